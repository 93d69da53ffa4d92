/*
 * Binds MessageData records into item_code_message rows, each showing a name, a contact line and a
 * localized review status. Row taps are forwarded as positions to an optional CodeClickListener.
 * setDataList replaces the list and refreshes every row.
 */
package com.torritor.sellers.recyclerview.adapter.message;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.recyclerview.viewholder.message.CodeMessageHolder;

import java.util.List;

import app.lang.DataQueries;
import util.StringUtils;

public class CodeMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List dataList;
    private CodeClickListener clickListener;

    public CodeMessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_code_message, parent, false);
        return new CodeMessageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CodeMessageHolder) {
            bindCodeMessageItem((CodeMessageHolder) holder, position);
        }
    }
    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    private void bindCodeMessageItem(CodeMessageHolder holder, final int position ) {
        // Elements are cast to MessageData, so the list must only hold that type; setDataList
        // accepts only List<MessageData>.
        final MessageData messageData = (MessageData) dataList.get(position);
        // The client name is used first; when it is null or empty, the company name is shown
        // instead.
        String client = StringUtils.nullToEmpty(messageData.getClient_name());
        holder.tv_item_name.setText(client);
        if (StringUtils.isEmpty(client)) {
            holder.tv_item_name.setText(StringUtils.nullToEmpty(messageData.getComp_name()));
        }

        // Builds "contact; mobile": contact "A" and mobile "123" give "A; 123", contact alone
        // gives "A; ", and mobile alone gives "123".
        String textLabel = "";

        String contact = messageData.getContact();
        if (!StringUtils.isEmpty(contact)) {
            textLabel += StringUtils.nullToEmpty(contact) + "; ";
        }
        String mobile = messageData.getMobile();
        if (!StringUtils.isEmpty(mobile)) {
            textLabel += mobile;
        }

        holder.tv_item_contact.setText(textLabel);

        // 审核状态显示
        switch (messageData.getCommand_status()) {
            // Switching on a String throws NullPointerException when the status is null, and codes
            // outside 0 to 4 leave the status text untouched.
            case "0": // 待审核
                holder.tv_item_status.setText(DataQueries.getLangText("to_be_reviewed"));
                break;
            case "1": // 已通过
                holder.tv_item_status.setText(DataQueries.getLangText("approved"));
                break;
            case "2": // 审核失败
                holder.tv_item_status.setText(DataQueries.getLangText("audit_faile"));
                break;
            case "3": // 申请延期
                holder.tv_item_status.setText(DataQueries.getLangText("apply_for_extension"));
                break;
            case "4": // 拒绝延期
                holder.tv_item_status.setText(DataQueries.getLangText("refuse_to_postpone"));
                break;
        }

        holder.ll_item_code_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // taps. The reported position is the one captured when the row was bound.
                if (clickListener != null){
                    clickListener.onCodeClick(position);
                }
            }
        });
    }

    /**
     * Stores the given list and redraws all rows; a null list yields zero rows through
     * getItemCount.
     */
    public void setDataList(List<MessageData> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(CodeClickListener clickListener){
        this.clickListener = clickListener;
    }

    public interface CodeClickListener{
        void onCodeClick(int position);
    }
}
