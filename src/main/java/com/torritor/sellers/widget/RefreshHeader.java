/*
 * Implements the pull-to-refresh library's UI callbacks to drive a header built in code: a small
 * spinner beside a title and an optional last-update line. The frame calls reset or prepare before
 * a pull, position changes during it, then begin and complete. releaseShown remembers which title
 * the position callback last set, so the text changes only when the pull crosses the header
 * height. Completion stamps the current time and writes it under the screen's key, and the next
 * reset or prepare shows it.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrUIHandler;
import com.torritor.sellers.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


/**
 * Header of {@link RefreshLayout}: shows the pull-to-refresh state ("pull down", "release",
 * "refreshing") with a spinner while refreshing, and the time of the last refresh, kept per
 * screen under the key set with {@link #setLastUpdateTimeKey(String)}.
 */
public class RefreshHeader extends LinearLayout implements PtrUIHandler {

    /**
     * Name of the private SharedPreferences file shared by all headers; its entries are told apart
     * by lastUpdateTimeKey.
     */
    private static final String PREFS = "refresh_header_last_update";

    private final TextView titleView;
    private final TextView timeView;
    private final ProgressBar progressBar;
    private String lastUpdateTimeKey;
    /**
     * -1 means no refresh is known yet; showLastUpdateTime hides the time line for any value at or
     * below zero.
     */
    private long lastUpdateTime = -1;
    private boolean releaseShown;

    public RefreshHeader(Context context) {
        this(context, null);
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(GONE);
        addView(progressBar);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        texts.setPadding(padding, 0, 0, 0);
        titleView = new TextView(context);
        timeView = new TextView(context);
        timeView.setVisibility(GONE);
        texts.addView(titleView);
        texts.addView(timeView);
        addView(texts);
    }

    /** Keeps the last refresh time under this key, so each screen shows its own. */
    public void setLastUpdateTimeKey(String key) {
        // A null or empty key is ignored, which keeps any earlier key and time.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        lastUpdateTimeKey = key;
        // Loads the stored time at once, so the next reset shows this screen's time rather than an
        // earlier one.
        lastUpdateTime = prefs().getLong(key, -1);
    }

    /** Keeps the last refresh time under the class name of this object. */
    public void setLastUpdateTimeRelateObject(Object object) {
        if (object != null) {
            // All objects of the same class share one stored time.
            setLastUpdateTimeKey(object.getClass().getName());
        }
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        progressBar.setVisibility(GONE);
        releaseShown = false;
        titleView.setText(getContext().getString(R.string.refresh_header_pull));
        showLastUpdateTime();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        progressBar.setVisibility(GONE);
        releaseShown = false;
        titleView.setText(getContext().getString(R.string.refresh_header_pull));
        showLastUpdateTime();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        progressBar.setVisibility(VISIBLE);
        titleView.setText(getContext().getString(R.string.refresh_header_refreshing));
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        progressBar.setVisibility(GONE);
        titleView.setText(getContext().getString(R.string.refresh_header_complete));
        // The time is kept in memory even without a key, so it still shows on the next pull; it is
        // written to storage only when a key was set.
        lastUpdateTime = System.currentTimeMillis();
        if (lastUpdateTimeKey != null) {
            prefs().edit().putLong(lastUpdateTimeKey, lastUpdateTime).apply();
        }
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, int offset, int headerHeight) {
        // The title changes only while the finger is down and no refresh is running, so the
        // refreshing text is never overwritten.
        if (frame.isRefreshing() || !isUnderTouch) {
            return;
        }
        // With a header height of 120 px, an offset of 119 keeps the pull text and an offset of
        // 120 switches to the release text.
        boolean pastLine = offset >= headerHeight;
        if (pastLine != releaseShown) {
            releaseShown = pastLine;
            titleView.setText(pastLine ? R.string.refresh_header_release : R.string.refresh_header_pull);
        }
    }

    private void showLastUpdateTime() {
        if (lastUpdateTime <= 0) {
            timeView.setVisibility(GONE);
            return;
        }
        // The pattern gives minute precision, using the device's default locale and time zone.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(lastUpdateTime));
        timeView.setText(getContext().getString(R.string.refresh_header_last_update, time));
        timeView.setVisibility(VISIBLE);
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
