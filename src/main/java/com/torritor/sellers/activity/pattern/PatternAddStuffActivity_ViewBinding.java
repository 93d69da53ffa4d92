/*
 * Connects a PatternAddStuffActivity to the views of its layout. The constructor finds each
 * required view by id, stores it in the activity's matching field and attaches click, focus or
 * text listeners that forward to the activity's methods. Views that carry a listener are also kept
 * in this object so that unbind can detach exactly those listeners. unbind then clears the
 * activity's fields and the listeners, and it may run only once per binding.
 */
package com.torritor.sellers.activity.pattern;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.SideBar;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternAddStuffActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private PatternAddStuffActivity target;

  /**
   * This and the next three view fields are kept only so unbind can remove the click listener set
   * on each; the activity's own fields are cleared separately.
   */
  private View backView;

  private View stuffViewListView;

  private View stuffAddListView;

  private View addStuffView;

  private View searchView;

  /**
   * The same watcher instance must be handed to removeTextChangedListener in unbind, because
   * TextView removes watchers by identity, so it is stored rather than recreated.
   */
  private TextWatcher searchTextWatcher;

  @UiThread
  public PatternAddStuffActivity_ViewBinding(PatternAddStuffActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity's content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatternAddStuffActivity_ViewBinding(final PatternAddStuffActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error that ButterKnife raises when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.ib_pattern_add_back, "field 'ib_pattern_add_back' and method 'back'");
    // castView checks the found view against ImageButton, so a layout that uses another widget
    // type for this id fails here, naming the field, instead of failing later at use.
    target.ib_pattern_add_back = Utils.castView(view, R.id.ib_pattern_add_back, "field 'ib_pattern_add_back'", ImageButton.class);
    backView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still being handled in the same frame, so a fast double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pattern_add_view, "field 'tv_pattern_add_view' and method 'stuffViewList'");
    target.tv_pattern_add_view = Utils.castView(view, R.id.tv_pattern_add_view, "field 'tv_pattern_add_view'", TextView.class);
    stuffViewListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stuffViewList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pattern_add_list, "field 'tv_pattern_add_list' and method 'stuffAddList'");
    target.tv_pattern_add_list = Utils.castView(view, R.id.tv_pattern_add_list, "field 'tv_pattern_add_list'", TextView.class);
    stuffAddListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stuffAddList();
      }
    });
    // This view gets no listener, so it is only assigned to the activity and has no field here or
    // removal step in unbind.
    target.tv_pattern_add_num = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_num, "field 'tv_pattern_add_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addStuff'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    addStuffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addStuff();
      }
    });
    // The search field gets two bindings, a focus listener and a text watcher, so one lookup
    // serves both and searchView keeps the reference for both removals.
    view = Utils.findRequiredView(source, R.id.et_pattern_add_search, "field 'et_pattern_add_search', method 'searchFocusChange', and method 'searchStuff'");
    target.et_pattern_add_search = Utils.castView(view, R.id.et_pattern_add_search, "field 'et_pattern_add_search'", ClearEditText.class);
    searchView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // Only the new focus state is passed on; the view argument is dropped because the listener
        // is tied to this single field.
        target.searchFocusChange(hasFocus);
      }
    });
    // Only afterTextChanged forwards; the other two callbacks are empty. Typing "ab" therefore
    // calls searchStuff twice, first with "a" and then with "ab", and clearing the field calls it
    // with empty text.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The Editable passed is the field's own text buffer, so the activity sees the text as it
        // stands after this edit.
        target.searchStuff(s);
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    // The remaining views need no listeners; each is found, type-checked and assigned straight to
    // the activity.
    target.ll_pattern_add_stuff_sticky_tag = Utils.findRequiredViewAsType(source, R.id.ll_pattern_add_stuff_sticky_tag, "field 'll_pattern_add_stuff_sticky_tag'", LinearLayout.class);
    target.tv_pattern_add_stuff_sticky_tag_1 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_sticky_tag_1, "field 'tv_pattern_add_stuff_sticky_tag_1'", TextView.class);
    target.tv_pattern_add_stuff_sticky_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_sticky_tag_2, "field 'tv_pattern_add_stuff_sticky_tag_2'", TextView.class);
    target.tv_pattern_add_stuff_sticky_tag_3 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_sticky_tag_3, "field 'tv_pattern_add_stuff_sticky_tag_3'", TextView.class);
    target.tv_pattern_add_stuff_sticky_tag_4 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_sticky_tag_4, "field 'tv_pattern_add_stuff_sticky_tag_4'", TextView.class);
    target.rv_pattern_add_stuff_view = Utils.findRequiredViewAsType(source, R.id.rv_pattern_add_stuff_view, "field 'rv_pattern_add_stuff_view'", RecyclerView.class);
    target.sml_sticky_title = Utils.findRequiredViewAsType(source, R.id.sml_sticky_title, "field 'sml_sticky_title'", SwipeMenuLayout.class);
    target.iv_sticky_title_pic = Utils.findRequiredViewAsType(source, R.id.iv_sticky_title_pic, "field 'iv_sticky_title_pic'", ImageView.class);
    target.tv_sticky_title_product_no = Utils.findRequiredViewAsType(source, R.id.tv_sticky_title_product_no, "field 'tv_sticky_title_product_no'", TextView.class);
    target.tv_sticky_title_stuff_name = Utils.findRequiredViewAsType(source, R.id.tv_sticky_title_stuff_name, "field 'tv_sticky_title_stuff_name'", TextView.class);
    target.tv_sticky_title_util_name = Utils.findRequiredViewAsType(source, R.id.tv_sticky_title_util_name, "field 'tv_sticky_title_util_name'", TextView.class);
    target.et_sticky_title_spec = Utils.findRequiredViewAsType(source, R.id.et_sticky_title_spec, "field 'et_sticky_title_spec'", EditText.class);
    target.tv_sticky_title_delete = Utils.findRequiredViewAsType(source, R.id.tv_sticky_title_delete, "field 'tv_sticky_title_delete'", TextView.class);
    target.rv_pattern_add_stuff_list = Utils.findRequiredViewAsType(source, R.id.rv_pattern_add_stuff_list, "field 'rv_pattern_add_stuff_list'", RecyclerView.class);
    target.sb_pattern_stuff = Utils.findRequiredViewAsType(source, R.id.sb_pattern_stuff, "field 'sb_pattern_stuff'", SideBar.class);
    target.tv_side_bar_text = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_text, "field 'tv_side_bar_text'", TextView.class);
    target.ll_pattern_add_stuff_bottom_tag = Utils.findRequiredViewAsType(source, R.id.ll_pattern_add_stuff_bottom_tag, "field 'll_pattern_add_stuff_bottom_tag'", LinearLayout.class);
    target.tv_pattern_add_stuff_bottom_tag_1 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_bottom_tag_1, "field 'tv_pattern_add_stuff_bottom_tag_1'", TextView.class);
    target.tv_pattern_add_stuff_bottom_num_1 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_bottom_num_1, "field 'tv_pattern_add_stuff_bottom_num_1'", TextView.class);
    target.tv_pattern_add_stuff_bottom_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_bottom_tag_2, "field 'tv_pattern_add_stuff_bottom_tag_2'", TextView.class);
    target.tv_pattern_add_stuff_bottom_num_2 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_bottom_num_2, "field 'tv_pattern_add_stuff_bottom_num_2'", TextView.class);
    target.ll_pattern_add_stuff_bottom_tag_3 = Utils.findRequiredViewAsType(source, R.id.ll_pattern_add_stuff_bottom_tag_3, "field 'll_pattern_add_stuff_bottom_tag_3'", LinearLayout.class);
    target.tv_pattern_add_stuff_bottom_tag_3 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_bottom_tag_3, "field 'tv_pattern_add_stuff_bottom_tag_3'", TextView.class);
    target.tv_pattern_add_stuff_bottom_num_3 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_bottom_num_3, "field 'tv_pattern_add_stuff_bottom_num_3'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the rest of the method can
    // still clear the activity while this binding already counts as released.
    PatternAddStuffActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because backView and the other
    // view fields are already null by then and would fail anyway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each activity field is nulled so the activity no longer holds views after unbind; code in
    // the activity that touches these fields later will see null.
    target.ib_pattern_add_back = null;
    target.tv_pattern_add_view = null;
    target.tv_pattern_add_list = null;
    target.tv_pattern_add_num = null;
    target.btn_title_add = null;
    target.et_pattern_add_search = null;
    target.ll_pattern_add_stuff_sticky_tag = null;
    target.tv_pattern_add_stuff_sticky_tag_1 = null;
    target.tv_pattern_add_stuff_sticky_tag_2 = null;
    target.tv_pattern_add_stuff_sticky_tag_3 = null;
    target.tv_pattern_add_stuff_sticky_tag_4 = null;
    target.rv_pattern_add_stuff_view = null;
    target.sml_sticky_title = null;
    target.iv_sticky_title_pic = null;
    target.tv_sticky_title_product_no = null;
    target.tv_sticky_title_stuff_name = null;
    target.tv_sticky_title_util_name = null;
    target.et_sticky_title_spec = null;
    target.tv_sticky_title_delete = null;
    target.rv_pattern_add_stuff_list = null;
    target.sb_pattern_stuff = null;
    target.tv_side_bar_text = null;
    target.ll_pattern_add_stuff_bottom_tag = null;
    target.tv_pattern_add_stuff_bottom_tag_1 = null;
    target.tv_pattern_add_stuff_bottom_num_1 = null;
    target.tv_pattern_add_stuff_bottom_tag_2 = null;
    target.tv_pattern_add_stuff_bottom_num_2 = null;
    target.ll_pattern_add_stuff_bottom_tag_3 = null;
    target.tv_pattern_add_stuff_bottom_tag_3 = null;
    target.tv_pattern_add_stuff_bottom_num_3 = null;

    // Listeners are removed before the references are dropped, so the views cannot call back(),
    // addStuff() or the other handlers on an activity that is being torn down.
    backView.setOnClickListener(null);
    backView = null;
    stuffViewListView.setOnClickListener(null);
    stuffViewListView = null;
    stuffAddListView.setOnClickListener(null);
    stuffAddListView = null;
    addStuffView.setOnClickListener(null);
    addStuffView = null;
    // Both bindings on the search field are undone; the watcher is removed while searchTextWatcher
    // still holds the original instance, which is why it is nulled only afterwards.
    searchView.setOnFocusChangeListener(null);
    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchView = null;
  }
}
