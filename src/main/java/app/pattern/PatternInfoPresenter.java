/*
 * Shows a saved pattern and shares or prints it. start() takes the pattern's working data from
 * SingletonPattern, prints first if the activity asks for it, then fills every section of the
 * view. It fills product number, material lists, cost figures, photos and comment, and adds
 * computed totals for cloth and accessories. share() and printPattern() build a server path from
 * the pattern id and the chosen type. share() fetches the share data and opens a WeChat web-page
 * share or a WhatsApp text share. printPattern() hands the printing to PrintHelper and reacts
 * through its callbacks with the loading dialog or the print settings screen.
 */
package app.pattern;

import android.content.Intent;

import com.torritor.sellers.activity.other.PrintSettingActivity;
import com.torritor.sellers.activity.pattern.PatternInfoActivity;
import com.torritor.sellers.bean.pattern.PatternDetail;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryListItem;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothListItem;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.saveData.PatternEditSaveData;
import com.torritor.sellers.data.singleton.SingletonPattern;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.List;

import app.config.GeneralFlags;
import app.lang.DataQueries;
import app.lang.UrlBuilder;
import app.mvp.ObjectInitializer;
import app.util.DecimalMath;
import app.util.PrintHelper;
import app.util.ShareHelper;
import util.StringUtils;
import app.util.WeChatShareUtils;

public class PatternInfoPresenter extends ObjectInitializer {
    private PatternInfoActivity view;
    private PatternEditSaveData saveData;
    /**
     * Kept as a field, so a share made when the pattern has no photos reuses the image URL from an
     * earlier share on the same presenter, or sends "" if there was none.
     */
    String shareImage = "";

