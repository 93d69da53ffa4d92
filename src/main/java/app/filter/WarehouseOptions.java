/*
 * Pages through material warehouses for a multi-select list. The options are always visible, and
 * each search returns a 20-row window chosen by the page field. nextPage and resetPage move that
 * window, so a new key should start with resetPage.
 */
package app.filter;

import app.lang.DataQueries;
import util.StringUtils;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.MaterialWarehouseDao;
import com.torritor.sellers.database.table.MaterialWarehouse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class WarehouseOptions implements ModeChecker {
    private int page = 0;

    @Override
    public boolean isMultiple() {
        return true;
    }

    @Override
    public int getType() {
        return 81;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("warehouse");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("warehouse");
    }

    @Override
    public List search(String key) {
        List dataList = new ArrayList();
        // Requires To_hide = 1 and Is_use = 1 and a name containing the key, sorted by name
        // descending. Page 1 gives offset 20 and limit 20, which returns rows 21–40.
        QueryBuilder builder = DaoUtils.getMaterialWarehouseManager()
                .getQueryBuilder()
                .where(MaterialWarehouseDao.Properties.To_hide.eq(1))
                .where(MaterialWarehouseDao.Properties.Is_use.eq(1))
                .where(MaterialWarehouseDao.Properties.W_name.like("%" + StringUtils.escapeLike(key) + "%"))
                .orderDesc(MaterialWarehouseDao.Properties.W_name).offset(20 * page)
                .limit(20);
        List<MaterialWarehouse> dataBeans = builder.list();

        for (MaterialWarehouse data : dataBeans) {
            SingleValue value = new SingleValue();
            // The warehouse name is shown and the primary key becomes the id.
            value.setData(data.getW_name());
            value.setId(data.getId());
            dataList.add(value);
        }
        return dataList;
    }

    public void resetPage() {
        page = 0;
    }

    public void nextPage() {
        // Nothing caps the page; once past the last row, a search returns an empty list.
        page++;
    }
}
