/*
 * A dialog fragment that lets the user pick one value from a list, narrow the list by typing, or
 * add the typed text as a new value. ProductBrandPresenter is built with this fragment and the
 * dialog's arguments; it owns the value list and the current selection. Adapter clicks, typing and
 * the add button all pass through the presenter. Confirm sends the "type" argument and the
 * presenter's selected value to a hosting ProductionEditActivity. An add hint is shown or hidden
 * per "type" through a UserPrefs flag; the flag is switched off once the hint is tapped or the
 * view is destroyed.
 */
package com.torritor.sellers.fragment.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.select.ProductBrandPresenter;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.production.ProductionEditActivity;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.recyclerview.adapter.other.FragmentSelectRadioAdapter;

import java.util.List;
import java.util.Objects;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import app.util.ViewHelper;
import util.StringUtils;
import util.ToastUtils;

import app.settings.UserPrefs;

public class SelectRadioFragment extends BaseDialogFragment {
    @BindView(R.id.btn_title_add)
    ImageView btn_title_add;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_cancle_line)
    TextView tv_cancle_line;
    @BindView(R.id.tv_sure_line)
    TextView tv_sure_line;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;

    @BindView(R.id.tv_add_guide)
    TextView tv_add_guide;

    @BindView(R.id.et_multiple_search)
    EditText et_multiple_search;

    /**
     * Created in initData and used by every handler below, so no handler may run before initData.
     */
    private ProductBrandPresenter presenter;

    private FragmentSelectRadioAdapter adapter;
    private String source;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_radio;
    }

    @Override
    protected void initData() {
        // getArguments() must be non-null here; the keys read across this class are "from",
        // "hide_add" and "type".
        source = getArguments().getString("from");
        // Any non-empty "hide_add" value hides the add button, which also keeps the add hint
        // hidden, since updateAddGuide checks this button's visibility.
        if (!TextUtils.isEmpty(getArguments().getString("hide_add"))) {
            btn_title_add.setVisibility(View.GONE);
        }
        presenter = new ProductBrandPresenter(this);
        presenter.readArguments(getArguments());
        // Initial load with an empty query; the true flag marks it apart from the per-keystroke
        // loads in searchData, which pass false.
        presenter.loadValues("", true);

    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        recyclerview.setLayoutManager(LayoutManagerFactory.createLayoutManager(activity));
        adapter = new FragmentSelectRadioAdapter(activity);
        recyclerview.setAdapter(adapter);

        // The keyboard is closed before the picked id goes to the presenter, so focus never stays
        // on the search box after a choice.
        adapter.setItemClick(new FragmentSelectRadioAdapter.RadioSelectListener() {
            @Override
            public void onSelected(String id) {
                searchFocusChange(false);
                presenter.setSelectID(id);
            }
        });
        // The dialog opens with the search box focused and the keyboard showing.
        searchFocusChange(true);
        initTexts();
        // Returning false leaves the touch unconsumed, so the list still scrolls and its items
        // still get clicks; the touch only dismisses the keyboard.
        recyclerview.setOnTouchListener((v, event)->{
            searchFocusChange(false);
            return false;
        });
    }

    @OnClick(R.id.btn_title_add)
    void add() {
        searchFocusChange(false);
        // Empty input shows a toast and stops; nothing is selected or added.
        if (et_multiple_search.getText().toString().isEmpty()) {
            ToastUtils.showToast(DataQueries.getLangText("brand name cannot be empty"));
            return;
        }

        // Select an existing entry with the entered name, otherwise add it as a new value
        for (int i = 0; i < presenter.getValueList().size(); i++) {
            presenter.getValueList().get(i).setSelect(false);
        }
        // Matching is exact and case-sensitive on getData(), and the matched data string itself
        // becomes the select id; for example, typing "Acme" selects an item "Acme", but an item
        // "acme" does not match and the text goes to addValue instead. Because all selections were
        // cleared above, at most one item stays selected.
        for (int i = 0; i < presenter.getValueList().size(); i++) {
            if (presenter.getValueList().get(i).getData().equals(et_multiple_search.getText().toString())) {
                presenter.getValueList().get(i).setSelect(true);
                presenter.setSelectID(presenter.getValueList().get(i).getData());
                refreshList();
                return;
            }
        }

        // Reached only when no item matched the typed text.
        applySearch();
    }

    private void applySearch() {
        presenter.addValue(et_multiple_search.getText().toString());
    }

    @OnClick(R.id.tv_cancle)
    void onCancle() {
        searchFocusChange(false);
        dismiss();
    }

    @OnClick(R.id.tv_sure)
    void onSure() {
        searchFocusChange(false);
        Intent intent = new Intent();
        // The result carries the "type" argument unchanged and the presenter's selected value
        // under "data"; if the host activity is not a ProductionEditActivity, the intent is built
        // but delivered nowhere.
        intent.putExtra("type", getArguments().getString("type"));
        intent.putExtra("data", presenter.getSelectedValue());
        Activity activity = getActivity();
        if (activity instanceof ProductionEditActivity) {
            ((ProductionEditActivity) activity).handleSelectResult(intent);
        }
    }

    protected void initTexts() {
        setSeachHint(DataQueries.getLangText("brand"));
        setTitle(DataQueries.getLangText("brand"));
        tv_cancle.setText(DataQueries.getLangText("Cancel"));
        tv_sure.setText(DataQueries.getLangText("Confirm"));
        tv_add_guide.setText(StringUtils.formatText(DataQueries.getLangText("search_data_does_not_exist")));

    }

    // The add hint is shown only when requested, adding is allowed and the hint was not dismissed before
    public void updateAddGuide(boolean show, boolean change) {
        // The preference key is "select_radio_" plus the "type" argument; the hint shows only when
        // show is true, the add button is visible, and that flag reads true.
        ViewHelper.setVisibleOrGone(tv_add_guide, show && btn_title_add.getVisibility() == View.VISIBLE && UserPrefs.getBooleanValue("select_radio_" + getArguments().getString("type")));
        // When change is true the flag is written false, so the hint stays off for this type from
        // then on.
        if (change) {
            UserPrefs.setBooleanValue("select_radio_" + Objects.requireNonNull(getArguments()).getString("type"), false);
        }
    }

    @OnClick(R.id.tv_add_guide)
    void changeAddGuide() {
        // Tapping the hint switches it off for this type, just as destroying the view does.
        UserPrefs.setBooleanValue("select_radio_" + Objects.requireNonNull(getArguments()).getString("type"), false);
        tv_add_guide.setVisibility(View.GONE);

    }

    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    public void setDataList(List<MultipleValue> dataList) {
        // The hint is requested only for an empty list and hidden for a non-empty one, before the
        // adapter receives the new data.
        updateAddGuide(dataList.isEmpty(), false);
        adapter.setDataList(dataList);
    }

    public void setSeachHint(String hintText) {
        et_multiple_search.setHint(hintText);
    }


    public void setTitle(String title) {
        tv_title_tag.setText(title);
    }



    @OnTextChanged(R.id.et_multiple_search)
    void searchData() {
        // Every text change reloads values with the current text, so each keystroke goes through
        // the presenter.
        presenter.loadValues(et_multiple_search.getText().toString(), false);
    }

    /**
     * true focuses the search box and shows the keyboard; false hides the keyboard and then clears
     * focus.
     */
    void searchFocusChange(boolean b) {
        if (b) {
            ViewHelper.setEditFocus(et_multiple_search);
            ViewHelper.showKeyboard(activity,et_multiple_search);
        } else {
            ViewHelper.hideKeyboard(activity, et_multiple_search);
            et_multiple_search.clearFocus();
        }
    }


    @Override
    public void onDestroyView() {
        // The null check guards against bindings that were already cleared; otherwise
        // updateAddGuide(false, true) hides the hint and switches its flag off whenever the view
        // is torn down.
        if (tv_add_guide != null) {
            updateAddGuide(false, true);
        }
        super.onDestroyView();
    }
}
