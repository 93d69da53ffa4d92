package com.torritor.sellers.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.message.presenter.CodeMessagePresenter;
import app.lang.DataQueries;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.code.WaitAuditClientEditActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.recyclerview.FloatingItemDecoration;
import com.torritor.sellers.recyclerview.adapter.message.CodeMessageAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import layout.LayoutManagerFactory;

import app.util.ActivityNavigator;
import app.util.DimensionUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * Screen listing code (password) messages; reloads its list on create, on every resume and
 * whenever a MessageData event is posted.
 */
public class CodeMessageActivity extends BaseActivity {

    @BindView(R.id.rl_refresh)
    RefreshLayout rl_refresh;
    @BindView(R.id.rv_code_message)
    RecyclerView rv_code_message;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.view_list_title_bar)
    View view_list_title_bar;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;

    private CodeMessageAdapter adapter;
    private FloatingItemDecoration itemDecoration;

    private CodeMessagePresenter presenter;

    /**
     * Must run after initRecyclerView has set the adapter; setKey writes to itemDecoration, so
     * presenter data delivered before this runs would hit a null decoration.
     */
    private void initDecoration() {
        itemDecoration = new FloatingItemDecoration(this, getResources().getColor(R.color.list_divider), 1f, 1f);
        itemDecoration.setmTitleHeight(DimensionUtils.dpToPx(30f));
        itemDecoration.setBackgroundColor(getResources().getColor(R.color.divider_gray));
        rv_code_message.addItemDecoration(itemDecoration);
        // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents change.
        rv_code_message.setHasFixedSize(true);
    }

    private void initRecyclerView() {
        rv_code_message.setLayoutManager(LayoutManagerFactory.createLayoutManager(this));
        adapter = new CodeMessageAdapter(this);
        rv_code_message.setAdapter(adapter);
        adapter.setOnItemClickListener(new CodeMessageAdapter.CodeClickListener() {
            @Override
            public void onCodeClick(int position) {
                // The adapter reports only a position; the presenter maps it back to its own data
                // list, so both lists must stay in the same order.
                presenter.openDetail(position);
            }
        });
    }

    /**
     * Wired to the title "add" button by the binding class, so that button clears messages instead
     * of adding.
     */
    @OnClick
    void clear() {
        new HintDialog(context)
                .setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog can outlive a failed initData; without a presenter nothing is
                        // marked and the screen stays open.
                        if (presenter != null) {
                            // Zero is passed as the id here, unlike openWaitAuditEdit which passes
                            // a parsed type value.
                            DataQueries.markCodeMessagesRead(0L);
                            finish();
                        }
                    }
                })
                .show();
    }

    @OnClick
    void back() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_message;
    }

    @Override
    protected void initData() {
        // The presenter is created here rather than in a field initializer, so onResume and
        // onEvent guard against it still being null.
        presenter = new CodeMessagePresenter(this);
        presenter.loadDataList();
    }

    @Override
    protected void initText() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ViewHelper.setTransparentStatusBar(this);

        // The spacer height is replaced on the next line; only the width rule matters from this
        // constructor.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

        layoutParams.height = ViewHelper.getStatusBarHeight(context);
        view_list_title_bar.setLayoutParams(layoutParams);

        // Registered here and unregistered in onDestroy; registering twice on the same instance
        // would throw, so initView must run once per instance.
        EventBus.getDefault().register(this);

        title_tv.setText(DataQueries.getLangText("password_message"));
        btn_title_add.setVisibility(View.VISIBLE);
        ViewHelper.setBackgroundDrawable(btn_title_add, R.mipmap.ic_message_clear);

        // Order matters: the adapter is created before the decoration, and both before any data
        // arrives.
        initRecyclerView();
        initDecoration();

    }

    public void setDataList(List<MessageData> list) {
        adapter.setDataList(list);
    }

    /**
     * Keys are positions mapped to group titles drawn by the floating decoration.
     */
    public void setKey(Map<Integer, String> mKey) {
        itemDecoration.setKeys(mKey);
    }

    public void setStartLoadMore() {
        rl_refresh.setLoadMoreEnable(true);
    }

    /**
     * Load-more is disabled after finishing so the footer does not fire again once no more pages
     * exist.
     */
    public void setStopLoadMore() {
        rl_refresh.finishLoadMore();
        rl_refresh.setLoadMoreEnable(false);
    }

    public void openWaitAuditEdit(String json, String type) {
        // The type string gets "1" appended before parsing, e.g. type "3" gives id 31.
        DataQueries.markCodeMessagesRead(ValueParser.toLong(type + "1"));
        Bundle bundle = new Bundle();
        bundle.putString("mode", "edit");
        bundle.putString("json", json);
        ActivityNavigator.startActivityWithExtras(context, WaitAuditClientEditActivity.class, bundle);
        // Loading is hidden after a 200 ms delay, posted on the refresh view so it runs on the UI
        // thread after the new screen starts.
        rl_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 200);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageData dataEvent) {
        if (presenter != null) {
            presenter.loadDataList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.loadDataList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
