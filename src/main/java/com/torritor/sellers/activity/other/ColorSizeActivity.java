/*
 * Hosts AddColorSizeFragment in a frame and passes on to it all of the intent extras it was
 * started with. The title depends on which of the two mode extras is present. In size-only mode,
 * back first checks the child fragment for pending handler work and submits the selection instead
 * of closing.
 */
package com.torritor.sellers.activity.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.fragment.AddColorSizeFragment;
import com.torritor.sellers.fragment.ColorSizeFragment;

import app.lang.DataQueries;

import com.jaeger.library.StatusBarUtil;

import app.util.ResourceUtils;

public class ColorSizeActivity extends BaseActivity {


    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    private AddColorSizeFragment addFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_color_size;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initText() {
        // If both mode extras are set, the size title wins because it is applied second.
        if (getIntent().getExtras() != null) {
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("show_color_only"))) {
                tv_title_name.setText(DataQueries.getLangText("color_list"));
            }
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("show_size_only"))) {
                tv_title_name.setText(DataQueries.getLangText("size_list"));
            }
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.app_main_color), 0);
        addFragment = new AddColorSizeFragment();
        Bundle bundle = getIntent().getExtras();
        // The fragment gets the activity's whole extras bundle, mode flags included, and replaces
        // anything already in the frame.
        addFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(frame.getId(), addFragment, "AddColorSizeFragment").commit();
    }

    @OnClick
    void back() {
        // Only size-only mode looks inside the fragment; every other case finishes the activity
        // directly.
        if (!TextUtils.isEmpty(getIntent().getExtras().getString("show_size_only"))) {
            ColorSizeFragment fragment = (ColorSizeFragment) addFragment.getChildFragmentManager().findFragmentByTag("ColorSizeFragment_Size");
            if (fragment.getHandler().hasMessages(1099)) {
                fragment.getHandler().removeCallbacksAndMessages(null);
                // All of the handler's callbacks and messages are cleared first, so the pending
                // one cannot run after the selection is submitted; the method then returns and the
                // activity stays open.
                fragment.submitSelection(true, false, false);
                return;
            } else {
                finish();
            }
        }
        finish();
    }
}
