/*
 * Pages through visible products whose name or number contains a filter, twenty at a time, and
 * shows each product by its number. search reads the page given by pageIndex, which resetPage sets
 * back to zero and nextPage advances. It removes matching ids from selectIds and records
 * id-to-number pairs in productNoMap. loadSelected separately loads whatever ids remain in
 * selectIds as selected entries, so after searching it covers selected products that were not on
 * the pages already read.
 */
package app.picker;

import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.config.ProductUtils;
import app.lang.DataQueries;
import util.StringUtils;

public class ProductOptions implements OptionSource {
    private ArrayList selectIds;
    // When false, products that are already selected are left out of the search results
    private boolean excludeSelected;
    /**
     * Product id to product number for every product read by search. It grows across pages until
     * setProductNoMap replaces it.
     */
    private Map productNoMap;
    /**
     * Zero-based page index. The query offset is pageIndex * 20; for example, page 2 reads rows 40
     * to 59.
     */
    private int pageIndex = 0;

    public ProductOptions(ArrayList<Long> ids, boolean excludeSelected) {
        this.selectIds = ids;
        this.excludeSelected = excludeSelected;
        this.productNoMap = new HashMap();
    }

    @Override
    public int getType() {
        return 83;
    }

    @Override
    public boolean canInsert() {
        // Insert needs both the product permission and the index permission from ProductUtils.
        return ProductUtils.hasProductPermission() && ProductUtils.canIndexProduct();
    }

    @Override
    public MultipleValue loadValue(long id) {
        MultipleValue v = new MultipleValue();
        Product product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(id)).unique();
        v.setId(product.getId());
        v.setData(product.getProduct_no());
        v.setSelect(true);
        return v;
    }

    @Override
    public List getOptions() {
        return search("");
    }

    public List search(String filter) {
        List list = new ArrayList();
        // whereOr matches name or number, joined by AND with To_hide = 1. An empty filter becomes
        // "%%", which matches any non-null name or number.
        List<Product> products = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.To_hide.eq(1)).whereOr(ProductDao.Properties.Product_name.like("%" + StringUtils.escapeLike(filter) + "%"), ProductDao.Properties.Product_no.like("%" + StringUtils.escapeLike(filter) + "%")).orderAsc(ProductDao.Properties.Product_no)
                .offset(pageIndex * 20).limit(20).list();
        for (int i = 0; i < products.size(); i++) {
            MultipleValue v = new MultipleValue();
            Product product = products.get(i);
            v.setData(product.getProduct_no());
            v.setId(product.getId());
            productNoMap.put(product.getId(), product.getProduct_no());
            // A matching id is consumed from the selection and marks the item as selected
            for (Iterator iterator2 = selectIds.iterator(); iterator2.hasNext(); ) {
                Long productId = (Long) iterator2.next();
                if (product.getId().equals(productId)) {
                    selectIds.remove(productId);
                    v.setSelect(true);
                    break;
                } else {
                    v.setSelect(false);
                }
            }
            // With excludeSelected true, every product on the page is returned, selected or not.
            if (!excludeSelected) {
                if (!v.isSelect()) {
                    list.add(v);
                }
            } else {
                list.add(v);
            }
        }
        return list;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Product Name / Product Number");
    }

    public void resetPage() {
        // Call before a fresh search so that it starts again from the first twenty rows.
        pageIndex = 0;
    }

    public void nextPage() {
        pageIndex++;
    }

    public void setProductNoMap(Map<Long, String> productNoMap) {
        this.productNoMap = productNoMap;
    }

    public List loadSelected() {
        List selectedList = new ArrayList();
        // Walks only the ids still left after search removed its matches. It reads selectIds
        // without changing it, and a null or empty list gives an empty result.
        if (selectIds != null && selectIds.size() > 0) {
            Iterator iterator = selectIds.iterator();
            for (; iterator.hasNext(); ) {

                Long productId = (Long) iterator.next();
                // Only non-hidden products match, and unique() returns null for a hidden or
                // missing id, which is skipped.
                Product product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.To_hide.eq(1)).where(ProductDao.Properties.Id.eq(productId)).orderDesc(ProductDao.Properties.Product_no).unique();
                if (product == null) {
                    continue;
                }
                MultipleValue v = new MultipleValue();
                v.setData(product.getProduct_no());
                v.setId(product.getId());
                v.setSelect(true);
                selectedList.add(v);
            }
        }
        return selectedList;
    }

    public void setSelectIDs(ArrayList<Long> ids) {
        this.selectIds = ids;
    }
}
