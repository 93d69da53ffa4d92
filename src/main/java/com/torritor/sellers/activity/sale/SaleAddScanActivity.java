/*
 * Looks up a barcode on the server for the current sale and turns the reply into a product to add,
 * or into an error toast. a(String) posts the barcode along with the session's currency and client
 * ids. It reads the reply first as a FixedRequest, then as a Barcode, then as a Barcode2, and
 * passes the product's fields to openProduct. openProduct either shows a SaleProductDialog over a
 * SaleDetail kept in the saleDetail field, or starts a product info activity with the ids in a
 * Bundle. Each error path, and closing the dialog, calls restartPreviewDelayed.
 */
package com.torritor.sellers.activity.sale;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductInfoActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.Barcode;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.config.AppSettings;
import com.torritor.sellers.data.sale.SaleSession;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import app.lang.DataQueries;
import com.torritor.sellers.helper.ProductDaoUtils;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import app.util.DecimalMath;
import app.util.ValueParser;
import util.ToastUtils;
import com.torritor.sellers.widget.SaleProductDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zxing.activity.CaptureActivity;

public class SaleAddScanActivity extends CaptureActivity {
    /**
     * Set only on the quick-add path of openProduct; the dialog's submit listener reads this
     * field, not a local, when it decides whether to save or delete.
     */
    SaleDetail saleDetail;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }

    @Override
    protected final void a() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs a() first, then still passes the key to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            a();
        }
        return super.onKeyDown(keyCode, event);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected final void a(String text) {
        Map<String, String> map = new HashMap<>();
        map.put("barcode", text);
        // Both ids are appended as path segments, e.g. a base URL plus
        // "/currency_id/3/client_id/7"; only the barcode goes in the POST body.
        String url = AppUrl.getBarcodeUrl() + "/currency_id/" + SaleSession.getInstance().getCurrencyId() + "/client_id/" + SaleSession.getInstance().getClientId();
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                FixedRequest fixedRequest = JsonUtils.fromJson(result, FixedRequest.class);
                // A status of 999 stops here without a toast or a preview restart.
                if (fixedRequest != null && fixedRequest.getStatus() == 999) {
                    return;
                }
                BaseRS barcodeRS = JsonUtils.fromJson(result, Barcode.class);
                // In the Barcode shape, sale_storage is a single string: any non-empty value
                // counts as in stock, and capability and mantissa come straight from the record.
                if (barcodeRS != null && barcodeRS.getRs() != null) {
                    if (!TextUtils.isEmpty(((Barcode) barcodeRS.getRs()).getSale_storage())) {
                        openProduct(((Barcode) barcodeRS.getRs()).getProduct_no(), ((Barcode) barcodeRS.getRs()).getProduct_id(), ((Barcode) barcodeRS.getRs()).getColor_id(), ((Barcode) barcodeRS.getRs()).getSize_id(), ((Barcode) barcodeRS.getRs()).getCapability(), ((Barcode) barcodeRS.getRs()).getDiscount(), ((Barcode) barcodeRS.getRs()).getSale_price(), ((Barcode) barcodeRS.getRs()).getMantissa());
                    } else if (AppSettings.isOutOfStockSaleAllowed()) {
                        openProduct(((Barcode) barcodeRS.getRs()).getProduct_no(), ((Barcode) barcodeRS.getRs()).getProduct_id(), ((Barcode) barcodeRS.getRs()).getColor_id(), ((Barcode) barcodeRS.getRs()).getSize_id(), ((Barcode) barcodeRS.getRs()).getCapability(), ((Barcode) barcodeRS.getRs()).getDiscount(), ((Barcode) barcodeRS.getRs()).getSale_price(), ((Barcode) barcodeRS.getRs()).getMantissa());
                    } else {
                        ToastUtils.show(DataQueries.getLangText("Out of stock"));
                        restartPreviewDelayed();
                    }
                } else {
                    // Fallback reading of the reply in which sale_storage is a list; it is used
                    // only when the Barcode parse gave no rs.
                    BaseRS barcodeRS2 = JsonUtils.fromJson(result, Barcode2.class);
                    if (barcodeRS2 != null && barcodeRS2.getRs() != null) {
                        // Only the first storage entry supplies capability and mantissa; any later
                        // entries are ignored.
                        if (((Barcode2) barcodeRS2.getRs()).getSale_storage() != null && ((Barcode2) barcodeRS2.getRs()).getSale_storage().size() > 0) {
                            openProduct(((Barcode2) barcodeRS2.getRs()).getProduct_no(), ((Barcode2) barcodeRS2.getRs()).getProduct_id(), ((Barcode2) barcodeRS2.getRs()).getColor_id(), ((Barcode2) barcodeRS2.getRs()).getSize_id(), ((Barcode2) barcodeRS2.getRs()).getSale_storage().get(0).getCapability(), ((Barcode2) barcodeRS2.getRs()).getDiscount(), ((Barcode2) barcodeRS2.getRs()).getSale_price(), ((Barcode2) barcodeRS2.getRs()).getSale_storage().get(0).getMantissa());
                        } else if (AppSettings.isOutOfStockSaleAllowed()) {
                            // Without storage there is no capability or mantissa, so empty strings
                            // are passed and openProduct fills its own defaults on the product
                            // info path.
                            openProduct(((Barcode2) barcodeRS2.getRs()).getProduct_no(), ((Barcode2) barcodeRS2.getRs()).getProduct_id(), ((Barcode2) barcodeRS2.getRs()).getColor_id(), ((Barcode2) barcodeRS2.getRs()).getSize_id(), "", ((Barcode2) barcodeRS2.getRs()).getDiscount(), ((Barcode2) barcodeRS2.getRs()).getSale_price(), "");
                        } else {
                            ToastUtils.show(DataQueries.getLangText("Out of stock"));
                            restartPreviewDelayed();
                        }
                        // Stops here so that a parsed Barcode2 never falls through to the "Bar
                        // code error" toast below.
                        return;
                    }
                    // Reached when neither shape parsed with an rs.
                    ToastUtils.show(DataQueries.getLangText("Bar code error"));
                    restartPreviewDelayed();
                }
            }

            @Override
            public void onFail(Throwable ex) {
                // Network or callback failure is shown to the user as a barcode error as well.
                ToastUtils.show(DataQueries.getLangText("Bar code error"));
                restartPreviewDelayed();
            }
        });
    }

    /**
     * Chooses between two paths. The quick-add dialog is used only when colour and size are both
     * disabled and quick add is enabled. Every other combination launches a product info activity.
     */
    private void openProduct(String product_no, String product_id, String color_id, String size_id, String dml_capability, String discount, String sale_price, String mantissa) {
        if (!AppSettings.isColorEnabled() && !AppSettings.isSizeEnabled() && AppSettings.isQuickAddEnabled()) {
            ArrayList<SaleDetail> details = new ArrayList<>();
            // Reuses the detail already stored for this product in the current sale, so scanning
            // the same item again edits that line instead of adding a new one.
            saleDetail = ProductDaoUtils.getSaleDetail(SaleSession.getInstance().getSaleId(), product_id);
            if (saleDetail == null) {
                saleDetail = new SaleDetail();
                saleDetail.setProduct_no(product_no);
                saleDetail.setProduct_id(product_id);
                // With colour and size disabled, a new line is always keyed with "0" for both.
                saleDetail.setColor_id("0");
                saleDetail.setSize_id("0");
                saleDetail.setPrice(sale_price);
                if (!(TextUtils.isEmpty(mantissa))) {
                    saleDetail.setMantissa(ValueParser.parseNumber(mantissa));
                }
                saleDetail.setDiscount(ValueParser.toFloat(discount));
                // The row is inserted while it holds product, price, mantissa and discount;
                // sum_qua and quantity are set afterwards on the in-memory object only.
                ProductDaoUtils.insertSaleDetail(saleDetail);
                saleDetail.setSum_qua(1);
                // Adds one through decimal string addition rather than float +; e.g. a quantity of
                // 2 becomes 3.
                float quantity = ValueParser.toFloat(DecimalMath.add("" + saleDetail.getQuantity(), "1"));
                saleDetail.setQuantity(quantity);
                // Picture rows whose relation type is 1 and which belong to this product, reversed
                // from query order before being attached.
                List<Gallery> pics = DaoUtils.getGalleryManager().getQueryBuilder().where(
                        GalleryDao.Properties.Relation_id.eq(product_id),
                        GalleryDao.Properties.Relation_type.eq(1)
                ).list();
                Collections.reverse(pics);
                saleDetail.setPics(pics);
            }
            // A one-element list, because insetOrUpdateSaleDetail takes a list of details.
            details.add(saleDetail);
            SaleProductDialog saleProductDialog = new SaleProductDialog(this, saleDetail);
            saleProductDialog.setSubmitClick(new SaleProductDialog.SubmitListener() {
                @Override
                public void onSubmit() {
                    // A sum_qua of zero after editing in the dialog removes the product's line
                    // from the sale; any other value writes the detail back.
                    if (saleDetail.getSum_qua() != 0) {
                        ProductDaoUtils.insetOrUpdateSaleDetail(SaleSession.getInstance().getSaleId(), details);
                    } else {
                        ProductDaoUtils.deleteSaleDetail(SaleSession.getInstance().getSaleId(), saleDetail.getProduct_id());
                    }
                }
            });
            saleProductDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Scanning resumes only after the dialog closes, by submit or otherwise.
                    restartPreviewDelayed();
                }
            });
            saleProductDialog.show();
            return;
        } else {
            Intent intent;
            if (AppSettings.isProductInfo2Enabled()){
                intent = new Intent(this, ProductInfoActivity2.class);
            } else {
                intent = new Intent(this, ProductInfoActivity.class);
            }
            // A missing mantissa defaults to "1".
            if (TextUtils.isEmpty(mantissa)) {
                mantissa = "1";
            }
            if (TextUtils.isEmpty(dml_capability)) {
                // When the barcode reply gave no capability, the value comes from the local
                // Product table; if the product is not stored, it stays empty.
                Product product = (Product) DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(product_id)).unique();
                if (product != null) {
                    dml_capability = "" + product.getCapability();
                } else {
                    dml_capability = "";
                }
            }

            Bundle bundle = new Bundle();
            bundle.putString("product_id", product_id);
            // The receiving activity gets the "add" tag together with the ids, capability and
            // mantissa.
            bundle.putString("tag", "add");
            bundle.putString("colorId", color_id);
            bundle.putString("sizeId", size_id);
            bundle.putString("dml_capability", dml_capability);
            bundle.putString("mantissa", mantissa);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void restartPreviewDelayed() {
        // Waits 2000 ms before resuming. The finishing check keeps a message from being sent after
        // the back key has already closed the activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    Message m = new Message();
                    // The message carries only R.id.restart_preview in what and is sent through
                    // e().
                    m.what = R.id.restart_preview;
                    e().sendMessage(m);
                }
            }

        }, 2*1000);
    }

}
