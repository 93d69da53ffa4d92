/*
 * Connects ShouldCollectDetailActivity's annotated view fields and click methods to views found
 * under a root view, and undoes the link in unbind. The constructor looks up each id, casts the
 * view to the field's type and stores it in the target. For clickable ids it also attaches a
 * debouncing listener that calls the matching method. The clickable views are also kept in private
 * fields, so unbind can detach their listeners after clearing the target's fields.
 */
package com.torritor.sellers.activity.collect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ShouldCollectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private ShouldCollectDetailActivity target;

  /**
   * Kept only so unbind can remove the listeners; back and title-right have no field in the
   * activity.
   */
  private View needPayView, allDetailView, whatsappView, shareView, backView, clientInfoView;

  @UiThread
  public ShouldCollectDetailActivity_ViewBinding(ShouldCollectDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouldCollectDetailActivity_ViewBinding(final ShouldCollectDetailActivity target,
                                                 View source) {
    this.target = target;

    View view;
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.rl_title_name = Utils.findRequiredViewAsType(source, R.id.rl_title_name, "field 'rl_title_name'", RelativeLayout.class);
    // Looked up without a type first because the same view also gets a listener; the text names
    // the field and method for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_need_pay, "field 'tv_need_pay' and method 'clickNeedPay'");
    target.tv_need_pay = Utils.castView(view, R.id.tv_need_pay, "field 'tv_need_pay'", TextView.class);
    needPayView = view;
    // DebouncingOnClickListener drops rapid repeat clicks across bound views, so a double tap does
    // not start a share request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNeedPay();
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_all_detail, "field 'tv_all_detail' and method 'clickAllDetail'");
    target.tv_all_detail = Utils.castView(view, R.id.tv_all_detail, "field 'tv_all_detail'", TextView.class);
    allDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAllDetail();
      }
    });

    target.btn_title_right_add = Utils.findRequiredViewAsType(source, R.id.btn_title_right_add, "field 'btn_title_right_add'", ImageButton.class);

    view = Utils.findRequiredView(source, R.id.btn_title_right_whatsapp, "field 'btn_title_right_whatsapp' and method 'whatsapp'");
    target.btn_title_right_whatsapp = Utils.castView(view, R.id.btn_title_right_whatsapp, "field 'btn_title_right_whatsapp'", ImageButton.class);
    whatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.whatsapp();
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_title_right_share, "field 'btn_title_right_share' and method 'share'");
    target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right_share, "field 'btn_title_right_share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });

    // No field is bound for this id, so the view is found without a cast and used only for its
    // click.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'openClientInfo'");
    clientInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openClientInfo();
      }
    });
  }

  @Override
  public void unbind() {
    ShouldCollectDetailActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.frame_layout = null;
    target.tv_title_name = null;
    target.rl_title_name = null;
    target.tv_need_pay = null;
    target.tv_all_detail = null;
    target.btn_title_right_add = null;
    target.btn_title_right_whatsapp = null;
    target.btn_title_right_share = null;

    // Removing each listener stops later clicks from calling into the unbound activity; the views
    // are then released.
    needPayView.setOnClickListener(null);
    needPayView = null;
    allDetailView.setOnClickListener(null);
    allDetailView = null;
    whatsappView.setOnClickListener(null);
    whatsappView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
    clientInfoView.setOnClickListener(null);
    clientInfoView = null;
  }
}
