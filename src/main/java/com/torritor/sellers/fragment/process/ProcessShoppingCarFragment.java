/*
 * Hosts the add-product cart screen of a process order. A tab bar switches between three child
 * fragments (production order, quantity, material details), and all three get the product id,
 * process mode and mode read from this fragment's arguments. The quantity fragment is the hub:
 * submit, clear, color picking, price and next-process updates all go through it. Results from the
 * host ProcessEditActivity come back through handleIntent, and material info fetched over the
 * network is passed to the material and quantity children. The host activity must be a
 * ProcessEditActivity, because several methods cast to it.
 */
package com.torritor.sellers.fragment.process;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.process.ProcessEditActivity;
import com.torritor.sellers.activity.production.ProductionProductInfoActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.process.ProcessProductColorList;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.bean.process.ProcessShopingCarMaterialInfo;
import com.torritor.sellers.bean.process.material.ProcessAccessoryList;
import com.torritor.sellers.bean.process.material.ProcessAccessoryListItem;
import com.torritor.sellers.bean.process.material.ProcessCloth;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.bean.process.material.ProcessClothListItem;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.recyclerview.adapter.process.ProcessColorSelectAdapter;
import com.torritor.sellers.widget.CustomPopWindow;
import com.torritor.sellers.widget.HintDialog;

import app.settings.UserPrefs;

import java.util.List;

import app.config.AppConfigHolder;
import app.config.ClientFlags;

import app.lang.DataQueries;
import app.lang.ProcessDataUtil;

import org.greenrobot.eventbus.EventBus;

import layout.LayoutManagerFactory;

import app.util.AppLogger;
import app.util.ClickFilter;
import app.util.DecimalMath;
import app.util.DimensionUtils;
import app.util.ImageUtils;
import app.util.ValueParser;
import app.util.ResourceUtils;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;

/**
 * 制单购物车fragment
 */
public class ProcessShoppingCarFragment extends BaseFragment {

