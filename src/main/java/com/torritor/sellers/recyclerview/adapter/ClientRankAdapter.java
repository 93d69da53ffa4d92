/*
 * Shows client sales-ranking rows on BaseRecyclerAdapter, with a rank label, client name and sale
 * amount with its currency symbol, inflated from item_report_rank_client. A tap on a row hands the
 * client id and name to the ClientRankClickListener set through setRankOnClick.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.client.ClientRankInfo;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.ClientRankHolder;

import util.StringUtils;

public class ClientRankAdapter extends BaseRecyclerAdapter<ClientRankInfo, ClientRankHolder> {

    private ClientRankClickListener listener;

    public ClientRankAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ClientRankHolder holder, final ClientRankInfo rankInfo, int pos) {
        // The listener is read when tapped, so it can be set after rows are bound; no listener
        // means taps do nothing.
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClientClick(rankInfo.getClient_id(), rankInfo.getClient_name());
                }
            }
        });
        // The rank label is the position plus 4: position 0 shows "4", position 2 shows "6".
        holder.tv_order.setText((pos + 4) + "");
        holder.tv_client.setText(rankInfo.getClient_name());
        // The symbol is looked up from each row's own currency number and appended with no space.
        holder.tv_sale_money.setText(rankInfo.getDml_sale_money() + StringUtils.getCurrencySymbol(rankInfo.getCurrency_no()));
    }

    @Override
    public ClientRankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_rank_client, parent, false);
        return new ClientRankHolder(view);
    }

    public void setRankOnClick(ClientRankClickListener listener) {
        this.listener = listener;
    }

    public interface ClientRankClickListener {
        void onClientClick(String client_id, String client_name);
    }
}
