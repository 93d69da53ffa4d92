/*
 * Loads cloth or accessory rows from the local database twenty at a time for a selection fragment.
 * It builds a raw SQL query from a search key and two mode strings, reads each row into a Product,
 * and appends the rows to a list the fragment shows. reset and searchProducts share the page
 * counter and the loadFinished flag. reset must run before a new search so paging restarts at
 * offset 0. After a short page, further searches do nothing until reset.
 */
package app.cloth;

import android.database.Cursor;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.clothAndAccessory.ClothSelectFragment;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;
import util.ToastUtils;

public class ClothSelectPresenter extends ObjectInitializer {

    /**
     * Assigned in initialize; reset and searchProducts dereference it, so they must not run after
     * detachView.
     */
    private ClothSelectFragment fragment;
    /**
     * Compared with "cloth"; any other value, including null, selects the accessory tables.
     */
    private String fromMode;
    /**
     * Accumulates every page loaded since the last reset, and the fragment receives this same list
     * object each time.
     */
    private List productList;
    /**
     * Index of the next page to fetch; each built query increments it once, so it equals 1 right
     * after the first page.
     */
    private int page = 0;
    private boolean loadFinished = false;
    /**
     * Only "stock_out" switches searchProducts to the in-stock query, and only while the fragment
     * type is empty.
     */
    private String tabMode = "stock_in";

    public ClothSelectPresenter(Object t) {
        super(t);
    }

    @Override
    protected void initialize(Object t) {
        fragment = (ClothSelectFragment) t;
        productList = new ArrayList<>();
    }

    public void detachView() {
        this.fragment = null;
    }

    /**
     * 重置分页状态和列表
     */
    public void reset() {
        page = 0;
        loadFinished = false;
        productList = new ArrayList<>();
        // Pushes the now-empty list with the first-page flag false, then clears the fragment's
        // scroll listeners.
        fragment.setProductList((ArrayList<Product>) productList, false);
        fragment.clearScrollListeners();
    }

