/*
 * Shows one sample pattern's details in a PatternInfoFragment. loadPattern fetches the detail by
 * pattern id or by product id and stores it in the SingletonPattern. loadSaveData then reads it
 * back as a PatternEditSaveData and pushes each field into the view. share returns without doing
 * anything until saveData is bound, and the totals methods read it directly. printPattern, called
 * earlier than that, records a pending request that the load callback replays. The `from` value,
 * set before loading, picks between the pattern-quote and product-pattern URLs for loading,
 * sharing and printing.
 */
package app.product.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.torritor.sellers.activity.other.PrintSettingActivity;
import com.torritor.sellers.bean.pattern.PatternDetail;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryListItem;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothListItem;
import com.torritor.sellers.bean.product.ProductPattern;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.saveData.PatternEditSaveData;
import com.torritor.sellers.data.singleton.SingletonPattern;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.product.PatternInfoFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    /**
     * Cast from the target in initialize and cleared by detachView; every network callback in this
     * class reports back through it.
     */
    private PatternInfoFragment view;
    private PatternEditSaveData saveData;
    /**
     * Marks the current entry in allPattern; set by loadPattern when it is given an id, otherwise
     * taken from the loaded detail.
     */
    private String patternId;
    /**
     * "patternQuote" selects the pattern-offer endpoints; "pattern" also drops the quote from
     * plain-text shares; any other value uses the pattern endpoints but keeps the quote in text
     * shares.
     */
    private String from;
    /** A print asked for before the pattern had loaded; it starts when the load comes back. */
    private boolean printOnLoad;
    /**
     * Holds ProductPattern entries; loadProductPatterns clears and refills this same list, so a
     * list given to setAllPattern or taken from getAllPattern changes in place.
     */
    private List allPattern = new ArrayList();

    public PatternInfoPresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        view = (PatternInfoFragment) target;
    }

    public void detachView() {
        view = null;
    }

    public List getAllPattern() {
        return allPattern;
    }

    /**
     * Cover image URL for WeChat shares, built from the first saved photo; as a field it is kept
     * between calls to share.
     */
    String photoUrl = "";
    /**
     * Fetches the server's share URL for the current pattern, then builds a title and description
     * from the response and sends them as a WeChat web page or as plain text through the system
     * share.
     */
    public void share(boolean isWechat) {
        if (saveData == null) return;

        String shareUrl = "";
        // 判断是产品页的样式还是样板报价页的样式
        if ("patternQuote".equals(from)) {
            // With pattern id 42 this requests "Pattern/view/id/42" under the language-specific
            // share base; quote screens use the PatternOffer path instead.
            shareUrl = "PatternOffer/view/id/" + saveData.getPatternId();
        } else {
            shareUrl = "Pattern/view/id/" + saveData.getPatternId();
        }

        view.showLoading();
        view.setLoadDialog(DataQueries.getLangValue("Loading", ""));

        NetManager.doGet(AppUrl.getShareUrlLanguage(shareUrl),new NetCallBack(){

            @Override
            public void onSuccess(String response) {
                // The response is checked for null before getRs() is called.
                PatternDetail patternDetail = JsonUtils.fromJson(response, PatternDetail.class);
                view.hideLoading();
                if (patternDetail == null || patternDetail.getRs() == null) return;

                // The currency symbol is appended after every amount in the texts below.
                String money = StringUtils.getCurrencySymbol(GeneralFlags.getFactoryCurrencyOrZero());
                String productId = patternDetail.getRs().getProduct_id();
                String productNo = "";
                // The product number comes from the local database; it stays empty if the detail
                // has no product id or no matching local row.
                if(!StringUtils.isNullOrEmpty(productId)) {
                    Product product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();
                    if (product != null) {
                        productNo = product.getProduct_no();
                    }
                }

                // 用来记录分享到朋友圈的标题描述拼接
                String titleDesc = "";
                // 用来记录分享到微信好友和其他地方的描述拼接，其中微信好友的拼接和朋友圈的title和desc是相同的
                String contentDesc = "";
                // 如果是打样报价
                if ("patternQuote".equals(from)) {
                    titleDesc = DataQueries.getLangText("sample_quotations");
                    // For a quote the description has three lines: product number, total cost and
                    // actual quotation, each amount followed by the symbol; product P01 with cost
                    // 120 and quote 150 gives "P01", "120" plus symbol and "150" plus symbol.
                    contentDesc = productNo + "\n"
                            + patternDetail.getRs().getDml_total_cost() + money + "\n"
                            + patternDetail.getRs().getDml_actual_quotation() + money;
                } else {
                    titleDesc = DataQueries.getLangText("Prototype No.");
                    contentDesc = productNo;
                }
                // Only the first photo of the loaded save data becomes the cover.
                if(saveData.getPhotoList().size() >0){
                    photoUrl = UrlBuilder.patternPictureUrl(saveData.getPhotoList().get(0).getFile_url(), 1);
                }

                if (isWechat) {
                    // The title is the label, a colon and the pattern number; the description and
                    // cover come from above.
                    WeChatShareUtils.shareWebPage(view.getActivity(), patternDetail.getShare_url(),
                            titleDesc + ":" + patternDetail.getRs().getPattern_no(), contentDesc, photoUrl);
                } else {
                    String shareTxtContent = "";
                    // 产品打样不带报价，其他情况附上实际报价
                    if ("pattern".equals(from)) {
                        // Text form: label and pattern number, product number, then the share URL
                        // on its own line.
                        shareTxtContent = titleDesc + ":" + patternDetail.getRs().getPattern_no() + ", "
                                + DataQueries.getLangText("Product No.") + ": " + productNo + "\n"
                                + patternDetail.getShare_url();
                    } else {
                        // Same text as the pattern case with the actual quotation and currency
                        // symbol inserted before the URL line.
                        shareTxtContent = titleDesc + ":" + patternDetail.getRs().getPattern_no() + ", "
                                + DataQueries.getLangText("Product No.") + ": " + productNo + ", "
                                + DataQueries.getLangText("Quote") + ": " + patternDetail.getRs().getDml_actual_quotation() + money + "\n"
                                + patternDetail.getShare_url();
                    }

                    ShareHelper.shareText(view.getActivity(), shareTxtContent);
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                // A failed request only closes the loading dialog; nothing is shared and no
                // message is shown.
                view.hideLoading();
            }
        });
    }

    /**
     * Requires loadSaveData to have run. With at least one accessory list it shows the summed
     * quantity and cost; with none it asks the view to hide the total.
     */
    public void showAccessoryTotal() {
        if (!saveData.getAccessoryLists().isEmpty()) {
            List accessoryTotals = calcAccessoryTotals();
            view.setAccessoryTotal(StringUtils.formatQuantity((String) accessoryTotals.get(0)),
                    StringUtils.formatAmount((String) accessoryTotals.get(1)));
        } else {
            view.showAccessoryTotal(false);
        }
    }

    /**
     * Returns [total quantity, total money] as decimal strings: each item adds price times
     * quantity to money and its quantity to quantity, using DecimalMath on strings. Items (2.5 at
     * 4) and (1 at 10) give quantity 3.5 and money 20.
     */
    private List calcAccessoryTotals() {
        List accessoryTotals = new ArrayList<>();

        List<PatternAccessoryList> accessoryListList = saveData.getAccessoryLists();
        String quantity = "0";
        String money = "0";
        if (!accessoryListList.isEmpty()) {
            for (PatternAccessoryList sList : accessoryListList) {
                for (PatternAccessoryListItem item : sList.getItemList()) {
                    money = DecimalMath.add(DecimalMath.multiply(item.getDml_material_price(), item.getDml_material_quantity()), money);
                    quantity = DecimalMath.add(quantity, item.getDml_material_quantity());
                }
            }
        }
        accessoryTotals.add(quantity);
        accessoryTotals.add(money);
        return accessoryTotals;
    }

    /**
     * Cloth counterpart of showAccessoryTotal, with the same precondition and empty-list handling.
     */
    public void showClothTotal() {
        if (!saveData.getClothLists().isEmpty()) {
            List clothTotals = calcClothTotals();
            view.setClothTotal(StringUtils.formatQuantity((String) clothTotals.get(0)),
                    StringUtils.formatAmount((String) clothTotals.get(1)));
        } else {
            view.showClothTotal(false);
        }
    }

    /**
     * Same summing as calcAccessoryTotals over cloth items; with no items both totals stay "0".
     */
    private List calcClothTotals() {
        List clothTotals = new ArrayList<>();

        List<PatternClothList> clothListList = saveData.getClothLists();
        String quantity = "0";
        String money = "0";
        if (!clothListList.isEmpty()) {
            for (PatternClothList sList : clothListList) {
                for (PatternClothListItem item : sList.getItemList()) {
                    money = DecimalMath.add(DecimalMath.multiply(item.getDml_material_price(), item.getDml_material_quantity()), money);
                    quantity = DecimalMath.add(quantity, item.getDml_material_quantity());
                }
            }

        }
        clothTotals.add(quantity);
        clothTotals.add(money);
        return clothTotals;
    }

    /**
     * Must follow SingletonPattern's setDetailRs, as in loadPattern, because the save data it
     * reads is the one built from that detail.
     */
    public void loadSaveData() {
        saveData = SingletonPattern.getInstance().getSaveData();
        bindPatternData();
    }

    private void bindPatternData() {
        // 货号
        String productNo = saveData.getProductNo();
        // Falls back to the local product table when the save data carries no product number, the
        // same lookup share uses.
        if(StringUtils.isNullOrEmpty(productNo)){
            String productId = saveData.getProductId();
            if (!StringUtils.isNullOrEmpty(productId)) {
                Product product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();
                if (product != null) {
                    productNo = product.getProduct_no();
                }
            }
        }
        view.setProductNo(productNo);

        // 所需面料
        view.setClothDataList(saveData.getClothLists());

        // 所需辅料
        view.setAccessoryDataList(saveData.getAccessoryLists());

        // 其他费用信息
        view.setOtherCostDataList(saveData.getCostSettingLists());

        // 其他费用信息
        view.setOtherCostDataList(saveData.getCostSettingLists());

        // 成本分类
        view.setCostClassDataList(saveData.getCostClassLists());

        // 样板成本
        view.setTotalCost(StringUtils.formatMoney(saveData.getTotalCost()));

        // 打样比例
        view.setPatternRate(StringUtils.formatRate(saveData.getPatternRate()));

        // 建议报价
        view.setConsultOfferMoney(StringUtils.formatMoney(saveData.getReferMoney()));

        // 实际报价
        view.setActualQuotation(StringUtils.formatMoney(saveData.getActualMoney()));

        // 面料总额
        showClothTotal();

        // 辅料总额
        showAccessoryTotal();

        // 添加图片，并对网络图片添加前缀
        List<String> photoList = new ArrayList<>();
        // Newly added local photos go first unchanged, then server gallery entries with their URL
        // built, so the view lists new photos before uploaded ones.
        photoList.addAll(saveData.getAddPhotoList());
        for (Gallery gallery : saveData.getPhotoList()) {
            photoList.add(UrlBuilder.patternPictureUrl(gallery.getFile_url(), 1));
        }
        view.setPhotoList(photoList);

        // 备注
        view.setComment(saveData.getComments());
    }

    /**
     * Prints the current pattern with the same PatternOffer or Pattern split used by share. Asked
     * before saveData is loaded, it prints once the load has come back.
     */
    public void printPattern() {
        // Remembers the request; loadPattern's success callback clears the flag and calls this
        // again once saveData is bound.
        if (saveData == null) {
            printOnLoad = true;
            return;
        }

        String shareUrl = "";
        String printUrl = "";
        String method = "";
        // 判断是产品页的样式还是样板报价页的样式
        if ("patternQuote".equals(from)) {
            shareUrl = "PatternOffer/view/id/" + saveData.getPatternId();
            // The print URL is built from the same path share would request.
            printUrl = AppUrl.getStoragePrintUrl(shareUrl);
            method = "PatternOffer";
        } else {
            shareUrl = "Pattern/view/id/" + saveData.getPatternId();
            printUrl = AppUrl.getStoragePrintUrl(shareUrl);
            method = "Pattern";
        }

        // Prints as type "pattern" with the chosen method, action "view" and the pattern id; the
        // callbacks below drive the loading dialog.
        PrintHelper.printByTypeWithLang(
                view.getActivity(),
                printUrl,
                "pattern",
                method,
                "view",
                saveData.getPatternId(),
                new PrintHelper.PrintCallback() {
                    @Override
                    public void onPrintFailed() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNoPrinter() {
                        Intent intent = new Intent(view.getActivity(), PrintSettingActivity.class);
                        // With no printer set up, this opens print settings. The fragment receives
                        // the result under request code PRINT_ADDR.
                        view.startActivityForResult(intent, RequestCode.PRINT_ADDR);
                    }

                    @Override
                    public void onPrintSuccess() {
                        view.hideLoading();
                    }

                    @Override
                    public void onPrintStart() {
                        // The dialog opened here is closed by onPrintSuccess or onPrintFailed.
                        view.showLoading();
                        view.setLoadDialog(DataQueries.getLangText("Printing"));
                    }
                }
        );

    }

    /**
     * Replaces the list reference; later loads fill the new list in place.
     */
    public void setAllPattern(List<ProductPattern> allPattern) {
        this.allPattern = allPattern;
    }

    /**
     * Must be set before loadPattern, share or printPattern, since all three read it.
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Fetches the pattern detail, binds it to the view and then loads the product's other patterns
     * for switching.
     */
    public void loadPattern(String productId, String patternId) {
        String url = "";
        // 如果是编辑的话 productId 是 ""
        if (TextUtils.isEmpty(patternId)) {
            // Without a pattern id the detail is looked up by product, e.g. product 7 gives the
            // pattern-info URL plus "/product_id/7".
            url = AppUrl.getPatternInfo() + "/product_id/" + productId;
        } else {
            // Stored only when given; otherwise the success callback fills it from the response.
            this.patternId = patternId;
            if ("patternQuote".equals(from)) {
                // 打样报价
                url = AppUrl.getPatternOfferViewUrl() + "/id/" + patternId;
            } else {
                // 产品打样
                url = AppUrl.getPatternViewUrl() + "/id/" + patternId;
            }
        }

        view.showLoading();
        view.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                view.hideLoading();
                PatternDetail patternDetail = JsonUtils.fromJson(response, PatternDetail.class);
                if (patternDetail == null || patternDetail.getRs() == null) {
                    // A body that fails to parse or lacks rs is shown as no data; saveData stays
                    // as it was.
                    view.showNoData(true);

                } else {
                    // Filling the id here lets loadProductPatterns find the current pattern's
                    // number.
                    if(TextUtils.isEmpty(PatternInfoPresenter.this.patternId)){
                        PatternInfoPresenter.this.patternId = patternDetail.getRs().getId();
                    }
                    // The detail goes into the singleton before loadSaveData reads it, and the
                    // pending print is replayed only after saveData is bound.
                    SingletonPattern.getInstance().setDetailRs(patternDetail.getRs(), false);
                    loadSaveData();
                    if (printOnLoad) {
                        printOnLoad = false;
                        printPattern();
                    }
                    // Passes "" so no "where" filter is sent.
                    loadProductPatterns(patternDetail.getRs().getProduct_id(),"");

                    view.showNoData(false);
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                view.hideLoading();
            }
        });
    }

    /**
     * 获取产品打样切换数据源
     */
    private void loadProductPatterns(String productId, String from) {
        // Posts the product id and refills allPattern, then tells the view whether switching is
        // possible and which pattern number is current; an empty product id skips the request.
        if (TextUtils.isEmpty(productId)) return;

        Map<String,String> p = new HashMap<>();
        p.put("product_id",productId);
        if (!TextUtils.isEmpty(from)) {
            p.put("where",from);
        }
        NetManager.doPost(AppUrl.getProductPatternUrl(), p,false, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                ProductPattern productPattern = JsonUtils.fromJson(response, ProductPattern.class);
                // Only status 1 with a list counts; anything else leaves allPattern and the view
                // unchanged.
                if (productPattern != null && productPattern.getStatus() == 1 && productPattern.getList() != null) {
                    allPattern.clear();
                    allPattern.addAll(productPattern.getList());
                    String patternNo = "";
                    if (!TextUtils.isEmpty(patternId)) {
                        // The loop does not stop at a match, so the last entry with this id wins;
                        // with no match the number stays "".
                        for (ProductPattern pattern : (List<ProductPattern>) allPattern) {
                            if (patternId.equals(pattern.getPattern_id())) {
                                patternNo = pattern.getValue();
                            }
                        }
                    }

                    // Switching is offered only with more than one pattern, e.g. three entries
                    // give true.
                    view.setSearchState(allPattern.size() > 1, patternNo);
                }
            }

            // A failed request leaves allPattern and the view as they were.
            @Override
            public void onFail(Throwable throwable) {

            }
        });
    }
}
