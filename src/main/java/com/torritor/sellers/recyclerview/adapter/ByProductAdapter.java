/*
 * Binds the rows of a receivables and payables statement list in a RecyclerView, where each row is
 * a ShouldCollectDetailBean. Rows with product lines use a product layout with a nested
 * ByProductChildAdapter, and other rows use a compact layout. Both binders share the same pieces:
 * the code-to-label map for document types, the remark builder, and the click wiring for document
 * types. The from mode, the listener and the data list are set by the caller before binding. The
 * listener is what turns a tapped row into a callback carrying that row's ids. When from equals
 * "collect", several amount formulas and labels change.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfigHolder;
import app.config.GeneralFlags;
import app.config.ProductUtils;
import app.config.ProductionOrderRetrieveFlags;
import app.lang.DataQueries;
import app.settings.UserPrefs;
import text.TextFormatter;
import app.util.DecimalMath;
import app.util.ValueParser;
import util.StringUtils;
import app.util.ViewHelper;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.collect.ShouldCollectDetailBean;
import com.torritor.sellers.bean.sale.SaleSurcharge;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.viewholder.ByProductHolder;
import com.torritor.sellers.recyclerview.viewholder.UnsettlementHolder;

import java.util.List;
import java.util.TreeMap;

/**
 * 对账 列表 adapter
 */
