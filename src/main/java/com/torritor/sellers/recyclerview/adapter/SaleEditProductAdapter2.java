/*
 * Drives the sale-order edit list: a header with customer, currency, dates and salesman, product
 * group rows with their subheaders, and a footer with surcharges, payments, tax, address, notes
 * and photos. Every bindData call first re-reads the shared sale save data from the singleton, and
 * the bind methods read it to fill views. The footer also writes totals back into it: it
 * recomputes the order price from all product rows, then derives the payable and outstanding
 * amounts. Clicks, focus changes and text changes are forwarded to listeners that the screen
 * registers through setters. Those listeners must be set before a row binds to be wired to it.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.adapter.RecyclerViewAdapter;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.data.saveData.SaleSaveData;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.recyclerview.viewholder.RecyclerViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import app.config.AppConfigHolder;
import app.config.GeneralFlags;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.lang.SaleDetailUtils;
import layout.LayoutManagerFactory;
import app.util.DecimalMath;
import app.util.DimensionUtils;
import app.util.InputFilters;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * Each row is a StickyHeadEntity holding a list of sale details. Item type 1 is a product group,
 * whose first detail supplies the image and color. Type 2 is the subheader above a group.
 * TYPE_HEAD and TYPE_FOOT are the header and footer, and any other type gets an empty layout.
 */
public class SaleEditProductAdapter2 extends RecyclerViewAdapter<List<SaleDetail>, StickyHeadEntity<List<SaleDetail>>> {
    private Context context;
    /**
     * These values must match the item types the row entities report, and stay distinct from 1 and
     * 2, which getLayoutId and bindData reserve for product rows and subheaders.
     */
    public static final int TYPE_HEAD = 4;
    public static final int TYPE_FOOT = 6;
    private String customerNameLabel;
    private String salesOrderNoLabel;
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
    private String addImageLabel;
    private String deleteLabel;
    private String quantityLabel;
    private String wipeZeroLabel;
    private String sumLabel;
    private String additionalFeeLabel;
    private List salePayList;
    /**
     * Replaced on every footer bind so that setImagePaths refreshes the photos of the latest
     * footer; it stays null until a footer has been bound.
     */
    private ProductEditPhotoAdapter photoAdapter;
    private SalePayAdapter.OnPayDeleteListener payDeleteListener;
    private SaleSurchargeAdapter.OnSurchargeDeleteListener surchargeDeleteListener;
    private View.OnClickListener onClickListener;
    private OnProductClickListener productClickListener;
    private OnImageClickListener imageClickListener;
    private OnSearchChangeListener searchChangeListener;
    /**
     * Reassigned from SingletonSale at the start of every bindData. The footer reads it and writes
     * price, surcharge, real_money and need_paid back into it, so it must be set before any bind
     * helper runs.
     */
    private SaleSaveData saveData;
    private String clientName = "";
    private String shipDate = "";
    private String salerName = "";
    /**
     * Installed as the focus listener of the footer's pre-pay field.
     */
    private View.OnFocusChangeListener discountChangeListener;
    /**
     * Installed as the focus listener of the footer's tax amount field.
     */
    private View.OnFocusChangeListener shouldTextChangeListener;
    /**
     * Compared with "edit" to switch the header to its edit-mode look; bindHeader also compares it
     * with "add".
     */
    private String mode;
    /**
     * Only "productionTurnSale" and "turnSale" are checked: outside edit mode they hide the
     * customer dropdown arrow.
     */
    private String orderType;//销售单类型
    /**
     * Read at focus time by the wrapper installed in addFocusListeners, so a later setter call
     * takes effect without a rebind, provided it was non-null when the header bound.
     */
    private View.OnFocusChangeListener autoSearchListener;
    private boolean enableEditing = true;
    /**
     * Controls the surcharge list in the footer, while showAddSurcharge controls its label and
     * container; both setters rebind everything.
     */
    private boolean showSurcharge = true;
    private boolean showAddSurcharge = true;

