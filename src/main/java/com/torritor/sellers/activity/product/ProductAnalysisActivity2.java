/*
 * Hosts one product-analysis fragment under a title bar. initView creates the fragment and commits
 * it into the frame layout. initData reads the launching intent's extras, shows the product number
 * as the title, and passes the same extras to the fragment as its arguments. initData depends on
 * initView having run first, because it dereferences the fragment created there. The product id
 * taken from the extras is reused when the product button opens the product detail screen.
 */
package com.torritor.sellers.activity.product;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.fragment.product.ProductInfoAnalysisFragment;

import app.lang.DataQueries;

import app.util.ViewHelper;
import app.util.ActivityNavigator;
import util.StringUtils;

public class ProductAnalysisActivity2 extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.product_btn)
    ImageButton product_btn;
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;

    private ProductInfoAnalysisFragment analysisFragment;
    private String productId;

    private void showFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(frame_layout.getId(), analysisFragment)
                .commit();
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @Override
    protected void initData() {
        // Assumes the intent carries extras; if it has none, data is null and the next line
        // throws.
        Bundle data = getIntent().getExtras();
        productId = data.getString("product_id");
        // This replaces the translated heading from initTitle whenever initData runs after it.
        title_tv.setText(StringUtils.toDisplayText(data.getString("product_no")));
        analysisFragment.setArguments(data);
    }

    @OnClick(R.id.product_btn)
    void openProduct() {
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        // The "view" tag is passed along with the product id to the detail screen.
        bundle.putString("tag", "view");
        ActivityNavigator.startActivityWithExtras(context, ProductInfoActivity2.class, bundle);
    }

    @Override
    protected void initTitle() {
        title_tv.setText(DataQueries.getTranslation("Product analysis"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ViewHelper.setImageDrawable(product_btn, R.mipmap.analysis_prdouct_info);
        analysisFragment = new ProductInfoAnalysisFragment();
        showFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_analysis2;
    }
}
