/*
 * Runs a dialog for managing a list of group names held by a SortListPresenter; the 'type'
 * argument selects colour or size groups. initViews builds the SortListAdapter and forwards its
 * rename and delete events to the presenter, and initData needs that adapter when it creates the
 * presenter, restores it from the arguments and fills the list. The text field filters the list on
 * every change and also supplies the names to add, which are refused when empty or equal, ignoring
 * case, to a listed item. Results go to a ColorSizeFragment that is found through fragment tags
 * that depend on the host activity.
 */
package com.torritor.sellers.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.clothAndAccessory.ClothEditActivity;
import com.torritor.sellers.activity.other.ColorSizeActivity;
import com.torritor.sellers.activity.pattern.PatternNewStuffActivity;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.activity.sale.SaleAddScanActivity3;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.recyclerview.adapter.SortListAdapter;
import com.torritor.sellers.widget.HintDialog;

import app.presenter.SortListPresenter;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;

import util.ToastUtils;

public class SortListFragment extends BaseDialogFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.et_title_search)
    EditText et_title_search;
    private SortListAdapter adapter;

    /**
     * Created in initData; the adapter listeners and the click handlers call it, so they rely on
     * initData having run.
     */
    private SortListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort_list;
    }

    @Override
    protected void initData() {
        presenter = new SortListPresenter(this);
        presenter.restoreState(getArguments());
        // The adapter receives a fresh list rather than the list object getItems returned.
        List<MultipleValue> values = new ArrayList<>();
        values.addAll(presenter.getItems());
        adapter.setDataList(values);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        initTexts();
        // getArguments() must be non-null here, and 'type' is expected to be "group_color" or
        // "group_size" for getColorSizeFragment to find a target.
        String type = getArguments().getString("type");
        adapter = new SortListAdapter(activity, type);
        recyclerView.setAdapter(adapter);
        adapter.setEventClick(new SortListAdapter.SortEventListener() {
            @Override
            public void onValueChanged(String oldData, String newData) {
                // Renames go straight to the presenter with the old and new text.
                presenter.updateItem(oldData, newData);
            }

            @Override
            public void onDeleteClick(final MultipleValue value, final int position) {
                // Deletion waits for OK in the hint dialog; the prompt ends with the group's text
                // and a question mark, and the presenter gets both the value and its position.
                HintDialog delDialog = new HintDialog(activity);
                final Dialog delDialogs = delDialog.setHintText(DataQueries.getLangText("delete_group_notice") + value.getData() + "？")
                        .setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.markDeleted(value, position);
                            }
                        });
                delDialogs.show();
                // Tapping outside the dialog closes it without deleting anything.
                delDialogs.setCanceledOnTouchOutside(true);
            }
        });
    }

    /**
     * Passes the value to removeGroup of the ColorSizeFragment that matches this list's type.
     */
    public void addColorSizeValue(MultipleValue value) {
        ColorSizeFragment colorSizeFragment = getColorSizeFragment();
        colorSizeFragment.removeGroup(value);
    }

    /**
     * Follows fragment tags whose nesting depends on the host activity: the target sits right
     * under AddColorSizeFragment in ColorSizeActivity, one dialog layer deeper in the product,
     * sale and pattern screens, three layers deep in ClothEditActivity, and under
     * ProductInfoDataFragment2 otherwise. A missing tag anywhere in the chain throws
     * NullPointerException.
     */
    public ColorSizeFragment getColorSizeFragment() {
        FragmentManager fragmentManager2;
        if (getActivity() instanceof ColorSizeActivity) {
            fragmentManager2 = getActivity().getSupportFragmentManager().findFragmentByTag("AddColorSizeFragment").getChildFragmentManager();
        } else if (getActivity() instanceof ProductEditActivity || getActivity() instanceof SaleAddScanActivity3 || getActivity() instanceof PatternNewStuffActivity) {
            fragmentManager2 = getActivity().getSupportFragmentManager().findFragmentByTag("AddColorSizeDialogFragment")
                    .getChildFragmentManager().findFragmentByTag("AddColorSizeFragment").getChildFragmentManager();
        } else if (getActivity() instanceof ClothEditActivity) {
            fragmentManager2 = getActivity().getSupportFragmentManager()
                    .findFragmentByTag("ClothSelectFragment").getChildFragmentManager()
                    .findFragmentByTag("ClothShoppingCartFragment").getChildFragmentManager()
                    .findFragmentByTag("AddColorSizeDialogFragment").getChildFragmentManager()
                    .findFragmentByTag("AddColorSizeFragment").getChildFragmentManager();
        } else {
            fragmentManager2 = getActivity().getSupportFragmentManager()
                    .findFragmentByTag("ProductInfoDataFragment2").getChildFragmentManager()
                    .findFragmentByTag("AddColorSizeDialogFragment").getChildFragmentManager()
                    .findFragmentByTag("AddColorSizeFragment").getChildFragmentManager();
        }
        String type = getArguments().getString("type");
        ColorSizeFragment colorSizeFragment = null;
        // "group_color" and "group_size" pick the child tag; for any other type the method returns
        // null.
        if (type.equals("group_color")) {
            colorSizeFragment = (ColorSizeFragment) fragmentManager2.findFragmentByTag("ColorSizeFragment_Color");
        } else if (type.equals("group_size")) {
            colorSizeFragment = (ColorSizeFragment) fragmentManager2.findFragmentByTag("ColorSizeFragment_Size");
        }
        return colorSizeFragment;
    }

    @OnClick(R.id.tv_cancle)
    void cancel() {
        dismiss();
    }

    @OnClick(R.id.tv_sure)
    void sure() {
        // Redraws the list and then lets the presenter save; this handler does not close the
        // dialog.
        adapter.notifyDataSetChanged();
        presenter.save();
    }

    @OnClick(R.id.iv_sort_list_add)
    void addSortList() {
        // The check and the add read the same trimmed text. Clearing the field afterwards also
        // runs searchData with an empty key.
        if (isNameValid()) {
            String name = et_title_search.getText().toString().trim();
            presenter.addItem(name);
            et_title_search.setText("");
        }
    }

    /**
     * For example, with "Red" listed, typing " red " trims to "red", matches ignoring case, and is
     * refused with a toast.
     */
    private boolean isNameValid() {
        String name = et_title_search.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(DataQueries.getLangText("group_name_empty"));
            return false;
        } else {
            List<MultipleValue> items = (List<MultipleValue>) adapter.getItems();
            for (MultipleValue item : items) {
                if (name.toLowerCase().equals(item.getData().toLowerCase())) {
                    ToastUtils.showToast(DataQueries.getLangText("group_name_repeated"));
                    return false;
                }
            }
        }
        return true;
    }


    @OnTextChanged(R.id.et_title_search)
    void searchData() {
        // The text is passed untrimmed on every change, so leading and trailing spaces reach the
        // filter.
        String key = et_title_search.getText().toString();
        presenter.filter(key);
    }


    /**
     * Replaces the adapter's entire list.
     */
    public void setDataList(List<MultipleValue> values) {
        adapter.setDataList(values);
    }

    private void initTexts() {
        tv_cancle.setText(DataQueries.getLangText("Cancel"));
        tv_sure.setText(DataQueries.getLangText("Confirm"));
        tv_title_tag.setText(DataQueries.getLangText("management_group"));
        et_title_search.setHint(DataQueries.getLangText("grouping"));
    }

    /**
     * Pushes the final list into the matching ColorSizeFragment through updateGroupList.
     */
    public void setResultList(List<MultipleValue> values) {
        ColorSizeFragment colorSizeFragment = getColorSizeFragment();
        colorSizeFragment.updateGroupList(values);
    }

    /**
     * Does nothing while the adapter has not been created.
     */
    public void removeItemAt(int position) {
        if (adapter != null) {
            adapter.removeItem(position);
        }
    }
}
