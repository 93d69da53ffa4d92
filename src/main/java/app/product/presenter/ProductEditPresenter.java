/*
 * Backs the product add/edit screen: it keeps the form's values in a ProductSaveData, pushes them
 * into ProductEditActivity views, and builds extra input fields from locally stored property
 * definitions. initialize loads those definitions and adds their fields, setMode seeds factory and
 * quarter defaults in "add" mode, and loadProduct reads a product row and fills the form. save
 * validates and posts the product, then deletes removed photos and uploads queued images one at a
 * time, each upload success starting the next. Once the queue is empty a manual sync starts.
 * onSaveSuccess either resets the form for another entry or returns a result and finishes the
 * screen.
 */
package app.product.presenter;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.product.ProductEditData;
import com.torritor.sellers.bean.product.ProductExchangePrice;
import com.torritor.sellers.bean.product.ProductFitJs;
import com.torritor.sellers.bean.sale.SalePic;
import com.torritor.sellers.data.saveData.ProductSaveData;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.FactoryClassDao;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.dao.QuarterDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.FactoryClass;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.database.table.Quarter;
import com.torritor.sellers.fragment.other.SelectMultipleFragment;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.ProductionCommentDialog;

import app.config.AppConfigHolder;
import app.config.ListPermissions;
import app.config.ProductUtils;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.lang.UploadPartBuilder;
import app.lang.UrlBuilder;
import app.mvp.ObjectInitializer;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import app.settings.UserPrefs;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.ValueParser;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The inner listeners read saveData through the outer field each time an event fires, so they keep
 * working after loadProduct, setSaveData or onSaveSuccess swap in a new ProductSaveData.
 */
public class ProductEditPresenter extends ObjectInitializer {
    private ProductEditActivity activity;
    /**
     * Live form values; replaced as a whole by loadProduct, setSaveData and the add-mode reset in
     * onSaveSuccess.
     */
    private ProductSaveData saveData;
    /**
     * Baseline for add-mode change detection; it receives the same factory, quarter and price
     * defaults as saveData, so an untouched form compares equal in hasNoChanges.
     */
    private ProductSaveData originalSaveData;
    /**
     * Null in add mode and when loadProduct finds no row; the storage id getters check for this.
     */
    private Product product;
    /**
     * Raw list of PropertiesBean rows with To_hide = 1, cast item by item wherever it is walked.
     */
    private List propertiesList;
    /**
     * "add" or "edit"; it stays empty until setMode runs, and in that state hasNoChanges returns
     * false and save picks no URL.
     */
    private String mode = "";
    private boolean saved = false;
    private String historyBatch = "";
    /**
     * Currency whose instock price is being typed, set by setInstockCurrency; starts empty, so
     * setInstock skips the keyed put until it is set.
     */
    private String instockCurrency = "";
    /**
     * Upload queue of MultipleValue entries (colour id, image path); the head is uploaded and
     * removed only after the server confirms it.
     */
    private List pendingImages = new ArrayList();
    /**
     * Turned on by fillPrices once a non-empty multi-currency list is configured; setInstock only
     * fills per-currency prices after that.
     */
    private boolean multiCurrencyEnabled = false;
    /**
     * Filled from the server response in save, then returned in the result intent from
     * onSaveSuccess.
     */
    private String productId;

    private String productNo;

