/*
 * Shows the remarks for one product in one process step. The dialog posts the flow, product_id and
 * object_id to the process comments URL. It then fills a production-order section and a sale-order
 * section from the first entry of each list in the response. A section stays hidden unless the
 * response has an entry for it. The confirm label is turned into a close icon that only dismisses
 * the dialog.
 */
package com.torritor.sellers.fragment.process;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessShoppingCarComments;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.HashMap;
import java.util.Map;

import app.lang.DataQueries;

import app.util.AppLogger;

public class ProcessCommentFragment extends BaseDialogFragment {
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.ll_production)
    LinearLayout ll_production;
    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    @BindView(R.id.tv_production_name)
    TextView tv_production_name;
    @BindView(R.id.tv_production_in_num)
    TextView tv_production_in_num;
    @BindView(R.id.tv_production_num)
    TextView tv_production_num;
    @BindView(R.id.tv_production_comment)
    TextView tv_production_comment;
    @BindView(R.id.tv_order_name)
    TextView tv_order_name;
    @BindView(R.id.tv_order_in_num)
    TextView tv_order_in_num;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_comment)
    TextView tv_order_comment;
    @BindView(R.id.tv_order_tag)
    TextView tv_order_tag;
    @BindView(R.id.tv_production_tag)
    TextView tv_production_tag;
    /**
     * Read from the arguments in initViews; loadComments maps it to the flow parameter.
     */
    private String processMode="";
    private String productId="";
    private String objectId="";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_process_comment;
    }

    @Override
    protected void initData() {
        // Both sections start hidden and are shown only when the response has entries for them.
        ll_order.setVisibility(View.GONE);
        ll_production.setVisibility(View.GONE);
        // loadComments uses the fields that initViews fills from the arguments, so initViews must
        // run before initData.
        loadComments();
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setLocalizedTexts();
        tv_cancle.setVisibility(View.GONE);
        // This clears the "Confirm" text that setLocalizedTexts just set, so tv_sure shows only
        // the close icon.
        tv_sure.setText("");
        Drawable drawable=getResources().getDrawable(R.drawable.close);
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // minimum size first. Without this the bounds stay empty and the icon is not drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_sure.setCompoundDrawables(null,null,drawable,null);

        processMode = getArguments().getString("processMode");
        productId = getArguments().getString("product_id");
        objectId = getArguments().getString("object_id");

    }

    protected void setLocalizedTexts() {
        tv_order_tag.setText(DataQueries.getLangText("advance_order_notes"));
        tv_production_tag.setText(DataQueries.getLangText("production_note"));
        tv_sure.setText(DataQueries.getLangText("Confirm"));
        tv_title_tag.setText(DataQueries.getLangText("Remarks"));
    }

    @OnClick(R.id.tv_sure)
    void onCancle() {
        dismiss();
    }


    public void loadComments(){
        String url= AppUrl.getProcessGetCommentsUrl();

        Map<String,String> params=new HashMap<>();
        // Only the five known modes add a flow value; for example, "dyed" sends flow=Dyed. Any
        // other mode sends no flow at all.
        if("cut".equals(processMode)){
            params.put("flow","Cut");
        }else if("machining".equals(processMode)){
            params.put("flow","Machining");
        }else if("dyed".equals(processMode)){
            params.put("flow","Dyed");
        }else if("stamp".equals(processMode)){
            params.put("flow","Stamp");
        }else if("hot".equals(processMode)){
            params.put("flow","Hot");
        }
        params.put("product_id",productId);
        params.put("object_id",objectId);
        AppLogger.print("====params"+params);

        // The loading dialog is hidden on both success and failure.
        showLoadDialog();
        setLoadDialog(DataQueries.getLangValue("Loading",""));
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                hideLoadDialog();
                ProcessShoppingCarComments comments = JsonUtils.fromJson(result, ProcessShoppingCarComments.class);
                // Only status 1 with a non-null rs updates the view; otherwise both sections stay
                // hidden.
                if (comments.getStatus() == 1) {
                    if(comments.getRs()!=null){
                        // Only the first production order is shown. Its client name, internal
                        // number, order number and remarks fill the production section.
                        if(comments.getRs().getProduction_order()!=null&&comments.getRs().getProduction_order().size()>0){
                            ll_production.setVisibility(View.VISIBLE);
                            tv_production_name.setText(comments.getRs().getProduction_order().get(0).getClient_name());
                            tv_production_in_num.setText(comments.getRs().getProduction_order().get(0).getInternal_no());
                            tv_production_num.setText(comments.getRs().getProduction_order().get(0).getProduction_order_no());
                            tv_production_comment.setText(comments.getRs().getProduction_order().get(0).getEdit_comments());
                        }else {
                            ll_production.setVisibility(View.GONE);
                        }

                        // Likewise, only the first sale order is shown, with its client name, link
                        // number and remarks.
                        if(comments.getRs().getApp_sale_order()!=null&&comments.getRs().getApp_sale_order().size()>0){
                            ll_order.setVisibility(View.VISIBLE);
                            tv_order_name.setText(comments.getRs().getApp_sale_order().get(0).getClient_name());
                            tv_order_num.setText(comments.getRs().getApp_sale_order().get(0).getLink_no());
                            tv_order_comment.setText(comments.getRs().getApp_sale_order().get(0).getEdit_comments());
                        }else {
                            ll_order.setVisibility(View.GONE);
                        }
                    }

                }

            }

            @Override
            public void onFail(Throwable ex) {
                hideLoadDialog();
            }
        });
    }
}
