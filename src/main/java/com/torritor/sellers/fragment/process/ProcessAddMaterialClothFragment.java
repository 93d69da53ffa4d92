/*
 * Shows a searchable, letter-indexed list of either cloth or accessory materials to add to a
 * process product, with the loading and selection work done by a MaterialSelectPresenter. The
 * "mode" argument picks the material type. initLabels reads it inside initViews, and initData then
 * builds the presenter with it. The presenter pushes results back through
 * setClothList/setAccessoryList, setLetterList, setBottomData and the listener setters. Scrolling
 * keeps a sticky header and the side-bar letter in step with the first visible row. In cloth mode
 * with multi-warehouse config, a popup can move the header's row to another warehouse and
 * recompute each item's stock.
 */
package com.torritor.sellers.fragment.process;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.process.material.ProcessAccessoryList;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.bean.process.material.ProcessClothListItem;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.table.MaterialWarehouse;
import com.torritor.sellers.recyclerview.adapter.WarehousePopWindowAdapter;
import com.torritor.sellers.recyclerview.adapter.process.ProcessAccessoryAdapter;
import com.torritor.sellers.recyclerview.adapter.process.ProcessClothAdapter;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.SideBar;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.torritor.sellers.widget.CustomPopWindow;

import app.process.MaterialSelectPresenter;
import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.lang.ProcessDataUtil;
import app.lang.UrlBuilder;

import layout.LayoutManagerFactory;

import java.util.ArrayList;
import java.util.List;

import app.util.DimensionUtils;
import app.util.ImageUtils;
import util.StringUtils;
import app.util.ViewHelper;

public class ProcessAddMaterialClothFragment extends BaseFragment {
    /**
     * Compared against the "mode" argument to decide which adapter, labels, loader and header data
     * the fragment uses.
     */
    public static final String CLOTH = "cloth";
    public static final String ACCESSORY = "accessory";

