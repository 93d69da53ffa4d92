/*
 * Runs a picker screen where the user chooses cloth, accessory or other-cost items for a pattern,
 * with the mode taken from the "mode" extra. Items already chosen arrive as JSON and seed a
 * PatternStuffPresenter. The presenter loads the lists and pushes them back through setClothList,
 * setAccessoryList, setOtherCost, setLetterList, setBottomData and the listener setters. One
 * adapter serves both the browse tab and the selected tab, and isStuffViewMode decides which one
 * is showing. Scrolling the browse list drives a sticky header and the letter side bar. Back
 * serialises the presenter's selection as JSON and returns it under the key named after the mode.
 */
package com.torritor.sellers.activity.pattern;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSettingList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.pattern.stuff.PatternAccessoryAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.stuff.PatternClothAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.stuff.PatternOtherCostAdapter;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.SideBar;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.config.PatternPermissions;
import app.lang.DataQueries;
import app.lang.UrlBuilder;
import app.pattern.PatternStuffPresenter;

import layout.LayoutManagerFactory;

import app.util.ClickFilter;
import app.util.ImageUtils;
import util.StringUtils;
import app.util.ViewHelper;

import java.util.List;
import java.util.Map;

public class PatternAddStuffActivity extends BaseActivity {
    /**
     * The mode values match the "mode" extra and also serve as the result-extra keys in back(), so
     * a caller reads the returned JSON under the same string it passed in.
     */
    public static final String CLOTH = "cloth";
    public static final String ACCESSORY = "accessory";
    public static final String OTHER_COST = "otherCost";

    /**
     * initTextAndExtras overwrites this default with the "from" extra. "pattern" hides the
     * unit-price column and the total-amount block, and "patternOtherCost" shows them.
     */
    private String fromSource = "pattern";

    @BindView(R.id.ib_pattern_add_back)
    ImageButton ib_pattern_add_back;

    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;

    @BindView(R.id.et_pattern_add_search)
    ClearEditText et_pattern_add_search;

    @BindView(R.id.tv_pattern_add_view)
    TextView tv_pattern_add_view;

    @BindView(R.id.tv_pattern_add_list)
    TextView tv_pattern_add_list;

    @BindView(R.id.rv_pattern_add_stuff_view)
    RecyclerView rv_pattern_add_stuff_view;

    @BindView(R.id.rv_pattern_add_stuff_list)
    RecyclerView rv_pattern_add_stuff_list;

    @BindView(R.id.tv_pattern_add_num)
    TextView tv_pattern_add_num;

    @BindView(R.id.tv_pattern_add_stuff_sticky_tag_1)
    TextView tv_pattern_add_stuff_sticky_tag_1;

    @BindView(R.id.tv_pattern_add_stuff_sticky_tag_2)
    TextView tv_pattern_add_stuff_sticky_tag_2;

    @BindView(R.id.tv_pattern_add_stuff_sticky_tag_3)
    TextView tv_pattern_add_stuff_sticky_tag_3;

    @BindView(R.id.tv_pattern_add_stuff_sticky_tag_4)
    TextView tv_pattern_add_stuff_sticky_tag_4;

    @BindView(R.id.tv_pattern_add_stuff_bottom_tag_1)
    TextView tv_pattern_add_stuff_bottom_tag_1;

    @BindView(R.id.tv_pattern_add_stuff_bottom_tag_2)
    TextView tv_pattern_add_stuff_bottom_tag_2;

    @BindView(R.id.tv_pattern_add_stuff_bottom_tag_3)
    TextView tv_pattern_add_stuff_bottom_tag_3;

    @BindView(R.id.tv_pattern_add_stuff_bottom_num_1)
    TextView tv_pattern_add_stuff_bottom_num_1;

    @BindView(R.id.tv_pattern_add_stuff_bottom_num_2)
    TextView tv_pattern_add_stuff_bottom_num_2;

    @BindView(R.id.tv_pattern_add_stuff_bottom_num_3)
    TextView tv_pattern_add_stuff_bottom_num_3;

    @BindView(R.id.ll_pattern_add_stuff_bottom_tag)
    LinearLayout ll_pattern_add_stuff_bottom_tag;

