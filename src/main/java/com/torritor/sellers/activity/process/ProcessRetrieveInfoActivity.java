/*
 * Shows one process-retrieval order: a header with order number, company and date, a scrollable
 * product list, and totals at the bottom. ProcessRetrievePresenter is created from the intent
 * extras and pushes data back in through the public setters. A floating header over the list
 * follows scrolling and shows the summary of the row at the top of the viewport. Edit and delete
 * from that header or from rows go back to the presenter as adapter positions. A finished edit
 * returns with request 64, which makes the presenter reload.
 */
package com.torritor.sellers.activity.process;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonProcessRetrieve;
import com.torritor.sellers.recyclerview.adapter.process.ProcessEditProductAdapter;
import com.torritor.sellers.recyclerview.adapter.process.ProcessEditProductAdapter2;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.process.ProcessRetrievePresenter;

import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;

import app.lang.DataQueries;
import app.lang.ProcessDataUtil;

import layout.LayoutManagerFactory;

import com.jaeger.library.StatusBarUtil;

import app.util.ClickFilter;
import app.util.ResourceUtils;
import app.util.DecimalMath;
import util.StringUtils;
import app.util.ViewHelper;

public class ProcessRetrieveInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.btn_title_right_print)
    ImageButton btn_title_right_print;
    @BindView(R.id.btn_title_right_whatsapp)
    ImageButton btn_title_right_whatsapp;
    @BindView(R.id.btn_title_right_share)
    ImageView btn_title_right_share;
    @BindView(R.id.tv_info_no)
    TextView tv_info_no;
    @BindView(R.id.tv_info_no_tag)
    TextView tv_info_no_tag;
    @BindView(R.id.tv_info_factory_name)
    TextView tv_info_factory_name;
    @BindView(R.id.tv_info_factory_name_tag)
    TextView tv_info_factory_name_tag;
    @BindView(R.id.tv_info_retrieve_date)
    TextView tv_info_retrieve_date;
    @BindView(R.id.tv_info_retrieve_date_tag)
    TextView tv_info_retrieve_date_tag;

    @BindView(R.id.tv_bottom_total_box)
    TextView tv_bottom_total_box;
    @BindView(R.id.tv_bottom_total_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_bottom_total_quantity)
    TextView tv_bottom_total_quantity;
    @BindView(R.id.tv_bottom_total_quantity_tag)
    TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.tv_bottom_total_money)
    TextView tv_bottom_total_money;
    @BindView(R.id.tv_bottom_total_money_tag)
    TextView tv_bottom_total_money_tag;


    @BindView(R.id.web)
    WebView web;

    //     滑动固定Title 使用变量
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.sml_item_product)
    SwipeMenuLayout sml_item_product;
    @BindView(R.id.ll_item_product)
    FrameLayout ll_item_product;
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;
    /**
     * Row heights indexed by adapter position, filled only as rows reach the top of the viewport
     * while scrolling. Their running sum gives the bottom edge of the top row in list coordinates.
     */
    private List itemHeights = new ArrayList();
    /**
     * Adapter position of the row under the top edge of the viewport, updated by the scroll
     * listener. refreshData reads it to redraw the header.
     */
    private int currentPosition;
    @BindView(R.id.ll_item_title_detail)
    LinearLayout ll_item_title_detail;
    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;
    @BindView(R.id.fl_sticky_title)
    FrameLayout fl_sticky_title;
    @BindView(R.id.ll_bottom_total_box_num)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.tv_item_title_product_detail_edit)
    TextView tv_item_title_product_detail_edit;
    @BindView(R.id.tv_item_title_product_detail_delete)
    TextView tv_item_title_product_detail_delete;
    @BindView(R.id.sml_item_title_product_detail)
    SwipeMenuLayout sml_item_title_product_detail;
    /**
     * Row whose data the sticky header shows, and the row its edit and delete buttons act on. It
     * equals currentPosition unless the header has switched to the next row.
     */
    private int stickyPosition = 0;
    /**
     * True while the sticky header shows currentPosition's row. It is false once the next row has
     * pushed the header's lower part up.
     */
    private boolean titleVisible;

    /**
     * Read and cleared only inside the scroll listener when the list has more than one row. A set
     * flag makes the next scroll event jump to align the current row under the header.
     */
    private boolean scrollPending = false;  // 标记是否需要滚动到当前项

    @BindView(R.id.ll_item_product_price)
    LinearLayout ll_item_product_price;
    @BindView(R.id.tv_process)
    TextView tv_process;
    @BindView(R.id.ll_process_info_bottom)
    LinearLayout ll_process_info_bottom;
    @BindView(R.id.line_process_info_bottom_money)
    View line_process_info_bottom_money;
    @BindView(R.id.ll_process_info_bottom_money)
    LinearLayout ll_process_info_bottom_money;

    @BindView(R.id.tv_retrieve_detail_date_tag)
    TextView tv_retrieve_detail_date_tag;
    @BindView(R.id.tv_retrieve_detail_date)
    TextView tv_retrieve_detail_date;
    @BindView(R.id.tv_retrieve_detail_num_tag)
    TextView tv_retrieve_detail_num_tag;
    @BindView(R.id.tv_retrieve_detail_num)
    TextView tv_retrieve_detail_num;
    @BindView(R.id.tv_item_product_num_tag)
    TextView tv_item_product_num_tag;
    @BindView(R.id.tv_item_product_price_tag)
    TextView tv_item_product_price_tag;

    private ProcessRetrievePresenter presenter;
    /**
     * Taken from the intent extra "processMode". Its values "cut", "machining", "dyed", "stamp"
     * and "hot" pick the labels, and "dyed" also picks the pricing rule.
     */
    private String processMode = "";

    /**
     * Copied from the intent extra "id" in initLabels and exposed through getOrderId.
     */
    private String orderId = "";
    private List productList;

    private ProcessEditProductAdapter2 productAdapter;
    @BindView(R.id.tv_item_product_code)
    TextView tv_item_product_code;
    @BindView(R.id.ll_item_product_num)
    LinearLayout ll_item_product_num;
    @BindView(R.id.tv_item_product_num)
    TextView tv_item_product_num;
    @BindView(R.id.tv_item_product_price)
    TextView tv_item_product_price;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_retrieve_info;
    }

    /**
     * The adapter gets processMode when it is built, so it sees the intent value only if
     * initLabels has already run. Otherwise it gets the empty string the field starts with.
     */
    private void initProductList() {
        rv_product_list.setLayoutManager(LayoutManagerFactory.createLinear(mContext));
        productAdapter = new ProcessEditProductAdapter2(mContext, false, "RetrieveView", processMode);
        rv_product_list.setAdapter(productAdapter);

    }

    /**
     * Installs the listener that moves the sticky header. Header height is compared with how much
     * of the top row still shows: a header that would cross a group end slides up with it, and
     * otherwise only its lower title part is pushed out.
     */
    private void setupStickyScroll() {
        sml_item_product.setSwipeEnable(false);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 子项顶部边缘到nestedScrollView顶部的偏移量。
                int currentItemTopOffset = (int) rv_product_list.getY();
                int titleHeight = fl_sticky_title.getHeight();
                int titleTopHeight = ll_item_title_detail.getHeight();
                int titleBottomHeight = ll_item_title.getHeight();
                int itemCountHeight = rv_product_list.getHeight();
                // Converts the scroll offset into list coordinates. With the list starting at
                // 400px and the view scrolled 650px, scrollY becomes 250, the distance into the
                // list.
                scrollY -= currentItemTopOffset;
                if (scrollY > 0) {
                    // The header stays pinned only while a full header height of list remains
                    // below the top edge. Past that point the else branch lets it ride off with
                    // the list's end.
                    if (scrollY < itemCountHeight - titleHeight) {
                        fl_sticky_title.setVisibility(View.VISIBLE);
                        fl_sticky_title.setTranslationY(0);
                        // 获取当前可见项的位置
                        View firstVisibleChild = rv_product_list.findChildViewUnder(0, scrollY);
                        if (firstVisibleChild != null) {
                            // findChildViewUnder uses list coordinates, so the row found is the
                            // one cut by the viewport's top edge.
                            currentPosition = rv_product_list.getChildAdapterPosition(firstVisibleChild);
                            setItemTitleData(currentPosition);
                            int itemHeight = firstVisibleChild.getHeight();
                            // The height is stored at currentPosition, replacing any earlier one;
                            // rows not yet seen below it hold 0. The sum below reads entries 0 to
                            // currentPosition from this list.
                            while (itemHeights.size() <= currentPosition) {
                                itemHeights.add(0);
                            }
                            itemHeights.set(currentPosition, itemHeight); // 缓存itemHeight

                            // 计算从RecyclerView顶部到第一个可见项底部的距离
                            int cumulativeHeight = 0;
                            for (int i = 0; i < currentPosition + 1; i++) {
                                int cutInfoPageCutId = (int) itemHeights.get(i);
                                cumulativeHeight += cutInfoPageCutId;
                            }
                            // Assumes the header shows the current row until the branch below
                            // finds the next row has pushed in.
                            titleVisible = true;
                            int size = productAdapter.getDataList().size();

                            // How much of the current row is still visible below the top edge.
                            // With rows of 200 and 300px, current position 1 and scrollY 350, the
                            // sum is 500 and yDistance is 150.
                            float yDistance = cumulativeHeight - scrollY;
                            Log.d("===1eee", "yDistance: " + yDistance);

                            // A single row has no next row to push the header, so all translation
                            // logic is skipped. The header then just stays pinned.
                            if (size > 1) {
                                // stickyPosition becomes the next row, capped at the last index.
                                // With 5 rows and current position 4 it stays 4.
                                if (currentPosition + 1 <= size - 1) {
                                    stickyPosition = currentPosition + 1;
                                } else {
                                    stickyPosition = size - 1;
                                }
                                // When the next row starts a new group, the whole header is pushed
                                // up by the current row's bottom edge.
                                if ((Boolean) productAdapter.getGroupEndFlags().get(stickyPosition)) {
                                    float translationY = 0;
                                    // With titleHeight 180 and yDistance 150, the header moves to
                                    // −30. When 180px or more of the row remain, it stays at 0.
                                    if (titleHeight >= yDistance) {
                                        translationY = yDistance - titleHeight;
                                    }
                                    fl_sticky_title.setTranslationY(translationY);
                                } else {
                                    // Inside a group only the lower title part is pushed, while
                                    // the top detail part stays in place.
                                    fl_sticky_title.setTranslationY(0);
                                    if (titleBottomHeight >= yDistance - titleTopHeight) {
                                        // Once less than the top part's height of the row remains,
                                        // the header switches to the next row's data. It resets
                                        // its lower part and records that it no longer shows the
                                        // current row.
                                        if ((yDistance - titleTopHeight) < 0) {
                                            setItemTitleData(stickyPosition);
                                            ll_item_title.setTranslationY(0);
                                            titleVisible = false;

                                        } else {
                                            // With titleTopHeight 100, titleBottomHeight 80 and
                                            // yDistance 150, 50px remain below the top part, so
                                            // the lower title moves to 50 − 80 = −30.
                                            ll_item_title.setTranslationY((yDistance - titleTopHeight) - titleBottomHeight);
                                        }
                                    } else {
                                        ll_item_title.setTranslationY(0);
                                    }
                                }

                                // Runs once per set flag and scrolls so the current row lines up
                                // under the header. That scrollTo fires this listener again, which
                                // then finds the flag cleared.
                                if (scrollPending) {
                                    scrollPending = false;
                                    int y;
                                    if (titleVisible) {
                                        Boolean groupEnd = (Boolean) productAdapter.getGroupEndFlags().get(currentPosition);
                                        // cumulativeHeight − itemHeight is the current row's top
                                        // in list coordinates, and adding the list's offset gives
                                        // a scroll position. Inside a group it stops the top
                                        // part's height short so that part does not cover the row.
                                        y = currentItemTopOffset + cumulativeHeight - itemHeight;
                                        if (!groupEnd)
                                            y -= titleTopHeight;
                                    } else {
                                        // When the header already shows the next row, it aims at
                                        // the current row's bottom, again less the top part's
                                        // height.
                                        y = currentItemTopOffset + cumulativeHeight;
                                        y -= titleTopHeight;
                                    }
                                    scrollView.scrollTo(0, y);
                                    ll_item_product.setTranslationY(0);
                                }

                            }
                            // While the header shows the visible item, edit and delete act on it.
                            // Both listeners below use stickyPosition, the row the header shows,
                            // which is refreshed on every scroll event.
                            if (titleVisible) {
                                // Undoes the next-row choice made above while the header still
                                // shows the current row. A header edit or delete then targets the
                                // row it displays.
                                stickyPosition = currentPosition;
                            } else {
                                View childAt = rv_product_list.getChildAt(stickyPosition);
                            }
                            // The listeners are replaced on every scroll event, so a click always
                            // uses the latest stickyPosition.
                            tv_item_title_product_detail_edit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sml_item_title_product_detail.smoothClose();
                                    presenter.editProduct(stickyPosition);
                                }
                            });
                            tv_item_title_product_detail_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sml_item_title_product_detail.smoothClose();
                                    presenter.deleteProduct(stickyPosition);
                                }
                            });
                        }
                    } else {
                        // Past the end the header is pushed up with the list. With a 1000px list,
                        // a 180px header and scrollY 900, it moves to −80, so its bottom meets the
                        // list's end.
                        fl_sticky_title.setTranslationY(itemCountHeight - titleHeight - scrollY);
                    }
                } else {
                    // scrollY ≤ 0 means the list's top is still at or below the top edge, so the
                    // header is hidden.
                    fl_sticky_title.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Hides every price area when UserPrefs reports no price rights for process orders: the header
     * price block, the bottom money row and its divider line. It also strips the next-process
     * label's icons.
     */
    private void applyTheme() {
        ViewHelper.setVisibleOrGone(ll_item_product_price, UserPrefs.checkProcessOrderPriceRights());
        //隐藏底部几个信息
        tv_process.setCompoundDrawables(null, null, null, null);
        ViewHelper.setVisibleOrGone(ll_process_info_bottom_money, UserPrefs.checkProcessOrderPriceRights());
        ViewHelper.setVisibleOrGone(line_process_info_bottom_money, UserPrefs.checkProcessOrderPriceRights());

    }

    /**
     * Fills the sticky header from one row: retrieve date and amount, product code, quantity, cost
     * and next process. It expects a non-empty list, since the clamp below only caps positions
     * past the end.
     */
    private void setItemTitleData(int position) {
        // A position past the end, such as one left over after rows were removed, shows the last
        // row instead.
        if (position > productAdapter.getDataList().size() - 1)
            position = productAdapter.getDataList().size() - 1;
        ProcessProductList processProductList = (ProcessProductList) productAdapter.getDataList()
                .get(position);
        ProcessViewRsDetail product = processProductList.getProduct();

        tv_retrieve_detail_date.setText(product.getProcess_order_retrieve_date());
        tv_retrieve_detail_num.setText(StringUtils.formatNumber(product.getProcess_order_retrieve_num()));

        tv_item_product_num.setTextSize(14);
        tv_item_product_price.setTextSize(14);

        tv_item_product_code.setText(product.getProduct_no());

        // The totals list is read as quantity at index 0 and cost at index 1. Both are strings
        // that are formatted before display.
        List number_price = ProcessDataUtil.sumProductTotals(processProductList, "");
        tv_item_product_num.setText(StringUtils.formatNumber((String) number_price.get(0)));
        // For dyeing with cost type "1" the cost is kilograms times the process price, not the
        // summed cost. For example, 12.5 kg at 3 gives 37.5 before money formatting.
        if ("dyed".equals(processMode) &&
                "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
            tv_item_product_price.setText(StringUtils.formatMoney(DecimalMath.multiply(product.getDml_kilogram(),
                    product.getDml_process_price())));
        } else {
            tv_item_product_price.setText(StringUtils.formatMoney((String) number_price.get(1)));
        }
        // A row without a next process shows the translated "next_process" label, so the field
        // never stays blank.
        if (TextUtils.isEmpty(product.getDd_next_process())) {
            tv_process.setText(DataQueries.getLangText("next_process"));
        } else {
            tv_process.setText(StringUtils.formatText(product.getDd_next_process()));

        }
    }

    /**
     * Sets the status bar color and applies price visibility before building the list and its
     * scroll listener. The listener reads productAdapter, so the list is set up first.
     */
    @Override
    protected void setupViews(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.themeColor),0);
        applyTheme();

        initProductList();
        setupStickyScroll();
    }

    @OnClick
    void back() {
        // Ignores a second tap that ClickFilter treats as a double click, so finish is not called
        // twice in a row.
        if (!ClickFilter.isDoubleClick()) {
            finish();
        }
    }

    /**
     * Closes the screen for both the hardware back key and the title button.
     */
    @Override
    protected boolean handleBack(boolean fromButton) {
        finish();
        return false;
    }

    public String getOrderId() {
        return orderId;
    }

    @OnClick
    public void print() {
        ClickFilter.isDoubleClick();
    }

    @OnClick
    void wxShare() {
    }

    @OnClick
    void whatsAppShare() {
    }


    /**
     * The presenter restores its state from all intent extras, separately from the two extras
     * initLabels reads.
     */
    @Override
    protected void initPresenter() {
        presenter = new ProcessRetrievePresenter(this);
        presenter.restoreState(getIntent().getExtras());
    }

    @Override
    protected void initLabels() {
        // Both intent values can be null. The mode checks below use constant.equals, so a null
        // mode just leaves the layout's own labels in place.
        processMode = getIntent().getStringExtra("processMode");
        orderId = getIntent().getStringExtra("id");
        tv_title.setText(DataQueries.getLangText("Retrieve details"));

        // Each known mode has its own wording for the order number and company labels. Any other
        // mode keeps the texts from the layout.
        if ("cut".equals(processMode)) {
            tv_info_no_tag.setText(DataQueries.getLangText("Cutting order No."));
            tv_info_factory_name_tag.setText(DataQueries.getLangText("Cutting company"));
        } else if ("machining".equals(processMode)) {
            tv_info_no_tag.setText(DataQueries.getLangText("Processing order No."));
            tv_info_factory_name_tag.setText(DataQueries.getLangText("Processing company"));
        } else if ("dyed".equals(processMode)) {
            tv_info_no_tag.setText(DataQueries.getLangText("Dyeing washing order No."));
            tv_info_factory_name_tag.setText(DataQueries.getLangText("Dyeing Washing Company"));
        } else if ("stamp".equals(processMode)) {
            tv_info_no_tag.setText(DataQueries.getLangText("Printing order No."));
            tv_info_factory_name_tag.setText(DataQueries.getLangText("Printing company"));
        } else if ("hot".equals(processMode)) {
            tv_info_no_tag.setText(DataQueries.getLangText("Ironing order No."));
            tv_info_factory_name_tag.setText(DataQueries.getLangText("Ironing company"));
        }
        tv_info_retrieve_date_tag.setText(DataQueries.getLangText("expected_retrieval_date"));
        tv_bottom_total_box_tag.setText(DataQueries.getLangText("Product number"));
        // Same condition as in setItemTitleData: dyeing costed by weight labels the total quantity
        // as kilograms retrieved.
        if ("dyed".equals(processMode) &&
                "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
            tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("Retrieve the number of kilograms"));
        } else {
            tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("total quantity"));
        }
        tv_bottom_total_money_tag.setText(DataQueries.getLangText("Total cost"));
        tv_retrieve_detail_date_tag.setText(DataQueries.getLangText("The retrieve date") + ":");
        tv_retrieve_detail_num_tag.setText(DataQueries.getLangText("Total amount retrieved") + ":");
        tv_item_title_product_detail_delete.setText(DataQueries.getLangText("delete"));
        tv_item_title_product_detail_edit.setText(DataQueries.getLangText("Edit"));
        tv_item_product_num_tag.setText(DataQueries.getLangText("QTY"));
        tv_item_product_price_tag.setText(DataQueries.getLangText("cost"));

    }

    /**
     * Reloads through the presenter and then redraws the sticky header. currentPosition equal to
     * the list size still passes the check, and setItemTitleData caps it to the last row.
     */
    public void refreshData() {
        dismissLoadDialog();
        presenter.refresh();
        if (currentPosition <= productAdapter.getDataList().size())
            setItemTitleData(currentPosition);
    }

    public void setNo(String no) {
        tv_info_no.setText(no);
    }

    public void setFactoryName(String factory_name) {
        tv_info_factory_name.setText(DataQueries.getCompanyNameForDisplay(factory_name));
    }

    public void setOrderRetrieveDate(String order_retrieve_date) {
        tv_info_retrieve_date.setText(order_retrieve_date);
    }

    /**
     * Keeps a reference to the list and hands it to the adapter. The scroll logic reads rows from
     * the adapter, not from this field.
     */
    public void setProductList(List<ProcessProductList> productList) {
        this.productList = productList;
        productAdapter.setDataList(productList, false);
    }

    public void setCount(String count) {
        tv_bottom_total_quantity.setText(count);
    }

    public void setMoney(String money) {
        tv_bottom_total_money.setText(money);
    }

    public void setNumber(String number) {
        tv_bottom_total_box.setText(number);
    }

    /**
     * Routes row actions in the adapter to the presenter by adapter position, which matches the
     * indices the sticky header uses. A change action shows the key built for the product or one
     * of its colors.
     */
    public void setViewChangeListener() {
        productAdapter.setDetailViewChangeListener(new ProcessEditProductAdapter.ItemActionListener() {

            @Override
            public void onItemRemoved(int adapterPosition) {
                presenter.deleteProduct(adapterPosition);
            }

            @Override
            public void onItemSelected(int adapterPosition) {
                presenter.editProduct(adapterPosition);
            }

            @Override
            public void onItemChanged(int adapterPosition, int position) {
                // position < 0 表示整个产品，否则为该产品的某个颜色
                String key = ProcessDataUtil.buildItemKey(position < 0
                        ? ((ProcessProductList) productAdapter.getDataList().get(adapterPosition)).getProduct()
                        : ((ProcessProductList) productAdapter.getDataList()
                        .get(adapterPosition)).getColors().get(position).getColor(), 3).toString();
                // Builds the key at level 3 from the product for a negative position, or from the
                // chosen color otherwise, and shows it as text in a dialog.
                ViewHelper.showTextDialog(ProcessRetrieveInfoActivity.this, key);
            }
        });
    }

    public void showHintDialog(String message) {
        new HintDialog(mContext).hideCancelButton().setMessage(message).show();
    }

    /**
     * Opens ProcessEditActivity in retrieve-edit mode with the current processMode. Request code
     * 64 is handled in onActivityResult.
     */
    public void openEdit() {
        dismissLoadDialog();
        Intent intent = new Intent(this, ProcessEditActivity.class);
        Bundle extras = new Bundle();
        extras.putString("processMode", processMode);
        extras.putString("mode", "RetrieveEdit");
        extras.putBoolean("isPageCut", false);
        extras.putString("RetrieveInfo", "RetrieveInfo");
        intent.putExtras(extras);
        startActivityForResult(intent, 64);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are acted on. Request PRINT_ADDR goes on to printing, and 64 reloads
        // after an edit.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case RequestCode.PRINT_ADDR:
                print();
                break;
            // After a saved edit the presenter reloads the list, and the adapter gets the new rows
            // through setProductList.
            case 64:
                presenter.loadIndexList();
        }
    }

    /**
     * Clears the shared retrieve singleton so the next screen starts empty. It then takes the
     * WebView out of the content view before destroying it, and finally detaches the presenter
     * from this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SingletonProcessRetrieve.getInstance().destroy();
        ((ViewGroup) findViewById(android.R.id.content)).removeView(web);
        web.destroy();
        presenter.detachView();
    }
}
