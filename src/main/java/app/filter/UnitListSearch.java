/*
 * Finds units with To_hide 1 whose name contains the key, sorted ascending by name and capped at
 * 100, as SingleValue entries of name and id. Insert visibility comes from
 * ProductUtils.hasUnitInsert. It shares type code 46 with UnitSearch but returns the query order
 * as is.
 */
package app.filter;

import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.UnitDao;
import com.torritor.sellers.database.table.Unit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.config.ProductUtils;
import app.lang.DataQueries;
import util.StringUtils;

public class UnitListSearch implements ModeChecker {
    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        return 46;
    }

    @Override
    public boolean isVisible() {
        return ProductUtils.hasUnitInsert();
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Unit");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("Unit");
    }

    @Override
    public List search(String key) {
        List resultList = new ArrayList();
        QueryBuilder<Unit> builder = DaoUtils.getUnitManager().getQueryBuilder();
        // Sorting precedes the limit, so when more than 100 units match, the first 100 names
        // alphabetically are kept.
        List<Unit> unitList = builder.where(UnitDao.Properties.To_hide.eq(1)).where(UnitDao.Properties.Unit_name.like("%" + StringUtils.escapeKeyword(key) + "%")).orderAsc(UnitDao.Properties.Unit_name).limit(100).list();
        for (Unit unit : unitList) {
            SingleValue value = new SingleValue();
            value.setData(unit.getUnit_name());
            value.setId(unit.getId());
            resultList.add(value);
        }
        return resultList;
    }
}
