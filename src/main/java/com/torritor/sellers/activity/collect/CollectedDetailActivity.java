/*
 * Shows one receipt or payment record as a header of name, company, currency, date, amounts,
 * exchange rate, discount and notice, above a list of the lines it settles. initData passes the
 * "response" string extra to CollectedDetailPresenter. setData fills the header from one record,
 * and setDataList feeds the list adapter. Tapping a list line asks the presenter to load the
 * linked document chosen by the line's object type. openSaleInfo, openStorageInfo and
 * openClothInfo each start a detail screen and then schedule refreshAfterOpen.
 */
package com.torritor.sellers.activity.collect;

import com.torritor.sellers.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.activity.clothAndAccessory.ClothInfoActivity;
import com.torritor.sellers.activity.sale.SaleInfoActivity;
import com.torritor.sellers.activity.storage.StorageInfoActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.collect.CollectedDetailBean;
import com.torritor.sellers.bean.collect.CollectedDetailResp;
import com.torritor.sellers.recyclerview.adapter.CollectedDetailAdapter;

import java.util.List;

import app.config.GeneralFlags;
import app.lang.DataQueries;
import app.collect.CollectedDetailPresenter;
import layout.LayoutManagerFactory;
import com.jaeger.library.StatusBarUtil;
import app.util.ActivityNavigator;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ValueParser;

