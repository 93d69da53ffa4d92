/*
 * Calculator for the volume of one box. It reads length, width and height in metres from three
 * text fields and shows their product. It is started with a float array in the "data" extra, which
 * pre-fills the fields. Each text change parses its field, stores the value and recomputes the
 * volume. Back returns the three sides under the same "data" key with RESULT_OK, so the caller can
 * feed them in again next time.
 */
package com.torritor.sellers.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;

import app.lang.DataQueries;

import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class CubeActivity extends BaseActivity {


    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.OK_tv)
    TextView OK_tv;
    @BindView(R.id.clear_tv)
    TextView clear_tv;
    @BindView(R.id.long_et)
    EditText long_et;
    @BindView(R.id.width_et)
    EditText width_et;
    @BindView(R.id.height_et)
    EditText height_et;
    @BindView(R.id.cube_tv)
    TextView cube_tv;

    @BindView(R.id.tv_cube_long_tag)
    TextView tv_cube_long_tag;
    @BindView(R.id.tv_cube_width_tag)
    TextView tv_cube_width_tag;
    @BindView(R.id.tv_cube_height_tag)
    TextView tv_cube_height_tag;
    @BindView(R.id.tv_cube_value_tag)
    TextView tv_cube_value_tag;

    /**
     * The current sides, in metres; 0 stands for an unset side. cube is the last computed product.
     */
    private float length;
    private float width;
    private float height;
    private float cube;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cube;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initText() {
        title_tv.setText(DataQueries.getLangText("Cubic per box"));
        OK_tv.setVisibility(View.GONE);
        clear_tv.setText(DataQueries.getLangText("Clear"));
        tv_cube_long_tag.setText(DataQueries.getLangText("Length")+ "(m)");
        tv_cube_width_tag.setText(DataQueries.getLangText("Width")+ "(m)");
        tv_cube_height_tag.setText(DataQueries.getLangText("Height")+ "(m)");
        tv_cube_value_tag.setText(DataQueries.getLangText("Cube")+ "(m³)");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        clear_tv.setVisibility(View.VISIBLE);
        float[] sizes = getIntent().getFloatArrayExtra("data");
        // An empty array leaves all sides at 0 and the fields blank. A non-empty one is read as
        // length, width and height at indexes 0 to 2, and zero sides are not written into their
        // fields.
        if (sizes.length != 0) {
            length = sizes[0];
            if (length != 0) {
                ViewHelper.setEditText(long_et, length + "");
            }

            width = sizes[1];
            if (width != 0) {
                ViewHelper.setEditText(width_et, width + "");
            }

            height = sizes[2];
            if (height != 0) {
                ViewHelper.setEditText(height_et, height + "");
            }
        }
    }

    private void setLength(float length) {
        this.length = length;
        updateCube();
    }

    private void setWidth(float width) {
        this.width = width;
        updateCube();
    }

    private void setHeight(float height) {
        this.height = height;
        updateCube();
    }

    private void updateCube() {
        // The volume is shown only once all three sides are nonzero; otherwise cube_tv keeps its
        // last text. For example, 2 × 0.5 × 1.5 shows the formatted value of 1.5.
        if (length != 0 && width != 0 && height != 0) {
            cube = length * width * height;
            cube_tv.setText(StringUtils.formatDecimal(cube));
        }
    }

    @OnTextChanged(R.id.long_et)
    void longTextChanged(Editable editable) {
        // Each edit sets its side through a setter that calls updateCube, so the shown volume
        // follows every keystroke.
        setLength(ValueParser.toFloat(editable.toString()));
    }

    @OnTextChanged(R.id.width_et)
    void widthTextChanged(Editable editable) {
        setWidth(ValueParser.toFloat(editable.toString()));
    }

    @OnTextChanged(R.id.height_et)
    void heightTextChanged(Editable editable) {
        setHeight(ValueParser.toFloat(editable.toString()));
    }

    @OnClick(R.id.back_iv)
    void back() {
        // The result holds only the three sides, not cube; the caller gets whatever values are
        // current, including ones the user did not change.
        float[] sizes = {length, width, height};
        Intent i = new Intent();
        i.putExtra("data", sizes);
        setResult(RESULT_OK, i);
        this.finish();
    }

    @OnClick(R.id.clear_tv)
    void clearClick() {
        // Clearing the fields fires the text-change handlers; cube_tv is blanked explicitly
        // because updateCube never clears it.
        long_et.setText("");
        width_et.setText("");
        height_et.setText("");
        cube_tv.setText("");
    }


}
