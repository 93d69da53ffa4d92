/*
 * Holds one editable ShopSetting for the store settings screen and keeps it in step with the
 * screen. loadStoreInfo fetches the setting and showShopSetting pushes each field into the
 * activity; the public setters write user edits back into that same object. buildSaveParams
 * flattens it into form fields for saveStore. After a successful save, a chain of callbacks runs:
 * deleteAdvertPictures, then rebuildUploadQueue, then uploadShopImages (repeated until the logo
 * and advert are both cleared), then uploadNextPicture (repeated until uploadQueue is empty),
 * which closes the activity. Flags are kept as strings, with "1" meaning on; the off value is "0"
 * or "2", depending on the field.
 */
package app.select;

import android.text.TextUtils;

import io.reactivex.disposables.Disposable;
import app.lang.DataQueries;
import app.lang.UploadPartBuilder;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import app.util.AppLogger;
import util.ToastUtils;
import app.util.ValueParser;
import com.torritor.sellers.activity.other.ShopSettingActivity;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.other.ImageSubmitResult;
import com.torritor.sellers.bean.other.ProductPics;
import com.torritor.sellers.bean.other.ShopSetting;
import com.torritor.sellers.bean.sale.SalePic;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import io.reactivex.Observer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.schedulers.Schedulers;

public class ShopSettingPresenter extends ObjectInitializer {
    /**
     * Working copy of the store settings. showShopSetting replaces it with the loaded object, so
     * edits made afterwards go into the server's data. The pending logo, advert and advert-list
     * fields double as upload work items that the save chain clears.
     */
    private ShopSetting shopSetting = new ShopSetting();
    /**
     * Screen that receives every UI call; it is assigned only in initialize, so it must be set
     * before any network callback fires.
     */
    private ShopSettingActivity activity;
    /**
     * Advert pictures still waiting to upload. Only the head entry is ever sent, and it is removed
     * only after the server confirms it, so a failure leaves it in place.
     */
    private List<MultipleValue> uploadQueue = new ArrayList<>();

    public ShopSettingPresenter(Object target) {
        super(target);
    }

    /**
     * Sends the current queue head as a multipart image post. A non-empty list in the reply counts
     * as success: the head is dropped and the next picture starts, so uploads run strictly one
     * after another.
     */
    private void uploadPictures(final String from, final List params) {
        NetManager.imagePost(AppUrl.getUploadPicUrl(), params, new NetCallBack() {

            @Override
            public void onFail(Throwable e) {
                // A network failure stops the chain here; the activity stays open with its unsaved
                // queue.
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                SalePic pic = JsonUtils.fromJson(result, SalePic.class);

                if (!pic.getList().isEmpty()) {
                    uploadQueue.remove(0);
                    uploadNextPicture(from);
                } else {
                    activity.setLoadDialog(DataQueries.getLangText("Image upload failed"));
                    activity.dismissLoadDialog();
                }
            }
        });
    }

