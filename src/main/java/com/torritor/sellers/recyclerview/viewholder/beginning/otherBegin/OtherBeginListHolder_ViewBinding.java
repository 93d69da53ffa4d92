/*
 * Looks up the sticky header, time text and nested list of an OtherBeginListHolder by id in the
 * source view, and on unbind nulls them and its own holder reference.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.otherBegin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class OtherBeginListHolder_ViewBinding implements Unbinder {
  private OtherBeginListHolder target;

  @UiThread
  public OtherBeginListHolder_ViewBinding(OtherBeginListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or belongs to a view of another
    // class.
    target.ll_sticky = Utils.findRequiredViewAsType(source, R.id.ll_sticky, "field 'll_sticky'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rv_item_list = Utils.findRequiredViewAsType(source, R.id.rv_item_list, "field 'rv_item_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherBeginListHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_sticky = null;
    target.tv_time = null;
    target.rv_item_list = null;
  }
}
