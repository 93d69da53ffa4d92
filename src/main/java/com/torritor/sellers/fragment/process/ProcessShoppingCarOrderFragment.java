/*
 * Shows the production orders that can be linked to one product in the process shopping car,
 * together with a free-text note for that product. On setup it reads the saved note and linked
 * order ids for the product from SingletonProcess. It then seeds a ProcessShoppingCarPresenter
 * with the product id, process mode and those ids, and asks it to reload. setDataList takes an
 * order list, fills the adapter, updates the select-all box and shows the summed quantity. Row
 * changes and select-all both end in presenter.loadRelationInfo, and callers read the note and
 * selections back through getComment, getSelectedIds and getCheckedOrders.
 */
package com.torritor.sellers.fragment.process;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.process.ProcessIndexListBeanComments;
import com.torritor.sellers.bean.process.ProcessShopingCarOrderList;
import com.torritor.sellers.bean.process.RelationBean;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.recyclerview.adapter.process.ProcessShoppingCarOrderAdapter;

import app.process.ProcessShoppingCarPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.lang.DataQueries;

import text.TextFormatter;

import app.util.ViewHelper;
import app.util.DecimalMath;
import app.util.AppLogger;
import util.StringUtils;

public class ProcessShoppingCarOrderFragment extends BaseFragment {

