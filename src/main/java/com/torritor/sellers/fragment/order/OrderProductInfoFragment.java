/*
 * Shows one product's details while building an order, and lets the user set quantities, prices
 * and specs for it and add it to the order or save the order. initData creates an
 * OrderProductPresenter from the product_id and supplier_id arguments and asks it to load the
 * product. The presenter then fills the screen through the public setters: photos, name, prices,
 * parameter rows, the color list and the fit list. initViews decides which color, size and spec
 * controls exist from OrderItemBuilder's current sale type. Shared fields tie the parts together:
 * firstVisiblePosition, written by the list's scroll listener, picks the color the header buttons
 * edit; showPopList and listHeight drive the slide-out add list. The share buttons load the
 * current pager photo, stamp the product name under it and send it to WeChat or WhatsApp.
 */
package com.torritor.sellers.fragment.order;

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
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.listener.OrderProductPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.order.OrderAddProductActivity;
import com.torritor.sellers.activity.order.OrderAddScanActivity;
import com.torritor.sellers.adapter.ProductPagerAdapter;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.bean.product.ProductFitJs;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.fragment.AddColorSizeDialogFragment;
import com.torritor.sellers.fragment.product.ProductPriceLogDialogFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.listener.ProductPageChangeListener;
import com.torritor.sellers.recyclerview.adapter.order.OrderAddProductColorAdapter;
import com.torritor.sellers.recyclerview.adapter.order.OrderColorSelectAdapter;
import com.torritor.sellers.recyclerview.adapter.product.ProductFitColorAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.CustomPopWindow;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.InputConfirmListener;
import com.torritor.sellers.widget.StorageAddFormatDialog;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import app.config.AppConfigHolder;
import app.config.AppSaleFlags;
import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.lang.SaleDetailUtil;
import app.lang.UrlBuilder;

import app.settings.UserPrefs;

import org.greenrobot.eventbus.EventBus;

import layout.LayoutManagerFactory;

import sync.SyncListener;