    public ProductEditPresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        // The definitions must be loaded before addPropertyViews runs, because that method walks
        // propertiesList.
        activity = (ProductEditActivity) target;
        propertiesList = DaoUtils.getPropertiesManager().getQueryBuilder().where(PropertiesBeanDao.Properties.To_hide.eq(1)).list();
        addPropertyViews();
        // Both objects start empty here; setMode and fillPrices later add defaults to both, and
        // loadProduct replaces only saveData.
        saveData = new ProductSaveData();
        originalSaveData = new ProductSaveData();
    }

    /**
     * Resolves the configured garment factory class id to a FactoryClass, then to a Company row
     * that must also have To_hide = 1 and Comp_type = 2. If any link is missing, factory_id keeps
     * its existing value. The id is written to both saveData and originalSaveData so a default is
     * not counted as a user edit.
     */
    private void fillFactoryDefault() {
        if (this.mode.equals("add")) {
            int defaultId = AppConfigHolder.getConfig().getGarment_factory_class_id();
            FactoryClass factoryClass = DaoUtils.getFactoryClassManager().getQueryBuilder().where(FactoryClassDao.Properties.Id.eq(defaultId)).unique();
            if (factoryClass != null) {
                Company factory = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(factoryClass.getFactory_id()), CompanyDao.Properties.To_hide.eq(1), CompanyDao.Properties.Comp_type.eq(2)).unique();
                if (factory != null) {
                    activity.setFactory(factory.getComp_name());
                    saveData.setFactory_id(factory.getId());
                    originalSaveData.setFactory_id(factory.getId());
                }
            }
        }
    }

    /**
     * Picks the quarter flagged Is_default = 1 and writes it to both data objects, like the
     * factory default, so hasNoChanges still reports no change for an untouched add form.
     */
    private void fillQuarterDefault() {
        if (this.mode.equals("add")) {
            Quarter quarter = DaoUtils.getQuarterManager().getQueryBuilder().where(QuarterDao.Properties.Is_default.eq(1)).unique();
            if (quarter != null) {
                activity.setQuarter(quarter.getQuarter_name());
                saveData.setQuarter_id(quarter.getId());
                originalSaveData.setQuarter_id(quarter.getId());
            }
        }
    }

    // ═══ Photos ═══

    private void refreshPhotos() {
        // Newly added local paths come first and server gallery URLs follow; removePhoto depends
        // on this order for its index arithmetic.
        List<String> photos = new ArrayList<>();
        photos.addAll(saveData.getAddPhotoList());
        // The main image is kept per mode in preferences. It is written only while still empty, so
        // the first cover photo found wins and an existing choice is kept.
        String mainImage = UserPrefs.getProductMainImage(this.mode);
        for (Gallery gallery : saveData.getPhotoList()) {
            if ("1".equals(gallery.getCover()) && TextUtils.isEmpty(mainImage)) {
                UserPrefs.setProductMainImage(UrlBuilder.productPictureUrl(gallery.getFile_url(), 1), this.mode);
            }
            photos.add(UrlBuilder.productPictureUrl(gallery.getFile_url(), 1));
        }
        // Edit mode also scans the product's gallery rows with a non-zero target id and relation
        // type 1, only to seed the main image; these rows are not added to the displayed list.
        if ("edit".equals(this.mode)) {
            List<Gallery> galleryList = DaoUtils.getGalleryManager().getQueryBuilder()
                    .where(GalleryDao.Properties.Relation_id.eq(this.product.getId()),
                            GalleryDao.Properties.Target_id.notEq(0),
                            GalleryDao.Properties.Relation_type.eq(1)).list();
            if (galleryList != null && !galleryList.isEmpty()) {
                for (Gallery gallery : galleryList) {
                    if ("1".equals(gallery.getCover()) && TextUtils.isEmpty(mainImage)) {
                        UserPrefs.setProductMainImage(UrlBuilder.productPictureUrl(gallery.getFile_url(), 1), this.mode);
                    }
                }
            }
        }
        activity.setPhotoList(photos);
    }

    public void addPhoto(String path) {
        // New paths go to the front, so the newest photo shows first; uploadPendingImages reverses
        // this before uploading.
        saveData.getAddPhotoList().add(0, path);
        refreshPhotos();
    }

    /**
     * position indexes the combined list from refreshPhotos. Example: with 2 added paths and 3
     * server photos, position 3 becomes 3 - 2 = 1, so the second server photo is moved from
     * photoList into delPhotoList and deleted on the server during save.
     */
    public void removePhoto(int position) {

        if (position < saveData.getAddPhotoList().size()) {

            saveData.getAddPhotoList().remove(position);
        } else {

            position -= saveData.getAddPhotoList().size();
            saveData.getDelPhotoList().add(saveData.getPhotoList().remove(position));
        }
        refreshPhotos();
    }

    /**
     * Replaces the whole list of local paths rather than merging into it.
     */
    public void setAddPhotos(ArrayList newList) {
        saveData.setAddPhotoList(newList);
        refreshPhotos();
    }

    public ArrayList getAddPhotos() {
        return saveData.getAddPhotoList();
    }

    // ═══ Custom Properties ═══

    private void addPropertyViews() {
        // Property types 1 to 5 map to a text field, a single-select picker, a multi-select
        // picker, a multi-line dialog and a date picker; any other type gets no field. Properties
        // for which ProductUtils.isPropertyVisibleToRole returns true are skipped here, in
        // validateInput and in fillForm alike.
        if (propertiesList == null) return;
        for (Object item : propertiesList) {
            PropertiesBean propertiesBean = (PropertiesBean) item;
            if (ProductUtils.isPropertyVisibleToRole(propertiesBean)) {
                continue;
            }
            String localizedName = DataQueries.getLocalizedPropertyName(propertiesBean);
            if (propertiesBean.getProperties_type() == 1) activity.addCustomTextField(localizedName, new CustomTextWatcher(propertiesBean), propertiesBean.getAttribute_type(), propertiesBean.getIs_require());
            else if (propertiesBean.getProperties_type() == 2) activity.addCustomClickField(localizedName, new SingleSelectClickListener(propertiesBean), propertiesBean.getAttribute_type(), propertiesBean.getIs_require());
            else if (propertiesBean.getProperties_type() == 3) activity.addCustomClickField(localizedName, new MultiSelectClickListener(propertiesBean), propertiesBean.getAttribute_type(), propertiesBean.getIs_require());
            else if (propertiesBean.getProperties_type() == 4) activity.addCustomClickField(localizedName, new MoreLineClickListener(propertiesBean), propertiesBean.getAttribute_type(), propertiesBean.getIs_require());
            else if (propertiesBean.getProperties_type() == 5) activity.addCustomClickField(localizedName, new DateClickListener(propertiesBean), propertiesBean.getAttribute_type(), propertiesBean.getIs_require());
            // An attribute_type of "4" marks the screen as production whatever the property's
            // type, but only for properties that passed the role check above.
            if (propertiesBean.getAttribute_type().equals("4")) activity.setIsProduction(true);
        }
    }

    /**
     * Stores the trimmed text under the property id after every edit; cleared text is stored as
     * "", which validateInput treats as empty.
     */
    public class CustomTextWatcher implements TextWatcher {
        private PropertiesBean bean;
        public CustomTextWatcher(PropertiesBean bean) { this.bean = bean; }
        @Override public void onTextChanged(CharSequence text, int start, int before, int count) {}
        @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
        @Override public void afterTextChanged(Editable editable) {
            saveData.getCustomInput().put(bean.getId(), editable.toString().trim());
        }
    }

    /**
     * Required properties get the "hide_sure" flag. Optional ones instead pass isRequire = false
     * and the currently stored selection id.
     */
    public class SingleSelectClickListener implements View.OnClickListener {
        private PropertiesBean bean;
        public SingleSelectClickListener(PropertiesBean bean) { this.bean = bean; }
        @Override public void onClick(View v) {
            // Ignores a rapid second tap so the picker is not shown twice.
            if (ClickFilter.isDoubleClick()) return;
            SelectSingleFragment fragment = new SelectSingleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "custom");
            bundle.putString("hint", DataQueries.getLocalizedPropertyName(bean));
            bundle.putLong("properties_id", bean.getId());
            if ("1".equals(bean.getIs_require())) bundle.putString("hide_sure", "hide_sure");
            else {
                bundle.putBoolean("isRequire", false);
                bundle.putLong("selectedId", ValueParser.toLong(saveData.getCustomSingle().get(bean.getId())));
            }
            // The add button inside the picker is hidden when
            // ProductUtils.hasQuarterInsertPermission returns false.
            if (!ProductUtils.hasQuarterInsertPermission()) bundle.putString("hide_add", "hide_add");
            fragment.setArguments(bundle);
            fragment.show(activity.getSupportFragmentManager(), "SelectSingleFragment");
        }
    }

    /**
     * Opens the multi-select picker with the currently stored id strings for this property, which
     * may be null if nothing has been chosen yet.
     */
    public class MultiSelectClickListener implements View.OnClickListener {
        private PropertiesBean bean;
        public MultiSelectClickListener(PropertiesBean bean) { this.bean = bean; }
        @Override public void onClick(View v) {
            if (ClickFilter.isDoubleClick()) return;
            SelectMultipleFragment fragment = new SelectMultipleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "custom");
            bundle.putString("layout", DataQueries.getLocalizedPropertyName(bean));
            bundle.putLong("properties_id", bean.getId());
            bundle.putStringArray("data", saveData.getCustomMultiple().get(bean.getId()));
            if (!ProductUtils.hasQuarterInsertPermission()) bundle.putString("hide_add", "hide_add");
            fragment.setArguments(bundle);
            fragment.show(activity.getSupportFragmentManager(), "SelectMultipleFragment");
        }
    }

    /**
     * Opens the multi-line dialog on the stored text, submitting through setMoreLine.
     */
    public class MoreLineClickListener implements View.OnClickListener {
        private PropertiesBean bean;
        public MoreLineClickListener(PropertiesBean bean) { this.bean = bean; }
        @Override public void onClick(View v) {
            String str = saveData.getCustomMoreLine().get(bean.getId());
            // Literal backslash-n sequences in stored text become real line breaks before editing,
            // so "a\\nb" opens as two lines; the submitted remark is stored as typed.
            str = StringUtils.nullToEmpty(str).replace("\\n", "\n");
            new ProductionCommentDialog(activity, str, bean.getProperties_name(), "").setSubmitListener(new ProductionCommentDialog.SubmitListener() {
                @Override public void onSubmit(String remark) { setMoreLine(bean.getId(), remark); }
            }).show();
        }
    }

    /**
     * Unlike the picker listeners, this one applies no double-click filter; the chosen date string
     * is shown and stored exactly as the picker returns it.
     */
    public class DateClickListener implements View.OnClickListener {
        private PropertiesBean bean;
        public DateClickListener(PropertiesBean bean) { this.bean = bean; }
        @Override public void onClick(View v) {
            DateUtils.showDatePicker(activity, new DateUtils.DateCallback() {
                @Override public void onDateSelected(String dateStr) {
                    activity.setCustomText(bean.getProperties_name(), dateStr);
                    saveData.getCustomDate().put(bean.getId(), dateStr);
                }
            });
        }
    }

    // ═══ Save/Load ═══

    public void setSaveData(ProductSaveData data) { this.saveData = data; }
    /**
     * Returns the live object, so changes made through it affect the form state directly.
     */
    public ProductSaveData getSaveData() { return saveData; }

    /**
     * Replaces saveData with a copy built from the local row, or an empty one if no row matches,
     * and leaves originalSaveData untouched. loadProductFit runs only when a row was found,
     * because it dereferences product.
     */
    public void loadProduct(String productId) {
        product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();
        saveData = product != null ? new ProductSaveData(product) : new ProductSaveData();
        fillForm();
        if (product != null) loadProductFit();
    }

    public void setMode(String mode) {
        this.mode = mode;
        // Defaults go into the current saveData, so a later loadProduct or setSaveData replaces
        // them.
        if (mode.equals("add")) { fillFactoryDefault(); fillQuarterDefault(); }
    }

    /**
     * Compares JSON serializations. Add mode compares against the defaults baseline, and edit mode
     * compares against a fresh ProductSaveData rebuilt from product. Any other mode is always
     * reported as changed.
     */
    public boolean hasNoChanges() {
        if (mode.equals("add")) return JsonUtils.toJson(saveData).equals(JsonUtils.toJson(originalSaveData));
        if (mode.equals("edit")) return JsonUtils.toJson(saveData).equals(JsonUtils.toJson(new ProductSaveData(product)));
        return false;
    }

    public void setProductNo(String no) { saveData.setProduct_no(no); }
    public void setProductName(String name) { saveData.setProduct_name(name); }
    public void setBarcode(String barcode) { saveData.setBarcode(barcode); }

    public void setClass(long clazzId) {
        // Id 0 means nothing was picked; returning early keeps the existing selection and label.
        if (clazzId == 0) return;
        saveData.setClazz_id(clazzId);
        activity.setClass(DataQueries.getProductClassName(clazzId));
    }

    public void setQuarter(long quarterId) {
        if (quarterId == 0) return;
        saveData.setQuarter_id(quarterId);
        activity.setQuarter(DataQueries.getQuarterName(quarterId));
    }

    public void setFactory(long factoryId) {
        if (factoryId == 0) return;
        saveData.setFactory_id(factoryId);
        activity.setFactory(DataQueries.getCompanyNameById(factoryId));
    }

    public void setColor(ArrayList<Long> ids) {
        saveData.setColorList(ids);
        activity.setColor(DataQueries.joinColorNames(ids));
    }

    public void setSize(ArrayList<Long> ids) {
        saveData.setSizeList(ids);
        activity.setSize(DataQueries.joinSizeNames(ids));
    }

    public void setWholesale(String p) { saveData.setWholesale_price(p); }
    public void setRetail(String p) { saveData.setRetail_price(p); }
    /**
     * With a single instock currency, the price is keyed by the configured instock currency in the
     * activity's map. With multi-currency enabled, it is keyed by instockCurrency, and when that
     * is the base currency a non-empty price triggers a server conversion while an empty one
     * clears the other currency inputs. If multi-currency is allowed but fillPrices has not
     * enabled it, only saveData changes.
     */
    public void setInstock(String p) {
        saveData.setInstock_price(p);
        if (!ProductUtils.hasMultiInstockCurrency()) {
            activity.getInstockPrices().put(AppConfigHolder.getConfig().getProduct_instock_currency(), p);
        } else if (multiCurrencyEnabled) {
            if (!TextUtils.isEmpty(instockCurrency)) activity.getInstockPrices().put(instockCurrency, p);
            if (instockCurrency.equals(AppConfigHolder.getConfig().getCurrency())) {
                if (!TextUtils.isEmpty(p)) exchangePrice(p); else activity.clearCurrencyInputs();
            }
        }
    }
    public void setInstockCurrency(String currency) { this.instockCurrency = currency; }
    public void setSale(String p) { saveData.setSale_price(p); }
    public void setCapability(String s) {
        // The text is parsed to an int; the per-box package display is refreshed only under
        // storage format three, which also uses dozen.
        saveData.setCapability(ValueParser.toInt(s));
        if (ProductUtils.isInstockStorageFormatThree()) activity.setPackageOfBox(saveData.getCapability(), saveData.getDozen());
    }
    public void setDozen(String s) {
        saveData.setDozen(ValueParser.toInt(s));
        if (ProductUtils.isInstockStorageFormatThree()) activity.setPackageOfBox(saveData.getCapability(), saveData.getDozen());
    }
    public void setIngredient(String s) { saveData.setIngredient(s); }
    public void setCube(float cubeLong, float cubeWidth, float cubeHeight) { saveData.setCube_long(cubeLong); saveData.setCube_width(cubeWidth); saveData.setCube_height(cubeHeight); activity.setCube(cubeLong, cubeWidth, cubeHeight); }
    public void setWeight(String s) { saveData.setWeight(s); }
    public void setComments(String s) { saveData.setComments(s); activity.setComments(s); }
    public void setProductFitJs(ProductFitJs pf) { saveData.setProductFitJs(pf); }
    /**
     * Stores the text under the property id and shows it under the property's name.
     */
    public void setMoreLine(long id, String text) { saveData.getCustomMoreLine().put(id, text); activity.setCustomText(DataQueries.getPropertyName(id), text); }

    /**
     * A value of -1 clears the selection and its label, and id 0 is ignored. Otherwise the id is
     * stored as a string, for example 12 becomes "12", and its display name is shown.
     */
    public void setCustomSingleData(long id, long val) {
        if (id == 0) return;
        if (val != -1) { saveData.getCustomSingle().put(id, val + ""); activity.setCustomText(DataQueries.getPropertyName(id), DataQueries.getPropertyValueDisplay(val + "")); }
        else { saveData.getCustomSingle().remove(id); activity.setCustomText(DataQueries.getPropertyName(id), ""); }
    }

    public void setCustomMultipleData(long id, long[] val) {
        if (id == 0) return;
        // Converts each id to a string, for example {3, 7} becomes {"3", "7"}, matching the format
        // validateInput and fillForm read.
        String[] data = new String[val.length];
        for (int i = 0; i < val.length; i++) data[i] = val[i] + "";
        saveData.getCustomMultiple().put(id, data);
        activity.setCustomText(DataQueries.getPropertyName(id), DataQueries.joinPropertyValueNames(data));
    }

    public void setHistoryBatch(String id) { this.historyBatch = id; }
    public boolean isSaved() { return saved; }
    public ProductFitJs getProductFitJs() { return saveData.getProductFitJs(); }
    public long getClazzId() { return saveData.getClazz_id(); }
    public ArrayList getSizeList() { return saveData.getSizeList(); }
    /**
     * Starts a manual sync; it is the end point of the image upload chain, both on completion and
     * on failure.
     */
    public void dismissDialog() { SyncScheduler.startManualSync(activity); }

    public ArrayList getColors() { return saveData.getColorList(); }
    public String getComments() { return saveData.getComments(); }
    /**
     * Returns a new array on every call, in the order length, width, height.
     */
    public float[] getCubeSizes() { return new float[]{saveData.getCube_long(), saveData.getCube_width(), saveData.getCube_height()}; }

    /**
     * Collects one localized message per failed rule into a single string and shows it as one
     * toast. It returns true only when no rule failed.
     */
    private boolean validateInput() {
        String errorMsg = "";
        if (ProductUtils.isProductNoManual() && TextUtils.isEmpty(saveData.getProduct_no()))
            errorMsg += DataQueries.getLangText("Product No.") + " " + DataQueries.getLangText("Can not be empty") + "\n";
        if (ProductUtils.isProductNameConfigured() && TextUtils.isEmpty(saveData.getProduct_name()))
            errorMsg += DataQueries.getLangText("Product") + " " + DataQueries.getLangText("Can not be empty") + "\n";
        ProductUtils.isBarcodeUnsetProductRule();
        ProductUtils.isDisabledFeature();
        if (ProductUtils.hasProductClassLevel() && saveData.getClazz_id() == 0)
            errorMsg += DataQueries.getLangText("Product Category") + " " + DataQueries.getLangText("Can not be empty") + "\n";
        if (ProductUtils.isFactoryEnabled() && saveData.getFactory_id() == 0)
            errorMsg += DataQueries.getLangText("manufacturer") + " " + DataQueries.getLangText("Can not be empty") + "\n";
        if (ProductUtils.hasInstockCartonFormat() && saveData.getCapability() <= 0)
            errorMsg += DataQueries.getLangText("Enter integers greater than 0 for each box") + "\n";
        // Walks every stored property definition except those excluded by the role check.
        for (Object item : propertiesList) {
            PropertiesBean pb = (PropertiesBean) item;
            if (ProductUtils.isPropertyVisibleToRole(pb)) continue;
            // A property whose name equals this fixed text must hold a non-zero single-select
            // value, and a missing value is reported with the Quarter message.
            if (DataQueries.getPropertyName(pb.getId()).equals("季度名称")) {
                String val = saveData.getCustomSingle().get(pb.getId());
                if (TextUtils.isEmpty(val) || val.equals("0"))
                    errorMsg += DataQueries.getLangText("Quarter") + " " + DataQueries.getLangText("Can not be empty") + "\n";
            }
            // For required properties, the value is looked up in the map for the property's type.
            // For multi-select only the first element is checked, so an empty or missing array
            // counts as missing.
            if ("1".equals(pb.getIs_require())) {
                String val = null;
                if (pb.getProperties_type() == 1) val = saveData.getCustomInput().get(pb.getId());
                else if (pb.getProperties_type() == 2) val = saveData.getCustomSingle().get(pb.getId());
                else if (pb.getProperties_type() == 3) { String[] arr = saveData.getCustomMultiple().get(pb.getId()); if (arr != null && arr.length > 0) val = arr[0]; }
                else if (pb.getProperties_type() == 4) val = saveData.getCustomMoreLine().get(pb.getId());
                else if (pb.getProperties_type() == 5) val = saveData.getCustomDate().get(pb.getId());
                if (TextUtils.isEmpty(val))
                    errorMsg += DataQueries.getPropertyName(pb.getId()) + " " + DataQueries.getLangText("Can not be empty") + "\n";
            }
        }
        if (ProductUtils.isInstockStorageFormatThree() && saveData.getDozen() == 0)
            errorMsg += DataQueries.getLangText("Quantity per pack") + " " + DataQueries.getLangText("Can not be empty");
        // A quarter is required on every save, regardless of configuration.
        if (saveData.getQuarter_id() == 0)
            errorMsg += DataQueries.getLangText("Quarter") + " " + DataQueries.getLangText("Can not be empty");
        if (TextUtils.isEmpty(errorMsg)) return true;
        ToastUtils.showToast(errorMsg.trim());
        return false;
    }

    public void save() {
        // Nothing is sent when validation fails; the user only sees the toast.
        if (!validateInput()) return;
        // ProductUtils assembles the main fields, and addCommonParams then adds quarter, barcode,
        // ingredient and shelf values. Edit mode also sends the product id and uses the update
        // URL.
        Map<String, String> requestParams = ProductUtils.buildProductParams(saveData, product, saveData.getColorList(), saveData.getSizeList(), propertiesList, true, saveData.getProductFitJs(), activity.getInstockPrices(), mode);
        requestParams = addCommonParams(requestParams);
        String url = "";
        if (mode.equals("edit")) { requestParams.put("id", "" + saveData.getProduct_id()); url = AppUrl.getProductUpdateUrl(); }
        else if (mode.equals("add")) { url = AppUrl.getProductAddUrl(); }
        // The loading dialog stays open through the whole photo delete and upload chain; here it
        // is hidden only on failure or when the response has no data.
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(url, requestParams, new NetCallBack() {
            @Override public void onFail(Throwable t) { activity.hideLoadDialog(); }
            @Override public void onSuccess(String response) {
                ProductEditData productData = JsonUtils.fromJson(response, ProductEditData.class);
                if (productData != null && productData.getData() != null) {
                    productId = productData.getId() + "";
                    productNo = productData.getProduct_no() + "";
                    // Announces the saved id on the EventBus as a plain string carrying the
                    // "REFRESH_PRODUCT_ID:" prefix, before the photo work starts.
                    EventBus.getDefault().post("REFRESH_PRODUCT_ID:" + productId);
                    deletePhotosAndUpload(productData.getId() + "");
                } else { activity.hideLoadDialog(); }
            }
        });
    }

    /**
     * quarter_id is sent only when set. auto_create is "1" only under the barcode product-number
     * rule with the system-generated option chosen, and "0" otherwise. The barcode itself is sent
     * only under the alternative rule when the user entered it. ingredients and shelf are always
     * put.
     */
    private Map addCommonParams(Map<String, String> params) {
        if (saveData.getQuarter_id() != 0) params.put("quarter_id", saveData.getQuarter_id() + "");
        if (ProductUtils.isBarcodeProductNoRule() && activity.isBySystem()) params.put("auto_create", "1"); else params.put("auto_create", "0");
        if (ProductUtils.isBarcodeProductNoRuleAlt() && !activity.isBySystem()) params.put("product_barcode", saveData.getBarcode());
        params.put("ingredients", saveData.getIngredient());
        params.put("shelf", saveData.getAdd_product_default_shelf());
        return params;
    }

    /**
     * Image upload continues whether the delete request succeeds, fails or is skipped because
     * buildDeletePhotoParams returned null.
     */
    private void deletePhotosAndUpload(final String productId) {
        String url = AppUrl.getDeletePicUrl();
        Map<String, String> params = buildDeletePhotoParams();
        if (params == null) { uploadPendingImages(productId); return; }
        NetManager.doPost(url, params, new NetCallBack() {
            @Override public void onFail(Throwable t) { uploadPendingImages(productId); }
            @Override public void onSuccess(String response) { SalePic salePic = JsonUtils.fromJson(response, SalePic.class); salePic.getList(); uploadPendingImages(productId); }
        });
    }

    /**
     * Returns null when there is nothing to delete. Ids removed in this session take keys list[0]
     * onward, and ids kept in preferences for this product follow. Example: with 2 session ids and
     * 1 stored id, the keys are list[0], list[1] and list[2]. Stored ids are read only when
     * product_id is non-zero.
     */
    private Map buildDeletePhotoParams() {
        if (saveData.getDelPhotoList().isEmpty() && UserPrefs.getDeleteImageList(saveData.getProduct_id() + "", mode).isEmpty()) return null;
        Map<String, String> params = new TreeMap<>();
        for (int i = 0; i < saveData.getDelPhotoList().size(); i++) params.put("list[" + i + "]", saveData.getDelPhotoList().get(i).getId() + "");
        if (saveData.getProduct_id() != 0) {
            List deletePhotoList = UserPrefs.getDeleteImageList(saveData.getProduct_id() + "", mode);
            for (int i = 0; i < deletePhotoList.size(); i++) params.put("list[" + (i + saveData.getDelPhotoList().size()) + "]", (String) deletePhotoList.get(i));
        }
        return params;
    }

    public void uploadPendingImages(final String productId) {
        // A fresh queue is built for every save.
        this.pendingImages = new ArrayList();
        // addPhoto prepends, so reversing the list in place uploads photos in the order they were
        // added; this also changes the list held in saveData.
        Collections.reverse(saveData.getAddPhotoList());
        if (saveData.getAddPhotoList() != null && !saveData.getAddPhotoList().isEmpty()) {
            for (String img : saveData.getAddPhotoList()) pendingImages.add(new MultipleValue(0L, img));
        }
        // Colour images are read from preferences as JSON mapping a colour id string to a list of
        // paths. For example {"5":["a","b"]} queues (5, a) and (5, b), while plain photos are
        // queued with colour id 0.
        TreeMap colorImageMap = JsonUtils.fromJson(UserPrefs.getProductColorImage(this.mode), TreeMap.class);
        if (colorImageMap != null && !colorImageMap.isEmpty()) {
            for (Object key : colorImageMap.keySet()) {
                for (String img : (List<String>) colorImageMap.get(key)) {
                    pendingImages.add(new MultipleValue(ValueParser.toLong((String) key), img));
                }
            }
        }
        uploadNextImage(productId);
    }

    /**
     * When the queue is empty, the per-mode main image and colour image preferences are cleared
     * and a manual sync starts. Otherwise the head's path is emitted on the io scheduler and
     * handed to uploadImagePart.
     */
    private void uploadNextImage(final String productId) {
        if (pendingImages.isEmpty()) {
            UserPrefs.clearProductMainImage(this.mode);
            UserPrefs.clearColorImage(this.mode);
            UserPrefs.clearColorDeleteImage(this.mode);
            dismissDialog();
            return;
        }
        Observable.just(((MultipleValue) pendingImages.get(0)).getData())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer() {
                    @Override public void onSubscribe(Disposable d) { activity.showLoadDialog(); activity.setLoadDialog(DataQueries.getLangText("Uploading images")); }
                    @Override public void onNext(Object obj) { uploadImagePart((String) obj); }
                    // Errors from the emission are ignored, so a failure at this stage neither
                    // advances the queue nor starts the sync.
                    @Override public void onError(Throwable t) {}
                    @Override public void onComplete() {}
                    public void uploadImagePart(String obj) {
                        // The head is read again here rather than captured; it stays at index 0
                        // until uploadImages removes it. The upload is flagged as the main image
                        // when its path matches the stored main image.
                        boolean isMain = UserPrefs.getProductMainImage(mode).equals(((MultipleValue) pendingImages.get(0)).getData());
                        uploadImages(productId, UploadPartBuilder.buildCoverPartList(productId, obj, "1", isMain, "" + ((MultipleValue) pendingImages.get(0)).getId()));
                    }
                });
    }

    /**
     * A response with a non-empty list counts as success: the head is removed and the next upload
     * starts. An empty list stops the chain, leaving the remaining images queued, and starts the
     * sync, as a network failure does.
     */
    private void uploadImages(final String productId, List files) {
        NetManager.imagePost(AppUrl.getUploadPicUrl(), files, new NetCallBack() {
            @Override public void onFail(Throwable t) { dismissDialog(); }
            @Override public void onSuccess(String response) {
                SalePic salePic = JsonUtils.fromJson(response, SalePic.class);
                if (!salePic.getList().isEmpty()) { pendingImages.remove(0); activity.setLoadDialog(DataQueries.getLangText("Upload successful.")); uploadNextImage(productId); }
                else { activity.setLoadDialog(DataQueries.getLangText("Image upload failed")); dismissDialog(); }
            }
        });
    }

    /**
     * After posting the list-refresh event: in add mode, when opened from a source outside the
     * fixed set, the form resets for another entry. From a listed source, the new id and number
     * are returned and the screen finishes. Edit mode returns the product number and four prices.
     */
    public void onSaveSuccess() {
        saved = true;
        EventBus.getDefault().post("REFRESH_PRODUCT_LIST");
        activity.hideLoadDialog();
        if (mode.equals("add")) {
            if (!activity.getSource().equals("storage") && !activity.getSource().equals("pattern") && !activity.getSource().equals("order")
                    && !activity.getSource().equals("production") && !activity.getSource().equals("sale") && !activity.getSource().equals("clothAndAccessory")
                    && !activity.getSource().equals("multiple_fragment")) {
                saved = false;
                // The fresh data needs the defaults re-applied; they are applied after fillForm so
                // the form shows them.
                saveData = new ProductSaveData();
                activity.applyProductFit(JsonUtils.toJson(saveData.getProductFitJs()));
                fillForm();
                fillFactoryDefault();
                fillQuarterDefault();
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("productId", productId);
                bundle.putString("product_no", productNo);
                intent.putExtras(bundle);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("product_no", saveData.getProduct_no());
            intent.putExtra("wholesale_price", saveData.getWholesale_price());
            intent.putExtra("retail_price", saveData.getRetail_price());
            intent.putExtra("instock_price", saveData.getInstock_price());
            intent.putExtra("sale_price", saveData.getSale_price());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    /**
     * Pushes every saveData field into its view, with each field gated by its configuration flag.
     * Field visibility is applied first, then the photos.
     */
    public void fillForm() {
        activity.applyFieldVisibility();
        refreshPhotos();
        if (ProductUtils.isProductNoManual()) activity.setProductNo(saveData.getProduct_no());
        activity.setProductName(saveData.getProduct_name());
        if (!TextUtils.isEmpty(saveData.getAuto_create()) && "1".equals(AppConfigHolder.getConfig().getBarcode())) activity.setBarcodeSource(saveData.getAuto_create());
        if (ProductUtils.isBarcodeProductNoRuleAlt()) activity.setBarcode(saveData.getBarcode());
        if (ProductUtils.hasProductClassLevel()) activity.setClass(DataQueries.getProductClassName(saveData.getClazz_id()));
        activity.setQuarter(DataQueries.getQuarterName(saveData.getQuarter_id()));
        if (ProductUtils.isFactoryEnabled()) activity.setFactory(DataQueries.getCompanyNameById(saveData.getFactory_id()));
        if (ProductUtils.isProductColorEnabled()) activity.setColor(DataQueries.joinColorNames(saveData.getColorList()));
        if (ProductUtils.isProductSizeEnabled()) activity.setSize(DataQueries.joinSizeNames(saveData.getSizeList()));
        fillPrices();
        if (ProductUtils.hasInstockCartonFormat()) activity.setCapability(saveData.getCapability() == 0 ? "" : saveData.getCapability() + "");
        activity.setIngredient(saveData.getIngredient());
        if (ProductUtils.isInstockStorageFormatThree()) {
            activity.setDozen(saveData.getDozen() == 0 ? "" : saveData.getDozen() + "");
            activity.setPackageOfBox(saveData.getCapability(), saveData.getDozen());
        }
        if (ProductUtils.isProductCubeEnabled()) activity.setCube(saveData.getCube_long(), saveData.getCube_width(), saveData.getCube_height());
        if (ProductUtils.isProductWeightEnabled()) activity.setWeight(saveData.getWeight());
        activity.setComments(saveData.getComments());
        for (Object item : propertiesList) {
            PropertiesBean pb = (PropertiesBean) item;
            if (ProductUtils.isPropertyVisibleToRole(pb)) continue;
            if (pb.getProperties_type() == 1) { String value = StringUtils.nullToEmpty(saveData.getCustomInput().get(pb.getId())); activity.setCustomText(DataQueries.getPropertyName(pb.getId()), value); }
            else if (pb.getProperties_type() == 2) { String value = StringUtils.nullToEmpty(DataQueries.getPropertyValueDisplay(saveData.getCustomSingle().get(pb.getId()))); activity.setCustomText(DataQueries.getPropertyName(pb.getId()), value); }
            else if (pb.getProperties_type() == 3) { String value = StringUtils.nullToEmpty(DataQueries.joinPropertyValueNames(saveData.getCustomMultiple().get(pb.getId()))); activity.setCustomText(DataQueries.getPropertyName(pb.getId()), value); }
            else if (pb.getProperties_type() == 4) { String value = StringUtils.nullToEmpty(saveData.getCustomMoreLine().get(pb.getId())); activity.setCustomText(DataQueries.getPropertyName(pb.getId()), saveData.getCustomMoreLine().get(pb.getId())); }
            else if (pb.getProperties_type() == 5) { String originalValue = saveData.getCustomDate().get(pb.getId()); String value = ListPermissions.digitalFormatChinese() ? originalValue : DateUtils.formatDate(originalValue, null); value = StringUtils.nullToEmpty(value); activity.setCustomText(DataQueries.getPropertyName(pb.getId()), value); }
        }
    }

    /**
     * A top-level class is created at level 1 with no parent; otherwise the level is one deeper
     * than the given level. Example: level 2 with parent 40 sends class_level 3 and parent_id 40.
     * Only a status of 1 stores the class locally, selects it and closes the class picker.
     */
    public void addClass(final String className, final boolean isTop, final int level, final long parentId) {
        Map params = new HashMap();
        params.put("class_name", className);
        if (isTop) { params.put("class_level", "1"); }
        else { params.put("class_level", (level + 1) + ""); params.put("parent_id", parentId + ""); }
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(AppUrl.getClassAddUrl(), params, new NetCallBack() {
            @Override public void onFail(Throwable t) { activity.hideLoadDialog(); }
            @Override public void onSuccess(String response) {
                activity.hideLoadDialog();
                BaseRequest data = JsonUtils.fromJson(response, BaseRequest.class);
                if (data == null || data.getStatus() != 1) return;
                saveProductClass(className, isTop, data.getId(), level, parentId);
                setClass(data.getId());
                activity.dismissClassFragment();
            }
        });
    }

    /**
     * Mirrors the created class into the local table using the server id. add_user is taken from
     * the "user_id" preference, parsed with "0" as the default.
     */
    private void saveProductClass(String className, boolean isTop, long id, int level, long parentId) {
        ProductClass cls = new ProductClass();
        cls.setId(id);
        cls.setClass_name(className);
        cls.setAdd_user(ValueParser.toInt(UserPrefs.getUserPrefs().getString("user_id", "0")));
        cls.setEdit_user(0);
        cls.setTo_hide(1);
        cls.setLock_version(0);
        if (isTop) { cls.setClass_level(1); cls.setParent_id(0L); }
        else { cls.setClass_level(level + 1); cls.setParent_id(parentId); }
        DaoUtils.getProductClassManager().insert(cls);
    }

    /**
     * With a non-empty multi-currency list, the first currency fills the main instock field and
     * the others fill extra fields. Both data objects then get the activity's price map, so these
     * prices alone do not count as an edit in hasNoChanges.
     */
    public void fillPrices() {
        if (ProductUtils.isInstockPriceShown()) {
            List<String> currencies = AppConfigHolder.getConfig().getMulti_product_instock_currency();
            if (currencies != null && !currencies.isEmpty()) {
                activity.clearMoreInstockPrice();
                for (int i = 0; i < currencies.size(); i++) {
                    if (i == 0) activity.setInstock(DataQueries.getPriceText(saveData, currencies.get(i), saveData.getProduct_id()), currencies.get(i));
                    else activity.setMoreInstock(DataQueries.getPriceText(saveData, currencies.get(i), saveData.getProduct_id()), currencies.get(i));
                }
                multiCurrencyEnabled = true;
                saveData.setPriceDataList(activity.getInstockPrices());
                originalSaveData.setPriceDataList(activity.getInstockPrices());
            }
        }
        if (ProductUtils.isWholesalePriceShown()) activity.setWholesale(saveData.getWholesale_price());
        if (ProductUtils.isRetailPriceShown()) activity.setRetail(saveData.getRetail_price());
        if (ProductUtils.isSalePriceShown()) activity.setSale(saveData.getSale_price());
    }

    /**
     * Applies fit data only when configuration product_fit is "1" and the product has a positive
     * id.
     */
    public void loadProductFit() {
        if ("1".equals(AppConfigHolder.getConfig().getProduct_fit()) && product.getId() > 0)
            activity.applyProductFit(SaleDetailUtil.buildFitJsonForProduct(product.getId() + ""));
    }

    /**
     * Returns the distinct values of the given column across storage rows for this product with
     * quantity above 0. The column name is concatenated into the SQL, and the callers here pass
     * only color_id and size_id. The cursor is closed in finally, and an exception is printed
     * while the ids read so far are returned.
     */
    private ArrayList<Long> queryStorageIds(String columnName) {
        ArrayList<Long> ids = new ArrayList<>();
        String sql = "select " + columnName + " from storage where (product_id= " + product.getId() + " and quantity>0) Group BY " + columnName;
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) { do { ids.add(cursor.getLong(0)); } while (cursor.moveToNext()); }
            } catch (Exception e) { e.printStackTrace(); }
            finally { cursor.close(); }
        }
        return ids;
    }

    /**
     * With no product, as in add mode, both getters return an empty list without querying.
     */
    public ArrayList<Long> getStorageColorIds() { if (product == null) return new ArrayList<>(); return queryStorageIds("color_id"); }
    public ArrayList<Long> getStorageSizeIds() { if (product == null) return new ArrayList<>(); return queryStorageIds("size_id"); }
    /** Same as {@link #getColors()}: the colour ids chosen for the product. */
    public ArrayList<Long> getColorIds() { return getColors(); }
    /** Same as {@link #getSizeList()}: the size ids chosen for the product. */
    public ArrayList<Long> getSizeIds() { return getSizeList(); }

    /**
     * Conversion runs only while the typed currency is the base currency. It posts without a toast
     * and ignores failures, and a non-null result list is passed to the activity to fill the other
     * currency inputs.
     */
    public void exchangePrice(String price) {
        if (!instockCurrency.equals(AppConfigHolder.getConfig().getCurrency())) return;
        TreeMap<String, String> map = new TreeMap<>();
        map.put("from_currency_id", instockCurrency);
        map.put("price", price);
        NetManager.doPostWithoutToast(AppUrl.getExchangePrice(), map, false, new NetCallBack() {
            @Override public void onFail(Throwable t) {}
            @Override public void onSuccess(String response) {
                ProductExchangePrice data = JsonUtils.fromJson(response, ProductExchangePrice.class);
                if (data != null && data.getList() != null) activity.setExchangePrice((List) data.getList());
            }
        });
    }
}
