/*
 * Runs a scanning screen that builds a sale line by line from barcode scans. Each scan is looked
 * up in the local barcode table. A scan of the product already shown adds one to the matching
 * colour and size row. A scan of any other product first saves the current rows to the session
 * cart, then loads that product's stock rows from the local database, sometimes after fetching a
 * sale price from the server. The rows are grouped by colour and shown in an animated panel, where
 * quantity edits, ditto, price changes and clearing all go through shared lists and the totals
 * refresh. The rows are saved to the cart again when the user leaves or opens the product info
 * screen.
 */
package com.torritor.sellers.activity.sale;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductInfoActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.config.AppFeatureFlags;
import com.torritor.sellers.config.AppSettings;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.model.ClientInfo;
import com.torritor.sellers.data.session.UserSession;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BarcodeDao;
import com.torritor.sellers.database.table.Barcode;
import com.torritor.sellers.event.sale.SaleItemEvents;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import com.torritor.sellers.helper.SaleCartManager;
import com.torritor.sellers.helper.SaleDetailGroupStore;
import com.torritor.sellers.gson.JsonUtils;
import app.util.DecimalMath;
import com.torritor.sellers.util.DensityUtils;
import util.StringUtils;
import app.util.ValueParser;
import com.torritor.sellers.util.QuantityDialogUtils;
import util.ScreenUtils;
import util.ToastUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.recyclerview.adapter.ScanSaleAdapter;
import com.torritor.sellers.widget.DialogBuilder;
import com.torritor.sellers.widget.FloatInputDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zxing.activity.CaptureActivity;

/**
 * Scanning screen built on the capture activity. The scan, setup and layout hooks are implemented
 * as the overrides a(String), b() and c().
 */
