/*
 * Backs the screen that adds products to an order: it searches the local product database and
 * keeps the activity's cart of products, colors and sizes in step. loadProducts builds one of ten
 * sorted SQLite queries and appends 20-row pages to productList, which it hands to the activity.
 * Quantity edits go through the set...Quantity methods, which clamp the value, ask before removing
 * a zero row, or mark the next row for ditto. Each cart change ends in saveProductLists, which
 * stores cartList in SingletonOrder and calls refreshList to rebuild cartList, the total and the
 * view callbacks. Barcode lookup and sales sync run over the network.
 */
package app.listener;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torritor.sellers.activity.order.OrderAddProductActivity;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.bean.order.product.OrderSizeList;
import com.torritor.sellers.bean.other.Barcode;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.bean.other.ProductSaleResp;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.service.ProductSaleService;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.NumberKeypadPopup;

import app.config.AppConfigHolder;
import app.config.AppSaleFlags;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.mvp.ObjectInitializer;
import app.util.DecimalMath;
import app.util.ValueParser;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Needs initialize to have set activity, and refreshList to have set cartList, before any other
 * method runs, since nearly every method uses both.
 */
public class OrderAddProductPresenter extends ObjectInitializer {
    private OrderAddProductActivity activity;
    /**
     * Search results gathered page by page; they are cleared only when the first page of a search
     * arrives, or replaced by resetList.
     */
    private List productList;
    /**
     * Last quantity written at product level; onProductDittoApply copies it onto the row that
     * refreshProductAt marked. colorQuantity and sizeQuantity play the same role at color and size
     * level.
     */
    private String productQuantity;
    private String colorQuantity;
    private String sizeQuantity;

    /**
     * Count of pages fetched so far. Each query uses the current value for its offset and then
     * increments it, so right after a fetch a value of 1 means the first page was just loaded.
     */
    private int pageIndex = 0;
    /**
     * Set once a fetch returns fewer than 20 rows; loadProducts then does nothing until resetList
     * clears it.
     */
    private boolean noMoreData = false;
    /**
     * Sort code for loadProducts: 0/1 product_no, 2/3 last_month_sales, 4/5 total stock, 6/7
     * last_instock_date, 8/9 create_time. Even codes sort ascending and odd codes descending; the
     * value stays -1 until setType is called.
     */
    private int type = -1;
    /**
     * Page that syncProductSales requests next. It starts at 1 and moves forward after each page
     * that is not the last.
     */
    private int nextPage = 1;
    /**
     * Cart rows as OrderProductList entries, each holding a product, its colors and their sizes.
     * refreshList replaces this reference with a fresh copy on every save, so a list taken from it
     * goes stale after any call that saves.
     */
    private List cartList;

    public OrderAddProductPresenter(Object object) {
        super(object);
    }

    /**
     * Remembers the product's quantity for ditto and marks the next product in the cart so its row
     * can offer to repeat it; the last product gets no marker. All flags are cleared first, so
     * this leaves exactly one marked row or none.
     */
    private void refreshProductAt(int productPos) {
        OrderDetailProduct orderDetailProduct = ((OrderProductList) cartList.get(productPos)).getProduct();
        clearDittoFlags(false);
        productQuantity = orderDetailProduct.getDml_quantity();

        int productSize = cartList.size();
        if (productPos == productSize - 1) {
            orderDetailProduct.setShow_ditto(false);
        } else {
            ((OrderProductList) cartList.get(productPos + 1)).getProduct().setShow_ditto(true);
        }
        // Persists the flags and rebuilds the view; cartList is a new object after this call.
        saveProductLists();
    }

    /**
     * Same ditto handling at size level. The next size is looked up in this order: the next size
     * in the same color, then the first size of the next color, then the first size of the next
     * product's first color. Only the very last size of the cart gets no marker, and so does a
     * next color with no sizes. This assumes every product in the cart has at least one color.
     */
    private void refreshSizeAt(int productPos, int colorPos, int sizePos) {
        List<OrderSizeList> orderSizeLists = ((OrderProductList) cartList.get(productPos)).getColors().get(colorPos).getSizes();
        List<OrderColorList> orderColorLists = ((OrderProductList) cartList.get(productPos)).getColors();

        clearDittoFlags(false);

        sizeQuantity = orderSizeLists.get(sizePos).getSizes().getDml_quantity();


        // Example with two products: editing the last size of the last color of product 0 takes
        // the middle branch and marks size 0 of color 0 of product 1. The same edit on product 1
        // takes the first branch and marks nothing.
        if (productPos == cartList.size() - 1 && colorPos == orderColorLists.size() - 1 && sizePos == orderSizeLists.size() - 1) {
            (((OrderProductList) cartList.get(productPos)).getColors().get(colorPos)).getSizes().get(sizePos).getSizes().setShow_ditto(false);
        } else if (colorPos == orderColorLists.size() - 1 && sizePos == orderSizeLists.size() - 1) {
            List<OrderSizeList> nextSizes = ((OrderProductList) cartList.get(productPos + 1)).getColors().get(0).getSizes();
            if (!nextSizes.isEmpty()) nextSizes.get(0).getSizes().setShow_ditto(true);
        } else {
            if (sizePos == orderSizeLists.size() - 1) {
                List<OrderSizeList> nextSizes = ((OrderProductList) cartList.get(productPos)).getColors().get(colorPos + 1).getSizes();
                if (!nextSizes.isEmpty()) nextSizes.get(0).getSizes().setShow_ditto(true);
            } else {

                (((OrderProductList) cartList.get(productPos)).getColors().get(colorPos)).getSizes().get(sizePos + 1).getSizes().setShow_ditto(true);
            }
        }
        saveProductLists();
    }

