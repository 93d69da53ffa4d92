/*
 * Loads cloth or accessory materials from the local database, shows them in a letter-indexed list
 * on the fragment, and keeps a separate list of the groups the user has given a quantity, whose
 * totals feed the bottom bar. loadCloths and loadAccessories build SQL and run queryCloths or
 * queryAccessories on an io scheduler, then pass the grouped rows to handleClothList or
 * handleAccessoryList on the main thread. Those methods sort the groups by letter, cache the
 * first-seen prices, carry earlier selections over by item key, and install a listener. Listener
 * callbacks edit or reset quantities, then call refreshClothSelected or refreshAccessorySelected,
 * which rebuild the selected list and end in setBottomData. initialize must run before any load,
 * because it sets the fragment and the pinyin helper. The letter index is shared by both material
 * types and is cleared by resetLists.
 */
package app.process;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import app.lang.DataQueries;
import app.lang.ProcessDataUtil;
import app.lang.UrlBuilder;

import app.config.AppConfigHolder;

import app.mvp.ObjectInitializer;

import com.torritor.sellers.bean.process.material.ProcessAccessory;
import com.torritor.sellers.bean.process.material.ProcessAccessoryList;
import com.torritor.sellers.bean.process.material.ProcessAccessoryListItem;
import com.torritor.sellers.bean.process.material.ProcessCloth;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.bean.process.material.ProcessClothListItem;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.fragment.process.ProcessAddMaterialClothFragment;
import com.torritor.sellers.fragment.process.ProcessShoppingCarFragment;
import com.torritor.sellers.widget.NumberKeypadPopup;
import com.torritor.sellers.widget.PinyinHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.Observable;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.AppLogger;
import app.util.DecimalMath;
import app.util.ValueParser;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 面辅料处理
 *
 */
public class MaterialSelectPresenter extends ObjectInitializer {
    /**
     * Cloth groups currently shown, in letter order with non-letter names last. resetLists
     * replaces it with a new list, and groupClothByLetter returns the list it was given.
     */
    private List clothList = new ArrayList<>();
    /**
     * Clones of the cloth groups from the first non-empty cloth load. They hold the warehouse
     * chosen per productKey, which is reapplied on later loads and updated by syncClothWarehouse.
     */
    private List clothBackupList = new ArrayList<>();
    /**
     * Cloth groups shown at the bottom. After a refresh it holds only items whose quantity is
     * above zero, and only groups that still have items.
     */
    private List clothSelectedList = new ArrayList<>();
    /**
     * Maps "cloth_id#color_id" to the price seen on the first non-empty load. It is filled once
     * and never cleared, so resetClothItem always restores that first price.
     */
    private Map clothPriceMap = new HashMap<>();
    /**
     * Accessory groups currently shown, ordered the same way as clothList.
     */
    private List accessoryList = new ArrayList<>();
    /**
     * Accessory groups with a positive quantity, shown at the bottom and counted by setBottomData.
     */
    private List accessorySelectedList = new ArrayList<>();
    /**
     * Maps "accessory_id#color_id" to the first-seen price, used by resetAccessoryItem.
     */
    private Map accessoryPriceMap = new HashMap<>();
    /**
     * Side-bar letters in the order they first appear in the sorted list, with "#" last when some
     * names do not start with a letter.
     */
    private List letterList = new ArrayList<>();//字母表
    /**
     * Maps each side-bar letter to the index of its first group. "#" maps to the index where the
     * non-letter groups begin.
     */
    private Map letterPositionMap = new HashMap<>();
    private ProcessAddMaterialClothFragment fragment;
    /**
     * Either "cloth" or "accessory". It decides which list resetLists replaces.
     */
    private String listType;
    private PinyinHelper pinyinUtil;
    /**
     * Nothing in this class changes it from 0, so an empty query result always takes the "No
     * record exists" branch.
     */
    private int pageIndex = 0;
    boolean stopThread = false;

    /**
     * Set to false when an accessory query subscribes, and back to true only when a result for a
     * "search" action has been handled.
     */
    boolean accessoryLoaded;
    /**
     * Set to false when a cloth query subscribes, and to true as soon as any result arrives,
     * before it is handled.
     */
    boolean clothLoaded;

