/*
 * Shows unsettled collection or payment records as a list grouped under floating date titles, with
 * money totals in a footer. initContent reads the URL and date range from the arguments into an
 * UnsettlementPresenter created with this fragment. It then builds the adapter, the header/footer
 * wrapper and the date decoration, and requests the first page. The "from" argument selects the
 * receivable or payable wording and which totals fill the footer, and typeCode, cut from the URL,
 * chooses among the total fields. Pull-to-refresh, the layout's load-more and an end-of-list
 * scroll listener all call the same presenter. Public methods such as setDataList and
 * setBottomData take the loaded rows and totals.
 */
package com.torritor.sellers.fragment.collect;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.clothAndAccessory.ClothInfoActivity;
import com.torritor.sellers.activity.collect.ReconciliationActivity;
import com.torritor.sellers.activity.factory.FactoryInfoActivity;
import com.torritor.sellers.activity.sale.SaleInfoActivity;
import com.torritor.sellers.activity.storage.StorageInfoActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.collect.ShouldCollectDetailBean;
import com.torritor.sellers.bean.collect.ShouldCollectDetailResp;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.FloatingItemDecoration;
import com.torritor.sellers.recyclerview.adapter.UnsettlementAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import app.collect.UnsettlementPresenter;
import app.config.ListPermissions;
import app.config.ProductionOrderRetrieveFlags;
import app.lang.DataQueries;
import layout.LayoutManagerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.ActivityNavigator;
import app.util.DateUtils;
import app.util.DecimalMath;
import app.util.DimensionUtils;
import util.StringUtils;
import app.util.ViewHelper;

/**
 * 未结算明细列表
 */
