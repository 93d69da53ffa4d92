/*
 * Shows the read-only detail page of one processing order (cutting, machining, dyeing/washing,
 * printing or ironing). initLabels reads processMode, mode and isPageCut from the launching
 * Intent, and the setup methods that build the adapter and view states use those fields, so
 * initLabels has to run before setupContent. ProcessInfoPresenter loads the Intent extras and
 * pushes values back through the public setters; setProductList needs the adapter that
 * initRecyclerView creates. While the page scrolls, a floating header copies the product row at
 * the top of the list. Print, share and product taps hand off to the presenter or to a
 * ProcessProductInfoFragment dialog.
 */
package com.torritor.sellers.activity.process;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.fragment.process.ProcessProductInfoFragment;
import com.torritor.sellers.recyclerview.adapter.process.ProcessEditProductAdapter;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.lang.ProcessDataUtil;
import app.process.ProcessInfoPresenter;
import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import layout.LayoutManagerFactory;

import com.jaeger.library.StatusBarUtil;

import app.util.ClickFilter;
import app.util.DecimalMath;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ViewHelper;

/**
 * 加工管理 - 加工单详情
 */

public class ProcessInfoActivity extends BaseActivity {

    @BindView(R.id.rl_comments)
    RelativeLayout rl_comments;
    @BindView(R.id.tv_comments)
    TextView tv_comments;
    @BindView(R.id.btn_title_right_print)
    ImageButton btn_title_right_print;
    @BindView(R.id.btn_title_right_whatsapp)
    ImageButton btn_title_right_whatsapp;
    @BindView(R.id.btn_title_right_share)
    ImageView btn_title_right_share;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.tv_process)
    TextView tv_process;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;
    @BindView(R.id.tv_info_no_tag)
    TextView tv_info_no_tag;
    @BindView(R.id.tv_info_no)
    TextView tv_info_no;
    @BindView(R.id.layout_info_order_date)
    View layout_info_order_date;
    @BindView(R.id.tv_info_order_date_tag)
    TextView tv_info_order_date_tag;
    @BindView(R.id.tv_info_order_date)
    TextView tv_info_order_date;
    @BindView(R.id.layout_info_expect_retrieve_date)
    RelativeLayout layout_info_expect_retrieve_date;
    @BindView(R.id.tv_info_expect_retrieve_date_tag)
    TextView tv_info_expect_retrieve_date_tag;
    @BindView(R.id.tv_info_expect_retrieve_date)
    TextView tv_info_expect_retrieve_date;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.tv_info_factory_name_tag)
    TextView tv_info_factory_name_tag;
    @BindView(R.id.tv_info_factory_name)
    TextView tv_info_factory_name;
    @BindView(R.id.rl_billing_date)
    RelativeLayout rl_billing_date;
    @BindView(R.id.tv_billing_date_tag)
    TextView tv_billing_date_tag;
    @BindView(R.id.tv_billing_date)
    TextView tv_billing_date;
    @BindView(R.id.rl_billing_person)
    RelativeLayout rl_billing_person;
    @BindView(R.id.tv_billing_person_tag)
    TextView tv_billing_person_tag;
    @BindView(R.id.tv_billing_person)
    TextView tv_billing_person;
    @BindView(R.id.tv_bottom_total_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_bottom_total_box)
    TextView tv_bottom_total_box;
    @BindView(R.id.tv_bottom_total_quantity_tag)
    TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.tv_bottom_total_quantity)
    TextView tv_bottom_total_quantity;
    @BindView(R.id.ll_bottom_total_box_num)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.tv_bottom_total_money_tag)
    TextView tv_bottom_total_money_tag;
    @BindView(R.id.tv_bottom_total_money)
    TextView tv_bottom_total_money;
    @BindView(R.id.line_process_info_bottom_money)
    View line_process_info_bottom_money;
    @BindView(R.id.ll_process_info_bottom_money)
    LinearLayout ll_process_info_bottom_money;
    @BindView(R.id.ll_process_info_bottom)
    LinearLayout ll_process_info_bottom;
    @BindView(R.id.ll_item_product)
    FrameLayout ll_item_product;
    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;
    @BindView(R.id.tv_item_product_code)
    TextView tv_item_product_code;
    @BindView(R.id.tv_item_product_num_tag)
    TextView tv_item_product_num_tag;
    @BindView(R.id.tv_item_product_num)
    TextView tv_item_product_num;
    @BindView(R.id.tv_item_product_price_tag)
    TextView tv_item_product_price_tag;
    @BindView(R.id.tv_item_product_price)
    TextView tv_item_product_price;
    @BindView(R.id.tv_item_product_delete)
    TextView tv_item_product_delete;
    @BindView(R.id.ll_item_product_num)
    LinearLayout ll_item_product_num;
    @BindView(R.id.ll_item_product_price)
    LinearLayout ll_item_product_price;
    @BindView(R.id.sml_item_product)
    SwipeMenuLayout sml_item_product;

    /**
     * Created in initPresenter and detached in onDestroy; it handles sharing and printing and
     * fills this screen through the setters.
     */
    private ProcessInfoPresenter processPresenter;

    ProcessProductInfoFragment productInfoFragment;

    private ProcessEditProductAdapter productAdapter;
    /**
     * Holds the same list reference that setProductList gives to the adapter. The tap handlers
     * index into it by adapter position, so it is null until the presenter delivers products.
     */
    private List productList;
    /**
     * Read from the isPageCut extra, which defaults to true. True shows the order itself; false
     * shows the retrieve view, which changes the adapter mode and the labels.
     */
    private boolean pageCut;

    /**
     * True while the floating header still shows the item under the list's top edge. It turns
     * false once that item has scrolled out above the floating row, and the header then switches
     * to the next item.
     */
    private boolean hasChildItem;
    /**
     * Measured row heights indexed by adapter position. Positions never measured stay 0 and add
     * nothing to the running sums in the scroll listener.
     */
    private List itemHeights = new ArrayList();
    private int currentItemPosition; // 当前总item的位置
    private int itemTitlePosition = 0; // 当前展示title的位置
    /**
     * One-shot request, cleared as soon as it is handled, to snap the scroll position to the
     * current item's edge on the next scroll callback.
     */
    private boolean needScrollToItem = false;
    private String processMode = "";// cut：切割，machining：加工，dyed：染洗，stamp：印花，hot：整烫
    /**
     * Raw mode extra, such as RetrieveInfo or RetrieveView. It decides the kilogram-based pricing
     * for dyeing and is passed on to the product info dialog.
     */
    private String mode = "";
    /**
     * Kept until setProductList runs, which then hands it to the adapter, so setRetrieveQuantity
     * only has an effect if it is called first.
     */
    String retrieveQuantity = "0";


    /**
     * 关闭活动
     */
    private void closeActivity() {
        finish();
    }

    private void initRecyclerView() {
        // Uses the same processMode and pageCut values set in initLabels, so the adapter mode
        // matches the page title.
        rv_product_list.setLayoutManager(LayoutManagerFactory.create(context));
        if (pageCut) {
            // Adapter mode "view" is for the order detail page and "RetrieveView" for the retrieve
            // page; the false argument is the same in both.
            productAdapter = new ProcessEditProductAdapter(context, false, "view", processMode);
        } else {
            productAdapter = new ProcessEditProductAdapter(context, false, "RetrieveView", processMode);
        }

        rv_product_list.setAdapter(productAdapter);
    }


    private void initScrollListener() {

        // The floating copy of a product row only mirrors data, so its swipe-to-delete menu is
        // turned off.
        sml_item_product.setSwipeEnable(false);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Bottom edge of ll_product in scroll coordinates. Scrolling past it
                // (rvMoveDistance > 0) means list content has moved under the top of the viewport.
                int height = (int) (ll_product.getY() + ll_product.getHeight());
                int titleHeight = ll_item_title.getHeight();
                int rvHeight = rv_product_list.getHeight();
                int ll_item_productHeight = ll_item_product.getHeight();
                int rvMoveDistance = scrollY - height;

                Log.d("===1aaa", "scrollY: " + scrollY + " oldScrollY:" + oldScrollY);
                Log.d("===1bbb", "rvMoveDistance: " + rvMoveDistance + "scrollY: " + scrollY + " height:" + height);
                if (rvMoveDistance > 0) {
                    // The floating rows stay pinned only while enough list remains below them.
                    // Example: rvHeight 1000 and titleHeight 50 keep them pinned up to a move
                    // distance of 950; at 980 the else branch shifts the title by 1000 - 50 - 980
                    // = -30 so it leaves with the list's end.
                    if (rvMoveDistance < (rvHeight - titleHeight)) {
                        ll_item_title.setVisibility(View.VISIBLE);
                        ll_item_product.setVisibility(View.VISIBLE);
                        ll_item_title.setTranslationY(0);
                        if (ProcessDataUtil.getProcessType().equals(ProcessDataUtil.PRODUCT_TYPE)) {
                            sml_item_product.setVisibility(View.GONE);
                        }

                        // Finds the list row at the viewport's top edge, in list coordinates. No
                        // row may be there (for example over padding), and then the header is left
                        // as it was.
                        View childView = rv_product_list.findChildViewUnder(0, rvMoveDistance);
                        if (childView != null) {
                            // 获取总item 的position
                            currentItemPosition = rv_product_list.getChildAdapterPosition(childView);
                            setItemTitleData(currentItemPosition);

                            int viewHeight = childView.getHeight();
                            // 保存当前item高度
                            while (itemHeights.size() <= currentItemPosition) {
                                itemHeights.add(0);
                            }
                            itemHeights.set(currentItemPosition, viewHeight);
                            Log.d("===1ccc", "childItemId: " + currentItemPosition + "viewHeight: " + viewHeight);
                            // 获取当前child item 在rv中的滑动距离
                            int itemCountHeight = 0;
                            // The running sum is the bottom edge of the current row inside the
                            // list. It is accurate only for rows that have already been measured.
                            for (int i = 0; i < currentItemPosition + 1; i++) {
                                itemCountHeight += (int) itemHeights.get(i);
                                Log.d("===1ddd", "childItemId: " + currentItemPosition + "itemCountHeight: " + itemCountHeight);
                            }

                            hasChildItem = true;
                            int productAdapterSize = productAdapter.getDataList().size();
                            // The part of the current row still showing below the top edge.
                            // Example: the row ends at 600 and the move distance is 520, so
                            // yDistance is 80.
                            float yDistance = itemCountHeight - rvMoveDistance;
                            Log.d("===1eee", "yDistance: " + yDistance);
                            if (productAdapterSize > 1) {
                                // 如果总item的position+1（下个item的position）不超过总item的size，则为childItemId+1，否则为最后一个为productAdapterSize - 1）
                                itemTitlePosition = currentItemPosition + 1 <= productAdapterSize - 1 ? currentItemPosition + 1 : productAdapterSize - 1;
                                ll_item_title.setTranslationY(0);


                                // As the current row's remaining height drops below the floating
                                // row's height, the floating row is pushed up by the difference.
                                // With a floating row of 120 and yDistance 80, it moves by -40.
                                // Once yDistance goes negative the row is gone, and the header
                                // shows the next item again, unshifted.
                                if (ll_item_productHeight >= yDistance) {
                                    if (yDistance < 0) {
                                        setItemTitleData(itemTitlePosition);
                                        ll_item_product.setTranslationY(0);
                                        hasChildItem = false;
                                    } else {
                                        ll_item_product.setTranslationY(yDistance - ll_item_productHeight);
                                    }
                                } else {
                                    ll_item_product.setTranslationY(0);
                                }
                                // Cleared before scrolling because scrollTo fires this listener
                                // again. The target is the current row's top, or its bottom once
                                // the header has moved on to the next row.
                                if (needScrollToItem) {
                                    needScrollToItem = false;
                                    if (hasChildItem) {
                                        scrollView.scrollTo(0, (height + itemCountHeight - viewHeight));
                                    } else {
                                        scrollView.scrollTo(0, (height + itemCountHeight));
                                    }
                                    ll_item_product.setTranslationY(0);
                                }
                            }
                            // Keeps the tap target in line with what the floating row shows: the
                            // current item, or the next one after the switch above.
                            if (hasChildItem) {
                                itemTitlePosition = currentItemPosition;
                            } else {
                                View itemTitlePositionView = rv_product_list.getChildAt(itemTitlePosition);
                            }



                            // Replaced on every scroll event. It reads itemTitlePosition only when
                            // tapped, so it opens whichever product the floating row shows at that
                            // moment.
                            ll_item_product.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ClickFilter.isDoubleClick()) {
                                        return;
                                    }
                                    String product_id = ((ProcessProductList) productList.get(itemTitlePosition)).getProduct().getProduct_id();
                                    String product_name = ((ProcessProductList) productList.get(itemTitlePosition)).getProduct().getProduct_name();
                                    String product_no = ((ProcessProductList) productList.get(itemTitlePosition)).getProduct().getProduct_no();
                                    showProductInfo(product_id, product_name, product_no);

                                }
                            });
                        }

                    } else {
                        // Past the pinned range: the title is shifted up by the negative overflow
                        // so it scrolls away with the list's end.
                        ll_item_title.setTranslationY(rvHeight - titleHeight - rvMoveDistance);
                    }
                } else {
                    // Before the list reaches the top of the viewport, only the title row is
                    // hidden; the product row keeps its last visibility.
                    ll_item_title.setVisibility(View.GONE);
                }

            }
        });
    }

    private void initViewState() {
        // The expected retrieve date row is hidden for process types that ProcessDataUtil reports
        // as not enabled.
        if (!ProcessDataUtil.isProcessTypeEnabled(processMode)) {
            layout_info_expect_retrieve_date.setVisibility(View.GONE);
        }
        // The next-process label is shown only when the mode/processMode pair allows editing.
        if (ProcessDataUtil.canEditProcess(mode, processMode)) {
            tv_process.setVisibility(View.VISIBLE);
        } else {
            tv_process.setVisibility(View.GONE);
        }

        ViewHelper.setImageDrawable(btn_title_right_print, R.mipmap.ic_print2);
        ViewHelper.setImageDrawable(btn_title_right_share, R.mipmap.ic_share2);
        ViewHelper.setImageDrawable(btn_title_right_whatsapp, R.mipmap.ic_whatsapp);

        // Removes any drawables the layout set on the next-process label, so on this page it is
        // plain text.
        tv_process.setCompoundDrawables(null, null, null, null);
        // The money total and its divider are shown only to users allowed to edit order prices.
        ViewHelper.setVisibleOrGone(ll_process_info_bottom_money, UserPrefs.canEditOrderPrice());
        ViewHelper.setVisibleOrGone(line_process_info_bottom_money, UserPrefs.canEditOrderPrice());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_info;
    }

    @Override
    protected boolean handleBackPressed(boolean usePermission) {
        // Finishes directly and returns false to BaseActivity, whatever usePermission is.
        closeActivity();
        return false;
    }

    @OnClick
    void wxShare() {
        // true selects the WeChat share path in the presenter and false the WhatsApp path.
        processPresenter.share(true);
    }

    @OnClick
    void whatsAppShare() {
        processPresenter.share(false);
    }

    /*获取标签文字*/
    public String getFactoryNameTag() {

        // Exposes the label text set in initLabels so the presenter can reuse the process-specific
        // wording when it builds printed or shared content.
        return tv_info_factory_name_tag.getText().toString();
    }

    public String getNoTag() {
        return tv_info_no_tag.getText().toString();
    }


    @OnClick
    void back() {
        // The double-click filter stops two quick taps from finishing the activity twice.
        if (!ClickFilter.isDoubleClick())
            closeActivity();
    }

    /**
     * Fills the floating header from the adapter's list, so the position must be valid there.
     * sumProductTotals returns the formatted quantity at index 0 and the price at index 1.
     */
    private void setItemTitleData(int itemTitlePosition) {

        List list = productAdapter.getDataList();
        ProcessProductList product = (ProcessProductList) list.get(itemTitlePosition);
        tv_item_product_code.setText(product.getProduct().getProduct_no());

        List listTag = ProcessDataUtil.sumProductTotals((ProcessProductList) list.get(itemTitlePosition), mode);

        tv_item_product_num.setText(StringUtils.formatQuantity((String) listTag.get(0)));
        // For dyeing retrieve modes whose configured cost calculation type is "1", the cost shown
        // is the product's kilogram amount times its process price, not the summed price. The same
        // check switches the bottom quantity label to kilograms in initLabels.
        if(("RetrieveInfo".equals(mode)||"RetrieveView".equals(mode)||"RetrieveAdd".equals(mode)||"RetrieveEdit".equals(mode))&&"dyed".equals(processMode)&&"1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())){
            tv_item_product_price.setText(StringUtils.formatPrice(DecimalMath.multiply(product.getProduct().getDml_kilogram(),product.getProduct().getDml_process_price())));
        }else {
            tv_item_product_price.setText(StringUtils.formatPrice((String) listTag.get(1)));
        }

        // With no next process set, a localized "Please select" prompt is shown; otherwise the
        // formatted process name.
        if (TextUtils.isEmpty(product.getProduct().getDd_next_process())) {
            tv_process.setText(DataQueries.getLangText("Please select"));
        } else {
            tv_process.setText(StringUtils.formatProcessName(product.getProduct().getDd_next_process()));
        }

    }

    /**
     * 初始化 presenter 并加载参数
     */
    @Override
    protected void initPresenter() {
        processPresenter = new ProcessInfoPresenter(this);
        // The presenter reads the Intent extras and fills the screen through the public setters.
        processPresenter.loadArguments(getIntent().getExtras());

        // Checked right after loadArguments, so the comments row stays visible only if text was
        // already set at that point.
        if (TextUtils.isEmpty((tv_comments).getText())) {
            rl_comments.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored. Only request PRINT_ADDR from a print flow triggers print again.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RequestCode.PRINT_ADDR: // 打印请求
                // Goes through the same double-click filter as a tap, so a result that arrives
                // within the filter window does not print.
                print();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared process data so the next processing screen starts empty.
        SingletonProcess.getInstance().destroy();
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        // The WebView is taken out of the content view before destroy() is called on it; detaching
        // the presenter afterwards stops late callbacks into this activity.
        viewGroup.removeView(web);
        web.destroy();
        processPresenter.detachView();
    }

    //    打印
    @OnClick
    public void print() {
        if (!ClickFilter.isDoubleClick()) {
            // Printing is done by the presenter. When it needs a printer address it comes back
            // here through onActivityResult with PRINT_ADDR.
            processPresenter.print();
        }
    }

    @Override
    protected void initLabels() {

        processMode = getIntent().getStringExtra("processMode");
        mode = getIntent().getStringExtra("mode");
        // Missing extras give null for processMode and mode, which then match no branch, and true
        // for pageCut.
        pageCut = getIntent().getBooleanExtra("isPageCut", true);

        // Each process type sets its own order-number and company labels. Retrieve pages (pageCut
        // false) use a shared title and hide the order date row even though its label is set. An
        // unrecognised processMode leaves the labels as the layout defines them.
        if ("cut".equals(processMode)) {

            tv_info_no_tag.setText(DataQueries.getLangText("Cutting order No."));
            tv_info_factory_name_tag.setText(DataQueries.getLangText("Cutting company"));
            if (pageCut) {
                tv_info_order_date_tag.setText(DataQueries.getLangText("Cut") + DataQueries.getLangText("date"));
                tv_title.setText(DataQueries.getLangText("Cut") + DataQueries.getLangText("details"));
            } else {
                tv_info_order_date_tag.setText(DataQueries.getLangText("The retrieve date"));
                tv_title.setText(DataQueries.getLangText("View retrieve"));
                layout_info_order_date.setVisibility(View.GONE);
            }

        } else if ("machining".equals(processMode)) {

            tv_info_no_tag.setText(DataQueries.getLangText("Processing order No."));
            tv_info_factory_name_tag.setText(DataQueries.getLangText("Processing company"));
            if (pageCut) {
                tv_info_order_date_tag.setText(DataQueries.getLangText("Processing") + DataQueries.getLangText("date"));
                tv_title.setText(DataQueries.getLangText("Processing") + DataQueries.getLangText("details"));
            } else {
                tv_info_order_date_tag.setText(DataQueries.getLangText("The retrieve date"));
                tv_title.setText(DataQueries.getLangText("View retrieve"));
                layout_info_order_date.setVisibility(View.GONE);
            }

        } else if ("dyed".equals(processMode)) {

            tv_info_no_tag.setText(DataQueries.getLangText("Dyeing washing order No."));
            tv_info_factory_name_tag.setText(DataQueries.getLangText("Dyeing Washing Company"));
            if (pageCut) {
                tv_info_order_date_tag.setText(DataQueries.getLangText("Dyeing washing") + DataQueries.getLangText("date"));
                tv_title.setText(DataQueries.getLangText("Dyeing washing") + DataQueries.getLangText("details"));
            } else {
                tv_info_order_date_tag.setText(DataQueries.getLangText("The retrieve date"));
                tv_title.setText(DataQueries.getLangText("View retrieve"));
                layout_info_order_date.setVisibility(View.GONE);
            }

        } else if ("stamp".equals(processMode)) {

            tv_info_no_tag.setText(DataQueries.getLangText("Printing order No."));
            tv_info_factory_name_tag.setText(DataQueries.getLangText("Printing company"));
            if (pageCut) {
                tv_info_order_date_tag.setText(DataQueries.getLangText("Printing2") + DataQueries.getLangText("date"));
                tv_title.setText(DataQueries.getLangText("Printing2") + DataQueries.getLangText("details"));
            } else {
                tv_info_order_date_tag.setText(DataQueries.getLangText("The retrieve date"));
                tv_title.setText(DataQueries.getLangText("View retrieve"));
                layout_info_order_date.setVisibility(View.GONE);
            }

        } else if ("hot".equals(processMode)) {

            tv_info_no_tag.setText(DataQueries.getLangText("Ironing order No."));
            tv_info_factory_name_tag.setText(DataQueries.getLangText("Ironing company"));
            if (pageCut) {
                tv_info_order_date_tag.setText(DataQueries.getLangText("Ironing") + DataQueries.getLangText("date"));
                tv_title.setText(DataQueries.getLangText("Ironing") + DataQueries.getLangText("details"));
            } else {
                tv_info_order_date_tag.setText(DataQueries.getLangText("The retrieve date"));
                tv_title.setText(DataQueries.getLangText("View retrieve"));
                layout_info_order_date.setVisibility(View.GONE);
            }
        }
        tv_info_expect_retrieve_date_tag.setText(DataQueries.getLangText("expected_retrieval_date"));
        tv_comments_tag.setText(DataQueries.getLangText("Note"));
        tv_billing_date_tag.setText(DataQueries.getLangText("document making time"));
        tv_billing_person_tag.setText(DataQueries.getLangText("document making officer"));
        tv_bottom_total_box_tag.setText(DataQueries.getLangText("Product number"));

        // Same condition as in setItemTitleData, so the quantity label reads as kilograms exactly
        // when the per-row cost is kilogram-based.
        if(("RetrieveInfo".equals(mode)||"RetrieveView".equals(mode)||"RetrieveAdd".equals(mode)||"RetrieveEdit".equals(mode))&&"dyed".equals(processMode)&&"1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())){
            tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("Retrieve the number of kilograms"));
        }else {
            tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("total quantity"));
        }
        tv_item_product_num_tag.setText(DataQueries.getLangText("QTY"));
        tv_bottom_total_money_tag.setText(DataQueries.getLangText("Total cost"));
        tv_item_product_price_tag.setText(DataQueries.getLangText("cost"));
        tv_item_product_delete.setText(DataQueries.getLangText("delete"));
    }

    /**
     * 初始化内容
     *
     * @param savedInstanceState
     */
    @Override
    protected void setupContent(Bundle savedInstanceState) {

        StatusBarUtil.setColor(ProcessInfoActivity.this, ResourceUtils.getColor(R.color.app_main), 0);
        // Hides the per-item cost column in the floating header for users without price edit
        // permission, matching the bottom money row.
        ViewHelper.setVisibleOrGone(ll_item_product_price, UserPrefs.canEditOrderPrice());
        initViewState();
        initRecyclerView();
        // Runs after initRecyclerView because the scroll listener uses productAdapter on every
        // scroll event.
        initScrollListener();
    }

    /*设置赋值*/
    //单号
    public void setNo(String no) {

        tv_info_no.setText(no);
    }

    //    设置订单日期
    public void setOrderDate(String orderDate) {
        tv_info_order_date.setText(orderDate);
    }

    // 设置预计取货日期
    public void setOrderRetrieveDate(String orderRetrieveDate) {
        tv_info_expect_retrieve_date.setText(orderRetrieveDate);

    }

    //  设置工厂名称
    public void setFactoryName(String factoryName) {
        // The raw factory name goes through DataQueries.getCompanyNameForDisplay before it is
        // shown.
        tv_info_factory_name.setText(DataQueries.getCompanyNameForDisplay(factoryName));
    }

    //    设置备注
    public void setComments(String comments) {

        // Run through StringUtils.formatComments before display. Whether the row stays visible was
        // decided in initPresenter, not here.
        tv_comments.setText(StringUtils.formatComments(comments));
    }

    //  设置制单时间
    public void setBillingDate(String billingDate) {
        tv_billing_date.setText(billingDate);
    }

    //   设置制单人
    public void setBillingPerson(String billingPerson) {
        tv_billing_person.setText(billingPerson);
    }

    /**
     * 设置所有产品
     *
     * @param productList
     */
    public void setProductList(List<ProcessProductList> productList) {

        this.productList = productList;
        // false is passed as the second argument to setDataList, and the retrieve quantity is then
        // passed to the adapter together with the list.
        productAdapter.setDataList(productList, false);
        productAdapter.setRetrieveQuantity(retrieveQuantity);
    }