public class ByProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mode string given through setFrom. Only the value "collect" is compared, and it switches
     * between receivable and payable wording and amount formulas.
     */
    private String from;

    private Context context;

    /**
     * Callback target for row taps. When it is null, the product binder skips the nested click
     * wiring and the sale order tap, and the unsettlement sale order tap does nothing.
     */
    private ClickListener clickListener;

    /**
     * Held through setPaymentLoadAll and not read by any binding code.
     */
    private boolean paymentLoadAll = false;

    /**
     * Raw list that holds ShouldCollectDetailBean rows, as setDataList supplies them. Every binder
     * and getItemViewType cast its elements to that type.
     */
    private List dataList;

    /**
     * Maps a row's object_type code string to a localized document label. Several codes share one
     * label; for example 104, 122, 129, 204 and 229 all map to the balance reconciliation text.
     */
    private TreeMap typeNames;
    private String totalQuantityLabel;
    private String quantityLabel;
    private String priceLabel;
    private String totalAmountLabel;

    /**
     * Builds the label map and the column captions once, so binding does not look up the language
     * texts for every row.
     */
    public ByProductAdapter(Context context) {
        this.context = context;
        typeNames = new TreeMap();

        typeNames.put("1", DataQueries.getLangText("beginningReceivables"));

        typeNames.put("101", DataQueries.getLangText("beginningReceivables"));

        typeNames.put("102", DataQueries.getLangText("OtherReceivables"));

        typeNames.put("103", DataQueries.getLangText("Pay"));
        typeNames.put("104", DataQueries.getLangText("BalanceReconciliation"));

        typeNames.put("121", DataQueries.getLangText("Pay"));
        typeNames.put("122", DataQueries.getLangText("BalanceReconciliation"));

        typeNames.put("120", DataQueries.getLangText("SalesOrder"));
        typeNames.put("123", DataQueries.getLangText("ReturnOrder"));
        typeNames.put("126", DataQueries.getLangText("ReturnOrder"));
        typeNames.put("127", DataQueries.getLangText("refund"));
        typeNames.put("129", DataQueries.getLangText("BalanceReconciliation"));

        typeNames.put("140", DataQueries.getLangText("Taxes"));
        typeNames.put("141", DataQueries.getLangText("tax_collection"));


        typeNames.put("201", DataQueries.getLangText("Supplier_initial_arrears"));

        typeNames.put("202", DataQueries.getLangText("Supplier_other_arrears"));

        typeNames.put("203", DataQueries.getLangText("Payment"));

        typeNames.put("204", DataQueries.getLangText("BalanceReconciliation"));
        typeNames.put("229", DataQueries.getLangText("BalanceReconciliation"));

        typeNames.put("225", DataQueries.getLangText("purchaseReturnNo"));

        typeNames.put("226", DataQueries.getLangText("purchaseReturnNo"));

        typeNames.put("240", DataQueries.getLangText("Fabric_receipt"));
        typeNames.put("260", DataQueries.getLangText("Accessory_receipt"));
        typeNames.put("220", DataQueries.getLangText("Purchase_order"));
        typeNames.put("280", DataQueries.getLangText("operations_list"));
        typeNames.put("283", DataQueries.getLangText("production_adjustment"));
        typeNames.put("282", DataQueries.getLangText("Other_processing"));
        typeNames.put("284", DataQueries.getLangText("cloth_print"));

        // In carton sale format the quantity column is captioned as a package count. The product
        // binder also shows the total quantity caption only in this format.
        if (ProductUtils.isSaleCartonFormat()) {
            quantityLabel = DataQueries.getLangText("number of package");
        } else {
            quantityLabel = DataQueries.getLangText("Quantity");
        }
        totalQuantityLabel = DataQueries.getLangText("total quantity");
        priceLabel = DataQueries.getLangText("Unit Price");
        totalAmountLabel = DataQueries.getLangText("aggregate amount");
    }

    /**
     * Returns the same list instance the adapter binds, not a copy, so changes to it need a notify
     * call to show up.
     */
    public List getDataList() {
        return dataList;
    }

    /**
     * Replaces the whole list and redraws every row; passing null makes getItemCount report zero.
     */
    public void setDataList(List<ShouldCollectDetailBean> shouldCollectBeanList) {
        this.dataList = shouldCollectBeanList;
        notifyDataSetChanged();
    }

    /**
     * viewType comes from getItemViewType: 0 inflates the product row with its nested list, and
     * any other value inflates the compact unsettlement row.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == 0) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_by_product, parent, false);
            return new ByProductHolder(itemView);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_unsettlement, parent, false);
            return new UnsettlementHolder(itemView);
        }
    }

    /**
     * Dispatches on the holder class that onCreateViewHolder produced for this position's view
     * type. The row is read again from dataList at the position being bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ByProductHolder) {
            bindByProductHolder((ByProductHolder) holder, (ShouldCollectDetailBean) dataList.get(position), position);
        } else if (holder instanceof UnsettlementHolder) {
            bindUnsettlementHolder((UnsettlementHolder) holder, (ShouldCollectDetailBean) dataList.get(position), position);
        }
    }

    /**
     * Fills a product row: nested product list, remark text, document label, signed amount and a
     * sale order tap. Holders are recycled, so every view state set here has to be set or cleared
     * on each bind.
     */
    protected void bindByProductHolder(final ByProductHolder holder, final ShouldCollectDetailBean detailBean, final int position) {
        // The row's background click listener is cleared first so a recycled holder does not keep
        // a tap action from its previous row.
        View tvBottomView = holder.bottom_view;
        holder.bg.setOnClickListener(null);
        // The bottom view shows only when this row's paid_date has the same first ten characters
        // as the previous row's. For example, "2020-01-05 09:00" and "2020-01-05 17:30" both give
        // "2020-01-05". paid_date must be at least ten characters long for any row past the first.
        ViewHelper.setVisibleOrGone(tvBottomView, (position > 0) && (((ShouldCollectDetailBean) dataList.get(position)).getPaid_date().substring(0, 10).equals(((ShouldCollectDetailBean) dataList.get(position - 1)).getPaid_date().substring(0, 10))));
        holder.tv_num_tag.setText(quantityLabel);
        holder.tv_total_num_tag.setText(totalQuantityLabel);
        ViewHelper.setVisibleOrGone(holder.tv_total_num_tag, ProductUtils.isSaleCartonFormat());
        holder.tv_price_tag.setText(priceLabel);
        holder.tv_total_money_tag.setText(totalAmountLabel);
        // The nested adapter is rebuilt on each bind from this row's product lines, currency
        // symbol, mode and income type.
        if (detailBean.getProductInfo() != null && !detailBean.getProductInfo().isEmpty()) {
            ByProductChildAdapter adapter = new ByProductChildAdapter(context);
            adapter.setFrom(from, detailBean.getIncome_type());
            adapter.setDataList(detailBean.getProductInfo(), detailBean.getCurrency_symbol());
            holder.recycler.setClickable(false);
            holder.recycler.setFocusable(false);
            // The row's own retrieve value is the default. For process types 1 to 5 it is replaced
            // by the matching production order setting from the app config, and other process
            // types keep the row's value.
            String retrieve = detailBean.getRetrieve();
            if (!StringUtils.isBlank(detailBean.getProcess_type())) {
                switch (detailBean.getProcess_type()) {
                    case "1"://裁床单
                        retrieve = AppConfigHolder.getConfig().getProductionorder().getCut_retrieve();
                        break;
                    case "2"://车工单
                        retrieve = AppConfigHolder.getConfig().getProductionorder().getMachining_retrieve();
                        break;

                    case "3"://染整
                        retrieve = AppConfigHolder.getConfig().getProductionorder().getDyed_retrieve();
                        break;
                    case "4"://印花
                        retrieve = AppConfigHolder.getConfig().getProductionorder().getStamp_retrieve();
                        break;
                    case "5"://熨烫单
                        retrieve = AppConfigHolder.getConfig().getProductionorder().getHot_retrieve();
                        break;
                }
            }
            // Nested item taps are wired only when a listener exists. They carry the parent
            // position, the object ids, the process type and the resolved retrieve value.
            if (clickListener != null) {
                adapter.setEventClick(clickListener, position, detailBean.getObject_type(), detailBean.getObject_id(), detailBean.getProcess_type(), retrieve);
            }
            holder.recycler.setAdapter(adapter);
        }

        // The remark may come back null when the row has no amounts to describe and no comments.
        // TextUtils.isEmpty treats that the same as empty.
        String paid = buildRemark(detailBean);

        if (!TextUtils.isEmpty(paid)) {
            holder.tv_decrible.setText(TextFormatter.format(StringUtils.toDisplayText(paid)));
            holder.tv_decrible.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);

        } else {
            holder.tv_decrible.setVisibility(View.GONE);
            // The divider is kept only if the payment type line is visible. This binder never
            // changes that view, so the result depends on the holder's layout state.
            if (holder.tv_pay_type.getVisibility() == View.VISIBLE) {
                holder.line.setVisibility(View.VISIBLE);
            } else {
                holder.line.setVisibility(View.GONE);
            }
        }
        // Unknown or null object types leave the label text unchanged from the previous binding.
        if (detailBean.getObject_type() != null && typeNames.containsKey(detailBean.getObject_type())) {
            String sale_no = detailBean.getAccount_no();
            // A blank account number or "0" means there is no document to open. The row shows the
            // bare type label and no click action is attached.
            if (StringUtils.isBlank(sale_no) || "0".equals(sale_no)) {
                holder.tv_sale_no.setText((CharSequence) typeNames.get(detailBean.getObject_type()));
            } else {
                holder.tv_sale_no.setText((CharSequence) typeNames.get(detailBean.getObject_type()) + ": " + detailBean.getAccount_no());
                // bindClickAction may overwrite this label for object type 280 and attach a tap
                // handler for 280, 240, 220 or 260.
                bindClickAction(holder, detailBean);
            }
        }
        // Outgoing rows, meaning income type -1 or object type 225, are shown in red. In collect
        // mode the discount is subtracted from the original amount; otherwise the original amount
        // is shown as is.
        if (ValueParser.toInt(detailBean.getIncome_type()) == -1 || "225".equals(detailBean.getObject_type())) {
            holder.tv_money.setTextColor(context.getResources().getColor(R.color.delete_red));
            if ("collect".equals(from)) {
                // Example in collect mode: original "100" and discount "5" give the formatted
                // money of 95 followed by a space and the currency symbol.
                holder.tv_money.setText(StringUtils.formatMoney(DecimalMath.subtract(detailBean.getDml_original_money(), detailBean.getEdml_discount_money())) + " " + StringUtils.getCurrencySymbol(detailBean.getCurrency_no()));
            } else {
                holder.tv_money.setText(StringUtils.formatMoney(detailBean.getDml_original_money()) + " " + StringUtils.getCurrencySymbol(detailBean.getCurrency_no()));
            }
        } else {
            holder.tv_money.setTextColor(context.getResources().getColor(R.color.green));
            // Incoming rows show the paid amount minus the discount in green. Unlike the red
            // branch, no space is placed before the currency symbol.
            holder.tv_money.setText(StringUtils.formatMoney(DecimalMath.subtract(detailBean.getEdml_have_paid(), detailBean.getEdml_discount_money())) + StringUtils.getCurrencySymbol(detailBean.getCurrency_no()));
        }
        // The sale order tap is attached after bindClickAction, so it does not compete with the
        // handlers there, which cover only types 280, 240, 220 and 260.
        if ("120".equals(detailBean.getObject_type()) && clickListener != null) {
            holder.bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onSaleOrderClick(position);
                }
            });
        }
    }

    /**
     * Fills a compact row with no product lines: document label, signed amount, payment method
     * details and remark. Reconciliation types are then forced to show zero.
     */
    protected void bindUnsettlementHolder(final UnsettlementHolder holder, final ShouldCollectDetailBean detailBean, final int position) {
        ViewHelper.setVisibleOrGone(holder.bottom_view, (position > 0) && (((ShouldCollectDetailBean) dataList.get(position)).getPaid_date().substring(0, 10).equals(((ShouldCollectDetailBean) dataList.get(position - 1)).getPaid_date().substring(0, 10))));
        // Cleared before any handler is set, because a recycled holder would otherwise keep the
        // previous row's tap.
        holder.bg.setOnClickListener(null);
        String sale_no = detailBean.getAccount_no();
        if (detailBean.getObject_type() == null) {
            // A row without an object type gets no label and no click action.
        } else if (StringUtils.isBlank(sale_no) || "0".equals(sale_no)) {
            holder.tv_date.setText((CharSequence) typeNames.get(detailBean.getObject_type()));
        } else {
            holder.tv_date.setText((CharSequence) typeNames.get(detailBean.getObject_type()) + ": " + detailBean.getAccount_no());
            bindClickAction(holder, detailBean);
        }
        // ValueParser turns the income type string into an int. -1 marks an outgoing amount; any
        // other value takes the green branch below.
        int income_type = ValueParser.toInt(detailBean.getIncome_type());
        if (income_type == -1) {
            holder.tv_pay_type.setVisibility(View.GONE);
            holder.tv_money.setTextColor(context.getResources().getColor(R.color.delete_red));
            holder.tv_money.setText(StringUtils.formatMoney(DecimalMath.subtract(detailBean.getDml_original_money(), detailBean.getEdml_discount_money())) + " " + StringUtils.getCurrencySymbol(detailBean.getCurrency_no()));
            // The sale order tap is attached only when the sale order screen is enabled, the type
            // is 120 and the row has a comments URL. The listener is checked again at tap time.
            if (GeneralFlags.canSaleOrderIndex() && !TextUtils.isEmpty(detailBean.getObject_type()) && ValueParser.toInt(detailBean.getObject_type()) == 120 && !TextUtils.isEmpty(detailBean.getComments_url())) {
                holder.bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onSaleOrderClick(position);
                        }
                    }
                });
            }
        }
        // The payment type line is built only for non-outgoing rows. For outgoing rows it was
        // hidden above.
        if (-1 != income_type) {
            holder.tv_money.setTextColor(context.getResources().getColor(R.color.green));
            if ("collect".equals(from)) {
                // In collect mode the discount is subtracted from the paid amount; otherwise the
                // paid amount is shown alone.
                holder.tv_money.setText(StringUtils.formatMoney(DecimalMath.subtract(detailBean.getEdml_have_paid(), detailBean.getEdml_discount_money())) + StringUtils.getCurrencySymbol(detailBean.getCurrency_no()));
            } else {
                holder.tv_money.setText(StringUtils.formatMoney(detailBean.getEdml_have_paid()) + StringUtils.getCurrencySymbol(detailBean.getCurrency_no()));
            }

            if (!TextUtils.isEmpty(detailBean.getPaid_type_name())) {
                holder.tv_pay_type.setVisibility(View.VISIBLE);
                // With bank details the text is built from parts, each added only if present. For
                // example, method "Cheque", account "Main" and bill "A1" become "Cheque: Main:
                // <cheque label>: A1".
                if (detailBean.getBank_center() != null) {
                    String payType = detailBean.getPaid_type_name();
                    if (!TextUtils.isEmpty(detailBean.getBank_center().getAccount_name())) {
                        payType += ": " + detailBean.getBank_center().getAccount_name();
                    }
                    if (!TextUtils.isEmpty(detailBean.getBank_center().getBill_no())) {
                        payType += ": " + DataQueries.getLangText("Cheque No.") + ": " + detailBean.getBank_center().getBill_no();
                    }
                    if (!TextUtils.isEmpty(detailBean.getBank_center().getFmd_due_date())) {
                        payType += "," + DataQueries.getLangText("due_date") + ": " + detailBean.getBank_center().getFmd_due_date();
                    }
                    holder.tv_pay_type.setText(payType);
                } else {
                    holder.tv_pay_type.setText(detailBean.getPaid_type_name());
                }
            } else {
                holder.tv_pay_type.setVisibility(View.GONE);
            }
        }
        String type = detailBean.getObject_type();
        // These are the reconciliation codes in the label map. Their amount is shown as a
        // formatted zero, which overrides whichever amount the income type branches wrote.
        if ("104".equals(type) || "122".equals(type) || "129".equals(type) || "204".equals(type) || "229".equals(type)) {
            holder.tv_money.setText(StringUtils.formatMoney("0") + StringUtils.getCurrencySymbol(detailBean.getCurrency_no()));
        }
        // The remark is decided last, because the divider rule reads the payment type visibility
        // set above.
        String paid = buildRemark(detailBean);
        if (TextUtils.isEmpty(paid)) {
            if (holder.tv_pay_type.getVisibility() == View.VISIBLE) {
                holder.line.setVisibility(View.VISIBLE);
            } else {
                holder.line.setVisibility(View.GONE);
            }
            holder.tv_decrible.setVisibility(View.GONE);
        } else {
            holder.tv_decrible.setText(TextFormatter.format(StringUtils.toDisplayText(paid)));
            holder.line.setVisibility(View.VISIBLE);
            holder.tv_decrible.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the multi-line remark text for a row. Outgoing rows get the paid amount, tax,
     * surcharges and discount; other rows get surcharges and discount, and positive income types
     * also get allocation figures. Both comment fields are appended at the end. The result can be
     * null when there is nothing to show.
     */
    private String buildRemark(ShouldCollectDetailBean detailBean) {
        final int incomeType = ValueParser.toInt(detailBean.getIncome_type());
        String paid = "";
        if (incomeType == -1) {
            // have_paid is parsed with Float.parseFloat, so it must be numeric whenever it is
            // non-empty. Only a positive amount adds the received or paid line.
            if (!TextUtils.isEmpty(detailBean.getHave_paid()) && Float.parseFloat(detailBean.getHave_paid()) > 0) {
                String isPaid;
                if ("collect".equals(from)) {
                    isPaid = DataQueries.getLangText("Received payment");
                } else {
                    isPaid = DataQueries.getLangText("Paid");
                }
                // The payment type names, when present, are appended in corner brackets after the
                // amount and currency symbol.
                if (!TextUtils.isEmpty(detailBean.getHave_paid_types())) {
                    isPaid += ": " + detailBean.getDml_have_paid() + StringUtils.getCurrencySymbol(detailBean.getCurrency_no())
                            + "【" + detailBean.getHave_paid_types() + "】";
                } else {
                    isPaid += ": " + detailBean.getDml_have_paid() + StringUtils.getCurrencySymbol(detailBean.getCurrency_no());
                }
                paid += isPaid;
            }
            // A tax line is added only when the numeric tax money is non-zero. It starts on a new
            // line only if earlier text exists.
            if (detailBean.getTaxInfo() != null && detailBean.getTaxInfo().getEdml_tax_money() != 0) {
                if (TextUtils.isEmpty(paid)) {
                    paid += DataQueries.getLangText("Taxes") + ": " + detailBean.getTaxInfo().getDml_tax_money() + StringUtils.getCurrencySymbol(detailBean.getCurrency_no());
                } else {
                    paid += "\n" + DataQueries.getLangText("Taxes") + ": " + detailBean.getTaxInfo().getDml_tax_money() + StringUtils.getCurrencySymbol(detailBean.getCurrency_no());
                }
            }
            // Surcharges and the discount are appended after the paid and tax lines for outgoing
            // rows.
            paid = buildAmountDetail(detailBean, paid);
        }
        //预收处理
        if (incomeType != -1) {
            paid = buildAmountDetail(detailBean, paid);
            if (incomeType > 0) {
                String unallocatedLabel = DataQueries.getLangText("unallocated") + ": ";
                String allocatedLabel = DataQueries.getLangText("allocated") + ": ";
                float allocatedValue = 0;
                float unallocatedValue = 0;
                // In collect mode use_paid is the allocated amount and need_paid the unallocated
                // one. Otherwise, when use_paid is non-zero, allocated is should_paid minus
                // dml_use_paid and unallocated is use_paid. For example, should 100, dml_use 40
                // and use 40 give allocated 60 and unallocated 40.
                if ("collect".equals(from)) {
                    allocatedValue = ValueParser.toFloat(detailBean.getUse_paid());
                    unallocatedValue = ValueParser.toFloat(detailBean.getNeed_paid());
                } else if (ValueParser.toFloat(detailBean.getUse_paid()) != 0) {
                    allocatedValue = ValueParser.toFloat(DecimalMath.subtract(detailBean.getDml_should_paid(), detailBean.getDml_use_paid()));
                    unallocatedValue = ValueParser.toFloat(detailBean.getUse_paid());
                }
                // Nothing is appended when the allocated amount is zero. If it is non-zero, the
                // unallocated figure is written first, even when it is zero, and then the
                // allocated figure on a new line.
                if (allocatedValue != 0) {
                    if (unallocatedValue != 0) {
                        if (!TextUtils.isEmpty(paid)) {
                            paid += " , ";
                        }
                        paid += " , " + unallocatedLabel + StringUtils.formatAmount(unallocatedValue + "") + StringUtils.getCurrencySymbol(detailBean.getCurrency_no());

                    } else {
                        paid += unallocatedLabel + StringUtils.formatAmount(unallocatedValue + "") + StringUtils.getCurrencySymbol(detailBean.getCurrency_no());
                    }
                    if (!TextUtils.isEmpty(paid)) {
                        paid += "\n" + allocatedLabel + StringUtils.formatAmount(allocatedValue + "") + StringUtils.getCurrencySymbol(detailBean.getCurrency_no());
                    } else {
                        paid += allocatedLabel + StringUtils.formatAmount(allocatedValue + "") + StringUtils.getCurrencySymbol(detailBean.getCurrency_no());
                    }
                }
            }
        }

        // Both comment fields go on separate lines after any amount text. With no amount text,
        // new_comments becomes the base value, which may be null, and the document comments are
        // joined to it.
        if (!TextUtils.isEmpty(paid)) {
            String appComment = detailBean.getNew_comments();
            if (!TextUtils.isEmpty(appComment)) {
                paid += "\n" + appComment;
            }

            if (!TextUtils.isEmpty(detailBean.getApp_doc_comments())) {
                paid += "\n" + detailBean.getApp_doc_comments();
            }

        } else {
            paid = detailBean.getNew_comments();

            if (!TextUtils.isEmpty(detailBean.getApp_doc_comments())) {
                if (!TextUtils.isEmpty(paid)) {
                    paid += "\n" + detailBean.getApp_doc_comments();
                } else {
                    paid = detailBean.getApp_doc_comments();
                }
            }

        }

        return paid;
    }

    /**
     * Appends one line per surcharge and then one discount line to paid, and returns the extended
     * text. A line break is added before each part only when text already exists.
     */
    private String buildAmountDetail(ShouldCollectDetailBean detailBean, String paid) {
        /**
         * 费用项处理
         */
        if (detailBean.getExtra_charge() != null && detailBean.getExtra_charge().getList() != null && detailBean.getExtra_charge().getList().size() > 0) {
            for (SaleSurcharge saleSurcharge : detailBean.getExtra_charge().getList()) {
                // The surcharge name language comes from a substring test on the lower-cased
                // language setting. The first matching branch wins, in the order zh or cn, en, de,
                // it, es.
                String isExtraCurrency = UserPrefs.getLangSet2().toLowerCase();
                String extraChargeName = "";
                if (isExtraCurrency.contains("zh") || isExtraCurrency.contains("cn")) {
                    extraChargeName = saleSurcharge.getExtra_charge_name_cn();
                } else if (isExtraCurrency.contains("en")) {
                    extraChargeName = saleSurcharge.getExtra_charge_name_en();
                } else if (isExtraCurrency.contains("de")) {
                    extraChargeName = saleSurcharge.getExtra_charge_name_de();
                } else if (isExtraCurrency.contains("it")) {
                    extraChargeName = saleSurcharge.getExtra_charge_name_it();
                } else if (isExtraCurrency.contains("es")) {
                    extraChargeName = saleSurcharge.getExtra_charge_name_es();
                }

                // Any language without a name, or with no matching branch, falls back to the
                // Chinese name.
                if (StringUtils.isBlank(extraChargeName)) {
                    extraChargeName = saleSurcharge.getExtra_charge_name_cn();
                }

                if (!TextUtils.isEmpty(paid)) {
                    paid += "\n" + extraChargeName + ": " + saleSurcharge.getDml_extra_charge_money() + StringUtils.getCurrencySymbol(detailBean.getCurrency_no());
                } else {
                    paid = extraChargeName + ": " + saleSurcharge.getDml_extra_charge_money() + StringUtils.getCurrencySymbol(detailBean.getCurrency_no());
                }
            }
        }
        /**
         * 单品折扣
         */
        if (detailBean.getProductInfo() != null && !detailBean.getProductInfo().isEmpty()) {
            // Rows with product lines use dml_pr_money as the discount. Other rows use
            // dml_discount_money, shown only when the parsed edml_discount_money is non-zero. Both
            // values are parsed with Float.parseFloat, so they must be numeric when present.
            if (!TextUtils.isEmpty(detailBean.getDml_pr_money()) && Float.parseFloat(detailBean.getDml_pr_money()) != 0) {
                String discountLabel = DataQueries.getLangText("discount");
                if (!TextUtils.isEmpty(paid)) {
                    paid += "\n" + discountLabel + ": " + detailBean.getDml_pr_money() + StringUtils.getCurrencySymbol(detailBean.getCurrency_no());
                } else {
                    paid += discountLabel + ": " + detailBean.getDml_pr_money() + StringUtils.getCurrencySymbol(detailBean.getCurrency_no());
                }
            }
        } else if (!TextUtils.isEmpty(detailBean.getDml_discount_money()) && Float.parseFloat(detailBean.getEdml_discount_money()) != 0) {
            String discountLabel = DataQueries.getLangText("discount");
            if (!TextUtils.isEmpty(paid)) {
                paid += "\n" + discountLabel + ": " + detailBean.getDml_discount_money() + StringUtils.getCurrencySymbol(detailBean.getCurrency_no());
            } else {
                paid += discountLabel + ": " + detailBean.getDml_discount_money() + StringUtils.getCurrencySymbol(detailBean.getCurrency_no());
            }
        }
        return paid;
    }

    /**
     * Attaches document-specific tap handlers to either holder type. Callers reach it only with a
     * non-null object type and a real account number. The handlers call the listener at tap time.
     */
    private void bindClickAction(RecyclerView.ViewHolder holder, final ShouldCollectDetailBean detailBean) {

        // Production orders (type 280) relabel the row with a process title and open the process
        // order with a retrieve flag.
        if ("280".equals(detailBean.getObject_type())) {
            // The retrieve flag starts from the row's retrieve field being "1". For process types
            // 1 to 5 it is replaced by the matching production order flag, while types 7 and 8
            // keep the row's value. process_type must be non-null here for the switch.
            boolean detailNeedRetrieve = "1".equals(detailBean.getRetrieve());
            String processTitle = "";
            switch (detailBean.getProcess_type()) {
                case "1"://裁床单
                    detailNeedRetrieve = ProductionOrderRetrieveFlags.isCutRetrieveEnabled();
                    processTitle = DataQueries.getLangText("cutting_sheet");
                    break;
                case "2"://车工单
                    detailNeedRetrieve = ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled();
                    processTitle = DataQueries.getLangText("work_order");
                    break;
                case "3"://染整
                    detailNeedRetrieve = ProductionOrderRetrieveFlags.isDyedRetrieveEnabled();
                    processTitle = DataQueries.getLangText("Dyeing_order");
                    break;
                case "4"://印花
                    detailNeedRetrieve = ProductionOrderRetrieveFlags.isStampRetrieveEnabled();
                    processTitle = DataQueries.getLangText("print_sheet");
                    break;
                case "5"://熨烫单
                    detailNeedRetrieve = ProductionOrderRetrieveFlags.isHotRetrieveEnabled();
                    processTitle = DataQueries.getLangText("ironing_sheet");
                    break;
                case "7"://针织单
                    processTitle = DataQueries.getLangText("Knitted_sheet");
                    break;
                case "8"://加工单
                    processTitle = DataQueries.getLangText("factory_order");
                    break;

            }
            // Copied into a final local so the click listeners below can capture it.
            final boolean retrieve = detailNeedRetrieve;
            if (holder instanceof UnsettlementHolder) {
                ((UnsettlementHolder) holder).tv_date.setText(processTitle + ": " + detailBean.getAccount_no());
                ((UnsettlementHolder) holder).bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onProcessOrderClick(detailBean.getProcess_type(), retrieve, detailBean.getObject_id());
                    }
                });
            }
            if (holder instanceof ByProductHolder) {
                ((ByProductHolder) holder).tv_sale_no.setText(processTitle + ": " + detailBean.getAccount_no());
                // Outside collect mode, the product row label uses the row's own type explanation
                // instead of the process title set just above.
                if (!"collect".equals(from)) {
                    ((ByProductHolder) holder).tv_sale_no.setText(detailBean.getObject_type_explain() + ": " + detailBean.getAccount_no());
                }
                ((ByProductHolder) holder).bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onProcessOrderClick(detailBean.getProcess_type(), retrieve, detailBean.getObject_id());
                    }
                });
            }
        }
        // Fabric receipts (240), purchase orders (220) and accessory receipts (260) open their
        // documents by object id. Other types get no handler from this switch.
        if (holder instanceof UnsettlementHolder) {
            View bg = ((UnsettlementHolder) holder).bg;
            switch (detailBean.getObject_type()) {
                case "240"://面布入库单
                    bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListener.onFabricReceiptClick(detailBean.getObject_id());
                        }
                    });
                    break;

                case "220"://采购订单
                    bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListener.onPurchaseOrderClick(detailBean.getObject_id());
                        }
                    });
                    break;
                case "260"://辅料入库单
                    bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListener.onAccessoryReceiptClick(detailBean.getObject_id());
                        }
                    });
                    break;

            }
        }
        // Same routing as the compact row, applied to the product row's background.
        if (holder instanceof ByProductHolder) {
            View bg = ((ByProductHolder) holder).bg;
            switch (detailBean.getObject_type()) {
                case "240"://面布入库单
                    bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListener.onFabricReceiptClick(detailBean.getObject_id());
                        }
                    });
                    break;
                case "220"://采购订单
                    bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListener.onPurchaseOrderClick(detailBean.getObject_id());
                        }
                    });
                    break;
                case "260"://辅料入库单
                    bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListener.onAccessoryReceiptClick(detailBean.getObject_id());
                        }
                    });
                    break;

            }
        }
    }

    /**
     * Reports zero rows until a list has been set, so the RecyclerView does not query a null list.
     */
    @Override
    public int getItemCount() {
        return null == dataList ? 0 : dataList.size();
    }

    /**
     * A row with at least one product line is type 0, the product layout; an empty or null product
     * list gives type 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (((ShouldCollectDetailBean) dataList.get(position)).getProductInfo() != null && !((ShouldCollectDetailBean) dataList.get(position)).getProductInfo().isEmpty()) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Must be set before binding for taps to be wired. Rows bound earlier keep the listener state
     * they were bound with until rebound.
     */
    public void setEventClick(ClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Read during binding and remark building; changing it affects rows only when they are next
     * bound.
     */
    public void setFrom(String from) {
        this.from = from;
    }

    public void setPaymentLoadAll(boolean paymentLoadAll) {
        this.paymentLoadAll = paymentLoadAll;
    }

    /**
     * Callbacks raised by row taps, each carrying the ids needed to open the tapped document.
     */
    public interface ClickListener {

        /**
         * Receives the adapter position of a sale order row (type 120), not an id.
         */
        void onSaleOrderClick(int position);

        void onPurchaseOrderClick(String object_id);

        void onAccessoryReceiptClick(String object_id);

        /**
         * process_type is the row's code string, and retrieve is the flag resolved in
         * bindClickAction from the app settings or the row.
         */
        void onProcessOrderClick(String process_type, boolean retrieve, String object_id);

        void onFabricReceiptClick(String object_id);

    }

}