    @BindView(R.id.ll_pattern_add_stuff_bottom_tag_3)
    LinearLayout ll_pattern_add_stuff_bottom_tag_3;

    @BindView(R.id.ll_pattern_add_stuff_sticky_tag)
    LinearLayout ll_pattern_add_stuff_sticky_tag;

    @BindView(R.id.sb_pattern_stuff)
    SideBar sb_pattern_stuff;

    @BindView(R.id.tv_side_bar_text)
    TextView tv_side_bar_text;

    @BindView(R.id.sml_sticky_title)
    SwipeMenuLayout sml_sticky_title;

    @BindView(R.id.iv_sticky_title_pic)
    ImageView iv_sticky_title_pic;

    @BindView(R.id.tv_sticky_title_stuff_name)
    TextView tv_sticky_title_stuff_name;

    @BindView(R.id.tv_sticky_title_product_no)
    TextView tv_sticky_title_product_no;

    @BindView(R.id.tv_sticky_title_util_name)
    TextView tv_sticky_title_util_name;

    @BindView(R.id.et_sticky_title_spec)
    EditText et_sticky_title_spec;

    @BindView(R.id.tv_sticky_title_delete)
    TextView tv_sticky_title_delete;

    private PatternClothAdapter clothAdapter;
    private PatternAccessoryAdapter accessoryAdapter;
    private PatternOtherCostAdapter otherCostAdapter;
    private PatternStuffPresenter stuffPresenter;

    /**
     * Read only by initTextAndExtras. initView, initData and every mode branch below depend on it,
     * and an unknown or empty value leaves every adapter unset.
     */
    private String stuffType;
    /**
     * JSON array of items already chosen, deserialised into the bean type that matches stuffType.
     */
    private String selectedJson;

    /**
     * True while the browse tab is shown and false on the selected tab. It gates the sticky header
     * and the side bar, and it is passed to the cloth and accessory adapters before each data set.
     */
    private boolean isStuffViewMode = true;

    /**
     * Trimmed search text. While it is non-empty the side bar stays hidden and scrolling does not
     * move its highlighted letter.
     */
    private String searchKeyword;

    /**
     * First visible row of the browse list, refreshed on every scroll. The sticky header, its
     * picture click and its spec field all act on this row.
     */
    private int currentPosition = 0;

    /**
     * Packs the three extras that initTextAndExtras and initData read back: "mode", "from" and
     * "json".
     */
    public static Intent getStartIntent(Context context, String type, String source, String json) {
        Intent intent = new Intent(context, PatternAddStuffActivity.class);
        intent.putExtra("mode", type);
        intent.putExtra("from", source);
        intent.putExtra("json", json);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pattern_add_stuff;
    }

    @Override
    protected void initData() {
        // The presenter is built after stuffType is known, because its load and selection calls
        // differ per mode.
        stuffPresenter = new PatternStuffPresenter(this, stuffType);

        selectedJson = getIntent().getStringExtra("json");
        if (CLOTH.equals(stuffType)) {
            // The selection is seeded before the first load. An empty or null JSON string skips
            // seeding and starts with nothing chosen.
            if (!StringUtils.isEmpty(selectedJson)) {
                List<PatternClothList> dataList = JsonUtils.fromJsonList(selectedJson, PatternClothList.class);
                stuffPresenter.setClothSelectedList(dataList);
            }
            // An empty keyword and an empty id load the full, unfiltered list.
            stuffPresenter.loadClothList("", "");
        } else if (ACCESSORY.equals(stuffType)) {
            if (!StringUtils.isEmpty(selectedJson)) {
                List<PatternAccessoryList> dataList = JsonUtils.fromJsonList(selectedJson, PatternAccessoryList.class);
                stuffPresenter.setAccessorySelectedList(dataList);
            }
            stuffPresenter.loadAccessoryList("", "");
        } else if (OTHER_COST.equals(stuffType)) {
            if (!StringUtils.isEmpty(selectedJson)) {
                List<PatternCostSettingList> dataList = JsonUtils.fromJsonList(selectedJson, PatternCostSettingList.class);
                stuffPresenter.setOtherCostSelectedList(dataList);
            }
            stuffPresenter.loadOtherCostList("", "");
        }
    }

