/*
 * Drives the add-to-cart panel for one cloth or accessory material in a stock-in, stock-out or
 * stock-adjust flow, with ClothProductPresenter owning the order data and the product rows.
 * initView reads the mode arguments, shows or hides columns from the app config and sets up
 * keyboard tracking; initData then builds the list adapter and the presenter, picks a default
 * factory and loads the products. Picker results from the hosting ClothEditActivity come back
 * through handleSelectResult, which writes them into the presenter's order data and refreshes the
 * matching labels. Typing in the remark field posts a suggestion request, and the reply fills a
 * ListPopupWindow placed above or below the field depending on the room the keyboard leaves.
 */
package com.torritor.sellers.fragment.clothAndAccessory;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.clothAndAccessory.ClothEditActivity;
import com.torritor.sellers.activity.clothAndAccessory.ClothInfoDataActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
import com.torritor.sellers.bean.clothAndAccessory.MessageEvent;
import com.torritor.sellers.bean.sale.SaleOrderQuery;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.table.AccessoryFactory;
import com.torritor.sellers.database.table.ClothFactory;
import com.torritor.sellers.fragment.AddColorSizeDialogFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.recyclerview.adapter.clothAndAccessory.ClothAddColorAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.InputConfirmListener;

import app.cloth.ClothProductPresenter;
import app.config.AppConfigHolder;
import app.config.GeneralFlags;
import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import org.greenrobot.eventbus.EventBus;

import sync.SyncListener;

