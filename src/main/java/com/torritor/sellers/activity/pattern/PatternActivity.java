/*
 * Lists prototype (pattern) records and prototype quotes in two tabs. Each tab has its own
 * RecyclerView wrapped in RecyclerAdapterWithHF, and a RefreshLayout for pull-to-refresh and
 * paging. PatternPresenter, built with this activity, holds the paging and filter state for both
 * lists and loads data; it reports back through public methods such as setPatternDataList,
 * setQuoteDataList, setKey and setStopLoadMore. isPatternTab picks which list each shared action
 * applies to, such as search, filter, delete and the load-more reset. Product search and the
 * filter screen return through onActivityResult, which only stores criteria and sets dataChanged,
 * leaving the reload to onResume.
 */
package com.torritor.sellers.activity.pattern;

import com.torritor.sellers.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.pattern.PatternInfo;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.recyclerview.FloatingItemDecoration;
import com.torritor.sellers.recyclerview.adapter.pattern.PatternListAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.PatternQuoteListAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import app.lang.DataQueries;
import app.pattern.PatternPresenter;
import app.config.PatternPermissions;
import layout.LayoutManagerFactory;
import app.util.ClickFilter;
import app.util.DimensionUtils;
import util.StringUtils;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PatternActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.tv_pattern)
    TextView tv_pattern;
    @BindView(R.id.tv_pattern_quote)
    TextView tv_pattern_quote;
    @BindView(R.id.ib_pattern_back)
    ImageButton ib_pattern_back;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    @BindView(R.id.ib_pattern_filter)
    ImageButton ib_pattern_filter;
    @BindView(R.id.tv_pattern_search)
    TextView tv_pattern_search;
    @BindView(R.id.tv_pattern_search_all)
    TextView tv_pattern_search_all;
    @BindView(R.id.ll_pattern_sticky_title)
    public LinearLayout ll_pattern_sticky_title;
    @BindView(R.id.tv_pattern_sticky_title_time)
    public TextView tv_pattern_sticky_title_time;
    @BindView(R.id.tv_pattern_sticky_title_cost_price)
    public TextView tv_pattern_sticky_title_cost_price;
    @BindView(R.id.tv_pattern_sticky_title_refer_price)
    public TextView tv_pattern_sticky_title_refer_price;
    @BindView(R.id.tv_pattern_sticky_title_real_price)
    public TextView tv_pattern_sticky_title_real_price;

    @BindView(R.id.rl_pattern_search)
    RelativeLayout rl_pattern_search;
    @BindView(R.id.rl_pattern_list)
    RelativeLayout rl_pattern_list;

    @BindView(R.id.rfl_pattern_list)
    RefreshLayout rfl_pattern_list;
    @BindView(R.id.rv_pattern_list)
    RecyclerView rv_pattern_list;

    @BindView(R.id.rfl_pattern_quote_list)
    RefreshLayout rfl_pattern_quote_list;
    @BindView(R.id.rv_pattern_quote_list)
    RecyclerView rv_pattern_quote_list;

    /**
     * Set when leaving for a screen that may change or filter the lists. While it is true, every
     * onResume resets paging and reloads the current tab, and only openProductInfo clears it.
     */
    private boolean dataChanged = false;
    private PatternPresenter presenter;
    private boolean isPatternTab = true; // 打样单 or 报价
    /**
     * Acts as a one-shot guard: showPatternTab runs only while it is true and sets it false, and
     * showQuoteTab runs only while it is false and sets it true. Tapping the tab that is already
     * visible therefore does nothing.
     */
    private boolean isPatternTabSelected = true; // 为true时可切换到打样单，为false时可切换到报价

    private PatternListAdapter patternListAdapter;
    private PatternQuoteListAdapter quoteListAdapter;
    private RecyclerAdapterWithHF patternAdapterWithHeader;
    private RecyclerAdapterWithHF quoteAdapterWithHeader;

    private FloatingItemDecoration itemDecoration;

    /**
     * True while a product search or filter is applied to the pattern list; it makes the "All"
     * button clickable, and showAll clears it. quoteSearchAll does the same for the quote list.
     */
    private boolean patternSearchAll;
    private boolean quoteSearchAll;

    /**
     * First visible position in the quote list, updated on each scroll and read by setStickyTitle.
     * It can be RecyclerView.NO_POSITION (-1) when no row is laid out.
     */
    private int stickyPosition = 0;


    // 给出Intent实例
    public static Intent newIntent(Context context, boolean isPatternTab) {
        Intent new_intent = new Intent(context, PatternActivity.class);
        new_intent.putExtra("isShowPattern", isPatternTab);
        return new_intent;
    }

    @OnClick
    public void addTemplate() {
        dataChanged = true;
        if (isPatternTab) {
            openEditor("new_pattern");
        } else {
            openEditor("new_quote");
        }
    }

    @OnClick
    void back() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        finish();
    }

    @OnClick
    void filter() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        Intent intent = new Intent(context, PatternFilterActivity.class);
        startActivityForResult(intent, RequestCode.PATTERN_FILTER_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pattern;
    }

    @Override
    protected void initData() {
        isPatternTab = getIntent().getBooleanExtra("isShowPattern", true);
        // 是否有 “打样单” “采购报价” 权限
        if (PatternPermissions.canPatternAnyOperation() && PatternPermissions.canPatternOfferIndex()) { //有 - 显示切换按钮
            ViewHelper.setVisible(ll_title, true);
            ViewHelper.setVisible(tv_title_name, false);
        } else { //无 - 不显示切换按钮 显示只可使用的名称
            ViewHelper.setVisible(ll_title, false);
            ViewHelper.setVisible(tv_title_name, true);

            if (isPatternTab) {
                tv_title_name.setText(DataQueries.getLangText("Prototype"));
            } else {
                tv_title_name.setText(DataQueries.getLangText("Prototype quote"));
            }
        }

        updateAddButton();

        // Seeding the guard with the starting tab lets the matching show call at the end pass its
        // check. For example, starting on quotes sets it false, so showQuoteTab proceeds and flips
        // it to true.
        isPatternTabSelected = isPatternTab;
        patternSearchAll = false;
        quoteSearchAll = false;

        presenter = new PatternPresenter(this);

        // Both lists are built whichever tab opens first, so a later tab switch only toggles
        // visibility and reloads.
        initPatternList();
        initQuoteList();

        rfl_pattern_list.setLoadMoreEnable(true);
        rfl_pattern_list.setRefreshEnable(true);
        rfl_pattern_quote_list.setLoadMoreEnable(true);
        rfl_pattern_quote_list.setRefreshEnable(true);

        initListeners();

        initDecoration();

        // This must come after the presenter and both lists exist, since each show method resets
        // presenter paging and calls loadData.
        if (isPatternTab) {
            showPatternTab();
        } else {
            showQuoteTab();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult is delivered before onResume, so criteria stored there are loaded here.
        // Paging is reset so the reload starts over, and load-more is re-enabled in case
        // setStopLoadMore turned it off. dataChanged is left set, so later resumes reload too.
        if (dataChanged) {
            presenter.resetPaging();
            if (isPatternTab) {
                rfl_pattern_list.setLoadMoreEnable(true);
            } else {
                rfl_pattern_quote_list.setLoadMoreEnable(true);
            }
            presenter.loadData();
        }
    }

    @Override
    protected void initText() {
        tv_pattern.setText(DataQueries.getLangText("Prototype"));
        tv_pattern_quote.setText(DataQueries.getLangText("Quote"));
        tv_pattern_search_all.setText(DataQueries.getLangText("All"));
        tv_pattern_search.setHint(DataQueries.getLangText("Product Name / Product Number"));
        tv_pattern_sticky_title_cost_price.setText(DataQueries.getLangText("Cost price"));
        tv_pattern_sticky_title_refer_price.setText(DataQueries.getLangText("Reference quoted price"));
        tv_pattern_sticky_title_real_price.setText(DataQueries.getLangText("actual quotation"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setDialogCanBack(true);

        updateSearchAllButton();
    }

    private void initDecoration() {
        // Only the pattern list gets this decoration, with 30 dp title rows, and its keys come
        // through setKey. The quote list uses the ll_pattern_sticky_title layout instead.
        itemDecoration = new FloatingItemDecoration(this, getResources().getColor(R.color.list_divider), 1.0F, 1.0F);
        itemDecoration.setmTitleHeight(DimensionUtils.dpToPx(30.0F));
        rv_pattern_list.addItemDecoration(itemDecoration);
        rv_pattern_list.setHasFixedSize(true);
    }

    private void initListeners() {
        rfl_pattern_list.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // Pull-to-refresh on the pattern list goes through showAll, which drops any search
                // or filter and reloads. showAll returns early when ClickFilter reports a double
                // click, and in that case no reload is requested.
                showAll();
                rfl_pattern_list.autoRefresh();
            }
        });

        rfl_pattern_list.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more asks the presenter for more data and immediately ends the
                // footer's loading state, then scrolls the list back by one pixel.
                presenter.loadData();
                rfl_pattern_list.loadMoreComplete();
                rv_pattern_list.scrollBy(0, -1);
            }
        });

        rv_pattern_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        rfl_pattern_quote_list.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // Unlike the pattern list, refreshing quotes keeps the current filter; it only
                // calls resetPaging before loading.
                presenter.resetPaging();
                presenter.loadData();
                rfl_pattern_quote_list.autoRefresh();
            }
        });

        rfl_pattern_quote_list.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadData();
                rfl_pattern_quote_list.loadMoreComplete();
                rv_pattern_quote_list.scrollBy(0, -1);
            }
        });

        rv_pattern_quote_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Drives the sticky date header over the quote list. The header takes the date of
                // the first visible row through setStickyTitle, and it is hidden when row 0 sits
                // exactly at the top.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv_pattern_quote_list.getLayoutManager();
                stickyPosition = layoutManager.findFirstVisibleItemPosition();
                View itemView = layoutManager.findViewByPosition(stickyPosition);


                if (itemView != null) {
                    ll_pattern_sticky_title.setVisibility(View.VISIBLE);
                    List<PatternInfo> list = quoteListAdapter.getDataList();

                    int stickHeight = ll_pattern_sticky_title.getHeight();
                    int itemHeight = itemView.getHeight();
                    if (stickyPosition == 0 && itemView.getTop() == 0) {
                        //第0项
                        ll_pattern_sticky_title.setVisibility(View.GONE);
                    }
                    //如果是最后一个，就直接显示出来
                    if (stickyPosition < list.size() - 1) {
                        // When the next row starts a new date, the header is pushed up so that its
                        // bottom follows the visible bottom of the first row, which is delta. For
                        // example, a row of height 120 with top -60 gives delta 60, and a 90 px
                        // header then gets translation 60 - 90 = -30. Once delta reaches the
                        // header height, the translation stays at 0.
                        PatternInfo item = list.get(stickyPosition);
                        PatternInfo nextItem = list.get(stickyPosition + 1);
                        if (!item.getFmd_pattern_date().equals(nextItem.getFmd_pattern_date())) {
                            int delta = itemHeight + itemView.getTop();
                            if (stickHeight > delta) {
                                ll_pattern_sticky_title.setTranslationY(delta - stickHeight);
                            } else {
                                ll_pattern_sticky_title.setTranslationY(0);
                            }
                        } else {
                            ll_pattern_sticky_title.setTranslationY(0);
                        }
                    } else {
                        ll_pattern_sticky_title.setTranslationY(0);
                    }

                    Log.d("PatternActivity", "itemPosition: " + stickyPosition);
                }

                // This runs on every scroll, even when no view was found, and relies on
                // setStickyTitle's own checks.
                setStickyTitle();
            }
        });
    }


    /**
     * The null check on the wrapper makes this a one-time setup. Row callbacks hand their position
     * to the presenter, or to showDeleteDialog for deletes.
     */
    private void initPatternList() {
        if (patternAdapterWithHeader == null) {
            rv_pattern_list.setLayoutManager(LayoutManagerFactory.createLinear(context));
            patternListAdapter = new PatternListAdapter(context);
            patternAdapterWithHeader = new RecyclerAdapterWithHF(patternListAdapter);
            rv_pattern_list.setAdapter(patternAdapterWithHeader);

            patternListAdapter.setEventClick(new PatternListAdapter.PatternEventListener() {
                @Override
                public void onDeleteClick(int position) {
                    showDeleteDialog(position);
                }

                @Override
                public void onItemClick(int position) {
                    if (presenter != null) {
                        presenter.loadPatternView(position);
                    }
                }

                @Override
                public void onEditClick(int position) {
                    if (presenter != null) {
                        presenter.editPattern(position);
                    }
                }

                @Override
                public void onPictureClick(String url) {
                    ViewHelper.showImage(PatternActivity.this, url);
                }
            });
        }
    }

    @OnClick
    void patternList() {
        // updateAddButton runs even when showPatternTab returned early, which keeps the add button
        // in line with the permissions for the visible tab.
        showPatternTab();
        updateAddButton();
    }

    private void showPatternTab() {
        // The early return is the guard described at isPatternTabSelected. Past it, the method
        // restyles both tab labels and swaps which list is visible. It then clears the search text
        // and sets the presenter's pattern paging to page 0 with an empty list before loadData, so
        // loading starts over from an empty list.
        if (!isPatternTabSelected) return;

        isPatternTab = true;
        isPatternTabSelected = false;
        ViewHelper.setBackgroundDrawable(tv_pattern, R.drawable.title_tab_left_selected);
        ViewHelper.setBackgroundDrawable(tv_pattern_quote, R.drawable.title_tab_right_normal);
        ViewHelper.setTextColor(tv_pattern, R.color.tab_title_text);
        ViewHelper.setTextColor(tv_pattern_quote, R.color.white_text);

        rfl_pattern_list.setVisibility(View.VISIBLE);
        rfl_pattern_quote_list.setVisibility(View.GONE);

        rfl_pattern_list.setLoadMoreEnable(true);
        rfl_pattern_list.autoRefresh();

        clearSearchText();
        updateSearchAllButton();

        presenter.setPatternNextPage(0);
        presenter.setPatternLastPage(false);
        presenter.setPatternDataList(new ArrayList<>());
        presenter.loadData();
    }

    @OnClick
    void quoteList() {
        showQuoteTab();
        updateAddButton();
    }

    private void initQuoteList() {
        if (quoteAdapterWithHeader == null) {
            rv_pattern_quote_list.setLayoutManager(LayoutManagerFactory.createLinear(context));
            quoteListAdapter = new PatternQuoteListAdapter(context);
            quoteAdapterWithHeader = new RecyclerAdapterWithHF(quoteListAdapter);
            rv_pattern_quote_list.setAdapter(quoteAdapterWithHeader);

            quoteListAdapter.setEventClick(new PatternQuoteListAdapter.QuoteEventListener() {
                @Override
                public void onDeleteClick(int position) {
                    showDeleteDialog(position);
                }

                @Override
                public void onItemClick(int position) {
                    if (presenter != null) {
                        presenter.loadQuoteView(position);
                    }
                }

                @Override
                public void onEditClick(int position) {
                    if (presenter != null) {
                        presenter.editQuote(position);
                    }
                }

                @Override
                public void onPicClick(String imgUrl) {
                    ViewHelper.showImage(PatternActivity.this, imgUrl);
                }
            });
        }
    }

    /**
     * Mirrors showPatternTab for quotes: it runs only while isPatternTabSelected is false, flips
     * it to true, and restarts the presenter's quote paging from page 0 with an empty list.
     */
    private void showQuoteTab() {
        if (isPatternTabSelected) return;

        isPatternTab = false;
        isPatternTabSelected = true;
        ViewHelper.setBackgroundDrawable(tv_pattern, R.drawable.title_tab_left_normal);
        ViewHelper.setBackgroundDrawable(tv_pattern_quote, R.drawable.title_tab_right_selected);
        ViewHelper.setTextColor(tv_pattern, R.color.white_text);
        ViewHelper.setTextColor(tv_pattern_quote, R.color.tab_title_text);

        rfl_pattern_list.setVisibility(View.GONE);
        rfl_pattern_quote_list.setVisibility(View.VISIBLE);

        rfl_pattern_quote_list.setLoadMoreEnable(true);
        rfl_pattern_quote_list.autoRefresh();

        clearSearchText();
        updateSearchAllButton();

        presenter.setQuoteNextPage(0);
        presenter.setQuoteLastPage(false);
        presenter.setQuoteDataList(new ArrayList<>());
        presenter.loadData();
    }

    @OnClick
    void patternSearch() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        openProductSelect();
    }

    /**
     * Request code 38 is matched as a literal in onActivityResult, so both must change together.
     */
    private void openProductSelect() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "product_name_code");
        startActivityForResult(intent, 38);
    }

    private void clearSearchText() {
        tv_pattern_search.setText("");
    }

    @OnClick
    void showAll() {
        // Drops the presenter's filter and the current tab's search flag, re-enables load-more and
        // reloads; the other tab's search flag is left as it is. When ClickFilter reports a double
        // click, the method returns without doing anything.
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        if (isPatternTab) {
            rfl_pattern_list.setLoadMoreEnable(true);
            patternSearchAll = false;
        } else {
            rfl_pattern_quote_list.setLoadMoreEnable(true);
            quoteSearchAll = false;
        }
        presenter.clearFilter();
        presenter.loadData();
        clearSearchText();
        updateSearchAllButton();
    }

    /**
     * Both states use white text and differ only in background. The button is clickable only while
     * the current tab has a product search or filter applied.
     */
    private void updateSearchAllButton() {
        boolean isSearchAll;
        if (isPatternTab) {
            isSearchAll = patternSearchAll;
        } else {
            isSearchAll = quoteSearchAll;
        }
        if (!isSearchAll) {
            tv_pattern_search_all.setBackgroundResource(R.drawable.bg_search_all_off);
            tv_pattern_search_all.setTextColor(getResources().getColor(R.color.white_text));
        } else {
            tv_pattern_search_all.setBackgroundResource(R.drawable.bg_search_all_on);
            tv_pattern_search_all.setTextColor(getResources().getColor(R.color.white_text));
        }
        tv_pattern_search_all.setClickable(isSearchAll);
    }

    private void showSelectedProduct(long product_id) {
        // Looks up the product in the local database and shows its product number after
        // StringUtils.toDisplayText. An id of 0 or an id with no matching row leaves the search
        // text unchanged.
        if (product_id != 0) {
            Product product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(product_id)).unique();
            if (product != null) {
                String mShowName = StringUtils.toDisplayText(product.getProduct_no());
                tv_pattern_search.setText(mShowName);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored, so the previous search or filter stays in
        // place.
        if (resultCode != RESULT_OK) {
            return;
        }

        // The selected product id comes back as a long under "data", and values of 0 or below are
        // ignored. clearFilter runs before the id is set, so the search replaces earlier filter
        // criteria instead of adding to them. The id is stored as text on the pattern or the quote
        // side of the presenter, depending on the tab.
        if (requestCode == 38) {
            long product_id = data.getLongExtra("data", 0);
            if (product_id > 0) {
                dataChanged = true;
                presenter.clearFilter();
                showSelectedProduct(product_id);

                if (isPatternTab) {
                    patternSearchAll = true;
                    presenter.setProduct_id(product_id + "");
                } else {
                    quoteSearchAll = true;
                    presenter.setQuote_product_id(product_id + "");
                }

                updateSearchAllButton();
            }
        } else if (requestCode == RequestCode.PATTERN_FILTER_CODE) {
            // The filter screen's fields replace the current tab's criteria, and the search text
            // is cleared. pattern_state arrives as an int with default 0 and is stored as text;
            // for example, 2 becomes "2".
            dataChanged = true;
            presenter.clearFilter();

            if (isPatternTab) {
                presenter.setPattern_no(data.getStringExtra("pattern_no"));
                presenter.setProduct_id(data.getStringExtra("product_id"));
                presenter.setPattern_state(data.getIntExtra("pattern_state", 0) + "");
                presenter.setFrom_pattern_date(data.getStringExtra("from_pattern_date"));
                presenter.setTo_pattern_date(data.getStringExtra("to_pattern_date"));
            } else {
                presenter.setQuote_pattern_no(data.getStringExtra("pattern_no"));
                presenter.setQuote_product_id(data.getStringExtra("product_id"));
                presenter.setQuote_pattern_state(data.getIntExtra("pattern_state", 0) + "");
                presenter.setQuote_from_pattern_date(data.getStringExtra("from_pattern_date"));
                presenter.setQuote_to_pattern_date(data.getStringExtra("to_pattern_date"));
            }

            clearSearchText();
            if (isPatternTab) {
                patternSearchAll = true;
            } else {
                quoteSearchAll = true;
            }
            updateSearchAllButton();
        }
    }

    /**
     * Marks the data as changed so that returning from the editor reloads the current tab in
     * onResume. The action string tells the editor whether to create a pattern or a quote, as
     * addTemplate shows.
     */
    public void openEditor(String action) {
        dataChanged = true;
        Intent intent = PatternEditActiivty.buildIntent(this, action, "list");
        startActivity(intent);
    }

    /**
     * Opens product details in view mode for one pattern or quote, with tag saying which. Clearing
     * dataChanged means returning from this screen does not trigger the onResume reload.
     */
    public void openProductInfo(String tag, String product_id, String pattern_id) {
        Intent intent = new Intent(this, ProductInfoActivity2.class);
        intent.putExtra("selectLab", "pattern");

        Bundle bundle = new Bundle();
        bundle.putString("product_id", product_id);
        bundle.putString("pattern_id", pattern_id);
        bundle.putString("patternOrQuote", tag);
        bundle.putString("tag", "view");
        intent.putExtras(bundle);

        startActivity(intent);
        dataChanged = false;
    }

    public void showHint(String msg) {
        new HintDialog(this).hideCancelButton().setMessage(msg).show();
    }

    /**
     * The add button depends on the insert permission for the tab being shown, so it must be
     * updated again after every tab change.
     */
    private void updateAddButton() {
        if (isPatternTab) {
            if (PatternPermissions.canPatternInsert()) {
                ViewHelper.setVisible(btn_title_add, true);
            } else {
                ViewHelper.setVisible(btn_title_add, false);
            }
        } else {
            if (PatternPermissions.canPatternOfferInsert()) {
                ViewHelper.setVisible(btn_title_add, true);
            } else {
                ViewHelper.setVisible(btn_title_add, false);
            }
        }
    }

    public boolean isPatternMode() {
        return isPatternTab;
    }

    /**
     * isPatternTab is read when the user confirms, so the delete goes to whichever tab is current
     * at that moment, not the tab that was current when the dialog opened.
     */
    private void showDeleteDialog(final int position) {
        new HintDialog(context).setMessage(DataQueries.getLangText("Are you sure you want to delete it")).setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPatternTab) {
                    presenter.deletePattern(position);
                } else {
                    presenter.deleteQuote(position);
                }
            }
        }).show();
    }

    /**
     * The sticky date header belongs to the quote list, so it is hidden when pattern data arrives.
     */
    public void setPatternDataList(List<PatternInfo> data) {
        patternListAdapter.setDataList(data);
        ll_pattern_sticky_title.setVisibility(View.GONE);
    }

    /**
     * Ends and disables load-more on the current tab only; showAll, the tab show methods and
     * onResume turn it back on.
     */
    public void setStopLoadMore() {
        if(isPatternTab) {
            rfl_pattern_list.loadMoreComplete();
            rfl_pattern_list.setLoadMoreEnable(false);
        } else {
            rfl_pattern_quote_list.loadMoreComplete();
            rfl_pattern_quote_list.setLoadMoreEnable(false);
        }
    }


    /**
     * Keys are ignored while the quote tab is shown, since only the pattern list has the
     * decoration.
     */
    public void setKey(Map<Integer,String> map){
        if(isPatternTab) {
            itemDecoration.setKeys(map);
        }
    }


    public void setQuoteDataList(List<PatternInfo> data) {
        quoteListAdapter.setDataList(data);
    }


    public void setStickyTitle() {
        // Guards against -1 from findFirstVisibleItemPosition and against an empty list, then puts
        // the date of the first visible quote row into the header.
        if(stickyPosition >= 0 && quoteListAdapter != null && !quoteListAdapter.getDataList().isEmpty()) {
            PatternInfo patternInfo = (PatternInfo) quoteListAdapter.getDataList().get(stickyPosition);
            tv_pattern_sticky_title_time.setText(patternInfo.getFmd_pattern_date());
        }
    }
}
