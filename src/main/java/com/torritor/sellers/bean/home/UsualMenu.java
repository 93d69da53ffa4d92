/*
 * Mutable shortcut holder: module and action are strings naming the target, and imageViewId is an
 * int that stays 0 until setImageViewId is called.
 */
package com.torritor.sellers.bean.home;

/**
 * One shortcut of the home screen's "usual menu": the controller (module) and action it opens,
 * its names, and the icon the app picks for it (imageViewId, set on the device).
 */
public class UsualMenu {
    private String module;
    private String action;
    private String menu_name;
    private String real_name;
    private int imageViewId;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getMenu_name() {
        return menu_name;
    }

    public void setMenu_name(String menu_name) {
        this.menu_name = menu_name;
    }

    /**
     * real_name has a setter but no getter, so a value set here cannot be read back through this
     * class.
     */
    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public int getImageViewId() {
        return imageViewId;
    }

    public void setImageViewId(int imageViewId) {
        this.imageViewId = imageViewId;
    }
}