    /**
     * Shows the quantity added so far; setAddCount writes it formatted, and addClearSelect and
     * getAddCount read it back.
     */
    @BindView(R.id.add_show_tv)
    TextView add_show_tv;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.iv_product_pic)
    ImageView iv_product_pic;
    /**
     * Filled from the "modeType" argument in initViews and empty until then.
     */
    private String modeType = "";
    @BindView(R.id.line)
    ImageView line;
    /**
     * Summary block that setTabSelection shows only for the quantity tab (index 1) and hides for
     * tabs 0 and 2.
     */
    @BindView(R.id.ll_all)
    View ll_all;

    @BindView(R.id.ll_color_select)
    RelativeLayout ll_color_select;
    @BindView(R.id.ll_product_info_color)
    LinearLayout ll_product_info_color;
    /**
     * Stays as the layout sets it until setRetrieveNum makes it visible.
     */
    @BindView(R.id.ll_retrieve_num)
    View ll_retrieve_num;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.submit_btn)
    Button submit_btn;
    @BindView(R.id.tv_color_select)
    TextView tv_color_select;
    @BindView(R.id.tv_color_size)
    TextView tv_color_size;
    @BindView(R.id.tv_product_info_color_tag)
    TextView tv_product_info_color_tag;
    @BindView(R.id.tv_production_order)
    TextView tv_production_order;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.tv_diff_num)
    TextView tv_diff_num;
    @BindView(R.id.tv_retrieve_num)
    TextView tv_retrieve_num;
    @BindView(R.id.tv_out_num)
    TextView tv_out_num;
    @BindView(R.id.tv_process)
    TextView tv_process;

    @BindView(R.id.tv_product_name)
    TextView tv_product_name;

    @BindView(R.id.tv_product_price)
    TextView tv_product_price;

    @BindView(R.id.tv_product_total_price)
    TextView tv_product_total_price;
    /**
     * The three child fragments are created lazily and reused. Once created they are only hidden
     * or shown, never replaced, so their state survives tab switches.
     */
    private ProcessProductInfoMaterialFragment materialFragment;
    private ProcessShoppingCarOrderFragment orderFragment;
    private ProcessShoppingCartNumFragment numFragment;
    /**
     * Rebuilt on every colorSelectClick; the item listener dismisses it after a pick.
     */
    private CustomPopWindow popupWindow;
    @BindView(R.id.view_line)
    View view_line;
    private RecyclerView colorRecyclerView;
    private ProcessColorSelectAdapter colorSelectAdapter;
    /**
     * Position last picked in the color popup, passed to each new popup's adapter so the previous
     * choice stays selected; starts at the first color.
     */
    private int selectedColorIndex = 0;
    private String productId;//制单添加商品id
    private String productType;
    private String processMode;//加工单的类型
    /**
     * Mode values checked here include "RetrieveView", "RetrieveEdit" and "RetrieveAdd"; the last
     * two hide the tab bar and limit the screen to the quantity tab.
     */
    private String mode = "";//修改跟 添加的mode
    /**
     * Read with the default "false"; only the exact string "true" counts as editing.
     */
    private String editProduct;//是否为编辑商品
    /**
     * Both next-process fields start empty and change only through setNextProcess, which
     * handleIntent calls for "nextProcess" results.
     */
    private String nextProcessFactoryId = "";
    String nextProcessId = "";

    /**
     * Tab taps map to the indexes setTabSelection uses: 0 is production order, 1 is quantity and 2
     * is material.
     */
    @OnClick({R.id.tv_production_order, R.id.tv_num, R.id.tv_material})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_production_order:
                setTabSelection(0);
                break;
            case R.id.tv_num:
                setTabSelection(1);
                break;
            case R.id.tv_material:
                setTabSelection(2);
                break;
        }
    }

    /**
     * Puts every tab back to normal weight (style 0) on white so that setTabSelection can then
     * highlight just one.
     */
    private void resetTabStyles() {
        tv_production_order.setTypeface(Typeface.defaultFromStyle(0));
        tv_material.setTypeface(Typeface.defaultFromStyle(0));
        tv_num.setTypeface(Typeface.defaultFromStyle(0));
        tv_production_order.setBackgroundColor(ResourceUtils.getColor(R.color.white));
        tv_material.setBackgroundColor(ResourceUtils.getColor(R.color.white));
        tv_num.setBackgroundColor(ResourceUtils.getColor(R.color.white));
    }

    /**
     * The null checks are needed because in RetrieveAdd or RetrieveEdit mode only the fragment for
     * the chosen tab exists.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (orderFragment != null) {
            transaction.hide(orderFragment);
        }
        if (materialFragment != null) {
            transaction.hide(materialFragment);
        }
        if (numFragment != null) {
            transaction.hide(numFragment);
        }
    }

    /**
     * setTabSelection calls this outside the Retrieve add and edit modes, so all three children
     * exist after the first tab switch; fetchMaterialInfo and updateMaterialQuantities rely on
     * materialFragment being there. Each child gets product_id, processMode and mode, and the
     * material one also gets type "edit". The tags match those used in setTabSelection.
     */
    private void addFragments(FragmentTransaction transaction) {
        if (orderFragment == null) {
            orderFragment = new ProcessShoppingCarOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("product_id", productId);
            bundle.putString("processMode", processMode);
            bundle.putString("mode", mode);
            orderFragment.setArguments(bundle);
            transaction.add(R.id.fl_content, orderFragment, "ProcessShoppingCarOrderFragment");
        }
        if (numFragment == null) {
            numFragment = new ProcessShoppingCartNumFragment();
            Bundle bundle = new Bundle();
            bundle.putString("product_id", productId);
            bundle.putString("processMode", processMode);
            bundle.putString("mode", mode);
            numFragment.setArguments(bundle);
            transaction.add(R.id.fl_content, numFragment, "ProcessShoppingCartNumFragment");
        }
        if (materialFragment == null) {
            materialFragment = new ProcessProductInfoMaterialFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "edit");
            bundle.putString("mode", mode);
            bundle.putString("product_id", productId);
            bundle.putString("processMode", processMode);
            materialFragment.setArguments(bundle);
            transaction.add(R.id.fl_content, materialFragment, "ProcessProductInfoMaterialFragment");
        }
    }

    /**
     * Shared by the add button (saveAndClose false) and the save button (true). Nothing happens
     * unless the quantity fragment exists and reports adding as enabled. The add-product dialog
     * closes when the product_type argument is "product_edit" or when saving. The submit event is
     * then posted, and "SAVE_ORDER" follows only when saving, so listeners see the submit before
     * the save.
     */
    private void submitOrder(boolean saveAndClose) {
        if (numFragment != null && numFragment.isAddEnabled()) {// 添加按钮可用时才可点击
            if ("product_edit".equals(getArguments().getString("product_type")) || saveAndClose) {// 添加或保存并结束
                ((ProcessEditActivity) getActivity()).dismissAddProductDialog();
            }
            EventBus.getDefault().post("event_process_submit");
            if (saveAndClose) {
                EventBus.getDefault().post("SAVE_ORDER");
            }
        }
    }

    @OnClick(R.id.clear_tv)
    void addClearSelect() {
        // Empty text counts as 0. Only a positive count opens the confirmation dialog; otherwise a
        // toast asks the user to add a product first.
        String s = add_show_tv.getText().toString().trim();
        float addCount = StringUtils.isEmpty(s) ? 0 : Float.parseFloat(s);
        if (addCount > 0) {
            new HintDialog(context).setHintText(DataQueries.getLangText("Are you sure you want to empty?"))
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On confirm, the quantity fragment reloads its data, the shown count
                            // becomes "0" and every material dosage is recalculated for a quantity
                            // of "0".
                            if (numFragment != null) {
                                numFragment.reloadData();
                                setAddCount("0");
                                updateMaterialQuantities("0");
                            }
                        }
                    }).show();
        } else {
            ToastUtils.showToast(DataQueries.getLangText("Please add product first"));
        }
    }

    @OnClick(R.id.clear_tv_2)
    void clearClick2() {

    }

    @OnClick(R.id.submit_btn)
    void addSubmit() {
        submitOrder(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_process_order_shopping_car2;
    }

    /**
     * ClickFilter drops rapid repeat taps. The dialog gets the quantity fragment's current color
     * and size lists, and its "AddColorSize" result is routed back through handleIntent to
     * numFragment.applySelectedData.
     */
    @OnClick(R.id.ll_color_size)
    void colorClick() {
        if (!ClickFilter.isDoubleClick()) {
            if (numFragment != null) {
                ((ProcessEditActivity) getActivity()).showColorSizeDialog("newColorType", numFragment.getAddColorList(), numFragment.getAddSizeList());
            }
        }
    }

    /**
     * Builds a new popup each time, listing the quantity fragment's colors. Picking one scrolls
     * the quantity list to that color, remembers the index and puts the color name in
     * tv_color_select. Without a quantity fragment, the list stays empty.
     */
    @OnClick(R.id.ll_color_select)
    void colorSelectClick() {
        View pop = LayoutInflater.from(context).inflate(R.layout.pop_process_color, null);
        colorRecyclerView = (RecyclerView) pop.findViewById(R.id.recyclerView);
        colorRecyclerView.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        colorSelectAdapter = new ProcessColorSelectAdapter(context);
        if (numFragment != null) {
            colorSelectAdapter.setDataList(numFragment.getColorDataList());
        }
        colorSelectAdapter.setSelectId(selectedColorIndex);
        colorRecyclerView.setAdapter(colorSelectAdapter);
        colorSelectAdapter.setSingleClick(new ProcessColorSelectAdapter.SingleClickListener() {
            @Override
            public void onItemClick(int pos) {
                if (numFragment != null) {
                    numFragment.scrollToColor(pos, true, false);
                    selectedColorIndex = pos;
                    setColorSelect(((ProcessProductColorList) numFragment.getColorDataList().get(pos)).getColor().getColor_name(), numFragment.getColorDataList().size() + "");
                    popupWindow.dismiss();
                }
            }
        });
        // Popup height is the list's measured height, capped at screen height minus 246dp. For
        // example, if the cap works out to 1600px, a list measuring 900px gets 900px and a 2000px
        // list gets 1600px. Width is screen width minus 146dp, and the popup is anchored under the
        // product name, 60dp to the right.
        int height = ViewHelper.calcRecyclerHeight(colorRecyclerView, colorSelectAdapter);
        int height2 = ScreenUtils.getScreenHeight() - DimensionUtils.dpToPx(246.0F);
        popupWindow = new CustomPopWindow.Builder(context)
                .setView(pop)
                .size(ScreenUtils.getScreenWidth() - DimensionUtils.dpToPx(146.0F), height >= height2 ? height2 : height)
                .create()
                .showAsDropDown(tv_product_name, DimensionUtils.dpToPx(60.0F), 0);
    }

    /**
     * Fetches material info when the process singleton holds no saved products yet, or when it
     * holds some but none yields colors for this productId. Otherwise the saved data is kept and
     * no request is made.
     */
    @Override
    protected void loadData() {
        List<ProcessProductList> productLists = SingletonProcess.getInstance().getSaveData().getProductLists();
        if (productLists.size() > 0) {
            if (ProcessDataUtil.getColorListsForProduct(productLists, "", productId).size() == 0) {
                fetchMaterialInfo();
            }
        } else {
            fetchMaterialInfo();
        }
    }

    /**
     * Arguments must be read first, because setTabSelection at the end builds the child fragments
     * from productId, processMode and mode.
     */
    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        productId = getArguments().getString("product_id");
        productType = getArguments().getString("product_type");
        processMode = getArguments().getString("processMode");
        mode = getArguments().getString("mode");
        modeType = getArguments().getString("modeType");
        editProduct = getArguments().getString("editProduct", "false");

        ViewHelper.setVisibleOrGone(tv_product_total_price, UserPrefs.canEditOrderPrice());
        ViewHelper.setVisibleOrGone(tv_product_price, UserPrefs.canEditOrderPrice());

        // In the three retrieve modes, for dyed orders, the total price is also hidden when the
        // configured dyed cost calculation type is "1", even if the user may edit prices.
        if (("RetrieveView".equals(mode) || "RetrieveEdit".equals(mode) || "RetrieveAdd".equals(mode)) && "dyed".equals(processMode)
                && "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
            ViewHelper.setVisibleOrGone(tv_product_total_price, false);
        }

        // The material tab is hidden when ProcessDataUtil maps processMode to "0" and shown for
        // "1", "2" or "3"; any other result keeps the layout's own visibility.
        if ("0".equals(ProcessDataUtil.getProcessMode(processMode))) {
            tv_material.setVisibility(View.GONE);
        } else if ("1".equals(ProcessDataUtil.getProcessMode(processMode))) {
            tv_material.setVisibility(View.VISIBLE);
        } else if ("2".equals(ProcessDataUtil.getProcessMode(processMode))) {
            tv_material.setVisibility(View.VISIBLE);
        } else if ("3".equals(ProcessDataUtil.getProcessMode(processMode))) {
            tv_material.setVisibility(View.VISIBLE);
        }

        ll_product_info_color.setVisibility(View.VISIBLE);

        if (ProcessDataUtil.canEditProcess(mode, processMode)) {
            tv_process.setVisibility(View.VISIBLE);
        } else {
            tv_process.setVisibility(View.GONE);
        }

        // Looks up the product by id in the local database. When found, its product number becomes
        // the name (also sent to the host activity) and its main image is loaded; when not found,
        // both stay unset.
        Product product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();
        if (product != null) {
            setProductName(product.getProduct_no());
            setProductPic(DataQueries.getProductMainImage(product.getId() + "", 1));
        }

        //设置语言
        setLocalizedTexts();

        // Retrieve add and edit screens show only the quantity tab, with no tab bar. Elsewhere the
        // quantity tab opens first when editing an existing product whose process may be edited,
        // and the production-order tab opens first otherwise.
        if ("RetrieveAdd".equals(mode) || "RetrieveEdit".equals(mode)) {
            ll_tab.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            setTabSelection(1);
        } else {
            ll_tab.setVisibility(View.VISIBLE);
            if ("true".equals(editProduct) && ProcessDataUtil.canEditProcess(mode, processMode)) {
                setTabSelection(1);
            } else {
                setTabSelection(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.print("=====onDestroyShoppingCar");
        // Closes any loading dialog still open, since the network callbacks that would close it
        // may not return before the fragment goes away.
        dismissLoadDialog();
    }

    @OnClick(R.id.pic_iv)
    void picClick() {
        // Opens the product info screen for the same product_id. Any exception is printed and
        // otherwise ignored, leaving this screen as it is.
        try {
            Intent intent = new Intent(getActivity(), ProductionProductInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("product_id", getArguments().getString("product_id"));
            intent.putExtras(bundle);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.left_in_anim, R.anim.right_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_product_price)
    void priceClick() {
        // Delegates to the quantity fragment, which therefore must exist when the price is tapped.
        numFragment.priceClick();
    }

    @OnClick(R.id.ll_next_process)
    void processClick() {
        // Passes the current next-process id and factory ids so the dialog can start from them;
        // ClickFilter drops rapid repeat taps.
        if (!ClickFilter.isDoubleClick()) {
            ((ProcessEditActivity) getActivity()).showNextProcessDialog(nextProcessId, nextProcessFactoryId);
        }
    }

    /**
     * Returns the displayed, formatted count text rather than a parsed number.
     */
    public String getAddCount() {
        if (add_show_tv.getText().toString() == null) {
            return "0";
        }
        return add_show_tv.getText().toString();
    }

    public String getNextProcessText() {
        return tv_process.getText().toString();
    }

    /**
     * Maps processMode to a flow name for the URL; for example, "dyed" gives
     * ".../flow/Dyed/product_id/<productId>". A mode outside the five listed leaves the flow
     * segment empty. Both success and failure dismiss the loading dialog.
     */
    public void fetchMaterialInfo() {
        String flow = "";
        if ("cut".equals(processMode)) {
            flow = "Cut";
        } else if ("machining".equals(processMode)) {
            flow = "Machining";
        } else if ("dyed".equals(processMode)) {
            flow = "Dyed";
        } else if ("stamp".equals(processMode)) {
            flow = "Stamp";
        } else if ("hot".equals(processMode)) {
            flow = "Hot";
        }
        NetManager.doGet(AppUrl.getProcessGetMaterialUrl() + "/flow/" + flow + "/product_id/" + productId, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                dismissLoadDialog();
                ProcessShopingCarMaterialInfo materialInfo = JsonUtils.fromJson(result, ProcessShopingCarMaterialInfo.class);
                // Only a response with status 1 and a non-null rs is used; anything else is
                // dropped without notice.
                if (materialInfo != null && materialInfo.getStatus() == 1 && materialInfo.getRs() != null) {
                    // Cloth warehouse defaults apply only to cut and machining orders. With more
                    // than one material warehouse and multi-warehouse cloth set to "1", each cloth
                    // list gets id "-1" and a prompt to pick a warehouse. Otherwise the configured
                    // default warehouse is set when its id is above 0, and lists are left
                    // untouched when it is 0 or less.
                    if (("cut".equals(processMode) || "machining".equals(processMode)) && materialFragment != null) {
                        ProcessCloth processCloth = materialInfo.getRs().getCloth();
                        if (processCloth != null && processCloth.getList() != null) {
                            if (processCloth.getList().size() > 0) {
                                for (ProcessClothList processClothList : processCloth.getList()) {
                                    if (materialInfo.getMaterial_warehouse_count() > 1 && "1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())) {
                                        processClothList.setMaterial_warehouse_id("-1");
                                        processClothList.setW_name(DataQueries.getLangText("please_select_a_warehouse"));
                                    } else {
                                        int wh = AppConfigHolder.getConfig().getDefault_material_warehouse_id();
                                        if (wh > 0) {
                                            processClothList.setMaterial_warehouse_id(wh + "");
                                            processClothList.setW_name(DataQueries.getDefaultMaterialWarehouseName());
                                        }
                                    }
                                }
                            }
                        }
                        materialFragment.setData(materialInfo, mode, processMode);

                    }
                    // The next process from the response goes to the quantity fragment for every
                    // process mode, not just cut and machining.
                    if (numFragment != null) {
                        numFragment.setNextProcess(materialInfo.getRs().getNext_process(), materialInfo.getRs().getDd_next_process());
                    }
                }
            }

            @Override
            public void onFail(Throwable error) {
                dismissLoadDialog();
            }
        });
    }

    @OnClick(R.id.save_tv)
    void save() {
        submitOrder(true);
    }

    /**
     * The null check covers calls that arrive while the view is not bound.
     */
    public void setAddCount(String count) {
        if (add_show_tv != null) {
            add_show_tv.setText(StringUtils.formatNumber(count));
        }
    }

    /**
     * Only the color name is displayed.
     */
    public void setColorSelect(String colorText, String colorId) {
        tv_color_select.setText(colorText);
    }

    /**
     * Stores the ids before the view check, so getNextProcessId and getNextProcessFactoryId stay
     * current even when tv_process is not bound. Empty text shows the localized "next process"
     * placeholder instead.
     */
    public void setNextProcess(String nextId, String nextText, String factoryIds) {
        nextProcessFactoryId = factoryIds;
        nextProcessId = nextId;
        if (tv_process != null) {
            if (TextUtils.isEmpty(nextText)) {
                tv_process.setText(DataQueries.getLangText("next_process"));
            } else {
                nextText = StringUtils.toDisplayText(nextText);
                tv_process.setText(nextText);
            }
        }
    }

    /**
     * Shows the unit price through formatNumber, followed by the symbol for the client currency
     * code; setPriceCount does the same for the total using formatAmount.
     */
    public void setPrice(String price) {
        if (tv_product_price != null) {
            tv_product_price.setText(StringUtils.formatNumber(price) + " " + StringUtils.getCurrencySymbol(ClientFlags.getCurrencyCodeOrZero()));
        }
    }

    public void setPriceCount(String priceCount) {
        if (tv_product_total_price != null) {
            tv_product_total_price.setText(StringUtils.formatAmount(priceCount) + " " + StringUtils.getCurrencySymbol(ClientFlags.getCurrencyCodeOrZero()));
        }
    }

    public void setProductName(String product_name) {
        tv_product_name.setText(product_name);
        ((ProcessEditActivity) getActivity()).setProductName(product_name);
    }

    /**
     * 设置成品图片
     *
     * @param url
     */
    public void setProductPic(String url) {
        ImageUtils.loadImage(context, url, R.drawable.default_img_loading, R.drawable.default_img, iv_product_pic);
    }

    /**
     * Makes the retrieve row visible and labels the outside, difference and retrieved quantities,
     * each formatted as a number.
     */
    public void setRetrieveNum(String out_num, String diff_num, String retrieve_num) {
        ll_retrieve_num.setVisibility(View.VISIBLE);
        if (tv_out_num != null) {
            tv_out_num.setText(DataQueries.getLangText("Outside") + ": " + StringUtils.formatNumber(out_num));
        }
        if (tv_diff_num != null) {
            tv_diff_num.setText(DataQueries.getLangText("difference") + ": " + StringUtils.formatNumber(diff_num));
        }
        if (tv_retrieve_num != null) {
            tv_retrieve_num.setText(DataQueries.getLangText("retrieved") + ": " + StringUtils.formatNumber(retrieve_num));
        }
    }

    /**
     * Index 1 shows the quantity summary block, while 0 and 2 hide it. Outside the Retrieve add
     * and edit modes, all children are created first, so the switch below normally just shows one;
     * in those two modes, the switch creates the chosen child on first use. Every existing child
     * is hidden before the chosen one is shown, all within one transaction committed at the end.
     */
    public void setTabSelection(int index) {
        if (index == 0 || index == 2) {
            ll_all.setVisibility(View.GONE);
        } else if (index == 1) {
            ll_all.setVisibility(View.VISIBLE);
        }
        resetTabStyles();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!"RetrieveAdd".equals(mode) && !"RetrieveEdit".equals(mode)) {
            addFragments(transaction);
        }
        hideFragments(transaction);

        switch (index) {
            case 0:
                // Style 1 is bold; together with the gray background, it marks the selected tab.
                tv_production_order.setTypeface(Typeface.defaultFromStyle(1));
                tv_production_order.setBackgroundColor(ResourceUtils.getColor(R.color.bg_gray_f5));

                if (orderFragment == null) {
                    orderFragment = new ProcessShoppingCarOrderFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("product_id", productId);
                    bundle.putString("processMode", processMode);
                    bundle.putString("mode", mode);
                    orderFragment.setArguments(bundle);
                    transaction.add(R.id.fl_content, orderFragment, "ProcessShoppingCarOrderFragment");
                } else {
                    transaction.show(orderFragment);
                }
                break;
            case 1:
                tv_num.setTypeface(Typeface.defaultFromStyle(1));
                tv_num.setBackgroundColor(ResourceUtils.getColor(R.color.bg_gray_f5));

                if (numFragment == null) {
                    numFragment = new ProcessShoppingCartNumFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("product_id", productId);
                    bundle.putString("processMode", processMode);
                    bundle.putString("mode", mode);
                    numFragment.setArguments(bundle);
                    transaction.add(R.id.fl_content, numFragment, "ProcessShoppingCartNumFragment");
                } else {
                    transaction.show(numFragment);
                }
                break;
            case 2:
                tv_material.setTypeface(Typeface.defaultFromStyle(1));
                tv_material.setBackgroundColor(ResourceUtils.getColor(R.color.bg_gray_f5));

                if (materialFragment == null) {
                    materialFragment = new ProcessProductInfoMaterialFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "edit");
                    bundle.putString("mode", mode);
                    bundle.putString("product_id", productId);
                    bundle.putString("processMode", processMode);
                    materialFragment.setArguments(bundle);
                    transaction.add(R.id.fl_content, materialFragment, "ProcessProductInfoMaterialFragment");
                } else {
                    transaction.show(materialFragment);
                }
                break;
            default:
                break;
        }

        transaction.commit();
    }

    public String getNextProcessId() {
        return nextProcessId;
    }

    public String getNextProcessFactoryId() {
        return nextProcessFactoryId;
    }

    /**
     * Dispatches on the "type" extra, which must be present because switching on a null String
     * throws. "nextProcess" passes process_id as the id and data as the display text;
     * "AddColorSize" hands the whole result to the quantity fragment. Other types are ignored.
     */
    public void handleIntent(Intent result) {
        switch (result.getStringExtra("type")) {
            case "nextProcess":
                String next_process_code = result.getStringExtra("data");
                String process_id = result.getStringExtra("process_id");
                String next_process_factory_id = result.getStringExtra("next_process_factory_id");
                setNextProcess(process_id, next_process_code, next_process_factory_id);
                break;
            case "AddColorSize":// 颜色尺码选择
                numFragment.applySelectedData(result);
                break;
        }
    }

    /**
     * 设置本地化文本
     */
    protected void setLocalizedTexts() {
        // Localized labels replace the layout text; tv_process shows the placeholder until
        // setNextProcess supplies a name.
        btn_save.setText(DataQueries.getLangText("one-click_save"));
        tv_process.setText(DataQueries.getLangText("next_process"));
        tv_product_info_color_tag.setText(DataQueries.getLangText("Colour"));
        tv_production_order.setText(DataQueries.getLangText("Production order"));
        tv_num.setText(DataQueries.getLangText("QTY"));
        tv_material.setText(DataQueries.getLangText("Material details"));
        submit_btn.setText(DataQueries.getLangText("Sure to add"));
    }

    /**
     * Recalculates dosages for quantity num across every cloth and accessory item of the material
     * fragment, then refreshes it. Nothing happens without a material fragment.
     */
    public void updateMaterialQuantities(String num) {
        if (materialFragment != null) {
            List<ProcessClothList> clothData = materialFragment.getClothData();
            if (clothData.size() > 0) {
                for (int i = 0; i < clothData.size(); i++) {
                    ProcessClothList listItem = clothData.get(i);
                    for (int j = 0; j < listItem.getItemList().size(); j++) {
                        ProcessClothListItem item = listItem.getItemList().get(j);
                        // Planned dosage is the single dosage multiplied by num. Material quantity
                        // follows the planned dosage unless the current single dosage parses above
                        // 0, in which case it is the current dosage multiplied by num.
                        item.setDml_plan_dosage(DecimalMath.multiply(item.getDml_single_dosage(), num));
                        if (ValueParser.toFloat(item.getDml_single_dosage_now()) <= 0) {
                            item.setDml_material_quantity(item.getDml_plan_dosage());
                        } else {
                            // Cloth quantities pass the configured material quantity length as an
                            // extra argument to multiply; accessory quantities below do not.
                            item.setDml_material_quantity(DecimalMath.multiply(item.getDml_single_dosage_now(), num, ValueParser.toInt(AppConfigHolder.getConfig().getMaterial_quantity_length())));
                        }
                    }
                }
            }
            List<ProcessAccessoryList> accessoryData = materialFragment.getAccessoryData();
            if (accessoryData.size() > 0) {
                for (int i = 0; i < accessoryData.size(); i++) {
                    ProcessAccessoryList listItem = accessoryData.get(i);
                    for (int j = 0; j < listItem.getItemList().size(); j++) {
                        ProcessAccessoryListItem item = listItem.getItemList().get(j);
                        item.setDml_plan_dosage(DecimalMath.multiply(item.getDml_single_dosage(), num));
                        if (ValueParser.toFloat(item.getDml_single_dosage_now()) <= 0) {
                            item.setDml_material_quantity(item.getDml_plan_dosage());
                        } else {
                            item.setDml_material_quantity(DecimalMath.multiply(item.getDml_single_dosage_now(), num));
                        }
                    }
                }
            }
            materialFragment.refreshData();
        }
    }
}
