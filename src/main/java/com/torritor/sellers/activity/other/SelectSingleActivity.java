/*
 * Lets the user pick one value of a given type (factory or supplier, client, logistics company,
 * unit, cost class and others) from a searchable, paged list backed by SingleSelectPresenter. Each
 * change to the search text calls helper.search. Loading more is allowed only after scrolling down
 * reaches the last row with the top row off screen. Tapping a row finishes with RESULT_OK and
 * returns properties_id, the row's id and its value. The add button opens the editor that fits the
 * type, and for the request codes handled here a successful editor result is passed back
 * unchanged. The activity registers with EventBus in initView, leaves it in onDestroy, and
 * replaces its list when a FilterResp tagged DATA_CHANGE arrives.
 */
package com.torritor.sellers.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.select.SingleSelectPresenter;
import app.settings.UserPrefs;
import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ViewHelper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.client.ClientEditActivity2;
import com.torritor.sellers.activity.factory.FactoryEditActivity;
import com.torritor.sellers.activity.logistics.LogisticsEditActivity;
import com.torritor.sellers.activity.order.OrderEditActivity;
import com.torritor.sellers.activity.storage.StorageEditActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.other.SingleValue2;
import com.torritor.sellers.bean.otherExpenses.FilterResp;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.recyclerview.adapter.SelectSingleAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import layout.LayoutManagerFactory;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectSingleActivity extends BaseActivity {
    /**
     * The tag an incoming FilterResp must carry before dataChange uses its contents.
     */
    public static final String DATA_CHANGE = "DATA_CHANGE";
    /**
     * Created in initData. It holds the type, the list rows for position lookups, and the search
     * and paging logic.
     */
    private SingleSelectPresenter helper;
    @BindView(R.id.contentPanel)
    ImageButton add_tv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_img)
    RefreshLayout rfl_select_single_list;
    @BindView(R.id.et_filter_name)
    EditText search_et;
    private SelectSingleAdapter adapter;
    /**
     * Wraps the adapter so the refresh layout can add header and footer rows. The data and the
     * click listener still live in the plain adapter.
     */
    private RecyclerAdapterWithHF wrapperAdapter;

    public SelectSingleActivity() {
    }

    public void updateInputType() {
        // When the saved keyboard setting is "0", a numeric keyboard is requested. setRawInputType
        // changes the keyboard without changing how the text is displayed.
        if ("0".equals(UserPrefs.getKeyboardType())) {
            search_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    public void setupListeners() {
        rfl_select_single_list.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page with the current query, then resets the load-more state
                // at once. Loading stays off until onScrolled turns it back on.
                helper.loadMore(search_et.getText().toString());
                rfl_select_single_list.loadMoreComplete();
                rfl_select_single_list.setLoadMoreEnable(false);
                recyclerview.scrollBy(0, -1);
            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Example: with 20 rows, reaching position 19 while scrolling down triggers the
                // check. If the first fully visible row is still 0, all the rows fit on screen and
                // load-more stays off. Otherwise it is turned on.
                if (lastVisibleItemPosition == adapter.getDataList().size() - 1 && dy > 0) {
                    int firstCompletelyVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstCompletelyVisiblePosition != 0) {
                        rfl_select_single_list.setLoadMoreEnable(true);
                    } else {
                        rfl_select_single_list.setLoadMoreEnable(false);
                    }
                }
            }
        });
    }

    public void setAddVisible(boolean visible) {
        if (visible) {
            add_tv.setVisibility(View.VISIBLE);
        } else {
            add_tv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.contentPanel)
    void add() {
        // ClickFilter drops a second tap that comes too soon.
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        if (helper.getType().equals("factory") || helper.getType().equals("supplier")) {
            Intent intent = new Intent(context, FactoryEditActivity.class);
            intent.putExtra("mode", "add");
            startActivityForResult(intent, helper.getCount());
        }
        if (helper.getType().equals("client")) {
            Intent intent = new Intent(context, ClientEditActivity2.class);
            intent.putExtra("mode", "other");
            startActivityForResult(intent, helper.getCount());
        }
        if (helper.getType().equals("logistics_companye")) {
            Intent intent = new Intent(context, LogisticsEditActivity.class);
            intent.putExtra("mode", "add");
            startActivityForResult(intent, helper.getCount());
        }
        if (helper.getType().equals("unit")) {
            Intent intent = new Intent(context, AddMultipleActivity.class);
            intent.putExtra("type", "unit");
            startActivityForResult(intent, RequestCode.ADD_UNIT);
        }
        if (helper.getType().equals("cost_class")) {
            Intent intent = new Intent(context, AddMultipleActivity.class);
            intent.putExtra("type", "cost_class");
            startActivityForResult(intent, RequestCode.ADD_COST_CLASS);
        }
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        if (helper.getType().equals("supplier")) {
            String from = getIntent().getStringExtra("from");
            if (!StringUtils.isEmpty(from)) {
                if (from.equals("storage")) {
                    if (getIntent().getBooleanExtra("isFirstAdd", false)) {
                        Bundle arg = new Bundle();
                        arg.putString("mode", "add");
                        ActivityNavigator.startActivityWithExtras(context, StorageEditActivity.class, arg);
                    } else {
                        finish();
                    }

                }
            }
        }
        if (helper.getType().equals("client")) {
            String from = getIntent().getStringExtra("from");
            if (!StringUtils.isEmpty(from)) {
                if (from.equals("order")) {
                    Bundle arg = new Bundle();
                    arg.putString("mode", "add");
                    ActivityNavigator.startActivityWithExtras(context, OrderEditActivity.class, arg);
                }
            }
        }
        finish();
    }

    @Subscribe
    public void dataChange(FilterResp change) {
        List<SingleValue> singleValues = new ArrayList<>();
        if (change.getTag().equals(DATA_CHANGE)) {
            for (int i = 0; i < change.size(); i++) {
                SingleValue singleValue = new SingleValue();
                SingleValue2 mSingleValue = change.get(i);
                if (!TextUtils.isEmpty(mSingleValue.getId())) {
                    singleValue.setId(Long.parseLong(mSingleValue.getId()));
                }
                if (!TextUtils.isEmpty(mSingleValue.getValue())) {
                    singleValue.setData(mSingleValue.getValue());
                }
                singleValues.add(singleValue);
            }
            // An empty batch is ignored and the current list stays. Otherwise the adapter and the
            // presenter get the same list, so a later tap reads its id and value from the rows
            // that are shown.
            if (singleValues.size() > 0) {
                setDataList(singleValues);
                helper.setDataList(singleValues);
            }
        }
    }

    @Override
    protected boolean onBackKey(boolean shouldBack) {
        back();
        return false;
    }

    @Override
    protected void initData() {
        helper = new SingleSelectPresenter(this);
        helper.init(getIntent());
        // Any non-empty "hide_add" extra hides the add button, whatever its value.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("hide_add"))) {
            add_tv.setVisibility(View.GONE);
        }
        // An empty query loads the first, unfiltered page.
        helper.search("");
        adapter.setSingleClick(new SelectSingleAdapter.OnSingleClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // Returns the picked row's id under "data" and its text under "value", both looked
                // up by position in the presenter.
                intent.putExtra("properties_id", helper.getPropertiesId());
                intent.putExtra("data", helper.getIdAt(position));
                intent.putExtra("value", helper.getDataAt(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 0:
                setResult(RESULT_OK, data);
                finish();
                break;
            case 14:
                setResult(RESULT_OK, data);
                finish();
                break;
            case 40:
                setResult(RESULT_OK, data);
                finish();
                break;
            case 43:
                setResult(RESULT_OK, data);
                finish();
                break;
            case RequestCode.ADD_UNIT: // 添加单位
                setResult(RESULT_OK, data);
                finish();
                break;
            case RequestCode.ADD_COST_CLASS: //添加成本分类
                setResult(RESULT_OK, data);
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView. Without it the bus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPostInit() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_single;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.app_main_dark), 0);
        // Registers before any data loads, so a DATA_CHANGE event can replace the list at any
        // point while the screen is alive.
        EventBus.getDefault().register(this);

        // Sets the default text input type. updateInputType may later switch it to numeric,
        // depending on the user's setting.
        search_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);

        recyclerview.setLayoutManager(LayoutManagerFactory.create(context));
        adapter = new SelectSingleAdapter(context);
        wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        recyclerview.setAdapter(wrapperAdapter);
        // Focus is given straight away, but the keyboard only opens 500 ms later.
        ViewHelper.setEditFocus(search_et);
        search_et.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewHelper.showKeyboard(context, search_et);
            }
        }, 500L);
    }

    @OnTextChanged(R.id.search_et)
    void searchTextChanged(Editable editable) {
        helper.search(editable.toString());
    }

    public void setDataList(List<SingleValue> dataList) {
        adapter.setDataList(dataList);
    }

    public void setHint(String hint) {
        search_et.setHint(hint);
    }
}
