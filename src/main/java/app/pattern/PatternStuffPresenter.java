/*
 * Lets a user pick cloth, accessory and other cost rows with quantities and prices for
 * PatternAddStuffActivity, reading them from the local database with raw SQL. Each kind keeps a
 * browse list rebuilt by its load method, a selected list of rows with a positive quantity, and a
 * map of default prices that are restored when a row is cleared. A load queries, sorts by first
 * letter, copies earlier selections onto the fresh rows and installs a listener. Edits land in the
 * browse list in view mode and in the selected list otherwise. Each edit ends in the kind's
 * refresh method, which rebuilds the selection and the bottom-bar totals.
 */
package app.pattern;

import android.database.Cursor;
import android.widget.TextView;

import com.torritor.sellers.activity.pattern.PatternAddStuffActivity;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessory;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryListItem;
import com.torritor.sellers.bean.pattern.stuff.PatternCloth;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothListItem;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSettingList;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.widget.NumberKeypadPopup;
import com.torritor.sellers.widget.PinyinHelper;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.lang.PatternListUtil;
import app.lang.UrlBuilder;
import app.mvp.ObjectInitializer;

import app.util.DecimalMath;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The lists are raw-typed and hold three bean kinds. The casts in each method assume clothList and
 * clothSelectedList hold PatternClothList groups, the accessory lists hold PatternAccessoryList
 * groups and the other cost lists hold flat PatternCostSettingList rows. An element of the wrong
 * type fails with ClassCastException at the first cast.
 */
public class PatternStuffPresenter extends ObjectInitializer {
    /**
     * Assigned in initialize; every list push, scroll, popup and view-mode check in this class
     * goes through it.
     */
    private PatternAddStuffActivity activity;
    /**
     * Supplies the pinyin first letter that the group methods prepend to names starting with a CJK
     * ideograph.
     */
    private PinyinHelper pinyinHelper;
    /**
     * Browse list for cloth: the groups returned by queryClothList, one per cloth with a list of
     * color items. In view mode, quantity and price edits are written here first.
     */
    private List clothList = new ArrayList();
    /**
     * Cloth groups that hold at least one item with a positive quantity once refreshClothList has
     * run; shown in selected mode and summed by setBottomData.
     */
    private List clothSelectedList = new ArrayList();
    /**
     * Default price per cloth color, keyed "clothId#colorId", which resetClothItem uses to restore
     * a price when a quantity is cleared. It is filled only while empty, so later loads keep the
     * prices recorded by the first non-empty load.
     */
    private Map clothPriceMap = new HashMap();
    /**
     * Accessory counterparts of the cloth fields; the price map key is "accessoryId#colorId".
     */
    private List accessoryList = new ArrayList();
    private List accessorySelectedList = new ArrayList();
    private Map accessoryPriceMap = new HashMap();
    /**
     * Other costs are flat rows without colors, so otherCostPriceMap is keyed by cost id alone.
     */
    private List otherCostList = new ArrayList();
    private List otherCostSelectedList = new ArrayList();
    private Map otherCostPriceMap = new HashMap();
    /**
     * Header letters in the order they first appear in the sorted list, plus "#" when some names
     * don't start with a letter; handed to activity.setLetterList.
     */
    private List letters = new ArrayList();
    /**
     * Maps each header letter to the index of its first row; "#" maps to the index where the
     * non-letter rows begin.
     */
    private Map letterIndexMap = new HashMap();
    /**
     * Only compared with 0 in the load methods, to choose between the no-record and the
     * no-more-data messages.
     */
    private int page = 0;
    /**
     * Compared with "cloth", "accessory" and "otherCost" in clearListByType; any other value
     * resets no list there.
     */
    private String stuffType;

    /**
     * The presenter serves the one stuff kind named by stuffType, although all three kinds of
     * lists and listeners exist on it.
     */
    public PatternStuffPresenter(Object host, String stuffType) {
        super(host);
        this.stuffType = stuffType;

    }


