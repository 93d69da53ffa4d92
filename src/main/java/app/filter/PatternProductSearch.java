/*
 * Pages through products with To_hide 1 and Is_pattern 0 whose name or number contains the key, 20
 * per page in ascending product-number order, and shows each by its number. The page position
 * lives in pageIndex: nextPage advances it, resetPage returns to the first page, and setPage jumps
 * to any page before the next search.
 */
package app.filter;

import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.lang.DataQueries;
import util.StringUtils;

public class PatternProductSearch implements ModeChecker {

    /**
     * Zero-based; pageIndex 3 skips 60 rows and returns rows 61 to 80 of the sorted matches.
     */
    private int pageIndex = 0;

    @Override
    public boolean isMultiple() {
        return true;
    }

    @Override
    public int getType() {
        return 60;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Product Name / Product Number");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("Product Name / Product Number");
    }

    @Override
    public List search(String key) {
        List resultList = new ArrayList();
        QueryBuilder<Product> builder = DaoUtils.getProductManager().getQueryBuilder();
        // The two where clauses and the whereOr group are ANDed together, so the OR applies only
        // between name and number.
        List<Product> productList = builder.where(ProductDao.Properties.To_hide.eq(1)).where(ProductDao.Properties.Is_pattern.eq(0)).
                whereOr(ProductDao.Properties.Product_name.like("%" + StringUtils.escapeKeyword(key) + "%"), ProductDao.Properties.Product_no.like("%" + StringUtils.escapeKeyword(key) + "%"))
                .orderAsc(ProductDao.Properties.Product_no).offset(pageIndex * 20).limit(20).list();
        for (Product product : productList) {
            SingleValue value = new SingleValue();
            value.setData(product.getProduct_no());
            value.setId(product.getId());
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

    public void setPage(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
