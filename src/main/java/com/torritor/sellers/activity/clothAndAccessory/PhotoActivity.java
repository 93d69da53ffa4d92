/*
 * Shows a set of pictures full screen in a swipeable pager, with a row of grey dots and a red dot
 * that slides along them to mark the page. initData builds the list of picture addresses from the
 * intent, either through MaterialStockUtils for a cloth or accessory material or from a plain list
 * of strings. initDots then adds one dot per entry before the adapter and page listener are
 * attached and the requested page is shown. The dot pitch is measured once after layout, and the
 * page listener uses it to place the red dot; tapping any picture closes the screen.
 */
package com.torritor.sellers.activity.clothAndAccessory;

import com.torritor.sellers.R;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torritor.sellers.base.BaseActivity;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

import app.lang.MaterialStockUtils;

import app.util.ImageUtils;
import app.util.ViewHelper;

/**
 * des : 大图查看类
 */
public class PhotoActivity extends BaseActivity {
        @BindView(R.id.mViewPager)
        ViewPager mViewPager;
        @BindView(R.id.mLinearLayout)
        LinearLayout mLinearLayout;
        @BindView(R.id.point_red)
        View point_red;
        @BindView(R.id.rl_view)
        RelativeLayout rl_view;
        /**
         * Picture entries in pager order; the adapter reads them as strings and initDots sizes the
         * dot row from them, so the list must be filled before either runs.
         */
        private List photoList;
        private String fromMode;
    /**
     * 原点的间距
     */
    private int dotSpacing;


    /**
     * 1.布局效果：灰色的点始终显示,红色的点显示当前点，可以滑动
     * 2.定义指示器
     *      - 相邻点的间距：注意点与点的间距。 ---> 准备资源文件(原型)
     *      - 获取红点移动的距离： 两点之间的距离  ---> 事件  页面滑动事件
     *      - 红点的移动距离 = positionOffset * 灰点的间距 + position * 灰点的间距 = (positionOffset + position)*灰点的间距
     *
     */
    private void initDots() {
        // Each dot is 10 dp square, converted to pixels with the screen density, and every dot
        // after the first gets a left margin equal to its own size; at density 2.0 that gives 20
        // px dots with 20 px gaps, so a 40 px pitch.
        for (int i = 0; i < photoList.size(); i++) {
            View view = new View(this);
            view.setBackgroundResource(R.drawable.dot_photo);
            float density = getResources().getDisplayMetrics().density;
            int size = (int) (density * 10.0F);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            if (i > 0) {
                params.leftMargin = size;
            }
            view.setLayoutParams(params);
            mLinearLayout.addView(view);
        }

        // Child positions are only known after layout, so the pitch is read in a one-shot global
        // layout listener that removes itself on its first call.
        mLinearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            //view执行layout过程结束
            public void onGlobalLayout() {
                //视图树观察者
                mLinearLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // With a single dot there is no second child to measure, so dotSpacing stays 0 and
                // the red dot never moves.
                if (mLinearLayout.getChildCount() > 1) {
                    dotSpacing =
                            mLinearLayout.getChildAt(1).getLeft() - mLinearLayout.getChildAt(0).getLeft();
                    Log.e("tag", dotSpacing + "");
                }
            }
        });

    }

    @Override
    protected void initData() {
        photoList = new ArrayList();
        String materialId = getIntent().getStringExtra("id");
        fromMode = getIntent().getStringExtra("fromMode");
        // Page to show first; defaults to 0 when the extra is absent.
        int curItem = getIntent().getIntExtra("curItem",0);
        // The cloth and accessory branches make the same call, differing only in the mode string
        // passed through.
        if ("cloth".equals(fromMode)) {
            photoList = MaterialStockUtils.getGalleryUrls(materialId , 3  ,fromMode);
        }else if ("accessory".equals(fromMode)){
            photoList = MaterialStockUtils.getGalleryUrls(materialId , 3  ,fromMode);
        }else {
            List<String>  photoStrList = getIntent().getStringArrayListExtra("photos");
            if (photoStrList != null) {
                // Copies the given strings in order and keeps only the first of any duplicates, so
                // ["a","b","a"] becomes ["a","b"].
                for (int i = 0; i < photoStrList.size(); i++) {
                    if (!photoList.contains(photoStrList.get(i))) {
                        photoList.add(photoStrList.get(i));
                    }
                }
            }
        }
        if (photoList != null) {
            // An empty list gets one placeholder entry, so the pager still has a page to show and
            // initDots still adds a dot.
            if (photoList.size() == 0) {
                photoList.add(Uri.parse("").toString());
            }
        }
        initDots();
        mViewPager.setAdapter(new PhotoPagerAdapter());
        mViewPager.setOnPageChangeListener(new PhotoPageChangeListener());
        mViewPager.setCurrentItem(curItem);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ViewHelper.setTransparentStatusBar(this);
        // Setting a listener, even an empty one, makes this layout clickable, so taps on it are
        // taken and do nothing.
        rl_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photoList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page object is the view itself (see isViewFromObject), so removing it from the
            // container is all the cleanup needed.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // the entries are the material's picture URLs (or the paths given), used as they are
            String url = (String) photoList.get(position);
            PhotoView imageView = new PhotoView(PhotoActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A non-empty entry is loaded with a loading placeholder and an error placeholder; an
            // empty one goes straight to the error image.
            if (!TextUtils.isEmpty(url)) {
                ImageUtils.loadPhoto(PhotoActivity.this, url, R.drawable.ic_image_loading, R.drawable.ic_image_error,imageView);
            }else {
                ImageUtils.loadResourceImage(PhotoActivity.this, R.drawable.ic_image_error, imageView);
            }
            container.addView(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            return imageView;
        }
    }

    private class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            //红点的当前位置
            float left = dotSpacing * positionOffset + position * dotSpacing;
            //修改红点的layoutParam
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) point_red.getLayoutParams();
            // With a 40 px pitch, position 1 and offset 0.5 give 40*0.5 + 1*40 = 60, so the red
            // dot sits halfway between the second and third grey dots; the cast drops any
            // fraction.
            params.leftMargin = (int) left;
            //设置给红点设置属性
            point_red.setLayoutParams(params);
        }

        /**
         * The red dot is placed only from onPageScrolled; this callback and the next do nothing.
         */
        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
