/*
 * Shows one product's details and, depending on the "tag" argument, either lets the user view it
 * ("view") or pick quantities of its colour/size/spec variants to add to a sale ("add"). After
 * initData has read the mode and built the adapters, a ProductInfoPresenter loads the data and
 * pushes it back through the public setters here: parameter rows, photos, name, prices, stock and
 * the add list. In add mode the fragment also animates a bottom sheet that holds the add list. It
 * opens the colour, size and spec pickers, and saveAndFinish closes the right activities once the
 * presenter accepts the selection. It can also share the current photo with the product name drawn
 * under it, via the WeChat SDK or via WhatsApp through ShareHelper.
 */
package com.torritor.sellers.fragment.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.sale.SaleAddProductActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity2;
import com.torritor.sellers.activity.sale.SaleAddScanActivity3;
import com.torritor.sellers.adapter.ProductPagerAdapter;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.product.ProductFitJs;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.bean.sale.product.SaleProductList;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.fragment.AddColorSizeDialogFragment;
import com.torritor.sellers.listener.ProductPageChangeListener;
import com.torritor.sellers.recyclerview.adapter.ProductInfoAddAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductInfoViewAdapter;
import com.torritor.sellers.recyclerview.adapter.product.ProductFitColorAdapter;
import com.torritor.sellers.recyclerview.adapter.sale.SaleColorSelectAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.CustomPopWindow;
import com.torritor.sellers.widget.InputConfirmListener;
import com.torritor.sellers.widget.StorageAddFormatDialog;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppConfigHolder;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.lang.UrlBuilder;
import app.listener2.InputChangeListener;
import app.product.presenter.ProductInfoPresenter;
import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import layout.LayoutManagerFactory;

import sync.SyncListener;

import util.ActivityStack;
import app.util.DecimalMath;
import app.util.DimensionUtils;
import app.util.ImageUtils;
import app.util.PermissionHelper;
import util.ScreenUtils;
import app.util.ShareHelper;
import app.util.ShareUtils;
import util.StringUtils;
import app.util.SyncScheduler;
import app.util.ClickFilter;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.SimpleTarget;

public class ProductInfoDataFragment extends BaseFragment {

