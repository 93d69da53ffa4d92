/*
 * Drives the production order detail screen: it reads the order from SingletonProduction, fills
 * the activity's fields and product list, and reacts to user actions sent back from the list. The
 * saved data's product list is a product → color → size tree. Deleting an item and changing a
 * finish state each send a request, then change that tree in place and push it back to the view.
 * Printing and sharing build their requests from the saved order id. The activity must be attached
 * through initialize before initData runs, because every step writes to attachView.
 */
package app.product.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torritor.sellers.activity.other.PrintSettingActivity;
import com.torritor.sellers.activity.production.ProductionInfoActivity;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.production.ProductionInfoRs;
import com.torritor.sellers.bean.production.ProductionInfoRsShare;
import com.torritor.sellers.bean.production.produc.ProductionColorList;
import com.torritor.sellers.bean.production.produc.ProductionProductList;
import com.torritor.sellers.bean.production.produc.ProductionSizeList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.saveData.ProductionSaveData;
import com.torritor.sellers.data.singleton.SingletonProduction;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.HintDialog;

import java.util.HashMap;
import java.util.List;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.lang.ProductionHelper;
import app.lang.UrlBuilder;
import app.mvp.ObjectInitializer;

import app.util.PrintHelper;
import app.util.ShareHelper;
import util.StringUtils;
import app.util.ViewHelper;
import app.util.WeChatShareUtils;

/**
 * 【生产管理】生产单详情界面的业务逻辑：展示、删除、完成状态、打印与分享。
 */
public class ProductionInfoPresenter extends ObjectInitializer {
    /**
     * Set in initialize and cleared by detachView; every network callback below writes to it when
     * its response arrives.
     */
    private ProductionInfoActivity attachView;
    /**
     * Supplies the order number, billing date, billing person and picture URLs to the view, and
     * the id used in the delete URL.
     */
    private ProductionInfoRs detailRs;
    /**
     * Supplies the header fields and the product tree that the delete and finish callbacks change
     * in place. Its id is used for the finish, print and share URLs.
     */
    private ProductionSaveData saveData;

    /**
     * Read from the bundle's "isPrint" flag; when true, bindView starts printing as soon as the
     * screen is filled.
     */
    private boolean printOnLoad = false;

    /**
     * The argument goes to ObjectInitializer; initialize below casts it, so it has to be a
     * ProductionInfoActivity.
     */
    public ProductionInfoPresenter(Object o) {
        super(o);
    }

    @Override
    protected void initialize(Object params) {
        // Any other type throws ClassCastException here.
        this.attachView = (ProductionInfoActivity) params;
    }

    public void detachView() {
        this.attachView = null;
    }

    /**
     * Both fields are read from the singleton even when bundle is null. In that case nothing is
     * bound and printOnLoad stays false.
     */
    public void initData(Bundle bundle) {
        detailRs = SingletonProduction.getInstance().getDetailRs();
        saveData = SingletonProduction.getInstance().getInitSaveData();
        if (bundle != null) {
            printOnLoad = bundle.getBoolean("isPrint");
            bindView();
        }
    }

    /**
     * Callbacks the activity's list uses to report user actions by position. In the delete path,
     * an index of -1 for color or size means that level is not involved.
     */
    public interface ProductionViewListener {
        void copyName(int productIdx, int colorIdx);
        void confirmRemoveColor(int productIdx, int colorIdx);
        void confirmRemoveSize(int productIdx, int colorIdx, int sizeIdx);
        void confirmRemoveProduct(int productIdx);
        void onFinishChanged(int productIdx, int colorIdx, int sizeIdx, String sizeId1, String sizeId2, String stateCode, String level);
    }

