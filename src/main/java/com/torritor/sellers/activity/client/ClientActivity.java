/*
 * Shows the customer list in the current language and drives its queries through a
 * ClientListPresenter created in initData; the presenter is given this activity, and rows reach
 * the screen through setDataList. Three inputs feed the presenter. Typing in the search box resets
 * paging and queries by the text. The filter screen returns criteria through onActivityResult.
 * Scrolling to the end asks for the next page through two load-more listeners. The All button
 * turns red and clickable while a filter or search text is active, and pressing it restores the
 * unfiltered list; the suppressSearch flag links clearSearch to searchTextChanged so a
 * programmatic clear costs no query.
 */
package com.torritor.sellers.activity.client;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.MyContentLinearLayoutManager;
import com.torritor.sellers.recyclerview.adapter.ClientAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

import app.client.edit.ClientListPresenter;
import app.lang.DataQueries;
import layout.LayoutManagerFactory;

/**
 * 购货单位列表
 */

public class ClientActivity extends BaseActivity {


    @BindView(R.id.all_btn)
    TextView all_btn;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.title_tv)
    TextView title_tv;
    /**
     * Holds the customer rows; it is wrapped by headerFooterAdapter, and the wrapper is the
     * adapter the RecyclerView actually uses.
     */
    private ClientAdapter adapter;
    private RecyclerAdapterWithHF headerFooterAdapter;
    private ClientListPresenter presenter;
    // set before clearing the search box so the resulting text change does not trigger a query
    private boolean suppressSearch = false;

    @Override
    protected void initData() {
        presenter = new ClientListPresenter(this);
        // Empty search text loads the first unfiltered page.
        presenter.queryClients("");
    }

    @Override
    protected void initText() {
        all_btn.setText(DataQueries.getLangText("All"));
        search_et.setHint(DataQueries.getLangText("Customer name"));
        title_tv.setText(DataQueries.getLangText("Customers List"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Starts in the unfiltered state: not clickable and drawn on the black background until a
        // search or filter is applied.
        all_btn.setClickable(false);
        setAllBtnSelect(false);
        // The layout manager has to be set before setupListeners, because the endless-scroll
        // listener is constructed with it and onScrolled casts it.
        recyclerview.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        adapter = new ClientAdapter(context);
        headerFooterAdapter = new RecyclerAdapterWithHF(adapter);
        setupListeners();
        recyclerview.setAdapter(headerFooterAdapter);
    }

    private void setupListeners() {
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Both load-more paths ask for a page only while presenter.isAddSuccess() returns
                // true.
                if (presenter.isAddSuccess()) {
                    presenter.queryClients(search_et.getText().toString());
                    refresh_layout.finishLoadMore();
                    recyclerview.scrollBy(0, -1);
                }
            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Assumes the layout manager is a MyContentLinearLayoutManager; any other type
                // makes this cast throw ClassCastException.
                LinearLayoutManager layoutManager = (MyContentLinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // Counts the data rows of the inner adapter, not the items of the header/footer
                // wrapper.
                int itemNum = adapter.getDataList().size();
                // Load-more is enabled only when a downward scroll reaches the last data row and
                // the first row is no longer fully visible, that is, when the list is longer than
                // the screen; e.g. with 5 rows all on screen, position 0 stays fully visible and
                // load-more is disabled.
                if (lastVisiblePosition == itemNum - 1 && dy > 0) {
                    int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstVisibleItemPosition != 0) {
                        refresh_layout.setLoadMoreEnable(true);
                    } else refresh_layout.setLoadMoreEnable(false);
                }
            }
        });
        // Second load-more path, driven by the list's own scrolling rather than the refresh
        // layout; it sends the trimmed search text.
        recyclerview.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) recyclerview.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                if (presenter.isAddSuccess()) {
                    presenter.queryClients(search_et.getText().toString().trim());
                }
            }

            @Override
            public void onScrollChanged(int dx, int dy, int lastVisiblePosition) {
            }
        });
    }

    private void clearSearch() {
        suppressSearch = true;
        search_et.setText("");
    }

    /**
     * Both states use the same text colour, so only the background tells selected (red) from
     * unselected (black).
     */
    private void setAllBtnSelect(boolean isSelect) {
        if (!isSelect) {
            all_btn.setBackgroundResource(R.drawable.mine_black_bg);
            all_btn.setTextColor(getResources().getColor(R.color.theme_font));
        } else {
            all_btn.setBackgroundResource(R.drawable.mine_red_bg);
            all_btn.setTextColor(getResources().getColor(R.color.theme_font));
        }
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @OnClick(R.id.filter)
    void filter() {
        Intent intent = new Intent(context, ClientFilterActivity.class);
        // Request code CLIENT_FILTER_CODE must match the check in onActivityResult.
        startActivityForResult(intent, RequestCode.CLIENT_FILTER_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the list and the filters untouched.
        if (resultCode != RESULT_OK) return;
        if (requestCode == RequestCode.CLIENT_FILTER_CODE) {
            all_btn.setClickable(true);
            setAllBtnSelect(true);
            // Missing extras fall back to 0 for the int fields and to null for the string ones.
            presenter.setType(data.getIntExtra("type", 0));
            presenter.setNo(data.getStringExtra("no"));
            presenter.setName(data.getStringExtra("name"));
            presenter.setCountry(data.getStringExtra("country"));
            presenter.setStatus(data.getIntExtra("status", 0));
            presenter.setEmployeeId(data.getStringExtra("employee_id"));
            // The search box is cleared and paging is reset before querying, so the filtered query
            // starts at the first page with empty text, and the clear does not fire a second
            // query.
            clearSearch();
            presenter.resetPaging();
            presenter.queryClients("");
        }
    }


    @OnClick(R.id.all_btn)
    void showAllData() {
        // setAll() clears the filters and paging and itself queries the unfiltered first page;
        // clearSearch sets suppressSearch, so its text-change callback returns before querying.
        presenter.setAll();
        all_btn.setClickable(false);
        setAllBtnSelect(false);
        clearSearch();
    }

    @OnTextChanged(R.id.search_et)
    void searchTextChanged(Editable editable) {
        // Any non-blank text marks a filter as active; emptying the box does not switch the All
        // button back.
        if (editable.toString().trim().length() != 0) {
            all_btn.setClickable(true);
            setAllBtnSelect(true);
        }
        // Consumes the flag once, so only the single change caused by clearSearch is skipped.
        if (suppressSearch) {
            suppressSearch = false;
            return;
        }
        // Each user edit, including deleting everything, restarts from the first page with the
        // untrimmed text; e.g. typing "ab" runs two queries, first for "a" and then for "ab".
        presenter.resetPaging();
        presenter.queryClients(editable.toString());
    }


    /**
     * Entry point for rows into the adapter; the presenter receives this activity in initData.
     */
    public void setDataList(List<Company> dataList) {
        adapter.setDataList(dataList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client;
    }
}
