/*
 * Confirm handler for the keypad's remove-color dialog: removes the entry at the remembered group
 * index, then refreshes the selected count, the sticky header and the list adapters.
 */
package app.presenter;

import android.view.View;

import app.lang.SaleDetailUtils;

class RefreshAfterRemoveListener implements View.OnClickListener {
    final QuantityInputListener quantityListener;

    RefreshAfterRemoveListener(QuantityInputListener quantityListener) {
        this.quantityListener = quantityListener;
    }

    @Override
    public void onClick(View view) {
        this.quantityListener.cartListener.presenter.removeEntry(this.quantityListener.groupIndex);
        this.quantityListener.cartListener.presenter.activity.setAddNum(SaleDetailUtils.getTotalSumQuaText(this.quantityListener.cartListener.presenter.stickList));
        this.quantityListener.cartListener.presenter.activity.hideStickyIfEmpty();
        this.quantityListener.cartListener.presenter.activity.refreshAdapters();
    }
}
