/*
 * Queries local Company rows with To_hide 1 and Comp_type 2 whose name contains the key, and
 * returns up to 100 of them as SingleValue entries of name and id. No ordering is set, so when
 * more than 100 match, the database decides which 100 appear. Insert visibility follows the
 * purview's factory string.
 */
package app.filter;

import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import util.StringUtils;

public class ManufacturerSearch implements ModeChecker {
    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        return 43;
    }

    @Override
    public boolean isVisible() {
        // True only when the factory purview string is non-null, non-empty and contains "insert";
        // FactorySearch and ProcessingFactorySearch use the same check.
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
        List resultList = new ArrayList();
        QueryBuilder<Company> builder = DaoUtils.getCompanyManager().getQueryBuilder();
        List<Company> factoryList = builder.where(CompanyDao.Properties.To_hide.eq(1)).where(CompanyDao.Properties.Comp_type.eq(2)).where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeKeyword(key) + "%")).limit(100).list();
        for (Company company : factoryList) {
            SingleValue value = new SingleValue();
            value.setData(company.getComp_name());
            value.setId(company.getId());
            resultList.add(value);
        }
        return resultList;
    }
}
