/*
 * Network callback for a sale save. On failure it only hides the loading indicator. On success it
 * runs SaveRunnable at once, on the same thread that called onSuccess.
 */
package com.torritor.sellers.activity.sale;

import com.torritor.sellers.net.NetCallBack;

class SaleEditActivity$SaveCallback
  implements NetCallBack
{
  final SaleEditActivity activity;
  /**
   * Passed through unchanged to loadSaleInfo by SaveRunnable.
   */
  final boolean reload;
  
  SaleEditActivity$SaveCallback(SaleEditActivity activity, boolean reload)
  {
    this.activity = activity;
    this.reload = reload;
  }
  
  public void onFail(Throwable error)
  {
    this.activity.dismissLoading();
  }
  
  public void onSuccess(String response)
  {
    new SaleEditActivity$SaveCallback$SaveRunnable(this, response).run();
  }
}