import util.ActivityStack;
import app.util.ClickFilter;
import app.util.DimensionUtils;
import app.util.ImageUtils;
import app.util.PermissionHelper;
import util.ScreenUtils;
import app.util.ShareHelper;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public class OrderProductInfoFragment extends BaseFragment {

    @BindView(R.id.root_view)
    View root_view;

    @BindView(R.id.btn_save)
    Button btn_save;

    @BindView(R.id.tv_cancle2)
    TextView tv_cancle2;

    @BindView(R.id.add_price_tv)
    TextView add_price_tv;

    @BindView(R.id.tv_is_bottom)
    TextView tv_is_bottom;

    @BindView(R.id.submit_btn)
    Button submit_btn;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;

    @BindView(R.id.tv_product_detail)
    TextView tv_product_detail;

    @BindView(R.id.ll_retail_price)
    LinearLayout ll_retail_price;

    @BindView(R.id.ll_product_info_price)
    LinearLayout ll_product_info_price;

    @BindView(R.id.iv_product_pic)
    ImageView iv_product_pic;
    @BindView(R.id.ll_product_info_show_box)
    LinearLayout ll_product_info_show_box;
    @BindView(R.id.ll_product_info_add_format)
    LinearLayout ll_product_info_add_format;
    @BindView(R.id.tv_product_info_add_format_tag)
    TextView tv_product_info_add_format_tag;//添加规格 标签

    /**
     * A TextView, although its id starts with ll_; it holds the unit price label set in
     * applyLocalizedTexts.
     */
    @BindView(R.id.ll_product_info_price_tag)
    TextView tv_product_info_price_tag;

    @BindView(R.id.ll_product_info_color)
    LinearLayout ll_product_info_color;
    @BindView(R.id.tv_product_info_color_tag)
    TextView tv_product_info_color_tag;

    @BindView(R.id.ll_product_info_size)
    LinearLayout ll_product_info_size;
    @BindView(R.id.tv_product_info_size_tag)
    TextView tv_product_info_size_tag;

    @BindView(R.id.instock_price_symbol_tv)
    TextView instock_price_symbol_tv;

    @BindView(R.id.instock_price_tv)
    TextView instock_price_tv;

    /**
     * Bound to R.id.title; setProductName writes the unformatted product name here.
     */
    @BindView(R.id.title)
    TextView tv_title_tag;

    @BindView(R.id.add_price_count_tv)
    TextView add_price_count_tv;

    @BindView(R.id.product_bottom_layout)
    RelativeLayout product_bottom_layout;

    @BindView(R.id.add_bottom_layout)
    RelativeLayout add_bottom_layout;
    @BindView(R.id.add_show_layout)
    RelativeLayout add_show_layout;
    @BindView(R.id.transparent_layout)
    RelativeLayout transparent_layout;


    @BindView(R.id.tv_product_bottom_add_clear)
    TextView tv_product_bottom_add_clear;

    @BindView(R.id.tv_product_info_price)//单价
            TextView tv_product_info_price;
    @BindView(R.id.tv_product_info_boxes_tag)//箱数
            TextView tv_product_info_boxes_tag;
    @BindView(R.id.add_list_layout)
    LinearLayout add_list_layout;

    @BindView(R.id.add_price_layout)
    LinearLayout add_price_layout;
    @BindView(R.id.add_show_tv)
    TextView add_show_tv;
    @BindView(R.id.add_show_tv2)
    TextView add_show_tv2;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;

    @BindView(R.id.recycler_product_fit)
    RecyclerView recycler_product_fit;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.ll_product_fit)
    View ll_product_fit;

    @BindView(R.id.name_tv)
    TextView name_tv;

    @BindView(R.id.tv_color_select)
    TextView tv_color_select;//A产品区的颜色选择

    @BindView(R.id.ll_color_select)
    RelativeLayout ll_color_select;//A产品区的颜色选择

    @BindView(R.id.rl_color_select)
    View rl_color_select;//A产品区的颜色选择

    @BindView(R.id.tv_add_product_color_name)
    TextView tv_add_product_color_name;
    @BindView(R.id.tv_add_product_color_num)
    TextView tv_add_product_color_num;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.iv_sub)
    ImageView iv_sub;
    @BindView(R.id.ll_add_product_color)
    LinearLayout ll_add_product_color;
    @BindView(R.id.iv_add_product_line)
    ImageView iv_add_product_line;


    @BindView(R.id.add_product_list_rv)
    RecyclerView add_product_list_rv;//显示A产品区的颜色

    @BindView(R.id.params_layout)
    LinearLayout params_layout;
    @BindView(R.id.params_price_layout)
    LinearLayout params_price_layout;
    @BindView(R.id.params_produce_layout)
    LinearLayout params_produce_layout;
    @BindView(R.id.params_product_layout)
    LinearLayout params_product_layout;
    @BindView(R.id.rl_product_price)
    View rl_product_price;


    @BindView(R.id.tv_product)
    TextView tv_product;

    @BindView(R.id.pics_layout)
    RelativeLayout pics_layout;

    @BindView(R.id.pics_view)
    ViewPager pics_view;
    @BindView(R.id.dots_layout)
    LinearLayout dots_layout;
    @BindView(R.id.dot_view)
    View dot_view;
    @BindView(R.id.iv_fit)
    ImageView iv_fit;
    @BindView(R.id.tv_product_info_format_tag)
    TextView tv_product_info_format_tag;
    @BindView(R.id.tv_product_fit_tag)
    TextView tv_product_fit_tag;
    @BindView(R.id.tv_product_produce)
    TextView tv_product_produce;
    @BindView(R.id.tv_product_price_tag)
    TextView tv_product_price_tag;
    @BindView(R.id.tv_retail_price_tag)//零售单价
            TextView tv_retail_price_tag;

    /**
     * Created in initData; all loading, quantity arithmetic and order building go through it, so
     * any handler that runs before initData would hit a null presenter.
     */
    private OrderProductPresenter presenter;
    private LayoutInflater layoutInflater;
    /**
     * Created lazily by setupFitData only when the product_fit config is "1"; setAddProductList
     * checks it for null before copying fit colors.
     */
    private ProductFitColorAdapter fitColorAdapter;
    private ProductPagerAdapter pagerAdapter;
    private ProductPageChangeListener pageChangeListener;
    /**
     * Kept so that dismissColorSizeDialog can close the dialog once handleColorSizeResult receives
     * its answer.
     */
    AddColorSizeDialogFragment colorSizeDialog;
    private IWXAPI wxApi;// 微信接口实例
    /**
     * Built once on the first granted WeChat share and then shown again with updateLocation;
     * shareToWeChat dismisses it after sending.
     */
    private CustomPopWindow shareDialog;
    private RecyclerView colorSelectRecycler;
    /**
     * Rebuilt on every tap of ll_color_select; the item click handler dismisses it.
     */
    private CustomPopWindow colorSelectPopup;
    private OrderColorSelectAdapter colorSelectAdapter;
    private OrderAddProductColorAdapter addProductColorAdapter;//A动态的颜色adapter
    /**
     * productName and productSubName are the formatted names stored by setProductName;
     * composeShareImage draws them under the shared picture.
     */
    private String productName = "";
    private String productSubName = "";
    /**
     * addShowList flips this on every call: true means the next call opens the list, false means
     * it closes it.
     */
    private boolean showPopList = true;//超出边距的底层弹出按钮
    /**
     * Pixel height computed by updateAddListHeight; both animations step it in 3 px increments,
     * and animateAddListHide does nothing while it is 0.
     */
    private int listHeight = 0;//颜色列表高度
    /**
     * Written by the add list's scroll listener and used by the header's quantity buttons, so they
     * always act on the color currently at the top of the list.
     */
    private int firstVisiblePosition = 0;//A动态的最顶端的颜色

    /**
     * shareImage is the full-width picture and shareThumb the 120 dp version; loadShareImage fills
     * both and shareToWeChat sends both.
     */
    Bitmap shareImage, shareThumb;
    /**
     * Set by the share buttons and cleared when a loaded bitmap is sent, so a load that finishes
     * with the flag false shares nothing.
     */
    private boolean pendingShare = false;
    /**
     * Index of the color picked in the color popup; the popup highlights it, and setAddProductList
     * resets it to 0 when it labels the header with the first color.
     */
    private int selectedColorIndex = 0;
    /**
     * Called first in initData, so addProductColorAdapter exists before any presenter callback;
     * setAddProductList, notifyColorListChanged, setAddChangeListener, colorSelectClick and
     * scrollToColorId use the adapter without a null check.
     */
    private void initAddList()
    {
        add_bottom_layout.setVisibility(View.VISIBLE);

        add_product_list_rv.setLayoutManager(LayoutManagerFactory.createLinear(activity));
        addProductColorAdapter = new OrderAddProductColorAdapter(activity, -1, true);
        add_product_list_rv.setAdapter(addProductColorAdapter);

    }

    /**
     * 重新计算图片宽度高度，添加信息
     */
    private Bitmap composeShareImage(Bitmap bitmap, boolean isShareImage) {
        //重设图片宽高
        float bitmapWidth, bitmapHeight;
        // The share image is scaled to the screen width and the thumbnail to 120 dp, and the
        // height uses the same ratio so the aspect is kept: a 540x720 photo on a 1080 px screen
        // gives scale 2.0 and 1080x1440.
        if (isShareImage) {
            bitmapWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();// 屏幕宽度
            float scaleSize = bitmapWidth / bitmap.getWidth();
            bitmapHeight = scaleSize * bitmap.getHeight();

        } else {
            bitmapWidth = DimensionUtils.dpToPx(120);
            float scaleSize = bitmapWidth / bitmap.getWidth();
            bitmapHeight = scaleSize * bitmap.getHeight();
        }
        // The float sizes are truncated to int; if scaling returns null the original bitmap is
        // drawn instead.
        Bitmap sc_bm = Bitmap.createScaledBitmap(bitmap, (int) bitmapWidth, (int) bitmapHeight, true);
        bitmap = (sc_bm != null) ? sc_bm : bitmap;
        //添加文字
        int textHeight = isShareImage ? DimensionUtils.spToPx(30) : DimensionUtils.spToPx(20);
        // Three half text heights are added below the photo as a white strip; if spToPx(30) were
        // 90 px, the padding would be 45 px and the strip 135 px.
        int textPaddingTop = textHeight / 2;
        int totalHeight = (int) (bitmapHeight + textPaddingTop * 3);
        // Every pixel starts transparent; the photo and the white strip together cover the whole
        // canvas.
        Bitmap resultBitmap = Bitmap.createBitmap((int) bitmapWidth, totalHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(resultBitmap);

        // 把原始图片绘到画布上
        canvas.drawBitmap(bitmap, 0, 0, null);

        //在原始图片的底部附上文字背景
        Rect rect1 = new Rect(0, bitmap.getHeight(), bitmap.getWidth(), totalHeight);

        // One Paint serves both the white strip and the text. setTextSize takes pixels, so 30 and
        // 20 are raw pixel sizes, while the line positions use the sp-converted textHeight.
        Paint paint1 = new Paint();
        paint1.setColor(Color.WHITE);
        paint1.setStyle(Paint.Style.FILL_AND_STROKE);
        if (isShareImage) {
            paint1.setTextSize(30);
        } else {
            paint1.setTextSize(20);
        }
        // The strip runs from the bottom edge of the scaled photo to totalHeight, across the
        // photo's width.
        canvas.drawRect(rect1, paint1);
        //在画布上添加文字
        //编码
        paint1.setColor(Color.BLACK);
        // drawText's y is the text baseline, so the name sits one padding below the photo, 20 px
        // from the left.
        canvas.drawText(productName, 20, bitmap.getHeight() + textPaddingTop, paint1);
        //客户编码
        if (ProductUtils.isProductNameConfigured()) {
            // The second line, one full textHeight below the photo, is drawn only under the same
            // flag that makes setProductName show the sub name.
            paint1.setColor(Color.BLUE);
            canvas.drawText(productSubName, 20, bitmap.getHeight() + textHeight, paint1);
        }
        // Returns a new bitmap and does not recycle the input; loadShareImage calls this twice on
        // the same source.
        return resultBitmap;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Must run before the sale-type branches below, because the color-size branches overwrite
        // the color label that this method sets to "Colour".
        applyLocalizedTexts();

        //适配宽高
        int width = ScreenUtils.getScreenWidth();

        // Makes the photo pager a square as wide as the screen.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pics_layout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        pics_layout.setLayoutParams(layoutParams);


        // Stored for addParamView, so parameter rows can only be added after initViews has run.
        layoutInflater = LayoutInflater.from(activity);
        // Each sale type picks which color and size controls exist. Size-bearing color types show
        // the sticky color header, color types show the color row and selector, the size-only type
        // shows the size row, and plain product or carton types hide them all.
        String currentSaleType = OrderItemBuilder.getCurrentSaleType();
        // Product sold by color and size: the separate size row is hidden, the header gets +/-
        // icons, and the color row needs the insert-product permission.
        if (currentSaleType.equals(OrderItemBuilder.PRODUCT_COLOR_SIZE_TYPE)) {
            ll_add_product_color.setVisibility(View.VISIBLE);
            ll_product_info_size.setVisibility(View.GONE);
            tv_product_info_color_tag.setText(DataQueries.getLangText("Colour") + "/" + DataQueries.getLangText("Size"));
            ViewHelper.setVisibleOrGone(ll_product_info_color, ProductUtils.canInsertProduct());
            rl_color_select.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            iv_add.setImageResource(R.mipmap.btn_colourlist_add);
            iv_sub.setImageResource(R.mipmap.btn_colourlist_reduction);
            iv_sub.setVisibility(View.VISIBLE);
            iv_add.setVisibility(View.VISIBLE);
        } else if (currentSaleType.equals(OrderItemBuilder.CARTON_COLOR_SIZE_TYPE)) {
            // Carton by color and size: the same layout as above, but the +/- icons are left as
            // the layout defines them.
            ll_add_product_color.setVisibility(View.VISIBLE);
            ll_product_info_size.setVisibility(View.GONE);
            tv_product_info_color_tag.setText(DataQueries.getLangText("Colour") + "/" + DataQueries.getLangText("Size"));
            ViewHelper.setVisibleOrGone(ll_product_info_color, ProductUtils.canInsertProduct());
            rl_color_select.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        } else if (currentSaleType.equals(OrderItemBuilder.PRODUCT_COLOR_TYPE)) {
            // Color without sizes, per product or per carton: no sticky header, only the color row
            // and selector.
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_size.setVisibility(View.GONE);
            ViewHelper.setVisibleOrGone(ll_product_info_color, ProductUtils.canInsertProduct());
            rl_color_select.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        } else if (currentSaleType.equals(OrderItemBuilder.CARTON_COLOR_TYPE)) {
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_size.setVisibility(View.GONE);
            ViewHelper.setVisibleOrGone(ll_product_info_color, ProductUtils.canInsertProduct());
            rl_color_select.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        } else if (currentSaleType.equals(OrderItemBuilder.PRODUCT_SIZE_TYPE)) {
            // Size only: the size row appears when inserting is allowed; the color controls and
            // their divider are hidden.
            ll_add_product_color.setVisibility(View.GONE);
            ViewHelper.setVisibleOrGone(ll_product_info_size, ProductUtils.canInsertProduct());
            ll_product_info_color.setVisibility(View.GONE);
            rl_color_select.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        } else if (currentSaleType.equals(OrderItemBuilder.PRODUCT_TYPE)) {
            // Plain product and plain carton types hide every color and size control.
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_size.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.GONE);
            rl_color_select.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        } else if (currentSaleType.equals(OrderItemBuilder.CARTON_TYPE)) {
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_size.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.GONE);
            rl_color_select.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        } else if (currentSaleType.equals(OrderItemBuilder.OTHER_TYPE)) {
        }
        //控制添加规格和规格
        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            // Spec controls exist only under the storage-format flag; the add-spec entry also
            // needs the insert-product permission.
            ViewHelper.setVisibleOrGone(ll_product_info_add_format, ProductUtils.canInsertProduct());
            ll_product_info_show_box.setVisibility(View.VISIBLE);
        } else {
            ll_product_info_add_format.setVisibility(View.GONE);
            ll_product_info_show_box.setVisibility(View.GONE);
        }
    }

    private void applyLocalizedTexts()
    {
        // Every label is looked up through DataQueries.getLangText by its English key.
        btn_save.setText(DataQueries.getLangText("one-click_save"));
        tv_cancle2.setText(DataQueries.getLangText("Cancel"));
        tv_cancle.setText(DataQueries.getLangText("Cancel"));
        tv_product.setText(DataQueries.getLangText("Product attributes"));
        tv_product_price_tag.setText(DataQueries.getLangText("Price attributes"));
        tv_product_produce.setText(DataQueries.getLangText("production_attribute"));
        tv_is_bottom.setText(DataQueries.getLangText("Already in the end"));

       // In multi-client mode the retail price row shows only with the retail permission and is
       // hidden otherwise; in single-client mode the row is kept and labeled as the unit price.
       if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {//多价格模式
            if (ProductUtils.isRetailPriceShown()) { // 若设置了零售单价可见权限
                tv_retail_price_tag.setText(DataQueries.getLangText("retail price"));
            } else {
                ll_retail_price.setVisibility(View.GONE);
            }
        } else {
           tv_retail_price_tag.setText(DataQueries.getLangText("unit price"));//单价
        }

        submit_btn.setText(DataQueries.getLangText("Sure to add"));

        tv_product_detail.setText(DataQueries.getLangText("Essential information"));
        // The trailing space separates the label from the price text next to it.
        tv_product_info_price_tag.setText(DataQueries.getLangText("Unit Price") + " ");//"单价："
        tv_product_info_color_tag.setText(DataQueries.getLangText("Colour"));
        tv_product_info_size_tag.setText(DataQueries.getLangText("Size"));
        tv_product_info_add_format_tag.setText(DataQueries.getLangText("Spec"));
        tv_product_info_format_tag.setText(DataQueries.getLangText("Inventory") + "/" + DataQueries.getLangText("Spec"));
        tv_product_info_boxes_tag.setText(DataQueries.getLangText("number of package"));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_order_product_info_1;
    }

    @Override
    protected void initData() {
        // Order matters: the add list adapter must exist before the presenter starts loading and
        // calling back into this fragment.
        initAddList();
        presenter = new OrderProductPresenter(this);

        // Reads the fragment arguments directly, so a fragment created without arguments throws
        // here.
        presenter.setProductId(getArguments().getString("product_id"));
        presenter.setSupplier_id(getArguments().getString("supplier_id"));
        // Initial load; after a manual sync the product is loaded again with true.
        presenter.loadProduct(false);

        // Only the end of a manual update does anything: it closes the loading dialog and reloads
        // the product so the screen shows the synced data.
        setSyncEvent(new SyncListener() {
            @Override
            public void onAutoSyncing() {
            }

            @Override
            public void onManualUpdateStart() {
            }

            @Override
            public void onManualUpdateFinish() {
                hideLoadDialog();
                presenter.loadProduct(true);
            }

            @Override
            public void onSyncFail() {
            }
        });

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; request 1 returns color ids and request 2 size ids, both
        // as a long array under "data".
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                presenter.setAddColorList(ValueParser.longArrayToArrayList(data.getLongArrayExtra("data")));
                // Arms the next addShowList call to open the list again.
                showPopList = true;
                break;
            case 2:
                presenter.setAddSizeList(ValueParser.longArrayToArrayList(data.getLongArrayExtra("data")));
                showPopList = true;
                break;
            default:
                break;
        }
    }

    public void setFitVisible(boolean isVisible, String data) {
        // The click listener is replaced on each call and captures this call's data string.
        if (isVisible) {
            iv_fit.setVisibility(View.VISIBLE);
            iv_fit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openFitPage(data);
                }
            });
        } else {
            iv_fit.setVisibility(View.GONE);
        }
    }

    public void openFitPage(String json) {
        // Only an OrderAddProductActivity host can show the fit dialog; on any other host the tap
        // does nothing.
        if (getActivity() instanceof OrderAddProductActivity) {
            ((OrderAddProductActivity) getActivity()).showColorDialog(json);
        }
    }

    public void setupFitData(String json) {
        // The fit section exists only when the product_fit config equals "1"; otherwise its tag
        // and list are hidden.
        if ("1".equals(AppConfigHolder.getConfig().getProduct_fit())) {
            tv_product_fit_tag.setVisibility(View.VISIBLE);
            tv_product_fit_tag.setText(DataQueries.getLangText("fit"));

            // A JSON string that yields null hides the list but keeps the tag visible.
            ProductFitJs productFitJs =
                    JsonUtils.fromJson(json, ProductFitJs.class);

            // The adapter is created once and reused; nested scrolling is off so the list scrolls
            // with the page.
            if (fitColorAdapter == null) {
                fitColorAdapter = new ProductFitColorAdapter(activity);
                recycler_product_fit.setAdapter(fitColorAdapter);
                recycler_product_fit.setNestedScrollingEnabled(false);
            }

            if (productFitJs == null) {
                recycler_product_fit.setVisibility(View.GONE);
            } else {
                recycler_product_fit.setVisibility(View.VISIBLE);
                String type = productFitJs.getType();
                fitColorAdapter.setType(type);
                // Builds color rows from the fit data with SaleDetailUtil.buildColorSizeListNoSkip
                // and hands them to the adapter together with the fit type.
                List<SaleColorList> orderColorList =
                        SaleDetailUtil.buildColorSizeListNoSkip(productFitJs);

                fitColorAdapter.setDataList(orderColorList);

                // setAddProductList does the same copy in the other direction, so fit colors reach
                // the add list whichever of the two callbacks arrives last.
                if (addProductColorAdapter != null) {
                    addProductColorAdapter.applyFitColors(fitColorAdapter.getDataList());
                }
            }
        } else {
            tv_product_fit_tag.setVisibility(View.GONE);
            recycler_product_fit.setVisibility(View.GONE);
        }
    }

    public void notifyColorListChanged() {
        // Redraws the whole color list, for example after the presenter changes quantities in
        // place.
        addProductColorAdapter.notifyDataSetChanged();
    }

    /** Same as {@link #notifyColorListChanged()}. */
    public void notifyColorChanged() {
        notifyColorListChanged();
    }

    public void setAddChangeListener(OrderProductPresenter.QuantityListener listener) {
        // Forwards the presenter's quantity listener so edits inside list rows reach the
        // presenter.
        addProductColorAdapter.setAddChangeListener(listener);
    }

    //A动态展示颜色
    public void setAddProductList(List<OrderColorList> colorlist) {
        // The header is labeled with the first color only when colors are enabled and the list is
        // non-empty; selectedColorIndex is reset to match that label.
        if (AppSaleFlags.isAppSaleColorEnabled() && colorlist != null && !colorlist.isEmpty()) {
            tv_color_select.setText(
                    StringUtils.toDisplayText(colorlist.get(0).getColor().getColor_name()));
            selectedColorIndex = 0;
        }

        // The list is handed over even when null or empty.
        addProductColorAdapter.setDataList(colorlist);

        // Once both lists exist, fit colors are applied to the add list and the same fit list is
        // given to an OrderAddProductActivity host.
        if (fitColorAdapter != null) {
            addProductColorAdapter.applyFitColors(fitColorAdapter.getDataList());

            if (getActivity() instanceof OrderAddProductActivity) {
                ((OrderAddProductActivity) getActivity()).setFitDataList(
                        fitColorAdapter.getDataList());
            }
        }

        if (add_product_list_rv != null) {
            add_product_list_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState)
                {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager =
                            (LinearLayoutManager) recyclerView.getLayoutManager();

                    // findFirstVisibleItemPosition returns -1 while no row is laid out, so nothing
                    // is updated then.
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    if (firstVisiblePosition >= 0) {
                        View topView = layoutManager.findViewByPosition(firstVisiblePosition);

                        // Lets the presenter refresh the sticky header for the color now at the
                        // top.
                        presenter.updateStickyColor(firstVisiblePosition);

                        // Push-up effect: bottomEdge is the bottom of the top row within the list.
                        // When the header is taller than that, it moves up by the difference; for
                        // a 132 px header and a 300 px row at top -200, bottomEdge is 100 and the
                        // header moves up 32 px.
                        if (topView != null) {
                            int topViewHeight = topView.getHeight();
                            int addProductLinearLayoutHeight =
                                    ll_add_product_color.getHeight();
                            int bottomEdge = topViewHeight + topView.getTop();

                            if (addProductLinearLayoutHeight >= bottomEdge) {

                                float offset = bottomEdge - addProductLinearLayoutHeight;
                                ll_add_product_color.setTranslationY(offset);

                                // The divider under the header is hidden only when there is more
                                // than one color.
                                if (colorlist.size() > 1) {

                                    iv_add_product_line.setVisibility(View.GONE);

                                }

                            } else {
                                // Once the top row's bottom is below the header, the header
                                // returns to its place and the divider shows again.
                                ll_add_product_color.setTranslationY(0);
                                iv_add_product_line.setVisibility(View.VISIBLE);

                            }
                        }
                    }

                }

            });

        }
    }

    public void setStickyColorNum(String colorNum) {
        if (tv_add_product_color_num != null) {
            // Quantities go through StringUtils.formatQuantity before display.
            tv_add_product_color_num.setText(StringUtils.formatQuantity(colorNum));
        }
    }

    public void setStickyColorName(String colorName) {
        if (tv_add_product_color_name != null) {
            tv_add_product_color_name.setText(StringUtils.toDisplayText(colorName));
        }
    }


    public void setShowPopList(boolean isVisible) {
        // Sets only the flag; the next addShowList call then opens the list (true) or closes it
        // (false).
        showPopList = isVisible;
    }

    /**
     * 设置价格
     */
    public void setPrice(String price) {
        if (tv_product_info_price != null) {
            // The price is formatted and followed by the symbol of the order's currency from
            // SingletonOrder.
            tv_product_info_price.setText(StringUtils.formatPrice(price)+ " " + StringUtils.getCurrencySymbol(SingletonOrder.getInstance().getCurrencyId() ));
        }
    }

    /**
     * 设置制单数量
     */
    public void setAddCount(String num) {
        if (add_show_tv != null) {
            // The same count is written to both count labels so they always agree; addClearSelect
            // later parses add_show_tv.
            add_show_tv.setText(StringUtils.formatQuantity(num));
        }
        if (add_show_tv2 != null) {
            add_show_tv2.setText(StringUtils.formatQuantity(num));
        }
    }

    /**
     * 设置制单金额
     */
    public void setPriceCount(String sum) {
        if (add_price_count_tv != null) {
            // The total is formatted with formatAmount and shown in the order's currency.
            add_price_count_tv.setText(StringUtils.formatAmount(sum) + " " + StringUtils.getCurrencySymbol(SingletonOrder.getInstance().getCurrencyId()));
        }
    }

    /**
     * 设置采购单价的更新时间
     */
    public void setPriceDate(String date) {
        // Needs both the purchase price and the price log permissions. Rows are matched by the tag
        // that addParamView sets to the row's key, so only the localized "Purchase unit price" row
        // gets the date and the log button.
        if (ProductUtils.canViewPurchasePrice() && ProductUtils.canViewPriceLog()) {
            String purchasePrice = DataQueries.getLangText("Purchase unit price");
            int count = params_price_layout.getChildCount();
            for (int i = 0; i < count; i++) {
                View childView = params_price_layout.getChildAt(i);
                TextView tv_datatime = childView.findViewById(R.id.tv_date_time);
                if (tv_datatime.getTag().equals(purchasePrice)) {
                    View iv_log = childView.findViewById(R.id.iv_log);
                    iv_log.setVisibility(View.VISIBLE);
                    iv_log.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ProductPriceLogDialogFragment productPriceLogDialogFragment = new ProductPriceLogDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("product_id", presenter.getProductId());
                            productPriceLogDialogFragment.setArguments(bundle);
                            productPriceLogDialogFragment.show(getChildFragmentManager().beginTransaction(), "ProductPriceLogDialogFragment");
                        }
                    });
                    tv_datatime.setText(date);
                    // Without a date the log button stays hidden.
                    if (TextUtils.isEmpty(date)) {
                        iv_log.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 设置商品名称
     */
    public void setProductName(String productName, String customName) {
        // Both names are passed through toDisplayText first; the title then gets this converted
        // name, while the stored fields get the formatName version.
        productName = StringUtils.toDisplayText(productName);
        customName = StringUtils.toDisplayText(customName);
        this.productName = StringUtils.formatName(productName);
        this.productSubName = StringUtils.formatName(customName);
        String name = this.productName;

        // The sub name is appended after four spaces only when the product name flag is set; trim
        // removes the trailing spaces when the sub name is empty.
        if (ProductUtils.isProductNameConfigured()) {
            name += "    " + this.productSubName;
        }
        name_tv.setText(StringUtils.toDisplayText(name.trim()));
        tv_title_tag.setText(productName);
    }

    /** Returns the product number shown in the title, as set by setProductName. */
    public String getProductNo() {
        // Returns the formatted name stored by setProductName, or "" before that call.
        return productName;
    }

    public void setRetailPrice(String price) {
        // Unlike setPrice, the symbol comes from the configured product out-currency, not the
        // order's currency.
        instock_price_symbol_tv.setText(StringUtils.getCurrencySymbol(AppConfigHolder.getConfig().getProduct_cur().getOut()));
        instock_price_tv.setText(StringUtils.formatPrice(price));
    }

    /**
     * 动画效果实现将弹出列表动态平移出现
     */
    private void animateAddListShow() {
        DimensionUtils.dpToPx(25);
        // The price layout slides from a 60 dp left margin to 15 dp while the list grows.
        int initialMarginLeft = DimensionUtils.dpToPx(15);

        // The collapsed bar is hidden for the whole time the list is open.
        add_show_layout.setVisibility(View.GONE);

        // One Runnable per 3 px step, step i posted after i ms, so the height grows by about 3 px
        // per millisecond. For listHeight 900 there are 300 steps ending at 900; for 901 the last
        // step also gives 900.
        for (int i = 1; i <= listHeight / 3; i++) {
            final int j = i;
            // Each step posts to the calling thread's looper; the catch skips a step if the view
            // or its params are null when it runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
                        layoutParams.height = j * 3;
                        add_list_layout.setLayoutParams(layoutParams);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }

        // Step j sets the left margin to 60 dp minus j px; at density 3 that is 180 px down to 45
        // px over 136 steps, one per millisecond.
        int marginRight = DimensionUtils.dpToPx(60);
        for (int i = 0; i <= marginRight - initialMarginLeft; i++) {
            final int j = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) add_price_layout.getLayoutParams();
                        layoutParams.setMargins(marginRight - j, 0, 0, 0);
                        add_price_layout.setLayoutParams(layoutParams);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
    }

    /**
     * 动画效果实现将弹出列表动态关闭隐藏
     */
    public void animateAddListHide() {
        // Does nothing until updateAddListHeight has set a height.
        if (listHeight > 0) {
            DimensionUtils.dpToPx(25);
            int initialMarginLeft = DimensionUtils.dpToPx(15);
            for (int i = 1; i <= listHeight / 3; i++) {
                final int j = i;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The collapsed bar returns on the last step, when the list has shrunk
                            // to its smallest height.
                            if (j == listHeight / 3) {
                                add_show_layout.setVisibility(View.VISIBLE);
                            }
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
                            // The height shrinks by 3 px per step and ends at listHeight mod 3,
                            // for example 1 px for 901.
                            layoutParams.height = listHeight - j * 3;
                            add_list_layout.setLayoutParams(layoutParams);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }, i);
            }

            int marginRight = DimensionUtils.dpToPx(60);
            for (int i = 0; i <= marginRight - initialMarginLeft; i++) {
                final int j = i;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) add_price_layout.getLayoutParams();
                            // The reverse of the show animation: the margin grows from 15 dp back
                            // to 60 dp.
                            layoutParams.setMargins(initialMarginLeft + j, 0, 0, 0);
                            add_price_layout.setLayoutParams(layoutParams);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }, i);
            }
        }
    }

    /**
     * 颜色列表高度动态变化
     */
    public void updateAddListHeight(List dataList, boolean isShowPopList) {
        String currentSaleType = OrderItemBuilder.getCurrentSaleType();
        int itemHeight = 0;
        // A plain product type uses a fixed 43 dp row. Every other type gets 44 dp per color, plus
        // 44 dp per size for types whose name contains "size"; the list must then hold
        // OrderColorList items.
        if (currentSaleType.equals(OrderItemBuilder.PRODUCT_TYPE)) {
            itemHeight = DimensionUtils.dpToPx(43);
        } else {
            //颜色list高度 （44*颜色数）
            itemHeight = DimensionUtils.dpToPx(44) * dataList.size();
            // Example: two colors with three sizes each give 44*2 + 44*6 = 352 dp.
            if (currentSaleType.contains("size")) {
                for (Object object : dataList) {
                    OrderColorList orderColorList = (OrderColorList) object;
                    itemHeight += DimensionUtils.dpToPx(44) * orderColorList.getSizes().size();
                }
            }

            // The spec box's current height plus a 1 dp line is added only while that box is
            // shown.
            if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
                //规格框有显示才加此计算
                itemHeight += ll_product_info_show_box.getHeight() + DimensionUtils.dpToPx(1);
            }
        }

        //屏幕高度 7/10超过后就不在增加高度了，出现滚动条
        int screenHeight = ScreenUtils.getScreenHeight() / 10 * 7;
        // The content gets 120 dp extra and is capped at 7/10 of the screen, computed with integer
        // division. On a 2000 px screen the cap is 1400; 352 dp at density 3 is 1056 + 360 = 1416,
        // so 1400 is used and the list scrolls.
        listHeight = screenHeight >= itemHeight + DimensionUtils.dpToPx(120) ? itemHeight + DimensionUtils.dpToPx(120) : screenHeight;
        // Animating goes through addShowList, which opens or closes depending on the showPopList
        // field, not on this parameter. Otherwise the height is set at once and the list counts as
        // open.
        if (isShowPopList) {
            addShowList();
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
            layoutParams.height = listHeight;
            add_list_layout.setLayoutParams(layoutParams);
            showPopList = false;
        }
    }

    public void setPhotoList(List<String> photoList) {
        String imgPaths;
        // The preview image uses the last photo when there are several, otherwise the first; an
        // empty list throws at get(0).
        if (photoList.size() > 1) {
            imgPaths = UrlBuilder.productPictureUrl(photoList.get(photoList.size() - 1), 1);
        } else {
            imgPaths = UrlBuilder.productPictureUrl(photoList.get(0), 1);
        }
        ImageUtils.loadImage(activity, imgPaths, R.mipmap.ic_list_picture_downning2, R.mipmap.ic_list_no_picture2, iv_product_pic);
        // A new pager adapter is made on each call, and tapping a page opens the full-screen
        // viewer at the current item.
        pagerAdapter = new ProductPagerAdapter(activity);
        pics_view.setAdapter(pagerAdapter);
        pagerAdapter.setPhotoList(photoList);
        pagerAdapter.setClick(new ProductPagerAdapter.OnPhotoClickListener() {
            @Override
            public void onItemClick(int position) {
                ViewHelper.openProductPics(activity, photoList, pics_view.getCurrentItem(),
                        new ViewHelper.IndexCallback() {
                            @Override
                            public void onIndexSelected(int index) {
                                pics_view.setCurrentItem(index);
                            }
                        }
                );
            }
        });
        // The page listener gets the photo count to place the dots, and loadShareImage later asks
        // it for the current position.
        pageChangeListener = new ProductPageChangeListener(activity, pics_view, photoList.size());
        pageChangeListener.setDotView(dots_layout, dot_view);
        pics_view.setOnPageChangeListener(pageChangeListener);
        // With more than one photo the pager starts on item 1 instead of item 0.
        if (photoList.size() > 1) {
            pics_view.setCurrentItem(1);
        }
    }

    /**
     * 设置A动态商品颜色
     */
    @OnClick(R.id.ll_color_select)
    void colorSelectClick()
    {
        // The popup content is inflated on every tap, and the highlighted row is the last picked
        // index.
        View contentView = LayoutInflater.from(activity).inflate(
                R.layout.popup_window_color_select, null);

        colorSelectRecycler = contentView.findViewById(R.id.recycler_color);
        colorSelectRecycler.setLayoutManager(LayoutManagerFactory.createLinear(activity));
        colorSelectAdapter = new OrderColorSelectAdapter(activity);
        colorSelectAdapter.setSelectId(selectedColorIndex);
        colorSelectRecycler.setAdapter(colorSelectAdapter);
        // Shows the same list object that the add list adapter holds, so positions in both lists
        // match.
        colorSelectAdapter.setDataList(addProductColorAdapter.getDataList());
        colorSelectAdapter.setSingleClick(new OrderColorSelectAdapter.SingleClickListener() {
            @Override
            public void onItemClick(int position) {
                // A pick stores the index, relabels the header, scrolls the add list to that color
                // and closes the popup.
                selectedColorIndex = position;
                OrderColorList orderColorList = (OrderColorList) colorSelectAdapter.getDataList().get(position);
                tv_color_select.setText(orderColorList.getColor().getColor_name());
                scrollToColorIndex(position);
                colorSelectPopup.dismiss();
            }
        });
        // The popup is as tall as its rows but no taller than the screen minus 246 dp.
        int recyclerHeight = ViewHelper.calcRecyclerHeight(colorSelectRecycler, colorSelectAdapter);
        int maxHeight = ScreenUtils.getScreenHeight()
                - DimensionUtils.dpToPx(246);
        if (recyclerHeight >= maxHeight) {
            recyclerHeight = maxHeight;
        }
        // The popup is the screen width minus 146 dp wide and drops down from the selector, 60 dp
        // to the right.
        colorSelectPopup =
                new CustomPopWindow.Builder(activity)
                        .setContentView(contentView)
                        .setSize(ScreenUtils.getScreenWidth() - DimensionUtils.dpToPx(146), recyclerHeight)
                        .build()
                        .showAsDropDown(ll_color_select, DimensionUtils.dpToPx(60), 0);
    }



    /**
     * 最顶端的颜色滑动到同样的位置
     * @param position  颜色位置
     */
    public void scrollToColorIndex(int position)
    {

        // NO_POSITION is ignored. scrollToPositionWithOffset with offset 0 puts the color's first
        // row at the very top of the list.
        if (position != RecyclerView.NO_POSITION) {
            add_product_list_rv.scrollToPosition(position);
            LinearLayoutManager layoutManager =
                    (LinearLayoutManager) add_product_list_rv.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }
    public void scrollToColorId(Long colorId) {

        // Color ids are compared as strings, so a null colorId becomes "null" and matches nothing
        // numeric. Each match schedules a scroll on the list 200 ms later, so with duplicate ids
        // the last one wins.
        for (int i = 0; i < addProductColorAdapter.getDataList().size(); i++) {

            if (((OrderColorList) addProductColorAdapter.getDataList().get(i)).getColor().getColor_id().equals("" + colorId)) {
                final int position = i;

                add_product_list_rv.postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        scrollToColorIndex(position);
                    }
                }, 200);
            }
        }
    }

    /**
     * 清空所有参数行
     */
    public void clearParamViews()
    {
        // Empties all four sections and hides the three section headers; the basic section in
        // params_layout has no header of its own.
        params_layout.removeAllViews();
        params_price_layout.removeAllViews();
        //生产属性
        params_produce_layout.removeAllViews();
        //商品属性
        params_product_layout.removeAllViews();
        rl_product_price.setVisibility(View.GONE);
        tv_product_produce.setVisibility(View.GONE);
        tv_product.setVisibility(View.GONE);
    }

    public void clearPriceParams() {
        // Clears only the price rows, for example before the presenter rewrites prices.
        params_price_layout.removeAllViews();
        rl_product_price.setVisibility(View.GONE);
    }

    /**
     * 增加参数行
     * @param linearLayoutId 类型
     */
    public void addParamView(String key, String value, int linearLayoutId) {
        // Uses the inflater stored by initViews; rows are inflated without a parent and attached
        // below.
        View childView = layoutInflater.inflate(R.layout.item_product_params, null);
        //参数名称
        TextView tv_key = childView.findViewById(R.id.tv_params_key);
        tv_key.setText(key);
        //参数值
        TextView tv_value = childView.findViewById(R.id.tv_params_value);
        //参数更新时间(仅供采购单价使用)
        TextView tv_datatime = childView.findViewById(R.id.tv_date_time);
        // Both tags hold the key; setPriceDate and refreshPriceMask find rows by these tags.
        tv_value.setTag(key);
        tv_datatime.setTag(key);//设置参数的名称
        // Both an escaped "\n" and a real newline become <br> before the text is shown.
        tv_value.setText(StringUtils.toDisplayText(value.replace("\\n", "<br>")
                .replace("\n", "<br>")));
        // Sections: 1 basic, 2 price, 3 production, 4 product attributes. Any other value inflates
        // the row but attaches it nowhere.
        if (linearLayoutId == 1) {
            params_layout.addView(childView);
        } else if (linearLayoutId == 2) {
            // Price rows are limited to one line, except the purchase price row, which gets 1.5
            // line spacing.
            if (!key.equals(DataQueries.getLangText("Purchase unit price"))) {
                tv_value.setMaxLines(1);
            } else {
                tv_value.setLineSpacing(0.0f, 1.5f);
            }
            // Text shrinks uniformly from 12 dp down to 3 dp in 1 dp steps to fit the row.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_value, 3, 12, 1, TypedValue.COMPLEX_UNIT_DIP);
            // The purchase price row gets the log button, which opens
            // ProductPriceLogDialogFragment with the product id; the button is hidden when the
            // presenter has no price date.
            if (key.equals(DataQueries.getLangText("Purchase unit price"))) {
                View iv_log = childView.findViewById(R.id.iv_log);
                iv_log.setVisibility(View.VISIBLE);
                iv_log.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProductPriceLogDialogFragment productPriceLogDialogFragment = new ProductPriceLogDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("product_id", presenter.getProductId());
                        productPriceLogDialogFragment.setArguments(bundle);
                        productPriceLogDialogFragment.show(getChildFragmentManager().beginTransaction(), "ProductPriceLogDialogFragment");
                    }
                });

                    String date = presenter.getPriceDate();
                    tv_datatime.setText(date);
                    if (TextUtils.isEmpty(date)) {
                        iv_log.setVisibility(View.GONE);
                    }

            }
            // Any price row makes the price section header visible.
            rl_product_price.setVisibility(View.VISIBLE);
            params_price_layout.addView(childView);
        } else if (linearLayoutId == 3) {
            tv_product_produce.setVisibility(View.VISIBLE);
            params_produce_layout.addView(childView);
        } else if (linearLayoutId == 4) {
            tv_product.setVisibility(View.VISIBLE);
            params_product_layout.addView(childView);
        }
    }

    public String getPresenterProductId() {
        // Returns the presenter's factory id, or an empty string before initData has created the
        // presenter.
        if (presenter != null) {
            return presenter.getFactoryId();
        }
        return "";
    }


    /**
     * 尺寸颜色弹出框
     */
    public void showColorSizeDialog() {
        // The dialog opens in "newColorType" mode with the current color and size ids preselected;
        // handleColorSizeResult handles an intent of type "AddColorSize".
        colorSizeDialog = new AddColorSizeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "newColorType");
        bundle.putLongArray("colorData", ValueParser.toLongArray(presenter.getColorIds()));
        bundle.putLongArray("sizeData", ValueParser.toLongArray(presenter.getSizeIds()));
        colorSizeDialog.setArguments(bundle);
        colorSizeDialog.show(getChildFragmentManager().beginTransaction(), "AddColorSizeDialogFragment");
    }

    public void dismissColorSizeDialog() {
        if (colorSizeDialog != null) {
            colorSizeDialog.dismiss();
        }
    }

    public int getFirstVisiblePosition() {
        return firstVisiblePosition;
    }

    public void handleColorSizeResult(Intent intent) {
        // The intent must carry a type extra: a null type makes the string switch throw.
        String type = intent.getStringExtra("type");

        switch (type) {

            case "AddColorSize" :

                // The dialog is closed first, then the chosen color and size id lists replace the
                // presenter's and are saved with true. showPopList is armed so the next toggle
                // opens the list.
                dismissColorSizeDialog();
                long[] dataColor = intent.getLongArrayExtra("dataColor");
                long[] dataSize = intent.getLongArrayExtra("dataSize");

                presenter.setAddColorList(
                        ValueParser.longArrayToArrayList(dataColor));
                presenter.setAddSizeList(
                        ValueParser.longArrayToArrayList(dataSize));

                showPopList = true;


                presenter.saveAddedProducts(true, ValueParser.longArrayToArrayList(dataColor),
                        ValueParser.longArrayToArrayList(dataSize));

                break;
            default:
                break;
        }
    }


    public void refreshPriceMask() {
        // Unit price and retail unit price rows are never masked. Every other price row is
        // replaced by "****" when price display is off, and left as written when it is on.
        String unitPrice = DataQueries.getLangText("unit price");
        String retailPrice = DataQueries.getLangText("Retail unit price");
        int count = params_price_layout.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView value = params_price_layout.getChildAt(i)
                    .findViewById(R.id.tv_params_value);

            Object tag = value.getTag();

            if (tag.equals(unitPrice) || tag.equals(retailPrice)) {
                continue;
            }

            // The eye icon is updated inside the loop, so it changes only when at least one
            // maskable row exists.
            if (UserPrefs.isShowPriceData()) {
                iv_eye.setImageResource(R.mipmap.add_price_open);

            } else {
                iv_eye.setImageResource(R.mipmap.add_price_close);

                value.setText("****");
            }
        }
    }

    /**
     * 切换价格是否显示
     */
    @OnClick(R.id.iv_eye)
    void isShowPrice() {
        // Flips the stored preference, then asks the presenter to redraw the price views.
        if (UserPrefs.isShowPriceData()) {
            UserPrefs.setShowPriceData(false);
        } else {
            UserPrefs.setShowPriceData(true);
        }
        presenter.refreshPriceViews();
    }

    /**
     * 颜色数量弹出框
     */
    @OnClick(R.id.ll_color_count)
    void colorClick() {
        // ClickFilter drops a second tap that comes too soon after the first.
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        showColorSizeDialog();
    }

    /**
     * 尺寸弹出框
     */
    @OnClick(R.id.ll_product_info_size)
    void sizeClick() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }

        // Sizes can be chosen only after at least one color exists; otherwise a toast asks for a
        // color first.
        if (presenter.getColorList().size() > 0) {
            showColorSizeDialog();
        } else {
            ToastUtils.showToast(DataQueries.getLangText("Need to add color first"));
        }
    }

    /**
     * 单价输入弹出框
     */
    @OnClick(R.id.ll_product_info_price)
    void priceClick() {
        // The hint shows the current price, and input is capped at the given maximum; on confirm
        // the entered value is applied to all items through applyPriceToAll.
        new CommonDialogBuilder(activity)
                .setContentLayout(R.layout.dialog_input_one)
                .setTextById(R.id.tv_title, DataQueries.getLangText("Please enter unit price"))
                .setTextById(R.id.btn_cancel, DataQueries.getLangText("Cancel"))
                .setTextById(R.id.btn_confirm, DataQueries.getLangText("Confirm"))
                .setHint(R.id.et_input_1, StringUtils.formatPrice(presenter.getPrice()))
                .setDismissOnClick(R.id.btn_cancel)
                .setMaxPriceFilter(R.id.et_input_1, 3.4028234663852886E38)
                .setInputConfirm(R.id.et_input_1, R.id.btn_confirm, new InputConfirmListener() {
                    @Override
                    public void onConfirm(View rootView, String value) {
                    Float.parseFloat(presenter.getPrice());
                    presenter.applyPriceToAll(value);
                    }
                })
                .setWidthRatio(0.8f)
                .bindFocusEditText(R.id.et_input_1)
                .show();
    }

    /**
     * 点击进入添加规格弹出框
     */
    @OnClick(R.id.ll_product_info_add_format)
    void formatClick() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // Carton-by-color-size needs colors and sizes, carton-by-color needs colors, plain carton
        // needs nothing; other sale types ignore the tap.
        String type = OrderItemBuilder.getCurrentSaleType();
        if (type.equals(OrderItemBuilder.CARTON_COLOR_SIZE_TYPE)) {
            if (presenter.getColorIds().size() == 0) {
                ToastUtils.showToast(
                        DataQueries.getLangText("Need to add color first"));
                return;
            }
            if (presenter.getSizeIds().size() == 0) {
                ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
                return;
            }
            showFormatDialog(true, true, true);
        } else if (type.equals(OrderItemBuilder.CARTON_COLOR_TYPE)) {
            if (presenter.getColorIds().size() == 0) {
                ToastUtils.showToast(
                        DataQueries.getLangText("Need to add color first"));
                return;
            }
            showFormatDialog(true, false, true);
        } else if (type.equals(OrderItemBuilder.CARTON_TYPE)) {
            showFormatDialog(false, false, true);
        }
    }

    private void showFormatDialog(boolean showColor, boolean showSize, boolean showBox) {
        // Opens with the presenter's color ids, size ids and existing spec keys, tail box off and
        // source "order"; the confirmed color, size and spec go back to the presenter.
        new StorageAddFormatDialog(activity)
                .setColorIds(presenter.getColorIds())
                .setSizeIds(presenter.getSizeIds())
                .setSpecs(presenter.getFormatKeys())
                .setShowColor(showColor)
                .setShowSize(showSize)
                .setShowTailBox(false)
                .setSource("order")
                .setListener(
                        new StorageAddFormatDialog.OnSpecConfirmListener() {
                            @Override
                            public void onConfirm(Long colorId, Long sizeId, String colorName,
                                                  String sizeName, String spec) {
                                presenter.applyColorSizeSelection(colorId, sizeId, colorName,
                                        sizeName, spec);
                            }
                        }).show();
    }
    /**
     * 颜色数量规格修改
     */
    @OnClick(R.id.tv_add_product_color_num)
    void changeColorNum() {
        // Only the product-color-size type opens the quantity dialog for the color shown in the
        // sticky header.
        if (OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.PRODUCT_COLOR_SIZE_TYPE)) {
            presenter.showColorQuantityDialog(tv_add_product_color_num, firstVisiblePosition);
        }

    }

    /**
     * 颜色数量添加1
     */
    @OnClick(R.id.iv_add)
    void changeColorNumAdd() {
        if (OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.PRODUCT_COLOR_SIZE_TYPE)) {
            // Adds 1 to the color at the top of the list, only for the product-color-size type.
            presenter.applyQuantityInput(firstVisiblePosition, "1");
        }
    }
    /**
     * 颜色数量减少1
     */
    @OnClick(R.id.iv_sub)
    void changeColorNumSub() {
        // Passes "-1" to the presenter for the color at the top of the list.
        presenter.applyQuantityInput(firstVisiblePosition, "-1");
    }

    /**
     * 加入制单
     */
    @OnClick(R.id.submit_btn)
    void addSubmit() {
        // Adds the product to the order without saving the order.
        finishWithSave(false);
    }

    /**
     * 保存制单
     */
    @OnClick(R.id.btn_save)
    void saveOrder() {
        // Adds the product and then saves the whole order.
        finishWithSave(true);
    }

    private void finishWithSave(boolean saveToCloud) {
        // Nothing happens when the presenter refuses to add the product.
        if (presenter.addToOrder()) {
            // When opened from the scanner, carton-by-color orders are regrouped with
            // groupByCartonColor and stored in SingletonOrder. Saving also closes the add and scan
            // screens and posts "SAVE_ORDER" on EventBus.
            if ("scan".equals(getArguments().getString("tag"))) {//扫码添加
                List listProduct = OrderItemBuilder.copyProduct_List();
                if (OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.CARTON_COLOR_TYPE)) {
                    List<OrderColorList> listProducts = OrderItemBuilder.updatEdit(listProduct);
                    listProduct = OrderItemBuilder.groupByCartonColor(listProducts);
                    SingletonOrder.getInstance().getSaveData().setProductLists(listProduct);
                }
                activity.finish();
                if (saveToCloud) {
                    ActivityStack.getInstance().finishActivitiesOf(OrderAddProductActivity.class);
                    ActivityStack.getInstance().finishActivitiesOf(OrderAddScanActivity.class);
                    EventBus.getDefault().post("SAVE_ORDER");
                }

            } else {//选列表添加的
                // Otherwise the host must be OrderAddProductActivity; the cast fails for any other
                // host.
                OrderAddProductActivity activity = (OrderAddProductActivity) getActivity();
                activity.closeProductInfo();
                if (saveToCloud) {
                    activity.back();
                    EventBus.getDefault().post("SAVE_ORDER");
                }
            }
        }
    }

    @OnClick(R.id.add_show_layout)
    void addShowList() {
        // Opens or closes the list by showPopList and then flips it: from true, the overlay shows,
        // the list slides open and the flag becomes false.
        if (transparent_layout != null) {
            if (showPopList) {
                transparent_layout.setVisibility(View.VISIBLE);
                animateAddListShow();
            } else {
                transparent_layout.setVisibility(View.GONE);
                animateAddListHide();
            }
            showPopList = !showPopList;
        }

    }

    @OnClick(R.id.hide_list)
