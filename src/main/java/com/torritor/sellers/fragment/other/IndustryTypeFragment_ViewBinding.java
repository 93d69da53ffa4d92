/*
 * Binds IndustryTypeFragment's fields to its layout, wires its close handler, and undoes both in
 * unbind.
 */
package com.torritor.sellers.fragment.other;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IndustryTypeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call throws.
   */
  private IndustryTypeFragment target;

  private View closeView;

  @UiThread
  public IndustryTypeFragment_ViewBinding(final IndustryTypeFragment target, View source) {
    this.target = target;

    View view;
    // Some fields are found under ids that differ from their names: tv_title_name uses
    // tv_title_tag and tv_close uses tv_sure. These ids are the ones the layout must contain.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_name'", TextView.class);
    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    // A click on the tv_sure view calls close, which dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_close' and method 'close'");
    target.tv_close = Utils.castView(view, R.id.tv_sure, "field 'tv_close'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.rv_industry_type = Utils.findRequiredViewAsType(source, R.id.rv_industry_type, "field 'rv_industry_type'", RecyclerView.class);
    target.ll_title_search_card = Utils.findRequiredView(source, R.id.ll_title_search_card, "field 'll_title_search_card'");
  }

  @Override
  public void unbind() {
    IndustryTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.tv_cancle = null;
    target.tv_close = null;
    target.rv_industry_type = null;
    target.ll_title_search_card = null;

    // The close listener captures target, so it is removed to stop later clicks from reaching the
    // released fragment.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