    /**
     * 绑定视图
     */
    private void bindView() {
        // The order number and billing fields come from detailRs, and the editable header fields
        // come from saveData.
        attachView.setOrderId(detailRs.getProduction_order_no());
        attachView.setClient(saveData.getClient_id());
        attachView.setEmployee(saveData.getEmployee_id());
        attachView.setBrand(saveData.getBrand_name());
        attachView.setInsideNo(saveData.getInside_no());
        attachView.setFinishDate(saveData.getExpect_shipping_date());
        attachView.setOrderDate(saveData.getOrder_date());
        attachView.setComments(saveData.getComments());
        attachView.setBillingDate(detailRs.getFmd_create_time());
        attachView.setBillingPerson(detailRs.getAdd_real_name());

        // Captured once for copyName. The remove handlers read saveData.getProductLists() again
        // each time they run.
        final List<ProductionProductList> productLists = saveData.getProductLists();
        attachView.setProductList(productLists);
        attachView.setViewChangeListener(new ProductionViewListener() {
            @Override
            public void copyName(int productIdx, int colorIdx) {
                String copyText;
                // A negative colorIdx means the product row was tapped, so the product's gallery
                // URL is shown; otherwise the URL of the chosen color is shown.
                if (colorIdx < 0) {
                    copyText = ProductionHelper.getGalleryUrl(productLists.get(productIdx).getProduct(), 3).toString();
                } else {
                    copyText = ProductionHelper.getGalleryUrl(productLists.get(productIdx).getColors().get(colorIdx).getColor(), 3).toString();
                }
                ViewHelper.showTextDialog(attachView, copyText);
            }

            @Override
            public void confirmRemoveColor(final int productIdx, final int colorIdx) {
                List<ProductionProductList> proLists = saveData.getProductLists();
                // The color name only fills the confirmation text. Nothing is deleted unless the
                // user presses OK.
                String colorName = proLists.get(productIdx).getColors().get(colorIdx).getColor().getColor_name();
                new HintDialog(attachView)
                        .setHintText(DataQueries.getLangText("remove_color") + " \"" + colorName + "\" ?")
                        .setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passing -1 for sizeIdx makes deleteItem remove the whole color.
                                deleteItem(productIdx, colorIdx, -1);
                            }
                        }).show();
            }

