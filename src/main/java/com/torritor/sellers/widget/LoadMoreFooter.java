/*
 * Supplies a load-more footer for a list refresh library. The factory creates a holder that
 * inflates a footer row and switches its label, progress spinner and click handler between
 * loading, ready and end-of-list states. Only the ready state attaches the click handler that the
 * library passed to init, so tapping the footer starts a load only in that state.
 */
package com.torritor.sellers.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torritor.sellers.R;

import app.lang.DataQueries;
import com.chanven.lib.cptr.loadmore.ILoadViewMoreFactory;

public class LoadMoreFooter implements ILoadViewMoreFactory {

    private boolean ending;

    @Override
    public ILoadViewMoreFactory.ILoadMoreView madeLoadMoreView() {
        return new LoadMoreFooter.FooterHolder();
    }

    private class FooterHolder implements ILoadViewMoreFactory.ILoadMoreView {
        protected View footerView;
        protected TextView labelView;
        protected ProgressBar progressBar;
        protected View.OnClickListener retryListener;

        @Override
        public void init(ILoadViewMoreFactory.FootViewAdder adder, View.OnClickListener onClickListener) {
            // init must run before any show method, because those methods use the views found
            // here; it leaves the footer in the ready state.
            footerView = adder.addFootView(R.layout.e_rv_footer);
            labelView = ((TextView) footerView.findViewById(R.id.item_name));
            progressBar = ((ProgressBar) footerView.findViewById(R.id.progressbar));
            this.retryListener = onClickListener;
            showNormal();
        }

        @Override
        public void showLoading() {
            // The loading label is looked up with an empty default, while the other labels use a
            // plain lookup.
            labelView.setText(DataQueries.getLangTextOrDefault("Loading", ""));
            progressBar.setVisibility(View.VISIBLE);
            // Clearing the click handler means taps cannot start a second load while one is
            // running.
            footerView.setOnClickListener(null);
        }

        @Override
        public void showNormal() {
            labelView.setText(DataQueries.getLangText("Load more"));
            progressBar.setVisibility(View.GONE);
            footerView.setOnClickListener(retryListener);
        }

        @Override
        public void showNomore() {
            labelView.setText(DataQueries.getLangText("Already in the end"));
            progressBar.setVisibility(View.GONE);
            // At the end of the list the footer drops its click handler and hides the spinner, so
            // tapping does nothing until showNormal is called again.
            footerView.setOnClickListener(null);
        }

        @Override
        public void setFooterVisibility(boolean visible) {
            footerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setEnding(boolean ending) {
        this.ending = ending;
    }
}
