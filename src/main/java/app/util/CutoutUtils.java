/*
 * Sets how a window lays out around a display cutout by writing the given mode into its layout
 * params.
 */
package app.util;

import android.view.WindowManager;

/**
 * 异形屏适配工具类
 */
public abstract class CutoutUtils {

    /**
     * 设置窗口显示模式，用于适配异形屏（Api 28以上机型）
     */
    public static void setCutoutMode(WindowManager.LayoutParams lp, int mode) {
        lp.layoutInDisplayCutoutMode = mode;
    }
}
