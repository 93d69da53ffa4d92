/*
 * Loads the product list for the add-product fragment from the local SQLite database, 20 rows at a
 * time, and separately pulls product sales data from the server and hands each response to a
 * background service. loadPage chooses one of ten SQL queries by sortType, filters by a search
 * text on product number or name, and appends the rows that queryProducts maps into Product
 * objects to a shared list pushed to the fragment. The page counter, the noMoreData flag and that
 * list are shared state: reset and setType rewind the page, and the first page replaces the list
 * instead of extending it. setFrom should be called before loading, because source picks the
 * displayed quantity, the quantity sort key and the stock filter. syncProducts requests 500 rows
 * per call and calls itself for each following server page.
 */
package app.product.detail;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;

import app.mvp.ObjectInitializer;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.util.AppLogger;
import util.StringUtils;
import util.ToastUtils;

import com.torritor.sellers.bean.other.ProductSaleResp;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.production.ProductionAddProductFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.service.ProductSaleService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品列表加载者
 */
public class ProductListLoader extends ObjectInitializer {

   /**
    * Fragment that receives the list, the load-more state and the toasts; every UI call in this
    * class goes through it.
    */
   private ProductionAddProductFragment mFragment;
   /**
    * The list handed to the fragment. The same instance is mutated and passed again after each
    * page; reset replaces it with a new one.
    */
   private List products;
   /**
    * Index of the next local page of 20 rows. Each query's LIMIT post-increments it, so after the
    * first page has loaded it equals 1.
    */
   private int page = 0;
   /**
    * Set when a page returns fewer than 20 rows; loadPage then returns at once until reset clears
    * it.
    */
   private boolean noMoreData = false;

   private boolean loading = false;

   /**
    * Origin of the list; only the values "sale" and "order" change behaviour.
    */
   private String source;
   /**
    * Server page number sent by syncProducts. It starts at 1 and is advanced from the server's
    * reported current page.
    */
   private int nextPage = 1;

   public ProductListLoader(Object object) {
      super(object);
   }

   /**
    * The object must be a ProductionAddProductFragment, or the cast throws ClassCastException.
    * Also creates the initial empty list.
    */
   @Override
   protected void initialize(Object object) {
      mFragment = (ProductionAddProductFragment) object;
      products = new ArrayList();
   }

