/*
 * Drives an Android screen for creating or editing a sample pattern or a pattern quote, choosing
 * among four modes given in the launching intent. setupViews reads the mode, and initView maps it
 * to a type of "pattern" or "patternQuote" and to the rows shown, before the list adapters that
 * take that type are built. User actions either open picker screens, whose results come back
 * through onActivityResult as JSON lists or ids, or call into PatternEditPresenter. That presenter
 * is given this activity on creation, and the public setters refresh lists, totals and labels.
 * Unsaved new entries are cached in a local table on leaving and offered for restore on the next
 * open, and the shared SingletonPattern state is cleared in onDestroy.
 */
package com.torritor.sellers.activity.pattern;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClassList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSettingList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.saveData.PatternEditSaveData;
import com.torritor.sellers.data.singleton.SingletonPattern;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CacheDataDao;
import com.torritor.sellers.database.table.CacheData;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.ProductEditPhotoAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.ClothsListAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.ClothsListChildAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.ProcessAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.CustomCommentDialog;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.PatternQuoteDialog;
import com.torritor.sellers.widget.PhotoEditDialog;

import app.pattern.PatternEditPresenter;
import app.settings.UserPrefs;
import app.config.AppConfigHolder;
import app.config.PatternPermissions;
import app.lang.DataQueries;
import app.lang.PictureFileUtil;

import layout.LayoutManagerFactory;

import sync.SyncListener;

import com.jaeger.library.StatusBarUtil;

