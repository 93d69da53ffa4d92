/*
 * Lists saved login accounts for switching, binding each LoginUserInfo's real name and account
 * into an item_switch_account row. A showClear flag switches every row between selection and
 * deletion: outside it the first row carries the selected mark and tapping a row calls
 * onItemClick; inside it a localized delete label appears and only onClearClick fires. The caller
 * supplies the data and listener, and both setDataList and setShowClear rebind every row.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.database.table.LoginUserInfo;
import com.torritor.sellers.recyclerview.viewholder.SwitchAccountHolder;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;

import app.util.ViewHelper;

public class SwitchAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list that bindItem casts to LoginUserInfo; null counts as zero rows.
     */
    List dataList;
    private Context context;
    public AccountClickListener mOnItemClickListener;
    private boolean showClear = false;
    private String deleteLabel;

    public interface AccountClickListener {
        void onItemClick(int position);
        void onClearClick(int position);
    }

    public SwitchAccountAdapter(Context context) {
        this.context = context;
        // Looked up once here, so the delete text stays as it was when the adapter was built.
        deleteLabel = DataQueries.getLangText("delete_account");
    }

    public List getAccountList() {
        // Returns a new empty list when nothing was set, without storing it, so changes to that
        // list never reach the adapter.
        return dataList == null ? new ArrayList() : dataList;
    }

    public boolean isShowClear() {
        return showClear;
    }


    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        if (holder1 instanceof SwitchAccountHolder){
            bindItem((SwitchAccountHolder) holder1, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_switch_account, parent, false);
        return new SwitchAccountHolder(view);
    }

    public void setDataList(List<LoginUserInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AccountClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setShowClear(boolean showClear) {
        this.showClear = showClear;
        notifyDataSetChanged();
    }

    /*=================================私有方法=======================================*/
    private void bindItem(SwitchAccountHolder holder1, final int position) {
        holder1.tv_clear.setText(deleteLabel);
        // Only position 0 gets the selected mark, and never while delete mode is on.
        ViewHelper.setVisibleOrGone(holder1.iv_select, position == 0 && !showClear);
        ViewHelper.setVisibleOrGone(holder1.tv_clear, showClear);
        LoginUserInfo loginUserInfo = (LoginUserInfo) dataList.get(position);
        holder1.tv_name.setText(loginUserInfo.getReal_name());
        holder1.tv_account.setText(loginUserInfo.getAccount());
        // Listeners are attached only if one exists at bind time, so rows bound before
        // setOnItemClickListener get none until rebound; each click reports the position captured
        // when the row was bound.
        if (mOnItemClickListener != null) {
            //如果设置了回调，则设置点击事件
            holder1.ll_item_switch_account.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While the delete label is visible, tapping the row does nothing, so in
                    // delete mode only the label's own click acts.
                    if (holder1.tv_clear.getVisibility() != View.VISIBLE) mOnItemClickListener.onItemClick(position);
                }
            });
            holder1.tv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onClearClick(position);
                }
            });
        }
    }
}
