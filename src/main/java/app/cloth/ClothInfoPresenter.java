/*
 * Backs a stock document detail screen for cloth or accessory stock-in, stock-out or adjustment
 * records. loadArguments reads the detail response and saved document from the SingletonCloth
 * holder and the mode flags from the Bundle. It then fills the screen, sets the bottom totals and,
 * when asked, starts printing. share and print each build a relative view path from fromMode,
 * tabMode and the document id, then either fetch share data or hand the path to PrintHelper.
 * loadArguments must run first, because share and print read saveData and the mode strings;
 * detachView clears the screen reference that the share callbacks check.
 */
package app.cloth;

import android.content.Intent;
import android.os.Bundle;

import com.torritor.sellers.activity.clothAndAccessory.ClothInfoActivity;
import com.torritor.sellers.activity.other.PrintSettingActivity;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewProductList;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRs;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
import com.torritor.sellers.bean.clothAndAccessory.MaterialInfoRsShare;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.saveData.ClothSaveData;
import com.torritor.sellers.data.singleton.SingletonCloth;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.List;

import app.lang.DataQueries;
import app.lang.MaterialStockUtils;
import app.mvp.ObjectInitializer;
import app.util.PrintHelper;
import app.util.ShareHelper;
import util.StringUtils;
import app.util.WeChatShareUtils;

/**
 * Keeps the screen reference plus the data and mode flags that loadArguments sets, so every later
 * call depends on that method having run with a non-null Bundle.
 */
public class ClothInfoPresenter extends ObjectInitializer {
    private ClothInfoActivity activity;
    /**
     * detailRs supplies only the billing date and billing person; saveData supplies the document
     * numbers, comments, id and product list.
     */
    private ClothAndAccessoryViewRs detailRs;
    private ClothSaveData saveData;

    /**
     * fromMode "cloth" or "accessory" picks the endpoint family, and tabMode picks stock-in or
     * stock-out, with any other value meaning adjustment. Bundle.getString returns null for a
     * missing key, so a missing "tabMode" overwrites the "stock_in" default with null and falls to
     * the adjustment branches.
     */
    private String fromMode;
    /**
     * When true, showDetails starts printing as soon as the fields and product list are filled.
     */
    private boolean isPrint = false;
    private String mode = "";
    private String tabMode = "stock_in";
    
    public ClothInfoPresenter(Object o) {
        super(o);
    }

    @Override
    protected void initialize(Object o) {
        // The object passed in must be a ClothInfoActivity; any other type throws
        // ClassCastException here.
        this.activity = (ClothInfoActivity) o;
    }

    public void detachView() {
        // Both share callbacks return early on a null screen, so a network reply that arrives
        // after detach is dropped.
        this.activity = null;
    }

    private void showDetails() {
        activity.setInstockNo(saveData.getOrder_no());
        activity.setReceiptNo(saveData.getReceipt_no());
        activity.setInternalNo(saveData.getInternal_no());
        activity.setOrderDate(saveData.getOrder_date());
        activity.setComments(saveData.getComments());
        //开单日期
        activity.setBillingDate(detailRs.getFmd_create_time());
        activity.setBillingPerson(detailRs.getAdd_real_name());

        // The same list object is handed to the screen, after which the change listener is
        // attached.
        List<ClothAndAccessoryViewProductList> productList = saveData.getProductLists();
        activity.setProductList(productList);
        activity.setViewChangeListener();

        if (isPrint) {
            activity.print();
        }
        setBottomData();
    }

    private void setBottomData() {
        // Totals arrive as strings in fixed positions: number at index 0, count at 1 and money at
        // 2. Fewer than three entries would throw IndexOutOfBoundsException, and only the money
        // value is formatted.
        List<String> totals = MaterialStockUtils.summarizeProducts(fromMode);
        activity.setNumber(totals.get(0));
        activity.setCount(totals.get(1));
        activity.setMoney(StringUtils.formatMoney(totals.get(2)));
    }

