/*
 * Keeps an editable list of entries for one supplier, each a product with its colors and each
 * color's sizes, plus a paged product search list read from the local database. Every quantity
 * edit goes through a set*Quantity method. That method clamps the value and either opens a removal
 * dialog or stores the value and moves the ditto marker. saveProductLists then writes the list
 * into SingletonStorage, and refreshView reads it back, recomputes the total and registers a new
 * ViewChangeListener. Because productLists is replaced on each refresh, the listener closures read
 * the field rather than a captured copy. loadProducts pages through a SQL query 20 rows at a time,
 * driven by sortType, pageIndex and noMoreData, while searchBarcode and loadProductSales go over
 * the network.
 */
package app.presenter.storage;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torritor.sellers.activity.storage.StorageAddProductActivity;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.Barcode;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.bean.other.ProductSaleResp;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.product.StorageColorList;
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.bean.storage.product.StorageSizeList;
import com.torritor.sellers.data.singleton.SingletonStorage;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.service.ProductSaleService;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.NumberKeypadPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;
import app.config.FeatureFlags;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.StorageProductUtils;
import app.mvp.ObjectInitializer;

import app.util.DecimalMath;
import app.util.ValueParser;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;

/**
 * initialize sets activity and loads productLists; nearly every other method reads one of them and
 * relies on it having run first.
 */
public class StorageAddProductPresenter extends ObjectInitializer {
    private StorageAddProductActivity activity;
    /**
     * Accumulated search results from loadProducts, filled one page at a time and handed to the
     * activity with setProductList.
     */
    private List products;
    /**
     * Entries being edited, each a StorageProductList with a product row, its colors and each
     * color's sizes; reassigned by every refreshView, so row indexes from the view always address
     * the latest list.
     */
    private List productLists;
    /**
     * Page counter for loadProducts; it is post-incremented while the SQL is built, so right after
     * a query a value of 1 means the first page was just read.
     */
    private int pageIndex = 0;
    /**
     * Set once a page returns fewer than 20 rows; loadProducts then returns at once until
     * resetList clears it.
     */
    private boolean noMoreData = false;
    /**
     * Written by setCurrency_id; getCurrencyId reads the supplier's currency from an entry instead
     * of this field.
     */
    private String currencyId;
    /**
     * Page that loadProductSales requests next, advanced to nowPage + 1 after each non-final
     * response.
     */
    private int nextPage = 1;
    /**
     * Sort mode 0 to 9 chosen through setType, in ascending and descending pairs; -1 until setType
     * is first called.
     */
    private int sortType = -1;
    /**
     * These three hold the quantity last stored at color, size and product level; the update*Ditto
     * methods record them, and the on*QuantityChanged handlers copy them onto the row that shows
     * the ditto marker.
     */
    private String lastColorQuantity;
    private String lastSizeQuantity;
    private String lastProductQuantity;

    /**
     * Hands the activity to ObjectInitializer; the cast and the first load happen in initialize.
     */
    public StorageAddProductPresenter(Object target) {
        super(target);
    }

    /**
     * Clears every ditto marker, remembers the edited size's quantity and marks the next size in
     * reading order. That is the following size of the same color, else the first size of the next
     * color, else the first size of the next product's first color. Example: product 0 has colors
     * with 2 and 3 sizes; editing color 0 size 1 marks color 1 size 0, and editing color 1 size 2
     * marks product 1's first size.
     */
    private void updateSizeDitto(final int productIndex, final int colorIndex, final int sizeIndex) {
        List<StorageSizeList> sizeLists = ((StorageProductList) productLists.get(productIndex)).getColors()
                .get(colorIndex)
                .getSizes();
        List<StorageColorList> colorLists = ((StorageProductList) productLists.get(productIndex)).getColors();
        clearDittoFlags(false);
        lastSizeQuantity = sizeLists.get(sizeIndex).getSizes().getDml_quantity();
        // The edited size is the very last one in the whole list, so no following row gets the
        // marker.
        if (productIndex == productLists.size() - 1 && colorIndex == colorLists.size() - 1 && sizeIndex == sizeLists.size() - 1) {
            ((StorageProductList) productLists.get(productIndex)).getColors()
                    .get(colorIndex)
                    .getSizes()
                    .get(sizeIndex)
                    .getSizes()
                    .setShow_ditto(false);
        } else if (colorIndex == colorLists.size() - 1 && sizeIndex == sizeLists.size() - 1) {
            ((StorageProductList) productLists.get(productIndex + 1)).getColors()
                    .get(0)
                    .getSizes()
                    .get(0)
                    .getSizes()
                    .setShow_ditto(true);
        } else {
            // Wraps to the next color when the edited size was the last of its color; a next color
            // exists here because the branch above already took the last color of the product.
            int nextColorIndex = sizeIndex == sizeLists.size() - 1 ? colorIndex + 1 : colorIndex;
            int nextSizeIndex = sizeIndex == sizeLists.size() - 1 ? 0 : sizeIndex + 1;
            ((StorageProductList) productLists.get(productIndex)).getColors()
                    .get(nextColorIndex)
                    .getSizes()
                    .get(nextSizeIndex)
                    .getSizes()
                    .setShow_ditto(true);
        }
        // Saves and refreshes so the new marker is drawn.
        saveProductLists();

    }


