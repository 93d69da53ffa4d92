/*
 * Shows one tab of a receivables or payables detail list: a paged RecyclerView of entries grouped
 * under floating date headers, with a bottom bar of totals. initData reads the fragment arguments
 * (type, url, from, fromDate, toDate), builds the adapter and header decoration, creates
 * ByProductPresenter with this fragment and requests the first page. Pull-to-refresh and load-more
 * both go through that presenter, while reload, loadData and refreshByReconciliation let the host
 * re-query with the current or a new date range. The public setters such as setDataList,
 * setBottomData and the open...Info methods are what the presenter, given this fragment, can
 * drive. Any method that reads byProductPresenter without a null check must not run before
 * initData has created it.
 */
package com.torritor.sellers.fragment.collect;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.clothAndAccessory.ClothInfoActivity;
import com.torritor.sellers.activity.collect.ReconciliationActivity;
import com.torritor.sellers.activity.sale.SaleInfoActivity;
import com.torritor.sellers.activity.storage.StorageInfoActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.collect.ShouldCollectDetailBean;
import com.torritor.sellers.bean.collect.ShouldCollectDetailResp;
import com.torritor.sellers.recyclerview.FloatingItemDecoration;
import com.torritor.sellers.recyclerview.adapter.ByProductAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.collect.ByProductPresenter;
import app.config.AccessoryClothPermissions;
import app.config.GeneralFlags;
import app.config.FeatureFlags;
import app.config.ListPermissions;
import app.config.ProductionOrderRetrieveFlags;
import app.lang.DataQueries;
import layout.LayoutManagerFactory;
import app.util.ActivityNavigator;
import app.util.DateUtils;
import app.util.DimensionUtils;
import util.StringUtils;
import app.util.ViewHelper;

