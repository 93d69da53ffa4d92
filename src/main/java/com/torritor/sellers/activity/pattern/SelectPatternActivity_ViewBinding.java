/*
 * Binds SelectPatternActivity's list, refresh layout and search field from the activity window.
 * Every edit of search_et is forwarded to searchTextChanged through a text watcher, and clicks on
 * the back view call back. The watched field, its watcher and the clicked view are stored so
 * unbind can detach them after clearing the activity's fields. A second unbind throws.
 */
package com.torritor.sellers.activity.pattern;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class SelectPatternActivity_ViewBinding implements Unbinder {
	private SelectPatternActivity target;

	private View view2131362276;

	private TextWatcher view2131362276TextWatcher;

	private View view2131361947;

	@UiThread
	public SelectPatternActivity_ViewBinding(SelectPatternActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SelectPatternActivity_ViewBinding(final SelectPatternActivity target, View source) {
		this.target = target;

		View view;
		target.rv_pattern = Utils.findRequiredViewAsType(source, R.id.rv_pattern, "field 'rv_pattern'", RecyclerView.class);
		target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
		// One lookup gives both the search_et field and the view the watcher is added to. A
		// missing id or a view that is not an EditText throws at bind time.
		view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et' and method 'searchTextChanged'");
		target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", EditText.class);
		view2131362276 = view;
		// Only afterTextChanged forwards. searchTextChanged gets the Editable after each edit,
		// including text set in code.
		view2131362276TextWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void afterTextChanged(Editable p0) {
				target.searchTextChanged(p0);
			}
		};
		((TextView) view).addTextChangedListener(view2131362276TextWatcher);
		// The back view is only clicked, never stored in the activity, and its debounced listener
		// ignores repeat taps until the first has been handled.
		view = Utils.findRequiredView(source, R.id.back, "method 'back'");
		view2131361947 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.back();
			}
		});
	}

	@Override
	public void unbind() {
		SelectPatternActivity target = this.target;
		// A repeated unbind throws here instead of failing on the nulled fields below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rv_pattern = null;
		target.refresh_layout = null;
		target.search_et = null;

		((TextView) view2131362276).removeTextChangedListener(view2131362276TextWatcher);
		view2131362276TextWatcher = null;
		view2131362276 = null;
		view2131361947.setOnClickListener(null);
		view2131361947 = null;
	}
}
