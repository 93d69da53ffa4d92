/*
 * Binds ShouldCollectDetailBean rows into item_unsettlement views. Each row gets a title from
 * labelMap by object_type, optionally followed by the document number, then a red or green amount
 * chosen by income_type, and a description built from the paid amount, discount, allocation split,
 * payment method and comments. Rows whose document can be opened get a click on bg routed to
 * UnsettlementEventListener, gated by permission and feature flags. The from value picks collect
 * or pay wording and the allocation formula, so it should be set before setDataList triggers
 * binding.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.collect.ShouldCollectDetailBean;
import com.torritor.sellers.recyclerview.viewholder.ByProductHolder;
import com.torritor.sellers.recyclerview.viewholder.UnsettlementHolder;

import java.util.List;
import java.util.TreeMap;

import app.config.AccessoryClothPermissions;
import app.config.GeneralFlags;
import app.config.FeatureFlags;
import app.config.ProductionOrderRetrieveFlags;

import app.lang.DataQueries;

import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * @des 未结算款项
 */

public class UnsettlementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List dataList;
    /**
     * Maps object_type codes to localized titles; several codes share one title, and a type
     * missing from the map leads bindItem to skip setting tv_date in its title step.
     */
    private TreeMap labelMap;
    private boolean byProduct = false;
    /**
     * Compared only against "collect", which picks received-payment wording and the collect
     * allocation formula; any other value, null included, takes the paid wording.
     */
    private String from;
    /**
     * Set through setEventClick; the click handlers read it when tapped, not when the row is
     * bound.
     */
    private UnsettlementEventListener eventListener;

    public interface UnsettlementEventListener {
        void onPositionClick(int position);

        void onPurchaseOrderClick(String object_id);

        void onAccessoryReceiptClick(String object_id);

        void onProcessClick(String process_type, boolean able, String object_id);

        void onFabricReceiptClick(String object_id);
    }

    public UnsettlementAdapter(Context context) {
        this.context = context;
        // Filled once with localized text at construction; a TreeMap keyed by the code strings.
        labelMap = new TreeMap();
        labelMap.put("1", DataQueries.getLangText("beginningReceivables"));//期初应收
        labelMap.put("101", DataQueries.getLangText("beginningReceivables"));//期初应收
        labelMap.put("102", DataQueries.getLangText("OtherReceivables"));//其他应收
        labelMap.put("103", DataQueries.getLangText("Pay"));//收款
        labelMap.put("104", DataQueries.getLangText("BalanceReconciliation"));//余额调整
        labelMap.put("121", DataQueries.getLangText("Pay"));//收款
        labelMap.put("122", DataQueries.getLangText("BalanceReconciliation"));//余额调整
        labelMap.put("120", DataQueries.getLangText("SalesOrder"));//销售单号
        labelMap.put("123", DataQueries.getLangText("ReturnOrder"));//退货单号
        labelMap.put("126", DataQueries.getLangText("ReturnOrder"));//退货单号
        labelMap.put("127", DataQueries.getLangText("refund"));//退款
        labelMap.put("129", DataQueries.getLangText("BalanceReconciliation"));//余额调整
        labelMap.put("140", DataQueries.getLangText("Taxes"));//应缴税款
        labelMap.put("141", DataQueries.getLangText("tax_collection"));//缴纳税款
        labelMap.put("201", DataQueries.getLangText("Supplier_initial_arrears"));
        labelMap.put("202", DataQueries.getLangText("Supplier_other_arrears"));
        labelMap.put("203", DataQueries.getLangText("Payment"));
        labelMap.put("204", DataQueries.getLangText("BalanceReconciliation"));
        labelMap.put("225", DataQueries.getLangText("purchaseReturnNo"));
        labelMap.put("226", DataQueries.getLangText("purchaseReturnNo"));
        labelMap.put("229", DataQueries.getLangText("BalanceReconciliation"));
        labelMap.put("240", DataQueries.getLangText("Fabric_receipt"));
        labelMap.put("260", DataQueries.getLangText("Accessory_receipt"));
        labelMap.put("220", DataQueries.getLangText("Purchase_order"));
        labelMap.put("280", DataQueries.getLangText("operations_list"));
        labelMap.put("283", DataQueries.getLangText("production_adjustment"));
        labelMap.put("282", DataQueries.getLangText("Other_processing"));
        labelMap.put("284", DataQueries.getLangText("cloth_print"));
    }

    @Override
    public UnsettlementHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_unsettlement, parent, false);
        UnsettlementHolder myViewHolder = new UnsettlementHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates UnsettlementHolder.
        UnsettlementHolder holder1 = (UnsettlementHolder) holder;
        ShouldCollectDetailBean bean = (ShouldCollectDetailBean) dataList.get(position);
        bindItem(holder1, bean, position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /*=================================公有方法=======================================*/

    public void setDataList(List<ShouldCollectDetailBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public List getShouldCollectList() {
        return dataList;
    }

    public void setFrom(String from) {
        // Does not rebind, so it affects only rows bound afterwards.
        this.from = from;
    }

    public void setEventClick(UnsettlementEventListener listener) {
        this.eventListener = listener;
    }

    public void setByProduct(boolean byProduct) {
        this.byProduct = byProduct;
    }

    /*=================================私有方法=======================================*/

    private void bindClickActions(RecyclerView.ViewHolder holderBind, ShouldCollectDetailBean bean) {


        // Production documents of type 280: the title and the able flag passed to onProcessClick
        // come from process_type. able starts from the bean's retrieve value "1" and is replaced
        // by a global retrieve flag for process types "1" to "5"; types "7" and "8" keep the bean
        // value, and any other type keeps it with an empty title.
        if ("280".equals(bean.getObject_type())) {
            boolean able = "1".equals(bean.getRetrieve());
            String title = "";
            // A switch on a String, so process_type must be non-null for type 280 rows.
            switch (bean.getProcess_type()) {
                case "1":
                    able = ProductionOrderRetrieveFlags.isCutRetrieveEnabled();
                    title = DataQueries.getLangText("cutting_sheet");
                    break;
                case "2":
                    able = ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled();
                    title = DataQueries.getLangText("work_order");
                    break;
                case "3":
                    able = ProductionOrderRetrieveFlags.isDyedRetrieveEnabled();
                    title = DataQueries.getLangText("Dyeing_order");
                    break;
                case "4":
                    able = ProductionOrderRetrieveFlags.isStampRetrieveEnabled();
                    title = DataQueries.getLangText("print_sheet");
                    break;
                case "5":
                    able = ProductionOrderRetrieveFlags.isHotRetrieveEnabled();
                    title = DataQueries.getLangText("ironing_sheet");
                    break;
                case "7":
                    title = DataQueries.getLangText("Knitted_sheet");
                    break;
                case "8":
                    title = DataQueries.getLangText("factory_order");
                    break;
                default:
                    break;
            }
            // Copied into effectively final locals so the anonymous listeners can capture them.
            boolean finalAble = able;
            String finalTitle = title;
            // Overwrites the title bindItem wrote with the process title and the document number,
            // e.g. process_type "2" shows the work_order text, then ": " and the account number.
            if (holderBind instanceof UnsettlementHolder) {
                ((UnsettlementHolder) holderBind).tv_date.setText(finalTitle + ": " + bean.getAccount_no());
                ((UnsettlementHolder) holderBind).bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        eventListener.onProcessClick(bean.getProcess_type(), finalAble, bean.getObject_id());
                    }
                });
            }
            if (holderBind instanceof ByProductHolder) {
                ((ByProductHolder) holderBind).tv_sale_no.setText(finalTitle + ": " + bean.getAccount_no());
                ((ByProductHolder) holderBind).bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        eventListener.onProcessClick(bean.getProcess_type(), finalAble, bean.getObject_id());
                    }
                });
            }

        }
        // Fabric receipts, accessory receipts and purchase orders get a click only when the
        // matching permission or feature flag is on; otherwise bg keeps the null listener bindItem
        // set just before.
        if (holderBind instanceof UnsettlementHolder) {
            View bg = ((UnsettlementHolder) holderBind).bg;
            // object_type is non-null here because bindItem calls this method only after its own
            // null check.
            switch (bean.getObject_type()) {
                case "240":
                    if (AccessoryClothPermissions.canAnyClothOperation()) {
                        bg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                eventListener.onFabricReceiptClick(bean.getObject_id());
                            }
                        });
                    }
                    break;
                case "260":
                    if (AccessoryClothPermissions.canAnyAccessoryOperation()) {
                        bg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                eventListener.onAccessoryReceiptClick(bean.getObject_id());
                            }
                        });
                    }
                    break;
                case "220":
                    if (FeatureFlags.indexAllowedForType()) {
                        bg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                eventListener.onPurchaseOrderClick(bean.getObject_id());
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
        // Same routing for ByProductHolder rows, whose bg view is wired the same way.
        if (holderBind instanceof ByProductHolder) {
            View bg = ((ByProductHolder) holderBind).bg;
            switch (bean.getObject_type()) {
                case "240":
                    if (AccessoryClothPermissions.canAnyClothOperation()) {
                        bg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                eventListener.onFabricReceiptClick(bean.getObject_id());
                            }
                        });
                    }
                    break;
                case "260":
                    if (AccessoryClothPermissions.canAnyAccessoryOperation()) {
                        bg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                eventListener.onAccessoryReceiptClick(bean.getObject_id());
                            }
                        });
                    }
                    break;
                case "220":
                    if (FeatureFlags.indexAllowedForType()) {
                        bg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                eventListener.onPurchaseOrderClick(bean.getObject_id());
                            }
                        });
                    }
                    break;
            }
        }

    }

    private void bindItem(UnsettlementHolder holder, ShouldCollectDetailBean bean, int position) {
        // bottom_view shows only when this row's paid_date has the same first ten characters as
        // the previous row's, so row 0 never shows it; both paid_date values must be non-null and
        // at least ten characters long.
        ViewHelper.setVisibleOrGone(holder.bottom_view, position > 0 && ((ShouldCollectDetailBean) dataList.get(position)).getPaid_date().substring(0, 10).equals(((ShouldCollectDetailBean) dataList.get(position - 1)).getPaid_date().substring(0, 10)));
        // Clears any listener left on a recycled view before the rules below may set a new one.
        holder.bg.setOnClickListener(null);
        if (bean.getObject_type() != null && labelMap.containsKey(bean.getObject_type())) {
            String account_no = bean.getAccount_no();
            // A blank or "0" number shows the title alone and gets no click actions; otherwise the
            // number follows the title, e.g. type "120" with number S1 shows the SalesOrder text
            // then ": S1", and bindClickActions may add a click.
            if (StringUtils.isBlankValue(account_no) || "0".equals(account_no)) {
                holder.tv_date.setText((String) labelMap.get(bean.getObject_type()));
            } else {
                holder.tv_date.setText((String) labelMap.get(bean.getObject_type()) + ": " + bean.getAccount_no());
                bindClickActions(holder, bean);
            }
        }
        String paid_text = "";
        // income_type -1 selects the red outgoing layout with the pay type hidden; every other
        // value takes the green branch further down.
        int income_type = ValueParser.toInt(bean.getIncome_type());
        if (income_type == -1) {
            holder.tv_pay_type.setVisibility(View.GONE);
            holder.tv_money.setTextColor(context.getResources().getColor(R.color.red));
            // Shows original money minus discount, e.g. 100 and 5 give 95 before formatting,
            // followed by a space and the currency symbol.
            holder.tv_money.setText(StringUtils.formatMoney(DecimalMath.subtract(bean.getDml_original_money(), bean.getEdml_discount_money())) + " " + StringUtils.getCurrencySymbol(bean.getCurrency_no()));
            // Type 120 rows with a comments URL become clickable when
            // GeneralFlags.canSaleOrderIndex() is true, reporting the row position instead of an
            // object id.
            if (GeneralFlags.canSaleOrderIndex() && !TextUtils.isEmpty(bean.getObject_type()) && ValueParser.toInt(bean.getObject_type()) == 120 && !TextUtils.isEmpty(bean.getComments_url())) {
                holder.bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (eventListener != null) {
                            eventListener.onPositionClick(position);
                        }
                    }
                });
            }
            // have_paid must parse as a float when not empty; a non-zero value adds a paid line,
            // worded as received in collect mode, with the payment type names in brackets when
            // present.
            if (!TextUtils.isEmpty(bean.getHave_paid()) && Float.parseFloat(bean.getHave_paid()) != 0) {
                String have_paid;
                if ("collect".equals(from)) {
                    have_paid = DataQueries.getLangText("Received payment");
                }else {
                    have_paid = DataQueries.getLangText("Paid");
                }
                if (!TextUtils.isEmpty(bean.getHave_paid_types())) {
                    paid_text += have_paid + ": " + bean.getDml_have_paid() + StringUtils.getCurrencySymbol(bean.getCurrency_no()) + "【" + bean.getHave_paid_types() + "】";
                } else {
                    paid_text += have_paid + ": " + bean.getDml_have_paid() + StringUtils.getCurrencySymbol(bean.getCurrency_no());
                }
            }
            // In this branch the discount line comes after the paid line.
            paid_text = appendDiscount(bean, paid_text);
        }
        if (income_type != -1) {
            // Payment method text: the name, then bank account name and cheque number each after a
            // colon, then due date after a comma, each part only when present.
            if (!TextUtils.isEmpty(bean.getPaid_type_name())) {
                holder.tv_pay_type.setVisibility(View.VISIBLE);
                if (bean.getBank_center() != null) {
                    String pay_type = bean.getPaid_type_name();
                    if (!TextUtils.isEmpty(bean.getBank_center().getAccount_name())) {
                        pay_type += ":" + bean.getBank_center().getAccount_name();
                    }
                    if (!TextUtils.isEmpty(bean.getBank_center().getBill_no())) {
                        pay_type += ":" + DataQueries.getLangText("Cheque No.") + ": " + bean.getBank_center().getBill_no();
                    }
                    if (!TextUtils.isEmpty(bean.getBank_center().getFmd_due_date())) {
                        pay_type += "," + DataQueries.getLangText("due_date") + ": " + bean.getBank_center().getFmd_due_date();
                    }
                    holder.tv_pay_type.setText(pay_type);
                } else {
                    holder.tv_pay_type.setText(bean.getPaid_type_name());
                }
            } else {
                holder.tv_pay_type.setVisibility(View.GONE);
            }
            // In this branch the discount line comes first, ahead of the allocation lines.
            paid_text = appendDiscount(bean, paid_text);
            holder.tv_money.setTextColor(context.getResources().getColor(R.color.green));
            holder.tv_money.setText(StringUtils.formatMoney(bean.getEdml_have_paid()) + StringUtils.getCurrencySymbol(bean.getCurrency_no()));
            // Only positive income types show an allocation split, and only when the allocated
            // amount is non-zero.
            if (income_type > 0) {
                String unallocated_str = DataQueries.getLangText("unallocated") + ": ";//未分配
                String allocated_str = DataQueries.getLangText("allocated") + ": ";//已分配
                float unallocated = 0;
                float allocated = 0;
                // In collect mode allocated is use_paid and unallocated is need_paid, e.g. 30 and
                // 70 give allocated 30 and unallocated 70; otherwise, when use_paid is non-zero,
                // allocated is dml_should_paid minus dml_use_paid and unallocated is use_paid.
                if ("collect".equals(from)) {
                    allocated = ValueParser.toFloat(bean.getUse_paid());
                    unallocated = ValueParser.toFloat(bean.getNeed_paid());
                } else if (ValueParser.toFloat(bean.getUse_paid()) != 0) {
                    allocated = ValueParser.toFloat(DecimalMath.subtract(bean.getDml_should_paid(), bean.getDml_use_paid()));
                    unallocated = ValueParser.toFloat(bean.getUse_paid());
                }
                if (allocated != 0) {
                    // The unallocated amount is appended even when zero; only the ", " separator
                    // depends on it being non-zero and on text already existing.
                    if (unallocated != 0) {
                        if (!TextUtils.isEmpty(paid_text)) {
                            paid_text = paid_text + " , ";
                        }
                        paid_text = paid_text + unallocated_str + StringUtils.formatNumber(unallocated + "") + StringUtils.getCurrencySymbol(bean.getCurrency_no());
                    } else {
                        paid_text = paid_text + unallocated_str + StringUtils.formatNumber(unallocated + "") + StringUtils.getCurrencySymbol(bean.getCurrency_no());
                    }
                    // The allocated amount goes on its own line below the unallocated one.
                    if (!TextUtils.isEmpty(paid_text)) {
                        paid_text = paid_text + "\n" + allocated_str + StringUtils.formatNumber(allocated + "") + StringUtils.getCurrencySymbol(bean.getCurrency_no());
                    } else {
                        paid_text = paid_text + allocated_str + StringUtils.formatNumber(allocated + "") + StringUtils.getCurrencySymbol(bean.getCurrency_no());
                    }
                }
            }
        }
        String object_type = bean.getObject_type();
        // Types labelled BalanceReconciliation show only their title, replacing any document
        // number written above.
        if ("104".equals(object_type) || "122".equals(object_type) || "129".equals(object_type) || "204".equals(object_type) || "229".equals(object_type)) {
            holder.tv_date.setText((String) labelMap.get(bean.getObject_type()));
        }
        // Comments follow the amount text on separate lines; with no amount text the description
        // is built from new_comments and app_doc_comments alone.
        if (!TextUtils.isEmpty(paid_text)) {
            if (!TextUtils.isEmpty(bean.getNew_comments())) {
                paid_text = paid_text + "\n" + bean.getNew_comments();
            }
            if (!TextUtils.isEmpty(bean.getApp_doc_comments())) {
                paid_text = paid_text + "\n" + bean.getApp_doc_comments();
            }
            holder.tv_decrible.setText(StringUtils.formatDescription(paid_text));
        } else {
            String comments = bean.getNew_comments();
            if (!TextUtils.isEmpty(bean.getApp_doc_comments())) {
                if (!TextUtils.isEmpty(comments)) {
                    comments = comments + "\n" + bean.getApp_doc_comments();
                } else {
                    comments = bean.getApp_doc_comments();
                }
            }
            holder.tv_decrible.setText(StringUtils.formatDescription(comments));
            // Stored back so the visibility check below also sees the comment text.
            paid_text = comments;
        }
        // With no description the line view stays only as a separator under a visible pay type;
        // with one, both line and description are shown.
        if (TextUtils.isEmpty(paid_text)) {
            if (holder.tv_pay_type.getVisibility() == View.VISIBLE) {
                holder.line.setVisibility(View.VISIBLE);
            } else {
                holder.line.setVisibility(View.GONE);
            }
            holder.tv_decrible.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
            holder.tv_decrible.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends a discount line when dml_discount_money is non-empty and discount_money parses to
     * non-zero, so discount_money must then parse as a float; the line starts with a newline only
     * if text already exists.
     */
    private String appendDiscount(ShouldCollectDetailBean bean, String paid_text) {
        if (TextUtils.isEmpty(bean.getDml_discount_money()) || Float.parseFloat(bean.getDiscount_money()) == 0) {
            ;
        } else {
            String discount = DataQueries.getLangText("discount");//优惠
            if (!TextUtils.isEmpty(paid_text)) {
                paid_text += "\n";
                paid_text += discount + ": " + bean.getDml_discount_money() + StringUtils.getCurrencySymbol(bean.getCurrency_no());
            } else {
                paid_text += discount + ": " + bean.getDml_discount_money() + StringUtils.getCurrencySymbol(bean.getCurrency_no());
            }
        }
        return paid_text;
    }
}
