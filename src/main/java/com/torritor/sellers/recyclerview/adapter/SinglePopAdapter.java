/*
 * Builds a popup list whose row, for type "client", hosts a nested SelectSingleAdapter showing up
 * to 20 companies loaded when the adapter is constructed. The query keeps companies whose name or
 * number contains the search text produced from "A", with To_hide and Comp_type both equal to 1,
 * ordered by name. Each company becomes a SingleValue holding its name and id. BaseSimpleAdapter
 * routes binding through bindHolder to bindPopItem, which expects each data item to be a String.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import base.BaseSimpleAdapter;

import util.StringUtils;

public class SinglePopAdapter extends BaseSimpleAdapter {
    private String type;
    /**
     * Filled once in the constructor and never reloaded, so later company changes do not appear in
     * this adapter.
     */
    private List items;

    public SinglePopAdapter(String type, Context context) {
        this.type = type;
        this.context = context;
        // The query runs on whichever thread constructs the adapter.
        List<Company> companyList = DaoUtils.getCompanyManager().getQueryBuilder()
                .whereOr(CompanyDao.Properties.Comp_name.like("%" + StringUtils.toSearchText("A") + "%")
                        , CompanyDao.Properties.Comp_no.like("%" + StringUtils.toSearchText("A") + "%"))
                .where(CompanyDao.Properties.To_hide.eq(1))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .orderAsc(CompanyDao.Properties.Comp_name).limit(20).list();
        items = new ArrayList<SingleValue>();
        for (Company company : companyList) {
            SingleValue data = new SingleValue();
            data.setData(company.getComp_name());
            data.setId(company.getId());
            items.add(data);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_pop_single_select_item;
    }

    protected void bindPopItem(MyViewHolder holder, String data, int position) {
        if ("client".equals(type)) {
            // A new nested adapter is created on every bind, each given the same items list.
            SelectSingleAdapter adapter = new SelectSingleAdapter(context);
            holder.recycler.setAdapter(adapter);
            ViewGroup.LayoutParams params = holder.recycler.getLayoutParams();
            // WRAP_CONTENT lets the nested list size itself to its rows inside the popup row.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.recycler.setLayoutParams(params);
            adapter.setDataList(items);
            holder.tv_add_new.setText("丢你螺母");
        } else if ("sale_man".equals(type)) {
        }
    }

    @Override
    public MyViewHolder createViewHolder(View rootView, ViewGroup parent) {
        MyViewHolder viewHolder = new MyViewHolder(rootView);
        return viewHolder;
    }

    @Override
    protected void bindHolder(BaseViewHolder holder, Object data, int position) {
        bindPopItem((MyViewHolder) holder, (String) data, position);
    }


    public class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.rl_data)
        public RelativeLayout rl_data;
        @BindView(R.id.recycler)
        public RecyclerView recycler;
        @BindView(R.id.tv_add_new)
        public TextView tv_add_new;


        public MyViewHolder(View view) {
            super(view);
        }
    }
}
