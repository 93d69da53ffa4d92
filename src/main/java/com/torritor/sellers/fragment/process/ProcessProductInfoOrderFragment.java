/*
 * Shows the order information for one product. It reads the product_id argument and looks that id
 * up in the comment map kept in the process singleton's saved data. From the entry it fills a list
 * of related orders and a comment text. Nothing is loaded from elsewhere, so the map must already
 * hold the entry when initData runs.
 */
package com.torritor.sellers.fragment.process;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.process.ProcessIndexListBeanComments;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.recyclerview.adapter.process.ProcessOrderAdapter;

import util.StringUtils;

import java.util.TreeMap;

/**
 * 产品信息-订单信息
 */
public class ProcessProductInfoOrderFragment extends BaseFragment {
    @BindView(R.id.recycler_order)
    RecyclerView recycler_order;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    /**
     * Created in initData but attached to recycler_order only when a matching entry exists.
     */
    ProcessOrderAdapter orderAdapter;
    private String productId;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_process_product_info_order;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData(View view, Bundle savedInstanceState) {
        // Requires arguments holding a product_id string; getArguments() returns null for a
        // fragment created without them, which would throw here.
        productId = getArguments().getString("product_id");
        recycler_order.setLayoutManager(new LinearLayoutManager(getActivity()));
        TreeMap<String, ProcessIndexListBeanComments> orderComments = SingletonProcess.getInstance().getSaveData().getOrderComments();
        orderAdapter = new ProcessOrderAdapter(getActivity());
        // With no map or no entry, the list gets no adapter and tv_comment keeps its layout state.
        if (orderComments != null && orderComments.containsKey(productId)) {
            ProcessIndexListBeanComments bean = orderComments.get(productId);
            recycler_order.setAdapter(orderAdapter);
            // A null relation list skips setDataList, so the adapter keeps its initial contents.
            if (bean.getRelation() != null) {
                orderAdapter.setDataList(bean.getRelation());
            }
            if (TextUtils.isEmpty(bean.getComments())) {
                tv_comment.setVisibility(View.GONE);
            } else {
                tv_comment.setVisibility(View.VISIBLE);
            }
            // The text is set even when hidden, through StringUtils.toDisplayText, which receives
            // the raw comments, possibly null or empty.
            tv_comment.setText(StringUtils.toDisplayText(bean.getComments()));
        }
    }
}
