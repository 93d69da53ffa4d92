/*
 * Connects a ClothShoppingCartFragment to the views of its layout and later undoes that link. The
 * constructor looks up each required view under source and stores it in the matching fragment
 * field. For each view that gets a handler, it also keeps a reference in one of its own numbered
 * fields so the listener can be removed later. Clicks reach fragment methods through debounced
 * listeners, and the remark EditText also forwards focus changes and finished edits. unbind must
 * follow the constructor exactly once: it nulls the fragment's fields, detaches every listener and
 * drops this object's view references.
 */
package com.torritor.sellers.fragment.clothAndAccessory;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;

/**
 * Implements Unbinder so the owner can release every binding made here through a single unbind
 * call.
 */
public class ClothShoppingCartFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected and rejected.
     */
    private ClothShoppingCartFragment target;

    /**
     * Each view that has a listener attached is kept here, apart from the fragment's fields.
     * unbind needs these to detach listeners after the fragment fields are nulled. Three of these
     * views (tv_title_more, layout_product_bottom_add_show_tag, v_add_clear_layout) have no
     * fragment field at all.
     */
    private View view2131366863;
    private View view2131365249;
    private View view2131365248;
    private View view2131363217;
    private View view2131363216;
    private View view2131362875;
    private View view2131366988;
    private View view2131363829;
    private View view2131366961;
    private View view2131363825;
    private View view2131361933;
    private View view2131363524;
    private View view2131364206;
    private View view2131364205;
    private View view2131362100;
    /**
     * The exact watcher instance added to the remark field. It is kept because
     * removeTextChangedListener only removes the same object that was registered.
     */
    private TextWatcher view2131362100TextWatcher;
    private View view2131361934;

    /**
     * Must run on the main thread, since it touches views and sets listeners. Every lookup uses a
     * findRequired call, which throws if the id is not found under source and puts the quoted
     * description in the message. So a layout change that drops or renames one of these ids fails
     * here, at bind time.
     */
    @UiThread
    public ClothShoppingCartFragment_ViewBinding(final ClothShoppingCartFragment target, View source) {
        // Stored first so that unbind can tell a live binding from one that has already been
        // cleared.
        this.target = target;

        // Reused scratch variable: each handler view is found untyped, cast into its typed
        // fragment field, then saved in its numbered field for unbind.
        View view;
        // A view with no handler is found and cast in one step by findRequiredViewAsType.
        target.ll_cloth_select_title = Utils.findRequiredViewAsType(source, R.id.ll_cloth_select_title, "field 'll_cloth_select_title'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_select_title_num, "field 'tv_select_title_num' and method 'selectNum'");
        // castView throws if the found view is not a TextView, so the layout element's type must
        // match the field's declared type.
        target.tv_select_title_num = Utils.castView(view, R.id.tv_select_title_num, "field 'tv_select_title_num'", TextView.class);
        // Kept separately so unbind can clear this click listener even after the fragment field
        // has been nulled.
        view2131365249 = view;
        // DebouncingOnClickListener routes clicks through doClick, so all handlers below are
        // debounced rather than fired on every raw click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectNum();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_title_expand_info, "field 'tv_select_title_expand_info' and method 'expandInfo'");
        target.tv_select_title_expand_info = Utils.castView(view, R.id.tv_select_title_expand_info, "field 'tv_select_title_expand_info'", TextView.class);
        view2131365248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.expandInfo();
            }
        });
        // The next two views are plain field bindings with no listener, so they get no numbered
        // reference.
        target.ll_product_info = Utils.findRequiredViewAsType(source, R.id.ll_product_info, "field 'll_product_info'", LinearLayout.class);
        target.layout_product_bottom_add_show = Utils.findRequiredViewAsType(source, R.id.layout_product_bottom_add_show, "field 'layout_product_bottom_add_show'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_product_pic, "field 'iv_product_pic' and method 'picClick'");
        target.iv_product_pic = Utils.castView(view, R.id.iv_product_pic, "field 'iv_product_pic'", ImageView.class);
        view2131362875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.picClick();
            }
        });
        target.add_show_tv = Utils.findRequiredViewAsType(source, R.id.add_show_tv, "field 'add_show_tv'", TextView.class);
        target.ll_warehouse_supplier = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_supplier, "field 'll_warehouse_supplier'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_product_warehouse, "field 'tv_product_warehouse' and method 'warehouseClick'");
        target.tv_product_warehouse = Utils.castView(view, R.id.tv_product_warehouse, "field 'tv_product_warehouse'", TextView.class);
        view2131366988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.warehouseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_product_info_supplier, "field 'll_product_info_supplier' and method 'supplierClick'");
        target.ll_product_info_supplier = Utils.castView(view, R.id.ll_product_info_supplier, "field 'll_product_info_supplier'", LinearLayout.class);
        view2131363829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.supplierClick();
            }
        });
        target.iv_product_info_supplier = Utils.findRequiredViewAsType(source, R.id.iv_product_info_supplier, "field 'iv_product_info_supplier'", ImageView.class);
        target.tv_product_info_supplier = Utils.findRequiredViewAsType(source, R.id.tv_product_info_supplier, "field 'tv_product_info_supplier'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_product_price, "field 'tv_product_price' and method 'priceClick'");
        target.tv_product_price = Utils.castView(view, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
        view2131366961 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.priceClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_product_info_color, "field 'll_product_info_color' and method 'colorClick'");
        target.ll_product_info_color = Utils.castView(view, R.id.ll_product_info_color, "field 'll_product_info_color'", LinearLayout.class);
        view2131363825 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.colorClick();
            }
        });
        target.tv_product_info_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_color_tag, "field 'tv_product_info_color_tag'", TextView.class);
        target.ll_product_bottom_add_title = Utils.findRequiredViewAsType(source, R.id.ll_product_bottom_add_title, "field 'll_product_bottom_add_title'", LinearLayout.class);
        target.tv_title_rolls = Utils.findRequiredViewAsType(source, R.id.tv_title_rolls, "field 'tv_title_rolls'", TextView.class);
        target.tv_title_num = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tv_title_num'", TextView.class);
        // The list view only gets its field set here; its adapter and layout manager are not set
        // by this class.
        target.add_product_list_rv = Utils.findRequiredViewAsType(source, R.id.add_product_list_rv, "field 'add_product_list_rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'addSubmit'");
        target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", Button.class);
        view2131361933 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addSubmit();
            }
        });
        target.tv_product_total_price = Utils.findRequiredViewAsType(source, R.id.tv_product_total_price, "field 'tv_product_total_price'", TextView.class);
        // Tapping ll_expand_info calls clearClick. Handlers follow the binding made here, not the
        // field name.
        view = Utils.findRequiredView(source, R.id.ll_expand_info, "field 'll_expand_info' and method 'clearClick'");
        target.ll_expand_info = Utils.castView(view, R.id.ll_expand_info, "field 'll_expand_info'", LinearLayout.class);
        view2131363524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clearClick();
            }
        });
        // Both product-number and operator rows are clickable containers; their tag and value
        // TextViews are bound separately below without listeners.
        view = Utils.findRequiredView(source, R.id.rl_cloth_product_no, "field 'rl_cloth_product_no' and method 'productNoClick'");
        target.rl_cloth_product_no = Utils.castView(view, R.id.rl_cloth_product_no, "field 'rl_cloth_product_no'", RelativeLayout.class);
        view2131364206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.productNoClick();
            }
        });
        target.tv_cloth_product_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_cloth_product_no_tag, "field 'tv_cloth_product_no_tag'", TextView.class);
        target.tv_cloth_product_no = Utils.findRequiredViewAsType(source, R.id.tv_cloth_product_no, "field 'tv_cloth_product_no'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_cloth_operator, "field 'rl_cloth_operator' and method 'operatorClick'");
        target.rl_cloth_operator = Utils.castView(view, R.id.rl_cloth_operator, "field 'rl_cloth_operator'", RelativeLayout.class);
        view2131364205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.operatorClick();
            }
        });
        target.tv_cloth_operator_tag = Utils.findRequiredViewAsType(source, R.id.tv_cloth_operator_tag, "field 'tv_cloth_operator_tag'", TextView.class);
        target.tv_cloth_operator = Utils.findRequiredViewAsType(source, R.id.tv_cloth_operator, "field 'tv_cloth_operator'", TextView.class);
        target.rl_cloth_show_remark = Utils.findRequiredViewAsType(source, R.id.rl_cloth_show_remark, "field 'rl_cloth_show_remark'", RelativeLayout.class);
        target.tv_cloth_show_remark_tag = Utils.findRequiredViewAsType(source, R.id.tv_cloth_show_remark_tag, "field 'tv_cloth_show_remark_tag'", TextView.class);
        // The remark field takes two handlers: focus changes go to ingredientFoucus and completed
        // edits go to remarkChanged.
        view = Utils.findRequiredView(source, R.id.et_cloth_show_remark, "field 'et_cloth_show_remark', method 'ingredientFoucus', and method 'remarkChanged'");
        target.et_cloth_show_remark = Utils.castView(view, R.id.et_cloth_show_remark, "field 'et_cloth_show_remark'", EditText.class);
        view2131362100 = view;
        // A plain focus listener with no debounce, so every gain and loss of focus is forwarded.
        view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                // castParam casts the listener's View argument to EditText to fit the fragment
                // method. The has-focus flag p1 is not passed on, so the method is called the same
                // way for both gaining and losing focus.
                target.ingredientFoucus(Utils.<EditText>castParam(p0, "onFocusChange", 0, "ingredientFoucus", 0, EditText.class));
            }
        });
        // Only afterTextChanged forwards anything. The other two callbacks are empty, so
        // remarkChanged receives the full Editable once per edit.
        view2131362100TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.remarkChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(view2131362100TextWatcher);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'save'");
        target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
        view2131361934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.save();
            }
        });
        // tv_title_more has no fragment field; only its click handler is bound, and the view is
        // held just for unbind.
        view = Utils.findRequiredView(source, R.id.tv_title_more, "method 'addClearSelect'");
        view2131366863 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addClearSelect();
            }
        });
        // This view and v_add_clear_layout both call addClearLayout, so a tap on either one runs
        // the same handler.
        view = Utils.findRequiredView(source, R.id.layout_product_bottom_add_show_tag, "method 'addClearLayout'");
        view2131363217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addClearLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.v_add_clear_layout, "method 'addClearLayout'");
        view2131363216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addClearLayout();
            }
        });
    }

    /**
     * Undoes the constructor. A second call throws IllegalStateException because target is already
     * null.
     */
    @Override
    public void unbind() {
        ClothShoppingCartFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated call always hits the check above.
        this.target = null;

        // Nulling each fragment field drops the fragment's references to the destroyed layout's
        // views.
        target.ll_cloth_select_title = null;
        target.tv_select_title_num = null;
        target.tv_select_title_expand_info = null;
        target.ll_product_info = null;
        target.layout_product_bottom_add_show = null;
        target.iv_product_pic = null;
        target.add_show_tv = null;
        target.ll_warehouse_supplier = null;
        target.tv_product_warehouse = null;
        target.ll_product_info_supplier = null;
        target.iv_product_info_supplier = null;
        target.tv_product_info_supplier = null;
        target.tv_product_price = null;
        target.ll_product_info_color = null;
        target.tv_product_info_color_tag = null;
        target.ll_product_bottom_add_title = null;
        target.tv_title_rolls = null;
        target.tv_title_num = null;
        target.add_product_list_rv = null;
        target.submit_btn = null;
        target.tv_product_total_price = null;
        target.ll_expand_info = null;
        target.rl_cloth_product_no = null;
        target.tv_cloth_product_no_tag = null;
        target.tv_cloth_product_no = null;
        target.rl_cloth_operator = null;
        target.tv_cloth_operator_tag = null;
        target.tv_cloth_operator = null;
        target.rl_cloth_show_remark = null;
        target.tv_cloth_show_remark_tag = null;
        target.et_cloth_show_remark = null;
        target.btn_save = null;

        // Listeners are removed through the numbered fields, because the fragment fields were just
        // nulled and three handler views never had one.
        view2131365249.setOnClickListener(null);
        view2131365249 = null;
        view2131365248.setOnClickListener(null);
        view2131365248 = null;
        view2131362875.setOnClickListener(null);
        view2131362875 = null;
        view2131366988.setOnClickListener(null);
        view2131366988 = null;
        view2131363829.setOnClickListener(null);
        view2131363829 = null;
        view2131366961.setOnClickListener(null);
        view2131366961 = null;
        view2131363825.setOnClickListener(null);
        view2131363825 = null;
        view2131361933.setOnClickListener(null);
        view2131361933 = null;
        view2131363524.setOnClickListener(null);
        view2131363524 = null;
        view2131364206.setOnClickListener(null);
        view2131364206 = null;
        view2131364205.setOnClickListener(null);
        view2131364205 = null;
        // The remark field needs both listeners removed: the focus listener by setting null, and
        // the watcher by passing the saved instance, before that reference is dropped.
        view2131362100.setOnFocusChangeListener(null);
        ((TextView) view2131362100).removeTextChangedListener(view2131362100TextWatcher);
        view2131362100TextWatcher = null;
        view2131362100 = null;
        view2131361934.setOnClickListener(null);
        view2131361934 = null;
        view2131366863.setOnClickListener(null);
        view2131366863 = null;
        view2131363217.setOnClickListener(null);
        view2131363217 = null;
        view2131363216.setOnClickListener(null);
        view2131363216 = null;
    }
}
