/*
 * Serves a caller-supplied list of fragments to a ViewPager by index, and reports zero pages until
 * setFragmentList is called.
 */
package com.torritor.sellers.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ProductAnalysisAdapter extends FragmentPagerAdapter {

    private List fragmentList;

    public ProductAnalysisAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) fragmentList.get(i);
    }

    @Override
    public int getCount() {
        return (fragmentList == null) ? 0 : fragmentList.size();
    }

    public void setFragmentList(List<Fragment> fragmentList){
        // Unlike the photo adapters, this accepts a null or empty list, which makes getCount
        // return 0.
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }
}
