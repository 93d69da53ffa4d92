/*
 * Shows and edits the cloth and accessory material groups of one product, each in its own
 * RecyclerView inside a NestedScrollView, with a sticky header (ll_sticky) that follows the group
 * at the top of the scroll. initViews reads the fragment arguments, decides which sections and
 * warehouse controls are visible, creates both adapters and fills them from SingletonProcess save
 * data; initListener then wires the adapter callbacks that remove groups or items, edit quantities
 * and change warehouses. Quantity edits and refreshData read the product count from the
 * shopping-cart fragment found by tag. The scroll listener caches row heights and stores the row
 * under the header in clothPosition or accessoryPosition, which the header's delete, warehouse and
 * add buttons read when clicked. The warehouse popup's list, adapter and size fields are shared by
 * initWarehousePop, showWarehousePicker and showPopWindow.
 */
package com.torritor.sellers.fragment.process;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.process.ProcessShopingCarMaterialInfo;
import com.torritor.sellers.bean.process.material.ProcessAccessoryList;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.bean.process.material.ProcessClothListItem;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.table.MaterialWarehouse;
import com.torritor.sellers.recyclerview.adapter.WarehousePopWindowAdapter;
import com.torritor.sellers.recyclerview.adapter.process.EmptyRecyclerView;
import com.torritor.sellers.recyclerview.adapter.process.ProcessAccessoryAdapter;
import com.torritor.sellers.recyclerview.adapter.process.ProcessClothAdapter;
import com.torritor.sellers.widget.CustomPopWindow;
import com.torritor.sellers.widget.NumberKeypadPopup;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.lang.ProcessDataUtil;
import app.lang.UrlBuilder;
import app.process.MaterialSelectPresenter;

import layout.LayoutManagerFactory;

import app.util.DecimalMath;
import app.util.DimensionUtils;
import app.util.ImageUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * 商品信息页，附料tab   包含面料和辅料列表
 */
