/*
 * Binds ClassFragment's title bar views and pager from its layout, and links the finish and back
 * buttons to confirm and backToSelect through debounced click listeners. unbind clears the fields,
 * detaches both listeners and throws if called a second time.
 */
package com.torritor.sellers.fragment.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.NoScrollViewPager;

public class ClassFragment_ViewBinding implements Unbinder {
  private ClassFragment target;

  private View viewBtnTitleFinish;

  private View viewIvTitleBack;

  @UiThread
  public ClassFragment_ViewBinding(final ClassFragment target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_finish, "field 'btn_title_finish' and method 'confirm'");
    target.btn_title_finish = Utils.castView(view, R.id.btn_title_finish, "field 'btn_title_finish'", TextView.class);
    // Kept so unbind can remove the click listener from this exact view.
    viewBtnTitleFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'backToSelect'");
    target.iv_title_back = Utils.castView(view, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    viewIvTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToSelect();
      }
    });
    // The pager gets no listener, so only its field is set.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    ClassFragment target = this.target;
    // A second unbind fails here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.btn_title_finish = null;
    target.iv_title_back = null;
    target.viewpager = null;

    viewBtnTitleFinish.setOnClickListener(null);
    viewBtnTitleFinish = null;
    viewIvTitleBack.setOnClickListener(null);
    viewIvTitleBack = null;
  }
}
