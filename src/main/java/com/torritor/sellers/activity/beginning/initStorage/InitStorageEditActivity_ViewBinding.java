/*
 * Connects an InitStorageEditActivity to the views of its window. The constructor looks up each id
 * in the given source view, checks its type and stores it in the matching activity field. For
 * eight views it also installs a listener that forwards the event to an activity method. unbind()
 * is the reverse path: it nulls the activity fields, then detaches each saved listener. The two
 * share state only through target and the saved view fields. The layout must be in place before
 * construction, and unbind() may run only once per instance.
 */
package com.torritor.sellers.activity.beginning.initStorage;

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

import com.torritor.sellers.R;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Wires the views and click/focus handlers of InitStorageEditActivity from its layout, and undoes
 * all of it in unbind(). Every lookup is "required", so a layout missing any of these ids fails
 * here while the activity is being created, not later on first use.
 */
public class InitStorageEditActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and read by unbind(), where it becomes null on the first call; that
     * null is the marker that the bindings are gone. The listeners capture the constructor's final
     * parameter, not this field, so nulling it does not stop a listener that is still attached.
     */
    private InitStorageEditActivity target;

    /**
     * The listener-bearing views are kept in their own fields because unbind() clears the target's
     * fields first and still has to reach these views afterwards to remove their listeners.
     */
    private View btnSaveView;
    /**
     * Each of these fields pairs with exactly one listener installed in the constructor. All are
     * set there and cleared in unbind(), so none is null between a completed constructor and
     * unbind().
     */
    private View stockDateView;
    private View currencyView;
    private View warehouseView;
    private View productView;
    private View commentsView;
    private View stickyTitleView;
    private View backView;

    /**
     * This constructor calls getWindow(), so the activity must already have a window. Its content
     * view must be set first, or the required lookups throw on the first id they cannot find.
     */
    @UiThread
    public InitStorageEditActivity_ViewBinding(InitStorageEditActivity target) {
        // Binding against the decor view lets the lookups see the whole window, including views
        // outside the content layout.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Taking any root view lets the same ids be resolved against something other than the decor
     * view. The lookups run in the order written. The first missing or mistyped id throws, leaving
     * the earlier fields assigned, the later ones untouched, and any listener installed before it
     * still attached.
     */
    @UiThread
    public InitStorageEditActivity_ViewBinding(final InitStorageEditActivity target, View source) {
        // Stored first so unbind() can reach the activity. If a later lookup throws, this object
        // is never returned, so unbind() cannot be called on a partial binding.
        this.target = target;

        // findRequiredViewAsType is a required lookup followed by the same type check that
        // castView performs. The listener views below split these two steps only because they also
        // need the untyped View kept in a field of this class.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The description string names both the field and the handler method, so a failed lookup
        // tells which binding needed the view.
        View btnSave = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'submit'");
        // castView checks the type of a view already found, avoiding a second search of the
        // hierarchy for the same id.
        target.btn_save = Utils.castView(btnSave, R.id.btn_save, "field 'btn_save'", ImageButton.class);
        btnSaveView = btnSave;
        // DebouncingOnClickListener routes clicks through doClick, so a burst of taps on save is
        // meant to reach submit() only once rather than once per tap.
        btnSave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // target here is the final constructor parameter captured by the anonymous class.
                // A click therefore still calls the activity after unbind() has cleared
                // this.target, and keeps doing so until the listener itself is removed.
                target.submit();
            }
        });
        // This summary group and the other single-step lookups without a handler leave nothing
        // behind in this class. unbind() clears them only through the activity's fields.
        target.ll_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_info_bottom, "field 'll_info_bottom'", LinearLayout.class);
        target.ll_bottom_product_num = Utils.findRequiredViewAsType(source, R.id.ll_bottom_product_num, "field 'll_bottom_product_num'", LinearLayout.class);
        target.tv_bottom_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_product_num_tag, "field 'tv_bottom_product_num_tag'", TextView.class);
        target.tv_bottom_product_num = Utils.findRequiredViewAsType(source, R.id.tv_bottom_product_num, "field 'tv_bottom_product_num'", TextView.class);
        target.ll_bottom_count_num = Utils.findRequiredViewAsType(source, R.id.ll_bottom_count_num, "field 'll_bottom_count_num'", LinearLayout.class);
        target.tv_bottom_count_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_count_num_tag, "field 'tv_bottom_count_num_tag'", TextView.class);
        target.tv_bottom_count_num = Utils.findRequiredViewAsType(source, R.id.tv_bottom_count_num, "field 'tv_bottom_count_num'", TextView.class);
        target.ll_bottom_money = Utils.findRequiredViewAsType(source, R.id.ll_bottom_money, "field 'll_bottom_money'", LinearLayout.class);
        target.tv_bottom_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_money_tag, "field 'tv_bottom_money_tag'", TextView.class);
        target.tv_bottom_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_money, "field 'tv_bottom_money'", TextView.class);
        target.ll_base_info = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'll_base_info'", LinearLayout.class);
        target.rl_begin_stock_no = Utils.findRequiredViewAsType(source, R.id.rl_begin_stock_no, "field 'rl_begin_stock_no'", RelativeLayout.class);
        target.tv_begin_stock_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_no_tag, "field 'tv_begin_stock_no_tag'", TextView.class);
        target.tv_begin_stock_no = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_no, "field 'tv_begin_stock_no'", TextView.class);
        View stockDate = Utils.findRequiredView(source, R.id.rl_begin_stock_date, "field 'rl_begin_stock_date' and method 'stockDate'");
        target.rl_begin_stock_date = Utils.castView(stockDate, R.id.rl_begin_stock_date, "field 'rl_begin_stock_date'", RelativeLayout.class);
        stockDateView = stockDate;
        // The debounce state of DebouncingOnClickListener is shared by all its instances, not kept
        // per view. A tap on this date row that closely follows a tap on save can be dropped as
        // well, until clicks are enabled again on a later main-thread pass.
        stockDate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.stockDate();
            }
        });
        target.tv_begin_stock_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_date_tag, "field 'tv_begin_stock_date_tag'", TextView.class);
        target.tv_begin_stock_date = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_date, "field 'tv_begin_stock_date'", TextView.class);
        // selectCurrency is reached only through a click on this row. The tag and value text views
        // inside the row are bound afterwards and get no handler of their own.
        View currency = Utils.findRequiredView(source, R.id.rl_begin_stock_currency, "field 'rl_begin_stock_currency' and method 'selectCurrency'");
        target.rl_begin_stock_currency = Utils.castView(currency, R.id.rl_begin_stock_currency, "field 'rl_begin_stock_currency'", RelativeLayout.class);
        currencyView = currency;
        currency.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectCurrency();
            }
        });
        target.tv_begin_stock_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_currency_tag, "field 'tv_begin_stock_currency_tag'", TextView.class);
        target.tv_begin_stock_currency = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_currency, "field 'tv_begin_stock_currency'", TextView.class);
        // The warehouse row itself gets no listener. The only warehouse handler in this class is
        // the focus listener on et_warehouse below.
        target.rl_warehouse = Utils.findRequiredViewAsType(source, R.id.rl_warehouse, "field 'rl_warehouse'", RelativeLayout.class);
        target.tv_warehouse_tag = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_tag, "field 'tv_warehouse_tag'", TextView.class);
        // This view gets a focus listener, not a click listener, so it is the one entry that must
        // be cleared with setOnFocusChangeListener(null) in unbind().
        View warehouse = Utils.findRequiredView(source, R.id.et_warehouse, "field 'et_warehouse' and method 'filterFocusChange'");
        // The same view is checked against two types: ClearEditText here for the field, and
        // EditText later in the focus callback for the handler's parameter. A mismatch on either
        // check throws.
        target.et_warehouse = Utils.castView(warehouse, R.id.et_warehouse, "field 'et_warehouse'", ClearEditText.class);
        warehouseView = warehouse;
        // A plain OnFocusChangeListener is used, so focus events are not debounced; every gain and
        // loss reaches filterFocusChange.
        warehouse.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // The focus flag is passed on as given: true on gain and false on loss.
            // filterFocusChange has to branch on it itself.
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // castParam checks that the view passed to onFocusChange can be handed to
                // filterFocusChange as an EditText; the description strings name the listener
                // method, the handler and the argument positions (0 and 0) for the error message.
                target.filterFocusChange(Utils.castParam(view, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
        // Only the rl_product row calls addProduct. tv_add_product and tv_product_scan, bound
        // next, have no handler in this class.
        View product = Utils.findRequiredView(source, R.id.rl_product, "field 'rl_product' and method 'addProduct'");
        target.rl_product = Utils.castView(product, R.id.rl_product, "field 'rl_product'", RelativeLayout.class);
        productView = product;
        product.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addProduct();
            }
        });
        target.tv_add_product = Utils.findRequiredViewAsType(source, R.id.tv_add_product, "field 'tv_add_product'", TextView.class);
        target.tv_product_scan = Utils.findRequiredViewAsType(source, R.id.tv_product_scan, "field 'tv_product_scan'", TextView.class);
        // rv_product_list is only found and type-checked here. No adapter or layout manager is set
        // on it in this class.
        target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rv_product_list'", RecyclerView.class);
        // Same two-step pattern as the other listener views. The row is stored on the activity,
        // and the untyped view is kept in commentsView so that unbind() can remove the click
        // listener after the activity field is gone.
        View comments = Utils.findRequiredView(source, R.id.rl_comments, "field 'rl_comments' and method 'selectComments'");
        target.rl_comments = Utils.castView(comments, R.id.rl_comments, "field 'rl_comments'", RelativeLayout.class);
        commentsView = comments;
        comments.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectComments();
            }
        });
        target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_comments_tag, "field 'tv_comments_tag'", TextView.class);
        target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
        // Unlike the stock date row above, the billing date and billing person rows get no
        // listener, so tapping them triggers nothing from this class.
        target.rl_billing_date = Utils.findRequiredViewAsType(source, R.id.rl_billing_date, "field 'rl_billing_date'", RelativeLayout.class);
        target.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_date_tag, "field 'tv_billing_date_tag'", TextView.class);
        target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_billing_date, "field 'tv_billing_date'", TextView.class);
        target.rl_billing_person = Utils.findRequiredViewAsType(source, R.id.rl_billing_person, "field 'rl_billing_person'", RelativeLayout.class);
        target.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_person_tag, "field 'tv_billing_person_tag'", TextView.class);
        target.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_billing_person, "field 'tv_billing_person'", TextView.class);
        target.add_pics_layout = Utils.findRequiredViewAsType(source, R.id.add_pics_layout, "field 'add_pics_layout'", RelativeLayout.class);
        target.tv_add_pic = Utils.findRequiredViewAsType(source, R.id.tv_add_pic, "field 'tv_add_pic'", TextView.class);
        target.rv_add_pic = Utils.findRequiredViewAsType(source, R.id.rv_add_pic, "field 'rv_add_pic'", RecyclerView.class);
        // scrollView and web are required like every other binding. The layout must contain a
        // NestedScrollView and a WebView under these ids, or construction fails.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        // The sticky title frame is both a field and a click target; a tap calls addClearLayout.
        View stickyTitle = Utils.findRequiredView(source, R.id.fl_sticky_title, "field 'fl_sticky_title' and method 'addClearLayout'");
        target.fl_sticky_title = Utils.castView(stickyTitle, R.id.fl_sticky_title, "field 'fl_sticky_title'", FrameLayout.class);
        stickyTitleView = stickyTitle;
        stickyTitle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addClearLayout();
            }
        });
        // The sticky product group is bound without listeners. Of the sticky views, only
        // fl_sticky_title above forwards clicks.
        target.rl_sticky_product = Utils.findRequiredViewAsType(source, R.id.rl_sticky_product, "field 'rl_sticky_product'", RelativeLayout.class);
        target.ll_sticky_product = Utils.findRequiredViewAsType(source, R.id.ll_sticky_product, "field 'll_sticky_product'", LinearLayout.class);
        target.tv_sticky_add_product = Utils.findRequiredViewAsType(source, R.id.tv_sticky_add_product, "field 'tv_sticky_add_product'", TextView.class);
        target.tv_sticky_scan = Utils.findRequiredViewAsType(source, R.id.tv_sticky_scan, "field 'tv_sticky_scan'", TextView.class);
        // The lookup returns the first view with each id present in the hierarchy at binding time.
        // These item fields therefore point at the views that exist then, and each id must already
        // be in the layout or the binding throws.
        target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
        target.sml_item_product = Utils.findRequiredViewAsType(source, R.id.sml_item_product, "field 'sml_item_product'", SwipeMenuLayout.class);
        target.fl_item_product = Utils.findRequiredViewAsType(source, R.id.fl_item_product, "field 'fl_item_product'", FrameLayout.class);
        target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_product_code, "field 'tv_item_product_code'", TextView.class);
        target.ll_item_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_product_num, "field 'll_item_product_num'", LinearLayout.class);
        target.tv_item_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num_tag, "field 'tv_item_product_num_tag'", TextView.class);
        target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num, "field 'tv_item_product_num'", TextView.class);
        target.ll_item_product_money = Utils.findRequiredViewAsType(source, R.id.ll_item_product_money, "field 'll_item_product_money'", LinearLayout.class);
        target.tv_item_product_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_money_tag, "field 'tv_item_product_money_tag'", TextView.class);
        target.tv_item_product_money = Utils.findRequiredViewAsType(source, R.id.tv_item_product_money, "field 'tv_item_product_money'", TextView.class);
        target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_product_delete, "field 'tv_item_product_delete'", TextView.class);
        // This view is bound with no type cast, so the field keeps the plain View type.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        // The back view only triggers back() and is never stored on the activity, so backView is
        // the only reference to it here.
        View back = Utils.findRequiredView(source, R.id.back, "method 'back'");
        // Saved only so that unbind() can clear its click listener.
        backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Like every handler here, back() runs through the shared debounce, so a back tap
                // right after another bound click can be dropped.
                target.back();
            }
        });
    }

    /**
     * May be called once per binding. A second call finds target null and throws instead of
     * silently succeeding.
     */
    @Override
    public void unbind() {
        // A local copy keeps one reference for the null check and for the field clearing, even
        // though this.target is set to null before the fields are cleared.
        InitStorageEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields is what makes the check above fire on any
        // later call.
        this.target = null;

        // Clearing every view field lets the activity drop its hold on the view hierarchy. Code in
        // the activity that runs after unbind and reads these fields will see null.
        target.tv_title = null;
        target.btn_save = null;
        target.ll_info_bottom = null;
        target.ll_bottom_product_num = null;
        target.tv_bottom_product_num_tag = null;
        target.tv_bottom_product_num = null;
        target.ll_bottom_count_num = null;
        target.tv_bottom_count_num_tag = null;
        target.tv_bottom_count_num = null;
        target.ll_bottom_money = null;
        target.tv_bottom_money_tag = null;
        target.tv_bottom_money = null;
        target.ll_base_info = null;
        target.rl_begin_stock_no = null;
        target.tv_begin_stock_no_tag = null;
        target.tv_begin_stock_no = null;
        target.rl_begin_stock_date = null;
        target.tv_begin_stock_date_tag = null;
        target.tv_begin_stock_date = null;
        target.rl_begin_stock_currency = null;
        target.tv_begin_stock_currency_tag = null;
        target.tv_begin_stock_currency = null;
        target.rl_warehouse = null;
        target.tv_warehouse_tag = null;
        // The activity loses this field here, but the focus listener on the same view is still
        // attached. It is removed further down through warehouseView, which unbind() has not yet
        // cleared.
        target.et_warehouse = null;
        target.ll_product = null;
        target.rl_product = null;
        target.tv_add_product = null;
        target.tv_product_scan = null;
        target.rv_product_list = null;
        target.rl_comments = null;
        target.tv_comments_tag = null;
        target.tv_comments = null;
        target.rl_billing_date = null;
        target.tv_billing_date_tag = null;
        target.tv_billing_date = null;
        target.rl_billing_person = null;
        target.tv_billing_person_tag = null;
        target.tv_billing_person = null;
        target.add_pics_layout = null;
        target.tv_add_pic = null;
        target.rv_add_pic = null;
        target.scrollView = null;
        target.web = null;
        target.fl_sticky_title = null;
        target.rl_sticky_product = null;
        target.ll_sticky_product = null;
        target.tv_sticky_add_product = null;
        target.tv_sticky_scan = null;
        target.ll_item_title = null;
        target.sml_item_product = null;
        target.fl_item_product = null;
        target.tv_item_product_code = null;
        target.ll_item_product_num = null;
        target.tv_item_product_num_tag = null;
        target.tv_item_product_num = null;
        target.ll_item_product_money = null;
        target.tv_item_product_money_tag = null;
        target.tv_item_product_money = null;
        target.tv_item_product_delete = null;
        // After this line every view field on the activity is null, but the eight listeners are
        // still attached. Until they are removed below, a queued event could still call an
        // activity method that reads one of these now-null fields.
        target.line = null;

        // Listeners are removed because each anonymous listener holds the activity as target.
        // Leaving one on a view that outlives the activity would keep the activity reachable. Each
        // view is dropped right after its listener is removed.
        btnSaveView.setOnClickListener(null);
        // Within each pair the listener is removed through the saved field before that field is
        // nulled. Swapping the two lines would throw a NullPointerException on the next statement.
        btnSaveView = null;
        stockDateView.setOnClickListener(null);
        stockDateView = null;
        currencyView.setOnClickListener(null);
        currencyView = null;
        // This must match the listener type set in the constructor. Clearing a click listener here
        // would leave the focus listener and its reference to the activity in place.
        warehouseView.setOnFocusChangeListener(null);
        // After this, focus changes on the warehouse input no longer reach filterFocusChange.
        warehouseView = null;
        productView.setOnClickListener(null);
        productView = null;
        commentsView.setOnClickListener(null);
        commentsView = null;
        stickyTitleView.setOnClickListener(null);
        stickyTitleView = null;
        // back is cleared last. After these two lines nothing in this instance refers to a view or
        // to the activity, and any further unbind() throws at the null check.
        backView.setOnClickListener(null);
        backView = null;
    }
}
