/*
 * Loads a paged list of cloth or accessory stock from the local database for a stock list
 * activity, twenty rows per query. loadList picks one of four SQL shapes. With stock permission,
 * it lists catalog items filtered by the cloth filter. Otherwise, it lists only stored materials,
 * filtered by the accessory filter, a quantity threshold and the warehouse config. Rows are read
 * into Products and appended to one shared list; page and loadFinished drive paging, and resetList
 * or resetFilter restart it.
 */
package app.cloth;

import android.database.Cursor;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;

import com.torritor.sellers.activity.clothAndAccessory.ClothStockListActivity;
import com.torritor.sellers.bean.clothAndAccessory.ClothStockListFilter;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Product;

import java.util.ArrayList;
import java.util.List;

import app.util.ValueParser;
import util.StringUtils;
import util.ToastUtils;

public class ClothStockListPresenter extends ObjectInitializer {

    /**
     * Cast from the constructor argument in initialize; its hasStockPermission result decides
     * which filter and which query every method uses.
     */
    private ClothStockListActivity stockListActivity;
    /**
     * Cleared in place by resetList and passed as the same object to setDataList on every update.
     */
    private List products;
    private int page = 0;
    /**
     * Overwritten by loadList from the active filter, so it holds the last query's warehouse
     * rather than only what setWarehouse_id stored.
     */
    private long warehouseId = 0;

    public long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouse_id(long warehouse_id) {
        this.warehouseId = warehouse_id;
    }

    /**
     * Compared with "cloth"; any other value selects the accessory tables and zero rolls.
     */
    private String tabMode;
    /**
     * Cleared at the start of each loadList that is not skipped, and set true only when rows were
     * appended.
     */
    private boolean addSuccess = false;
    private boolean loadFinished = false;
    private ClothStockListFilter clothFilter;
    private ClothStockListFilter accessoryFilter;

    public ClothStockListPresenter(Object t) {
        super(t);
    }

    @Override
    protected void initialize(Object t) {
        stockListActivity = (ClothStockListActivity) t;
        products = new ArrayList<>();
        clothFilter = new ClothStockListFilter();
        accessoryFilter = new ClothStockListFilter();
    }

    /**
     * Replaces only the active mode's filter, then restarts paging so the next loadList queries
     * from offset 0.
     */
    public void resetFilter() {
        if (stockListActivity.hasStockPermission()) {
            clothFilter = new ClothStockListFilter();
        } else {
            accessoryFilter = new ClothStockListFilter();
        }
        resetList();
    }

    public void setFilter(ClothStockListFilter filter) {
        if (stockListActivity.hasStockPermission()) {
            clothFilter = filter;
        } else {
            accessoryFilter = filter;
        }
    }

    public ClothStockListFilter getFilter() {
        if (stockListActivity.hasStockPermission()) {
            return clothFilter;
        } else {
            return accessoryFilter;
        }
    }

    /**
     * Stores the value into tabMode, which chooses cloth or accessory queries and rolls handling.
     */
    public void setFromMode(String tabMode) {
        this.tabMode = tabMode;
    }

    /**
     * Clears the list in place, hands it back to the activity, then drops the activity's scroll
     * listeners.
     */
    public void resetList() {
        page = 0;
        loadFinished = false;
        products.clear();
        stockListActivity.setDataList(products);
        stockListActivity.clearScrollListeners();
    }

    public boolean getAddSuccess() {
        return addSuccess;
    }

    public void setAddSuccess(boolean addSuccess) {
        this.addSuccess = addSuccess;
    }