import app.util.ClickFilter;
import app.util.DecimalMath;
import app.util.ValueParser;
import app.util.ResourceUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PatternEditActiivty extends BaseActivity {
	/**
	 * Created in initData with this activity, so any handler that touches it must run after
	 * initData.
	 */
	private PatternEditPresenter presenter;
	@BindView(R.id.tv_title_name)
	TextView tv_title_name;
	@BindView(R.id.tv_save)
	TextView tv_save;

	@BindView(R.id.rl_import_model)
	RelativeLayout rl_import_model;
	@BindView(R.id.layout_product)
	RelativeLayout layout_product;
	@BindView(R.id.tv_product_tag)
	TextView tv_product_tag;
	@BindView(R.id.tv_product)
	TextView tv_product;
	@BindView(R.id.iv_add)
	ImageView iv_add;

	@BindView(R.id.tv_import_model_tag)
	TextView tv_import_model_tag;
	@BindView(R.id.tv_model)
	TextView tv_model;

	@BindView(R.id.rl_import)
	RelativeLayout rl_import;
	@BindView(R.id.tv_import_tag)
	TextView tv_import_tag;
	@BindView(R.id.tv_pattern_no)
	TextView tv_pattern_no;

	@BindView(R.id.tv_cloth_tag)
	TextView tv_cloth_tag;
	@BindView(R.id.tv_accessories_tag)
	TextView tv_accessories_tag;

	@BindView(R.id.iv_add_cloth)
	ImageView iv_add_cloth;
	@BindView(R.id.recycler_cloth)
	RecyclerView recycler_cloth;
	@BindView(R.id.rl_cloth_total)
	RelativeLayout rl_cloth_total;
	@BindView(R.id.tv_cloth_total_tag)
	AppCompatTextView tv_cloth_total_tag;
	@BindView(R.id.tv_cloth_total_num)
	TextView tv_cloth_total_num;
	@BindView(R.id.tv_cloth_total_money)
	TextView tv_cloth_total_money;

	@BindView(R.id.iv_add_accessory)
	ImageView iv_add_accessory;
	@BindView(R.id.recycler_excipient)
	RecyclerView recycler_excipient;
	@BindView(R.id.rl_accessory_total)
	RelativeLayout rl_accessory_total;
	@BindView(R.id.tv_accessory_total_tag)
	AppCompatTextView tv_accessory_total_tag;
	@BindView(R.id.tv_accessory_total_num)
	TextView tv_accessory_total_num;
	@BindView(R.id.tv_accessory_total_money)
	TextView tv_accessory_total_money;

	@BindView(R.id.iv_add_other_cost)
	ImageView iv_add_other_cost;
	@BindView(R.id.tv_other_cost_tag)
	TextView tv_other_cost_tag;
	@BindView(R.id.recycler_other_cost)
	RecyclerView recycler_other_cost;
	@BindView(R.id.rl_other_cost)
	RelativeLayout rl_other_cost;
	@BindView(R.id.tv_other_cost_name_tag)
	TextView tv_other_cost_name_tag;
	@BindView(R.id.tv_other_cost_dosage_tag)
	TextView tv_other_cost_dosage_tag;
	@BindView(R.id.tv_other_cost_price_tag)
	TextView tv_other_cost_price_tag;
	@BindView(R.id.tv_dosage)
	TextView tv_dosage;
	@BindView(R.id.tv_price)
	TextView tv_price;
	@BindView(R.id.ll_other_cost_price)
	LinearLayout ll_other_cost_price;

	@BindView(R.id.iv_add_process)
	ImageView iv_add_process;
	@BindView(R.id.tv_process_tag)
	TextView tv_process_tag;
	@BindView(R.id.recycler_process)
	RecyclerView recycler_process;

	@BindView(R.id.tv_pattern_comment_tag)
	TextView tv_pattern_comment_tag;
	@BindView(R.id.tv_pattern_comment)
	TextView tv_pattern_comment;

	@BindView(R.id.tv_total_cost_tag)
	TextView tv_total_cost_tag;
	@BindView(R.id.ll_bottom)
	LinearLayout ll_bottom;
	@BindView(R.id.tv_total_cost)
	TextView tv_total_cost;
	@BindView(R.id.tv_profit_rate_tag)
	TextView tv_profit_rate_tag;
	@BindView(R.id.tv_profit_rate)
	TextView tv_profit_rate;
	@BindView(R.id.tv_consult_offer_money_tag)
	TextView tv_consult_offer_money_tag;
	@BindView(R.id.tv_consult_offer_money)
	TextView tv_consult_offer_money;
	@BindView(R.id.tv_actual_quotation_tag)
	TextView tv_actual_quotation_tag;
	@BindView(R.id.tv_actual_quotation)
	TextView tv_actual_quotation;

	@BindView(R.id.web)
	WebView web;
	@BindView(R.id.photo_list_rv)
	RecyclerView photo_list_rv;
	@BindView(R.id.ll_cloth)
	LinearLayout ll_cloth;
	@BindView(R.id.ll_accessories)
	LinearLayout ll_accessories;
	@BindView(R.id.ll_process)
	LinearLayout ll_process;
	@BindView(R.id.ll_other_cost)
	LinearLayout ll_other_cost;
	/**
	 * Cloth and accessory lists use the same adapter class, told apart by the "cloth" or
	 * "accessory" key passed in setupViews.
	 */
	private ClothsListAdapter clothsAdapter;
	private ClothsListAdapter accessoryAdapter;
	private ClothsListChildAdapter otherCostAdapter;
	private ProcessAdapter processAdapter;
	private ProductEditPhotoAdapter photoAdapter;
	/**
	 * True means the cloth list and its total row are collapsed; it is toggled only in
	 * showOrHideCloth, and that method ignores taps while the list is empty.
	 */
	private boolean clothExpanded = false;
	private boolean accessoryExpanded = false;

	/**
	 * initView derives type from mode: "pattern" for new_pattern and edit_pattern, "patternQuote"
	 * for new_quote and edit_quote, and it stays null for any other mode; source is only stored
	 * and handed out through getSource.
	 */
	private String type, mode, source;

	/**
	 * Builds the launch intent; mode should be one of new_pattern, edit_pattern, new_quote or
	 * edit_quote, since initView and the cache logic compare against exactly these strings.
	 */
	public static Intent buildIntent(Context context, String mode, String source) {
		Intent intent = new Intent(context, PatternEditActiivty.class);
		intent.putExtra("mode", mode);
		intent.putExtra("source", source);
		return intent;
	}

	/**
	 * Folds each row's material quantity into a running decimal string that starts at "0", so an
	 * empty list gives "0"; for two rows the calls run add(q2, add(q1, "0")), keeping the
	 * arithmetic in DecimalMath.
	 */
	private String sumQuantity(List<PatternCostSettingList> dataList) {
		String quantity = "0";
		for (PatternCostSettingList item : dataList) {
			quantity = DecimalMath.add(item.getDml_material_quantity(), quantity);
		}
		return quantity;
	}

	// Clears the actual quote when the returned list differs from the current one
	private boolean resetQuoteIfChanged(List<?> oldList, List<?> newList) {
		// A size difference already proves a change, so this cheaper check runs first and skips
		// serializing; either way the actual quote drops to "0" and its row is hidden.
		if (oldList.size() != newList.size()) {
			presenter.setActualQuote("0");
			tv_actual_quotation.setVisibility(View.GONE);
			return true;
		}
		// Equal sizes fall back to comparing JSON text, which depends on order, and callers sort
		// the returned list before calling. Example: [A,B] against [A,B] returns false and keeps
		// the quote, while [A,B] against [A,C] resets it.
		String oldJson = JsonUtils.toJson(oldList);
		String newJson = JsonUtils.toJson(newList);
		if (!oldJson.equals(newJson)) {
			presenter.setActualQuote("0");
			tv_actual_quotation.setVisibility(View.GONE);
			return true;
		}
		return false;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setActualQuotationVisible(boolean isVisible) {
		ViewHelper.setVisibleOrGone(tv_actual_quotation, isVisible);
	}

	/**
	 * Always shows the total row first; the money figure is hidden whenever mode contains
	 * "pattern" (new_pattern, edit_pattern) and shown with totalMoney for the two quote modes, so
	 * plain patterns show only quantities.
	 */
	public void setClothTotal(String totalNum, String totalMoney) {
		setClothTotalVisible(true);
		tv_cloth_total_num.setText(totalNum);
		if (mode.contains("pattern")) {
			tv_cloth_total_money.setVisibility(View.GONE);
		} else {
			tv_cloth_total_money.setVisibility(View.VISIBLE);
			tv_cloth_total_money.setText(totalMoney);
		}
	}

	public void setClothTotalVisible(boolean isVisible) {
		ViewHelper.setVisibleOrGone(rl_cloth_total, isVisible);
	}

	/**
	 * Same rule as setClothTotal for the accessory total row: quantity always, money only outside
	 * the pattern modes.
	 */
	public void setAccessoryTotal(String totalNum, String totalMoney) {
		setAccessoryTotalVisible(true);
		tv_accessory_total_num.setText(totalNum);
		if (mode.contains("pattern")) {
			tv_accessory_total_money.setVisibility(View.GONE);
		} else {
			tv_accessory_total_money.setVisibility(View.VISIBLE);
			tv_accessory_total_money.setText(totalMoney);
		}
	}

	public void setAccessoryTotalVisible(boolean isVisible) {
		ViewHelper.setVisibleOrGone(rl_accessory_total, isVisible);
	}

	/**
	 * Recalculation is skipped while the presenter reports it is still initializing.
	 */
	public void setClothDataList(List<PatternClothList> clothList) {
		clothsAdapter.setClothDataList(clothList);
		if (!presenter.isInitializing()) presenter.recalc();
	}

	public void setAccessoryDataList(List<PatternAccessoryList> accessoryList) {
		accessoryAdapter.setAccessoryDataList(accessoryList);
		if (!presenter.isInitializing()) presenter.recalc();
	}

	/**
	 * Updates the list, recalculates unless the presenter is initializing, then fills the summary
	 * row, which a null or empty list hides. Otherwise the row shows the summed dosage and the
	 * presenter's total for these costs, and the price column appears only when type is
	 * "patternQuote".
	 */
	public void setOtherCostDataList(List<PatternCostSettingList> otherCostList) {
		otherCostAdapter.setOtherCostDataList(otherCostList);
		if (!presenter.isInitializing()) presenter.recalc();
		if (otherCostList == null || otherCostList.isEmpty()) {
			rl_other_cost.setVisibility(View.GONE);
		} else {
			rl_other_cost.setVisibility(View.VISIBLE);
			tv_dosage.setText(StringUtils.formatQuantity(sumQuantity(otherCostList)));
			tv_price.setText(StringUtils.formatPrice(presenter.calcOtherCostTotal(otherCostList)));
			if (type.equals("patternQuote")) {
				ll_other_cost_price.setVisibility(View.VISIBLE);
			} else {
				ll_other_cost_price.setVisibility(View.GONE);
			}
		}
	}

	public void setCostClassList(List<PatternCostClassList> costClassList) {
		processAdapter.setDataList(costClassList);
	}

	public void setComment(String comment) {
		tv_pattern_comment.setText(comment);
	}

	/**
	 * All four values arrive as raw strings and are formatted here, the money fields through
	 * formatMoney and the profit rate through formatRate.
	 */
	public void setCostSummary(String totalCost, String profitRate, String consultOffer, String actualQuote) {
		tv_total_cost.setText(StringUtils.formatMoney(totalCost));
		tv_profit_rate.setText(StringUtils.formatRate(profitRate));
		tv_consult_offer_money.setText(StringUtils.formatMoney(consultOffer));
		tv_actual_quotation.setText(StringUtils.formatMoney(actualQuote));
	}

	/**
	 * The list must not be null; an empty list hides the photo strip, and the adapter is handed
	 * the list in both cases.
	 */
	public void setPhotoList(List<String> photoList) {
		if (photoList.isEmpty()) {
			photo_list_rv.setVisibility(View.GONE);
		} else {
			photo_list_rv.setVisibility(View.VISIBLE);
		}
		photoAdapter.setDataList(photoList);
	}

	public void setProductNo(String productNo) {
		tv_product.setText(productNo);
	}

	public void setModelNo(String modelNo) {
		tv_model.setText(modelNo);
	}

	public void setPatternNo(String patternNo) {
		tv_pattern_no.setText(patternNo);
	}

	/**
	 * Accessors that turn a null into an empty string, so an absent intent extra reads as "".
	 */
	public String getMode() {
		return mode == null ? "" : mode;
	}

	public String getSource() {
		return source == null ? "" : source;
	}

	/**
	 * Opens the pattern list, passing true when mode contains "pattern" and false for the two
	 * quote modes.
	 */
	public void openPatternList() {
		if (mode.contains("pattern")) {
			startActivity(PatternActivity.newIntent(context, true));
		} else {
			startActivity(PatternActivity.newIntent(context, false));
		}
	}

	/**
	 * Hands over to the product detail screen with the presenter's product id, the print flag and
	 * a patternOrQuote value picked from type. It then hides the keyboard and finishes, so this
	 * editor does not stay on the back stack.
	 */
	public void openProductInfo(boolean isPrint) {
		Intent intent = new Intent(context, ProductInfoActivity2.class);
		intent.putExtra("selectLab", "pattern");
		Bundle bundle = new Bundle();
		bundle.putBoolean("isPrint", isPrint);
		bundle.putString("product_id", presenter.getProductId());
		if (type.equals("pattern")) {
			bundle.putString("patternOrQuote", "new_pattern");
		} else {
			bundle.putString("patternOrQuote", "new_quote");
		}
		bundle.putString("tag", "view");
		intent.putExtras(bundle);
		startActivity(intent);
		hideKeyboard();
		finish();
	}

	/**
	 * Zeroes the actual quote in the presenter and hides its row, the same reset that
	 * resetQuoteIfChanged applies when it detects a change.
	 */
	public void resetActualQuote() {
		presenter.setActualQuote("0");
		tv_actual_quotation.setVisibility(View.GONE);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_pattern_crud;
	}

	/**
	 * Every label and hint comes from DataQueries.getLangText keyed by a text id; the profit
	 * margin label gets a literal "%" appended after the lookup.
	 */
	@Override
	protected void initTexts() {
		tv_product_tag.setText(DataQueries.getLangText("Product No."));
		tv_product.setHint(DataQueries.getLangText("Product Name / Product Number"));
		tv_import_model_tag.setText(DataQueries.getLangText("import"));
		tv_model.setHint(DataQueries.getLangText("Product Name / Product Number"));
		tv_import_tag.setText(DataQueries.getLangText("import_the_prototype"));
		tv_pattern_no.setHint(DataQueries.getLangText("Prototype No."));
		tv_cloth_tag.setText(DataQueries.getLangText("Dosage of cloth"));
		tv_accessories_tag.setText(DataQueries.getLangText("Excipients dosage"));
		tv_other_cost_tag.setText(DataQueries.getLangText("Other costs"));
		tv_other_cost_name_tag.setText(DataQueries.getLangText("Name"));
		tv_other_cost_dosage_tag.setText(DataQueries.getLangText("The dosage"));
		tv_other_cost_price_tag.setText(DataQueries.getLangText("Sum"));
		tv_process_tag.setText(DataQueries.getLangText("Production processes"));
		tv_pattern_comment_tag.setText(DataQueries.getLangText("Note"));
		tv_total_cost_tag.setText(DataQueries.getLangText("Cost price"));
		tv_profit_rate_tag.setText(DataQueries.getLangText("profit_margin") + "%");
		tv_consult_offer_money_tag.setText(DataQueries.getLangText("Reference quoted price"));
		tv_actual_quotation_tag.setText(DataQueries.getLangText("actual quotation"));
		tv_cloth_total_tag.setText(DataQueries.getLangText("Total"));
		tv_accessory_total_tag.setText(DataQueries.getLangText("Total"));
	}

	/**
	 * Reads mode, which setupViews fills from the intent, so mode has to be set before this runs.
	 */
	@Override
	protected void initData() {
		presenter = new PatternEditPresenter(this);
		// Only the two new modes look in the cache; the cache type names match those written in
		// back(), with new_quote stored as "new_pattern_quote".
		if (mode.contains("new")) {
			String cacheType = "";
			if (mode.equals("new_pattern")) cacheType = "new_pattern";
			else if (mode.equals("new_quote")) cacheType = "new_pattern_quote";
			// Offer to restore data cached when the screen was left without saving
			CacheData cacheData = DaoUtils.getCacheDataManager().getQueryBuilder()
					.where(CacheDataDao.Properties.Sys_id.eq(UserPrefs.getSysId()))
					.where(CacheDataDao.Properties.User_id.eq(UserPrefs.getUserId()))
					.where(CacheDataDao.Properties.Type.eq(cacheType))
					.unique();
			// The cached row is deleted before the user answers, so the restore offer appears
			// once, whether the user restores, cancels, or the JSON fails to parse.
			if (cacheData != null && !StringUtils.isNullOrEmpty(cacheData.getCache_json())) {
				DaoUtils.getCacheDataManager().delete(cacheData);
				PatternEditSaveData saveData = JsonUtils.fromJson(cacheData.getCache_json(), PatternEditSaveData.class);
				// A parse that yields null falls through to loading a blank entry via loadAddInfo.
				if (saveData != null) {
					// The dialog cannot be closed by back or an outside touch, so one of its two
					// buttons decides between restoring and a fresh start.
					new CommonDialogBuilder(this.context)
							.setContentLayout(R.layout.layout_dialog_common)
							.setTextById(R.id.tv_tips, DataQueries.getLangText("last_unsaved_data") + " ?")
							.setTextById(R.id.btn_cancel, DataQueries.getLangText("Cancel"))
							.setTextById(R.id.btn_ok, DataQueries.getLangText("restore"))
							.setCancelableOnTouchOutside(false)
							.setCancelable(false)
							.setDismissingClickListener(R.id.btn_ok, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// Restoring copies the cached data into SingletonPattern and
									// lets the presenter rebuild from there. A product id that
									// parses above 0 is then reselected with false, unlike the
									// true used when the user picks a product.
									PatternEditSaveData data = new PatternEditSaveData(saveData);
									SingletonPattern.getInstance().setSaveData(data);
									presenter.initFromSingleton();
									if (ValueParser.toFloat(data.getProductId()) > 0) {
										presenter.setSelectProduct(ValueParser.toLong(data.getProductId()), false);
									}
								}
							})
							.setDismissingClickListener(R.id.btn_cancel, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									presenter.loadAddInfo();
								}
							}).show();
				} else {
					presenter.loadAddInfo();
				}
			} else {
				presenter.loadAddInfo();
			}
		} else {
			// Edit modes skip the cache and build straight from whatever SingletonPattern already
			// holds.
			presenter.initFromSingleton();
		}
		// An automatic sync marks the entry saved after a 500 ms delay on a Handler, a finished
		// manual update shows the success dialog, and a failed sync only shows a toast asking for
		// a manual sync.
		setSyncEvent(new SyncListener() {
			@Override
			public void onAutoSyncing() {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						presenter.markSaved();
					}
				}, 500);
			}

			@Override
			public void onManualUpdateStart() {
			}

			@Override
			public void onManualUpdateFinish() {
				presenter.showSaveSuccessDialog();
			}

			@Override
			public void onSyncFail() {
				ToastUtils.showToast(DataQueries.getLangText("Update failed, please synchronize manually"));
			}
		});
	}

	/**
	 * Maps each of the four modes to a type, a title and the rows shown: only the new modes show
	 * the import-model row, only new_quote shows the import-pattern row, and the cost bar appears
	 * only for quotes. In new modes the add-product icon keeps its space but turns invisible
	 * without insert permission, and in edit modes it is removed entirely.
	 */
	public void initView() {
		if (mode.equals("new_pattern")) {
			type = "pattern";
			tv_title_name.setText(DataQueries.getLangText("New sample_home"));
			rl_import_model.setVisibility(View.VISIBLE);
			rl_import.setVisibility(View.GONE);
			ll_bottom.setVisibility(View.GONE);
			ViewHelper.setVisibleOrInvisible(iv_add, PatternPermissions.canProductInsert());
		}
		if (mode.equals("edit_pattern")) {
			type = "pattern";
			tv_title_name.setText(DataQueries.getLangText("edit_the_sample"));
			rl_import_model.setVisibility(View.GONE);
			rl_import.setVisibility(View.GONE);
			ll_bottom.setVisibility(View.GONE);
			iv_add.setVisibility(View.GONE);
		}
		if (mode.equals("new_quote")) {
			type = "patternQuote";
			tv_title_name.setText(DataQueries.getLangText("New sample offer"));
			rl_import_model.setVisibility(View.VISIBLE);
			rl_import.setVisibility(View.VISIBLE);
			ll_bottom.setVisibility(View.VISIBLE);
			// A new quote starts with the actual quotation row hidden.
			tv_actual_quotation.setVisibility(View.GONE);
			ViewHelper.setVisibleOrInvisible(iv_add, PatternPermissions.canProductInsert());
		}
		if (mode.equals("edit_quote")) {
			type = "patternQuote";
			tv_title_name.setText(DataQueries.getLangText("Edit sample quotation"));
			rl_import_model.setVisibility(View.GONE);
			rl_import.setVisibility(View.GONE);
			ll_bottom.setVisibility(View.VISIBLE);
			iv_add.setVisibility(View.GONE);
		}
	}

	/**
	 * Order matters here: mode and source are read from the intent, and initView sets type before
	 * the cloth, accessory and other-cost adapters are built, because each of them receives type
	 * in its constructor.
	 */
	@Override
	protected void setupViews(Bundle savedInstanceState) {
		StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.global_blue_bg), 0);
		tv_save.setText(DataQueries.getLangText("Preservation"));
		ViewHelper.setTextColor(tv_save, R.color.blue_el);
		mode = getIntent().getStringExtra("mode");
		source = getIntent().getStringExtra("source");
		initView();
		recycler_cloth.setLayoutManager(new LinearLayoutManager(this));
		recycler_excipient.setLayoutManager(new LinearLayoutManager(this));
		recycler_other_cost.setLayoutManager(new LinearLayoutManager(this));
		recycler_process.setLayoutManager(LayoutManagerFactory.gridLayoutManager(context, 3));
		clothsAdapter = new ClothsListAdapter(this, "cloth", type, true);
		// Deleting a whole cloth group or one item in it asks for confirmation first, then removes
		// by position through the presenter.
		clothsAdapter.setEventClick(new ClothsListAdapter.ClothEventListener() {
			@Override
			public void onPictureClick(String imgUrl) {
				ViewHelper.showTextDialog(context, imgUrl);
			}

			@Override
			public void onDeleteClick(int position) {
				new HintDialog(context).setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
						.setOkListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								presenter.removeClothGroup(position);
							}
						})
						.show();
			}

			@Override
			public void onChildDeleteClick(int position, int itemPosition) {
				new HintDialog(context).setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
						.setOkListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								presenter.removeClothItem(position, itemPosition);
							}
						})
						.show();
			}
		});
		recycler_cloth.setAdapter(clothsAdapter);
		accessoryAdapter = new ClothsListAdapter(this, "accessory", type, true);
		accessoryAdapter.setEventClick(new ClothsListAdapter.ClothEventListener() {
			@Override
			public void onPictureClick(String imgUrl) {
				ViewHelper.showTextDialog(context, imgUrl);
			}

			@Override
			public void onDeleteClick(int position) {
				new HintDialog(context).setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
						.setOkListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								presenter.removeAccessoryGroup(position);
							}
						}).show();
			}

			@Override
			public void onChildDeleteClick(int position, int itemPosition) {
				new HintDialog(context).setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
						.setOkListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								presenter.removeAccessoryItem(position, itemPosition);
							}
						}).show();
			}
		});
		recycler_excipient.setAdapter(accessoryAdapter);
		// Other costs form a flat list, so only childPosition reaches removeOtherCost and the
		// outer position is not used.
		otherCostAdapter = new ClothsListChildAdapter(this, "otherCost", type, true);
		otherCostAdapter.setEventClick(new ClothsListChildAdapter.ChildEventListener() {
			@Override
			public void onDeleteClick(int position, int childPosition) {
				new HintDialog(context).setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
						.setOkListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								presenter.removeOtherCost(childPosition);
							}
						}).show();
			}
		});
		recycler_other_cost.setAdapter(otherCostAdapter);
		processAdapter = new ProcessAdapter(this);
		recycler_process.setAdapter(processAdapter);
		// Photos scroll horizontally, and deleting one goes straight to the presenter without a
		// confirmation dialog, unlike the list deletions above.
		photo_list_rv.setLayoutManager(LayoutManagerFactory.horizontalLayoutManager(context));
		photoAdapter = new ProductEditPhotoAdapter(context);
		photoAdapter.setPhotoEvent(new ProductEditPhotoAdapter.PhotoEventListener() {
			@Override
			public void onDelete(int position) {
				presenter.removePhoto(position);
			}
		});
		photo_list_rv.setAdapter(photoAdapter);
	}

	/**
	 * Hardware back also goes through back(), so both ways out share the cache-or-confirm logic.
	 */
	@Override
	protected boolean onBackPressed(boolean isHardware) {
		back();
		return false;
	}

	/**
	 * Used by edit modes: finishes at once when the presenter reports no changes, otherwise asks
	 * before discarding them.
	 */
	private void confirmExit() {
		if (presenter.hasNoChanges()) {
			finish();
		} else {
			new HintDialog(context).setHintText(DataQueries.getLangText("exit？"))
					.setOkListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							finish();
						}
					}).show();
		}
	}

	/**
	 * Debounced by ClickFilter; of the dialog's three actions only the album choice does anything,
	 * requesting image permission with the photos added so far.
	 */
	@OnClick(R.id.photo)
	void photoClick() {
		if (ClickFilter.isDoubleClick()) return;
		new PhotoEditDialog(context, PhotoEditDialog.PRODUCT).setPhotoEditListener(new PhotoEditDialog.PhotoEditListener() {
			@Override
			public void onView() {

			}

			@Override
			public void onAlbum() {
				requestImagePermission(presenter.getAddPhotoList());
			}

			@Override
			public void delete() {

			}
		}).show();
	}

	@OnClick(R.id.tv_save)
	void submit() {
		presenter.save();
	}

	/**
	 * Opens product creation in add mode with "pattern" as the origin; request code 52 is matched
	 * in onActivityResult, where the new id comes back as the string extra "productId".
	 */
	@OnClick(R.id.iv_add)
	void newProduct() {
		Intent intent = new Intent(this, ProductEditActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("mode", "add");
		bundle.putString("from", "pattern");
		intent.putExtras(bundle);
		startActivityForResult(intent, 52);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK result is handled; a cancelled or failed
		// return leaves the screen unchanged, so every branch below may read from data without a
		// check for that case.
		if (resultCode != RESULT_OK) return;
		switch (requestCode) {
			// The camera result is read from PictureFileUtil's current image path rather than from
			// data, while the album result carries a list under "selector_results".
			case RequestCode.CAMERA_CODE:
				presenter.addPhoto(PictureFileUtil.getCurrentImagePath());
				break;
			case RequestCode.ALBUM_CODE:
				presenter.setAddPhotoList(data.getStringArrayListExtra("selector_results"));
				break;
			default:
				break;
		}
		// A product chosen in the picker comes back as a long under "data", with 0 when absent,
		// and is selected with true.
		if (requestCode == RequestCode.PRODUCT_CODE) {
			long productId = data.getLongExtra("data", 0);
			presenter.setSelectProduct(productId, true);
		}
		// Picking a product for the model loads that product's patterns and shows its product
		// number in the model field.
		if (requestCode == RequestCode.SELECT_PATTERN) {
			long productId = data.getLongExtra("data", 0);
			presenter.loadPatternsForProduct(productId);
			setModelNo(DataQueries.getProductNo(productId));
		}
		// An imported pattern comes back as a string id and is loaded with the "import_pattern"
		// tag.
		if (requestCode == RequestCode.IMPORT_PATTERN) {
			presenter.loadPatternById(data.getStringExtra("pattern_id"), "import_pattern");
		}
		if (requestCode == 52) {
			String productId = data.getStringExtra("productId");
			presenter.setSelectProduct(ValueParser.toLong(productId), true);
		}
		// Codes 48, 49 and 50 pair with addCloth, addExcipent and addOtherCost. Each result is a
		// JSON list under "cloth", "accessory" or "otherCost" that is sorted, which needs
		// comparable elements, then checked against the adapter's current list so a change resets
		// the quote, and finally given to the presenter.
		if (requestCode == 48) {
			String json = data.getStringExtra("cloth");
			ArrayList<PatternClothList> clothList = JsonUtils.fromJsonList(json, PatternClothList.class);
			Collections.sort(clothList);
			resetQuoteIfChanged(clothList, clothsAdapter.getClothDataList());
			presenter.setClothList(clothList);
		}
		if (requestCode == 49) {
			String json = data.getStringExtra("accessory");
			ArrayList<PatternAccessoryList> accessoryList = JsonUtils.fromJsonList(json, PatternAccessoryList.class);
			Collections.sort(accessoryList);
			resetQuoteIfChanged(accessoryList, accessoryAdapter.getAccessoryDataList());
			presenter.setAccessoryLists(accessoryList);
		}
		if (requestCode == 50) {
			String json = data.getStringExtra("otherCost");
			ArrayList<PatternCostSettingList> costList = JsonUtils.fromJsonList(json, PatternCostSettingList.class);
			Collections.sort(costList);
			resetQuoteIfChanged(costList, otherCostAdapter.getOtherCostDataList());
			presenter.setCostSettingLists(costList, false);
		}
		// Process results are neither sorted nor compared, so they never reset the actual quote
		// here.
		if (requestCode == RequestCode.ADD_PROCESS) {
			String json = data.getStringExtra("ProcessData");
			ArrayList<PatternCostClassList> classList = JsonUtils.fromJsonList(json, PatternCostClassList.class);
			presenter.setCostClassLists(classList, false);
		}
	}

	/**
	 * Debounced. In new modes, leaving with unsaved changes writes the draft to the cache table
	 * and exits without asking; edit modes go through confirmExit instead.
	 */
	@OnClick(R.id.iv_left)
	void back() {
		if (ClickFilter.isDoubleClick()) return;
		if (mode.contains("new")) {
			PatternEditSaveData saveData = presenter.getSaveData();
			// Cache unsaved new data so it can be restored on the next visit
			if (!presenter.hasNoChanges() && saveData != null && !presenter.isSaved()) {
				// The new row id is one past the latest cache id, and type and type_id follow the
				// mode, so initData can find this row again by system, user and type.
				CacheData cacheData = new CacheData();
				cacheData.setId(DataQueries.getLatestCacheDataId() + 1);
				cacheData.setSys_id(ValueParser.toLong(UserPrefs.getSysId()));
				cacheData.setUser_id(ValueParser.toLong(UserPrefs.getUserId()));
				cacheData.setReal_name(UserPrefs.getRealName());
				if (mode.equals("new_pattern")) {
					cacheData.setType("new_pattern");
					cacheData.setType_id(4L);
				} else if (mode.equals("new_quote")) {
					cacheData.setType("new_pattern_quote");
					cacheData.setType_id(5L);
				}
				// Pending photo deletions are cleared before serializing, so a restored draft
				// starts with an empty deletion list.
				saveData.setDelPhotoList(new ArrayList<>());
				cacheData.setCache_json(JsonUtils.toJson(saveData));
				DaoUtils.getCacheDataManager().insertOrReplace(cacheData);
			}
			finish();
		} else {
			confirmExit();
		}
	}

	@Override
	protected void onDestroy() {
		// Clears the shared pattern state before the activity goes away, so the next editor opened
		// does not inherit it.
		SingletonPattern.getInstance().destroy();
		super.onDestroy();
	}

	/**
	 * The chosen pattern returns under IMPORT_PATTERN with a "pattern_id" extra.
	 */
	@OnClick(R.id.tv_pattern_no)
	void importPattern() {
		startActivityForResult(new Intent(this, SelectPatternActivity.class), RequestCode.IMPORT_PATTERN);
	}

	/**
	 * Opens the single-item picker in "pattern" mode; the result is handled under SELECT_PATTERN.
	 */
	@OnClick(R.id.tv_model)
	void selectPattern() {
		Intent intent = new Intent(this, SelectSingleActivity.class);
		intent.putExtra("type", "pattern");
		startActivityForResult(intent, RequestCode.SELECT_PATTERN);
	}

	/**
	 * The product cannot be changed in edit modes; otherwise the picker opens with type
	 * "unpattern" and reports back under PRODUCT_CODE.
	 */
	@OnClick(R.id.layout_product)
	void selectProduct() {
		if (mode.contains("edit")) return;
		Intent intent = new Intent(this, SelectSingleActivity.class);
		intent.putExtra("type", "unpattern");
		startActivityForResult(intent, RequestCode.PRODUCT_CODE);
	}

	/**
	 * Sends the current cloth list as JSON along with type, so the stuff screen starts from what
	 * is already chosen; the edited list returns under request code 48.
	 */
	@OnClick(R.id.iv_add_cloth)
	void addCloth() {
		List<PatternClothList> dataList = clothsAdapter.getClothDataList();
		startActivityForResult(PatternAddStuffActivity.getStartIntent(this, "cloth", type,
				JsonUtils.toJson(dataList)), 48);
	}

	/**
	 * Same flow for accessories, returning under code 49.
	 */
	@OnClick(R.id.iv_add_accessory)
	void addExcipent() {
		List<PatternAccessoryList> dataList = accessoryAdapter.getAccessoryDataList();
		startActivityForResult(PatternAddStuffActivity.getStartIntent(this, "accessory", type,
				JsonUtils.toJson(dataList)), 49);
	}

	/**
	 * Same flow for other costs, returning under code 50.
	 */
	@OnClick(R.id.iv_add_other_cost)
	void addOtherCost() {
		List<PatternCostSettingList> dataList = otherCostAdapter.getOtherCostDataList();
		startActivityForResult(PatternAddStuffActivity.getStartIntent(this, "otherCost", type,
				JsonUtils.toJson(dataList)), 50);
	}

	/**
	 * Passes the current process list as JSON; the edited list returns under ADD_PROCESS.
	 */
	@OnClick(R.id.iv_add_process)
	void addProcess() {
		List<PatternCostClassList> dataList = processAdapter.getDataList();
		startActivityForResult(NewProcessActivity.newIntent(this, JsonUtils.toJson(dataList)), RequestCode.ADD_PROCESS);
	}

	/**
	 * Does nothing while the list is empty. The flag starts false, so the first tap with items
	 * hides the list and its total and sets it true, and the next tap shows them again.
	 */
	@OnClick(R.id.tv_cloth_tag)
	void showOrHideCloth() {
		List<PatternClothList> dataList = clothsAdapter.getClothDataList();
		if (dataList.isEmpty()) return;
		if (clothExpanded) {
			clothExpanded = false;
			recycler_cloth.setVisibility(View.VISIBLE);
			rl_cloth_total.setVisibility(View.VISIBLE);
		} else {
			clothExpanded = true;
			recycler_cloth.setVisibility(View.GONE);
			rl_cloth_total.setVisibility(View.GONE);
		}
	}

	/**
	 * Same toggle as showOrHideCloth, driven by accessoryExpanded for the accessory list and its
	 * total.
	 */
	@OnClick(R.id.tv_accessories_tag)
	void showOrHideAccessories() {
		List<PatternAccessoryList> dataList = accessoryAdapter.getAccessoryDataList();
		if (dataList.isEmpty()) return;
		if (accessoryExpanded) {
			accessoryExpanded = false;
			recycler_excipient.setVisibility(View.VISIBLE);
			rl_accessory_total.setVisibility(View.VISIBLE);
		} else {
			accessoryExpanded = true;
			recycler_excipient.setVisibility(View.GONE);
			rl_accessory_total.setVisibility(View.GONE);
		}
	}

	/**
	 * Hides only when the list is visible and non-empty; any other tap shows the list, plus the
	 * summary row when there are costs. Example: with no costs, every tap keeps the list visible
	 * and the summary hidden.
	 */
	@OnClick(R.id.tv_other_cost_tag)
	void showOrHideOtherCost() {
		if (recycler_other_cost.getVisibility() == View.VISIBLE
				&& !otherCostAdapter.getOtherCostDataList().isEmpty()) {
			recycler_other_cost.setVisibility(View.GONE);
			rl_other_cost.setVisibility(View.GONE);
		} else {
			recycler_other_cost.setVisibility(View.VISIBLE);
			if (!otherCostAdapter.getOtherCostDataList().isEmpty()) {
				rl_other_cost.setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * Same rule as for other costs but without a summary row, so a tap never hides an empty
	 * process list.
	 */
	@OnClick(R.id.tv_process_tag)
	void showOrHideProcess() {
		if (recycler_process.getVisibility() == View.VISIBLE
				&& !processAdapter.getDataList().isEmpty()) {
			recycler_process.setVisibility(View.GONE);
		} else {
			recycler_process.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The production-order argument is "pattern" only when that module is enabled in the app
	 * config, and an empty string otherwise.
	 */
	@OnClick(R.id.ll_comment)
	void comment() {
		String needBringProductionOrder = AppConfigHolder.getConfig().isIs_open_production_order_module() ? "pattern" : "";
		new CustomCommentDialog(context, presenter.getComments(), needBringProductionOrder,
				presenter.getSaveData().getAuto_bring_production_order(), "")
				.setAutoOutListener(new CustomCommentDialog.TextAndAutoOutCallback() {
					@Override
					public void onSubmit(String context, String autoOut) {
						presenter.setComment(context);
						presenter.getSaveData().setAuto_bring_production_order(autoOut);
					}
				}).show();
	}

	/**
	 * Opens the quote dialog seeded with the presenter's values; the introduction fee row shows
	 * only when the configured pattern columns contain "cost_introduction_fee".
	 */
	@OnClick(R.id.ll_bottom)
	void bottom() {
		new PatternQuoteDialog(context)
				.setIntroductionFeeVisible(AppConfigHolder.getConfig().getPatternshowcolumn().containsKey("cost_introduction_fee"))
				.setIntroductionFee(presenter.getIntroductionFeeRate())
				.setTotalCost(presenter.getTotalCost())
				.setSyncPrice(presenter.isSyncPrice())
				.setProfitRate(presenter.getPatternRate())
				.setReferMoney(presenter.getReferMoney())
				.setActualMoney(presenter.getActualMoney())
				.setListener(new PatternQuoteDialog.SubmitListener() {
					@Override
					public void onSubmit(String rate, boolean syncSwitch, boolean changeActualMoney, String totalCost, String actualMoney, String introductionFeeRate) {
						// Each value is stored before recalc runs last, so the totals use the new
						// rate, sync flag, actual quote and fee rate together.
						presenter.setProfitRate(rate);
						presenter.setSyncPrice(syncSwitch);
						presenter.setChangeActualMoney(changeActualMoney);
						presenter.setActualQuote(actualMoney);
						// The actual quotation row shows only for a value that parses as non-zero,
						// so "0" hides it.
						if (ValueParser.toFloat(actualMoney) != 0) {
							tv_actual_quotation.setVisibility(View.VISIBLE);
						} else {
							tv_actual_quotation.setVisibility(View.GONE);
						}
						presenter.setIntroductionFeeRate(introductionFeeRate);
						presenter.recalc();
					}
				}).show();
	}

}