    /**
     * Casts host, so a host that isn't a PatternAddStuffActivity fails here with
     * ClassCastException. pinyinHelper must be set before any group method runs.
     */
    @Override
    protected void initialize(Object host) {
        activity = (PatternAddStuffActivity) host;
        pinyinHelper = PinyinHelper.getInstance();
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller become presenter state. The
     * new empty list is only a fallback for a null field, which setAccessorySelectedList(null)
     * would leave.
     */
    public List getAccessorySelectedList() {
        return accessorySelectedList != null ? accessorySelectedList : new ArrayList();
    }


    public PinyinHelper getPinyinHelper() {
        return pinyinHelper;
    }

    /**
     * Live cloth selection, with the same null fallback as getAccessorySelectedList.
     */
    public List getClothSelectedList() {
        return clothSelectedList != null ? clothSelectedList : new ArrayList();
    }


    /**
     * Live map from header letter to first row index, rebuilt on each load that returns rows.
     */
    public Map getLetterIndexMap() {
        return letterIndexMap;
    }

    /**
     * Live other cost selection; the fallback list for a null field is not stored, so adding to it
     * has no effect on the presenter.
     */
    public List getOtherCostSelectedList() {
        return otherCostSelectedList != null ? otherCostSelectedList : new ArrayList();
    }

    /**
     * Starts every load. It gives the activity a fresh empty list for the current stuffType, so
     * rows from an earlier load are not mixed in. It then drops the letter index so the next group
     * call rebuilds it.
     */
    public void clearListByType() {
        // A null stuffType throws NullPointerException here, before any load runs its query.
        if (stuffType.equals("cloth")) {
            clothList = new ArrayList();
            activity.setClothList((ArrayList) clothList);
        } else if (stuffType.equals("accessory")) {
            accessoryList = new ArrayList();
            activity.setAccessoryList((ArrayList) accessoryList);
        } else if (stuffType.equals("otherCost")) {
            otherCostList = new ArrayList();
            activity.setOtherCost((ArrayList) otherCostList);
        }
        // Cleared whatever the type; the group methods build the index only while both
        // letterIndexMap and letters are empty.
        letterIndexMap.clear();
        letters.clear();
    }

    /**
     * Loads visible accessories, optionally filtered by name, into accessoryList and wires its
     * listener. The list starts empty only when stuffType is "accessory", because clearListByType
     * resets the list named by stuffType; otherwise new rows are added to what accessoryList
     * already holds. targetId, when given, picks the group to scroll to.
     */
    public void loadAccessoryList(String term, String targetId) {
        clearListByType();
        String sql;
        // A non-empty term is escaped with StringUtils.escapeSql and placed in a LIKE '%term%'
        // test on the accessory name; the two statements differ only in that test.
        if (!StringUtils.isEmpty(term)) {
            // The inner query takes visible accessories with their unit name and one gallery file
            // per accessory. mcc lists each accessory's colors from stock rows with material_type
            // 2 and from accessory_color, and union drops repeated pairs. The last join adds the
            // stock quantity per accessory and color, giving a row per matching color and stock
            // record. An accessory with no colors still gives one row, with null color fields.
            sql = "select a.id, a.accessory_name, a.price, a.unit_id, a.unit_name, a.spec, a.file_url, ms.quantity, mcc.color_id, mcc.color_name from (select a.id, a.accessory_name, a.price, a.unit_id, u.unit_name, a.spec, g.file_url, a.to_hide from accessory as a left join unit as u on u.id = a.unit_id left join (select * from gallery where relation_type = 6 group by relation_id order by target_id asc,id desc) as g on g.relation_id = a.id where a.to_hide = 1 group by a.id ) as a left join (select mc.accessory_id, mc.color_id, co.color_name from (select color_id, material_id as accessory_id from material_storage where material_type = 2 union select color_id, accessory_id from accessory_color ) as mc left join color as co on co.id = mc.color_id) as mcc on mcc.accessory_id = a.id left join material_storage as ms on ms.material_id = a.id and ms.color_id = mcc.color_id and ms.material_type = 2 where a.to_hide=1  and ( a.accessory_name like '%" + StringUtils.escapeSql(term) + "%') ";
        } else {
            sql = "select a.id, a.accessory_name, a.price, a.unit_id, a.unit_name, a.spec, a.file_url, ms.quantity, mcc.color_id, mcc.color_name from (select a.id, a.accessory_name, a.price, a.unit_id, u.unit_name, a.spec, g.file_url, a.to_hide from accessory as a left join unit as u on u.id = a.unit_id left join (select * from gallery where relation_type = 6 group by relation_id order by target_id asc,id desc) as g on g.relation_id = a.id where a.to_hide = 1 group by a.id ) as a left join (select mc.accessory_id, mc.color_id, co.color_name from (select color_id, material_id as accessory_id from material_storage where material_type = 2 union select color_id, accessory_id from accessory_color ) as mc left join color as co on co.id = mc.color_id) as mcc on mcc.accessory_id = a.id left join material_storage as ms on ms.material_id = a.id and ms.color_id = mcc.color_id and ms.material_type = 2 where a.to_hide=1 ";
        }
        // queryAccessoryList turns the flat rows into groups with item lists; a failed query
        // yields an empty list and takes the empty branch below.
        List list = queryAccessoryList(sql);
        // On no rows the method returns before merging or installing a listener, so no new
        // listener is set for this load.
        if (list.isEmpty()) {
            // With page at 0 the list is cleared and an empty list is pushed to the activity;
            // otherwise only a message appears and the shown list is left as it is.
            if (page == 0) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                accessoryList.clear();
                activity.setAccessoryList(accessoryList);
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
            return;
        }
        // groupAccessoryList reorders the list in place and returns it, filling the letter index
        // that clearListByType emptied.
        accessoryList.addAll(list);
        accessoryList = groupAccessoryList(accessoryList);
        // Runs only while the map is empty, so it records the prices of the first non-empty load;
        // later loads don't overwrite them.
        if (accessoryPriceMap.isEmpty()) {
            for (int i = 0; i < accessoryList.size(); i++) {
                PatternAccessoryList accessoryListItem = (PatternAccessoryList) accessoryList.get(i);
                for (int j = 0; j < accessoryListItem.getItemList().size(); j++) {
                    PatternAccessoryListItem accessoryListItemItem = accessoryListItem.getItemList().get(j);
                    // Key example: accessory id 12 with color id 3 is stored under "12#3", the
                    // same form that resetAccessoryItem builds.
                    accessoryPriceMap.put(accessoryListItemItem.getAccessory_id() + "#" + accessoryListItemItem.getColor_id(), accessoryListItemItem.getDml_material_price());
                }
            }
        }
        // Copies quantity, price and spec from earlier selections onto the fresh rows by item key.
        // It also appends selected items whose keys the fresh rows lack, such as copies made with
        // onItemCopy. This way a new load or search keeps what was chosen.
        mergeAccessoryList(accessoryList, accessorySelectedList, false);
        activity.setAccessoryList(accessoryList);
        // findAccessoryIndex returns 0 for an unknown id, so a missing target scrolls to the top,
        // just as an empty targetId does.
        if (!StringUtils.isEmpty(targetId)) {
            activity.scrollToStuffPosition(findAccessoryIndex(targetId));
        } else {
            activity.scrollToStuffPosition(0);
        }

        // A new listener is passed on every load that returns rows. Group and item removals index
        // accessorySelectedList, copies index accessoryList, and image, quantity and price taps
        // index whichever list isStuffViewMode selects.
        activity.setAccessoryListener(new PatternAccessoryListener() {
            @Override
            public void onGroupRemove(int index) {
                // Removal works through the browse list. Every item of the matching browse group
                // gets an empty quantity and its default price. refreshAccessoryList then copies
                // those values into the selection and prunes the emptied group.
                PatternAccessoryList patternAccessoryList = (PatternAccessoryList) accessorySelectedList.get(index);
                boolean isShowInList = false;
                for (int i = 0; i < accessoryList.size(); i++) {
                    PatternAccessoryList newPatternAccessoryList = (PatternAccessoryList) accessoryList.get(i);
                    if (patternAccessoryList.getAccessory_id().equals(newPatternAccessoryList.getAccessory_id())) {
                        for (int j = 0; j < newPatternAccessoryList.getItemList().size(); j++) {
                            PatternAccessoryListItem newPatternAccessoryListItem = newPatternAccessoryList.getItemList().get(j);
                            resetAccessoryItem(newPatternAccessoryListItem);
                        }
                        isShowInList = true;
                    }
                }
                // A group that the current load doesn't show, for example one filtered out by a
                // search, can't be reset through accessoryList, so it is dropped from the
                // selection directly.
                if (!isShowInList) {
                    accessorySelectedList.remove(index);
                }
                refreshAccessoryList();
            }

            @Override
            public void onImageClick(int position) {
                // In view mode position indexes the browse list, otherwise the selected list; the
                // URL built from the group's image is handed to ViewHelper.showTextDialog.
                String url;
                if (activity.isStuffViewMode()) {
                    url = UrlBuilder.accessoryPictureUrl(((PatternAccessoryList) accessoryList.get(position)).getImageUrl(), 3);
                } else {
                    url = UrlBuilder.accessoryPictureUrl(((PatternAccessoryList) accessorySelectedList.get(position)).getImageUrl(), 3);
                }
                ViewHelper.showTextDialog(activity, url);
            }

            @Override
            public void onItemRemove(int groupPostion, int childPostion) {
                // The item is matched by key against every browse group. A match is reset to an
                // empty quantity and its default price, and refreshAccessoryList then carries that
                // into the selection and prunes it.
                final List<PatternAccessoryListItem> itemList = ((PatternAccessoryList) accessorySelectedList.get(groupPostion)).getItemList();
                PatternAccessoryListItem patternAccessoryListItem = itemList.get(childPostion);
                String selectedKey = patternAccessoryListItem.getKey();
                boolean isShowInList = false;
                for (int i = 0; i < accessoryList.size(); i++) {
                    PatternAccessoryList returnPatternAccessoryList = (PatternAccessoryList) accessoryList.get(i);
                    List<PatternAccessoryListItem> returnlist = returnPatternAccessoryList.getItemList();
                    for (int j = 0; j < returnlist.size(); j++) {
                        PatternAccessoryListItem returnpatternItem = returnlist.get(j);
                        if (selectedKey.equals(returnpatternItem.getKey())) {
                            resetAccessoryItem(returnpatternItem);
                            isShowInList = true;
                        }
                    }
                }
                // Without a browse match, the item is removed from the selected group here, and
                // the group too once its last item is gone.
                if (!isShowInList) {
                    itemList.remove(childPostion);
                    if (itemList.isEmpty()) {
                        accessorySelectedList.remove(groupPostion);
                    }
                }

                refreshAccessoryList();

            }

            @Override
            public void onItemCopy(int groupPostion, int childPostion) {
                // Always indexes accessoryList, whatever the view mode, and inserts the copy right
                // after the tapped item. The second constructor argument joins the current time in
                // milliseconds and the child position with "#".
                PatternAccessoryListItem patternAccessoryListItem = ((PatternAccessoryList) accessoryList.get(groupPostion)).getItemList().get(childPostion);
                PatternAccessoryListItem patternAccessoryListItemNew = new PatternAccessoryListItem(patternAccessoryListItem, System.currentTimeMillis() + "#" + childPostion);
                ((PatternAccessoryList) accessoryList.get(groupPostion)).getItemList().add(childPostion + 1, patternAccessoryListItemNew);
                // Only the browse list is redrawn; no refresh or total update runs here.
                activity.setAccessoryList(accessoryList);

            }

            @Override
            public void onSpecChange(int groupPosition, String trim) {
                // Passes false, so the spec is stored in both lists without pushing a list to the
                // activity again.
                updateAccessorySpec(groupPosition, trim, false);
            }

            @Override
            public void onQuantityClick(final TextView tv, final int groupPostion, final int childPostion) {
                // The configured quantity length (null becomes "0") is parsed to a double and
                // handed to the input popup together with the "isNum" mode.
                String integer_length = StringUtils.nullToZero(AppConfigHolder.getConfig().getQuantity_length());
                double num_len_int = ValueParser.toDouble(integer_length);

                ViewHelper.showMaterialInputPopup(activity, tv, "isNum", false, num_len_int, new NumberKeypadPopup.OnNumStringListener() {
                    @Override
                    public void onNumString(String num) {
                        // In view mode the browse item is edited directly. In selected mode the
                        // selected item is edited and then merged into accessoryList, so the
                        // browse row gets the same value before the refresh rebuilds the
                        // selection.
                        if (activity.isStuffViewMode()) {
                            setAccessoryItemQuantity(num, groupPostion, childPostion, accessoryList);
                        } else {
                            setAccessoryItemQuantity(num, groupPostion, childPostion, accessorySelectedList);
                            mergeAccessoryList(accessoryList, accessorySelectedList, false);
                        }
                        // setAccessoryList redraws only in view mode; refreshAccessoryList then
                        // rebuilds the selection and the totals.
                        setAccessoryList();
                        refreshAccessoryList();
                    }
                });
            }

            @Override
            public void onPriceClick(final TextView tv, final int groupPostion, final int childPostion) {
                // Same flow as onQuantityClick, but with the price length config and the "isPrice"
                // mode; the entered text is normalized with StringUtils.normalizePrice before it
                // is stored.
                String price_length = StringUtils.nullToZero(AppConfigHolder.getConfig().getPrice_length());
                double num_len_int = ValueParser.toDouble(price_length);
                ViewHelper.showMaterialInputPopup(activity, tv, "isPrice", false, num_len_int, new NumberKeypadPopup.OnNumStringListener() {
                    @Override
                    public void onNumString(String num) {
                        if (activity.isStuffViewMode()) {
                            ((PatternAccessoryList) accessoryList.get(groupPostion)).getItemList().get(childPostion).setDml_material_price(StringUtils.normalizePrice("" + num));
                        } else {
                            ((PatternAccessoryList) accessorySelectedList.get(groupPostion)).getItemList().get(childPostion).setDml_material_price(StringUtils.normalizePrice("" + num));
                            // Brings the new price back to the browse row, because
                            // refreshAccessoryList next copies browse values onto selected items
                            // that have the same key.
                            mergeAccessoryList(accessoryList, accessorySelectedList, false);
                        }
                        setAccessoryList();
                        refreshAccessoryList();
                    }
                });

            }
        });


    }

    /**
     * Rebuilds accessorySelectedList from accessoryList. First, groups with positive-quantity
     * items are copied. Then browse values are copied onto the selection by key, and selected
     * groups are replaced or appended by accessory id. Last, rows at zero are pruned. Example:
     * selection [A(a1:2), B(b1:1)] with a browse list lacking B, where a1 is now 0, a2 is 3 and C
     * has c1 at 4, gives [A(a2:3), B(b1:1), C(c1:4)] before sorting.
     */
    public void refreshAccessoryList() {
        // With nothing loaded, the method stops before touching the selection or the totals.
        if (accessoryList == null || accessoryList.isEmpty()) {
            return;
        }
        List<PatternAccessoryList> newpatternAccessoryList = new ArrayList<>();
        for (int i = 0; i < accessoryList.size(); i++) {

            PatternAccessoryList patternAccessoryList = (PatternAccessoryList) accessoryList.get(i);
            List<PatternAccessoryListItem> list = patternAccessoryList.getItemList();
            List<PatternAccessoryListItem> newList = new ArrayList<>();
            if (list != null && !list.isEmpty()) {
                for (int j = 0; j < list.size(); j++) {
                    PatternAccessoryListItem patternItem = list.get(j);
                    // An empty quantity counts as 0; a non-numeric one makes Float.parseFloat
                    // throw NumberFormatException.
                    float quantity = 0;
                    if (!StringUtils.isEmpty(patternItem.getDml_material_quantity())) {
                        quantity = Float.parseFloat(patternItem.getDml_material_quantity());
                    }
                    if (quantity > 0) {
                        newList.add(patternItem);
                    }
                }
            }

            if (!newList.isEmpty()) {
                // Only the group is new. newList holds the browse item objects themselves, so
                // after this refresh a selected item and its browse row are one object.
                PatternAccessoryList copyPatternAccessoryList = new PatternAccessoryList(patternAccessoryList);
                // Items are ordered by their own compareTo.
                Collections.sort(newList);
                copyPatternAccessoryList.setItemList(newList);
                newpatternAccessoryList.add(copyPatternAccessoryList);
            }
        }

        // On the first selection, the copies are taken as they are.
        if (accessorySelectedList.isEmpty()) {
            accessorySelectedList.addAll(newpatternAccessoryList);
        } else {
            // With true, only items with matching keys are updated. Quantities and prices emptied
            // by a reset in the browse list reach the selected items here, and the prune below
            // then removes them.
            mergeAccessoryList(accessorySelectedList, accessoryList, true);
            // Each new copy replaces the selected group that has the same accessory id and is
            // dropped from newpatternAccessoryList. Copies left over are appended, so groups
            // absent from the current load, such as those hidden by a search, stay selected.
            for (int i = 0; i < newpatternAccessoryList.size(); i++) {
                PatternAccessoryList newPatternListItem = newpatternAccessoryList.get(i);
                for (int j = 0; j < accessorySelectedList.size(); j++) {
                    PatternAccessoryList patternAccessoryList = (PatternAccessoryList) accessorySelectedList.get(j);
                    if (newPatternListItem.getAccessory_id().equals(patternAccessoryList.getAccessory_id())) {
                        accessorySelectedList.set(j, newPatternListItem);
                        newpatternAccessoryList.remove(i);
                        i--;
                    }
                }
            }
            if (!newpatternAccessoryList.isEmpty()) {
                accessorySelectedList.addAll(newpatternAccessoryList);
            }
        }

        // Removes items whose quantity is empty or not above 0, then groups left with no items by
        // that; a group whose item list was already empty is kept.
        for (int i = 0; i < accessorySelectedList.size(); i++) {
            PatternAccessoryList patternAccessoryList = (PatternAccessoryList) accessorySelectedList.get(i);
            List<PatternAccessoryListItem> itemList = patternAccessoryList.getItemList();
            if (!itemList.isEmpty()) {
                for (int j = 0; j < itemList.size(); j++) {
                    PatternAccessoryListItem patternAccessoryListItem = itemList.get(j);
                    float quantity = 0;
                    if (!StringUtils.isEmpty(patternAccessoryListItem.getDml_material_quantity())) {
                        quantity = Float.parseFloat(patternAccessoryListItem.getDml_material_quantity());
                    }
                    if (quantity <= 0) {
                        itemList.remove(j);
                        j--;
                    }
                }
                if (itemList.isEmpty()) {
                    accessorySelectedList.remove(i);
                    i--;
                }
            }
        }

        // In view mode the browse list stays on screen; in selected mode the sorted selection
        // replaces it.
        if (!activity.isStuffViewMode()) {
            Collections.sort(accessorySelectedList);
            activity.setAccessoryList(accessorySelectedList);
        }
        // Totals are recomputed from all three selected lists, not just the accessories.
        setBottomData();
    }

    /**
     * Loads visible cloths, optionally filtered by name, in the same way as loadAccessoryList. It
     * has the same stuffType precondition for an empty start, the same empty-result handling,
     * price-map filling, merge and listener wiring. Cloth items carry no spec.
     */
    public void loadClothList(String term, String targetId) {
        clearListByType();
        String sql;
        if (!StringUtils.isEmpty(term)) {
            // Same shape as the accessory query, but with the cloth tables, material_type 1 and
            // the cloth_color table. The stock column is sum(ms.quantity), so it totals the stock
            // rows it is grouped over.
            sql = "select c.id, c.cloth_name, c.price, c.unit_id, c.unit_name, c.file_url, sum(ms.quantity) as quantity, mcc.color_id, mcc.color_name from (select c.id, c.cloth_name, c.price, c.unit_id, u.unit_name, g.file_url, c.to_hide from cloth as c left join unit as u on u.id = c.unit_id left join (select * from gallery where relation_type = 5 group by relation_id order by target_id asc,id desc) as g on g.relation_id = c.id where c.to_hide = 1 group by c.id ) as c left join (select mc.cloth_id, mc.color_id, co.color_name from (select color_id, material_id as cloth_id from material_storage where material_type=1 union select color_id, cloth_id from cloth_color ) as mc left join color as co on co.id = mc.color_id) as mcc on mcc.cloth_id = c.id left join material_storage as ms on ms.material_id = c.id and ms.color_id = mcc.color_id and ms.material_type = 1  where c.to_hide=1  and ( c.cloth_name like '%" + StringUtils.escapeSql(term) + "%') ";
        } else {
            sql = "select c.id, c.cloth_name, c.price, c.unit_id, c.unit_name, c.file_url, sum(ms.quantity) as quantity, mcc.color_id, mcc.color_name from (select c.id, c.cloth_name, c.price, c.unit_id, u.unit_name, g.file_url, c.to_hide from cloth as c left join unit as u on u.id = c.unit_id left join (select * from gallery where relation_type = 5 group by relation_id order by target_id asc,id desc) as g on g.relation_id = c.id where c.to_hide = 1 group by c.id ) as c left join (select mc.cloth_id, mc.color_id, co.color_name from (select color_id, material_id as cloth_id from material_storage where material_type=1 union select color_id, cloth_id from cloth_color ) as mc left join color as co on co.id = mc.color_id) as mcc on mcc.cloth_id = c.id left join material_storage as ms on ms.material_id = c.id and ms.color_id = mcc.color_id and ms.material_type = 1  where c.to_hide=1 ";
        }
        // Appended to both statements, so the result has one row per cloth and color, with the
        // stock rows of that pair summed.
        sql += " GROUP BY c.id,mcc.color_id ";
        // queryClothList groups the rows into PatternClothList groups before they are sorted.
        List list = queryClothList(sql);
        if (list.isEmpty()) {
            if (page == 0) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                clothList.clear();
                activity.setClothList(clothList);
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
            return;
        }
        clothList.addAll(list);
        clothList = groupClothList(clothList);
        // Recorded only while the map is empty, keyed "clothId#colorId" for resetClothItem.
        if (clothPriceMap.isEmpty()) {
            for (int i = 0; i < clothList.size(); i++) {
                PatternClothList clothListItem = (PatternClothList) clothList.get(i);
                for (int j = 0; j < clothListItem.getItemList().size(); j++) {
                    PatternClothListItem clothListItemItem = clothListItem.getItemList().get(j);
                    clothPriceMap.put(clothListItemItem.getCloth_id() + "#" + clothListItemItem.getColor_id(), clothListItemItem.getDml_material_price());
                }
            }
        }
        // The cloth merge copies quantity and price by key and appends selected-only items, but
        // carries no spec.
        mergeClothList(clothList, clothSelectedList, false);
        activity.setClothList(clothList);
        // findClothIndex only compares cloth ids; unlike findCostSettingIndex, it marks nothing as
        // selected.
        if (!StringUtils.isEmpty(targetId)) {
            activity.scrollToStuffPosition(findClothIndex(targetId));
        } else {
            activity.scrollToStuffPosition(0);
        }
        // Same index rules as the accessory listener: removals index clothSelectedList, onItemCopy
        // indexes clothList, and the other taps follow isStuffViewMode. There is no spec callback
        // for cloth.
        activity.setPatternClothListener(new PatternClothListener() {

            @Override
            public void onImageClick(int position) {
                String url;
                if (activity.isStuffViewMode()) {
                    url = UrlBuilder.clothPictureUrl(((PatternClothList) clothList.get(position)).getImageUrl(), 3);
                } else {
                    url = UrlBuilder.clothPictureUrl(((PatternClothList) clothSelectedList.get(position)).getImageUrl(), 3);
                }
                ViewHelper.showTextDialog(activity, url);
            }

            @Override
            public void onGroupRemove(int index) {
                // Resets every item of the browse group with the same cloth id to an empty
                // quantity and its default price; refreshClothList then carries the reset into the
                // selection and prunes it.
                PatternClothList patternClothList = (PatternClothList) clothSelectedList.get(index);
                boolean isShowInList = false;
                for (int i = 0; i < clothList.size(); i++) {
                    PatternClothList newPatternClothList = (PatternClothList) clothList.get(i);
                    if (patternClothList.getCloth_id().equals(newPatternClothList.getCloth_id())) {
                        List<PatternClothListItem> newPatternClothListItemList = newPatternClothList.getItemList();
                        for (int j = 0; j < newPatternClothListItemList.size(); j++) {
                            PatternClothListItem patternClothListItem = newPatternClothListItemList.get(j);
                            resetClothItem(patternClothListItem);
                        }
                        isShowInList = true;
                    }
                }
                // Only a group that the current load doesn't show is removed from
                // clothSelectedList directly.
                if (!isShowInList) {
                    clothSelectedList.remove(index);
                }
                refreshClothList();
            }

            @Override
            public void onItemRemove(int groupPostion, int childPostion) {
                // Matches the selected item's key against all browse items and resets every match.
                // Without a match, the item is removed directly, and then the group if it is left
                // empty.
                final List<PatternClothListItem> itemList = ((PatternClothList) clothSelectedList.get(groupPostion)).getItemList();
                PatternClothListItem patternClothListItem = itemList.get(childPostion);
                String selectedKey = patternClothListItem.getKey();
                boolean isShowInList = false;
                for (int i = 0; i < clothList.size(); i++) {
                    PatternClothList returnPatternClothList = (PatternClothList) clothList.get(i);
                    List<PatternClothListItem> returnlist = returnPatternClothList.getItemList();
                    for (int j = 0; j < returnlist.size(); j++) {
                        PatternClothListItem returnpatternItem = returnlist.get(j);
                        if (selectedKey.equals(returnpatternItem.getKey())) {
                            resetClothItem(returnpatternItem);
                            isShowInList = true;
                        }
                    }
                }
                if (!isShowInList) {
                    itemList.remove(childPostion);
                    if (itemList.isEmpty()) {
                        clothSelectedList.remove(groupPostion);
                    }
                }

                refreshClothList();
            }

            @Override
            public void onItemCopy(int groupPostion, int childPostion) {
                // Copies come from clothList regardless of mode and go directly after the source
                // item.
                PatternClothListItem patternClothListItem = ((PatternClothList) clothList.get(groupPostion)).getItemList().get(childPostion);
                PatternClothListItem patternClothListItemNew = new PatternClothListItem(patternClothListItem, System.currentTimeMillis() + "#" + childPostion);
                ((PatternClothList) clothList.get(groupPostion)).getItemList().add(childPostion + 1, patternClothListItemNew);
                activity.setClothList(clothList);
            }

            @Override
            public void onPriceClick(final TextView tv, final int groupPostion, final int childPostion) {
                // Uses the price length config and "isPrice"; the result is stored after
                // StringUtils.normalizePrice.
                String price_length = StringUtils.nullToZero(AppConfigHolder.getConfig().getPrice_length());
                double num_len_int = ValueParser.toDouble(price_length);
                ViewHelper.showMaterialInputPopup(activity, tv, "isPrice", false, num_len_int, new NumberKeypadPopup.OnNumStringListener() {
                    @Override
                    public void onNumString(String num) {
                        if (activity.isStuffViewMode()) {
                            ((PatternClothList) clothList.get(groupPostion)).getItemList().get(childPostion).setDml_material_price(StringUtils.normalizePrice("" + num));
                        } else {
                            ((PatternClothList) clothSelectedList.get(groupPostion)).getItemList().get(childPostion).setDml_material_price(StringUtils.normalizePrice("" + num));
                            // Merged back so the browse row holds the new price before
                            // refreshClothList copies browse values onto the selection by key.
                            mergeClothList(clothList, clothSelectedList, false);
                        }
                        setClothList();
                        refreshClothList();
                    }
                });
            }

            @Override
            public void onQuantityClick(final TextView tv, final int groupPostion, final int childPostion) {
                // Quantity entry follows the accessory flow: a value that parses to 0 clears the
                // item and restores its default price.
                String integer_length = StringUtils.nullToZero(AppConfigHolder.getConfig().getQuantity_length());
                double num_len_int = ValueParser.toDouble(integer_length);
                ViewHelper.showMaterialInputPopup(activity, tv, "isNum", false, num_len_int, new NumberKeypadPopup.OnNumStringListener() {
                    @Override
                    public void onNumString(String num) {
                        if (activity.isStuffViewMode()) {
                            setClothItemQuantity(num, groupPostion, childPostion, clothList);
                        } else {
                            setClothItemQuantity(num, groupPostion, childPostion, clothSelectedList);
                            mergeClothList(clothList, clothSelectedList, false);
                        }
                        setClothList();
                        refreshClothList();
                    }
                });
            }

        });
    }



    /**
     * Cloth version of refreshAccessoryList, with the same steps. It copies groups with
     * positive-quantity items and copies browse values onto the selection by key. It replaces or
     * appends selected groups by cloth id, prunes zero items and empty groups, redraws in selected
     * mode and recomputes totals.
     */
    public void refreshClothList() {
        if (clothList == null || clothList.isEmpty()) {
            return;
        }
        List<PatternClothList> newpatternClothList = new ArrayList<>();
        for (int i = 0; i < clothList.size(); i++) {
            PatternClothList patternClothList = (PatternClothList) clothList.get(i);
            List<PatternClothListItem> newList = new ArrayList<>();
            List<PatternClothListItem> list = patternClothList.getItemList();
            if (list != null && !list.isEmpty()) {
                for (int j = 0; j < list.size(); j++) {
                    PatternClothListItem clothItem = list.get(j);
                    float quantity = 0;
                    if (!StringUtils.isEmpty(clothItem.getDml_material_quantity())) {
                        quantity = Float.parseFloat(clothItem.getDml_material_quantity());
                    }
                    if (quantity > 0) {
                        newList.add(clothItem);
                    }
                }
            }
            if (!newList.isEmpty()) {
                // The group copy wraps the browse item objects, so later quantity edits on either
                // side reach the same item.
                PatternClothList patternClothListNew = new PatternClothList(patternClothList);
                Collections.sort(newList);
                patternClothListNew.setItemList(newList);
                newpatternClothList.add(patternClothListNew);
            }
        }

        if (clothSelectedList.isEmpty()) {
            clothSelectedList.addAll(newpatternClothList);
        } else {
            // Update-only merge: a reset in clothList reaches the selected items with the same key
            // here, ahead of the prune.
            mergeClothList(clothSelectedList, clothList, true);
            // For example, a selection [C1, C2] and new copies [C1', C3] become [C1', C2, C3].
            for (int i = 0; i < newpatternClothList.size(); i++) {
                PatternClothList newPatternListItem = newpatternClothList.get(i);
                for (int j = 0; j < clothSelectedList.size(); j++) {
                    PatternClothList patternClothList = (PatternClothList) clothSelectedList.get(j);
                    if (newPatternListItem.getCloth_id().equals(patternClothList.getCloth_id())) {
                        clothSelectedList.set(j, newPatternListItem);
                        newpatternClothList.remove(i);
                        i--;
                    }
                }
            }

            if (!newpatternClothList.isEmpty()) {
                clothSelectedList.addAll(newpatternClothList);
            }
        }

        // Prunes items whose quantity is empty or not above 0, and any groups left empty by that.
        for (int i = 0; i < clothSelectedList.size(); i++) {
            PatternClothList patternClothList = (PatternClothList) clothSelectedList.get(i);
            List<PatternClothListItem> clothItem = patternClothList.getItemList();
            if (!clothItem.isEmpty()) {
                for (int j = 0; j < clothItem.size(); j++) {
                    PatternClothListItem patternClothListItem = clothItem.get(j);
                    float quantity = 0;
                    if (!StringUtils.isEmpty(patternClothListItem.getDml_material_quantity())) {
                        quantity = Float.parseFloat(patternClothListItem.getDml_material_quantity());
                    }
                    if (quantity <= 0) {
                        clothItem.remove(j);
                        j--;
                    }
                }
                if (clothItem.isEmpty()) {
                    clothSelectedList.remove(i);
                    i--;
                }
            }
        }

        if (!activity.isStuffViewMode()) {
            Collections.sort(clothSelectedList);
            activity.setClothList(clothSelectedList);
        }
        setBottomData();
    }


    /**
     * Loads visible cost settings, optionally filtered by name. Costs are flat rows with no
     * colors, so there are no item lists, no copy action and no spec. The merge flag and the
     * targetId handling differ from the cloth and accessory loads, as noted below.
     */
    public void loadOtherCostList(String term, String targetId) {
        clearListByType();
        String sql;
        if (!StringUtils.isEmpty(term)) {
            // There are no color, stock or image columns. The query returns id, name, price and
            // unit name, which queryCostSettingList reads in that column order.
            sql = "select a.id,a.cost_setting_name,a.price, b.unit_name from cost_setting as a left join unit as b on a.unit_id = b.id WHERE a.to_hide = 1  and ( cost_setting_name like '%" + StringUtils.escapeSql(term) + "%' )";
        } else {
            sql = "select a.id,a.cost_setting_name,a.price, b.unit_name from cost_setting as a left join unit as b on a.unit_id = b.id WHERE a.to_hide = 1 ";
        }
        List list = queryCostSettingList(sql);
        if (list.isEmpty()) {
            if (page == 0) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                otherCostList.clear();
                activity.setOtherCost(otherCostList);
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
            return;
        }
        otherCostList.addAll(list);
        // groupOtherCostList sorts the rows and builds the letter index the same way the other
        // group methods do.
        otherCostList = groupOtherCostList(otherCostList);
        // Recorded only while the map is empty, keyed by cost id alone.
        if (otherCostPriceMap.isEmpty()) {
            for (int i = 0; i < otherCostList.size(); i++) {
                PatternCostSettingList patternCostSettingList = (PatternCostSettingList) otherCostList.get(i);
                otherCostPriceMap.put(patternCostSettingList.getCost_setting_id(), patternCostSettingList.getDml_material_price());
            }
        }
        // In mergeCostSettingList, true is the appending mode. Without a search term, selected
        // costs missing from the loaded rows are appended to otherCostList. With a term, only
        // costs that match the search get their selected quantity and price.
        if (StringUtils.isEmpty(term)) {
            mergeCostSettingList(otherCostList, otherCostSelectedList, true);

        } else {
            mergeCostSettingList(otherCostList, otherCostSelectedList, false);
        }
        activity.setOtherCost(otherCostList);
        // findCostSettingIndex also sets the matching cost's quantity to "1", and
        // refreshOtherCostList then adds it to the selection; the cloth and accessory loads only
        // scroll.
        if (!StringUtils.isEmpty(targetId)) {
            activity.scrollToStuffPosition(findCostSettingIndex(targetId));
            refreshOtherCostList();
        } else {
            activity.scrollToStuffPosition(0);
        }
        // Positions index otherCostList in view mode and otherCostSelectedList otherwise;
        // onItemRemove always indexes the selection.
        activity.setOtherCostListener(new OtherCostListener() {
            @Override
            public void onPriceClick(final TextView tv, final int position) {
                // Other costs read the material price and material quantity length configs instead
                // of the price and quantity lengths used for cloth and accessories.
                String price_length = StringUtils.nullToZero(AppConfigHolder.getConfig().getMaterial_price_length());
                double num_len_int = ValueParser.toDouble(price_length);
                ViewHelper.showMaterialInputPopup(activity, tv, "isPrice", false, num_len_int, new NumberKeypadPopup.OnNumStringListener() {
                    @Override
                    public void onNumString(String num) {
                        if (activity.isStuffViewMode()) {
                            ((PatternCostSettingList) otherCostList.get(position)).setDml_material_price(StringUtils.normalizePrice("" + num));
                        } else {
                            ((PatternCostSettingList) otherCostSelectedList.get(position)).setDml_material_price(StringUtils.normalizePrice("" + num));
                            // This merge passes false, so it only copies values onto browse rows
                            // with the same cost id and appends nothing.
                            mergeCostSettingList(otherCostList, otherCostSelectedList, false);
                        }
                        setOtherCostList();
                        refreshOtherCostList();
                    }
                });
            }

            @Override
            public void onItemRemove(int position) {
                // Every browse row with the selected cost id gets an empty quantity and its
                // default price from otherCostPriceMap; refreshOtherCostList then copies that into
                // the selection and prunes it.
                PatternCostSettingList patternCostSettingList = (PatternCostSettingList) otherCostSelectedList.get(position);
                boolean isShowInList = false;
                for (int i = 0; i < otherCostList.size(); i++) {
                    PatternCostSettingList patternCostSettingList1 = (PatternCostSettingList) otherCostList.get(i);
                    if (patternCostSettingList.getCost_setting_id().equals(patternCostSettingList1.getCost_setting_id())) {
                        ((PatternCostSettingList) otherCostList.get(i)).setDml_material_quantity("");
                        ((PatternCostSettingList) otherCostList.get(i)).setDml_material_price((String) otherCostPriceMap.get(patternCostSettingList1.getCost_setting_id()));
                        isShowInList = true;
                    }
                }

                // A cost that the current load doesn't show is removed from the selection
                // directly.
                if (!isShowInList) {
                    otherCostSelectedList.remove(position);
                }
                refreshOtherCostList();
            }

            @Override
            public void onQuantityClick(final TextView tv, final int position) {
                String integer_length = StringUtils.nullToZero(AppConfigHolder.getConfig().getMaterial_quantity_length());
                double num_len_int = ValueParser.toDouble(integer_length);
                ViewHelper.showMaterialInputPopup(activity, tv, "isNum", false, num_len_int, new NumberKeypadPopup.OnNumStringListener() {
                    @Override
                    public void onNumString(String num) {
                        if (activity.isStuffViewMode()) {
                            // updateOtherCostQuantity clears the quantity and restores the default
                            // price when the entry parses to 0.
                            updateOtherCostQuantity(num, position, otherCostList);
                        } else {
                            updateOtherCostQuantity(num, position, otherCostSelectedList);
                            mergeCostSettingList(otherCostList, otherCostSelectedList, false);
                        }
                        setOtherCostList();
                        refreshOtherCostList();
                    }
                });
            }
        });
    }

    /**
     * Rebuilds otherCostSelectedList from otherCostList. Unlike the grouped kinds, no copies are
     * made: the browse rows with a positive quantity are themselves placed in the selection.
     */
    public void refreshOtherCostList() {
        if (otherCostList == null || otherCostList.isEmpty()) {
            return;
        }
        List<PatternCostSettingList> newpatternCostSettingList = new ArrayList<>();
        for (int i = 0; i < otherCostList.size(); i++) {
            PatternCostSettingList patternCostSettingList = (PatternCostSettingList) otherCostList.get(i);
            float quantity = 0;
            if (!StringUtils.isEmpty(patternCostSettingList.getDml_material_quantity())) {
                quantity = Float.parseFloat(patternCostSettingList.getDml_material_quantity());
            }
            if (quantity > 0) {
                newpatternCostSettingList.add(patternCostSettingList);
            }
        }

        if (otherCostSelectedList.isEmpty()) {
            otherCostSelectedList.addAll(newpatternCostSettingList);
        } else {
            // Here false means update only. Browse quantity and price are copied onto selected
            // rows with the same cost id, so a reset made in the browse list reaches the
            // selection.
            mergeCostSettingList(otherCostSelectedList, otherCostList, false);
            // Selected rows with a matching id are replaced, and the remaining positive rows are
            // appended; e.g. a selection [X, Y] and positives [X, Z] become [X, Y, Z].
            for (int i = 0; i < newpatternCostSettingList.size(); i++) {
                PatternCostSettingList newPatternListItem = newpatternCostSettingList.get(i);
                for (int j = 0; j < otherCostSelectedList.size(); j++) {
                    PatternCostSettingList patternCostSettingList = (PatternCostSettingList) otherCostSelectedList.get(j);
                    if (newPatternListItem.getCost_setting_id().equals(patternCostSettingList.getCost_setting_id())) {
                        otherCostSelectedList.set(j, newPatternListItem);
                        newpatternCostSettingList.remove(i);
                        i--;
                    }
                }
            }
            if (!newpatternCostSettingList.isEmpty()) {
                otherCostSelectedList.addAll(newpatternCostSettingList);
            }
        }

        // Drops rows whose quantity is empty or not above 0.
        for (int i = 0; i < otherCostSelectedList.size(); i++) {
            PatternCostSettingList patternCostSettingList = (PatternCostSettingList) otherCostSelectedList.get(i);
            float quantity = 0;
            if (!StringUtils.isEmpty(patternCostSettingList.getDml_material_quantity())) {
                quantity = Float.parseFloat(patternCostSettingList.getDml_material_quantity());
            }
            if (quantity <= 0) {
                otherCostSelectedList.remove(i);
                i--;
            }
        }
        if (!activity.isStuffViewMode()) {
            Collections.sort(otherCostSelectedList);
            activity.setOtherCost(otherCostSelectedList);
        }
        setBottomData();
    }

    /**
     * Sums the selected cloth, accessory and other cost rows that have a quantity
     * and passes the counts, total quantity and total amount to the bottom bar.
     */
    private void setBottomData() {
        // Counts and totals are kept as strings and summed with DecimalMath.
        String kindCount = "0";
        String rowCount = "0";
        String totalQuantity = "0";
        String totalMoney = "0";
        if (clothSelectedList != null && !clothSelectedList.isEmpty()) {
            for (int i = 0; i < clothSelectedList.size(); i++) {
                List<PatternClothListItem> itemList = ((PatternClothList) clothSelectedList.get(i)).getItemList();
                boolean hasQuantity = false;
                if (itemList != null && !itemList.isEmpty()) {
                    for (PatternClothListItem item : itemList) {
                        float quantity = 0;
                        if (!StringUtils.isEmpty(item.getDml_material_quantity())) {
                            quantity = Float.parseFloat(item.getDml_material_quantity());
                        }
                        if (quantity > 0) {
                            // Worked example: items at quantity 2 with price 3.5 and quantity 1
                            // with price 4 add 3 to totalQuantity and 2 × 3.5 + 1 × 4 = 11 to
                            // totalMoney. The float quantity enters as text such as "2.0".
                            totalQuantity = DecimalMath.add(totalQuantity, "" + quantity);
                            // Cloth prices pass through StringUtils.formatDecimal before the
                            // multiply; accessory and other cost prices are used as stored.
                            totalMoney = DecimalMath.add(totalMoney, DecimalMath.multiply(StringUtils.formatDecimal(item.getDml_material_price()), "" + quantity));
                            hasQuantity = true;
                        }
                    }
                }
                // kindCount and rowCount both grow by one per group that has at least one positive
                // item, however many such items it has, so the two counts are always equal.
                if (hasQuantity) {
                    kindCount = DecimalMath.add(kindCount, "1");
                    rowCount = DecimalMath.add(rowCount, "1");
                }
            }
        }
        if (accessorySelectedList != null && !accessorySelectedList.isEmpty()) {
            for (int i = 0; i < accessorySelectedList.size(); i++) {
                List<PatternAccessoryListItem> itemList = ((PatternAccessoryList) accessorySelectedList.get(i)).getItemList();
                boolean hasQuantity = false;
                if (itemList != null && !itemList.isEmpty()) {
                    for (PatternAccessoryListItem item : itemList) {
                        float quantity = 0;
                        if (!StringUtils.isEmpty(item.getDml_material_quantity())) {
                            quantity = Float.parseFloat(item.getDml_material_quantity());
                        }
                        if (quantity > 0) {
                            totalQuantity = DecimalMath.add(totalQuantity, "" + quantity);
                            totalMoney = DecimalMath.add(totalMoney, DecimalMath.multiply(item.getDml_material_price(), "" + quantity));
                            hasQuantity = true;
                        }
                    }
                }
                if (hasQuantity) {
                    kindCount = DecimalMath.add(kindCount, "1");
                    rowCount = DecimalMath.add(rowCount, "1");
                }
            }
        }
        // Other costs are counted per row, since they have no items.
        if (otherCostSelectedList != null && !otherCostSelectedList.isEmpty()) {
            for (int i = 0; i < otherCostSelectedList.size(); i++) {
                PatternCostSettingList otherCost = (PatternCostSettingList) otherCostSelectedList.get(i);
                float quantity = 0;
                if (!StringUtils.isEmpty(otherCost.getDml_material_quantity())) {
                    quantity = Float.parseFloat(otherCost.getDml_material_quantity());
                }
                boolean hasQuantity = false;
                if (quantity > 0) {
                    totalQuantity = DecimalMath.add(totalQuantity, "" + quantity);
                    totalMoney = DecimalMath.add(totalMoney, DecimalMath.multiply(otherCost.getDml_material_price(), "" + quantity));
                    hasQuantity = true;
                }
                if (hasQuantity) {
                    kindCount = DecimalMath.add(kindCount, "1");
                    rowCount = DecimalMath.add(rowCount, "1");
                }
            }
        }
        // Only totalQuantity is passed through StringUtils.formatDecimal; totalMoney goes out as
        // DecimalMath returned it.
        activity.setBottomData(kindCount, rowCount, StringUtils.formatDecimal(totalQuantity), totalMoney);
    }

    /**
     * Redraws the browse accessory list only in view mode, and hides the sticky title when that
     * list is empty. In selected mode nothing happens here; refreshAccessoryList redraws the
     * selection instead.
     */
    public void setAccessoryList() {
        if (activity.isStuffViewMode()) {
            if (accessoryList != null) {
                activity.setAccessoryList(accessoryList);
                if (accessoryList.isEmpty()) {
                    activity.setStickyTitleShow(false);
                }
            }
        }
    }

    /**
     * Keeps the caller's list itself as the selection and recomputes totals. The browse list isn't
     * re-merged here, so loaded rows pick up these selections on the next load.
     */
    public void setAccessorySelectedList(List<PatternAccessoryList> accessorySelectedList) {
        this.accessorySelectedList = accessorySelectedList;
        setBottomData();
    }

    /**
     * View-mode only, like setAccessoryList.
     */
    public void setClothList() {
        if (activity.isStuffViewMode()) {
            if (clothList != null) {
                activity.setClothList(clothList);
                if (clothList.isEmpty()) {
                    activity.setStickyTitleShow(false);
                }
            }
        }
    }

    /**
     * Stores the caller's list as the cloth selection and refreshes totals; no merge into
     * clothList happens here.
     */
    public void setClothSelectedList(List<PatternClothList> clothSelectedList) {
        this.clothSelectedList = clothSelectedList;
        setBottomData();
    }

    /**
     * Unlike the cloth and accessory versions, an empty list does not hide the sticky title.
     */
    public void setOtherCostList() {
        if (activity.isStuffViewMode()) {
            if (otherCostList != null) {
                activity.setOtherCost(otherCostList);
            }
        }
    }

    public void setOtherCostSelectedList(List<PatternCostSettingList> otherCostSelectedList) {
        this.otherCostSelectedList = otherCostSelectedList;
        setBottomData();
    }

    /**
     * Sorts by name, prefixing Chinese names with their pinyin initial while sorting,
     * moves names not starting with a letter to the end and builds the letter index.
     */
    public List groupClothList(List dataList) {
        // An empty input gives a new list, so the caller's field is replaced rather than reused,
        // and the letter index is left untouched.
        if (dataList.isEmpty()) {
            return new ArrayList();
        }
        String name;
        String firstWord;
        String header;
        List<PatternClothList> sortList = new ArrayList<>();
        // Entries with an empty name stay in the main list unchanged.
        for (int i = 0; i < dataList.size(); i++) {
            PatternClothList patternClothTypeList = (PatternClothList) dataList.get(i);
            name = patternClothTypeList.getCloth_name();
            if (!StringUtils.isEmpty(name)) {
                firstWord = name.substring(0, 1);
                if (firstWord.matches("[\\u4e00-\\u9fa5]+")) {
                    String firstLetter = pinyinHelper.getFirstLetter(firstWord);
                    // Example: a name whose first character has the pinyin initial b becomes "B#"
                    // followed by the name, so it sorts among the names starting with B.
                    name = firstLetter.toUpperCase() + "#" + name;
                    patternClothTypeList.setCloth_name(name);
                }
                firstWord = name.substring(0, 1).toUpperCase();
                // Names whose first character is not A-Z after uppercasing, such as "3M tape" or
                // "(new)", move to sortList and will form the "#" section at the end.
                if (!firstWord.matches("[A-Z]")) {
                    sortList.add((PatternClothList) dataList.get(i));
                    // remove(i) followed by i-- keeps the loop from skipping the element that
                    // shifts into position i.
                    dataList.remove(i);
                    i--;
                }
            }
        }

        // Sorted with the beans' own compareTo while the pinyin prefixes are still attached.
        Collections.sort(dataList);

        // clearListByType empties both structures, so the first group call after it fills them and
        // later calls in the same load leave them as they are.
        if (letterIndexMap.isEmpty() && letters.isEmpty()) {
            for (int i = 0; i < dataList.size(); i++) {
                PatternClothList patternClothTypeList = (PatternClothList) dataList.get(i);
                name = patternClothTypeList.getCloth_name();
                header = name.substring(0, 1).toUpperCase();
                if (!letterIndexMap.containsKey(header)) {
                    // Example: if the sorted names are Apron, Belt and Bow, the map gets A→0 and
                    // B→1, and letters becomes [A, B].
                    letterIndexMap.put(header, i);
                }
                if (!letters.contains(header)) {
                    letters.add(header);
                }
            }
            if (!sortList.isEmpty()) {
                letters.add("#");
                // The "#" index is dataList.size() before sortList is appended, which is the
                // position of the first non-letter row; with three letter rows it is 3.
                letterIndexMap.put("#", dataList.size());
            }
            activity.setLetterList(letters);
        }

        // Non-letter names come after all letter rows, in the order they were met.
        if (!sortList.isEmpty()) {
            dataList.addAll(sortList);
        }

        for (int i = 0; i < dataList.size(); i++) {
            PatternClothList patternClothTypeList = (PatternClothList) dataList.get(i);
            String cloth_name = patternClothTypeList.getCloth_name();
            if (!StringUtils.isEmpty(cloth_name)) {
                if (cloth_name.contains("#")) {
                    // Removes the two-character prefix, so "B#name" becomes "name". Any name whose
                    // second character is "#" and that is longer than two characters is shortened
                    // the same way.
                    if (cloth_name.indexOf("#") == 1 && cloth_name.length() > 2) {
                        String cloth_name_zh = cloth_name.substring(2);
                        patternClothTypeList.setCloth_name(cloth_name_zh);
                    }
                }
            }
        }

        // Returns the same list object it was given, now reordered and renamed.
        return dataList;
    }

    /**
     * Accessory version of groupClothList: the same prefix, sort, letter index and strip steps,
     * applied to accessory names and sharing letters and letterIndexMap.
     */
    public List groupAccessoryList(List dataList) {
        if (dataList.isEmpty()) {
            return new ArrayList();
        }
        String name;
        String firstWord;
        String header;
        List<PatternAccessoryList> sortList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            PatternAccessoryList patternAccessoryTypeList = (PatternAccessoryList) dataList.get(i);
            name = patternAccessoryTypeList.getAccessory_name();
            if (!StringUtils.isEmpty(name)) {
                firstWord = name.substring(0, 1);
                if (firstWord.matches("[\\u4e00-\\u9fa5]+")) {
                    String firstLetter = pinyinHelper.getFirstLetter(firstWord);
                    name = firstLetter.toUpperCase() + "#" + name;
                    patternAccessoryTypeList.setAccessory_name(name);
                }
                firstWord = name.substring(0, 1).toUpperCase();
                if (!firstWord.matches("[A-Z]")) {
                    sortList.add((PatternAccessoryList) dataList.get(i));
                    dataList.remove(i);
                    i--;
                }
            }
        }

        Collections.sort(dataList);

        if (letterIndexMap.isEmpty() && letters.isEmpty()) {
            for (int i = 0; i < dataList.size(); i++) {
                PatternAccessoryList patternAccessoryTypeList = (PatternAccessoryList) dataList.get(i);
                name = patternAccessoryTypeList.getAccessory_name();
                header = name.substring(0, 1).toUpperCase();
                if (!letterIndexMap.containsKey(header)) {
                    letterIndexMap.put(header, i);
                }
                if (!letters.contains(header)) {
                    letters.add(header);
                }
            }
            if (!sortList.isEmpty()) {
                letters.add("#");
                letterIndexMap.put("#", dataList.size());
            }
            activity.setLetterList(letters);
        }

        if (!sortList.isEmpty()) {
            dataList.addAll(sortList);
        }

        for (int i = 0; i < dataList.size(); i++) {
            PatternAccessoryList patternAccessoryTypeList = (PatternAccessoryList) dataList.get(i);
            String accessory_name = patternAccessoryTypeList.getAccessory_name();
            if (!StringUtils.isEmpty(accessory_name)) {
                if (accessory_name.contains("#")) {
                    // A name that is just a letter and "#" is kept as it is.
                    if (accessory_name.indexOf("#") == 1 && accessory_name.length() > 2) {
                        accessory_name = accessory_name.substring(2);
                        patternAccessoryTypeList.setAccessory_name(accessory_name);
                    }
                }
            }
        }

        return dataList;
    }