    /**
     * ADD_CLOTH, ADD_ACCESSORY and ADD_OTHER_COST come from addStuff for cloth, accessory and other cost. The
     * screen first switches back to the browse view, then reloads with the id the create screen
     * returned, under the "stuff_id" or "other_cost_id" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled create screens change nothing. Only a saved item triggers a reload.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == RequestCode.ADD_CLOTH) {
            if (!isStuffViewMode) {
                stuffViewList();
            }
            String stuffId = data.getStringExtra("stuff_id");
            // The reload always passes an empty keyword, so it ignores any text still in the
            // search box.
            stuffPresenter.loadClothList("", stuffId);
        } else if (requestCode == RequestCode.ADD_ACCESSORY) {
            if (!isStuffViewMode) {
                stuffViewList();
            }
            String stuffId = data.getStringExtra("stuff_id");
            stuffPresenter.loadAccessoryList("", stuffId);
        } else if (requestCode == RequestCode.ADD_OTHER_COST) {
            if (!isStuffViewMode) {
                stuffViewList();
            }
            String otherCostId = data.getStringExtra("other_cost_id");
            stuffPresenter.loadOtherCostList("", otherCostId);
        }
    }

    @Override
    protected boolean onKeyBack(boolean isOnKeyDown) {
        // The hardware back key goes through the same path as the title back button, so the
        // selection is returned either way.
        back();
        return false;
    }

    @Override
    protected void initTextAndExtras() {
        stuffType = getIntent().getStringExtra("mode");
        fromSource = getIntent().getStringExtra("from");
        if (StringUtils.isEmpty(stuffType)) {
            // With no mode, no labels are set and every mode-specific branch later on is skipped.
            return;
        }
        if (CLOTH.equals(stuffType)) {
            tv_pattern_add_view.setText(DataQueries.getLangText("Cloth"));
            et_pattern_add_search.setHint(DataQueries.getLangText("Cloth name"));
            tv_pattern_add_stuff_sticky_tag_1.setText(DataQueries.getLangText("Colour"));
            // Cloth and accessory show colour and inventory in the first two columns, while other
            // cost uses name and unit.
            tv_pattern_add_stuff_sticky_tag_2.setText(DataQueries.getLangText("Inventory"));
            tv_pattern_add_stuff_sticky_tag_3.setText(DataQueries.getLangText("The dosage"));
            tv_pattern_add_stuff_sticky_tag_4.setText(DataQueries.getLangText("Unit Price"));
            tv_pattern_add_stuff_bottom_tag_1.setText(DataQueries.getLangText("Number of cloth"));
        } else if (ACCESSORY.equals(stuffType)) {
            tv_pattern_add_view.setText(DataQueries.getLangText("Accessories"));
            et_pattern_add_search.setHint(DataQueries.getLangText("Accessories name"));
            tv_pattern_add_stuff_sticky_tag_1.setText(DataQueries.getLangText("Colour"));
            tv_pattern_add_stuff_sticky_tag_2.setText(DataQueries.getLangText("Inventory"));
            tv_pattern_add_stuff_sticky_tag_3.setText(DataQueries.getLangText("The dosage"));
            tv_pattern_add_stuff_sticky_tag_4.setText(DataQueries.getLangText("Unit Price"));
            tv_pattern_add_stuff_bottom_tag_1.setText(DataQueries.getLangText("number_of_excipients"));
        } else if (OTHER_COST.equals(stuffType)) {
            tv_pattern_add_view.setText(DataQueries.getLangText("Other costs"));
            et_pattern_add_search.setHint(DataQueries.getLangText("Other cost names"));
            tv_pattern_add_stuff_sticky_tag_1.setText(DataQueries.getLangText("Other cost names"));
            tv_pattern_add_stuff_sticky_tag_2.setText(DataQueries.getLangText("Unit"));
            tv_pattern_add_stuff_sticky_tag_3.setText(DataQueries.getLangText("The dosage"));
            tv_pattern_add_stuff_sticky_tag_4.setText(DataQueries.getLangText("Unit Price"));
            tv_pattern_add_stuff_bottom_tag_1.setText(DataQueries.getLangText("Other costs2"));
        }
        // These labels are shared by all three modes: the selected tab, the two totals and the
        // header delete action.
        tv_pattern_add_list.setText(DataQueries.getLangText("Selected"));
        tv_pattern_add_stuff_bottom_tag_2.setText(DataQueries.getLangText("Total amount of"));
        tv_pattern_add_stuff_bottom_tag_3.setText(DataQueries.getLangText("Total amount"));

        tv_sticky_title_delete.setText(DataQueries.getLangText("delete"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Any other source value keeps the layout's own visibility for the price column and the
        // total block.
        if (!StringUtils.isEmpty(fromSource)) {
            if ("pattern".equals(fromSource)) {
                tv_pattern_add_stuff_sticky_tag_4.setVisibility(View.GONE);
                ll_pattern_add_stuff_bottom_tag_3.setVisibility(View.GONE);
            } else if ("patternOtherCost".equals(fromSource)) {
                tv_pattern_add_stuff_sticky_tag_4.setVisibility(View.VISIBLE);
                ll_pattern_add_stuff_bottom_tag_3.setVisibility(View.VISIBLE);
            }
        }
        rv_pattern_add_stuff_view.setLayoutManager(LayoutManagerFactory.createLinear(this));
        rv_pattern_add_stuff_list.setLayoutManager(LayoutManagerFactory.createLinear(this));
        if (CLOTH.equals(stuffType)) {
            // The add button shows only when the user has insert permission for this mode. Its
            // target is addStuff.
            ViewHelper.setVisible(btn_title_add, PatternPermissions.canClothInsert());
            initClothAdapter();
        } else if (ACCESSORY.equals(stuffType)) {
            ViewHelper.setVisible(btn_title_add, PatternPermissions.canAccessoryInsert());
            initAccessoryAdapter();
        } else if (OTHER_COST.equals(stuffType)) {
            ViewHelper.setVisible(btn_title_add, PatternPermissions.canCostSettingInsert());
            initOtherCostAdapter();
        }

        et_sticky_title_spec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the sticky header's spec field goes to the presenter for the row
                // at currentPosition. setStickyTitle's own setText also fires this watcher.
                stuffPresenter.updateAccessorySpec(currentPosition, s.toString(), true);
            }
        });

        rv_pattern_add_stuff_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearManager = (LinearLayoutManager) rv_pattern_add_stuff_view.getLayoutManager();
                // Takes the first visible row. RecyclerView reports -1 when nothing is laid out,
                // and then findViewByPosition returns null and the header is hidden.
                currentPosition = linearManager.findFirstVisibleItemPosition();
                View firstChildView = linearManager.findViewByPosition(currentPosition);
                if (firstChildView == null || !isStuffViewMode) {
                    setStickyTitleShow(false);
                    return;
                }
                // Only cloth and accessory rows have a sticky header, so other-cost mode skips
                // straight to the side-bar update.
                if (CLOTH.equals(stuffType) || ACCESSORY.equals(stuffType)) {
                    setStickyTitle(currentPosition);

                    setStickyTitleShow(true);
                    // Swiping is turned off so the header's delete menu cannot be opened from the
                    // pinned copy.
                    sml_sticky_title.setSwipeEnable(false);

                    int height = sml_sticky_title.getHeight();
                    int bottom = firstChildView.getTop() + firstChildView.getHeight();
                    // This pushes the header up as the first row scrolls away. Example: header
                    // height 120, row top -50 and row height 100 give bottom 50, so translationY
                    // is 50-120 = -70. Once the row's bottom reaches 120 or more, the header sits
                    // at 0.
                    if (height > bottom) {
                        sml_sticky_title.setTranslationY(bottom - height);
                    } else {
                        sml_sticky_title.setTranslationY(0);
                    }

                    // The listener is set again on every scroll. It reads currentPosition when
                    // clicked and forwards to the adapter's own image-click handler for that row.
                    iv_sticky_title_pic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (CLOTH.equals(stuffType)) {
                                clothAdapter.getClothListener().onImageClick(currentPosition);
                            } else if (ACCESSORY.equals(stuffType)) {
                                accessoryAdapter.getAccessoryListener().onImageClick(currentPosition);
                            }
                        }
                    });
                }
                // the side bar letter only follows the list while no search is active
                if (!StringUtils.isEmpty(searchKeyword)) {
                    return;
                }
                String name = "";
                // The name comes from whichever adapter exists and holds data, checking cloth
                // first, then accessory, then other cost.
                if (clothAdapter != null && !clothAdapter.getDataList().isEmpty()) {
                    name = clothAdapter.getDataList().get(currentPosition).getCloth_name();
                } else if (accessoryAdapter != null && !accessoryAdapter.getDataList().isEmpty()) {
                    name = accessoryAdapter.getDataList().get(currentPosition).getAccessory_name();
                } else if (otherCostAdapter != null && !otherCostAdapter.getItems().isEmpty()) {
                    name = ((PatternCostSettingList) otherCostAdapter.getItems().get(currentPosition)).getCost_setting_name();
                }
                if (StringUtils.isEmpty(name)) {
                    return;
                }
                String firstChar = name.substring(0, 1);
                // A first character in the CJK ideograph range is replaced by its pinyin in front
                // of the name, so the index letter comes from the romanised form.
                if (firstChar.matches("[\\u4e00-\\u9fa5]+")) {
                    String pinYin = stuffPresenter.getPinyinHelper().toPinyin(firstChar);
                    name = pinYin + "#" + name;
                }
                String letter = name.substring(0, 1).toUpperCase();
                // Anything that is not A to Z after uppercasing, such as a digit, falls into the
                // "#" bucket.
                if (!letter.matches("[A-Z]")) {
                    letter = "#";
                }
                List<String> letterList = sb_pattern_stuff.getLetterList();
                if (!letterList.isEmpty()) {
                    // The side bar highlights the index of the letter that matches. If the letter
                    // is not in its list, the highlight stays where it was.
                    for (int i = 0; i < letterList.size(); i++) {
                        if (letterList.get(i).equals(letter)) {
                            sb_pattern_stuff.setChoose(i);
                        }
                    }
                }
            }
        });

        sb_pattern_stuff.setOnTouchingLetterChangedListener(new SideBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String s) {
                if (stuffPresenter == null) {
                    return;
                }
                // The presenter maps each uppercase letter to the first row that starts with it.
                Map<String, Integer> letterIndexMap = stuffPresenter.getLetterIndexMap();
                if (letterIndexMap == null || letterIndexMap.isEmpty()) {
                    return;
                }
                //该字母首次出现的位置
                int position = -1;
                if (letterIndexMap.get(String.valueOf((s.charAt(0))).toUpperCase()) != null) {
                    // Example: touching "c" with the map {"A":0, "C":7} looks up "C" and scrolls
                    // row 7 to the top. A letter missing from the map leaves the list where it is.
                    position = letterIndexMap.get(String.valueOf((s.charAt(0))).toUpperCase());
                }
                if (position != -1) {
                    scrollToStuffPosition(position);
                }
            }
        });
        // The side bar shows the touched letter in this overlay view.
        sb_pattern_stuff.setTextView(tv_side_bar_text);
    }

    private void initClothAdapter() {
        // One adapter instance is attached to both lists, so both tabs show the same data. The
        // canDel flag and setStuffView switch how rows behave per tab.
        if (clothAdapter == null) {
            clothAdapter = new PatternClothAdapter(this);
            clothAdapter.setFrom(fromSource);
            // The screen starts on the browse tab, where rows cannot be deleted. stuffAddList
            // turns deletion on.
            clothAdapter.setCanDel(false);
            rv_pattern_add_stuff_view.setAdapter(clothAdapter);
            rv_pattern_add_stuff_list.setAdapter(clothAdapter);
        }
    }

    private void initAccessoryAdapter() {
        if (accessoryAdapter == null) {
            accessoryAdapter = new PatternAccessoryAdapter(this);
            accessoryAdapter.setFrom(fromSource);
            accessoryAdapter.setCanDel(false);
            rv_pattern_add_stuff_view.setAdapter(accessoryAdapter);
            rv_pattern_add_stuff_list.setAdapter(accessoryAdapter);
        }
    }


    private void initOtherCostAdapter() {
        if (otherCostAdapter == null) {
            // In other-cost mode the browse list gets a new linear layout manager that replaces
            // the one initView set.
            LinearLayoutManager layoutManager = LayoutManagerFactory.createLinear(this);
            rv_pattern_add_stuff_view.setLayoutManager(layoutManager);
            otherCostAdapter = new PatternOtherCostAdapter(this);
            otherCostAdapter.setFrom(fromSource);
            otherCostAdapter.setCanDel(false);
            rv_pattern_add_stuff_view.setAdapter(otherCostAdapter);
            rv_pattern_add_stuff_list.setAdapter(otherCostAdapter);
        }
    }

    /**
     * Reports which tab is active, the browse list (true) or the selected list (false).
     */
    public boolean isStuffViewMode() {
        return isStuffViewMode;
    }

