/*
 * Shows a read-only detail page for one cloth or accessory stock document: a stock-in, a stock-out
 * or an adjustment. setupLabels reads the fromMode, mode and tabMode extras and picks titles and
 * labels. setupViewState disables the inputs, applies per-mode visibility and builds the product
 * list and its scroll listener; it relies on fromMode and tabMode, so it must run after
 * setupLabels. The public setters fill the page, and setProductList and setViewChangeListener need
 * the adapter that setupViewState creates. While scrolling, a sticky header copies the factory and
 * item summary of the row at the top of the list, and tapping it collapses or expands that row.
 */
package com.torritor.sellers.activity.clothAndAccessory;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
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
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewProductList;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonCloth;
import com.torritor.sellers.recyclerview.adapter.clothAndAccessory.ClothEditProductAdapter;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import app.cloth.ClothInfoPresenter;
import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.lang.MaterialStockUtils;

import layout.LayoutManagerFactory;

import app.util.ClickFilter;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;
import com.jaeger.library.StatusBarUtil;

public class ClothInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_title_right_whatsapp)
    ImageButton btn_title_right_whatsapp;
    @BindView(R.id.btn_title_right_share)
    ImageView btn_title_right_share;
    @BindView(R.id.btn_title_right_print)
    ImageButton btn_title_right_print;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.tv_info_cloth_instock_no)
    TextView tv_info_cloth_instock_no;
    @BindView(R.id.et_info_internal_no)
    EditText et_info_internal_no;
    @BindView(R.id.et_info_receipt_no)
    EditText et_info_receipt_no;
    @BindView(R.id.tv_info_instock_date)
    TextView tv_info_instock_date;
    @BindView(R.id.rl_comments)
    RelativeLayout rl_comments;
    @BindView(R.id.tv_comments)
    TextView tv_comments;
    @BindView(R.id.tv_item_title_factory_delete)
    TextView tv_item_title_factory_delete;
    @BindView(R.id.sml_item_title_factory)
    SwipeMenuLayout sml_item_title_factory;
    @BindView(R.id.fl_item_title_factory)
    FrameLayout fl_item_title_factory;
    @BindView(R.id.ll_item_title_factory_num)
    public LinearLayout ll_item_title_factory_num;
    @BindView(R.id.ll_item_title_factory_rolls_num)
    public LinearLayout ll_item_title_factory_rolls_num;
    @BindView(R.id.tv_item_title_factory_rolls_num)
    public TextView tv_item_title_factory_rolls_num;
    @BindView(R.id.tv_item_title_factory_rolls_num_tag)
    public TextView tv_item_title_factory_rolls_num_tag;
    @BindView(R.id.tv_item_title_factory_name)
    TextView tv_item_title_factory_name;
    @BindView(R.id.tv_item_title_factory_num)
    TextView tv_item_title_factory_num;
    @BindView(R.id.tv_item_title_factory_num_tag)
    TextView tv_item_title_factory_num_tag;
    @BindView(R.id.tv_item_title_factory_price)
    TextView tv_item_title_factory_price;
    @BindView(R.id.tv_item_title_cloth_price_tag)
    TextView tv_item_title_cloth_price_tag;
    @BindView(R.id.tv_item_title_factory_price_tag)
    TextView tv_item_title_factory_price_tag;
    @BindView(R.id.tv_item_title_cloth_delete)
    TextView tv_item_title_cloth_delete;
    @BindView(R.id.sml_item_title_cloth)
    SwipeMenuLayout sml_item_title_cloth;
    @BindView(R.id.fl_item_title_cloth)
    FrameLayout fl_item_title_cloth;
    @BindView(R.id.ll_item_title_cloth_num)
    public LinearLayout ll_item_title_cloth_num;
    @BindView(R.id.ll_item_title_rolls_num)
    public LinearLayout ll_item_title_rolls_num;
    @BindView(R.id.tv_item_title_rolls_num)
    public TextView tv_item_title_rolls_num;
    @BindView(R.id.tv_item_title_rolls_num_tag)
    public TextView tv_item_title_rolls_num_tag;
    @BindView(R.id.tv_item_title_cloth_num_tag)
    TextView tv_item_title_cloth_num_tag;
    @BindView(R.id.tv_item_title_cloth_name)
    TextView tv_item_title_cloth_name;
    @BindView(R.id.tv_item_title_warehouse_name)
    public TextView tv_item_title_warehouse_name;
    @BindView(R.id.tv_item_title_cloth_num)
    TextView tv_item_title_cloth_num;
    @BindView(R.id.tv_item_title_cloth_price)
    TextView tv_item_title_cloth_price;
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.fl_sticky_title)
    FrameLayout fl_sticky_title;
    @BindView(R.id.tv_billing_date)
    TextView tv_billing_date;
    @BindView(R.id.tv_billing_person)
    TextView tv_billing_person;
    @BindView(R.id.rl_edit_product_sticky)
    RelativeLayout rl_edit_product_sticky;
    @BindView(R.id.layout_info_receipt_no)
    RelativeLayout layout_info_receipt_no;
    @BindView(R.id.layout_info_internal_no)
    RelativeLayout layout_info_internal_no;
    @BindView(R.id.layout_title_right)
    LinearLayout layout_title_right;
    @BindView(R.id.rl_edit_product_null)
    RelativeLayout rl_edit_product_null;
    @BindView(R.id.ll_process_info_bottom_money)
    LinearLayout ll_process_info_bottom_money;
    @BindView(R.id.line_process_info_bottom_money)
    View line_process_info_bottom_money;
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
    @BindView(R.id.ll_bottom_total_box_num)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.ll_edit_product)
    LinearLayout ll_edit_product;
    @BindView(R.id.tv_info_cloth_instock_no_tag)
    TextView tv_info_cloth_instock_no_tag;
    @BindView(R.id.tv_info_instock_date_tag)
    TextView tv_info_instock_date_tag;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.tv_billing_person_tag)
    TextView tv_billing_person_tag;
    @BindView(R.id.tv_billing_date_tag)
    TextView tv_billing_date_tag;
    @BindView(R.id.tv_info_receipt_no_tag)
    TextView tv_info_receipt_no_tag;
    @BindView(R.id.tv_info_internal_no_tag)
    TextView tv_info_internal_no_tag;
    @BindView(R.id.ll_item_title_factory)
    LinearLayout ll_item_title_factory;


    /**
     * Value of the "mode" extra once setupLabels runs, which may be null; it is only passed on to
     * MaterialStockUtils.summarizeColors.
     */
    private String mode = "";

    /**
     * Overwritten from the "tabMode" extra in setupLabels. Because every check calls equals on the
     * literal, a null value is safe and is handled like any unmatched mode.
     */
    private String tabMode = "stock_in";

    /**
     * Created in initViews and detached in onDestroy; the toolbar buttons forward to it.
     */
    private ClothInfoPresenter presenter;
    private ClothEditProductAdapter productAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloth_info;
    }


    /**
     * Measured row heights indexed by adapter position, filled in lazily as rows pass under the
     * top of the list. Summing entries 0..n gives the offset of row n's bottom edge from the list
     * top.
     */
    private List itemHeights = new ArrayList();
    /**
     * True while the sticky header describes the row under the list's top edge. False once the
     * next row has pushed far enough up that the header switched to that row.
     */
    private boolean itemTitleActive;
    /**
     * Adapter position whose collapsed flag the sticky header's click listener toggles.
     */
    private int stickyPosition = 0;
    /**
     * Set when a header tap collapses a row. The next scroll callback clears it and scrolls so the
     * collapsed row lines up under the header.
     */
    private boolean pendingScroll = false;
    /**
     * Last adapter position found under the top edge of the list.
     */
    private int itemPosition;


    /**
     * Builds the adapter from fromMode and tabMode, so it needs the values setupLabels has already
     * read.
     */
    private void initProductList() {
        rv_product_list.setLayoutManager(LayoutManagerFactory.create(context));
        productAdapter = new ClothEditProductAdapter(context, false, "view", fromMode, tabMode);
        rv_product_list.setAdapter(productAdapter);
    }


    /**
     * Turns off the swipe menus on both sticky header rows, which carry delete labels, because
     * nothing on this screen can be deleted. It then installs the listener that drives the sticky
     * header.
     */
    private void setupScrollListener() {
        sml_item_title_factory.setSwipeEnable(false);
        sml_item_title_cloth.setSwipeEnable(false);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int list_top = (int) rv_product_list.getY();
                int sticky_title_height = fl_sticky_title.getHeight();
                int factory_altitude = fl_item_title_factory.getHeight();
                int cloth_altitude = fl_item_title_cloth.getHeight();
                int recyclerView_height = rv_product_list.getHeight();


                // Distance in pixels the scroll has gone past the top of the list. For example, a
                // list at y=600 scrolled to 750 gives 150. Zero or less means the list top is
                // still visible.
                int options = scrollY - list_top;


                if (options > 0) {
                    // The header stays pinned while more than its own height of the list is left
                    // below the top edge. Otherwise the else branch slides it up together with the
                    // list bottom.
                    if (options < recyclerView_height - sticky_title_height) {
                        fl_sticky_title.setVisibility(View.VISIBLE);
                        fl_item_title_cloth.setVisibility(View.VISIBLE);
                        fl_sticky_title.setTranslationY(0);
                        // Uses options as a y inside the list, so it finds the row currently at
                        // the visible top. If the point falls in a gap between rows, the callback
                        // stops here without changing anything.
                        final View view = rv_product_list.findChildViewUnder(0, options);
                        if (view == null) return;
                        final int childItemId = rv_product_list.getChildAdapterPosition(view);
                        itemPosition = childItemId;
                        setItemTitleData(childItemId);
                        final int viewHeight = view.getHeight();
                        // Stores this item's measured height under its adapter position. The sum
                        // loop below reads positions 0..childItemId, so heights for all earlier
                        // positions should already be stored; any not yet measured are filled
                        // with 0. A position that is recorded again replaces its earlier entry.
                        while (itemHeights.size() <= childItemId) {
                            itemHeights.add(0);
                        }
                        itemHeights.set(childItemId, viewHeight);
                        Log.d("===1ccc", "childItemId: " + childItemId + "viewHeight: " + viewHeight);
                        // Adds the stored heights 0..childItemId to get the bottom of the current
                        // row measured from the list top. For example, heights 300 and 400 with
                        // childItemId 1 give 700.
                        int itemCountHeightSum = 0;
                        for (int i = 0; i < childItemId + 1; i++) {
                            int position = (int) itemHeights.get(i);
                            itemCountHeightSum = itemCountHeightSum + position;
                            Log.d("===1ddd", "childItemId: " + childItemId + "itemCountHeight: " + itemCountHeightSum);
                        }
                        itemTitleActive = true;
                        int itemCount = productAdapter.getProductList().size();
                        // Gap between the screen's top edge and the bottom of the current row.
                        // With a sum of 700 and options of 550 the gap is 150.
                        float yDistance = itemCountHeightSum - options;
                        Log.d("===1eee", "yDistance: " + yDistance);
                        if (itemCount > 1) {
                            // The next row below the current one, clamped to the last position.
                            // With 3 items and childItemId 2, stickyPosition stays 2.
                            stickyPosition = childItemId + 1 <= itemCount - 1 ? childItemId + 1 : (itemCount - 1);
                            // The cast unboxes the adapter's Boolean, so the factory-collapsed map
                            // must hold an entry for this position. When the flag is true, the
                            // whole header is pushed up by the overlap. With a header of 120 and a
                            // yDistance of 80, the shift is -40; with a yDistance of 150 it is 0.
                            if ((Boolean) productAdapter.getFactoryCollapsed().get(stickyPosition)) {
                                float y = sticky_title_height >= yDistance ? yDistance - sticky_title_height : 0;
                                fl_sticky_title.setTranslationY(y);
                            } else {
                                fl_sticky_title.setTranslationY(0);
                                // Here the header stays put and only the cloth row reacts once the
                                // next row reaches the header's bottom. With a header of 120 and a
                                // factory row of 50, a yDistance of 90 shifts the cloth row by
                                // -30. A yDistance of 40 switches the header to the next row.
                                if (sticky_title_height >= yDistance) {
                                    if (yDistance - factory_altitude < 0) {
                                        setItemTitleData(stickyPosition);
                                        fl_item_title_cloth.setTranslationY(0);
                                        itemTitleActive = false;
                                    } else {
                                        fl_item_title_cloth.setTranslationY(yDistance - sticky_title_height);
                                    }
                                } else {
                                    fl_item_title_cloth.setTranslationY(0);
                                }
                            }
                            // Runs once after a header tap collapsed a row. It scrolls so the
                            // collapsed row sits at the top, minus the factory row height when
                            // that row's factory flag is false. If the header had already switched
                            // to the next row, it scrolls to that row's top minus the factory row
                            // height.
                            if (pendingScroll) {
                                pendingScroll = false;
                                int y;
                                if (itemTitleActive) {
                                    y = (Boolean) productAdapter.getFactoryCollapsed().get(childItemId) ? list_top + itemCountHeightSum - viewHeight : list_top + itemCountHeightSum - viewHeight - factory_altitude;
                                } else {
                                    y = list_top + itemCountHeightSum - factory_altitude;
                                }
                                scrollView.scrollTo(0, y);
                                fl_item_title_cloth.setTranslationY(0);
                            }
                        }
                        // Picks the row view whose title region the header tap will show or hide.
                        // getChildAt takes a child index, not an adapter position, so the two give
                        // the same row only where they coincide.
                        final View item;
                        if (itemTitleActive) {
                            stickyPosition = childItemId;
                            item = view;
                        } else {
                            item = rv_product_list.getChildAt(stickyPosition);
                        }

                        final LinearLayout ll_sticky_title = (LinearLayout) item.findViewById(R.id.ll_title_click_region);

                        // Replaced on every scroll callback, so it always uses this callback's
                        // stickyPosition, row view and scrollY. Expanding shows the row's title
                        // region again. Collapsing hides that region, sets pendingScroll and
                        // scrolls one pixel, which fires another callback to realign the list.
                        fl_item_title_cloth.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if ((Boolean) productAdapter.getProductCollapsed().get(stickyPosition)) {
                                    productAdapter.getProductCollapsed().put(stickyPosition, false);
                                    ll_sticky_title.setVisibility(View.VISIBLE);
                                    fl_sticky_title.setTranslationY(0);
                                } else {
                                    productAdapter.getProductCollapsed().put(stickyPosition, true);
                                    ll_sticky_title.setVisibility(View.GONE);
                                    pendingScroll = true;
                                    scrollView.scrollTo(0, scrollY + 1);
                                    fl_item_title_cloth.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        // Slides the header up as the end of the list passes. For example, a list
                        // 2000 tall with a 120 header at options 1950 gives a translation of -70.
                        fl_sticky_title.setTranslationY(recyclerView_height - sticky_title_height - options);
                    }

                } else {
                    // Hides the header whenever the list top is on screen.
                    fl_sticky_title.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fills both sticky header rows from the row at childItemId. Factory totals come from
     * summarizing the whole list by this row's factory id, and item totals come from summarizing
     * this row alone. In both string lists, index 0 is the quantity, index 1 the amount and index
     * 2 the roll count.
     */
    private void setItemTitleData(int childItemId) {
        List<ClothAndAccessoryViewProductList> list = productAdapter.getProductList();
        ClothAndAccessoryViewProductList viewProductList = list.get(childItemId);
        tv_item_title_factory_name.setText(viewProductList.getProduct().getFactory_name());
        List f = MaterialStockUtils.summarizeByFactory(list,
                list.get(childItemId).getProduct().getFactory_id());


        tv_item_title_factory_num.setText((String) f.get(0));
        tv_item_title_factory_price.setText((String) f.get(1));

        // The rolls block shows only when index 2 parses to more than zero.
        ViewHelper.setVisibleOrGone(ll_item_title_factory_rolls_num, ValueParser.toFloat((String) f.get(2)) > 0);
        tv_item_title_factory_rolls_num.setText((String) f.get(2));


        // In stock_out the amount slot shows the quantity instead, matching the "Quantity" label
        // set in setupLabels.
        if ("stock_out".equals(tabMode)) {
            tv_item_title_factory_price.setText((String) f.get(0));
        } else {
            tv_item_title_factory_price.setText((String) f.get(1));
        }

        List c = MaterialStockUtils.summarizeColors(list.get(childItemId), mode);
        // Cloth rows show the cloth and warehouse names. Other rows show the accessory name, and
        // the warehouse text is not updated.
        if ("cloth".equals(fromMode)) {
            tv_item_title_cloth_name.setText(viewProductList.getProduct().getCloth_name());
            tv_item_title_warehouse_name.setText(viewProductList.getProduct().getW_name());
        } else {
            tv_item_title_cloth_name.setText(viewProductList.getProduct().getAccessory_name());

        }
        tv_item_title_cloth_num.setText((String) c.get(0));
        if ("stock_out".equals(tabMode)) {
            tv_item_title_cloth_price.setText((String) c.get(0));

        } else {
            // Only the amount is run through StringUtils.formatAmount; the quantity and roll
            // values are shown exactly as summarizeColors returned them.
            tv_item_title_cloth_price.setText(StringUtils.formatAmount((String) c.get(1)));
        }
        ViewHelper.setVisibleOrGone(ll_item_title_rolls_num, ValueParser.toFloat((String) c.get(2)) > 0);
        tv_item_title_rolls_num.setText((String) c.get(2));
    }

    /**
     * Value of the "fromMode" extra, "cloth" or "accessory". It selects labels, names and which id
     * PhotoActivity receives.
     */
    private String fromMode;

    @Override
    protected void initViews() {
        presenter = new ClothInfoPresenter(this);
        // Hands the launching extras to the presenter.
        presenter.loadArguments(getIntent().getExtras());

        // Decided once, from whatever the comments view holds at this point. A later setComments
        // call only sets text and does not make the row visible again.
        if (TextUtils.isEmpty(tv_comments.getText())) {
            rl_comments.setVisibility(View.GONE);
        }

        // Posted so the right-hand button group has been measured. Equal padding on both sides
        // keeps the title centred between the back button and that group.
        layout_title_right.post(new Runnable() {
            @Override
            public void run() {
                tv_title.setPadding(layout_title_right.getMeasuredWidth(), 0, layout_title_right.getMeasuredWidth(), 0);
            }
        });
    }


    /**
     * ClickFilter.isDoubleClick drops repeated taps, so a fast double tap finishes the activity
     * only once.
     */
    @OnClick(R.id.layout_title_back)
    void back() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        finish();
    }

    /**
     * Public because onActivityResult calls it again after the print address request returns OK.
     */
    @OnClick(R.id.btn_title_right_print)
    public void print() {
        presenter.print();
    }

    /**
     * The button given the wechat image passes true; the whatsapp button below passes false.
     */
    @OnClick(R.id.btn_title_right_share)
    void wxShare() {
        presenter.share(true);
    }

    @OnClick(R.id.btn_title_right_whatsapp)
    void whatsAppShare() {
        presenter.share(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored. Request PRINT_ADDR retries printing.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case RequestCode.PRINT_ADDR:
                print();
                break;
            default:
                break;
        }
    }

    /**
     * Clears the shared SingletonCloth state, takes the WebView out of the content root and
     * destroys it, then detaches the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SingletonCloth.getInstance().destroy();
        ((ViewGroup) findViewById(android.R.id.content)).removeView(web);
        web.destroy();
        presenter.detachView();
    }

    /**
     * Reads the three extras first, because every later method branches on them. Any tabMode other
     * than stock_in and stock_out gets adjustment labels. A fromMode other than cloth and
     * accessory leaves the title and document labels untouched.
     */
    @Override
    protected void setupLabels() {
        fromMode = getIntent().getStringExtra("fromMode");
        mode = getIntent().getStringExtra("mode");
        tabMode = getIntent().getStringExtra("tabMode");

        if ("cloth".equals(fromMode)) {
            if ("stock_in".equals(tabMode)) {
                tv_title.setText(DataQueries.getLangText("cloth_storage_details"));
                tv_info_cloth_instock_no_tag.setText(DataQueries.getLangText("Warehousing No."));
                tv_info_instock_date_tag.setText(DataQueries.getLangText("Date of storage"));
                tv_item_title_factory_price_tag.setText(DataQueries.getLangText("Sum"));
                tv_item_title_cloth_price_tag.setText(DataQueries.getLangText("Sum"));
                layout_info_internal_no.setVisibility(View.GONE);
            } else if ("stock_out".equals(tabMode)) {
                // Stock-out swaps both amount labels for "Quantity" and shows the internal number
                // instead of the receipt number.
                tv_title.setText(DataQueries.getLangText("cloth_outstock_details"));
                tv_info_cloth_instock_no_tag.setText(DataQueries.getLangText("Warehousing No."));
                tv_info_instock_date_tag.setText(DataQueries.getLangText("outstock_date"));
                tv_item_title_factory_price_tag.setText(DataQueries.getLangText("Quantity"));
                tv_item_title_cloth_price_tag.setText(DataQueries.getLangText("Quantity"));
                layout_info_receipt_no.setVisibility(View.GONE);
                layout_info_internal_no.setVisibility(View.VISIBLE);
            } else {
                tv_title.setText(DataQueries.getLangText("cloth_adjust_details"));
                tv_info_cloth_instock_no_tag.setText(DataQueries.getLangText("adjust_no"));
                tv_info_instock_date_tag.setText(DataQueries.getLangText("adjust_the_date"));
                tv_item_title_factory_price_tag.setText(DataQueries.getLangText("Sum"));
                tv_item_title_cloth_price_tag.setText(DataQueries.getLangText("Sum"));
                layout_info_receipt_no.setVisibility(View.GONE);
                layout_info_internal_no.setVisibility(View.GONE);
            }
        } else if ("accessory".equals(fromMode)) {
            if ("stock_in".equals(tabMode)) {
                tv_title.setText(DataQueries.getLangText("accessory_instock_details"));
                tv_info_cloth_instock_no_tag.setText(DataQueries.getLangText("Warehousing No."));
                tv_info_instock_date_tag.setText(DataQueries.getLangText("Date of storage"));
                tv_item_title_factory_price_tag.setText(DataQueries.getLangText("Sum"));
                tv_item_title_cloth_price_tag.setText(DataQueries.getLangText("Sum"));
                layout_info_internal_no.setVisibility(View.GONE);
            } else if ("stock_out".equals(tabMode)) {
                tv_title.setText(DataQueries.getLangText("accessory_outstock_details"));
                tv_info_cloth_instock_no_tag.setText(DataQueries.getLangText("outbound_order_number"));
                tv_info_instock_date_tag.setText(DataQueries.getLangText("outstock_date"));
                tv_item_title_factory_price_tag.setText(DataQueries.getLangText("Quantity"));
                tv_item_title_cloth_price_tag.setText(DataQueries.getLangText("Quantity"));
                layout_info_receipt_no.setVisibility(View.GONE);
                layout_info_internal_no.setVisibility(View.VISIBLE);
            } else {
                tv_title.setText(DataQueries.getLangText("accessory_adjust_details"));
                tv_info_cloth_instock_no_tag.setText(DataQueries.getLangText("adjust_no"));
                tv_info_instock_date_tag.setText(DataQueries.getLangText("adjust_the_date"));
                tv_item_title_factory_price_tag.setText(DataQueries.getLangText("Sum"));
                tv_item_title_cloth_price_tag.setText(DataQueries.getLangText("Sum"));
                layout_info_receipt_no.setVisibility(View.GONE);
                layout_info_internal_no.setVisibility(View.GONE);
            }
        }
        // Labels shared by every mode.
        tv_info_receipt_no_tag.setText(DataQueries.getLangText("Receipt No."));
        tv_info_internal_no_tag.setText(DataQueries.getLangText("internal_order_no"));
        tv_comments_tag.setText(DataQueries.getLangText("Note"));
        tv_billing_date_tag.setText(DataQueries.getLangText("document making time"));
        tv_billing_person_tag.setText(DataQueries.getLangText("document making officer"));

        tv_item_title_factory_rolls_num_tag.setText(DataQueries.getLangText("roll"));
        tv_item_title_factory_num_tag.setText(DataQueries.getLangText("QTY"));
        tv_item_title_factory_delete.setText(DataQueries.getLangText("delete"));
        tv_item_title_rolls_num_tag.setText(DataQueries.getLangText("roll"));
        tv_item_title_cloth_num_tag.setText(DataQueries.getLangText("QTY"));
        tv_item_title_cloth_delete.setText(DataQueries.getLangText("delete"));
        // Any fromMode other than cloth gets the accessory count label.
        if ("cloth".equals(fromMode)) {
            tv_bottom_total_box_tag.setText(DataQueries.getLangText("Number of cloth"));//Number of cloth
        } else {
            tv_bottom_total_box_tag.setText(DataQueries.getLangText("number_of_excipients"));//number_of_excipients
        }
        tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("total quantity"));
        tv_bottom_total_money_tag.setText(DataQueries.getLangText("aggregate amount"));//Total amount

    }

    /**
     * Applies the view-only look; it reads tabMode and fromMode and so depends on setupLabels.
     */
    @Override
    protected void setupViewState(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.white), 0);
        ViewHelper.setImageDrawable(btn_title_right_print, R.mipmap.print);
        ViewHelper.setImageDrawable(btn_title_right_share, R.mipmap.wechat);
        ViewHelper.setImageDrawable(btn_title_right_whatsapp, R.mipmap.whatsapp);
        tv_info_instock_date.setCompoundDrawables(null, null, null, null);
        // For stock_out, the money footer and both quantity blocks are hidden. The amount slots
        // already show the quantity there, so it would otherwise appear twice.
        ViewHelper.setVisibleOrGone(ll_process_info_bottom_money, !"stock_out".equals(tabMode));
        ViewHelper.setVisibleOrGone(line_process_info_bottom_money, !"stock_out".equals(tabMode));
        ViewHelper.setVisibleOrGone(ll_item_title_factory_num, !"stock_out".equals(tabMode));
        ViewHelper.setVisibleOrGone(ll_item_title_cloth_num, !"stock_out".equals(tabMode));

        // Receipt and internal numbers are display-only, and the editing areas are hidden.
        et_info_receipt_no.setEnabled(false);
        et_info_internal_no.setEnabled(false);
        ll_edit_product.setVisibility(View.GONE);
        rl_edit_product_null.setVisibility(View.GONE);
        rl_edit_product_sticky.setVisibility(View.GONE);
        // The warehouse name shows only for cloth, and only when the app config's
        // cloth_multi_warehouse is "1".
        ViewHelper.setVisibleOrGone(tv_item_title_warehouse_name, "cloth".equals(fromMode) && "1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse()));
        // The adapter has to exist first, because the scroll listener reads it on every callback.
        initProductList();
        setupScrollListener();

    }

    public void setBillingDate(String billing_date) {
        tv_billing_date.setText(billing_date);
    }

    public void setBillingPerson(String billing_person) {
        tv_billing_person.setText(billing_person);
    }

    public void setComments(String comments) {
        // Text passes through StringUtils.toDisplayText before display.
        tv_comments.setText(StringUtils.toDisplayText(comments));
    }

    public void setCount(String count) {
        tv_bottom_total_quantity.setText(count);
    }

    public void setInstockNo(String instockNo) {
        tv_info_cloth_instock_no.setText(instockNo);
    }

    public void setInternalNo(String internalNo) {
        et_info_internal_no.setText(internalNo);
    }

    public void setMoney(String money) {
        tv_bottom_total_money.setText(money);
    }

    public void setNumber(String number) {
        tv_bottom_total_box.setText(number);
    }

    public void setOrderDate(String orderDate) {
        tv_info_instock_date.setText(orderDate);
    }

    /**
     * Needs the adapter from setupViewState. For stock_out and stock_adjust, the factory header
     * row and the adapter's third flag are on only if some product has a non-blank factory name.
     * For example, two products with blank factory names turn both off. Stock-in always passes
     * true.
     */
    public void setProductList(List<ClothAndAccessoryViewProductList> productList) {
        this.productList = productList;
        if ("stock_out".equals(tabMode) || "stock_adjust".equals(tabMode)) {
            boolean show = false;
            for (ClothAndAccessoryViewProductList bean : productList) {
                if (!StringUtils.isBlank(bean.getProduct().getFactory_name())) {
                    show = true;
                    break;
                }
            }
            ViewHelper.setVisibleOrGone(ll_item_title_factory, show);
            productAdapter.setDataList(this.productList, false, show);
        } else {
            productAdapter.setDataList(this.productList, false, true);
        }
    }

    /**
     * Holds the same list the adapter was given in setProductList.
     */
    private List productList;

    public void setReceiptNo(String receiptNo) {
        et_info_receipt_no.setText(receiptNo);
    }

    /**
     * Needs the adapter from setupViewState. A picture tap opens PhotoActivity for the tapped row,
     * passing cloth_id for cloth and accessory_id otherwise, along with fromMode.
     */
    public void setViewChangeListener() {
        productAdapter.setViewChangeListener(new ClothEditProductAdapter.ViewChangeListener() {
            @Override
            public void onPictureClick(int i) {
                ClothAndAccessoryViewProductList bean = (ClothAndAccessoryViewProductList) productAdapter.getProductList().get(i);
                ClothAndAccessoryViewRsDetailBean productBean = bean.getProduct();
                Intent intent = new Intent(ClothInfoActivity.this, PhotoActivity.class);
                if ("cloth".equals(fromMode)) {
                    intent.putExtra("id", productBean.getCloth_id());
                } else {
                    intent.putExtra("id", productBean.getAccessory_id());
                }
                intent.putExtra("fromMode", fromMode);
                startActivity(intent);
            }
        });
    }
}
