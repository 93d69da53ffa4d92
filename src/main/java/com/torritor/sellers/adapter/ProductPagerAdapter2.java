/*
 * Serves a pageable list of pictures where each page is a PhotoView created in code rather than
 * inflated, and fitted with FIT_CENTER. Strings are mapped to cloth, accessory or (by default)
 * product URLs according to fromMode, and an empty string shows the error drawable. Taps are
 * reported with the page index through an optional listener. setPhotoList and the overridden
 * notifyDataSetChanged use refreshCount to make the pager rebuild its pages.
 */
package com.torritor.sellers.adapter;

import com.torritor.sellers.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import app.lang.UrlBuilder;

import app.util.ImageUtils;

public class ProductPagerAdapter2 extends PagerAdapter {

    private Context context;
    private List photoList; //数据源
    private String fromMode; //传入的来源，区分产品、布匹、辅料
    private int position = 0; //滚动到的位置
    /**
     * Number of upcoming getItemPosition calls that should answer POSITION_NONE; it is set to the
     * page count on each notifyDataSetChanged.
     */
    private int refreshCount = 0;
    private OnPhotoViewClickListener clickListener;

    public ProductPagerAdapter2(Context context) {
        this.context = context;
    }

    public interface OnPhotoViewClickListener{
        void onItemClick(int position);
    }

    public void setPhotoList(List<String> photoList) {
        // Null or empty input leaves the old list and its pages in place.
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
        // For example, with 4 photos the first 4 queries after a change return POSITION_NONE, and
        // then the default answer applies.
        if (refreshCount > 0) {
            refreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int index) {
        PhotoView photoView = new PhotoView(context);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // An entry that is null or "" counts as empty, so no URL is built for it.
        if (TextUtils.isEmpty((CharSequence) photoList.get(index))) {
            ImageUtils.loadResourceImage(context, R.drawable.ic_photo_error, photoView);
        } else {
            String url;
            if ("cloth".equals(fromMode)) {
                url = UrlBuilder.clothPictureUrl((String) photoList.get(index), 3);
            } else if ("accessory".equals(fromMode)) {
                url = UrlBuilder.accessoryPictureUrl((String) photoList.get(index), 3);
            }else {
                url = UrlBuilder.productPictureUrl((String) photoList.get(index), 3);
            }

            ImageUtils.loadPhoto(context, url, R.drawable.ic_photo_loading, R.drawable.ic_photo_error, photoView);
        }

        // The final index is captured, so each page reports its own position.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(index);
                }
            }
        });

        // The PhotoView itself is the page key that isViewFromObject checks and destroyItem
        // removes.
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void notifyDataSetChanged() {
        refreshCount = getCount();
        super.notifyDataSetChanged();
    }

    public void setClick(OnPhotoViewClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
