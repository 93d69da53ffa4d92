/*
 * Sends the app's HTTP requests through one Retrofit/OkHttp setup held in static fields and hands
 * raw response strings to NetCallBack or DownloadCallBack. Each request method first calls
 * getInstance so netApi exists, then appends session or version parameters to the URL. When
 * ClickFilter allows it, each request also gets a RequestData record through startRequest and
 * endRequest. Calls subscribe on the io scheduler, and most deliver on the main thread. Responses
 * pass through one of the checkResponse variants, which store fixed config, toast error text,
 * clear a stored notification and, on status 999, open LoginOutActivity and possibly run stopPush.
 * setRequestTime replaces the shared client, retrofit and netApi after startup.
 */
package com.torritor.sellers.net;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.torritor.sellers.activity.GestureLoginActivity;
import com.torritor.sellers.activity.LoginActivity;
import com.torritor.sellers.activity.LoginOutActivity;
import com.torritor.sellers.activity.UpdateActivity;
import com.torritor.sellers.activity.order.OrderEditActivity;
import com.torritor.sellers.activity.order.OrderInfoActivity;
import com.torritor.sellers.activity.pattern.PatternEditActiivty;
import com.torritor.sellers.activity.pattern.PatternInfoActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity2;
import com.torritor.sellers.activity.sale.SaleInfoActivity;
import com.torritor.sellers.activity.sale.SaleInfoActivity3;
import com.torritor.sellers.activity.storage.StorageEditActivity;
import com.torritor.sellers.activity.storage.StorageInfoActivity;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.bean.other.ErrorData;
import com.torritor.sellers.bean.other.ErrorData2;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.RequestData;
import com.torritor.sellers.gson.JsonUtils;

import app.settings.UserPrefs;

import io.reactivex.Observer;

import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.socket.WebSocketManager;

import app.util.ActivityNavigator;
import util.ActivityStack;
import app.util.AppLogger;
import app.util.ClickFilter;
import app.util.DateUtils;
import util.ToastUtils;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求
 */
public class NetManager {
    private static final String TAG = "NetManager";
    /**
     * Lazily created singleton; its constructor fills the static client, retrofit and netApi
     * fields, which every request method reads.
     */
    private static NetManager netManager;
    /**
     * Shared OkHttp client, replaced as a whole by setRequestTime and patched through reflection
     * by ignoreSSL after every build.
     */
    private static OkHttpClient client;
    /**
     * Retrofit interface used by every request; it is rebuilt together with retrofit whenever
     * client changes, so the three fields must stay in step.
     */
    private static NetApi netApi;
    private static Retrofit retrofit;
    /**
     * Log counter shared by all requests. Only some methods advance it while logging the outgoing
     * URL, and the callbacks read it at response time, so a logged response index may already
     * include later requests.
     */
    private static int index = 0;

