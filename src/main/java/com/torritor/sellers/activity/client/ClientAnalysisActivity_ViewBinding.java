/*
 * Binds ClientAnalysisActivity's title_tv, titile_right, product_btn, frame_layout and title_bar
 * fields to the views under a layout root. It routes clicks on titile_right, product_btn and back
 * to showFilterPop, openProduct and back through debounced listeners. The clickable views are
 * remembered so unbind can clear their listeners after nulling the fields, and a second unbind
 * throws.
 */
package com.torritor.sellers.activity.client;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClientAnalysisActivity_ViewBinding implements Unbinder {
  private ClientAnalysisActivity target;

  private View titleRightView;

  private View productBtnView;

  private View backView;

  @UiThread
  public ClientAnalysisActivity_ViewBinding(ClientAnalysisActivity target) {
    // Defaults the root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientAnalysisActivity_ViewBinding(final ClientAnalysisActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The same view both fills the field and gets the click handler; findRequiredView fails with
    // this description if the id is absent.
    view = Utils.findRequiredView(source, R.id.titile_right, "field 'titile_right' and method 'showFilterPop'");
    target.titile_right = Utils.castView(view, R.id.titile_right, "field 'titile_right'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFilterPop();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_btn, "field 'product_btn' and method 'openProduct'");
    target.product_btn = Utils.castView(view, R.id.product_btn, "field 'product_btn'", ImageButton.class);
    productBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openProduct();
      }
    });
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
    // title_bar is kept as a plain View because it only serves as the popup's anchor.
    target.title_bar = Utils.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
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
    ClientAnalysisActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.titile_right = null;
    target.product_btn = null;
    target.frame_layout = null;
    target.title_bar = null;

    // Dropping the listeners stops the views from reaching the activity after unbind.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    productBtnView.setOnClickListener(null);
    productBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