    /**
     * Holds every query subscription so dispose() can cancel them. Once dispose() has run it is
     * null, and later subscriptions are not tracked.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    public MaterialSelectPresenter(Object view, String listType) {
        super(view);
        this.listType = listType;
    }

    /**
     * Takes a freshly grouped query result and applies it. An empty result only shows a toast, and
     * clears the list when it is the first request, without installing a listener. Otherwise the
     * rows are appended, sorted by letter, priced, merged with the current selection, pushed to
     * the fragment, optionally scrolled to, and given a listener that handles removal, image
     * preview and quantity entry.
     */
    private void handleAccessoryList(List list, String scrollAccessoryId) {
        if (list.isEmpty()) {
            if (pageIndex == 0) {//第一次请求无数据
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                accessoryList.clear();
                fragment.setAccessoryList(accessoryList);

            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
            return;
        }
        // handleList calls resetLists just before this method, so accessoryList is a new empty
        // list here and the result replaces the old rows rather than adding to them.
        accessoryList.addAll(list);
        // The grouping mutates the list and returns it: names are reordered, non-letter names move
        // to the end, and the side bar is filled if it is empty.
        accessoryList = groupAccessoryByLetter(accessoryList);

        // 缓存不带库存的原始单价，该map不会被清除
        if (accessoryPriceMap.isEmpty()) {
            for (int i = 0; i < accessoryList.size(); i++) {
                ProcessAccessoryList accessoryListRes = (ProcessAccessoryList) accessoryList.get(i);
                for (int j = 0; j < accessoryListRes.getItemList().size(); j++) {
                    ProcessAccessoryListItem accessoryListItem = accessoryListRes.getItemList().get(j);
                    accessoryPriceMap.put(accessoryListItem.getAccessory_id() + "#" + accessoryListItem.getColor_id(), accessoryListItem.getDml_price());//配件id+#+颜色id 是key
                }
            }
        }
        // With false, the merge copies quantity, dosages and id from selected items into loaded
        // items that have the same key. It also appends selected items whose key is missing from
        // the loaded group, so an earlier choice stays visible after a new search.
        mergeAccessoryItems(accessoryList, accessorySelectedList, false);//合并已有的选择


        fragment.setAccessoryList(accessoryList);
        // indexOfAccessory returns 0 for an unknown id, so an id that is not in the new list
        // scrolls to the top.
        if (!StringUtils.isEmpty(scrollAccessoryId)) {//如果选择后再返回，定位到选择的位置
            int x = indexOfAccessory(scrollAccessoryId);
            fragment.scrollToItem(x);
        }

        //辅料图片放大 用量修改 删除
        fragment.setAccessoryListener(new AccessoryListener() {
            @Override
            public void onAccessoryRemove(int gPosition) {
                //清空单个辅料列表的所有信息，也清空底部的这一个辅料列表
                ProcessAccessoryList accessoryRemove = (ProcessAccessoryList) accessorySelectedList.get(gPosition);
                boolean contain = false;
                for (int i = 0; i < accessoryList.size(); i++) {
                    ProcessAccessoryList accessoryList1 = (ProcessAccessoryList) accessoryList.get(i);
                    if (accessoryRemove.getAccessory_id().equals(accessoryList1.getAccessory_id())) {
                        for (int j = 0; j < accessoryList1.getItemList().size(); j++) {
                            ProcessAccessoryListItem oneItem = accessoryList1.getItemList().get(j);
                            resetAccessoryItem(oneItem);
                        }
                        contain = true;
                    }
                }
                // The removal must happen before the refresh. The refresh only edits groups that
                // are still displayed, so a hidden group would otherwise stay selected.
                if (!contain) accessorySelectedList.remove(gPosition);
                // Rebuilds the selection. The reset items now have an empty quantity, so the prune
                // step removes them and their group.
                refreshAccessorySelected();
            }

            @Override
            public void onAccessoryImageClick(int gPosition) {
                ProcessAccessoryList accessoryRes = (ProcessAccessoryList) accessoryList.get(gPosition);
                String imgUrl = UrlBuilder.accessoryPictureUrl(accessoryRes.getImageUrl(), 3);
                ViewHelper.showTextDialog(fragment.getContext(), imgUrl);
            }

            @Override
            public void onAccessoryItemRemove(int gPosition, int cPosition) {
                // Matches by item key across all displayed groups. A match is reset and left to
                // the refresh to remove; when there is no match the item is removed here, and its
                // group too if that leaves it empty.
                List<ProcessAccessoryListItem> itemList = ((ProcessAccessoryList) accessorySelectedList.get(gPosition)).getItemList();
                String key = itemList.get(cPosition).getKey();
                boolean contain = false;
                for (int i = 0; i < accessoryList.size(); i++) {
                    List<ProcessAccessoryListItem> itemList2 = ((ProcessAccessoryList) accessoryList.get(i)).getItemList();
                    for (int j = 0; j < itemList2.size(); j++) {
                        ProcessAccessoryListItem item2 = itemList2.get(j);
                        if (key.equals(item2.getKey())) {
                            resetAccessoryItem(item2);
                            contain = true;
                        }
                    }
                }
                if (!contain) {//已在列表中重置过的不移除
                    itemList.remove(cPosition);
                    if (itemList.isEmpty()) {
                        accessorySelectedList.remove(gPosition);
                    }
                }
                refreshAccessorySelected();
            }

            @Override
            public void onAccessoryQuantityEdit(TextView tv, int gPosition, int cPosition) {
                // Reads the product count from the shopping-car fragment, found by tag inside the
                // add-product fragment. The entered total is divided by this count, so a count of
                // zero or less stops the edit.
                final String addCount = ((ProcessShoppingCarFragment) fragment.getActivity().getSupportFragmentManager().findFragmentByTag("ProcessAddProductFragment").getChildFragmentManager().findFragmentByTag("ProcessShoppingCarFragment")).getAddCount();
                double count = ValueParser.toDouble(addCount);

                if (count <= 0) {
                    ToastUtils.showToast(DataQueries.getLangText("Please add product first"));
                    return;
                }

                // The configured number of decimal places for quantity input. A null setting
                // counts as 0.
                double digits = ValueParser.toDouble(StringUtils.nullToZero(AppConfigHolder.getConfig().getMaterial_quantity_length()));

                // Clears search focus before the keypad popup opens over the text view.
                fragment.searchFocusChange(false);
                ViewHelper.showMaterialInputPopup(fragment.getContext(), tv, "isNum", false, digits, new NumberKeypadPopup.OnNumStringListener() {
                    @Override
                    public void onNumString(String num) {
                        // Stores the per-product dosage as the entered total divided by the
                        // product count, with HALF_UP rounding to 8 places. For example, 10
                        // entered for 4 products gives 2.5.
                        String txt = DecimalMath.divide(num + "", addCount, RoundingMode.HALF_UP, 8);
                        ((ProcessAccessoryList) accessoryList.get(gPosition)).getItemList().get(cPosition).setDml_single_dosage_now(txt);
                        ((ProcessAccessoryList) accessoryList.get(gPosition)).getItemList().get(cPosition).setDml_material_quantity(StringUtils.normalizeNumber(num + ""));
                        // The list is pushed again to show the new quantity. The selection is then
                        // rebuilt so the bottom totals include it.
                        setAccessoryList();
                        refreshAccessorySelected();
                    }
                });
            }
        });
    }

    /**
     * Clears the item's quantity, which makes the next refresh drop it, and puts back the price
     * cached under "accessory_id#color_id".
     */
    private void resetAccessoryItem(ProcessAccessoryListItem oneItem) {
        oneItem.setDml_material_quantity("");
        String oPrice = (String) accessoryPriceMap.get(oneItem.getAccessory_id() + "#" + oneItem.getColor_id());
        oneItem.setDml_price(oPrice);
    }

    /**
     * Same reset for cloth: clears the quantity and restores the price cached under
     * "cloth_id#color_id".
     */
    private void resetClothItem(ProcessClothListItem oneItem) {
        oneItem.setDml_material_quantity("");
        oneItem.setDml_price((String) clothPriceMap.get(oneItem.getCloth_id() + "#" + oneItem.getColor_id()));
    }

    /**
     * Runs on the io thread. Column positions 0 to 8 must match the SELECT order in
     * loadAccessories: id, name, price, unit id, unit name, image, stock, color id, color name.
     * Each row becomes one ungrouped ProcessAccessoryList. An exception is printed, the rows read
     * so far are kept, and the cursor is always closed.
     */
    private List queryAccessories(String sql) {
        List list = new ArrayList();
        ProcessAccessory accessory = new ProcessAccessory();

        // The SQL already has the search text inlined, so no bind arguments are passed.
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        ProcessAccessoryList processAccessoryList;
        // cursor对象不为null，且查询结果不为0
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    processAccessoryList = new ProcessAccessoryList();
                    processAccessoryList.setAccessory_id(cursor.getString(0));
                    processAccessoryList.setAccessory_name(cursor.getString(1));
                    processAccessoryList.setDml_price(StringUtils.normalizePrice(cursor.getString(2)));
                    processAccessoryList.setUnit_id(cursor.getString(3));
                    processAccessoryList.setUnit_name(cursor.getString(4));
                    processAccessoryList.setImageUrl(cursor.getString(5));
                    processAccessoryList.setStock(cursor.getString(6));
                    processAccessoryList.setColor_id(cursor.getString(7));
                    processAccessoryList.setColor_name(cursor.getString(8));

                    list.add(processAccessoryList);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 关闭游标
            if (cursor != null) cursor.close();
        }
        // Only a non-empty result goes to ProcessDataUtil.buildAccessoryList, and its return value
        // replaces the flat row list. An empty query returns the empty list as is.
        if (!list.isEmpty()) {
            accessory.setList(list);
            list = ProcessDataUtil.buildAccessoryList(accessory, "0");
        }
        return list;
    }

