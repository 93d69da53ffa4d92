/*
 * Carries a response and its callback so that run() calls handleSaleInfo with the callback's
 * reload flag as fromPrint.
 */
package com.torritor.sellers.activity.sale;

class SaleLoadRunnable implements Runnable

{
    final SaleLoadCallback callback;
    final String response;

    SaleLoadRunnable(SaleLoadCallback callback, String response)
    {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run()
    {
        callback.activity.handleSaleInfo(response, callback.reload);
    }
}
