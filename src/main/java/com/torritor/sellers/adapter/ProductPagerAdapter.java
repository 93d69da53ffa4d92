/*
 * Shows a pageable list of pictures, with each page built from the item_photo layout in one of two
 * forms chosen at construction: a zoomable PhotoView when largeMode is on, otherwise a plain
 * ImageView. Each picture string is turned into a URL according to fromMode, or a placeholder
 * drawable is shown when the string is empty. Taps on a page are reported with its index through
 * the optional OnPhotoClickListener. setPhotoList triggers notifyDataSetChanged, which sets
 * refreshCount so the pager discards and rebuilds its current pages.
 */
package com.torritor.sellers.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.torritor.sellers.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import app.lang.UrlBuilder;

import app.util.ImageUtils;

public class ProductPagerAdapter extends PagerAdapter {

    private Context context;
    private List photoList; //数据源
    private String fromMode; //传入的来源，区分产品、布匹、辅料
    private int position = 0; //滚动到的位置
    /**
     * Fixed by the constructor; it picks which of the two layouts inside item_photo is made
     * visible on every page.
     */
    private boolean largeMode = false; //大图模式
    /**
     * Read only in large mode, where it swaps the loading and error drawables for the mipmap
     * alternatives.
     */
    private boolean altPlaceholder = false; //替代占位图
    private int refreshCount = 0;
    /**
     * May stay null; each click handler checks it before calling.
     */
    private OnPhotoClickListener clickListener;

    /**
     * This constructor leaves largeMode false, so pages use the plain ImageView.
     */
    public ProductPagerAdapter(Context context) {
        this.context = context;
    }

    public interface OnPhotoClickListener{
        void onItemClick(int position);
    }

    /**
     * Returns the held list object itself, the same one the adapter reads pages from.
     */
    public List getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        if (photoList != null && !photoList.isEmpty()) {
            this.photoList = photoList;
            notifyDataSetChanged();
        }
    }

    public void setFromMode(String fromMode) {
        this.fromMode = fromMode;
    }

    public void setPosition(int position) {
        this.position = position;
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
        if (refreshCount > 0) {
            refreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int index) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo, null);

        RelativeLayout photo_layout2 = view.findViewById(R.id.photo_layout2);
        ImageView photo_viewer = view.findViewById(R.id.photo_viewer);

        RelativeLayout photo_layout1 = view.findViewById(R.id.photo_layout1);
        PhotoView photo_viewer1 = view.findViewById(R.id.photo_viewer1);

        if (largeMode) {
            photo_layout2.setVisibility(View.GONE);
            photo_layout1.setVisibility(View.VISIBLE);

            // TextUtils.isEmpty treats both null and "" as empty, so a null entry also gets a
            // placeholder instead of a URL.
            if (TextUtils.isEmpty((CharSequence) photoList.get(index))) {
                if (altPlaceholder) {
                    ImageUtils.loadResourceImage(context, R.mipmap.ic_list_no_picture2, photo_viewer1);
                }else {
                    ImageUtils.loadResourceImage(context, R.drawable.ic_photo_error, photo_viewer1);
                }
            }else {
                String url;
                // fromMode is compared by calling equals on the literal, so a null mode falls
                // through to the product URL.
                if ("cloth".equals(fromMode)) {
                    url = UrlBuilder.clothPictureUrl((String) photoList.get(index), 3);
                } else if ("accessory".equals(fromMode)) {
                    url = UrlBuilder.accessoryPictureUrl((String) photoList.get(index), 3);
                } else if ("edit_product".equals(fromMode)) {
                    // For edit_product the string is used as the URL directly. For example,
                    // ".../small_1.jpg" becomes ".../big_1.jpg", and every occurrence of small_ is
                    // replaced.
                    if (((String) photoList.get(index)).contains("small_")) {
                        url = ((String) photoList.get(index)).replace("small_", "big_");
                    }else {
                        url = (String) photoList.get(index);
                    }
                }else {
                    url = UrlBuilder.productPictureUrl((String) photoList.get(index), 3);
                }

                if (altPlaceholder) {
                    // Large mode loads into the PhotoView with loadPhoto, while small mode below
                    // uses loadImage on the ImageView.
                    ImageUtils.loadPhoto(context, url, R.mipmap.ic_list_picture_downning2, R.mipmap.ic_list_no_picture2, photo_viewer1);
                } else {
                    ImageUtils.loadPhoto(context, url, R.drawable.ic_photo_loading, R.drawable.ic_photo_error, photo_viewer1);
                }
            }

            // index is final, so the listener reports the position this page was built for.
            photo_viewer1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(index);
                    }
                }
            });

        }else {
            // Small mode has no edit_product branch and shows a single error placeholder whatever
            // altPlaceholder is.
            photo_layout2.setVisibility(View.VISIBLE);
            photo_layout1.setVisibility(View.GONE);

            if (TextUtils.isEmpty((CharSequence) photoList.get(index))) {
                ImageUtils.loadResourceImage(context, R.drawable.ic_photo_error, photo_viewer);
            } else {
                String url;
                if ("cloth".equals(fromMode)) {
                    url = UrlBuilder.clothPictureUrl((String) photoList.get(index), 3);
                } else if ("accessory".equals(fromMode)) {
                    url = UrlBuilder.accessoryPictureUrl((String) photoList.get(index), 3);
                }else {
                    url = UrlBuilder.productPictureUrl((String) photoList.get(index), 3);
                }

                ImageUtils.loadImage(context, url, R.drawable.ic_photo_loading, R.drawable.ic_photo_error, photo_viewer);
            }

            photo_viewer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(index);
                    }
                }
            });
        }


        container.addView(view);
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        // This is reset before super, so the getItemPosition calls that super causes see the new
        // page count.
        refreshCount = getCount();
        super.notifyDataSetChanged();
    }

    public ProductPagerAdapter(Context context, boolean largeMode) {
        this.context = context;
        this.largeMode = largeMode;
    }

    public ProductPagerAdapter(Context context, boolean largeMode, boolean altPlaceholder) {
        this.context = context;
        this.largeMode = largeMode;
        this.altPlaceholder = altPlaceholder;
    }

    /**
     * Replaces any earlier listener; passing null stops clicks from being reported.
     */
    public void setClick(OnPhotoClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
