/*
 * Pages through factory companies for the process named at construction, such as cutting or
 * dyeing. search maps that process to a factory class code and runs raw SQL that keeps companies
 * linked to that class whose name contains the key. The page field, moved by nextPage and
 * resetPage, selects a 20-row window. Title and hint are chosen from the same process name.
 */
package app.filter;

import android.database.Cursor;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import util.StringUtils;
import app.util.ValueParser;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public class ProcessingCompanyOptions implements ModeChecker {
    /**
     * Written by search before the SQL is built and spliced into the query text, not bound as a
     * parameter.
     */
    private String classCode;
    private int page = 0;
    /**
     * Recognised values are cut, machining, dyed, stamp and hot. Any other value makes the title
     * and hint the empty string.
     */
    private String type;

    public ProcessingCompanyOptions(String type) {
        this.type = type;
    }

    @Override
    public boolean isMultiple() {
        return true;
    }

    @Override
    public int getType() {
        return 64;
    }

    @Override
    public boolean isVisible() {
        // Gated on the factory permission list, which must be non-null and contain "insert".
        List<String> contacts = AppConfigHolder.getPurview().getFactory();
        return contacts != null && !contacts.isEmpty() && contacts.contains("insert");
    }

    @Override
    public String getTitle() {
        if ("cut".equals(type)) {
            return DataQueries.getLangText("Cutting company");
        } else if ("machining".equals(type)) {
            return DataQueries.getLangText("Processing company");
        } else if ("dyed".equals(type)) {
            return DataQueries.getLangText("Dyeing Washing Company");
        } else if ("stamp".equals(type)) {
            return DataQueries.getLangText("Printing company");
        } else if ("hot".equals(type)) {
            return DataQueries.getLangText("Ironing company");
        }
        return "";
    }

    @Override
    public String getHint() {
        if ("cut".equals(type)) {
            return DataQueries.getLangText("Cutting company");
        } else if ("machining".equals(type)) {
            return DataQueries.getLangText("Processing company");
        } else if ("dyed".equals(type)) {
            return DataQueries.getLangText("Dyeing Washing Company");
        } else if ("stamp".equals(type)) {
            return DataQueries.getLangText("Printing company");
        } else if ("hot".equals(type)) {
            return DataQueries.getLangText("Ironing company");
        }
        return "";
    }

    @Override
    public List search(String key) {
        // factory class id of the selected process type
        if ("cut".equals(type)) {
            classCode = "4";
        } else if ("machining".equals(type)) {
            classCode = "5";
        } else if ("dyed".equals(type)) {
            classCode = "6";
        } else if ("stamp".equals(type)) {
            classCode = "8";
        } else if ("hot".equals(type)) {
            classCode = "7";
        }

        List dataList = new ArrayList();
        // Keeps comp_type 2 rows with to_hide 1 for which a factory_class_info row links the
        // company to the class code. Names are sorted case-insensitively, ascending. "limit a,20"
        // is SQLite's offset-then-count form, so page 3 gives "limit 60,20": skip 60 rows and
        // return up to 20.
        String sql = "select c.id ,c.comp_name from company AS c left outer join district AS d on d.id=c.country_id where "
                + " c.comp_type=2"
                + " and c.to_hide=1" + " and exists(select 1 from factory_class_info fc where fc.factory_id=c.id and fc.factory_class_id=" + classCode + ")" +
                " and c.comp_name like ? order by c.comp_name COLLATE NOCASE ASC limit " + (page * 20) + ",20";

        Database db = DaoManager.getInstance().getDaoSession().getDatabase();
        // The key is bound to the single ? placeholder wrapped in % signs, so it never becomes
        // part of the SQL text.
        Cursor cursor = db.rawQuery(sql, new String[]{"%" + StringUtils.escapeLike(key) + "%"});
        if (cursor != null) {
            try {
                // moveToFirst returns false on an empty result, leaving the list empty.
                if (cursor.moveToFirst()) {
                    do {
                        SingleValue data = new SingleValue();
                        // Column 0 is read as a string and converted by ValueParser.toLong; column
                        // 1 is the name.
                        data.setId(ValueParser.toLong(cursor.getString(0)));
                        data.setData(cursor.getString(1));
                        dataList.add(data);
                    } while (cursor != null && cursor.moveToNext());
                }

            } catch (Exception e) {
                // Any exception while reading stops the loop, and the rows added so far are still
                // returned.
                e.printStackTrace();
            } finally {
                // Runs on both normal exit and exception, so the cursor is released either way.
                if (cursor != null) {
                    cursor.close();
                }
            }

        }

        return dataList;
    }

    public void resetPage() {
        page = 0;
    }

    public void nextPage() {
        page++;
    }
}
