/*
 * Drives the beginning-inventory list screen. Views are wired in initView, the presenter is
 * created and the first load starts in initData, and texts are set in initText. The presenter owns
 * the records and the current filter. The activity reads them through getDataList and getFilter,
 * and the presenter pushes results back through setDataList, setKey, setStopLoadMore and the
 * openEdit/openInfo navigation methods. Results from the product picker and the filter fragment
 * arrive through handleIntentResult. Refresh, search, filter, showAll and onResume each switch
 * load-more back on, and only setStopLoadMore turns it off. The static isRefreshData flag carries
 * a reload request across a trip to the edit screen.
 */
package com.torritor.sellers.activity.beginning.initStorage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.other.ProductPics;
import com.torritor.sellers.bean.beginning.initStorage.InitStorageFilter;
import com.torritor.sellers.bean.beginning.initStorage.initStorageList.InitStorageDetailItem;
import com.torritor.sellers.bean.beginning.initStorage.initStorageList.InitStorageListDetail;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.fragment.beginning.initStorage.InitStorageFilterFragment;
import com.torritor.sellers.recyclerview.FloatingItemDecoration;
import com.torritor.sellers.recyclerview.adapter.beginning.initStorage.InitStorageListAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.ListPermissions;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import app.initstorage.InitStorageListPresenter;

import layout.LayoutManagerFactory;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DimensionUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * Lists beginning-inventory records with pull-to-refresh, load-more, a product search and a
 * slide-in filter panel. Loading and item actions go through the presenter, which calls back into
 * setDataList, setKey and setStopLoadMore.
 */
public class InitStorageListActivity extends BaseActivity {
    /**
     * Placeholder whose height initView sets to the status bar's height.
     */
    @BindView(R.id.view_list_title_bar)
    View view_list_title_bar;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    @BindView(R.id.tv_list_select_all)
    TextView tv_list_select_all;
    @BindView(R.id.tv_list_search)
    TextView tv_list_search;
    /**
     * Wraps rv_list. It provides the pull-to-refresh and load-more callbacks, and its load-more
     * switch is flipped by several methods in this class.
     */
    @BindView(R.id.rl_refresh)
    RefreshLayout rl_refresh;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Made visible by setStopLoadMore when no more data can be loaded. No method in this class
     * hides it again.
     */
    @BindView(R.id.iv_begin_stock)
    ImageView iv_begin_stock;
    /**
     * Switched visible and gone together with fl_list_filter in setUnClick, but never animated.
     */
    @BindView(R.id.fl_list_filter_bg)
    FrameLayout fl_list_filter_bg;
    /**
     * Hosts the filter fragment. showFilter sizes it, and setUnClick animates it and hides it.
     */
    @BindView(R.id.fl_list_filter)
    FrameLayout fl_list_filter;

    /**
     * Assigned in initData and nulled in onDestroy. The refresh, load-more, adapter and click
     * callbacks all dereference it without a null check.
     */
    private InitStorageListPresenter presenter;
    private FloatingItemDecoration itemDecoration;
    private InitStorageListAdapter listAdapter;
    /**
     * Holds only the most recent product picker opened by clientSearch. dismissSelectFragment
     * closes it once a product result comes back.
     */
    private SelectSingleFragment selectFragment;
    /**
     * Static so the edit screen can be followed by a reload here. onResume reads and clears it, so
     * one set causes exactly one reload.
     */
    public static boolean isRefreshData = false;
    /**
     * Null until the first showFilter call. After that it refers to the latest filter fragment
     * created.
     */
    private Fragment filterFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_begin_stock_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ViewHelper.initStatusBar(this);

        // The placeholder view is given the status bar's height, so the title bar sits below a
        // translucent status bar.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The MATCH_PARENT height set above is replaced here by the status bar height in pixels.
        lp.height = ViewHelper.getStatusBarHeight(context);
        view_list_title_bar.setLayoutParams(lp);

        // The add button is shown only when inserting is permitted.
        ViewHelper.setVisibleOrGone(btn_title_add, ListPermissions.initStorageInsertAllowed());
        ViewHelper.setBackgroundDrawable(btn_title_add, R.drawable.btn_add_code_list_bg);

