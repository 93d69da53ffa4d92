/*
 * Hosts a bottom-anchored dialog whose window gravity, width, height and animation are held in
 * fields and applied to the dialog window in onStart. Subclasses give a layout id, bind views in
 * initViews and load data in initData; these run from onCreateView and onActivityCreated in that
 * order. A showing flag is kept by hand across the show, hide and dismiss paths. A background flag
 * turns dismissal into hiding, so the same instance can be shown again with showDialog. After
 * setSyncEvent, a receiver for four sync actions is registered while resumed and passes each
 * broadcast on to the listener.
 */
package com.torritor.sellers.fragment.production;

import com.torritor.sellers.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torritor.sellers.widget.LoadDialog;

import sync.SyncListener;

import app.util.ViewHelper;
import app.util.DimensionUtils;
import util.ScreenUtils;

public abstract class BaseDialogFragment extends DialogFragment {

    protected View rootView;
    /**
     * These defaults are read through their getters by setDialog in onStart, so setters must run
     * before onStart to affect the first display.
     */
    int width = ViewGroup.LayoutParams.MATCH_PARENT;
    int gravity = Gravity.BOTTOM;
    int animation = R.anim.alpha_in;
    /**
     * Recomputed in onAttach, so a setDialogHeight call made before the fragment attaches is
     * overwritten there.
     */
    int dialogHeight;
    private String name;
    private Unbinder unbinder;
    /**
     * Tracked by hand rather than read from the Dialog, so each show, hide and dismiss path below
     * has to update it.
     */
    private boolean showing = false;

    /**
     * When true, dismiss and onDismiss only hide the window and leave the fragment attached, so
     * showDialog can bring it back.
     */
    private boolean backgroundFlag = false;

    protected Activity activity;

    //同步相关
    private boolean syncEnabled;
    private SyncListener syncListener;
    private SyncBroadcastReceiver syncReceiver;

    private IntentFilter syncIntentFilter;

    protected abstract int getLayoutId();

    protected abstract void initViews(View view, Bundle savedInstanceState);

    protected abstract void initData();

    /**
     * Built only here, from onActivityCreated and only when syncEnabled is set, so setSyncEvent
     * must be called before that callback; onResume and onPause reuse the receiver and filter made
     * here.
     */
    private void initSyncReceiver() {
        syncReceiver = new SyncBroadcastReceiver();
        syncIntentFilter = new IntentFilter();
        syncIntentFilter.addAction("com.torritor.sellers.manualUpdateStart");
        syncIntentFilter.addAction("com.torritor.sellers.manualUpdateFinish");
        syncIntentFilter.addAction("com.torritor.sellers.autoSyncing");
        syncIntentFilter.addAction("com.torritor.sellers.syncFail");
    }

    public void hideLoadDialog() {
        if (loadDialog != null) {
            loadDialog.hideLoading();
        }

    }

    /** Same as {@link #hideLoadDialog()}. */
    public void hideLoading() {
        hideLoadDialog();
    }

    /** Same as {@link #showLoadDialog()}. */
    public void showLoading() {
        showLoadDialog();
    }

    public int getDialogAnimation() {
        return animation;
    }

    public int getDialogGravity() {
        return gravity;
    }

    /**
     * With the background flag set, the window is hidden and the fragment stays in place instead
     * of being removed.
     */
    @Override
    public void dismiss() {
        showing = false;
        if (backgroundFlag) {
            if (getDialog() != null) {
                getDialog().hide();
            }
        } else {
            super.dismiss();
        }
    }

    public int getDialogHeight() {
        return dialogHeight;
    }

    public int getWidth() {
        return width;
    }

