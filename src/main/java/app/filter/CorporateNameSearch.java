/*
 * Looks up Basic rows whose name contains the key and whose To_hide is 1, and returns each as a
 * SingleValue of name and id. All matches come back in one list, with no paging, limit or
 * ordering, and the class keeps no state between calls.
 */
package app.filter;

import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BasicDao;
import com.torritor.sellers.database.table.Basic;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.lang.DataQueries;
import util.StringUtils;

public class CorporateNameSearch implements ModeChecker {
    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        return 16;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Corporate name");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("Corporate name");
    }

    @Override
    public List search(String key) {
        List resultList = new ArrayList();
        QueryBuilder<Basic> builder = DaoUtils.getBasicManager().getQueryBuilder();
        // The key passes through StringUtils.escapeKeyword before being wrapped in % wildcards, so
        // it can match anywhere in Basic_name; both where clauses must hold.
        List<Basic> basicList = builder.where(BasicDao.Properties.Basic_name.like("%" + StringUtils.escapeKeyword(key) + "%")).where(BasicDao.Properties.To_hide.eq(1)).list();
        for (Basic basic : basicList) {
            SingleValue value = new SingleValue();
            value.setData(basic.getBasic_name());
            value.setId(basic.getId());
            resultList.add(value);
        }
        return resultList;

    }
}
