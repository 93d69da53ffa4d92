/*
 * Bottom dialog for choosing the printer address: two options pick between a typed IP and the
 * address shown in tv_config_ip, and confirm checks the chosen text as an IPv4 address before
 * saving. Tapping an option flips isPrintIpMode and swaps the selected and unselected icons, and
 * tapping the typing row focuses the field and raises the keyboard. A valid address saves the
 * choice to UserPrefs, plus the typed IP in typing mode, shows a success toast and dismisses. An
 * empty or malformed one only shows a toast and leaves the dialog open.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.regex.Pattern;

import com.torritor.sellers.R;

import app.lang.DataQueries;
import app.settings.UserPrefs;
import util.ToastUtils;
import app.util.ViewHelper;

public class ProductionPrintDialog extends Dialog {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_config_ip)
    TextView tv_config_ip;
    @BindView(R.id.tv_print_ip_tag)
    TextView tv_print_ip_tag;
    @BindView(R.id.tv_config_ip_tag)
    TextView tv_config_ip_tag;
    @BindView(R.id.edit_print_ip)
    ClearEditText edit_print_ip;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    @BindView(R.id.iv_print_ip)
    ImageView iv_print_ip;
    @BindView(R.id.iv_config_ip)
    ImageView iv_config_ip;
    @BindView(R.id.ll_print_ip)
    LinearLayout ll_print_ip;
    @BindView(R.id.ll_config_ip)
    LinearLayout ll_config_ip;
    @BindView(R.id.iv_config_ip_line)
    ImageView iv_config_ip_line;
    private Context context;
    private Unbinder unbinder;
    /**
     * Starts false, so the configured option is saved until print_ip is tapped; the icons change
     * only on taps, so their first state comes from the layout.
     */
    private boolean isPrintIpMode;

    public ProductionPrintDialog(@NonNull Context context) {
        super(context, R.style.CustomAlertDialog);
        this.context = context;
    }

    // A touch beyond the window bounds plus the touch slop counts as outside
    private boolean isOutsideTouch(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    private void savePrinterIp() {
        String ip;
        if (isPrintIpMode) {
            ip = edit_print_ip.getText().toString().trim();
        } else {
            ip = tv_config_ip.getText().toString().trim();
        }

        if (TextUtils.isEmpty(ip)) {
            ToastUtils.showToast(DataQueries.getLangText("Set the printer address"));
        } else {
            Pattern pattern = Pattern.compile("^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.+(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.+(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.+(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$");
            if (pattern.matcher(ip).matches()) {
                // Only typing mode stores the address; configured mode saves just the selection
                // flag.
                if (isPrintIpMode) {
                    UserPrefs.setPrintIp(ip);
                }
                UserPrefs.setPrintSelect(isPrintIpMode);

                ToastUtils.showToast(DataQueries.getLangText("Save success") + "!");
                dismissDialog();
            } else {
                ToastUtils.showToast(DataQueries.getLangText("IP address error"));
            }
        }
    }

    @OnClick({R.id.btn_confirm})
    void btnConfirm() {
        savePrinterIp();
    }

    @OnClick(R.id.print_ip)
    void printIp() {
        // Tapping the already selected option does nothing.
        if (!isPrintIpMode) {
            isPrintIpMode = true;
            iv_print_ip.setImageResource(R.mipmap.prod_select);
            iv_config_ip.setImageResource(R.mipmap.prod_unselect);
        }
    }

    @OnClick(R.id.config_ip)
    void configIp() {
        // Switches back to the configured address, mirroring printIp.
        if (isPrintIpMode) {
            isPrintIpMode = false;
            iv_print_ip.setImageResource(R.mipmap.prod_unselect);
            iv_config_ip.setImageResource(R.mipmap.prod_select);
        }
    }

    @OnClick({R.id.edit_print_ip, R.id.ll_print_ip})
    void focusable() {
        ViewHelper.setEditFocus(edit_print_ip);
        ViewHelper.showKeyboard(context, edit_print_ip);
    }

    /**
     * Must run at most once, since unbind throws on a second call and nulls the fields.
     */
    public void dismissDialog() {
        ViewHelper.hideKeyboard(context, edit_print_ip);
        unbinder.unbind();
        this.cancel();
    }

    protected void setupTexts() {
        title_tv.setText(DataQueries.getLangText("Set the printer address"));
        btn_confirm.setText(DataQueries.getLangText("Confirm"));
        edit_print_ip.setHint(DataQueries.getLangText("IP"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_production_print);
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        setupTexts();
    }

    @Override
    public void show() {
        // Layout is set after super.show so it applies to the created window: full width, content
        // height, bottom gravity and no decor padding.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch beyond the window closes the dialog without saving.
        if (isOutsideTouch(getContext(), event)) {
            dismissDialog();
        }
        return super.onTouchEvent(event);
    }
}
