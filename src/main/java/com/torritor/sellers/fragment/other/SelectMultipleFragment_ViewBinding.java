/*
 * Binds a multi-select fragment to its layout: it finds title, list, side-bar and search views by
 * id, stores them in the fragment's fields, and routes clicks, focus changes and typing to
 * fragment methods. Each view that gets a listener is also kept privately, along with the search
 * TextWatcher instance, so unbind can detach exactly what was attached. The constructor runs on
 * the UI thread once per view tree, and unbind may be called only once.
 */
package com.torritor.sellers.fragment.other;

import com.torritor.sellers.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.widget.RefreshLayout;
import com.torritor.sellers.widget.SideBar;

public class SelectMultipleFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks a binding that is already released.
   */
  private SelectMultipleFragment target;

  private View titleAddView;

  private View cancelView;

  private View sureView;

  private View selectLeftView;

  private View selectRightView;

  private View addGuideView;

  private View selectAllView;

  private View searchView;

  /**
   * The watcher instance is kept because removeTextChangedListener only removes the same object
   * that was added.
   */
  private TextWatcher searchTextWatcher;

  /**
   * Every view here is required: a missing id or a view of the wrong type makes ButterKnife throw,
   * with the quoted description in its message.
   */
  @UiThread
  public SelectMultipleFragment_ViewBinding(final SelectMultipleFragment target, View source) {
    this.target = target;

    View view;
    target.ll_title_search_card = Utils.findRequiredViewAsType(source, R.id.ll_title_search_card, "field 'll_title_search_card'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addNow'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
    titleAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNow();
      }
    });
    // The cancel view calls onCancle and the sure view calls sureBack, each through its own
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onCancle'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'sureBack'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureBack();
      }
    });
    target.tv_cancle_line = Utils.findRequiredViewAsType(source, R.id.tv_cancle_line, "field 'tv_cancle_line'", TextView.class);
    target.tv_sure_line = Utils.findRequiredViewAsType(source, R.id.tv_sure_line, "field 'tv_sure_line'", TextView.class);
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    target.rl_title_select = Utils.findRequiredViewAsType(source, R.id.rl_title_select, "field 'rl_title_select'", RelativeLayout.class);
    // The two title tabs have separate handlers: the left one calls selectProduct and the right
    // one calls selectedProduct.
    view = Utils.findRequiredView(source, R.id.tv_title_select_left, "field 'tv_title_select_left' and method 'selectProduct'");
    target.tv_title_select_left = Utils.castView(view, R.id.tv_title_select_left, "field 'tv_title_select_left'", TextView.class);
    selectLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_select_right, "field 'tv_title_select_right' and method 'selectedProduct'");
    target.tv_title_select_right = Utils.castView(view, R.id.tv_title_select_right, "field 'tv_title_select_right'", TextView.class);
    selectRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedProduct();
      }
    });
    target.tv_title_select_show = Utils.findRequiredViewAsType(source, R.id.tv_title_select_show, "field 'tv_title_select_show'", TextView.class);
    // The field ll_card_style_select is found under the ll_bottom_product_num id, so that is the
    // id the layout must provide.
    target.ll_card_style_select = Utils.findRequiredViewAsType(source, R.id.ll_bottom_product_num, "field 'll_card_style_select'", LinearLayout.class);
    target.tv_card_style_select_color = Utils.findRequiredViewAsType(source, R.id.tv_card_style_select_color, "field 'tv_card_style_select_color'", TextView.class);
    target.tv_card_style_select_size = Utils.findRequiredViewAsType(source, R.id.tv_card_style_select_size, "field 'tv_card_style_select_size'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The refresh layout and both RecyclerViews are only looked up here; this class sets up no
    // adapter or refresh behavior.
    target.rfl_select_multiple_list = Utils.findRequiredViewAsType(source, R.id.rfl_select_multiple_list, "field 'rfl_select_multiple_list'", RefreshLayout.class);
    target.rv_select_multiple_list = Utils.findRequiredViewAsType(source, R.id.rv_select_multiple_list, "field 'rv_select_multiple_list'", RecyclerView.class);
    target.sb_color = Utils.findRequiredViewAsType(source, R.id.sb_color, "field 'sb_color'", SideBar.class);
    target.tv_side_bar_text = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_text, "field 'tv_side_bar_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_guide, "field 'tv_add_guide' and method 'changeAddGuide'");
    target.tv_add_guide = Utils.castView(view, R.id.tv_add_guide, "field 'tv_add_guide'", TextView.class);
    addGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAddGuide();
      }
    });
    // A CheckBox toggles its own checked state before its click listener runs, so clickSelectAll
    // sees the new state.
    view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'cb_select_all' and method 'clickSelectAll'");
    target.cb_select_all = Utils.castView(view, R.id.cb_select_all, "field 'cb_select_all'", CheckBox.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectAll();
      }
    });
    // The search field gets a focus listener and a text watcher instead of a click listener, and
    // unbind clears each one separately.
    view = Utils.findRequiredView(source, R.id.et_title_search, "field 'et_title_search', method 'searchFocusChange', and method 'searchFactory'");
    target.et_title_search = Utils.castView(view, R.id.et_title_search, "field 'et_title_search'", EditText.class);
    searchView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // p1 is the new focus state: true when the field gains focus, false when it loses it.
        target.searchFocusChange(p1);
      }
    });
    // searchFactory runs on every text change, including changes made from code such as setText,
    // not only on typing. The before and after callbacks are left empty.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchFactory();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
  }

  /**
   * Throws IllegalStateException on a second call, since the first call cleared target.
   */
  @Override
  public void unbind() {
    SelectMultipleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the fragment's references to the old views, so none of these fields may be
    // read after unbind.
    target.ll_title_search_card = null;
    target.btn_title_add = null;
    target.tv_cancle = null;
    target.tv_sure = null;
    target.tv_cancle_line = null;
    target.tv_sure_line = null;
    target.tv_title_tag = null;
    target.rl_title_select = null;
    target.tv_title_select_left = null;
    target.tv_title_select_right = null;
    target.tv_title_select_show = null;
    target.ll_card_style_select = null;
    target.tv_card_style_select_color = null;
    target.tv_card_style_select_size = null;
    target.recyclerview = null;
    target.rfl_select_multiple_list = null;
    target.rv_select_multiple_list = null;
    target.sb_color = null;
    target.tv_side_bar_text = null;
    target.tv_add_guide = null;
    target.cb_select_all = null;
    target.et_title_search = null;

    // Each click listener captures target, so removing it stops later clicks from calling into the
    // unbound fragment.
    titleAddView.setOnClickListener(null);
    titleAddView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    selectLeftView.setOnClickListener(null);
    selectLeftView = null;
    selectRightView.setOnClickListener(null);
    selectRightView = null;
    addGuideView.setOnClickListener(null);
    addGuideView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    // The search view has a focus listener and a watcher rather than a click listener, so both are
    // removed here, the watcher through its stored instance.
    searchView.setOnFocusChangeListener(null);
    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchView = null;
  }
}
