package com.torritor.sellers.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torritor.sellers.widget.LoadDialog;

import sync.SyncListener;

/**
 * 基类Fragment
 */
public abstract class BaseFragment extends Fragment {

    private String name;

    protected LoadDialog loadDialog;
    /**
     * Set in onAttach; the cast requires the host context to be an Activity.
     */
    protected Activity activity;
    /** The host activity, under the names the fragments use; set in onAttach. */
    protected Activity mActivity;
    protected Context context;
    protected Context mContext;

    protected View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        mActivity = activity;
        this.context = context;
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = LayoutInflater.from(activity).inflate(getLayoutId(), container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        initViews(rootView, savedInstanceState);
        initView(rootView, savedInstanceState);
        setupViews(rootView, savedInstanceState);
        initData(rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The receiver is built here, before the first onResume. setSyncEvent must therefore be
        // called from initViews or initData.
        initPresenter();
        initialize();
        initFields();
        initFragments();
        initView();
        initViews();
        initContent();
        initListener();
        initData();
        prepareData();
        loadData();
        refreshData();
        setupAdapters();
        bindData();
        populateView();
        updateViews();
        showSaleProducts();
        if (syncEnabled) registerSyncReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters from the host activity, pairing with the registration made in each onResume.
        if (syncEnabled) activity.unregisterReceiver(syncReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (syncEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The flags overload exists from API 26 on. The not-exported flag keeps the
                // receiver to broadcasts from this app.
                activity.registerReceiver(syncReceiver, syncFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(syncReceiver, syncFilter);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /*================================ 加载框界面 [start] ================================*/

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setLoadDialog(String text) {
        if (loadDialog == null) return;
        loadDialog.setText(text);
    }

    /**
     * The dialog is created lazily. Unlike BaseActivity, this neither catches exceptions nor
     * resets cancelable.
     */
    public void showLoadDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(activity);
        }
        loadDialog.show();
    }

    public void hideLoadDialog() {
        if (loadDialog != null) {
            loadDialog.close();
        }
    }

    /** Same as {@link #hideLoadDialog()}. */
    public void dismissLoadDialog() {
        hideLoadDialog();
    }

    /** Same as {@link #hideLoadDialog()}. */
    public void dismissLoading() {
        hideLoadDialog();
    }

    /** Same as {@link #hideLoadDialog()}. */
    public void hideLoading() {
        hideLoadDialog();
    }

    /** Same as {@link #showLoadDialog()}. */
    public void showLoading() {
        showLoadDialog();
    }

    /*================================ 加载框界面 [end] ================================*/


    /*================================ 广播注册 [start] ================================*/

    private SyncListener syncCallback;
    private SyncBroadcastReceiver syncReceiver;
    private IntentFilter syncFilter;
    private boolean syncEnabled;         //同步广播

    public void setSyncEvent(SyncListener callback) {
        syncEnabled = true;
        syncCallback = callback;
    }

    private void registerSyncReceiver() {
        syncReceiver = new SyncBroadcastReceiver();
        syncFilter = new IntentFilter();
        syncFilter.addAction("com.torritor.sellers.manualUpdateStart");
        syncFilter.addAction("com.torritor.sellers.manualUpdateFinish");
        syncFilter.addAction("com.torritor.sellers.autoSyncing");
        syncFilter.addAction("com.torritor.sellers.syncFail");
    }

    public class SyncBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (syncCallback == null) return;

            if ("com.torritor.sellers.manualUpdateStart".equals(intent.getAction())) {
                syncCallback.onManualSyncStart();
            } else if ("com.torritor.sellers.manualUpdateFinish".equals(intent.getAction())) {
                syncCallback.onManualSyncFinish();
            } else if ("com.torritor.sellers.autoSyncing".equals(intent.getAction())) {
                syncCallback.onAutoSync();
            } else if ("com.torritor.sellers.syncFail".equals(intent.getAction())) {
                syncCallback.onSyncFail();
            }
        }
    }

    /*================================ 广播注册 [end] ================================*/

    private Unbinder unbinder;

    /** The layout of the fragment; by default the one {@link #getLayoutResId()} names. */
    protected int getLayoutId() {
        return getLayoutResId();
    }

    /** The layout of the fragment, for fragments that name it here instead of in getLayoutId. */
    protected int getLayoutResId() {
        return 0;
    }

    /*
     * Set-up hooks. Fragments override the ones they need; each does nothing by default.
     * The view hooks run in onCreateView, in this order, once the views are bound: initViews,
     * initView, setupViews, initData(View, Bundle). The data hooks run in onActivityCreated, in
     * the order listed below, from initPresenter to showSaleProducts.
     */

    protected void initViews(View view, Bundle savedInstanceState) {
    }

    protected void initView(View view, Bundle savedInstanceState) {
    }

    protected void setupViews(View view, Bundle savedInstanceState) {
    }

    protected void initData(View view, Bundle savedInstanceState) {
    }

    protected void initPresenter() {
    }

    protected void initialize() {
    }

    protected void initFields() {
    }

    protected void initFragments() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initContent() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    protected void prepareData() {
    }

    protected void loadData() {
    }

    protected void refreshData() {
    }

    protected void setupAdapters() {
    }

    protected void bindData() {
    }

    protected void populateView() {
    }

    protected void updateViews() {
    }

    protected void showSaleProducts() {
    }

    /** Releases the view bindings made in onCreateView; safe to call more than once. */
    protected void unbind() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private View layoutDecorView;
    private ViewTreeObserver.OnGlobalLayoutListener decorLayoutListener;

    /**
     * Adds listener to decor's view tree and keeps both, so onDestroyView removes the listener.
     * Only the listener of the latest call is kept and removed.
     */
    protected void addDecorLayoutListener(View decor, ViewTreeObserver.OnGlobalLayoutListener listener) {
        layoutDecorView = decor;
        decorLayoutListener = listener;
        decor.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView once the view is gone.
        unbind();
        if (layoutDecorView != null && decorLayoutListener != null) {
            layoutDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(decorLayoutListener);
        }
        layoutDecorView = null;
        decorLayoutListener = null;
    }
}
