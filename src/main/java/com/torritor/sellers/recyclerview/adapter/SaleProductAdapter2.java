/*
 * Binds a sectioned sale document into one RecyclerView: a head row with order, client, currency
 * and salesman data, product groups with their section headers, and a foot row with payments,
 * surcharges, tax, address, notes and photos. getLayoutId and bindItem switch on the same type
 * codes, so each type gets one layout and one bind path. Order data comes from the SingletonSale
 * sale info and save data, read in the constructor and read again while the info is null; the
 * payment list is given at construction. Head and foot clicks go to one shared
 * View.OnClickListener, while section edit, delete and image clicks go to an
 * OnProductClickListener, and each is wired only if it was set before the row is bound.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.adapter.RecyclerViewAdapter;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SaleTax;
import com.torritor.sellers.data.saveData.SaleSaveData;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.ProductEditPhotoHolder;
import com.torritor.sellers.recyclerview.viewholder.ProductSaleParamHolder;
import com.torritor.sellers.recyclerview.viewholder.RecyclerViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import app.config.GeneralFlags;

import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.lang.SaleDetailUtils;

import layout.LayoutManagerFactory;

import app.util.ViewHelper;
import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;

/**
 * Each data entry is a StickyHeadEntity wrapping the SaleDetail list of one section or product
 * group.
 */
public class SaleProductAdapter2 extends RecyclerViewAdapter<List<SaleDetail>, StickyHeadEntity<List<SaleDetail>>> {
    public static final int TYPE_HEAD = 4;
    public static final int TYPE_FOOT = 6;
    private OnProductClickListener productClickListener;

    /**
     * Uses the same layout and bind path as type 2, the section header.
     */
    public static final int TYPE_FAKER_STICKY_HEAD = 1099;


    private String clientName = "";
    private String shipDate = "";
    private String saler = "";
    private String mode = "";

    /**
     * Can be replaced through setSaleInfo; the bind methods fall back to the singleton only while
     * this is null.
     */
    private SaleInfo saleInfo;
    /**
     * Only its client id is read, to look up the company discount for details whose discount was
     * not changed.
     */
    private SaleSaveData saveData;
    /**
     * Handed to a new pay adapter each time the foot row is bound.
     */
    private List payList;
    /**
     * Localized texts are looked up once in initLabels, so every bind reuses them instead of
     * querying again.
     */
    private String salesOrderNoLabel;
    private String customerNameLabel;
    private String salesmanLabel;
    private String corporateNameLabel;
    private String salesDateLabel;
    private String currencyNameLabel;
    private String deliveryDateLabel;
    private String addProductLabel;
    private String scanHintLabel;
    private String payLabel;
    private String discountAmountLabel;
    private String actualPayableLabel;
    private String arrearsLabel;
    private String taxPayableLabel;
    private String payingTaxLabel;
    private String outstandingTaxLabel;
    private String shippingAddressLabel;
    private String noticeLabel;
    private String reviewImagesLabel;
    private String deleteLabel;
    private String quantityLabel;
    private String sumLabel;
    private String productDetailsLabel;
    private Context context;

    /**
     * Labels are loaded before the singleton is read; mode "info" changes some foot styling.
     */
    public SaleProductAdapter2(List<StickyHeadEntity<List<SaleDetail>>> data, Context context, String mode, List<SalePay> list) {
        super(data);
        this.context = context;
        this.mode = mode;
        this.payList = list;
        initLabels();
        saleInfo = SingletonSale.getInstance().getSaleInfo();
        saveData = SingletonSale.getInstance().getSaveData();
    }

    @Override
    public int getLayoutId(int type) {
        // Type 1 is a product group, and 2 and TYPE_FAKER_STICKY_HEAD share the section header;
        // any other code falls back to the empty-product layout.
        switch (type) {
            case 1:
                return R.layout.view_sale_detail_group;
            case TYPE_HEAD:
                return R.layout.view_salework_head;
            case TYPE_FOOT:
                return R.layout.fragment_sale_topay;
            case 2:
            case TYPE_FAKER_STICKY_HEAD:
                return R.layout.view_sale_product_group;
        }
        return R.layout.view_product_empty;
    }

