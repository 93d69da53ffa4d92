/*
 * Loads the purchase price log for one product and shows it in a list whose container height
 * follows the number of entries. initView reads the product id, wraps the adapter in a
 * header/footer adapter, adds a floating title decoration and starts the request. initData
 * computes the height ceiling. On a successful response the root height is set from the row count,
 * clamped between a fixed minimum and that ceiling, and the rows go to the adapter.
 */
package com.torritor.sellers.fragment.product;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.product.ProductPriceLogRs;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.recyclerview.FloatingItemDecoration;
import com.torritor.sellers.recyclerview.adapter.product.ProductPriceLogAdapter;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;
import java.util.TreeMap;

import app.util.DimensionUtils;
import util.ScreenUtils;
import app.util.ViewHelper;

import layout.LayoutManagerFactory;

public class ProductPriceLogFragment extends BaseFragment {

    @BindView(R.id.recycler_log)
    RecyclerView recycler_log;
    @BindView(R.id.ll_root)
    View ll_root;
    /**
     * Read from the 'product_id' argument and sent as the 'id' request parameter; getArguments()
     * must be non-null when initView runs.
     */
    private String productId;
    private ProductPriceLogAdapter adapter;
    private RecyclerAdapterWithHF headerAdapter;
    private FloatingItemDecoration itemDecoration;

    /**
     * Ceiling for ll_root's height in pixels: screen height minus the status bar and a further
     * 127dp. It is set in initData and read in the success callback, which relies on it already
     * being set.
     */
    private int maxHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_price_log;
    }

    @Override
    protected void initView() {
        productId = getArguments().getString("product_id");
        adapter = new ProductPriceLogAdapter(activity);
        headerAdapter = new RecyclerAdapterWithHF(adapter);
        recycler_log.setLayoutManager(LayoutManagerFactory.createLayoutManager(activity));
        recycler_log.setAdapter(headerAdapter);
        recycler_log.setHasFixedSize(true);
        // Floating group titles are 28dp tall with an #EEEEEE background; the decoration is built
        // with the white resource color and two 1f values.
        itemDecoration = new FloatingItemDecoration(activity, getResources().getColor(R.color.white), 1f, 1f);
        itemDecoration.setmTitleHeight(DimensionUtils.dpToPx(28));
        itemDecoration.setBackgroundColor(Color.parseColor("#EEEEEE"));
        recycler_log.addItemDecoration(itemDecoration);
        recycler_log.setHasFixedSize(true);
        loadPriceLog();
    }

    @Override
    protected void initData(View view, Bundle savedInstanceState) {
        maxHeight = ScreenUtils.getScreenHeight() - ViewHelper.getStatusBarHeight(activity) - DimensionUtils.dpToPx(127);
    }

    private void loadPriceLog() {
        showLoading();
        TreeMap<String, String> params = new TreeMap<>();
        params.put("id", productId);
        // Both callbacks call hideLoading to clear the indicator shown above. A failure leaves the
        // list and height unchanged.
        NetManager.doPost(AppUrl.getProductPriceLog(), params, new NetCallBack() {

            @Override
            public void onFail(Throwable t) {
                hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                ProductPriceLogRs rs = JsonUtils.fromJson(json, ProductPriceLogRs.class);
                // A null at any level, or a status other than 1, skips the update and leaves the
                // previous list and height in place.
                if (rs != null && rs.getStatus() == 1 && rs.getList() != null && rs.getList().getList() != null) {
                    List list = rs.getList().getList();
                    // Each row is budgeted 65dp and the total is clamped to [406dp, maxHeight].
                    // For example, 4 rows give 260dp and are raised to 406dp. 12 rows give 780dp
                    // and are cut to maxHeight when that is 600dp.
                    int h = DimensionUtils.dpToPx(65) * list.size();
                    int minHeight = DimensionUtils.dpToPx(406);
                    if(h <= minHeight || h >= maxHeight){
                        h = h < minHeight ? minHeight : h > maxHeight ? maxHeight : h;
                    }
                    // The cast requires ll_root's params to be FrameLayout.LayoutParams, meaning
                    // its parent is a FrameLayout; otherwise it throws ClassCastException.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ll_root.getLayoutParams();
                    layoutParams.height = h;
                    ll_root.setLayoutParams(layoutParams);
                    adapter.setDataList(list);
                }
                hideLoading();
            }
        });
    }
}