import app.util.ClickFilter;
import app.util.DimensionUtils;
import app.util.ImageUtils;
import app.util.ValueParser;
import util.ScreenUtils;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ClothShoppingCartFragment extends BaseFragment {
    @BindView(R.id.et_cloth_show_remark)
    EditText et_cloth_show_remark;
    @BindView(R.id.iv_product_info_supplier)
    ImageView iv_product_info_supplier;
    @BindView(R.id.iv_product_pic)
    ImageView iv_product_pic;
    @BindView(R.id.ll_cloth_select_title)
    LinearLayout ll_cloth_select_title;
    @BindView(R.id.ll_expand_info)
    LinearLayout ll_expand_info;
    @BindView(R.id.ll_product_bottom_add_title)
    LinearLayout ll_product_bottom_add_title;
    @BindView(R.id.ll_product_info)
    LinearLayout ll_product_info;
    @BindView(R.id.ll_product_info_color)
    LinearLayout ll_product_info_color;
    @BindView(R.id.ll_product_info_supplier)
    LinearLayout ll_product_info_supplier;
    @BindView(R.id.ll_warehouse_supplier)
    LinearLayout ll_warehouse_supplier;
    @BindView(R.id.add_product_list_rv)
    RecyclerView add_product_list_rv;
    @BindView(R.id.layout_product_bottom_add_show)
    RelativeLayout layout_product_bottom_add_show;
    @BindView(R.id.rl_cloth_operator)
    RelativeLayout rl_cloth_operator;
    @BindView(R.id.rl_cloth_product_no)
    RelativeLayout rl_cloth_product_no;
    @BindView(R.id.rl_cloth_show_remark)
    RelativeLayout rl_cloth_show_remark;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.submit_btn)
    Button submit_btn;

    @BindView(R.id.add_show_tv)
    TextView add_show_tv;
    @BindView(R.id.tv_cloth_operator_tag)
    TextView tv_cloth_operator_tag;
    @BindView(R.id.tv_cloth_operator)
    TextView tv_cloth_operator;
    @BindView(R.id.tv_cloth_product_no)
    TextView tv_cloth_product_no;
    @BindView(R.id.tv_cloth_product_no_tag)
    TextView tv_cloth_product_no_tag;
    @BindView(R.id.tv_cloth_show_remark_tag)
    TextView tv_cloth_show_remark_tag;
    @BindView(R.id.tv_product_info_color_tag)
    TextView tv_product_info_color_tag;
    @BindView(R.id.tv_product_info_supplier)
    TextView tv_product_info_supplier;
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;
    @BindView(R.id.tv_product_total_price)
    TextView tv_product_total_price;
    @BindView(R.id.tv_product_warehouse)
    TextView tv_product_warehouse;
    @BindView(R.id.tv_select_title_expand_info)
    TextView tv_select_title_expand_info;
    @BindView(R.id.tv_select_title_num)
    TextView tv_select_title_num;
    @BindView(R.id.tv_title_num)
    TextView tv_title_num;
    @BindView(R.id.tv_title_rolls)
    TextView tv_title_rolls;

    /**
     * Owns the order data and the product rows; it is created in initData, so the click handlers
     * and callbacks below assume initData has already run.
     */
    private ClothProductPresenter cartPresenter;
    /**
     * The "stock_in" default is overwritten in initView by the "tabMode" argument, and that
     * argument selects the labels, visible columns and suggestion endpoint.
     */
    private String tabMode = "stock_in";
    private String fromMode;
    private String mode;

    /**
     * Holds the suggestion strings shown in the popup, in the same order as popupValues, so an
     * item click index maps straight back into this list.
     */
    private List popupItems;
    /**
     * Holds the same suggestions wrapped as SingleValue objects; it is created on the first
     * focused reply and cleared when a reply is empty.
     */
    private List popupValues;
    private ListPopupWindow popupWindow;
    private ArrayAdapter popupAdapter;
    /**
     * Height of the screen area hidden below the visible window frame, recalculated on every
     * global layout, so it includes the soft keyboard when that is open.
     */
    private int keyboardHeight;
    AddColorSizeDialogFragment colorDialog;
    private ClothAddColorAdapter addColorAdapter;
    /**
     * One-shot flag: it is set just before a suggestion is written into the remark field so that
     * remarkChanged skips the new request the text change would otherwise post.
     */
    private boolean ignoreRemarkChange = false;

    /**
     * Sizes the popup to the smaller of its list height and the space left under the anchor, and
     * flips it above the field when that space is 48dp or less.
     */
    private void updatePopupPosition() {
        if (popupWindow.getAnchorView() != null) {
            View anchor = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int listHeight = ViewHelper.calcListHeight(popupWindow.getListView(), popupAdapter);
            // Space below the top of the anchor, minus the keyboard and a 50px margin; with a
            // 2000px screen, anchor at y=1500 and a 600px keyboard this gives -150.
            int availableHeight = ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50;
            int popupHeight = listHeight < availableHeight ? listHeight : availableHeight;
            // Continuing the example, a -150 height is under 48dp, so the space is recomputed for
            // the whole screen above the keyboard: 2000-600-50-100 (field height) = 1250, and a
            // 300px list keeps 300px with offset -400.
            if (popupHeight <= DimensionUtils.dpToPx(48.0F)) {
                //可以放上面
                availableHeight = ScreenUtils.getScreenHeight() - keyboardHeight - 50 - et_cloth_show_remark.getHeight();
                popupHeight = listHeight < availableHeight ? listHeight : availableHeight;
                popupWindow.setDropDownGravity(Gravity.TOP);
                // The negative offset moves the popup up by its own height plus the field height,
                // so its bottom edge lines up with the top of the field.
                popupWindow.setVerticalOffset(-popupHeight - et_cloth_show_remark.getHeight());
            } else {
                popupWindow.setDropDownGravity(Gravity.NO_GRAVITY);
                popupWindow.setVerticalOffset(0);
            }
            popupHeight = listHeight < availableHeight ? listHeight : availableHeight;
            popupWindow.setHeight(popupHeight);
            popupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
            try {
                // The popup is shown only while there are suggestions and the activity is not
                // finishing, and show() runs again on each call, which reapplies the new size and
                // gravity.
                if (!popupItems.isEmpty()) {
                    if (!getActivity().isFinishing())
                        popupWindow.show();
                    if (popupAdapter != null)
                        popupAdapter.notifyDataSetChanged();
                } else {
                    dismissPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds a fresh adapter over popupItems every time, so the list reflects the latest reply
     * before the position is worked out.
     */
    private void showSuggestions(View anchorView, AdapterView.OnItemClickListener itemClickListener) {
        popupAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, popupItems);
        popupWindow.setAdapter(popupAdapter);
        popupWindow.setOnItemClickListener(itemClickListener);
        popupWindow.setAnchorView(anchorView);
        updatePopupPosition();
    }

    /**
     * Replies that arrive after the remark field has lost focus are dropped, so a slow request
     * cannot open the popup over another field.
     */
    private void parseSuggestions(String data) {
        if (et_cloth_show_remark != null && et_cloth_show_remark.hasFocus()) {
            if (popupValues == null) {
                popupValues = new ArrayList();
            }
            // The endpoint returns a bare JSON array, so it is wrapped as {"list": ...} to parse
            // into SaleOrderQuery; for example [{"value":"urgent"}] becomes
            // {"list":[{"value":"urgent"}]}.
            data = "{\"list\":" + data + "}";
            SaleOrderQuery orderQuery = JsonUtils.fromJson(data, SaleOrderQuery.class);
            if (orderQuery != null && orderQuery.getList() != null && !orderQuery.getList().isEmpty()) {
                if (popupItems == null) {
                    popupItems = new ArrayList<>();
                } else {
                    popupItems.clear();
                }
                List<SingleValue> singleValueList = new ArrayList<>();
                for (int i = 0; i < orderQuery.getList().size(); i++) {
                    SingleValue singleValue = new SingleValue();
                    singleValue.setData(orderQuery.getList().get(i).getValue());
                    popupItems.add(orderQuery.getList().get(i).getValue());
                    singleValueList.add(singleValue);
                }
                popupValues.clear();
                popupValues.addAll(singleValueList);
                showSuggestions(et_cloth_show_remark, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Setting the flag before setText keeps the chosen text from starting
                        // another suggestion lookup.
                        ignoreRemarkChange = true;
                        et_cloth_show_remark.setText((CharSequence) popupItems.get(i));
                        dismissPopup();
                    }
                });
            } else {
                // An empty, null or unparsable reply clears the stored values and hides the popup.
                popupValues.clear();
                dismissPopup();
            }
        }
    }

    /**
     * isSave marks the one-click save path; the rest runs only when the presenter reports that
     * submitCart succeeded.
     */
    private void submitOrder(boolean isSave) {
        if (cartPresenter.submitCart(isSave)) {
            ClothEditActivity activity = (ClothEditActivity) getActivity();
            // The panel is closed after a save, or when the fragment was opened with product_type
            // "product_edit"; a plain add keeps it open for further entries.
            if ("product_edit".equals(getArguments().getString("product_type")) || isSave) {
                Objects.requireNonNull(activity);
                activity.dismissClothFragment();
            }
            Objects.requireNonNull(activity);
            // Every successful submit refreshes the activity's search and posts a "submit" event,
            // and a save also posts "SAVE_ORDER" for its listeners.
            activity.refreshClothSearch();
            EventBus.getDefault().post(new MessageEvent("submit"));
            if (isSave) {
                EventBus.getDefault().post(new MessageEvent("SAVE_ORDER"));
            }
        }
    }

    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Sends the trimmed remark text as "term" to the comment-suggestion endpoint for the current
     * material kind and tab, and parseSuggestions handles the reply.
     */
    private void requestRemarkSuggestions() {
        Map<String, String> map = new HashMap<>();
        map.put("term", et_cloth_show_remark.getText().toString().trim());
        String url = "";
        // Any fromMode other than "cloth" takes the accessory endpoints, while a tabMode outside
        // the three known values leaves the URL empty.
        if ("cloth".equals(fromMode)) {
            if ("stock_in".equals(tabMode)) {
                url = AppUrl.getClothInstockComments();
            } else if ("stock_out".equals(tabMode)) {
                url = AppUrl.getClothOutstockComments();
            } else if ("stock_adjust".equals(tabMode)) {
                url = AppUrl.getClothAdjustComments();
            }
        } else {
            if ("stock_in".equals(tabMode)) {
                url = AppUrl.getAccessoryInstockComments();
            } else if ("stock_out".equals(tabMode)) {
                url = AppUrl.getAccessoryOutstockComments();
            } else if ("stock_adjust".equals(tabMode)) {
                url = AppUrl.getAccessoryAdjustComments();
            }
        }
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                parseSuggestions(result);
            }

            @Override
            public void onFail(Throwable ex) {

            }
        });
    }

    private void setLabels() {
        tv_select_title_num.setText(DataQueries.getLangText("Quantity"));
        tv_select_title_expand_info.setText(DataQueries.getLangText("extended_information"));
        btn_save.setText(DataQueries.getLangText("one-click_save"));
        submit_btn.setText(DataQueries.getLangText("Sure to add"));
        tv_product_info_color_tag.setText(DataQueries.getLangText("Colour"));
        tv_product_warehouse.setText(DataQueries.getLangText("warehouse"));
        tv_title_rolls.setText(DataQueries.getLangText("roll"));
        tv_title_num.setText(DataQueries.getLangText("Quantity"));
        // Stock-out rows name a processing factory, while the other tabs name a manufacturer.
        if ("stock_out".equals(tabMode)) {
            tv_product_info_supplier.setText(DataQueries.getLangText("processing_factory"));
        } else {
            tv_product_info_supplier.setText(DataQueries.getLangText("manufacturer"));
        }
        tv_cloth_product_no_tag.setText(DataQueries.getLangText("Product No."));
        tv_cloth_operator_tag.setText(DataQueries.getLangText("operator"));
        tv_cloth_show_remark_tag.setText(DataQueries.getLangText("Remarks"));
    }

    /**
     * The adapter must exist before the presenter starts, because presenter callbacks such as
     * setAddProductList and setAddChangeListener call into addColorAdapter.
     */
    private void setupProductList() {
        add_product_list_rv.setLayoutManager(LayoutManagerFactory.createLinear(context));
        ((SimpleItemAnimator) add_product_list_rv.getItemAnimator()).setSupportsChangeAnimations(false);
        addColorAdapter = new ClothAddColorAdapter(context, fromMode);
        add_product_list_rv.setAdapter(addColorAdapter);
    }

    /**
     * Clearing the last-submit flag means the factory result handled in handleSelectResult only
     * submits when is_save is set or the presenter has set the flag again.
     */
    public void openSupplierSelect(boolean isSave) {
        if (ClickFilter.isDoubleClick()) return;
        cartPresenter.setLastSubmit(false);
        ClothEditActivity activity = (ClothEditActivity) getActivity();
        Objects.requireNonNull(activity);
        activity.showFactorySelect(isSave);
    }

    /**
     * Only starts a manual sync; the SyncListener set in initData hides the loading view when it
     * finishes and reloads if no products were found.
     */
    public void showHelpDialog() {
        SyncScheduler.startManualSync(context);
    }

    /**
     * Asks for confirmation before resetting quantities, but only when at least one row has a
     * non-zero quantity or a positive roll count; otherwise it shows a toast.
     */
    @OnClick
    void addClearSelect() {
        boolean hasQuantity = false;
        boolean hasRolls = false;
        for (int i = 0; i < cartPresenter.getProductList().size(); i++) {
            ClothAndAccessoryViewRsDetailBean productListDTO = (ClothAndAccessoryViewRsDetailBean) cartPresenter.getProductList().get(i);
            if (!hasQuantity) {
                // Any non-zero quantity counts, including negatives, so a row of -2 with 0 rolls
                // still brings up the confirmation dialog.
                hasQuantity = ValueParser.toFloat(productListDTO.getDml_material_quantity()) != 0;
            }
            if (!hasRolls) {
                hasRolls = ValueParser.toFloat(productListDTO.getDml_rolls()) > 0;
            }
        }
        if (hasQuantity || hasRolls) {
            new HintDialog(context).setHintText(DataQueries.getLangText("Are you sure you want to empty?"))
                    .setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cartPresenter.resetQuantities();
                        }
                    }).show();
        } else {
            ToastUtils.showToast(DataQueries.getLangText("please_add_the_quantity_first"));
        }
    }

    @OnClick
    void addClearLayout() {

    }

    @OnClick
    void addSubmit() {
        submitOrder(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloth_pre_order;
    }

    /**
     * Clearing focus from the remark field also hides the popup through the focus handler below.
     */
    @OnClick
    void clearClick() {
        ViewHelper.hideKeyboard(context, et_cloth_show_remark);
        et_cloth_show_remark.clearFocus();
    }

    @OnClick
    void colorClick() {
        if (ClickFilter.isDoubleClick()) return;
        showColorDialog();
    }

    /**
     * The presenter gets all three modes before it loads anything, and the material id is stored
     * on the order before the default factory lookup uses it.
     */
    @Override
    protected void initData() {
        setupProductList();
        cartPresenter = new ClothProductPresenter(this);
        cartPresenter.setFromMode(fromMode);
        cartPresenter.setTabMode(tabMode);
        cartPresenter.setMode(mode);
        String materialId = getArguments().getString("material_id");
        cartPresenter.getOrderData().setMaterial_id(materialId);
        //----------------默认供应商/加工供应商处理
        String defaultFactoryId = getArguments().getString("factory_id");
        // A default factory is looked up only outside stock-out, when the arguments carry no
        // positive factory id and a material id is present.
        if (!"stock_out".equals(tabMode) && ValueParser.toInt(defaultFactoryId) <= 0 && !StringUtils.isNullOrEmpty(materialId)) {
            if ("cloth".equals(fromMode)) {
                ClothFactory defaultSupplier = DataQueries.getDefaultClothFactory(materialId);
                if (defaultSupplier != null) {
                    defaultFactoryId = defaultSupplier.getFactory_id() + "";
                }
            } else {
                AccessoryFactory defaultSupplier = DataQueries.getDefaultAccessoryFactory(materialId);
                if (defaultSupplier != null) {
                    defaultFactoryId = defaultSupplier.getFactory_id() + "";
                }
            }
        }
        // The factory is applied only when a positive id came from the arguments or the lookup, so
        // in other cases the supplier label keeps its localized text.
        if (ValueParser.toInt(defaultFactoryId) > 0) {
            cartPresenter.getOrderData().setFactory_id(defaultFactoryId);
            cartPresenter.getOrderData().setFactory_name(DataQueries.getCompanyNameForDisplay(defaultFactoryId));
            setFactoryName(cartPresenter.getOrderData().getFactory_name());
        }
        cartPresenter.getOrderData().setSame_line(getArguments().getString("same_line"));
        cartPresenter.loadProducts(false, true);
        setSyncEvent(new SyncListener() {
            @Override
            public void onAutoSyncing() {

            }

            @Override
            public void onManualUpdateStart() {

            }

            // After a manual sync the products are loaded again, but only when the first load
            // found no data.
            @Override
            public void onManualUpdateFinish() {
                ClothShoppingCartFragment.this.hideLoading();
                if (cartPresenter.isNoData()) {
                    cartPresenter.loadProducts(true, true);
                }
            }

            @Override
            public void onSyncFail() {

            }
        });
    }

    /**
     * Switches to the extended-information tab: the active tab header gets the grey background and
     * the quantity panel is hidden.
     */
    @OnClick
    public void expandInfo() {
        if (ll_expand_info.getVisibility() != View.VISIBLE) {
            ViewHelper.setBackgroundColor(tv_select_title_num, R.color.white);
            ViewHelper.setBackgroundColor(tv_select_title_expand_info, R.color.color_eee);
            ll_product_info.setVisibility(View.GONE);
            ll_expand_info.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The mode fields are read from the arguments before setLabels and the visibility rules,
        // since both depend on them.
        fromMode = getArguments().getString("fromMode");
        tabMode = getArguments().getString("tabMode");
        mode = getArguments().getString("mode");
        setLabels();
        //--------------------------------控制列表展示仓库/产品列/操作人员列
        if ("cloth".equals(fromMode)) {
            // Each optional column is shown only when its config value is exactly "1"; accessories
            // never show the warehouse column.
            ViewHelper.setVisibleOrGone(tv_product_warehouse, "1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse()));
            if ("stock_in".equals(tabMode)) {
                ViewHelper.setVisibleOrGone(rl_cloth_product_no, AppConfigHolder.getConfig().getClothinstockshowcolumn().getProduct().equals("1"));
                ViewHelper.setVisibleOrGone(rl_cloth_operator, AppConfigHolder.getConfig().getClothinstockshowcolumn().getOperator().equals("1"));
            } else if ("stock_out".equals(tabMode)) {
                ViewHelper.setVisibleOrGone(rl_cloth_product_no, AppConfigHolder.getConfig().getClothoutstockshowcolumn().getProduct().equals("1"));
                ViewHelper.setVisibleOrGone(rl_cloth_operator, AppConfigHolder.getConfig().getClothoutstockshowcolumn().getOperator().equals("1"));
                AppConfigHolder.getConfig().getClothoutstockshowcolumn().getProcessing_factory().equals("1");
            } else if ("stock_adjust".equals(tabMode)) {
                ViewHelper.setVisibleOrGone(rl_cloth_product_no, AppConfigHolder.getConfig().getClothadjustshowcolumn().getProduct().equals("1"));
                ViewHelper.setVisibleOrGone(rl_cloth_operator, AppConfigHolder.getConfig().getClothadjustshowcolumn().getOperator().equals("1"));
            }
        } else {
            ViewHelper.setVisibleOrGone(tv_product_warehouse, false);
            if ("stock_in".equals(tabMode)) {
                ViewHelper.setVisibleOrGone(rl_cloth_product_no, AppConfigHolder.getConfig().getAccessoryinstockshowcolumn().getProduct().equals("1"));
                ViewHelper.setVisibleOrGone(rl_cloth_operator, AppConfigHolder.getConfig().getAccessoryinstockshowcolumn().getOperator().equals("1"));
            } else if ("stock_out".equals(tabMode)) {
                ViewHelper.setVisibleOrGone(rl_cloth_product_no, AppConfigHolder.getConfig().getAccessoryoutstockshowcolumn().getProduct().equals("1"));
                ViewHelper.setVisibleOrGone(rl_cloth_operator, AppConfigHolder.getConfig().getAccessoryoutstockshowcolumn().getOperator().equals("1"));
                AppConfigHolder.getConfig().getAccessoryoutstockshowcolumn().getProcessing_factory().equals("1");
            } else if ("stock_adjust".equals(tabMode)) {
                ViewHelper.setVisibleOrGone(rl_cloth_product_no, AppConfigHolder.getConfig().getAccessoryadjustshowcolumn().getProduct().equals("1"));
                ViewHelper.setVisibleOrGone(rl_cloth_operator, AppConfigHolder.getConfig().getAccessoryadjustshowcolumn().getOperator().equals("1"));
            }
        }

        //--同一布区分供应商领料/颜色固定颜色隐藏
        if ("stock_out".equals(tabMode)) {
            ViewHelper.setVisibleOrGone(ll_product_info_color, false);
            ViewHelper.setVisibleOrInvisible(tv_product_price, false);
            ViewHelper.setVisibleOrInvisible(tv_product_total_price, false);
            ViewHelper.setVisibleOrGone(ll_product_info_supplier, "cloth".equals(fromMode));
        } else {
            ViewHelper.setVisibleOrGone(ll_product_info_color, true);
            ViewHelper.setVisibleOrGone(tv_product_price, true);
            ViewHelper.setVisibleOrGone(tv_product_total_price, true);
        }
        ViewHelper.setVisibleOrGone(ll_product_bottom_add_title, "cloth".equals(fromMode));

        //-输入框注释联想
        popupWindow = new ListPopupWindow(context);
        //获取主View
        final View decorView = getActivity().getWindow().getDecorView();
        // Recomputes keyboardHeight on every layout pass: with a 2000px root view and a visible
        // frame from 0 to 1400 it becomes 600, and an open popup is moved to match.
        addDecorLayoutListener(decorView, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取是否显示
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight();
                keyboardHeight = screenHeight - (r.bottom - r.top);
                if (popupWindow.isShowing()) {
                    updatePopupPosition();
                }
            }
        });
    }

    /**
     * Gaining focus fetches suggestions for the current text at once, and losing focus closes the
     * popup.
     */
    @OnFocusChange
    void ingredientFoucus(EditText editText) {
        if (editText.isFocused()) {
            requestRemarkSuggestions();
        } else {
            dismissPopup();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the presenter to drop this view once the fragment is destroyed.
        cartPresenter.clearView();
    }

    @OnClick
    void operatorClick() {
        if (ClickFilter.isDoubleClick()) return;
        // Clears remark focus and hides the keyboard before the operator picker opens.
        clearClick();
        ClothEditActivity activity = (ClothEditActivity) getActivity();
        Objects.requireNonNull(activity);
        activity.showOperatorSelect();
    }

    @OnClick
    void picClick() {
        Intent intent;
        try {
            intent = new Intent(getActivity(), ClothInfoDataActivity.class);
            Bundle bundle = new Bundle();
            // Opens the material detail screen with type "no_storage" for the same material, and
            // any failure is only logged.
            bundle.putString("material_id", getArguments().getString("material_id"));
            bundle.putString("fromMode", fromMode);
            bundle.putString("type", "no_storage");
            intent.putExtras(bundle);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.alpha_in, R.anim.push_pic_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the current price as the hint, and the confirmed value is applied to every row through
     * applyPriceToAll.
     */
    @OnClick
    void priceClick() {
        new CommonDialogBuilder(context).setContentLayout(R.layout.dialog_edit_price)
                .setTextById(R.id.tv_edit_title, DataQueries.getLangText("Please enter unit price"))
                .setWidthRatio(0.7f)
                .setTextById(R.id.btn_rt, DataQueries.getLangText("Confirm"))
                .setHint(R.id.et_price, StringUtils.formatDecimal(cartPresenter.getPrice()))
                .setMaxPriceFilter(R.id.et_price, 3.4028234663852886E38)
                .bindFocusEditText(R.id.et_price)
                .setInputConfirm(R.id.et_price, R.id.btn_rt, new InputConfirmListener() {
                    @Override
                    public void onConfirm(View editText, String inputValue) {
                        cartPresenter.applyPriceToAll(inputValue);
                    }
                })
                .setWidthRatio(0.8f)
                .bindFocusEditText(R.id.et_price)
                .show();
    }

    @OnClick
    void productNoClick() {
        if (ClickFilter.isDoubleClick()) return;
        clearClick();
        ClothEditActivity activity = (ClothEditActivity) getActivity();
        Objects.requireNonNull(activity);
        // Passes the comma-joined product ids as a long list so the picker can open with the
        // current selection.
        activity.showProductSelect((ArrayList) ValueParser.splitToLongList(cartPresenter.getOrderData().getProduct_id()));
    }

    /**
     * Opens a color-only picker preloaded with the colors already in the cart; the dialog is kept
     * in colorDialog so that dismissColorDialog can close it.
     */
    public void showColorDialog() {
        colorDialog = new AddColorSizeDialogFragment();
        Bundle data = new Bundle();
        data.putString("type", "newColorType");
        data.putLongArray("colorData", ValueParser.toLongArray(cartPresenter.getColorIds()));
        data.putString("show_color_only", "show");
        colorDialog.setArguments(data);
        colorDialog.show(getChildFragmentManager().beginTransaction(), "AddColorSizeDialogFragment");
    }

    public void refreshColorList() {
        addColorAdapter.notifyDataSetChanged();
    }

    /**
     * The comment is stored on every change, including programmatic ones from setRemark and from
     * suggestion picks, before the one-shot skip flag is checked.
     */
    @OnTextChanged
    void remarkChanged(Editable editable) {
        cartPresenter.getOrderData().setComments(editable.toString());
        if (ignoreRemarkChange) {
            ignoreRemarkChange = false;
            return;
        }
        // This checks isFocusable rather than focus, so text set by code can also post a request;
        // parseSuggestions then discards the reply if the field is not focused.
        if (et_cloth_show_remark.isFocusable()) {
            requestRemarkSuggestions();
        }
    }

    @OnClick
    void save() {
        submitOrder(true);
    }

    /**
     * Switches back to the quantity tab, hiding the keyboard first and swapping the tab
     * backgrounds and panels.
     */
    @OnClick
    public void selectNum() {
        if (ll_product_info.getVisibility() != View.VISIBLE) {
            clearClick();
            ViewHelper.setBackgroundColor(tv_select_title_num, R.color.color_eee);
            ViewHelper.setBackgroundColor(tv_select_title_expand_info, R.color.white);
            ll_product_info.setVisibility(View.VISIBLE);
            ll_expand_info.setVisibility(View.GONE);
        }
    }

    public void setAddChangeListener(ClothProductPresenter.AddChangeListener addChangeListener) {
        addColorAdapter.setAddChangeListener(addChangeListener);
    }

    /**
     * The null checks on views in these setters cover presenter calls made while the views are not
     * bound.
     */
    public void setAddCount(String addCount) {
        if (add_show_tv != null)
            add_show_tv.setText(StringUtils.formatNumber(addCount));
    }

    public void setAddProductList(List<ClothAndAccessoryViewRsDetailBean> dataList) {
        addColorAdapter.setDataList(dataList);
    }

    /**
     * Empty names are ignored, so the previous label and arrow icon stay; a real name replaces the
     * label and hides the arrow.
     */
    public void setFactoryName(String factory_name) {
        if (!StringUtils.isNullOrEmpty(factory_name)) {
            tv_product_info_supplier.setText(factory_name);
            iv_product_info_supplier.setVisibility(View.GONE);
        }
    }

    public void setOperator(String operator_name) {
        tv_cloth_operator.setText(StringUtils.nullToEmpty(operator_name));
    }

    /**
     * Shows the formatted unit price followed by the currency symbol for the factory currency
     * setting.
     */
    public void setPrice(String price) {
        if (tv_product_price != null)
            tv_product_price.setText(StringUtils.formatNumber(price) + " " + StringUtils.getCurrencySymbol(GeneralFlags.getFactoryCurrencyOrZero()));
    }

    public void setPriceCount(String priceCount) {
        if (tv_product_total_price != null)
            tv_product_total_price.setText(StringUtils.formatMoney(priceCount) + " " + StringUtils.getCurrencySymbol(GeneralFlags.getFactoryCurrencyOrZero()));
    }

    public void setProductNo(String product_no) {
        tv_cloth_product_no.setText(StringUtils.nullToEmpty(product_no));
    }

    public void setProductPic(String imageUrl) {
        ImageUtils.loadImage(context, imageUrl, R.drawable.ic_image_loading, R.drawable.default_pic_square, iv_product_pic);
    }

    public void setProductWarehouse(String warehouse) {
        tv_product_warehouse.setText(StringUtils.nullToEmpty(warehouse));
    }

    /**
     * The update is posted to the field's queue so it runs on the UI thread after pending work; a
     * cleared, unfocused field also closes the popup.
     */
    public void setRemark(final String remark) {
        et_cloth_show_remark.post(new Runnable() {
            @Override
            public void run() {
                et_cloth_show_remark.setText(remark);
                if (TextUtils.isEmpty(remark) && !et_cloth_show_remark.isFocused()) {
                    dismissPopup();
                }
            }
        });
    }

    @OnClick
    public void supplierClick() {
        openSupplierSelect(false);
    }

    public void dismissColorDialog() {
        if (colorDialog != null) {
            colorDialog.dismiss();
        }
    }

    /**
     * The intent must carry a "type" extra, since a switch on a null String throws
     * NullPointerException; unknown types are ignored.
     */
    public void handleSelectResult(Intent data) {
        String selectType = data.getStringExtra("type");
        switch (selectType) {
            case "cloth_accessory_product_no":
                long[] ids = data.getLongArrayExtra("data");
                String product_nos = data.getStringExtra("value");
                cartPresenter.setProductNos(product_nos);
                cartPresenter.setProductIds(ids);
                tv_cloth_product_no.setText(product_nos);
                break;
            case "material_warehouse":
                String warehouse_name = data.getStringExtra("value");
                // A missing warehouse id becomes "0"; the presenter then refreshes inventory for
                // the newly chosen warehouse.
                long warehouse_id = data.getLongExtra("data", 0);
                cartPresenter.getOrderData().setWarehouse_id(warehouse_id + "");
                cartPresenter.getOrderData().setWarehouse_name(StringUtils.nullToEmpty(warehouse_name));
                cartPresenter.refreshInventory();
                tv_product_warehouse.setText(cartPresenter.getOrderData().getWarehouse_name());
                break;
            case "cloth_accessory_factory":
            case "cloth_accessory_processing_factory":
                // A missing id becomes "0", and the "value" display text is preferred over "name"
                // when it is non-empty.
                String factory_id = data.getLongExtra("data", 0) + "";
                String factory_name = data.getStringExtra("name");
                String display = data.getStringExtra("value");
                cartPresenter.getOrderData().setFactory_id(factory_id);
                if (!StringUtils.isNullOrEmpty(display)) {
                    cartPresenter.getOrderData().setFactory_name(display);
                } else {
                    cartPresenter.getOrderData().setFactory_name(factory_name);
                }
                tv_product_info_supplier.setText(cartPresenter.getOrderData().getFactory_name());
                iv_product_info_supplier.setVisibility(View.GONE);
                // A result flagged is_save finishes the one-click save; otherwise the order is
                // submitted only if the presenter's last-submit flag is set.
                if (data.getBooleanExtra("is_save", false)) {
                    submitOrder(true);
                } else {
                    if (cartPresenter.isLastSubmit()) {
                        addSubmit();
                    }
                }
                break;
            case "operator":
                String operator_id = data.getLongExtra("data", 0) + "";
                String operator_name = data.getStringExtra("value");
                cartPresenter.getOrderData().setOperator_id(operator_id);
                cartPresenter.getOrderData().setOperator_name(operator_name);
                tv_cloth_operator.setText(operator_name);
                break;
            case "storage_color":
                cartPresenter.setAddColorList(ValueParser.longArrayToArrayList(data.getLongArrayExtra("data")));
                break;
            case "AddColorSize":
                cartPresenter.setAddColorList(ValueParser.longArrayToArrayList(data.getLongArrayExtra("dataColor")));
                break;
            default:
                break;
        }
    }

    @OnClick
    void warehouseClick() {
        if (ClickFilter.isDoubleClick()) return;
        ClothEditActivity activity = (ClothEditActivity) getActivity();
        Objects.requireNonNull(activity);
        activity.showWarehouseSelect();
    }

    /**
     * An index of -1 means no row to show; scrollToPositionWithOffset with offset 0 then puts the
     * row at the top instead of just making it visible.
     */
    public void scrollToPosition(int index) {
        if (index != -1) {
            add_product_list_rv.scrollToPosition(index);
            LinearLayoutManager layoutManager = (LinearLayoutManager) add_product_list_rv.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(index, 0);
        }
    }
}
