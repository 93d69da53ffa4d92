/*
 * Binds the views of a ProductInfoActivity screen to that activity's fields and click methods,
 * then releases them on unbind. The constructor finds each view by id under a root, casts it to
 * the field's type and assigns it. Views that take clicks also get a listener calling one activity
 * method and are kept in this object's own View fields. unbind() nulls the activity's fields,
 * clears each listener it set and forgets those views; it runs once, after the constructor.
 */
package com.torritor.sellers.activity.product;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;

public class ProductInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields and methods are bound; unbind sets it to null and later treats null as
   * already unbound.
   */
  private ProductInfoActivity target;

  /**
   * Kept so unbind can detach the listener set in the constructor; actionBack and tv_title_scan
   * are held only in these fields, since the activity has no field for them.
   */
  private View view2131366980;

  private View view2131366979;

  private View view2131366982;

  private View view2131366984;

  private View view2131366983;

  private View view2131362999;

  private View view2131362997;

  private View view2131363000;

  private View view2131361956;

  private View view2131367489;

  @UiThread
  public ProductInfoActivity_ViewBinding(ProductInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes findRequiredView throw IllegalStateException, and a view of the wrong type
   * makes castView throw; the quoted string only names the binding in that message.
   */
  @UiThread
  public ProductInfoActivity_ViewBinding(final ProductInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_data, "field 'data_title_tv' and method 'setDataView'");
    target.data_title_tv = Utils.castView(view, R.id.tv_title_data, "field 'data_title_tv'", TextView.class);
    view2131366980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener holds the final target, tying the view to the activity until
        // unbind clears it.
        target.setDataView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_analysis, "field 'analysis_title_tv' and method 'setAnalysisView'");
    target.analysis_title_tv = Utils.castView(view, R.id.tv_title_analysis, "field 'analysis_title_tv'", TextView.class);
    view2131366979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAnalysisView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_order, "field 'order_title_tv' and method 'setOrderView'");
    target.order_title_tv = Utils.castView(view, R.id.tv_title_order, "field 'order_title_tv'", TextView.class);
    view2131366982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOrderView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_production, "field 'production_title_tv' and method 'setProductionView'");
    target.production_title_tv = Utils.castView(view, R.id.tv_title_production, "field 'production_title_tv'", TextView.class);
    view2131366984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setProductionView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_pattern, "field 'pattern_title_tv' and method 'setPatternView'");
    target.pattern_title_tv = Utils.castView(view, R.id.tv_title_pattern, "field 'pattern_title_tv'", TextView.class);
    view2131366983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPatternView();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_edit, "field 'edit_tv' and method 'openProductEdit'");
    target.edit_tv = Utils.castView(view, R.id.iv_title_edit, "field 'edit_tv'", ImageView.class);
    view2131362999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openProductEdit();
      }
    });
    // No click method is bound here, so the view is looked up and cast in one step and this object
    // does not keep it.
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'right_layout'", LinearLayout.class);
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.fl_frame, "field 'frame_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_galley, "field 'iv_title_galley' and method 'selectGalley'");
    target.iv_title_galley = Utils.castView(view, R.id.iv_title_galley, "field 'iv_title_galley'", ImageView.class);
    view2131362997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGalley();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_share_whatsapp, "field 'iv_title_share_whatsapp' and method 'whatsAppShare'");
    target.iv_title_share_whatsapp = Utils.castView(view, R.id.iv_title_share_whatsapp, "field 'iv_title_share_whatsapp'", ImageView.class);
    view2131363000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.whatsAppShare();
      }
    });
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    // Bound without a cast, so ll_lab accepts whatever view type the layout puts at that id.
    target.ll_lab = Utils.findRequiredView(source, R.id.ll_lab, "field 'll_lab'");
    // The back button has no activity field, only the back() handler, so view2131361956 is its
    // sole reference here.
    view = Utils.findRequiredView(source, R.id.actionBack, "method 'back'");
    view2131361956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_scan, "method 'scanProduct'");
    view2131367489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanProduct();
      }
    });
  }

  @Override
  public void unbind() {
    ProductInfoActivity target = this.target;
    // Calling unbind twice throws here, since the first call nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before any clearing so a repeated call is rejected by the check above.
    this.target = null;

    // The activity's view fields become null, so activity code must not read them after unbind.
    target.data_title_tv = null;
    target.analysis_title_tv = null;
    target.order_title_tv = null;
    target.production_title_tv = null;
    target.pattern_title_tv = null;
    target.edit_tv = null;
    target.right_layout = null;
    target.frame_layout = null;
    target.iv_title_galley = null;
    target.iv_title_share_whatsapp = null;
    target.tv_title_name = null;
    target.ll_lab = null;

    // Each listener is cleared while the field still holds the view, and only then is the field
    // nulled; this removes the view's reference to the captured activity.
    view2131366980.setOnClickListener(null);
    view2131366980 = null;
    view2131366979.setOnClickListener(null);
    view2131366979 = null;
    view2131366982.setOnClickListener(null);
    view2131366982 = null;
    view2131366984.setOnClickListener(null);
    view2131366984 = null;
    view2131366983.setOnClickListener(null);
    view2131366983 = null;
    view2131362999.setOnClickListener(null);
    view2131362999 = null;
    view2131362997.setOnClickListener(null);
    view2131362997 = null;
    view2131363000.setOnClickListener(null);
    view2131363000 = null;
    view2131361956.setOnClickListener(null);
    view2131361956 = null;
    view2131367489.setOnClickListener(null);
    view2131367489 = null;
  }
}
