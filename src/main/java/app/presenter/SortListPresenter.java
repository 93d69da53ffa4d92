/*
 * Backs a dialog where a seller renames, adds and deletes color or size group names, and posts
 * renames of groups that have batch IDs to the server. restoreState must run first: it loads the
 * entries and the group type, and records each entry's current name as its origin so that later
 * edits can be detected. Edits change `items` in place. save or removeItem turn changed entries
 * into indexed form parameters, post them to the batch-group URL for the type, and on success
 * apply the renames locally through DataQueries. The fragment is told to show or hide its loader,
 * update its rows, or receive the final sorted list.
 */
package app.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;

import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.fragment.SortListFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import util.ToastUtils;

/**
 * Extends ObjectInitializer, which hands the view object to initialize.
 */
public class SortListPresenter extends ObjectInitializer {

    /**
     * The hosting dialog; all UI feedback and the final result go through it.
     */
    private SortListFragment fragment;

    /**
     * Entries of type MultipleValue; data is the edited name and originData is the name at restore
     * time. Null until restoreState runs.
     */
    private List items;
    /**
     * Group kind read from the saved state; "group_color" and "group_size" select the DataQueries
     * lookups and renames, and any other value yields no batch IDs.
     */
    private String type;

    public SortListPresenter(Object objView) {
        super(objView);
    }

    @Override
    protected void initialize(Object objView) {
        fragment = (SortListFragment) objView;

    }

    /**
     * New names go to the front with origin equal to data, so getChangedItems does not report them
     * unless they are renamed later.
     */
    public void addItem(String s) {
        MultipleValue value = new MultipleValue();
        value.setData(s);
        value.setOriginData(s);
        items.add(0, value);
    }

    /**
     * Finds the first entry whose origin name matches, ignoring case; only the argument is
     * trimmed. The new name is stored trimmed. No match leaves the list unchanged.
     */
    public void updateItem(String originData, String data) {
        String originDataDeal = originData.trim().toLowerCase();
        for (int i = 0; i < items.size(); i++) {
            if (originDataDeal.equals(((MultipleValue) items.get(i)).getOriginData().toLowerCase())) {
                ((MultipleValue) items.get(i)).setData(data.trim());
                return;
            }
        }
    }