    /**
     * Normalizes number, treats it as a delta when isInput is true, and clamps it. It then either
     * stores the result on the color or asks to remove the color. Example: stored 5 and typed "-7"
     * give -2, clamped to "0", so the removal dialog opens instead of a zero being saved.
     */
    private void setColorQuantity(final int productIndex, final int colorIndex, String number, boolean isInput) {
        StorageDetailProduct color = ((StorageProductList) productLists.get(productIndex)).getColors().get(colorIndex)
                .getColor();
        number = StringUtils.formatNumber(number);
        if (isInput) {
            // Typed input is added to the stored quantity rather than replacing it.
            number = DecimalMath.add(number, color.getDml_quantity());
        }
        float num = Float.parseFloat(number);
        // Negative totals become 0; totals of 100000 or more have 1 subtracted, so 100000 is
        // stored as 99999.
        if (num < 0) {
            number = "0";
        } else if (num >= 100000) {
            number = DecimalMath.subtract(number, "1");
        }
        // A zero quantity is never stored; the user must confirm removing the color, and
        // cancelling keeps the old value.
        if (number.equals("0")) {
            showRemoveColorDialog(productIndex, colorIndex);
        } else {
            color.setDml_quantity(number);
            // Besides moving the marker, updateColorDitto saves and refreshes the view.
            updateColorDitto(productIndex, colorIndex);
        }
    }


    /**
     * Product-row counterpart of setColorQuantity with the same delta, clamping and zero handling;
     * a zero total leads to the product removal dialog.
     */
    private void setProductQuantity(final int productIndex, String number, boolean isInput) {
        StorageDetailProduct product = ((StorageProductList) productLists.get(productIndex)).getProduct();

        number = StringUtils.formatNumber(number);
        if (isInput) {
            number = DecimalMath.add(number, product.getDml_quantity());
        }
        float num = Float.parseFloat(number);
        if (num < 0) {
            number = "0";
        } else if (num >= 100000) {
            number = DecimalMath.subtract(number, "1");
        }
        if (number.equals("0")) {
            // false selects the per-product message rather than the empty-all one.
            showRemoveProductDialog(productIndex, false);
        } else {
            product.setDml_quantity(number);
            updateProductDitto(productIndex);
        }
    }

    /**
     * Size-level counterpart of setColorQuantity: delta on typed input, clamping below 0 and at
     * 100000, a removal dialog on zero, otherwise store and move the marker to the next size.
     */
    private void setSizeQuantity(final int productIndex, final int colorIndex, final int sizeIndex, String number, boolean isInput) {
        StorageDetailProduct size = ((StorageProductList) productLists.get(productIndex)).getColors().get(colorIndex).getSizes().get(sizeIndex)
                .getSizes();
        number = StringUtils.formatNumber(number);
        if (isInput) {
            number = DecimalMath.add(number, size.getDml_quantity());
        }
        float num = Float.parseFloat(number);
        if (num < 0) {
            number = "0";
        } else if (num >= 100000) {
            number = DecimalMath.subtract(number, "1");
        }
        if (number.equals("0")) {
            showRemoveSizeDialog(productIndex, colorIndex, sizeIndex);
        } else {
            size.setDml_quantity(number);
            updateSizeDitto(productIndex, colorIndex, sizeIndex);
        }
    }

    /**
     * Color-level ditto: clears all markers and keeps the edited color's quantity. It then marks
     * the next color of this product, else the first color of the next product, or nothing after
     * the last color of the last product.
     */
    private void updateColorDitto(final int productIndex, final int colorIndex) {

        List<StorageColorList> colorLists = ((StorageProductList) productLists.get(productIndex)).getColors();
        clearDittoFlags(false);
        lastColorQuantity = colorLists.get(colorIndex).getColor().getDml_quantity();
        if (productIndex == productLists.size() - 1 && colorIndex == colorLists.size() - 1) {
            ((StorageProductList) productLists.get(productIndex)).getColors().get(colorIndex).getColor().setShow_ditto(false);
        } else if (colorIndex == colorLists.size() - 1) {
            ((StorageProductList) productLists.get(productIndex + 1)).getColors().get(0).getColor().setShow_ditto(true);
        } else {
            ((StorageProductList) productLists.get(productIndex)).getColors().get(colorIndex + 1).getColor().setShow_ditto(true);
        }
        saveProductLists();

    }