    public void share(final boolean isWeChat) {
        // The path stays empty when fromMode is neither known value. For example, fromMode
        // "cloth", tabMode "stock_out" and id 42 give "ClothOutstock/view/id/42".
        String url = "";
        if ("cloth".equals(fromMode)) {
            if ("stock_in".equals(tabMode)) {
                url = "ClothInstock/view/id/" + saveData.getId();
            } else if ("stock_out".equals(tabMode)) {
                url = "ClothOutstock/view/id/" + saveData.getId();
            } else {
                url = "ClothAdjust/view/id/" + saveData.getId();
            }
        } else if ("accessory".equals(fromMode)) {
            if ("stock_in".equals(tabMode)) {
                url = "AccessoryInstock/view/id/" + saveData.getId();
            } else if ("stock_out".equals(tabMode)) {
                url = "AccessoryOutstock/view/id/" + saveData.getId();
            } else {
                url = "AccessoryAdjust/view/id/" + saveData.getId();
            }
        }

        // The dialog is shown before the request, and both the success and failure callbacks
        // dismiss it.
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getTranslation("Loading"));
        NetManager.doGet(AppUrl.getShareUrlLanguage(url), new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                if (activity == null) {
                    return;
                }
                activity.dismissLoadDialog();
                // The parsed response holds both a cloth total and an accessory total, and only
                // the one matching fromMode is read below.
                MaterialInfoRsShare rs = JsonUtils.fromJson(s, MaterialInfoRsShare.class);
                String thumb;
                String materialName = "";
                String msg;
                String title;
                List<ClothAndAccessoryViewRsDetailBean> list;
                MaterialInfoRsShare.ClothTotalBean clothTotalBean;
                if ("cloth".equals(fromMode)) {
                    clothTotalBean = rs.getRs().getCloth_total();
                    list = clothTotalBean.getList();
                    // With an empty list no thumbnail is built and materialName stays "", and the
                    // WeChat branch then leaves out the factory name.
                    if (list.size() > 0) {
                        thumb = MaterialStockUtils.buildImageUri(list.get(0).getCloth_id(), list.get(0).getColor_id()
                                , 1, fromMode).toString();

                        // Only the first two items are named, each as name, full-width comma,
                        // quantity. One item gives "Denim，20"; two give "Denim，20\nLinen，5"; a
                        // third item is left out.
                        if (list.size() == 1) {
                            materialName = list.get(0).getCloth_name() + "，" + list.get(0).getQuantity();
                        } else if (list.size() > 1) {
                            materialName = list.get(0).getCloth_name() + "，" + list.get(0).getQuantity()
                                    + "\n" + list.get(1).getCloth_name() + "，" + list.get(1).getQuantity();
                        }
                    } else
                        thumb = "";

                    // The title pairs a translated label with the document number field that
                    // matches tabMode, for example "<label>: <cloth outstock number>".
                    if ("stock_in".equals(tabMode)) {
                        title = DataQueries.getTranslation("cloth_instock_no") + ": " +
                                rs.getRs().getCloth_instock_no();
                    } else if ("stock_out".equals(tabMode)) {
                        title = DataQueries.getTranslation("cloth_outstock_no") + ": " +
                                rs.getRs().getCloth_outstock_no();
                    } else {
                        title = DataQueries.getTranslation("cloth_adjust_no") + ": " +
                                rs.getRs().getCloth_adjust_no();
                    }

                } else {
                    // Any fromMode other than "cloth" lands here, while the path building above
                    // left the path empty for unknown modes.
                    clothTotalBean = rs.getRs().getAccessory_total();
                    list = clothTotalBean.getList();
                    if (list.size() > 0) {
                        // The thumbnail comes from the first item's accessory and color ids, using
                        // the same builder as the cloth branch.
                        thumb = MaterialStockUtils.buildImageUri(list.get(0).getAccessory_id(), list.get(0).getColor_id()
                                , 1, fromMode).toString();

                        if (list.size() == 1) {
                            materialName = list.get(0).getAccessory_name() + "，" + list.get(0).getQuantity();
                        } else if (list.size() > 1) {
                            materialName = list.get(0).getAccessory_name() + "，" + list.get(0).getQuantity()
                                    + "\n" + list.get(1).getAccessory_name() + "，" + list.get(1).getQuantity();
                        }
                    } else
                        thumb = "";

                    if ("stock_in".equals(tabMode)) {
                        title = DataQueries.getTranslation("the_number_of_the_excipient_inbound_order") + ": " +
                                rs.getRs().getAccessory_instock_no();
                    } else if ("stock_out".equals(tabMode)) {
                        title = DataQueries.getTranslation("accessory_outstock_no") + ": " +
                                rs.getRs().getAccessory_outstock_no();
                    } else {
                        title = DataQueries.getTranslation("accessory_adjust_no") + ": " +
                                rs.getRs().getAccessory_adjust_no();
                    }
                }
                // The shared quantity is the total quantity of the whole document, not of the
                // listed items.
                msg = clothTotalBean.getTotal().getQuantity();

                // The WeChat description is the first item's factory name, the total quantity,
                // then the item lines. For example, factory "F1", total "25" and two items give
                // "F1，25\nDenim，20\nLinen，5".
                if (isWeChat) {
                    WeChatShareUtils.shareWebPage(activity, rs.getShare_url(), title,
                            (list.isEmpty() ? "" : list.get(0).getFactory_name() + "，") + msg + "\n" + materialName, thumb);
                } else {
                    // The plain-text message drops the item lines and thumbnail, for example
                    // "<title>, Quantity: 25\n<share url>".
                    msg = title + ", "
                            + DataQueries.getTranslation("Quantity") + ": " + msg + "\n" + rs.getShare_url();
                    ShareHelper.shareText(activity, msg);
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                // A failed request only closes the dialog, with no message shown to the user.
                if (activity == null) {
                    return;
                }
                activity.dismissLoadDialog();
            }
        });
    }

    public void loadArguments(Bundle b) {
        // A null Bundle leaves every field as it was and shows nothing.
        if (b != null) {
            // Both objects come from a shared singleton, so the screen that opens this one must
            // have stored them there beforehand.
            detailRs = SingletonCloth.getInstance().getDetailRs();
            saveData = SingletonCloth.getInstance().getSaveData();

            fromMode = b.getString("fromMode");
            tabMode = b.getString("tabMode");
            mode = b.getString("mode");
            isPrint = b.getBoolean("isPrint");

            showDetails();
        }
    }

    /**
     * Uses the same path mapping as share and adds apiType, which always equals the path's first
     * segment, for example "AccessoryAdjust" for "AccessoryAdjust/view/id/7".
     */
    public void print() {
        String url = "";
        String apiType = "";
        if ("cloth".equals(fromMode)) {
            if ("stock_in".equals(tabMode)) {
                url = "ClothInstock/view/id/" + saveData.getId();
                apiType = "ClothInstock";
            } else if ("stock_out".equals(tabMode)) {
                url = "ClothOutstock/view/id/" + saveData.getId();
                apiType = "ClothOutstock";
            } else {
                url = "ClothAdjust/view/id/" + saveData.getId();
                apiType = "ClothAdjust";
            }
        } else if ("accessory".equals(fromMode)) {
            if ("stock_in".equals(tabMode)) {
                url = "AccessoryInstock/view/id/" + saveData.getId();
                apiType = "AccessoryInstock";
            } else if ("stock_out".equals(tabMode)) {
                url = "AccessoryOutstock/view/id/" + saveData.getId();
                apiType = "AccessoryOutstock";
            } else {
                url = "AccessoryAdjust/view/id/" + saveData.getId();
                apiType = "AccessoryAdjust";
            }
        }
        // The third argument is the fixed string "cloth" for both cloth and accessory documents,
        // while apiType and the id tell the two apart.
        PrintHelper.print(activity, AppUrl.getStoragePrintUrl(url), "cloth", apiType, "view", saveData.getId()
                , new PrintHelper.PrintCallback() {
                    @Override
                    public void onPrintStart() {
                        // The printing dialog opens only once PrintHelper reports a start, and the
                        // success and failure callbacks both close it.
                        activity.showLoadDialog();
                        activity.setLoadDialog(DataQueries.getTranslation("Printing"));
                    }

                    @Override
                    public void onPrintFailed() {
                        activity.dismissLoadDialog();
                    }

                    @Override
                    public void onPrintSuccess() {
                        activity.dismissLoadDialog();
                    }

                    @Override
                    public void onNoPrinter() {
                        // With no printer set up, the print settings screen opens with request
                        // code PRINT_ADDR, and the loading dialog is not shown.
                        Intent toPrint = new Intent(activity, PrintSettingActivity.class);
                        activity.startActivityForResult(toPrint, RequestCode.PRINT_ADDR);
                    }
                });
    }
}
