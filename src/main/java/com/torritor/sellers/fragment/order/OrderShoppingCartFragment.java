/*
 * Shows one product's entry in an order or sale cart: a header with picture, name and price, a
 * scrolling list of colors with their quantities, and a sticky color row above the list that
 * follows the first visible color. initPresenter builds the list adapter and then the
 * OrderCartProductPresenter, passing it product_id and supplier_id from the fragment arguments
 * before loading the product. Public setters such as setAddProductList, setMaxPrice and
 * setStickyColorName rewrite the views, while button handlers turn user input into presenter
 * calls. The scroll listener keeps currentPosition updated, and the sticky row's add, subtract and
 * input handlers act on that color. fitColorList is built lazily from the product's fit JSON and
 * is then shared by both fit dialogs and by the list setup.
 */
package com.torritor.sellers.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.listener.OrderCartProductPresenter;
import app.listener.OrderProductPresenter;

import app.config.AppConfigHolder;
import app.config.AppSaleFlags;
import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.lang.SaleDetailUtil;

import app.settings.UserPrefs;

import app.util.ClickFilter;
import app.util.DimensionUtils;
import app.util.ImageUtils;
import util.ScreenUtils;
import app.util.SoundPlayer;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.order.OrderEditActivity;
import com.torritor.sellers.activity.production.ProductionEditActivity;
import com.torritor.sellers.activity.production.ProductionProductInfoActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.bean.product.ProductFitJs;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.order.OrderAddProductColorAdapter;
import com.torritor.sellers.recyclerview.adapter.order.OrderColorSelectAdapter;
import com.torritor.sellers.recyclerview.adapter.product.ProductFitColorAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.CustomPopWindow;
import com.torritor.sellers.widget.FormSubmitListener;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.StorageAddFormatDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import layout.LayoutManagerFactory;

import sync.SyncListener;

/**
 * Several views are shown or hidden according to OrderItemBuilder's current sale type and the
 * AppSaleFlags switches, so the same layout serves the color, size, carton and plain product
 * modes.
 */
