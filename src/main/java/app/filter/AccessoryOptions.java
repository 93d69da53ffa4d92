/*
 * Supplies accessory options for a multi-select list. It reads them from the local database and
 * returns them at once as SingleValue items, each holding an id and display text. The page field
 * is the only state: search reads it to pick a 20-row window, nextPage moves it forward and
 * resetPage sets it back to the first window. A caller starting a new key should reset first, or
 * the search begins at the old offset.
 */
package app.filter;

import app.lang.DataQueries;
import util.StringUtils;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.AccessoryDao;
import com.torritor.sellers.database.table.Accessory;

import java.util.ArrayList;
import java.util.List;

public class AccessoryOptions implements ModeChecker {
    private int page = 0;

    @Override
    public boolean isMultiple() {
        return true;
    }

    @Override
    public int getType() {
        return 69;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Accessories name");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("Accessories name");
    }

    @Override
    public List search(String key) {
        List dataList = new ArrayList();
        // The two where clauses are combined with AND: the name must contain the key and To_hide
        // must equal 1. With page 2 the offset is 40, so rows 41 to 60 come back, in the store's
        // default order because no ordering is set.
        List<Accessory> dataBeans = DaoUtils.getAccessoryManager()
                .getQueryBuilder()
                .where(AccessoryDao.Properties.Accessory_name.like("%" + StringUtils.escapeLike(key) + "%"))
                .where(AccessoryDao.Properties.To_hide.eq(1))
                .offset(20 * page)
                .limit(20)
                .list();

        for (Accessory data : dataBeans) {
            SingleValue value = new SingleValue();
            // The stored name goes through StringUtils.decodeName before it is shown; the id is
            // copied unchanged.
            value.setData(StringUtils.decodeName(data.getAccessory_name()));
            value.setId(data.getId());
            dataList.add(value);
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
