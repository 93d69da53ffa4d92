/*
 * Lets the user take the printer address either from the app configuration or from one typed by
 * hand, checks it as an IPv4 address and stores the choice in UserPrefs. usePrintIp records which
 * source is active. initView sets it from saved preferences or fallbacks, the two radio images
 * switch it, and submit reads it to pick the text, validate it and save. Only a typed address is
 * written with setPrintIp. Each confirm that passes both checks saves the choice with
 * setPrintSelect, sets RESULT_OK and closes the screen.
 */
package com.torritor.sellers.activity.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.widget.ClearEditText;

import app.settings.UserPrefs;

import java.util.regex.Pattern;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import app.util.ViewHelper;
import util.StringUtils;
import util.ToastUtils;

public class PrintActivity extends BaseActivity {

    @BindView(R.id.edit_print_ip)
    ClearEditText edit_print_ip;
    @BindView(R.id.iv_config_ip)
    ImageView iv_config_ip;
    @BindView(R.id.iv_config_ip_line)
    ImageView iv_config_ip_line;
    @BindView(R.id.iv_print_ip)
    ImageView iv_print_ip;
    @BindView(R.id.ll_config_ip)
    LinearLayout ll_config_ip;
    @BindView(R.id.ll_print_ip)
    LinearLayout ll_print_ip;
    @BindView(R.id.tv_config_ip)
    TextView tv_config_ip;
    @BindView(R.id.tv_config_ip_tag)
    TextView tv_config_ip_tag;
    @BindView(R.id.tv_print_ip_tag)
    TextView tv_print_ip_tag;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.title_tv)
    TextView title_tv;

    /**
     * True when the typed address in edit_print_ip is the active source; false when the configured
     * address in tv_config_ip is.
     */
    private boolean usePrintIp;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_print;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        boolean hasConfigIp = false;
        // The configured address counts only when the config object exists and its printer_ip is
        // non-empty. Otherwise tv_config_ip keeps its layout text.
        if (AppConfigHolder.getConfig() != null && !TextUtils.isEmpty(AppConfigHolder.getConfig().getPrinter_ip())) {
            hasConfigIp = true;
        }

        if (hasConfigIp) {
            tv_config_ip.setText(AppConfigHolder.getConfig().getPrinter_ip());
        }


        // Three cases. A saved typed address restores the saved choice and refills the box.
        // Failing that, a configured address is selected. Failing both, hand entry is selected
        // with an empty box.
        if (!StringUtils.isEmpty(UserPrefs.getPrintIp())) {
            usePrintIp = UserPrefs.isPrintSelect();
            if (usePrintIp) {
                iv_print_ip.setImageResource(R.drawable.ic_radio_selected);
            } else {
                iv_config_ip.setImageResource(R.drawable.ic_radio_selected);
                edit_print_ip.clearFocus();
                // While the configured address is active, the box loses focus, cannot take it
                // back, and the keyboard is hidden.
                edit_print_ip.setFocusable(false);
                ViewHelper.hideKeyboard(this, edit_print_ip);
            }
            edit_print_ip.setText(UserPrefs.getPrintIp());
            edit_print_ip.setSelection(UserPrefs.getPrintIp().length());
        } else if (hasConfigIp) {
            usePrintIp = false;
            iv_config_ip.setImageResource(R.drawable.ic_radio_selected);
            edit_print_ip.clearFocus();
            edit_print_ip.setFocusable(false);
            ViewHelper.hideKeyboard(this, edit_print_ip);
        } else {
            usePrintIp = true;
            edit_print_ip.setText("");
            iv_print_ip.setImageResource(R.drawable.ic_radio_selected);
        }


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initText() {
        setTitle(DataQueries.getLangText("Set the printer address"));
        btn_confirm.setText(DataQueries.getLangText("Confirm"));
        edit_print_ip.setHint(DataQueries.getLangText("IP"));
    }


    @OnClick(R.id.back)
    void back() {
        finish();
    }


    public void setTitle(String string) {
        title_tv.setText(string);
    }

    @OnClick(R.id.btn_confirm)
    void btnConfirm() {
        submit();
    }

    private void submit() {
        String ip = "";
        if (usePrintIp) {
            ip = edit_print_ip.getText().toString().trim();
        } else {
            ip = tv_config_ip.getText().toString().trim();
        }

        // An empty address from the active source is refused with a prompt, and nothing is saved.
        if (TextUtils.isEmpty(ip)) {
            ToastUtils.showToast(DataQueries.getLangText("Set the printer address"));
            return;
        }

        // IPv4 address check
        Pattern pattern = Pattern.compile("^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.+" +
                "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.+" +
                "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.+" +
                "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$");

        if (!pattern.matcher(ip).matches()) {
            ToastUtils.showToast(DataQueries.getLangText("IP address error"));
            return;
        }

        // The configured address is never written to preferences; it is read from the config again
        // on each visit.
        if (usePrintIp) {
            UserPrefs.setPrintIp(ip);
        }

        // The flag is saved on every successful confirm, so the next visit restores the same
        // source when a typed address exists.
        UserPrefs.setPrintSelect(usePrintIp);
        ToastUtils.showToast(DataQueries.getLangText("Save success") + "!");
        setResult(RESULT_OK);
        finish();

    }

    @OnClick(R.id.iv_print_ip)
    void printIp() {
        // The guards make a tap on the already active option do nothing.
        if (!usePrintIp) {
            usePrintIp = true;
            iv_print_ip.setImageResource(R.drawable.ic_radio_selected);
            iv_config_ip.setImageResource(R.drawable.ic_radio_unselected);
        }
    }

    @OnClick(R.id.iv_config_ip)
    void configIp() {
        if (usePrintIp) {
            usePrintIp = false;
            iv_print_ip.setImageResource(R.drawable.ic_radio_unselected);
            iv_config_ip.setImageResource(R.drawable.ic_radio_selected);
        }
    }

    /**
     * Either label calls ViewHelper to focus the edit box and show the keyboard, whichever source
     * is active.
     */
    @OnClick({R.id.tv_config_ip_tag, R.id.tv_print_ip_tag})
    void focusable() {
        ViewHelper.setEditFocus(edit_print_ip);
        ViewHelper.showKeyboard(this, edit_print_ip);
    }

}
