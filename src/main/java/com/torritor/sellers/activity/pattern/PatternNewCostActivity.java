/*
 * Collects the fields of a new cost setting and forwards each edit straight to a
 * CostSettingPresenter, which holds the form state and performs the save. Text watchers, the
 * default check box and the single-choice picker push values into the presenter, and display
 * values come back through setComment, setCostClass and setUnit. A save sets submitted and calls
 * the presenter. The page closes only from the sync listener's manual-update-finish callback,
 * handing back presenter.getSavedId(). Every listener uses presenter, which initData creates.
 */
package com.torritor.sellers.activity.pattern;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.fragment.other.SelectSingleFragment;

import app.lang.DataQueries;
import app.pattern.CostSettingPresenter;
import app.util.ClickFilter;
import sync.SyncListener;

/**
 * Creates an other-cost setting (name, cost class, unit price, unit, default flag, comments) from
 * the pattern material screen. After a successful save and the manual sync that follows it, the
 * new id goes back to the caller as RESULT_OK under the "other_cost_id" extra.
 */
public class PatternNewCostActivity extends BaseActivity {

    TextView tv_title_name;
    EditText et_cost_name;
    TextView tv_cost_class;
    EditText et_price;
    TextView tv_unit;
    CheckBox cb_default;
    EditText et_comments;

    private String mode;
    /**
     * Set once a non-repeated save tap reaches the presenter. The sync listener finishes the page
     * only while this is true, so a sync that ends before any save leaves the page open.
     */
    private boolean submitted;
    private CostSettingPresenter presenter;
    private SelectSingleFragment selectFragment;

    /** Builds the intent that opens this screen in the given mode ("add" or "edit"). */
    public static Intent newIntent(Context context, String mode) {
        Intent intent = new Intent(context, PatternNewCostActivity.class);
        intent.putExtra("mode", mode);
        return intent;
    }

    /** Returns the mode the screen was opened in, "" when none was given. */
    public String getMode() {
        // Maps a missing "mode" extra to "" so callers can compare it without a null check.
        return mode == null ? "" : mode;
    }

    @Override
    protected void initData() {
        mode = getIntent().getStringExtra("mode");
        presenter = new CostSettingPresenter(this);
        // Gives the default flag a value before any toggle, because defaultChanged runs only when
        // the check box changes.
        presenter.setIs_default("0");
        setSyncEvent(new SyncListener() {
            @Override
            public void onAutoSyncing() {
            }

            @Override
            public void onManualUpdateStart() {
            }

            @Override
            public void onManualUpdateFinish() {
                // Only the sync started by a successful save closes the page with the new id.
                if (submitted) {
                    // Returns the saved id as RESULT_OK and then finishes, so the caller receives
                    // the new cost setting only after the sync has ended.
                    dismissLoadDialog();
                    Intent intent = new Intent();
                    intent.putExtra("other_cost_id", presenter.getSavedId());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onSyncFail() {
                // A failed sync only hides the loading dialog, and the page stays open with its
                // entries.
                dismissLoadDialog();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tv_title_name = findViewById(R.id.tv_title_name);
        et_cost_name = findViewById(R.id.et_cost_name);
        tv_cost_class = findViewById(R.id.tv_cost_class);
        et_price = findViewById(R.id.et_price);
        tv_unit = findViewById(R.id.tv_unit);
        cb_default = findViewById(R.id.cb_default);
        et_comments = findViewById(R.id.et_comments);
        tv_title_name.setText(DataQueries.getLangText("cost_setting_name"));
        et_cost_name.setHint(DataQueries.getLangText("cost_setting_name"));
        tv_cost_class.setHint(DataQueries.getLangText("cost_class_name"));
        et_price.setHint(DataQueries.getLangText("Unit Price"));
        cb_default.setText(DataQueries.getLangText("Default"));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        tv_cost_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCostClass();
            }
        });
        tv_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectUnit();
            }
        });
        cb_default.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                defaultChanged(button, checked);
            }
        });
        // The name, price and comment watchers forward the whole text after each change, so the
        // presenter holds the field's current string, empty text included.
        et_cost_name.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                nameChanged(s);
            }
        });
        et_price.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                priceChanged(s);
            }
        });
        et_comments.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                commentsChanged(s);
            }
        });
    }

    /** A TextWatcher that only reacts once the text has changed. */
    private abstract static class AfterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    void back() {
        finish();
    }

    void save() {
        // A repeated tap that ClickFilter reports as a double click is ignored, so
        // presenter.save() runs once per tap. submitted is set before the save so that the sync
        // following it can close the page.
        if (!ClickFilter.isDoubleClick()) {
            submitted = true;
            presenter.save();
        }
    }

    void selectCostClass() {
        showSelect("cost_class");
    }

    void selectUnit() {
        showSelect("unit");
    }

    /**
     * Opens SelectSingleFragment for the given list type with the "hide_sure" flag set.
     * handleSelectResult routes by the same "cost_class" and "unit" strings, so these values must
     * match there.
     */
    private void showSelect(String type) {
        if (ClickFilter.isDoubleClick()) return;
        // A new fragment is created on every open and kept in selectFragment so handleSelectResult
        // can dismiss it.
        selectFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("hide_sure", "hide_sure");
        selectFragment.setArguments(bundle);
        selectFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    /** Takes a row picked in the select fragment: a cost class or a unit. */
    public void handleSelectResult(Intent data) {
        if (selectFragment != null) selectFragment.dismiss();
        // A missing "data" extra yields id 0. A type other than the two known ones changes nothing
        // but still dismisses the picker.
        long id = data.getLongExtra("data", 0);
        if ("cost_class".equals(data.getStringExtra("type"))) {
            // A cost class passes its name from the "value" extra along with the id, while a unit
            // passes only the id.
            presenter.setCost_class_id(id, data.getStringExtra("value"));
        } else if ("unit".equals(data.getStringExtra("type"))) {
            presenter.setUnit_id(id);
        }
    }

    void nameChanged(Editable editable) {
        presenter.setCost_setting_name(editable.toString());
    }

    void priceChanged(Editable editable) {
        presenter.setPrice(editable.toString());
    }

    void commentsChanged(Editable editable) {
        // Forwards only text that differs from the presenter's comment, and setComment below
        // writes only text that differs from the field, so a value pushed into the field does not
        // bounce back and forth.
        if (!editable.toString().equals(presenter.getComment())) {
            presenter.setComment(editable.toString());
        }
    }

    void defaultChanged(CompoundButton button, boolean checked) {
        // Checked maps to "1" and unchecked to "0", the same strings initData uses for the
        // starting value.
        presenter.setIs_default(checked ? "1" : "0");
    }

    /** Shows the comments text unless the field already holds it. */
    public void setComment(String comment) {
        if (!et_comments.getText().toString().equals(comment)) et_comments.setText(comment);
    }

    /** Shows the chosen cost class name. */
    public void setCostClass(String title) {
        tv_cost_class.setText(title);
    }

    /** Shows the chosen unit name. */
    public void setUnit(String unit) {
        tv_unit.setText(unit);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pattern_new_cost;
    }
}
