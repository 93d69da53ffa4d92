/*
 * Binds ColorSizeFragment's views and event handlers with ButterKnife. The constructor stores
 * views in the fragment's fields and attaches click, focus and text listeners that forward to
 * fragment methods. Each view that gets a listener is also kept in a field here, so unbind can
 * detach it after clearing the fragment's fields. Clicks go through DebouncingOnClickListener. The
 * search field takes two handlers: focus changes call searchFocusChange, and text edits call
 * search.
 */
package com.torritor.sellers.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ColorSizeFragment_ViewBinding implements Unbinder {
  private ColorSizeFragment target;

  /**
   * Views holding listeners are kept here because some, such as select_all_ll or group_list, have
   * no field in the fragment, and unbind must still detach them.
   */
  private View btnTitleAddView;

  private View tvSelectedListView;

  private View tvAllListView;

  private View tvUnsortListView;

  private View tvSortListView;

  private View tvNote3View;

  private View tvAddGuideView;

  private View tvManageView;

  private View selectAllLlView;

  private View alphaView;

  private View bgRightView;

  private View bgLeft2View;

  private View groupListView;

  private View etTitleSearchView;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher etTitleSearchTextWatcher;

  @UiThread
  public ColorSizeFragment_ViewBinding(final ColorSizeFragment target, View source) {
    this.target = target;

    View view;
    // The view is found once as a plain View, then castView checks its class. The message names
    // both the field and the method bound to it, so a missing id points to both.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addNow'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
    btnTitleAddView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap calls addNow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.addNow();
      }
    });
    // A lookup with no listener; it throws if the id is missing or the class does not match.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // frame, bg_rl, bg_left and ll_list are bound as plain View, so no class check applies.
    target.frame = Utils.findRequiredView(source, R.id.frame, "field 'frame'");
    view = Utils.findRequiredView(source, R.id.tv_selected_list, "field 'tv_selected_list' and method 'selectedList'");
    target.tv_selected_list = Utils.castView(view, R.id.tv_selected_list, "field 'tv_selected_list'", TextView.class);
    tvSelectedListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.selectedList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_list, "field 'tv_all_list' and method 'allList'");
    target.tv_all_list = Utils.castView(view, R.id.tv_all_list, "field 'tv_all_list'", TextView.class);
    tvAllListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.allList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unsort_list, "field 'tv_unsort_list' and method 'unsortList'");
    target.tv_unsort_list = Utils.castView(view, R.id.tv_unsort_list, "field 'tv_unsort_list'", TextView.class);
    tvUnsortListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.unsortList();
      }
    });
    // The checkbox and its text are bound without handlers; taps on the row are handled through
    // select_all_ll instead.
    target.rb_select_all = Utils.findRequiredViewAsType(source, R.id.rb_select_all, "field 'rb_select_all'", AppCompatCheckBox.class);
    target.tv_select_all = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tv_select_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sort_list, "field 'tv_sort_list' and method 'sortListClick'");
    target.tv_sort_list = Utils.castView(view, R.id.tv_sort_list, "field 'tv_sort_list'", TextView.class);
    tvSortListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.sortListClick();
      }
    });
    target.bg_rl = Utils.findRequiredView(source, R.id.bg_rl, "field 'bg_rl'");
    target.bg_left = Utils.findRequiredView(source, R.id.bg_left, "field 'bg_left'");
    target.btn_title_add2 = Utils.findRequiredViewAsType(source, R.id.btn_title_add2, "field 'btn_title_add2'", ImageView.class);
    target.tv_note_1 = Utils.findRequiredViewAsType(source, R.id.tv_note_1, "field 'tv_note_1'", TextView.class);
    target.tv_note_2 = Utils.findRequiredViewAsType(source, R.id.tv_note_2, "field 'tv_note_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_note_3, "field 'tv_note_3' and method 'closeBgRl'");
    target.tv_note_3 = Utils.castView(view, R.id.tv_note_3, "field 'tv_note_3'", TextView.class);
    tvNote3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.closeBgRl();
      }
    });
    // One view carries a field, a focus handler and a text handler, so it is bound once and reused
    // for both listeners.
    view = Utils.findRequiredView(source, R.id.et_title_search, "field 'et_title_search', method 'searchFocusChange', and method 'search'");
    target.et_title_search = Utils.castView(view, R.id.et_title_search, "field 'et_title_search'", EditText.class);
    etTitleSearchView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View source, boolean param1) {
            // param1 is the new focus state, true when the search field gains focus.
            target.searchFocusChange(param1);
          }
        });
    etTitleSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // search runs on every text change, including changes made through setText, and it
        // receives none of the watcher's arguments.
        target.search();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(etTitleSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_add_guide, "field 'tv_add_guide' and method 'changeAddGuide'");
    target.tv_add_guide = Utils.castView(view, R.id.tv_add_guide, "field 'tv_add_guide'", TextView.class);
    tvAddGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.changeAddGuide();
      }
    });
    target.iv_list_status = Utils.findRequiredViewAsType(source, R.id.iv_list_status, "field 'iv_list_status'", ImageView.class);
    target.ll_list = Utils.findRequiredView(source, R.id.ll_list, "field 'll_list'");
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tv_manage' and method 'manageList'");
    target.tv_manage = Utils.castView(view, R.id.tv_manage, "field 'tv_manage'", TextView.class);
    tvManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.manageList();
      }
    });
    // This view gets only a click handler; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.select_all_ll, "method 'selectAll'");
    selectAllLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.selectAll();
      }
    });
    // alpha, bg_right and bg_left2 all call the same noClick method.
    view = Utils.findRequiredView(source, R.id.alpha, "method 'noClick'");
    alphaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.noClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_right, "method 'noClick'");
    bgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.noClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_left2, "method 'noClick'");
    bgLeft2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.noClick();
      }
    });
    // group_list is bound only for its click handler, which calls showGroupList.
    view = Utils.findRequiredView(source, R.id.group_list, "method 'showGroupList'");
    groupListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.showGroupList();
      }
    });
  }

  /**
   * Clears the fragment's fields first, then detaches every stored listener and drops the stored
   * views. target serves as the bound flag, so a second call throws.
   */
  @Override
  public void unbind() {
    ColorSizeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_title_add = null;
    target.recyclerview = null;
    target.frame = null;
    target.tv_selected_list = null;
    target.tv_all_list = null;
    target.tv_unsort_list = null;
    target.rb_select_all = null;
    target.tv_select_all = null;
    target.tv_sort_list = null;
    target.bg_rl = null;
    target.bg_left = null;
    target.btn_title_add2 = null;
    target.tv_note_1 = null;
    target.tv_note_2 = null;
    target.tv_note_3 = null;
    target.et_title_search = null;
    target.tv_add_guide = null;
    target.iv_list_status = null;
    target.ll_list = null;
    target.tv_manage = null;

    // Each stored view loses its listener, so the view no longer reaches the fragment through the
    // anonymous listener classes.
    btnTitleAddView.setOnClickListener(null);
    btnTitleAddView = null;
    tvSelectedListView.setOnClickListener(null);
    tvSelectedListView = null;
    tvAllListView.setOnClickListener(null);
    tvAllListView = null;
    tvUnsortListView.setOnClickListener(null);
    tvUnsortListView = null;
    tvSortListView.setOnClickListener(null);
    tvSortListView = null;
    tvNote3View.setOnClickListener(null);
    tvNote3View = null;
    // The focus listener is cleared, and the text watcher is removed before its field is nulled,
    // since removal needs the same instance.
    etTitleSearchView.setOnFocusChangeListener(null);
    ((TextView) etTitleSearchView).removeTextChangedListener(etTitleSearchTextWatcher);
    etTitleSearchTextWatcher = null;
    etTitleSearchView = null;
    tvAddGuideView.setOnClickListener(null);
    tvAddGuideView = null;
    tvManageView.setOnClickListener(null);
    tvManageView = null;
    selectAllLlView.setOnClickListener(null);
    selectAllLlView = null;
    alphaView.setOnClickListener(null);
    alphaView = null;
    bgRightView.setOnClickListener(null);
    bgRightView = null;
    bgLeft2View.setOnClickListener(null);
    bgLeft2View = null;
    groupListView.setOnClickListener(null);
    groupListView = null;
  }
}
