/*
 * Binds the client-rank fragment's views to its fields when constructed, and undoes this in
 * unbind. The constructor finds an empty-state image, a RecyclerView and three podium slots in the
 * given source view. It wires each slot's click to the fragment's openAnalysis and fills two
 * three-element TextView arrays, one for counts and one for prices. unbind must run once, after
 * which the fragment holds none of these views.
 */
package com.torritor.sellers.fragment.client;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ClientRankFrag_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind clears it, so a null value marks the binding as already
     * released.
     */
    private ClientRankFrag target;

    /**
     * Keeps the three clickable slot views so unbind can detach their listeners.
     */
    private View view2131363049;
    private View view2131363048;
    private View view2131363050;

    @UiThread
    public ClientRankFrag_ViewBinding(final ClientRankFrag target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException when the source has no view with that id
        // or the view is of another type, so a layout change fails here at bind time.
        target.hint_iv = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'hint_iv'", ImageView.class);
        target.rank_list_rv = Utils.findRequiredViewAsType(source, R.id.rv_client_rank, "field 'rank_list_rv'", RecyclerView.class);
        // All three podium slots call the same openAnalysis handler, which gets the clicked view
        // and can tell them apart by it.
        view = Utils.findRequiredView(source, R.id.first_top_rl, "method 'openAnalysis'");
        view2131363049 = view;
        // DebouncingOnClickListener drops a second click that comes in right after the first, so a
        // double tap opens the analysis only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openAnalysis(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.second_top_rl, "method 'openAnalysis'");
        view2131363048 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openAnalysis(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.third_top_rl, "method 'openAnalysis'");
        view2131363050 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openAnalysis(p0);
            }
        });
        // Indexes 0, 1 and 2 follow slots one, two and three. Required lookups throw rather than
        // return null, so the null filter never shortens these arrays below three.
        target.num_tvs = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_client_one_num, "field 'num_tvs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_client_two_num, "field 'num_tvs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_client_three_num, "field 'num_tvs'", TextView.class));
        target.price_tvs = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_client_one_price, "field 'price_tvs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_client_two_price, "field 'price_tvs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_client_three_price, "field 'price_tvs'", TextView.class));
    }

    @Override
    public void unbind() {
        ClientRankFrag target = this.target;
        // Clearing target first makes a second unbind throw instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hint_iv = null;
        target.rank_list_rv = null;
        target.num_tvs = null;
        target.price_tvs = null;

        // Removing the listeners drops the anonymous handlers that reference the fragment, so the
        // views no longer keep it reachable.
        view2131363049.setOnClickListener(null);
        view2131363049 = null;
        view2131363048.setOnClickListener(null);
        view2131363048 = null;
        view2131363050.setOnClickListener(null);
        view2131363050 = null;
    }
}
