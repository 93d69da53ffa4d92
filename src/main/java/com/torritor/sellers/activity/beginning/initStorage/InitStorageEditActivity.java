/*
 * Edits or creates an opening-stock document. This activity holds only views;
 * InitStorageEditPresenter keeps the document, loads it from SingletonInitStorage, and calls the
 * public setters here to fill fields, product rows and totals. initData reads the "mode" extra and
 * creates the presenter. initView prepares the product list and a scroll listener that pins a
 * header showing the product row at the viewport top. The warehouse field offers typed suggestions
 * in a reused popup and resolves a typed name to an id on focus loss. EventBus strings trigger
 * product reload and save, and onDestroy clears the shared singleton and unregisters.
 */
package com.torritor.sellers.activity.beginning.initStorage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageProductList;
import com.torritor.sellers.data.singleton.SingletonInitStorage;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.WarehouseDao;
import com.torritor.sellers.database.table.Warehouse;
import com.torritor.sellers.fragment.other.SelectMultipleFragment;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.fragment.beginning.initStorage.InitStorageAddProductFragment;
import com.torritor.sellers.recyclerview.adapter.SelectSingleAdapter;
import com.torritor.sellers.recyclerview.adapter.beginning.initStorage.InitStorageEditProductAdapter;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.CustomCommentDialog;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import app.config.InitStorageFlags;
import app.config.FeatureFlags;

import app.lang.InitStorageRowBuilder;
import app.lang.DataQueries;

import app.initstorage.InitStorageEditPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import layout.LayoutManagerFactory;

import com.jaeger.library.StatusBarUtil;

import app.util.ActivityNavigator;
import util.ActivityStack;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * 期初库存 编辑
 */
public class InitStorageEditActivity extends BaseActivity {
    /**
     * Created in initData. Focus, event and click handlers all call it without a null check, so
     * they rely on initData having run first.
     */
    private InitStorageEditPresenter presenter;

    @BindView(R.id.ll_base_info) LinearLayout ll_base_info;
    @BindView(R.id.ll_info_bottom) LinearLayout ll_info_bottom;
    @BindView(R.id.ll_bottom_money) LinearLayout ll_bottom_money;
    @BindView(R.id.ll_bottom_product_num) LinearLayout ll_bottom_product_num;
    @BindView(R.id.ll_bottom_count_num) LinearLayout ll_bottom_count_num;
    @BindView(R.id.line) View line;
    @BindView(R.id.rl_begin_stock_no) RelativeLayout rl_begin_stock_no;
    @BindView(R.id.tv_begin_stock_no_tag) TextView tv_begin_stock_no_tag;
    @BindView(R.id.tv_begin_stock_no) TextView tv_begin_stock_no;
    @BindView(R.id.rl_begin_stock_date) RelativeLayout rl_begin_stock_date;
    @BindView(R.id.tv_begin_stock_date_tag) TextView tv_begin_stock_date_tag;
    @BindView(R.id.tv_begin_stock_date) TextView tv_begin_stock_date;
    @BindView(R.id.rl_begin_stock_currency) RelativeLayout rl_begin_stock_currency;
    @BindView(R.id.tv_begin_stock_currency_tag) TextView tv_begin_stock_currency_tag;
    @BindView(R.id.tv_begin_stock_currency) TextView tv_begin_stock_currency;
    @BindView(R.id.rl_warehouse) RelativeLayout rl_warehouse;
    @BindView(R.id.tv_warehouse_tag) TextView tv_warehouse_tag;
    @BindView(R.id.et_warehouse) ClearEditText et_warehouse;
    @BindView(R.id.tv_bottom_product_num) TextView tv_bottom_product_num;
    @BindView(R.id.tv_bottom_product_num_tag) TextView tv_bottom_product_num_tag;
    @BindView(R.id.tv_bottom_count_num) TextView tv_bottom_count_num;
    @BindView(R.id.tv_bottom_count_num_tag) TextView tv_bottom_count_num_tag;
    @BindView(R.id.tv_bottom_money) TextView tv_bottom_money;
    @BindView(R.id.tv_bottom_money_tag) TextView tv_bottom_money_tag;

    @BindView(R.id.ll_product) LinearLayout ll_product;
    @BindView(R.id.rl_product) RelativeLayout rl_product;
    @BindView(R.id.rl_sticky_product) RelativeLayout rl_sticky_product;
    @BindView(R.id.ll_sticky_product) LinearLayout ll_sticky_product;
    @BindView(R.id.tv_add_product) TextView tv_add_product;
    @BindView(R.id.tv_product_scan) TextView tv_product_scan;

