/*
 * Drives a screen with two paged lists, patterns and quotes, and picks between them by the
 * activity's mode. Each list keeps its own filters, page counter, last-page flag and rows.
 * loadPatternList builds a request from the current mode's state; replies are appended, sorted by
 * date and pushed to the activity with a map of date headers keyed by row position. Row actions
 * (view, edit, delete) look up the row's id, show a loading dialog and send a request whose
 * callback closes it. View and edit replies go through openPattern or openQuote, which store the
 * parsed detail in a shared singleton and then open the matching screen.
 */
package app.pattern;

import android.text.TextUtils;

import com.torritor.sellers.activity.pattern.PatternActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.pattern.PatternDetail;
import com.torritor.sellers.bean.pattern.PatternInfo;
import com.torritor.sellers.bean.pattern.PatternList;
import com.torritor.sellers.data.singleton.SingletonPattern;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.ListPermissions;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import app.lang.DataQueries;
import app.lang.PatternListUtil;
import app.mvp.ObjectInitializer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppLogger;
import app.util.DateUtils;
import app.util.SyncScheduler;
import util.ToastUtils;

public class PatternPresenter extends ObjectInitializer {
    /**
     * Package-private so the view and edit callbacks in this package can close its loading dialog.
     */
    PatternActivity activity;

    /**
     * Rows of the pattern list, held as PatternInfo, re-sorted with PatternListUtil after each
     * update and passed to the activity after each change.
     */
    private List patternDataList;
    /**
     * Last pattern page requested, not the next one: buildListParams increments it before sending,
     * so 0 makes the next load ask for page 1.
     */
    private int patternNextPage = 0;
    /**
     * Set once the server reports fewer pages than requested; loadPatternList then returns early
     * until paging is reset.
     */
    private boolean patternLastPage = false;
    private String patternNo, productId, fromPatternDate, toPatternDate;
    /**
     * Sent on every list request, unlike the other filters, which are sent only when non-empty;
     * the reset methods restore "-2".
     */
    private String patternState = "-2";

    /**
     * Quote-mode counterparts of the fields above, kept separately so each mode keeps its own
     * rows, page and filters when the mode changes.
     */
    private List quoteDataList;
    private int quoteNextPage = 0;
    private boolean quoteLastPage = false;
    private String quotePatternNo, quoteProductId, quoteFromPatternDate, quoteToPatternDate;
    private String quotePatternState = "-2";

    public PatternPresenter(Object parent) {
        super(parent);
    }

    @Override
    protected void initialize(Object parent) {
        // The parent must be a PatternActivity; any other type throws ClassCastException here.
        this.activity = (PatternActivity) parent;
        this.patternDataList = new ArrayList();
        this.quoteDataList = new ArrayList();
    }

    // region 清空筛选条件
    public void resetPatternFilters() {
        // Only the current mode's filters and rows are cleared; the other mode keeps its state.
        if (activity.isPatternMode()) {
            patternNo = "";
            productId = "";
            patternState = "-2";
            fromPatternDate = "";
            toPatternDate = "";

            patternNextPage = 0;
            patternLastPage = false;
            patternDataList.clear();
            activity.setPatternDataList(patternDataList);
        } else {
            quotePatternNo = "";
            quoteProductId = "";
            quotePatternState = "-2";
            quoteFromPatternDate = "";
            quoteToPatternDate = "";

            quoteNextPage = 0;
            quoteLastPage = false;
            quoteDataList.clear();
            activity.setQuoteDataList(quoteDataList);
        }
        // An empty header map matches the now-empty list.
        activity.setKey(new HashMap<Integer, String>());
    }
    // endregion 清空筛选条件

    /** Same as {@link #resetPatternFilters()}: clears the current mode's filters and rows. */
    public void clearFilter() {
        resetPatternFilters();
    }

    /**
     * Starts the current mode's list over from the first page, keeping its filters: the loaded
     * rows and their date headers are dropped.
     */
    public void resetPaging() {
        // Unlike resetPatternFilters, the filter fields are left as set, so the next load reruns
        // the same search from page 1.
        if (activity.isPatternMode()) {
            patternNextPage = 0;
            patternLastPage = false;
            patternDataList.clear();
            activity.setPatternDataList(patternDataList);
        } else {
            quoteNextPage = 0;
            quoteLastPage = false;
            quoteDataList.clear();
            activity.setQuoteDataList(quoteDataList);
        }
        activity.setKey(new HashMap<Integer, String>());
    }

