/*
 * Shows the detail rows behind a receivable or payable total, with a footer of totals.
 * ShouldCollectDetailPresenter loads pages. The public methods setDataList, setBottomData,
 * clearBottomData and setStopLoadMore take page results and totals, and openSaleInfo,
 * openStorageInfo and openClothInfo open the record behind a clicked row. The from argument
 * chooses collect or payment wording and footer fields, and a one-character type taken from the
 * URL argument chooses which totals fill the footer. Paging starts in initData and continues
 * through the refresh layout's load-more callback until setStopLoadMore turns it off; reload turns
 * it back on and asks the presenter to reset.
 */
package com.torritor.sellers.fragment.collect;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.clothAndAccessory.ClothInfoActivity;
import com.torritor.sellers.activity.sale.SaleInfoActivity;
import com.torritor.sellers.activity.storage.StorageInfoActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.collect.ShouldCollectDetailBean;
import com.torritor.sellers.bean.collect.ShouldCollectDetailResp;
import com.torritor.sellers.recyclerview.adapter.ShouldCollectDetailAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;

import app.lang.DataQueries;
import layout.LayoutManagerFactory;
import app.collect.ShouldCollectDetailPresenter;
import app.util.ActivityNavigator;
import app.util.DecimalMath;
import util.StringUtils;
import app.util.ViewHelper;

/**
 * The lint suppression covers the setText calls that join a currency sign and an amount.
 */
@SuppressLint("SetTextI18n")
public class ShouldCollectDetailFrag extends BaseFragment {
    @BindView(R.id.ll_discount)
    LinearLayout ll_discount;
    @BindView(R.id.tv_should_collect)
    TextView tv_should_collect;
    @BindView(R.id.tv_discount_tag)
    TextView tv_discount_tag;
    @BindView(R.id.tv_collected_tag)
    TextView tv_collected_tag;
    @BindView(R.id.tv_own_tag)
    TextView tv_own_tag;

    @BindView(R.id.tv_discount_money)
    TextView tv_discount_money;
    @BindView(R.id.tv_owe_money)
    TextView tv_owe_money;
    @BindView(R.id.tv_should_collect_money)
    TextView tv_should_collect_money;
    @BindView(R.id.tv_have_collected_money)
    TextView tv_have_collected_money;

    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ShouldCollectDetailAdapter adapter;

    private ShouldCollectDetailPresenter presenter;
    private RecyclerAdapterWithHF headerFooterAdapter;

