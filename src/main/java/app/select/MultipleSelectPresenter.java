/*
 * Backs a multi-select list screen: it picks one option source from the bundle's "type", fills the
 * list shown by the fragment, and turns the user's ticks back into ids, names or joined strings.
 * initData must run first, since nearly every other method reads the wrapped source and the
 * fragment it set up. The shown list lives in dataList, which refreshData, search, setData or
 * setDataList must assign before any getter loops over it. The fragment also holds state that this
 * code reads and writes: its selected list and its colour and size caches. Network calls add
 * custom values and add or restore factory classes, then push the new ids into the list.
 */
package app.select;

import android.os.Bundle;
import android.text.TextUtils;

import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.fragment.other.SelectMultipleFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.ObjectInitializer;
import app.lang.DataQueries;
import app.picker.ColorDataType;
import app.picker.ColorOptions;
import app.picker.CompanyOptions;
import app.picker.CompanyTypeOptions;
import app.picker.DisplayInfoPicker;
import app.picker.FactoryClassOptions;
import app.picker.OptionSource;
import app.picker.PaidTypePicker;
import app.picker.ProcessFundPicker;
import app.picker.ProductOptions;
import app.picker.ProductionPrintPicker;
import app.picker.ProductionProcessPicker;
import app.picker.PrintContentPicker;
import app.picker.PropertyValuePicker;
import app.picker.RoleSource;
import app.picker.SalesPrintPicker;
import app.picker.SizeDataType;
import app.picker.SizePicker;
import app.picker.SourceWrapper;

import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;

public class MultipleSelectPresenter extends ObjectInitializer {
    private SelectMultipleFragment fragment;
    /**
     * Replaced by the bundle's "type" in initData; the branches there call type.equals, so the
     * bundle must carry a non-null "type".
     */
    private String type = "";
    /**
     * Wraps the single OptionSource built in initData; most methods below decide what to do by
     * testing the wrapped object's class with instanceof.
     */
    private SourceWrapper source;
    /**
     * The rows the fragment is currently showing; their select flags are the user's ticks, which
     * the getters merge with the ids the source already holds.
     */
    private List dataList;
    private PinyinHelper loadingHelper;
    /**
     * Filled only once by groupByInitial, together with letterIndexMap, and then reused on every
     * later call.
     */
    private List letterList = new ArrayList();
    /**
     * Maps a first letter, or "#", to the position of its first row in the list that
     * groupByInitial returns.
     */
    private Map letterIndexMap = new HashMap();
    private Bundle args;
    /**
     * Only the "custom" type sets this; it stays 0 otherwise and is sent as "properties[0]" by
     * addCustomValue.
     */
    private long propertiesId = 0;

