/*
 * Connects ReconciliationActivity's title bar, search text, tab row and three sub-tab labels to
 * activity fields, and routes taps on nine views to activity methods. Lookups run under the root
 * view given to the constructor, or under the window's decor view when only the activity is
 * passed, and any missing or mistyped view throws. The three sub-tab labels share one handler,
 * changeChildTab, which gets the tapped view. unbind clears the fields, removes each listener
 * through the kept view fields, and throws if called a second time.
 */
package com.torritor.sellers.activity.collect;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReconciliationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which nulls it first and throws on any later call.
     */
    private ReconciliationActivity target;
    /**
     * The nine View fields keep the click targets so unbind can remove their listeners.
     */
    private View viewCollected;
    private View viewBack;
    private View viewRightAdd;
    private View viewAll;
    private View viewTitle;
    private View viewShouldCollect;
    private View viewWhatsapp;
    private View viewSearch;
    private View viewShare;

    /**
     * Uses the window's decor view as the root, so the activity's content view must be set before
     * this runs.
     */
    @UiThread
    public ReconciliationActivity_ViewBinding(ReconciliationActivity reconciliationActivity) {
        this(reconciliationActivity, reconciliationActivity.getWindow().getDecorView());
    }

    @UiThread
    public ReconciliationActivity_ViewBinding(final ReconciliationActivity reconciliationActivity, View view) {
        this.target = reconciliationActivity;
        // The title text view is both the tv_title field and the click target for onTabChange.
        View titleView = Utils.findRequiredView(view, R.id.title_tv, "field 'tv_title' and method 'onTabChange'");
        reconciliationActivity.tv_title = Utils.castView(titleView, R.id.title_tv, "field 'tv_title'", TextView.class);
        this.viewTitle = titleView;
        titleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                reconciliationActivity.onTabChange();
            }
        });
        View clientInfoView = Utils.findRequiredView(view, R.id.btn_title_right, "field 'btn_title_right_add' and method 'openClientInfo'");
        reconciliationActivity.btn_title_right_add = Utils.castView(clientInfoView, R.id.btn_title_right, "field 'btn_title_right_add'", ImageButton.class);
        this.viewRightAdd = clientInfoView;
        clientInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                reconciliationActivity.openClientInfo();
            }
        });
        View whatsappView = Utils.findRequiredView(view, R.id.btn_title_right2, "field 'btn_title_right_whatsapp' and method 'whatsapp'");
        reconciliationActivity.btn_title_right_whatsapp = Utils.castView(whatsappView, R.id.btn_title_right2, "field 'btn_title_right_whatsapp'", ImageButton.class);
        this.viewWhatsapp = whatsappView;
        whatsappView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                reconciliationActivity.whatsapp();
            }
        });
        View shareView = Utils.findRequiredView(view, R.id.btn_title_right3, "field 'btn_title_right_share' and method 'share'");
        // The share button is cast to ImageView, while the two title buttons before it are
        // ImageButton; the layout must match each of these classes or the cast throws.
        reconciliationActivity.btn_title_right_share = Utils.castView(shareView, R.id.btn_title_right3, "field 'btn_title_right_share'", ImageView.class);
        this.viewShare = shareView;
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                reconciliationActivity.share();
            }
        });
        // frame_layout is read from id frame; it and ll_tab are the only views in this class bound
        // without a click handler.
        reconciliationActivity.frame_layout = Utils.findRequiredViewAsType(view, R.id.frame, "field 'frame_layout'", FrameLayout.class);
        View searchView = Utils.findRequiredView(view, R.id.tv_search, "field 'tv_search' and method 'selectTime'");
        reconciliationActivity.tv_search = Utils.castView(searchView, R.id.tv_search, "field 'tv_search'", TextView.class);
        this.viewSearch = searchView;
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                reconciliationActivity.selectTime();
            }
        });
        // ll_tab is stored as a plain View with no cast, so any view type under that id is
        // accepted.
        reconciliationActivity.ll_tab = Utils.findRequiredView(view, R.id.ll_tab, "field 'll_tab'");
        // tv_all, tv_should_collect and tv_collected all call changeChildTab and pass the clicked
        // view, so the single handler receives which of the three was tapped; each keeps its own
        // listener and kept view field.
        View allView = Utils.findRequiredView(view, R.id.tv_all, "field 'tv_all' and method 'changeChildTab'");
        reconciliationActivity.tv_all = Utils.castView(allView, R.id.tv_all, "field 'tv_all'", TextView.class);
        this.viewAll = allView;
        allView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                reconciliationActivity.changeChildTab(view2);
            }
        });
        View shouldCollectView = Utils.findRequiredView(view, R.id.tv_should_collect, "field 'tv_should_collect' and method 'changeChildTab'");
        reconciliationActivity.tv_should_collect = Utils.castView(shouldCollectView, R.id.tv_should_collect, "field 'tv_should_collect'", TextView.class);
        this.viewShouldCollect = shouldCollectView;
        shouldCollectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                reconciliationActivity.changeChildTab(view2);
            }
        });
        View collectedView = Utils.findRequiredView(view, R.id.tv_collected, "field 'tv_collected' and method 'changeChildTab'");
        reconciliationActivity.tv_collected = Utils.castView(collectedView, R.id.tv_collected, "field 'tv_collected'", TextView.class);
        this.viewCollected = collectedView;
        collectedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                reconciliationActivity.changeChildTab(view2);
            }
        });
        // The back button gets no activity field; viewBack is the only reference kept for removing
        // its listener.
        View backView = Utils.findRequiredView(view, R.id.btn_title_left, "method 'back'");
        this.viewBack = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                reconciliationActivity.back();
            }
        });
    }

    /**
     * Clears the activity's ten bound fields, then removes the listener from each of the nine kept
     * views; target is nulled first so a second call throws.
     */
    @Override
    public void unbind() {
        ReconciliationActivity reconciliationActivity = this.target;
        if (reconciliationActivity != null) {
            this.target = null;
            reconciliationActivity.tv_title = null;
            reconciliationActivity.btn_title_right_add = null;
            reconciliationActivity.btn_title_right_whatsapp = null;
            reconciliationActivity.btn_title_right_share = null;
            reconciliationActivity.frame_layout = null;
            reconciliationActivity.tv_search = null;
            reconciliationActivity.ll_tab = null;
            reconciliationActivity.tv_all = null;
            reconciliationActivity.tv_should_collect = null;
            reconciliationActivity.tv_collected = null;
            // Setting each listener to null drops the anonymous listener that captured the
            // activity, so these views no longer reference it.
            this.viewTitle.setOnClickListener(null);
            this.viewTitle = null;
            this.viewRightAdd.setOnClickListener(null);
            this.viewRightAdd = null;
            this.viewWhatsapp.setOnClickListener(null);
            this.viewWhatsapp = null;
            this.viewShare.setOnClickListener(null);
            this.viewShare = null;
            this.viewSearch.setOnClickListener(null);
            this.viewSearch = null;
            this.viewAll.setOnClickListener(null);
            this.viewAll = null;
            this.viewShouldCollect.setOnClickListener(null);
            this.viewShouldCollect = null;
            this.viewCollected.setOnClickListener(null);
            this.viewCollected = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            return;
        }
        // Reached when target is already null, which after construction means unbind has run
        // before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
