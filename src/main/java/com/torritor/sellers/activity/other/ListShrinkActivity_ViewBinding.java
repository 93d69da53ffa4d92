/*
 * Binds ListShrinkActivity's title, add button and RecyclerView fields to its layout and routes
 * clicks on the add button and back view to add() and back(). The two clickable views are kept
 * here so unbind can clear their listeners after nulling the activity's fields. A second unbind
 * throws because target is already null.
 */
package com.torritor.sellers.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ListShrinkActivity_ViewBinding implements Unbinder {
  private ListShrinkActivity target;

  private View viewAdd;

  private View viewBack;

  @UiThread
  public ListShrinkActivity_ViewBinding(ListShrinkActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListShrinkActivity_ViewBinding(final ListShrinkActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // A missing btn_title_add id, or a view that is not an ImageView, stops binding with an
    // exception naming this field.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'add'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
    // The RecyclerView is only bound and gets no listener, so unbind just nulls it.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ListShrinkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.btn_title_add = null;
    target.recyclerview = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
