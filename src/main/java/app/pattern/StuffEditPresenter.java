/*
 * Backs a screen that adds or edits one cloth or accessory record. It keeps the form values in a
 * StuffRs, checks them, posts them to an insert or update endpoint, and then uploads added photos
 * and removes deleted ones for the id the server returned. For editing, setFrom must be called
 * before loadStuff. loadStuff reads the record, its factories, colors, per-color stock and gallery
 * photos from the local greenDAO database and pushes them into both the StuffRs and the activity.
 * The stuff type and edit mode are read from the activity on each call. Each place that calls
 * setSubmitFinish calls closePage just before it.
 */
package app.pattern;

import com.torritor.sellers.activity.pattern.PatternNewStuffActivity;
import com.torritor.sellers.bean.stuff.StuffEdit;
import com.torritor.sellers.bean.stuff.StuffRs;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.AccessoryColorDao;
import com.torritor.sellers.database.dao.AccessoryDao;
import com.torritor.sellers.database.dao.AccessoryFactoryDao;
import com.torritor.sellers.database.dao.ClothColorDao;
import com.torritor.sellers.database.dao.ClothDao;
import com.torritor.sellers.database.dao.ClothFactoryDao;
import com.torritor.sellers.database.dao.FactoryClassInfoDao;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.MaterialStorageDao;
import com.torritor.sellers.database.dao.UnitDao;
import com.torritor.sellers.database.table.Accessory;
import com.torritor.sellers.database.table.AccessoryColor;
import com.torritor.sellers.database.table.AccessoryFactory;
import com.torritor.sellers.database.table.Cloth;
import com.torritor.sellers.database.table.ClothColor;
import com.torritor.sellers.database.table.ClothFactory;
import com.torritor.sellers.database.table.FactoryClassInfo;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.MaterialStorage;
import com.torritor.sellers.database.table.Unit;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.lang.UrlBuilder;
import app.mvp.ObjectInitializer;
import app.util.DecimalMath;
import app.util.ImageUploader;
import app.util.ValueParser;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;

import org.greenrobot.greendao.query.QueryBuilder;

public class StuffEditPresenter extends ObjectInitializer {

    /**
     * Supplies the stuff type and edit mode, and receives every display update and dialog call
     * made here.
     */
    private PatternNewStuffActivity activity;
    /**
     * Form state. addPhotoList holds local paths of new photos, photoList holds stored Gallery
     * rows still kept, and delPhotoList holds stored rows the user removed.
     */
    private StuffRs stuff;
    /**
     * Color ids whose summed stock quantity is above zero; rebuilt by loadStuff and emptied by
     * reset.
     */
    private ArrayList storageColorList;
    /**
     * Chooses the table loadStuff reads; with any value other than "cloth" or "accessory",
     * loadStuff only sets the id and empties the storage color list.
     */
    private String from;
    /**
     * Id of the saved record, set from the server reply in save or through setStuffId. It is
     * separate from the id stored in stuff by loadStuff, and uploadImagesAndSave skips all photo
     * work while it is empty.
     */
    private String stuffId = "";

    public StuffEditPresenter(Object caller) {
        super(caller);
    }

    @Override
    protected void initialize(Object caller) {
        this.stuff = new StuffRs();
        // The caller is cast without a check, so any caller that is not a PatternNewStuffActivity
        // throws ClassCastException here.
        this.activity = (PatternNewStuffActivity) caller;
    }