    /**
     * Builds the default client with 30-second connect, read and write timeouts, then points
     * Retrofit at the API base URL. The scalars converter and the RxJava2 adapter make NetApi
     * calls return Observables of plain String bodies, which are passed to callbacks unparsed.
     */
    private NetManager() {
        // Three HeaderInterceptor instances are added, each given a header name and value: the
        // form-urlencoded UTF-8 content type, a platform value and a device value.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8"))
                .addInterceptor(new HeaderInterceptor("CustomHeader-Api-Platform", "TopSale"))
                .addInterceptor(new HeaderInterceptor("CustomHeader-Api-Device", "Android"));

        client = builder
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build();

        // ignoreSSL must run after build() because it writes into the finished client by
        // reflection. Retrofit is built afterwards, so it captures that same patched instance.
        ignoreSSL();

        // Relative URLs given to NetApi resolve against this base, which ends with '/' as Retrofit
        // requires; absolute URLs replace it.
        retrofit = new Retrofit.Builder()
                .baseUrl("https://www.shop-server.example/api.php/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        netApi = retrofit.create(NetApi.class);
    }

    /**
     * Double-checked creation under the class lock. Request methods call this only for its side
     * effect, so that netApi is set before they use it, and ignore the returned object.
     */
    public static NetManager getInstance() {
        if(netManager == null){
            synchronized (NetManager.class) {
                if(netManager == null){
                    netManager = new NetManager();
                }
            }
        }
        return netManager;
    }

    /**
     * Overwrites the client's hostnameVerifier and sslSocketFactory fields with the platform
     * default hostname verifier and a socket factory from an SSLContext. The SSLContext is
     * initialised with null key and trust managers, so the defaults are used. Failures are printed
     * and swallowed.
     */
    private static void ignoreSSL() {
        // 生成SSLContext对象，并使用系统默认的信任管理器初始化
        SSLContext sslContext = null;
        try {
            // If getInstance or init throws, sslContext stays null, and the later getSocketFactory
            // call throws inside the second try, so the socket factory is then left as it was.
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, null, new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        // 用反射去改动 OkHttpClient 的 hostnameVerifier 和 sslSocketFactory 成员变量
        try {
            // Fields are set in order. If the first lookup fails, neither field changes; if only
            // the second fails, the hostname verifier has already been replaced.
            Field hostnameVerifier_ = OkHttpClient.class.getDeclaredField("hostnameVerifier");
            hostnameVerifier_.setAccessible(true);
            hostnameVerifier_.set(client, hostnameVerifier);
            Field sslSocketFactory_ = OkHttpClient.class.getDeclaredField("sslSocketFactory");
            sslSocketFactory_.setAccessible(true);
            sslSocketFactory_.set(client, sslContext.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds client, retrofit and netApi with one timeout in seconds for connect, read and
     * write. For example, setRequestTime(60) gives 60-second limits on all three. It does not
     * create the singleton, so a call made before the first getInstance is undone when the
     * constructor rebuilds everything with 30 seconds. Requests already subscribed keep the old
     * client; only later calls use the new netApi.
     */
    public static void setRequestTime(long time) {
        client = new OkHttpClient.Builder()
                .connectTimeout(time, TimeUnit.SECONDS)
                .readTimeout(time, TimeUnit.SECONDS)
                .writeTimeout(time, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8"))
                .addInterceptor(new HeaderInterceptor("CustomHeader-Api-Platform", "TopSale"))
                .addInterceptor(new HeaderInterceptor("CustomHeader-Api-Device", "Android"))
                .build();
        // Same reflection patch as in the constructor, applied to the new client before Retrofit
        // captures it.
        ignoreSSL();
        retrofit = new Retrofit.Builder()
                .baseUrl("https://www.shop-server.example/api.php/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        netApi = retrofit.create(NetApi.class);

    }

    /**
     * URLs on the user center get only version parameters; all others get session parameters. The
     * same rule is used by every other doGet and doPost except doGetShortSession, doPostShortSession and login.
     */
    public static void doGet(String url, final NetCallBack netCallBack) {
        getInstance();
        if(!url.contains(AppUrl.getUserCenterUrl())){
            url = UrlBuilder.appendSessionParams(url);
        } else {
            url = UrlBuilder.appendVersionParams(url);
        }
        // Kept as a final copy so the anonymous observer logs and checks the URL actually sent,
        // including the appended parameters.
        final String requestUrl = url;
        // One log record per request. startRequest fills in URL, activity and start time;
        // endRequest adds the response and stores it. Each step is skipped when
        // ClickFilter.isAllowed() returns false at that moment.
        final RequestData requstData = new RequestData();
        if (ClickFilter.isAllowed())
            startRequest(requstData, url, "");

        // The call runs on the io scheduler and the observer on the main thread, so callbacks may
        // touch views and show toasts.
        netApi.doGet(requestUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String stringResponse) {
                        AppLogger.error("index: " + index + "url:" + requestUrl + "  onNext: " + stringResponse);
                        if (ClickFilter.isAllowed())
                            endRequest(requstData, stringResponse);
                        // checkResponse's boolean result is ignored: onSuccess receives the raw
                        // string even for statuses such as 0 or 999, so callers must read the
                        // status themselves. Anything thrown by checkResponse or by onSuccess
                        // itself goes to onFail, so a callback can see onSuccess followed by
                        // onFail.
                        try {
                            // Product-info responses skip checkResponse entirely. They never
                            // update the fixed config and never trigger status toasts,
                            // notification clearing or the 999 logout flow.
                            if (!requestUrl.contains("/Ajax/getProductInfo")) {
                                checkResponse(stringResponse, true, requestUrl);
                            }
                            netCallBack.onSuccess(stringResponse);
                        } catch (Exception e) {
                            netCallBack.onFail(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures end here, including connection errors, timeouts and
                        // non-2xx responses raised by the RxJava adapter, and checkResponse never
                        // runs for them.
                        AppLogger.info("index: " + index + "url:" + requestUrl + "  onNext: " + e.toString());
                        // The same generic no-network toast is shown whatever the cause, before
                        // onFail.
                        ToastUtils.showNoNetworkToast();
                        netCallBack.onFail(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Like doGet, but the short session parameters are appended to every URL, with no user-center
     * branch. Every response goes through checkResponse with status toasts on.
     */
    public static void doGetShortSession(String url, final NetCallBack netCallBack) {
        getInstance();
        url = UrlBuilder.appendSessionParamsShort(url);
        final String requestUrl = url;
        final RequestData requstData = new RequestData();
        if (ClickFilter.isAllowed())
            startRequest(requstData, url, "");

        // Post-increment: this request is logged with the current index, and the counter advances
        // for the next request.
        AppLogger.error("index: " + index++ + " doGet2: " + requestUrl);
        netApi.doGet(requestUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String stringResponse) {
                        AppLogger.error("index: " + index + "url:" + requestUrl + "  onNext: " + stringResponse);
                        if (ClickFilter.isAllowed())
                            endRequest(requstData, stringResponse);
                        try {
                            checkResponse(stringResponse, true, requestUrl);
                            netCallBack.onSuccess(stringResponse);
                        } catch (Exception e) {
                            netCallBack.onFail(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.info("index: " + index + "url:" + requestUrl + "  onNext: " + e.toString());
                        ToastUtils.showNoNetworkToast();
                        netCallBack.onFail(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same parameter rule and flow as doGet, but checkResponse runs with showInfo false. Statuses
     * 0, -700 and -702 then produce no toast, while -3 and 1011 still do, and the no-network toast
     * on transport errors remains.
     */
    public static void doGetNoStatusToast(String url, final NetCallBack netCallBack) {
        getInstance();
        if(!url.contains(AppUrl.getUserCenterUrl())){
            url = UrlBuilder.appendSessionParams(url);
        } else {
            url = UrlBuilder.appendVersionParams(url);
        }
        final String requestUrl = url;
        final RequestData requstData = new RequestData();
        if (ClickFilter.isAllowed())
            startRequest(requstData, url, "");

        AppLogger.error("index: " + index++ + " doGet3: " + requestUrl);
        netApi.doGet(requestUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String stringResponse) {
                        AppLogger.error("index: " + index + "url:" + requestUrl + "  onNext: " + stringResponse);
                        if (ClickFilter.isAllowed())
                            endRequest(requstData, stringResponse);
                        try {
                            checkResponse(stringResponse, false, requestUrl);
                            netCallBack.onSuccess(stringResponse);
                        } catch (Exception e) {
                            netCallBack.onFail(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.info("index: " + index + "url:" + requestUrl + "  onNext: " + e.toString());
                        ToastUtils.showNoNetworkToast();
                        netCallBack.onFail(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 检查版本更新
     * @param netCallBack
     */
    public static void checkVersion(final NetCallBack netCallBack) {
        getInstance();
        final RequestData requstData = new RequestData();
        if (ClickFilter.isAllowed())
            startRequest(requstData, AppUrl.getCheckVersionUrl(), "");
        // The version URL is sent as AppUrl returns it, with neither session nor version
        // parameters appended. The response also skips checkResponse, so it never causes toasts or
        // the logout flow.
        netApi.checkVersion(AppUrl.getCheckVersionUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String stringResponse) {
                        if (ClickFilter.isAllowed())
                            endRequest(requstData, stringResponse);

                        netCallBack.onSuccess(stringResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No toast on failure, and any exception thrown by the callback's onFail
                        // is discarded.
                        try {
                            netCallBack.onFail(e);
                        } catch (Exception exception) {
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Posts the credentials map to the login URL with version parameters only, since no session
     * parameters are added on this path.
     */
    public static void login(Map<String, String> map, final NetCallBack netCallBack) {
        getInstance();
        final String url = UrlBuilder.appendVersionParams(AppUrl.getLoginUrl());
        final RequestData requstData = new RequestData();
        if (ClickFilter.isAllowed())
            startRequest(requstData, url, "");
        Log.d("NetManager", "index: " + index++ + " url: " + url);
        netApi.doPost(url, map)
                .subscribeOn(Schedulers.io())//在io线程请求
                .observeOn(AndroidSchedulers.mainThread())//在主线程返回数据
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        AppLogger.print("post");
                    }

                    @Override
                    public void onNext(String stringResponse) {
                        AppLogger.error("index: " + index + " url: " + url + "  onNext: " + stringResponse);

                        if (ClickFilter.isAllowed())
                            endRequest(requstData, stringResponse);
                        // These two calls run outside any try block here, so if either one throws,
                        // onFail is not called.
                        checkResponse(stringResponse, true, url);
                        netCallBack.onSuccess(stringResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.info("index: " + index + " url: " + url + "  onNext: " + e.toString());
                        ToastUtils.showNoNetworkToast();
                        try {
                            netCallBack.onFail(e);
                        } catch (Exception exception) {
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Convenience overload with the no-network toast enabled.
     */
    public static void doPost(String url, Map<String, String> map, NetCallBack netCallBack) {
        doPost(url, map, true, netCallBack);
    }

    /**
     * showToast controls only the no-network toast in onError; status toasts from checkResponse
     * are always on in this overload. The form map is also serialised to JSON for the request
     * record.
     */
    public static void doPost(String url, Map<String, String> map, boolean showToast, final NetCallBack netCallBack) {
        getInstance();
        if(!url.contains(AppUrl.getUserCenterUrl())){
            url = UrlBuilder.appendSessionParams(url);
        } else {
            url = UrlBuilder.appendVersionParams(url);
        }
        final String requestUrl = url;
        final RequestData requstData = new RequestData();
        if (ClickFilter.isAllowed())
            startRequest(requstData, requestUrl, JsonUtils.toJson(map), showToast);

        netApi.doPost(requestUrl, map)
                .subscribeOn(Schedulers.io())//在io线程请求
                .observeOn(AndroidSchedulers.mainThread())//在主线程返回数据
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String stringResponse) {
                        if (ClickFilter.isAllowed())
                            endRequest(requstData, stringResponse);

                        try {
                            checkResponse(stringResponse, true, requestUrl);
                            netCallBack.onSuccess(stringResponse);
                        } catch (Exception e) {
                            netCallBack.onFail(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Parameters are logged as JSON with the URL only for failed posts; this
                        // overload does not log successful responses.
                        AppLogger.info("index: " + index + " url: " + requestUrl + " params: " + JsonUtils.toJson(map) + "  onNext: " + e.toString());
                        if (showToast)
                            ToastUtils.showNoNetworkToast();

                        try {
                            netCallBack.onFail(e);
                        } catch (Exception e1) {
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Combines the silent status handling of doGetNoStatusToast (checkResponse with showInfo
     * false) with a no-network toast that the caller switches on or off.
     */
    public static void doPostNoStatusToast(String url, Map<String, String> map, boolean showToast, final NetCallBack netCallBack) {
        getInstance();
        if(!url.contains(AppUrl.getUserCenterUrl())){
            url = UrlBuilder.appendSessionParams(url);
        } else {
            url = UrlBuilder.appendVersionParams(url);
        }
        final String requestUrl = url;
        final RequestData requstData = new RequestData();
        if (ClickFilter.isAllowed())
            startRequest(requstData, requestUrl, JsonUtils.toJson(map));

        Log.d("NetManager", "index: " + index++ + " url: " + requestUrl + " params: " + JsonUtils.toJson(map));
        netApi.doPost(requestUrl, map)
                .subscribeOn(Schedulers.io())//在io线程请求
                .observeOn(AndroidSchedulers.mainThread())//在主线程返回数据
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String stringResponse) {
                        if (ClickFilter.isAllowed())
                            endRequest(requstData, stringResponse);

                        try {
                            checkResponse(stringResponse, false, requestUrl);
                            netCallBack.onSuccess(stringResponse);
                        } catch (Exception e) {
                            netCallBack.onFail(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (showToast)
                            ToastUtils.showNoNetworkToast();

                        try {
                            netCallBack.onFail(e);
                        } catch (Exception e1) {
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * POST counterpart of doGetShortSession: the short session parameters are appended to every
     * URL, and status toasts are on.
     */
    public static void doPostShortSession(String url, Map<String, String> map, final NetCallBack netCallBack) {
        getInstance();
        url = UrlBuilder.appendSessionParamsShort(url);
        final String requestUrl = url;
        final RequestData requstData = new RequestData();
        if (ClickFilter.isAllowed())
            startRequest(requstData, requestUrl, JsonUtils.toJson(map));
        AppLogger.error("index: " + index++ + " url: " + requestUrl + " params: " + JsonUtils.toJson(map));
        netApi.doPost(requestUrl, map)
                .subscribeOn(Schedulers.io())//在io线程请求
                .observeOn(AndroidSchedulers.mainThread())//在主线程返回数据
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String stringResponse) {
                        AppLogger.error("index: " + index + " url: " + requestUrl + " params: " + JsonUtils.toJson(map) + "  onNext: " + stringResponse);
                        if (ClickFilter.isAllowed())
                            endRequest(requstData, stringResponse);

                        try {
                            checkResponse(stringResponse, true, requestUrl);
                            netCallBack.onSuccess(stringResponse);
                        } catch (Exception e) {
                            netCallBack.onFail(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.info("index: " + index + " url: " + requestUrl + " params: " + JsonUtils.toJson(map) + "  onNext: " + e.toString());
                        ToastUtils.showNoNetworkToast();
                        try {
                            netCallBack.onFail(e);
                        } catch (Exception e1) {
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the Bundle overload of checkResponse. That overload does no notification clearing,
     * gives no toast for status 0, and on 999 passes the given bundle, or a new one when null, to
     * LoginOutActivity with an added info entry.
     */
    public static void doPost(String url, Map<String, String> map, boolean showToast, Bundle bundle, final NetCallBack netCallBack) {
        getInstance();
        if(!url.contains(AppUrl.getUserCenterUrl())){
            url = UrlBuilder.appendSessionParams(url);
        } else {
            url = UrlBuilder.appendVersionParams(url);
        }
        final String requestUrl = url;
        final RequestData requstData = new RequestData();
        if (ClickFilter.isAllowed())
            startRequest(requstData, requestUrl, JsonUtils.toJson(map));

        Log.d("NetManager", "index: " + index++ + " url: " + requestUrl + " params: " + JsonUtils.toJson(map));
        netApi.doPost(requestUrl, map)
                .subscribeOn(Schedulers.io())//在io线程请求
                .observeOn(AndroidSchedulers.mainThread())//在主线程返回数据
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String stringResponse) {
                        AppLogger.error("index: " + index + " url: " + requestUrl + " params: " + map.toString() + "  onNext: " + stringResponse);
                        if (ClickFilter.isAllowed())
                            endRequest(requstData, stringResponse);

                        try {
                            // The caller's bundle object is changed in place on status 999,
                            // because checkResponse puts the info string into it.
                            checkResponse(stringResponse, bundle);
                            netCallBack.onSuccess(stringResponse);
                        } catch (Exception e) {
                            netCallBack.onFail(e);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.info("index: " + index + " url:" + requestUrl + "  onNext: " + e.toString());
                        if (showToast)
                            ToastUtils.showNoNetworkToast();
                        try {
                            netCallBack.onFail(e);
                        } catch (Exception e1) {
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The branch is written the other way round from doPost, but the rule is the same. The
     * response is checked by checkResponseWithoutToast after an explicit checkCancelNotication, so
     * status info is never toasted, yet a body that does not parse as FixedRequest still toasts
     * its ErrorData text. Transport failures show nothing.
     */
    public static void doPostWithoutToast(String url, Map<String, String> map, final NetCallBack netCallBack) {
        getInstance();
        if (url.contains(AppUrl.getUserCenterUrl())){
            url = UrlBuilder.appendVersionParams(url);
        } else {
            url = UrlBuilder.appendSessionParams(url);
        }
        final String requestUrl = url;
        final RequestData requstData = new RequestData();
        if (ClickFilter.isAllowed())
            startRequest(requstData, requestUrl, JsonUtils.toJson(map));
        Log.d("NetManager", "index: " + index++ + " url: " + requestUrl + " params: " + map.toString());
        netApi.doPost(requestUrl, map)
                .subscribeOn(Schedulers.io())//在io线程请求
                .observeOn(AndroidSchedulers.mainThread())//在主线程返回数据
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        AppLogger.print("post");
                    }

                    @Override
                    public void onNext(String stringResponse) {
                        AppLogger.error("index: " + index + " url: " + requestUrl + " params: " + map.toString() + "  onNext: " + stringResponse);
                        if (ClickFilter.isAllowed())
                            endRequest(requstData, stringResponse);
                        try {
                            // Notification clearing runs first on the raw body and keeps the
                            // stored message when the status is 999.
                            checkCancelNotication(requestUrl, stringResponse);
                            checkResponseWithoutToast(stringResponse);
                            netCallBack.onSuccess(stringResponse);
                        } catch (Exception e) {
                            netCallBack.onFail(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.info("index: " + index + "url:" + requestUrl + "  onNext: " + e.toString());
                        try {
                            netCallBack.onFail(e);
                        } catch (Exception e1) {
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Despite the name, this overload uses the regular checkResponse with showToast as showInfo,
     * so passing true gives the same toasts as doPost.
     */
    public static void doPostWithoutToast(String url, Map<String, String> map, boolean showToast, final NetCallBack netCallBack) {
        getInstance();
        if (url.contains(AppUrl.getUserCenterUrl())){
            url = UrlBuilder.appendVersionParams(url);
        } else {
            url = UrlBuilder.appendSessionParams(url);
        }
        final String requestUrl = url;
        final RequestData requstData = new RequestData();
        if (ClickFilter.isAllowed())
            startRequest(requstData, requestUrl, JsonUtils.toJson(map));
        AppLogger.error("index: " + index++ + " url: " + requestUrl + " params: " + JsonUtils.toJson(map));
        netApi.doPost(requestUrl, map)
                .subscribeOn(Schedulers.io())//在io线程请求
                .observeOn(AndroidSchedulers.mainThread())//在主线程返回数据
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String stringResponse) {
                        AppLogger.error("index: " + index + " url: " + requestUrl + " params: " + JsonUtils.toJson(map) + "  onNext: " + stringResponse);
                        if (ClickFilter.isAllowed())
                            endRequest(requstData, stringResponse);
                        try {
                            checkResponse(stringResponse, showToast, requestUrl);
                            netCallBack.onSuccess(stringResponse);
                        } catch (Exception e) {
                            netCallBack.onFail(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.info("index: " + index + " url: " + requestUrl + " params: " + JsonUtils.toJson(map) + "  onNext: " + e.toString());
                        if (showToast)
                            ToastUtils.showNoNetworkToast();
                        try {
                            netCallBack.onFail(e);
                        } catch (Exception e1) {
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 通知中心已读操作返回的时候，需要去判断恢复提示
     * @param response
     * @param url
     */
    public static void checkCancelNotication(String url, String response){
        // Parsed only to read the status at the end; a body that yields null here never clears the
        // stored message.
        FixedRequest mFixedRequest = JsonUtils.fromJson(response, FixedRequest.class);
        // The last pushed message is kept in preferences as JSON; when none is stored, there is
        // nothing to clear.
        MessageData map = JsonUtils.fromJson(UserPrefs.getLastMessage(), MessageData.class);
        if (map == null) return;

        // Each message type maps to a URL fragment, and a request containing that fragment counts
        // as reading the message. Types not listed leave isCancel false. A null type makes the
        // string switch throw NullPointerException, which reaches the caller.
        boolean isCancel = false;
        switch (map.getType()) {
            case "long_time_no_deal":           // 很长时间没有交易的客户
                isCancel = url.contains(AppUrl.getShouldCollectList());
                break;
            case "new_sales":                   // 新销售单
            case "update_sales":                // 修改销售单
                isCancel = url.contains(AppUrl.getSaleViewUrl());
                break;
            case "delete_sales":                //删除销售单
                isCancel = url.contains(AppUrl.getSaleListUrl());
                break;
            case "new_order":                   // 新订单
            case "update_order":                // 修改订单
                isCancel = url.contains(AppUrl.getAppsaleorderView());
                break;
            case "delete_order":                //删除订单
                isCancel = url.contains(AppUrl.getAppsaleorderIndex());

                break;
            case "new_storage":                   // 新入仓单
            case "update_storage":                // 修改入仓单
                isCancel = url.contains(AppUrl.getStorageViewUrl());
                break;
            case "delete_storage":                //删除入仓单
                isCancel = url.contains(AppUrl.getStorageList());
                break;
            case "delete_client_funds":         // 删除收款
                isCancel = url.contains(AppUrl.getCollectedMoneyUrl());
                break;
            case "update_client_funds":         // 修改收款
                isCancel = url.contains(AppUrl.getCollectedDetail());
                break;
            case "delete_client_other_arrearages":        // 删除其他欠款
                isCancel = url.contains(AppUrl.getClientOtherArrearagesIndex());
                break;
            case "update_client_other_arrearages":        // 修改其他欠款
                isCancel = url.contains(AppUrl.getClientOtherArrearagesView());
                break;
            case "delete_other_revenue":        // 删除其他收入
                isCancel = url.contains(AppUrl.getOtherrevenueIndex());
                break;
            case  "product_unsalable":          // 商品滞销
                isCancel = url.contains(AppUrl.getProductAnalysis());
                break;
            case  "pending_client":             // 待审核客户
                isCancel = url.contains(AppUrl.getWaitAuditClientEditUrl());
                break;
            case  "product_sold_out":             // 商品售罄
                isCancel = url.contains(AppUrl.getTodaySoldOutUrl());
                break;
            case "daily_operation":      //销售日常运营数据
                isCancel = url.contains(AppUrl.getManageAnalysis());
                break;

        }

        // Example: a stored new_order message plus a request to the order view URL answered with
        // status 1 clears the message; the same request answered with 999 keeps it.
        if (mFixedRequest != null && mFixedRequest.getStatus() != 999 && isCancel) {//token过期 不取消提示
            UserPrefs.saveLastMessage(null);
        }
    }

    /**
     * Stores fixed config from the top level or, failing that, from data. It returns false for an
     * unparsable body or status 999 and true for everything else, including status 0; no status
     * produces a toast.
     */
    private static boolean checkResponseWithoutToast(String stringResponse) {
        FixedRequest mFixedRequest = JsonUtils.fromJson(stringResponse, FixedRequest.class);
        if (mFixedRequest != null && mFixedRequest.getFixed_config() != null) {
            // Only logs when exactly one currency is configured; the stored config is the same
            // either way.
            if (mFixedRequest.getFixed_config().getConfig().getMulti_product_instock_currency().size() == 1) {
                AppLogger.info("这边有问题1");
            }
            UserPrefs.saveFixedConfig(mFixedRequest.getFixed_config());
        } else if (mFixedRequest != null && mFixedRequest.getData() != null && mFixedRequest.getData().getFixed_config() != null) {
            if (mFixedRequest.getData().getFixed_config().getConfig().getMulti_product_instock_currency().size() == 1) {
                AppLogger.info("这边有问题2");
            }
            UserPrefs.saveFixedConfig(mFixedRequest.getData().getFixed_config());
        }

        // Fallback when the body does not map to FixedRequest: each ErrorData entry becomes a line
        // of NetErrorHint.checkErrorHint(name), '：' and value. Two entries give two such lines,
        // and trim drops the final newline. This overload joins with a full-width colon, the
        // others with ':'.
        if (mFixedRequest == null) {
            ErrorData mErrorData = JsonUtils.fromJson(stringResponse, ErrorData.class);
            if (mErrorData != null) {
                String errorStr = "";
                for (int i = 0; i < mErrorData.getInfo().size(); i++) {
                    errorStr = errorStr + NetErrorHint.checkErrorHint(mErrorData.getInfo().get(i).getName()) + "：" + mErrorData.getInfo().get(i).getValue() + "\n";
                }
                ToastUtils.showToast(errorStr.trim());
            }
            return false;
        }
        // On 999, restartToLogin opens LoginOutActivity only when all of these hold: the top
        // activity is not a login, gesture login or update screen, the app is visible, and
        // LoginOutActivity is not already in the stack. The request id and the push flag are not
        // touched here.
        switch (mFixedRequest.getStatus()) {
            case 999:
                if ((!(ActivityStack.getInstance().peek() instanceof LoginActivity))
                        && (!(ActivityStack.getInstance().peek() instanceof GestureLoginActivity))
                        && (!(ActivityStack.getInstance().peek() instanceof UpdateActivity))) {
                    if (UserApplication.getInstance().isAppVisible()
                            && !ActivityStack.getInstance().containsActivity(LoginOutActivity.class)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("info", DataQueries.getLangText("Your account login timed out or logging in elsewhe"));
                        ActivityNavigator.restartToLogin(UserApplication.getAppContext(), LoginOutActivity.class, bundle);
                    }
                }
                return false;
            default:
                break;
        }
        return true;
    }

    /**
     * Two-string overload: stores fixed config, toasts ErrorData text for unparsable bodies, and
     * returns false for statuses 0, -3 and 999. On 999 with the stack and top-activity guards met,
     * request id "0" sets the start-push flag and uses the localized timeout text, while any other
     * id runs stopPush. LoginOutActivity opens only while the app is visible.
     */
    private static boolean checkResponse(String stringResponse, String url) {
        FixedRequest mFixedRequest = JsonUtils.fromJson(stringResponse, FixedRequest.class);
        if (mFixedRequest != null && mFixedRequest.getFixed_config() != null) {
            UserPrefs.saveFixedConfig(mFixedRequest.getFixed_config());
        } else if (mFixedRequest != null && mFixedRequest.getData() != null && mFixedRequest.getData().getFixed_config() != null) {
            UserPrefs.saveFixedConfig(mFixedRequest.getData().getFixed_config());
        }

        if (mFixedRequest == null) {
            ErrorData mErrorData = JsonUtils.fromJson(stringResponse, ErrorData.class);
            if (mErrorData != null) {
                String errorStr = "";
                for (int i = 0; i < mErrorData.getInfo().size(); i++) {
                    errorStr = errorStr + NetErrorHint.checkErrorHint(mErrorData.getInfo().get(i).getName()) + ":" + mErrorData.getInfo().get(i).getValue() + "\n";
                }
                ToastUtils.showToast(errorStr.trim());
            }
            return false;
        }
        switch (mFixedRequest.getStatus()) {
            case 0:
                return false;
            case 999:
                if (!ActivityStack.getInstance().containsActivity(LoginOutActivity.class)) {
                    if ((!(ActivityStack.getInstance().peek() instanceof LoginActivity))
                            && (!(ActivityStack.getInstance().peek() instanceof GestureLoginActivity))
                            && (!(ActivityStack.getInstance().peek() instanceof UpdateActivity))) {
                        if ("0".equals(mFixedRequest.getRequest_id())) {
                            UserPrefs.setStartPush(true);
                            mFixedRequest.setInfo(DataQueries.getLangText("Your account login timed out or logging in elsewhe"));
                        } else {
                            stopPush();
                        }
                        if (UserApplication.getInstance().isAppVisible()) {

                            Bundle bundle = new Bundle();
                            bundle.putString("info", mFixedRequest.getInfo());
                            ActivityNavigator.startActivityNewTask(UserApplication.getAppContext(), LoginOutActivity.class, bundle);
                        }
                    }
                }
                return false;
            case -3:
                return false;
            default:
                break;
        }
        return true;
    }

    /**
     * Bundle overload, used by doPost with a Bundle and by doGet with a Bundle. Its 999 branch
     * handles the push flag and request id whenever LoginOutActivity is absent, even if a login
     * screen is on top. Only the navigation waits for a non-login top activity and a visible app.
     */
    private static boolean checkResponse(String stringResponse, Bundle bundle) {
        FixedRequest mFixedRequest = JsonUtils.fromJson(stringResponse, FixedRequest.class);
        if (mFixedRequest != null && mFixedRequest.getFixed_config() != null) {
            if (mFixedRequest.getFixed_config().getConfig().getMulti_product_instock_currency().size() == 1) {
                AppLogger.info("这边有问题3");
            }
            UserPrefs.saveFixedConfig(mFixedRequest.getFixed_config());
        } else if (mFixedRequest != null && mFixedRequest.getData() != null && mFixedRequest.getData().getFixed_config() != null) {
            if (mFixedRequest.getData().getFixed_config().getConfig().getMulti_product_instock_currency().size() == 1) {
                AppLogger.info("这边有问题4");
            }
            UserPrefs.saveFixedConfig(mFixedRequest.getData().getFixed_config());
        }

        if (mFixedRequest == null) {
            ErrorData mErrorData = JsonUtils.fromJson(stringResponse, ErrorData.class);
            if (mErrorData != null) {
                String errorStr = "";
                for (int i = 0; i < mErrorData.getInfo().size(); i++) {
                    errorStr = errorStr + NetErrorHint.checkErrorHint(mErrorData.getInfo().get(i).getName()) + ":" + mErrorData.getInfo().get(i).getValue() + "\n";
                }
                ToastUtils.showToast(errorStr.trim());
            }
            return false;
        }
        switch (mFixedRequest.getStatus()) {
            case 0:
                return false;
            case 999:
                if (!ActivityStack.getInstance().containsActivity(LoginOutActivity.class)) {
                    // Request id "0" sets the start-push flag and replaces the server's info with
                    // the localized timeout text. Any other id runs stopPush, which logs out and
                    // clears the flag if it was set.
                    if ("0".equals(mFixedRequest.getRequest_id())) {
                        UserPrefs.setStartPush(true);
                        mFixedRequest.setInfo(DataQueries.getLangText("Your account login timed out or logging in elsewhe"));
                    } else {
                        stopPush();
                    }
                    // A null bundle is replaced locally so the info extra can still be sent; a
                    // non-null one is changed in place.
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    if (!(ActivityStack.getInstance().peek() instanceof LoginActivity)
                            && !(ActivityStack.getInstance().peek() instanceof GestureLoginActivity)
                            && !(ActivityStack.getInstance().peek() instanceof UpdateActivity)
                            && UserApplication.getInstance().isAppVisible()) {
                        bundle.putString("info", mFixedRequest.getInfo());
                        ActivityNavigator.startActivityNewTask(UserApplication.getAppContext(), LoginOutActivity.class, bundle);
                    }
                }
                return false;
            default:
                break;
        }
        return true;
    }

    /**
     * Main response check. It clears a matching stored notification, stores fixed config, toasts
     * details of parse failures, then acts on the status and returns whether the body counts as
     * normal data. Every caller in this class ignores the result and calls onSuccess regardless.
     */
    private static boolean checkResponse(String stringResponse, boolean showInfo, String url) {
        // Runs before any parsing is checked, so the stored message is compared even when the body
        // does not parse.
        checkCancelNotication(url, stringResponse);
        AppLogger.print("checkResponse: " + stringResponse);
        FixedRequest mFixedRequest = JsonUtils.fromJson(stringResponse, FixedRequest.class);
        if (mFixedRequest != null && mFixedRequest.getFixed_config() != null) {
            UserPrefs.saveFixedConfig(mFixedRequest.getFixed_config());
        } else if (mFixedRequest != null && mFixedRequest.getData() != null && mFixedRequest.getData().getFixed_config() != null) {
            UserPrefs.saveFixedConfig(mFixedRequest.getData().getFixed_config());
        }

        // If the body is not a FixedRequest, ErrorData is tried first (name/value pairs run
        // through NetErrorHint), then ErrorData2 (plain strings). For example, info ["x","y"]
        // toasts "x\ny". Nothing is shown if neither parses.
        if (mFixedRequest == null) {
            ErrorData mErrorData = JsonUtils.fromJson(stringResponse, ErrorData.class);
            if (mErrorData != null) {
                String errorStr = "";
                for (int i = 0; i < mErrorData.getInfo().size(); i++) {
                    errorStr = errorStr + NetErrorHint.checkErrorHint(mErrorData.getInfo().get(i).getName()) + ":" + mErrorData.getInfo().get(i).getValue() + "\n";
                }
                ToastUtils.showToast(errorStr.trim());
            } else {
                ErrorData2 mErrorData2 = JsonUtils.fromJson(stringResponse, ErrorData2.class);
                if (mErrorData2 != null&&mErrorData2.getInfo()!=null) {
                    String errorStr = "";
                    for (int i = 0; i < mErrorData2.getInfo().size(); i++) {
                        errorStr = errorStr + mErrorData2.getInfo().get(i) + "\n";
                    }
                    ToastUtils.showToast(errorStr.trim());
                }
            }
            return false;
        }
        // Statuses 0, -700 and -702 are failures. Their info is toasted only when showInfo is true
        // and the URL is not the print-by-flow endpoint, and false is returned.
        switch (mFixedRequest.getStatus()) {
            case 0:
            case -700:
            case -702:
                if (showInfo && !url.contains("/App/appPrintByFlow"))
                    ToastUtils.showToast(mFixedRequest.getInfo());
                return false;
            case 999:
                // All four guards must hold: no LoginOutActivity in the stack, and no login,
                // gesture login or update screen on top. Otherwise 999 just returns false without
                // touching push state.
                if (!ActivityStack.getInstance().containsActivity(LoginOutActivity.class)
                        && !(ActivityStack.getInstance().peek() instanceof LoginActivity)
                        && !(ActivityStack.getInstance().peek() instanceof GestureLoginActivity)
                        && !(ActivityStack.getInstance().peek() instanceof UpdateActivity)) {

                    if ("0".equals(mFixedRequest.getRequest_id())) {
                        UserPrefs.setStartPush(true);
                        mFixedRequest.setInfo(DataQueries.getLangText("Your account login timed out or logging in elsewhe"));
                    } else {
                        stopPush();
                    }
                    // Since && binds before ||, this reads as (URL is not gatewayBind, or the top
                    // is neither login screen) and the app is visible.
                    if ((!url.contains("/Ajax/gatewayBind")
                            || !(ActivityStack.getInstance().peek() instanceof LoginActivity)
                            && !(ActivityStack.getInstance().peek() instanceof GestureLoginActivity))
                            && UserApplication.getInstance().isAppVisible()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("info", mFixedRequest.getInfo());
                        ActivityNavigator.startActivityNewTask(UserApplication.getAppContext(), LoginOutActivity.class, bundle);
                    }
                }
                return false;
            // -3 and 1011 toast their info even when showInfo is false, yet return true as
            // successes.
            case -3:
                ToastUtils.showToast(mFixedRequest.getInfo());
                return true;
            case 1011:
                ToastUtils.showToast(mFixedRequest.getInfo());
                return true;
            default:
                break;
        }
        return true;
    }

    /**
     * Same as doGet, except the caller chooses showInfo for checkResponse; the getProductInfo
     * bypass still applies.
     */
    public static void doGet(String url, final boolean showInfo, final NetCallBack netCallBack) {
        getInstance();
        if(!url.contains(AppUrl.getUserCenterUrl())){
            url = UrlBuilder.appendSessionParams(url);
        } else {
            url = UrlBuilder.appendVersionParams(url);
        }
        final String requestUrl = url;
        final RequestData requstData = new RequestData();
        if (ClickFilter.isAllowed())
            startRequest(requstData, requestUrl, "");

        AppLogger.error("index: " + index++ + " doGet: " + requestUrl);
        netApi.doGet(requestUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String stringResponse) {
                        AppLogger.error("index: " + index + "url:" + requestUrl + "  onNext: " + stringResponse);
                        if (ClickFilter.isAllowed())
                            endRequest(requstData, stringResponse);
                        try {
                            if (!requestUrl.contains("/Ajax/getProductInfo")) {
                                checkResponse(stringResponse, showInfo, requestUrl);
                            }
                            netCallBack.onSuccess(stringResponse);
                        } catch (Exception e) {
                            netCallBack.onFail(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.info("index: " + index + "url:" + requestUrl + "  onNext: " + e.toString());
                        ToastUtils.showNoNetworkToast();
                        netCallBack.onFail(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * GET whose response goes to the Bundle overload of checkResponse; the bundle is passed to
     * LoginOutActivity on 999. The counter advances only when a bundle is given, because the
     * increment sits inside the log call under the null check.
     */
    public static void doGet(String url, final Bundle bundle, final NetCallBack netCallBack) {
        getInstance();
        if(!url.contains(AppUrl.getUserCenterUrl())){
            url = UrlBuilder.appendSessionParams(url);
        } else {
            url = UrlBuilder.appendVersionParams(url);
        }
        final String requestUrl = url;
        final RequestData requstData = new RequestData();
        if (ClickFilter.isAllowed())
            startRequest(requstData, requestUrl,"");
        if (bundle != null) {
            AppLogger.error("index: " + index++ + "doGet: " + requestUrl + " Bundle: " + bundle.toString());
        }

        netApi.doGet(requestUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String stringResponse) {
                        AppLogger.error("index: " + index + "url:" + requestUrl + "  onNext: " + stringResponse);
                        if (ClickFilter.isAllowed())
                            endRequest(requstData, stringResponse);
                        try {
                            checkResponse(stringResponse, bundle);
                            netCallBack.onSuccess(stringResponse);
                        } catch (Exception e) {
                            netCallBack.onFail(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.info("index: " + index + "url:" + requestUrl + "  onNext: " + e.toString());
                        ToastUtils.showNoNetworkToast();
                        netCallBack.onFail(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Overload that sends an empty type string.
     */
    public static void imagePost(String url, List<MultipartBody.Part> files, final NetCallBack netCallBack) {
        imagePost(url, "", files, netCallBack);
    }

    /**
     * Multipart upload; type and files go to NetApi.imagePost unchanged. A transport failure shows
     * a localized image-upload-failed toast instead of the no-network toast.
     */
    public static void imagePost(String url,String type, List<MultipartBody.Part> files, final NetCallBack netCallBack) {
        getInstance();
        if(!url.contains(AppUrl.getUserCenterUrl())){
            url = UrlBuilder.appendSessionParams(url);
        } else {
            url = UrlBuilder.appendVersionParams(url);
        }

        final String requestUrl = url;
        final RequestData requstData = new RequestData();
        if (ClickFilter.isAllowed())
            startRequest(requstData, requestUrl, "");

        netApi.imagePost(requestUrl,type, files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String stringResponse) {
                        if (ClickFilter.isAllowed())
                            endRequest(requstData, stringResponse);
                        // Runs outside a try block, so if this call or onSuccess throws, onFail is
                        // not called.
                        checkResponse(stringResponse, true, requestUrl);
                        netCallBack.onSuccess(stringResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(DataQueries.getLangText("Image upload failed"));
                        netCallBack.onFail(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the logout URL with version parameters only, using the push client id read by
     * UserPrefs.getGetuiClientId as gt_token.
     */
    public static void logout(final NetCallBack callBack) {
        logout(UrlBuilder.appendVersionParams(AppUrl.getLogoutUrl()), UserPrefs.getGetuiClientId(),callBack);
    }

    /**
     * Posts the URL exactly as given, with no parameters appended, no request record and no
     * checkResponse; the response goes straight to onSuccess. Because checkResponse does not run
     * here, a 999 answer cannot start stopPush again.
     */
    public static void logout(String url, String gtToken, final NetCallBack callBack) {
        getInstance();
        Map<String, String> map = new HashMap<>();
        map.put("gt_token", gtToken);
        netApi.doPost(url, map)
                .subscribeOn(Schedulers.io())//在io线程请求
                .observeOn(AndroidSchedulers.mainThread())//在主线程返回数据
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String stringResponse) {
                        callBack.onSuccess(stringResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showNoNetworkToast();
                        try {
                            callBack.onFail(e);
                        } catch (Exception exception) {
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Fills in the request record before the request is sent. The URL is tested against known view
     * and edit fragments in order, and the first match names the activity class, so a URL
     * containing two fragments gets the earlier one.
     */
    @SuppressLint("NewApi")
    private static void startRequest(RequestData requestData, String url, String params, boolean isSave) {
        Log.d("NetManager", "startRequest: " + url);
        try {
            if (!ClickFilter.isAllowed())
                return;
            requestData.setUrl(url);
            String activity = "";
            if (url.contains(AppUrl.getStorageViewUrl())) {
                activity = StorageInfoActivity.class.getName();
            } else if (url.contains(AppUrl.getStorageEditViewUrl())) {
                activity = StorageEditActivity.class.getName();
            } else if (url.contains(AppUrl.getPatternViewUrl())) {
                activity = PatternInfoActivity.class.getName();
            } else if (url.contains(AppUrl.getPatternOfferViewUrl())) {
                activity = PatternInfoActivity.class.getName();
            } else if (url.contains(AppUrl.getPatternEditUrl())) {
                activity = PatternEditActiivty.class.getName();
            } else if (url.contains(AppUrl.getPatternOfferEditUrl())) {
                activity = PatternEditActiivty.class.getName();
            } else if (url.contains(AppUrl.getSaleViewUrl())) {
                // Sale view and edit screens each have two variants, chosen by
                // ProductUtils.isColorSizeTypeMatched() at request time.
                if (ProductUtils.isColorSizeTypeMatched()) {
                    activity = SaleInfoActivity3.class.getName();
                } else {
                    activity = SaleInfoActivity.class.getName();
                }
            } else if (url.contains(AppUrl.getSaleEditUrl())) {
                if (ProductUtils.isColorSizeTypeMatched()) {
                    activity = SaleEditActivity2.class.getName();
                } else {
                    activity = SaleEditActivity.class.getName();
                }
            } else if (url.contains(AppUrl.getAppsaleorderView())) {
                activity = OrderInfoActivity.class.getName();
            } else if (url.contains(AppUrl.getAppsaleorderEdit())) {
                activity = OrderEditActivity.class.getName();
            }

            if (TextUtils.isEmpty(activity)) {
                // With no fragment match, the class of the top activity in the first running task
                // is recorded. If the task list is empty, get(0) throws, and the empty catch
                // leaves the record with only its URL set.
                ActivityManager manager = (ActivityManager) UserApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
                ComponentName top = manager.getRunningTasks(1).get(0).topActivity;
                activity = top.getClassName();
            }

            requestData.setActivity(activity);
            // Start time is the formatted date, six spaces, then epoch milliseconds, so the record
            // holds a readable time and an exact one.
            requestData.setStart_time(DateUtils.getNowDateTimeFormatted() + "      " + System.currentTimeMillis());
            requestData.setParams(params);
        } catch (Exception e) {
        }


    }

    /**
     * Three-argument form that passes false as the fourth argument.
     */
    private static void startRequest(RequestData requestData, String url, String params) {
        startRequest(requestData, url, params, false);
    }

    /**
     * Completes the record and stores it. ClickFilter is checked again: if it now returns false,
     * nothing is saved, and if startRequest was skipped but this runs, the stored row has only end
     * time and response.
     */
    private static void endRequest(RequestData requestData, String response) {
        if (!ClickFilter.isAllowed())
            return;
        requestData.setEnd_time(DateUtils.getNowDateTimeFormatted() + "      " + System.currentTimeMillis());
        requestData.setResponse(response);
        // One row is inserted per delivered response. onError paths never call this, so failed
        // requests leave no row.
        DaoUtils.getRequestDataManager().insert(requestData);
    }


    /**
     * Download with a request record. The record keeps the URL as given, while the request uses a
     * copy with every "/api.php" removed by String.replace. Subscription and delivery both use the
     * io scheduler, so callBack runs off the main thread and must not touch views directly.
     */
    public static void downloadFile(String url, final DownloadCallBack callBack) {
        getInstance();
        final RequestData requstData = new RequestData();
        if (ClickFilter.isAllowed())
            startRequest(requstData, url, "");
        url = url.replace("/api.php","");
        netApi.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (ClickFilter.isAllowed())
                            endRequest(requstData, "文件下载");
                        callBack.onSuccess(responseBody);
                    }

                    @Override
                    public void onError(Throwable t) {
                        try {
                            callBack.onFail(t);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    /**
     * Raw-Observer variant with no URL rewriting, no record and no observeOn. All four events are
     * forwarded to the given observer on the io scheduler.
     */
    public static void downloadFile(String url, final Observer observer) {
        getInstance();
        netApi.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        observer.onNext(body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }
                });
    }

    /**
     * Acts only while the start-push flag is set, and clears the flag first, so repeated 999
     * responses run it at most once until the flag is set again. It then calls destroy() on
     * WebSocketManager, sends the userLogout broadcast and fires a logout request.
     */
    public static void stopPush() {
        if (UserPrefs.isStartPush()) {
            UserPrefs.setStartPush(false);
            WebSocketManager.getInstance().destroy();
            Intent intent = new Intent("com.torritor.sellers.userLogout");
            UserApplication.getAppContext().sendBroadcast(intent);
            // Fire-and-forget: both callbacks are empty, so a failed logout request is neither
            // retried nor reported.
            NetManager.logout(new NetCallBack() {
                @Override
                public void onSuccess(String result) {
                }

                @Override
                public void onFail(Throwable e) {
                }
            });
        }
    }
}