//      底部信息赋值

    public void setNumber(String number) {
        tv_bottom_total_box.setText(number);
    }


    public void setCount(String count) {
        tv_bottom_total_quantity.setText(count);
    }

    public void setMoney(String money) {
        tv_bottom_total_money.setText(money);
    }


    public void setRetrieveQuantity(String retrieveQuantity) {
        // Only stored here; it reaches the adapter on the next setProductList call.
        this.retrieveQuantity = retrieveQuantity;
    }

    public void setViewChangeListener() {
        productAdapter.setViewChangeListener(new ProcessEditProductAdapter.ViewChangeListener() {
            @Override
            public void onItemViewed(int productPosition, int colorPosition) {
                // colorPosition below zero means the product row itself was tapped, so the key is
                // built from the product; otherwise it is built from that color entry. The key is
                // shown as text in a dialog.
                String key = ProcessDataUtil.buildItemKey(colorPosition < 0 ? ((ProcessProductList) productAdapter.getDataList().get(productPosition)).getProduct() : ((ProcessProductList) productAdapter.getDataList().get(productPosition)).getColors().get(colorPosition).getColor(), 3).toString();
                ViewHelper.showTextDialog(ProcessInfoActivity.this, key);

            }

            @Override
            public void onItemClicked(int currentItemPosition) {
                if (!ClickFilter.isDoubleClick()) {

                    // Looks up the product by adapter position in productList, which is the list
                    // given to the adapter, to open the same dialog the floating header opens.
                    String product_id = ((ProcessProductList) productList.get(currentItemPosition)).getProduct().getProduct_id();
                    String product_name = ((ProcessProductList) productList.get(currentItemPosition)).getProduct().getProduct_name();
                    String product_no = ((ProcessProductList) productList.get(currentItemPosition)).getProduct().getProduct_no();
                    showProductInfo(product_id, product_name, product_no);

                }

            }
        });

    }

    /*显示产品基本信息*/
    public void showProductInfo(String id, String name, String no) {
        // Builds a new dialog fragment on each call and passes mode and processMode on with the
        // product identifiers, so the dialog follows this page's process type.
        productInfoFragment = new ProcessProductInfoFragment();

        Bundle bundle = new Bundle();
        bundle.putString("product_id", id);
        bundle.putString("product_name", name);
        bundle.putString("product_no", no);
        bundle.putString("mode", mode);
        bundle.putString("processMode", processMode);
        productInfoFragment.setArguments(bundle);
        // Shown under a fixed tag through a new transaction on the support fragment manager.
        productInfoFragment.show(getSupportFragmentManager().beginTransaction(), "ProcessProductInfoFragment");
    }

}
