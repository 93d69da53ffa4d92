/*
 * Attaches the views of a factory-info screen to fields of FactoryInfoActivity and routes their
 * clicks to that activity's handler methods. The two-argument constructor does all the work: it
 * looks up each view by resource id under a root view, casts it into the matching activity field,
 * and gives clickable views a listener that calls one activity method. unbind undoes this by
 * nulling every activity field, detaching each listener and dropping this object's view
 * references. The activity must have its content inflated before construction, and unbind may run
 * only once per instance.
 */
package com.torritor.sellers.activity.factory;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

/**
 * Holds the bound activity and the views that received click listeners, so that unbind can find
 * them again and detach their listeners.
 */
public class FactoryInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind uses null here as its sign that the
     * bindings were already cleared.
     */
    private FactoryInfoActivity activity;
    /**
     * This field and the ones below each keep the raw view that got a click listener, because the
     * activity fields are nulled first in unbind and the listeners must still be detached
     * afterwards.
     */
    private View titleLeftButtonView;
    private View infoOrShareView;
    private View editOrAddView;
    private View searchView;
    private View titleStorageView;
    private View titleClothView;
    private View titleFactoryView;
    private View titleProcessView;
    private View titleArrearsView;
    private View titlePaymentView;
    private View clothStorageView;
    private View accessoryStorageView;
    private View processCutView;
    private View processProcessingView;
    private View processDyeingWashingView;
    private View processDyeingPrintingView;
    private View processDyeingIroningView;
    /**
     * The empty-state text view, the only clickable view outside the title bar and tab rows; its
     * clicks go to clearClick.
     */
    private View noDataView;

    /**
     * Uses the window's decor view as the lookup root, so it must run after the activity's content
     * view is set, or the first required lookup fails with an exception.
     */
    @UiThread
    public FactoryInfoActivity_ViewBinding(FactoryInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Releases the activity by clearing its view fields and removing the listeners that capture
     * it; it can succeed only once per binding.
     */
    @Override
    public void unbind() {
        // Reads the activity into a local first, because the field is cleared before the
        // activity's fields are nulled.
        FactoryInfoActivity target = this.activity;
        if (target == null) {
            // A second unbind, or one after a failed construction, ends here instead of touching
            // views that are already released.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing this first means any later call to unbind takes the exception branch above.
            this.activity = null;
            // Nulling each view field lets the activity drop its references to the view tree, so
            // any code in the activity that reads these fields after unbind sees null.
            target.ll_factory_info_title = null;
            target.tv_title_name = null;
            target.btn_title_left = null;
            target.layout_title_right = null;
            target.iv_right_info_or_share = null;
            target.iv_right_edit_or_add = null;
            target.iv_right_search = null;
            target.ll_select_title = null;
            target.tv_title_storage = null;
            target.tv_title_cloth = null;
            target.tv_title_factory = null;
            target.tv_title_process = null;
            target.tv_title_arrears = null;
            target.tv_title_payment = null;
            target.ll_select_cloth = null;
            target.tv_factory_info_cloth = null;
            target.tv_factory_info_accessory = null;
            target.ll_select_process = null;
            target.tv_process_cut = null;
            target.tv_process_processing = null;
            target.tv_process_dyeing_washing = null;
            target.tv_process_dyeing_printing = null;
            target.tv_process_dyeing_ironing = null;
            target.rfl_storage = null;
            target.rv_storage = null;
            target.rl_cloth_list = null;
            target.rfl_cloth = null;
            target.rv_cloth = null;
            target.rfl_accessory = null;
            target.rv_accessory = null;
            target.rl_process_list = null;
            target.rfl_cut = null;
            target.rv_cut = null;
            target.rfl_processing = null;
            target.rv_processing = null;
            target.rfl_dyeing_washing = null;
            target.rv_dyeing_washing = null;
            target.rfl_dyeing_printing = null;
            target.rv_dyeing_printing = null;
            target.rfl_dyeing_ironing = null;
            target.rv_dyeing_ironing = null;
            target.rfl_payment = null;
            target.rv_payment = null;
            target.fl_factory_info = null;
            target.tv_no_data = null;
            target.tv_bottom_discount_money = null;
            target.ll_factory_info_bottom = null;
            target.ll_bottom_left = null;
            target.tv_bottom_left_tag = null;
            target.tv_bottom_left = null;
            target.ll_bottom_center = null;
            target.tv_bottom_center_tag = null;
            target.tv_bottom_center = null;
            target.ll_bottom_right = null;
            target.tv_bottom_right_tag = null;
            target.tv_bottom_right = null;
            target.line_factory_info_bottom_right = null;
            // Each listener is an anonymous class that captures the activity, so it is removed
            // before the view reference is dropped; otherwise the view would keep the activity
            // reachable.
            this.titleLeftButtonView.setOnClickListener(null);
            this.titleLeftButtonView = null;
            this.infoOrShareView.setOnClickListener(null);
            this.infoOrShareView = null;
            this.editOrAddView.setOnClickListener(null);
            this.editOrAddView = null;
            this.searchView.setOnClickListener(null);
            this.searchView = null;
            this.titleStorageView.setOnClickListener(null);
            this.titleStorageView = null;
            this.titleClothView.setOnClickListener(null);
            this.titleClothView = null;
            this.titleFactoryView.setOnClickListener(null);
            this.titleFactoryView = null;
            this.titleProcessView.setOnClickListener(null);
            this.titleProcessView = null;
            this.titleArrearsView.setOnClickListener(null);
            this.titleArrearsView = null;
            this.titlePaymentView.setOnClickListener(null);
            this.titlePaymentView = null;
            this.clothStorageView.setOnClickListener(null);
            this.clothStorageView = null;
            this.accessoryStorageView.setOnClickListener(null);
            this.accessoryStorageView = null;
            this.processCutView.setOnClickListener(null);
            this.processCutView = null;
            this.processProcessingView.setOnClickListener(null);
            this.processProcessingView = null;
            this.processDyeingWashingView.setOnClickListener(null);
            this.processDyeingWashingView = null;
            this.processDyeingPrintingView.setOnClickListener(null);
            this.processDyeingPrintingView = null;
            this.processDyeingIroningView.setOnClickListener(null);
            this.processDyeingIroningView = null;
            // The same detach-then-drop step runs for the empty-state view, the last of the views
            // that got a listener in the constructor.
            this.noDataView.setOnClickListener(null);
            this.noDataView = null;
        }
    }

    /**
     * Binds in a fixed order, and any missing id or wrong view type throws at once, leaving the
     * fields after it unbound and the binding unusable.
     */
    @UiThread
    public FactoryInfoActivity_ViewBinding(FactoryInfoActivity target, View source) {
        // Stored before any lookup so that unbind has a target to clear.
        this.activity = target;
        // findRequiredViewAsType throws IllegalStateException if no view with this id exists under
        // source or if it is not of the given class; the quoted text names the field in that
        // message.
        target.ll_factory_info_title = Utils.findRequiredViewAsType(source, R.id.ll_factory_info_title, "field 'll_factory_info_title'", LinearLayout.class);
        // The layout id is title_name while the field is tv_title_name, so renaming either side
        // must keep this mapping in step.
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tv_title_name'", TextView.class);
        // Views that also take a click handler are found untyped first, so the same object can be
        // cast into the field and kept as a plain View for its listener; the text names the
        // handler for the error message.
        View view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btn_title_left' and method 'back'");
        target.btn_title_left = Utils.castView(view, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
        // Kept here so that unbind can clear this listener even after the activity field is
        // nulled.
        this.titleLeftButtonView = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances and
        // re-enables it with a post to the main thread, so a second tap on any bound view before
        // that post runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The title bar's left button calls back on the activity.
                target.back();
            }
        });
        target.layout_title_right = Utils.findRequiredViewAsType(source, R.id.layout_title_right, "field 'layout_title_right'", LinearLayout.class);
        // The right side of the title bar holds three image buttons that call infoOrShare,
        // editOrAdd and search; their layout_title_right container is bound above without a
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_right_info_or_share, "field 'iv_right_info_or_share' and method 'infoOrShare'");
        target.iv_right_info_or_share = Utils.castView(view, R.id.iv_right_info_or_share, "field 'iv_right_info_or_share'", ImageView.class);
        this.infoOrShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.infoOrShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right_edit_or_add, "field 'iv_right_edit_or_add' and method 'editOrAdd'");
        target.iv_right_edit_or_add = Utils.castView(view, R.id.iv_right_edit_or_add, "field 'iv_right_edit_or_add'", ImageView.class);
        this.editOrAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editOrAdd();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right_search, "field 'iv_right_search' and method 'search'");
        target.iv_right_search = Utils.castView(view, R.id.iv_right_search, "field 'iv_right_search'", ImageView.class);
        this.searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });
        target.ll_select_title = Utils.findRequiredViewAsType(source, R.id.ll_select_title, "field 'll_select_title'", LinearLayout.class);
        // The title row has six tabs, each wired the same way: storage, cloth, factory, process,
        // arrears and payment; the factory tab calls titleFactoryInfo rather than a method named
        // after the field.
        view = Utils.findRequiredView(source, R.id.tv_title_storage, "field 'tv_title_storage' and method 'titleStorage'");
        target.tv_title_storage = Utils.castView(view, R.id.tv_title_storage, "field 'tv_title_storage'", TextView.class);
        this.titleStorageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.titleStorage();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_cloth, "field 'tv_title_cloth' and method 'titleCloth'");
        target.tv_title_cloth = Utils.castView(view, R.id.tv_title_cloth, "field 'tv_title_cloth'", TextView.class);
        this.titleClothView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.titleCloth();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_factory, "field 'tv_title_factory' and method 'titleFactoryInfo'");
        target.tv_title_factory = Utils.castView(view, R.id.tv_title_factory, "field 'tv_title_factory'", TextView.class);
        this.titleFactoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.titleFactoryInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_process, "field 'tv_title_process' and method 'titleProcess'");
        target.tv_title_process = Utils.castView(view, R.id.tv_title_process, "field 'tv_title_process'", TextView.class);
        this.titleProcessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.titleProcess();
            }
        });
        // Arrears and payment tabs follow the same pattern as the earlier tabs; their handlers
        // decide what the tab does.
        view = Utils.findRequiredView(source, R.id.tv_title_arrears, "field 'tv_title_arrears' and method 'titleArrears'");
        target.tv_title_arrears = Utils.castView(view, R.id.tv_title_arrears, "field 'tv_title_arrears'", TextView.class);
        this.titleArrearsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.titleArrears();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_payment, "field 'tv_title_payment' and method 'titlePayment'");
        target.tv_title_payment = Utils.castView(view, R.id.tv_title_payment, "field 'tv_title_payment'", TextView.class);
        this.titlePaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.titlePayment();
            }
        });
        // The cloth row's container is bound without a listener, while its two items send clicks
        // to clothStorage and accessoryStorage.
        target.ll_select_cloth = Utils.findRequiredViewAsType(source, R.id.ll_select_cloth, "field 'll_select_cloth'", LinearLayout.class);
        // The cloth item's field name says factory info, but its clicks go to clothStorage.
        view = Utils.findRequiredView(source, R.id.tv_factory_info_cloth, "field 'tv_factory_info_cloth' and method 'clothStorage'");
        target.tv_factory_info_cloth = Utils.castView(view, R.id.tv_factory_info_cloth, "field 'tv_factory_info_cloth'", TextView.class);
        this.clothStorageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clothStorage();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_factory_info_accessory, "field 'tv_factory_info_accessory' and method 'accessoryStorage'");
        target.tv_factory_info_accessory = Utils.castView(view, R.id.tv_factory_info_accessory, "field 'tv_factory_info_accessory'", TextView.class);
        this.accessoryStorageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.accessoryStorage();
            }
        });
        // The process row holds five item views: cut, processing, dyeing washing, dyeing printing
        // and dyeing ironing, each calling its own process method.
        target.ll_select_process = Utils.findRequiredViewAsType(source, R.id.ll_select_process, "field 'll_select_process'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_process_cut, "field 'tv_process_cut' and method 'processCut'");
        target.tv_process_cut = Utils.castView(view, R.id.tv_process_cut, "field 'tv_process_cut'", TextView.class);
        this.processCutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.processCut();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_process_processing, "field 'tv_process_processing' and method 'processProcessing'");
        target.tv_process_processing = Utils.castView(view, R.id.tv_process_processing, "field 'tv_process_processing'", TextView.class);
        this.processProcessingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.processProcessing();
            }
        });
        // The three dyeing items differ only by id and handler, so adding another item means
        // adding a field, a lookup with listener here, and two lines in unbind.
        view = Utils.findRequiredView(source, R.id.tv_process_dyeing_washing, "field 'tv_process_dyeing_washing' and method 'processDyeingWashing'");
        target.tv_process_dyeing_washing = Utils.castView(view, R.id.tv_process_dyeing_washing, "field 'tv_process_dyeing_washing'", TextView.class);
        this.processDyeingWashingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.processDyeingWashing();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_process_dyeing_printing, "field 'tv_process_dyeing_printing' and method 'processDyeingPrinting'");
        target.tv_process_dyeing_printing = Utils.castView(view, R.id.tv_process_dyeing_printing, "field 'tv_process_dyeing_printing'", TextView.class);
        this.processDyeingPrintingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.processDyeingPrinting();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_process_dyeing_ironing, "field 'tv_process_dyeing_ironing' and method 'processDyeingIroning'");
        target.tv_process_dyeing_ironing = Utils.castView(view, R.id.tv_process_dyeing_ironing, "field 'tv_process_dyeing_ironing'", TextView.class);
        this.processDyeingIroningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.processDyeingIroning();
            }
        });
        // Each list on the screen pairs a RefreshLayout with a RecyclerView; these get no
        // listeners here, so unbind only nulls their fields.
        target.rfl_storage = Utils.findRequiredViewAsType(source, R.id.rfl_storage, "field 'rfl_storage'", RefreshLayout.class);
        target.rv_storage = Utils.findRequiredViewAsType(source, R.id.rv_storage, "field 'rv_storage'", RecyclerView.class);
        // The cloth and accessory lists sit under one RelativeLayout, and the five process lists
        // sit under another.
        target.rl_cloth_list = Utils.findRequiredViewAsType(source, R.id.rl_cloth_list, "field 'rl_cloth_list'", RelativeLayout.class);
        target.rfl_cloth = Utils.findRequiredViewAsType(source, R.id.rfl_cloth, "field 'rfl_cloth'", RefreshLayout.class);
        target.rv_cloth = Utils.findRequiredViewAsType(source, R.id.rv_cloth, "field 'rv_cloth'", RecyclerView.class);
        target.rfl_accessory = Utils.findRequiredViewAsType(source, R.id.rfl_accessory, "field 'rfl_accessory'", RefreshLayout.class);
        target.rv_accessory = Utils.findRequiredViewAsType(source, R.id.rv_accessory, "field 'rv_accessory'", RecyclerView.class);
        target.rl_process_list = Utils.findRequiredViewAsType(source, R.id.rl_process_list, "field 'rl_process_list'", RelativeLayout.class);
        target.rfl_cut = Utils.findRequiredViewAsType(source, R.id.rfl_cut, "field 'rfl_cut'", RefreshLayout.class);
        target.rv_cut = Utils.findRequiredViewAsType(source, R.id.rv_cut, "field 'rv_cut'", RecyclerView.class);
        target.rfl_processing = Utils.findRequiredViewAsType(source, R.id.rfl_processing, "field 'rfl_processing'", RefreshLayout.class);
        target.rv_processing = Utils.findRequiredViewAsType(source, R.id.rv_processing, "field 'rv_processing'", RecyclerView.class);
        target.rfl_dyeing_washing = Utils.findRequiredViewAsType(source, R.id.rfl_dyeing_washing, "field 'rfl_dyeing_washing'", RefreshLayout.class);
        target.rv_dyeing_washing = Utils.findRequiredViewAsType(source, R.id.rv_dyeing_washing, "field 'rv_dyeing_washing'", RecyclerView.class);
        target.rfl_dyeing_printing = Utils.findRequiredViewAsType(source, R.id.rfl_dyeing_printing, "field 'rfl_dyeing_printing'", RefreshLayout.class);
        target.rv_dyeing_printing = Utils.findRequiredViewAsType(source, R.id.rv_dyeing_printing, "field 'rv_dyeing_printing'", RecyclerView.class);
        target.rfl_dyeing_ironing = Utils.findRequiredViewAsType(source, R.id.rfl_dyeing_ironing, "field 'rfl_dyeing_ironing'", RefreshLayout.class);
        target.rv_dyeing_ironing = Utils.findRequiredViewAsType(source, R.id.rv_dyeing_ironing, "field 'rv_dyeing_ironing'", RecyclerView.class);
        // The payment list has its own refresh wrapper but no container of its own among these
        // fields.
        target.rfl_payment = Utils.findRequiredViewAsType(source, R.id.rfl_payment, "field 'rfl_payment'", RefreshLayout.class);
        target.rv_payment = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'rv_payment'", RecyclerView.class);
        // The outer frame is bound only as a field; the empty-state view that follows is the one
        // with a handler.
        target.fl_factory_info = Utils.findRequiredViewAsType(source, R.id.fl_factory_info, "field 'fl_factory_info'", FrameLayout.class);
        // Clicking the empty-state text calls clearClick on the activity.
        view = Utils.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data' and method 'clearClick'");
        target.tv_no_data = Utils.castView(view, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        this.noDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearClick();
            }
        });
        // The bottom bar and its three label and value pairs are bound only as fields, with no
        // click handling.
        target.tv_bottom_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_discount_money, "field 'tv_bottom_discount_money'", TextView.class);
        target.ll_factory_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_factory_info_bottom, "field 'll_factory_info_bottom'", LinearLayout.class);
        target.ll_bottom_left = Utils.findRequiredViewAsType(source, R.id.ll_bottom_left, "field 'll_bottom_left'", LinearLayout.class);
        target.tv_bottom_left_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_left_tag, "field 'tv_bottom_left_tag'", TextView.class);
        target.tv_bottom_left = Utils.findRequiredViewAsType(source, R.id.tv_bottom_left, "field 'tv_bottom_left'", TextView.class);
        target.ll_bottom_center = Utils.findRequiredViewAsType(source, R.id.ll_bottom_center, "field 'll_bottom_center'", LinearLayout.class);
        target.tv_bottom_center_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_center_tag, "field 'tv_bottom_center_tag'", TextView.class);
        target.tv_bottom_center = Utils.findRequiredViewAsType(source, R.id.tv_bottom_center, "field 'tv_bottom_center'", TextView.class);
        target.ll_bottom_right = Utils.findRequiredViewAsType(source, R.id.ll_bottom_right, "field 'll_bottom_right'", LinearLayout.class);
        target.tv_bottom_right_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_right_tag, "field 'tv_bottom_right_tag'", TextView.class);
        target.tv_bottom_right = Utils.findRequiredViewAsType(source, R.id.tv_bottom_right, "field 'tv_bottom_right'", TextView.class);
        // Bound as a plain View with no cast, so any view type under this id satisfies the lookup;
        // it must still exist, or this last step throws.
        target.line_factory_info_bottom_right = Utils.findRequiredView(source, R.id.line_factory_info_bottom_right, "field 'line_factory_info_bottom_right'");
    }
}
