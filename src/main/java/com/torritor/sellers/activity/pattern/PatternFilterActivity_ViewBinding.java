/*
 * Connects PatternFilterActivity's annotated fields to views found under a source view and wires
 * the handlers. OK_tv and back both call back, the two text fields forward focus changes to
 * filterFocusChange, and the state and date views open their pickers. unbind reverses this once,
 * nulling the activity's fields and detaching every listener set here.
 */
package com.torritor.sellers.activity.pattern;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;

/**
 * Binds the filter screen's views and routes clicks and focus changes to the activity. Every click
 * goes through DebouncingOnClickListener.
 */
public class PatternFilterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private PatternFilterActivity target;

  /**
   * These fields keep each view that received a listener, so unbind can remove the listener after
   * the activity's fields are nulled.
   */
  private View okView;

  private View patternNoView;

  private View productNoView;

  private View stateView;

  private View startDateView;

  private View endDateView;

  private View backView;

  /**
   * Uses the window's decor view as the source, so the search covers the whole window content.
   */
  @UiThread
  public PatternFilterActivity_ViewBinding(PatternFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatternFilterActivity_ViewBinding(final PatternFilterActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findOptionalViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // Looks the view up once as a plain View for the listener, then casts it to TextView for the
    // activity field.
    view = Utils.findOptionalViewAsType(source, R.id.OK_tv, "field 'OK_tv' and method 'back'", View.class);
    target.OK_tv = Utils.castView(view, R.id.OK_tv, "field 'OK_tv'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_pattern_no_tag = Utils.findOptionalViewAsType(source, R.id.tv_pattern_no_tag, "field 'tv_pattern_no_tag'", TextView.class);
    view = Utils.findOptionalViewAsType(source, R.id.et_pattern_no, "field 'et_pattern_no' and method 'filterFocusChange'", View.class);
    target.et_pattern_no = Utils.castView(view, R.id.et_pattern_no, "field 'et_pattern_no'", EditText.class);
    patternNoView = view;
    // Casts the focused view to EditText before calling filterFocusChange, which then dispatches
    // on the view's id.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    target.tv_product_no_tag = Utils.findOptionalViewAsType(source, R.id.tv_product_no_tag, "field 'tv_product_no_tag'", TextView.class);
    view = Utils.findOptionalViewAsType(source, R.id.et_product_no, "field 'et_product_no' and method 'filterFocusChange'", View.class);
    target.et_product_no = Utils.castView(view, R.id.et_product_no, "field 'et_product_no'", EditText.class);
    productNoView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    target.tv_state_tag = Utils.findOptionalViewAsType(source, R.id.tv_state_tag, "field 'tv_state_tag'", TextView.class);
    view = Utils.findOptionalViewAsType(source, R.id.tv_state, "field 'tv_state' and method 'stateClick'", View.class);
    target.tv_state = Utils.castView(view, R.id.tv_state, "field 'tv_state'", TextView.class);
    stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stateClick();
      }
    });
    target.tv_start_date_tag = Utils.findOptionalViewAsType(source, R.id.tv_start_date_tag, "field 'tv_start_date_tag'", TextView.class);
    view = Utils.findOptionalViewAsType(source, R.id.tv_start_date, "field 'tv_start_date' and method 'selectFromDate'", View.class);
    target.tv_start_date = Utils.castView(view, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFromDate();
      }
    });
    target.tv_end_date_tag = Utils.findOptionalViewAsType(source, R.id.tv_end_date_tag, "field 'tv_end_date_tag'", TextView.class);
    view = Utils.findOptionalViewAsType(source, R.id.tv_end_date, "field 'tv_end_date' and method 'selectToDate'", View.class);
    target.tv_end_date = Utils.castView(view, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectToDate();
      }
    });
    // back has no field in the activity; only its view is kept so unbind can detach the listener.
    view = Utils.findOptionalViewAsType(source, R.id.back, "method 'back'", View.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PatternFilterActivity target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the binding filled, so the activity holds no views after unbinding.
    target.title_tv = null;
    target.OK_tv = null;
    target.tv_pattern_no_tag = null;
    target.et_pattern_no = null;
    target.tv_product_no_tag = null;
    target.et_product_no = null;
    target.tv_state_tag = null;
    target.tv_state = null;
    target.tv_start_date_tag = null;
    target.tv_start_date = null;
    target.tv_end_date_tag = null;
    target.tv_end_date = null;

    okView.setOnClickListener(null);
    okView = null;
    patternNoView.setOnFocusChangeListener(null);
    patternNoView = null;
    productNoView.setOnFocusChangeListener(null);
    productNoView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
