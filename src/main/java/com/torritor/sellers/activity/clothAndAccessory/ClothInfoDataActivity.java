/*
 * Shows the detail screen for one cloth or accessory item and lets the user edit it, delete it,
 * add or remove its pictures and share it. ClothDetailPresenter loads the data and calls back into
 * the public setters here, which fill the picture pager, the info rows, the price and the stock
 * summary. Every info row is also copied into a hidden share layout, which shareImage captures as
 * a bitmap for WeChat or WhatsApp. Picked pictures are uploaded one at a time, and a manual sync
 * follows. The listener registered in initData reloads the presenter when that sync finishes, and
 * flags such as isEdit and isRefresh decide how the reload treats the stock list.
 */
package com.torritor.sellers.activity.clothAndAccessory;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.pattern.PatternNewStuffActivity;
import com.torritor.sellers.activity.product.ProductPicDelActivity;
import com.torritor.sellers.adapter.ProductPagerAdapter;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
import com.torritor.sellers.bean.sale.SalePic;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.fragment.clothAndAccessory.ClothStockInfoFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.listener.ProductPageChangeListener;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.recyclerview.adapter.clothAndAccessory.ClothInfoDataAdapter;
import com.torritor.sellers.widget.CustomPopWindow;
import com.torritor.sellers.widget.PhotoEditDialog;
import com.bumptech.glide.Glide;

import app.config.AccessoryClothPermissions;
import app.config.AppConfigHolder;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import app.lang.DataQueries;
import app.lang.PictureFileUtil;
import app.lang.UploadPartBuilder;
import app.lang.UrlBuilder;
import app.cloth.ClothDetailPresenter;
import layout.LayoutManagerFactory;
import com.jaeger.library.StatusBarUtil;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.util.ClickFilter;
import app.util.DecimalMath;
import app.util.DimensionUtils;
import app.util.ImageUtils;
import app.util.PermissionHelper;
import app.util.ResourceUtils;
import util.ScreenUtils;
import app.util.ShareHelper;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;
import app.util.WeChatShareUtils;

import io.reactivex.Observer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sync.SyncListener;

import io.reactivex.schedulers.Schedulers;

@SuppressLint("CommitTransaction")
public class ClothInfoDataActivity extends BaseActivity {