public class CollectedDetailActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_client_name)
    TextView tv_client_name;
    @BindView(R.id.tv_client_name_tag)
    TextView tv_client_name_tag;

    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_company_name_tag)
    TextView tv_company_name_tag;

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_date_tag)
    TextView tv_date_tag;

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_money_tag)
    TextView tv_money_tag;

    @BindView(R.id.tv_rate)
    TextView tv_rate;
    /**
     * Bound to the layout id tv_rate_tag3, not tv_rate_tag, so renaming either the id or the field
     * means updating the binding as well.
     */
    @BindView(R.id.tv_rate_tag3)
    TextView tv_rate_tag;

    @BindView(R.id.tv_money2)
    TextView tv_money2;
    @BindView(R.id.tv_money2_tag)
    TextView tv_money2_tag;

    @BindView(R.id.ll_discount_money)
    LinearLayout ll_discount_money;
    @BindView(R.id.iv_discount_money_line)
    ImageView iv_discount_money_line;
    @BindView(R.id.tv_discount_money)
    TextView tv_discount_money;
    @BindView(R.id.tv_discount_money_tag)
    TextView tv_discount_money_tag;

    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.tv_notice_tag)
    TextView tv_notice_tag;

    /**
     * Bound to the id ll_rate2; setData always shows or hides it together with ll_convet_money,
     * depending on the exchange rate.
     */
    @BindView(R.id.ll_rate2)
    View ll_rate;
    @BindView(R.id.ll_convet_money)
    View ll_convet_money;
    @BindView(R.id.ll_company)
    View ll_company;

    @BindView(R.id.ll_currency)
    View ll_currency;
    @BindView(R.id.tv_currency_name_tag)
    TextView tv_currency_name_tag;
    @BindView(R.id.tv_currency_name)
    TextView tv_currency_name;
    private CollectedDetailAdapter adapter;
    private CollectedDetailPresenter presenter;

    /**
     * Holds the "from" extra. Only the value "payment" changes anything: it switches the title and
     * the name label to payment wording.
     */
    private String fromMode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collected_detail;
    }

    @Override
    protected void initData() {
        // The presenter is created even when the intent has no extras, so list taps can still
        // reach it; without extras nothing is loaded and the header keeps its layout defaults.
        presenter = new CollectedDetailPresenter(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            String response = getIntent().getExtras().getString("response");
            fromMode = getIntent().getExtras().getString("from");
            // Both this block and initLabels write title_tv and tv_client_name_tag, so the text
            // that stays on screen comes from whichever of the two methods runs last.
            if ("payment".equals(fromMode)) {
                title_tv.setText(DataQueries.getLangText("Paid details"));
                tv_client_name_tag.setText(DataQueries.getLangText("Manufacturer"));
            }
            // The extra is handed over unparsed; Bundle.getString gives null when the "response"
            // key is absent.
            presenter.showCollectedDetail(response);
        }
    }

    @Override
    protected void initLabels() {
        title_tv.setText(DataQueries.getLangText("Receipt details"));
        tv_client_name_tag.setText(DataQueries.getLangText("Customer name"));
        tv_company_name_tag.setText(DataQueries.getLangText("Corporate name"));
        tv_currency_name_tag.setText(DataQueries.getLangText("Currency name"));
        tv_date_tag.setText(DataQueries.getLangText("date"));
        tv_money_tag.setText(DataQueries.getLangText("Sum"));
        tv_rate_tag.setText(DataQueries.getLangText("Exchange rate"));
        tv_money2_tag.setText(DataQueries.getLangText("Converted amount"));
        tv_discount_money_tag.setText(DataQueries.getLangValue("Discount amount", ""));
        tv_notice_tag.setText(DataQueries.getLangText("notice"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.app_main), 0);
        // Turning off nested scrolling stops the list from scrolling on its own, so an outer
        // scrolling parent moves it together with the header.
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        // The adapter exists only after initView, so setDataList must not be called before it.
        adapter = new CollectedDetailAdapter(this);
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new CollectedDetailAdapter.CollectedDetailClickListener() {
            @Override
            public void onDetailSelected(CollectedDetailBean bean) {
                // object_type decides which presenter loader runs, and object_id is the key passed
                // to that loader.
                String type = bean.getObject_type();
                String code = bean.getObject_id();
                // The presenter is assigned in initData, so this check covers a tap that arrives
                // before it exists.
                if (presenter != null) {
                    // open the source document of the tapped line according to its object type
                    if ("120".equals(type) || "121".equals(type) || "122".equals(type) || "140".equals(type) || "141".equals(type)) {
                        presenter.loadSaleDetail(code);
                    } else if ("320".equals(type) || "220".equals(type)) {
                        presenter.loadStorageDetail(code);
                    } else if ("240".equals(type)) {
                        // These two type codes both open the in-stock detail and differ only in
                        // the "cloth" or "accessory" argument.
                        presenter.loadInstockDetail(code, "cloth", "stock_in");
                    } else if ("260".equals(type)) {
                        presenter.loadInstockDetail(code, "accessory", "stock_in");
                    } else if ("103".equals(type) || "203".equals(type) || "303".equals(type) || "123".equals(type) || "130".equals(type)) {

                    } else if ("221".equals(type)) {

                    }
                }
            }
        });
    }


    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
    }

    /**
     * Fills the header from one record and toggles the optional rows. The rate rows are left
     * untouched when the rate is empty.
     */
    public void setData(CollectedDetailResp.RsBeanX.RsBean rsBean) {
        // The factory name wins when present; otherwise the client name is shown. With factory "A"
        // and client "B", the view shows "A".
        if (!StringUtils.isEmpty(rsBean.getFactory_name())) {
            tv_client_name.setText(rsBean.getFactory_name());
        } else {
            tv_client_name.setText(rsBean.getClient_name());
        }
        // The company row appears only while GeneralFlags.isShowManyBasic() is true, and is hidden
        // otherwise.
        if (GeneralFlags.isShowManyBasic()) {
            ll_company.setVisibility(View.VISIBLE);
            tv_company_name.setText(rsBean.getBasic_name());
        } else {
            ll_company.setVisibility(View.GONE);
        }

        tv_currency_name.setText(rsBean.getCurrency_no());
        tv_date.setText(rsBean.getFmd_paid_date());
        // Replaces a full-width yen sign on the bean with the standard yen sign. The amount views
        // below take their symbols from other getters.
        if (rsBean.getCurrency_symbol().equals("￥")) {
            rsBean.setCurrency_symbol("¥");
        }
        // The original amount uses the before-conversion symbol, while the converted and discount
        // amounts use the symbol looked up from currency_no.
        tv_money.setText(rsBean.getDml_befor_money() + " " + rsBean.getBefore_currency_symbol());
        if (!TextUtils.isEmpty(rsBean.getBefor_rate())) {
            // The rate is compared exactly with 1.0. "1" or "1.00" hides both rate rows, while
            // "6.5" shows the formatted rate and the converted amount.
            if (ValueParser.toDouble(rsBean.getBefor_rate()) != 1.0) {
                ll_convet_money.setVisibility(View.VISIBLE);
                ll_rate.setVisibility(View.VISIBLE);
                tv_rate.setText(StringUtils.formatAmount(rsBean.getBefor_rate()));
                tv_money2.setText(rsBean.getDml_money() + " " + StringUtils.getCurrencySymbol(rsBean.getCurrency_no()));
            } else {
                ll_convet_money.setVisibility(View.GONE);
                ll_rate.setVisibility(View.GONE);
            }
        }
        // A null comment becomes an empty string, so the notice view is cleared rather than left
        // with old text.
        tv_notice.setText(StringUtils.nullToEmpty(rsBean.getComments()));
        String dml_account_money = rsBean.getDml_account_money();
        if (!StringUtils.isEmpty(dml_account_money)) {
            // The discount row and its divider line appear only for a positive amount. "12.5"
            // shows "12.5" plus the currency symbol, while "0", a negative value or an empty value
            // hides both.
            if (ValueParser.toFloat(dml_account_money) > 0) {
                ll_discount_money.setVisibility(View.VISIBLE);
                iv_discount_money_line.setVisibility(View.VISIBLE);
                tv_discount_money.setText(rsBean.getDml_account_money() + " " + StringUtils.getCurrencySymbol(rsBean.getCurrency_no()));
            } else {
                ll_discount_money.setVisibility(View.GONE);
                iv_discount_money_line.setVisibility(View.GONE);
            }
        } else {
            ll_discount_money.setVisibility(View.GONE);
            iv_discount_money_line.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the list rows through the adapter created in initView.
     */
    public void setDataList(List<CollectedDetailBean> detailBeans) {
        adapter.setDataList(detailBeans);
    }

    public void openSaleInfo() {
        ActivityNavigator.startActivity(context, SaleInfoActivity.class);
        // postDelayed on a view runs the refresh on the UI thread 200 ms after the new activity is
        // requested.
        tv_client_name.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshAfterOpen();
            }
        }, 200);
    }

    public void openStorageInfo() {
        Bundle bundle = new Bundle();
        // The storage screen is started with isPrint set to false.
        bundle.putBoolean("isPrint", false);
        ActivityNavigator.startActivityWithExtras(context, StorageInfoActivity.class, bundle);
        tv_client_name.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshAfterOpen();
            }
        }, 200);
    }

    /**
     * Note the crossing: the type argument goes into "tabMode" and the mode argument into
     * "fromMode". The screen always opens in "view" mode.
     */
    public void openClothInfo(String mode, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("tabMode", type);
        bundle.putString("fromMode", mode);
        bundle.putString("mode", "view");
        ActivityNavigator.startActivityWithExtras(context, ClothInfoActivity.class, bundle);
        tv_client_name.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshAfterOpen();
            }
        }, 200);
    }
}
