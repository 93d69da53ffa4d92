/*
 * Holds nine TextViews of one list row: tv_url, tv_params, tv_start_time, tv_end_time and
 * tv_response, plus the pairs tv_show/tv_no_show and tv_show_params/tv_no_show_params.
 * RequestDataHolder_ViewBinding assigns the public fields from the item view and nulls them on
 * unbind.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 *
 * @describe：显示网络请求
 */

public class RequestDataHolder extends BaseViewHolder {

    @BindView(R.id.tv_url)
    public TextView tv_url;
    @BindView(R.id.tv_params)
    public TextView tv_params;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.tv_show)
    public TextView tv_show;
    @BindView(R.id.tv_response)
    public TextView tv_response;
    @BindView(R.id.tv_no_show)
    public TextView tv_no_show;
    @BindView(R.id.tv_show_params)
    public TextView tv_show_params;
    @BindView(R.id.tv_no_show_params)
    public TextView tv_no_show_params;

    public RequestDataHolder(View itemView) {
        super(itemView);
    }
}
