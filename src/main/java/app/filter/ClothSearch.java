/*
 * Searches local Cloth rows by name, one page of 20 at a time, and turns each match into a
 * SingleValue that holds the display text and the row id. pageIndex is the only state, and it
 * persists between searches. Callers call nextPage before fetching the next page and resetPage to
 * start again from the first page.
 */
package app.filter;

import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ClothDao;
import com.torritor.sellers.database.table.Cloth;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.lang.DataQueries;
import util.StringUtils;

public class ClothSearch implements ModeChecker {

    /**
     * Zero-based page number; search skips pageIndex * 20 rows, so pageIndex 2 returns rows 41 to
     * 60.
     */
    private int pageIndex = 0;

    @Override
    public boolean isMultiple() {
        return true;
    }

    @Override
    public int getType() {
        return 68;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Cloth name");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("Cloth name");
    }

    @Override
    public List search(String key) {
        List resultList = new ArrayList();
        QueryBuilder<Cloth> builder = DaoUtils.getClothManager().getQueryBuilder();
        // Only rows with To_hide equal to 1 are kept. No order is set, so page boundaries follow
        // the database's own row order.
        List<Cloth> clothList = builder.where(ClothDao.Properties.Cloth_name.like("%" + StringUtils.escapeKeyword(key) + "%")).where(ClothDao.Properties.To_hide.eq(1)).offset(pageIndex * 20).limit(20).list();
        for (Cloth cloth : clothList) {
            SingleValue value = new SingleValue();
            value.setData(StringUtils.toDisplayText(cloth.getCloth_name()));
            value.setId(cloth.getId());
            resultList.add(value);
        }
        return resultList;
    }

    public void resetPage() {
        pageIndex = 0;
    }

    public void nextPage() {
        pageIndex++;
    }

}
