/*
 * Shows the orders for one product as a refreshable, pageable list under translated column labels.
 * initView builds the adapter and the pull-to-refresh handler, and initData then creates the
 * OrderListPresenter with the product_id argument and starts the first load. Because initData uses
 * adapter, initView has to run first. setDataList, setLoadMoreEnable, setStopLoadMore and
 * openOrderInfo are public entry points for results, and the presenter receives this fragment when
 * it is built. setDataList flattens grouped rows into one list and installs load-more listeners on
 * the first page; a date range change resets the presenter and reloads.
 */
package com.torritor.sellers.fragment.product;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OrderListPresenter;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.order.OrderInfoActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.order.orderList.OrderListData;
import com.torritor.sellers.bean.order.orderList.OrderListDataTime;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.adapter.order.OrderListFragmentAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import listener.OnItemClickListener;

import app.util.ActivityNavigator;
import app.util.ValueParser;

public class OrderListFragment extends BaseFragment {
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.rl_order_refresh)
    RefreshLayout rl_order_refresh;

    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_wait_send)
    TextView tv_wait_send;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private RecyclerAdapterWithHF hfAdapter;
    private OrderListFragmentAdapter adapter;
    private OrderListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initData() {
        rl_order_refresh.setLoadMoreEnable(true);
        rl_order_refresh.setRefreshEnable(true);
        presenter = new OrderListPresenter(this);
        // The id comes in as a string argument and is parsed to long, so a fragment created
        // without arguments fails here.
        presenter.setProduct_id(ValueParser.toLong(getArguments().getString("product_id")));
        presenter.loadList();

        // The item is cast to OrderListData, which holds because setDataList passes the adapter
        // nothing else.
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                presenter.viewOrder(((OrderListData) adapter.getDataList().get(position)).getId());
            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initLabels();
        // initLoadMore casts this manager back to LinearLayoutManager, so replacing it with
        // another kind would fail there.
        rv_order_list.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(context));
        adapter = new OrderListFragmentAdapter(context);
        // The RecyclerView is given the wrapper, while item data and clicks stay on the inner
        // adapter.
        hfAdapter = new RecyclerAdapterWithHF(adapter);
        initRefresh();
        rv_order_list.setAdapter(hfAdapter);
    }

    private void initLabels() {
        tv_price.setText(DataQueries.translate("Unit Price") );
        tv_quantity.setText(DataQueries.translate("ordered_quantity") );
        tv_money.setText(DataQueries.translate("Sum") );
        tv_wait_send.setText(DataQueries.translate("unshipped_qty"));
        tv_no_data.setText(DataQueries.translate("no_data"));
    }



    /**
     * Clearing the scroll listeners first means each first-page call replaces the endless scroll
     * listener instead of adding another.
     */
    private void initLoadMore() {

        rv_order_list.clearOnScrollListeners();
        rl_order_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadList();
                rl_order_refresh.refreshComplete();
                rl_order_refresh.scrollBy(0, -1);
            }

        });

        // Load more has two triggers, the refresh layout's own callback and this scroll listener,
        // and both call presenter.loadList().
        rv_order_list.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) rv_order_list.getLayoutManager()) {
            @Override
            public void onScrollChanged(int fdx, int fdy, int scrollY) {

            }

            @Override
            public void onLoadMore() {
                presenter.loadList();
            }
        });
    }

    private void initRefresh() {

        rl_order_refresh.setRefreshEnable(true);
        rl_order_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // Paging is reset before loading, and load more is switched back on in case
                // setLoadMoreEnable(false) turned it off at the end of the data.
                presenter.resetList();
                presenter.loadList();
                rl_order_refresh.setLoadMoreEnable(true);
                rl_order_refresh.autoRefresh();
            }

        });
    }

    public void clearOnScroll() {
        rv_order_list.clearOnScrollListeners();
    }

    public String getProductId() {
        return presenter.getFromDate();
    }

    /**
     * A new range always restarts from an empty list: the dates are set first so that resetList
     * and loadList use them.
     */
    public void setDateRange(String from,String to) {
        presenter.setFrom_date(from);
        presenter.setTo_date(to);
        presenter.resetList();
        presenter.loadList();
    }

    /**
     * The loading dialog is closed 200 ms after OrderInfoActivity is started, posted through the
     * refresh layout's handler on the UI thread.
     */
    public void openOrderInfo() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", false);
        ActivityNavigator.startActivityWithExtras(context, OrderInfoActivity.class, bundle);
        rl_order_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
            }
        }, 200);
    }

    /**
     * Rows from each group are appended in order. For example, groups with 2 and 3 products give a
     * list of 5 rows. The no-data label checks the groups rather than the rows, so groups that
     * have no products leave it hidden.
     */
    public void setDataList(List<OrderListDataTime> dataTimeList, boolean isFirst) {
        List<OrderListData> leadDataList = new ArrayList<>();
        for(OrderListDataTime dataTime : dataTimeList) {
            for (OrderListData ldata:dataTime.getProducs() ) {
                leadDataList.add(ldata);
            }
        }
        adapter.setListData(leadDataList);
        if (isFirst) {
            // The load-more listeners are installed only once the first page has arrived, and the
            // scroll back to the top is delayed 300 ms.
            initLoadMore();
            rv_order_list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rv_order_list.scrollToPosition(0);
                }
            }, 300);
        }
        if (dataTimeList.isEmpty()) {
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            tv_no_data.setVisibility(View.GONE);
        }
    }

    public void setLoadMoreEnable(boolean enable){
        rl_order_refresh.setLoadMoreEnable(enable);
    }

    //停止数据加载
    public void setStopLoadMore(){
        // Ends both the pull-to-refresh and the load-more states so that neither indicator keeps
        // spinning.
        rl_order_refresh.refreshComplete();
        rl_order_refresh.loadMoreComplete(false);
    }

}
