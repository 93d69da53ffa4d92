package app.initstorage;

import android.content.Intent;
import android.os.Bundle;

import com.torritor.sellers.activity.other.PrintSettingActivity;
import com.torritor.sellers.activity.beginning.initStorage.InitStorageInfoActivity;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.beginning.initStorage.InitStorageDetailProduct;
import com.torritor.sellers.bean.beginning.initStorage.InitStorageInfoRs;
import com.torritor.sellers.bean.beginning.initStorage.InitStorageInfoRsShare;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageColorList;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageProductList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.saveData.InitStorageSaveData;
import com.torritor.sellers.data.singleton.SingletonInitStorage;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.Collections;
import java.util.List;

import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;

import app.lang.InitStorageRowBuilder;
import app.lang.DataQueries;
import app.lang.UrlBuilder;

import app.util.PrintHelper;
import app.util.ShareHelper;
import util.StringUtils;
import app.util.ViewHelper;
import app.util.WeChatShareUtils;

/**
 * Presenter for the opening-stock detail screen. It only binds data that is already held in
 * SingletonInitStorage, and it shares or prints that record by its saved id.
 */
public class InitStorageInfoPresenter extends ObjectInitializer {

    private InitStorageInfoActivity activity;
    private InitStorageInfoRs detail;
    private InitStorageSaveData saveData;

    private List productList;
    private boolean isPrint = false;

    public InitStorageInfoPresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void initialize(Object activity) {
        this.activity = (InitStorageInfoActivity) activity;
    }

    /**
     * After detach the activity is null, so a network callback that arrives later does nothing.
     */
    public void detach() {
        this.activity = null;
    }

