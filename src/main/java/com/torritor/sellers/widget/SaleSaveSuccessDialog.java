/*
 * Shows a panel after a sales order is saved. It displays the order number and offers buttons to
 * print, view the list, share or keep adding. It also lets the user pick the language sent with
 * each print request. The constructor picks the starting print language, onCreate binds the views
 * through ButterKnife, and setupViews then fills the labels and wires the clicks. Every action is
 * reported through SaleSaveActionListener. close() unbinds the views before cancelling, and the
 * back key or an outside touch reports onCancel when a listener is set.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torritor.sellers.R;

import app.config.AppConfigHolder;
import app.config.GeneralFlags;
import app.lang.DataQueries;
import app.settings.UserPrefs;
import util.ToastUtils;
import app.util.ViewHelper;

public class SaleSaveSuccessDialog extends Dialog {

    @BindView(R.id.ll_continue_add)
    LinearLayout ll_continue_add;
    @BindView(R.id.tv_continue_add_tag)
    TextView tv_continue_add_tag;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    @BindView(R.id.tv_list_tag)
    TextView tv_list_tag;
    @BindView(R.id.ll_print)
    LinearLayout ll_print;
    @BindView(R.id.tv_print_tag)
    TextView tv_print_tag;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.tv_share_tag)
    TextView tv_share_tag;
    @BindView(R.id.tv_instock_no)
    TextView tv_instock_no;
    @BindView(R.id.tv_save_success_tag)
    TextView tv_save_success_tag;
    @BindView(R.id.tv_language)
    TextView tv_language;
    @BindView(R.id.tv_express)
    TextView tv_express;
    @BindView(R.id.tv_road_order)
    TextView tv_road_order;
    @BindView(R.id.tv_ticket)
    TextView tv_ticket;

    @BindView(R.id.tv_cmr)
    TextView tv_cmr;

    @BindView(R.id.ll_select_language)
    View ll_select_language;

    /**
     * Order number shown in tv_instock_no. setupViews reads it only once, so setOrderNo must be
     * called before the dialog is first shown.
     */
    private String orderNo;
    /**
     * Language code passed with every print callback. It starts from the config and is replaced by
     * whichever of the five picker choices the user taps.
     */
    private String printLang = "";
    private Context context;
    /**
     * Set in onCreate, and close() depends on it, so close() must not run before onCreate has set
     * it.
     */
    private Unbinder unbinder;
    /**
     * Only ever assigned here, so outside touches always take the cancel check in onTouchEvent.
     */
    private boolean cancelOnOutsideTouch = true;
    /**
     * Receives each action. Most paths skip the call when this is null.
     */
    private SaleSaveActionListener listener;

    public SaleSaveSuccessDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
        // A configured value of "system" defers to the language stored in UserPrefs. Any other
        // value is used directly as the code. A null value leaves printLang null, which
        // updateLanguageLabel shows as a blank label.
        if ("system".equals(AppConfigHolder.getConfig().getSale_print_lang()))
            printLang = UserPrefs.getLangSet2();
        else
            printLang = AppConfigHolder.getConfig().getSale_print_lang();
    }

    /**
     * Runs once from onCreate, after binding, so every view field is set. It reads orderNo and the
     * config flags at that moment, so later changes to them do not refresh the dialog.
     */
    private void setupViews() {
        tv_save_success_tag.setText(DataQueries.getLangText("Saved successfully"));
        tv_print_tag.setText(DataQueries.getLangText("SalesOrder"));
        tv_list_tag.setText(DataQueries.getLangText("List"));
        tv_share_tag.setText(DataQueries.getLangText("wechat"));
        tv_express.setText(DataQueries.getLangText("stickerList"));
        tv_road_order.setText(DataQueries.getLangText("waybill"));
        tv_ticket.setText(DataQueries.getLangText("invoice"));
        tv_cmr.setText("CMR");

        tv_continue_add_tag.setText(DataQueries.getLangText("Continue to add") + " >>");
        tv_instock_no.setText(orderNo);
        // Waybill printing is shown only when its general flag is on. The invoice and CMR entries
        // share one condition: both the invoice sale module and the CMR print switch must be on.
        ViewHelper.setVisibleOrGone(tv_road_order, GeneralFlags.isShowPrintWaybill());
        ViewHelper.setVisibleOrGone(tv_ticket, AppConfigHolder.getConfig().isIs_open_invoice_sale_module() && AppConfigHolder.getConfig().isIs_show_print_cmr());
        ViewHelper.setVisibleOrGone(tv_cmr, AppConfigHolder.getConfig().isIs_open_invoice_sale_module() && AppConfigHolder.getConfig().isIs_show_print_cmr());

        // Shows the starting language's name and keeps the picker hidden until rl_language is
        // tapped.
        updateLanguageLabel();

        // The CMR and invoice entries only show a toast asking for the invoice to be generated on
        // the PC. They never reach the listener.
        tv_cmr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast(DataQueries.getLangText("pleaseGenerateAnInvoiceOnThePC"));
            }
        });

        tv_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast(DataQueries.getLangText("pleaseGenerateAnInvoiceOnThePC"));
            }
        });

        // Print leaves the dialog open, so the user can print again or switch language first. The
        // print type is always "sale" here.
        ll_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPrintClick(view, "sale", printLang);
                }
            }
        });

        // List and continue-add close the dialog after notifying the listener, even when no
        // listener is set. Share, like print, leaves the dialog open.
        ll_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onListClick(view);
                }
                close();
            }
        });

        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onShareClick(view);
                }
            }
        });

        ll_continue_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onContinueAddClick(view);
                }

                close();
            }
        });
    }

    /**
     * Unbinds first so the view fields are cleared before cancel(). The binder's unbind throws on
     * a second call, so close() must run at most once per creation.
     */
    public void close() {
        unbinder.unbind();
        cancel();
    }

    public SaleSaveSuccessDialog setListener(SaleSaveActionListener listener) {
        this.listener = listener;
        return this;
    }

    public SaleSaveSuccessDialog setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    /**
     * Callbacks for the dialog's actions. onCancel comes only from the back key or an outside
     * touch. onPrintClick carries the print type ("sale", "express" or "road") and the chosen
     * language code.
     */
    public interface SaleSaveActionListener {
        void onListClick(View v);

        void onContinueAddClick(View v);

        void onCancel();

        void onShareClick(View v);

        void onPrintClick(View v, String printType, String lang);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_sale_save_success);
        unbinder = ButterKnife.bind(this);
        setCancelable(true);

        setupViews();

        // Consumes the back key in every case. With a listener it reports onCancel and closes the
        // dialog; without one the press is swallowed and the dialog stays open.
        setOnKeyListener(new OnKeyListener() {
            public boolean onKey(DialogInterface dialog,
                                 int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (listener != null) {
                        listener.onCancel();
                        close();
                    }

                    return true;
                }

                return false;
            }
        });
    }

    /*
     * 点击消失
     */
    private boolean isOutsideTouch(Context context, MotionEvent event) {
        // Coordinates are relative to the dialog window, so a touch counts as outside only when it
        // lies beyond the decor view's bounds by more than the window touch slop. For example,
        // with a 600-pixel-wide decor view and a slop of 16, x = 617 is outside and x = 610 is
        // not.
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop)) || (y > (decorView.getHeight() + slop));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An outside touch closes the dialog only when a listener is set. The event is passed to
        // the base Dialog either way.
        if (cancelOnOutsideTouch && isOutsideTouch(getContext(), event)) {
            if (listener != null) {
                listener.onCancel();
                close();
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * The view binder attaches this handler to both views. The view id picks "express" for the
     * sticker list and "road" for the waybill.
     */
    @OnClick({R.id.tv_express, R.id.tv_road_order})
    void printType(View view) {
        switch (view.getId()) {
            case R.id.tv_express:
                listener.onPrintClick(view, "express", printLang);
                break;
            case R.id.tv_road_order:
                listener.onPrintClick(view, "road", printLang);
                break;

            default:
                break;
        }
    }

    /**
     * Only opens the picker. Choosing a language hides it again through updateLanguageLabel.
     */
    @OnClick(R.id.rl_language)
    void selectedLanguage() {
        ll_select_language.setVisibility(View.VISIBLE);
    }

    /**
     * Maps the current code to its display name. An empty or null code, or any code other than the
     * five listed, leaves the label blank. It also hides the picker, which is how each choice
     * closes it.
     */
    private void updateLanguageLabel() {
        String language = "";
        if (!TextUtils.isEmpty(printLang)) {
            switch (printLang) {
                case "en":
                    language = "English";
                    break;
                case "es":
                    language = "Espa\u00f1ol";
                    break;
                case "cn":
                    language = "\u4e2d\u6587";
                    break;
                case "it":
                    language = "Italiano";
                    break;
                case "de":
                    language = "Deutsch";
                    break;

                default:
                    break;
            }
        }

        tv_language.setText(language);
        ll_select_language.setVisibility(View.GONE);
    }

    /**
     * Each picker choice replaces printLang for later print clicks and refreshes the label.
     */
    @OnClick(R.id.tv_language_en)
    void changeToEn() {
        printLang = "en";
        updateLanguageLabel();
    }

    @OnClick(R.id.tv_language_sp)
    void changeToSp() {
        // The Spanish choice stores the code "es" even though its view id ends in "sp".
        printLang = "es";
        updateLanguageLabel();
    }

    @OnClick(R.id.tv_language_cn)
    void changeToCn() {
        printLang = "cn";
        updateLanguageLabel();
    }

    @OnClick(R.id.tv_language_it)
    void changeToIt() {
        printLang = "it";
        updateLanguageLabel();
    }

    @OnClick(R.id.tv_language_de)
    void changeToDe() {
        printLang = "de";
        updateLanguageLabel();
    }
}
