/*
 * Hands a fixed list of Fragments to a FragmentPagerAdapter as pages, with page i being
 * fragments.get(i). A null list gives zero pages, and the list is read each time, so changing it
 * changes what later calls return.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HomeFragmentAdapter extends FragmentPagerAdapter {
    private Context context;
    private List fragments;

    public HomeFragmentAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Casts from the raw list, so every element has to be a Fragment.
        return (Fragment) fragments.get(position);
    }
}