    public void scrollToStuffPosition(int position) {
        LinearLayoutManager layoutManager = ((LinearLayoutManager) rv_pattern_add_stuff_view.getLayoutManager());
        //让目标项显示在最顶端
        layoutManager.scrollToPositionWithOffset(position, 0);
        // The header is refilled from whatever row the layout manager now reports as first
        // visible.
        setStickyTitle(layoutManager.findFirstVisibleItemPosition());
    }

    public void setStickyTitle(int index) {
        String name = "";
        String utilName = "";
        String url = "";
        // A negative index, such as RecyclerView's -1 for no position, leaves the header
        // untouched.
        if (index < 0) {
            return;
        }
        // Cloth is checked first. An index at or past the end leaves name, unit and url empty, so
        // the header shows a blank name, hides the unit and loads an empty url.
        if (clothAdapter != null && !clothAdapter.getDataList().isEmpty()) {
            if (index < clothAdapter.getDataList().size()) {
                PatternClothList cloth = clothAdapter.getDataList().get(index);
                name = cloth.getCloth_name();
                utilName = cloth.getUnit_name();
                url = UrlBuilder.clothPictureUrl(cloth.getImageUrl(), 1);
            }
        } else if (accessoryAdapter != null && !accessoryAdapter.getDataList().isEmpty()
                && index < accessoryAdapter.getDataList().size()) {
            PatternAccessoryList accessory = accessoryAdapter.getDataList().get(index);
            name = accessory.getAccessory_name();
            utilName = accessory.getUnit_name();
            // Only accessories carry a spec, and this setText triggers the spec watcher in
            // initView.
            et_sticky_title_spec.setText(accessory.getSpec());
            url = UrlBuilder.accessoryPictureUrl(accessory.getImageUrl(), 1);
        }
        tv_sticky_title_stuff_name.setText(name);

        // The unit label collapses when the item has no unit, instead of showing an empty box.
        if (!StringUtils.isEmpty(utilName)) {
            tv_sticky_title_util_name.setVisibility(View.VISIBLE);
            tv_sticky_title_util_name.setText(utilName);
        } else {
            tv_sticky_title_util_name.setVisibility(View.GONE);
        }

        ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error, iv_sticky_title_pic);
    }

    public void setStickyTitleShow(boolean isShow) {
        ViewHelper.setVisible(sml_sticky_title, isShow);
    }

    @OnClick
    void addStuff() {
        // Opens the create screen for the current mode. onActivityResult then reloads the list
        // using the new item's id, matched by the request code.
        if (CLOTH.equals(stuffType)) {
            Intent intent = PatternNewStuffActivity.newIntent(this, CLOTH, "add", "0");
            startActivityForResult(intent, RequestCode.ADD_CLOTH);
        } else if (ACCESSORY.equals(stuffType)) {
            Intent intent = PatternNewStuffActivity.newIntent(this, ACCESSORY, "add", "0");
            startActivityForResult(intent, RequestCode.ADD_ACCESSORY);
        } else if (OTHER_COST.equals(stuffType)) {
            Intent intent = PatternNewCostActivity.newIntent(this, "add");
            startActivityForResult(intent, RequestCode.ADD_OTHER_COST);
        }
    }

    @OnClick
    void back() {
        // Repeated taps within ClickFilter's window are dropped, so the result is set and finish
        // is called once.
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        if (CLOTH.equals(stuffType)) {
            // The result carries the presenter's current selection as JSON, keyed by the mode
            // constant. An unknown mode finishes without setting any result.
            String selectedData = JsonUtils.toJson(stuffPresenter.getClothSelectedList());
            Intent intent = new Intent();
            intent.putExtra(CLOTH, selectedData);
            setResult(RESULT_OK, intent);
        } else if (ACCESSORY.equals(stuffType)) {
            String selectedData = JsonUtils.toJson(stuffPresenter.getAccessorySelectedList());
            Intent intent = new Intent();
            intent.putExtra(ACCESSORY, selectedData);
            setResult(RESULT_OK, intent);
        } else if (OTHER_COST.equals(stuffType)) {
            String selectedData = JsonUtils.toJson(stuffPresenter.getOtherCostSelectedList());
            Intent intent = new Intent();
            intent.putExtra(OTHER_COST, selectedData);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @OnFocusChange
    void searchFocusChange(boolean hasFocus) {
        // Focusing the search box while the selected tab is open switches back to browse, where
        // search results are shown.
        if (!isStuffViewMode && hasFocus) {
            stuffViewList();
        }
    }

    @OnTextChanged
    void searchStuff(Editable s) {
        // Every text change reloads the list for the current mode with the trimmed keyword.
        searchKeyword = s.toString().trim();
        // Returns when the presenter has not been created yet, so no load is attempted.
        if (stuffPresenter == null) {
            return;
        }
        if (CLOTH.equals(stuffType)) {
            stuffPresenter.loadClothList(searchKeyword, "");
        } else if (ACCESSORY.equals(stuffType)) {
            stuffPresenter.loadAccessoryList(searchKeyword, "");
        } else if (OTHER_COST.equals(stuffType)) {
            stuffPresenter.loadOtherCostList(searchKeyword, "");
        }
        // The side bar appears only on the browse tab with an empty keyword, and it is reset to
        // its first letter when it does. Typing any keyword hides it.
        if (isStuffViewMode) {
            rv_pattern_add_stuff_view.scrollToPosition(0);
            if (StringUtils.isEmpty(searchKeyword)) {
                sb_pattern_stuff.setVisibility(View.VISIBLE);
                sb_pattern_stuff.setChoose(0);
            } else {
                sb_pattern_stuff.setVisibility(View.GONE);
            }
        } else {
            sb_pattern_stuff.setVisibility(View.GONE);
        }
    }

    @OnClick
    void stuffAddList() {
        // Switches to the selected tab. The side bar and sticky header are hidden, deletion is
        // enabled on the shared adapter, and the presenter is asked to refresh the list for this
        // tab.
        isStuffViewMode = false;
        ViewHelper.setBackgroundDrawable(tv_pattern_add_view, R.drawable.title_tab_left_normal);
        ViewHelper.setBackgroundDrawable(tv_pattern_add_list, R.drawable.title_tab_right_selected);
        ViewHelper.setTextColor(tv_pattern_add_view, R.color.color_blue);
        ViewHelper.setTextColor(tv_pattern_add_list, R.color.color_white);
        rv_pattern_add_stuff_view.setVisibility(View.GONE);
        rv_pattern_add_stuff_list.setVisibility(View.VISIBLE);
        sb_pattern_stuff.setVisibility(View.GONE);
        setStickyTitleShow(false);
        if (CLOTH.equals(stuffType)) {
            if (clothAdapter != null) {
                clothAdapter.setCanDel(true);
                stuffPresenter.refreshClothList();
            }
        } else if (ACCESSORY.equals(stuffType)) {
            if (accessoryAdapter != null) {
                accessoryAdapter.setCanDel(true);
                stuffPresenter.refreshAccessoryList();
            }
        } else if (OTHER_COST.equals(stuffType)) {
            if (otherCostAdapter != null) {
                otherCostAdapter.setCanDel(true);
                stuffPresenter.refreshOtherCostList();
            }
        }
    }

    @OnClick
    void stuffViewList() {
        // Switches back to browse. The side bar returns only when no search is active, deletion is
        // turned off, and the presenter re-sends the browse data.
        isStuffViewMode = true;
        ViewHelper.setBackgroundDrawable(tv_pattern_add_view, R.drawable.title_tab_left_selected);
        ViewHelper.setBackgroundDrawable(tv_pattern_add_list, R.drawable.title_tab_right_normal);
        ViewHelper.setTextColor(tv_pattern_add_view, R.color.color_white);
        ViewHelper.setTextColor(tv_pattern_add_list, R.color.color_blue);
        rv_pattern_add_stuff_view.setVisibility(View.VISIBLE);
        rv_pattern_add_stuff_list.setVisibility(View.GONE);
        if (StringUtils.isEmpty(searchKeyword)) {
            sb_pattern_stuff.setVisibility(View.VISIBLE);
        }
        if (CLOTH.equals(stuffType)) {
            if (clothAdapter != null) {
                setStickyTitleShow(true);
                clothAdapter.setCanDel(false);
                stuffPresenter.setClothList();
            }
        } else if (ACCESSORY.equals(stuffType)) {
            if (accessoryAdapter != null) {
                setStickyTitleShow(true);
                accessoryAdapter.setCanDel(false);
                stuffPresenter.setAccessoryList();
                // Accessory mode refills the header for the current row right away, including its
                // spec field.
                setStickyTitle(currentPosition);
            }
        } else if (OTHER_COST.equals(stuffType)) {
            if (otherCostAdapter != null) {
                // Other-cost rows have no sticky header, so it stays hidden on this tab too.
                setStickyTitleShow(false);
                otherCostAdapter.setCanDel(false);
                stuffPresenter.setOtherCostList();
            }
        }
    }

    public void setClothList(List<PatternClothList> dataList){
        // The tab flag is passed before the data so rows bind in the current tab's form. The
        // adapter must already exist, which holds only in cloth mode.
        clothAdapter.setStuffView(isStuffViewMode);
        clothAdapter.setDataList(dataList);
    }

    public void setAccessoryList(List<PatternAccessoryList> accessoryList){
        accessoryAdapter.setStuffView(isStuffViewMode);
        accessoryAdapter.setDataList(accessoryList);
    }

    public void setOtherCost(List<PatternCostSettingList> dataList){
        // Only valid in other-cost mode, where initOtherCostAdapter created this adapter.
        otherCostAdapter.setDataList(dataList);
    }

    /**
     * Supplies the letters the side bar shows. The scroll listener matches its computed letter
     * against this list.
     */
    public void setLetterList(List<String> letterList) {
        sb_pattern_stuff.setLetterList(letterList);
    }

    public void setBottomData(String stuffNum, String num2, String num3, String num4) {
        // The count goes to the title badge and the rest to the three bottom totals. Only the last
        // value is passed through formatAmount.
        tv_pattern_add_num.setText(stuffNum);
        tv_pattern_add_stuff_bottom_num_1.setText(num2);
        tv_pattern_add_stuff_bottom_num_2.setText(num3);
        tv_pattern_add_stuff_bottom_num_3.setText(StringUtils.formatAmount(num4));
    }

    public void setPatternClothListener(PatternStuffPresenter.PatternClothListener patternClothListener) {
        // Forwards the presenter's row callbacks to the adapter. Each of these three setters must
        // be called only in the mode whose adapter initView created.
        clothAdapter.setPatternClothListener(patternClothListener);
    }

    public void setAccessoryListener(PatternStuffPresenter.PatternAccessoryListener accessoryListener) {
        accessoryAdapter.setAccessoryListener(accessoryListener);
    }

    public void setOtherCostListener(PatternStuffPresenter.OtherCostListener costListener) {
        otherCostAdapter.setOtherCostListener(costListener);
    }
}
