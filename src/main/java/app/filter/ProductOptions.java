/*
 * Lists pattern products (Is_pattern 1) for a single choice, matching the key against product name
 * or number. Every match is returned in one list, with no paging state.
 */
package app.filter;

import app.lang.DataQueries;
import util.StringUtils;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductOptions implements ModeChecker {
    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        return 46;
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
        List dataList = new ArrayList<>();
        // To_hide = 1 AND Is_pattern = 1 AND (name contains key OR number contains key). No order
        // or limit is set, so a short key can return the whole product table.
        List<Product> productBeanList = DaoUtils.getProductManager()
                .getQueryBuilder()
                .where(ProductDao.Properties.To_hide.eq(1))
                .where(ProductDao.Properties.Is_pattern.eq(1))
                .whereOr(ProductDao.Properties.Product_name.like("%" + StringUtils.escapeLike(key) + "%"),
                        ProductDao.Properties.Product_no.like("%" + StringUtils.escapeLike(key) + "%"))
                .list();
        for (Product bean : productBeanList
        ) {
            SingleValue value = new SingleValue();
            // The product number, not the name, becomes the display text, even though the name can
            // also match.
            value.setData(bean.getProduct_no());
            value.setId(bean.getId());
            dataList.add(value);
        }
        return dataList;
    }
}
