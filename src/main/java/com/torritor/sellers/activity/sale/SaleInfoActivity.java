/*
 * Shows one sale's details: product lines, payment, tax, surcharge, extra-info rows and review
 * photos, with print, share, edit and delete actions. A SaleOrderPresenter is created in initData
 * and fills the screen through the public add*Row and set* methods, which either append inflated
 * label/value rows to fixed containers or write text into bound views. The product list sits
 * inside a NestedScrollView, and a scroll listener appends more products once the user scrolls far
 * enough down. Printing, sharing, editing and deleting all go back to the presenter. A flag
 * decides whether onDestroy clears the shared sale singleton, so the edit screen can keep reading
 * it.
 */
package com.torritor.sellers.activity.sale;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OrderInfoPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleSurcharge;
import com.torritor.sellers.bean.sale.product.SaleProductList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.recyclerview.adapter.ProductEditPhotoAdapter;
import com.torritor.sellers.recyclerview.adapter.SaleEditProductAdapter3;
import com.torritor.sellers.recyclerview.adapter.SaleSurchargeAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.SaleInfoPrintDialog;

import app.settings.UserPrefs;

import app.presenter.SaleOrderPresenter;

import app.config.AppConfigHolder;
import app.config.GeneralFlags;
import app.config.ProductUtils;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import app.lang.SaleDetailUtil;

import layout.LayoutManagerFactory;

import com.jaeger.library.StatusBarUtil;

import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ViewHelper;

public class SaleInfoActivity extends BaseActivity {

