/*
 * Screen for creating or editing one cloth or accessory material: the intent's from and mode
 * extras choose the title and which fields show, and a positive stuff id in edit mode makes
 * StuffEditPresenter load that record. Data moves both ways: each @OnTextChanged handler forwards
 * the typed text to the presenter, while public setters such as setStuffName and setFactory write
 * values into the views. Unit, colour and manufacturer pickers open as dialog fragments, and their
 * choices come back through handleSelectResult, which routes them by the 'type' extra. Saving goes
 * through the presenter; after a manual sync, the sync listener calls onSaveFinished once
 * setSubmitFinish has set submitFinished, and onSaveFinished either returns the new id and name to
 * the caller or shows a success dialog.
 */
package com.torritor.sellers.activity.pattern;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.clothAndAccessory.ClothInfoDataActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.fragment.AddColorSizeDialogFragment;
import com.torritor.sellers.fragment.other.SelectMultipleFragment;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.recyclerview.adapter.ProductEditPhotoAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.PhotoEditDialog;
import com.torritor.sellers.widget.SaveSuccessDialog;

import app.pattern.StuffEditPresenter;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import app.lang.PictureFileUtil;

import org.greenrobot.eventbus.EventBus;

import com.jaeger.library.StatusBarUtil;

import app.util.ClickFilter;
import app.util.ResourceUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import layout.LayoutManagerFactory;

import sync.SyncListener;

/**
 * 新建/编辑 布料配料
 */
@SuppressLint("CommitTransaction")
public class PatternNewStuffActivity extends BaseActivity {

