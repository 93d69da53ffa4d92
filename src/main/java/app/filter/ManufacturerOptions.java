/*
 * Pages through manufacturer companies (Comp_type 2) for a multi-select list, matching the key
 * against name or number and sorting by name in descending order. Visibility depends on the client
 * permission list containing "insert". The page field is shared by search, nextPage and resetPage
 * and selects the 20-row window at offset 20 × page.
 */
package app.filter;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import util.StringUtils;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;

import java.util.ArrayList;
import java.util.List;

public class ManufacturerOptions implements ModeChecker {
    private int page = 0;

    @Override
    public boolean isMultiple() {
        return true;
    }

    @Override
    public int getType() {
        return 73;
    }

    @Override
    public boolean isVisible() {
        // Returns false for a null or empty client list, and true only when the list contains
        // "insert".
        List<String> contacts = AppConfigHolder.getPurview().getClient();
        return contacts != null && !contacts.isEmpty() && contacts.contains("insert");
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Manufacturer");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("Manufacturer");
    }

    @Override
    public List search(String key) {
        List dataList = new ArrayList();
        // Filters (name contains key OR number contains key) AND To_hide = 1 AND Comp_type = 2,
        // sorted by name descending. Page 1 skips 20 rows and returns rows 21–40.
        List<Company> dataBeans = DaoUtils.getCompanyManager()
                .getQueryBuilder()
                .whereOr(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeLike(key) + "%"), CompanyDao.Properties.Comp_no.like("%" + StringUtils.escapeLike(key) + "%"))
                .where(CompanyDao.Properties.To_hide.eq(1))
                .where(CompanyDao.Properties.Comp_type.eq(2))
                .orderDesc(CompanyDao.Properties.Comp_name)
                .offset(20 * page)
                .limit(20)
                .list();

        for (Company data : dataBeans) {
            SingleValue value = new SingleValue();
            value.setData(data.getComp_name());
            value.setId(data.getId());
            dataList.add(value);
        }
        return dataList;
    }

    public void resetPage() {
        page = 0;
    }

    public void nextPage() {
        // Each call moves the next search forward by 20 rows; nothing caps the page, and past the
        // end a search returns an empty list.
        page++;
    }
}
