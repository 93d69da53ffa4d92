/*
 * Shows a read-only details screen for a sample or an offer, picked by the "mode" intent extra. It
 * lists cloth, accessories, other costs and process steps, along with photos and cost figures.
 * initViews hides every add, edit and import control, sets the layout managers, and builds the
 * adapters with the chosen mode; initPresenter creates and starts a PatternInfoPresenter tied to
 * this activity. Public setters take ready-made strings and lists and pass them into the adapters
 * and views: "pattern" mode keeps money totals hidden, while "patternQuote" shows them. Tapping a
 * section title collapses or expands that section, and the title-bar buttons pass printing and
 * sharing to the presenter together with the mode.
 */
package com.torritor.sellers.activity.pattern;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lang.DataQueries;
import app.pattern.PatternInfoPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClassList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSettingList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonPattern;
import com.torritor.sellers.recyclerview.adapter.ProductEditPhotoAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.ClothsListAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.ClothsListChildAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.ProcessAdapter;

import layout.LayoutManagerFactory;

import java.util.List;

import app.util.ClickFilter;
import app.util.DecimalMath;
import util.StringUtils;
import app.util.ViewHelper;

public class PatternInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    @BindView(R.id.btn_title_right_print)
    ImageButton btn_title_right_print;

    @BindView(R.id.btn_title_right_whatsapp)
    ImageButton btn_title_right_whatsapp;

    @BindView(R.id.btn_title_right_share)
    ImageView btn_title_right_share;

    @BindView(R.id.web)
    WebView web;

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

    @BindView(R.id.recycler_other_cost)
    RecyclerView recycler_other_cost;

    @BindView(R.id.recycler_process)
    RecyclerView recycler_process;

    @BindView(R.id.rl_other_cost)
    RelativeLayout rl_other_cost;

    @BindView(R.id.ll_other_cost_price)
    LinearLayout ll_other_cost_price;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_dosage)
    TextView tv_dosage;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.photo_list_rv)
    RecyclerView photo_list_rv;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.rl_edit_photo)
    RelativeLayout rl_edit_photo;
    @BindView(R.id.iv_edit_photo)
    ImageView iv_edit_photo;
    @BindView(R.id.iv_add_cloth)
    ImageView iv_add_cloth;
    @BindView(R.id.iv_add_accessory)
    ImageView iv_add_accessory;
    @BindView(R.id.iv_add_other_cost)
    ImageView iv_add_other_cost;
    @BindView(R.id.iv_add_process)
    ImageView iv_add_process;
    @BindView(R.id.rl_import_model)
    RelativeLayout rl_import_model;
    @BindView(R.id.rl_import)
    RelativeLayout rl_import;



    @BindView(R.id.tv_total_cost)
    TextView tv_total_cost;//总成本
    @BindView(R.id.tv_profit_rate)
    TextView tv_profit_rate;//利润率
    @BindView(R.id.tv_consult_offer_money)
    TextView tv_consult_offer_money;//询价
    @BindView(R.id.tv_actual_quotation)
    TextView tv_actual_quotation;//实际报价
    @BindView(R.id.tv_pattern_comment)
    TextView tv_pattern_comment;//备注
    @BindView(R.id.tv_product)
    TextView tv_product;//商品货号


    private PatternInfoPresenter presenter;
    /**
     * One adapter class serves two lists; initViews tells them apart by the type string "cloth" or
     * "accessory" passed to the constructor.
     */
    private ClothsListAdapter clothAdapter, accessoryAdapter;
    private ClothsListChildAdapter otherCostAdapter;
    private ProcessAdapter processAdapter;
    private ProductEditPhotoAdapter photoAdapter;

    // true while the corresponding list is hidden
    private boolean clothListExpanded = false, accessoryListExpanded = false;

    /**
     * Set only in initViews, to "pattern" or "patternQuote" depending on the "mode" extra; it
     * stays null if the extra contains neither substring. The adapters, the total setters and the
     * presenter's print and share calls all read it.
     */
    private String mode;


    /**
     * Read once from the "isPrint" intent extra, defaulting to false when the extra is absent, and
     * exposed through isPrint().
     */
    private boolean isPrint;

    @Override
    protected void initPresenter() {
        // The presenter is handed this activity and started immediately, before any of its results
        // can be shown.
        presenter = new PatternInfoPresenter(this);
        presenter.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pattern_info;
    }


    /**
     * Only a RESULT_OK for request code PRINT_ADDR leads to anything: it runs print() again. Every other
     * result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case RequestCode.PRINT_ADDR:
                        print();
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: the SingletonPattern instance is destroyed, then the WebView, and the
        // presenter is detached last.
        SingletonPattern.getInstance().destroy();
        ((ViewGroup) findViewById(android.R.id.content)).removeView(web);
        web.destroy();
        presenter.detach();
    }

    /**
     * Both the print button and the result for request PRINT_ADDR call this. ClickFilter drops a call that
     * comes too soon after the previous one, so the print job is not started twice.
     */
    @OnClick
    public void print() {
        if (!ClickFilter.isDoubleClick()) {
            presenter.printPattern(mode);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewHelper.setImageDrawable(btn_title_right_print, R.mipmap.ic_print);
        ViewHelper.setImageDrawable(btn_title_right_share, R.mipmap.ic_share);
        ViewHelper.setImageDrawable(btn_title_right_whatsapp, R.mipmap.ic_whatsapp);

        // getStringExtra returns null when the extra is missing, and contains() would then throw,
        // so every caller must supply "mode".
        String stringExtra = getIntent().getStringExtra("mode");
        isPrint = getIntent().getBooleanExtra("isPrint", false);
        if (stringExtra.contains("pattern")) {

            mode = "pattern";
            tv_title_name.setText(DataQueries.getLangText("Sample details"));
            ll_bottom.setVisibility(View.GONE);
        }

        // This check comes after the "pattern" check and overrides it. For the extra
        // "patternQuote", both substrings match, so mode ends as "patternQuote" with the bottom
        // bar visible.
        if (stringExtra.contains("quote")) {
            mode = "patternQuote";
            tv_title_name.setText(DataQueries.getLangText("Offer details"));
            ll_bottom.setVisibility(View.VISIBLE);
        }

        // The screen only displays data, so every add, edit and import control is hidden whatever
        // the mode.
        iv_add.setVisibility(View.GONE);
        iv_edit_photo.setVisibility(View.GONE);
        iv_add_cloth.setVisibility(View.GONE);
        iv_add_accessory.setVisibility(View.GONE);
        iv_add_other_cost.setVisibility(View.GONE);
        iv_add_process.setVisibility(View.GONE);

        rl_import_model.setVisibility(View.GONE);
        rl_import.setVisibility(View.GONE);

        photo_list_rv.setLayoutManager(LayoutManagerFactory.createPhotoLayoutManager(context));
        recycler_cloth.setLayoutManager(new LinearLayoutManager(this));
        recycler_excipient.setLayoutManager(new LinearLayoutManager(this));
        recycler_other_cost.setLayoutManager(new LinearLayoutManager(this));
        // Process steps are laid out in a grid three columns wide.
        recycler_process.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(context, 3));

        // The adapters get mode at construction, so mode must already be set by the checks above.
        clothAdapter = new ClothsListAdapter(this, "cloth", mode, false);
        clothAdapter.setEventClick(new ClothsListAdapter.ClothEventListener() {
            @Override
            public void onPictureClick(String type) {
                // A picture tap shows the reported type string in a text dialog; the two delete
                // callbacks are left empty because nothing can be removed here.
                handleItemAction(type);
            }


            @Override
            public void onDeleteClick(int position) {

            }

            @Override
            public void onChildDeleteClick(int position, int orientation) {

            }
        });
        recycler_cloth.setAdapter(clothAdapter);
        accessoryAdapter = new ClothsListAdapter(this, "accessory", mode, false);
        accessoryAdapter.setEventClick(new ClothsListAdapter.ClothEventListener() {
            @Override
            public void onPictureClick(String type) {
                handleItemAction(type);
            }

            @Override
            public void onDeleteClick(int position) {

            }

            @Override
            public void onChildDeleteClick(int position, int orientation) {

            }
        });
        recycler_excipient.setAdapter(accessoryAdapter);
        // The other-cost list uses the child adapter with no event listener, so its rows report no
        // clicks to this activity.
        otherCostAdapter = new ClothsListChildAdapter(this, "otherCost", mode, false);
        recycler_other_cost.setAdapter(otherCostAdapter);
        processAdapter = new ProcessAdapter(this);
        recycler_process.setAdapter(processAdapter);

        // The "view" argument is passed to the photo adapter to match the read-only screen.
        photoAdapter = new ProductEditPhotoAdapter(context, "view");
        photo_list_rv.setAdapter(photoAdapter);
    }

    private void handleItemAction(String type) {
        ViewHelper.showTextDialog(this, type);
    }

    public boolean isPrint() {
        return isPrint;
    }

    public void setConsultOfferMoney(String typeRateAppraisal) {
        tv_consult_offer_money.setText(typeRateAppraisal);
    }

    public void setAccessoryTotalVisible(boolean isVisible) {
        ViewHelper.setVisibleOrGone(rl_accessory_total, isVisible);
    }

    public void setClothTotalVisible(boolean isVisible) {
        ViewHelper.setVisibleOrGone(rl_cloth_total, isVisible);
    }

    public void setAccessoryDataList(List<PatternAccessoryList> patternCostClassLists) {
        accessoryAdapter.setAccessoryDataList(patternCostClassLists);
    }

    /**
     * The total row is always made visible first. The money text is shown and filled only in
     * "patternQuote" mode and hidden in "pattern" mode; for any other mode its visibility is left
     * as it was.
     */
    public void setAccessoryTotal(String count, String accessoryMoney) {
        setAccessoryTotalVisible(true);
        tv_accessory_total_num.setText(count);
        if (mode.equals("pattern")) {
            tv_accessory_total_money.setVisibility(View.GONE);

        } else if (mode.equals("patternQuote")) {
            tv_accessory_total_money.setVisibility(View.VISIBLE);
            tv_accessory_total_money.setText(accessoryMoney);
        }
    }

    public void setActualQuotation(String quotation) {
        tv_actual_quotation.setText(quotation);
    }

    public void setClothDataList(List<PatternClothList> patternCostClassLists) {
        clothAdapter.setClothDataList(patternCostClassLists);
    }

    /**
     * Same rules as setAccessoryTotal, applied to the cloth total row.
     */
    public void setClothTotal(String count, String clothMoney) {
        setClothTotalVisible(true);
        tv_cloth_total_num.setText(count);
        if (mode.equals("pattern")) {
            tv_cloth_total_money.setVisibility(View.GONE);
        } else if (mode.equals("patternQuote")) {
            tv_cloth_total_money.setVisibility(View.VISIBLE);
            tv_cloth_total_money.setText(clothMoney);
        }
    }

    public void setComment(String commment) {
        tv_pattern_comment.setText(commment);
    }

    public void setCostClassDataList(List<PatternCostClassList> costClassLists) {
        processAdapter.setDataList(costClassLists);
    }

    public void setOtherCostDataList(List<PatternCostSettingList> costSettingLists) {
        // The adapter receives the list before the null check, so it also gets null or empty
        // input; only the section's visibility depends on that check.
        otherCostAdapter.setOtherCostDataList(costSettingLists);
        if (costSettingLists == null || costSettingLists.isEmpty()) {
            rl_other_cost.setVisibility(View.GONE);
        } else {
            rl_other_cost.setVisibility(View.VISIBLE);

            // Both totals are computed from the same list: dosage is the sum of quantities, and
            // price is the sum of quantity times price per item.
            String dosage = StringUtils.formatQuantity(sumMaterialQuantity(costSettingLists));
            String price = StringUtils.formatMoney(sumMaterialCost(costSettingLists));
            tv_dosage.setText(dosage);
            tv_price.setText(price);
            // The price row is shown only when quoting; in every other mode the dosage is still
            // filled but the price row is hidden.
            if (mode.equals("patternQuote")) {
                ll_other_cost_price.setVisibility(View.VISIBLE);
            } else {
                ll_other_cost_price.setVisibility(View.GONE);
            }
        }
    }

    public void setPatternRate(String typeRateCustomer) {
        tv_profit_rate.setText(typeRateCustomer);
    }

    public void setPhotoList(List<String> photoList) {
        // photoList must not be null, since isEmpty() is called on it directly. An empty list
        // hides the photo block, but it is still handed to the adapter.
        if (photoList.isEmpty()) {
            rl_edit_photo.setVisibility(View.GONE);
        } else {
            rl_edit_photo.setVisibility(View.VISIBLE);
        }
        photoAdapter.setDataList(photoList);
    }

    public void setProductNo(String productNo) {
        tv_product.setText(productNo);
    }

    public void setTotalCost(String totalCost) {
        tv_total_cost.setText(totalCost);
    }

    /**
     * Starts from the string "0" and folds each quantity in with DecimalMath.add. For two items
     * with quantities 2 and 3, the result is DecimalMath.add("3", DecimalMath.add("2", "0")).
     */
    private String sumMaterialQuantity(List<PatternCostSettingList> costSettingLists) {
        String quantity = "0";
        for (PatternCostSettingList patternCostSettingList : costSettingLists) {
            quantity = DecimalMath.add(patternCostSettingList.getDml_material_quantity(), quantity);
        }
        return quantity;
    }

    /**
     * Adds quantity times price for each item to a running string total starting at "0". For items
     * (2, 5) and (3, 4), the result is add(add("0", multiply("2","5")), multiply("3","4")).
     */
    private String sumMaterialCost(List<PatternCostSettingList> costSettingLists) {
        String quantity = "0";
        for (PatternCostSettingList patternCostSettingList : costSettingLists) {
                quantity = DecimalMath.add(quantity, DecimalMath.multiply(patternCostSettingList.getDml_material_quantity(), patternCostSettingList.getDml_material_price()));
        }
        return quantity;
    }

    @OnClick
    void showOrHideAccessories() {
        // With an empty list the tap does nothing, so the flag only changes while there is data to
        // hide. The list and its total row are always hidden or shown together.
        if (!accessoryAdapter.getAccessoryDataList().isEmpty()) {
            if (accessoryListExpanded) {
                accessoryListExpanded = false;
                recycler_excipient.setVisibility(View.VISIBLE);
                rl_accessory_total.setVisibility(View.VISIBLE);
            } else {
                accessoryListExpanded = true;
                recycler_excipient.setVisibility(View.GONE);
                rl_accessory_total.setVisibility(View.GONE);
            }
        }
    }

    @OnClick
    void showOrHideCloth() {
        // Same toggle as showOrHideAccessories, for the cloth list and its total row.
        if (!clothAdapter.getClothDataList().isEmpty()) {
            if (clothListExpanded) {
                clothListExpanded = false;
                recycler_cloth.setVisibility(View.VISIBLE);
                rl_cloth_total.setVisibility(View.VISIBLE);
            } else {
                clothListExpanded = true;
                recycler_cloth.setVisibility(View.GONE);
                rl_cloth_total.setVisibility(View.GONE);
            }
        }
    }

    @OnClick
    void showOrHideOtherCost() {
        // Hides only when the list is currently visible and has data. Otherwise the list is made
        // visible, and the summary row is shown again only if there is data, so an empty list
        // never brings the summary row back.
        if (recycler_other_cost.getVisibility() == View.VISIBLE && !otherCostAdapter.getOtherCostDataList().isEmpty()) {
            recycler_other_cost.setVisibility(View.GONE);
            rl_other_cost.setVisibility(View.GONE);
        } else {
            recycler_other_cost.setVisibility(View.VISIBLE);
            if(!otherCostAdapter.getOtherCostDataList().isEmpty()){
                rl_other_cost.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick
    void showOrHideProcess() {
        // With an empty data list the process grid is always set visible, so only a non-empty grid
        // can be collapsed.
        if (recycler_process.getVisibility() == View.VISIBLE && !processAdapter.getDataList().isEmpty()) {
            recycler_process.setVisibility(View.GONE);
        } else {
            recycler_process.setVisibility(View.VISIBLE);
        }
    }


    @OnClick
    void toBack() {
        finish();
    }

    @OnClick
    void wxShare() {
        // Both share buttons call the same presenter method with the mode; this one passes true,
        // and the WhatsApp button below passes false.
        presenter.share(mode, true);
    }

    @OnClick
    void whatsAppShare() {
        presenter.share(mode, false);
    }
}
