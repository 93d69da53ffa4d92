/*
 * Finds companies linked to a factory class whose name contains the key, using a raw SQL query
 * over the DAO session's database. The factory class is picked from the app config on each search,
 * based on the type given at construction. Rows come back ordered by company id as SingleValue
 * entries of id and name. The factoryClassId field is recomputed on every search, so it reflects
 * only the latest call.
 */
package app.filter;

import android.database.Cursor;

import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoManager;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import util.StringUtils;
import app.util.ValueParser;

public class FactorySearch implements ModeChecker {

    private String type;
    private String factoryClassId;

    public FactorySearch(String type) {
        this.type = type;
    }

    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        return 11;
    }

    @Override
    public boolean isVisible() {
        return AppConfigHolder.getPurview().getFactory() != null && !AppConfigHolder.getPurview().getFactory().isEmpty() && AppConfigHolder.getPurview().getFactory().contains("insert");
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("manufacturer");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("manufacturer");
    }

    @Override
    public List search(String key) {

        // Only the exact string "cloth" selects the cloth factory class; any other value, null
        // included, selects the accessory factory class.
        if ("cloth".equals(type)) {
            factoryClassId = AppConfigHolder.getConfig().getCloth_factory_class_id() + "";
        } else {
            factoryClassId = AppConfigHolder.getConfig().getAccessory_factory_class_id() + "";
        }
        // the search text is passed as a bound argument
        String sql = "" +
                "SELECT c.id," +
                "c.comp_name " +
                "FROM company AS c " +
                "LEFT JOIN factory_class_info AS fci ON c.id = fci.factory_id " +
                "WHERE fci.factory_class_id =" + factoryClassId +
                " AND c.to_hide =1" +
                " AND c.comp_name like ? " +
                "ORDER BY c.id";
        List resultList = new ArrayList();
        // Only companies with To_hide 1 and a factory_class_info row for the chosen class are
        // returned, because the WHERE tests the joined factory_class_id column.
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{"%" + StringUtils.escapeKeyword(key) + "%"});
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    SingleValue singleValue = new SingleValue();
                    // The id column is read as a string and converted with ValueParser.toLong.
                    singleValue.setId(ValueParser.toLong(cursor.getString(0)));
                    singleValue.setData(cursor.getString(1));
                    resultList.add(singleValue);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // An error while reading rows is printed, and the rows collected so far are still
            // returned; the finally block closes the cursor either way.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return resultList;
    }
}
