/*
 * Runs a create-or-edit form for one product. The launching intent's "mode" ("add" or "edit") and
 * "from" extras select the flow, and app configuration plus user role flags decide which fields
 * appear. Most field edits go to a ProductEditPresenter that owns the ProductSaveData, and the
 * presenter writes values back through the public setX methods, so text watchers and setters form
 * a two-way loop. Pickers, dialogs and other screens report back through handleResultIntent, the
 * applyX methods or onActivityResult, and colour or size changes also rebuild the fit table kept
 * as ProductFitJs. In add mode a changed, unsaved form is cached as a draft on back and offered
 * for restore on the next open, while the ingredient field gets a suggestion popup that is
 * repositioned as the keyboard height changes.
 */
package com.torritor.sellers.activity.product;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.CubeActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.product.ProductExchangePrice;
import com.torritor.sellers.bean.product.ProductFitJs;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.bean.sale.product.SaleSizeList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.saveData.ProductSaveData;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CacheDataDao;
import com.torritor.sellers.database.table.CacheData;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.fragment.AddColorSizeDialogFragment;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.fragment.process.ProcessAddColorSizeFragment;
import com.torritor.sellers.fragment.product.ClassFragment;
import com.torritor.sellers.fragment.product.CubeFragment;
import com.torritor.sellers.fragment.product.ProductFitFragment;
import com.torritor.sellers.fragment.product.ProductMainPicDialogFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.ProductEditPhotoAdapter;
import com.torritor.sellers.recyclerview.adapter.product.ProductFitColorAdapter;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.PhotoEditDialog;
import com.torritor.sellers.widget.ProductionCommentDialog;
import com.torritor.sellers.widget.SwitchView;
import com.torritor.sellers.widget.CommonDialogBuilder;
import app.settings.UserPrefs;
import app.product.presenter.ProductEditPresenter;
import app.config.AppConfigHolder;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.PictureFileUtil;
import app.lang.SaleDetailUtil;
import app.util.ActivityNavigator;
import app.util.DimensionUtils;
import app.util.ClickFilter;
import app.util.ResourceUtils;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;
import layout.LayoutManagerFactory;
import com.jaeger.library.StatusBarUtil;
import sync.SyncListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * initData reads editMode and productId, which initView takes from the intent extras, so initView
 * has to run before initData for the presenter to get the right mode.
 */
public class ProductEditActivity extends BaseActivity {
    @BindView(R.id.tv_product_edit_title)
    TextView title_tv;

