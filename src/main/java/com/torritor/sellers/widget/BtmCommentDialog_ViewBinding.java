/*
 * Binds BtmCommentDialog's four view fields and routes the two title-bar clicks to dismis and
 * submit; unbind reverses all of this and may run only once.
 */
package com.torritor.sellers.widget;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BtmCommentDialog_ViewBinding implements Unbinder {
  private BtmCommentDialog target;

  private View viewTitleLeft;

  private View viewTitleRight;

  @UiThread
  public BtmCommentDialog_ViewBinding(BtmCommentDialog target) {
    // Without an explicit root, views are looked up under the dialog window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BtmCommentDialog_ViewBinding(final BtmCommentDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a layout lacking one of these ids fails here with an exception
    // naming the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tv_title_left' and method 'dismis'");
    target.tv_title_left = Utils.castView(view, R.id.tv_title_left, "field 'tv_title_left'", TextView.class);
    viewTitleLeft = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run dismis
    // or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismis();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'submit'");
    target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.et_text = Utils.findRequiredViewAsType(source, R.id.et_btm_comment_text, "field 'et_text'", EditText.class);
  }

  @Override
  public void unbind() {
    BtmCommentDialog target = this.target;
    // Clearing target first makes any second call throw; the view fields and click listeners are
    // then released so the views no longer reference the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_title_left = null;
    target.tv_title_right = null;
    target.et_text = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
