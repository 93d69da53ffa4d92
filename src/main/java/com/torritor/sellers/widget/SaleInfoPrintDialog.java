/*
 * Bottom-anchored, full-width dialog offering print types, sharing, edit and delete for a sale
 * order, along with a choice of print language. The language code starts from app config, or from
 * the user setting when config says "system". The language buttons change that code and refresh
 * its label, and a print click passes the view, the code and a type string to the
 * PrintActionListener. onCreate binds views with ButterKnife, then sets each menu row's visibility
 * from flags and sale-order permissions. closeDialog unbinds before cancelling, and onStart binds
 * again on the next show. The click handlers call the listener directly, so it has to be set
 * before the menu is used.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.config.AppConfigHolder;
import app.config.GeneralFlags;
import app.lang.DataQueries;
import app.settings.UserPrefs;
import util.ToastUtils;
import app.util.ViewHelper;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.appconfig.Purview;

import java.util.Objects;

public class SaleInfoPrintDialog extends Dialog{

    /**
     * These two ids are R constants, like the rest, so they follow the generated resource ids.
     */
    @BindView(R.id.tv_print_tag) TextView tv_print_tag;
    @BindView(R.id.tv_express) TextView tv_express;
    @BindView(R.id.ll_road) View ll_road;
    @BindView(R.id.tv_road_order) TextView tv_road_order;
    @BindView(R.id.ll_no_data) View ll_no_data;
    @BindView(R.id.ll_ticket) View ll_ticket;
    @BindView(R.id.tv_ticket) TextView tv_ticket;
    @BindView(R.id.ll_cmr) View ll_cmr;
    @BindView(R.id.tv_cmr) TextView tv_cmr;
    @BindView(R.id.ll_select_language) View ll_select_language;
    @BindView(R.id.tv_whatsapp_tag) TextView tv_whatsapp_tag;
    @BindView(R.id.tv_wechat_tag) TextView tv_wechat_tag;
    @BindView(R.id.tv_sale_order) TextView tv_sale_order;
    @BindView(R.id.tv_language) TextView tv_language;
    @BindView(R.id.ll_no_data2) View ll_no_data2;
    @BindView(R.id.ll_edit_order) View ll_edit_order;
    @BindView(R.id.ll_delete_order) View ll_delete_order;
    @BindView(R.id.ll_no_data3) View ll_no_data3;
    @BindView(R.id.ll_no_data4) View ll_no_data4;
    @BindView(R.id.tv_edit) TextView tv_edit;
    @BindView(R.id.tv_delete) TextView tv_delete;
    @BindView(R.id.ll_no_data5) View ll_no_data5;
    private Context context;
    private Unbinder unbinder;
    /**
     * Language code handed to onPrintType; the label knows es, cn, en, de and it, and any other
     * value shows an empty label.
     */
    private String printLanguage = "";
    private PrintActionListener printActionListener;
    /**
     * Checked in onTouchEvent before a touch outside the window closes the dialog.
     */
    private boolean touchOutsideDismiss = true;
    /**
     * Stays false until setInvoiceGenerated(true); while false, the CMR and invoice rows show a
     * toast instead of printing.
     */
    private boolean invoiceGenerated = false;

    public SaleInfoPrintDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        this.context = context;

        // Comparing with the literal first avoids a null dereference when the configured value is
        // null.
        if ("system".equals(AppConfigHolder.getConfig().getSale_print_lang())) {
            printLanguage = UserPrefs.getLangSet2();
        } else {
            printLanguage = AppConfigHolder.getConfig().getSale_print_lang();
        }
    }

    /**
     * Writes to bound views, so it has to run after ButterKnife.bind; onCreate calls it right
     * after binding.
     */
    private void updateMenuState(){
        tv_edit.setText(DataQueries.getLangText("Edit"));
        tv_delete.setText(DataQueries.getLangText("delete"));
        tv_wechat_tag.setText(DataQueries.getLangText("wechat"));
        tv_whatsapp_tag.setText("WhatsApp");
        tv_print_tag.setText(DataQueries.getLangText("Print"));
        tv_cmr.setText("CMR");
        tv_express.setText(DataQueries.getLangText("stickerList"));
        tv_road_order.setText(DataQueries.getLangText("waybill"));
        tv_ticket.setText(DataQueries.getLangText("invoice"));
        tv_sale_order.setText(DataQueries.getLangText("SalesOrder"));
        ViewHelper.setVisibleOrGone(ll_road,GeneralFlags.isShowPrintWaybill());
        if (!GeneralFlags.isShowPrintWaybill()){
            // INVISIBLE rather than GONE, so the placeholder keeps its space in the layout while
            // the waybill row disappears.
            ll_no_data.setVisibility(View.INVISIBLE);
        }

        Purview purview = AppConfigHolder.getPurview();

        // Permissions are matched by name in the sale-order list: for example, a list holding only
        // "delete" hides the edit row and shows the delete row.
        if (!purview.getSaleOrder().contains("update")){
            ViewHelper.setVisibleOrGone(ll_edit_order,false);
            ll_no_data4.setVisibility(View.INVISIBLE);
        }else {
            ViewHelper.setVisibleOrGone(ll_edit_order,true);
        }
        if (!purview.getSaleOrder().contains("delete")){
            ViewHelper.setVisibleOrGone(ll_delete_order,false);
            ll_no_data5.setVisibility(View.INVISIBLE);
        }else {
            ViewHelper.setVisibleOrGone(ll_delete_order,true);
        }

        // The ticket row and the CMR row use the same condition, so both need the invoice module
        // open and the CMR flag set.
        ViewHelper.setVisibleOrGone(ll_ticket,AppConfigHolder.getConfig().isIs_open_invoice_sale_module() && AppConfigHolder.getConfig().isIs_show_print_cmr());

        ViewHelper.setVisibleOrGone(ll_cmr,AppConfigHolder.getConfig().isIs_open_invoice_sale_module() && AppConfigHolder.getConfig().isIs_show_print_cmr());


        updateLanguageLabel();
    }

    /**
     * Event coordinates are relative to the window, so a touch counts as outside only beyond the
     * decor bounds plus the slop: with a slop of 16 and a width of 1080, x = 1097 is outside and x
     * = 1096 is not.
     */
    private boolean isOutsideTouch(Context context, MotionEvent event) {
        int x = (int)event.getX();
        int y = (int)event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth()+slop))
                || (y > (decorView.getHeight()+slop));
    }

    private void updateLanguageLabel(){
        //es 西班牙，cn 中文，en 英文，de 德语，it 意大利
        String lang = "";
        if (!TextUtils.isEmpty(printLanguage)){
            switch (printLanguage){
                case "es":
                    lang = "Español";
                    break;
                case "cn":
                    lang = "中文";
                    break;
                case "en":
                    lang = "English";
                    break;
                case "de":
                    lang = "Deutsch";
                    break;
                case "it":
                    lang = "Italiano";
                    break;
            }
        }
        tv_language.setText(lang);
        // Every label refresh also closes the language list, so picking a language closes it.
        ll_select_language.setVisibility(View.GONE);
    }

    /**
     * Unbinds before cancelling. onStart binds again when the dialog is shown once more.
     */
    public void closeDialog(){
        // Guards against a second unbind, which ButterKnife's Unbinder rejects with an exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        this.cancel();
    }

    /**
     * Changes only the stored code and its label; the new code takes effect at the next print
     * click.
     */
    @OnClick(R.id.tv_spanish) void changeToSp(){
        printLanguage = "es";
        updateLanguageLabel();
    }
    @OnClick(R.id.tv_chinese) void changeToCn(){
        printLanguage = "cn";
        updateLanguageLabel();
    }

    @OnClick(R.id.ll_delete_order) void deleteOrder(){
        // Called without a null check, so a listener must already be set.
        printActionListener.onDelete();
    }
    public SaleInfoPrintDialog setPrintActionListener(PrintActionListener printActionListener){
        this.printActionListener = printActionListener;
        return this;
    }

    @OnClick(R.id.ll_edit_order) void editOrder(){
        printActionListener.onEdit();
    }
    /**
     * Returns this so it can be chained with setPrintActionListener.
     */
    public SaleInfoPrintDialog setInvoiceGenerated(boolean invoiceGenerated){
        this.invoiceGenerated = invoiceGenerated;
        return this;
    }

    @OnClick(R.id.tv_english) void changeToEn(){
        printLanguage = "en";
        updateLanguageLabel();
    }

    @OnClick(R.id.tv_german) void changeToDe(){
        printLanguage = "de";
        updateLanguageLabel();
    }

    @OnClick(R.id.tv_italian) void changeToIt(){
        printLanguage = "it";
        updateLanguageLabel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_info_print_layout);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Screen metrics give the width used below.
        Objects.requireNonNull(wm).getDefaultDisplay().getMetrics(dm);

        Objects.requireNonNull(getWindow());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Multiplying by 1.0 keeps the full screen width, e.g. 1080 px stays 1080.
        lp.width = (int) (dm.widthPixels * 1.0);
        getWindow().setAttributes(lp);
        // Binding has to follow setContentView so the ids exist, and has to precede
        // updateMenuState, which uses the bound views.
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        updateMenuState();
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key is always consumed, but it closes the dialog only when a listener
                // is set; without one, back does nothing.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (printActionListener != null) {
                        closeDialog();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate binds only on the first show; after closeDialog has unbound, this restores the
        // bindings. Right after onCreate the unbinder is non-null, so nothing is bound twice.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An outside touch closes the dialog only when a listener is set, and the event is still
        // passed on to super.
        if (touchOutsideDismiss && isOutsideTouch(getContext(), event)) {
            if (printActionListener != null) {
                closeDialog();
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Maps the clicked row to a type string: waybill to "road", A4 to "sale", the teal row to
     * "express". CMR and ticket stop early with a toast when no invoice is generated.
     */
    @OnClick({R.id.ll_road, R.id.ll_cmr, R.id.ll_ticket, R.id.ll_print_a4, R.id.ll_print_teal}) void printType(View v){
        String printType = "";
        switch (v.getId()){
            case R.id.ll_road:
                printType = "road";
                break;
            case R.id.ll_print_a4:
                printType = "sale";
                break;
            case R.id.ll_print_teal:
                printType = "express";
                break;
            case R.id.ll_cmr:
                if (!invoiceGenerated) {
                    ToastUtils.showToast(DataQueries.getLangText("pleaseGenerateAnInvoiceOnThePC"));
                    return;
                }
                printType = "cmr";
                break;
            case R.id.ll_ticket:
                if (!invoiceGenerated) {
                    ToastUtils.showToast(DataQueries.getLangText("pleaseGenerateAnInvoiceOnThePC"));
                    return;
                }
                printType = "ticket";
                break;
        }
        printActionListener.onPrintType(v,printLanguage,printType);
    }

    /**
     * Opens the language list; updateLanguageLabel hides it again after a choice.
     */
    @OnClick(R.id.ll_select_lan) void selectedLanguage(){ll_select_language.setVisibility(View.VISIBLE);}
    @OnClick(R.id.ll_wechat_share) void shareWechat(){
        // The platform name is passed as a fixed display string.
        printActionListener.onShare("WeChat");
    }
    @OnClick(R.id.ll_whatsapp_share) void shareWhatsapp(){
        printActionListener.onShare("WhatsApp");
    }

    /**
     * Closes without the listener check that the back key and outside-touch paths apply.
     */
    @OnClick(R.id.bt_back) void toColse(){
        closeDialog();
    }

    public interface PrintActionListener{
        void onPrintType(View v,String lang,String printType);
        void onShare(String platform);
        void onDelete();
        void onEdit();
    }
}
