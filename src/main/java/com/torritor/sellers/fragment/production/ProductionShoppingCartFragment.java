/*
 * Drives the screen for adding quantities of one product to a production order. It shows a color
 * list with a sticky color header whose +1/−1 buttons act on the first visible row. Nearly all
 * data work is delegated to ProductionCartPresenter, which loads the product named by the
 * "product_id" argument and calls back into the public setters here to fill the views. Color,
 * size, spec and next-process choices open pickers on the host ProductionEditActivity; their
 * results return through handleResultIntent and go to the presenter. Submitting saves through the
 * presenter and then posts EventBus strings.
 */
package com.torritor.sellers.fragment.production;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.production.ProductionEditActivity;
import com.torritor.sellers.activity.production.ProductionProductInfoActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.production.produc.ProductionColorList;
import com.torritor.sellers.recyclerview.adapter.ColorSelectAdapter;
import com.torritor.sellers.recyclerview.adapter.production.ProductionAddProductColorAdapter;
import com.torritor.sellers.widget.CustomPopWindow;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.StorageAddFormatDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.config.AppConfigHolder;
import app.config.ProductUtils;
import app.config.ProductionOrderFlags;

import app.lang.DataQueries;
import app.lang.ProductionHelper;

import layout.LayoutManagerFactory;

import org.greenrobot.eventbus.EventBus;

import app.product.detail.ProductionCartPresenter;

import sync.SyncListener;

import app.util.AppLogger;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DimensionUtils;
import app.util.ImageUtils;
import util.ScreenUtils;
import app.util.SoundPlayer;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.List;

/**
 * The host activity is cast to ProductionEditActivity in several handlers, so this fragment must
 * be attached to that activity. It also needs a "product_id" argument and optionally a
 * "product_type" argument.
 */
