/*
 * Loads one cloth or accessory record from the local greenDAO database by id and fills
 * ClothInfoDataActivity with its details, per-colour stock rows and photo carousel. It also hides
 * (deletes) or restores the item through a network GET and mirrors the server's answer in the
 * local table. The setters for mode, material id and warehouse id have to be called before
 * loadData, which fills the fields and then always calls setData to push them to the activity. A
 * mode of "cloth" takes the cloth path; any other mode takes the accessory path. Delete and
 * restore act on the entity that loadData found.
 */
package app.cloth;

import android.view.View;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import com.torritor.sellers.activity.clothAndAccessory.ClothInfoDataActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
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
import com.torritor.sellers.widget.HintDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.util.DecimalMath;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import org.greenrobot.eventbus.EventBus;

/**
 * The fields work as staging between loadData, which assigns them, and setData, which reads them.
 * A later load that finds no record, or no unit, keeps earlier values such as unitName and
 * manufacturer.
 */
public class ClothDetailPresenter extends ObjectInitializer {
	private ClothInfoDataActivity activity;
	private String materialId;
	private String warehouseId;
	/**
	 * Compared only against "cloth" in most places, so an unexpected value is treated as
	 * accessory. setData alone checks for "accessory", for the Spec row.
	 */
	private String mode;
	private Cloth cloth;
	private Accessory accessory;
	private String unitName;
	private String spec;
	private String price;
	private String manufacturer;
	private String clothName;
	private String clothWidth;
	private String gramWeight;
	private String ingredient;
	private String comments;
	private List galleries;
	private List photoList;
	/**
	 * Per-colour running totals as decimal strings. They are overwritten or reset for each colour
	 * inside loadData's loops, so after a load they hold the last colour's values.
	 */
	private String materialQuantity = "0";
	private String materialVolume = "0";
	private List clothColors;
	private List accessoryColors;
	/**
	 * Rebuilt from scratch on each loadData call and handed to the activity by setData.
	 */
	private List viewProductList;

	public ClothDetailPresenter(Object object) {super(object);}

	@Override
	protected void initialize(Object object) {
		// The constructor argument must be a ClothInfoDataActivity or this cast throws
		// ClassCastException. photoList starts empty so getPhotoList has a list before any load.
		activity = (ClothInfoDataActivity)object;
		photoList = new ArrayList();
	}

