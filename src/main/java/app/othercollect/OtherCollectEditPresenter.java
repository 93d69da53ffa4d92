/*
 * Runs the add/edit form for an "other" receivable ("collect") or payable ("payment") record,
 * holding the form state in one OtherCollectSaveData that the activity reads and fills. save()
 * validates, uploads added and deleted photos under a token when there are any, then posts the
 * record to an insert or update URL chosen by mode and from. A successful post stores the returned
 * id and opens a dialog whose actions reset the form, reload the record, share it, or leave for
 * another screen. setMode and setFrom must be called before saving, since nearly every branch
 * tests those two strings.
 */
package app.othercollect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torritor.sellers.activity.collect.ReconciliationActivity;
import com.torritor.sellers.activity.otherCollect.OtherCollectActivity;
import com.torritor.sellers.activity.otherCollect.OtherCollectEditActivity;
import com.torritor.sellers.bean.order.OrderEdit;
import com.torritor.sellers.bean.otherCollect.OtherCollectDetail;
import com.torritor.sellers.bean.otherCollect.OtherCollectRs;
import com.torritor.sellers.bean.otherCollect.OtherCollectSaveData;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.SaveSuccessDialog;

import app.config.AppConfigHolder;
import app.config.ListPermissions;
import app.lang.DataQueries;
import app.lang.UrlBuilder;
import app.mvp.ObjectInitializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.util.ActivityNavigator;
import app.util.AppLogger;
import app.util.DateUtils;
import app.util.ImageUploader;
import app.util.ImageUtils;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.WeChatShareUtils;

public class OtherCollectEditPresenter extends ObjectInitializer {
    /**
     * Working copy of the form; replaced by setSaveData and resetForm, so callers should not keep
     * an old reference.
     */
    private OtherCollectSaveData saveData;
    /**
     * "add" means insert; any other value takes the update path and sends the record id.
     */
    private String mode;
    private String from;
    /**
     * Server record the edit form started from, used as the baseline in isDataChanged outside add
     * mode.
     */
    private OtherCollectRs collectRs;
    private OtherCollectEditActivity editActivity;
    /**
     * SingleValue entries in the same order as the names returned by loadCurrencies, so a spinner
     * position maps straight to a currency id.
     */
    private List currencyValues;
    /**
     * Photo upload key: a random name in add mode or the record id in edit mode; also sent as
     * "tocken" by buildParams.
     */
    private String token;

    public OtherCollectEditPresenter(Object v) {
        super(v);
    }

    @Override
    protected void initialize(Object v) {
        editActivity = (OtherCollectEditActivity) v;
        saveData = new OtherCollectSaveData();
    }
    public void setData(OtherCollectRs rs) {
        collectRs = rs;
    }

    public void addPhoto(String uri) {
        saveData.getAddPhotoList().add(0,uri);
        editActivity.setImageList(true);
    }

    public void setAddPhotoList(List addPhotoList) {
        saveData.setAddPhotoList(addPhotoList);
        editActivity.setImageList(true);
    }


    /**
     * Returns true when the JSON of the current data equals the JSON of the baseline: an empty
     * OtherCollectSaveData in add mode, or one built from collectRs otherwise.
     */
    public boolean isDataChanged() {
        boolean isDataChanged;
        if ("add".equals(mode)){
            isDataChanged = JsonUtils.toJson(saveData).equals(JsonUtils.toJson(new OtherCollectSaveData()));
        }else {
            isDataChanged = JsonUtils.toJson(saveData).equals(JsonUtils.toJson(new OtherCollectSaveData(collectRs)));
        }

        return isDataChanged;
    }


    /**
     * Positions index the combined list from getPhotoPaths: new photos first, then existing ones.
     * With 2 added and 3 existing, position 3 removes existing photo 1 and records it in the
     * delete list so the uploader removes it from the server.
     */
    public void removePhoto(int position) {
        if (position < saveData.getAddPhotoList().size()) {
            saveData.getAddPhotoList().remove(position);
        } else {
            saveData.getDelPhotoList().add(saveData.getPhotoList().remove(position - saveData.getAddPhotoList().size()));
        }
        editActivity.setImageList(true);
    }

