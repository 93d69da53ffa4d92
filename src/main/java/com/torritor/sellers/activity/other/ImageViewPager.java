/*
 * Shows a swipeable pager of product images with one indicator dot per image, and saves the
 * visible image on request. initWindow reads the "imageList" extra. For each name it adds a dot
 * and builds a URL with UrlBuilder.productPictureUrl(name, 3). Those URLs fill the adapter, and
 * the pager opens at the "pos" extra. Page changes update currentPos and the dot highlight. The
 * save icon asks for image permission and, once granted, saves the URL at currentPos. start()
 * builds the launching intent with the extra names that initWindow reads.
 */
package com.torritor.sellers.activity.other;

import com.torritor.sellers.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.adapter.PicViewAdapter;
import com.torritor.sellers.base.BaseActivity;

import java.util.ArrayList;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import com.jaeger.library.StatusBarUtil;

import app.util.DimensionUtils;
import app.util.ImageSaver;
import app.util.PermissionHelper;
import app.util.ResourceUtils;
import util.ToastUtils;

public class ImageViewPager extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_save)
    ImageView iv_save;
    @BindView(R.id.ll_dot)
    LinearLayout ll_dot;
    /**
     * Raw list of image name strings from the intent.
     */
    private ArrayList imageList;

    /**
     * One ImageView per image, in the same order, so dot i matches page i.
     */
    private ArrayList dotViews;

    private PicViewAdapter adapter;

    /**
     * URLs built from imageList, index for index. This list feeds both the adapter and the save
     * action.
     */
    private ArrayList photoList;

    /**
     * Set from the "pos" extra, then updated on each page selection. The save action reads it.
     */
    private int currentPos;

    @Override
    protected void initText() {

    }

    @Override
    protected void initWindow(Bundle savedInstanceState) {
        dotViews = new ArrayList();
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.image_viewer_bg), 30);
        imageList = getIntent().getStringArrayListExtra("imageList");
        photoList = new ArrayList();
        // One indicator dot per image
        for (Object url : imageList) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The left margin is a raw pixel value, while the width and height are converted from
            // 8 dp.
            params.leftMargin = 10;
            params.height = DimensionUtils.dpToPx(8);
            params.width = DimensionUtils.dpToPx(8);

            ll_dot.addView(imageView, params);
            dotViews.add(imageView);
            photoList.add(UrlBuilder.productPictureUrl((String) url, 3));

        }
        int pos = getIntent().getIntExtra("pos", 0);
        // Set directly because setCurrentItem to the item that is already current does not call
        // onPageSelected. With pos 0, the listener would never set it.
        currentPos = pos;
        // Called before the adapter is attached. The dots already exist at this point, so the
        // highlight works.
        highlightDot(pos);

        adapter = new PicViewAdapter(this);
        viewPager.setAdapter(adapter);
        adapter.setPhotoList(photoList);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPos = position;
                highlightDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after the listener is registered, so moving to a nonzero pos also runs
        // onPageSelected.
        viewPager.setCurrentItem(pos);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_view_pager;
    }

    @OnClick
    void back() {
        finish();
    }

    /**
     * Gives the selected background to the dot at position and the normal background to the rest.
     * A position outside the list leaves every dot normal.
     */
    private void highlightDot(int position) {
        for (int i = 0; i < dotViews.size(); i++) {
            if (i == position) {
                ((ImageView) dotViews.get(i)).setBackgroundResource(R.drawable.dot_selected);
            } else {
                ((ImageView) dotViews.get(i)).setBackgroundResource(R.drawable.dot_normal);
            }
        }
    }


    @Override
    protected void initData() {
        iv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save waits for the permission result. A denial only shows a toast.
                PermissionHelper.requestImages(ImageViewPager.this, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onDenied() {
                        ToastUtils.showToast(DataQueries.getLangText ("failedSave"));
                    }

                    @Override
                    public void onGranted() {
                        // Saves the image currently shown, named with the current time in
                        // milliseconds as a decimal string.
                        ImageSaver.saveImage(ImageViewPager.this, (String) photoList.get(currentPos), System.currentTimeMillis() + "");
                    }
                });

            }
        });
    }

    /**
     * The extra names "imageList" and "pos" must match the ones initWindow reads. pos is the page
     * shown first.
     */
    public static void start(Context context, ArrayList uriList, int pos) {
        Intent intent = new Intent(context, ImageViewPager.class);
        intent.putStringArrayListExtra("imageList", uriList);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }
}
