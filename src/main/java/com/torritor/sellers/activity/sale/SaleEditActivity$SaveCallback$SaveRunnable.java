/*
 * Delivers a sale save response to the activity: run passes the response text and the callback's
 * reload flag to loadSaleInfo.
 */
package com.torritor.sellers.activity.sale;

class SaleEditActivity$SaveCallback$SaveRunnable
  implements Runnable
{
  final SaleEditActivity$SaveCallback callback;
  final String response;
  
  SaleEditActivity$SaveCallback$SaveRunnable(SaleEditActivity$SaveCallback callback, String response)
  {
    this.callback = callback;
    this.response = response;
  }
  
  public void run()
  {
    this.callback.activity.loadSaleInfo(this.response, this.callback.reload);
  }
}