    /**
     * Gathers every failed check into one newline-separated message and shows it in a single
     * toast; trim() drops the trailing newline.
     */
    private boolean validateInput() {
        String errorText = "";
        // A company id of "0" counts as unset, the same as empty.
        if (StringUtils.isEmpty(saveData.getComp_id()) || "0".equals(saveData.getComp_id())) {
            if ("collect".equals(from)){
                errorText += DataQueries.getLangText("The customer name cannot be empty") + "\n";
            }else {
                errorText += DataQueries.getLangText("Manufacturer") + DataQueries.getLangText("Can not be empty") + "\n";
            }

        }
        if (StringUtils.isEmpty(saveData.getPaid_date().trim())) {
            errorText += DataQueries.getLangText("date") + DataQueries.getLangText("Can not be empty") + "\n";
        }
        // A currency id that parses to zero or less counts as unset.
        if (ValueParser.toInt(saveData.getCurrency_id()) <= 0) {
            errorText += DataQueries.getLangText("Currency cannot be empty") + "\n";
        }
        if (StringUtils.isEmpty(saveData.getMoney().trim())) {
            errorText += DataQueries.getLangText("Sum") + DataQueries.getLangText("Can not be empty") + "\n";
        }
        if (TextUtils.isEmpty(errorText)) {
            return true;
        } else {
            ToastUtils.showToast(errorText.trim());
            return false;
        }
    }

    /**
     * Clearing token matters: otherwise a following save without photos would still send the
     * previous "tocken" through buildParams.
     */
    private void resetForm() {
        saveData = new OtherCollectSaveData();
        mode = "add";
        token = "";
        editActivity.fillAddData();
    }

    private Map buildParams() {
        // TreeMap sends the parameters in key order.
        Map<String, String> map = new TreeMap<>();
        map.put("basic_id", saveData.getBasic_id());
        // Any from value other than "collect", including "payment", maps to comp_type 2.
        if ("collect".equals(from)){
            map.put("comp_type", "1");
        }else {
            map.put("comp_type", "2");
        }

        map.put("comp_id", saveData.getComp_id());
        map.put("currency_id", saveData.getCurrency_id());
        map.put("paid_date", saveData.getPaid_date());
        map.put("money", saveData.getMoney());
        map.put("comments", saveData.getComments());
        // A token generated in add mode is sent; in edit mode the token equals the record id and
        // is left out.
        if (!StringUtils.isEmpty(token) && !token.equals(saveData.getId())) {
            map.put("tocken", token);
        }

        return map;
    }

    private void submit() {
        Map<String, String> map = buildParams();
        String url = "";
        if ("add".equals(mode)) {
            if ("collect".equals(from)){
                url = AppUrl.getClientOtherArrearagesInsert();
            }else {
                url = AppUrl.getFactoryOtherArrearagesInsert();
            }
        } else {
            if ("collect".equals(from)){
                url = AppUrl.getClientOtherArrearagesUpdate();
            }else {
                url = AppUrl.getFactoryOtherArrearagesUpdate();
            }
            // Only updates carry the record id.
            map.put("id", saveData.getId());
        }
        AppLogger.debug("=====getAppsaleorderInsert===" + map);
        editActivity.showLoadDialog();
        editActivity.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                editActivity.dismissLoadDialog();
                AppLogger.print("===error==" + t.toString());
            }

