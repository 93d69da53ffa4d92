/*
 * Runs a multi-select picker dialog whose list, add rules and result format all depend on the
 * "type" argument (colors, sizes, custom values, factory classes, factories, product numbers,
 * message roles and others). initViews reads the argument flags, shows or hides controls, and
 * picks either a plain list or a paged list with load-more; initData then builds a
 * MultipleSelectPresenter from the arguments and asks it to refresh. Data comes back in through
 * the public setters and through the DATA_CHANGE EventBus message. Row taps update the shared
 * selectedList, and in color_size mode also colorCache or sizeCache, with each row identified by
 * the key "#" + id + "#" + data. The search box, the "select/selected" tabs (productMode) and the
 * add button all work on the same text, and sureBack packs the chosen ids into an Intent and hands
 * it to the host activity by checking its class.
 */
package com.torritor.sellers.fragment.other;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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

import app.select.MultipleSelectPresenter;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.clothAndAccessory.ClothEditActivity;
import com.torritor.sellers.activity.factory.FactoryEditActivity;
import com.torritor.sellers.activity.fundAccount.FundAccountEditActivity;
import com.torritor.sellers.activity.message.MessageSettingActivity;
import com.torritor.sellers.activity.other.ApplyForTryActivity;
import com.torritor.sellers.activity.other.PrintSettingActivity;
import com.torritor.sellers.activity.other.ResetPwdActivity;
import com.torritor.sellers.activity.other.ShopSettingActivity;
import com.torritor.sellers.activity.pattern.PatternNewStuffActivity;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.activity.production.ProductionEditActivity;
import com.torritor.sellers.activity.beginning.initStorage.InitStorageEditActivity;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.message.MessageResp;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.FactoryClassDao;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.FactoryClass;
import com.torritor.sellers.database.table.PropertiesInfo;
import com.torritor.sellers.database.table.PropertiesValue;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.recyclerview.adapter.other.FragmentSelectMultipleAdapter;
import com.torritor.sellers.recyclerview.adapter.other.FragmentSelectMultiplePageAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.torritor.sellers.widget.SideBar;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import app.settings.UserPrefs;
import app.config.AppConfigHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.lang.DataQueries;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import layout.LayoutManagerFactory;

import app.util.ClickFilter;
import app.util.DimensionUtils;
import app.util.ResourceUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * 下拉多选
 */