    /**
     * Labels are looked up once here, so text shown by this adapter follows the language data
     * loaded at construction time.
     */
    public SaleEditProductAdapter2(List<StickyHeadEntity<List<SaleDetail>>> list, Context context, String mode, String orderType, List<SalePay> payList) {
        super(list);
        this.context = context;
        this.mode = mode;
        this.orderType = orderType;
        this.salePayList = payList;
        initLabels();
    }

    /**
     * 获取总价
     *
     * @return 总价
     */
    private String calculateTotalPrice() {
        // Starts at "0", so an order with no product rows totals zero.
        String totalPrice = "0";
        for (StickyHeadEntity<List<SaleDetail>> item : getDataList()) {
            // Only product group rows carry priced details; subheader, header and footer rows are
            // skipped so nothing is counted twice.
            if (item.getItemType() == 1) {
                for (SaleDetail saleDetail : item.getData()) {
                    String discount;
                    // A detail's own discount applies only when one of its change flags is set;
                    // otherwise the customer's company discount from the save data is used.
                    if (saleDetail.isChangeAllDiscount() || saleDetail.isChangeProductDiscount() || saleDetail.isChangeColorDiscount() || saleDetail.isChangeSizeDiscount()) {
                        discount = "" + saleDetail.getDiscount();
                    } else {
                        discount = DataQueries.getCompanyDiscount(saveData.getClient_id());
                    }
                    String price = saleDetail.getPrice();
                    // A discount of zero or less leaves the list price as is.
                    if (ValueParser.toFloat(discount) > 0) {
                        // Example: price 80 with discount 10 gives 80 × (100 − 10) / 100 = 72, and
                        // a sum_qua of 3 adds 216 to the total.
                        price = DecimalMath.multiply("" + saleDetail.getPrice(), DecimalMath.divideExact(DecimalMath.subtract("100", discount), "100"));
                    }

                    String sumQua = "" + saleDetail.getSum_qua();
                    String sum = DecimalMath.multiply("" + price, sumQua);
                    totalPrice = DecimalMath.add(sum, totalPrice);
                }
            }
        }
        return totalPrice;
    }

    private void bindDeleteButton(RecyclerViewHolder holder) {
        holder.setStringText(R.id.tv_delete, DataQueries.getLangText("delete"));
    }

    private void bindFootLabels(RecyclerViewHolder holder) {
        holder.setStringText(R.id.tv_pay2, payLabel);
        holder.setStringText(R.id.tv_pay1, payLabel);
        holder.setStringText(R.id.tv_dicount_money_label, discountAmountLabel);
        holder.setStringText(R.id.tv_should_pay, actualPayableLabel);
        holder.setStringText(R.id.tv_order, arrearsLabel);

        holder.setStringText(R.id.tv_tax_no_pay, taxPayableLabel);
        holder.setStringText(R.id.tv_tax_pay_label, payingTaxLabel);

        holder.setStringText(R.id.tv_pay_tax_label, payLabel);
        holder.setStringText(R.id.tv_del_ly, deleteLabel);
        holder.setStringText(R.id.tv_tax_still_pay, outstandingTaxLabel);
        holder.setStringText(R.id.tv_address_label, shippingAddressLabel);

        holder.setStringText(R.id.tv_mark_label, noticeLabel);

        holder.setStringText(R.id.tv_add_iv, addImageLabel);

        holder.setStringText(R.id.tv_wipe_zero, wipeZeroLabel);
        holder.setStringText(R.id.tv_surcharge_label, additionalFeeLabel);
        // Forced visible on every footer bind, whatever state a previous bind left it in.
        holder.setHidden(R.id.tv_wipe_zero, false);


    }

