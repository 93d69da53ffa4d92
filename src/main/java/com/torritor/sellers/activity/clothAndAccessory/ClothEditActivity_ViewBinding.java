/*
 * Connects the views of a cloth edit screen to fields of ClothEditActivity and sends their clicks
 * and text edits to its handler methods, using the Butter Knife library, and undoes all of it on
 * request. The two-argument constructor looks up each id under a root view, casts the view to the
 * field's declared type and assigns it. Where a handler is tied to a view, it also attaches a
 * debouncing click listener or a TextWatcher. Views that carry listeners are also kept in this
 * object's own fields, so unbind() can clear the activity's fields and then detach exactly those
 * listeners. unbind() may succeed only once, because the second call throws.
 */
package com.torritor.sellers.activity.clothAndAccessory;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ClothEditActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is non-null from construction until unbind(), and null afterwards
     * marks the bindings as cleared.
     */
    private ClothEditActivity target;

    /**
     * This field and the other View fields below hold only the views that got a listener. unbind()
     * needs them to detach those listeners after the activity's own fields are nulled.
     */
    private View titleView;

    private View saveView;

    /**
     * Kept because removeTextChangedListener needs the very same watcher instance that was added.
     * A new watcher would not match.
     */
    private TextWatcher receiptNoTextWatcher;

    private View receiptNoView;

    /**
     * Separate watcher for the internal-number field. The local variable textWatcher is reused in
     * the constructor, so only these fields keep each instance.
     */
    private TextWatcher internalNoTextWatcher;

    private View internalNoView;

    private View instockDateView;

    private View addProductView;

    private View editCommentsView;

    private View commentsView;

    private View addProductStickyView;

    private View editCommentsStickyView;

    /**
     * Back button. It is the only bound view with no matching activity field, so this is the only
     * reference to it.
     */
    private View backView;

    @UiThread
    public ClothEditActivity_ViewBinding(ClothEditActivity target) {
        // Uses the window's decor view as the lookup root, so the whole window's content is
        // searched. Call it only after the activity's content view is set, or every required
        // lookup fails and throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClothEditActivity_ViewBinding(final ClothEditActivity target, View source) {
        // Stored first so that unbind() can later reach the activity.
        this.target = target;

        // Reused for every lookup that also needs a listener, since the listener is attached to
        // the raw View after the cast.
        View view;
        TextWatcher textWatcher;
        // findRequiredView throws IllegalStateException when the id is absent under source. The
        // description string is used only to build that message. Binding stops at the first
        // missing view, so the fields after it stay unset.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'onTabChange'");
        // castView throws IllegalStateException if the view found is not a TextView, so a layout
        // type change shows up here rather than at first use.
        target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        titleView = view;
        // Butter Knife's debouncing listeners share one enabled flag. After any click, all of them
        // are ignored until a re-enable posted to the main thread runs. So a double tap, or a tap
        // on save and back in the same frame, reaches only one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabChange();
            }
        });
        // Save button. Its click calls submit(), debounced like the title.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'submit'");
        target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", ImageButton.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
        // findRequiredViewAsType looks up and casts in one call. These views get no listener, so
        // they need no entry in this object's fields and unbind() only nulls them.
        target.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_bottom_total_box_num, "field 'll_bottom_total_box_num'", LinearLayout.class);
        target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
        target.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box, "field 'tv_bottom_total_box'", TextView.class);
        target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
        target.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity, "field 'tv_bottom_total_quantity'", TextView.class);
        target.ll_process_info_bottom_money = Utils.findRequiredViewAsType(source, R.id.ll_process_info_bottom_money, "field 'll_process_info_bottom_money'", LinearLayout.class);
        target.tv_bottom_total_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_money_tag, "field 'tv_bottom_total_money_tag'", TextView.class);
        target.tv_bottom_total_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_money, "field 'tv_bottom_total_money'", TextView.class);
        // Bound as a plain View, with no cast, so any view type with this id is accepted.
        target.line_process_info_bottom_money = Utils.findRequiredView(source, R.id.line_process_info_bottom_money, "field 'line_process_info_bottom_money'");
        target.layout_info_cloth_instock_no = Utils.findRequiredViewAsType(source, R.id.layout_info_cloth_instock_no, "field 'layout_info_cloth_instock_no'", RelativeLayout.class);
        target.tv_info_cloth_instock_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_cloth_instock_no_tag, "field 'tv_info_cloth_instock_no_tag'", TextView.class);
        target.tv_info_cloth_instock_no = Utils.findRequiredViewAsType(source, R.id.tv_info_cloth_instock_no, "field 'tv_info_cloth_instock_no'", TextView.class);
        target.layout_info_receipt_no = Utils.findRequiredViewAsType(source, R.id.layout_info_receipt_no, "field 'layout_info_receipt_no'", RelativeLayout.class);
        target.tv_info_receipt_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_receipt_no_tag, "field 'tv_info_receipt_no_tag'", TextView.class);
        // Receipt-number edit text. Its text changes go to receiptNoChanged.
        view = Utils.findRequiredView(source, R.id.et_info_receipt_no, "field 'et_info_receipt_no' and method 'receiptNoChanged'");
        target.et_info_receipt_no = Utils.castView(view, R.id.et_info_receipt_no, "field 'et_info_receipt_no'", EditText.class);
        receiptNoView = view;
        // Only afterTextChanged forwards anything. The other two callbacks are empty, so the
        // handler sees each finished edit once. It also runs for text set from code, not only for
        // typing.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the live Editable buffer, not a copy. Changes the handler makes to it
                // fire this watcher again.
                target.receiptNoChanged(s);
            }
        };
        // Saved before the local is reassigned for the internal-number watcher, otherwise this
        // instance could not be removed later.
        receiptNoTextWatcher = textWatcher;
        ((TextView) view).addTextChangedListener(textWatcher);
        target.layout_info_internal_no = Utils.findRequiredViewAsType(source, R.id.layout_info_internal_no, "field 'layout_info_internal_no'", RelativeLayout.class);
        target.tv_info_internal_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_internal_no_tag, "field 'tv_info_internal_no_tag'", TextView.class);
        // Same pattern as the receipt number, but with its own watcher forwarding to
        // internalNoChanged.
        view = Utils.findRequiredView(source, R.id.et_info_internal_no, "field 'et_info_internal_no' and method 'internalNoChanged'");
        target.et_info_internal_no = Utils.castView(view, R.id.et_info_internal_no, "field 'et_info_internal_no'", EditText.class);
        internalNoView = view;
        // A new instance is needed because each anonymous watcher hard-wires one handler.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Receives the Editable of the internal-number field only. The two watchers never
                // share input.
                target.internalNoChanged(s);
            }
        };
        // Held for removal in unbind(), in the same way as the receipt watcher.
        internalNoTextWatcher = textWatcher;
        ((TextView) view).addTextChangedListener(textWatcher);
        // The whole date row is the click target, not just its text, and a tap calls orderDate().
        view = Utils.findRequiredView(source, R.id.layout_info_instock_date, "field 'layout_info_instock_date' and method 'orderDate'");
        target.layout_info_instock_date = Utils.castView(view, R.id.layout_info_instock_date, "field 'layout_info_instock_date'", RelativeLayout.class);
        instockDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.orderDate();
            }
        });
        // Label and value inside the date row are bound without listeners, so taps on them reach
        // the row's listener.
        target.tv_info_instock_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_instock_date_tag, "field 'tv_info_instock_date_tag'", TextView.class);
        target.tv_info_instock_date = Utils.findRequiredViewAsType(source, R.id.tv_info_instock_date, "field 'tv_info_instock_date'", TextView.class);
        // First of two views calling addProduct(). The sticky copy further down calls the same
        // handler, so renaming the method affects both.
        view = Utils.findRequiredView(source, R.id.tv_edit_add_product, "field 'tv_edit_add_product' and method 'addProduct'");
        target.tv_edit_add_product = Utils.castView(view, R.id.tv_edit_add_product, "field 'tv_edit_add_product'", TextView.class);
        addProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addProduct();
            }
        });
        // First of three views calling selectComments(). The others are the comments row and the
        // sticky comments button, and all three share the debouncing gate.
        view = Utils.findRequiredView(source, R.id.tv_edit_comments, "field 'tv_edit_comments' and method 'selectComments'");
        target.tv_edit_comments = Utils.castView(view, R.id.tv_edit_comments, "field 'tv_edit_comments'", TextView.class);
        editCommentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectComments();
            }
        });
        // Product section container and its list. Fields only, with no handlers.
        target.ll_edit_product = Utils.findRequiredViewAsType(source, R.id.ll_edit_product, "field 'll_edit_product'", LinearLayout.class);
        target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rv_product_list'", RecyclerView.class);
        // Looked up by id rl_info_comments but stored in field rl_comments. The id, not the field
        // name, must match the layout.
        view = Utils.findRequiredView(source, R.id.rl_info_comments, "field 'rl_comments' and method 'selectComments'");
        target.rl_comments = Utils.castView(view, R.id.rl_info_comments, "field 'rl_comments'", RelativeLayout.class);
        commentsView = view;
        // Tapping the comments row behaves the same as tapping either comments button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectComments();
            }
        });
        // Comment label and value text views have no listeners, so the row listener above handles
        // taps on them.
        target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_comments_tag, "field 'tv_comments_tag'", TextView.class);
        target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
        // Billing date and billing person rows are display-only bindings.
        target.rl_info_billing_date = Utils.findRequiredViewAsType(source, R.id.rl_info_billing_date, "field 'rl_info_billing_date'", RelativeLayout.class);
        target.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_date_tag, "field 'tv_billing_date_tag'", TextView.class);
        target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_billing_date, "field 'tv_billing_date'", TextView.class);
        target.rl_info_billing_person = Utils.findRequiredViewAsType(source, R.id.rl_info_billing_person, "field 'rl_info_billing_person'", RelativeLayout.class);
        target.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_person_tag, "field 'tv_billing_person_tag'", TextView.class);
        target.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_billing_person, "field 'tv_billing_person'", TextView.class);
        // Scroll container bound as NestedScrollView. A layout using another scroll type would
        // fail in castView.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // Second add-product view with the same addProduct() handler. It needs its own field and
        // listener because unbind() clears each view separately.
        view = Utils.findRequiredView(source, R.id.tv_edit_add_product_sticky, "field 'tv_edit_add_product_sticky' and method 'addProduct'");
        target.tv_edit_add_product_sticky = Utils.castView(view, R.id.tv_edit_add_product_sticky, "field 'tv_edit_add_product_sticky'", TextView.class);
        addProductStickyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addProduct();
            }
        });
        // Third route to selectComments(), kept in editCommentsStickyView for unbind().
        view = Utils.findRequiredView(source, R.id.tv_edit_comments_sticky, "field 'tv_edit_comments_sticky' and method 'selectComments'");
        target.tv_edit_comments_sticky = Utils.castView(view, R.id.tv_edit_comments_sticky, "field 'tv_edit_comments_sticky'", TextView.class);
        editCommentsStickyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectComments();
            }
        });
        // Sticky title frame and the item title block after it are bound for display only. None of
        // these views gets a handler here.
        target.fl_sticky_title = Utils.findRequiredViewAsType(source, R.id.fl_sticky_title, "field 'fl_sticky_title'", FrameLayout.class);
        target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
        target.fl_item_title_factory = Utils.findRequiredViewAsType(source, R.id.fl_item_title_factory, "field 'fl_item_title_factory'", FrameLayout.class);
        // Cast to the app's SwipeMenuLayout widget, so the layout must use that class for this id.
        target.sml_item_title_factory = Utils.findRequiredViewAsType(source, R.id.sml_item_title_factory, "field 'sml_item_title_factory'", SwipeMenuLayout.class);
        target.ll_item_title_factory = Utils.findRequiredViewAsType(source, R.id.ll_item_title_factory, "field 'll_item_title_factory'", LinearLayout.class);
        target.tv_item_title_factory_name = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_name, "field 'tv_item_title_factory_name'", TextView.class);
        target.ll_item_title_factory_rolls_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_factory_rolls_num, "field 'll_item_title_factory_rolls_num'", LinearLayout.class);
        target.tv_item_title_factory_rolls_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_rolls_num_tag, "field 'tv_item_title_factory_rolls_num_tag'", TextView.class);
        target.tv_item_title_factory_rolls_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_rolls_num, "field 'tv_item_title_factory_rolls_num'", TextView.class);
        target.ll_item_title_factory_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_factory_num, "field 'll_item_title_factory_num'", LinearLayout.class);
        target.tv_item_title_factory_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_num_tag, "field 'tv_item_title_factory_num_tag'", TextView.class);
        target.tv_item_title_factory_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_num, "field 'tv_item_title_factory_num'", TextView.class);
        target.tv_item_title_factory_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_price_tag, "field 'tv_item_title_factory_price_tag'", TextView.class);
        target.tv_item_title_factory_price = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_price, "field 'tv_item_title_factory_price'", TextView.class);
        // Factory delete text is bound without a click listener, so any handling of it is attached
        // outside this binding.
        target.tv_item_title_factory_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_delete, "field 'tv_item_title_factory_delete'", TextView.class);
        // Cloth title block mirrors the factory block above, with its own swipe layout and delete
        // view.
        target.fl_item_title_cloth = Utils.findRequiredViewAsType(source, R.id.fl_item_title_cloth, "field 'fl_item_title_cloth'", FrameLayout.class);
        target.sml_item_title_cloth = Utils.findRequiredViewAsType(source, R.id.sml_item_title_cloth, "field 'sml_item_title_cloth'", SwipeMenuLayout.class);
        target.tv_item_title_cloth_name = Utils.findRequiredViewAsType(source, R.id.tv_item_title_cloth_name, "field 'tv_item_title_cloth_name'", TextView.class);
        target.tv_item_title_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_item_title_warehouse_name, "field 'tv_item_title_warehouse_name'", TextView.class);
        target.ll_item_title_rolls_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_rolls_num, "field 'll_item_title_rolls_num'", LinearLayout.class);
        target.tv_item_title_rolls_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_rolls_num_tag, "field 'tv_item_title_rolls_num_tag'", TextView.class);
        target.tv_item_title_rolls_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_rolls_num, "field 'tv_item_title_rolls_num'", TextView.class);
        target.ll_item_title_cloth_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_cloth_num, "field 'll_item_title_cloth_num'", LinearLayout.class);
        target.tv_item_title_cloth_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_cloth_num_tag, "field 'tv_item_title_cloth_num_tag'", TextView.class);
        target.tv_item_title_cloth_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_cloth_num, "field 'tv_item_title_cloth_num'", TextView.class);
        target.tv_item_title_cloth_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_cloth_price_tag, "field 'tv_item_title_cloth_price_tag'", TextView.class);
        target.tv_item_title_cloth_price = Utils.findRequiredViewAsType(source, R.id.tv_item_title_cloth_price, "field 'tv_item_title_cloth_price'", TextView.class);
        // Like the factory delete view, the cloth delete view gets no listener here.
        target.tv_item_title_cloth_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_title_cloth_delete, "field 'tv_item_title_cloth_delete'", TextView.class);
        // WebView is bound as a field only.
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        // The description names only the method, because the activity has no field for this view.
        // The view is held solely in backView.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Routes the back button to back() through the same debounce gate as the other
                // click listeners.
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // Local copy, because the field is cleared before the activity's fields are nulled.
        ClothEditActivity target = this.target;
        // Guards against a second unbind(). The field is null only after a previous call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work, so even a failure later in this method leaves the binding
        // marked as cleared.
        this.target = null;

        // Drops the activity's references to the views. Activity code running after this point
        // sees null in every bound field.
        target.tv_title = null;
        target.btn_save = null;
        target.ll_bottom_total_box_num = null;
        target.tv_bottom_total_box_tag = null;
        target.tv_bottom_total_box = null;
        target.tv_bottom_total_quantity_tag = null;
        target.tv_bottom_total_quantity = null;
        target.ll_process_info_bottom_money = null;
        target.tv_bottom_total_money_tag = null;
        target.tv_bottom_total_money = null;
        target.line_process_info_bottom_money = null;
        target.layout_info_cloth_instock_no = null;
        target.tv_info_cloth_instock_no_tag = null;
        target.tv_info_cloth_instock_no = null;
        target.layout_info_receipt_no = null;
        target.tv_info_receipt_no_tag = null;
        target.et_info_receipt_no = null;
        target.layout_info_internal_no = null;
        target.tv_info_internal_no_tag = null;
        target.et_info_internal_no = null;
        target.layout_info_instock_date = null;
        target.tv_info_instock_date_tag = null;
        target.tv_info_instock_date = null;
        target.tv_edit_add_product = null;
        target.tv_edit_comments = null;
        target.ll_edit_product = null;
        target.rv_product_list = null;
        target.rl_comments = null;
        target.tv_comments_tag = null;
        target.tv_comments = null;
        target.rl_info_billing_date = null;
        target.tv_billing_date_tag = null;
        target.tv_billing_date = null;
        target.rl_info_billing_person = null;
        target.tv_billing_person_tag = null;
        target.tv_billing_person = null;
        target.scrollView = null;
        target.tv_edit_add_product_sticky = null;
        target.tv_edit_comments_sticky = null;
        target.fl_sticky_title = null;
        target.ll_item_title = null;
        target.fl_item_title_factory = null;
        target.sml_item_title_factory = null;
        target.ll_item_title_factory = null;
        target.tv_item_title_factory_name = null;
        target.ll_item_title_factory_rolls_num = null;
        target.tv_item_title_factory_rolls_num_tag = null;
        target.tv_item_title_factory_rolls_num = null;
        target.ll_item_title_factory_num = null;
        target.tv_item_title_factory_num_tag = null;
        target.tv_item_title_factory_num = null;
        target.tv_item_title_factory_price_tag = null;
        target.tv_item_title_factory_price = null;
        target.tv_item_title_factory_delete = null;
        target.fl_item_title_cloth = null;
        target.sml_item_title_cloth = null;
        target.tv_item_title_cloth_name = null;
        target.tv_item_title_warehouse_name = null;
        target.ll_item_title_rolls_num = null;
        target.tv_item_title_rolls_num_tag = null;
        target.tv_item_title_rolls_num = null;
        target.ll_item_title_cloth_num = null;
        target.tv_item_title_cloth_num_tag = null;
        target.tv_item_title_cloth_num = null;
        target.tv_item_title_cloth_price_tag = null;
        target.tv_item_title_cloth_price = null;
        target.tv_item_title_cloth_delete = null;
        target.web = null;

        // Each listener captured the activity through the constructor's final parameter. Detaching
        // them stops the views from calling handlers on an unbound activity.
        titleView.setOnClickListener(null);
        titleView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        ((TextView) receiptNoView).removeTextChangedListener(receiptNoTextWatcher);
        // Nulled only after the removal call above, which needs this exact instance to find the
        // watcher.
        receiptNoTextWatcher = null;
        receiptNoView = null;
        ((TextView) internalNoView).removeTextChangedListener(internalNoTextWatcher);
        // Same rule for the internal-number watcher: remove it first, then forget it.
        internalNoTextWatcher = null;
        internalNoView = null;
        // The date row loses its orderDate() listener.
        instockDateView.setOnClickListener(null);
        instockDateView = null;
        // Both add-product views are detached separately, here and in the sticky entry below.
        addProductView.setOnClickListener(null);
        addProductView = null;
        // All three selectComments() views are detached, here and in the next two pairs.
        editCommentsView.setOnClickListener(null);
        editCommentsView = null;
        commentsView.setOnClickListener(null);
        commentsView = null;
        addProductStickyView.setOnClickListener(null);
        addProductStickyView = null;
        editCommentsStickyView.setOnClickListener(null);
        editCommentsStickyView = null;
        // The back button is detached last. After this, this object holds no view or activity
        // references.
        backView.setOnClickListener(null);
        backView = null;
    }
}