    /**
     * Inflated on the first showSuggestPopup and reused. popupWindow is what
     * ViewHelper.showSelectPopup returns, and it is passed back in on each later call.
     */
    private View suggestView;
    private SelectSingleAdapter suggestAdapter;
    private PopupWindow popupWindow;

    @BindView(R.id.rl_comments) RelativeLayout rl_comments;
    @BindView(R.id.tv_comments_tag) TextView tv_comments_tag;
    @BindView(R.id.tv_comments) TextView tv_comments;

    @BindView(R.id.rl_billing_date) RelativeLayout rl_billing_date;
    @BindView(R.id.tv_billing_date_tag) TextView tv_billing_date_tag;
    @BindView(R.id.tv_billing_date) TextView tv_billing_date;
    @BindView(R.id.rl_billing_person) RelativeLayout rl_billing_person;
    @BindView(R.id.tv_billing_person_tag) TextView tv_billing_person_tag;
    @BindView(R.id.tv_billing_person) TextView tv_billing_person;

    @BindView(R.id.add_pics_layout) RelativeLayout add_pics_layout;
    @BindView(R.id.tv_add_pic) TextView tv_add_pic;
    @BindView(R.id.rv_add_pic) RecyclerView rv_add_pic;

    @BindView(R.id.fl_sticky_title) FrameLayout fl_sticky_title;
    @BindView(R.id.ll_item_title) LinearLayout ll_item_title;
    @BindView(R.id.tv_item_product_code) TextView tv_item_product_code;
    @BindView(R.id.tv_item_product_num_tag) TextView tv_item_product_num_tag;
    @BindView(R.id.tv_item_product_num) TextView tv_item_product_num;
    @BindView(R.id.ll_item_product_num) LinearLayout ll_item_product_num;
    @BindView(R.id.tv_item_product_money_tag) TextView tv_item_product_money_tag;
    @BindView(R.id.tv_item_product_money) TextView tv_item_product_money;
    @BindView(R.id.ll_item_product_money) LinearLayout ll_item_product_money;
    @BindView(R.id.fl_item_product) FrameLayout fl_item_product;
    @BindView(R.id.sml_item_product) SwipeMenuLayout sml_item_product;
    @BindView(R.id.tv_item_product_delete) TextView tv_item_product_delete;

    @BindView(R.id.tv_sticky_add_product) TextView tv_sticky_add_product;
    @BindView(R.id.tv_sticky_scan) TextView tv_sticky_scan;

    @BindView(R.id.btn_save) ImageButton btn_save;
    @BindView(R.id.tv_title) TextView tv_title;

    @BindView(R.id.scrollView) NestedScrollView scrollView;
    /**
     * Adapter index that the sticky header's tap and delete act on; the scroll listener sets it to
     * itemPosition or to the next row.
     */
    private int stickyPosition = 0;

    @BindView(R.id.rv_product_list) RecyclerView rv_product_list;
    /**
     * Created in initProductList; the presenter pushes rows into it through setProductList and
     * reads edits back through setEditChangeListener.
     */
    private InitStorageEditProductAdapter productAdapter;

    @BindView(R.id.web)
    WebView web;

    /**
     * The last add-product dialog shown, kept so onEvent, handleSelectResult and
     * dismissAddProductFragment can reach it after it opens.
     */
    private InitStorageAddProductFragment addProductFragment;

    /**
     * Pickers kept so handleSelectResult can dismiss the one that produced a result.
     */
    private SelectSingleFragment currencyFragment;
    private SelectMultipleFragment colorSizeFragment;

