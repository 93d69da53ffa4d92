/*
 * Looks up the views of CubeActivity's layout, stores them in the activity's fields, and forwards
 * clicks and text edits to its methods: OK and back call back(), clear calls clearClick(), and
 * each of the three size fields calls its own *TextChanged method. Each view that gets a listener
 * is also kept in a field here, and so is each TextWatcher, so that unbind() can detach exactly
 * those listeners. A binding is built once and unbound once. A second unbind() throws because
 * target is already null.
 */
package com.torritor.sellers.activity.other;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class CubeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind(). A null value marks the binding as
     * released.
     */
    private CubeActivity target;

    /**
     * Views that received a listener are kept only so unbind() can remove it. Views that are bound
     * only to a field are not stored here.
     */
    private View okView;

    private View clearView;

    private View longView;
    /**
     * The watcher instance is kept because removeTextChangedListener needs the same object that
     * was added. A new instance would not match and would stay attached.
     */
    private TextWatcher longTextWatcher;
    private View widthView;
    private TextWatcher widthTextWatcher;
    private View heightView;
    private TextWatcher heightTextWatcher;

    private View backView;

    @UiThread
    public CubeActivity_ViewBinding(CubeActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CubeActivity_ViewBinding(final CubeActivity target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title_tv'", TextView.class);
        // tv_ok is both a field and a click target, so it is found once as a plain View and then
        // cast. If the id is missing, the description string becomes part of the exception
        // message.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'OK_tv' and method 'back'");
        target.OK_tv = Utils.castView(view, R.id.tv_ok, "field 'OK_tv'", TextView.class);
        okView = view;
        // DebouncingOnClickListener drops a second click that arrives too soon after the first, so
        // back() does not run twice on a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'clear_tv' and method 'clearClick'");
        target.clear_tv = Utils.castView(view, R.id.tv_clear, "field 'clear_tv'", TextView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearClick();
            }
        });
        target.cube_tv = Utils.findRequiredViewAsType(source, R.id.tv_cube_total, "field 'cube_tv'", TextView.class);
        // long_et is bound the same way as the buttons, except that it gets a TextWatcher instead
        // of a click listener.
        view = Utils.findRequiredView(source, R.id.et_long, "field 'long_et' and method 'longTextChanged'");
        target.long_et = Utils.castView(view, R.id.et_long, "field 'long_et'", EditText.class);
        longView = view;
        // Only afterTextChanged forwards anything. longTextChanged receives the whole Editable
        // after every change, whether the user typed it or code called setText.
        longTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
        
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
        
            @Override
            public void afterTextChanged(Editable editable) {
                target.longTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(longTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_width, "field 'width_et' and method 'widthTextChanged'");
        target.width_et = Utils.castView(view, R.id.et_width, "field 'width_et'", EditText.class);
        widthView = view;
        widthTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
        
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
        
            @Override
            public void afterTextChanged(Editable editable) {
                target.widthTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(widthTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_height, "field 'height_et' and method 'heightTextChanged'");
        target.height_et = Utils.castView(view, R.id.et_height, "field 'height_et'", EditText.class);
        heightView = view;
        heightTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
        
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
        
            @Override
            public void afterTextChanged(Editable editable) {
                target.heightTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(heightTextWatcher);
        // The four tag labels are bound only as fields and get no listener.
        target.tv_cube_long_tag = Utils.findRequiredViewAsType(source, R.id.tv_cube_long_tag, "field 'tv_cube_long_tag'", TextView.class);
        target.tv_cube_width_tag = Utils.findRequiredViewAsType(source, R.id.tv_cube_width_tag, "field 'tv_cube_width_tag'", TextView.class);
        target.tv_cube_height_tag = Utils.findRequiredViewAsType(source, R.id.tv_cube_height_tag, "field 'tv_cube_height_tag'", TextView.class);
        target.tv_cube_value_tag = Utils.findRequiredViewAsType(source, R.id.tv_cube_value_tag, "field 'tv_cube_value_tag'", TextView.class);
        // rl_back has no field. It only routes clicks to back(), the same method the OK text uses.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'back'");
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
        // Reads target into a local and nulls the field before doing any work, so a repeated call
        // fails immediately with the exception below.
        CubeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.OK_tv = null;
        target.clear_tv = null;
        target.cube_tv = null;
        target.long_et = null;
        target.width_et = null;
        target.height_et = null;
        target.tv_cube_long_tag = null;
        target.tv_cube_width_tag = null;
        target.tv_cube_height_tag = null;
        target.tv_cube_value_tag = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer call into a released activity.
        okView.setOnClickListener(null);
        okView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        ((TextView) longView).removeTextChangedListener(longTextWatcher);
        longTextWatcher = null;
        longView = null;
        ((TextView) widthView).removeTextChangedListener(widthTextWatcher);
        widthTextWatcher = null;
        widthView = null;
        ((TextView) heightView).removeTextChangedListener(heightTextWatcher);
        heightTextWatcher = null;
        heightView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