    /**
     * onlineShare true sends a WeChat webpage card with a summary of up to two products. False
     * sends plain text to WhatsApp with the record number, the quantity and the link.
     */
    public void share(final boolean onlineShare) {
        String url = "InitStorage/view/id/" + saveData.getId();
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(AppUrl.getShareUrlLanguage(url), new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                if (activity == null) return;
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String resp) {
                if (activity == null) return;
                InitStorageInfoRsShare rs = JsonUtils.fromJson(resp, InitStorageInfoRsShare.class);
                // An incomplete response closes the load dialog and shares nothing.
                if (rs == null || rs.getRs() == null || rs.getRs().getProduct_total() == null) {
                    activity.dismissLoadDialog();
                    return;
                }

                List<ShareProductTotal.ListBean> shareList = rs.getRs().getProduct_total().getList();
                activity.dismissLoadDialog();

                String title = DataQueries.getLangText("initial_inventory_id");

                // With an empty list, count is 0, and productDesc and the thumb stay empty.
                int count = shareList.size();
                String productDesc = "";
                // For example, two products "A1" and "B2" give "A1，qty\nB2，qty". Any products
                // beyond the second are left out.
                if (count == 1) {
                    productDesc = shareList.get(0).getProduct_no() + "，" + shareList.get(0).getDml_sum_quantity();
                } else if (shareList.size() > 1) {
                    productDesc = shareList.get(0).getProduct_no() + "，" + shareList.get(0).getDml_sum_quantity() + "\n"
                            + shareList.get(1).getProduct_no() + "，" + shareList.get(1).getDml_sum_quantity();
                }

                String thumb = !shareList.isEmpty() && shareList.get(0).getPics() != null ? UrlBuilder.productPictureUrl(shareList.get(0).getPics().getFile_url(), 1) : "";

                String amountStr = "";
                // The amount is shown only when the user has the price-4 role. Otherwise the
                // summary line becomes "qty，" followed by the product lines.
                if (UserPrefs.hasRolePrice4()) {
                    amountStr = rs.getRs().getDetail_total().getDml_money() + rs.getRs().getCurrency_symbol();
                }

                if (onlineShare) {
                    WeChatShareUtils.shareWebpageFromUrlToSession(activity, rs.getShare_url(),
                            title + ":" + rs.getRs().getInit_storage_no(),
                            rs.getRs().getDetail_total().getDml_sum_quantity() + "，" + amountStr + "\n"
                                    + productDesc, thumb);
                } else {
                    ShareHelper.shareTextToWhatsApp(activity, title + ":" + rs.getRs().getInit_storage_no()
                            + ", " + DataQueries.getLangText("Quantity") + ": " + rs.getRs().getDetail_total().getDml_sum_quantity()
                            + "\n" + rs.getShare_url());
                }
            }
        });
    }

    /**
     * Data is bound only when extras are present and the id is 0 or negative. In that case the
     * record comes from the singleton that the list screen filled before opening this one. A
     * positive id loads nothing here.
     */
    public void load(Bundle extras) {
        if (extras != null) {
            isPrint = extras.getBoolean("isPrint");

            long id = extras.getLong("id");
            if (id <= 0) {
                detail = SingletonInitStorage.getInstance().getDetailRs();
                saveData = SingletonInitStorage.getInstance().getSaveData();
                bindData();
            }
        }
    }

    private void bindData() {
        activity.setInitStorageNo(detail.getInit_storage_no());
        activity.setInitStorageDate(detail.getInit_storage_date());
        activity.setInitStorageWarehouse(detail.getW_name());
        activity.setCurrency(saveData.getCurrency_no());
        activity.setComments(saveData.getComments());
        activity.setBillingDate(detail.getFmd_create_time());
        activity.setBillingPerson(detail.getAdd_real_name());

        productList = saveData.getProductLists();
        // In carton-colour storage mode the rows are flattened and then regrouped, so that the
        // click indices below refer to the grouped rows.
        if (InitStorageRowBuilder.getStorageType().equals(InitStorageRowBuilder.CARTON_COLOR_TYPE)) {
            productList = InitStorageRowBuilder.groupCartonColorType(InitStorageRowBuilder.flattenProductList(productList));
        }
        // The sort runs after regrouping and before the list reaches the view, so the view order
        // and the productIndex/colorIndex used in onItemClick refer to the same list.
        Collections.sort(productList);
        activity.setProductList(productList);

        activity.setViewChangeListener(new ViewChangeListener() {
            @Override
            public void onItemClick(int productIndex, int colorIndex) {
                InitStorageDetailProduct product_no;
                // A negative colorIndex means the product row itself was tapped, and the product
                // value is used. Otherwise the value comes from that colour row.
                if (colorIndex < 0) {
                    product_no = ((InitStorageProductList) productList.get(productIndex)).getProduct();
                } else {
                    product_no = ((InitStorageProductList) productList.get(productIndex)).getColors().get(colorIndex).getColor();
                }
                final String key = InitStorageRowBuilder.buildProductKey(product_no, 3).toString();
                ViewHelper.showTextDialogWithButton(activity, false, key);
            }
        });
        setBottomData();
        // Printing starts automatically only after all fields and totals are bound, when the
        // screen was opened with isPrint.
        if (isPrint)
            activity.print();
    }

    /**
     * 底部合计信息
     *
     */
    private void setBottomData() {
        // sumAllTotals returns a positional list. Index 0 is passed through unchanged, index 1 is
        // formatted as a quantity and index 2 as money.
        List bottomData = InitStorageRowBuilder.sumAllTotals(productList);
        activity.setBottomData((String) bottomData.get(0),
                StringUtils.formatQuantity((String) bottomData.get(1)),
                StringUtils.formatMoney((String) bottomData.get(2)));
    }

    public void print() {
        String url = "InitStorage/view/id/" + saveData.getId();
        PrintHelper.printByTypeWithLang(activity, AppUrl.getStoragePrintUrl(url),
                "production", "InitStorage", "view", saveData.getId(),
                new PrintHelper.PrintCallback() {
                    @Override
                    public void onPrintStart() {
                        activity.showLoadDialog();
                        activity.setLoadDialog(DataQueries.getLangText("Printing"));
                    }

                    @Override
                    public void onPrintSuccess() {
                        if (activity == null) return;
                        activity.dismissLoadDialog();
                    }

                    @Override
                    public void onPrintFailed() {
                        if (activity == null) return;
                        activity.dismissLoadDialog();
                    }

                    @Override
                    public void onNoPrinter() {
                        Intent intent = new Intent(activity, PrintSettingActivity.class);
                        // Opens printer settings when no printer is configured. The result returns
                        // to the activity with request code PRINT_ADDR.
                        activity.startActivityForResult(intent, RequestCode.PRINT_ADDR);
                    }
                });
    }

    public interface ViewChangeListener {
        void onItemClick(int productIndex, int colorIndex);
    }
}
