/*
 * Shows and edits product quantities per color and size, plus one batch row whose values apply
 * across all colors, inside a dialog fragment. initData reads the saved batch JSON into the
 * presenter first. It then parses the product JSON, or falls back to raw color and size id arrays
 * from the arguments, and the presenter turns that into rows for the two adapters. initData uses
 * the presenter that initViews creates, so it relies on initViews having run first. A scroll
 * listener keeps sticky copies of the batch row and the current color row pinned at the top.
 * submit serializes the presenter and batch rows into an Intent for the hosting
 * ProductEditActivity.
 */
package com.torritor.sellers.fragment.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.bean.product.ProductFitJs;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.bean.sale.product.SaleSizeList;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.product.ProductFitAddNumColorAdapter;
import com.torritor.sellers.recyclerview.adapter.sale.SaleColorSelectAdapter;
import com.torritor.sellers.widget.CustomPopWindow;
import com.torritor.sellers.widget.HintDialog;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.process.ProductAddPresenter;
import app.product.presenter.ProductFitPresenter;
import app.util.AppLogger;
import app.util.DimensionUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import layout.LayoutManagerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every action that reaches the host casts getActivity() to ProductEditActivity, so the fragment
 * must be hosted by that activity.
 */
public class ProductFitFragment extends BaseDialogFragment {

