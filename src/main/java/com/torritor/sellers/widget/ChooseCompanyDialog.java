/*
 * Non-cancelable dialog offering two company types, wholesale trade and cutting company. onCreate
 * binds the views with ButterKnife, and initViews sets their localized labels and click handlers.
 * Picking a type runs the caller's listener for it with the clicked view and then dismisses; the
 * cancel icon only dismisses.
 */
package com.torritor.sellers.widget;

import com.torritor.sellers.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.lang.DataQueries;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 选择公司类型弹窗
 */
public class ChooseCompanyDialog extends Dialog {

    private String type = "";
    /**
     * Read at click time, not in onCreate, so the setters take effect even after the dialog is
     * shown.
     */
    private View.OnClickListener wholesaleListener, cuttingListener;
    @BindView(R.id.iv_choose_company_cancel)
    ImageView iv_choose_company_cancel;
    @BindView(R.id.tv_choose_company_type_tag)
    TextView tv_choose_company_type_tag;
    @BindView(R.id.tv_wholesale_trade_tag)
    TextView tv_wholesale_trade_tag;
    @BindView(R.id.tv_cutting_company_tag)
    TextView tv_cutting_company_tag;
    private Context context;
    private Unbinder unbinder;

    public ChooseCompanyDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
    }

    private void initViews() {
        // Each label is fetched by key from DataQueries, with the bundled string resource passed
        // alongside the key.
        tv_choose_company_type_tag.setText(DataQueries.getLangValue("select_company_type", context.getResources().getString(R.string.select_company_type)));
        tv_wholesale_trade_tag.setText(DataQueries.getLangValue("wholesale_trade", context.getResources().getString(R.string.wholesale_trade)));
        tv_wholesale_trade_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed: the dialog still dismisses without reporting a
                // choice.
                if (wholesaleListener != null) {
                    wholesaleListener.onClick(v);
                }
                dismissDialog();
            }
        });
        tv_cutting_company_tag.setText(DataQueries.getLangValue("Cutting company", context.getResources().getString(R.string.cutting_company)));
        tv_cutting_company_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cuttingListener != null) {
                    cuttingListener.onClick(v);
                }
                dismissDialog();
            }
        });
        iv_choose_company_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    public ChooseCompanyDialog setCuttingListener(View.OnClickListener cuttingListener) {
        this.cuttingListener = cuttingListener;
        return this;
    }

    public ChooseCompanyDialog setWholesaleListener(View.OnClickListener wholesaleListener) {
        this.wholesaleListener = wholesaleListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_company);
        unbinder = ButterKnife.bind(this);
        // Back presses and outside touches do not close it, so the three bound views are the only
        // ways out.
        setCancelable(false);

        initViews();
    }

    public void dismissDialog() {
        // unbind throws on a second call, so dismissDialog may run at most once per instance;
        // after it the bound view fields are null.
        unbinder.unbind();
        cancel();
    }
}
