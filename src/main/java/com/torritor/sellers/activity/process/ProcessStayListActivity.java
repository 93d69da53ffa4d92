/*
 * Shows a paged list of products waiting for one process step, picked by the "processMode" extra,
 * and lets the user search, select products or their production orders, delete entries and go on
 * to an edit screen. The activity owns the views, while a StayListPresenter created in initData
 * loads, deletes, tracks selection and submits, then calls back through setDataList, setNumber,
 * setCount, setStopLoadMore, refreshAdapter and openEditPage. A scroll listener keeps a pinned
 * header in step with the first visible row, and header clicks act on that row's index. Typing in
 * the search field is debounced through a Handler. A string event posted on EventBus marks the
 * list for a full reset on the next onResume.
 */
package com.torritor.sellers.activity.process;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.process.ProcessStayIndexListBean;
import com.torritor.sellers.bean.process.ProcessStayIndexListBeanDetail;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.adapter.process.ProcessStayListAdapter;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.bumptech.glide.Glide;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.jaeger.library.StatusBarUtil;

import app.settings.UserPrefs;
import app.process.StayListPresenter;
import app.lang.DataQueries;
import app.lang.UrlBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import layout.LayoutManagerFactory;

import app.util.AppLogger;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DimensionUtils;
import app.util.ImageUtils;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ViewHelper;

import java.lang.ref.WeakReference;
import java.util.List;

