/*
 * Shows push notices, and once there are three or more it repeats them without end: getItemCount
 * reports Integer.MAX_VALUE and each bind maps the adapter position back into the list by modulo.
 * Each row shows a relative time, a read-state color on tv_item_point, and the title joined with
 * the content. Its click handler receives the MessageData parsed from the notice's JSON payload.
 */
package com.torritor.sellers.recyclerview.adapter.home;

import com.torritor.sellers.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.database.table.PushMessage;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.viewholder.home.HomeNoticeHolder;

import java.util.List;

import app.lang.DataQueries;
import app.util.DateUtils;
import app.util.ViewHelper;

public class HomeNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List dataList;
    private NoticeClickListener clickListener;

    public HomeNoticeAdapter(Context context) {
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_notice, parent, false);
        return new HomeNoticeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeNoticeHolder) {
            bindNoticeItem((HomeNoticeHolder) holder, position);
        }
    }
    @Override
    public int getItemCount() {
        // Fewer than three items are shown once each. With three or more, the count is effectively
        // unbounded, so scrolling wraps around.
        if (dataList == null || dataList.size() == 0){
            return 0;
        }else if (dataList.size() < 3 ){
            return dataList.size();
        } else {
            return Integer.MAX_VALUE;
        }
    }

    private void bindNoticeItem(HomeNoticeHolder holder, int position) {
        // The size check keeps the modulo below from dividing by zero. Example: with four notices,
        // position 9 maps to index 1.
        if (dataList.size()>0){
            int setPosition = position % dataList.size();
            PushMessage pushMessage = (PushMessage) dataList.get(setPosition);
            if (pushMessage == null) return;
            holder.tv_item_time.setText(DateUtils.formatRelativeTime(pushMessage.getCreate_time()));
            // is_read "1" uses the tab_text_normal color and "0" uses the notice_point color.
            if ("1".equals(pushMessage.getIs_read())) {
                ViewHelper.setTextColor(holder.tv_item_point, R.color.tab_text_normal);
            } else if ("0".equals(pushMessage.getIs_read())) {
                ViewHelper.setTextColor(holder.tv_item_point, R.color.notice_point);
            }

            // If the payload does not parse to a MessageData, neither the text nor the click
            // handler is set for this row.
            MessageData messageData = JsonUtils.fromJson(pushMessage.getData_message(), MessageData.class);
            if (messageData != null){
                // When the command source contains "TS", a fixed brand word in the title is
                // replaced by the localized ts_shop text before the title and content are joined
                // with ": ".
                if (!TextUtils.isEmpty(messageData.getDd_command_source()) && messageData.getDd_command_source().contains("TS")) {
                    holder.tv_item_text.setText(pushMessage.getTitle().replace("TopBuy", DataQueries.getLangText("ts_shop")) + ": " + pushMessage.getContent());
                } else {
                    holder.tv_item_text.setText(pushMessage.getTitle() + ": " + pushMessage.getContent());
                }

                holder.ll_item_notice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null){
                            // The raw adapter position is passed, not the wrapped list index, so
                            // in a looping list it can exceed the list size.
                            clickListener.onNoticeClick(messageData, position);
                        }

                    }
                });
            }
        }

    }

    public void setDataList(List<PushMessage> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(NoticeClickListener clickListener){
        this.clickListener = clickListener;
    }

    public interface NoticeClickListener{
        void onNoticeClick(MessageData messageData, int position);
    }
}
