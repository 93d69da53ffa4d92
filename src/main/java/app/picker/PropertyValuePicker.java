/*
 * Lists the values of one property as multi-select options and lets callers search them. Both
 * searchValues and getOptions read the PropertiesInfo rows for propertiesId, ordered by value id,
 * and follow each to its linked PropertiesValue. They keep values with To_hide equal to 1 and
 * label them with the localized name; searchValues also filters by key. Selected ids are stored as
 * strings and only read, never consumed, so repeated calls show the same selection. setSelectIDs
 * and getSelectedIds convert between that array and Long lists.
 */
package app.picker;

import android.text.TextUtils;

import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.PropertiesInfoDao;
import com.torritor.sellers.database.dao.PropertiesValueDao;
import com.torritor.sellers.database.table.PropertiesInfo;
import com.torritor.sellers.database.table.PropertiesValue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.lang.DataQueries;
import app.util.ValueParser;

/**
 * 属性值选择器
 */
public class PropertyValuePicker implements OptionSource {

    private String title;
    /**
     * Null means no selection is known. Entries are decimal id strings, compared against "" + id.
     */
    private String[] selectedIds;
    private long propertiesId;

    public PropertyValuePicker(String title, String[] selectedIds, long propertiesId) {
        this.title = title;
        this.selectedIds = selectedIds;
        this.propertiesId = propertiesId;
    }

    public List searchValues(String key) {
        List<MultipleValue> values = new ArrayList<>();
        List<PropertiesInfo> propertiesInfos = DaoUtils.getPropertiesInfoManager().getQueryBuilder()
                .where(PropertiesInfoDao.Properties.Properties_id.eq(propertiesId))
                .orderAsc(PropertiesInfoDao.Properties.Properties_value_id)
                .list();
        List<PropertiesValue> properties = new ArrayList<>();
        for (PropertiesInfo property : propertiesInfos) {
            if (property.getPropertiesValue() != null && property.getPropertiesValue().getTo_hide() == 1) {
                properties.add(property.getPropertiesValue());
            }
        }
        for (PropertiesValue value : properties) {
            String propertyName = DataQueries.getLocalizedPropertyValueName(value);
            // contains is case-sensitive, and an empty key matches every value. Matching runs on
            // the localized name, not the stored one.
            if (propertyName.contains(key)) {
                MultipleValue multipleValue = new MultipleValue();
                multipleValue.setData(propertyName);
                multipleValue.setId(value.getId());
                // With a null array, setSelect is never called on this value. For id 12, the
                // string "12" ends the loop with select true; any other string before it sets
                // false first.
                if (selectedIds != null) {
                    for (String id : selectedIds) {
                        if (id.equals("" + value.getId())) {
                            multipleValue.setSelect(true);
                            break;
                        } else {
                            multipleValue.setSelect(false);
                        }
                    }
                }
                values.add(multipleValue);
            }
        }

        return values;
    }

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public boolean canInsert() {
        return true;
    }

    @Override
    public MultipleValue loadValue(long id) {
        MultipleValue multipleValue = new MultipleValue();
        // unique() yields null when no row has this id; null is returned in that case.
        PropertiesValue propertiesValue = DaoUtils.getPropertiesValueManager().getQueryBuilder()
                .where(PropertiesValueDao.Properties.Id.eq(id))
                .unique();
        if (propertiesValue == null) {
            return null;
        }
        multipleValue.setId(propertiesValue.getId());
        // The label is the stored pv_name, not the localized name that getOptions and searchValues
        // use, so the same value can read differently here.
        multipleValue.setData(propertiesValue.getPv_name());
        multipleValue.setSelect(true);
        return multipleValue;
    }

    @Override
    public List getOptions() {
        List<MultipleValue> values = new ArrayList<>();
        List<PropertiesInfo> propertiesInfos = DaoUtils.getPropertiesInfoManager().getQueryBuilder()
                .where(PropertiesInfoDao.Properties.Properties_id.eq(propertiesId))
                .orderAsc(PropertiesInfoDao.Properties.Properties_value_id)
                .list();
        List<PropertiesValue> properties = new ArrayList<>();
        for (PropertiesInfo property : propertiesInfos) {
            if (property.getPropertiesValue() != null && property.getPropertiesValue().getTo_hide() == 1) {
                properties.add(property.getPropertiesValue());
            }
        }
        for (PropertiesValue value : properties) {
            MultipleValue multipleValue = new MultipleValue();
            multipleValue.setData(DataQueries.getLocalizedPropertyValueName(value));
            multipleValue.setId(value.getId());
            if (selectedIds != null) {
                for (String id : selectedIds) {
                    if (id.equals("" + value.getId())) {
                        multipleValue.setSelect(true);
                        break;
                    } else {
                        multipleValue.setSelect(false);
                    }
                }
            }
            values.add(multipleValue);
        }
        return values;
    }

    /**
     * Empty strings are skipped: {"3", "", "7"} gives a list of 3 and 7 through
     * ValueParser.toLong. A null array gives an empty list.
     */
    public ArrayList getSelectedIds() {
        if (selectedIds == null) return new ArrayList();
        ArrayList list = new ArrayList();
        for (int i = 0; i < selectedIds.length; i++) {
            if (!TextUtils.isEmpty(selectedIds[i])) {
                list.add(ValueParser.toLong(selectedIds[i]));
            }
        }
        return list;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Duplicates collapse through the HashSet, so [7, 7, 3] becomes two strings, in the set's
     * iteration order rather than input order. An empty list leaves an empty array rather than
     * null, so options are then built without any select call.
     */
    public void setSelectIDs(ArrayList<Long> idsL) {
        Set<Long> ids = new HashSet<>();
        for (long id : idsL) {
            ids.add(id);
        }
        int cursor = 0;
        if (ids.size() > 0) {
            selectedIds = new String[ids.size()];
            for (long id : ids) {
                selectedIds[cursor] = "" + id;
                cursor++;
            }

        } else {
            selectedIds = new String[0];
        }

    }
}
