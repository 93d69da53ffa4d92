/*
 * Runs the sales tab of the home screen. It shows or hides the order, sale, product, client and
 * storage shortcut tiles from permission flags, sets localized labels, and, when client sales
 * analysis is enabled, loads sales statistics through SalePresenter and plots them with
 * showSaleChart. Click handlers open list and edit screens. The new-sale, new-order and
 * new-storage flows may first ask for a client, currency or supplier through SelectSingleActivity,
 * and onActivityResult chains each pick into the next screen by request code. Sale and order
 * drafts are filled in the SingletonSale and SingletonOrder save data before their add-product
 * screen opens.
 */
package com.torritor.sellers.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.chart.SaleLineChartConfigurator;
import app.config.AppConfigHolder;
import app.config.AppSaleFlags;
import app.config.ClientFlags;
import app.config.GeneralFlags;
import app.config.FeatureFlags;
import app.config.ListPermissions;
import app.config.ProductUtils;
import app.home.SalePresenter;
import app.lang.AnalysisChartBuilder;
import app.lang.DataQueries;
import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DimensionUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.analysis.client.ClientAnalysisActivity;
import com.torritor.sellers.activity.client.ClientActivity;
import com.torritor.sellers.activity.client.ClientEditActivity2;
import com.torritor.sellers.activity.order.OrderAddProductActivity;
import com.torritor.sellers.activity.order.OrderEditActivity;
import com.torritor.sellers.activity.order.OrderListActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.activity.product.ProductActivity;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.activity.sale.SaleActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity2;
import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.activity.storage.StorageActivity;
import com.torritor.sellers.activity.storage.StorageAddProductActivity;
import com.torritor.sellers.activity.storage.StorageEditActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.analysis.manage.SaleStatBean;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class HomeSaleFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request codes for the pick screens whose results onActivityResult handles. That method tests
     * each code in its own if statement, so the values must stay distinct.
     */
    private static final int REQUEST_SALE_CLIENT = 14;
    private static final int REQUEST_SALE_CURRENCY = 10;
    private static final int REQUEST_SALE_ADD_PRODUCT = 18;
    private static final int REQUEST_ORDER_CLIENT = 61;
    private static final int REQUEST_STORAGE_SUPPLIER = 43;
    private static final int REQUEST_BARCODE = 22;
    private static final int REQUEST_LANGUAGE = 37;

    @BindView(R.id.ed_test)
    TextView ed_test;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_total_tag)
    TextView tv_total_tag;
    @BindView(R.id.line_chart)
    LineChart line_chart;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_home_new_order)
    TextView tv_home_new_order;
    @BindView(R.id.layout_home_order)
    RelativeLayout layout_home_order;
    @BindView(R.id.sale_list_tv)
    TextView sale_list_tv;
    @BindView(R.id.sale_add_tv)
    TextView sale_add_tv;
    @BindView(R.id.sale_layout)
    RelativeLayout sale_layout;
    @BindView(R.id.product_list_tv)
    TextView product_list_tv;
    @BindView(R.id.product_add_tv)
    TextView product_add_tv;
    @BindView(R.id.product_layout)
    RelativeLayout product_layout;
    @BindView(R.id.client_list_tv)
    TextView client_list_tv;
    @BindView(R.id.client_add_tv)
    TextView client_add_tv;
    @BindView(R.id.client_layout)
    RelativeLayout client_layout;
    @BindView(R.id.ll_chart)
    View ll_chart;
    @BindView(R.id.ll_data)
    View ll_data;
    @BindView(R.id.tv_new_storage)
    TextView tv_new_storage;
    @BindView(R.id.tv_home_new_storage)
    TextView tv_home_new_storage;
    @BindView(R.id.layout_home_storage)
    RelativeLayout layout_home_storage;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;

    /**
     * Created in initData. onResume checks it for null first, while the refresh listener and
     * onActivityResult call it directly.
     */
    private SalePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_sale;
    }

    @Override
    protected void initData() {
        // The boolean passed to loadSales separates pull-to-refresh (true) from the plain loads at
        // startup and on resume (false).
        presenter = new SalePresenter(this);
        if (ClientFlags.isClientSalesAnalysisEnabled()) {
            presenter.loadSales(false);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        applyLocalizedTexts();
        refreshHomeVisibility();

        // Pull-to-refresh is switched on only when the sales chart can be shown; otherwise this
        // code leaves the refresh layout as it is.
        if (ClientFlags.isClientSalesAnalysisEnabled()) {
            setupRefreshListener();
        }
    }

    /**
     * Looks for the one company with Is_default, To_hide and Comp_type all equal to 1. greenDAO's
     * unique() returns null when no row matches and throws when several do. With no match the user
     * picks a client. Otherwise the draft gets that client and its address, and the add-product
     * screen opens.
     */
    private void startSaleWithDefaultClient() {
        QueryBuilder<Company> queryBuilder = DaoUtils.getCompanyManager().getQueryBuilder();
        Company company = queryBuilder.where(CompanyDao.Properties.Is_default.eq(1),
                CompanyDao.Properties.To_hide.eq(1),
                CompanyDao.Properties.Comp_type.eq(1)).unique();
        if (company == null) {
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "client");
            startActivityForResult(intent, REQUEST_SALE_CLIENT);
        } else {
            SingletonSale.getInstance().getSaveData();
            // The numeric id becomes a String by concatenation, for example id 42 becomes "42".
            SingletonSale.getInstance().getSaveData().setClient_id(company.getId() + "");
            fillAddressFromClient("sale", company.getId() + "");
            // isColorSizeTypeMatched chooses between the two add-product screens; the same choice
            // is repeated in onActivityResult.
            if (ProductUtils.isColorSizeTypeMatched()) {
                startActivityForResult(new Intent(context, SaleAddProductActivity2.class), REQUEST_SALE_ADD_PRODUCT);
            } else {
                startActivityForResult(new Intent(context, SaleAddProductActivity.class), REQUEST_SALE_ADD_PRODUCT);
            }
        }
    }

    /**
     * Order counterpart of startSaleWithDefaultClient with the same default-client query. The
     * picker also gets from="order", and the order add-product screen is started in "add" mode
     * without waiting for a result.
     */
    private void startOrderWithDefaultClient() {
        QueryBuilder<Company> queryBuilder = DaoUtils.getCompanyManager().getQueryBuilder();
        Company company = queryBuilder.where(CompanyDao.Properties.Is_default.eq(1),
                CompanyDao.Properties.To_hide.eq(1),
                CompanyDao.Properties.Comp_type.eq(1)).unique();
        if (company == null) {
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "client");
            intent.putExtra("from", "order");
            startActivityForResult(intent, REQUEST_ORDER_CLIENT);
        } else {
            SingletonOrder.getInstance().getSaveData();
            SingletonOrder.getInstance().getSaveData().setClient_id(company.getId() + "");
            fillAddressFromClient("order", company.getId() + "");
            Intent intent = new Intent(context, OrderAddProductActivity.class);
            intent.putExtra("mode", "add");
            startActivity(intent);
        }
    }

    /**
     * Each section follows one pattern. When the section's overall flag is off, the tile and both
     * labels are hidden and the tile's click listener is cleared. Otherwise each label follows its
     * own flag, and the tile stays visible while any of its actions is allowed.
     */
    private void refreshHomeVisibility() {
        boolean hasOrder = AppSaleFlags.isSaleOrderIndexAllowed();
        if (!hasOrder) {
            ViewHelper.setVisibleOrGone(layout_home_order, false);
            ViewHelper.setVisibleOrGone(tv_order, false);
            ViewHelper.setVisibleOrGone(tv_home_new_order, false);
            layout_home_order.setOnClickListener(null);
        } else {
            ViewHelper.setVisibleOrGone(tv_order, AppSaleFlags.isSaleOrderIndexAllowed());
            ViewHelper.setVisibleOrGone(tv_home_new_order, AppSaleFlags.canSaleOrderInsert());
            ViewHelper.setVisibleOrGone(layout_home_order, AppSaleFlags.isSaleOrderIndexAllowed() || AppSaleFlags.canSaleOrderInsert());
            if (!AppSaleFlags.isSaleOrderIndexAllowed()) {
                sale_layout.setOnClickListener(null);
            }
        }

        if (!GeneralFlags.hasSaleOrder()) {
            ViewHelper.setVisibleOrGone(sale_list_tv, false);
            ViewHelper.setVisibleOrGone(sale_add_tv, false);
            ViewHelper.setVisibleOrGone(sale_layout, false);
            sale_layout.setOnClickListener(null);
        } else {
            ViewHelper.setVisibleOrGone(sale_list_tv, GeneralFlags.canSaleOrderIndex());
            ViewHelper.setVisibleOrGone(sale_add_tv, GeneralFlags.canSaleOrderInsert());
            // The sale tile also stays visible when only the today-analysis permission is granted,
            // even with both labels hidden.
            ViewHelper.setVisibleOrGone(sale_layout, GeneralFlags.canSaleOrderIndex() || GeneralFlags.canSaleOrderInsert() || GeneralFlags.canTodayAnalysisIndex());
            if (!GeneralFlags.canSaleOrderIndex()) {
                sale_layout.setOnClickListener(null);
            }
        }

        if (!ProductUtils.hasProductPermission()) {
            ViewHelper.setVisibleOrGone(product_list_tv, false);
            ViewHelper.setVisibleOrGone(product_add_tv, false);
            ViewHelper.setVisibleOrGone(product_layout, false);
            product_layout.setOnClickListener(null);
        } else {
            ViewHelper.setVisibleOrGone(product_list_tv, ProductUtils.canIndexProduct());
            ViewHelper.setVisibleOrGone(product_add_tv, ProductUtils.canInsertProduct());
            if (!ProductUtils.canIndexProduct()) {
                product_layout.setOnClickListener(null);
            }
        }
        // Runs after the if/else, so product tile visibility always ends up as canIndexProduct or
        // canInsertProduct, whatever the branch above set.
        ViewHelper.setVisibleOrGone(product_layout, ProductUtils.canIndexProduct() || ProductUtils.canInsertProduct());

        if (!ClientFlags.hasClientPurview()) {
            ViewHelper.setVisibleOrGone(client_list_tv, false);
            ViewHelper.setVisibleOrGone(client_add_tv, false);
            ViewHelper.setVisibleOrGone(client_layout, false);
            client_layout.setOnClickListener(null);
        } else {
            ViewHelper.setVisibleOrGone(client_list_tv, ClientFlags.canClientIndex());
            ViewHelper.setVisibleOrGone(client_add_tv, ClientFlags.canClientInsert());
            ViewHelper.setVisibleOrGone(client_layout, ClientFlags.canClientIndex() || ClientFlags.canClientInsert());
            if (!ClientFlags.canClientIndex()) {
                client_layout.setOnClickListener(null);
            }
        }

        // The chart container depends only on the sales-analysis flag, the same flag that controls
        // loading and refresh.
        ViewHelper.setVisibleOrGone(ll_chart, ClientFlags.isClientSalesAnalysisEnabled());

        // The storage tile is set with setVisibility directly; inside it, the new-storage label
        // follows the in-stock insert permission.
        if (FeatureFlags.indexAllowedForType()) {
            layout_home_storage.setVisibility(View.VISIBLE);
            ViewHelper.setVisibleOrGone(tv_home_new_storage, FeatureFlags.instockInsertAllowed());
        } else {
            layout_home_storage.setVisibility(View.GONE);
        }

        // Once laid out, drop this tab from the home screen if it has almost nothing to show
        ll_chart.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any exception is caught and ignored, such as a cast failure when the host is not
                // NewHomeActivity, and the tab then stays.
                try {
                    // Before layout a view's height is 0, hence the 500 ms delay. If the data area
                    // is under 45 dp in pixels (90 px at density 2.0) and analysis is off, the
                    // host removes tab 1.
                    if (ll_data.getHeight() < DimensionUtils.dpToPx(45.0F) && !ClientFlags.isClientSalesAnalysisEnabled()) {
                        ((NewHomeActivity) getActivity()).removeTab(1);
                    }
                } catch (Exception e) {
                }
            }
        }, 500);
    }

    /**
     * The listener checks the analysis flag again at refresh time instead of relying on the check
     * made when it was attached.
     */
    private void setupRefreshListener() {
        refresh_layout.setRefreshEnable(true);
        refresh_layout.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                if (ClientFlags.isClientSalesAnalysisEnabled()) {
                    presenter.loadSales(true);
                } else {
                    stopRefreshing();
                }
            }
        });
    }

    /**
     * Opens the storage add-product screen in "add" mode. "0" becomes an empty supplier id;
     * onActivityResult produces "0" when the picker's result has no "data" extra, because
     * getLongExtra defaults to 0. The argument must not be null.
     */
    private void openStorageAddProduct(String supplierId) {
        Intent intent = new Intent(context, StorageAddProductActivity.class);
        intent.putExtra("mode", "add");
        if (supplierId.equals("0")) supplierId = "";
        intent.putExtra("supplier_id", supplierId);
        startActivity(intent);
    }

    /**
     * The supplier picker is told it is the first step of a new storage entry; its result comes
     * back as REQUEST_STORAGE_SUPPLIER.
     */
    private void selectSupplierForStorage() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "supplier");
        intent.putExtra("from", "storage");
        intent.putExtra("isFirstAdd", true);
        startActivityForResult(intent, REQUEST_STORAGE_SUPPLIER);
    }

    /**
     * Copies the client company's contact, address, phone, email, courier and client number into a
     * new Address. It stores that in the sale draft when type is "sale" and in the order draft for
     * any other value. When no company has that id, the draft's address is left unchanged.
     */
    public void fillAddressFromClient(String type, String clientId) {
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
            // Calling equals on the literal keeps a null type from throwing; a null type goes to
            // the order draft.
            if ("sale".equals(type)) {
                SingletonSale.getInstance().getSaveData().setAddress(address);
            } else {
                SingletonOrder.getInstance().getSaveData().setAddress(address);
            }
        }
    }

    /**
     * Text comes from DataQueries.getLangText, keyed by English phrases or snake-case keys.
     * onActivityResult calls this again after a REQUEST_LANGUAGE result so the labels follow the
     * chosen language.
     */
    public void applyLocalizedTexts() {
        ed_test.setHint(DataQueries.getLangText("Product Name / Product Number"));
        tv_info.setText(DataQueries.getLangText("check"));
        // The total label adds the currency symbol in parentheses, so a label "Sales price" with
        // symbol "$" reads "Sales price($)".
        tv_total_tag.setText(DataQueries.getLangText("Sales price") + "(" + AppConfigHolder.getCurrencySymbol() + ")");
        tv_order.setText(DataQueries.getLangText("pre_order_list"));
        tv_home_new_order.setText(DataQueries.getLangText("new_order"));
        sale_list_tv.setText(DataQueries.getLangText("Sales list"));
        sale_add_tv.setText(DataQueries.getLangText("New sales"));
        product_list_tv.setText(DataQueries.getLangText("product_inventory"));
        product_add_tv.setText(DataQueries.getLangText("New products"));
        client_list_tv.setText(DataQueries.getLangText("Customers List"));
        client_add_tv.setText(DataQueries.getLangText("New customers"));
        tv_new_storage.setText(DataQueries.getLangText("Warehousing"));
        tv_home_new_storage.setText(DataQueries.getLangText("New Warehousing"));
    }

    /**
     * Plots one series from the this_period entries. X values are the entry indexes 0 to n-1,
     * labels come from each entry's date, and Y values are the parsed sale money. The Y axis runs
     * from 0 to a rounded-up maximum with 5 labels.
     */
    public void showSaleChart(SaleStatBean saleStatBean) {
        SaleLineChartConfigurator configurator = new SaleLineChartConfigurator(line_chart, getActivity());
        configurator.setMarkViewType("home_sale");
        // When the chart loses focus, its highlighted point is cleared.
        line_chart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    line_chart.highlightValue(null);
                } else {
                    ToastUtils.showToast("\u4e22\u4f60");
                }
            }
        });
        List<Float> xValues = new ArrayList<>();
        List<String> dateLabels = new ArrayList<>();
        for (int i = 0; i < saleStatBean.getSale_money_list().getThis_period().size(); i++) {
            xValues.add((float) i);
            // In the Chinese digit format the label is characters 5 through 9 of the raw date
            // string, which for a year-month-day string is the month-day part. Otherwise it is the
            // first five characters of DateUtils.formatDate's output. Shorter strings make
            // substring throw.
            dateLabels.add(ListPermissions.digitalFormatChinese() ? saleStatBean.getSale_money_list().getThis_period().get(i).getFmd_sale_date().substring(5, 10) : DateUtils.formatDate(saleStatBean.getSale_money_list().getThis_period().get(i).getFmd_sale_date(), null).substring(0, 5));
        }
        List<List<Float>> seriesData = new ArrayList<>();
        List<Float> salesMoneyValues = new ArrayList<>();
        for (int i = 0; i < saleStatBean.getSale_money_list().getThis_period().size(); i++) {
            salesMoneyValues.add(ValueParser.toFloat(saleStatBean.getSale_money_list().getThis_period().get(i).getDml_sale_money()));
        }
        seriesData.add(salesMoneyValues);
        // The maximum starts at 0, so with an empty period or only negative amounts the axis top
        // is roundUpAxisMax(0).
        float maxValue = 0;
        for (float value : salesMoneyValues) {
            if (value > maxValue) maxValue = value;
        }
        // seriesData holds only salesMoneyValues, so get(0) is that list; the raw period entries
        // are passed along with it.
        configurator.setSingleSeries(xValues, seriesData.get(0), saleStatBean.getSale_money_list().getThis_period(), "", getResources().getColor(R.color.colorPrimary));
        configurator.setYAxis(AnalysisChartBuilder.roundUpAxisMax(maxValue), 0f, 5, getResources().getColor(R.color.light_gray));
        configurator.setXAxisLabelDate(dateLabels);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result ends handling here. The one exception is a cancelled client pick for a
        // sale: the add-product screen still opens, with no client set and no result requested.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == REQUEST_SALE_CLIENT) {
                SingletonSale.getInstance().getSaveData();
                if (ProductUtils.isColorSizeTypeMatched()) {
                    ActivityNavigator.startActivity(context, SaleAddProductActivity2.class);
                } else {
                    ActivityNavigator.startActivity(context, SaleAddProductActivity.class);
                }
            }
            return;
        }
        // The scanned code is read from the "barCode" extra and handed to the presenter; a result
        // without extras is ignored.
        if (requestCode == REQUEST_BARCODE) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                presenter.searchBarcode(bundle.getString("barCode"));
            }
        }
        if (requestCode == REQUEST_LANGUAGE) {
            applyLocalizedTexts();
        }
        if (requestCode == REQUEST_SALE_CLIENT) {
            // The picked id arrives as a long "data" extra; when it is missing, the default 0
            // gives the string "0".
            String clientId = data.getLongExtra("data", 0) + "";
            SingletonSale.getInstance().getSaveData().setClient_id(clientId);
            fillAddressFromClient("sale", clientId);
            // The sale chain runs client, then currency when hasClientCurrencyComma is set, then
            // add-product. Otherwise it skips straight from the client to add-product.
            if (GeneralFlags.hasClientCurrencyComma()) {
                Intent intent = new Intent(context, SelectSingleActivity.class);
                intent.putExtra("type", "currency");
                startActivityForResult(intent, REQUEST_SALE_CURRENCY);
            } else {
                Intent addProductIntent = ProductUtils.isColorSizeTypeMatched() ? new Intent(context, SaleAddProductActivity2.class) : new Intent(context, SaleAddProductActivity.class);
                startActivityForResult(addProductIntent, REQUEST_SALE_ADD_PRODUCT);
            }
        }
        if (requestCode == REQUEST_ORDER_CLIENT) {
            String clientId = data.getLongExtra("data", 0) + "";
            SingletonOrder.getInstance().getSaveData().setClient_id(clientId);
            fillAddressFromClient("order", clientId);
            Intent intent = new Intent(context, OrderAddProductActivity.class);
            intent.putExtra("mode", "add");
            startActivity(intent);
        }
        // Supplier picks go through openStorageAddProduct, which turns an id of "0" into an empty
        // string.
        if (requestCode == REQUEST_STORAGE_SUPPLIER) {
            String supplierId = data.getLongExtra("data", 0) + "";
            openStorageAddProduct(supplierId);
        }
        // The currency pick ends the sale chain by storing the currency id and opening the same
        // add-product screen variant as the client branch.
        if (requestCode == REQUEST_SALE_CURRENCY) {
            SingletonSale.getInstance().getSaveData().setCurrency_id(data.getLongExtra("data", 0) + "");
            startActivityForResult(ProductUtils.isColorSizeTypeMatched() ? new Intent(context, SaleAddProductActivity2.class) : new Intent(context, SaleAddProductActivity.class), REQUEST_SALE_ADD_PRODUCT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sales are reloaded on every resume once the presenter exists, and any highlighted chart
        // point is cleared.
        if (presenter != null && ClientFlags.isClientSalesAnalysisEnabled()) {
            presenter.loadSales(false);
        }
        if (line_chart != null) {
            line_chart.highlightValue(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning false leaves the touch unconsumed, so child views still get it; the listener
        // only clears the chart highlight.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches that do not come from the chart itself call highlightValue(null) on the chart.
                if (v != line_chart && line_chart != null)
                    line_chart.highlightValue(null);
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Opens the client list.
     */
    @OnClick
    void openCustomer() {
        ActivityNavigator.startActivity(context, ClientActivity.class);
    }

    /**
     * Opens the client editor in "add" mode.
     */
    @OnClick
    void openCustomerAdd() {
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        ActivityNavigator.startActivityWithExtras(context, ClientEditActivity2.class, bundle);
    }

    @OnClick
    void openNewStorage() {
        // When ListPermissions.disabled() is true, a product_factory value of "1" skips the
        // supplier choice and opens storage add-product with an empty supplier. Any other value
        // asks for a supplier first. Otherwise the storage editor opens in "add" mode.
        if (ListPermissions.disabled()) {
            if (AppConfigHolder.getConfig().getProduct_factory().equals("1")) {
                openStorageAddProduct("");
            } else {
                selectSupplierForStorage();
            }
        } else {
            Intent intent = new Intent(context, StorageEditActivity.class);
            intent.putExtra("mode", "add");
            startActivity(intent);
        }
    }

    /**
     * Opens the order list.
     */
    @OnClick
    void openOrder() {
        ActivityNavigator.startActivity(context, OrderListActivity.class);
    }

    @OnClick
    void openOrderAdd() {
        // Same split as openNewStorage: the default-client shortcut when disabled() is true,
        // otherwise the order editor in "add" mode.
        if (ListPermissions.disabled()) {
            startOrderWithDefaultClient();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("mode", "add");
            ActivityNavigator.startActivityWithExtras(context, OrderEditActivity.class, bundle);
        }
    }

    /**
     * Opens the product list.
     */
    @OnClick
    void openProduct() {
        ActivityNavigator.startActivity(context, ProductActivity.class);
    }

    /**
     * Opens the product editor in "add" mode.
     */
    @OnClick
    void openProductAdd() {
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        ActivityNavigator.startActivityWithExtras(context, ProductEditActivity.class, bundle);
    }

    /**
     * Opens the sales list.
     */
    @OnClick
    void openSale() {
        ActivityNavigator.startActivity(context, SaleActivity.class);
    }

    @OnClick
    void openSaleAdd() {
        // When ClickFilter reports a rapid tap, the handler returns without opening anything, so a
        // double tap opens one screen.
        if (ClickFilter.isRapidTap()) return;
        if (ListPermissions.disabled()) {
            startSaleWithDefaultClient();
        } else {
            Intent intent = new Intent(context, SaleEditActivity.class);
            intent.putExtra("mode", "add");
            startActivity(intent);
        }
    }

    /**
     * Opens the storage list.
     */
    @OnClick
    void openStorage() {
        ActivityNavigator.startActivity(context, StorageActivity.class);
    }

    /**
     * Called by the refresh listener when sales analysis is disabled.
     */
    public void stopRefreshing() {
        refresh_layout.autoRefresh();
    }

    /**
     * Casts the host to NewHomeActivity and leaves scanning to it.
     */
    @OnClick
    void scanProduct() {
        ((NewHomeActivity) getActivity()).openScanner();
    }

    @OnClick
    void startProductActivity() {
        Bundle bundle = new Bundle();
        // Opens the product list with the "search" flag set.
        bundle.putBoolean("search", true);
        ActivityNavigator.startActivityWithExtras(context, ProductActivity.class, bundle);
    }

    @OnClick
    void viewClientAnalysis() {
        Intent intent = new Intent(context, ClientAnalysisActivity.class);
        // Opens client analysis with a "7_day" extra whose key and value are both "7_day".
        intent.putExtra("7_day", "7_day");
        context.startActivity(intent);
    }
}
