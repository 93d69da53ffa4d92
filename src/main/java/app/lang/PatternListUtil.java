/*
 * Shapes pattern accessory and cloth records for display. groupAccessoryItems and groupClothItems
 * group records by accessory or cloth id and keep the first record of each id as the group head.
 * Each head gets one item per record in its group, with a key and a clickable flag that mark the
 * first record of every colour. flattenAccessoryLists and flattenClothLists go the other way,
 * turning every item of every group into its own list entry. sortPatternsByDate orders PatternInfo
 * lists newest first, breaking ties by pattern number.
 */
package app.lang;

import com.torritor.sellers.bean.pattern.PatternInfo;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessory;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryListItem;
import com.torritor.sellers.bean.pattern.stuff.PatternCloth;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothListItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.config.ListPermissions;
import util.StringUtils;

/** 样衣配料 keys 与扁平化。 */
public class PatternListUtil {

    /**
     * Only items are emitted; the group heads themselves are not added to the result. A group with
     * a null item list throws NullPointerException.
     */
    public static List flattenAccessoryLists(List<PatternAccessoryList> sourceList) {
        List<PatternAccessoryList> accessoryListList = new ArrayList<>();
        PatternAccessoryList accessoryListData;
        for (PatternAccessoryList accessoryListGroup : sourceList) {
            for (PatternAccessoryListItem itemList : accessoryListGroup.getItemList()) {
                accessoryListData = new PatternAccessoryList(itemList);
                accessoryListList.add(accessoryListData);
            }
        }
        return accessoryListList;
    }

    /**
     * Cloth counterpart of flattenAccessoryLists: one new PatternClothList per item, built from
     * that item, in group then item order.
     */
    public static List flattenClothLists(List<PatternClothList> sourceList) {
        List<PatternClothList> clothListList = new ArrayList<>();
        PatternClothList clothListData;
        for (PatternClothList clothListGroup : sourceList) {
            for (PatternClothListItem itemList : clothListGroup.getItemList()) {
                clothListData = new PatternClothList(itemList);
                clothListList.add(clothListData);
            }
        }
        return clothListList;
    }

    /**
     * Sorts the caller's list in place. Every element must be a PatternInfo or the comparator's
     * cast fails.
     */
    public static void sortPatternsByDate(List list) {
        Collections.sort(
                list,
                new Comparator<PatternInfo>() {
                    @Override
                    public int compare(PatternInfo patternInfo1, PatternInfo patternInfo2) {
                        // The format is chosen on every comparison: yyyy-MM-dd when
                        // digitalFormatChinese() is true, dd/MM/yy otherwise. Stored
                        // getFmd_pattern_date strings must match the current setting to parse.
                        DateFormat fmt =
                                ListPermissions.digitalFormatChinese()
                                        ? new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                                        : new SimpleDateFormat("dd/MM/yy", Locale.CHINA);
                        try {
                            Date dt1 = fmt.parse(patternInfo1.getFmd_pattern_date());
                            Date dt2 = fmt.parse(patternInfo2.getFmd_pattern_date());
                            //按时间降序排列
                            if (dt1.getTime() > dt2.getTime()) {
                                return -1;
                            } else if (dt1.getTime() < dt2.getTime()) {
                                return 1;
                            } else {//同一天则按单号降序排列
                                // This is a String comparison with the arguments swapped, so it
                                // sorts descending lexicographically. For example, "9" is placed
                                // before "10".
                                return patternInfo2.getPattern_no().compareTo(patternInfo1.getPattern_no());
                            }
                        } catch (ParseException e) {
                            // A date that fails to parse falls through to return 0, so the pair is
                            // treated as equal.
                            e.printStackTrace();
                        }
                        return 0;
                    }
                });
    }

    /**
     * Builds the key as id#colour# plus either "1#first" or the current millisecond time, '#', and
     * the record's index j. For accessory "A7" with an empty colour, the first record gets
     * "A7#0#1#first" and a later one gets "A7#0#<millis>#2". Within one group j is unique, so keys
     * made in the same millisecond still differ.
     */
    private static PatternAccessoryListItem createAccessoryItem(boolean canClick, boolean first, PatternAccessoryList accessoryList, int j) {
        PatternAccessoryListItem itm = new PatternAccessoryListItem(accessoryList);
        itm.setCanClick(canClick);
        String colorId = itm.getColor_id();
        if (StringUtils.isEmpty(colorId)) {
            colorId = "0";
        }
        String key = itm.getAccessory_id() + '#' + colorId + '#';
        if (first) {
            key += "1#first";
        } else {
            key += System.currentTimeMillis() + "#" + j;
        }
        itm.setKey(key);
        return itm;
    }

