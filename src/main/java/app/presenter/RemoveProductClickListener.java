/*
 * Confirm handler for the dialog shown when a group step brings the total to zero: removes the
 * entry at `groupIndex`, then refreshes the count, the sticky header and the list adapters.
 */
package app.presenter;

import android.view.View;

import app.lang.SaleDetailUtils;

class RemoveProductClickListener implements View.OnClickListener {
    final CartChangeListener cartListener;
    final int groupIndex;

    RemoveProductClickListener(CartChangeListener cartListener, int groupIndex) {
        this.cartListener = cartListener;
        this.groupIndex = groupIndex;
    }

    @Override
    public void onClick(View view) {
        this.cartListener.presenter.removeEntry(this.groupIndex);
        this.cartListener.presenter.activity.setAddNum(SaleDetailUtils.getTotalSumQuaText(this.cartListener.presenter.stickList));
        this.cartListener.presenter.activity.hideStickyIfEmpty();
        this.cartListener.presenter.activity.refreshAdapters();
    }
}
