/*
 * Shows a guide of six full-screen images, one at a time, in the language read from user
 * preferences. Tapping the image calls nextImage(), which moves imageIndex forward and loads the
 * matching image. A tap on the last image finishes the screen. The skip text calls back() and
 * finishes at any point. Entering the screen sets the first-flood preference to false.
 */
package com.torritor.sellers.activity.other;

import com.torritor.sellers.R;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.base.BaseActivity;

import app.lang.DataQueries;

import app.settings.UserPrefs;

import app.util.ImageUtils;
import app.util.ViewHelper;

public class GuideAcitivity extends BaseActivity {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * Index into the image arrays, ranging from 0 to 5. Every array holds six entries in the same
     * page order.
     */
    private int imageIndex = 0;
    /**
     * The default set, used for values containing "zh" or "cn" and for any value that matches none
     * of the checks.
     */
    int[] defaultImages =
            {R.mipmap.ic_guide_1, R.mipmap.ic_guide_2, R.mipmap.ic_guide_3, R.mipmap.ic_guide_4, R.mipmap.ic_guide_5, R.mipmap.ic_guide_6};

    int[] englishImages = {R.mipmap.ic_guide_en_1, R.mipmap.ic_guide_en_2, R.mipmap.ic_guide_en_3, R.mipmap.ic_guide_en_4, R.mipmap.ic_guide_en_5, R.mipmap.ic_guide_en_6};
    int[] germanImages = {R.mipmap.ic_guide_de_1, R.mipmap.ic_guide_de_2, R.mipmap.ic_guide_de_3, R.mipmap.ic_guide_de_4, R.mipmap.ic_guide_de_5, R.mipmap.ic_guide_de_6};
    int[] italianImages = {R.mipmap.ic_guide_it_1, R.mipmap.ic_guide_it_2, R.mipmap.ic_guide_it_3, R.mipmap.ic_guide_it_4, R.mipmap.ic_guide_it_5, R.mipmap.ic_guide_it_6};
    int[] spanishImages = {R.mipmap.ic_guide_es_1, R.mipmap.ic_guide_es_2, R.mipmap.ic_guide_es_3, R.mipmap.ic_guide_es_4, R.mipmap.ic_guide_es_5, R.mipmap.ic_guide_es_6};

    @Override
    protected void initText() {
        tv_finish.setText(DataQueries.getLangText("omit"));
        tv_sure.setText(DataQueries.getLangText("i_see"));
    }

    @Override
    protected void initData() {
        // Stored on entry, so it is saved even if the user leaves at once with the skip button.
        UserPrefs.setFirstFlood(false);
        String language = UserPrefs.getLangSet2();
        // The checks are substring tests applied in order, and the first match wins. For example,
        // "en_US" picks englishImages, and a value matching nothing falls through to
        // defaultImages.
        if (language.contains("zh") || language.contains("cn")) {
            ImageUtils.loadResourceImage(this, defaultImages[imageIndex], iv);
        } else if (language.contains("en")) {
            ImageUtils.loadResourceImage(this, englishImages[imageIndex], iv);
        } else if (language.contains("de")) {
            ImageUtils.loadResourceImage(this, germanImages[imageIndex], iv);
        } else if (language.contains("it")) {
            ImageUtils.loadResourceImage(this, italianImages[imageIndex], iv);
        } else if (language.contains("es")) {
            ImageUtils.loadResourceImage(this, spanishImages[imageIndex], iv);
        } else {
            ImageUtils.loadResourceImage(this, defaultImages[imageIndex], iv);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initWindow(Bundle savedInstanceState) {
        ViewHelper.setTransparentStatusBar(this);
    }

    @OnClick
    void nextImage() {
        // The bound is checked before incrementing, so imageIndex never reaches 6. Starting at 0,
        // five taps show pages 1 to 5, and the sixth tap finishes.
        if (imageIndex >= 5) {
            finish();
            return;
        }
        imageIndex++;

        // The language is read again on each tap instead of being cached from initData. The same
        // branch order applies.
        String language = UserPrefs.getLangSet2();
        if (language.contains("zh") || language.contains("cn")) {
            ImageUtils.loadResourceImage(this, defaultImages[imageIndex], iv);
        } else if (language.contains("en")) {
            ImageUtils.loadResourceImage(this, englishImages[imageIndex], iv);
        } else if (language.contains("de")) {
            ImageUtils.loadResourceImage(this, germanImages[imageIndex], iv);
        } else if (language.contains("it")) {
            ImageUtils.loadResourceImage(this, italianImages[imageIndex], iv);
        } else if (language.contains("es")) {
            ImageUtils.loadResourceImage(this, spanishImages[imageIndex], iv);
        } else {
            ImageUtils.loadResourceImage(this, defaultImages[imageIndex], iv);
        }
        // Hides the skip text on the last page. The screen then closes through the next tap on the
        // image.
        if (imageIndex == 5) {
            tv_finish.setVisibility(View.GONE);
        }
    }

    /**
     * Bound to the skip text and closes the guide whatever page is showing.
     */
    @OnClick
    void back() {
        finish();
    }
}