    /**
     * A null argument, or a null or empty record list, yields an empty list.
     */
    public static List groupAccessoryItems(PatternAccessory patternAccessory, String label) {
        if (patternAccessory == null) {
            return new ArrayList<>();
        }
        List<PatternAccessoryList> lst = patternAccessory.getList();
        List<PatternAccessoryList> accessoryListList = new ArrayList<>();
        if (lst == null || lst.isEmpty()) {
            return accessoryListList;
        }
        // Sorts the PatternAccessory's own list in place, using the records' natural order, before
        // grouping. The grouping order therefore follows that sort.
        Collections.sort(lst); // 排序
        Map<String, List<PatternAccessoryList>> rowMap = new LinkedHashMap<>();
        String tagAccessoryId;
        List<PatternAccessoryList> dataList;
        List<PatternAccessoryListItem> itemList;
        PatternAccessoryList accessoryList;
        // 按照配料ID分组
        for (PatternAccessoryList patternAccessoryList : lst) {
            tagAccessoryId = patternAccessoryList.getAccessory_id();
            if (rowMap.containsKey(tagAccessoryId)) {
                dataList = rowMap.get(tagAccessoryId);
                dataList.add(patternAccessoryList);
            } else {
                dataList = new ArrayList<>();
                dataList.add(patternAccessoryList);
                rowMap.put(tagAccessoryId, dataList);
                accessoryListList.add(patternAccessoryList);
            }
        }
        int i = 0;
        for (Map.Entry<String, List<PatternAccessoryList>> entry : rowMap.entrySet()) {
            // Relies on that alignment: the head is picked by position, not looked up by id.
            accessoryList = accessoryListList.get(i++);
            dataList = entry.getValue();
            // Within a group, the first record of each colour gets a clickable item with a "first"
            // key, and later records of that colour get non-clickable items. Colours red, red,
            // blue give: red clickable, red not clickable, blue clickable. The tag uses the raw
            // colour, so a null colour ("A7#null") and an empty one ("A7#") count as different
            // colours.
            Map<String, List<PatternAccessoryList>> dataMap = new LinkedHashMap<>();//存储色号
            itemList = new ArrayList<>();
            List<PatternAccessoryListItem> lst2 = itemList;
            for (int j = 0; j < dataList.size(); j++) {
                PatternAccessoryList obj = dataList.get(j);
                tagAccessoryId = accessoryList.getAccessory_id() + '#' + obj.getColor_id();
                PatternAccessoryListItem itm;
                if (dataMap.containsKey(tagAccessoryId)) {
                    List<PatternAccessoryList> tLst = dataMap.get(tagAccessoryId);
                    tLst.add(obj);
                    itm = createAccessoryItem( false, false, obj, j);
                    lst2.add(itm);
                } else {
                    List<PatternAccessoryList> colorList = new ArrayList<>();
                    colorList.add(obj);
                    dataMap.put(tagAccessoryId, colorList);
                    itm = createAccessoryItem( true, true, obj, j);
                    lst2.add(itm);
                }
            }
            // The head record is itself element 0 of its group, so it also appears as the
            // first-built item. The items are then sorted by their natural order.
            Collections.sort(lst2);
            accessoryList.setItemList(lst2);
        }
        // Heads are finally re-sorted by their natural order, independent of first-seen order.
        Collections.sort(accessoryListList);
        return accessoryListList;
    }

    private static PatternClothListItem createClothItem(boolean canClick, boolean first, PatternClothList clothList, int j) {
        PatternClothListItem patternClothListIemData;
        patternClothListIemData = new PatternClothListItem(clothList);
        patternClothListIemData.setCanClick(canClick);
        String colorId = patternClothListIemData.getColor_id();
        if (StringUtils.isEmpty(colorId)) {
            colorId = "0";
        }
        String key = patternClothListIemData.getCloth_id() + '#' + colorId + '#';
        if (first) {
            key += "1#first";
        } else {
            key += System.currentTimeMillis() + "#" + j;
        }
        patternClothListIemData.setKey(key);
        return patternClothListIemData;
    }

    /**
     * 按面料ID分组，并为每组生成颜色条目
     */
    public static List groupClothItems(PatternCloth cl, String label) {
        if (cl == null) {
            return new ArrayList<>();
        }
        // Unlike the accessory path, this list is not sorted before grouping, so head order
        // follows the incoming order until the final sort.
        List<PatternClothList> lst = cl.getList();
        List<PatternClothList> lst1 = new ArrayList<>();
        if (lst == null || lst.isEmpty()) {
            return lst1;
        }
        Map<String, List<PatternClothList>> dataMap;
        String tagClothId;
        List<PatternClothList> dataList;
        List<PatternClothListItem> itemList;
        PatternClothList clothList;
        // 按照面料ID分组
        Map<String, List<PatternClothList>> rowMap = new LinkedHashMap<>();
        for (PatternClothList patternClothList : lst) {
            tagClothId = patternClothList.getCloth_id();
            if (rowMap.containsKey(tagClothId)) {
                dataList = rowMap.get(tagClothId);
                dataList.add(patternClothList);
            } else {
                dataList = new ArrayList<>();
                dataList.add(patternClothList);
                rowMap.put(tagClothId, dataList);
                lst1.add(patternClothList);
            }
        }
        int i = 0;
        for (Map.Entry<String, List<PatternClothList>> entry : rowMap.entrySet()) {
            clothList = lst1.get(i++);
            dataMap = new LinkedHashMap<>();//存储色号
            List<PatternClothList> val = entry.getValue();
            itemList = new ArrayList<>();
            List<PatternClothListItem> lst2 = itemList;
            for (int j = 0; j < val.size(); j++) {
                PatternClothList obj = val.get(j);
                // The group's cloth id combined with the record's colour identifies a colour
                // within the group. A null colour and an empty colour give different tags.
                tagClothId = obj.getCloth_id() + '#' + obj.getColor_id();
                PatternClothListItem itm;
                if (dataMap.containsKey(tagClothId)) {
                    List<PatternClothList> tLst = dataMap.get(tagClothId);
                    tLst.add(obj);
                    itm = createClothItem( false, false, obj, j);
                    lst2.add(itm);
                } else {
                    // Reassigning dataList here does not disturb rowMap, which still holds the
                    // group's own list.
                    dataList = new ArrayList<>();
                    dataList.add(obj);
                    dataMap.put(tagClothId, dataList);
                    itm = createClothItem(true, true, obj, j);
                    lst2.add(itm);
                }
            }
            Collections.sort(lst2);
            clothList.setItemList(lst2);
        }
        Collections.sort(lst1);
        return lst1;
    }
}
