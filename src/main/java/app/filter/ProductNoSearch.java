/*
 * Returns every product with To_hide 1 whose number contains the key, sorted ascending by product
 * number, each as a SingleValue of number and id. There is no page size or limit, so one call
 * loads all matches, and the class keeps no state.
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

public class ProductNoSearch implements ModeChecker {

    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        return 15;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Product No.");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("Product No.");
    }

    @Override
    public List search(String key) {
        List resultList = new ArrayList();
        QueryBuilder<Product> builder = DaoUtils.getProductManager().getQueryBuilder();
        // Only Product_no is matched; unlike the paged product searches, the product name is not
        // searched.
        List<Product> productList = builder.where(ProductDao.Properties.Product_no.like("%" + StringUtils.escapeKeyword(key) + "%")).where(ProductDao.Properties.To_hide.eq(1)).orderAsc(ProductDao.Properties.Product_no).list();
        for (Product product : productList) {
            SingleValue value = new SingleValue();
            value.setData(product.getProduct_no());
            value.setId(product.getId());
            resultList.add(value);
        }
        return resultList;
    }
}