@SuppressLint("ClickableViewAccessibility")
public class SelectMultipleFragment extends BaseDialogFragment {
    /**
     * Result-intent key for the chosen ids; it equals the literal "data" used by the other
     * branches of sureBack, so every type returns its ids under one key.
     */
    private static final String EXTRA_KEY_DATA = "data";
    @BindView(R.id.btn_title_add)
    ImageView btn_title_add;
    @BindView(R.id.cb_select_all)
    CheckBox cb_select_all;
    @BindView(R.id.et_title_search)
    EditText et_title_search;
    @BindView(R.id.ll_card_style_select)
    LinearLayout ll_card_style_select;
    @BindView(R.id.ll_title_search_card)
    LinearLayout ll_title_search_card;
    /**
     * List used when pagination is off; its adapter is the plain FragmentSelectMultipleAdapter
     * built by initList.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Refresh container around rv_select_multiple_list, visible only in paged mode; its load-more
     * state is switched by initLoadMore, setStartLoadMore and setStopLoadMore.
     */
    @BindView(R.id.rfl_select_multiple_list)
    RefreshLayout rfl_select_multiple_list;
    @BindView(R.id.rl_title_select)
    RelativeLayout rl_title_select;
    @BindView(R.id.rv_select_multiple_list)
    RecyclerView rv_select_multiple_list;
    /**
     * Letter index bar; its letters come from setLetterList, and touching a letter scrolls the
     * list through the presenter's letter-to-position map.
     */
    @BindView(R.id.sb_color)
    SideBar sb_color;
    /**
     * Hint shown when the list is empty and adding is possible; its visibility is decided by
     * updateAddGuide.
     */
    @BindView(R.id.tv_add_guide)
    TextView tv_add_guide;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_cancle_line)
    TextView tv_cancle_line;
    @BindView(R.id.tv_card_style_select_color)
    TextView tv_card_style_select_color;
    @BindView(R.id.tv_card_style_select_size)
    TextView tv_card_style_select_size;
    @BindView(R.id.tv_side_bar_text)
    TextView tv_side_bar_text;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_sure_line)
    TextView tv_sure_line;
    @BindView(R.id.tv_title_select_left)
    TextView tv_title_select_left;
    @BindView(R.id.tv_title_select_right)
    TextView tv_title_select_right;
    /**
     * Shows how many entries are selected; written by updateSelection, setSelectList and
     * onActivityResult.
     */
    @BindView(R.id.tv_title_select_show)
    TextView tv_title_select_show;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;

    /**
     * "color" or "size" in the two-tab color_size layout; it decides which cache a tap is mirrored
     * into, which add request runs and whether setDataList groups by initial. Null until
     * show_select_title or setSelectType sets it, which getSelectedStyle reports as "".
     */
    private String selectedStyle;
    /**
     * Built only when pagination is off, so it stays null in paged mode; setDefaultFactory and the
     * factory branch of sureBack rely on it.
     */
    private FragmentSelectMultipleAdapter adapter;
    /**
     * Color entries for color_size mode, held by reference from setColorCacheList; selectColorById
     * and addNow flip their select flags in place.
     */
    private List colorCache;
    /**
     * Size entries for color_size mode, held by reference from setSizeCacheList and updated in
     * place by selectSizeById and addNow.
     */
    private List sizeCache;
    /**
     * Entries the user has ticked; initData replaces it with an empty list, setSelectList swaps in
     * another list, and updateSelection adds or removes items by their "#id#data" key.
     */
    private List selectedList;

    /**
     * Adapter for the paged list; only set when pageLoading is true.
     */
    private FragmentSelectMultiplePageAdapter pageAdapter;

    /**
     * Created once in initData and reused when a style tab switch calls initData again.
     */
    private MultipleSelectPresenter presenter;
    //本次下拉选 增加数据的 id
    private ArrayList addIds = new ArrayList<>();
    /**
     * Set once in initViews from show_pagination_loading; every method that touches "the list"
     * checks it to choose between the two list views and adapters.
     */
    private boolean pageLoading = false;
    /**
     * Header/footer wrapper around pageAdapter that is actually installed on
     * rv_select_multiple_list.
     */
    private RecyclerAdapterWithHF headerAdapter;
    /**
     * Kept so addColorWithNoRemote can close the number-and-name dialog once the server accepts
     * the color.
     */
    private CommonDialogBuilder inputDialog;
    /**
     * True on the "select" tab that browses all entries, false on the "selected" tab; switched
     * only by selectProduct and selectedProduct, and it changes what searching, focusing and
     * selecting do.
     */
    private boolean productMode = true;

    private long lastTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_multiple;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        bindStaticTexts();

        EventBus.getDefault().register(this);

        if (!TextUtils.isEmpty(getArguments().getString("hide_add"))) {//是否 显示添加 按钮
            btn_title_add.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(getArguments().getString("hide_cancle"))) {//是否 显示取消 按钮
            tv_cancle.setVisibility(View.GONE);
            tv_cancle_line.setVisibility(View.GONE);
        }
        // hide_sure forces the cancel button and its divider back on even if hide_cancle hid them
        // in the previous step, so this check must come after that one.
        if (!TextUtils.isEmpty(getArguments().getString("hide_sure"))) {//是否 显示确定 按钮
            tv_sure.setVisibility(View.GONE);
            tv_sure_line.setVisibility(View.GONE);
            tv_cancle_line.setVisibility(View.VISIBLE);
            tv_cancle.setVisibility(View.VISIBLE);
        }
        // Replaces the plain title with the "select / selected" tab pair.
        if (!TextUtils.isEmpty(getArguments().getString("show_title_select"))) {//是否 显示 选择/已选 切换按钮
            tv_title_tag.setVisibility(View.GONE);
            rl_title_select.setVisibility(View.VISIBLE);
        }
        // Exactly one of the two list views is shown; pageLoading records which one the rest of
        // the class must use.
        if (!TextUtils.isEmpty(getArguments().getString("show_pagination_loading"))) {//是否显示分页加载
            pageLoading = true;
            rfl_select_multiple_list.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        } else {
            pageLoading = false;
            rfl_select_multiple_list.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(getArguments().getString("hind_search_title"))) {//是否 显示 搜索框
            ll_title_search_card.setVisibility(View.GONE);
        }

        ViewHelper.setVisibleOrGone(cb_select_all, !TextUtils.isEmpty(getArguments().getString("show_select_all")));

        // The color/size tab row needs show_select_title and neither hide_color nor hide_size; for
        // example show_select_title="1" with hide_size="1" leaves the row hidden.
        ViewHelper.setVisibleOrGone(
                ll_card_style_select,
                !TextUtils.isEmpty(getArguments().getString("show_select_title"))
                        && TextUtils.isEmpty(getArguments().getString("hide_color"))
                        && TextUtils.isEmpty(getArguments().getString("hide_size"))
        );
        // selectedStyle starts as "color" whenever show_select_title is set, even if the tab row
        // itself stayed hidden.
        if (!TextUtils.isEmpty(getArguments().getString("show_select_title"))) {
            tv_card_style_select_color.setText(DataQueries.getLangText("Colour"));
            tv_card_style_select_size.setText(DataQueries.getLangText("Size"));
            if (!TextUtils.isEmpty(getArguments().getString("hide_color"))) {
                tv_card_style_select_color.setBackgroundResource(R.color.white);
            }
            selectedStyle = "color";
            // Switching to the color tab only acts when another tab was active; it resets search,
            // scroll position and side bar letter, then reloads through initData, which also
            // starts a fresh selectedList.
            tv_card_style_select_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"color".equals(selectedStyle)) {
                        tv_card_style_select_color.setBackgroundResource(R.color.white);
                        tv_card_style_select_size.setBackgroundResource(R.color.card_style_unselected);
                        // Clearing the text fires searchFactory while selectedStyle still holds
                        // the old tab, so the side bar visibility is set again after the style
                        // changes.
                        et_title_search.setText("");
                        scrollToPosition(0);
                        sb_color.setChoose(0);
                        selectedStyle = "color";
                        setSbVisible();
                        initData();
                    }
                }
            });
            // Switching to the size tab follows the same reset steps as the color tab but hides
            // the side bar, and it does not reset the chosen letter.
            tv_card_style_select_size.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"size".equals(selectedStyle)) {
                        tv_card_style_select_color.setBackgroundResource(R.color.card_style_unselected);
                        tv_card_style_select_size.setBackgroundResource(R.color.white);
                        et_title_search.setText("");
                        scrollToPosition(0);
                        selectedStyle = "size";
                        setSbGone();
                        initData();
                    }
                }
            });
        }

        String type = getArguments().getString("type");
        // The search box gets focus right away, and again 500 ms later through
        // searchFocusChange(true), except for storage_color and message_setting or when the search
        // card is hidden.
        if (!"storage_color".equals(type) && !"message_setting".equals(type) && ll_title_search_card.getVisibility() == View.VISIBLE) {
            ViewHelper.setEditFocus(et_title_search);
            et_title_search.postDelayed(new Runnable() {
                @Override
                public void run() {
                    searchFocusChange(true);
                }
            }, 500);
        }

        // Only the paged list gets load-more handling; the plain list is set up without it.
        if (pageLoading) {
            initPageList(type);
            initLoadMore();
        } else {
            initList(type);
        }
        // The letter side bar is shown for the three color-based types only, and initSideBar hooks
        // its scroll sync to the plain list.
        if ("storage_color".equals(type) || "color_size".equals(type) || "color".equals(type)) {
            setSbVisible();
            initSideBar();
        } else {
            setSbGone();
        }
        // Kept so addNow can forward it to FactoryEditActivity as "from".
        sourceFrom = Objects.requireNonNull(getArguments()).getString("from");
        // With the tab row showing, the add guide gets a 123 dp top margin instead of the margin
        // from the layout.
        if (ll_card_style_select.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_add_guide.getLayoutParams();
            params.topMargin = DimensionUtils.dpToPx(123.0F);
            tv_add_guide.setLayoutParams(params);
        }
    }

    private void initPageList(String type) {
        // 设置布局管理器
        rv_select_multiple_list.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(activity));
        pageAdapter = new FragmentSelectMultiplePageAdapter(activity);
        headerAdapter = new RecyclerAdapterWithHF(pageAdapter);
        rv_select_multiple_list.setAdapter(headerAdapter);
        pageAdapter.setItemClick(new FragmentSelectMultiplePageAdapter.PageItemActionListener() {
            @Override
            public void onDelete(MultipleValue multipleValue, int position) {
            }

            @Override
            public void onSelect(MultipleValue multipleValue, String id, boolean isSelect) {
                searchFocusChange(false);
                // In color_size the one list shows either colors or sizes, so the flag is copied
                // into the cache for the current tab to survive a tab switch.
                if ("color_size".equals(type)) {
                    if ("color".equals(selectedStyle)) {
                        selectColorById(id, isSelect);
                    } else if ("size".equals(selectedStyle)) {
                        selectSizeById(id, isSelect);
                    }
                } else if ("func_temp".equals(type)) {

                }
                updateSelection(multipleValue, id, isSelect);
                updateSelectAllState();
            }

            @Override
            public void onEdit(MultipleValue multipleValue, int position) {

            }

            @Override
            public void onLongPress(View itemView) {
            }

            @Override
            public void onDragEnd() {
            }
        });

        // Returning false leaves the touch to the list, so scrolling still works while the
        // keyboard is hidden.
        rv_select_multiple_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                searchFocusChange(false);
                return false;
            }
        });
    }

    private void initList(String type) {
        // 设置布局管理器
        recyclerview.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(activity));
        adapter = new FragmentSelectMultipleAdapter(activity, type);
        recyclerview.setAdapter(adapter);
        adapter.setItemClick(new FragmentSelectMultipleAdapter.ItemActionListener() {
            @Override
            public void onDelete(MultipleValue multipleValue, int position) {
            }

            @Override
            public void onSelect(MultipleValue multipleValue, String id, boolean isSelect) {
                searchFocusChange(false);
                if ("color_size".equals(type)) {
                    if ("color".equals(selectedStyle)) {
                        selectColorById(id, isSelect);
                    } else if ("size".equals(selectedStyle)) {
                        selectSizeById(id, isSelect);
                    }
                } else if ("func_temp".equals(type)) {

                }
                updateSelection(multipleValue, id, isSelect);
                updateSelectAllState();
            }

            @Override
            public void onEdit(MultipleValue multipleValue, int position) {

            }

            @Override
            public void onLongPress(View itemView) {
            }


            @Override
            public void onDragEnd() {

            }
        });

        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                searchFocusChange(false);
                return false;
            }
        });
    }

    /**
     * Sets the flag on every colorCache entry whose "#" + id + "#" + data key equals id; for
     * example an entry with id 12 and data "Red" matches "#12#Red". colorCache must have been set
     * via setColorCacheList first.
     */
    public void selectColorById(String id, boolean isSelect) {
        List<MultipleValue> copyList;
        copyList = colorCache;
        for (int i = 0; i < copyList.size(); i++) {
            MultipleValue multipleValue = copyList.get(i);
            String s = "#" + multipleValue.getId() + "#" + multipleValue.getData();
            if (s.equals(id)) {
                copyList.get(i).setSelect(isSelect);
            }
        }
    }


    /**
     * Keeps selectedList in line with one row tap. On deselect each entry with the same key is
     * removed, and i is stepped back so the element that moved into slot i is checked too: with
     * [#1#A, #2#B], deselecting "#1#A" removes index 0 and then tests #2#B at index 0. The item is
     * added only when selecting and no key matched, so repeated taps add no duplicates.
     */
    public void updateSelection(MultipleValue multipleValue, String id, boolean isSelect) {
        List<MultipleValue> copyList;
        copyList = selectedList;
        boolean isHaved = false;

        for (int i = 0; i < copyList.size(); i++) {
            MultipleValue multipleValue1 = copyList.get(i);
            String s = "#" + multipleValue1.getId() + "#" + multipleValue1.getData();
            if (s.equals(id)) {
                if (!isSelect) {
                    // 删除
                    copyList.remove(i);
                    i--;
                }
                isHaved = true;
            }
        }
        // 不包含 且 选 则 添加
        if (!isHaved && isSelect) {
            copyList.add(multipleValue);
        }
        // 更新选中数量
        if (!productMode) presenter.setSelectData(et_title_search.getText().toString().trim());
        tv_title_select_show.setText(copyList.size() + "");
    }

    /**
     * Size counterpart of selectColorById, matching on the same "#id#data" key in sizeCache.
     */
    public void selectSizeById(String id, boolean isSelect) {
        List<MultipleValue> copyList;
        copyList = sizeCache;
        for (int i = 0; i < copyList.size(); i++) {
            MultipleValue multipleValue = copyList.get(i);
            String s = "#" + multipleValue.getId() + "#" + multipleValue.getData();
            if (s.equals(id)) {
                copyList.get(i).setSelect(isSelect);
            }
        }
    }

    private String sourceFrom;


    /**
     * Guarded because this can be called when the views are no longer bound.
     */
    public void clearSearchFocus() {
        if (null != et_title_search) {
            et_title_search.clearFocus();
            ViewHelper.hideKeyboard(activity, et_title_search);
        }
    }

    /**
     * Hides the loading dialog 500 ms later, using the title view's handler for the delay.
     */
    public void postHideLoading() {
        tv_title_tag.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoadDialog();
            }
        }, 500);
    }

    /**
     * A null cache yields a new empty list that is not stored, so writes to it are lost.
     */
    public List getColorCache() {
        return colorCache == null ? new ArrayList() : colorCache;
    }

    public String getSourceFrom() {
        return sourceFrom == null ? "" : sourceFrom;
    }

    public List getSelectedList() {
        return selectedList == null ? new ArrayList() : selectedList;
    }

    public String getSelectedStyle() {
        return selectedStyle == null ? "" : selectedStyle;
    }

    public List getSizeCache() {
        return sizeCache == null ? new ArrayList() : sizeCache;
    }

    /**
     * Close and confirm fall back to Android string resources when no localized value exists; the
     * other texts come only from DataQueries.
     */
    protected void bindStaticTexts() {
        tv_cancle.setText(DataQueries.getLangValue("close", ResourceUtils.getString(R.string.close)));
        tv_title_select_left.setText(DataQueries.getLangText("Select product"));
        tv_title_select_right.setText(DataQueries.getLangText("Selected product"));
        tv_sure.setText(DataQueries.getLangValue("Confirm", ResourceUtils.getString(R.string.OK)));
        tv_add_guide.setText(StringUtils.formatText(DataQueries.getLangText("search_data_does_not_exist")));
    }

    public void initLoadMore() {
        // When the footer asks for more, the next page is requested with the current search text,
        // load-more is finished and turned off at once, and the list is nudged up by one pixel. It
        // is turned on again only by the scroll check below or by setStartLoadMore.
        rfl_select_multiple_list.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMoreSearch(et_title_search.getText().toString().trim());
                rfl_select_multiple_list.finishLoadMore();
                rfl_select_multiple_list.setLoadMoreEnable(false);
                rv_select_multiple_list.scrollBy(0, -1);
            }
        });

        rv_select_multiple_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }

                // 检查是否滑动到底部
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Runs only while scrolling down with the last data row in view, and only on the
                // "select" tab.
                if (lastVisibleItemPosition == pageAdapter.getDataList().size() - 1 && dy > 0) {
                    // 滑动到最后一项
                    if (productMode) {
                        // If the first row is also fully visible, all rows fit on screen, so
                        // load-more stays off; for example 6 rows that fit entirely keep the
                        // footer disabled.
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            // 所有项都完整显示在屏幕上，隐藏刷新控件
                            rfl_select_multiple_list.setLoadMoreEnable(false);
                        } else {
                            rfl_select_multiple_list.setLoadMoreEnable(true);
                        }
                    }
                }
            }
        });
    }

    public void initSideBar() {
        // Keeps the side bar letter in step with the first visible row of the plain list and makes
        // touching a letter scroll to its group; it uses the letter list from setLetterList and
        // the presenter's letter index map.
        sb_color.setBgColor("#2288FE");
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                View childAt = layoutManager.findViewByPosition(firstVisibleItemPosition);
                // 如果其项显示出来了
                if (null != childAt) {
                    // The letter is synced only while the search box is empty, since searchFactory
                    // hides the side bar during a search.
                    String number = et_title_search.getText().toString().trim();
                    // 当不存在输入值时，根据页面显示控制字母触摸栏中呈现的字母
                    if (StringUtils.isEmpty(number)) {
                        String color = "";
                        if (null != adapter && !adapter.getList().isEmpty()) {
                            color = adapter.getList().get(firstVisibleItemPosition).getData();
                        }
                        if (!StringUtils.isEmpty(color)) {
                            // The row's first character gives the letter: a CJK character in the
                            // range 4E00 to 9FA5 is first turned into pinyin by the presenter's
                            // helper, and anything that is not A to Z after upper-casing becomes
                            // "#". For example "Red" gives "R" and "3B" gives "#".
                            String first = color.substring(0, 1);
                            if (first.matches("[\\u4e00-\\u9fa5]+")) {
                                first = presenter.getLoadingHelper().toPinyin(first) + "#" + color;
                            } else {
                                first = color;
                            }
                            String substring = first.substring(0, 1).toUpperCase();
                            if (!substring.matches("[A-Z]")) {
                                substring = "#";
                            }
                            List<String> list = sb_color.getLetterList();
                            if (!list.isEmpty()) {
                                // Every matching slot is chosen in turn, so with repeated letters
                                // the last one wins.
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).equals(substring)) {
                                        sb_color.setChoose(i);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        sb_color.setOnTouchingLetterChangedListener(new SideBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String s) {
                // Nothing happens until the presenter has built a non-empty letter index map.
                if (null == presenter || null == presenter.getLetterIndexMap() || presenter.getLetterIndexMap().isEmpty()) {
                    return;
                }
                searchFocusChange(false);
                int index;
                // The touched letter is upper-cased before lookup; a letter missing from the map
                // gives -1, and the list then stays where it is.
                if (presenter.getLetterIndexMap().get(String.valueOf(s.charAt(0)).toUpperCase()) != null) {
                    index = presenter.getLetterIndexMap().get(String.valueOf(s.charAt(0)).toUpperCase());
                } else {
                    index = -1;
                }
                if (index != -1) {
                    scrollToPosition(index);
                }
            }
        });
        sb_color.setTextView(tv_side_bar_text);
    }

    public void scrollToPosition(int index) {
        // Offset 0 puts the row at the top of whichever list view is active.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (pageLoading ? rv_select_multiple_list : recyclerview).getLayoutManager();
        Objects.requireNonNull(linearLayoutManager).scrollToPositionWithOffset(index, 0);
    }

    @Override
    protected void initData() {
        selectedList = new ArrayList();
        if (null == presenter) presenter = new MultipleSelectPresenter(this);
        presenter.initData(getArguments());
        presenter.syncClothAccessorySelection();
        presenter.refreshData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results returned with RESULT_OK are handled.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request code 83 returns productId and product_no; the id is added to the selection, the
        // number is written into the search box, which fires searchFactory, and the view is
        // switched to the "select" tab with the count taken from presenter.filterSelected("").
        if (requestCode == 83) {
            String productId = data.getStringExtra("productId");
            String productNo = data.getStringExtra("product_no");
            if (!StringUtils.isEmpty(productId)) {
                long[] ids = {ValueParser.toLong(productId)};
                presenter.addSelectedValues(ids);
            }
            et_title_search.setText(productNo);
            selectProduct();
            setSelectShow("" + presenter.filterSelected("").size());
        } else if (requestCode == 0) {
            long id = data.getLongExtra("data", 0L);
            String name = data.getStringExtra("name");
            if (id > 0L) {
                long[] ids = {id};
                presenter.addSelectedValues(ids);
            }
            et_title_search.setText(name);
        }
    }

    @OnClick(R.id.tv_cancle)
    void onCancle() {
        // The keyboard is hidden before the dialog closes.
        searchFocusChange(false);
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews so events stop reaching this fragment once it
        // is gone.
        EventBus.getDefault().unregister(this);
        presenter.releaseFragment();
    }

    @Override
    public void onDestroyView() {
        // Runs before super while the views are still bound; forceClear turns the add-guide
        // preference for this type off.
        if (null != tv_add_guide) {
            updateAddGuide(false, true);
        }
        super.onDestroyView();
    }

    @OnTextChanged(R.id.et_title_search)
    void searchFactory() {
        if (productMode) {
            presenter.search(et_title_search.getText().toString().trim());
            if (StringUtils.isEmpty(et_title_search.getText().toString().trim())) {
                if (("color_size".equals(presenter.getType()) && "size".equals(selectedStyle))) {
                    sb_color.setVisibility(View.GONE);
                } else {
                    sb_color.setVisibility(View.VISIBLE);
                    sb_color.setChoose(0);
                }
            } else {
                sb_color.setVisibility(View.GONE);
            }
        } else {
            presenter.setSelectData(et_title_search.getText().toString().trim());
        }
    }

    @OnFocusChange(R.id.et_title_search)
    void searchFocusChange(boolean hasFocus) {
        if (hasFocus) {
            ViewHelper.setEditFocus(et_title_search);
            ViewHelper.showKeyboard(activity, et_title_search);
            if (!productMode) selectProduct();
        } else {
            ViewHelper.hideKeyboard(activity, et_title_search);
            et_title_search.clearFocus();
        }
    }

    @OnClick(R.id.btn_title_add)
    void addNow() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        searchFocusChange(false);
        String type = presenter.getType();
        String str = et_title_search.getText().toString().toUpperCase().trim();//输入的数据
        if (type.equals("storage_color") || type.equals("color") || "color_size".equals(type)) {//添加颜色
            // Empty text is rejected on the size tab and when the auto color number setting is
            // "1"; otherwise an empty color name still goes on to the number-and-name dialog.
            if (str.isEmpty()) {
                if ("color_size".equals(type) && "size".equals(selectedStyle)) {
                    ToastUtils.showToast(DataQueries.getLangText("Size name") + DataQueries.getLangText("Can not be empty"));
                    return;
                }
                if (AppConfigHolder.getConfig().getSetauto_color_no().equals("1")) {//开启自动 生成 料号
                    ToastUtils.showToast(DataQueries.getLangText("Color name") + DataQueries.getLangText("Can not be empty"));
                    return;
                }
            }
            // Matches on data ignoring case; on a hit in color_size the same row in the current
            // tab's cache is flagged as well, so the choice survives a tab switch.
            for (int i = 0; i < presenter.getDataList().size(); i++) {
                //判断是否可以添加颜色  添加颜色之前要判断 已经存在该颜色 不 在进行添加
                MultipleValue multipleValue = presenter.getDataList().get(i);
                String s = "#" + multipleValue.getId() + "#" + multipleValue.getData();
                if (multipleValue.getData() != null && multipleValue.getData().toUpperCase().trim().equals(str.trim())) {
                    multipleValue.setSelect(true);
                    if ("color_size".equals(type)) {
                        if ("color".equals(selectedStyle)) {
                            for (MultipleValue mvc : (List<MultipleValue>) colorCache) {
                                String s1 = "#" + mvc.getId() + "#" + mvc.getData();
                                if (s1.equals(s)) {
                                    mvc.setSelect(true);
                                }
                            }
                        } else if ("size".equals(selectedStyle)) {
                            for (MultipleValue mvc : (List<MultipleValue>) sizeCache) {
                                String s1 = "#" + mvc.getId() + "#" + mvc.getData();
                                if (s1.equals(s)) {
                                    mvc.setSelect(true);
                                }
                            }
                        }
                    }
                    notifyAdapters();
                    return;
                }
            }
            // Setting "1" sends only the name; any other value asks for number and name in a
            // dialog first. On the size tab of color_size a size is added instead.
            if ("color_size".equals(type)) {
                if ("color".equals(selectedStyle)) {
                    if (!AppConfigHolder.getConfig().getSetauto_color_no().equals("1")) {//关闭自动 生成 料号
                        showAddColorDialog();
                    } else {
                        addColorRemote();
                    }
                } else if ("size".equals(selectedStyle)) {
                    addSizeRemote();
                }
            } else {
                if (!AppConfigHolder.getConfig().getSetauto_color_no().equals("1")) {//关闭自动 生成 料号
                    showAddColorDialog();
                } else {
                    addColorRemote();
                }
            }
        } else if (type.equals("storage_size") || type.equals("size")) {
            if (str.isEmpty()) {
                ToastUtils.showToast(DataQueries.getLangText("Size name") + DataQueries.getLangText("Can not be empty"));
                return;
            }
            // 判断是否可以添加尺码 添加尺码之前要判断 已经存在该尺码 不 再进行添加
            for (int i = 0; i < presenter.getDataList().size(); i++) {
                if (presenter.getDataList().get(i).getData() == null) continue;
                if (presenter.getDataList().get(i).getData().toUpperCase().trim().equals(str.trim())) {
                    presenter.getDataList().get(i).setSelect(true);
                    notifyAdapters();
                    return;
                }
            }
            addSizeRemote();
            return;
        } else if (type.equals("custom")) {
            if (!TextUtils.isEmpty(str)) {
                if (presenter.getDataList().isEmpty()) {
                    presenter.addCustomValue(str);
                } else {
                    boolean isExist = false;
                    for (MultipleValue multipleValue : presenter.getDataList()) {
                        if (multipleValue.getData().equals(str)) {
                            multipleValue.setSelect(true);
                            isExist = true;
                        }
                    }
                    if (isExist) {
                        setDataList(presenter.getDataList());
                    } else {
                        presenter.addCustomValue(str);
                    }
                }
            }
        } else if (type.equals("cloth_accessory_product_no")) {
            Intent intent = new Intent(activity, ProductEditActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("mode", "add");
            bundle.putString("from", "multiple_fragment");
            intent.putExtras(bundle);
            startActivityForResult(intent, presenter.getSourceCount());
        } else if ("factory_class".equals(type)) {
            if (str.trim().isEmpty()) {
                ToastUtils.showToast(DataQueries.getLangText("Manufacturer category") + DataQueries.getLangText("Can not be empty"));
                return;
            }
            for (int i = 0; i < presenter.getDataList().size(); i++) {
                if (presenter.getDataList().get(i).getData() == null) continue;
                if (presenter.getDataList().get(i).getData().toUpperCase().trim().equals(str.trim())) {
                    presenter.getDataList().get(i).setSelect(true);
                    notifyAdapters();
                    return;
                }
            }
            FactoryClass factoryClass = DaoUtils.getFactoryClassManager().getQueryBuilder().where(FactoryClassDao.Properties.Factory_class_name.like(StringUtils.toLikePattern(str))).unique();
            if (factoryClass != null && factoryClass.getTo_hide() > 1) {
                new HintDialog(activity)
                        .setHintText(DataQueries.getLangText("duplicate_records_restore"))
                        .setOkText(DataQueries.getLangText("yes"))
                        .setCancelText(DataQueries.getLangText("no"))
                        .setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.restoreFactoryClass(factoryClass.getId());
                            }
                        })
                        .show();
            } else {
                presenter.addFactoryClass(str);
            }

        } else if ("factory".equals(type)) {
            Intent intent = new Intent(activity, FactoryEditActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("mode", "add");
            bundle.putString("from", sourceFrom);
            bundle.putString("factoryName", et_title_search.getText().toString().trim());
            intent.putExtras(bundle);
            startActivityForResult(intent, presenter.getSourceCount());
        }
    }

    private void showAddColorDialog() {
        // Both labels are grey with a red asterisk; the _color field is labeled with the number
        // text and the _warehouse field with the colour text and starts with the search text. The
        // confirm button checks both fields, shows the matching tip when one is empty, and passes
        // inputs[0] as the number and inputs[1] as the name.
        String colorNameHtml = "<font color=\"#818186\">" + (DataQueries.getLangText("number")) + "</font> <font color=\"#FF5B5F\">*</font> <font color=\"#818186\">: </font>";
        String wareHouseHtml = "<font color=\"#818186\">" + (DataQueries.getLangText("Colour")) + "</font> <font color=\"#FF5B5F\">*</font> <font color=\"#818186\">: </font>";
        List<String> tips = new ArrayList<>();
        tips.add(DataQueries.getLangText("number") + ": " + DataQueries.getLangText("Can not be empty"));
        tips.add(DataQueries.getLangText("Color name") + ": " + DataQueries.getLangText("Can not be empty"));
        inputDialog = new CommonDialogBuilder(activity)
                .setContentLayout(R.layout.dialog_add_color)
                .setSpannedText(R.id.tv_dialog_add_color_color, Html.fromHtml(colorNameHtml))
                .setSpannedText(R.id.tv_dialog_add_color_warehouse, Html.fromHtml(wareHouseHtml))
                .setTextById(R.id.tv_dialog_sure, DataQueries.getLangText("Confirm"))
                .setTextById(R.id.et_dialog_add_color_warehouse, et_title_search.getText().toString().trim())
                .bindFocusEditText(R.id.et_dialog_add_color_color)
                .setValidatedInputs(
                        new int[]{R.id.et_dialog_add_color_color, R.id.et_dialog_add_color_warehouse},
                        R.id.tv_dialog_sure,
                        new int[]{R.id.et_dialog_add_color_color, R.id.et_dialog_add_color_warehouse},
                        tips,
                        false,
                        (view, inputs) -> {
                            addColorWithNoRemote(inputs[0], inputs[1]);
                        }
                )
                .setWidthRatio(0.7f);
        inputDialog.show();
    }

    /**
     * Posts the raw search text, not trimmed or upper-cased, as color_name. Status 1 writes a
     * local Color row with the returned id and selects that id; any other status, an unparsable
     * reply or a network failure only hides the loading dialog.
     */
    private void addColorRemote() {
        Map<String, String> params = new HashMap<>();
        params.put("color_name", et_title_search.getText().toString());
        showLoadDialog();
        setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(AppUrl.getColorAddUrl(), params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                hideLoadDialog();
                BaseRequest req = JsonUtils.fromJson(result, BaseRequest.class);
                if (req != null) {
                    if (req.getStatus() == 1) {
                        addIds.clear();
                        addIds.add(req.getId());
                        insertColor(req.getId());
                        presenter.addSelectedValues(ValueParser.toLongArray(addIds));
                    }
                }
            }

            @Override
            public void onFail(Throwable ex) {
                hideLoadDialog();
            }
        });
    }

    /**
     * Posts both number and name; only status 1 closes the input dialog, so after a failure it
     * stays open with its inputs.
     */
    private void addColorWithNoRemote(String colorNo, String colorName) {
        Map<String, String> params = new HashMap<>();
        params.put("color_no", colorNo);
        params.put("color_name", colorName);
        showLoadDialog();
        setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(AppUrl.getColorAddUrl(), params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                hideLoadDialog();
                BaseRequest req = JsonUtils.fromJson(result, BaseRequest.class);
                if (req != null) {
                    if (req.getStatus() == 1) {
                        if (inputDialog != null) {
                            inputDialog.dismissDialog();
                        }
                        addIds.clear();
                        addIds.add(req.getId());
                        insertColorWithNo(req.getId(), colorNo, colorName);
                        presenter.addSelectedValues(ValueParser.toLongArray(addIds));
                    }
                }
            }

            @Override
            public void onFail(Throwable ex) {
                hideLoadDialog();
            }
        });
    }

    /**
     * Mirrors a color the server just created: its id, an empty number, the current search text as
     * name, the user id from preferences (0 when absent), and to_hide 1.
     */
    private void insertColor(long color_id) {
        Color c = new Color();
        c.setId(color_id);
        c.setColor_no("");
        c.setColor_name(et_title_search.getText().toString());
        c.setAdd_user(ValueParser.toInt(UserPrefs.getUserPrefs().getString("user_id", "0")));
        c.setEdit_user(0);
        c.setTo_hide(1);
        c.setLock_version(0);
        DaoUtils.getColorManager().insert(c);
    }

    /**
     * Same local row as insertColor but with the number and name taken from the dialog rather than
     * the search box.
     */
    private void insertColorWithNo(long color_id, String colorNo, String colorName) {
        Color c = new Color();
        c.setId(color_id);
        c.setColor_no(colorNo);
        c.setColor_name(colorName);
        c.setAdd_user(ValueParser.toInt(UserPrefs.getUserPrefs().getString("user_id", "0")));
        c.setEdit_user(0);
        c.setTo_hide(1);
        c.setLock_version(0);
        DaoUtils.getColorManager().insert(c);
    }

    /**
     * Posts the raw search text as size_name; status 1 stores the size locally and selects its id,
     * and anything else just hides the loading dialog.
     */
    private void addSizeRemote() {
        Map<String, String> params = new HashMap<>();
        params.put("size_name", et_title_search.getText().toString());
        showLoadDialog();
        setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(AppUrl.getSizeAddUrl(), params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                hideLoadDialog();
                BaseRequest req = JsonUtils.fromJson(result, BaseRequest.class);
                if (req != null) {
                    if (req.getStatus() == 1) {
                        addIds.clear();
                        addIds.add(req.getId());
                        insertSizeLocal(req.getId());
                        presenter.addSelectedValues(ValueParser.toLongArray(addIds));
                    }
                }
            }

            @Override
            public void onFail(Throwable ex) {
                hideLoadDialog();
            }
        });
    }

    /**
     * Local size row for the id the server returned, named with the current search text, with an
     * empty number and to_hide 1.
     */
    private void insertSizeLocal(long id) {
        Size size = new Size();
        size.setId(id);
        size.setSize_no("");
        size.setSize_name(et_title_search.getText().toString());
        size.setAdd_user(ValueParser.toInt(UserPrefs.getUserPrefs().getString("user_id", "0")));
        size.setEdit_user(0);
        size.setTo_hide(1);
        size.setLock_version(0);
        DaoUtils.getSizeManager().insert(size);
    }

    @OnClick(R.id.cb_select_all)
    void clickSelectAll() {
        setSelectAll(cb_select_all.isChecked());
    }

    @OnClick(R.id.tv_add_guide)
    void changeAddGuide() {
        UserPrefs.setBooleanValue("select_multiple_" + Objects.requireNonNull(getArguments()).getString("type"), false);
        tv_add_guide.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_sure)
    void sureBack() {
        Intent mIntent = new Intent();
        mIntent.putExtra("properties_id", presenter.getPropertiesId());
        mIntent.putExtra("type", getArguments().getString("type"));
        if (presenter.getType().equals("color")) {
            mIntent.putExtra("data", presenter.getSelectedColorIds());
        } else if (presenter.getType().equals("storage_color")) {
            mIntent.putExtra("data", presenter.getSelectedStorageColorIds());
        } else if (presenter.getType().equals("storage_size")) {
            mIntent.putExtra("data", presenter.getSelectedStorageSizeIds());
        } else if (presenter.getType().equals("custom")) {
            mIntent.putExtra("data", presenter.getSelectedCustomIds());
        } else if (presenter.getType().equals("size")) {
            mIntent.putExtra("data", presenter.getSelectedSizeIds());
        } else if (presenter.getType().equals("cloth_accessory_product_no")) {
            mIntent.putExtra(EXTRA_KEY_DATA, presenter.getClothAccessoryIds());
            mIntent.putExtra("value", presenter.getSelectedDataText());
        } else if (presenter.getType().equals("message_setting")) {
            mIntent.putExtra("role_type", getArguments().getString("role_type"));
            mIntent.putExtra("position", getArguments().getInt("position"));
            mIntent.putExtra(EXTRA_KEY_DATA, presenter.getSelectedIdsString());
            mIntent.putExtra("value", presenter.getSelectedNamesString());
        } else if ("color_size".equals(presenter.getType())) {
            mIntent.putExtra("colorIds", presenter.getColorListSelectedIds());
            mIntent.putExtra("sizeIds", presenter.getSizeListSelectedIds());
        } else if ("factory_class".equals(presenter.getType())) {
            mIntent.putExtra(EXTRA_KEY_DATA, ValueParser.toLongArray(presenter.getSelectedIdList()));
            mIntent.putExtra("value", presenter.getSelectedNamesString());
        } else if ("factory".equals(presenter.getType())) {
            mIntent.putExtra(EXTRA_KEY_DATA, ValueParser.toLongArray(presenter.getSelectedIdList()));
            mIntent.putExtra("value", presenter.getSelectedNamesString());
            mIntent.putExtra("default", adapter.getDefaultId());
        } else {
            mIntent.putExtra(EXTRA_KEY_DATA, presenter.getSelectedIds());
            mIntent.putExtra("value", presenter.getSelectedNames());
        }
        if (getActivity() instanceof ShopSettingActivity) {
            ((ShopSettingActivity) getActivity()).onTypeResult(mIntent);
            dismiss();
        } else if (getActivity() instanceof ProductionEditActivity) {
            ((ProductionEditActivity) getActivity()).handleSelectResult(mIntent);
        } else if (getActivity() instanceof PrintSettingActivity) {
            ((PrintSettingActivity) getActivity()).onSelectResult(mIntent);
            dismiss();
        } else if (getActivity() instanceof ClothEditActivity) {
            ((ClothEditActivity) getActivity()).handleSelectResult(mIntent);
            dismiss();
        } else if (getActivity() instanceof InitStorageEditActivity) {
            ((InitStorageEditActivity) getActivity()).handleSelectResult(mIntent);
            dismiss();
        } else if (getActivity() instanceof FundAccountEditActivity) {
            ((FundAccountEditActivity) getActivity()).handlePaidTypeResult(mIntent);
            dismiss();
        } else if (getActivity() instanceof ApplyForTryActivity) {
            ((ApplyForTryActivity) getActivity()).onSelectResult(mIntent);
            dismiss();
        } else if (getActivity() instanceof ResetPwdActivity) {
            ((ResetPwdActivity) getActivity()).onCountryAreaResult(mIntent);
            dismiss();
        } else if (getActivity() instanceof MessageSettingActivity) {
            ((MessageSettingActivity) getActivity()).handleRoleResult(mIntent);
            dismiss();
        } else if (getActivity() instanceof FactoryEditActivity) {
            ((FactoryEditActivity) getActivity()).onFactoryClassResult(mIntent);
            dismiss();
        } else if (getActivity() instanceof PatternNewStuffActivity) {
            ((PatternNewStuffActivity) getActivity()).handleSelectResult(mIntent);
            dismiss();
        }

        // Checked separately from the chain before it: ProductEditActivity gets direct color or
        // size id updates, or the whole Intent for custom, and the dialog then closes for any
        // type.
        if (getActivity() instanceof ProductEditActivity) {
            ProductEditActivity activity = (ProductEditActivity) getActivity();
            if (presenter.getType().equals("color")) {
                activity.updateColorData(presenter.getSelectedColorIds(), true);
            } else if (presenter.getType().equals("size")) {
                activity.updateSizeData(presenter.getSelectedSizeIds(), true);
            } else if (presenter.getType().equals("custom")) {
                activity.applyCustomMultiple(mIntent);
            }
            dismiss();
        }

    }

    @OnClick(R.id.tv_title_select_left)
    void selectProduct() {
        if (!productMode) {
            productMode = true;
            ViewHelper.setTextColor(tv_title_select_left, R.color.shop_setting_black);
            ViewHelper.setTextColor(tv_title_select_right, R.color.white);
            ViewHelper.setBackgroundDrawable(tv_title_select_right, R.drawable.shape_select_multiple_right);
            ViewHelper.setBackgroundDrawable(tv_title_select_left, R.drawable.shape_select_multiple_left_selected);

            initLoadMore();
            presenter.setData(et_title_search.getText().toString().trim());
        }
    }

    @OnClick(R.id.tv_title_select_right)
    void selectedProduct() {
        if (productMode) {
            clearSearchFocus();
            productMode = false;
            ViewHelper.setBackgroundDrawable(tv_title_select_right, R.drawable.shape_select_multiple_right_selected);
            ViewHelper.setBackgroundDrawable(tv_title_select_left, R.drawable.shape_select_multiple_left);
            ViewHelper.setTextColor(tv_title_select_right, R.color.shop_setting_black);
            ViewHelper.setTextColor(tv_title_select_left, R.color.white);
            presenter.setSelectData("");
        }
    }

    @Subscribe
    public void dataChange(MessageResp msg) {
        if (msg.getTag().equals("DATA_CHANGE")) {
            List<MultipleValue> mData = msg.getList();
            if (null != mData && mData.size() > 0) {
                setDataList(mData);
                presenter.setDataList(mData);
            }
        }
    }

    public void insertPropertyValue(long id) {
        // Stores the search text as a new property value with the given id, then links it to the
        // presenter's properties id with insertOrReplace. Unlike insertFactoryClass it does not
        // select the new id.
        PropertiesValue pv = new PropertiesValue();
        pv.setId(id);
        pv.setPv_name(et_title_search.getText().toString());
        pv.setAdd_user(ValueParser.toInt(UserPrefs.getUserPrefs().getString("user_id", "0")));
        pv.setTo_hide(1);
        DaoUtils.getPropertiesValueManager().insert(pv);
        PropertiesInfo pi = new PropertiesInfo();
        pi.setProperties_id(presenter.getPropertiesId());
        pi.setProperties_value_id(id);
        pi.setPropertiesValue(pv);
        DaoUtils.getPropertiesInfoManager().insertOrReplace(pi);
    }

    public void insertFactoryClass(long id) {
        // Stores a new factory class named by the trimmed search text, then selects its id through
        // addIds.
        FactoryClass factoryClass = new FactoryClass();
        factoryClass.setId(id);
        factoryClass.setFactory_class_name(et_title_search.getText().toString().trim());
        factoryClass.setAdd_user(ValueParser.toInt(UserPrefs.getUserPrefs().getString("user_id", "0")));
        factoryClass.setEdit_user(0);
        factoryClass.setTo_hide(1);
        factoryClass.setLock_version(0);
        DaoUtils.getFactoryClassManager().insert(factoryClass);
        addIds.clear();
        addIds.add(id);
        presenter.addSelectedValues(ValueParser.toLongArray(addIds));
    }

    public void insertOrReplaceFactoryClass(long id) {
        // Same as insertFactoryClass, but an existing row with this id is overwritten, which
        // resets its to_hide to 1.
        FactoryClass factoryClass = new FactoryClass();
        factoryClass.setId(id);
        factoryClass.setFactory_class_name(et_title_search.getText().toString().trim());
        factoryClass.setAdd_user(ValueParser.toInt(UserPrefs.getUserPrefs().getString("user_id", "0")));
        factoryClass.setEdit_user(0);
        factoryClass.setTo_hide(1);
        factoryClass.setLock_version(0);
        DaoUtils.getFactoryClassManager().insertOrReplace(factoryClass);
        addIds.clear();
        addIds.add(id);
        presenter.addSelectedValues(ValueParser.toLongArray(addIds));
    }

    public void notifyAdapters() {
        // In paged mode with a page adapter only that adapter is refreshed; otherwise the plain
        // adapter is refreshed if it exists.
        if (pageLoading) {
            if (null != pageAdapter) {
                pageAdapter.notifyDataSetChanged();
                return;
            }
        }
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    private void updateSelectAllState() {
        // Runs only when the checkbox is shown: it is checked when every row of the active list is
        // selected, so 3 rows with one unselected leave it unchecked, and an empty list leaves it
        // unchanged.
        if (cb_select_all.getVisibility() == View.VISIBLE) {
            List<MultipleValue> list = new ArrayList<>();
            if (pageLoading && pageAdapter != null) {
                list = pageAdapter.getDataList();
            } else if (adapter != null) {
                list = adapter.getList();
            }
            if (list.size() > 0) {
                boolean allSelected = true;
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).isSelect()) {
                        allSelected = false;
                    }
                }
                cb_select_all.setChecked(allSelected);
            }
        }
    }

    public void setAddList(ArrayList<Long> addIds) {
        // Replaces the list by reference; later adds clear and refill whatever list was passed in.
        this.addIds = addIds;
    }

    public void setColorCacheList(List<MultipleValue> colorCache) {
        // Stored by reference, so select flags set here show up in the caller's list.
        this.colorCache = colorCache;
    }

    public void setDataList(List<MultipleValue> mData) {
        // The add guide is updated from whether the new data is empty. Color data (storage_color,
        // color, or color_size on the color tab) is passed through presenter.groupByInitial, other
        // data is shown as is, and the select-all box is then rechecked.
        updateAddGuide(mData.isEmpty(), false);

        if (pageLoading && pageAdapter != null) {
            if ("storage_color".equals(getArguments().getString("type")) || "color".equals(getArguments().getString("type"))) {
                pageAdapter.setDataList(presenter.groupByInitial(mData));
            } else if ("color_size".equals(getArguments().getString("type")) && "color".equals(selectedStyle)) {
                pageAdapter.setDataList(presenter.groupByInitial(mData));
            } else {
                pageAdapter.setDataList(mData);
            }
        } else if (adapter != null) {
            if ("storage_color".equals(getArguments().getString("type")) || "color".equals(getArguments().getString("type"))) {
                adapter.setDataList(presenter.groupByInitial(mData));
            } else if ("color_size".equals(getArguments().getString("type")) && "color".equals(selectedStyle)) {
                adapter.setDataList(presenter.groupByInitial(mData));
            } else {
                adapter.setDataList(mData);
            }
        }
        updateSelectAllState();
    }

    public void setDefaultFactory(long defaultId) {
        // Works only with the plain adapter, which is null in paged mode.
        adapter.setFactory(true);
        adapter.setDefault_id(defaultId);
    }

    public void setLetterList(List<String> list) {
        // The same letters are read back by the scroll sync in initSideBar to pick the highlighted
        // slot.
        sb_color.setLetterList(list);
    }

    public void setSbGone() {
        sb_color.setVisibility(View.GONE);
    }

    public void setSbVisible() {
        sb_color.setVisibility(View.VISIBLE);
    }

    public void setSeachHint(String hint) {
        et_title_search.setHint(hint);
    }

    public void setSelectAll(boolean isChecked) {
        // Only the row flags change here; selectedList and the count label are not touched.
        if (pageLoading && pageAdapter != null) {
            // 全选
            for (int i = 0; i < pageAdapter.getDataList().size(); i++) {
                ((MultipleValue) pageAdapter.getDataList().get(i)).setSelect(isChecked);
            }
            pageAdapter.notifyDataSetChanged();
        } else if (adapter != null) {
            // 全选
            for (int i = 0; i < adapter.getList().size(); i++) {
                adapter.getList().get(i).setSelect(isChecked);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void setSelectList(List<MultipleValue> selectedList) {
        // Replaces selectedList by reference and shows its size as the count.
        this.selectedList = selectedList;
        setSelectShow(selectedList.size() + "");
    }

    public void setSelectShow(String size) {
        tv_title_select_show.setText(size);
    }

    public void setSelectType(String selectType) {
        this.selectedStyle = selectType;
    }

    public void setSizeCacheList(List<MultipleValue> sizeCache) {
        this.sizeCache = sizeCache;
    }

    public void setStartLoadMore() {
        // Has effect only in paged mode once the page adapter exists.
        if (pageLoading && pageAdapter != null) {
            rfl_select_multiple_list.setLoadMoreEnable(true);
        }
    }

    public void setStopLoadMore() {
        // Ends the current load-more and turns it off; ignored outside paged mode.
        if (pageLoading && pageAdapter != null) {
            rfl_select_multiple_list.finishLoadMore();
            rfl_select_multiple_list.setLoadMoreEnable(false);
        }
    }

    public void setTitle(String title) {
        tv_title_tag.setText(title);
    }

    public void updateAddGuide(boolean dataEmpty, boolean forceClear) {
        // The guide shows only when the data is empty, the add button is visible, the
        // "select_multiple_" + type preference is on, and the "select" tab is active. forceClear
        // then turns that preference off, so the guide stays hidden for this type from then on.
        boolean show = dataEmpty
                && btn_title_add.getVisibility() == View.VISIBLE
                && UserPrefs.getBooleanValue("select_multiple_" + getArguments().getString("type"));
        ViewHelper.setVisibleOrGone(tv_add_guide, show && productMode);
        if (forceClear) {
            UserPrefs.setBooleanValue("select_multiple_" + Objects.requireNonNull(getArguments()).getString("type"), false);
        }
    }

    public void updateAddButton(boolean dataEmpty) {
        // The add button appears only when the list is empty and hide_add is not set; for example
        // any search hit hides it.
        ViewHelper.setVisibleOrGone(
                btn_title_add,
                dataEmpty && TextUtils.isEmpty(getArguments().getString("hide_add"))
        );
    }
}
