/*
 * Pages through customer companies (Comp_type 1) for a multi-select list, matching the key against
 * either the company name or the company number. The page field links search, nextPage and
 * resetPage. Each search returns one 20-row window starting at 20 × page, so callers reset it when
 * the key changes.
 */
package app.filter;

import app.lang.DataQueries;
import util.StringUtils;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;

import java.util.ArrayList;
import java.util.List;

public class CompanyOptions implements ModeChecker {
    private int page = 0;

    @Override
    public boolean isMultiple() {
        return true;
    }

    @Override
    public int getType() {
        return 14;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public String getTitle() {
        // Title and hint join two translated labels with a slash because the key is matched
        // against both fields.
        return DataQueries.getLangText("Customer name") + "/" + DataQueries.getLangText("Customer number");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("Customer name") + "/" + DataQueries.getLangText("Customer number");
    }

    @Override
    public List search(String key) {
        List dataList = new ArrayList();
        // whereOr gives (name LIKE key OR number LIKE key), which is then combined with To_hide =
        // 1 and Comp_type = 1. Results are sorted by name ascending. Page 0 returns rows 1–20 and
        // page 1 returns rows 21–40.
        List<Company> dataBeans = DaoUtils.getCompanyManager()
                .getQueryBuilder()
                .whereOr(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeLike(key) + "%"), CompanyDao.Properties.Comp_no.like("%" + StringUtils.escapeLike(key) + "%"))
                .where(CompanyDao.Properties.To_hide.eq(1))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .orderAsc(CompanyDao.Properties.Comp_name)
                .offset(20 * page)
                .limit(20)
                .list();

        for (Company data : dataBeans) {
            SingleValue value = new SingleValue();
            // Only the name is shown, even when the match came from the number.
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
        page++;
    }
}
