/*
 * Shows sale payment entries, each row with a pay-type label from SaleDetailUtils, the amount, and
 * a swipe delete button whose language text is read once in the constructor. A delete tap closes
 * the row's swipe layout and passes the row position to the OnPayDeleteListener set through
 * setOnPayDelete.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.SalePayHolder;

import app.lang.DataQueries;
import app.lang.SaleDetailUtils;

public class SalePayAdapter extends BaseRecyclerAdapter<SalePay, SalePayHolder> {

    private String deleteLabel = "";// 删除
    private boolean deleteEnabled = true;
    private OnPayDeleteListener onPayDeleteListener;
    private String source = "";
    /**
     * 列表的adapter
     *
     */
    public SalePayAdapter(Context context) {
        super(context);

        deleteLabel = DataQueries.getLangText("delete");
    }

    @Override
    public SalePayHolder onCreateViewHolder(ViewGroup parent, int t) {
        return new SalePayHolder(LayoutInflater.from(context).inflate(R.layout.list_item_sale_pay_l, parent, false));
    }

    @Override
    protected void bindData(final SalePayHolder holder, final SalePay data, final int position) {
        holder.pay_tag_tv.setText(SaleDetailUtils.getPayTypeText(data));
        holder.pay_content_tv.setText(data.getEdml_money());
        holder.pay_delete_btn.setText(deleteLabel);
        // This only hides the button, so setDelete(false) must be called before rows bind for it
        // to take effect.
        if (!isDeleteEnabled()) {
            holder.pay_delete_btn.setVisibility(View.GONE);
        }
        holder.pay_delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The swipe layout closes even when no delete listener is set.
                holder.swipe_layout.quickClose();
                if (onPayDeleteListener != null) {
                    onPayDeleteListener.onDelete(position);
                }

            }
        });

    }

    public interface OnPayDeleteListener {
        void onDelete(int position);
    }

    public void setOnPayDelete(OnPayDeleteListener onPayDeleteListener) {
        this.onPayDeleteListener = onPayDeleteListener;
    }

    public boolean isDeleteEnabled() {
        return deleteEnabled;
    }

    public void setDelete(boolean deleteEnabled) {
        this.deleteEnabled = deleteEnabled;
    }

    public void setFrom(String str) {
        this.source = str;
    }
}
