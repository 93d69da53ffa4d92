/*
 * Connects the pattern edit screen's views to fields of a PatternEditActiivty and sends taps on
 * its clickable views to that activity's handler methods. The constructor looks up each view by id
 * under a root view, casts it, and stores it on the activity. For each clickable view it also
 * installs a debouncing listener that calls the matching activity method, and it keeps that view
 * in a field of its own. unbind undoes all of this: it nulls every activity field it set, then
 * removes every listener, and it may run only once. Between construction and unbind, the
 * activity's view fields are filled in; before and after that window they are null.
 */
package com.torritor.sellers.activity.pattern;

import com.torritor.sellers.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Butter Knife's Unbinder, so whoever creates it must call unbind when the activity's
 * views go away. It holds the activity and each clicked view from binding until unbind, so
 * listeners can still be removed, including those on views the activity keeps no field for.
 */
public class PatternEditActiivty_ViewBinding implements Unbinder {
    /**
     * Not null from construction until unbind; unbind sets it to null and uses that null as its
     * sign that the bindings are already cleared.
     */
    private PatternEditActiivty target;

    /**
     * Each view* field holds one view that got a click listener, so unbind can detach it later.
     * Each is set once in the constructor and nulled in unbind.
     */
    private View viewSubmit;

    private View viewAddCloth;

    private View viewAddExcipent;

    private View viewAddOtherCost;

    private View viewAddProcess;

    private View viewBottom;

    private View viewNewProduct;

    private View viewComment;

    private View viewSelectProduct;

    private View viewSelectPattern;

    private View viewImportPattern;

    private View viewShowOrHideCloth;

    private View viewShowOrHideAccessories;

    private View viewShowOrHideOtherCost;

    private View viewShowOrHideProcess;

    /**
     * This field and viewBack are the only clicked views with no matching field on the activity,
     * so these references are the only way unbind can reach them.
     */
    private View viewPhotoClick;

    private View viewBack;