	@BindView(R.id.layout_basic_info)
	LinearLayout layout_basic_info;
	@BindView(R.id.layout_extended_info)
	LinearLayout layout_extended_info;
	@BindView(R.id.layout_share_basic_info)
	LinearLayout layout_share_basic_info;
	@BindView(R.id.layout_share_extended_info)
	LinearLayout layout_share_extended_info;
	@BindView(R.id.pics_layout)
	RelativeLayout pics_layout;
	@BindView(R.id.tv_basic_info_tag)
	TextView tv_basic_info_tag;
	@BindView(R.id.tv_share_basic_info_tag)
	TextView tv_share_basic_info_tag;
	@BindView(R.id.tv_extended_info_tag)
	TextView tv_extended_info_tag;
	@BindView(R.id.tv_share_extended_info_tag)
	TextView tv_share_extended_info_tag;
	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.tv_storage_num)
	TextView tv_storage_num;
	@BindView(R.id.iv_title_galley)
	ImageView iv_title_galley;
	@BindView(R.id.view_show_layout)
	LinearLayout view_show_layout;
	@BindView(R.id.iv_storage_num)
	ImageView iv_storage_num;
	@BindView(R.id.tv_storage_price)
	TextView tv_storage_price;
	@BindView(R.id.tv_storage_price_symbol)
	TextView tv_storage_price_symbol;
	@BindView(R.id.tv_share_storage_price)
	TextView tv_share_storage_price;
	@BindView(R.id.tv_share_symbol)
	TextView tv_share_symbol;
	@BindView(R.id.tv_bottom_title_rolls)
	TextView tv_bottom_title_rolls;
	@BindView(R.id.tv_bottom_title_num)
	TextView tv_bottom_title_num;
	@BindView(R.id.tv_storage_num_tag)
	TextView tv_storage_num_tag;
	@BindView(R.id.tv_storage_avg_price)
	TextView tv_storage_avg_price;
	@BindView(R.id.tv_storage_money)
	TextView tv_storage_money;
	@BindView(R.id.transparent_layout)
	RelativeLayout transparent_layout;
	@BindView(R.id.rl_list_bottom)
	RelativeLayout rl_list_bottom;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.ll_bottom)
	LinearLayout ll_bottom;
	@BindView(R.id.view_bottom)
	View view_bottom;
	@BindView(R.id.root_view)
	View root_view;
	@BindView(R.id.ll_bottom_title)
	LinearLayout ll_bottom_title;
	@BindView(R.id.view_pager)
	ViewPager pics_view;
	@BindView(R.id.dots_layout)
	LinearLayout dots_layout;
	@BindView(R.id.dot_view)
	View dot_view;
	@BindView(R.id.is_bottom_tag_tv)
	TextView tv_is_bottom_tag;
	@BindView(R.id.storage_price_tag_tv)
	TextView tv_storage_price_tag;
	@BindView(R.id.sv_share_product_info)
	ScrollView sv_share_product_info;
	@BindView(R.id.iv_product_info_share)
	ImageView iv_product_info_share;
	@BindView(R.id.iv_share_photo)
	ImageView iv_share_photo;
	@BindView(R.id.tv_product_info_name)
	TextView tv_product_info_name;
	@BindView(R.id.tv_share_name)
	TextView tv_share_name;
	@BindView(R.id.iv_title_right)
	ImageView iv_title_right;
	@BindView(R.id.tv_delete)
	TextView tv_delete;

	private ProductPagerAdapter pagerAdapter;
	private ClothInfoDataAdapter clothAdapter;
	/**
	 * Paths of pictures still waiting to upload, held as Strings; the head entry is the one in
	 * flight until postImages removes it.
	 */
	private List picPaths;

	/**
	 * True while the stock list is expanded; viewShowList reads it to choose a direction and then
	 * flips it.
	 */
	private boolean isShow = false;
	private int showList_MaxSize = 0; // Height of the expandable stock list
	private String material_id = "";
	private String material_warehouse_id = "";
	private String fromMode;
	private String type;
	private LayoutInflater layoutInflater;
	private CustomPopWindow sharePopup;
	/**
	 * Set by the share buttons and cleared by the Glide callbacks in shareImage, so one share
	 * request sends at most one image.
	 */
	private boolean isToWX = false;
	private boolean isLoad = true;
	private ClothDetailPresenter presenter;
	private String mode = "view";
	private ClothStockInfoFragment clothStockInfoFragment;
	private int lastCollapseStep;
	/**
	 * Set before leaving for the edit or picture-delete screen, so onResume reloads, and
	 * setViewProductList then clears it without toggling the list.
	 */
	private boolean isEdit = false;
	/**
	 * Set when pictures come back from the album or camera, so the reload after their upload
	 * leaves the stock list as it was.
	 */
	private boolean isRefresh = false;
	/**
	 * Once false, every later onResume hides the stock dialog again; nothing shown here sets it
	 * back to true.
	 */
	private boolean isShowDialog = true;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_cloth_info_data_new;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.ui_orange), 0);

		// All four values come from the launching intent's extras. fromMode picks cloth or
		// accessory behaviour throughout, and a type of "no_storage" removes the storage and
		// editing UI.
		material_id = getIntent().getExtras().getString("material_id");
		material_warehouse_id = getIntent().getExtras().getString("material_warehouse_id");
		fromMode = getIntent().getExtras().getString("fromMode");
		type = getIntent().getExtras().getString("type");

		int width = ScreenUtils.getScreenWidth();
		// Makes the picture area square at screen width, e.g. 1080 by 1080 px on a 1080 px wide
		// screen.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pics_layout.getLayoutParams();
		params.width = width;
		params.height = params.width;
		pics_layout.setLayoutParams(params);
		layoutInflater = LayoutInflater.from(context);

		// Gallery, edit and delete actions are hidden for "no_storage". The edit icon in accessory
		// mode is gated on accessory update permission.
		ViewHelper.setVisibleOrGone(iv_title_galley, !"no_storage".equals(type));
		if ("cloth".equals(fromMode)) {
			ViewHelper.setVisibleOrGone(iv_title_right, AccessoryClothPermissions.canClothUpdate() && !"no_storage".equals(type));
			ViewHelper.setVisibleOrGone(tv_delete, AccessoryClothPermissions.canClothDelete() && !"no_storage".equals(type));
		} else {
			ViewHelper.setVisibleOrGone(iv_title_right, AccessoryClothPermissions.canAccessoryUpdate() && !"no_storage".equals(type));
			ViewHelper.setVisibleOrGone(tv_delete, AccessoryClothPermissions.canAccessoryDelete() && !"no_storage".equals(type));
		}
	}

	private void initRecycler() {
		recyclerView.setLayoutManager(LayoutManagerFactory.createLinear(context));
		clothAdapter = new ClothInfoDataAdapter(context, fromMode);
		recyclerView.setAdapter(clothAdapter);
	}

	@Override
	protected void initData() {
		// The adapter must exist before any data arrives, because setViewProductList passes the
		// stock rows to clothAdapter.
		initRecycler();
		// Starts as an empty list so the camera branch of onActivityResult can clear it; the album
		// branch replaces it instead.
		picPaths = new ArrayList();
		presenter = new ClothDetailPresenter(this);
		presenter.setMaterial_id(material_id);
		presenter.setMaterial_warehouse_id(material_warehouse_id);
		presenter.setFromMode(fromMode);
		layout_basic_info.removeAllViews();
		layout_share_basic_info.removeAllViews();
		// The first load passes false; reloads after edits, resumes and syncs pass true.
		presenter.loadData(false);
		setSyncEvent(
			new SyncListener() {
				@Override
				public void onAutoSyncing() {
				}

				@Override
				public void onManualUpdateStart() {
					showLoading();
				}

				@Override
				public void onManualUpdateFinish() {
					// After a manual sync the details are reloaded, and the event string is posted
					// on the default EventBus for any subscriber that refreshes the cloth and
					// accessory list.
					dismissLoading();
					presenter.loadData(true);
					EventBus.getDefault().post("REFRESH_CLOTH_ACCESSORY_LIST_FOR_EDIT");
				}

				@Override
				public void onSyncFail() {
				}
			}
		);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled pickers change nothing. ALBUM_CODE is the album and CAMERA_CODE the camera.
		if (resultCode != RESULT_OK) {
			return;
		}

		if (requestCode == RequestCode.ALBUM_CODE) {
			//Multiple selection photos
			isRefresh = true;
			// The album's selection replaces the pending list and is reversed, so a pick of [a, b,
			// c] uploads c, then b, then a.
			picPaths = data.getStringArrayListExtra(
				"selector_results"
			);
			Collections.reverse(picPaths);
			uploadPics();
		} else if (requestCode == RequestCode.CAMERA_CODE) {
			//Camera
			isRefresh = true;
			// The camera yields one picture, so the pending list holds only the path the camera
			// wrote to.
			picPaths.clear();
			picPaths.add(PictureFileUtil.getCurrentImagePath());
			uploadPics();
		}
	}


	// Uploads the pending pictures one at a time; starts a sync once the list is empty.
	private void uploadPics() {
		// Ends the upload chain: once the list is empty, a manual sync starts, and its finish
		// callback in initData reloads the screen.
		if (picPaths.isEmpty()) {
			SyncScheduler.startManualSync(context);
		} else {
			// Only the head path is emitted and it stays in picPaths; postImages removes it after
			// the server answers and then calls back here for the next one.
			Observable.just((String) picPaths.get(0))
				.observeOn(Schedulers.io())
				.subscribeOn(Schedulers.io())
				.subscribe(
					new Observer() {
						// Cloth pictures are posted with the part value "5" and accessory pictures
						// with "6", each keyed by the item id from the presenter; any other
						// fromMode posts nothing.
						public void uploadOne(String item) {
							if ("cloth".equals(fromMode)) {
								postImages(
									UploadPartBuilder.buildSinglePartList(
										"" + presenter.getCloth().getId(),
										item, "5"
									)
								);
							} else if ("accessory".equals(fromMode)) {
								postImages(
									UploadPartBuilder.buildSinglePartList(
										"" + presenter.getAccessory().getId(),
										item, "6"
									)
								);
							}
						}

						@Override
						public void onNext(Object item) {
							uploadOne((String) item);
						}

						@Override
						public void onSubscribe(Disposable d) {
							// Runs for each picture in the chain, so the loading dialog and its
							// uploading text are shown again on every round.
							showLoading();
							setLoadDialog(DataQueries.getLangText("Uploading images"));
						}

						@Override
						public void onComplete() {

						}

						@Override
						public void onError(Throwable e) {

						}
					}
				);
		}
	}


	private void postImages(List list) {
		NetManager.imagePost(
			AppUrl.getUploadPicUrl(),
			list,
			new NetCallBack() {
				@Override
				public void onFail(Throwable e) {
					// A failed post stops the chain: the remaining paths are left unsent, and a
					// sync still runs so the screen reloads.
					dismissLoading();
					SyncScheduler.startManualSync(context);
				}

				@Override
				public void onSuccess(String data) {
					SalePic salePic = JsonUtils.fromJson(data, SalePic.class);
					// A missing or empty picture list in the response, or no pending paths, also
					// ends the chain early, in the same way as a failure.
					if (
						salePic == null ||
							salePic.getList() == null ||
							salePic.getList().isEmpty() ||
							picPaths == null ||
							picPaths.isEmpty()
					) {
						dismissLoading();
						SyncScheduler.startManualSync(context);
						return;
					}

					// Drops the uploaded head and recurses, e.g. [c, b, a] becomes [b, a], then
					// [a], then [], which starts the sync.
					picPaths.remove(0);
					uploadPics();
				}
			}
		);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Returning from the edit or picture-delete screen reloads the data, because isEdit was
		// set before leaving.
		if (isEdit) {
			dismissLoading();
			presenter.loadData(true);
		}
		if (!isShowDialog) {
			hideStockDialog();
		}
	}

	@Override
	protected void initTexts() {
		tv_basic_info_tag.setText(DataQueries.getLangText("Essential information"));
		tv_share_basic_info_tag.setText(DataQueries.getLangText("Essential information"));
		tv_extended_info_tag.setText(DataQueries.getLangText("extended_information"));
		tv_share_extended_info_tag.setText(DataQueries.getLangText("extended_information"));
		tv_is_bottom_tag.setText(DataQueries.getLangText("Already in the end"));
		tv_storage_price_tag.setText(DataQueries.getLangText("warehousing_price"));
		tv_bottom_title_rolls.setText(DataQueries.getLangText("roll"));
		tv_bottom_title_num.setText(DataQueries.getLangText("quantity"));

		tv_storage_num_tag.setText(DataQueries.getLangText("out of stock"));
		tv_delete.setText(DataQueries.getLangText("delete"));
	}

	/**
	 * addBasicInfoRow only appends, so all four containers have to be emptied before a reload adds
	 * its rows, or each row would appear twice.
	 */
	public void clearInfoLayouts() {
		layout_basic_info.removeAllViews();
		layout_extended_info.removeAllViews();
		layout_share_basic_info.removeAllViews();
		layout_share_extended_info.removeAllViews();
	}

	public void setClothName(String name) {
		tv_product_info_name.setText(StringUtils.safeText(name));
		tv_share_name.setText(StringUtils.safeText(name));
		tv_title.setText(StringUtils.safeText(name));
	}

	/**
	 * True shows the grey "delete" label and false the orange "restore" label; the click still
	 * goes to presenter.confirmDelete either way.
	 */
	public void setHideDelete(boolean hide) {
		if (hide) {
			tv_delete.setText(DataQueries.getLangText("delete"));
			tv_delete.setTextColor(getResources().getColor(R.color.text_tipColor));
		} else {
			tv_delete.setText(DataQueries.getLangText("restore"));
			tv_delete.setTextColor(getResources().getColor(R.color.ui_orange));
		}
	}

	public void addBasicInfoRow(String label, String value, int type) {
		// Inflated without a parent; the row is attached below by addView.
		View view = layoutInflater.inflate(R.layout.item_layout_product_info_listview, null);
		TextView tv_key = (TextView) view.findViewById(R.id.tv_key);
		tv_key.setText(label);
		TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
		// The label is stored as the value view's tag.
		tv_value.setTag(label);
		if (!StringUtils.isEmpty(value)) {
			// A value containing a closing font tag is rendered as HTML so its coloured parts
			// show; other values go through safeText, and empty values show as blank.
			if (value.contains("</font>")) {
				tv_value.setText(Html.fromHtml(value));
			} else {
				tv_value.setText(StringUtils.safeText(value));
			}
		} else {
			tv_value.setText("");
		}
		// A type of 1 targets the basic section and 2 the extended one; any other type adds no
		// visible row, and the share copy drops it by the same rule.
		if (type == 1) {
			layout_basic_info.addView(view);
		} else if (type == 2) {
			layout_extended_info.addView(view);
		}
		// Every row is mirrored into the share layout, which shareImage captures as the shared
		// picture.
		addShareInfoRow(label, value, type);
	}

	public void addShareInfoRow(String label, String value, int type) {
		View view = layoutInflater.inflate(R.layout.item_layout_product_share_info_listview, null);
		TextView tv_key = (TextView) view.findViewById(R.id.tv_key);
		tv_key.setText(label);
		TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
		tv_value.setTag(label);
		if (!StringUtils.isEmpty(value)) {
			if (value.contains("</font>")) {
				tv_value.setText(Html.fromHtml(value));
			} else {
				tv_value.setText(StringUtils.safeText(value));
			}
		} else {
			tv_value.setText("");
		}
		if (type == 1) {
			layout_share_basic_info.addView(view);
		} else if (type == 2) {
			layout_share_extended_info.addView(view);
		}
	}

	@OnClick(R.id.iv_title_right)
	void edit() {
		if (ClickFilter.isDoubleClick()) {
			return;
		}
		// Marks the pending edit so onResume reloads the details when the edit screen closes.
		isEdit = true;
		if ("cloth".equals(fromMode)) {
			startActivity(PatternNewStuffActivity.newIntent(this, "cloth", "edit", "" + presenter.getCloth().getId()));
		} else {
			startActivity(PatternNewStuffActivity.newIntent(this, "accessory", "edit", "" + presenter.getAccessory().getId()));
		}
	}

	@OnClick(R.id.tv_delete)
	void delete() {
		if (ClickFilter.isDoubleClick()) {
			return;
		}

		// The presenter owns the confirmation and the delete itself.
		presenter.confirmDelete();
	}

	@OnClick(R.id.iv_title_back)
	void back() {
		if (ClickFilter.isDoubleClick()) {
			return;
		}
		finish();
	}

	@OnClick(R.id.whatsapp_share_tv)
	void whatsappShare() {
		// Scene 0 with isToWx false makes shareImage save the capture and hand it to WhatsApp,
		// with no popup.
		isToWX = true;
		showShareDialog(false);
	}

	@OnClick(R.id.wx_share_tv)
	void wxShare() {
		isToWX = true;
		showShareDialog(true);
	}

	@OnClick(R.id.iv_title_galley)
	void galley() {
		if (ClickFilter.isDoubleClick()) {
			return;
		}
		PhotoEditDialog dialog = new PhotoEditDialog(context, PhotoEditDialog.PRODUCT_INFO);
		dialog.setListener(
			new PhotoEditDialog.PhotoEditListener() {
				@Override
				public void onView() {

				}

				@Override
				public void onAlbum() {
					requestDefaultPermission();
				}

				@Override
				public void delete() {
					// The picture-delete screen changes the pictures, so the data is reloaded on
					// return, as after an edit.
					isEdit = true;
					Intent intent = new Intent(context, ProductPicDelActivity.class);
					if ("cloth".equals(fromMode)) {
						intent.putExtra("cloth_id", "" + presenter.getCloth().getId());
					} else {
						intent.putExtra("accessory_id", "" + presenter.getAccessory().getId());
					}
					startActivity(intent);
				}
			}
		);
		dialog.show();
	}

	@OnClick(R.id.view_show_layout)
	void viewShowList() {
		// Collapsing animates first and hides the bottom area afterwards; expanding shows the
		// overlay and bottom area first, then grows the list.
		if (isShow) {
			transparent_layout.setVisibility(View.GONE);
			ViewHelper.setImageDrawable(iv_storage_num, R.drawable.ic_down2);
			collapseList();
		} else {
			transparent_layout.setVisibility(View.VISIBLE);
			rl_list_bottom.setVisibility(View.VISIBLE);
			if ("cloth".equals(fromMode)) {
				// The roll and quantity column titles apply only to cloth rows.
				ll_bottom_title.setVisibility(View.VISIBLE);
			} else {
				ll_bottom_title.setVisibility(View.GONE);
			}
			ViewHelper.setImageDrawable(iv_storage_num, R.drawable.ic_up);

			RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
			// Resets the height to 0 so expandList grows the list from nothing rather than from
			// its last size.
			p.height = 0;
			recyclerView.setLayoutParams(p);
			expandList();
		}
		// Flipped after either branch, so the next tap goes the other way.
		isShow = !isShow;
	}

	@OnClick(R.id.hide_layout_ll)
	void hideList() {
		// Delegates to viewShowList, so this also toggles; with isShow false it expands the list.
		viewShowList();
	}

	public void setViewProductList(List<ClothAndAccessoryViewRsDetailBean> list) {
		// Items outside storage get no summary, bottom bar or list.
		if ("no_storage".equals(type)) {
			view_show_layout.setVisibility(View.GONE);
			ll_bottom.setVisibility(View.GONE);
			view_bottom.setVisibility(View.GONE);
			return;
		} else {
			view_show_layout.setVisibility(View.VISIBLE);
		}

		String storage_quantity = "0", storage_volume = "0";
		String price = "0";
		// Quantities and volumes are summed as decimal strings, while price ends up as the last
		// bean's price. An empty list leaves all three at "0" and falls into the out-of-stock
		// branch below.
		for (ClothAndAccessoryViewRsDetailBean bean : list) {
			storage_quantity = DecimalMath.add(storage_quantity, "" + bean.getMaterial_storage_quantity());
			storage_volume = DecimalMath.add(storage_volume, "" + bean.getMaterial_storage_volume());
			price = bean.getPrice();
		}

		if ("cloth".equals(fromMode)) {
			tv_storage_num.setText(DataQueries.getLangText("volume_number") + ": " + StringUtils.removeTrailingZeros(storage_volume) + "/" + StringUtils.removeTrailingZeros(storage_quantity));
		} else {
			tv_storage_num.setText(DataQueries.getLangText("quantity") + ": " + StringUtils.removeTrailingZeros(storage_quantity));
		}
		tv_storage_avg_price.setText(DataQueries.getLangText("average") + ": " + StringUtils.formatPrice(price) + StringUtils.getCurrencySymbol(AppConfigHolder.getCurrencyCode()));
		// The total is the summed quantity times that price, e.g. quantities 10 and 5.5 at a price
		// of 2 give 15.5 and a total of 31.
		tv_storage_money.setText(DataQueries.getLangText("Sum") + ": " + StringUtils.formatMoney(DecimalMath.multiply(storage_quantity, price)) + StringUtils.getCurrencySymbol(AppConfigHolder.getCurrencyCode()));

		// The list may take at most six tenths of the screen, using integer division, e.g. 1920 px
		// gives 192 × 6 = 1152 px.
		int screenHeight = ScreenUtils.getScreenHeight();

		//Determine the maximum value of the displayed list.
		int maxHeight = (screenHeight / 10) * 6;
		if ("cloth".equals(fromMode)) {
			// Cloth counts as in stock when either the quantity or the volume is positive;
			// accessories use only the quantity below.
			if (ValueParser.toFloat(storage_quantity) > 0 || ValueParser.toFloat(storage_volume) > 0) {
				tv_storage_num_tag.setVisibility(View.GONE);
				iv_storage_num.setVisibility(View.VISIBLE);
				tv_storage_num.setVisibility(View.VISIBLE);
				tv_storage_avg_price.setVisibility(View.VISIBLE);
				tv_storage_money.setVisibility(View.VISIBLE);

				//List height
				int s = DimensionUtils.dpToPx(46.0F) * list.size();
				// Each row takes 46 dp, so at 3 px per dp five rows need 690 px and keep it, while
				// ten rows need 1380 px and are capped at 1152.
				showList_MaxSize = maxHeight >= s ? s : maxHeight; //Choose the smaller value between 2.
				clothAdapter.setListData(list);
				// A reload after an edit or an upload only clears its flag; otherwise the list is
				// toggled through hideList, which on the first load expands it.
				if (isEdit) {
					isEdit = false;
				} else if (isRefresh) {
					isRefresh = false;
				} else {
					hideList();
				}
			} else {
				tv_storage_num_tag.setVisibility(View.VISIBLE);
				ll_bottom_title.setVisibility(View.GONE);
				iv_storage_num.setVisibility(View.GONE);
				tv_storage_num.setVisibility(View.GONE);
				tv_storage_avg_price.setVisibility(View.GONE);
				tv_storage_money.setVisibility(View.GONE);
				// With no stock, clicks on the summary row are detached, so the list can no longer
				// be toggled from it.
				view_show_layout.setOnClickListener(null);
			}
		} else {
			// Same as the cloth branch, but only the quantity decides whether stock exists.
			if (ValueParser.toFloat(storage_quantity) > 0) {
				tv_storage_num_tag.setVisibility(View.GONE);
				iv_storage_num.setVisibility(View.VISIBLE);
				tv_storage_num.setVisibility(View.VISIBLE);
				tv_storage_avg_price.setVisibility(View.VISIBLE);
				tv_storage_money.setVisibility(View.VISIBLE);

				//List height
				int s = DimensionUtils.dpToPx(46.0F) * list.size();
				showList_MaxSize = maxHeight >= s ? s : maxHeight; //Choose the smaller value between 2.
				clothAdapter.setListData(list);
				if (isEdit) {
					isEdit = false;
				} else if (isRefresh) {
					isRefresh = false;
				} else {
					hideList();
				}
			} else {
				tv_storage_num_tag.setVisibility(View.VISIBLE);
				ll_bottom_title.setVisibility(View.GONE);
				iv_storage_num.setVisibility(View.GONE);
				tv_storage_num.setVisibility(View.GONE);
				tv_storage_avg_price.setVisibility(View.GONE);
				tv_storage_money.setVisibility(View.GONE);
				view_show_layout.setOnClickListener(null);
			}
		}
	}


	// Shrinks the list by 3px per millisecond, then hides the bottom area.
	private void collapseList() {
		// The field lastCollapseStep records the last step index so the final hide runnable below fires after the
		// last shrink step. It is reset first so an empty list (showList_MaxSize under 3) hides
		// the area at once.
		this.lastCollapseStep = 0;
		// One step per 3 px, each delayed i ms. For 690 px that is 230 steps ending at height 0 at
		// 230 ms; for 691 px the last step leaves 1 px before the area is hidden.
		for (int i = 1; i <= showList_MaxSize / 3; i++) {
			this.lastCollapseStep = i;
			final int step = i;
			new Handler().postDelayed(
				new Runnable() {
					@Override
					public void run() {
						try {
							RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
							// A null layout-params cast at run time is caught and logged rather
							// than thrown.
							p.height = showList_MaxSize - step * 3;
							recyclerView.setLayoutParams(p);
						} catch (NullPointerException w) {
							w.printStackTrace();
						}
					}
				},
				i
			);
		}

		// Posted after the last step with the same delay, so it runs after the final shrink.
		new Handler().postDelayed(
			new Runnable() {
				@Override
				public void run() {
					rl_list_bottom.setVisibility(View.GONE);
					ll_bottom_title.setVisibility(View.GONE);
				}
			},
			lastCollapseStep
		);
	}

	// Grows the list by 3px per millisecond.
	private void expandList() {
		// Heights run 3, 6, … up to 3 × (showList_MaxSize / 3), so the final height can fall up to
		// 2 px short, e.g. 690 for 691.
		for (int i = 1; i <= showList_MaxSize / 3; i++) {
			final int step = i;
			new Handler().postDelayed(
				new Runnable() {
					@Override
					public void run() {
						try {
							RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
							p.height = step * 3;
							recyclerView.setLayoutParams(p);
						} catch (NullPointerException w) {
							w.printStackTrace();
						}
					}
				},
				i
			);
		}
	}

	public void setPhotoList(final List<String> photos) {
		// A new adapter is built on every call, so each reload starts the pager fresh with the
		// given photos.
		pagerAdapter = new ProductPagerAdapter(context);
		pics_view.setAdapter(pagerAdapter);
		pagerAdapter.setPhotoList(photos);
		pagerAdapter.setClick(
			new ProductPagerAdapter.OnPhotoClickListener() {
				@Override
				public void onItemClick(int position) {
					ViewHelper.openProductPics(context, photos, pics_view.getCurrentItem(), new ViewHelper.IndexCallback() {
						@Override
						public void onIndexSelected(int index) {
							pics_view.setCurrentItem(index);
						}
					});
				}
			}
		);
		pagerAdapter.setFromMode(fromMode);

		//Set the page to change the listener.
		ProductPageChangeListener pageChangeListener = new ProductPageChangeListener(context, pics_view, photos.size());
		// The listener is given the photo count and the dot views, which it uses for the page
		// indicator.
		pageChangeListener.setDotView(dots_layout, dot_view);
		pics_view.setOnPageChangeListener(pageChangeListener);
		// With several photos the pager opens on index 1 rather than 0.
		if(photos.size() > 1){
			pics_view.setCurrentItem(1);
		}

		pagerAdapter.setClick(
			new ProductPagerAdapter.OnPhotoClickListener() {
				@Override
				public void onItemClick(int position) {
					// Opens the full-screen viewer at the clicked position, passing the whole
					// photo list as JSON together with the item id and mode.
					Intent intent = new Intent(ClothInfoDataActivity.this, PhotoActivity2.class);
					intent.putExtra("id", material_id);
					intent.putExtra("fromMode", fromMode);
					intent.putExtra("position", position);
					intent.putExtra("photo_json", JsonUtils.toJson(photos));
					startActivity(intent);
					overridePendingTransition(R.anim.scale, R.anim.alpha_out);
				}
			}
		);
	}


	public void setPrice(String price) {
		// The main price and the share copy get the same currency symbol and formatted price, so
		// the shared image matches the screen.
		tv_storage_price_symbol.setText(StringUtils.getCurrencySymbol(AppConfigHolder.getCurrencyCode()));
		tv_storage_price.setText(StringUtils.removeTrailingZeros(StringUtils.formatPrice(price)));
		tv_share_symbol.setText(StringUtils.getCurrencySymbol(AppConfigHolder.getCurrencyCode()));
		tv_share_storage_price.setText(StringUtils.removeTrailingZeros(StringUtils.formatPrice(price)));
	}

	public void showShareDialog(final boolean isWX) {
		// Sharing needs image permission; a denial only shows the failedSave toast.
		PermissionHelper.requestImages(
			this,
			new PermissionHelper.PermissionCallback() {
				@Override
				public void onDenied() {
					ToastUtils.showToast(DataQueries.getLangText("failedSave"));
				}

				@Override
				public void onGranted() {
					if (isWX) {
						// The WeChat popup is built once and reused through showAgain on later
						// shares.
						if (sharePopup == null) {
							View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_album, null);
							TextView friends_tv = (TextView) contentView.findViewById(R.id.take_photo_tv);
							TextView cir_friends_tv = (TextView) contentView.findViewById(R.id.from_album_tv);
							TextView fav_tv = (TextView) contentView.findViewById(R.id.cancel_tv);

							friends_tv.setText(DataQueries.getLangText("Share to WeChat friends"));
							cir_friends_tv.setText(DataQueries.getLangText("Share to WeChat Moments"));
							fav_tv.setText(DataQueries.getLangText("Add to Wechat favorites"));

							contentView
								.findViewById(R.id.take_photo_ll)
								.setOnClickListener(
									new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											// The three rows pass scenes 1, 2 and 3, labelled
											// friends, Moments and favorites, on to
											// WeChatShareUtils.
											shareImage(1, true);
										}
									}
								);
							contentView
								.findViewById(R.id.from_album_ll)
								.setOnClickListener(
									new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											shareImage(2, true);
										}
									}
								);

							contentView
								.findViewById(R.id.cancel_ll)
								.setOnClickListener(
									new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											shareImage(3, true);
										}
									}
								);

							sharePopup = new CustomPopWindow.Builder(context)
								.setView(contentView)
								.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
								.enableBackgroundDark(true)
								.setBgDarkAlpha(0.3f)
								.create()
								.showAtLocation(root_view, Gravity.BOTTOM, 0, 0);
						} else {
							sharePopup.showAgain(root_view, Gravity.BOTTOM, 0, 0, true);
						}
					} else {
						shareImage(0, false);
					}
				}
			}
		);
	}

	// Renders the share layout with the current picture and sends it to WeChat or WhatsApp.
	private void shareImage(final int scene, final boolean isToWx) {
		// Uses the picture currently shown in the pager, indexed into the presenter's photo list,
		// with 3 as the size argument; modes other than cloth and accessory fall back to the
		// product URL.
		String uri = "";
		if ("cloth".equals(fromMode)) {
			uri = UrlBuilder.clothPictureUrl(
				(String) presenter.getPhotoList().get(pics_view.getCurrentItem()), 3
			);
		} else if ("accessory".equals(fromMode)) {
			uri = UrlBuilder.accessoryPictureUrl(
				(String) presenter.getPhotoList().get(pics_view.getCurrentItem()), 3
			);
		} else {
			uri = UrlBuilder.productPictureUrl(
				(String) presenter.getPhotoList().get(pics_view.getCurrentItem()), 3
			);
		}

		// The bitmap loads asynchronously, and exactly one of the two callbacks below does the
		// share.
		Glide.with(context).asBitmap().load(uri)
			.into(
				new SimpleTarget() {

					@Override
					public void onResourceReady(Object resource, Transition transition) {
						applyBitmap((Bitmap) resource, transition);
					}

					@Override
					public void onLoadFailed(Drawable placeholder) {
						super.onLoadFailed(placeholder);
						// If loading fails, the placeholder drawable stands in for the photo, and
						// the layout is still captured and shared.
						ViewHelper.setImageResource(iv_share_photo, R.drawable.iv_bg2);
						Bitmap bitmap = ViewHelper.captureBitmap(sv_share_product_info, 0);

						if (isToWX) {
							isToWX = false;
							if (isToWx) {
								WeChatShareUtils.shareImageBitmap(context, scene, bitmap, bitmap);
								// Closes the WeChat popup once the image has been handed over.
								sharePopup.dismiss();
							} else {
								// The capture is saved to a file first; WhatsApp receives it only
								// if a non-empty path came back.
								String picPath = ImageUtils.saveBitmap(context, bitmap, "");
								if (!StringUtils.isEmpty(picPath)) {
									ShareHelper.shareImageToWhatsApp(context, picPath);
								}
							}
						}
					}


					public void applyBitmap(Bitmap bitmap, Transition transition) {
						ViewHelper.setImageBitmap(iv_share_photo, bitmap);
						// The photo is set before the capture, so the shared bitmap shows the
						// current picture above the mirrored info rows and price.
						Bitmap drawing = ViewHelper.captureBitmap(sv_share_product_info, 0);

						if (isToWX) {
							isToWX = false;
							if (isToWx) {
								WeChatShareUtils.shareImageBitmap(context, scene, drawing, drawing);
								sharePopup.dismiss();
							} else {
								String picPath = ImageUtils.saveBitmap(context, drawing, "");
								if (!StringUtils.isEmpty(picPath)) {
									ShareHelper.shareImageToWhatsApp(context, picPath);
								}
							}
						}
					}
				}
			);
	}

	public void startSync() {
		// Starts the same manual sync as the upload chain; when it finishes, the listener from
		// initData reloads the screen.
		SyncScheduler.startManualSync(context);
	}

	public void hideStockDialog() {
		// Records the hidden state first, so onResume keeps hiding the dialog even when no
		// fragment dialog exists yet.
		isShowDialog = false;

		if (clothStockInfoFragment != null && clothStockInfoFragment.getDialog() != null) {
			clothStockInfoFragment.getDialog().hide();
		}
	}

}
