/*
 * Lists manufacturers in two local database steps. It first collects factory ids assigned to
 * factory class 1, then searches type-2 companies by name or number among those ids, capping the
 * result at 100. Visibility depends on the user's factory permissions.
 */
package app.filter;

import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.FactoryClassInfoDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.FactoryClassInfo;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import util.StringUtils;

/*
加工商
 */
public class ManufacturerSource implements ModeChecker {


    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean isVisible() {
        // Visible only when the factory permission list exists and contains insert; a null or
        // empty list hides it.
        List<String> clientList = AppConfigHolder.getPurview().getFactory();
        boolean isAdd = clientList != null && !clientList.isEmpty() && clientList.contains("insert");
        return isAdd;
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
    public List search(String text) {
        List dataList = new ArrayList<>();
        List<FactoryClassInfo> list = DaoUtils.getFactoryClassInfoManager().getQueryBuilder().where(FactoryClassInfoDao.Properties.Factory_class_id.eq(1)).list();
        // Ids collected here feed the Id.in filter below, so a company outside class 1 never
        // appears however well it matches.
        List<Long> factoryList = new ArrayList<>();
        for (FactoryClassInfo areaBean : list) {
            factoryList.add(areaBean.getFactory_id());
        }

        // Name and number are OR-ed for the text match. All the other conditions must hold, and
        // limit(100) caps the rows returned.
        List<Company> companies = DaoUtils.getCompanyManager().getQueryBuilder()
                .whereOr(CompanyDao.Properties.Comp_name.like("%" + StringUtils.formatQuery(text) + "%"),
                        CompanyDao.Properties.Comp_no.like("%" + StringUtils.formatQuery(text) + "%"))
                .where(CompanyDao.Properties.To_hide.eq(1))
                .where(CompanyDao.Properties.Comp_type.eq(2))
                .where(CompanyDao.Properties.Id.in(factoryList))
                .limit(100)
                .list();
        for (Company factory : companies) {
            SingleValue value = new SingleValue();
            // Names pass through StringUtils.formatName before display.
            value.setData(StringUtils.formatName(factory.getComp_name()));
            value.setId(factory.getId());
            dataList.add(value);
        }

        return dataList;
    }
}
