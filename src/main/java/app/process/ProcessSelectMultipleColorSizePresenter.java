/*
 * Drives a searchable multi-select list of storage colors or sizes and turns the user's choices
 * back into id arrays. initFromArguments must run first: it reads the type and product_fit flag
 * from the Bundle and builds the SourceWrapper that every other method reads. loadData or
 * filterData then fill dataList, whose MultipleValue items carry the select flags, and selectItems
 * pushes new entries to its top. getBindList, loadRelationInfo and collectSelectedIds merge those
 * flags with the ids the source already stores, while sortByLetter orders entries and builds the
 * letter list passed to the fragment.
 */
package app.process;

import android.os.Bundle;
import android.text.TextUtils;

import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.fragment.process.ProcessSelectMultipleColorSizeFragment;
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
import app.picker.OptionSource;
import app.picker.SizeDataType;
import app.picker.SourceWrapper;
import app.util.ValueParser;
import util.StringUtils;

public class ProcessSelectMultipleColorSizePresenter extends ObjectInitializer {

    private ProcessSelectMultipleColorSizeFragment fragment;
    /**
     * Current options shown by the fragment; the same list object is handed to the fragment and
     * returned by release.
     */
    private List dataList;
    private PinyinHelper helper;
    private String type = "";
    /**
     * letters and letterIndex are filled only by the first sortByLetter call that finds both
     * empty.
     */
    private List letters = new ArrayList<>();
    private SourceWrapper dataSource;
    private Map letterIndex = new HashMap<>();
    /**
     * When false, the source's default ids are stripped from the stored ids before merging.
     */
    private boolean productFit = false;

    public ProcessSelectMultipleColorSizePresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object o) {
        this.fragment = (ProcessSelectMultipleColorSizeFragment) o;
        helper = PinyinHelper.getInstance();
    }

    /**
     * Each id is loaded from the source, marked selected and inserted at index 0, so ids {4, 9}
     * end with 9 above 4; dataList must already be loaded.
     */
    public void selectItems(long[] ids) {
        for (long id:ids){
            MultipleValue add = dataSource.loadValue(id);
            add.setSelect(true);
            dataList.add(0, add);
        }
        fragment.refreshSelection();
    }

    /** Same as {@link #selectItems(long[])}. */
    public void selectAddedIds(long[] ids) { selectItems(ids); }

    public void detach() {
        fragment = null;
    }

    public PinyinHelper getHelper() {
        return helper;
    }

    public void loadData() {
        dataList = dataSource.getOptions();
        fragment.setDataList(dataList);
    }

    /**
     * Returns dataList itself, select flags included.
     */
    public List<MultipleValue> release() {
        return dataList;
    }

    /**
     * Returns the letter-to-position map built by sortByLetter; it stays empty until that has run
     * on a non-empty list.
     */
    public Map<String, Integer> loadOrderList() {
        return letterIndex;
    }

    /**
     * Starts from the ids the source holds for the active type and applies the select flag of
     * every shown entry: selected ids are added once, deselected ids removed, and ids not shown
     * are kept.
     */
    public ArrayList getBindList() {
        ArrayList list = new ArrayList<Long>();
        ArrayList<Long> colorSelect;
        OptionSource source = dataSource.getSource();
        if (source instanceof ColorDataType) {
            colorSelect = dataSource.getStorageColorIds();
        } else if (source instanceof SizeDataType) {
            colorSelect = dataSource.getStorageSizeIds();
        } else {
            colorSelect = dataSource.getSelectedIds();
        }

        for (int i = 0; i < dataList.size(); i++) {
            if (((MultipleValue) dataList.get(i)).isSelect()) {
                if (!colorSelect.contains(((MultipleValue) dataList.get(i)).getId())) {
                    colorSelect.add(((MultipleValue) dataList.get(i)).getId());
                }
            } else {
                long id = ((MultipleValue) dataList.get(i)).getId();
                if (colorSelect.contains(id)) {
                    // id is a primitive long, so this boxes to Long and calls remove(Object),
                    // removing by value rather than by index.
                    colorSelect.remove(id);
                }
            }
        }
        return colorSelect;
    }

    /**
     * Builds the color id array: selected entries come first in list order, then stored ids not
     * shown in dataList. Example: stored [5, 9], defaults [9], productFit false gives stored [5];
     * with 3 selected and 5 unselected shown, the result is [3]. With productFit true, 9 survives
     * and the result is [3, 9].
     */
    public long[] loadRelationInfo() {
        ArrayList list = new ArrayList();
        ArrayList<Long> selectCount = dataSource.getStorageColorIds();
        ArrayList<Long> lineMeters = dataSource.getDefaultStorageColorIds();

        if (!productFit) {
            for (Long line : lineMeters) {
                if (selectCount.contains(line)) {
                    selectCount.remove(line);
                }
            }
        }

        for (int i = 0; i < dataList.size(); i++) {
            if (((MultipleValue) dataList.get(i)).isSelect()) {
                list.add(((MultipleValue) dataList.get(i)).getId());
            } else {
                long id = ((MultipleValue) dataList.get(i)).getId();
                if (selectCount.contains(id)) {
                    selectCount.remove(id);
                }
            }
        }

        for (Long lineId : selectCount) {
            if (!list.contains(lineId)) {
                list.add(lineId);
            }
        }
        long[] result = ValueParser.toLongArray(list);
        return result;
    }

    /**
     * Same merge as loadRelationInfo, but over the stored and default size ids.
     */
    public long[] collectSelectedIds() {
        ArrayList list = new ArrayList();
        ArrayList<Long> selectCount = dataSource.getStorageSizeIds();
        ArrayList<Long> lineMeters = dataSource.getDefaultStorageSizeIds();

        if (!productFit) {
            for (Long line : lineMeters) {
                if (selectCount.contains(line)) {
                    selectCount.remove(line);
                }
            }
        }

        for (int i = 0; i < dataList.size(); i++) {
            if (((MultipleValue) dataList.get(i)).isSelect()) {
                list.add(((MultipleValue) dataList.get(i)).getId());
            } else {
                long id = ((MultipleValue) dataList.get(i)).getId();
                if (selectCount.contains(id)) {
                    selectCount.remove(id);
                }
            }
        }

        for (Long lineId : selectCount) {
            if (!list.contains(lineId)) {
                list.add(lineId);
            }
        }
        long[] result = ValueParser.toLongArray(list);
        return result;
    }

    public String getStayInfo() {
        return type;
    }

    /**
     * productFit is true whenever product_fit holds a non-empty string; the type string chooses
     * whether a color or a size source is wrapped, and the add button follows that source's
     * canInsert.
     */
    public void initFromArguments(Bundle bundle) {
        type = bundle.getString("type");
        productFit = !TextUtils.isEmpty(bundle.getString("product_fit"));

        if (type.equals("storage_color")) {
            ArrayList<Long> longs = ValueParser.longArrayToArrayList(bundle.getLongArray("data"));
            dataSource = new SourceWrapper(new ColorDataType(longs, productFit));
            fragment.setSeachHint(DataQueries.translate("Colour"));
        } else if (type.equals("storage_size")) {
            ArrayList<Long> longs = ValueParser.longArrayToArrayList(bundle.getLongArray("data"));
            dataSource = new SourceWrapper(new SizeDataType(longs, productFit));
            fragment.setSeachHint(DataQueries.translate("Size"));
        }
        fragment.setAddButtonVisible(dataSource.canInsert());
    }

    /**
     * Replaces dataList with the source's search result for the active type; selectIds is passed
     * through to that search.
     */
    public void filterData(String text, ArrayList selectIds) {
        OptionSource source = dataSource.getSource();
        if (source instanceof ColorDataType) {
            dataList = dataSource.searchStorageColors(text, selectIds);
            fragment.setDataList(dataList);
        }
        if (source instanceof SizeDataType) {
            dataList = dataSource.searchStorageSizes(text, selectIds);
            fragment.setDataList(dataList);
        }
    }

    /**
     * Sorts listAll in place and returns it: entries starting with a letter come first, compared
     * case-insensitively, then all others in their original order; entries with empty data are not
     * moved out of the sorted part.
     */
    public List sortByLetter(List listAll) {
        if (!listAll.isEmpty()) {
            List<MultipleValue> the = new ArrayList();
            for (int i = 0; i < listAll.size(); i++) {
                MultipleValue p = (MultipleValue) listAll.get(i);
                String data = p.getData();
                if (StringUtils.isEmpty(data)) {
                    continue;
                }
                String letter = data.substring(0, 1);
                // Chinese entries get their pinyin initial and "~" put in front for sorting
                if (letter.matches("[\\u4e00-\\u9fa5]+")) {
                    String cc = helper.getFirstLetter(letter).toUpperCase();
                    // The pinyin initial plus '~' files the entry under that letter; since '~'
                    // compares above every uppercase letter, such entries land after Latin words
                    // with the same initial, e.g. an initial H gives 'H~...' after 'HAT'.
                    data = cc + "~" + data;
                    p.setData(data);
                }
                letter = data.substring(0, 1).toUpperCase();
                // Entries not starting with A-Z, such as digits or symbols, move to the trailing
                // group; i-- keeps the next entry from being skipped after the removal.
                if (!letter.matches("[A-Z]")) {
                    the.add((MultipleValue) listAll.get(i));
                    listAll.remove(i);
                    i--;
                }
            }

            Collections.sort(listAll, new Comparator<MultipleValue>() {
                @Override
                public int compare(MultipleValue order, MultipleValue t1) {
                    return order.getData().toUpperCase().compareTo(t1.getData().toUpperCase());
                }
            });

            // Each letter maps to its first position in the sorted list, and '#' to where the
            // trailing group will begin. Example: [Apple, Avocado, Banana] plus '9x' gives A=0,
            // B=2, #=3.
            if (letterIndex.isEmpty() && letters.isEmpty()) {
                for (int i = 0; i < listAll.size(); i++) {
                    MultipleValue p = (MultipleValue) listAll.get(i);
                    if (StringUtils.isEmpty(p.getData())) {
                        continue;
                    }
                    String letter = p.getData().substring(0, 1).toUpperCase();
                    if (!letterIndex.containsKey(letter)) {
                        letterIndex.put(letter, i);
                    }
                    if (!letters.contains(letter)) {
                        letters.add(letter);
                    }
                }
                if (!the.isEmpty()) {
                    letters.add("#");
                    letterIndex.put("#", listAll.size());
                }
                fragment.setLetterList(letters);
            }

            if (!the.isEmpty()) {
                listAll.addAll(the);
            }

            // strip the pinyin prefix again
            for (int i = 0; i < listAll.size(); i++) {
                MultipleValue p = (MultipleValue) listAll.get(i);
                String data = p.getData();
                if (StringUtils.isEmpty(data)) {
                    continue;
                } else {
                    // Only a '~' at index 1 marks an added prefix, so data that merely contains
                    // '~' further on is left alone.
                    if (data.contains("~") && data.indexOf("~") == 1) {
                        p.setData(data.split("~")[1]);
                    }
                }
            }
        }
        return listAll;
    }

    /**
     * Overrides the flag read from the Bundle; the next loadRelationInfo or collectSelectedIds
     * call uses the new value.
     */
    public void setProductFit(boolean productFit) {
        this.productFit = productFit;
    }
}
