/*
 * Binds ProcessShoppingCarOrderFragment's fields to views under source and wires three listeners.
 * A focus listener on the note field forwards to searchFocusChange, and debounced click listeners
 * on the select-all box and on ll_all forward to their fragment methods. unbind nulls the six view
 * fields, then removes each listener from the views kept here; a second unbind throws
 * IllegalStateException.
 */
package com.torritor.sellers.fragment.process;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProcessShoppingCarOrderFragment_ViewBinding implements Unbinder {
    private ProcessShoppingCarOrderFragment target;

    /**
     * Views kept only so unbind can detach their listeners; ll_all has no fragment field, so
     * viewClear is its only reference here.
     */
    private View viewComment;
    private View viewSelectAll;
    private View viewClear;

    @UiThread
    public ProcessShoppingCarOrderFragment_ViewBinding(final ProcessShoppingCarOrderFragment target, View source) {
        this.target = target;

        View view;
        target.recycler_order = Utils.findRequiredViewAsType(source, R.id.city_et, "field 'recycler_order'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'searchFocusChange'");
        target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", EditText.class);
        viewComment = view;
        // A plain focus listener, not debounced, so every focus change reaches searchFocusChange
        // with the new focus state.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                target.searchFocusChange(hasFocus);
            }
        });
        target.tv_production_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_production_no_tag, "field 'tv_production_no_tag'", TextView.class);
        target.tv_production_comment_tag = Utils.findRequiredViewAsType(source, R.id.tv_production_comment_tag, "field 'tv_production_comment_tag'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cb_list_select_all, "field 'cb_list_select_all' and method 'selectAllProdcutionOrder'");
        target.cb_list_select_all = Utils.castView(view, R.id.cb_list_select_all, "field 'cb_list_select_all'", CheckBox.class);
        viewSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.selectAllProdcutionOrder();
            }
        });
        // Binds a method only; the fragment gets no field for ll_all.
        view = Utils.findRequiredView(source, R.id.ll_all, "method 'clearClick'");
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.clearClick();
            }
        });
    }

    @Override
    public void unbind() {
        ProcessShoppingCarOrderFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeat call stops at the check above instead of
        // dereferencing the nulled view fields below.
        this.target = null;

        target.recycler_order = null;
        target.tv_comment = null;
        target.tv_production_no_tag = null;
        target.tv_production_comment_tag = null;
        target.tv_num = null;
        target.cb_list_select_all = null;

        // Removed with the same setter that attached it, since a focus listener is not cleared by
        // setOnClickListener.
        this.viewComment.setOnFocusChangeListener(null);
        this.viewComment = null;
        this.viewSelectAll.setOnClickListener(null);
        this.viewSelectAll = null;
        this.viewClear.setOnClickListener(null);
        this.viewClear = null;
    }
}
