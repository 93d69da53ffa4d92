/*
 * Shows a paged ranking of products that have not sold for a chosen number of days, loads its
 * pages through UnsaleProductPresenter and adds rows on pull-up. The presenter holds the query
 * state (class id and level, quarter, day and page), and the setters and getters here pass through
 * to it. The fragment registers on EventBus in initData and unregisters in onDestroyView, and in
 * between it accepts a sticky category list tagged for this screen. A row click posts the loaded
 * products as a sticky event before opening the detail screen.
 */
package com.torritor.sellers.fragment.analysis.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.analysis.product.ProductAnalysisActivity;
import com.torritor.sellers.activity.analysis.product.ProductDetailAnalysisActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.analysis.manage.LeaderboardBean;
import com.torritor.sellers.data.value.ShrinkValue;
import com.torritor.sellers.data.value.ShrinkValueList;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.recyclerview.adapter.analysis.product.ProductRankAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.lang.DataQueries;
import listener.OnRankItemClickListener;
import presenter.UnsaleProductPresenter;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ProductUnsaleFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.ll_stick)
    View ll_stick;


    @BindView(R.id.tv_saleable_inventory_tag)
    TextView tv_saleable_inventory_tag;

    @BindView(R.id.tv_can_tag)
    TextView tv_can_tag;

    private ProductRankAdapter adapter;
    private UnsaleProductPresenter presenter;
    /**
     * Rows last passed to setDataList; row clicks read from this list, not from the adapter.
     */
    private List dataList;
    /**
     * Category list taken from the sticky event; getShrinkList creates it when it is null.
     */
    private List shrinkList;
    /**
     * Gate for the scroll listener. While false, reaching the end of the list neither turns
     * load-more on nor shows the all-loaded toast.
     */
    private boolean loadMoreEnabled;

    /**
     * Wires paging: pulling past the end asks the presenter for more, and the scroll listener
     * turns load-more back on only when the list is longer than the screen.
     */
    private void setupListeners() {
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more is marked complete and switched off right after the request, so
                // another pull cannot start a second load until the scroll listener turns it on
                // again.
                presenter.loadData();
                refresh_layout.loadMoreComplete();
                refresh_layout.setLoadMoreEnable(false);
                recycler.scrollBy(0, -1);
            }
        });

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!loadMoreEnabled) {
                    return;
                }
                // The cast requires the recycler to use a LinearLayoutManager.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Acts only when the last visible row is the last data row, that is, when the user
                // has reached the end of the list.
                if (manager != null && adapter != null && adapter.getDataList() != null && manager.findLastVisibleItemPosition() == adapter.getDataList().size() - 1) {
                    if (dy > 0) {
                        // Example: with 8 rows all on screen, the first fully visible row is 0, so
                        // load-more stays off and the all-loaded toast shows. With 40 rows
                        // scrolled to the end, the first fully visible row is past 0, so load-more
                        // turns on.
                        if (manager.findFirstCompletelyVisibleItemPosition() != 0) {
                            refresh_layout.setLoadMoreEnable(true);
                        } else {
                            refresh_layout.setLoadMoreEnable(false);
                            ToastUtils.showToast(DataQueries.getLangText("all_data_has_been_loaded"));
                        }

                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_unsale;
    }

    @Override
    protected void initData() {
        // Each run of initData starts from a fresh empty list.
        dataList = new ArrayList();
        presenter = new UnsaleProductPresenter(this);
        if (getArguments() != null) {
            // Arguments without an "unsaleDay" entry give the default "30". With no arguments at
            // all, the presenter keeps its own day.
            presenter.setDay(getArguments().getString("unsaleDay", "30"));
        }
        // The first page is requested before the listeners are wired and before the fragment
        // registers for events.
        presenter.loadData();
        setupListeners();
        // Paired with the unregister call in onDestroyView. An already posted sticky
        // ShrinkValueList is delivered at registration.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setLabels();
        adapter = new ProductRankAdapter(getActivity(), "unsale");
        RecyclerAdapterWithHF adapterWithHF = new RecyclerAdapterWithHF(adapter);
        recycler.setAdapter(adapterWithHF);
        adapter.setListener(new OnRankItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<Product> list = new ArrayList<>();
                // Builds Products from dataList with ids from getId, while the hot ranking uses
                // product_id. The posted list therefore holds every loaded row, not only the rows
                // of a cut.
                for (LeaderboardBean item : (List<LeaderboardBean>) dataList) {
                    Product product = new Product();
                    product.setId(ValueParser.toLong(item.getId()));
                    product.setProduct_no(item.getProduct_no());
                    list.add(product);
                }
                EventBus.getDefault().postSticky(list);
                ProductAnalysisActivity activity = (ProductAnalysisActivity) getActivity();
                String startDate = activity.getStartDate();
                String endDate = activity.getEndDate();
                String quarterId = activity.getContrastWay();
                boolean isLastClassLevel = activity.isLastClassLevel();
                // "productUnsaleAnalysis" is the same type string that setClassLevelList accepts.
                ProductDetailAnalysisActivity.startWithList(activity, startDate, endDate, quarterId, dataList.size() + "", position + "", "productUnsaleAnalysis", isLastClassLevel);
            }
        });
    }

    /**
     * 获取款式分类id
     *
     * @return classId
     */
    public String getClassId() {
        // This getter and the ones below return "" while the presenter is still null, before
        // initData.
        if (presenter == null) return "";
        return presenter.getClassId();
    }

    /**
     * 获取款式分类级别
     *
     * @return classLevel
     */
    public String getClassLevel() {
        if (presenter == null) return "";
        return presenter.getClassLevel();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取款式分类名称
     *
     * @return className
     */
    public String getClassName() {
        if (presenter != null) {
            // Looks up the category name for the presenter's class id. An empty result or a null
            // presenter falls back to the localized "Product Category" text.
            String name = DataQueries.getProductClassName(ValueParser.toLong(presenter.getClassId()));
            return TextUtils.isEmpty(name) ? DataQueries.getLangText("Product Category") : name;
        } else {
            return DataQueries.getLangText("Product Category");
        }
    }

    public String getQuarterId() {
        if (presenter == null) return "";
        return presenter.getQuarterId();
    }

    public List getShrinkList() {
        // Never returns null: an empty list is created on the first call and kept.
        if (shrinkList == null) {
            shrinkList = new ArrayList();
        }
        return shrinkList;
    }

    public String getDay() {
        if (presenter == null) return "";
        return presenter.getDay();
    }

    /**
     * The setters pass straight to the presenter, so calling them before initData throws.
     */
    public void setClassId(String classId) {
        presenter.setClassId(classId);
    }

    public void setClassLevel(String classLevel) {
        presenter.setClassLevel(classLevel);
    }

    /**
     * Sticky subscriber that runs on the main thread. It ignores a null or empty list, and it
     * checks only the first element's type against "productUnsaleAnalysis" before storing the
     * whole list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setClassLevelList(ShrinkValueList shrinkValueList) {
        if (shrinkValueList.getList() == null || shrinkValueList.getList().size() <= 0)
            return;
        if ("productUnsaleAnalysis".equals(shrinkValueList.getList().get(0).getType())) {
            setShrinkList(shrinkValueList.getList());
        }
    }

    public void setDataList(List<LeaderboardBean> dataList) {
        this.dataList = dataList;
        // Replaces the adapter's rows and refreshes them all. There is no isAdded check, so the
        // views must already exist.
        adapter.setDataList(dataList);
        adapter.notifyDataSetChanged();
    }

    public void setQuarterId(String quarterId) {
        presenter.setQuarterId(quarterId);
    }

    public void setShrinkList(List<ShrinkValue> shrinkList) {
        this.shrinkList = shrinkList;
    }

    public void setUnsaleDay(String day) {
        presenter.setDay(day);
    }

    protected void setLabels() {
        tv_saleable_inventory_tag.setText(DataQueries.getLangText("saleable_inventory"));
        tv_can_tag.setText(DataQueries.getLangText("unsold_days"));
        tv_no_data.setText(DataQueries.getLangText("no_data"));
    }

    /**
     * Resets the presenter to page 0 and reloads, scrolling to the top first so that the new first
     * page is seen from its start.
     */
    public void reloadFromFirstPage() {
        recycler.scrollToPosition(0);
        presenter.setNextPage(0);
        presenter.loadData();
    }

    /**
     * Shows the no-data text or the list; the other one is hidden.
     */
    public void showEmptyState(boolean empty) {
        ViewHelper.setVisibleOrGone(tv_no_data, empty);
        ViewHelper.setVisibleOrGone(refresh_layout, !empty);
    }

    /**
     * Sets both the scroll gate and the footer state. With false, reaching the end no longer turns
     * load-more back on.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
        refresh_layout.setLoadMoreEnable(enabled);
    }
}