    /**
     * Sets a color row's quantity from keypad text. With isInput the text is a change added to the
     * current quantity, so "-1" on 3 gives 2. The result is floored at 0 and reduced by 1 once it
     * reaches 100000, so 100000 becomes 99999. A result of "0" opens the removal dialog instead of
     * being stored; any other value is stored and the next color is marked for ditto.
     */
    private void setColorQuantity(int productPos, int colorPos, String quantity, boolean isInput) {
        OrderDetailProduct orderDetailProduct = ((OrderProductList) cartList.get(productPos)).getColors().get(colorPos).getColor();
        String qtys = StringUtils.stripTrailingZeros(quantity);
        if (isInput) {
            qtys = DecimalMath.add(qtys, orderDetailProduct.getDml_quantity());
        }

        // Float.parseFloat throws NumberFormatException on text that is not a number, so callers
        // must pass numeric strings.
        float fQty = Float.parseFloat(qtys);
        if (fQty < 0) {
            qtys = "0";
        } else if (fQty >= 100000) {
            qtys = DecimalMath.subtract(qtys, "1");
        }

        // The zero test compares text, so it matches only the plain string "0" produced by
        // stripTrailingZeros or by the clamp above.
        if (qtys.equals("0")) {
            removeColor(productPos, colorPos);
        } else {
            orderDetailProduct.setDml_quantity(qtys);
            refreshColorAt(productPos, colorPos);
        }
    }

    /**
     * Same clamping as setColorQuantity, applied to the product row. A zero result goes to
     * confirmRemoveProduct for that one product, and any other value marks the next product for
     * ditto.
     */
    private void setProductQuantity(int productPos, String quantity, boolean isInput) {
        OrderDetailProduct orderDetailProduct = ((OrderProductList) cartList.get(productPos)).getProduct();
        String qtys = StringUtils.stripTrailingZeros(quantity);
        if (isInput) {
            qtys = DecimalMath.add(qtys, orderDetailProduct.getDml_quantity());
        }

        float fQty = Float.parseFloat(qtys);
        if (fQty < 0) {
            qtys = "0";
        } else if (fQty >= 100000) {
            qtys = DecimalMath.subtract(qtys, "1");
        }

        if (qtys.equals("0")) {
            confirmRemoveProduct(productPos, false);
        } else {
            orderDetailProduct.setDml_quantity(qtys);
            refreshProductAt(productPos);
        }
    }

    /**
     * Same clamping as setColorQuantity, for one size row. A zero result opens removeSize, which
     * may also drop the color and the product if they end up empty.
     */
    private void setSizeQuantity(int productPos, int colorPos, int sizePos, String quantity, boolean isInput) {
        OrderDetailProduct orderDetailProduct = (((OrderProductList) cartList.get(productPos)).getColors().get(colorPos)).getSizes().get(sizePos).getSizes();
        String qtys = StringUtils.stripTrailingZeros(quantity);
        if (isInput) {
            qtys = DecimalMath.add(qtys, orderDetailProduct.getDml_quantity());
        }

        float fQty = Float.parseFloat(qtys);
        if (fQty < 0) {
            qtys = "0";
        } else if (fQty >= 100000) {
            qtys = DecimalMath.subtract(qtys, "1");
        }

        if (qtys.equals("0")) {
            removeSize(productPos, colorPos, sizePos);
        } else {
            orderDetailProduct.setDml_quantity(qtys);
            refreshSizeAt(productPos, colorPos, sizePos);
        }

    }


    /**
     * Color-level ditto: stores the edited quantity in colorQuantity and marks the next color of
     * the same product, or the first color of the next product when this was the product's last
     * color. The last color of the last product gets no marker. Every product after this one must
     * have at least one color.
     */
    private void refreshColorAt(int productPos, int colorPos) {
        List<OrderColorList> orderColorLists = ((OrderProductList) cartList.get(productPos)).getColors();
        clearDittoFlags(false);

        colorQuantity = orderColorLists.get(colorPos).getColor().getDml_quantity();

        int productSize = cartList.size();
        if (productPos == productSize - 1 && colorPos == orderColorLists.size() - 1) {
            ((OrderProductList) cartList.get(productPos)).getColors().get(colorPos).getColor().setShow_ditto(false);
        } else if (colorPos == orderColorLists.size() - 1) {
            ((OrderProductList) cartList.get(productPos + 1)).getColors().get(0).getColor().setShow_ditto(true);
        } else {
            ((OrderProductList) cartList.get(productPos)).getColors().get(colorPos + 1).getColor().setShow_ditto(true);
        }
        saveProductLists();
    }

