/*
 * Looks up every view the pattern-info fragment needs from its root view and stores each one in a
 * fragment field. It also wires four section headers and one search box to fragment methods. The
 * constructor does all lookups and listener setup in one pass. A missing id or a wrong view type
 * stops it with an exception whose message uses the quoted description string. The views that
 * carry listeners, and the text watcher, are kept in this object so that unbind can later detach
 * exactly those listeners and then refuse any further call.
 */
package com.torritor.sellers.fragment.product;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;

import com.torritor.sellers.R;

/**
 * Implements Unbinder so the fragment can hold this object and release its views and listeners
 * when its view is torn down.
 */
public class PatternInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is non-null from construction until the first unbind, and its null
   * state is what makes a second unbind throw.
   */
  private PatternInfoFragment target;

  /**
   * Cloth section header, kept only so unbind can remove its click listener; the same object is
   * also stored in the fragment's ll_cloth field.
   */
  private View clothToggleView;

  /**
   * Accessories section header, kept for the same reason as the cloth header and also held in
   * ll_accessories.
   */
  private View accessoriesToggleView;

  /**
   * Other-cost section header, kept to detach its click listener and also held in ll_other_cost.
   */
  private View otherCostToggleView;

  /**
   * Process section header, kept to detach its click listener and also held in ll_process.
   */
  private View processToggleView;

  /**
   * Search box, kept because unbind must remove both a focus listener and a text watcher from it.
   */
  private View searchView;

  /**
   * Held because removeTextChangedListener needs the very watcher instance that was added, and
   * this anonymous watcher cannot be rebuilt later.
   */
  private TextWatcher searchTextWatcher;

  /**
   * Must run on the main thread. view is the root inflated for the fragment, and every lookup
   * below searches under it by id.
   */
  @UiThread
  public PatternInfoFragment_ViewBinding(final PatternInfoFragment fragment, View view) {
    this.target = fragment;

    // findRequiredViewAsType finds the id under view and casts it to the given class. If the view
    // is absent or has another type, it throws with the quoted description, so layout ids and
    // field types must stay in step.
    fragment.recycler_cloth = Utils.findRequiredViewAsType(view, R.id.recycler_cloth, "field 'recycler_cloth'", RecyclerView.class);
    fragment.rl_cloth_total = Utils.findRequiredViewAsType(view, R.id.rl_cloth_total, "field 'rl_cloth_total'", RelativeLayout.class);
    fragment.tv_cloth_total_tag = Utils.findRequiredViewAsType(view, R.id.tv_cloth_total_tag, "field 'tv_cloth_total_tag'", AppCompatTextView.class);
    fragment.tv_cloth_total_num = Utils.findRequiredViewAsType(view, R.id.tv_cloth_total_num, "field 'tv_cloth_total_num'", TextView.class);
    fragment.tv_cloth_total_money = Utils.findRequiredViewAsType(view, R.id.tv_cloth_total_money, "field 'tv_cloth_total_money'", TextView.class);
    fragment.recycler_excipient = Utils.findRequiredViewAsType(view, R.id.recycler_excipient, "field 'recycler_excipient'", RecyclerView.class);
    fragment.rl_accessory_total = Utils.findRequiredViewAsType(view, R.id.rl_accessory_total, "field 'rl_accessory_total'", RelativeLayout.class);
    fragment.tv_accessory_total_tag = Utils.findRequiredViewAsType(view, R.id.tv_accessory_total_tag, "field 'tv_accessory_total_tag'", AppCompatTextView.class);
    fragment.tv_accessory_total_num = Utils.findRequiredViewAsType(view, R.id.tv_accessory_total_num, "field 'tv_accessory_total_num'", TextView.class);
    fragment.tv_accessory_total_money = Utils.findRequiredViewAsType(view, R.id.tv_accessory_total_money, "field 'tv_accessory_total_money'", TextView.class);
    fragment.recycler_other_cost = Utils.findRequiredViewAsType(view, R.id.recycler_other_cost, "field 'recycler_other_cost'", RecyclerView.class);
    fragment.recycler_process = Utils.findRequiredViewAsType(view, R.id.recycler_process, "field 'recycler_process'", RecyclerView.class);
    fragment.rl_other_cost = Utils.findRequiredViewAsType(view, R.id.rl_other_cost, "field 'rl_other_cost'", RelativeLayout.class);
    fragment.ll_other_cost_price = Utils.findRequiredViewAsType(view, R.id.ll_other_cost_price, "field 'll_other_cost_price'", LinearLayout.class);
    fragment.tv_price = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tv_price'", TextView.class);
    fragment.tv_dosage = Utils.findRequiredViewAsType(view, R.id.tv_dosage, "field 'tv_dosage'", TextView.class);
    fragment.ll_bottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    fragment.photo_list_rv = Utils.findRequiredViewAsType(view, R.id.photo_list_rv, "field 'photo_list_rv'", RecyclerView.class);
    fragment.iv_add = Utils.findRequiredViewAsType(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    fragment.rl_edit_photo = Utils.findRequiredViewAsType(view, R.id.rl_edit_photo, "field 'rl_edit_photo'", RelativeLayout.class);
    fragment.iv_edit_photo = Utils.findRequiredViewAsType(view, R.id.iv_edit_photo, "field 'iv_edit_photo'", ImageView.class);
    fragment.iv_add_cloth = Utils.findRequiredViewAsType(view, R.id.iv_add_cloth, "field 'iv_add_cloth'", ImageView.class);
    fragment.iv_add_accessory = Utils.findRequiredViewAsType(view, R.id.iv_add_accessory, "field 'iv_add_accessory'", ImageView.class);
    fragment.iv_add_other_cost = Utils.findRequiredViewAsType(view, R.id.iv_add_other_cost, "field 'iv_add_other_cost'", ImageView.class);
    fragment.iv_add_process = Utils.findRequiredViewAsType(view, R.id.iv_add_process, "field 'iv_add_process'", ImageView.class);
    fragment.rl_import_model = Utils.findRequiredViewAsType(view, R.id.rl_import_model, "field 'rl_import_model'", RelativeLayout.class);
    fragment.rl_import = Utils.findRequiredViewAsType(view, R.id.rl_import, "field 'rl_import'", RelativeLayout.class);
    fragment.tv_total_cost = Utils.findRequiredViewAsType(view, R.id.tv_total_cost, "field 'tv_total_cost'", TextView.class);
    fragment.tv_profit_rate = Utils.findRequiredViewAsType(view, R.id.tv_profit_rate, "field 'tv_profit_rate'", TextView.class);
    fragment.tv_consult_offer_money = Utils.findRequiredViewAsType(view, R.id.tv_consult_offer_money, "field 'tv_consult_offer_money'", TextView.class);
    fragment.tv_actual_quotation = Utils.findRequiredViewAsType(view, R.id.tv_actual_quotation, "field 'tv_actual_quotation'", TextView.class);
    fragment.tv_pattern_comment = Utils.findRequiredViewAsType(view, R.id.tv_pattern_comment, "field 'tv_pattern_comment'", TextView.class);
    fragment.tv_product_tag = Utils.findRequiredViewAsType(view, R.id.tv_product_tag, "field 'tv_product_tag'", TextView.class);
    fragment.tv_product = Utils.findRequiredViewAsType(view, R.id.tv_product, "field 'tv_product'", TextView.class);
    fragment.tv_import_model_tag = Utils.findRequiredViewAsType(view, R.id.tv_import_model_tag, "field 'tv_import_model_tag'", TextView.class);
    fragment.tv_model = Utils.findRequiredViewAsType(view, R.id.tv_model, "field 'tv_model'", TextView.class);
    fragment.tv_import_tag = Utils.findRequiredViewAsType(view, R.id.tv_import_tag, "field 'tv_import_tag'", TextView.class);
    fragment.tv_pattern_edit = Utils.findRequiredViewAsType(view, R.id.tv_pattern_edit, "field 'tv_pattern_edit'", TextView.class);
    // For a view with both a field and a listener, findRequiredView fetches it once. castView
    // types it for the field, and the untyped reference is reused for the listener and saved for
    // unbind.
    View boundView = Utils.findRequiredView(view, R.id.ll_cloth, "field 'll_cloth' and method 'showOrHideCloth'");
    fragment.ll_cloth = Utils.castView(boundView, R.id.ll_cloth, "field 'll_cloth'", LinearLayout.class);
    clothToggleView = boundView;
    // DebouncingOnClickListener calls doClick instead of onClick, so this toggle runs through its
    // debounce and rapid repeat taps do not flip the cloth section more than once.
    boundView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.showOrHideCloth();
      }
    });
    fragment.tv_cloth_tag = Utils.findRequiredViewAsType(view, R.id.tv_cloth_tag, "field 'tv_cloth_tag'", TextView.class);
    // boundView is reassigned for each listener-bearing view, so the saved copy in
    // accessoriesToggleView is what unbind relies on, not this local.
    boundView = Utils.findRequiredView(view, R.id.ll_accessories, "field 'll_accessories' and method 'showOrHideAccessories'");
    fragment.ll_accessories = Utils.castView(boundView, R.id.ll_accessories, "field 'll_accessories'", LinearLayout.class);
    accessoriesToggleView = boundView;
    boundView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.showOrHideAccessories();
      }
    });
    fragment.tv_accessories_tag = Utils.findRequiredViewAsType(view, R.id.tv_accessories_tag, "field 'tv_accessories_tag'", TextView.class);
    boundView = Utils.findRequiredView(view, R.id.ll_other_cost, "field 'll_other_cost' and method 'showOrHideOtherCost'");
    fragment.ll_other_cost = Utils.castView(boundView, R.id.ll_other_cost, "field 'll_other_cost'", LinearLayout.class);
    otherCostToggleView = boundView;
    boundView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.showOrHideOtherCost();
      }
    });
    fragment.tv_other_cost_tag = Utils.findRequiredViewAsType(view, R.id.tv_other_cost_tag, "field 'tv_other_cost_tag'", TextView.class);
    fragment.tv_other_cost_name_tag = Utils.findRequiredViewAsType(view, R.id.tv_other_cost_name_tag, "field 'tv_other_cost_name_tag'", TextView.class);
    fragment.tv_other_cost_dosage_tag = Utils.findRequiredViewAsType(view, R.id.tv_other_cost_dosage_tag, "field 'tv_other_cost_dosage_tag'", TextView.class);
    fragment.tv_other_cost_price_tag = Utils.findRequiredViewAsType(view, R.id.tv_other_cost_price_tag, "field 'tv_other_cost_price_tag'", TextView.class);
    boundView = Utils.findRequiredView(view, R.id.ll_process, "field 'll_process' and method 'showOrHideProcess'");
    fragment.ll_process = Utils.castView(boundView, R.id.ll_process, "field 'll_process'", LinearLayout.class);
    processToggleView = boundView;
    boundView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.showOrHideProcess();
      }
    });
    fragment.tv_process_tag = Utils.findRequiredViewAsType(view, R.id.tv_process_tag, "field 'tv_process_tag'", TextView.class);
    fragment.tv_pattern_comment_tag = Utils.findRequiredViewAsType(view, R.id.tv_pattern_comment_tag, "field 'tv_pattern_comment_tag'", TextView.class);
    fragment.tv_total_cost_tag = Utils.findRequiredViewAsType(view, R.id.tv_total_cost_tag, "field 'tv_total_cost_tag'", TextView.class);
    fragment.tv_profit_rate_tag = Utils.findRequiredViewAsType(view, R.id.tv_profit_rate_tag, "field 'tv_profit_rate_tag'", TextView.class);
    fragment.tv_consult_offer_money_tag = Utils.findRequiredViewAsType(view, R.id.tv_consult_offer_money_tag, "field 'tv_consult_offer_money_tag'", TextView.class);
    fragment.tv_actual_quotation_tag = Utils.findRequiredViewAsType(view, R.id.tv_actual_quotation_tag, "field 'tv_actual_quotation_tag'", TextView.class);
    // findRequiredView is used here without a class, so layout_pattern_edit_product receives a
    // plain View with no type check, only a presence check.
    fragment.layout_pattern_edit_product = Utils.findRequiredView(view, R.id.layout_pattern_edit_product, "field 'layout_pattern_edit_product'");
    // The description names the field and both bound methods, so a missing et_search reports all
    // three in one message.
    boundView = Utils.findRequiredView(view, R.id.et_search, "field 'et_search', method 'filterFocusChange', and method 'afterTextChanged'");
    fragment.et_search = Utils.castView(boundView, R.id.et_search, "field 'et_search'", EditText.class);
    searchView = boundView;
    // castParam turns v into an EditText before handing it to filterFocusChange along with the
    // focus flag. Since v is the search box itself, the cast matches the et_search field type.
    boundView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        fragment.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    // The fragment's afterTextChanged is called from this watcher's onTextChanged, not from its
    // own afterTextChanged, which stays empty. The fragment therefore reacts while each edit is
    // applied, before any after-change callbacks run.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // castParam casts the CharSequence to Editable and throws a message naming onTextChanged
        // and afterTextChanged if it cannot. For an EditText the text is an Editable. For example,
        // typing "a" into an empty box passes the buffer now holding "a".
        fragment.afterTextChanged(Utils.castParam(s, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
      }
      @Override
      public void afterTextChanged(Editable s) {
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
    };
    ((TextView) boundView).addTextChangedListener(searchTextWatcher);
    // rl_search is bound as a plain View, like layout_pattern_edit_product, so only its presence
    // is checked.
    fragment.rl_search = Utils.findRequiredView(view, R.id.rl_search, "field 'rl_search'");
    fragment.tv_no_data = Utils.findRequiredViewAsType(view, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared first while the copy is used to reach the
    // fragment below.
    PatternInfoFragment target = this.target;
    // A second unbind on the same instance fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view tree, so fragment
    // code touching them after unbind sees null.
    target.recycler_cloth = null;
    target.rl_cloth_total = null;
    target.tv_cloth_total_tag = null;
    target.tv_cloth_total_num = null;
    target.tv_cloth_total_money = null;
    target.recycler_excipient = null;
    target.rl_accessory_total = null;
    target.tv_accessory_total_tag = null;
    target.tv_accessory_total_num = null;
    target.tv_accessory_total_money = null;
    target.recycler_other_cost = null;
    target.recycler_process = null;
    target.rl_other_cost = null;
    target.ll_other_cost_price = null;
    target.tv_price = null;
    target.tv_dosage = null;
    target.ll_bottom = null;
    target.photo_list_rv = null;
    target.iv_add = null;
    target.rl_edit_photo = null;
    target.iv_edit_photo = null;
    target.iv_add_cloth = null;
    target.iv_add_accessory = null;
    target.iv_add_other_cost = null;
    target.iv_add_process = null;
    target.rl_import_model = null;
    target.rl_import = null;
    target.tv_total_cost = null;
    target.tv_profit_rate = null;
    target.tv_consult_offer_money = null;
    target.tv_actual_quotation = null;
    target.tv_pattern_comment = null;
    target.tv_product_tag = null;
    target.tv_product = null;
    target.tv_import_model_tag = null;
    target.tv_model = null;
    target.tv_import_tag = null;
    target.tv_pattern_edit = null;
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
    target.layout_pattern_edit_product = null;
    // et_search is cleared on the fragment, but its listeners are removed separately below through
    // searchView, which still points at the same view.
    target.et_search = null;
    target.rl_search = null;
    target.tv_no_data = null;

    // Listeners are detached from the saved views, and each reference is then cleared. These
    // fields are not null-checked; that holds because the constructor assigns all five views and
    // the watcher before returning, and the target guard blocks a second pass.
    clothToggleView.setOnClickListener(null);
    clothToggleView = null;
    accessoriesToggleView.setOnClickListener(null);
    accessoriesToggleView = null;
    otherCostToggleView.setOnClickListener(null);
    otherCostToggleView = null;
    processToggleView.setOnClickListener(null);
    processToggleView = null;
    // Clearing the focus listener stops filterFocusChange from being called on a fragment whose
    // view fields are now null.
    searchView.setOnFocusChangeListener(null);
    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    // searchView is cleared last because both preceding calls need it to reach the search box.
    searchView = null;
  }
}