    /**
     * Stops at the first failing rule, shows a toast for it and returns false. Cloth needs only a
     * name. Accessory needs a name and a unit id that is neither empty nor zero. Any other stuff
     * type passes.
     */
    private boolean validate() {
        if (activity.getStuffType().equals("cloth")) {
            if (StringUtils.isEmpty(stuff.getCloth_name())) {
                ToastUtils.showToast(DataQueries.getLangText("Cloth name") + DataQueries.getLangText("Can not be empty"));
                return false;
            }
        } else if (activity.getStuffType().equals("accessory")) {
            if (StringUtils.isEmpty(stuff.getAccessory_name())) {
                ToastUtils.showToast(DataQueries.getLangText("Accessories name") + DataQueries.getLangText("Can not be empty"));
                return false;
            }
            if (StringUtils.isEmpty(stuff.getUnit_id())) {
                ToastUtils.showToast(DataQueries.getLangText("Unit") + DataQueries.getLangText("Can not be empty"));
                return false;
            }
            // Catches a unit id such as "0", which is not empty but parses to zero.
            if (ValueParser.toFloat(stuff.getUnit_id()) == 0) {
                ToastUtils.showToast(DataQueries.getLangText("Unit") + DataQueries.getLangText("Can not be empty"));
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the POST form from the current form state. Lists are flattened into indexed keys, so
     * factory ids [12, 7] become "factory_id[0]"="12" and "factory_id[1]"="7". Fields of the other
     * stuff type are left out.
     */
    private Map buildParams() {
        Map map = new HashMap();
        if (activity.getStuffType().equals("accessory")) {
            map.put("accessory_name", stuff.getAccessory_name());
            map.put("spec", stuff.getSpecs() + "");
        } else {
            map.put("cloth_name", stuff.getCloth_name());
            map.put("cloth_width", stuff.getCloth_width());
            map.put("gram_weight", stuff.getGram_weight());
        }
        map.put("unit_id", stuff.getUnit_id());
        map.put("price", stuff.getDml_price());
        map.put("ingredient", stuff.getIngredient());
        map.put("comments", stuff.getComments());
        ArrayList factoryId = stuff.getFactory_id();
        if (factoryId != null && !factoryId.isEmpty()) {
            for (int i = 0; i < factoryId.size(); i++) {
                map.put("factory_id[" + i + "]", factoryId.get(i) + "");
            }
        }
        ArrayList colorId = stuff.getColor_id();
        if (colorId != null && !colorId.isEmpty()) {
            for (int i = 0; i < colorId.size(); i++) {
                map.put("color[" + i + "]", colorId.get(i) + "");
            }
        }
        // Sent as text; it is 0 after loadStuff when no factory row was marked as default.
        map.put("default_factory", stuff.getDefault_factory() + "");
        return map;
    }

    /**
     * Rebuilds the whole displayed list each time. New local paths come first in their list order,
     * followed by stored photos turned into picture URLs. removePhoto relies on this order to map
     * a display index back to its source list.
     */
    private void refreshPhotos() {
        List<String> allPhotoList = new ArrayList<>();
        ArrayList<String> addPhotoList = stuff.getAddPhotoList();
        allPhotoList.addAll(addPhotoList);
        List<Gallery> photoList = stuff.getPhotoList();
        for (Gallery mPhoto : photoList) {
            String photoPath;
            if ("cloth".equals(activity.getStuffType())) {
                photoPath = UrlBuilder.clothPictureUrl(mPhoto.getFile_url(), 1);
            } else if ("accessory".equals(activity.getStuffType())) {
                photoPath = UrlBuilder.accessoryPictureUrl(mPhoto.getFile_url(), 1);
            } else {
                photoPath = UrlBuilder.clothPictureUrl(mPhoto.getFile_url(), 1);
            }
            allPhotoList.add(photoPath);
        }
        activity.setPhotoList(allPhotoList);
    }

    public void addPhoto(String photoPath) {
        // Inserting at the front shows the newest photo first; uploadImagesAndSave reverses the
        // list before uploading to undo this.
        stuff.getAddPhotoList().add(0, photoPath);
        refreshPhotos();
    }

    /**
     * Replaces only the new photos; stored photos and pending deletions are kept.
     */
    public void replacePhotos(ArrayList photoPaths) {
        stuff.setAddPhotoList(photoPaths);
        refreshPhotos();
    }

    /**
     * The index refers to the combined list built by refreshPhotos. For example, with 2 new and 3
     * stored photos, index 3 becomes 3 - 2 = 1 and removes the second stored Gallery, which is
     * queued in delPhotoList for deletion at upload. Indices 0 and 1 only drop a local path.
     */
    public void removePhoto(int index) {

        if (index < stuff.getAddPhotoList().size()) {
            stuff.getAddPhotoList().remove(index);
        } else {
            index = index - stuff.getAddPhotoList().size();
            Gallery photo = stuff.getPhotoList().remove(index);
            stuff.getDelPhotoList().add(photo);
        }
        refreshPhotos();
    }

    public ArrayList getAddPhotoList() {
        return stuff.getAddPhotoList();
    }

    public ArrayList getColorIds() {
        return stuff.getColor_id();
    }

    public long getDefaultFactory() {
        return stuff.getDefault_factory();
    }

    public ArrayList getFactoryIds() {
        return stuff.getFactory_id();
    }

    public ArrayList getStorageColorList() {
        // Returns a fresh empty list instead of null.
        return storageColorList == null ? new ArrayList() : storageColorList;
    }

    public String getStuffId() {
        return stuffId == null ? "" : stuffId;
    }

    /**
     * Any type other than cloth reads the accessory name.
     */
    public String getStuffName() {
        String stuffName;
        if (activity.getStuffType().equals("cloth")) {
            stuffName = stuff.getCloth_name();
        } else {
            stuffName = stuff.getAccessory_name();
        }
        return stuffName;
    }

    /**
     * Runs after a successful save, or directly by a caller. With no saved id, or with nothing to
     * add or delete, it finishes at once without calling the uploader.
     */
    public void uploadImagesAndSave() {
        if (StringUtils.isEmpty(stuffId) || (stuff.getAddPhotoList().isEmpty() && stuff.getDelPhotoList().isEmpty())) {
            closePage();
            activity.setSubmitFinish(true);
            return;
        }

        // 获取图片列表和删除的图片列表
        Collections.reverse(stuff.getAddPhotoList());
        List<String> photoList = stuff.getAddPhotoList();
        List<Gallery> delPhotoList = stuff.getDelPhotoList();

        // gallery relation type: 5 for cloth, 6 for accessory
        String bizType = "";
        // bizType stays empty for any other stuff type.
        if (activity.getStuffType().equals("cloth")) {
            bizType = "5";
        } else if (activity.getStuffType().equals("accessory")) {
            bizType = "6";
        }

        // 使用ImageUploader进行上传

        ImageUploader.getInstance().init(activity, delPhotoList, photoList, stuffId, bizType, new ImageUploader.UploadCallback() {
            @Override
            public void onSuccess() {
                activity.setLoadDialog(DataQueries.getLangText("Upload successful."));
                closePage();
                activity.setSubmitFinish(true);
            }

            @Override
            public void onError() {
                ToastUtils.showToast(DataQueries.getLangText("Image upload failed"));
                closePage();
                activity.setSubmitFinish(true);
            }

            // The page closes here only if there was nothing to upload after the deletions. When
            // photos remain, onSuccess or onError closes it instead, so it does not close twice.
            @Override
            public void onDeleted() {
                if (photoList.isEmpty()) {
                    closePage();
                    activity.setSubmitFinish(true);
                }

            }

            @Override
            public void onStart() {
                // The dialog may already be open from save; this only changes its text.
                activity.showLoadDialog();
                activity.setLoadDialog(DataQueries.getLangText("Uploading images"));
            }
        });
    }

    /**
     * The parameter shadows the stuffId field; only stuff's id is set, and save sends it as the
     * record id in edit mode.
     */
    public void loadStuff(String stuffId, boolean canShowMsg) {
        if (stuff == null) {
            stuff = new StuffRs();
        }
        stuff.setId(stuffId);
        // Rebuilt on each load so colors from an earlier load do not remain.
        storageColorList = new ArrayList();
        if ("cloth".equals(from)) {
            // unique() gives null when no row matches, which leads to the not-found branch below.
            Cloth cloth = DaoUtils.getClothManager().getQueryBuilder().where(ClothDao.Properties.Id.eq(stuffId)).unique();
            if (cloth != null) {
                long defaultFactoryId = 0L;
                QueryBuilder<ClothFactory> clothFactoryQueryBuilder = DaoUtils.getClothFactoryManager().getQueryBuilder();
                clothFactoryQueryBuilder.where(ClothFactoryDao.Properties.Cloth_id.eq(stuffId));
                // The join keeps only factories whose FactoryClassInfo row carries the configured
                // cloth factory class id.
                clothFactoryQueryBuilder.join(ClothFactoryDao.Properties.Factory_id, FactoryClassInfo.class, FactoryClassInfoDao.Properties.Factory_id).where(FactoryClassInfoDao.Properties.Factory_class_id.eq(AppConfigHolder.getConfig().getCloth_factory_class_id()));
                List<ClothFactory> clothFactories = clothFactoryQueryBuilder.list();
                if (clothFactories != null) {
                    long[] clothFactoryIds = new long[clothFactories.size()];
                    for (int i = 0; i < clothFactories.size(); i++) {
                        ClothFactory clothFactory = clothFactories.get(i);
                        clothFactoryIds[i] = clothFactory.getFactory_id();
                        // The last row marked "1" wins. For rows (4, "0") and (9, "1"), the ids
                        // are [4, 9] and the default is 9; with no marked row the default stays 0.
                        if ("1".equals(clothFactory.getIs_default())) {
                            defaultFactoryId = clothFactory.getFactory_id();
                        }
                    }
                    setFactoryIds(clothFactoryIds, defaultFactoryId);
                }
                List<ClothColor> clothColors = DaoUtils.getClothColorManager().getQueryBuilder().where(ClothColorDao.Properties.Cloth_id.eq(stuffId)).list();
                if (clothColors != null) {
                    ArrayList<Long> colors = new ArrayList<>();
                    for (ClothColor mClothColor : clothColors) {
                        colors.add(mClothColor.getColor_id());
                        // Stock rows for this material and color with material type 1; one color
                        // may have several rows.
                        List<MaterialStorage> materialStorages = DaoUtils.getMaterialStorageManager().getQueryBuilder().where(MaterialStorageDao.Properties.Material_id.eq(stuffId), MaterialStorageDao.Properties.Color_id.eq(mClothColor.getColor_id()), MaterialStorageDao.Properties.Material_type.eq(1)).list();
                        String materialStoragesCounts = "0";
                        for (int i = 0; i < materialStorages.size(); i++) {
                            MaterialStorage mMaterialStorage = materialStorages.get(i);
                            if (mMaterialStorage != null) {
                                // Negative rolls are clamped to 0 on the loaded row objects only;
                                // nothing in this method writes them back.
                                float rolls = ValueParser.toFloat(mMaterialStorage.getRolls()) < 0 ? 0.0F : ValueParser.toFloat(mMaterialStorage.getRolls());
                                mMaterialStorage.setRolls(rolls + "");
                                // Sums quantities as decimal strings, starting from "0".
                                // Quantities "2.5" and "1.5" sum to 4, so the color is added to
                                // storageColorList.
                                materialStoragesCounts = DecimalMath.add(materialStoragesCounts, mMaterialStorage.getQuantity());
                            }
                        }
                        if (ValueParser.toFloat(materialStoragesCounts) > 0) {
                            storageColorList.add(mClothColor.getColor_id());
                        }
                    }
                    setColor(colors);
                }
                // Relation type 5 matches the bizType used for cloth when uploading.
                List<Gallery> galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(stuffId), GalleryDao.Properties.Relation_type.eq(5)).list();
                this.stuff.setPhotoList(galleries);
                refreshPhotos();
                activity.setStoragePrice(StringUtils.nullToZero(cloth.getPrice()));
                activity.setStuffName(StringUtils.nullToEmpty(cloth.getCloth_name()));
                activity.setIngredient(StringUtils.nullToEmpty(cloth.getIngredient()));
                activity.setGramWeight(StringUtils.nullToEmpty(cloth.getGram_weight()));
                activity.setClothWidth(StringUtils.nullToEmpty(cloth.getCloth_width()));
                activity.setComment(StringUtils.nullToEmpty(cloth.getComments()));
                // The unit is set only when a Unit row with that id exists locally; otherwise
                // stuff keeps its earlier unit id.
                Unit unit = DaoUtils.getUnitManager().getQueryBuilder().where(UnitDao.Properties.Id.eq(cloth.getUnit_id())).unique();
                if (unit != null) {
                    setUnit_id(unit.getId() + "");
                }
            } else {
                // When messages are not wanted, a missing record closes the page and reports an
                // unfinished submit; otherwise only a toast is shown and the page stays open.
                if (!canShowMsg) {
                    closePage();
                    activity.setSubmitFinish(false);
                } else {
                    ToastUtils.showToast(DataQueries.getLangText("No information obtained"));
                }
            }
        } else if ("accessory".equals(from)) {
            // Mirrors the cloth branch with the accessory factory class id, material type 2 and
            // relation type 6. It clamps no rolls and fills specs instead of width and gram
            // weight.
            Accessory accessory = DaoUtils.getAccessoryManager().getQueryBuilder().where(AccessoryDao.Properties.Id.eq(stuffId)).unique();
            if (accessory != null) {
                long defaultFactoryId = 0L;
                QueryBuilder<AccessoryFactory> accessoryFactoryQueryBuilder = DaoUtils.getAccessoryFactoryManager().getQueryBuilder();
                accessoryFactoryQueryBuilder.where(AccessoryFactoryDao.Properties.Accessory_id.eq(stuffId));
                accessoryFactoryQueryBuilder.join(AccessoryFactoryDao.Properties.Factory_id, FactoryClassInfo.class, FactoryClassInfoDao.Properties.Factory_id).where(FactoryClassInfoDao.Properties.Factory_class_id.eq(AppConfigHolder.getConfig().getAccessory_factory_class_id()));
                List<AccessoryFactory> accessoryFactories = accessoryFactoryQueryBuilder.list();
                if (accessoryFactories != null) {
                    long[] accessoryFactoryIds = new long[accessoryFactories.size()];
                    for (int i = 0; i < accessoryFactories.size(); i++) {
                        AccessoryFactory accessoryFactory = accessoryFactories.get(i);
                        accessoryFactoryIds[i] = accessoryFactory.getFactory_id();
                        if ("1".equals(accessoryFactory.getIs_default())) {
                            defaultFactoryId = accessoryFactory.getFactory_id();
                        }
                    }
                    setFactoryIds(accessoryFactoryIds, defaultFactoryId);
                }
                List<AccessoryColor> accessoryColors = DaoUtils.getAccessoryColorManager().getQueryBuilder().where(AccessoryColorDao.Properties.Accessory_id.eq(stuffId)).list();
                if (accessoryColors != null) {
                    ArrayList<Long> colors = new ArrayList<>();
                    for (AccessoryColor mAccessoryColor : accessoryColors) {
                        colors.add(mAccessoryColor.getColor_id());
                        // One color can have a storage row in each warehouse, so their
                        // quantities are added up. No row counts as quantity 0.
                        float materialStoragesCounts = 0;
                        for (MaterialStorage materialStorage : DaoUtils.getMaterialStorageManager().getQueryBuilder().where(MaterialStorageDao.Properties.Material_id.eq(stuffId), MaterialStorageDao.Properties.Color_id.eq(mAccessoryColor.getColor_id()), MaterialStorageDao.Properties.Material_type.eq(2)).list()) {
                            materialStoragesCounts += ValueParser.toFloat(materialStorage.getQuantity());
                        }
                        if (materialStoragesCounts > 0) {
                            storageColorList.add(mAccessoryColor.getColor_id());
                        }
                    }
                    setColor(colors);
                }
                // Relation type 6 matches the bizType used for accessories when uploading.
                List<Gallery> galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(stuffId), GalleryDao.Properties.Relation_type.eq(6)).list();
                this.stuff.setPhotoList(galleries);
                refreshPhotos();
                activity.setStoragePrice(StringUtils.nullToZero(accessory.getPrice()));
                activity.setStuffName(StringUtils.nullToEmpty(accessory.getAccessory_name()));
                activity.setIngredient(StringUtils.nullToEmpty(accessory.getIngredient()));
                activity.setComment(StringUtils.nullToEmpty(accessory.getComments()));
                activity.setSpecs(StringUtils.nullToEmpty(accessory.getSpec()));
                Unit unit = DaoUtils.getUnitManager().getQueryBuilder().where(UnitDao.Properties.Id.eq(accessory.getUnit_id())).unique();
                if (unit != null) {
                    setUnit_id(unit.getId() + "");
                }
            } else {
                if (!canShowMsg) {
                    closePage();
                    activity.setSubmitFinish(false);
                } else {
                    ToastUtils.showToast(DataQueries.getLangText("No information obtained"));
                }
            }
        }
    }

    /**
     * Clearing stuffId makes uploadImagesAndSave skip photo work until a new save succeeds; from
     * and the activity are kept.
     */
    public void reset() {
        stuffId = "";
        stuff = new StuffRs();
        storageColorList = new ArrayList();
    }

    public void setCloth_width(String cloth_width) {
        stuff.setCloth_width(cloth_width);
    }

    public void setColor(ArrayList<Long> color_id) {
        // Stores the ids and shows their joined names.
        stuff.setColor_id(color_id);
        activity.setColor(DataQueries.joinColorNames(color_id));
    }

    public void setComment(String comments) {
        stuff.setComments(comments);
    }

    public void setFactoryIds(long[] factory_ids, long default_factory) {
        // Stored as a list so buildParams can index it; the activity gets the joined names and the
        // default factory's name separately.
        stuff.setFactory_id(ValueParser.longArrayToArrayList(factory_ids));
        stuff.setDefault_factory(default_factory);
        activity.setFactory(DataQueries.joinCompanyNames(factory_ids, default_factory), DataQueries.getCompanyNameById(default_factory));
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGram_weight(String gram_weight) {
        stuff.setGram_weight(gram_weight);
    }

    public void setIngredient(String ingredient) {
        stuff.setIngredient(ingredient);
    }

    public void setSpecs(String specs) {
        stuff.setSpecs(specs);
    }

    public void setStorageColorList(ArrayList<Long> storageColorList) {
        this.storageColorList = storageColorList;
    }

    public void setStoragePrice(String storagePrice) {
        // Stored as dml_price, which buildParams sends under the key "price".
        stuff.setDml_price(storagePrice);
    }

    public void setStuffId(String stuffId) {
        this.stuffId = stuffId;
    }

    public void setStuffName(String stuffName) {
        // Types other than cloth or accessory are ignored.
        if (activity.getStuffType().equals("cloth")) {
            stuff.setCloth_name(stuffName);
        } else if (activity.getStuffType().equals("accessory")) {
            stuff.setAccessory_name(stuffName);
        }
    }

    public void setUnit_id(String unit_id) {
        // Also shows the unit's name, looked up from the id string.
        stuff.setUnit_id(unit_id);
        activity.setUnit(DataQueries.getUnitNameByString(unit_id));
    }

    /**
     * Validation failures return before any dialog or request. In edit mode the id that loadStuff
     * stored in stuff is added to the form; the add mode sends none.
     */
    public void save() {
        if (!validate()) {
            return;
        }
        Map map = buildParams();
        String url = "";
        if (activity.getStuffType().equals("cloth")) {
            if (activity.getEditMode().equals("add")) {
                url = AppUrl.getClothInsert();
            } else if (activity.getEditMode().equals("edit")) {
                url = AppUrl.getClothUpdate();
                map.put("id", stuff.getId());
            }
        } else if (activity.getStuffType().equals("accessory")) {
            if (activity.getEditMode().equals("add")) {
                url = AppUrl.getAccessoryInsert();
            } else if (activity.getEditMode().equals("edit")) {
                url = AppUrl.getAccessoryUpdate();
                map.put("id", stuff.getId());
            }
        }

        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Saving"));
        // On failure only the dialog is dismissed, leaving the form open so save can be called
        // again.
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onFail(Throwable err) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                StuffEdit stuffEdit = JsonUtils.fromJson(result, StuffEdit.class);
                // Status 1 stores the returned id and hands over to the photo step, leaving the
                // dialog for it. Any other status, or a reply that does not parse, only dismisses
                // the dialog.
                if (stuffEdit != null && stuffEdit.getStatus() == 1) {
                    stuffId = stuffEdit.getId();
                    uploadImagesAndSave();
                    return;
                }
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * Only starts a manual sync with the activity as context; callers set the submit result
     * afterwards.
     */
    public void closePage() {
        SyncScheduler.startManualSync(activity);
    }
}
