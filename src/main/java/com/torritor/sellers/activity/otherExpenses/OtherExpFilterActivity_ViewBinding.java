/*
 * Looks up the views of an OtherExpFilterActivity under a root view and stores them in the
 * activity's fields. It routes their clicks, focus changes and text edits to the activity's
 * methods, and unbind later reverses every step. The constructor keeps each view that received a
 * listener, plus the two TextWatchers, in fields of their own, because unbind needs those exact
 * objects to detach them. unbind may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.torritor.sellers.activity.otherExpenses;

import com.torritor.sellers.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OtherExpFilterActivity_ViewBinding implements Unbinder {

	/**
	 * The activity being bound; set in the constructor and nulled by unbind, which uses that null
	 * to reject a second unbind.
	 */
	private OtherExpFilterActivity target;

	/**
	 * Views that received a listener, kept only so unbind can remove that listener again.
	 */
	private View view2131367479;
	private View view2131362111;
	private View view2131362169;
	/**
	 * Kept because removeTextChangedListener needs the same watcher instance that was added.
	 */
	private TextWatcher view2131362169TextWatcher;
	private View view2131362222;
	private TextWatcher view2131362222TextWatcher;
	private View view2131365384;
	private View view2131361956;

	@UiThread
	public OtherExpFilterActivity_ViewBinding(OtherExpFilterActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Each required lookup throws if its id is missing under source, so a layout lacking one of
	 * these views fails here rather than leaving a null field.
	 */
	@UiThread
	public OtherExpFilterActivity_ViewBinding(final OtherExpFilterActivity target, View source) {
		this.target = target;

		View view;
		target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
		// The same view is stored in OK_tv and also calls back on a click;
		// DebouncingOnClickListener ignores rapid repeated taps.
		view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'OK_tv' and method 'back'");
		target.OK_tv = Utils.castView(view, R.id.tv_title_left, "field 'OK_tv'", TextView.class);
		view2131367479 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.back();
			}
		});
		view = Utils.findRequiredView(source, R.id.et_cost_type, "field 'status_tv' and method 'clinetOverClick'");
		target.status_tv = Utils.castView(view, R.id.et_cost_type, "field 'status_tv'", TextView.class);
		view2131362111 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clinetOverClick();
			}
		});
		// This text field gets two hooks: focus changes go to filterFocusChange and every finished
		// edit goes to textChanged.
		view = Utils.findRequiredView(source, R.id.et_income_type, "field 'et_income_type', method 'filterFocusChange', and method 'textChanged'");
		target.et_income_type = Utils.castView(view, R.id.et_income_type, "field 'et_income_type'", EditText.class);
		view2131362169 = view;
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// castParam hands the focused view to filterFocusChange typed as EditText, so both
				// type fields share one handler and can be told apart by the view passed in.
				target.filterFocusChange(
						Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
			}
		});
		view2131362169TextWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			// Only afterTextChanged forwards, so the activity is called once per edit, after the
			// text has changed; the other two callbacks stay empty.
			@Override
			public void afterTextChanged(Editable s) {
				target.textChanged();
			}
		};
		((TextView) view).addTextChangedListener(view2131362169TextWatcher);
		// Mirrors the income field, but its edits go to textChanged2, so the activity can tell
		// which field changed.
		view = Utils.findRequiredView(source, R.id.et_pay_type, "field 'et_pay_type', method 'filterFocusChange', and method 'textChanged2'");
		target.et_pay_type = Utils.castView(view, R.id.et_pay_type, "field 'et_pay_type'", EditText.class);
		view2131362222 = view;
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				target.filterFocusChange(
						Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
			}
		});
		view2131362222TextWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				target.textChanged2();
			}
		};
		((TextView) view).addTextChangedListener(view2131362222TextWatcher);
		// These views are only stored and get no listener, so unbind just nulls their fields.
		target.rl_income = Utils.findRequiredViewAsType(source, R.id.rl_income, "field 'rl_income'", RelativeLayout.class);
		target.rl_pay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rl_pay'", RelativeLayout.class);
		target.tv_income_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_income_type_tag, "field 'tv_income_type_tag'", TextView.class);
		target.tv_pay_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_tag2, "field 'tv_pay_type_tag'", TextView.class);
		target.tv_cost_tag = Utils.findRequiredViewAsType(source, R.id.tv_cost_tag, "field 'tv_cost_tag'", TextView.class);
		target.tv_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_date_tag, "field 'tv_date_tag'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'selectToDate'");
		target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
		view2131365384 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.selectToDate();
			}
		});
		// A second control that also calls back; it has no field in the activity, and only its
		// view is kept for unbind.
		view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
		view2131361956 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.back();
			}
		});
	}

	@Override
	public void unbind() {
		OtherExpFilterActivity target = this.target;
		// Checking and nulling target first makes a repeated unbind fail before any view is
		// touched.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the activity's fields stops it from holding views after unbind; code that reads
		// them afterwards sees null.
		target.title_tv = null;
		target.OK_tv = null;
		target.status_tv = null;
		target.et_income_type = null;
		target.et_pay_type = null;
		target.rl_income = null;
		target.rl_pay = null;
		target.tv_income_type_tag = null;
		target.tv_pay_type_tag = null;
		target.tv_cost_tag = null;
		target.tv_date_tag = null;
		target.tv_date = null;

		view2131367479.setOnClickListener(null);
		view2131367479 = null;
		view2131362111.setOnClickListener(null);
		view2131362111 = null;
		view2131362169.setOnFocusChangeListener(null);
		((TextView) view2131362169).removeTextChangedListener(view2131362169TextWatcher);
		view2131362169TextWatcher = null;
		view2131362169 = null;
		view2131362222.setOnFocusChangeListener(null);
		((TextView) view2131362222).removeTextChangedListener(view2131362222TextWatcher);
		view2131362222TextWatcher = null;
		view2131362222 = null;
		view2131365384.setOnClickListener(null);
		view2131365384 = null;
		view2131361956.setOnClickListener(null);
		view2131361956 = null;
	}
}
