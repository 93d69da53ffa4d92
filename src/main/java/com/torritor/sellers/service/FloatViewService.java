/*
 * Shows a floating button in an overlay window above other apps while the service runs. Holding
 * the button for more than half a second and then moving it drags the window. A quick tap opens
 * UrlRequestActivity with the class name of the front task's top activity, unless a launcher is in
 * front or UrlRequestActivity.num is 1. The overlay is added in onCreate and removed in onDestroy.
 */
package com.torritor.sellers.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.UrlRequestActivity;
import com.torritor.sellers.application.UserApplication;

public class FloatViewService extends Service {

    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    private LinearLayout floatLayout;
    private ImageButton floatButton;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("FloatViewService", "onCreate");
        setupFloatView();
    }

    private void setupFloatView() {
        layoutParams = new WindowManager.LayoutParams();
        windowManager = (WindowManager) getApplication().getSystemService(getApplication().WINDOW_SERVICE);

        // TYPE_APPLICATION_OVERLAY exists from API 26 and needs the draw-over-other-apps
        // permission; addView fails without it.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input keeps going to the window underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        floatLayout = (LinearLayout) LayoutInflater.from(getApplication()).inflate(R.layout.floating_iv, null);
        windowManager.addView(floatLayout, layoutParams);

        floatButton = (ImageButton) floatLayout.findViewById(R.id.iv_luncher);
        // Measured with unspecified specs so the button's measured size is known before the first
        // drag uses it.
        floatLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        floatButton.setOnTouchListener(new View.OnTouchListener() {
            // Touch-down time and drag flag shared across the events of one gesture.
            long time = 0;
            boolean isDrag = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        time = System.currentTimeMillis();
                        floatButton.setBackgroundResource(R.drawable.floating_icon);
                        isDrag = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (System.currentTimeMillis() - time > 500) {
                            isDrag = true;
                            // Centres the button under the finger, then shifts it 75 pixels
                            // higher. For example, a 100x100 button touched at raw (500, 800) puts
                            // the window at (450, 675).
                            layoutParams.x = (int) event.getRawX() - floatButton.getMeasuredWidth() / 2;
                            layoutParams.y = (int) event.getRawY() - floatButton.getMeasuredHeight() / 2 - 75;
                            windowManager.updateViewLayout(floatLayout, layoutParams);
                        } else {
                            isDrag = false;
                        }
                        // Returning true consumes the move so the gesture is not treated as a
                        // click. Moves within the first 500 ms return false.
                        return isDrag;
                    case MotionEvent.ACTION_UP:
                        floatButton.setBackgroundResource(R.drawable.floating_icon);
                        // Ending a drag returns true so the click listener does not fire. After a
                        // short touch, false lets the click through.
                        return isDrag;
                }

                return false;
            }
        });

        floatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getRunningTasks(1) yields the front task, and the class name of its top activity
                // decides what the tap does.
                ComponentName cn = ((ActivityManager.RunningTaskInfo) ((ActivityManager) UserApplication.getAppContext().getSystemService(ACTIVITY_SERVICE))
                        .getRunningTasks(1).get(0)).topActivity;
                // 判断是否当前界面
                if (cn.getClassName().contains("Launcher")) return;

                if (UrlRequestActivity.num==1)return;

                Intent intent = new Intent(FloatViewService.this, UrlRequestActivity.class);
                intent.putExtra("activityName", cn.getClassName());
                startActivity(intent);

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatLayout != null) {
            windowManager.removeView(floatLayout);
        }
    }
}
