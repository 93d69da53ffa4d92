/*
 * Lets the user pick several values of one type (colors, sizes, factories and others) from a list,
 * while MultipleSelectPresenter2 does the loading, filtering, sorting and tracking of what is
 * selected. The presenter calls back into the public setters here (setDataList,
 * setFactoryDataList, setLetterList, setTitle, showSearch and others) to fill the screen. Typing
 * in the search box sends the text to the presenter. For color types, an alphabetical SideBar and
 * the list follow each other in both directions. The add buttons open an editor, and the ids it
 * returns go into the presenter's selection. back() always finishes with RESULT_OK and returns ids
 * whose form depends on the type and on the "from" extra.
 */
package com.torritor.sellers.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.select.MultipleSelectPresenter2;
import util.StringUtils;
import app.util.ViewHelper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.factory.FactoryEditActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.recyclerview.adapter.SelectMultipleAdapter;
import com.torritor.sellers.widget.SideBar;

import java.util.List;

import layout.LayoutManagerFactory;

import com.jaeger.library.StatusBarUtil;

import app.util.ClickFilter;
import app.util.ResourceUtils;

public class SelectMultipleActivity extends BaseActivity {

    @BindView(R.id.btn_select_multiple_add)
    ImageButton btn_select_add;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Holds the loaded values, the selection, the type and the letter-to-position index. It is
     * created in initData, so nothing that uses it may run before initData.
     */
    private MultipleSelectPresenter2 helper;
    /**
     * Created in initView. It holds the list that is shown, which may be filtered or sorted, so
     * its positions are the ones the scroll listener and scrollToPosition use.
     */
    private SelectMultipleAdapter adapter;
    @BindView(R.id.tv_title_left)
    TextView OK_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;

    /**
     * Read from the launching intent's "from" extra and may be null. back() uses it to pick the
     * result format, and add() passes it on to the factory editor.
     */
    private String from;
    @BindView(R.id.layout_title)
    View layout_title;
    @BindView(R.id.rl_title_layout)
    View rl_title_layout;
    @BindView(R.id.et_multiple_search)
    EditText et_multiple_search;
    @BindView(R.id.sb_color)
    SideBar sb_color;
    @BindView(R.id.tv_side_bar_text)
    TextView tv_side_bar_text;

    public SelectMultipleActivity() {
    }

    /**
     * Swaps the normal title bar for the search bar and puts the given text in the box as its
     * hint.
     */
    public void showSearch(String type) {
        et_multiple_search.setHint(type);
        layout_title.setVisibility(View.GONE);
        rl_title_layout.setVisibility(View.VISIBLE);
    }

    public String getFrom() {
        // Gives callers an empty string instead of null when no "from" extra was passed.
        return from==null?"":from;
    }

