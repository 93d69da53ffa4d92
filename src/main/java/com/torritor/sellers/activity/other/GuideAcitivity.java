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

/**
 * Onboarding walkthrough with six pages. Tapping the image moves on a page, and tapping the last
 * one closes the screen.
 */
public class GuideAcitivity extends BaseActivity {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * imageIndex runs from 0 to 5 and picks from every language array. Each array must therefore
     * hold at least six entries.
     */
    private int imageIndex = 0;
    int[] defaultImages =
            {2131689711, 2131689712, 2131689713, 2131689714, 2131689715, 2131689716};

    int[] englishImages = {2131689723, 2131689724, 2131689725, 2131689726, 2131689727, 2131689728};
    int[] germanImages = {2131689717, 2131689718, 2131689719, 2131689720, 2131689721, 2131689722};
    int[] italianImages = {2131689735, 2131689736, 2131689737, 2131689738, 2131689739, 2131689740};
    int[] spanishImages = {2131689729, 2131689730, 2131689731, 2131689732, 2131689733, 2131689734};

    @Override
    protected void initText() {
        tv_finish.setText(DataQueries.getLangText("omit"));
        tv_sure.setText(DataQueries.getLangText("i_see"));
    }

    @Override
    protected void initData() {
        // The first-launch flag is cleared as soon as the guide opens, so leaving early still
        // counts as having seen it.
        UserPrefs.setFirstFlood(false);
        String language = UserPrefs.getLangSet2();
        // The checks use contains() and the first match wins in this order. Chinese is tried
        // first, and anything unmatched falls back to the default set.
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
        return 2131558475;
    }

    @Override
    protected void initWindow(Bundle savedInstanceState) {
        ViewHelper.setTransparentStatusBar(this);
    }

    @OnClick
    void nextImage() {
        // On the sixth page (index 5) a tap closes the guide instead of stepping past the end of
        // the arrays.
        if (imageIndex >= 5) {
            finish();
            return;
        }
        imageIndex++;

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
        // The skip label is hidden on the last page, where tapping the image already finishes.
        if (imageIndex == 5) {
            tv_finish.setVisibility(View.GONE);
        }
    }

    @OnClick
    void back() {
        finish();
    }
}
