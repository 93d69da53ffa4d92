/*
 * Pages through products with To_hide 1 whose number or name contains the key, 20 per call, and
 * returns each as a SingleValue showing the product number. pageIndex carries the page between
 * calls: nextPage moves forward and resetPage starts over. No sort is set, so page boundaries
 * follow the database's row order.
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

public class ProductPagedSearch implements ModeChecker {

    /**
     * Zero-based page; with pageIndex 1 the query skips 20 rows and returns at most 20 more.
     */
    private int pageIndex = 0;

    @Override
    public boolean isMultiple() {
        return true;
    }

    @Override
    public int getType() {
        return 38;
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
        // The whereOr group is ANDed with the To_hide condition.
        List<Product> productList = builder.whereOr(ProductDao.Properties.Product_no.like("%" + StringUtils.escapeKeyword(key) + "%"), ProductDao.Properties.Product_name.like("%" + StringUtils.escapeKeyword(key) + "%")).where(ProductDao.Properties.To_hide.eq(1)).offset(pageIndex * 20).limit(20).list();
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
}
