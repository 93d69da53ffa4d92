/*
 * Lists cities for a single choice, limited to districts under the parent id given at
 * construction. A parent id of "0" yields no options at all.
 */
package app.filter;

import app.lang.DataQueries;
import util.StringUtils;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.DistrictDao;
import com.torritor.sellers.database.table.District;

import java.util.ArrayList;
import java.util.List;

public class CityOptions implements ModeChecker {
    /**
     * search compares this with equals, so it must not be null.
     */
    private String parentId;

    public CityOptions(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        return 28;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("City");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("City");
    }


    @Override
    public List search(String key) {
        List dataList = new ArrayList();
        // "0" short-circuits to an empty list without touching the database.
        if (parentId.equals("0")) {
            return dataList;
        }
        // Three filters combined with AND: the name contains the key, To_hide is 1 and Parent_id
        // equals the stored parent id. No order or limit is applied, so every match is returned.
        List<District> dataBeans = DaoUtils.getDistrictManager()
                .getQueryBuilder()
                .where(DistrictDao.Properties.District_name.like("%" + StringUtils.escapeLike(key) + "%"))
                .where(DistrictDao.Properties.To_hide.eq(1))
                .where(DistrictDao.Properties.Parent_id.eq(parentId))
                .list();
        for (District data : dataBeans) {
            SingleValue value = new SingleValue();
            value.setData(data.getDistrict_name());
            value.setId(data.getId());
            dataList.add(value);
        }
        return dataList;
    }
}
