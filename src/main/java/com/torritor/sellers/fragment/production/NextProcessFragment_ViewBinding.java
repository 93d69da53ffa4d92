/*
 * Attaches NextProcessFragment's view fields to views found by id in source and connects its
 * handlers: each finished edit of the search field calls changeSearch, and clicks on the guide,
 * confirm, cancel and add views call changeAddGuide, sure, cancle and addFactory. Each view given
 * a listener is kept in a field, so unbind can detach it after clearing the fragment's view
 * fields.
 */
package com.torritor.sellers.fragment.production;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;

public class NextProcessFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private NextProcessFragment target;

    private View searchView;
    private TextWatcher searchTextWatcher;
    private View addGuideView;
    private View sureView;
    private View cancleView;
    private View addFactoryView;

    @UiThread
    public NextProcessFragment_ViewBinding(final NextProcessFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when an id is missing from the layout, and the quoted text names
        // the field or method in that error.
        target.rv_process = Utils.findRequiredViewAsType(source, R.id.rv_process, "field 'rv_process'", RecyclerView.class);
        target.rv_company = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rv_company'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.et_product_search, "field 'et_product_search' and method 'changeSearch'");
        target.et_product_search = Utils.castView(view, R.id.et_product_search, "field 'et_product_search'", EditText.class);
        searchView = view;
        // Only afterTextChanged does anything, so changeSearch runs once per edit with the final
        // text.
        searchTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.changeSearch();
            }
        };
        ((TextView) view).addTextChangedListener(searchTextWatcher);
        target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
        target.ll_company = Utils.findRequiredView(source, R.id.ll_company, "field 'll_company'");
        view = Utils.findRequiredView(source, R.id.tv_add_guide, "field 'tv_add_guide' and method 'changeAddGuide'");
        target.tv_add_guide = Utils.castView(view, R.id.tv_add_guide, "field 'tv_add_guide'", TextView.class);
        addGuideView = view;
        // DebouncingOnClickListener drops rapid repeat clicks; addFactory and changeAddGuide also
        // check ClickFilter themselves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeAddGuide();
            }
        });
        // title_sure, tv_cancle and iv_add are not stored on the fragment; only their views are
        // kept here for unbind.
        view = Utils.findRequiredView(source, R.id.title_sure, "method 'sure'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'cancle'");
        cancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancle();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'addFactory'");
        addFactoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addFactory();
            }
        });
    }

    @Override
    public void unbind() {
        NextProcessFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_process = null;
        target.rv_company = null;
        target.et_product_search = null;
        target.tv_title_tag = null;
        target.ll_company = null;
        target.tv_add_guide = null;

        ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        searchView = null;
        addGuideView.setOnClickListener(null);
        addGuideView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        cancleView.setOnClickListener(null);
        cancleView = null;
        addFactoryView.setOnClickListener(null);
        addFactoryView = null;
    }
}
