/*
 * Shows a product's pictures full screen in a pager, with page changes and the dot indicator
 * handled by ProductPagerAdapter2 and ProductPageChangeListener. initView reads the material id,
 * mode, start position and a JSON list of picture strings from the intent extras. It hands the
 * list to setPhotoList and then jumps to the requested page. Tapping a picture closes the screen
 * with a custom exit animation.
 */
package com.torritor.sellers.activity.clothAndAccessory;

import com.torritor.sellers.R;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torritor.sellers.adapter.ProductPagerAdapter2;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.listener.ProductPageChangeListener;

import java.util.List;

import app.util.ViewHelper;

/**
 * 功能代码:产品图片大图类
 */

public class PhotoActivity2 extends BaseActivity {
    @Override
    protected void initView(Bundle savedInstanceState) {
        ViewHelper.setTransparentStatusBar(this);
        Bundle bundle = getIntent().getExtras();
        materialId = bundle.getString("material_id");
        fromMode = bundle.getString("fromMode");
        position = bundle.getInt("position", 0);
        List<String> photoList = JsonUtils.fromJsonList(bundle.getString("photo_json"), String.class);
        // setPhotoList may move the pager to page 1 when there are several pictures; the
        // setCurrentItem call right after overrides that, so the final page is the passed
        // position, 0 by default.
        setPhotoList(photoList);
        pics_view.setCurrentItem(position);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo2;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the given animation pair replaces the default closing
        // transition.
        overridePendingTransition(R.anim.anim_empty, R.anim.push_pic_out);
    }

    @BindView(R.id.pics_layout)
    RelativeLayout pics_layout;
    @BindView(R.id.pics_view)
    ViewPager pics_view;
    // 点布局
    @BindView(R.id.dots_layout)
    LinearLayout dots_layout;
    // 滚动的点
    @BindView(R.id.dot_view)
    View dot_view;
    private ProductPagerAdapter2 photoAdapter;
    private ProductPageChangeListener pageChangeListener;
    private int position;
    private String materialId = "";
    private String fromMode;

    public void setPhotoList(List<String> photoList) {
        // A fresh adapter and page listener are built on each call, replacing any set earlier; the
        // adapter is attached to the pager before it receives the list and mode.
        photoAdapter = new ProductPagerAdapter2(context);
        pics_view.setAdapter(photoAdapter);
        photoAdapter.setPhotoList(photoList);
        photoAdapter.setFromMode(fromMode);
        pageChangeListener = new ProductPageChangeListener(context, pics_view,
                photoList.size());
        pageChangeListener.setDotView(dots_layout, dot_view);
        pics_view.setOnPageChangeListener(pageChangeListener);
        if (photoList.size() > 1) {
            pics_view.setCurrentItem(1);
        }
        photoAdapter.setClick(new ProductPagerAdapter2.OnPhotoViewClickListener() {
            @Override
            public void onItemClick(int position) {
                finish();
            }
        });
    }




}
