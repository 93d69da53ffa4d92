/*
 * Backs a searchable, letter-indexed picker of colors or sizes shown in a DataFragment.
 * readArguments must run first: it reads the mode from the bundle and wraps one of four option
 * sources in a SourceWrapper, which loadAllData and filterData then query before pushing the list
 * to the fragment. sortAndGroup reorders a list in place. It also rebuilds the letter list and the
 * letter-to-row map that the fragment and getLetterIndexMap share. deleteItem asks the server to
 * delete an entry; on success it hides the matching local Color or Size row and removes it from
 * the fragment.
 */
package app.presenter;

import android.os.Bundle;

import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ColorDao;
import com.torritor.sellers.database.dao.SizeDao;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.fragment.DataFragment;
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
import java.util.TreeMap;

import app.mvp.ObjectInitializer;
import app.picker.ColorDataType;
import app.picker.ColorSource;
import app.picker.OptionSource;
import app.picker.SizeDataType;
import app.picker.SizeSource;
import app.picker.SourceWrapper;
import util.StringUtils;
import app.util.ValueParser;

public class ColorSizeGroupPresenter extends ObjectInitializer {
    private DataFragment fragment;
    private SourceWrapper dataAdapter;
    /**
     * Mode string from the bundle; deleteItem and hideItem also use it, to pick the delete URL and
     * the local table to update.
     */
    private String type = "";
    private String groupName = "";
    private PinyinHelper pinyinHelper;

    public ColorSizeGroupPresenter(Object object) {
        super(object);
    }

    @Override
    protected void initialize(Object object) {
        fragment = (DataFragment) object;
        pinyinHelper = PinyinHelper.getInstance();
    }

    /**
     * Last list handed to the fragment by loadAllData or filterData.
     */
    private List dataList;
    /**
     * Each non-empty sortAndGroup call rebuilds these two: letterList holds the index letters in
     * sorted order, and letterIndexMap maps each letter to the row where it first appears.
     */
    private List letterList = new ArrayList<>();
    private Map letterIndexMap = new HashMap<>();