    private void bindHeadLabels(RecyclerViewHolder holder) {
        holder.setStringText(R.id.tv_sale_no, salesOrderNoLabel);
        holder.setStringText(R.id.tv_client_name, customerNameLabel);
        holder.setStringText(R.id.tv_company_name, corporateNameLabel);
        holder.setStringText(R.id.tv_coin, currencyNameLabel);
        holder.setStringText(R.id.tv_order_date, salesDateLabel);
        holder.setStringText(R.id.tv_shipment_date, deliveryDateLabel);
        holder.setStringText(R.id.tv_saler_name, salesmanLabel);
        holder.setStringText(R.id.tv_add_new, addProductLabel);
    }

    /**
     * Footer amount labels get a trailing colon here so the bind methods can set them as they are;
     * the discount amount label falls back to an empty string.
     */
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
        discountAmountLabel = DataQueries.getLangValue("Discount amount2", "") + ":";
        actualPayableLabel = DataQueries.getLangText("Actual payable") + ":";
        arrearsLabel = DataQueries.getLangText("Arrears") + ":";
        taxPayableLabel = DataQueries.getLangText("Tax payable") + ":";
        payingTaxLabel = DataQueries.getLangText("Paying tax") + ":";

        outstandingTaxLabel = DataQueries.getLangText("Outstanding tax payments") + ":";
        shippingAddressLabel = DataQueries.getLangText("Shipping address") + ":";
        noticeLabel = DataQueries.getLangText("notice") + ":";
        addImageLabel = DataQueries.getLangText("add image");
        deleteLabel = DataQueries.getLangText("delete");
        quantityLabel = DataQueries.getLangText("Quantity");
        sumLabel = DataQueries.getLangText("Sum");
        wipeZeroLabel = DataQueries.getLangText("wipeZero");
        additionalFeeLabel = DataQueries.getLangText("additional_fee");
    }

    private void bindSubHeaderLabels(RecyclerViewHolder holder) {
        holder.setStringText(R.id.tv_quantity, quantityLabel);
        holder.setStringText(R.id.tv_sum, sumLabel);
        holder.setStringText(R.id.tv_del_btn, deleteLabel);
    }

    /**
     * The text watcher reports changes only while the field has focus, so text set in code during
     * binding does not start a search. Each call replaces the watcher added by the previous call on
     * the same EditText, so a rebound header view reports one change once.
     */
    private void addFocusListeners(EditText editText, String tag) {
        // The previous watcher is kept in the view's own tag under the R.id.client_name key.
        // Because tags are per view, the client and employee fields each track their own watcher
        // even though they share that key.
        Object previousWatcher = editText.getTag(R.id.client_name);
        if (previousWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) previousWatcher);
            editText.setTag(R.id.client_name, null);
        }
        if (searchChangeListener != null) {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (editText.isFocused()) {
                        searchChangeListener.onSearchChanged(editText, tag);
                    }
                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.client_name, watcher);
        }
        // The focus listener replaces any earlier one on this field, so like the text watcher it
        // does not pile up.
        if (autoSearchListener != null) {
            // The wrapper calls the field at event time rather than capturing the listener, so it
            // always forwards to the current autoSearchListener.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    autoSearchListener.onFocusChange(v, hasFocus);

                }
            });
        }
    }

    /**
     * Binds one product group: the image and color come from the group's first detail, so the
     * group must hold at least one detail.
     */
    private void bindProductItem(RecyclerViewHolder holder, List data, int position) {
        SimpleDraweeView imageView = (SimpleDraweeView) holder.getView(R.id.product_edit_body_iv);
        // The image is loaded through the same helper the click handler uses, with a different
        // second argument.
        imageView.setImageURI(SaleDetailUtils.getProductImageUri(getDataList().get(position).getData().get(0), 1));

        if (productClickListener != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URI is rebuilt at click time from the current data at the position
                    // captured during this bind.
                    productClickListener.onPictureClick(SaleDetailUtils.getProductImageUri(getDataList().get(position).getData().get(0), 3));
                }
            });
        }
        holder.setStringText(R.id.tv_color, getDataList().get(position).getData().get(0).getColor_name());

        String totalPrice = "0";
        // Uses the same discount rule as calculateTotalPrice, checked in the opposite order with
        // the same result, so a group's sum matches its share of the footer price.
        for (SaleDetail saleDetail : (List<SaleDetail>) data) {
            String discount = DataQueries.getCompanyDiscount(saveData.getClient_id());
            if (saleDetail.isChangeAllDiscount() || saleDetail.isChangeProductDiscount() || saleDetail.isChangeColorDiscount() || saleDetail.isChangeSizeDiscount()) {
                discount = "" + saleDetail.getDiscount();
            }
            String price = saleDetail.getPrice();
            if (ValueParser.toFloat(discount) > 0) {
                price = DecimalMath.multiply("" + saleDetail.getPrice(), DecimalMath.divideExact(DecimalMath.subtract("100", discount + ""), "100"));
            }
            String sumQua = "" + saleDetail.getSum_qua();
            String sum = DecimalMath.multiply(sumQua, price);
            totalPrice = DecimalMath.add(sum, totalPrice);
        }
        holder.setStringText(R.id.tv_sum_price, StringUtils.formatPrice(totalPrice));
        // Quantity is summed as a float over the group's details and formatted separately from the
        // money total.
        float quantityTotal = 0;
        for (SaleDetail saleDetail : getDataList().get(position).getData()) {
            quantityTotal = quantityTotal + saleDetail.getSum_qua();
        }
        holder.setStringText(R.id.tv_sum_quantity, "" + StringUtils.formatQuantityValue(quantityTotal));
        RecyclerView paramsRecyclerView = (RecyclerView) holder.getView(R.id.product_edit_body_rv);
        paramsRecyclerView.setLayoutManager(LayoutManagerFactory.createListLayoutManager(context));
        // A new nested adapter is created on each bind and given the group position, so its events
        // can name the group; it also receives productClickListener.
        ProductSaleParamAdapater paramAdapter = new ProductSaleParamAdapater(context, position);
        paramAdapter.setCanSlide(true);
        paramAdapter.setDataList(data);
        paramAdapter.setOpenProductEvent(productClickListener);
        paramsRecyclerView.setAdapter(paramAdapter);

        if (productClickListener != null) {
            holder.setViewOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SwipeMenuLayout) holder.getView(R.id.item_product_sale_swipe_ly)).closeMenu();
                    productClickListener.onDeleteProduct(position);
                }
            });
            // Tapping the group body opens the product at this position for editing through the
            // listener.
            holder.setViewOnClickListener(R.id.product_edit_body_rv2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    productClickListener.onOpenProduct(position);
                }
            });
        }
    }

    private void bindHeader(RecyclerViewHolder holder) {
        bindHeadLabels(holder);
        holder.setHidden(R.id.product_edit_list_scan_ly, false);//一直显示此布局
        final EditText clientNameEditText = (EditText) holder.getView(R.id.client_name);
        final TextView currencyTextView = (TextView) holder.getView(R.id.coin);
        final EditText employeeNameEditText = (EditText) holder.getView(R.id.employee_name);
        // In edit mode the order number and date come from the save data and the create-time row
        // is hidden; any other mode shows the dropdown arrow unless the order is converted from
        // another document.
        if ("edit".equals(mode)) {
            clientNameEditText.setCompoundDrawables(null, null, null, null);//去掉下拉小箭头
            holder.setHidden(R.id.product_edit_list_scan_ly2, false); //仅在编辑模式下显示
            holder.setStringText(R.id.tv_sale_no_tit, saveData.getSale_order_no());
            holder.setStringText(R.id.tv_order_date_tit, saveData.getOrder_date());
            holder.setVisible(R.id.order_create_time, false);
        } else {
            Drawable arrow = context.getResources().getDrawable(R.drawable.jiantou_arrow);
            // Bounds are required because setCompoundDrawables draws with the drawable's own
            // bounds; without them the arrow has zero size.
            arrow.setBounds(0, 0, DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(13)); // 设置图片的大小
            if (!"productionTurnSale".equals(orderType) && !"turnSale".equals(orderType)) {
                //生产单转销售单和销售转销售不显示箭头
                clientNameEditText.setCompoundDrawables(null, null, arrow, null);//显示下拉小箭头
            } else {
                clientNameEditText.setCompoundDrawables(null, null, null, null);//去掉下拉小箭头
            }

            holder.setHidden(R.id.product_edit_list_scan_ly2, true);
            holder.setStringText(R.id.tv_order_date_tit, saveData.getOrder_date());
            // The create-time row is shown only when the client-currency flag is on.
            if (GeneralFlags.hasClientCurrencyComma()) {
                holder.setVisible(R.id.order_create_time, true);
            } else {
                holder.setVisible(R.id.order_create_time, false);
            }
        }
        // The currency label is derived from the save data's currency id on every bind, whatever
        // the mode.
        currencyTextView.setText(DataQueries.getVisibleCurrencyNo(ValueParser.toLong(saveData.getCurrency_id())));


        RelativeLayout clientNameLayout = (RelativeLayout) holder.getView(R.id.client_name_ly);
        RelativeLayout currencyLayout = (RelativeLayout) holder.getView(R.id.coin_ly);
        RelativeLayout shippingDateLayout = (RelativeLayout) holder.getView(R.id.shipping_date_ly);
        RelativeLayout employeeLayout = (RelativeLayout) holder.getView(R.id.employee_name_ly);
        // The client, currency and shipping date rows and the scan, add, shop, store and remark
        // views all share one listener, which must tell them apart by view id.
        if (onClickListener != null) {
            clientNameLayout.setOnClickListener(onClickListener);
            currencyLayout.setOnClickListener(onClickListener);
            shippingDateLayout.setOnClickListener(onClickListener);
            // The salesman row only moves focus into its field, which lets the focus listener from
            // addFocusListeners start the automatic search.
            employeeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    employeeNameEditText.requestFocus();
                }
            });
            if (mode.equals("add")) {
                if ("productionTurnSale".equals(orderType)) {
                } else if ("turnSale".equals(orderType)) {
                }
            }
            holder.setViewOnClickListener(R.id.barcode_scan, onClickListener);
            holder.setViewOnClickListener(R.id.tv_add_new, onClickListener);

            holder.setViewOnClickListener(R.id.iv_arrow, onClickListener);
            holder.setViewOnClickListener(R.id.ll_default_shop, onClickListener);
            holder.setViewOnClickListener(R.id.ll_default_store, onClickListener);
            holder.setViewOnClickListener(R.id.ll_remark, onClickListener);

        }

        // Each header row is shown or removed by a configuration flag; the shipping date row is
        // always shown.
        ViewHelper.setVisibleOrGone(clientNameLayout, GeneralFlags.isShowManyBasic());
        ViewHelper.setVisibleOrGone(currencyLayout, GeneralFlags.hasClientCurrencyComma());
        ViewHelper.setVisibleOrGone(shippingDateLayout, true);
        ViewHelper.setVisibleOrGone(employeeLayout, GeneralFlags.isSalesmanConfigNotZero());


        // This text is set while the previous bind's watcher is still attached; the watcher's
        // focus check keeps it from reporting a search unless the field is focused.
        holder.setStringText(R.id.client_name, StringUtils.formatName(DataQueries.getCompanyName(saveData.getClient_id())));
        holder.setStringText(R.id.shipping_date, saveData.getShipping_date());
        holder.setStringText(R.id.employee_name, StringUtils.formatName(DataQueries.getEmployeeName(saveData.getEmployee_id())));

        // The tags "client" and "employee" are passed back through onSearchChanged so one listener
        // can tell the two fields apart.
        addFocusListeners(clientNameEditText, "client");
        addFocusListeners(employeeNameEditText, "employee");

    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_HEAD:
                return R.layout.header_sale_product_edit;
            case TYPE_FOOT:
                return R.layout.foot_sale_product_edit;
            case 1:
                return R.layout.item_product_sale_edit;
            case 2:
                return R.layout.layout_warn_header;
            default:
                return R.layout.item_empty;
        }
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int viewType, int position, List list) {
        // Refreshed before any branch because every helper below reads saveData, and the singleton
        // may have been replaced since the last bind.
        saveData = SingletonSale.getInstance().getSaveData();
        if (viewType == TYPE_HEAD) {
            bindHeader(holder);
        } else if (viewType == TYPE_FOOT) {
            setFootData(holder);
        } else if (viewType == 1) {
            bindDeleteButton(holder);
            bindProductItem(holder, list, position);
        } else if (viewType == 2) {
            bindSubHeaderLabels(holder);
            // Subheaders show the entity's sticky head name rather than a value from its details.
            holder.setStringText(R.id.tv_product_name, getDataList().get(position).getStickyHeadName());

            if (productClickListener != null) {
                holder.setViewOnClickListener(R.id.tv_del_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The swipe layout is null-checked here because this subheader layout may
                        // not contain it.
                        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.getView(R.id.product_sale_edit_ly);
                        if (swipeMenuLayout != null) swipeMenuLayout.closeMenu();
                        productClickListener.onDeleteProduct(position);
                    }
                });
                holder.setViewOnClickListener(R.id.tv_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        productClickListener.onOpenProduct(position);
                    }
                });
            }

            // The helper returns quantity at index 0 and money at index 1 for the group under this
            // subheader.
            String[] sums = SaleDetailUtils.getHeaderTotals(position, getDataList());
            holder.setStringText(R.id.tv_head_quantity, StringUtils.formatQuantity(sums[0]));
            holder.setStringText(R.id.tv_head_sum, StringUtils.formatPrice(sums[1]));
        }
    }

    public void setAutoSearchListener(View.OnFocusChangeListener listener) {
        this.autoSearchListener = listener;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setDicountTextChangeListener(View.OnFocusChangeListener listener) {
        this.discountChangeListener = listener;
    }

    /**
     * Public but reads saveData, which bindData assigns first; it rebuilds the surcharge, payment
     * and photo lists on every call.
     */
    public void setFootData(RecyclerViewHolder holder) {
        bindFootLabels(holder);
        if (onClickListener != null) {
            holder.setViewOnClickListener(R.id.tv_surcharge_label, onClickListener);

            holder.setViewOnClickListener(R.id.tv_pay2, onClickListener);
            holder.setViewOnClickListener(R.id.tv_discount_money, onClickListener);
            holder.setViewOnClickListener(R.id.tv_pre_order, onClickListener);
            holder.setViewOnClickListener(R.id.ll_total_pay, onClickListener);
            holder.setViewOnClickListener(R.id.ll_tax_pay, onClickListener);
            holder.setViewOnClickListener(R.id.ll_tax_no_pay, onClickListener);

            holder.setViewOnClickListener(R.id.tv_del_ly, onClickListener);

            holder.setViewOnClickListener(R.id.tv_wipe_zero, onClickListener);
        }
        final EditText prePayEditText = (EditText) holder.getView(R.id.tv_pre_pay);
        // Limits the pre-pay field to numbers from 0 to Float.MAX_VALUE, with the configured money
        // length as the last argument.
        InputFilters.setMaxNumFilter(prePayEditText, 0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
        holder.setVisible(R.id.rv_discount, showSurcharge);//附加费
        holder.setVisible(R.id.tv_surcharge_label, showAddSurcharge);
        holder.setVisible(R.id.ll_surcharge, showAddSurcharge);
        if (discountChangeListener != null) {
            prePayEditText.setOnFocusChangeListener(discountChangeListener);
        }
        RecyclerView discountRecyclerView = (RecyclerView) holder.getView(R.id.rv_surcharge);
        discountRecyclerView.setLayoutManager(LayoutManagerFactory.createListLayoutManager(context));
        SaleSurchargeAdapter surchargeAdapter = new SaleSurchargeAdapter(context);
        discountRecyclerView.setAdapter(surchargeAdapter);
        surchargeAdapter.setDataList(saveData.getSurchargeList());
        if (surchargeDeleteListener != null) {
            surchargeAdapter.setOnPayDelete(surchargeDeleteListener);
        }

        // Pre-pay is shown from the save data before the totals below are recomputed, so the field
        // and the derived amounts agree.
        prePayEditText.setText(StringUtils.formatMoney(saveData.getPr_money()));
        // Order matters: surcharge and price are written first because real_money uses them, and
        // need_paid uses real_money. Example: price 216, surcharge 10 and pr_money 26 give
        // real_money 200; with paid 150, need_paid is 50.
        saveData.setSurcharge(SaleDetailUtil.sumExtraCharge(saveData.getSurchargeList()));
        saveData.setPrice(calculateTotalPrice());
        saveData.setReal_money(DecimalMath.subtract(DecimalMath.add(saveData.getPrice(), saveData.getSurcharge()), saveData.getPr_money()));
        saveData.setNeed_paid(DecimalMath.subtract(saveData.getReal_money(), saveData.getPaid()));
        holder.setStringText(R.id.tv_total_money, StringUtils.formatMoney(saveData.getReal_money()));
        String needPaidMoney = StringUtils.formatMoney(saveData.getNeed_paid());
        // A tiny negative balance can format as a minus sign before zero; both forms are shown as
        // plain zero.
        if (needPaidMoney.equals(StringUtils.formatMoneyValue(0)) || needPaidMoney.equals("-" + StringUtils.formatMoneyValue(0))) {
            holder.setStringText(R.id.tv_need_pay, StringUtils.formatMoneyValue(0));
        } else {
            holder.setStringText(R.id.tv_need_pay, needPaidMoney);
        }


        RecyclerView paymentRecyclerView = (RecyclerView) holder.getView(R.id.rv_pay);
        paymentRecyclerView.setLayoutManager(LayoutManagerFactory.createListLayoutManager(context));
        SalePayAdapter paymentAdapter = new SalePayAdapter(context);
        paymentRecyclerView.setAdapter(paymentAdapter);
        // The payment list is taken from the save data, so changes made elsewhere appear once the
        // footer rebinds.
        paymentAdapter.setDataList(saveData.getPayList());
        if (payDeleteListener != null) {
            paymentAdapter.setOnPayDelete(payDeleteListener);
        }

        EditText taxAmountEditText = holder.getEditText(R.id.et_tax_pay);
        InputFilters.setMaxNumFilter(taxAmountEditText, 0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
        if (shouldTextChangeListener != null) {
            taxAmountEditText.setOnFocusChangeListener(shouldTextChangeListener);
        }
        // A zero tax amount leaves the field empty instead of showing a formatted zero.
        if (ValueParser.toFloat(saveData.getTax_money()) == 0) {
            taxAmountEditText.setText("");
        } else {
            taxAmountEditText.setText(StringUtils.formatMoney(saveData.getTax_money()));
        }
        /*税率显示*/
        if (!TextUtils.isEmpty(saveData.getTaxPay().getTax_type())) {
            holder.setStringText(R.id.tv_pay_tax_label, SaleDetailUtils.getTaxTypeText(saveData.getTaxPay()));
            holder.setStringText(R.id.tv_tax_pay_money, StringUtils.formatMoney(saveData.getTax_paid_money()));
            holder.setHidden(R.id.ll_tax_paid_money, false);
        } else {
            holder.setHidden(R.id.ll_tax_paid_money, true);
        }

        // A zero owed tax is shown as the formatted zero value.
        if (ValueParser.toFloat(saveData.getTax_owed_money()) == 0) {
            holder.setStringText(R.id.tv_tax_still_pay_money, StringUtils.formatMoneyValue(0));
        } else {
            holder.setStringText(R.id.tv_tax_still_pay_money, StringUtils.formatMoney(saveData.getTax_owed_money()));
        }

        holder.setStringText(R.id.tv_pay_address, SaleDetailUtils.formatAddress(saveData.getAddress()));

        holder.setStringText(R.id.tv_pay_mark, StringUtils.formatComment(saveData.getComments()));
        /*添加图片*/
        RecyclerView imageList = (RecyclerView) holder.getView(R.id.rv_image);
        imageList.setLayoutManager(LayoutManagerFactory.createPhotoLayoutManager(context));
        // A new photo adapter is stored on each bind, replacing the one setImagePaths updates.
        photoAdapter = new ProductEditPhotoAdapter(context);
        photoAdapter.setPhotoEvent(new ProductEditPhotoAdapter.PhotoEventListener() {
            @Override
            public void onDelete(int number) {
                if (imageClickListener != null) {
                    // The photo index from the photo adapter's onDelete event is passed unchanged
                    // to the screen's onPhotoClick.
                    imageClickListener.onPhotoClick(number); //这里是调用点击监听
                }
            }
        });
        imageList.setAdapter(photoAdapter);
        // Photo URLs are collected from the save data, so the footer starts from the saved photos
        // on each bind.
        photoAdapter.setDataList(SaleDetailUtil.collectPhotoUrls(saveData));

        // The tax block is hidden entirely when sale tax is turned off in configuration.
        ViewHelper.setVisibleOrGone((LinearLayout) holder.getView(R.id.ll_tax), GeneralFlags.isShowSaleTax());
    }

    /**
     * Updates only the latest bound footer's photos; before any footer bind this does nothing.
     */
    public void setImagePaths(List<String> paths) {
        if (photoAdapter != null) {
            photoAdapter.setDataList(paths);
            photoAdapter.notifyDataSetChanged();
        }
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setOnImageClick(OnImageClickListener listener) {
        imageClickListener = listener;
    }

    public void setOnPayDelete(SalePayAdapter.OnPayDeleteListener listener) {
        payDeleteListener = listener;
    }

    public void setOnProductClick(OnProductClickListener listener) {
        productClickListener = listener;
    }

    public void setOnSurchargeDelete(SaleSurchargeAdapter.OnSurchargeDeleteListener listener) {
        surchargeDeleteListener = listener;
    }

    public void setOnclickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Picks one of two color resources for the image area depending on whether an image is
     * present.
     */
    public void setPicsBg(RelativeLayout imageLayout, boolean hasImage) {
        if (hasImage) {
            ViewHelper.setBackgroundColor(imageLayout, R.color.color_ffdea241);
        } else {
            ViewHelper.setBackgroundColor(imageLayout, R.color.color_A8ACBF);
        }
    }

    public void setSaler(String salerName) {
        this.salerName = salerName;
    }

    public void setSearchChangeListener(OnSearchChangeListener listener) {
        this.searchChangeListener = listener;
    }

    public void setShippDate(String shippDate) {
        this.shipDate = shippDate;
    }

    public void setShouldTextChangeListener(View.OnFocusChangeListener listener) {
        this.shouldTextChangeListener = listener;
    }

    /**
     * Rebinds all rows so the footer picks up the new visibility; setShowSurcharge works the same
     * way.
     */
    public void setShowAddSurcharge(boolean showAddSurcharge) {
        this.showAddSurcharge = showAddSurcharge;
        notifyDataSetChanged();
    }
    public void setShowSurcharge(boolean showSurcharge) {
        this.showSurcharge = showSurcharge;
        notifyDataSetChanged();
    }

    public interface OnImageClickListener {
        void onPhotoClick(int index);
    }

    public interface OnSearchChangeListener {
        void onSearchChanged(EditText editText, String type);
    }

    /**
     * Index arguments are adapter positions captured at bind time. The listener is also passed to
     * each group's nested parameter adapter.
     */
    public interface OnProductClickListener {
        void onDeleteProduct(int index);

        void onPictureClick(Uri uri);

        void onOpenProduct(int index);

        void onParamChanged(int index, int position);

        void onParamSelected(int index, int position);
    }
}