    public void loadList(String key) {
        // After a page shorter than 20 rows nothing more is fetched until resetList.
        if (loadFinished) {
            return;
        }
        addSuccess = false;
        // 根据权限及过滤条件构建查询SQL
        String sql = "";
        // Values bound to the ? placeholders in order: status in the permission branch, the
        // quantity threshold in the other. Ids are inlined as numbers, and names are escaped into
        // the LIKE pattern.
        List<String> sqlArgs = new ArrayList<>();
        if (stockListActivity.hasStockPermission()) {
            String cloth_name = clothFilter.getCloth_name();
            String status = clothFilter.getStatus();
            warehouseId = clothFilter.getWarehouse_id();
            long factory_id = clothFilter.getFactory_id();

            String filterSql = "";
            String joinSql = "";
            // Status "-2" adds no to_hide condition; any other status is bound as the to_hide
            // value.
            if ("-2".equals(status)) {
            } else {
                filterSql += "and to_hide=?\n";
                sqlArgs.add(status);
            }
            if (warehouseId > 0) {
                filterSql += " and a.material_warehouse_id=" + warehouseId + "\n";
            }
            // A positive factory id adds a join on the mode's factory table and keeps only rows
            // for that factory.
            if (factory_id > 0) {
                joinSql = "cloth".equals(tabMode) ? "LEFT JOIN cloth_factory as cf on cf.cloth_id = b.id " : "LEFT JOIN accessory_factory as cf on cf.accessory_id = b.id ";
                filterSql += " and cf.factory_id=" + factory_id + "\n";
            }

            // Lists every catalog item whose name matches, left-joined to its storage so items
            // without stock still appear; the accessory form has no rolls column. For example,
            // page 1 gives limit 20,20 and leaves page at 2.
            String tempsql = "cloth".equals(tabMode) ? "SELECT b.id,b.cloth_name, sum(a.quantity) AS material_quantity,sum(case when a.rolls<0 then 0 else a.rolls end) AS material_rolls,c.file_url \n" +
                    "FROM cloth AS b LEFT JOIN material_storage AS a ON a.material_id = b.id AND material_type = 1\n" +
                    "LEFT JOIN (select relation_id,file_url  from gallery where relation_type=5 group by relation_id) AS c ON a.material_id = c.relation_id  \n" +
                    joinSql +
                    "where b.cloth_name like '%" + StringUtils.escapeSql(cloth_name) + "%'\n" +
                    filterSql +
                    "GROUP BY b.id\n" +
                    "limit " + (page++) * 20 + ",20" : "SELECT b.id,b.accessory_name, sum(a.quantity) AS material_quantity,c.file_url \n" +
                    "FROM accessory AS b LEFT JOIN material_storage AS a ON a.material_id = b.id AND material_type = 2\n" +
                    "LEFT JOIN (select relation_id,file_url  from gallery where relation_type=6 group by relation_id) AS c ON a.material_id = c.relation_id  \n" +
                    joinSql +
                    "where b.accessory_name like '%" + StringUtils.escapeSql(cloth_name) + "%'\n" +
                    filterSql +
                    "GROUP BY b.id\n" +
                    "limit " + (page++) * 20 + ",20";
            sql = tempsql;
        } else {
            String cloth_name = accessoryFilter.getCloth_name();
            String material_quantity = accessoryFilter.getMaterial_quantity();
            warehouseId = accessoryFilter.getWarehouse_id();

            String filterSql = "";
            // With a threshold, only totals between 0 and it are kept, plus, for cloth,
            // zero-quantity items with more than one roll. Example with "10": a total of 4 is
            // kept, 12 is dropped, and 0 with 3 rolls is kept. Without a threshold, only positive
            // totals remain, or for cloth also more than one roll.
            if (!StringUtils.isEmpty(material_quantity)) {
                if ("cloth".equals(tabMode)) {
                    filterSql += "having (material_quantity>0 and material_quantity<CAST(? AS NUMERIC)) or (material_quantity=0 and material_rolls>1)\n";
                    sqlArgs.add(material_quantity);

                } else {
                    filterSql += "having material_quantity>0 and material_quantity<CAST(? AS NUMERIC)\n";
                    sqlArgs.add(material_quantity);
                }
            } else {
                if ("cloth".equals(tabMode)) {
                    filterSql += "having material_quantity>0 or material_rolls>1\n";
                } else {
                    filterSql += "having material_quantity>0\n";
                }
            }
            String warehouseSql = "";
            // With multi-warehouse config "1", the filter's warehouse applies when positive.
            // Otherwise the configured default material warehouse applies when positive, whatever
            // the filter holds.
            if ("1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())) {
                if (warehouseId > 0) {
                    warehouseSql = " and a.material_warehouse_id=" + warehouseId + "\n";
                }
            } else {
                int defaultWarehouseId = AppConfigHolder.getConfig().getDefault_material_warehouse_id();
                if (defaultWarehouseId > 0) {
                    warehouseSql = " and a.material_warehouse_id=" + defaultWarehouseId + "\n";
                }
            }

            // Groups storage rows per material, so only materials with storage appear, and the
            // having clause filters the summed totals.
            String tempsql = "cloth".equals(tabMode) ? "select a.material_id as cloth_id,b.cloth_name, sum(a.quantity) AS material_quantity,sum(case when a.rolls<0 then 0 else a.rolls end) AS material_rolls,c.file_url\n" +
                    "from material_storage as a \n" +
                    "inner join cloth as b on a.material_id=b.id \n" +
                    "LEFT JOIN (select relation_id,file_url from gallery where relation_type=5 group by relation_id) AS c ON a.material_id = c.relation_id  \n" +
                    "where  material_type=1 \n" +
                    "and ( b.cloth_name like '%" + StringUtils.escapeSql(cloth_name) + "%')\n" +
                    warehouseSql +
                    "group by material_id\n" +
                    filterSql +
                    "limit " + (page++) * 20 + ",20" : "select a.material_id as accessory_id,b.accessory_name,sum(a.quantity) AS material_quantity ,c.file_url\n" +
                    "from material_storage as a \n" +
                    "inner join accessory  as b on a.material_id=b.id \n" +
                    "LEFT JOIN (select relation_id,file_url  from gallery where relation_type=6 group by relation_id) AS c ON a.material_id = c.relation_id  \n" +
                    "where  material_type=2\n" +
                    "and ( b.accessory_name like '%" + StringUtils.escapeSql(cloth_name) + "%') \n" +
                    "group by material_id\n" +
                    filterSql +
                    "limit " + (page++) * 20 + ",20";
            sql = tempsql;
        }

        // A page shorter than 20 ends paging. A full page keeps load-more on, and if the data ends
        // exactly there, the next call gets an empty page.
        List productsTemp = queryProducts(sql, sqlArgs.toArray(new String[0]));
        if (productsTemp.size() < 20) {
            loadFinished = true;
            stockListActivity.setLoadMoreEnable(false);
        } else {
            loadFinished = false;
            stockListActivity.setLoadMoreEnable(true);
        }
        // An empty first page toasts and clears the shown list; an empty later page leaves it as
        // is, with addSuccess still false.
        if (productsTemp.isEmpty()) {
            if (page == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                products.clear();
                stockListActivity.setDataList(products);
            }
            return;
        }
        products.addAll(productsTemp);
        stockListActivity.setDataList(products);
        // page is 1 only after the first page since resetList, so the activity's resetList runs
        // just then.
        if (page == 1) {
            stockListActivity.resetList();
        }
        addSuccess = true;
    }

