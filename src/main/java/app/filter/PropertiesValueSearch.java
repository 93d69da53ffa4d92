/*
 * Lists the values of one property, given at construction, and filters them in memory rather than
 * in SQL. It loads every PropertiesInfo for the property id in Properties_value_id order, keeps
 * linked values with To_hide 1, and matches the key against each value's localized name. The title
 * is the one passed in, and the hint is always empty.
 */
package app.filter;

import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.PropertiesInfoDao;
import com.torritor.sellers.database.table.PropertiesInfo;
import com.torritor.sellers.database.table.PropertiesValue;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;

public class PropertiesValueSearch implements ModeChecker {

    private long propertiesId;
    private String title;

    public PropertiesValueSearch(String title, long propertiesId) {
        this.title = title;
        this.propertiesId = propertiesId;
    }

    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        return 24;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getHint() {
        return "";
    }

    @Override
    public List search(String key) {
        List resultList = new ArrayList();
        List<PropertiesInfo> propertiesInfoList = DaoUtils.getPropertiesInfoManager().getQueryBuilder().where(PropertiesInfoDao.Properties.Properties_id.eq(propertiesId)).orderAsc(PropertiesInfoDao.Properties.Properties_value_id).list();
        List<PropertiesValue> valueList = new ArrayList<>();
        for (PropertiesInfo propertiesInfo : propertiesInfoList) {
            if (propertiesInfo.getPropertiesValue().getTo_hide() == 1) {
                valueList.add(propertiesInfo.getPropertiesValue());
            }
        }

        for (PropertiesValue proValue : valueList) {
            SingleValue value = new SingleValue();
            String locaName = DataQueries.getLocalizedPropertyValueName(proValue);
            // Matching is a case-insensitive substring test: key "red" matches "Dark Red". An
            // empty key matches every value, and a null key throws NullPointerException.
            if (locaName.toUpperCase().indexOf(key.toUpperCase()) != -1) {
                value.setData(locaName);
                // The id stored is the PropertiesValue id, not the id of the PropertiesInfo link.
                value.setId(proValue.getId());
                resultList.add(value);
            }
        }

        return resultList;
    }
}
