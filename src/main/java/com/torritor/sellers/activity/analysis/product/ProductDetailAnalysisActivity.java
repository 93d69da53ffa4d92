/*
 * Shows sales analysis for one or several products, with one ProductDetailAnalysisFragment page
 * per product in a ViewPager and a ViewFlipper of product-number titles above it. It is opened
 * either with a list size and start position or with a single product id, and the id decides which
 * title buttons appear and whether the paging arrows show. The product list arrives later as a
 * sticky EventBus event received by setProductList, and until then the previous/next handlers do
 * nothing. Swipes and arrow taps both go through preClient/nextClient so the title flipper stays
 * in step with the pager, and filter results are pushed into the first fragment.
 */
package com.torritor.sellers.activity.analysis.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.analysis.AnalysisFilterActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.adapter.ProductAnalysisAdapter;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.analysis.manage.ProductDetailAnalysisFragment;
import com.jaeger.library.StatusBarUtil;

import app.lang.DataQueries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.DateUtils;
import app.util.ResourceUtils;
import app.util.ClickFilter;
import util.StringUtils;
import app.util.ValueParser;

public class ProductDetailAnalysisActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Page fragments in pager order, one per product; refreshIfLoading, closeIfFinished and
     * onActivityResult cast entries to ProductDetailAnalysisFragment.
     */
    private List fragments;
    @BindView(R.id.iv_pre)
    ImageView iv_pre;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    /**
     * Page index the activity treats as current; it is set to the pager position after each
     * selection so onPageSelected can tell a forward move from a backward one.
     */
    private int currentIndex;
    private ProductAnalysisAdapter productAdapter;

    private String startDate;
    private String endDate;
    private String way;
    private String productId;
    /**
     * Set only by the sticky EventBus event; while it is null, preClient and nextClient return
     * without moving.
     */
    private List<Product> productList;
    private List<String> productNoList;
    private List<String> reversedProductNoList; //反转后的产品号
    @BindView(R.id.viewflipper)
    ViewFlipper viewflipper;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    /**
     * Index of the ViewFlipper child being displayed; titles stay cached as children, so this
     * differs from currentIndex when the list was opened at a position other than 0.
     */
    private int flipperIndex = 0;
    @BindView(R.id.btn_title_left)
    View btn_title_left;
    /**
     * When true, both range ends are replaced with DateUtils.getSaleToday(), both at launch and
     * after filtering.
     */
    private boolean allDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail_analysis;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initStatusBar(Bundle bundle) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.global_bg), 0);
    }

    /**
     * Reads the launch extras, sets up the title area for the launch mode, builds the pages and
     * only then registers with EventBus, so the sticky product list is delivered after
     * initFragments has run with productList still null.
     */
    @Override
    protected void initData() {
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        way = getIntent().getStringExtra("way");
        productId = getIntent().getStringExtra("productId");
        allDate = getIntent().getBooleanExtra("allDate", false);

        if (allDate) {
            startDate = DateUtils.getSaleToday();
            endDate = DateUtils.getSaleToday();
        }

        // Single-product mode: the title is the product number looked up by id, and the back,
        // filter and product-info buttons are shown.
        if (!TextUtils.isEmpty(productId)) {
            TextView textView = addTitleView();
            textView.setText(StringUtils.toDisplayText(DataQueries.getProductNo(ValueParser.toLong(productId))));
            btn_title_left.setVisibility(View.VISIBLE);
            btn_title_right.setVisibility(View.VISIBLE);
            btn_title_right.setImageResource(R.drawable.add_color_6);
            btn_title_right2.setVisibility(View.VISIBLE);
            btn_title_right2.setImageResource(R.drawable.account_info);
        } else {
            // List mode: the id is set to an empty string so later isEmpty checks and the fragment
            // arguments all see one value; only the close icon is offered.
            productId = "";
            iv_close.setImageResource(R.drawable.close);
            iv_close.setVisibility(View.VISIBLE);
        }
        currentIndex = 0;

        // When the "from" extra is "productUnsaleAnalysis", the range is forced to a month ago
        // through yesterday and way to "1", overriding the extras and the allDate substitution
        // above.
        if ("productUnsaleAnalysis".equals(getIntent().getStringExtra("from"))) {
            endDate = DateUtils.getYesterdayDateTime();
            startDate = DateUtils.getMonthAgoToday();
            way = "1";
        }
        initFragments();
        EventBus.getDefault().register(this);
    }

    /**
     * Inflates a title view and inserts it as the flipper's first child, which onActivityResult
     * later rewrites through getChildAt(0).
     */
    private TextView addTitleView() {
        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.view_product_detail_title, null);
        viewflipper.addView(textView, 0);
        return textView;
    }

    /**
     * Builds one fragment per product, each carrying the same range, way, id and allDate plus its
     * own position, and connects page changes to the title flipper and the loading dialog.
     */
    private void initFragments() {
        fragments = new ArrayList<>();

        // listSize arrives as a string, and a single product id overrides it to 1. For example,
        // listSize "8" without an id gives eight pages at positions 0 to 7.
        int productCount = ValueParser.toInt(getIntent().getStringExtra("listSize"));
        if (!TextUtils.isEmpty(productId)) {
            productCount = 1;
        }
        for (int i = 0; i < productCount; i++) {
            Fragment fragment = new ProductDetailAnalysisFragment();
            Bundle bundle = new Bundle();
            bundle.putString("startDate", startDate);
            bundle.putString("endDate", endDate);
            bundle.putString("way", way);
            bundle.putInt("position", i);
            bundle.putString("productId", productId);
            bundle.putBoolean("allDate", allDate);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        // With a single page there is nowhere to move, so both arrows are hidden.
        if (productCount == 1) {
            iv_pre.setVisibility(View.INVISIBLE);
            iv_next.setVisibility(View.INVISIBLE);
        }

        productAdapter = new ProductAnalysisAdapter(getSupportFragmentManager());
        viewPager.setAdapter(productAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe reaches this point with position one past or one before currentIndex and
                // moves the title flipper. An arrow tap has already changed currentIndex before
                // calling setCurrentItem, so position equals it and neither branch runs. For
                // example, with currentIndex 2, tapping next makes nextClient set 3, the pager
                // reports 3, and no second flip happens.
                if (position > currentIndex) {
                    nextClient();
                } else if (position < currentIndex) {
                    preClient();
                }


                currentIndex = position;

                if (currentIndex == 0) {
                    iv_pre.setVisibility(View.INVISIBLE);
                } else {
                    iv_pre.setVisibility(View.VISIBLE);
                }
                // The next arrow is hidden on the last page, for example position 7 of eight
                // pages.
                if (currentIndex == fragments.size() - 1) {
                    iv_next.setVisibility(View.INVISIBLE);
                } else {
                    iv_next.setVisibility(View.VISIBLE);
                }
                // Shows the loading dialog if the newly shown page has not finished loading.
                refreshIfLoading();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        productAdapter.setFragmentList(fragments);

        // The start page comes from the "position" extra. currentIndex is set only after
        // setCurrentItem, and any selection callback fired here finds productList still null, so
        // preClient and nextClient return at once.
        int position = ValueParser.toInt(getIntent().getStringExtra("position"));
        viewPager.setCurrentItem(position);
        currentIndex = position;
        if (position == 0) {
            iv_pre.setVisibility(View.INVISIBLE);
        } else {
            iv_pre.setVisibility(View.VISIBLE);
        }
        refreshIfLoading();
    }

    /**
     * Opens the activity in list mode. listSize and position are strings parsed by initFragments,
     * and the product list must be posted as a sticky event before titles and paging work.
     */
    public static void startWithList(Activity activity, String startDate, String endDate, String way, String listSize, String position, String from, boolean allDate) {
        Intent intent = new Intent(activity, ProductDetailAnalysisActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("way", way);
        intent.putExtra("listSize", listSize);
        intent.putExtra("position", position);
        intent.putExtra("from", from);
        intent.putExtra("allDate", allDate);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    /**
     * Opens the activity for a single product: one page, with the filter and product-info buttons
     * in the title.
     */
    public static void startWithProduct(Activity activity, String startDate, String endDate, String way, String productId, boolean allDate) {
        Intent intent = new Intent(activity, ProductDetailAnalysisActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("way", way);
        intent.putExtra("productId", productId);
        intent.putExtra("allDate", allDate);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    /**
     * Bound to both the back button and the close icon.
     */
    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
        overridePendingTransition(R.anim.activity_out, R.anim.activity_back_out);
    }

    @OnClick(R.id.btn_title_right)
    void filter() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // The filter gets the current range as "start - end" and the "singleProduct" scope, and
        // its result is handled under request code ANALYSIS_FILTER.
        AnalysisFilterActivity.launchFilterNoQuarter(this, startDate + " - " + endDate, way, "", "", "", "singleProduct", allDate);
    }

    /**
     * Opens the product info screen in view mode for the current productId.
     */
    @OnClick(R.id.btn_title_right2)
    void viewProductInfo() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        Intent intent = new Intent(context, ProductInfoActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putString("tag", "view");
        bundle.putString("product_id", productId);
        intent.putExtras(bundle);
        // Request code PRODUCT_VIEW_CODE makes onActivityResult reapply the current filter to the first fragment
        // when the info screen returns.
        startActivityForResult(intent, RequestCode.PRODUCT_VIEW_CODE);
    }

    /**
     * Handles results from the filter screen and the product info screen; in both cases only the
     * first fragment is reloaded, which in single-product mode is the only page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The window alpha is restored to fully opaque for every filter result, cancelled or not,
        // because this runs before the RESULT_OK check.
        if (requestCode == RequestCode.ANALYSIS_FILTER) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == RequestCode.ANALYSIS_FILTER) {
            String dateString = data.getStringExtra("time");
            if (!TextUtils.isEmpty(dateString)) {
                // The "time" extra uses the same "start - end" format that filter() sends, so the
                // text before the separator becomes startDate and the text after it becomes
                // endDate.
                String[] date = dateString.split(" - ");
                if (date != null && date.length > 0) {
                    startDate = date[0];
                    endDate = date[1];
                }
            } else {
                // An empty time falls back to a month ago through yesterday.
                startDate = DateUtils.getMonthAgoToday();
                endDate = DateUtils.getYesterdayDateTime();
            }

            way = data.getStringExtra("way");

            String id = data.getStringExtra("selectId");
            allDate = data.getBooleanExtra("allDate", false);

            if (allDate) {
                startDate = DateUtils.getSaleToday();
                endDate = DateUtils.getSaleToday();
            }
            // A non-empty selected id switches the shown product and rewrites the title in flipper
            // child 0; an empty one keeps the current product.
            if (!TextUtils.isEmpty(id)) {
                productId = id;
                TextView tv = (TextView) viewflipper.getChildAt(0);
                tv.setText(StringUtils.toDisplayText(DataQueries.getProductNo(ValueParser.toLong(id))));
            }
            ((ProductDetailAnalysisFragment) fragments.get(0)).applyFilter(startDate, endDate, way, id, allDate);
        }
        // Reloads the first fragment with the current range, way and product, with allDate passed
        // as false.
        if (requestCode == RequestCode.PRODUCT_VIEW_CODE) {
            ((ProductDetailAnalysisFragment) fragments.get(0)).applyFilter(startDate, endDate, way, productId, false);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the sticky list stops a later instance from receiving this one's products; the
        // unregister call balances the register in initData.
        if (productList != null) {
            EventBus.getDefault().removeStickyEvent(productList);
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A null or empty status counts as not yet loaded, so the dialog is shown in that case as well
     * as while "loading".
     */
    public void refreshIfLoading() {
        String status = ((ProductDetailAnalysisFragment) fragments.get(currentIndex)).getStatus();
        if ("loading".equals(status) || TextUtils.isEmpty(status)) {
            showLoadDialog();
        }
    }

    /**
     * Dismisses the dialog only when the current page reports "finish" or "error"; any other
     * status leaves it showing.
     */
    public void closeIfFinished() {
        String status = ((ProductDetailAnalysisFragment) fragments.get(currentIndex)).getStatus();
        if ("finish".equals(status)) {
            dismissLoadDialog();
        }
        if ("error".equals(status)) {
            dismissLoadDialog();
        }
    }

    /**
     * Moves back one product. It ensures the title exists before the flipper animates, and it
     * decrements currentIndex before setCurrentItem so the pager callback sees no change.
     */
    @OnClick(R.id.iv_pre)
    void preClient() {
        if (productList == null) {
            return;
        }

        addPreviousView();
        viewPager.setCurrentItem(--currentIndex, true);
        viewflipper.setInAnimation(this, R.anim.in_from_left);
        viewflipper.setOutAnimation(this, R.anim.out_to_right);
        viewflipper.showPrevious();
    }

    /**
     * Steps flipperIndex back and makes sure a title exists for product currentIndex - 1. For
     * example, when opened at position 5 with one title at child 0, tapping previous drops
     * flipperIndex to -1, so product 4's title is prepended and flipperIndex returns to 0.
     */
    private void addPreviousView() {
        flipperIndex--;
        int i = currentIndex - 1;
        // before the first cached title: prepend a new one and stay at index 0
        if (flipperIndex < 0) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.view_product_detail_title, null);
            textView.setText(StringUtils.toDisplayText(productList.get(i).getProduct_no()));
            textView.setTag(i);
            viewflipper.addView(textView, 0);
            flipperIndex = 0;
        } else {
            TextView textView = (TextView) viewflipper.getChildAt(flipperIndex);
            // If no child exists at a non-negative index, a new title is still inserted at index
            // 0.
            if (textView == null) {
                textView = (TextView) LayoutInflater.from(this).inflate(R.layout.view_product_detail_title, null);
                textView.setText(StringUtils.toDisplayText(productList.get(i).getProduct_no()));
                textView.setTag(i);
                viewflipper.addView(textView, 0);

            }
        }
    }

    /**
     * Moves forward one product, in the same order as preClient, with the new title appended at
     * the end of the flipper.
     */
    @OnClick(R.id.iv_next)
    void nextClient() {

        if (productList == null) {
            return;
        }

        addNextView();

        viewPager.setCurrentItem(++currentIndex, true);
        viewflipper.setInAnimation(this, R.anim.in_from_right);
        viewflipper.setOutAnimation(this, R.anim.out_to_left);
        viewflipper.showNext();
    }

    /**
     * Steps flipperIndex forward and appends the title for product currentIndex + 1 only when no
     * child is cached at that index, so revisiting a product reuses its existing view.
     */
    private void addNextView() {
        flipperIndex++;
        int pid = currentIndex + 1;
        TextView textView = (TextView) viewflipper.getChildAt(flipperIndex);
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(this).inflate(R.layout.view_product_detail_title, null);
            textView.setText(StringUtils.toDisplayText(productList.get(pid).getProduct_no()));
            textView.setTag(pid);
            viewflipper.addView(textView);

        }
    }

    /**
     * Sticky subscriber on the main thread; EventBus delivers the last posted product list as soon
     * as the activity registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setProductList(List<Product> productList) {
        this.productList = productList;
        if (productNoList == null) {
            productNoList = new ArrayList<>();
        }

        if (reversedProductNoList == null) {
            reversedProductNoList = new ArrayList<>();
        }

        // Each call appends display numbers to both lists, and then the second list is reversed.
        for (Product product : productList) {
            productNoList.add(StringUtils.toDisplayText(product.getProduct_no()));
            reversedProductNoList.add(StringUtils.toDisplayText(product.getProduct_no()));
        }

        Collections.reverse(reversedProductNoList);

        // In list mode the first title is the product at the launch position, matching the page
        // that initFragments selected.
        int position = ValueParser.toInt(getIntent().getStringExtra("position"));
        if (TextUtils.isEmpty(productId)) {
            TextView textView = addTitleView();
            textView.setText(StringUtils.toDisplayText(productList.get(position).getProduct_no()));
        }
    }
}