   /**
    * Posts a request for one server page and, on success, starts ProductSaleService with the raw
    * JSON. It then requests the next page recursively until nowPage equals totalPages.
    */
   public void syncProducts() {
      final Map<String, String> map = new HashMap<>();
      // Each server page carries up to 500 rows, far more than the 20-row local pages.
      map.put("listRows", "500");
      map.put("nextPage", "" + nextPage);
      NetManager.doPost(AppUrl.getProductSaleUrl(), map, new NetCallBack() {
         @Override
         public void onFail(Throwable ex) {
            // A failed request only hides the dialog. The page chain stops there, and nextPage
            // keeps the page that failed.
            mFragment.hideLoadDialog();
         }

         @Override
         public void onSuccess(String data) {
            // If the fragment is no longer showing, the response is dropped. This also ends the
            // recursive page chain.
            if (!mFragment.isShowing()) return;
            // A null parse result skips both the service start and the next-page request.
            ProductSaleResp ld = JsonUtils.fromJson(data, ProductSaleResp.class);
            if (ld != null) {
               if (ld.getData() != null) {
                  // The activity is needed for the application context and to start the service.
                  // Without it this page's data is not handed over, but paging still continues
                  // below.
                  if (mFragment.getActivity() != null) {
                     Intent intent = new Intent(mFragment.getActivity()
                             .getApplicationContext(), ProductSaleService.class);
                     // The unparsed response string is passed, so the service receives exactly
                     // what the server returned.
                     intent.putExtra("data", data);
                     // Marks the final page for the service. For example, with totalPages 3 and
                     // nowPage 3 the flag is true; on pages 1 and 2 the extra is absent.
                     if (ld.getTotalPages() == ld.getNowPage()) {
                        intent.putExtra("isLastPage", true);
                     }
                     intent.putExtra("data", data);
                     try {
                        // From Android O, starting a service while the app may be in the
                        // background requires startForegroundService; older versions use
                        // startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                           mFragment.getActivity().startForegroundService(intent);
                        } else {
                           mFragment.getActivity().startService(intent);
                        }
                     } catch (Exception e) {
                     }
                  }
               }
               // Example: the server reports nowPage 1 of totalPages 3, so nextPage becomes 2 and
               // another request is posted. When nowPage reaches 3, the recursion stops.
               if (ld.getTotalPages() != ld.getNowPage()) {//如果有多页，请求剩下的页面数据
                  nextPage = ld.getNowPage() + 1;
                  syncProducts();
               }
            }
         }
      });
   }

   /**
    * -1 means no sort has been chosen yet, which sends loadPage to its default branch.
    */
   private int sortType = -1;

   /**
    * Returns -1 until setType has been called, otherwise 0–9.
    */
   public int getSortType() {
      return sortType;
   }

   /**
    * 刷新列表
    */
   public void reset() {
      // Rewinds paging so the next loadPage fetches offset 0 again. A fresh list is handed to the
      // fragment immediately, so the old rows disappear before the reload.
      page = 0;
      noMoreData = false;
      products = new ArrayList();
      mFragment.setProductList(products);
      mFragment.clearScrollListeners();
   }

   /**
    * 加载本地商品
    */
   public void loadPage(String searchText) {
      // Once a short page has been seen, further calls do nothing until reset clears the flag.
      if (noMoreData) {
         return;
      }
      AppLogger.info("加载列表："+page+" "+products.size());
      String oversellStr = "";
      // For sale lists where overselling is off, only storage rows with positive quantity are
      // joined. WHERE applies before GROUP BY, so non-positive rows are left out of the sum, and
      // products with no such row are dropped entirely.
      if ("sale".equals(source) && !ProductUtils.isOversellAllowed()) {
         oversellStr = " and ss.quantity >0 ";
      }
      // Column used by sort types 4 and 5: stock total by default, net order quantity when the
      // source is "order".
      String key = "sumQuantity";

      if ("order".equals(source)) {
         key = "orderQuantity";
      }
      List temp;
      String sql = "";
      // A null search becomes "%%", which matches every non-null number or name. For example, "ab"
      // becomes "%ab%".
      String likeText = "%" + (searchText == null ? "" : searchText) + "%";
      // Bound twice, once for product_no and once for product_name, matching the two placeholders
      // in each query.
      String[] likeArgs = new String[]{likeText, likeText};
      // Even sort types sort ascending and odd ones descending: 0/1 product number, 2/3 last-month
      // sales, 4/5 quantity key, 6/7 last in-stock date, 8/9 creation time.
      switch (sortType) {
         case 0:
            // The ass subquery nets stock per variant: app_storage quantities plus negated
            // app_sale_storage quantities, grouped by product, color, size, dozen, capability and
            // mantissa. It then sums only positive nets per product. Example: variant A 10−4=6 and
            // variant B 2−5=−3 give orderQuantity 6. Only rows with to_hide=1 are listed. The
            // LIMIT offset uses page before incrementing it: page 0 gives offset 0, and page
            // becomes 1.
            sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, " +
                    "ifnull(sum(ss.quantity),0) as sumQuantity " +
                    ",ifnull(ass.orderQuantity,0) as orderQuantity " +
                    " from product as p " +
                    "left join product_class_info as pci on p.id=pci.product_id " +
                    "left join product_class as b on p.product_class_id=b.id " +
                    "left join product_sales as s on p.id=s.product_id " +
                    "left join storage ss on p.id=ss.product_id " +
                    "LEFT JOIN (" +
                    "SELECT sum(CASE WHEN orderQuantity>0 then orderQuantity ELSE 0 END) " +
                    " as orderQuantity,product_id from(SELECT * from(SELECT sum(quantity) " +
                    "as orderQuantity,product_id FROM (select a" +
                    ".product_id,a.color_id,a.size_id,a.dozen,a" +
                    ".capability,a.mantissa,a.quantity from app_storage a " +
                    "union all " +
                    "select a.product_id,a.color_id,a.size_id," +
                    "a.dozen,a.capability,a" +
                    ".mantissa,a.quantity*-1 as quantity from app_sale_storage a) GROUP BY " +
                    "(product_id||'#'||color_id||'#'||size_id||'#'||dozen||'#'||capability||'#'||mantissa) ORDER BY product_id))" +
                    "GROUP BY product_id)  ass on ass.product_id=p.id  " +
                    "WHERE (p.product_no like ? or p.product_name like ?) " +
                    "and p.to_hide=1 " + oversellStr +
                    " group by p.id order by p.product_no COLLATE NOCASE ASC limit " + page++ * 20 + ",20";
            // Result rows are mapped into Product objects in the select-list column order.
            temp = queryProducts(sql, likeArgs);
            break;
         case 1:
            // Same query as case 0, but product numbers descend, ignoring case.
            sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, " +
                    "ifnull(sum(ss.quantity),0) as sumQuantity " +
                    ",ifnull(ass.orderQuantity,0) as orderQuantity " +
                    " from product as p " +
                    "left join product_class_info as pci on p.id=pci.product_id " +
                    "left join product_class as b on p.product_class_id=b.id " +
                    "left join product_sales as s on p.id=s.product_id " +
                    "left join storage ss on p.id=ss.product_id " +
                    "LEFT JOIN (" +
                    "SELECT sum(CASE WHEN orderQuantity>0 then orderQuantity ELSE 0 END) " +
                    " as orderQuantity,product_id from(SELECT * from(SELECT sum(quantity) " +
                    "as orderQuantity,product_id FROM (select a" +
                    ".product_id,a.color_id,a.size_id,a.dozen,a" +
                    ".capability,a.mantissa,a.quantity from app_storage a " +
                    "union all " +
                    "select a.product_id,a.color_id,a.size_id," +
                    "a.dozen,a.capability,a" +
                    ".mantissa,a.quantity*-1 as quantity from app_sale_storage a) GROUP BY " +
                    "(product_id||'#'||color_id||'#'||size_id||'#'||dozen||'#'||capability||'#'||mantissa) ORDER BY product_id))" +
                    "GROUP BY product_id)  ass on ass.product_id=p.id  " +
                    "WHERE (p.product_no like ? or p.product_name like ?) " +
                    " and p.to_hide=1 " + oversellStr +
                    "  group by p.id order by p.product_no COLLATE NOCASE DESC limit " + page++ * 20 + ",20";
            temp = queryProducts(sql, likeArgs);
            break;
         case 2:
            // last_month_sales is cast to int so it sorts numerically rather than as text.
            // Products with no product_sales row have NULL here, which SQLite places first in
            // ascending order.
            sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, " +
                    "ifnull(sum(ss.quantity),0) as sumQuantity " +
                    ",ifnull(ass.orderQuantity,0) as orderQuantity " +
                    " from product as p " +
                    "left join product_class_info as pci on p.id=pci.product_id " +
                    "left join product_class as b on p.product_class_id=b.id " +
                    "left join product_sales as s on p.id=s.product_id " +
                    "left join storage ss on p.id=ss.product_id " +
                    " LEFT JOIN (" +
                    "SELECT sum(CASE WHEN orderQuantity>0 then orderQuantity ELSE 0 END) " +
                    " as orderQuantity,product_id from(SELECT * from(SELECT sum(quantity) " +
                    "as orderQuantity,product_id FROM (select a" +
                    ".product_id,a.color_id,a.size_id,a.dozen,a" +
                    ".capability,a.mantissa,a.quantity from app_storage a " +
                    "union all " +
                    "select a.product_id,a.color_id,a.size_id," +
                    "a.dozen,a.capability,a" +
                    ".mantissa,a.quantity*-1 as quantity from app_sale_storage a) GROUP BY " +
                    "(product_id||'#'||color_id||'#'||size_id||'#'||dozen||'#'||capability||'#'||mantissa) ORDER BY product_id))" +
                    "GROUP BY product_id)  ass on ass.product_id=p.id  " +
                    "WHERE (p.product_no like ? or p.product_name like ?) " +
                    " and p.to_hide=1 " + oversellStr +
                    " group by p.id order by cast(s.last_month_sales as int) ASC limit " + page++ * 20 + ",20";
            temp = queryProducts(sql, likeArgs);
            break;
         case 3:
            // Descending last-month sales; numeric cast as in case 2.
            sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, " +
                    "ifnull(sum(ss.quantity),0) as sumQuantity " +
                    ",ifnull(ass.orderQuantity,0) as orderQuantity " +
                    " from product as p " +
                    "left join product_class_info as pci on p.id=pci.product_id " +
                    "left join product_class as b on p.product_class_id=b.id " +
                    "left join product_sales as s on p.id=s.product_id " +
                    "left join storage ss on p.id=ss.product_id " +
                    "LEFT JOIN (" +
                    "SELECT sum(CASE WHEN orderQuantity>0 then orderQuantity ELSE 0 END) " +
                    " as orderQuantity,product_id from(SELECT * from(SELECT sum(quantity) " +
                    "as orderQuantity,product_id FROM (select a" +
                    ".product_id,a.color_id,a.size_id,a.dozen,a" +
                    ".capability,a.mantissa,a.quantity from app_storage a " +
                    "union all " +
                    "select a.product_id,a.color_id,a.size_id," +
                    "a.dozen,a.capability,a" +
                    ".mantissa,a.quantity*-1 as quantity from app_sale_storage a) GROUP BY " +
                    "(product_id||'#'||color_id||'#'||size_id||'#'||dozen||'#'||capability||'#'||mantissa) ORDER BY product_id))" +
                    "GROUP BY product_id)  ass on ass.product_id=p.id  " +
                    "WHERE (p.product_no like ? or p.product_name like ?) " +
                    " and p.to_hide=1 " + oversellStr +
                    " group by p.id order by cast(s.last_month_sales as int) DESC limit " + page++ * 20 + ",20";
            temp = queryProducts(sql, likeArgs);
            break;
         case 4:
            // Orders by the sumQuantity or orderQuantity alias chosen above, ascending.
            sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, " +
                    "ifnull(sum(ss.quantity),0) as sumQuantity " +
                    ",ifnull(ass.orderQuantity,0) as orderQuantity " +
                    " from product as p " +
                    "left join product_class_info as pci on p.id=pci.product_id " +
                    "left join product_class as b on p.product_class_id=b.id " +
                    "left join product_sales as s on p.id=s.product_id " +
                    "left join storage ss on p.id=ss.product_id " +
                    "LEFT JOIN (" +
                    "SELECT sum(CASE WHEN orderQuantity>0 then orderQuantity ELSE 0 END) " +
                    " as orderQuantity,product_id from(SELECT * from(SELECT sum(quantity) " +
                    "as orderQuantity,product_id FROM (select a" +
                    ".product_id,a.color_id,a.size_id,a.dozen,a" +
                    ".capability,a.mantissa,a.quantity from app_storage a " +
                    "union all " +
                    "select a.product_id,a.color_id,a.size_id," +
                    "a.dozen,a.capability,a" +
                    ".mantissa,a.quantity*-1 as quantity from app_sale_storage a) GROUP BY " +
                    "(product_id||'#'||color_id||'#'||size_id||'#'||dozen||'#'||capability||'#'||mantissa) ORDER BY product_id))" +
                    "GROUP BY product_id)  ass on ass.product_id=p.id  " +
                    "WHERE (p.product_no like ? or p.product_name like ?) " +
                    " and p.to_hide=1 " + oversellStr +
                    " group by p.id order by " + key + " ASC limit " + page++ * 20 + ",20";
            temp = queryProducts(sql, likeArgs);
            break;
         case 5:
            // Descending by the same quantity alias.
            sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, " +
                    "ifnull(sum(ss.quantity),0) as sumQuantity " +
                    ",ifnull(ass.orderQuantity,0) as orderQuantity " +
                    " from product as p " +
                    "left join product_class_info as pci on p.id=pci.product_id " +
                    "left join product_class as b on p.product_class_id=b.id " +
                    "left join product_sales as s on p.id=s.product_id " +
                    "left join storage ss on p.id=ss.product_id " +
                    "LEFT JOIN (" +
                    "SELECT sum(CASE WHEN orderQuantity>0 then orderQuantity ELSE 0 END) " +
                    " as orderQuantity,product_id from(SELECT * from(SELECT sum(quantity) " +
                    "as orderQuantity,product_id FROM (select a" +
                    ".product_id,a.color_id,a.size_id,a.dozen,a" +
                    ".capability,a.mantissa,a.quantity from app_storage a " +
                    "union all " +
                    "select a.product_id,a.color_id,a.size_id," +
                    "a.dozen,a.capability,a" +
                    ".mantissa,a.quantity*-1 as quantity from app_sale_storage a) GROUP BY " +
                    "(product_id||'#'||color_id||'#'||size_id||'#'||dozen||'#'||capability||'#'||mantissa) ORDER BY product_id))" +
                    "GROUP BY product_id)  ass on ass.product_id=p.id  " +
                    "WHERE (p.product_no like ? or p.product_name like ?) " +
                    " and p.to_hide=1 " + oversellStr +
                    " group by p.id order by " + key + " DESC limit " + page++ * 20 + ",20";
            temp = queryProducts(sql, likeArgs);
            break;
         case 6:
            // Ascending by the last in-stock date stored in product_sales.
            sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, " +
                    "ifnull(sum(ss.quantity),0) as sumQuantity " +
                    ",ifnull(ass.orderQuantity,0) as orderQuantity " +
                    " from product as p " +
                    "left join product_class_info as pci on p.id=pci.product_id " +
                    "left join product_class as b on p.product_class_id=b.id " +
                    "left join product_sales as s on p.id=s.product_id " +
                    "left join storage ss on p.id=ss.product_id " +
                    "LEFT JOIN (" +
                    "SELECT sum(CASE WHEN orderQuantity>0 then orderQuantity ELSE 0 END) " +
                    " as orderQuantity,product_id from(SELECT * from(SELECT sum(quantity) " +
                    "as orderQuantity,product_id FROM (select a" +
                    ".product_id,a.color_id,a.size_id,a.dozen,a" +
                    ".capability,a.mantissa,a.quantity from app_storage a " +
                    "union all " +
                    "select a.product_id,a.color_id,a.size_id," +
                    "a.dozen,a.capability,a" +
                    ".mantissa,a.quantity*-1 as quantity from app_sale_storage a) GROUP BY " +
                    "(product_id||'#'||color_id||'#'||size_id||'#'||dozen||'#'||capability||'#'||mantissa) ORDER BY product_id))" +
                    "GROUP BY product_id)  ass on ass.product_id=p.id  " +
                    "WHERE (p.product_no like ? or p.product_name like ?) " +
                    " and p.to_hide=1 " + oversellStr +
                    " group by p.id order by s.last_instock_date ASC limit  " + page++ * 20 + ",20";
            temp = queryProducts(sql, likeArgs);
            break;
         case 7:
            // Descending by last in-stock date.
            sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, " +
                    "ifnull(sum(ss.quantity),0) as sumQuantity " +
                    ",ifnull(ass.orderQuantity,0) as orderQuantity " +
                    " from product as p " +
                    "left join product_class_info as pci on p.id=pci.product_id " +
                    "left join product_class as b on p.product_class_id=b.id " +
                    "left join product_sales as s on p.id=s.product_id " +
                    "left join storage ss on p.id=ss.product_id " +
                    "LEFT JOIN (" +
                    "SELECT sum(CASE WHEN orderQuantity>0 then orderQuantity ELSE 0 END) " +
                    " as orderQuantity,product_id from(SELECT * from(SELECT sum(quantity) " +
                    "as orderQuantity,product_id FROM (select a" +
                    ".product_id,a.color_id,a.size_id,a.dozen,a" +
                    ".capability,a.mantissa,a.quantity from app_storage a " +
                    "union all " +
                    "select a.product_id,a.color_id,a.size_id," +
                    "a.dozen,a.capability,a" +
                    ".mantissa,a.quantity*-1 as quantity from app_sale_storage a) GROUP BY " +
                    "(product_id||'#'||color_id||'#'||size_id||'#'||dozen||'#'||capability||'#'||mantissa) ORDER BY product_id))" +
                    "GROUP BY product_id)  ass on ass.product_id=p.id  " +
                    "WHERE (p.product_no like ? or p.product_name like ?) " +
                    " and p.to_hide=1 " + oversellStr +
                    " group by p.id order by s.last_instock_date DESC limit  " + page++ * 20 + ",20";
            temp = queryProducts(sql, likeArgs);
            break;
         case 8:
            // Ascending by product creation time.
            sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, " +
                    "ifnull(sum(ss.quantity),0) as sumQuantity " +
                    ",ifnull(ass.orderQuantity,0) as orderQuantity " +
                    " from product as p " +
                    "left join product_class_info as pci on p.id=pci.product_id " +
                    "left join product_class as b on p.product_class_id=b.id " +
                    "left join product_sales as s on p.id=s.product_id " +
                    "left join storage ss on p.id=ss.product_id " +
                    "LEFT JOIN (" +
                    "SELECT sum(CASE WHEN orderQuantity>0 then orderQuantity ELSE 0 END) " +
                    " as orderQuantity,product_id from(SELECT * from(SELECT sum(quantity) " +
                    "as orderQuantity,product_id FROM (select a" +
                    ".product_id,a.color_id,a.size_id,a.dozen,a" +
                    ".capability,a.mantissa,a.quantity from app_storage a " +
                    "union all " +
                    "select a.product_id,a.color_id,a.size_id," +
                    "a.dozen,a.capability,a" +
                    ".mantissa,a.quantity*-1 as quantity from app_sale_storage a) GROUP BY " +
                    "(product_id||'#'||color_id||'#'||size_id||'#'||dozen||'#'||capability||'#'||mantissa) ORDER BY product_id))" +
                    "GROUP BY product_id)  ass on ass.product_id=p.id  " +
                    "WHERE (p.product_no like ? or p.product_name like ?) " +
                    " and p.to_hide=1 " + oversellStr +
                    " group by p.id order by p.create_time ASC limit " + page++ * 20 + ",20";
            temp = queryProducts(sql, likeArgs);
            break;
         case 9:
            // Descending by creation time.
            sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, " +
                    "ifnull(sum(ss.quantity),0) as sumQuantity " +
                    ",ifnull(ass.orderQuantity,0) as orderQuantity " +
                    " from product as p " +
                    "left join product_class_info as pci on p.id=pci.product_id " +
                    "left join product_class as b on p.product_class_id=b.id " +
                    "left join product_sales as s on p.id=s.product_id " +
                    "left join storage ss on p.id=ss.product_id " +
                    "LEFT JOIN (" +
                    "SELECT sum(CASE WHEN orderQuantity>0 then orderQuantity ELSE 0 END) " +
                    " as orderQuantity,product_id from(SELECT * from(SELECT sum(quantity) " +
                    "as orderQuantity,product_id FROM (select a" +
                    ".product_id,a.color_id,a.size_id,a.dozen,a" +
                    ".capability,a.mantissa,a.quantity from app_storage a " +
                    "union all " +
                    "select a.product_id,a.color_id,a.size_id," +
                    "a.dozen,a.capability,a" +
                    ".mantissa,a.quantity*-1 as quantity from app_sale_storage a) GROUP BY " +
                    "(product_id||'#'||color_id||'#'||size_id||'#'||dozen||'#'||capability||'#'||mantissa) ORDER BY product_id))" +
                    "GROUP BY product_id)  ass on ass.product_id=p.id  " +
                    "WHERE (p.product_no like ? or p.product_name like ?) " +
                    " and p.to_hide=1 " + oversellStr +
                    " group by p.id order by p.create_time DESC limit " + page++ * 20 + ",20";
            temp = queryProducts(sql, likeArgs);
            break;
         // Reached while sortType is still -1. It runs the empty sql with no arguments, and page
         // is not advanced.
         default:
            temp = queryProducts(sql);
            break;
      }

      // Twenty rows is the page size, so a shorter page means there is nothing more to load. A
      // full page re-enables load-more.
      if (temp.size() < 20) {//小于20，标识最后一页
         noMoreData = true;
         mFragment.setLoadMoreEnable(false);
      } else {
         noMoreData = false;
         mFragment.setLoadMoreEnable(true);
      }
      // An empty result also turns load-more off and leaves the list as it was, except on the
      // first page.
      if (temp.isEmpty()) {
         // page equals 1 only when the query just run was the first page. In that case the user is
         // told there are no records and the list is emptied.
         if (page == 1) {
            ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            products.clear();
            mFragment.setProductList(products);
         }
         mFragment.setLoadMoreEnable(false);
         return;
      }
      // The first page replaces any existing rows, such as those left from a previous sort or
      // search.
      if (page == 1) {
         products.clear();
      }
      // The fragment receives the same list instance again after the rows are appended.
      products.addAll(temp);
      mFragment.setProductList(products);
      // The list state is refreshed only after a first page, not when later pages are appended.
      if (page == 1) {
         mFragment.refreshListState();
      }
      loading = false;
   }

   /**
    * Convenience overload for queries without placeholders; it binds an empty argument array.
    */
   public List queryProducts(String sql) {
      return queryProducts(sql, new String[]{});
   }

   /**
    * Runs the SQL on the DAO session's database and builds one Product per row. Columns are read
    * by position: id, number, retail, sale and wholesale price, stock sum and net order quantity.
    * It returns what was read before any error.
    */
   private List queryProducts(String sql, String[] args) {
      // This local list shadows the field of the same name, so the result is independent of the
      // list the fragment holds.
      List products = new ArrayList();
      Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, args);
      if (cursor != null) {
         try {
            if (cursor.moveToFirst()) {
               do {
                  Product product = new Product();
                  // The id is read as a string and parsed. A NULL or non-numeric value throws
                  // NumberFormatException, which the catch below turns into a toast.
                  product.setId(Long.parseLong(cursor.getString(0)));
                  product.setProduct_no(cursor.getString(1));
                  product.setRetail_price(cursor.getString(2));
                  product.setSale_price(cursor.getString(3));
                  product.setWholesale_price(cursor.getString(4));
                  // Columns 5 and 6 are the sumQuantity and orderQuantity aliases from the select
                  // list.
                  double sumQuantity = cursor.getDouble(5);
                  double orderQuantity = cursor.getDouble(6);
                  // Order lists show the net order quantity and clamp zero or negative values to
                  // "0"; every other source shows the stock sum.
                  if ("order".equals(source)) {
                     if (orderQuantity <= 0) {
                        product.setQuantity("0");
                     } else {
                        product.setQuantity(StringUtils.formatNumber("" + orderQuantity));
                     }

                  } else {
                     product.setQuantity(StringUtils.formatNumber("" + sumQuantity));
                  }
                  // Looks up the main image for each row separately, using the product id as a
                  // string.
                  product.setMainImage(DataQueries.getProductMainImage("" + product.getId(), 0));//商品主图
                  products.add(product);
               } while (cursor.moveToNext());
            }
         } catch (Exception e) {
            // The error message is toasted, and rows collected before the failure are still
            // returned.
            ToastUtils.showToast(e.getMessage());
         } finally {
            // The cursor is closed whether or not reading failed.
            cursor.close();
         }
      }
      if (cursor != null) {
         cursor.close();
      }
      return products;
   }

   /**
    * Sets the source string read by loadPage and queryProducts.
    */
   public void setFrom(String from) {
      source = from;
   }

   /**
    * Sets the sort and rewinds to the first page. Choosing the current sort again flips its
    * direction between the even (ascending) and odd (descending) type of the same pair.
    */
   public void setType(int selectedType) {
      page = 0;
      // Example: with sortType 2, setType(2) gives 3; with sortType 3, setType(3) gives 2. A type
      // different from the current one is stored as given.
      if (sortType == selectedType) {
         if (selectedType == 0) {
            selectedType = 1;
         } else {
            // Odd types step down to their ascending partner and even types step up to their
            // descending partner. For example, 1 becomes 0.
            if (selectedType % 2 != 0) {
               selectedType--;
            } else {
               selectedType++;
            }
         }
      }
      sortType = selectedType;
   }
}
