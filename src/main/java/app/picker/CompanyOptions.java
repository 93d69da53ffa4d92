/*
 * Lists manufacturers linked to one factory class, using raw SQL that joins company with
 * factory_class_info. The constructor picks the class id from config: the cloth class for type
 * "cloth" and the accessory class for any other type. getOptions and search run the same query,
 * and search adds a bound name filter. Both mark rows whose id is in selectIds without removing
 * anything from it. getOptions and loadValue also record id-to-name pairs in valueMap, which
 * callers read back through getValueMap.
 */
package app.picker;

import android.database.Cursor;
import android.text.TextUtils;

import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;
import app.config.ListPermissions;
import app.lang.DataQueries;
import util.StringUtils;

public class CompanyOptions implements OptionSource {
    /**
     * Selected ids, checked with contains() only, so building options never changes this list.
     */
    private ArrayList selectIds;
    /**
     * Company id to name for every entry produced by getOptions or loadValue. Entries build up
     * across calls until setValueMap replaces the map.
     */
    private Map valueMap;
    private int factoryClassId;

    public CompanyOptions(ArrayList<Long> ids, String type) {
        this.selectIds = ids;
        // type is dereferenced here, so it must be non-null; any value other than "cloth" selects
        // the accessory class id.
        if (type.equals("cloth")) {
            this.factoryClassId = AppConfigHolder.getConfig().getCloth_factory_class_id();
        } else {
            this.factoryClassId = AppConfigHolder.getConfig().getAccessory_factory_class_id();
        }
        this.valueMap = new HashMap();
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean canInsert() {
        return ListPermissions.factoryInsertAllowed();
    }

    @Override
    public MultipleValue loadValue(long id) {
        MultipleValue v = new MultipleValue();
        Company factory = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(id)).unique();
        v.setId(factory.getId());
        v.setData(factory.getComp_name());
        // Copies the company's is_default value so the picker can tell which company is the
        // default.
        v.setDefaultId(factory.getIs_default());
        v.setSelect(true);
        valueMap.put(v.getId(), v.getData());
        return v;
    }

    @Override
    public List getOptions() {
        // factoryClassId is appended as a number. Only visible companies (to_hide = 1) linked to
        // that class are returned. GROUP BY comp_name collapses companies that share a name into
        // one row, and the rows are ordered by id.
        StringBuilder orderBy = new StringBuilder("SELECT c.id,c.comp_name FROM company AS c LEFT JOIN factory_class_info AS fci ON c.id = fci.factory_id WHERE fci.factory_class_id =").append(factoryClassId)
                .append(" AND c.to_hide =1 ")
                .append("GROUP BY c.comp_name ")
                .append("ORDER BY c.id ");
        List list = new ArrayList();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(orderBy.toString(), new String[0]);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        MultipleValue v = new MultipleValue();
                        v.setData(cursor.getString(1));
                        // Column 0 is the company id, read as text and parsed to a long; column 1
                        // is the name.
                        v.setId(Long.parseLong(cursor.getString(0)));
                        v.setItemType(1099);
                        if (selectIds.contains(v.getId())) {
                            v.setSelect(true);
                        } else {
                            v.setSelect(false);
                        }
                        valueMap.put(v.getId(), v.getData());
                        list.add(v);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable th) {
                cursor.close();
                return list;
            }
            cursor.close();
        }
        return list;
    }

    public List search(String filter) {
        String where;
        String[] args;
        // For an empty filter the where fragment is the empty string itself, so the query matches
        // getOptions and needs no arguments.
        if (TextUtils.isEmpty(filter)) {
            where = filter;
            args = new String[0];
        } else {
            // The search text is passed as a query argument
            where = " AND c.comp_name like ? ";
            // The escaped filter is sent as the single bound argument in %...%, so "tex" matches
            // any linked company whose name contains "tex".
            args = new String[]{"%" + StringUtils.escapeLike(filter) + "%"};
        }
        StringBuilder orderBy = new StringBuilder("SELECT c.id,c.comp_name FROM company AS c LEFT JOIN factory_class_info AS fci ON c.id = fci.factory_id WHERE fci.factory_class_id =").append(factoryClassId)
                .append(" AND c.to_hide =1 ")
                .append(where)
                .append("GROUP BY c.comp_name ")
                .append("ORDER BY c.id ");
        List list = new ArrayList();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(orderBy.toString(), args);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        MultipleValue v = new MultipleValue();
                        v.setData(cursor.getString(1));
                        v.setId(Long.parseLong(cursor.getString(0)));
                        v.setItemType(1099);
                        if (selectIds.contains(v.getId())) {
                            v.setSelect(true);
                        } else {
                            v.setSelect(false);
                        }
                        // valueMap is not updated here, so only getOptions and loadValue add to
                        // it.
                        list.add(v);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable th) {
                cursor.close();
                return list;
            }
            cursor.close();
        }
        return list;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Manufacturer");
    }

    public void setSelectIDs(ArrayList<Long> ids) {
        this.selectIds = ids;
    }

    public ArrayList getSelectIDs() {
        return selectIds == null ? new ArrayList() : selectIds;
    }

    public Map getValueMap() {
        return valueMap;
    }

    /**
     * Later calls to getOptions and loadValue add their entries to the map given here.
     */
    public void setValueMap(Map<Long, String> valueMap) {
        this.valueMap = valueMap;
    }
}
