/*
 * Looks up the views of the process list screen and stores them in ProcessListActivity fields.
 * That screen has two switchable lists, each with its own container, RecyclerView and
 * RefreshLayout, plus sticky header rows and an overlay frame. The constructor also routes clicks
 * to onCutPage, onRetrievePage, add, allShow, clickOutSide, filter, clientSearch and back. The
 * eight view-numbered fields keep each clicked view, so that unbind can detach its listener after
 * clearing the activity's fields, and a second unbind call throws.
 */
package com.torritor.sellers.activity.process;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.widget.RefreshLayout;

public class ProcessListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value makes any later unbind call throw IllegalStateException.
     */
    private ProcessListActivity target;

    /**
     * One field for each view that gets a listener; the filter, client search and back views have
     * no activity field, so these references are the only way to reach them here.
     */
    private View view2131365365;
    private View view2131367040;
    private View view2131361952;
    private View view2131366815;
    private View view2131361870;
    private View view2131361930;
    private View view2131363814;
    private View view2131361956;

    /**
     * Uses the window's decor view as the root, so it only works once the content view is set; any
     * missing id throws IllegalStateException naming the field or method.
     */
    @UiThread
    public ProcessListActivity_ViewBinding(ProcessListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProcessListActivity_ViewBinding(final ProcessListActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, so one instance serves both as the cast field value and
        // as the listener's host.
        View view;
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv_title_name'", TextView.class);
        // The tab views for the two lists are bound as fields and also wired to onCutPage and
        // onRetrievePage, so the activity can restyle the tabs that trigger the page switch.
        view = Utils.findRequiredView(source, R.id.tv_cut, "field 'tv_cut' and method 'onCutPage'");
        target.tv_cut = Utils.castView(view, R.id.tv_cut, "field 'tv_cut'", TextView.class);
        view2131365365 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
        // switch pages twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCutPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_retrieve, "field 'tv_retrieve' and method 'onRetrievePage'");
        target.tv_retrieve = Utils.castView(view, R.id.tv_retrieve, "field 'tv_retrieve'", TextView.class);
        view2131367040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetrievePage();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'add_btn' and method 'add'");
        target.add_btn = Utils.castView(view, R.id.btn_title_add, "field 'add_btn'", ImageButton.class);
        view2131361952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.add();
            }
        });
        // The id tv_all_tag3 is bound to the field tv_all_tag, so a rename of either side must be
        // mirrored here.
        view = Utils.findRequiredView(source, R.id.tv_all_tag3, "field 'tv_all_tag' and method 'allShow'");
        target.tv_all_tag = Utils.castView(view, R.id.tv_all_tag3, "field 'tv_all_tag'", TextView.class);
        view2131366815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allShow();
            }
        });
        target.tv_process_search = Utils.findRequiredViewAsType(source, R.id.tv_process_search, "field 'tv_process_search'", TextView.class);
        target.rl_cut_list = Utils.findRequiredViewAsType(source, R.id.rl_cut_list, "field 'rl_cut_list'", RelativeLayout.class);
        // Each list has a container, a RecyclerView and a RefreshLayout, bound as three separate
        // fields, and the retrieve list repeats that same pattern below.
        target.rv_cut_list = Utils.findRequiredViewAsType(source, R.id.rv_cut_list, "field 'rv_cut_list'", RecyclerView.class);
        target.rfl_cut_list = Utils.findRequiredViewAsType(source, R.id.rfl_cut_list, "field 'rfl_cut_list'", RefreshLayout.class);
        target.rl_retrieve_list = Utils.findRequiredViewAsType(source, R.id.rl_retrieve_list, "field 'rl_retrieve_list'", RelativeLayout.class);
        target.rv_retrieve_list = Utils.findRequiredViewAsType(source, R.id.rv_retrieve_list, "field 'rv_retrieve_list'", RecyclerView.class);
        target.rfl_retrieve_list = Utils.findRequiredViewAsType(source, R.id.rfl_retrieve_list, "field 'rfl_retrieve_list'", RefreshLayout.class);
        // Two parallel sticky groups exist, and the second uses the suffix 2 on each of its fields
        // and ids.
        target.ll_sticky = Utils.findRequiredViewAsType(source, R.id.ll_sticky, "field 'll_sticky'", LinearLayout.class);
        target.tv_retrieve_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_num_tag, "field 'tv_retrieve_num_tag'", TextView.class);
        target.tv_out_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_out_num_tag, "field 'tv_out_num_tag'", TextView.class);
        target.tv_process_time = Utils.findRequiredViewAsType(source, R.id.tv_process_time, "field 'tv_process_time'", TextView.class);
        target.ll_sticky2 = Utils.findRequiredViewAsType(source, R.id.ll_sticky2, "field 'll_sticky2'", LinearLayout.class);
        target.tv_process_time2 = Utils.findRequiredViewAsType(source, R.id.tv_process_time2, "field 'tv_process_time2'", TextView.class);
        target.tv_retrieve_num_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_num_tag2, "field 'tv_retrieve_num_tag2'", TextView.class);
        target.tv_out_num_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_out_num_tag2, "field 'tv_out_num_tag2'", TextView.class);
        target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
        // bg_frame is both a field and the click target for clickOutSide, so taps on that frame
        // reach the activity.
        view = Utils.findRequiredView(source, R.id.bg_frame, "field 'bg_frame' and method 'clickOutSide'");
        target.bg_frame = Utils.castView(view, R.id.bg_frame, "field 'bg_frame'", FrameLayout.class);
        view2131361870 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickOutSide();
            }
        });
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        // The description names only the filter method, so no activity field is assigned and the
        // view is kept only in view2131361930.
        view = Utils.findRequiredView(source, R.id.btn_process_filter, "method 'filter'");
        view2131361930 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filter();
            }
        });
        // Like the filter view, the client search view has no field and exists here only to carry
        // its listener.
        view = Utils.findRequiredView(source, R.id.v_client_search5, "method 'clientSearch'");
        view2131363814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clientSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        view2131361956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target first makes a repeated unbind fail at the
        // check without touching any fields.
        ProcessListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to views; code that touches them
        // after unbind gets null.
        target.ll_title = null;
        target.tv_title_name = null;
        target.tv_cut = null;
        target.tv_retrieve = null;
        target.add_btn = null;
        target.tv_all_tag = null;
        target.tv_process_search = null;
        target.rl_cut_list = null;
        target.rv_cut_list = null;
        target.rfl_cut_list = null;
        target.rl_retrieve_list = null;
        target.rv_retrieve_list = null;
        target.rfl_retrieve_list = null;
        target.ll_sticky = null;
        target.tv_retrieve_num_tag = null;
        target.tv_out_num_tag = null;
        target.tv_process_time = null;
        target.ll_sticky2 = null;
        target.tv_process_time2 = null;
        target.tv_retrieve_num_tag2 = null;
        target.tv_out_num_tag2 = null;
        target.frame = null;
        target.bg_frame = null;
        target.view_bar = null;

        // Every listener captured target, so replacing it with null stops the views from keeping
        // the activity reachable.
        view2131365365.setOnClickListener(null);
        view2131365365 = null;
        view2131367040.setOnClickListener(null);
        view2131367040 = null;
        view2131361952.setOnClickListener(null);
        view2131361952 = null;
        view2131366815.setOnClickListener(null);
        view2131366815 = null;
        view2131361870.setOnClickListener(null);
        view2131361870 = null;
        view2131361930.setOnClickListener(null);
        view2131361930 = null;
        view2131363814.setOnClickListener(null);
        view2131363814 = null;
        view2131361956.setOnClickListener(null);
        view2131361956 = null;
    }
}
