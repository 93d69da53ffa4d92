/*
 * Lets the user fill one product's lines of a sale by scanning barcodes and editing quantities by
 * color and size. A decoded code reaches onResult and is looked up in the local Barcode table. It
 * then either increments a row of the product on screen or loads the new product through
 * buildProductQuery, queryDetails and rebuildDetails, which merge stock rows with the selections
 * and unpack rows held in SingletonSale. Each SaleDetail keeps sum_qua (selected) and quantity
 * (remaining), and setDetailSum moves amounts between them. saveUnpackState writes the selection
 * back to SingletonSale before each lookup and when leaving through back, and sync broadcasts
 * trigger a reload.
 */
package com.torritor.sellers.activity.sale;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bertsir.zbar.QRActivity;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.production.ProductionProductInfoActivity;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.saveData.SaleSaveData;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BarcodeDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.table.Barcode;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.AddColorSizeDialogFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.recyclerview.adapter.ProductInfoAddAdapter;
import com.torritor.sellers.widget.LoadDialog;
import com.torritor.sellers.widget.UnpackingDialog;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.InputConfirmListener;
import com.torritor.sellers.widget.NumberKeypadPopup;

import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.config.AppConfigHolder;
import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.lang.SaleDetailUtils;

import app.listener2.InputChangeListener;

import org.greenrobot.greendao.query.WhereCondition;

import sync.SyncListener;

import app.util.DecimalMath;
import app.util.DimensionUtils;
import app.util.ImageUtils;
import app.util.AppLogger;
import app.util.ResourceUtils;
import util.ScreenUtils;
import app.util.SoundPlayer;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import com.jaeger.library.StatusBarUtil;

/**
 * Subclass of QRActivity: it supplies the layout through getLayoutId, builds its views in
 * initView, receives each decoded code in onResult and pauses or resumes the camera with stopScan
 * and startScan. Most state lives in detailGroups, a list of row groups that the adapter renders
 * and the quantity methods edit by group index i and row index j.
 */
public class SaleAddScanActivity3 extends QRActivity {

    /**
     * Sticky header over the list showing the first visible group's color name and total. initView
     * shows it only in color-plus-size simple storage mode, where setAddProductList moves it as
     * rows scroll by.
     */
    @BindView(R.id.ll_stick)
    View ll_stick;
    @BindView(R.id.tv_color_name)
    TextView tv_color_name;

    /** 控件绑定解绑 */
    private Unbinder unbinder;
    /**
     * Renders detailGroups. Its getDataList is read back by the scroll listener, scrollToAutoAdded
     * and the focusedPosition checks, so it has to be handed the current groups after each
     * rebuild.
     */
    private ProductInfoAddAdapter adapter;
    @BindView(R.id.recycler_product_add_list)
    RecyclerView recycler;

    @BindView(R.id.tv_product_total_price)
    TextView tv_product_total_price;
    @BindView(R.id.iv_product)
    ImageView iv_product;
    @BindView(R.id.data_layout)
    View dataLayout;
    @BindView(R.id.tv_product_count)
    TextView tv_product_count;

    @BindView(R.id.tv_product_price)
    TextView tv_product_price;

    @BindView(R.id.tv_product_no)
    TextView tv_product_no;

    /**
     * Unpack icon, visible only when ProductUtils.canSellWithoutStock() is true, the same
     * condition that enables the adapter's unpacking listener.
     */
    @BindView(R.id.iv_unpack)
    View iv_unpack;
    @BindView(R.id.btn_view_info)
    Button btn_view_info;
    @BindView(R.id.ll_product_info_show_box)
    View ll_product_info_show_box;
    @BindView(R.id.tv_product_info_format_tag)
    TextView tv_product_info_format_tag;
    @BindView(R.id.tv_product_info_boxes_tag)
    TextView tv_product_info_boxes_tag;

    @BindView(R.id.layout_product_bottom_add_price)
    View layout_product_bottom_add_price;

    /**
     * Holds the SoundPlayer built on each add or subtract click; each click replaces the previous
     * instance.
     */
    private SoundPlayer quantityDialog;

    @BindView(R.id.tv_color_tag)
    TextView tv_color_tag;
    /** 颜色尺码 */
    @BindView(R.id.ll_product_color)
    LinearLayout ll_product_color;
    @BindView(R.id.tv_product_quantity)
    TextView tv_product_quantity;
    //基础颜色数据集合     基础尺码数据集合
    private ArrayList colorIds, sizeIds;
    /**
     * The color/size picker shown by showAddColorSizeDialog, kept so dismissColorSizeDialog can
     * close it when the AddColorSize result is handled.
     */
    AddColorSizeDialogFragment colorSizeDialog;


    /**
     * Product number shown in tv_product_no; set to empty when the scanned product returns no
     * rows.
     */
    private String productNo;
    // 按规格分组的销售明细
    private List<List<SaleDetail>> detailGroups;
    /**
     * When true, rebuildDetails keeps the current groups, skips the scan auto-add and leaves
     * colorAdded, sizeAdded and fromUnpack as they are.
     */
    private boolean refreshBlocked = false;
    // 销售单货品明细源
    private List<SaleDetail> productDetailList;

    /**
     * Product whose rows are on screen, taken from the first queried row. onResult compares the
     * next scan's product id with it to choose between incrementing in place and reloading. It is
     * empty after a lookup with no rows, and saveUnpackState then skips the unpack map.
     */
    private String productId;
    /**
     * Created on the first showLoading call; hideLoading and the sync start callback check it for
     * null before use.
     */
    private LoadDialog loadDialog;
    /** 扫描查询到的条码 */
    private Barcode barcode;
    /** 上次商品的求和 */
    private float lastSumQua = 0;
    /** 自建销售明细 */
    private List<SaleDetail> detailList, originalDetails;
    /**
     * Height is set to zero by hideAddLayout and recomputed from maxListHeight by
     * updateAddLayoutHeight.
     */
    @BindView(R.id.add_layout)
    RelativeLayout addLayout;
    /**
     * Index of the first visible group, updated while scrolling; productAdd and productSub apply
     * to this group. It starts at 0.
     */
    private int focusedPosition = 0;
    @BindView(R.id.ll_product_price)
    LinearLayout ll_product_price;
    @BindView(R.id.tv_price_tag)
    TextView tv_price_tag;

    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * Unit price applied to the rows. rebuildDetails picks it, and setUnitPrice or the price
     * dialog replace it.
     */
    private String maxPrice;
    /**
     * Filled with the properties whose To_hide is 1 once the product record is found.
     */
    private List propertiesList;
    /**
     * Product record looked up by productId; the color and size additions and the server update
     * read it.
     */
    private Product product;

    /**
     * Pixel height the list needs to show every row. It is recomputed in rebuildDetails and grown
     * after an unpack split, and updateAddLayoutHeight uses it as the cap of the visible area.
     */
    private int maxListHeight;
    private int addLayoutHeight = 0;

    /**
     * While true, rebuildDetails keeps the current groups and does not scroll to the auto-added
     * row.
     */
    private boolean fromUnpack = false;

    /**
     * Set when colors are added. Until rebuildDetails resets it, the groups are not rebuilt from
     * the database, the scan auto-add is skipped, onResume stops the camera and a sync start shows
     * no loading dialog.
     */
    private boolean colorAdded = false;
    //新增尺码阻断标志位
    private boolean sizeAdded = false;

    /**
     * Unit price returned by the server for the last fetched barcode. rebuildDetails prefers it to
     * the client price, and onResult clears it before a new fetch.
     */
    private String salePrice;


    /** 同步检查 */
    private SyncBroadcastReceiver syncReceiver;
    /**
     * Holds the four sync actions; built together with syncReceiver in initSyncReceiver.
     */
    private IntentFilter intentFilter;
    /**
     * Set by setSyncEvent. onCreate, onResume and onDestroy create, register and unregister the
     * receiver only when it is true.
     */
    private boolean isSync;
    /**
     * Keeps onResume from registering the receiver a second time on later resumes.
     */
    private boolean receiverRegistered = false;
    private SyncListener syncListener;

