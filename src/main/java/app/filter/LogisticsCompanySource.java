/*
 * Lists companies of type 3 from the local database whose name contains the search text and whose
 * To_hide flag is 1, returned synchronously as name-and-id items.
 */
package app.filter;

import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import util.StringUtils;

/*
物流公司
 */
public class LogisticsCompanySource implements ModeChecker {


    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        // Type code 40 is used by no other source in this package.
        return 40;
    }

    @Override
    public boolean isVisible() {
        // Unlike most sources here it is always visible, with no permission check.
        return true;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Logistics company");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("Logistics company");
    }

    @Override
    public List search(String text) {
        List dataList = new ArrayList<>();
        // These filters compare against the strings "1" and "3", whereas ManufacturerSource passes
        // the integers 1 and 2 for the same columns.
        List<Company> companies = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.formatQuery(text) + "%"))
                .where(CompanyDao.Properties.To_hide.eq("1"))
                .where(CompanyDao.Properties.Comp_type.eq("3"))
                .list();
        for (Company client : companies) {
            SingleValue value = new SingleValue();
            value.setData(client.getComp_name());
            value.setId(client.getId());
            dataList.add(value);
        }
        return dataList;
    }
}
