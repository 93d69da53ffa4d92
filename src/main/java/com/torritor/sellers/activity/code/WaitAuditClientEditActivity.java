/*
 * Shows one pending-audit client record and lets the user change its status, processing status,
 * matched client, expiry date and send-mail flag, then save through WaitAuditClientEditPresenter.
 * initData reads the "mode" extra and, in edit mode, a JSON record that is parsed into
 * WaitAuditClientRs and passed to the presenter's fillData, while fillClientInfo writes such a
 * record into the views. Each tappable row opens a SelectSingleFragment tagged with a "type" key.
 * handleSelectResult expects an Intent carrying one of those keys, closes the matching picker,
 * stores the chosen id in the presenter's edit data and updates the label. applyStatusVisibility
 * decides which rows appear from the processing status and the presenter's isDelayCode flag, and
 * both exit paths go through confirmExit.
 */
package com.torritor.sellers.activity.code;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.code.waitAuditClient.WaitAuditClientRs;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.SwitchView;

import app.code.WaitAuditClientEditPresenter;
import app.lang.DataQueries;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ViewHelper;
import com.jaeger.library.StatusBarUtil;

public class WaitAuditClientEditActivity extends BaseActivity {

    @BindView(R.id.tv_client_info_tag)
    TextView tv_client_info_tag;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    @BindView(R.id.tv_comp_name_tag)
    TextView tv_comp_name_tag;
    @BindView(R.id.tv_comp_name)
    TextView tv_comp_name;
    @BindView(R.id.tv_tax_no_tag)
    TextView tv_tax_no_tag;
    @BindView(R.id.tv_tax_no)
    TextView tv_tax_no;
    @BindView(R.id.tv_contact_tag)
    TextView tv_contact_tag;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.tv_mobile_tag)
    TextView tv_mobile_tag;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_email_tag)
    TextView tv_email_tag;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_country_name_tag)
    TextView tv_country_name_tag;
    @BindView(R.id.tv_country_name)
    TextView tv_country_name;
    @BindView(R.id.tv_city_tag)
    TextView tv_city_tag;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_apply_time_tag)
    TextView tv_apply_time_tag;
    @BindView(R.id.tv_apply_time)
    TextView tv_apply_time;
    @BindView(R.id.tv_match_client_tag)
    TextView tv_match_client_tag;
    @BindView(R.id.tv_match_client_name)
    TextView tv_match_client_name;
    @BindView(R.id.tv_status_tag)
    TextView tv_status_tag;
    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_command_status_tag)
    TextView tv_command_status_tag;
    @BindView(R.id.tv_command_status)
    TextView tv_command_status;
    @BindView(R.id.rl_match_client_name)
    RelativeLayout rl_match_client_name;
    @BindView(R.id.tv_match_client_name_tag)
    TextView tv_match_client_name_tag;
    @BindView(R.id.rl_possible_client_name)
    RelativeLayout rl_possible_client_name;
    @BindView(R.id.tv_possible_client_name_tag)
    TextView tv_possible_client_name_tag;
    @BindView(R.id.tv_possible_client_name)
    TextView tv_possible_client_name;

    @BindView(R.id.rl_code_time_text)
    RelativeLayout rl_code_time_text;
    @BindView(R.id.tv_code_time_text_tag)
    TextView tv_code_time_text_tag;
    @BindView(R.id.tv_code_time_text)
    TextView tv_code_time_text;
    @BindView(R.id.rl_code_time)
    RelativeLayout rl_code_time;
    @BindView(R.id.tv_code_time_tag)
    TextView tv_code_time_tag;
    @BindView(R.id.tv_code_time)
    TextView tv_code_time;
    @BindView(R.id.rl_client_name)
    RelativeLayout rl_client_name;
    @BindView(R.id.tv_client_name_tag)
    TextView tv_client_name_tag;
    @BindView(R.id.tv_client_name)
    TextView tv_client_name;
    @BindView(R.id.rl_send_email)
    RelativeLayout rl_send_email;
    @BindView(R.id.tv_send_email_tag)
    TextView tv_send_email_tag;
    @BindView(R.id.sv_send_email)
    SwitchView sv_send_email;

    @BindView(R.id.rl_status)
    RelativeLayout rl_status;

    @BindView(R.id.rl_comp_name)
    RelativeLayout rl_comp_name;
    @BindView(R.id.rl_tax_no)
    RelativeLayout rl_tax_no;
    @BindView(R.id.rl_contact)
    RelativeLayout rl_contact;
    @BindView(R.id.rl_mobile)
    RelativeLayout rl_mobile;
    @BindView(R.id.rl_email)
    RelativeLayout rl_email;
    @BindView(R.id.rl_country_name)
    RelativeLayout rl_country_name;
    @BindView(R.id.rl_city)
    RelativeLayout rl_city;
    @BindView(R.id.rl_apply_time)
    RelativeLayout rl_apply_time;
    @BindView(R.id.rl_command_status)
    RelativeLayout rl_command_status;


    /**
     * Mode string taken from the intent extras; the presenter keeps its own copy, which is the one
     * the branches below read.
     */
    private String mode;
    private WaitAuditClientEditPresenter presenter;

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();

        presenter = new WaitAuditClientEditPresenter(this);
        mode = bundle.getString("mode");
        presenter.setMode(mode);

        // Mode is read back from the presenter. Any value other than "add" or "edit" skips both
        // branches and leaves the form unfilled.
        if (presenter.getMode().equals("add")) {
            onAddMode();
        } else if (presenter.getMode().equals("edit")) {
            onEditMode();
            // The JSON record is only read in edit mode. A blank string, or a parse that returns
            // null, leaves the presenter without a record to fill.
            String categoryStr = bundle.getString("json");
            if (!StringUtils.isBlank(categoryStr)) {
                WaitAuditClientRs rs = JsonUtils.fromJson(categoryStr, WaitAuditClientRs.class);
                if (rs != null) {
                    presenter.fillData(rs);
                }
            }
        }

        // Each callback sets the switch to the requested state and stores the flag in the
        // presenter's edit data as the string "1" when opened or "0" when closed.
        sv_send_email.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void onOpen(View toggleableView) {
                sv_send_email.toggleSwitch(true);
                presenter.getEditData().setSent_email("1");

            }

            @Override
            public void onClose(View toggleableView) {
                sv_send_email.toggleSwitch(false);
                presenter.getEditData().setSent_email("0");
            }
        });

    }

    public void onAddMode() {

    }

    public void onEditMode() {

    }

    /**
     * Every label and both hints are looked up by key through DataQueries.getLangText, so the text
     * shown is whatever that lookup returns for the key.
     */
    @Override
    protected void initTagLabels() {
        tv_client_info_tag.setText(DataQueries.getLangText("customer_Information"));
        tv_comp_name_tag.setText(DataQueries.getLangText("Corporate name"));
        tv_tax_no_tag.setText(DataQueries.getLangText("duty paragraph"));
        tv_contact_tag.setText(DataQueries.getLangText("Contacts"));
        tv_mobile_tag.setText(DataQueries.getLangText("Phone number"));
        tv_email_tag.setText(DataQueries.getLangText("mailbox"));
        tv_country_name_tag.setText(DataQueries.getLangText("country2"));
        tv_city_tag.setText(DataQueries.getLangText("City"));
        tv_apply_time_tag.setText(DataQueries.getLangText("apply"));
        tv_match_client_tag.setText(DataQueries.getLangText("matched"));
        tv_status_tag.setText(DataQueries.getLangText("state"));
        tv_command_status_tag.setText(DataQueries.getLangText("processing_status"));
        tv_match_client_name_tag.setText(DataQueries.getLangText("matched"));
        tv_possible_client_name_tag.setText(DataQueries.getLangText("potential_customers"));
        tv_code_time_tag.setText(DataQueries.getLangText("valid_until"));
        tv_client_name_tag.setText(DataQueries.getLangText("Customer name"));
        tv_send_email_tag.setText(DataQueries.getLangText("send_mail"));

        // Hints appear only while the field is empty, for example the match row before any client
        // is chosen or the expiry row before a date is set.
        tv_match_client_name.setHint(DataQueries.getLangText("The required"));
        tv_code_time.setHint(DataQueries.getLangText("permanent"));
    }

    /**
     * Repurposes the title bar's add button with a save icon and tints the status bar and the
     * switch with the app's main colour.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewHelper.setVisibleOrGone(btn_title_add, true);

        ViewHelper.setBackgroundDrawable(btn_title_add, R.mipmap.ic_save);


        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.app_main), 0);

        // The send-mail switch starts in the opened position.
        sv_send_email.setOpened(true);
        sv_send_email.setOpenColor(ResourceUtils.getColor(R.color.app_main));

        tv_title.setText(DataQueries.getLangText("audit_customers"));
    }

    //   待审客户-状态
    private SelectSingleFragment statusFragment;

    /**
     * The double-click filter drops rapid repeat taps. The picker is kept in a field so
     * dismissStatusFragment can close it once a selection arrives.
     */
    @OnClick(R.id.rl_status)
    void status() {
        if (ClickFilter.isDoubleClick()) return;
        statusFragment = new SelectSingleFragment();

        Bundle bundle = new Bundle();
        bundle.putString("type", "wait_audit_client_status");
        bundle.putString("hide_sure", "hide_sure");
        statusFragment.setArguments(bundle);

        statusFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }


    //     待审客户-审核状态
    private SelectSingleFragment commandStatusFragment;

    /**
     * Besides the type key, passes the presenter's isDelayCode flag under the key "command_status"
     * to the picker.
     */
    @OnClick(R.id.rl_command_status)
    void commandStatus() {
        if (ClickFilter.isDoubleClick()) return;
        commandStatusFragment = new SelectSingleFragment();

        Bundle bundle = new Bundle();
        bundle.putString("type", "wait_audit_client_command_status");
        bundle.putBoolean("command_status", presenter.isDelayCode());
        bundle.putString("hide_sure", "hide_sure");
        commandStatusFragment.setArguments(bundle);

        commandStatusFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    //   待审客户-可能匹配成的客户名
    private SelectSingleFragment matchClientFragment;

    @OnClick(R.id.rl_match_client_name)
    void matchClient() {
        if (ClickFilter.isDoubleClick()) return;
        matchClientFragment = new SelectSingleFragment();

        Bundle bundle = new Bundle();
        bundle.putString("type", "wait_audit_client_match_client");
        bundle.putString("hide_sure", "hide_sure");
        matchClientFragment.setArguments(bundle);

        matchClientFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    //   待审客户-可能的客户
    private SelectSingleFragment possibleClientFragment;

    /**
     * Passes the company name, tax number and email currently shown on screen to the picker, so
     * they reflect whatever fillClientInfo last wrote.
     */
    @OnClick(R.id.rl_possible_client_name)
    void possibleClient() {
        if (ClickFilter.isDoubleClick()) return;
        possibleClientFragment = new SelectSingleFragment();

        Bundle bundle = new Bundle();
        bundle.putString("type", "wait_audit_client_possible_client");
        bundle.putString("comp_name", StringUtils.getText(tv_comp_name));
        bundle.putString("tax_no", StringUtils.getText(tv_tax_no));
        bundle.putString("email", StringUtils.getText(tv_email));
        bundle.putString("hide_sure", "hide_sure");
        possibleClientFragment.setArguments(bundle);

        possibleClientFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    /**
     * The picker opens on the stored expire_time unless it is empty or contains "0000", for
     * example "0000-00-00", in which case DateUtils.getSaleNow() is used instead.
     */
    @OnClick(R.id.rl_code_time)
    void codeTime() {
        if (ClickFilter.isDoubleClick()) return;

        String beginDate = presenter.getEditData().getExpire_time();
        if ("".equals(beginDate) || beginDate.contains("0000")) {
            beginDate = DateUtils.getSaleNow();
        }

        // A picked date goes into both the edit data and the visible expiry label, so the saved
        // value and the display stay in step.
        DateUtils.showDatePicker(activity, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                presenter.getEditData().setExpire_time(date);
                tv_code_time.setText(date);
            }
        }, beginDate, true);

    }

    /**
     * Each dismiss helper does nothing when its picker was never opened in this activity, because
     * the field is still null.
     */
    public void dismissStatusFragment() {
        if (statusFragment != null) {
            statusFragment.dismiss();
        }
    }

    public void dismissCommandStatusFragment() {
        if (commandStatusFragment != null) {
            commandStatusFragment.dismiss();
        }
    }

    public void dismissMatchClientFragment() {
        if (matchClientFragment != null) {
            matchClientFragment.dismiss();
        }
    }

    public void dismissPossibleClientFragment() {
        if (possibleClientFragment != null) {
            possibleClientFragment.dismiss();
        }
    }

    /**
     * Dispatches on the same "type" keys that the pickers were created with. An unknown key falls
     * through to default and changes nothing.
     */
    public void handleSelectResult(Intent data) {
        String type = data.getStringExtra("type");
        switch (type) {
            case "wait_audit_client_status":
                //待审客户-状态
                dismissStatusFragment();
                // The "data" extra defaults to 0 when absent and is turned into a string by
                // concatenation, so 3L is stored as "3" and a missing id as "0".
                long long_data = data.getLongExtra("data", 0);
                String txt = data.getStringExtra("value");
                String comp_id = "" + long_data;
                presenter.getEditData().setTo_hide(comp_id);
                tv_status.setText(txt);
                break;
            case "wait_audit_client_command_status":
                //待审客户-审核状态
                dismissCommandStatusFragment();
                // Besides storing the new processing status, this case reapplies row visibility
                // with the new id, so picking "1" reveals the expiry and send-mail rows.
                long_data = data.getLongExtra("data", 0);
                txt = data.getStringExtra("value");
                comp_id = "" + long_data;
                presenter.getEditData().setCommand_status(comp_id);
                tv_command_status.setText(txt);

                //处理相关逻辑
                applyStatusVisibility(comp_id);

                break;
            case "wait_audit_client_match_client":
                //待审客户-可能匹配成的客户名
                dismissMatchClientFragment();
                long_data = data.getLongExtra("data", 0);
                // Unlike the other cases, the label text comes from DataQueries.getCompanyName for
                // the chosen id rather than from the "value" extra.
                txt = DataQueries.getCompanyName("" + long_data);
                comp_id = "" + long_data;
                presenter.getEditData().setComp_id(comp_id);
                tv_match_client_name.setText(txt);
                break;
            case "wait_audit_client_possible_client":
                //待审客户-可能的客户
                dismissPossibleClientFragment();
                long_data = data.getLongExtra("data", 0);
                txt = data.getStringExtra("value");
                comp_id = "" + long_data;
                // A possible client is stored as comp_id as well, and its name is written to both
                // the possible and the matched label.
                presenter.getEditData().setComp_id(comp_id);
                tv_match_client_name.setText(txt);
                tv_possible_client_name.setText(txt);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.rl_back)
    void back() {
        if (ClickFilter.isDoubleClick()) return;
        confirmExit();
    }

    @OnClick(R.id.rl_title_right)
    void submit() {
        if (ClickFilter.isDoubleClick()) return;
        presenter.save();
    }

    /**
     * Only some fields pass through nullToEmpty; mobile, email, city, apply time and the status
     * labels are set straight from the record.
     */
    public void fillClientInfo(WaitAuditClientRs rs) {
        tv_comp_name.setText(StringUtils.nullToEmpty(rs.getComp_name()));
        tv_tax_no.setText(StringUtils.nullToEmpty(rs.getTax_no()));
        tv_contact.setText(StringUtils.nullToEmpty(rs.getContact()));
        tv_mobile.setText(rs.getMobile());
        tv_email.setText(rs.getEmail());
        tv_country_name.setText(StringUtils.nullToEmpty(rs.getCountry_name()));
        tv_city.setText(rs.getAddress_city());
        tv_apply_time.setText(rs.getFmd_create_time());
        tv_status.setText(rs.getDd_to_hide());
        tv_command_status.setText(rs.getDd_command_status());
        tv_client_name.setText(StringUtils.nullToEmpty(rs.getClient_name()));
        // The same expiry time fills both the read-only text row and the tappable row.
        // applyStatusVisibility then decides which of the two is visible.
        tv_code_time_text.setText(rs.getFmd_expire_time());

        // 可转正时间
        tv_code_time.setText(rs.getFmd_expire_time());
        //待审客户-可能匹配成的客户
        if (rs.getMatch() != null) {
            // The matched name is only overwritten when the record carries a match, so otherwise
            // the label keeps its hint.
            tv_match_client_name.setText(StringUtils.nullToEmpty(rs.getMatch().getClient_name()));
        }
        // Visibility is applied last, from the record's stored processing status, so the rows fit
        // the record as loaded.
        applyStatusVisibility(rs.getCommand_status());
    }

    /**
     * Delay-code with status "3" or "4" shows the client name and read-only expiry text, and with
     * "1" the client name, tappable expiry and send-mail rows. Otherwise "0" or "2" hides all six
     * rows and "1" shows the match, tappable expiry and send-mail rows. Any other value leaves
     * visibility untouched, and every handled case hides the possible-client row.
     */
    private void applyStatusVisibility(String commandStatus) {
        if (presenter.isDelayCode()) {

            if ("3".equals(commandStatus) || "4".equals(commandStatus)) {
                rl_match_client_name.setVisibility(View.GONE);
                rl_possible_client_name.setVisibility(View.GONE);
                rl_code_time.setVisibility(View.GONE);
                rl_send_email.setVisibility(View.GONE);
                rl_client_name.setVisibility(View.VISIBLE);
                rl_code_time_text.setVisibility(View.VISIBLE);
            } else if ("1".equals(commandStatus)) {
                rl_match_client_name.setVisibility(View.GONE);
                rl_possible_client_name.setVisibility(View.GONE);
                rl_code_time_text.setVisibility(View.GONE);
                rl_client_name.setVisibility(View.VISIBLE);
                rl_code_time.setVisibility(View.VISIBLE);
                rl_send_email.setVisibility(View.VISIBLE);
            }
        } else {

            if ("0".equals(commandStatus) || "2".equals(commandStatus)) {
                rl_match_client_name.setVisibility(View.GONE);
                rl_possible_client_name.setVisibility(View.GONE);
                rl_code_time.setVisibility(View.GONE);
                rl_code_time_text.setVisibility(View.GONE);
                rl_client_name.setVisibility(View.GONE);
                rl_send_email.setVisibility(View.GONE);
            } else if ("1".equals(commandStatus)) {
                rl_match_client_name.setVisibility(View.VISIBLE);
                rl_possible_client_name.setVisibility(View.GONE);
                rl_code_time.setVisibility(View.VISIBLE);
                rl_code_time_text.setVisibility(View.GONE);
                rl_client_name.setVisibility(View.GONE);
                rl_send_email.setVisibility(View.VISIBLE);

            }
        }

    }

    /**
     * Read-only records close at once. Otherwise the activity closes only when the user confirms
     * in the dialog, and dismissing it keeps the screen open.
     */
    private void confirmExit() {
        if (presenter.isReadOnly()) {
            finish();
        } else {
            new HintDialog(activity).setHintText(DataQueries.getLangText("exit？"))
                    .setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    }).show();
        }
    }

    /**
     * Routes the exit request through confirmExit and returns false, so closing depends on the
     * read-only check or the dialog's OK button.
     */
    @Override
    protected boolean onExitRequested(boolean requested) {
        confirmExit();
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_audit_client_edit;
    }

}
