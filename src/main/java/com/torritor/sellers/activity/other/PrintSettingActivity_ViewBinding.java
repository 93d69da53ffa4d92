/*
 * Connects the print settings screen's views to the fields and callbacks of a
 * PrintSettingActivity, and later takes that connection apart. The two-argument constructor finds
 * each view by id under a root view and stores it in the matching activity field. It also attaches
 * click, focus or text listeners that forward to activity methods such as onViewClicked,
 * changeDirection, changeFontSize, changePrintMethod, changeCmr, searchTextChanged and
 * changePrinter. Each view that gets a listener is also kept in a private field here so unbind()
 * can detach that listener. unbind() may run once after construction; a second call throws.
 */
package com.torritor.sellers.activity.other;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.ClearEditText;

/**
 * Holds the bound activity plus one reference for each view carrying a listener, and one for each
 * text watcher. Views that only fill activity fields are not kept here, because unbind() clears
 * those through the activity itself.
 */
public class PrintSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled at the start of unbind(), so a null value marks the
     * bindings as already cleared.
     */
    private PrintSettingActivity target;

    private View viewBtnTitleLeft;
    private View viewBtnTitleRight2;
    private View viewBtnTitleRight;
    /**
     * The watcher instance must be kept, because removeTextChangedListener only removes the exact
     * object that was added; a new TextWatcher built during unbind() would match nothing.
     */
    private TextWatcher viewEtIpTextWatcher;
    private View viewEtIp;
    private View viewLayoutSelect;
    private View viewLayoutSize;
    private View viewLayoutSaleContent;
    private View viewLayoutLanguage;
    private View viewLayoutProductionProcessContent;
    private View viewLayoutProductionContent;
    private View viewLayoutProcessPrintContent;
    private View viewLlDirectionVertical;
    private View viewLlDirectionHorizontal;
    private View viewLlExpressDirectionVertical;
    private View viewLlExpressDirectionHorizontal;
    private View viewLlFontSizeNormal;
    private View viewLlFontSizeEnlarge;
    private View viewLlLan;
    private View viewLlWan;
    private View viewEtDefaultUser;
    /**
     * Kept for the same reason as the et_ip watcher: unbind() needs the identical instance to
     * detach it from et_default_user.
     */
    private TextWatcher viewEtDefaultUserTextWatcher;
    private View viewLlCmrYes;
    private View viewLlCmrNo;
    private View viewCmrTag;
    private View viewTvList;
    private View viewTvHelp;

    /**
     * Uses the activity window's decor view as the search root, so every id is looked up across
     * the whole window. The activity's content must already be set when this runs, or the required
     * lookups fail.
     */
    @UiThread
    public PrintSettingActivity_ViewBinding(PrintSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrintSettingActivity_ViewBinding(final PrintSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step; it is used for views that only need
        // a field and no listener.
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        target.tv_app_tag = Utils.findRequiredViewAsType(source, R.id.tv_app_tag, "field 'tv_app_tag'", TextView.class);
        target.tv_pc_tag = Utils.findRequiredViewAsType(source, R.id.tv_pc_tag, "field 'tv_pc_tag'", TextView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // For views that need both a field and a listener, the view is found once, then cast for
        // the activity field. The same object is kept in a private field, so the listener set here
        // and the one removed in unbind() are on the same view.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btn_title_left' and method 'back'");
        target.btn_title_left = Utils.castView(view, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
        viewBtnTitleLeft = view;
        // DebouncingOnClickListener ignores a repeated click that arrives too soon after the last
        // one, so quick double taps do not run back() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        // onViewClicked is shared by twelve views in this constructor: both right title buttons,
        // the seven layout rows, and cmr_tag, tv_list and tv_help. The activity has to tell them
        // apart by the id of the View it receives.
        view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'onViewClicked'");
        target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
        viewBtnTitleRight2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'onViewClicked'");
        target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
        viewBtnTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvIpTag = Utils.findRequiredViewAsType(source, R.id.tv_ip_tag, "field 'tvIpTag'", TextView.class);
        // et_ip is cast to ClearEditText for the field, but the watcher is added through a
        // TextView cast. That only needs the view to extend TextView.
        view = Utils.findRequiredView(source, R.id.et_ip, "field 'et_ip' and method 'searchTextChanged'");
        target.et_ip = Utils.castView(view, R.id.et_ip, "field 'et_ip'", ClearEditText.class);
        viewEtIp = view;
        viewEtIpTextWatcher = new TextWatcher() {
            // TextWatcher requires all three methods; only afterTextChanged forwards anything, so
            // the activity sees the text once per edit, after the change is applied.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This fires for any change to the buffer, including text set from code.
                // searchTextChanged gets the live Editable rather than a copy of the text.
                target.searchTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(viewEtIpTextWatcher);
        target.layoutIp = Utils.findRequiredViewAsType(source, R.id.layout_ip, "field 'layoutIp'", LinearLayout.class);
        target.tvSelectTag = Utils.findRequiredViewAsType(source, R.id.tv_select_tag, "field 'tvSelectTag'", TextView.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
        // The row layouts get the click listener, not the TextViews inside them, so a tap anywhere
        // in the row reaches onViewClicked with the row as v.
        view = Utils.findRequiredView(source, R.id.layout_select, "field 'layoutSelect' and method 'onViewClicked'");
        target.layoutSelect = Utils.castView(view, R.id.layout_select, "field 'layoutSelect'", LinearLayout.class);
        viewLayoutSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSizeTag = Utils.findRequiredViewAsType(source, R.id.tv_size_tag, "field 'tvSizeTag'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        // tvExpressSize is looked up alongside the size row, while its label tv_express_size_tag
        // is bound further down. Each lookup is independent of the others, so their order does not
        // matter.
        target.tvExpressSize = Utils.findRequiredViewAsType(source, R.id.tv_express_size, "field 'tvExpressSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_size, "field 'layoutSize' and method 'onViewClicked'");
        target.layoutSize = Utils.castView(view, R.id.layout_size, "field 'layoutSize'", LinearLayout.class);
        viewLayoutSize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSaleContentTag = Utils.findRequiredViewAsType(source, R.id.tv_sale_content_tag, "field 'tvSaleContentTag'",
                TextView.class);
        target.tvSaleContent = Utils.findRequiredViewAsType(source, R.id.tv_sale_content, "field 'tvSaleContent'", TextView.class);
        // tvCmrContent is bound in the sale content group, but its label tv_cmr_content_tag is
        // bound later with the ticket views.
        target.tvCmrContent = Utils.findRequiredViewAsType(source, R.id.tv_cmr_content, "field 'tvCmrContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_sale_content, "field 'layoutSaleContent' and method 'onViewClicked'");
        target.layoutSaleContent = Utils.castView(view, R.id.layout_sale_content, "field 'layoutSaleContent'",
                LinearLayout.class);
        viewLayoutSaleContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLanguageTag = Utils.findRequiredViewAsType(source, R.id.tv_language_tag, "field 'tvLanguageTag'", TextView.class);
        target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_language, "field 'layoutLanguage' and method 'onViewClicked'");
        target.layoutLanguage = Utils.castView(view, R.id.layout_language, "field 'layoutLanguage'", LinearLayout.class);
        viewLayoutLanguage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This row is bound before its own label and value views. That works because each lookup
        // depends only on the source view, not on earlier bindings.
        view = Utils.findRequiredView(source, R.id.layout_production_process_content,
                "field 'layout_production_process_content' and method 'onViewClicked'");
        target.layout_production_process_content = Utils.castView(view, R.id.layout_production_process_content,
                "field 'layout_production_process_content'", LinearLayout.class);
        viewLayoutProductionProcessContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_production_process_tag = Utils.findRequiredViewAsType(source, R.id.tv_production_process_tag,
                "field 'tv_production_process_tag'", TextView.class);
        target.tv_production_process = Utils.findRequiredViewAsType(source, R.id.tv_production_process, "field 'tv_production_process'",
                TextView.class);
        target.tvProductionContentTag = Utils.findRequiredViewAsType(source, R.id.tv_production_content_tag, "field 'tvProductionContentTag'",
                TextView.class);
        target.tvProductionContent = Utils.findRequiredViewAsType(source, R.id.tv_production_content, "field 'tvProductionContent'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_production_content, "field 'layoutProductionContent' and method 'onViewClicked'");
        target.layoutProductionContent = Utils.castView(view, R.id.layout_production_content, "field 'layoutProductionContent'",
                LinearLayout.class);
        viewLayoutProductionContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_process_print_content, "field 'layout_process_print_content' and method 'onViewClicked'");
        target.layout_process_print_content = Utils.castView(view, R.id.layout_process_print_content,
                "field 'layout_process_print_content'", LinearLayout.class);
        viewLayoutProcessPrintContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_process_print_tag = Utils.findRequiredViewAsType(source, R.id.tv_process_print_tag, "field 'tv_process_print_tag'",
                TextView.class);
        target.tv_process_print = Utils.findRequiredViewAsType(source, R.id.tv_process_print, "field 'tv_process_print'",
                TextView.class);
        target.tv_direction_tag = Utils.findRequiredViewAsType(source, R.id.tv_direction_tag, "field 'tv_direction_tag'",
                TextView.class);
        // changeDirection is shared by four rows: ll_direction_vertical, ll_direction_horizontal
        // and the two express direction rows. The activity must use v's id to tell which direction
        // and which group were chosen.
        view = Utils.findRequiredView(source, R.id.ll_direction_vertical, "field 'll_direction_vertical' and method 'changeDirection'");
        target.ll_direction_vertical = Utils.castView(view, R.id.ll_direction_vertical, "field 'll_direction_vertical'",
                LinearLayout.class);
        viewLlDirectionVertical = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeDirection(v);
            }
        });
        // The checkbox inside the row gets no listener here; only the surrounding row is clickable
        // through this binding.
        target.cb_vertical = Utils.findRequiredViewAsType(source, R.id.cb_vertical, "field 'cb_vertical'", CheckBox.class);
        target.tv_vertical_tag = Utils.findRequiredViewAsType(source, R.id.tv_vertical_tag, "field 'tv_vertical_tag'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_direction_horizontal,
                "field 'll_direction_horizontal' and method 'changeDirection'");
        target.ll_direction_horizontal = Utils.castView(view, R.id.ll_direction_horizontal, "field 'll_direction_horizontal'",
                LinearLayout.class);
        viewLlDirectionHorizontal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeDirection(v);
            }
        });
        target.cb_horizontal = Utils.findRequiredViewAsType(source, R.id.cb_horizontal, "field 'cb_horizontal'", CheckBox.class);
        target.tv_horizontal_tag = Utils.findRequiredViewAsType(source, R.id.tv_horizontal_tag,
                "field 'tv_horizontal_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_express_direction_vertical,
                "field 'll_express_direction_vertical' and method 'changeDirection'");
        target.ll_express_direction_vertical = Utils.castView(view, R.id.ll_express_direction_vertical,
                "field 'll_express_direction_vertical'", LinearLayout.class);
        viewLlExpressDirectionVertical = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeDirection(v);
            }
        });
        // The express direction rows have no vertical or horizontal label bound next to them here.
        // Their labels, tv_express_direction_vertical_tag and tv_express_direction_horizontal_tag,
        // are bound further down.
        target.cb_express_vertical = Utils.findRequiredViewAsType(source, R.id.cb_express_vertical, "field 'cb_express_vertical'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_express_direction_horizontal,
                "field 'll_express_direction_horizontal' and method 'changeDirection'");
        target.ll_express_direction_horizontal = Utils.castView(view, R.id.ll_express_direction_horizontal,
                "field 'll_express_direction_horizontal'", LinearLayout.class);
        viewLlExpressDirectionHorizontal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeDirection(v);
            }
        });
        target.cb_express_horizontal = Utils.findRequiredViewAsType(source, R.id.cb_express_horizontal,
                "field 'cb_express_horizontal'", CheckBox.class);
        target.tv_production_tag = Utils.findRequiredViewAsType(source, R.id.tv_production_tag,
                "field 'tv_production_tag'", TextView.class);
        target.tv_font_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_font_size_tag,
                "field 'tv_font_size_tag'", TextView.class);
        // changeFontSize is shared by the normal and enlarge rows, so, as with direction, the
        // handler picks the option from v's id.
        view = Utils.findRequiredView(source, R.id.ll_font_size_normal,
                "field 'll_font_size_normal' and method 'changeFontSize'");
        target.ll_font_size_normal = Utils.castView(view, R.id.ll_font_size_normal,
                "field 'll_font_size_normal'", LinearLayout.class);
        viewLlFontSizeNormal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeFontSize(v);
            }
        });
        target.cb_normal = Utils.findRequiredViewAsType(source, R.id.cb_normal, "field 'cb_normal'", CheckBox.class);
        target.tv_font_size_normal_tag = Utils.findRequiredViewAsType(source, R.id.tv_font_size_normal_tag,
                "field 'tv_font_size_normal_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_font_size_enlarge,
                "field 'll_font_size_enlarge' and method 'changeFontSize'");
        target.ll_font_size_enlarge = Utils.castView(view, R.id.ll_font_size_enlarge,
                "field 'll_font_size_enlarge'", LinearLayout.class);
        viewLlFontSizeEnlarge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeFontSize(v);
            }
        });
        target.cb_enlarge = Utils.findRequiredViewAsType(source, R.id.cb_enlarge, "field 'cb_enlarge'", CheckBox.class);
        target.tv_font_size_enlarge_tag = Utils.findRequiredViewAsType(source, R.id.tv_font_size_enlarge_tag, "field 'tv_font_size_enlarge_tag'",
                TextView.class);
        target.tv_print_method_tag = Utils.findRequiredViewAsType(source, R.id.tv_print_method_tag, "field 'tv_print_method_tag'",
                TextView.class);
        // changePrintMethod is shared by ll_lan and ll_wan; the cb_lan and cb_wan checkboxes bound
        // next to them receive no listeners here.
        view = Utils.findRequiredView(source, R.id.ll_lan, "field 'll_lan' and method 'changePrintMethod'");
        target.ll_lan = Utils.castView(view, R.id.ll_lan, "field 'll_lan'", LinearLayout.class);
        viewLlLan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePrintMethod(v);
            }
        });
        target.cb_lan = Utils.findRequiredViewAsType(source, R.id.cb_lan, "field 'cb_lan'", CheckBox.class);
        target.tv_lan_tag = Utils.findRequiredViewAsType(source, R.id.tv_lan_tag, "field 'tv_lan_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wan, "field 'll_wan' and method 'changePrintMethod'");
        target.ll_wan = Utils.castView(view, R.id.ll_wan, "field 'll_wan'", LinearLayout.class);
        viewLlWan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePrintMethod(v);
            }
        });
        target.cb_wan = Utils.findRequiredViewAsType(source, R.id.cb_wan, "field 'cb_wan'", CheckBox.class);
        target.tv_wan_tag = Utils.findRequiredViewAsType(source, R.id.tv_wan_tag, "field 'tv_wan_tag'", TextView.class);
        // ll_ticket and ll_cmr are stored as plain View without a type check, so they can be any
        // kind of view in the layout.
        target.ll_ticket = Utils.findRequiredView(source, R.id.ll_ticket, "field 'll_ticket'");
        target.ll_cmr = Utils.findRequiredView(source, R.id.ll_cmr, "field 'll_cmr'");
        target.tv_express_tag = Utils.findRequiredViewAsType(source, R.id.tv_express_tag, "field 'tv_express_tag'",
                TextView.class);
        target.tv_express_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_express_size_tag, "field 'tv_express_size_tag'",
                TextView.class);
        target.tv_express_direction_tag = Utils.findRequiredViewAsType(source, R.id.tv_express_direction_tag, "field 'tv_express_direction_tag'",
                TextView.class);
        target.tv_express_direction_vertical_tag = Utils.findRequiredViewAsType(source, R.id.tv_express_direction_vertical_tag,
                "field 'tv_express_direction_vertical_tag'", TextView.class);
        target.tv_express_direction_horizontal_tag = Utils.findRequiredViewAsType(source, R.id.tv_express_direction_horizontal_tag,
                "field 'tv_express_direction_horizontal_tag'", TextView.class);
        target.tv_ticket_tag = Utils.findRequiredViewAsType(source, R.id.tv_ticket_tag, "field 'tv_ticket_tag'",
                TextView.class);
        target.tv_ticket_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_ticket_size_tag, "field 'tv_ticket_size_tag'",
                TextView.class);
        target.tv_ticket_cmr_tag = Utils.findRequiredViewAsType(source, R.id.tv_ticket_cmr_tag, "field 'tv_ticket_cmr_tag'",
                TextView.class);
        target.tv_cmr_content_tag = Utils.findRequiredViewAsType(source, R.id.tv_cmr_content_tag, "field 'tv_cmr_content_tag'",
                TextView.class);
        target.tv_ticket_size = Utils.findRequiredViewAsType(source, R.id.tv_ticket_size,
                "field 'tv_ticket_size'", TextView.class);
        target.cb_cmr_yes = Utils.findRequiredViewAsType(source, R.id.cb_cmr_yes, "field 'cb_cmr_yes'",
                CheckBox.class);
        target.cb_cmr_no = Utils.findRequiredViewAsType(source, R.id.cb_cmr_no, "field 'cb_cmr_no'", CheckBox.class);
        // This view gets two listeners, a focus listener and a text watcher, and the description
        // names both methods so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.et_default_user, "field 'et_default_user', " +
                "method 'filterFocusChange', and method 'changePrinter'");
        target.et_default_user = Utils.castView(view, R.id.et_default_user, "field 'et_default_user'", EditText.class);
        viewEtDefaultUser = view;
        // The focus listener is a plain OnFocusChangeListener, not a debouncing one, so every
        // focus gain and loss reaches filterFocusChange.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // castParam casts the listener's View argument to EditText for filterFocusChange's
                // first parameter. The two zeros are the parameter positions named in the error if
                // the cast fails.
                target.filterFocusChange(Utils.castParam(v, "onFocusChange",
                        0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        // Like the et_ip watcher, only afterTextChanged forwards, so changePrinter runs after
        // every change to the default user text, including text set from code.
        viewEtDefaultUserTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.changePrinter(editable);
            }
        };
        ((TextView) view).addTextChangedListener(viewEtDefaultUserTextWatcher);
        // The views from here to the end have no activity field; they exist in this object only as
        // listener holders. Their private fields are the only way unbind() can reach them.
        view = Utils.findRequiredView(source, R.id.ll_cmr_yes, "method 'changeCmr'");
        viewLlCmrYes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeCmr(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cmr_no, "method 'changeCmr'");
        viewLlCmrNo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeCmr(v);
            }
        });
        // cmr_tag, tv_list and tv_help join the shared onViewClicked handler, so each of them must
        // have a distinct id for the activity to branch on.
        view = Utils.findRequiredView(source, R.id.cmr_tag, "method 'onViewClicked'");
        viewCmrTag = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_list, "method 'onViewClicked'");
        viewTvList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
        viewTvHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears every activity field this object set and detaches every listener it added. After
     * this, any activity code that touches those fields sees null.
     */
    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled. The local is used for the
        // clearing below, and the null field is what makes a repeated call throw.
        PrintSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the activity from holding views after the bindings are cleared.
        // The views themselves are left in the layout.
        target.web = null;
        target.tv_app_tag = null;
        target.tv_pc_tag = null;
        target.title_tv = null;
        target.btn_title_left = null;
        target.btn_title_right2 = null;
        target.btn_title_right = null;

        target.tvIpTag = null;
        target.et_ip = null;
        target.layoutIp = null;

        target.tvSelectTag = null;
        target.tvSelect = null;
        target.layoutSelect = null;

        target.tvSizeTag = null;
        target.tvSize = null;
        target.tvExpressSize = null;
        target.layoutSize = null;

        target.tvSaleContentTag = null;
        target.tvSaleContent = null;
        target.tvCmrContent = null;
        target.layoutSaleContent = null;

        target.tvLanguageTag = null;
        target.tvLanguage = null;
        target.layoutLanguage = null;

        target.layout_production_process_content = null;
        target.tv_production_process_tag = null;
        target.tv_production_process = null;

        target.tvProductionContentTag = null;
        target.tvProductionContent = null;
        target.layoutProductionContent = null;

        target.layout_process_print_content = null;
        target.tv_process_print_tag = null;
        target.tv_process_print = null;

        target.tv_direction_tag = null;
        target.ll_direction_vertical = null;
        target.cb_vertical = null;
        target.tv_vertical_tag = null;
        target.ll_direction_horizontal = null;
        target.cb_horizontal = null;
        target.tv_horizontal_tag = null;

        target.ll_express_direction_vertical = null;
        target.cb_express_vertical = null;
        target.ll_express_direction_horizontal = null;
        target.cb_express_horizontal = null;

        target.tv_production_tag = null;

        target.tv_font_size_tag = null;
        target.ll_font_size_normal = null;
        target.cb_normal = null;
        target.tv_font_size_normal_tag = null;
        target.ll_font_size_enlarge = null;
        target.cb_enlarge = null;
        target.tv_font_size_enlarge_tag = null;


        target.tv_print_method_tag = null;
        target.ll_lan = null;
        target.cb_lan = null;
        target.tv_lan_tag = null;
        target.ll_wan = null;
        target.cb_wan = null;
        target.tv_wan_tag = null;

        target.ll_ticket = null;
        target.ll_cmr = null;

        target.tv_express_tag = null;
        target.tv_express_size_tag = null;
        target.tv_express_direction_tag = null;
        target.tv_express_direction_vertical_tag = null;
        target.tv_express_direction_horizontal_tag = null;

        target.tv_ticket_tag = null;
        target.tv_ticket_size_tag = null;
        target.tv_ticket_cmr_tag = null;

        target.tv_cmr_content_tag = null;
        target.tv_ticket_size = null;
        target.cb_cmr_yes = null;
        target.cb_cmr_no = null;

        target.et_default_user = null;


        // Each listener captures the activity, so leaving one attached would keep the activity
        // reachable from its view. The listener is removed first, then the reference is dropped.
        viewBtnTitleLeft.setOnClickListener(null);
        viewBtnTitleLeft = null;
        viewBtnTitleRight2.setOnClickListener(null);
        viewBtnTitleRight2 = null;
        viewBtnTitleRight.setOnClickListener(null);
        viewBtnTitleRight = null;
        ((TextView) viewEtIp).removeTextChangedListener(viewEtIpTextWatcher);
        // The watcher was removed through the TextView cast on the line before, using the same
        // instance added in the constructor, and only then are both references dropped.
        viewEtIpTextWatcher = null;
        viewEtIp = null;
        viewLayoutSelect.setOnClickListener(null);
        viewLayoutSelect = null;
        viewLayoutSize.setOnClickListener(null);
        viewLayoutSize = null;
        viewLayoutSaleContent.setOnClickListener(null);
        viewLayoutSaleContent = null;
        viewLayoutLanguage.setOnClickListener(null);
        viewLayoutLanguage = null;
        viewLayoutProductionProcessContent.setOnClickListener(null);
        viewLayoutProductionProcessContent = null;
        viewLayoutProductionContent.setOnClickListener(null);
        viewLayoutProductionContent = null;
        viewLayoutProcessPrintContent.setOnClickListener(null);
        viewLayoutProcessPrintContent = null;
        viewLlDirectionVertical.setOnClickListener(null);
        viewLlDirectionVertical = null;
        viewLlDirectionHorizontal.setOnClickListener(null);
        viewLlDirectionHorizontal = null;
        viewLlExpressDirectionVertical.setOnClickListener(null);
        viewLlExpressDirectionVertical = null;
        viewLlExpressDirectionHorizontal.setOnClickListener(null);
        viewLlExpressDirectionHorizontal = null;
        viewLlFontSizeNormal.setOnClickListener(null);
        viewLlFontSizeNormal = null;
        viewLlFontSizeEnlarge.setOnClickListener(null);
        viewLlFontSizeEnlarge = null;
        viewLlLan.setOnClickListener(null);
        viewLlLan = null;
        viewLlWan.setOnClickListener(null);
        viewLlWan = null;
        // Both listeners on et_default_user are detached before its reference is dropped, since it
        // is the only view here with two listeners.
        viewEtDefaultUser.setOnFocusChangeListener(null);
        ((TextView) viewEtDefaultUser).removeTextChangedListener(viewEtDefaultUserTextWatcher);
        viewEtDefaultUserTextWatcher = null;
        viewEtDefaultUser = null;
        // These five views have no activity field, so this is the only place their click listeners
        // get removed.
        viewLlCmrYes.setOnClickListener(null);
        viewLlCmrYes = null;
        viewLlCmrNo.setOnClickListener(null);
        viewLlCmrNo = null;
        viewCmrTag.setOnClickListener(null);
        viewCmrTag = null;
        viewTvList.setOnClickListener(null);
        viewTvList = null;
        viewTvHelp.setOnClickListener(null);
        viewTvHelp = null;
    }
}
