/*
 * Searches local Quarter rows with To_hide 1 by name, sorted ascending by name and capped at 100,
 * and returns each as a SingleValue of name and id. It reports itself visible unconditionally and
 * keeps no state between searches.
 */
package app.filter;

import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.QuarterDao;
import com.torritor.sellers.database.table.Quarter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.lang.DataQueries;
import util.StringUtils;

public class QuarterSearch implements ModeChecker {

    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        return 66;
    }

    @Override
    public boolean isVisible() {
        // Visible regardless of the purview, unlike the customer and factory searches.
        return true;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Quarter");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("Quarter");
    }

    @Override
    public List search(String key) {
        List resultList = new ArrayList();
        QueryBuilder<Quarter> rateBuilder = DaoUtils.getQuarterManager().getQueryBuilder();
        // Ordering is applied before the limit, so with more than 100 matches the first 100 names
        // in ascending order are returned.
        List<Quarter> quarterList = rateBuilder.where(QuarterDao.Properties.To_hide.eq(1)).where(QuarterDao.Properties.Quarter_name.like("%" + StringUtils.escapeKeyword(key) + "%")).orderAsc(QuarterDao.Properties.Quarter_name).limit(100).list();
        for (Quarter quarter : quarterList) {
            SingleValue value = new SingleValue();
            value.setData(quarter.getQuarter_name());
            value.setId(quarter.getId());
            resultList.add(value);
        }
        return resultList;
    }
}