    @BindView(R.id.params_price_layout)
    LinearLayout params_price_layout;

    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.add_bottom_layout)
    RelativeLayout add_bottom_layout;
    @BindView(R.id.view_bottom_layout)
    RelativeLayout view_bottom_layout;
    @BindView(R.id.btn_save)
    Button btn_save;


    @BindView(R.id.transparent_layout)
    RelativeLayout transparent_layout;
    //add_price
    @BindView(R.id.add_price_layout)
    LinearLayout add_price_layout;
    @BindView(R.id.add_price_tv)
    TextView add_price_tv;
    @BindView(R.id.add_price_count_tv)
    TextView add_price_count_tv;
    @BindView(R.id.retail_price_tv)
    TextView retail_price_tv;
    @BindView(R.id.add_show_tv)
    TextView add_show_tv;
    @BindView(R.id.add_show_tv2)
    TextView add_show_tv2;
    //Content-Start
    @BindView(R.id.pics_layout)
    RelativeLayout pics_layout;
    @BindView(R.id.pics_view)
    ViewPager pics_view;
    @BindView(R.id.dots_layout)
    LinearLayout dots_layout;
    @BindView(R.id.dot_view)
    View dot_view;
    @BindView(R.id.tv_product_price_tag)
    TextView tv_product_price_tag;
    @BindView(R.id.tv_price_tag)
    TextView tv_price_tag;
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;
    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.tv_retail_price)
    TextView tv_retail_price;
    @BindView(R.id.retail_price_symbol_tv)
    TextView retail_price_symbol_tv;
    @BindView(R.id.iv_product_pic)
    ImageView iv_product_pic;
    @BindView(R.id.view_show_tv)
    TextView view_show_tv;
    @BindView(R.id.tv_storage_num)
    TextView tv_storage_num;
    @BindView(R.id.params_layout)
    LinearLayout params_layout;
    @BindView(R.id.params_produce_layout)
    LinearLayout params_produce_layout;
    @BindView(R.id.params_product_layout)
    LinearLayout params_product_layout;
    @BindView(R.id.view_product_list_rv)
    RecyclerView view_product_list_rv;
    @BindView(R.id.add_list_layout)
    LinearLayout add_list_layout;
    @BindView(R.id.add_product_list_rv)
    RecyclerView add_product_list_rv;
    @BindView(R.id.ll_product_price)
    LinearLayout ll_product_price;
    @BindView(R.id.ll_product_info_show_box)
    LinearLayout ll_product_info_show_box;
    @BindView(R.id.submit_btn)
    Button submit_btn;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;
    //底部按钮
    @BindView(R.id.tv_is_bottom)
    TextView tv_is_bottom;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.ll_delete)
    View ll_delete;
    @BindView(R.id.add_show_layout)
    RelativeLayout add_show_layout;
    @BindView(R.id.view_show_layout)
    LinearLayout view_show_layout;
    @BindView(R.id.view_show_iv)
    ImageView view_show_iv;
    @BindView(R.id.tv_product_detail)
    TextView tv_product_detail;

    @BindView(R.id.tv_color_tag)
    TextView tv_color_tag;

    @BindView(R.id.tv_size_tag)
    TextView tv_size_tag;
    @BindView(R.id.tv_product_info_format_tag)
    TextView tv_product_info_format_tag;
    @BindView(R.id.ll_product_info_add_format)
    View ll_product_info_add_format;
    @BindView(R.id.ll_product_color)
    LinearLayout ll_product_color;
    @BindView(R.id.ll_product_size)
    LinearLayout ll_product_size;
    @BindView(R.id.tv_product_info_boxes_tag)
    TextView tv_product_info_boxes_tag;
    @BindView(R.id.tv_product_info_add_format_tag)
    TextView tv_product_info_add_format_tag;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.tv_product_bottom_add_clear)
    TextView tv_product_bottom_add_clear;
    @BindView(R.id.ll_color_select)
    RelativeLayout ll_color_select;
    @BindView(R.id.rl_product_price)
    View rl_product_price;
    @BindView(R.id.rl_color_select)
    View rl_color_select;
    @BindView(R.id.ll_product_fit)
    View ll_product_fit;
    @BindView(R.id.tv_product_fit_tag)
    TextView tv_product_fit_tag;
    @BindView(R.id.tv_color_select)
    TextView tv_color_select;
    @BindView(R.id.view)
    View line2;
    @BindView(R.id.root_view)
    View root_view;
    @BindView(R.id.tv_product_produce)
    TextView tv_product_produce;
    @BindView(R.id.recycler_product_fit)
    RecyclerView recycler_product_fit;

    //添加弹窗提示
    @BindView(R.id.tv_cancle2)
    TextView tv_cancle2;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    /**
     * Kept so dismissAddColorSizeDialog can close the dialog that showAddColorSizeDialog opened;
     * it is replaced each time the dialog is shown.
     */
    AddColorSizeDialogFragment colorSizeDialog;
    /**
     * 添加商品 Adapter
     */
    private ProductInfoAddAdapter addAdapter;
    /**
     * 查看商品 Adapter
     */
    private ProductInfoViewAdapter viewAdapter;
    /**
     * fit Adapter
     */
    private ProductFitColorAdapter fitColorAdapter;
    private LayoutInflater inflater;
    /**
     * Either "view" or "add", read from the "tag" argument. Any other value creates neither list
     * adapter, so calls that touch addAdapter would then fail.
     */
    private String mode = "view";
    private ProductInfoPresenter presenter;
    /**
     * Makes onResume load data only the first time, so returning from another screen does not
     * rebuild the parameter rows.
     */
    private boolean firstResume = true;
    /**
     * Holds the cleaned names from setProductName. makeWatermarkBitmap reads them later, so a
     * share drawn before the name is set shows empty text.
     */
    private String productName = "";
    private String productNameSub = "";
    private ProductPagerAdapter pagerAdapter;
    /**
     * Kept as a field because loadShareImage reads its current position to choose which photo to
     * share.
     */
    ProductPageChangeListener pageChangeListener;
    Bitmap productBitmap;
    Bitmap thumbBitmap;//缩略图

    /**
     * Tells addShowList which animation to run next. true means the list is at full height, so the
     * next toggle shrinks it; false means the next toggle grows it.
     */
    private boolean listOpen = false;//库存展开
    /**
     * Target pixel height of the stock or add list, worked out in setViewProductList or
     * setAddProductList and used by both animations.
     */
    private int listHeight = 0;
    /**
     * Makes the scan-entry case in setAddProductList apply only on the first delivery of the add
     * list.
     */
    private boolean firstShow = true;
    private CustomPopWindow colorSelectPopup;

    private IWXAPI wxApi;
    private CustomPopWindow shareDialog;
    /**
     * Set by the share buttons and cleared once an image has been shared, so a repeated Glide
     * delivery does not share a second time.
     */
    private boolean shareRequested = false;

    private SaleColorSelectAdapter colorSelectAdapter;
    private RecyclerView colorSelectRv;
    /**
     * Index of the chosen colour in the colour popup, reset to 0 whenever a new add list arrives.
     */
    private int colorPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_info_view;
    }

    @Override
    protected void initData() {
        // A missing "tag" argument defaults to view mode; getArguments() must be non-null here.
        mode = getArguments().getString("tag", "view");

        // initTag and setupProductList both depend on mode, so mode is read first. The presenter
        // is created before the sync listener, whose callbacks call into it.
        initTag();
        setupProductList();
        setupPresenter();
        syncEvent();
    }

    private void initTag() {
        // Only view mode shows the delete/restore control.
        if (mode.equals("view")) {//查看商品详情
            ll_delete.setVisibility(View.VISIBLE);
        } else {//添加商品
            ll_delete.setVisibility(View.GONE);
        }
    }

    private void setupProductList() {
        // Each mode builds only its own list and adapter; the other stays null.
        if (mode.equals("view")) {
            view_bottom_layout.setVisibility(View.VISIBLE);
            view_product_list_rv.setLayoutManager(LayoutManagerFactory.createLinear(mActivity));
            viewAdapter = new ProductInfoViewAdapter(mActivity);
            view_product_list_rv.setAdapter(viewAdapter);
        } else if (mode.equals("add")) {
            add_bottom_layout.setVisibility(View.VISIBLE);
            add_product_list_rv.setLayoutManager(LayoutManagerFactory.createLinear(mActivity));
            addAdapter = new ProductInfoAddAdapter(mActivity);
            add_product_list_rv.setAdapter(addAdapter);
        }
    }

    private void setupPresenter() {
        // The presenter gets the mode, the product id from the arguments and the client id of the
        // current sale, and calls back into this fragment.
        presenter = new ProductInfoPresenter(this);
        presenter.setTag(mode);
        presenter.setProductId(getArguments().getString("product_id"));
        presenter.setClient_id(SingletonSale.getInstance().getSaveData().getClient_id());
    }

    private void syncEvent() {
        // Handles sync progress: the auto-sync and failure callbacks are left empty.
        setSyncEvent(new SyncListener() {
            @Override
            public void onAutoSyncing() {

            }

            @Override
            public void onManualUpdateStart() {
                // No loading dialog is shown while the presenter is in slide-add or consult-add,
                // so those flows are not covered by a modal.
                if (!presenter.isSlideAdd() && !presenter.isConsultAdd()) {
                    showLoadDialog();
                    setLoadDialog(DataQueries.getLangValue("Synchronization", ""));
                }
            }

            @Override
            public void onManualUpdateFinish() {
                dismissLoadDialog();
                // Reloads with true after a manual sync, while onResume and reloadData pass false.
                presenter.loadData(true);
            }

            @Override
            public void onSyncFail() {

            }
        });
    }

    @SuppressWarnings("uncheck")
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        applyLocalizedTexts();

        // Makes the photo area a square as wide as the screen, e.g. 1080 × 1080 px on a 1080 px
        // wide screen.
        int screenWidth = ScreenUtils.getScreenWidth();
        LinearLayout.LayoutParams picsParams = (LinearLayout.LayoutParams) pics_layout.getLayoutParams();
        picsParams.width = screenWidth;
        picsParams.height = screenWidth;
        pics_layout.setLayoutParams(picsParams);

        inflater = LayoutInflater.from(mActivity);

        // The add-colour, add-size and add-spec entries appear only when overselling is allowed
        // and products can be inserted; otherwise colour and size are hidden outright. The spec
        // entry then keeps its layout default.
        if (ProductUtils.isOversellAllowed()) {
            ViewHelper.setVisible(ll_product_info_add_format, ProductUtils.isSaleCartonFormat() && ProductUtils.canInsertProduct());

            ViewHelper.setVisible(ll_product_color, ProductUtils.isColorVisible() && ProductUtils.canInsertProduct());
            ViewHelper.setVisible(ll_product_size, ProductUtils.isColorSizeType() && ProductUtils.canInsertProduct());
        } else {
            ll_product_color.setVisibility(View.GONE);
            ll_product_size.setVisibility(View.GONE);
        }


        // When both colour and size apply, one "Colour/Size" entry replaces the two. The size
        // entry is hidden even if the checks above showed it, and addProductColor opens the shared
        // colour/size dialog.
        if (ProductUtils.isColorVisible() && ProductUtils.isColorSizeType()) {//显示颜色 且是颜色和尺码类型
            tv_color_tag.setText(DataQueries.getLangText("Colour") + "/" + DataQueries.getLangText("Size"));
            ll_product_size.setVisibility(View.GONE);
        }

        ViewHelper.setVisible(rl_color_select, ProductUtils.isColorVisible());//是否显示颜色选择
        ViewHelper.setVisible(line2, ProductUtils.isColorVisible());//是否显示颜色选择
        ViewHelper.setVisible(ll_product_info_show_box, ProductUtils.isSaleCartonFormat());//是否显示包数Box
    }

    private void applyLocalizedTexts() {
        btn_save.setText(DataQueries.getLangText("one-click_save"));
        tv_cancle2.setText(DataQueries.getLangText("Cancel"));
        tv_cancle.setText(DataQueries.getLangText("Cancel"));
        tv_product.setText(DataQueries.getLangText("Product attributes"));
        tv_product_price_tag.setText(DataQueries.getLangText("Price attributes"));
        tv_product_produce.setText(DataQueries.getLangText("production_attribute"));

        tv_price_tag.setText(DataQueries.getLangText("Unit Price") + " ");
        tv_is_bottom.setText(DataQueries.getLangText("Already in the end"));

//零售单价
        if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {
            if (ProductUtils.isRetailPriceShown()) {
                tv_retail_price.setText(DataQueries.getLangText("retail price"));
            } else {
                retail_price_tv.setVisibility(View.GONE);
                tv_retail_price.setVisibility(View.GONE);
                retail_price_symbol_tv.setVisibility(View.GONE);
            }
        } else {
            if (ProductUtils.isRetailPriceShown()) {//是否显示零售单价
                tv_retail_price.setText(DataQueries.getLangText("unit price"));
            } else {
                retail_price_tv.setVisibility(View.GONE);
                tv_retail_price.setVisibility(View.GONE);
                retail_price_symbol_tv.setVisibility(View.GONE);
            }
        }
        view_show_tv.setText(DataQueries.getLangText("Inventory"));
        submit_btn.setText(DataQueries.getLangText("Sure to add"));


        tv_product_detail.setText(DataQueries.getLangText("Essential information"));

        tv_color_tag.setText(DataQueries.getLangText("Colour"));
        tv_size_tag.setText(DataQueries.getLangText("Size"));
        tv_product_info_format_tag.setText(DataQueries.getLangText("Inventory") + "/" + DataQueries.getLangText("Spec"));
        tv_product_info_boxes_tag.setText(DataQueries.getLangText("number of package"));
        tv_product_info_add_format_tag.setText(DataQueries.getLangText("Spec"));
    }

    /**
     * Walks the price rows made by addParamView, whose value views are tagged with their title.
     * Rows titled "unit price" or "Retail unit price" are skipped. For every other row, the eye
     * icon follows the show-price preference, and the value is replaced by "****" when prices are
     * hidden. A row whose tag is null would throw here.
     */
    public void refreshPriceVisibility() {
        String price_tag = DataQueries.getLangText("unit price");
        String price_tag1 = DataQueries.getLangText("Retail unit price");
        for (int i = 0; i < params_price_layout.getChildCount(); i++) {
            View view = params_price_layout.getChildAt(i);
            TextView params_tv = view.findViewById(R.id.params_tv);
            Object tag = params_tv.getTag();
            if (!tag.equals(price_tag) && !tag.equals(price_tag1)) {
                if (UserPrefs.isShowPrice()) {
                    iv_eye.setImageResource(R.drawable.ic_eye_visible);
                } else {
                    iv_eye.setImageResource(R.drawable.ic_eye_invisible);
                    params_tv.setText("****");
                }
            }
        }
    }

    public void setPriceDate(String purchasePriceLogTime) {
        // Only runs when the user may see purchase prices and may enter prices; it updates the
        // "Purchase unit price" row after it has been built.
        if (ProductUtils.canViewPurchasePrice() && ProductUtils.isPriceInputAllowed()) {
            String price_tag = DataQueries.getLangText("Purchase unit price");
            for (int i = 0; i < params_price_layout.getChildCount(); i++) {
                View view = params_price_layout.getChildAt(i);
                TextView params_price_tv = view.findViewById(R.id.params_price_tv);
                Object tag = params_price_tv.getTag();
                // Tags hold the row title, so this matches the purchase price row by its localized
                // title.
                if (tag.equals(price_tag)) {
                    View tvCheckLog = view.findViewById(R.id.tv_check_log);
                    tvCheckLog.setVisibility(View.VISIBLE);
                    tvCheckLog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ProductPriceLogDialogFragment productPriceLogDialgFragment = new ProductPriceLogDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("product_id", presenter.getProductId());
                            productPriceLogDialgFragment.setArguments(bundle);
                            productPriceLogDialgFragment.show(getChildFragmentManager().beginTransaction(), "ProductPriceLogDialogFragment");
                        }
                    });
                    params_price_tv.setText(purchasePriceLogTime);
                    // With no log time the link is hidden again, so the price log cannot be opened
                    // for a product with no recorded purchase price date.
                    if (TextUtils.isEmpty(purchasePriceLogTime)) {
                        tvCheckLog.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Passes the colour and size ids already chosen as long arrays, so the dialog can start from
     * the current selection. Both the add-colour and add-size entries use this same dialog.
     */
    public void showAddColorSizeDialog() {
        colorSizeDialog = new AddColorSizeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "newColorType");
        bundle.putLongArray("colorData", ValueParser.toLongArray(presenter.getColorList()));
        bundle.putLongArray("sizeData", ValueParser.toLongArray(presenter.getAddSizeList()));
        colorSizeDialog.setArguments(bundle);
        colorSizeDialog.show(getChildFragmentManager().beginTransaction(), "AddColorSizeDialogFragment");
    }

    public void dismissAddColorSizeDialog() {
        if (colorSizeDialog == null) return;
        colorSizeDialog.dismiss();
    }

    /**
     * Builds one labelled row and adds it to the section chosen by type: 1 basic, 2 price, 3
     * production, 4 product attributes. A row with any other type is inflated but never added.
     * Sections 2 to 4 are made visible only when their first row arrives, matching clearParams,
     * which hides them.
     */
    public void addParamView(String title, String detail, int type) {
        View convertView = inflater.inflate(R.layout.product_param_item2, null);
        TextView params_title_tv = (TextView) convertView.findViewById(R.id.params_title_tv);
        TextView params_tv = (TextView) convertView.findViewById(R.id.params_tv);
        TextView params_price_tv = (TextView) convertView.findViewById(R.id.params_price_tv);

        // The title becomes the tag of both value views; refreshPriceVisibility and setPriceDate
        // use it to find rows.
        params_tv.setTag(title);
        params_price_tv.setTag(title);

        params_title_tv.setText(title);
        // Both the two-character sequence backslash-n and a real newline become <br> before
        // normalizing, so "a\nb" in either form ends up as a break.
        detail = detail.replace("\\n", "<br>");
        detail = detail.replace("\n", "<br>");
        params_tv.setText(StringUtils.normalizeText(detail));

        if (type == 1) {
            params_layout.addView(convertView);
        } else if (type == 2) {
            // Price values stay on one line and shrink between 3 and 12 dp in 1 dp steps instead
            // of wrapping.
            params_tv.setMaxLines(1);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(params_tv, 3, 12, 1, TypedValue.COMPLEX_UNIT_DIP);
            // The purchase price row gets its log link and date when it is built; setPriceDate
            // updates the same views later.
            if (title.equals(DataQueries.getLangText("Purchase unit price"))) {
                View tvCheckLog = convertView.findViewById(R.id.tv_check_log);
                tvCheckLog.setVisibility(View.VISIBLE);
                tvCheckLog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProductPriceLogDialogFragment productPriceLogDialgFragment = new ProductPriceLogDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("product_id", presenter.getProductId());
                        productPriceLogDialgFragment.setArguments(bundle);
                        productPriceLogDialgFragment.show(getChildFragmentManager().beginTransaction(), "ProductPriceLogDialogFragment");
                    }
                });
                String purchasePriceLogTime = presenter.getPriceDate();
                params_price_tv.setText(purchasePriceLogTime);
                if (TextUtils.isEmpty(purchasePriceLogTime)) {
                    tvCheckLog.setVisibility(View.GONE);
                }

            }

            rl_product_price.setVisibility(View.VISIBLE);
            params_price_layout.addView(convertView);
        } else if (type == 3) {
            tv_product_produce.setVisibility(View.VISIBLE);
            params_produce_layout.addView(convertView);
        } else if (type == 4) {
            tv_product.setVisibility(View.VISIBLE);
            params_product_layout.addView(convertView);
        }
    }

    /**
     * Sizes the stock list, shows the quantity total, and opens the stock dialog when there is
     * stock.
     */
    public void setViewProductList(List<SaleDetail> productsViewList) {
        view_show_layout.setVisibility(View.VISIBLE);

        //动态配置 ShowList 高度
        int maxHeight = ScreenUtils.getScreenHeight() / 10 * 6;
        // Each row is 45 dp plus 1 px, capped at 6/10 of the screen height. The integer division
        // happens first, so 2000 px gives 200 × 6 = 1200. At 3 px/dp, 5 rows give 5 × 136 = 680,
        // under the cap, while 10 rows give 1360 and are capped to 1200.
        int count = productsViewList.size();
        int height = (DimensionUtils.dpToPx(45) + 1) * count;
        listHeight = maxHeight >= height ? height : maxHeight;
        // With no stock the label reads "out of stock" and the click handler is removed, so the
        // stock dialog cannot be opened.
        if (productsViewList.isEmpty()) {
            view_show_tv.setText(DataQueries.getLangText("out of stock"));
            view_show_layout.setOnClickListener(null);
        } else {
            String total = "0";
            // Quantities are summed as decimal strings through DecimalMath to avoid float drift,
            // e.g. "0" + "2.5" + "3" gives "5.5".
            for (SaleDetail i : productsViewList) {
                total = DecimalMath.add(total, i.getQuantity() + "");
            }

            tv_storage_num.setText(DataQueries.getLangText("Total") + ": " + StringUtils.formatQuantity(total));

            // With stock, the stock dialog opens as soon as the list arrives.
            viewShowList();
        }
    }

    public void scrollToAddPosition(int position) {
        // -1 means no position, so no scroll happens.
        if (position != -1) {
            add_product_list_rv.scrollToPosition(position);
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) add_product_list_rv.getLayoutManager();
            // The offset of 0 puts the target row at the top of the list, not just somewhere on
            // screen.
            mLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Receives variant groups (lists of SaleDetail) for add mode. It pre-selects the variant named
     * in the arguments, sizes the bottom sheet and decides whether that sheet starts open.
     */
    public void setAddProductList(List<List<SaleDetail>> productsAddList) {
        // The default colour label comes from the first detail of the first group, so that group
        // must not be empty. The colour popup's selection index resets with it.
        if (ProductUtils.isSaleColorVisible() && productsAddList != null && !productsAddList.isEmpty()) {
            String defaultColorName = productsAddList.get(0).get(0).getColor_name();
            tv_color_select.setText(defaultColorName);
            colorPosition = 0;
        }

        String sizeId = getArguments().getString("sizeId", "");
        String colorId = getArguments().getString("colorId", "");
        String dmlCapability = getArguments().getString("dml_capability", "");
        String mantissa = getArguments().getString("mantissa", "");
        for (List<SaleDetail> list : productsAddList) {
            for (SaleDetail detail : list) {
                // Null or empty colour and size ids become "" so the equals checks below can run,
                // and so that missing "colorId"/"sizeId" arguments (default "") match variants
                // that have no colour or size.
                if (TextUtils.isEmpty(detail.getColor_id())) {
                    detail.setColor_id("");
                }
                if (TextUtils.isEmpty(detail.getSize_id())) {
                    detail.setSize_id("");
                }
                // A variant that still has no selection and matches the requested colour and size
                // gets one unit selected, and one is taken off its stock figure as a string
                // subtraction, e.g. quantity 10 becomes 9. In carton format the capability must
                // also match "dml_capability" and the mantissa must be given and equal.
                if (detail.getSum_qua() == 0 && detail.getColor_id().equals(colorId) && detail.getSize_id().equals(sizeId)) {
                    if (ProductUtils.isSaleCartonFormat()) {
                        if (("" + detail.getCapability()).equals(dmlCapability) && !TextUtils.isEmpty(mantissa) && ValueParser.toInt(mantissa) == detail.getMantissa()) {
                            detail.setSum_qua(1);
                            detail.setQuantity(ValueParser.toFloat(DecimalMath.subtract("" + detail.getQuantity(), "1")));

                        }
                    } else {
                        detail.setSum_qua(1);
                        detail.setQuantity(ValueParser.toFloat(DecimalMath.subtract("" + detail.getQuantity(), "1")));

                    }
                }
            }
        }

        // An empty list is allowed when overselling is allowed; otherwise the user is told there
        // is no stock.
        if (productsAddList.isEmpty() && !ProductUtils.isOversellAllowed()) {
            ToastUtils.showToast(DataQueries.getLangText("No stock information"));
        }

        // The confirm button saves with isSaleSave false, so it returns to the caller without
        // closing the sale screens or posting SAVE_ORDER.
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndFinish(false);
            }
        });
        add_list_layout.setVisibility(View.VISIBLE);
        add_show_layout.setVisibility(View.GONE);
        add_price_layout.setVisibility(View.VISIBLE);
        addAdapter.setDataList(productsAddList);

        //动态配置 ShowList 高度
        int maxHeight = ScreenUtils.getScreenHeight() / 10 * 7;
        // Base height is 120 dp, or 152 dp in carton format, capped at 7/10 of the screen height.
        // Rows are then added to it below.
        int dpToPx = DimensionUtils.dpToPx(120);

        if (ProductUtils.isSaleCartonFormat()) {
            dpToPx = DimensionUtils.dpToPx(152);
        }


        // This holds exactly when sale colours are visible and size is enabled. Per group, every
        // detail with both a colour name and a size name adds 46 dp, and a group with any coloured
        // detail adds 45 dp once for its header. At 3 px/dp a non-carton list with one group of
        // three sized variants gives 360 + 3 × 138 + 135 = 909 px.
        if (ProductUtils.isSaleColorVisible() && ProductUtils.isSizeEnabled() || ProductUtils.isSaleColorVisible() && ProductUtils.isSaleCartonFormat() && ProductUtils.isSizeEnabled()) {//显示颜色,显示尺码
            for (List<SaleDetail> list : productsAddList) {
                boolean hasColor = false;
                boolean hasSize = false;

                for (SaleDetail detail : list) {
                    if (!StringUtils.isBlank(detail.getColor_name())) {
                        hasColor = true;
                        if (!StringUtils.isBlank(detail.getSize_name())) {
                            hasSize = true;
                            dpToPx = dpToPx + DimensionUtils.dpToPx(46);
                        }
                    }
                }
                if (hasColor || hasSize) {
                    dpToPx = dpToPx + DimensionUtils.dpToPx(45);
                }
            }
        } else {
            // Otherwise each detail adds 45 dp plus 1 px. When colours are shown, details with a
            // blank colour name add nothing.
            for (int j = 0; j < productsAddList.size(); j++) {
                for (int k = 0; k < productsAddList.get(j).size(); k++) {
                    if (ProductUtils.isSaleColorVisible()) {//显示颜色
                        if (!StringUtils.isBlank(productsAddList.get(j).get(k).getColor_name())) {
                            dpToPx = dpToPx + DimensionUtils.dpToPx(45) + 1;
                        }
                    } else {
                        dpToPx = dpToPx + DimensionUtils.dpToPx(45) + 1;
                    }
                }
            }
        }
        listHeight = maxHeight >= dpToPx ? dpToPx : maxHeight;

        String from_scan = getArguments().getString("from_scan");
        String productId = getArguments().getString("product_id");

        // On the first delivery after entering from a scan of this same product, only the
        // collapsed summary bar is shown and the list keeps its current height.
        if ((firstShow && (productId != null) && productId.equals(from_scan))) {//判断条件为第一次显示,并且是扫描跳转进入的该界面
            firstShow = false;
            add_show_layout.setVisibility(View.VISIBLE);
        } else if (presenter.isSlideAdd() || presenter.isConsultAdd() || presenter.isNoteAdd()) {
            listOpen = true;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
            params.height = listHeight;
            add_list_layout.setLayoutParams(params);
        } else {
            // In add mode this toggles the sheet through addShowList, using the current listOpen
            // value.
            hideList();
        }

    }

    /**
     * Finds the colour's index among the first grouped product's colours and scrolls the add list
     * there after 200 ms. This relies on the add list's rows lining up one-to-one with those
     * colours.
     */
    public void scrollToColor(String color_id) {
        List<SaleProductList> saleProductLists = SaleDetailUtil.groupByCurrentType(SaleDetailUtil.flattenLists(addAdapter.getDataList()), false);
        List<SaleColorList> colors = saleProductLists.get(0).getColors();
        for (int i = 0; i < colors.size(); i++) {
            final SaleColorList color = colors.get(i);
            if (color.getColor().getColor_id().equals("" + color_id)) {
                final int position = i;
                add_product_list_rv.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        scrollToAddPosition(position);
                    }
                }, 200);

            }
        }
    }

    /**
     * Reloads product data with false, the same flag onResume uses.
     */
    public void reloadData() {
        presenter.loadData(false);
    }

    /**
     * Builds one key per variant in the add list as colourId#sizeId#capability#mantissa, e.g.
     * "12#5#6#0". showFormatDialog passes these keys to the spec dialog.
     */
    public List collectSelectedKeys() {
        List<String> keys = new ArrayList<>();
        List<List<SaleDetail>> dataList = addAdapter.getDataList();
        for (List<SaleDetail> list : dataList) {
            for (SaleDetail item : list) {
                keys.add(item.getColor_id() + "#" + item.getSize_id() + "#" + item.getCapability() + "#" + item.getMantissa());
            }
        }
        return keys;
    }

    /**
     * The chosen spec goes to presenter.addDetail with the ids turned into strings. The boxSwitch
     * argument is not read; the tail-box option is always turned off.
     */
    private void showFormatDialog(boolean hasColorSize, boolean hasSize, boolean boxSwitch) {
        StorageAddFormatDialog storagePrintPreviewDialog = new StorageAddFormatDialog(mActivity);
        storagePrintPreviewDialog.setColorIds(presenter.getColorList()).setSizeIds(presenter.getAddSizeList()).setSpecs(collectSelectedKeys()).setShowColor(hasColorSize).setShowSize(hasSize).setShowTailBox(false).setSource("sale")
                .setListener(new StorageAddFormatDialog.OnSpecConfirmListener() {
                    @Override
                    public void onConfirm(Long colorId, Long sizeId, String color, String size, String proCapability) {
                        presenter.addDetail("" + colorId, "" + sizeId, color, size, proCapability);
                    }
                }).show();
    }

    @OnClick(R.id.ll_product_color)
    void addProductColor() {
        // ClickFilter drops a tap that comes too soon after the last one, so the dialog does not
        // open twice.
        if (!ClickFilter.isDoubleClick()) {
            showAddColorSizeDialog();
        }
    }

    @OnClick(R.id.ll_product_size)
    void addProductSize() {
        if (!ClickFilter.isDoubleClick()) {
            List<Long> colorList = presenter.getColorList();
            // Sizes can only be added once at least one colour exists.
            if (colorList.size() > 0) {
                showAddColorSizeDialog();
            } else {
                ToastUtils.showToast(DataQueries.getLangText("Need to add color first"));
            }
        }
    }

    @OnClick(R.id.ll_product_info_add_format)
    void formatClick() {
        if (!ClickFilter.isDoubleClick()) {
            // Each carton sale type needs the dimensions it uses: colour+size needs both a colour
            // and a size, colour-only needs a colour, plain carton needs neither. Any other sale
            // type does nothing.
            String saleType = SaleDetailUtil.getCurrentSaleType();
            if (saleType.equals(SaleDetailUtil.CARTON_COLOR_SIZE_TYPE)) {
                //带箱模式+颜色尺码
                if (presenter.getColorList().size() == 0) {
                    ToastUtils.showToast(DataQueries.getLangText("Need to add color first"));
                } else if (presenter.getAddSizeList().size() == 0) {
                    ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
                } else {
                    showFormatDialog(true, true, true);
                }
            } else if (saleType.equals(SaleDetailUtil.CARTON_COLOR_TYPE)) {
                //带箱模式+颜色
                if (presenter.getColorList().size() == 0) {
                    ToastUtils.showToast(DataQueries.getLangText("Need to add color first"));
                } else {
                    showFormatDialog(true, false, true);
                }
            } else if (saleType.equals(SaleDetailUtil.CARTON_TYPE)) {
                //带箱模式
                showFormatDialog(false, false, true);
            }
        }
    }

    private void showClearDialog() {
        CommonDialogBuilder builder = new CommonDialogBuilder(getActivity());
        builder.setLayout(R.layout.dialog_common_ensure_cancel)
                .setText(R.id.tv_title, DataQueries.getLangText("Are you sure you want to empty?"))
                .setText(R.id.tv_cancel, DataQueries.getLangText("Cancel"))
                .setText(R.id.tv_ensure, DataQueries.getLangText("Confirm"))
                .setOnClickListener(R.id.tv_ensure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After confirmation the presenter clears the chosen quantities, and the
                        // adapter is redrawn so the cleared values show at once.
                        presenter.clearQuantities();
                        notifyListChanged();
                    }
                })
                .setDismissOnClick(R.id.tv_cancel)
                .setWidthRatio(0.7f)
                .show();
    }

    @OnClick(R.id.tv_product_bottom_add_clear)
    void addClearSelect() {
        showClearDialog();
    }

    @OnClick(R.id.ll_color_select)
    void colorSelectClick() {
        // Opens a popup of the colours in the add list. Picking one updates the label, remembers
        // its index and scrolls the list to the matching row.
        List<List<SaleDetail>> dataList = addAdapter.getDataList();
        List<SaleDetail> addList = SaleDetailUtil.flattenLists(dataList);

        // With no variants there are no colours to offer, so no popup is shown.
        if (addList == null || addList.isEmpty()) {
            return;
        }
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_sale_color_select, null);
        colorSelectRv = (RecyclerView) dialogView.findViewById(R.id.recycler_view);
        colorSelectRv.setLayoutManager(LayoutManagerFactory.createLinear(mActivity));
        colorSelectAdapter = new SaleColorSelectAdapter(mActivity);
        colorSelectAdapter.setSelectId(colorPosition);
        colorSelectAdapter.setShowSelectNum(true);
        colorSelectRv.setAdapter(colorSelectAdapter);
        List<SaleProductList> saleProductLists = SaleDetailUtil.groupByCurrentType(addList, false);
        // Only the colours of the first grouped product are listed, matching how scrollToColor
        // maps colours to positions.
        colorSelectAdapter.setDataList(saleProductLists.get(0).getColors());
        colorSelectAdapter.setSingleClick(new SaleColorSelectAdapter.ColorClickListener() {
            @Override
            public void onItemClick(int position) {
                colorPosition = position;
                SaleColorList colorList = (SaleColorList) colorSelectAdapter.getDataList().get(position);
                tv_color_select.setText(colorList.getColor().getColor_name());
                scrollToAddPosition(position);
                colorSelectPopup.dismiss();
            }
        });

        // The popup fits its content but is capped at the screen height minus 246 dp. At 3 px/dp
        // on a 2000 px screen that is 2000 − 738 = 1262 px. Its width is the screen width minus
        // 146 dp, and it opens 60 dp to the right of the colour selector.
        int size = ViewHelper.calcRecyclerHeight(colorSelectRv, colorSelectAdapter);
        int maxHeight = ScreenUtils.getScreenHeight() - DimensionUtils.dpToPx(246);
        size = size >= maxHeight ? maxHeight : size;
        int width = ScreenUtils.getScreenWidth() - DimensionUtils.dpToPx(146);

        colorSelectPopup = new CustomPopWindow.Builder(mActivity).contentView(dialogView).setSize(width, size).build().showAsDropDown(ll_color_select, DimensionUtils.dpToPx(60), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored, so the colour and size lists stay as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Request 1 returns colour ids and request 2 returns size ids. Each updates only its own
        // list, passes an empty list for the other dimension, and marks the sheet closed so the
        // next toggle grows it.
        if (requestCode == 1) {
            ArrayList<Long> data_list = ValueParser.longArrayToArrayList(data.getLongArrayExtra("data"));
            presenter.setColorList(data_list);
            presenter.addColorSize(data_list, new ArrayList<>());
            listOpen = false;
        } else if (requestCode == 2) {
            ArrayList<Long> data_list = ValueParser.longArrayToArrayList(data.getLongArrayExtra("data"));
            presenter.setAddSizeList(data_list);
            presenter.addColorSize(new ArrayList<>(), data_list);
            listOpen = false;
        }

    }

    /**
     * Only starts a manual sync through SyncScheduler.
     */
    public void hideKeyboard() {
        SyncScheduler.startManualSync(mActivity);
    }

    /**
     * Despite its name, this shrinks the add list. About one post per millisecond lowers the
     * height 3 px at a time, then on the last step shows the summary bar and sets the height to
     * exactly 0. With listHeight 680 there are 226 steps ending at 2 px before the forced 0.
     */
    private void animateExpand() {
        int percent = 3;
        int sum = listHeight / percent;
        int mScrollViewBottomPadding = DimensionUtils.dpToPx(25);
        int mRecyclerViewHeight = DimensionUtils.dpToPx(15);
        // Each step reads the layout params again when it runs, because earlier steps have already
        // changed them.
        for (int i = 1; i <= sum; i++) {
            final int h = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
                        params.height = listHeight - h * percent;
                        add_list_layout.setLayoutParams(params);
                        if (h == listHeight / percent) {
                            add_show_layout.setVisibility(View.VISIBLE);
                            params.height = 0;
                            add_list_layout.setLayoutParams(params);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }

        // Moves the price bar's left margin from 15 dp to 60 dp one pixel per step, e.g. from 45
        // px to 180 px at 3 px/dp.
        int n = DimensionUtils.dpToPx(60) - mRecyclerViewHeight;
        for (int i = 0; i <= n; i++) {
            final int h = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) add_price_layout.getLayoutParams();
                        params.setMargins(mRecyclerViewHeight + h, 0, 0, 0);
                        add_price_layout.setLayoutParams(params);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
    }

    /**
     * Grows the add list from 3 px up to 3 × (listHeight / 3) px, e.g. 678 px for 680, and hides
     * the summary bar first. It also slides the price bar's left margin back from 60 dp to 15 dp.
     */
    private void animateCollapse() {
        int mScrollViewBottomPadding = DimensionUtils.dpToPx(25);
        int mRecyclerViewHeight = DimensionUtils.dpToPx(15);
        add_show_layout.setVisibility(View.GONE);
        for (int i = 1; i <= listHeight / 3; i++) {
            final int h = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
                        params.height = h * 3;
                        add_list_layout.setLayoutParams(params);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }

        int maxMargin = DimensionUtils.dpToPx(60);
        int n = maxMargin - mRecyclerViewHeight;
        for (int i = 0; i <= n; i++) {
            final int h = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) add_price_layout.getLayoutParams();
                        params.setMargins(maxMargin - h, 0, 0, 0);
                        add_price_layout.setLayoutParams(params);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
    }

    /**
     * Empties all four parameter sections and hides the headers that addParamView shows, so a
     * reload does not add rows twice.
     */
    public void clearParams() {
        params_layout.removeAllViews();
        params_price_layout.removeAllViews();
        params_produce_layout.removeAllViews();
        params_product_layout.removeAllViews();

        rl_product_price.setVisibility(View.GONE);
        tv_product_produce.setVisibility(View.GONE);
        tv_product.setVisibility(View.GONE);
    }

    /**
     * Checks for null so a call before the views are bound does nothing.
     */
    public void clearPriceParams() {
        if (params_price_layout != null) {
            params_price_layout.removeAllViews();
            rl_product_price.setVisibility(View.GONE);
        }
    }

    public void setPrice(String price, String currency_id) {

        // A blank price is shown as 0, and the currency code falls back to the app default, e.g.
        // "Unit Price:12.5 (code)".
        price = StringUtils.isBlank(price) ? "0" : price;
        add_price_tv.setText(DataQueries.getLangText("Unit Price") + ":" + StringUtils.formatDecimal(price) + " (" + (TextUtils.isEmpty(currency_id) ? AppConfigHolder.getCurrencyCode() : currency_id) + ")");
    }

    public void setPriceCount(String count, String currency) {

        // The total is shown with the given currency, or with the app's default currency symbol
        // when none is given.
        add_price_count_tv.setText(count + (TextUtils.isEmpty(currency) ? AppConfigHolder.getCurrencySymbol() : currency));
    }

    /**
     * The list must not be empty. With more than one photo the small image uses the last photo,
     * otherwise the first.
     */
    public void setPhotoList(final List<String> photosList) {
        String photoUrl;
        if (photosList.size() > 1) {
            photoUrl = UrlBuilder.productPictureUrl(photosList.get(photosList.size() - 1), 1);
        } else {
            photoUrl = UrlBuilder.productPictureUrl(photosList.get(0), 1);
        }
        ImageUtils.loadImage(mActivity, photoUrl, R.drawable.default_img, R.drawable.default_img_failed, iv_product_pic);

        pagerAdapter = new ProductPagerAdapter(mActivity);
        pics_view.setAdapter(pagerAdapter);
        pagerAdapter.setPhotoList(photosList);
        pagerAdapter.setClick(new ProductPagerAdapter.OnPhotoClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a photo opens the full-screen viewer at the pager's current page, and
                // the pager jumps to whichever page the viewer reports back.
                ViewHelper.openProductPics(mActivity, photosList, pics_view.getCurrentItem(), new ViewHelper.IndexCallback() {
                    @Override
                    public void onIndexSelected(int index) {
                        pics_view.setCurrentItem(index);
                    }
                });
            }
        });
        // The page listener also tracks the current page, which loadShareImage uses to pick the
        // photo to share.
        pageChangeListener = new ProductPageChangeListener(mActivity, pics_view, photosList.size());
        pageChangeListener.setDotView(dots_layout, dot_view);
        pics_view.setOnPageChangeListener(pageChangeListener);
        // With more than one photo the pager starts at index 1, not 0.
        if (photosList.size() > 1) {
            pics_view.setCurrentItem(1);
        }
    }

    public void setProductName(String name, String nameSub) {
        name = StringUtils.normalizeText(name);
        nameSub = StringUtils.normalizeText(nameSub);
        productName = StringUtils.cleanName(name);
        productNameSub = StringUtils.cleanName(nameSub);
        String text;
        // When a secondary name is configured it follows the main name after four spaces. The blue
        // span below covers only the main name.
        if (ProductUtils.isProductNameConfigured()) {
            text = productName + "    " + productNameSub;
        } else {
            text = productName;
        }

        SpannableString ss = new SpannableString(text);
        // The blue span covers the cleaned name at the start of the text.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 0, productName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        name_tv.setText(ss);

        // The title bar shows the normalized name before cleanName is applied.
        tv_title_tag.setText(name);
    }

    public void setAddCount(String sum_num) {
        add_show_tv.setText(sum_num);
        add_show_tv2.setText(sum_num);
    }

    public void setFitInfo(String content) {
        // Fit data is shown only when the "product_fit" config is "1". The adapter is created once
        // and reused on later calls. If the JSON cannot be parsed into ProductFitJs, the list is
        // hidden.
        if ("1".equals(AppConfigHolder.getConfig().getProduct_fit())) {
            tv_product_fit_tag.setVisibility(View.VISIBLE);
            tv_product_fit_tag.setText(DataQueries.getLangText("fit"));

            ProductFitJs fitJs = com.torritor.sellers.gson.JsonUtils.fromJson(content, ProductFitJs.class);

            if (fitColorAdapter == null) {
                fitColorAdapter = new ProductFitColorAdapter(mActivity);
                recycler_product_fit.setAdapter(fitColorAdapter);
                recycler_product_fit.setNestedScrollingEnabled(false);
            }
            if (fitJs == null) {
                recycler_product_fit.setVisibility(View.GONE);
            } else {
                recycler_product_fit.setVisibility(View.VISIBLE);
                String type = fitJs.getType();
                fitColorAdapter.setType(type);

                fitColorAdapter.setDataList(SaleDetailUtil.buildColorSizeListNoSkip(fitJs));
            }
        } else {
            tv_product_fit_tag.setVisibility(View.GONE);
            recycler_product_fit.setVisibility(View.GONE);
        }
    }


    public void setRetailPrice(String price) {
        // The symbol comes from the app currency code, not the product's own currency.
        retail_price_symbol_tv.setText(StringUtils.formatCurrency(AppConfigHolder.getCurrencyCode()));
        retail_price_tv.setText(price);
    }

    public void setMaxPrice(String max_price, String currency_id) {
        if (TextUtils.isEmpty(currency_id)) {
            currency_id = AppConfigHolder.getCurrencyCode();
        }
        // A blank currency id falls back to the app currency, and the formatted currency is
        // appended right after the amount.
        tv_product_price.setText(StringUtils.formatAmount(max_price) + StringUtils.formatCurrency(currency_id));
    }

    /**
     * true shows "delete" in the delete colour, false shows "restore" in blue; calls before the
     * view is bound are ignored.
     */
    public void setHideDelete(boolean flag) {
        if (tv_delete != null) {
            if (flag) {
                tv_delete.setText(DataQueries.getLangText("delete"));
                tv_delete.setTextColor(getResources().getColor(R.color.product_delete_txt));
            } else {
                tv_delete.setText(DataQueries.getLangText("restore"));
                tv_delete.setTextColor(getResources().getColor(R.color.message_blue));
            }
        }
    }

    /**
     * Valid only in add mode, where addAdapter exists.
     */
    public void setAddChangeListener(InputChangeListener addChangeListener) {
        addAdapter.setAddChangeListener(addChangeListener);
    }

    public void handleColorSizeResult(Intent data) {
        // The "type" extra must be present, since a switch on a null String throws. Only
        // "AddColorSize" is handled.
        String type = data.getStringExtra("type");
        switch (type) {
            case "AddColorSize":
                dismissAddColorSizeDialog();
                long[] color = data.getLongArrayExtra("dataColor");
                long[] size = data.getLongArrayExtra("dataSize");

                presenter.setColorList(ValueParser.longArrayToArrayList(color));
                presenter.setAddSizeList(ValueParser.longArrayToArrayList(size));
                // Replaces both the colour and size lists with the dialog's result, then adds the
                // new combinations. The sheet is marked closed, so the next toggle grows it.
                presenter.addColorSize(ValueParser.longArrayToArrayList(color), ValueParser.longArrayToArrayList(size));
                listOpen = false;
                break;
        }
    }

    public void notifyListChanged() {
        addAdapter.notifyDataSetChanged();
    }

    /**
     * The save buttons save with isSaleSave true, which also closes the sale-add screens and posts
     * SAVE_ORDER.
     */
    @OnClick({R.id.save, R.id.btn_save})
    void save() {
        saveAndFinish(true);
    }

    void saveAndFinish(boolean isSaleSave) {
        // Nothing happens unless the presenter accepts the selection. After that the host gets
        // RESULT_OK before one of three exit paths runs.
        if (presenter.submitSelected()) {
            Intent intent = new Intent();
            mActivity.setResult(Activity.RESULT_OK, intent);
            String from_scan = getArguments().getString("from_scan");

            // Entered from a scan and the first selected detail is the scanned product: this
            // screen closes. A full sale save also closes every sale-add and scan activity and
            // posts SAVE_ORDER. There must be at least one selected detail here.
            if (!TextUtils.isEmpty(from_scan) && ((SaleDetail) presenter.collectSelectedDetails().get(0)).getProduct_id().equals(from_scan)) {
                getActivity().finish();
                if (isSaleSave) {
                    ActivityStack.getInstance().finishActivitiesOf(SaleAddProductActivity.class);
                    ActivityStack.getInstance().finishActivitiesOf(SaleAddProductActivity2.class);
                    ActivityStack.getInstance().finishActivitiesOf(SaleAddScanActivity3.class);
                    EventBus.getDefault().post("SAVE_ORDER");
                }
                return;
            } else if (getArguments().getString("depenOnSale", "no").equals("yes")) {
                SaleAddProductActivity saleAddProductActivity = (SaleAddProductActivity) getActivity();
                if (saleAddProductActivity != null) {
                    saleAddProductActivity.resetAddList();
                    saleAddProductActivity.restoreListView();
                    saleAddProductActivity.refreshCount();
                    saleAddProductActivity.refreshTotal();
                    if (isSaleSave) {
                        ActivityStack.getInstance().finishActivitiesOf(SaleAddScanActivity3.class);
                        getActivity().finish();
                        EventBus.getDefault().post("SAVE_ORDER");
                    }

                    return;
                }
            }
            // The fallback path finishes the host, and on a full save finishes it again through
            // getActivity before posting SAVE_ORDER.
            mActivity.finish();
            if (isSaleSave) {
                getActivity().finish();
                EventBus.getDefault().post("SAVE_ORDER");
            }

        }
    }

    @OnClick(R.id.ll_delete)
    void delete() {
        presenter.deleteProduct();
    }

    /**
     * An empty handler makes the overlay clickable, so taps on it are consumed instead of reaching
     * the views underneath.
     */
    @OnClick(R.id.transparent_layout)
    void addClearLayout() {

    }

    /**
     * Same as above for the add list container: taps inside it do not fall through.
     */
    @OnClick(R.id.add_list_layout)
    void noUseClick() {

    }

    @OnClick({R.id.add_show_layout, R.id.add_show_layout2})
    void addShowList() {
        // listOpen decides the direction. An open list is shrunk and the overlay hidden; a closed
        // list is grown and the overlay shown. The flag flips after the animation has started.
        if (listOpen) {
            transparent_layout.setVisibility(View.GONE);
            animateExpand();
        } else {
            transparent_layout.setVisibility(View.VISIBLE);
            animateCollapse();
        }
        listOpen = !listOpen;
    }

    @OnClick({R.id.tv_cancle, R.id.tv_cancle2})
    void hideList() {
        // The cancel buttons act per mode: view mode opens the stock dialog, add mode toggles the
        // add sheet.
        if (mode.equals("view")) {
            viewShowList();
        } else if (mode.equals("add")) {
            addShowList();
        }
    }


    @OnClick(R.id.view_show_layout)
    void viewShowList() {
        // Opens the stock dialog for the presenter's product; it is also opened automatically by
        // setViewProductList when there is stock.
        ProductStorageDialogFragment itemStorageDialgFragment = new ProductStorageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", presenter.getProductId());
        itemStorageDialgFragment.setArguments(bundle);
        itemStorageDialgFragment.show(getChildFragmentManager().beginTransaction(), "ProductStorageDialogFragment");
    }

    @OnClick(R.id.change_price_layout)
    void changePriceDialog() {
        // The field is prefilled with the shown price text, which setMaxPrice has formatted with
        // the currency appended.
        String price = tv_product_price.getText().toString();
        CommonDialogBuilder builder = new CommonDialogBuilder(getActivity());
        builder.setLayout(R.layout.dialog_common_input_ensure_cancel_line)
                .setText(R.id.tv_title, DataQueries.getLangText("Please enter unit price"))
                .setText(R.id.tv_cancel, DataQueries.getLangText("Cancel"))
                .setText(R.id.tv_ensure, DataQueries.getLangText("Confirm"))
                .setTextById(R.id.et_content, price)
                .setSelectionEnd(R.id.et_content)
                .setMaxValueLimit(R.id.et_content, Float.MAX_VALUE)
                .setInputConfirm(R.id.et_content, R.id.tv_ensure, new InputConfirmListener() {
                    @Override
                    public void onConfirm(View clickView, String str) {
                        // An empty entry changes nothing. Otherwise the display uses the current
                        // sale's currency and the presenter applies the price to every line.
                        if (!TextUtils.isEmpty(str)) {
                            setMaxPrice(str, SingletonSale.getInstance().getCurrencyId());
                            presenter.setPriceAll(str);
                        }
                    }
                })
                .setDismissOnClick(R.id.tv_cancel)
                .setWidthRatio(0.7f)
                .show();
    }

    @OnClick(R.id.iv_eye)
    void isShowPrice() {
        // Flips the stored show-price preference; the presenter then redraws the prices, which
        // runs refreshPriceVisibility's masking.
        if (UserPrefs.isShowPrice()) {
            UserPrefs.setShowPrice(false);
        } else {
            UserPrefs.setShowPrice(true);
        }
        presenter.refreshPrices();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is loaded here, not in initData, so the views are bound first. params_layout is
        // emptied before the first load.
        if (firstResume) {
            params_layout.removeAllViews();//先清空之前的item
            presenter.loadData(false);
            firstResume = false;
        }
    }


    @OnClick(R.id.wx_share)
    void wxShare() {
        // Marks a share as pending before the permission request, so only the image loaded for
        // this request gets shared.
        shareRequested = true;
        shareProduct(true);
    }

    @OnClick(R.id.whatsapp_share)
    void whatsappShare() {
        shareRequested = true;
        shareProduct(false);
    }

    public void shareProduct(final boolean isWx) {
        // Image permission is required; if it is denied, a failure toast is shown and nothing is
        // shared.
        PermissionHelper.requestImages(getActivity(), new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied() {
                ToastUtils.showToast(DataQueries.getLangText("failedSave"));
            }

            @Override
            public void onGranted() {
                // With no photos loaded there is nothing to share.
                if (pagerAdapter == null || pagerAdapter.getPhotoList() == null)
                    return;

                if (isWx) {
                    // The WeChat API object is created and registered once, then reused on later
                    // shares.
                    if (wxApi == null) {
                        // 通过WXAPIFactory工厂,获取IWXAPI的实例
                        wxApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID", true);//注册到微信
                        wxApi.registerApp("YOUR_WX_APP_ID");
                    }
                    // The share popup is built once. Each option loads the image with a scene
                    // number (1 friends, 2 moments, 3 favourites), and later shares only show the
                    // same popup again at the bottom.
                    if (shareDialog == null) {
                        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_wx_share, null);
                        TextView tv_friends = (TextView) popupView.findViewById(R.id.tv_friends);
                        TextView tv_moments = (TextView) popupView.findViewById(R.id.tv_moments);
                        TextView tv_favourite = (TextView) popupView.findViewById(R.id.tv_favourite);
                        tv_friends.setText(DataQueries.getLangText("Share to WeChat friends"));
                        tv_moments.setText(DataQueries.getLangText("Share to WeChat Moments"));
                        tv_favourite.setText(DataQueries.getLangText("Add to Wechat favorites"));

                        popupView.findViewById(R.id.ll_wx_friends).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadShareImage(1, true);
                            }
                        });

                        popupView.findViewById(R.id.ll_wx_moments).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadShareImage(2, true);
                            }
                        });

                        popupView.findViewById(R.id.ll_wx_favourite).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadShareImage(3, true);
                            }
                        });

                        shareDialog = new CustomPopWindow.Builder(mActivity).contentView(popupView)
                                .setSize(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setFocusable(true)
                                .setBackgroundAlpha(0.3f)
                                .build().showAtLocation(root_view, Gravity.BOTTOM, 0, 0);
                    } else {
                        shareDialog.update(root_view, Gravity.BOTTOM, 0, 0, true);
                    }
                } else {
                    // The other share button skips the popup and shares at once with scene 0.
                    loadShareImage(0, false);
                }
            }

        });
    }

    private void loadShareImage(final int scene, final boolean isWx) {
        pageChangeListener.getCurrentPosition();
        // Picks the photo the pager is showing and builds its URL with size option 3.
        String str = UrlBuilder.productPictureUrl((String) pagerAdapter.getPhotoList().get(pageChangeListener.getCurrentPosition()), 3);

        Glide.with(mActivity)
                .asBitmap()
                .load(str)
                .into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(Object resource, Transition dataSource) {
                        productBitmap = (Bitmap) resource;

                        // The thumbnail (60 dp wide) is made before the full-width version,
                        // because productBitmap is replaced by that version on the next step.
                        thumbBitmap = makeWatermarkBitmap(productBitmap, false);
                        productBitmap = makeWatermarkBitmap(productBitmap, true);
                        // Shares only while a request is pending and clears the flag at once, so
                        // it fires once per tap. WeChat gets a path from ShareUtils.saveBitmap;
                        // the other target is used only if ImageUtils.saveBitmap returns a
                        // non-blank path.
                        if (productBitmap != null && thumbBitmap != null && shareRequested) {
                            shareRequested = false;
                            if (isWx) {
                                shareImageToWx(scene, ShareUtils.saveBitmap(mActivity, productBitmap));
                            } else {
                                String path = ImageUtils.saveBitmap(mActivity, productBitmap, "");
                                if (!StringUtils.isBlank(path))
                                    ShareHelper.shareImageToWhatsApp(mActivity, path);
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On failure the user is told and the WeChat popup, if it exists, is
                        // closed.
                        ToastUtils.showToast(DataQueries.getLangText("Did not get the image"));
                        if (shareDialog != null) {
                            shareDialog.dismiss();
                        }
                    }
                });

    }

    /**
     * Sends the saved image with the thumbnail from loadShareImage. It is called only from the
     * WeChat path, after shareDialog and wxApi exist.
     */
    private void shareImageToWx(int scene, String path) {
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(path);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.description = "图片分享";

        // 设置缩略图
        msg.thumbData = ImageUtils.compressToSize(thumbBitmap, 30);

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The scene number from the popup picks the target: 1 chat, 2 timeline, 3 favourites. Any
        // other value leaves the request's default scene.
        req.transaction = "img";
        req.message = msg;

        switch (scene) {
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 3:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
        }

        // 调用api接口，发送数据到微信
        wxApi.sendReq(req);
        // The popup closes right after the request is handed to the SDK.
        shareDialog.dismiss();
    }

    /**
     * 缩放图片并在下方绘制商品名称
     */
    private Bitmap makeWatermarkBitmap(Bitmap productBitmap, boolean addWatermark) {
        // Scales the bitmap to the screen width (addWatermark true) or to 60 dp (false), keeping
        // its aspect ratio. It then adds a white band below with the product name. Example: a 540
        // × 720 image on a 1080 px screen scales by 2 to 1080 × 1440.
        float targetWidth;
        float mScaleWidth;
        float mScaleHeight;
        if (addWatermark) {
            targetWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            mScaleWidth = targetWidth / productBitmap.getWidth();
            mScaleHeight = mScaleWidth * productBitmap.getHeight();
        } else {
            targetWidth = DimensionUtils.dpToPx(60);
            mScaleWidth = targetWidth / productBitmap.getWidth();
            mScaleHeight = mScaleWidth * productBitmap.getHeight();
        }

        Bitmap bm = Bitmap.createScaledBitmap(productBitmap, (int) targetWidth, (int) mScaleHeight, true);


        productBitmap = bm != null ? bm : productBitmap;
        // The band is three half-font margins tall. With spToPx(30) = 90 px, Margin is 45 and the
        // canvas is 1440 + 135 = 1575 px high. The paint's text size is set separately to raw
        // pixels, 30 or 20.
        int fontSize = addWatermark ? DimensionUtils.spToPx(30) : DimensionUtils.spToPx(20);
        int Margin = fontSize / 2;
        int w = (int) targetWidth;
        int h = (int) (mScaleHeight + Margin * 3);
        Bitmap btWM = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(btWM);            // 初始化画布绘制的图像到icon上
        canvas.drawBitmap(productBitmap, 0, 0, null);

        // productBitmap now refers to the scaled copy, so the band starts right below the scaled
        // image and fills the rest of the canvas.
        Rect rect = new Rect(0, productBitmap.getHeight(), productBitmap.getWidth(), h);
        Paint mPaint = new Paint();                        //建立画笔
        mPaint.setColor(Color.WHITE);                      //画笔白色
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);                   //设置样式
        mPaint.setTextSize(addWatermark ? 30 : 20);                      //设置文字大小
        canvas.drawRect(rect, mPaint);
        mPaint.setColor(Color.BLACK);                      //画笔黑色
        // The main name is drawn in black 20 px from the left, with its baseline half a font size
        // below the image. The secondary name, if configured, is drawn in blue one full font size
        // below the image.
        canvas.drawText(productName, 20, productBitmap.getHeight() + Margin, mPaint);
        if (ProductUtils.isProductNameConfigured()) {
            mPaint.setColor(Color.BLUE);                      //画笔蓝色
            canvas.drawText(productNameSub, 20, productBitmap.getHeight() + fontSize, mPaint);
        }
        return btWM;
    }

}