    /**
     * Keeps the side bar and the list in step. Scrolling the list highlights the letter of the top
     * row, and touching a letter jumps the list to the first row for that letter.
     */
    public void initSideBar() {
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                View topView = layoutManager.findViewByPosition(firstItem);
                if (null == topView) {
                    return;
                }
                // Only syncs while the search box is blank. A filtered list no longer matches the
                // letters, and searchFactory hides the side bar in that case.
                if (StringUtils.isEmpty(et_multiple_search.getText().toString().trim())) {
                    //第一个显示的对象
                    String value = adapter != null && !adapter.getDataList().isEmpty() ? adapter.getDataList().get(firstItem).getData() : "";
                    if (StringUtils.isEmpty(value)) {
                        return;
                    }
                    // When the first character is in the CJK ideograph range, whatever getPinyin
                    // returns for it is put in front as "pinyin#text". The letter is then taken
                    // from that romanised form and not from the ideograph.
                    if (value.substring(0, 1).matches("[\\u4e00-\\u9fa5]+")) {
                        value = helper.getWidget().getPinyin(value.substring(0, 1)) + "#" + value;
                    }
                    // Examples: "blue" gives "B", and "3XL" gives "3", which fails the A-Z test
                    // and is mapped to "#". This is so that digits and symbols all share the "#"
                    // entry.
                    String firstLetter = value.substring(0, 1).toUpperCase();
                    if (!firstLetter.matches("[A-Z]")) {
                        firstLetter = "#";
                    }

                    List<String> letterList = sb_color.getLetterList();
                    if (!letterList.isEmpty()) {
                        // Checks every entry instead of stopping at the first hit. If a letter
                        // appeared twice, the last matching index would end up chosen.
                        for (int i = 0; i < letterList.size(); i++) {
                            if (letterList.get(i).equals(firstLetter)) {
                                sb_color.setChoose(i);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        sb_color.setOnTouchingLetterChangedListener(new SideBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Before the presenter has built its letter index, touches on the side bar are
                // ignored.
                if (helper.getLetterIndex() == null || helper.getLetterIndex().isEmpty()) {
                    return;
                }
                // Hides the keyboard and clears focus from the search box before jumping, so the
                // keyboard does not cover the rows being scrolled to.
                searchFocusChange(false);
                // Looks up the uppercased first character of the touched letter. A letter with no
                // rows, for example "Q" when no value starts with Q, gives -1 and the list does
                // not move.
                int position = helper.getLetterIndex().get(String.valueOf(letter.charAt(0)).toUpperCase()) != null ? helper.getLetterIndex().get(String.valueOf(letter.charAt(0)).toUpperCase()) : -1;
                if (position != -1) {
                    scrollToPosition(position);
                }
            }
        });
        sb_color.setTextView(tv_side_bar_text);
    }

    public void scrollToPosition(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) this.recyclerview.getLayoutManager();
        // An offset of 0 puts the target row at the very top of the list, not just somewhere on
        // screen. That is why the scroll listener then reports that row's letter.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    public void setAddButtonsVisible(boolean visible) {
        if (visible) {
            btn_title_add.setVisibility(View.VISIBLE);
            btn_select_add.setVisibility(View.VISIBLE);
        } else {
            btn_title_add.setVisibility(View.GONE);
            btn_select_add.setVisibility(View.GONE);
        }
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_title_add, R.id.btn_select_multiple_add})
    void add() {
        // ClickFilter drops a second tap that comes too soon, so one press cannot open two
        // editors.
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        String type = helper.getType();
        // Factories open the factory editor, which returns a single id under request code 0. Every
        // other type opens AddMultipleActivity with code ADD_MULTIPLE_CODE.
        if (type.equals("factory")) {  //添加供应商
            Intent intent = new Intent(context, FactoryEditActivity.class);
            intent.putExtra("mode", "add");
            // The origin is passed on to the factory editor only when one was given.
            if (!StringUtils.isEmpty(from)){
                intent.putExtra("from",from);
            }
            startActivityForResult(intent, 0);
        }else{
            Intent intent = new Intent(context, AddMultipleActivity.class);
            // Storage variants are changed to their base type, so AddMultipleActivity gets "color"
            // or "size" for both plain and storage lists.
            if (type.equals("storage_color")) {
                type = "color";
            } else if (type.equals("storage_size")) {
                type = "size";
            }
            intent.putExtra("type", type);
            startActivityForResult(intent, RequestCode.ADD_MULTIPLE_CODE);
        }

    }

