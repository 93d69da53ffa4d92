/*
 * Shows a list of image paths as thumbnails, loading each through ImageUtils from a URL built by
 * UrlBuilder. Tapping a thumbnail opens ImageViewPager with the whole list, starting at the tapped
 * position. bindData is the per-row hook of BaseRecyclerAdapter, which holds the list, and this
 * class adds only the layout inflation and the holder type.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.ImageViewPager;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.ArrayList;

import app.lang.UrlBuilder;

import app.util.ImageUtils;
import util.ScreenUtils;

public class ImageAdapter extends BaseRecyclerAdapter<String, ImageAdapter.MyViewHolder> {


    public ImageAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(MyViewHolder holder, final String path, final int position) {
        // with more than three images, shrink items so about 3.3 fit across the screen
        if (getDataList().size() > 3) {
            // Example: a screen width of 1080 px gives 1080 / 3.3 = 327.27, which truncates to
            // 327, so each item is a 327 by 327 square.
            int width = (int) (ScreenUtils.getScreenWidth() / 3.3);
            // The cast holds only when data_layout is the row's root view, placed directly in the
            // RecyclerView. Otherwise it throws ClassCastException.
            ViewGroup.MarginLayoutParams mlps = (RecyclerView.LayoutParams) holder.data_layout.getLayoutParams();
            mlps.width = width;
            mlps.height = width;
            holder.data_layout.setLayoutParams(mlps);
        }
        // ic_photo_loading is shown while the image loads and ic_photo_error if loading fails.
        ImageUtils.loadImage(context, UrlBuilder.productPictureUrl(path,1), R.drawable.ic_photo_loading, R.drawable.ic_photo_error, holder.iv_img);
        holder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires getDataList() to return an ArrayList. The captured position
                // becomes the viewer's starting page.
                ImageViewPager.start(context, (ArrayList<String>) getDataList(), position);
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_list, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_img)
        public ImageView iv_img;
        @BindView(R.id.data_layout)
        public RelativeLayout data_layout;

        public MyViewHolder(View view) {
            super(view);

        }
    }

}