    public void hideDialog() {
        if (getDialog() != null) {
            getDialog().hide();
            showing = false;
        }

    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Created on the first showLoadDialog with the attached activity; until then hideLoadDialog
     * and setLoadDialog do nothing.
     */
    protected LoadDialog loadDialog;

    /**
     * Redisplays an existing window, such as one hidden by hideDialog or by a background dismiss;
     * if no dialog exists, nothing happens and showing is left unchanged.
     */
    public void showDialog() {
        if (getDialog() != null) {
            getDialog().show();
            showing = true;
        }
    }


    public void showLoadDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(activity);
        }
        loadDialog.show();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so views bound in initViews are ready for initData.
        initData();
        if (syncEnabled) {
            initSyncReceiver();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        // Leaves room for the status bar and an 83 dp gap, e.g. a 1920 px screen, a 72 px status
        // bar and a density of 3 (83 dp = 249 px) give 1920 - 72 - 249 = 1599 px.
        dialogHeight = ScreenUtils.getScreenHeight() - ViewHelper.getStatusBarHeight(activity) - DimensionUtils.dpToPx(83.0F);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 绑定控件到当前Fragment
        rootView = LayoutInflater.from(activity).inflate(getLayoutId(), container, false);
        // The returned unbinder releases these bindings in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initViews(rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 解除绑定
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        showing = false;
        if (backgroundFlag) {
            if (getDialog() != null) {
                getDialog().hide();
            }
        } else {
            super.onDismiss(dialog);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (syncEnabled) {
            // Pairs with the registration in onResume; both depend on syncEnabled, so the receiver
            // is unregistered exactly when it was registered.
            activity.unregisterReceiver(syncReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (syncEnabled) {
            // 此处注册接收者
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.registerReceiver(syncReceiver, syncIntentFilter, Context
                        .RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(syncReceiver, syncIntentFilter);
            }

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplies the window layout on every start, so values changed through the setters while
        // stopped take effect when the fragment returns.
        setDialog();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Sends dismissals raised by the dialog itself, such as the back key or a touch
            // outside, through onDismiss, so the background and showing flags apply to them as
            // well.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    BaseDialogFragment.this.onDismiss(dialogInterface);
                }
            });
        }


    }

    public void setBackGround(boolean flag) {
        backgroundFlag = flag;
    }

    /**
     * Needs an existing dialog window; it reads values through the getters, so a subclass can
     * override those instead of setting the fields.
     */
    public void setDialog() {
        Window d = getDialog().getWindow();
        WindowManager.LayoutParams p = d.getAttributes();
        d.setGravity(getDialogGravity());
        p.height = getDialogHeight();
        p.width = getWidth();
        p.windowAnimations = getDialogAnimation();
        d.setAttributes(p);
    }

    public void setDialogAnimation(int dialogAnimation) {
        this.animation = dialogAnimation;
    }

    public void setDialogGrvity(int gravity) {
        this.gravity = gravity;
    }

    public void setDialogHeight(int dialogHeight) {
        this.dialogHeight = dialogHeight;
    }


    /**
     * Only changes the text of a loading dialog already created by showLoadDialog.
     */
    public void setLoadDialog(String text) {
        if (loadDialog == null) {
            return;
        }
        loadDialog.setText(text);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRightInAnimation() {
        animation = R.style.DialogRightInAnim;

    }

    public void setShow(boolean show) {
        this.showing = show;
    }

    public void setSyncEvent(SyncListener syncListener) {
        syncEnabled = true;
        this.syncListener = syncListener;
    }




    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        showing = true;
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        super.showNow(manager, tag);
        showing = true;
    }

    /**
     * Here the flag is set before the superclass commits the transaction; the other two show
     * overloads set it after their call returns.
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        showing = true;
        return super.show(transaction, tag);
    }

    /**
     * An inner class, so it reads the fragment's current syncListener when a broadcast arrives; an
     * action other than the four registered ones passes through without a call.
     */
    public class SyncBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (syncListener == null) {
                return;
            }

            if ("com.torritor.sellers.manualUpdateStart".equals(intent.getAction())) {
                // 正在同步
                syncListener.onManualUpdateStart();
            } else if ("com.torritor.sellers.manualUpdateFinish".equals(intent.getAction())) {
                // 同步完成
                syncListener.onManualUpdateFinish();
            } else if ("com.torritor.sellers.autoSyncing".equals(intent.getAction())) {
                // 正在同步
                syncListener.onAutoSyncing();
            } else if ("com.torritor.sellers.syncFail".equals(intent.getAction())) {
                // 同步失败
                syncListener.onSyncFail();
            }

        }
    }

}