    /**
     * Only afterTextChanged acts; filterType is captured and passed to every popup opened from
     * this field.
     */
    private void addTextWatcher(EditText ed, String filterType) {
        ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only typing into a focused field opens suggestions. This keeps programmatic
                // setText, such as setWarehouse, from triggering the popup, because setWarehouse
                // clears focus straight after setting the text.
                if (ed.isFocused()) {
                    // hasNoData is false here, so a first popup waits 300 ms and a popup already
                    // showing is updated at once.
                    showSuggestPopup(ed, filterType, false);
                }
            }
        });
    }

    @OnClick
    void addClearLayout() {

    }

    /**
     * ButterKnife passes the field and its new focus state.
     */
    @OnFocusChange
    void filterFocusChange(EditText ed, boolean hasFocus) {
        if (hasFocus) {
            // Only the warehouse field has a suggestion type; any other field is passed an empty
            // type, so selecting an item from it does nothing in onSelect.
            showSuggestPopup(ed, ed.getId() == R.id.et_warehouse ? "warehouse" : "", false);
        } else {
            // Any open suggestion popup closes as soon as a field loses focus, whether or not a
            // suggestion was picked.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            // On losing focus an empty warehouse field clears the id. Non-empty text is matched by
            // name in resolveWarehouseId.
            if (StringUtils.isEmpty(ed)) {
                if (ed.getId() == R.id.et_warehouse) {
                    presenter.setWarehouseId("");
                }
            } else {
                resolveWarehouseId(ed);
            }
        }
    }

    /**
     * Reads et_warehouse rather than ed; the ID check above makes them the same view.
     */
    private void resolveWarehouseId(EditText ed) {
        if (ed.getId() != R.id.et_warehouse) {
            return;
        }

        String warehouseName = et_warehouse.getText().toString();
        // Name lookup is restricted to rows with To_hide equal to 1. When several rows match, the
        // first one returned is used.
        List<Warehouse> warehouseList = DaoUtils.getWarehouseManager()
                .getQueryBuilder()
                .where(WarehouseDao.Properties.W_name.in(StringUtils.toQueryValues(warehouseName)))
                .where(WarehouseDao.Properties.To_hide.eq(1))
                .list();

        // Both a null result and an empty list fall through to the no-match branch.
        if (warehouseList != null && !warehouseList.isEmpty()) {
            presenter.setWarehouseId(warehouseList.get(0).getId() + "");
        } else {
            // A typed name with no match is stored as "0", which is distinct from the "" stored
            // for an empty field.
            presenter.setWarehouseId("0");
        }
    }

    /**
     * Both call sites here pass hasNoData as false, so the 500 ms delay is never used from them.
     */
    private void showSuggestPopup(final View anchor, final String type, boolean hasNoData) {
        // The suggestion view and adapter are inflated once and reused by later popups.
        if (suggestView == null) {
            suggestView = LayoutInflater.from(context).inflate(R.layout.pop_select_list, null);
            RecyclerView rv_select;
            rv_select = suggestView.findViewById(R.id.rv_select);
            suggestAdapter = new SelectSingleAdapter(context, true);
            rv_select.setAdapter(suggestAdapter);
        }
        // The delay lets the soft keyboard settle before the popup is placed using its height. It
        // is skipped when a popup is already showing, so repeated typing updates without lag.
        int duration = hasNoData ? 500 : 300;
        int delay = popupWindow != null && popupWindow.isShowing() ? 0 : duration;

        // popupWindow is assigned only inside the runnable, so a second call made before it runs
        // still sees the old popup state and waits the full delay.
        anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow = ViewHelper.showSelectPopup(suggestView, suggestAdapter, popupWindow, anchor, type, ViewHelper.getInputMethodHeight(context), new SelectSingleAdapter.OnSinglePopSelectListener() {
                    @Override
                    public void onSelect(SingleValue value) {
                        // Order matters: the popup is dismissed and focus cleared before the
                        // presenter sets the warehouse, so filterFocusChange's resolve runs on the
                        // old text and the selection then overwrites it.
                        popupWindow.dismiss();
                        anchor.clearFocus();
                        ViewHelper.toggleKeyboard(anchor.getContext());
                        // An empty type, as passed for fields other than warehouse, matches no
                        // case, so a pick only closes the popup and keyboard.
                        switch (type) {
                            case "warehouse":
                                presenter.setWarehouse(value.getId() + "", value.getData());
                                break;
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        }, delay);
    }

    /**
     * Receives every String posted to the default EventBus while this activity is registered;
     * other strings are ignored. No thread mode is given, so it runs on the thread that posts.
     */
    @Subscribe
    public void onEvent(String msg) {
        // Submits the current product and then gives focus back to the add-product fragment's
        // search, ready for the next entry.
        if ("begin_stock_submit".equals(msg)) {
            presenter.loadProductList();
            if (addProductFragment != null) {
                addProductFragment.searchFocusChange(true);
            }
        }

        // "SAVE_ORDER" saves without the ClickFilter check that submit applies.
        if ("SAVE_ORDER".equals(msg)) {
            presenter.save();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_begin_stock_edit;
    }

    @Override
    protected void initData() {
        // The extras must carry "mode". A null bundle throws here. Any mode other than "add" or
        // "edit" loads no data.
        Bundle bundle = getIntent().getExtras();
        presenter = new InitStorageEditPresenter(this);
        presenter.setMode(bundle.getString("mode"));

        // The watcher is attached before loading, and its focus check skips popups for text the
        // load sets while the field is unfocused.
        addTextWatcher(et_warehouse, "warehouse");

        // Both known modes load from the singleton the same way; they differ only in the title and
        // in which header rows are shown.
        if (presenter.getMode().equals("add")) {
            setNewModeViews();
            presenter.loadFromSingleton();
        } else if (presenter.getMode().equals("edit")) {
            setEditModeViews();
            presenter.loadFromSingleton();
        }
    }

    /**
     * Sets label texts only; field values come from the presenter through the setters below.
     */
    @Override
    protected void setTextValue() {
        tv_begin_stock_no_tag.setText(DataQueries.translate("initial_inventory_id"));
        tv_begin_stock_date_tag.setText(DataQueries.translate("initial_date"));
        tv_begin_stock_currency_tag.setText(DataQueries.translate("Currency"));
        tv_warehouse_tag.setText(DataQueries.translate("warehouse"));
        tv_bottom_product_num_tag.setText(DataQueries.translate("Product number"));
        tv_add_product.setText(DataQueries.translate("Add product"));
        tv_product_scan.setText(DataQueries.translate("Click directly into the scan"));
        tv_sticky_add_product.setText(DataQueries.translate("Add product"));
        tv_sticky_scan.setText(DataQueries.translate("Click directly into the scan"));
        tv_comments_tag.setText(DataQueries.translate("Note"));
        tv_billing_date_tag.setText(DataQueries.translate("document making time"));
        tv_billing_person_tag.setText(DataQueries.translate("document making officer"));

        tv_bottom_product_num.setText(DataQueries.translate("Product number"));
        // Storage format above 1 counts boxes, so the quantity labels switch to package wording.
        if (InitStorageFlags.isStorageFormatAbove1()) {
            // With box-based storage the item header and bottom totals say packages instead of
            // plain quantity.
            tv_bottom_count_num_tag.setText(DataQueries.translate("Total box quantity"));
            tv_item_product_num_tag.setText(DataQueries.translate("number of package"));
        } else {
            tv_bottom_count_num_tag.setText(DataQueries.translate("total quantity"));
            tv_item_product_num_tag.setText(DataQueries.translate("Quantity"));
        }
        tv_bottom_money_tag.setText(DataQueries.translate("aggregate amount"));
        tv_item_product_money_tag.setText(DataQueries.translate("Sum"));
        tv_item_product_delete.setText(DataQueries.translate("delete"));
        tv_add_pic.setText(DataQueries.translate("add image"));
    }

    /**
     * Warehouse, currency and amount views are shown by settings: multi-storage, multi-currency
     * and UserPrefs.hasRolePrice4. The EventBus registration here is matched by the unregister in
     * onDestroy.
     */
    @Override
    protected void initView(Bundle bundle) {
        ViewHelper.setVisibleOrGone(rl_warehouse, FeatureFlags.multiStorageEnabled());
        ViewHelper.setVisibleOrGone(line, UserPrefs.hasRolePrice4());
        ViewHelper.setVisibleOrGone(ll_item_product_money, UserPrefs.hasRolePrice4());
        ViewHelper.setVisibleOrGone(ll_bottom_money, UserPrefs.hasRolePrice4());
        EventBus.getDefault().register(this);
        ViewHelper.setVisibleOrGone(btn_save, true);
        ViewHelper.setBackgroundDrawable(btn_save, R.drawable.search_sure_selector);
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.main_blue), 0);
        initProductList();
        initScrollListener();
        ViewHelper.setVisibleOrGone(rl_begin_stock_currency, DataQueries.isMultiCurrency());

    }

    /**
     * A dedicated RecycledViewPool keeps this list's row views from being shared with any other
     * RecyclerView.
     */
    private void initProductList() {
        rv_product_list.setLayoutManager(LayoutManagerFactory.createVertical(context));
        productAdapter = new InitStorageEditProductAdapter(context, true);
        rv_product_list.setAdapter(productAdapter);
        rv_product_list.setRecycledViewPool(new RecyclerView.RecycledViewPool());
    }

    /**
     * Drives the sticky header from scroll positions: it shows or hides fl_sticky_title, fills it
     * from the row under the viewport top, shifts the sticky product view as rows leave, and
     * rebinds its tap targets.
     */
    private void initScrollListener() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.d("InitStorageEditActivity", "scrollY: " + scrollY + " oldScrollY:" + oldScrollY);

                // Offset of the scroll position into the product block: positive once the top of
                // ll_product has scrolled above the viewport top, so the sticky header should
                // show.
                float childRvDeltaY = scrollY - ll_product.getY();
                // Heights are read on every event; before layout they are 0, so the first events
                // can place the header as if the title and list had no height.
                int titleHeight = ll_item_title.getHeight();
                int productHeight = fl_item_product.getHeight();
                int rvHeight = rv_product_list.getHeight();
                if (childRvDeltaY > 0) {
                    // The sticky title stays pinned while there is still room for a full title
                    // height inside the list; past that point the else branch pushes it up with
                    // the list's bottom edge.
                    if (childRvDeltaY < rvHeight - titleHeight) {
                        fl_sticky_title.setVisibility(View.VISIBLE);
                        // In product-type layout the swipeable product row is hidden from the
                        // sticky header; otherwise only the amount column follows the show-amount
                        // preference.
                        if (InitStorageRowBuilder.getStorageType().equals(InitStorageRowBuilder.PRODUCT_TYPE)) {
                            sml_item_product.setVisibility(View.GONE);
                        } else if (UserPrefs.hasRolePrice4()) {
                            ll_item_product_money.setVisibility(View.VISIBLE);
                        } else {
                            ll_item_product_money.setVisibility(View.GONE);
                        }
                        fl_sticky_title.setTranslationY(0f);
                        // Finds the list row currently under the top edge of the viewport.
                        // Coordinates are relative to the RecyclerView, which is why the scroll
                        // offset is used as y.
                        View view = rv_product_list.findChildViewUnder(0, childRvDeltaY);
                        if (view != null) {
                            // getChildAdapterPosition returns a negative value for a view being
                            // removed, which the next check skips.
                            itemPosition = rv_product_list.getChildAdapterPosition(view);
                            if (itemPosition >= 0) {
                                setItemTitleData(itemPosition);
                                int height = view.getHeight();
                                // Records the height at itemPosition, replacing any earlier value.
                                // Rows not yet measured, such as those skipped by a fling, are
                                // filled with the current row's height until they are seen.
                                while (itemHeights.size() <= itemPosition) {
                                    itemHeights.add(height);
                                }
                                itemHeights.set(itemPosition, height);

                                // Running sum of the recorded heights up to and including the
                                // current row, which approximates the bottom edge of that row
                                // within the list.
                                int itemCountHeight = 0;
                                // Sums the recorded heights at indices 0 through itemPosition;
                                // with heights 200, 200 and 200 and itemPosition 2,
                                // itemCountHeight is 600.
                                for (int i = 0; i < itemPosition + 1; i++) {
                                    itemCountHeight = itemCountHeight + (int) itemHeights.get(i);
                                }

                                isTrueItem = true;

                                // Counts rows from the adapter's list, while the header's tap
                                // reads presenter.getProductList().
                                int productCounts = productAdapter.getDataList().size();
                                // Distance from the viewport top down to the bottom of the current
                                // row. For example, itemCountHeight 600 and delta 520 give 80. A
                                // negative value means the row has already scrolled past.
                                float yDistance = itemCountHeight - childRvDeltaY;
                                // With one product or none, this block is skipped, isTrueItem
                                // stays true and stickyPosition ends up as itemPosition, so the
                                // sticky product view is not shifted.
                                if (productCounts > 1) {
                                    // The next row, clamped to the last index. With 5 products and
                                    // itemPosition 4, it stays at 4.
                                    stickyPosition = (itemPosition + 1) <= (productCounts - 1) ? itemPosition + 1 : productCounts - 1;
                                    // The title row itself is never shifted here; only the product
                                    // view below it moves.
                                    ll_item_title.setTranslationY(0f);

                                    // 吸顶的货号View
                                    if (fl_item_product.getVisibility() == View.VISIBLE) {
                                        // When the bottom of the current row is within one
                                        // sticky-product height of the top, the sticky product
                                        // view is pushed up by the difference. With productHeight
                                        // 100 and yDistance 80, it is shifted by -20.
                                        if (productHeight >= yDistance) {
                                            // The current row is fully past the top, so the sticky
                                            // view switches to the next row's data and resets its
                                            // offset. isTrueItem is cleared so stickyPosition
                                            // keeps pointing at the next row.
                                            if (yDistance < 0) {
                                                setItemTitleData(stickyPosition);
                                                fl_item_product.setTranslationY(0f);
                                                isTrueItem = false;
                                            } else {
                                                fl_item_product.setTranslationY(yDistance - productHeight);
                                            }
                                        } else {
                                            // While the row's bottom is more than one
                                            // sticky-product height below the top, the sticky
                                            // product view rests at its normal place.
                                            fl_item_product.setTranslationY(0f);
                                        }
                                    }

                                    Log.d("InitStorageEditActivity", "pos:" + itemPosition + " productHeight:" + productHeight + " itemCountHeight:" + itemCountHeight +
                                            " rvMoveDistance:" + childRvDeltaY + " yDistance:" + yDistance + " hasSupplier:");
                                }

                                // Only when the row under the top is still the one shown do clicks
                                // and deletes act on itemPosition. Otherwise they target the next
                                // row chosen above.
                                if (isTrueItem) stickyPosition = itemPosition;

                                Log.d("InitStorageEditActivity", "isTrueItem: " + isTrueItem + " childItemId:" + itemPosition + " position:" + stickyPosition);

                                // Listeners are rebound on every scroll event so they capture the
                                // current stickyPosition through the field. The click reads
                                // presenter.getProductList(), while the header data comes from
                                // getShowProductList().
                                fl_item_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Ignores taps that ClickFilter counts as too fast.
                                        if (!ClickFilter.isFastClick()) {
                                            // Opens the add-product dialog with the product id of
                                            // the row at stickyPosition, read when the tap
                                            // happens.
                                            showAddProductDialog(((InitStorageProductList) presenter.getProductList().get(stickyPosition)).getProduct().getProduct_id());
                                        }
                                    }
                                });

                                tv_item_product_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Closes the swipe menu before asking the presenter to
                                        // confirm deletion at stickyPosition.
                                        sml_item_product.closeMenu();
                                        presenter.confirmDeleteProduct(stickyPosition);
                                    }
                                });

                                ll_sticky_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Routes through addProduct, so the same fast-click filter
                                        // and empty product id apply as for the main add button.
                                        addProduct();
                                    }
                                });
                            }
                        }
                    } else {
                        // Negative translation once childRvDeltaY exceeds rvHeight - titleHeight.
                        // For example, rvHeight 1000, titleHeight 80 and delta 950 give a shift of
                        // -30, so the title slides out together with the end of the list.
                        fl_sticky_title.setTranslationY(rvHeight - titleHeight - childRvDeltaY);
                    }
                } else {
                    // Hidden while the product block's top is still on screen (delta ≤ 0).
                    fl_sticky_title.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Row heights by adapter position, filled by the scroll listener. Entries are only added or
     * overwritten, never removed. The list is untyped, so values are cast when summed.
     */
    private List itemHeights = new ArrayList<>();
    /**
     * True while the header shows the row at itemPosition; set false once it switches to the next
     * row.
     */
    private boolean isTrueItem;
    /**
     * Adapter position of the row under the viewport top at the last scroll event; readable
     * through getItemPosition.
     */
    private int itemPosition;

    @Override
    protected boolean onKeyBack(boolean isKeyBack) {
        // Always returns false after showing the exit flow; any closing is done by confirmExit
        // itself.
        confirmExit();
        return false;
    }

    /**
     * Passes an empty product_id, unlike the sticky header tap, which passes the product id of the
     * row at stickyPosition.
     */
    @OnClick
    public void addProduct() {
        if (!ClickFilter.isFastClick()) {
            showAddProductDialog("");
        }
    }

    /**
     * Opens only when multi-currency is on, matching the currency row's visibility from initView.
     * The "init_storage_currency" type is the value handleSelectResult checks for.
     */
    @OnClick
    void selectCurrency() {
        if (!ClickFilter.isFastClick() && DataQueries.isMultiCurrency()) {
            currencyFragment = new SelectSingleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "init_storage_currency");
            bundle.putString("hide_sure", "hide_sure");

            currencyFragment.setArguments(bundle);
            currencyFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
        }
    }

    /**
     * The dialog opens with the presenter's current comments, and a submitted text goes straight
     * to presenter.setComments.
     */
    public void showCommentDialog() {
        CustomCommentDialog commentDialog = new CustomCommentDialog(context, presenter.getComments());
        commentDialog.setListener(new CustomCommentDialog.TextCallback() {
            @Override
            public void onSubmit(String content) {
                presenter.setComments(content);
            }
        });
        commentDialog.show();
    }

    /**
     * The selected ids arrive as untyped lists and are converted to long arrays. The "color_size"
     * type is what handleSelectResult uses to route the result back to addProductFragment.
     */
    public void showColorSizeDialog(ArrayList selectionColorId, ArrayList selectionSizeId) {
        colorSizeFragment = new SelectMultipleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "color_size");
        bundle.putString("show_select_title", "show_select_title");
        bundle.putLongArray("colorIds", ValueParser.toLongArray(selectionColorId));
        bundle.putLongArray("sizeIds", ValueParser.toLongArray(selectionSizeId));
        // The size picker is hidden unless the row format includes size.
        if (!InitStorageRowBuilder.getStorageType().contains("size")) {
            bundle.putString("hide_size", "hide_size");
        }
        colorSizeFragment.setArguments(bundle);
        colorSizeFragment.show(getSupportFragmentManager().beginTransaction(), "SelectMultipleFragment");
    }

    /**
     * Each call makes a new fragment and replaces addProductFragment, so only the latest dialog
     * can be dismissed or forwarded results.
     */
    public void showAddProductDialog(String product_id) {
        addProductFragment = new InitStorageAddProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", product_id);
        addProductFragment.setArguments(bundle);
        addProductFragment.show(getSupportFragmentManager().beginTransaction(), "InitStorageAddProductFragment");
    }

    /**
     * Search focus is cleared before dismissing.
     */
    public void dismissColorSizeFragment() {
        if (colorSizeFragment != null) {
            colorSizeFragment.clearSearchFocus();
            colorSizeFragment.dismiss();
        }
    }

    public void dismissCurrencyFragment() {
        if (currencyFragment != null) {
            currencyFragment.dismiss();
        }
    }

    public void dismissAddProductFragment() {
        if (addProductFragment != null) {
            addProductFragment.dismiss();
        }
    }

    public int getItemPosition() {
        return itemPosition;
    }

    /**
     * Results whose "type" extra matches neither branch are ignored.
     */
    public void handleSelectResult(Intent data) {
        String type = data.getStringExtra("type");
        if ("color_size".equals(type)) {
            dismissColorSizeFragment();
            // Assumes the add-product fragment opened the colour/size picker, so
            // addProductFragment is set here.
            addProductFragment.forwardIntent(data);
        } else if ("init_storage_currency".equals(type)) {
            dismissCurrencyFragment();
            // A missing currency extra is read as 0.
            presenter.setCurrency(data.getLongExtra("data", 0));
        }
    }

    @OnClick
    void back() {
        if (!ClickFilter.isFastClick()) {
            confirmExit();
        }
    }

    private void confirmExit() {
        // When the list screen is open and nothing was saved, its refresh flag is cleared so
        // returning to it does not reload.
        if (presenter.isUnchanged()) {
            if (ActivityStack.getInstance().hasActivity(InitStorageListActivity.class) && !presenter.getHasNewData()) {
                InitStorageListActivity.isRefreshData = false;
            }
            finish();
        } else {
            // With unsaved changes the activity stays open unless the dialog's OK is pressed; that
            // path applies the same refresh-flag rule before finishing.
            new HintDialog(context).setMessage(DataQueries.translate("exit？")).setOkListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ActivityStack.getInstance().hasActivity(InitStorageListActivity.class) && !presenter.getHasNewData()) {
                                InitStorageListActivity.isRefreshData = false;
                            }
                            finish();
                        }
                    }
            ).show();
        }
    }

    /**
     * Edit mode shows the document number, billing date and billing person rows, which new mode
     * hides.
     */
    private void setEditModeViews() {
        tv_title.setText(DataQueries.translate("edit_initial_inventory"));
        rl_begin_stock_no.setVisibility(View.VISIBLE);
        rl_billing_date.setVisibility(View.VISIBLE);
        rl_billing_person.setVisibility(View.VISIBLE);
    }

    /**
     * New mode also empties the comments text, unlike edit mode.
     */
    public void setNewModeViews() {
        tv_title.setText(DataQueries.translate("new_initial_inventory"));
        rl_begin_stock_no.setVisibility(View.GONE);
        rl_billing_date.setVisibility(View.GONE);
        rl_billing_person.setVisibility(View.GONE);
        tv_comments.setText("");
    }

    public void setInitStorageNo(String stockNo) {
        tv_begin_stock_no.setText(StringUtils.nullToEmpty(stockNo));
    }

    public void setInitStorageDate(String stockDate) {
        tv_begin_stock_date.setText(DateUtils.formatDate(stockDate));
    }

    public void setCurrency(String currency) {
        tv_begin_stock_currency.setText(StringUtils.nullToEmpty(currency));
    }

    /**
     * If the field had focus, clearFocus runs filterFocusChange's lose-focus path, which closes
     * the popup and resolves the name against the warehouse table.
     */
    public void setWarehouse(String warehouseName) {
        et_warehouse.setText(warehouseName);
        et_warehouse.clearFocus();
    }

    /**
     * isEdit is passed through unchanged to the adapter.
     */
    public void setProductList(List<InitStorageProductList> lists, boolean isEdit) {
        productAdapter.setDataList(lists, isEdit);
    }

    /**
     * Hands the presenter's listener to the adapter, so edits made in list rows reach the
     * presenter.
     */
    public void setEditChangeListener(InitStorageEditPresenter.EditChangeListener editListener) {
        productAdapter.setEditChangeListener(editListener);
    }

    /**
     * The three strings are shown as given; no formatting is applied here.
     */
    public void setBottomData(String product_nums, String count_nums, String total_nums) {
        tv_bottom_product_num.setText(product_nums);
        tv_bottom_count_num.setText(count_nums);
        tv_bottom_money.setText(total_nums);
    }

    public void setComments(String comments) {
        tv_comments.setText(StringUtils.nullToEmpty(comments));

    }

    /**
     * Reads getProductListOrEmpty, the list the header shows. A pos past its end is clamped, so
     * pos 7 with 5 rows shows row 4.
     */
    public void setItemTitleData(int pos) {
        List<InitStorageProductList> productList = presenter.getProductListOrEmpty();
        if (productList.size() > 0) {
            // Clamps pos to the last index because stickyPosition can run ahead of the shown list.
            // An empty list leaves the header unchanged.
            pos = pos > productList.size() - 1 ? productList.size() - 1 : pos;
            InitStorageProductList productBean = productList.get(pos);
            tv_item_product_code.setText(productBean.getProduct().getProduct_no());
            // Index 0 holds the quantity and index 1 the money.
            List<String> numPriceArr = InitStorageRowBuilder.sumProductTotals(productList.get(pos));
            tv_item_product_num.setText(StringUtils.formatQuantity(numPriceArr.get(0)));
            tv_item_product_money.setText(StringUtils.formatMoney(numPriceArr.get(1)));
        }
    }

    /**
     * 打开单据页面
     */
    public void openInfoActivity(final boolean isPrint) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", isPrint);
        ActivityNavigator.startActivityWithExtras(context, InitStorageInfoActivity.class, bundle);
        // The edit screen closes shortly after starting the info screen, so the transition happens
        // before this activity goes away.
        rl_begin_stock_date.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
                finish();
            }
        }, 200);
    }

    /**
     * The picker starts at the saved date. A picked date updates both the label and the
     * presenter's save data directly, without going through a presenter setter.
     */
    @OnClick
    void stockDate() {
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                tv_begin_stock_date.setText(date);
                //单据日期
                presenter.getSaveData().setInit_storage_date(date);
            }
        }, presenter.getSaveData().getInit_storage_date());
    }

    @OnClick
    void selectComments() {
        if (!ClickFilter.isFastClick()) {
            showCommentDialog();
        }
    }

    /**
     * Saving through the presenter is the same action a "SAVE_ORDER" event triggers, but with the
     * fast-click filter.
     */
    @OnClick
    void submit() {
        if (!ClickFilter.isFastClick()) {
            presenter.save();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared begin-stock state held for this editing session; the next edit
        // starts fresh.
        SingletonInitStorage.getInstance().destroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The next scroll event that finds the product block above the top makes it visible again.
     */
    public void hideStickyTitle() {
        fl_sticky_title.setVisibility(View.GONE);
    }

    /**
     * Shows the add-product bars both in the page body and in the sticky header.
     */
    public void showStickyProduct() {
        rl_product.setVisibility(View.VISIBLE);
        rl_sticky_product.setVisibility(View.VISIBLE);
        ll_sticky_product.setVisibility(View.VISIBLE);
    }

    public void setBillingDate(String billingDate) {
        tv_billing_date.setText(billingDate);
    }

    public void setBillingPerson(String billingPerson) {
        tv_billing_person.setText(billingPerson);
    }

    /**
     * The picture area is white when pictures exist and light grey otherwise.
     */
    public void setPicsBg(boolean has_pics) {
        if (has_pics) {
            ViewHelper.setBackgroundColor(add_pics_layout, R.color.white);
        } else {
            ViewHelper.setBackgroundColor(add_pics_layout, R.color.line_gray3);
        }
    }
}
