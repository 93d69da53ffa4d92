/*
 * Shows a product's production schedule: its stock, its waiting quantities for each stage, its
 * unfinished production orders and its process orders. initViews sets up two RecyclerViews inside
 * one NestedScrollView, shows or hides each waiting-quantity row by flag, and installs the scroll
 * listener. initData creates the presenter for the product id and asks it to load. setDataList
 * fills the header and both lists, tagging each process-order map entry with its key. During
 * scrolling, a sticky title bar shows either the order-section labels or the labels of the process
 * row at the top, and is pushed up as the next section arrives.
 */
package com.torritor.sellers.fragment.productionSchedule;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.productionSchedule.ProductScheduleData;
import com.torritor.sellers.recyclerview.adapter.productionSchedule.ProductionTabOrderAdapter;
import com.torritor.sellers.recyclerview.adapter.productionSchedule.ProductionTabProcessAdapter;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.config.ProductionOrderRetrieveFlags;
import app.lang.DataQueries;
import app.lang.ProcessDataUtil;
import app.schedule.ProductScheduleDataPresenter;

import app.util.ImageUtils;
import util.StringUtils;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductionFragment extends BaseFragment {
    @BindView(R.id.iv_index_product_pic)
    ImageView ivIndexProductPic;
    @BindView(R.id.tv_index_product_name)
    TextView tvIndexProductName;
    @BindView(R.id.tv_index_product_num)
    TextView tvIndexProductNum;

    @BindView(R.id.tv_index_product_num_tag)
    TextView tvIndexProductNumTag;
    @BindView(R.id.tv_semifinished_quantity_tag)
    TextView tvSemifinishedQuantityTag;
    @BindView(R.id.tv_stay_cut_quantity_tag)
    TextView tvStayCutQuantityTag;
    @BindView(R.id.tv_stay_dyewash_quantity_tag)
    TextView tvStayDyewashQuantityTag;
    @BindView(R.id.tv_stay_hot_quantity_tag)
    TextView tvStayHotQuantityTag;
    @BindView(R.id.tv_stay_print_quantity_tag)
    TextView tvStayPrintQuantityTag;
    @BindView(R.id.tv_stay_process_quantity_tag)
    TextView tvStayProcessQuantityTag;
    @BindView(R.id.tv_un_complete_num_tag)
    TextView tvUnCompleteNumTag;
    @BindView(R.id.tv_un_complete_order_tag)
    TextView tvUnCompleteOrderTag;

    @BindView(R.id.tv_un_complete_qn_tag)
    TextView tvUnCompleteQnTag;


    @BindView(R.id.iv_order_line)
    ImageView ivOrderLine;
    @BindView(R.id.layout_index_product)
    LinearLayout layoutIndexProduct;
    @BindView(R.id.layout_index_product_stay)
    LinearLayout layoutIndexProductStay;
    @BindView(R.id.layout_index_product_swipe)
    SwipeMenuLayout layout_index_product_swipe;
    @BindView(R.id.ll_product_info)
    LinearLayout ll_product_info;
    @BindView(R.id.tv_semifinished_quantity)
    TextView tvSemifinishedQuantity;
    @BindView(R.id.tv_stay_cut_quantity)
    TextView tvStayCutQuantity;
    @BindView(R.id.tv_stay_dyewash_quantity)
    TextView tvStayDyewashQuantity;
    @BindView(R.id.tv_stay_hot_quantity)
    TextView tvStayHotQuantity;
    @BindView(R.id.tv_stay_print_quantity)
    TextView tvStayPrintQuantity;
    @BindView(R.id.tv_stay_process_quantity)
    TextView tvStayProcessQuantity;
    @BindView(R.id.tv_un_complete_num)
    TextView tvUnCompleteNum;


    @BindView(R.id.tv_un_complete_order)
    TextView tvUnCompleteOrder;


    @BindView(R.id.tv_un_complete_qn)
    TextView tvUnCompleteQn;
    @BindView(R.id.ll_un_complete_order)
    LinearLayout llUnCompleteOrder;
    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.recycler_process)
    RecyclerView recycler_process;
    @BindView(R.id.tv_process_tag)
    TextView tv_process_tag;
    @BindView(R.id.tv_process_retrieve_num_tag)
    TextView tv_process_retrieve_num_tag;
    @BindView(R.id.tv_process_out_num_tag)
    TextView tv_process_out_num_tag;
    @BindView(R.id.ll_stick)
    LinearLayout ll_stick;
    @BindView(R.id.nested_scrollview)
    NestedScrollView nested_scrollview;


    @BindView(R.id.ll_stay_cut_quantity)
    LinearLayout ll_stay_cut_quantity;
    @BindView(R.id.ll_stay_process_quantity)
    LinearLayout ll_stay_process_quantity;
    @BindView(R.id.ll_stay_dyewash_quantity)
    LinearLayout ll_stay_dyewash_quantity;
    @BindView(R.id.ll_stay_print_quantity)
    LinearLayout ll_stay_print_quantity;
    @BindView(R.id.ll_stay_hot_quantity)
    LinearLayout ll_stay_hot_quantity;


    /**
     * The process adapter's list also feeds the sticky title, which reads rows from it by
     * position.
     */
    ProductionTabOrderAdapter orderAdapter;
    ProductionTabProcessAdapter processAdapter;
    private String productId;
    /**
     * Path for the enlarged picture. It stays empty until setDataList receives basic info, so a
     * tap before that passes an empty path.
     */
    private String picPath = "";
    ProductScheduleDataPresenter presenter;
    /**
     * Heights of process rows, indexed by adapter position. A row's entry is filled as it reaches
     * the top while scrolling, and the entries are summed to find where the current row ends.
     */
    List itemHeights = new ArrayList();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_production;
    }


    @Override
    protected void initViews(View v, Bundle savedInstanceState) {
        // Product info stays hidden until setDataList makes it visible.
        ll_product_info.setVisibility(View.GONE);
        layout_index_product_swipe.setSwipeEnable(false);
        initLabels();
        // getArguments must be non-null here. A missing product_id key falls back to "0".
        productId = getArguments().getString("product_id", "0");
        recyclerOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_process.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderAdapter = new ProductionTabOrderAdapter(getActivity());
        recyclerOrder.setAdapter(orderAdapter);
        processAdapter = new ProductionTabProcessAdapter(getActivity());
        recycler_process.setAdapter(processAdapter);

        initScrollListener();

        // Each waiting-quantity row is shown only when its flag allows it. setDataList still
        // writes the value into a hidden row.
        if (ProductionOrderRetrieveFlags.canCutStayIndex()) {
            ll_stay_cut_quantity.setVisibility(View.VISIBLE);
        } else {
            ll_stay_cut_quantity.setVisibility(View.GONE);
        }

        if (ProductionOrderRetrieveFlags.canMachiningStayIndex()) {
            ll_stay_process_quantity.setVisibility(View.VISIBLE);
        } else {
            ll_stay_process_quantity.setVisibility(View.GONE);
        }

        if (ProductionOrderRetrieveFlags.canDyedStayIndex()) {
            ll_stay_dyewash_quantity.setVisibility(View.VISIBLE);
        } else {
            ll_stay_dyewash_quantity.setVisibility(View.GONE);
        }

        if (ProductionOrderRetrieveFlags.canStampStayIndex()) {
            ll_stay_print_quantity.setVisibility(View.VISIBLE);
        } else {
            ll_stay_print_quantity.setVisibility(View.GONE);
        }

        if (ProductionOrderRetrieveFlags.canHotStayIndex()) {
            ll_stay_hot_quantity.setVisibility(View.VISIBLE);
        } else {
            ll_stay_hot_quantity.setVisibility(View.GONE);
        }
    }

    private void initLabels() {
        tvIndexProductNumTag.setText(DataQueries.translate("Inventory") + "：");
        tvUnCompleteQnTag.setText(DataQueries.translate("unfinished"));
        tvStayCutQuantityTag.setText(DataQueries.translate("To be cut"));
        tvSemifinishedQuantityTag.setText(DataQueries.translate("Semi-finished products"));
        tvStayProcessQuantityTag.setText(DataQueries.translate("To be processed"));
        tvStayDyewashQuantityTag.setText(DataQueries.translate("To be dyed washed"));
        tvStayPrintQuantityTag.setText(DataQueries.translate("To be printed"));
        tvStayHotQuantityTag.setText(DataQueries.translate("To be ironed"));
        tvUnCompleteOrderTag.setText(DataQueries.translate("Production order"));
        tvUnCompleteNumTag.setText(DataQueries.translate("Incompleted Quantity"));
    }

    private void initScrollListener() {
        ll_stick.setVisibility(View.GONE);
        nested_scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int itemTitleheight = ll_stick.getHeight();
                int parentHeight = llUnCompleteOrder.getHeight();
                int currentOffset = scrollY - parentHeight;
                int recyclerViewHeight = recycler_process.getHeight();

                // The bar is unshifted first, so only the push-up cases below leave a negative
                // shift.
                ll_stick.setTranslationY(0);

                ll_stick.setVisibility(View.VISIBLE);
                // Example with parentHeight 600 and a 40-pixel title: scrollY 300 lands here and
                // shows the order labels unshifted. scrollY 580 takes the next branch and shifts
                // the bar by 600 - 40 - 580 = -20.
                if (scrollY > 0 && scrollY < (parentHeight - itemTitleheight)) {
                    setItemTitleData(-1);
                } else if (scrollY >= (parentHeight - itemTitleheight) && scrollY < parentHeight) {
                    // the order section is scrolling out: the sticky title moves up with it
                    ll_stick.setTranslationY(parentHeight - itemTitleheight - scrollY);
                    setItemTitleData(-1);

                } else {
                    // Looks up the process row at y = currentOffset in the RecyclerView's own
                    // coordinates. When no child is at that point, the result is null and the
                    // title keeps its last text.
                    View itemView = recycler_process.findChildViewUnder(0, currentOffset);
                    if (itemView != null) {
                        int position = recycler_process.getChildAdapterPosition(itemView);
                        setItemTitleData(position);
                        int itemHeight = itemView.getHeight();
                        // Stores the height at position, replacing any earlier one; rows not yet
                        // seen hold 0. The sum below reads the first position + 1 entries.
                        while (itemHeights.size() <= position) {
                            itemHeights.add(0);
                        }
                        itemHeights.set(position, itemHeight);
                        int priorHeight = 0;
                        // priorHeight is the bottom edge of the current row, measured from the top
                        // of the list and built from the cached heights of rows 0 through
                        // position.
                        for (int i = 0; i < position + 1; i++) {
                            priorHeight += (Integer) itemHeights.get(i);
                        }
                        // space left below the current item before the next one reaches the top
                        int distance = priorHeight - currentOffset;
                        int itemCount = processAdapter.getListData().size();
                        // With a single process row there is no next title to push the bar, so it
                        // stays unshifted. Example: an offset of 220 inside row 0 of height 250
                        // gives distance 30, and with a 40-pixel title the bar shifts by 30 - 40 =
                        // -10. Once distance drops below 0, the next row's title is shown
                        // unshifted.
                        if (itemCount > 1) {
                            int nextPosition = position + 1;
                            // Clamped so that on the last row the next position never points past
                            // the list.
                            if (nextPosition > itemCount - 1) {
                                nextPosition = itemCount - 1;
                            }
                            ll_stick.setTranslationY(0);
                            if (distance <= itemTitleheight) {
                                if (distance < 0) {
                                    setItemTitleData(nextPosition);
                                    ll_stick.setTranslationY(0);
                                    return;
                                }
                                ll_stick.setTranslationY(distance - itemTitleheight);
                                return;
                            }
                            ll_stick.setTranslationY(0);
                        }
                    }
                }

            }
        });
    }

    @Override
    protected void initData() {
        // presenter is assigned only here, so onDestroy relies on initData having run first.
        presenter = new ProductScheduleDataPresenter(this);
        presenter.setProduct_id(productId);
        presenter.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick(R.id.iv_index_product_pic)
    void picClick() {
        // Uses picPath set by setDataList, which is built from the same product id as the
        // thumbnail but with a different second argument.
        ViewHelper.showBigPicture(activity, picPath);
    }

    /**
     * May be called again with fresh data, and each part overwrites the views it sets. A null
     * basic-info part leaves earlier header values in place, and a null process map leaves the
     * earlier process list in place. A null production order hides the order section, after which
     * its height, used as parentHeight by the scroll listener, can drop to zero.
     */
    public void setDataList(ProductScheduleData scheduleData) {
        ll_product_info.setVisibility(View.VISIBLE);
        ProductScheduleData.BasicInfoBean basicInfo = scheduleData.getBasic_info();
        if (basicInfo != null) {
            picPath = DataQueries.getProductMainImage(basicInfo.getProduct_id(), 3);
            String path = DataQueries.getProductMainImage(basicInfo.getProduct_id(), 1);
            ImageUtils.loadImage(activity, path, R.drawable.ic_image_loading, R.drawable.ic_image_error, ivIndexProductPic);
            tvIndexProductName.setText(basicInfo.getProduct_no());
            tvIndexProductNum.setText(StringUtils.formatQuantity(basicInfo.getEdml_real_quantity()));
            tvUnCompleteQn.setText(StringUtils.formatQuantity(basicInfo.getEdml_un_complete_qn()));
            tvSemifinishedQuantity.setText(StringUtils.formatQuantity(basicInfo.getEdml_semifinished_quantity()));
            tvStayCutQuantity.setText(StringUtils.formatQuantity(basicInfo.getEdml_stay_cut_quantity()));
            tvStayProcessQuantity.setText(StringUtils.formatQuantity(basicInfo.getEdml_stay_process_quantity()));
            tvStayDyewashQuantity.setText(StringUtils.formatQuantity(basicInfo.getEdml_stay_dyewash_quantity()));
            tvStayPrintQuantity.setText(StringUtils.formatQuantity(basicInfo.getEdml_stay_print_quantity()));
            tvStayHotQuantity.setText(StringUtils.formatQuantity(basicInfo.getEdml_stay_icon_quantity()));
        }

        //处理生产未完成订单数据
        ProductScheduleData.ProductionOrderBean orderBean = scheduleData.getProduction_order();
        if (orderBean != null) {
            ProductScheduleData.ProductionOrderBean.TotalBean totalBean = orderBean.getTotal();
            List listBeans = orderBean.getList();
            // When the order bean exists, getList and getTotal must be non-null. An empty list
            // hides the divider line and shows a count of 0.
            if (listBeans.size() == 0) {
                ivOrderLine.setVisibility(View.GONE);
            } else {
                ivOrderLine.setVisibility(View.VISIBLE);
            }
            // The order count is the list's size, while the unfinished quantity beside it comes
            // from the total bean.
            tvUnCompleteOrder.setText(listBeans.size() + "");
            tvUnCompleteNum.setText(StringUtils.formatQuantity(totalBean.getDml_un_complete_qn()));
            orderAdapter.setListData(orderBean.getList());
        } else {
            llUnCompleteOrder.setVisibility(View.GONE);
        }
        //处理加工未完成数据
        Map<String, ProductScheduleData.ProcessOrderBean> processOrderBeans = scheduleData.getProcess_order();
        List<ProductScheduleData.ProcessOrderBean> list = new ArrayList<>();
        if (processOrderBeans != null) {
            // Each map key is copied into its bean's type, and setItemTitleData maps that type to
            // a stage label. Rows appear in the map's iteration order.
            for (Map.Entry<String, ProductScheduleData.ProcessOrderBean> item : processOrderBeans.entrySet()) {
                ProductScheduleData.ProcessOrderBean bean = item.getValue();
                String type = item.getKey();
                bean.setType(type);
                list.add(bean);
            }
            processAdapter.setListData(list);
        }
    }

    /**
     * The last stage name chosen by setItemTitleData. A type outside "1" to "5" leaves both this
     * field and the title text as the previous call set them.
     */
    String processType;

    /**
     * current is -1 for the order-section labels. Otherwise it is a position in the process
     * adapter's list, and it must be in range for the get below.
     */
    private void setItemTitleData(int current) {
        if (current == -1) {
            tv_process_tag.setVisibility(View.VISIBLE);
            tv_process_retrieve_num_tag.setVisibility(View.VISIBLE);
            tv_process_out_num_tag.setVisibility(View.GONE);
            tv_process_tag.setText(DataQueries.translate("unfinished_prodution_order"));
            tv_process_retrieve_num_tag.setText(DataQueries.translate("Incompleted Quantity"));
        } else {
            tv_process_tag.setVisibility(View.VISIBLE);
            tv_process_retrieve_num_tag.setVisibility(View.VISIBLE);
            tv_process_out_num_tag.setVisibility(View.VISIBLE);
            ProductScheduleData.ProcessOrderBean bean = (ProductScheduleData.ProcessOrderBean) processAdapter.getListData().get(current);
            tv_process_out_num_tag.setText(DataQueries.translate("Outsourcing Qty"));
            tv_process_retrieve_num_tag.setText(DataQueries.translate("Number to be retrieved"));
            String type = bean.getType();
            if ("1".equals(type)) {
                processType = "cut";
                tv_process_tag.setText(DataQueries.translate("Cut"));
            } else if ("2".equals(type)) {
                processType = "machining";
                tv_process_tag.setText(DataQueries.translate("Processing"));
            } else if ("3".equals(type)) {
                processType = "dyed";
                tv_process_tag.setText(DataQueries.translate("Dyeing washing"));
            } else if ("4".equals(type)) {
                processType = "stamp";
                tv_process_tag.setText(DataQueries.translate("Printing2"));
            } else if ("5".equals(type)) {
                processType = "hot";
                tv_process_tag.setText(DataQueries.translate("Ironing"));
            }

            // The retrieve-count label is hidden for stages that ProcessDataUtil reports as not
            // enabled.
            if (!ProcessDataUtil.isProcessTypeEnabled(processType)) {
                tv_process_retrieve_num_tag.setVisibility(View.GONE);
            } else {
                tv_process_retrieve_num_tag.setVisibility(View.VISIBLE);
            }
        }
    }

}
