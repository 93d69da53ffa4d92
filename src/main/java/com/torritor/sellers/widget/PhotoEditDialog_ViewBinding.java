/*
 * Fills PhotoEditDialog's view fields by looking up each id under a root view and casting it to
 * the field's type, and clears them again in unbind. The dialog gets this binder from
 * ButterKnife.bind in onCreate and releases it in closeDialog.
 */
package com.torritor.sellers.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;

public class PhotoEditDialog_ViewBinding implements Unbinder {
  private PhotoEditDialog target;

  @UiThread
  public PhotoEditDialog_ViewBinding(PhotoEditDialog target) {
    // Uses the window's decor view as root, so the views are found only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoEditDialog_ViewBinding(PhotoEditDialog target, View source) {
    this.target = target;

    // The description string names the field in the error raised when a found view has the wrong
    // type.
    target.open_btn = Utils.findOptionalViewAsType(source, R.id.open_btn, "field 'open_btn'", Button.class);
    target.view_btn = Utils.findOptionalViewAsType(source, R.id.view_btn, "field 'view_btn'", Button.class);
    target.album_btn = Utils.findOptionalViewAsType(source, R.id.album_btn, "field 'album_btn'", Button.class);
    target.delete_btn = Utils.findOptionalViewAsType(source, R.id.delete_btn, "field 'delete_btn'", Button.class);
    target.cancel_btn = Utils.findOptionalViewAsType(source, R.id.cancel_btn, "field 'cancel_btn'", Button.class);
    target.line1_iv = Utils.findOptionalViewAsType(source, R.id.line1_iv, "field 'line1_iv'", ImageView.class);
    target.line2_iv = Utils.findOptionalViewAsType(source, R.id.line2_iv, "field 'line2_iv'", ImageView.class);
    target.line3_iv = Utils.findOptionalViewAsType(source, R.id.line3_iv, "field 'line3_iv'", ImageView.class);
    target.view = Utils.findOptionalViewAsType(source, R.id.view, "field 'view'", View.class);
    target.btn_color_img = Utils.findOptionalViewAsType(source, R.id.btn_color_img, "field 'btn_color_img'", Button.class);
    target.line4_iv = Utils.findOptionalViewAsType(source, R.id.line4_iv, "field 'line4_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoEditDialog target = this.target;
    // Clearing target before anything else makes a second unbind throw rather than run again, so
    // each binder can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on every view field is null, so dialog code that touches a view after closeDialog
    // throws NullPointerException.
    target.open_btn = null;
    target.view_btn = null;
    target.album_btn = null;
    target.delete_btn = null;
    target.cancel_btn = null;
    target.line1_iv = null;
    target.line2_iv = null;
    target.line3_iv = null;
    target.view = null;
    target.btn_color_img = null;
    target.line4_iv = null;
  }
}