    /**
     * The one-argument form searches the window's decor view. The activity's content view must
     * already be set before this runs, or the required lookups find nothing and throw.
     */
    @UiThread
    public PatternEditActiivty_ViewBinding(PatternEditActiivty target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds everything in one pass. Each required lookup throws if the id is missing under source
     * or if the view is not the expected type. The quoted text names the field or method so that
     * error points at the right binding.
     */
    @UiThread
    public PatternEditActiivty_ViewBinding(final PatternEditActiivty target, View source) {
        // Stored before any lookup so that unbind later clears this same activity.
        this.target = target;

        // Reused as a scratch reference for every view that needs both a field and a click
        // listener.
        View view;
        // findRequiredViewAsType finds and casts in one step. It is used for every view that gets
        // a field and no listener.
        target.tv_title_name = Utils.findRequiredViewAsType(source,
            R.id.title_tv, "field 'tv_title_name'", TextView.class);
        // Views that are both a field and a click target are found untyped first, then cast
        // separately, because the untyped view is also kept for the listener.
        view = Utils.findRequiredView(source,
            R.id.tv_title_right, "field 'tv_save' and method 'submit'");
        target.tv_save = Utils.castView(view,
            R.id.tv_title_right, "field 'tv_save'", TextView.class);
        // Kept here rather than read back from target.tv_save, because unbind nulls the activity's
        // fields before it removes the listeners.
        viewSubmit = view;
        // Butter Knife's DebouncingOnClickListener ignores clicks that arrive before the main
        // thread re-enables clicking after an accepted one. Its flag is shared by all such
        // listeners, so rapid taps across any of these views run only one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
        target.rl_import_model = Utils.findRequiredViewAsType(source,
            R.id.rl_import_model, "field 'rl_import_model'", RelativeLayout.class);
        target.rl_import = Utils.findRequiredViewAsType(source,
            R.id.rl_import, "field 'rl_import'", RelativeLayout.class);
        // The cloth section consists of its list, an add button that calls addCloth, and a totals
        // row with tag, count and money text.
        target.recycler_cloth = Utils.findRequiredViewAsType(source,
            R.id.recycler_cloth, "field 'recycler_cloth'", RecyclerView.class);
        view = Utils.findRequiredView(source,
            R.id.iv_add_cloth, "field 'iv_add_cloth' and method 'addCloth'");
        target.iv_add_cloth = Utils.castView(view,
            R.id.iv_add_cloth, "field 'iv_add_cloth'", ImageView.class);
        viewAddCloth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addCloth();
            }
        });
        // The field name rl_cloth_total differs from its id rl_pattern_edit_cloth_total. A rename
        // on either side must keep this pairing intact.
        target.rl_cloth_total = Utils.findRequiredViewAsType(source,
            R.id.rl_pattern_edit_cloth_total, "field 'rl_cloth_total'", RelativeLayout.class);
        target.tv_cloth_total_tag = Utils.findRequiredViewAsType(source,
            R.id.tv_cloth_total_tag, "field 'tv_cloth_total_tag'", AppCompatTextView.class);
        target.tv_cloth_total_num = Utils.findRequiredViewAsType(source,
            R.id.tv_cloth_total_num, "field 'tv_cloth_total_num'", TextView.class);
        target.tv_cloth_total_money = Utils.findRequiredViewAsType(source,
            R.id.tv_cloth_total_money, "field 'tv_cloth_total_money'", TextView.class);
        target.recycler_excipient = Utils.findRequiredViewAsType(source,
            R.id.recycler_excipient, "field 'recycler_excipient'", RecyclerView.class);
        // The accessory add button calls addExcipent, while the list is recycler_excipient and the
        // id says accessory. Search by all three spellings when changing this section.
        view = Utils.findRequiredView(source,
            R.id.iv_add_accessory, "field 'iv_add_accessory' and method 'addExcipent'");
        target.iv_add_accessory = Utils.castView(view,
            R.id.iv_add_accessory, "field 'iv_add_accessory'", ImageView.class);
        viewAddExcipent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addExcipent();
            }
        });
        // As with cloth, the field name differs from the id rl_pattern_edit_accessory_total.
        target.rl_accessory_total = Utils.findRequiredViewAsType(source,
            R.id.rl_pattern_edit_accessory_total, "field 'rl_accessory_total'", RelativeLayout.class);
        target.tv_accessory_total_tag = Utils.findRequiredViewAsType(source,
            R.id.tv_accessory_total_tag, "field 'tv_accessory_total_tag'", AppCompatTextView.class);
        target.tv_accessory_total_num = Utils.findRequiredViewAsType(source,
            R.id.tv_accessory_total_num, "field 'tv_accessory_total_num'", TextView.class);
        target.tv_accessory_total_money = Utils.findRequiredViewAsType(source,
            R.id.tv_accessory_total_money, "field 'tv_accessory_total_money'", TextView.class);
        // The other-cost and process lists are bound one after the other. Only the other-cost
        // section also gets a header row, an add button and a price and dosage row here.
        target.recycler_other_cost = Utils.findRequiredViewAsType(source,
            R.id.recycler_other_cost, "field 'recycler_other_cost'", RecyclerView.class);
        target.recycler_process = Utils.findRequiredViewAsType(source,
            R.id.recycler_process, "field 'recycler_process'", RecyclerView.class);
        target.rl_other_cost = Utils.findRequiredViewAsType(source,
            R.id.rl_other_cost, "field 'rl_other_cost'", RelativeLayout.class);
        view = Utils.findRequiredView(source,
            R.id.iv_add_other_cost, "field 'iv_add_other_cost' and method 'addOtherCost'");
        target.iv_add_other_cost = Utils.castView(view,
            R.id.iv_add_other_cost, "field 'iv_add_other_cost'", ImageView.class);
        viewAddOtherCost = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addOtherCost();
            }
        });
        target.ll_other_cost_price = Utils.findRequiredViewAsType(source,
            R.id.ll_other_cost_price, "field 'll_other_cost_price'", LinearLayout.class);
        // The field tv_price is bound to the id tv_price2, not tv_price, so a layout change must
        // keep that id.
        target.tv_price = Utils.findRequiredViewAsType(source,
            R.id.tv_price2, "field 'tv_price'", TextView.class);
        target.tv_dosage = Utils.findRequiredViewAsType(source,
            R.id.tv_dosage, "field 'tv_dosage'", TextView.class);
        view = Utils.findRequiredView(source,
            R.id.iv_add_process, "field 'iv_add_process' and method 'addProcess'");
        target.iv_add_process = Utils.castView(view,
            R.id.iv_add_process, "field 'iv_add_process'", ImageView.class);
        viewAddProcess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addProcess();
            }
        });
        // The whole bottom layout is the click target for bottom. A child view that handles its
        // own clicks consumes the tap instead of passing it here.
        view = Utils.findRequiredView(source,
            R.id.ll_bottom, "field 'll_bottom' and method 'bottom'");
        target.ll_bottom = Utils.castView(view,
            R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        viewBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottom();
            }
        });
        target.photo_list_rv = Utils.findRequiredViewAsType(source,
            R.id.photo_list_rv, "field 'photo_list_rv'", RecyclerView.class);
        // The iv_add button calls newProduct, not an add method for any section above.
        view = Utils.findRequiredView(source,
            R.id.iv_add, "field 'iv_add' and method 'newProduct'");
        target.iv_add = Utils.castView(view,
            R.id.iv_add, "field 'iv_add'", ImageView.class);
        viewNewProduct = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.newProduct();
            }
        });
        // The four summary values (total cost, profit rate, consult offer, actual quotation) are
        // fields only. Their tag labels are bound near the end of the constructor.
        target.tv_total_cost = Utils.findRequiredViewAsType(source,
            R.id.tv_total_cost, "field 'tv_total_cost'", TextView.class);
        target.tv_profit_rate = Utils.findRequiredViewAsType(source,
            R.id.tv_profit_rate, "field 'tv_profit_rate'", TextView.class);
        target.tv_consult_offer_money = Utils.findRequiredViewAsType(source,
            R.id.tv_consult_offer_money, "field 'tv_consult_offer_money'", TextView.class);
        target.tv_actual_quotation = Utils.findRequiredViewAsType(source,
            R.id.tv_actual_quotation, "field 'tv_actual_quotation'", TextView.class);
        // The comment text view is both a displayed field and the tap target that calls comment.
        view = Utils.findRequiredView(source,
            R.id.tv_pattern_comment, "field 'tv_pattern_comment' and method 'comment'");
        target.tv_pattern_comment = Utils.castView(view,
            R.id.tv_pattern_comment, "field 'tv_pattern_comment'", TextView.class);
        viewComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.comment();
            }
        });
        // The WebView is bound as a plain field. unbind only drops the reference and makes no
        // other call on the WebView.
        target.web = Utils.findRequiredViewAsType(source,
            R.id.web, "field 'web'", WebView.class);
        target.layout_product = Utils.findRequiredViewAsType(source,
            R.id.layout_product, "field 'layout_product'", RelativeLayout.class);
        // The field tv_product_tag is bound to the id tv_product_tag2.
        target.tv_product_tag = Utils.findRequiredViewAsType(source,
            R.id.tv_product_tag2, "field 'tv_product_tag'", TextView.class);
        view = Utils.findRequiredView(source,
            R.id.tv_product, "field 'tv_product' and method 'selectProduct'");
        target.tv_product = Utils.castView(view,
            R.id.tv_product, "field 'tv_product'", TextView.class);
        viewSelectProduct = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectProduct();
            }
        });
        target.tv_import_model_tag = Utils.findRequiredViewAsType(source,
            R.id.tv_import_model_tag, "field 'tv_import_model_tag'", TextView.class);
        // Tapping tv_model calls selectPattern, and tapping tv_pattern_no below calls
        // importPattern. The field names do not match the methods they trigger.
        view = Utils.findRequiredView(source,
            R.id.tv_model, "field 'tv_model' and method 'selectPattern'");
        target.tv_model = Utils.castView(view,
            R.id.tv_model, "field 'tv_model'", TextView.class);
        viewSelectPattern = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectPattern();
            }
        });
        target.tv_import_tag = Utils.findRequiredViewAsType(source,
            R.id.tv_import_tag, "field 'tv_import_tag'", TextView.class);
        view = Utils.findRequiredView(source,
            R.id.tv_pattern_no, "field 'tv_pattern_no' and method 'importPattern'");
        target.tv_pattern_no = Utils.castView(view,
            R.id.tv_pattern_no, "field 'tv_pattern_no'", TextView.class);
        viewImportPattern = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.importPattern();
            }
        });
        // Each of the four ll_* section headers (cloth, accessories, other cost, process) calls
        // its own showOrHide method. The tag text view bound right after each header belongs to
        // it.
        view = Utils.findRequiredView(source,
            R.id.ll_cloth, "field 'll_cloth' and method 'showOrHideCloth'");
        target.ll_cloth = Utils.castView(view,
            R.id.ll_cloth, "field 'll_cloth'", LinearLayout.class);
        viewShowOrHideCloth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showOrHideCloth();
            }
        });
        target.tv_cloth_tag = Utils.findRequiredViewAsType(source,
            R.id.tv_cloth_tag, "field 'tv_cloth_tag'", TextView.class);
        view = Utils.findRequiredView(source,
            R.id.ll_accessories, "field 'll_accessories' and method 'showOrHideAccessories'");
        target.ll_accessories = Utils.castView(view,
            R.id.ll_accessories, "field 'll_accessories'", LinearLayout.class);
        viewShowOrHideAccessories = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showOrHideAccessories();
            }
        });
        target.tv_accessories_tag = Utils.findRequiredViewAsType(source,
            R.id.tv_accessories_tag, "field 'tv_accessories_tag'", TextView.class);
        view = Utils.findRequiredView(source,
            R.id.ll_other_cost, "field 'll_other_cost' and method 'showOrHideOtherCost'");
        target.ll_other_cost = Utils.castView(view,
            R.id.ll_other_cost, "field 'll_other_cost'", LinearLayout.class);
        viewShowOrHideOtherCost = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showOrHideOtherCost();
            }
        });
        // The other-cost section alone has separate column tags for name, dosage and price.
        target.tv_other_cost_tag = Utils.findRequiredViewAsType(source,
            R.id.tv_other_cost_tag, "field 'tv_other_cost_tag'", TextView.class);
        target.tv_other_cost_name_tag = Utils.findRequiredViewAsType(source,
            R.id.tv_other_cost_name_tag, "field 'tv_other_cost_name_tag'", TextView.class);
        target.tv_other_cost_dosage_tag = Utils.findRequiredViewAsType(source,
            R.id.tv_other_cost_dosage_tag, "field 'tv_other_cost_dosage_tag'", TextView.class);
        target.tv_other_cost_price_tag = Utils.findRequiredViewAsType(source,
            R.id.tv_other_cost_price_tag, "field 'tv_other_cost_price_tag'", TextView.class);
        view = Utils.findRequiredView(source,
            R.id.ll_process, "field 'll_process' and method 'showOrHideProcess'");
        target.ll_process = Utils.castView(view,
            R.id.ll_process, "field 'll_process'", LinearLayout.class);
        viewShowOrHideProcess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showOrHideProcess();
            }
        });
        target.tv_process_tag = Utils.findRequiredViewAsType(source,
            R.id.tv_process_tag, "field 'tv_process_tag'", TextView.class);
        // This block of tag labels has no listeners. They sit beside the value views bound
        // earlier, for example tv_total_cost_tag beside tv_total_cost.
        target.tv_pattern_comment_tag = Utils.findRequiredViewAsType(source,
            R.id.tv_pattern_comment_tag, "field 'tv_pattern_comment_tag'", TextView.class);
        target.tv_total_cost_tag = Utils.findRequiredViewAsType(source,
            R.id.tv_total_cost_tag, "field 'tv_total_cost_tag'", TextView.class);
        target.tv_profit_rate_tag = Utils.findRequiredViewAsType(source,
            R.id.tv_profit_rate_tag, "field 'tv_profit_rate_tag'", TextView.class);
        target.tv_consult_offer_money_tag = Utils.findRequiredViewAsType(source,
            R.id.tv_consult_offer_money_tag, "field 'tv_consult_offer_money_tag'", TextView.class);
        target.tv_actual_quotation_tag = Utils.findRequiredViewAsType(source,
            R.id.tv_actual_quotation_tag, "field 'tv_actual_quotation_tag'", TextView.class);
        // Only a listener is bound here. The activity has no field for this view, so the error
        // text names just the method photoClick.
        view = Utils.findRequiredView(source,
            R.id.v_photo_click, "method 'photoClick'");
        viewPhotoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.photoClick();
            }
        });
        // The title bar's left button only calls back. Like the photo view, it exists in this
        // class only as viewBack.
        view = Utils.findRequiredView(source,
            R.id.btn_title_left, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    /**
     * This method cannot be repeated. A second call finds target null and throws
     * IllegalStateException instead of returning quietly.
     */
    @Override
    public void unbind() {
        // Copied to a local so that the field can be cleared first while the activity's fields are
        // still reset through the copy.
        PatternEditActiivty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so that a repeat call, or one made after a partial unbind,
        // stops at the check above.
        this.target = null;

        // Every activity field set in the constructor is reset here. Activity code that reads
        // these views after unbind gets null.
        target.tv_title_name = null;
        target.tv_save = null;
        target.rl_import_model = null;
        target.rl_import = null;
        target.recycler_cloth = null;
        target.iv_add_cloth = null;
        target.rl_cloth_total = null;
        target.tv_cloth_total_tag = null;
        target.tv_cloth_total_num = null;
        target.tv_cloth_total_money = null;
        target.recycler_excipient = null;
        target.iv_add_accessory = null;
        target.rl_accessory_total = null;
        target.tv_accessory_total_tag = null;
        target.tv_accessory_total_num = null;
        target.tv_accessory_total_money = null;
        target.recycler_other_cost = null;
        target.recycler_process = null;
        target.rl_other_cost = null;
        target.iv_add_other_cost = null;
        target.ll_other_cost_price = null;
        target.tv_price = null;
        target.tv_dosage = null;
        target.iv_add_process = null;
        target.ll_bottom = null;
        target.photo_list_rv = null;
        target.iv_add = null;
        target.tv_total_cost = null;
        target.tv_profit_rate = null;
        target.tv_consult_offer_money = null;
        target.tv_actual_quotation = null;
        target.tv_pattern_comment = null;
        target.web = null;
        target.layout_product = null;
        target.tv_product_tag = null;
        target.tv_product = null;
        target.tv_import_model_tag = null;
        target.tv_model = null;
        target.tv_import_tag = null;
        target.tv_pattern_no = null;
        target.ll_cloth = null;
        target.tv_cloth_tag = null;
        target.ll_accessories = null;
        target.tv_accessories_tag = null;
        target.ll_other_cost = null;
        target.tv_other_cost_tag = null;
        target.tv_other_cost_name_tag = null;
        target.tv_other_cost_dosage_tag = null;
        target.tv_other_cost_price_tag = null;
        target.ll_process = null;
        target.tv_process_tag = null;
        target.tv_pattern_comment_tag = null;
        target.tv_total_cost_tag = null;
        target.tv_profit_rate_tag = null;
        target.tv_consult_offer_money_tag = null;
        target.tv_actual_quotation_tag = null;

        // Listeners are removed through this class's own view references. Each anonymous listener
        // holds the final target, so detaching it stops a view that outlives the activity from
        // keeping the activity reachable.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewAddCloth.setOnClickListener(null);
        viewAddCloth = null;
        viewAddExcipent.setOnClickListener(null);
        viewAddExcipent = null;
        viewAddOtherCost.setOnClickListener(null);
        viewAddOtherCost = null;
        viewAddProcess.setOnClickListener(null);
        viewAddProcess = null;
        viewBottom.setOnClickListener(null);
        viewBottom = null;
        viewNewProduct.setOnClickListener(null);
        viewNewProduct = null;
        viewComment.setOnClickListener(null);
        viewComment = null;
        viewSelectProduct.setOnClickListener(null);
        viewSelectProduct = null;
        viewSelectPattern.setOnClickListener(null);
        viewSelectPattern = null;
        viewImportPattern.setOnClickListener(null);
        viewImportPattern = null;
        viewShowOrHideCloth.setOnClickListener(null);
        viewShowOrHideCloth = null;
        viewShowOrHideAccessories.setOnClickListener(null);
        viewShowOrHideAccessories = null;
        viewShowOrHideOtherCost.setOnClickListener(null);
        viewShowOrHideOtherCost = null;
        viewShowOrHideProcess.setOnClickListener(null);
        viewShowOrHideProcess = null;
        // These last two views have no activity field, so their cleanup happens only here.
        viewPhotoClick.setOnClickListener(null);
        viewPhotoClick = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
