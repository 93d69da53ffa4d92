/*
 * Shows one list of color or size values on a multiple-selection screen, with a letter side bar
 * for colors and drag sorting for sizes in ordinary groups. A ColorSizeGroupPresenter reads the
 * fragment arguments, loads and filters the data, and the results arrive through setDataList and
 * setLetterList. Selection changes are mirrored into the enclosing ColorSizeFragment, which is
 * found by walking tagged child fragment managers of the host activity. The adapter's
 * MultipleValue items hold the select state, so the selection methods change them in place and
 * then refresh the adapter. The "type" argument, group_color or group_size, chooses behavior
 * throughout.
 */
package com.torritor.sellers.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.clothAndAccessory.ClothEditActivity;
import com.torritor.sellers.activity.order.OrderAddProductActivity;
import com.torritor.sellers.activity.other.ColorSizeActivity;
import com.torritor.sellers.activity.pattern.PatternNewStuffActivity;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity2;
import com.torritor.sellers.activity.sale.SaleAddScanActivity3;
import com.torritor.sellers.activity.storage.StorageAddProductActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.recyclerview.adapter.other.FragmentSelectMultipleAdapter;
import com.torritor.sellers.recyclerview.callback.MyItemTouchHelperCallback;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.SideBar;

import app.presenter.ColorSizeGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;

import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;

