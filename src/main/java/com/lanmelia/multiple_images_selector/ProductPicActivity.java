/*
 * Shows one image full screen: Glide loads the "newURI" intent extra into a zoomable PhotoView
 * laid out under a transparent status bar, and a tap on the image closes the screen.
 */
package com.lanmelia.multiple_images_selector;

import com.torritor.sellers.R;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import com.bumptech.glide.request.RequestOptions;

/**
 *单张图片查看界面
 */
public class ProductPicActivity extends AppCompatActivity {
    protected void initView() {
        // These flags let the window draw behind the system bars, with a transparent status bar
        // and a translucent navigation bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ViewGroup contentFrameLayout = (ViewGroup) findViewById(android.R.id.content);
        // The root view of the layout is the first child of the content frame; when it exists,
        // setting fitsSystemWindows to false lets it extend under the bars.
        View parentView = contentFrameLayout.getChildCount() > 0 ? (ViewGroup) contentFrameLayout.getChildAt(0) : null;
        if (parentView != null ) {
            parentView.setFitsSystemWindows(false);
        }

        PhotoView photoView = (PhotoView) findViewById(R.id.iv_viewpager);
        // The placeholder shows until the image loads.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_no_picture);
        Glide.with(ProductPicActivity.this).load(getIntent().getStringExtra("newURI")).apply(options).into(photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductPicActivity.this.finish();
                //设置一下切换动画
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, which looks up views in it.
        setContentView(R.layout.item_image);
        initView();
    }
}
