/*
 * Shows one product's cart panel inside the picker: product info, price, color rows with per-size
 * quantities, a sticky color header, and clear, add and save actions. InitStorageAddCartPresenter
 * holds the state. It is created in initData with the product_id argument, loads the product, and
 * calls back the public setters here to fill views and the color list. User actions are passed to
 * the presenter, and submit posts EventBus strings and may close the host through
 * InitStorageEditActivity. The storage type from InitStorageRowBuilder decides which blocks are
 * shown and which options the format dialog offers.
 */
package com.torritor.sellers.fragment.beginning.initStorage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductInfoPopActivity;
import com.torritor.sellers.activity.beginning.initStorage.InitStorageEditActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageColorList;
import com.torritor.sellers.recyclerview.adapter.beginning.initStorage.InitStorageAddProductColorAdapter;
import com.torritor.sellers.recyclerview.adapter.beginning.initStorage.InitStorageColorSelectAdapter;
import com.torritor.sellers.widget.InitStorageAddFormatDialog;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.CustomPopWindow;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.InputConfirmListener;
import com.torritor.sellers.widget.SwipeMenuLayout;

import org.greenrobot.eventbus.EventBus;

import app.config.InitStorageFlags;

import app.lang.InitStorageRowBuilder;
import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import app.initstorage.InitStorageAddCartPresenter;

import app.settings.UserPrefs;

import sync.SyncListener;

import app.util.AppLogger;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DimensionUtils;
import app.util.ImageUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 功能：编辑页下方购物车
 */
public class InitStorageAddShopCartFragment extends BaseFragment {

    @BindView(R.id.add_product_list_rv) RecyclerView add_product_list_rv;
    @BindView(R.id.ll_color_select) RelativeLayout ll_color_select;
    @BindView(R.id.tv_color_select) TextView tv_color_select;
    @BindView(R.id.add_show_tv) TextView add_show_tv;
    @BindView(R.id.tv_color_size) TextView tv_color_size;
    @BindView(R.id.btn_save) Button btn_save;
    @BindView(R.id.rl_item_add_product_pcs_color) RelativeLayout rl_item_add_product_pcs_color;
    @BindView(R.id.iv_item_add_product_pcs_color_add) ImageView iv_item_add_product_pcs_color_add;
    @BindView(R.id.iv_item_add_product_pcs_color_sub) ImageView iv_item_add_product_pcs_color_sub;
    @BindView(R.id.ll_add_product_color) LinearLayout ll_add_product_color;
    @BindView(R.id.tv_add_product_color_name) TextView tv_add_product_color_name;
    @BindView(R.id.tv_add_product_color_num) TextView tv_add_product_color_num;
    @BindView(R.id.sml_item_add_product_pcs_color) SwipeMenuLayout sml_item_add_product_pcs_color;

    @BindView(R.id.rl_product_info) RelativeLayout rl_product_info;
    @BindView(R.id.tv_product_name) TextView tv_product_name;
    @BindView(R.id.tv_money) TextView tv_money;
    @BindView(R.id.tv_product_info_price) TextView tv_product_info_price;
    @BindView(R.id.tv_product_info_color_tag) TextView tv_product_info_color_tag;
    @BindView(R.id.tv_product_info_size_tag) TextView tv_product_info_size_tag;
    @BindView(R.id.tv_product_info_add_format_tag) TextView tv_product_info_add_format_tag;
    @BindView(R.id.tv_product_info_format_tag) TextView tv_product_info_format_tag;
    @BindView(R.id.tv_product_info_boxes_tag) TextView tv_product_info_boxes_tag;
    @BindView(R.id.iv_product_info_line) ImageView iv_product_info_line;
    @BindView(R.id.ll_product_info_color) LinearLayout ll_product_info_color;
    @BindView(R.id.ll_product_info_size) LinearLayout ll_product_info_size;
    @BindView(R.id.ll_product_info_add_format) LinearLayout ll_product_info_add_format;
    @BindView(R.id.ll_product_info_show_box) LinearLayout ll_product_info_show_box;
    @BindView(R.id.iv_product_pic) ImageView iv_product_pic;
    @BindView(R.id.submit_btn) Button submit_btn;


