/*
 * Network callback for loadSaleDetail: success passes the response and reload flag to
 * handleSaleInfo through a SaleLoadRunnable run directly on the calling thread, and failure only
 * dismisses loading.
 */
package com.torritor.sellers.activity.sale;

import com.torritor.sellers.net.NetCallBack;

class SaleLoadCallback implements NetCallBack

   
{
    final SaleEditActivity2 activity;
    final boolean reload;

   
    SaleLoadCallback(SaleEditActivity2 activity, boolean reload)
   
    {
        this.activity = activity;
        this.reload = reload;
    }

   
    @Override
   
    public void onSuccess(String response)
   
    {
        SaleLoadRunnable SaleLoadRunnable = new SaleLoadRunnable(this, response);
        SaleLoadRunnable.run();
    }

   
    @Override
   
    public void onFail(Throwable t)
   
    {
        activity.dismissLoading();
    }
}
