/*
 * Connects the company text view and the selection tick of a NextProcessCompanyViewHolder to their
 * views in the row layout, looked up by id. unbind clears both fields and the stored holder, and a
 * second call throws IllegalStateException.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class NextProcessCompanyAdapter$NextProcessCompanyViewHolder_ViewBinding implements Unbinder {
  private NextProcessCompanyAdapter.NextProcessCompanyViewHolder target;

  @UiThread
  public NextProcessCompanyAdapter$NextProcessCompanyViewHolder_ViewBinding(
      NextProcessCompanyAdapter.NextProcessCompanyViewHolder target, View source) {
    this.target = target;

    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
  }

  @Override
  public void unbind() {
    NextProcessCompanyAdapter.NextProcessCompanyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_company = null;
    target.iv_selected = null;
  }
}
