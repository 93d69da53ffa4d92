/*
 * Lets the user choose a product category, a quarter and a day count, and returns them to the
 * caller when back_btn is pressed. A ProductRankFilterPresenter made with this activity answers,
 * by list position, the names, ids and levels the click listeners need. The public setDataList and
 * setSeasonDataList are how the two lists get filled. Each section has a header that toggles its
 * list, and picking an item closes that list again. The result is always RESULT_OK, with zero ids
 * when nothing was picked.
 */
package com.torritor.sellers.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.data.value.ShrinkValue;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.recyclerview.adapter.SelectSingleAdapter;
import com.torritor.sellers.recyclerview.adapter.ShrinkAdapter;

import java.util.List;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import app.product.presenter.ProductRankFilterPresenter;

import app.util.ValueParser;

public class ProductRankFilterActivity extends BaseActivity {
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.rv_season)
    RecyclerView rv_season;
    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.tv_season)
    TextView tv_season;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_day_tag)
    TextView tv_day_tag;
    @BindView(R.id.tv_product_type)
    TextView tv_product_type;
    @BindView(R.id.tv_season_name)
    TextView tv_season_name;
    @BindView(R.id.tv_7day)
    TextView tv_7day;
    @BindView(R.id.tv_15day)
    TextView tv_15day;
    @BindView(R.id.tv_30day)
    TextView tv_30day;
    @BindView(R.id.ll_day)
    LinearLayout ll_day;
    private ShrinkAdapter productAdapter;
    private SelectSingleAdapter seasonAdapter;
    private ProductRankFilterPresenter filterData;

    /**
     * The picked category id and level and the quarter id. They stay 0 until a pick is made and go
     * back unchanged in that case.
     */
    private long productId = 0;
    private long seasonId = 0;
    private int classLevel = 0;

    /**
     * Starts at 30. It is replaced by the caller's "dayType" extra in initView and by a tapped day
     * row, and is returned as "day", which ProductRankActivity maps to a period code.
     */
    private int dayCount = 30;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_rank_filter;
    }

    @Override
    protected void initData() {
        // The presenter is given this activity before any list click can reach it. Every listener
        // below relies on it answering for the same positions the adapters show.
        filterData = new ProductRankFilterPresenter(ProductRankFilterActivity.this);
    }

    @Override
    protected void onPostInit() {
        title_tv.setText(DataQueries.getLangText("Refine"));
        tv_product_type.setText(DataQueries.getLangText("Product Category"));
        tv_product.setText(DataQueries.getLangText("All"));
        tv_season_name.setText(DataQueries.getLangText("Quarter"));
        tv_season.setText(DataQueries.getLangText("All"));
        tv_day_tag.setText(DataQueries.getLangText("Hot days"));

        // The localised day word is fetched once and appended to each number, for example "7"
        // followed by that word.
        String day = DataQueries.getLangText("Day");
        tv_7day.setText("7" + day);
        tv_15day.setText("15" + day);
        tv_30day.setText("30" + day);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initProductList();
        initSeasonList();
        String filterType = getIntent().getStringExtra("type");
        // Only the "unsalable" type changes the day label; any other or missing type leaves it
        // alone.
        if ("unsalable".equals(filterType)) {
            tv_day_tag.setText(DataQueries.getLangText("The number of unsalable days is greater than"));
        }
        String dayType = getIntent().getStringExtra("dayType");
        // The caller passes its fragment's getDayRange text here. When that text is empty or
        // missing, the default of 30 stays.
        if(!TextUtils.isEmpty(dayType)){
            dayCount = ValueParser.toInt(dayType);
        }
        tv_day.setText(dayCount + DataQueries.getLangText("Day"));  // 天
    }

    private void initProductList() {
        rv_product.setLayoutManager(LayoutManagerFactory.getLayoutManager(context));
        productAdapter = new ShrinkAdapter(context);
        rv_product.setAdapter(productAdapter);
        productAdapter.setShrinkOnClick(new ShrinkAdapter.ShrinkClickListener() {
            @Override
            public void onShrinkClick(int position) {
                // items that have children are not selectable
                if (!filterData.toggleClass(position)) {
                    rv_product.setVisibility(View.GONE);
                    tv_product.setText(filterData.getClassName(position));
                    productId = filterData.getClassId(position);
                    classLevel = filterData.getLevel(position);
                }
            }
        });
    }

    private void initSeasonList() {
        rv_season.setLayoutManager(LayoutManagerFactory.getLayoutManager(context));
        seasonAdapter = new SelectSingleAdapter(context);
        rv_season.setAdapter(seasonAdapter);
        seasonAdapter.setSingleClick(new SelectSingleAdapter.OnSingleClickListener() {
            @Override
            public void onItemClick(int position) {
                // Picking a quarter always closes the list and records that row's name and id;
                // quarters have no nested rows.
                rv_season.setVisibility(View.GONE);
                tv_season.setText(filterData.getQuarterName(position));
                seasonId = filterData.getQuarterId(position);
            }
        });
    }

    @OnClick(R.id.back_btn)
    void back() {

        // The current picks and the day count are returned every time this button is used, so the
        // caller re-applies the filter even if nothing changed.
        Intent intent = new Intent();
        intent.putExtra("productId", productId);
        intent.putExtra("class_level", classLevel);
        intent.putExtra("season", seasonId);
        intent.putExtra("day", dayCount);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Maps the tapped row to 7, 15 or 30 and updates the label, then closes the day rows. An id
     * outside the three cases would leave dayCount unchanged but still close the list.
     */
    @OnClick({R.id.rl_7day, R.id.rl_15day, R.id.rl_30day})
    void selectDay(View view) {
        String day = DataQueries.getLangText("Day");
        switch (view.getId()) {
            case R.id.rl_7day:
                tv_day.setText("7" + day);
                dayCount = 7;
                break;
            case R.id.rl_15day:
                tv_day.setText("15" + day);
                dayCount = 15;
                break;
            case R.id.rl_30day:
                tv_day.setText("30" + day);
                dayCount = 30;
                break;
        }
        ll_day.setVisibility(View.GONE);
    }

    /**
     * Each tap toggles the category list; a leaf pick also closes it from the listener.
     */
    @OnClick(R.id.product_select)
    void selectProduct() {
        if (rv_product.getVisibility() == View.VISIBLE) {
            rv_product.setVisibility(View.GONE);
        } else {
            rv_product.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.season_select)
    void selectSeason() {
        if (rv_season.getVisibility() == View.VISIBLE) {
            rv_season.setVisibility(View.GONE);
        } else {
            rv_season.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This no-argument selectDay only toggles the day rows; the overload taking a View records the
     * chosen count.
     */
    @OnClick({R.id.select_day})
    void selectDay() {
        if (ll_day.getVisibility() == View.VISIBLE) {
            ll_day.setVisibility(View.GONE);
        } else {
            ll_day.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The click listener passes adapter positions straight to filterData, so this list must be in
     * the same order as the presenter's category data. setSeasonDataList keeps the same rule for
     * quarters.
     */
    public void setDataList(List<ShrinkValue> mDatas) {
        productAdapter.setDataList(mDatas);
    }

    public void setSeasonDataList(List<SingleValue> mDatas) {
        seasonAdapter.setDataList(mDatas);
    }
}
