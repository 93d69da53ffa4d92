/*
 * Binds SortListFragment's view fields to a layout root and wires its handlers. Taps on the cancel
 * text, the confirm text and the add icon call cancel(), sure() and addSortList(), and each edit
 * of the search field calls searchData(). unbind clears the fields, removes the three click
 * listeners and the text watcher, and rejects a second call.
 */
package com.torritor.sellers.fragment;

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

public class SortListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a repeated unbind throw.
     */
    private SortListFragment target;

    private View view2131365145;

    private View view2131367446;

    /**
     * Holds the search field, and the field below holds its watcher; unbind removes exactly that
     * watcher by reference, because an EditText can carry several watchers.
     */
    private View view2131362304;
    private TextWatcher view2131362304TextWatcher;

    /**
     * The add icon has no field in the fragment; this reference exists only so unbind can drop its
     * listener.
     */
    private View view2131361952;

    @UiThread
    public SortListFragment_ViewBinding(final SortListFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'"
                , RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'cancel'");
        target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'"
                , TextView.class);
        view2131365145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'"
                , TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'sure'");
        target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'"
                , TextView.class);
        view2131367446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_title_search, "field 'et_title_search' and method 'searchData'");
        target.et_title_search = Utils.castView(view, R.id.et_title_search, "field 'et_title_search'"
                , EditText.class);
        view2131362304 = view;
        // Only onTextChanged forwards, so searchData runs once per edit, including the
        // programmatic setText("") after a name is added.
        view2131362304TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.searchData();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131362304TextWatcher);
        // Looked up only for its listener; the add icon is not stored in the fragment.
        view = Utils.findRequiredView(source, R.id.iv_sort_list_add, "method 'addSortList'");
        view2131361952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addSortList();
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the target first, so a second unbind throws IllegalStateException.
        SortListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.tv_cancle = null;
        target.tv_title_tag = null;
        target.tv_sure = null;
        target.et_title_search = null;

        view2131365145.setOnClickListener(null);
        view2131365145 = null;
        view2131367446.setOnClickListener(null);
        view2131367446 = null;
        ((TextView) view2131362304).removeTextChangedListener(view2131362304TextWatcher);
        view2131362304TextWatcher = null;
        view2131362304 = null;
        view2131361952.setOnClickListener(null);
        view2131361952 = null;
    }
}
