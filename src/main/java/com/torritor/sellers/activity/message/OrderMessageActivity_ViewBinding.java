/*
 * Binds OrderMessageActivity's views from its layout into the activity's fields and sends clicks
 * to its methods: btn_title_add calls clear() and back calls back(). The constructor does all
 * lookups and listener setup in one pass, and unbind() undoes that work. unbind() may run only
 * once per binding, because it clears the target reference and throws on a second call.
 */
package com.torritor.sellers.activity.message;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class OrderMessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind() sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private OrderMessageActivity target;

  /**
   * The listener-bearing views are kept here so unbind() can detach their listeners after the
   * target's fields have been nulled.
   */
  private View btnTitleAddView;

  /**
   * The back view has no field on the target, so this reference is the only way to reach it again
   * in unbind().
   */
  private View backView;

  @UiThread
  public OrderMessageActivity_ViewBinding(OrderMessageActivity target) {
    // Looks up views from the window's decor view, so setContentView must already have run, or
    // each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMessageActivity_ViewBinding(final OrderMessageActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The description string is only used in the exception message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'clear'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    btnTitleAddView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so a burst of taps calls clear
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    target.view_list_title_bar = Utils.findRequiredView(source, R.id.view_list_title_bar, "field 'view_list_title_bar'");
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", RefreshLayout.class);
    target.rv_order_message = Utils.findRequiredViewAsType(source, R.id.rv_order_message, "field 'rv_order_message'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the rest of the method still
    // works on the activity while a second call throws.
    OrderMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.btn_title_add = null;
    target.view_list_title_bar = null;
    target.rl_refresh = null;
    target.rv_order_message = null;

    // Detaching the anonymous listeners drops their captured reference to the target, so the views
    // no longer keep the activity reachable.
    btnTitleAddView.setOnClickListener(null);
    btnTitleAddView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