public class ProcessStayListActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.add_btn)
    ImageButton add_btn;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.rl_order_refresh)
    RefreshLayout rl_order_refresh;
    @BindView(R.id.ll_load)
    RelativeLayout ll_load;
    @BindView(R.id.loading_iv)
    ImageView loading_iv;
    @BindView(R.id.loading_tv)
    TextView loading_tv;
    @BindView(R.id.tv_process_info_bottom_box)
    TextView tv_process_info_bottom_box;
    @BindView(R.id.tv_process_info_bottom_count)
    TextView tv_process_info_bottom_count;
    @BindView(R.id.et_title_search)
    ClearEditText et_title_search;

    @BindView(R.id.tv_bottom_total_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_bottom_total_quantity_tag)
    TextView tv_bottom_total_quantity_tag;

    private StayListPresenter presenter;
    private ProcessStayListAdapter adapter;
    /**
     * Pinned header shown over the list while the first visible row is partly scrolled off.
     * setStickyTitle fills the header's child views below with that row's data.
     */
    @BindView(R.id.ll_index_process)
    public LinearLayout ll_index_process;//固定在顶部的标题
    /**
     * Swipe menu inside the pinned header. It is closed on every scroll event so its delete button
     * never stays open while the row under it changes.
     */
    @BindView(R.id.iv_index_process_btn)
    public SwipeMenuLayout swipe_layout;
    @BindView(R.id.btn_index_product_delete)
    public TextView btn_index_product_delete;
    @BindView(R.id.tv_index_product_name)
    public TextView tv_index_product_name;
    @BindView(R.id.tv_index_process_stay_num_tag)
    public TextView tv_index_process_stay_num_tag;
    @BindView(R.id.tv_index_process_stay_num)
    public TextView tv_index_process_stay_num;
    @BindView(R.id.iv_index_product_pic)
    public ImageView iv_index_product_pic;
    @BindView(R.id.cb_list_select_multiple)
    public CheckBox cb_list_select_multiple;
    @BindView(R.id.layout_index_product)
    public LinearLayout layout_index_product;
    /**
     * Layout-manager position of the first visible row, updated on every scroll. Header click
     * handlers read it when the click happens, and setStickyTitle clamps it to the last data
     * index.
     */
    private int firstVisiblePosition;
    private RecyclerAdapterWithHF headerFooterAdapter;
    /**
     * Expected to be "cut", "machining", "dyed", "stamp" or "hot". Any other value leaves the
     * mode-specific labels at their earlier or layout text.
     */
    private String processMode;

    /**
     * Timestamp string, reset on first load, on pull-to-refresh and on a pending refresh in
     * onResume, and exposed through getQueryDate.
     */
    private String queryDate = "";         // 列表加载时间参数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_stay_list;
    }

    @Override
    protected void initTexts() {
        // The launching intent must carry extras. getExtras() returns null otherwise, and this
        // call would throw.
        processMode = getIntent().getExtras().getString("processMode");
        et_title_search.setHint(DataQueries.getLangText("Product No."));
        // Always "To be cut" at first. initData replaces it for each known mode, so an unknown
        // mode keeps this title.
        tv_title_name.setText(DataQueries.getLangText("To be cut"));
        tv_bottom_total_box_tag.setText(DataQueries.getLangText("Product number"));
        tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("total quantity"));
        btn_index_product_delete.setText(DataQueries.getLangText("Cancel"));
        if ("cut".equals(processMode)) {
            tv_index_process_stay_num_tag.setText(DataQueries.getLangText("To be cut"));
        } else if ("machining".equals(processMode)) {
            tv_index_process_stay_num_tag.setText(DataQueries.getLangText("To be processed"));
        } else if ("dyed".equals(processMode)) {
            tv_index_process_stay_num_tag.setText(DataQueries.getLangText("To be dyed washed"));
        } else if ("stamp".equals(processMode)) {
            tv_index_process_stay_num_tag.setText(DataQueries.getLangText("To be printed"));
        } else if ("hot".equals(processMode)) {
            tv_index_process_stay_num_tag.setText(DataQueries.getLangText("To be ironed"));
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Lets onInitData receive posted strings. It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(ProcessStayListActivity.this, ResourceUtils.getColor(R.color.orange), 0);
        ViewHelper.setVisibleOrGone(add_btn, true);
        ViewHelper.setBackgroundDrawable(add_btn, R.drawable.index_btn_add_shape);
        // The multi-line URI input type is passed straight to the field. It is replaced by a
        // numeric raw type when the stored keyboard type is "0".
        et_title_search.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        if("0".equals(UserPrefs.getKeyboardType())){
            et_title_search.setRawInputType(EditorInfo.TYPE_CLASS_NUMBER);
        }
        rv_order_list.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(context));
        adapter = new ProcessStayListAdapter(context);
        headerFooterAdapter = new RecyclerAdapterWithHF(adapter);
        // setListeners casts the list's layout manager for the endless-scroll listener, so it must
        // run after setLayoutManager above.
        setListeners();
        rv_order_list.setAdapter(headerFooterAdapter);
        // Drives the pinned header: whether it shows, how far it is pushed up, and which row's
        // data it carries.
        rv_order_list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    //获取可视的第一个view
                    View topView = layoutManager.findViewByPosition(firstVisiblePosition);
                    if (topView != null) {
                        AppLogger.print("itemPosition: " + firstVisiblePosition + " getTop: " + topView.getTop() + " getY: " + topView.getY() + " 10dp: " + DimensionUtils.dpToPx(10.0F));

                        // A negative top means the first row has begun to leave the top edge. When
                        // the row sits exactly at the top (0), the header hides and the row itself
                        // shows.
                        if (topView.getTop() < 0) {//说明上一个item已经开始移动
                            ll_index_process.setVisibility(View.VISIBLE);
                        } else {
                            ll_index_process.setVisibility(View.GONE);
                        }
                        int topHeight = topView.getHeight();
                        int titleHeight = ll_index_process.getHeight();
                        // moveHeight is how much of the top row is still visible. Example: row
                        // height 120, top -80, so moveHeight is 40. With a 60 px header, 60 >= 40
                        // gives translation -20, so the header slides up as the row leaves. At top
                        // -30, moveHeight is 90, which is more than 60, so the translation stays
                        // 0.
                        float moveHeight = topHeight + topView.getTop();
                        if (titleHeight >= moveHeight) {
                            ll_index_process.setTranslationY(moveHeight - titleHeight);
                        } else {
                            ll_index_process.setTranslationY(0);
                        }
                        // Closes any open swipe menu, both on the row leaving the top and on the
                        // header, so no delete button stays exposed for a row that has moved.
                        SwipeMenuLayout swipeMenuLayout = topView.findViewById(R.id.item_swipe_layout);
                        if (swipeMenuLayout != null) {
                            //还原删除按钮
                            swipeMenuLayout.quickClose();
                        }

                        swipe_layout.quickClose();

                        // Re-reads the data for the new first visible row into the header.
                        setStickyTitle();
                    }
                } else {
                    ll_index_process.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * 页面数据刷新时间
     */
    public String getQueryDate() {
        return this.queryDate;
    }

    /**
     * Set by onInitData and consumed only in onResume. Several posts while the activity is hidden
     * collapse into a single reset when it returns.
     */
    private boolean refreshPending = false;  // onResume 是否需要刷新列表数据

    @Subscribe
    public void onInitData(String event) {
        // Only this exact string marks a refresh. Any other String event posted on the bus is
        // ignored.
        if ("event_process_stay_refresh".equals(event)) {
            refreshPending = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the timestamp, list, search text and selection. Clearing the search field goes
        // through searchTextChanged, which schedules the debounced reload 600 ms later.
        if (refreshPending) {
            queryDate = DateUtils.getCurrentTimeMillisString();
            presenter.clearList();
            et_title_search.setText("");
            presenter.clearSelectedIds();
            presenter.resetSelection();
            refreshPending = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter exists only after initData, and the EventBus unregister matches the
        // register in initViews.
        presenter.detachActivity();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 搜索
     */
    private class SearchHandler extends Handler {

        WeakReference activityRef;

        SearchHandler(ProcessStayListActivity activity) {
            activityRef = new WeakReference<ProcessStayListActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ProcessStayListActivity activity = (ProcessStayListActivity) activityRef.get();
            // Stops when the activity has been garbage-collected before the delay ran out.
            if (activity == null) return;

            // Reads searchText when the message fires, not when it was scheduled, so only the text
            // left after the typing pause is searched.
            presenter.setProductName(searchText);
            reloadData();
        }
    }

    /**
     * Created during field initialization with the no-argument Handler constructor, so it runs on
     * the looper of the thread that builds the activity, which is the main thread.
     */
    SearchHandler searchHandler = new SearchHandler(ProcessStayListActivity.this);
    /**
     * The message "what" code for the debounced search. It is the only message this handler is
     * sent.
     */
    private final int loadMode = 1;
    String searchText = "";
    /**
     * Debounce delay in milliseconds between the last keystroke and the search.
     */
    private final int searchDelayMs = 600;

    @Override
    public void showLoading() {
        ll_load.setVisibility(View.VISIBLE);
        String loadingText = DataQueries.getLangValue("Loading", "");
        // Falls back to the bundled string resource when no translated "Loading" text is
        // available.
        if(TextUtils.isEmpty(loadingText)){

            loading_tv.setText(context.getResources().getString(R.string.loading_data));
        }else {
            loading_tv.setText(loadingText);
        }
        // Plays the loading drawable through Glide into the overlay image.
        Glide.with(context).load(R.drawable.loading_data).into(loading_iv);
    }

    public void showHintDialog(String text) {
        new HintDialog(context).hideCancelButton().setHintText(text).show();
    }

    @Override
    public void hideLoading() {
        ll_load.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        queryDate = DateUtils.getCurrentTimeMillisString();
        // Paging by load-more is on, and pull-to-refresh is off from the start.
        rl_order_refresh.setLoadMoreEnable(true);
        rl_order_refresh.setRefreshEnable(false);
        // A non-empty fromMode opens the list in "select" mode, filtered by product_id. Otherwise
        // it uses plain "load" mode. Load-more repeats the same choice.
        String fromMode = getIntent().getExtras().getString("fromMode");
        String productName = getIntent().getExtras().getString("productNo");
        String productId = getIntent().getExtras().getString("product_id");
        // Given before any data arrives so rows render with the mode's labels.
        adapter.setProcessMode(processMode);
        if ("cut".equals(processMode)) {
            tv_title_name.setText(DataQueries.getLangText("To be cut"));
        } else if ("machining".equals(processMode)) {
            tv_title_name.setText(DataQueries.getLangText("To be processed"));
        } else if ("dyed".equals(processMode)) {
            tv_title_name.setText(DataQueries.getLangText("To be dyed washed"));
        } else if ("stamp".equals(processMode)) {
            tv_title_name.setText(DataQueries.getLangText("To be printed"));
        } else if ("hot".equals(processMode)) {
            tv_title_name.setText(DataQueries.getLangText("To be ironed"));
        }
        // Created here, so onResume, onDestroy and every callback that uses the presenter depend
        // on initData having run.
        presenter = new StayListPresenter(this);
        presenter.setProcessMode(processMode);
        if (!TextUtils.isEmpty(fromMode)) {
            presenter.setProduct_id(productId);
            presenter.loadList("select");
        } else {
            presenter.loadList("load");
        }
        // Row callbacks open a delete confirmation, toggle product or order selection, or preview
        // the product picture.
        adapter.setEventClick(new ProcessStayListAdapter.ItemEventListener() {
            @Override
            public void onDeleteClick(int position) {
                // Positions index both the adapter's list and the presenter's index list, so the
                // two must stay aligned entry for entry.
                String product_no = adapter.getDataList().get(position).getProduct_no();
                new HintDialog(context).setHintText(DataQueries.getLangText("delete_product") + " \"" + product_no + "\" ?")
                        .setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.deleteStayItem(position);
                            }
                        }).show();
            }

            @Override
            public void onSelectClick(int position) {
                toggleItemSelect(position);
            }

            @Override
            public void onPicClick(int position) {
                // Uses the attached picture's file URL first, then a non-blank pics_path. With
                // neither, nothing opens.
                if (presenter.getIndexList().get(position).getPics() != null) {
                    String pic = UrlBuilder.productPictureUrl(presenter.getIndexList().get(position).getPics().getFile_url(), 1);
                    ViewHelper.showTextDialog(ProcessStayListActivity.this, pic);
                } else if (!StringUtils.isBlank(presenter.getIndexList().get(position).getPics_path())) {
                    String pic = UrlBuilder.productPictureUrl(presenter.getIndexList().get(position).getPics_path(), 1);
                    ViewHelper.showTextDialog(ProcessStayListActivity.this, pic);
                }
            }

            @Override
            public void onProductClick(int position, int child) {
                toggleDetailSelect(position, child);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results go on, and request code 65 merely logs.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 65:
                AppLogger.print("====load");
                break;
        }
    }

    @OnFocusChange({R.id.et_title_search})
    void searchFocusChange2(boolean hasFocus) {
        if (hasFocus) {
            // Selecting the whole query on focus lets the next keystrokes replace it.
            et_title_search.setSelectAllOnFocus(true);
        }
    }

    @OnTextChanged({R.id.et_title_search})
    void searchTextChanged(Editable searchText) {
        this.searchText = searchText.toString();
        // Each keystroke cancels the pending search and starts the delay again. Typing "A12"
        // quickly yields one search, 600 ms after the "2".
        if (searchHandler.hasMessages(loadMode)) {
            searchHandler.removeMessages(loadMode);
        }
        searchHandler.sendEmptyMessageDelayed(loadMode, searchDelayMs);
    }

    @OnClick({R.id.back_fl})
    void back() {
        //过滤双击
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        finish();
    }

    @OnClick({R.id.add_btn})
    void add() {
        presenter.submitAdd();
    }

    private void setListeners() {
        // Resets the timestamp, shows the refresh animation and reloads page one.
        rl_order_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                queryDate = DateUtils.getCurrentTimeMillisString();
                rl_order_refresh.autoRefresh();
                reloadData();
            }
        });
        rl_order_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Paging is gated on presenter.isAddSuccess(). The one-pixel scroll afterwards
                // fires onScrolled, which recomputes the pinned header for the new rows.
                if (presenter.isAddSuccess()) {
                    presenter.loadList(TextUtils.isEmpty(getIntent().getExtras().getString("fromMode")) ? "load" : "select");
                    rl_order_refresh.finishLoadMore();
                    rv_order_list.scrollBy(0, -1);
                }

            }

        });
        // A second paging path, triggered by scrolling near the end of the list. It requests the
        // next page with the same select/load choice, under the same gate.
        rv_order_list.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) rv_order_list.getLayoutManager()){
            @Override
            public void onScrollChanged(int first, int last, int counts) {
            }

            @Override
            public void onLoadMore() {
                if (presenter.isAddSuccess()) {
                    if (!TextUtils.isEmpty(getIntent().getExtras().getString("fromMode"))) {
                        presenter.requestStayList("select", false);
                    } else {
                        presenter.requestStayList("load", false);
                    }
                }
            }
        });
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Re-enables load-more, which setStopLoadMore turns off after the last page, then clears and
     * reloads in "load" mode whatever fromMode was.
     */
    void reloadData() {
        rl_order_refresh.setLoadMoreEnable(true);
        presenter.clearList();
        presenter.loadList("load");
    }

    /**
     * Called when no further pages exist: it ends the current load-more and disables it.
     */
    public void setStopLoadMore() {
        rl_order_refresh.finishLoadMore();
        rl_order_refresh.setLoadMoreEnable(false);
    }

    public void setDataList(List<ProcessStayIndexListBean> list) {
        adapter.setListData(list);
    }

    public void setNumber(String str) {
        tv_process_info_bottom_box.setText(str);
    }

    public void setCount(String str) {
        tv_process_info_bottom_count.setText(str);
    }

    /**
     * Fills the header from the first visible row. Example: with 5 rows and firstVisiblePosition
     * 7, the index is clamped to 4. With no data or a negative index, the header is hidden. Click
     * listeners are rebound on every call but read firstVisiblePosition only when clicked.
     */
    public void setStickyTitle() {
        if (firstVisiblePosition >= 0 && adapter != null && adapter.getDataList().size() > 0) {
            if (firstVisiblePosition > adapter.getDataList().size() - 1) {
                firstVisiblePosition = adapter.getDataList().size() - 1;
            }
            ProcessStayIndexListBean bean = adapter.getDataList().get(firstVisiblePosition);
            tv_index_product_name.setText(bean.getProduct_no());
            tv_index_process_stay_num.setText(StringUtils.formatQuantity(bean.getDml_sum_quantity()));
            if (bean.getPics() != null) {
                String pic = UrlBuilder.productPictureUrl(bean.getPics().getFile_url(), 1);
                ImageUtils.loadImage(context,pic, R.drawable.ic_image_loading, R.drawable.img_bg_default, iv_index_product_pic);
            } else {
                if (!StringUtils.isBlank(bean.getPics_path())) {
                    String pic = UrlBuilder.productPictureUrl(bean.getPics_path(), 1);
                    ImageUtils.loadImage(context,pic, R.drawable.ic_image_loading, R.drawable.img_bg_default, iv_index_product_pic);
                }
            }
            // The header checkbox mirrors the row's selection flag in both its selected and
            // checked states.
            cb_list_select_multiple.setSelected(bean.isSelect());
            cb_list_select_multiple.setChecked(bean.isSelect());

            iv_index_product_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击图片查看大图
                    if (presenter.getIndexList().get(firstVisiblePosition).getPics() != null) {
                        String pic = UrlBuilder.productPictureUrl(presenter.getIndexList().get(firstVisiblePosition).getPics().getFile_url(), 1);
                        ViewHelper.showTextDialog(ProcessStayListActivity.this, pic);
                    } else {
                        if (!StringUtils.isBlank(presenter.getIndexList().get(firstVisiblePosition).getPics_path())) {
                            String pic = UrlBuilder.productPictureUrl(presenter.getIndexList().get(firstVisiblePosition).getPics_path(), 1);
                            ViewHelper.showTextDialog(ProcessStayListActivity.this, pic);
                        }
                    }
                }
            });
            btn_index_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //还原删除按钮
                    swipe_layout.smoothClose();
                    String product_no = adapter.getDataList().get(firstVisiblePosition).getProduct_no();
                    new HintDialog(context).setHintText(DataQueries.getLangText("delete_product") + " \"" + product_no + "\" ?")
                            .setOkListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.deleteStayItem(firstVisiblePosition);
                                }
                            }).show();
                }
            });

            cb_list_select_multiple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleItemSelect(firstVisiblePosition);
                }
            });

            layout_index_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleItemSelect(firstVisiblePosition);
                }
            });
        } else {
            ll_index_process.setVisibility(View.GONE);
        }
    }

    /**
     * Flips a product's selection and copies the new value to every production order under it.
     * When the row is the pinned one, the header checkbox is set first to the negation of the old
     * flag, which is the new value. The presenter then recomputes related info, and the list
     * redraws.
     */
    public void toggleItemSelect(int position) {
        // 选中与取消选中一条产品
        if (position == firstVisiblePosition) {
            cb_list_select_multiple.setSelected(!presenter.getIndexList().get(position).isSelect());
            cb_list_select_multiple.setChecked(!presenter.getIndexList().get(position).isSelect());
        }
        presenter.getIndexList().get(position).setSelect(!presenter.getIndexList().get(position).isSelect());
        if (presenter.getIndexList().get(position).getProduction_order() != null) {
            for (int i = 0; i < presenter.getIndexList().get(position).getProduction_order().size(); i++) {
                presenter.getIndexList().get(position).getProduction_order().get(i).setSelect(presenter.getIndexList().get(position).isSelect());
            }
        }

        // 刷新选中列表数据
        presenter.requestRelationInfo(position);
        refreshAdapter();
    }

    /**
     * Flips one order's selection and keeps the product flag consistent. Example with two orders,
     * none selected: tapping order 0 selects it and the product, and tapping it again leaves none
     * selected, so the product is cleared. Deselecting one order while another stays selected
     * keeps the product selected. With no order list, nothing flips, but related info and the list
     * still refresh.
     */
    public void toggleDetailSelect(int position, int child) {
        // 选中与取消选中一个订单
        if (presenter.getIndexList().get(position).getProduction_order() != null) {
            presenter.getIndexList().get(position).getProduction_order().get(child).setSelect(!presenter.getIndexList().get(position).getProduction_order().get(child).isSelect());
            if (!presenter.getIndexList().get(position).isSelect() && presenter.getIndexList().get(position).getProduction_order().get(child).isSelect()) {
                presenter.getIndexList().get(position).setSelect(true);
                if (position == firstVisiblePosition) {
                    cb_list_select_multiple.setSelected(true);
                    cb_list_select_multiple.setChecked(true);
                }
            }

            boolean state = false;
            for (ProcessStayIndexListBeanDetail bean : presenter.getIndexList().get(position).getProduction_order()) {
                if (bean.isSelect()) {
                    state = true;
                }
            }
            if (!state) {
                presenter.getIndexList().get(position).setSelect(false);
                if (position == firstVisiblePosition) {
                    cb_list_select_multiple.setSelected(false);
                    cb_list_select_multiple.setChecked(false);
                }
            }
        }

        // 刷新选中列表数据
        presenter.requestRelationInfo(position);
        refreshAdapter();
    }

    /**
     * 选中待加工，下一步
     */
    public void openEditPage() {
        Intent intent = new Intent(this, ProcessEditActivity.class);
        Bundle pb = new Bundle();
        pb.putString("processMode", presenter.getProcessMode());
        pb.putString("mode", "add");
        pb.putBoolean("isPageCut", true);
        pb.putString("modeType", "stay");
        intent.putExtras(pb);
        startActivity(intent);
    }

}
