/*
 * Binds the views of a FactoryFilterFragment layout into the fragment's fields and sends its taps
 * and focus changes to the fragment's reset, sure, filterFocusChange, isDefault, toHide and
 * clearClick methods. The constructor looks up each view by id under `source`, and ButterKnife's
 * `Utils` throws if a required view is missing or has the wrong type. Every view that gets a
 * listener is also kept in a private field, so `unbind` can detach the listeners after it has
 * nulled the fragment's fields. `unbind` works once: it clears the target, and a second call
 * throws `IllegalStateException`.
 */
package com.torritor.sellers.fragment.factory;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class FactoryFilterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until `unbind`; a null value marks the bindings as already cleared,
   * and `unbind` checks for it.
   */
  private FactoryFilterFragment target;

  /**
   * Each view that received a listener is kept here as well, because `unbind` nulls the fragment's
   * own fields first and still needs these views to remove their listeners.
   */
  private View btnTitleRight2View;

  private View btnTitleRightView;

  private View etCompNoView;

  private View etCompNameView;

  private View etFactoryClassNameView;

  private View etCountryNameView;

  private View tvIsDefaultView;

  private View tvToHideView;

  /**
   * The clear view has no field on the fragment, so this is its only stored reference.
   */
  private View clearView;

  /**
   * Runs on the UI thread. Lookups happen in layout order, so a missing id fails at the first
   * absent view, with the quoted description in the error message.
   */
  @UiThread
  public FactoryFilterFragment_ViewBinding(final FactoryFilterFragment target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.btn_title_left = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
    View view;
    // The description names both the field and the method, so the error explains why this view is
    // required.
    view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'reset'");
    target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
    btnTitleRight2View = view;
    // The debouncing listener drops further taps until the one in progress has been handled, so a
    // quick double tap calls `reset` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reset();
      }
    });
    // `btn_title_right` and `tv_sure` both call `sure`, and `btn_title_right2` and `tv_reset` both
    // call `reset`, so the title bar and the bottom bar offer the same two actions.
    view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'sure'");
    target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
    btnTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tv_sure.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.tv_reset.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reset();
      }
    });
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.rl_comp_no = Utils.findRequiredViewAsType(source, R.id.rl_comp_no, "field 'rl_comp_no'", RelativeLayout.class);
    target.tv_comp_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_comp_no_tag, "field 'tv_comp_no_tag'", TextView.class);
    // The four filter EditTexts share `filterFocusChange`, which is called on both gaining and
    // losing focus. `castParam` turns the listener's View back into an EditText so the handler
    // knows which field changed.
    view = Utils.findRequiredView(source, R.id.et_comp_no, "field 'et_comp_no' and method 'filterFocusChange'");
    target.et_comp_no = Utils.castView(view, R.id.et_comp_no, "field 'et_comp_no'", EditText.class);
    etCompNoView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    target.rl_comp_name = Utils.findRequiredViewAsType(source, R.id.rl_comp_name, "field 'rl_comp_name'", RelativeLayout.class);
    target.tv_comp_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_comp_name_tag, "field 'tv_comp_name_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_comp_name, "field 'et_comp_name' and method 'filterFocusChange'");
    target.et_comp_name = Utils.castView(view, R.id.et_comp_name, "field 'et_comp_name'", EditText.class);
    etCompNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    target.rl_factory_class_name = Utils.findRequiredViewAsType(source, R.id.rl_factory_class_name, "field 'rl_factory_class_name'", RelativeLayout.class);
    target.tv_factory_class_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_class_name_tag, "field 'tv_factory_class_name_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_factory_class_name, "field 'et_factory_class_name' and method 'filterFocusChange'");
    target.et_factory_class_name = Utils.castView(view, R.id.et_factory_class_name, "field 'et_factory_class_name'", EditText.class);
    etFactoryClassNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    target.rl_country_name = Utils.findRequiredViewAsType(source, R.id.rl_country_name, "field 'rl_country_name'", RelativeLayout.class);
    target.tv_country_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_country_name_tag, "field 'tv_country_name_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_country_name, "field 'et_country_name' and method 'filterFocusChange'");
    target.et_country_name = Utils.castView(view, R.id.et_country_name, "field 'et_country_name'", EditText.class);
    etCountryNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    target.rl_is_default = Utils.findRequiredViewAsType(source, R.id.rl_is_default, "field 'rl_is_default'", RelativeLayout.class);
    target.tv_is_default_tag = Utils.findRequiredViewAsType(source, R.id.tv_is_default_tag, "field 'tv_is_default_tag'", TextView.class);
    // A tap on the default row's value calls `isDefault`, and it has its own stored view so its
    // listener can be removed in `unbind`.
    view = Utils.findRequiredView(source, R.id.tv_is_default, "field 'tv_is_default' and method 'isDefault'");
    target.tv_is_default = Utils.castView(view, R.id.tv_is_default, "field 'tv_is_default'", TextView.class);
    tvIsDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.isDefault();
      }
    });
    target.rl_to_hide = Utils.findRequiredViewAsType(source, R.id.rl_to_hide, "field 'rl_to_hide'", RelativeLayout.class);
    target.tv_to_hide_tag = Utils.findRequiredViewAsType(source, R.id.tv_to_hide_tag, "field 'tv_to_hide_tag'", TextView.class);
    // The hide row's value works the same way as the default row, through `toHide`.
    view = Utils.findRequiredView(source, R.id.tv_to_hide, "field 'tv_to_hide' and method 'toHide'");
    target.tv_to_hide = Utils.castView(view, R.id.tv_to_hide, "field 'tv_to_hide'", TextView.class);
    tvToHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toHide();
      }
    });
    // Only the click is bound here, with no fragment field; the description therefore names just
    // the method.
    view = Utils.findRequiredView(source, R.id.clear, "method 'clearClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before any other work, so a second call fails at
    // once instead of touching views that are already cleared.
    FactoryFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field means the fragment no longer holds views from a layout that is
    // being discarded.
    target.title_tv = null;
    target.btn_title_left = null;
    target.btn_title_right2 = null;
    target.btn_title_right = null;
    target.tv_sure = null;
    target.tv_reset = null;
    target.view_bar = null;
    target.rl_comp_no = null;
    target.tv_comp_no_tag = null;
    target.et_comp_no = null;
    target.rl_comp_name = null;
    target.tv_comp_name_tag = null;
    target.et_comp_name = null;
    target.rl_factory_class_name = null;
    target.tv_factory_class_name_tag = null;
    target.et_factory_class_name = null;
    target.rl_country_name = null;
    target.tv_country_name_tag = null;
    target.et_country_name = null;
    target.rl_is_default = null;
    target.tv_is_default_tag = null;
    target.tv_is_default = null;
    target.rl_to_hide = null;
    target.tv_to_hide_tag = null;
    target.tv_to_hide = null;

    // The listeners are removed before the references are dropped, because each anonymous listener
    // captures `target` and would otherwise keep the fragment reachable from its view.
    btnTitleRight2View.setOnClickListener(null);
    btnTitleRight2View = null;
    btnTitleRightView.setOnClickListener(null);
    btnTitleRightView = null;
    etCompNoView.setOnFocusChangeListener(null);
    etCompNoView = null;
    etCompNameView.setOnFocusChangeListener(null);
    etCompNameView = null;
    etFactoryClassNameView.setOnFocusChangeListener(null);
    etFactoryClassNameView = null;
    etCountryNameView.setOnFocusChangeListener(null);
    etCountryNameView = null;
    tvIsDefaultView.setOnClickListener(null);
    tvIsDefaultView = null;
    tvToHideView.setOnClickListener(null);
    tvToHideView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
