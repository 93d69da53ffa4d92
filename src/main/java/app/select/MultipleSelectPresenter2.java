/*
 * Drives a multi-choice picker screen. init reads the intent's "type" extra, wraps the matching
 * option source in a SourceWrapper and configures the SelectMultipleActivity. loadDataList then
 * pulls the options into dataList and hands them to the activity. Each on-screen choice lives as
 * the select flag on a MultipleValue in dataList, which loadDataList, filterData and addSelected
 * replace or grow. The id getters merge those flags with id lists held by the source, so ids not
 * in the visible list pass through. sortData orders rows by first letter and builds a one-time
 * letter index for the side bar; init must run before the other methods.
 */
package app.select;

import android.content.Intent;

import com.torritor.sellers.activity.other.SelectMultipleActivity;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.widget.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.picker.ColorDataType;
import app.picker.ColorOptions;
import app.picker.CompanyOptions;
import app.picker.FactoryClassSimpleOptions;
import app.picker.OptionSource;
import app.picker.PropertyValuePicker;
import app.picker.SizeDataType;
import app.picker.SizePicker;
import app.picker.SourceWrapper;
import util.StringUtils;
import app.util.ValueParser;

public class MultipleSelectPresenter2 extends ObjectInitializer {
    private PinyinHelper widget;
    /**
     * Rows currently shown, each a MultipleValue whose select flag is the on-screen choice;
     * loadDataList and filterData replace it outright, so it can be a filtered subset of all
     * options.
     */
    private List dataList;
    private SourceWrapper source;
    /**
     * Picker kind from the intent; it picks the source class in init and drives the special cases
     * in addSelected and loadDataList.
     */
    private String type = "";

    private Intent intent;
    /**
     * Set only for the "custom" type; it stays 0 otherwise and is what getDefaultId returns.
     */
    private long propertiesId = 0;
    //字母索引
    private List letterList = new ArrayList<>();
    /**
     * Maps each first letter to the index of its first row in the sorted list, plus "#" for the
     * trailing non-letter group; sortData fills it once.
     */
    private Map letterIndex = new HashMap<>();
    private SelectMultipleActivity activity;

    public MultipleSelectPresenter2(Object binder) {
        super(binder);
    }

    @Override
    protected void initialize(Object binder) {
        // The binder must be the hosting SelectMultipleActivity, or this cast fails.
        activity = (SelectMultipleActivity) binder;
        widget = PinyinHelper.getInstance();
    }

    /**
     * 添加筛选
     */
    public void addSelected(long[] data) {
        // Each value is inserted at index 0, so with ids [1, 2] row 2 ends up above row 1 and both
        // sit above the existing rows.
        for (long id : data) {
            MultipleValue value = source.loadValue(id) ;
            // A value whose row is gone comes back as null and is skipped.
            if (value == null) {
                continue;
            }

            //仓库详情颜色尺码对象
            if (type.equals("storage_color") || type.equals("storage_size")) {
                // Storage colour and size values start checked, so a newly added one counts as
                // chosen in the id getters.
                value.setSelect(true);
            }
            ////加工厂详情  默认加工厂
            if ((activity.getFrom().equals("cloth") || activity.getFrom().equals("accessory")) && value.getDefaultId() == 1) {
                // A value becomes the default factory only on cloth or accessory screens and only
                // when its default id is 1; a later match in the same batch overrides an earlier
                // one.
                activity.setDefaultFactory(value.getId());
            }
            dataList.add(0, value);
        }
        // One refresh after the whole batch rather than one per item.
        activity.refreshAdapter();
    }

    public PinyinHelper getWidget() {
        return widget;
    }

    /**
     * 获取已选取的ids
     */
    public long[] getSelectedIds() {
        // Starts from the source's id list; ids that are not among the visible rows pass through
        // untouched.
        ArrayList dataIds = source.getSelectedIds();
        ArrayList<Long> selectedItems = new ArrayList<>();

        // Visible rows decide: checked rows are collected in list order and unchecked ones are
        // removed from the source list. Example: source [3,5,7] with rows 3 off, 4 on and 5 on
        // gives [4,5] here and leaves [5,7] in dataIds.
        for (int i = 0; i < dataList.size(); i++) {
            if (((MultipleValue) dataList.get(i)).isSelect()) {
                selectedItems.add(((MultipleValue) dataList.get(i)).getId());
            } else {
                long id = ((MultipleValue) dataList.get(i)).getId();
                if (dataIds.contains(id)) dataIds.remove(id);
            }
        }

        // Appends leftovers not already collected; in the example 5 is skipped and 7 is added,
        // returning [4,5,7].
        for (Long id : (ArrayList<Long>) dataIds) {
            if (!selectedItems.contains(id))
                selectedItems.add(id);
        }

        return ValueParser.toLongArray(selectedItems);
    }

