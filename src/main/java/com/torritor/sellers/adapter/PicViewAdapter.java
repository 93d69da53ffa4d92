/*
 * Supplies a ViewPager with one page per image address, inflating item_photo for each and handing
 * the string to ImageUtils with loading and error drawables. setPhotoList swaps the list. The
 * overridden notifyDataSetChanged arms refreshCount, so getItemPosition answers POSITION_NONE for
 * the next getCount() queries and the pager rebuilds its pages instead of keeping stale ones.
 */
package com.torritor.sellers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.torritor.sellers.R;

import java.util.List;

import app.util.ImageUtils;

public class PicViewAdapter extends PagerAdapter {

    private Context context;
    /**
     * Raw list whose entries are cast to String when a page is built; it stays null until a
     * non-empty list is set, and getCount then returns 0.
     */
    private List photoList;
    private int refreshCount = 0;

    public PicViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return (photoList == null) ? 0 : photoList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Each query uses up one count. For example, after a 3-photo list is set, the first three
        // queries return POSITION_NONE and later ones fall back to the default answer.
        if (refreshCount > 0) {
            refreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo, null);

        ImageView photo_viewer = view.findViewById(R.id.photo_viewer);
        ImageUtils.loadImage(context, (String) photoList.get(position), R.drawable.ic_photo_loading, R.drawable.ic_photo_error, photo_viewer);

        container.addView(view);
        return view;
    }

    public void setPhotoList(List<String> photoList) {
        // A null or empty list is ignored, so the previous photos stay on screen.
        if (photoList != null && !photoList.isEmpty()) {
            this.photoList = photoList;
            notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // This is set before super, so the getItemPosition calls that super triggers already see
        // the new count.
        refreshCount = getCount();
        super.notifyDataSetChanged();
    }


}