public class ByProductFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Wrapped by headerFooterAdapter, so the RecyclerView never sees this adapter directly; item
     * positions passed to its click listener index its own data list.
     */
    private ByProductAdapter byProductAdapter;
    /**
     * Created in initData after the click listener is registered; the listener reads this field
     * only when a click happens, by which time it is set.
     */
    private ByProductPresenter byProductPresenter;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;

    
    @BindView(R.id.ll_discount)
    View ll_discount;
    @BindView(R.id.tv_should_collect)
    TextView tv_should_collect;
    @BindView(R.id.tv_should_collect_money)
    TextView tv_should_collect_money;
    
    @BindView(R.id.tv_collected_tag)
    TextView tv_collected_tag;
    @BindView(R.id.tv_have_collected_money)
    TextView tv_have_collected_money;
    
    @BindView(R.id.tv_own_tag)
    TextView tv_own_tag;
    @BindView(R.id.tv_owe_money)
    TextView tv_owe_money;
    
    @BindView(R.id.tv_discount_money)
    TextView tv_discount_money;
    @BindView(R.id.tv_discount_tag)
    TextView tv_discount_tag;
    /**
     * Draws the sticky date titles; its keys are replaced on every setDataList call.
     */
    private FloatingItemDecoration floatingDecoration;
    private RecyclerAdapterWithHF headerFooterAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_byproduct;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        tv_should_collect.setText(DataQueries.getLangText("Receivables"));
        tv_discount_tag.setText(DataQueries.getLangText("discount"));
        tv_collected_tag.setText(DataQueries.getLangText("Received payment"));
        tv_own_tag.setText(DataQueries.getLangText("Arrears"));

        // getArguments() must be non-null here; "from" equal to "payment" relabels the first two
        // totals as payable/paid instead of receivable/received.
        String from = getArguments().getString("from");
        if ("payment".equals(from)) {
            tv_should_collect.setText(DataQueries.getLangText("Payable"));
            tv_collected_tag.setText(DataQueries.getLangText("Paid"));
        }
    }

    @Override
    protected void initData() {
        String mode = getArguments().getString("type");
        String url = getArguments().getString("url");
        String from = getArguments().getString("from");

        // "should" adds the income_type -1 filter and "collected" the income_type 1 filter; any
        // other type leaves the url unchanged.
        if ("should".equals(mode)) {
            url += "/income_type/-1";
        } else if ("collected".equals(mode)) {
            url += "/income_type/1";
        }

        mRecyclerView.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(context));
        byProductAdapter = new ByProductAdapter(context);
        byProductAdapter.setFrom(from);
        byProductAdapter.setEventClick(new ByProductAdapter.ClickListener() {
            @Override
            public void onSaleOrderClick(int position) {
                if(GeneralFlags.canSaleOrderIndex()) {
                    // The position is cast to ShouldCollectDetailBean, so the adapter's list must
                    // hold only that type.
                    byProductPresenter.loadSaleView(((ShouldCollectDetailBean) byProductAdapter.getDataList().get(position)).getObject_id());
                }
            }

            @Override
            public void onPurchaseOrderClick(String objectId) {
                if (FeatureFlags.indexAllowedForType())
                    byProductPresenter.loadStorageView(objectId);
            }

            @Override
            public void onAccessoryReceiptClick(String objectId) {
                if (AccessoryClothPermissions.canAnyAccessoryOperation()) {
                    byProductPresenter.loadInstockView(objectId, "accessory", "stock_in");
                }
            }

            @Override
            public void onProcessOrderClick(String operateType, boolean isAll, String objectId) {
                // Codes "1" to "5" map to cut, machining, dyed, stamp and hot, each behind its own
                // permission; any other code does nothing, and a null code throws because a string
                // switch calls hashCode.
                switch (operateType) {
                    case "1":
                        if (ProductionOrderRetrieveFlags.canCutIndex()) {
                            byProductPresenter.loadProcessView(objectId, isAll, "cut");
                        }
                        break;
                    case "2":
                        if (ProductionOrderRetrieveFlags.canMachiningIndex()) {
                            byProductPresenter.loadProcessView(objectId, isAll, "machining");
                        }
                        break;
                    case "3":
                        if (ProductionOrderRetrieveFlags.canDyedIndex()) {
                            byProductPresenter.loadProcessView(objectId, isAll, "dyed");
                        }
                        break;
                    case "4":
                        if (ProductionOrderRetrieveFlags.canStampIndex()) {
                            byProductPresenter.loadProcessView(objectId, isAll, "stamp");
                        }

                        break;
                    case "5":
                        if (ProductionOrderRetrieveFlags.canHotIndex()) {
                            byProductPresenter.loadProcessView(objectId, isAll, "hot");
                        }
                        break;
                }
            }

            @Override
            public void onFabricReceiptClick(String objectId) {
                if (AccessoryClothPermissions.canAnyClothOperation()) {
                    byProductPresenter.loadInstockView(objectId, "cloth", "stock_in");
                }
            }


        });
        // Header/footer wrapper from the pull-to-refresh library, needed so its load-more footer
        // can attach to the list.
        headerFooterAdapter = new RecyclerAdapterWithHF(byProductAdapter);
        mRecyclerView.setAdapter(headerFooterAdapter);

        floatingDecoration = new FloatingItemDecoration(context, this.getResources().getColor(R.color.text_color), 0.0F, 0.0F);
        // Each floating date title is 28 dp tall.
        floatingDecoration.setmTitleHeight(DimensionUtils.dpToPx(28.0F));
        mRecyclerView.addItemDecoration(floatingDecoration);

        byProductPresenter = new ByProductPresenter(this);
        byProductPresenter.setUrl(url, from);
        byProductPresenter.setFrom_date(getArguments().getString("fromDate", ""));
        byProductPresenter.setTo_date(getArguments().getString("toDate", ""));
        // First page is requested here, so data starts loading as soon as the view is set up.
        byProductPresenter.loadMore();

        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setRefreshEnable(true);
        refresh_layout.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frameLayout) {
                // Load-more may have been switched off once the last page arrived; a full refresh
                // turns it back on before resetting paging and loading from the start.
                refresh_layout.setLoadMoreEnable(true);
                byProductPresenter.reset();
                byProductPresenter.loadMore();
            }
        });

        initListeners();
    }

    private void initListeners() {
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // refreshComplete right after the request ends any header animation still running.
                byProductPresenter.loadMore();
                refresh_layout.refreshComplete();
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

    /**
     * Returns false only when initData has not yet created the presenter. With requestNow false it
     * always reloads; with requestNow true it reloads only if the host is ReconciliationActivity
     * and its range differs from the presenter's, so repeated calls with an unchanged range send
     * no request.
     */
    public boolean refreshByReconciliation(boolean requestNow) {
        if (byProductPresenter == null) {
            return false;
        }
        if (!requestNow) {
            reload();
            return true;
        }
        if (getActivity() instanceof ReconciliationActivity) {
            String fromDate = ((ReconciliationActivity) getActivity()).getFromDate();
            String toDate = ((ReconciliationActivity) getActivity()).getToDate();
            // The host's dates must be non-null, since equals is called on them.
            if (!fromDate.equals(getFromDate()) || !toDate.equals(getToDate())) {
                setFromDate(fromDate);
                setToDate(toDate);
                reload();
            }
        }

        return true;
    }

    /**
     * Restores the empty state: discount row hidden and the other three totals shown as the
     * currency symbol plus formatted zero.
     */
    public void resetMoneyView() {
        String currency_id = getArguments().getString("currency_id");
        String currencySymbol = StringUtils.getCurrencySymbol(currency_id);

        ViewHelper.setVisible(ll_discount, false);

        String zeroMoney = StringUtils.formatMoney("0");
        tv_discount_money.setText(currencySymbol + zeroMoney);
        tv_owe_money.setText(currencySymbol + zeroMoney);
        tv_should_collect_money.setText(currencySymbol + zeroMoney);
        tv_have_collected_money.setText(currencySymbol + zeroMoney);
    }


    /**
     * Reads from the presenter, so it throws if called before initData.
     */
    public String getFromDate() {
        return byProductPresenter.getFromDate();
    }

    public String getToDate() {
        return byProductPresenter.getToDate();
    }

    /**
     * The id is stored under "fromMode" and mode under "tabMode"; the detail screen opens in
     * "view" mode.
     */
    public void openClothInfo(String id, String mode) {
        Bundle bundle = new Bundle();
        bundle.putString("tabMode", mode);
        bundle.putString("fromMode", id);
        bundle.putString("mode", "view");
        ActivityNavigator.startActivityWithExtras(context, ClothInfoActivity.class, bundle);
        // The loading indicator is hidden 200 ms after the activity is launched; tv_collected_tag
        // is only used as a handle to post on the main thread.
        tv_collected_tag.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();

            }
        }, 200);
    }

    public void openStorageInfo() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", false);
        ActivityNavigator.startActivityWithExtras(context, StorageInfoActivity.class, bundle);

        tv_collected_tag.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 200);
    }

    public void openSaleInfo() {
        ActivityNavigator.startActivity(context, SaleInfoActivity.class);
        refresh_layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 200);
    }

    public void reload() {
        loadData(true);
    }

    /**
     * Leaves the bar untouched if the arguments or the totals are missing.
     */
    public void setBottomData(ShouldCollectDetailResp.ListBeanX.AllTotalBean bean) {
        if (getArguments() == null || bean == null) {
            return;
        }
        String currency_id = getArguments().getString("currency_id");
        String size = StringUtils.getCurrencySymbol(currency_id);

        double discount = bean.getDiscount_money();
        // An exact zero discount hides the discount row; any other value shows it with its display
        // string.
        if (discount == 0) {
            ViewHelper.setVisible(ll_discount, false);
        } else {
            ViewHelper.setVisible(ll_discount, true);
            tv_discount_money.setText(size + bean.getDml_discount_money());
        }
        tv_owe_money.setText(size + bean.getDml_money());
        tv_should_collect_money.setText(size + bean.getDml_original_money());
        tv_have_collected_money.setText(size + bean.getDml_have_paid());
    }


    /**
     * Rebuilds the floating header keys from the first ten characters of each paid date, then
     * hands the whole list to the adapter. Every paid_date must be non-null and at least ten
     * characters long, or substring throws.
     */
    public void setDataList(ArrayList<ShouldCollectDetailBean> list, boolean need_force_load_all) {
        Map<Integer, String> key_index = new HashMap<>();
        Set<String> set = new LinkedHashSet<>();
        for (ShouldCollectDetailBean bean : list) {
            set.add(bean.getPaid_date().substring(0, 10));
        }

        List<String> date = new ArrayList<>();
        for (ShouldCollectDetailBean bean : list) {
            date.add(bean.getPaid_date().substring(0, 10));
        }

        // key each distinct date by the position of its first item in the list
        int i = 0;
        // Each key is the running sum of the counts of earlier distinct dates, which equals the
        // date's first position only when items of one date are adjacent. Example: dates A, A, B,
        // C, C give keys 0→A, 2→B, 3→C.
        for (String old_date : set) {
            int count = 0;
            for (int j = 0; j < date.size(); j++) {
                if (date.get(j).equals(old_date)) {
                    // Removing matches and stepping j back keeps the scan from skipping the
                    // element that shifts into slot j.
                    date.remove(j);
                    j--;
                    count++;
                }
            }

            // The date text is kept as-is for the Chinese number format, otherwise reformatted by
            // DateUtils.
            if (ListPermissions.digitalFormatChinese()) {
                key_index.put(i, old_date);
            } else {
                String new_date = DateUtils.formatDate(old_date, null);

                key_index.put(i, new_date);
            }
            i += count;
        }
        setKey(key_index);

        byProductAdapter.setPaymentLoadAll(need_force_load_all);
        byProductAdapter.setDataList(list);
        // Cache size equals the item count, so every item view is kept rather than rebound; an
        // empty list sets the cache to zero.
        mRecyclerView.setItemViewCacheSize(list.size());

    }

    public void setFromDate(String fromDate) {
        byProductPresenter.setFrom_date(fromDate);
    }

    public void setKey(Map<Integer, String> key_list) {
        floatingDecoration.setKeys(key_list);
    }

    public void setStartLoadMore() {
        refresh_layout.setLoadingMore(true);
    }

    public void setStopLoadMore() {
        // Closes both the refresh header and the load-more footer.
        refresh_layout.refreshComplete();
        refresh_layout.setLoadingMore(false);

    }

    public void setToDate(String toDate) {
        byProductPresenter.setTo_date(toDate);
    }

    /**
     * Does nothing before initData; otherwise re-enables load-more, resets paging and passes reset
     * to fetchPage.
     */
    public void loadData(boolean reset) {
        if (byProductPresenter != null) {
            refresh_layout.setLoadMoreEnable(true);
            byProductPresenter.reset();
            byProductPresenter.fetchPage(reset);
        }
    }

    public void stopRefresh() {
        // Ends the running pull-to-refresh (closes the header).
        refresh_layout.autoRefresh();
    }


}
