/*
 * Shows one product pattern read-only, filling its photo, cloth, accessory, other-cost and process
 * lists and its total and quotation fields from data a PatternInfoPresenter pushes in through the
 * public setters. initView picks patternMode, "pattern" or "patternQuote", which decides whether
 * money figures and the bottom bar appear and is handed to the list adapters. initData then
 * creates the presenter and loads the pattern named by the arguments, so initView has to run
 * first. A search box filters the presenter's pattern list into a ListPopupWindow whose height is
 * capped by a keyboard height that a decor-view layout listener keeps current, and picking an
 * entry loads that pattern. Section headers toggle their lists, and print and share requests go
 * straight to the presenter.
 */
package com.torritor.sellers.fragment.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClassList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSettingList;
import com.torritor.sellers.bean.product.ProductPattern;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonPattern;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.recyclerview.adapter.ProductEditPhotoAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.ClothsListAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.ClothsListChildAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.ProcessAdapter;

import app.product.presenter.PatternInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import app.config.PatternPermissions;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import app.util.ViewHelper;
import app.util.DecimalMath;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;

/**
 * Reads its arguments with getArguments() in several places without a null check, so it must be
 * created with a Bundle; the keys used are patternOrQuote, product_id, pattern_id and isPrint.
 */
public class PatternInfoFragment extends BaseFragment {

    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.rl_edit_photo)
    RelativeLayout rl_edit_photo;
    @BindView(R.id.iv_edit_photo)
    ImageView iv_edit_photo;
    @BindView(R.id.photo_list_rv)
    RecyclerView photo_list_rv;
    @BindView(R.id.recycler_cloth)
    RecyclerView recycler_cloth;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.recycler_excipient)
    RecyclerView recycler_excipient;
    @BindView(R.id.recycler_other_cost)
    RecyclerView recycler_other_cost;
    @BindView(R.id.ll_process)
    LinearLayout ll_process;
    @BindView(R.id.recycler_process)
    RecyclerView recycler_process;
    @BindView(R.id.tv_pattern_comment)
    TextView tv_pattern_comment;
    @BindView(R.id.tv_total_cost)
    TextView tv_total_cost;
    @BindView(R.id.tv_profit_rate)
    TextView tv_profit_rate;
    @BindView(R.id.tv_actual_quotation)
    TextView tv_actual_quotation;
    @BindView(R.id.tv_cloth_total_num)
    TextView tv_cloth_total_num;
    @BindView(R.id.tv_cloth_total_money)
    TextView tv_cloth_total_money;
    @BindView(R.id.rl_cloth_total)
    RelativeLayout rl_cloth_total;
    @BindView(R.id.tv_accessory_total_num)
    TextView tv_accessory_total_num;
    @BindView(R.id.tv_accessory_total_money)
    TextView tv_accessory_total_money;
    @BindView(R.id.rl_accessory_total)
    RelativeLayout rl_accessory_total;
    @BindView(R.id.layout_pattern_edit_product)
    View layout_pattern_edit_product;
    @BindView(R.id.tv_consult_offer_money)
    TextView tv_consult_offer_money;

    @BindView(R.id.tv_product_tag)
    TextView tv_product_tag;
    @BindView(R.id.tv_import_model_tag)
    TextView tv_import_model_tag;
    @BindView(R.id.tv_import_tag)
    TextView tv_import_tag;
    @BindView(R.id.tv_cloth_tag)
    TextView tv_cloth_tag;
    @BindView(R.id.tv_accessories_tag)
    TextView tv_accessories_tag;
    @BindView(R.id.tv_other_cost_tag)
    TextView tv_other_cost_tag;
    @BindView(R.id.tv_other_cost_name_tag)
    TextView tv_other_cost_name_tag;
    @BindView(R.id.tv_other_cost_dosage_tag)
    TextView tv_other_cost_dosage_tag;
    @BindView(R.id.tv_other_cost_price_tag)
    TextView tv_other_cost_price_tag;
    @BindView(R.id.tv_process_tag)
    TextView tv_process_tag;
    @BindView(R.id.tv_pattern_comment_tag)
    TextView tv_pattern_comment_tag;
    @BindView(R.id.tv_total_cost_tag)
    TextView tv_total_cost_tag;
    @BindView(R.id.tv_profit_rate_tag)
    TextView tv_profit_rate_tag;
    @BindView(R.id.tv_consult_offer_money_tag)
    TextView tv_consult_offer_money_tag;
    @BindView(R.id.tv_actual_quotation_tag)
    TextView tv_actual_quotation_tag;
    @BindView(R.id.tv_cloth_total_tag)
    AppCompatTextView tv_cloth_total_tag;
    @BindView(R.id.tv_accessory_total_tag)
    AppCompatTextView tv_accessory_total_tag;

    /**
     * Exists only after initData has run; the public setters in this class are how it writes
     * loaded data back into the view.
     */
    private PatternInfoPresenter presenter;

    private ClothsListAdapter clothAdapter;
    private ClothsListAdapter accessoryAdapter;
    private ClothsListChildAdapter otherCostAdapter;
    private ProcessAdapter processAdapter;
    private ProductEditPhotoAdapter photoAdapter;
    /**
     * True after showOrHideCloth has hidden the cloth list and its total row, false while they are
     * shown; accessoryExpanded below works the same way for accessories.
     */
    private boolean clothExpanded = false;
    private boolean accessoryExpanded = false;
    @BindView(R.id.rl_search)
    View rl_search;
    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * Labels shown in the popup and the SingleValue entries behind them, kept at matching indexes
     * so a clicked position picks its value; searchPatterns creates them lazily and refills them
     * in place.
     */
    private List searchLabels;
    private List searchValues;
    /**
     * Replaced by a new instance each time the search box gains focus; setupLayoutListener makes
     * the first one, so dismissPopup and the layout listener have an instance before any focus
     * change.
     */
    private ListPopupWindow popupWindow;
    private ArrayAdapter searchAdapter;
    /**
     * Height of the root view that lies outside the visible window frame, as measured by the
     * global layout listener; updatePopupSize subtracts it from the room the popup may use.
     */
    private int keyboardHeight;
    private View decorView;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.ll_cloth)
    LinearLayout ll_cloth;
    @BindView(R.id.iv_add_cloth)
    ImageView iv_add_cloth;
    @BindView(R.id.tv_model)
    TextView tv_model;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.rl_import_model)
    RelativeLayout rl_import_model;
    @BindView(R.id.rl_import)
    RelativeLayout rl_import;
    @BindView(R.id.tv_pattern_edit)
    TextView tv_pattern_edit;
    @BindView(R.id.tv_dosage)
    TextView tv_dosage;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.ll_other_cost)
    LinearLayout ll_other_cost;
    @BindView(R.id.iv_add_other_cost)
    ImageView iv_add_other_cost;
    @BindView(R.id.rl_other_cost)
    RelativeLayout rl_other_cost;
    @BindView(R.id.ll_accessories)
    LinearLayout ll_accessories;
    @BindView(R.id.iv_add_accessory)
    ImageView iv_add_accessory;

    @BindView(R.id.ll_other_cost_price)
    LinearLayout ll_other_cost_price;
    /**
     * Set once in initView to "pattern" or "patternQuote"; only the quote mode shows money totals,
     * other-cost prices and the bottom bar.
     */
    private String patternMode;

    @BindView(R.id.iv_add_process)
    ImageView iv_add_process;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pattern_info;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Picks the mode. "new_quote" gives quote mode, and any other non-empty value gives plain
        // pattern mode. With the argument missing or empty, the pattern-offer permission decides
        // instead, so the same screen can show prices to some users only.
        String patternOrQuote = getArguments().getString("patternOrQuote");
        if (!TextUtils.isEmpty(patternOrQuote)) {
            if ("new_quote".equals(patternOrQuote)) {
                patternMode = "patternQuote";
                ll_bottom.setVisibility(View.VISIBLE);
            } else {
                patternMode = "pattern";
                ll_bottom.setVisibility(View.GONE);
            }
        } else {
            if (PatternPermissions.canPatternOfferIndex()) {
                patternMode = "patternQuote";
                ll_bottom.setVisibility(View.VISIBLE);
            } else {
                patternMode = "pattern";
                ll_bottom.setVisibility(View.GONE);
            }
        }


        // Hides every add, edit and import control, so this fragment only displays a pattern.
        layout_pattern_edit_product.setVisibility(View.GONE);
        iv_add.setVisibility(View.GONE);
        iv_edit_photo.setVisibility(View.GONE);
        iv_add_cloth.setVisibility(View.GONE);
        iv_add_accessory.setVisibility(View.GONE);
        iv_add_other_cost.setVisibility(View.GONE);
        iv_add_process.setVisibility(View.GONE);
        rl_import_model.setVisibility(View.GONE);
        rl_import.setVisibility(View.GONE);


        photo_list_rv.setLayoutManager(LayoutManagerFactory.createHorizontal(mContext));
        recycler_cloth.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_excipient.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_other_cost.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_process.setLayoutManager(LayoutManagerFactory.createGrid(mContext, 3));

        // patternMode must already be set here because each adapter receives it at construction.
        // In both list callbacks only picture clicks do anything; the delete callbacks are no-ops.
        clothAdapter = new ClothsListAdapter(getActivity(), "cloth", patternMode, false);
        clothAdapter.setEventClick(new ClothsListAdapter.ClothEventListener() {
            @Override
            public void onPictureClick(String picUrl) {
                showPhoto(picUrl);
            }

            @Override
            public void onDeleteClick(int qid) {

            }

            @Override
            public void onChildDeleteClick(int pos, int qid) {

            }
        });
        recycler_cloth.setAdapter(clothAdapter);

        accessoryAdapter = new ClothsListAdapter(getActivity(), "accessory", patternMode, false);
        accessoryAdapter.setEventClick(new ClothsListAdapter.ClothEventListener() {
            @Override
            public void onPictureClick(String picUrl) {
                showPhoto(picUrl);
            }

            @Override
            public void onDeleteClick(int qid) {

            }

            @Override
            public void onChildDeleteClick(int pos, int qid) {

            }
        });
        recycler_excipient.setAdapter(accessoryAdapter);

        otherCostAdapter = new ClothsListChildAdapter(getActivity(), "otherCost", patternMode, false);
        recycler_other_cost.setAdapter(otherCostAdapter);

        processAdapter = new ProcessAdapter(getActivity());
        recycler_process.setAdapter(processAdapter);

        photoAdapter = new ProductEditPhotoAdapter(mContext, "view");
        photo_list_rv.setAdapter(photoAdapter);

        initTextLabels();

        // Also creates the first popupWindow, which dismissPopup and the layout listener
        // dereference without a null check.
        setupLayoutListener();
    }

    @Override
    protected void initData() {
        // setFrom receives the patternMode chosen in initView before the first load.
        presenter = new PatternInfoPresenter(this);
        String product_id = getArguments().getString("product_id");
        String pattern_id = getArguments().getString("pattern_id");
        presenter.setFrom(patternMode);
        presenter.loadPattern(product_id, pattern_id);

        // Asked before the load has come back, the print starts when the pattern has arrived.
        if (getArguments().getBoolean("isPrint", false)) printPattern();
    }


    public void printPattern() {

        presenter.printPattern();
    }

    public void wxShare() {
        presenter.share(true);

    }

    /** Shares the pattern as text (for WhatsApp and other apps) instead of a WeChat web page. */
    public void shareToWhatsApp() {
        presenter.share(false);
    }

    public void setProductNo(String product_no) {
        tv_product.setText(product_no);
    }

    public void setComment(String comment) {
        this.tv_pattern_comment.setText(comment);
    }

    public void setTotalCost(String total) {
        tv_total_cost.setText(total);
    }

    public void setPatternRate(String rate) {
        tv_profit_rate.setText(rate);
    }

    public void setConsultOfferMoney(String patternMoney) {
        tv_consult_offer_money.setText(patternMoney);
    }

    public void setActualQuotation(String money) {
        tv_actual_quotation.setText(money);
    }

    /**
     * Always reveals the cloth total row. The money column is hidden in "pattern" mode and shown
     * with the amount in "patternQuote" mode; any other mode string would leave its visibility
     * unchanged. setAccessoryTotal below follows the same rules.
     */
    public void setClothTotal(String num, String money) {
        showClothTotal(true);
        tv_cloth_total_num.setText(num);
        if (patternMode.equals("pattern")) {
            tv_cloth_total_money.setVisibility(View.GONE);
        } else if (patternMode.equals("patternQuote")) {
            tv_cloth_total_money.setVisibility(View.VISIBLE);
            tv_cloth_total_money.setText(money);
        }

    }

    public void showClothTotal(boolean show) {
        ViewHelper.setVisible(rl_cloth_total, show);
    }

    public void setAccessoryTotal(String num, String money) {
        showAccessoryTotal(true);
        tv_accessory_total_num.setText(num);
        if (patternMode.equals("pattern")) {
            tv_accessory_total_money.setVisibility(View.GONE);
        } else if (patternMode.equals("patternQuote")) {
            tv_accessory_total_money.setVisibility(View.VISIBLE);
            tv_accessory_total_money.setText(money);
        }

    }

    public void showAccessoryTotal(boolean show) {
        ViewHelper.setVisible(rl_accessory_total, show);
    }

    /**
     * picList must not be null because isEmpty is called on it; an empty list hides the whole
     * photo row, but the adapter still gets the list.
     */
    public void setPhotoList(List<String> picList) {
        if (!picList.isEmpty()) {
            rl_edit_photo.setVisibility(View.VISIBLE);
        } else {
            rl_edit_photo.setVisibility(View.GONE);
        }

        photoAdapter.setDataList(picList);
    }

    public void setClothDataList(List<PatternClothList> clothDataList) {
        clothAdapter.setClothDataList(clothDataList);
    }

    public void setAccessoryDataList(List<PatternAccessoryList> accessoryDataList) {
        accessoryAdapter.setAccessoryDataList(accessoryDataList);
    }

    public void setCostClassDataList(List<PatternCostClassList> costClassDataList) {
        processAdapter.setDataList(costClassDataList);
    }

    /**
     * The adapter receives the list even when it is null or empty; the summary row and its sums
     * are only computed and shown when there is at least one entry.
     */
    public void setOtherCostDataList(List<PatternCostSettingList> patternCostSettingList) {
        otherCostAdapter.setOtherCostDataList(patternCostSettingList);
        if (patternCostSettingList == null || patternCostSettingList.isEmpty()) {
            rl_other_cost.setVisibility(View.GONE);
        } else {
            rl_other_cost.setVisibility(View.VISIBLE);

            String sumQuantity = sumQuantity(patternCostSettingList);
            tv_dosage.setText(StringUtils.formatQuantity(sumQuantity));
            String sumCost = sumCost(patternCostSettingList);
            tv_price.setText(StringUtils.formatMoney(sumCost));
            // The dosage total shows in both modes, while the price total is visible only in quote
            // mode.
            if (patternMode.equals("patternQuote")) {
                ll_other_cost_price.setVisibility(View.VISIBLE);
            } else {
                ll_other_cost_price.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Adds the quantity strings with DecimalMath, starting from "0". For quantities "1.5" and "2"
     * the running value goes 0, 1.5, 3.5; an empty list returns "0".
     */
    private String sumQuantity(List<PatternCostSettingList> datas) {
        String sum = "0";
        for (PatternCostSettingList data : datas) {
            sum = DecimalMath.add(data.getDml_material_quantity(), sum);
        }
        return sum;
    }

    /**
     * Sums quantity times price for each entry. For (2 at 3.5) and (1 at 4) the running value goes
     * 0, 7, 11, and an empty list returns "0".
     */
    private String sumCost(List<PatternCostSettingList> datas) {
        String sum = "0";
        for (PatternCostSettingList data : datas) {
            sum = DecimalMath.add(sum, DecimalMath.multiply(data.getDml_material_quantity(), data.getDml_material_price()));
        }
        return sum;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code PRINT_ADDR is handled; it starts printing again.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case RequestCode.PRINT_ADDR:
                presenter.printPattern();
                break;
        }
    }

    /**
     * Hides the process list only when it is visible and holds data; with an empty list every
     * click leaves it visible.
     */
    @OnClick
    void showOrHideProcess() {
        if (recycler_process.getVisibility() == View.VISIBLE && !processAdapter.getDataList().isEmpty()) {
            recycler_process.setVisibility(View.GONE);
        } else {
            recycler_process.setVisibility(View.VISIBLE);
        }
    }

    @OnClick
    void showOrHideCloth() {
        // Does nothing while the cloth list is empty; otherwise each click flips clothExpanded and
        // shows or hides the list together with its total row.
        if (!clothAdapter.getClothDataList().isEmpty()) {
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
    }

    @OnClick
    void showOrHideAccessories() {
        if (!accessoryAdapter.getAccessoryDataList().isEmpty()) {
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
    }

    @OnClick
    void showOrHideOtherCost() {
        // Hides both the list and its summary row when there is data to hide. Showing the summary
        // again is skipped when the list is empty, so no zero totals appear.
        if (recycler_other_cost.getVisibility() == View.VISIBLE && !otherCostAdapter.getOtherCostDataList().isEmpty()) {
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
     * Searches with the current text as soon as focus arrives, so the popup opens right away; an
     * empty box matches every pattern. Losing focus closes the popup.
     */
    @OnFocusChange
    void filterFocusChange(EditText et, boolean hasFocus) {
        if (hasFocus) {
            popupWindow = new ListPopupWindow(mContext);
            searchPatterns(et.getText().toString().trim());
        } else {
            dismissPopup();
        }
    }

    @OnTextChanged
    void afterTextChanged(Editable s) {
        // A one-shot skip: the flag is cleared here, so only the change made by a popup selection
        // is ignored.
        if (suppressSearch) {
            suppressSearch = false;
            return;
        }
        searchPatterns(s.toString().trim());
    }

    // set when the text is filled from a popup selection, so that change does not trigger a new search
    private boolean suppressSearch = false;

    private int popupHeightMode = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * Builds fresh label and value lists from a copy of the presenter's patterns, then swaps them
     * into the shared lists that the click listener indexes by position.
     */
    private void searchPatterns(String keywords) {
        if (searchValues == null) searchValues = new ArrayList();
        if (searchLabels == null) searchLabels = new ArrayList();
        List labels = new ArrayList();
        List values = new ArrayList();
        List<ProductPattern> pros = new ArrayList<>();
        pros.addAll(presenter.getAllPattern());
        for (ProductPattern pro : pros) {
            // String.contains is case-sensitive and matches every value when keywords is empty;
            // each value must be non-null.
            if (pro.getValue().contains(keywords)) {
                labels.add(StringUtils.toDisplayText(pro.getValue()));
                values.add(new SingleValue(ValueParser.parseNumber(pro.getPattern_id()), pro.getValue()));
            }
        }
        // Cleared and refilled rather than reassigned, so the click listener created below reads
        // the same list objects.
        searchLabels.clear();
        searchValues.clear();
        searchLabels.addAll(labels);
        searchValues.addAll(values);
        setupPopup(rl_search, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag is set before setText so afterTextChanged skips that change instead of
                // searching again and reopening the popup.
                suppressSearch = true;
                dismissPopup();

                et_search.setText((((SingleValue) searchValues.get(position)).getData()));
                // Puts the cursor after the chosen text.
                et_search.setSelection(((SingleValue) searchValues.get(position)).getData().length());

                String productId = getArguments().getString("product_id");
                // The pattern id was parsed into a number for SingleValue and is turned back into
                // a string here for loadPattern.
                String patternId = ((SingleValue) searchValues.get(position)).getId() + "";
                et_search.clearFocus();
                presenter.loadPattern(productId, patternId);
            }
        });
    }

    /**
     * Replacing the text may start a new search, so the popup is dismissed after setText and focus
     * is cleared last.
     */
    public void setSearchState(boolean show, String value) {
        ViewHelper.setVisible(rl_search, show);
        et_search.setText(value);
        dismissPopup();
        et_search.clearFocus();
    }

    private void showPhoto(String photoUrl) {
        ViewHelper.showImage(getActivity(), photoUrl);
    }

    /**
     * Builds a new ArrayAdapter over the shared searchLabels on each call, then sizes and shows
     * the popup through updatePopupSize.
     */
    private void setupPopup(View anchorView, AdapterView.OnItemClickListener listener) {
        searchAdapter = new ArrayAdapter(mContext, android.R.layout.simple_list_item_1, searchLabels);
        popupWindow.setAdapter(searchAdapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchorView);
        updatePopupSize();
    }

    private void updatePopupSize() {
        if (popupWindow.getAnchorView() != null) {
            View anchorView = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            // The popup takes the list's full height unless that passes maxHeight. With a screen
            // height of 2000, the anchor at y 600 and a keyboard of 800, maxHeight is
            // 2000-600-800-50 = 550, so a 700 px list is cut to 550. A negative maxHeight is
            // clamped to 0.
            int listViewHeight = ViewHelper.getListViewHeight(popupWindow.getListView(), searchAdapter);
            // space left between the anchor and the keyboard
            int maxHeight = ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50;
            int height = listViewHeight >= maxHeight ? Math.max(maxHeight, 0) : listViewHeight;
            popupWindow.setHeight(height);
            // Any exception thrown while showing or refreshing the popup is printed and swallowed,
            // and the popup state stays as it was.
            try {
                // No matches closes the popup instead of showing an empty list.
                if (!searchLabels.isEmpty()) {
                    if (!popupWindow.isShowing()) {
                        popupWindow.show();
                    }
                    if (searchAdapter != null) {
                        searchAdapter.notifyDataSetChanged();
                    }
                } else {
                    dismissPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void dismissPopup() {
        popupWindow.dismiss();
    }

    /**
     * Measures the keyboard on every global layout of the decor view, so its height is known
     * before the search popup is sized.
     */
    private void setupLayoutListener() {
        popupWindow = new ListPopupWindow(mContext);
        decorView = getActivity().getWindow().getDecorView();
        // This listener is added to the activity's decor view and is removed in onDestroyView.
        addDecorLayoutListener(decorView, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight();
                // With a root height of 2000 and a visible frame from top 60 to bottom 1200, the
                // visible height is 1140 and keyboardHeight becomes 860.
                int keypadHeight = screenHeight - (r.bottom - r.top);
                keyboardHeight = keypadHeight;
                // Only an open popup is resized; a closed one picks up the new height the next
                // time updatePopupSize runs.
                if (popupWindow.isShowing()) {
                    updatePopupSize();
                }
            }
        });
    }

    public void reloadPattern() {
        presenter.share(false);
    }

    /**
     * Every label and hint is passed through DataQueries.translate, so their text follows the
     * app's translation table rather than the layout file.
     */
    protected void initTextLabels() {
        tv_product_tag.setText(DataQueries.translate("Product No."));
        tv_product.setHint(DataQueries.translate("Product Name / Product Number"));

        tv_import_model_tag.setText(DataQueries.translate("import"));
        tv_model.setHint(DataQueries.translate("Product Name / Product Number"));
        tv_import_tag.setText(DataQueries.translate("import_the_prototype"));
        tv_pattern_edit.setHint(DataQueries.translate("Prototype No."));
        tv_cloth_tag.setText(DataQueries.translate("Dosage of cloth"));
        tv_accessories_tag.setText(DataQueries.translate("Excipients dosage"));
        tv_other_cost_tag.setText(DataQueries.translate("Other costs"));
        tv_other_cost_name_tag.setText(DataQueries.translate("Name"));
        tv_other_cost_dosage_tag.setText(DataQueries.translate("The dosage"));
        tv_other_cost_price_tag.setText(DataQueries.translate("Sum"));
        tv_process_tag.setText(DataQueries.translate("Production processes"));
        tv_pattern_comment_tag.setText(DataQueries.translate("Note"));
        tv_total_cost_tag.setText(DataQueries.translate("Cost price"));
        // The percent sign is appended after translation, so it is shown whatever the translated
        // text is.
        tv_profit_rate_tag.setText(DataQueries.translate("profit_margin") + "%");
        tv_consult_offer_money_tag.setText(DataQueries.translate("Reference quoted price"));
        tv_actual_quotation_tag.setText(DataQueries.translate("actual quotation"));

        tv_cloth_total_tag.setText(DataQueries.translate("Total"));
        tv_accessory_total_tag.setText(DataQueries.translate("Total"));
        et_search.setHint(DataQueries.translate("customer_pattern"));


    }


    /**
     * 是否显示无数据提示
     *
     * @param isNoData 是否无数据
     */
    public void showNoData(boolean isNoData) {
        if (isNoData) {
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(DataQueries.translate("no_data"));
        } else {
            tv_no_data.setVisibility(View.GONE);
        }
    }

    /**
     * Releases the shared pattern singleton and detaches this view from the presenter that
     * initData created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SingletonPattern.getInstance().destroy();
        presenter.detachView();
    }
}
