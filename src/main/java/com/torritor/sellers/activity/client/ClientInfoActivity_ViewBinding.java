/*
 * Binds a ClientInfoActivity's views to its fields and click handlers, and later undoes that
 * binding. The one-argument constructor searches the activity's whole window, while the
 * two-argument form searches only under the given root view. Each required lookup fails at once if
 * the id is missing or the view has the wrong type. The View fields keep the clicked views so that
 * unbind can detach their listeners. unbind clears everything and may run only once per binding.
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

public class ClientInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind is detected.
   */
  private ClientInfoActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the same holds for the other three View
   * fields.
   */
  private View dataTitleView;

  private View analysisTitleView;

  private View titleRightView;

  private View backView;

  @UiThread
  public ClientInfoActivity_ViewBinding(ClientInfoActivity target) {
    // The decor view is the window's root, so every view in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientInfoActivity_ViewBinding(final ClientInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the error message when the id is not found in source.
    view = Utils.findRequiredView(source, R.id.tv_client_title_data, "field 'data_title_tv' and method 'setDataView'");
    target.data_title_tv = Utils.castView(view, R.id.tv_client_title_data, "field 'data_title_tv'", TextView.class);
    dataTitleView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a rapid double
    // tap calls setDataView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setDataView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_client_title_analysis, "field 'analysis_title_tv' and method 'setAnalysisView'");
    target.analysis_title_tv = Utils.castView(view, R.id.tv_client_title_analysis, "field 'analysis_title_tv'", TextView.class);
    analysisTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAnalysisView();
      }
    });
    // This view gets no click handler, so no View field is kept for it and unbind only clears the
    // activity field.
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout2, "field 'frame_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'edit'");
    target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.edit();
      }
    });
    // The back button is bound to a method only, so no activity field receives it.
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
    ClientInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind throw instead of repeating
    // the work.
    this.target = null;

    target.data_title_tv = null;
    target.analysis_title_tv = null;
    target.frame_layout = null;
    target.tv_title_right = null;

    // Each listener captures target, so removing it stops the views from keeping the activity
    // reachable.
    dataTitleView.setOnClickListener(null);
    dataTitleView = null;
    analysisTitleView.setOnClickListener(null);
    analysisTitleView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