    /**
     * 设置列表
     */
    public void loadDataList() {
        // Replaces the shown list, which discards any filter or rows added before.
        dataList = source.getOptions();

        // A missing extra gives 0; the value is used only for the factory type.
        long defaultId = intent.getLongExtra("default_id", 0);
        if (type.equals("factory")) {
            activity.setFactoryDataList(dataList);
            activity.setDefaultFactory(defaultId);
        } else {
            activity.setDataList(dataList);
        }
    }

    public long[] getExtraIds() {
        // Same merge as getSelectedIds, but seeded with the source's factory id list.
        ArrayList factoryIds = source.getFactoryIds();
        ArrayList<Long> selectedItems = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (((MultipleValue) dataList.get(i)).isSelect()) {
                selectedItems.add(((MultipleValue) dataList.get(i)).getId());
            } else {
                long id = ((MultipleValue) dataList.get(i)).getId();
                if (factoryIds.contains(id)) factoryIds.remove(id);
            }
        }

        for (Long id : (ArrayList<Long>) factoryIds) {
            if (!selectedItems.contains(id))
                selectedItems.add(id);
        }

        return ValueParser.toLongArray(selectedItems);
    }

    public Map<String, Integer> getLetterIndex() {
        return letterIndex;
    }

    public ArrayList getCurrentList() {
        ArrayList<Long> result = new ArrayList<>();
        // The base list depends on the concrete source class: factory, storage colour or storage
        // size ids, and otherwise the general selected ids.
        OptionSource src = source.getSource();

        //加工厂
        if (src instanceof CompanyOptions) {
            result = source.getFactoryIds();
        } else if (src instanceof ColorDataType) {
            //仓库详情颜色
            result = source.getStorageColorIds();
        } else if (src instanceof SizeDataType) {
            //仓库详情 尺码
            result = source.getStorageSizeIds();
        } else {
            result = source.getSelectedIds();
        }

        // Checked rows are appended if absent and unchecked rows are removed, so base order is
        // kept and newly checked ids land at the end. Example: base [2,9] with rows 9 off and 4 on
        // gives [2,4].
        for (int i = 0; i < dataList.size(); i++) {
            if (((MultipleValue) dataList.get(i)).isSelect()) {
                if (!result.contains(((MultipleValue) dataList.get(i)).getId())) {
                    result.add(((MultipleValue) dataList.get(i)).getId());
                }
            } else {
                long id = ((MultipleValue) dataList.get(i)).getId();
                if (result.contains(id)) result.remove(id);
            }
        }
        return result;
    }

    public long getDefaultId() {
        return propertiesId;
    }

    /**
     * Only visible checked rows count; ids held by the source are ignored here.
     */
    public long[] getSelectedOnlyIds() {
        ArrayList<Long> selectedItems = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (((MultipleValue) dataList.get(i)).isSelect()) {
                selectedItems.add(((MultipleValue) dataList.get(i)).getId());
            }
        }
        return ValueParser.toLongArray(selectedItems);
    }

    public long[] getMergedIds() {
        ArrayList<Long> result = new ArrayList<>();

        // Storage colour ids minus the source's default storage colour ids: [1,2,3] minus [2]
        // leaves [1,3], which is then merged with the visible rows as in getSelectedIds.
        ArrayList colorIds = source.getStorageColorIds();
        ArrayList excludedIds = source.getDefaultStorageColorIds();
        for (Long excludedId : (ArrayList<Long>) excludedIds) {
            if (colorIds.contains(excludedId)) colorIds.remove(excludedId);
        }

        for (int i = 0; i < dataList.size(); i++) {
            if (((MultipleValue) dataList.get(i)).isSelect()) {
                result.add(((MultipleValue) dataList.get(i)).getId());
            } else {
                long id = ((MultipleValue) dataList.get(i)).getId();
                if (colorIds.contains(id)) colorIds.remove(id);
            }
        }
        // Result lists visible checked ids first, then the remaining colour ids.
        for (Long id : (ArrayList<Long>) colorIds) {
            if (!result.contains(id)) {
                result.add(id);
            }
        }

        return ValueParser.toLongArray(result);
    }

    public String getType() {
        return type;
    }

    public void init(Intent intent) {
        this.intent = intent;
        // For most types the "data" extra carries the preselected ids as a long array; "custom"
        // instead takes a string array plus layout and properties id.
        type = intent.getStringExtra("type");
        if (type.equals("color")) {
            source = new SourceWrapper(new ColorOptions(ValueParser.longArrayToArrayList(intent.getLongArrayExtra("data"))));
            activity.showSearch(DataQueries.getLangText("Colour"));
        } else if (type.equals("size")) {
            source = new SourceWrapper(new SizePicker(ValueParser.longArrayToArrayList(intent.getLongArrayExtra("data"))));
        } else if (type.equals("custom")) {
            // Kept so getDefaultId can report it later.
            propertiesId = intent.getLongExtra("properties_id", 0);
            source = new SourceWrapper(new PropertyValuePicker(intent.getStringExtra("layout"), intent.getStringArrayExtra("data"), propertiesId));
        } else if (type.equals("factory_class")) {
            source = new SourceWrapper(new FactoryClassSimpleOptions(ValueParser.longArrayToArrayList(intent.getLongArrayExtra("data")), activity.getFrom(), intent.getStringExtra("fromType"), intent.getStringExtra("processMode")));
        } else if (type.equals("storage_color")) {
            source = new SourceWrapper(new ColorDataType(ValueParser.longArrayToArrayList(intent.getLongArrayExtra("data"))));
            activity.showSearch(DataQueries.getLangText("Colour"));
        } else if (type.equals("storage_size")) {
            source = new SourceWrapper(new SizeDataType(ValueParser.longArrayToArrayList(intent.getLongArrayExtra("data"))));
        } else if (type.equals("factory")) {
            source = new SourceWrapper(new CompanyOptions(ValueParser.longArrayToArrayList(intent.getLongArrayExtra("data")), activity.getFrom()));
            // Factory search gets its own hint, and the search box is labelled with the source
            // title instead of a fixed text.
            activity.setSeachHint(DataQueries.getLangText("Manufacturer"));
            activity.showSearch(source.getTitle());
        }
        // The title and add buttons come from whichever source was picked above.
        activity.setTitle(source.getTitle());
        activity.setAddButtonsVisible(source.canInsert());
    }

    public void filterData(String text, ArrayList ids) {
        // Only company, colour and storage colour sources are searched; for other types dataList
        // and the screen stay as they were.
        OptionSource src = source.getSource();

        if (src instanceof CompanyOptions) {
            // Factory results go to the factory list setter, as in loadDataList.
            dataList = source.searchFactories(text, ids);
            activity.setFactoryDataList(dataList);
        }
        if (src instanceof ColorOptions) {
            dataList = source.searchColors(text, ids);
            activity.setDataList(dataList);
        }
        if (src instanceof ColorDataType) {
            dataList = source.searchStorageColors(text, ids);
            activity.setDataList(dataList);
        }
    }

    /**
     * Sorts in place and returns the same list; names starting with a Chinese character file under
     * the first letter PinyinHelper gives, rows not starting with A-Z move to the end under "#",
     * and the letter index is built only on the first call.
     */
    public List sortData(List data) {
        if (!data.isEmpty()) {
            List otherData = new ArrayList();
            for (int i = 0; i < data.size(); i++) {
                MultipleValue selectValue = (MultipleValue) data.get(i);
                String valuedata = selectValue.getData();
                if (StringUtils.isEmpty(valuedata)) {
                    continue;
                }
                // A name starting with a CJK ideograph gets its upper-case first letter and "~"
                // put in front, so a name whose character maps to H becomes "H~" plus the name and
                // sorts among the H words.
                String firstText = valuedata.substring(0, 1);
                if (firstText.matches("[\\u4e00-\\u9fa5]+")) {
                    String letter = widget.getFirstLetter(firstText).toUpperCase() + "~" + valuedata;
                    selectValue.setData(letter);
                    valuedata = letter;
                }
                if (valuedata.substring(0, 1).toUpperCase().matches("[A-Z]")) {
                } else {
                    otherData.add(data.get(i));
                    data.remove(i);
                    i--;
                }
            }

            // Case-insensitive order on the prefixed names.
            Collections.sort(data, new Comparator<MultipleValue>() {
                @Override
                public int compare(MultipleValue or1, MultipleValue or2) {
                    return or1.getData().toUpperCase().compareTo(or2.getData().toUpperCase());
                }
            });

            /**
             * 获取字母索引
             */
            if (letterIndex.isEmpty() && letterList.isEmpty()) {
                for (int i = 0; i < data.size(); i++) {
                    String valuedata = ((MultipleValue) data.get(i)).getData();
                    if (StringUtils.isEmpty(valuedata)) {
                        continue;
                    }
                    String letter = valuedata.substring(0, 1).toUpperCase();
                    if (!letterIndex.containsKey(letter)) {
                        letterIndex.put(letter, i);
                    }

                    if (!letterList.contains(letter)) {
                        letterList.add(letter);
                    }
                }
                // The "#" group starts right after the letter rows, at data.size() before
                // otherData is appended.
                if (!otherData.isEmpty()) {
                    letterList.add("#");
                    letterIndex.put("#", data.size());
                }
                activity.setLetterList(letterList);
            }

            if (!otherData.isEmpty()) {
                data.addAll(otherData);
            }
            // Strips the "X~" prefix added above, recognised by "~" at index 1, so the shown names
            // are restored.
            for (int i = 0; i < data.size(); i++) {
                MultipleValue selectValue = (MultipleValue) data.get(i);
                String valuedata = selectValue.getData();
                if (StringUtils.isEmpty(valuedata)) {
                    continue;
                }
                if (!valuedata.contains("~")) {
                    continue;
                }
                if (valuedata.indexOf("~") != 1) {
                    continue;
                }
                selectValue.setData(valuedata.split("~")[1]);
            }
        }
        return data;
    }
}
