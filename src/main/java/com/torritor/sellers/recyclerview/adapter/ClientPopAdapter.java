/*
 * Popup list of Company items built on BaseSimpleAdapter: it overrides the layout hook with
 * item_order_detail_simple_text, the holder factory with MyViewHolder and bindData, which casts
 * and forwards to bindPopItem. A tap on an item's tv_group_name invokes the no-argument
 * onItemClick of the registered listener.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import base.BaseSimpleAdapter;

public class ClientPopAdapter extends BaseSimpleAdapter {

    private ClientPopItemClickListener listener;

    public ClientPopAdapter(Context context) {
        super();
        // context is a field inherited from the base adapter, assigned here after the no-argument
        // super call.
        this.context = context;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_order_detail_simple_text;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object bean, int pos) {
        bindPopItem((MyViewHolder) holder, (Company) bean, pos);
    }

    protected void bindPopItem(ClientPopAdapter.MyViewHolder holder, Company s, final int position) {

        // The listener is checked at bind time, so it must be registered before rows bind or those
        // rows get no click handler; the callback carries neither position nor company.
        if (listener != null) {
            holder.tv_group_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick();
                }
            });
        }

    }

    @Override
    public MyViewHolder createHolder(View view, ViewGroup parent) {
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends BaseViewHolder {


        /**
         * Filled by the generated ClientPopAdapter$MyViewHolder_ViewBinding.
         */
        @BindView(R.id.tv_group_name)
        public TextView tv_group_name;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    public void setOnItemClickListener(ClientPopItemClickListener listener) {
        this.listener = listener;
    }

    public interface ClientPopItemClickListener {
        void onItemClick();
    }

}
