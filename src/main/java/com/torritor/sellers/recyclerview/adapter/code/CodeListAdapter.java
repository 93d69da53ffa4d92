/*
 * Shows a list of client code entries, each row giving the company name, code, bound user and last
 * login time, with edit, delete and mailbox actions in a swipe menu. The owner hands in the list
 * through setDataList, which rebinds every row, and sets a CodeListItemClickListener whose
 * callbacks receive the row position. After each action the row's swipe menu is closed. The
 * listener must be set before rows bind, because click handlers are attached only when it is
 * non-null at bind time.
 */
package com.torritor.sellers.recyclerview.adapter.code;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.code.CodeListData;
import com.torritor.sellers.recyclerview.viewholder.code.CodeListHolder;

import java.util.List;

import app.lang.DataQueries;

import util.StringUtils;

public class CodeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list of CodeListData; each element is cast when its row binds, and a null list counts as
     * zero rows.
     */
    private List       dataList;
    private CodeListItemClickListener onItemClickListener;
    /**
     * Action labels are looked up once in the constructor through DataQueries and reused for every
     * row.
     */
    private String deleteLabel;
    private String editLabel;
    private String mailboxLabel;
    private String restoreLabel;

    /**
     * Callbacks get the adapter position the row had when it was bound; onItemClick also receives
     * the tapped row view.
     */
    public interface CodeListItemClickListener{
        void onItemClick(View view,int pos);
        void onEdit(int pos);
        void onDelete(int pos);
        void onMailbox(int pos);
    }

    public CodeListAdapter(Context context) {
        this.context = context;
        deleteLabel = DataQueries.getLangText("delete");
        editLabel = DataQueries.getLangText("Edit");
        mailboxLabel = DataQueries.getLangText("mailbox");
        restoreLabel = DataQueries.getLangText("restore");
    }

    private void bindItem(final CodeListHolder holder, final int position){
        // All three labels are reset on every bind because holders are recycled; without this a
        // row that once showed restore would keep that text after rebinding to a visible entry.
        holder.tv_code_item_edit.setText(editLabel);
        holder.tv_code_item_delete.setText(deleteLabel);
        holder.tv_code_item_e_mail.setText(mailboxLabel);

        final CodeListData data= (CodeListData) dataList.get(position);

        // hidden entries offer restore instead of delete
        if ("2".equals(data.getTo_hide())) {
            holder.tv_code_item_delete.setText(restoreLabel);

        }
        holder.tv_client_name.setText(StringUtils.nullToEmpty(data.getComp_name()));
        holder.tv_code_number.setText(data.getComp_password());
        holder.tv_client_phone.setText(StringUtils.nullToEmpty(data.getBind_user()));
        // a zero date means the client never logged in
        if (!data.getFmd_last_login_time().contains("0000")) {
            holder.tv_login_time.setText(data.getFmd_last_login_time());
        } else {
            holder.tv_login_time.setText("");
        }
        // With no listener set, no handlers are attached here, so rows bound before
        // setOnItemClickListener stay unclickable until they bind again.
        if (onItemClickListener!=null){
            holder.ll_item_list_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click passes the position captured at bind time, and then the swipe
                    // menu is closed through quickClose().
                    onItemClickListener.onItemClick(v,position);
                    holder.sml_code_item_swipe.quickClose();
                }
            });
            holder.tv_code_item_e_mail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onMailbox(position);
                    holder.sml_code_item_swipe.quickClose();

                }
            });
            holder.tv_code_item_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onEdit(position);
                    holder.sml_code_item_swipe.quickClose();

                }
            });
            holder.tv_code_item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onDelete(position);
                    holder.sml_code_item_swipe.quickClose();

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Zero until setDataList has been called.
        return dataList==null?0:dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only CodeListHolder instances are bound, which is the only kind onCreateViewHolder
        // creates.
        if (holder instanceof CodeListHolder)
        {
            bindItem((CodeListHolder) holder,position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // the view itself.
        View v= LayoutInflater.from(context).inflate(R.layout.item_client_code,viewGroup,false);
        return new CodeListHolder(v);
    }

    public void setDataList(List<CodeListData> dataList) {
        // The list is kept by reference and every row rebinds; changes made to it elsewhere show
        // only after another notify.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(CodeListItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
