/*
 * Shows one opening-stock document as a read-only screen. initPresenter builds an
 * InitStorageInfoPresenter, passes it the intent extras, and the presenter fills the header
 * fields, totals and product list back through the public setters. initView sets visibility by
 * role and flags, the icons, the list adapter and a scroll listener. That listener keeps a
 * floating copy of the current product row pinned under the top of the NestedScrollView, records
 * row heights in itemHeights to estimate where rows end, and lets a tap on that copy collapse or
 * expand the product. onDestroy clears the SingletonInitStorage cache, tears down the WebView and
 * detaches the presenter.
 */
package com.torritor.sellers.activity.beginning.initStorage;

import android.content.Intent;
import android.os.Bundle;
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
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageProductList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonInitStorage;
import com.torritor.sellers.recyclerview.adapter.beginning.initStorage.InitStorageEditProductAdapter;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.initstorage.InitStorageInfoPresenter;
import app.config.InitStorageFlags;
import app.lang.InitStorageRowBuilder;
import app.lang.DataQueries;
import app.settings.UserPrefs;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ViewHelper;

import layout.LayoutManagerFactory;

import java.util.ArrayList;
import java.util.List;
import com.jaeger.library.StatusBarUtil;

/**
 * Read-only detail screen for one opening-stock document. The presenter fills the fields through
 * the public setters, and the product list shows a sticky header that follows the row under the
 * top of the scroll view.
 */
public class InitStorageInfoActivity extends BaseActivity {
    @BindView(R.id.btn_title_right_print)
    ImageButton btn_title_right_print;
    @BindView(R.id.btn_title_right_share)
    ImageView btn_title_right_share;
    @BindView(R.id.btn_title_right_whatsapp)
    ImageButton btn_title_right_whatsapp;
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;
    @BindView(R.id.sml_item_product2)
    SwipeMenuLayout sml_item_product;
    @BindView(R.id.rl_item_add_product_cc_add_color)
    WebView web;
    @BindView(R.id.cb_show)
    RelativeLayout add_pics_layout;

    @BindView(R.id.fl_item_product)
    FrameLayout fl_item_product;
    @BindView(R.id.ll_currency)
    RelativeLayout rl_comments;
    @BindView(R.id.ll_item_product_money)
    LinearLayout ll_item_product_money;
    @BindView(R.id.ll_item_product_num2)
    LinearLayout ll_item_product_num;
    @BindView(R.id.ll_bottom_product_num)
    LinearLayout ll_bottom_product_num;
    @BindView(R.id.ll_bottom_money)
    LinearLayout ll_bottom_money;
    @BindView(R.id.ll_bottom_count_num)
    LinearLayout ll_bottom_count_num;

    @BindView(R.id.ll_item_title2)
    LinearLayout ll_item_title;
    @BindView(R.id.provinces_et)
    LinearLayout ll_product;
    @BindView(R.id.ll_info_bottom)
    LinearLayout ll_info_bottom;

    @BindView(R.id.rl_other_expenses_filter_is_cost)
    NestedScrollView scrollView;

    /**
     * Adapter position that a tap on the floating row acts on. The scroll listener sets it to the
     * current row while sticky, or to the next row, clamped to the last index, once the current
     * row has passed the header line.
     */
    private int stickyPosition = 0;                    //吸顶item的位置
    /**
     * True while the floating row still belongs to the row under the header line. It is cleared in
     * the event where that row's estimated bottom has gone above the line.
     */
    private boolean stickyActive;                     //吸顶view是否激活
    /**
     * Raised by a collapse tap and consumed by the next scroll event that finds a row under the
     * header line and has more than one product.
     */
    private boolean pendingScroll = false;         //滚动标志位
    private InitStorageInfoPresenter presenter;
    private InitStorageEditProductAdapter productAdapter;    //产品的adapter

    /**
     * Adapter position of the row under the header line, from the last scroll event that found
     * one.
     */
    private int currentPosition;
    /**
     * Holds Integer heights indexed by adapter position. A height is stored only when its row
     * passes under the header line, so slots for rows never seen stay 0 and lower the running sum.
     */
    private List itemHeights = new ArrayList<>();  //用于存储productList布局的高度

