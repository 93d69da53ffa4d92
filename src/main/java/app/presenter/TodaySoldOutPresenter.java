/*
 * Loads today's sold-out sales one page at a time into the activity's list, and shares a summary
 * of them. reset clears paging state and hands a new empty list to the activity. Each loadNextPage
 * call then requests the following page, appends its rows and updates the totals bar until the
 * last page is reached. share makes a separate request for a shareable link and sends it to WeChat
 * or as WhatsApp text.
 */
package app.presenter;

import android.text.TextUtils;

import app.config.FeatureFlags;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;

import com.torritor.sellers.activity.sale.SaleTodayActivity;
import com.torritor.sellers.bean.sale.SaleList;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import app.util.ShareHelper;
import util.ToastUtils;
import app.util.WeChatShareUtils;

public class TodaySoldOutPresenter extends ObjectInitializer {
    private SaleTodayActivity activity;

    /**
     * Rows from all pages loaded so far; the activity displays this same list instance.
     */
    private ArrayList dataList;
    private boolean endReached = false;
    /**
     * Last page requested; 0 means nothing has been requested yet.
     */
    private int page = 0;
    private String shareUrl;

    public TodaySoldOutPresenter(Object objView) {
        super(objView);
    }

    @Override
    protected void initialize(Object objView) {
        this.activity = (SaleTodayActivity) objView;

        dataList = new ArrayList();
    }

    /**
     * Fetches the share version of the report and builds the message from the totals. Nothing is
     * shared if the status is not 1 or the share URL is empty.
     */
    public void share( boolean isWechat) {
        activity.showLoading();
        NetManager.doGet(AppUrl.getTodaySoldOutUrl() + "/is_share/1/cloud_print/1", new NetCallBack() {

            @Override
            public void onFail(Throwable ex) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String msg) {
                activity.hideLoading();
                SaleList saleList = JsonUtils.fromJson(msg, SaleList.class);
                if (saleList == null || saleList.getStatus() != 1) {
                    return;
                } else {
                    String title = DataQueries.getLangText("sold_out_today");
                    String total = saleList.getList().getAll_total().getCount();
                    String quantity = saleList.getList().getAll_total().getDml_sum_qua();
                    String quantity1 = saleList.getList().getAll_total().getDml_sum_quantity();
                    // The first quantity figure is blanked when this feature flag is off, so only
                    // the second quantity line appears in the WeChat text.
                    if (!FeatureFlags.storageFormatAboveOne()) {
                        quantity = "";
                    }
                    shareUrl = saleList.getShare_url();
                    if (!TextUtils.isEmpty(shareUrl)) {
                        if (isWechat) {
                            WeChatShareUtils.shareWebpageFromUrlToSession(activity,
                                    shareUrl, title, total + "，" + quantity + "\n" + quantity1, "");
                        } else {
                            ShareHelper.shareTextToWhatsApp(activity, title + ": " + total + DataQueries.getLangText("fund") + "\n" + shareUrl);
                        }

                    }
                }
            }
        });
    }

    /**
     * A new list, not a cleared one, is passed to the activity, and the next loadNextPage requests
     * page 1.
     */
    public void reset() {
        endReached = false;
        page = 0;
        dataList = new ArrayList();
        activity.setDataList(dataList);
    }

    /**
     * Does nothing once the last page has been reached, until reset is called.
     */
    public void loadNextPage() {
        if (endReached) {
            return;
        }
        activity.showLoading();
        Map<String, String> params = new TreeMap<>();
        // page is incremented before the request and is rolled back on failure, so a failed
        // page is requested again on the next call.
        page++;
        final int requestedPage = page;
        params.put("nextPage", page + "");
        NetManager.doPost(AppUrl.getTodaySoldOutUrl(), params, new NetCallBack() {

            @Override
            public void onFail(Throwable ex) {
                activity.hideLoading();
                // Rolls back only if no later call has already advanced the page.
                if (page == requestedPage) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String msg) {
                activity.hideLoading();
                SaleList saleList = JsonUtils.fromJson(msg, SaleList.class);
                if (saleList == null || saleList.getStatus() != 1) {
                    return;
                }

                if (saleList.getPageInfo() != null) {
                    // Example: with 3 total pages, loading page 3 sets endReached. A later reset
                    // or a smaller total clears it.
                    if (page >= saleList.getPageInfo().getTotalPages()) {
                        endReached = true;
                    } else {
                        endReached = false;
                    }

                    /* 如果数据加载完毕*/
                    if (endReached && page > 1) {
                        ToastUtils.showToast(DataQueries.getLangText("No more data"));
                        activity.setStopLoadMore();
                    }

                }

                if (saleList.getList() != null && saleList.getList().getList() != null) {
                    dataList.addAll(saleList.getList().getList());
                    activity.setDataList(dataList);
                }


                // An empty first page shows a "no records" toast instead of "no more data".
                if (page == 1 && dataList.isEmpty()) {
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                }

                if (endReached) {
                    activity.setStopLoadMore();
                }

                // Totals for the bottom bar are refreshed from each successful page response.
                if (saleList.getList() != null && saleList.getList().getAll_total() != null) {
                    activity.setBottomData(saleList.getList().getAll_total());
                }

            }
        });

    }
}
