/*
 * Binds a ClientRankActivity's views to its fields and click handlers, and later undoes that
 * binding. The one-argument constructor searches the activity's whole window, while the
 * two-argument form searches only under the given root view. Five activity fields are filled and
 * four views get click handlers that call the activity's methods. The View fields exist only so
 * unbind can remove those listeners. unbind clears everything and throws if it is called again.
 */
package com.torritor.sellers.activity.client;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClientRankActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private ClientRankActivity target;

  /**
   * Kept only for unbind, like the other View fields.
   */
  private View hotTitleView;

  private View unsalableTitleView;

  private View rankFilterView;

  private View backView;

  @UiThread
  public ClientRankActivity_ViewBinding(ClientRankActivity target) {
    // The decor view is the window root, so the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientRankActivity_ViewBinding(final ClientRankActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this lookup throw, with the quoted
    // description in the message.
    view = Utils.findRequiredView(source, R.id.hot_title_tv, "field 'hot_title_tv' and method 'setHotView'");
    target.hot_title_tv = Utils.castView(view, R.id.hot_title_tv, "field 'hot_title_tv'", TextView.class);
    hotTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setHotView();
      }
    });
    view = Utils.findRequiredView(source, R.id.unsalable_title_tv, "field 'unsalable_title_tv' and method 'setUnsalableView'");
    target.unsalable_title_tv = Utils.castView(view, R.id.unsalable_title_tv, "field 'unsalable_title_tv'", TextView.class);
    unsalableTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setUnsalableView();
      }
    });
    // Bound without a click handler, so there is no View field to clean up later.
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout3, "field 'frame_layout'", FrameLayout.class);
    // Held as a plain View; the activity uses it as the anchor for the filter popup.
    target.title_bar = Utils.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    view = Utils.findRequiredView(source, R.id.rank_filter, "field 'rank_filter' and method 'showFilterPop'");
    target.rank_filter = Utils.castView(view, R.id.rank_filter, "field 'rank_filter'", TextView.class);
    rankFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFilterPop();
      }
    });
    // The back button is bound to a method only and fills no activity field.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ClientRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.hot_title_tv = null;
    target.unsalable_title_tv = null;
    target.frame_layout = null;
    target.title_bar = null;
    target.rank_filter = null;

    // The anonymous listeners hold target, so detaching them lets the activity be released.
    hotTitleView.setOnClickListener(null);
    hotTitleView = null;
    unsalableTitleView.setOnClickListener(null);
    unsalableTitleView = null;
    rankFilterView.setOnClickListener(null);
    rankFilterView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