    @BindView(R.id.cet_dialog_actual_money)
    RecyclerView rv_add_pic;
    @BindView(R.id.ll_begin_account)
    TextView tv_bottom_money_tag;
    @BindView(R.id.ll_begin_should_collect)
    TextView tv_bottom_product_num_tag;
    @BindView(R.id.tv_product_info_tag)
    TextView tv_product_info_tag;
    @BindView(R.id.tv_item_product_money_tag)
    TextView tv_item_product_money_tag;
    @BindView(R.id.rl_statistics_filter_bank_name)
    TextView tv_title;
    @BindView(R.id.tv_item_product_code2)
    TextView tv_item_product_code;
    @BindView(R.id.tv_check_pic_tag2)
    TextView tv_check_pic_tag;
    @BindView(R.id.rv_order_list)
    TextView tv_item_product_num_tag;
    @BindView(R.id.ll_cust_sales_ranking)
    TextView tv_item_product_delete;
    @BindView(R.id.ll_add_format_size)
    TextView tv_comments;
    @BindView(R.id.tv_help)
    TextView tv_billing_person;
    @BindView(R.id.tv_billing_date2)
    TextView tv_billing_date;
    @BindView(R.id.tv_comments_tag2)
    TextView tv_comments_tag;
    @BindView(R.id.tv_billing_person_tag2)
    TextView tv_billing_person_tag;
    @BindView(R.id.tv_billing_date_tag2)
    TextView tv_billing_date_tag;

    @BindView(R.id.tv_bottom_count_num_tag)
    TextView tv_bottom_count_num_tag;
    @BindView(R.id.tv_bottom_count_num)
    TextView tv_bottom_count_num;
    @BindView(R.id.tv_bottom_money)
    TextView tv_bottom_money;
    @BindView(R.id.tv_bottom_product_num)
    TextView tv_bottom_product_num;
    @BindView(R.id.tv_item_product_num2)
    TextView tv_item_product_num;
    @BindView(R.id.tv_item_product_money)
    TextView tv_item_product_money;
    @BindView(R.id.tv_begin_stock_date2)
    TextView tv_begin_stock_date;
    @BindView(R.id.tv_begin_stock_date_tag2)
    TextView tv_begin_stock_date_tag;
    @BindView(R.id.tv_begin_stock_no2)
    TextView tv_begin_stock_no;
    @BindView(R.id.tv_begin_stock_currency_tag2)
    TextView tv_begin_stock_currency_tag;
    @BindView(R.id.tv_begin_stock_currency2)
    TextView tv_begin_stock_currency;
    @BindView(R.id.tv_begin_stock_no_tag2)
    TextView tv_begin_stock_no_tag;

    @BindView(R.id.tv_begin_stock_warehouse_tag2)
    TextView tv_begin_stock_warehouse_tag;
    @BindView(R.id.tv_begin_stock_warehouse2)
    TextView tv_begin_stock_warehouse;

    @BindView(R.id.ll_factory_rolls_quantity)
    View line;
    @BindView(R.id.rl_begin_stock_currency)
    RelativeLayout rl_begin_stock_currency;
    @BindView(R.id.rl_begin_stock_date)
    RelativeLayout rl_begin_stock_date;
    @BindView(R.id.rl_begin_stock_no)
    RelativeLayout rl_begin_stock_no;
    @BindView(R.id.rl_begin_stock_warehouse)
    RelativeLayout rl_begin_stock_warehouse;
    @BindView(R.id.rl_billing_person)
    RelativeLayout rl_billing_person;
    @BindView(R.id.rl_billing_date)
    RelativeLayout rl_billing_date;

    /**
     * Both the back button and onExitRequested close the screen through this method.
     */
    private void closeActivity() {
        finish();
    }

    /**
     * The adapter must exist before setProductList, setViewChangeListener or the scroll listener
     * use productAdapter. initView builds it before it adds the scroll listener.
     */
    private void setupProductList() {
        rv_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        productAdapter = new InitStorageEditProductAdapter(context, false);
        rv_product_list.setAdapter(productAdapter);
    }