    /**
     * 根据关键词搜索产品
     *
     * @param key 搜索关键词
     */
    public void searchProducts(String key) {
        // Returns at once after a short page. Otherwise one of four queries is built. With tabMode
        // "stock_out" and no fragment type, it sums material_storage per material and keeps only
        // positive totals. Otherwise it lists every catalog item matching the key, left-joined to
        // its storage, so items without stock still appear. Every form adds negative rolls as 0
        // and uses limit page*20,20; for example, page 2 gives limit 40,20 and leaves page at 3.
        if (loadFinished) {
            return;
        }

        // 构建 SQL 查询语句
        String sql = "stock_out".equals(tabMode) && StringUtils.isEmpty(fragment
                .getType())
                ? ("cloth".equals(fromMode) ?
                "select a.material_id as cloth_id,b.cloth_name,sum(a.quantity) as material_quantity,sum(case when a.rolls<0 then 0 else a.rolls end) AS material_rolls,c.file_url\n" +
                        "from material_storage as a \n" +
                        "inner join cloth as b on a.material_id=b.id \n" +
                        "left join (select relation_id,file_url  from gallery where relation_type=5 group by relation_id) AS c ON a.material_id = c.relation_id \n" +
                        "where  material_type=1 \n" +
                        "and to_hide=1\n" +
                        "and ( b.cloth_name like '%" + StringUtils.escapeSql(key) + "%')\n" +
                        "group by material_id\n" +
                        "having material_quantity>0\n" +
                        "limit " + (page++) * 20 + ",20"
                :
                "select a.material_id as accessory_id,b.accessory_name,sum(a.quantity) as material_quantity,sum(case when a.rolls<0 then 0 else a.rolls end) AS material_rolls,c.file_url\n" +
                        "from material_storage as a \n" +
                        "inner join accessory  as b on a.material_id=b.id \n" +
                        "left join (select relation_id,file_url  from gallery where relation_type=6 group by relation_id) AS c ON a.material_id = c.relation_id \n" +
                        "where  material_type=2\n" +
                        "and to_hide=1\n" +
                        "and ( b.accessory_name like '%" + StringUtils.escapeSql(key) + "%') \n" +
                        "group by material_id\n" +
                        "having material_quantity>0\n" +
                        "limit " + (page++) * 20 + ",20"
        ) : ("cloth".equals(fromMode) ?
                "SELECT b.id,b.cloth_name,sum( a.quantity ) AS material_quantity,sum(case when a.rolls<0 then 0 else a.rolls end) AS material_rolls,c.file_url \n" +
                        "FROM cloth AS b LEFT JOIN material_storage AS a ON a.material_id = b.id  AND material_type = 1\n" +
                        "left join (select relation_id,file_url  from gallery where relation_type=5 group by relation_id) AS c ON a.material_id = c.relation_id \n" +
                        "where b.cloth_name like '%" + StringUtils.escapeSql(key) + "%'\n" +
                        "and to_hide=1\n" +
                        "GROUP BY b.id\n" +
                        "limit " + page++ * 20 + ",20"
                :
                "SELECT b.id,b.accessory_name,sum( a.quantity ) AS material_quantity,sum(case when a.rolls<0 then 0 else a.rolls end) AS material_rolls,c.file_url \n" +
                        "FROM accessory AS b LEFT JOIN material_storage AS a ON a.material_id = b.id  AND material_type = 2\n" +
                        "left join (select relation_id,file_url  from gallery where relation_type=6 group by relation_id) AS c ON a.material_id = c.relation_id \n" +
                        "where b.accessory_name like '%" + StringUtils.escapeSql(key) + "%'\n" +
                        "and to_hide=1\n" +
                        "GROUP BY b.id\n" +
                        "limit " + page++ * 20 + ",20");

        // 执行查询，更新 UI
        List productList1 = queryProducts(sql);
        // Fewer than 20 rows ends paging. Exactly 20 keeps load-more on, and if the data ends
        // there, the next call gets an empty page.
        if (productList1.size() < 20) {
            loadFinished = true;
            fragment.setLoadMoreEnable(false);
        } else {
            loadFinished = false;
            fragment.setLoadMoreEnable(true);
        }
        // An empty first page shows the no-record toast and clears the list; an empty later page
        // changes nothing shown.
        if (productList1.isEmpty()) {
            if (page == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                productList.clear();
                fragment.setProductList((ArrayList<Product>) productList, page == 1);
            }
            return;
        }
        productList.addAll(productList1);
        // Passes true only when this was the first page since reset.
        fragment.setProductList((ArrayList<Product>) productList, page == 1);
    }

    /**
     * 根据SQL条件查询产品列表
     *
     * @param sql 查询语句
     * @return 产品列表
     */
    public List queryProducts(String sql) {
        // Reads column 0 as the id, column 1 (the name) into product_no, column 2 as the summed
        // quantity and column 3 as rolls. Any exception is printed, and the rows read before it
        // are returned. The cursor is closed in every case.
        List products = new ArrayList<>();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});

        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Product product = new Product();
                    product.setId(Long.parseLong(cursor.getString(0)));
                    product.setProduct_no(cursor.getString(1));
                    product.setQuantity(StringUtils.normalizeNumber(StringUtils.formatDecimal(cursor
                            .getDouble(2) + "")));
                    product.setRolls(StringUtils.normalizeNumber(cursor.getString(3)));
                    products.add(product);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return products;
    }

    // ========== 以下为Setter方法 ==========

    public void setFromMode(String fromMode) {
        this.fromMode = fromMode;
    }

    /**
     * Changing the tab leaves page and loadFinished untouched, so reset is needed for the next
     * search to start at offset 0.
     */
    public void setTabMode(String tabMode) {
        this.tabMode = tabMode;
    }
}
