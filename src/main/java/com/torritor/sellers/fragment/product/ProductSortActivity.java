/*
 * Drives a product list screen's sort bar: five filter columns each highlight their label, show a
 * direction arrow and hand a sort code to the presenter, which then reloads products filtered by
 * the search box text. The presenter is built in initPresenter and reached only through
 * getPresenter, so it must exist before any column is clicked. Concrete subclasses supply list
 * loading and display through the abstract hooks, while a string on the event bus marks when a
 * sync has finished.
 */
package com.torritor.sellers.fragment.product;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.database.table.Product;

import app.product.presenter.ProductListPresenter2;
import app.settings.UserPrefs;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class ProductSortActivity extends BaseActivity {

    /**
     * Assigned by initPresenter; selectType dereferences it through getPresenter, so a click
     * before initialization would throw a NullPointerException.
     */
    protected ProductListPresenter2 presenter;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.tv_product_tag)
    TextView tv_product_tag;
    @BindView(R.id.tv_sale_num_tag)
    TextView tv_sale_num_tag;
    @BindView(R.id.tv_storage_tag)
    TextView tv_storage_tag;
    @BindView(R.id.tv_instock_tag)
    TextView tv_instock_tag;
    @BindView(R.id.tv_create_tag)
    TextView tv_create_tag;

    @BindView(R.id.iv_product_arrow)
    ImageView iv_product_arrow;
    @BindView(R.id.iv_sale_num_arrow)
    ImageView iv_sale_num_arrow;
    @BindView(R.id.iv_storage_arrow)
    ImageView iv_storage_arrow;
    @BindView(R.id.iv_instock_arrow)
    ImageView iv_instock_arrow;
    @BindView(R.id.iv_create_arrow)
    ImageView iv_create_arrow;

    @BindView(R.id.ll_filter_product)
    View ll_filter_product;
    @BindView(R.id.ll_filter_sale_num)
    View ll_filter_sale_num;
    @BindView(R.id.ll_filter_storage)
    View ll_filter_storage;
    @BindView(R.id.ll_filter_instock)
    View ll_filter_instock;
    @BindView(R.id.ll_filter_create)
    View ll_filter_create;
    /**
     * Flips to true once the IS_SYN_FINISH message arrives and is never set back to false in this
     * class.
     */
    private boolean synFinished = false;
    public static final String IS_SYN_FINISH = "IS_SYN_FINISH";

    @Override
    protected int getLayoutId() {
        return 0;
    }


    /**
     * Protected and non-final, so a subclass can override it; selectType reaches the presenter
     * only through this accessor.
     */
    protected ProductListPresenter2 getPresenter() {
        return presenter;
    }

    /**
     * Receives String events from the event bus; only text exactly equal to IS_SYN_FINISH changes
     * state, and any other string is ignored.
     */
    @Subscribe
    public void messageEventBus(String msg) {
        if (msg.equals(IS_SYN_FINISH)) {
            synFinished = true;
        }
    }

    @Override
    protected void initIntentData(Bundle bundle) {

    }

    @Override
    protected void initPresenter() {
        // Builds the presenter with this activity as its constructor argument, using an empty
        // anonymous subclass body; selectType relies on it being assigned here.
        presenter = new ProductListPresenter2(this) {
        };
    }

    @Override
    protected void initListener() {

    }

    /**
     * Hooks each concrete screen implements: load its data, receive the product rows to display,
     * and turn load-more paging on or off.
     */
    public abstract void loadData();

    public abstract void setProductList(List<Product> list);

    public abstract void setLoadMoreEnable(boolean isEnable);

    @OnClick({R.id.ll_filter_product, R.id.ll_filter_sale_num, R.id.ll_filter_storage, R.id.ll_filter_instock, R.id.ll_filter_create})
    void selectType(View view) {
        // All five arrows and labels are reset first so only the clicked column ends up
        // highlighted; an id that matches no case falls to default and leaves every column gray.
        iv_product_arrow.setVisibility(View.GONE);
        iv_sale_num_arrow.setVisibility(View.GONE);
        iv_storage_arrow.setVisibility(View.GONE);
        iv_instock_arrow.setVisibility(View.GONE);
        iv_create_arrow.setVisibility(View.GONE);

        int textGrayColor = context.getResources().getColor(R.color.middle_gray);
        int blueColor = context.getResources().getColor(R.color.app_main_color);
        tv_product_tag.setTextColor(textGrayColor);
        tv_sale_num_tag.setTextColor(textGrayColor);
        tv_storage_tag.setTextColor(textGrayColor);
        tv_instock_tag.setTextColor(textGrayColor);
        tv_create_tag.setTextColor(textGrayColor);
        // each column has its own sort type pair; the arrow shows which direction is active
        switch (view.getId()) {
            case R.id.ll_filter_product:
                tv_product_tag.setTextColor(blueColor);
                iv_product_arrow.setVisibility(View.VISIBLE);
                // The arrow icon is chosen after setType, from whatever getSortType() then
                // reports: for this column the desc icon appears when it is 0, otherwise the asc
                // one.
                getPresenter().setType(0);
                if (getPresenter().getSortType() == 0) {
                    iv_product_arrow.setBackgroundResource(R.drawable.icon_category_name_desc);
                } else {
                    iv_product_arrow.setBackgroundResource(R.drawable.icon_product_sale_num_asc);
                }
                break;
            case R.id.ll_filter_sale_num:
                tv_sale_num_tag.setTextColor(blueColor);
                iv_sale_num_arrow.setVisibility(View.VISIBLE);
                // Sale count passes 3 but tests for 2, and storage, in-stock and create follow the
                // same pattern with 5/4, 7/6 and 9/8; for example, if getSortType() returns 2
                // after setType(3), the sale arrow shows the desc icon.
                getPresenter().setType(3);
                if (getPresenter().getSortType() == 2) {
                    iv_sale_num_arrow.setBackgroundResource(R.drawable.icon_category_name_desc);
                } else {
                    iv_sale_num_arrow.setBackgroundResource(R.drawable.icon_product_sale_num_asc);
                }
                break;
            case R.id.ll_filter_storage:
                tv_storage_tag.setTextColor(blueColor);
                iv_storage_arrow.setVisibility(View.VISIBLE);
                getPresenter().setType(5);
                if (getPresenter().getSortType() == 4) {
                    iv_storage_arrow.setBackgroundResource(R.drawable.icon_category_name_desc);
                } else {
                    iv_storage_arrow.setBackgroundResource(R.drawable.icon_product_sale_num_asc);
                }
                break;
            case R.id.ll_filter_instock:
                tv_instock_tag.setTextColor(blueColor);
                iv_instock_arrow.setVisibility(View.VISIBLE);
                getPresenter().setType(7);
                if (getPresenter().getSortType() == 6) {
                    iv_instock_arrow.setBackgroundResource(R.drawable.icon_category_name_desc);
                } else {
                    iv_instock_arrow.setBackgroundResource(R.drawable.icon_product_sale_num_asc);
                }
                break;
            case R.id.ll_filter_create:
                tv_create_tag.setTextColor(blueColor);
                iv_create_arrow.setVisibility(View.VISIBLE);
                getPresenter().setType(9);
                if (getPresenter().getSortType() == 8) {
                    iv_create_arrow.setBackgroundResource(R.drawable.icon_category_name_desc);
                } else {
                    iv_create_arrow.setBackgroundResource(R.drawable.icon_product_sale_num_asc);
                }
                break;
            default:
                break;
        }
        // Runs after the switch, so the saved tab is the presenter's sort type as it stands after
        // this click; products then reload with the current search text, and an unmatched id still
        // saves and reloads using the previous type.
        UserPrefs.setProductSortTab(getPresenter().getSortType());
        getPresenter().loadProducts(search_et.getText().toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event bus delivery to messageEventBus once the activity is destroyed, after the
        // base class has done its own teardown.
        EventBus.getDefault().unregister(this);
    }
}