    /**
     * Same steps for cost setting names; because the letter index is shared, only the first group
     * call after clearListByType fills it.
     */
    public List groupOtherCostList(List dataList) {
        if (dataList.isEmpty()) {
            return new ArrayList();
        }
        String name;
        String firstWord;
        String header;
        List<PatternCostSettingList> sortList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            PatternCostSettingList patternCostSettingList = (PatternCostSettingList) dataList.get(i);
            name = patternCostSettingList.getCost_setting_name();
            if (!StringUtils.isEmpty(name)) {
                firstWord = name.substring(0, 1);
                if (firstWord.matches("[\\u4e00-\\u9fa5]+")) {
                    String firstLetter = pinyinHelper.getFirstLetter(firstWord);
                    name = firstLetter.toUpperCase() + "#" + name;
                    patternCostSettingList.setCost_setting_name(name);
                }

                firstWord = name.substring(0, 1).toUpperCase();
                if (!firstWord.matches("[A-Z]")) {
                    sortList.add((PatternCostSettingList) dataList.get(i));
                    dataList.remove(i);
                    i--;
                }
            }
        }

        Collections.sort(dataList);

        if (letterIndexMap.isEmpty() && letters.isEmpty()) {
            for (int i = 0; i < dataList.size(); i++) {
                PatternCostSettingList patternCostSettingList = (PatternCostSettingList) dataList.get(i);
                name = patternCostSettingList.getCost_setting_name();
                header = name.substring(0, 1).toUpperCase();
                if (!letterIndexMap.containsKey(header)) {
                    letterIndexMap.put(header, i);
                }
                if (!letters.contains(header)) {
                    letters.add(header);
                }
            }
            if (!sortList.isEmpty()) {
                letters.add("#");
                letterIndexMap.put("#", dataList.size());
            }
            activity.setLetterList(letters);
        }

