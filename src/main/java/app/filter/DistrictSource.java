/*
 * Lists top-level districts from the local database whose name contains the search text. It is a
 * synchronous single-choice source that shares CountrySource's type code 7 and title.
 */
package app.filter;

import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.DistrictDao;
import com.torritor.sellers.database.table.District;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import util.StringUtils;

/*
国家/地区，
 */
public class DistrictSource implements ModeChecker {


    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        return 7;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("countries_and_regions");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("countries_and_regions");
    }

    @Override
    public List search(String text) {
        List dataList = new ArrayList<>();
        // Parent_id 0 restricts results to entries with no parent, and To_hide 1 is the same
        // visibility flag value the other database-backed sources here filter on.
        List<District> districts = DaoUtils.getDistrictManager().getQueryBuilder()
                .where(DistrictDao.Properties.District_name.like("%" + StringUtils.formatQuery(text) + "%"))
                .where(DistrictDao.Properties.To_hide.eq(1))
                .where(DistrictDao.Properties.Parent_id.eq(0))
                .list();
        for (District district : districts) {
            SingleValue value = new SingleValue();
            // Displays the raw district name, with none of the language-dependent formatting
            // CountrySource applies.
            value.setData(district.getDistrict_name());
            value.setId(district.getId());
            dataList.add(value);
        }
        return dataList;
    }
}
