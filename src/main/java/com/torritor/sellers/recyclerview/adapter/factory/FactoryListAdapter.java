/*
 * Binds the rows of a factory list: each row shows a FactoryListBean's company name and class and
 * has a swipe menu for editing and for deleting or restoring. Permission checks decide which menu
 * buttons show and whether the row can be swiped at all. Clicks go to a FactoryListEventListener
 * by position, and a click on either menu button also closes the swipe menu. setEventClick must be
 * called before rows are bound, because handlers are attached only when a listener exists at bind
 * time.
 */
package com.torritor.sellers.recyclerview.adapter.factory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.factory.FactoryListBean;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.viewholder.factory.FactoryListHolder;

import app.config.ListPermissions;
import app.lang.DataQueries;
import util.StringUtils;
import app.util.ViewHelper;

import java.util.List;

public class FactoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private FactoryListEventListener eventListener;//事件监听
    private List dataList;
    private Context context;

    public FactoryListAdapter(Context context) {
        this.context = context;
        this.editLabel = DataQueries.getLangText("Edit");
        this.deleteLabel = DataQueries.getLangText("delete");
        this.restoreLabel = DataQueries.getLangText("restore");
    }

    private String editLabel;
    private String deleteLabel;
    private String restoreLabel;


    protected void bindItem(final FactoryListHolder holder, final FactoryListBean bean, final int position) {

        ViewHelper.setVisibleOrGone(holder.tv_factory_edit, ListPermissions.factoryUpdateAllowed());
        ViewHelper.setVisibleOrGone(holder.tv_factory_delete, ListPermissions.canDeleteFactory());
        // Swiping is allowed when either the edit or the delete permission is granted, so a row
        // that shows only one button can still open.
        holder.sml_item_factory.setSwipeEnable(ListPermissions.factoryUpdateAllowed() || ListPermissions.canDeleteFactory());

        holder.tv_factory_edit.setText(editLabel);
        // A to_hide of "1" labels the button delete and "2" labels it restore; any other value
        // sets no text on it.
        if ("1".equals(bean.getTo_hide())) {
            holder.tv_factory_delete.setText(deleteLabel);
        } else if ("2".equals(bean.getTo_hide())) {
            holder.tv_factory_delete.setText(restoreLabel);
        }

        holder.tv_factory_name.setText(StringUtils.nullToEmpty(bean.getComp_name()));
        holder.tv_factory_class.setText(StringUtils.nullToEmpty(bean.getFactory_class_name()));

        // With no listener set, the row is bound without any click handlers.
        if (eventListener == null) return;

        //主列表item点击监听
        holder.ll_item_factory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventListener.onItemClick(position);
            }
        });

        //修改监听
        holder.tv_factory_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventListener.onEdit(position);
                // Closes the swipe menu after the listener has been told, so the row returns to
                // its closed state.
                holder.sml_item_factory.quickClose();
            }
        });

        //删除监听
        holder.tv_factory_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads to_hide at click time: "1" calls onDelete, and "2" calls onRestore with
                // the company name or an empty string; any other value only closes the menu.
                if ("1".equals(bean.getTo_hide())) {
                    eventListener.onDelete(position);
                } else if ("2".equals(bean.getTo_hide())) {
                    eventListener.onRestore(position, StringUtils.nullToEmpty(bean.getComp_name()));
                }
                holder.sml_item_factory.quickClose();
            }
        });

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_factory_list, parent, false);
        FactoryListHolder h = new FactoryListHolder(v);
        return h;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each element is cast to FactoryListBean; holders of other types are not bound.
        if (holder instanceof FactoryListHolder)
            bindItem((FactoryListHolder) holder, (FactoryListBean) dataList.get(position), position);
    }

    public void setDataList(List<FactoryListBean> dataList) {
        // The list is kept by reference, and notifyDataSetChanged rebinds every visible row.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * 事件监听
     */
    public interface FactoryListEventListener {
        void onItemClick(int position);

        void onEdit(int position);

        void onDelete(int position);

        void onRestore(int position, String company_name);
    }

    public void setEventClick(FactoryListEventListener eventListener) {
        this.eventListener = eventListener;
    }
}