    /**
     * The position is passed through to the fragment untouched. A failed request, an unparsable
     * reply or any status other than 1 only hides the loading indicator, so the row stays in
     * place.
     */
    public void deleteItem(final long id, final int position) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("id", id + "");
        fragment.showLoading();
        NetManager.doPost(AppUrl.getColorSizeDeleteUrl(type), map, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                fragment.hideLoading();
                BaseRequest baseRequest = JsonUtils.fromJson(result, BaseRequest.class);
                if (baseRequest != null && baseRequest.getStatus() == 1) {
                    hideItem(id);
                    fragment.removeItem(id, position);
                }
            }
        });
    }

    /**
     * Marks the local row with to_hide 2 instead of deleting it. Only the group_color and
     * group_size modes touch the database; the storage modes, or an id with no local row, change
     * nothing.
     */
    private void hideItem(long id) {
        if (type.equals("group_color")) {
            Color color = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.Id.eq(id)).unique();
            if (color != null) {
                color.setTo_hide(2);
                DaoUtils.getColorManager().insertOrReplace(color);
            }
        } else if (type.equals("group_size")) {
            Size size = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.Id.eq(id)).unique();
            if (size != null) {
                size.setTo_hide(2);
                DaoUtils.getSizeManager().insertOrReplace(size);
            }
        }
    }

    public PinyinHelper getLetterPicker() {
        return this.pinyinHelper;
    }


    /**
     * Takes the current options from the source chosen in readArguments, so readArguments has to
     * have run first.
     */
    public void loadAllData() {
        dataList = dataAdapter.getOptions();
        fragment.setDataList(dataList);
    }

    public String getGroupName() {
        return groupName;
    }

    public Map getLetterIndexMap() {
        return letterIndexMap;
    }

    /** Same as {@link #getLetterIndexMap()}: first row of each index letter. */
    public Map getLetterPositions() { return getLetterIndexMap(); }

    /**
     * The bundle needs a "type" entry, since it is compared with equals. The four modes map to
     * ColorDataType, SizeDataType, ColorSource and SizeSource. The group modes also get the group
     * name and the storage id list of their kind. Any other type leaves dataAdapter as it was.
     */
    public void readArguments(Bundle arguments) {

        type = arguments.getString("type");
        groupName = arguments.getString("group_name");
        showSelectedId = arguments.getBoolean("showSelectedId",false);
        ArrayList colorStorage = ValueParser.longArrayToArrayList(arguments.getLongArray("storageColorData"));
        ArrayList sizeStorage = ValueParser.longArrayToArrayList(arguments.getLongArray("storageSizeData"));

        if (type.equals("storage_color")) {
            dataAdapter = new SourceWrapper(new ColorDataType(ValueParser.longArrayToArrayList(arguments.getLongArray("data")),showSelectedId));
        } else if (type.equals("storage_size")) {
            dataAdapter = new SourceWrapper(new SizeDataType(ValueParser.longArrayToArrayList(arguments.getLongArray("data")),showSelectedId));
        } else if (type.equals("group_color")) {
            dataAdapter = new SourceWrapper(new ColorSource(ValueParser.longArrayToArrayList(arguments.getLongArray("data")),showSelectedId,groupName,colorStorage));
        } else if (type.equals("group_size")) {
            dataAdapter = new SourceWrapper(new SizeSource(ValueParser.longArrayToArrayList(arguments.getLongArray("data")),showSelectedId,groupName,sizeStorage));
        }
    }

    /**
     * Runs the search that fits the source's class and pushes the result to the fragment;
     * originalData is handed to the search unchanged.
     */
    public void filterData(String keyword, ArrayList originalData) {
        OptionSource source = dataAdapter.getSource();
        if (source instanceof ColorDataType) {
            dataList = dataAdapter.searchStorageColors(keyword,originalData);
            fragment.setDataList(dataList);
        }
        if (source instanceof SizeDataType) {
            dataList = dataAdapter.searchStorageSizes(keyword,originalData);
            fragment.setDataList(dataList);
        }
        if (source instanceof ColorSource) {
            dataList = dataAdapter.searchGroupColors(keyword,originalData);
            fragment.setDataList(dataList);
        }

        if (source instanceof SizeSource) {
            dataList = dataAdapter.searchGroupSizes(keyword,originalData);
            fragment.setDataList(dataList);
        }
    }

    /**
     * Only readArguments reads this, so setting it later doesn't change a source that is already
     * built.
     */
    private boolean showSelectedId = false;

    /**
     * Works on the caller's list and returns that same list. Example: ["红", "blue", "3M"] turns
     * "红" into "H~红" and moves "3M" aside. It then sorts to ["blue", "H~红"], builds B→0 and H→1,
     * appends # →2, and restores ["blue", "红", "3M"]. An empty list just sends the fragment an
     * empty letter list.
     */
    public  List sortAndGroup(List data) {
        List<MultipleValue> rm_data = new ArrayList<>();
        if (!data.isEmpty()) {
            // 提取不符合条件的元素
            List<MultipleValue> list = new ArrayList<>();
            // Entries with empty text are skipped and stay in the list.
            for (int i = 0; i < data.size(); i++) {
                MultipleValue multipleValue = (MultipleValue) data.get(i);
                String str = multipleValue.getData();
                if (StringUtils.isEmpty(str)) {
                    continue;
                }
                String content = str.substring(0, 1);

                if (content.matches("[\\u4e00-\\u9fa5]+")) {
                    // A leading Chinese character gets its uppercase pinyin initial plus "~" as a
                    // prefix, so it sorts and indexes under a Latin letter. Example: "红" becomes
                    // "H~红".
                    str = pinyinHelper.getFirstLetter(content).toUpperCase() + "~" + str;
                    multipleValue.setData(str);
                }

                // Anything that doesn't start with a Latin letter once uppercased, such as a digit
                // or symbol, goes to the # bucket. Removing at i and then decrementing i keeps the
                // next element, which shifts into slot i, from being skipped.
                if (!str.substring(0, 1).toUpperCase().matches("[A-Z]")) {
                    list.add((MultipleValue) data.get(i));
                    data.remove(i);
                    i--;
                }
            }
            rm_data = list;

            // 对有效元素进行排序
            Collections.sort(data, new Comparator<MultipleValue>() {
                @Override
                public int compare(MultipleValue str1, MultipleValue str2) {
                    return str1.getData().toUpperCase().compareTo(str2.getData().toUpperCase());
                }
            });

            letterIndexMap = new HashMap<String, Integer>();
            letterList = new ArrayList();

            if (letterIndexMap.isEmpty() && letterList.isEmpty()) {
                // Because data is sorted, the first row seen for a letter is its lowest index, and
                // letters join letterList in alphabetical order.
                for (int i = 0; i < data.size(); i++) {
                    String str = ((MultipleValue) data.get(i)).getData();
                    if (StringUtils.isEmpty(str)) {
                        continue;
                    }
                    String content = str.substring(0, 1).toUpperCase();
                    if (!letterIndexMap.containsKey(content)) {
                        letterIndexMap.put(content, i);
                    }
                    if (!letterList.contains(content)) {
                        letterList.add(content);
                    }
                }

                if (!rm_data.isEmpty()) {
                    letterList.add("#");
                    // data.size() here is the row where the set-aside entries will start once they
                    // are appended below.
                    letterIndexMap.put("#", data.size());
                }
            }
            //刷新字母索引列表
            fragment.setLetterList(letterList);

            if (!rm_data.isEmpty()) {
                // The # entries go after all lettered ones and keep their original relative order.
                data.addAll(rm_data);
            }

            // 重新设置元素数据
            for (int i = 0; i < data.size(); i++) {
                MultipleValue item = (MultipleValue) data.get(i);
                String str = item.getData();
                // Only a "~" at index 1 counts, and the text after it is restored. Example: "H~红"
                // becomes "红". A name that contains a second "~" keeps only the part between
                // them.
                if (!StringUtils.isEmpty(str) && str.contains("~")  && str.indexOf("~") == 1) {
                    item.setData(str.split("~")[1]);
                }
            }
        } else {
            fragment.setLetterList(new ArrayList<>());
        }
        return data;
    }


    /**
     * Doesn't rebuild the source; only getGroupName sees the new value.
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setShowSelectedId(boolean showSelectedId) {
        this.showSelectedId = showSelectedId;
    }
}