@SuppressLint("SetTextI18n")
public class UnsettlementFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.tv_discount_tag)
    TextView tv_discount_tag;
    @BindView(R.id.tv_collected_tag)
    TextView tv_collected_tag;
    @BindView(R.id.tv_own_tag)
    TextView tv_own_tag;
    @BindView(R.id.tv_should_collect)
    TextView tv_should_collect;
    @BindView(R.id.tv_owe_money)
    TextView tv_owe_money;
    @BindView(R.id.tv_should_collect_money)
    TextView tv_should_collect_money;
    @BindView(R.id.tv_have_collected_money)
    TextView tv_have_collected_money;
    @BindView(R.id.tv_discount_money)
    TextView tv_discount_money;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.ll_discount)
    LinearLayout ll_discount;

    /**
     * The single character after "/type/" in the URL. It stays empty when there is no URL, and
     * then none of the typeCode comparisons in setBottomData match.
     */
    private String typeCode = "";
    private String url;

    /**
     * Draws a date title above each day's first row; its keys map adapter positions to title text,
     * and setDataList replaces them.
     */
    private FloatingItemDecoration itemDecoration;
    private UnsettlementAdapter adapter;
    private RecyclerAdapterWithHF hfAdapter;
    private UnsettlementPresenter presenter;
    /**
     * Mode taken from the "from" argument. Only "collect" and "payment" get their own handling;
     * any other value keeps the default labels and skips both footer branches.
     */
    private String from;

    private void setLabels() {
        tv_should_collect.setText(DataQueries.getLangText("Receivables"));
        tv_discount_tag.setText(DataQueries.getLangText("discount"));
        tv_collected_tag.setText(DataQueries.getLangText("Received payment"));
        tv_own_tag.setText(DataQueries.getLangText("Arrears"));
        tv_no_data.setText(DataQueries.getLangText("no_data"));
        // Labels are first set to the receivable wording and overwritten only in payment mode, so
        // a missing or different "from" keeps the receivable labels. This is the only place from
        // is assigned.
        if (getArguments() != null) {
            from = getArguments().getString("from");
            if ("payment".equals(from)) {
                tv_should_collect.setText(DataQueries.getLangText("Payable"));
                tv_collected_tag.setText(DataQueries.getLangText("Paid"));
            }
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setLabels();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unsettlement;
    }

    @Override
    protected void initContent() {
        presenter = new UnsettlementPresenter(this);
        // from is assigned only in setLabels, so the presenter and the adapter get it only if
        // initViews has already run.
        presenter.setFrom(from);
        if (getArguments() != null) {
            url = getArguments().getString("URL");
            String from_date = getArguments().getString("fromDate");
            String to_date = getArguments().getString("toDate");
            presenter.setFrom_date(from_date);
            presenter.setTo_date(to_date);
            // Example: a URL containing "/type/2/" gives the one-character substring starting six
            // characters past the match, which is "2". Only one character is taken, so a two-digit
            // type yields just its first digit.
            if (!StringUtils.isEmpty(url)) {
                // the single character following "/type/" in the URL
                typeCode = url.substring(url.indexOf("/type/") + 6, url.indexOf("/type/") + 7);
            }
            presenter.setUrl(url);
        }

        mRecyclerView.setLayoutManager(LayoutManagerFactory.newLinearLayoutManager(context));
        adapter = new UnsettlementAdapter(context);
        adapter.setFrom(from);
        // The RecyclerView gets the header/footer wrapper, not the inner adapter, so the wrapper
        // adds header and footer slots around the adapter's rows.
        hfAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(hfAdapter);
        itemDecoration = new FloatingItemDecoration(context, getResources().getColor(R.color.list_divider), 0.0F, 0.0F);
        // Each date title is 28 dp tall, converted to pixels for the current screen.
        itemDecoration.setmTitleHeight(DimensionUtils.dpToPx(28.0F));
        itemDecoration.setBackgroundColor(context.getResources().getColor(R.color.bg_decoration));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter.setEventClick(new UnsettlementAdapter.UnsettlementEventListener() {
            @Override
            public void onFabricReceiptClick(String object_id) {
                presenter.loadInstockView(object_id, "cloth");
            }

            @Override
            public void onPurchaseOrderClick(String object_id) {
                presenter.loadStorageView(object_id);
            }

            @Override
            public void onAccessoryReceiptClick(String object_id) {
                presenter.loadInstockView(object_id, "accessory");
            }

            @Override
            public void onProcessClick(String production_type, boolean is_invoice, String invoice_id) {
                // Production types "1" to "5" open the cut, machining, dyed, stamp and hot views,
                // each only when its ProductionOrderRetrieveFlags check passes. Any other type, or
                // a type without permission, does nothing.
                switch (production_type) {
                    case "1":
                        if (ProductionOrderRetrieveFlags.canCutIndex()) {
                            presenter.loadProcessView(invoice_id, is_invoice, "cut");
                        }
                        break;
                    case "2":
                        if (ProductionOrderRetrieveFlags.canMachiningIndex()) {
                            presenter.loadProcessView(invoice_id, is_invoice, "machining");
                        }
                        break;
                    case "3":
                        if (ProductionOrderRetrieveFlags.canDyedIndex()) {
                            presenter.loadProcessView(invoice_id, is_invoice, "dyed");
                        }
                        break;
                    case "4":
                        if (ProductionOrderRetrieveFlags.canStampIndex()) {
                            presenter.loadProcessView(invoice_id, is_invoice, "stamp");
                        }
                        break;
                    case "5":
                        if (ProductionOrderRetrieveFlags.canHotIndex()) {
                            presenter.loadProcessView(invoice_id, is_invoice, "hot");
                        }
                        break;
                }
            }

            @Override
            public void onPositionClick(int position) {
                // position indexes the adapter's own list directly, and that row's object_id
                // chooses the sale to load.
                presenter.loadSaleView(((ShouldCollectDetailBean) adapter.getShouldCollectList().get(position)).getObject_id());
            }
        });
        // The first page is requested only after the adapter and its click handler are in place.
        presenter.loadMore();
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setRefreshEnable(true);
        setupListeners();
    }

    public void setFromDate(String fromDate) {
        presenter.setFrom_date(fromDate);
    }

    public void setToDate(String toDate) {
        presenter.setTo_date(toDate);
    }

    /**
     * Replaces the list and builds the date-title keys. Each paid_date needs at least ten
     * characters, and its first ten form the day. The set keeps the distinct days in first-seen
     * order. Each day's key is the number of rows counted for the days before it, so keys match
     * list indices when rows of one day are adjacent. Example: days A, A, B give keys {0: A, 2:
     * B}.
     */
    public void setDataList(ArrayList<ShouldCollectDetailBean> shouldCollectList, boolean is_byProduct) {
        int position = 0;
        Map<Integer, String> keys = new HashMap<>();
        Set<String> set = new LinkedHashSet<>();
        for (ShouldCollectDetailBean bean : shouldCollectList) {
            set.add(bean.getPaid_date().substring(0, 10));
        }
        List<String> listDate = new ArrayList<>();
        for (ShouldCollectDetailBean bean : shouldCollectList) {
            listDate.add(bean.getPaid_date().substring(0, 10));
        }
        String temp;
        for (String s : set) {
            int count = 0;
            temp = s;
            int i = 0;
            while (i < listDate.size()) {
                if (listDate.get(i).equals(temp)) { // 元素相同
                    count++; // 重复次数加1
                    // Removing the match shrinks the list, so i is stepped back to re-test the
                    // element that moved into this index. Later days therefore scan fewer entries.
                    listDate.remove(i);
                    i--;
                }
                i++;
            }
            // With the Chinese digit format the raw ten-character day becomes the title; otherwise
            // the day is passed through DateUtils.formatDate with null as the second argument.
            if (ListPermissions.digitalFormatChinese()) {
                keys.put(position, temp);
            } else {
                String modifyDate = DateUtils.formatDate(temp, null);
                keys.put(position, modifyDate);
            }
            position = position + count;
        }
        setKey(keys);
        adapter.setByProduct(is_byProduct);
        adapter.setDataList(shouldCollectList);
        // The view cache is as large as the row count, so rows scrolled off screen keep their
        // views instead of being rebound.
        mRecyclerView.setItemViewCacheSize(shouldCollectList.size());
    }

    public void setKey(Map<Integer, String> keys) {
        itemDecoration.setKeys(keys);
    }

    /**
     * Load-more is re-enabled first; then refresh resets the presenter and loadMore fetches again.
     * syncDatesAndReload calls this after setting new dates.
     */
    public void reloadData() {
        refresh_layout.setLoadMoreEnable(true);
        presenter.refresh();
        presenter.loadMore();
    }

    /**
     * 刷新数据
     */
    public void refreshData(boolean isFresh){
        // presenter exists only after initContent, so calls that arrive earlier do nothing.
        if (presenter != null){
            presenter.refresh();
            presenter.fetchPage(isFresh);
        }
    }

    public void setupListeners() {
        refresh_layout.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                presenter.refresh();
                presenter.loadMore();
            }
        });
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Both load-more paths run only while presenter.isAddSuccess() is true, so no new
                // page is requested while that flag is false.
                if (presenter.isAddSuccess()) {
                    presenter.loadMore();
                    refresh_layout.finishLoadMore();
                    mRecyclerView.scrollBy(0, -1);
                }
            }
        });


        // The cast requires LayoutManagerFactory.newLinearLayoutManager to return a
        // LinearLayoutManager or a subclass; otherwise setupListeners throws ClassCastException.
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) mRecyclerView.getLayoutManager()) {
            @Override
            public void onScrollChanged(int firstVisibleItem, int visibleItemCount,
                                        int totalItemCount) {
            }

            @Override
            public void onLoadMore() {
                if (presenter.isAddSuccess()) {
                    // Reaching the end of the list calls fetchPage(false), not the loadMore used
                    // by the pull-up path.
                    presenter.fetchPage(false);
                }
            }
        });
    }

    public void setStartLoadMore() {
        refresh_layout.setLoadingMore(true);
    }

    public void setStopLoadMore() {
        refresh_layout.finishLoadMore();
        refresh_layout.setLoadingMore(false);
    }

    /**
     * Reads currency_id from the arguments with no null check, so the fragment must have
     * arguments. Hides the discount row and puts the symbol followed by formatMoney("0") in the
     * discount field and all three amount fields.
     */
    public void resetAmounts() {
        String symbol = StringUtils.getCurrencySymbol(getArguments().getString("currency_id"));
        ViewHelper.setVisibleOrGone(ll_discount, false);
        String zeroMoney = StringUtils.formatMoney("0");
        tv_discount_money.setText(symbol + zeroMoney);
        tv_owe_money.setText(symbol + zeroMoney);
        tv_should_collect_money.setText(symbol + zeroMoney);
        tv_have_collected_money.setText(symbol + zeroMoney);
    }

    /**
     * Fills the footer totals and returns early when there are no arguments or no totals. The
     * discount row appears only when getDiscount_money() is non-zero, and it then shows the dml
     * discount text.
     */
    public void setBottomData(ShouldCollectDetailResp.ListBeanX.AllTotalBean allTotalBean, boolean is_byProduct) {
        if (getArguments() == null) return;
        if (allTotalBean == null) return;
        String symbol = StringUtils.getCurrencySymbol(getArguments().getString("currency_id"));
        if (allTotalBean.getDiscount_money() == 0) {
            ViewHelper.setVisibleOrGone(ll_discount, false);
        } else {
            ViewHelper.setVisibleOrGone(ll_discount, true);
            tv_discount_money.setText(symbol + allTotalBean.getDml_discount_money());
        }

        // Collect mode: type "1" with no start date shows need_paid as owed. Type "2" or "4", or
        // any start date, shows money. Any other type with no start date leaves the owed field
        // unchanged. Receivable and received always show original money and have_paid.
        if ("collect".equals(from)) {
            if ("1".equals(typeCode) && TextUtils.isEmpty(presenter.getFromDate())) {
                tv_owe_money.setText(symbol + allTotalBean.getDml_need_paid());

            } else if ("2".equals(typeCode) || "4".equals(typeCode) || !TextUtils.isEmpty(presenter.getFromDate())) {
                tv_owe_money.setText(symbol + allTotalBean.getDml_money());
            }
            tv_should_collect_money.setText(symbol + allTotalBean.getDml_original_money());
            tv_have_collected_money.setText(symbol + allTotalBean.getDml_have_paid());
        } else if ("payment".equals(from)) {
            // Payment mode always shows money as owed. Types other than "1", "3" and "4" leave the
            // payable and paid fields unchanged.
            tv_owe_money.setText(symbol + allTotalBean.getDml_money());
            if ("1".equals(typeCode)) {
                tv_should_collect_money.setText(symbol + allTotalBean.getDml_need_paid());
                // Paid here is use_paid minus the discount, then formatted. For example, use_paid
                // 100 and discount 20 show the symbol followed by the formatted 80.
                tv_have_collected_money.setText(symbol + StringUtils.formatMoney(DecimalMath.subtract(allTotalBean.getDml_use_paid(), allTotalBean.getDml_discount_money())));

                // By-product totals overwrite the two values just set with original money and
                // have_paid.
                if (is_byProduct) {
                    tv_should_collect_money.setText(symbol + allTotalBean.getDml_original_money());
                    tv_have_collected_money.setText(symbol + allTotalBean.getDml_have_paid());
                }
            } else if ("3".equals(typeCode) || "4".equals(typeCode)) {
                tv_should_collect_money.setText(symbol + allTotalBean.getDml_original_money());
                tv_have_collected_money.setText(symbol + allTotalBean.getDml_have_paid());
            }
        }
    }

    /**
     * Starts ClothInfoActivity in view mode on the stock-in tab, with action passed as fromMode. A
     * Runnable posted to refresh_layout's queue dismisses the loading indicator 200 ms later.
     */
    public void openClothInfo(final String action) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", false);
        bundle.putString("tabMode", "stock_in");
        bundle.putString("fromMode", action);
        bundle.putString("mode", "view");
        ActivityNavigator.startActivityWithExtras(context, ClothInfoActivity.class, bundle);
        refresh_layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, 200);
    }

    /**
     * Uses the same 200 ms delayed dismissal as openClothInfo, but passes only isPrint false as an
     * extra.
     */
    public void openStorageInfo() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", false);
        ActivityNavigator.startActivityWithExtras(context, StorageInfoActivity.class, bundle);
        refresh_layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, 200);
    }

    /**
     * Starts SaleInfoActivity with no extras, then dismisses loading after the same 200 ms delay.
     */
    public void openSaleInfo() {
        ActivityNavigator.startActivity(context, SaleInfoActivity.class);
        refresh_layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, 200);
    }

    public void finishRefresh() {
        // refresh_layout is nulled when the binding is unbound, so after that this method does
        // nothing.
        if (refresh_layout != null) {
            // Ends the running pull-to-refresh (closes the header).
            refresh_layout.autoRefresh();
        }
    }

    /**
     * Copies the date range from the host activity and reloads. Returns false and does nothing if
     * the presenter has not been created. Hosts other than ReconciliationActivity and
     * FactoryInfoActivity set both dates to empty strings.
     */
    public boolean syncDatesAndReload() {

        if (presenter == null) {
            return false;
        }
        String fromDate = "";
        String toDate = "";
        if (getActivity() instanceof ReconciliationActivity) {
            fromDate = ((ReconciliationActivity) getActivity()).getFromDate();
            toDate = ((ReconciliationActivity) getActivity()).getToDate();
        } else if (getActivity() instanceof FactoryInfoActivity) {
            fromDate = ((FactoryInfoActivity) getActivity()).getArrearsFromDate();
            toDate = ((FactoryInfoActivity) getActivity()).getArrearsToDate();
        }
        setFromDate(fromDate);
        setToDate(toDate);
        reloadData();
        return true;
    }

    /**
     * Returns the adapter's list itself, or a new empty list if initContent has not yet created
     * the adapter.
     */
    public List getDataList() {
        if (adapter != null) {
            return adapter.getShouldCollectList();
        }
        return new ArrayList();
    }

    public void setNoDataVisible(boolean noDataVisible) {
        ViewHelper.setVisibleOrGone(tv_no_data, noDataVisible);
    }
}
