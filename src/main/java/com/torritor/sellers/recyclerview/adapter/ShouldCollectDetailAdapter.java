/*
 * Renders each collection or payment record as one row: the date, an amount, a background colour,
 * and a bracketed summary of paid, allocated, unallocated and discount amounts, followed by the
 * record's comments. setFrom must be given "collect" or "payment" before binding, because nearly
 * every text and click decision branches on it. With any other value, tv_money is not set during
 * binding. Rows whose income type parses to -1 can get a click listener, chosen by object type,
 * feature flags and a non-empty comments URL. That listener reports the row position back through
 * DetailClickListener.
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
import com.torritor.sellers.recyclerview.viewholder.ShouldCollectDetailHolder;

import java.util.List;

import app.config.GeneralFlags;
import app.config.FeatureFlags;

import app.lang.DataQueries;

import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;

public class ShouldCollectDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Raw list whose elements are cast to ShouldCollectDetailBean when bound, so every item must
     * be of that type.
     */
    private List dataList;
    private DetailClickListener clickListener;
    private boolean paymentLoadAll = false;
    /**
     * Selects the "collect" or "payment" wording, amounts and click callbacks; read on every bind,
     * so changing it needs a data-set refresh to show.
     */
    private String from;

    public ShouldCollectDetailAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<ShouldCollectDetailBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public ShouldCollectDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(com.torritor.sellers.R.layout.list_shoud_collect_detail_item, parent, false);
        return new ShouldCollectDetailHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be attached before setDataList is
        // called.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only one view type exists, so every holder comes from onCreateViewHolder and the cast to
        // ShouldCollectDetailHolder holds.
        bindDetail((ShouldCollectDetailHolder) holder, (ShouldCollectDetailBean) dataList.get(position), position);
    }

    protected void bindDetail(ShouldCollectDetailHolder holder, ShouldCollectDetailBean data, final int position) {
        // Rewrites the full-width yen sign to the standard one on the bean itself, so the change
        // persists in the data list for later binds.
        if (data.getCurrency_symbol().equals("￥")) {
            data.setCurrency_symbol("¥");
        }
        holder.tv_date.setText(data.getFmd_paid_date());
        holder.bg.setOnClickListener(null);
        // Collects summary fragments joined by ";"; if it stays empty, the description shows only
        // the comments.
        String text = "";
        // -1 selects the ffdbd9 background branch, and every other value selects the e9f6ff
        // branch. Only positive values add allocation text.
        int type = ValueParser.toInt(data.getIncome_type());
        if (type == -1) {
            holder.rl_type.setVisibility(View.GONE);
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.ffdbd9));
            if ("collect".equals(from)) {
                if ("collect".equals(from)) {
                    // In this branch the amount shown is the original money, formatted, with a
                    // space before the currency symbol.
                    holder.tv_money.setText(StringUtils.formatMoney(data.getDml_original_money()) + " " + data.getCurrency_symbol());
                }
                // A click listener is set only when the object type and comments URL qualify; any
                // listener set by an earlier bind is cleared at the start of binding.
                if (GeneralFlags.canSaleOrderIndex() && !TextUtils.isEmpty(data.getObject_type()) && ValueParser.toInt(data.getObject_type()) == 120 && !TextUtils.isEmpty(data.getComments_url())) {
                    holder.bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null) {
                                clickListener.onCollectClick(position);
                            }
                        }
                    });
                }
            } else if ("payment".equals(from)) {
                if ("payment".equals(from)) {
                    holder.tv_money.setText(StringUtils.formatMoney(data.getDml_original_money()) + " " + data.getCurrency_symbol());
                }
                // Object type 220 also needs the feature flag, while 240 and 260 below need only a
                // non-empty comments URL. Since the object type parses to a single number, at most
                // one of these listeners is attached.
                if (FeatureFlags.indexAllowedForType() && !TextUtils.isEmpty(data.getObject_type()) && ValueParser.toInt(data.getObject_type()) == 220 && !TextUtils.isEmpty(data.getComments_url())) {
                    holder.bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null) {
                                clickListener.onPayment220Click(position);
                            }
                        }
                    });
                }

                if (!TextUtils.isEmpty(data.getObject_type()) && ValueParser.toInt(data.getObject_type()) == 240 && !TextUtils.isEmpty(data.getComments_url())) {
                    holder.bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null) {
                                // Position is captured at bind time, so the callback receives the
                                // index the row had when it was last bound.
                                clickListener.onPayment240Click(position);
                            }
                        }
                    });
                }
                if (!TextUtils.isEmpty(data.getObject_type()) && ValueParser.toInt(data.getObject_type()) == 260 && !TextUtils.isEmpty(data.getComments_url())) {
                    holder.bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null) {
                                clickListener.onPayment260Click(position);
                            }
                        }
                    });
                }

            }
            // A positive have-paid value starts the summary. For example, with have_paid "50" and
            // from "collect", the summary begins with the translated "Received payment" label, a
            // colon and the display string of the paid amount.
            if (!TextUtils.isEmpty(data.getHave_paid()) && Float.parseFloat(data.getHave_paid()) > 0) {
                if ("collect".equals(from)) {
                    text = DataQueries.getLangText("Received payment") + ":" + data.getDml_have_paid();
                } else if ("payment".equals(from)) {
                    text = DataQueries.getLangText("Paid") + ":" + data.getDml_have_paid();
                }
            }
        } else {
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.e9f6ff));
            holder.rl_type.setVisibility(View.GONE);
            if ("collect".equals(from)) {
                // Collect shows the paid amount with no space before the symbol. Payment shows
                // should-paid minus discount: should 100 with discount 10 gives formatMoney of 90,
                // then a space and the symbol.
                holder.tv_money.setText(StringUtils.formatMoney(data.getDml_have_paid()) + data.getCurrency_symbol());
            } else if ("payment".equals(from)) {
                holder.tv_money.setText(StringUtils.formatMoney(DecimalMath.subtract(data.getDml_should_paid(), data.getDml_discount_money())) + " " + data.getCurrency_symbol());
            }

            // Types of zero or below, other than -1, add no allocation text.
            if (type > 0) {
                String unallocatedLabel = DataQueries.getLangText("Unallocated amount:");
                String allocatedLabel = DataQueries.getLangText("Allocation amount");
                if ("collect".equals(from)) {
                    float allocated_money_f = ValueParser.toFloat(data.getUse_paid());
                    float unallocated_money_f = ValueParser.toFloat(data.getNeed_paid());
                    // An allocated amount of zero clears the summary, so an unallocated amount is
                    // never shown alone.
                    if (allocated_money_f == 0) {
                        text = "";
                    } else {
                        if (TextUtils.isEmpty(text)) {
                            text += allocatedLabel + data.getDml_use_paid();
                        } else {
                            text += ";" + allocatedLabel + data.getDml_use_paid();
                        }
                        if (unallocated_money_f != 0) {
                            if (!TextUtils.isEmpty(text)) {
                                text += ";" + unallocatedLabel + data.getDml_need_paid();

                            } else {
                                text += unallocatedLabel + data.getDml_need_paid();
                            }
                        }
                    }
                } else if ("payment".equals(from)) {
                    // The allocated figure is should-paid minus use-paid, appended as a float. For
                    // example, 100 and 30 give 70.0, which appears as "70.0" rather than a
                    // formatted money string.
                    float allocated_money_f = ValueParser.toFloat(DecimalMath.subtract(data.getDml_should_paid(), data.getDml_use_paid()));
                    float unallocated_money_f = ValueParser.toFloat(data.getNeed_paid());
                    // An empty use-paid value or a zero allocated figure clears the summary, as on
                    // the collect side.
                    if (StringUtils.isNullOrEmpty(data.getUse_paid()) || allocated_money_f == 0) {
                        text = "";
                    } else {
                        if (TextUtils.isEmpty(text)) {
                            text += allocatedLabel + allocated_money_f;
                        } else {
                            text += ";" + allocatedLabel + allocated_money_f;
                        }
                        if (unallocated_money_f != 0) {
                            if (!TextUtils.isEmpty(text)) {
                                text += ";" + unallocatedLabel + data.getDml_need_paid();
                            } else {
                                text += unallocatedLabel + data.getDml_need_paid();
                            }
                        }
                    }
                }
            }
        }
        // Discount is appended in every branch. Emptiness is checked on the display string, but
        // the non-zero test parses the raw discount value.
        if (!TextUtils.isEmpty(data.getDml_discount_money()) && Float.parseFloat(data.getDiscount_money()) != 0) {
            String discountLabel = DataQueries.getLangText("discount");
            if (!TextUtils.isEmpty(text)) {
                text += ";" + discountLabel + ":" + data.getDml_discount_money();
            } else {
                text += discountLabel + ":" + data.getDml_discount_money();
            }
        }
        if (!TextUtils.isEmpty(text)) {
            // Parentheses are stripped from the comments so the only brackets wrap the summary.
            // For example, summary "Paid:50" and comments "note (a)" give "(Paid:50)note a".
            // Document comments go on a new line, trimmed.
            text = "(" + text + ")" + data.getComments().replace("(", "").replace(")", "");

            if (!StringUtils.isNullOrEmpty(data.getDoc_comments())) {
                text += "\n" + data.getDoc_comments().trim();
            }
            holder.tv_decrible.setText(StringUtils.formatDisplayText(text));
        } else {
            // Without a summary the row shows just the cleaned comments and any document comments.
            text = data.getComments().replace("(", "").replace(")", "");

            if (!StringUtils.isNullOrEmpty(data.getDoc_comments())) {
                text += "\n" + data.getDoc_comments().trim();
            }
            holder.tv_decrible.setText(StringUtils.formatDisplayText(text));
        }
    }

    /**
     * The listener is read when a row is clicked, not at bind time, so it can be set after
     * binding. While it is null, clicks do nothing.
     */
    public void setEventClick(DetailClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setPaymentLoadAll(boolean paymentLoadAll) {
        this.paymentLoadAll = paymentLoadAll;
    }

    /**
     * Returns the list given to setDataList itself, so changes made through it need a notify call
     * to appear.
     */
    public List getDataList() {
        return dataList;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Each callback receives the adapter position captured when the clicked row was bound.
     */
    public interface DetailClickListener {
        void onPayment220Click(int positon);

        void onPayment240Click(int positon);

        void onPayment260Click(int positon);

        void onCollectClick(int positon);
    }
}