	public void confirmDelete() {
		// Needs loadData to have found the record, since cloth or accessory is dereferenced here.
		// Only a to_hide of 1 asks for confirmation and deletes; any other value restores straight
		// away with no dialog.
		if("cloth".equals(mode)) {
			if(cloth.getTo_hide() == 1)
				new HintDialog(activity).setHintText(DataQueries.getLangText("Are you sure you want to delete it")).setOkListener(new View.OnClickListener() {
					@Override
					public void onClick(View v){deleteItem();}}).show();
			else
				restoreItem();
		} else {
			if(accessory.getTo_hide() == 1)
				new HintDialog(activity).setHintText(DataQueries.getLangText("Are you sure you want to delete it")).setOkListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {deleteItem();}}).show();
			else
				restoreItem();
		}
	}

	public void deleteItem() {
		activity.showLoading();
		// The item id is appended to an empty string to build the URL argument.
		NetManager.doGet("cloth".equals(mode) ? AppUrl.getClothDelete(cloth.getId()+"") : AppUrl.getAccessoryDelete(accessory.getId()+""), new NetCallBack() {
			public void onFail(Throwable ex){activity.dismissLoading();}
			public void onSuccess(String json)
			{
				activity.dismissLoading();
				BaseData baseData = JsonUtils.fromJson(json, BaseData.class);
				// A failed parse or any status other than 1 leaves the local row untouched. The
				// loading indicator has already been dismissed.
				if(baseData == null || baseData.getStatus() != 1)
					return;
				ToastUtils.showToast(DataQueries.getLangText("deleted successfully"));
				if("cloth".equals(mode)) {
					// The server accepted the delete, so to_hide becomes 2 locally and the row is
					// written back. The screen then closes and listeners are told to refresh their
					// lists.
					cloth.setTo_hide(2);
					DaoUtils.getClothManager().insertOrReplace(cloth);}
				else {
					accessory.setTo_hide(2);
					DaoUtils.getAccessoryManager().insertOrReplace(accessory);}
				activity.finish();
				EventBus.getDefault().post("REFRESH_CLOTH_ACCESSORY_LIST");}});
	}

	public Accessory getAccessory() {
		return accessory;
	}

	public Cloth getCloth() {
		return cloth;
	}

	/**
	 * Falls back to a new empty list, so callers never get null.
	 */
	public List getPhotoList() {
		if(photoList != null)
			return photoList;
		else
			return new ArrayList();
	}

	/**
	 * Builds everything for one material id: the entity, the manufacturer text, one stock row per
	 * colour, and the gallery. showError picks what happens when the entity is missing: false
	 * starts a sync, true shows a toast.
	 */
	public void loadData(boolean showError) {
		viewProductList = new ArrayList();
		String str_manufacturer_other;
		List list_manufacturer_other;
		int i;
		ClothFactory clothFactory_default;
		if("cloth".equals(mode)) {
			cloth = DaoUtils.getClothManager().getQueryBuilder().where(ClothDao.Properties.Id.eq(materialId)).unique();
			QueryBuilder queryBuilder = DaoUtils.getClothFactoryManager().getQueryBuilder();
			queryBuilder.where(ClothFactoryDao.Properties.Cloth_id.eq(materialId));
			// The inner join on FactoryClassInfo keeps only factories whose class equals the
			// configured cloth factory class. Links to factories of other classes are left out of
			// manufacturer.
			queryBuilder.join(ClothFactoryDao.Properties.Factory_id, FactoryClassInfo.class, FactoryClassInfoDao.Properties.Factory_id).where(FactoryClassInfoDao.Properties.Factory_class_id.eq(AppConfigHolder.getConfig().getCloth_factory_class_id()));
			List purchase_handle = queryBuilder.list();
			if(purchase_handle != null) {
				str_manufacturer_other = "";
				list_manufacturer_other = new ArrayList();
				clothFactory_default = null;
				for(i = 0;i < purchase_handle.size();i++) {
					ClothFactory clothFactory = (ClothFactory)purchase_handle.get(i);
					// A factory whose is_default is "1" is passed to joinFactoryNames separately
					// from the others. If several are marked default, the last one in query order
					// wins and the earlier ones are dropped.
					if("1".equals(clothFactory.getIs_default()))
						clothFactory_default = clothFactory;
					else
						list_manufacturer_other.add(clothFactory);}
				if(clothFactory_default != null)
					str_manufacturer_other = DataQueries.getCompanyNameById(clothFactory_default.getFactory_id());
				List list_manufacturer_name = new ArrayList();
				for(i = 0;i < list_manufacturer_other.size();i++) {
					ClothFactory clothFactory = (ClothFactory)list_manufacturer_other.get(i);
					list_manufacturer_name.add(DataQueries.getCompanyNameById(clothFactory.getFactory_id()));}
				manufacturer = DataQueries.joinFactoryNames(list_manufacturer_name, str_manufacturer_other);}
			clothColors = DaoUtils.getClothColorManager().getQueryBuilder().where(ClothColorDao.Properties.Cloth_id.eq(materialId)).list();
			// A colour entry with id 0 is put in front, so storage rows recorded with Color_id 0
			// get their own stock row at the top. The same entry also reaches joinClothColorNames
			// in setData.
			ClothColor clothColor_wildcard = new ClothColor();
			clothColor_wildcard.setColor_id(0L);
			clothColors.add(0, clothColor_wildcard);
			if(cloth != null && clothColors != null && clothColors.size() > 0)
				for(i = 0;i < clothColors.size();i++) {
					// A warehouse id above 0 reads the single storage row for this colour in that
					// warehouse. Otherwise the totals are summed over every warehouse.
					if(ValueParser.toInt(warehouseId) > 0) {
						MaterialStorage materialStorage = DaoUtils.getMaterialStorageManager().getQueryBuilder().where(MaterialStorageDao.Properties.Material_id.eq(materialId), MaterialStorageDao.Properties.Color_id.eq(((ClothColor)clothColors.get(i)).getColor_id()), MaterialStorageDao.Properties.Material_warehouse_id.eq(warehouseId), MaterialStorageDao.Properties.Material_type.eq(1)).unique();
						if(materialStorage != null) {
							materialQuantity = materialStorage.getQuantity();
							// Negative or unparsable-to-positive roll counts are clamped to 0 and
							// re-stored as float text. Example: "-3" becomes "0.0", and "2"
							// becomes "2.0".
							float rolls = ValueParser.toFloat(materialStorage.getRolls());
							if(rolls < 0.0F)
								rolls = 0.0F;
							materialStorage.setRolls("" + rolls);
							materialVolume = materialStorage.getRolls();}
						else {
							materialQuantity = "0";
							materialVolume = "0";}}
					else {
						// The totals are reset before summing, so one colour's stock never carries
						// into the next.
						materialQuantity = "0";
						materialVolume = "0";
						List storageList = DaoUtils.getMaterialStorageManager().getQueryBuilder().where(MaterialStorageDao.Properties.Material_id.eq(materialId), MaterialStorageDao.Properties.Color_id.eq(((ClothColor)clothColors.get(i)).getColor_id()), MaterialStorageDao.Properties.Material_type.eq(1)).list();
						for(int j = 0;j < storageList.size();j++) {
							MaterialStorage storage = (MaterialStorage)storageList.get(j);
							if(storage == null)
								continue;
							float rolls = ValueParser.toFloat(storage.getRolls());
							if(rolls < 0.0F)
								rolls = 0.0F;
							storage.setRolls("" + rolls);
							// Sums across warehouses with DecimalMath.add, starting from "0" for
							// each colour. Example: quantities "2.5" and "1" give "3.5" for that
							// colour before the row is built.
							materialQuantity = DecimalMath.add(materialQuantity, storage.getQuantity());
							materialVolume = DecimalMath.add(materialVolume, storage.getRolls());}}
					// With the show-all preference on, every colour gets a row, even one with zero
					// stock. With it off, the branch below keeps only colours whose quantity or
					// rolls are above 0.
					if(UserPrefs.isShowAllCloth()) {
						ClothAndAccessoryViewRsDetailBean clothAndAccessoryViewRsDetailBean = new ClothAndAccessoryViewRsDetailBean();
						clothAndAccessoryViewRsDetailBean.setMaterial_storage_quantity(materialQuantity);
						clothAndAccessoryViewRsDetailBean.setMaterial_storage_volume(materialVolume);
						// cloth is read here without a null check, because the loop is skipped
						// when there is no row for materialId. The null case is only handled
						// after the loop.
						clothAndAccessoryViewRsDetailBean.setPrice(cloth.getStorage_price());
						clothAndAccessoryViewRsDetailBean.setColor_name(DataQueries.getColorName(((ClothColor)clothColors.get(i)).getColor_id()));
						viewProductList.add(clothAndAccessoryViewRsDetailBean);}
					else if(ValueParser.toFloat(materialQuantity) > 0.0F || ValueParser.toFloat(materialVolume) > 0.0F) {
						ClothAndAccessoryViewRsDetailBean clothAndAccessoryViewRsDetailBean = new ClothAndAccessoryViewRsDetailBean();
						clothAndAccessoryViewRsDetailBean.setMaterial_storage_quantity(materialQuantity);
						clothAndAccessoryViewRsDetailBean.setMaterial_storage_volume(materialVolume);
						clothAndAccessoryViewRsDetailBean.setPrice(cloth.getStorage_price());
						clothAndAccessoryViewRsDetailBean.setColor_name(DataQueries.getColorName(((ClothColor)clothColors.get(i)).getColor_id()));
						viewProductList.add(clothAndAccessoryViewRsDetailBean);}}
			// Relation_type 5 selects cloth photos; the accessory path uses 6.
			galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(materialId), GalleryDao.Properties.Relation_type.eq(5)).list();
			if(cloth != null) {
				price = cloth.getPrice();
				clothName = StringUtils.nullToEmpty(cloth.getCloth_name());
				ingredient = cloth.getIngredient();
				gramWeight = cloth.getGram_weight();
				clothWidth = cloth.getCloth_width();
				comments = cloth.getComments();
				Unit unit = DaoUtils.getUnitManager().getQueryBuilder().where(UnitDao.Properties.Id.eq(cloth.getUnit_id())).unique();
				if(unit != null)
					unitName = unit.getUnit_name();
				// A to_hide of 1 calls setHideDelete(true); any other value calls
				// setHideDelete(false). restoreItem also sets true after setting to_hide to 1.
				if(cloth.getTo_hide() != 1)
					activity.setHideDelete(false);
				else
					activity.setHideDelete(true);}
			else if(!showError) {
				// Reached only when no cloth row matched materialId. The field values left over
				// from an earlier load still go to setData below.
				activity.startSync();}
			else {
				ToastUtils.showToast(DataQueries.getLangText("No information obtained"));}}
		else {
			// Mirrors the cloth path with accessory tables and material type 2. It has no
			// warehouse filter and does not track rolls.
			accessory = DaoUtils.getAccessoryManager().getQueryBuilder().where(AccessoryDao.Properties.Id.eq(materialId)).unique();
			QueryBuilder queryBuilder = DaoUtils.getAccessoryFactoryManager().getQueryBuilder();
			queryBuilder.where(AccessoryFactoryDao.Properties.Accessory_id.eq(materialId));
			queryBuilder.join(AccessoryFactoryDao.Properties.Factory_id, FactoryClassInfo.class, FactoryClassInfoDao.Properties.Factory_id).where(FactoryClassInfoDao.Properties.Factory_class_id.eq(AppConfigHolder.getConfig().getAccessory_factory_class_id()));
			List accessoryFactoryList = queryBuilder.list();
			if(accessoryFactoryList != null) {
				str_manufacturer_other = "";
				list_manufacturer_other = new ArrayList();
				Object object = null;
				for(i = 0;i < accessoryFactoryList.size();i++) {
					AccessoryFactory accessoryFactory = (AccessoryFactory)accessoryFactoryList.get(i);
					if("1".equals(accessoryFactory.getIs_default()))
						object = accessoryFactory;
					else
						list_manufacturer_other.add(accessoryFactory);}
				if(object != null)
					str_manufacturer_other = DataQueries.getCompanyNameById(((AccessoryFactory)object).getFactory_id());
				List list_manufacturer_name = new ArrayList();
				for(i = 0;i < list_manufacturer_other.size();i++) {
					AccessoryFactory accessoryFactory = (AccessoryFactory)list_manufacturer_other.get(i);
					list_manufacturer_name.add(DataQueries.getCompanyNameById(accessoryFactory.getFactory_id()));}
				manufacturer = DataQueries.joinFactoryNames(list_manufacturer_name, str_manufacturer_other);}
			accessoryColors = DaoUtils.getAccessoryColorManager().getQueryBuilder().where(AccessoryColorDao.Properties.Accessory_id.eq(materialId)).list();
			AccessoryColor accessoryColor_wildcard = new AccessoryColor();
			accessoryColor_wildcard.setColor_id(0L);
			accessoryColors.add(0, accessoryColor_wildcard);
			if(accessory != null && accessoryColors != null && accessoryColors.size() > 0)
				for(i = 0;i < accessoryColors.size();i++) {
					// Reset for each colour, then summed over every warehouse's storage rows of
					// type 2 for that colour. Example: quantities "4" and "1.5" give "5.5".
					materialQuantity = "0";
					List storageList = DaoUtils.getMaterialStorageManager().getQueryBuilder().where(MaterialStorageDao.Properties.Material_id.eq(materialId), MaterialStorageDao.Properties.Color_id.eq(((AccessoryColor)accessoryColors.get(i)).getColor_id()), MaterialStorageDao.Properties.Material_type.eq(2)).list();
					for(int j = 0;j < storageList.size();j++) {
						MaterialStorage materialStorage = (MaterialStorage)storageList.get(j);
						if(materialStorage != null)
							materialQuantity = DecimalMath.add(materialQuantity, materialStorage.getQuantity());}
					if(UserPrefs.isShowAllAccessory()) {
						ClothAndAccessoryViewRsDetailBean clothAndAccessoryViewRsDetailBean = new ClothAndAccessoryViewRsDetailBean();
						clothAndAccessoryViewRsDetailBean.setMaterial_storage_quantity(materialQuantity);
						// Accessories have no volume, so every row shows "0" here.
						clothAndAccessoryViewRsDetailBean.setMaterial_storage_volume("0");
						clothAndAccessoryViewRsDetailBean.setPrice(accessory.getPrice());
						clothAndAccessoryViewRsDetailBean.setColor_name(DataQueries.getColorName(((AccessoryColor)accessoryColors.get(i)).getColor_id()));
						viewProductList.add(clothAndAccessoryViewRsDetailBean);}
					else if(ValueParser.toFloat(materialQuantity) > 0.0F) {
						ClothAndAccessoryViewRsDetailBean clothAndAccessoryViewRsDetailBean = new ClothAndAccessoryViewRsDetailBean();
						clothAndAccessoryViewRsDetailBean.setMaterial_storage_quantity(materialQuantity);
						clothAndAccessoryViewRsDetailBean.setMaterial_storage_volume("0");
						clothAndAccessoryViewRsDetailBean.setPrice(accessory.getPrice());
						clothAndAccessoryViewRsDetailBean.setColor_name(DataQueries.getColorName(((AccessoryColor)accessoryColors.get(i)).getColor_id()));
						viewProductList.add(clothAndAccessoryViewRsDetailBean);}}
			galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(materialId), GalleryDao.Properties.Relation_type.eq(6)).list();
			if(accessory != null) {
				price = accessory.getPrice();
				clothName = StringUtils.nullToEmpty(accessory.getAccessory_name());
				ingredient = accessory.getIngredient();
				comments = accessory.getComments();
				Unit unit = DaoUtils.getUnitManager().getQueryBuilder().where(UnitDao.Properties.Id.eq(accessory.getUnit_id())).unique();
				if(unit != null)
					unitName = unit.getUnit_name();
				spec = accessory.getSpec();
				if(accessory.getTo_hide() != 1)
					activity.setHideDelete(false);
				else
					activity.setHideDelete(true);}
			else if(!showError) {
				activity.startSync();}
			else {
				ToastUtils.showToast(DataQueries.getLangText("No information obtained"));}}
		// Runs whether or not the record was found, so the activity is always refreshed with the
		// current field values.
		setData();
	}

	/**
	 * Pushes the staged fields to the activity in a fixed order. The info rows are cleared first,
	 * so repeated loads don't pile up rows.
	 */
	private void setData() {
		activity.setViewProductList(viewProductList);
		photoList = new ArrayList();
		if(galleries != null && !galleries.isEmpty()) {
			// Reverses the gallery list in place, so non-cover photos are appended newest-last in
			// reversed query order.
			Collections.reverse(galleries);
			for(Iterator iterator = galleries.iterator(); iterator.hasNext();) {
				Gallery gallery = (Gallery)iterator.next();
				// Each cover photo is inserted at the front. With several covers, the last one
				// processed ends up first.
				if("1".equals(gallery.getCover()))
					photoList.add(0, gallery.getFile_url());
				else
					photoList.add(gallery.getFile_url());}}
		else {
			// With no gallery, a single empty URL stands in. A size of 1 then skips the wrapping
			// step.
			photoList.add("");}
		// wrap the carousel: append the first photo and prepend the last one
		if(photoList.size() != 1) {
			photoList.add(photoList.get(0));
			// With photos a, b, c the list becomes a, b, c, a after the append, and c, a, b, c, a
			// after this insert. size-2 then points at the last original photo.
			photoList.add(0, photoList.get(photoList.size() - 2));}
		activity.setPhotoList(photoList);
		activity.setPrice(price);
		activity.setClothName(clothName);
		activity.clearInfoLayouts();
		// The colour lists include the id-0 entry that loadData put in front, unless the setters
		// replaced the list.
		if("cloth".equals(mode))
			activity.addBasicInfoRow(DataQueries.getLangText("Colour"), DataQueries.joinClothColorNames(clothColors), 2);
		else
			activity.addBasicInfoRow(DataQueries.getLangText("Colour"), DataQueries.joinAccessoryColorNames(accessoryColors), 2);
		activity.addBasicInfoRow(DataQueries.getLangText("Unit"), unitName, 1);
		// Only the exact mode "accessory" adds the Spec row, while loadData treats any mode other
		// than "cloth" as accessory.
		if("accessory".equals(mode))
			activity.addBasicInfoRow(DataQueries.getLangText("Spec"), spec, 1);
		activity.addBasicInfoRow(DataQueries.getLangText("manufacturer"), manufacturer, 1);
		if("cloth".equals(mode)) {
			activity.addBasicInfoRow(DataQueries.getLangText("width_of_cloth"), clothWidth, 1);
			activity.addBasicInfoRow(DataQueries.getLangText("gram_weight"), gramWeight, 1);}
		activity.addBasicInfoRow(DataQueries.getLangText("Component"), StringUtils.nullToEmpty(ingredient), 2);
		// The notice row is shown only when comments has content. Component is always added, using
		// an empty string for null.
		if(!StringUtils.isEmpty(comments))
			activity.addBasicInfoRow(DataQueries.getLangText("notice"), StringUtils.nullToEmpty(comments), 2);
	}

	/**
	 * Same request flow as deleteItem, but success sets to_hide to 1 and keeps the screen open. It
	 * calls setHideDelete(true), matching what loadData does for a to_hide of 1, then posts the
	 * same refresh event.
	 */
	public void restoreItem() {
		activity.showLoading();
		NetManager.doGet("cloth".equals(mode) ? AppUrl.getClothRestore(cloth.getId()+"") : AppUrl.getAccessoryRestore(accessory.getId()+""), new NetCallBack() {
			public void onFail(Throwable ex){activity.dismissLoading();}
			public void onSuccess(String json)
			{
				activity.dismissLoading();
				BaseData baseData = JsonUtils.fromJson(json, BaseData.class);
				if(baseData == null || baseData.getStatus() != 1)
					return;
				if("cloth".equals(mode))
				{
					cloth.setTo_hide(1);
					DaoUtils.getClothManager().insertOrReplace(cloth);
				}
				else
				{
					accessory.setTo_hide(1);
					DaoUtils.getAccessoryManager().insertOrReplace(accessory);
				}
				activity.setHideDelete(true);
				EventBus.getDefault().post("REFRESH_CLOTH_ACCESSORY_LIST");}});
	}

	public void setAccessoryColors(List<AccessoryColor> accessoryColorList) {
		accessoryColors = accessoryColorList;
	}

	public void setClothColors(List<ClothColor> clothColorList) {
		clothColors = clothColorList;
	}

	/**
	 * Must be set before loadData or any delete or restore call, because every branch reads mode.
	 */
	public void setFromMode(String string) {
		mode = string;
	}

	public void setMaterial_id(String string) {
		materialId = string;
	}

	/**
	 * Parsed with ValueParser.toInt in loadData. Values of 0 or below take the
	 * sum-across-warehouses path.
	 */
	public void setMaterial_warehouse_id(String string) {
		warehouseId = string;
	}
}