    @BindView(R.id.ll_default_factory)
    LinearLayout ll_default_factory;
    @BindView(R.id.layout_width)
    RelativeLayout layout_width;
    @BindView(R.id.layout_weight)
    RelativeLayout layout_weight;
    @BindView(R.id.tv_default_factory)
    TextView tv_default_factory;
    @BindView(R.id.rl_specs)
    RelativeLayout rl_specs;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_base_info_tag)
    TextView tv_base_info_tag;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_ingredient_tag)
    TextView tv_ingredient_tag;
    @BindView(R.id.et_ingredient)
    EditText et_ingredient;
    @BindView(R.id.tv_unit_tag)
    TextView tv_unit_tag;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_specs_tag)
    TextView tv_specs_tag;
    @BindView(R.id.et_specs)
    EditText et_specs;
    @BindView(R.id.tv_factory_tag)
    TextView tv_factory_tag;
    @BindView(R.id.tv_factory)
    TextView tv_factory;
    @BindView(R.id.et_width)
    EditText et_width;
    @BindView(R.id.tv_width_tag)
    TextView tv_width_tag;
    @BindView(R.id.et_weight)
    EditText et_weight;
    @BindView(R.id.tv_weight_tag)
    TextView tv_weight_tag;
    @BindView(R.id.tv_extended_info_tag)
    TextView tv_extended_info_tag;
    @BindView(R.id.tv_color_tag)
    TextView tv_color_tag;
    @BindView(R.id.tv_color)
    TextView tv_color;
    @BindView(R.id.tv_price_tag)
    TextView tv_price_tag;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.tv_currency)
    TextView tv_currency;
    @BindView(R.id.take_photo_iv)
    ImageView take_photo_iv;
    @BindView(R.id.photo_list_rv)
    RecyclerView photo_list_rv;
    @BindView(R.id.tv_notice_tag)
    TextView tv_notice_tag;
    @BindView(R.id.et_notice)
    EditText et_notice;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    @BindView(R.id.tv_default_factory_tag)
    TextView tv_default_factory_tag;

    /**
     * Material kind from the 'from' extra. "cloth" shows the width and weight rows and hides
     * specs, and "accessory" does the opposite. Set in initTexts and then read by initView,
     * initData and resetForm.
     */
    private String from;
    /**
     * Either 'add' or 'edit' from the intent. resetForm forces it back to 'add', so an entry
     * continued from the success dialog counts as new.
     */
    private String mode;
    /**
     * Id from the 'stuff_id' extra. It is null when createIntentWithDialog left the extra out, and
     * it is reused to reload the record after a manual sync.
     */
    private String stuffId;

    /**
     * Set through setSubmitFinish. When a manual sync finishes, this flag decides whether the save
     * is completed through onSaveFinished or the record is reloaded.
     */
    private boolean submitFinished = false;
    /**
     * The picker fragments are kept so handleSelectResult can dismiss the one that produced a
     * result. Each stays null until its picker is first opened.
     */
    private SelectSingleFragment unitFragment;
    private AddColorSizeDialogFragment colorSizeFragment;
    private SelectMultipleFragment factoryFragment;

    private StuffEditPresenter editPresenter;
    private ProductEditPhotoAdapter photoAdapter;

    /**
     * Builds an intent without the success dialog, so a finished save returns the id and name to
     * the caller as the result.
     */
    public static Intent createIntent(Context context, String from, String mode, String stuff_id) {
        return createIntentWithDialog(context, from, mode, false, stuff_id);
    }

    /** Same as {@link #createIntent(Context, String, String, String)}. */
    public static Intent newIntent(Context context, String from, String mode, String stuff_id) {
        return createIntent(context, from, mode, stuff_id);
    }

    /**
     * The id is added only when it parses to a positive int: "12" is stored and "0" is not, and
     * then initData reads null and loads nothing. onSaveFinished later reads the showSuccessDialog
     * flag.
     */
    public static Intent createIntentWithDialog(Context context, String from, String mode, boolean show_success_dialog, String stuff_id) {
        Intent intent = new Intent(context, PatternNewStuffActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("mode", mode);
        intent.putExtra("showSuccessDialog", show_success_dialog);
        if (ValueParser.toInt(stuff_id) > 0) {
            intent.putExtra("stuff_id", stuff_id);
        }
        return intent;
    }

    /**
     * Clears the picker's search focus before dismissing it. Does nothing if the picker was never
     * opened.
     */
    public void dismissFactoryFragment() {
        if (factoryFragment != null) {
            factoryFragment.clearSearchFocus();
            factoryFragment.dismiss();
        }
    }

    public void dismissUnitFragment() {
        if (unitFragment != null) unitFragment.dismiss();
    }

    public void dismissColorFragment() {
        if (colorSizeFragment != null) colorSizeFragment.dismiss();
    }

    /**
     * Both getters return "" instead of null when the extra was absent.
     */
    public String getFrom() {
        return from == null ? "" : from;
    }

    public String getMode() {
        return mode == null ? "" : mode;
    }

    /** Same as {@link #getFrom()}: the kind of material edited, "cloth" or "accessory". */
    public String getStuffType() { return getFrom(); }

    /** Same as {@link #getMode()}: "add" or "edit". */
    public String getEditMode() { return getMode(); }

    /**
     * Routes a picker result by its 'type' extra. The unit id arrives as a long and is passed on
     * as text, so 7 gives "7" and a missing value gives "0". Colours arrive as a long array under
     * 'dataColor'. Manufacturers arrive as an id array plus a default id, which is 0 when absent.
     * Unknown types are ignored.
     */
    public void handleSelectResult(Intent data) {
        String type = data.getStringExtra("type");
        switch (type) {
            case "stuff_unit":
                dismissUnitFragment();
                editPresenter.setUnit_id(data.getLongExtra("data", 0) + "");
                break;
            case "AddColorSize":
                dismissColorFragment();
                ArrayList<Long> colorIds = ValueParser.longArrayToArrayListSafe(data.getLongArrayExtra("dataColor"));
                editPresenter.setColor(colorIds);
                break;
            case "factory":
                dismissFactoryFragment();
                long[] ids = data.getLongArrayExtra("data");
                long defaultId = data.getLongExtra("default", 0);
                editPresenter.setFactoryIds(ids, defaultId);
                break;
            default:
                break;
        }
    }

    /**
     * Ends a completed save. With the showSuccessDialog extra in add mode, a dialog offers to
     * close, continue adding, or open the saved material's detail screen. Without the extra, the
     * id and name go back with RESULT_OK and the screen closes. With the extra in edit mode, the
     * screen stays open.
     */
    public void onSaveFinished() {
        boolean showDialog = getIntent().getBooleanExtra("showSuccessDialog", false);
        if (showDialog) {
            if ("add".equals(mode)) {
                // The material name fills the dialog's order-number slot, and the print and share
                // actions are hidden.
                new SaveSuccessDialog(context).setOrderNo(editPresenter.getStuffName()).setPrintVisible(false).setShareVisible(false).setListener(new SaveSuccessDialog.SaveActionListener() {
                    @Override
                    public void onListClick(View v) {
                        PatternNewStuffActivity.this.finish();
                    }

                    @Override
                    public void onShareClick(View v) {

                    }

                    @Override
                    public void onPrintClick(View v) {

                    }

                    @Override
                    public void onContinueAddClick(View v) {
                        hideLoadDialog();
                        // reset() runs first. Clearing the fields in resetForm then fires the
                        // text-changed handlers, which push empty strings into the freshly reset
                        // presenter.
                        editPresenter.reset();
                        resetForm();
                    }

                    @Override
                    public void onCancel() {
                        hideLoadDialog();
                        // Opens the saved material's detail screen with warehouse id "0" and the
                        // current material kind, then closes this screen.
                        Intent intent = new Intent(context, ClothInfoDataActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("material_id", editPresenter.getStuffId());
                        bundle.putString("material_warehouse_id", "0");
                        bundle.putString("fromMode", from);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                }).show();
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("stuff_id", editPresenter.getStuffId());
            intent.putExtra("stuff_name", editPresenter.getStuffName());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        // Posted on every path, including the dialog path before any of its buttons is pressed.
        EventBus.getDefault().post("REFRESH_CLOTH_ACCESSORY_LIST_FOR_EDIT");
    }

    /**
     * Clears the form for a new entry and switches back to add mode and the "new" title. Clearing
     * the bound EditTexts fires their text-changed handlers, so the presenter's name, ingredient,
     * specs, price, width, weight and comment become empty too. Unit and colour are plain
     * TextViews and forward nothing. setFactory with two empty strings hides the default
     * manufacturer row.
     */
    public void resetForm() {
        if ("cloth".equals(from)) {
            tv_title_name.setText(DataQueries.getLangText("new_cloth"));
        } else {
            tv_title_name.setText(DataQueries.getLangText("new_accessories"));
        }
        mode = "add";
        tv_unit.setText("");
        tv_color.setText("");
        et_weight.setText("");
        et_width.setText("");
        et_name.setText("");
        et_ingredient.setText("");
        et_notice.setText("");
        et_price.setText("");
        et_specs.setText("");
        setFactory("", "");
        // An empty list also hides the photo list.
        setPhotoList(new ArrayList<String>());
    }

    /**
     * Asks for confirmation before leaving; only the OK button closes the screen.
     */
    @OnClick(R.id.back)
    void back() {

        new HintDialog(context).setHintText(DataQueries.getLangText("exit？"))
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PatternNewStuffActivity.this.finish();
                    }
                }).show();
    }

    /**
     * The text listener is on et_notice, the same view that setComment writes to.
     */
    @OnTextChanged(R.id.et_notice)
    void commentsChanged(Editable editable) {
        editPresenter.setComment(editable.toString());
    }

    /**
     * Like the other text-changed handlers, this passes the field's whole current text, not just
     * the change.
     */
    @OnTextChanged(R.id.et_ingredient)
    void ingredient(Editable editable) {
        editPresenter.setIngredient(editable.toString());
    }

    /**
     * Creates the presenter and, only in edit mode with a positive stuff id, loads that record;
     * this needs from and mode already read by initTexts. It then registers a sync listener. An
     * automatic sync closes the page after 500 ms. A finished manual sync either completes the
     * save or reloads the record. A failure shows a toast.
     */
    @Override
    protected void initData() {
        editPresenter = new StuffEditPresenter(PatternNewStuffActivity.this);
        stuffId = getIntent().getStringExtra("stuff_id");
        if ("edit".equals(mode)) {
            if (ValueParser.toInt(stuffId) > 0) {
                editPresenter.setFrom(from);
                editPresenter.setStuffId(stuffId);
                editPresenter.loadStuff(stuffId, false);
            }
        }
        setSyncEvent(new SyncListener() {

            @Override
            public void onAutoSyncing() {
                // Waits 500 ms before asking the presenter to close the page. The Handler is bound
                // to the thread running this callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        editPresenter.closePage();
                    }
                }, 500);
            }

            @Override
            public void onManualUpdateStart() {

            }

            @Override
            public void onManualUpdateFinish() {
                if (submitFinished) {
                    onSaveFinished();
                } else {
                    // Not yet submitted: reloads the record with true, where initData passes
                    // false.
                    editPresenter.loadStuff(stuffId, true);
                }
            }

            @Override
            public void onSyncFail() {
                ToastUtils.showToast(DataQueries.getLangText("Update failed, please synchronize manually"));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK is handled; a cancelled or failed pick returns any other code and is
        // ignored, so no photo is added.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A camera shot adds the single file at the path PictureFileUtil last recorded. An album
        // pick replaces the whole photo list with the 'selector_results' paths.
        if (requestCode == RequestCode.CAMERA_CODE) {
            //拍照获取图片
            editPresenter.addPhoto(PictureFileUtil.getCurrentImagePath());
        } else if (requestCode == RequestCode.ALBUM_CODE) {
            //从相册中获取的图片
            ArrayList<String> imageObjList = intent.getStringArrayListExtra("selector_results");
            editPresenter.replacePhotos(imageObjList);
        }

    }

    /**
     * Guarded against double clicks. Of the dialog's actions, only the album choice does anything:
     * it requests image permission with the photos already added.
     */
    @OnClick(R.id.take_photo_iv)
    void photoClick() {
        if (!ClickFilter.isDoubleClick()) {

            new PhotoEditDialog(context, PhotoEditDialog.PRODUCT).setPhotoEditListener(new PhotoEditDialog.PhotoEditListener() {
                @Override
                public void onView() {

                }

                @Override
                public void onAlbum() {
                    requestImagePermission(editPresenter.getAddPhotoList());
                }

                @Override
                public void delete() {

                }
            }).show();
        }
    }

    /**
     * Reads from and mode from the intent, then fills the localized labels. Cloth shows the width
     * and weight rows and picks its title by mode. Accessory hides those rows and marks the unit
     * as required. A mode other than add or edit leaves the title unchanged.
     */
    @Override
    protected void initTexts() {
        from = getIntent().getStringExtra("from");
        mode = getIntent().getStringExtra("mode");
        if (from.equals("cloth")) {
            layout_width.setVisibility(View.VISIBLE);
            layout_weight.setVisibility(View.VISIBLE);
            if (mode.equals("add")) {
                tv_title_name.setText(DataQueries.getLangText(("new_cloth")));
            } else if (mode.equals("edit")) {
                tv_title_name.setText(DataQueries.getLangText("edit_cloth"));
            }
            tv_name.setText(DataQueries.getLangText(("Cloth name")));

        } else if (from.equals("accessory")) {
            layout_width.setVisibility(View.GONE);
            layout_weight.setVisibility(View.GONE);
            if (mode.equals("add")) {
                tv_title_name.setText(DataQueries.getLangText(("new_accessories")));
            } else if (mode.equals("edit")) {
                tv_title_name.setText(DataQueries.getLangText("edit_accessories"));
            }
            tv_name.setText(DataQueries.getLangText(("Accessories name")));
            tv_unit.setHint(DataQueries.getLangText(("The required")));
        }
        tv_base_info_tag.setText(DataQueries.getLangText("Essential information"));
        et_name.setHint(DataQueries.getLangText("The required"));
        tv_unit_tag.setText(DataQueries.getLangText("Unit"));
        tv_specs_tag.setText(DataQueries.getLangText(("Spec")));
        tv_factory_tag.setText(DataQueries.getLangText(("manufacturer")));
        tv_width_tag.setText(DataQueries.getLangText(("width_of_cloth")));
        tv_weight_tag.setText(DataQueries.getLangText(("gram_weight")));
        tv_extended_info_tag.setText(DataQueries.getLangText(("extended_information")));
        tv_color_tag.setText(DataQueries.getLangText(("Colour")));
        tv_price_tag.setText(DataQueries.getLangText(("warehousing_price")));
        // The currency symbol comes from the app configuration, not from the language table.
        tv_currency.setText(AppConfigHolder.getCurrencySymbol());
        tv_ingredient_tag.setText(DataQueries.getLangText(("Component")));
        tv_notice_tag.setText(DataQueries.getLangText("Note"));
        tv_default_factory_tag.setText(DataQueries.getLangText("default"));
        et_notice.setHint(DataQueries.getLangText("Please enter notes"));
    }

    /**
     * Shows the title-bar button as the save action, hides specs for cloth and focuses the name
     * field with the keyboard. It also wires the photo list so that a delete tap removes that
     * position through the presenter. It reads from, so initTexts must have set it.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ViewHelper.setVisibleOrGone(btn_title_add, true);
        ViewHelper.setBackgroundDrawable(btn_title_add, R.drawable.selected_done);

        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.colorPrimary), 0);
        if (from.equals("cloth")) {
            rl_specs.setVisibility(View.GONE);
        } else rl_specs.setVisibility(View.VISIBLE);

        ViewHelper.setEditFocusShowKeyboard(et_name);
        photo_list_rv.setLayoutManager(LayoutManagerFactory.create(context));
        photoAdapter = new ProductEditPhotoAdapter(context);

        photoAdapter.setPhotoEvent(new ProductEditPhotoAdapter.PhotoEventListener() {
            @Override
            public void onDelete(int position) {
                editPresenter.removePhoto(position);
            }
        });

        photo_list_rv.setAdapter(photoAdapter);
    }

    /**
     * ClickFilter ignores rapid repeat taps. Completion is reported later through setSubmitFinish
     * and the sync listener.
     */
    @OnClick(R.id.btn_title_add)
    void save() {
        if (!ClickFilter.isDoubleClick()) {
            editPresenter.save();
        }
    }

    /**
     * Opens the colour picker in colour-only mode. It preselects the presenter's colour ids and
     * also passes the presenter's storage colour list.
     */
    @OnClick(R.id.tv_color)
    void selectColor() {
        if (!ClickFilter.isDoubleClick()) {
            colorSizeFragment = new AddColorSizeDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "color");
            bundle.putBoolean("showSelectedId", true);
            bundle.putString("show_color_only", "show");

            bundle.putLongArray("colorData", ValueParser.toLongArray(editPresenter.getColorIds()));
            bundle.putLongArray("storageColorData", ValueParser.toLongArray(editPresenter.getStorageColorList()));

            colorSizeFragment.setArguments(bundle);
            colorSizeFragment.show(getSupportFragmentManager().beginTransaction(), "AddColorSizeDialogFragment");
        }
    }

    /**
     * Opens the manufacturer multi-select, seeded with the current ids and the current default id.
     * handleSelectResult's "factory" branch reads back a new id array and default.
     */
    @OnClick(R.id.layout_factory)
    void selectFactory() {
        if (!ClickFilter.isDoubleClick()) {
            factoryFragment = new SelectMultipleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("from", from);
            bundle.putString("type", "factory");
            bundle.putLong("default_id", editPresenter.getDefaultFactory());
            bundle.putLongArray("data", ValueParser.toLongArray(editPresenter.getFactoryIds()));
            factoryFragment.setArguments(bundle);
            factoryFragment.show(getSupportFragmentManager().beginTransaction(), "SelectMultipleFragment");
        }
    }

    /*选择单位*/
    @OnClick(R.id.tv_unit)
    void selectUnit() {
        // Opens the single-choice unit picker with its confirm button hidden through 'hide_sure'.
        // No current unit is passed in.
        if (!ClickFilter.isDoubleClick()) {
            unitFragment = new SelectSingleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "stuff_unit");
            bundle.putString("hide_sure", "hide_sure");
            unitFragment.setArguments(bundle);
            unitFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
        }

    }

    @OnTextChanged(R.id.et_width)
    void setClothWidth(Editable editable) {
        editPresenter.setCloth_width(editable.toString());
    }

    public void setColor(String str) {
        tv_color.setText(str);
    }

    public void setComment(String comment) {
        et_notice.setText(comment);
    }

    /**
     * With no default name, the default row is hidden and the list is shown as given. With one,
     * the default gets its own row and the remaining list gets a leading comma: factoryStr "A, C"
     * with defaultStr "B" gives "B" and ",A, C". An empty list with a default shows only the
     * default.
     */
    public void setFactory(String factoryStr, String defaultStr) {
        if (StringUtils.isEmpty(defaultStr)) {
            ll_default_factory.setVisibility(View.GONE);
            tv_default_factory.setText("");
            tv_factory.setText(factoryStr);
        } else {
            ll_default_factory.setVisibility(View.VISIBLE);
            tv_default_factory.setText(defaultStr);

            if (!StringUtils.isEmpty(factoryStr)) {
                tv_factory.setText("," + factoryStr);
            } else {
                tv_factory.setText("");
            }
        }
    }

    /**
     * Writing any bound EditText from these setters fires its text-changed handler, which sends
     * the same text back to the presenter.
     */
    public void setGramWeight(String str) {
        et_weight.setText(str);
    }

    @OnTextChanged(R.id.et_weight)
    void setGram_weight(Editable editable) {
        editPresenter.setGram_weight(editable.toString());
    }

    public void setIngredient(String str) {
        et_ingredient.setText(str);
    }

    /**
     * An empty list hides the recycler; the adapter receives the list either way.
     */
    public void setPhotoList(List<String> photoList) {
        if (photoList.isEmpty()) photo_list_rv.setVisibility(View.GONE);
        else photo_list_rv.setVisibility(View.VISIBLE);
        photoAdapter.setDataList(photoList);
    }

    public void setSpecs(String str) {
        et_specs.setText(str);
    }

    @OnTextChanged(R.id.et_specs)
    void specs(Editable editable) {
        editPresenter.setSpecs(editable.toString());
    }

    public void setStoragePrice(String str) {
        et_price.setText(str);
    }

    @OnTextChanged(R.id.et_price)
    void storagePrice(Editable editable) {
        editPresenter.setStoragePrice(editable.toString());
    }

    /**
     * Moves the cursor to the end of the text: "Denim" puts it at offset 5. Setting the text also
     * fires stuffName, which echoes the name back to the presenter.
     */
    public void setStuffName(String str) {
        et_name.setText(str);
        et_name.setSelection(str.length());
    }

    @OnTextChanged(R.id.et_name)
    void stuffName(Editable editable) {
        editPresenter.setStuffName(editable.toString());
    }

    /**
     * onManualUpdateFinish reads this flag to choose between finishing the save and reloading the
     * record.
     */
    public void setSubmitFinish(boolean submitFinish) {
        submitFinished = submitFinish;
    }

    public void setUnit(String str) {
        tv_unit.setText(str);
    }

    /**
     * Fills the width field. The setClothWidth(Editable) overload is the handler that forwards
     * edits of that field.
     */
    public void setClothWidth(String str) {
        et_width.setText(str);
    }

    @Override
    protected int getLayoutId() {
        // The layout whose view ids the BindView fields refer to.
        return R.layout.activity_pattern_new_stuff;
    }

}
