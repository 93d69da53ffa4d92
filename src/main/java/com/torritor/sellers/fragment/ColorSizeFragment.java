/*
 * Lets the user pick colors or sizes, chosen by the "type" argument ("group_color" or
 * "group_size"), from tabbed lists, and add, edit, group and reorder them. Child DataFragments sit
 * in the fragments list. Index 0 is "selected", 1 is "all", 2 is "unclassified", and each group
 * follows in groupAdapter order, so group row pos maps to index pos + 3. ColorSizePresenter holds
 * the selected ids and does the data work, and the public methods here let it and the host refresh
 * tabs, add or remove groups and confirm the result. The search box always filters the "all" tab.
 * The add and edit dialogs suggest group names in a ListPopupWindow sized around the soft
 * keyboard.
 */
package com.torritor.sellers.fragment;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.order.OrderAddProductActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity2;
import com.torritor.sellers.activity.sale.SaleAddScanActivity3;
import com.torritor.sellers.activity.storage.StorageAddProductActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.GroupNameAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.FormSubmitListener;

import app.settings.UserPrefs;

import app.product.presenter.ColorSizePresenter;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import app.util.DimensionUtils;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class ColorSizeFragment extends BaseFragment {
    @BindView(R.id.et_title_search)
    EditText et_title_search;
    @BindView(R.id.frame)
    View frame;
    @BindView(R.id.rb_select_all)
    AppCompatCheckBox rb_select_all;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_select_all)
    TextView tv_select_all;
    @BindView(R.id.tv_all_list)
    TextView tv_all_list;
    @BindView(R.id.tv_selected_list)
    TextView tv_selected_list;
    @BindView(R.id.ll_list)
    View ll_list;
    @BindView(R.id.iv_list_status)
    ImageView iv_list_status;
    @BindView(R.id.btn_title_add)
    ImageView btn_title_add;
    @BindView(R.id.btn_title_add2)
    ImageView btn_title_add2;
    @BindView(R.id.tv_manage)
    TextView tv_manage;
    @BindView(R.id.tv_sort_list)
    TextView tv_sort_list;
    @BindView(R.id.tv_add_guide) TextView tv_add_guide;
    @BindView(R.id.tv_note_1) TextView tv_note_1;
    @BindView(R.id.tv_note_2) TextView tv_note_2;
    @BindView(R.id.tv_note_3) TextView tv_note_3;
    @BindView(R.id.bg_left) View bg_left;
    @BindView(R.id.tv_unsort_list) TextView tv_unsort_list;
    @BindView(R.id.bg_rl)
    View bg_rl;


    /**
     * Index into fragments of the tab on screen: 0 selected, 1 all, 2 unclassified, 3 + pos for a
     * group row. refreshCurrentFragment reads it to find the shown DataFragment, and
     * switchFragment reads it, as the caller set it, to decide whether to re-run or clear the
     * search.
     */
    private int tabIndex = 1;
    SortListFragment sortListFragment;
    private Fragment currentFragment;
    /**
     * Raw list of child fragments, replaced by buildGroupFragments. Its order must stay in step
     * with groupAdapter's list for the pos + 3 mapping to hold. addGroup and removeGroup change
     * both lists together.
     */
    private List fragments;
    private ColorSizePresenter presenter;
    /**
     * Ids given to the three pseudo-group entries that buildGroupFragments puts in front of the
     * real groups: selected, all and unclassified.
     */
    private long selectedId = 0L;
    private long allId = 1L;
    private long unclassifiedId = 2L;
    /**
     * Main-thread handler. Any message it receives, whatever its content, runs
     * submitSelection(false, false, false). onDestroy drops pending messages.
     */
    private Handler handler;
    private CommonDialogBuilder formDialog;
    private ArrayAdapter popupAdapter;
    private ListPopupWindow popupWindow;
    /**
     * Height of the window area outside the visible display frame, recomputed on every global
     * layout. updatePopupPosition subtracts it from the room below the anchor.
     */
    private int keyboardHeight;
    private GroupNameAdapter groupAdapter;
    /**
     * Filled together with searchResults by filterSuggestions; it holds each matching group's name
     * and id as a SingleValue.
     */
    private List suggestions;
    /**
     * Matching group names as strings. It is the live backing list of popupAdapter, and
     * SelectTextRunnable reads it by the clicked position.
     */
    List searchResults;

    /**
     * Set when a suggestion is clicked or a dialog closes. The next afterTextChanged on a group
     * field consumes it instead of reopening the popup, so text written by SelectTextRunnable does
     * not bring the list back.
     */
    boolean skipTextChange = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_color_size;
    }

    @Override
    protected void initData() {
        // buildGroupFragments, reached through initGroups, writes into groupAdapter, which is only
        // created in initView, so initView must have run before this.
        presenter = new ColorSizePresenter(this);

        // Seeds the presenter's selection with the ids passed in "data".
        presenter.setDataList(ValueParser.longArrayToArrayListSafe(getArguments().getLongArray("data")));

        // Only the storage array that matches the type is handed on; for any other type no storage
        // list is set.
        String type = getArguments().getString("type");
        if ("group_color".equals(type)) {
            presenter.setStorageList(ValueParser.longArrayToArrayListSafe(getArguments().getLongArray("storageColorData")));
        } else if ("group_size".equals(type)) {
            presenter.setStorageList(ValueParser.longArrayToArrayListSafe(getArguments().getLongArray("storageSizeData")));
        }

        // Builds every tab from the loaded group names and shows "all".
        List<MultipleValue> list = presenter.loadGroupNames(type);
        initGroups(list, type);

        allList();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        applyTexts();
        et_title_search.setSelectAllOnFocus(true);

        // Any non-empty "hide_add" value hides the add button.
        if(!TextUtils.isEmpty(getArguments().getString("hide_add"))){
            btn_title_add.setVisibility(View.GONE);
        }

        String type = getArguments().getString("type");
        if ("group_color".equals(type)) {
            // showGroupList toggles ll_list, so calling it here opens the group list only if it
            // starts out hidden. The saved choice keeps the list open across visits.
            if (UserPrefs.isGroupColorTab()) {
                showGroupList();
            } else {
                tv_manage.setVisibility(View.GONE);
            }
            ViewHelper.setVisibleOrGone(btn_title_add,AppConfigHolder.getPurview().getColor().contains("insert"));
        } else if ("group_size".equals(type)) {
            if (UserPrefs.isGroupSizeTab()) {
                showGroupList();
            } else {
                tv_manage.setVisibility(View.GONE);
            }
            ViewHelper.setVisibleOrGone(btn_title_add,AppConfigHolder.getPurview().getSize().contains("insert"));

        }
        groupAdapter = new GroupNameAdapter(context);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(groupAdapter);
        groupAdapter.setEventClick(new GroupNameAdapter.GroupNameClickListener() {
            @Override
            public void onGroupClick(int pos,String data) {
                if(bg_rl.getVisibility() == View.VISIBLE){
                    bg_left.setVisibility(View.GONE);
                    bg_rl.setVisibility(View.GONE);
                    presenter.moveBatchToGroup(data);
                } else {
                    resetTabColors(true);
                    groupAdapter.setSelectPos(pos);
                    tabIndex = 3 + pos;
                    switchFragment((Fragment) fragments.get(pos + 3));
                    et_title_search.clearFocus();
                }
            }
        });

        // Any touch on the group list drops focus from the search box. Returning false lets the
        // list still scroll and handle clicks.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                et_title_search.clearFocus();
                return false;
            }
        });

        // One popup is shared by the add and edit dialogs; showPopup re-anchors it to whichever
        // field asks.
        popupWindow = new ListPopupWindow(context);
        final View decorView = getActivity().getWindow().getDecorView();
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Example: a root view 2400 px high with a visible frame from 0 to 1500
                        // gives keyboardHeight 900. Bars outside the frame count too, so the value
                        // is not zero when no keyboard is up.
                        Rect r = new Rect();
                        decorView.getWindowVisibleDisplayFrame(r);
                        int screenHeight = decorView.getRootView().getHeight();

                        // 计算键盘高度
                        keyboardHeight = screenHeight - (r.bottom - r.top);
                        // Re-sizing the open popup on each layout keeps it above the keyboard as
                        // the keyboard opens or closes.
                        if (popupWindow.isShowing()) {
                            updatePopupPosition();
                        }
                    }
                });

        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                submitSelection(false, false,false);
            }
        };

    }

    /**
     * Repaints the three fixed tabs as unselected and clears the group row highlight. The caller
     * then paints the tab it selects. Pass false when the search box has just gained focus, or
     * clearing focus here would undo it.
     */
    private void resetTabColors(boolean type) {
        groupAdapter.setSelectPos(-1);
        int bgColor = context.getResources()
                .getColor(R.color.search_et_hint_color);
        int tvColor = context.getResources()
                .getColor(R.color.list_txt_black);
        tv_selected_list.setBackgroundColor(bgColor);
        tv_all_list.setBackgroundColor(bgColor);
        tv_unsort_list.setBackgroundColor(bgColor);
        tv_selected_list.setTextColor(tvColor);
        tv_all_list.setTextColor(tvColor);
        tv_unsort_list.setTextColor(tvColor);
        if(type){
            et_title_search.clearFocus();
        }
    }

    /*
     *  隐藏弹窗
     */
    final void hidePopup() {
        // Called from the dialog focus listener and from SuggestionClickListener, so it must
        // tolerate a popup that is already closed.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Case-insensitive substring match of inputText against the group names now in groupAdapter.
     * Both result lists are cleared in place rather than replaced, because popupAdapter keeps a
     * reference to searchResults. Empty input matches every group. Example: "re" matches "Red" and
     * "Green".
     */
    private void filterSuggestions(String inputText) {
        if(searchResults == null){
            searchResults = new ArrayList();
        } else{
            searchResults.clear();
        }
        if(suggestions == null){
            suggestions = new ArrayList();
        } else {
            suggestions.clear();
        }

        List<SingleValue> filteredList = new ArrayList<>();
        List<MultipleValue> list = groupAdapter.getDataList();
        if(list != null){
            for (MultipleValue value : list) {
                if (value.getData().toLowerCase().contains(inputText.toLowerCase())) {
                    searchResults.add(value.getData());
                    SingleValue singleValue = new SingleValue();
                    singleValue.setData(value.getData());
                    singleValue.setId(value.getId());
                    filteredList.add(singleValue);
                }
            }
        }

        //填入suggestions
        suggestions.addAll(filteredList);
    }

    /**
     * A null replaceFragment means every tab is rebuilt and the view switches to "all".
     */
    private void initGroups(List<MultipleValue> list, String type) {
        buildGroupFragments(list, type, null);
    }

    /**
     * 构建分组Fragment
     *
     * @param list           分组List
     * @param type           分组类型
     * @param replaceFragment 需要替换的Fragment（可为null）
     */
    private void buildGroupFragments(List<MultipleValue> list, String type, DataFragment replaceFragment) {
        // The adapter gets the sorted list, and the tabs are built from the same list, so tab
        // index pos + 3 matches adapter row pos.
        list = presenter.sortGroupList(list);
        groupAdapter.setDataList(list);
        ArrayList<MultipleValue> result = new ArrayList<>();
        result.addAll(list);
        // 前三项依次为：已选、全部、未分组
        result.add(0, new MultipleValue(unclassifiedId, DataQueries.getLangText("unclassified")));
        result.add(0, new MultipleValue(allId, DataQueries.getLangText("all")));
        result.add(0, new MultipleValue(selectedId, DataQueries.getLangText("selected")));

        fragments = new ArrayList();
        // The kept fragment is matched by name, so when refreshing, the tab on screen keeps its
        // instance and state while the rest are made anew.
        String groupName = replaceFragment != null ? replaceFragment.getArguments().getString("group_name") : "";

        for (int i = 0; i < result.size(); i++) {
            if (replaceFragment != null && result.get(i).getData().equals(groupName)) {
                fragments.add(replaceFragment);
            } else {
                DataFragment fragment = new DataFragment();
                Bundle bundle = new Bundle();
                // Each tab gets its group name, the type and the same selection and storage arrays
                // this fragment received.
                bundle.putString("group_name", result.get(i).getData());
                bundle.putString("type", type);
                bundle.putLongArray("data", getArguments().getLongArray("data"));
                bundle.putLongArray("storageColorData", getArguments().getLongArray("storageColorData"));
                bundle.putLongArray("storageSizeData", getArguments().getLongArray("storageSizeData"));
                bundle.putBoolean("showSelectedId", getArguments().getBoolean("showSelectedId", false));
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }

        // When a fragment was kept, the current tab stays on screen instead of jumping back to
        // "all".
        if (replaceFragment != null) {
            return;
        }

        allList();
    }

    private void applyTexts() {
        tv_note_1.setText(DataQueries.getLangText("sort_group_notice_1"));
        tv_note_2.setText(DataQueries.getLangText("sort_group_notice_2"));
        tv_note_3.setText(DataQueries.getLangText("close"));
        tv_selected_list.setText(DataQueries.getLangText("selected"));
        tv_all_list.setText(DataQueries.getLangText("all"));
        tv_unsort_list.setText(DataQueries.getLangText("unclassified"));
        tv_select_all.setText(DataQueries.getLangText("select_all"));
        tv_sort_list.setText(DataQueries.getLangText("grouping"));
        tv_manage.setText(DataQueries.getLangText("manage"));

        String type = getArguments().getString("type");
        // Type is read without a null check here, unlike initView, so a "type" argument is
        // required.
        if (type.equals("group_color")) {
            List<String> purviews = AppConfigHolder.getPurview().getColor();
            // Both the manage and grouping links need the "update" permission for this type.
            ViewHelper.setVisibleOrGone(tv_manage,purviews.contains("update"));
            ViewHelper.setVisibleOrGone(tv_sort_list,purviews.contains("update"));
            et_title_search.setHint(DataQueries.getLangText("Colour"));
        } else if (type.equals("group_size")) {
            List<String> purviews = AppConfigHolder.getPurview().getSize();
            ViewHelper.setVisibleOrGone(tv_manage,purviews.contains("update"));
            ViewHelper.setVisibleOrGone(tv_sort_list,purviews.contains("update"));
            et_title_search.setHint(DataQueries.getLangText("Size"));
        }
    }

    private void showAddColorDialog() {
        // The form has three rows. et_first is the number, et_second the name (prefilled from the
        // search box) and et_fourth the group, which shows suggestions. values in onSubmit follow
        // the same order.
        String numberHtml = "<font color=\"#818186\">" + DataQueries.getLangText("number") + "</font>" + " <font color=\"#FF5B5F\">*</font>" + " <font color=\"#818186\"></font>";
        String colorHtml = "<font color=\"#818186\">" + DataQueries.getLangText("Colour") + "</font>" + " <font color=\"#FF5B5F\">*</font>" + " <font color=\"#818186\"></font>";

        List<String> errors = new ArrayList<>();
        formDialog = new CommonDialogBuilder(context)
                .setContentLayout(R.layout.dialog_base_form)
                .setSpannedText(R.id.tv_first_str, Html.fromHtml(numberHtml))
                .setSpannedText(R.id.tv_second_str, Html.fromHtml(colorHtml))
                .setTextById(R.id.tv_third_str, DataQueries.getLangText("Confirm"))
                .setTextById(R.id.et_second, et_title_search.getText().toString().trim())
                .setTextById(R.id.tv_hide_charge, DataQueries.getLangText("grouping"))
                .setVisible(R.id.ll_fourth, true)
               .bindTextWatcher(R.id.et_fourth, new TextWatcher() {
                   @Override
                   public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                   }

                   @Override
                   public void onTextChanged(CharSequence s, int start, int before, int count) {

                   }

                   @Override
                   public void afterTextChanged(Editable s) {
                       // Looks up the field again on each change because the builder owns the
                       // dialog's content view.
                       EditText et_fourth = formDialog.getContentView().findViewById(R.id.et_fourth);
                       if(skipTextChange){
                           skipTextChange = false;
                       } else {
                           showSuggestions(et_fourth);
                       }

                   }
               }, (v, hasFocus) -> {
                   // Focusing the group field lists the groups at once, all of them when it is
                   // empty. Leaving it hides the list.
                   if (hasFocus) {
                       EditText editText = (EditText) v;
                       showSuggestions(editText);
                   } else {
                       hidePopup();
                   }
               }).setWidthRatio(0.7f);

        // With color auto-numbering off, number and name are both required and focus starts on the
        // number. When the setting is "1", the number row is hidden and only the name is required.
        // errors holds one message per required field, in the same order.
        if (!AppConfigHolder.getConfig().getSetauto_color_no().equals("1")) {
            errors.add(DataQueries.getLangText("number") + ": " + DataQueries.getLangText("Can not be empty"));
            errors.add(DataQueries.getLangText("Color name") + ": " + DataQueries.getLangText("Can not be empty"));
            formDialog.bindFocusEditText(R.id.et_first)
                    .setValidatedInputs(
                    new int[]{R.id.et_first, R.id.et_second, R.id.et_fourth}
                    , R.id.tv_third_str
                    , new int[]{R.id.et_first, R.id.et_second}
                    , errors, false
                    , new FormSubmitListener() {
                        @Override
                        public void onSubmit(View mainButton, String[] values) {
                            presenter.addColorWithGroup(values[0], values[1], values[2]);
                        }
                    });
        } else {
            errors.add(DataQueries.getLangText("Color name") + ": " + DataQueries.getLangText("Can not be empty"));
            formDialog.setVisible(R.id.ll_first, false)
                    .setValidatedInputs(
                            new int[]{R.id.et_first,  R.id.et_second, R.id.et_fourth}
                            , R.id.tv_third_str
                            , new int[]{ R.id.et_second}
                            , errors, false
                            , new FormSubmitListener() {
                                @Override
                                public void onSubmit(View mainButton, String[] values) {
                                    presenter.addColorWithGroup(values[0], values[1], values[2]);
                                }
                            });
        }


        // Closing the dialog also closes any open suggestion list, since the popup is anchored to
        // a field inside the dialog.
        formDialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                skipTextChange = true;
                if(popupWindow != null){
                    popupWindow.dismiss();
                }
            }
        });

        formDialog.show();
    }

    /**
     * The number label uses "Size number", unlike the color and edit dialogs, which use "number".
     */
    private void showAddSizeDialog() {
        // With size auto-numbering off, the number row shows and is required along with the
        // name; otherwise it is hidden and only the name is required.
        boolean setSize = !AppConfigHolder.getConfig().getSetauto_size_no().equals("1");

        String numberHtml = "<font color=\"#818186\">" + DataQueries.getLangText("Size number") + "</font>" + " <font color=\"#FF5B5F\">*</font>" + " <font color=\"#818186\"></font>";
        String sizeHtml = "<font color=\"#818186\">" + DataQueries.getLangText("Size") + "</font>" + " <font color=\"#FF5B5F\">*</font>" + " <font color=\"#818186\"></font>";

        List<String> errors = new ArrayList<>();
        formDialog = new CommonDialogBuilder(context)
                .setContentLayout(R.layout.dialog_base_form)
                .setSpannedText(R.id.tv_first_str, Html.fromHtml(numberHtml))
                .setSpannedText(R.id.tv_second_str, Html.fromHtml(sizeHtml))
                .setTextById(R.id.tv_third_str, DataQueries.getLangText("Confirm"))
                .setTextById(R.id.et_second, et_title_search.getText().toString().trim())
                .setTextById(R.id.tv_hide_charge, DataQueries.getLangText("grouping"))
                .setVisible(R.id.ll_fourth, true)
                .setVisible(R.id.ll_first, setSize)
                .bindTextWatcher(R.id.et_fourth, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        EditText et_fourth = formDialog.getContentView().findViewById(R.id.et_fourth);
                        if(skipTextChange){
                            skipTextChange = false;
                        } else {
                            showSuggestions(et_fourth);
                        }
                    }
                }, (v, hasFocus) -> {
                    if (hasFocus) {
                        EditText editText = (EditText) v;
                        showSuggestions(editText);
                    } else {
                        hidePopup();
                    }
                }).setWidthRatio(0.7f);

        // The message list is built to match the required ids chosen below: two entries with a
        // number, one without.
        if (setSize) {
            errors.add(DataQueries.getLangText("Size number") + ": " + DataQueries.getLangText("Can not be empty"));
        }
        errors.add(DataQueries.getLangText("Size name") + ": " + DataQueries.getLangText("Can not be empty"));
        formDialog.setValidatedInputs(
                        new int[]{R.id.et_first, R.id.et_second, R.id.et_fourth}
                        , R.id.tv_third_str
                        , setSize ? new int[]{R.id.et_first, R.id.et_second} : new int[]{R.id.et_second}
                        , errors, false
                        , new FormSubmitListener() {
                            @Override
                            public void onSubmit(View mainButton, String[] values) {
                                // values[0] is the number, empty when its row is hidden, values[1]
                                // the name and values[2] the group name.
                                presenter.addSize(values[0], values[1], values[2]);
                            }
                        });

        formDialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                skipTextChange = true;
                if(popupWindow != null){
                    popupWindow.dismiss();
                }
            }
        });

        formDialog.show();
    }

    /**
     * Refilters before showing so the popup reflects the field's current text. A new click
     * listener binds each show to this anchor field.
     */
    private void showSuggestions(EditText anchorView) {
        filterSuggestions(anchorView.getText().toString());
        AdapterView.OnItemClickListener itemClickListener = new SuggestionClickListener(this,anchorView);

        showPopup(anchorView, itemClickListener);
    }

    private void updatePopupPosition() {
        // Nothing is done until showPopup has set an anchor.
        if (popupWindow.getAnchorView() != null) {
            View anchorView = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);

            // 计算列表高度
            int listHeight = ViewHelper.calcListHeight(popupWindow.getListView(), popupAdapter);
            // Room below the anchor's top edge, less the keyboard and a 50 px margin. Example:
            // screen 2400, anchor at 1000 and keyboard 900 give 450.
            int maxHeight = ScreenUtils.getScreenHeight() -  location[1] - keyboardHeight  -50;
            //如果是添加商品页面
            if(getActivity() instanceof SaleAddProductActivity ||getActivity() instanceof SaleAddProductActivity2
                    ||getActivity() instanceof OrderAddProductActivity
                    ||getActivity() instanceof StorageAddProductActivity
                    ||getActivity() instanceof SaleAddScanActivity3) {
                // On these add-product hosts, a further 260 dp is taken off the room below the
                // anchor.
                maxHeight = maxHeight -DimensionUtils.dpToPx(260.0f);
            }
            // The clamp keeps the height from going negative when the anchor sits low; the popup
            // then gets height 0.
            maxHeight = Math.max(maxHeight, 0);



            // 设置高度：取内容高度和最大高度的最小值
            if (listHeight < maxHeight) {
                popupWindow.setHeight(listHeight);
            } else {
                popupWindow.setHeight(maxHeight);
            }

            // 设置宽度：自适应内容
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

            try {
                // An empty match list closes the popup instead of showing an empty one. Failures
                // from show() are only printed.
                if(!searchResults.isEmpty()){
                    popupWindow.show();
                    if(popupAdapter != null){
                        popupAdapter.notifyDataSetChanged();
                    }
                } else {
                    hidePopup();
                }
            } catch (Exception e){
                e.printStackTrace();
            }


        }
    }

    private void showPopup(View editText, AdapterView.OnItemClickListener itemClickListener) {
        // 设置适配器
        popupAdapter = new ArrayAdapter<>(context,
                android.R.layout.simple_list_item_1,
                searchResults);
        popupWindow.setAdapter(popupAdapter);
        // 设置点击事件
        popupWindow.setOnItemClickListener(itemClickListener);

        // 设置锚点视图（EditText）
        popupWindow.setAnchorView(editText);

        updatePopupPosition();
    }

    private void switchFragment(Fragment fragment) {
        // A null fragment is ignored and no transaction is started.
        if (fragment == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // On the first call, the fragment is added and becomes current. The next check then sees
        // the same fragment and does nothing more.
        if (currentFragment == null) {
            fragmentTransaction.add(frame.getId(), fragment).commit();
            // The fragment is appended to fragments only if it is not already one of the tabs.
            if (!fragments.contains(fragment)) {
                fragments.add(fragment);
            }
            currentFragment = fragment;
        }
        // Earlier tabs are hidden, not removed, so they keep their state, and a tab is only added
        // the first time it is shown.
        if (currentFragment != fragment) {
            if (!fragment.isAdded()) { // 先判断是否被add过
                fragmentTransaction.hide(currentFragment).add(frame.getId(), fragment).commit();
            } else {
                fragmentTransaction.hide(currentFragment).show(fragment).commit();
            }
            currentFragment = fragment;
            // The selection is pushed to the new tab. When setSelectedItems returns false, the ids
            // go into its arguments as "selected_ids" for it to read later.
            if (!((DataFragment) fragment).setSelectedItems(presenter.getDataList())) {
                currentFragment.getArguments().putLongArray("selected_ids", presenter.getSelectedIds());
            }

            // Searching targets the "all" tab, so leftover search text is applied again on that
            // tab and cleared on any other.
            if (tabIndex == 1 && !StringUtils.isEmpty(et_title_search)) {
                search();
            }

            if (tabIndex != 1 && !StringUtils.isEmpty(et_title_search)) {
                et_title_search.setText("");
                et_title_search.clearFocus();

            }
        }
    }

    public void showSortList() {
        sortListFragment = new SortListFragment();
        // The group list goes as JSON into this fragment's own arguments, and that same Bundle is
        // given to the dialog.
        getArguments().putString("sort_list", JsonUtils.toJson(groupAdapter.getDataList()));
        sortListFragment.setArguments(getArguments());
        sortListFragment.show(getChildFragmentManager().beginTransaction(), "SortListFragment");
    }

    public void deleteItem(long data) {
        presenter.removeDataId(data);
    }

    /** Same as {@link #deleteItem(long)}: drops the id from the selection. */
    public void removeSelectedId(long id) { deleteItem(id); }

    /**
     * Removes the first tab whose "group_name" equals the group's origin data and shows "all". It
     * then removes the first adapter row whose data matches. Removing from both lists keeps the
     * pos + 3 mapping aligned.
     */
    public void removeGroup(MultipleValue data) {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = (Fragment) fragments.get(i);
            Bundle bundle = fragment.getArguments();
            String groupName = bundle.getString("group_name");
            if (data.getOriginData().equals(groupName)) {
                fragments.remove(i);
                allList();
                break;
            }
        }

        for (int i = 0; i < getGroupList().size(); i++) {
            MultipleValue group = (MultipleValue) getGroupList().get(i);
            String data2 = group.getData();
            if (data.getOriginData().equals(data2)) {
                getGroupList().remove(i);
                groupAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * On the product hosts, the dialog is looked up inside the "ProductInfoDataFragment2"
     * fragment; on SaleAddScanActivity3, it is found directly in the activity.
     */
    public void dismissAddDialogs() {
        if (getActivity() instanceof SaleAddProductActivity2 || getActivity() instanceof SaleAddProductActivity
        ||getActivity() instanceof OrderAddProductActivity
        ||getActivity() instanceof StorageAddProductActivity) {
            Fragment fl_container = getActivity().getSupportFragmentManager().findFragmentByTag("ProductInfoDataFragment2");
            // fl_container is used without a null check, so on these hosts the
            // "ProductInfoDataFragment2" fragment must exist.
            AddColorSizeDialogFragment dialog = (AddColorSizeDialogFragment) fl_container.getChildFragmentManager().findFragmentByTag("AddColorSizeDialogFragment");
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        if (getActivity() instanceof SaleAddScanActivity3) {
            AddColorSizeDialogFragment dialog = (AddColorSizeDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("AddColorSizeDialogFragment");
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Returns the adapter's live list, so changes made through it show up after
     * notifyDataSetChanged.
     */
    public List getGroupList() {
        return groupAdapter.getDataList();
    }

    public Handler getHandler() {
        return handler;
    }

    public long[] getSelectedIds() {
        return presenter.getSelectedIds();
    }

    public void setSelectAllChecked(boolean checked) {
        rb_select_all.setChecked(checked);
    }

    /** Same as {@link #setSelectAllChecked(boolean)}: ticks or clears the "select all" box. */
    public void setAllSelected(boolean checked) { setSelectAllChecked(checked); }

    @OnClick(R.id.tv_select_all)
    void selectAll() {
        // The box is toggled first, and its new state is then applied to every item of the tab on
        // screen.
        rb_select_all.setChecked(!rb_select_all.isChecked());
        ((DataFragment) currentFragment).selectAll(rb_select_all.isChecked());
    }

    /**
     * Rebuilds every tab from the current group list and returns to "all".
     */
    public void refreshGroupList() {
        String type = getArguments().getString("type");
        List<MultipleValue> list = groupAdapter.getDataList();
        initGroups(list, type);
    }

    /**
     * With an empty search box, the shown tab reloads and gets the selection again; otherwise the
     * search on "all" is re-run. The rebuild that follows keeps this instance, so the tab stays on
     * screen.
     */
    public void refreshCurrentFragment() {
        String type = getArguments().getString("type");
        DataFragment currentFragment = (DataFragment) fragments.get(tabIndex);
        if (TextUtils.isEmpty(et_title_search.getText().toString().trim())) {
            currentFragment.loadData();
            currentFragment.setSelectedItems(presenter.getDataList());
        } else {
            search();
        }
        buildGroupFragments(groupAdapter.getDataList(), type, currentFragment);
    }

    public void updateGroupList(List<MultipleValue> list) {
        String type = getArguments().getString("type");
        initGroups(list, type);
    }

    /**
     * The guide shows only when status is true and the per-type "select_multiple_" preference is
     * still set. hideWhenClose clears that preference, so the guide does not show again.
     */
    public void updateAddGuide(boolean status, boolean hideWhenClose) {
        boolean show = status && UserPrefs.getBooleanValue("select_multiple_" + getArguments().getString("type"));
        ViewHelper.setVisibleOrGone(tv_add_guide, show);
        if (hideWhenClose) {
            UserPrefs.setBooleanValue("select_multiple_" + getArguments().getString("type"), false);
        }
    }

    /**
     * 编辑颜色或尺码
     */
    public void showEditDialog(long id) {
        String type = getArguments().getString("type");
        String label = "";
        String nameLabel = "";
        String number = "";
        String name = "";
        String groupName = "";
        boolean showNumber = false;
        // If no record has this id, the fields keep their empty defaults.
        if (type.equals("group_color")) {
            label = DataQueries.getLangText("Colour");
            nameLabel = DataQueries.getLangText("Color name");
            // The same auto-number setting as in the add dialogs decides whether the number row is
            // shown and required.
            showNumber = !AppConfigHolder.getConfig().getSetauto_color_no().equals("1");
            Color color = DataQueries.getColorById(id);
            if (color != null) {
                number = color.getColor_no();
                name = color.getColor_name();
                groupName = color.getGroup_name();
            }
        } else if (type.equals("group_size")) {
            label = DataQueries.getLangText("Size");
            nameLabel = DataQueries.getLangText("Size name");
            showNumber = !AppConfigHolder.getConfig().getSetauto_size_no().equals("1");
            Size size = DataQueries.getSizeById(id);
            if (size != null) {
                number = size.getSize_no();
                name = size.getSize_name();
                groupName = size.getGroup_name();
            }
        }

        String numberHtml = "<font color=\"#818186\">" + DataQueries.getLangText("number") + "</font>" + " <font color=\"#FF5B5F\">*</font>" + " <font color=\"#818186\"></font>";
        String labelHtml = "<font color=\"#818186\">" + label + "</font>" + " <font color=\"#FF5B5F\">*</font>" + " <font color=\"#818186\"></font>";

        List<String> errors = new ArrayList<>();
        formDialog = new CommonDialogBuilder(context)
                .setContentLayout(R.layout.dialog_base_form)
                .setSpannedText(R.id.tv_first_str, Html.fromHtml(numberHtml))
                .setSpannedText(R.id.tv_second_str, Html.fromHtml(labelHtml))
                .setTextById(R.id.tv_third_str, DataQueries.getLangText("Confirm"))
                .setTextById(R.id.et_second, name)
                .setTextById(R.id.et_first, number)
                .setTextById(R.id.et_fourth, groupName)
                .setTextById(R.id.tv_hide_charge, DataQueries.getLangText("grouping"))
                .setVisible(R.id.ll_fourth, true)
                .setVisible(R.id.ll_first, showNumber)
                .bindTextWatcher(R.id.et_fourth, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        EditText et_fourth = formDialog.getContentView().findViewById(R.id.et_fourth);
                        if(skipTextChange){
                            skipTextChange = false;
                        } else {
                            showSuggestions(et_fourth);
                        }
                    }
                }, (v, hasFocus) -> {
                    if (hasFocus) {
                        EditText editText = (EditText) v;
                        showSuggestions(editText);
                    } else {
                        hidePopup();
                    }
                }).setWidthRatio(0.7f);

        // Which fields are required follows the same auto-number setting as the number row.
        if (showNumber) {
            errors.add(DataQueries.getLangText("number") + ": " + DataQueries.getLangText("Can not be empty"));
            errors.add(nameLabel + ": " + DataQueries.getLangText("Can not be empty"));
            formDialog.bindFocusEditText(R.id.et_first)
                    .setValidatedInputs(
                            new int[]{R.id.et_first, R.id.et_second, R.id.et_fourth}
                            , R.id.tv_third_str
                            , new int[]{R.id.et_first, R.id.et_second}
                            , errors, false
                            , new FormSubmitListener() {
                                @Override
                                public void onSubmit(View mainButton, String[] values) {
                                    // The id is the one captured when the dialog opened; the three
                                    // values are number, name and group, in field order.
                                    presenter.updateItem(id, values[0], values[1], values[2]);
                                }
                            });
        } else {
            errors.add(nameLabel + ": " + DataQueries.getLangText("Can not be empty"));
            formDialog.setVisible(R.id.ll_first, false)
                    .setValidatedInputs(
                            new int[]{R.id.et_first, R.id.et_second, R.id.et_fourth}
                            , R.id.tv_third_str
                            , new int[]{R.id.et_second}
                            , errors, false
                            , new FormSubmitListener() {
                                @Override
                                public void onSubmit(View mainButton, String[] values) {
                                    presenter.updateItem(id, values[0], values[1], values[2]);
                                }
                            });
        }

        formDialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                skipTextChange = true;
                if(popupWindow != null){
                    popupWindow.dismiss();
                }
            }
        });

        formDialog.show();
    }

    @OnClick
    void changeAddGuide() {
        // Dismissing the guide clears its preference for this type as well as hiding it.
        UserPrefs.setBooleanValue("select_multiple_" + getArguments().getString("type"), false);
        tv_add_guide.setVisibility(View.GONE);
    }



    @OnClick
    void closeBgRl() {
        // Closes the batch-move overlay that sortListClick opened, without moving anything.
        bg_rl.setVisibility(View.GONE);
        bg_left.setVisibility(View.GONE);
    }

    public void dismiss() {
        // Only the last dialog built is tracked, since each add or edit dialog replaces
        // formDialog.
        if (formDialog != null) {
            formDialog.dismissDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending messages are dropped so submitSelection cannot run after the fragment is gone.
        presenter.detachFragment();
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the guide preference as the view goes away. The null check covers a view that was
        // never bound.
        if (tv_add_guide != null) {
            updateAddGuide(false, true);
        }
        super.onDestroyView();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard and drops search focus whenever the fragment stops.
        searchFocusChange(false);
    }

    @OnClick
    void allList() {
        // Index 1 is always the "all" tab. tabIndex is set only after the switch, so
        // switchFragment still sees the previous tab's index.
        Fragment fragment = (Fragment) fragments.get(1);
        switchFragment(fragment);

        resetTabColors(true);

        int bgColor = context.getResources()
                .getColor(R.color.search_ok_bg_selected);
        int tvColor = context.getResources()
                .getColor(R.color.title_bg);
        tv_all_list.setBackgroundColor(bgColor);
        tv_all_list.setTextColor(tvColor);
        tabIndex = 1;
    }

    @OnClick
    void unsortList() {
        // In batch-move mode, this tab moves the selected items out of any group, using the empty
        // name, instead of opening the tab.
        if(bg_rl.getVisibility() == View.VISIBLE){
            bg_rl.setVisibility(View.GONE);
            bg_left.setVisibility(View.GONE);
            presenter.moveBatchToGroup("");
        } else {
            tabIndex = 2;
            Fragment fragment = (Fragment) fragments.get(2);
            switchFragment(fragment);
            resetTabColors(true);
            int bgColor = context.getResources()
                    .getColor(R.color.search_ok_bg_selected);
            int tvColor = context.getResources()
                    .getColor(R.color.title_bg);
            tv_unsort_list.setBackgroundColor(bgColor);
            tv_unsort_list.setTextColor(tvColor);
        }
    }

    /**
     * 点击已选列表
     */
    @OnClick
    void selectedList() {
        tabIndex = 0;
        Fragment fragment = (Fragment) fragments.get(0);
        switchFragment(fragment);

        resetTabColors(true);
        int bgColor = context.getResources()
                .getColor(R.color.search_ok_bg_selected);
        int tvColor = context.getResources()
                .getColor(R.color.title_bg);
        tv_selected_list.setBackgroundColor(bgColor);
        tv_selected_list.setTextColor(tvColor);
    }

    public void fillSearchText(String data) {
        et_title_search.clearFocus();
        et_title_search.setText(data);
        et_title_search.selectAll();
    }

    public void setResult() {
        if (getActivity() instanceof SaleAddProductActivity2  || getActivity() instanceof SaleAddProductActivity
        ||getActivity() instanceof OrderAddProductActivity
        ||getActivity() instanceof StorageAddProductActivity){
            Fragment parentFragment = getActivity().getSupportFragmentManager().findFragmentByTag("ProductInfoDataFragment2");
            Fragment dialogFragment = parentFragment.getChildFragmentManager().findFragmentByTag("AddColorSizeDialogFragment");
            AddColorSizeFragment addColorSizeFragment = (AddColorSizeFragment) dialogFragment.getChildFragmentManager().findFragmentByTag("AddColorSizeFragment");
            addColorSizeFragment.sure();
        }
        if(getActivity() instanceof SaleAddScanActivity3){
            Fragment dialogFragment = getActivity().getSupportFragmentManager().findFragmentByTag("AddColorSizeDialogFragment");
            AddColorSizeFragment addColorSizeFragment = (AddColorSizeFragment) dialogFragment.getChildFragmentManager().findFragmentByTag("AddColorSizeFragment");
            addColorSizeFragment.sure();
        }

    }

    public void setSeachHint(String text) {
        et_title_search.setHint(text);
    }

    public void setSearchText(String text) {
        tabIndex = 1;
        et_title_search.setText(text);
    }

    /** Same as {@link #refreshCurrentFragment()}: reloads the lists and keeps the current tab. */
    public void refreshList() { refreshCurrentFragment(); }

    /** Same as {@link #refreshGroupList()}: rebuilds every tab and shows "all". */
    public void reloadList() { refreshGroupList(); }

    /** Same as {@link #setSearchText(String)}: searches "all" for the item just added. */
    public void onItemAdded(String name) { setSearchText(name); }

    /**
     * Confirms the selection through the enclosing AddColorSizeFragment for the hosts that
     * {@link #setResult()} does not handle.
     */
    public void submit() {
        // Confirms through the parent only when setResult would not, so the two never both call
        // sure() for one host.
        if (getParentFragment() instanceof AddColorSizeFragment && !(getActivity() instanceof SaleAddProductActivity2
                || getActivity() instanceof SaleAddProductActivity || getActivity() instanceof OrderAddProductActivity
                || getActivity() instanceof StorageAddProductActivity || getActivity() instanceof SaleAddScanActivity3)) {
            ((AddColorSizeFragment) getParentFragment()).sure();
        }
    }

    @OnClick
    void showGroupList() {
        et_title_search.clearFocus();
        // Toggles the group list. Collapsing it also hides the manage link, and the open or closed
        // state is saved per type. Opening it shows manage only with the "update" permission.
        if (ll_list.getVisibility() == View.VISIBLE) {
            tv_manage.setVisibility(View.GONE);
            ll_list.setVisibility(View.GONE);
            iv_list_status.setBackgroundResource(R.drawable.item_down);

            String type = getArguments().getString("type");
            if ("group_color".equals(type)) {
                UserPrefs.setGroupColorTab(false);
            } else if ("group_size".equals(type)) {
                UserPrefs.setGroupSizeTab(false);
            }
        } else {
            ll_list.setVisibility(View.VISIBLE);
            iv_list_status.setBackgroundResource(R.drawable.item_up);

            String type = getArguments().getString("type");
            if ("group_color".equals(type)) {
                List<String> purviews = AppConfigHolder.getPurview().getColor();
                ViewHelper.setVisibleOrGone(tv_manage,purviews.contains("update"));
                UserPrefs.setGroupColorTab(true);
            } else if ("group_size".equals(type)) {
                List<String> purviews = AppConfigHolder.getPurview().getSize();
                ViewHelper.setVisibleOrGone(tv_manage,purviews.contains("update"));
                UserPrefs.setGroupSizeTab(true);
            }
        }
    }

    @OnClick
    void sortListClick(){
        // Batch moving needs a selection. With none, a type-specific toast is shown; otherwise the
        // overlay opens and the group list is expanded so a target can be tapped.
        if(presenter.getDataList().isEmpty()){
            if("group_color".equals(presenter.getGroupType())){
                ToastUtils.showToast(DataQueries.getLangText("check_color_first"));
            } else if("group_size".equals(presenter.getGroupType())){
                ToastUtils.showToast(DataQueries.getLangText("check_size_first"));
            }
        } else {
            bg_rl.setVisibility(View.VISIBLE);
            bg_left.setVisibility(View.VISIBLE);
            if (ll_list.getVisibility() != View.VISIBLE) {
                showGroupList();
            }
        }
    }

    @OnClick
    void addNow() {
        // Drops search focus and hides the keyboard before any dialog opens.
        searchFocusChange(false);
        String type = presenter.getGroupType();
        if (type.equals("group_color")) {
            DataFragment fragment = (DataFragment) fragments.get(1);
            String color = et_title_search.getText().toString();
            // Text that names an existing item in "all" only selects it. Otherwise a name the
            // presenter accepts is added.
            if (fragment.selectByData(color)) {

            } else {
                if(presenter.isNameAvailable(color,type)){
                    // The color is added straight away only when there are no groups,
                    // auto-numbering is on and the text is not empty; every other case opens the
                    // dialog. The color text is not trimmed, unlike the size text below.
                    if (groupAdapter.getDataList().isEmpty()) {
                        if (!AppConfigHolder.getConfig().getSetauto_color_no().equals("1")) {
                            showAddColorDialog();
                        } else {
                            if (!TextUtils.isEmpty(color)) {
                                presenter.addColor(color);
                            } else {
                                showAddColorDialog();
                            }
                        }
                    } else {
                        showAddColorDialog();
                    }
                }

            }
        } else if (type.equals("group_size")) {

            DataFragment fragment = (DataFragment) fragments.get(1);
            String size = et_title_search.getText().toString().trim();
            if (fragment.selectByData(size)) {

            } else {
                if(presenter.isNameAvailable(size,type)){
                    // Same rule as for colors, with the size added as ("", name, "") so it gets no
                    // number and no group.
                    if (AppConfigHolder.getConfig().getSetauto_size_no().equals("1")) {
                        if (groupAdapter.getDataList().isEmpty()) {
                            if (!TextUtils.isEmpty(size)) {
                                presenter.addSize("", size, "");
                            } else {
                                showAddSizeDialog();
                            }
                        } else {
                            showAddSizeDialog();
                        }

                    } else {
                        showAddSizeDialog();
                    }
                }
            }
        }
    }

    @OnClick
    void manageList() {
        showSortList();
    }

    //输入框文字变化时搜索
    @OnTextChanged(value = R.id.et_title_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void search() {
        // Every search runs on the "all" tab, whatever tab is shown, passing the current
        // selection. When search returns false, the keyword is stored in that tab's arguments as
        // "search_key".
        DataFragment fragment = (DataFragment) fragments.get(1);
        String keyword = et_title_search.getText().toString().trim();
        if (!fragment.search(keyword, ValueParser.longArrayToArrayList(presenter.getSelectedIds()))) {
            fragment.getArguments().putString("search_key", keyword);
        }
    }

    @OnFocusChange(R.id.et_title_search)
    void searchFocusChange(boolean hasFocus) {
        // Gaining focus forces the "all" tab and highlights it, setting tabIndex first so
        // switchFragment re-runs any search text.
        if (hasFocus) {
            tabIndex = 1;
            ViewHelper.setEditFocus(et_title_search);
            ViewHelper.showKeyboard(getActivity(), et_title_search);
            Fragment fragment = (Fragment) fragments.get(1);
            switchFragment(fragment);

            resetTabColors(false);
            int bgColor = context.getResources()
                    .getColor(R.color.search_ok_bg_selected);
            int tvColor = context.getResources()
                    .getColor(R.color.title_bg);
            tv_all_list.setBackgroundColor(bgColor);
            tv_all_list.setTextColor(tvColor);

        } else {
            ViewHelper.hideKeyboard(getActivity(), et_title_search);
            et_title_search.clearFocus();
        }
    }

    public void submitSelection(boolean isOutOfOrder,boolean isInserOrMove,boolean saveSort) {
        List<String> sortList = new ArrayList<>();
        // 跳过已选和全部列表
        for(int i = 2; i < fragments.size(); i++){
            DataFragment fragment = (DataFragment) fragments.get(i);
            sortList.addAll(fragment.getChangedSortItems());
        }
        presenter.saveSizeSort(sortList, isOutOfOrder,isInserOrMove,saveSort);
    }

    public void addItem(long id) {
        presenter.addDataId(id);
    }

    /** Same as {@link #addItem(long)}: adds the id to the selection. */
    public void addSelectedId(long id) { addItem(id); }

    /**
     * Appends to the adapter list and to fragments in step, so the new row's pos + 3 points at its
     * tab. Unlike buildGroupFragments, this bundle carries no "data" array.
     */
    public void addGroup(String groupName) {
        MultipleValue value = new MultipleValue();
        value.setData(groupName);
        groupAdapter.getDataList().add(value);
        groupAdapter.notifyDataSetChanged();
        Bundle bundle = new Bundle();
        bundle.putString("group_name", groupName);
        bundle.putString("type", getArguments().getString("type"));
        bundle.putLongArray("storageColorData", getArguments().getLongArray("storageColorData"));
        bundle.putLongArray("storageSizeData", getArguments().getLongArray("storageSizeData"));
        bundle.putBoolean("showSelectedId", getArguments().getBoolean("showSelectedId", false));
        Fragment fragment = new DataFragment();
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }

    @OnClick(R.id.tv_add_guide)
    void noClick() {
    }


}
