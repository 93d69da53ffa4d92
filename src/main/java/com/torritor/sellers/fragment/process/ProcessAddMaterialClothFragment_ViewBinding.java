/*
 * Wires a ProcessAddMaterialClothFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It also hooks the search field so
 * that focus changes call searchFocusChange and each finished text edit calls searchStuff. unbind
 * reverses this by clearing the fragment fields and detaching both listeners from the search view.
 * The constructor runs once per layout, and unbind may follow it only once; a second unbind throws
 * because target is already null.
 */
package com.torritor.sellers.fragment.process;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.SideBar;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessAddMaterialClothFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here is how unbind detects a
   * repeated call.
   */
  private ProcessAddMaterialClothFragment target;

  /**
   * Kept so unbind can still reach the search view after the fragment field pointing at it has
   * been set to null.
   */
  private View searchView;

  /**
   * Held because removeTextChangedListener needs the same instance that was added.
   */
  private TextWatcher searchTextWatcher;

  @UiThread
  public ProcessAddMaterialClothFragment_ViewBinding(final ProcessAddMaterialClothFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id and puts the description text in the
    // message, so a missing search field fails at bind time rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.et_pattern_add_search, "field 'et_pattern_add_search', method 'searchFocusChange', and method 'searchStuff'");
    target.et_pattern_add_search = Utils.castView(view, R.id.et_pattern_add_search, "field 'et_pattern_add_search'", ClearEditText.class);
    searchView = view;
    // Only the gained or lost flag is forwarded; the view argument is not passed on, since only
    // the search field carries this listener.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(
        View focusedView,
        boolean hasFocus
      ) {
        target.searchFocusChange(hasFocus);
      }
    });
    // The two empty callbacks are required by the interface; only afterTextChanged forwards,
    // handing over the whole Editable once per change.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.searchStuff(editable);
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    // Each findRequiredViewAsType both looks up the view and checks its class, throwing if the
    // view is absent or of another type.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_per_num = Utils.findRequiredViewAsType(source, R.id.tv_per_num, "field 'tv_per_num'", TextView.class);
    target.tv_plan_num = Utils.findRequiredViewAsType(source, R.id.tv_plan_num, "field 'tv_plan_num'", TextView.class);
    target.tv_Actual_num = Utils.findRequiredViewAsType(source, R.id.tv_Actual_num, "field 'tv_Actual_num'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rv_process_add_stuff_view = Utils.findRequiredViewAsType(source, R.id.rv_process_add_stuff_view, "field 'rv_process_add_stuff_view'", RecyclerView.class);
    target.sml_sticky_title = Utils.findRequiredViewAsType(source, R.id.sml_sticky_title, "field 'sml_sticky_title'", SwipeMenuLayout.class);
    // The field name and the id differ here: iv_sticky_title_pic is filled from
    // R.id.item_pattern_pic, so a layout rename must keep this pairing.
    target.iv_sticky_title_pic = Utils.findRequiredViewAsType(source, R.id.item_pattern_pic, "field 'iv_sticky_title_pic'", ImageView.class);
    target.tv_sticky_title_stuff_name = Utils.findRequiredViewAsType(source, R.id.tv_sticky_title_stuff_name, "field 'tv_sticky_title_stuff_name'", TextView.class);
    target.tv_sticky_title_util_name = Utils.findRequiredViewAsType(source, R.id.tv_sticky_title_util_name, "field 'tv_sticky_title_util_name'", TextView.class);
    target.tv_item_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_item_warehouse_name, "field 'tv_item_warehouse_name'", TextView.class);
    target.tv_sticky_title_delete = Utils.findRequiredViewAsType(source, R.id.tv_sticky_title_delete, "field 'tv_sticky_title_delete'", TextView.class);
    target.sb_process_stuff = Utils.findRequiredViewAsType(source, R.id.sb_process_stuff, "field 'sb_process_stuff'", SideBar.class);
    target.tv_side_bar_text = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_text, "field 'tv_side_bar_text'", TextView.class);
    target.ll_cloth_bottom = Utils.findRequiredViewAsType(source, R.id.ll_cloth_bottom, "field 'll_cloth_bottom'", LinearLayout.class);
    target.ll_accessory_bottom = Utils.findRequiredViewAsType(source, R.id.ll_accessory_bottom, "field 'll_accessory_bottom'", LinearLayout.class);
    target.tv_pattern_add_stuff_bottom_tag_1 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_bottom_tag_1, "field 'tv_pattern_add_stuff_bottom_tag_1'", TextView.class);
    target.tv_pattern_add_stuff_bottom_num_1 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_bottom_num_1, "field 'tv_pattern_add_stuff_bottom_num_1'", TextView.class);
    target.tv_pattern_add_stuff_bottom_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_bottom_tag_2, "field 'tv_pattern_add_stuff_bottom_tag_2'", TextView.class);
    target.tv_pattern_add_stuff_bottom_num_2 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_bottom_num_2, "field 'tv_pattern_add_stuff_bottom_num_2'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcessAddMaterialClothFragment target = this.target;
    // Copying target to a local and nulling the field up front makes a second call fail with this
    // exception instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_pattern_add_search = null;
    target.tv_name = null;
    target.tv_per_num = null;
    target.tv_plan_num = null;
    target.tv_Actual_num = null;
    target.tv_right = null;
    target.rv_process_add_stuff_view = null;
    target.sml_sticky_title = null;
    target.iv_sticky_title_pic = null;
    target.tv_sticky_title_stuff_name = null;
    target.tv_sticky_title_util_name = null;
    target.tv_item_warehouse_name = null;
    target.tv_sticky_title_delete = null;
    target.sb_process_stuff = null;
    target.tv_side_bar_text = null;
    target.ll_cloth_bottom = null;
    target.ll_accessory_bottom = null;
    target.tv_pattern_add_stuff_bottom_tag_1 = null;
    target.tv_pattern_add_stuff_bottom_num_1 = null;
    target.tv_pattern_add_stuff_bottom_tag_2 = null;
    target.tv_pattern_add_stuff_bottom_num_2 = null;

    // Listeners are removed before searchView is dropped, because afterwards no reference is left
    // to detach them from, and the view would keep calling into the old fragment.
    searchView.setOnFocusChangeListener(null);
    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchView = null;
  }
}