            @Override
            public void confirmRemoveSize(final int productIdx, final int colorIdx, final int sizeIdx) {
                List<ProductionProductList> proLists = saveData.getProductLists();
                // The size name is read through the color, so colorIdx must also be a valid index.
                String sizeName = proLists.get(productIdx).getColors().get(colorIdx).getSizes().get(sizeIdx).getSizes().getSize_name();
                new HintDialog(attachView)
                        .setHintText(DataQueries.getLangText("remove_size") + " \"" + sizeName + "\" ?")
                        .setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteItem(productIdx, colorIdx, sizeIdx);
                            }
                        }).show();
            }

            @Override
            public void confirmRemoveProduct(final int productIdx) {
                List<ProductionProductList> proLists = saveData.getProductLists();
                String productNo = proLists.get(productIdx).getProduct().getProduct_no();
                new HintDialog(attachView)
                        .setHintText(DataQueries.getLangText("delete_product") + " \"" + productNo + "\" ?")
                        .setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With both color and size set to -1, deleteItem sends only
                                // product_id and removes the whole product row.
                                deleteItem(productIdx, -1, -1);
                            }
                        }).show();
            }

            @Override
            public void onFinishChanged(int productIdx, int colorIdx, int sizeIdx, String sizeId1, String sizeId2, String stateCode, String level) {
                // Passes the call straight to setFinish with the same arguments.
                setFinish(productIdx, colorIdx, sizeIdx, sizeId1, sizeId2, stateCode, level);
            }
        });
        // Totals are filled only after the list and listener are set. Printing, if asked for, runs
        // before the image list is set.
        setBottomData();
        if (printOnLoad)
            attachView.print();
        attachView.setImageList(ProductionHelper.getPicUrls(detailRs));
    }

    /**
     * Reads the first two entries of the totals list, shown as number and count; a list shorter
     * than two throws.
     */
    private void setBottomData() {
        List<String> totalList = ProductionHelper.getOrderTotals();
        attachView.setNumber(totalList.get(0));
        attachView.setCount(totalList.get(1));
    }

    /**
     * level is "product", "color" or "size". sizeId1 always goes into the URL as product_id, and
     * sizeId2 is the color id or the size-row id, depending on level.
     */
    public void setFinish(final int productIdx, final int colorIdx, final int sizeIdx, String sizeId1, String sizeId2, String stateCode, String level) {
        List<ProductionProductList> lists = saveData.getProductLists();
        // With an empty product list no request is sent and nothing changes.
        if (lists.isEmpty())
            return;
        String orderId = saveData.getId();
        // 状态映射
        if ("1".equals(stateCode)) {
            stateCode = "1";
        } else if ("2".equals(stateCode) || "3".equals(stateCode)) {
            stateCode = "2";
        }
        // Example: order id 10, stateCode "3", sizeId1 "55", level "color" and sizeId2 "7" give
        // .../production_order_id/10/type/2/product_id/55/color_id/7/detail/1.
        String url = AppUrl.getProductionOrderSetFinish() + "/production_order_id/" + orderId + "/type/" + stateCode + "/product_id/" + sizeId1;
        if ("color".equals(level))
            url += "/color_id/" + sizeId2 + "/detail/1";
        // At size level with an empty sizeId2, no id or detail segment is added.
        if ("size".equals(level) && !TextUtils.isEmpty(sizeId2))
            url += "/id/" + sizeId2 + "/detail/1";
        // The stamp comment id is always taken from the product level, whatever level is being
        // changed.
        String stampCommentId = lists.get(productIdx).getProduct().getStamp_comment_id();
        if (!TextUtils.isEmpty(stampCommentId)) {
            url += "/stamp_comment_id/" + stampCommentId;
        }

        // The anonymous callback needs a final copy of the remapped code.
        final String finalStateCode = stateCode;
        attachView.showLoadDialog();
        attachView.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        // The request is a POST with an empty body map; all parameters are in the URL path.
        NetManager.doPost(url, new HashMap<>(), new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                FixedRequest rs = JsonUtils.fromJson(json, FixedRequest.class);
                // When parsing fails or the status is not 1, only the dialog is closed: the tree
                // stays unchanged and no result is set.
                if (rs == null || rs.getStatus() != 1) {
                    attachView.dismissLoadDialog();
                    return;
                }
                // RESULT_OK tells the activity that started this screen that the order changed.
                attachView.setResult(Activity.RESULT_OK);
                attachView.dismissLoadDialog();

                // The request type decides the local value: type "1" writes "3", and any other
                // type, such as "2", writes "1". So a "3" sent from the list goes out as type "2",
                // and the local state becomes "1".
                if ("1".equals(finalStateCode)) {
                    // In state mode "2" the instock state field is written; otherwise
                    // production_order_detail_state is written. In both modes, children are
                    // skipped by checking production_order_detail_state.
                    if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
                        if ("size".equals(level)) {
                            // Size level changes only that one size row, so colorIdx and sizeIdx
                            // must point at it.
                            lists.get(productIdx).getColors().get(colorIdx).getSizes().get(sizeIdx).getSizes().setProduction_order_detail_instock_state("3");
                        } else if ("color".equals(level)) {
                            // Color level marks the color and each of its sizes, except sizes
                            // whose detail state is "2".
                            lists.get(productIdx).getColors().get(colorIdx).getColor().setProduction_order_detail_instock_state("3");
                            for (ProductionSizeList size : lists.get(productIdx).getColors().get(colorIdx).getSizes()) {
                                if (!"2".equals(size.getSizes().getProduction_order_detail_state()))
                                    size.getSizes().setProduction_order_detail_instock_state("3");
                            }
                        } else if ("product".equals(level)) {
                            // Product level marks the product, then each color and each size,
                            // again skipping entries whose detail state is "2".
                            lists.get(productIdx).getProduct().setProduction_order_detail_instock_state("3");
                            for (ProductionColorList color : lists.get(productIdx).getColors()) {
                                if (!"2".equals(color.getColor().getProduction_order_detail_state()))
                                    color.getColor().setProduction_order_detail_instock_state("3");
                                for (ProductionSizeList size : color.getSizes())
                                    if (!"2".equals(size.getSizes().getProduction_order_detail_state()))
                                        size.getSizes().setProduction_order_detail_instock_state("3");
                            }
                        }
                    } else {
                        if ("size".equals(level)) {
                            lists.get(productIdx).getColors().get(colorIdx).getSizes().get(sizeIdx).getSizes().setProduction_order_detail_state("3");
                        } else if ("color".equals(level)) {
                            lists.get(productIdx).getColors().get(colorIdx).getColor().setProduction_order_detail_state("3");
                            for (ProductionSizeList size : lists.get(productIdx).getColors().get(colorIdx).getSizes()) {
                                if (!"2".equals(size.getSizes().getProduction_order_detail_state()))
                                    size.getSizes().setProduction_order_detail_state("3");
                            }
                        } else if ("product".equals(level)) {
                            lists.get(productIdx).getProduct().setProduction_order_detail_state("3");
                            for (ProductionColorList color : lists.get(productIdx).getColors()) {
                                if (!"2".equals(color.getColor().getProduction_order_detail_state()))
                                    color.getColor().setProduction_order_detail_state("3");
                                for (ProductionSizeList size : color.getSizes())
                                    if (!"2".equals(size.getSizes().getProduction_order_detail_state()))
                                        size.getSizes().setProduction_order_detail_state("3");
                            }
                        }
                    }
                } else {
                    // Mirrors the branch above, but writes "1" at each level.
                    if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
                        if ("size".equals(level)) {
                            lists.get(productIdx).getColors().get(colorIdx).getSizes().get(sizeIdx).getSizes().setProduction_order_detail_instock_state("1");
                        } else if ("color".equals(level)) {
                            lists.get(productIdx).getColors().get(colorIdx).getColor().setProduction_order_detail_instock_state("1");
                            for (ProductionSizeList size : lists.get(productIdx).getColors().get(colorIdx).getSizes()) {
                                if (!"2".equals(size.getSizes().getProduction_order_detail_state()))
                                    size.getSizes().setProduction_order_detail_instock_state("1");
                            }
                        } else if ("product".equals(level)) {
                            lists.get(productIdx).getProduct().setProduction_order_detail_instock_state("1");
                            for (ProductionColorList color : lists.get(productIdx).getColors()) {
                                if (!"2".equals(color.getColor().getProduction_order_detail_state()))
                                    color.getColor().setProduction_order_detail_instock_state("1");
                                for (ProductionSizeList size : color.getSizes())
                                    if (!"2".equals(size.getSizes().getProduction_order_detail_state()))
                                        size.getSizes().setProduction_order_detail_instock_state("1");
                            }
                        }
                    } else {
                        if ("size".equals(level)) {
                            lists.get(productIdx).getColors().get(colorIdx).getSizes().get(sizeIdx).getSizes().setProduction_order_detail_state("1");
                        } else if ("color".equals(level)) {
                            lists.get(productIdx).getColors().get(colorIdx).getColor().setProduction_order_detail_state("1");
                            for (ProductionSizeList size : lists.get(productIdx).getColors().get(colorIdx).getSizes()) {
                                if (!"2".equals(size.getSizes().getProduction_order_detail_state()))
                                    size.getSizes().setProduction_order_detail_state("1");
                            }
                        } else if ("product".equals(level)) {
                            lists.get(productIdx).getProduct().setProduction_order_detail_state("1");
                            for (ProductionColorList color : lists.get(productIdx).getColors()) {
                                if (!"2".equals(color.getColor().getProduction_order_detail_state()))
                                    color.getColor().setProduction_order_detail_state("1");
                                for (ProductionSizeList size : color.getSizes())
                                    if (!"2".equals(size.getSizes().getProduction_order_detail_state()))
                                        size.getSizes().setProduction_order_detail_state("1");
                            }
                        }
                    }
                }
                // After the chosen level has been written, the helper is given the whole tree
                // before it is pushed back to the view.
                ProductionHelper.propagateProductStates(lists);
                attachView.setProductList(lists);
            }

            @Override
            public void onFail(Throwable throwable) {
                // On a network failure the dialog is closed and the tree stays unchanged.
                attachView.dismissLoadDialog();
            }
        });
    }

    /**
     * The print URL and the module, controller and action names all point at the current order id.
     * The PrintHelper callbacks below open and close the loading dialog.
     */
    public void printOrder() {
        String relativePath = "ProductionOrder/view/id/" + saveData.getId();
        PrintHelper.printByTypeWithLang(attachView, AppUrl.getStoragePrintUrl(relativePath), "production",
                "ProductionOrder", "view", saveData.getId(), new PrintHelper.PrintCallback() {
                    @Override
                    public void onPrintSuccess() {
                        attachView.dismissLoadDialog();
                    }

                    @Override
                    public void onPrintFailed() {
                        attachView.dismissLoadDialog();
                    }

                    @Override
                    public void onPrintStart() {
                        // The dialog opens only when printing really starts, so onNoPrinter never
                        // leaves a dialog open.
                        attachView.showLoadDialog();
                        attachView.setLoadDialog(DataQueries.getLangText("Printing"));
                    }

                    @Override
                    public void onNoPrinter() {
                        // With no printer set up, the print settings screen opens; its result
                        // comes back under RequestCode.PRINT_ADDR.
                        Intent intent = new Intent(attachView, PrintSettingActivity.class);
                        attachView.startActivityForResult(intent, RequestCode.PRINT_ADDR);
                    }
                });
    }

    /**
     * Loads the share data for the order, then sends either a WeChat web page card (isWeChat true)
     * or a WhatsApp text, both built from the same totals.
     */
    public void share(final boolean isWeChat) {
        String relativePath = "ProductionOrder/view/id/" + saveData.getId();
        String url = AppUrl.getShareUrlLanguage(relativePath);
        attachView.showLoadDialog();
        attachView.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                BaseRS rs = JsonUtils.fromJson(json, ProductionInfoRsShare.class);
                // A missing response or missing payload stops the share after closing the dialog.
                if (rs == null || rs.getRs() == null) {
                    attachView.dismissLoadDialog();
                    return;
                }
                ProductionInfoRsShare shareRs = (ProductionInfoRsShare) rs.getRs();
                // The product totals list gives the summary lines and the thumbnail.
                List<ShareProductTotal.ListBean> beans = shareRs.getProduct_total().getList();
                attachView.dismissLoadDialog();
                String title = DataQueries.getLangText("Production order NO.");
                String productNo = "";
                // Only the first two products are listed. Example: [A/10, B/5, C/2] gives
                // "A，10\nB，5" and leaves out C; an empty list gives "".
                if (beans.size() == 1) {
                    productNo = beans.get(0).getProduct_no() + "，" + beans.get(0).getDml_sum_quantity();
                } else if (beans.size() > 1) {
                    productNo = beans.get(0).getProduct_no() + "，" + beans.get(0).getDml_sum_quantity() + "\n";
                    productNo += beans.get(1).getProduct_no() + "，" + beans.get(1).getDml_sum_quantity();
                }
                String imgUrl = "";
                // The image URL stays empty when the list is empty or the first product has no
                // pictures.
                if (!beans.isEmpty() && beans.get(0).getPics() != null)
                    imgUrl = UrlBuilder.productPictureUrl(beans.get(0).getPics().getFile_url(), 1);
                String clientName = "";
                String isShowClientName = AppConfigHolder.getConfig().getProduction_include_client_name();
                // The client name is added only when the config flag is "1". It comes back with a
                // full-width comma attached, ready to go in front of the quantity.
                if ("1".equals(isShowClientName)) {
                    clientName = StringUtils.safeString(DataQueries.getCompanyName(shareRs.getClient_id())) + "，";
                }
                String shareTitle = title + ": " + shareRs.getProduction_order_no();
                // The WeChat card puts the client name (if any) and the order total on the first
                // line and the product summary lines after it.
                if (isWeChat) {
                    WeChatShareUtils.shareWebpageFromUrlToSession(attachView, rs.getShare_url(), shareTitle,
                            clientName + shareRs.getDetail_total().getDml_sum_quantity() + "\n" + productNo, imgUrl);
                } else {
                    // The text message includes a Customers part only when a client name was
                    // built, and always ends with the share URL.
                    if (!StringUtils.isEmpty(clientName)) {
                        ShareHelper.shareTextToWhatsApp(attachView, shareTitle + ", " +
                                DataQueries.getLangText("Customers") + ": " + clientName + ", " +
                                DataQueries.getLangText("Quantity") + ": " + shareRs.getDetail_total().getDml_sum_quantity() + "\n" +
                                rs.getShare_url());
                    } else {
                        ShareHelper.shareTextToWhatsApp(attachView, shareTitle + ", " +
                                DataQueries.getLangText("Quantity") + ": " + shareRs.getDetail_total().getDml_sum_quantity() + "\n" +
                                rs.getShare_url());
                    }
                }

            }

            @Override
            public void onFail(Throwable e) {
                // A failed share request only closes the loading dialog.
                attachView.dismissLoadDialog();
            }
        });
    }

    /**
     * Turns the list positions into server ids, asks the server to delete, and on success removes
     * the matching node from the local tree and refreshes the list and totals.
     */
    private void deleteItem(final int productIdx, final int colorIdx, final int sizeIdx) {
        final List<ProductionProductList> lists = saveData.getProductLists();
        String productId = lists.get(productIdx).getProduct().getProduct_id();
        String colorId = null;
        String sizeId = null;
        // -1 is the marker for "no color level"; with it, colorId stays null and no color segment
        // is added.
        if (colorIdx != -1) {
            colorId = lists.get(productIdx).getColors().get(colorIdx).getColor().getColor_id();
        }
        if (sizeIdx != -1) {
            // A size is reached through its color, so a size delete needs a valid colorIdx as
            // well.
            sizeId = lists.get(productIdx).getColors().get(colorIdx).getSizes().get(sizeIdx).getSizes().getSize_id();
        }

        // Example: order 8, product "P1", color "C2", size "S3" give
        // .../id/8/product_id/P1/color_id/C2/size_id/S3, plus the color's stamp comment id if it
        // has one.
        String deleteUrl = AppUrl.getProductionInfoDeleteUrl() + "/id/" + detailRs.getId() + "/product_id/" + productId;
        if (!TextUtils.isEmpty(colorId)) {
            deleteUrl += "/color_id/" + colorId;
        }
        if (!TextUtils.isEmpty(sizeId)) {
            deleteUrl += "/size_id/" + sizeId;
        }
        // For color and size deletes, the stamp comment id comes from the color, not the product.
        if (colorIdx != -1) {
            String stampCommentId = lists.get(productIdx).getColors().get(colorIdx).getColor().getStamp_comment_id();
            if (!TextUtils.isEmpty(stampCommentId)) {
                deleteUrl += "/stamp_comment_id/" + stampCommentId;
            }
        }
        NetManager.doGet(deleteUrl, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                BaseRequest rs = JsonUtils.fromJson(json, BaseRequest.class);
                // When parsing fails or the status is not 1, nothing is removed and no result is
                // set.
                if (rs == null || rs.getStatus() != 1)
                    return;
                attachView.setResult(Activity.RESULT_OK);
                // Removing the last size of a color removes the color, and if that color was the
                // product's only one, the whole product row goes too. Example: a product with one
                // color holding one size loses its row entirely.
                if (sizeIdx != -1) {
                    if (lists.get(productIdx).getColors().get(colorIdx).getSizes().size() == 1) {
                        if (lists.get(productIdx).getColors().size() == 1) {
                            lists.remove(productIdx);
                        } else {
                            lists.get(productIdx).getColors().remove(colorIdx);
                        }
                    } else {
                        lists.get(productIdx).getColors().get(colorIdx).getSizes().remove(sizeIdx);
                    }
                    attachView.setProductList(lists);
                    // Totals are read again after each removal so the bottom bar matches the
                    // shorter list.
                    setBottomData();
                } else {
                    // A color delete works the same way: removing a product's last color removes
                    // the product row.
                    if (colorIdx != -1) {
                        if (lists.get(productIdx).getColors().size() == 1) {
                            lists.remove(productIdx);
                        } else {
                            lists.get(productIdx).getColors().remove(colorIdx);
                        }
                        attachView.setProductList(lists);
                        setBottomData();
                    } else {
                        lists.remove(productIdx);
                        attachView.setProductList(lists);
                        setBottomData();
                    }
                }
            }

            // A failed delete changes nothing and shows no message.
            @Override
            public void onFail(Throwable e) {

            }
        });
    }
}
