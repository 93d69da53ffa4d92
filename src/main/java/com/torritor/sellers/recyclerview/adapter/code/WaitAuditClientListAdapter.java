/*
 * Shows clients waiting for audit: company name with an icon chosen by the request source, bound
 * client, contact and phone, plus edit and delete or restore actions in a swipe menu. setDataList
 * supplies the list and rebinds every row. A WaitAuditItemClickListener, which must be set before
 * rows bind, receives item, edit and delete positions, and the phone string when the number is
 * tapped. Item, edit and delete taps then close the swipe menu.
 */
package com.torritor.sellers.recyclerview.adapter.code;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.code.waitAuditClient.WaitAuditClientListData;
import com.torritor.sellers.recyclerview.viewholder.code.WaitAuditClientListHolder;

import java.util.List;

import app.lang.DataQueries;

import util.StringUtils;

public class WaitAuditClientListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list of WaitAuditClientListData, cast per row on bind; null counts as zero rows.
     */
    private List       dataList;
    private WaitAuditItemClickListener onItemClickListener;
    private String deleteLabel;
    private String editLabel;
    private String restoreLabel;

    /**
     * onMobileClick gets the phone text itself rather than a position, while the other callbacks
     * get the position from bind time.
     */
    public interface WaitAuditItemClickListener{
        void onItemClick(View view,int pos);
        void onEdit(int pos);
        void onDelete(int pos);
        void onMobileClick(String mobile);
    }

    public WaitAuditClientListAdapter(Context context) {
        this.context = context;
        deleteLabel = DataQueries.getLangText("delete");
        editLabel = DataQueries.getLangText("Edit");
        restoreLabel = DataQueries.getLangText("restore");
    }

    private void bindItem(final WaitAuditClientListHolder holder, final int position){
        holder.tv_item_edit.setText(editLabel);
        // Reset before the hidden check so a recycled row that showed restore goes back to delete.
        holder.tv_item_delete.setText(deleteLabel);

        final WaitAuditClientListData data= (WaitAuditClientListData) dataList.get(position);

        // hidden entries offer restore instead of delete
        if ("2".equals(data.getTo_hide())) {
            holder.tv_item_delete.setText(restoreLabel);
        }
        holder.tv_company_name.setText(StringUtils.nullToEmpty(data.getComp_name()));
        // Only the exact source "TopBuy" gets the remark_io icon at the right end of the name; any
        // other source, null included, gets remark_pc. Both branches set an icon so a recycled row
        // never keeps the wrong one.
        if ("TopBuy".equals(data.getDd_command_source())) {
            holder.tv_company_name.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.remark_io), null);
        } else {
            holder.tv_company_name.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.remark_pc), null);
        }
        holder.tv_bind_user.setText(StringUtils.nullToEmpty(data.getClient_name()));
        holder.tv_client_name.setText(StringUtils.nullToEmpty(data.getContact()));
        // The mobile is set as is, without the null-to-empty step used on the other text fields.
        holder.tv_client_phone.setText(data.getMobile());
        if (onItemClickListener!=null){
            holder.tv_client_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the data object captured at bind, so the number passed is the one shown
                    // in this row.
                    onItemClickListener.onMobileClick(data.getMobile());
                }
            });
            holder.ll_item_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As in the other handlers, the position is fixed when the row was last bound.
                    onItemClickListener.onItemClick(v,position);
                    holder.sml_item_swipe.quickClose();
                }
            });
            holder.tv_item_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onEdit(position);
                    holder.sml_item_swipe.quickClose();

                }
            });
            holder.tv_item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onDelete(position);
                    holder.sml_item_swipe.quickClose();

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return dataList==null?0:dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof WaitAuditClientListHolder)
        {
            bindItem((WaitAuditClientListHolder) holder,position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.item_client_audit_wait,viewGroup,false);
        return new WaitAuditClientListHolder(v);
    }

    public void setDataList(List<WaitAuditClientListData> dataList) {
        // Kept by reference; the whole list is redrawn on each call.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(WaitAuditItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
