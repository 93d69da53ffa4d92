/*
 * Lists Company records as name and phone rows from item_client, and opens ClientInfoActivity for
 * a tapped row, passing the company id as the long extra "id". setDataList replaces the list and
 * redraws every row, and getDataList returns that same list reference.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.client.ClientInfoActivity;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.recyclerview.viewholder.ClientHolder;

import java.util.List;

import app.util.ActivityNavigator;
import util.StringUtils;

public class ClientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List dataList;

    public ClientAdapter(Context context) {
        this.context = context;
    }

    /**
     * comp is captured final, so a tap sends the id of the company bound to that holder at the
     * time it was bound.
     */
    protected void bindClient(ClientHolder holder, final Company comp, int pos) {
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putLong("id", comp.getId());
                ActivityNavigator.startActivityWithExtras(context, ClientInfoActivity.class, bundle);
            }
        });
        // The name passes through formatText, while the phone is set as stored.
        holder.name_tv.setText(StringUtils.formatText(comp.getComp_name()));
        holder.phone_tv.setText(comp.getPhone());
    }

    public List getDataList() {
        return dataList;
    }

    @Override
    public ClientHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_client, parent, false);
        return new ClientHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list, before setDataList is called, yields zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are cast to Company, so the list must hold only Company objects.
        bindClient((ClientHolder) holder, (Company) dataList.get(position), position);
    }

    public void setDataList(List<Company> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
