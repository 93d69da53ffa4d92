/*
 * Connects ClientDetailAnalysisActivity to its layout. It looks up each view by id, stores it in
 * the activity's fields, and routes clicks to the activity's methods: iv_pre to preClient, iv_next
 * to nextClient, btn_title_right to filter, btn_title_right2 to viewClientInfo, and both iv_close
 * and btn_title_left to back. unbind() reverses all of this, and it may be called only once.
 */
package com.torritor.sellers.activity.analysis.client;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ClientDetailAnalysisActivity_ViewBinding implements Unbinder {
  private ClientDetailAnalysisActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View viewIvPre;

  private View viewIvNext;

  private View viewBtnTitleRight;

  private View viewBtnTitleRight2;

  private View viewIvClose;

  private View viewBtnTitleLeft;

  @UiThread
  public ClientDetailAnalysisActivity_ViewBinding(ClientDetailAnalysisActivity target) {
    // Binding from an activity uses its window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientDetailAnalysisActivity_ViewBinding(final ClientDetailAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception when the id is missing or the view has the wrong
    // type, so the layout must contain all of these ids.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_pre, "field 'iv_pre' and method 'preClient'");
    target.iv_pre = Utils.castView(view, R.id.iv_pre, "field 'iv_pre'", ImageView.class);
    viewIvPre = view;
    // DebouncingOnClickListener drops rapid repeat clicks across all bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preClient();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'iv_next' and method 'nextClient'");
    target.iv_next = Utils.castView(view, R.id.iv_next, "field 'iv_next'", ImageView.class);
    viewIvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClient();
      }
    });
    // Wires the filter button; AnalysisFilterActivity opens from the activity's filter method.
    view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'filter'");
    target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
    viewBtnTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'viewClientInfo'");
    target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
    viewBtnTitleRight2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClientInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'back'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The left title button is stored as a plain View with no cast, and it shares back with the
    // close icon.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btn_title_left' and method 'back'");
    target.btn_title_left = view;
    viewBtnTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The flipper has no click handler, so it is only looked up and is not kept for unbind.
    target.viewflipper = Utils.findRequiredViewAsType(source, R.id.viewflipper, "field 'viewflipper'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    ClientDetailAnalysisActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first, so the activity no longer holds views after
    // unbinding.
    target.viewPager = null;
    target.iv_pre = null;
    target.iv_next = null;
    target.btn_title_right = null;
    target.btn_title_right2 = null;
    target.iv_close = null;
    target.btn_title_left = null;
    target.viewflipper = null;

    // The listeners hold the activity, so clearing them breaks the link from views to the
    // activity.
    viewIvPre.setOnClickListener(null);
    viewIvPre = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
    viewBtnTitleRight.setOnClickListener(null);
    viewBtnTitleRight = null;
    viewBtnTitleRight2.setOnClickListener(null);
    viewBtnTitleRight2 = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnTitleLeft.setOnClickListener(null);
    viewBtnTitleLeft = null;
  }
}