    /**
     * Filled by ProcessShoppingCarOrderFragment_ViewBinding; these fields are null before binding
     * and again after unbind.
     */
    @BindView(R.id.recycler_order)
    RecyclerView recycler_order;
    @BindView(R.id.tv_comment)
    EditText tv_comment;
    @BindView(R.id.tv_production_no_tag)
    TextView tv_production_no_tag;
    @BindView(R.id.tv_production_comment_tag)
    TextView tv_production_comment_tag;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.cb_list_select_all)
    CheckBox cb_list_select_all;

    /**
     * Counts how often onHiddenChanged reports the fragment as shown; on the first show the reload
     * is left to initViews.
     */
    int shownCount = 0;

    private ProcessShoppingCarOrderAdapter adapter;
    /**
     * Read from the fragment arguments under key product_id; it also keys the saved comments map
     * and is passed to the presenter.
     */
    private String productId;
    private String processMode;
    private ProcessShoppingCarPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_process_shopping_car_order;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        initLabels();
        productId = getArguments().getString("product_id");
        processMode = getArguments().getString("processMode");

        //已保存备注中关联的订单
        ArrayList<String> selectIds = new ArrayList<>();
        TreeMap<String, ProcessIndexListBeanComments> orderComments = SingletonProcess.getInstance().getSaveData().getOrderComments();
        // A null map or a missing entry for productId leaves the note field as laid out and adds
        // no ids.
        if (orderComments != null && orderComments.containsKey(productId)) {
            ProcessIndexListBeanComments mComments = orderComments.get(productId);

            tv_comment.setText(StringUtils.formatText(TextFormatter.format(mComments.getComments())));
            // Each saved RelationBean adds its production order id; a null relation list adds
            // nothing.
            if (mComments.getRelation() != null) {
                for (RelationBean bindBean : mComments.getRelation()) {
                    selectIds.add(bindBean.getProduction_order_id());
                }
            }
        }

        recycler_order.setLayoutManager(new LinearLayoutManager(getActivity()));
        presenter = new ProcessShoppingCarPresenter(this);
        // The product id, mode and preselected ids are set before reload, so that reload sees
        // them.
        presenter.setProduct_id(productId);
        presenter.setProcessMode(processMode);
        presenter.setSelectIDs(selectIds);
        presenter.reload();

        adapter = new ProcessShoppingCarOrderAdapter(getActivity());
        recycler_order.setAdapter(adapter);

        adapter.setEventClick(new ProcessShoppingCarOrderAdapter.OnSelectChangeListener() {
            @Override
            public void onSelectChanged() {
                // Any selected row, not only all rows, checks the select-all box. Both selected
                // and checked are set because selectAllProdcutionOrder toggles from isSelected,
                // not isChecked.
                boolean isSelectHas = false;
                for (ProcessShopingCarOrderList.RsBean.BindBean bindBeanX : adapter.getDataList()) {
                    if (bindBeanX.isSelect()) {
                        isSelectHas = true;
                    }
                }
                if (isSelectHas) {
                    cb_list_select_all.setSelected(true);
                    cb_list_select_all.setChecked(true);
                } else {
                    cb_list_select_all.setSelected(false);
                    cb_list_select_all.setChecked(false);
                }

                // Rerun after every row change, as selectAllProdcutionOrder also does after a bulk
                // change.
                presenter.loadRelationInfo();
            }
        });


    }

    /**
     * 获取备注信息
     */
    public String getComment() {
        // Returns the raw text as typed; the formatting applied when the saved note was loaded is
        // not reversed here.
        return tv_comment.getText().toString();
    }

    /**
     * 获取选中的订单信息
     */
    public List getSelectedIds() {
        return presenter.getBindList();
    }

    public List getCheckedOrders() {
        return presenter.getStayInfo();
    }


    /**
     * Each label comes from DataQueries.getLangText with a fixed key, so the text follows the
     * app's language tables rather than the layout.
     */
    protected void initLabels() {
        tv_production_no_tag.setText(DataQueries.getLangText("Production order NO."));
        tv_production_comment_tag.setText(DataQueries.getLangText("Production notes"));
        tv_comment.setHint(DataQueries.getLangText("please_enter_product_notes"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy; the presenter created in initViews is released once, when
        // the fragment is destroyed.
        presenter.release();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only show events count; hide events do nothing. Example: the first show raises
        // shownCount to 1 and returns, the second raises it to 2 and reloads, and every later show
        // reloads too.
        if (!hidden) {
            shownCount++;
            if (shownCount == 1) {
                return;
            }
            presenter.reload();
            AppLogger.print("======hiddenOrderFragment" + hidden);
        }
    }

    @OnFocusChange(R.id.tv_comment)
    void searchFocusChange(boolean has) {
        // Gaining focus opens the keyboard on the note; losing focus hides the keyboard and clears
        // the focus.
        if (has) {
            ViewHelper.setEditFocus(tv_comment);
            ViewHelper.showKeyboard(context, tv_comment);
        } else {
            ViewHelper.hideKeyboard(context, tv_comment);
            tv_comment.clearFocus();
        }
    }

    @OnClick(R.id.ll_all)
    void clearClick() {

    }

    @OnClick(R.id.cb_list_select_all)
    void selectAllProdcutionOrder() {
        // Toggles from the selected state, which the row listener and setDataList keep in step
        // with checked, then mirrors the result into checked.
        cb_list_select_all.setSelected(!cb_list_select_all.isSelected());
        boolean hasSelectAll = cb_list_select_all.isSelected();
        cb_list_select_all.setChecked(hasSelectAll);

        // With a missing or empty list only the box changes; the rows are untouched and the
        // presenter is not told.
        if (adapter == null || adapter.getDataList() == null || adapter.getDataList().isEmpty()) {
            return;
        }
        for (int i = 0; i < adapter.getDataList().size(); i++) {
            adapter.getDataList().get(i).setSelect(hasSelectAll);
        }
        // Redraws every row so the new selection shows before relation info is reloaded.
        adapter.notifyDataSetChanged();
        presenter.loadRelationInfo();
    }

    /**
     * dataList must not be null. Quantities are summed as strings through DecimalMath.add,
     * starting from an empty string. For example, "2" and "3.5" sum to "5.5" before formatting.
     */
    public void setDataList(List<ProcessShopingCarOrderList.RsBean.BindBean> dataList) {
        adapter.setDataList(dataList);
        String edml_sum_quantity = "";
        // Uses the same rule as the row listener: the box is checked when at least one row is
        // selected.
        boolean isSelectHas = false;
        for (ProcessShopingCarOrderList.RsBean.BindBean bindBean : dataList) {
            edml_sum_quantity = DecimalMath.add(edml_sum_quantity, bindBean.getEdml_sum_quantity());
            if (bindBean.isSelect()) {
                isSelectHas = true;
            }
        }

        if (isSelectHas) {
            cb_list_select_all.setSelected(true);
            cb_list_select_all.setChecked(true);
        } else {
            cb_list_select_all.setSelected(false);
            cb_list_select_all.setChecked(false);
        }
        tv_num.setText(StringUtils.formatQuantity(edml_sum_quantity));

    }
}
