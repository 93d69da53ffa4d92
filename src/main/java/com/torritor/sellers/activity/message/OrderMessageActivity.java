/*
 * Lists the user's order messages under floating section headers and lets the user open an order
 * or clear the list. The OrderMessagePresenter created in initData is given this activity; the
 * public setters at the bottom update the rows, the header labels and the load-more state. The
 * list is reloaded on resume, on each MessageData event and 200 ms after an order is opened. The
 * activity registers with EventBus in initView and unregisters in onDestroy, so events only arrive
 * between those two points.
 */
package com.torritor.sellers.activity.message;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.message.presenter.OrderMessagePresenter;
import app.lang.DataQueries;
import app.util.ActivityNavigator;
import app.util.DimensionUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.order.OrderInfoActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.recyclerview.FloatingItemDecoration;
import com.torritor.sellers.recyclerview.adapter.message.OrderMessageAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import layout.LayoutManagerFactory;

public class OrderMessageActivity extends BaseActivity {

    @BindView(R.id.view_list_title_bar)
    View view_list_title_bar;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.rl_refresh)
    RefreshLayout rl_refresh;
    @BindView(R.id.rv_order_message)
    RecyclerView rv_order_message;

    private FloatingItemDecoration itemDecoration;
    private OrderMessagePresenter presenter;
    private OrderMessageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_message;
    }

    @Override
    protected void initText() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ViewHelper.setTransparentStatusBar(OrderMessageActivity.this);
        // The title-bar spacer is sized to the status bar height, so content starts below the
        // transparent status bar set just above.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ll.height = ViewHelper.getStatusBarHeight(context);
        view_list_title_bar.setLayoutParams(ll);
        EventBus.getDefault().register(this);
        btn_title_add.setVisibility(View.VISIBLE);
        // The title's add button is reused for deleting: it is made visible, given the delete
        // icon, and its click runs clear.
        ViewHelper.setBackgroundDrawable(btn_title_add, R.mipmap.ic_btn_white_delete);
        title_tv.setText(DataQueries.translate("order_message"));
        initRecyclerView();
        initItemDecoration();
    }

    @Override
    protected void initData() {
        presenter = new OrderMessagePresenter(this);
    }

    private void initRecyclerView() {
        rv_order_message.setLayoutManager(LayoutManagerFactory.create(this));
        adapter = new OrderMessageAdapter(this);
        rv_order_message.setAdapter(adapter);
        adapter.setOnItemClickListener(new OrderMessageAdapter.OnOrderMessageClickListener() {
            @Override
            public void onItemClick(int position) {
                // Rows report only their position; turning it into a message is left to the
                // presenter.
                presenter.openDetail(position);
            }
        });
    }

    private void initItemDecoration() {
        // Headers are drawn 30 dp tall on a lightGray band. Their labels arrive later through
        // setKey.
        itemDecoration = new FloatingItemDecoration(this, getResources().getColor(R.color.graySplit), 1.0F, 1.0F);
        itemDecoration.setmTitleHeight(DimensionUtils.dpToPx(30.0F));
        itemDecoration.setBackgroundColor(getResources().getColor(R.color.lightGray));
        rv_order_message.addItemDecoration(itemDecoration);
        // Tells RecyclerView that adapter changes do not change its own size, so content updates
        // skip a full relayout of the view itself.
        rv_order_message.setHasFixedSize(true);
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_title_add)
    void clear() {
        new HintDialog(context).setHintText(DataQueries.translate("Are you sure you want to delete it")).setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0L is the mark-everything value, so confirming clears the unread state of every
                // message before the screen closes.
                DataQueries.markUserMessagesRead(0L);
                finish();
            }
        }).show();
    }

    public void openOrderInfo(String orderId) {
        // The order's stored message is found by the order id and marked read by its own id. An
        // order with no stored message marks nothing, since 0 would mark every message read.
        long messageId = DataQueries.getOrderPushMessageId(ValueParser.toLong(orderId));
        if (messageId > 0) {
            DataQueries.markUserMessagesRead(messageId);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", false);
        bundle.putString("jump_order_id", orderId);
        ActivityNavigator.startActivityWithExtras(context, OrderInfoActivity.class, bundle);
        // The same dialog_enter animation is used for both entering and exiting.
        overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_enter);
        // The reload is posted on the refresh layout's handler to run 200 ms later, after the
        // message was marked read above.
        rl_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadDataList();
            }
        }, 200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // presenter stays null until initData runs, and this guard skips loading until then;
        // onEvent below uses the same guard.
        if (presenter != null) {
            presenter.loadDataList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageData mess) {
        // 有新消息时自动刷新列表
        if (presenter != null) {
            presenter.loadDataList();
        }
    }

    public void setDataList(List<MessageData> dataList) {
        adapter.setDataList(dataList);
    }

    public void setKey(Map<Integer, String> keys){
        // Hands the header labels, keyed by integer, to the floating decoration, replacing any set
        // given earlier.
        itemDecoration.setKeys(keys);
    }

    public void setStartLoadMore() {
        rl_refresh.setLoadMoreEnable(true);
    }

    public void setStopLoadMore() {
        // Stopping the current load and then disabling load-more means nothing triggers another
        // load until setStartLoadMore enables it again.
        rl_refresh.stopLoadMore();
        rl_refresh.setLoadMoreEnable(false);
    }
}