        if (!sortList.isEmpty()) {
            dataList.addAll(sortList);
        }

        for (int i = 0; i < dataList.size(); i++) {
            PatternCostSettingList patternCostSettingList = (PatternCostSettingList) dataList.get(i);
            String cost_setting_name = patternCostSettingList.getCost_setting_name();
            if (!StringUtils.isEmpty(cost_setting_name)) {
                if (cost_setting_name.contains("#")) {
                    if (cost_setting_name.indexOf("#") == 1 && cost_setting_name.length() > 2) {
                        String cost_setting_name_zh = cost_setting_name.substring(2);
                        patternCostSettingList.setCost_setting_name(cost_setting_name_zh);
                    }
                }
            }
        }

        return dataList;
    }

    /**
     * Replaces the browse list reference only; nothing is redrawn, merged or re-indexed.
     */
    public void setClothList(List clothList) {
        this.clothList = clothList;
    }



    /**
     * Reads columns by position: 0 id, 1 name, 2 price (normalized), 3 unit name. Any exception is
     * printed, and the rows read before it are returned.
     */
    private List queryCostSettingList(String sql) {
        List costSettingList = new ArrayList();
        // Runs the SQL on the database of DaoManager's session with no bind arguments; the search
        // term is already inside the statement.
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[0]);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    PatternCostSettingList bean = new PatternCostSettingList();
                    bean.setCost_setting_id(cursor.getString(0));
                    bean.setCost_setting_name(cursor.getString(1));
                    bean.setDml_material_price(StringUtils.normalizePrice(cursor.getString(2)));
                    bean.setUnit_name(cursor.getString(3));
                    costSettingList.add(bean);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed whether the read finished or failed.
            if (cursor != null) {
                cursor.close();
            }
        }

        return costSettingList;
    }

    /**
     * Reads the ten columns of the accessory query into flat PatternAccessoryList rows, then
     * groups them with PatternListUtil.groupAccessoryItems. The load and merge code walk the
     * grouped result as groups with item lists.
     */
    private List queryAccessoryList(String sql) {
        List accessoryBeenList = new ArrayList();
        PatternAccessory accessory = new PatternAccessory();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[0]);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {

                    PatternAccessoryList bean = new PatternAccessoryList();
                    bean.setAccessory_id(cursor.getString(0));
                    bean.setAccessory_name(cursor.getString(1));
                    bean.setDml_material_price(StringUtils.normalizePrice(cursor.getString(2)));
                    bean.setUnit_id(cursor.getString(3));
                    bean.setUnit_name(cursor.getString(4));
                    bean.setSpec(cursor.getString(5));
                    bean.setImageUrl(cursor.getString(6));
                    // Column 7 is the joined stock quantity, stored as the row's stock.
                    bean.setStock(cursor.getString(7));
                    bean.setColor_id(cursor.getString(8));
                    bean.setColor_name(cursor.getString(9));

                    accessoryBeenList.add(bean);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Grouping runs only on a non-empty result; an empty list is returned as it is.
        if (!accessoryBeenList.isEmpty()) {
            accessory.setList(accessoryBeenList);
            accessoryBeenList = PatternListUtil.groupAccessoryItems(accessory, "2");
        }
        return accessoryBeenList;
    }

    /**
     * Cloth counterpart with nine columns and no spec; column 6 is the summed stock.
     */
    private List queryClothList(String sql) {
        List clothBeenList = new ArrayList();
        PatternCloth cloth = new PatternCloth();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[0]);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    PatternClothList bean = new PatternClothList();
                    bean.setCloth_id(cursor.getString(0));
                    bean.setCloth_name(cursor.getString(1));
                    bean.setDml_material_price(StringUtils.normalizePrice(cursor.getString(2)));
                    bean.setUnit_id(cursor.getString(3));
                    bean.setUnit_name(cursor.getString(4));
                    bean.setImageUrl(cursor.getString(5));
                    bean.setStock(cursor.getString(6));
                    bean.setColor_id(cursor.getString(7));
                    bean.setColor_name(cursor.getString(8));

                    clothBeenList.add(bean);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!clothBeenList.isEmpty()) {
            cloth.setList(clothBeenList);
            clothBeenList = PatternListUtil.groupClothItems(cloth, "2");
        }
        return clothBeenList;
    }

    /**
     * Copies selections from sourceList onto targetList for groups with the same accessory id. It
     * copies the group spec, and the quantity, price and spec of each item with the same key. With
     * isFixData false it also appends source items whose keys the target group lacks, then
     * re-sorts that group.
     */
    private void mergeAccessoryList(List targetList, List sourceList, boolean isFixData) {
        if (sourceList == null || sourceList.isEmpty()) {
            return;
        }

        // Every target group is compared with every source group.
        for (int i = 0; i < targetList.size(); i++) { // target
            PatternAccessoryList patternAccessoryList = (PatternAccessoryList) targetList.get(i);
            for (int j = 0; j < sourceList.size(); j++) { // source
                PatternAccessoryList selectedPatternAccessoryList = (PatternAccessoryList) sourceList.get(j);
                if (patternAccessoryList.getAccessory_id().equals(selectedPatternAccessoryList.getAccessory_id())) {
                    // The group-level spec is taken from the source group.
                    patternAccessoryList.setSpec(selectedPatternAccessoryList.getSpec());
                    List<PatternAccessoryListItem> itemList = patternAccessoryList.getItemList();
                    List<PatternAccessoryListItem> selectedItemList = selectedPatternAccessoryList.getItemList();
                    List clothIdList = new ArrayList();
                    List butIdList = new ArrayList();
                    for (int k = 0; k < itemList.size(); k++) {
                        PatternAccessoryListItem clothListItem = itemList.get(k);
                        String itemId = clothListItem.getKey();
                        clothIdList.add(itemId);
                        String butIdItem = clothListItem.getAccessory_id() + "#" + clothListItem.getColor_id() + "#";
                        butIdList.add(butIdItem);
                        for (int l = 0; l < selectedItemList.size(); l++) {
                            PatternAccessoryListItem selectedClothListItem = selectedItemList.get(l);
                            if (itemId.equals(selectedClothListItem.getKey())) {
                                clothListItem.setDml_material_quantity(selectedClothListItem.getDml_material_quantity());
                                clothListItem.setDml_material_price(selectedClothListItem.getDml_material_price());
                                clothListItem.setSpec(selectedClothListItem.getSpec());
                            }
                        }
                    }
                    // Example: with target keys [k1, k2] and source keys [k2, k5], k2's values are
                    // copied above and k5 is appended here.
                    if (!isFixData) {
                        List selectedClothIdList = new ArrayList();
                        Map map = new LinkedHashMap<>();
                        for (int k = 0; k < selectedItemList.size(); k++) {
                            PatternAccessoryListItem selectedClothListItem = selectedItemList.get(k);
                            String itemId = selectedClothListItem.getKey();
                            selectedClothIdList.add(itemId);
                            map.put(itemId, selectedClothListItem);
                        }
                        // removeAll leaves only the keys found in the source but not in the
                        // target.
                        selectedClothIdList.removeAll(clothIdList);
                        if (!selectedClothIdList.isEmpty()) {
                            List overList = new ArrayList();
                            // Moves every remaining key's item into overList in source order.
                            // These are the source objects themselves, so afterwards both lists
                            // share them.
                            while (selectedClothIdList.size() > 0) {
                                String groupKey = (String) selectedClothIdList.get(0);
                                overList.add((PatternAccessoryListItem) map.get(groupKey));
                                selectedClothIdList.remove(0);
                            }

                            if (!selectedClothIdList.isEmpty()) {
                                for (int k = 0; k < selectedClothIdList.size(); k++) {
                                    String groupKey = (String) selectedClothIdList.get(k);
                                    for (int l = 0; l < butIdList.size(); l++) {
                                        String butKey = (String) butIdList.get(l);
                                        if (groupKey.contains(butKey)) {
                                            overList.add((PatternAccessoryListItem) map.get(groupKey));
                                        }
                                    }
                                }
                            }

                            itemList.addAll(overList);
                            // Sorting after the append puts the added items in the target's usual
                            // order instead of at the end.
                            Collections.sort(itemList);
                        }
                    }
                }
            }
        }
    }

    /**
     * Cloth counterpart of mergeAccessoryList. It uses the same key matching and, with isFixData
     * false, the same appending of source-only items, but copies no spec.
     */
    private void mergeClothList(List targetList, List sourceList, boolean isFixData) {
        if (sourceList == null || sourceList.isEmpty()) {
            return;
        }

        for (int i = 0; i < targetList.size(); i++) { // target
            PatternClothList patternClothList = (PatternClothList) targetList.get(i);
            for (int j = 0; j < sourceList.size(); j++) { // source
                PatternClothList selectedPatternClothList = (PatternClothList) sourceList.get(j);
                if (patternClothList.getCloth_id().equals(selectedPatternClothList.getCloth_id())) {
                    List<PatternClothListItem> itemList = patternClothList.getItemList();
                    List<PatternClothListItem> selectedItemList = selectedPatternClothList.getItemList();
                    List clothIdList = new ArrayList();
                    List butIdList = new ArrayList();
                    for (int k = 0; k < itemList.size(); k++) {
                        PatternClothListItem clothListItem = itemList.get(k);
                        String itemId = clothListItem.getKey();
                        clothIdList.add(itemId);
                        String butIdItem = clothListItem.getCloth_id() + "#" + clothListItem.getColor_id() + "#";
                        butIdList.add(butIdItem);
                        for (int l = 0; l < selectedItemList.size(); l++) {
                            PatternClothListItem selectedClothListItem = selectedItemList.get(l);
                            if (itemId.equals(selectedClothListItem.getKey())) {
                                clothListItem.setDml_material_quantity(selectedClothListItem.getDml_material_quantity());
                                clothListItem.setDml_material_price(selectedClothListItem.getDml_material_price());
                            }
                        }
                    }
                    if (!isFixData) {
                        Map map = new LinkedHashMap<>();
                        List selectedClothIdList = new ArrayList();
                        for (int k = 0; k < selectedItemList.size(); k++) {
                            PatternClothListItem selectedClothListItem = selectedItemList.get(k);
                            String itemId = selectedClothListItem.getKey();
                            selectedClothIdList.add(itemId);
                            map.put(itemId, selectedClothListItem);
                        }
                        selectedClothIdList.removeAll(clothIdList);
                        if (!selectedClothIdList.isEmpty()) {
                            List overList = new ArrayList();
                            while (selectedClothIdList.size() > 0) {
                                String groupKey = (String) selectedClothIdList.get(0);
                                overList.add((PatternClothListItem) map.get(groupKey));
                                selectedClothIdList.remove(0);
                            }

                            if (!selectedClothIdList.isEmpty()) {
                                for (int k = 0; k < butIdList.size(); k++) {
                                    String butKey = (String) butIdList.get(k);
                                    for (int l = 0; l < selectedClothIdList.size(); l++) {
                                        String groupKey = (String) selectedClothIdList.get(l);
                                        if (groupKey.contains(butKey)) {
                                            overList.add((PatternClothListItem) map.get(groupKey));
                                        }
                                    }
                                }
                            }

                            itemList.addAll(overList);
                            Collections.sort(itemList);
                        }
                    }
                }
            }
        }
    }


    /**
     * Copies quantity and price from sourceList onto targetList rows with the same cost id. The
     * flag works the other way from the cloth and accessory merges: here true appends source rows
     * whose ids the target lacks, and false only updates.
     */
    private void mergeCostSettingList(List targetList, List sourceList, boolean isFixData) {
        if (sourceList == null) {
            return;
        }
        if (sourceList.isEmpty()) {
            return;
        }
        // Collects every target id for the append step below.
        List clothIdList = new ArrayList();
        for (int i = 0; i < targetList.size(); i++) {
            PatternCostSettingList clothListItem = (PatternCostSettingList) targetList.get(i);
            String clothIdItem = clothListItem.getCost_setting_id();
            clothIdList.add(clothIdItem);
            for (int j = 0; j < sourceList.size(); j++) {
                PatternCostSettingList selectedCostSettingList = (PatternCostSettingList) sourceList.get(j);
                if (clothListItem.getCost_setting_id().equals(selectedCostSettingList.getCost_setting_id())) {
                    clothListItem.setDml_material_quantity(selectedCostSettingList.getDml_material_quantity());
                    clothListItem.setDml_material_price(selectedCostSettingList.getDml_material_price());
                }
            }
        }

        if (isFixData) {


            List selectedClothIdList = new ArrayList();
            Map map = new LinkedHashMap<>();
            for (int k = 0; k < sourceList.size(); k++) {
                PatternCostSettingList selectedClothListItem = (PatternCostSettingList) sourceList.get(k);
                String itemId = selectedClothListItem.getCost_setting_id();
                selectedClothIdList.add(itemId);
                map.put(itemId, selectedClothListItem);
            }
            // Example: with target ids [1, 2] and source ids [2, 7], row 2 is updated above and
            // the source row 7 is appended to the target.
            selectedClothIdList.removeAll(clothIdList);
            if (!selectedClothIdList.isEmpty()) {
                for (int i = 0; i < selectedClothIdList.size(); i++) {
                    PatternCostSettingList overItem = (PatternCostSettingList) map.get(selectedClothIdList.get(i));
                    targetList.add(overItem);
                }
            }
        }
    }


    /**
     * Sets an item's quantity in the given list, which is clothList or clothSelectedList depending
     * on the view mode.
     */
    private void setClothItemQuantity(String number, int groupPostion, int childPostion, List list) {
        PatternClothListItem patternClothListItem = ((PatternClothList) list.get(groupPostion)).getItemList().get(childPostion);

        // Any entry that ValueParser reads as 0, e.g. "0" or "0.00", clears the item instead of
        // storing a zero, and the refresh prune then drops it. Other values are stored after
        // StringUtils.formatDecimal.
        if (ValueParser.toFloat(number) == 0) {
            resetClothItem(patternClothListItem);
        } else {
            patternClothListItem.setDml_material_quantity(StringUtils.formatDecimal("" + number));
        }
    }

    /**
     * Clears the quantity and restores the price recorded for "clothId#colorId"; a key not in
     * clothPriceMap sets the price to null.
     */
    private void resetClothItem(PatternClothListItem patternClothListItem) {
        patternClothListItem.setDml_material_quantity("");
        patternClothListItem.setDml_material_price((String) clothPriceMap.get(patternClothListItem.getCloth_id() + "#" + patternClothListItem.getColor_id()));
    }

    /**
     * Accessory counterpart of resetClothItem, keyed "accessoryId#colorId".
     */
    private void resetAccessoryItem(PatternAccessoryListItem accessoryListItemItem) {
        accessoryListItemItem.setDml_material_quantity("");
        accessoryListItemItem.setDml_material_price((String) accessoryPriceMap.get(accessoryListItemItem.getAccessory_id() + "#" + accessoryListItemItem.getColor_id()));
    }

    /**
     * Same zero rule as setClothItemQuantity; the default price comes from otherCostPriceMap by
     * cost id.
     */
    private void updateOtherCostQuantity(String number, int position, List list) {
        PatternCostSettingList otherCost = (PatternCostSettingList) list.get(position);
        if (ValueParser.toFloat(number) == 0) {
            otherCost.setDml_material_quantity("");
            otherCost.setDml_material_price((String) otherCostPriceMap.get(otherCost.getCost_setting_id()));
        } else {
            otherCost.setDml_material_quantity(StringUtils.formatDecimal("" + number));
        }
    }

    /**
     * Same zero rule, clearing the item through resetAccessoryItem.
     */
    private void setAccessoryItemQuantity(String number, int groupPostion, int childPostion, List list) {
        PatternAccessoryListItem patternAccessoryListItem = ((PatternAccessoryList) list.get(groupPostion)).getItemList().get(childPostion);
        if (ValueParser.toFloat(number) == 0) {
            resetAccessoryItem(patternAccessoryListItem);
        } else {
            patternAccessoryListItem.setDml_material_quantity(StringUtils.formatDecimal("" + number));
        }

    }

    /**
     * Sets the spec on the group at groupPosition and all its items in the list being shown. It
     * then sets it on every group with the same accessory id in the other list, so both lists stay
     * in step without a merge. isDataRefresh decides whether the shown list is pushed to the
     * activity again.
     */
    public void updateAccessorySpec(int groupPosition, String spec, boolean isDataRefresh) {
        PatternAccessoryList patternAccessoryList;
        // View mode indexes accessoryList; otherwise the index refers to accessorySelectedList.
        if (activity.isStuffViewMode()) {
            patternAccessoryList = (PatternAccessoryList) accessoryList.get(groupPosition);
            patternAccessoryList.setSpec(spec);
            List<PatternAccessoryListItem> accessoryBeenList = patternAccessoryList.getItemList();
            for (PatternAccessoryListItem i : accessoryBeenList) {
                i.setSpec(spec);
            }

            for (int i = 0; i < accessorySelectedList.size(); i++) {
                PatternAccessoryList accessorySelectedBeanNew = (PatternAccessoryList) accessorySelectedList.get(i);
                if (patternAccessoryList.getAccessory_id().equals(accessorySelectedBeanNew.getAccessory_id())) {
                    accessorySelectedBeanNew.setSpec(spec);
                    for (int j = 0; j < accessorySelectedBeanNew.getItemList().size(); j++) {
                        PatternAccessoryListItem accessoryBeenNew = accessorySelectedBeanNew.getItemList().get(j);
                        accessoryBeenNew.setSpec(spec);
                    }
                }
            }

            if (isDataRefresh) {
                activity.setAccessoryList(this.accessoryList);
            }
        } else {
            patternAccessoryList = (PatternAccessoryList) accessorySelectedList.get(groupPosition);
            patternAccessoryList.setSpec(spec);
            List<PatternAccessoryListItem> accessoryBeenList = patternAccessoryList.getItemList();
            for (PatternAccessoryListItem i : accessoryBeenList) {
                i.setSpec(spec);
            }

            for (int i = 0; i < accessoryList.size(); i++) {
                PatternAccessoryList accessorySelectedBeanNew = (PatternAccessoryList) accessoryList.get(i);
                if (patternAccessoryList.getAccessory_id().equals(accessorySelectedBeanNew.getAccessory_id())) {
                    accessorySelectedBeanNew.setSpec(spec);
                    for (int j = 0; j < accessorySelectedBeanNew.getItemList().size(); j++) {
                        PatternAccessoryListItem accessoryBeenNew = accessorySelectedBeanNew.getItemList().get(j);
                        accessoryBeenNew.setSpec(spec);
                    }
                }
            }
            if (isDataRefresh) {
                activity.setAccessoryList(this.accessorySelectedList);
            }
        }
    }

    // Also marks the matching cost as quantity 1.
    private int findCostSettingIndex(String target) {
        if (!otherCostList.isEmpty()) {
            for (int i = 0; i < otherCostList.size(); i++) {
                PatternCostSettingList otherCost = (PatternCostSettingList) otherCostList.get(i);
                String idItem = otherCost.getCost_setting_id();
                if (target.equals(idItem)) {
                    otherCost.setDml_material_quantity("1");
                    return i;
                }
            }
        }
        // 0 is returned both when there is no match and when the match is the first row.
        return 0;
    }

    /**
     * Compares the target with each group's cloth id; unlike findCostSettingIndex, it changes
     * nothing.
     */
    private int findClothIndex(String target) {
        if (!clothList.isEmpty()) {
            for (int i = 0; i < clothList.size(); i++) {
                PatternClothList clothItemList = (PatternClothList) clothList.get(i);
                String idItem = clothItemList.getCloth_id();
                if (target.equals(idItem)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Returns the index of the first group with the accessory id, or 0.
     */
    private int findAccessoryIndex(String target) {
        if (!accessoryList.isEmpty()) {
            for (int i = 0; i < accessoryList.size(); i++) {
                PatternAccessoryList clothItemList = (PatternAccessoryList) accessoryList.get(i);
                String idItem = clothItemList.getAccessory_id();
                if (target.equals(idItem)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Callbacks that the accessory rows raise, implemented in loadAccessoryList.
     */
    public interface PatternAccessoryListener {
        /**
         * position is the group index in the list being shown, and spec is the edited text.
         */
        void onSpecChange(int position, String spec);

        void onImageClick(int position);

        /**
         * index refers to accessorySelectedList in the implementation.
         */
        void onGroupRemove(int index);

        /**
         * Both indexes refer to accessorySelectedList in the implementation.
         */
        void onItemRemove(int groupPostion, int childPostion);

        /**
         * Both indexes refer to accessoryList in the implementation.
         */
        void onItemCopy(int groupPostion, int childPostion);

        void onQuantityClick(TextView tv, int groupPostion, int childPostion);

        void onPriceClick(TextView tv, int groupPostion, int childPostion);
    }

    /**
     * Cloth row callbacks, implemented in loadClothList; there is no spec callback.
     */
    public interface PatternClothListener {
        void onImageClick(int position);

        void onGroupRemove(int position);

        void onItemRemove(int groupPostion, int childPostion);

        void onItemCopy(int groupPostion, int childPostion);

        void onPriceClick(TextView tv, int groupPostion, int childPostion);

        void onQuantityClick(TextView tv, int groupPostion, int childPostion);
    }

    /**
     * Other cost rows are flat, so each callback takes a single position.
     */
    public interface OtherCostListener {
        void onPriceClick(TextView tv, int position);

        void onItemRemove(int position);

        void onQuantityClick(TextView tv, int position);
    }
}
