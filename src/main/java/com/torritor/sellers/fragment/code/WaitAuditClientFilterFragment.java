/*
 * A filter form for the clients-awaiting-audit list. It fills its fields from a JSON filter passed
 * in the arguments, offers server-backed suggestions for company, country and client names, and
 * offers fixed menus for processing status and hide state. On confirm it sends the filter back as
 * JSON through the host activity. One ListPopupWindow, one adapter and two parallel lists (labels
 * and SingleValue entries) are shared by every dropdown, so each search or menu clears and refills
 * both lists before showing. A global layout listener tracks the keyboard height so a visible
 * popup can be resized or flipped above its anchor.
 */
package com.torritor.sellers.fragment.code;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.code.WaitAuditClientActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.code.BindUserQuery;
import com.torritor.sellers.bean.code.waitAuditClient.WaitAuditClientFilter;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.util.DimensionUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WaitAuditClientFilterFragment extends BaseFragment {
    /**
     * Shared by all five dropdowns. It is replaced by a new instance on focus gain and when a menu
     * opens, so any anchor, adapter or listener set on the old instance does not carry over.
     */
    private ListPopupWindow popupWindow;
    /**
     * Labels shown in the popup. The ArrayAdapter is built on this same list, so clearing and
     * refilling it and then calling notifyDataSetChanged changes the visible rows without a new
     * adapter.
     */
    private List displayList;
    /**
     * Kept index-aligned with displayList. Row N shows displayList.get(N), and the click handlers
     * read valueList.get(N) for its id and full text, so both lists must always be cleared and
     * appended together.
     */
    private List valueList;
    private ArrayAdapter adapter;
    /**
     * Filter being edited. It is set only from the "filter_json" argument or by reset(), and
     * fillFromFilter and sure() dereference it without a null check.
     */
    private WaitAuditClientFilter filter;

    @BindView(R.id.et_comp_name)
    EditText et_comp_name;
    @BindView(R.id.et_tax_no)
    EditText et_tax_no;
    @BindView(R.id.et_contact)
    EditText et_contact;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_country_name)
    EditText et_country_name;
    @BindView(R.id.et_city)
    EditText et_city;
    @BindView(R.id.et_client)
    EditText et_client;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    @BindView(R.id.btn_title_right) ImageButton btn_title_right;
    @BindView(R.id.btn_title_right2) ImageButton btn_title_right2;

    @BindView(R.id.rl_comp_name) RelativeLayout rl_comp_name;
    @BindView(R.id.rl_tax_no) RelativeLayout rl_tax_no;
    @BindView(R.id.rl_contact) RelativeLayout rl_contact;
    @BindView(R.id.rl_mobile) RelativeLayout rl_mobile;
    @BindView(R.id.rl_email) RelativeLayout rl_email;
    @BindView(R.id.rl_country_name) RelativeLayout rl_country_name;
    @BindView(R.id.rl_city) RelativeLayout rl_city;
    @BindView(R.id.rl_command_status) RelativeLayout rl_command_status;
    @BindView(R.id.rl_to_hide) RelativeLayout rl_to_hide;
    @BindView(R.id.rl_client_name) RelativeLayout rl_client_name;

    @BindView(R.id.tv_comp_name_tag) TextView tv_comp_name_tag;
    @BindView(R.id.tv_tax_no_tag) TextView tv_tax_no_tag;
    @BindView(R.id.tv_contact_tag) TextView tv_contact_tag;
    @BindView(R.id.tv_mobile_tag) TextView tv_mobile_tag;
    @BindView(R.id.tv_email_tag) TextView tv_email_tag;
    @BindView(R.id.tv_country_name_tag) TextView tv_country_name_tag;
    @BindView(R.id.tv_city_tag) TextView tv_city_tag;
    @BindView(R.id.tv_command_status_tag) TextView tv_command_status_tag;
    @BindView(R.id.tv_command_status) TextView tv_command_status;
    @BindView(R.id.tv_to_hide_tag) TextView tv_to_hide_tag;
    @BindView(R.id.tv_to_hide) TextView tv_to_hide;
    @BindView(R.id.tv_client_tag) TextView tv_client_tag;
    @BindView(R.id.view_bar) View view_bar;

    /**
     * Replaces the button, title and hint texts with localized strings looked up by key through
     * DataQueries.
     */
    private void applyLocalizedText() {
        tv_reset.setText(DataQueries.getLangText("reset"));
        tv_sure.setText(DataQueries.getLangText("Confirm"));
        title_tv.setText(DataQueries.getLangText("Refine"));

        et_comp_name.setHint(DataQueries.getLangText("Corporate name"));
        et_tax_no.setHint(DataQueries.getLangText("duty paragraph"));
        et_contact.setHint(DataQueries.getLangText("Contacts"));
        et_mobile.setHint(DataQueries.getLangText("Phone number"));
        et_email.setHint(DataQueries.getLangText("mailbox"));
        et_country_name.setHint(DataQueries.getLangText("country2"));
        et_city.setHint(DataQueries.getLangText("City"));
        tv_command_status_tag.setText(DataQueries.getLangText("processing_status"));
        tv_to_hide_tag.setText(DataQueries.getLangText("state"));
        et_client.setHint(DataQueries.getLangText("Customer name"));
    }

    /**
     * Copies every stored filter field into its view. Closing the popup afterwards matters because
     * setText on the three watched fields fires their watchers, which start suggestion searches.
     */
    private void fillFromFilter() {
        et_comp_name.setText(filter.getComp_name());
        et_tax_no.setText(filter.getTax_no());
        et_contact.setText(filter.getContact());
        et_mobile.setText(filter.getMobile());
        et_email.setText(filter.getEmail());
        et_country_name.setText(filter.getCountry_name());
        et_city.setText(filter.getAddress_city());
        tv_command_status.setText(filter.getCommand_status_name());
        tv_to_hide.setText(filter.getTo_hide_name());
        et_client.setText(filter.getClient_name());
        dismissPopup();
    }

    /**
     * Routes an edited field to its suggestion request by view id. Any other id falls through and
     * does nothing.
     */
    private void triggerSearch(EditText editText) {
        String text = editText.getText().toString();
        switch (editText.getId()) {
            case R.id.et_client:
                searchClient(text);
                break;
            case R.id.et_comp_name:
                searchCompanyName(text);
                break;
            case R.id.et_country_name:
                searchCountry(text);
                break;
        }
    }

    /**
     * When a watched field gains focus, a fresh popup is made and a search runs for its current
     * text, even an empty one. Losing focus closes any open list.
     */
    @OnFocusChange({R.id.et_comp_name, R.id.et_country_name, R.id.et_client})
    void focusChange(EditText et, boolean hasFocus) {
        // A new popup is created here so the next search starts with no anchor, adapter or click
        // listener left over from another field's list.
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            triggerSearch(et);
        } else {
            dismissPopup();
        }
    }

    /**
     * The window's root view, read by the layout listener to measure the visible area.
     */
    private View decorView;
    /**
     * Screen height hidden below the visible frame, updated on each global layout pass and
     * subtracted in updatePopupPosition.
     */
    private int keyboardHeight;

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        applyLocalizedText();
        btn_title_left.setVisibility(View.GONE);
        title_tv.setVisibility(View.VISIBLE);

        // The three fields that show suggestions get the same input flags.
        et_country_name.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        et_client.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        et_comp_name.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        // Sets the status-bar spacer's height to the real status bar height so the title row sits
        // below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = ViewHelper.getStatusBarHeight(context);
        view_bar.setLayoutParams(params);

        LinearLayout.LayoutParams paramsTitle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // These margins are raw pixels, not dp.
        paramsTitle.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(paramsTitle);

        ViewHelper.setImageDrawable(btn_title_right2, R.drawable.ic_home_filter_bar);
        ViewHelper.setImageDrawable(btn_title_right, R.drawable.ic_home_clear_simple);

        decorView = getActivity().getWindow().getDecorView();
        // 初始化PopupWindow  别删除
        popupWindow = new ListPopupWindow(context);
        et_client.addTextChangedListener(new FilterTextWatcher(et_client));
        et_country_name.addTextChangedListener(new FilterTextWatcher(et_country_name));
        et_comp_name.addTextChangedListener(new FilterTextWatcher(et_comp_name));
        // Fires on every layout change, including the keyboard opening or closing.
        addDecorLayoutListener(decorView,
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        decorView.getWindowVisibleDisplayFrame(r);
                        int screenHeight = decorView.getRootView().getHeight();
                        // Root height minus visible frame height. With root 2400, visible top 80
                        // and bottom 1400, this gives 2400 - 1320 = 1080, which counts the part
                        // above the frame as well as the keyboard.
                        keyboardHeight = screenHeight - (r.bottom - r.top);
                        // Only a showing popup is moved; a hidden one is placed the next time
                        // showPopup runs.
                        if (popupWindow.isShowing()) {
                            updatePopupPosition();
                        }
                    }
                });
    }

    /**
     * Sizes the popup to fit between its anchor and the keyboard, and flips it above the anchor
     * when that gap is 48dp or less. It shows the popup only when there are rows and otherwise
     * closes it. It does nothing if no anchor has been set on the current popup.
     */
    private void updatePopupPosition() {
        if (popupWindow.getAnchorView() != null) {
            View anchorView = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);

            // Full height of every row, before clamping to the available space.
            int popupHeight = ViewHelper.calcListHeight(popupWindow.getListView(), adapter);

            // Room below the anchor's top edge, minus the keyboard and a 50px margin. With screen
            // 2400, anchor y 1200 and keyboard 1000, this is 150; with anchor y 1400 it is -50,
            // which always triggers the flip.
            int spaceBelow = ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50;
            int calculatedHeight = Math.min(popupHeight, spaceBelow);

            if (calculatedHeight <= DimensionUtils.dpToPx(48.0F)) {
                // 下方空间不足，向上显示
                int spaceAbove = ScreenUtils.getScreenHeight() - keyboardHeight - 50 - et_country_name.getHeight();
                calculatedHeight = Math.min(popupHeight, spaceAbove);
                popupWindow.setDropDownGravity(Gravity.TOP);
                // The offset lifts the list by its own height plus the field height measured here.
                popupWindow.setVerticalOffset(-calculatedHeight - et_country_name.getHeight());
            } else {
                // 下方空间足够，正常显示
                popupWindow.setDropDownGravity(Gravity.NO_GRAVITY);
                popupWindow.setVerticalOffset(0);
            }

            popupWindow.setHeight(calculatedHeight);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

            // An exception from show, such as one raised while the window is going away, is
            // printed and does not propagate.
            try {
                // An empty result list never shows an empty popup; it closes any open one instead.
                if (!displayList.isEmpty()) {
                    if (!getActivity().isFinishing()) {
                        popupWindow.show();
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    dismissPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Puts a fresh adapter over the shared displayList on the current popup, attaches the click
     * handler and anchor, then sizes and shows it through updatePopupPosition.
     */
    private void showPopup(View anchorView, AdapterView.OnItemClickListener clickListener) {
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, displayList);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(clickListener);
        popupWindow.setAnchorView(anchorView);
        updatePopupPosition();
    }

    /**
     * Safe to call whether or not a list is open; a hidden popup is left untouched.
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    // ===================== 客户名称搜索 =====================
    private void searchClient(String value) {
        // Setting the anchor before the request lets updatePopupPosition place the popup even
        // before showPopup sets it again.
        popupWindow.setAnchorView(et_client);
        String url = AppUrl.getWaitAuditClientClientUrl();
        Map<String, String> params = new HashMap<>();
        params.put("term", value);

        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                // A reply that arrives after the field lost focus is dropped, so a late response
                // cannot open a list under another field.
                if(!et_client.hasFocus())return;
                // The server returns a bare JSON array. Wrapping it as {"list": ...} lets it parse
                // into BindUserQuery's list field.
                String json = "{\"list\":" + result + "}";
                BindUserQuery query = JsonUtils.fromJson(json, BindUserQuery.class);
                if (query != null && query.getList() != null && !query.getList().isEmpty()) {
                    displayList.clear();
                    valueList.clear();
                    for (int i = 0; i < query.getList().size(); i++) {
                        BindUserQuery.User user = query.getList().get(i);
                        displayList.add(StringUtils.formatDisplay(user.getValue()));
                        SingleValue sv = new SingleValue();
                        // Each entry keeps the parsed id and the raw value. The popup shows the
                        // value after formatDisplay, while a pick writes the raw value into the
                        // filter and field.
                        sv.setId(ValueParser.toInt(user.getId()));
                        sv.setData(user.getValue());
                        valueList.add(sv);
                    }
                    showPopup(et_client, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Set before setText so the watcher skips the search that the
                            // programmatic text change would otherwise start.
                            skipNextTextChange = true;
                            filter.setClient_id(((SingleValue) valueList.get(position)).getId()+"");
                            filter.setClient_name(((SingleValue) valueList.get(position)).getData());
                            et_client.setText(filter.getClient_name());
                            // Puts the cursor after the chosen name.
                            et_client.setSelection(filter.getClient_name().length());
                            dismissPopup();
                        }
                    });
                } else {
                    displayList.clear();
                    dismissPopup();
                }
            }

            @Override
            public void onFail(Throwable ex) {
            }
        });
    }

    // ===================== 处理状态菜单 =====================
    @OnClick(R.id.rl_command_status)
    void commandStatus() {
        showCommandStatusMenu();
    }

    /**
     * Builds the processing-status menu. "All" with id -2 comes first, then the configured
     * statuses in the configuration map's own iteration order, skipping keys "1" and "9".
     */
    private void showCommandStatusMenu() {
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        popupWindow.setAnchorView(tv_command_status);
        displayList.clear();
        valueList.clear();
        // A LinkedHashMap keeps "All" at the top and preserves the configured order after it.
        LinkedHashMap<String, String> statusMap = new LinkedHashMap<>();
        statusMap.put("-2", DataQueries.getLangText("all"));
        Map<String, String> cfg = AppConfigHolder.getConfig().getCommand_status();
        // With the shopping-mall module off, statuses "3" and "4" are removed before merging, so
        // they never appear.
        if (!AppConfigHolder.getConfig().isIs_open_shopping_mall_module() && cfg != null && !cfg.isEmpty()) {
            cfg.remove("3");
            cfg.remove("4");
        }
        if (cfg != null) {
            statusMap.putAll(cfg);
        }
        for (Map.Entry<String, String> e : statusMap.entrySet()) {
            String name = e.getValue();
            String key = e.getKey();
            if (!"1".equals(key) && !"9".equals(key)) {
                displayList.add(name);
                SingleValue sv = new SingleValue();
                // Integer.valueOf throws on a non-numeric key, so every configured status key must
                // be a whole number.
                sv.setId(Integer.valueOf(key));
                sv.setData(name);
                valueList.add(sv);
            }
        }
        showPopup(tv_command_status, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // tv_command_status has no text watcher, so the flag set here is not consumed by
                // this setText.
                skipNextTextChange = true;
                String statusName = ((SingleValue) valueList.get(position)).getData();
                // The numeric id goes into the filter as a string, for example -2 becomes "-2" for
                // "All".
                filter.setCommand_status(((SingleValue) valueList.get(position)).getId()+"");
                filter.setCommand_status_name(statusName);
                tv_command_status.setText(statusName);
                dismissPopup();
            }
        });
    }

    // ===================== 公司名称搜索 =====================
    private void searchCompanyName(String value) {
        popupWindow.setAnchorView(et_comp_name);
        String url = AppUrl.getWaitAuditCompanyNameUrl();
        Map<String, String> params = new HashMap<>();
        params.put("term", value);

        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                if(!et_comp_name.hasFocus())return;
                String json = "{\"list\":" + result + "}";
                BindUserQuery query = JsonUtils.fromJson(json, BindUserQuery.class);
                if (query != null && query.getList() != null && !query.getList().isEmpty()) {
                    displayList.clear();
                    valueList.clear();
                    for (int i = 0; i < query.getList().size(); i++) {
                        BindUserQuery.User user = query.getList().get(i);
                        displayList.add(StringUtils.formatDisplay(user.getValue()));
                        SingleValue sv = new SingleValue();
                        sv.setId(ValueParser.toInt(user.getId()));
                        sv.setData(user.getValue());
                        valueList.add(sv);
                    }
                    showPopup(et_comp_name, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            skipNextTextChange = true;
                            filter.setComp_id(((SingleValue) valueList.get(position)).getId()+"");
                            filter.setComp_name(((SingleValue) valueList.get(position)).getData());
                            et_comp_name.setText(filter.getComp_name());
                            et_comp_name.setSelection(filter.getComp_name().length());
                            dismissPopup();
                        }
                    });
                } else {
                    displayList.clear();
                    dismissPopup();
                }
            }

            @Override
            public void onFail(Throwable ex) {
            }
        });
    }

    // ===================== 国家搜索 =====================
    private void searchCountry(String value) {
        popupWindow.setAnchorView(et_country_name);
        String url = AppUrl.getWaitAuditClientCountryUrl();
        Map<String, String> params = new HashMap<>();
        params.put("term", value);

        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                if (!et_country_name.hasFocus()) return;
                String json = "{\"list\":" + result + "}";
                BindUserQuery query = JsonUtils.fromJson(json, BindUserQuery.class);
                if (query != null && query.getList() != null && !query.getList().isEmpty()) {
                    displayList.clear();
                    valueList.clear();
                    for (int i = 0; i < query.getList().size(); i++) {
                        BindUserQuery.User user = query.getList().get(i);
                        displayList.add(StringUtils.formatDisplay(user.getValue()));
                        SingleValue sv = new SingleValue();
                        sv.setId(ValueParser.toInt(user.getId()));
                        sv.setData(user.getValue());
                        valueList.add(sv);
                    }
                    showPopup(et_country_name, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            skipNextTextChange = true;
                            filter.setCountry_id(((SingleValue) valueList.get(position)).getId()+"");
                            filter.setCountry_name(((SingleValue) valueList.get(position)).getData());
                            et_country_name.setText(filter.getCountry_name());
                            et_country_name.setSelection(filter.getCountry_name().length());
                            dismissPopup();
                        }
                    });
                } else {
                    displayList.clear();
                    dismissPopup();
                }
            }

            @Override
            public void onFail(Throwable ex) {
            }
        });
    }

    // ===================== 状态（隐藏）菜单 =====================
    @OnClick(R.id.rl_to_hide)
    void status() {
        showToHideMenu();
    }

    /**
     * Builds the fixed hide-state menu: All (-2), Normal (1) and Cancel (2), added in the same
     * order to both lists so positions match.
     */
    private void showToHideMenu() {
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        popupWindow.setAnchorView(tv_to_hide);
        displayList.clear();
        valueList.clear();
        displayList.add(DataQueries.getLangText("all"));
        displayList.add(DataQueries.getLangText("normal"));
        displayList.add(DataQueries.getLangText("cancel"));

        SingleValue svAll = new SingleValue();
        svAll.setId(-2L);
        svAll.setData(DataQueries.getLangText("all"));
        valueList.add(svAll);

        SingleValue svNormal = new SingleValue();
        svNormal.setId(1L);
        svNormal.setData(DataQueries.getLangText("normal"));
        valueList.add(svNormal);

        SingleValue svCancel = new SingleValue();
        svCancel.setId(2L);
        svCancel.setData(DataQueries.getLangText("cancel"));
        valueList.add(svCancel);

        showPopup(tv_to_hide, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                skipNextTextChange = true;
                String statusName = ((SingleValue) valueList.get(position)).getData();
                filter.setTo_hide(((SingleValue) valueList.get(position)).getId()+"");
                filter.setTo_hide_name(statusName);
                tv_to_hide.setText(statusName);
                dismissPopup();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wait_audit_client_filter;
    }

    @Override
    protected void initData() {
        // The lists start empty here; the adapter is built over displayList later in showPopup.
        displayList = new ArrayList();
        valueList = new ArrayList();
        popupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);

        if (getArguments() != null) {
            String filterJson = getArguments().getString("filter_json");
            // A blank or missing "filter_json" leaves filter unset and the form empty.
            if (!StringUtils.isBlank(filterJson)) {
                filter = JsonUtils.fromJson(filterJson, WaitAuditClientFilter.class);
                // When the JSON does not parse into a filter, the fields are left as laid out.
                if (filter != null) {
                    fillFromFilter();
                }
            }
        }
    }

    @OnClick(R.id.btn_title_right)
    void clearClick() {
    }

    /**
     * One-shot flag shared by all three watchers. Whichever watched field changes next clears it
     * and skips that one search.
     */
    private boolean skipNextTextChange = false;

    /**
     * Starts a suggestion search for its field after each edit unless skipNextTextChange is set.
     */
    private class FilterTextWatcher implements TextWatcher {
        private EditText editText;

        private FilterTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Runs after every change, programmatic or typed, so each keystroke sends a request.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            if (skipNextTextChange) {
                skipNextTextChange = false;
                return;
            }
            triggerSearch(editText);
        }
    }

    /**
     * Empties all text fields, shows "all" and "normal" in the two menus and starts a new empty
     * filter. Clearing the watched fields fires their searches, and the focus check in each reply
     * keeps unfocused fields from showing a list.
     */
    @OnClick(R.id.tv_reset)
    void reset() {
        et_comp_name.setText("");
        et_tax_no.setText("");
        et_contact.setText("");
        et_mobile.setText("");
        et_email.setText("");
        et_country_name.setText("");
        et_city.setText("");
        et_client.setText("");
        tv_command_status.setText(DataQueries.getLangText("all"));
        tv_to_hide.setText(DataQueries.getLangText("normal"));
        filter = new WaitAuditClientFilter();
        dismissPopup();
    }

    /**
     * Copies the trimmed text fields into the filter, serializes it and hands it to the host
     * activity. Menu choices and ids picked from suggestions are already in the filter.
     */
    @OnClick(R.id.tv_sure)
    void sure() {
        dismissPopup();
        // The company id is kept only while the field still equals the name picked from
        // suggestions. Typed or edited text clears the id so the name stands alone.
        if (!TextUtils.equals(StringUtils.getTrimmedText(et_comp_name), filter.getComp_name())) {
            filter.setComp_id("");
        }
        filter.setComp_name(StringUtils.getTrimmedText(et_comp_name));
        filter.setTax_no(StringUtils.getTrimmedText(et_tax_no));
        filter.setContact(StringUtils.getTrimmedText(et_contact));
        filter.setMobile(StringUtils.getTrimmedText(et_mobile));
        filter.setEmail(StringUtils.getTrimmedText(et_email));
        filter.setAddress_city(StringUtils.getTrimmedText(et_city));

        // Country and client keep their picked id and name unless the field is blank; editing the
        // text without choosing a suggestion leaves the earlier pick in place.
        if(TextUtils.isEmpty(et_country_name.getText().toString().trim())) {
            filter.setCountry_id("");
            filter.setCountry_name("");
        }

        if(TextUtils.isEmpty(et_client.getText().toString().trim())) {
            filter.setClient_id("");
            filter.setClient_name("");
        }

        Intent intent = new Intent();
        intent.putExtra("filter", JsonUtils.toJson(filter));
        // "filter" is used only when there are no arguments. If arguments exist without "type",
        // getString returns null and null is sent.
        String type = getArguments() != null ? getArguments().getString("type") : "filter";
        intent.putExtra("type", type);
        // The result is delivered only when hosted by WaitAuditClientActivity; under any other
        // activity the confirm does nothing.
        if (getActivity() instanceof WaitAuditClientActivity) {
            ((WaitAuditClientActivity) getActivity()).handleResultIntent(intent);
        }
    }
}
