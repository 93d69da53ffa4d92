/*
 * Lets the user pick several colors or sizes from a presenter-driven list, filter it through a
 * search box, and create a new color or size when the typed text matches no row. The presenter is
 * built and asked to load in initPresenter, then pushes rows back through setDataList,
 * setLetterList and refreshSelection. The "type" argument sets the mode: "storage_color" sorts
 * rows by letter and uses the side bar, while other types show a plain list. Adding posts to the
 * server, writes the returned id into the local Color or Size table and passes that id to the
 * presenter to be selected.
 */
package com.torritor.sellers.fragment.process;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.recyclerview.adapter.other.FragmentSelectMultipleAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.FormSubmitListener;
import com.torritor.sellers.widget.SideBar;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.process.ProcessSelectMultipleColorSizePresenter;
import app.settings.UserPrefs;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import layout.LayoutManagerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProcessSelectMultipleColorSizeFragment extends BaseFragment {
    @BindView(R.id.tv_add_guide)
    TextView tv_add_guide;
    @BindView(R.id.btn_title_add)
    ImageView btn_title_add;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.sb_color)
    SideBar sb_color;
    @BindView(R.id.tv_side_bar_text)
    TextView tv_side_bar_text;
    @BindView(R.id.cb_select_all)
    CheckBox cb_select_all;
    @BindView(R.id.et_title_search)
    EditText et_title_search;
    private FragmentSelectMultipleAdapter selectAdapter;
    private CommonDialogBuilder dialogBuilder;
    private ProcessSelectMultipleColorSizePresenter presenter;
    /**
     * Reused by every add callback: cleared and filled with only the new server id, then turned
     * into a long array for the presenter.
     */
    private ArrayList selectedIds = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_multiple;
    }
    @Override
    protected void initPresenter() {
        presenter = new ProcessSelectMultipleColorSizePresenter(this);
        // The presenter takes its settings from the arguments before loadData is called.
        presenter.initFromArguments(getArguments());
        presenter.loadData();
    }
    /**
     * A non-empty "hide_add" argument overrides a request to show, so passing true can still leave
     * the button GONE; passing false always hides it.
     */
    public void setAddButtonVisible(boolean visible) {
        if (visible) {
            if (!TextUtils.isEmpty(getArguments().getString("hide_add"))) {
                btn_title_add.setVisibility(View.GONE);
            } else {
                btn_title_add.setVisibility(View.VISIBLE);
            }
        } else {
            btn_title_add.setVisibility(View.GONE);
        }
    }
    @Override
    protected void initView(View view, Bundle searchStayBundle) {
        // Applies the same "hide_add" override as setAddButtonVisible when the view is first
        // built.
        if (!TextUtils.isEmpty(getArguments().getString("hide_add"))) {
            btn_title_add.setVisibility(View.GONE);
        }
        recyclerview.setLayoutManager(LayoutManagerFactory.createLayoutManager(getActivity()));
        selectAdapter = new FragmentSelectMultipleAdapter(getActivity());
        recyclerview.setAdapter(selectAdapter);
        // Only onSelect reacts, and only by dropping search focus; the other row actions are
        // ignored here.
        selectAdapter.setItemClick(new FragmentSelectMultipleAdapter.ItemActionListener() {
            @Override
            public void onDelete(MultipleValue beanValue, int position) {
            }
            @Override
            public void onSelect(MultipleValue beanValue, String value, boolean isSelect) {
                searchFocusChange(false);
            }
            @Override
            public void onEdit(MultipleValue beanValue, int position) {
            }
            @Override
            public void onDragEnd() {
            }
            @Override
            public void onLongPress(View v) {
            }
        });
        // Returning false leaves the touch to the RecyclerView for scrolling and clicks, so this
        // listener only hides the keyboard.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                searchFocusChange(false);
                return false;
            }
        });
        // The "type" argument is dereferenced directly, so it must be present; only color lists
        // get the alphabetical side bar.
        if (getArguments().getString("type").equals("storage_color")) {
            setSbVisible();
        } else {
            setSbGone();
        }
        // Any non-empty "product_fit" argument reveals the select-all box; otherwise it keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(getArguments().getString("product_fit"))) {
            cb_select_all.setVisibility(View.VISIBLE);
        }
        setupSideBar();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base teardown, so it receives no further fragment
        // calls.
        presenter.detach();
    }
    /**
     * Delegates to the presenter; the fragment's own selectedIds list is not read here.
     */
    public long[] getSelectedIds() {
        return presenter.loadRelationInfo();
    }
    public long[] getUnselectedIds() {
        return presenter.collectSelectedIds();
    }
    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard and drops search focus when the fragment leaves the screen.
        searchFocusChange(false);
    }
    public void setupSideBar() {
        sb_color.setBgColor("#2288FE");
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Highlight the side bar letter of the first visible item
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
                // The side bar follows scrolling only while the search box holds text; with an
                // empty query nothing happens.
                int index = layoutManager.findFirstVisibleItemPosition();
                View stickyInfoView = layoutManager.findViewByPosition(index);
                if (stickyInfoView != null) {
                    if (StringUtils.isNotEmpty(et_title_search.getText().toString().trim())) {
                        String sortLetter = "";
                        if (selectAdapter != null && !selectAdapter.getDataList().isEmpty()) {
                            // The first visible position indexes straight into the adapter list,
                            // and that row's getData text is what gets classified by letter.
                            sortLetter = selectAdapter.getDataList().get(index).getData();
                        }
                        // This returns whenever the letter is empty, so the code below is
                        // reached only with a non-empty string, where substring(0, 1) is safe.
                        if (!StringUtils.isNotEmpty(sortLetter)) {
                            return;
                        }
                        String firstWords = sortLetter.substring(0, 1);
                        // A first character in the CJK ideograph range is replaced by the helper's
                        // sort letter: the text becomes letter + "#" + name, so its first
                        // character is that letter.
                        if (firstWords.matches("[\\u4e00-\\u9fa5]+")) {
                            sortLetter = presenter.getHelper().getSortLetters(firstWords) + "#" + sortLetter;
                        }
                        firstWords = sortLetter.substring(0, 1).toUpperCase();
                        // Any first character outside A–Z after upper-casing falls into "#"; for
                        // example "3 red" maps to "#" and "navy" maps to "N".
                        if (!firstWords.matches("[A-Z]")) {
                            firstWords = "#";
                        }
                        List<String> list = sb_color.getLetterList();
                        if (list.isEmpty()) {
                            return;
                        }
                        // There is no break, so if the letter list holds a duplicate, the last
                        // matching index is the one left chosen.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).equals(firstWords)) {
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
            public void onLetterChanged(String s) {
                // Letter-to-position map from the presenter; touches do nothing until it has
                // entries.
                if (presenter == null || presenter.loadOrderList() == null || presenter.loadOrderList().isEmpty()) {
                    return;
                }
                searchFocusChange(false);
                int position = -1;
                // Only the first character of the touched letter, upper-cased, is used as the key;
                // a letter with no rows leaves position at -1, so the list does not move.
                if (presenter.loadOrderList().get(String.valueOf(s.charAt(0)).toUpperCase()) != null) {
                    position = presenter.loadOrderList().get(String.valueOf(s.charAt(0)).toUpperCase());
                }
                if (position != -1) {
                    scrollToPosition(position);
                }
            }
        });
        // While the side bar is touched, the current letter is shown in tv_side_bar_text.
        sb_color.setTextView(tv_side_bar_text);
    }
    /**
     * Used after row selection flags change outside the adapter: it redraws every row and re-syncs
     * the select-all box.
     */
    public void refreshSelection() {
        selectAdapter.notifyDataSetChanged();
        updateSelectAllState();
    }
    @OnTextChanged(value = R.id.et_title_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void searchFactory() {
        // Every edit re-filters the presenter's bound list with the trimmed query.
        presenter.filterData(et_title_search.getText().toString().trim(), presenter.getBindList());
        // For colors the side bar appears only while a query is typed and is reset to its first
        // letter; clearing the query hides it again.
        if (getArguments().getString("type").equals("storage_color")) {
            if (StringUtils.isNotEmpty(et_title_search.getText().toString().trim())) {
                setSbVisible();
                sb_color.setChoose(0);
            } else {
                sb_color.setVisibility(View.GONE);
            }
        }
    }
    @OnClick(R.id.tv_add_guide)
    void changeAddGuide() {
        // Stores false under "select_multiple_" plus the type, so updateAddGuide keeps the guide
        // hidden for that list from then on.
        UserPrefs.setBooleanValue("select_multiple_" + getArguments().getString("type"), false);
        tv_add_guide.setVisibility(View.GONE);
    }
    @OnClick(R.id.btn_title_add)
    void addNow() {
        searchFocusChange(false);
        // The presenter's getStayInfo value chooses the branch; values other than the two storage
        // types do nothing.
        String type = presenter.getStayInfo();
        if (type.equals("storage_color")) {
            // When setauto_color_no is "1" the add posts only a name, so a blank query is refused;
            // otherwise the dialog collects both number and name.
            if (AppConfigHolder.getConfig().getSetauto_color_no().equals("1") && et_title_search.getText().toString().trim().isEmpty()) {
                ToastUtils.showToast(DataQueries.getLangText("Color name") + DataQueries.getLangText("Can not be empty"));
                return;
            }
            // A trimmed, case-insensitive match selects the existing row instead of creating a
            // duplicate; for example, typing " red " selects an existing "Red".
            for (int i = 0; i < presenter.release().size(); i++) {
                if (presenter.release().get(i).getData() != null) {
                    if (presenter.release().get(i).getData().toUpperCase().trim()
                            .equals(et_title_search.getText().toString().toUpperCase().trim())) {
                        presenter.release().get(i).setSelect(true);
                        refreshSelection();
                        return;
                    }
                }
            }
            if (!AppConfigHolder.getConfig().getSetauto_color_no().equals("1")) {
                showAddColorDialog();
            } else {
                addColor();
            }
        } else if (type.equals("storage_size")) {
            // Sizes always post just a name, so the name is required whatever the config says.
            if (et_title_search.getText().toString().trim().isEmpty()) {
                ToastUtils.showToast(DataQueries.getLangText("Size name") + DataQueries.getLangText("Can not be empty"));
                return;
            }
            for (int i = 0; i < presenter.release().size(); i++) {
                if (presenter.release().get(i).getData() != null) {
                    if (presenter.release().get(i).getData().toUpperCase().trim()
                            .equals(et_title_search.getText().toString().toUpperCase().trim())) {
                        presenter.release().get(i).setSelect(true);
                        refreshSelection();
                        return;
                    }
                }
            }
            addSize();
        }
    }
    /**
     * Posts the untrimmed search text as the name. On status 1 the returned id is stored locally
     * and passed to the presenter for selection; a failure or any other status only closes the
     * loading dialog.
     */
    private void addColor() {
        Map<String, String> map = new HashMap<>();
        map.put("color_name", et_title_search.getText().toString());
        showLoadDialog();
        setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(AppUrl.getColorAddUrl(), map, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                dismissLoadDialog();
            }
            @Override
            public void onSuccess(String msg) {
                dismissLoadDialog();
                BaseRequest ca = JsonUtils.fromJson(msg, BaseRequest.class);
                if (ca != null && ca.getStatus() == 1) {
                    selectedIds.clear();
                    selectedIds.add(ca.getId());
                    insertLocalColor(ca.getId());
                    presenter.selectAddedIds(ValueParser.toLongArray(selectedIds));
                }
            }
        });
    }
    /**
     * Same flow with the dialog's number and name. The dialog closes only on status 1, so a failed
     * save leaves it open with its inputs.
     */
    private void addColorWithNo(String colorNo, String colorName) {
        Map<String, String> map = new HashMap<>();
        map.put("color_no", colorNo);
        map.put("color_name", colorName);
        showLoadDialog();
        setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(AppUrl.getColorAddUrl(), map, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                dismissLoadDialog();
            }
            @Override
            public void onSuccess(String msg) {
                dismissLoadDialog();
                BaseRequest ca = JsonUtils.fromJson(msg, BaseRequest.class);
                if (ca != null && ca.getStatus() == 1) {
                    if (dialogBuilder != null) dialogBuilder.dismiss();
                    selectedIds.clear();
                    selectedIds.add(ca.getId());
                    insertLocalColorWithNo(ca.getId(), colorNo, colorName);
                    presenter.selectAddedIds(ValueParser.toLongArray(selectedIds));
                }
            }
        });
    }
    private void showAddColorDialog() {
        // Labels are HTML, with a red asterisk marking each field as required.
        String numberHint = "<font color=\"#818186\">" + DataQueries.getLangText("number") + "</font> <font color=\"#FF5B5F\">*</font> <font color=\"#818186\">: </font>";
        String colorNameHint = "<font color=\"#818186\">" + DataQueries.getLangText("Colour") + "</font> <font color=\"#FF5B5F\">*</font> <font color=\"#818186\">: </font>";
        java.util.List<String> validationErrors = new java.util.ArrayList<>();
        validationErrors.add(DataQueries.getLangText("number") + ": " + DataQueries.getLangText("Can not be empty"));
        validationErrors.add(DataQueries.getLangText("Color name") + ": " + DataQueries.getLangText("Can not be empty"));
        dialogBuilder = new CommonDialogBuilder(context)
                .setContentLayout(R.layout.dialog_factory_add)
                .setSpannedText(R.id.tv_input_hint, Html.fromHtml(numberHint))
                .setSpannedText(R.id.tv_name_hint, Html.fromHtml(colorNameHint))
                .setTextById(R.id.tv_item_delete, DataQueries.getLangText("Confirm"))
                .setTextById(R.id.et_name, et_title_search.getText().toString().trim())
                .bindFocusEditText(R.id.et_input)
                .setValidatedInputs(
                        new int[]{R.id.et_input, R.id.et_name},
                        R.id.tv_item_delete,
                        new int[]{R.id.et_input, R.id.et_name},
                        validationErrors,
                        false,
                        new FormSubmitListener() {
                            @Override
                            public void onSubmit(View view, String[] inputs) {
                                // inputs are read as number then name, matching the et_input,
                                // et_name order given to setValidatedInputs.
                                addColorWithNo(inputs[0], inputs[1]);
                            }
                        })
                .setWidthRatio(0.7f);
        dialogBuilder.show();
    }
    /**
     * Posts the untrimmed search text as the size name. On status 1 the returned id is stored
     * locally and selected through the presenter; other outcomes only close the loading dialog.
     */
    private void addSize() {
        Map<String, String> map = new HashMap<>();
        map.put("size_name", et_title_search.getText().toString());
        showLoadDialog();
        setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(AppUrl.getSizeAddUrl(), map, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                dismissLoadDialog();
            }
            @Override
            public void onSuccess(String msg) {
                dismissLoadDialog();
                BaseRequest ca = JsonUtils.fromJson(msg, BaseRequest.class);
                if (ca != null && ca.getStatus() == 1) {
                    selectedIds.clear();
                    selectedIds.add(ca.getId());
                    insertLocalSize(ca.getId());
                    presenter.selectAddedIds(ValueParser.toLongArray(selectedIds));
                }
            }
        });
    }
    /**
     * Mirrors the new server record locally with the server id, an empty number and the stored
     * user_id as creator (0 when none is stored). The name is read from the search box when the
     * response arrives.
     */
    private void insertLocalSize(long id) {
        Size factory = new Size();
        factory.setId(id);
        factory.setSize_no("");
        factory.setSize_name(et_title_search.getText().toString());
        factory.setAdd_user(ValueParser.toInt(UserPrefs.getUserPrefs().getString("user_id", "0")));
        factory.setEdit_user(0);
        factory.setTo_hide(1);
        factory.setLock_version(0);
        DaoUtils.getSizeManager().insert(factory);
    }
    /**
     * Color counterpart of insertLocalSize, used when no number is entered; the number is stored
     * empty.
     */
    private void insertLocalColor(long id) {
        Color factory = new Color();
        factory.setId(id);
        factory.setColor_no("");
        factory.setColor_name(et_title_search.getText().toString());
        factory.setAdd_user(ValueParser.toInt(UserPrefs.getUserPrefs().getString("user_id", "0")));
        factory.setEdit_user(0);
        factory.setTo_hide(1);
        factory.setLock_version(0);
        DaoUtils.getColorManager().insert(factory);
    }
    /**
     * Like insertLocalColor, but it stores the number and name submitted through the dialog rather
     * than the search text.
     */
    private void insertLocalColorWithNo(long id, String colorNo, String colorName) {
        Color factory = new Color();
        factory.setId(id);
        factory.setColor_no(colorNo);
        factory.setColor_name(colorName);
        factory.setAdd_user(ValueParser.toInt(UserPrefs.getUserPrefs().getString("user_id", "0")));
        factory.setEdit_user(0);
        factory.setTo_hide(1);
        factory.setLock_version(0);
        DaoUtils.getColorManager().insert(factory);
    }
    /**
     * Runs from the focus listener and is also called directly with false on touch, letter jumps,
     * row selection and onStop. False hides the keyboard and clears focus; if the field had focus,
     * clearing it fires this listener again with false.
     */
    @OnFocusChange(value = R.id.et_title_search)
    void searchFocusChange(boolean hasFocus) {
        if (hasFocus) {
            ViewHelper.setEditFocus(et_title_search);
            ViewHelper.showKeyboard(getActivity(), et_title_search);
        } else {
            ViewHelper.hideKeyboard(getActivity(), et_title_search);
            et_title_search.clearFocus();
        }
    }
    public void setDataList(List<MultipleValue> valueList) {
        // The guide can show only when the list is empty; color rows are reordered by the
        // presenter's letter sort before display.
        updateAddGuide(valueList.isEmpty(), false);
        if (getArguments().getString("type").equals("storage_color")) {
            selectAdapter.setDataList(presenter.sortByLetter(valueList));
        } else {
            selectAdapter.setDataList(valueList);
        }
        updateSelectAllState();
    }
    public void setLetterList(List<String> list) {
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
    @OnClick(R.id.cb_select_all)
    void clickSelectAll() {
        // The checkbox state after the click decides whether every row is selected or cleared.
        boolean isSelectAll = cb_select_all.isChecked();
        setSelectAll(isSelectAll);
    }
    public void setSelectAll(boolean isSelectAll) {
        if (selectAdapter != null) {
            // Sets the flag on each row now in the adapter, then redraws once rather than per row.
            for (int i = 0; i < selectAdapter.getDataList().size(); i++) {
                selectAdapter.getDataList().get(i).setSelect(isSelectAll);
            }
            selectAdapter.notifyDataSetChanged();
        }
    }
    public void updateSelectAllState() {
        // Select-all is synced only inside ProductEditActivity. The box ends up checked when no
        // row is unselected, which includes an empty list.
        if (getActivity() instanceof ProductEditActivity) {
            boolean isSelectAll = true;
            for (MultipleValue value : selectAdapter.getDataList()) {
                if (!value.isSelect()) {
                    isSelectAll = false;
                    break;
                }
            }
            cb_select_all.setChecked(isSelectAll);
        }
    }
    @Override
    public void onDestroyView() {
        // Skipped when the guide view is null; otherwise the guide is hidden and stored as off for
        // this type.
        if (tv_add_guide != null) updateAddGuide(false, true);
        super.onDestroyView();
    }
    public void scrollToPosition(int n) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
        // Offset 0 puts row n at the very top of the list, not just somewhere in view.
        layoutManager.scrollToPositionWithOffset(n, 0);
    }
    public void updateAddGuide(boolean noData, boolean hideNow) {
        // Visible only when noData is true and the per-type preference is still true; noData false
        // always hides it.
        boolean guideVisibleNow = noData && UserPrefs.getBooleanValue("select_multiple_" + getArguments().getString("type"));
        ViewHelper.setVisibleOrGone(tv_add_guide, guideVisibleNow);
        if (hideNow) {
            UserPrefs.setBooleanValue("select_multiple_" + getArguments().getString("type"), false);
        }
    }
}