    /**
     * Uploads the single pending logo or advert image. On success it clears that pending path and
     * calls uploadShopImages again, so the other image, if set, goes next.
     */
    private void uploadStoreLogo(final String from, final List params) {
        NetManager.imagePost(AppUrl.getSaveStoreLogo(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                ImageSubmitResult imageSubmitResult = JsonUtils.fromJson(result, ImageSubmitResult.class);

                if (imageSubmitResult != null && "success".equals(imageSubmitResult.getStatus())) {
                    activity.setLoadDialog(DataQueries.getLangText("Upload successful."));
                    if ("logo".equals(from)) {
                        // A logo upload stores its returned URL with a ".logo.png" suffix under
                        // the sys advert preference. This matches showShopSetting, which shows
                        // sys_advert as the shop logo.
                        UserPrefs.setSysAdvert(imageSubmitResult.getUrl() + ".logo.png");
                        // Clearing the path is what ends the uploadShopImages loop; without it,
                        // the same logo would be uploaded again forever.
                        shopSetting.setAdd_shop_logo("");
                    } else {
                        shopSetting.setAdd_shop_advert("");
                    }
                    uploadShopImages();
                } else {
                    activity.setLoadDialog(DataQueries.getLangText("Image upload failed"));
                    activity.dismissLoadDialog();
                }
            }
        });
    }

    /**
     * Sends the ids of saved advert pictures that the user removed, as fields list[0], list[1] and
     * so on. The chain moves on to rebuildUploadQueue whatever the outcome, even on failure.
     */
    private void deleteAdvertPictures() {
        String url = AppUrl.getDeletePicUrl();
        Map<String, String> mapParams = new TreeMap<>();
        for (int i = 0; i < shopSetting.getDel_shop_advert_list().size(); i++) {
            mapParams.put("list[" + i + "]", "" + shopSetting.getDel_shop_advert_list().get(i).getId());
        }

        // With nothing to delete, the request is skipped and the chain continues at once.
        if (mapParams.isEmpty()) {
            rebuildUploadQueue();
            return;
        }

        NetManager.doPost(url, mapParams, new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                rebuildUploadQueue();
            }

            @Override
            public void onSuccess(String result) {
                SalePic list = JsonUtils.fromJson(result, SalePic.class);
                list.getList();
                rebuildUploadQueue();
            }
        });

    }

    /**
     * Uploads the head of uploadQueue, or finishes the screen when nothing is left. from is passed
     * through to the part builder unchanged on every recursive step.
     */
    private void uploadNextPicture(final String from) {
        // Empty queue is the normal end of a save: toast, close the dialog, and finish the
        // activity.
        if (uploadQueue == null || uploadQueue.isEmpty()) {
            ToastUtils.showToast(DataQueries.getLangText("Saved successfully"));
            activity.dismissLoadDialog();
            activity.finish();
            return;
        }

        // Part building and the upload request are started from onNext, which observeOn delivers
        // on an io-scheduler thread rather than the caller's thread.
        Observable.just(uploadQueue.get(0).getData())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.showLoadDialog();
                        activity.setLoadDialog(DataQueries.getLangText("Uploading images"));
                    }

                    public void onData(String s) {
                        // The queue head is read again here rather than captured, and it is
                        // removed only in uploadPictures after success. The head still being in
                        // place at this point is what keeps the request and the removal on the
                        // same entry.
                        uploadPictures(from, UploadPartBuilder.buildCoverPartList(from, s, "30", false,  "" + uploadQueue.get(0).getId()));
                    }

                    @Override
                    public void onNext(Object o) {
                        onData((String) o);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Picks at most one pending image per call. If both are set, the advert path overwrites the
     * logo path, so the advert uploads first; its success clears it, and the next call picks the
     * logo. With neither set, it moves on to the advert-list queue.
     */
    private void uploadShopImages() {
        String path = "";
        String from = "";
        if (!TextUtils.isEmpty(shopSetting.getAdd_shop_logo())) {
            from = "logo";
            path = shopSetting.getAdd_shop_logo();
        }
        if (!TextUtils.isEmpty(shopSetting.getAdd_shop_advert())) {
            from = "advert";
            path = shopSetting.getAdd_shop_advert();
        }
        // Both paths empty means the single-image stage is done. Control passes to
        // uploadNextPicture, with the sys id as the from value.
        if (TextUtils.isEmpty(path)) {
            uploadNextPicture(UserPrefs.getSysId());
            return;
        }
        final String finalPath = path;
        final String finalFrom = from;
        Observable.just(path)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.showLoadDialog();
                        activity.setLoadDialog(DataQueries.getLangText("Uploading images"));
                    }

                    public void onData(String s) {
                        // Builds the parts from the captured path and kind rather than from the
                        // emitted string; the last argument tells the builder whether it is a
                        // logo.
                        uploadStoreLogo(finalFrom, UploadPartBuilder.buildLogoPartList(activity, finalPath, "logo".equals(finalFrom)));
                    }

                    @Override
                    public void onNext(Object o) {
                        onData((String) o);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Rebuilds the queue from the newly added advert paths, but only when the home show type is
     * "1". For other types the queue stays empty, so the upload step finishes at once. Every entry
     * gets id 0.
     */
    private void rebuildUploadQueue() {
        uploadQueue = new ArrayList<>();
        if ("1".equals(shopSetting.getApp_home_show_type())) {
            if (shopSetting.getAdd_shop_advert_list() != null && !shopSetting.getAdd_shop_advert_list().isEmpty()) {
                for (String path : shopSetting.getAdd_shop_advert_list()) {
                    uploadQueue.add(new MultipleValue(0L, path));
                }
            }
        }

        uploadShopImages();
    }

    /**
     * Copies a freshly loaded setting into the screen. It adopts the object as the working copy
     * first, so later setters edit it. Boolean switches are on only for the exact string "1".
     */
    private void showShopSetting(ShopSetting setting) {
        this.shopSetting = setting;
        if (!TextUtils.isEmpty(shopSetting.getSys_advert())) {
            // The logo view is fed from sys_advert, and the advert view below is fed from
            // sys_logo, as the fields stand.
            activity.setShopLogo(shopSetting.getSys_advert());
        }
        activity.setShopName(setting.getSys_name());
        activity.setSysCodeDesc(setting.getSys_code_desc());
        ShopSetting.ConfigBean config = setting.getConfig();
        ShopSetting.ConfigBean.StoreInfoBean storeInfo = config.getStore_info();
        activity.setWhatsAppAreaCode(storeInfo.getWhats_app_area_code());
        activity.setWhatsApp(storeInfo.getWhats_app());
        activity.setContactPhone(setting.getCommand_mail_phone());
        activity.setContact(storeInfo.getContact());
        activity.setEmail(storeInfo.getEmail());
        activity.setCountry(storeInfo.getCountry_name());
        activity.setProvince(storeInfo.getAddress_provinces());
        activity.setCity(storeInfo.getAddress_city());
        activity.setStreet1(storeInfo.getAddress_street1());
        activity.setStreet2(storeInfo.getAddress_street2());
        activity.setPostCode(storeInfo.getPost_code());
        activity.setOnTheShelfOpened("1".equals(config.getAdd_product_default_shelf()));
        activity.setMaxStorage(config.getShow_max_app_storage());
        activity.setOverSellOpened("1".equals(config.getApp_storage_over_sale()));
        activity.setUnShelfStorage(config.getApp_storage_at_least());
        activity.setOffShelfInfoOpened("1".equals(config.getApp_show_unshelf_specs()));
        activity.setOrderQuantityMin(setting.getDml_app_order_quantity_at_least());
        activity.setOrderMoneyMin(setting.getDml_app_order_money_at_least());
        activity.setPendingChecked("1".equals(config.getShare_register_client()));
        activity.setClientType(config.getShare_register_client_type());
        activity.setAdvert(setting.getSys_logo());
        activity.setAdvertType(setting.getApp_home_show_type());
        activity.setAdvertList(setting.getPics(), setting.getPics_path());
        activity.setCommandCodeDesc(setting.getCommand_desc());
        activity.setWhatsAppDesc(storeInfo.getWhats_app_desc());
        activity.setShippingFeeOpened("1".equals(config.getFreight_tips()));
        // The on/off show flags become ids 1 to 6 through getVisibleFieldIds, so the screen's
        // selection uses the same numbering.
        activity.updateShowInfo(ValueParser.longArrayToArrayList(getVisibleFieldIds()));
        activity.setMaxBuy(config.getApp_spec_max_quantity());
        activity.setOnlineSaleOpened("1".equals(config.getShare_online_order()));
        activity.setMoreProductLabOpened("1".equals(config.getShow_more_tabs()));
        AppLogger.info("app_home_content : " + setting.getApp_home_show_type());
        // Type "2" treats app_home_content as a URL and type "3" treats it as text. Saving reads
        // separate url and text fields instead, which setPublicizeUrl and setPublicizeText fill.
        if ("2".equals(setting.getApp_home_show_type())) {
            activity.setPublicizeUrl(setting.getApp_home_content());
        }
        if ("3".equals(setting.getApp_home_show_type())) {
            AppLogger.info("app_home_content:");
            activity.setPublicizeText(setting.getApp_home_content());
        }
    }

    public void setStorageOverSale(boolean storageOverSale) {
        // Over-sale is stored as "1" or "0", while the unshelf-specs flag below uses "1" or "2";
        // each field keeps its own off value.
        shopSetting.getConfig().setApp_storage_over_sale(storageOverSale ? "1" : "0");
    }

    public void setShowColorName(String show_color_name) {
        shopSetting.getConfig().setShow_color_name(show_color_name);
    }

    public void setShowProductClass(String show_product_class) {
        shopSetting.getConfig().setShow_product_class(show_product_class);
    }

    public void setShowProductName(String show_product_name) {
        shopSetting.getConfig().setShow_product_name(show_product_name);
    }

    public void setShowQuarter(String show_quarter) {
        shopSetting.getConfig().setShow_quarter(show_quarter);
    }

    public void setShowSizeName(String show_size_name) {
        shopSetting.getConfig().setShow_size_name(show_size_name);
    }

    public void setShowStorage(String show_storage) {
        shopSetting.getConfig().setShow_storage(show_storage);
    }

    public void setUnShelfSpecsVisible(boolean visible) {
        shopSetting.getConfig().setApp_show_unshelf_specs(visible ? "1" : "2");
    }

    /**
     * Posts all edited fields, keeping the loading dialog up through the whole image chain that
     * follows. Only status 1 counts as success; it updates the cached store name, phone and code
     * description, then starts the picture deletions.
     */
    public void saveStore() {
        activity.showLoadDialog();
        TreeMap<String, String> map = buildSaveParams();

        NetManager.doPost(AppUrl.getStoreSave(), map, new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                BaseRequest rs = JsonUtils.fromJson(result, BaseRequest.class);
                // On any other status the chain never starts, so pending images and deletions stay
                // in memory for another attempt.
                if (rs != null && rs.getStatus() == 1) {
                    UserPrefs.updateStoreInfo(shopSetting.getSys_name(), shopSetting.getCommand_mail_phone(), shopSetting.getSys_code_desc());
                    deleteAdvertPictures();
                } else {
                    activity.dismissLoadDialog();
                }
            }
        });
    }

    @Override
    protected void initialize(Object object) {
        // Throws ClassCastException if the target passed in is not a ShopSettingActivity.
        activity = (ShopSettingActivity) object;
    }

    /**
     * Flattens the working copy into bracketed form keys. Nested config values become keys such as
     * config[store_info][email]. A TreeMap keeps the keys in sorted string order. config[type] is
     * always sent as "store".
     */
    public TreeMap buildSaveParams() {
        ShopSetting.ConfigBean config = shopSetting.getConfig();
        ShopSetting.ConfigBean.StoreInfoBean storeInfo = config.getStore_info();
        TreeMap<String, String> map = new TreeMap<>();
        map.put("sys_name", shopSetting.getSys_name());
        map.put("config[store_info][whats_app_area_code]", storeInfo.getWhats_app_area_code());
        map.put("config[store_info][whats_app]", storeInfo.getWhats_app());
        map.put("command_mail_phone", shopSetting.getCommand_mail_phone());
        map.put("config[store_info][contact]", storeInfo.getContact());
        map.put("config[store_info][email]", storeInfo.getEmail());
        map.put("config[store_info][country_id]", storeInfo.getCountry_id());
        map.put("config[store_info][address_provinces]", storeInfo.getAddress_provinces());
        map.put("config[store_info][address_city]", storeInfo.getAddress_city());
        map.put("config[store_info][post_code]", storeInfo.getPost_code());
        map.put("config[store_info][address_street1]", storeInfo.getAddress_street1());
        map.put("config[store_info][address_street2]", storeInfo.getAddress_street2());
        map.put("config[store_info][whats_app_desc]", storeInfo.getWhats_app_desc());
        map.put("config[store_info][country_name]", storeInfo.getCountry_name());
        map.put("config[add_product_default_shelf]", config.getAdd_product_default_shelf());
        map.put("config[show_max_app_storage]", config.getShow_max_app_storage());

        map.put("config[app_storage_over_sale]", config.getApp_storage_over_sale());
        map.put("config[app_storage_at_least]", config.getApp_storage_at_least());
        map.put("config[app_show_unshelf_specs]", config.getApp_show_unshelf_specs());
        map.put("config[app_spec_max_quantity]", config.getApp_spec_max_quantity());
        map.put("app_order_quantity_at_least", shopSetting.getDml_app_order_quantity_at_least());
        map.put("app_order_money_at_least", shopSetting.getDml_app_order_money_at_least());
        map.put("config[share_register_client]", config.getShare_register_client());
        map.put("config[share_register_client_type]", config.getShare_register_client_type());
        map.put("app_home_show_type", shopSetting.getApp_home_show_type());
        map.put("sys_code_desc", shopSetting.getSys_code_desc());
        map.put("command_desc", shopSetting.getCommand_desc());
        map.put("config[freight_tips]", config.getFreight_tips());
        map.put("config[type]", "store");
        map.put("config[show_product_name]", config.getShow_product_name());
        map.put("config[show_product_class]", config.getShow_product_class());
        map.put("config[show_quarter]", config.getShow_quarter());
        map.put("config[show_color_name]", config.getShow_color_name());
        map.put("config[show_size_name]", config.getShow_size_name());
        map.put("config[show_storage]", config.getShow_storage());
        map.put("config[share_online_order]", config.getShare_online_order());
        map.put("config[show_more_tabs]", config.getShow_more_tabs());
        // Only the content matching the chosen home show type is sent: the URL for "2" and the
        // text for "3". Type "1" sends neither, because its adverts go through the upload chain.
        if ("2".equals(shopSetting.getApp_home_show_type())) {
            map.put("app_home_content_text", shopSetting.getApp_home_content_url());
        }
        if ("3".equals(shopSetting.getApp_home_show_type())) {
            map.put("app_home_content_textarea", shopSetting.getApp_home_content_text());
        }
        return map;
    }

    /**
     * Positions index a combined list with new paths first, then saved pictures. Example: with 2
     * added paths and 3 saved pictures, position 1 removes the second new path. Position 3 gives
     * picIndex 1, so the second saved picture is queued for deletion. Removing a new path needs no
     * server call.
     */
    public void removeAdvertAt(int position) {
        if (position < shopSetting.getAdd_shop_advert_list().size()) {
            shopSetting.getAdd_shop_advert_list().remove(position);
        } else {
            // positions after the newly added adverts point into the already saved pictures
            int picIndex = position - shopSetting.getAdd_shop_advert_list().size();
            ProductPics productPics = shopSetting.getPics().get(picIndex);
            // The saved picture is remembered before it is dropped, so deleteAdvertPictures can
            // send its id after the save.
            shopSetting.getDel_shop_advert_list().add(productPics);
            shopSetting.getPics().remove(picIndex);
        }
        // The view is told the same combined position, so its list must use the same new-first
        // ordering.
        activity.removePhoto(position);
    }

    public List<String> getAdvertList() {
        return shopSetting.getAdd_shop_advert_list();
    }

    public String getLanguageCode() {
        // Server id "2" gives "cn"; any other value, null included, gives "en".
        return "2".equals(shopSetting.getServer_id()) ? "cn" : "en";
    }

    /**
     * Maps each show flag equal to "1" to a fixed id, in order: product name 1, class 2, quarter
     * 3, colour 4, size 5, storage 6. Example: only product name and storage on gives [1, 6].
     */
    public long[] getVisibleFieldIds() {
        ArrayList<Long> ids = new ArrayList<>();
        ShopSetting.ConfigBean configBean = shopSetting.getConfig();
        if ("1".equals(configBean.getShow_product_name()))
            ids.add(1L);
        if ("1".equals(configBean.getShow_product_class()))
            ids.add(2L);
        if ("1".equals(configBean.getShow_quarter()))
            ids.add(3L);
        if ("1".equals(configBean.getShow_color_name()))
            ids.add(4L);
        if ("1".equals(configBean.getShow_size_name()))
            ids.add(5L);
        if ("1".equals(configBean.getShow_storage()))
            ids.add(6L);
        return ValueParser.toLongArray(ids);
    }

    /**
     * Sets the pending advert image; uploadShopImages uploads it after a successful save and
     * clears it on success.
     */
    public void setAddAdvert(String path) {
        shopSetting.setAdd_shop_advert(path);
    }

    /**
     * Replaces the whole list of newly added advert paths, and rebuildUploadQueue reads that list
     * directly.
     */
    public void setAddAdvertList(List<String> paths) {
        shopSetting.setAdd_shop_advert_list(paths);
    }

    /**
     * Sets the pending logo image; an empty value means no logo upload.
     */
    public void setAddShopLogo(String path) {
        shopSetting.setAdd_shop_logo(path);
    }

    /**
     * Changes which home content is saved: "1" turns on the advert-list upload, "2" the URL and
     * "3" the text.
     */
    public void setAdvertType(String type) {
        shopSetting.setApp_home_show_type(type);
    }

    public void setCity(String city) {
        shopSetting.getConfig().getStore_info().setAddress_city(city);
    }

    public void setClientType(String type) {
        shopSetting.getConfig().setShare_register_client_type(type);
    }

    public void setCommandCodeDesc(String desc) {
        shopSetting.setCommand_desc(desc);
    }

    public void setContact(String contact) {
        shopSetting.getConfig().getStore_info().setContact(contact);
    }

    public void setContactPhone(String phone) {
        shopSetting.setCommand_mail_phone(phone);
    }

    /**
     * Name and id are set together; the save sends both, country_id as well as country_name.
     */
    public void setCountry(String countryName, String countryId) {
        shopSetting.getConfig().getStore_info().setCountry_name(countryName);
        shopSetting.getConfig().getStore_info().setCountry_id(countryId);
    }

    public void setEmail(String email) {
        shopSetting.getConfig().getStore_info().setEmail(email);
    }

    public void setMaxBuy(String max) {
        shopSetting.getConfig().setApp_spec_max_quantity(max);
    }

    public void setMaxStorage(String max) {
        shopSetting.getConfig().setShow_max_app_storage(max);
    }

    public void setOrderMoneyMin(String money) {
        shopSetting.setDml_app_order_money_at_least(money);
    }

    public void setOrderQuantityMin(String quantity) {
        shopSetting.setDml_app_order_quantity_at_least(quantity);
    }

    public void setPostCode(String postCode) {
        shopSetting.getConfig().getStore_info().setPost_code(postCode);
    }

    public void setProvince(String province) {
        shopSetting.getConfig().getStore_info().setAddress_provinces(province);
    }

    /**
     * Used only when the home show type is "3".
     */
    public void setPublicizeText(String text) {
        shopSetting.setApp_home_content_text(text);
    }

    /**
     * Used only when the home show type is "2".
     */
    public void setPublicizeUrl(String url) {
        shopSetting.setApp_home_content_url(url);
    }

    /**
     * Besides being posted, this name is written to UserPrefs after a successful save.
     */
    public void setShopName(String shopName) {
        shopSetting.setSys_name(shopName);
    }

    public void setStreet1(String street1) {
        shopSetting.getConfig().getStore_info().setAddress_street1(street1);
    }

    public void setStreet2(String street2) {
        shopSetting.getConfig().getStore_info().setAddress_street2(street2);
    }

    public void setSysCodeDesc(String desc) {
        shopSetting.setSys_code_desc(desc);
    }

    public void setUnShelfStorage(String less) {
        shopSetting.getConfig().setApp_storage_at_least(less);
    }

    public void setWhatsApp(String app) {
        shopSetting.getConfig().getStore_info().setWhats_app(app);
    }

    public void setWhatsAppAreaCode(String appAreaCode) {
        shopSetting.getConfig().getStore_info().setWhats_app_area_code(appAreaCode);
    }

    public void setWhatsAppDesc(String desc) {
        shopSetting.getConfig().getStore_info().setWhats_app_desc(desc);
    }

    /**
     * Loads the current settings and fills the screen. The dialog is closed before parsing, so a
     * status other than 1 leaves the screen unfilled and silent.
     */
    public void loadStoreInfo() {
        activity.showLoadDialog();
        NetManager.doGet(AppUrl.getStoreInfo(), new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                activity.dismissLoadDialog();
                BaseRS rs = JsonUtils.fromJson(result, ShopSetting.class);
                if (rs != null && rs.getStatus() == 1) {
                    showShopSetting((ShopSetting) rs.getRs());
                }
            }
        });
    }

    public void setShareRegisterClient(boolean share) {
        // Off is stored as "2" here and for online orders below, but as "0" for freight tips, more
        // tabs and default shelf.
        shopSetting.getConfig().setShare_register_client(share ? "1" : "2");
    }

    public void setFreightTips(boolean freightTips) {
        shopSetting.getConfig().setFreight_tips(freightTips ? "1" : "0");
    }

    public void setShowMoreTabs(boolean showMoreTabs) {
        shopSetting.getConfig().setShow_more_tabs(showMoreTabs ? "1" : "0");
    }

    public void setShareOnlineOrder(boolean shareOnlineOrder) {
        shopSetting.getConfig().setShare_online_order(shareOnlineOrder ? "1" : "2");
    }

    public void setAddProductDefaultShelf(boolean addProductDefaultShelf) {
        shopSetting.getConfig().setAdd_product_default_shelf(addProductDefaultShelf ? "1" : "0");
    }

    /**
     * Inserts at the front, so the newest path takes position 0 in the new-first order that
     * removeAdvertAt relies on.
     */
    public void setAddAdvertList(String addAdvertList) {
        shopSetting.getAdd_shop_advert_list().add(0, addAdvertList);
    }
}
