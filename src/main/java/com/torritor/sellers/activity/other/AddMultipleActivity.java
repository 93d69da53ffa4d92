/*
 * Screen for adding a colour, size, supplier category, unit or process cost category, chosen by
 * the intent's "type" extra, reusing the add-class layout. MultiplePresenter saves on the OK tap
 * and reads input through getNameText, getNoText and isNoVisible, while clear empties both fields.
 * Leaving by system back or by the back icon always goes through saveAndFinish. That method
 * returns whatever the presenter has saved so far, if anything, and closes the screen.
 */
package com.torritor.sellers.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import select.MultiplePresenter;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import app.util.ViewHelper;

public class AddMultipleActivity extends BaseActivity {
    @BindView(R.id.et_multi_name)
    EditText name_et;
    @BindView(R.id.et_multi_no)
    EditText no_et;
    @BindView(R.id.tv_title)
    TextView title_tv;
    @BindView(R.id.tv_ok)
    TextView OK_tv;
    @BindView(R.id.ll_multi_no)
    RelativeLayout no_layout;
    @BindView(R.id.tv_multi_name_tag)
    TextView name_tag_tv;
    @BindView(R.id.tv_multi_no_tag)
    TextView no_tag_tv;

    private MultiplePresenter presenter;

    /**
     * System back takes the same path as the back icon, so saved ids are returned either way.
     */
    @Override
    protected boolean onBackPress(boolean baseOnclick) {
        saveAndFinish();
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_class;
    }

    @Override
    protected void initPresenter() {
        presenter = new MultiplePresenter(this);

        presenter.setType(getIntent().getStringExtra("type"));
        setupByType();

    }

    @Override
    protected void initText() {
        OK_tv.setText(DataQueries.getLangText("Preservation"));
    }

    @Override
    protected void initView(Bundle bundle) {

        OK_tv.setVisibility(View.VISIBLE);

        // The keyboard request on the name field is posted to run 200 ms later rather than at
        // once.
        name_et.postDelayed(new Runnable() {
            public void run() {
                ViewHelper.showKeyboard(context, name_et);
            }
        }, 200);
    }

    /**
     * Types other than these five keep the layout's default title and labels.
     */
    private void setupByType() {
        if (presenter.getType().equals("color")) {
            setupColorTexts();
        } else if (presenter.getType().equals("size")) {
            setupSizeTexts();
        } else if (presenter.getType().equals("factory_class")) {
            setupFactoryClassTexts();
        } else if (presenter.getType().equals("unit")) {
            setupUnitTexts();
        } else if (presenter.getType().equals("cost_class")) {
            setupCostClassTexts();
        }

    }

    private void setupColorTexts() {
        title_tv.setText(DataQueries.getLangText("New colour"));
        name_tag_tv.setText(DataQueries.getLangText("Color name") + ":");

        // For colour and size, the number row is shown only when the matching auto-number config
        // value is not "1". The other three types never show it here.
        if (!AppConfigHolder.getConfig().getSetauto_color_no().equals("1")) {
            no_layout.setVisibility(View.VISIBLE);
            no_tag_tv.setText(DataQueries.getLangText("Color number") + ":");
        }

    }

    private void setupSizeTexts() {
        title_tv.setText(DataQueries.getLangText("New size"));
        name_tag_tv.setText(DataQueries.getLangText("Size name") + ":");

        if (!AppConfigHolder.getConfig().getSetauto_size_no().equals("1")) {
            no_layout.setVisibility(View.VISIBLE);
            no_tag_tv.setText(DataQueries.getLangText("Size number") + ":");
        }

    }

    private void setupFactoryClassTexts() {
        title_tv.setText(DataQueries.getLangText("New category of manufacturer"));
        name_tag_tv.setText(DataQueries.getLangText("Supplier Category") + ":");
    }

    private void setupUnitTexts() {
        title_tv.setText(DataQueries.getLangText("new_units"));
        name_tag_tv.setText(DataQueries.getLangText("unit_name") + ":");
    }

    private void setupCostClassTexts() {
        title_tv.setText(DataQueries.getLangText("new_process_cost_class"));
        name_tag_tv.setText(DataQueries.getLangText("production_process_name") + ":");
    }

    @OnClick(R.id.iv_back)
    void back() {
        saveAndFinish();
    }

    /**
     * A result is set only if the presenter saved something, either a positive single id or a
     * non-empty id array. Unit and cost_class return the single long id under "data", and every
     * other type returns the long array. For example, type "size" with saved ids {5, 7} returns
     * long[]{5, 7}, while type "unit" with id 12 returns 12L. With nothing saved, no result is set
     * and the caller sees the default cancelled result.
     */
    public void saveAndFinish() {
        long l = presenter.getSavedId();
        long[] l2 = presenter.getSavedIds();
        if (l > 0 || l2.length > 0) {
            Intent intent = new Intent();

            if (presenter.getType().equals("unit")) {
                intent.putExtra("data", l);
            } else if (presenter.getType().equals("cost_class")) {
                intent.putExtra("data", l);
            } else {
                intent.putExtra("data", l2);
            }

            // "value" is the trimmed name field as it reads at finish time. A missing type extra
            // is sent back as an empty string.
            intent.putExtra("value", getNameText());
            String type = getIntent().getStringExtra("type");
            intent.putExtra("type", type == null ? "" : type);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @OnClick(R.id.tv_ok)
    void submit() {
        presenter.save();
    }

    public String getNameText() {
        return name_et.getText().toString().trim();
    }

    public String getNoText() {
        return no_et.getText().toString().trim();
    }

    public boolean isNoVisible() {
        return no_layout.getVisibility() == View.VISIBLE;
    }

    public void clear() {
        no_et.setText("");
        name_et.setText("");
    }
}