    /**
     * Forwards the four sync broadcasts to the matching syncListener callbacks. Any other action,
     * and any broadcast arriving before a listener is set, is ignored.
     */
    public class SyncBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (syncListener == null) {
                return;
            }
            if ("com.torritor.sellers.manualUpdateStart".equals(intent.getAction())) {
                syncListener.onManualUpdateStart();
            } else if ("com.torritor.sellers.manualUpdateFinish".equals(intent.getAction())) {
                syncListener.onManualUpdateFinish();
            } else if ("com.torritor.sellers.autoSyncing".equals(intent.getAction())) {
                syncListener.onAutoSyncing();
            } else if ("com.torritor.sellers.syncFail".equals(intent.getAction())) {
                syncListener.onSyncFail();
            }
        }
    }

    /**
     * Collapses the product area to zero height and hides the data layout. It is used when a scan
     * finds nothing or before another product loads; rebuildDetails and updateAddLayoutHeight
     * bring them back.
     */
    private void hideAddLayout() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) addLayout.getLayoutParams();
        lp.height = 0;
        addLayout.setLayoutParams(lp);
        dataLayout.setVisibility(View.GONE);
    }

    /** 商品信息区域动态高度*/
    private void updateAddLayoutHeight() {
        // Fits the area to whole 45dp rows in the screen height left after 380dp, then drops half
        // a row. With dp equal to px and an 800px screen, totalHeight is 420, and 420 / 45 is 9 by
        // integer division. (9 - 0.5) * 45 then gives 382. When maxListHeight is at most
        // totalHeight, the area is sized to exactly the list instead.
        int totalHeight = ScreenUtils.getScreenHeight() - DimensionUtils.dpToPx(380);
        int itemHeight = DimensionUtils.dpToPx(45);
        int showHeight = (int) (((totalHeight / itemHeight - 0.5)) * itemHeight);
        addLayoutHeight = totalHeight >= maxListHeight ? maxListHeight : showHeight;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) addLayout.getLayoutParams();
        lp.height = addLayoutHeight;
        addLayout.setLayoutParams(lp);

    }

    /*条码扫描自动添加到符合条件的尺码*/
    private void autoAddScanned(List<List<SaleDetail>> list, String color_id, String size_id) {
        // Runs for product or carton color/size type, or when the barcode carries a color id that
        // is neither empty nor "0"; otherwise the scan changes no quantity. The barcode field has
        // to be set, as the zero-match branch reads it.
        if ((ProductUtils.getProductColorSizeType().equals(ProductUtils.PRODUCT_TYPE) || ProductUtils.getProductColorSizeType().equals(ProductUtils.CARTON_TYPE)) || !(StringUtils.isNullOrEmpty(color_id) || "0".equals(color_id))) {
            int autoAddNum = 0;
            boolean canAdd = false;
            SaleDetail autoDetail = null;
            // Carton sales only count the matching rows and increment once afterwards. Other sales
            // increment each matching row at once and clear the flag on rows that do not match.
            boolean isCarton = ProductUtils.isSaleCartonFormat();
            for (List<SaleDetail> list1 : list) {
                for (SaleDetail detail : list1) {
                    if (!isCarton) {
                        // With neither color nor size enabled and simple storage, each row of
                        // every group is incremented.
                        if (!ProductUtils.isColorEnabled() && !ProductUtils.isSizeEnabled() && ProductUtils.isStorageFormatSimple()) {
                            incrementDetail(detail);
                            canAdd = true;
                        } else if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled()) {
                            if (detail.getColor_id().equals(color_id) && detail.getSize_id().equals(size_id)) {
                                incrementDetail(detail);
                                canAdd = true;
                            } else {
                                detail.setAutoAddOne(false);
                            }
                        } else if (ProductUtils.isSizeEnabled()) {
                            if (detail.getSize_id().equals(size_id)) {
                                incrementDetail(detail);
                                canAdd = true;
                            } else {
                                detail.setAutoAddOne(false);
                            }
                        } else {
                            if (detail.getColor_id().equals(color_id)) {
                                incrementDetail(detail);
                                canAdd = true;
                            } else {
                                detail.setAutoAddOne(false);
                            }
                        }
                    } else {
                        // In carton mode autoDetail ends as the last match and autoAddNum counts
                        // all matches, so the choice below depends on how many rows share the
                        // scanned color and size.
                        if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled()) {
                            if (detail.getColor_id().equals(color_id) && detail.getSize_id().equals(size_id)) {
                                autoDetail = detail;
                                autoAddNum++;
                            }
                        } else if (ProductUtils.isColorEnabled()) {
                            if (detail.getColor_id().equals(color_id)) {
                                autoDetail = detail;
                                autoAddNum++;
                            }
                        } else {
                            if (detail.getSize_id().equals(size_id)) {
                                autoDetail = detail;
                                autoAddNum++;
                            }
                        }
                    }
                }
            }
            // Exactly one match: every auto-add flag is cleared first so only the incremented row
            // is marked for scrolling.
            if (autoAddNum == 1) {
                //清除自动行为标签
                for (List<SaleDetail> list1 : list) {
                    for (SaleDetail detail : list1) {
                        detail.setAutoAddOne(false);
                    }
                }
                incrementDetail(autoDetail);
            } else if (autoAddNum > 1) {
                ToastUtils.showToast(DataQueries.getLangText("add_quantity_manually"));
            } else {

                // No match: a barcode without a color or size while that dimension is enabled gets
                // the manual-entry toast. In non-carton mode autoAddNum stays 0, so any increments
                // done above have already happened before these checks.
                if (ProductUtils.isColorEnabled() && barcode.getColor_id() == 0) {
                    ToastUtils.showToast(DataQueries.getLangText("add_quantity_manually"));
                    return;
                }
                if (ProductUtils.isSizeEnabled() && barcode.getSize_id() == 0) {
                    ToastUtils.showToast(DataQueries.getLangText("add_quantity_manually"));
                    return;
                }

                // If nothing was incremented, all flags are cleared and the scan is reported as
                // out of stock.
                if (!canAdd) {
                    for (List<SaleDetail> list1 : list) {
                        for (SaleDetail detail : list1) {
                            detail.setAutoAddOne(false);
                        }
                    }
                    ToastUtils.showToast(DataQueries.getLangText("scanned_barcodes_are_out_of_stock"));
                }
            }
        }
    }

    /*自动滚动到添加完成的商品*/
    private void scrollToAutoAdded() {
        // Finds the group holding the auto-added row. In color-plus-size mode every row is checked
        // and the break leaves only the inner loop, so the last flagged group and its row index
        // are kept. Otherwise only each group's first row is checked and the first flagged group
        // is kept.
        int dpHeight = 46;
        int offset = 0;
        int scrollPosition = 0;
        List detailGroups = adapter.getDataList();
        for (int i = 0; i < detailGroups.size(); i++) {
            if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled()) {
                List<SaleDetail> pList = (List<SaleDetail>) detailGroups.get(i);
                for (int j = 0; j < pList.size(); j++) {
                    if (pList.get(j).isAutoAddOne()) {
                        scrollPosition = i;
                        offset = j;
                        break;
                    }
                }
            } else {
                List<SaleDetail> pList = (List<SaleDetail>) detailGroups.get(i);
                SaleDetail detail = pList.get(0);
                if (detail.isAutoAddOne()) {
                    scrollPosition = i;
                    break;
                }
            }
        }
        // After adding colors the list goes back to the top and the sticky header is hidden.
        if (colorAdded) {
            ll_stick.setVisibility(View.GONE);
            scrollPosition = 0;
            offset = 0;
        }
        // The row index becomes a negative offset of 46dp per row, so that row rather than the
        // group top lands at the top. Row 2 at density 2 gives -92 * 2 = -184 px. Other modes
        // scroll the group to the top with no offset.
        offset = (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled()) ? -DimensionUtils.dpToPx(dpHeight) * offset : 0;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(scrollPosition, offset);
        // The 1px scroll after 100ms makes RecyclerView dispatch onScrolled, so the sticky header
        // listener updates for the new position.
        recycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recycler.scrollBy(0, -1);
            }
        }, 100);
    }

    /**
     * 应用销售数量，同步更新本地总数与当前行的扫码已选数量、库存结余，并刷新相关配套展示
     * @param num 需应用的目标销售数量
     * @param i 规格组位置
     * @param j 规格位置
     * @param isShowToast 是否需要对外展示警报
     * @return 应用成功与否
     */
    private boolean applyQuantity(float num, int i, int j, boolean isShowToast) {
        // current is the row's whole pool, selected plus remaining. It becomes the selection when
        // the requested amount fails the stock check.
        SaleDetail saleDetail = detailGroups.get(i).get(j);
        float current = ValueParser.toFloat(DecimalMath.add("" + saleDetail.getSum_qua(), "" + saleDetail.getQuantity()));
        // Values above 99999.99999 are rejected without touching the row.
        if (num > 99999.99999) {
            return false;
        }
        // With custom quantity format and carton stock, num boxes times capability must come out
        // in whole pieces. 0.5 with capability 12 gives 6 and passes, while 0.5 with capability 5
        // gives 2.5 and is rejected with no change.
        if (ProductUtils.isQuantityFormatCustom()) {
            if (ProductUtils.hasInstockCartonFormat()) {
                String qua = StringUtils.formatDecimal(DecimalMath.multiply("" + num, "" + saleDetail.getCapability()));
                if (qua.contains(".")) {
                    if (isShowToast) {
                        ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
                    }
                    return false;
                }
            }
        }
        // On failure the row is set to its whole pool. Remaining 3 and selected 2 with a request
        // of 8 fails (pool 5), so the row ends with 5 selected and 0 remaining. false is returned
        // so callers can restore the field or report.
        boolean withinStock = isWithinStock(num, saleDetail);
        if (withinStock) {
            setDetailSum(num, i, j);
        } else {
            setDetailSum(current, i, j);
        }
        return withinStock;
    }

    /*扫码自动加一*/
    private void incrementDetail(SaleDetail detail) {
        // Without oversell, a row with less than one unit left cannot take a full increment and
        // gets its whole pool instead. Remaining 0.5 and selected 3 shows a maximum of 3.5 and
        // leaves 3.5 selected and 0 remaining. The row is still flagged so the scroll lands on it.
        if (!ProductUtils.isOversellAllowed() && detail.getQuantity() < 1) {
            String qua = DecimalMath.add("" + detail.getQuantity(), "" + detail.getSum_qua());
            if (ProductUtils.isSaleCartonFormat()) {
                ToastUtils.showToast(DataQueries.getLangText("max.") + StringUtils.formatCount(qua) + DataQueries.getLangText("boxs"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("max.") + StringUtils.formatCount(qua) + DataQueries.getLangText("pice"));
            }
            detail.setQuantity(0);
            detail.setSum_qua(ValueParser.toFloat(qua));
            detail.setAutoAddOne(true);
            return;
        }
        // The normal case moves one unit from remaining to selected; with oversell allowed,
        // remaining can go below zero.
        detail.setSum_qua(ValueParser.toFloat(DecimalMath.add("" + detail.getSum_qua(), "1")));
        detail.setQuantity(ValueParser.toFloat(DecimalMath.subtract("" + detail.getQuantity(), "1")));
        detail.setAutoAddOne(true);
    }

    /** 库存放行校验，超库存拦截，同时对结余做基本正数校验*/
    private boolean isWithinStock(float num, SaleDetail saleDetail) {
        // With oversell allowed every amount passes, including negative ones.
        if (ProductUtils.isOversellAllowed()) {
            return true;
        }
        // The limit is the pool rather than the remaining stock, because the amount replaces the
        // current selection: selected 2 and remaining 3 allow up to 5. The toast unit is boxes in
        // carton stock format and pieces otherwise.
        if (saleDetail.getQuantity() + saleDetail.getSum_qua() < num) {
            String qua = DecimalMath.add("" + saleDetail.getQuantity(), "" + saleDetail.getSum_qua());
            if (ProductUtils.hasInstockCartonFormat()) {
                ToastUtils.showToast(DataQueries.getLangText("max.") + StringUtils.formatCount(qua) + DataQueries.getLangText("boxs"));
            } else {
                ToastUtils.showToast(DataQueries.getLangText("max.") + StringUtils.formatCount(qua) + DataQueries.getLangText("pice"));
            }
            return false;
        }
        //不能小于0
        if (num < 0) {
            return false;
        }
        return true;
    }

    /** 二次确认清零*/
    private void showClearConfirm() {
        // Asks before clearing. Only the confirm button calls clearAllQuantities, and both buttons
        // close the dialog.
        new CommonDialogBuilder(this)
                .setContentLayout(R.layout.dialog_common_b)
                .setTextById(R.id.tv_content, DataQueries.getLangText("Are you sure you want to empty?"))
                .setTextById(R.id.tv_cancel, DataQueries.getLangText("Cancel"))
                .setTextById(R.id.tv_confirm, DataQueries.getLangText("Confirm"))
                .setDismissingClickListener(R.id.tv_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearAllQuantities();
                    }
                })
                .setDismissOnClick(R.id.tv_cancel)
                .setWidthRatio(0.7f)
                .show();
    }

    /*一键清除*/
    @OnClick
    void clearAllSelect() {
        // Opens the confirmation only when at least one row has a selection; with nothing selected
        // the click does nothing.
        if (hasSelectedQuantity()) {
            showClearConfirm();
        }
    }

    /** 重算是否有商品需要展示「同上」*/
    private void updateDittoFlags(int i, int j) {
        // One row at most shows the ditto marker. All markers are cleared, the edited row's
        // selection is kept in lastSumQua, and the next row is marked, so tapping it copies that
        // amount through onPositionChanged.
        for (List<SaleDetail> list : detailGroups) {
            for (SaleDetail detail : list) {
                detail.setShow_ditto(false);
            }
        }
        lastSumQua = detailGroups.get(i).get(j).getSum_qua();
        // The next row is the following one in the group or, after the group's last row, the first
        // row of the next group. With group sizes [3, 2], editing (0, 2) marks (1, 0). Editing (1,
        // 1) gives nextGroup 2, past the end, so nothing is marked.
        int nextChild = (j == detailGroups.get(i).size() - 1) ? 0 : j + 1;
        int nextGroup = (j == detailGroups.get(i).size() - 1) ? i + 1 : i;
        if (nextGroup == detailGroups.size()) {
            return;
        }
        detailGroups.get(nextGroup).get(nextChild).setShow_ditto(true);
    }

    /*点击跳转到商品详情*/
    @OnClick
    void viewProdutInfo() {
        // Writes the current selection into SingletonSale before the product info screen is
        // started.
        saveUnpackState();
        try {
            Intent intent = new Intent(this, ProductionProductInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("product_id", productId);
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_right_in, R.anim.dialog_exit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_add_scan3;
    }

    @Override
    protected void initView() {
        // ButterKnife binding has to come before any bound view is touched. initLists also
        // registers the sync listener through setSyncEvent.
        super.initView();
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.white), 31);
        unbinder = ButterKnife.bind(this);
        // The stock/spec box and the unpack icon appear only for stores that can sell without
        // stock.
        ViewHelper.setVisibleOrGone(ll_product_info_show_box, ProductUtils.canSellWithoutStock());
        ViewHelper.setVisibleOrGone(iv_unpack, ProductUtils.canSellWithoutStock());
        setLabels();
        initLists();
        setupRecycler();
        // The add color/size row appears only when oversell is allowed, a color or size type is
        // enabled and products may be inserted. Its tag then reads Colour/Size, Colour or Size to
        // match.
        if (ProductUtils.isOversellAllowed()) {

            ViewHelper.setVisibleOrGone(ll_product_color, (ProductUtils.isColorTypeEnabled() || ProductUtils.isColorSizeType()) && ProductUtils.canInsertProduct());

            if (ProductUtils.isColorTypeEnabled() && ProductUtils.isColorSizeType()) {
                tv_color_tag.setText(DataQueries.getLangText("Colour") + "/" + DataQueries.getLangText("Size"));
            } else {
                if (ProductUtils.isColorTypeEnabled()) {
                    tv_color_tag.setText(DataQueries.getLangText("Colour"));
                }
                if (ProductUtils.isColorSizeType()) {
                    tv_color_tag.setText(DataQueries.getLangText("Size"));
                }
            }

        } else {
            ll_product_color.setVisibility(View.GONE);
        }


        // The sticky header and its scroll listener are set up only when both color and size are
        // enabled with simple storage format.
        if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled() && ProductUtils.isStorageFormatSimple()) {
            ll_stick.setVisibility(View.VISIBLE);
            setAddProductList();
        } else {
            ll_stick.setVisibility(View.GONE);
        }


    }

    /** 标签字符串初始化 */
    protected void setLabels() {
        tv_product_info_format_tag.setText(DataQueries.getLangText("Inventory") + "/" + DataQueries.getLangText("Spec"));
        tv_product_info_boxes_tag.setText(DataQueries.getLangText("number of package"));

        btn_view_info.setText(DataQueries.getLangText("view_product_detail"));
        //单价
        tv_price_tag.setText(DataQueries.getLangText("Unit Price"));
    }

    /** 初始化数据列表实体*/
    private void initLists() {
        // Fresh empty lists, so later code can clear and iterate them before the first scan
        // without null checks.
        detailGroups = new ArrayList<>();
        productDetailList = new ArrayList<>();
        detailList = new ArrayList<>();
        originalDetails = new ArrayList<>();
        colorIds = new ArrayList<>();
        sizeIds = new ArrayList<>();

        propertiesList = new ArrayList();

        // Calling setSyncEvent here also sets isSync, which decides whether the broadcast receiver
        // is created and registered.
        setSyncEvent(new SyncListener() {
            @Override
            public void onAutoSyncing() {

            }

            @Override
            public void onManualUpdateStart() {
                // A sync start shows the loading text only when no color or size addition is
                // pending and an earlier showLoading has already created the dialog.
                if (!colorAdded && !sizeAdded && loadDialog != null) {
                    showLoading();
                    loadDialog.setText(DataQueries.getLangValue("Synchronization", ""));
                }
            }

            @Override
            public void onManualUpdateFinish() {
                // When a sync finishes, the product is reloaded from the local database with
                // auto-add on. Unless a color or size addition is pending, the last scanned
                // barcode's row is incremented in the rebuilt groups. The list then returns to the
                // top.
                hideLoading();
                loadProductData(true);
                recycler.scrollTo(0, 0);
            }

            @Override
            public void onSyncFail() {

            }
        });
    }

    /*初始化同步监听*/
    private void initSyncReceiver() {
        // Creates the receiver and its filter for the four sync actions; onResume registers them.
        syncReceiver = new SyncBroadcastReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.torritor.sellers.manualUpdateStart");
        intentFilter.addAction("com.torritor.sellers.manualUpdateFinish");
        intentFilter.addAction("com.torritor.sellers.autoSyncing");
        intentFilter.addAction("com.torritor.sellers.syncFail");
    }

    /** 根据扫描条形码加载对应的商品并展示，根据商品情况自动填充初始值 */
    private void loadProductData(boolean add) {
        // Needs a scanned barcode; without one nothing is reloaded.
        if (barcode == null) {
            return;
        }
        // detailList is replaced with the query rows. originalDetails keeps clones so each rebuild
        // starts from unedited copies.
        detailList = queryDetails(buildProductQuery());
        originalDetails.clear();
        colorIds.clear();
        sizeIds.clear();
        // Color and size ids of 0 mean none and are left out of the id lists handed to the
        // color/size dialog.
        for (SaleDetail detail : detailList) {
            long colorId = ValueParser.toLong(detail.getColor_id());
            if (0 != colorId) {
                colorIds.add(colorId);
            }
            long sizeId = ValueParser.toLong(detail.getSize_id());
            if (0 != sizeId) {
                sizeIds.add(sizeId);
            }
            originalDetails.add((SaleDetail) detail.clone());
        }
        // With no rows, the product number still comes from the barcode, the ids stay cleared and
        // the groups on screen are left as they are. Without oversell an out-of-stock toast is
        // shown.
        if (detailList == null || detailList.isEmpty()) {
            if (!ProductUtils.isOversellAllowed()) {
                ToastUtils.showToast(DataQueries.getLangText("Out of stock"));
            }
            tv_product_no.setText(DataQueries.getProductNo(barcode.getP_id()));

            productNo = "";
            productId = "";
            return;
        }
        // The query selects a single product id, so the first row supplies the id and number.
        productId = detailList.get(0).getProduct_id();
        productNo = detailList.get(0).getProduct_no();
        tv_product_no.setText(productNo);

        product = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Id.eq(productId))
                .unique();
        if (product != null) {
            propertiesList = DaoUtils.getPropertiesManager().getQueryBuilder()
                    .where(PropertiesBeanDao.Properties.To_hide.eq(1))
                    .list();
        }
        // Rebuilding comes last so it sees the new rows, ids and product record.
        rebuildDetails(add);
    }

    /*读取商品图片*/
    private void loadProductImage() {
        // Loads the main image of productId into iv_product, with loading and error placeholders.
        ImageUtils.loadImage(this, DataQueries.getProductMainImage(productId, 1), R.drawable.ic_image_loading, R.drawable.ic_image_error, iv_product);
    }

    @Override
    public void onResume() {
        super.onResume();
        //添加尺码时禁止再打开摄像头
        if (colorAdded || sizeAdded) {
            // While a color or size addition is pending the camera stays stopped; the startScan
            // posted at the end of rebuildDetails restarts it.
            stopScan();
        }
        // 注册接收同步状态变化事件
        // Registered once; it stays registered until onDestroy.
        if (isSync && !receiverRegistered) {
            receiverRegistered = true;
            // On API 26 and above the flags overload is used with RECEIVER_NOT_EXPORTED; older
            // versions use the plain overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(syncReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(syncReceiver, intentFilter);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /*重置商品列表适配器*/
    private void setupRecycler() {
        // The adapter and layout manager are created once here; later changes only replace or edit
        // the adapter's list.
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductInfoAddAdapter(this);
        recycler.setAdapter(adapter);
        // Unpacking is offered only when selling without stock is allowed.
        if (ProductUtils.canSellWithoutStock()) {
            adapter.setUnpackingListener(new ProductInfoAddAdapter.UnpackingListener() {
                @Override
                public void onUnpack(int position, SaleDetail saleDetail) {
                    UnpackingDialog dialog = new UnpackingDialog(SaleAddScanActivity3.this, saleDetail);
                    dialog.setListener(new UnpackingDialog.ConfirmListener() {
                        @Override
                        public void onConfirm(String boxSum, String boxQua) {
                            //修改父级数据
                            SaleDetailUtil.splitBoxChild(boxSum, boxQua, saleDetail, position, detailGroups);
                            // After the split the rows change in place. The list height grows by
                            // one 45dp row when boxSum equals boxQua and by two rows otherwise,
                            // and the new state is written back to the sale at once.
                            if (boxSum.equals(boxQua)) {
                                maxListHeight += DimensionUtils.dpToPx(45);
                            } else {
                                maxListHeight += DimensionUtils.dpToPx(90);
                            }
                            adapter.setDataList(detailGroups);

                            updateAddLayoutHeight();

                            saveUnpackState();
                        }
                    });
                    dialog.show();
                }
            });
        }
        adapter.setAddChangeListener(new InputChangeListener() {
            @Override
            public void onViewChanged(final TextView view, final int i, final int j) {
                // The keypad maximum comes from the configured quantity length.
                double maxNum = ValueParser.toDouble(StringUtils.normalizeLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewHelper.showPriceInputPopup(SaleAddScanActivity3.this, view, false, maxNum,
                        new NumberKeypadPopup.OnNumChangeListener() {
                            @Override
                            public void onNumChange(float num) {
                                // j == -1 means the whole group's field was edited, so the amount
                                // is applied to each row. In color-plus-size mode with fit colors,
                                // each row gets num times its fit number: num 2 with fit numbers 1
                                // and 3 gives 2 and 6. The field then shows the total of the rows
                                // that succeeded, here 8.
                                if(j == -1) {
                                    String qua = "0";
                                    boolean hasSize = false;
                                    boolean anyFailed = false;
                                    for (int k = 0; k < detailGroups.get(i).size(); k++){
                                        String amount = num + "";
                                        if(ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled() && detailGroups.get(i).get(0).isHasFitColor()){
                                            amount = DecimalMath.multiply(amount, detailGroups.get(i).get(k).getFitNum());
                                        }
                                        if(applyQuantity(ValueParser.toFloat(amount), i, k,false)) {
                                            qua = DecimalMath.add(qua, amount + "");
                                        }else {
                                            anyFailed = true;
                                        }
                                        String size_id = detailGroups.get(i).get(k).getSize_id();
                                        if(!TextUtils.isEmpty(size_id) && !"0".equals(size_id)) {
                                            hasSize = true;
                                        }
                                    }
                                    view.setText(qua);
                                    // The amounts are applied before this check, so the size
                                    // warning follows the change rather than preventing it.
                                    if(!hasSize){
                                        ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
                                        return;
                                    }
                                    // One summary toast replaces the per-row toasts, which were
                                    // suppressed by passing false.
                                    if(anyFailed && !ProductUtils.isOversellAllowed()) {
                                            ToastUtils.showToast(DataQueries.getLangText("auto_fill_size_storage"));
                                    }
                                }else {
                                    // On failure the field is reset to the row's stored selection,
                                    // which applyQuantity either left unchanged or set to the
                                    // whole pool.
                                    if(!applyQuantity(num, i, j, true)) {
                                        view.setText(StringUtils.formatQuantity(detailGroups.get(i).get(j).getSum_qua()));
                                    }
                                }

                            }
                        });
            }

            @Override
            public void onTextChanged(String newValue, String oldValue) {

            }

            @Override
            public void onPositionChanged(int i, int j) {
                // Tapping the ditto row copies the selection of the last edited row.
                applyQuantity(lastSumQua, i, j, true);
            }

            @Override
            public void onAmountChanged(int i, int j, float delta) {
                // delta is added to the current selection. A result of zero or below clamps to 0.
                String total = DecimalMath.add(detailGroups.get(i).get(j).getSum_qua() + "",delta + "");
                // Adding delta -5 to a selection of 3 gives -2, so 0 is applied.
                if (ValueParser.toFloat(total) > 0) {
                    applyQuantity(ValueParser.toFloat(total), i, j, true);
                } else {
                    applyQuantity(0, i, j, true);
                }
            }

            @Override
            public void onValueChanged(int i, float quantity) {
                // Group-level plus or minus from the adapter goes through addQuantityToSizes.
                addQuantityToSizes(i, quantity);
            }

            @Override
            public void onSelected(int i, int j) {

            }
        });
    }

    /**
     * Writes this screen's rows back into SingletonSale. Rows with a selection above 0 replace
     * this product's entries in the sale's product list; when none is selected, the product's
     * entries are removed. Rows with box children are stored in the unpack map under productId, a
     * step skipped when productId is empty. Ditto markers are cleared first so they do not carry
     * into the sale.
     */
    private void saveUnpackState() {
        if (detailGroups == null) return;

        List<SaleDetail> boxList = new ArrayList<>();
        List<SaleDetail> haventSelectedDetails = new ArrayList<>();
        for (List<SaleDetail> list : detailGroups) {
            for (SaleDetail saleDetail : list) {
                /** 去除同上标签 */
                saleDetail.setShow_ditto(false);

                if (saleDetail.getSum_qua() > 0) {
                    haventSelectedDetails.add(saleDetail);
                }
                if (saleDetail.isHasBoxChild()) {
                    boxList.add(saleDetail);
                }
            }
        }

        if (!haventSelectedDetails.isEmpty()) {
            SaleDetailUtil.replaceProductDetails(SingletonSale.getInstance().getProductList(), haventSelectedDetails);
            if (TextUtils.isEmpty(productId)) {
                return;
            }
            SaleDetailUtil.putDetailList(productId, boxList, SingletonSale.getInstance().getUnpackMap());
        } else {
            SaleDetailUtil.removeByProductId(SingletonSale.getInstance().getProductList(), productId);
            if (TextUtils.isEmpty(productId)) {
                return;
            }
            SaleDetailUtil.putDetailList(productId, boxList, SingletonSale.getInstance().getUnpackMap());
        }
    }

    /** 重新组装商品信息及其附加项 */
    private void rebuildDetails(boolean isLoadData) {
        // A full rebuild happens only when no color/size addition, unpack or block is pending.
        // Otherwise the current groups are kept, and only prices, totals, heights and scrolling
        // are refreshed.
        if (!colorAdded && !sizeAdded && !fromUnpack && !refreshBlocked) {
            detailList.clear();
            for (SaleDetail od : originalDetails) {
                // With color disabled every original row is copied; with color enabled, rows whose
                // color id is not above 0 are dropped.
                if (!ProductUtils.isColorEnabled()) {
                    detailList.add((SaleDetail) od.clone());
                    continue;
                }
                if (ValueParser.toFloat(od.getColor_id()) > 0){
                    detailList.add((SaleDetail) od.clone());
                }
            }
            // Rows of this product already in the sale; they supply the discount, the common price
            // and the selections merged below.
            productDetailList = SaleDetailUtil.filterByProductId(SingletonSale.getInstance().getProductList(), productId);

            // The second element of the most frequent price/discount pair is the discount; "0" is
            // used when there is no pair.
            String[] proPriceAndDiscount = SaleDetailUtil.mostFrequentPriceAndDiscount(productDetailList);
            String proDiscount = "0";
            if (proPriceAndDiscount != null)
                proDiscount = proPriceAndDiscount[1];

            for (SaleDetail saleDetail : productDetailList) {
                saleDetail.setShow_ditto(false);
            }

            //默认取自定义设置的单价
            if (!detailList.isEmpty())
                maxPrice = SaleDetailUtil.getClientPrice(detailList.get(0));

            if (!TextUtils.isEmpty(salePrice))
                maxPrice = salePrice;

            // The price row and the bottom price area show according to the user's role
            // permissions.
            ViewHelper.setVisibleOrGone(ll_product_price, UserPrefs.hasRolePrice1());
            ViewHelper.setVisibleOrGone(layout_product_bottom_add_price, UserPrefs.hasRolePrice2());
            tv_price.setVisibility(View.GONE);


            // The last non-empty value wins: the client price of the first row, then the server
            // salePrice, then the most common price among this product's rows in the sale. A
            // client price of 10, a server price of 12 and sale rows at 11 give 11.
            String mostCommonPrice = SaleDetailUtils.getMostCommonPriceForProduct(productDetailList, "" + barcode.getP_id());
            if(!TextUtils.isEmpty(mostCommonPrice)) {
                maxPrice = mostCommonPrice;
            }

            // Color, size, non-simple storage or carton sales go through box merging with the
            // unpack map. The simple case reuses the sale's existing row list as the single group
            // when there is one, or else builds a group from the database rows.
            if (ProductUtils.isColorEnabled() || ProductUtils.isSizeEnabled() || !ProductUtils.isStorageFormatSimple() || ProductUtils.isSaleCartonFormat()) {
                List<SaleDetail> boxList = SaleDetailUtil.resetPrices(detailList, maxPrice);

                TreeMap<String, List<SaleDetail>> unpackMap = SingletonSale.getInstance().getUnpackMap();
                detailGroups = SaleDetailUtil.mergeBoxUnpacks(product, boxList, unpackMap, productDetailList, proDiscount, mostCommonPrice);

            } else {
                if (!productDetailList.isEmpty()) {
                    detailGroups.clear();
                    detailGroups.add(productDetailList);
                } else {
                    List<SaleDetail> groupList = SaleDetailUtil.resetPrices(detailList, maxPrice);
                    detailGroups = SaleDetailUtil.mergeProductDetails(product, groupList, productDetailList);
                }
            }
        }
        setMaxPrice(maxPrice, SingletonSale.getInstance().getCurrencyId());
        // The scanned barcode is applied only on a load, not after a color/size addition or while
        // blocked.
        if (isLoadData && !colorAdded && !sizeAdded && !refreshBlocked) {
            String colorId = "" + barcode.getColor_id();
            String sizeId = "" + barcode.getSize_id();
            autoAddScanned(detailGroups, colorId, sizeId);
        }

        // updateTotals also passes isLoadData to the adapter as its auto-add mode.
        updateTotals(isLoadData);
        adapter.setDataList(detailGroups);
        dataLayout.setVisibility(View.VISIBLE);
        // maxListHeight is rebuilt from zero: 145dp when the stock box is shown, plus the row
        // heights added below.
        maxListHeight = 0;
        if (ll_product_info_show_box.getVisibility() == View.VISIBLE) {
            maxListHeight = DimensionUtils.dpToPx(145);
        }
        // In color-plus-size mode, each group whose rows all have a color id adds one 45dp+1px
        // header row, and each row with a color id adds another. At density 1, two such groups of
        // 3 and 2 rows give 2 * 46 + 5 * 46 = 322 px.
        if (ProductUtils.isSizeEnabled() && ProductUtils.isColorEnabled()) {
            int no_color_num = 0;
            for (int i = 0; i < detailGroups.size(); i++) {
                List<SaleDetail> pList = detailGroups.get(i);
                boolean no_color = true;
                for (SaleDetail item : pList) {
                    if (StringUtils.isNullOrEmpty(item.getColor_id()) || "0".equals(item.getColor_id()))
                        no_color = false;
                }
                if (no_color)
                    no_color_num++;
            }
            maxListHeight += (DimensionUtils.dpToPx(45) + 1) * no_color_num;

            List<SaleDetail> temp = SaleDetailUtil.flattenLists(detailGroups);
            for (SaleDetail item : temp) {
                if (StringUtils.isNullOrEmpty(item.getColor_id()) || "0".equals(item.getColor_id()))
                    continue;
                maxListHeight += (DimensionUtils.dpToPx(45) + 1);
            }
        } else {
            // In other modes each row adds 45dp+1px, skipping rows without a color name when color
            // is enabled.
            for (int i = 0; i < detailGroups.size(); i++) {
                List<SaleDetail> temp = detailGroups.get(i);
                //有颜色
                for (SaleDetail item : temp) {
                    if (ProductUtils.isColorEnabled()) {
                        if (StringUtils.isNullOrEmpty(item.getColor_name()))
                            continue;
                    }
                    maxListHeight += (DimensionUtils.dpToPx(45) + 1);
                }
            }
        }
        loadProductImage();
        updateAddLayoutHeight();
        // Scrolling to the auto-added row is skipped after adding sizes or unpacking.
        if(!sizeAdded && !fromUnpack) {
            scrollToAutoAdded();
        }
        // The pending addition and unpack flags are cleared here unless a block is set, ending
        // their effect on later rebuilds.
        if(!refreshBlocked) {
            colorAdded = false;
            sizeAdded = false;
            fromUnpack =false;
        }
        // The camera restarts 500ms after each rebuild, which also resumes the scan stopped in
        // onResume during an addition.
        recycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startScan();
            }
        }, 500);
    }

    /** 执行单据商品的查询， */
    private List queryDetails(String sql) {
        // Columns are read by position and must match the SELECT order in buildProductQuery, from
        // 2 (product id) through 14 (retail price). Column 0 (keymap) and column 1 (file_url) are
        // not read; the image URL is computed instead.
        List list = new ArrayList();
        Cursor c = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[0]);
        try {
            if (c != null && c.moveToFirst()) {
                do {
                    SaleDetail d = new SaleDetail();

                    d.setProduct_id(c.getString(2));
                    d.setProduct_no(c.getString(3));
                    d.setColor_id(c.getString(4));
                    d.setSize_id(c.getString(5));
                    d.setSize_name(c.getString(6));
                    d.setColor_name(c.getString(7));
                    d.setQuantity(ValueParser.toFloat(c.getString(8)));
                    d.setCapability(ValueParser.toInt(c.getString(9)));
                    d.setDozen(ValueParser.toInt(c.getString(10)));
                    //保留位数
                    d.setMantissa(ValueParser.toInt(c.getString(11)));

                    d.setSale_price(ValueParser.toFloat(c.getString(12)));

                    d.setWholesale_price(c.getString(13));
                    d.setRetail_price(c.getString(14));
                    d.setFile_url(SaleDetailUtils.getProductImageUrl(d));

                    d.setResetStorage(false);
                    // Carton sales load storage data for each row separately.
                    if(ProductUtils.isSaleCartonFormat()) {
                        SaleDetailUtil.loadStorageForDetail(d);
                    }

                    list.add(d);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            // A failure stops reading; the rows read so far are returned and the cursor is closed
            // in finally.
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return list;
    }

    /** 数据变动后更新界面上的综合统计信息 */
    private void updateTotals(boolean isLoadData) {
        // Recomputes the total selected quantity and the total price from every row.
        adapter.setAutoAddOne(isLoadData);

        String sum = "0";
        String price = "0";

        // With no groups or an empty first group, both totals stay 0.
        if (detailGroups != null && !detailGroups.isEmpty() && !detailGroups.get(0).isEmpty()) {
            SaleSaveData saveData = SingletonSale.getInstance().getSaveData();
            for (List<SaleDetail> list : detailGroups) {
                for (SaleDetail detail : list) {
                    sum = DecimalMath.add(sum, "" + detail.getSum_qua());
                    String discountRate = "0";
                    //判断折扣来源(单品折扣、颜色折扣、尺码折扣、所有折扣来源于折扣的修改，客户或产品来源于新建申明)
                    if (detail.isChangeAllDiscount() || detail.isChangeProductDiscount() || detail.isChangeColorDiscount() || detail.isChangeSizeDiscount()) {
                        // An explicitly changed discount is used; otherwise the client's company
                        // discount applies. A discount of 20 gives (100 - 20) / 100 = 0.8.
                        discountRate = DecimalMath.divideExact(DecimalMath.subtract("100", "" + detail.getDiscount()), "100");
                    } else {
                        discountRate = DecimalMath.divideExact(DecimalMath.subtract("100", "" + DataQueries.getCompanyDiscount(saveData.getClient_id())), "100");
                    }
                    //判断箱单位时计算方式
                    if (ProductUtils.hasInstockCartonFormat()) {
                        // In carton stock format the price is boxes * price * capability. For
                        // example, 2 * 1.5 * 12 = 36, times discountRate when a discount
                        // applies.
                        String amount = DecimalMath.multiply("" + detail.getSum_qua(), detail.getPrice(), "" + detail.getCapability());
                        // The discounted amount is used when the rate is above 0 or the discount
                        // is 100. A discount of 100 gives rate 0 and amount 0, while a negative
                        // rate keeps the undiscounted amount.
                        if (ValueParser.toFloat(discountRate) > 0 || detail.getDiscount() == 100) {
                            amount = DecimalMath.multiply("" + detail.getSum_qua(), detail.getPrice(), discountRate, "" + detail.getCapability());
                        }
                        price = DecimalMath.add(amount, price);
                    } else {
                        // Other formats use selected quantity times price: 3 * 9.5 * 0.8 = 22.8
                        // with a discount of 20.
                        String amount = DecimalMath.multiply("" + detail.getSum_qua(), detail.getPrice());
                        if (ValueParser.toFloat(discountRate) > 0 || detail.getDiscount() == 100) {
                            amount = DecimalMath.multiply("" + detail.getSum_qua(), detail.getPrice(), discountRate);
                        }
                        price = DecimalMath.add(amount, price);
                    }
                }
            }
        }

        tv_product_count.setText(StringUtils.formatCount(sum));
        tv_product_total_price.setText(StringUtils.formatCurrencySymbol(SingletonSale.getInstance().getCurrencyId()) + StringUtils.formatTotal(price));
    }

    /** 单个规格位置的落库结果刷新，会同步使用库存量和已选取数量 */
    private void setDetailSum(float sumQua, int i, int j) {
        // Keeps selected plus remaining constant: remaining 7 and selected 3 (pool 10), set to 5,
        // leave 5 and 5. Callers check range and stock first, as applyQuantity does.
        SaleDetail detail = detailGroups.get(i).get(j);
        String pool = DecimalMath.add("" + detail.getQuantity(), "" + detail.getSum_qua());
        detail.setQuantity(Float.parseFloat(DecimalMath.subtract(pool, "" + sumQua)));
        detail.setSum_qua(sumQua);
        // Each change moves the ditto marker, refreshes the totals and redraws the whole list.
        updateDittoFlags(i, j);

        updateTotals(false);
        adapter.notifyDataSetChanged();
        // The sticky header total follows the focused group when color and size types match.
        if (ProductUtils.isColorSizeTypeMatched()) {
            if (focusedPosition >= 0 && focusedPosition < adapter.getDataList().size()) {
                tv_product_quantity.setText(SaleDetailUtil.sumOrderQuantity(adapter.getDataList().get(focusedPosition)));
            }
        }
    }

    /*手动选择颜色或尺码*/
    @OnClick
        //新增颜色
    void addProductColor() {
        // Opens the color/size picker.
        showAddColorSizeDialog();
    }

    public void showAddColorSizeDialog() {
        // The picker is given the color and size ids already present.
        colorSizeDialog = new AddColorSizeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "newColorType");
        bundle.putLongArray("colorData", ValueParser.toLongArray(colorIds));
        bundle.putLongArray("sizeData", ValueParser.toLongArray(sizeIds));
        colorSizeDialog.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        colorSizeDialog.show(transaction, "AddColorSizeDialogFragment");
    }

    /** 修改所有明细的单价 */
    public void setUnitPrice(String price) {
        // Sets one price on maxPrice and on every row; totals are then recomputed with it.
        maxPrice = price;
        for (List<SaleDetail> list : detailGroups) {
            for (SaleDetail detail : list) {
                detail.setPrice(price);
            }
        }
        updateTotals(false);
        adapter.notifyDataSetChanged();
    }

    public void clearAllQuantities() {
        for (List<SaleDetail> list : detailGroups) {
            for (SaleDetail detail : list) {
                // The selection and any unpacked boxes go back into remaining stock: remaining 4,
                // selected 2 and unpack_box 1 give 7 remaining and 0 selected.
                detail.setQuantity(ValueParser.toFloat(DecimalMath.sum("" + detail.getQuantity(), "" + detail.getSum_qua(), "" + detail.getUnpack_box())));
                detail.setSum_qua(0);
                detail.setShow_ditto(false);
                detail.setAutoAddOne(false);
            }
        }
        tv_product_count.setText("0");
        tv_product_total_price.setText(StringUtils.formatCurrencySymbol(SingletonSale.getInstance().getCurrencyId()) + StringUtils.formatAmount(0f));
        adapter.notifyDataSetChanged();
        tv_product_quantity.setText(StringUtils.formatQuantity(0));
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        // This product's unpack rows are dropped from the sale; its product list entries stay
        // until saveUnpackState runs.
        SaleDetailUtil.removeKey(SingletonSale.getInstance().getUnpackMap(), productId);

    }

    /** 隐藏加载中*/
    public void hideLoading(){
        if(loadDialog != null){
            loadDialog.dismissDialog();
        }
    }

    /** 按颜色行给各尺码加减数量 */
    public void addQuantityToSizes(int colorPosition, float quantity) {
        // Needs at least one row with a size id that is neither empty nor "0"; otherwise only a
        // toast is shown and nothing changes.
        List<SaleDetail> pList = detailGroups.get(colorPosition);
        boolean hasSize = false;
        for(int i = 0; i < pList.size(); i++) {
            String size_id = detailGroups.get(colorPosition).get(i).getSize_id();
            if(!TextUtils.isEmpty(size_id) && !"0".equals(size_id)) {
                hasSize = true;
            }
        }
        if(!hasSize){
            ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
            return;
        }
        boolean anyFailed = false;
        // Color-plus-size groups without fit colors add quantity to each row, while those with fit
        // colors add quantity times each row's fit number. Other modes add quantity. Toasts are
        // suppressed per row and one summary is shown.
        for (int j = 0; j < pList.size(); j++) {
            if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled()) {
                if(!detailGroups.get(colorPosition).get(0).isHasFitColor()) {
                    if (!applyColorQuantity(colorPosition, j, quantity, false)) {
                        anyFailed = true;
                    }
                }else {
                    if (!applySizeQuantity(colorPosition, j, quantity, false)) {
                        anyFailed = true;
                    }
                }
            } else {
                if(!applyColorQuantity(colorPosition, j, quantity, false)) {
                    anyFailed = true;
                }
            }
        }
        if(anyFailed && !ProductUtils.isOversellAllowed()) {
            ToastUtils.showToast(DataQueries.getLangText("auto_fill_size_storage"));
        }
    }
    /*新增尺码颜色*/
    public void updateProductColorsSizes(ArrayList colorData, ArrayList sizeData) {
        // Posts the product's new colors and sizes; the product record has to be loaded.
        TreeMap<String, String> treeMap = ProductUtils.buildColorSizeUpdateMap("" + product.getId(), colorData, sizeData);
        String url = AppUrl.getProductUpdateUrl();
        showLoading();
        loadDialog.setText(DataQueries.getLangText("Please wait"));
        // Both results call dismissLoading, which starts a manual sync and leaves the dialog open.
        // hideLoading closes it, as the sync finish callback does.
        NetManager.doPost(url, treeMap, new NetCallBack() {

            @Override
            public void onFail(Throwable ex) {
                dismissLoading();
            }

            @Override
            public void onSuccess(String string) {
                dismissLoading();
            }
        });
    }

    public void dismissColorSizeDialog() {
        if (colorSizeDialog != null) {
            colorSizeDialog.dismiss();
        }
    }

    /*根据条码到服务器获取商品售价*/
    public void fetchBarcodeProduct(final String barcode) {
        // Server price lookup for a barcode; the currency and client ids are added as URL path
        // segments.
        Map<String, String> map = new HashMap();
        map.put("barcode", barcode);
        showLoading();
        String url = AppUrl.getBarcodeUrl()
                + "/currency_id/" + SingletonSale.getInstance().getCurrencyId()
                + "/client_id/" + SingletonSale.getInstance().getClientId();
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                // A reply arriving after finish is ignored.
                if (isFinishing()) {
                    return;
                }
                // NetManager has shown the no-network toast; the product loads with its local price.
                hideLoading();
                loadProductData(true);
            }

            @Override
            public void onSuccess(String response) {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                FixedRequest fixedRequest = JsonUtils.fromJson(response, FixedRequest.class);
                // Status 999 ends the flow with no reload.
                if (fixedRequest != null && fixedRequest.getStatus() == 999) {
                    return;
                }
                // A reply that cannot be parsed, or one without rs, is reported as no such
                // product.
                BaseRS barcodeResponse = (BaseRS) JsonUtils.fromJson(response, Barcode2.class);
                if (barcodeResponse == null || barcodeResponse.getRs() == null) {
                    ToastUtils.showToast(DataQueries.getLangText("No such product"));
                    return;
                }

                Barcode2 barcode2 = (Barcode2) barcodeResponse.getRs();

                // Stored so rebuildDetails prefers the server price to the client price.
                salePrice = barcode2.getSale_price();

                loadProductData(true);
            }
        });

    }

    /** 朝后台更新操作 */
    public void dismissLoading() {
        // Starts a manual sync; the loading dialog is not closed here.
        SyncScheduler.startManualSync(this);
    }

    /**
     * 处理颜色尺寸选择结果
     * 根据SKU类型, 判断是否需要添加颜色尺寸
     * @param data 传递的颜色尺码数据
     */
    public void handleColorSizeResult(Intent data) {
        // Only the AddColorSize type acts. New colors go to the front of colorIds and new sizes
        // are appended to sizeIds. Either addition clears refreshBlocked and sets its addition
        // flag, and the server is then asked to update the product.
        switch (data.getStringExtra("type")) {
            case "AddColorSize":
                dismissColorSizeDialog();
                long[] colorData = data.getLongArrayExtra("dataColor");
                long[] sizeData = data.getLongArrayExtra("dataSize");
                if (colorData != null && colorData.length > 0) {
                    colorAdded = true;
                    refreshBlocked = false;
                    detailGroups = SaleDetailUtil.addPriceColorDetailRows(product, maxPrice, detailGroups, ValueParser.longArrayToArrayList(colorData));
                    colorIds.addAll(0, ValueParser.longArrayToArrayList(colorData));
                }
                if (sizeData != null && sizeData.length > 0) {
                    sizeAdded = true;
                    refreshBlocked = false;
                    detailGroups = SaleDetailUtil.addSizeDetailsWithId(maxPrice, detailGroups, ValueParser.longArrayToArrayList(sizeData));
                    sizeIds.addAll(ValueParser.longArrayToArrayList(sizeData));
                }
                updateProductColorsSizes(ValueParser.longArrayToArrayList(colorData), ValueParser.longArrayToArrayList(sizeData));

                break;

            default:

                break;
        }
    }

    public void showLoading() {
        // Builds the dialog on first use and reuses it afterwards.
        if (loadDialog == null) {
            loadDialog = new LoadDialog(this);
        }
        loadDialog.show();
    }
    public boolean applyColorQuantity(int i, int j, float num, boolean isShowToast) {
        // Adds num to the selection and clamps at 0: selection 1 and num -3 give -2, so 0 is
        // applied.
        String current = DecimalMath.add("" + detailGroups.get(i).get(j).getSum_qua(), "" + num);
        if(ValueParser.toFloat(current) > 0) {
            return applyQuantity(ValueParser.toFloat(current), i, j, isShowToast);
        }else {
            return applyQuantity(0, i, j, isShowToast);
        }
    }

    public boolean applySizeQuantity(int i, int j, float num, boolean isShowToast) {
        // Adds num times the row's fit number: num -1, fit 3 and selection 2 give -1, so 0 is
        // applied.
        String current = DecimalMath.multiply(num+"", detailGroups.get(i).get(j).getFitNum());
        current = DecimalMath.add(detailGroups.get(i).get(j).getSum_qua()+"", current);

        if(ValueParser.toFloat(current) > 0) {
            return applyQuantity(ValueParser.toFloat(current), i, j, isShowToast);
        }else {
            return applyQuantity(0, i, j, isShowToast);
        }
    }


    /** 判断是否选择数量*/
    public boolean hasSelectedQuantity() {
        // Returns true as soon as any row has a selection above 0.
        for (List<SaleDetail> list : detailGroups) {
            for (SaleDetail detail : list) {
                if (detail.getSum_qua() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @OnClick
    void back() {
        // When the screen was opened only to read a barcode, back finishes without saving or
        // setting a result. Otherwise the selection is saved and RESULT_OK is returned.
        String autoFillBarcode = getIntent().getStringExtra("autoFillBarcode");
        if (!TextUtils.isEmpty(autoFillBarcode)) {
            finish();
        } else {
            saveUnpackState();
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick
    void changePriceDialog() {
        // The current price text becomes the hint. Empty input leaves the price unchanged;
        // otherwise the display and every row are updated.
        String price = tv_product_price.getText().toString();
        new CommonDialogBuilder(this)
                .setContentLayout(R.layout.dialog_change_price)
                .setTextById(R.id.tv_title, DataQueries.getLangText("Please enter unit price"))
                .setTextById(R.id.tv_cancel, DataQueries.getLangText("Cancel"))
                .setTextById(R.id.tv_confirm, DataQueries.getLangText("Confirm"))
                .setHint(R.id.et_info, price)
                .bindFocusEditText(R.id.et_info)
                .setMaxPriceFilter(R.id.et_info, Float.MAX_VALUE)
                .setInputConfirm(R.id.et_info, R.id.tv_confirm, new InputConfirmListener() {
                    @Override
                    public void onInputConfirm(View dialogView, String inputText) {
                        if (!TextUtils.isEmpty(inputText)) {
                            setMaxPrice(inputText, SingletonSale.getInstance().getCurrencyId());
                            setUnitPrice(inputText);
                        }
                    }
                })
                .setDismissOnClick(R.id.tv_cancel)
                .setWidthRatio(0.7f)
                .show();
    }

    @OnClick
    void productAdd() {
        // Builds the SoundPlayer with the add sound and adds one unit to each size of the focused
        // group.
        quantityDialog = new SoundPlayer(this, R.raw.dialog_add, 0);
        addQuantityToSizes(focusedPosition, 1);
    }

    @OnClick
    void productSub() {
        // Same as productAdd with -1; applyColorQuantity and applySizeQuantity keep each result at
        // 0 or above.
        quantityDialog = new SoundPlayer(this, R.raw.dialog_sub, 0);
        addQuantityToSizes(focusedPosition, -1);
    }

    /**
     * 滚动时更新吸顶的颜色栏
     */
    public void setAddProductList() {

        // Registered only in color-plus-size simple mode.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 获取recyclerView视窗中的第一个item项
                focusedPosition = layoutManager.findFirstVisibleItemPosition();
                // Each scroll shows the first visible group's color and total in the header. The
                // push-up below needs that item's view and stops if it is not laid out.
                if (focusedPosition >= 0 && focusedPosition < adapter.getDataList().size()) {
                    ll_stick.setVisibility(View.VISIBLE);
                    View view = layoutManager.findViewByPosition(focusedPosition);
                    tv_color_name.setText(adapter.getDataList().get(focusedPosition).get(0).getColor_name());
                    tv_product_quantity.setText(SaleDetailUtil.sumOrderQuantity(adapter.getDataList().get(focusedPosition)));
                    if (view == null) {
                        return;
                    }
                    int lineHeight = view.getHeight();
                    int stickHeight = ll_stick.getHeight();
                    // top is the first item's bottom edge. When it is above the header's bottom,
                    // the header is moved up by the difference: a 46px header and an item bottom
                    // at 30px give -16px, so the next group pushes it out.
                    float top = lineHeight + view.getTop();
                    if (stickHeight >= top) {
                        ll_stick.setTranslationY(top - stickHeight);
                    } else {
                        ll_stick.setTranslationY(0);
                    }
                }
            }

        });
    }

    /**
     * 同时做多个地方显示同品单价
     */
    public void setMaxPrice(String price, String currencyId) {
        // An empty currency id falls back to the configured currency code. The two labels put the
        // symbol after and before the price.
        String currencySymbol = currencyId;
        if (TextUtils.isEmpty(currencySymbol)) {
            currencySymbol = AppConfigHolder.getCurrencyCode();
        }
        tv_product_price.setText(StringUtils.formatPrice(price) + StringUtils.formatCurrencySymbol(currencySymbol));
        tv_price.setText(StringUtils.formatCurrencySymbol(currencySymbol) + StringUtils.formatPrice(price));
    }

    /*点击查看拆箱销售提示*/
    @OnClick (R.id.btn_notice_dialog)
    void showNoticeDialog(View view) {
        // The tip is placed 28dp left of and 15dp above the button. posX is the button's distance
        // to the screen's right edge, less 32dp, as a share of the screen width. At density 3, on
        // a 1080px screen with the button at x 900, this is (1080 - 900 - 96) / 1080 = 0.0777…,
        // truncated.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0] - DimensionUtils.dpToPx(28);
        int y = location[1] - DimensionUtils.dpToPx(15);
        // 按钮右侧距离与屏幕宽度之比
        String upX = DecimalMath.divideTruncated(ScreenUtils.getScreenWidth() - location[0] - DimensionUtils.dpToPx(32) + "",
                ScreenUtils.getScreenWidth() + "");
        float posX = ValueParser.toFloat(upX);
        new CommonDialogBuilder(this)
                .setContentLayout(R.layout.dialog_common_e)
                .setTextById(R.id.tv_content, DataQueries.getLangText("click_specific_specifications_unpacking_sales"))
                .setPosition(x, y, posX)
                .show();
    }

    /** 修改同步信息变化监听 */
    public void setSyncEvent(SyncListener listener) {
        // Stores the listener and marks the screen as sync-aware.
        isSync = true;
        syncListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is created only if setSyncEvent has run before this check.
        if (isSync) {
            initSyncReceiver();
        }
    }

    @Override
    protected void onDestroy() {
        // back() runs first, so the selection is saved and the result set whenever the screen is
        // destroyed, unless it was opened only to read a barcode. Views are unbound and the
        // receiver is unregistered after that.
        back();
        super.onDestroy();
        unbinder.unbind();
        hideLoading();
        if (isSync) {
            unregisterReceiver(syncReceiver);
        }
    }

    @Override
    public void onBackPressed() {
        // Logs before the default back handling.
        AppLogger.log("\u5de6\u6ed1\u8fd4\u56de");
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key saves and finishes through back(); the event still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Returning from product info reloads without auto-add and refreshes the sticky header for
        // the focused group.
        if (requestCode == RequestCode.SCAN_PRODUCT_INFO) {
            loadProductData(false);

            if (ProductUtils.isColorSizeTypeMatched()) {
                if (focusedPosition >= 0 && focusedPosition < adapter.getDataList().size()) {
                    tv_color_name.setText(adapter.getDataList().get(focusedPosition).get(0).getColor_name());
                    tv_product_quantity.setText(SaleDetailUtil.sumOrderQuantity(adapter.getDataList().get(focusedPosition)));
                }
            }
        }
        // Request 1 adds colors and request 2 adds sizes. Both need a loaded product and a
        // non-empty list, and the following rebuild keeps the new rows because the addition flag
        // is set.
        if (requestCode == 1) {
            //添加新颜色
            ArrayList list = ValueParser.longArrayToArrayList(data.getLongArrayExtra("data"));
            if(product != null) {
                if(!list.isEmpty()) {
                    colorAdded = true;
                    refreshBlocked = false;
                    detailGroups = SaleDetailUtil.addPriceColorDetailRows(product, maxPrice, detailGroups, list);
                    colorIds.addAll(0, list);
                    rebuildDetails(false);
                }
            }
        }
        if (requestCode == 2) {
            //添加新尺码
            ArrayList list = ValueParser.longArrayToArrayList(data.getLongArrayExtra("data"));
            if(product != null) {
                if(!list.isEmpty()) {
                    sizeAdded = true;
                    refreshBlocked = false;
                    detailGroups = SaleDetailUtil.addSizeDetailsWithId(maxPrice, detailGroups, list);
                    sizeIds.addAll(list);
                    rebuildDetails(false);
                }
            }
        }
    }
    @Override
    protected void onResult(String result) {
        // With an autoFillBarcode extra the screen only reads a code: it returns the code under
        // "barCode" and finishes.
        String autoFillBarcode = getIntent().getStringExtra("autoFillBarcode");
        if (!TextUtils.isEmpty(autoFillBarcode)) {
            Intent upResult = new Intent();
            Bundle intent = new Bundle();
            intent.putString("barCode", result);
            upResult.putExtras(intent);
            //设置返回数据
            this.setResult(RESULT_OK, upResult);
            finish();
        } else {
            // The current product's selection is saved before the lookup, since a different
            // product replaces the groups.
            saveUnpackState();

            // The barcode match ignores case; unique expects at most one row.
            barcode = DaoUtils.getBarcodeManager().getQueryBuilder()
                    .where(new WhereCondition.StringCondition("Barcode_no = ? COLLATE NOCASE", result))
                    .orderAsc(BarcodeDao.Properties.Barcode_no)
                    .unique();

            // Unknown code: the product area is hidden and the number is cleared.
            if (barcode == null) {
                tv_product_no.setText("");
                ToastUtils.showToast(DataQueries.getLangText("No such product"));
                hideAddLayout();
                return;
            }
            // Same product as on screen: the row is incremented in place without querying stock
            // again.
            if (("" + barcode.getP_id()).equals(productId)) {
                tv_product_no.setText(productNo);
                autoAddScanned(detailGroups, "" + barcode.getColor_id(), "" + barcode.getSize_id());
                updateTotals(true);
                if (ProductUtils.isColorSizeTypeMatched()) {
                    if (focusedPosition >= 0 && focusedPosition < adapter.getDataList().size()) {
                        tv_product_quantity.setText(SaleDetailUtil.sumOrderQuantity(adapter.getDataList().get(focusedPosition)));
                    }
                }
                adapter.notifyDataSetChanged();
                // Restores the area when an earlier failed scan hid it.
                if (dataLayout.getVisibility() != View.VISIBLE) {
                    dataLayout.setVisibility(View.VISIBLE);
                    updateAddLayoutHeight();
                }
                scrollToAutoAdded();
            } else {
                // Different product: the area is hidden, and after 300ms the local data is loaded.
                // When price defaults call for it and the current groups hold no price for this
                // product, the price is fetched from the server first.
                hideAddLayout();
                recycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!isPriceDefaultMismatch()) {
                            loadProductData(true);
                            return;
                        }

                        // A price found for this product in the current groups means no fetch is
                        // needed.
                        String hasPrice = SaleDetailUtil.findPriceByProductId(detailGroups, barcode.getP_id()+"");
                        if(TextUtils.isEmpty(hasPrice)) {
                            salePrice = "";
                            fetchBarcodeProduct(result);
                            return;
                        }else {
                            loadProductData(true);
                            return;
                        }
                    }
                }, 300);
            }
        }
    }

    /** 判断是否需要尝试获取网络上的信息 */
    private boolean isPriceDefaultMismatch() {
        // Returns false only when the retail default and the price default are both "1", or when
        // the retail default is empty and the price default is "1". Retail "1" with price "0"
        // gives true, so a server price may be fetched.
        String noPrice = AppConfigHolder.getConfig().getRetail_price_default();
        if (TextUtils.isEmpty(noPrice)) {
            noPrice = AppConfigHolder.getConfig().getPrice_default();
            if(!"1".equals(noPrice)) {
                return true;
            } else {
                return false;
            }
        }

        if(!"1".equals(noPrice) || !"1".equals(AppConfigHolder.getConfig().getPrice_default())) {
            return true;
        }

        return false;
    }

    /*构造扫描后主查询 SQL*/
    private String buildProductQuery() {
        boolean isOversell = ProductUtils.isOversellAllowed();
        String stockFilter = "";
        // Without oversell, only stock rows with a quantity above 0 are returned.
        if(!isOversell) {
            stockFilter += "AND storage.quantity>0 ";
        }


        boolean isColorEnabled = ProductUtils.isColorEnabled();

        // A disabled color or size is fixed to '0' in the keymap, so rows differ only by the
        // enabled dimensions.
        String colorId = isColorEnabled ? "ifnull(product_color.color_id,0) " : "'0'";
        String sizeId = ProductUtils.isSizeEnabled() ? "ifnull(product_size.size_id,0)" : "'0'";


        String storageJoin = "";
        // Stock rows join on the enabled color and size, so each row's quantity belongs to its own
        // combination.
        if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled()) {
            storageJoin = "AND  (ifnull(storage.color_id,0) = ifnull(color.id,0) AND ifnull(storage.size_id,0) = ifnull(size.id,0))\n";
        } else if (ProductUtils.isSizeEnabled()) {
            storageJoin = "AND ifnull(storage.size_id,0) = ifnull(size.id,0)";
        } else if (ProductUtils.isColorEnabled()) {
            storageJoin = "AND ifnull(storage.color_id,0) = ifnull(color.id,0)";
        }
        storageJoin = "LEFT JOIN storage ON storage.product_id = product.id \n  " + storageJoin;

        // Capability defaults to 1, or to the product's capability in carton sales, for rows
        // without stock.
        int capability = 1;
        if (ProductUtils.isSaleCartonFormat()) {
            Product product = DaoUtils.getProductManager().getQueryBuilder()
                    .where(ProductDao.Properties.Id.eq(barcode.getP_id()))
                    .unique();
            if (product != null)
                capability = product.getCapability();
        }

        // keymap joins color, size, capability, mantissa and dozen with "#", and GROUP BY keymap
        // yields one row per distinct combination. Rows are ordered by mantissa, then larger
        // capability, then larger stock. The product id comes from the barcode and is inserted as
        // a number.
        String sql = "SELECT\n"
                + colorId + "||\"#\"||" + sizeId + "||\"#\"||ifnull(storage.capability," + capability + ")||\"#\"||ifnull(storage.mantissa,1)||\"#\"||ifnull(storage.dozen,1) as keymap,\n"
                + "gallery.file_url,\n"
                + "product.id,\n"
                + "product.product_no,\n"
                + "ifnull(product_color.color_id,0),\n"
                + "ifnull(product_size.size_id,0),\n"
                + "size.size_name,\n"
                + "color.color_name,\n"
                + "ifnull(storage.quantity,0) as quantity,\n"
                + "ifnull(storage.capability," + capability + ") as capability,\n"
                + "ifnull(storage.dozen,1),\n"
                + "ifnull(storage.mantissa,1) as mantissa,\n"
                + "product.sale_price,\n"
                + "product.wholesale_price,\n"
                + "product.retail_price\n"
                + "FROM\n"
                + "product\n"
                + "LEFT JOIN gallery ON gallery.relation_id = product.id  AND gallery.relation_type=1\n"
                + "LEFT JOIN product_color ON product_color.product_id = product.id OR gallery.target_id = product_color.color_id\n"
                + "LEFT JOIN product_size ON (product_size.product_id = product.id AND product_size.product_id = product.id)\n"
                + "LEFT JOIN size ON size.id = product_size.size_id\n"
                + "LEFT JOIN color ON color.id = product_color.color_id\n"
                + storageJoin
                + "WHERE\n"
                + "product.id = " + barcode.getP_id() + "\n"
                + "AND product.to_hide=1 " + stockFilter + "\n"
                + "GROUP BY keymap order by  mantissa ASC,capability DESC , quantity DESC";
        return sql;
    }


}