    /**
     * Asks before removing one color; confirming also drops the product entry when it has no
     * colors left.
     */
    private void showRemoveColorDialog(final int productIndex, final int colorIndex) {
        final StorageDetailProduct color = ((StorageProductList) productLists.get(productIndex)).getColors().get(colorIndex)
                .getColor();
        // Any storage mode whose name contains "carton" shows the generic specification text;
        // other modes quote the color name.
        String message = StorageProductUtils.getStorageMode().contains("carton") ? DataQueries.getLangText("Delete this specification?") : DataQueries.getLangText("remove_color") + " \"" + color.getColor_name() + "\" ?";
        new HintDialog(activity).setHintText(message).setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<StorageColorList> colorLists = ((StorageProductList) productLists.get(productIndex)).getColors();
                // Markers are cleared before the removal because the marked row may be the one
                // removed or may shift to another index.
                clearDittoFlags(false);
                colorLists.remove(colorIndex);
                // Removing the last color also removes the whole product entry, so no entry is
                // left without colors.
                if (colorLists.size() == 0) {
                    productLists.remove(productIndex);
                }
                saveProductLists();
            }
        }).setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel still saves and refreshes, which redraws the row with its stored quantity
                // and drops the zero the user entered.
                saveProductLists();
            }
        }).show();
    }

    /**
     * Removal cascades upward: the size, then its color if no sizes remain, then the product entry
     * if no colors remain.
     */
    private void showRemoveSizeDialog(final int productIndex, final int colorIndex, final int sizeIndex) {
        final StorageDetailProduct size = ((StorageProductList) productLists.get(productIndex)).getColors().get(colorIndex).getSizes().get(sizeIndex)
                .getSizes();
        String message = DataQueries.getLangText("remove_size") + " \"" + size.getSize_name() + "\" ";
        // Carton modes replace the size-specific text with the generic specification question.
        message = StorageProductUtils.getStorageMode().contains("carton") ? DataQueries.getLangText("Delete this specification?") : message;
        new HintDialog(activity).setHintText(message).setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<StorageColorList> colorLists = ((StorageProductList) productLists.get(productIndex)).getColors();
                List<StorageSizeList> sizeLists = colorLists.get(colorIndex).getSizes();
                clearDittoFlags(false);
                sizeLists.remove(sizeIndex);
                // Checked in this order so that an emptied color can in turn empty its product.
                if (sizeLists.size() == 0) {
                    colorLists.remove(colorIndex);
                }
                if (colorLists.size() == 0) {
                    productLists.remove(productIndex);
                }
                saveProductLists();
            }
        }).setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with colors, cancelling only re-saves so the view shows the stored size
                // quantity again.
                saveProductLists();
            }
        }).show();
    }

    /**
     * Product-level ditto: marks the next product's row, or nothing when the last product was
     * edited.
     */
    private void updateProductDitto(final int productIndex) {

        StorageDetailProduct product = ((StorageProductList) productLists.get(productIndex)).getProduct();
        clearDittoFlags(false);
        lastProductQuantity = product.getDml_quantity();
        if (productIndex == productLists.size() - 1) {
            product.setShow_ditto(false);
        } else {
            ((StorageProductList) productLists.get(productIndex + 1)).getProduct().setShow_ditto(true);
        }
        saveProductLists();

    }


    /**
     * Callbacks from the activity's list rows, implemented anew on each refreshView. All indexes
     * address productLists, and a colorIndex below zero in onOpenDetail stands for the product row
     * itself.
     */
    public interface ViewChangeListener {
        void onOpenDetail(final int productIndex, final int colorIndex);

        void onRemoveColor(final int productIndex, final int colorIndex);

        void onRemoveSize(final int productIndex, final int colorIndex, final int sizeIndex);

        void onColorQuantityClick(final TextView tvGoodsNum, final int productIndex, final int colorIndex);

        void onColorQuantityChanged(final int productIndex, final int colorIndex);

        void onSizeQuantityChanged(final int productIndex, final int colorIndex, final int sizeIndex);

        void onRemoveProduct(final int productIndex, boolean closeAll);

        void onProductQuantityChanged(final int productIndex);

        void onColorQuantityInput(final int productIndex, final int colorIndex, String s);

        void onProductAction(final int productIndex);

        void onSizeQuantityClick(final TextView tvGoodsNum, final int productIndex, final int colorIndex, final int sizeIndex);

        void onProductQuantityClick(final TextView tvGoodsNum, final int productIndex);

        void onPriceChanged(final int productIndex, String s);

        void onSizeQuantityInput(final int productIndex, final int colorIndex, final int sizeIndex, String s);

    }

    /**
     * Writes productLists into the shared save data, then refreshes. With an empty supplier id the
     * whole saved list is replaced; otherwise only that supplier's entries are swapped out, at the
     * place of the first one removed.
     */
    public void saveProductLists() {
        // An empty supplier id means productLists holds every saved entry.
        if (activity.getSupplierId().equals("")) {
            SingletonStorage.getInstance().getSaveData().setProductLists(productLists);
        } else {
            List<Integer> indexs = new ArrayList<>();
            List<StorageProductList> tempLists = SingletonStorage.getInstance().getSaveData().getProductLists();
            // Removes each entry whose supplier factory id matches; i-- re-checks the same index
            // after the list shifts. Example: saved [B, A1, A2, C] for supplier A removes at index
            // 1 twice, leaving [B, C] with indexs [1, 1].
            for (int i = 0; i < tempLists.size(); i++) {
                if (tempLists.get(i).getSupplier().getFactory_id().equals(activity.getSupplierId())) {
                    tempLists.remove(i);
                    indexs.add(i);
                    i--;
                }
            }

            // Inserting at the first removal position keeps the other suppliers in order, so the
            // example becomes [B, A entries, C].
            tempLists.addAll(indexs.get(0), productLists);
            SingletonStorage.getInstance().getSaveData().setProductLists(tempLists);
        }

        // Reloads from the save data so the view, the total and the listener reflect the change.
        refreshView();
    }

    /**
     * Runs a raw SQL query on the DAO session's database and maps each row to a Product by column
     * position. The columns are id, product number, retail price, summed quantity, in-stock price,
     * minimum quantity, mantissa count, maximum mantissa and mantissa quantity. The column order
     * must match the SELECT built in loadProducts. With no rows the list comes back empty.
     */
    public List queryProducts(String sql) {
        List products = new ArrayList();
        Product product;
        Cursor c = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        product = new Product();
                        // The id column arrives as text and is parsed to a long.
                        product.setId(Long.parseLong(c.getString(0)));
                        product.setProduct_no(c.getString(1));
                        product.setRetail_price(c.getString(2));
                        // The summed quantity is read as a double and passed through formatDecimal
                        // and then formatNumber before being kept as text.
                        product.setQuantity(StringUtils.formatNumber(StringUtils.formatDecimal(c.getDouble(3) + "")));
                        product.setInstock_price(c.getString(4));
                        product.setMin_quantity(c.getString(5));
                        product.setSum_mantissa(c.getString(6));
                        product.setMax_mantissa(c.getString(7));
                        product.setSum_mantissa_quantity(StringUtils.formatNumber(c.getDouble(8) + ""));
                        // One main-image lookup per row, keyed by that row's id.
                        product.setMainImage(DataQueries.getProductMainImage(product.getId() + "", 0));
                        products.add(product);
                    } while (c.moveToNext());
                }
            } catch (Throwable e) {
                c.close();
                throw e;
            }
        }
        if (c != null) {
            c.close();
        }

        return products;
    }

    @Override
    protected void initialize(Object target) {
        activity = (StorageAddProductActivity) target;
        products = new ArrayList();
        refreshView();
    }

    /**
     * Writes the same price text to the product row and to each of its colors and sizes, so every
     * level of one entry shares one price, then saves and refreshes.
     */
    public void setProductPrice(int productIndex, String s){
        ((StorageProductList) productLists.get(productIndex)).getProduct().setDml_price(s);
        for (StorageColorList colorList : ((StorageProductList) productLists.get(productIndex)).getColors()) {
            colorList.getColor().setDml_price(s);
            for (StorageSizeList sizeList : colorList.getSizes()) {
                sizeList.getSizes().setDml_price(s);
            }
        }
        saveProductLists();
    }

    /**
     * Turns off show_ditto on every product, supplier, color and size row. Callers pass false when
     * they save afterwards anyway, and true to save and refresh at once.
     */
    public void clearDittoFlags(boolean needUpdateList) {
        if (productLists.size() > 0) {
            for (StorageProductList productList : (List<StorageProductList>) productLists) {
                productList.getProduct().setShow_ditto(false);
                productList.getSupplier().setShow_ditto(false);
                for (StorageColorList colorList : productList.getColors()) {
                    colorList.getColor().setShow_ditto(false);
                    for (StorageSizeList sizeList : colorList.getSizes()) {
                        sizeList.getSizes().setShow_ditto(false);
                    }
                }
            }
        }
        if (needUpdateList) {
            saveProductLists();
        }
    }

    /**
     * Chooses the message from isClearAll first, then carton mode, then the product number.
     * Confirming removes the entry at productIndex and saves; cancelling only saves, which
     * refreshes the view.
     */
    public void showRemoveProductDialog(final int productIndex, final boolean isClearAll) {
        String message = "";
        String productNo = "";
        if (isClearAll) {
            message = DataQueries.getLangText("Are you sure you want to empty?");
        } else if (StorageProductUtils.getStorageMode().contains("carton")) {
            message = DataQueries.getLangText("Delete this specification?");
        } else {
            productNo = ((StorageProductList) productLists.get(productIndex)).getProduct()
                    .getProduct_no();
            message = DataQueries.getLangText("delete_product") + " \"" + productNo + "\" ?";
        }
        // Markers are cleared before removal because the marked row may belong to the removed
        // entry.
        new HintDialog(activity).setHintText(message).setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearDittoFlags(false);
                productLists.remove(productIndex);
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
     * Posts the barcode with the loading indicator shown and accepts two response shapes. Barcode
     * carries sale_storage as text and Barcode2 as a list. A non-empty value in either opens the
     * product, an empty one shows the out-of-stock toast, and a response matching neither shows
     * the barcode error.
     */
    public void searchBarcode(String barcode) {
        Map map = new HashMap();
        map.put("barcode", barcode);
        String url = AppUrl.getBarcodeUrl();
        activity.showLoading();
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                activity.dismissLoading();
            }

            @Override
            public void onSuccess(String data) {
                activity.dismissLoading();
                FixedRequest fixedRequest = JsonUtils.fromJson(data, FixedRequest.class);
                // Status 999 ends handling with no message.
                if (fixedRequest != null && fixedRequest.getStatus() == 999) {
                    return;
                }
                // The text shape is tried first; only a missing result falls through to the list
                // shape.
                BaseRS res = (BaseRS) JsonUtils.fromJson(data, Barcode.class);
                if (res != null && res.getRs() != null) {
                    if (!TextUtils.isEmpty(((Barcode) res.getRs()).getSale_storage())) {
                        activity.openProductInfo(((Barcode) res.getRs()).getProduct_id());
                    } else {
                        ToastUtils.show(DataQueries.getLangText("Out of stock"));
                    }
                } else {
                    BaseRS res2 = (BaseRS) JsonUtils.fromJson(data, Barcode2.class);
                    if (res2 != null && res2.getRs() != null) {
                        if (((Barcode2) res2.getRs()).getSale_storage() != null && ((Barcode2) res2.getRs()).getSale_storage().size()>0) {
                            activity.openProductInfo(((Barcode2) res2.getRs()).getProduct_id());
                        } else {
                            ToastUtils.show(DataQueries.getLangText("Out of stock"));
                        }
                    } else {
                        ToastUtils.show(DataQueries.getLangText("Bar code error"));
                    }
                }
            }
        });
    }

    public void setCurrency_id(String currencyId) {
        this.currencyId = currencyId;
    }

    /**
     * Resets paging and selects the sort. Sorts come in pairs, even for ascending and odd for
     * descending on the same key, as the queries in loadProducts show. Choosing the current sort
     * again switches to its partner. Example: sortType 2 with typeIndex 2 gives 3, choosing 3
     * again gives 2, and a different type such as 4 is taken as it is.
     */
    public void setType(int typeIndex) {
        pageIndex = 0;
        if (sortType == typeIndex) {
            if (typeIndex == 0) {
                typeIndex = 1;
            } else if (typeIndex % 2 != 0)
                typeIndex--; //偶数
            else
                typeIndex++; //奇数
        }
        sortType = typeIndex;
    }

    /**
     * Returns the currency of the supplier attached to the entry at index.
     */
    public String getCurrencyId(int index) {
        return ((StorageProductList) productLists.get(index)).getSupplier().getCurrency_id();
    }

    /**
     * Fetches sales data at 500 rows per page, starting at nextPage, and calls itself until
     * nowPage equals totalPages. Each page's raw JSON goes in an Intent to ProductSaleService,
     * with isLastPage set on the final page. Example: totalPages 3 and nextPage 1 request pages 1,
     * 2 and 3, with the flag on the third.
     */
    public void loadProductSales() {
        Map map = new HashMap();
        map.put("listRows", "500");
        map.put("nextPage", nextPage + "");
        String url = AppUrl.getProductSaleUrl();
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                activity.dismissLoading();
            }

            @Override
            public void onSuccess(String data) {
                ProductSaleResp res = JsonUtils.fromJson(data, ProductSaleResp.class);
                if (res != null && activity != null) {
                    if (res.getData() != null) {
                        Intent intents = new Intent(activity.getApplicationContext(), ProductSaleService.class);
                        intents.putExtra("data", data);
                        if (res.getTotalPages() == res.getNowPage()) {
                            intents.putExtra("isLastPage", true);
                        }
                        intents.putExtra("data", data);
                        try {
                            // From Android 8.0 (API 26) a service started from the background must
                            // use startForegroundService; an exception while starting it is
                            // ignored and paging continues.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                activity.startForegroundService(intents);
                            } else {
                                activity.startService(intents);
                            }
                        } catch (Exception e) {

                        }
                    }
                    // The next request is sent only after this page's response, so pages are
                    // fetched one at a time and in order.
                    if (res.getTotalPages() != res.getNowPage()) {
                        nextPage = res.getNowPage() + 1;
                        loadProductSales();
                    }
                }
            }
        });
    }

    public int getSortType() {
        return sortType;
    }

    /**
     * Reloads the entries for the current supplier, pushes them to the activity, totals their
     * quantities and installs a new listener. Every save ends here, so the view always shows what
     * is in the save data.
     */
    public void refreshView() {
        productLists = StorageProductUtils.getProductLists(activity.getSupplierId());
        // In the carton-color mode, entries are flattened and then regrouped by carton color
        // before display.
        if (StorageProductUtils.getStorageMode().equals(StorageProductUtils.CARTON_COLOR_TYPE)) {
            productLists = StorageProductUtils.groupCartonColors(StorageProductUtils.flattenStorageItems(productLists));
        }
        activity.setAddList(productLists);
        // The total starts from "0" and is summed as decimal text. Product mode adds the product
        // rows' quantities; other modes add the first value that productTotals returns for each
        // entry.
        String count = "0";
        if (StorageProductUtils.getStorageMode().equals(StorageProductUtils.PRODUCT_TYPE)) {
            for (StorageProductList productList : (List<StorageProductList>) productLists) {
                count = DecimalMath.add(productList.getProduct().getDml_quantity(), count);
            }
        } else {
            for (StorageProductList productList : (List<StorageProductList>) productLists) {
                count = DecimalMath.add(StorageProductUtils.productTotals(productList).get(0), count);
            }
        }

        // An empty list, or one whose quantities add to zero, hides the sticky header.
        if (count.equals("0")) {
            activity.hideStickyHeader();
        } else {
            activity.setStickyTitle();
        }
        activity.setAddNum(count);
        activity.setViewChangeListener(new ViewChangeListener() {
            @Override
            public void onOpenDetail(int productIndex, int colorIndex) {
                String url = "";
                // A negative colorIndex means the product row, so the image URL uses the product's
                // own product and color ids; otherwise it uses the chosen color's ids.
                if (colorIndex < 0) {
                    StorageDetailProduct product = ((StorageProductList) productLists.get(productIndex)).getProduct();
                    url = DataQueries.getProductImageUrl(product.getProduct_id(), product.getColor_id(), 3);
                } else {
                    StorageDetailProduct color = ((StorageProductList) productLists.get(productIndex)).getColors().get(colorIndex)
                            .getColor();
                    url = DataQueries.getProductImageUrl(color.getProduct_id(), color.getColor_id(), 3);
                }

                ViewHelper.showTextDialog(activity, url);
            }

            //点击删除颜色弹出
            @Override
            public void onRemoveColor(int productIndex, int colorIndex) {
                showRemoveColorDialog(productIndex, colorIndex);
            }

            @Override
            public void onRemoveSize(int productIndex, int colorIndex, int sizeIndex) {
                showRemoveSizeDialog(productIndex, colorIndex, sizeIndex);
            }

            @Override
            public void onColorQuantityClick(final TextView tvGoodsNum, final int productIndex, final int colorIndex) {

                // The keypad's upper bound comes from the configured quantity length through
                // getMaxByLength.
                final double maxDouble = ValueParser.toDouble(StringUtils.getMaxByLength(AppConfigHolder.getConfig().getQuantity_length()));

                ViewHelper.showPriceInputPopup(activity, tvGoodsNum, false, maxDouble, new NumberKeypadPopup.OnNumChangeListener() {

                    @Override
                    public void onNumChange(float num) {
                        String str = StringUtils.formatDecimal(num + "");
                        StorageDetailProduct color = ((StorageProductList) productLists.get(productIndex)).getColors()
                                .get(colorIndex)
                                .getColor();
                        // When storageFormatAboveOne is on, a quantity is accepted only if
                        // capability times quantity has no decimal point. Otherwise a toast shows
                        // and the stored quantity is applied again. Example: capability 0.5 and
                        // quantity 3 give 1.5, which is refused.
                        String boxStr = StringUtils.formatNumber(DecimalMath.multiply(color.getDml_capability(), str));
                        if (FeatureFlags.storageFormatAboveOne() && boxStr.contains(".")) { //整箱模式
                            ToastUtils.show(DataQueries.getLangText("Box Amount Specs Error"));
                            str = color.getDml_quantity();
                        }
                        // false because the keypad value replaces the quantity rather than adding
                        // to it.
                        setColorQuantity(productIndex, colorIndex, str, false);
                    }
                });
            }


            @Override
            public void onColorQuantityChanged(int productIndex, int colorIndex) {
                // Copies the quantity last stored at color level onto this row, the one carrying
                // the ditto marker.
                setColorQuantity(productIndex, colorIndex, lastColorQuantity, false);
            }

            @Override
            public void onSizeQuantityChanged(int productIndex, int colorIndex, int sizeIndex) {
                // Same copy for sizes, using the last size quantity.
                setSizeQuantity(productIndex, colorIndex, sizeIndex, lastSizeQuantity, false);
            }


            @Override
            public void onRemoveProduct(int productIndex, boolean closeAll) {
                showRemoveProductDialog(productIndex, closeAll);
            }

            @Override
            public void onProductQuantityChanged(int productIndex) {
                // Same copy for product rows, using the last product quantity.
                setProductQuantity(productIndex, lastProductQuantity, false);
            }

            @Override
            public void onColorQuantityInput(int productIndex, int colorIndex, String s) {
                // Typed text is a delta added to the stored color quantity.
                setColorQuantity(productIndex, colorIndex, s, true);
            }

            @Override
            public void onProductAction(int productIndex) {
                activity.editUnitPrice(productIndex);
            }

            @Override
            public void onSizeQuantityClick(final TextView tvGoodsNum, final int productIndex, final int colorIndex, final int sizeIndex) {
                // Same bound and whole-box check as the color keypad, applied to one size row.
                final double maxDouble = ValueParser.toDouble(StringUtils.getMaxByLength(AppConfigHolder.getConfig().getQuantity_length()));

                ViewHelper.showPriceInputPopup(activity, tvGoodsNum, false, maxDouble, new NumberKeypadPopup.OnNumChangeListener() {
                    @Override
                    public void onNumChange(float num) {
                        String str = StringUtils.formatDecimal(num + "");
                        StorageDetailProduct size = ((StorageProductList) productLists.get(productIndex)).getColors()
                                .get(colorIndex)
                                .getSizes()
                                .get(sizeIndex)
                                .getSizes();
                        String boxStr = StringUtils.formatNumber(DecimalMath.multiply(size.getDml_capability(), str));
                        if (FeatureFlags.storageFormatAboveOne() && boxStr.contains(".")) { //整箱模式
                            ToastUtils.show(DataQueries.getLangText("Box Amount Specs Error"));
                            str = size.getDml_quantity();
                        }
                        setSizeQuantity(productIndex, colorIndex, sizeIndex, str, false);
                    }
                });
            }

            @Override
            public void onProductQuantityClick(final TextView tvGoodsNum, final int productIndex) {
                final double maxDouble = ValueParser.toDouble(StringUtils.getMaxByLength(AppConfigHolder.getConfig().getQuantity_length()));

                ViewHelper.showPriceInputPopup(activity, tvGoodsNum, false, maxDouble, new NumberKeypadPopup.OnNumChangeListener() {
                    @Override
                    public void onNumChange(float num) {
                        // The float becomes text such as "3.0" and is normalized in
                        // setProductQuantity; the product row has no capability check.
                        setProductQuantity(productIndex, num + "", false);
                    }
                });
            }

            @Override
            public void onPriceChanged(int productIndex, String s) {
                // Adds s to the product's stored quantity as a delta.
                setProductQuantity(productIndex, s, true);
            }

            @Override
            public void onSizeQuantityInput(int productIndex, int colorIndex, int sizeIndex, String s) {
                // Typed text is a delta added to the stored size quantity.
                setSizeQuantity(productIndex, colorIndex, sizeIndex, s, true);
            }

        });
    }

    /**
     * Starts a new search: the next loadProducts reads from offset 0 again, and the view gets an
     * empty list and a scroll reset.
     */
    public void resetList() {
        pageIndex = 0;
        noMoreData = false;
        products = new ArrayList();
        activity.setProductList(products);
        activity.resetScrollPositions();
    }

    //加载产品列表
    public void loadProducts(String key) {
        // Reads the next 20 matching products in sortType order and adds them to the search list;
        // returns at once after an earlier short page. sortType must be 0 to 9, the only values
        // for which the switch builds a query.
        if (noMoreData) {
            return;
        }
        String sql = "";

        String minPart = "";
        String remind_value_storage = "";

        // remind_type "1" turns on the capped minimum below.
        boolean needMinQuantity = "1".equals(AppConfigHolder.getConfig().getRemind_type());

        if (needMinQuantity) { //库存最低量提醒
            // Unless overselling is allowed, only storage rows with a positive quantity can lower
            // the minimum.
            String condition = ProductUtils.isOversellAllowed() ? "" : " ss.quantity> 0 and ";


            if (AppConfigHolder.getConfig() != null) {
                remind_value_storage = AppConfigHolder.getConfig().getRemind_value_storage();
            }

            if (!TextUtils.isEmpty(remind_value_storage)) {
                // minQuantity is the smallest quantity below the remind value among rows with
                // mantissa 1 or null, and every other row counts as the remind value itself.
                // Example: with remind value 5, rows of 2 and 8 give min(2, 5) = 2, while rows of
                // 6 and 8 give 5.
                minPart = ",ifnull(min(CASE\n" +
                        "    WHEN " + condition + " ifnull(ss.mantissa,1)=1 and ifnull(ss.quantity,0)< " + remind_value_storage + " THEN ss.quantity\n" +
                        "    ELSE " + remind_value_storage + "\n" +
                        " END),0) as minQuantity ";
            } else {

                // Without a remind value, this is the plain minimum of all storage quantities, or
                // 0 for a product with none.
                minPart = ",ifnull(min(ss.quantity),0) as minQuantity";
            }
        } else {
            minPart = ",ifnull(min(ss.quantity),0) as minQuantity";
        }

        // All ten queries share one select and its joins and differ only in ORDER BY. Each one
        // groups storage rows per product, counts rows with mantissa 1 or null, and sums their
        // quantities. The key is escaped and matched anywhere in the product number or name, and
        // only rows with to_hide = 1 are listed. The offset is 20 * pageIndex before the
        // increment, so the first call reads from 0 and the third from 40.
        switch (sortType) {
            case 0:
                // p.product_no asc 默认升序排序

                sql = "select p.id, p.product_no, retail_price, ifnull(sum(ss.quantity),0) as sumQuantity, p.instock_price " + minPart + ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity    from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id   WHERE (p.product_no like '%" + StringUtils.escapeSql(key) + "%' or p.product_name like '%" + StringUtils.escapeSql(key) + "%')  and p.to_hide=1 group by p.id order by p.product_no COLLATE NOCASE ASC limit " + 20 * pageIndex++ + ",20";
                break;

            case 1:
                // p.product_no desc 款号降序排序
                sql = "select p.id, p.product_no, retail_price, ifnull(sum(ss.quantity),0) as sumQuantity, p.instock_price " + minPart + ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity    from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id   WHERE (p.product_no like '%" + StringUtils.escapeSql(key) + "%' or p.product_name like '%" + StringUtils.escapeSql(key) + "%')  and p.to_hide=1 group by p.id order by p.product_no COLLATE NOCASE DESC  limit " + 20 * pageIndex++ + ",20";

                break;

            // last_month_sales is cast to int so that stored values sort as numbers.
            case 2:
                // s.last_month_sales asc 上月销售量升序排序

                sql = "select p.id, p.product_no, retail_price, ifnull(sum(ss.quantity),0) as sumQuantity, p.instock_price " + minPart + ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity    from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id   WHERE (p.product_no like '%" + StringUtils.escapeSql(key) + "%' or p.product_name like '%" + StringUtils.escapeSql(key) + "%')  and p.to_hide=1 group by p.id order by cast(s.last_month_sales as int) ASC  limit " + 20 * pageIndex++ + ",20";
                break;

            case 3:
                // s.last_month_sales desc 上月销售量降序排序
                sql = "select p.id, p.product_no, retail_price, ifnull(sum(ss.quantity),0) as sumQuantity, p.instock_price " + minPart + ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity    from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id   WHERE (p.product_no like '%" + StringUtils.escapeSql(key) + "%' or p.product_name like '%" + StringUtils.escapeSql(key) + "%')  and p.to_hide=1 group by p.id order by cast(s.last_month_sales as int) DESC  limit " + 20 * pageIndex++ + ",20";
                break;

            case 4:
                // sumQuantity asc 库存升序排序
                sql = "select p.id, p.product_no, retail_price, ifnull(sum(ss.quantity),0) as sumQuantity, p.instock_price " + minPart + ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity    from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id   WHERE (p.product_no like '%" + StringUtils.escapeSql(key) + "%' or p.product_name like '%" + StringUtils.escapeSql(key) + "%')  and p.to_hide=1 group by p.id order by sumQuantity ASC  limit " + 20 * pageIndex++ + ",20";

                break;

            case 5:
                // sumQuantity desc 库存降序排序
                sql = "select p.id, p.product_no, retail_price, ifnull(sum(ss.quantity),0) as sumQuantity, p.instock_price " + minPart + ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity    from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id   WHERE (p.product_no like '%" + StringUtils.escapeSql(key) + "%' or p.product_name like '%" + StringUtils.escapeSql(key) + "%')  and p.to_hide=1 group by p.id order by sumQuantity DESC  limit " + 20 * pageIndex++ + ",20";

                break;
            case 6:
                // s.last_instock_date asc 进货日期升序排序
                sql = "select p.id, p.product_no, retail_price, ifnull(sum(ss.quantity),0) as sumQuantity, p.instock_price " + minPart + ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity    from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id   WHERE (p.product_no like '%" + StringUtils.escapeSql(key) + "%' or p.product_name like '%" + StringUtils.escapeSql(key) + "%')  and p.to_hide=1 group by p.id order by s.last_instock_date ASC  limit  " + 20 * pageIndex++ + ",20";


                break;
            case 7:
                // s.last_instock_date desc
                sql = "select p.id, p.product_no, retail_price, ifnull(sum(ss.quantity),0) as sumQuantity, p.instock_price " + minPart + ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity    from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id   WHERE (p.product_no like '%" + StringUtils.escapeSql(key) + "%' or p.product_name like '%" + StringUtils.escapeSql(key) + "%')  and p.to_hide=1 group by p.id order by s.last_instock_date DESC  limit  " + 20 * pageIndex++ + ",20";

                break;
            case 8:
                // 款号创建时间asc
                sql = "select p.id, p.product_no, retail_price, ifnull(sum(ss.quantity),0) as sumQuantity, p.instock_price " + minPart + ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity    from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id   WHERE (p.product_no like '%" + StringUtils.escapeSql(key) + "%' or p.product_name like '%" + StringUtils.escapeSql(key) + "%')  and p.to_hide=1 group by p.id order by p.create_time ASC  limit " + 20 * pageIndex++ + ",20";


                break;
            case 9:
                // 款号创建时间desc
                sql = "select p.id, p.product_no, retail_price, ifnull(sum(ss.quantity),0) as sumQuantity, p.instock_price " + minPart + ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity    from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id   WHERE (p.product_no like '%" + StringUtils.escapeSql(key) + "%' or p.product_name like '%" + StringUtils.escapeSql(key) + "%')  and p.to_hide=1 group by p.id order by p.create_time DESC  limit " + 20 * pageIndex++ + ",20";

                break;
        }


        // This local list is the new page; this.products holds all pages so far.
        List<Product> products = queryProducts(sql);

        // A page shorter than 20 means no further rows exist, so later calls return early.
        if (products.size() < 20) {
            noMoreData = true;
            activity.setLoadMoreEnable(false); //取消加载更多
        } else {
            noMoreData = false;
            activity.setLoadMoreEnable(true);
        }
        if (products.isEmpty()) {
            // pageIndex is 1 only right after the first page was read, so an empty first page
            // clears the list and reports no records, while an empty later page leaves the shown
            // list as it is.
            if (pageIndex == 1) {
                ToastUtils.show(DataQueries.getLangText("No record exists"));
                this.products.clear();
                activity.setProductList(this.products);
            }
            activity.setLoadMoreEnable(false); //取消加载更多
            return;
        }
        activity.setLoadMoreEnable(true);
        // The first page replaces earlier results; later pages are appended.
        if (pageIndex == 1) {
            this.products.clear();
        }
        this.products.addAll(products);
        activity.setProductList(this.products);

        // Scroll resets only for a fresh first page, which keeps the position while more pages
        // load.
        if (pageIndex == 1) {
            activity.resetScrollPositions();
        }

    }
}
