/*
 * Binds the views of a PatternActivity layout into the activity's fields, routes clicks on seven
 * of them to activity methods, and undoes all of it on unbind. The constructor looks up each view
 * by id under the source view and casts it to the field's type. For each clickable view it also
 * keeps the view in a private field and installs a DebouncingOnClickListener that calls the
 * matching activity method. unbind nulls the target's fields, detaches every listener and clears
 * the stored views; a second call throws IllegalStateException.
 */
package com.torritor.sellers.activity.pattern;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 版型页
 */
public class PatternActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields; set to null by the first unbind, which is
   * what marks the bindings as cleared.
   */
  private PatternActivity target;

  /**
   * The seven views that get click listeners are kept in these fields so unbind can detach the
   * listeners; views without listeners are written straight to the target and not stored here.
   */
  private View backView;
  private View patternView;
  private View quoteView;
  private View addView;
  private View showAllView;
  private View searchView;
  private View filterView;

  @UiThread
  public PatternActivity_ViewBinding(PatternActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content; the activity's content view must already be set, or findRequiredView fails on the
    // first id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatternActivity_ViewBinding(final PatternActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the description
    // string names the field and method for that error; castView then checks that the view is an
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_pattern_back, "field 'ib_pattern_back' and method 'back'");
    target.ib_pattern_back = Utils.castView(view, R.id.ib_pattern_back, "field 'ib_pattern_back'", ImageButton.class);
    backView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Views without click handlers use findRequiredViewAsType, which finds and casts in one step
    // and needs no stored reference.
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pattern, "field 'tv_pattern' and method 'patternList'");
    target.tv_pattern = Utils.castView(view, R.id.tv_pattern, "field 'tv_pattern'", TextView.class);
    this.patternView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.patternList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pattern_quote, "field 'tv_pattern_quote' and method 'quoteList'");
    target.tv_pattern_quote = Utils.castView(view, R.id.tv_pattern_quote, "field 'tv_pattern_quote'", TextView.class);
    this.quoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.quoteList();
      }
    });
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addTemplate'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    this.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTemplate();
      }
    });
    target.rl_pattern_search = Utils.findRequiredViewAsType(source, R.id.rl_pattern_search, "field 'rl_pattern_search'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pattern_search_all, "field 'tv_pattern_search_all' and method 'showAll'");
    target.tv_pattern_search_all = Utils.castView(view, R.id.tv_pattern_search_all, "field 'tv_pattern_search_all'", TextView.class);
    this.showAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pattern_search, "field 'tv_pattern_search' and method 'patternSearch'");
    target.tv_pattern_search = Utils.castView(view, R.id.tv_pattern_search, "field 'tv_pattern_search'", TextView.class);
    this.searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.patternSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_pattern_filter, "field 'ib_pattern_filter' and method 'filter'");
    target.ib_pattern_filter = Utils.castView(view, R.id.ib_pattern_filter, "field 'ib_pattern_filter'", ImageButton.class);
    this.filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filter();
      }
    });
    // The remaining fields are layout containers, the refresh layout and RecyclerView pairs for
    // the pattern and quote lists, and the sticky header's four text views; none gets a listener,
    // so unbind only nulls them.
    target.rl_pattern_list = Utils.findRequiredViewAsType(source, R.id.rl_pattern_list, "field 'rl_pattern_list'", RelativeLayout.class);
    target.rfl_pattern_list = Utils.findRequiredViewAsType(source, R.id.rfl_pattern_list, "field 'rfl_pattern_list'", RefreshLayout.class);
    target.rv_pattern_list = Utils.findRequiredViewAsType(source, R.id.rv_pattern_list, "field 'rv_pattern_list'", RecyclerView.class);
    target.rfl_pattern_quote_list = Utils.findRequiredViewAsType(source, R.id.rfl_pattern_quote_list, "field 'rfl_pattern_quote_list'", RefreshLayout.class);
    target.rv_pattern_quote_list = Utils.findRequiredViewAsType(source, R.id.rv_pattern_quote_list, "field 'rv_pattern_quote_list'", RecyclerView.class);
    target.ll_pattern_sticky_title = Utils.findRequiredViewAsType(source, R.id.ll_pattern_sticky_title, "field 'll_pattern_sticky_title'", LinearLayout.class);
    target.tv_pattern_sticky_title_time = Utils.findRequiredViewAsType(source, R.id.tv_pattern_sticky_title_time, "field 'tv_pattern_sticky_title_time'", TextView.class);
    target.tv_pattern_sticky_title_cost_price = Utils.findRequiredViewAsType(source, R.id.tv_pattern_sticky_title_cost_price, "field 'tv_pattern_sticky_title_cost_price'", TextView.class);
    target.tv_pattern_sticky_title_refer_price = Utils.findRequiredViewAsType(source, R.id.tv_pattern_sticky_title_refer_price, "field 'tv_pattern_sticky_title_refer_price'", TextView.class);
    target.tv_pattern_sticky_title_real_price = Utils.findRequiredViewAsType(source, R.id.tv_pattern_sticky_title_real_price, "field 'tv_pattern_sticky_title_real_price'", TextView.class);
  }

  @Override
  public void unbind() {
    PatternActivity target = this.target;
    // A second unbind finds target null and throws, so the owner may call it only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views.
    target.ib_pattern_back = null;
    target.ll_title = null;
    target.tv_pattern = null;
    target.tv_pattern_quote = null;
    target.tv_title_name = null;
    target.btn_title_add = null;
    target.rl_pattern_search = null;
    target.tv_pattern_search_all = null;
    target.tv_pattern_search = null;
    target.ib_pattern_filter = null;
    target.rl_pattern_list = null;
    target.rfl_pattern_list = null;
    target.rv_pattern_list = null;
    target.rfl_pattern_quote_list = null;
    target.rv_pattern_quote_list = null;
    target.ll_pattern_sticky_title = null;
    target.tv_pattern_sticky_title_time = null;
    target.tv_pattern_sticky_title_cost_price = null;
    target.tv_pattern_sticky_title_refer_price = null;
    target.tv_pattern_sticky_title_real_price = null;

    // Each listener is an anonymous class that holds the activity, so clearing it removes the
    // views' path back to the activity; the stored view is then dropped as well.
    backView.setOnClickListener(null);
    backView = null;
    patternView.setOnClickListener(null);
    patternView = null;
    quoteView.setOnClickListener(null);
    quoteView = null;
    addView.setOnClickListener(null);
    addView = null;
    showAllView.setOnClickListener(null);
    showAllView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
