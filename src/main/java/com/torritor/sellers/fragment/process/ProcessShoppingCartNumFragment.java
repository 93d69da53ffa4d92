/*
 * Shows a product's per-color quantity list in a RecyclerView, with a sticky header above it that
 * follows the first visible row. initView reads product_id, processMode and mode from the
 * arguments. initData then builds the adapter and a ProductAddPresenter and loads the product, and
 * when a manual sync finishes it loads again if the presenter reports the product as not found.
 * The list is filled through setAddProductList and setDataList. A scroll listener keeps
 * firstVisiblePosition current, so header taps and header text act on that row. Most public
 * methods forward to the presenter.
 */
package com.torritor.sellers.fragment.process;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.process.ProcessProductColorList;
import com.torritor.sellers.recyclerview.adapter.process.ProcessShoppingCarAddNumColorAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.InputConfirmListener;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.process.ProductAddPresenter;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import app.lang.ProcessDataUtil;

import layout.LayoutManagerFactory;

import sync.SyncListener;

import app.util.AppLogger;
import app.util.DateUtils;
import util.StringUtils;
import app.util.SyncScheduler;
import app.util.ValueParser;

public class ProcessShoppingCartNumFragment extends BaseFragment {

    @BindView(R.id.add_product_list_rv)
    RecyclerView add_product_list_rv;

    @BindView(R.id.ll_add_product_color)
    LinearLayout ll_add_product_color;
    @BindView(R.id.tv_add_product_color_name)
    TextView tv_add_product_color_name;

    @BindView(R.id.tv_add_product_color_num)
    TextView tv_add_product_color_num;

    @BindView(R.id.iv_item_production_add_product_pcs_color_add)
    ImageView iv_item_production_add_product_pcs_color_add;
    @BindView(R.id.iv_item_production_add_product_pcs_color_sub)
    ImageView iv_item_production_add_product_pcs_color_sub;
    @BindView(R.id.rl_item_production_add_product_pcs_color)
    RelativeLayout rl_item_production_add_product_pcs_color;

    @BindView(R.id.sml_item_production_add_product_pcs_color)
    SwipeMenuLayout sml_item_production_add_product_pcs_color;

    private String productId;
    /**
     * processMode and mode are read in initView and passed to the adapter and presenter. Through
     * ProcessDataUtil they decide whether hidden colors are filtered out and whether scrollToColor
     * changes the selection.
     */
    private String processMode;
    private String mode;
    private ProductAddPresenter presenter;
    /**
     * Adapter position of the first visible row, updated on each scroll. The header click handlers
     * read this field when tapped, not when registered, so they act on the row visible at tap
     * time.
     */
    private int firstVisiblePosition = 0;
    /**
     * List the adapter shows, set by setDataList. In cut-edit or retrieve mode it is a filtered
     * copy, otherwise the caller's own list. It is null until setDataList runs, which getDataList
     * covers.
     */
    List colorList;
    private ProcessShoppingCarAddNumColorAdapter colorAdapter;