    /**
     * 绑定数据
     */
    @Override
    public void bindItem(final RecyclerViewHolder holder, int type, final int position, List data) {
        // Only the product branch uses data; the section header reads its entry from getData() by
        // position.
        if (type == TYPE_HEAD) {   //sale Info
            bindSaleInfo(holder);
        } else if (type == TYPE_FOOT) {//sale Settle
            setFootData(holder);
        } else if (type == 1) {//product

            // The edit button stays hidden on product rows, although bindProductGroup still
            // attaches listeners to it.
            holder.setHidden(R.id.btn_product_edit, true);

            View row = holder.getView(R.id.rl_product_head);
            // A height of 0 hides the header of a group flagged noShow while its entry stays in
            // the list, so positions do not shift.
            if (getData().get(position).isNoShow()) {
                ViewGroup.LayoutParams params = row.getLayoutParams();
                params.height = 0;
                row.setLayoutParams(params);
            } else {
                // A recycled row may still carry the zero height from an earlier bind, so the
                // height is set back to wrap content every time.
                row.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            bindProductGroup(holder, data, position);
        } else if (type == 2 || type == TYPE_FAKER_STICKY_HEAD) {
            holder.setStringText(R.id.tv_product_size, quantityLabel);
            holder.setStringText(R.id.tv_product_money, sumLabel);
            // The size row and edit button are hidden, while the delete button can still get a
            // listener below.
            holder.setHidden(R.id.rl_size, true);
            holder.setHidden(R.id.btn_size_edit, true);
            holder.setStringText(R.id.tv_size_number, getData().get(position).getStickyHeadName());
            // Both listeners capture the position this header was bound at.
            if (productClickListener != null) {
                holder.setViewOnClickListener(R.id.btn_size_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        productClickListener.onSectionEdit(position);
                    }
                });
                holder.setViewOnClickListener(R.id.btn_size_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        productClickListener.onSectionDelete(position);
                    }
                });
            }
            // The array holds the section's quantity total at index 0 and its money total at index
            // 1.
            String[] priceAndQty = SaleDetailUtils.getHeaderTotals(position, getData());
            holder.setStringText(R.id.tv_size_quantity_sum, StringUtils.formatQuantityText(priceAndQty[0]));
            holder.setStringText(R.id.tv_size_money_sum, StringUtils.formatMoneyText(priceAndQty[1]));

        }
    }

    private void initLabels() {
        customerNameLabel = DataQueries.getLangText("Customer name");
        salesOrderNoLabel = DataQueries.getLangText("Sales order No.");
        salesmanLabel = DataQueries.getLangText("Salesman");
        corporateNameLabel = DataQueries.getLangText("Corporate name");
        salesDateLabel = DataQueries.getLangText("Sales Date");
        currencyNameLabel = DataQueries.getLangText("Currency name");
        deliveryDateLabel = DataQueries.getLangText("Estimated delivery date");
        addProductLabel = DataQueries.getLangText("Add product");
        scanHintLabel = DataQueries.getLangText("Click directly into the scan");

        payLabel = DataQueries.getLangText("Pay");
        // The discount label uses getLangValue with an empty default; this and the labels after it
        // get a trailing colon for the foot captions.
        discountAmountLabel = DataQueries.getLangValue("Discount amount2", "") + ":";
        actualPayableLabel = DataQueries.getLangText("Actual payable") + ":";
        arrearsLabel = DataQueries.getLangText("Arrears") + ":";
        taxPayableLabel = DataQueries.getLangText("Tax payable") + ":";
        payingTaxLabel = DataQueries.getLangText("Paying tax") + ":";
        outstandingTaxLabel = DataQueries.getLangText("Outstanding tax payments") + ":";
        shippingAddressLabel = DataQueries.getLangText("Shipping address") + ":";
        noticeLabel = DataQueries.getLangText("notice") + ":";
        reviewImagesLabel = DataQueries.getLangText("Review images");
        deleteLabel = DataQueries.getLangText("delete");
        quantityLabel = DataQueries.getLangText("Quantity");
        sumLabel = DataQueries.getLangText("Sum");
        productDetailsLabel = DataQueries.getLangText("Product details");

    }

    private void bindHeadLabels(RecyclerViewHolder holder) {
        holder.setStringText(R.id.tv_sale_work_no_label, salesOrderNoLabel);
        holder.setStringText(R.id.tv_sale_work_client_label, customerNameLabel);
        holder.setStringText(R.id.tv_sale_work_manager_label, corporateNameLabel);
        holder.setStringText(R.id.tv_sale_work_currency_label, currencyNameLabel);
        holder.setStringText(R.id.tv_sale_work_date_label, salesDateLabel);
        holder.setStringText(R.id.tv_sale_work_ship_date_label, deliveryDateLabel);
        holder.setStringText(R.id.tv_sale_work_saler_label, salesmanLabel);
        holder.setStringText(R.id.tv_all_product, productDetailsLabel);
    }

    /**
     * Labels for the foot row; in info mode the notice text is also set to size 17.
     */
    private void bindFootLabels(RecyclerViewHolder holder) {
        holder.setStringText(R.id.tv_to_pay, payLabel);
        holder.setStringText(R.id.tv_to_pay2, payLabel);
        holder.setStringText(R.id.tv_discount_amount, discountAmountLabel);
        holder.setStringText(R.id.tv_actual_money, actualPayableLabel);
        holder.setStringText(R.id.tv_shouldpay, arrearsLabel);
        holder.setStringText(R.id.tv_tax_pay, taxPayableLabel);
        holder.setStringText(R.id.tv_tax_should_pay, payingTaxLabel);
        holder.setStringText(R.id.tv_add_tax, payLabel);
        holder.setStringText(R.id.btn_client_delete, deleteLabel);
        holder.setStringText(R.id.tv_tax_not_pay, outstandingTaxLabel);
        holder.setStringText(R.id.tv_client_address_label, shippingAddressLabel);
        holder.setStringText(R.id.tv_notice_label, noticeLabel);
        holder.setStringText(R.id.tv_image_label, reviewImagesLabel);
        if ("info".equals(mode)) {
            holder.setTextSizeById(R.id.tv_client_notice, 17);
        }
    }

    /**
     * 绑定单据信息数据
     */
    private void bindSaleInfo(RecyclerViewHolder holder) {
        // saleInfo must be non-null after the singleton fallback, because its fields are read
        // directly below.
        bindHeadLabels(holder);
        if (saleInfo == null) {
            saleInfo = SingletonSale.getInstance().getSaleInfo();
        }
        holder.setHidden(R.id.ll_client, false);
        holder.setHidden(R.id.ll_next, false);
        holder.setStringText(R.id.tv_sale_work_no, saleInfo.getSale_order_no());
        holder.setStringText(R.id.tv_sale_work_date, saleInfo.getFmd_order_date());
        holder.setHidden(R.id.ll_enroll, true);
        holder.setHidden(R.id.ll_ship_date, true);
        RelativeLayout rl_client = holder.getView(R.id.rl_client);
        RelativeLayout rl_currency = holder.getView(R.id.rl_currency);
        RelativeLayout rl_saler = holder.getView(R.id.rl_saler);
        RelativeLayout rl_ship_date = holder.getView(R.id.rl_ship_date);
        TextView tv_sale_work_client = holder.getView(R.id.tv_sale_work_client);
        TextView tv_sale_work_currency = holder.getView(R.id.tv_sale_work_currency);
        TextView tv_saler = holder.getView(R.id.tv_saler);
        // Clearing the compound drawables leaves the three fields as plain text; their rows still
        // get the click listener below when one is set.
        tv_sale_work_client.setCompoundDrawables(null, null, null, null);
        tv_sale_work_currency.setCompoundDrawables(null, null, null, null);
        tv_saler.setCompoundDrawables(null, null, null, null);

        // All seven views share one listener, which must tell them apart by view id.
        if (null != clickListener) {
            rl_client.setOnClickListener(clickListener);
            rl_currency.setOnClickListener(clickListener);
            rl_saler.setOnClickListener(clickListener);
            rl_ship_date.setOnClickListener(clickListener);
            holder.setViewOnClickListener(R.id.ll_next, clickListener);
            holder.setViewOnClickListener(R.id.iv_corporate_name, clickListener);
            holder.setViewOnClickListener(R.id.tv_currency_change, clickListener);
        }

        // Client and currency rows follow global flags, and the salesman row is always shown.
        ViewHelper.setVisibleOrGone(rl_client, GeneralFlags.isShowManyBasic());
        ViewHelper.setVisibleOrGone(rl_currency, GeneralFlags.hasClientCurrencyComma());
        ViewHelper.setVisibleOrGone(rl_saler, true);

        //预计交货时间
        holder.setStringText(R.id.tv_ship_date, saleInfo.getFmd_expect_shipping_date());
        ViewHelper.setVisibleOrGone(rl_ship_date, GeneralFlags.isSalesmanConfigNotZero());

        // Names are looked up by id; emptyIfNull keeps a field blank when no name is found. The
        // currency id is parsed to a long first.
        tv_sale_work_client.setText(StringUtils.emptyIfNull(DataQueries.getCompanyName(saleInfo.getClient_id())));
        tv_sale_work_currency.setText(DataQueries.getVisibleCurrencyNo(ValueParser.toLong(saleInfo.getCurrency_id())));
        tv_saler.setText(StringUtils.emptyIfNull(DataQueries.getEmployeeName(saleInfo.getEmployee_id())));
    }

    /**
     * Fills one product group row: a thumbnail from the group's first detail, its color name, a
     * money total over list with each detail's discount applied, a quantity total and a nested
     * list of details. The group at position must hold at least one detail, since get(0) is read
     * without a check.
     */
    private void bindProductGroup(RecyclerViewHolder holder, final List list, final int position) {
        SimpleDraweeView iv_product_img = holder.getView(R.id.iv_product_img);
        // The thumbnail passes 1 to getProductImageUri, while the click passes 3 for the image
        // handed to onImageClick.
        iv_product_img.setImageURI(SaleDetailUtils.getProductImageUri((getData().get(position).getData().get(0)), 1));
        if (productClickListener != null) {
            iv_product_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    productClickListener.onImageClick(SaleDetailUtils.getProductImageUri((getData().get(position).getData().get(0)), 3));

                }
            });
        }

        holder.setStringText(R.id.tv_product_name, getData().get(position).getData().get(0).getColor_name());

        // The running total is kept as a decimal string and summed through DecimalMath.
        String money = "0";
        for (Object bean : list) {
            SaleDetail detail = (SaleDetail) bean;
            // The rate is worked out afresh for every detail, so one detail's rate never leaks
            // into the next.
            String discountRate = "";
            // Any of the four changed-discount flags means the detail carries its own discount.
            if (!detail.isChangeAllDiscount() && !detail.isChangeProductDiscount() && !detail.isChangeColorDiscount() && !detail.isChangeSizeDiscount()) {
                if (saveData != null) {
                    // With no discount changed on this detail, the client's company discount is
                    // used, e.g. a discount of 20 gives (100 - 20) / 100 = 0.8. When saveData is
                    // null, no rate is set for this detail.
                    discountRate = DecimalMath.divideExact(DecimalMath.subtract("100", "" + DataQueries.getCompanyDiscount(saveData.getClient_id())), "100");
                }
            } else {
                // Example: a detail discount of 15 gives (100 - 15) / 100 = 0.85.
                discountRate = DecimalMath.divideExact(DecimalMath.subtract("100", "" + detail.getDiscount()), "100");
            }

            //判断条件 discount=100
            String newPrice = detail.getPrice();
            // A discount of 100 gives a rate of 0, which this test still lets through, so the
            // price becomes 0. Example: price 50 at rate 0.8 gives 40.
            if (ValueParser.toFloat(discountRate) > 0 || detail.getDiscount() == 100) {
                newPrice = DecimalMath.multiply("" + detail.getPrice(), discountRate);
            }
            // Continuing the example, sum_qua 3 at price 40 adds 120 to money.
            money = DecimalMath.add(DecimalMath.multiply("" + detail.getSum_qua(), newPrice), money);
        }
        holder.setStringText(R.id.tv_size_total_money, StringUtils.formatMoneyText(money));
        // Quantity is summed as a float from the group's own details, not from list.
        float quantity = 0;
        for (SaleDetail bean : (getData().get(position).getData())) {
            quantity = quantity + bean.getSum_qua();
        }
        holder.setViewOnClickListener(R.id.btn_product_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeMenuLayout) holder.getView(R.id.swipe_layout_product)).closeMenu();
            }
        });
        holder.setStringText(R.id.tv_sale_total_quantity, "" + StringUtils.formatQuantity(quantity));
        RecyclerView rv_sale_param = holder.getView(R.id.rv_sale_param);
        rv_sale_param.setLayoutManager(LayoutManagerFactory.createListLayoutManager(context));
        // A new nested adapter is made on every bind, given this group position and fed the same
        // list used for the money total.
        BaseRecyclerAdapter<SaleDetail, ProductSaleParamHolder> productSaleParamAdapter = new ProductSaleParamAdapater(context, position);
        productSaleParamAdapter.setDataList(list);
        rv_sale_param.setAdapter(productSaleParamAdapter);
        // A group marked closed keeps its row but collapses the nested detail list.
        if (getData().get(position).isClose()) {
            rv_sale_param.setVisibility(View.GONE);
        } else {
            rv_sale_param.setVisibility(View.VISIBLE);
        }
        // These listeners report the group position to the product listener for edit and delete.
        if (productClickListener != null) {
            holder.setViewOnClickListener(R.id.btn_product_edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    productClickListener.onSectionEdit(position);
                }
            });
            holder.setViewOnClickListener(R.id.btn_product_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    productClickListener.onSectionDelete(position);
                }
            });

        }
        final SimpleDraweeView iv_pic = holder.getView(R.id.iv_product_img);

    }

    /**
     * 设置收费项尾部
     */
    public void setFootData(RecyclerViewHolder holder) {
        bindFootLabels(holder);
        if (saleInfo == null) saleInfo = SingletonSale.getInstance().getSaleInfo();
        // Address and delete are hidden, and of the two pay labels only the second is shown.
        holder.setHidden(R.id.ll_address, true);
        holder.setHidden(R.id.btn_client_delete, true);
        holder.setHidden(R.id.tv_to_pay, true);
        holder.setHidden(R.id.tv_to_pay2, false);

        if (GeneralFlags.isShowSaleTax())
            holder.setHidden(R.id.ll_tax, false);

        if ("info".equals(mode)) {

            holder.setTextCompoundDrawables(R.id.tv_client_address, null, null, null, null);
            holder.setTextCompoundDrawables(R.id.tv_client_notice, null, null, null, null);
        }

        // The shared listener serves the pay, add, address, notice, add-pay and delete views and
        // must tell them apart by view id.
        if (null != clickListener) {
            holder.setViewOnClickListener(R.id.tv_to_pay, clickListener);  //添加付款
            holder.setViewOnClickListener(R.id.iv_add, clickListener);
            holder.setViewOnClickListener(R.id.rl_address, clickListener);
            holder.setViewOnClickListener(R.id.rl_notice, clickListener);
            holder.setViewOnClickListener(R.id.rl_add_pay, clickListener);
            holder.setViewOnClickListener(R.id.btn_client_delete, clickListener);
        }
        EditText et_need_paid = (EditText) holder.getView(R.id.et_need_paid);
        // The need-paid field cannot be focused; its text is set only when pr_money is non-zero,
        // otherwise it keeps whatever it already holds.
        et_need_paid.setFocusableInTouchMode(false);
        et_need_paid.setFocusable(false);
        if (saleInfo.getPr_money() != 0) {
            et_need_paid.setText(StringUtils.formatMoney(saleInfo.getPr_money()));
        }

        holder.setVisible(R.id.ll_need_paid,false);
        holder.setVisible(R.id.nsv_product_parm, false);
        // The surcharge block is shown only for a non-empty extra charge list, and the nested
        // adapter is built only then, with delete buttons off.
        holder.setVisible(R.id.ll_over_flow, saleInfo.getExtra_charge() != null && saleInfo.getExtra_charge().getList() != null && saleInfo.getExtra_charge().getList().size() > 0);
        if(saleInfo.getExtra_charge() != null && saleInfo.getExtra_charge().getList() != null && saleInfo.getExtra_charge().getList().size() > 0){
            RecyclerView rv_sale_surcharge = (RecyclerView) holder.getView(R.id.rv_sale_surcharge);
            rv_sale_surcharge.setLayoutManager(LayoutManagerFactory.createListLayoutManager(context));
            SaleSurchargeAdapter saleSurchargeAdapter = new SaleSurchargeAdapter(context);
            saleSurchargeAdapter.setDelete(false);
            rv_sale_surcharge.setAdapter(saleSurchargeAdapter);
            saleSurchargeAdapter.setDataList(saleInfo.getExtra_charge().getList());
        }
        saleInfo.setReal_money(saleInfo.getReal_money());
        // need_paid is compared as formatted text: a value that formats as negative zero loses its
        // minus sign, and any value equal to formatted zero is shown as formatMoney(0).
        String need_paid = StringUtils.formatMoney(saleInfo.getNeed_paid());
        if (saleInfo.getReal_money() != 0) {
            holder.setStringText(R.id.tv_amount, StringUtils.formatMoney(saleInfo.getReal_money()));
        }
        String negMoney = "-" + StringUtils.formatMoney(0);
        String money = StringUtils.formatMoney(0);
        if (need_paid.equals(negMoney)) {
            need_paid = need_paid.replace("-", "");
        }
        if (need_paid.equals(money) || need_paid.equals(negMoney)) {
            holder.setStringText(R.id.tv_money_should, StringUtils.formatMoney(0));
        } else {
            holder.setStringText(R.id.tv_money_should, need_paid);
        }
        // Payments are shown read-only from payList, with delete buttons off.
        RecyclerView rv_sale_pay = (RecyclerView) holder.getView(R.id.rv_sale_pay);
        rv_sale_pay.setLayoutManager(LayoutManagerFactory.createListLayoutManager(context));
        SalePayAdapter salePayAdapter = new SalePayAdapter(context);
        rv_sale_pay.setAdapter(salePayAdapter);
        salePayAdapter.setDelete(false);
        salePayAdapter.setDataList(payList);
        // Tax fields cannot be focused; the pay-tax row shows only when a tax type is set, and the
        // owed amount is filled either way.
        if (GeneralFlags.isShowSaleTax()) {
            SaleTax saleTax = saleInfo.getFund().getTax();
            View et_sale_tax = holder.getEditText(R.id.et_sale_tax);
            et_sale_tax.setFocusableInTouchMode(false);
            et_sale_tax.setFocusable(false);
            ((EditText) et_sale_tax).setText(StringUtils.formatMoneyText(saleTax.getDml_tax_money()));
            if (!TextUtils.isEmpty(saleInfo.getFund().getTax().getTax_type())) {
                holder.setStringText(R.id.tv_add_tax, SaleDetailUtils.getTaxTypeText(saleTax));
                holder.setStringText(R.id.tv_paid_tax, StringUtils.formatMoneyText(saleTax.getTax_paid_money()));
                holder.setHidden(R.id.ll_pay_tax, false);
            } else {
                holder.setHidden(R.id.ll_pay_tax, true);
            }
            holder.setStringText(R.id.tv_not_paid_tax, StringUtils.formatMoneyText(saleTax.getTax_owed_money()));
        }


        // Address and notice are written only when non-empty; otherwise the views keep their
        // current text.
        String address = SaleDetailUtils.formatAddress(saleInfo.getAddition());
        if (!TextUtils.isEmpty(address)) {
            holder.setStringText(R.id.tv_client_address, address);
        }

        String notice = saleInfo.getComments();
        if (!TextUtils.isEmpty(notice)) {
            holder.setStringText(R.id.tv_client_notice, StringUtils.formatText(notice));
        }

        // The camera is hidden and photos are shown in view mode; the image block is hidden when
        // the photo list is null or empty.
        ImageView iv_camera = holder.getImageView(R.id.iv_camera);
        iv_camera.setVisibility(View.GONE);
        RecyclerView rv_image = holder.getView(R.id.rv_image);
        rv_image.setLayoutManager(LayoutManagerFactory.createImageLayoutManager(context));
        BaseRecyclerAdapter<String, ProductEditPhotoHolder> imageAdapter = new ProductEditPhotoAdapter(context, "view");
        rv_image.setAdapter(imageAdapter);
        imageAdapter.setDataList(SaleDetailUtil.collectInfoPhotoUrls(saleInfo));
        if (imageAdapter.getDataList() != null && !imageAdapter.getDataList().isEmpty()) {
            holder.setHidden(R.id.ll_image, false);
        } else {
            holder.setHidden(R.id.ll_image, true);
        }
        // The tax block's final visibility follows the flag, which also hides it when the flag is
        // off.
        ViewHelper.setVisibleOrGone(((LinearLayout) holder.getView(R.id.ll_tax)), GeneralFlags.isShowSaleTax());
    }

    /**
     * Positions passed are adapter positions of the section or group row that was clicked.
     */
    public interface OnProductClickListener {
        void onSectionEdit(int positon);

        void onSectionDelete(int positon);

        void onImageClick(Uri imageUri);

    }

    /**
     * Shared by head and foot rows; rows bound before it is set get no listener until they are
     * bound again.
     */
    private View.OnClickListener clickListener;

    public void setOnclickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public void setOnProductClick(OnProductClickListener listener) {
        productClickListener = listener;
    }

    /**
     * These setters only store a value and trigger no redraw.
     */
    public void setSaler(String saler) {
        this.saler = saler;
    }

    public void setShippDate(String shippDate) {
        this.shipDate = shippDate;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    /**
     * Takes effect at the next bind; no change notification is sent here.
     */
    public void setSaleInfo(SaleInfo saleInfo) {
        this.saleInfo = saleInfo;
    }
}
