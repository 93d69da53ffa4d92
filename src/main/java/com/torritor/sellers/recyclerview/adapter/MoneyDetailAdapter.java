/*
 * Lists payment detail rows that are either date titles or selectable bill lines, choosing a
 * layout per row from each bean's isTitle flag. getItemViewType maps titles to 0 and other rows to
 * 1, and onCreateViewHolder inflates the matching holder. onBindViewHolder then fills only the
 * views that holder type looks up. Tapping a bill line flips the bean's selected flag in place, so
 * the state lives in the supplied list and survives rebinds.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.collect.MoneyDetailBean;

import java.util.List;

public class MoneyDetailAdapter extends RecyclerView.Adapter<MoneyDetailAdapter.ViewHolder> {
    private Context mContext;

    /**
     * List supplied by the caller and read directly. getItemCount assumes it is not null.
     */
    List details;
    private LayoutInflater inflater;
    private String filterText;

    public MoneyDetailAdapter(Context context, List<MoneyDetailBean.DetailBean> details, String filterText){
        mContext = context;
        this.details = details;
        this.filterText = filterText;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MoneyDetailBean.DetailBean detail = (MoneyDetailBean.DetailBean) details.get(position);
        // Title rows are bound through HolderOne, which fills only mTitle and leaves its other
        // fields null, so this test must agree with getItemViewType.
        if(detail.isTitle()){
            holder.mTitle.setText(detail.getFmd_paid_date());
        }else {
            holder.ivSelect.setVisibility(View.VISIBLE);
            // The account number shows only when the row has a comments URL. Otherwise the text is
            // cleared so a recycled view does not keep another row's number.
            if(!TextUtils.isEmpty(detail.getComments_url())){
                holder.mBillNo.setText(detail.getAccount_no());
            }else {
                holder.mBillNo.setText("");
            }
            holder.mBillMoney.setText(detail.getDml_need_paid());

            if(detail.isSelected()){
                holder.ivSelect.setBackgroundResource(R.mipmap.ic_collect_selected);
            }else {
                holder.ivSelect.setBackgroundResource(R.mipmap.ic_collect_unselect);
            }
            // Toggles selection on the bean itself and redraws the whole list, so the next bind
            // sets the icon from the new flag.
            holder.lay_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    detail.setSelected(!detail.isSelected());
                    notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * Shared holder type for both row kinds. Each subclass fills only the fields its own layout
     * contains.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public TextView mBillNo;
        public TextView mBillMoney;
        public ImageView ivSelect;
        public View lay_select;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    public class HolderOne extends ViewHolder {

        public HolderOne(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    public class HolderTwo extends ViewHolder {

        public HolderTwo(View itemView) {
            super(itemView);
            mBillNo = (TextView) itemView.findViewById(R.id.tv_item_no);
            mBillMoney = (TextView) itemView.findViewById(R.id.tv_item_money);
            ivSelect = (ImageView) itemView.findViewById(R.id.iv_item_select);
            lay_select = itemView.findViewById(R.id.ll_money_detail_item);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for view types other than 0 and 1, but getItemViewType returns only those
        // two.
        ViewHolder holder = null;
        // The inflater is fetched again from mContext on each call and stored in the field.
        inflater = LayoutInflater.from(mContext);
        switch (viewType){
            case 0:
                holder = new HolderOne(inflater.inflate(R.layout.item_money_detail3, parent, false));
                break;
            case 1:
                holder = new HolderTwo(inflater.inflate(R.layout.item_money_detail, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public int getItemViewType(int position) {
        MoneyDetailBean.DetailBean detail = (MoneyDetailBean.DetailBean) details.get(position);
        if(detail.isTitle()){
            return 0;
        }else {
            return 1;
        }
    }
}
