/*
 * Binds SelectMultipleActivity's views and handlers. Each required view is looked up in a source
 * view and stored in the activity's fields. Both add buttons get a click listener that calls
 * add(), both back buttons get one that calls back(), and the search box gets a TextWatcher that
 * calls searchFactory() on every change. Each view that received a listener is also kept here, so
 * unbind() can detach it later. unbind() clears everything once and throws if it is called again.
 */
package com.torritor.sellers.activity.other;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SideBar;

public class SelectMultipleActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(). A null value is how a second unbind() is detected.
     */
    private SelectMultipleActivity target;

    /**
     * This field and the other view fields below hold the views that got listeners, so unbind()
     * can remove those listeners later.
     */
    private View view2131361944;

    private View view2131361952;

    /**
     * The same TextWatcher instance has to be passed back to removeTextChangedListener, so it is
     * kept here.
     */
    private TextWatcher view2131362187TextWatcher;
    private View view2131362187;
    private View view2131361956;
    private View view2131361945;

    @UiThread
    public SelectMultipleActivity_ViewBinding(SelectMultipleActivity target) {
        // With no explicit source, the window's decor view is the root that all the lookups
        // search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectMultipleActivity_ViewBinding(final SelectMultipleActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails if the id is missing or the view has the wrong type. The
        // description string names the field in that error.
        target.OK_tv = Utils.findRequiredViewAsType(source, R.id.OK_tv, "field 'OK_tv'", TextView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // These views are found first and cast afterwards, because the same view object also gets
        // the add() listener and is kept for unbind().
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'add'");
        target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
        view2131361952 = view;
        // Both add buttons call target.add(). DebouncingOnClickListener filters repeat taps on top
        // of ClickFilter in add().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select_add, "field 'btn_select_add' and method 'add'");
        target.btn_select_add = Utils.castView(view, R.id.btn_select_add, "field 'btn_select_add'", ImageButton.class);
        view2131361944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.layout_title = Utils.findRequiredView(source, R.id.layout_title, "field 'layout_title'");
        target.rl_title_layout = Utils.findRequiredView(source, R.id.rl_title_layout, "field 'rl_title_layout'");
        view = Utils.findRequiredView(source, R.id.et_multiple_search, "field 'et_multiple_search' and method 'searchFactory'");
        target.et_multiple_search = Utils.castView(view, R.id.et_multiple_search, "field 'et_multiple_search'", EditText.class);
        view2131362187 = view;
        // Only onTextChanged forwards to the activity, so searchFactory() runs once per change,
        // including text set in code.
        view2131362187TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.searchFactory();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131362187TextWatcher);
        target.sb_color = Utils.findRequiredViewAsType(source, R.id.sb_color, "field 'sb_color'", SideBar.class);
        target.tv_side_bar_text = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_text, "field 'tv_side_bar_text'", TextView.class);
        // The back buttons are not stored in the activity. They are found only to attach the
        // back() listener.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
        view2131361956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back2, "method 'back'");
        view2131361945 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        SelectMultipleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the views are released, so a call that fails part-way still
        // counts as unbound.
        this.target = null;

        // Dropping these references lets the activity's views be freed after unbinding.
        target.OK_tv = null;
        target.title_tv = null;
        target.btn_title_add = null;
        target.btn_select_add = null;
        target.recyclerview = null;
        target.layout_title = null;
        target.rl_title_layout = null;
        target.et_multiple_search = null;
        target.sb_color = null;
        target.tv_side_bar_text = null;

        // Removing the listeners breaks the link from each view back to the activity through the
        // anonymous listeners.
        view2131361952.setOnClickListener(null);
        view2131361952 = null;
        view2131361944.setOnClickListener(null);
        view2131361944 = null;
        ((TextView) view2131362187).removeTextChangedListener(view2131362187TextWatcher);
        view2131362187TextWatcher = null;
        view2131362187 = null;
        view2131361956.setOnClickListener(null);
        view2131361956 = null;
        view2131361945.setOnClickListener(null);
        view2131361945 = null;
    }
}
