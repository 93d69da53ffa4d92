/*
 * Runs the sales list screen: a paged RecyclerView fed by a SaleListPresenter, with a slide-in
 * filter panel, a client-search dialog, a WeChat share popup and a button that starts a new sale.
 * initData needs the adapter that initViews builds in initRecyclerView, so it must run after it.
 * initData reads optional date, client and country extras from the launching intent into the
 * presenter's filter and loads page one. The presenter reports back through setDataList, setKey,
 * setLoadMoreEnable, editSale and openSaleInfo, and results arrive through onActivityResult,
 * applyResult and EventBus strings. needReload and hasResumed together decide whether coming back
 * to this screen reloads the list.
 */
package com.torritor.sellers.activity.sale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.bean.sale.SaleFilter;
import com.torritor.sellers.bean.sale.SaleListData;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.fragment.sale.SaleFilterFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.FloatingItemDecoration;
import com.torritor.sellers.recyclerview.adapter.SaleAdapter;
import com.torritor.sellers.widget.CustomPopWindow;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.lang.DataQueries;
import app.config.GeneralFlags;
import app.config.ListPermissions;
import app.config.ProductUtils;
import app.presenter.SaleListPresenter;

import layout.LayoutManagerFactory;

import java.util.List;
import java.util.Map;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DimensionUtils;
import app.util.PermissionHelper;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaleActivity extends BaseActivity {
    /**
     * SaleActivity_ViewBinding assigns the bound views and sets them back to null in unbind, so
     * they can only be used between those two points.
     */
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.fl_list_filter)
    FrameLayout fl_list_filter;

    @BindView(R.id.fl_list_filter_bg)
    FrameLayout fl_list_filter_bg;

    @BindView(R.id.view_list_title_bar)
    View view_list_title_bar;

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.root_view)
    View root_view;

    /**
     * Built on the first granted share request and then reshown rather than rebuilt.
     */
    private CustomPopWindow shareDialog;
    /**
     * Created and registered once, on the first share that gets permission.
     */
    private IWXAPI wxApi;

    @BindView(R.id.tv_list_select_all)
    TextView tv_list_select_all;

    @BindView(R.id.tv_list_search)
    TextView tv_list_search;

    @BindView(R.id.rl_refresh)
    RefreshLayout rl_refresh;

    /**
     * Set by startNewSale so that a later onResume reloads page one; onResume clears it once it
     * has acted on it.
     */
    private boolean needReload = false;
    /**
     * False until the first onResume, so showing the screen the first time does not reload.
     * startNewSale sets it back to false to skip exactly one resume.
     */
    private boolean hasResumed = false;

    /**
     * Draws the floating group headers over the list; setKey gives it its keys.
     */
    private FloatingItemDecoration itemDecoration;
    private RecyclerAdapterWithHF headerFooterAdapter;
    /**
     * Holds the filter, the loaded list and the paging state; initData creates it, so it is null
     * before then.
     */
    private SaleListPresenter saleListModel;
    private SaleAdapter saleAdapter;

    /**
     * Set true in initViews and false in onDestroy. Being static, it is shared by every instance
     * of the screen.
     */
    public static boolean isRun = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale;
    }

    @Override
    protected void initTexts() {
        title_tv.setText(DataQueries.getLangText("Sales list"));
        tv_list_search.setHint(DataQueries.getLangText("Customer name"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Runs before startNewSale or onActivityResult can write a client id and address into
        // SingletonSale's save data.
        SingletonSale.getInstance().destroy();
        isRun = true;
        setDialogCanBack(true);
        ViewHelper.setTransparentStatusBar(this);
        // Paired with unregister in onDestroy; getEventBus receives the String events.
        EventBus.getDefault().register(this);
        // The status bar is made transparent above, so this spacer gets the status bar height and
        // keeps the title bar from being drawn under it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = ViewHelper.getStatusBarHeight(context);
        view_list_title_bar.setLayoutParams(params);
        ViewHelper.setVisibleOrGone(btn_title_add, GeneralFlags.canSaleOrderInsert());
        ViewHelper.setBackgroundDrawable(btn_title_add, R.drawable.title_ic_add_btn_bg);
        // Select all starts out unclickable; initData turns it on when an intent is present.
        setAllBtnSelect(false);
        // 设置recyclerView
        initRecyclerView();
        initListeners();
    }

    @Override
    protected void initData() {
        rl_refresh.setLoadMoreEnable(true);
        saleListModel = new SaleListPresenter(this);
        Intent intent = getIntent();
        if (intent != null) {
            String from_count = intent.getStringExtra("startDate");
            String to_count = intent.getStringExtra("endDate");
            // Both dates are needed. For example, from "x" and to "y" give sale_date "x-y", and
            // one missing date leaves all three date fields unset.
            if (!StringUtils.isEmpty(from_count) && !StringUtils.isEmpty(to_count)) {
                saleListModel.getFilter().setFrom_sale_date(from_count);
                saleListModel.getFilter().setTo_sale_date(to_count);
                saleListModel.getFilter().setSale_date(from_count + "-" + to_count);
            }
            String clientId = intent.getStringExtra("clientId");
            // The id has to parse to a positive number: "12" is applied, while "0" or an empty
            // string is skipped.
            if (!StringUtils.isEmpty(clientId) && ValueParser.toFloat(clientId) > 0) {
                saleListModel.getFilter().setClient_id(clientId);
                saleListModel.getFilter().setClient_name(DataQueries.getCompanyName(clientId));
                tv_list_search.setText(saleListModel.getFilter().getClient_name());
            }
            // The long extra defaults to 0 and is prefixed with "", so the string is never empty
            // and only the > 0 test decides: 0 becomes "0" and is skipped, 7 becomes "7" and is
            // applied.
            String countryId = "" + intent.getLongExtra("countryId", 0);
            if (!StringUtils.isEmpty(countryId) && ValueParser.toFloat(countryId) > 0) {
                saleListModel.getFilter().setCountry_id(countryId);
                saleListModel.getFilter().setCountry(DataQueries.getDistrictName(countryId));
            }
            // Runs whenever an intent exists, even if no extra was applied, so Select all becomes
            // clickable.
            setAllBtnSelect(true);
        }
        saleListModel.loadFirstPage();
        // Each adapter callback passes a row position straight to the presenter, which owns the
        // list.
        saleAdapter.setEventClick(new SaleAdapter.EventClickListener() {
            @Override
            public void onItemClick(int position) {
                saleListModel.viewSale(position);
            }

            @Override
            public void onEdit(int position) {
                saleListModel.editSale(position);
            }

            @Override
            public void onDelete(int position) {
                // The delete only happens after the user confirms in the hint dialog.
                new HintDialog(context).setHintText(DataQueries.getLangText("Are you sure you want to delete it")).setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saleListModel.deleteSale(position);
                    }
                }).show();
            }

            @Override
            public void onShare() {
                showShareDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only sets the flag. Later resumes reload only if needReload was set,
        // and clearList(false) empties the list before page one loads.
        if (!hasResumed) {
            hasResumed = true;
        } else {
            if (needReload) {
                needReload = false;
                this.saleListModel.clearList(false);
                this.saleListModel.loadFirstPage();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRun = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * initData reads these extras back. Passing empty dates, an empty or "0" client id, or a
     * country id of 0 leaves that filter unset.
     */
    public static void launch(Context from, String startDate, String endDate, String clientId, long countryId) {
        Intent intent = new Intent(from, SaleActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("clientId", clientId);
        intent.putExtra("countryId", countryId);
        from.startActivity(intent);
    }

    public void setDataList(List<SaleListData> datas, boolean isRefresh) {
        // On a refresh the scroll listeners are rebuilt and the list is scrolled to the top 300 ms
        // later, after the adapter update below has taken effect.
        if (isRefresh) {
            initListeners();
            rv_list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rv_list.scrollToPosition(0);
                }
            }, 300);
        }
        saleAdapter.setDataList(datas);

    }

    public void setKey(Map<Integer, String> keyMap) {
        // Hands the map to the floating decoration unchanged.
        itemDecoration.setKeys(keyMap);
    }

    /**
     * Ends a running refresh first, then sets whether the footer may load more pages.
     */
    public void setLoadMoreEnable(boolean enable) {
        rl_refresh.autoRefresh();
        rl_refresh.setLoadMoreEnable(enable);
    }

    public void dismissClientDialog() {
        // clientDialog is only created in clientSearch, so it is null if the dialog was never
        // opened.
        if (clientDialog != null) {
            clientDialog.dismiss();
        }
    }

    private void initListeners() {
        // Clearing first keeps repeated calls from setDataList from stacking scroll listeners.
        rv_list.clearOnScrollListeners();
        rl_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Two load triggers exist: the RefreshLayout footer here and the endless scroll
                // listener below. Both do nothing unless isListReady is true.
                if (saleListModel.isListReady()) {
                    saleListModel.loadFirstPage();
                    rl_refresh.finishLoadMore();
                    rl_refresh.scrollBy(0, -1);
                }
            }
        });

        // The cast relies on LayoutManagerFactory.createLinear returning a LinearLayoutManager;
        // any other type would throw ClassCastException here.
        rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) rv_list.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                if (saleListModel.isListReady()) {
                    saleListModel.loadPage(false);
                }
            }

            @Override
            public void onScrollChanged(int X, int Y, int c) {
            }
        });
    }

    private void initRecyclerView() {
        rv_list.setLayoutManager(LayoutManagerFactory.createLinear(context));
        saleAdapter = new SaleAdapter(context);
        // The RecyclerView is given the header/footer wrapper, while data and click callbacks go
        // through saleAdapter.
        headerFooterAdapter = new RecyclerAdapterWithHF(saleAdapter);
        rv_list.setAdapter(headerFooterAdapter);
        rv_list.setHasFixedSize(true);
        itemDecoration = new FloatingItemDecoration(this, getResources().getColor(R.color.bg_right), 1, 1);
        // The header height is 28 dp converted to pixels for the current screen density.
        itemDecoration.setmTitleHeight(DimensionUtils.dpToPx(28));
        itemDecoration.setBackgroundColor(Color.parseColor("#EBF5FE"));
        rv_list.addItemDecoration(itemDecoration);
        rv_list.setHasFixedSize(true);
    }

    @OnClick(R.id.btn_title_add)
    void newSale() {
        // When ListPermissions.disabled() is true, the new sale goes through client selection and
        // product adding. Otherwise it opens SaleEditActivity in add mode, with a rapid-tap guard.
        if (ListPermissions.disabled()) {
            startNewSale();
        } else {
            if (ClickFilter.isRapidTap()) {
                return;
            }
            Intent intent = new Intent(this, SaleEditActivity.class);
            intent.putExtra("mode", "add");
            startActivity(intent);
        }
    }

    /**
     * Uses the default client when exactly one company matches all three flags; unique() is used
     * for that lookup. With no match, the user picks a client first (request CLIENT_CODE). Either path ends
     * in the add-product screen (request PRODUCT_ADD_CODE) and marks the list for reload.
     */
    private void startNewSale() {
        // All three properties must equal 1. When no company matches, unique() gives null and the
        // client picker path runs.
        Company oneClient = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Is_default.eq(1), CompanyDao.Properties.To_hide.eq(1), CompanyDao.Properties.Comp_type.eq(1)).unique();
        if (oneClient == null) {
            //没有数据的情况下
            hasResumed = false;
            needReload = true;
            Intent intentAdd = new Intent(context, SelectSingleActivity.class);
            intentAdd.putExtra("type", "client");
            startActivityForResult(intentAdd, RequestCode.CLIENT_CODE);
        } else {
            //有数据的情况下
            hasResumed = true;
            needReload = true;
            SingletonSale.getInstance().getSaveData();
            SingletonSale.getInstance().getSaveData().setClient_id(oneClient.getId() + "");
            // Copies the company's contact and address into the sale draft before products are
            // added.
            setClientAddress("sale", oneClient.getId() + "");
            // The colour/size setting decides which of the two add-product screens opens.
            if (ProductUtils.isColorSizeTypeMatched()) {
                startActivityForResult(new Intent(context, SaleAddProductActivity2.class), RequestCode.PRODUCT_ADD_CODE);
            } else {
                startActivityForResult(new Intent(context, SaleAddProductActivity.class), RequestCode.PRODUCT_ADD_CODE);
            }
        }
    }

    @OnClick(R.id.tv_list_select_all)
    void showAll() {
        // Clears the search text and disables Select all, then lets the presenter drop its filters
        // through setAll.
        rl_refresh.setLoadMoreEnable(true);
        tv_list_search.setText("");
        setAllBtnSelect(false);
        saleListModel.setAll();
    }

    @OnClick(R.id.ll_list_search)
    void clientSearch() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // A new fragment is created on each tap. Its choice comes back through applyResult's
        // "client" case, which dismisses it.
        clientDialog = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "client");
        bundle.putString("hide_add", "hide_add");
        clientDialog.setArguments(bundle);
        clientDialog.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    private void setAllBtnSelect(boolean isSelect) {
        // Unselected means the plain background and not clickable, so Select all only responds
        // while some filter or client is applied.
        if (!isSelect) {
            tv_list_select_all.setBackgroundResource(R.drawable.title_btn_bg);
            tv_list_select_all.setClickable(false);
        } else {
            tv_list_select_all.setBackgroundResource(R.drawable.right_btn_no_bg);
            tv_list_select_all.setClickable(true);
        }
    }

    /**
     * The most recent SaleFilterFragment; it is removed from the container when the panel finishes
     * sliding out.
     */
    Fragment filterFragment;

    @OnClick(R.id.fl_list_filter_bg)
    void clickOutSide() {
        setUnClick(false);
    }

    @OnClick(R.id.btn_title_back)
    void back() {
        finish();
    }

    private SelectSingleFragment clientDialog;


    /**
     * Opening shows both layers before filter_in plays. Closing plays filter_out first and only
     * hides the layers and removes the fragment in onAnimationEnd, so the panel stays visible
     * while it slides.
     */
    private void setUnClick(boolean isClick) {
        Animation anim;
        if (isClick) {
            fl_list_filter_bg.setVisibility(View.VISIBLE);
            fl_list_filter.setVisibility(View.VISIBLE);
            anim = AnimationUtils.loadAnimation(this, R.anim.filter_in);
        } else {
            anim = AnimationUtils.loadAnimation(this, R.anim.filter_out);
        }
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isClick) {
                    fl_list_filter_bg.setVisibility(View.GONE);
                    fl_list_filter.setVisibility(View.GONE);
                    FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
                    if (filterFragment != null) {
                        transaction2.remove(filterFragment).commit();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        fl_list_filter.startAnimation(anim);
    }

    @OnClick(R.id.iv_list_filter)
    void filter() {
        //判断过滤时间，避免过快点击
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        showFilter();
    }


    protected void showFilter() {
        fl_list_filter.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fl_list_filter.getLayoutParams();
        // The panel is 75% of the screen width and pinned to the right edge; for example, a 1080
        // px wide screen gives 810 px.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        fl_list_filter.setLayoutParams(params);
        bundle.putString("type", "filter");
        if (saleListModel.getFilter() != null) {
            // The current filter is sent as JSON so the fragment can open with the values already
            // applied.
            bundle.putString("filter_json", JsonUtils.toJson(saleListModel.getFilter()));
        }
        filterFragment = new SaleFilterFragment();
        filterFragment.setArguments(bundle);
        FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
        // replace puts the new fragment in place of any earlier one in the container.
        tran.replace(fl_list_filter.getId(), filterFragment);
        tran.commit();
        setUnClick(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request CLIENT_CODE returns the picked client and goes on to add products. Request 20 returns
        // from the edit screen and reloads page one.
        if (resultCode == Activity.RESULT_OK) {
            //添加product-客户选择
            switch (requestCode) {
                case RequestCode.CLIENT_CODE:
                    // The client id arrives as a long extra defaulting to 0, so a missing value
                    // becomes "0". It is written into the sale draft before products are added.
                    String clientId = "" + data.getLongExtra("data", 0);
                    SingletonSale.getInstance().getSaveData().setClient_id(clientId);
                    setClientAddress("sale", clientId);
                    Intent intent;
                    if (ProductUtils.isColorSizeTypeMatched()) {
                        intent = new Intent(context, SaleAddProductActivity2.class);
                    } else {
                        intent = new Intent(context, SaleAddProductActivity.class);
                    }
                    startActivityForResult(intent, RequestCode.PRODUCT_ADD_CODE);
                    break;
            }
            // Any OK result turns load-more back on, including results from requests not handled
            // in either switch.
            rl_refresh.setLoadMoreEnable(true);
            switch (requestCode) {
                // 20 is the request code that editSale uses, so an OK from the edit screen reloads
                // page one.
                case 20:
                    saleListModel.clearList(false);
                    saleListModel.loadFirstPage();
                    break;
            }
        } else {
            switch (requestCode) {
                // When the client picker returns without OK, the add-product screen still opens,
                // with whatever client the draft already holds.
                case RequestCode.CLIENT_CODE:
                    SingletonSale.getInstance().getSaveData();
                    if (ProductUtils.isColorSizeTypeMatched()) {
                        ActivityNavigator.startActivity(this, SaleAddProductActivity2.class);
                    } else {
                        ActivityNavigator.startActivity(this, SaleAddProductActivity.class);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the filter panel while it is shown, and only leaves the screen when it is
        // not.
        if (filterFragment instanceof SaleFilterFragment && !filterFragment.isHidden() && fl_list_filter.getVisibility() == View.VISIBLE) {
            setUnClick(false);
        } else {
            super.onBackPressed();
        }
    }

    public void applyResult(Intent data) {
        rl_refresh.setLoadMoreEnable(true);
        // The "type" extra must be present, because a switch on a null String throws
        // NullPointerException.
        switch (data.getStringExtra("type")) {
            case "filter":
                String filter = data.getStringExtra("filter");
                if (!StringUtils.isEmpty(filter)) {
                    SaleFilter saleFilter = JsonUtils.fromJson(filter, SaleFilter.class);
                    if (saleFilter != null) {
                        // All text fields empty, with client_type_id and order_source_id both
                        // "-2", counts as unfiltered and disables Select all. Any other
                        // combination enables it.
                        if (StringUtils.isEmpty(saleFilter.getSale_order_no()) && StringUtils.isEmpty(saleFilter.getRelation_no()) && StringUtils.isEmpty(saleFilter.getClient_name()) && StringUtils.isEmpty(saleFilter.getProduct_no_name()) && StringUtils.isEmpty(saleFilter.getSale_date()) && StringUtils.isEmpty(saleFilter.getCountry()) && StringUtils.isEmpty(saleFilter.getOrder_type())
                                && "-2".equals(saleFilter.getClient_type_id()) && "-2".equals(saleFilter.getOrder_source_id())) {
                            setAllBtnSelect(false);
                        } else {
                            setAllBtnSelect(true);
                        }
                        // Closes the panel, gives the filter to the presenter and shows the
                        // filter's client name in the search field.
                        setUnClick(false);
                        saleListModel.setFilter(saleFilter);
                        tv_list_search.setText(saleListModel.getFilter().getClient_name());
                    }
                }
                break;
            case "client":
                dismissClientDialog();
                // The id defaults to 0 when missing. The company name is looked up once for the
                // search field and once for the filter.
                long langId = data.getLongExtra("data", 0);
                tv_list_search.setText(DataQueries.getCompanyName(langId + ""));
                setAllBtnSelect(true);
                // The list is cleared before the client filter changes, so page one is loaded
                // fresh for that client.
                saleListModel.clearList(false);

                saleListModel.getFilter().setClient_id(langId + "");
                saleListModel.getFilter().setClient_name(DataQueries.getCompanyName(langId + ""));
                saleListModel.loadFirstPage();
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String type) {
        // An exact "REFRESH_SALE_LIST" reloads page one. Any string that contains
        // "DELETE_SALE_LIST" has its prefix removed to get the id, so "DELETE_SALE_LIST_42"
        // removes sale "42".
        if (type.equals("REFRESH_SALE_LIST")) {
            rl_refresh.setLoadMoreEnable(true);
            saleListModel.clearList(false);
            saleListModel.loadFirstPage();
        }
        if (type.contains("DELETE_SALE_LIST")) {
            String id = type.replace("DELETE_SALE_LIST_", "");
            // Registration happens in initViews, before initData creates the presenter, so an
            // event can arrive while it is still null.
            if (saleListModel!=null){
                saleListModel.removeSale(id);
            }
        }
    }

    public void clearScrollListeners() {
        // initListeners adds the listeners back when setDataList is called with isRefresh true.
        rv_list.clearOnScrollListeners();
    }

    public void setClientAddress(String clientType, String clientId) {
        // If no company has this id, nothing is written and the draft keeps its previous address.
        Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(clientId)).unique();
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
            // "sale" fills the sale draft; any other value fills the order draft.
            if ("sale".equals(clientType)) {
                SingletonSale.getInstance().getSaveData().setAddress(address);
            } else {
                SingletonOrder.getInstance().getSaveData().setAddress(address);
            }
        }
    }

    public void editSale() {
        dismissLoadDialog();
        //跳转销售活动
        Intent intent = new Intent(context, SaleEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mode", "edit");
        intent.putExtras(bundle);
        // Request code 20 is what onActivityResult uses to reload the list after an edit returns
        // OK.
        startActivityForResult(intent, 20);
    }

    public void openSaleInfo() {
        ActivityNavigator.startActivity(context, SaleInfoActivity.class);
        // The loading dialog is closed 200 ms after the info screen is started.
        rl_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
            }
        }, 200);
    }

    public void showShareDialog() {
        // Image permission is requested first; a denial only shows a toast, and the popup opens
        // only on grant.
        PermissionHelper.requestImages(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied() {
                ToastUtils.showToast(DataQueries.getLangText("failedSave"));
            }

            @Override
            public void onGranted() {
                if (wxApi == null) {
                    wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
                    wxApi.registerApp("YOUR_WECHAT_APP_ID");
                }
                // The popup is inflated once. Later grants call reshowAtLocation on the same
                // instance at the bottom of root_view.
                if (shareDialog == null) {
                    View view = LayoutInflater.from(context).inflate(R.layout.pw_share, null);
                    TextView tv_chat = view.findViewById(R.id.tv_chat);
                    TextView tv_moment = view.findViewById(R.id.tv_moment);
                    TextView tv_collect = view.findViewById(R.id.tv_collect);
                    tv_chat.setText(DataQueries.getLangText("Share to WeChat friends"));
                    tv_moment.setText(DataQueries.getLangText("Share to WeChat Moments"));
                    tv_collect.setText(DataQueries.getLangText("Add to Wechat favorites"));
                    // 微信
                    view.findViewById(R.id.ll_chat).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The three rows pass 1 for chat, 2 for moments and 3 for favorites.
                            shareTo(1);
                        }
                    });
                    // 朋友圈
                    view.findViewById(R.id.ll_moment).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shareTo(2);
                        }
                    });
                    // 收藏
                    view.findViewById(R.id.ll_collect).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shareTo(3);
                        }
                    });
                    shareDialog = new CustomPopWindow.Builder(context)
                            .setView(view)
                            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .enableBackgroundDark(true)
                            .setBgDarkAlpha(0.3f)
                            .create()
                            .showAtLocation(root_view, Gravity.BOTTOM, 0, 0);
                } else {
                    shareDialog.reshowAtLocation(root_view, Gravity.BOTTOM, 0, 0, true);
                }
            }
        });
    }


    private void shareTo(int platform) {
    }

}
