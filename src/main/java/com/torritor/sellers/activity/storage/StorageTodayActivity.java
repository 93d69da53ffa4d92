/*
 * Shows today's purchased products as a paged, pull-to-refresh list with totals at the bottom, and
 * lets each row be opened or edited in a product screen. A StorageTodayPresenter is created in
 * initData and loads pages, while the refresh and load-more listeners drive further loads through
 * it. setDataList, setBottomData and setStopLoadMore are the public entry points for filling the
 * list, filling the totals and ending paging. All three use adapter, so none of them may run
 * before initViews has created it. Row edits come back through onActivityResult, which patches the
 * row at selectedPosition in place instead of reloading the list.
 */
package com.torritor.sellers.activity.storage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.other.AllTotal;
import com.torritor.sellers.bean.sale.SaleListData;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.recyclerview.adapter.storage.StorageTodayAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

import app.config.FeatureFlags;
import app.lang.DataQueries;
import app.presenter.storage.StorageTodayPresenter;
import com.jaeger.library.StatusBarUtil;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ViewHelper;

/**
 * 今日进货
 */
public class StorageTodayActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.ll_box)
    View ll_box;

    @BindView(R.id.iv_box_line)
    View iv_box_line;

    @BindView(R.id.product_num_tv)
    TextView tv_product_num;
    @BindView(R.id.tv_product_num_tag)
    TextView tv_product_num_tag;


    @BindView(R.id.tv_total_box_num)
    TextView tv_total_box_num;
    @BindView(R.id.tv_total_box_num_tag)
    TextView tv_total_box_num_tag;

    @BindView(R.id.total_num_tv)
    TextView tv_total_num;
    @BindView(R.id.tv_total_num_tag)
    TextView tv_total_num_tag;

    @BindView(R.id.rl_refresh)
    RefreshLayout rl_refresh;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.btn_title_right_whatsapp) //wahtsapp
            ImageButton btn_title_right_whatsapp;
    @BindView(R.id.btn_title_right_share)
    ImageButton btn_title_right_share;

    /**
     * Null until initData runs, which is why both share handlers test it before use.
     */
    private StorageTodayPresenter presenter;
    private StorageTodayAdapter adapter;
    /**
     * Row index saved by the last onEdit. onActivityResult writes the returned values into this
     * row, so it must still point at the same row when the edit screen returns.
     */
    private int selectedPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storage_today;
    }

    private void initRefreshListeners() {
        rl_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // Load-more is switched back on here because setStopLoadMore turns it off once
                // paging ends. reset() runs before loadPage(), so the refresh loads from the
                // presenter's reset state instead of continuing after the last page.
                rl_refresh.autoRefresh();
                rl_refresh.setLoadMoreEnable(true);
                presenter.reset();
                presenter.loadPage();
            }
        });
        rl_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // finishLoadMore() is called right after loadPage() returns, not when the page
                // arrives, so the load-more state ends without waiting for the data.
                presenter.loadPage();
                rl_refresh.finishLoadMore();
                //列表上移一像素
                recycler.scrollBy(0, -1);
            }
        });
    }


    @OnClick(R.id.btn_title_right_whatsapp)
    void whatsAppShare() {
        // The boolean passed to shareToday is the only difference between the two share handlers:
        // false here, true in wxShare().
        if (presenter != null)
            presenter.shareToday(false);
    }

    @OnClick(R.id.btn_title_right_share)
    void wxShare() {
        if (presenter != null)
            presenter.shareToday(true);
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
    }


    @Override
    protected void initData() {
        // The listeners read presenter only when they are invoked. Setting them before presenter
        // is created therefore works only as long as no refresh fires during initData.
        initRefreshListeners();
        rl_refresh.setLoadMoreEnable(true);
        rl_refresh.setRefreshEnable(true);
        presenter = new StorageTodayPresenter(this);
        presenter.loadPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit leaves the row as it was. Request code TODAY_INSTOCK is shared by the view and
        // edit screens, so a result from the view screen also overwrites the row at
        // selectedPosition, which onItemClick never updates.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == RequestCode.TODAY_INSTOCK) {
            // get(selectedPosition) assumes the list has not been replaced or shortened since
            // onEdit. If it has, the values land on a different row or the call throws
            // IndexOutOfBoundsException.
            SaleListData dataItem = adapter.getListData().get(selectedPosition);
            dataItem.setProduct_no(data.getStringExtra("product_no"));
            // Only the wholesale price goes through StringUtils.formatNumber. The other three
            // prices are stored exactly as the edit screen returned them.
            dataItem.setDml_wholesale_price(StringUtils.formatNumber(data.getStringExtra("wholesale_price")));
            dataItem.setDml_retail_price(data.getStringExtra("retail_price"));
            dataItem.setDml_instock_price(data.getStringExtra("instock_price"));
            dataItem.setDml_sale_price(data.getStringExtra("sale_price"));
            adapter.notifyItemChanged(selectedPosition);
        }
    }

    @Override
    protected void initLabels() {
        // Label text comes from DataQueries.getLangText, looked up by these keys, not from string
        // resources.
        title_tv.setText(DataQueries.getLangText("purchased_today"));
        tv_product_num_tag.setText(DataQueries.getLangText("Product number"));
        tv_total_box_num_tag.setText(DataQueries.getLangText("Total box quantity"));
        tv_total_num_tag.setText(DataQueries.getLangText("total quantity"));


    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.app_main_color), 0);
        ViewHelper.setImageDrawable(btn_title_right_share, R.mipmap.ic_share);//微信分享
        ViewHelper.setImageDrawable(btn_title_right_whatsapp, R.mipmap.ic_whatsapp);//whatsapp 分享

        adapter = new StorageTodayAdapter(this);
        // The RecyclerView gets the RecyclerAdapterWithHF wrapper, while data and click handling
        // stay on adapter, which the rest of the class uses.
        RecyclerAdapterWithHF adapterWithHF = new RecyclerAdapterWithHF(adapter);
        recycler.setAdapter(adapterWithHF);

        adapter.setEventClick(new StorageTodayAdapter.OnTodayItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //点击了单个item
                Intent intent = new Intent(context, ProductInfoActivity2.class);
                Bundle bundle = new Bundle();
                bundle.putString("product_id", adapter.getListData().get(position).getProduct_id());
                bundle.putString("tag", "view");
                bundle.putString("from", "storage_today");
                intent.putExtras(bundle);
                startActivityForResult(intent, RequestCode.TODAY_INSTOCK);

            }

            @Override
            public void onEdit(int position) {
                // Records the row before launching, so onActivityResult knows which row to patch.
                selectedPosition = position;
                String product_id = adapter.getListData().get(position).getProduct_id();
                Intent intent = new Intent(StorageTodayActivity.this, ProductEditActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("mode", "edit");
                bundle.putString("product_id", product_id);
                intent.putExtras(bundle);
                startActivityForResult(intent, RequestCode.TODAY_INSTOCK);
            }
        });
    }

    /**
     * The box total and its divider are shown only when FeatureFlags.storageFormatAboveOne()
     * is true. The box total text is set either way.
     */
    public void setBottomData(AllTotal allTotal) {
        tv_product_num.setText(allTotal.getCount());
        if (FeatureFlags.storageFormatAboveOne()) {
            ll_box.setVisibility(View.VISIBLE);
            iv_box_line.setVisibility(View.VISIBLE);
        } else {
            iv_box_line.setVisibility(View.GONE);
            ll_box.setVisibility(View.GONE);
        }
        tv_total_box_num.setText(allTotal.getDml_sum_qua());
        tv_total_num.setText(allTotal.getDml_sum_quantity());
        // Both currency values come from the same totals object, so the adapter's symbols change
        // each time new totals are set.
        adapter.setCurrencySym(allTotal.getInc_show(), allTotal.getSale_inc_show());
    }

    public void setDataList(List<SaleListData> dataList) {
        adapter.setListData(dataList);
    }

    /**
     * Ends the current load-more and disables any further ones. Only a pull-to-refresh turns
     * load-more back on.
     */
    public void setStopLoadMore() {
        rl_refresh.finishLoadMore();
        rl_refresh.setLoadMoreEnable(false);
    }
}
