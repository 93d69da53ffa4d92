/*
 * Runs the form for creating or editing one logistics record, with a LogisticsPresenter holding
 * the record's state. Each text field's after-change handler passes the new string to a matching
 * presenter setter, and the presenter writes values back through the public set* methods at the
 * end of the class. Country and comments are chosen in other activities and come back through
 * onActivityResult. The title-right button calls presenter.save, and finishWithResult hands the
 * saved id back to the caller. A sync listener reloads or refreshes the form when a background or
 * manual sync reports in.
 */
package com.torritor.sellers.activity.logistics;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.EditActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.HintDialog;

import app.lang.DataQueries;

import sync.SyncListener;

import util.StringUtils;
import util.ToastUtils;

import logistics.LogisticsPresenter;

public class LogisticsEditActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)      TextView        tv_title_name;
    @BindView(R.id.tv_title_right)     TextView        tv_title_right;
    @BindView(R.id.rl_name)            RelativeLayout  rl_name;
    @BindView(R.id.et_name)            CursorEditText  et_name;
    @BindView(R.id.rl_tax)             RelativeLayout  rl_tax;
    @BindView(R.id.et_tax)             CursorEditText  et_tax;
    @BindView(R.id.rl_iva)             RelativeLayout  rl_iva;
    @BindView(R.id.et_iva)             CursorEditText  et_iva;
    @BindView(R.id.rl_repayment_days)  RelativeLayout  rl_repayment_days;
    @BindView(R.id.et_repayment_days)  CursorEditText  et_repayment_days;
    @BindView(R.id.et_contact)         CursorEditText  et_contact;
    @BindView(R.id.et_street1)         CursorEditText  et_street1;
    @BindView(R.id.et_street2)         CursorEditText  et_street2;
    @BindView(R.id.tv_country)         TextView        tv_country;
    @BindView(R.id.et_cityt)           CursorEditText  et_cityt;
    @BindView(R.id.et_provinces)       CursorEditText  et_provinces;
    @BindView(R.id.et_post_code)       CursorEditText  et_post_code;
    @BindView(R.id.et_phone)           CursorEditText  et_phone;
    @BindView(R.id.et_mobile)          CursorEditText  et_mobile;
    @BindView(R.id.et_email)           CursorEditText  et_email;
    @BindView(R.id.rl_comments)        RelativeLayout  rl_comments;
    @BindView(R.id.tv_comments)        TextView        tv_comments;
    @BindView(R.id.scroll_logistics_edit) NestedScrollView scroll_logistics_edit;

    /**
     * Read from the launching intent; only the value "edit" selects the edit title and reads an
     * id, and any other value is treated as a new record.
     */
    private String mode;
    /**
     * Stays 0 when mode is not "edit", and also in edit mode when the intent has no "id" extra.
     */
    private long logisticsId;
    private LogisticsPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_edit;
    }

    @Override
    protected void initView() {
        tv_title_right.setText(DataQueries.getLangText("Preservation"));
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras holding a "mode" string, because both the bundle
        // and the string are dereferenced without a check.
        mode = bundle.getString("mode");
        if (mode.equals("edit")){
            tv_title_name.setText(DataQueries.getLangText("Edit Logistics"));
            logisticsId = bundle.getLong("id",0L);
        }else {
            tv_title_name.setText(DataQueries.getLangText("New Logistics"));
        }
    }

    @Override
    protected void initData() {
        // Depends on mode and logisticsId already being filled by initView. They are handed over
        // once, so later changes to these fields do not reach the presenter.
        presenter = new LogisticsPresenter(this);
        presenter.setMode(mode);
        presenter.setLogisticsId(logisticsId);
        setSyncEvent(new SyncListener() {
            @Override
            public void onAutoSyncing() {
                // reload the form shortly after the sync has started
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadData();
                    }
                },500);
            }

            @Override
            public void onManualUpdateStart() {

            }

            @Override
            public void onManualUpdateFinish() {
                // Closes the loading dialog and returns the form to its top, then asks the
                // presenter to redraw the fields from its data.
                dismissLoadDialog();

                scroll_logistics_edit.scrollTo(0, 0);
                presenter.refreshViews();
            }

            @Override
            public void onSyncFail() {
                // On failure only a message is shown and the dialog is closed; the form keeps its
                // current values.
                ToastUtils.showToast(DataQueries.getLangText("Update failed, please synchronize manually"));
                dismissLoadDialog();
            }
        });

    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {

    }

    @OnClick(R.id.btn_title)
    void back(){
        confirmExit();
    }

    @Override
    protected boolean onBackPressed(boolean doubleClick) {
        // The system back key goes through the same unsaved-change check as the title back button.
        confirmExit();

        return false;
    }

    // leaves directly when nothing was changed, otherwise asks first
    private void confirmExit() {
        if (presenter.isUnchanged()){
            finish();
        }else {
            // Dismissing the dialog without pressing OK keeps the screen open; only OK finishes.
            new HintDialog(context)
                    .setHintText(DataQueries.getLangText("exit？"))
                    .setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .show();
        }
    }

    @OnClick(R.id.tv_title_right)
    void submit(){
        presenter.save();
    }

    /**
     * Returns RESULT_OK with the given id under "data" and echoes the caller's "type" extra. An
     * empty string is used when the caller sent no type, so the result always carries a non-null
     * type.
     */
    public void finishWithResult(long data) {
        Intent intent = new Intent();
        intent.putExtra("data", data);
        String type = getIntent().getStringExtra("type");
        if (type == null) type = "";
        intent.putExtra("type", type);

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Each after-change handler below forwards the field's full current text, not a delta; an
     * emptied field sends "".
     */
    @OnTextChanged(value = R.id.et_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void nameChanged(Editable s) {
        presenter.setName(s.toString());
    }

    @OnTextChanged(value = R.id.et_tax, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void taxChanged(Editable s) {
        presenter.setTax(s.toString());
    }

    @OnTextChanged(value = R.id.et_iva, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void ivaChanged(Editable s) {
        presenter.setIva(s.toString());
    }

    /**
     * The repayment days field feeds the presenter's remind-day value.
     */
    @OnTextChanged(value = R.id.et_repayment_days, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void remindDayChanged(Editable s) {
        presenter.setRemind_day(s.toString());
    }

    @OnTextChanged(value = R.id.et_contact, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void contactChanged(Editable s) {
        presenter.setContact(s.toString());
    }

    @OnTextChanged(value = R.id.et_street1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void street1Changed(Editable s) {
        presenter.setStreet1(s.toString());
    }

    @OnTextChanged(value = R.id.et_street2, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void street2Changed(Editable s) {
        presenter.setStreet2(s.toString());
    }

    @OnTextChanged(value = R.id.et_cityt, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void cityChanged(Editable s) {
        presenter.setCity(s.toString());
    }

    @OnTextChanged(value = R.id.et_provinces, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void provincesChanged(Editable s) {
        presenter.setProvinces(s.toString());
    }

    @OnTextChanged(value = R.id.et_post_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void postCodeChanged(Editable s) {
        presenter.setPostCode(s.toString());
    }

    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void phoneChanged(Editable s) {
        presenter.setPhone(s.toString());
    }

    @OnTextChanged(value = R.id.et_mobile, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void mobileChanged(Editable s) {
        presenter.setMobile(s.toString());
    }

    @OnTextChanged(value = R.id.et_email, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void emailChanged(Editable s) {
        presenter.setEmail(s.toString());
    }

    @OnClick(R.id.rl_comments)
    void selectComments() {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("type", "comments");
        // The current comment text is passed in so the editor starts from it; the edited text is
        // expected back under "data".
        intent.putExtra("data", presenter.getComments());
        // Request code COMMENTS_CODE must match the comments branch in onActivityResult.
        startActivityForResult(intent, RequestCode.COMMENTS_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result intent, such as from a screen closed without a result, leaves the form as
        // it is. The result code itself is not checked.
        if (data == null) {
            return;
        }

        // COUNTRY_CODE: country picker, COMMENTS_CODE: comments editor
        if (requestCode == RequestCode.COUNTRY_CODE) {
            // The country id arrives as a long and is stored as its decimal string; a result
            // without a "data" extra yields "0".
            presenter.setCountry(data.getLongExtra("data", 0) + "");
        }else if (requestCode == RequestCode.COMMENTS_CODE) {
            presenter.setComments(data.getStringExtra("data"));
        }
    }

    @OnClick(R.id.rl_country)
    void selectCountry() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        // The "type" extra tells the shared single-choice screen to list countries.
        intent.putExtra("type", "country");
        // Request code COUNTRY_CODE must match the country branch in onActivityResult.
        startActivityForResult(intent, RequestCode.COUNTRY_CODE);
    }

    /**
     * Called by the presenter to fill the form. Setting text on an edit field also fires its
     * TextWatcher, so each of these calls comes back into the matching presenter setter through
     * the *Changed handlers.
     */
    public void setName(String string) {
        et_name.setText(string);
    }

    public void setTax(String string) {
        et_tax.setText(string);
    }

    public void setIva(String string) {
        et_iva.setText(string);
    }

    public void setRepaymentDay(String string) {
        et_repayment_days.setText(string);
    }

    public void setContact(String string) {
        et_contact.setText(string);
    }

    public void setStreet1(String string) {
        et_street1.setText(string);
    }

    public void setStreet2(String string) {
        et_street2.setText(string);
    }

    /**
     * Country is shown in a plain TextView with no watcher, unlike the edit fields, and its text
     * passes through StringUtils.formatDisplayText before display.
     */
    public void setCountry(String string) {
        tv_country.setText(StringUtils.formatDisplayText(string));
    }

    public void setCity(String string) {
        et_cityt.setText(string);
    }

    public void setProvinces(String string) {
        et_provinces.setText(string);
    }

    public void setPostCode(String string) {
        et_post_code.setText(string);
    }

    public void setPhone(String string) {
        et_phone.setText(string);
    }

    public void setMobile(String string) {
        et_mobile.setText(string);
    }

    public void setEmail(String string) {
        et_email.setText(string);
    }

    /**
     * Comments also sit in a plain TextView, so writing it does not call back into the presenter.
     */
    public void setComments(String string) {
        tv_comments.setText(string);
    }
}