        // The "show all" button starts inactive and unclickable, because no filter is applied yet.
        setAllBtnSelect(false);
        // initAdapter installs listeners that use presenter, which is assigned only in initData.
        // They read the field when they fire, not while being installed.
        initAdapter();
        initListeners();
        initItemDecoration();
    }

    /**
     * Draws a 30dp floating group header above items. Its titles come from setKey, keyed by list
     * position.
     */
    private void initItemDecoration() {
        itemDecoration = new FloatingItemDecoration(this, getResources().getColor(R.color.main_text_hint_color), 1, 1);
        itemDecoration.setBackgroundColor(getResources().getColor(R.color.bg_whole));
        itemDecoration.setmTitleHeight(DimensionUtils.dpToPx(30));
        rv_list.addItemDecoration(itemDecoration);
        // Tells the RecyclerView that adapter changes never change its own size, so item updates
        // do not force a layout of its parent.
        rv_list.setHasFixedSize(true);

    }

    /**
     * A refresh resets paging with setLoadMore(false) and turns load-more back on, since
     * setStopLoadMore may have turned it off. A plain load-more keeps the presenter's paging state
     * and asks for the next page.
     */
    private void initListeners() {
        rl_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // setLoadMore(false) comes before loadData so that this call starts a fresh load.
                // refreshComplete then runs right after loadData is called, not from a presenter
                // callback.
                presenter.setLoadMore(false);
                presenter.loadData();
                rl_refresh.setLoadMoreEnable(true);
                rl_refresh.refreshComplete();
            }
        });
        rl_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Unlike a refresh, paging state is not reset here, so the presenter continues
                // from where it stopped.
                presenter.loadData();
                rl_refresh.loadMoreComplete();


                // Nudges the list by one pixel after load-more completes.
                rl_refresh.scrollBy(0, -1);
            }
        });
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    private void initAdapter() {
        RecyclerView.LayoutManager manager = LayoutManagerFactory.createLinear(context);
        rv_list.setLayoutManager(manager);

        listAdapter = new InitStorageListAdapter(context);
        // rv_list holds the header/footer wrapper, while data changes go to the inner listAdapter
        // through setDataList.
        RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(listAdapter);
        rv_list.setAdapter(adapter);
        listAdapter.setEventClick(new InitStorageListAdapter.InitStorageEventListener() {
            @Override
            public void onDelete(final int position) {
                // position is captured when the dialog opens, and deleteItem runs only from the OK
                // button, so cancelling does nothing.
                HintDialog hintDialog = new HintDialog(context);
                hintDialog.setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                        .setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.deleteItem(position);
                            }
                        })
                        .show();
            }

            @Override
            public void onItemClick(int position) {
                presenter.viewItem(position);
            }

            @Override
            public void onEdit(int position) {
                presenter.editItem(position);
            }

            @Override
            public void onPicClick(int index, int pic_i, String product_no) {
                // Builds one picture URL per detail row. A row with no pictures adds "". Duplicate
                // non-empty URLs are skipped, but empty entries are always kept.
                List<InitStorageDetailItem> details = ((InitStorageListDetail) presenter.getDataList().get(index)).getDetail();
                List<String> pics = new ArrayList<>();
                // For example, rows with pictures [A], [A], [] and [] give the list [A, "", ""].
                // The second A is skipped as a duplicate, and both empty rows add "".
                for (InitStorageDetailItem item : details) {
                    String url = "";
                    if (!item.getPic().isEmpty()) {
                        url = item.getPic().get(0).getFile_url();
                    }
                    if (!StringUtils.isEmpty(url) && pics.contains(url)) {
                        continue;
                    }
                    pics.add(url);
                }

                // With a single picture, the product picture URL is built from product_no instead
                // of using the collected list.
                if (pics.size() == 1) {
                    // Taken whenever exactly one entry remains, even when that entry is "". The
                    // viewer then shows the URL built from product_no and ignores the collected
                    // entry.
                    ViewHelper.showPhoto(context, true, UrlBuilder.productPictureUrl(product_no, 3));
                } else {
                    // copy the first picture to the end and the last one to the front
                    pics.add(pics.get(0));
                    // With pictures [A,B,C], appending A gives [A,B,C,A]. The element at size-2 is
                    // C, and inserting it at the front gives [C,A,B,C,A]. The tapped picture
                    // therefore moves up by one, which is why pic_i + 1 is passed.
                    pics.add(0, pics.get(pics.size() - 2));
                    ViewHelper.showProductPhotos(context, pics, pic_i + 1, true, new ViewHelper.IndexCallback() {
                        @Override
                        public void onIndexSelected(int position) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Shows the "show all" button as active only while a filter or search is applied, and makes it
     * clickable only in that state.
     */
    private void setAllBtnSelect(boolean isClick) {
        if (!isClick) {
            tv_list_select_all.setBackgroundResource(R.drawable.shape_press_common);
            tv_list_select_all.setClickable(false);
        } else {
            tv_list_select_all.setBackgroundResource(R.mipmap.ic_select_all);
            tv_list_select_all.setClickable(true);
        }
    }

    /**
     * true slides the filter panel in, and its containers are made visible before the animation
     * starts. false slides the panel out, and only once the animation ends are the containers
     * hidden and the filter fragment removed. Hiding them earlier would cut off the exit
     * animation.
     */
    private void setUnClick(final boolean show) {
        // show is final and captured, so the same listener knows in onAnimationEnd whether it was
        // the opening or the closing animation that finished.
        Animation animation = show ? AnimationUtils.loadAnimation(this, R.anim.translate_c2l) : AnimationUtils.loadAnimation(this, R.anim.translate_l2c);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!show) {
                    fl_list_filter_bg.setVisibility(View.GONE);
                    fl_list_filter.setVisibility(View.GONE);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    // filterFragment stays null until showFilter has run, so closing before any
                    // opening skips the transaction.
                    if (filterFragment != null)
                        transaction.remove(filterFragment).commit();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if (show) {
            fl_list_filter_bg.setVisibility(View.VISIBLE);
            fl_list_filter.setVisibility(View.VISIBLE);
        }
        // Only the panel container is animated. The background container just switches visibility.
        fl_list_filter.startAnimation(animation);
    }

    @Override
    protected void initData() {
        // Both gestures are enabled before the presenter exists, so a pull in between would reach
        // a null presenter.
        rl_refresh.setLoadMoreEnable(true);
        rl_refresh.setRefreshEnable(true);
        // The presenter is created here, after the views are initialised. Callbacks that use
        // presenter rely on this having run.
        presenter = new InitStorageListPresenter(this);
        presenter.loadData();
    }

    @Override
    protected void initText() {
        title_tv.setText(DataQueries.getLangText("beginning_inventory_list"));//期初库存列表
        tv_list_search.setHint(DataQueries.getLangText("Product No."));//商品编号
    }

    /**
     * The panel takes 75% of the screen width, aligned right and full height. On a 1080px-wide
     * screen that is 810px. The current filter, if any, is passed as JSON so the fragment can
     * prefill its fields.
     */
    protected void showFilter() {
        // The width is recomputed every time the panel opens, so it always follows the current
        // screen width.
        fl_list_filter.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) fl_list_filter.getLayoutParams();
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        fl_list_filter.setLayoutParams(lp);

        // handleIntentResult tells the fragment's result apart by this same "begin_stock_filter"
        // string.
        bundle.putString("type", "begin_stock_filter");
        if (presenter.getFilter() != null) {
            bundle.putString("filter_json", com.torritor.sellers.gson.JsonUtils.toJson(presenter.getFilter()));
        }
        // A new fragment is made for each opening. Only what filter_json carries is restored from
        // the previous filter.
        filterFragment = new InitStorageFilterFragment();
        filterFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace rather than add, so opening the panel again leaves one filter fragment in the
        // container.
        transaction.replace(fl_list_filter.getId(), filterFragment);
        transaction.commit();

        setUnClick(true);
    }

    public void dismissSelectFragment() {
        if (selectFragment != null) {
            selectFragment.dismiss();
        }
    }

    /**
     * Receives results from the product picker and the filter fragment, told apart by the "type"
     * extra. A null type would throw in the switch on String.
     */
    public void handleIntentResult(Intent intent) {
        // Load-more is turned back on before the type is checked, so it also happens for a type
        // neither case matches.
        rl_refresh.setLoadMoreEnable(true);
        String type = intent.getStringExtra("type");
        switch (type) {
            case "product":
                dismissSelectFragment();
                // A missing "data" extra gives id "0". The product number is looked up from that
                // id and shown in the search box.
                String id = intent.getLongExtra("data", 0) + "";
                String no = DataQueries.getProductNo(ValueParser.toLong(id));
                tv_list_search.setText(no);
                setAllBtnSelect(true);
                // The same paging reset used by the refresh listener, so the search result loads
                // from the start.
                presenter.setLoadMore(false);
                // This mutates the presenter's current filter in place, so the selected product is
                // combined with any other criteria already set.
                presenter.getFilter().setProduct_id(id);
                presenter.getFilter().setProduct_no(no);
                presenter.loadData();
                break;
            case "begin_stock_filter":
                String filterStr = intent.getStringExtra("filter");
                // When the string is empty or parses to null, the panel stays open and neither the
                // list nor the search box changes.
                if (!StringUtils.isEmpty(filterStr)) {
                    InitStorageFilter filter = com.torritor.sellers.gson.JsonUtils.fromJson(filterStr, InitStorageFilter.class);
                    if (filter != null) {
                        // The "show all" button is activated only if at least one of the five
                        // filter fields is non-empty.
                        if (StringUtils.isEmpty(filter.getInit_storage_no()) && StringUtils.isEmpty(filter.getProduct_no()) &&
                                StringUtils.isEmpty(filter.getFrom_date()) && StringUtils.isEmpty(filter.getTo_date()) && StringUtils.isEmpty(filter.getWarehouse_name())) {
                            setAllBtnSelect(false);
                        } else {
                            setAllBtnSelect(true);
                        }
                        // Applying a filter closes the panel. presenter.setFilter is relied on to
                        // reload, since no loadData call is made here.
                        setUnClick(false);
                        presenter.setFilter(filter);
                        // nullToEmpty keeps null out of the search box. A filter without a product
                        // number also clears a product chosen earlier through the picker.
                        tv_list_search.setText(StringUtils.nullToEmpty(filter.getProduct_no()));
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached only after the base class has run its own destroy handling.
        super.onDestroy();
        // The presenter is released and cleared so no late callback reaches a destroyed activity.
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only when the edit screen was opened with the flag set. Paging restarts from the
        // first page.
        if (isRefreshData) {
            isRefreshData = false;
            rl_refresh.setLoadMoreEnable(true);
            presenter.setLoadMore(false);
            presenter.loadData();
        }
    }

    /**
     * Passes the list to the inner adapter, not to the header/footer wrapper that rv_list holds.
     */
    public void setDataList(List<InitStorageListDetail> list) {
        listAdapter.setDataList(list);
    }

    /**
     * Replaces the decoration's position-to-title map. The floating headers follow whatever map
     * was passed most recently.
     */
    public void setKey(Map<Integer, String> keyList) {
        itemDecoration.setKeys(keyList);
    }


    // 设置图片是否显示
    public void setInitStorageIconVisible(boolean show) {
        ViewHelper.setVisibleOrGone(iv_begin_stock, show);
    }

    /**
     * Called when no more data can be loaded. Load-more stays disabled until a refresh, search or
     * filter turns it back on.
     */
    public void setStopLoadMore() {
        setInitStorageIconVisible(true);
        rl_refresh.loadMoreComplete();
        // Disabling load-more comes after loadMoreComplete so that the current load-more indicator
        // is closed first.
        rl_refresh.setLoadMoreEnable(false);
    }

    /**
     * Clears the filter and search text and reloads with no criteria.
     */
    @OnClick
    void showAll() {
        rl_refresh.setLoadMoreEnable(true);
        // Load-more is turned on first, so a list that had reached its end can page again after
        // the reset.
        presenter.reset();
        tv_list_search.setText("");
        presenter.loadData();
        setAllBtnSelect(false);
    }

    @OnClick
    void addCode() {
        // Set before navigating, so returning from the add screen reloads the list.
        isRefreshData = true;
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        ActivityNavigator.startActivityWithExtras(context, InitStorageEditActivity.class, bundle);
    }

    @OnClick
    void back() {
        finish();
    }

    @OnClick
    void filter() {
        // A fast second tap is ignored, so showFilter does not create a second fragment and
        // restart the slide-in animation.
        if (!ClickFilter.isDoubleClick()) {
            showFilter();
        }
    }

    @OnClick
    void clientSearch() {
        if (!ClickFilter.isDoubleClick()) {
            // A new picker replaces the stored reference each time, so only the latest one can be
            // closed by dismissSelectFragment.
            selectFragment = new SelectSingleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "product");
            bundle.putString("hide_add", "hide_add");
            bundle.putString("hide_sure", "hide_sure");
            selectFragment.setArguments(bundle);
            selectFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
        }
    }

    @OnClick
    void clickOutSide() {
        // If the panel was never opened, filterFragment is null, and only the visibility changes
        // and the animation happen.
        setUnClick(false);
    }

    public void openEdit() {
        // Set before the edit screen starts, so onResume reloads the list when the user returns.
        isRefreshData = true;
        Bundle bundle = new Bundle();
        bundle.putString("mode", "edit");
        ActivityNavigator.startActivityWithExtras(context, InitStorageEditActivity.class, bundle);
        // Hides the loading indicator 300ms after the edit screen is started.
        rl_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 300);

    }

    public void openInfo() {
        // Viewing details changes nothing, so no reload happens on return.
        isRefreshData = false;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", false);
        ActivityNavigator.startActivityWithExtras(context, InitStorageInfoActivity.class, bundle);
        // Same delayed hideLoading as in openEdit.
        rl_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 300);

    }
}