    /**
     * Deletes one entry. If its origin group has batch IDs, the server is first told to rename
     * that group to the entry's current name. When the entry was matched by markDeleted, that name
     * is the cleared data. The local removal waits for status 1.
     */
    void removeItem(MultipleValue pos, int position) {
        List mergeItems = new ArrayList();
        mergeItems.add(pos);
        Map<String, String> params = buildGroupParams(mergeItems);
        // No batch IDs means nothing on the server refers to the group, so the row is dropped at
        // once with no request.
        if (mergeItems.isEmpty() || params.isEmpty()) {
            items.remove(pos);
            fragment.removeItemAt(position);
            fragment.addColorSizeValue(pos);
            return;
        }


        fragment.showLoadDialog();
        final List  finalMergeItems = mergeItems;

        NetManager.doPost(AppUrl.getBatchGroupUrl(type), params, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                fragment.hideLoadDialog();
            }

            @Override
            public void onSuccess(String msg) {
                fragment.hideLoadDialog();
                BaseRequest request = JsonUtils.fromJson(msg, BaseRequest.class);
                if (request == null) return;

                // Any other status, or a failed request, leaves the entry in the list and the row
                // on screen.
                if (request.getStatus() == 1) {
                    saveGroups(finalMergeItems);
                    items.remove(pos);
                    fragment.removeItemAt(position);
                    fragment.addColorSizeValue(pos);
                }
            }
        });
    }

    /**
     * Clears and flags the first entry whose name equals the given value's name, then removes it.
     * The flag lets getSortedItems drop the entry, and validate ignores it even if it is still
     * present.
     */
    public void markDeleted(MultipleValue value, int position) {
        for (int i=0;i<items.size();i++){
            if (value.getData().equals(((MultipleValue) items.get(i)).getData())){
                ((MultipleValue) items.get(i)).setData("");
                ((MultipleValue) items.get(i)).setDelete(true);

                removeItem(value,position);
                return;
            }
        }


    }

    /**
     * Sorts the shared list in place by name, ignoring case, then removes deleted entries. The
     * same list instance is returned, not a copy.
     */
    public List getSortedItems() {

        Collections.sort(items, new Comparator<MultipleValue>() {
            @Override
            public int compare(MultipleValue o1, MultipleValue o2) {
                return o1.getData().toUpperCase().compareTo(o2.getData().toUpperCase());
            }
        });

        for (int i = 0; i < items.size(); i++) {
            if (((MultipleValue) items.get(i)).isDelete()) {
                items.remove(i);
                // Steps back so that the element shifted into slot i after the removal is still
                // checked.
                i--;
            }
        }
        return items;
    }

    /**
     * Uses an exact, case-sensitive comparison, so changing only the letter case counts as a
     * change.
     */
    public List getChangedItems() {
        List mergeItems = new ArrayList();
        for (int i = 0; i < items.size(); i++) {

            MultipleValue item = (MultipleValue) items.get(i);
            if (!item.getOriginData().equals(item.getData())) {
                mergeItems.add(item);
            }

        }

        return mergeItems;

    }

    /**
     * Returns true only if no live name repeats and no live name is empty. Otherwise it shows one
     * toast that names both problems and returns false.
     */
    private boolean validate() {

        int repeat = 0;
        int empty = 0;
        HashSet<String> resSet = new HashSet<>();
        for (int i = 0; i < items.size(); i++) {

            // Compares every pair using trimmed, lower-cased names. For example, "Red " and "red"
            // count as a repeat. A pair only counts when the entry at i is not deleted.
            for (int j = 0; j < items.size(); j++) {
                if (i == j) continue;

                String a = ((MultipleValue) items.get(i)).getData().trim().toLowerCase();
                String b = ((MultipleValue) items.get(j)).getData().trim().toLowerCase();

                if (a.equals(b) && !((MultipleValue) items.get(i)).isDelete()) {
                    resSet.add(((MultipleValue) items.get(i)).getData().toLowerCase());
                    resSet.add(((MultipleValue) items.get(j)).getData().toLowerCase());
                    repeat = 1;
                }
            }

            // The empty check uses the untrimmed name, so a name made only of spaces passes here.
            if (TextUtils.isEmpty(((MultipleValue) items.get(i)).getData()) && !((MultipleValue) items.get(i)).isDelete()) {
                resSet.add(((MultipleValue) items.get(i)).getData().toLowerCase());
                empty = 1;
            }

        }

        String alertMsg = "";
        if (repeat != 0) {
            alertMsg = DataQueries.getLangText("group_name_repeated");
        }

        if (empty != 0) {
            if (TextUtils.isEmpty(alertMsg)) {
                alertMsg = DataQueries.getLangText("group_name_empty");
            } else {
                alertMsg += "\n" + DataQueries.getLangText("group_name_empty");
            }
        }

        if (TextUtils.isEmpty(alertMsg)) {
            return true;
        } else {
            ToastUtils.showToast(alertMsg);
            return false;
        }
    }
    /**
     * Builds a sorted map of form fields. For item index i it writes groups[i][group_name] = new
     * name and groups[i][batch_ids][j] = each ID of the origin group. For example, a rename with
     * IDs 5 and 7 yields groups[0][group_name], groups[0][batch_ids][0]="5" and
     * groups[0][batch_ids][1]="7". Items without IDs are skipped, but their index is still used,
     * which leaves gaps.
     */
    private TreeMap buildGroupParams(List mergeItems) {

        TreeMap result = new TreeMap<>();
        MultipleValue mergeDataItem;
        for (int i = 0; i < mergeItems.size(); i++) {
            mergeDataItem = (MultipleValue) mergeItems.get(i);

            String data = mergeDataItem.getData();

            ArrayList ids = getBatchIds(mergeDataItem.getOriginData());
            if (ids.isEmpty()) {
                continue;
            }

            result.put("groups[" + i + "][group_name]", data);

            for (int j = 0; j < ids.size(); j++) {
                result.put("groups[" + i + "][batch_ids][" + j + "]", ids.get(j) + "");
            }
        }

        return result;

    }


    private ArrayList getBatchIds(String group) {
        if (type.equals("group_color")) {
            return DataQueries.getColorIdsByGroup(group);
        } else if (type.equals("group_size")) {
            return DataQueries.getSizeIdsByGroup(group);
        } else {
            return new ArrayList();
        }
    }

    /**
     * Applies the confirmed renames to the local group data for the current type; any other type
     * does nothing.
     */
    private void saveGroups(List mergeItems) {
        if (type.equals("group_color")) {
            DataQueries.renameColorGroup(mergeItems);
        } else if (type.equals("group_size")) {
            DataQueries.renameSizeGroup(mergeItems);
        }
    }


    public List getItems() {
        return items;
    }

    /**
     * Each entry's origin is reset to its restored name, so only edits made after this call count
     * as changes. Missing or unparsable JSON gives an empty list.
     */
    public void restoreState(Bundle state) {

        items = JsonUtils.fromJsonList(state.getString("sort_list"), MultipleValue.class);
        type = state.getString("type");

        if (items == null) {
            items = new ArrayList();
        }else {
            for (int i = 0; i < items.size(); i++) {
                MultipleValue item = (MultipleValue) items.get(i);
                item.setOriginData(item.getData());
            }
        }
    }

    /**
     * Matches the trimmed, lower-cased query as a substring of each lower-cased name. An empty
     * query lists every entry with a non-empty name, which hides entries cleared by markDeleted.
     */
    public void filter(String s) {
        s = s.trim();
        s = s.toLowerCase();

        List result = new ArrayList();

        for (int i = 0; i < items.size(); i++) {
            String name = ((MultipleValue) items.get(i)).getData().toLowerCase();
            if (!TextUtils.isEmpty(s)) {
                if (name.contains(s)) {
                    result.add(items.get(i));
                }
            } else {
                if (!TextUtils.isEmpty(((MultipleValue) items.get(i)).getData())) {
                    result.add(items.get(i));
                }
            }
        }

        fragment.setDataList(result);
    }

    /**
     * Checks the names, then posts only the changed entries. If nothing needs posting, the sorted
     * list is handed back and the dialog closes.
     */
    public void save() {

        if (!validate()) return;
        final List changedItems = getChangedItems();

        Map<String, String> params = buildGroupParams(changedItems);
        if (changedItems.isEmpty() || params.isEmpty()) {
            fragment.setResultList(getSortedItems());
            fragment.dismiss();
            return;
        }

        fragment.showLoadDialog();


        NetManager.doPost(AppUrl.getBatchGroupUrl(type), params, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                fragment.hideLoadDialog();
            }

            @Override
            public void onSuccess(String msg) {
                BaseRequest request = JsonUtils.fromJson(msg, BaseRequest.class);
                // Only status 1 closes the dialog. The -3 branch for size groups and every other
                // outcome just hide the loader and keep the dialog open.
                if (request != null) {
                    if (request.getStatus() == 1) {

                        saveGroups(changedItems);
                        fragment.setResultList(getSortedItems());
                        fragment.dismiss();

                    } else if (request.getStatus() == -3 && type.equals("group_size")) {
                        fragment.hideLoadDialog();
                        return;
                    }
                }
                fragment.hideLoadDialog();
            }
        });
    }
}
