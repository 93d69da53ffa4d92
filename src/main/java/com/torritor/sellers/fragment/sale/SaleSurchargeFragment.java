/*
 * Shows an additional-fee form inside a sale-editing screen, with a title bar holding cancel and
 * confirm, a fee-type picker and an amount field. A SurchargePresenter built in initData takes the
 * currency id, product amount and product count from the fragment arguments, then loads the
 * surcharge options. Tapping the fee-type row builds a ListPopupWindow from
 * presenter.getDataList(). The tapped position picks the matching entry of
 * presenter.getSurcharges() and hands it back to the presenter. Confirm goes to
 * presenter.submit(). Cancel only calls setUnClick(false) on the hosting SaleEditActivity or
 * SaleEditActivity2.
 */
package com.torritor.sellers.fragment.sale;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity2;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.sale.SaleSurcharge;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.presenter.SurchargePresenter;
import app.util.ClickFilter;
import app.util.InputFilters;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.List;

public class SaleSurchargeFragment extends BaseFragment {

    @BindView(R.id.rl_sale_new_surcharge)
    RelativeLayout rl_sale_new_surcharge;

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_title_left)
    TextView tv_title_left;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;

    @BindView(R.id.ll_fee_type)
    LinearLayout ll_fee_type;
    @BindView(R.id.tv_fee_type_tag)
    TextView tv_fee_type_tag;
    @BindView(R.id.rl_fee_type)
    RelativeLayout rl_fee_type;

    @BindView(R.id.tv_fee_type)
    TextView tv_fee_type;

    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    @BindView(R.id.tv_money_tag)
    TextView tv_money_tag;
    @BindView(R.id.rl_money)
    RelativeLayout rl_money;
    @BindView(R.id.et_money)
    EditText et_money;


    /**
     * Created in initData, and the click handlers below all dereference it, so they assume
     * initData has already run.
     */
    private SurchargePresenter presenter;
    /**
     * Replaced by a new instance on every fee-type tap, so its WRAP_CONTENT size from initView is
     * not kept.
     */
    private ListPopupWindow feeTypePopup;
    private ArrayAdapter feeTypeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_surcharge;
    }

    @OnClick(R.id.tv_title_left)
    void cancel() {
        // Any other host activity gets no call, so cancel then does nothing.
        if (getActivity() instanceof SaleEditActivity) {
            ((SaleEditActivity) getActivity()).setUnClick(false);
        } else if (getActivity() instanceof SaleEditActivity2) {
            ((SaleEditActivity2) getActivity()).setUnClick(false);
        }
    }

    @OnClick(R.id.tv_title_right)
    void confirm() {
        // When ClickFilter reports a repeated tap, submit is skipped, on top of the debouncing the
        // view binding already applies.
        if (ClickFilter.isDoubleClick())return;
        presenter.submit();
    }


    @Override
    protected void initData() {
        presenter = new SurchargePresenter(this);
        // Without arguments the presenter gets no currency, amount or count, and loadSurcharges is
        // never called.
        if (this.getArguments() != null) {
            presenter.setCurrencyId(this.getArguments().getString("currency_id"));
            presenter.setProductMoney(this.getArguments().getString("product_money"));
            presenter.setProductNum(this.getArguments().getString("product_num"));
            presenter.loadSurcharges();
        }
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        initLabels();
        // Bounds the amount input to the range 0 to Float.MAX_VALUE; the last argument is the app
        // config's money length, parsed to an int.
        InputFilters.setMaxNumFilter(et_money, 0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
        // Creating the popup here means dismissFeeTypePopup has a non-null instance even before
        // any fee type has been picked.
        feeTypePopup = new ListPopupWindow(context);
        feeTypePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        feeTypePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void dismissFeeTypePopup() {
        // Only a popup that is showing gets dismissed, so calling this with nothing open has no
        // effect.
        if (feeTypePopup.isShowing()) {
            feeTypePopup.dismiss();
        }
    }

    public String getMoney() {
        // Trimmed, so input made only of spaces comes back as an empty string.
        return et_money.getText().toString().trim();
    }

    public void initLabels() {
        tv_title_tag.setText(DataQueries.getLangText("additional_fee"));
        tv_title_right.setText(DataQueries.getLangText("Confirm"));
        tv_title_left.setText(DataQueries.getLangText("Cancel"));
        tv_fee_type_tag.setText(DataQueries.getLangText("fee_type"));
        tv_money_tag.setText(DataQueries.getLangText("Sum"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.rl_fee_type)
    void selectFeeType() {
        // The adapter is filled from getDataList(), but its positions index this list, so both
        // lists must hold matching entries in the same order and count.
        final List surcharges = presenter.getSurcharges();
        setupFeeTypePopup(rl_fee_type, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SaleSurcharge surcharge = (SaleSurcharge) surcharges.get(position);
                presenter.setSelectSurcharge(surcharge);
                // setData runs after the selection is stored, so it sees the newly chosen
                // surcharge, and the popup closes only afterwards.
                presenter.setData();
                dismissFeeTypePopup();
            }
        });
    }

    private void setupFeeTypePopup(View anchor, AdapterView.OnItemClickListener itemClickListener) {
        // A fresh popup and adapter on each tap picks up whatever getDataList() returns at that
        // moment.
        feeTypePopup = new ListPopupWindow(context);
        feeTypeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, presenter.getDataList());
        feeTypePopup.setAdapter(feeTypeAdapter);
        feeTypePopup.setOnItemClickListener(itemClickListener);
        feeTypePopup.setAnchorView(anchor);
        showFeeTypePopup();
    }

    private void showFeeTypePopup() {
        // With no anchor set, the popup is never shown.
        if (feeTypePopup.getAnchorView() != null) {
            View v = feeTypePopup.getAnchorView();
            int[] location = new int[2];
            v.getLocationInWindow(location);
            int listHeight = ViewHelper.calcListHeight(feeTypePopup.getListView(), feeTypeAdapter);
            // Limit the popup to the space left below the anchor
            int popHeight = ScreenUtils.getScreenHeight() - location[1] - rl_fee_type.getHeight() * 2;
            // For example, on a 1920 px screen with the row's top at 1200 and a row height of 120,
            // popHeight is 1920 − 1200 − 240 = 480. A 600 px list is then cut to 480, while a 300
            // px list keeps 300.
            feeTypePopup.setHeight(listHeight >= popHeight ? popHeight : listHeight);
            feeTypePopup.show();
        }
    }

    public void setFeeType(String feeType) {
        tv_fee_type.setText(feeType);
    }

    public void setMoney(String money) {
        // The value goes through StringUtils.formatMoney, so the field shows the formatted text
        // rather than the raw string.
        et_money.setText(StringUtils.formatMoney(money));
    }
}