    /**
     * Color picker popup; a new one is built on every colorSelectClick and dismissed when a color
     * is picked.
     */
    private CustomPopWindow popupWindow;
    //在上下滑动的时候，判断当前window的第一条条目对应这productList中的index
    private int firstVisiblePosition = 0;

    /**
     * Rebuilt in each colorSelectClick and given colorAdapter's list, so both adapters show the
     * same colors.
     */
    private InitStorageColorSelectAdapter colorSelectAdapter;
    /**
     * Main color-row adapter, built in setupProductList from initData; refreshAdapter, refreshItem
     * and setAddChangeListener use it without a null check.
     */
    private InitStorageAddProductColorAdapter colorAdapter;
    private RecyclerView colorSelectList;
    /**
     * Index last picked in the popup; starts at 0 and does not change when the list is scrolled.
     */
    private int selectedColorIndex = 0;

    /**
     * Both paths first require submitSelected() to succeed. The fragment is dismissed only when
     * editing an existing product ("product_edit") or when saving the whole order; a plain add
     * leaves it open so more can be added. "begin_stock_submit" is posted before "SAVE_ORDER", so
     * listeners see the submit before the save request.
     */
    private void submit(boolean saveOrder) {
        if (cartPresenter.submitSelected()) {
            // product_type is set by the parent's showProductDetail: "product_edit" when the panel
            // opens for the id argument, and "" after a list tap or a newly added product.
            if ("product_edit".equals(getArguments().getString("product_type"))
                    || saveOrder) {
                if (getActivity() instanceof InitStorageEditActivity) {
                    ((InitStorageEditActivity) getActivity()).dismissAddProductFragment();
                }
            }
            EventBus.getDefault().post("begin_stock_submit");
            if (saveOrder) {
                EventBus.getDefault().post("SAVE_ORDER");
            }
        }
    }
    /**
     * Set in initData and detached in onDestroy; every action handler calls it, so they all depend
     * on initData having run.
     */
    private InitStorageAddCartPresenter cartPresenter;

    private void initTexts() {
        btn_save.setText(DataQueries.getLangText("one-click_save"));
        submit_btn.setText(DataQueries.getLangText("Sure to add"));
        tv_product_info_color_tag.setText(DataQueries.getLangText("Colour"));
        tv_product_info_size_tag.setText(DataQueries.getLangText("Size"));
        tv_product_info_add_format_tag.setText(DataQueries.getLangText("Spec"));
        tv_product_info_boxes_tag.setText(DataQueries.getLangText("number of package"));
    }

    private void setupProductList() {
        add_product_list_rv.setLayoutManager(LayoutManagerFactory.create(context));
        ((SimpleItemAnimator) add_product_list_rv.getItemAnimator()).setSupportsChangeAnimations(false);
        colorAdapter = new InitStorageAddProductColorAdapter(context);
        add_product_list_rv.setAdapter(colorAdapter);
    }

