/*
 * Connects LanguageActivity's fields and click handlers to its layout and removes them again in
 * unbind. The constructor finds each view under the source root and casts the ones the activity
 * keeps as fields. It gives the save button, the five language radio buttons and the back view
 * debouncing listeners that call saveSetting, the matching changeTo method, or back. Each view
 * with a listener is also held here, so unbind can clear its listener after nulling the activity's
 * fields.
 */
package com.torritor.sellers.activity.other;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LanguageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private LanguageActivity target;

  private View viewSave;

  private View viewCn;

  private View viewEn;

  private View viewDe;

  private View viewIt;

  private View viewSp;

  private View viewBack;

  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv_title'", TextView.class);
    // The save button is both a field and a click target. findRequiredView throws with this
    // description when the id is missing, and castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'saveSetting'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", TextView.class);
    viewSave = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted after the first click
    // has run on the main thread, so a quick double tap on save normally runs saveSetting once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_cn, "field 'rbt_cn' and method 'changeToCn'");
    target.rbt_cn = Utils.castView(view, R.id.rbt_cn, "field 'rbt_cn'", RadioButton.class);
    viewCn = view;
    // The RadioButton still toggles its own checked state; this listener only records the locale
    // string through changeToCn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeToCn();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_en, "field 'rbt_en' and method 'changeToEn'");
    target.rbt_en = Utils.castView(view, R.id.rbt_en, "field 'rbt_en'", RadioButton.class);
    viewEn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeToEn();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_de, "field 'rbt_de' and method 'changeToDe'");
    target.rbt_de = Utils.castView(view, R.id.rbt_de, "field 'rbt_de'", RadioButton.class);
    viewDe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeToDe();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_it, "field 'rbt_it' and method 'changeToIt'");
    target.rbt_it = Utils.castView(view, R.id.rbt_it, "field 'rbt_it'", RadioButton.class);
    viewIt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeToIt();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_sp, "field 'rbt_sp' and method 'changeToSp'");
    target.rbt_sp = Utils.castView(view, R.id.rbt_sp, "field 'rbt_sp'", RadioButton.class);
    viewSp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeToSp();
      }
    });
    // The back view has no field on the activity; only its listener is bound.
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
    LanguageActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.btn_save = null;
    target.rbt_cn = null;
    target.rbt_en = null;
    target.rbt_de = null;
    target.rbt_it = null;
    target.rbt_sp = null;

    // Clearing the listeners breaks the link from these views to the activity held by each
    // anonymous listener.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewCn.setOnClickListener(null);
    viewCn = null;
    viewEn.setOnClickListener(null);
    viewEn = null;
    viewDe.setOnClickListener(null);
    viewDe = null;
    viewIt.setOnClickListener(null);
    viewIt = null;
    viewSp.setOnClickListener(null);
    viewSp = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