public class OrderShoppingCartFragment extends BaseFragment {
    /**
     * Created in initPresenter and released in onDestroy; almost every handler dereferences it, so
     * they only work after initPresenter has run.
     */
    private OrderCartProductPresenter presenter;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.add_show_tv)
    TextView add_show_tv;
    @BindView(R.id.layout_product_bottom_param)
    View layout_product_bottom_param;
    /*加入购物车相关*/
    private OrderAddProductColorAdapter addProductAdapter;
    @BindView(R.id.add_product_list_rv)
    RecyclerView add_product_list_rv;
    @BindView(R.id.tv_item_product_fit_num)
    TextView tv_item_product_fit_num;
    @BindView(R.id.tv_product_discount)
    TextView tv_product_discount;
    @BindView(R.id.rl_price)
    View rl_price;
    @BindView(R.id.ll_color_select)
    RelativeLayout ll_color_select;
    @BindView(R.id.tv_color_select)
    TextView tv_color_select;
    @BindView(R.id.tv_color_size)
    TextView tv_color_size;
    @BindView(R.id.tv_process)
    TextView tv_process;
    private RecyclerView colorSelectRecycler;
    private OrderColorSelectAdapter colorSelectAdapter;
    private CustomPopWindow colorPopup;
    /**
     * Index into the color list that the dropdown marks as chosen; setAddProductList resets it to
     * 0 and the popup's item click replaces it.
     */
    private int selectedColorIndex = 0;
    /**
     * Stays null until first needed; after that it is only read, because each builder checks for
     * null before building.
     */
    private List fitColorList; // 缓存已构建的套码颜色列表，避免重复构建
    /**
     * Adapter position of the first visible color, written by the scroll listener; it starts at 0,
     * so before any scroll the sticky row refers to the first color.
     */
    private int currentPosition = 0;
    /**
     * Each add or subtract tap creates a new SoundPlayer and replaces this reference.
     */
    private SoundPlayer loadingDialog;

    /**
     * The dialog starts from the presenter's current color ids, size ids and existing spec keys,
     * with the tail box hidden and the source fixed to "sale".
     */
    private void showFormatDialog(boolean isShowColor, boolean isShowSize, boolean isShowSet) {
        new StorageAddFormatDialog(context)
                .setColorIds(presenter.getColorIds())
                .setSizeIds(presenter.getSizeIds())
                .setSpecs(presenter.getFormatKeys())
                .setShowColor(isShowColor)
                .setShowSize(isShowSize)
                .setShowTailBox(false)
                .setSource("sale")
                .setListener(new StorageAddFormatDialog.OnSpecConfirmListener() {
                    @Override
                    public void onConfirm(Long colorId, Long sizeId, String colorName, String sizeName, String formatKey) {
                        // The chosen color, size, names and spec key go straight to the presenter,
                        // which adds the item or updates it.
                        presenter.addOrUpdateItem(colorId, sizeId, colorName, sizeName, formatKey);
                    }
                })
                .show();
    }


    @OnClick
    void picClick() {
        // Opens the product info screen for the same product_id this fragment was given; any
        // exception, such as missing arguments or a detached activity, is caught and printed, and
        // the screen then does not open.
        try {
            Intent intent = new Intent(getActivity(), ProductionProductInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("product_id", getArguments().getString("product_id"));
            intent.putExtras(bundle);
            startActivity(intent);
            // Runs after startActivity so that the new screen slides in from the left while this
            // one stays still.
            getActivity().overridePendingTransition(R.anim.trans_left_in, R.anim.trans_fix);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @BindView(R.id.rl_item_production_add_product_pcs_color)
    RelativeLayout rl_item_production_add_product_pcs_color;
    @BindView(R.id.tv_add_product_color_num)
    TextView tv_add_product_color_num;

    /*商品显示布局*/
    @BindView(R.id.rl_color_name)
    View rl_color_name;
    @BindView(R.id.sml_item_production_add_product_pcs_color)
    SwipeMenuLayout sml_item_production_add_product_pcs_color;
    @BindView(R.id.iv_product_pic)
    ImageView iv_product_pic;
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.ll_add_product_color_box)
    View ll_add_product_color_box;
    @BindView(R.id.ll_add_product_color)
    LinearLayout ll_add_product_color;
    @BindView(R.id.tv_add_product_color_name)
    TextView tv_add_product_color_name;
    @BindView(R.id.tv_stamp_comment)
    TextView tv_stamp_comment;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.iv_item_production_add_product_pcs_color_add)
    ImageView iv_item_production_add_product_pcs_color_add;
    @BindView(R.id.iv_item_production_add_product_pcs_color_sub)
    ImageView iv_item_production_add_product_pcs_color_sub;
    /*产品信息布局*/
    @BindView(R.id.ll_product_info_show_box)
    LinearLayout ll_product_info_show_box; // 箱数整体布局
    @BindView(R.id.ll_product_info_color)
    LinearLayout ll_product_info_color; // 颜色布局
    @BindView(R.id.tv_product_info_boxes_tag)
    TextView tv_product_info_boxes_tag; // 箱数文字
    @BindView(R.id.ll_product_info_add_format)
    LinearLayout ll_product_info_add_format; // 添加规格布局
    @BindView(R.id.tv_product_info_add_format_tag)
    TextView tv_product_info_add_format_tag; // 添加规格文字
    @BindView(R.id.tv_product_info_format_tag)
    TextView tv_product_info_format_tag; // 非色码箱规添加规格文字
    @BindView(R.id.tv_product_info_size_tag)
    TextView tv_product_info_size_tag; // Size文字
    @BindView(R.id.tv_product_info_color_tag)
    TextView tv_product_info_color_tag; // Color文字

    @OnClick
    void changePriceDialog() {
        // The presenter reports "-1" while the price is not yet known, so the editor only opens
        // once a real price exists.
        if ("-1".equals(presenter.getPrice()))
            ToastUtils.showToast(DataQueries.getLangText("price_loading"));
        else {
            // 获取货币信息
            String currencyId = SingletonOrder.getInstance().getCurrencyId();
            // Uses the order's currency id when one is set and otherwise falls back to the app's
            // configured currency code; the result is only used for the discount preview.
            String currencyCode = StringUtils.getCurrencySign(TextUtils.isEmpty(currencyId) ? AppConfigHolder.getCurrencyCode() : currencyId);
            // 使用 CommonDialogBuilder 创建弹窗
            new CommonDialogBuilder(getActivity())
                    .setContentLayout(R.layout.dialog_order_price_change)
                    // 设置文本（国际化）
                    .setTextById(R.id.dialog_title, DataQueries.getLangText("Unit Price"))
                    .setTextById(R.id.rate_tv, DataQueries.getLangText("discount"))
                    .setTextById(R.id.price_after_conversion_tv, DataQueries.getLangText("discounted_price"))
                    .setTextById(R.id.positive_button, DataQueries.getLangText("Confirm"))
                    // 设置默认值
                    .setTextById(R.id.rate_et, presenter.getCount())
                    .setTextById(R.id.price_after_conversion_et, presenter.getPrice())
                    // 绑定聚焦监听
                    .bindFocusEditText(R.id.price_after_conversion_et)
                    // 设置数字过滤：折扣
                    .setPercentFilter(R.id.rate_et)
                    // 设置数字过滤：价格最大值
                    .setMaxPriceFilter(R.id.price_after_conversion_et, 3.4028234663852886E38)
                    // 隐藏原价和汇率行
                    .setVisible(R.id.dialog_price, false)
                    .setVisible(R.id.currency_layout, false)
                    // 绑定折扣预览
                    .bindDiscountPreview(R.id.price_after_conversion_et, R.id.rate_et, R.id.discount_price_tv, currencyCode)
                    // 收集输入并绑定确认按钮（点击后设置最大值并更新价格）
                    .setCollectInputs(new int[]{R.id.price_after_conversion_et, R.id.rate_et},
                            R.id.positive_button, new FormSubmitListener() {
                                @Override
                                public void onSubmit(View v, String[] values) {
                                    // Values follow the order of the id array, so index 0 is the
                                    // price field; the discount in index 1 is not read here.
                                    String price = values[0];
                                    // A cleared field is sent as "0", so both the header and the
                                    // presenter receive a number instead of an empty string.
                                    if (TextUtils.isEmpty(price)) price = "0";
                                    // The header is updated first, before the presenter stores the
                                    // new price.
                                    setMaxPrice(price);
                                    presenter.updatePrice(price);
                                }
                            })
                    .setWidthRatio(0.7f)
                    .show();
        }
    }

    @OnClick
    void addClearSelect() {
        // The cart total is read back from its label; for example "3" gives 3 > 0 and asks for
        // confirmation, while an empty label counts as 0 and only shows a toast.
        String s = add_show_tv.getText().toString().trim();
        float num = StringUtils.isEmpty(s) ? 0f : Float.parseFloat(s);
        if (num > 0f) { // 大于0需要提示是否清空开单

            HintDialog hintDialog = new HintDialog(context);
            hintDialog.setHintText(DataQueries.getLangText("Are you sure you want to empty?"))
                    .setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Runs only after the user confirms, and asks the presenter to reset
                            // the quantities.
                            presenter.resetQuantities();
                        }
                    }).show();
        } else {
            ToastUtils.showToast(DataQueries.getLangText("please_add_the_quantity_first"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_shopping_cart;
    }

    @OnClick
    void clickBoxNum(View view) {
        // The tapped TextView itself is passed so that the presenter's batch input can work with
        // that view.
        presenter.showBatchQuantityInput((TextView) view);
    }

    @OnClick
    void clickBoxSub() {
        loadingDialog = new SoundPlayer(context, R.raw.sc_sub, 0);
        // Applies -1 to every size at once; clickBoxAdd does the same with 1.
        presenter.setQuantityForAllSizes("-1");

    }

    @OnClick
    void clickBoxAdd() {
        loadingDialog = new SoundPlayer(context, R.raw.sc_plus, 0);
        presenter.setQuantityForAllSizes("1");
    }

    @OnClick
    void formatClick() {
        // ClickFilter drops rapid repeat taps so that only one dialog opens.
        if (!ClickFilter.isDoubleClick()) {
            String saleType = OrderItemBuilder.getCurrentSaleType();
            // Carton with color and size needs at least one color and one size, carton with color
            // needs a color, and plain carton opens at once; other sale types do nothing.
            if (saleType.equals(OrderItemBuilder.CARTON_COLOR_SIZE_TYPE)) {
                if (presenter.getColorIds().size() == 0) {
                    ToastUtils.showToast(DataQueries.getLangText("Need to add color first"));
                } else if (presenter.getSizeIds().size() == 0) {
                    ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
                } else {
                    showFormatDialog(true, true, true);
                }
            } else if (saleType.equals(OrderItemBuilder.CARTON_COLOR_TYPE)) {
                if (presenter.getColorIds().size() == 0) {
                    ToastUtils.showToast(DataQueries.getLangText("Need to add color first"));
                } else {
                    showFormatDialog(true, false, true);
                }
            } else if (saleType.equals(OrderItemBuilder.CARTON_TYPE)) {
                showFormatDialog(false, false, true);
            }
        }
    }

    @OnClick
    void colorClick() {
        if (!ClickFilter.isDoubleClick()) {
            // Color and size picking is delegated to the host activity, a fragment for
            // SaleEditActivity and a dialog for OrderEditActivity; any other host ignores the tap.
            if (getActivity() instanceof SaleEditActivity) {
                ((SaleEditActivity) getActivity()).showColorSizeFragment("newColorType", presenter.getColorIds(), presenter.getSizeIds());
            }
            if (getActivity() instanceof OrderEditActivity) {
                ((OrderEditActivity) getActivity()).showColorSizeDialog("newColorType", presenter.getColorIds(), presenter.getSizeIds());
            }
        }
    }


    @OnClick
    void processClick() {
        if (!ClickFilter.isDoubleClick()) {
            ProductionEditActivity activity = (ProductionEditActivity) getActivity();
        }
    }

    /**
     * 关于产品信息界面初始化
     */

    @Override
    protected void initPresenter() {
        // The adapter is created before the presenter, so setAddProductList and
        // setAddChangeListener find an adapter to write to.
        initProductList();

        presenter = new OrderCartProductPresenter(this);
        // Both ids come from the fragment arguments, so those arguments must be set when the
        // fragment is created.
        presenter.setProductId(getArguments().getString("product_id"));
        presenter.setSupplier_id(getArguments().getString("supplier_id"));
        // false is the first load; the sync listener in initViews reloads with true after a manual
        // sync.
        presenter.loadProduct(false);
    }

    @OnClick
    void sizeClick() {
    }

    @OnClick
    void addClearLayout() {
    }

    /**
     * 关于界面初始化
     */

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // 根据权限显示/隐藏价格
        ViewHelper.setVisibleOrGone(rl_price, UserPrefs.hasRolePrice1());
        // 设置Label文本
        setLabelTexts();
        // 动态调整View尺寸
        adjustViewSizes();

        // Swiping is turned off because this fragment uses the row only for display and quantity
        // buttons.
        sml_item_production_add_product_pcs_color.setSwipeEnable(false);
        layout_product_bottom_param.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        tv_product_price.setVisibility(View.VISIBLE);
        // Color modes label the color block "Colour"; in carton or product color-and-size mode,
        // the add-color row is shown only if the adapter already holds colors. Size-only mode sets
        // the label to "Size" but hides the block.
        String saleType = OrderItemBuilder.getCurrentSaleType();
        if (saleType.equals(OrderItemBuilder.PRODUCT_COLOR_SIZE_TYPE) || saleType.equals(OrderItemBuilder.CARTON_COLOR_SIZE_TYPE)) {
            tv_product_info_color_tag.setText(DataQueries.getLangText("Colour")); // 设置文字是Color
            if (addProductAdapter != null && addProductAdapter.getDataList().size() > 0) {
                ll_add_product_color.setVisibility(View.VISIBLE);
            } else {
                ll_add_product_color.setVisibility(View.GONE);
            }
            ll_product_info_color.setVisibility(View.VISIBLE);
        } else if (saleType.equals(OrderItemBuilder.PRODUCT_COLOR_TYPE) || saleType.equals(OrderItemBuilder.CARTON_COLOR_TYPE)) {
            tv_product_info_color_tag.setText(DataQueries.getLangText("Colour"));
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.VISIBLE);
        } else if (saleType.equals(OrderItemBuilder.PRODUCT_SIZE_TYPE)) {
            tv_product_info_color_tag.setText(DataQueries.getLangText("Size"));
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.GONE);
        } else if (saleType.equals(OrderItemBuilder.PRODUCT_TYPE) || saleType.equals(OrderItemBuilder.CARTON_TYPE)) {
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.GONE);
        } else if (saleType.equals(OrderItemBuilder.OTHER_TYPE)) {

        }

        // Storage formats above 1 show the package count and add-spec rows; this only ever shows
        // them, it does not hide them.
        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            ll_product_info_show_box.setVisibility(View.VISIBLE);
            ll_product_info_add_format.setVisibility(View.VISIBLE);
        }

        // The color dropdown only makes sense when each color has its own sizes, so only the two
        // color-and-size modes show it.
        if (saleType.equals(OrderItemBuilder.PRODUCT_COLOR_SIZE_TYPE) || saleType.equals(OrderItemBuilder.CARTON_COLOR_SIZE_TYPE)) {
            ll_color_select.setVisibility(View.VISIBLE);
        } else {
            ll_color_select.setVisibility(View.GONE);
        }
        // Runs after the sale-type branches, so when products cannot be inserted it hides the
        // color and spec rows even where a branch above showed them.
        if (!ProductUtils.canInsertProduct()) {
            ll_product_info_color.setVisibility(View.GONE);
            ll_product_info_add_format.setVisibility(View.GONE);
        }
        tv_process.setVisibility(View.GONE); // 加入购物车界面隐藏下一步按钮
        // Only manual syncs show progress; automatic syncs are ignored, and a finished manual sync
        // reloads the product with true.
        setSyncEvent(new SyncListener() {
            @Override
            public void onAutoSyncing() {
            }

            @Override
            public void onManualUpdateStart() {
                showLoadDialog();
                setLoadDialog(DataQueries.getLangValue("Synchronization", ""));

            }

            @Override
            public void onManualUpdateFinish() {
                dismissLoadDialog();
                presenter.loadProduct(true); // 重新加载当前页面 刷新数据
            }

            @Override
            public void onSyncFail() {
                dismissLoadDialog();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's reference to this fragment after the base class has finished
        // tearing down.
        presenter.clearFragment();
    }

    public void setAddChangeListener(OrderProductPresenter.QuantityListener listener) {
        // Needs initPresenter to have created the adapter first.
        addProductAdapter.setAddChangeListener(listener);
    }

    /**
     * 设置添加颜色框的显示状态
     */
    public void updateAddColorVisibility() {
        // Depends only on the global color and size flags, not on the current sale type used in
        // initViews.
        if (AppSaleFlags.isAppSaleColorEnabled() && AppSaleFlags.isAppSaleSizeEnabled()) {
            ll_add_product_color.setVisibility(View.VISIBLE);
        } else {
            ll_add_product_color.setVisibility(View.GONE);
        }
    }

    /**
     * 设置Label文本（从DataQueries获取国际化文本）
     */
    private void setLabelTexts() {

        tv_process.setText(DataQueries.getLangText("next_process"));
        tv_product_info_size_tag.setText(DataQueries.getLangText("Size"));
        tv_product_info_add_format_tag.setText(DataQueries.getLangText("Spec"));
        // Joins two translated words with a slash into a single label.
        tv_product_info_format_tag.setText(DataQueries.getLangText("Inventory") + "/" + DataQueries.getLangText("Spec")); // 库存/规格
        tv_product_info_boxes_tag.setText(DataQueries.getLangText("number of package")); // 份数
    }

    /**
     * 动态调整View尺寸（根据DimensionUtils）
     */
    private void adjustViewSizes() {
        // 底部加减按钮尺寸
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_item_production_add_product_pcs_color_sub.getLayoutParams();
        int iconSize = DimensionUtils.dpToPx(25);
        params.width = iconSize;
        params.height = iconSize;
        iv_item_production_add_product_pcs_color_sub.setLayoutParams(params);
        iv_item_production_add_product_pcs_color_add.setLayoutParams(params);

        // 数字显示宽度
        tv_add_product_color_num.setMinWidth(DimensionUtils.dpToPx(66));
        tv_add_product_color_num.setMaxWidth(DimensionUtils.dpToPx(90));

        // 颜色框高度
        LinearLayout.LayoutParams colorParams = (LinearLayout.LayoutParams) sml_item_production_add_product_pcs_color.getLayoutParams();
        // Fixes the sticky color row at 45dp; the push-up calculation in the scroll listener uses
        // its measured height.
        colorParams.height = DimensionUtils.dpToPx(45);
        sml_item_production_add_product_pcs_color.setLayoutParams(colorParams);

        // 箭头
        iv_arrow.setBackgroundResource(R.mipmap.arrow_right_icon);
        iv_arrow.setPadding(DimensionUtils.dpToPx(5), 0, 0, 0);
        rl_color_name.setPadding(0, 0, DimensionUtils.dpToPx(16), 0); // 箭头和名称之间留一定的距离
        tv_product_info_boxes_tag.setPadding(0, 0, DimensionUtils.dpToPx(16), 0); // 文字和加减号留一定的距离
        // Keeps the package label at least 148dp wide so that the add and subtract buttons line
        // up.
        tv_product_info_boxes_tag.setMinWidth(DimensionUtils.dpToPx(74 * 2));
    }

    private void initProductList() {
        // Change animations are turned off so that quantity updates redraw rows without the
        // default cross-fade; the cast assumes the default SimpleItemAnimator.
        add_product_list_rv.setLayoutManager(LayoutManagerFactory.createLinear(context));
        ((SimpleItemAnimator) add_product_list_rv.getItemAnimator()).setSupportsChangeAnimations(false);
        addProductAdapter = new OrderAddProductColorAdapter(context, -1, true);
        add_product_list_rv.setAdapter(addProductAdapter);
    }

    public void scrollToColor(int position) {
        // -1 means no match and is ignored.
        if (position != -1) {
            add_product_list_rv.scrollToPosition(position);
            if (position == 0) {
                // At position 0 the sticky row is refreshed directly, in case the list is already
                // at the top and no scroll callback follows.
                presenter.updateStickyInfo(0);
            }
            ((LinearLayoutManager) add_product_list_rv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    public void scrollToColorId(Long colorId) {

        for (int i = 0; i < addProductAdapter.getDataList().size(); i++) {
            // Ids are compared as strings; for example 12L becomes "12", and a null colorId
            // becomes "null", which matches nothing.
            if (((OrderColorList) addProductAdapter.getDataList().get(i)).getColor().getColor_id().equals(colorId + "")) {
                int position = i;
                // Each matching index posts its own scroll 200ms later; if ids repeat, the last
                // match scrolls last and wins.
                add_product_list_rv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollToColor(position);
                    }
                }, 200);
            }
        }
    }

    public void showColorFitDialog(String colorId) {
        List colorSizeListNoSkip = new ArrayList();
        if (fitColorList == null) {
            // The first caller builds the fit list from the product's fit JSON; later callers
            // reuse the cached list.
            ProductFitJs fitJs = JsonUtils.fromJson(SaleDetailUtil.buildFitJsonForProduct(presenter.getProductId()), ProductFitJs.class);
            fitColorList = SaleDetailUtil.buildColorSizeListNoSkip(fitJs);
        }
        // With no fit data no dialog is shown at all.
        if (fitColorList == null || fitColorList.isEmpty()) return;
        for (int i = 0; i < fitColorList.size(); i++) {
            // Keeps only the fit entries for the tapped color; for example, fit data for red and
            // blue with colorId red leaves only red's sizes in the dialog.
            if (((SaleColorList) fitColorList.get(i)).getColor().getColor_id().equals(colorId)) {
                colorSizeListNoSkip.add(((SaleColorList) fitColorList.get(i)));
            }
        }
        // 使用新的 CommonDialogBuilder 创建边框弹窗
        new CommonDialogBuilder(context)
                .setContentLayout(R.layout.dialog_product_fit)
                // 设置标题
                .setTextById(R.id.tagTv, DataQueries.getLangText("Quantity per pack") + ":")
                // 设置颜色尺码列表
                .setupColorSizeList(R.id.colorLv, R.id.itemColorLv, R.id.sizeTagTv,
                        new ProductFitColorAdapter(context), "color", colorSizeListNoSkip)
                // 设置点击外部关闭
                .setDismissOnClick(R.id.emptyView)
                // 设置宽度比例
                .setWidthRatio(1.0f)
                // 绑定输入框聚焦监听（显示数字键盘）
                .bindFocusEditText(R.id.price_after_conversion_et)
                .show();
    }

    public void openColorSelector() {
        // Starts a manual sync; the loading dialog and reload come from the SyncListener
        // registered in initViews.
        SyncScheduler.startManualSync(context);
    }

    /**
     * 设置最高价
     */
    public void setMaxPrice(String price) {
        // The null check allows this to be called while the views are not bound; unlike
        // changePriceDialog, the currency sign comes from the order's currency id with no
        // fallback.
        if (tv_product_price != null) {
            tv_product_price.setText(StringUtils.formatNumber(price) + " " + StringUtils.getCurrencySign(SingletonOrder.getInstance().getCurrencyId()));
        }
    }

    /**
     * 设置最高价
     *
     */
    public void setMaxPriceLoading() {
        // Clears the price text while a new price loads; unlike setMaxPrice, this does not check
        // for null.
        tv_product_price.setVisibility(View.VISIBLE);
        tv_product_price.setText("");

    }

    /**
     * 设置产品名
     */
    public void setProductName(String prodName) {
        tv_product_name.setText(prodName);
    }

    /**
     * 设置产品图片
     */
    public void setProductPic(String prodPicUrl) {
        ImageUtils.loadImage(context, prodPicUrl, R.drawable.add_picture, R.drawable.add_picture_failed, iv_product_pic);
    }

    /**
     * 设置色名、印捺、箭头（有无颜色维度 + 印捺联动）
     */
    public void setStickyColorName(String colorName, String stampComment, boolean hasColor) {
        if (tv_add_product_color_name != null) {
            tv_add_product_color_name.setText(colorName);
        }
        if (tv_stamp_comment != null) {
            // The stamp comment line is shown only when the text is non-empty.
            ViewHelper.setVisibleOrGone(tv_stamp_comment, !TextUtils.isEmpty(stampComment));
            tv_stamp_comment.setText(stampComment);
        }
        // The arrow, which opens the fit dialog, only appears for entries with a color dimension.
        ViewHelper.setVisibleOrGone(iv_arrow, hasColor);
        if (hasColor) {
            iv_arrow.setBackgroundResource(R.mipmap.arrow_right_icon);
        }
    }

    /**
     * 设置色名上的颜色数量
     */
    public void setStickyColorNum(String colorNum) {
        if (tv_add_product_color_num != null) {
            tv_add_product_color_num.setText(StringUtils.formatNumber(colorNum));
        }
    }

    @OnClick
    public void showFitBoxDialog() {
        if (fitColorList == null) {
            ProductFitJs fitJs = JsonUtils.fromJson(SaleDetailUtil.buildFitJsonForProduct(presenter.getProductId()), ProductFitJs.class);
            fitColorList = SaleDetailUtil.buildColorSizeListNoSkip(fitJs);
        }
        // Same lazy build as showColorFitDialog, but the dialog gets the full list in "COLOR_SIZE"
        // mode with the first search layout hidden.
        if (fitColorList == null || fitColorList.isEmpty()) return;
        // 使用新的 CommonDialogBuilder 创建边框弹窗
        new CommonDialogBuilder(context)
                .setContentLayout(R.layout.dialog_product_fit)
                // 隐藏不需要的控件
                .setVisible(R.id.searchLayout1, false)
                // 设置标题
                .setTextById(R.id.tagTv, DataQueries.getLangText("Quantity per pack") + ":")
                // 设置颜色尺码列表
                .setupColorSizeList(R.id.colorLv, R.id.itemColorLv, R.id.sizeTagTv,
                        new ProductFitColorAdapter(context), "COLOR_SIZE", fitColorList)
                // 设置点击外部关闭
                .setDismissOnClick(R.id.emptyView)
                // 设置宽度比例
                .setWidthRatio(1.0f)
                // 绑定输入框聚焦监听（显示数字键盘）
                .bindFocusEditText(R.id.price_after_conversion_et)
                .show();
    }

    public void setAddCount(String addCount) {
        if (add_show_tv != null) {
            // The same formatted count goes to the cart total and to the fit number label; only
            // add_show_tv is null-checked.
            add_show_tv.setText(StringUtils.formatNumber(addCount));
            tv_item_product_fit_num.setText(StringUtils.formatNumber(addCount));
        }
    }

    public void setAddProductList(List<OrderColorList> addProductList) {
        if (AppSaleFlags.isAppSaleColorEnabled()) {
            // The dropdown label starts at the first color, and the index is reset so that the
            // popup's mark matches it.
            if (addProductList != null && !addProductList.isEmpty()) {
                // 设置顶部颜色选择 TextView
                tv_color_select.setText(StringUtils.toDisplayText(addProductList.get(0).getColor().getColor_name()));
                selectedColorIndex = 0;
            }
        }

        // The dropdown popup later reads this same list from the adapter.
        addProductAdapter.setDataList(addProductList);

        //颜色尺码模式去应用颜色框套码
        if (AppSaleFlags.isAppSaleColorEnabled() && AppSaleFlags.isAppSaleSizeEnabled()) {
            if (fitColorList == null) {
                ProductFitJs fitJs = JsonUtils.fromJson(SaleDetailUtil.buildFitJsonForProduct(presenter.getProductId()), ProductFitJs.class);
                fitColorList = SaleDetailUtil.buildColorSizeListNoSkip(fitJs);
            }
            boolean hasFit = addProductAdapter.applyFitColors(fitColorList);
            ViewHelper.setVisibleOrGone(ll_add_product_color_box, hasFit);
            // Refreshes the sticky row for the color that was visible before the data changed.
            presenter.updateStickyInfo(currentPosition);
        }
        if (add_product_list_rv != null) {
            // Each call of this method registers one more listener on the list.
            add_product_list_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // This returns -1 when no item is visible, which the check below skips.
                    currentPosition = layoutManager.findFirstVisibleItemPosition();

                    if (currentPosition >= 0) {
                        View view = layoutManager.findViewByPosition(currentPosition);
                        // 根据当前item位置更新悬浮信息
                    presenter.updateStickyInfo(currentPosition);

                        // 按箱规时隐藏加减按钮
                        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
                            iv_item_production_add_product_pcs_color_add.setVisibility(View.INVISIBLE);
                            iv_item_production_add_product_pcs_color_sub.setVisibility(View.INVISIBLE);
                        }
                        int size = addProductAdapter.getDataList().size();
                        iv_arrow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads currentPosition at the time of the tap, so the dialog
                                // shows the fit of whichever color is then at the top.
                                showColorFitDialog(((OrderColorList) addProductAdapter.getDataList().get(currentPosition)).getColor().getColor_id());
                            }
                        });


                        // 点击整行颜色区域事件
                        if (!AppSaleFlags.isAppSaleStorageFormatAbove1()) {
                            rl_item_production_add_product_pcs_color.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadingDialog = new SoundPlayer(context, R.raw.sc_plus, 0);
                                    // Tapping the whole row adds one to the current color, like
                                    // the plus button, and the order products are saved right
                                    // after.
                                    presenter.setQuantityForColor(currentPosition, "+1");
                                    presenter.saveOrderProducts();
                                }
                            });

                            // 数字输入
                            tv_add_product_color_num.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the presenter's quantity input for the current color,
                                    // which writes into the sticky number view.
                                    presenter.showColorQuantityInput(tv_add_product_color_num, currentPosition);
                                }
                            });
                        }
                        // 加数量
                        iv_item_production_add_product_pcs_color_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadingDialog = new SoundPlayer(context, R.raw.sc_plus, 0);
                                presenter.setQuantityForColor(currentPosition, "+1");
                                // Every single step is saved at once, so no quantity change waits
                                // for a later save.
                                presenter.saveOrderProducts();
                            }
                        });
                        // 减数量
                        iv_item_production_add_product_pcs_color_sub.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadingDialog = new SoundPlayer(context, R.raw.sc_sub, 0);
                                presenter.setQuantityForColor(currentPosition, "-1");
                                presenter.saveOrderProducts();
                            }
                        });
                        if (view != null) {
                            int height = view.getHeight(); // 获取ItemView的高度
                            int colorHeight = ll_add_product_color.getHeight(); // 获取颜色的高度
                            // y is the bottom edge of the first visible item relative to the top
                            // of the list.
                            float y = height + view.getTop();
                            if (colorHeight >= y) {
                                // Pushes the sticky row up as the next item arrives; for example,
                                // with colorHeight 45, item top -30 and height 60, y is 30 and
                                // translationY is -15.
                                ll_add_product_color.setTranslationY(y - colorHeight);
                            } else {
                                ll_add_product_color.setTranslationY(0);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 颜色尺码列表刷新
     */
    public void refreshColorList() {
        // Rebinds every row, then refreshes the sticky row so it matches the redrawn data at
        // currentPosition.
        addProductAdapter.notifyDataSetChanged();
        presenter.updateStickyInfo(currentPosition);
    }

    /**
     * 供外部获取当前颜色 item 位置
     */
    public int getCurrentColorPosition() {
        return currentPosition;
    }

    public void handleIntentResult(Intent data) {
        String type = data.getStringExtra("type");
        switch (type) {
            case "AddColorSize": // 确定颜色和尺码
                // The color and size id arrays are converted to lists and set on the presenter
                // before uploadIds(true, ...) sends the same ids.
                long[] long_color_id_list = data.getLongArrayExtra("dataColor");
                long[] long_size_id_list = data.getLongArrayExtra("dataSize");
                presenter.setAddColorList(ValueParser.longArrayToArrayList(long_color_id_list));
                presenter.setAddSizeList(ValueParser.longArrayToArrayList(long_size_id_list));
                presenter.uploadIds(true, ValueParser.longArrayToArrayList(long_color_id_list), ValueParser.longArrayToArrayList(long_size_id_list));
                break;
            case "refresh":
                // "refresh" reloads only the product items; any other type is ignored.
                presenter.loadProductItems();
                break;

            default:
                break;
        }
    }


    public void hideAddColorLayout() {
        // Only hides the row; updateAddColorVisibility or initViews can show it again.
        ll_add_product_color.setVisibility(View.GONE);
    }

    @OnClick
    void colorSelectClick() {
        // 创建颜色选择列表 PopupWindow
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_color_select_list, null);
        colorSelectRecycler = contentView.findViewById(R.id.color_select_rv);
        colorSelectRecycler.setLayoutManager(LayoutManagerFactory.createLinear(context));
        colorSelectAdapter = new OrderColorSelectAdapter(context);
        // The popup is rebuilt on every tap, and it marks the stored index as the current choice.
        colorSelectAdapter.setSelectId(selectedColorIndex);
        colorSelectRecycler.setAdapter(colorSelectAdapter);
        // Shares the main list's data, so popup positions match the positions that scrollToColor
        // expects.
        colorSelectAdapter.setDataList(addProductAdapter.getDataList());

        colorSelectAdapter.setSingleClick(new OrderColorSelectAdapter.SingleClickListener() {
            @Override
            public void onItemClick(int position) {
                // Stores the choice for the next popup, updates the label, scrolls the main list
                // to that color and closes the popup.
                selectedColorIndex = position;
                OrderColorList selected = (OrderColorList) colorSelectAdapter.getDataList().get(position);
                tv_color_select.setText(selected.getColor().getColor_name());
                scrollToColor(position);
                colorPopup.dismiss();
            }
        });

        // 计算 PopupWindow 尺寸：宽度 = 屏幕宽度 - 146dp
        // 高度 = RecyclerView 内容高度；当超过最大高度时，限制为最大高度
        int width = ScreenUtils.getScreenWidth() - DimensionUtils.dpToPx(146);
        // 先计算 RecyclerView 内容实际所需高度（根据 item 高度计算）
        int calculatedHeight = ViewHelper.calcRecyclerHeight(colorSelectRecycler, colorSelectAdapter);
        // 计算最大允许高度：屏幕高度 - 246dp
        int maxHeight = ScreenUtils.getScreenHeight() - DimensionUtils.dpToPx(246);
        // 如果内容高度超过最大值，则使用最大值，并让 RecyclerView 内部滚动
        int height = calculatedHeight >= maxHeight ? maxHeight : calculatedHeight;

        // The popup is anchored below the color selector and shifted 60dp to the right.
        colorPopup = new CustomPopWindow.Builder(context)
                .setView(contentView)
                .setSize(width, height)
                .create()
                .showAsDropDown(ll_color_select, DimensionUtils.dpToPx(60), 0);
    }
}