    /**
     * Created in initViews and dereferenced by almost every method. It holds the color and size id
     * lists, the row data and the saved batch rows.
     */
    private ProductFitPresenter presenter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_batch)
    RecyclerView rv_batch;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.rl_sticky_color)
    View rl_sticky_color;
    @BindView(R.id.rl_sticky_batch_color)
    View rl_sticky_batch_color;
    @BindView(R.id.tv_sticky_color_name)
    TextView tv_sticky_color_name;
    @BindView(R.id.tv_sticky_product_size_tag)
    TextView tv_sticky_product_size_tag;
    @BindView(R.id.tv_sticky_color_num)
    TextView tv_sticky_color_num;
    @BindView(R.id.iv_sticky_color_add)
    View iv_sticky_color_add;
    @BindView(R.id.iv_sticky_color_sub)
    View iv_sticky_color_sub;

    @BindView(R.id.tv_sticky_batch_color_name)
    TextView tv_sticky_batch_color_name;
    @BindView(R.id.tv_sticky_batch_color_num)
    TextView tv_sticky_batch_color_num;
    @BindView(R.id.iv_sticky_batch_color_add)
    View iv_sticky_batch_color_add;
    @BindView(R.id.iv_sticky_batch_color_sub)
    View iv_sticky_batch_color_sub;

    @BindView(R.id.ll_sticky_color_select)
    View ll_sticky_color_select;
    @BindView(R.id.tv_sticky_color_select)
    TextView tv_sticky_color_select;

    @BindView(R.id.tv_product_size_tag)
    TextView tv_product_size_tag;

    private ProductFitAddNumColorAdapter colorAdapter;
    private ProductFitAddNumColorAdapter batchAdapter;
    @BindView(R.id.view_color)
    View view_color;

    @BindView(R.id.iv_sticky_arrow)
    ImageView iv_sticky_arrow;
    @BindView(R.id.view_batch_margin)
    View view_batch_margin;
    @BindView(R.id.tv_color_select)
    TextView tv_color_select;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.ll_color_select)
    LinearLayout ll_color_select;
    @BindView(R.id.rl_sticky)
    View rl_sticky;

    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.tv_title_left_tag)
    TextView tv_title_left_tag;
    @BindView(R.id.tv_title_right_tag)
    TextView tv_title_right_tag;


    /**
     * Set only by the scroll listener and defaults to 0. The sticky add, subtract and number
     * clicks read it when clicked, so they act on whichever row the sticky header shows.
     */
    private int currentItemPos; // 当前显示条目pos
    /**
     * Makes sure the color/size picker opens automatically at most once: on the first empty data
     * set in add mode.
     */
    private boolean dataInitialized = false;  // 标记数据是否已初始化
    private CustomPopWindow popup;
    private SaleColorSelectAdapter colorSelectAdapter;
    private RecyclerView colorSelectRv;
    /**
     * Passed to the color popup's adapter as the selected entry, and updated when the user picks a
     * color there.
     */
    private int selectedColorIndex = 0;  // 默认选中第一个
    private int nextTitlePos = 0;        // 将要固定在顶部的条目位置
    /**
     * True while the sticky header shows the row under it. It is cleared once the next row has
     * pushed past, so nextTitlePos is then not reset to the current row.
     */
    private boolean titleFixed;
    private List pendingList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_fit;
    }

    /**
     * Assumes every color row has the same height: one 44dp line per size plus one for the color,
     * using the first color's size count, with dp converted to pixels. For example, colorIndex 2
     * with 3 sizes gives 2 × 44 × 4 = 352dp below the list top. Subtracting 88dp keeps the row
     * below the pinned header. The adapter must be non-empty, because get(0) is read.
     */
    public void scrollToColor(int colorIndex) {
        if (colorIndex == -1) return;

        // 计算目标Y坐标
        int targetY = (int) (
                rv.getY() +
                        colorIndex * DimensionUtils.dpToPx(44.0f) *
                                (colorAdapter.getDataList().get(0).getSizes().size() + 1))
                - DimensionUtils.dpToPx(88.0f);
        scroll_view.scrollTo(0, targetY);
    }

    /**
     * Records each size_id's quantity, as text, from its first occurrence across all colors. Any
     * later occurrence with different text sets the flag, and the loop still finishes all rows.
     * Example: color A has size S = 2 and color B has size S = 3, so the result is true. When
     * every color repeats the same per-size quantities, the result is false.
     */
    private boolean hasDifferentQuantities(List<SaleColorList> dataList) {
        Map<String, String> colorQuantityMap = new TreeMap<>();
        boolean hasDifferentQuantity = false;

        for (SaleColorList color : dataList) {
            List<SaleSizeList> sizeList = color.getSizes();
            for (SaleSizeList size : sizeList) {
                SaleDetail saleDetail = size.getSizes();
                if (!colorQuantityMap.containsKey(saleDetail.getSize_id())) {
                    colorQuantityMap.put(saleDetail.getSize_id(), saleDetail.getQuantity() + "");
                } else if (!colorQuantityMap.get(saleDetail.getSize_id()).equals(saleDetail.getQuantity() + "")) {
                    hasDifferentQuantity = true;
                }
            }
        }
        return hasDifferentQuantity;
    }



    /**
     * The batch list is stored before loadFitJs because setupBatchData reads
     * presenter.getBatchDataList() to restore saved batch quantities when per-color values differ.
     */
    @Override
    protected void initData() {
        // 初始化批量数据
        String batchJson = getArguments().getString("batch_fit_js");
        ArrayList<SaleColorList> temList = JsonUtils.fromJsonList(batchJson, SaleColorList.class);
        if (temList != null && !temList.isEmpty()) {
            presenter.setBatchDataList(temList);
        }
        // 解析颜色尺码数据
        String productJson = getArguments().getString("product_fit_js");
        loadFitJs(productJson);
        setScrollListener();
    }

    /**
     * 加载颜色尺码js
     *
     * @param dataJs js
     */
    public void loadFitJs(String dataJs) {
        // A null parse or an empty type takes the fallback branch. "COLOR" marks color-only data.
        // collectColorAndSizeIds returns color ids at index 0 and size ids at index 1, and these
        // replace the presenter's lists in place. setDataList calls setupBatchData as well, so for
        // COLOR_SIZE the batch row is built twice.
        ProductFitJs temJs = JsonUtils.fromJson(dataJs, ProductFitJs.class);
        ArrayList<SaleColorList> dataList = new ArrayList<>();
        if (temJs != null && !TextUtils.isEmpty(temJs.getType())) {
            dataList = SaleDetailUtil.buildColorSizeList(temJs, true);

            String type = temJs.getType();
            presenter.setOnlyColor("COLOR".equals(type));
            presenter.setDataList(dataList);
            List result = SaleDetailUtil.collectColorAndSizeIds(dataList, "COLOR".equals(type));
            presenter.getColorList().clear();
            presenter.getSizeList().clear();
            presenter.getColorList().addAll((Collection) result.get(0));
            presenter.getSizeList().addAll((Collection) result.get(1));
            if ("COLOR_SIZE".equals(type)) {
                setupBatchData(dataList);
            }
            setDataList(dataList);
        } else {
            // Fallback path: there is no usable product JSON, so the presenter builds rows from
            // the raw id arrays in the arguments. addEmptyColor is true only when colors exist but
            // no sizes were chosen.
            ArrayList<Long> temColors = ValueParser.longArrayToArrayList((getArguments().getLongArray("color_list")));
            ArrayList<Long> temSizes = ValueParser.longArrayToArrayList((getArguments().getLongArray("size_list")));

            boolean addEmptyColor = !temColors.isEmpty() && temSizes.isEmpty();

            presenter.updateColorSizeData(
                    temColors,
                    temSizes,
                    new ArrayList<>(),
                    new ArrayList<>(),
                    addEmptyColor
            );
        }

    }


    /**
     * The batch adapter starts closed, which matches the open arrow icon set below. The presenter
     * is created after both adapters exist.
     */
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        initTitles();
        colorAdapter = new ProductFitAddNumColorAdapter(activity);
        rv.setAdapter(colorAdapter);
        batchAdapter = new ProductFitAddNumColorAdapter(activity);
        batchAdapter.setClose(true);
        rv_batch.setAdapter(batchAdapter);
        presenter = new ProductFitPresenter(this);

        iv_sticky_arrow.setBackground(activity.getResources().getDrawable(R.drawable.price_open_ic));
    }


    /**
     * 初始化界面标题
     */
    private void initTitles() {
        // When both modules are on, the label reads "Colour/Size". When only one is on, the else
        // branch sets that single label, since the two inner checks cannot both pass there. With
        // neither on, the labels keep the layout's text.
        tv_sticky_batch_color_name.setText(DataQueries.getLangText("batch_settings"));
        tv_title_tag.setText(DataQueries.getLangText("fit"));

        tv_title_left_tag.setText(DataQueries.getLangText("Cancel"));
        tv_title_right_tag.setText(DataQueries.getLangText("Confirm"));
        // 设置颜色和尺码的标签文本
        if (AppConfigHolder.getConfig().isIs_open_color_module() && AppConfigHolder.getConfig().isIs_open_size_module()) {
            tv_product_size_tag.setText(DataQueries.getLangText("Colour") + "/" + DataQueries.getLangText("Size"));
            tv_sticky_product_size_tag.setText(DataQueries.getLangText("Colour") + "/" + DataQueries.getLangText("Size"));
        } else {
            if (AppConfigHolder.getConfig().isIs_open_color_module()) {
                tv_product_size_tag.setText(DataQueries.getLangText("Colour"));
                tv_sticky_product_size_tag.setText(DataQueries.getLangText("Colour"));
            }
            if (AppConfigHolder.getConfig().isIs_open_size_module()) {
                tv_product_size_tag.setText(DataQueries.getLangText("Size"));
                tv_sticky_product_size_tag.setText(DataQueries.getLangText("Size"));
            }
        }
    }


    /**
     * There are three regimes. When the batch list is hidden, only the color-select bar shows.
     * When the batch list is visible, scrolling past the list top minus 88dp pins the current
     * color row. Scrolling only past the list top minus 44dp shows just the select bar. Above both
     * thresholds, the pinned views are hidden.
     */
    private void setScrollListener() {
        scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                int productHeight = DimensionUtils.dpToPx(88.0f);
                int titleHeight = DimensionUtils.dpToPx(44.0f);
                if (rv_batch.getVisibility() == View.VISIBLE) {
                    if (scrollY > rv.getY() - productHeight) {
                        ll_sticky_color_select.setVisibility(View.VISIBLE);
                        tv_sticky_color_select.setText(tv_color_select.getText());
                        rl_sticky_color.setVisibility(View.VISIBLE);
                        // 滚动时更新当前Color item数据 根据屏幕上面滚动到底部的距离
                        View itemView = rv.findChildViewUnder(0, (scrollY - rv.getY() + productHeight));
                        if (itemView != null) {
                            currentItemPos = rv.getChildAdapterPosition(itemView);
                            // RecyclerView returns -1 (NO_POSITION) for a view without a bound
                            // position, such as one being removed. The header is left unchanged
                            // then.
                            if (currentItemPos < 0) return;
                            setItemTitleData(currentItemPos);
                            //获取整个item的高度
                            int itemHeight = itemView.getHeight();
                            // 上移滚动到当前item的底部距离
                            int itemCountHeight = (currentItemPos + 1) * itemHeight;
                            titleFixed = true;
                            //sticky 高度与滚动到底部距离的间距
                            float yDistance = itemCountHeight - (scrollY - rv.getY()) - productHeight;
                            int hasSupplier = colorAdapter.getDataList().size();
                            float stickyHeight = rl_sticky_color.getHeight();
                            if (hasSupplier > 1) {
                                int lastSupplierPos = hasSupplier - 1;
                                // Clamped to the last row, so the final color never asks for a
                                // title past the end of the list.
                                nextTitlePos = currentItemPos + 1 > lastSupplierPos ? lastSupplierPos : currentItemPos + 1;
                                // 每次滚动前重置
                                rl_sticky_color.setTranslationY(0);
                                if (rl_sticky_color.getVisibility() == View.VISIBLE) {
                                    // If the gap exceeds the sticky height, the header stays put.
                                    // If it is between 0 and that height, the header is shifted up
                                    // by the overlap: with the example gap of 32 and a height of
                                    // 100, it moves by -68. A negative gap means the next row has
                                    // taken over, so its title is shown and the offset is reset.
                                    if (stickyHeight < yDistance) {
                                        rl_sticky_color.setTranslationY(0);
                                    } else {// sticky 将被下一条目顶上去时
                                        if (yDistance < 0) {
                                            setItemTitleData(nextTitlePos);
                                            rl_sticky_color.setTranslationY(0);
                                            titleFixed = false;
                                        } else {
                                            rl_sticky_color.setTranslationY(yDistance - stickyHeight);
                                        }
                                    }
                                }
                                AppLogger.info("pos:" + currentItemPos + " productHeight:" + stickyHeight + " itemCountHeight:" + itemCountHeight + " yDistance:" + yDistance + " hasSupplier:");
                            }
                            // While the header still belongs to the current row, the next title
                            // target falls back to that row.
                            if (titleFixed) {
                                nextTitlePos = currentItemPos;
                            }


                        }
                    } else if (scrollY > rv.getY() - titleHeight) {
                        ll_sticky_color_select.setVisibility(View.VISIBLE);
                    } else {
                        ll_sticky_color_select.setVisibility(View.GONE);
                        rl_sticky_color.setVisibility(View.GONE);
                    }
                } else {
                    // With no batch section visible, the color select bar stays shown at every
                    // scroll position.
                    rl_sticky_batch_color.setVisibility(View.GONE);
                    ll_sticky_color_select.setVisibility(View.VISIBLE);
                    rl_sticky_color.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 设置批量编辑数据
     */
    private void setupBatchData(List<SaleColorList> dataList) {
        // An empty list hides the whole batch section and both sticky rows, and returns before any
        // get(0).
        ArrayList<SaleColorList> mBatchList = new ArrayList<>();
        if (dataList == null || dataList.isEmpty()) {
            rv_batch.setVisibility(View.GONE);
            view_batch_margin.setVisibility(View.GONE);
            rl_sticky_batch_color.setVisibility(View.GONE);
            tv_sticky_color_select.setVisibility(View.GONE);
            rl_sticky_color.setVisibility(View.GONE);
            return;
        }

        // The first color's row serves as the template for the single batch row, so the batch row
        // has the same sizes.
        SaleColorList colorList = (SaleColorList) dataList.get(0).clone();
        // 判断是否同一批数量
        if (hasDifferentQuantities(dataList)) {
            mBatchList.add(colorList);
            for (SaleColorList color : mBatchList) {
                for (SaleSizeList size : color.getSizes()) {
                    if (presenter.getBatchDataList() != null && !presenter.getBatchDataList().isEmpty()) {
                        for (SaleSizeList saleSizeList : ((SaleColorList) presenter.getBatchDataList().get(0)).getSizes()) {
                            if (saleSizeList.getSizes().getSize_id().equals(size.getSizes().getSize_id())) {
                                size.getSizes().setQuantity(saleSizeList.getSizes().getQuantity());
                            }
                        }
                    } else {
                        size.getSizes().setQuantity(0.0f);
                    }
                }
            }
        } else {
            mBatchList.add(colorList);
        }
        batchAdapter.setDataList(mBatchList);
        presenter.setBatchDataList(mBatchList);
        batchAdapter.setBatch(true);
        // An id of "0" on the first color or first size means a placeholder dimension, so batch
        // editing is hidden. The size id is read only when the first color has sizes.
        if ("0".equals(dataList.get(0).getColor().getColor_id()) || (!dataList.get(0).getSizes().isEmpty() && "0".equals(dataList.get(0).getSizes().get(0).getSizes().getSize_id()))) {
            rv_batch.setVisibility(View.GONE);
            view_batch_margin.setVisibility(View.GONE);
            rl_sticky_batch_color.setVisibility(View.GONE);
            rl_sticky_color.setVisibility(View.GONE);
            tv_sticky_color_select.setVisibility(View.GONE);
        } else {
            rv_batch.setVisibility(View.VISIBLE);
            rl_sticky_batch_color.setVisibility(View.VISIBLE);
            tv_sticky_color_select.setVisibility(View.VISIBLE);
            // The sticky batch total is the batch row's quantities summed by sumQuantityByType,
            // and it is set only when the batch row has sizes.
            if (mBatchList.get(0).getSizes() != null && !mBatchList.get(0).getSizes().isEmpty()) {
                String quantityStr = SaleDetailUtil.sumQuantityByType(mBatchList.get(0), "COLOR_SIZE");
                tv_sticky_batch_color_num.setText(quantityStr);
            }
        }

    }

    //快速设置数量弹框
    public void setBatchAddChangeListener(ProductAddPresenter.ProductChangeListener listener) {
        batchAdapter.setAddChangeListener(listener);
        iv_sticky_batch_color_sub.setOnClickListener(v -> {
            listener.onSizeInput(0, "-1");
        });
        iv_sticky_batch_color_add.setOnClickListener(v -> {
            listener.onSizeInput(0, "1");
        });
        tv_sticky_batch_color_num.setOnClickListener(v -> {
            listener.onShowSizeDialog(tv_sticky_batch_color_num,0);
        });
    }

    /**
     * The lambdas read currentItemPos when clicked, not when registered, so the sticky buttons
     * follow whatever row the scroll listener last pinned.
     */
    public void setAddChangeListener(ProductAddPresenter.ProductChangeListener listener) {
        colorAdapter.setAddChangeListener(listener);
        iv_sticky_color_sub.setOnClickListener(v -> {
            listener.onSizeInput(currentItemPos, "-1");
        });
        iv_sticky_color_add.setOnClickListener(v -> {
            listener.onSizeInput(currentItemPos, "1");
        });
        tv_sticky_color_num.setOnClickListener(v -> {
            listener.onShowSizeDialog(tv_sticky_color_num,currentItemPos);
        });
    }


    /**
     * The select label is filled from the first color's id. The batch row and the color list are
     * then refreshed from the same list.
     */
    public void setDataList(ArrayList<SaleColorList> dataList) {
        if (!dataList.isEmpty() && dataList.get(0).getColor() != null) {
            String colorId = dataList.get(0).getColor().getColor_id();
            if (TextUtils.isEmpty(colorId)) {
                tv_color_select.setText("");
            }
            tv_color_select.setText(DataQueries.getColorName(ValueParser.toLong(colorId)));
        }
        setupBatchData(dataList);
        colorAdapter.setDataList(dataList);
        // Add mode with an empty list opens the picker only if dataInitialized is still false.
        // Every call sets the flag, so later empty lists never reopen the picker.
        boolean isAddMode = "add".equals(getArguments().getString("mode"));

        if (dataList.isEmpty() && isAddMode && !dataInitialized) {
            addColorSize();
            dataInitialized = true;
        } else {
            dataInitialized = true;
        }

        // 根据presenter数据决定UI显示
        if (presenter.getColorList().isEmpty() || presenter.getSizeList().isEmpty()) {
            setColorViewsVisible(false);
        } else {
            setColorViewsVisible(true);
        }
    }


    /**
     * INVISIBLE keeps the views' layout space, so the rows below do not shift when toggled.
     * Showing them also scrolls back to the top.
     */
    public void setColorViewsVisible(boolean isVisible) {
        if (isVisible) {
            view_color.setVisibility(View.VISIBLE);
            tv_color_select.setVisibility(View.VISIBLE);
            image.setVisibility(View.VISIBLE);
            scroll_view.scrollTo(0, 0);
        } else {
            view_color.setVisibility(View.INVISIBLE);
            tv_color_select.setVisibility(View.INVISIBLE);
            image.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Does nothing when both the color and size modules are off. Otherwise it hands the
     * presenter's current color and size id lists to the host's picker dialog.
     */
    @OnClick
    void addColorSize() {
        if (!AppConfigHolder.getConfig().isIs_open_color_module() && !AppConfigHolder.getConfig().isIs_open_size_module()) {
            return;
        }
        ((ProductEditActivity) getActivity()).showProcessColorSizeDialog(presenter.getColorList(), presenter.getSizeList());
    }

    /**
     * Positions at or past the adapter size are ignored. Rows with sizes show the summed size
     * quantities, and rows without sizes show the color's own quantity formatted.
     */
    private void setItemTitleData(int pos) {
        if (pos < colorAdapter.getDataList().size()) {
            SaleColorList item = colorAdapter.getDataList().get(pos);
            List<SaleSizeList> sizeList = item.getSizes();
            tv_sticky_color_name.setText(item.getColor().getColor_name());
            if (sizeList != null && !sizeList.isEmpty()) {
                String quantityStr = SaleDetailUtil.sumQuantityByType(item, "COLOR_SIZE");
                tv_sticky_color_num.setText(quantityStr);
            } else {
                // 若无尺码，显示颜色数量
                tv_sticky_color_num.setText(StringUtils.formatNumber(item.getColor().getQuantity() + ""));
            }
        }
    }

    // 处理选择颜色尺码的回调
    public void applyIntentSelection(Intent data) {
        long[] longExtra = data.getLongArrayExtra("dataColor");
        long[] longExtra2 = data.getLongArrayExtra("dataSize");
        ArrayList<Long> dataColorNew = ValueParser.longArrayToArrayListSafe(longExtra);
        ArrayList<Long> dataSizeNew = ValueParser.longArrayToArrayListSafe(longExtra2);
        ArrayList<Long> addColorList = new ArrayList<>();
        ArrayList<Long> addSizeList = new ArrayList<>();
        // Computed from the full picked selection before the diff trims it.
        boolean addEmptyColor = !dataColorNew.isEmpty() && dataSizeNew.isEmpty();
        addSizeList.addAll(presenter.getSizeList());
        addColorList.addAll(presenter.getColorList());
        for (int i = 0; i < dataColorNew.size(); i++) {
            // With a Long argument, List.remove(Object) is chosen over remove(int), so this
            // deletes the first equal id rather than an index.
            addColorList.remove(dataColorNew.get(i));
        }
        for (int i = 0; i < dataSizeNew.size(); i++) {
            addSizeList.remove(dataSizeNew.get(i));
        }
        for (int i = 0; i < presenter.getColorList().size(); i++) {
            dataColorNew.remove(presenter.getColorList().get(i));
        }
        for (int i = 0; i < presenter.getColorList().size(); i++) {
            dataColorNew.remove(presenter.getColorList().get(i));
        }
        for (int i = 0; i < presenter.getSizeList().size(); i++) {
            dataSizeNew.remove(presenter.getSizeList().get(i));
        }

        presenter.updateColorSizeData(dataColorNew, dataSizeNew, addColorList, addSizeList, addEmptyColor);
    }

    /**
     * Opening the batch row shows its margin and the close icon, and closing hides the margin and
     * restores the open icon. The scroll resets to the top in both cases.
     */
    @OnClick
    void changeBatchStatus() {
        batchAdapter.toggleClose();
        if (!batchAdapter.isClose()) {
            view_batch_margin.setVisibility(View.VISIBLE);
            iv_sticky_arrow.setBackground(activity.getResources().getDrawable(R.drawable.price_close_ic));
        } else {
            view_batch_margin.setVisibility(View.GONE);
            iv_sticky_arrow.setBackground(activity.getResources().getDrawable(R.drawable.price_open_ic));
        }
        scroll_view.scrollTo(0, 0);
    }

    /**
     * Dismissal is delegated to the host activity, and nothing is returned.
     */
    @OnClick
    void back() {
        ((ProductEditActivity) getActivity()).dismissProductFitFragment();

    }

    /**
     * Quantities are cleared only when the user confirms in the dialog.
     */
    @OnClick
    void clear() {
        new HintDialog(activity)
                .setHintText(DataQueries.getLangText("Are you sure you want to empty?"))
                .setOkListener(v -> presenter.clearQuantities()).show();
    }

    /**
     * Uses the same "product_fit_js" and "batch_fit_js" keys that initData reads from its
     * arguments. "type" tells the host which result this is.
     */
    @OnClick
    void submit() {
        String json = presenter.toJson();
        String jsBatchFit = JsonUtils.toJson(batchAdapter.getDataList());
        Intent data = new Intent();
        data.putExtra("product_fit_js", json);
        data.putExtra("type", "product_fit");
        data.putExtra("batch_fit_js", jsBatchFit);
        ((ProductEditActivity) getActivity()).handleResultIntent(data);
    }

    /**
     * Builds a fresh popup each time it is clicked. It does nothing when the list is empty.
     */
    @OnClick
    void colorSelectClick() {
        if (colorAdapter.getDataList() != null && !colorAdapter.getDataList().isEmpty()) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_window_list_rv, null);
            colorSelectRv = contentView.findViewById(R.id.rv);
            colorSelectRv.setLayoutManager(LayoutManagerFactory.create(activity));
            colorSelectAdapter = new SaleColorSelectAdapter(activity);
            colorSelectAdapter.setSelectId(selectedColorIndex);
            colorSelectRv.setAdapter(colorSelectAdapter);
            colorSelectAdapter.setDataList(colorAdapter.getDataList());
            colorSelectAdapter.setSingleClick(new SaleColorSelectAdapter.ColorClickListener() {
                @Override
                public void onItemClick(int pos) {
                    // Picking a color records it for the next popup, updates the label, scrolls
                    // that row under the header, and closes the popup.
                    selectedColorIndex = pos;
                    SaleColorList item = (SaleColorList) colorSelectAdapter.getDataList().get(pos);
                    tv_color_select.setText(item.getColor().getColor_name());
                    scrollToColor(pos);
                    popup.dismiss();
                }
            });

            // The popup height is capped at the screen height minus 246dp. Example: a 900px list
            // with a 1500px cap keeps 900, while a 1700px list is cut to 1500. The width is the
            // screen width minus 146dp.
            int calculatedHeight = ViewHelper.calcRecyclerHeight(colorSelectRv, colorSelectAdapter);
            int maxHeight = ScreenUtils.getScreenHeight() - DimensionUtils.dpToPx(246.0f);

            popup = new CustomPopWindow.Builder(activity)
                    .setView(contentView)
                    .setSize(ScreenUtils.getScreenWidth() - DimensionUtils.dpToPx(146.0f),
                            calculatedHeight >= maxHeight ? maxHeight : calculatedHeight)
                    .create().showAsDropDown(ll_color_select, 0, 0);
        }
    }
    /**
     * Passing 0 as the payload triggers a partial rebind of the row. The sticky header is
     * refreshed only when the changed row is the pinned one.
     */
    public void onItemChanged(int position) {
        colorAdapter.notifyItemChanged(position, 0);
        if (position == currentItemPos) {
            setItemTitleData(currentItemPos);
        }
    }

    /**
     * The batch row is rebuilt only when all colors agree per size, so it mirrors the shared
     * values. Otherwise the user's batch values are kept. Reading get(0) assumes the batch adapter
     * holds a row.
     */
    public void refreshData() {
        colorAdapter.notifyDataSetChanged();
        if(!hasDifferentQuantities(colorAdapter.getDataList())){
            setupBatchData(colorAdapter.getDataList());
        }
        batchAdapter.notifyDataSetChanged();
        setItemTitleData(currentItemPos);
        List<SaleColorList> dataList = batchAdapter.getDataList();
        if (dataList.get(0).getSizes() != null && !dataList.get(0).getSizes().isEmpty()) {
            String quantityStr = SaleDetailUtil.sumQuantityByType(dataList.get(0), "COLOR_SIZE");
            tv_sticky_batch_color_num.setText(quantityStr);
        }
    }
}
