/*
 * Lets the user search prototype numbers and pick one, returning its id to the calling activity.
 * Each edit of search_et resets the presenter's paging and queries again with the new text.
 * Scrolling down to the end of a list taller than the screen enables load-more, and load-more asks
 * the presenter for the current text again. setPatternDataList and setStopLoadMore are the public
 * hooks for results. Picking a row ends the activity with RESULT_OK and puts the id in the extra
 * pattern_id.
 */
package com.torritor.sellers.activity.pattern;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.pattern.PatternInfo;
import com.torritor.sellers.recyclerview.adapter.PatternNoAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

import app.lang.DataQueries;
import app.pattern.SelectPatternPresenter;
import app.util.ViewHelper;

public class SelectPatternActivity extends BaseActivity {

	@BindView(R.id.rv_pattern)
    RecyclerView rv_pattern;
	@BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
	@BindView(R.id.search_et)
    EditText search_et;

	private boolean ignoreTextChange = false;

	private PatternNoAdapter adapter;
	private SelectPatternPresenter searchPresenter;
	private RecyclerAdapterWithHF hfAdapter;

	@Override
    protected int getLayoutId() {
		return R.layout.act_search_pattern;
	}

	@Override
    protected void initView(Bundle savedInstanceState) {
		search_et.setHint(DataQueries.getLangText("Prototype No."));
		adapter = new PatternNoAdapter(this);
		// The chosen id goes back through setResult before finish, so the caller reads it from the
		// result intent under "pattern_id".
		adapter.setSingleClick(new PatternNoAdapter.PatternClickListener() {
			@Override
            public void onPatternSelected(String patternId) {
				Intent intent = new Intent();
				intent.putExtra("pattern_id", patternId);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		rv_pattern.setLayoutManager(new LinearLayoutManager(this));
		hfAdapter = new RecyclerAdapterWithHF(adapter);
		rv_pattern.setAdapter(hfAdapter);
		setupListeners();
	}

	private void setupListeners() {
		refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {

			@Override
            public void onLoadMore() {
				// Only text changes call resetPage, so this request continues the current paging
				// for the same search text. Load-more is then switched off until the scroll
				// listener turns it back on.
				searchPresenter.patternList(search_et.getText().toString());
				refresh_layout.finishLoadMore();
				refresh_layout.setLoadMoreEnable(false);
				rv_pattern.scrollBy(0,-1);
			}
		});

		rv_pattern.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);

			}

			@Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				LinearLayoutManager layManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				//当前屏幕看到的子项中最后一个子项的position
				int lastVisibleItemPosition = layManager.findLastVisibleItemPosition();
				int totalItemCount = adapter.getDataList().size();
				// Example: with 20 items, reaching position 19 while scrolling down (dy > 0)
				// qualifies. Load-more is then enabled only if the first fully visible item is not
				// position 0. A list that fits on one screen therefore does not turn load-more on
				// here.
				if (lastVisibleItemPosition == totalItemCount - 1 && dy > 0) {
					int firstVisibleItem = layManager.findFirstCompletelyVisibleItemPosition();
					if (firstVisibleItem != 0) {
                        refresh_layout.setLoadMoreEnable(true);
					} else {
                        refresh_layout.setLoadMoreEnable(false);
					}
				}
			}
		});
	}

	public String getSearchText() {
		// Returns "" instead of failing when the field has no text object.
		return search_et.getText() == null ? "" : search_et.getText().toString();
	}

	@Override
    protected void initData() {
		// searchPresenter is first assigned here, and both searchTextChanged and the load-more
		// listener call it. Neither may fire before initData has run. The empty query lists all
		// results without a filter.
		searchPresenter = new SelectPatternPresenter(this);
		searchPresenter.patternList("");
		// The keyboard is opened after a 500 ms delay posted on search_et.
		search_et.postDelayed(new Runnable() {
			@Override
            public void run() {
				ViewHelper.showKeyboard(context, search_et);
			}
		}, 500);
	}

	@OnTextChanged(R.id.search_et)
	void searchTextChanged(Editable text) {
		text.toString().trim().length();
		if (ignoreTextChange) {
			ignoreTextChange = false;
			return;
		}
		// The page is reset before querying so a new search starts from the first page. The
		// untrimmed text is sent.
		searchPresenter.resetPage();
		searchPresenter.patternList(text.toString());
	}

	@OnClick(R.id.back)
	void back() {
		finish();
	}

	public void setPatternDataList(List<PatternInfo> dataList) {
		adapter.setDataList(dataList);
	}

	public void setStopLoadMore() {
		// Closes the loading indicator and disables load-more until the scroll listener enables it
		// again.
		refresh_layout.finishLoadMore();
		refresh_layout.setLoadMoreEnable(false);
	}

	@Override
    protected void initViews() {

	}

}