    public MultipleSelectPresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        // The cast means the target must be a SelectMultipleFragment, or a ClassCastException is
        // thrown here.
        this.fragment = (SelectMultipleFragment) target;
        loadingHelper = PinyinHelper.getInstance();
    }

    /**
     * Most branches read a long array "data" and turn it into a list of preselected ids; "custom"
     * reads a string array plus "layout", and "color_size" reads "colorIds" or "sizeIds" depending
     * on the fragment's selected style. The type must match a branch, because the title and add
     * button are taken from source afterwards.
     */
    public void initData(Bundle bundle) {
        this.args = bundle;
        type = bundle.getString("type");
        if (type.equals("color")) {
            ColorOptions colorOptions = new ColorOptions(ValueParser.longArrayToArrayList(bundle.getLongArray("data")));
            colorOptions.setFadeSelected(false);
            source = new SourceWrapper(colorOptions);
        } else if (type.equals("size")) {
            SizePicker sizeOptions = new SizePicker(ValueParser.longArrayToArrayList(bundle.getLongArray("data")));
            sizeOptions.setFadeSelected(false);
            source = new SourceWrapper(sizeOptions);
        } else if (type.equals("storage_color")) {
            source = new SourceWrapper(new ColorDataType(ValueParser.longArrayToArrayList(bundle.getLongArray("data"))));
            fragment.setSeachHint(DataQueries.getLangText("Colour"));
        } else if (type.equals("storage_size")) {
            source = new SourceWrapper(new SizeDataType(ValueParser.longArrayToArrayList(bundle.getLongArray("data"))));
            fragment.setSeachHint(DataQueries.getLangText("Size"));
        } else if (type.equals("custom")) {
            propertiesId = bundle.getLong("properties_id", 0);
            source = new SourceWrapper(new PropertyValuePicker(bundle.getString("layout"), bundle.getStringArray("data"), propertiesId));
        } else if (type.equals("print_process_content")) {
            source = new SourceWrapper(new ProductionProcessPicker(ValueParser.longArrayToArrayList(bundle.getLongArray("data"))));
        } else if (type.equals("print_sale_content")) {
            source = new SourceWrapper(new SalesPrintPicker(ValueParser.longArrayToArrayList(bundle.getLongArray("data"))));
        } else if (type.equals("print_cmr_content")) {
            source = new SourceWrapper(new PrintContentPicker(ValueParser.longArrayToArrayList(bundle.getLongArray("data"))));
        } else if (type.equals("print_production_content")) {
            source = new SourceWrapper(new ProductionPrintPicker(ValueParser.longArrayToArrayList(bundle.getLongArray("data"))));
        } else if (type.equals("print_print_content")) {
            source = new SourceWrapper(new ProcessFundPicker(ValueParser.longArrayToArrayList(bundle.getLongArray("data"))));
        } else if ("color_size".equals(type)) {
            // the product's own colours and sizes are left out: what is ticked is added to it as new
            if ("color".equals(fragment.getSelectedStyle())) {
                source = new SourceWrapper(new ColorDataType(ValueParser.longArrayToArrayList(bundle.getLongArray("colorIds")), false));
                fragment.setSeachHint(DataQueries.getLangText("Colour"));
            } else if ("size".equals(fragment.getSelectedStyle())) {
                source = new SourceWrapper(new SizeDataType(ValueParser.longArrayToArrayList(bundle.getLongArray("sizeIds")), false));
                fragment.setSeachHint(DataQueries.getLangText("Size"));
            }
        } else if ("paid_type".equals(type)) {
            source = new SourceWrapper(new PaidTypePicker(ValueParser.longArrayToArrayList(bundle.getLongArray("data"))));
        } else if (type.equals("func_temp")) {
            source = new SourceWrapper(new CompanyTypeOptions(ValueParser.longArrayToArrayList(bundle.getLongArray("data"))));
        } else if (type.equals("message_setting")) {
            RoleSource ds = new RoleSource(ValueParser.longArrayToArrayList(bundle.getLongArray("data")), bundle.getString("role_type"));
            ds.setFadeSelected(false);
            source = new SourceWrapper(ds);
        } else if (type.equals("cloth_accessory_product_no")) {
            ProductOptions po = new ProductOptions(ValueParser.longArrayToArrayList(bundle.getLongArray("data")), true);
            source = new SourceWrapper(po);
            fragment.setSeachHint(DataQueries.getLangText("Product Name / Product Number"));
            // The same string is compared with fragment.getSelectedStyle() in
            // getCurrentSelectedList, where it makes the ids come from the fragment's selected
            // list.
            fragment.setSelectType("cloth_accessory_product_no");
        } else if (type.equals("factory_class")) {
            source = new SourceWrapper(new FactoryClassOptions(ValueParser.longArrayToArrayList(bundle.getLongArray("data"))
                    , bundle.getString("band_class_id")
                    , fragment.getSourceFrom()
                    , bundle.getString("fromType")
                    , bundle.getString("processMode")));
        } else if (type.equals("factory")) {
            source = new SourceWrapper(new CompanyOptions(ValueParser.longArrayToArrayList(bundle.getLongArray("data"))
                    , fragment.getSourceFrom()));
        }  else if (type.equals("show_info")) {
            source = new SourceWrapper(new DisplayInfoPicker(ValueParser.longArrayToArrayList(bundle.getLongArray("data"))));
        }

        // For color_size, a non-empty "hide_color" wins over "hide_size": with both set the title
        // is the translated "Size"; with neither it is "Colour/Size".
        if ("color_size".equals(type)) {
            if (!TextUtils.isEmpty(bundle.getString("hide_color"))) {
                fragment.setTitle(DataQueries.getLangText("Size"));
            } else if (!TextUtils.isEmpty(bundle.getString("hide_size"))) {
                fragment.setTitle(DataQueries.getLangText("Colour"));
            } else {
                fragment.setTitle(DataQueries.getLangText("Colour")+"/"+DataQueries.getLangText("Size"));
            }
        } else {
            fragment.setTitle(source.getTitle());
        }
        // The add button's state follows source.canInsert(), so it is set once per initData and is
        // not rechecked later.
        fragment.updateAddButton(source.canInsert());
    }

    public String getType() {
        return this.type;
    }

    /**
     * Shows only the already-selected rows, narrowed by text through filterSelected.
     */
    public void setSelectData(String text) {
        List list = filterSelected(text);
        fragment.setDataList(list);
    }

    /**
     * Only a product source runs a new query, restarting from its first page; for any other source
     * the existing dataList is shown again unchanged.
     */
    public void setData(String text) {
        OptionSource optionSource = source.getSource();
        // Ids are gathered before the query so that rows ticked so far are passed into the search.
        ArrayList selectIds = getCurrentSelectedList();
        if (optionSource instanceof ProductOptions) {
            ((ProductOptions) optionSource).resetPage();
            dataList = source.searchProducts(text, selectIds);
        }
        fragment.setDataList(dataList);
    }

    /**
     * Each block runs the matching search on the wrapper with the current ids, then stores the
     * result in dataList and shows it, so whatever the user ticked before is read before the list
     * is replaced.
     */
    public void search(String text) {
        OptionSource optionSource = source.getSource();
        ArrayList selectIds = getCurrentSelectedList();
        if (optionSource instanceof ColorOptions) {
            List result = source.searchColors(text, selectIds);
            dataList = result;
            fragment.setDataList(result);
        }
        if (optionSource instanceof SizePicker) {
            List result = source.searchSizes(text, selectIds);
            dataList = result;
            fragment.setDataList(result);
        }
        if (optionSource instanceof ColorDataType) {
            List result = source.searchStorageColors(text, selectIds);
            // With an empty search box and a non-empty fragment colour cache, the cache is shown
            // instead of a fresh result, which keeps the ticks made earlier on the color_size
            // screen.
            if (StringUtils.isEmpty(text) && !fragment.getColorCache().isEmpty()) {
                //color_size
                result = fragment.getColorCache();
            }
            dataList = result;
            fragment.setDataList(result);
        }

        if (optionSource instanceof SizeDataType) {
            List result = source.searchStorageSizes(text, selectIds);
            // Works the same way as the colour branch, but uses the fragment's size cache.
            if (StringUtils.isEmpty(text) && !fragment.getSizeCache().isEmpty()) {
                //color_size
                result = fragment.getSizeCache();
            }
            dataList = result;
            fragment.setDataList(result);
        }
        if (optionSource instanceof PropertyValuePicker) {
            List result = source.searchCustomValues(text, selectIds);
            dataList = result;
            fragment.setDataList(result);
        }

        if (optionSource instanceof RoleSource) {
            List result = source.searchRoles(text, selectIds);
            dataList = result;
            fragment.setDataList(result);
        }

        if (optionSource instanceof FactoryClassOptions) {
            List result = source.searchFactoryClasses(text, selectIds);
            dataList = result;
            fragment.setDataList(result);
        }

        if (optionSource instanceof CompanyOptions) {
            List result = source.searchFactories(text, selectIds);
            dataList = result;
            fragment.setDataList(result);
        }

        // Product search always restarts from the first page; an empty result still replaces
        // dataList and only adds a "No record exists" toast.
        if (optionSource instanceof ProductOptions) {
            ((ProductOptions) optionSource).resetPage();
            List result = source.searchProducts(text, selectIds);
            if (result.isEmpty()) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            }
            dataList = result;
            fragment.setDataList(dataList);
        }
    }

    /**
     * For the colour, size and cloth-accessory styles, the ids come from the fragment's caches or
     * selected list, not from dataList. Otherwise it starts from the ids the source holds and lets
     * dataList override them: ticked rows are added once and unticked rows are removed. Example:
     * source holds [3,5], and dataList has 5 unticked and 7 ticked, giving [3,7].
     */
    public ArrayList getCurrentSelectedList() {
        if ("color".equals(fragment.getSelectedStyle())) {
            return ValueParser.longArrayToArrayList(getColorListSelectedIds());
        } else if ("size".equals(fragment.getSelectedStyle())) {
            return ValueParser.longArrayToArrayList(getSizeListSelectedIds());
        } else if ("cloth_accessory_product_no".equals(fragment.getSelectedStyle())) {
            return ValueParser.longArrayToArrayList(getClothAccessoryIds());
        }

        ArrayList selectIds = new ArrayList();
        OptionSource optionSource = source.getSource();
        if (optionSource instanceof ColorDataType) {
            selectIds = source.getStorageColorIds();
        } else if (optionSource instanceof SizeDataType) {
            selectIds = source.getStorageSizeIds();
        } else if (optionSource instanceof ColorOptions) {
            selectIds = source.getColorIds();
        } else if (optionSource instanceof SizePicker) {
            selectIds = source.getSizeIds();
        } else if (optionSource instanceof PropertyValuePicker) {
            selectIds = source.getCustomIds();
        } else if (optionSource instanceof RoleSource) {
            selectIds = source.getSelectedIds();
        } else if (optionSource instanceof FactoryClassOptions) {
            selectIds = source.getSelectedIds();
        } else if (optionSource instanceof CompanyOptions) {
            selectIds = source.getSelectedIds();
        }

        for (int i = 0; i < dataList.size(); i++) {
            if (((MultipleValue) dataList.get(i)).isSelect()) {
                if (!selectIds.contains(((MultipleValue) dataList.get(i)).getId())) {
                    selectIds.add(((MultipleValue) dataList.get(i)).getId());
                }
            } else {
                long id = ((MultipleValue) dataList.get(i)).getId();
                if (selectIds.contains(id)) {
                    // id is a primitive long, which cannot widen to int, so it is boxed and
                    // remove(Object) drops the value itself, not an index.
                    selectIds.remove(id);
                }
            }
        }
        return selectIds;
    }


    /**
     * Reloads the full option list. In colour or size style, the first load seeds the fragment
     * cache; later loads copy each row's tick from the cache entry with the same key "#id#text".
     * For example, id 12 with text "Red" gives the key "#12#Red". Rows with no cache match keep
     * the select state the source gave them.
     */
    public void refreshData() {
        dataList = source.getOptions();
        if ("color".equals(fragment.getSelectedStyle())) {
            if (fragment.getColorCache().isEmpty()) {
                fragment.setColorCacheList(dataList);
            } else {
                for (MultipleValue mv : (List<MultipleValue>) dataList) {
                    String keyN = "#" + mv.getId() + "#" + mv.getData();
                    for (int i = 0; i < fragment.getColorCache().size(); i++) {
                        MultipleValue mv2 = (MultipleValue) fragment.getColorCache().get(i);
                        String key = "#" + mv2.getId() + "#" + mv2.getData();
                        if (key.equals(keyN)) {
                            mv.setSelect(mv2.isSelect());
                        }
                    }
                }
            }
        } else if ("size".equals(fragment.getSelectedStyle())) {
            if (fragment.getSizeCache().isEmpty()) {
                fragment.setSizeCacheList(dataList);
            } else {
                for (MultipleValue mv : (List<MultipleValue>) dataList) {
                    String keyN = "#" + mv.getId() + "#" + mv.getData();
                    for (int i = 0; i < fragment.getSizeCache().size(); i++) {
                        MultipleValue mv2 = (MultipleValue) fragment.getSizeCache().get(i);
                        String key = "#" + mv2.getId() + "#" + mv2.getData();
                        if (key.equals(keyN)) {
                            mv.setSelect(mv2.isSelect());
                        }
                    }
                }
            }
        } else if ("factory".equals(type)) {
            // The factory default comes from the initData bundle and is 0 when "default_id" is
            // absent.
            fragment.setDefaultFactory(args.getLong("default_id", 0));
        }

        fragment.setDataList(dataList);
    }


    /**
     * The match is a case-sensitive substring test on the row text. With empty text, the
     * fragment's own list object is returned rather than a copy, so changes to the result change
     * the fragment's selected list.
     */
    public List filterSelected(String text) {
        List filterList = new ArrayList();
        List selectedList = fragment.getSelectedList();
        if (!StringUtils.isEmpty(text)) {
            for (int i = 0; i < selectedList.size(); i++) {
                MultipleValue v = (MultipleValue) selectedList.get(i);
                if (v.getData().contains(text)) {
                    filterList.add(v);
                }
            }
        } else {
            filterList = selectedList;
        }

        return filterList;
    }

    public int getSourceCount() {
        return source.getType();
    }

    /**
     * Reads only the ticks in dataList, in display order; ids that the source holds but that are
     * not on screen are not included.
     */
    public ArrayList getSelectedNames() {
        ArrayList selectedNames = new ArrayList();
        for (int i = 0; i < dataList.size(); i++) {
            if (((MultipleValue) dataList.get(i)).isSelect()) {
                selectedNames.add(((MultipleValue) dataList.get(i)).getData());
            }
        }
        return selectedNames;
    }

    public long[] getSelectedIds() {
        ArrayList selectedIds = new ArrayList();
        for (int i = 0; i < dataList.size(); i++) {
            if (((MultipleValue) dataList.get(i)).isSelect()) {
                selectedIds.add(((MultipleValue) dataList.get(i)).getId());
            }
        }
        return ValueParser.toLongArray(selectedIds);
    }

    /**
     * Looks each selected id up in the source's value map, sorts the ids in ascending order and
     * joins the names with commas, skipping ids with no name or an empty name. Example: ids [9,4]
     * with 4→"S" and 9→"M" give "S,M". An empty map or an empty id list returns "".
     */
    public String getSelectedNamesString() {
        Map itemMap = source.getValueMap();
        ArrayList itemIds = getSelectedIdList();
        Collections.sort(itemIds, new Comparator<Long>() {
            @Override
            public int compare(Long s, Long s2) {
                return (int) (s - s2);
            }
        });
        String itemNames = "";
        if (!itemMap.isEmpty() && !itemIds.isEmpty()) {
            for (int i = 0; i < itemIds.size(); i++) {
                String name = (String) itemMap.get(itemIds.get(i));
                if (!StringUtils.isEmpty(name)) {
                    itemNames += name + ",";
                }
            }
            if (itemNames.length() > 0) {
                itemNames = itemNames.substring(0, itemNames.length() - 1);
            }
        }
        return itemNames;
    }

    /**
     * Keeps the order of getSelectedIdList without sorting: ticks in dataList come first, then the
     * other ids the source held, e.g. "7,3".
     */
    public String getSelectedIdsString() {
        ArrayList itemIds = getSelectedIdList();
        String itemNames = "";
        if (!itemIds.isEmpty()) {
            for (int i = 0; i < itemIds.size(); i++) {
                itemNames += itemIds.get(i) + ",";
            }
            if (itemNames.length() > 0) {
                itemNames = itemNames.substring(0, itemNames.length() - 1);
            }
        }
        return itemNames;
    }

    /**
     * Ticked rows come first in dataList order, then the source's ids that were not unticked in
     * dataList are appended without duplicates. Example: source [2,4,6], with dataList showing 4
     * ticked, 6 unticked and 8 ticked, gives [4,8,2]. Ids missing from the current dataList, such
     * as rows filtered out by a search, are kept.
     */
    public long[] getSelectedSizeIds() {
        ArrayList itemIds = source.getSizeIds();
        ArrayList selectedIds = new ArrayList();
        for (int i = 0; i < dataList.size(); i++) {
            if (((MultipleValue) dataList.get(i)).isSelect()) {
                selectedIds.add(((MultipleValue) dataList.get(i)).getId());
            } else {
                long id = ((MultipleValue) dataList.get(i)).getId();
                if (itemIds.contains(id)) {
                    itemIds.remove(id);
                }
            }
        }
        for (Long id : (ArrayList<Long>) itemIds) {
            if (!selectedIds.contains(id)) {
                selectedIds.add(id);
            }

        }
        return ValueParser.toLongArray(selectedIds);
    }

    /**
     * Uses the same merge as getSelectedSizeIds, but first drops the source's default ids, so a
     * default comes back only when it is ticked in dataList. Example: held [1,2,3] with default
     * [1] and 3 ticked in dataList gives [3,2].
     */
    public long[] getSelectedStorageSizeIds() {
        ArrayList selectedIds = new ArrayList();
        ArrayList itemIds = source.getStorageSizeIds();
        ArrayList items = source.getDefaultStorageSizeIds();
        for (Long id : (ArrayList<Long>) items) {
            //先把默认的移除
            if (itemIds.contains(id)) {
                itemIds.remove(id);
            }
        }
        for (int i = 0; i < dataList.size(); i++) {
            if (((MultipleValue) dataList.get(i)).isSelect()) {
                selectedIds.add(((MultipleValue) dataList.get(i)).getId());
            } else {
                long id = ((MultipleValue) dataList.get(i)).getId();
                if (itemIds.contains(id)) {
                    itemIds.remove(id);
                }
            }
        }
        for (Long id : (ArrayList<Long>) itemIds) {
            if (!selectedIds.contains(id)) {
                selectedIds.add(id);
            }

        }
        return ValueParser.toLongArray(selectedIds);
    }

    /**
     * Uses the same default-stripping merge as getSelectedStorageSizeIds, but applies it to
     * storage colour ids.
     */
    public long[] getSelectedStorageColorIds() {
        ArrayList selectedIds = new ArrayList();
        ArrayList itemIds = source.getStorageColorIds();
        ArrayList items = source.getDefaultStorageColorIds();
        for (Long id : (ArrayList<Long>) items) {
            //先把默认的移除
            if (itemIds.contains(id)) {
                itemIds.remove(id);
            }
        }

        for (int i = 0; i < dataList.size(); i++) {
            if (((MultipleValue) dataList.get(i)).isSelect()) {
                selectedIds.add(((MultipleValue) dataList.get(i)).getId());
            } else {
                long id = ((MultipleValue) dataList.get(i)).getId();
                if (itemIds.contains(id)) {
                    itemIds.remove(id);
                }
            }
        }
        for (Long id : (ArrayList<Long>) itemIds) {
            if (!selectedIds.contains(id)) {
                selectedIds.add(id);
            }
        }
        return ValueParser.toLongArray(selectedIds);
    }

    /**
     * Merges ticks in dataList with the source's custom-value ids, in the same order as
     * getSelectedSizeIds.
     */
    public long[] getSelectedCustomIds() {
        ArrayList itemIds = source.getCustomIds();
        ArrayList selectedIds = new ArrayList();
        for (int i = 0; i < dataList.size(); i++) {
            if (((MultipleValue) dataList.get(i)).isSelect()) {
                selectedIds.add(((MultipleValue) dataList.get(i)).getId());
            } else {
                long id = ((MultipleValue) dataList.get(i)).getId();
                if (itemIds.contains(id)) {
                    itemIds.remove(id);
                }
            }
        }
        for (Long id : (ArrayList<Long>) itemIds) {
            if (!selectedIds.contains(id)) {
                selectedIds.add(id);
            }

        }
        return ValueParser.toLongArray(selectedIds);
    }

    /**
     * Merges ticks in dataList with the source's colour ids, in the same order as
     * getSelectedSizeIds.
     */
    public long[] getSelectedColorIds() {
        ArrayList itemIds = source.getColorIds();
        ArrayList selectedIds = new ArrayList();
        for (int i = 0; i < dataList.size(); i++) {
            if (((MultipleValue) dataList.get(i)).isSelect()) {
                selectedIds.add(((MultipleValue) dataList.get(i)).getId());
            } else {
                long id = ((MultipleValue) dataList.get(i)).getId();
                if (itemIds.contains(id)) {
                    itemIds.remove(id);
                }
            }
        }
        for (Long id : (ArrayList<Long>) itemIds) {
            if (!selectedIds.contains(id)) {
                selectedIds.add(id);
            }
        }
        return ValueParser.toLongArray(selectedIds);
    }

    /**
     * Uses the same merge, based on source.getSelectedIds(), and returns a list;
     * getSelectedNamesString and getSelectedIdsString both build on it.
     */
    public ArrayList getSelectedIdList() {
        ArrayList itemIds = source.getSelectedIds();
        ArrayList selectedIds = new ArrayList();
        for (int i = 0; i < dataList.size(); i++) {
            if (((MultipleValue) dataList.get(i)).isSelect()) {
                selectedIds.add(((MultipleValue) dataList.get(i)).getId());
            } else {
                if (!itemIds.isEmpty()) {
                    itemIds.remove(((MultipleValue) dataList.get(i)).getId());
                }
            }
        }
        if (!itemIds.isEmpty()) {
            for (Long id : (ArrayList<Long>) itemIds) {
                if (!selectedIds.contains(id)) {
                    selectedIds.add(id);
                }
            }
        }

        return selectedIds;
    }

    /**
     * 添加自定义属性值
     *
     * @param name
     */
    public void addCustomValue(String name) {
        // Sends the new name with propertiesId as "properties[0]". On status 1 the returned id is
        // inserted in the fragment and passed to addSelectedValues, so the new value appears
        // ticked at the top of the list.
        Map<String, String> params = new HashMap<>();
        params.put("pv_name", name);
        params.put("properties[0]", "" + propertiesId);
        fragment.showLoadDialog();
        NetManager.doPost(AppUrl.getAddCustomValue(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                // The fragment may have been removed while the request was in flight, so it is
                // only touched while it is still added.
                if (fragment.isAdded()) {
                    fragment.hideLoadDialog();
                }
            }

            @Override
            public void onSuccess(String json) {
                if (fragment.isAdded()) {
                    fragment.hideLoadDialog();
                    BaseRequest object = JsonUtils.fromJson(json, BaseRequest.class);
                    // A response that cannot be parsed, or any status other than 1, just closes
                    // the dialog and adds nothing.
                    if (object != null && object.getStatus() == 1) {
                        fragment.insertPropertyValue(object.getId());
                        ArrayList ids = new ArrayList();
                        ids.add(object.getId());
                        addSelectedValues(ValueParser.toLongArray(ids));
                    }
                }
            }
        });
    }

    /**
     * Only a product source moves to its next page and appends the results to dataList, keeping
     * the earlier pages and their ticks; an empty page shows "No more data". Other sources are
     * simply shown again.
     */
    public void loadMoreSearch(String text) {
        OptionSource optionSource = source.getSource();
        ArrayList selectIds = getCurrentSelectedList();
        if (optionSource instanceof ProductOptions) {
            ((ProductOptions) optionSource).nextPage();
            List result = source.searchProducts(text, selectIds);
            if (result.isEmpty()) {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }

            dataList.addAll(result);
        }
        fragment.setDataList(dataList);
    }

    /**
     * 添加值
     *
     * @param ids
     */
    public void addSelectedValues(long[] ids) {
        // Each id is loaded from the source and inserted at index 0, so the last id ends up first:
        // ids [5,9] leave 9 above 5. Every row goes into dataList and the fragment's selected
        // list, and for color_size also into the cache of the current style. The adapters are
        // notified once, after the loop.
        for (long id : ids) {
            MultipleValue o = source.loadValue(id);
            // A value whose row is gone comes back as null and is skipped.
            if (o == null) {
                continue;
            }
            // For the types not listed here, the added row keeps whatever select flag loadValue
            // gave it.
            if (type.equals("storage_color") || type.equals("storage_size") || type.equals("custom") || "color_size".equals(type)
                    || "factory_class".equals(type) || "factory".equals(type)) {
                o.setSelect(true);
            }
            dataList.add(0, o);
            fragment.getSelectedList().add(0, o);
            if ("color_size".equals(type)) {
                if ("color".equals(fragment.getSelectedStyle())) {
                    fragment.getColorCache().add(0, o);
                } else if ("size".equals(fragment.getSelectedStyle())) {
                    fragment.getSizeCache().add(0, o);
                }
            }
        }
        fragment.notifyAdapters();
    }

    /**
     * Sorts the rows by first letter for the side index. A Han first character gets its pinyin
     * letter and "~" placed in front; for example, if getFirstLetter returns "h", the text becomes
     * "H~" plus the text. Rows that still do not start with A–Z move to a separate list that is
     * appended after the sort under "#". Rows with empty text stay in the main list.
     */
    public List groupByInitial(List list) {
        if (!list.isEmpty()) {
            List otherList = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                MultipleValue v = (MultipleValue) list.get(i);
                String firstStr = v.getData();
                if (!StringUtils.isEmpty(firstStr)) {
                    firstStr = v.getData().substring(0, 1);
                    // Only the first character is tested, against the CJK range U+4E00 to U+9FA5.
                    if (firstStr.matches("[\\u4e00-\\u9fa5]+")) {
                        // Prefixes the pinyin initial and a "~" so the entry sorts under its pinyin
                        // letter. This changes the text of the MultipleValue itself, so the tag
                        // must be stripped again further down.
                        firstStr = loadingHelper.getFirstLetter(firstStr).toUpperCase() + "~" + v.getData();
                        v.setData(firstStr);
                    }

                    if (!v.getData().substring(0, 1).toUpperCase().matches("[A-Z]")) {
                        otherList.add(list.get(i));
                        list.remove(i);
                        // Removing at i shifts the next row into slot i, so i is stepped back to
                        // check that row too.
                        i--;
                    }
                }

            }

            // 排序
            Collections.sort(list, new Comparator<MultipleValue>() {

                public int compare(MultipleValue lhs, MultipleValue rhs) {
                    // The sort ignores case, so "apple" and "Apple" both fall under A.
                    return lhs.getData().toUpperCase().compareTo(rhs.getData().toUpperCase());
                }
            });

            // The index is built only on the first call; later calls with a different list keep
            // the old letters and positions.
            if (letterIndexMap.isEmpty() && letterList.isEmpty()) {
                //insert letter
                for (int i = 0; i < list.size(); i++) {
                    String firstData = ((MultipleValue) list.get(i)).getData();
                    if (StringUtils.isEmpty(firstData)) {
                        continue;
                    }
                    String firstL = firstData.substring(0, 1).toUpperCase();
                    if (!letterIndexMap.containsKey(firstL)) {
                        // Records the position of the first row with each letter. Example: sorted
                        // [Apple, Avocado, Blue] plus others ["3D"] gives A→0, B→2, #→3, because
                        // "#" takes list.size() just before the others are appended.
                        letterIndexMap.put(firstL, i);
                    }
                    if (!letterList.contains(firstL)) {
                        letterList.add(firstL);
                    }
                }
                if (!otherList.isEmpty()) {
                    letterList.add("#");
                    letterIndexMap.put("#", list.size());
                }
                fragment.setLetterList(letterList);
            }

            if (!otherList.isEmpty()) {
                list.addAll(otherList);
            }

            //remove pinyin label
            for (int i = 0; i < list.size(); i++) {
                MultipleValue v = (MultipleValue) list.get(i);
                String firstStr = v.getData();
                if (!StringUtils.isEmpty(firstStr)) {
                    // The tag is always one letter followed by "~", so only rows with "~" at
                    // position 1 are treated as tagged.
                    if (firstStr.contains("~") && firstStr.indexOf("~") == 1) {
                        v.setData(firstStr.split("~")[1]);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Shows a "Saving" dialog while the name is posted; on status 1 the returned id is inserted
     * into the fragment's factory-class list.
     */
    public void addFactoryClass(String name) {
        Map<String, String> params = new HashMap<>();
        params.put("factory_class_name", name);
        fragment.showLoadDialog();
        fragment.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(AppUrl.getFactoryClassAddUrl(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                fragment.hideLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                fragment.hideLoadDialog();
                BaseRequest object = JsonUtils.fromJson(json, BaseRequest.class);
                if (object != null && object.getStatus() == 1) {
                    fragment.insertFactoryClass(object.getId());
                }
            }
        });
    }
    /**
     * The restore is a GET on the delete URL with an id and a restore flag in the path, e.g. id 42
     * adds "/id/42/restore/1". On status 1 the dialog shows the restored message and the class is
     * inserted or replaced; otherwise the server's info text is shown. Whenever the fragment is
     * still added, postHideLoading closes the dialog.
     */
    public void restoreFactoryClass(long id){
        String url = AppUrl.getFactoryClassDeleteUrl()+"/id/"+id+"/restore/1";
        fragment.showLoadDialog();
        fragment.setLoadDialog(DataQueries.getLangText("restoring"));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                if (fragment.isAdded()) {
                    fragment.hideLoadDialog();
                }
            }

            @Override
            public void onSuccess(String json) {
                if (fragment.isAdded()) {
                    BaseRequest object = JsonUtils.fromJson(json, BaseRequest.class);
                    if (object != null && object.getStatus() == 1) {
                        fragment.setLoadDialog(DataQueries.getLangText("restored_successfully"));
                        fragment.insertOrReplaceFactoryClass(object.getId());
                    } else if (object != null) {
                        fragment.setLoadDialog(object.getInfo());
                    }
                    fragment.postHideLoading();
                }
            }
        });
    }

    /**
     * Every method that touches the fragment would fail after this, so it must be the last call on
     * this presenter.
     */
    public void releaseFragment(){
        fragment=null;
    }

    /**
     * Collects the ticked ids from the fragment's colour cache in cache order, dropping
     * duplicates; dataList is not read.
     */
    public long[] getColorListSelectedIds() {
        List list = fragment.getColorCache();
        ArrayList selectedIds = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            MultipleValue v = (MultipleValue) list.get(i);
            if (v.isSelect() && !selectedIds.contains(v.getId())) {
                selectedIds.add(v.getId());
            }
        }

        return ValueParser.toLongArray(selectedIds);
    }

    /**
     * Does the same as getColorListSelectedIds, but reads the fragment's size cache.
     */
    public long[] getSizeListSelectedIds() {
        List list = fragment.getSizeCache();
        ArrayList selectedIds = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            MultipleValue v = (MultipleValue) list.get(i);
            if (v.isSelect() && !selectedIds.contains(v.getId())) {
                selectedIds.add(v.getId());
            }
        }

        return ValueParser.toLongArray(selectedIds);
    }

    public PinyinHelper getLoadingHelper() {
        return loadingHelper;
    }

    /**
     * Returns the same list object, so a caller's changes to it change the rows this presenter
     * reads.
     */
    public List<MultipleValue> getDataList() {
        return dataList;
    }

    public void setDataList(List<MultipleValue> dataList) {
        this.dataList = dataList;
    }

    /**
     * For a product source, hands the wrapper's product selection to the fragment; for other
     * sources it does nothing.
     */
    public void syncClothAccessorySelection() {
        OptionSource optionSource = source.getSource();
        if (optionSource instanceof ProductOptions) {
            fragment.setSelectList(source.getProductSelectList());
        }
    }

    /**
     * Returns the live map, so it stays empty until groupByInitial has run once.
     */
    public Map<String, Integer> getLetterIndexMap() {
        return letterIndexMap;
    }

    /**
     * Reads the fragment's selected list, not dataList, and skips rows with empty text.
     */
    public long[] getClothAccessoryIds() {
        ArrayList selected = new ArrayList();
        for (int i = 0; i < fragment.getSelectedList().size(); i++) {
            MultipleValue v = (MultipleValue) fragment.getSelectedList().get(i);
            if (!StringUtils.isEmpty(v.getData())) {
                selected.add(v.getId());
            }
        }
        return ValueParser.toLongArray(selected);
    }

    /**
     * Sorts the fragment's own selected list in place, so the new order is also visible to the
     * fragment. The comparison is case-sensitive, so ["b","A"] joins to "A,b". Rows with empty
     * text are left out of the joined string.
     */
    public String getSelectedDataText() {
        String data = "";
        List list = fragment.getSelectedList();
        Collections.sort(list, new Comparator<MultipleValue>() {
            @Override
            public int compare(MultipleValue s, MultipleValue t) {
                return s.getData().compareTo(t.getData());
            }
        });
        for (int i = 0; i < list.size(); i++) {
            MultipleValue v = (MultipleValue) list.get(i);
            if (!StringUtils.isEmpty(v.getData())) {
                data += v.getData() + ",";
            }
        }

        if (data.length() > 0) {
            data = data.substring(0, data.length() - 1);
        }
        return data;
    }

    public long getPropertiesId() {
        return propertiesId;
    }
}
