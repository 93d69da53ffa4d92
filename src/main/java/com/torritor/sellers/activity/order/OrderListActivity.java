/*
 * Shows a paged list of orders grouped by date, with status tabs, a client search, a filter screen
 * and pull-to-refresh, and hands loading and order actions to an OrderListPresenter2 built with
 * this activity. Tab choices and filter results set the presenter's status and criteria, then
 * reset the list and load it again. Pickers report back through onActivityResult. The needReload
 * flag decides whether onResume reloads after another screen closes: paths that open order screens
 * set it, and the client picker and filter clear it. A sticky bar above the list shows the date of
 * the first visible group and is pushed up as that group scrolls away.
 */
package com.torritor.sellers.activity.order;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OrderListPresenter2;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.activity.production.ProductionInfoActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.order.orderList.OrderListData;
import com.torritor.sellers.bean.order.orderList.OrderListDataDetail;
import com.torritor.sellers.bean.order.orderList.OrderListDataTime;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.adapter.order.OrderListTimeAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import app.settings.UserPrefs;

import java.util.List;

import app.config.ListPermissions;
import app.config.AppConfigHolder;
import app.config.AppSaleFlags;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import layout.LayoutManagerFactory;

import app.util.ViewHelper;
import app.util.ActivityNavigator;
import app.util.DateUtils;
import app.util.DimensionUtils;
import app.util.ClickFilter;
import util.StringUtils;

public class OrderListActivity extends BaseActivity {
    /**
     * Static, so it can be read without an instance; initView sets it true and onDestroy sets it
     * false.
     */
    public static boolean isRunning = false;// 是否运行中