    @OnClick({R.id.btn_back, R.id.btn_back2})
    void back() {
        // The same result is built for the back buttons and the back key. properties_id is always
        // included.
        Intent intent = new Intent();
        intent.putExtra("properties_id", helper.getDefaultId());
        // The extra-ids form is used only when from is "cloth" or "accessory" and the type is
        // "factory". For example, from="cloth" with type "color" still takes the first branch and
        // returns getSelectedIds().
        if (StringUtils.isEmpty(from) || !(from.equals("cloth") || from.equals("accessory")) || !helper.getType().equals("factory")) {
            if (helper.getType().equals("color")) {
                intent.putExtra("data", helper.getSelectedIds());
            } else if (helper.getType().equals("storage_color")) {
                intent.putExtra("data", helper.getMergedIds());
            } else {
                intent.putExtra("data", helper.getSelectedOnlyIds());
            }
        } else {
            intent.putExtra("data", helper.getExtraIds());
            // In factory mode the default id is read from the adapter, which setDefaultFactory
            // updates, and not from the presenter.
            intent.putExtra("default", adapter.getDefaultId());
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected boolean onBackKey(boolean shouldBack) {
        back();
        return false;
    }

    @Override
    protected void initData() {
        // Read before the presenter is set up, so getFrom() already returns the right value during
        // helper.init and loadDataList.
        from = getIntent().getStringExtra("from");
        helper = new MultipleSelectPresenter2(this);
        helper.init(getIntent());
        helper.loadDataList();
        // Only color and storage_color lists are sorted by letter, so the side bar is shown only
        // for them.
        if (!helper.getType().equals("storage_color") && !helper.getType().equals("color")) {
            setSbGone();
        } else {
            setSbVisible();
        }
        initSideBar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 0:     //添加供应商成功
                // The factory editor returns one id under "data". It defaults to 0 if missing and
                // is wrapped in a one-element array to match addSelected.
                long id = data.getLongExtra("data", 0);
                helper.addSelected(new long[] {id});
                break;
            case RequestCode.ADD_MULTIPLE_CODE:    //添加颜色或尺码成功
                // The add-multiple editor can create several values at once, so it returns an
                // array of ids that are all added to the selection.
                long[] ids = data.getLongArrayExtra("data");
                helper.addSelected(ids);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPostInit() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_multiple;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.app_main), 0);
        // This screen has no confirm button, and the selection is returned through back().
        OK_tv.setVisibility(View.GONE);
        recyclerview.setLayoutManager(LayoutManagerFactory.create(context));
        adapter = new SelectMultipleAdapter(context);
        recyclerview.setAdapter(adapter);
    }

    @OnTextChanged(R.id.et_multiple_search)
    void searchFactory() {
        helper.filterData(et_multiple_search.getText().toString(), helper.getCurrentList());
        if (helper.getType().equals("storage_color") || helper.getType().equals("color")) {
            // A blank query brings back the full list, so the side bar is shown again and reset to
            // its first letter. Any other text hides it, because the letter positions only fit the
            // unfiltered list.
            if (StringUtils.isEmpty(et_multiple_search.getText().toString().trim())) {
                setSbVisible();
                sb_color.setChoose(0);
            }else{
                setSbGone();
            }
        }

    }

    void searchFocusChange(boolean hasFocus) {
        if (hasFocus) {
            // When asked to focus, it waits 100 ms before focusing the box and opening the
            // keyboard. When asked to drop focus, it hides the keyboard and clears focus right
            // away.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewHelper.setEditFocus(et_multiple_search);
                    ViewHelper.showKeyboard(context, et_multiple_search);
                }
            }, 100);
        } else {
            ViewHelper.hideKeyboard(context, et_multiple_search);
            et_multiple_search.clearFocus();
        }
    }

    public void setDataList(List<MultipleValue> dataList) {

        // Color lists go through helper.sortData before they are shown, while other types keep the
        // order they were given in.
        if (helper.getType().equals("storage_color") || helper.getType().equals("color")) {
            adapter.setDataList(helper.sortData(dataList));
        } else {
            adapter.setDataList(dataList);
        }
    }

    public void setDefaultFactory(long defaultId) {
        adapter.setDefault_id(defaultId);
    }

    public void setFactoryDataList(List<MultipleValue> dataList) {
        // Switches the adapter to factory mode before handing it the data, so the rows are shown
        // in that mode.
        adapter.setFactory(true);
        adapter.setDataList(dataList);
    }

    public void setLetterList(List<String> letterList) {
        sb_color.setLetterList(letterList);
    }

    public void setSbGone() {
        sb_color.setVisibility(View.GONE);
    }

    public void setSbVisible() {
        sb_color.setVisibility(View.VISIBLE);
    }

    public void setSeachHint(String hint) {
        et_multiple_search.setHint(hint);
    }

    public void setTitle(String title) {
        title_tv.setText(title);
    }
}
