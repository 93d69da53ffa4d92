/*
 * Shows a generic panel after a record is saved, with the record's title and buttons to print,
 * view the list, share or keep adding. Each action is reported through SaveActionListener. Callers
 * configure the dialog with the chained setters before showing it; onCreate binds the views
 * through ButterKnife, and setupViews applies those settings once. The collect type can relabel
 * the print and list buttons. close() unbinds before cancelling, and the back key or an outside
 * touch reports onCancel when a listener is set.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torritor.sellers.R;

import app.lang.DataQueries;
import app.util.ViewHelper;

public class SaveSuccessDialog extends Dialog {
    @BindView(R.id.ll_print)
    LinearLayout ll_print;
    @BindView(R.id.iv_print)
    ImageView iv_print;
    @BindView(R.id.ll_continue_add)
    LinearLayout ll_continue_add;
    @BindView(R.id.tv_continue_add_tag)
    TextView tv_continue_add_tag;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    @BindView(R.id.iv_list)
    ImageView iv_list;
    @BindView(R.id.tv_list_tag)
    TextView tv_list_tag;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.tv_share_tag)
    TextView tv_share_tag;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_print_tag)
    TextView tv_print_tag;
    @BindView(R.id.tv_save_success_tag)
    TextView tv_save_success_tag;
    @BindView(R.id.iv_print_line)
    ImageView iv_print_line;

    private String orderNo;
    /**
     * Only "otherCollect" changes the layout. Any other value, including null, keeps the default
     * buttons.
     */
    private String collectType;
    private Context context;
    private Unbinder unbinder;
    private boolean cancelOnOutsideTouch = true;
    /**
     * Both flags default to visible. They are applied only in setupViews, so set them before the
     * dialog is first shown.
     */
    private boolean printVisible = true;
    private boolean shareVisible = true;
    private SaveActionListener listener;

    public SaveSuccessDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
    }

    /**
     * Reads orderNo, the visibility flags and collectType once, right after binding in onCreate.
     */
    private void setupViews() {
        tv_save_success_tag.setText(DataQueries.getLangText("Saved successfully"));
        tv_print_tag.setText(DataQueries.getLangText("Print"));
        tv_list_tag.setText(DataQueries.getLangText("List"));
        tv_share_tag.setText(DataQueries.getLangText("wechat"));
        tv_continue_add_tag.setText(DataQueries.getLangText("Continue to add") + " >>");
        tv_title.setText(orderNo);
        // The divider next to the print button hides along with it, so no stray line remains.
        ViewHelper.setVisibleOrGone(ll_print, printVisible);
        ViewHelper.setVisibleOrGone(iv_print_line, printVisible);
        ViewHelper.setVisibleOrGone(ll_share, shareVisible);

        // For "otherCollect", the print slot shows the list icon and text and the list slot shows
        // arrears, but the callbacks stay the same. Tapping the relabelled print slot still calls
        // onPrintClick, and the arrears slot calls onListClick.
        if("otherCollect".equals(collectType)){
            iv_print.setImageResource(R.mipmap.ic_dialog_save_list);
            tv_print_tag.setText(DataQueries.getLangText("List"));
            iv_list.setImageResource(R.mipmap.ic_dialog_save_arrears_list);
            tv_list_tag.setText(DataQueries.getLangText("Arrears"));
        }


        // Print and share leave the dialog open. List and continue-add close it after the
        // callback, even when no listener is set.
        ll_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPrintClick(view);
                }
            }
        });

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
     * Clears the view fields before cancel(). The binder throws on a second unbind, so this should
     * run only once per creation.
     */
    public void close() {
        unbinder.unbind();
        cancel();
    }

    public SaveSuccessDialog setListener(SaveActionListener listener) {
        this.listener = listener;
        return this;
    }

    public SaveSuccessDialog setCollectType(String collectType) {
        this.collectType = collectType;
        return this;
    }

    public SaveSuccessDialog setPrintVisible(boolean printVisible) {
        this.printVisible = printVisible;
        return this;
    }

    public SaveSuccessDialog setShareVisible(boolean shareVisible) {
        this.shareVisible = shareVisible;
        return this;
    }

    public SaveSuccessDialog setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public interface SaveActionListener {
        void onPrintClick(View v);

        void onListClick(View v);

        void onContinueAddClick(View v);

        void onCancel();

        void onShareClick(View v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_save_success);
        unbinder = ButterKnife.bind(this);
        setCancelable(true);

        setupViews();

        // The back key is consumed either way. Without a listener the dialog does not close.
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
        // A point counts as outside only when it lies past the decor view's edge by more than the
        // window touch slop. For example, with a slop of 16, y = -20 is outside and y = -10 is
        // not.
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop)) || (y > (decorView.getHeight() + slop));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Closes the dialog only when a listener is set. The base Dialog still receives the event.
        if (cancelOnOutsideTouch && isOutsideTouch(getContext(), event)) {
            if (listener != null) {
                listener.onCancel();
                close();
            }
        }
        return super.onTouchEvent(event);
    }
}