    /**
     * Reads cloth rows in the same column order as queryAccessories, adds a warehouse choice per
     * row, and hands the rows to ProcessDataUtil.buildClothList. Errors are printed, the rows read
     * so far are kept, and the cursor is closed in finally.
     */
    private List queryCloths(String sql) {
        List list = new ArrayList();
        ProcessCloth cloth = new ProcessCloth();

        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        ProcessClothList processClothList;
        // cursor对象不为null，且查询结果不为0
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    processClothList = new ProcessClothList();
                    processClothList.setCloth_id(cursor.getString(0));
                    processClothList.setCloth_name(cursor.getString(1));
                    processClothList.setDml_price(StringUtils.normalizePrice(cursor.getString(2)));
                    processClothList.setUnit_id(cursor.getString(3));
                    processClothList.setUnit_name(cursor.getString(4));
                    processClothList.setImageUrl(cursor.getString(5));
                    processClothList.setStock(cursor.getString(6));
                    processClothList.setColor_id(cursor.getString(7));
                    processClothList.setColor_name(cursor.getString(8));

                    //获取仓库信息(优先使用的条件)
                    if ("1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse()) && DataQueries.getUsableMaterialWarehouses().size() > 1) {
                        processClothList.setW_name(DataQueries.getLangText("please_select_a_warehouse"));
                        processClothList.setMaterial_warehouse_id("-1");
                    } else {
                        //use default warehouse
                        int default_material_warehouse_id = AppConfigHolder.getConfig().getDefault_material_warehouse_id();
                        if (default_material_warehouse_id > 0) {
                            processClothList.setW_name(DataQueries.getDefaultMaterialWarehouseName());
                            processClothList.setMaterial_warehouse_id(default_material_warehouse_id + "");
                        }
                    }
                    // The key "cloth_id!color_id!" is what the backup list and syncClothWarehouse
                    // match on.
                    processClothList.setProductKey(processClothList.getCloth_id() + "!" + processClothList.getColor_id() + "!");
                    list.add(processClothList);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 关闭游标
            if (cursor != null) cursor.close();
        }
        if (!list.isEmpty()) {
            cloth.setList(list);
            list = ProcessDataUtil.buildClothList(cloth, "0");
        }
        return list;
    }

    /**
     * 从本地数据库查询辅料
     *
     * @param searchName        搜索的辅料名称
     * @param scrollAccessoryId 需要定位到的辅料id
     * @param action            为"search"时刷新侧边栏
     */
    public void loadAccessories(final String searchName, String scrollAccessoryId, String action) {
        // Only accessories with to_hide = 1 are listed. The condition appears inside the subquery
        // and again in this outer WHERE, and search terms are appended to it.
        String csql = " where a.to_hide=1 ";
        // Takes one gallery row per accessory with relation_type 6 for the image. Colors come from
        // the union of stocked colors (material_type 2) and accessory_color. Stock is joined per
        // accessory and color. Unlike the cloth query there is no GROUP BY, so each matching
        // material_storage row gives its own result row.
        String sql = "select a.id, a.accessory_name, a.price, a.unit_id, a.unit_name, a.file_url, ms.quantity, mcc.color_id, mcc.color_name from (select a.id, a.accessory_name, a.price, a.unit_id, u.unit_name, g.file_url, a.to_hide from accessory as a left join unit as u on u.id = a.unit_id left join (select * from gallery where relation_type = 6 group by relation_id order by target_id asc,id desc) as g on g.relation_id = a.id where a.to_hide = 1 group by a.id ) as a left join (select mc.accessory_id, mc.color_id, co.color_name from (select color_id, material_id as accessory_id from material_storage where material_type = 2 union select color_id, accessory_id from accessory_color ) as mc left join color as co on co.id = mc.color_id) as mcc on mcc.accessory_id = a.id left join material_storage as ms on ms.material_id = a.id and ms.color_id = mcc.color_id and ms.material_type = 2";

        if (!StringUtils.isEmpty(searchName)) {
            // The search text goes through StringUtils.escapeSql and is wrapped in % on both
            // sides, so it matches anywhere in the name.
            csql += " and ( a.accessory_name like '%" + StringUtils.escapeSql(searchName) + "%') ";
        }

        sql += csql;

        // An effectively final copy, needed so the anonymous subscriber can capture it.
        String finalSql = sql;
        // The query runs on the scheduler from Schedulers.io(), and the result is delivered on the one
        // from AndroidSchedulers.mainThread(). All list and fragment changes happen in onNext on that second
        // scheduler.
        Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter e) {
                e.onNext(queryAccessories(finalSql));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // After dispose() the container is null and this subscription is not
                        // tracked.
                        if (disposables != null && !disposables.isDisposed())
                            disposables.add(d);
                        accessoryLoaded = false;
                    }

                    @Override
                    public void onNext(Object value) {
                        handleList((List) value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    // resetLists runs first, so every load replaces the list and rebuilds the
                    // letter index. The side bar is redrawn only for the "search" action.
                    public void handleList(List list) {
                        resetLists();
                        handleAccessoryList(list, scrollAccessoryId);
                        if ("search".equals(action)) {
                            fragment.refreshSideBar();
                            accessoryLoaded = true;
                        }
                    }
                });
    }

    /**
     * 刷新底部图标
     */
    public void refreshAccessorySelected() {
        List processClothListYtd = accessoryList;
        if (processClothListYtd == null || processClothListYtd.isEmpty())
            return;
        // tempList gets a copy of each displayed group, holding only its items with a quantity
        // above 0, sorted. For example, items at 2 and 0 give a copy holding just the item at 2.
        List tempList = new ArrayList();
        for (int i = 0; i < processClothListYtd.size(); i++) {
            ProcessAccessoryList accessoryList = (ProcessAccessoryList) processClothListYtd.get(i);
            List list = new ArrayList();
            List<ProcessAccessoryListItem> itemList = accessoryList.getItemList();
            if (itemList != null && !itemList.isEmpty()) {
                for (ProcessAccessoryListItem item : itemList) {
                    float quantity = !StringUtils.isEmpty(item.getDml_material_quantity()) ? Float.parseFloat(item.getDml_material_quantity()) : 0;
                    if (quantity > 0) {
                        list.add(item);
                    }
                }
            }
            if (!list.isEmpty()) {
                ProcessAccessoryList selectedItem = new ProcessAccessoryList(accessoryList);
                Collections.sort(list);
                selectedItem.setItemList(list);
                tempList.add(selectedItem);
            }
        }

        //底部面辅料
        if (accessorySelectedList.isEmpty()) {
            accessorySelectedList.addAll(tempList);
        } else {//处理新的选择
            mergeAccessoryItems(accessorySelectedList, accessoryList, true);


            for (int j = 0; j < tempList.size(); j++) {
                ProcessAccessoryList accessoryItem = (ProcessAccessoryList) tempList.get(j);
                for (int m = 0; m < accessorySelectedList.size(); m++) {
                    ProcessAccessoryList accessoryItem2 = (ProcessAccessoryList) accessorySelectedList.get(m);
                    if (accessoryItem.getAccessory_id().equals(accessoryItem2.getAccessory_id())) {
                        accessorySelectedList.set(m, accessoryItem);
                        // Removing the copy and stepping j back keeps the outer loop from skipping
                        // the next copy.
                        tempList.remove(j);
                        j--;
                    }
                }
            }
            // Groups that had no earlier entry in the selection are appended at its end, after the
            // existing ones.
            if (!tempList.isEmpty()) {
                accessorySelectedList.addAll(tempList);
            }
        }

        // Drops items whose quantity is empty or 0 or less, then any group left with no items. n--
        // and m-- undo the index advance after each removal.
        for (int m = 0; m < accessorySelectedList.size(); m++) {
            List<ProcessAccessoryListItem> itemList = ((ProcessAccessoryList) accessorySelectedList.get(m)).getItemList();
            if (itemList.isEmpty()) {
                continue;
            }
            for (int n = 0; n < itemList.size(); n++) {
                ProcessAccessoryListItem item = itemList.get(n);
                float quantity = !StringUtils.isEmpty(item.getDml_material_quantity()) ? Float.parseFloat(item.getDml_material_quantity()) : 0;
                if (quantity <= 0) {
                    itemList.remove(n);
                    n--;
                }
            }
            if (itemList.isEmpty()) {
                accessorySelectedList.remove(m);
                m--;
            }
        }
        setBottomData();
    }


    /**
     * Linear search by accessory id in the displayed list. It returns 0 when the id is absent or
     * the list is empty.
     */
    private int indexOfAccessory(String accessory_id) {
        if (!accessoryList.isEmpty()) {
            for (int i = 0; i < accessoryList.size(); i++) {
                ProcessAccessoryList list = (ProcessAccessoryList) accessoryList.get(i);
                if (accessory_id.equals(list.getAccessory_id())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Linear search by cloth id. It returns 0 when the id is absent, so scrolling falls back to
     * the first group.
     */
    private int indexOfCloth(String cloth_id) {
        if (!clothList.isEmpty()) {
            for (int i = 0; i < clothList.size(); i++) {
                ProcessClothList list = (ProcessClothList) clothList.get(i);
                if (cloth_id.equals(list.getCloth_id())) {
                    return i;
                }
            }
        }
        return 0;
    }

    // 把list2中key相同的明细的用量等信息复制到list1；b为false时还把list2中多出的明细加入list1
    private void mergeAccessoryItems(List list1, List list2, boolean b) {
        // Nothing to copy from, so list1 stays unchanged.
        if (list2 == null || list2.isEmpty()) {
            return;
        }
        for (int i = 0; i < list1.size(); i++) {
            ProcessAccessoryList temp1 = (ProcessAccessoryList) list1.get(i);
            for (int j = 0; j < list2.size(); j++) {
                ProcessAccessoryList temp2 = (ProcessAccessoryList) list2.get(j);
                if (temp1.getAccessory_id().equals(temp2.getAccessory_id())) {
                    List<ProcessAccessoryListItem> itemList1 = temp1.getItemList();
                    List<ProcessAccessoryListItem> itemList2 = temp2.getItemList();
                    // keyList1 records the keys already present in this group of list1, so the
                    // step below can find keys that only list2 has.
                    List keyList1 = new ArrayList<>();
                    List contentList1 = new ArrayList<>();
                    for (int k = 0; k < itemList1.size(); k++) {
                        ProcessAccessoryListItem item1 = itemList1.get(k);
                        String key1 = item1.getKey();
                        keyList1.add(key1);
                        contentList1.add(item1.getAccessory_id() + "#" + item1.getColor_id() + "#");
                        for (int m = 0; m < itemList2.size(); m++) {
                            ProcessAccessoryListItem item2 = itemList2.get(m);
                            String key2 = item2.getKey();
                            if (key1.equals(key2)) {
                                item1.setDml_material_quantity(item2.getDml_material_quantity());
                                item1.setDml_plan_dosage(item2.getDml_plan_dosage());
                                item1.setDml_single_dosage(item2.getDml_single_dosage());
                                item1.setDml_single_dosage_now(item2.getDml_single_dosage_now());
                                item1.setId(item2.getId());
                            }
                        }
                    }
                    // With b true, only values are copied and no items are added. The refresh
                    // methods use this to update the selection from the displayed list.
                    if (b) {
                        continue;
                    }
                    // Collects list2's keys in order, and maps each key to its item so missing
                    // keys can be turned back into items.
                    List keyList2 = new ArrayList<>();
                    Map map = new LinkedHashMap();
                    for (int k = 0; k < itemList2.size(); k++) {
                        ProcessAccessoryListItem item2 = itemList2.get(k);
                        String key2 = item2.getKey();
                        keyList2.add(key2);
                        map.put(key2, item2);
                    }
                    // After this, keyList2 holds only keys that are not in list1's group. Its
                    // items are appended to that group, and the group is re-sorted with the item
                    // type's own ordering.
                    keyList2.removeAll(keyList1);
                    if (!keyList2.isEmpty()) {
                        List deletDatas = new ArrayList<>();
                        while (keyList2.size() > 0) {
                            deletDatas.add((ProcessAccessoryListItem) map.get(keyList2.get(0)));
                            keyList2.remove(0);
                        }
                        if (!keyList2.isEmpty()) {
                            for (int k = 0; k < contentList1.size(); k++) {
                                String content1 = (String) contentList1.get(k);
                                for (int m = 0; m < keyList2.size(); m++) {
                                    String key = (String) keyList2.get(m);
                                    if (key.contains(content1)) {
                                        deletDatas.add((ProcessAccessoryListItem) map.get(key));
                                    }
                                }
                            }
                        }
                        itemList1.addAll(deletDatas);

                        Collections.sort(itemList1);
                    }
                }
            }
        }
    }

    /**
     * Pushes the current accessory list to the fragment, and hides the sticky title when there are
     * no groups.
     */
    public void setAccessoryList() {
        if (accessoryList != null) {
            fragment.setAccessoryList(accessoryList);
            if (accessoryList.isEmpty()) {
                fragment.setStickyTitleShow(false);
            }
        }
    }

    /**
     * Keeps the caller's list object itself, so later refreshes change that same list, then
     * updates the bottom totals.
     */
    public void setAccessorySelectedList(List<ProcessAccessoryList> accessorySelectedList) {
        this.accessorySelectedList = accessorySelectedList;
        setBottomData();
    }

    public void setClothList() {
        if (clothList != null) {
            fragment.setClothList(clothList);
            if (clothList.isEmpty()) {
                fragment.setStickyTitleShow(false);
            }
        }
    }

    /**
     * Replaces the reference only. Nothing is pushed to the fragment until setClothList() or a
     * load runs.
     */
    public void setClothList(List<ProcessClothList> clothList) {
        this.clothList = clothList;
    }

    public void setClothSelectedList(List<ProcessClothList> clothSelectedList) {
        this.clothSelectedList = clothSelectedList;
        setBottomData();
    }

    public void setStopThread(boolean flag) {
        this.stopThread = flag;
    }

    /**
     * A null field gives back a new empty list that is not stored, so anything added to it is
     * lost.
     */
    public List getClothList() {
        return clothList == null ? new ArrayList() : clothList;
    }

    public List getClothSelectedList() {
        return clothSelectedList == null ? new ArrayList() : clothSelectedList;
    }

    public List getAccessorySelectedList() {
        return accessorySelectedList == null ? new ArrayList() : accessorySelectedList;
    }

    public PinyinHelper getPinyinUtil() {
        return pinyinUtil;
    }

    /**
     * The live map is returned, so it changes whenever resetLists or a grouping rebuilds the
     * index.
     */
    public Map getLetterPositionMap() {
        return letterPositionMap;
    }


    /**
     * Replaces the list for the current listType with an empty one and shows it. The letter index
     * is cleared for both types because it is shared, which makes the next grouping rebuild it.
     */
    public void resetLists() {
        //重置当前类型的列表
        if (listType.equals("cloth")) {
            clothList = new ArrayList<>();
            fragment.setClothList(clothList);
        } else if (listType.equals("accessory")) {
            accessoryList = new ArrayList<>();
            fragment.setAccessoryList(accessoryList);
        }

        letterPositionMap.clear();
        letterList.clear();
    }

    /**
     * 从本地数据库查询面料
     *
     * @param searchName    搜索的面料名称
     * @param scrollClothId 需要定位到的面料id
     * @param action        为"search"时刷新侧边栏
     */
    public void loadCloths(final String searchName, String scrollClothId, String action) {
        // Only cloth with to_hide = 1 is listed. Search terms are appended to this outer WHERE.
        String csql = " where c.to_hide=1 ";
        // Matches the accessory query but uses gallery relation_type 5, material_type 1 and
        // cloth_color. Stock is the sum of quantity, which needs the GROUP BY appended below.
        String sql = "select c.id, c.cloth_name, c.price, c.unit_id, c.unit_name, c.file_url, sum(ms.quantity) as quantity, mcc.color_id, mcc.color_name from (select c.id, c.cloth_name, c.price, c.unit_id, u.unit_name, g.file_url, c.to_hide from cloth as c left join unit as u on u.id = c.unit_id left join (select * from gallery where relation_type = 5 group by relation_id order by target_id asc,id desc) as g on g.relation_id = c.id where c.to_hide = 1 group by c.id ) as c left join (select mc.cloth_id, mc.color_id, co.color_name from (select color_id, material_id as cloth_id from material_storage where material_type=1 union select color_id, cloth_id from cloth_color ) as mc left join color as co on co.id = mc.color_id) as mcc on mcc.cloth_id = c.id left join material_storage as ms on ms.material_id = c.id and ms.color_id = mcc.color_id and ms.material_type = 1 ";

        if (!StringUtils.isEmpty(searchName)) {
            csql += " and ( c.cloth_name like '%" + StringUtils.escapeSql(searchName) + "%') ";
        }

        sql += csql;
        // Grouping by cloth and color gives one row per color, with its stock summed across
        // storage rows.
        sql += " GROUP BY c.id,mcc.color_id ";

        String finalSql = sql;
        Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter e) {
                e.onNext(queryCloths(finalSql));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (disposables != null && !disposables.isDisposed())
                            disposables.add(d);
                        clothLoaded = false;
                    }

                    @Override
                    public void onNext(Object value) {
                        AppLogger.print("=====onNext");
                        // Set before the list is handled, and for every action, unlike
                        // accessoryLoaded.
                        clothLoaded = true;
                        handleList((List) value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    // Clears the old list and letter index, applies the new rows, and redraws the
                    // side bar only for a "search" action.
                    public void handleList(List list) {
                        resetLists();
                        handleClothList(list, scrollClothId);
                        if ("search".equals(action)) {
                            fragment.refreshSideBar();
                        }
                    }
                });
    }

    /**
     * 刷新底部图标
     */
    public void refreshClothSelected() {
        List processClothListYtd = clothList;
        if (processClothListYtd == null || processClothListYtd.isEmpty())
            return;
        List tempList = new ArrayList();
        for (int i = 0; i < processClothListYtd.size(); i++) {
            ProcessClothList clothList = (ProcessClothList) processClothListYtd.get(i);
            List list = new ArrayList();
            List<ProcessClothListItem> itemList = clothList.getItemList();
            if (itemList != null && !itemList.isEmpty()) {
                for (ProcessClothListItem item : itemList) {
                    float quantity = !StringUtils.isEmpty(item.getDml_material_quantity()) ? Float.parseFloat(item.getDml_material_quantity()) : 0;
                    if (quantity > 0) {
                        list.add(item);
                    }
                }
            }
            if (!list.isEmpty()) {
                ProcessClothList selectedItem = new ProcessClothList(clothList);
                Collections.sort(list);
                selectedItem.setItemList(list);
                tempList.add(selectedItem);

            }
        }

        //底部面辅料
        if (clothSelectedList.isEmpty()) {
            clothSelectedList.addAll(tempList);
        } else {
            // This is the field clothList, because the loop variable of the same name is out of
            // scope here. With true, values are only copied from the displayed list and no items
            // are added.
            mergeClothItems(clothSelectedList, clothList, true);

            // A selected group whose cloth id matches a fresh copy is replaced by that copy, and
            // the copy is taken out of tempList so it is not appended again.
            for (int j = 0; j < tempList.size(); j++) {
                ProcessClothList clothItem = (ProcessClothList) tempList.get(j);
                for (int k = 0; k < clothSelectedList.size(); k++) {
                    ProcessClothList clothItem2 = (ProcessClothList) clothSelectedList.get(k);
                    if (clothItem.getCloth_id().equals(clothItem2.getCloth_id())) {
                        clothSelectedList.set(k, clothItem);
                        tempList.remove(j);
                        j--;
                    }
                }
            }
            if (!tempList.isEmpty()) {
                clothSelectedList.addAll(tempList);
            }
        }

        // Removes items with no positive quantity, then groups left empty. This is how reset or
        // removed items leave the bottom list.
        for (int m = 0; m < clothSelectedList.size(); m++) {
            List<ProcessClothListItem> itemList = ((ProcessClothList) clothSelectedList.get(m)).getItemList();
            if (itemList.isEmpty()) {
                continue;
            }
            for (int n = 0; n < itemList.size(); n++) {
                ProcessClothListItem item = itemList.get(n);
                float quantity = !StringUtils.isEmpty(item.getDml_material_quantity()) ? Float.parseFloat(item.getDml_material_quantity()) : 0;
                if (quantity <= 0) {
                    itemList.remove(n);
                    n--;
                }
            }
            if (itemList.isEmpty()) {
                clothSelectedList.remove(m);
                m--;
            }
        }
        setBottomData();
    }


    /**
     * Copies quantity, dosages, id and rolls from listTotal items into listFilter items that have
     * the same key, group by group for matching cloth ids. It also moves a warehouse across: the
     * first matched item with a warehouse name sets the warehouse of the whole listFilter group.
     * When b is false, listTotal items whose keys are missing from the group are appended and the
     * group is re-sorted.
     */
    private void mergeClothItems(List listFilter, List listTotal, boolean b) {
        if (listTotal == null || listTotal.isEmpty()) {
            return;
        }
        for (int i = 0; i < listFilter.size(); i++) {
            ProcessClothList temp1 = (ProcessClothList) listFilter.get(i);
            for (int j = 0; j < listTotal.size(); j++) {
                ProcessClothList temp2 = (ProcessClothList) listTotal.get(j);
                if (temp1.getCloth_id().equals(temp2.getCloth_id())) {
                    List<ProcessClothListItem> list1 = temp1.getItemList();
                    List<ProcessClothListItem> list2 = temp2.getItemList();
                    List keyList1 = new ArrayList<>();
                    String maxKey = "";
                    String maxValue = "";
                    List headList = new ArrayList();
                    for (int k = 0; k < list1.size(); k++) {
                        ProcessClothListItem item1 = list1.get(k);
                        String key1 = item1.getKey();
                        keyList1.add(key1);
                        headList.add(item1.getCloth_id() + "#" + item1.getColor_id() + "#");
                        for (int m = 0; m < list2.size(); m++) {
                            ProcessClothListItem item2 = list2.get(m);
                            String key2 = item2.getKey();
                            if (key1.equals(key2)) {
                                item1.setDml_material_quantity(item2.getDml_material_quantity());
                                item1.setDml_plan_dosage(item2.getDml_plan_dosage());
                                item1.setDml_single_dosage(item2.getDml_single_dosage());
                                item1.setDml_single_dosage_now(item2.getDml_single_dosage_now());
                                item1.setId(item2.getId());
                                item1.setRolls(item2.getRolls());
                                // maxKey and maxValue are set only while maxValue is still empty,
                                // so the first matched item that has a warehouse name decides. For
                                // example, matches in warehouses 3 and then 5 give the group
                                // warehouse 3.
                                if (StringUtils.isEmpty(maxValue)) {
                                    maxKey = item2.getMaterial_warehouse_id();
                                    maxValue = item2.getW_name();
                                }
                            }
                        }
                    }
                    if (!StringUtils.isEmpty(maxValue)) {//沿用第一个匹配明细的仓库
                        temp1.setMaterial_warehouse_id(maxKey);
                        temp1.setW_name(maxValue);
                        for (int k = 0; k < list1.size(); k++) {
                            ProcessClothListItem item1 = list1.get(k);
                            item1.setMaterial_warehouse_id(maxKey);
                            item1.setW_name(maxValue);
                            // Stock is read again for each item from the chosen warehouse, so the
                            // displayed stock follows the warehouse.
                            item1.setStock(DataQueries.getMaterialQuantity(item1.getCloth_id(), item1.getColor_id(), maxKey, true));
                        }
                    }
                    if (b) {//只更新数据
                        continue;
                    }
                    // Builds the list of keys that listTotal's group has and this group lacks. The
                    // map turns those keys back into items, in listTotal's order.
                    List keyList2 = new ArrayList();
                    Map map = new LinkedHashMap();
                    for (int k = 0; k < list2.size(); k++) {
                        ProcessClothListItem item2 = list2.get(k);
                        String key2 = item2.getKey();
                        keyList2.add(key2);
                        map.put(key2, item2);
                    }
                    keyList2.removeAll(keyList1);

                    // 添加到列表中
                    if (!keyList2.isEmpty()) {
                        List deletDatas = new ArrayList<>();
                        while (keyList2.size() > 0) {
                            deletDatas.add((ProcessClothListItem) map.get(keyList2.get(0)));
                            keyList2.remove(0);
                        }
                        if (!keyList2.isEmpty()) {
                            for (int k = 0; k < headList.size(); k++) {
                                String content1 = (String) headList.get(k);
                                for (int m = 0; m < keyList2.size(); m++) {
                                    String key = (String) keyList2.get(m);
                                    if (key.contains(content1)) {
                                        deletDatas.add((ProcessClothListItem) map.get(key));
                                    }
                                }
                            }
                        }
                        list1.addAll(deletDatas);

                        Collections.sort(list1);
                    }
                }
            }
        }
    }

    /**
     * Applies a new cloth query result in the same order as handleAccessoryList. After merging the
     * selection it also restores per-product warehouses from clothBackupList before the list is
     * pushed, and it installs a listener that adds a warehouse picker.
     */
    public void handleClothList(List list, String scrollClothId) {
        if (list.isEmpty()) {
            if (pageIndex == 0) {//第一次请求无数据
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                clothList.clear();
                fragment.setClothList(clothList);
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
            return;
        }
        // resetLists ran just before this in handleList, so the list starts empty and the rows
        // replace the old ones.
        clothList.addAll(list);
        clothList = groupClothByLetter(clothList);

        // Cached once on the first non-empty load. resetClothItem restores these prices even after
        // later filtered searches.
        if (clothPriceMap.isEmpty()) {
            for (int i = 0; i < clothList.size(); i++) {
                ProcessClothList clothListRes = (ProcessClothList) clothList.get(i);
                for (int j = 0; j < clothListRes.getItemList().size(); j++) {
                    ProcessClothListItem clothListItem = clothListRes.getItemList().get(j);
                    clothPriceMap.put(clothListItem.getCloth_id() + "#" + clothListItem.getColor_id(), clothListItem.getDml_price());
                }
            }
        }

        //处理已选的面料
        mergeClothItems(clothList, clothSelectedList, false);//合并已有的选择


        //备份仓库信息，已有备份时用备份中的仓库覆盖当前列表
        if (clothBackupList.isEmpty()) {
            //复制clothList
            for (int i = 0; i < clothList.size(); i++) {
                // Runs only on the first non-empty load, and stores clone() copies of every group
                // as the warehouse backup.
                ProcessClothList clothItem = (ProcessClothList) clothList.get(i);
                clothBackupList.add((ProcessClothList) clothItem.clone());
            }
        } else {
            // This step runs after the merge, so a warehouse stored in the backup for a productKey
            // overrides the one the merge copied from the selection.
            if (clothList.size() > 0) {
                for (int b = 0; b < clothBackupList.size(); b++) {
                    ProcessClothList backupItem = (ProcessClothList) clothBackupList.get(b);
                    for (int i = 0; i < clothList.size(); i++) {
                        ProcessClothList clothItem = (ProcessClothList) clothList.get(i);
                        List<ProcessClothListItem> list1 = clothItem.getItemList();

                        if (backupItem.getProductKey().equals(clothItem.getProductKey())) {
                            clothItem.setMaterial_warehouse_id(backupItem.getMaterial_warehouse_id());
                            clothItem.setW_name(backupItem.getW_name());
                            for (int j = 0; j < list1.size(); j++) {
                                ProcessClothListItem item1 = list1.get(j);
                                item1.setMaterial_warehouse_id(backupItem.getMaterial_warehouse_id());
                                item1.setW_name(backupItem.getW_name());
                            }

                        }
                    }
                }
            }
        }


        fragment.setClothList(clothList);
        if (!StringUtils.isEmpty(scrollClothId)) {//如果选择后再返回，定位到选择的位置
            int x = indexOfCloth(scrollClothId);
            fragment.scrollToItem(x);
        }

        //面料图片放大 用量修改 删除
        fragment.setProcessClothListener(new ClothListener() {

            // gPosition indexes the displayed clothList, and the image is shown in a dialog built
            // from its URL.
            @Override
            public void onClothImageClick(int gPosition) {
                ProcessClothList clothRes = (ProcessClothList) clothList.get(gPosition);
                String imgUrl = UrlBuilder.clothPictureUrl(clothRes.getImageUrl(), 3);
                ViewHelper.showTextDialog(fragment.getContext(), imgUrl);
            }

            // gPosition indexes clothSelectedList. When the cloth is displayed, its items are
            // reset and the refresh drops them. When it is hidden by a search, the group is
            // removed from the selection directly.
            @Override
            public void onClothRemove(int gPosition) {
                //清空单个面料列表的所有信息
                ProcessClothList clothSelected = (ProcessClothList) clothSelectedList.get(gPosition);

                boolean contain = false;
                for (int i = 0; i < clothList.size(); i++) {
                    ProcessClothList clothList1 = (ProcessClothList) clothList.get(i);
                    if (clothSelected.getCloth_id().equals(clothList1.getCloth_id())) {
                        List<ProcessClothListItem> list1 = clothList1.getItemList();
                        for (int j = 0; j < list1.size(); j++) {
                            ProcessClothListItem item = list1.get(j);
                            resetClothItem(item);
                        }
                        contain = true;
                    }
                }
                if (!contain) clothSelectedList.remove(gPosition);
                refreshClothSelected();
            }

            // Finds the selected item's key among the displayed items. A match is reset so the
            // refresh prunes it. With no match, the item is removed here, and so is its group if
            // that leaves it empty.
            @Override
            public void onClothItemRemove(int gPosition, int cPosition) {
                List<ProcessClothListItem> list = ((ProcessClothList) clothSelectedList.get(gPosition)).getItemList();
                String key = list.get(cPosition).getKey();
                boolean contain = false;
                for (int i = 0; i < clothList.size(); i++) {
                    List<ProcessClothListItem> list1 = ((ProcessClothList) clothList.get(i)).getItemList();
                    for (int j = 0; j < list1.size(); j++) {
                        ProcessClothListItem item = list1.get(j);
                        if (key.equals(item.getKey())) {
                            resetClothItem(item);
                            contain = true;
                        }
                    }
                }
                if (!contain) {//已在列表中重置过的不移除
                    list.remove(cPosition);
                    if (list.isEmpty()) {
                        clothSelectedList.remove(gPosition);
                    }
                }
                refreshClothSelected();

            }


            // The selector opens only when more than one warehouse is usable. With one or none, a
            // tap does nothing.
            @Override
            public void onWarehouseClick(View view, int groupPos) {
                if (DataQueries.getUsableMaterialWarehouses().size() > 1) {
                    fragment.searchFocusChange(false);
                    fragment.showWarehouseSelector(view, false, groupPos);
                }
            }


            // Same flow as the accessory quantity edit. A product count of zero or less stops it,
            // and otherwise the entered total and its per-product share are stored on the
            // displayed cloth item.
            @Override
            public void onClothQuantityEdit(TextView tv, int gPosition, int cPosition) {
                final String addCount = ((ProcessShoppingCarFragment) fragment.getActivity().getSupportFragmentManager().findFragmentByTag("ProcessAddProductFragment").getChildFragmentManager().findFragmentByTag("ProcessShoppingCarFragment")).getAddCount();
                double count = ValueParser.toDouble(addCount);

                if (count <= 0) {
                    ToastUtils.showToast(DataQueries.getLangText("Please add product first"));
                    return;
                }

                double digits = ValueParser.toDouble(StringUtils.nullToZero(AppConfigHolder.getConfig().getMaterial_quantity_length()));

                fragment.searchFocusChange(false);
                ViewHelper.showMaterialInputPopup(fragment.getContext(), tv, "isNum", false, digits, new NumberKeypadPopup.OnNumStringListener() {
                    @Override
                    public void onNumString(String num) {
                        // Per-product dosage is the total divided by the product count, rounded
                        // HALF_UP to 8 places. For example, 9 for 3 products gives 3.
                        String txt = DecimalMath.divide(num + "", addCount, RoundingMode.HALF_UP, 8);
                        ((ProcessClothList) clothList.get(gPosition)).getItemList().get(cPosition).setDml_single_dosage_now(txt);
                        ((ProcessClothList) clothList.get(gPosition)).getItemList().get(cPosition).setDml_material_quantity(StringUtils.normalizeNumber(num + ""));
                        setClothList();
                        refreshClothSelected();
                    }
                });
            }
        });
    }

    /**
     * Sums the positive quantities of every selected cloth item and every selected accessory item
     * with DecimalMath, starting from "0". For example, cloth items at 1.5 and 2 give "3.5".
     * fragment must still be attached, because the result is pushed to it.
     */
    private void setBottomData() {
        String clothNum = "0";
        String accNum = "0";

        if (clothSelectedList != null && !clothSelectedList.isEmpty()) {
            for (int i = 0; i < clothSelectedList.size(); i++) {
                List<ProcessClothListItem> list = ((ProcessClothList) clothSelectedList.get(i)).getItemList();
                if (list == null || list.isEmpty())
                    continue;
                for (ProcessClothListItem item : list) {
                    float quantity = !StringUtils.isEmpty(StringUtils.nullToEmpty(item.getDml_material_quantity())) ? Float.parseFloat(StringUtils.nullToEmpty(item.getDml_material_quantity())) : 0;
                    if (quantity > 0) {
                        // The float is turned back into text before it is added, so the sum uses
                        // the float's decimal form.
                        clothNum = DecimalMath.add(clothNum, quantity + "");
                    }
                }
            }
        }
        if (accessorySelectedList != null && !accessorySelectedList.isEmpty()) {
            for (int i = 0; i < accessorySelectedList.size(); i++) {
                List<ProcessAccessoryListItem> list = ((ProcessAccessoryList) accessorySelectedList.get(i)).getItemList();
                if (list == null || list.isEmpty())
                    continue;
                for (ProcessAccessoryListItem item : list) {
                    float quantity = !StringUtils.isEmpty(StringUtils.nullToEmpty(item.getDml_material_quantity())) ? Float.parseFloat(StringUtils.nullToEmpty(item.getDml_material_quantity())) : 0;
                    if (quantity > 0) {
                        accNum = DecimalMath.add(accNum, quantity + "");
                    }
                }
            }
        }

        // Both totals are normalized before display, and a null result becomes an empty string.
        fragment.setBottomData(StringUtils.nullToEmpty(StringUtils.normalizeNumber(clothNum)), StringUtils.nullToEmpty(StringUtils.normalizeNumber(accNum)));
    }

    /**
     * Sorts cloth groups by name and builds the side-bar index. A name starting with a CJK
     * ideograph is prefixed with its pinyin initial and "#". Names starting with anything other
     * than A-Z go to a separate tail. Letter positions are taken from the sorted letter groups,
     * with "#" placed where the tail begins, and the prefixes are stripped at the end. For
     * example, ["Silk", "3D", "Denim"] becomes Denim, Silk, 3D, with D at 0, S at 1 and # at 2.
     */
    public List groupClothByLetter(List processClothList) {
        if (!processClothList.isEmpty()) {
            List clothList = new ArrayList();
            for (int i = 0; i < processClothList.size(); i++) {
                ProcessClothList clothList2 = (ProcessClothList) processClothList.get(i);
                String name = clothList2.getCloth_name();
                // Groups with an empty name stay in the main list, and they are not given a letter
                // here.
                if (StringUtils.isEmpty(name)) {
                    continue;
                }
                String str = name.substring(0, 1);
                //判断取到的第一个字符是汉字的话,将汉字转换为拼音
                if (str.matches("[\\u4e00-\\u9fa5]+")) {
                    name = pinyinUtil.getFirstLetter(str).toUpperCase() + "#" + name;
                    clothList2.setCloth_name(name);
                }
                name = name.substring(0, 1);
                //判断转化结果是否字母集合中,如果不是放入#集合中
                if (!name.toUpperCase().matches("[A-Z]")) {
                    // Removing the group and stepping i back keeps the scan aligned while
                    // non-letter groups are moved to the tail.
                    clothList.add(processClothList.get(i));
                    processClothList.remove(i);
                    i--;
                }
            }
            // The sort relies on the prefixed name, which is how Chinese names are placed under
            // their pinyin letter.
            Collections.sort(processClothList);
            // The index is built only when it is empty. resetLists clears it before each load, so
            // every load rebuilds it from the new list.
            if (letterPositionMap.isEmpty() && letterList.isEmpty()) {
                for (int i = 0; i < processClothList.size(); i++) {
                    String letter = ((ProcessClothList) processClothList.get(i)).getCloth_name().substring(0, 1).toUpperCase();
                    if (!letterPositionMap.containsKey(letter)) {
                        letterPositionMap.put(letter, i);
                    }
                    if (!letterList.contains(letter)) {
                        letterList.add(letter);
                    }
                }
                if (!clothList.isEmpty()) {
                    letterList.add("#");
                    // "#" points one past the last letter group, which is where the tail is
                    // appended below.
                    letterPositionMap.put("#", processClothList.size());
                }
                fragment.setLetterList(letterList);
            }
            if (!clothList.isEmpty()) {
                processClothList.addAll(clothList);
            }

            for (int i = 0; i < processClothList.size(); i++) {
                ProcessClothList clothList3 = (ProcessClothList) processClothList.get(i);
                String cloth_name = clothList3.getCloth_name();
                if (StringUtils.isEmpty(cloth_name)) {
                    continue;
                }
                // Removes the pinyin prefix added above, identified by a "#" at index 1. The part
                // after that "#" becomes the name again.
                if (cloth_name.contains("#") && cloth_name.indexOf("#") == 1) {
                    if (cloth_name.split("#").length > 1) {
                        cloth_name = cloth_name.split("#")[1];
                    }
                    clothList3.setCloth_name(cloth_name);
                }
            }

            return processClothList;
        }
        // An empty input gives back a new empty list, not the same object, and the letter index is
        // left as it was.
        return new ArrayList();
    }

    /**
     * Same grouping as groupClothByLetter, applied to accessory names. It shares letterList and
     * letterPositionMap with the cloth grouping.
     */
    public List groupAccessoryByLetter(List processAccessoryList) {
        if (!processAccessoryList.isEmpty()) {
            List clothList = new ArrayList();
            for (int i = 0; i < processAccessoryList.size(); i++) {
                ProcessAccessoryList clothList2 = (ProcessAccessoryList) processAccessoryList.get(i);
                String name = clothList2.getAccessory_name();
                if (StringUtils.isEmpty(name)) {
                    continue;
                }
                String str = name.substring(0, 1);
                //判断取到的第一个字符是汉字的话,将汉字转换为拼音
                if (str.matches("[\\u4e00-\\u9fa5]+")) {
                    name = pinyinUtil.getFirstLetter(str).toUpperCase() + "#" + name;
                    clothList2.setAccessory_name(name);
                }
                name = name.substring(0, 1);
                //判断转化结果是否字母集合中,如果不是放入#集合中
                if (!name.toUpperCase().matches("[A-Z]")) {
                    clothList.add(processAccessoryList.get(i));
                    processAccessoryList.remove(i);
                    i--;
                }
            }
            // Sorting happens while the pinyin prefix is still on the names, so Chinese names sort
            // under their initial letter.
            Collections.sort(processAccessoryList);
            if (letterPositionMap.isEmpty() && letterList.isEmpty()) {
                for (int i = 0; i < processAccessoryList.size(); i++) {
                    String letter = ((ProcessAccessoryList) processAccessoryList.get(i)).getAccessory_name().substring(0, 1).toUpperCase();
                    if (!letterPositionMap.containsKey(letter)) {
                        letterPositionMap.put(letter, i);
                    }
                    if (!letterList.contains(letter)) {
                        letterList.add(letter);
                    }
                }
                if (!clothList.isEmpty()) {
                    letterList.add("#");
                    // The index of the first non-letter group, which starts right after the last
                    // lettered group.
                    letterPositionMap.put("#", processAccessoryList.size());
                }
                fragment.setLetterList(letterList);
            }
            if (!clothList.isEmpty()) {
                processAccessoryList.addAll(clothList);
            }

            for (int i = 0; i < processAccessoryList.size(); i++) {
                ProcessAccessoryList clothList3 = (ProcessAccessoryList) processAccessoryList.get(i);
                String cloth_name = clothList3.getAccessory_name();
                if (StringUtils.isEmpty(cloth_name)) {
                    continue;
                }
                if (cloth_name.contains("#") && cloth_name.indexOf("#") == 1) {
                    if (cloth_name.split("#").length > 1) {
                        cloth_name = cloth_name.split("#")[1];
                    }
                    clothList3.setAccessory_name(cloth_name);
                }
            }

            return processAccessoryList;
        }
        return new ArrayList();
    }


    /**
     * Stores the view as the fragment and gets the pinyin helper. Loads, groupings and refreshes
     * all need both.
     */
    @Override
    protected void initialize(Object view) {
        fragment = (ProcessAddMaterialClothFragment) view;
        pinyinUtil = PinyinHelper.getInstance();
    }


    /**
     * Callbacks the accessory rows report. In the remove callbacks the group index refers to the
     * selected list, and in the image and quantity callbacks to the displayed list.
     */
    public interface AccessoryListener {
        void onAccessoryRemove(int position);

        void onAccessoryImageClick(int gPosition);

        void onAccessoryItemRemove(int gPosition, int cPosition);

        void onAccessoryQuantityEdit(TextView tv, int gPosition, int cPosition);
    }

    /**
     * Callbacks the cloth rows report, using the same index rules as AccessoryListener, plus a
     * warehouse tap that passes the group position.
     */
    public interface ClothListener {

        void onClothImageClick(int gPosition);

        void onClothRemove(int position);

        void onClothItemRemove(int gPosition, int cPosition);

        void onWarehouseClick(View view, int groupPos);

        void onClothQuantityEdit(TextView tv, int gPosition, int cPosition);

    }


    /**
     * Cancels every tracked query and nulls the container. Later loads still run, but their
     * subscriptions are no longer tracked.
     */
    public void dispose() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }


    /**
     * Copies the warehouse id and name from the given list into each backup group with the same
     * productKey, and into all its items. The next handleClothList then applies these choices to
     * the fresh rows.
     */
    public void syncClothWarehouse(List warehouselist) {
        for (int i = 0; i < clothBackupList.size(); i++) {
            ProcessClothList backupItem = (ProcessClothList) clothBackupList.get(i);
            for (int j = 0; j < warehouselist.size(); j++) {
                ProcessClothList warehouseItem = (ProcessClothList) warehouselist.get(j);
                if (warehouseItem.getProductKey().equals(backupItem.getProductKey())) {
                    //仓库如果发生了变化，也要去更新
                    backupItem.setW_name(warehouseItem.getW_name());
                    backupItem.setMaterial_warehouse_id(warehouseItem.getMaterial_warehouse_id());

                    for (int k = 0; k < backupItem.getItemList().size(); k++) {
                        backupItem.getItemList().get(k).setW_name(warehouseItem.getW_name());
                        backupItem.getItemList().get(k).setMaterial_warehouse_id(warehouseItem.getMaterial_warehouse_id());
                    }


                }
            }
        }
    }

    /**
     * Query results that arrive after this reach handleList, which uses fragment. dispose()
     * cancels the tracked ones.
     */
    public void detachFragment() {
        this.fragment = null;
    }

}