    /**
     * The floating row's swipe menu is turned off, and all the sticky-header logic runs on every
     * scroll change of the NestedScrollView.
     */
    private void setupScrollListener() {
        this.sml_item_product.setSwipeEnable(false);
        this.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom edge of the product card in the scroll view's content. For example, a
                // card at y 300 with height 200 gives 500, so scrollY 650 gives scrollPosition 150
                // below.
                int productBottom = (int) (ll_product.getY() + ll_product.getHeight());
                // The heights are read again on every event because collapsing a row changes the
                // list height.
                int titleHeight = ll_item_title.getHeight();
                int listHeight = rv_product_list.getHeight();
                int floatingRowHeight = fl_item_product.getHeight();

                // Distance scrolled past the bottom of the product card. A positive value means
                // the list header has left the screen, so the floating copy in ll_item_title is
                // shown.
                int scrollPosition = scrollY - productBottom;         // 滚动出标题的高度
                if (scrollPosition > 0) {                                                //列表的标题移除cardview
                    // The header stays pinned while the scrolled distance is below the list height
                    // minus the header height. Past that point it is translated upward so it
                    // leaves together with the end of the list.
                    if (scrollPosition < listHeight - titleHeight) {                        //滚动底部悬停
                        // Both views are made visible again here because a collapse tap hides
                        // fl_item_product until the next scroll event.
                        ll_item_title.setVisibility(View.VISIBLE);
                        fl_item_product.setVisibility(View.VISIBLE);
                        ll_item_title.setTranslationY(0);
                        // For the product storage type the swipe row inside the floating header is
                        // hidden, so only the product summary is shown.
                        if (InitStorageRowBuilder.getStorageType().equals(InitStorageRowBuilder.PRODUCT_TYPE)) {
                            sml_item_product.setVisibility(View.GONE);
                        }

                        // Looks up the row currently under the header line, using list-local
                        // coordinates at x = 0, y = scrollPosition. When it is null, for example
                        // in a gap between rows, the whole sticky update is skipped for this
                        // event.
                        View findChildViewUnder = rv_product_list.findChildViewUnder(0, scrollPosition);
                        if (findChildViewUnder != null) {
                            currentPosition = rv_product_list.getChildAdapterPosition(findChildViewUnder);
                            setItemTitleData(currentPosition);
                            int rowHeight = findChildViewUnder.getHeight();
                            // This stores the height at currentPosition, padding rows not yet seen
                            // with 0, so the sum below reads the recorded heights in indexes
                            // 0..currentPosition.
                            while (itemHeights.size() <= currentPosition) {
                                itemHeights.add(0);
                            }
                            // The height is overwritten each time, so a row that was collapsed or
                            // expanded records its new height on the next pass.
                            itemHeights.set(currentPosition, rowHeight);

                            // Approximate bottom edge of the current row, in list coordinates. For
                            // example, with rows of 120 and 80 at positions 0 and 1, the sum is
                            // 200 for position 1.
                            int sum = 0;
                            for (int i = 0; i < currentPosition + 1; i++) {
                                sum += (int) itemHeights.get(i);
                            }
                            // This starts true on every event and is cleared only in the branch
                            // where the current row is already above the header line.
                            stickyActive = true;
                            int size = productAdapter.getDataList().size();
                            // Space left before the current row's bottom edge reaches the header.
                            // For example, with sum 200 and scrollPosition 170, f is 30; if the
                            // floating header is 60 tall, it is shifted by 30 - 60 = -30, pushed
                            // up by the next row.
                            float f = sum - scrollPosition;
                            // With a single row there is no next item to push the header, so the
                            // translation and stickyPosition are left untouched.
                            if (size > 1) {
                                // Next row index, clamped to the last valid index so it never
                                // points past the data list.
                                stickyPosition = currentPosition + 1 > size - 1 ? size - 1 : currentPosition + 1;
                                ll_item_title.setTranslationY(0);
                                // Three cases follow. If the gap f is taller than the floating
                                // row, the copy sits at rest. If f is negative, the row's bottom
                                // has passed the line, so the copy shows the next row and is no
                                // longer sticky. Otherwise the copy is shifted up by its overlap.
                                if (floatingRowHeight < f) {
                                    fl_item_product.setTranslationY(0);
                                } else if (f < 0) {
                                    // For example, with sum 200 and scrollPosition 210, f is -10,
                                    // so the next row's code and totals replace the current row's
                                    // in the floating header.
                                    setItemTitleData(stickyPosition);
                                    fl_item_product.setTranslationY(0);
                                    stickyActive = false;
                                } else {
                                    fl_item_product.setTranslationY(f - floatingRowHeight);
                                }
                                // Set by a header click that collapsed a row. This scrolls so the
                                // collapsed row's top, or the next row when not sticky, lines up
                                // under the header, then resets the push-up offset.
                                if (pendingScroll) {
                                    pendingScroll = false;
                                    if (stickyActive) {
                                        // For example, with productBottom 500, sum 200 and
                                        // rowHeight 80, this scrolls to 620, the top of the
                                        // current row. When not sticky it scrolls to 700, the
                                        // bottom of the current row where the next one starts.
                                        sum = productBottom + sum - rowHeight;
                                    } else {
                                        sum = productBottom + sum;
                                    }
                                    scrollView.scrollTo(0, sum);
                                    // The push-up offset is reset because the header now lines up
                                    // with a row edge.
                                    fl_item_product.setTranslationY(0);
                                }
                            }
                            // While sticky, clicks act on the current row. Otherwise they act on
                            // the child at stickyPosition, which is a child index within the
                            // visible views, not an adapter position.
                            if (stickyActive) {
                                stickyPosition = currentPosition;
                            } else {
                                findChildViewUnder = rv_product_list.getChildAt(stickyPosition);
                            }

                            // The row's inner list and icon are found once per event, and the tap
                            // listener below changes these exact views.
                            RecyclerView recyclerView = (RecyclerView) findChildViewUnder.findViewById(R.id.item_product_rv);
                            ImageView imageView = (ImageView) findChildViewUnder.findViewById(R.id.item_product_iv_icon);
                            // The listener is replaced on every scroll event and captures the
                            // child views found here. A click toggles the expand state of
                            // stickyPosition and hides or shows that row's inner list and icon
                            // directly.
                            fl_item_product.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // In the adapter's expand-state map, true marks a row whose
                                    // inner list is hidden. The tap flips the flag and changes
                                    // visibility directly, without telling the adapter to redraw.
                                    if ((Boolean) productAdapter.getExpandStates().get(stickyPosition)) {
                                        productAdapter.getExpandStates().put(stickyPosition, false);
                                        recyclerView.setVisibility(View.VISIBLE);
                                        imageView.setVisibility(View.VISIBLE);
                                        // On expand the header is set back to its pinned place. No
                                        // realign scroll is requested, because the row only grows.
                                        ll_item_title.setTranslationY(0);
                                    } else {
                                        productAdapter.getExpandStates().put(stickyPosition, true);
                                        recyclerView.setVisibility(View.GONE);
                                        imageView.setVisibility(View.GONE);
                                        pendingScroll = true;
                                        // The one-pixel nudge fires the scroll listener again, so
                                        // the pendingScroll branch can realign the view after the
                                        // row height has changed.
                                        scrollView.scrollTo(0, scrollY + 1);
                                        // The floating copy stays hidden until the scroll event
                                        // caused by the nudge makes it visible again.
                                        fl_item_product.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    } else {
                        // Negative offset once the bottom of the list passes the pinned header, so
                        // the header scrolls away with it.
                        ll_item_title.setTranslationY(listHeight - titleHeight - scrollPosition);          //滚动出底部悬停
                    }
                } else {
                    // While the list's own header is still on screen, the floating copy is hidden.
                    ll_item_title.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setupIcons() {
        ViewHelper.setImageDrawable(this.btn_title_right_print, R.drawable.ic_print_black_24px);
        ViewHelper.setImageDrawable(this.btn_title_right_share, R.drawable.ic_share_black_24px);
        ViewHelper.setImageDrawable(this.btn_title_right_whatsapp, R.drawable.ic_whatsapp_black_24px);


        // The warehouse row appears only when InitStorageFlags reports that multi-storage is on.
        ViewHelper.setVisibleOrGone(rl_begin_stock_warehouse, InitStorageFlags.isMultiStorageEnabled());
    }

    /**
     * Fills the floating header with a row's product number and its quantity and money totals. The
     * scroll listener calls it for the row under the header line and for the next row once the
     * current one has passed.
     */
    private void setItemTitleData(int position) {
        List<InitStorageProductList> dataList = productAdapter.getDataList();
        // The element is fetched before the size check and clamp, so the product code comes from
        // the unclamped position while the totals come from the clamped one.
        InitStorageProductList product = dataList.get(position);
        if (dataList.size() > 0) {
            if (position > dataList.size() - 1)
                position = dataList.size() - 1;
            tv_item_product_code.setText(product.getProduct().getProduct_no());
            // The first entry holds the quantity total and the second holds the money total.
            List<String> total = InitStorageRowBuilder.sumProductTotals(dataList.get(position));
            tv_item_product_num.setText(StringUtils.formatQuantity(total.get(0)));     //获取总数
            tv_item_product_money.setText(StringUtils.formatMoney(total.get(1)));           //获取总金额
        }
    }

    @OnClick
    void back() {
        // Repeated taps within ClickFilter's interval are dropped, so a double tap does not finish
        // the screen twice.
        if (ClickFilter.isDoubleClick())
            return;

        closeActivity();
    }

    @Override
    protected boolean onExitRequested(boolean force) {
        closeActivity();
        // Returning false after finishing means the screen closes without the default exit
        // handling.
        return false;
    }

    @Override
    protected int getLayoutId() {
        // The same layout holds the header fields, the product card, the floating row and the
        // bottom totals.
        return R.layout.activity_product_info;
    }

    @Override
    protected void initPresenter() {
        // The presenter is created with this activity and then loads the document from the extras.
        // It reports back through the public setters below.
        presenter = new InitStorageInfoPresenter(this);
        presenter.load(getIntent().getExtras());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, so a cancelled address screen does not start
        // a print.
        super.onActivityResult(requestCode, resultCode, data);
        // Printing restarts only after the requested screen for code PRINT_ADDR returns OK.
        if (resultCode != RESULT_OK) return;

        if (requestCode == RequestCode.PRINT_ADDR) {
            // This goes through print(), so the double-click filter and presenter.print() run as
            // for a button tap.
            print();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //清除缓存数据
        SingletonInitStorage.getInstance().destroy();
        // The WebView is detached from the content view before destroy() is called, so it is not
        // destroyed while still attached.
        ViewGroup content = findViewById(android.R.id.content);
        content.removeView(web);
        web.destroy();

        // Detached last, after the views it may call into are torn down.
        presenter.detach();
    }

    @OnClick
    public void print() {
        // Quick repeat taps are dropped here before presenter.print() is called.
        if (ClickFilter.isDoubleClick())
            return;

        presenter.print();
    }

    @Override
    protected void setLocalizedTexts() {
        // Every label is read by key from DataQueries.getLangText, so the texts follow the app's
        // language data and not string resources.
        tv_title.setText(DataQueries.getLangText("initial_inventory_info"));
        tv_begin_stock_no_tag.setText(DataQueries.getLangText("initial_inventory_id"));
        tv_begin_stock_date_tag.setText(DataQueries.getLangText("initial_date"));
        tv_begin_stock_warehouse_tag.setText(DataQueries.getLangText("warehouse"));
        tv_begin_stock_currency_tag.setText(DataQueries.getLangText("Currency"));

        tv_bottom_product_num.setText(DataQueries.getLangText("Product number"));
        tv_product_info_tag.setText(DataQueries.getLangText("Product details"));

        // With a storage format above 1, quantities are counted in boxes or packages, so the
        // labels switch accordingly.
        if (InitStorageFlags.isStorageFormatAbove1()) {
            // The bottom total label and the per-row quantity label switch together, so the
            // floating header and the footer use the same unit.
            tv_bottom_count_num_tag.setText(DataQueries.getLangText("Total box quantity"));
            tv_item_product_num_tag.setText(DataQueries.getLangText("number of package"));
        } else {
            tv_bottom_count_num_tag.setText(DataQueries.getLangText("total quantity"));
            tv_item_product_num_tag.setText(DataQueries.getLangText("Quantity"));
        }
        tv_bottom_money_tag.setText(DataQueries.getLangText("aggregate amount"));
        tv_item_product_money_tag.setText(DataQueries.getLangText("Sum"));
        tv_bottom_product_num_tag.setText(DataQueries.getLangText("Product number"));
        tv_comments_tag.setText(DataQueries.getLangText("Note"));
        tv_billing_date_tag.setText(DataQueries.getLangText("document making time"));
        tv_billing_person_tag.setText(DataQueries.getLangText("document making officer"));
        tv_item_product_delete.setText(DataQueries.getLangText("delete"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The price divider, per-row amount and bottom amount are all gated by the same price
        // role, so they are shown or hidden together.
        ViewHelper.setVisibleOrGone(line, UserPrefs.hasRolePrice4());
        ViewHelper.setVisibleOrGone(ll_item_product_money, UserPrefs.hasRolePrice4());
        ViewHelper.setVisibleOrGone(ll_bottom_money, UserPrefs.hasRolePrice4());

        // The status bar is set to white with an alpha of 0.
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.white), 0);

        // The icons and the list come first, because the scroll listener reads productAdapter and
        // the floating-row views.
        setupIcons();
        setupProductList();
        setupScrollListener();
        
        // The currency row appears only when opening stock uses more than one currency.
        ViewHelper.setVisibleOrGone(rl_begin_stock_currency, DataQueries.hasMultipleInitStorageCurrency());
    }

    public void setInitStorageDate(String initStorageDate) {
        // The stored date string is turned into display form by DateUtils.getDisplayDate.
        tv_begin_stock_date.setText(DateUtils.getDisplayDate(initStorageDate));
    }

    public void setInitStorageNo(String initStorageNo) {
        // A null number is shown as an empty string.
        tv_begin_stock_no.setText(StringUtils.nullToEmpty(initStorageNo));
    }

    public void setInitStorageWarehouse(String initStorageWarehouse) {
        tv_begin_stock_warehouse.setText(StringUtils.nullToEmpty(initStorageWarehouse));
    }

    public void setBillingDate(String billingDate) {
        // The billing date and person are shown as given, with no null conversion or date
        // formatting.
        tv_billing_date.setText(billingDate);
    }

    public void setBillingPerson(String billingPerson) {
        tv_billing_person.setText(billingPerson);
    }

    /**
     * The order is product count, then total quantity, then total money, matching the three footer
     * fields.
     */
    public void setBottomData(String num, String countNum, String money) {
        tv_bottom_product_num.setText(num);
        tv_bottom_count_num.setText(countNum);
        tv_bottom_money.setText(money);
    }

    public void setComments(String comments) {
        // The notes row is hidden when the comment is null or empty.
        ViewHelper.setVisibleOrGone(rl_comments, !StringUtils.isEmpty(StringUtils.nullToEmpty(comments)));
        tv_comments.setText(StringUtils.nullToEmpty(comments));
    }

    public void setCurrency(String currency) {
        tv_begin_stock_currency.setText(StringUtils.nullToEmpty(currency));
    }

    public void setProductList(List<InitStorageProductList> productList) {
        // The adapter's list is replaced, and setItemTitleData reads the same list back through
        // getDataList for the floating header.
        productAdapter.setDataList(productList, false);
    }

    public void setViewChangeListener(InitStorageInfoPresenter.ViewChangeListener viewChangeListener) {
        // The presenter's listener is handed to the adapter, so row changes go to the presenter.
        productAdapter.setViewChangeListener(viewChangeListener);
    }

    @OnClick
    void whatsAppShare() {
        // The WhatsApp button passes false to the presenter's share method.
        presenter.share(false);
    }

    /**
     * Passing true shares through the non-WhatsApp route, and passing false shares through
     * WhatsApp.
     */
    @OnClick
    void wxShare() {
        presenter.share(true);
    }
}
