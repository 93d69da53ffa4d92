/*
 * Reads products from the local database one page of 20 at a time, matching a text filter against
 * product number or name, and feeds the growing list to the add-product fragment. The presenter
 * and the fragment share one list object: each page is appended to it and then handed over again.
 * Paging state (the page counter and the end-of-data flag) survives between calls, so reset must
 * run before loading with a new filter. queryProducts turns each cursor row into a Product by
 * column position, so its column order must match the SELECT in loadNextPage.
 */
package app.initstorage;

import android.database.Cursor;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.beginning.initStorage.InitStorageAddProductFragment;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;

import util.StringUtils;
import util.ToastUtils;

public class InitStorageAddProductPresenter extends ObjectInitializer {

    /**
     * Counts the pages requested so far. The query reads it and then increments it, so page n
     * starts at offset n*20; for example, the third call builds "limit 40,20" and leaves the
     * counter at 3.
     */
    private int pageIndex = 0;
    /**
     * This is the same list object passed to the fragment, so rows are appended to what the
     * fragment already shows rather than replacing it.
     */
    private List productList;
    private InitStorageAddProductFragment fragment;
    /**
     * Set after a short page and cleared by reset, so scrolling past the end runs no further
     * queries.
     */
    private boolean noMoreData = false;


    public InitStorageAddProductPresenter(Object fragment) {
        super(fragment);
    }

    @Override
    protected void initialize(Object fragment) {
        this.fragment = (InitStorageAddProductFragment) fragment;
        productList = new ArrayList();
    }


    /**
     * Restarts paging from offset 0 and gives the fragment a new empty list, so rows from an
     * earlier filter are not kept.
     */
    public void reset() {
        this.pageIndex = 0;
        productList = new ArrayList();
        fragment.setProductList(productList);
        fragment.clearScrollListeners();
        noMoreData = false;
    }


    /**
     * The filter is matched as a substring of either the product number or the product name, and
     * only rows with to_hide=1 are included.
     */
    public void loadNextPage(String filter) {
        if (noMoreData) {
            return;
        }
        // pages of 20 products
        List<Product> list = queryProducts ("select p.id, p.product_no, retail_price,sale_price," +
                "wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity ,p.instock_price  from product as p" +
                " left join product_class_info as pci on p.id=pci.product_id" +
                " left join product_class as b on p.product_class_id=b.id" +
                " left join product_sales as s on p.id=s.product_id" +
                " left join storage ss on p.id=ss.product_id " +
                " WHERE (p.product_no like '%" + StringUtils.escapeSql(filter) + "%'" +
                " or p.product_name like '%" + StringUtils.escapeSql(filter) + "%')" +
                " and p.to_hide=1" +
                " group by p.id" +
                " order by p.product_no COLLATE NOCASE ASC" +
                " limit " + pageIndex++ * 20 + ",20");
        // An empty first page means no match at all, so the toast shows and the list is cleared;
        // an empty later page only stops loading.
        if (list.isEmpty()) {
            if (pageIndex == 1) {
                ToastUtils.show(DataQueries.translate("No record exists"));
                productList.clear();
                fragment.setProductList(productList);
            }
            // Load-more is switched off for any empty page, including an empty later page, which
            // leaves the rows already shown in place.
            fragment.setLoadMoreEnable(false);
            return;
        } else {
            fragment.setLoadMoreEnable(true);
        }
        // A short page is the last one, and noMoreData makes further loadNextPage calls return at
        // once until reset.
        if (list.size() < 20) {
            noMoreData = true;
            fragment.setLoadMoreEnable(false);
        } else {
            noMoreData = false;
            fragment.setLoadMoreEnable(true);
        }
        this.productList.addAll(list);
        fragment.setProductList(this.productList);
        // pageIndex is already advanced here, so 1 means the first page was just loaded.
        if (pageIndex == 1) {
            fragment.refreshProductLists();
        }
    }


	// 查询商品
    public List queryProducts(String sql) {
        List list = new ArrayList<>();
        // The SQL is built in full, so an empty argument array is passed.
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        if (cursor != null) {
            try {
                // moveToFirst is false on an empty result, which yields an empty list.
                if (cursor.moveToFirst()) {
                    do {
                        Product product = new Product();
                        // Long.parseLong throws on a null or non-numeric id, which ends the read
                        // in the catch below.
                        product.setId(Long.parseLong(cursor.getString(0)));
                        product.setProduct_no(cursor.getString(1));
                        product.setRetail_price(cursor.getString(2));
                        product.setSale_price(cursor.getString(3));
                        product.setWholesale_price(cursor.getString(4));
                        // Column 5 is the summed quantity, with ifnull giving 0 for products with
                        // no storage rows.
                        product.setQuantity(StringUtils.formatQuantity(StringUtils.normalizeNumber(cursor.getDouble(5) + "")));
                        product.setInstock_price(cursor.getString(6));
                        // The main image is looked up separately for every row, which adds one
                        // lookup per product read.
                        product.setMainImage(DataQueries.getProductMainImage(product.getId() + "", 0));
                        list.add(product);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                // on a read error, return what was read so far
                cursor.close();
                return list;
            }
        }
        // The normal path closes the cursor here; the catch path closes it itself and returns
        // early, so it is never closed twice.
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }


}