public class DataFragment extends BaseFragment {
    /**
     * Created in initData; search and setSelectedItems return false while it is still null.
     */
    private ColorSizeGroupPresenter presenter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.sb_color)
    SideBar sb_color;
    @BindView(R.id.tv_side_bar_text)
    TextView tv_side_bar_text;

    /**
     * Holds the MultipleValue list that every selection method reads and changes; created in
     * initView.
     */
    private FragmentSelectMultipleAdapter adapter;

    /**
     * Stays null unless initView turns on drag sorting, so onLongPress does nothing for colors and
     * for the selected or all size groups.
     */
    private ItemTouchHelper itemTouchHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data;
    }

    @Override
    protected void initData() {
        // The arguments are handed to the presenter before any loading or filtering is requested.
        presenter = new ColorSizeGroupPresenter(this);
        presenter.readArguments(getArguments());

        presenter.loadAllData();
        // Preselected ids are applied after the load request, then a saved search key filters
        // again with the same ids; an empty key skips filtering.
        long[] selectedIds = getArguments().getLongArray("selected_ids");
        if (selectedIds != null) {
            setSelectedItems(ValueParser.toList(selectedIds));
        }
        String searchKey = getArguments().getString("search_key");
        if (!TextUtils.isEmpty(searchKey)) {
            search(searchKey, ValueParser.toList(selectedIds));
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // The type argument must be present; group_color shows the letter side bar, and any other
        // type hides it.
        final String type = getArguments().getString("type");
        boolean isColorSize = type.equals("group_color");

        if (isColorSize) {
            setSbVisible();
        } else {
            setSbGone();
        }

        initSideBar();

        adapter = new FragmentSelectMultipleAdapter(this.context, type);
        adapter.setSwipe(true);
        adapter.setItemClick(new FragmentSelectMultipleAdapter.ItemActionListener() {
            @Override
            public void onLongPress(View view) {
                if (itemTouchHelper != null) {
                    // Pending messages on the parent's handler are dropped before the drag starts,
                    // and onDragEnd posts message 1099 to the same handler when it finishes.
                    getColorSizeFragment().getHandler().removeCallbacksAndMessages(null);
                    itemTouchHelper.startDrag(recyclerview.getChildViewHolder(view));
                }
            }

            @Override
            public void onDragEnd() {
                getColorSizeFragment().getHandler().sendEmptyMessage(1099);
            }

            @Override
            public void onDelete(final MultipleValue value, final int position) {
                // Only the two known types get a message, so any other type opens the dialog with
                // an empty one. The item is deleted through the presenter only after the user
                // confirms.
                String msg = "";
                if (type.equals("group_color")) {
                    msg = DataQueries.translate("remove_color") + " \"" + value.getData() + "\" ?";
                } else if (type.equals("group_size")) {
                    msg = DataQueries.translate("remove_size") + " \"" + value.getData() + "\" ?";
                }
                new HintDialog(context)
                        .setMessage(msg)
                        .setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.deleteItem(value.getId(), position);
                            }
                        })
                        .show();
            }

            @Override
            public void onSelect(MultipleValue multipleValue, String data, boolean select) {
                resetSearchFocus();
                ColorSizeFragment colorSizeFragment = getColorSizeFragment();

                // The id is the text after the first '#' in data, e.g. "x#12" gives 12.
                long selectId = ValueParser.toLong(data.split("#")[1]);
                // An empty list with isReselect false leaves item states alone and only recomputes
                // the parent's all-selected flag before the id is added or removed.
                selectIds(new ArrayList(), false);
                if (select) {
                    colorSizeFragment.addSelectedId(selectId);
                } else {
                    colorSizeFragment.removeSelectedId(selectId);
                }
            }

            @Override
            public void onEdit(MultipleValue multipleValue, int position) {
                ColorSizeFragment colorSizeFragment = getColorSizeFragment();
                // Editing is passed to the parent's dialog by item id; position is not used.
                colorSizeFragment.showEditDialog(multipleValue.getId());
            }
        });
        recyclerview.setAdapter(adapter);

        // Returning false lets the RecyclerView still handle the touch after search focus is
        // dropped.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                resetSearchFocus();
                return false;
            }
        });

        // Drag sorting is turned on only for size groups whose name is neither the translated
        // "selected" label nor the "all" label.
        if (type.equals("group_size")) {
            String groupName = getArguments().getString("group_name");
            if (!DataQueries.translate("selected").equals(groupName) && !DataQueries.translate("all").equals(groupName)) {
                itemTouchHelper = new ItemTouchHelper(new MyItemTouchHelperCallback(adapter, true, "up_down"));
                itemTouchHelper.attachToRecyclerView(recyclerview);
                adapter.setSort(true);
            }
        }
    }

    /**
     * Marks items whose id is in selectedIds as selected and tells the parent whether every item
     * is now selected. With isReselect true every item is cleared first, so only the given ids
     * stay selected; with false, existing selections are kept. Example: three items, ids 1 and 2
     * passed, reselect true: items 1 and 2 selected, item 3 not, so setAllSelected(false). An
     * empty or null list also reports false.
     */
    private void selectIds(List selectedIds, boolean isReselect) {
        List<MultipleValue> datalist = adapter.getDataList();

        if (datalist == null || datalist.isEmpty()) {
            getColorSizeFragment().setAllSelected(false);
        } else {
            boolean isFullSelect = true;
            for (int i = 0; i < datalist.size(); i++) {
                MultipleValue value = datalist.get(i);
                if (isReselect) {
                    value.setSelect(false);
                }
                for (int j = 0; j < selectedIds.size(); j++) {
                    // The ids come in a raw list and are cast to long for comparison.
                    if (((long) selectedIds.get(j)) == value.getId()) value.setSelect(true);
                }
                if (!value.isSelect()) isFullSelect = false;
            }

            getColorSizeFragment().setAllSelected(isFullSelect);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns false while the presenter is not yet created, and true once the filter request is
     * passed on; an empty key also scrolls back to the top.
     */
    public boolean search(String key, ArrayList selectedIds) {
        if (presenter != null) {
            presenter.filterData(key, selectedIds);
            if (TextUtils.isEmpty(key)) {
                recyclerview.scrollToPosition(0);
            }
            return true;
        } else {
            return false;
        }
    }
    /**
     * Clears search focus in the parent unless this fragment's group name equals the value
     * DataQueries.translateWithDefault returns for these arguments.
     */
    private void resetSearchFocus() {
        String groupName = presenter.getGroupName();
        ColorSizeFragment fragment = getColorSizeFragment();
        if (!DataQueries.translateWithDefault("", "all").equals(groupName)) {
            fragment.searchFocusChange(false);
        }
    }

    /**
     * Finds the parent ColorSizeFragment by walking down from the host activity's fragment manager
     * through a chain of tagged child fragments that depends on the activity class. It then picks
     * ColorSizeFragment_Color or ColorSizeFragment_Size by type. Returns null for any other
     * activity or type, or when the last tag is not found.
     */
    private ColorSizeFragment getColorSizeFragment() {
        String type = getArguments().getString("type");
        ColorSizeFragment colorSizeFragment = null;
        FragmentManager manager = null;

        if (getActivity() instanceof SaleAddProductActivity2 || (getActivity() instanceof SaleAddProductActivity) || (getActivity() instanceof OrderAddProductActivity)
                || getActivity() instanceof StorageAddProductActivity) {

            manager = getActivity().getSupportFragmentManager()
                    .findFragmentByTag("ProductInfoDataFragment2").getChildFragmentManager()
                    .findFragmentByTag("AddColorSizeDialogFragment").getChildFragmentManager()
                    .findFragmentByTag("AddColorSizeFragment").getChildFragmentManager();

        } else if (getActivity() instanceof ColorSizeActivity) {
            manager = getActivity().getSupportFragmentManager()
                    .findFragmentByTag("AddColorSizeFragment").getChildFragmentManager();

        } else if (getActivity() instanceof ProductEditActivity
                || getActivity() instanceof SaleAddScanActivity3
                || getActivity() instanceof PatternNewStuffActivity) {
            manager = getActivity().getSupportFragmentManager()
                    .findFragmentByTag("AddColorSizeDialogFragment").getChildFragmentManager()
                    .findFragmentByTag("AddColorSizeFragment").getChildFragmentManager();
        } else if (getActivity() instanceof ClothEditActivity) {
            manager = getActivity().getSupportFragmentManager()
                    .findFragmentByTag("ClothSelectFragment").getChildFragmentManager()
                    .findFragmentByTag("ClothShoppingCartFragment").getChildFragmentManager()
                    .findFragmentByTag("AddColorSizeDialogFragment").getChildFragmentManager()
                    .findFragmentByTag("AddColorSizeFragment").getChildFragmentManager();
        }

        if (manager != null) {
            if (type.equals("group_color")) {
                Fragment fragment = manager.findFragmentByTag("ColorSizeFragment_Color");
                if (fragment != null) {
                    colorSizeFragment = (ColorSizeFragment) fragment;
                }
            } else if (type.equals("group_size")) {
                Fragment fragment = manager.findFragmentByTag("ColorSizeFragment_Size");
                if (fragment != null) {
                    colorSizeFragment = (ColorSizeFragment) fragment;
                }
            }
        }

        return colorSizeFragment;
    }



    /**
     * Matches case-insensitively against the shown list: the first match is selected, added to the
     * parent and true is returned. Otherwise the values for the ids in the "data" argument are
     * checked; a match shows a duplicate toast and also returns true. False means the key matched
     * neither list.
     */
    public boolean selectByData(String key) {
        if (adapter != null && adapter.getDataList() != null && !adapter.getDataList().isEmpty()) {
            List<MultipleValue> datalist = adapter.getDataList();
            for (int i = 0; i < datalist.size(); i++) {
                MultipleValue value = datalist.get(i);
                if (value.getData().toLowerCase().equals(key.toLowerCase())) {
                    value.setSelect(true);
                    adapter.notifyItemChanged(i);
                    getColorSizeFragment().addSelectedId(value.getId());
                    return true;
                }
            }
        }
        ArrayList selectedIds = ValueParser.toList(getArguments().getLongArray("data"));
        List<MultipleValue> list = new ArrayList<>();
        String type = getArguments().getString("type");
        if (type.equals("group_color")) {
            list = DataQueries.getColorMultipleValues(selectedIds);
        } else if (type.equals("group_size")) {
            list = DataQueries.toSizeMultipleValues(selectedIds);
        }

        for (int i = 0; i < list.size(); i++) {
            MultipleValue value = list.get(i);
            if (value.getData().toLowerCase().equals(key.toLowerCase())) {
                ToastUtils.show(DataQueries.translate("Duplicate records exist"));
                return true;
            }
        }
        return false;
    }

    public void setDataList(List<MultipleValue> list) {
        String groupName = presenter.getGroupName();
        if (getArguments().getString("type").equals("group_color")) {
            // Colors are sorted and grouped by the presenter before display; sizes are shown in
            // the order given.
            adapter.setDataList(presenter.sortAndGroup(list));
        } else {
            adapter.setDataList(list);
        }

        ColorSizeFragment colorSizeFragment = getColorSizeFragment();
        // The add guide is updated with whether the list is empty, except in the selected group;
        // then the all-selected flag is recomputed without changing item states.
        if (!DataQueries.translate("selected").equals(groupName)) {
            colorSizeFragment.updateAddGuide(list.isEmpty(), false);
        }
        selectIds(new ArrayList(), false);
    }

    public void setLetterList(List<String> list) {
        sb_color.setLetterList(list);
        // requestLayout makes the side bar lay out again for the new letters.
        sb_color.requestLayout();
    }

    public void setSbGone() {
        sb_color.setVisibility(View.GONE);
    }

    public void setSbVisible() {
        sb_color.setVisibility(View.VISIBLE);
    }

    /**
     * 获取排序发生变化的结构数据
     */
    public List getChangedSortItems() {
        // Compares each item's sort value with the one DataQueries.getSizeSort returns for its id,
        // and collects the items where both are non-empty and differ. Every item then gets the
        // looked-up value as its origin sort. Returns an empty list when the adapter is null.
        List itemMultipleValues = new ArrayList();
        if (adapter != null) {
            for (int i = 0; i < adapter.getDataList().size(); i++) {
                MultipleValue multipleValue = adapter.getDataList().get(i);
                String sort = DataQueries.getSizeSort(multipleValue.getId());
                if (!TextUtils.isEmpty(sort) && !TextUtils.isEmpty(multipleValue.getSort()) && !sort.equals(multipleValue.getSort())) {
                    itemMultipleValues.add(multipleValue);
                }
                multipleValue.setOriginSort(sort);
            }
            adapter.notifyDataSetChanged();
        }

        return itemMultipleValues;
    }

    /**
     * Colors the side bar, keeps its highlighted letter in step with the first visible row while
     * scrolling, and scrolls the list when a letter is touched.
     */
    public void initSideBar() {
        sb_color.setBgColor("#2288FE");
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerview.getLayoutManager());
                // The first visible row's text decides the letter. If its first character falls in
                // the pattern's character range, the first character of the letter picker's pinyin
                // is used; otherwise the text's own first character is. Anything that is not A to
                // Z after uppercasing becomes "#", e.g. "red" gives "R" and "3XL" gives "#".
                int curPosition = layoutManager.findFirstVisibleItemPosition();
                View topView = layoutManager.findViewByPosition(curPosition);
                if (topView == null) return;
                String colorSizeStr = "";
                if (adapter != null && !adapter.getDataList().isEmpty()) {
                    colorSizeStr = adapter.getDataList().get(curPosition).getData();
                }
                if (StringUtils.isEmpty(colorSizeStr)) return;
                String firstWord = colorSizeStr.substring(0, 1);
                if (firstWord.matches("[\u4e00-\u9fa5]+")) {
                    firstWord = presenter.getLetterPicker().getPinyin(firstWord) + "#" + colorSizeStr;
                } else {
                    firstWord = colorSizeStr;
                }
                firstWord = firstWord.substring(0, 1);

                firstWord = firstWord.toUpperCase();
                if (!firstWord.matches("[A-Z]")) firstWord = "#";

                List<String> list = sb_color.getLetterList();

                if (list.isEmpty()) return;
                // Each matching entry is chosen in turn, so the last match wins if letters repeat.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals(firstWord)) {
                        sb_color.setChoose(i);
                    }
                }

            }
        });

        sb_color.setOnTouchingLetterChangedListener(new SideBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                resetSearchFocus();
                // The touched letter's first character, uppercased, is looked up in the
                // presenter's letter-to-position map; a missing letter gives -1 and no scroll.
                if (presenter == null || presenter.getLetterPositions() == null || presenter.getLetterPositions().isEmpty()) return;
                int position = presenter.getLetterPositions().get(String.valueOf(letter.charAt(0)).toUpperCase()) != null
                        ? (Integer) presenter.getLetterPositions().get(String.valueOf(letter.charAt(0)).toUpperCase()) : -1;
                if (position != -1) {
                    scrollToLetterPosition(position);
                }
            }
        });
        sb_color.setTextView(tv_side_bar_text);
    }

    public void loadData() {
        // Asks the presenter to load all data again, as initData does.
        presenter.loadAllData();
    }

    /**
     * 自动选中传过来的色号或尺码的条目
     */
    public boolean setSelectedItems(List selectedIds) {
        // In the selected group the list is rebuilt from the ids themselves, filtered by the
        // storage color or size ids. Ids already in the "data" argument are dropped first, except
        // in ProductEditActivity and PatternNewStuffActivity. The parent is told all are selected
        // when any ids remain. Other groups only mark matching items. Returns false while the
        // presenter is null.
        if (presenter != null) {
            String groupName = presenter.getGroupName();
            if (DataQueries.translate("selected").equals(groupName)) {
                ArrayList oldIds = ValueParser.toList(getArguments().getLongArray("data"));

                if (!(getActivity() instanceof ProductEditActivity) &&
                        !(getActivity() instanceof PatternNewStuffActivity)) {
                    // removeAll changes the caller's list, so the passed ids lose the old ones
                    // too.
                    selectedIds.removeAll(oldIds);
                }
                if (getArguments().getString("type").equals("group_color")) {
                    setDataList(DataQueries.toColorMultipleValuesFiltered(selectedIds,
                            ValueParser.toList(getArguments().getLongArray("storageColorData"))
                            , true));
                } else if (getArguments().getString("type").equals("group_size")) {
                    setDataList(DataQueries.toSizeMultipleValuesFiltered(selectedIds,
                            ValueParser.toList(getArguments().getLongArray("storageSizeData"))
                            , true));
                }
                if (!selectedIds.isEmpty()) {
                    getColorSizeFragment().setAllSelected(true);
                } else {
                    getColorSizeFragment().setAllSelected(false);
                }

            } else {
                selectIds(selectedIds, true);
            }
            return true;
        }
        return false;
    }

    /**
     * Items that cannot change stay in the list and are only marked as not deletable. In both
     * cases the id leaves the parent's selection and the parent refreshes its current fragment.
     */
    public void removeItem(long id, int position) {
        MultipleValue item = adapter.getDataList().get(position);
        if (item.isCanChange()) {
            adapter.removeItem(position);
        } else {
            item.setCanDelete(false);
            adapter.notifyItemChanged(position);
        }
        getColorSizeFragment().removeSelectedId(id);
        getColorSizeFragment().refreshCurrentFragment();
    }

    /**
     * 定位到字母所处的位置
     */
    public void scrollToLetterPosition(int position) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerview.getLayoutManager();
        // Offset 0 puts the letter's first row at the top of the list instead of only bringing it
        // into view.
        manager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * Selecting all adds only items not yet selected, so this loop adds no id twice. Deselecting
     * skips items that cannot change, so those stay selected. Does nothing when the list is empty
     * or null.
     */
    public void selectAll(boolean isSelectAll) {
        if (adapter.getDataList() == null || adapter.getDataList().isEmpty()) return;
        ColorSizeFragment fragment = getColorSizeFragment();
        for (int i = 0; i < adapter.getDataList().size(); i++) {
            MultipleValue value = adapter.getDataList().get(i);
            if (isSelectAll) {
                if (!value.isSelect()) {
                    fragment.addSelectedId(value.getId());
                    value.setSelect(true);
                }
            } else {
                if (value.isSelect() && value.isCanChange()) {
                    fragment.removeSelectedId(value.getId());
                    value.setSelect(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