    /**
     * Builds the spec dialog from the presenter's current color ids, size ids and existing format
     * keys, and the flags choose which pickers and the tail box appear. A confirmed spec goes
     * straight to addProductSpec with both ids and display texts.
     */
    private void showFormatDialog(boolean showColors, boolean showSizes, boolean tailBoxVisible) {
        new InitStorageAddFormatDialog(context)
                .setColorIds(cartPresenter.getColorIds())
                .setSizeIds(cartPresenter.getSizeIds())
                .setExistingSpecs(cartPresenter.getFormatKeys())
                .setShowColors(showColors)
                .setShowSizes(showSizes)
                .setTailBoxVisible(tailBoxVisible)
                .setSource("order")
                .setListener(new InitStorageAddFormatDialog.FormatAddListener() {
                    @Override
                    public void onFormatAdd(Long colorId, Long sizeId, String colorText, String sizeText, String formatText) {
                        cartPresenter.addProductSpec(colorId, sizeId, colorText, sizeText, formatText);
                    }
                }).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_begin_stock_add_shop_cart;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        initTexts();
        // Swipe is turned off on the sticky header row, so it only responds to taps.
        sml_item_add_product_pcs_color.setSwipeEnable(false);
        // Both depend on role flags: the price uses INVISIBLE, so its space stays in the layout,
        // while the total uses GONE and collapses.
        if (UserPrefs.hasRolePrice3()) {
            tv_product_info_price.setVisibility(View.VISIBLE);
        } else {
            tv_product_info_price.setVisibility(View.INVISIBLE);
        }
        if (UserPrefs.hasRolePrice4()) {
            tv_money.setVisibility(View.VISIBLE);
        } else {
            tv_money.setVisibility(View.GONE);
        }

        // The storage type decides which blocks are visible. Color+size types show the product
        // info row and color block, with the sticky color header shown only when colors exist.
        // Color-only types show just the color block. Size-only shows the sticky header without
        // the color block. Plain product and carton types hide all four. OTHER_TYPE leaves the
        // layout's defaults.
        String type = InitStorageRowBuilder.getStorageType();
        if (type.equals(InitStorageRowBuilder.PRODUCT_COLOR_SIZE_TYPE)
                || type.equals(InitStorageRowBuilder.CARTON_COLOR_SIZE_TYPE)) {
            // colorAdapter is created in setupProductList, which runs from initData; when
            // initViews runs before that, the adapter is still null and the header starts hidden.
            if (colorAdapter != null && colorAdapter.getDataList().size() > 0) {
                ll_add_product_color.setVisibility(View.VISIBLE);
            } else {
                ll_add_product_color.setVisibility(View.GONE);
            }
            rl_product_info.setVisibility(View.VISIBLE);
            iv_product_info_line.setVisibility(View.VISIBLE);
            ll_product_info_color.setVisibility(View.VISIBLE);
        } else if (type.equals(InitStorageRowBuilder.PRODUCT_COLOR_TYPE)
                || type.equals(InitStorageRowBuilder.CARTON_COLOR_TYPE)) {
            rl_product_info.setVisibility(View.GONE);
            iv_product_info_line.setVisibility(View.GONE);
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.VISIBLE);
        } else if (type.equals(InitStorageRowBuilder.PRODUCT_SIZE_TYPE)) {
            rl_product_info.setVisibility(View.GONE);
            iv_product_info_line.setVisibility(View.GONE);
            ll_add_product_color.setVisibility(View.VISIBLE);
            ll_product_info_color.setVisibility(View.GONE);
        } else if (type.equals(InitStorageRowBuilder.PRODUCT_TYPE)
                || type.equals(InitStorageRowBuilder.CARTON_TYPE)) {
            rl_product_info.setVisibility(View.GONE);
            iv_product_info_line.setVisibility(View.GONE);
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.GONE);
        } else if (type.equals(InitStorageRowBuilder.OTHER_TYPE)) {

        }

        // Both the format and box rows are shown only when isStorageFormatAbove1 is true, and are
        // removed otherwise.
        ViewHelper.setVisibleOrGone(ll_product_info_add_format, InitStorageFlags.isStorageFormatAbove1());
        ViewHelper.setVisibleOrGone(ll_product_info_show_box, InitStorageFlags.isStorageFormatAbove1());

        // The box row's background is picked by whether the storage type name contains "size", so
        // every size-bearing type gets the same color.
        if (InitStorageFlags.isStorageFormatAbove1()) {
            if (InitStorageRowBuilder.getStorageType().contains("size")) {
                ViewHelper.setBackgroundColor(ll_product_info_show_box, R.color.cFFBF31);
            } else {
                ViewHelper.setBackgroundColor(ll_product_info_show_box, R.color.cFFCE30);
            }
        }
    }

    @Override
    protected void initData() {
        // setupProductList runs first, so colorAdapter exists before any presenter callback
        // reaches setAddProductList.
        setupProductList();
        cartPresenter = new InitStorageAddCartPresenter(this);
        cartPresenter.setProductId(getArguments().getString("product_id"));
        cartPresenter.loadProduct(false);
        // Only a finished manual sync is acted on; hideKeyboard at the end of this class is what
        // starts one.
        setSyncEvent(new SyncListener() {
            @Override
            public void onAutoSyncing() {
            }

            @Override
            public void onManualUpdateFinish() {

                // Logs a millisecond timestamp at the moment a manual sync finishes.
                AppLogger.info("colortime5:" + DateUtils.getNowWithMillis());

                InitStorageAddShopCartFragment.this.refreshData();
                // After a sync the list is refreshed, and the product is loaded again (with true)
                // only if the first load failed, so a successful first load is not repeated.
                if (cartPresenter.isLoadFailed()) {
                    cartPresenter.loadProduct(true);
                }
            }

            @Override
            public void onManualUpdateStart() {

            }

            @Override
            public void onSyncFail() {

            }
        });
    }

    public void setPrice(String price) {
        // The price is formatted and followed by a space and the symbol for the begin-stock
        // currency.
        tv_product_info_price.setText(StringUtils.formatPrice(price) + " " + StringUtils.getCurrencySymbol(DataQueries.getInitStorageCurrency()));
    }

    public void setProductName(String productName) {
        tv_product_name.setText(productName);
    }

    public void setProductPic(String pictureUrl) {
        ImageUtils.loadImage(context, pictureUrl, R.drawable.warehouse_pic_default, R.drawable.ic_image_error, iv_product_pic);
    }

    public void setStickyColorName(String colorName) {
        // The null check skips the update when the view is not bound.
        if (tv_add_product_color_name != null) tv_add_product_color_name.setText(colorName);
    }

    public void setStickyColorNum(String colorNum) {
        if (tv_add_product_color_num != null)
            tv_add_product_color_num.setText(StringUtils.formatNumber(colorNum));
    }

    public void setAddCountNum(String number) {
        if (add_show_tv != null) {
            add_show_tv.setText(StringUtils.formatNumber(number));
        }
    }

    @SuppressLint("SetTextI18n")
    public void setAddCountMoney(String count) {
        // Same currency suffix as setPrice; the total is hidden with GONE for users without the
        // price4 role, but its text is still set.
        if (tv_money != null)
            tv_money.setText(StringUtils.formatMoney(count) + " " + StringUtils.getCurrencySymbol(DataQueries.getInitStorageCurrency()));
    }

    public void setColorSelect(String colorName, String colorNum) {
        tv_color_select.setText(colorName);
    }

    /**
     * Replaces the color rows. Every call also attaches a new scroll listener, as the comment
     * below says.
     */
    public void setAddProductList(List<InitStorageColorList> product_list) {
        colorAdapter.setDataList(product_list);
        // The color selector label shows the first color of the new list; with an empty list the
        // label keeps its old text.
        if (colorAdapter.getDataList().size() > 0) {
            setColorSelect(colorAdapter.getDataList().get(0).getColor().getColor_name(), colorAdapter.getDataList().size() + "");
        }
        if (add_product_list_rv != null) {
            // Each call to this method adds one more scroll listener to the same RecyclerView, so
            // calling it again stacks listeners and each scroll runs the sticky logic once per
            // listener.
            add_product_list_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);


                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // 获取 LinearLayoutManager
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    //获取当前位置的第一个可见位置
                    //获取根据滑动距离之后的判断 获取当前的可见第一个position
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                    // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing is laid
                    // out; stopping here keeps -1 out of refreshSticky and the click handlers
                    // below.
                    if (firstVisiblePosition < 0) return;

                    //获取第一个可见item的view
                    View firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition);

                    cartPresenter.refreshSticky(firstVisiblePosition);
                    // The header listeners are re-bound on every scroll so that each click uses
                    // the firstVisiblePosition at the time of the click. The header row and its
                    // add icon both add one to every size of that color; the sub icon subtracts
                    // one.
                    rl_item_add_product_pcs_color.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cartPresenter.changeSizesOfColor(firstVisiblePosition, "1", true);
                        }
                    });
                    iv_item_add_product_pcs_color_add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cartPresenter.changeSizesOfColor(firstVisiblePosition, "1", true);
                        }
                    });

                    iv_item_add_product_pcs_color_sub.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cartPresenter.changeSizesOfColor(firstVisiblePosition, "-1", true);
                        }
                    });
                    tv_add_product_color_num.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                    // findViewByPosition can return null for a row that is not laid out; the
                    // header then keeps its current offset.
                    if (firstVisibleView != null) {
                        int firstItemBottom = firstVisibleView.getHeight();
                        int headViewTop = ll_add_product_color.getHeight();
                        // Pushes the sticky color header up by the overlap once the first row's
                        // bottom edge rises above the header's height. Example: a 120px row with
                        // top -50 has its bottom at 70; with an 80px header, ty = 70 - 80 = -10.
                        // Otherwise the header is reset to 0.
                        float bottomHeight = firstVisibleView.getTop() + firstItemBottom;
                        if (headViewTop >= bottomHeight) {
                            float ty = bottomHeight - headViewTop;
                            ll_add_product_color.setTranslationY(ty);

                            product_list.size();
                        } else {
                            ll_add_product_color.setTranslationY(0);
                        }
                    }
                }
            });
        }
    }

    /**
     * Only color+size types can show the sticky header through this method; for other types the
     * initViews setting stays.
     */
    public void showColorAddLayout() {
        if (InitStorageRowBuilder.getStorageType().equals(InitStorageRowBuilder.PRODUCT_COLOR_SIZE_TYPE)
                || InitStorageRowBuilder.getStorageType().equals(InitStorageRowBuilder.CARTON_COLOR_SIZE_TYPE)) {
            ll_add_product_color.setVisibility(View.VISIBLE);
        }
    }

    public void hideAddColorLayout() {
        ll_add_product_color.setVisibility(View.GONE);
    }

    /**
     * Rebinds every row; refreshItem is the narrower call when only one row changes.
     */
    public void refreshAdapter() {
        colorAdapter.notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        // The non-null payload makes the adapter take its partial-bind path instead of rebinding
        // the whole row.
        colorAdapter.notifyItemChanged(position, 0);
    }

    @OnClick(R.id.ll_color_select)
    void colorSelectClick() {
        // Inflated with no parent, so the popup's size comes only from setSize below.
        View popView = LayoutInflater.from(context).inflate(R.layout.dialog_add_product_color_select, null);

        colorSelectList = popView.findViewById(R.id.color_select_dialog_rl);

        // 设置 RecyclerView 的布局管理器和适配器
        colorSelectList.setLayoutManager(LayoutManagerFactory.create(context));
        colorSelectAdapter = new InitStorageColorSelectAdapter(context);
        colorSelectAdapter.setDataList(colorAdapter.getDataList());
        // The highlighted entry is the index last picked here, not the one currently scrolled to.
        // The popup shares the cart's color list, so indices match the main list.
        colorSelectAdapter.setSelectId(selectedColorIndex);
        colorSelectList.setAdapter(colorSelectAdapter);

        colorSelectAdapter.setSingleClick(new InitStorageColorSelectAdapter.SingleClickListener() {
            @Override
            public void onSingleClick(int position) {
                // Scrolls first, then records the index and sets the label from the same shared
                // list.
                scrollToProduct(position);
                selectedColorIndex = position;
                setColorSelect(colorAdapter.getDataList().get(position).getColor().getColor_name(), colorAdapter.getDataList().size() + "");
                popupWindow.dismiss();
            }
        });

        // The popup's height is the list's content height, capped at the screen height minus 246dp
        // so it never runs off screen.
        int contentHeight = ViewHelper.calcRecyclerHeight(colorSelectList, colorSelectAdapter);
        // Example: on a 2000px screen at 3x density, 246dp is 738px, so the cap is 1262px; a list
        // measuring 1500px is cut to 1262px, and one measuring 800px keeps 800px.
        int maxHeight = ScreenUtils.getScreenHeight() - DimensionUtils.dpToPx(246f);

        // The width is the screen width minus 146dp, and the popup drops below ll_color_select
        // shifted 60dp to the right.
        popupWindow = new CustomPopWindow.Builder(context)
                .setContentView(popView)
                .setSize(ScreenUtils.getScreenWidth() - DimensionUtils.dpToPx(146f), (contentHeight >= maxHeight) ? maxHeight : contentHeight)
                .create()
                .showAsDropDown(ll_color_select, DimensionUtils.dpToPx(60f), 0);
    }

    /**
     * scrollToPositionWithOffset with 0 puts the chosen color row at the very top, under the
     * sticky header, instead of just bringing it into view as scrollToPosition alone does.
     */
    public void scrollToProduct(int position) {
        // Only -1 is filtered out; any other position goes straight to the layout manager.
        if (position != -1) {
            add_product_list_rv.scrollToPosition(position);
            LinearLayoutManager layoutManager = (LinearLayoutManager) add_product_list_rv.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Returns the value last recorded by the scroll listener; it stays 0 until the first scroll
     * event.
     */
    public int getFirstVisiblePosition() {
        return firstVisiblePosition;
    }

    @OnClick(R.id.ll_add_clear_layout)
    void addClearLayout() {
    }

    @OnClick(R.id.add_clear_select)
    void addClearSelect() {
        String numberStr = add_show_tv.getText().toString().trim();
        // The count is read back from the displayed total. An empty label counts as 0 and shows
        // the "add product first" toast instead of the confirm dialog. Text that is not a plain
        // float, for example a formatted number with grouping separators, makes parseFloat throw.
        float num = !StringUtils.isEmpty(numberStr) ? Float.parseFloat(numberStr) : 0;
        // Example: a label of "3" parses to 3.0 and opens the confirm dialog; "0" or an empty
        // label shows the toast instead.
        if (num > 0) {
            new HintDialog(context).setHintText(DataQueries.getLangText("Are you sure you want to empty?"))
                    .setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Runs only when the user confirms; dismissing the dialog leaves the
                            // quantities unchanged.
                            cartPresenter.resetQuantities();
                        }
                    }).show();
        } else {
            ToastUtils.showToast(DataQueries.getLangText("Please add product first"));
        }
    }

    @OnClick(R.id.tv_product_info_size)
    void sizeClick() {
    }

    @OnClick(R.id.btn_add_submit)
    void addSubmit() {
        submit(false);
    }


    @OnClick(R.id.ll_product_info_add_format)
    void formatClick() {
        // Taps in quick succession are ignored so the format dialog does not open twice.
        if (ClickFilter.isDoubleClick()) return;
        String type = InitStorageRowBuilder.getStorageType();
        // Carton+color+size needs at least one color and one size before specs can be added.
        // Carton+color needs colors only. Plain carton needs neither. Other types do nothing.
        if (type.equals(InitStorageRowBuilder.CARTON_COLOR_SIZE_TYPE)) {
            if (cartPresenter.getColorIds().size() == 0) {
                ToastUtils.showToast(DataQueries.getLangText("Need to add color first"));
            } else if (cartPresenter.getSizeIds().size() == 0) {
                ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
            } else {
                showFormatDialog(true, true, InitStorageFlags.isMantissaEnabled());
            }
        } else if (type.equals(InitStorageRowBuilder.CARTON_COLOR_TYPE)) {
            if (cartPresenter.getColorIds().size() == 0) {
                ToastUtils.showToast(DataQueries.getLangText("Need to add color first"));
            } else {
                showFormatDialog(true, false, InitStorageFlags.isMantissaEnabled());
            }
        } else if (type.equals(InitStorageRowBuilder.CARTON_TYPE)) {
            showFormatDialog(false, false, InitStorageFlags.isMantissaEnabled());
        }
    }

    @OnClick(R.id.btn_add_save)
    void save() {
        submit(true);
    }

    @OnClick(R.id.ll_product_info_price)
    void priceClick() {
        new CommonDialogBuilder(context)
                .setContentLayout(R.layout.dialog_common_with_two_input)
                .setTextById(R.id.common_title, DataQueries.getLangText("Please enter unit price"))
                .setWidthRatio(0.7f)
                .setTextById(R.id.tv_confirm, DataQueries.getLangText("Confirm"))

                .setHint(R.id.stock_taking_add_number_et, StringUtils.formatEditPrice(cartPresenter.getPrice()))
                .setMaxPriceFilter(R.id.stock_taking_add_number_et, 3.4028234663852886E38)

                .setInputConfirm(R.id.stock_taking_add_number_et, R.id.tv_confirm, new InputConfirmListener() {
                    @Override
                    public void onConfirm(View btn, String input) {
                        // The previous in-stock price is read before applyPrice changes state.
                        // Only when it was zero or below is the entered price also stored as the
                        // in-stock price and sent as a product update. Float.parseFloat throws if
                        // getInstockPrice is null or not numeric.
                        float currentPrice = Float.parseFloat(cartPresenter.getInstockPrice());
                        cartPresenter.applyPrice(input);
                        if (currentPrice <= 0) {
                            cartPresenter.setInstock_price(input);
                            cartPresenter.postProductUpdate(false, new ArrayList<>(), new ArrayList<>());
                        }
                    }
                })
                .setWidthRatio(0.8f)
                .bindFocusEditText(R.id.stock_taking_add_number_et)
                .show();
    }


    @OnClick(R.id.iv_product_pic)
    void picClick() {
        // Any exception from building the intent, starting the activity or a null activity is
        // caught and printed instead of propagating.
        try {
            Intent intent = new Intent(getActivity(), ProductInfoPopActivity.class);

            Bundle bundle = new Bundle();
            bundle.putString("product_id", getArguments().getString("product_id"));
            intent.putExtras(bundle);

            startActivity(intent);
            // The scale animations replace the default activity transition.
            getActivity().overridePendingTransition(R.anim.dis_scale_in, R.anim.dis_scale_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_product_info_color_tag)
    void colorClick() {
        // Opens only when the host is InitStorageEditActivity; the parent's forwardIntent is what
        // passes picker results on to handleSelectResult.
        if (!ClickFilter.isDoubleClick() && getActivity() instanceof InitStorageEditActivity) {
            ((InitStorageEditActivity) getActivity()).showColorSizeDialog(
                    cartPresenter.getColorIds(), cartPresenter.getSizeIds());
        }
    }

    public void handleSelectResult(Intent data) {
        // A missing or empty type returns early; only "color_size" is handled, and any other type
        // does nothing.
        String type = data.getStringExtra("type");
        if (StringUtils.isEmpty(type)) return;

        switch (type) {
            case "color_size":
                // requireNonNull makes a result of type "color_size" without both id arrays fail
                // at once, instead of passing null into the presenter.
                cartPresenter.setAddColorSizeList(
                        ValueParser.longArrayToArrayList(Objects.requireNonNull(data.getLongArrayExtra("colorIds"))),
                        ValueParser.longArrayToArrayList(Objects.requireNonNull(data.getLongArrayExtra("sizeIds"))));
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is released so it no longer calls back into this fragment.
        super.onDestroy();
        // The presenter is detached only after super.onDestroy, so it stops calling back into this
        // fragment's views.
        cartPresenter.detachView();
    }

    /**
     * Forwards the listener to colorAdapter, so this must run after setupProductList.
     */
    public void setAddChangeListener(InitStorageAddCartPresenter.ChangeListener changeListener) {
        colorAdapter.setAddChangeListener(changeListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts a manual sync; when it finishes, the listener set in initData refreshes this panel
     * and retries a failed product load.
     */
    public void hideKeyboard() {
        SyncScheduler.startManualSync(context);
    }
}