    private void initEmptyHook() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_pcs;
    }

    /**
     * 初始化RecyclerView
     */
    private void setupRecyclerView() {
        add_product_list_rv.setLayoutManager(LayoutManagerFactory.create(context));
        // Change animations are turned off so that notifyItemChanged, as used by
        // notifyColorItemChanged, updates a row in place instead of cross-fading it. The cast
        // relies on the list's animator being a SimpleItemAnimator.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) add_product_list_rv.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        // 创建 ColorAdapter 并设置给 add_product_list_rv
        colorAdapter = new ProcessShoppingCarAddNumColorAdapter(context, -1,  processMode, mode);
        add_product_list_rv.setAdapter(colorAdapter);
    }

    @Override
    protected void initData() {
        // 绑定列表
        setupRecyclerView();

        // The product id comes straight from the arguments, while the modes come from the fields
        // set in initView.
        presenter = new ProductAddPresenter(this);
        presenter.setProductId(getArguments().getString("product_id"));
        presenter.setProcessMode(processMode);
        presenter.setMode(mode);
        // The first load passes false. The sync listener below repeats it with true only when the
        // presenter reports the product as not found.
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
                AppLogger.info("colortime5:"+ DateUtils.getNowWithMillis());
                hideLoading();
                if(presenter.isProductNotFound()){
                    presenter.loadProduct(true);
                }
            }

            @Override
            public void onSyncFail() {
            }
        });

    }

    @Override
    protected void initView(final View view, Bundle savedInstanceState) {
        initEmptyHook();


        productId = getArguments().getString("product_id");
        processMode = getArguments().getString("processMode");
        mode = getArguments().getString("mode");

        // The header row cannot be swiped. Its plus and minus buttons are INVISIBLE rather than
        // GONE, so they still take their space. The header stays hidden until the first scroll
        // shows it.
        sml_item_production_add_product_pcs_color.setSwipeEnable(false);

        iv_item_production_add_product_pcs_color_sub.setVisibility(View.INVISIBLE);
        iv_item_production_add_product_pcs_color_add.setVisibility(View.INVISIBLE);
        hideColorLayout();
    }

    public void notifyColorItemChanged(int position) {
        // Marks one row changed with payload 0, so the adapter can rebind that row without a full
        // refresh.
        colorAdapter.notifyItemChanged(position, 0);
    }

    /**
     * Reads the color and size ids chosen elsewhere from a result intent. Each non-empty array
     * replaces the presenter's matching added list. updateProduct runs once if either array is
     * non-empty, and the Safe conversion handles the side that may be null. For example, colors
     * {3,5} with no sizes sets only the color list, then calls updateProduct with [3,5] and the
     * conversion of null.
     */
    public void applySelectedData(Intent data) {
        long[] color = data.getLongArrayExtra("dataColor");
        long[] size = data.getLongArrayExtra("dataSize");

        if (color != null && color.length > 0) {
            presenter.setAddColorList(ValueParser.longArrayToArrayList(color));
        }
        if (size != null && size.length > 0) {
            presenter.setAddSizeList(ValueParser.longArrayToArrayList(size));
        }

        if ((color != null && color.length > 0) || (size != null && size.length > 0)) {
            presenter.updateProduct(ValueParser.longArrayToArrayListSafe(color),
                    ValueParser.longArrayToArrayListSafe(size));
        }
    }

    public void reloadCart() {
        presenter.refreshShoppingCart();
    }

    /**
     * Index -1 means there is nothing to scroll to. In cut-edit or retrieve mode with
     * applySelection set, clearSize forces the top row. Otherwise the presenter selects the color
     * and its own selected index is used, which may differ from the one passed in. For example,
     * index 4 with clearSize true goes to row 0 and resets the sticky header to row 0.
     */
    public void scrollToColor(int index, boolean applySelection, boolean clearSize) {
        if (index == -1) {
            return;
        }
        if (applySelection) {
            if (ProcessDataUtil.isCutEditMode(processMode, mode) || ProcessDataUtil.isRetrieveAction(processMode, mode)) {
                if(clearSize){
                    index = 0;
                }else{
                    presenter.selectColor(index);
                    index = presenter.getSelectedColorIndex();
                }

            }
        }
        add_product_list_rv.scrollToPosition(index);
        // For row 0 the header is set directly rather than waiting for a scroll callback.
        if (index == 0) {
            presenter.updateStickyColor(0);
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) add_product_list_rv.getLayoutManager();
        // scrollToPosition only brings the row into view. scrollToPositionWithOffset with offset 0
        // puts it at the top, where the sticky header sits.
        linearLayoutManager.scrollToPositionWithOffset(index, 0);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenter 解绑
        presenter.release();
    }

    /**
     * Returns the live list the adapter shows, not a copy, or a new empty list before setDataList
     * has run.
     */
    public List getDataList() {
        if (colorList == null) {
            return new ArrayList();
        }
        return colorList;
    }

    @OnClick({R.id.add_clear_layout})
    void addClearLayout() {

    }

    /**
     * Opens a price input dialog whose hint is the presenter's current price, formatted. The
     * confirmed text goes unparsed to setPriceForAll.
     */
    void priceClick(){
        new CommonDialogBuilder(context)
                .setContentLayout(R.layout.dialog_curency_value_input).setTextById(R.id.tv_dialog_input_title, DataQueries.getLangText("Please enter unit price"))
                .setWidthRatio(0.7f)
                .setTextById(R.id.tv_dialog_input_ok, DataQueries.getLangText("Confirm"))
                .setHint(R.id.et_dialog_input_use, StringUtils.formatDecimal(presenter.getPrice()))
                .setMaterialPriceMaxFilter(R.id.et_dialog_input_use, Float.MAX_VALUE)
                .setInputConfirm(R.id.et_dialog_input_use, R.id.tv_dialog_input_ok, new InputConfirmListener() {
                    @Override
                    public void onConfirm(View view,String price) {
                        presenter.setPriceForAll(price);
                    }
                }).setWidthRatio(0.8f).bindFocusEditText(R.id.et_dialog_input_use)
                .show();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public void reloadData(){
        presenter.resetQuantities();
    }

    public void resetState(){
        SyncScheduler.startManualSync(context);
    }

    /** Same as {@link #resetState()}: starts a data sync, after which the product view is reloaded. */
    public void refreshProductView() {
        resetState();
    }

    /**
     * These three getters return a new empty list instead of null, so callers can iterate without
     * a check. Otherwise they return the presenter's own list.
     */
    public List getColorDataList(){
        if(presenter.getProductColorList()==null){
            return new ArrayList();
        }
        return presenter.getProductColorList();
    }
    public ArrayList getAddColorList() {
        if(presenter.getAddColorIds()==null){
           return new ArrayList<>();
        }
        return presenter.getAddColorIds();
    }

    public ArrayList getAddSizeList() {
        if(presenter.getAddSizeIds()==null){
            return new ArrayList<>();
        }
        return presenter.getAddSizeIds();
    }

    public void setAddChangeListener(ProductAddPresenter.ProductChangeListener addChangeListener) {
        colorAdapter.setAddChangeListener(addChangeListener);
    }

    public boolean isAddEnabled() {
        return presenter.checkAndSave();
    }

    /**
     * Fills the list, then, if the presenter has any colors, sends the first color's name and the
     * color count as text to the cart fragment nested inside the add-product fragment. For
     * example, three colors with the first named Red send ("Red", "3"). Both tag lookups must find
     * their fragment.
     */
    public void setAddProductList(final List<ProcessProductColorList> colorList) {
        setDataList(colorList);
        if(presenter.getProductColorList().size()>0){
            ProcessShoppingCarFragment fragment = (ProcessShoppingCarFragment) getActivity().getSupportFragmentManager().findFragmentByTag("ProcessAddProductFragment").getChildFragmentManager().findFragmentByTag("ProcessShoppingCarFragment");
            fragment.setColorSelect(((ProcessProductColorList) presenter.getProductColorList().get(0)).getColor().getColor_name(),presenter.getProductColorList().size()+"");

        }
        // This scroll listener drives the sticky header. On each scroll it shows the header,
        // records the first visible row, points the header at that row and slides the header up as
        // that row leaves.
        if (add_product_list_rv != null) {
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
                    showStickyColor();

                    // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no
                    // row is visible, so the header update is skipped then.
                    if (firstVisiblePosition >= 0) {
                        View firstVisibleItemView = layoutManager.findViewByPosition(firstVisiblePosition);

                        presenter.updateStickyColor(firstVisiblePosition);

                        // These listeners are set again on every scroll. A tap on the header
                        // toggles the color at firstVisiblePosition, and a tap on the number opens
                        // that row's size quantity dialog.
                        rl_item_production_add_product_pcs_color.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.toggleColor(firstVisiblePosition, false);
                            }
                        });
                        tv_add_product_color_num.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.showSizeQuantityDialog(tv_add_product_color_num, firstVisiblePosition);
                            }
                        });

                        if (firstVisibleItemView != null) {
                            int itemViewHeight = firstVisibleItemView.getHeight();
                            int layoutViewVisibility = ll_add_product_color.getVisibility();
                            int layoutViewHeight = ll_add_product_color.getHeight();
                            float itemTop = firstVisibleItemView.getTop();
                            float itemBottom = itemViewHeight + itemTop;
                            // Push-up effect: when the first row's bottom is above the header's
                            // bottom, the header moves up by the difference. For example, with a
                            // 120 px header and a 150 px row whose top is -60, the bottom is 90
                            // and translationY becomes 90 - 120 = -30. Once the row's bottom
                            // reaches 120 or more, the header returns to 0.
                            if (layoutViewHeight >= itemBottom) {
                                ll_add_product_color.setTranslationY(itemBottom - layoutViewHeight);
                                colorList.size();
                            } else {
                                ll_add_product_color.setTranslationY(0);

                            }
                        }
                    }
                }

            });
        }
    }

    public void setDataList(final List<ProcessProductColorList> colorList) {
        // In cut-edit or retrieve mode, only colors whose getIsColorShow() equals "1" are copied
        // into a new list, and any other value, null included, drops the color. In other modes the
        // caller's list is used as is, so later changes to it reach the adapter.
        if (ProcessDataUtil.isCutEditMode(processMode, mode) || ProcessDataUtil.isRetrieveAction(processMode, mode)) {
            this.colorList = new ArrayList();
            for (int i = 0; i < colorList.size(); i++) {
                if ("1".equals(colorList.get(i).getColor().getIsColorShow())) {
                    this.colorList.add(colorList.get(i));
                }
            }
        } else {
            this.colorList = colorList;
        }

        colorAdapter.setDataList(this.colorList);
    }

    public void setNextProcess(String productId, String processTagName) {
        presenter.setNextProcess(productId, processTagName, "");
    }

    public int getFirstVisiblePosition() {
        return firstVisiblePosition;
    }

    public void setStickyColorName(String s) {
        // The null checks cover calls that arrive while the bound views are null, such as after
        // unbind clears them.
        if (tv_add_product_color_name != null) {
            tv_add_product_color_name.setText(s);
        }
    }

    public void setStickyColorNum(String num) {
        if (tv_add_product_color_num != null) {
            tv_add_product_color_num.setText(StringUtils.formatDecimal(num));
        }
    }


    public void hideColorLayout() {
        ll_add_product_color.setVisibility(View.GONE);
    }

    public void showStickyColor() {
        if (ll_add_product_color != null) {
            // The visibility change runs later on the header's message queue and is dropped if the
            // fragment is no longer added by then.
            ll_add_product_color.post(new Runnable() {
                @Override
                public void run() {
                    if (!isAdded()) {
                        return;
                    }
                    ll_add_product_color.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    public void refreshColorList() {
        // Full refresh, for changes that single-row notifications do not describe.
        colorAdapter.notifyDataSetChanged();
    }
}
