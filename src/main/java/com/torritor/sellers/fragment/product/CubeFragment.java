/*
 * Dialog for entering a box's length, width and height, showing their product live as the cubic
 * figure. showWithMeasure opens it with the current measures in a float array, and initData fills
 * in each nonzero one. confirm parses the three fields and hands them to
 * ProductEditActivity.applyCube before closing. Labels come from DataQueries, falling back to the
 * layout text when no language data is loaded.
 */
package com.torritor.sellers.fragment.product;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.widget.ClearEditText;

import app.lang.DataQueries;

import app.util.ViewHelper;
import app.util.DecimalMath;
import app.util.ValueParser;

public class CubeFragment extends BaseDialogFragment {
    @BindView(R.id.tv_cube)
    TextView tv_cube;
    @BindView(R.id.et_cube_long)
    ClearEditText et_cube_long;
    @BindView(R.id.et_cube_width)
    ClearEditText et_cube_width;
    @BindView(R.id.et_cube_height)
    ClearEditText et_cube_height;
    @BindView(R.id.btn_title_finish)
    TextView btn_title_finish;
    @BindView(R.id.tv_cube_long_tag)
    TextView tv_cube_long_tag;
    @BindView(R.id.tv_cube_wdith_tag)
    TextView tv_cube_wdith_tag;
    @BindView(R.id.tv_cube_height_tag)
    TextView tv_cube_height_tag;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.btn_title_cancel)
    TextView btn_title_cancel;

    /**
     * Any edit to the three fields recomputes the product. For example, 2, 3 and 4 give 24. Empty
     * or invalid fields are left to DecimalMath.multiply.
     */
    @OnTextChanged({
            R.id.et_cube_long,
            R.id.et_cube_width,
            R.id.et_cube_height
    })
    void change() {
        String longText = et_cube_long.getText().toString().trim();
        String widthText = et_cube_width.getText().toString().trim();
        String heightText = et_cube_height.getText().toString().trim();
        tv_cube.setText(DecimalMath.multiply(longText,widthText,heightText));
    }

    //取消
    @OnClick(R.id.btn_title_cancel)
    void finish() {
        dismiss();
    }

    //完成确认
    @OnClick(R.id.btn_title_finish)
    void confirm() {
        // Each field is parsed with ValueParser.toFloat on confirm, separately from the product
        // shown in tv_cube.
        float cubeLongLength = ValueParser.toFloat(et_cube_long.getText().toString().trim());
        float cubeWidthLength = ValueParser.toFloat(et_cube_width.getText().toString().trim());
        float cubeHeightLength = ValueParser.toFloat(et_cube_height.getText().toString().trim());

        // The dialog closes only when the host is ProductEditActivity; any other host leaves it
        // open.
        if (getActivity() instanceof ProductEditActivity) {
            ((ProductEditActivity) getActivity()).applyCube(cubeLongLength,cubeWidthLength,cubeHeightLength);
            dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cube;
    }

    @Override
    protected void initData() {
        // An empty array leaves all fields blank; a nonempty one must hold at least three values,
        // in length, width, height order.
        float [] measure = getArguments().getFloatArray("data");
        if (measure.length!=0) {
            // Zero means unset and leaves the field empty. For example, {1.5, 0, 2} fills length
            // with "1.5", leaves width blank and fills height with "2.0", since concatenating a
            // float keeps the decimal.
            if (measure[0]!=0) {
                ViewHelper.setEditText(et_cube_long, measure[0] + "");
                // Refreshes the field's clear icon after its text is set from code.
                et_cube_long.updateClearIconDelayed();
            }
            if (measure[1]!=0) {
                ViewHelper.setEditText(et_cube_width,measure[1]+"");
                et_cube_width.updateClearIconDelayed();
            }
            if (measure[2]!=0) {
                ViewHelper.setEditText(et_cube_height,measure[2]+"");
                et_cube_height.updateClearIconDelayed();
            }
        }

    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

        btn_title_cancel.setVisibility(View.VISIBLE);
        // The title is set here even without language data; updateLabels then sets every label
        // when that data exists.
        tv_title_name.setText(DataQueries.getLangText("Cubic per box"));
        updateLabels();
    }

    //更新语言
    private void updateLabels() {
        // Without language data, every label except the title keeps its layout text.
        if (DataQueries.hasLangData()) {
            tv_title_name.setText(DataQueries.getLangText("Cubic per box"));
            btn_title_cancel.setText(DataQueries.getLangText("Cancel"));
            btn_title_finish.setText(DataQueries.getLangText("Confirm"));
            tv_cube_long_tag.setText(DataQueries.getLangText("Length"));
            tv_cube_wdith_tag.setText(DataQueries.getLangText("Width"));
            tv_cube_height_tag.setText(DataQueries.getLangText("Height"));
        }
    }

    /**
     * Opens a new dialog under the tag "CubeFragment". measure is stored as the "data" argument
     * that initData reads, so it must not be null.
     */
    public static void showWithMeasure(float[] measure,FragmentManager fragmentManager) {
        CubeFragment dialogFragment = new CubeFragment();
        Bundle bundle = new Bundle();
        bundle.putFloatArray("data",measure);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragmentManager,"CubeFragment");
    }
}
