/*
 * Binds the views of a mine/home fragment layout to fields on a HomeMineFragment and routes their
 * clicks to its handler methods. The constructor looks up each view by resource id under a given
 * root. It stores required and optional views in the fragment's fields and attaches a debouncing
 * click listener to each clickable view. Views with a listener are also kept in this object's own
 * fields so that unbind() can later detach them. unbind() clears the fragment's fields and
 * listeners once and refuses to run a second time, so the two calls must come in that order.
 */
package com.torritor.sellers.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;

/**
 * Holds one binding between a single fragment instance and a single inflated view tree. It exposes
 * only unbind() through the Unbinder interface.
 */
public class HomeMineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(), so it doubles as the "still bound" flag that
   * unbind() checks.
   */
  private HomeMineFragment target;

  /**
   * Each of the View fields below keeps a reference to a view that received a click listener.
   * unbind() uses them to remove those listeners, because the fragment's fields alone do not cover
   * views bound only for a click.
   */
  private View codeListView;

  private View waitAuditClientView;

  private View codeAddView;

  private View beginningView;

  private View fundAccountView;

  private View messageView;

  private View syncView;

  private View exitView;

  private View fundAccountAddView;

  private View colorView;

  private View sizeView;

  private View factoryListView;

  private View addFactoryView;

  private View userPolicyView;

  private View privatePolicyView;

  private View tsShopView;

  private View tbShopView;

  private View shopSettingView;

  private View closeSysView;

  private View printSettingView;

  private View changePwdView;

  private View languageSettingView;

  private View contactCustomerServiceView;

  private View logoutView;

  private View switchAccountView;

  private View keyboardSettingView;

  /**
   * Must run on the main thread, after the layout under source has been inflated. A required id
   * that is absent or of the wrong type makes the Butter Knife helpers throw, which aborts binding
   * partway. Optional ids that are absent leave the matching fragment field null.
   */
  @UiThread
  public HomeMineFragment_ViewBinding(HomeMineFragment target, View source) {
    this.target = target;

    // findOptionalViewAsType yields null when the id is not in this layout. Fragment code reading
    // layout_home_code must therefore handle null.
    target.layout_home_code = Utils.findOptionalViewAsType(source, R.id.layout_home_code, "field 'layout_home_code'", RelativeLayout.class);
    // Reused as scratch for every required, clickable view, so each listener block must save it to
    // its own field before the next lookup overwrites it.
    View view;
    // The quoted description only feeds the exception message when the id is missing. It names
    // both the field and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.tv_home_code_list, "field 'tv_home_code_list' and method 'onCodeClicked'");
    // castView checks that the found view is a TextView before storing it, and throws with the
    // given description if it is not.
    target.tv_home_code_list = Utils.castView(view, R.id.tv_home_code_list, "field 'tv_home_code_list'", TextView.class);
    codeListView = view;
    // The anonymous listener captures the constructor parameter target, not this.target. It keeps
    // a live reference to the fragment until unbind() removes it. DebouncingOnClickListener drops
    // a second click that arrives before the first click's reset has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so onCodeClicked can tell which of its three views fired:
        // the code list, the wait-audit client view or the code add view.
        target.onCodeClicked(v);
      }
    });
    // Shares onCodeClicked with the code list and code add views. Any new branch in that handler
    // must tell the views apart by the View argument.
    view = Utils.findRequiredView(source, R.id.tv_home_wait_audit_client, "field 'tv_home_wait_audit_client' and method 'onCodeClicked'");
    target.tv_home_wait_audit_client = Utils.castView(view, R.id.tv_home_wait_audit_client, "field 'tv_home_wait_audit_client'", TextView.class);
    waitAuditClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCodeClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_code_add, "field 'tv_home_code_add' and method 'onCodeClicked'");
    target.tv_home_code_add = Utils.castView(view, R.id.tv_home_code_add, "field 'tv_home_code_add'", TextView.class);
    codeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCodeClicked(v);
      }
    });
    // Stored as a plain View with no cast, so any view type in the layout satisfies this field.
    view = Utils.findRequiredView(source, R.id.layout_home_sys_begin, "field 'layout_home_sys_begin' and method 'beginning'");
    target.layout_home_sys_begin = view;
    beginningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.beginning();
      }
    });
    target.tv_home_sys_begin = Utils.findOptionalViewAsType(source, R.id.tv_home_sys_begin, "field 'tv_home_sys_begin'", TextView.class);
    // Required but given no listener here, so the fragment only reads or changes this view, for
    // example its visibility.
    target.layout_home_fund_account = Utils.findRequiredView(source, R.id.layout_home_fund_account, "field 'layout_home_fund_account'");
    target.layout_home_color = Utils.findRequiredView(source, R.id.layout_home_color, "field 'layout_home_color'");
    // Clicks on this view reach fundAccount(), while the separate add view further down goes to
    // fundAccountAdd().
    view = Utils.findRequiredView(source, R.id.tv_home_fund_account, "field 'tv_home_fund_account' and method 'fundAccount'");
    target.tv_home_fund_account = Utils.castView(view, R.id.tv_home_fund_account, "field 'tv_home_fund_account'", TextView.class);
    fundAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fundAccount();
      }
    });
    // Optional lookup. The print-setting row itself is bound later through
    // layout_home_printSetting, with no field.
    target.tv_print_setting = Utils.findOptionalViewAsType(source, R.id.tv_print_setting, "field 'tv_print_setting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_home_message, "field 'layout_home_message' and method 'openMessage'");
    target.layout_home_message = Utils.castView(view, R.id.layout_home_message, "field 'layout_home_message'", RelativeLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMessage();
      }
    });
    target.tv_home_message = Utils.findOptionalViewAsType(source, R.id.tv_home_message, "field 'tv_home_message'", TextView.class);
    target.tv_home_pwd = Utils.findOptionalViewAsType(source, R.id.tv_home_pwd, "field 'tv_home_pwd'", TextView.class);
    target.tv_home_contact_us = Utils.findOptionalViewAsType(source, R.id.tv_home_contact_us, "field 'tv_home_contact_us'", TextView.class);
    // The layout id layout_home_sych is used as it stands. Clicks call target.update().
    view = Utils.findRequiredView(source, R.id.layout_home_sych, "field 'layout_home_sych' and method 'update'");
    target.layout_home_sych = view;
    syncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.update();
      }
    });
    target.tv_home_sych = Utils.findOptionalViewAsType(source, R.id.tv_home_sych, "field 'tv_home_sych'", TextView.class);
    target.tv_home_sych_time = Utils.findOptionalViewAsType(source, R.id.tv_home_sych_time, "field 'tv_home_sych_time'", TextView.class);
    target.tv_home_share = Utils.findOptionalViewAsType(source, R.id.tv_home_share, "field 'tv_home_share'", TextView.class);
    // One of two views wired to logout(). The other is layout_home_logout near the end, so the
    // handler can be reached from either view.
    view = Utils.findRequiredView(source, R.id.tv_home_exit, "field 'tv_home_exit' and method 'logout'");
    target.tv_home_exit = Utils.castView(view, R.id.tv_home_exit, "field 'tv_home_exit'", TextView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logout();
      }
    });
    target.tv_home_switch_account = Utils.findOptionalViewAsType(source, R.id.tv_home_switch_account, "field 'tv_home_switch_account'", TextView.class);
    target.iv_message_point = Utils.findOptionalViewAsType(source, R.id.iv_message_point, "field 'iv_message_point'", ImageView.class);
    target.iv_logo = Utils.findOptionalViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_user_name = Utils.findOptionalViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    // Required, so every layout this binding is used with must contain tv_home_fund_account_add.
    view = Utils.findRequiredView(source, R.id.tv_home_fund_account_add, "field 'tv_home_fund_account_add' and method 'fundAccountAdd'");
    target.tv_home_fund_account_add = Utils.castView(view, R.id.tv_home_fund_account_add, "field 'tv_home_fund_account_add'", TextView.class);
    fundAccountAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fundAccountAdd();
      }
    });
    target.tv_home_language = Utils.findOptionalViewAsType(source, R.id.tv_home_language, "field 'tv_home_language'", TextView.class);
    target.tv_home_contact_us_tag = Utils.findOptionalViewAsType(source, R.id.tv_home_contact_us_tag, "field 'tv_home_contact_us_tag'", TextView.class);
    // Color and size each open their own list handler. Only layout_home_color, not tv_home_color,
    // is held without a listener.
    view = Utils.findRequiredView(source, R.id.tv_home_color, "field 'tv_home_color' and method 'showColorList'");
    target.tv_home_color = Utils.castView(view, R.id.tv_home_color, "field 'tv_home_color'", TextView.class);
    colorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showColorList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_size, "field 'tv_home_size' and method 'showSizeList'");
    target.tv_home_size = Utils.castView(view, R.id.tv_home_size, "field 'tv_home_size'", TextView.class);
    sizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSizeList();
      }
    });
    // Optional container, while the two factory text views inside the list below are required.
    target.layout_home_factory = Utils.findOptionalViewAsType(source, R.id.layout_home_factory, "field 'layout_home_factory'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_home_factory_list, "field 'tv_home_factory_list' and method 'openFactoryList'");
    target.tv_home_factory_list = Utils.castView(view, R.id.tv_home_factory_list, "field 'tv_home_factory_list'", TextView.class);
    factoryListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFactoryList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_add_factory, "field 'tv_home_add_factory' and method 'openAddFactory'");
    target.tv_home_add_factory = Utils.castView(view, R.id.tv_home_add_factory, "field 'tv_home_add_factory'", TextView.class);
    addFactoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openAddFactory();
      }
    });
    // The user policy and private policy views are required TextViews, each with its own handler.
    view = Utils.findRequiredView(source, R.id.user_policy, "field 'user_policy' and method 'userPolicy'");
    target.user_policy = Utils.castView(view, R.id.user_policy, "field 'user_policy'", TextView.class);
    userPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.private_policy, "field 'private_policy' and method 'privatePolicy'");
    target.private_policy = Utils.castView(view, R.id.private_policy, "field 'private_policy'", TextView.class);
    privatePolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.privatePolicy();
      }
    });
    target.tv_home_keyboard = Utils.findOptionalViewAsType(source, R.id.tv_home_keyboard, "field 'tv_home_keyboard'", TextView.class);
    target.tv_home_close_sys = Utils.findOptionalViewAsType(source, R.id.tv_home_close_sys, "field 'tv_home_close_sys'", TextView.class);
    // The three rl_ views are stored as untyped Views, like layout_home_sys_begin.
    view = Utils.findRequiredView(source, R.id.rl_ts_shop, "field 'rl_ts_shop' and method 'toTsShop'");
    target.rl_ts_shop = view;
    tsShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toTsShop();
      }
    });
    // Clicks call showTbInfo().
    view = Utils.findRequiredView(source, R.id.rl_tb_shop, "field 'rl_tb_shop' and method 'showTbInfo'");
    target.rl_tb_shop = view;
    tbShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showTbInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_setting, "field 'rl_shop_setting' and method 'openShopSetting'");
    target.rl_shop_setting = view;
    shopSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openShopSetting();
      }
    });
    target.tv_shop_name = Utils.findOptionalViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_expire_time = Utils.findOptionalViewAsType(source, R.id.tv_expire_time, "field 'tv_expire_time'", TextView.class);
    target.tv_shop_setting = Utils.findOptionalViewAsType(source, R.id.tv_shop_setting, "field 'tv_shop_setting'", TextView.class);
    target.tv_ts_shop = Utils.findOptionalViewAsType(source, R.id.tv_ts_shop, "field 'tv_ts_shop'", TextView.class);
    // Required with a listener. The optional tv_home_close_sys bound earlier carries no listener.
    view = Utils.findRequiredView(source, R.id.layout_home_close_sys, "field 'layout_home_close_sys' and method 'closeSys'");
    target.layout_home_close_sys = view;
    closeSysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeSys();
      }
    });
    // A listener-only binding: the description names just the method, and no fragment field is
    // set. printSettingView is the only reference that unbind() can use to detach it.
    view = Utils.findRequiredView(source, R.id.layout_home_printSetting, "method 'openPrintSetting'");
    printSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPrintSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_home_password, "method 'openChangePwd'");
    changePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openChangePwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_home_language, "method 'toLanguageSetting'");
    languageSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLanguageSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_home_contact_us, "method 'toContactCustomerService'");
    contactCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toContactCustomerService();
      }
    });
    // Second route into logout(), alongside tv_home_exit.
    view = Utils.findRequiredView(source, R.id.layout_home_logout, "method 'logout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_home_switch_account, "method 'switchAccount'");
    switchAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchAccount();
      }
    });
    // Last binding. Its field is the last one that unbind() clears.
    view = Utils.findRequiredView(source, R.id.layout_home_keyboard, "method 'keyboardSetting'");
    keyboardSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.keyboardSetting();
      }
    });
  }

  /**
   * Undoes the constructor: it clears every fragment field the constructor set, then detaches
   * every listener. Call it once per binding, typically when the fragment's view is destroyed.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the clearing work starts.
    HomeMineFragment target = this.target;
    // A second call fails here, before it can dereference the already-nulled listener-view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first marks the binding cleared even if a later step throws.
    this.target = null;

    // Every fragment field the constructor assigned, required or optional, is nulled. Fragment
    // code that runs after unbind() must therefore not touch them.
    target.layout_home_code = null;
    target.tv_home_code_list = null;
    target.tv_home_wait_audit_client = null;
    target.tv_home_code_add = null;
    target.layout_home_sys_begin = null;
    target.tv_home_sys_begin = null;
    target.layout_home_fund_account = null;
    target.layout_home_color = null;
    target.tv_home_fund_account = null;
    target.tv_print_setting = null;
    target.layout_home_message = null;
    target.tv_home_message = null;
    target.tv_home_pwd = null;
    target.tv_home_contact_us = null;
    target.layout_home_sych = null;
    target.tv_home_sych = null;
    target.tv_home_sych_time = null;
    target.tv_home_share = null;
    target.tv_home_exit = null;
    target.tv_home_switch_account = null;
    target.iv_message_point = null;
    target.iv_logo = null;
    target.tv_user_name = null;
    target.tv_home_fund_account_add = null;
    target.tv_home_language = null;
    target.tv_home_contact_us_tag = null;
    target.tv_home_color = null;
    target.tv_home_size = null;
    target.layout_home_factory = null;
    target.tv_home_factory_list = null;
    target.tv_home_add_factory = null;
    target.user_policy = null;
    target.private_policy = null;
    target.tv_home_keyboard = null;
    target.tv_home_close_sys = null;
    target.rl_ts_shop = null;
    target.rl_tb_shop = null;
    target.rl_shop_setting = null;
    target.tv_shop_name = null;
    target.tv_expire_time = null;
    target.tv_shop_setting = null;
    target.tv_ts_shop = null;
    target.layout_home_close_sys = null;

    // Removing each listener drops its captured fragment reference. Nulling the field then
    // releases the view itself.
    codeListView.setOnClickListener(null);
    codeListView = null;
    waitAuditClientView.setOnClickListener(null);
    waitAuditClientView = null;
    codeAddView.setOnClickListener(null);
    codeAddView = null;
    beginningView.setOnClickListener(null);
    beginningView = null;
    fundAccountView.setOnClickListener(null);
    fundAccountView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    syncView.setOnClickListener(null);
    syncView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    fundAccountAddView.setOnClickListener(null);
    fundAccountAddView = null;
    colorView.setOnClickListener(null);
    colorView = null;
    sizeView.setOnClickListener(null);
    sizeView = null;
    factoryListView.setOnClickListener(null);
    factoryListView = null;
    addFactoryView.setOnClickListener(null);
    addFactoryView = null;
    userPolicyView.setOnClickListener(null);
    userPolicyView = null;
    privatePolicyView.setOnClickListener(null);
    privatePolicyView = null;
    tsShopView.setOnClickListener(null);
    tsShopView = null;
    tbShopView.setOnClickListener(null);
    tbShopView = null;
    shopSettingView.setOnClickListener(null);
    shopSettingView = null;
    closeSysView.setOnClickListener(null);
    closeSysView = null;
    // The listener-only views from the end of the constructor are cleared the same way, since no
    // fragment field points at them.
    printSettingView.setOnClickListener(null);
    printSettingView = null;
    changePwdView.setOnClickListener(null);
    changePwdView = null;
    languageSettingView.setOnClickListener(null);
    languageSettingView = null;
    contactCustomerServiceView.setOnClickListener(null);
    contactCustomerServiceView = null;
    // Detaches the second logout listener. The first, on tv_home_exit, was removed through
    // exitView.
    logoutView.setOnClickListener(null);
    logoutView = null;
    switchAccountView.setOnClickListener(null);
    switchAccountView = null;
    // Last of the listener-holding fields. After this, the object holds no reference to the
    // fragment or to any of its views.
    keyboardSettingView.setOnClickListener(null);
    keyboardSettingView = null;
  }
}
