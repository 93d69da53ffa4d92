/*
 * Pages product rows out of the local database for a product sorting screen and hands them to a
 * ProductSortActivity. setType picks one of ten orderings and resets paging. loadProducts then
 * builds a grouped query over each product and its storage rows, filtered by a keyword, and moves
 * a page counter forward by one 20-row page per call. queryProducts runs that SQL and maps each
 * row onto a Product by column position. Pages build up in one shared list, which is cleared when
 * a first page arrives and passed to the view after every non-empty load.
 */
package app.product.presenter;

import android.database.Cursor;
import android.text.TextUtils;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.product.ProductSortActivity;
import app.config.AppConfigHolder;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import util.StringUtils;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductListPresenter2 extends ObjectInitializer {
    /**
     * Set only by initialize; getView returns null until then, so loadProducts needs initialize to
     * have run.
     */
    private ProductSortActivity view;

    @Override
    protected void initialize(Object target) {
        // The cast fails with a ClassCastException if the target is not a ProductSortActivity.
        view = (ProductSortActivity) target;
    }

    public ProductSortActivity getView(){
        return view;
    }

    /**
     * Holds every page loaded since the last first page, and the same instance is handed to the
     * view on each load.
     */
    private List productList = new ArrayList();
    /**
     * Counts pages already requested: loadProducts reads it for the SQL offset and increments it,
     * and setType puts it back to 0.
     */
    private int pageIndex = 0;
    private int defaultSortType = 1;
    /**
     * -1 means no sort chosen yet; loadProducts only builds a query for values 0 to 9, and any
     * other value leaves the SQL string empty and pageIndex unchanged.
     */
    protected int sortType = -1;

    public int getSortType() {return sortType;}

    public ProductListPresenter2(Object target) {super(target);}

    /**
     * Loads the next page of 20 products whose number or name contains keyword. The page is
     * counted from pageIndex, so callers reset it through setType before starting a fresh list.
     */
    public void loadProducts(String keyword) {
        // Ends up as a select fragment starting with a comma and aliased minQuantity, placed right
        // after sumQuantity so it is column 6 for queryProducts.
        String min_quantity;
        String quantityFilter = "";
        // The filter applies to the joined storage rows before grouping, so the sums count only
        // positive rows. A product with no storage row has a null quantity, fails "> 0" and drops
        // out of the list.
        if (!ProductUtils.isOversellAllowed()) {
            quantityFilter = " and ss.quantity >0";
        }
        String remind_value_storage = "";
        // Remind type "1" switches minQuantity to a threshold-capped minimum; any other remind
        // type uses the plain smallest storage quantity.
        if ("1".equals(AppConfigHolder.getConfig().getRemind_type())) {
            String quantityCondition = "";
            if (!ProductUtils.isOversellAllowed()) {
                quantityCondition = " ss.quantity> 0 and ";
            }
            // Starts empty so that a missing config or an unset threshold falls through to the
            // plain-minimum branch below.
            String remindValueStorage = "";
            if (AppConfigHolder.getConfig() != null) {
                remindValueStorage = AppConfigHolder.getConfig().getRemind_value_storage();
            }
            if (!TextUtils.isEmpty(remindValueStorage)) {
                // Each storage row yields its quantity only if its mantissa is null or 1 and it is
                // below the threshold, and otherwise yields the threshold itself. With threshold
                // 10 and rows of 3 and 25, that gives 3 and 10, so minQuantity is 3. If no row
                // qualifies, minQuantity is 10. The threshold is placed into the SQL as an
                // unquoted number.
                remind_value_storage = ",ifnull(min(CASE\n" +
                        "    WHEN " + quantityCondition + " ifnull(ss.mantissa,1)=1 and ifnull(ss.quantity,0)< " + remindValueStorage + " THEN ss.quantity\n" +
                        "    ELSE " + remindValueStorage + "\n" +
                        " END),0) as minQuantity ";
            } else {
                // Same fragment as the non-"1" branch, used when remind type is "1" but no
                // threshold is configured.
                remind_value_storage = ",ifnull(min(ss.quantity),0) as minQuantity";
            }
            min_quantity = remind_value_storage;
        } else {
            min_quantity = ",ifnull(min(ss.quantity),0) as minQuantity";
        }
        String order = "";
        // Even values sort ascending and the next odd value sorts the same key descending. All ten
        // queries share the select list, joins and WHERE, and differ only in ORDER BY. The offset
        // uses pageIndex before the increment: the first call reads rows 0 to 19 and leaves
        // pageIndex at 1, and the second reads from row 20.
        switch (sortType) {
            // Extra columns: sum_mantissa counts storage rows whose mantissa is null or 1, because
            // the THEN comparison evaluates to 1. max_mantissa is the largest mantissa, or 0 with
            // no storage. sum_mantissa_quantity adds up the quantity of those same rows.
            // queryProducts reads columns by index, so the select order must stay the same in
            // every case.
            case 0:
                // keyword is passed through StringUtils.escapeSql before it is placed inside the
                // LIKE pattern. Only products with to_hide=1 are listed, and group by p.id gives
                // one row per product across the joined storage rows.
                order = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity "
                        + min_quantity +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa " +
                        " ,ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity  " +
                        " from product as p left join product_class_info as pci on p.id=pci.product_id" +
                        " left join product_class as b on p.product_class_id=b.id" +
                        " left join product_sales as s on p.id=s.product_id" +
                        " left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyword)
                        + "%' or p.product_name like '%" + StringUtils.escapeSql(keyword) + "%') " + " " + quantityFilter
                        + " and p.to_hide=1 group by p.id order by p.product_no COLLATE NOCASE ASC "
                        + " limit " + pageIndex++ * 20 + "," + 20;
                break;
            case 1:
                order = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity "
                        + min_quantity +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa " +
                        " ,ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity  " +
                        " from product as p left join product_class_info as pci on p.id=pci.product_id" +
                        " left join product_class as b on p.product_class_id=b.id" +
                        " left join product_sales as s on p.id=s.product_id" +
                        " left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyword)
                        + "%' or p.product_name like '%" + StringUtils.escapeSql(keyword) + "%') " + " " + quantityFilter
                        + " and p.to_hide=1 group by p.id order by p.product_no COLLATE NOCASE DESC "
                        + " limit " + pageIndex++ * 20 + "," + 20;
                break;
            case 2:
                // last_month_sales is cast to int so it sorts numerically, not as text. Products
                // with no product_sales row have null, which SQLite puts first when ascending.
                order = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity "
                        + min_quantity +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa " +
                        " ,ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity  " +
                        " from product as p left join product_class_info as pci on p.id=pci.product_id" +
                        " left join product_class as b on p.product_class_id=b.id" +
                        " left join product_sales as s on p.id=s.product_id" +
                        " left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyword)
                        + "%' or p.product_name like '%" + StringUtils.escapeSql(keyword) + "%') " + " " + quantityFilter
                        + " and p.to_hide=1 group by p.id order by cast(s.last_month_sales as int) ASC "
                        + " limit " + pageIndex++ * 20 + "," + 20;
                break;
            case 3:
                order = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity "
                        + min_quantity +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa " +
                        " ,ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity  " +
                        " from product as p left join product_class_info as pci on p.id=pci.product_id" +
                        " left join product_class as b on p.product_class_id=b.id" +
                        " left join product_sales as s on p.id=s.product_id" +
                        " left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyword)
                        + "%' or p.product_name like '%" + StringUtils.escapeSql(keyword) + "%') " + " " + quantityFilter
                        + " and p.to_hide=1 group by p.id order by cast(s.last_month_sales as int) DESC "
                        + " limit " + pageIndex++ * 20 + "," + 20;
                break;
            case 4:
                // Orders by the sumQuantity alias defined in the select list, which is total stock
                // summed over all of the product's joined storage rows.
                order = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity "
                        + min_quantity +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa " +
                        " ,ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity  " +
                        " from product as p left join product_class_info as pci on p.id=pci.product_id" +
                        " left join product_class as b on p.product_class_id=b.id" +
                        " left join product_sales as s on p.id=s.product_id" +
                        " left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyword)
                        + "%' or p.product_name like '%" + StringUtils.escapeSql(keyword) + "%') " + " " + quantityFilter
                        + " and p.to_hide=1 group by p.id order by sumQuantity ASC "
                        + " limit " + pageIndex++ * 20 + "," + 20;
                break;
            case 5:
                order = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity "
                        + min_quantity +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa " +
                        " ,ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity  " +
                        " from product as p left join product_class_info as pci on p.id=pci.product_id" +
                        " left join product_class as b on p.product_class_id=b.id" +
                        " left join product_sales as s on p.id=s.product_id" +
                        " left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyword)
                        + "%' or p.product_name like '%" + StringUtils.escapeSql(keyword) + "%') " + " " + quantityFilter
                        + " and p.to_hide=1 group by p.id order by sumQuantity DESC "
                        + " limit " + pageIndex++ * 20 + "," + 20;
                break;
            case 6:
                // last_instock_date is compared as stored, with no cast, unlike the sales sorts.
                order = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity "
                        + min_quantity +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa " +
                        " ,ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity  " +
                        " from product as p left join product_class_info as pci on p.id=pci.product_id" +
                        " left join product_class as b on p.product_class_id=b.id" +
                        " left join product_sales as s on p.id=s.product_id" +
                        " left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyword)
                        + "%' or p.product_name like '%" + StringUtils.escapeSql(keyword) + "%') " + " " + quantityFilter
                        + " and p.to_hide=1 group by p.id order by s.last_instock_date ASC "
                        + " limit  " + pageIndex++ * 20 + "," + 20;
                break;
            case 7:
                order = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity "
                        + min_quantity +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa " +
                        " ,ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity  " +
                        " from product as p left join product_class_info as pci on p.id=pci.product_id" +
                        " left join product_class as b on p.product_class_id=b.id" +
                        " left join product_sales as s on p.id=s.product_id" +
                        " left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyword)
                        + "%' or p.product_name like '%" + StringUtils.escapeSql(keyword) + "%') " + " " + quantityFilter
                        + " and p.to_hide=1 group by p.id order by s.last_instock_date DESC "
                        + " limit  " + pageIndex++ * 20 + "," + 20;
                break;
            case 8:
                // Orders by the product's own create_time, which does not depend on any joined
                // table.
                order = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity "
                        + min_quantity +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa " +
                        " ,ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity  " +
                        " from product as p left join product_class_info as pci on p.id=pci.product_id" +
                        " left join product_class as b on p.product_class_id=b.id" +
                        " left join product_sales as s on p.id=s.product_id" +
                        " left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyword)
                        + "%' or p.product_name like '%" + StringUtils.escapeSql(keyword) + "%') " + " " + quantityFilter
                        + " and p.to_hide=1 group by p.id order by p.create_time ASC "
                        + " limit " + pageIndex++ * 20 + "," + 20;
                break;
            case 9:
                order = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity "
                        + min_quantity +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa " +
                        " ,ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity  " +
                        " from product as p left join product_class_info as pci on p.id=pci.product_id" +
                        " left join product_class as b on p.product_class_id=b.id" +
                        " left join product_sales as s on p.id=s.product_id" +
                        " left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyword)
                        + "%' or p.product_name like '%" + StringUtils.escapeSql(keyword) + "%') " + " " + quantityFilter
                        + " and p.to_hide=1 group by p.id order by p.create_time DESC "
                        + " limit " + pageIndex++ * 20 + "," + 20;
                break;
        }

        // Runs the SQL built above and gets back Product objects mapped by column position.
        List list = queryProducts(order);
        if (list.isEmpty()) {
            // pageIndex has already been incremented, so 1 here means the page just requested was
            // the first one.
            if (pageIndex == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                productList.clear();
                // An empty first page still pushes the cleared list, so rows from an earlier
                // keyword or sort do not stay on screen.
                getView().setProductList(productList);
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No more data"));
            }
            // Any empty page, first or later, turns off further loading until a page comes back
            // non-empty.
            getView().setLoadMoreEnable(false);
        } else {
            getView().setLoadMoreEnable(true);
            if (pageIndex == 1) {
                // Clearing only on the first page lets later pages append, while a new sort or
                // keyword, which resets pageIndex, replaces the old list.
                productList.clear();
            }
            productList.addAll(list);
            getView().setProductList(productList);
            if (pageIndex == 1) {
                // loadData is called only after a first page, not after appended pages.
                getView().loadData();
            }
        }
    }


    /**
     * Runs qsql and turns each row into a Product, reading columns 0 to 9 in the order the
     * loadProducts queries select them. A failure part way through stops mapping and returns the
     * rows mapped so far.
     */
    public List queryProducts(String qsql) {
        List<Product> skus = new ArrayList<>();
        // All values are already inlined in the SQL text, so the selection-argument array is
        // empty.
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(qsql, new String[]{});
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Product sku = new Product();
                    // The id is read as text and parsed; a value that is not numeric throws, and
                    // the catch below ends the loop.
                    sku.setId(Long.parseLong(cursor.getString(0)));
                    sku.setProduct_no(cursor.getString(1));
                    sku.setRetail_price(cursor.getString(2));
                    sku.setSale_price(cursor.getString(3));
                    sku.setWholesale_price(cursor.getString(4));

                    // Column 5, sumQuantity, is read as a double, so a stored 12 becomes "12.0"
                    // before being normalized and formatted.
                    sku.setQuantity(StringUtils.formatQuantity(StringUtils.normalizeNumber(cursor.getDouble(5) + "")));
                    // Columns 6 to 8 are stored as raw text with no formatting, unlike the two
                    // quantity columns.
                    sku.setMin_quantity(cursor.getString(6));
                    sku.setSum_mantissa(cursor.getString(7));
                    sku.setMax_mantissa(cursor.getString(8));
                    // Column 9 is formatted as well, but without the normalizeNumber step that
                    // column 5 goes through.
                    sku.setSum_mantissa_quantity(StringUtils.formatQuantity(cursor.getDouble(9) + ""));
                    skus.add(sku);
                } while (cursor.moveToNext());
            }
        } catch (Throwable th) {
            // Any Throwable from the query rows or the mapping ends up here; the cursor is closed
            // and the partial list is returned, not rethrown.
            cursor.close();
            return skus;
        }
        // On the normal path the cursor is closed only if rawQuery returned one.
        if (cursor != null) {
            cursor.close();
        }

        return skus;
    }

    /**
     * Chooses the sort for the next loadProducts call and always starts paging again from the
     * first page.
     */
    public void setType(int position) {
        // Putting pageIndex back to 0 makes the next load request offset 0 and count as a first
        // page, so the list is replaced rather than appended to.
        pageIndex = 0;
        // selecting the current sort again toggles between its ascending and descending variant
        if (sortType == position) {
            // Position 0 becomes 1, which is the same result the even rule below would give.
            if (position == 0){
                position=1;
            }else {
                // Odd values step down and even values step up, so repeating 4 gives 5, repeating
                // 5 gives 4, and repeating 1 gives 0. A different position than the current one is
                // stored unchanged.
                if (position % 2 != 0) {
                    position = position - 1;
                } else {
                    position = position + 1;
                }
            }
        }
        // Stored even when it is outside 0 to 9; loadProducts then matches no case.
        sortType = position;


    }
}