    /**
     * Starts empty, so every type check in setBottomData fails until initData reads a type from
     * the URL.
     */
    private String currentType = "";
    private String url;
    /**
     * Filled from the from argument in setStaticLabels. Values other than collect or payment leave
     * every footer amount except the discount row unchanged.
     */
    private String from;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_should_collect_detail;
    }

    @Override
    protected void initData() {
        presenter = new ShouldCollectDetailPresenter(this);
        presenter.setFrom(from);
        if (getArguments() != null) {
            url = getArguments().getString("URL");
            // For example, a URL containing /type/2/ gives currentType "2"; at least one character
            // must follow /type/ or substring throws.
            if(!StringUtils.isEmpty(url)){
                // the type is the single character following "/type/" in the URL
                currentType = url.substring(url.indexOf("/type/") + 6, url.indexOf("/type/") + 7);
            }
            presenter.setUrl(url);
        }
        mRecyclerView.setLayoutManager(LayoutManagerFactory.create(context));
        adapter = new ShouldCollectDetailAdapter(context);
        adapter.setFrom(from);
        // The RecyclerView gets the header/footer wrapper, while data and clicks stay on adapter;
        // the positions passed to the click callbacks index adapter's own list.
        headerFooterAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(headerFooterAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        adapter.setEventClick(new ShouldCollectDetailAdapter.DetailClickListener() {
            @Override
            public void onCollectClick(int pos) {
                // Each callback reads the row's object id and sends it to a different presenter
                // loader; the two stock-in callbacks differ only in the cloth or accessory kind.
                presenter.loadSaleView(((ShouldCollectDetailBean) adapter.getDataList().get(pos)).getObject_id());
            }
            @Override
            public void onPayment220Click(int pos) {
                presenter.loadStorageView(((ShouldCollectDetailBean) adapter.getDataList().get(pos)).getObject_id());
            }
            @Override
            public void onPayment240Click(int pos) {
                presenter.loadInstockDetail(((ShouldCollectDetailBean) adapter.getDataList().get(pos)).getObject_id(), "cloth");
            }
            @Override
            public void onPayment260Click(int pos) {
                presenter.loadInstockDetail(((ShouldCollectDetailBean) adapter.getDataList().get(pos)).getObject_id(), "accessory");
            }
        });


        // The first page is requested before load-more is enabled and its listener attached.
        presenter.loadNextPage();
        refresh_layout.setLoadMoreEnable(true);
        setListeners();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setStaticLabels();
    }


    /**
     * 初始化多语言
     */
    private void setStaticLabels() {
        tv_should_collect.setText(DataQueries.lang("Receivables"));
        tv_discount_tag.setText(DataQueries.lang("discount"));
        tv_collected_tag.setText(DataQueries.lang("Received payment"));
        tv_own_tag.setText(DataQueries.lang("Arrears"));

        // In payment mode, two of the four labels just set are replaced with payable wording.
        if (getArguments() != null) {
            from = getArguments().getString("from");
            if ("payment".equals(from)) {
                tv_should_collect.setText(DataQueries.lang("Payable"));
                tv_collected_tag.setText(DataQueries.lang("Paid"));
            }
        }
    }

    /**
     * 设置监听
     */
    private void setListeners() {
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // finishLoadMore is called as soon as the request is issued, not when the page
                // arrives, and the list is then scrolled up by one pixel.
                presenter.loadNextPage();
                refresh_layout.finishLoadMore();
                mRecyclerView.scrollBy(0, -1);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    public void openSaleInfo() {

        ActivityNavigator.startActivity(context, SaleInfoActivity.class);
        // hideLoading runs 200 ms later on the UI thread, posted through the layout, after the new
        // activity has been started; the two other open methods do the same.
        refresh_layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 200);
    }

    public void openStorageInfo() {
        Bundle saleBundle = new Bundle();
        saleBundle.putBoolean("isPrint", false);
        ActivityNavigator.startActivityWithExtras(context, StorageInfoActivity.class, saleBundle);
        refresh_layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 200);
    }


    /**
     * Opens the stock-in detail in view mode.
     */
    public void openClothInfo(String from) {

        Bundle saleBundle = new Bundle();
        saleBundle.putBoolean("isPrint", false);
        // The from parameter shadows the field of the same name and goes into fromMode; it is not
        // the collect or payment mode.
        saleBundle.putString("tabMode", "stock_in");
        saleBundle.putString("fromMode", from);
        saleBundle.putString("mode", "view");
        ActivityNavigator.startActivityWithExtras(context, ClothInfoActivity.class, saleBundle);
        refresh_layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 200);
    }

    public void reload() {
        // Before initData has created the presenter, reload does nothing.
        if (presenter != null) {
            refresh_layout.setLoadMoreEnable(true);
            presenter.reset();
            presenter.loadNextPage();
        }
    }

    public void clearBottomData() {
        // Resets the footer to a formatted zero in every amount and hides the discount row.
        ViewHelper.setVisible(ll_discount, false);

        String s = StringUtils.formatMoney("0");
        tv_discount_money.setText(s);
        tv_owe_money.setText(s);
        tv_should_collect_money.setText(s);
        tv_have_collected_money.setText(s);
    }

    public void setBottomData(ShouldCollectDetailResp.ListBeanX.AllTotalBean listTotalBean) {
        // Without arguments nothing is updated, not even the discount row.
        if (getArguments() != null) {
            String currency_id = getArguments().getString("currency_id");
            String sign = StringUtils.getCurrencySign(currency_id);
            // The numeric discount decides whether the row is shown, while the text displayed
            // comes from the separate dml string.
            if (listTotalBean.getDiscount_money() == 0) {
                ViewHelper.setVisible(ll_discount, false);
            } else {
                ViewHelper.setVisible(ll_discount, true);
                tv_discount_money.setText(sign + listTotalBean.getDml_discount_money());
            }
            // In collect mode, type 1 shows need_paid as arrears, types 2 and 4 show money, and
            // any other type leaves the arrears text as it was.
            if ("collect".equals(from)) {
                if ("1".equals(currentType)) {
                    tv_owe_money.setText(sign + listTotalBean.getDml_need_paid());
                } else if ("2".equals(currentType) || "4".equals(currentType)) {
                    tv_owe_money.setText(sign + listTotalBean.getDml_money());
                }
                tv_should_collect_money.setText(sign + listTotalBean.getDml_original_money());
                tv_have_collected_money.setText(sign + listTotalBean.getDml_have_paid());
            } else if ("payment".equals(from)) {
                // In payment mode, arrears show money for every type. Type 1 derives the paid
                // amount: for example, use-paid 80 plus discount 20 shows the sign and a formatted
                // 100. Types 3 and 4 show have_paid directly, and other types leave both texts
                // unchanged.
                tv_owe_money.setText(sign + listTotalBean.getDml_money());
                if ("1".equals(currentType)) {
                    tv_should_collect_money.setText(sign + listTotalBean.getDml_need_paid());
                    tv_have_collected_money.setText(sign + StringUtils.formatMoney(DecimalMath.add(listTotalBean.getDml_use_paid(), listTotalBean.getDml_discount_money())));
                } else if ("3".equals(currentType) || "4".equals(currentType)) {
                    tv_should_collect_money.setText(sign + listTotalBean.getDml_original_money());
                    tv_have_collected_money.setText(sign + listTotalBean.getDml_have_paid());
                }
            }
        }
    }

    public void setDataList(ArrayList<ShouldCollectDetailBean> list, boolean valid) {
        // list must be non-null. The item view cache is sized to the whole list, so rows scrolled
        // off screen keep their views.
        adapter.setPaymentLoadAll(valid);
        adapter.setDataList(list);
        mRecyclerView.setItemViewCacheSize(list.size());
    }

    /**
     * Stops any running load-more and disables paging until reload enables it again.
     */
    public void setStopLoadMore() {
        refresh_layout.finishLoadMore();
        refresh_layout.setLoadMoreEnable(false);
    }
}
