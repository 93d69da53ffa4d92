package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritor.sellers.R;

import java.util.regex.Pattern;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.settings.UserPrefs;
import app.util.ViewHelper;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import util.StringUtils;
import util.ToastUtils;

/**
 * Dialog that sets the printer address: either an IP the user types or the IP from the shop's
 * configuration, chosen with two radio icons; confirm checks the address and stores the choice.
 */
public class CustomPrintDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView title_tv;
    @BindView(R.id.ll_print_ip)
    LinearLayout ll_print_ip;
    @BindView(R.id.tv_print_ip_tag)
    TextView tv_print_ip_tag;
    @BindView(R.id.edit_print_ip)
    ClearEditText edit_print_ip;
    @BindView(R.id.iv_print_ip)
    ImageView iv_print_ip;
    @BindView(R.id.ll_config_ip)
    LinearLayout ll_config_ip;
    @BindView(R.id.tv_config_ip_tag)
    TextView tv_config_ip_tag;
    @BindView(R.id.tv_config_ip)
    TextView tv_config_ip;
    @BindView(R.id.iv_config_ip)
    ImageView iv_config_ip;
    @BindView(R.id.iv_config_ip_line)
    ImageView iv_config_ip_line;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;

    /** True when the typed IP is selected, false when the configured IP is. */
    private boolean usePrintIp;

    public CustomPrintDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_print);
        ButterKnife.bind(this);
        title_tv.setText(DataQueries.getLangText("Set the printer address"));
        btn_confirm.setText(DataQueries.getLangText("Confirm"));
        edit_print_ip.setHint(DataQueries.getLangText("IP"));

        boolean hasConfigIp = AppConfigHolder.getConfig() != null
                && !TextUtils.isEmpty(AppConfigHolder.getConfig().getPrinter_ip());
        if (hasConfigIp) {
            tv_config_ip.setText(AppConfigHolder.getConfig().getPrinter_ip());
        }
        // A stored user IP wins and its saved choice picks the radio; else the config IP when
        // there is one, else the typed field.
        if (!StringUtils.isEmpty(UserPrefs.getPrintIp())) {
            usePrintIp = UserPrefs.isPrintSelect();
            edit_print_ip.setText(UserPrefs.getPrintIp());
            edit_print_ip.setSelection(UserPrefs.getPrintIp().length());
        } else {
            usePrintIp = !hasConfigIp;
        }
        showSelection();
    }

    /** Draws the radio icons for the current choice. */
    private void showSelection() {
        iv_print_ip.setImageResource(usePrintIp ? R.drawable.ic_radio_selected : R.drawable.ic_radio_unselected);
        iv_config_ip.setImageResource(usePrintIp ? R.drawable.ic_radio_unselected : R.drawable.ic_radio_selected);
    }

    /** Focuses the IP field and opens the keyboard. */
    @OnClick(R.id.edit_print_ip)
    void focusable() {
        ViewHelper.setEditFocus(edit_print_ip);
        ViewHelper.showKeyboard(getContext(), edit_print_ip);
    }

    /** Selects the typed IP. */
    @OnClick(R.id.iv_print_ip)
    void printIp() {
        usePrintIp = true;
        showSelection();
    }

    /** Selects the configured IP. */
    @OnClick(R.id.iv_config_ip)
    void configIp() {
        usePrintIp = false;
        showSelection();
    }

    /** Checks the chosen address (IPv4), stores it and the choice, and closes the dialog. */
    @OnClick(R.id.btn_confirm)
    void btnConfirm() {
        String ip = usePrintIp ? edit_print_ip.getText().toString().trim() : tv_config_ip.getText().toString().trim();
        if (TextUtils.isEmpty(ip)) {
            ToastUtils.showToast(DataQueries.getLangText("Set the printer address"));
            return;
        }
        Pattern pattern = Pattern.compile("^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.+"
                + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.+"
                + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.+"
                + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$");
        if (!pattern.matcher(ip).matches()) {
            ToastUtils.showToast(DataQueries.getLangText("IP address error"));
            return;
        }
        if (usePrintIp) {
            UserPrefs.setPrintIp(ip);
        }
        UserPrefs.setPrintSelect(usePrintIp);
        ToastUtils.showToast(DataQueries.getLangText("Save success") + "!");
        dismiss();
    }
}