    public PatternInfoPresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        view = (PatternInfoActivity) target;
    }

    /**
     * Reads only saveData, so start() must have set it first.
     */
    private void fillView() {
        String productNo = saveData.getProductNo();
        // A product number missing from the save data is looked up in the local product table by
        // product id. If neither is available, the view gets the empty or null value as it is.
        if (StringUtils.isNullOrEmpty(productNo) && !StringUtils.isNullOrEmpty(saveData.getProductId())) {
            Product product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(saveData.getProductId())).unique();
            if (product != null) productNo = product.getProduct_no();
        }
        view.setProductNo(productNo);

        //cloth info
        view.setClothDataList(saveData.getClothLists());

        //accessory info
        view.setAccessoryDataList(saveData.getAccessoryLists());

        //other cost setting info
        view.setOtherCostDataList(saveData.getCostSettingLists());
        view.setOtherCostDataList(saveData.getCostSettingLists());

        //cost class info
        view.setCostClassDataList(saveData.getCostClassLists());

        //total cost 总成本
        view.setTotalCost(StringUtils.formatMoney(saveData.getTotalCost()));

        //pattern rating 总利润率
        view.setPatternRate(StringUtils.formatRate(saveData.getPatternRate()));

        //refer money 参考样报价
        view.setConsultOfferMoney(StringUtils.formatMoney(saveData.getReferMoney()));

        //actual money 实际样报价
        view.setActualQuotation(StringUtils.formatMoney(saveData.getActualMoney()));

        //set total dml_quantity and price of cloth
        refreshClothTotal();

        //set total dml_quantity and price of accessory
        refreshAccessoryTotal();

        //photo info
        List<String> photoList = new ArrayList<>();
        // Photos added locally come first, unchanged. Gallery photos that are already stored
        // follow, turned into picture URLs through UrlBuilder.
        photoList.addAll(saveData.getAddPhotoList());
        for (Gallery photo : saveData.getPhotoList()) {
            photoList.add(UrlBuilder.patternPictureUrl(photo.getFile_url(), 1));
        }
        view.setPhotoList(photoList);

        //comment
        view.setComment(saveData.getComments());
    }

    /**
     * With no cloth groups, the total row is hidden instead of showing zeros.
     */
    public void refreshClothTotal() {
        if (!saveData.getClothLists().isEmpty()) {
            List<String> clothTotals = clothTotals();
            view.setClothTotal(StringUtils.formatQuantity(clothTotals.get(0)), StringUtils.formatMoney(clothTotals.get(1)));
        } else {
            view.setClothTotalVisible(false);
        }
    }

    /**
     * Sums price times quantity, and quantity, over every item of every cloth group, with
     * DecimalMath working on strings. For items (2.5, 4) and (3, 2) the result is ["6", "16"]:
     * quantity first, price second, which is the order refreshClothTotal reads.
     */
    private List<String> clothTotals() {
        String quantity = "0";
        String price = "0";
        List<String> totals = new ArrayList<>();
        List<PatternClothList> clothLists = saveData.getClothLists();
        if (!clothLists.isEmpty()) {
            for (PatternClothList clothList : clothLists) {
                for (PatternClothListItem item : clothList.getItemList()) {
                    price = DecimalMath.add(DecimalMath.multiply(item.getDml_material_price(), item.getDml_material_quantity()), price);
                    quantity = DecimalMath.add(quantity, item.getDml_material_quantity());
                }
            }
        }
        totals.add(quantity);
        totals.add(price);
        return totals;
    }

    /**
     * Same pattern as refreshClothTotal: the accessory total row is hidden when there are no
     * accessory groups.
     */
    public void refreshAccessoryTotal() {
        if (!saveData.getAccessoryLists().isEmpty()) {
            List<String> accessoryTotals = accessoryTotals();
            view.setAccessoryTotal(StringUtils.formatQuantity(accessoryTotals.get(0)), StringUtils.formatMoney(accessoryTotals.get(1)));
        } else {
            view.setAccessoryTotalVisible(false);
        }
    }

    /**
     * Same summing as clothTotals, over accessory items. It returns quantity at index 0 and price
     * at index 1.
     */
    private List<String> accessoryTotals() {
        String quantity = "0";
        String price = "0";
        List<String> totals = new ArrayList<>();
        List<PatternAccessoryList> accessoryLists = saveData.getAccessoryLists();
        if (!accessoryLists.isEmpty()) {
            for (PatternAccessoryList accessoryList : accessoryLists) {
                for (PatternAccessoryListItem item : accessoryList.getItemList()) {
                    price = DecimalMath.add(DecimalMath.multiply(item.getDml_material_price(), item.getDml_material_quantity()), price);
                    quantity = DecimalMath.add(quantity, item.getDml_material_quantity());
                }
            }
        }
        totals.add(quantity);
        totals.add(price);
        return totals;
    }

    public void start() {
        // saveData must be loaded here before fillView or any share or print call, because they
        // all read it.
        saveData = SingletonPattern.getInstance().getSaveData();
        // Printing starts before the view is filled. The print only needs the pattern id from
        // saveData.
        if (view.isPrint()) {
            view.print();
        }
        fillView();
    }

    /**
     * After this, a pending print callback or share failure callback will throw when it calls
     * view.
     */
    public void detach() {
        view = null;
    }

    public void share(final String type, final boolean share) {
        String url = "";
        // Only "pattern" and "patternQuote" produce a server path. The same type later decides the
        // share title and body.
        if ("pattern".equals(type)) {
            url = "Pattern/view/id/" + saveData.getPatternId();
        } else if ("patternQuote".equals(type)) {

            url = "PatternOffer/view/id/" + saveData.getPatternId();
        }
        view.showLoadDialog();
        view.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(AppUrl.getShareUrlLanguage(url), new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                // Stops a reply that arrives after detach() from touching the view.
                if (view == null) return;
                // A reply that fails to parse, or has no rs, only closes the loading dialog.
                PatternDetail bean = JsonUtils.fromJson(result, PatternDetail.class);
                view.dismissLoadDialog();
                if (bean == null || bean.getRs() == null) return;

                // The currency symbol comes from the factory currency setting and goes after each
                // amount in the quote text.
                String currency = StringUtils.getCurrencySymbol(GeneralFlags.getFactoryCurrencyOrZero());

                String productId = bean.getRs().getProduct_id();
                String productNo = "";
                if (!StringUtils.isNullOrEmpty(productId)) {
                    Product product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();
                    if (product != null)
                        productNo = product.getProduct_no();
                }

                String title = "";

                StringBuilder stringBuilder = new StringBuilder();

                // A pattern share carries only the product number. A quote share adds the total
                // cost and the actual quotation on separate lines.
                if ("pattern".equals(type)) {
                    title = DataQueries.getLangText("Prototype No.");
                    stringBuilder.append(productNo);
                } else if ("patternQuote".equals(type)) {
                    title = DataQueries.getLangText("sample_quotations");
                    stringBuilder.append(productNo).append("\n");
                    stringBuilder.append(bean.getRs().getDml_total_cost()).append(currency).append("\n");
                    stringBuilder.append(bean.getRs().getDml_actual_quotation()).append(currency);
                }

                if (saveData.getPhotoList().size() > 0) {
                    shareImage = UrlBuilder.patternPictureUrl(saveData.getPhotoList().get(0).getFile_url(), 1);
                }

                // Example: the title "Prototype No." with pattern number P01 becomes "Prototype
                // No.:P01".
                title = title + ":" + bean.getRs().getPattern_no();
                // share=true sends a WeChat web page with the description text and image.
                // share=false sends a single WhatsApp text that ends with the share URL on its own
                // line.
                if (share) {
                    WeChatShareUtils.shareWebPage(view, bean.getShare_url(), title, stringBuilder.toString(), shareImage);
                } else {
                    String content = "";
                    if ("pattern".equals(type)) {
                        content = title + ", " + DataQueries.getLangText("Product No.") + ": " + productNo + "\n" + bean.getShare_url();
                    } else {
                        content = title + ", " + DataQueries.getLangText("Product No.") + ": " + productNo + ", " + DataQueries.getLangText("Quote") + ": " + bean.getRs().getDml_actual_quotation() + currency + "\n" + bean.getShare_url();
                    }
                    ShareHelper.shareTextToWhatsApp(view, content);
                }
            }

            @Override
            public void onFail(Throwable tr) {
                view.dismissLoadDialog();
            }
        });

    }

    public void printPattern(String str) {
        String url = "";
        String material = "";
        if ("pattern".equals(str)) {
            url = "Pattern/view/id/" + saveData.getPatternId();
            material = "Pattern";
        } else if ("patternQuote".equals(str)) {
            url = "PatternOffer/view/id/" + saveData.getPatternId();
            material = "PatternOffer";
        }
        // The print URL uses the same path scheme as share(), with "Pattern" or "PatternOffer"
        // passed as the material type.
        PrintHelper.printByTypeWithLang(view, AppUrl.getStoragePrintUrl(url), "pattern", material, "view", saveData.getPatternId(), new PrintHelper.PrintCallback() {
            @Override
            public void onPrintFailed() {
                view.dismissLoadDialog();
            }

            @Override
            public void onNoPrinter() {
                // With no printer set up, the print settings screen opens; its result returns to
                // the activity under RequestCode.PRINT_ADDR.
                Intent cancelIntent = new Intent(view, PrintSettingActivity.class);
                // Request code PRINT_ADDR is the result that comes back from the print settings screen.
                view.startActivityForResult(cancelIntent, RequestCode.PRINT_ADDR);
            }

            @Override
            public void onPrintSuccess() {
                view.dismissLoadDialog();
            }

            @Override
            public void onPrintStart() {
                // The dialog shown at print start is closed by either the success or the failure
                // callback.
                view.showLoadDialog();
                view.setLoadDialog(DataQueries.getLangText("Printing"));
            }
        });
    }
}