    @BindView(R.id.tv_order_search)
    TextView tv_order_search;
    @BindView(R.id.rl_order_refresh)
    RefreshLayout rl_order_refresh;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.tv_all_tag)
    TextView tv_all_tag;
    @BindView(R.id.tv_num_tag)
    TextView tv_num_tag;
    @BindView(R.id.tv_num2_tag)
    TextView tv_num2_tag;
    @BindView(R.id.tv_money_tag)
    TextView tv_money_tag;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_wait)
    TextView tv_wait;
    @BindView(R.id.tv_unfinish)
    TextView tv_unfinish;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.add_btn)
    ImageButton add_btn;
    @BindView(R.id.view_list_title_bar)
    View view_list_title_bar;
    @BindView(R.id.tv_time_tag)
    TextView tv_time_tag;
    @BindView(R.id.ll_add_product_sticky)
    LinearLayout ll_add_product_sticky;
    /**
     * Holds the grouped rows; the RecyclerView gets it wrapped in headerFooterAdapter, while
     * setStickyTitle and the click handlers read it directly.
     */
    private OrderListTimeAdapter timeAdapter;
    private OrderListPresenter2 orderPresenter;
    private RecyclerAdapterWithHF headerFooterAdapter;

    /**
     * When true, onResume resets and reloads the list. Paths that open order screens set it so
     * changes show on return; the client picker and filter set it false because their results are
     * applied in onActivityResult.
     */
    private boolean needReload = false;
    /**
     * True only while the All tab is the chosen status; passed to the filter screen as "isAll".
     */
    private boolean isAllFilter = true;
    /**
     * Written by the scroll listener from findFirstVisibleItemPosition, which gives -1 when
     * nothing is shown; setStickyTitle clamps it to the data size.
     */
    private int firstVisiblePosition;

    /**
     * Running sum of dt reported by the endless-scroll listener.
     */
    private int scrollOffset;

    //选择客户
    private void selectClient() {
        // Cleared so onResume doesn't reload before the picked client is applied; the CLIENT_CODE
        // branch sets it true again.
        needReload = false;
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "client");
        intent.putExtra("hide_add", "hide_add");
        // Request code CLIENT_CODE is handled in onActivityResult, which applies the picked client as a
        // filter.
        startActivityForResult(intent, RequestCode.CLIENT_CODE);

    }

    //清空 搜索框
    private void clearSearch() {
        tv_order_search.setText("");
    }

    //选中状态 栏
    private void selectStatusTab(final TextView tv, boolean is_normal) {
        // Resets all four tabs to grey, normal weight and no underline, then highlights only tv.
        ViewHelper.setTextColor(tv_all, R.color.text_gray_color70);
        ViewHelper.setTextColor(tv_wait, R.color.text_gray_color70);
        ViewHelper.setTextColor(tv_unfinish, R.color.text_gray_color70);
        ViewHelper.setTextColor(tv_finish, R.color.text_gray_color70);
        tv_all.setTypeface(null);
        tv_wait.setTypeface(null);
        tv_unfinish.setTypeface(null);
        tv_finish.setTypeface(null);
        tv_all.setCompoundDrawables(null, null, null, null);
        tv_wait.setCompoundDrawables(null, null, null, null);
        tv_unfinish.setCompoundDrawables(null, null, null, null);
        tv_finish.setCompoundDrawables(null, null, null, null);
        ViewHelper.setTextColor(tv, R.color.main_blue);
        // The underline width comes from tv.getWidth(), so drawing is posted to run later on the
        // UI thread, after the view has a measured width, not inside this call.
        tv.post(new Runnable() {
            @Override
            public void run() {
                Drawable drawable = getResources().getDrawable(R.drawable.product_underline);
                drawable.setBounds(0, 0, tv.getWidth(), DimensionUtils.dpToPx(1.0F));
                tv.setCompoundDrawables(null, null, null, drawable);
            }
        });

        // Cleared first and set true again only in the tv_all case, so isAllFilter ends true
        // exactly when All is chosen.
        isAllFilter = false;
        setAllBtnSelect(true);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        // Maps the tab to a presenter status: All gives 5 when is_normal is true and -2 otherwise,
        // wait gives 4, finished 2 and unfinished 1. An unknown id keeps the current status but
        // still reloads. onActivityResult maps these same values back to tabs.
        switch (tv.getId()) {
            case R.id.tv_all:
                if (is_normal) {
                    orderPresenter.setStatus(5);
                } else {
                    orderPresenter.setStatus(-2);
                }
                setAllBtnSelect(true);
                isAllFilter = true;
                break;
            case R.id.tv_wait:
                orderPresenter.setStatus(4);
                break;
            case R.id.tv_finish:
                orderPresenter.setStatus(2);
                break;
            case R.id.tv_unfinish:
                orderPresenter.setStatus(1);
                break;
            default:
                break;
        }
        // Every tab change re-enables load-more, drops the current rows and loads from the start
        // with the new status.
        rl_order_refresh.setLoadMoreEnable(true);
        orderPresenter.resetList();
        orderPresenter.loadOrders(true);
    }

    // 通过选择界面返回客户的id或名称
    private void showClientName(long data) {
        // 0 means no client came back; if no company matches the id, the search text is also left
        // as it is.
        if (data != 0) {
            Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(data)).unique();
            if (company != null) {
                tv_order_search.setText(StringUtils.toDisplayText(company.getComp_name()));
            }
        }
    }

    //全部按钮 状态
    private void setAllBtnSelect(boolean is_select) {
        // Also sets clickability: the tag responds to taps only in its selected style, so after
        // allShow passes false it stays inert until a tab, filter or client choice selects it
        // again.
        if (!is_select) {
            tv_all_tag.setBackgroundResource(R.drawable.order_list_select_btn);
            tv_all_tag.setTextColor(getResources().getColor(R.color.text_gray_color9));
        } else {
            tv_all_tag.setBackgroundResource(R.drawable.order_list_select_btn_select);
            tv_all_tag.setTextColor(getResources().getColor(R.color.text_gray_color9));
        }
        tv_all_tag.setClickable(is_select);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    // 填入选择的客户信息
    public void fillAddressFromClient(String client_id) {
        // Copies the client's contact, address and courier fields into a new Address on the shared
        // order draft in SingletonOrder. If no company matches, the draft keeps whatever address
        // it had.
        Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(client_id)).unique();
        if (company != null) {
            Address address = new Address();
            address.setContact(company.getContact());
            address.setStreet1(company.getAddress_street1());
            address.setStreet2(company.getAddress_street2());
            address.setCity(company.getAddress_city());
            address.setProvinces(company.getAddress_provinces());
            address.setCountry_id(company.getCountry_id());
            address.setPost_code(company.getPost_code());
            address.setPhone(company.getPhone());
            address.setMobile(company.getMobile());
            address.setEmail(company.getEmail());
            address.setDefault_courier(company.getDefault_courier());
            address.setClient_number(company.getClient_number());
            SingletonOrder.getInstance().getSaveData().setAddress(address);
        }
    }

    // 隐藏头部sticky item
    public void hideStickyBar() {
        ll_add_product_sticky.setVisibility(View.GONE);
    }

    public void initListener() {
        // Both pull-to-refresh and load-more are switched on here, whereas initData starts with
        // both off.
        rl_order_refresh.setLoadMoreEnable(true);
        rl_order_refresh.setRefreshEnable(true);
        //刷新
        rl_order_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // The spinner is closed at once; reloadList then clears the data and loads from
                // the start.
                rl_order_refresh.refreshComplete();
                reloadList();
            }
        });
        //加载更多
        rl_order_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // getAddSuccess gates both load-more paths, so a new page is requested only when
                // it returns true.
                if (orderPresenter.getAddSuccess()) {
                    orderPresenter.loadOrders(true);
                    rl_order_refresh.loadMoreComplete();
                    //列表回滚1像素
                    rv_order_list.scrollBy(0, -1);

                }
            }
        });
        // Second load-more trigger, driven by scrolling; unlike the footer path it passes false to
        // loadOrders and leaves the footer alone.
        rv_order_list.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) rv_order_list.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                if (orderPresenter.getAddSuccess()) {
                    orderPresenter.loadOrders(false);
                }
            }

            @Override
            public void onScrollChanged(int dx, int dy, int dt) {
                scrollOffset += dt;
            }
        });
    }


    //编辑订单
    public void openEditOrder() {
        // Set before leaving so onResume reloads the list on return.
        needReload = true;
        onLoadMoreDismiss();
        Bundle bundle = new Bundle();
        bundle.putString("mode", "edit");
        ActivityNavigator.startActivityWithExtras(context, OrderEditActivity.class, bundle);
    }

    //订单详情
    public void openOrderInfo() {
        needReload = true;
        Bundle b = new Bundle();
        b.putBoolean("isPrint", false);
        ActivityNavigator.startActivityWithExtras(context, OrderInfoActivity.class, b);
        // The footer is closed 200 ms after the start call, whereas openEditOrder and
        // openProduction close it before starting.
        rl_order_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                onLoadMoreDismiss();
            }
        }, 200);

    }

    //生产跟单
    public void openProduction() {
        // needReload is not set here, so coming back from production does not reload the list by
        // itself.
        onLoadMoreDismiss();
        ActivityNavigator.startActivityWithExtras(context, ProductionInfoActivity.class, new Bundle());
    }

    //刷新列表
    void reloadList() {
        // Uses clearData, while the tab, resume and event paths use resetList before loading.
        rl_order_refresh.setLoadMoreEnable(true);
        orderPresenter.clearData();
        orderPresenter.loadOrders(true);
    }


    @OnClick
    void add() {
        // When ListPermissions.disabled() is true, a new order goes straight to adding products.
        // It uses the default hidden client if exactly one exists. Otherwise the user first picks
        // a client, which comes back as request ORDER_CLIENT_CODE.
        if (ListPermissions.disabled()) {
            // Matches only a client whose is_default, to_hide and comp_type are all 1.
            Company defaultClient = DaoUtils.getCompanyManager().getQueryBuilder()
                    .where(CompanyDao.Properties.Is_default.eq(1),
                            CompanyDao.Properties.To_hide.eq(1),
                            CompanyDao.Properties.Comp_type.eq(1))
                    .unique();
            if (defaultClient == null) {
                Intent intent = new Intent(context, SelectSingleActivity.class);
                intent.putExtra("type", "client");
                intent.putExtra("from", "order");
                startActivityForResult(intent, RequestCode.ORDER_CLIENT_CODE);
            } else {
                // Set so the list reloads when the add-product flow closes.
                needReload = true;
                SingletonOrder.getInstance().getSaveData();
                // The id is stored as text, e.g. 42 becomes "42", and fillAddressFromClient
                // queries with that same text.
                SingletonOrder.getInstance().getSaveData().setClient_id(defaultClient.getId() + "");
                fillAddressFromClient(defaultClient.getId() + "");
                Intent intent = new Intent(context, OrderAddProductActivity.class);
                intent.putExtra("mode", "add");
                startActivity(intent);
            }
        } else {
            // 其他
            Bundle bundle = new Bundle();
            // Opens the order editor in add mode without choosing a client on this screen.
            bundle.putString("mode", "add");
            ActivityNavigator.startActivityWithExtras(context, OrderEditActivity.class, bundle);
        }
    }

    @OnClick
    void allShow() {
        // Clears every filter and the search text, reloads through the All tab with status -2,
        // then puts the All tag back in its unselected, non-clickable style.
        rl_order_refresh.setLoadMoreEnable(true);
        //清除筛选条件
        orderPresenter.resetFilters();
        clearSearch();
        selectStatusTab(tv_all, false);
        setAllBtnSelect(false);
    }

    @OnClick
    void back() {
        // ClickFilter drops rapid repeat taps, so the screen isn't closed twice.
        if (ClickFilter.isDoubleClick()) return;
        finish();
    }

    @OnClick
    void clickView(TextView tv) {
        // Shared handler for the status tabs; passing false makes the All tab map to status -2.
        selectStatusTab(tv, false);
    }

    @OnClick
    void clientSearch() {
        if (ClickFilter.isDoubleClick()) return;
        selectClient();
    }

    @OnClick
    void filter() {
        if (ClickFilter.isDoubleClick()) return;
        // The filter result reloads through selectStatusTab, so onResume must not reload as well.
        needReload = false;
        Intent intent = new Intent(context, OrderFilterActivity.class);
        intent.putExtra("isAll", isAllFilter);
        startActivityForResult(intent, RequestCode.ORDER_FILTER_CODE);

    }

    @Override
    protected void initData() {
        // Refresh and load-more start off; selectStatusTab below turns load-more on.
        rl_order_refresh.setLoadMoreEnable(false);
        rl_order_refresh.setRefreshEnable(false);
        //订单列表Presenter
        orderPresenter = new OrderListPresenter2(this);

        // The presenter must exist before this point, because selectStatusTab sets its status and
        // loads the first page. A non-empty "30days" extra opens on Unfinished with dates from the
        // day after one month ago up to DateUtils.getSaleToday; otherwise the All tab opens with
        // status -2.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("30days"))) {
            orderPresenter.setFrom_date(DateUtils.addDays(DateUtils.getMonthAgoToday(), 1));
            orderPresenter.setTo_date(DateUtils.getSaleToday());
            selectStatusTab(tv_unfinish, false);
        } else {
            selectStatusTab(tv_all, false);
        }

        // timeAdapter is built in initView, and both this check and the setEventClick call below
        // need it to exist. The sticky bar is shown here only if the adapter already holds rows.
        if (timeAdapter != null && timeAdapter.getDataList().size() > 0) {
            ll_add_product_sticky.setVisibility(View.VISIBLE);
        }

        //列表事件 点击
        timeAdapter.setEventClick(new OrderListTimeAdapter.OrderListEventListener() {
            //删除 订单下产品详情
            @Override
            public void onDeleteClick(int pos, int pos1, int pos2) {
                // The detail is removed only when the dialog's OK is pressed; cancelling does
                // nothing. It passes the same index triple that onPicClick uses.
                new HintDialog(context)
                        .setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                        .setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                orderPresenter.removeDetail(pos, pos1, pos2);
                            }
                        })
                        .show();
            }

            @Override
            public void onItemClick(int pos, int pos1) {
                // Opening an order is left to the presenter, which gets the group and order
                // indices.
                orderPresenter.viewOrder(pos, pos1);
            }

            @Override
            public void onTimeClick(int pos, int pos1) {
                // Also asks for confirmation, then passes the group and order index to
                // deleteProduct.
                new HintDialog(context)
                        .setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                        .setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                orderPresenter.deleteProduct(pos, pos1);
                            }
                        })
                        .show();
            }


            @Override
            public void onHeaderClick(int pos, int pos1) {
                orderPresenter.editOrder(pos, pos1);
            }


            //完结 点击
            @Override
            public void onFinishClick(int pos, int pos1, int status, String out_of_stock) {
                // status and out_of_stock come from the adapter unchanged and go straight to the
                // presenter.
                orderPresenter.setFinish(pos, pos1, status, out_of_stock);
            }

            //转销售点击
            @Override
            public void onAddClick(int pos, int pos1) {
                orderPresenter.turnToSale(pos, pos1);
            }

            //图片点击
            @Override
            public void onPicClick(int pos, int pos1, int pos2) {
                // The indices walk the nesting: pos picks the date group in the presenter's list,
                // pos1 the order inside it, and pos2 the detail line of that order.
                OrderListData ordersData = ((OrderListDataTime) orderPresenter.getDataList().get(pos)).getProducs().get(pos1);
                OrderListDataDetail detailDetail = ordersData.getDetail().get(pos2);

                // Uses the attached picture's file_url first and falls back to pics_path when that
                // is non-empty; with neither set, nothing is shown.
                if (detailDetail.getPics() != null) {

                    String url = UrlBuilder.productPictureUrl(detailDetail.getPics().getFile_url(), 3);
                    ViewHelper.showTextDialog(OrderListActivity.this, url);
                } else if (!StringUtils.isEmpty(detailDetail.getPics_path())) {
                    String url = UrlBuilder.productPictureUrl(detailDetail.getPics_path(), 3);
                    ViewHelper.showTextDialog(OrderListActivity.this, url);
                }

            }

            @Override
            public void onSwipeClick(int pos, int pos1) {
                orderPresenter.turnToProduction(pos, pos1);
            }

        });
        rv_order_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll recomputes the first visible position, the sticky bar's visibility
                // and offset, and the date title.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();//获取第一个显示item的位置
                View view = layoutManager.findViewByPosition(firstVisiblePosition);
                if (view != null) {

                    // The bar hides only when the list is at its very top, with position 0 first
                    // and its first child at y 0; any other scroll state shows it.
                    if (recyclerView.getChildAt(0).getY() == 0 && firstVisiblePosition == 0) {
                        ll_add_product_sticky.setVisibility(View.GONE);
                    } else {
                        ll_add_product_sticky.setVisibility(View.VISIBLE);
                    }

                    // offset is the bottom edge of the first visible row. Example: with a 40 px
                    // bar and a 120 px row at top -100, offset is 20, so the bar shifts by -20.
                    // With the row at top -50, offset is 70, which is above 40, so the bar stays
                    // at 0.
                    int stickHeight = ll_add_product_sticky.getHeight();
                    float offset = view.getHeight() + view.getTop();
                    if (stickHeight >= offset) {
                        ll_add_product_sticky.setTranslationY(offset - stickHeight);
                    } else {
                        ll_add_product_sticky.setTranslationY(0);
                    }
                }
                // The date title is refreshed on every scroll event, even when the first view
                // isn't found.
                setStickyTitle();
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, including a cancelled picker, leaves filters and flags as they
        // were. OK results are read from data directly, so the screens that return them must
        // supply an Intent.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == RequestCode.ORDER_FILTER_CODE) {//筛选

            // The status is saved before resetFilters so it can be put back when the filter screen
            // sends no "status", which then defaults to -3.
            int currentStatus = orderPresenter.getStatus();
            orderPresenter.resetFilters();
            orderPresenter.setOrder_no(data.getStringExtra("order_no"));
            // Missing id extras default to 0, and a missing productionStatus defaults to -2.
            orderPresenter.setClient_id(data.getLongExtra("client_id", 0));
            orderPresenter.setProduct_id(data.getLongExtra("product_id", 0));
            orderPresenter.setEmployee_id(data.getLongExtra("employee_id", 0));
            orderPresenter.setFrom_date(data.getStringExtra("from_date"));
            orderPresenter.setTo_date(data.getStringExtra("to_date"));
            orderPresenter.setProductionStatus(data.getIntExtra("productionStatus", -2));
            orderPresenter.setSaleNo(data.getStringExtra("saleNo"));
            orderPresenter.setProduceNo(data.getStringExtra("produceNo"));

            clearSearch();
            // Leaves the All tag in its selected, clickable style while this filter is active.
            setAllBtnSelect(true);
            int tag = data.getIntExtra("status", -3);
            if (tag == -3) {
                orderPresenter.setStatus(currentStatus);
            } else {
                orderPresenter.setStatus(tag);
            }
            // Re-selecting the matching tab redraws the tabs and reloads with the new criteria;
            // selectStatusTab sets the same status again. A status with no case here, such as 3,
            // updates the presenter but neither changes the tab nor reloads.
            switch (orderPresenter.getStatus()) {

                case -2:
                    selectStatusTab(tv_all, false);
                    break;
                case 1:
                    selectStatusTab(tv_unfinish, false);
                    break;
                case 2:
                    selectStatusTab(tv_finish, false);
                    break;
                case 4:
                    selectStatusTab(tv_wait, false);
                    break;
                case 5:
                    selectStatusTab(tv_all, true);
                    break;
                default:
                    break;

            }

        } else if (requestCode == RequestCode.CLIENT_CODE) {
            // Only the status survives resetFilters. The new client filter takes effect in
            // onResume's reload, which Android runs after this callback returns.
            needReload = true;
            int currentStatus = orderPresenter.getStatus();
            orderPresenter.resetFilters();
            orderPresenter.setStatus(currentStatus);
            // "data" defaults to 0, which showClientName treats as no client.
            long clientId = data.getLongExtra("data", 0);
            showClientName(clientId);
            orderPresenter.setClient_id(clientId);
            setAllBtnSelect(true);
        }
        // The picked client for a new order is copied into the shared draft, and the add-product
        // screen is opened in add mode. needReload refreshes the list on return.
        if (requestCode == RequestCode.ORDER_CLIENT_CODE) {
            needReload = true;
            String client_id = data.getLongExtra("data", 0) + "";
            SingletonOrder.getInstance().getSaveData().setClient_id(client_id);
            fillAddressFromClient(client_id);
            Intent intent = new Intent(context, OrderAddProductActivity.class);
            intent.putExtra("mode", "add");
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter and unregisters from EventBus, pairing the register call in
        // initView.
        orderPresenter.detach();
        isRunning = false;

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the start when a flagged path set needReload. The flag isn't cleared here,
        // so later resumes reload again until something sets it false.
        if (needReload) {
            rl_order_refresh.setLoadMoreEnable(true);
            orderPresenter.resetList();
            orderPresenter.loadOrders(true);
        }
    }

    @Override
    protected void setLabels() {
        // Every label text comes from DataQueries.getLangText, looked up by its key text.
        tv_order_search.setHint(DataQueries.getLangText("Customer name"));
        tv_title_name.setText(DataQueries.getLangText("pre_order_list"));
        tv_all_tag.setText(DataQueries.getLangText("All"));
        tv_num_tag.setText(DataQueries.getLangText("total_qty"));
        tv_num2_tag.setText(DataQueries.getLangText("unshipped_qty"));
        tv_money_tag.setText(DataQueries.getLangText("aggregate amount"));
        tv_all.setText(DataQueries.getLangText("all"));
        tv_unfinish.setText(DataQueries.getLangText("unfinished"));
        tv_finish.setText(DataQueries.getLangText("finished"));
        tv_wait.setText(DataQueries.getLangText("to_audit"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Shows or hides tabs and columns by role and config: the unfinished and finished tabs
        // follow the sale-order module, and the wait tab follows either shopping module. The
        // unshipped column keeps its space when hidden, since it becomes invisible rather than
        // gone.
        ViewHelper.setVisibleOrGone(tv_money_tag, UserPrefs.hasRolePrice2());
        ViewHelper.setVisibleOrGone(tv_unfinish, AppConfigHolder.getConfig().isIs_open_sale_order_module());
        ViewHelper.setVisibleOrGone(tv_finish, AppConfigHolder.getConfig().isIs_open_sale_order_module());
        ViewHelper.setVisibleOrInvisible(tv_num2_tag, AppConfigHolder.getConfig().isIs_open_sale_order_module());
        //注册eventBus
        EventBus.getDefault().register(this);
        isRunning = true;
        ViewHelper.setVisibleOrGone(tv_wait, AppConfigHolder.getConfig().isIs_open_shopping_mall_module() || AppConfigHolder.getConfig().isIs_open_shopping_small_module());
        setAllBtnSelect(true);
        ViewHelper.setTransparentStatusBar(this);

        // Sizes the spacer view under the transparent status bar to the status bar's height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.height = ViewHelper.getStatusBarHeight(context);
        view_list_title_bar.setLayoutParams(layoutParams);

        //右加号显示，是否有新增的权限
        ViewHelper.setVisibleOrGone(add_btn, AppSaleFlags.canSaleOrderInsert());
        ViewHelper.setBackgroundDrawable(add_btn, R.drawable.add_btn_selector);

        // The RecyclerView gets the header/footer wrapper rather than timeAdapter itself, but rows
        // still go through timeAdapter.setListData.
        rv_order_list.setLayoutManager(LayoutManagerFactory.getLinearLayoutManager(context));
        timeAdapter = new OrderListTimeAdapter(context);
        headerFooterAdapter = new RecyclerAdapterWithHF(timeAdapter);
        rv_order_list.setAdapter(headerFooterAdapter);
    }

    //eventBus 事件处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String action) {
        // Delivered on the main thread, so the view calls are made there; any string other than
        // "REFRESH_ORDER_LIST" is ignored.
        if (action.equals("REFRESH_ORDER_LIST")) {
            rl_order_refresh.setLoadMoreEnable(true);
            orderPresenter.resetList();
            orderPresenter.loadOrders(true);
        }
    }

    //设置 列表数据
    public void setDataList(List<OrderListDataTime> data) {
        // Replaces the adapter's rows; setStickyTitle reads from this same list.
        timeAdapter.setListData(data);
    }

    //设置 headTitle
    public void setStickyTitle() {
        // Clamping example: with 3 groups and firstVisiblePosition 5, it becomes 2 and the last
        // group's date is shown. A position of -1 skips the update.
        if (firstVisiblePosition >= 0 && timeAdapter != null && timeAdapter.getDataList().size() > 0) {
            if (firstVisiblePosition > timeAdapter.getDataList().size() - 1) {
                firstVisiblePosition = timeAdapter.getDataList().size() - 1;
            }
            OrderListDataTime orderListTimeData = (OrderListDataTime) timeAdapter.getDataList().get(firstVisiblePosition);
            tv_time_tag.setText(orderListTimeData.getmProductTime().getFmd_order_date());
        }
    }

    //停止加载
    public void setStopLoadMore() {
        // Ends the footer and marks that no more pages remain.
        rl_order_refresh.loadMoreComplete();
        rl_order_refresh.setHasMore(false);
    }

    /** Closes a load-more footer still showing, before the list is left for another screen. */
    void onLoadMoreDismiss() {
        rl_order_refresh.loadMoreComplete();
    }

    //转销售
    public void turnSale() {
        // Only sets the flag; the list reloads the next time this screen resumes.
        needReload = true;
    }
}