public class SaleAddScanActivity2 extends CaptureActivity {
    private Unbinder unbinder;
    @BindView(R.id.addLayout)
    RelativeLayout addLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.dataLayout)
    View dataLayout;
    @BindView(R.id.tv_product_no)
    TextView tv_product_no;
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;
    @BindView(R.id.tv_product_count)
    TextView tv_product_count;

    @BindView(R.id.tv_product_total_price)
    TextView tv_product_total_price;
    @BindView(R.id.btn_view_info)
    Button btn_view_info;

    @BindView(R.id.ll_stick)
    View ll_stick;
    @BindView(R.id.tv_color_name)
    TextView tv_color_name;
    @BindView(R.id.tv_price_tag)
    TextView tv_price_tag;
    @BindView(R.id.tv_product_quantity)
    TextView tv_product_quantity;//当前颜色的件数

    /**
     * Pixel height wanted for the row panel: one 45dp row plus one pixel per row, set in
     * refreshView and capped in expandLayout.
     */
    private int contentHeight;
    /**
     * Created lazily by scheduleRestartPreview, and its pending callbacks are removed in onPause.
     */
    private Handler handler;
    /**
     * Quantity last given to a row, which onDittoClick applies to the row marked with the ditto
     * button.
     */
    private float lastSumQua = 0;// 记录上次输入的重量或件数
    /**
     * Id and number of the product currently loaded. Both are cleared when a product has no stock
     * rows, so the next scan of that product reloads it instead of auto-adding.
     */
    private String productId, productNo;
    /**
     * Price from the server's barcode response. When it is not empty, refreshView uses it in place
     * of every other price.
     */
    String salePrice;
    /**
     * Receives detailLists itself through setData, so edits to the rows show after
     * notifyDataSetChanged.
     */
    ScanSaleAdapter adapter;
    /**
     * Rows from the last stock query. refreshView refills it from allDetails when it is empty.
     */
    private List<SaleDetail> queryResult;
    private Barcode barcode;
    /**
     * Copy of the query rows, used for the panel height and to rebuild queryResult.
     */
    private List<SaleDetail> allDetails;
    /**
     * Current product's rows grouped by colour, one inner list per colour. It is null until the
     * first product loads, and every quantity and price edit works on these objects.
     */
    private List<List<SaleDetail>> detailLists;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }

    /**
     * Adapter index of the first group visible in the list, kept up to date by the scroll
     * listener. In colour group mode, updateQuantity uses it to refresh the sticky quantity label.
     */
    int firstVisiblePosition = 0;

    /**
     * Sets up the views, list and listeners. ButterKnife.bind must run before any bound view is
     * touched below.
     */
    @Override
    protected final void b() {
        g();
        unbinder = ButterKnife.bind(this);
        btn_view_info.setText(DataQueries.translate("view_product_detail"));
        tv_price_tag.setText(DataQueries.translate("Unit Price"));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScanSaleAdapter(this);
        recycler.setAdapter(adapter);

        // Every quantity edit from a row is routed through checkAndApplyQuantity, which checks
        // stock limits and writes the row.
        adapter.setItemEventListener(new SaleItemEvents.ItemEventListener() {
            @Override
            public void onItemClick(final int position, final int childPosition) {

            }

            @Override
            public void onQuantityClick(final TextView view, final int position, final int childPosition) {
                // The dialog's upper bound is derived from the configured quantity length through
                // StringUtils.getMaxByLength.
                int length = AppSettings.getConfig().getQuantity_length();
                double maxN = ValueParser.toDouble(StringUtils.getMaxByLength(length + ""));
                QuantityDialogUtils.showQuantityDialog(SaleAddScanActivity2.this, view, maxN, new FloatInputDialog.FloatInputListener() {
                    @Override
                    public void onInput(float num) {
                        // When the input is rejected, the field is set back to the row's sum_qua.
                        // That value may have been reset to the full stock by
                        // checkAndApplyQuantity.
                        if (!checkAndApplyQuantity(num, position, childPosition)) {
                            view.setText(StringUtils.formatQuantity(detailLists.get(position).get(childPosition).getSum_qua()));
                        }
                    }
                });
            }

            @Override
            public void onDittoClick(int position, int childPosition) {
                // Applies the quantity of the row edited last. If nothing has been edited yet,
                // lastSumQua is 0.
                checkAndApplyQuantity(lastSumQua, position, childPosition);
            }

            @Override
            public void onGroupQuantityChange(int position, float num) {

            }

            @Override
            public void onAddQuantity(int position, int childPosition, float quantity) {
                String sum_quan = DecimalMath.add(detailLists.get(position).get(childPosition).getSum_qua() + "", String.valueOf(quantity));//原有数量加上用户输入数量
                // A sum that comes out at zero or below is applied as 0. For example, a current
                // sum of 3 with an added quantity of -5 gives -2, so 0 is used.
                if (ValueParser.toFloat(sum_quan) > 0) {
                    checkAndApplyQuantity(ValueParser.toFloat(sum_quan), position, childPosition);
                } else {
                    checkAndApplyQuantity(0, position, childPosition);
                }
            }


        });
        // The sticky colour header is shown only when colour, size and multi-size are all enabled.
        if (AppFeatureFlags.isColorEnabled() && AppFeatureFlags.isSizeEnabled() && AppFeatureFlags.isMultiSizeEnabled()) {//需要显示渐变条多尺码
            ll_stick.setVisibility(View.VISIBLE);
            recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    //获取第一个可见view的位置
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    if (firstVisiblePosition >= 0) {
                        View view = layoutManager.findViewByPosition(firstVisiblePosition);
                        // The header shows the colour name of the first row in the first visible
                        // group and the summed quantity of that group.
                        tv_color_name.setText(adapter.getData().get(firstVisiblePosition).get(0).getColor_name());
                        tv_product_quantity.setText(SaleCartManager.sumQuantity(adapter.getData().get(firstVisiblePosition)));

                        if (view != null) {
                            // 显示的item的高度
                            int mViewHeight = view.getHeight();
                            int stickHeight = ll_stick.getHeight();
                            // The distance is the bottom edge of the first visible item within the
                            // list.
                            float distance = mViewHeight + view.getTop();
                            // Pushes the header up as the item's bottom passes under it. For a
                            // header of 40 px and an item 100 px tall with a top of -80, the
                            // distance is 20, so the header moves to -20.
                            if (stickHeight >= distance) {
                                ll_stick.setTranslationY(distance - stickHeight);
                            } else {
                                ll_stick.setTranslationY(0);
                            }
                        }
                    }
                }
            });
        } else {
            ll_stick.setVisibility(View.GONE);
        }

    }


    /**
     * 更新数量
     */
    private void updateQuantity(float num, int position, final int childPosition) {
        // Sets a row's selected quantity to num and moves the difference to or from its remaining
        // stock, so quantity + sum_qua stays equal to the row's stock. For example, quantity 8 and
        // sum 2 give a count of 10, and num 5 leaves quantity 5 and sum 5. It then moves the ditto
        // marker, recomputes totals and redraws the list.
        final SaleDetail detail = detailLists.get(position).get(childPosition);
        String count = DecimalMath.add("" + detail.getQuantity(), "" + detail.getSum_qua());
        detail.setQuantity(Float.parseFloat(DecimalMath.subtract(count, String.valueOf(num))));
        detail.setSum_qua(num);
        markNextDitto(position, childPosition);
        refreshTotals(false);
        adapter.notifyDataSetChanged();
        //刷新下颜色总件数
        if (AppFeatureFlags.isColorGroupMode()) {
            // Refreshes the sticky label for the group at firstVisiblePosition, which may not be
            // the group just edited.
            tv_product_quantity.setText(SaleCartManager.sumQuantity(adapter.getData().get(firstVisiblePosition)));
        }

    }

    //更新总金额
    private void refreshTotals(boolean firstLoad) {
        // Passes the first-load flag to the adapter, then recomputes the total quantity and total
        // amount over every row in detailLists. Both are shown as 0 when there are no rows.
        adapter.setFirstLoad(firstLoad);
        String sum_quaStr = "0";
        String sum_priceStr = "0";
        // The first group must hold at least one row; otherwise both totals stay "0".
        if (detailLists != null && !detailLists.isEmpty() && (!detailLists.get(0).isEmpty())) {
            ClientInfo clientInfo = UserSession.getInstance().getClient();
            for (List<SaleDetail> list : detailLists) {
                for (SaleDetail detail : list) {
                    sum_quaStr = DecimalMath.add(sum_quaStr, detail.getSum_qua() + "");
                    String discount;
                    // A row's own discount is used only if some level of discount has been changed
                    // on it. Otherwise the client's discount is used.
                    if (detail.isChangeAllDiscount() || detail.isChangeProductDiscount() || detail.isChangeColorDiscount() || detail.isChangeSizeDiscount()) {
                        discount = detail.getDiscount() + "";
                    } else {
                        discount = ValueParser.parseNumber(clientInfo.getDiscount()) + "";
                    }

                    // Turns a percentage discount into a price factor. A discount of 20 gives (100
                    // - 20) / 100 = 0.8.
                    discount = DecimalMath.subtract("100", discount);
                    discount = DecimalMath.divide(discount, "100");
                    // A box line is quantity × price × capability. For example, 2 boxes × 10 × 6
                    // gives 120, and with a discount of 20 it gives 96. A discount of 100 gives a
                    // factor of 0, which makes the line 0.
                    if (AppFeatureFlags.isSaleByBox()) {
                        String sum_price = DecimalMath.multiply(detail.getSum_qua() + "", detail.getPrice(), detail.getCapability() + "");
                        // The factor is applied only when it is positive or the row's own discount
                        // is exactly 100. Any other case keeps the undiscounted amount.
                        if (ValueParser.toFloat(discount) > 0 || detail.getDiscount() == 100f) {
                            sum_price = DecimalMath.multiply(detail.getSum_qua() + "", detail.getPrice(), discount, detail.getCapability() + "");
                        }
                        sum_priceStr = DecimalMath.add(sum_price, sum_priceStr);
                    } else {
                        String sum_price = DecimalMath.multiply(detail.getSum_qua() + "", detail.getPrice());
                        // In piece mode a line with a discount of 100 is summed at zero.
                        if (ValueParser.toFloat(discount) > 0 || detail.getDiscount() == 100f) {
                            sum_price = DecimalMath.multiply(detail.getSum_qua() + "", detail.getPrice(), discount);
                        }
                        sum_priceStr = DecimalMath.add(sum_price, sum_priceStr);
                    }

                }

            }
        }


        // The count and amount are kept as decimal strings throughout the loop and formatted only
        // for display.
        tv_product_count.setText(StringUtils.formatCount(sum_quaStr));
        tv_product_total_price.setText(StringUtils.getCurrencySymbol(UserSession.getInstance().getCurrencyId()) + StringUtils.formatMoney(sum_priceStr));

    }


    /**
     * 将下一次的变成用于相同尺码相同颜色的按钮
     */
    private void markNextDitto(int position, int childPosition) {
        // Clears every ditto marker, records the quantity of the edited row, and marks the next
        // row in reading order. For groups of sizes [3, 2], editing group 0 row 2 marks group 1
        // row 0. Editing group 1 row 1 marks nothing, because it is the last row.
        for (List<SaleDetail> list : detailLists) {
            for (SaleDetail detail : list) {
                detail.setShow_ditto(false);
            }
        }
        lastSumQua = detailLists.get(position).get(childPosition).getSum_qua();
        int p, cP;
        if (childPosition == detailLists.get(position).size() - 1) {
            p = position + 1;
            cP = 0;
        } else {
            p = position;

            cP = childPosition + 1;
        }
        if (p == detailLists.size()) {
            return;
        }
        // The next group is expected to hold at least one row, since index 0 is read directly.
        detailLists.get(p).get(cP).setShow_ditto(true);
    }

    /**
     * Handles a scanned text as a barcode number. Before anything else, the current product's
     * selected rows are saved to the session cart, because detailLists may be replaced below.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected final void a(String result) {
        saveSelectedDetails();
        // Requires at most one barcode row with this number, since the query builder returns a
        // single unique match.
        barcode = (Barcode) DaoUtils.getBarcodeManager()
                .getQueryBuilder()
                .where(BarcodeDao.Properties.Barcode_no.eq(result))
                .unique();
        if (barcode == null) {//无此货号
            tv_product_no.setText("");
            ToastUtils.show(DataQueries.translate("No such product"));
            scheduleRestartPreview();
            collapseLayout();
            return;
        }
        // Same product as the one loaded: the matching colour and size row gets one more, and the
        // panel is reopened if it was hidden. No database or server lookup happens.
        if (("" + barcode.getP_id()).equals(productId)) {
            tv_product_no.setText(productNo);
            autoAddMatching(detailLists, "" + barcode.getColor_id(), "" + barcode.getSize_id());
            refreshTotals(true);
            adapter.notifyDataSetChanged();
            if (dataLayout.getVisibility() != View.VISIBLE) {
                dataLayout.setVisibility(View.VISIBLE);
                expandLayout();
            }
            scheduleRestartPreview();
            return;
        }

        // A different product: the panel collapses before the new rows are loaded.
        collapseLayout();

        // The price is fetched from the server only when the default-price setting is not "1" and
        // no price is already set on the rows of the scanned product. Otherwise stock is loaded
        // straight from the local database.
        if ("1".equals(AppSettings.getConfig().getPrice_default()) || (!TextUtils.isEmpty(SaleCartManager.findPrice(detailLists, "" + barcode.getP_id())))) {
            loadStock();
        } else {
            // Only this branch clears salePrice. The direct loadStock path keeps the value it
            // already held.
            salePrice = "";
            Map<String, String> map = new HashMap<>();
            String postProductSearch = StringUtils.sanitize(result);
            map.put("barcode", postProductSearch);
            i();
            // Posts the sanitized barcode, with the session currency and client ids added to the
            // path.
            NetManager.doPost(AppUrl.getBarcodeUrl() + "/currency_id/" + UserSession.getInstance().getCurrencyId() + "/client_id/" + UserSession.getInstance().getClientId(), map,
                    new NetCallBack() {
                        @Override
                        public void onSuccess(String json) {
                            j();
                            BaseRS rs;
                            FixedRequest saleOrder = (FixedRequest) JsonUtils.fromJson(json, FixedRequest.class);
                            // A response with status 999 ends the handling here, without loading
                            // stock or scheduling a preview restart.
                            if (saleOrder != null && saleOrder.getStatus() == 999) {
                                return;
                            }
                            rs = (BaseRS) JsonUtils.fromJson(json, Barcode2.class);
                            if (rs != null && rs.getRs() != null) {
                                // The price from the response is stored before loadStock, so
                                // refreshView picks it up.
                                salePrice = ((Barcode2) rs.getRs()).getSale_price();
                                loadStock();
                            } else {
                                ToastUtils.show(DataQueries.translate("No such product"));
                            }
                            scheduleRestartPreview();
                        }

                        @Override
                        public void onFail(Throwable t) {
                            j();
                            // On failure no stock is loaded; only the preview restart is
                            // scheduled.
                            scheduleRestartPreview();
                        }
                    });
        }

    }

    /**
     * Queries the local database for the scanned product's stock rows, then either reports no
     * stock or rebuilds the panel. barcode must already be set, since its product id is built into
     * the query.
     */
    final void loadStock() {

        // When the storage check is enabled, only storage rows with a positive quantity are
        // returned.
        String stockStr = AppFeatureFlags.isStorageCheckDisabled() ? "" : "AND storage.quantity>0";//是否需要有库存

        // Each row's keymap joins colour, size, capability, mantissa and dozen, with defaults of 0
        // or 1 when a value is missing. Grouping by keymap gives one row per combination, ordered
        // by mantissa ascending, then capability and quantity descending. queryDetails reads the
        // columns by position, so their order here must match it.
        String SQL = "SELECT\n" +
                "ifnull(product_color.color_id,0) ||\"#\"||ifnull(product_size.size_id,0)||\"#\"||ifnull(storage.capability,1)||\"#\"||ifnull(storage.mantissa,1)||\"#\"||ifnull(storage.dozen,1) as keymap,\n" +
                "gallery.file_url,\n" +
                "product.id,\n" +
                "product.product_no,\n" +
                "ifnull(product_color.color_id,0),\n" +
                "ifnull(product_size.size_id,0),\n" +
                "size.size_name,\n" +
                "color.color_name,\n" +
                "ifnull(storage.quantity,0) as quantity,\n" +
                "ifnull(storage.capability,1) as capability,\n" +
                "ifnull(storage.dozen,1),\n" +
                "ifnull(storage.mantissa,1) as mantissa,\n" +
                "product.sale_price,\n" +
                "product.wholesale_price,\n" +
                "product.retail_price\n" +
                "FROM\n" +
                "product\n" +
                "LEFT JOIN gallery ON gallery.relation_id = product.id  \n" +
                "LEFT JOIN product_color ON product_color.product_id = product.id OR gallery.target_id = product_color.color_id\n" +
                "LEFT JOIN product_size ON (product_size.product_id = product.id AND product_size.product_id = product.id)\n" +
                "LEFT JOIN size ON size.id = product_size.size_id\n" +
                "LEFT JOIN color ON color.id = product_color.color_id\n" +
                "LEFT JOIN storage ON storage.product_id = product.id \n" +
                ((AppFeatureFlags.isColorEnabled() || AppFeatureFlags.hasOnlyOneSize()) ? "AND" : "OR") + " (ifnull(storage.color_id,0) = ifnull(color.id,0) AND ifnull(storage.size_id,0) = ifnull(size.id,0))\n" +
                "WHERE\n" +
                "product.id = " + barcode.getP_id() + "\n" +
                "AND product.to_hide=1 " + stockStr + "\n" +
                "GROUP BY keymap order by  mantissa ASC,capability DESC , quantity DESC";

        // queryDetails returns an empty list, never null, when nothing is found.
        queryResult = queryDetails(SQL);
        allDetails = new ArrayList<>(queryResult);
        if (queryResult == null || queryResult.isEmpty()) {
            ToastUtils.show(DataQueries.translate("Out of stock"));
            productId = productNo = "";
        } else {
            // The product id and number are taken from the first row. Every row shares them
            // because of the WHERE clause.
            productId = queryResult.get(0).getProduct_id();
            productNo = queryResult.get(0).getProduct_no();
            tv_product_no.setText(productNo);
            refreshView(true);
        }
        // The preview restart is scheduled whether or not rows were found.
        scheduleRestartPreview();
    }

    /**
     * 刷新
     *
     * @param autoAdd 自动添加
     */
    private void refreshView(boolean autoAdd) {

        // Rebuilds detailLists and the panel from queryResult. With autoAdd it also adds one to
        // the scanned colour and size; onActivityResult calls it without autoAdd.
        if (queryResult == null || queryResult.isEmpty()) {
            queryResult = new ArrayList<>(allDetails);
        }
        // Price precedence: the first row's default price, then a price already stored for this
        // product, then salePrice when it is not empty.
        String price = SaleCartManager.getDefaultPrice(queryResult.get(0));

        if (AppFeatureFlags.isColorEnabled() && AppFeatureFlags.isSizeEnabled() && AppFeatureFlags.isMultiSizeEnabled()) {//从全局变量中取出该商品分组保存的数据
            productDetails = SaleDetailGroupStore.getProductDetails(UserSession.getInstance().getGroupedCart(), this.productId);
        } else {//从全局变量中取出该商品保存的数据
            productDetails = SaleCartManager.getProductDetails(UserSession.getInstance().getCart(), this.productId);
        }

        if (AppFeatureFlags.isColorGroupMode()) {
            String origionPrice = SaleDetailGroupStore.getPrice(productDetails);
            if (!TextUtils.isEmpty(origionPrice)) {
                price = origionPrice;
            }
        } else {
            // Looks the price up in the previous detailLists, before the regrouping below replaces
            // them.
            String tmpPrice = SaleCartManager.findPrice(detailLists, productId);
            if (!TextUtils.isEmpty(tmpPrice)) {
                price = tmpPrice;
            }
        }

        price = TextUtils.isEmpty(salePrice) ? price : salePrice;
        showPrice(price, UserSession.getInstance().getCurrencyId());
        // Groups the query rows by colour. The row objects keep the quantities they already hold.
        detailLists = SaleDetailUtil.groupByColorName(queryResult);
        if (autoAdd)
            autoAddMatching(detailLists, "" + barcode.getColor_id(), "" + barcode.getSize_id());
        refreshTotals(autoAdd);

        adapter.setData(detailLists);
        dataLayout.setVisibility(View.VISIBLE);
        if (AppFeatureFlags.isColorGroupMode()) {
            // In colour group mode each group adds one more row height. For example, with 45dp at
            // 135 px, 6 rows in 2 groups give 136 × 8 = 1088 px.
            contentHeight = (DensityUtils.dpToPx(45) + 1) * (allDetails.size() + detailLists.size());
        } else {
            contentHeight = (DensityUtils.dpToPx(45) + 1) * allDetails.size();
        }
        expandLayout();
    }

    /**
     * 扫码一次按钮自动加一
     *
     * @param detailListsWeb 数据
     * @param colorId        颜色id
     * @param sizeId         尺寸id
     */
    private static void autoAddMatching(List<List<SaleDetail>> detailListsWeb, String colorId, String sizeId) {
        // Adds one unit to the row for the scanned barcode and takes it from that row's stock. If
        // stock is short, it shows the maximum instead. The maximum is stock + selected; for
        // example, quantity 0 and sum 4 show "max. 4".
        boolean dontCheckStorage = AppFeatureFlags.isStorageCheckDisabled();
        boolean hasOnlyOneSize = AppFeatureFlags.hasOnlyOneSize();

        SaleDetail detail = null;
        int count = 0;

        for (List<SaleDetail> list : detailListsWeb) {
            for (SaleDetail web : list) {
                // Multi-size: every row matching both colour and size is incremented. Scanning
                // stops at the first match with less than one unit left when the storage check is
                // on.
                if (!hasOnlyOneSize) {//多尺码
                    if (web.getColor_id().equals(colorId) && web.getSize_id().equals(sizeId)) {
                        if (dontCheckStorage || (!(web.getQuantity() < 1))) {
                            web.setSum_qua(ValueParser.toFloat(DecimalMath.add("" + web.getSum_qua(), "1")));
                            web.setQuantity(ValueParser.toFloat(DecimalMath.subtract("" + web.getQuantity(), "1")));
                            web.setAutoAddOne(true);
                        } else {
                            String storage = DecimalMath.add("" + web.getQuantity(), "" + web.getSum_qua());
                            ToastUtils.show(DataQueries.translate("max.") + StringUtils.formatCount(storage) + DataQueries.translate("pice"));
                            web.setAutoAddOne(true);
                            return;
                        }
                    } else {
                        web.setAutoAddOne(false);
                    }

                } else {
                    // Single size: rows are matched by colour only, and a row is incremented only
                    // if exactly one row matches.
                    if (web.getColor_id().equals(colorId)) {
                        count++;
                        detail = web;
                    }
                }
            }
        }

        // With zero or several colour matches, no row is changed.
        if (count == 1) {
            if (AppFeatureFlags.isStorageCheckDisabled() || (!(detail.getQuantity() < 1))) {
                detail.setSum_qua(ValueParser.toFloat(DecimalMath.add("" + detail.getSum_qua(), "1")));
                detail.setQuantity(ValueParser.toFloat(DecimalMath.subtract("" + detail.getQuantity(), "1")));
                detail.setAutoAddOne(true);
            } else {
                String storage = DecimalMath.add("" + detail.getQuantity(), "" + detail.getSum_qua());
                ToastUtils.show(DataQueries.translate("max.") + StringUtils.formatCount(storage) + DataQueries.translate("boxs"));
                detail.setAutoAddOne(true);
            }

        }
    }

    private List<SaleDetail> productDetails;

    //保存购物车的数据至全局变量
    private void saveSelectedDetails() {
        // Nothing is saved before the first product loads, while detailLists is null.
        if (detailLists == null) return;
        List<SaleDetail> details = new ArrayList<>();
        for (List<SaleDetail> list : detailLists) {
            for (SaleDetail detail : list) {
                // Only rows with a positive selected quantity are stored.
                if (detail.getSum_qua() > 0) {
                    details.add(detail);
                }
            }

        }
        if (AppFeatureFlags.isColorEnabled() && AppFeatureFlags.isSizeEnabled() && AppFeatureFlags.isMultiSizeEnabled()) {
            if (!details.isEmpty()) {
                SaleDetailGroupStore.saveDetails(UserSession.getInstance().getGroupedCart(), details);
            } else {
                // With no selected rows, the product is removed from the cart by its product
                // number.
                SaleDetailGroupStore.removeProduct(UserSession.getInstance().getGroupedCart(), productNo);
            }
        } else {
            if (!details.isEmpty()) {
                SaleCartManager.saveDetails(UserSession.getInstance().getCart(), details);
            } else {
                SaleCartManager.removeProduct(UserSession.getInstance().getCart(), productNo);
            }
        }
    }

    /**
     * Runs the SQL and maps each result row to a SaleDetail by column position: index 2 onward,
     * following the SELECT in loadStock. Any exception is printed and the rows read so far are
     * returned. The cursor is closed in every case.
     */
    private static List<SaleDetail> queryDetails(String sql) {
        List<SaleDetail> list = new ArrayList<>();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    SaleDetail saleDetail = new SaleDetail();
                    saleDetail.setProduct_id(cursor.getString(2));
                    saleDetail.setProduct_no(cursor.getString(3));
                    saleDetail.setColor_id(cursor.getString(4));
                    saleDetail.setSize_id(cursor.getString(5));
                    saleDetail.setSize_name(cursor.getString(6));
                    saleDetail.setColor_name(cursor.getString(7));
                    saleDetail.setQuantity(ValueParser.toFloat(cursor.getString(8)));
                    saleDetail.setCapability(ValueParser.toInt(cursor.getString(9)));
                    saleDetail.setDozen(ValueParser.toInt(cursor.getString(10)));
                    saleDetail.setMantissa(ValueParser.toInt(cursor.getString(11)));
                    saleDetail.setSale_price(ValueParser.toFloat(cursor.getString(12)));
                    saleDetail.setWholesale_price(cursor.getString(13));
                    saleDetail.setRetail_price(cursor.getString(14));
                    // The image URL comes from SaleDetailGroupStore, not from the gallery column
                    // in the query.
                    saleDetail.setFile_url(SaleDetailGroupStore.getFileUrl(saleDetail));
                    saleDetail.setResetStorage(false);
                    list.add(saleDetail);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    @OnClick({R.id.ll_stick})
    void stickClick() {
    }

    /**
     * Only in colour group mode: opens a dialog prefilled with the displayed price. A non-empty
     * entry is shown and applied to every row.
     */
    @OnClick({R.id.btn_change_price_auto})
    void changePriceDialog() {
        if (AppFeatureFlags.isColorGroupMode()) {
            // The prefill is the label text, which also carries the currency symbol added by
            // showPrice.
            String originPrice = tv_product_price.getText().toString();
            (new DialogBuilder.Builder(this))
                    .setLayout(R.layout.dialog_select_product_price)
                    .setText(R.id.tv_enter_unit_price_tag, DataQueries.translate("Please enter unit price"))
                    .setText(R.id.tv_cancel_dialog, DataQueries.translate("Cancel"))
                    .setText(R.id.tv_confirm_dialog, DataQueries.translate("Confirm"))
                    .setInputText(originPrice)
                    .setNumberInput(R.id.dialog_input)
                    .requestFocus(R.id.dialog_input)
                    .setInputConfirmListener(R.id.dialog_input, R.id.tv_confirm_dialog, new DialogBuilder.DialogConfirmListener() {
                        @Override
                        public void onConfirm(String str) {
                            if (!TextUtils.isEmpty(str)) {
                                showPrice(str, UserSession.getInstance().getCurrencyId());
                                applyPrice(str);
                            }

                        }
                    })
                    .setDismissButton(R.id.tv_cancel_dialog)
                    .setWidthRatio(0.7f)
                    .show();
        }

    }

    /**
     * Shows the formatted price followed by the currency symbol. An empty currency id falls back
     * to the app's default currency.
     */
    public final void showPrice(String price, String currencyId) {
        if (TextUtils.isEmpty(currencyId)) {
            currencyId = AppSettings.getDefaultCurrencyId();
        }

        tv_product_price.setText(StringUtils.formatPrice(price) + StringUtils.getCurrencySymbol(currencyId));
    }

    /**
     * Sets the same price on every row in detailLists, then recomputes totals and redraws the
     * list.
     */
    public final void applyPrice(String price) {
        for (List<SaleDetail> list : detailLists
                ) {
            for (SaleDetail d : list) {
                d.setPrice(price);
            }
        }
        refreshTotals(false);
        adapter.notifyDataSetChanged();

    }

    /**
     * Returns every selected quantity to the row's stock, clears the ditto and auto-add flags, and
     * sets the totals to zero directly instead of through refreshTotals.
     */
    public final void clearQuantities() {
        for (List<SaleDetail> list : detailLists
                ) {
            for (SaleDetail d : list) {
                d.setQuantity(ValueParser.toFloat(DecimalMath.add("" + d.getQuantity(), d.getSum_qua() + "")));
                d.setSum_qua(0);
                d.setShow_ditto(false);
                d.setAutoAddOne(false);
            }
        }
        tv_product_count.setText("0");
        tv_product_total_price.setText(StringUtils.getCurrencySymbol(UserSession.getInstance().getCurrencyId()) + StringUtils.formatAmount(0f));
        adapter.notifyDataSetChanged();

    }

    /**
     * Height the panel was last expanded to. collapseLayout shrinks it from this value.
     */
    private int maxContentHeight = 0;

    /**
     * 展开
     */
    private void expandLayout() {

        // The panel height is the content height, capped at the screen height minus 350dp.
        int screenHeight = (ScreenUtils.getScreenHeight() - DensityUtils.dpToPx(350));
        int maxHeight = contentHeight;
        if (screenHeight < maxHeight) {
            maxHeight = screenHeight;
        }

        maxContentHeight = maxHeight;


        DensityUtils.dpToPx(0);
        final int step = 3;
        // Grows the panel in 3 px steps, posting step i with a delay of i ms. A height of 300 px
        // gives 100 steps ending at 300. Any remainder below 3 px is dropped.
        for (int i = 1; i <= maxContentHeight / step; i++) {
            final int finalI = i;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) addLayout.getLayoutParams();
                        params.height = step * finalI;
                        addLayout.setLayoutParams(params);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
    }

    /**
     * 收起动画
     */
    private void collapseLayout() {
        // Shrinks the panel in 3 px steps from maxContentHeight. The last step hides dataLayout.
        // If maxContentHeight is below 3, no step runs and dataLayout keeps its visibility.
        final int step = 3;
        for (int i = 1; i <= maxContentHeight / step; i++) {
            final int finalI = i;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) addLayout.getLayoutParams();
                        params.height = maxContentHeight - step * finalI;
                        addLayout.setLayoutParams(params);
                        if (finalI >= maxContentHeight / step) {
                            dataLayout.setVisibility(View.GONE);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
    }

    /**
     * 新建Handler，延时发送重新预览的消息
     */
    final void scheduleRestartPreview() {
        // After 2 seconds, and only if the screen is not finishing, sends a message with what set
        // to R.id.restart_preview through e().
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(new Runnable() {
            public void run() {
                if (!isFinishing()) {
                    Message message = new Message();
                    message.what = R.id.restart_preview;
                    e().sendMessage(message);

                }
            }
        }, 2000);
    }

    @Override
    protected void onPause() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            super.onPause();
        }
        if (handler != null) {
            // Drops any pending preview restart. Animation steps are posted on separate handlers
            // and are not removed here.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Saves the selected rows to the session cart, then returns RESULT_OK and finishes.
     */
    @Override
    protected final void a() {
        saveSelectedDetails();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Saves the selection first, then opens the product info screen that matches colour group
     * mode, passing the product id and the tag "add".
     */
    @OnClick({R.id.btn_view_info})
    void viewProdutInfo() {
        saveSelectedDetails();
        Intent intent;
        if (AppFeatureFlags.isColorGroupMode()) {
            intent = new Intent(this, ProductInfoActivity2.class);
        } else {
            intent = new Intent(this, ProductInfoActivity.class);
        }
        Bundle bundle = new Bundle();
        bundle.putString("product_id", this.productId);
        bundle.putString("tag", "add");
        intent.putExtras(bundle);
        // Request code SCAN_PRODUCT_INFO is checked in onActivityResult to rebuild the view without an automatic
        // add.
        startActivityForResult(intent, RequestCode.SCAN_PRODUCT_INFO);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key saves and finishes through a() before the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            a();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the product info screen rebuilds the panel, and it does so
        // without an automatic add.
        if (resultCode != RESULT_OK) return;
        if (requestCode == RequestCode.SCAN_PRODUCT_INFO) refreshView(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Asks for confirmation before clearQuantities empties every row.
     */
    @OnClick({R.id.btnClear})
    void clearAllSelect() {
        (new DialogBuilder.Builder(this))
                .setLayout(R.layout.dialog_is_delete)
                .setText(R.id.tv_notice, DataQueries.translate("Are you sure you want to empty?"))
                .setText(R.id.tv_cancel_dialog, DataQueries.translate("Cancel"))
                .setText(R.id.tv_confirm_dialog, DataQueries.translate("Confirm"))
                .setOnClickListener(R.id.tv_confirm_dialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clearQuantities();
                    }
                })
                .setDismissButton(R.id.tv_cancel_dialog)
                .setWidthRatio(0.7f)
                .show();
    }

    /**
     * Validates a requested quantity for one row and applies it through updateQuantity. It returns
     * true when the quantity was applied as given. Inputs above 99999.99999 are rejected with the
     * row unchanged. Other rejections set the row to its full stock.
     */
    private boolean checkAndApplyQuantity(float inputQuantity, int position, int childPosition) {
        boolean adRs = false;
        int curPosition = position;
        int curChildPosition = childPosition;
        float input2 = inputQuantity;
        SaleDetail detail = detailLists.get(position).get(childPosition);
        // Stock total is what remains plus what is already selected. tempNum is the same total
        // computed in decimal strings.
        float productTotalQua = detail.getQuantity() + detail.getSum_qua();// 库存总量
        float tempNum = ValueParser.toFloat(DecimalMath.add(detail.getSum_qua() + "", "" + detail.getQuantity()));
        String sum_qua = String.valueOf(input2);
        if (inputQuantity > 99999.99999) {
            return false;
        }
        adRs = true;

        if (AppFeatureFlags.isBoxDecimalCheckEnabled() && AppFeatureFlags.isSaleByBox()) {/*需要检测小数位*/

            // In box mode, boxes × capability must be a whole number of pieces. 1.5 boxes at
            // capability 6 gives 9 and passes; at capability 5 it gives 7.5 and is rejected.
            String sum_quaStr = StringUtils.formatDecimal(DecimalMath.multiply(sum_qua, detail.getCapability() + ""));
            if (sum_quaStr.contains(".")) {
                ToastUtils.show(DataQueries.translate("Box Amount Specs Error"));
                return false;
            }
        }

        if (!AppFeatureFlags.isStorageCheckDisabled()) {
            // For example, with quantity 3 and sum 2 the total is 5. An input of 7 shows "max. 5",
            // and the row is then set to 5 with no stock left.
            if (productTotalQua < input2) {
                String total = DecimalMath.add(detail.getSum_qua() + "", "" + detail.getQuantity());
                if (AppFeatureFlags.isSaleByBox()) {
                    ToastUtils.show(DataQueries.translate("max.") + StringUtils.formatCount(total) + DataQueries.translate("boxs"));
                } else {
                    ToastUtils.show(DataQueries.translate("max.") + StringUtils.formatCount(total) + DataQueries.translate("pice"));
                }

                adRs = false;
            } else if (input2 < 0) {
                adRs = false;
            }
        }

        if (!adRs) {
            // A rejected input still rewrites the row, moving the whole stock total into the
            // selected quantity.
            updateQuantity(tempNum, curPosition, curChildPosition);
            return false;
        } else {
            updateQuantity(inputQuantity, curPosition, curChildPosition);
            return true;
        }
    }

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    protected final int c() {
        return R.layout.activity_capture2;
    }

}