    @BindView(R.id.et_product_edit_product_no)
    EditText product_no_et;
    @BindView(R.id.et_product_edit_product_name)
    EditText product_name_et;
    @BindView(R.id.ll_product_name)
    LinearLayout ll_product_name;
    @BindView(R.id.ll_my_product_edit_barcode_source)
    RelativeLayout barcode_source_layout;
    @BindView(R.id.rb_by_user_input)
    RadioButton radio_user_input;
    @BindView(R.id.rb_by_system)
    RadioButton radio_by_system;
    @BindView(R.id.et_product_edit_barcode)
    CursorEditText barcode_et;
    @BindView(R.id.ll_my_product_edit_barcode)
    RelativeLayout barcode_layout;
    @BindView(R.id.btn_scn)
    ImageView btn_scn;
    @BindView(R.id.tv_quarter)
    TextView tv_quarter;
    @BindView(R.id.tv_product_edit_class)
    TextView class_tv;
    @BindView(R.id.tv_product_edit_factory)
    TextView factory_tv;
    @BindView(R.id.tv_product_edit_color)
    TextView color_tv;
    @BindView(R.id.tv_product_edit_size)
    TextView size_tv;
    @BindView(R.id.tv_product_edit_cube)
    TextView cube_tv;
    @BindView(R.id.tv_product_edit_comments)
    TextView comments_tv;
    @BindView(R.id.sv_on_the_shelf)
    SwitchView sv_on_the_shelf;
    @BindView(R.id.rv_photo)
    RecyclerView photo_list_rv;
    @BindView(R.id.rl_pic)
    RelativeLayout rl_pic;
    @BindView(R.id.iv_product_edit_take_photo)
    ImageView take_photo_iv;
    @BindView(R.id.btn_title_right)
    ImageView btn_title_right;
    @BindView(R.id.tv_product_edit_submit)
    TextView submit_tv;
    @BindView(R.id.tv_on_the_shelf_tag)
    TextView tv_on_the_shelf_tag;
    @BindView(R.id.ll_product_edit_class)
    RelativeLayout class_layout;
    @BindView(R.id.ll_product_edit_factory)
    RelativeLayout factory_layout;
    @BindView(R.id.ll_product_edit_size)
    RelativeLayout size_layout;
    @BindView(R.id.ll_product_edit_cube)
    View cube_lay;
    @BindView(R.id.ll_product_edit_color)
    RelativeLayout color_layout;
    @BindView(R.id.et_product_edit_wholesale)
    CursorEditText wholesale_et;
    @BindView(R.id.ll_product_edit_wholesale)
    RelativeLayout wholesale_layout;
    @BindView(R.id.et_product_edit_retail)
    CursorEditText retail_et;
    @BindView(R.id.ll_product_edit_retail)
    RelativeLayout retail_layout;
    @BindView(R.id.et_product_edit_instock)
    CursorEditText instock_et;
    @BindView(R.id.ll_product_edit_instock)
    RelativeLayout instock_layout;
    @BindView(R.id.et_product_edit_sale)
    CursorEditText sale_et;
    @BindView(R.id.ll_product_edit_sale)
    RelativeLayout sale_layout;
    @BindView(R.id.et_product_edit_capability)
    CursorEditText capability_et;
    @BindView(R.id.tv_product_edit_capability_hint)
    TextView capability_hint_tv;
    @BindView(R.id.ll_product_edit_capability)
    RelativeLayout capability_layout;
    @BindView(R.id.tv_product_edit_packageOfBox)
    TextView packageOfBox_tv;
    @BindView(R.id.ll_product_edit_packageOfBox)
    RelativeLayout packageOfBox_layout;
    @BindView(R.id.et_product_edit_dozen)
    CursorEditText dozen_et;
    @BindView(R.id.ll_product_edit_dozen)
    RelativeLayout dozen_layout;
    @BindView(R.id.et_product_edit_weight)
    CursorEditText weight_et;
    @BindView(R.id.ll_product_edit_weight)
    View weight_lay;
    @BindView(R.id.tv_base_info)
    TextView tv_base_info;
    @BindView(R.id.tv_product_num)
    TextView tv_product_num;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_product_edit_sale_unit)
    TextView sale_unit_tv;
    @BindView(R.id.tv_product_edit_retail_unit)
    TextView retail_unit_tv;
    @BindView(R.id.tv_product_edit_wholesale_unit)
    TextView wholesale_unit_tv;
    @BindView(R.id.tv_product_edit_instock_unit)
    TextView instock_unit_tv;
    @BindView(R.id.tv_price_params)
    TextView tv_price_params;
    @BindView(R.id.tv_product_params)
    TextView tv_product_params;
    @BindView(R.id.tv_product_production_params)
    TextView tv_product_production_params;
    @BindView(R.id.tv_product_edit_sale_tag)
    TextView sale_tag_tv;
    @BindView(R.id.tv_product_edit_comments_tag)
    TextView tv_product_edit_comments_tag;
    @BindView(R.id.tv_product_edit_dozen_hint)
    TextView tv_product_edit_dozen_hint;
    @BindView(R.id.tv_product_edit_barcode)
    TextView tv_product_edit_barcode;
    @BindView(R.id.tv_product_edit_quarter_tag)
    TextView tv_product_edit_quarter_tag;
    @BindView(R.id.tv_product_edit_weight_tag)
    TextView tv_product_edit_weight_tag;
    @BindView(R.id.tv_product_edit_cube_tag)
    TextView tv_product_edit_cube_tag;
    @BindView(R.id.tv_product_edit_ingredient_tag)
    TextView tv_product_edit_ingredient_tag;
    @BindView(R.id.tv_product_edit_packageOfBox_tag)
    TextView tv_product_edit_packageOfBox_tag;
    @BindView(R.id.tv_product_edit_dozen_tag)
    TextView tv_product_edit_dozen_tag;
    @BindView(R.id.tv_product_edit_capability_tag)
    TextView tv_product_edit_capability_tag;
    @BindView(R.id.tv_product_edit_wholesale)
    TextView tv_product_edit_wholesale;
    @BindView(R.id.tv_product_edit_retail)
    TextView tv_product_edit_retail;
    @BindView(R.id.tv_product_edit_instock)
    TextView tv_product_edit_instock;
    @BindView(R.id.tv_product_edit_size_tag)
    TextView tv_product_edit_size_tag;
    @BindView(R.id.tv_product_edit_color_tag)
    TextView tv_product_edit_color_tag;
    @BindView(R.id.tv_product_edit_class_tag)
    TextView tv_product_edit_class_tag;
    @BindView(R.id.tv_product_edit_factory_tag)
    TextView tv_product_edit_factory_tag;
    @BindView(R.id.tv_product_edit_barcode_source_tag)
    TextView tv_product_edit_barcode_source_tag;
    @BindView(R.id.tv_product_edit_fit)
    TextView tv_product_edit_fit;
    @BindView(R.id.layout_product_edit_fit)
    View layout_product_edit_fit;
    @BindView(R.id.recycler_product_fit)
    RecyclerView recycler_product_fit;
    /**
     * Built in initData, then refilled by setPhotoList and given the main image URL again on every
     * resume.
     */
    private ProductEditPhotoAdapter photoAdapter;
    @BindView(R.id.ll_my_product_edit_price_property)
    LinearLayout price_property_layout;
    @BindView(R.id.tv_product_edit_fit_tag)
    TextView tv_product_edit_fit_tag;
    @BindView(R.id.layout_quarter)
    View layout_quarter;
    @BindView(R.id.edit_ingredient)
    CursorEditText edit_ingredient;
    @BindView(R.id.ll_production)
    LinearLayout ll_production;
    @BindView(R.id.ll_more_instock_price)
    LinearLayout ll_more_instock_price;
    @BindView(R.id.layout_product_edit_custom_production)
    LinearLayout layout_product_edit_custom_production;
    @BindView(R.id.ll_my_product_edit_product_no)
    LinearLayout product_no_layout;
    @BindView(R.id.layout_on_the_shelf)
    RelativeLayout layout_on_the_shelf;
    @BindView(R.id.sv_product)
    NestedScrollView scrollView;
    @BindView(R.id.ll_product_edit_custom)
    LinearLayout custom_layout;
    @BindView(R.id.custom_base_layout)
    LinearLayout custom_base_layout;
    @BindView(R.id.custom_price_layout)
    LinearLayout custom_price_layout;
    /**
     * Rebuilt by each setupPopup call. It wraps ingredientList itself, so loadIngredients clears
     * and refills that list in place rather than replacing it.
     */
    private ArrayAdapter ingredientAdapter;
    @BindView(R.id.link_pic_color)
    ImageView iv_upload;
    /**
     * Kept so that dismissProcessFragment can close it when handleResultIntent receives the
     * "AddColorSize" result.
     */
    ProcessAddColorSizeFragment processColorSizeFragment;
    private LayoutInflater inflater;
    /**
     * Maps each custom field's display name to its inflated row so setCustomText can find the
     * row's et_value view later. A second field with the same name replaces the earlier entry, so
     * only the newest row is reachable by name.
     */
    private Map customViews = new HashMap();
    private ProductFitFragment productFitFragment;
    private ProductEditPresenter editPresenter;
    /**
     * Kept so that dismissColorSizeDialog can close it when the "AddColorSizeNew" result arrives.
     */
    AddColorSizeDialogFragment colorSizeDialogFragment;
    /**
     * onActivityResult checks whether this dialog is showing to decide whether camera or album
     * pictures go to it or to the presenter's photo list.
     */
    private ProductMainPicDialogFragment mainPicDialogFragment;
    private ProductFitColorAdapter fitColorAdapter;
    /**
     * Replaced in initView by the "mode" extra. The code only distinguishes "add" and "edit", and
     * any other value skips both of those branches.
     */
    private String editMode = "";
    private ClassFragment classFragment;
    /**
     * Comes from the "from" extra. A non-empty value turns off both draft caching in back() and
     * draft restore in initData.
     */
    private String source = "";
    private ListPopupWindow popupWindow;
    /**
     * Set on every global layout pass to the root view height minus the visible window frame
     * height. For example, a root 2000 px tall with a visible frame 1200 px tall gives 800.
     * updatePopupPosition subtracts it so the popup stays above the keyboard.
     */
    private int keyboardHeight;
    /**
     * Holds the decoded ingredient strings shown in the popup and read by position when an item is
     * clicked.
     */
    private List ingredientList;
    /**
     * Filled with SingleValue wrappers for the same query rows as ingredientList, and replaced
     * only after the query has finished.
     */
    private List ingredientValues;
    /**
     * Set just before a popup pick writes into the ingredient field, so the next ingredientChanged
     * call consumes the flag and does not reopen the popup for text the user just chose.
     */
    private boolean ingredientSelected = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.red5), 0);
        ViewHelper.setImageDrawable(btn_title_right, R.mipmap.complete);
        inflater = LayoutInflater.from(context);

        // Runs before any custom rows are added, so at this point the price section only opens for
        // built-in prices. addCustomTextField and addCustomSelectField open it later for custom
        // price rows.
        applyFieldVisibility();

        Bundle bundle = getIntent().getExtras();
        editMode = bundle.getString("mode");//add:添加   edit:修改商品
        source = bundle.getString("from");

        // In edit mode the product id is kept for initData to load. In add mode the shelf switch
        // starts from the configured default, where "1" means on.
        if (editMode.equals("edit")) {
            title_tv.setText(DataQueries.translate("Edit the product"));
            productId = bundle.getString("product_id");
        } else if (editMode.equals("add")) {
            title_tv.setText(DataQueries.translate("New products2"));
            sv_on_the_shelf.setOpened("1".equals(AppConfigHolder.getConfig().getAdd_product_default_shelf()));
        }
        ViewHelper.setVisibleOrGone(layout_quarter, true);
        ViewHelper.setEditFocusShowKeyboard(product_no_et);

        ViewHelper.setVisibleOrGone(cube_lay, ProductUtils.isProductCubeEnabled());
        ViewHelper.setVisibleOrGone(weight_lay, ProductUtils.isProductWeightEnabled());
        ViewHelper.setVisibleOrGone(layout_product_edit_fit, "1".equals(AppConfigHolder.getConfig().getProduct_fit()));
        ViewHelper.setVisibleOrGone(layout_on_the_shelf, AppConfigHolder.getConfig().isIs_open_shopping_mall_module() || AppConfigHolder.getConfig().isIs_open_shopping_small_module());
        sv_on_the_shelf.setOpenColor(ResourceUtils.getColor(R.color.red5));
        //初始化下拉框

        popupWindow = new ListPopupWindow(context);
        // Every layout pass, including the keyboard opening or closing, recomputes keyboardHeight
        // and moves the ingredient popup if it is showing, so the popup tracks the space left
        // above the keyboard.
        View rootView = getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();
                keyboardHeight = screenHeight - (r.bottom - r.top);
                if (popupWindow.isShowing()) {
                    updatePopupPosition();
                }
            }
        });
        // When product_name_config is "1", leaving the product number field in add mode copies its
        // text into the name field. Edit mode never overwrites an existing name this way.
        if ("1".equals(AppConfigHolder.getConfig().getProduct_name_config())) {

            product_no_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus && editMode.equals("add")) {
                        product_name_et.setText(product_no_et.getText());
                    }
                }
            });
        }

        // The fit table adapter is created here. applyProductFit creates one too if it still finds
        // none, so either can be first.
        fitColorAdapter = new ProductFitColorAdapter(context);
        recycler_product_fit.setAdapter(fitColorAdapter);
        recycler_product_fit.setNestedScrollingEnabled(false);
    }

    private String productId;

    /**
     * This is the exit path used for edit mode. If the presenter reports no changes the screen
     * closes at once, otherwise a HintDialog asks first and only its confirm button calls
     * finish().
     */
    private void confirmExit() {
        if (editPresenter.hasNoChanges()) {
            finish();
        } else {
            new HintDialog(context).setMessage(DataQueries.translate("exit？")).setConfirmListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).show();
        }
    }


    /**
     * Checking isShowing first keeps repeated hide requests from focus loss, empty results or
     * programmatic text from calling dismiss on a popup that is already closed.
     */
    private void hideIngredientPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    /**
     * Rebuilds the suggestion list from distinct ingredient values in the local product table,
     * filtered by the current text of the ingredient field. An empty keyword lists every non-empty
     * ingredient, while a non-empty keyword matches anywhere in the value, so typing "cot" also
     * finds "organic cotton". GROUP BY gives one row per distinct value.
     */
    private void loadIngredients() {
        String keyword = edit_ingredient.getText().toString().trim();
        if (ingredientList == null) {
            ingredientList = new ArrayList<>();
        } else {
            ingredientList.clear();
        }
        if (ingredientValues == null) {
            ingredientValues = new ArrayList<>();
        }
        List values = new ArrayList<SingleValue>();
        String sql = "";
        if (TextUtils.isEmpty(keyword)) {
            sql = "SELECT product.ingredients FROM product WHERE product.to_hide = 1 AND product.ingredients !='' group by product.ingredients";
        } else {
            // The keyword goes through StringUtils.escapeQuery before it is placed inside the LIKE
            // pattern, because the text is joined into the SQL rather than bound as an argument.
            sql = "SELECT product.ingredients FROM product WHERE product.to_hide = 1 AND product.ingredients LIKE '%" + StringUtils.escapeQuery(keyword) + "%' group by product.ingredients";
        }
        // The query runs straight on the greenDAO session's database with an empty argument array,
        // since the values are already inside the SQL string.
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[0]);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        SingleValue singleValue = new SingleValue();
                        // Each value is HTML-decoded before display, so the popup and the text set
                        // on click show decoded text rather than the stored form.
                        singleValue.setData(StringUtils.decodeHtml(cursor.getString(0)));
                        ingredientList.add(StringUtils.decodeHtml(cursor.getString(0)));
                        values.add(singleValue);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        ingredientValues.clear();
        ingredientValues.addAll(values);

    }

    /**
     * Reloads suggestions for the current text and then attaches them. A click marks
     * ingredientSelected before setText, so the text change that the click causes does not call
     * this method again.
     */
    private void showIngredientPopup(final EditText text) {
        loadIngredients();
        setupPopup(text, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ingredientSelected = true;
                text.setText((CharSequence) ingredientList.get(position));
                hideIngredientPopup();
            }
        });
    }

    /**
     * Sizes and places the popup under or over its anchor. The space below is the screen height
     * minus the anchor's top, the keyboard height and a 50 px margin, and the popup height is the
     * smaller of that space and the list's full height. If that comes to 48 dp or less, the popup
     * flips above the field.
     */
    private void updatePopupPosition() {
        if (popupWindow.getAnchorView() != null) {
            View anchorView = popupWindow.getAnchorView();
            int[] anchorViewLocation = new int[2];
            anchorView.getLocationOnScreen(anchorViewLocation);
            ListView listView = popupWindow.getListView();
            int itemHeight = ViewHelper.getListHeight(listView, ingredientAdapter);
            // Worked example for the flip: a 2000 px screen, an anchor top at 1500 and an 800 px
            // keyboard give 2000 - 1500 - 800 - 50 = -350, which is below 48 dp, so the popup
            // flips upward.
            int x = ScreenUtils.getScreenHeight() - anchorViewLocation[1] - keyboardHeight - 50;
            int y = itemHeight < x ? itemHeight : x;
            if (y <= DimensionUtils.dpToPx(48.0F)) {
                // When flipped, the space is measured from the top of the screen down to the field
                // instead. With the numbers above and a 120 px field, that is 2000 - 800 - 50 -
                // 120 = 1030, so a 400 px list keeps its full height.
                x = ScreenUtils.getScreenHeight() - keyboardHeight - 50 - edit_ingredient.getHeight();
                popupWindow.setDropDownGravity(Gravity.TOP);
                // The negative offset lifts the popup by its own height plus the field height so
                // it sits directly above the field. With the example above the offset is -(400) -
                // 120 = -520.
                popupWindow.setVerticalOffset(-(itemHeight < x ? itemHeight : x) - edit_ingredient.getHeight());
            } else {
                popupWindow.setDropDownGravity(Gravity.NO_GRAVITY);
                popupWindow.setVerticalOffset(0);
            }
            // In both cases the height is capped at the available space, so long lists scroll
            // inside the popup instead of running under the keyboard.
            popupWindow.setHeight(itemHeight < x ? itemHeight : x);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            // The popup is shown only when there are suggestions and the activity is not
            // finishing, and an empty result closes it. Any exception raised while showing it is
            // printed and otherwise ignored, so positioning errors never reach the caller.
            try {
                if (!ingredientList.isEmpty()) {
                    if (!isFinishing()) {
                        popupWindow.show();
                    }
                    if (ingredientAdapter != null) {
                        ingredientAdapter.notifyDataSetChanged();
                    }
                } else {
                    hideIngredientPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Must run after loadIngredients, because the new adapter wraps ingredientList as it stands.
     * Setting the anchor before updatePopupPosition matters because that method does nothing
     * without an anchor.
     */
    private void setupPopup(View anchor, AdapterView.OnItemClickListener itemClickListener) {
        ingredientAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, ingredientList);
        popupWindow.setAdapter(ingredientAdapter);
        popupWindow.setOnItemClickListener(itemClickListener);
        popupWindow.setAnchorView(anchor);
        updatePopupPosition();
    }

    /**
     * Opens the fit editor with the batch history, the current fit JSON, the selected colour and
     * size ids, and the mode. The editor's result comes back through the "product_fit" branch of
     * handleResultIntent.
     */
    @OnClick
    void addProductFitFragment() {
        productFitFragment = new ProductFitFragment();
        Bundle bundle = new Bundle();
        bundle.putString("batch_fit_js", editPresenter.getSaveData().getHistoryBatch());
        bundle.putString("product_fit_js", JsonUtils.toJson(editPresenter.getProductFitJs()));
        bundle.putLongArray("color_list", ValueParser.toLongArray(editPresenter.getColorIds()));
        bundle.putLongArray("size_list", ValueParser.toLongArray(editPresenter.getSizeIds()));
        bundle.putString("mode", editMode);
        productFitFragment.setArguments(bundle);
        productFitFragment.show(getSupportFragmentManager().beginTransaction(), "ProductFitFragment");
    }


    /**
     * Maps a missing "from" extra to "", so callers can compare the result without a null check.
     */
    public String getSource() {
        return source == null ? "" : source;
    }

    /**
     * Adds every colour and size id used by the fit table rows to the presenter's selection
     * without repeating ids already chosen. collectColorAndSizeIds returns a two-element list of
     * colour ids and size ids, and is told whether the fit type is "COLOR". For example, selected
     * colours [1, 2] and fit rows using [2, 5] append only 5, giving [1, 2, 5].
     */
    public void syncColorSizeData() {
        List colorSize = SaleDetailUtil.collectColorAndSizeIds(fitColorAdapter.getDataList(), "COLOR".equals(editPresenter.getProductFitJs().getType()));
        ArrayList colorList = (ArrayList) colorSize.get(0);
        ArrayList sizeList = (ArrayList) colorSize.get(1);

        for (int i = 0; i < editPresenter.getColorIds().size(); i++) {
            Object id = editPresenter.getColorIds().get(i);
            colorList.remove(id);
        }

        for (int i = 0; i < editPresenter.getSizeIds().size(); i++) {
            Object id = editPresenter.getSizeIds().get(i);
            sizeList.remove(id);
        }

        editPresenter.getColorIds().addAll(colorList);
        editPresenter.getSizeIds().addAll(sizeList);

        // isClick is false here, so the two update methods only store the merged ids and redraw
        // the summaries, leaving the fit table that was just applied as it is.
        updateColorData(ValueParser.toLongArray(editPresenter.getColorIds()), false);
        updateSizeData(ValueParser.toLongArray(editPresenter.getSizeIds()), false);
    }

    /**
     * Opens the shared colour and size picker. type is "color" or "size" and decides which tab the
     * caller wants, while the storage id lists are passed separately from the current selection.
     * The "AddColorSizeNew" branch of handleResultIntent closes this dialog again.
     */
    public void showAddColorSizeDialog(String type, ArrayList colorId, ArrayList sizeId, ArrayList selectColorId, ArrayList selectSizeId) {
        colorSizeDialogFragment = new AddColorSizeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putLongArray("colorData", ValueParser.toLongArray(colorId));
        bundle.putLongArray("sizeData", ValueParser.toLongArray(sizeId));
        bundle.putLongArray("storageColorData", ValueParser.toLongArray(selectColorId));
        bundle.putLongArray("storageSizeData", ValueParser.toLongArray(selectSizeId));
        bundle.putBoolean("showSelectedId", true);
        colorSizeDialogFragment.setArguments(bundle);
        colorSizeDialogFragment.show(getSupportFragmentManager().beginTransaction(), "AddColorSizeDialogFragment");
    }

    /**
     * Opens the process variant of the picker with the type fixed to "newColorType". The
     * "AddColorSize" branch of handleResultIntent closes it and forwards the result to the fit
     * editor.
     */
    public void showProcessColorSizeDialog(ArrayList colorId, ArrayList sizeId) {

        processColorSizeFragment = new ProcessAddColorSizeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "newColorType");
        bundle.putLongArray("colorData", ValueParser.toLongArray(colorId));
        bundle.putLongArray("sizeData", ValueParser.toLongArray(sizeId));
        processColorSizeFragment.setArguments(bundle);
        processColorSizeFragment.show(getSupportFragmentManager().beginTransaction(), "ProcessAddColorSizeFragment");
    }

    /**
     * Adds one free-text custom property row. typeId picks its section: "1" general custom, "2"
     * base info, "3" price, which also opens the price section, and "4" production. Any other
     * typeId still registers the row in customViews but never attaches it to the screen. The
     * caller's TextWatcher receives the user's edits.
     */
    public void addCustomTextField(String name, TextWatcher textWatcher, String typeId, String required) {
        View customView = inflater.inflate(R.layout.item_product_edit_custom_text, null);

        TextView tv_title = customView.findViewById(R.id.tv_title);
        tv_title.setText(name);
        CursorEditText et_value = customView.findViewById(R.id.et_value);
        et_value.addTextChangedListener(textWatcher);
        // Moves the cursor to the end of the text whenever the field gains focus, so typing
        // appends to a prefilled value.
        et_value.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CursorEditText cursorEditText = (CursorEditText) v;
                    cursorEditText.setSelection(cursorEditText.getText().toString().length());
                }
            }
        });

        switch (typeId) {
            case "1":
                custom_layout.addView(customView);
                break;
            case "2":
                custom_base_layout.addView(customView);
                break;
            case "3":
                custom_price_layout.addView(customView);
                price_property_layout.setVisibility(View.VISIBLE);
                break;
            case "4":
                layout_product_edit_custom_production.addView(customView);
                break;
        }
        if ("1".equals(required)) {
            ((TextView) customView.findViewById(R.id.et_value)).setHint(DataQueries.translate("The required"));
        }
        customViews.put(name, customView);
    }

    /**
     * Adds one tap-to-choose custom property row. The whole row is clickable and runs the caller's
     * listener, and typeId routes the row the same way as in addCustomTextField.
     */
    public void addCustomSelectField(String name, View.OnClickListener onClickListener, String typeId, String required) {
        View customView = inflater.inflate(R.layout.item_product_edit_custom, null);
        TextView tv_title = customView.findViewById(R.id.tv_title);
        tv_title.setText(name);
        customView.setOnClickListener(onClickListener);

        switch (typeId) {
            case "1":
                custom_layout.addView(customView);
                break;
            case "2":
                custom_base_layout.addView(customView);
                break;
            case "3":
                custom_price_layout.addView(customView);
                price_property_layout.setVisibility(View.VISIBLE);
                break;
            case "4":
                layout_product_edit_custom_production.addView(customView);
                break;
        }
        //添加必填标识
        String textRequire = DataQueries.translate("The required");

        // A field with exactly this literal name always gets the required hint, whatever the
        // required flag says.
        if (name.equals("季度名称")) {
            ((TextView) customView.findViewById(R.id.et_value)).setHint(textRequire);
        }


        if ("1".equals(required)) {
            ((TextView) customView.findViewById(R.id.et_value)).setHint(textRequire);
        }

        customViews.put(name, customView);
    }

    /** Same as {@link #addCustomSelectField(String, View.OnClickListener, String, String)}. */
    public void addCustomClickField(String name, View.OnClickListener onClickListener, String typeId, String required) {
        addCustomSelectField(name, onClickListener, typeId, required);
    }


    /**
     * The fragment reference survives after dismissal and is replaced on each open, so the null
     * check only covers the case where the editor was never opened.
     */
    public void dismissProductFitFragment() {
        if (productFitFragment != null) {
            productFitFragment.dismiss();
        }
    }

    /**
     * 返回
     */
    @OnClick
    void back() {
        // The fast-click filter drops repeated taps. In add mode the screen always closes, after
        // first writing a draft if the form changed, has save data, was not opened from another
        // source and was not already saved. Edit mode goes through the confirmation instead.
        if (!ClickFilter.isFastClick()) {
            if (editMode.equals("add")) {
                ProductSaveData productSaveData = editPresenter.getSaveData();
                if (!editPresenter.hasNoChanges() && productSaveData != null && StringUtils.isNullOrEmpty(source) && !editPresenter.isSaved()) {
                    CacheData cacheData = new CacheData();
                    // The new row id is one more than the latest cache id, so a latest id of 41
                    // gives 42. The row is keyed by system id, user id and type "new_product",
                    // which initData later uses to find the draft.
                    cacheData.setId(DataQueries.getLatestCacheDataId() + 1L);
                    cacheData.setSys_id(ValueParser.toLong(UserPrefs.getSysId()));
                    cacheData.setUser_id(ValueParser.toLong(UserPrefs.getUserId()));
                    cacheData.setReal_name(UserPrefs.getRealName());
                    cacheData.setType("new_product");
                    cacheData.setType_id(7L);
                    // Both photo lists are emptied on the live save data before it is serialised,
                    // so drafts never carry photos. This is acceptable here only because finish()
                    // follows immediately.
                    productSaveData.setPhotoList(new ArrayList<>());
                    productSaveData.setDelPhotoList(new ArrayList<>());
                    cacheData.setCache_json(JsonUtils.toJson(productSaveData));
                    // insertOrReplace overwrites a row with the same id instead of failing.
                    DaoUtils.getCacheDataManager().insertOrReplace(cacheData);
                }
                finish();
            } else {
                confirmExit();
            }
        }
    }


    @OnClick
    void submit() {
        editPresenter.save();
    }

    /**
     * Reports whether the "generated by the system" radio button is checked.
     */
    public boolean isBySystem() {
        return radio_by_system.isChecked();
    }

    /**
     * Blanks every extra-currency purchase price input. Each input's TextWatcher then writes ""
     * into instockPrices, so the map stays in step with the inputs.
     */
    public void clearCurrencyInputs() {
        Iterator iterator = currencyInputs.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            EditText currencyInput = (EditText) currencyInputs.get(key);
            currencyInput.setText("");
        }
    }

    /**
     * Only the rows are removed from the layout. currencyInputs and instockPrices keep their
     * entries until they are overwritten for the same currency.
     */
    public void clearMoreInstockPrice() {
        ll_more_instock_price.removeAllViews();
    }

    /**
     * The class picker is created lazily in selectClass, so it can still be null here.
     */
    public void dismissClassFragment() {
        if (classFragment != null) {
            classFragment.dismiss();
        }
    }

    public void dismissProcessFragment() {
        if (processColorSizeFragment != null) {
            processColorSizeFragment.dismiss();
        }
    }

    public void dismissColorSizeDialog() {
        if (colorSizeDialogFragment != null) {
            colorSizeDialogFragment.dismiss();
        }
    }

    /**
     * Sends the hardware back key through the same back() logic, so draft caching and the exit
     * confirmation apply to it too.
     */
    @Override
    protected boolean onBackKeyDown(boolean fromMainSearch) {
        back();
        return false;
    }

    /**
     * 选择商品分类返回页面
     *
     * @param fullName 全名字
     * @param object   商品分类对象
     */
    public void applyClassSelection(String fullName, ProductClass object) {
        if (object == null) {
            editPresenter.addClass(fullName, true, 0, 0);
        } else {
            editPresenter.addClass(fullName, false, object.getClass_level(), object.getId());
        }
    }


    /**
     * Stores the new colour selection and, when the change came from a user pick and a fit type
     * exists, reshapes the fit table to match it. Newly added colours are found by comparing
     * against the list fetched before setColor. For example, a previous [3, 4] and a new [4, 7]
     * add only 7. fillColorSizeRows adds rows for 7, and the pruning below drops the rows for 3.
     */
    public void updateColorData(long[] checkedId, boolean isClick) {
        List oldColorId = editPresenter.getColorIds();
        //获取新的颜色Id
        List colorId = ValueParser.toLongList(checkedId);
        List newColorId = new ArrayList<>();
        editPresenter.setColor((ArrayList<Long>) colorId);
        for (Long id : (ArrayList<Long>) colorId) {
            if (!oldColorId.contains(id)) {
                newColorId.add(id);
            }
        }
        String selectType = editPresenter.getProductFitJs().getType();
        if (isClick && !TextUtils.isEmpty(selectType)) {
            List saleColorList = SaleDetailUtil.fillColorSizeRows(newColorId, SaleDetailUtil.buildColorSizeList(editPresenter.getProductFitJs(), true), selectType);
            //过滤掉原有颜色尺码列表 减去额外的颜色
            if ("COLOR_SIZE".equals(selectType)) {
                // For "COLOR_SIZE", whole rows whose colour is no longer selected are removed. i
                // is decreased after each removal so the row that shifts into slot i is still
                // checked.
                for (int i = 0; i < saleColorList.size(); i++) {
                    if (!colorId.contains(ValueParser.toLong(((SaleColorList) saleColorList.get(i)).getColor().getColor_id()))) {
                        saleColorList.remove(i);
                        i--;
                    }
                }
            } else if ("COLOR".equals(selectType)) {
                // For "COLOR", the colour ids live on the size entries inside the rows, so entries
                // whose colour was deselected are pruned one by one, with the same index
                // step-back.
                List<SaleSizeList> sizeList;
                SaleSizeList sizeInfo;
                for (int i = 0; i < saleColorList.size(); i++) {
                    sizeList = ((SaleColorList) saleColorList.get(i)).getSizes();
                    for (int j = 0; j < sizeList.size(); j++) {
                        sizeInfo = sizeList.get(j);
                        if (!colorId.contains(ValueParser.toLong(sizeInfo.getSizes().getColor_id()))) {
                            sizeList.remove(j);
                            j--;
                        }
                    }
                }

                // A single remaining row with no sizes left is treated as an empty table and
                // cleared, so no empty row is drawn.
                if (saleColorList.size() == 1 && ((SaleColorList) saleColorList.get(0)).getSizes().isEmpty()) {
                    saleColorList.clear();
                }
            }
            // The pruned rows are turned back into ProductFitJs under the unchanged type, then
            // converted to the save data's fit list, which the adapter shows. The table is hidden
            // when that list is empty.
            editPresenter.setProductFitJs(SaleDetailUtil.buildFitJs(saleColorList, selectType));
            editPresenter.getSaveData().setProductFitList(SaleDetailUtil.toProductFitList(editPresenter.getProductFitJs()));
            fitColorAdapter.setDataList(editPresenter.getSaveData().getProductFitList());
            if (!fitColorAdapter.getDataList().isEmpty()) {
                recycler_product_fit.setVisibility(View.VISIBLE);
            } else {
                recycler_product_fit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * applyCube, applyFactory, applyQuarter and applyClass are entry points for pickers and only
     * forward the value to the presenter, which then updates the related display field.
     */
    public void applyCube(float length, float width, float height) {
        editPresenter.setCube(length, width, height);
    }

    public void applyFactory(long selectId) {
        editPresenter.setFactory(selectId);
    }

    public void applyQuarter(long selectId) {
        editPresenter.setQuarter(selectId);
    }

    public void applyClass(long selectId) {
        editPresenter.setClass(selectId);
    }

    /**
     * 选择尺码返回刷新尺码数据
     *
     * @param checkedId
     */
    public void updateSizeData(long[] checkedId, boolean isClick) {
        // The new ids are computed against the old selection before setSize replaces it. For
        // example, an old selection of [10] and a pick of [10, 12] gives a new list of [12].
        List oldSizeId = editPresenter.getSizeIds();
        //获取新的尺码Id
        List sizeId = ValueParser.toLongList(checkedId);
        List newSizeId = new ArrayList<>();
        for (Long id : (ArrayList<Long>) sizeId) {
            if (!oldSizeId.contains(id)) {
                newSizeId.add(id);
            }
        }
        editPresenter.setSize((ArrayList<Long>) sizeId);
        String selectType = editPresenter.getProductFitJs().getType();

        if (isClick && !TextUtils.isEmpty(selectType)) {
            List saleColorList = SaleDetailUtil.fillSizeRows(newSizeId, SaleDetailUtil.buildColorSizeList(editPresenter.getProductFitJs(), true), selectType);

            // the type follows which of colour and size are selected
            String type = "";
            // The fit type is recomputed from the current selections: colours and sizes give
            // "COLOR_SIZE", colours only give "COLOR", and no colours give "SIZE". Because it
            // reads the colour ids, handleResultIntent updates colours before sizes.
            if (!editPresenter.getColorIds().isEmpty()) {
                if (!editPresenter.getSizeIds().isEmpty()) {
                    type = "COLOR_SIZE";
                } else {
                    type = "COLOR";
                }
            } else {
                type = "SIZE";
            }

            List<SaleSizeList> sizeList;
            SaleSizeList sizeInfo;
            // Removes size entries that are no longer selected and then any row left with no
            // sizes, stepping both indexes back after each removal so the shifted element is still
            // checked.
            for (int i = 0; i < saleColorList.size(); i++) {
                sizeList = ((SaleColorList) saleColorList.get(i)).getSizes();
                for (int j = 0; j < sizeList.size(); j++) {
                    sizeInfo = sizeList.get(j);
                    if (!sizeId.contains(ValueParser.toLong(sizeInfo.getSizes().getSize_id()))) {
                        sizeList.remove(j);
                        j--;
                    }
                }
                if (sizeList.isEmpty()) {
                    saleColorList.remove(i);
                    i--;
                }
            }
            editPresenter.setProductFitJs(SaleDetailUtil.buildFitJs(saleColorList, type));
            editPresenter.getSaveData().setProductFitList(SaleDetailUtil.toProductFitList(editPresenter.getProductFitJs()));
            fitColorAdapter.setDataList(editPresenter.getSaveData().getProductFitList());
            if (!fitColorAdapter.getDataList().isEmpty()) {
                recycler_product_fit.setVisibility(View.VISIBLE);
            } else {
                recycler_product_fit.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected void initData() {
        photo_list_rv.setLayoutManager(LayoutManagerFactory.createLinear(context));
        photoAdapter = new ProductEditPhotoAdapter(context);
        photoAdapter.setViewAllPhoto(true, editMode);
        photoAdapter.setPhotoEvent(new ProductEditPhotoAdapter.PhotoEventListener() {
            @Override
            public void onDelete(final int position) {
                // A delete tap only asks for confirmation. The presenter removes the photo at that
                // position only after the user confirms.
                new HintDialog(context)
                        .setMessage(DataQueries.translate("Are you sure you want to delete this image"))
                        .setConfirmListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        editPresenter.removePhoto(position);
                                    }
                                })
                        .show();
            }
        });
        photo_list_rv.setAdapter(photoAdapter);

        editPresenter = new ProductEditPresenter(this);
        editPresenter.setMode(editMode);
        if (editMode.equals("edit")) {
            UserPrefs.clearColorImage(editMode);
            UserPrefs.clearProductMainImage(editMode);
            UserPrefs.clearColorIds(editMode);
            editPresenter.loadProduct(productId);
            // The shelf switch is set from the save data's add_product_default_shelf right after
            // loading, where "1" means on.
            sv_on_the_shelf.setOpened("1".equals(editPresenter.getSaveData().getAdd_product_default_shelf()));
        } else if ("add".equals(editMode) && StringUtils.isNullOrEmpty(source)) {
            editPresenter.fillForm();
            // Looks for the single draft row for this system, user and type "new_product", which
            // is the row back() writes.
            CacheData cacheData = DaoUtils.getCacheDataManager().getQueryBuilder()
                    .where(CacheDataDao.Properties.Sys_id.eq(UserPrefs.getSysId()))
                    .where(CacheDataDao.Properties.User_id.eq(UserPrefs.getUserId()))
                    .where(CacheDataDao.Properties.Type.eq("new_product"))
                    .unique();
            if (cacheData != null && !StringUtils.isNullOrEmpty(cacheData.getCache_json())) {
                // The draft is deleted as soon as it is found, before the user chooses, so it is
                // offered only once whichever button is pressed.
                DaoUtils.getCacheDataManager().delete(cacheData);
                final ProductSaveData productSaveData =
                        JsonUtils.fromJson(cacheData.getCache_json(), ProductSaveData.class);
                if (productSaveData != null) {
                    CommonDialogBuilder builder = new CommonDialogBuilder(context);
                    builder.setLayout(R.layout.dialog_unsaved_order)
                            .setText(R.id.tv_content, DataQueries.translate("last_unsaved_data") + " ?")
                            .setText(R.id.btn_cancel, DataQueries.translate("Cancel"))
                            .setText(R.id.btn_restore, DataQueries.translate("restore"))
                            .setCancelable(false)
                            .setCancelableOnTouchOutside(false)
                            .setOnClickListener(
                                    R.id.btn_restore,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Restore copies the cached data into a fresh
                                            // ProductSaveData, refills the form from it, and
                                            // restores the shelf switch and the fit table, which
                                            // is shown only when the draft had fit rows.
                                            ProductSaveData saveData = new ProductSaveData(productSaveData);
                                            editPresenter.setSaveData(saveData);
                                            editPresenter.fillForm();
                                            sv_on_the_shelf.setOpened("1".equals(editPresenter.getSaveData().getAdd_product_default_shelf()));
                                            List<SaleColorList> productFitList = editPresenter.getSaveData().getProductFitList();
                                            if (fitColorAdapter != null && productFitList.size() > 0) {
                                                recycler_product_fit.setVisibility(View.VISIBLE);
                                                fitColorAdapter.setType(saveData.getProductFitJs().getType());
                                                fitColorAdapter.setDataList(productFitList);
                                            }
                                        }
                                    })
                            .setOnClickListener(
                                    R.id.btn_cancel,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Cancel discards the leftover colour image, main
                                            // image and colour ids kept in UserPrefs for this
                                            // mode, so they do not leak into the new, empty
                                            // product.
                                            UserPrefs.clearColorImage(editMode);
                                            UserPrefs.clearProductMainImage(editMode);
                                            UserPrefs.clearColorIds(editMode);
                                        }
                                    })
                            .show();
                }
            }
        } else {
            editPresenter.fillForm();
        }
        // The switch state and the save data's shelf flag are changed together, using "1" for on
        // and "0" for off.
        sv_on_the_shelf.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                sv_on_the_shelf.toggleSwitch(true);
                editPresenter.getSaveData().setAdd_product_default_shelf("1");
            }

            @Override
            public void toggleToOff(View view) {
                sv_on_the_shelf.toggleSwitch(false);
                editPresenter.getSaveData().setAdd_product_default_shelf("0");
            }
        });
        setSyncEvent(new SyncListener() {
            @Override
            public void onAutoSyncing() {
                // During an automatic sync the form is refilled after 500 ms, so it picks up the
                // newly synced values.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        editPresenter.fillForm();
                    }
                }, 500);
            }

            @Override
            public void onManualUpdateStart() {

            }

            @Override
            public void onManualUpdateFinish() {
                // After a save, the cursor goes to the product number field when numbers are
                // entered manually, or to the name field otherwise. The form scrolls to the top,
                // and in add mode the shelf switch goes back to the configured default, ready for
                // the next product.
                ViewHelper.setEditFocus(ProductUtils.isProductNoManual() ? product_no_et : product_name_et);
                scrollView.scrollTo(0, 0);
                editPresenter.onSaveSuccess();
                if ("add".equals(editMode)) {
                    sv_on_the_shelf.setOpened("1".equals(AppConfigHolder.getConfig().getAdd_product_default_shelf()));
                }
            }

            @Override
            public void onSyncFail() {
                ToastUtils.show(DataQueries.translate("Update failed, please synchronize manually"));
            }
        });
    }

    @Override
    protected void setViewTrans() {
        String textRequire = DataQueries.translate("The required");
        product_no_et.setHint(textRequire);
        product_name_et.setHint(textRequire);
        class_tv.setHint(textRequire);
        factory_tv.setHint(textRequire);
        tv_quarter.setHint(textRequire);
        capability_hint_tv.setHint(textRequire);
        tv_product_edit_dozen_hint.setHint(textRequire);
        barcode_et.setHint(textRequire);

        tv_product_edit_barcode.setText(DataQueries.translate("Bar code"));
        tv_product_edit_quarter_tag.setText(DataQueries.translate("Quarter"));

        tv_base_info.setText(DataQueries.translate("Essential information"));
        tv_product_num.setText(DataQueries.translate("Product No."));
        tv_product_name.setText(DataQueries.translate("Product"));
        tv_product_edit_barcode_source_tag.setText(DataQueries.translate("Bar code source"));
        radio_user_input.setText(DataQueries.translate("User input"));
        radio_by_system.setText(DataQueries.translate("Generated by the system"));
        tv_on_the_shelf_tag.setText(DataQueries.translate("shelf"));
        tv_product_edit_class_tag.setText(DataQueries.translate("Product Category"));
        tv_product_edit_factory_tag.setText(DataQueries.translate("manufacturer"));
        tv_product_edit_color_tag.setText(DataQueries.translate("Colour"));
        tv_product_edit_size_tag.setText(DataQueries.translate("Size"));
        tv_price_params.setText(DataQueries.translate("Price attributes"));
        tv_product_edit_instock.setText(DataQueries.translate("Purchase unit price"));
        tv_product_edit_wholesale.setText(DataQueries.translate("Wholesale unit price"));
        tv_product_edit_retail.setText(DataQueries.translate("Retail unit price"));
        sale_tag_tv.setText(DataQueries.translate("Other unit price"));
        tv_product_params.setText(DataQueries.translate("Product attributes"));
        tv_product_edit_capability_tag.setText(DataQueries.translate("Quantity per box"));
        tv_product_edit_dozen_tag.setText(DataQueries.translate("Quantity per pack"));
        tv_product_edit_packageOfBox_tag.setText(DataQueries.translate("Number of bags per package"));
        tv_product_edit_ingredient_tag.setText(DataQueries.translate("Component"));
        tv_product_edit_cube_tag.setText(DataQueries.translate("Cubic per box"));
        tv_product_edit_weight_tag.setText(DataQueries.translate("Weight per carton"));
        tv_product_edit_comments_tag.setText(DataQueries.translate("notice"));
        tv_product_production_params.setText(DataQueries.translate("production_attribute"));
        tv_product_edit_fit_tag.setText(DataQueries.translate("fit"));
    }

    /**
     * Shows the production attributes section only when the presenter reports a production
     * product.
     */
    public void setIsProduction(boolean isProduction) {
        if (isProduction) {
            ll_production.setVisibility(View.VISIBLE);
        } else {
            ll_production.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == RequestCode.CAMERA_CODE) {
            if (mainPicDialogFragment != null && mainPicDialogFragment.isShowing()) {
                mainPicDialogFragment.addPicture(PictureFileUtil.getCurrentImagePath());
            } else {
                editPresenter.addPhoto(PictureFileUtil.getCurrentImagePath());
            }
        } else if (requestCode == RequestCode.ALBUM_CODE) {
            if (mainPicDialogFragment != null && mainPicDialogFragment.isShowing()) {
                mainPicDialogFragment.addPictures(
                        data.getStringArrayListExtra("selector_results"));
            } else {
                editPresenter.setAddPhotos(
                        data.getStringArrayListExtra("selector_results"));
            }
        } else if (requestCode == 5) {
            editPresenter.setClass(data.getLongExtra("data", 0));
        } else if (requestCode == 0) {
            editPresenter.setFactory(data.getLongExtra("data", 0));
        } else if (requestCode == 1) {
            editPresenter.setColor(ValueParser.toLongList(data.getLongArrayExtra ("data")));
        } else if (requestCode == 2) {
            editPresenter.setSize(ValueParser.toLongList(data.getLongArrayExtra ("data")));
        } else if (requestCode == 3) {
            // The cube result is read as a float array of length, width and height, in that order.
            float[] cube = data.getFloatArrayExtra("data");
            editPresenter.setCube(cube[0], cube[1], cube[2]);
        } else if (requestCode == RequestCode.COMMENTS_CODE) {
            editPresenter.setComments(data.getStringExtra("data"));
        } else if (requestCode == 24) {
            // Custom property results carry the property id in "properties_id" next to the chosen
            // value or values in "data".
            editPresenter.setCustomSingleData(data.getLongExtra("properties_id", 0), data.getLongExtra("data", 0));
        } else if (requestCode == 6) {
            editPresenter.setCustomMultipleData(data.getLongExtra("properties_id", 0), data.getLongArrayExtra("data"));
        } else if (requestCode == 31) {
            editPresenter.setMoreLine(data.getLongExtra("properties_id", 0), data.getStringExtra("data"));
        } else if (requestCode == RequestCode.BARCODE_SCAN_CODE) {
            Bundle msg = data.getExtras();
            if (msg != null) {
                setBarcode(msg.getString("barCode"));
            }
        }
    }


    /**
     * Handles results that pickers deliver as intents, branching on the "type" extra. For
     * "product_fit", the fit is applied before syncColorSizeData, because the sync reads the ids
     * from the rows the fit has just filled.
     */
    public void handleResultIntent(Intent intent) {
        String type = intent.getStringExtra("type");
        switch (type) {
            case "product_fit":
                dismissProductFitFragment();
                String Js = intent.getStringExtra("product_fit_js");
                String batchJs = intent.getStringExtra("batch_fit_js");
                editPresenter.getSaveData().setHistoryBatch(batchJs);
                applyProductFit(Js);
                syncColorSizeData();
                break;
            case "factory":
                long factory_ID = intent.getLongExtra("data", 0);
                editPresenter.setFactory(factory_ID);
                break;
            case "AddColorSizeNew":
                dismissColorSizeDialog();
                long[] colorDataNew = intent.getLongArrayExtra("dataColor");
                // The picked colour ids are saved to UserPrefs as one joined string for this mode,
                // alongside the in-memory selection.
                UserPrefs.saveColorIds(ValueParser.joinIds(colorDataNew), editMode);
                long[] sizeDataNew = intent.getLongArrayExtra("dataSize");
                ArrayList colorNew = ValueParser.toIdList(colorDataNew);
                ArrayList sizeNew = ValueParser.toIdList(sizeDataNew);

                // Colours are updated before sizes because updateSizeData derives the fit type
                // from the colour selection. Both run with isClick true so the fit table is
                // reshaped, and the lists are then set once more from the id lists made by
                // ValueParser.toIdList.
                updateColorData(colorDataNew, true);
                updateSizeData(sizeDataNew, true);
                editPresenter.setColor(colorNew);
                editPresenter.setSize(sizeNew);
                break;
            case "AddColorSize":
                dismissProcessFragment();
                if (productFitFragment != null) {
                    productFitFragment.applyIntentSelection(intent);
                }
                break;
        }

    }


    @OnClick
    void selectClass() {
        if (!ClickFilter.isFastClick()) {
            if (classFragment == null) {
                classFragment = new ClassFragment();
            }
            classFragment.show(getSupportFragmentManager(), "ClassFragment");
            classFragment.setSelectId(editPresenter.getClazzId());
        }
    }

    @OnClick
    void selectFactory() {
        if (!ClickFilter.isFastClick()) {
            SelectSingleFragment selectSingleFragment = new SelectSingleFragment();
            Bundle msg = new Bundle();
            msg.putString("type", "factory");
            msg.putString("hide_sure", "hide_sure");
            selectSingleFragment.setArguments(msg);
            selectSingleFragment.show(
                    getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
        }
    }

    @OnClick
    void selectQuarter() {
        if (!ClickFilter.isFastClick()) {
            SelectSingleFragment selectSingleFragment = new SelectSingleFragment();
            Bundle msg = new Bundle();
            msg.putString("type", "quarter");
            msg.putString("hide_sure", "hide_sure");
            if (!ProductUtils.hasQuarterInsertPermission()) {
                msg.putString("hide_add", "hide_add");
            }
            selectSingleFragment.setArguments(msg);
            selectSingleFragment.show(getSupportFragmentManager(), "SelectSingleFragment");
        }
    }

    @OnClick
    void selectCube() {
        Intent intent = new Intent(context, CubeActivity.class);
        CubeFragment.showWithMeasure(editPresenter.getCubeSizes(), getSupportFragmentManager());
    }

    @OnClick
    void selectColor() {
        if (!ClickFilter.isFastClick()) {
            showAddColorSizeDialog("color", editPresenter.getColorIds(), editPresenter.getSizeIds(), editPresenter.getStorageColorIds(), editPresenter.getStorageSizeIds());
        }
    }

    @OnClick
    void selectSize() {
        if (!ClickFilter.isFastClick()) {
            showAddColorSizeDialog("size", editPresenter.getColorIds(), editPresenter.getSizeIds(), editPresenter.getStorageColorIds(), editPresenter.getStorageSizeIds());
        }
    }

    @OnClick
    void selectComments() {
        new ProductionCommentDialog(context, editPresenter.getComments()).setSubmitListener(new ProductionCommentDialog.SubmitListener() {
            @Override
            public void onSubmit(String content) {
                editPresenter.setComments(content);
            }
        }).show();
    }

    @OnClick
    void scanBarcode() {
        ActivityNavigator.openScanner(this);

    }

    @OnTextChanged
    void productNoChanged(Editable s) {
        editPresenter.setProductNo(s.toString());
    }

    @OnTextChanged
    void productNameChanged(Editable s) {
        editPresenter.setProductName(s.toString());
    }

    @OnTextChanged
    void barcode(Editable s) {
        editPresenter.setBarcode(s.toString());
    }

    @OnClick
    void clickBySystem() {
        ViewHelper.setVisibleOrGone(barcode_layout, false);
        ViewHelper.setVisibleOrGone(btn_scn, false);
    }

    @OnClick
    void clickByUser() {
        ViewHelper.setVisibleOrGone(barcode_layout, true);
        ViewHelper.setVisibleOrGone(btn_scn, true);
    }

    @OnTextChanged
    void instockChanged(Editable s) {
        editPresenter.setInstock(s.toString());
    }

    @OnTextChanged
    void wholesaleChanged(Editable s) {
        editPresenter.setWholesale(s.toString());
    }

    @OnTextChanged
    void retailChanged(Editable s) {
        editPresenter.setRetail(s.toString());
    }

    @OnTextChanged
    void saleChanged(Editable s) {
        editPresenter.setSale(s.toString());
    }

    @OnTextChanged
    void capabilityChanged(Editable s) {
        ViewHelper.setVisibleOrGone(capability_hint_tv, s.toString().length() == 0);
        editPresenter.setCapability(s.toString());
    }

    @OnTextChanged
    void dozenChanged(Editable s) {
        ViewHelper.setVisibleOrGone(tv_product_edit_dozen_hint, s.toString().length() == 0);
        editPresenter.setDozen(s.toString());
    }

    @OnTextChanged
    void weightChanged(Editable s) {
        editPresenter.setWeight(s.toString());
    }

    @OnTextChanged
    void ingredientChanged(Editable s) {
        editPresenter.setIngredient(s.toString());
        if (ingredientSelected) {
            ingredientSelected = false;
        } else if (edit_ingredient.isFocusable()) {
            showIngredientPopup(edit_ingredient);
        }

    }

    @OnFocusChange
    void ingredientFoucus(EditText view) {
        if (view.isFocused()) {
            showIngredientPopup(view);
        } else {
            hideIngredientPopup();
        }
    }

    @OnClick
    void photoClick() {
        if (!ClickFilter.isFastClick()) {

            PhotoEditDialog photoEditDialog = new PhotoEditDialog(context, PhotoEditDialog.PRODUCT);
            photoEditDialog.setListener(new PhotoEditDialog.PhotoEditListener() {
                @Override
                public void onAlbum() {
                    openAlbum(editPresenter.getAddPhotos(), 9);
                }

                @Override
                public void onView() {
                }

                @Override
                public void delete() {

                }
            })
                    .show();
        }
    }

    @OnClick
    void showColorImage() {
        mainPicDialogFragment = new ProductMainPicDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLongArray("color_ids", ValueParser.toLongArray(editPresenter.getColorIds()));
        bundle.putString("product_id", editPresenter.getSaveData().getProduct_id() + "");
        mainPicDialogFragment.setArguments(bundle);
        mainPicDialogFragment.show(getSupportFragmentManager().beginTransaction(), "ProductMainPicDialogFragment");
    }

    /**
     * Rows not registered in customViews are ignored. Literal backslash-n pairs in the value are
     * turned into real line breaks before display.
     */
    public void setCustomText(String key, String value) {
        if (customViews.containsKey(key)) {
            View view = (View) customViews.get(key);
            ((TextView) view.findViewById(R.id.et_value)).setText(value.replace("\\n", "\n"));
        }
    }

    public void setClass(String className) {
        class_tv.setText(className);
    }

    public void setFactory(String factoryName) {
        factory_tv.setText(factoryName);
    }

    /**
     * The upload icon next to the colours is shown only when a colour string is present.
     */
    public void setColor(String colorStr) {
        color_tv.setText(StringUtils.decodeHtml(colorStr));
        ViewHelper.setVisibleOrGone(iv_upload, !TextUtils.isEmpty(colorStr));
    }

    public void setSize(String sizeStr) {
        size_tv.setText(sizeStr);

    }

    /**
     * Shows the volume only when it is non-zero, so any zero side clears the text. For example,
     * 0.5 × 0.4 × 0.3 shows the three sides in metres followed by the product 0.06, formatted by
     * StringUtils.formatFloat, in cubic metres.
     */
    public void setCube(float length, float width, float height) {
        float cube = length * width * height;
        if (cube != 0) {
            cube_tv.setText(length + "m * " + width + "m * " + height + "m = " + StringUtils.formatFloat(cube) + "m³");
        } else {
            cube_tv.setText("");
        }
    }

    public void setComments(String commentsStr) {
        // Literal backslash-n pairs become <br> tags before HTML decoding, so stored line breaks
        // survive the decoding.
        comments_tv.setText(StringUtils.decodeHtml(commentsStr.replace("\\n", "<br>")));
    }


    /**
     * Maps each currency id to its purchase price text, sorted by key. It holds the main purchase
     * price from setInstock and each extra currency from setMoreInstock, and the extra rows'
     * watchers keep it current. getInstockPrices exposes this same map.
     */
    TreeMap instockPrices = new TreeMap();

    public TreeMap getInstockPrices() {
        return instockPrices;
    }

    /**
     * Maps each currency id to the EditText of its extra purchase price row, and is filled by
     * setMoreInstock.
     */
    TreeMap currencyInputs = new TreeMap();

    /**
     * With no main purchase price, every extra currency input is blanked and nothing else happens.
     * Otherwise each converted price whose target currency has an input is written there with
     * commas removed, so "1,234.50" becomes "1234.50". Prices for currencies without a row are
     * skipped.
     */
    public void setExchangePrice(List<ProductExchangePrice> exchangePriceList) {
        if (TextUtils.isEmpty(instock_et.getText().toString())) {
            clearCurrencyInputs();
            return;
        }
        for (ProductExchangePrice productExchangePrice : exchangePriceList) {
            if (currencyInputs.containsKey(productExchangePrice.getTo_currency_id())) {
                EditText currencyInput = (EditText) currencyInputs.get(productExchangePrice.getTo_currency_id());
                currencyInput.setText(productExchangePrice.getDml_price().replaceAll(",", ""));
            }
        }
    }


    /**
     * Records the price and appends one editable row for an extra purchase currency. The row's
     * watcher writes every edit back into instockPrices. Calling this again for the same currency
     * adds a second row, and the maps then point at the newer one.
     */
    public void setMoreInstock(String value, String currencyId) {
        instockPrices.put(currencyId, value);
        View view = inflater.inflate(R.layout.item_product_more_price, null);
        TextView tv_tag = (TextView) view.findViewById(R.id.tv_tag);
        tv_tag.setText(StringUtils.getCurrencyName(currencyId));
        EditText tv_price = (EditText) view.findViewById(R.id.tv_price);

        tv_price.setText(value);

        currencyInputs.put(currencyId, tv_price);

        tv_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                instockPrices.put(currencyId, tv_price.getText().toString());
            }
        });

        ll_more_instock_price.addView(view);


    }

    /**
     * Sets the presenter's purchase currency before the text. setText fires instockChanged, which
     * passes the value to the presenter, and the value is then also recorded in instockPrices
     * under the currency id.
     */
    public void setInstock(String value, String currencyId) {
        editPresenter.setInstockCurrency(currencyId);
        instock_et.setText(value);
        instock_unit_tv.setText(StringUtils.getCurrencyName(currencyId));

        instockPrices.put(currencyId, value);
    }

    public void setInstock(String value) {
        instock_et.setText(value);
    }

    public void applyCustomSingle(long properties_id, long id) {
        editPresenter.setCustomSingleData(properties_id, id);
    }

    public void setWholesale(String value) {
        wholesale_et.setText(value);
    }

    public void setRetail(String value) {
        retail_et.setText(value);
    }

    public void setSale(String value) {
        sale_et.setText(value);
    }

    public void setCapability(String value) {
        capability_et.setText(value);
    }

    /**
     * Shows the integer quotient, so 24 with 6 gives 4 and 25 with 6 also gives 4. A dozen of 0
     * leaves the label blank instead of dividing by zero.
     */
    public void setPackageOfBox(int packageOfBox, int dozen) {
        if (dozen != 0) {
            packageOfBox_tv.setText((packageOfBox / dozen) + "");
        } else {
            packageOfBox_tv.setText("");
        }
    }

    public void setDozen(String value) {
        dozen_et.setText(value);
    }

    public void setWeight(String value) {
        weight_et.setText(value);
    }

    public void setQuarter(String value) {
        tv_quarter.setText(value);
    }

    /**
     * The text is set in a posted Runnable, so it runs after the current message. That setText
     * fires ingredientChanged, which can open the popup, so an empty value on an unfocused field
     * closes the popup again.
     */
    public void setIngredient(final String value) {
        edit_ingredient.post(new Runnable() {
            @Override
            public void run() {
                edit_ingredient.setText(value);
                if (TextUtils.isEmpty(value) && !edit_ingredient.isFocused()) {
                    hideIngredientPopup();
                }
            }
        });
    }


    public void setProductNo(String no) {
        product_no_et.setText(no);
    }

    public void setProductName(String name) {
        product_name_et.setText(name);
    }

    public void setBarcode(String barcode) {
        barcode_et.setText(barcode);
    }

    /**
     * "0" means user input: the scan button shows and the barcode field follows the showBarcode
     * setting. Any other value means system generation, which hides both.
     */
    public void setBarcodeSource(String value) {
        if ("0".equals(value)) {
            radio_user_input.setChecked(true);
            radio_by_system.setChecked(false);
            btn_scn.setVisibility(View.VISIBLE);
            ViewHelper.setVisibleOrGone(barcode_layout, ProductUtils.showBarcode());
        } else {
            radio_user_input.setChecked(false);
            radio_by_system.setChecked(true);
            btn_scn.setVisibility(View.GONE);
            ViewHelper.setVisibleOrGone(barcode_layout, false);
        }
    }

    /**
     * Applies configuration and role flags to every optional field. User input is checked as the
     * default barcode source. Price rows appear only when price input is allowed: the purchase
     * price needs its own setting and price role 3, while wholesale, retail and the other price
     * need price role 1. The price section opens if any price row is shown or custom price rows
     * already exist.
     */
    public void applyFieldVisibility() {

        ViewHelper.setVisibleOrGone(product_no_layout, ProductUtils.isProductNoManual());

        ViewHelper.setVisibleOrGone(ll_product_name, ProductUtils.isProductNameConfigured());

        ViewHelper.setVisibleOrGone(barcode_source_layout, ProductUtils.showBarcodeSource());

        ViewHelper.setVisibleOrGone(barcode_layout, ProductUtils.showBarcode());
        ViewHelper.setVisibleOrGone(btn_scn, ProductUtils.showBarcode());
        radio_user_input.setChecked(true);

        ViewHelper.setVisibleOrGone(class_layout, ProductUtils.hasProductClassLevel());

        ViewHelper.setVisibleOrGone(factory_layout, ProductUtils.isFactoryEnabled());

        ViewHelper.setVisibleOrGone(color_layout, ProductUtils.isProductColorEnabled());
        ViewHelper.setVisibleOrGone(size_layout, ProductUtils.isProductSizeEnabled());

        if (ProductUtils.isPriceInputAllowed()) {
            boolean isShowPrice = false;
            if (ProductUtils.isInstockPriceShown() && UserPrefs.hasRolePrice3()) {
                instock_layout.setVisibility(View.VISIBLE);
                isShowPrice = true;
                if (!ProductUtils.hasMultiInstockCurrency()) {
                    // With a single purchase currency the unit label comes from the configured
                    // purchase currency. With several currencies, setInstock sets the label later
                    // for the chosen one.
                    instock_unit_tv.setText(StringUtils.getCurrencyName(AppConfigHolder.getConfig().getProduct_cur().getIn()));
                }
            }

            if (UserPrefs.hasRolePrice1()) {
                if (ProductUtils.isWholesalePriceShown()) {
                    wholesale_layout.setVisibility(View.VISIBLE);
                    wholesale_unit_tv.setText(StringUtils.getCurrencyName(AppConfigHolder.getConfig().getProduct_cur().getOut()));
                    isShowPrice = true;
                }
                if (ProductUtils.isRetailPriceShown()) {
                    retail_layout.setVisibility(View.VISIBLE);
                    retail_unit_tv.setText(StringUtils.getCurrencyName(AppConfigHolder.getConfig().getProduct_cur().getOut()));
                    isShowPrice = true;
                }
                if (ProductUtils.isSalePriceShown()) {
                    sale_layout.setVisibility(View.VISIBLE);
                    // The other price is labelled "Other unit price" for multi-client setups and
                    // "unit price" otherwise. Wholesale, retail and this price all use the
                    // configured sales currency as their unit.
                    if (ProductUtils.isMultiClient()) {
                        sale_tag_tv.setText(DataQueries.translate("Other unit price"));
                    } else {
                        sale_tag_tv.setText(DataQueries.translate("unit price"));
                    }
                    sale_unit_tv.setText(StringUtils.getCurrencyName(AppConfigHolder.getConfig().getProduct_cur().getOut()));

                    isShowPrice = true;
                }
            }

            if (custom_price_layout.getChildCount() > 0 || isShowPrice) {
                price_property_layout.setVisibility(View.VISIBLE);
            }
        }

        ViewHelper.setVisibleOrGone(capability_layout, ProductUtils.hasInstockCartonFormat());
        ViewHelper.setVisibleOrGone(dozen_layout, ProductUtils.isInstockStorageFormatThree());
        ViewHelper.setVisibleOrGone(packageOfBox_layout, ProductUtils.isInstockStorageFormatThree());
    }


    /**
     * Parses the fit JSON. If parsing gives null, the table is hidden and the presenter's fit is
     * left as it was. Otherwise the fit is stored, the adapter is created if missing, given the
     * fit type and refilled from the converted list, and the table is shown only when that list
     * has rows.
     */
    public void applyProductFit(String productFit) {
        ProductFitJs productFitJs = JsonUtils.fromJson(productFit, ProductFitJs.class);
        if (productFitJs == null) {
            recycler_product_fit.setVisibility(View.GONE);
            return;
        }
        if (editPresenter != null) {
            editPresenter.setProductFitJs(productFitJs);
        }

        if (fitColorAdapter == null) {
            fitColorAdapter = new ProductFitColorAdapter(context);
            recycler_product_fit.setAdapter(fitColorAdapter);
            recycler_product_fit.setNestedScrollingEnabled(false);
        }
        String selectType = productFitJs.getType();
        fitColorAdapter.setType(selectType);
        editPresenter.getSaveData().setProductFitList(SaleDetailUtil.toProductFitList(productFitJs));
        fitColorAdapter.setDataList(editPresenter.getSaveData().getProductFitList());
        if (!fitColorAdapter.getDataList().isEmpty()) {
            recycler_product_fit.setVisibility(View.VISIBLE);
        } else {
            recycler_product_fit.setVisibility(View.GONE);
        }
    }

    public void applyCustomMultiple(Intent data) {
        editPresenter.setCustomMultipleData(data.getLongExtra("properties_id", 0), data.getLongArrayExtra("data"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * An empty list switches the camera icon to the empty state and hides the photo strip.
     * Otherwise the "have photos" icon shows along with the strip, and the main image URL is read
     * again from UserPrefs for this mode.
     */
    public void setPhotoList(List<String> photoList) {

        if (photoList.isEmpty()) {
            ViewHelper.setImageDrawable(take_photo_iv, R.mipmap.take_photo);
            rl_pic.setVisibility(View.GONE);
        } else {
            ViewHelper.setImageDrawable(take_photo_iv, R.mipmap.photo_have);
            rl_pic.setVisibility(View.VISIBLE);
        }
        photoAdapter.setDataList(photoList);
        photoAdapter.setMainUrl(UserPrefs.getProductMainImage(editMode));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (photoAdapter != null) {
            photoAdapter.setMainUrl(UserPrefs.getProductMainImage(editMode));
        }
    }
}