    /** Same as {@link #loadPatternList()}: loads the next page of the current mode. */
    public void loadData() {
        loadPatternList();
    }

    // region 请求数据
    public void loadPatternList() {

        // A list that reached its end makes this a no-op until resetPaging, resetPatternFilters,
        // clearQuoteFilters or a setter clears the flag.
        if (activity.isPatternMode() && patternLastPage) {
            return;
        }

        if (!activity.isPatternMode() && quoteLastPage) {
            return;
        }

        // Building the params also advances the current mode's page counter.
        Map<String, String> map = buildListParams();

        // The dialog is shown before its text is set; both callbacks below close it.
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        // The endpoint follows the mode: the pattern list in pattern mode, the quote list
        // otherwise.
        NetManager.doPost(activity.isPatternMode() ? AppUrl.getPatternListUrl() : AppUrl.getPatternOfferListUrl(), map, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                // Undoes the increment made by buildListParams, so a retry asks for the same page
                // again.
                if (activity.isPatternMode()) {
                    patternNextPage--;
                } else {
                    quoteNextPage--;
                }
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String string) {
                // Closed first, so it goes away on every reply, including unparsable ones.
                activity.dismissLoadDialog();
                PatternList patternList = JsonUtils.fromJson(string, PatternList.class);
                if (patternList != null) {
                    if (patternList.getList() != null) {
                        if (activity.isPatternMode()) {
                            // Overshoot check. With 3 total pages, a request for page 4 sets the
                            // last-page flag and keeps the rows. The toast and stop are skipped on
                            // page 1, for example when the server reports 0 pages.
                            if (patternList.getPageInfo().getTotalPages() < patternNextPage) {
                                patternLastPage = true;
                                if (patternNextPage > 1) {
                                    ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                    activity.setStopLoadMore();
                                }
                            } else {
                                handleListResult(patternList.getList().getList());
                            }

                        } else {
                            if (patternList.getPageInfo().getTotalPages() < quoteNextPage) {
                                quoteLastPage = true;
                                if (quoteNextPage > 1) {
                                    ToastUtils.showToast(DataQueries.getLangText("No more data"));
                                    activity.setStopLoadMore();
                                }
                            } else {
                                handleListResult(patternList.getList().getList());
                            }
                        }
                    } else {
                        // No list in the reply: the reply's data text is shown and load-more
                        // stops. The page counter stays advanced.
                        ToastUtils.showToast(patternList.getData());
                        activity.setStopLoadMore();
                    }

                } else {
                    // An unparsable reply empties the current mode's list and its headers.
                    if (activity.isPatternMode()) {
                        patternDataList.clear();
                        activity.setPatternDataList(patternDataList);
                    } else {
                        quoteDataList.clear();
                        activity.setQuoteDataList(quoteDataList);
                    }
                    activity.setKey(new HashMap<Integer, String>());
                    // Appending nothing still reruns the sort and rebuilds the headers, here from
                    // an empty list.
                    updateDataList(new ArrayList<PatternInfo>());
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    activity.setStopLoadMore();
                }
            }
        });
    }
    // endregion 请求数据

    // region 获取数据视图
    public void loadPatternView(int patternInfoIndex) {
        // The index refers to the pattern list, so it must be a valid position in the rows passed
        // to the activity; an out-of-range index throws.
        String patternId = ((PatternInfo) patternDataList.get(patternInfoIndex)).getId();
        // For example, id "57" gives the view URL followed by "/id/57".
        String url = AppUrl.getPatternViewUrl() + "/id/" + patternId;

        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        // The id is kept in the callback so the product info screen can be opened with it once the
        // reply arrives.
        NetManager.doGet(url, new ViewPatternCallback(this, patternId));

    }

    public void loadQuoteView(int patternInfoIndex) {
        // Same as loadPatternView, but for the quote list, the quote view URL and the quote
        // callback.
        String patternId = ((PatternInfo) quoteDataList.get(patternInfoIndex)).getId();
        String url = AppUrl.getPatternOfferViewUrl() + "/id/" + patternId;

        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, new ViewQuoteCallback(this, patternId));
    }
    // endregion 获取数据视图

    // region 删除数据
    public void deletePattern(final int infoIndex) {
        // The row's id is read now, but the row is removed by the same index only after the server
        // confirms.
        String url = AppUrl.getPatternDelUrl() + "/id/" + ((PatternInfo) patternDataList.get(infoIndex)).getId();
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Deleting please wait"));

        NetCallBack callBack = new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                activity.dismissLoadDialog();
                BaseData data = JsonUtils.fromJson(json, BaseData.class);
                if (data != null) {
                    // Status 1 removes the row locally instead of reloading the page, then calls
                    // SyncScheduler.startAutoSync. Status 0 shows the server's info. Other
                    // statuses only close the dialog.
                    if (data.getStatus() == 1) {
                        ToastUtils.showToast(DataQueries.getLangText("deleted successfully"));
                        patternDataList.remove(infoIndex);
                        activity.setPatternDataList(patternDataList);
                        SyncScheduler.startAutoSync(activity);
                        // Passing an empty list re-sorts the remaining rows and rebuilds the date
                        // headers so their positions match the shortened list.
                        updateDataList(new ArrayList<>());
                    } else if (data.getStatus() == 0) {
                        activity.showHint(data.getInfo());
                    }
                }
            }
        };

        NetManager.doGetNoStatusToast(url, callBack);
    }

    public void deleteQuote(final int infoIndex) {
        // Looks up the quote row's id; the index must be valid in the quote list.
        String url = AppUrl.getPatternOfferDelUrl() + "/id/" + ((PatternInfo) quoteDataList.get(infoIndex)).getId();
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Deleting please wait"));

        NetCallBack callBack = new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                activity.dismissLoadDialog();
                BaseData data = JsonUtils.fromJson(json, BaseData.class);
                if (data != null) {
                    // Only status 1 changes anything: the quote row is removed, sync is started
                    // and the headers are rebuilt as in deletePattern.
                    if (data.getStatus() == 1) {
                        ToastUtils.showToast(DataQueries.getLangText("deleted successfully"));
                        quoteDataList.remove(infoIndex);
                        activity.setQuoteDataList(quoteDataList);
                        SyncScheduler.startAutoSync(activity);
                        updateDataList(new ArrayList<>());
                    }
                }
            }
        };

        NetManager.doGet(url, callBack);
    }
    // endregion 删除数据

    // region 编辑数据
    public void editPattern(int patternInfoIndex) {
        // Fetches the pattern's editable detail; EditPatternCallback checks its status before the
        // editor opens.
        String patternId = ((PatternInfo) patternDataList.get(patternInfoIndex)).getId();
        String url = AppUrl.getPatternEditUrl() + "/id/" + patternId;

        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGetNoStatusToast(url, new EditPatternCallback(this, patternId));
    }

    public void editQuote(int patternInfoIndex) {
        // Fetches the quote's editable detail; EditQuoteCallback opens the editor without a status
        // check.
        String patternId = ((PatternInfo) quoteDataList.get(patternInfoIndex)).getId();
        String url = AppUrl.getPatternOfferEditUrl() + "/id/" + patternId;

        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(url, new EditQuoteCallback(this, patternId));
    }

    /**
     * Parses the detail JSON on an IO thread. When the parsed detail has an rs part, it calls
     * destroy() on the pattern singleton and stores rs in it before any screen opens. The result
     * is handled on the main thread. With rs, type "edit" opens the pattern editor and "view"
     * opens product info with the product id and pattern id. Without rs, the loading dialog is
     * dismissed. Other type values open nothing.
     */
    final void openPattern(String json, final String type, final String patternId) {
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, PatternDetail>() {
                    @Override
                    public PatternDetail apply(String s) {
                        AppLogger.print("===openPattern" + json);
                        PatternDetail patternDetail = JsonUtils.fromJson(json, PatternDetail.class);
                        if (patternDetail != null && patternDetail.getRs() != null) {
                            SingletonPattern.getInstance().destroy();
                            SingletonPattern.getInstance().setDetailRs(patternDetail.getRs());
                        }
                        return patternDetail;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PatternDetail>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(PatternDetail patternDetail) {
                        showDetail(patternDetail);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void showDetail(PatternDetail patternDetail) {
                        if (patternDetail != null && patternDetail.getRs() != null) {
                            if (type.equals("edit")) {
                                activity.openEditor("edit_pattern");
                            } else if (type.equals("view")) {
                                activity.openProductInfo("new_pattern", patternDetail.getRs().getProduct_id(), patternId);
                            }
                        } else {
                            activity.dismissLoadDialog();
                        }
                    }
                });
    }

    /**
     * Works like openPattern, but for quotes. It stores rs in the singleton without calling
     * destroy() first. Type "edit" opens the quote editor and "view" opens product info in quote
     * form.
     */
    final void openQuote(String json, final String type, final String patternId) {
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, PatternDetail>() {
                    @Override
                    public PatternDetail apply(String s) {
                        AppLogger.print("===openPatternQuote" + json);
                        PatternDetail patternDetail = JsonUtils.fromJson(json, PatternDetail.class);
                        if (patternDetail != null && patternDetail.getRs() != null) {
                            SingletonPattern.getInstance().setDetailRs(patternDetail.getRs());
                        }
                        return patternDetail;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PatternDetail>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(PatternDetail patternDetail) {
                        showDetail(patternDetail);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void showDetail(PatternDetail patternDetail) {
                        if (patternDetail != null && patternDetail.getRs() != null) {
                            if (type.equals("edit")) {
                                activity.openEditor("edit_quote");
                            } else if (type.equals("view")) {
                                activity.openProductInfo("new_quote", patternDetail.getRs().getProduct_id(), patternId);
                            }
                        } else {
                            activity.dismissLoadDialog();
                        }
                    }
                });
    }
    // endregion 编辑数据

    // region 数据处理
    private Map buildListParams() {
        // Increments the current mode's page counter and builds the POST fields: nextPage, a
        // like-match on pattern_no, an exact product_id, pattern_state always, and the from and to
        // dates. TextUtils.isEmpty leaves out null or empty text filters. For example, counter 2,
        // patternNo "P1" and state "-2" give {nextPage=3, main[like][pattern_no]=P1,
        // main[query][pattern_state]=-2}.
        Map<String, String> map = new HashMap<>();
        if (activity.isPatternMode()) {
            patternNextPage++;
            map.put("nextPage", "" + patternNextPage);
            if (!TextUtils.isEmpty(patternNo)) {
                map.put("main[like][pattern_no]", patternNo);
            }
            if (!TextUtils.isEmpty(productId)) {
                map.put("main[query][product_id]", productId);
            }

            map.put("main[query][pattern_state]", patternState);
            if (!TextUtils.isEmpty(fromPatternDate)) {
                map.put("main[date][from_pattern_date]", fromPatternDate);
            }

            if (!TextUtils.isEmpty(toPatternDate)) {
                map.put("main[date][to_pattern_date]", toPatternDate);
            }
        } else {
            quoteNextPage++;
            map.put("nextPage", "" + quoteNextPage);
            if (!TextUtils.isEmpty(quotePatternNo)) {
                map.put("main[like][pattern_no]", quotePatternNo);
            }
            if (!TextUtils.isEmpty(quoteProductId)) {
                map.put("main[query][product_id]", quoteProductId);
            }
            map.put("main[query][pattern_state]", quotePatternState);
            if (!TextUtils.isEmpty(quoteFromPatternDate)) {
                map.put("main[date][from_pattern_date]", quoteFromPatternDate);

            }
            if (!TextUtils.isEmpty(quoteToPatternDate)) {
                map.put("main[date][to_pattern_date]", quoteToPatternDate);
            }
        }

        return map;
    }

    /**
     * Reports an empty page: "No record exists" on page 1 and "No more data" on later pages. It
     * then appends the page through updateDataList. A null page is treated as empty, so the
     * headers are still rebuilt.
     */
    private void handleListResult(List list) {
        if (list == null || list.isEmpty()) {
            if (activity.isPatternMode()) {
                if (patternNextPage == 1) {
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                } else {
                    ToastUtils.showToast(DataQueries.getLangText("No more data"));
                }
            } else {
                if (quoteNextPage == 1) {
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                } else {
                    ToastUtils.showToast(DataQueries.getLangText("No more data"));
                }
            }
        }
        updateDataList(list != null ? list : new ArrayList<PatternInfo>());
    }

    /**
     * Appends the page to the current mode's rows, sorts them, passes them to the activity and
     * rebuilds the header map. A header is keyed at row 0 and at each row whose
     * getFmd_pattern_date value differs from the row before; for example, dates [A, A, B, B, B, C]
     * give {0: A, 2: B, 5: C}. When ListPermissions.digitalFormatChinese() is true, the date text
     * is used as is; otherwise it goes through DateUtils.formatDate with a null second argument.
     */
    private void updateDataList(List list) {
        //更新列表显示
        List<PatternInfo> result = new ArrayList<>();

        if (activity.isPatternMode()) {
            patternDataList.addAll(list);
            PatternListUtil.sortPatternsByDate(patternDataList);
            // The copy is taken after sorting, so header positions match the order handed to the
            // activity.
            result.addAll(patternDataList);
            activity.setPatternDataList(patternDataList);
        } else {
            quoteDataList.addAll(list);
            PatternListUtil.sortPatternsByDate(quoteDataList);
            result.addAll(quoteDataList);
            activity.setQuoteDataList(quoteDataList);
        }

        Map<Integer, String> keyMap = new HashMap<>();
        List<String> seasons = new ArrayList<>();

        // An empty list gives an empty map.
        if (!result.isEmpty()) {
            for (PatternInfo item : result) {
                seasons.add(item.getFmd_pattern_date());
            }

            if (ListPermissions.digitalFormatChinese()) {
                keyMap.put(0, seasons.get(0));
            } else {
                String text = DateUtils.formatDate(seasons.get(0), null);
                keyMap.put(0, text);
            }

            // 以日期变化处的列表位置为键
            for (int i = 0; i < seasons.size() - 1; i++) {

                // Each date is compared with the next one, so the key is i + 1, the first row of
                // the new date.
                if (!seasons.get(i).equals(seasons.get(i + 1))) {
                    if (ListPermissions.digitalFormatChinese()) {
                        keyMap.put(i + 1, seasons.get(i + 1));
                    } else {
                        String text = DateUtils.formatDate(seasons.get(i + 1), null);
                        keyMap.put(i + 1, text);
                    }
                }
            }
        }
        activity.setKey(keyMap);
    }
    // endregion 数据处理

    //region Getter and Setter
    public void setFrom_pattern_date(String fromPatternDate) {
        this.fromPatternDate = fromPatternDate;
    }

    /**
     * Replaces the list reference without copying; later loads append to and sort the given list.
     */
    public void setPatternDataList(List<PatternInfo> patternDataList) {
        this.patternDataList = patternDataList;
    }

    /**
     * Setting true blocks loadPatternList in pattern mode until the flag is cleared.
     */
    public void setPatternLastPage(boolean patternLastPage) {
        this.patternLastPage = patternLastPage;
    }

    /**
     * The value is the last page requested: setting 0 makes the next load ask for page 1.
     */
    public void setPatternNextPage(int patternNextPage) {
        this.patternNextPage = patternNextPage;
    }

    /**
     * Sent as a like-match on pattern_no when non-empty.
     */
    public void setPattern_no(String patternNo) {
        this.patternNo = patternNo;
    }

    /**
     * Sent as main[query][pattern_state] on every pattern request.
     */
    public void setPattern_state(String patternState) {
        this.patternState = patternState;
    }

    public void setProduct_id(String productId) {
        this.productId = productId;
    }

    public void setQuoteDataList(List<PatternInfo> quoteDataList) {
        this.quoteDataList = quoteDataList;
    }

    public void setQuoteLastPage(boolean quoteLastPage) {
        this.quoteLastPage = quoteLastPage;
    }

    /**
     * Same convention as setPatternNextPage, for the quote list.
     */
    public void setQuoteNextPage(int quoteNextPage) {
        this.quoteNextPage = quoteNextPage;
    }

    public void setQuote_from_pattern_date(String quoteFromPatternDate) {
        this.quoteFromPatternDate = quoteFromPatternDate;
    }

    public void setQuote_pattern_no(String quotePatternNo) {
        this.quotePatternNo = quotePatternNo;
    }

    public void setQuote_pattern_state(String quotePatternState) {
        this.quotePatternState = quotePatternState;
    }

    public void setQuote_product_id(String quoteProductId) {
        this.quoteProductId = quoteProductId;
    }

    public void setQuote_to_pattern_date(String quoteToPatternDate) {
        this.quoteToPatternDate = quoteToPatternDate;
    }

    public void setTo_pattern_date(String toPatternDate) {
        this.toPatternDate = toPatternDate;
    }

    /**
     * Despite the name, clears no filters. Like resetPaging, it restarts paging for whichever mode
     * is current, but it gives that mode a new empty list instead of clearing the old one. A list
     * passed earlier to the activity or a setter therefore keeps its rows.
     */
    public void clearQuoteFilters() {
        if (activity.isPatternMode()) {
            patternLastPage = false;
            patternNextPage = 0;
            patternDataList = new ArrayList<>();
            activity.setPatternDataList(patternDataList);
        } else {
            quoteLastPage = false;
            quoteNextPage = 0;
            quoteDataList = new ArrayList<>();
            activity.setQuoteDataList(quoteDataList);
        }
        activity.setKey(new HashMap<Integer, String>());
    }
    // endregion Getter and Setter
}