            @Override
            public void onSuccess(String t) {
                OrderEdit saveRs = JsonUtils.fromJson(t, OrderEdit.class);
                // A status of 1 counts as saved; any other reply only closes the dialog, with no
                // message shown.
                if (saveRs != null && saveRs.getStatus() == 1) {
                    // Keeps the server id so the later loadDetail, shareDetail and list actions
                    // address the saved record.
                    saveData.setId("" + saveRs.getId());
                    editActivity.dismissLoadDialog();
                    onSaveSuccess();
                } else {
                    editActivity.dismissLoadDialog();
                }
            }
        });
    }

    public void onSaveSuccess(){
        editActivity.dismissLoadDialog();
        // Sync starts before the go_back check, so it runs on both exits.
        SyncScheduler.startAutoSync(editActivity);
        // Callers that pass go_back return straight to their own screen and get no dialog.
        if (editActivity.getIntent().getBooleanExtra("go_back", false)) {
            editActivity.finish();
            return;
        }


        new SaveSuccessDialog(editActivity).setOrderNo("")
                .setPrintVisible(true)
                .setCollectType("otherCollect")
                .setListener(new SaveSuccessDialog.SaveActionListener() {
                    @Override
                    public void onListClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", saveData.getComp_id());
                        bundle.putString("currency_id", saveData.getCurrency_id());
                        // Reconciliation URL for the customer side; the payment branch below swaps
                        // in the factory view, drops basic_id and adds the company's factory class
                        // ids.
                        String url = AppUrl.getShouldCollectView() + "/type/1/for_type/2/show_type/not_page/comp_id/" + saveData.getComp_id()
                                + "/currency_id/" + saveData.getCurrency_id() + "/basic_id/" + saveData.getBasic_id();
                        if ("payment".equals(from)){
                            url = AppUrl.getShouldFactoryView() + "/type/1/for_type/2/show_type/not_page/comp_id/" + saveData.getComp_id()
                                    + "/currency_id/" + saveData.getCurrency_id();
                            ArrayList<String> factoryClassIds = DataQueries.getFactoryClassIds(saveData.getComp_id());
                            bundle.putStringArrayList("factory_class_id", factoryClassIds);
                        }
                        bundle.putString("URL", url);
                        bundle.putString("from", from);
                        bundle.putString("app_url", "payment".equals(from) ? (AppUrl.getShouldFactoryView() + "/comp_id/" + saveData.getComp_id()
                                + "/currency_id/" + saveData.getCurrency_id() + "/basic_id/" + saveData.getBasic_id()) :
                                (AppUrl.getShouldCollectView() + "/comp_id/" + saveData.getComp_id()
                                        + "/currency_id/" + saveData.getCurrency_id() + "/basic_id/" + saveData.getBasic_id()));
                        ActivityNavigator.startActivityWithExtras(editActivity, ReconciliationActivity.class, bundle);
                        editActivity.finish();
                    }

                    @Override
                    public void onContinueAddClick(View view) {
                        resetForm();
                    }

                    @Override
                    public void onCancel() {
                        // Dismissing the dialog reloads the saved record by id so the form shows
                        // the server's version.
                        loadDetail();
                    }

                    @Override
                    public void onShareClick(View view) {
                        shareDetail();
                    }

                    @Override
                    public void onPrintClick(View view) {
                        // Opens the list screen only if it is not already running, then closes
                        // this screen either way.
                        if (!OtherCollectActivity.isRunning) {
                            Bundle bundle = new Bundle();
                            bundle.putString("from", from);
                            ActivityNavigator.startActivityWithExtras(editActivity, OtherCollectActivity.class, bundle);
                        }
                        editActivity.finish();
                    }

                }).show();
    }

    private void uploadPhotosThenSubmit() {
        // Nothing is uploaded or submitted when the token is empty, for example in edit mode with
        // an empty id.
        if (StringUtils.isEmpty(token)) return;
        final List photos = saveData.getAddPhotoList();
        ImageUploader.getInstance().init(editActivity, saveData.getDelPhotoList(), photos, token, "24", new ImageUploader.UploadCallback() {
            @Override
            public void onSuccess() {
                editActivity.setLoadDialog(DataQueries.getLangText("Upload successful."));
                submit();
            }

            @Override
            public void onError() {
                ToastUtils.showToast(DataQueries.getLangText("Image upload failed"));
                submit();
            }

            @Override
            public void onDeleted() {
                // 没有新增图片时，删除完成后直接提交
                if (photos.isEmpty()) {
                    submit();
                }
            }

            @Override
            public void onStart() {
                editActivity.showLoadDialog();
                editActivity.setLoadDialog(DataQueries.getLangText("Uploading images"));
            }
        });
    }

    /**
     * With no photos added or deleted the record is posted at once; otherwise the upload callbacks
     * call submit.
     */
    public void save() {
        if (!validateInput()) return;
        if (saveData.getAddPhotoList().isEmpty() && saveData.getDelPhotoList().isEmpty()) {
            submit();
        } else {
            if ("add".equals(mode)) {
                token = ImageUtils.randomName();
            } else {
                token = saveData.getId();
            }
            uploadPhotosThenSubmit();
        }
    }

    public void loadDetail() {
        // Uses the id that submit stored, or the one the activity set when editing.
        if (saveData == null) {
            return;
        }

        String url = "";
        String id = saveData.getId();
        if ("payment".equals(from)){
            url = AppUrl.getFactoryOtherArrearagesView() + "/id/" + id;
        }else {
            url = AppUrl.getClientOtherArrearagesView() + "/id/" + id;
        }


        editActivity.showLoadDialog();
        editActivity.setLoadDialog(DataQueries.getLangValue("Loading",""));
        NetManager.doPost(url, new HashMap(), new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                editActivity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String t) {
                OtherCollectDetail detail = JsonUtils.fromJson(t, OtherCollectDetail.class);
                // A reply that parses to no detail, a status other than 1, or a null record closes
                // the loading dialog with a message; otherwise the dialog is presumably closed by
                // openInfo.
                if (detail != null && detail.getStatus() == 1 && detail.getRs() != null) {
                    // The date is reformatted with dashes or slashes according to the app's
                    // number-format setting before the activity fills the form.
                    if (ListPermissions.digitalFormatChinese()){
                        detail.getRs().setPaid_date(DateUtils.toDashDate(detail.getRs().getPaid_date()));
                    }else {
                        detail.getRs().setPaid_date(DateUtils.toSlashDate(detail.getRs().getPaid_date()));
                    }
                    editActivity.openInfo(JsonUtils.toJson(detail.getRs()));
                } else {
                    editActivity.dismissLoadDialog();
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                }
            }
        });
    }

    /**
     * Positions come from the names list returned by loadCurrencies. Returns "" when that list has
     * not been loaded or the position is past its end.
     */
    public String getCurrencyId(int position) {
        if (currencyValues != null && position < currencyValues.size()) {
            return "" + ((SingleValue) currencyValues.get(position)).getId();
        } else {
            return "";
        }
    }

    /**
     * Keeps currencies whose To_hide is 1 and whose id is in the comma list from config (client,
     * or factory for "payment"). With config "3,5" and stored ids 1, 3 and 5, the result names
     * currencies 3 and 5, and getCurrencyId(1) returns "5".
     */
    public List loadCurrencies() {
        List values = new ArrayList<>();
        List currencies = DaoUtils.getCurrencyManager().getQueryBuilder().where(CurrencyDao.Properties.To_hide.eq(1)).list();
        List currencyNames = new ArrayList();
        List appConfigCurrencyStrings = Arrays.asList(AppConfigHolder.getConfig().getClient_currency().split(","));
        if ("payment".equals(from)){
            appConfigCurrencyStrings = Arrays.asList(AppConfigHolder.getConfig().getFactory_currency().split(","));
        }
        for (int i = 0; i < currencies.size(); i++) {
            Currency currency = (Currency) currencies.get(i);
            if (appConfigCurrencyStrings.contains("" + currency.getId())) {
                SingleValue value = new SingleValue();
                value.setData(currency.getCurrency_no());
                value.setId(currency.getId());
                values.add(value);
                currencyNames.add(currency.getCurrency_no());
            }
        }
        currencyValues = values;
        return currencyNames;
    }

    /**
     * Local paths of new photos come first, then server URLs of existing ones; removePhoto relies
     * on this order.
     */
    public List getPhotoPaths() {
        List paths = new ArrayList();
        if (saveData != null) {
            paths.addAll(saveData.getAddPhotoList());
            if (saveData.getPhotoList() != null && !saveData.getPhotoList().isEmpty()) {
                for (Gallery photo : saveData.getPhotoList()) {
                    paths.add(UrlBuilder.otherArrearagesPictureUrl(photo.getFile_url(), 1));
                }
            }
        }
        return paths;
    }

    public OtherCollectSaveData getSaveData() {
        return saveData;
    }

    public void setSaveData(OtherCollectSaveData saveData) {
        this.saveData = saveData;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Fetches the share URL from the server, but builds the title and text from the form's own
     * data.
     */
    public void shareDetail() {
        String url = "";

        if ("payment".equals(from)){
            url = AppUrl.getShareUrlLanguage("FactoryOtherArrearages/view/id/" + saveData.getId());
        }else {
            url = AppUrl.getShareUrlLanguage("ClientOtherArrearages/view/id/"+saveData.getId());
        }


        editActivity.showLoadDialog();
        editActivity.setLoadDialog(DataQueries.getLangValue("Loading",""));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                editActivity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String t) {
                editActivity.dismissLoadDialog();
                OtherCollectDetail detail = JsonUtils.fromJson(t, OtherCollectDetail.class);
                // A parsed reply with a status other than 1 or no record closes the dialog without
                // a message; only an unparsable reply shows a toast.
                if (detail != null) {
                    if (detail.getStatus() == 1) {
                        if (detail.getRs() != null) {
                            String companyText = DataQueries.getLangText("Customer name") + ": " + saveData.getComp_name();
                            if ("payment".equals(from)){
                                companyText = DataQueries.getLangText("Manufacturer") + ": " + saveData.getComp_name();
                            }

                            String moneyLabel = DataQueries.getLangText("sonstige_forderungen") + ": ";
                            if ("payment".equals(from)){
                                moneyLabel = DataQueries.getLangText("other_payables") + ": ";
                            }
                            String txt = moneyLabel + StringUtils.formatMoney(saveData.getMoney()) + " "+ saveData.getCurrency_symbol() + "\n" + DataQueries.getLangText("date") + ": " + saveData.getPaid_date();
                            String url = detail.getShare_url();
                            WeChatShareUtils.shareWebpageFromUrlToSession(editActivity, url, companyText, txt, "");
                        }
                    }
                } else {
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                }
            }
        });
    }
}
