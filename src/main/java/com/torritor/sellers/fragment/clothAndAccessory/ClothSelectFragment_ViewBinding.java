/*
 * Binds the ClothSelectFragment layout for Butter Knife. The constructor finds each view in
 * source, assigns it to the fragment's field and connects its click, focus, text and touch
 * listeners to the fragment's annotated methods. unbind undoes this, using the stored views and
 * the text watcher to detach exactly what was attached. The constructor must run on an inflated
 * layout, and unbind can run only once.
 */
package com.torritor.sellers.fragment.clothAndAccessory;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class ClothSelectFragment_ViewBinding implements Unbinder {
    private ClothSelectFragment target;

    private View view2131365145;

    private View view2131361952;

    private View view2131362240;

    /**
     * Kept because removeTextChangedListener removes by instance, so unbind needs this exact
     * watcher.
     */
    private TextWatcher view2131362240TextWatcher;

    private View view2131364642;

    private View view2131364641;

    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public ClothSelectFragment_ViewBinding(final ClothSelectFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting the description string when the id
        // is missing from source.
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onCancle'");
        // castView throws if the found view is not a TextView, naming the field in the message.
        target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
        view2131365145 = view;
        // DebouncingOnClickListener drops a second click posted in the same frame, so dismiss is not
        // called twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancle();
            }
        });
        target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addProduct'");
        target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
        view2131361952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addProduct();
            }
        });
        target.product_search = Utils.findRequiredViewAsType(source, R.id.product_search, "field 'product_search'", LinearLayout.class);
        target.ll_product_search = Utils.findRequiredViewAsType(source, R.id.ll_product_search, "field 'll_product_search'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et', method 'searchFocusChange2', and method 'searchTextChanged'");
        target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", EditText.class);
        view2131362240 = view;
        // Focus events go to searchFocusChange2, the one that closes the cart, not to
        // searchFocusChange.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.searchFocusChange2(p1);
            }
        });
        // Only afterTextChanged is forwarded, matching the AFTER_TEXT_CHANGED binding; the other
        // two callbacks do nothing.
        view2131362240TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.searchTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(view2131362240TextWatcher);
        target.refresh_layout2 = Utils.findRequiredViewAsType(source, R.id.refresh_layout2, "field 'refresh_layout2'", RefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.product_grid_rv2, "field 'product_grid_rv2' and method 'isTouch'");
        target.product_grid_rv2 = Utils.castView(view, R.id.product_grid_rv2, "field 'product_grid_rv2'", RecyclerView.class);
        view2131364642 = view;
        // The return value comes from isTouch, which returns false, so the RecyclerView still
        // receives the touch.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.isTouch(p1);
            }
        });
        target.fl_product_info = Utils.findRequiredViewAsType(source, R.id.fl_product_info, "field 'fl_product_info'", FrameLayout.class);
        // product_grid_rv2_c is bound only for its touch listener; no fragment field holds it.
        view = Utils.findRequiredView(source, R.id.product_grid_rv2_c, "method 'isTouch'");
        view2131364641 = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.isTouch(p1);
            }
        });
    }

    @Override
    public void unbind() {
        ClothSelectFragment target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are cleared first, then each stored view loses the listener
        // set on it in the constructor.
        target.tv_cancle = null;
        target.tv_title_tag = null;
        target.btn_title_add = null;
        target.product_search = null;
        target.ll_product_search = null;
        target.search_et = null;
        target.refresh_layout2 = null;
        target.product_grid_rv2 = null;
        target.fl_product_info = null;

        view2131365145.setOnClickListener(null);
        view2131365145 = null;
        view2131361952.setOnClickListener(null);
        view2131361952 = null;
        view2131362240.setOnFocusChangeListener(null);
        ((TextView) view2131362240).removeTextChangedListener(view2131362240TextWatcher);
        view2131362240TextWatcher = null;
        view2131362240 = null;
        view2131364642.setOnTouchListener(null);
        view2131364642 = null;
        view2131364641.setOnTouchListener(null);
        view2131364641 = null;
    }
}