//隐藏列表
    void hideList(){
        // Uses the same toggle, so it opens the list if the list is already closed.
        addShowList();
    }
    @OnClick(R.id.add_clear_layout)
    void addClearLayout() {
    }

    @OnClick(R.id.wxshare)
    void wxShare() {
        // The flag is set before the dialog so that the loaded bitmap is shared.
        pendingShare = true;
        showShareDialog(true);
    }

    @OnClick(R.id.tv_whatsappshare)
    void whatsappShare() {
        pendingShare = true;
        showShareDialog(false);
    }

    @OnClick(R.id.no_use)
    void noUseClick() {
    }

    /**
     * 清空弹出框的数量
     */
    @OnClick(R.id.tv_product_bottom_add_clear)
    void addClearSelect() {
        // Reads the count shown by setAddCount; clearing asks for confirmation only when that
        // count is above zero.
        String str = add_show_tv.getText().toString().trim();
        float num = 0.0f;
        if (!StringUtils.isEmpty(str)) {
            num = Float.parseFloat(str);
        }
        if (num > 0) {
            HintDialog hintDialog = new HintDialog(activity).
                    setHintText(DataQueries.getLangText("Are you sure you want to empty?"))
                    .setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.resetQuantities();
                        }
                    });
            hintDialog.show();
        } else {
            ToastUtils.showToast(DataQueries.getLangText("Please add product first"));
        }
    }

    /**
     * 开始同步数据
     */
    public void showHint() {
        // When the manual sync finishes, the listener set in initData reloads the product.
        SyncScheduler.startManualSync(activity);
    }


    public void showShareDialog(boolean shareWX) {
        // Needs setPhotoList to have run; with no pager adapter or photo list, nothing happens.
        if (pagerAdapter == null || pagerAdapter.getPhotoList() == null) {
            return;
        }
        // Sharing goes ahead only once the image permission is granted; a refusal shows a failure
        // toast.
        PermissionHelper.requestImages(getActivity(),
                new PermissionHelper.PermissionCallback() {


                    @Override
                    public void onDenied() {
                        ToastUtils.showToast(DataQueries.getLangText("failedSave"));//保存失败
                    }

                    @Override
                    public void onGranted() {
                        // WeChat is registered once. Its popup maps friends, Moments and favorites
                        // to scenes 1, 2 and 3, and later shares re-show the same popup; WhatsApp
                        // loads the picture at once with scene 0.
                        if (shareWX) {
                            if (wxApi == null) {
                                wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true);
                                wxApi.registerApp("YOUR_WX_APP_ID");
                            }
                            if (shareDialog == null) {
                                // 引入窗口配置文件
                                View view = LayoutInflater.from(activity).inflate(R.layout.popup_window_share, null);

                                final TextView tv_share_fri = view.findViewById(R.id.tv_share_fri);
                                final TextView tv_share_coll = view.findViewById(R.id.tv_share_coll);
                                final TextView tv_share_Moments = view.findViewById(R.id.tv_share_Moments);

                                tv_share_fri.setText(DataQueries.getLangText("Share to WeChat friends"));
                                tv_share_Moments.setText(DataQueries.getLangText("Share to WeChat Moments"));
                                tv_share_coll.setText(DataQueries.getLangText("Add to Wechat favorites"));
                                // 分享到朋友
                                view.findViewById(R.id.rl_share_fri).setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        loadShareImage(1, true);
                                    }
                                });

                                // 分享到朋友圈
                                view.findViewById(R.id.rl_share_Moments).setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        loadShareImage(2, true);
                                    }
                                });

                                // 分享到收藏夹
                                view.findViewById(R.id.rl_share_coll).setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        loadShareImage(3, true);
                                    }
                                });
                                shareDialog = new CustomPopWindow.Builder(activity)
                                        .setContentView(view)
                                        .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                                        .setFocusable(true)
                                        .setBgAlpha(0.3f)
                                        .build()
                                        .showAtLocation(root_view, Gravity.BOTTOM, 0, 0);
                            } else {
                                shareDialog.updateLocation(root_view,
                                        Gravity.BOTTOM,
                                        0,
                                        0,
                                        true);
                            }
                        } else {
                            loadShareImage(0, false);
                        }
                    }
                });
    }

    private void loadShareImage(final int scene, final boolean isWXShare) {
        pageChangeListener.getCurrentPosition();
        // The URL is for the page the pager currently shows, at picture size 3.
        String url = UrlBuilder.productPictureUrl((String) pagerAdapter.getPhotoList().get(pageChangeListener.getCurrentPosition()), 3);
        // Glide decodes the URL into a bitmap in the background and delivers it to the target
        // below.
        Glide.with(activity).asBitmap()
                .load(url)
                .into(new SimpleTarget() {

                    @Override
                    public void onResourceReady(Object resource, Transition dataSource) {
                        onBitmapLoaded((Bitmap) resource, dataSource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // On failure a toast is shown and any open share popup is closed.
                        super.onLoadFailed(errorDrawable);
                        ToastUtils.showToast(DataQueries.getLangText("Did not get the image"));//没有获取到图片
                        if(shareDialog != null) {
                            shareDialog.dismiss();
                        }
                    }

                    public void onBitmapLoaded(Bitmap bitmap, Transition dataSource) {
                        // The thumbnail is built from the original before shareImage is
                        // overwritten with the full-width version; reversing the two lines would
                        // make the thumbnail from the stamped image.
                        shareImage = bitmap;
                        shareThumb = composeShareImage(shareImage, false);
                        shareImage = composeShareImage(shareImage, true);
                        // The pending flag is cleared before sending, so one tap shares at most
                        // once.
                        if (shareImage != null && shareThumb != null && pendingShare) {
                            pendingShare = false;
                            if (isWXShare) {
                                shareToWeChat(scene);
                            } else {
                                // For WhatsApp the image is first saved to a file, and it is
                                // shared only when saving returned a path.
                                String shareImagePath = ImageUtils.saveBitmap(activity, shareImage, "");
                                if (!StringUtils.isEmpty(shareImagePath)) {
                                    ShareHelper.shareImageToWhatsApp(activity, shareImagePath);
                                }
                            }

                        }
                    }


                });
    }


    private void shareToWeChat(int scene) {
        // The full-width image is sent as the content and the compressed thumbnail as the preview.
        WXImageObject imgObj = new WXImageObject(shareImage);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        msg.description = "图片分享";

        // 设置缩略图
        msg.thumbData = ImageUtils.compressToSize(shareThumb, 32);

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        // Scene 1 is a chat, 2 is Moments, 3 is favorites; any other number leaves the request's
        // default scene.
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
        // 调用api接口发送数据到微信
        wxApi.sendReq(req);
        // Only the WeChat path gets here, after onGranted has built the popup, so shareDialog is
        // set.
        shareDialog.dismiss();
    }
}
