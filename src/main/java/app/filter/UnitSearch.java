/*
 * Runs the same unit query as UnitListSearch (To_hide 1, name contains the key, ascending by name,
 * at most 100 rows) but also copies each unit's To_hide into its SingleValue. The list is then
 * passed to ValueSorter.sortByInitial, and whatever that returns is the result, so the final order
 * depends on that helper.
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
import app.util.ValueSorter;

public class UnitSearch implements ModeChecker {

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
        List<Unit> unitList = builder.where(UnitDao.Properties.Unit_name.like("%" + StringUtils.escapeKeyword(key) + "%")).where(UnitDao.Properties.To_hide.eq(1)).orderAsc(UnitDao.Properties.Unit_name).limit(100).list();
        for (Unit unit : unitList) {
            SingleValue value = new SingleValue();
            value.setId(unit.getId());
            value.setData(unit.getUnit_name());
            // Given the query filter, this value is always 1.
            value.setTo_hide(unit.getTo_hide());
            resultList.add(value);
        }
        return ValueSorter.sortByInitial(resultList);
    }
}
