/*
 * Shows one product's cart rows inside a sale edit screen and lets the user change quantities,
 * price, discount and packing specs for that product. A CartProductPresenter built in initData
 * loads the product and works with this fragment: the fragment forwards clicks to it, and its
 * public setters write the product name, picture, price, totals, the row groups and a sticky color
 * header into the bound views. The row groups live in a ProductInfoAddAdapter; a scroll listener
 * keeps firstVisiblePosition pointing at the top visible group, and the sticky header's buttons
 * and fit arrow always act on that group. Which sections are visible depends on the current sale
 * type from SaleDetailUtil and on ProductUtils permission flags. initProductList must run before
 * any call that touches productInfoAdapter, and the presenter must exist before any click handler
 * or refresh method runs.
 */
package com.torritor.sellers.fragment.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.production.ProductionEditActivity;
import com.torritor.sellers.activity.production.ProductionProductInfoActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.product.ProductFitJs;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.ProductInfoAddAdapter;
import com.torritor.sellers.recyclerview.adapter.product.ProductFitColorAdapter;
import com.torritor.sellers.recyclerview.adapter.sale.SaleColorSelectAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.CustomPopWindow;
import com.torritor.sellers.widget.FormSubmitListener;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.StorageAddFormatDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.listener2.InputChangeListener;

import app.settings.UserPrefs;

import app.presenter.CartProductPresenter;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;
import app.config.GeneralFlags;
import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.SaleDetailUtil;

import layout.LayoutManagerFactory;

import sync.SyncListener;

import app.util.ClickFilter;
import app.util.DecimalMath;
import app.util.DimensionUtils;
import app.util.ImageUtils;
import util.ScreenUtils;
import app.util.SoundPlayer;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * Each outer list item in the adapter is one group of SaleDetail rows, usually one color; the
 * pinned ll_add_product_color bar mirrors the group at firstVisiblePosition.
 */
public class SaleShoppingCartFragment extends BaseFragment {

    @BindView(R.id.ll_product_info_color)
    LinearLayout ll_product_info_color;
    @BindView(R.id.rl_price)
    View rl_price;

    @BindView(R.id.tv_product_info_add_format_tag)
    TextView tv_product_info_add_format_tag;
    @BindView(R.id.tv_product_info_size_tag)
    TextView tv_product_info_size_tag;
    @BindView(R.id.add_show_tv)
    TextView add_show_tv;
    @BindView(R.id.tv_process)
    TextView tv_process;
    @BindView(R.id.tv_product_info_boxes_tag)
    TextView tv_product_info_boxes_tag;

    @BindView(R.id.add_product_list_rv)
    RecyclerView add_product_list_rv;

    /**
     * Holds the SoundPlayer made for the latest add or subtract click; each such click replaces it
     * before the presenter updates quantities.
     */
    private SoundPlayer loadingDialog;
    private CartProductPresenter presenter;
    private ProductInfoAddAdapter productInfoAdapter;
    /**
     * Adapter position of the top visible row group, written by the scroll listener; it starts at
     * 0, so header clicks before any scroll act on the first group.
     */
    private int firstVisiblePosition = 0;//当前第一条可见项


    @BindView(R.id.tv_color_select)
    TextView tv_color_select;
    @BindView(R.id.rl_color_name)
    View rl_color_name;
    @BindView(R.id.tv_color_size)
    TextView tv_color_size;
    @BindView(R.id.ll_add_product_color_box)
    View ll_add_product_color_box;
    @BindView(R.id.tv_add_product_color_name)
    TextView tv_add_product_color_name;
    @BindView(R.id.tv_add_product_color_num)
    TextView tv_add_product_color_num;

    @BindView(R.id.sml_item_production_add_product_pcs_color)
    SwipeMenuLayout sml_item_production_add_product_pcs_color;
    @BindView(R.id.iv_item_production_add_product_pcs_color_sub)
    ImageView iv_item_production_add_product_pcs_color_sub;
    @BindView(R.id.iv_item_production_add_product_pcs_color_add)
    ImageView iv_item_production_add_product_pcs_color_add;
    @BindView(R.id.rl_item_production_add_product_pcs_color)
    RelativeLayout rl_item_production_add_product_pcs_color;

    @BindView(R.id.ll_color_select)
    RelativeLayout ll_color_select;
    @BindView(R.id.tv_product_info_color_tag)
    TextView tv_product_info_color_tag;