    /**
     * Public form with no bound arguments.
     */
    public List queryProducts(String sql) {
        return queryProducts(sql, new String[]{});
    }

    /**
     * Reads column 0 as id, column 1 as the name into product_no and column 2 as the summed
     * quantity. Any exception is printed, and the rows read before it are returned. The cursor is
     * closed in every case.
     */
    private List queryProducts(String sql, String[] args) {
        List products = new ArrayList<>();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, args);

        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Product product = new Product();
                    product.setId(Long.parseLong(cursor.getString(0)));
                    product.setProduct_no(cursor.getString(1));
                    product.setQuantity(StringUtils.normalizeNumber(StringUtils.formatDecimal(cursor
                            .getDouble(2) + "")));
                    // Column 3 is rolls only in the cloth queries and file_url in the accessory
                    // ones, so accessories always get "0". Cloth rolls are parsed as a float and
                    // floored at 0, so 3 rolls become "3.0".
                    if ("cloth".equals(tabMode)) {
                        float rollsNumber = ValueParser.toFloat(StringUtils.normalizeNumber(cursor.getString(3)));
                        if (rollsNumber < 0) {
                            rollsNumber = 0;
                        }
                        product.setRolls(rollsNumber + "");
                    } else {
                        product.setRolls("0");
                    }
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

    /**
     * For each id string, notifies the activity of every list position whose Product id prints the
     * same, so id 42 matches "42". The list itself is not changed, and the id list is emptied
     * afterwards. Nothing happens when either list is null or empty.
     */
    public void removeSelected(List product_ids) {
        if (products != null && !products.isEmpty() && product_ids != null && !product_ids.isEmpty()) {
            for (int i = 0; i < product_ids.size(); i++) {
                String id = (String) product_ids.get(i);
                for (int j = 0; j < products.size(); j++) {
                    if (("" + ((Product) products.get(j)).getId()).equals(id)) {
                        stockListActivity.notifyProductChanged(j);
                    }
                }
            }
            product_ids.clear();
        }
    }

}
