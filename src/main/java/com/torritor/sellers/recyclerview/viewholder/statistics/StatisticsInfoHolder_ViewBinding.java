/*
 * Assigns the three view fields of a StatisticsInfoHolder by id lookup under the given root view,
 * and unbind sets them back to null.
 */
package com.torritor.sellers.recyclerview.viewholder.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.torritor.sellers.R;

public class StatisticsInfoHolder_ViewBinding implements Unbinder {
  private StatisticsInfoHolder target;

  @UiThread
  public StatisticsInfoHolder_ViewBinding(StatisticsInfoHolder target, View source) {
    this.target = target;

    // These are optional lookups, so an id missing from the layout leaves the field null instead
    // of throwing. The quoted field name only appears in the error raised for a view of the wrong
    // class.
    target.tv_title = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_content = Utils.findOptionalViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.iv_btm_line = Utils.findOptionalViewAsType(source, R.id.iv_btm_line, "field 'iv_btm_line'", ImageView.class);
  }

  @Override
  public void unbind() {
    StatisticsInfoHolder target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_content = null;
    target.iv_btm_line = null;
  }
}