    private CustomPopWindow colorSelectPopup;
    private RecyclerView colorSelectRecycler;
    private SaleColorSelectAdapter colorSelectAdapter;
    /**
     * Index in the color popup list that is shown as selected; it is reset to 0 each time
     * color-enabled rows arrive in setAddProductList.
     */
    private int selectedColorIndex = 0;//选中项

    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.iv_unpack)
    View iv_unpack;

    @BindView(R.id.tv_product_info_format_tag)
    TextView tv_product_info_format_tag;
    @BindView(R.id.layout_product_bottom_param)
    View layout_product_bottom_param;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_item_product_fit_num)
    TextView tv_item_product_fit_num;
    @BindView(R.id.ll_product_info_add_format)
    LinearLayout ll_product_info_add_format;
    @BindView(R.id.ll_add_product_color)
    LinearLayout ll_add_product_color;
    @BindView(R.id.ll_product_info_show_box)
    LinearLayout ll_product_info_show_box;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.iv_product_pic)
    ImageView iv_product_pic;
    @BindView(R.id.tv_product_discount)
    TextView tv_product_discount;
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;
    /**
     * Built lazily from the product's fit JSON and then reused by setAddProductList,
     * showFitColorDialog and showFitBoxDialog; its elements are read as SaleColorList, and nothing
     * in this class clears it.
     */
    private List fitList;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_sale_shopping_cart;
    }

    @Override
    protected void initData() {
        // The adapter is created before the presenter starts loading, so setAddProductList, which
        // writes into productInfoAdapter, never meets a null adapter.
        initProductList();
        presenter = new CartProductPresenter(this);
        // The arguments bundle must be present and carry product_id; setAddProductList and
        // picClick read the same bundle later.
        presenter.setProductId( getArguments().getString("product_id"));
        presenter.loadProduct(false);
    }
    private void initProductList() {

        add_product_list_rv.setLayoutManager(LayoutManagerFactory.createLinear(context));
        ((SimpleItemAnimator) add_product_list_rv.getItemAnimator()).setSupportsChangeAnimations(false);
        productInfoAdapter = new ProductInfoAddAdapter(context);
        add_product_list_rv.setAdapter(productInfoAdapter);

    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        initTagTexts();
        adjustLayoutSizes();
        // The price row is shown if the user has the price role or the client counts sale money,
        // and hidden only when both are false.
        ViewHelper.setVisibleOrGone(rl_price, UserPrefs.hasRolePrice1() || GeneralFlags.isClientSaleCountMoney());

        // The sticky header reuses the swipe row layout, but swiping is disabled so it acts as a
        // fixed bar.
        sml_item_production_add_product_pcs_color.setSwipeEnable(false);
        layout_product_bottom_param.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        tv_product_price.setVisibility(View.VISIBLE);
        // Example: for a color-size type the color entry shows with a Colour label and the sticky
        // header shows only if rows are already loaded; for a color-only type the header stays
        // hidden; for a size-only type the label reads Size but the entry is hidden; for plain
        // product or carton types both are hidden; any other type leaves the inflated visibility.
        String saleType = SaleDetailUtil.getCurrentSaleType();
        if (saleType.equals(SaleDetailUtil.PRODUCT_COLOR_SIZE_TYPE) || saleType.equals(SaleDetailUtil.CARTON_COLOR_SIZE_TYPE)) {
            tv_product_info_color_tag.setText(DataQueries.getLangText("Colour"));
            // The adapter is usually still empty at this point, so the header starts hidden until
            // updateAddColorVisibility or hideAddColorLayout changes it.
            if (productInfoAdapter != null && productInfoAdapter.getDataList().size() > 0) {
                ll_add_product_color.setVisibility(View.VISIBLE);
            } else {
                ll_add_product_color.setVisibility(View.GONE);
            }
            ll_product_info_color.setVisibility(View.VISIBLE);
        } else if (saleType.equals(SaleDetailUtil.PRODUCT_COLOR_TYPE) || saleType.equals(SaleDetailUtil.CARTON_COLOR_TYPE)) {
            tv_product_info_color_tag.setText(DataQueries.getLangText("Colour"));
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.VISIBLE);
        } else if (saleType.equals(SaleDetailUtil.PRODUCT_SIZE_TYPE)) {
            tv_product_info_color_tag.setText(DataQueries.getLangText("Size"));
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.GONE);
        } else if (saleType.equals(SaleDetailUtil.PRODUCT_TYPE) || saleType.equals(SaleDetailUtil.CARTON_TYPE)) {
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.GONE);
        }
        // This overrides the type-based choice above: the color entry needs both oversell
        // permission and insert permission.
        if (!ProductUtils.isOversellAllowed() || !ProductUtils.canInsertProduct()) {
            ll_product_info_color.setVisibility(View.GONE);
        }

        // In carton format the box counters always show, while the add-spec entry also needs
        // oversell and insert permission.
        if (ProductUtils.isSaleCartonFormat()) {
            ll_product_info_show_box.setVisibility(View.VISIBLE);
            if (ProductUtils.isOversellAllowed()) {
                if (ProductUtils.canInsertProduct()) {
                    ll_product_info_add_format.setVisibility(View.VISIBLE);
                }
            }
        }


        // The color picker bar is only for the two color-size sale types, the same types that can
        // show the sticky header.
        if (saleType.equals(SaleDetailUtil.PRODUCT_COLOR_SIZE_TYPE) || saleType.equals(SaleDetailUtil.CARTON_COLOR_SIZE_TYPE)) {
            ll_color_select.setVisibility(View.VISIBLE);
        } else {
            ll_color_select.setVisibility(View.GONE);
        }

        tv_process.setVisibility(View.GONE);

        // Only manual updates show a blocking loading dialog with the synchronization text; auto
        // syncs and failures leave the screen as it is.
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
            }

            @Override
            public void onSyncFail() {

            }
        });
    }

    /**
     * Sets the localized tag texts
     */
    private void initTagTexts() {
        // tv_process is given a label here, but initViews hides it later.
        tv_process.setText(DataQueries.getLangText("next_process"));
        tv_product_info_size_tag.setText(DataQueries.getLangText("Size"));
        tv_product_info_add_format_tag.setText(DataQueries.getLangText("Spec"));
        // The format tag joins two localized words with a slash, for example Inventory/Spec.
        tv_product_info_format_tag.setText(DataQueries.getLangText("Inventory") + "/" + DataQueries.getLangText("Spec"));
        tv_product_info_boxes_tag.setText(DataQueries.getLangText("number of package"));
    }

    /**
     * Restyles the reused swipe row layout so it fits the sticky header.
     */
    private void adjustLayoutSizes() {
        // Both plus and minus icons become 25dp squares.
        int newSize = DimensionUtils.dpToPx(25);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_item_production_add_product_pcs_color_sub.getLayoutParams();
        layoutParams.width = newSize;
        layoutParams.height = newSize;
        iv_item_production_add_product_pcs_color_sub.setLayoutParams(layoutParams);
        // The same LayoutParams object is given to both icons, so any later change to it resizes
        // both.
        iv_item_production_add_product_pcs_color_add.setLayoutParams(layoutParams);

        // The header quantity text keeps between 66dp and 90dp of width, so the plus button does
        // not move much as the number grows.
        tv_add_product_color_num.setMinWidth(DimensionUtils.dpToPx(66));
        tv_add_product_color_num.setMaxWidth(DimensionUtils.dpToPx(90));

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sml_item_production_add_product_pcs_color.getLayoutParams();
        // The header bar height is fixed at 45dp; the push-up math in the scroll listener uses the
        // measured height of ll_add_product_color.
        params.height = DimensionUtils.dpToPx(45);
        sml_item_production_add_product_pcs_color.setLayoutParams(params);

        iv_arrow.setBackgroundResource(R.drawable.sale_arrow_down);
        iv_arrow.setPadding(DimensionUtils.dpToPx(5), 0, 0, 0);

        rl_color_name.setPadding(0, 0, DimensionUtils.dpToPx(16), 0);
        tv_product_info_boxes_tag.setPadding(0, 0, DimensionUtils.dpToPx(16), 0);

        tv_product_info_boxes_tag.setMinWidth(DimensionUtils.dpToPx(148));

        // The unpack hint icon is shown only when selling without stock is allowed; otherwise it
        // keeps its inflated visibility.
        if (ProductUtils.canSellWithoutStock()) {
            iv_unpack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择尺码
     */
    @OnClick(R.id.ll_product_info_size)
    void sizeClick() {
    }


    /**
     * 颜色类型和颜色尺码类型选择颜色
     */
    @OnClick(R.id.ll_product_info_color)
    void colorClick() {
        // The double-click filter and the host check stop repeated or misplaced opens; the current
        // added color and size lists are passed to SaleEditActivity's color/size fragment.
        if (!ClickFilter.isDoubleClick() && (getActivity() instanceof SaleEditActivity)) {
            ((SaleEditActivity) getActivity()).showColorSizeFragment("newColorType", presenter.getAddColorList(), presenter.getAddSizeList());
        }
    }

    /**
     * 颜色分类扩大点击区域 单独写
     */
    @OnClick({R.id.rl_color_name, R.id.tv_product_info_color_tag})
    void colorSelectClick() {
        // Nothing can be chosen without rows, and this return also guards the get(0) below.
        if (productInfoAdapter.getDataList() == null || productInfoAdapter.getDataList().isEmpty()) {
            return;
        }
        // The popup, its recycler and its adapter are rebuilt on every click, so the only
        // selection carried between opens is selectedColorIndex.
        View popView = LayoutInflater.from(context).inflate(R.layout.layout_color_select, null);
        colorSelectRecycler = popView.findViewById(R.id.rv_color_select);
        colorSelectRecycler.setLayoutManager(LayoutManagerFactory.createLinear(context));
        colorSelectAdapter = new SaleColorSelectAdapter(context);
        colorSelectAdapter.setShowSelectNum(true);
        // The grouped rows are flattened, regrouped by the current sale type, and the first
        // group's color list becomes the popup data; the click handler then uses the chosen index
        // both as the color index and as the recycler position, so the colors are expected to line
        // up one per row group.
        colorSelectAdapter.setDataList(SaleDetailUtil.groupByCurrentType(SaleDetailUtil.flattenLists(productInfoAdapter.getDataList()), false).get(0).getColors());
        colorSelectAdapter.setSelectId(selectedColorIndex);
        colorSelectRecycler.setAdapter(colorSelectAdapter);

        colorSelectAdapter.setSingleClick(new SaleColorSelectAdapter.ColorClickListener() {
            @Override
            public void onItemClick(int selectId) {
                scrollToColorPosition(selectId);
                selectedColorIndex = selectId;
                // The picker bar shows the chosen color's name, read from the popup adapter's own
                // list at the same index.
                tv_color_select.setText(((SaleColorList) colorSelectAdapter.getDataList().get(selectId)).getColor().getColor_name());

                colorSelectPopup.dismiss();
            }
        });

        // The popup height is the list's measured height, capped at screen height minus 246dp; for
        // example, on a 2000px screen at 3x density the cap is 2000 - 738 = 1262px, so a 1500px
        // list is shown at 1262px and scrolls.
        int recyclerViewHeight = ViewHelper.calcRecyclerHeight(colorSelectRecycler, colorSelectAdapter);
        int maxHeight = ScreenUtils.getScreenHeight() - DimensionUtils.dpToPx(246);
        int height = recyclerViewHeight >= maxHeight ?
                maxHeight :
                recyclerViewHeight;
        // The popup is 146dp narrower than the screen and drops below the product name, shifted
        // 60dp right.
        colorSelectPopup = new CustomPopWindow.Builder(context)
                .setView(popView)
                .size(ScreenUtils.getScreenWidth() - DimensionUtils.dpToPx(146), height)
                .create()
                .showAsDropDown(tv_product_name, DimensionUtils.dpToPx(60), 0);

    }

    /**
     * 最大单价输入框
     */
    @OnClick(R.id.tv_product_price)
    void changePriceDialog() {
        // A price of "-1" means the presenter has not loaded it yet, so the dialog is not opened.
        if ("-1".equals(presenter.getPrice())) {
            ToastUtils.showToast(DataQueries.getLangText("price_loading"));
            return;
        }
        String currencyId = SingletonSale.getInstance().getCurrencyId();
        // If the sale has no currency id, the app's configured currency code is used for the
        // discounted-price preview symbol.
        String currency = StringUtils.getCurrencySymbol(TextUtils.isEmpty(currencyId) ? AppConfigHolder.getCurrencyCode() : currencyId);
        new CommonDialogBuilder(getActivity())
                .setContentLayout(R.layout.dialog_price)
                .setTextById(R.id.tv_scan_result_title, DataQueries.getLangText("Unit Price"))
                .setTextById(R.id.tv_price_discount, DataQueries.getLangText("discount"))
                .setTextById(R.id.tv_price_discount_price, DataQueries.getLangText("discounted_price"))
                .setTextById(R.id.dialog_btn_ok, DataQueries.getLangText("Confirm"))
                .setTextById(R.id.edt_price_discount, presenter.getDiscountText())
                .setTextById(R.id.edt_price, presenter.getPrice())
                .bindFocusEditText(R.id.edt_price)
                .setPercentFilter(R.id.edt_price_discount)
                .setMaxPriceFilter(R.id.edt_price, Float.MAX_VALUE)
                .setVisible(R.id.find_item1, UserPrefs.hasRolePrice1())
                .setVisible(R.id.ll_discount, GeneralFlags.isClientSaleCountMoney())
                .setVisible(R.id.line_discount, GeneralFlags.isClientSaleCountMoney() && UserPrefs.hasRolePrice1())
                .bindDiscountPreview(R.id.edt_price, R.id.edt_price_discount, R.id.tv_discounted_price, currency)
                .setCollectInputs(new int[]{R.id.edt_price, R.id.edt_price_discount}, R.id.dialog_btn_ok, new FormSubmitListener() {
                    @Override
                    public void onSubmit(View dialogView, String[] inputs) {
                        String value = inputs[0];
                        // An empty price becomes "0", while the discount is passed on as typed;
                        // setMaxPrice hides the discount tag when it is empty.
                        if (TextUtils.isEmpty(value)) {
                            value = "0";
                        }
                        String discount = inputs[1];
                        // The label is updated from the raw inputs before the presenter stores
                        // them.
                        setMaxPrice(value, SingletonSale.getInstance().getCurrencyId(), discount);
                        presenter.updatePrice(value, discount);
                    }
                })
                .setWidthRatio(0.7f)
                .show();
    }

    @OnClick(R.id.iv_product_info_box_add)
    void clickBoxAdd() {
        // Adds one unit across all sizes of the product; clickBoxSub does the same with -1.
        loadingDialog = new SoundPlayer(context, R.raw.voice_added, 0);
        presenter.checkAllSizeAndUpdate(1.0F);
    }

    @OnClick(R.id.tv_product_info_box_num)
    void clickBoxNum(View view) {
        // The tapped TextView is passed along so the presenter's quantity input can work with that
        // view.
        presenter.showAllQuantityInput((TextView) view);
    }

    @OnClick(R.id.iv_product_info_box_sub)
    void clickBoxSub() {
        loadingDialog = new SoundPlayer(context, R.raw.voice_reduced, 0);
        presenter.checkAllSizeAndUpdate(-1.0F);
    }

    @OnClick(R.id.ll_product_info_format)
    void formatClick() {
        // Carton color-size needs at least one added color and one added size, carton color needs
        // a color, and plain carton needs nothing; non-carton types do nothing here.
        if (!ClickFilter.isDoubleClick()) {
            String type = SaleDetailUtil.getCurrentSaleType();
            if (type.equals(SaleDetailUtil.CARTON_COLOR_SIZE_TYPE)) {//按箱颜色尺码
                if (presenter.getAddColorList().size() == 0) {
                    ToastUtils.showToast(DataQueries.getLangText("Need to add color first"));
                } else if (presenter.getAddSizeList().size() == 0) {
                    ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
                } else {
                    showStorageFormatDialog(true, true, true);
                }
            } else if (type.equals(SaleDetailUtil.CARTON_COLOR_TYPE)) {//按箱颜色
                if (presenter.getAddColorList().size() == 0) {
                    ToastUtils.showToast(DataQueries.getLangText("Need to add color first"));
                } else {
                    showStorageFormatDialog(true, false, true);
                }
            } else if (type.equals(SaleDetailUtil.CARTON_TYPE)) {//按箱
                showStorageFormatDialog(false, false, true);
            }
        }
    }

    /**
     * Opens the spec dialog seeded with the presenter's added colors, sizes and existing detail
     * keys; the tail box option is always off and the source is "sale".
     */
    private void showStorageFormatDialog(boolean showColor, boolean showSize, boolean showBoxNum) {
        StorageAddFormatDialog dialog = new StorageAddFormatDialog(context);
        dialog.setColorIds(presenter.getAddColorList())
                .setSizeIds(presenter.getAddSizeList())
                .setSpecs(presenter.getDetailKeys())
                .setShowColor(showColor)
                .setShowSize(showSize)
                .setShowTailBox(false)
                .setSource("sale")
                .setListener(new StorageAddFormatDialog.OnSpecConfirmListener() {
                    @Override
                    public void onConfirm(Long colorId, Long sizeId, String colorName, String sizeName, String specValue) {
                        // The Long ids are joined to "" to make strings, so a null id becomes the
                        // text "null" in the new detail.
                        presenter.addDetail("" + colorId, "" + sizeId, colorName, sizeName, specValue);
                    }
                }).show();
    }

    /**
     * 清空
     */
    @OnClick(R.id.add_clear_select)
    void addClearSelect() {
        // The total shown in add_show_tv decides the outcome: empty text counts as 0, a positive
        // total asks to confirm before resetting the cart, and zero only shows a toast.
        String show_t = add_show_tv.getText().toString().trim();
        float num = StringUtils.isEmpty(show_t) ? 0.0F : Float.parseFloat(show_t);
        if (num > 0) {
            new HintDialog(context).
                    setMessage(DataQueries.getLangText("Are you sure you want to empty?"))
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter.resetCart();
                        }
                    }).show();
        } else {
            ToastUtils.showToast(DataQueries.getLangText("please_add_the_quantity_first"));
        }
}

    @OnClick(R.id.iv_unpack)
    void showNoticeDialog(View view) {
        // The hint popup is placed from the icon's screen position: 28dp left and 15dp above it.
        int[] location = new int[2];
        view.getLocationOnScreen(location); // 获取按钮在屏幕中的坐标

        // 计算弹窗偏移量
        int offsetX = location[0] - DimensionUtils.dpToPx(28);
        int offsetY = location[1] - DimensionUtils.dpToPx(15);

        // 箭头位置占屏幕宽度的比例
        float arrowOffsetP = ValueParser.parseFloat(DecimalMath.divide("" + (ScreenUtils.getScreenWidth() - location[0] - DimensionUtils.dpToPx(32)), "" + ScreenUtils.getScreenWidth()));

        new CommonDialogBuilder(context)
                .setContentLayout(R.layout.dialog_inventory_storage_hint2)
                .setTextById(R.id.tv_bottom_price_msg, DataQueries.getLangText("click_specific_specifications_unpacking_sales"))
                .setPosition(offsetX, offsetY, arrowOffsetP)
                .show();
    }

    /**
     * Forwards the listener to the adapter, so it must be called after initProductList has created
     * it.
     */
    public void setAddChangeListener(InputChangeListener addChangeListener) {
        productInfoAdapter.setAddChangeListener(addChangeListener);
    }

    /**
     * Receives row groups from the loader: it resets the color selection, bumps a row that matches
     * the launch arguments to one unit, fills the adapter, marks fit colors, and attaches the
     * scroll listener that drives the sticky header.
     */
    public void setAddProductList(List<List<SaleDetail>> dataList, boolean isFirst) {
        if (ProductUtils.isColorEnabled()&&dataList!=null&&!dataList.isEmpty()) {
            // The picker bar shows the first row of the first group; this assumes that group is
            // not empty.
            tv_color_select.setText(dataList.get(0).get(0).getColor_name());
            selectedColorIndex = 0;
            presenter.refreshStickyColor(firstVisiblePosition);
        }

        // Missing argument keys default to "", and the loop below turns empty row ids into "", so
        // with no color or size argument only rows without a color and size can match.
        String intentSizeId = getArguments().getString("sizeId", "");
        String intentColorId = getArguments().getString("colorId", "");
        String intentCapability = getArguments().getString("dml_capability", "");
        String intentMantissa = getArguments().getString("mantissa", "");
        for (List<SaleDetail> productItemList : dataList) {
            for (SaleDetail saleDetail : productItemList) {
                // Ids are normalized to "" so the equals calls below cannot fail on null and an
                // empty id matches an absent argument.
                if (TextUtils.isEmpty(saleDetail.getColor_id())) {
                    saleDetail.setColor_id("");
                }
                if (TextUtils.isEmpty(saleDetail.getSize_id())) {
                    saleDetail.setSize_id("");
                }
                // Only rows still at zero are bumped, so a row already set to 1 is not bumped
                // again if the same objects are delivered twice.
                if (saleDetail.getSum_qua() == 0 && saleDetail.getColor_id().equals(intentColorId) && saleDetail.getSize_id().equals(intentSizeId)) {
                    if (ProductUtils.isSaleCartonFormat()) {
                        // In carton format the capacity, compared as its string form, and the
                        // mantissa must also match, and an empty mantissa argument blocks the
                        // bump; for example, a row with capacity 12 and mantissa 0 matches only
                        // dml_capability "12" and mantissa "0".
                        if ((saleDetail.getCapability() + "").equals(intentCapability) && !TextUtils.isEmpty(intentMantissa) && ValueParser.parseInt(intentMantissa) == saleDetail.getMantissa()) {
                            saleDetail.setSum_qua(1);
                            // Quantity is raised by one with DecimalMath on string forms and
                            // parsed back to float.
                            saleDetail.setQuantity(ValueParser.parseFloat(DecimalMath.add(saleDetail.getQuantity() + "", "1")));
                        }
                    } else {
                        saleDetail.setSum_qua(1);
                        saleDetail.setQuantity(ValueParser.parseFloat(DecimalMath.add(saleDetail.getQuantity() + "", "1")));
                    }
                }
            }
        }

        // The no-stock toast appears only on the first delivery, when no rows came back and
        // oversell is not allowed.
        if (dataList.isEmpty() && !ProductUtils.isOversellAllowed() && isFirst) {
            ToastUtils.showToast(DataQueries.getLangText("No stock information"));
        }
        productInfoAdapter.setDataList(dataList);
        // Fit markers apply only when color and size are both enabled; the header's fit box is
        // shown only if the adapter found at least one fit color.
        if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled()) {
            if (fitList == null) {
                fitList = SaleDetailUtil.buildColorSizeListNoSkip(JsonUtils.fromJson(SaleDetailUtil.buildFitJsonForProduct(presenter.getProductId()), ProductFitJs.class));
            }
            boolean haveFit = productInfoAdapter.markFitColors(fitList);
            ViewHelper.setVisibleOrGone(ll_add_product_color_box, haveFit);
            presenter.refreshStickyColor(firstVisiblePosition);
        }

        if (add_product_list_rv != null) {
            // On each scroll the listener records the top group, refreshes the sticky header from
            // it, and rebinds the header's click handlers so they act on that group.
            add_product_list_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    View firstVisibleItemView;

                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // findFirstVisibleItemPosition returns -1 when nothing is laid out, and then
                    // nothing is updated.
                    if (firstVisiblePosition >= 0) {
                        firstVisibleItemView = linearLayoutManager.findViewByPosition(firstVisiblePosition);
                        presenter.refreshStickyColor(firstVisiblePosition);
                        // In carton format the header's per-color plus and minus are hidden but
                        // still take their space.
                        if (ProductUtils.isSaleCartonFormat()) {
                            iv_item_production_add_product_pcs_color_add.setVisibility(View.INVISIBLE);
                            iv_item_production_add_product_pcs_color_sub.setVisibility(View.INVISIBLE);
                        }

                        productInfoAdapter.getDataList().size();
                        iv_arrow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The fit dialog is filtered by the color id of the first row in
                                // the top visible group.
                                showFitColorDialog(productInfoAdapter.getDataList().get(firstVisiblePosition).get(0).getColor_id());
                            }
                        });

                        // Outside carton format, tapping the header bar adds one unit to the top
                        // group and tapping its number opens the quantity input for that group
                        // with -1 as the last argument.
                        if (!ProductUtils.isSaleCartonFormat()) {
                            rl_item_production_add_product_pcs_color.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadingDialog = new SoundPlayer(context, R.raw.voice_added, 0);
                                    presenter.checkSizeAndUpdate(firstVisiblePosition, 1);
                                }
                            });

                            tv_add_product_color_num.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.showQuantityInput(tv_add_product_color_num, firstVisiblePosition, -1);
                                }
                            });
                        }


                        iv_item_production_add_product_pcs_color_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadingDialog = new SoundPlayer(context, R.raw.voice_added, 0);
                                presenter.checkSizeAndUpdate(firstVisiblePosition, 1);
                            }
                        });

                        iv_item_production_add_product_pcs_color_sub.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadingDialog = new SoundPlayer(context, R.raw.voice_reduced, 0);
                                presenter.checkSizeAndUpdate(firstVisiblePosition, -1);
                            }
                        });

                        // When the next group reaches the pinned bar, the bar is pushed up. For
                        // example, a 135px bar over an item 150px tall with top -60 has item
                        // bottom 90, so it moves up by 45px; once the item bottom is below the
                        // bar's height, the offset returns to 0.
                        if (firstVisibleItemView != null) {
                            int firstVisibleItemHeight = firstVisibleItemView.getHeight();
                            int colorLayoutHeight = ll_add_product_color.getHeight();
                            float currentItemBottomY = firstVisibleItemHeight + firstVisibleItemView.getTop();
                            if (colorLayoutHeight >= currentItemBottomY) {
                                ll_add_product_color.setTranslationY(currentItemBottomY - colorLayoutHeight);
                            } else {
                                ll_add_product_color.setTranslationY(0);
                            }
                        }
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
        }
    }

    /**
     * The same formatted total goes to both the main counter and the fit counter; the null check
     * skips the update when the views are not bound.
     */
    public void setAddCount(String num) {
        if (add_show_tv != null) {
            add_show_tv.setText(StringUtils.formatNumber(num));
            tv_item_product_fit_num.setText(StringUtils.formatNumber(num));
        }
    }

    @OnClick(R.id.add_product_list_show_n)
    void picClick() {

        Intent intent;
        try {
            // Opens the product info screen for the same product_id with a custom transition; any
            // exception is only printed.
            intent = new Intent(getActivity(), ProductionProductInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("product_id", getArguments().getString("product_id"));
            intent.putExtras(bundle);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.item_in, R.anim.item_hold);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.add_tag_process)
    void processClick() {
        if (!ClickFilter.isDoubleClick() && (getActivity() instanceof ProductionEditActivity)) {
            ProductionEditActivity activity = (ProductionEditActivity) getActivity();
        }
}

    /**
     * Collects the fit entries whose color id equals colorId and shows them in color mode; if
     * fitList has entries but none match, the dialog still opens with an empty list.
     */
    public void showFitColorDialog(String colorId) {

        List<SaleColorList> dataList = new ArrayList<>();

        if (fitList == null) {
            fitList = SaleDetailUtil.buildColorSizeListNoSkip(JsonUtils.fromJson(SaleDetailUtil.buildFitJsonForProduct(presenter.getProductId()), ProductFitJs.class));
        }
        if (fitList != null && !fitList.isEmpty()) {
            for (int i = 0; i < fitList.size(); i++) {
                if (((SaleColorList) fitList.get(i)).getColor().getColor_id().equals(colorId)) {
                    dataList.add((SaleColorList) fitList.get(i));
                }
            }

            new CommonDialogBuilder(context)
                    .setContentLayout(R.layout.dialog_product_fit)
                    .setTextById(R.id.tv_title, DataQueries.getLangText("Quantity per pack") + ":")
                    .setupColorSizeList(R.id.rv_fit_color, R.id.rv_fit_size, R.id.tv_optional_color, new ProductFitColorAdapter(context), "color", dataList)
                    .setDismissOnClick(R.id.iv_close)
                    .setWidthRatio(1.0f)
                    .bindFocusEditText(R.id.edt_price)
                    .show();
        }
    }

    @OnClick(R.id.ll_item_production_add_product_pcs_size_fit)
    public void showFitBoxDialog() {
        // Shows every fit entry in COLOR_SIZE mode with the optional-color section hidden; if
        // there are no fit entries, nothing is shown.
        if (fitList == null) {
            fitList = SaleDetailUtil.buildColorSizeListNoSkip(JsonUtils.fromJson(SaleDetailUtil.buildFitJsonForProduct(presenter.getProductId()), ProductFitJs.class));
        }
        if (fitList != null && !fitList.isEmpty()) {
            new CommonDialogBuilder(context)
                    .setContentLayout(R.layout.dialog_product_fit)
                    .setVisible(R.id.ll_optional_color, false)
                    .setTextById(R.id.tv_title, DataQueries.getLangText("Quantity per pack") + ":")
                    .setupColorSizeList(R.id.rv_fit_color, R.id.rv_fit_size, R.id.tv_optional_color, new ProductFitColorAdapter(context), "COLOR_SIZE", fitList)
                    .setDismissOnClick(R.id.iv_close)
                    .setWidthRatio(1.0f)
                    .bindFocusEditText(R.id.edt_price)
                    .show();
        }
    }

    public void openSaleHelper() {
        // Requests a manual sync; the listener set in initViews reacts to manual update start and
        // finish.
        SyncScheduler.startManualSync(context);
    }

    @OnClick(R.id.add_clear_layout)
    void addClearLayout() {
    }

    public void hideAddColorLayout() {
        ll_add_product_color.setVisibility(View.GONE);
    }

    /**
     * The arrow is shown or hidden with the name, and its down drawable is set again each time it
     * is shown.
     */
    public void setStickyColorName(String name, boolean shouldShowArrow) {
        if (tv_add_product_color_name != null) {
            tv_add_product_color_name.setText(name);
        }
        ViewHelper.setVisibleOrGone(iv_arrow, shouldShowArrow);

        if (shouldShowArrow) {
            iv_arrow.setBackgroundResource(R.drawable.sale_arrow_down);
        }
    }

    /**
     * This overrides the sale-type choice made in initViews and depends only on the color and size
     * flags.
     */
    public void updateAddColorVisibility() {
        // 仅在启用颜色和尺码时显示“添加颜色”按钮
        if (!ProductUtils.isColorEnabled() || !ProductUtils.isSizeEnabled()) {
            ll_add_product_color.setVisibility(View.GONE);
        } else {
            ll_add_product_color.setVisibility(View.VISIBLE);
        }
    }
    public void scrollToColorPosition(int position) {
        // -1 means no position, and then nothing happens.
        if (position != -1) {
            add_product_list_rv.scrollToPosition(position);
            if (position == 0) {
                // At position 0 the header is refreshed directly instead of waiting for a scroll
                // callback.
                presenter.refreshStickyColor(0);
            }
            LinearLayoutManager layoutManager = (LinearLayoutManager) add_product_list_rv.getLayoutManager();
            // scrollToPosition only brings the group into view; this call then pins its top to the
            // top edge, so it sits under the sticky header as the first visible group.
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    public void setStickyColorNum(String num) {
        if (tv_add_product_color_num != null) {
            // Shows the top group's quantity in the header, formatted the same way as the totals.
            tv_add_product_color_num.setText(StringUtils.formatNumber(num));
        }
    }

    public void setProductPic(String pic) {
        // While loading, the placeholder drawable is shown; if the load fails, the error drawable
        // is shown.
        ImageUtils.loadImage(context, pic, R.drawable.online_preporty, R.drawable.online_preporty_error, iv_product_pic);
    }

    public void setProductName(String name) {
        tv_product_name.setText(name);
    }
    public void setMaxPriceLoading() {
        tv_product_price.setVisibility(View.VISIBLE);
        // The price label stays visible but is cleared while the price loads.
        tv_product_price.setText("");
    }
    public void setMaxPrice(String price, String currencyId,String discount) {
        // If currencyId is empty, the app's currency code is used; the label is the formatted
        // price followed by its symbol.
        String currency = TextUtils.isEmpty(currencyId) ? AppConfigHolder.getCurrencyCode() : currencyId;
        tv_product_price.setVisibility(View.VISIBLE);
        tv_product_price.setText(StringUtils.formatNumber(price) + StringUtils.getCurrencySymbol(currency));
        // Without the price role the label is cleared after being set, so the price is never
        // shown.
        if (!UserPrefs.hasRolePrice1()) {
            tv_product_price.setText("");
        }
        // The discount tag is hidden when the discount is empty or formats to "0"; otherwise it
        // reads, for example, -10% when the formatted discount is 10.
        if (TextUtils.isEmpty(discount)||"0".equals(StringUtils.formatNumber(discount))) {
            tv_product_discount.setVisibility(View.GONE);
        } else {
            tv_product_discount.setVisibility(View.VISIBLE);
            tv_product_discount.setText("-"+StringUtils.formatNumber(discount)+"%");
        }

    }

    public int getFirstVisiblePosition() {
        // Lets callers act on the same top visible group that the header controls use.
        return firstVisiblePosition;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter after the base teardown; presenter must not be null here.
        presenter.detachFragment();
    }


    public void handleResultIntent(Intent resultIntent) {
        // The type extra must be present, because a switch on a null String throws
        // NullPointerException.
        String type = resultIntent.getStringExtra("type");
        switch (type) {
            case "AddColorSize":
                long[] selectedColorIds = resultIntent.getLongArrayExtra("dataColor");
                long[] selectedSizeIds = resultIntent.getLongArrayExtra("dataSize");
                // If both color and size ids were chosen they are stored together; if only one
                // list is non-empty, only that list is stored; if both are empty or missing,
                // nothing changes.
                if (selectedColorIds != null && selectedColorIds.length > 0 && selectedSizeIds != null && selectedSizeIds.length > 0) {
                    ArrayList<Long> addColorList = ValueParser.longArrayToArrayList(selectedColorIds);
                    ArrayList<Long> addSizeList = ValueParser.longArrayToArrayList(selectedSizeIds);
                    presenter.setAddColorSizeList(addColorList, addSizeList);
                } else if (selectedColorIds != null && selectedColorIds.length > 0) {
                    presenter.setAddColorList(ValueParser.longArrayToArrayList(selectedColorIds));
                } else if (selectedSizeIds != null && selectedSizeIds.length > 0) {
                    presenter.setAddSizeList(ValueParser.longArrayToArrayList(selectedSizeIds));
                }
                break;
            case "refresh":
                // A refresh reloads the detail rows through the presenter.
                presenter.loadDetailList();
                break;
            default:
                break;
        }
    }
    public boolean hasPresenterData() {
        // Returns true when there is no presenter or the presenter reports the product as absent.
        if (presenter != null) {
            return presenter.isProductAbsent();
        }
        return true;
    }
    public void refreshProductList() {
        // Redraws every row, then re-reads the sticky header for the current top group so it
        // matches the new data.
        productInfoAdapter.notifyDataSetChanged();
        presenter.refreshStickyColor(firstVisiblePosition);
    }

    /** Same as {@link #refreshProductList()}. */
    public void refreshList() {
        refreshProductList();
    }

    public void setUnpackingListener(ProductInfoAddAdapter.UnpackingListener unpackingListener) {
        // Forwards the listener to the adapter, so it must be called after initProductList.
        productInfoAdapter.setUnpackingListener(unpackingListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