    /**
     * Opens the number keypad for a color row, with its maximum taken from the configured quantity
     * length through toInputLimit. What the entered number does depends on the current sale type.
     */
    private void showQuantityInput(TextView method, int productPos, int colorPos) {
        float fStorage = Float.parseFloat(StringUtils.toInputLimit(AppConfigHolder.getConfig().getQuantity_length()));
        ViewHelper.showPriceInputPopup(activity, method, false, fStorage, new NumberKeypadPopup.OnNumChangeListener() {
            @Override
            public void onNumChange(float count) {
                // Color-size mode: a positive count is written to every size of the color,
                // multiplied by each size's fit number when the color has fit sizes, so count 2
                // with fit numbers 1 and 3 gives sizes of 2 and 6. Zero asks to remove the color;
                // a negative count does nothing.
                if (OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.PRODUCT_COLOR_SIZE_TYPE)) {
                    if (count > 0) {
                        // The bound and the rows are read through cartList on every pass, because
                        // each setSizeQuantity call saves and replaces cartList.
                        for (int j = 0; j < ((OrderProductList) cartList.get(productPos)).getColors().get(colorPos).getSizes().size(); j++) {
                            String num;
                            num = count + "";
                            if (((OrderProductList) cartList.get(productPos)).getColors().get(colorPos).getColor().isHasFitColor()) {
                                num = DecimalMath.multiply(count + "", (((OrderProductList) cartList.get(productPos)).getColors().get(colorPos)).getSizes().get(j).getSizes().getFitNum());
                            }
                            setSizeQuantity(productPos, colorPos, j, num, false);
                        }
                    } else if (count == 0) {
                        removeColor(productPos, colorPos);
                    }
                } else {
                    // Other modes: when the storage-format flag is on, the quantity times the
                    // row's capability must have no decimal part. With capability 12, a quantity
                    // of 0.5 gives 6 and is kept, while 0.3 gives 3.6, which shows the error and
                    // keeps the current quantity.
                    String qty = StringUtils.formatQuantity(count + "");
                    OrderDetailProduct orderDetailProduct = ((OrderProductList) cartList.get(productPos)).getColors().get(colorPos).getColor();
                    String mult = StringUtils.stripTrailingZeros(DecimalMath.multiply(orderDetailProduct.getDml_capability(), qty));
                    if (AppSaleFlags.isAppSaleStorageFormatAbove1() && mult.contains(".")) {
                        ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
                        qty = orderDetailProduct.getDml_quantity();
                    }

                    // isInput is false here, so qty replaces the quantity instead of being added
                    // to it.
                    setColorQuantity(productPos, colorPos, qty, false);
                }
            }
        });
    }

    /**
     * Asks before removing one color. Carton sale types get the generic specification message;
     * others name the color. On OK the color is removed, along with its product if the product has
     * no colors left.
     */
    private void removeColor(int productPos, int colorPos) {
        OrderDetailProduct orderDetailProduct = ((OrderProductList) cartList.get(productPos)).getColors().get(colorPos).getColor();
        String message =
                OrderItemBuilder.getCurrentSaleType().contains("carton") ?
                        DataQueries.getLangText("Delete this specification?") :
                        DataQueries.getLangText("remove_color") + " \"" + orderDetailProduct.getColor_name() + "\" ?";

        new HintDialog(activity).setHintText(message).setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The positions are the ones captured when the dialog opened; the lists are looked
                // up again through cartList when the button is clicked.
                List<OrderColorList> orderColorLists = ((OrderProductList) cartList.get(productPos)).getColors();
                // All ditto markers are cleared, because removing a row changes which row comes
                // next.
                clearDittoFlags(false);
                orderColorLists.remove(colorPos);

                // An emptied product is removed too, so this removal leaves no product without
                // colors, which the ditto lookups depend on.
                if (orderColorLists.size() == 0) {
                    cartList.remove(productPos);
                }
                saveProductLists();
            }
        }).setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel also saves, which rebuilds the list and redraws a row whose typed zero
                // was never stored.
                saveProductLists();
            }
        }).show();
    }

    /**
     * Asks before removing one size. On OK the removal cascades upward: an emptied color is
     * removed, then an emptied product. Carton sale types show the generic specification message.
     */
    private void removeSize(int productPos, int colorPos, int sizePos) {
        OrderDetailProduct orderDetailProduct = (((OrderProductList) cartList.get(productPos)).getColors().get(colorPos)).getSizes().get(sizePos).getSizes();
        String sizeTxt = DataQueries.getLangText("remove_size") + " \"" + orderDetailProduct.getSize_name() + "\" ";
        String message = OrderItemBuilder.getCurrentSaleType().contains("carton") ? DataQueries.getLangText("Delete this specification?") : sizeTxt;

        new HintDialog(activity).setHintText(message).setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<OrderColorList> orderColorLists = ((OrderProductList) cartList.get(productPos)).getColors();
                List<OrderSizeList> orderSizeLists = orderColorLists.get(colorPos).getSizes();
                clearDittoFlags(false);
                orderSizeLists.remove(sizePos);
                if (orderSizeLists.size() == 0) {
                    orderColorLists.remove(colorPos);
                }
                if (orderColorLists.size() == 0) {
                    cartList.remove(productPos);
                }
                saveProductLists();
            }
        }).setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveProductLists();
            }
        }).show();

    }


    /**
     * Fetches the next 20-row page of products whose number or name contains keyWord (escaped with
     * StringUtils.escapeSql) and whose to_hide is 1, in the order set by type. The selected
     * columns must stay in the order queryProducts reads them: id, product number, three prices,
     * sumQuantity, minQuantity, sum_mantissa, max_mantissa, sum_mantissa_quantity. Storage rows
     * are left-joined and grouped per product, so the sums and min/max cover that product's
     * storage rows.
     */
    public void loadProducts(String keyWord) {
        // Once a short page has been seen, later load requests are skipped until resetList runs.
        if (noMoreData) {
            return;
        }

        String mantissaSql = "";
        // With remind type "1" and a non-empty threshold in remind_value_storage, a storage row
        // counts as its own quantity only when its mantissa is 1 or null, its quantity is below
        // the threshold and, if overselling is off, above 0. Any other row counts as the
        // threshold. Example with threshold 5: quantities 3 and 8 give min(3, 5) = 3, and with
        // overselling off a row at 0 gives 5, not 0.
        boolean isRemindTypeNumber = "1".equals(AppConfigHolder.getConfig().getRemind_type());
        if (isRemindTypeNumber) {
            String mantissaString = "";
            String haveStorage = ProductUtils.isOversellAllowed() ? "" : " ss.quantity> 0 and ";
            if (AppConfigHolder.getConfig() != null) {
                String remind_value_storage = AppConfigHolder.getConfig().getRemind_value_storage();
                mantissaString = remind_value_storage;
            }
            if (!TextUtils.isEmpty(mantissaString)) {


                mantissaSql = ",ifnull(min(CASE\n" +
                        "    WHEN " + haveStorage + " ifnull(ss.mantissa,1)=1 and ifnull(ss.quantity,0)< " + mantissaString + " THEN ss.quantity\n" +
                        "    ELSE " + mantissaString + "\n" +
                        " END),0) as minQuantity ";
            } else {
                // Without a threshold, or with another remind type, minQuantity is simply the
                // lowest stock quantity, or 0 when the product has no storage rows.
                mantissaSql = ",ifnull(min(ss.quantity),0) as minQuantity";

            }
        } else {
            mantissaSql = ",ifnull(min(ss.quantity),0) as minQuantity";

        }

        String sql = "";
        // The ten cases differ only in their ORDER BY. Each uses pageIndex for the offset and then
        // increments it, so pages cover rows 0-19, 20-39 and so on. A type outside 0-9 leaves sql
        // empty and pageIndex unchanged.
        switch (type) {
            case 0:
                // Ascending by product number, case-insensitive. sum_mantissa counts the storage
                // rows whose mantissa is 1 or null, because the CASE yields the comparison's value
                // of 1 for those rows and 0 otherwise; sum_mantissa_quantity adds up the stock of
                // those same rows.
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, "
                        + "ifnull(sum(ss.quantity),0) as sumQuantity "
                        + mantissaSql +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  " +
                        ",ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n as sum_mantissa_quantity " +
                        "  from product as p "

                        + "left join product_class_info as pci on p.id=pci.product_id "
                        + "left join product_class as b on p.product_class_id=b.id "
                        + "left join product_sales as s on p.id=s.product_id "
                        + "left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyWord) + "%' or p.product_name like '%" + StringUtils.escapeSql(keyWord) + "%') and p.to_hide=1 " +
                        "group by p.id " +
                        "order by p.product_no COLLATE NOCASE " +
                        "ASC "
                        + " limit "
                        + pageIndex++ * 20 + ",20";
                break;
            case 1:
                // Descending by product number, case-insensitive.
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, "
                        + "ifnull(sum(ss.quantity),0) as sumQuantity "
                        + mantissaSql +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  " +
                        ",ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n as sum_mantissa_quantity " +
                        "  from product as p "

                        + "left join product_class_info as pci on p.id=pci.product_id "
                        + "left join product_class as b on p.product_class_id=b.id "
                        + "left join product_sales as s on p.id=s.product_id "
                        + "left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyWord) + "%' or p.product_name like '%" + StringUtils.escapeSql(keyWord) + "%') "
                        + "  and p.to_hide=1 group by p.id " +
                        "order by p.product_no COLLATE NOCASE " +
                        "DESC "
                        + " limit "
                        + pageIndex++ * 20 + ",20";
                break;
            case 2:
                // Ascending by last_month_sales, compared as integers.
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, "
                        + "ifnull(sum(ss.quantity),0) as sumQuantity "
                        + mantissaSql +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  " +
                        ",ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n as sum_mantissa_quantity " +
                        "  from product as p "

                        + "left join product_class_info as pci on p.id=pci.product_id "
                        + "left join product_class as b on p.product_class_id=b.id "
                        + "left join product_sales as s on p.id=s.product_id "
                        + "left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyWord) + "%' or p.product_name like '%" + StringUtils.escapeSql(keyWord) + "%') "
                        + "  and p.to_hide=1 group by p.id " +
                        "order by cast(s.last_month_sales as int) " +
                        "ASC "

                        + " limit "
                        + pageIndex++ * 20 + ",20";
                break;
            case 3:

                // Descending by last_month_sales, compared as integers.
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, "
                        + "ifnull(sum(ss.quantity),0) as sumQuantity "
                        + mantissaSql +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  " +
                        ",ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n as sum_mantissa_quantity " +
                        "  from product as p "

                        + "left join product_class_info as pci on p.id=pci.product_id "
                        + "left join product_class as b on p.product_class_id=b.id "
                        + "left join product_sales as s on p.id=s.product_id "
                        + "left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyWord) + "%' or p.product_name like '%" + StringUtils.escapeSql(keyWord) + "%') "
                        + "  and p.to_hide=1 group by p.id " +
                        "order by cast(s.last_month_sales as int) " +
                        "DESC "

                        + " limit "
                        + pageIndex++ * 20 + ",20";
                break;
            case 4:
                // Ascending by total stock, through the sumQuantity alias.
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, "
                        + "ifnull(sum(ss.quantity),0) as sumQuantity "
                        + mantissaSql +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  " +
                        ",ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n as sum_mantissa_quantity " +
                        "  from product as p "

                        + "left join product_class_info as pci on p.id=pci.product_id "
                        + "left join product_class as b on p.product_class_id=b.id "
                        + "left join product_sales as s on p.id=s.product_id "
                        + "left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyWord) + "%' or p.product_name like '%" + StringUtils.escapeSql(keyWord) + "%') "
                        + "  and p.to_hide=1 group by p.id " +
                        "order by sumQuantity " +
                        "ASC "

                        + " limit "
                        + pageIndex++ * 20 + ",20";
                break;
            case 5:
                // Descending by total stock.
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, "
                        + "ifnull(sum(ss.quantity),0) as sumQuantity "
                        + mantissaSql +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  " +
                        ",ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n as sum_mantissa_quantity " +
                        "  from product as p "

                        + "left join product_class_info as pci on p.id=pci.product_id "
                        + "left join product_class as b on p.product_class_id=b.id "
                        + "left join product_sales as s on p.id=s.product_id "
                        + "left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyWord) + "%' or p.product_name like '%" + StringUtils.escapeSql(keyWord) + "%') "
                        + "  and p.to_hide=1 group by p.id " +
                        "order by sumQuantity " +
                        "DESC "

                        + " limit "
                        + pageIndex++ * 20 + ",20";

                break;
            case 6:
                // Ascending by last_instock_date, compared as stored.
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, "
                        + "ifnull(sum(ss.quantity),0) as sumQuantity "
                        + mantissaSql +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  " +
                        ",ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n as sum_mantissa_quantity " +
                        "  from product as p "

                        + "left join product_class_info as pci on p.id=pci.product_id "
                        + "left join product_class as b on p.product_class_id=b.id "
                        + "left join product_sales as s on p.id=s.product_id "
                        + "left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyWord) + "%' or p.product_name like '%" + StringUtils.escapeSql(keyWord) + "%') "
                        + "  and p.to_hide=1 group by p.id " +
                        "order by s.last_instock_date " +
                        "ASC "

                        + " limit  "
                        + pageIndex++ * 20 + ",20";
                break;
            case 7:
                // Descending by last_instock_date.
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, "
                        + "ifnull(sum(ss.quantity),0) as sumQuantity "
                        + mantissaSql +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  " +
                        ",ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n as sum_mantissa_quantity " +
                        "  from product as p "

                        + "left join product_class_info as pci on p.id=pci.product_id "
                        + "left join product_class as b on p.product_class_id=b.id "
                        + "left join product_sales as s on p.id=s.product_id "
                        + "left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyWord) + "%' or p.product_name like '%" + StringUtils.escapeSql(keyWord) + "%') "
                        + "  and p.to_hide=1 group by p.id " +
                        "order by s.last_instock_date " +
                        "DESC "

                        + " limit  "
                        + pageIndex++ * 20 + ",20";
                break;
            case 8:

                // Ascending by create_time.
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, "
                        + "ifnull(sum(ss.quantity),0) as sumQuantity "
                        + mantissaSql +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  " +
                        ",ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n as sum_mantissa_quantity " +
                        "  from product as p "

                        + "left join product_class_info as pci on p.id=pci.product_id "
                        + "left join product_class as b on p.product_class_id=b.id "
                        + "left join product_sales as s on p.id=s.product_id "
                        + "left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyWord) + "%' or p.product_name like '%" + StringUtils.escapeSql(keyWord) + "%') "
                        + "  and p.to_hide=1 group by p.id " +
                        "order by p.create_time " +
                        "ASC "

                        + " limit "
                        + pageIndex++ * 20 + ",20";

                break;
            case 9:


                // Descending by create_time.
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, "
                        + "ifnull(sum(ss.quantity),0) as sumQuantity "
                        + mantissaSql +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  " +
                        ",ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n as sum_mantissa_quantity " +
                        "  from product as p "

                        + "left join product_class_info as pci on p.id=pci.product_id "
                        + "left join product_class as b on p.product_class_id=b.id "
                        + "left join product_sales as s on p.id=s.product_id "
                        + "left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyWord) + "%' or p.product_name like '%" + StringUtils.escapeSql(keyWord) + "%') "
                        + "  and p.to_hide=1 group by p.id " +
                        "order by p.create_time " +
                        "DESC "
                        + " limit "
                        + pageIndex++ * 20 + ",20";

                break;


        }

        // A page shorter than 20 rows marks the end: loading more is disabled and noMoreData is
        // set. A full page keeps loading enabled, even if the next page turns out to be empty.
        List dbProductList = queryProducts(sql);
        //当前获取记录数小于20时自动隐藏加载更多
        if (dbProductList.size() < 20) {
            noMoreData = true;
            activity.setLoadMoreEnable(false);
        } else {
            noMoreData = false;
            activity.setLoadMoreEnable(true);
        }
        // pageIndex has already been incremented here, so 1 means this was the first page. An
        // empty first page clears the old results and tells the user nothing matched; an empty
        // later page leaves the list as it was.
        if (dbProductList.isEmpty()) {
            if (pageIndex == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                productList.clear();
                activity.setProductList(productList);
            }
            activity.setLoadMoreEnable(false);
            return;
        }

        // Only the first page replaces the old results; later pages are appended. The scroll
        // position is reset only for the first page.
        if (pageIndex == 1) productList.clear();// 清空数据
        productList.addAll(dbProductList);


        activity.setProductList(productList); // 更新数据集到绑定器
        if (pageIndex == 1) activity.resetListScroll();
    }


    /**
     * Writes cartList into the order's saved data, then rebuilds everything through refreshList.
     * Every cart edit ends here, so after this returns cartList is a new list and any old
     * references into it are stale.
     */
    public void saveProductLists() {
        SingletonOrder.getInstance().getSaveData().setProductLists(cartList);
        refreshList();
    }

    /**
     * 查询数据库数据
     *
     * @param sql
     */

    public List queryProducts(String sql) {
        // Runs the raw SQL with no bind arguments and maps each row to a Product by column
        // position, so the SELECT must list its columns in that order. If reading fails at any
        // row, the cursor is closed and the rows read before the failure are returned; a null
        // cursor gives an empty list.
        List productList = new ArrayList();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Product product = new Product();
                        // The id is read as text and parsed, so an id that is not numeric throws
                        // and ends the read at that row.
                        product.setId(Long.parseLong(cursor.getString(0)));
                        product.setProduct_no(cursor.getString(1));
                        product.setRetail_price(cursor.getString(2));
                        product.setSale_price(cursor.getString(3));
                        product.setWholesale_price(cursor.getString(4));
                        // The stock sums are read as doubles and passed through formatQuantity and
                        // stripTrailingZeros. The other columns are kept as the text the cursor
                        // returns.
                        product.setQuantity(StringUtils.stripTrailingZeros(StringUtils.formatQuantity(cursor.getDouble(5) + "")));
                        product.setMin_quantity(cursor.getString(6));
                        product.setSum_mantissa(cursor.getString(7));
                        product.setMax_mantissa(cursor.getString(8));
                        product.setSum_mantissa_quantity(StringUtils.stripTrailingZeros(cursor.getDouble(9) + ""));

                        productList.add(product);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                cursor.close();
                return productList;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return productList;
    }

    /**
     * Binds the activity, starts an empty search list and builds the cart view. refreshList must
     * run after activity is set, because it calls into the activity.
     */
    @Override
    protected void initialize(Object object) {
        activity = (OrderAddProductActivity) object;
        productList = new ArrayList();

        refreshList();
    }

    /**
     * Applies one price to the product row and to every color and size under it, then saves, so
     * rows at every level show the same price.
     */
    public void setProductPrice(int productPos, String price) {
        ((OrderProductList) cartList.get(productPos)).getProduct().setDml_price(price);
        for (OrderColorList orderColorList : ((OrderProductList) cartList.get(productPos)).getColors()
        ) {
            orderColorList.getColor().setDml_price(price);
            for (OrderSizeList orderSizeList : orderColorList.getSizes()
            ) {
                orderSizeList.getSizes().setDml_price(price);
            }
        }

        saveProductLists();
    }

    /**
     * Turns off the ditto marker on every product, color and size row. The refresh and remove
     * methods pass false because they save once themselves after changing the cart; pass true to
     * save right away.
     */
    public void clearDittoFlags(boolean isSaveLists) {
        if (cartList.size() > 0) {
            for (OrderProductList orderProductList : (List<OrderProductList>) cartList
            ) {
                orderProductList.getProduct().setShow_ditto(false);
                for (OrderColorList orderColorList : orderProductList.getColors()
                ) {
                    orderColorList.getColor().setShow_ditto(false);
                    for (OrderSizeList orderSizeList : orderColorList.getSizes()
                    ) {
                        orderSizeList.getSizes().setShow_ditto(false);
                    }
                }
            }
        }
        if (isSaveLists) {
            saveProductLists();
        }

    }

    /**
     * Applies an edited color quantity. In color-size mode the value goes to every size of the
     * color, and with isInput it is a change added to each size's current quantity. If no size
     * would end above zero, the whole color is offered for removal instead. Example with isInput,
     * "-2" and sizes at 1 and 3: the results are -1 and 1, so sizes are set one by one; the first
     * clamps to 0 and opens a size removal dialog, and the second becomes 1.
     */
    public void applyQuantity(int productPos, int colorPos, String quantity, boolean isInput) {

        if (OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.PRODUCT_COLOR_SIZE_TYPE)) {
            List<OrderSizeList> orderSizeLists = ((OrderProductList) cartList.get(productPos)).getColors().get(colorPos).getSizes();
            boolean isAllZero = true;
            for (int j = 0; j < orderSizeLists.size(); j++) {
                OrderDetailProduct orderDetailProduct = (((OrderProductList) cartList.get(productPos)).getColors().get(colorPos)).getSizes().get(j).getSizes();
                // The check adds the change to each size's current quantity, before any fit-number
                // multiplication.
                float quantities = ValueParser.toFloat(isInput ? DecimalMath.add(quantity, orderDetailProduct.getDml_quantity()) : quantity);
                if (quantities > 0.0f) {
                    isAllZero = false;
                }
            }
            if (isAllZero) {
                removeColor(productPos, colorPos);
            } else {
                // The size count and fit numbers come from orderSizeLists, captured before the
                // loop, while setSizeQuantity reads through the cartList that each call replaces.
                for (int j = 0; j < orderSizeLists.size(); j++) {
                    String num = quantity;
                    if (((OrderProductList) cartList.get(productPos)).getColors().get(colorPos).getColor().isHasFitColor()) {
                        num = DecimalMath.multiply(quantity, orderSizeLists.get(j).getSizes().getFitNum());
                    }
                    setSizeQuantity(productPos, colorPos, j, num, isInput);

                }
            }
        } else {
            // Other sale types keep one quantity per color.
            setColorQuantity(productPos, colorPos, quantity, isInput);
        }

    }

    /**
     * Selects the sort for the next load and restarts paging at offset 0. Choosing the current
     * type again flips its direction within the pair: 0 becomes 1, an odd code drops to the even
     * one below (3 to 2), and an even code rises (4 to 5). A different code is used as given.
     */
    public void setType(int newType) {
        pageIndex = 0;
        if (type == newType) {
            if (newType == 0) {
                newType = 1;
            } else if (newType % 2 != 0) {
                --newType;
            } else {
                ++newType;
            }
        }
        this.type = newType;
    }

    /**
     * Callbacks from the cart rows on the activity; refreshList registers a new implementation on
     * each rebuild. Positions index into cartList, its colors and their sizes. Edit callbacks
     * carry a change to add, Input callbacks open the keypad, and DittoApply callbacks repeat the
     * last stored quantity.
     */
    public interface ViewChangeListener {
        void onShowProductInfo(int productPos, int colorPos);

        void onColorDelete(int productPos, int colorPos);

        void onSizeDelete(int productPos, int colorPos, int sizePos);

        void onColorQuantityInput(TextView method, int productPos, int colorPos);

        void onColorDittoApply(int productPos, int colorPos);

        void onSizeDittoApply(int productPos, int colorPos, int sizePos);

        void onProductDelete(int productPos, boolean isEmptyCart);

        void onProductDittoApply(int productPos);

        void onColorQuantityEdit(int productPos, int colorPos, String count);

        void onProductDetail(int productPos);

        void onSizeQuantityInput(TextView method, int productPos, int colorPos, int sizePos);

        void onProductQuantityInput(TextView method, int productPos);

        void onProductQuantityEdit(int productPos, String count);

        void onSizeQuantityEdit(int productPos, int colorPos, int sizePos, String count);
    }

    /**
     * 确认移除产品
     *
     * @param productPos 产品位置
     * @param isEmptyCart 是否清空购物车
     */

    public void confirmRemoveProduct(int productPos, boolean isEmptyCart) {
        // Chooses the prompt: the empty-cart question when isEmptyCart is set, the generic
        // specification message for carton sale types, and otherwise a message naming the product
        // number. Whatever the prompt says, OK removes only the product at productPos.
        String message = "";
        if (isEmptyCart) {
            message = DataQueries.getLangText("Are you sure you want to empty?");
        } else {

            message = OrderItemBuilder.getCurrentSaleType().contains("carton") ?
                    DataQueries.getLangText("Delete this specification?") :
                    DataQueries.getLangText("delete_product") + " \""
                            + ((OrderProductList) cartList.get(productPos)).getProduct().getProduct_no() + "\" ?";
        }

        new HintDialog(activity)
                .setHintText(message)
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearDittoFlags(false);
                        cartList.remove(productPos);
                        saveProductLists();

                    }
                }).setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel saves too, so a row whose quantity edit led here is redrawn with its
                // stored value.
                saveProductLists();
            }
        }).show();

    }

    /**
     * Looks the barcode up on the server and opens the product's details when it has sale stock.
     * The loading indicator is shown before the post and dismissed on both outcomes.
     */
    public void queryBarcode(final String barcode) {
        //查询条形码
        Map<String, String> params = new HashMap<>();
        params.put("barcode", barcode);
        String url = AppUrl.getBarcodeUrl();
        activity.showLoading();
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                activity.dismissLoading();
            }

            @Override
            public void onSuccess(String data) {
                activity.dismissLoading();
                FixedRequest fixedRequest = JsonUtils.fromJson(data, FixedRequest.class);
                // A status of 999 ends handling without any message.
                if (fixedRequest != null && fixedRequest.getStatus() == 999) return;
                // The reply is parsed first with a single sale_storage value (Barcode), then with
                // a list of them (Barcode2). Whichever parse yields a non-null rs decides the
                // outcome.
                BaseRS barcodeBaseRS = (BaseRS) JsonUtils.fromJson(data, Barcode.class);
                if (barcodeBaseRS != null && barcodeBaseRS.getRs() != null) {
                    if (!TextUtils.isEmpty(((Barcode) barcodeBaseRS.getRs()).getSale_storage())) {
                        activity.openProductInfo(((Barcode) barcodeBaseRS.getRs()).getProduct_id());
                    } else {
                        ToastUtils.showToast(DataQueries.getLangText("Out of stock"));
                    }
                } else {
                    BaseRS barcode2BaseRS = (BaseRS) JsonUtils.fromJson(data, Barcode2.class);
                    if (barcode2BaseRS != null && barcode2BaseRS.getRs() != null) {
                        // Only the first storage entry is checked, so this shape needs a non-empty
                        // sale_storage list.
                        if (!TextUtils.isEmpty(((Barcode2) barcode2BaseRS.getRs()).getSale_storage().get(0).getSale_storageX())) {
                            activity.openProductInfo(((Barcode2) barcode2BaseRS.getRs()).getProduct_id());
                        } else {
                            ToastUtils.showToast(DataQueries.getLangText("Out of stock"));
                        }

                    } else {
                        // Neither shape produced a result.
                        ToastUtils.showToast(DataQueries.getLangText("Bar code error"));
                    }
                }
            }
        });
    }

    /**
     * Downloads product sales in pages of 500, starting at nextPage, and hands each page's raw
     * JSON to ProductSaleService. Each reply that is not the last page sets nextPage to the
     * following page and calls this method again, so one call walks through to the last page.
     * Example: totalPages 3 and nowPage 1 leads to a request for page 2, then page 3, which is
     * flagged isLastPage.
     */
    public void syncProductSales() {
        Map<String, String> params = new HashMap<>();
        params.put("listRows", "500");
        params.put("nextPage", nextPage + "");
        NetManager.doPost(AppUrl.getProductSaleUrl(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                activity.dismissLoading();
            }

            @Override
            public void onSuccess(String data) {
                ProductSaleResp productSaleResp = JsonUtils.fromJson(data, ProductSaleResp.class);
                // An unreadable reply or a null activity stops the chain here, and no further
                // pages are requested.
                if (productSaleResp == null) return;
                if (activity == null) return;

                if (productSaleResp.getData() != null) {
                    // The service receives the whole response text, not parsed objects.
                    Intent service = new Intent(activity.getApplicationContext(), ProductSaleService.class);
                    service.putExtra("data", data);
                    service.putExtra("data", data);
                    if (productSaleResp.getTotalPages() == productSaleResp.getNowPage()) {
                        service.putExtra("isLastPage", true);
                    }
                    try {
                        // On API 26 (Build.VERSION_CODES.O) and later the service is started as a
                        // foreground service.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            activity.startForegroundService(service);
                        } else {
                            activity.startService(service);
                        }
                    } catch (Exception e) {

                    }
                }

                // nextPage is not reset after the last page, so a later call starts from the page
                // last requested.
                if (productSaleResp.getTotalPages() != productSaleResp.getNowPage()) {
                    nextPage = productSaleResp.getNowPage() + 1;
                    syncProductSales();
                }
            }
        });
    }

    public int getType() {
        return type;
    }


    /**
     * Rebuilds cartList from OrderItemBuilder's product list, passes it to the activity, totals
     * the quantities and registers a new ViewChangeListener. It runs after every save, and it is
     * the only method in this class that updates the cart view and the total.
     */
    public void refreshList() {
        cartList = OrderItemBuilder.copyProduct_List();
        // In carton-color sales, rows are passed through updatEdit and regrouped by carton and
        // color before they are shown.
        if (OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.CARTON_COLOR_TYPE)) {
            cartList = OrderItemBuilder.groupByCartonColor(OrderItemBuilder.updatEdit(cartList));
        }

        activity.setAddList(cartList);

        String allOrderNum;
        // Product mode adds up each product's own quantity; other modes add the first value
        // summarizeProduct returns for each product. Example: products at 2 and 3.5 give a total
        // of 5.5.
        if (OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.PRODUCT_TYPE)) {
            allOrderNum = "0";
            for (OrderProductList orderProductList : (List<OrderProductList>) cartList
            ) {
                OrderDetailProduct orderDetailProduct = orderProductList.getProduct();
                allOrderNum = DecimalMath.add(orderDetailProduct.getDml_quantity(), allOrderNum);
            }
        } else {

            allOrderNum = "0";

            for (OrderProductList orderProductList : (List<OrderProductList>) cartList
            ) {
                String pNum = (String) OrderItemBuilder.summarizeProduct(orderProductList).get(0);
                allOrderNum = DecimalMath.add(pNum, allOrderNum);

            }
        }

        // A zero total hides the sticky title. The comparison is against the text "0", which is
        // the starting value when the cart is empty.
        if (allOrderNum.equals("0")) {
            activity.hideStickyTitle();
        } else {
            activity.setStickyTitle();
        }
        activity.setAddNum(allOrderNum);

        // The callbacks take positions from the activity and read the current cartList when they
        // fire, not the list that existed at registration.
        activity.setViewChangeListener(new ViewChangeListener() {

            @Override
            public void onShowProductInfo(int productPos, int colorPos) {
                // A negative colorPos marks a product-level row, so the product's own details are
                // used.
                OrderDetailProduct orderDetailProduct = colorPos < 0 ? ((OrderProductList) cartList.get(productPos)).getProduct()
                        : ((OrderProductList) cartList.get(productPos)).getColors().get(colorPos).getColor();
                String productNo = OrderItemBuilder.buildProductKey(orderDetailProduct, 3).toString();
                ViewHelper.showTextDialog(activity, productNo);
            }


            @Override
            public void onColorDelete(int productPos, int colorPos) {
                removeColor(productPos, colorPos);
            }

            @Override
            public void onSizeDelete(int productPos, int colorPos, int sizePos) {
                removeSize(productPos, colorPos, sizePos);
            }

            @Override
            public void onColorQuantityInput(TextView method, int productPos, int colorPos) {
                showQuantityInput(method, productPos, colorPos);
            }

            // Ditto callbacks replay the quantity last stored by that level's refresh method, with
            // isInput false so it replaces the current value.
            @Override
            public void onColorDittoApply(int productPos, int colorPos) {
                setColorQuantity(productPos, colorPos, colorQuantity, false);
            }

            @Override
            public void onSizeDittoApply(int productPos, int colorPos, int sizePos) {
                setSizeQuantity(productPos, colorPos, sizePos, sizeQuantity, false);
            }

            @Override
            public void onProductDelete(int productPos, boolean isEmptyCart) {
                confirmRemoveProduct(productPos, isEmptyCart);
            }


            @Override
            public void onProductDittoApply(int productPos) {
                setProductQuantity(productPos, productQuantity, false);
            }

            // Edits pass isInput true, so count is added to the current quantities.
            @Override
            public void onColorQuantityEdit(int productPos, int colorPos, String count) {
                applyQuantity(productPos, colorPos, count, true);
            }

            @Override
            public void onProductDetail(int productPos) {
                // Price editing is handed to the activity; setProductPrice applies the result.
                activity.editPrice(productPos);
            }

            @Override
            public void onSizeQuantityInput(TextView method, int productPos, int colorPos, int sizePos) {
                // Same keypad limit and capability check as the non-size branch of
                // showQuantityInput, applied to one size row.
                float fStorage = Float.parseFloat(StringUtils.toInputLimit(AppConfigHolder.getConfig().getQuantity_length()));
                ViewHelper.showPriceInputPopup(activity, method, false, fStorage, new NumberKeypadPopup.OnNumChangeListener() {
                    @Override
                    public void onNumChange(float count) {
                        String qty = StringUtils.formatQuantity(count + "");
                        OrderDetailProduct orderDetailProduct = (((OrderProductList) cartList.get(productPos)).getColors().get(colorPos)).getSizes().get(sizePos).getSizes();
                        String mult = StringUtils.stripTrailingZeros(DecimalMath.multiply(orderDetailProduct.getDml_capability(), qty));
                        if (AppSaleFlags.isAppSaleStorageFormatAbove1() && mult.contains(".")) {
                            ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
                            qty = orderDetailProduct.getDml_quantity();
                        }

                        setSizeQuantity(productPos, colorPos, sizePos, qty, false);
                    }
                });
            }

            @Override
            public void onProductQuantityInput(TextView method, int productPos) {
                float fStorage = Float.parseFloat(StringUtils.toInputLimit(AppConfigHolder.getConfig().getQuantity_length()));
                ViewHelper.showPriceInputPopup(activity, method, false, fStorage, new NumberKeypadPopup.OnNumChangeListener() {
                    @Override
                    public void onNumChange(float count) {
                        // The raw float text goes to setProductQuantity, which strips trailing
                        // zeros before storing it; no capability check applies at product level.
                        setProductQuantity(productPos, count + "", false);

                    }
                });
            }

            @Override
            public void onProductQuantityEdit(int productPos, String count) {
                setProductQuantity(productPos, count, true);
            }

            @Override
            public void onSizeQuantityEdit(int productPos, int colorPos, int sizePos, String count) {
                setSizeQuantity(productPos, colorPos, sizePos, count, true);
            }
        });
    }


    /**
     * Starts a new search: paging and the end-of-data flag are reset, and the activity gets a new
     * empty list, so the next loadProducts fetches from offset 0. The grid's scroll listeners are
     * cleared as well.
     */
    public void resetList() {
        pageIndex = 0;
        noMoreData = false;
        productList = new ArrayList();
        activity.setProductList(productList);
        activity.clearGridScrollListeners();
    }
}