public class ProcessProductInfoMaterialFragment extends BaseFragment {
    @BindView(R.id.btn_delete)
    TextView btn_delete;
    @BindView(R.id.iv_add_cloth_sticky)
    ImageView iv_add_cloth_sticky;
    @BindView(R.id.iv_cloth_pic)
    ImageView iv_cloth_pic;
    @BindView(R.id.ll_cloth_stick)
    LinearLayout ll_cloth_stick;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.ll_item_pattern_cloth_item_sticky)
    LinearLayout ll_item_pattern_cloth_item_sticky;
    @BindView(R.id.tv_cloth_tag_sticky)
    TextView tv_cloth_tag_sticky;
    @BindView(R.id.tv_name_sticky)
    TextView tv_name_sticky;
    @BindView(R.id.tv_plan_num_sticky)
    TextView tv_plan_num_sticky;
    @BindView(R.id.tv_Actual_num_sticky)
    TextView tv_Actual_num_sticky;
    @BindView(R.id.tv_per_num_sticky)
    TextView tv_per_num_sticky;
    @BindView(R.id.tv_item_warehouse_name_info)
    TextView tv_item_warehouse_name_info;
    @BindView(R.id.tv_item_warehouse_name)
    TextView tv_item_warehouse_name;
    @BindView(R.id.rl_item_warehouse_name)
    RelativeLayout rl_item_warehouse_name;
    @BindView(R.id.tv_item_cloth_unit_name)
    TextView tv_item_cloth_unit_name;
    @BindView(R.id.tv_item_cloth_name)
    TextView tv_item_cloth_name;
    @BindView(R.id.ll_sticky)
    LinearLayout ll_sticky;
    @BindView(R.id.scroll_material)
    NestedScrollView scroll_material;
    @BindView(R.id.swipe_layout)
    SwipeMenuLayout swipe_layout;
    @BindView(R.id.iv_add_cloth)
    ImageView iv_add_cloth;
    @BindView(R.id.iv_add_accessory)
    ImageView iv_add_accessory;
    @BindView(R.id.tv_cloth_empty)
    TextView tv_cloth_empty;
    @BindView(R.id.tv_accessory_empty)
    TextView tv_accessory_empty;
    @BindView(R.id.tv_accessory_tag)
    TextView tv_accessory_tag;
    @BindView(R.id.tv_cloth_tag)
    TextView tv_cloth_tag;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_Actual_num)
    TextView tv_Actual_num;
    @BindView(R.id.tv_plan_num)
    TextView tv_plan_num;
    @BindView(R.id.tv_per_num)
    TextView tv_per_num;
    @BindView(R.id.tv_per_num_accessory)
    TextView tv_per_num_accessory;
    @BindView(R.id.tv_name_accessory)
    TextView tv_name_accessory;
    @BindView(R.id.tv_plan_num_accessory)
    TextView tv_plan_num_accessory;
    @BindView(R.id.tv_Actual_num_accessory)
    TextView tv_Actual_num_accessory;
    @BindView(R.id.ll_cloth_all)
    LinearLayout ll_cloth_all;
    @BindView(R.id.ll_accessory_all)
    LinearLayout ll_accessory_all;
    @BindView(R.id.recycler_excipient)
    EmptyRecyclerView recycler_excipient;
    @BindView(R.id.recycler_cloth)
    EmptyRecyclerView recycler_cloth;
    /**
     * Created in initViews; initListener, the getters, refreshData and the scroll handler all
     * dereference both adapters, so none of them may run before initViews.
     */
    private ProcessClothAdapter clothAdapter;
    private ProcessAccessoryAdapter accessoryAdapter;
    /**
     * The "type" argument: "edit" turns on the add buttons, row deletion and swiping, while "view"
     * swaps the editable warehouse label for the read-only info label.
     */
    private String fragmentType;
    /**
     * A new window is built on every showPopWindow call; the item-click handler dismisses
     * whichever window was built last.
     */
    private CustomPopWindow popWindow;
    private LinearLayout warehousePopContent;
    private RecyclerView warehouseRecycler;
    private WarehousePopWindowAdapter warehouseAdapter;
    /**
     * Popup rows; the title entry with id -1 sits at index 0, so a row at index n greater than 0
     * is warehouse n-1 of the usable list.
     */
    private List<SingleValue> warehouseList;
    /**
     * Set only by initWarehousePop(true) and kept when showWarehousePicker rebuilds the popup
     * content with isShow false.
     */
    private int popWidth;
    private String processMode, productId;
    /**
     * Holds the most recently opened add dialog so dismissAddMaterial can close it; each add click
     * replaces it.
     */
    private ProcessAddMaterialFragment addMaterialFragment;

    private String mode = "";

    /**
     * Adapter position of the row currently under the sticky header, written by the scroll handler
     * and read later, at click time, by the header's delete and warehouse buttons.
     */
    private int clothPosition;
    private int accessoryPosition;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {//显示改页面时
            if ("view".equals(fragmentType)) {
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_info_material_process;

    }

    /**
     * Closes only the latest dialog opened from this fragment; does nothing if no add button has
     * been clicked yet.
     */
    public void dismissAddMaterial() {
        if (addMaterialFragment != null) addMaterialFragment.dismiss();
    }

    @Override
    protected void initListener() {
        // Every callback changes the adapter's list in place and then calls notifyDataSetChanged,
        // so all rows are rebound and positions after the removed entry shift down by one.
        clothAdapter.setProcessClothListener(new MaterialSelectPresenter.ClothListener() {
            @Override
            public void onClothRemove(int position) {
                clothAdapter.getDataList().remove(position);
                clothAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClothItemRemove(int position, int itemPosition) {
                // Removing a group's last item also removes the group, so no empty group stays in
                // the list; e.g. a group with one item at position 2 disappears and the group at 3
                // moves to 2.
                clothAdapter.getDataList().get(position).getItemList().remove(itemPosition);
                if ((clothAdapter.getDataList().get(position).getItemList().isEmpty())) {
                    clothAdapter.getDataList().remove(position);
                }
                clothAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClothImageClick(int position) {
                // Builds the picture URL for the group's image and shows it in a text dialog.
                String url = UrlBuilder.clothPictureUrl(clothAdapter.getDataList().get(position).getImageUrl(), 3);
                ViewHelper.showTextDialog(context, url);
            }

            @Override
            public void onClothQuantityEdit(final TextView v, final int position, final int itemPosition) {

                // The per-unit dosage below is the entered quantity divided by the cart product
                // count, so editing is refused while that count is zero, negative or unparsable,
                // and the division never runs on a zero divisor.
                if (ValueParser.toDouble(getCartProductInfo()) <= 0) {
                    ToastUtils.showToast(DataQueries.getLangText("Please add product first"));
                    return;
                }
                // The configured quantity length, passed through toLengthLimit, is handed to the
                // keypad popup with the "isNum" input type.
                double length = ValueParser.toDouble(StringUtils.toLengthLimit(AppConfigHolder.getConfig().getQuantity_length()));
                ViewHelper.showMaterialInputPopup(context, v, "isNum", false, length, new NumberKeypadPopup.OnNumStringListener() {
                    @Override
                    public void onNumString(String numString) {

                        // Divides the entered total by the cart count with HALF_UP rounding and 8
                        // as the scale argument; e.g. entering 12 with 4 products in the cart
                        // stores a per-unit dosage of 3.
                        String singleDosage = DecimalMath.divide("" + numString, getCartProductInfo(), RoundingMode.HALF_UP, 8);

                        clothAdapter.getDataList().get(position).getItemList().get(itemPosition).setDml_single_dosage_now(singleDosage);
                        clothAdapter.getDataList().get(position).getItemList().get(itemPosition).setDml_material_quantity(StringUtils.formatQuantity("" + numString));
                        // An entered zero deletes the item instead of keeping a zero-quantity row,
                        // and deletes the whole group too if that was its last item.
                        if (ValueParser.toFloat(numString) == 0) {
                            clothAdapter.getDataList().get(position).getItemList().remove(itemPosition);
                            if (clothAdapter.getDataList().get(position).getItemList().isEmpty()) {
                                clothAdapter.getDataList().remove(position);
                            }
                        }
                        clothAdapter.notifyDataSetChanged();
                    }
                });

            }

            @Override
            public void onWarehouseClick(View view, int position) {
                // With one usable warehouse or none there is nothing to choose, so the click is
                // ignored; isSingle is false because this comes from a list row, not the sticky
                // header.
                if (DataQueries.getUsableMaterialWarehouses().size() > 1) {
                    showWarehousePicker(view, false, position);
                }
            }
        });
        // Mirrors the cloth callbacks for the accessory list, with the same cart-count guard,
        // dosage division and zero-quantity removal.
        accessoryAdapter.setAccessoryListener(new MaterialSelectPresenter.AccessoryListener() {
            @Override
            public void onAccessoryRemove(int position) {
                accessoryAdapter.getItems().remove(position);
                accessoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAccessoryItemRemove(int position, int itemPosition) {
                accessoryAdapter.getItems().get(position).getItemList().remove(itemPosition);
                if ((accessoryAdapter.getItems().get(position).getItemList().isEmpty())) {
                    accessoryAdapter.getItems().remove(position);
                }
                accessoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAccessoryImageClick(int position) {
                String url = UrlBuilder.accessoryPictureUrl(accessoryAdapter.getItems().get(position).getImageUrl(), 3);
                ViewHelper.showTextDialog(context, url);
            }

            @Override
            public void onAccessoryQuantityEdit(final TextView v, final int position, final int itemPosition) {
                if (ValueParser.toDouble(getCartProductInfo()) <= 0) {
                    ToastUtils.showToast(DataQueries.getLangText("Please add product first"));
                    return;
                }
                double length = ValueParser.toDouble(StringUtils.toLengthLimit(AppConfigHolder.getConfig().getQuantity_length()));
                ViewHelper.showMaterialInputPopup(context, v, "isNum", false, length, new NumberKeypadPopup.OnNumStringListener() {
                    @Override
                    public void onNumString(String numString) {
                        // Same division as for cloth: the typed total over the cart product count,
                        // kept as a decimal string on the item.
                        String singleDosage = DecimalMath.divide("" + numString, getCartProductInfo(), RoundingMode.HALF_UP, 8);

                        accessoryAdapter.getItems().get(position).getItemList().get(itemPosition).setDml_single_dosage_now(singleDosage);
                        accessoryAdapter.getItems().get(position).getItemList().get(itemPosition).setDml_material_quantity(StringUtils.formatQuantity("" + numString));
                        if (ValueParser.toFloat(numString) == 0) {
                            accessoryAdapter.getItems().get(position).getItemList().remove(itemPosition);
                            if (accessoryAdapter.getItems().get(position).getItemList().isEmpty()) {
                                accessoryAdapter.getItems().remove(position);
                            }
                        }
                        accessoryAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setTextLabels();
        // Arguments are read after setTextLabels but before any visibility decision, since every
        // branch below depends on fragmentType or processMode.
        fragmentType = getArguments().getString("type");
        processMode = getArguments().getString("processMode");
        productId = getArguments().getString("product_id");
        mode = getArguments().getString("mode");
        // Only in edit mode do the section add buttons get click handlers; each opens
        // ProcessAddMaterialFragment with the product, process mode and a "cloth" or "accessory"
        // type.
        if ("edit".equals(fragmentType)) {
            iv_add_cloth.setVisibility(View.VISIBLE);
            iv_add_accessory.setVisibility(View.VISIBLE);
            iv_add_cloth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addMaterialFragment = new ProcessAddMaterialFragment();
                    Bundle args = new Bundle();
                    args.putString("product_id", productId);
                    args.putString("processMode", processMode);
                    args.putString("type", "cloth");
                    addMaterialFragment.setArguments(args);
                    addMaterialFragment.show(getActivity().getSupportFragmentManager()
                            .beginTransaction(), "ProcessAddMaterialFragment");
                }
            });
            iv_add_accessory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addMaterialFragment = new ProcessAddMaterialFragment();
                    Bundle args = new Bundle();
                    args.putString("product_id", productId);
                    args.putString("processMode", processMode);
                    args.putString("type", "accessory");
                    addMaterialFragment.setArguments(args);
                    addMaterialFragment.show(getActivity().getSupportFragmentManager()
                            .beginTransaction(), "ProcessAddMaterialFragment");
                }
            });
        } else {
            iv_add_cloth.setVisibility(View.GONE);
            iv_add_accessory.setVisibility(View.GONE);
        }


        // The mapped process mode picks the sections: "0" hides both, "1" shows only cloth, "2"
        // shows only accessories and "3" shows both; any other value leaves the layout's own
        // visibility.
        if ("0".equals(ProcessDataUtil.getProcessMode(processMode))){
            ll_cloth_all.setVisibility(View.GONE);
            ll_accessory_all.setVisibility(View.GONE);
        }else if ("1".equals(ProcessDataUtil.getProcessMode(processMode))){
            ll_cloth_all.setVisibility(View.VISIBLE);
            ll_accessory_all.setVisibility(View.GONE);
        }else if ("2".equals(ProcessDataUtil.getProcessMode(processMode))){
            ll_cloth_all.setVisibility(View.GONE);
            ll_accessory_all.setVisibility(View.VISIBLE);
        }else if ("3".equals(ProcessDataUtil.getProcessMode(processMode))){
            ll_cloth_all.setVisibility(View.VISIBLE);
            ll_accessory_all.setVisibility(View.VISIBLE);
        }
        // When the multi-warehouse setting is "1", the editable warehouse label shows outside view
        // mode, and the read-only label shows only in view mode when neither cut_mode nor
        // machining_mode is "1", "2" or "3".
        if ("1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())) {//是否能选择仓库
            ViewHelper.setVisibleOrGone(tv_item_warehouse_name, !"view".equals(fragmentType));
            //是否按面料裁剪或者面料加工关闭仓库显示
            ViewHelper.setVisibleOrGone(tv_item_warehouse_name_info, "view".equals(fragmentType) &&
                    !"1".equals(AppConfigHolder.getConfig().getProductionorder().getCut_mode()) &&
                    !"2".equals(AppConfigHolder.getConfig().getProductionorder().getCut_mode()) &&
                    !"3".equals(AppConfigHolder.getConfig().getProductionorder().getCut_mode()) &&
                    !"1".equals(AppConfigHolder.getConfig().getProductionorder().getMachining_mode()) &&
                    !"2".equals(AppConfigHolder.getConfig().getProductionorder().getMachining_mode()) &&
                    !"3".equals(AppConfigHolder.getConfig().getProductionorder().getMachining_mode()));
            // The container is shown whenever either label ended up visible, so it is hidden when
            // both are gone.
            ViewHelper.setVisibleOrGone(rl_item_warehouse_name, tv_item_warehouse_name.getVisibility() == View.VISIBLE || tv_item_warehouse_name_info.getVisibility() == View.VISIBLE);
            // The popup is built only with more than one usable warehouse; otherwise the default
            // warehouse, if any, is written into both labels and never changes.
            if (DataQueries.getUsableMaterialWarehouses().size() > 1) {
                initWarehousePop(true);
            } else {
                MaterialWarehouse defaultWarehouse = DataQueries.getDefaultMaterialWarehouse();
                if (defaultWarehouse != null) {
                    tv_item_warehouse_name.setText(defaultWarehouse.getW_name());
                      tv_item_warehouse_name_info.setText(defaultWarehouse.getW_name());
                }
            }
        } else {
            ViewHelper.setVisibleOrGone(tv_item_warehouse_name, false);
            ViewHelper.setVisibleOrGone(tv_item_warehouse_name_info, false);
        }
        recycler_cloth.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_excipient.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Deletion in each adapter is enabled only in edit mode, and each adapter also gets the
        // raw type for its own row layout.
        clothAdapter = new ProcessClothAdapter(getActivity());
        if ("edit".equals(fragmentType)) {
            clothAdapter.setCanDel(true);
        }
        clothAdapter.setType(fragmentType);
        recycler_cloth.setAdapter(clothAdapter);
        // The empty-view TextViews take over when their adapter has no rows.
        recycler_cloth.setEmptyView(tv_cloth_empty);
        accessoryAdapter = new ProcessAccessoryAdapter(getActivity());
        if ("edit".equals(fragmentType)) {
            accessoryAdapter.setCanDel(true);
        }
        accessoryAdapter.setType(fragmentType);
        recycler_excipient.setAdapter(accessoryAdapter);
        recycler_excipient.setEmptyView(tv_accessory_empty);

        // Both lists are filtered out of the shared save data by productId.
        clothList = ProcessDataUtil.getClothListsForProduct(SingletonProcess.getInstance().getSaveData().getClothAccessoryLists(), productId);
        accessoryList = ProcessDataUtil.getAccessoryListsForProduct(SingletonProcess.getInstance().getSaveData().getClothAccessoryLists(), productId);

        List colors = ProcessDataUtil.getColorListsForProduct(SingletonProcess.getInstance().getSaveData().getProductLists(), "", productId);


        // Saved materials are shown only when the product has at least one colour in the saved
        // product lists; otherwise both adapters keep their initial state.
        if (colors.size() > 0) {
            setClothDataList(clothList);
            setAccessoryDataList(accessoryList);
        }

        // Runs last because the scroll handler reads the adapters and fragmentType set above.
        initStickyScroll();


    }

    /**
     * Filled in initViews from the save data and passed to the adapters.
     */
    private List<ProcessClothList> clothList = new ArrayList<>();
    private List<ProcessAccessoryList> accessoryList = new ArrayList<>();

    /**
     * Returns whatever list the accessory adapter currently holds, reflecting every removal and
     * edit made on this page.
     */
    public List<ProcessAccessoryList> getAccessoryData() {
        return accessoryAdapter.getItems();
    }

    public List<ProcessClothList> getClothData() {
        return clothAdapter.getDataList();
    }

    /**
     * Walks from the activity's fragment tagged "ProcessAddProductFragment" to its child tagged
     * "ProcessShoppingCarFragment" and returns that fragment's add count, so both tagged fragments
     * must exist whenever this runs.
     */
    public String getCartProductInfo() {
        return ((ProcessShoppingCarFragment) getActivity().getSupportFragmentManager()
                .findFragmentByTag("ProcessAddProductFragment").getChildFragmentManager()
                .findFragmentByTag("ProcessShoppingCarFragment")).getAddCount();
    }

    /**
     * Called first in initViews, so the bound views must already be available when initViews
     * starts.
     */
    protected void setTextLabels() {
        tv_cloth_empty.setText(DataQueries.getLangText("no_data"));
        tv_accessory_empty.setText(DataQueries.getLangText("no_data"));

        tv_accessory_tag.setText(DataQueries.getLangText("Accessories Detail"));
        tv_cloth_tag.setText(DataQueries.getLangText("Cloth Detail"));

        tv_name.setText(DataQueries.getLangText("Colour"));
        tv_plan_num.setText(DataQueries.getLangText("plan"));
        tv_Actual_num.setText(DataQueries.getLangText("actual"));

        tv_name_accessory.setText(DataQueries.getLangText("Colour"));
        tv_plan_num_accessory.setText(DataQueries.getLangText("plan"));
        tv_Actual_num_accessory.setText(DataQueries.getLangText("actual"));

        tv_name_sticky.setText(DataQueries.getLangText("Colour"));
        tv_plan_num_sticky.setText(DataQueries.getLangText("plan"));
        tv_Actual_num_sticky.setText(DataQueries.getLangText("actual"));
        tv_per_num.setText(DataQueries.getLangText("Inventory"));
        tv_per_num_accessory.setText(DataQueries.getLangText("Inventory"));
        tv_per_num_sticky.setText(DataQueries.getLangText("Inventory"));
    }

    public void setClothDataList(List<ProcessClothList> dataList) {
        clothAdapter.setDataList(dataList);
    }

    public void setAccessoryDataList(List<ProcessAccessoryList> dataList) {
        accessoryAdapter.setDataList(dataList);
    }

    /**
     * Sorts both lists in place by their natural ordering, changing the caller's lists, before
     * handing them to the adapters.
     */
    public void setSelectData(List<ProcessClothList> clothLists, List<ProcessAccessoryList> accessoryLists) {
        Collections.sort(clothLists);
        Collections.sort(accessoryLists);
        setClothDataList(clothLists);
        setAccessoryDataList(accessoryLists);
    }

    /**
     * Builds the groups from the response's cloth and accessory data with "0" as the build flag;
     * when getRs() is null the current lists are kept unchanged.
     */
    public void setData(ProcessShopingCarMaterialInfo materialInfo, String isPrintInfo, String elseNum) {
        if (materialInfo.getRs() != null) {
            List<ProcessClothList> clothLists = ProcessDataUtil.buildClothList(materialInfo.getRs().getCloth(), "0");
            List<ProcessAccessoryList> accessoryLists = ProcessDataUtil.buildAccessoryList(materialInfo.getRs().getAccessory(), "0");
            setClothDataList(clothLists);
            setAccessoryDataList(accessoryLists);
        }


    }

    /**
     * Measured height of the warehouse popup, set together with popWidth in
     * initWarehousePop(true).
     */
    private int popHeight = 0;
    /**
     * Per-position row heights learned while scrolling, used to find where the row under the
     * header ends; unseen positions hold 0.
     */
    private List<Integer> clothItemHeights = new ArrayList<>();
    private List<Integer> accessoryItemHeights = new ArrayList<>();

    /**
     * 初始化置顶滚动机制
     *
     */
    private void initStickyScroll() {
        // The sticky header starts labelled as cloth; the scroll handler relabels it when the
        // accessory section reaches the top.
        btn_delete.setText(DataQueries.getLangText("delete"));
        tv_cloth_tag_sticky.setText(DataQueries.getLangText("Cloth Detail"));

        // Swiping the header open to reach btn_delete is allowed only in edit mode.
        if ("edit".equals(fragmentType)) {
            iv_add_cloth_sticky.setVisibility(View.VISIBLE);
            iv_add_accessory.setVisibility(View.VISIBLE);
            swipe_layout.setSwipeEnable(true);
        } else {
            iv_add_cloth_sticky.setVisibility(View.GONE);
            swipe_layout.setSwipeEnable(false);
        }




        // Scroll offset decides the header's phase: inside the cloth list, being pushed out at the
        // end of that list, or inside the accessory list.
        scroll_material.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int rvMoveDistance = scrollY;
                int stickyHeight = ll_sticky.getHeight();
                int titleHeight1 = ll_title.getHeight();
                int titleHeight2 = swipe_layout.getHeight();
                int rvHeight = 0;
                int btnWidth = DimensionUtils.dpToPx(80);
                float distance1 = 0, distance2 = 0, distance3 = 0, distance4 = 0, yDistance = 0;

                // At the very top the page's own section headers are visible, so the sticky copy
                // is hidden.
                if (rvMoveDistance > 0) {
                    // In process mode "2" the cloth section is gone, so the scroll offset is used
                    // directly as the position inside the accessory list.
                    if("2".equals(ProcessDataUtil.getProcessMode(processMode))){
                        scrollAccessorySticky(titleHeight2,rvMoveDistance);

                    }else {
                        int clothSize = clothAdapter.getDataList().size();
                        // With no cloth rows an 80dp offset is used in the boundaries, so the
                        // cloth phase ends 80dp earlier and the accessory phase starts 80dp later
                        // than the list height alone would give.
                        if (clothSize == 0) {
                            rvHeight = 0;
                            distance1 = rvHeight - titleHeight2 - btnWidth;
                            distance2 = rvHeight + btnWidth + titleHeight1;
                            distance3 = rvHeight - rvMoveDistance - titleHeight2 - btnWidth;
                            distance4 = rvMoveDistance - rvHeight - btnWidth - titleHeight1;
                        } else {
                            // Boundaries for a non-empty list; e.g. list height 1000, ll_title 60
                            // and header 120 give distance1 880 and distance2 1060. At scroll 900
                            // distance3 is -20, lifting the header 20px; at scroll 1200 distance4
                            // is 140, the offset inside the accessory list.
                            rvHeight = recycler_cloth.getHeight();
                            distance1 = rvHeight - titleHeight2;
                            distance2 = rvHeight + titleHeight1;
                            distance3 = rvHeight - rvMoveDistance - titleHeight2;
                            distance4 = rvMoveDistance - rvHeight - titleHeight1;
                        }
                        Log.d("===1eee0", "rvHeight: "+rvHeight+"titleHeight1: "+titleHeight1+"titleHeight2: "+titleHeight2+"rvMoveDistance: "+rvMoveDistance+"distance1"+distance1+"distance2"+distance2+"distance3"+distance3+"distance4"+distance4+"size: "+clothAdapter.getDataList().size()+"=="+recycler_cloth.getHeight());

                        // Offsets exactly equal to distance1 or distance2 match no branch, and the
                        // header keeps its previous state for that frame.
                        if (rvMoveDistance < distance1) {  // 面料面料面料面料面料面料面料面料
                            tv_cloth_tag_sticky.setText(DataQueries.getLangText("Cloth Detail"));
                            ll_sticky.setVisibility(View.VISIBLE);
                            ll_sticky.setTranslationY(0);
                            // The scroll offset is used as a y coordinate inside recycler_cloth to
                            // find the row now at the top of the viewport.
                            View childViewUnder = recycler_cloth.findChildViewUnder(0, rvMoveDistance);
                            if (childViewUnder != null) {
                                clothPosition = recycler_cloth.getChildAdapterPosition(childViewUnder);
                                Log.d("=====childItemId==", clothPosition + "");
                                setItemTitleData(clothPosition);
                                int itemHeight = childViewUnder.getHeight();
                                // This stores the height at clothPosition, replacing any earlier
                                // one; items not yet seen hold 0. The sum below reads indices 0
                                // through clothPosition.
                                while (clothItemHeights.size() <= clothPosition) {
                                    clothItemHeights.add(0);
                                }
                                clothItemHeights.set(clothPosition, itemHeight);
                                // Summing heights 0 through clothPosition gives the bottom edge of
                                // the current row; e.g. heights 200 and 150 with clothPosition 1
                                // give 350.
                                int itemCountHeight = 0;
                                for (int headerHeight = 0; headerHeight < clothPosition + 1; headerHeight++) {
                                    itemCountHeight += clothItemHeights.get(headerHeight);
                                }
                                int headerHeight1 = titleHeight2;
                                // How much of the current row is still below the top; with bottom
                                // 350 and scroll 320 this is 30.
                                yDistance = itemCountHeight - rvMoveDistance;
                                Log.d("===1eee1", "itemCountHeight: " + itemCountHeight + "rvMoveDistance: " + rvMoveDistance + "yDistance: " + yDistance);
                                // Once less than a header height of the row remains, the header
                                // slides up by the difference so the next row seems to push it
                                // out; e.g. 30 left with a 120px header moves it by -90.
                                if (headerHeight1 >= yDistance) {
                                    swipe_layout.setTranslationY(yDistance - headerHeight1);
                                } else {
                                    swipe_layout.setTranslationY(0);
                                }
                                final int clothSizeOnclick = clothAdapter.getDataList().size();

                                // Re-bound on every scroll event; it reads clothPosition when
                                // clicked, not when bound.
                                btn_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        swipe_layout.closeMenu();
                                        // After deleting the last remaining row the position
                                        // becomes -1, and further clicks do nothing.
                                        if (clothPosition < 0) return;
                                        clothAdapter.getDataList().remove(clothPosition);
                                        // Clamps to the new last index; e.g. deleting index 2 of
                                        // three rows leaves clothPosition at 1.
                                        clothPosition = Math.min(clothPosition, clothAdapter.getDataList().size() - 1);
                                        clothAdapter.notifyDataSetChanged();
                                        if (clothAdapter.getDataList().size() == 0) {
                                            ll_sticky.setVisibility(View.GONE);
                                        }
                                        setItemTitleData(clothPosition);
                                    }
                                });
                            }

                            // Uses clothPosition at click time and passes isSingle true so the
                            // header labels also show the chosen warehouse.
                            tv_item_warehouse_name.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (DataQueries.getUsableMaterialWarehouses().size() > 1) {
                                        showWarehousePicker(v, true, clothPosition);
                                    }
                                }
                            });
                            // In the cloth phase the header's add button opens the add dialog for
                            // cloth; scrollAccessorySticky rebinds it to accessories.
                            iv_add_cloth_sticky.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    addMaterialFragment = new ProcessAddMaterialFragment();
                                    Bundle args = new Bundle();
                                    args.putString("product_id", productId);
                                    args.putString("processMode", processMode);
                                    args.putString("type", "cloth");
                                    addMaterialFragment.setArguments(args);
                                    addMaterialFragment.show(getActivity().getSupportFragmentManager()
                                            .beginTransaction(), "ProcessAddMaterialFragment");
                                }
                            });
                        } else if (rvMoveDistance > distance1 && rvMoveDistance < distance2) {
                            // Between the two boundaries the header is moved up by the negative
                            // distance3 as the end of the cloth list scrolls past.
                            ll_sticky.setTranslationY(distance3);
                            tv_cloth_tag_sticky.setText(DataQueries.getLangText("Cloth Detail"));
                            // Passing the list size is clamped inside setItemTitleData to the last
                            // group.
                            setItemTitleData(clothAdapter.getDataList().size());
                            Log.d("===1eeell_sticky", "===distance3" + distance3 + "rvHeight: " + rvHeight + "rvMoveDistance: " + rvMoveDistance);
                        } else if (rvMoveDistance > distance2) { //辅料辅料辅料辅料辅料辅料辅料辅料辅料辅料辅料辅料
                            // Past the cloth section the header follows the accessory list, using
                            // the offset measured from the start of that list.
                            scrollAccessorySticky(titleHeight2,distance4);
                        }
                    }

                } else {
                    ll_sticky.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the header in accessory mode and, like the cloth phase, finds the row at offset
     * distance4 inside recycler_excipient, records its height and slides the header out as that
     * row ends.
     */
    private void scrollAccessorySticky(int titleHeight2,float distance4) {
        tv_cloth_tag_sticky.setText(DataQueries.getLangText("Accessories Detail"));
        ll_sticky.setVisibility(View.VISIBLE);
        ll_sticky.setTranslationY(0);
        float yDistance;
        // distance4 is used as a y coordinate inside the accessory RecyclerView.
        View childViewUnder = recycler_excipient.findChildViewUnder(0, distance4);
        if (childViewUnder != null) {
            accessoryPosition = recycler_excipient.getChildAdapterPosition(childViewUnder);
            setAccessoryItemTitleData(accessoryPosition);
            int itemHeight = childViewUnder.getHeight();
            // Records the measured height of the item currently under the header, at its adapter
            // position, replacing any earlier one; items not yet seen hold 0.
            while (accessoryItemHeights.size() <= accessoryPosition) {
                accessoryItemHeights.add(0);
            }
            accessoryItemHeights.set(accessoryPosition, itemHeight);
            int itemCountHeight = 0;
            for (int headerHeight = 0; headerHeight < accessoryPosition + 1; headerHeight++) {
                itemCountHeight += accessoryItemHeights.get(headerHeight);
            }
            int headerHeight1 = titleHeight2;
            // Same rule as for cloth: remaining visible height of the current row, compared with
            // the header height below.
            yDistance = itemCountHeight - distance4;
            Log.d("===1eee2", "titleHeight2: " + titleHeight2 + "itemCountHeight: " + itemCountHeight + "yDistance: " + yDistance);

            if (headerHeight1 >= yDistance) {
                swipe_layout.setTranslationY(yDistance - headerHeight1);
            } else {
                swipe_layout.setTranslationY(0);
            }
            // Re-bound on each call and reads accessoryPosition at click time; it removes that row
            // and clamps the position to the new last index, -1 once the list is empty.
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    swipe_layout.closeMenu();
                    if (accessoryPosition < 0) return;
                    accessoryAdapter.getItems().remove(accessoryPosition);
                    accessoryPosition = Math.min(accessoryPosition, accessoryAdapter.getItems().size() - 1);
                    accessoryAdapter.notifyDataSetChanged();

                    setItemTitleData(accessoryPosition);
                }
            });
        }

        // Rebinds the header's add button so it now opens the add dialog with type "accessory".
        iv_add_cloth_sticky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMaterialFragment = new ProcessAddMaterialFragment();
                Bundle args = new Bundle();
                args.putString("product_id", productId);
                args.putString("processMode", processMode);
                args.putString("type", "accessory");
                addMaterialFragment.setArguments(args);
                addMaterialFragment.show(getActivity().getSupportFragmentManager()
                        .beginTransaction(), "ProcessAddMaterialFragment");
            }
        });
    }

    /**
     * Gives both adapters the current cart count and then re-sets their own lists so every row is
     * rebound with it; requires the cart fragment lookup to succeed.
     */
    public void refreshData() {
        clothAdapter.setCount(getCartProductInfo());
        setClothDataList(clothAdapter.getDataList());
        accessoryAdapter.setCount(getCartProductInfo());
        setAccessoryDataList(accessoryAdapter.getItems());

    }

    /**
     * With isShow true this builds the warehouse rows and measures the popup size; with false it
     * only inflates a fresh content view, recycler and adapter, leaving warehouseList empty and
     * the stored size untouched.
     */
    private void initWarehousePop(boolean isShow) {
        warehouseList = new ArrayList<>();
        if (isShow) {
            List<MaterialWarehouse> materialWarehouseList = DataQueries.getUsableMaterialWarehouses();
            // Rows are only added when at least one usable warehouse exists, and then the title
            // row comes first.
            if (materialWarehouseList != null && materialWarehouseList.size() > 0) {
                // 添加标题
                SingleValue firstSingle = new SingleValue();
                firstSingle.setId(-1L);
                firstSingle.setData(DataQueries.getLangText("please_select_a_warehouse"));
                firstSingle.setSelect(false);
                warehouseList.add(firstSingle);

                for (MaterialWarehouse warehouse : materialWarehouseList) {
                    SingleValue singleValue = new SingleValue();
                    singleValue.setId(warehouse.getId());
                    singleValue.setData(warehouse.getW_name());
                    singleValue.setSelect(false);
                    warehouseList.add(singleValue);
                }
            }
        }

        // Inflated without a parent, so the content gets its size from the explicit measure calls
        // below.
        warehousePopContent = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_style, null);
        warehouseRecycler = (RecyclerView) warehousePopContent.findViewById(R.id.single_recycler);
        warehouseRecycler.setLayoutManager(LayoutManagerFactory.createLinear(getActivity()));
        warehouseAdapter = new WarehousePopWindowAdapter(getActivity());
        warehouseRecycler.setAdapter(warehouseAdapter);
        if (isShow) {
            // Keeps the title plus at most ten warehouses; subList returns a view over the first
            // 11 entries.
            if (warehouseList.size() > 11) {
                warehouseList = warehouseList.subList(0, 11);
            }
            warehouseAdapter.setDataList(warehouseList);

            // The first measure gives the natural content width before the 82dp width is applied.
            warehousePopContent.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popWidth = warehousePopContent.getMeasuredWidth();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) warehouseRecycler.getLayoutParams();
            if (params != null) {
                params.width = DimensionUtils.dpToPx(82);
                warehousePopContent.setLayoutParams(params);
            }

            // Measured again after the width change to get the height used for the popup.
            warehousePopContent.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popHeight = warehousePopContent.getMeasuredHeight();
            // Width is kept between 16dp and 82dp; e.g. on a 2x screen a natural 300px width
            // becomes 164px.
            if (popWidth < DimensionUtils.dpToPx(16)) {
                popWidth = DimensionUtils.dpToPx(16);
            } else {
                popWidth = Math.min(popWidth, DimensionUtils.dpToPx(82));
            }
        }

    }

    /**
     * Builds the selectable warehouse list for the cloth group at position and opens the popup
     * over clickView; the chosen warehouse is written to that group and to every item in it.
     */
    public void showWarehousePicker(final View clickView, final boolean isSingle, final int position) {
        // Rebuilds the content view and adapter but keeps popWidth and popHeight from the earlier
        // initWarehousePop(true) call.
        initWarehousePop(false);
        final ProcessClothList clothList = clothAdapter.getDataList().get(position);
        warehouseList.clear();
        List<MaterialWarehouse> materialWarehouseList = DataQueries.getUsableMaterialWarehouses();
        // Every usable warehouse is listed here; a row is selected when its id, as a string,
        // equals the group's material_warehouse_id.
        if (materialWarehouseList != null && !materialWarehouseList.isEmpty()) {
            boolean isSelected = false;
            for (int i = 0; i < materialWarehouseList.size(); i++) {
                MaterialWarehouse warehouse = materialWarehouseList.get(i);
                SingleValue singleValue = new SingleValue();
                singleValue.setId(warehouse.getId());
                singleValue.setData(warehouse.getW_name());
                if (("" + warehouse.getId()).equals(clothList.getMaterial_warehouse_id())) {
                    isSelected = true;
                }
                singleValue.setSelect(("" + warehouse.getId()).equals(clothList.getMaterial_warehouse_id()));
                warehouseList.add(singleValue);
            }
            // 添加标题
            SingleValue firstSingle = new SingleValue();
            firstSingle.setId(-1L);
            firstSingle.setData(DataQueries.getLangText("please_select_a_warehouse"));
            // The title row is selected only when no warehouse matched, and it is inserted at
            // index 0 after the loop so it stays first.
            firstSingle.setSelect(!isSelected);
            warehouseList.add(0, firstSingle);
        }
        warehouseAdapter.setDataList(warehouseList);
        warehousePopContent.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        showPopWindow(clickView, new WarehousePopWindowAdapter.WarehouseClickListener() {
            @Override
            public void onItemClick(int position) {
                // Picking the title row stores its prompt text as the name and "-1" as the
                // warehouse id.
                String name = warehouseList.get(position).getData();
                String id = warehouseList.get(position).getId() + "";
                clothList.setW_name(name);
                clothList.setMaterial_warehouse_id(id);
                for (int i = 0; i < clothList.getItemList().size(); i++) {
                    ProcessClothListItem item = clothList.getItemList().get(i);
                    item.setW_name(name);
                    item.setMaterial_warehouse_id(id);
                    // Stock for each item is looked up again for the new warehouse id and the item
                    // is flagged as having changed stock.
                    item.setStock(DataQueries.getMaterialQuantity(item.getCloth_id(), item.getColor_id(), id, true));
                    item.setChangeStock(true);
                }
                clothAdapter.notifyDataSetChanged();
                // Only the sticky header path passes true, so the header labels follow the choice;
                // list-row choices update the rows through the adapter.
                if (isSingle) {
                    tv_item_warehouse_name.setText(name);
                      tv_item_warehouse_name_info.setText(name);
                }
            }
        });
    }

    /**
     * Shows the current popup content at the clicked view's screen position, with the stored width
     * and height.
     */
    public void showPopWindow(View clickView, final WarehousePopWindowAdapter.WarehouseClickListener listener) {
        int[] windowPos = new int[2];
        clickView.getLocationOnScreen(windowPos);

        popWindow = new CustomPopWindow.Builder(getActivity())
                .setView(warehousePopContent)
                .size(popWidth, popHeight)
                .setFocusable(false)
                .create();
        // Placed at the view's left edge and 40dp above its top, in screen coordinates, and not
        // focusable.
        popWindow.showAtLocation(clickView, Gravity.NO_GRAVITY, windowPos[0], windowPos[1] - DimensionUtils.dpToPx(40), false);

        // Each item click dismisses the popup before forwarding the position, so the window is
        // closed even if the caller opens another.
        warehouseAdapter.setSingleClick(new WarehousePopWindowAdapter.WarehouseClickListener() {
            @Override
            public void onItemClick(int position) {
                popWindow.dismiss();
                listener.onItemClick(position);
            }
        });
    }

    /**
     * Fills the sticky header from the cloth group at position; with an empty list nothing is
     * written and the header keeps its old content.
     */
    public void setItemTitleData(int position) {
        List<ProcessClothList> finalDataList = clothAdapter.getDataList();
        if (finalDataList.size() > 0) {
            position = position > finalDataList.size() - 1 ? finalDataList.size() - 1 : position;//当List为删除2条时，位置大于最后一位，则取最后一个位置的
            ProcessClothList data = finalDataList.get(position);
            tv_item_cloth_name.setText(data.getCloth_name());
            tv_item_cloth_unit_name.setText(data.getUnit_name());
            ImageUtils.loadImage(context, UrlBuilder.clothPictureUrl(data.getImageUrl(), 1), R.drawable.ic_image_loading, R.drawable.ic_image_error, iv_cloth_pic);
            tv_item_warehouse_name.setText(data.getW_name());
              tv_item_warehouse_name_info.setText(data.getW_name());
        }
    }

    /**
     * Same as setItemTitleData for accessories, but the warehouse labels are not touched and keep
     * the last cloth value.
     */
    public void setAccessoryItemTitleData(int position) {
        List<ProcessAccessoryList> finalDataList = accessoryAdapter.getItems();
        if (finalDataList.size() > 0) {
            position = position > finalDataList.size() - 1 ? finalDataList.size() - 1 : position;//当List为删除2条时，位置大于最后一位，则取最后一个位置的
            ProcessAccessoryList data = finalDataList.get(position);
            tv_item_cloth_name.setText(data.getAccessory_name());
            tv_item_cloth_unit_name.setText(data.getUnit_name());
            ImageUtils.loadImage(context, UrlBuilder.accessoryPictureUrl(data.getImageUrl(), 1), R.drawable.ic_image_loading, R.drawable.ic_image_error, iv_cloth_pic);
        }
    }

}
