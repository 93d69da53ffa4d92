/*
 * Loads today's stock-in records page by page for StorageTodayActivity and shares a summary of
 * them. loadPage posts the next page number, appends the returned rows to dataList and passes the
 * totals to setBottomData. The page and noMoreData fields decide when loading stops, and reset
 * starts over. shareToday calls the same endpoint with extra path segments and sends the returned
 * share link to WeChat or WhatsApp.
 */
package app.presenter.storage;

import android.text.TextUtils;

import com.torritor.sellers.activity.storage.StorageTodayActivity;
import com.torritor.sellers.bean.sale.SaleList;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.FeatureFlags;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.ShareHelper;
import util.ToastUtils;
import app.util.WeChatShareUtils;

import java.util.ArrayList;
import java.util.TreeMap;

public class StorageTodayPresenter extends ObjectInitializer {
	private StorageTodayActivity activity;
	private ArrayList dataList;
	private int page = 0;
	private boolean noMoreData = false;
	private String shareUrl;

	public StorageTodayPresenter(Object target) {
		super(target);
	}

	@Override
	protected void initialize(Object target) {
		activity = (StorageTodayActivity) target;
		dataList = new ArrayList();
	}

	public void shareToday(final boolean isWechat) {
		activity.showLoadDialog();
		// Sharing happens only when the response has status 1 and a non-empty share url.
		String today_url = AppUrl.getTodayInstockUrl() + "/is_share/1/cloud_print/1";
		NetManager.doGet(today_url, new NetCallBack() {
			@Override
			public void onFail(Throwable ex) {
				activity.dismissLoadDialog();
			}

			@Override
			public void onSuccess(String result) {
				activity.dismissLoadDialog();
				SaleList list = JsonUtils.fromJson(result, SaleList.class);
				if (list != null && list.getStatus() == 1) {
					String title = DataQueries.getLangText("purchased_today");
					String quantity = list.getList().getAll_total().getCount();
					String fund = list.getList().getAll_total().getDml_sum_qua();
					String types = list.getList().getAll_total().getDml_sum_quantity();
					// With the instock colour feature off, the second figure is blanked in the
					// WeChat description; the WhatsApp text does not use it either way.
					if (!FeatureFlags.isInstockColorEnabled()) {
						fund = "";
					}
					shareUrl = list.getShare_url();
					if (!TextUtils.isEmpty(shareUrl)) {
						if (isWechat) {
							WeChatShareUtils.shareWebpageFromUrlToSession(activity, shareUrl, title, quantity + "，" + fund + "\n" + types, "");
						} else {
							ShareHelper.shareTextToWhatsApp(activity, title + ": " + quantity + DataQueries.getLangText("fund") + "\n" + shareUrl);
						}
					}
				}
			}
		});
	}

	/**
	 * Fetches nothing itself, so loadPage must be called afterwards to show rows.
	 */
	public void reset() {
		noMoreData = false;
		page = 0;
		dataList = new ArrayList();
		activity.setDataList(dataList);
	}

	public void loadPage() {
		if (noMoreData) return;
		activity.showLoadDialog();
		String path = AppUrl.getTodayInstockUrl();
		TreeMap map = new TreeMap();
		// Pre-increments, so the first call requests page 1. page is rolled back on failure, so
		// a failed page is requested again.
		map.put("nextPage", (++page) + "");
		// Captured so that a late failure rolls page back only if no other call has moved it
		// since.
		final int requestedPage = page;
		NetManager.doPost(path, map, new NetCallBack() {
			@Override
			public void onFail(Throwable ex) {
				activity.dismissLoadDialog();
				if (page == requestedPage) {
					page--;
				}
			}

			@Override
			public void onSuccess(String result) {
				activity.dismissLoadDialog();
				SaleList list = JsonUtils.fromJson(result, SaleList.class);
				if (list != null && list.getStatus() == 1) {
					if (list.getPageInfo() != null) {
						// page >= totalPages ends paging: totalPages 2 stops after page 2, and
						// totalPages 0 stops after page 1. The toast is shown only beyond page 1.
						if (page >= list.getPageInfo().getTotalPages()) {
							noMoreData = true;
						} else {
							noMoreData = false;
						}
						if (noMoreData && page > 1) {
							ToastUtils.showToast(DataQueries.getLangText("No more data"));
							activity.setStopLoadMore();
						}
					}
					if (list.getList() != null && list.getList().getList() != null) {
						dataList.addAll(list.getList().getList());
						activity.setDataList(dataList);
					}
					// Checked after appending, so the message shows only when page 1 brought no
					// rows.
					if (page == 1 && dataList.isEmpty()) {
						ToastUtils.showToast(DataQueries.getLangText("No record exists"));
					}
					if (noMoreData) {
						activity.setStopLoadMore();
					}
					// The totals are refreshed from every successful page, not just the first.
					if (list.getList() != null&&list.getList().getAll_total() != null) {
						activity.setBottomData(list.getList().getAll_total());
					}
				}
			}
		});
	}
}