public class ProductionShoppingCartFragment extends BaseFragment {
    @BindView(R.id.tv_process)
    TextView tv_process;
    @BindView(R.id.submit_btn)
    Button submit_btn;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.rl_price)
    View rl_price;

    @BindView(R.id.tv_product_info_format_tag)
    TextView tv_product_info_format_tag;

    //RV部分
    @BindView(R.id.add_product_list_rv)
    RecyclerView add_product_list_rv;
    @BindView(R.id.iv_product_pic)
    ImageView iv_product_pic;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_add_product_color_num)
    TextView tv_add_product_color_num;
    @BindView(R.id.iv_item_production_add_product_pcs_color_sub)
    ImageView iv_item_production_add_product_pcs_color_sub;
    @BindView(R.id.iv_item_production_add_product_pcs_color_add)
    ImageView iv_item_production_add_product_pcs_color_add;
    @BindView(R.id.rl_item_production_add_product_pcs_color)
    RelativeLayout rl_item_production_add_product_pcs_color;
    @BindView(R.id.sml_item_production_add_product_pcs_color)
    SwipeMenuLayout sml_item_production_add_product_pcs_color;
    @BindView(R.id.ll_add_product_color)
    LinearLayout ll_add_product_color;
    @BindView(R.id.ll_product_info_show_box)
    LinearLayout ll_product_info_show_box;
    @BindView(R.id.tv_add_product_color_name)
    TextView tv_add_product_color_name;
    @BindView(R.id.tv_color_select)
    TextView tv_color_select;
    @BindView(R.id.ll_color_select)
    RelativeLayout ll_color_select;

    @BindView(R.id.add_show_tv)
    TextView add_show_tv;
    @BindView(R.id.tv_stamp_comment)
    TextView tv_stamp_comment;
    @BindView(R.id.tv_product_info_color_tag)
    TextView tv_product_info_color_tag;
    @BindView(R.id.tv_product_info_size_tag)
    TextView tv_product_info_size_tag;
    @BindView(R.id.tv_product_info_add_format_tag)
    TextView tv_product_info_add_format_tag;
    @BindView(R.id.tv_product_info_boxes_tag)
    TextView tv_product_info_boxes_tag;
    @BindView(R.id.tv_color_size)
    TextView tv_color_size;
    @BindView(R.id.ll_product_info_add_format)
    LinearLayout ll_product_info_add_format;

    @BindView(R.id.ll_product_info_color)
    LinearLayout ll_product_info_color;


    /**
     * Created in initData; every click handler and most public methods dereference it without a
     * null check, except isProcessEditable and isProcessRequired.
     */
    private ProductionCartPresenter presenter;
    private SoundPlayer soundPlayer;
    private CustomPopWindow colorSelectPopup;
    /**
     * Holds the color rows shown in add_product_list_rv and is the source of color names for the
     * popup and the sticky header.
     */
    private ProductionAddProductColorAdapter productColorAdapter;
    private RecyclerView colorSelectRecyclerView;   // 颜色选择弹出框中的RecyclerView实例
    private ColorSelectAdapter colorSelectAdapter;  // 适配器作为成员变量
    /**
     * Updated on every scroll of the product list, and read at click time by the sticky header's
     * listeners, so their +1/−1 actions always target the row currently at the top.
     */
    private int firstVisiblePosition = 0;
    /**
     * Starts at 0, matching setAddProductList, which labels the selector with the first color. It
     * is changed only by a pick in the color popup.
     */
    private int selectedColorIndex = 0; // 用于存储用户通过弹出框选择的颜色索引

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_production_shopping_cart;
    }

    @Override
    protected void initData() {
        // The list and adapter are set up before the presenter exists, because the presenter's
        // load can call setAddProductList and the adapter must already be attached.
        initProductList();
        presenter = new ProductionCartPresenter(this);
        presenter.setProductId(getArguments().getString("product_id"));
        // First load passes false. The sync listener below retries with true only when the
        // presenter reports the product missing after a manual sync finishes.
        presenter.loadProduct(false);
        setSyncEvent(new SyncListener() {
            @Override
            public void onAutoSyncing() {
            }

            @Override
            public void onManualUpdateStart() {

            }

            @Override
            public void onManualUpdateFinish() {
                // Logs a millisecond timestamp for the end of the manual sync, then clears the
                // loading indicator whether or not the product was found.
                AppLogger.info("colortime5:" + DateUtils.getNowWithMillis());
                dismissLoading();
                if (presenter.isProductNotFound()) {
                    presenter.loadProduct(true);
                }
            }

            @Override
            public void onSyncFail() {

            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The price row is always hidden on this screen.
        rl_price.setVisibility(View.GONE);
        initTexts();
        // The sticky header reuses the swipe row layout, but swiping is turned off so it behaves
        // as a fixed header.
        sml_item_production_add_product_pcs_color.setSwipeEnable(false);
        // Which optional rows show depends on the configured format type. The sticky color header
        // shows for color-and-size formats only once the adapter has at least one color. Later
        // checks can still override these choices.
        String formatType = ProductionHelper.getFormatType();
        if (formatType.equals(ProductionHelper.PRODUCT_COLOR_SIZE_TYPE) || formatType.equals(ProductionHelper.CARTON_COLOR_SIZE_TYPE)) { //  产品颜色尺码、纸箱颜色尺码
            ll_add_product_color.setVisibility(productColorAdapter != null && productColorAdapter.getColorList().size() > 0 ? View.VISIBLE : View.GONE);
            ll_product_info_color.setVisibility(View.VISIBLE);


        } else if (formatType.equals(ProductionHelper.PRODUCT_COLOR_TYPE)
                || formatType.equals(ProductionHelper.CARTON_COLOR_TYPE)
        ) { // 产品颜色 纸箱颜色
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.VISIBLE);
        } else if (formatType.equals(ProductionHelper.PRODUCT_SIZE_TYPE)
        ) { // 产品尺码
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.GONE);
        } else if (formatType.equals(ProductionHelper.PRODUCT_TYPE) || formatType.equals(ProductionHelper.CARTON_TYPE)) { // 产品 纸箱
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.GONE);
        } else if (formatType.equals(ProductionHelper.OTHER_TYPE)) { // 其他
        }

        // Spec and package-count rows are shown only when the storage-format flag is on.
        if (ProductionOrderFlags.isProductionOrderStorageFormatAbove1()) {
            ll_product_info_add_format.setVisibility(View.VISIBLE);
            ll_product_info_show_box.setVisibility(View.VISIBLE);
        }

        // When products cannot be inserted, the color and spec rows are hidden even if the format
        // type or the storage-format flag showed them above.
        if (!ProductUtils.canInsertProduct()) {
            ll_product_info_color.setVisibility(View.GONE);
            ll_product_info_add_format.setVisibility(View.GONE);
        }

        // Order mode "0" hides the next-process label entirely; any other mode shows it.
        if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {
            tv_process.setVisibility(View.GONE);
        } else {
            tv_process.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置当前选中的颜色名称
     *
     * @param colorName
     * @param num
     */
    public void setColorSelect(String colorName, String num) {
        // Only the color name is displayed; callers pass the count as well.
        tv_color_select.setText(colorName);
    }

    /**
     * Every label comes from DataQueries language text keyed by the given strings. The
     * inventory/spec tag joins two lookups with "/".
     */
    private void initTexts() {
        tv_process.setText(DataQueries.getLangText("next_process"));
        btn_save.setText(DataQueries.getLangText("one-click_save"));
        submit_btn.setText(DataQueries.getLangText("Sure to add"));
        tv_product_info_color_tag.setText(DataQueries.getLangText("Colour"));
        tv_product_info_size_tag.setText(DataQueries.getLangText("Size"));
        tv_product_info_add_format_tag.setText(DataQueries.getLangText("Spec"));
        tv_product_info_format_tag.setText(DataQueries.getLangText("Inventory") + "/" + DataQueries.getLangText("Spec"));
        tv_product_info_boxes_tag.setText(DataQueries.getLangText("number of package"));
    }

    private void initProductList() {
        add_product_list_rv.setLayoutManager(LayoutManagerFactory.createLinear(context));
        ((SimpleItemAnimator) add_product_list_rv.getItemAnimator()).setSupportsChangeAnimations(false);
        productColorAdapter = new ProductionAddProductColorAdapter(context, -1);
        add_product_list_rv.setAdapter(productColorAdapter);
    }

    /**
     * 局部刷新滚动到的当前位置颜色尺码数量
     */
    public void notifyColorItemChanged(int curPosition) {
        // Passing a non-null payload makes RecyclerView call the adapter's payload bind for just
        // that row instead of a full rebind.
        productColorAdapter.notifyItemChanged(curPosition, 0);
    }

    /**
     * 开始同步
     */

    public void hideKeyboard() {
        // Despite its name, this starts a manual sync through SyncScheduler. When the sync
        // finishes, the listener registered in initData dismisses loading and may reload the
        // product.
        SyncScheduler.startManualSync(context);

    }

    /**
     * 显示颜色尺码选择框
     */
    public void showAddColorLayout() {
        // Shows the sticky color header; hideAddColorLayout is its counterpart.
        ll_add_product_color.setVisibility(View.VISIBLE);
    }

    /**
     * 清空已添加的数量
     */
    @OnClick
    void addClearSelect() {
        // 有数量时展示二次确认弹窗, 无数量时提示先添加数量
        String addShowValue = add_show_tv.getText().toString().trim();
        // The total is read back from the label set by setAddCount. An empty label counts as 0, so
        // a label of "3" opens the confirm dialog, while "" or "0" only shows the
        // add-quantity-first toast.
        float addCountTotal = !StringUtils.isEmpty(addShowValue) ? Float.parseFloat(addShowValue) : 0;
        if (addCountTotal > 0) {
            // 展示二次确认弹窗
            new HintDialog(context)
                    .setHintText(DataQueries.getLangText("Are you sure you want to empty?"))
                    .setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Quantities are cleared only after the user confirms in the dialog.
                            presenter.resetQuantities();
                        }
                    })
                    .show();
        } else {
            ToastUtils.showToast(DataQueries.getLangText("please_add_the_quantity_first"));
        }
    }

    /**
     * 决定已添加
     */
    @OnClick
    void addSubmit() {
        // false marks this as "Sure to add" rather than one-click save, so the add screen is
        // closed only when product_type is "product_edit".
        submitOrder(false);
    }

    /**
     * 点击颜色选择时 弹窗选择颜色
     */
    @OnClick
    void colorSelectClick() {
        // 准备弹出框布局并设置
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_color_select, null);
        // The popup's list is rebuilt on every click from the adapter's current colors, with the
        // last picked index highlighted.
        colorSelectRecyclerView = contentView.findViewById(R.id.rv_color_select);
        colorSelectRecyclerView.setLayoutManager(LayoutManagerFactory.createLinear(context));

        colorSelectAdapter = new ColorSelectAdapter(context); // 初始化适配器
        colorSelectAdapter.setDataList(productColorAdapter.getColorList());
        colorSelectAdapter.setSelectId(selectedColorIndex); // 设置当前选中的颜色索引
        colorSelectRecyclerView.setAdapter(colorSelectAdapter);
        colorSelectAdapter.setSingleClick(new ColorSelectAdapter.ColorSelectClickListener() {
            @Override
            public void onColorClick(int position) {
                // A pick scrolls the main list to that color, remembers the index for the next
                // popup, updates the selector label and closes the popup. The popup field is
                // assigned below, before any click can happen.
                scrollToColor(position);
                selectedColorIndex = position; // 更新选中的颜色索引
                setColorSelect(productColorAdapter.getColorList().get(position).getColor().getColor_name(), productColorAdapter.getColorList().size() + "");
                colorSelectPopup.dismiss();
            }
        });

        // 计算 RecyclerView 的高度
        int recyclerViewHeight = ViewHelper.calcRecyclerHeight(colorSelectRecyclerView, colorSelectAdapter);
        // 设置弹出框
        int maxHeight = ScreenUtils.getScreenHeight() - DimensionUtils.dpToPx(246);
        // Width is screen width minus 146dp, and the popup drops below the product name, shifted
        // 60dp to the right.
        colorSelectPopup = new CustomPopWindow.Builder(context)
                .setView(contentView)
                .size((ScreenUtils.getScreenWidth() - DimensionUtils.dpToPx(146)), recyclerViewHeight >= maxHeight ? maxHeight : recyclerViewHeight)
                .create()
                .showAsDropDown(tv_product_name, DimensionUtils.dpToPx(60), 0);
    }

    /**
     * 点击“规格”输入规格
     */
    @OnClick
    void formatClick() {
        // Repeated taps inside the ClickFilter window are ignored.
        if (ClickFilter.isDoubleClick()) {
            return;
        }

        String formatType = ProductionHelper.getFormatType();
        // Only carton formats open the spec dialog; any other format type makes this click do
        // nothing. Carton color-size needs both colors and sizes chosen first, carton color needs
        // colors, and plain carton shows the dialog with neither picker.
        if (formatType.equals(ProductionHelper.CARTON_COLOR_SIZE_TYPE)) {
            if (presenter.getColorIds().isEmpty()) {
                ToastUtils.showToast(DataQueries.getLangText("Need to add color first"));
            } else if (presenter.getSizeIds().isEmpty()) {
                ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
            } else {
                showStorageFormatDialog(true, true, true);
            }
        } else if (formatType.equals(ProductionHelper.CARTON_COLOR_TYPE)) {
            if (presenter.getColorIds().isEmpty()) {
                ToastUtils.showToast(DataQueries.getLangText("Need to add color first"));
            } else {
                showStorageFormatDialog(true, false, true);
            }
        } else if (formatType.equals(ProductionHelper.CARTON_TYPE)) {
            showStorageFormatDialog(false, false, true);
        }
    }

    /**
     * 添加订单操作
     *
     * @param isSave true表示点击“一键保存”，false表示点击“确定添加”
     */
    private void submitOrder(boolean isSave) {
        // A failed save stops here, so no dismissal or events happen and the user stays on the
        // screen.
        boolean saveSuccess = presenter.saveProductList();
        if (!saveSuccess) {
            return;
        }
        // The add screen closes when editing an existing product or on one-click save; otherwise
        // it stays open after a successful add.
        if ("product_edit".equals(getArguments().getString("product_type")) || isSave) {
            ((ProductionEditActivity) getActivity()).dismissAddProduct();
        }
        // "submit" is posted after every successful save. "SAVE_ORDER" is posted additionally only
        // for one-click save.
        EventBus.getDefault().post("submit");
        if (isSave)
            EventBus.getDefault().post("SAVE_ORDER");
    }

    @OnClick
    void picClick() {
        try {
            // Opens the product detail screen for the same product_id with a scale-up transition.
            // Any exception, such as a missing activity or arguments, is only printed.
            Intent intent = new Intent(getActivity(), ProductionProductInfoActivity.class);
            Bundle bundle = new Bundle();
            String productId = getArguments().getString("product_id");
            bundle.putString("product_id", productId);
            intent.putExtras(bundle);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.scale_up, R.anim.activity_close);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    void save() {
        submitOrder(true);
    }

    @OnClick
    void sizeClick() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // Sizes can be picked only once the product has at least one color row; otherwise the user
        // is told to add a color first.
        if (presenter.getAddProductList().size() > 0) {
            ((ProductionEditActivity) getActivity()).showMultipleSelect("newSizeType", presenter.getSizeIds());
        } else {
            ToastUtils.showToast(DataQueries.getLangText("Need to add color first"));
        }
    }

    @OnClick
    void colorClick() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }

        ((ProductionEditActivity) getActivity()).showColorSizeSelect("newColorType", presenter.getColorIds(), presenter.getSizeIds());
    }


    @OnClick
    void processClick() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }

        ((ProductionEditActivity) getActivity()).showNextProcess(processId, presenter.getNextProcessFactoryId());
    }

    /**
     * Receives picker results forwarded by the host activity and dispatches on the "type" extra.
     */
    public void handleResultIntent(Intent data) {
        // A missing "type" extra makes the string switch throw NullPointerException, which the
        // catch ignores, so such a result has no effect.
        try {
            switch (data.getStringExtra("type")) {
                case "storage_color":
                    long[] ids = data.getLongArrayExtra("data");
                    presenter.setAddColorList(ValueParser.longArrayToArrayList(ids));
                    break;
                case "storage_size":
                    long[] sids = data.getLongArrayExtra("data");
                    presenter.setAddSizeList(ValueParser.longArrayToArrayList(sids));
                    break;
                case "nextProcess":
                    // The label shows the "data" extra, while the presenter receives the separate
                    // process id and name. The product list is then saved immediately so the
                    // chosen process is kept.
                    tv_process.setText(data.getStringExtra("data"));
                    processId = data.getStringExtra("process_id");
                    String processName = data.getStringExtra("process_name");
                    presenter.applyNextProcess(processId, processName, null);
                    presenter.setNextProcessFactoryId(data.getStringExtra("next_process_factory_id"));
                    presenter.saveProductList();
                    break;
                case "AddColorSize": {
                    //新增颜色导入
                    long[] color_ids = data.getLongArrayExtra("dataColor");
                    long[] size_ids = data.getLongArrayExtra("dataSize");
                    // When both colors and sizes come back non-empty they are applied together;
                    // otherwise each non-empty array is applied on its own, and a null or empty
                    // array changes nothing.
                    if (color_ids != null && color_ids.length > 0 && size_ids != null && size_ids.length > 0) {
                        presenter.setAddColorSizeList(ValueParser.longArrayToArrayList(color_ids), ValueParser.longArrayToArrayList(size_ids));
                    } else {
                        if (color_ids != null && color_ids.length > 0) {
                            presenter.setAddColorList(ValueParser.longArrayToArrayList(color_ids));
                        }
                        if (size_ids != null && size_ids.length > 0) {
                            presenter.setAddSizeList(ValueParser.longArrayToArrayList(size_ids));
                        }
                    }


                    break;
                }
            }

        } catch (NullPointerException ex) {
        }
    }

    public void notifyDataChanged() {
        // Full rebind, used when the presenter replaces or reorders rows rather than changing one
        // row.
        productColorAdapter.notifyDataSetChanged();
    }

    /**
     * 判断是否可以编辑加工流转
     */
    public boolean isProcessEditable() {
        // True when order mode is "0", when the presenter is not yet created, when a next process
        // is already chosen, or when no positive quantity has been entered. For example, mode "1"
        // with processId "" and a quantity of 5 returns false.
        return "0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())
                || (presenter == null || !TextUtils.isEmpty(processId) || !presenter.hasPositiveQuantity());
    }

    public void setProductName(String url) {
        // Sets the product name label from the given text.
        tv_product_name.setText(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told to drop its fragment reference after the fragment is destroyed.
        presenter.clearFragment();
    }

    public void setAddChangeListener(ProductionCartPresenter.AddChangeListener addClearListener) {
        // Forwards the listener to the list adapter, so initProductList must have run first.
        productColorAdapter.setAddChangeListener(addClearListener);
    }

    public void setAddCount(String count) {
        // The view may be null when the presenter calls back before binding or after unbinding, so
        // the update is skipped then. The same guard appears in the other sticky setters.
        if (add_show_tv != null) {
            add_show_tv.setText(StringUtils.formatNumber(count));
        }
    }

    /**
     * 规格输入弹窗
     *
     * @param isShowColor
     * @param isShowSize
     * @param isShowTailBox
     */
    private void showStorageFormatDialog(boolean isShowColor, boolean isShowSize, boolean isShowTailBox) {
        // Current color ids, size ids and existing spec keys are passed so the dialog can offer
        // and check them. The tail-box row is always hidden here. A confirmed spec is passed to
        // the presenter's selection handler.
        new StorageAddFormatDialog(context)
                .setColorIds(presenter.getColorIds())
                .setSizeIds(presenter.getSizeIds())
                .setSpecs(presenter.getFormatKeyList())
                .setShowColor(isShowColor)
                .setShowSize(isShowSize)
                .setShowTailBox(false)
                .setSource("order")
                .setListener(new StorageAddFormatDialog.OnSpecConfirmListener() {
                    @Override
                    public void onConfirm(Long colorId, Long sizeId, String colorName, String sizeName, String formatKey) {
                        presenter.onSelectionChanged(colorId, sizeId, colorName, sizeName, formatKey);
                    }
                }).show();
    }

    public void setStickyColorNum(String num) {
        if(tv_add_product_color_num != null){
            tv_add_product_color_num.setText(StringUtils.formatNumber(num));
        }
    }

    public void setAddProductList(List<ProductionColorList> dataList) {
        // After new data arrives, the selector label is reset to the first color's name when the
        // list has any colors.
        productColorAdapter.setDataList(dataList);
        if (productColorAdapter.getColorList().size() > 0)
            setColorSelect(productColorAdapter.getColorList().get(0).getColor().getColor_name(), productColorAdapter.getColorList().size() + "");

        if (add_product_list_rv != null) {
            // The scroll listener keeps the sticky header in sync with the first visible row and
            // re-points its buttons at that row.
            add_product_list_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();


                    // findFirstVisibleItemPosition returns −1 (RecyclerView.NO_POSITION) when
                    // nothing is laid out, in which case the header is left unchanged.
                    if (firstVisiblePosition >= 0) {
                        View firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition);

                        // The presenter refreshes the sticky name, count and stamp comment for the
                        // new top row through the setters in this fragment.
                        presenter.updateStickyInfo(firstVisiblePosition);
                        // 单点添加按钮
                        rl_item_production_add_product_pcs_color.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                presenter.updateSizeQuantities(firstVisiblePosition,  "1",true);
                                // Each tap also creates a SoundPlayer; additions use ein and
                                // subtractions use ein2.
                                soundPlayer = new SoundPlayer(getActivity(), R.raw.ein, 0);
                            }
                        });
                        // 单点添加按钮
                        iv_item_production_add_product_pcs_color_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                presenter.updateSizeQuantities(firstVisiblePosition,  "1",true);
                                soundPlayer = new SoundPlayer(getActivity(), R.raw.ein, 0);
                            }
                        });
                        // 单点减按钮
                        iv_item_production_add_product_pcs_color_sub.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                presenter.updateSizeQuantities(firstVisiblePosition,  "-1",true);
                                soundPlayer = new SoundPlayer(getActivity(), R.raw.ein2, 0);
                            }
                        });
                        // 点击更新总数
                        tv_add_product_color_num.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the header count opens the presenter's quantity dialog
                                // for the current top row, anchored on that count view.
                                presenter.showColorQuantityDialog(tv_add_product_color_num, firstVisiblePosition);
                            }
                        });

                        if (firstVisibleView != null) {
                            int firstVisibleViewHeight = firstVisibleView.getHeight();
                            int layoutColorHeight = ll_add_product_color.getHeight();
                            // The header is pushed up when the top row's bottom edge rises above
                            // the header's height. For example, a 120px row with top −80 ends at
                            // 40px; with a 60px header the translation is 40 − 60 = −20px. A
                            // bottom at 100px gives translation 0.
                            float firstVisibleViewBottomY = firstVisibleViewHeight + firstVisibleView.getTop();

                            if (layoutColorHeight >= firstVisibleViewBottomY) {
                                ll_add_product_color.setTranslationY(firstVisibleViewBottomY - layoutColorHeight);
                                if (firstVisiblePosition < dataList.size()) {


                                }
                            } else {
                                ll_add_product_color.setTranslationY(0);
                            }
                        }
                    }
                }
            });
        }
    }

    public void setStickyColorName(String name) {
        if(tv_add_product_color_name != null){
            tv_add_product_color_name.setText(name);
        }
    }

    public void scrollToColor(int curPosition) {
        // −1 means no color to scroll to and is ignored.
        if (curPosition == -1) {
            return;
        }

        add_product_list_rv.scrollToPosition(curPosition);
        ((LinearLayoutManager) add_product_list_rv.getLayoutManager()).scrollToPositionWithOffset(curPosition, 0);
    }

    public void setProductPic(String imgPath) {
        // Shows a loading drawable while the image loads and an error drawable if it fails.
        ImageUtils.loadImage(context, imgPath, R.drawable.ic_image_loading, R.drawable.ic_image_error, iv_product_pic);
    }

    public String getProcessId() {
        return processId;
    }

    /**
     * Empty until a next process is chosen through handleResultIntent or setNextProcess. Both
     * process checks treat a non-empty value as "process set".
     */
    String processId = "";
    String processName = "";

    public void setNextProcess(String processIdParam, String tempNameParam) {
        processId = processIdParam;

        // An empty name restores the default "next_process" label while still storing the given
        // id.
        if (tempNameParam.isEmpty()) {
            tv_process.setText(DataQueries.getLangText("next_process"));
        } else {
            tv_process.setText(tempNameParam);
        }


    }

    public void setStickyStampComment(String stampComment) {
        if(tv_stamp_comment!=null){
            // The comment view is hidden when the text is null or empty and shown otherwise.
            ViewHelper.setVisibleOrGone(tv_stamp_comment, !TextUtils.isEmpty(stampComment));
            tv_stamp_comment.setText(stampComment);
        }
    }

    public int getFirstVisiblePosition() {
        return firstVisiblePosition;
    }

    public boolean isProcessRequired() {
        // True for order mode "0", when the presenter is not yet created, or once a next process
        // id is set. Unlike isProcessEditable, quantities are not considered.
        return "0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode()) || presenter == null || !TextUtils.isEmpty(processId);
    }

    public void hideAddColorLayout() {
        ll_add_product_color.setVisibility(View.GONE);
    }

    @OnClick
    void addClearLayout() {
    }

}