    @BindView(R.id.nsv)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_main)
    LinearLayout main_layout;
    @BindView(R.id.ll_other)
    LinearLayout other_layout;
    @BindView(R.id.iv_other_line)
    ImageView other_line_iv;
    @BindView(R.id.ll_pay)
    LinearLayout pay_layout;
    @BindView(R.id.v_ll_bottom_money)
    View ll_bottom_money;
    @BindView(R.id.v_ll_product_money)
    View ll_product_money;
    @BindView(R.id.rl_product_price)
    View rl_product_price;
    @BindView(R.id.tv_product_money_tag)
    TextView tv_product_money_tag;

    @BindView(R.id.tv_iva)
    TextView tv_iva;
    @BindView(R.id.v_ll_tax)
    View ll_tax;
    @BindView(R.id.ll_tax)
    LinearLayout tax_layout;
    @BindView(R.id.iv_tax_line)
    ImageView tax_line_iv;
    @BindView(R.id.tv_product_detail)
    TextView tv_product_detail;
    @BindView(R.id.tv_pay_detail)
    TextView tv_pay_detail;
    @BindView(R.id.tv_checkpic)
    TextView tv_check_pic;
    @BindView(R.id.rv_image)
    RecyclerView rv_add_pic;
    @BindView(R.id.rl_pics)
    RelativeLayout pics_layout;

    @BindView(R.id.rv_sale_oder_info_surcharge)
    RecyclerView rv_sale_info_surcharge;
    @BindView(R.id.ll_sale_oder_info_surcharge)
    LinearLayout ll_sale_info_surcharge;
    @BindView(R.id.v_rl_tax_countting)
    View rl_tax_countting;
    @BindView(R.id.tv_tax_counting_tag)
    TextView tv_tax_counting_tag;

    @BindView(R.id.v_ll_pay)
    View ll_pay;

    @BindView(R.id.v_rl_pay)
    View rl_pay;

    @BindView(R.id.v_ll_collected_money)
    View ll_collected_money;
    @BindView(R.id.tv_tax_tag)
    TextView tv_tax_tag;

    @BindView(R.id.v_ll_iva)
    View ll_iva;


    /**
     * Created in initViews and used by createRow, so rows can only be added after initViews has
     * run.
     */
    private LayoutInflater inflater;

    @BindView(R.id.tv_product_money)
    TextView tv_product_money;
    @BindView(R.id.tv_discount_money)
    TextView tv_discount_money;
    @BindView(R.id.tv_tax)
    TextView tv_tax;
    @BindView(R.id.tv_after_discount)
    TextView tv_after_discount;
    @BindView(R.id.tv_should_collect)
    TextView tv_should_collect;
    @BindView(R.id.tv_had_pay)
    TextView tv_had_pay;

    @BindView(R.id.rv_product)
    RecyclerView recyclerview;
    private SaleEditProductAdapter3 productAdapter;
    private SaleSurchargeAdapter surchargeAdapter;
    private ProductEditPhotoAdapter photoAdapter;

    /**
     * Source list that the scroll loader slices pages from; the shown code reads it but does not
     * assign it.
     */
    private List saleDetailList;


    @BindView(R.id.tv_title)
    TextView title_tv;

    @BindView(R.id.tv_product_count)
    TextView product_count_tv;
    @BindView(R.id.tv_product_price)
    TextView product_price_tv;

    @BindView(R.id.btn_title_right_print)
    ImageButton btn_title_right_print;
    @BindView(R.id.btn_title_right_share)
    ImageView btn_title_right_share;
    @BindView(R.id.btn_title_right_whatsapp)
    ImageButton btn_title_right_whatsapp;
    @BindView(R.id.bottom_count_tv)
    TextView bottom_count_tv;
    @BindView(R.id.tv_discount_money_tag)
    TextView tv_discount_money_tag;

    @BindView(R.id.bottom_price_tv)
    TextView bottom_price_tv;
    @BindView(R.id.bottom_paid_tv)
    TextView bottom_paid_tv;
    @BindView(R.id.bottom_count_tag_tv)
    TextView bottom_count_tag_tv;

    @BindView(R.id.web)
    WebView web;

    private SaleOrderPresenter presenter;

    /**
     * Page size and the number of full pages already taken, used only by the scroll loader.
     */
    private int pageSize = 80;
    private int pageIndex = 0;
    /**
     * Products handed to the adapter so far. Each page is appended here and the whole list is
     * grouped again.
     */
    private List displayedList = new ArrayList();
    /**
     * Upper bound for the scroll loader; loading stops once the adapter's list reaches this size.
     */
    private int totalCount = 0;
    /**
     * Read in onDestroy; goToEdit sets it to false so the sale singleton outlives this screen.
     */
    private boolean clearSingletonOnDestroy = true;

    /**
     * Inflates one label/value row; every add*Row method builds its row through here.
     */
    private View createRow(String leftText, String rightText, boolean isTaxRow, boolean showDivider) {
        // Inflated without a parent, so the row is only attached when the caller passes it to
        // addView.
        View itemView = inflater.inflate(R.layout.fragment_list_item_sale_info_payinfo_item, null);
        ((TextView) itemView.findViewById(R.id.tv_pay_item_left)).setText(leftText);
        TextView rightTextView = (TextView) itemView.findViewById(R.id.tv_pay_item_right);
        rightTextView.setText(rightText);
        if (isTaxRow) {
            // Only the value text of a tax row gets the secondary title colour; the label keeps
            // its layout colour.
            rightTextView.setTextColor(context.getResources().getColor(R.color.small_title_text_color));
        }
        if (!showDivider) {
            // Removing the row's own divider lets the last row of a group sit flush against the
            // next section.
            itemView.findViewById(R.id.v_item_line).setVisibility(View.GONE);
        }
        // Compares with the localized "Note" label, so a row gets the larger value text only when
        // the caller passes that exact translated string.
        if (DataQueries.getLangText("Note").equals(leftText)) {
            ((TextView) itemView.findViewById(R.id.tv_pay_item_right)).setTextSize(17F);
        }
        return itemView;
    }

    private void showTaxLayoutIfEnabled() {
        // The tax section stays in its layout state unless the flag is set; addTaxRow can still
        // reveal it later.
        if (GeneralFlags.isSaleTaxShown()) {
            tax_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The product list has nested scrolling turned off, so scroll events come from the outer
     * NestedScrollView and paging is driven from here.
     */
    private void setupScrollLoading() {
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Triggers once the scroll offset passes five sixths of the list's measured
                // height, e.g. a 1200 px list triggers beyond 1000 px.
                if (scrollY > recyclerview.getMeasuredHeight() * 5 / 6) {
                    if (productAdapter.getDataList().size() >= totalCount) {
                        return;
                    }
                    // Number of products not yet handed to the adapter.
                    int l = totalCount - productAdapter.getDataList().size();
                    List subList = new ArrayList();

                    // With at least a full page left, the next slice is taken by page index and
                    // the index advances. A smaller remainder is taken from the adapter's current
                    // size up to totalCount.
                    if (l >= pageSize) {
                        subList = saleDetailList.subList(pageSize * pageIndex, pageSize * (pageIndex + 1) - 1);
                        pageIndex++;
                    } else if (l != 0) {
                        subList = saleDetailList.subList(productAdapter.getDataList().size(), totalCount);
                    } else {
                        return;
                    }

                    displayedList.addAll(subList);

                    // The whole accumulated list is grouped again and replaces the adapter data,
                    // rather than only the new slice being appended.
                    productAdapter.setDataList(SaleDetailUtil.groupByCurrentTypeAll(displayedList), false);
                }
            }
        });
    }

    private void initPicList() {
        rv_add_pic.setLayoutManager(LayoutManagerFactory.createGridManager(context));
        // The photo adapter is created in "view" mode for the read-only photo grid.
        photoAdapter = new ProductEditPhotoAdapter(context, "view");
        rv_add_pic.setAdapter(photoAdapter);
    }

    private void initSurchargeList() {
        rv_sale_info_surcharge.setLayoutManager(LayoutManagerFactory.createLinearManager(context));
        surchargeAdapter = new SaleSurchargeAdapter(context);
        // Deletion is turned off because the surcharges are only displayed here.
        surchargeAdapter.setDelete(false);
        surchargeAdapter.setTextColorbalck(true);
        rv_sale_info_surcharge.setAdapter(surchargeAdapter);
    }

    private void showPrintDialog() {
        // The menu dialog is told whether an invoice exists, so presenter data must be loaded
        // before this runs.
        new SaleInfoPrintDialog(this)
                .setInvoiceGenerated(presenter.hasInvoice())
                .setPrintActionListener(new SaleInfoPrintDialog.PrintActionListener() {
                    @Override
                    public void onPrintType(View view, String lang, String title) {
                        presenter.print(title, lang);
                    }

                    @Override
                    public void onDelete() {
                        // Deletion goes through a confirmation dialog; the presenter is only
                        // called from its OK button.
                        new HintDialog(context)
                                .setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                                .setOkListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.deleteSale();
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onShare(String type) {
                        // Only the type "WeChat" asks for the WeChat share (true); every other
                        // type passes false.
                        if ("WeChat".equals(type)) {
                            presenter.shareSale(true);
                        } else {
                            presenter.shareSale(false);
                        }
                    }

                    @Override
                    public void onEdit() {
                        presenter.editSale();
                    }
                })
                .show();
    }

    private View createInfoRow(String leftText, String rightText) {
        return createRow(leftText, rightText, false, true);
    }

    public void addMainRow(String leftText, String rightText) {
        main_layout.addView(createInfoRow(leftText, rightText));
    }

    public void addOtherRow(String leftText, String rightText) {
        // Shows the divider above the "other" section as soon as it gets its first row.
        other_line_iv.setVisibility(View.VISIBLE);
        other_layout.addView(createInfoRow(leftText, rightText));
    }

    public void addPayRow(String leftText, String rightText, boolean showDivider) {
        pay_layout.addView(createRow(leftText, rightText, false, showDivider));
    }

    /**
     * Each call makes the tax header, divider and container visible, so the section appears once
     * any tax row exists. Tax rows have no divider of their own.
     */
    public void addTaxRow(String leftText, String rightText) {
        ll_tax.setVisibility(View.VISIBLE);
        tax_line_iv.setVisibility(View.VISIBLE);
        tax_layout.setVisibility(View.VISIBLE);
        tax_layout.addView(createRow(leftText, rightText, false, false));
    }

    /**
     * Collapses the whole payment block only when the tax section and the tax-counting row are
     * hidden too; otherwise only the payment row goes.
     */
    public void hidePayRow() {
        rl_pay.setVisibility(View.GONE);
        if (ll_tax.getVisibility() == View.GONE && rl_pay.getVisibility() == View.GONE && rl_tax_countting.getVisibility() == View.GONE) {
            ll_pay.setVisibility(View.GONE);
        }
    }

    public void printIfRequested() {
        // The "print" boolean extra opens the print menu right after the screen loads.
        if (getIntent() != null && getIntent().getBooleanExtra("print", false)) {
            print();
        }
    }

    /**
     * The sale singleton is kept for the edit screen, which reads it. This screen finishes right after, so no
     * result returns to it despite the request code.
     */
    public void goToEdit() {
        // Must be set before finish(), because onDestroy reads this flag when it decides whether
        // to clear the singleton.
        setClearSaleSingletonSale(false);
        Intent intent = new Intent(context, SaleEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mode", "edit");
        intent.putExtras(bundle);
        startActivityForResult(intent, 20);
        finish();
    }

    public void setSurchargeVisible(boolean visible) {
        ViewHelper.setVisibleOrGone(rv_sale_info_surcharge, visible);
    }

    /**
     * canShowTaxCounting shows the tax-counting row and the surcharge block and relabels the
     * payable amount as tax-included. That label is not reset when it is false. The IVA row
     * follows hasTaxCounting alone.
     */
    public void updateTaxCountingVisibility(boolean hasTaxCounting, boolean canShowTaxCounting) {
        ViewHelper.setVisibleOrGone(rl_tax_countting, canShowTaxCounting);
        if (canShowTaxCounting) {
            ll_sale_info_surcharge.setVisibility(View.VISIBLE);
            tv_after_discount.setText(DataQueries.getLangText("Actual payable") + "(" + DataQueries.getLangText("tax_included") + ")");
        }

        if (hasTaxCounting) {
            ViewHelper.setVisibleOrGone(ll_iva, true);
        } else {
            ViewHelper.setVisibleOrGone(ll_iva, false);
        }
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
    }

    @Override
    protected void initData() {
        // The presenter takes this activity as its view and fills it from the launch extras.
        // Printing is checked afterwards because the print menu queries the presenter.
        presenter = new SaleOrderPresenter(this);
        presenter.initData(getIntent().getExtras());
        printIfRequested();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK are ignored; an OK result for request PRINT_ADDR triggers a reprint.
        if (resultCode != RESULT_OK) {

        } else if (requestCode == RequestCode.PRINT_ADDR) {
            presenter.reprint();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_info;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (clearSingletonOnDestroy) {

            // Skipped when goToEdit has handed the sale to the edit screen.
            SingletonSale.getInstance().destroy();
        }
        // Detaches the WebView from the content view before destroy() releases it.
        ViewGroup contentLayout = (ViewGroup) findViewById(android.R.id.content);
        contentLayout.removeView(web);
        web.destroy();

        // Detaching last lets the steps above finish before the presenter lets go of this view.
        presenter.detachView();
    }

    @OnClick({R.id.btn_title_right_print})
    void print() {
        showPrintDialog();
    }

    @Override
    protected void setLabelTexts() {
        tv_product_money_tag.setText(DataQueries.getLangText("product_money"));
        tv_discount_money_tag.setText(DataQueries.getLangText("Discount amount2"));
        tv_tax_counting_tag.setText(DataQueries.getLangText("Taxes"));
        tv_tax_tag.setText(DataQueries.getLangText("tax_collection"));
        tv_product_detail.setText(DataQueries.getLangText("Product details"));
        tv_pay_detail.setText(DataQueries.getLangText("Pay"));
        tv_check_pic.setText(DataQueries.getLangText("Review images"));
        bottom_count_tag_tv.setText(DataQueries.getLangText("total quantity"));
        // Default payable label; updateTaxCountingVisibility may replace it with the tax-included
        // wording.
        tv_after_discount.setText(DataQueries.getLangText("Actual payable"));
        tv_had_pay.setText(DataQueries.getLangText("Received payment"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Price, payable and money totals are shown only when the user has the second price role;
        // otherwise they are removed from layout.
        ViewHelper.setVisibleOrGone(tv_should_collect, UserPrefs.hasRolePrice2());
        ViewHelper.setVisibleOrGone(ll_bottom_money, UserPrefs.hasRolePrice2());
        ViewHelper.setVisibleOrGone(ll_product_money, UserPrefs.hasRolePrice2());
        ViewHelper.setVisibleOrGone(rl_product_price, UserPrefs.hasRolePrice2());

        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.title_background_color), 0);

        inflater = LayoutInflater.from(context);

        title_tv.setText(DataQueries.getLangText("Sales details"));
        ViewHelper.setImageDrawable(btn_title_right_print, R.drawable.sale_more_img);
        ViewHelper.setImageDrawable(btn_title_right_share, R.drawable.share_wx_img);
        ViewHelper.setImageDrawable(btn_title_right_whatsapp, R.drawable.share_whatsapp_img);

        showTaxLayoutIfEnabled();

        initPicList();

        recyclerview.setLayoutManager(LayoutManagerFactory.createLinearManager(context));
        productAdapter = new SaleEditProductAdapter3(context, false);
        productAdapter.setViewChangeListener(new OrderInfoPresenter.OnViewChangeListener() {
            @Override
            public void onViewChanged(int groupPos, int childPos) {
                SaleProductList productGroup = productAdapter.getDataList().get(groupPos);
                SaleDetail imageUrl = childPos < 0 ? productGroup.getProduct() : productGroup.getColors().get(childPos).getColor();
                String imageCompressUrl = SaleDetailUtil.buildStorageLookupKey(imageUrl, 3).toString();
                ViewHelper.showTextDialog(context, imageCompressUrl);
            }
        });
        recyclerview.setAdapter(productAdapter);
        // Lets the outer NestedScrollView do all scrolling, which the scroll loader relies on.
        recyclerview.setNestedScrollingEnabled(false);

        // In carton format the bottom total counts boxes, so its label changes to match.
        if (ProductUtils.isSaleCartonFormat()) {
            bottom_count_tag_tv.setText(DataQueries.getLangText("Total box quantity"));
        } else {
            bottom_count_tag_tv.setText(DataQueries.getLangText("total quantity"));
        }

        setupScrollLoading();

        initSurchargeList();
    }

    public void setBottomCount(String count) {
        bottom_count_tv.setText(StringUtils.formatText(count));
    }

    public void setClearSaleSingletonSale(boolean clear) {
        clearSingletonOnDestroy = clear;
    }

    public void setCount(String count) {
        // Shown as the localized "total quantity" label, a colon and the formatted count.
        product_count_tv.setText(DataQueries.getLangText("total quantity") + ":" + StringUtils.formatText(count));
    }

    public void setDataList(List<SaleDetail> dataList) {
        productAdapter.setDataList(SaleDetailUtil.groupByCurrentTypeAll(dataList), false);
    }

    public void setDiscountMoney(String discountMoney) {
        tv_discount_money.setText(discountMoney);
    }

    public void setImageList(List<String> imageList) {
        photoAdapter.setDataList(imageList);
    }

    public void setIva(String IVA) {
        tv_iva.setText(IVA);
    }

    public void setPaid(String payMoney) {
        bottom_paid_tv.setText(payMoney);
    }

    public void setPrice(String price) {
        // The same total goes to both the summary price line and the product-money row.
        product_price_tv.setText(price);
        tv_product_money.setText(price);
    }

    public void setRealPrice(String realPrice) {
        bottom_price_tv.setText(realPrice);
        tv_should_collect.setText(realPrice);
    }

    public void setRealPriceIncludeTax(String realPriceIncludeTax) {
        // Writes only the bottom total, so calling it after setRealPrice replaces the bottom value
        // but leaves the payable row as it was.
        bottom_price_tv.setText(realPriceIncludeTax);
    }

    public void setSurchargeList(List<SaleSurcharge> surchargeList) {
        surchargeAdapter.setDataList(surchargeList);
    }

    public void setTax(String tax) {
        tv_tax.setText(tax);
    }

    @OnClick({R.id.btn_title_right_whatsapp})
    void whatsAppShare() {
        String lang;
        // The print language comes from the app config. The value "system" means using the user's
        // own language setting instead.
        if ("system".equals(AppConfigHolder.getConfig().getSale_print_lang())) {
            lang = UserPrefs.getLangSet2();
        } else {
            lang = AppConfigHolder.getConfig().getSale_print_lang();
        }
        // Prints with the "sale" title in the chosen language.
        presenter.print("sale", lang);
    }

    @OnClick({R.id.btn_title_right_share})
    void wxShare() {
        // Same WeChat share that the print menu triggers for the "WeChat" type.
        presenter.shareSale(true);
    }

    @OnClick({R.id.btn_pic})
    void viewPics() {

    }
}