    /**
     * Stays null until initData runs, which is why searchStuff and the side-bar listener test it
     * before use.
     */
    private MaterialSelectPresenter materialPresenter;
    private String productId = "";
    @BindView(R.id.ll_cloth_bottom)
    LinearLayout ll_cloth_bottom;//库存
    @BindView(R.id.ll_accessory_bottom)
    LinearLayout ll_accessory_bottom;//无库存
    @BindView(R.id.et_pattern_add_search)
    ClearEditText et_pattern_add_search;
    @BindView(R.id.sb_process_stuff)
    SideBar sb_process_stuff;
    @BindView(R.id.tv_side_bar_text)
    TextView tv_side_bar_text;
    @BindView(R.id.rv_process_add_stuff_view)
    RecyclerView rv_process_add_stuff_view;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.tv_pattern_add_stuff_bottom_num_1)
    TextView tv_pattern_add_stuff_bottom_num_1;
    @BindView(R.id.tv_pattern_add_stuff_bottom_num_2)
    TextView tv_pattern_add_stuff_bottom_num_2;
    @BindView(R.id.tv_pattern_add_stuff_bottom_tag_1)
    TextView tv_pattern_add_stuff_bottom_tag_1;
    @BindView(R.id.tv_pattern_add_stuff_bottom_tag_2)
    TextView tv_pattern_add_stuff_bottom_tag_2;

    /**
     * Set by initLabels from the "mode" argument. Most methods call equals on it, so they need
     * that argument to be present.
     */
    private String materialType;//cloth or accessory
    /**
     * Passed through ProcessDataUtil.getProcessMode in initViews. A result of "1" shows the cloth
     * bottom bar and "2" shows the accessory one.
     */
    private String processMode = "";

    private ProcessClothAdapter clothAdapter;
    private ProcessAccessoryAdapter accessoryAdapter;
    /**
     * Trimmed text of the search box. While it is empty, scrolling drives the side-bar letter and
     * refreshSideBar shows the side bar; otherwise the side bar is hidden.
     */
    private String searchKey;

    /**
     * Runs once per fragment: it builds the adapter in "add" mode with deletion off and the cart
     * count taken from the shopping-car fragment. Only one of the two adapters is ever created,
     * depending on materialType, so code that reads them checks which one is non-null.
     */
    private void initAccessoryAdapter() {
        if (accessoryAdapter == null) {
            accessoryAdapter = new ProcessAccessoryAdapter(getActivity());
            accessoryAdapter.setType("add");
            accessoryAdapter.setCanDel(false);
            accessoryAdapter.setCount(getCartCount());
            rv_process_add_stuff_view.setAdapter(accessoryAdapter);
        }
    }

    // 仓库筛选相关变量
    private CustomPopWindow warehousePopup;
    private WarehousePopWindowAdapter warehouseAdapter;
    private android.widget.LinearLayout popContentView;
    private RecyclerView warehouseRecycler;
    /**
     * Popup size in pixels, computed only when initWarehousePopup runs with true;
     * showWarehouseSelector's call with false keeps the earlier values.
     */
    private int popWidth;
    private int popHeight = 0;
    /**
     * Rows shown in the warehouse popup. A row's index equals its adapter position, so click
     * handlers read the row back with the clicked pos.
     */
    private List warehouseValues;

    /**
     * Cloth counterpart of initAccessoryAdapter, with the same one-time setup and the same "add",
     * no-delete and cart-count settings.
     */
    private void initClothAdapter() {
        if (clothAdapter == null) {
            clothAdapter = new ProcessClothAdapter(getActivity());
            clothAdapter.setType("add");
            clothAdapter.setCanDel(false);
            clothAdapter.setCount(getCartCount());
            rv_process_add_stuff_view.setAdapter(clothAdapter);
        }
    }

    /**
     * Each call starts a new row list and inflates a new popup view with its own adapter. With
     * true, it fills a "please select" row plus every usable warehouse, caps the list and measures
     * the popup. With false, it only builds empty structures for showWarehouseSelector to fill.
     */
    private void initWarehousePopup(boolean loadAllWarehouses) {
        warehouseValues = new ArrayList<>();

        // 加载全部可用仓库
        if (loadAllWarehouses) {
            List<MaterialWarehouse> warehouseList = DataQueries.getUsableMaterialWarehouses();

            // A null or empty warehouse list leaves warehouseValues empty, with no placeholder
            // row.
            if (warehouseList != null && warehouseList.size() > 0) {
                SingleValue singleValue = new SingleValue();
                // Id -1 marks the placeholder row, so it cannot collide with a real warehouse id.
                singleValue.setId(-1L);
                singleValue.setData(DataQueries.getLangText("please_select_a_warehouse"));
                singleValue.setSelect(false);
                warehouseValues.add(singleValue);

                for (MaterialWarehouse warehouse : warehouseList) {
                    singleValue = new SingleValue();
                    singleValue.setId(warehouse.getId());
                    singleValue.setData(warehouse.getW_name());
                    singleValue.setSelect(false);
                    warehouseValues.add(singleValue);
                }
            }
        }

        popContentView = (android.widget.LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.pop_warehouse, null);
        warehouseRecycler = popContentView.findViewById(R.id.rv_pop_warehouse_box);
        warehouseRecycler.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(getActivity()));
        warehouseAdapter = new WarehousePopWindowAdapter(getActivity());
        warehouseRecycler.setAdapter(warehouseAdapter);

        if (loadAllWarehouses) {
            // 控制最大不能超过11个
            if (warehouseValues.size() > 11) {
                // The cap of 11 is the placeholder plus up to ten warehouses; for example, 15
                // warehouses give 16 rows, and only the first 11 stay.
                warehouseValues = warehouseValues.subList(0, 11);
            }

            warehouseAdapter.setDataList(warehouseValues);
            // Measuring with specs of 0 (unspecified) yields the content's natural width before
            // any width is forced.
            popContentView.measure(0, 0);
            popWidth = popContentView.getMeasuredWidth();
            // The RecyclerView's params, with width set to 82dp, are applied to the container
            // itself, and the container is measured again to get the height at that width.
            android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) warehouseRecycler.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = DimensionUtils.dpToPx(82.0F);
                popContentView.setLayoutParams(layoutParams);
            }
            popContentView.measure(0, 0);
            popHeight = popContentView.getMeasuredHeight();
            // The width is clamped to between dpToPx(16) and dpToPx(82). For example, a natural
            // width wider than the 82dp value becomes exactly that value.
            if (popWidth < DimensionUtils.dpToPx(16.0F)) {
                popWidth = DimensionUtils.dpToPx(16.0F);
            } else {
                popWidth = Math.min(popWidth, DimensionUtils.dpToPx(82.0F));
            }
        }
    }

    /**
     * The row is read from whichever adapter holds data, cloth first, and fills the header's name,
     * unit and image; the warehouse name is filled only for cloth. A negative position (no visible
     * row) is ignored. With no data in either adapter, the header gets empty texts and an empty
     * image URL.
     */
    private void updateStickyTitle(int firstVisibleItemPosition) {
        if (firstVisibleItemPosition >= 0) {
            String clothName = "";
            String unitName = "";
            String imageUrl = "";
            if (clothAdapter != null && !clothAdapter.getDataList().isEmpty()) {
                ProcessClothList clothData = clothAdapter.getDataList()
                        .get(firstVisibleItemPosition);

                clothName = clothData.getCloth_name();
                unitName = clothData.getUnit_name();
                imageUrl = UrlBuilder.clothPictureUrl(clothData.getImageUrl(), 1);
                tv_item_warehouse_name.setText(clothData.getW_name());
            } else if (accessoryAdapter != null && !accessoryAdapter.getDataList().isEmpty()) {
                ProcessAccessoryList processAccessoryList = accessoryAdapter.getDataList().get(firstVisibleItemPosition);
                clothName = processAccessoryList.getAccessory_name();
                unitName = processAccessoryList.getUnit_name();
                imageUrl = UrlBuilder.accessoryPictureUrl(processAccessoryList.getImageUrl(), 1);
            }
            tv_sticky_title_stuff_name.setText(clothName);
            tv_sticky_title_util_name.setText(unitName);

            ImageUtils.loadImage(context, imageUrl, R.drawable
                    .ic_portrait_placeholder, R.drawable.ic_portrait_load_fail, iv_sticky_title_pic);
        }
    }


    /**
     * Overlay header that copies the first visible row. The scroll listener shows it, disables its
     * swipe and slides it.
     */
    @BindView(R.id.sml_sticky_title)
    SwipeMenuLayout sml_sticky_title;

    @BindView(R.id.iv_sticky_title_pic)
    ImageView iv_sticky_title_pic;

    @BindView(R.id.tv_sticky_title_stuff_name)
    TextView tv_sticky_title_stuff_name;

    @BindView(R.id.tv_sticky_title_util_name)
    TextView tv_sticky_title_util_name;

    @BindView(R.id.tv_sticky_title_delete)
    TextView tv_sticky_title_delete;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_per_num)
    TextView tv_per_num;

    @BindView(R.id.tv_plan_num)
    TextView tv_plan_num;

    @BindView(R.id.tv_Actual_num)
    TextView tv_Actual_num;

    @BindView(R.id.tv_item_warehouse_name)
    TextView tv_item_warehouse_name;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_process_add_stuff;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

        // Must run first, because it sets materialType and processMode, which the rest of this
        // method reads.
        initLabels();
        sb_process_stuff.setBgColor("#2288FE");
        String processModeName = ProcessDataUtil.getProcessMode(processMode);
        // Any value other than "1" or "2" leaves both bottom bars as the layout defines them.
        if ("1".equals(processModeName)) {
            ll_cloth_bottom.setVisibility(View.VISIBLE);
            ll_accessory_bottom.setVisibility(View.GONE);
        } else if ("2".equals(processModeName)){
            ll_accessory_bottom.setVisibility(View.VISIBLE);
            ll_cloth_bottom.setVisibility(View.GONE);
        }
        tv_right.setVisibility(View.VISIBLE);

        rv_process_add_stuff_view.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(getActivity()));

        if (materialType.equals(CLOTH)) {
            // The warehouse label appears only when the config flag is "1". With more than one
            // usable warehouse, the popup is prepared now; otherwise the default warehouse's name
            // is shown, if one exists.
            if ("1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())) {
                ViewHelper.setVisibleOrGone(tv_item_warehouse_name, true);
                // 仓库数量大于1时初始化弹窗
                List<MaterialWarehouse> warehouseList = DataQueries.getUsableMaterialWarehouses();
                if (warehouseList.size() > 1) {
                    initWarehousePopup(true);
                } else {
                    // 单仓库时，查询并显示默认仓库
                    MaterialWarehouse defaultWarehouse = DataQueries.getDefaultMaterialWarehouse();
                    if (defaultWarehouse != null) {
                        tv_item_warehouse_name.setText(defaultWarehouse.getW_name());
                    }
                }
            } else {
                ViewHelper.setVisibleOrGone(tv_item_warehouse_name, false);
            }
            // The adapter is created after the warehouse setup, and both depend on the cloth
            // branch being taken.
            initClothAdapter();
        } else if (materialType.equals(ACCESSORY)) {
            ViewHelper.setVisibleOrGone(tv_item_warehouse_name, false);
            initAccessoryAdapter();
        }

        rv_process_add_stuff_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // On every scroll, the header is synced to the first visible row when that row has
                // a view; otherwise the header is hidden.
                LinearLayoutManager lm = (LinearLayoutManager) rv_process_add_stuff_view.getLayoutManager();
                final int firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
                View firstVisibleItemView = lm.findViewByPosition(firstVisibleItemPosition);
                if (firstVisibleItemView != null) {
                    if (materialType.equals(CLOTH) || materialType.equals(ACCESSORY)) {//顶部悬浮窗显示
                        updateStickyTitle(firstVisibleItemPosition);
                        setStickyTitleShow(true);
                        sml_sticky_title.setSwipeEnable(false);
                        // This gives a push-up effect. For example, with a header 120px tall and
                        // the first row's bottom edge at 80px, the header moves up by 40px. Once
                        // the bottom edge reaches 120px or more, the offset goes back to 0.
                        int distance = sml_sticky_title.getHeight();
                        int bottom = firstVisibleItemView.getHeight() + firstVisibleItemView.getTop();
                        //动态设置悬浮view的位置
                        if (distance > bottom) {
                            sml_sticky_title.setTranslationY(bottom - distance);
                        } else {
                            sml_sticky_title.setTranslationY(0f);
                        }

                        // 设置仓库点击事件
                        tv_item_warehouse_name.setOnClickListener(v -> {
                            List<MaterialWarehouse> warehouseList = DataQueries.getUsableMaterialWarehouses();
                            if (warehouseList.size() > 1) {
                                searchFocusChange(false);
                                // 显示仓库切换popup
                                showWarehouseSelector(v, true, firstVisibleItemPosition);
                            }
                        });

                        // A tap on the header image forwards the header's position to the
                        // adapter's own listener, as if the row's image had been tapped.
                        iv_sticky_title_pic.setOnClickListener(v -> {
                            if (materialType.equals(CLOTH)) {
                                clothAdapter.getProcessClothListener().onClothImageClick(firstVisibleItemPosition);
                            } else if (materialType.equals(ACCESSORY)) {
                                accessoryAdapter.getAccessoryListener().onAccessoryImageClick(firstVisibleItemPosition);
                            }
                        });
                    }

                    // The side-bar letter is synced only when no search is active, because the
                    // side bar is hidden during a search.
                    if (StringUtils.isEmpty(searchKey)) {
                        String clothName = "";
                        if (clothAdapter != null && !clothAdapter.getDataList().isEmpty()) {
                            clothName = (clothAdapter.getDataList()
                                    .get(firstVisibleItemPosition)).getCloth_name();
                        } else if (accessoryAdapter != null && !accessoryAdapter.getDataList().isEmpty()) {
                            clothName = (accessoryAdapter.getDataList()
                                    .get(firstVisibleItemPosition)).getAccessory_name();
                        }
                        if (!StringUtils.isEmpty(clothName)) {
                            // A first character in the range U+4E00 to U+9FA5 is replaced by its
                            // pinyin through the presenter; the first character is then
                            // uppercased. For example, "cotton" gives "C", and "3M tape" gives
                            // "3", which is not A-Z and so becomes "#".
                            String clothNameTitle = clothName.substring(0, 1);
                            if (clothNameTitle.matches("[\u4E00-\u9FA5]+")) {
                                clothNameTitle = materialPresenter.getPinyinUtil().getPinyin((clothNameTitle)) + "#" + clothName;
                            } else {
                                clothNameTitle = clothName;
                            }

                            clothNameTitle = clothNameTitle.substring(0, 1).toUpperCase();
                            if (!clothNameTitle.matches("[A-Z]")) {
                                clothNameTitle = "#";
                            }
                            List<String> letters = sb_process_stuff.getLetterList();
                            if (!letters.isEmpty()) {
                                // Every letter equal to the computed one is chosen, so if letters
                                // repeat, the last match wins.
                                for (int i = 0; i < letters.size(); i++) {
                                    String letter = letters.get(i);
                                    if (letter.equals(clothNameTitle)) {
                                        sb_process_stuff.setChoose(i);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    setStickyTitleShow(false);
                }
            }
        });

        // Hides the keyboard, then looks up the touched letter's first character, uppercased, in
        // the presenter's letter-to-position map. The list scrolls only when that letter has an
        // entry.
        sb_process_stuff.setOnTouchingLetterChangedListener(new SideBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(final String s) {
                searchFocusChange(false);
                int position = -1;
                if (materialPresenter != null) {
                    if (materialPresenter.getLetterPositionMap() != null && !materialPresenter.getLetterPositionMap().isEmpty()) {
                        if (materialPresenter.getLetterPositionMap().get(String.valueOf(s.charAt(0)).toUpperCase()) != null) {
                            position = (Integer) materialPresenter.getLetterPositionMap().get(String.valueOf(s.charAt(0)).toUpperCase());
                        }
                        if (position != -1) {
                            scrollToItem(position);
                        }
                    }
                }

            }
        });
        sb_process_stuff.setTextView(tv_side_bar_text);
    }

    @Override
    protected void initData() {
        // The presenter is created here with the material type, so initLabels must already have
        // set materialType.
        materialPresenter = new MaterialSelectPresenter(this, materialType);
        // Walks nested fragment managers by tag: from the activity to ProcessAddProductFragment,
        // then to ProcessShoppingCarFragment, then to ProcessProductInfoMaterialFragment. Any
        // missing tag throws, so this fragment works only inside that hierarchy. The lists already
        // chosen there seed the presenter's selected lists.
        ProcessProductInfoMaterialFragment processProductInfoStuffFragment = (ProcessProductInfoMaterialFragment) getActivity().getSupportFragmentManager()
                .findFragmentByTag(
                        "ProcessAddProductFragment").getChildFragmentManager().findFragmentByTag("ProcessShoppingCarFragment")
                .getChildFragmentManager().findFragmentByTag("ProcessProductInfoMaterialFragment");
        materialPresenter.setClothSelectedList(processProductInfoStuffFragment.getClothData());
        materialPresenter.setAccessorySelectedList(processProductInfoStuffFragment.getAccessoryData());

        if (materialType.equals(CLOTH)) {
            // The first load uses an empty key and an empty third argument, whereas searchStuff
            // passes "search".
            materialPresenter.loadCloths("", "", "");
        } else if (materialType.equals(ACCESSORY)) {
            materialPresenter.loadAccessories("", "", "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        materialPresenter.setStopThread(true);
        materialPresenter.dispose();
        materialPresenter.detachFragment();
        unbind();
    }


    public List getClothList() {
        return materialPresenter.getAccessorySelectedList();
    }

    public List getAccessoryList() {
        return materialPresenter.getClothSelectedList();
    }

    /**
     * Uses the same tag walk as initData, but stops at the shopping-car fragment. Both adapter
     * initialisers call it.
     */
    public String getCartCount() {
        ProcessShoppingCarFragment processShoppingCarFragment = (ProcessShoppingCarFragment) getActivity().getSupportFragmentManager()
                .findFragmentByTag("ProcessAddProductFragment").getChildFragmentManager()
                .findFragmentByTag("ProcessShoppingCarFragment");

        return processShoppingCarFragment.getAddCount();
    }

    @OnFocusChange(R.id.et_pattern_add_search)
    public void searchFocusChange(boolean hasFocus) {
        if (hasFocus) {
            ViewHelper.setEditFocus(et_pattern_add_search);
            ViewHelper.showKeyboard(getActivity(), et_pattern_add_search);
        } else {
            ViewHelper.hideKeyboard(getActivity(), et_pattern_add_search);
            et_pattern_add_search.clearFocus();
        }
    }

    @OnTextChanged(R.id.et_pattern_add_search)
    void searchStuff(Editable editable) {
        // Every text change reloads through the presenter. Clearing the box reloads with an empty
        // key and the "search" tag.
        searchKey = editable.toString().trim();
        if (materialPresenter != null) {
            if (materialType.equals(CLOTH)) {
                materialPresenter.loadCloths(searchKey, "", "search");
            } else if (materialType.equals(ACCESSORY)) {
                materialPresenter.loadAccessories(searchKey, "", "search");
            }
        }
    }

    public void setAccessoryList(List<ProcessAccessoryList> processAccessoryAddList) {
        // Only valid in accessory mode, where accessoryAdapter exists.
        accessoryAdapter.setDataList(processAccessoryAddList);
    }

    public void setAccessoryListener(MaterialSelectPresenter.AccessoryListener accessoryListener) {
        accessoryAdapter.setAccessoryListener(accessoryListener);
    }

    /**
     * Writes the two totals the presenter computes into the two bottom number views.
     */
    public void setBottomData(String total, String clothTotal) {
        tv_pattern_add_stuff_bottom_num_1.setText(total);
        tv_pattern_add_stuff_bottom_num_2.setText(clothTotal);
    }

    public void setClothList(List<ProcessClothList> processClothAddList) {
        // Only valid in cloth mode, where clothAdapter exists.
        clothAdapter.setDataList(processClothAddList);
    }

    public void setLetterList(List<String> List1) {
        sb_process_stuff.setLetterList(List1);
    }

    public void setProcessClothListener(MaterialSelectPresenter.ClothListener processClothListener) {
        clothAdapter.setProcessClothListener(processClothListener);
    }

    public void setStickyTitleShow(boolean show) {
        ViewHelper.setVisibleOrGone(sml_sticky_title, show);
    }

    /**
     * 显示仓库切换弹窗
     *
     * @param anchorView 锚点视图
     * @param isFromSticky 是否来自悬浮标题
     */
    public void showWarehouseSelector(View anchorView, boolean isFromSticky, int position) {
        // 初始化弹窗
        initWarehousePopup(false);
        // Rebuilds the popup content on each open; position indexes clothAdapter's data, so this
        // works only in cloth mode. The rows are built from every usable warehouse here, without
        // the 11-row cap.
        ProcessClothList bean = clothAdapter.getDataList().get(position);
        warehouseValues.clear();

        // 获取全部仓库列表
        List<MaterialWarehouse> warehouseList = DataQueries.getUsableMaterialWarehouses();

        if (warehouseList != null && !warehouseList.isEmpty()) {
            boolean hasSelected = false;
            // 选中当前物料所在的仓库
            for (int i = 0; i < warehouseList.size(); i++) {
                MaterialWarehouse warehouse = warehouseList.get(i);
                SingleValue singleValue = new SingleValue();
                singleValue.setId(warehouse.getId());
                singleValue.setData(warehouse.getW_name());
                // Warehouse ids are compared as strings with the bean's material_warehouse_id. The
                // matching row is marked selected, and the placeholder is selected when nothing
                // matches.
                if (("" + warehouse.getId()).equals(bean.getMaterial_warehouse_id())) hasSelected = true;
                singleValue.setSelect(("" + warehouse.getId()).equals(bean.getMaterial_warehouse_id()));
                warehouseValues.add(singleValue);
            }
            // 添加请选择选项
            SingleValue defaultValue = new SingleValue();
            defaultValue.setId(-1L);
            defaultValue.setData(DataQueries.getLangText("please_select_a_warehouse"));
            defaultValue.setSelect(!hasSelected); // 如果没有选择其他仓库，则默认选中请选择
            // The placeholder is inserted at index 0, so warehouseList[i] appears at row i + 1.
            // For example, the second warehouse is row 2.
            warehouseValues.add(0, defaultValue);
        }

        warehouseAdapter.setDataList(warehouseValues);
        // 重新测量弹窗大小
        popContentView.measure(0, 0);
        // 显示弹窗
        showWarehousePopup(anchorView, new WarehousePopWindowAdapter.WarehouseClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes warehouseValues, so choosing the placeholder stores its text and the
                // id "-1" on the bean. The bean comes from the presenter's cloth list at the
                // header's position.
                String warehousename = ((SingleValue) warehouseValues.get(pos)).getData();
                String warehouseid = "" + ((SingleValue) warehouseValues.get(pos)).getId();
                ProcessClothList bean = (ProcessClothList) materialPresenter.getClothList().get(position);
                bean.setW_name(warehousename);
                bean.setMaterial_warehouse_id(warehouseid);

                // Each colour item takes the new warehouse and gets its stock recalculated for
                // that cloth, colour and warehouse, then is flagged as changed. After that, the
                // adapter, the presenter's warehouse sync and the selection state are refreshed in
                // turn.
                for (int i = 0; i < bean.getItemList().size(); i++) {
                    ProcessClothListItem listItem = bean.getItemList().get(i);
                    listItem.setW_name(warehousename);
                    listItem.setMaterial_warehouse_id(warehouseid);
                    listItem.setStock(DataQueries.getMaterialQuantity(listItem.getCloth_id(), listItem.getColor_id(), warehouseid, true));
                    listItem.setChangeStock(true);
                }
                setClothList(materialPresenter.getClothList());
                materialPresenter.syncClothWarehouse(materialPresenter.getClothList());
                materialPresenter.refreshClothSelected();
                // The header's warehouse label is updated only when the popup was opened from the
                // header.
                if (isFromSticky) {
                    tv_item_warehouse_name.setText(warehousename);
                }
            }
        });
    }

    /**
     * Each call creates a new non-focusable popup of popWidth by popHeight. It places the popup at
     * the anchor's screen x and 40dp above the anchor's top.
     */
    public void showWarehousePopup(View anchorView, WarehousePopWindowAdapter.WarehouseClickListener listener) {
        // 获取 anchorView 的位置
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        // 创建 popup
        warehousePopup = new CustomPopWindow.Builder(getActivity())
                .setView(popContentView)
                .size(popWidth, popHeight)
                .setFocusable(false)
                .create();

        // 在锚点视图的上方定位 popup，左对齐
        warehousePopup.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0], location[1] - DimensionUtils.dpToPx(40.0F), false);

        // The popup is dismissed before the caller's listener runs, so that handler works with the
        // popup closed.
        warehouseAdapter.setSingleClick(new WarehousePopWindowAdapter.WarehouseClickListener() {
            @Override
            public void onItemClick(int position) {
                warehousePopup.dismiss();
                listener.onItemClick(position);
            }

        });
    }

    /**
     * Jumps the list back to the top. The side bar is shown with its first letter chosen only when
     * no search key is set.
     */
    public void refreshSideBar() {
        rv_process_add_stuff_view.scrollToPosition(0);
        if (StringUtils.isEmpty(searchKey)) {
            sb_process_stuff.setVisibility(View.VISIBLE);
            sb_process_stuff.setChoose(0);
        } else {
            sb_process_stuff.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the mode, process mode and product id from the arguments, which must be set. Labels
     * come from the language table and are filled only when a mode is given. The cloth and
     * accessory branches differ only in the search hint.
     */
    protected void initLabels() {
        materialType = getArguments().getString("mode");
        processMode = getArguments().getString("processMode");
        productId = getArguments().getString("product_id");
        if (!StringUtils.isEmpty(materialType)) {
            if (materialType.equals(CLOTH)) {
                et_pattern_add_search.setHint(DataQueries.getLangText("Cloth name"));
                tv_name.setText(DataQueries.getLangText("Colour"));
                tv_per_num.setText(DataQueries.getLangText("Inventory"));
                tv_plan_num.setText(DataQueries.getLangText("plan"));
                tv_Actual_num.setText(DataQueries.getLangText("actual"));
            } else if (materialType.equals(ACCESSORY)) {
                et_pattern_add_search.setHint(DataQueries.getLangText("Accessories name"));
                tv_name.setText(DataQueries.getLangText("Colour"));
                tv_per_num.setText(DataQueries.getLangText("Inventory"));
                tv_plan_num.setText(DataQueries.getLangText("plan"));
                tv_Actual_num.setText(DataQueries.getLangText("actual"));
            }
            tv_pattern_add_stuff_bottom_tag_1.setText(DataQueries.getLangText("ClothNum"));
            tv_pattern_add_stuff_bottom_tag_2.setText(DataQueries.getLangText("number_of_excipients"));
            tv_sticky_title_delete.setText(DataQueries.getLangText("delete"));
        }
    }

    /**
     * Aligns the target row to the top with no offset and refreshes the header from the first
     * visible position. The header is then hidden until the next onScrolled shows it again.
     */
    public void scrollToItem(int position) {
        final LinearLayoutManager lm = (LinearLayoutManager) rv_process_add_stuff_view.getLayoutManager();
        lm.scrollToPositionWithOffset(position, 0);
        updateStickyTitle(lm.findFirstVisibleItemPosition());
        setStickyTitleShow(false);
    }

}
