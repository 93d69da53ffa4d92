/*
 * Dialog fragment that lets the user choose which stock-list columns (rolls, quantity, unit price,
 * total amount) are shown, and saves that choice to the server. The fromMode and tabMode arguments
 * pick one of six settings groups: "cloth" or anything else, crossed with stock_in, stock_out or
 * stock_adjust. initViews reads those arguments and hides the rows not offered for the mode.
 * initData, which depends on those values, loads the current flags from the app config into the
 * switches. Confirming posts all four switch states and, on success, passes the original arguments
 * back to the hosting ClothListActivity.
 */
package com.torritor.sellers.fragment.clothAndAccessory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.clothAndAccessory.ClothListActivity;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.SwitchView;

import java.util.HashMap;
import java.util.Map;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import util.ToastUtils;

public class ClothShowSettingFragment extends BaseDialogFragment {

    /**
     * "cloth" selects the cloth settings; any other value, including null when the argument is
     * missing, selects the accessory settings.
     */
    private String fromMode;
    /**
     * Defaults to stock_in, but when arguments exist, getString replaces it and returns null if
     * the key is absent. In that case no tab branch below matches.
     */
    private String tabMode = "stock_in";

    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    //展示卷数
    @BindView(R.id.tv_cloth_show_rolls)
    TextView tv_cloth_show_rolls;
    @BindView(R.id.rl_cloth_show_rolls)
    RelativeLayout rl_cloth_show_rolls;
    @BindView(R.id.sv_cloth_show_rolls)
    SwitchView sv_cloth_show_rolls;
    //展示数量
    @BindView(R.id.tv_cloth_show_num)
    TextView tv_cloth_show_num;
    @BindView(R.id.rl_cloth_show_num)
    RelativeLayout rl_cloth_show_num;
    @BindView(R.id.sv_cloth_show_num)
    SwitchView sv_cloth_show_num;
    //展示单价
    @BindView(R.id.tv_cloth_show_price)
    TextView tv_cloth_show_price;
    @BindView(R.id.rl_cloth_show_price)
    RelativeLayout rl_cloth_show_price;
    @BindView(R.id.sv_cloth_show_price)
    SwitchView sv_cloth_show_price;
    //展示总金额
    @BindView(R.id.tv_cloth_show_money)
    TextView tv_cloth_show_money;
    @BindView(R.id.rl_cloth_show_money)
    RelativeLayout rl_cloth_show_money;
    @BindView(R.id.sv_cloth_show_money)
    SwitchView sv_cloth_show_money;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloth_show_setting;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Label texts come from DataQueries by key, so they follow the app's current language
        // rather than the layout's text.
        applyLabels();

        Bundle arguments = getArguments();
        if (arguments != null) {
            fromMode = arguments.getString("fromMode");
            tabMode = arguments.getString("tabMode");
        }

        // Rows offered: cloth stock_in and stock_adjust show all four, and cloth stock_out shows
        // rolls and quantity. Accessory modes never show rolls, and accessory stock_out shows only
        // quantity. A tabMode matching none of these leaves the layout's default visibility.
        if ("cloth".equals(fromMode)) {
            if ("stock_in".equals(tabMode) || "stock_adjust".equals(tabMode)) {
                rl_cloth_show_rolls.setVisibility(View.VISIBLE);
                rl_cloth_show_num.setVisibility(View.VISIBLE);
                rl_cloth_show_price.setVisibility(View.VISIBLE);
                rl_cloth_show_money.setVisibility(View.VISIBLE);
            } else if ("stock_out".equals(tabMode)) {
                rl_cloth_show_rolls.setVisibility(View.VISIBLE);
                rl_cloth_show_num.setVisibility(View.VISIBLE);
                rl_cloth_show_price.setVisibility(View.GONE);
                rl_cloth_show_money.setVisibility(View.GONE);
            }
        } else {
            if ("stock_in".equals(tabMode) || "stock_adjust".equals(tabMode)) {
                rl_cloth_show_rolls.setVisibility(View.GONE);
                rl_cloth_show_num.setVisibility(View.VISIBLE);
                rl_cloth_show_price.setVisibility(View.VISIBLE);
                rl_cloth_show_money.setVisibility(View.VISIBLE);
            } else if ("stock_out".equals(tabMode)) {
                rl_cloth_show_rolls.setVisibility(View.GONE);
                rl_cloth_show_num.setVisibility(View.VISIBLE);
                rl_cloth_show_price.setVisibility(View.GONE);
                rl_cloth_show_money.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {
        if ("cloth".equals(fromMode)) {
            if ("stock_in".equals(tabMode)) {
                // Each call chain goes through AppConfigHolder.getConfig() again, so the switches
                // reflect whatever config object is held at the moment initData runs.
                sv_cloth_show_rolls.setOpened(AppConfigHolder.getConfig().getClothinstockshowcolumn().getRolls().equals("1"));
                sv_cloth_show_num.setOpened(AppConfigHolder.getConfig().getClothinstockshowcolumn().getQuantity().equals("1"));
                sv_cloth_show_price.setOpened(AppConfigHolder.getConfig().getClothinstockshowcolumn().getPrice().equals("1"));
                sv_cloth_show_money.setOpened(AppConfigHolder.getConfig().getClothinstockshowcolumn().getSum_money().equals("1"));
            } else if ("stock_out".equals(tabMode)) {
                sv_cloth_show_rolls.setOpened(AppConfigHolder.getConfig().getClothoutstockshowcolumn().getRolls().equals("1"));
                sv_cloth_show_num.setOpened(AppConfigHolder.getConfig().getClothoutstockshowcolumn().getQuantity().equals("1"));
                sv_cloth_show_price.setOpened(AppConfigHolder.getConfig().getClothoutstockshowcolumn().getPrice().equals("1"));
                sv_cloth_show_money.setOpened(AppConfigHolder.getConfig().getClothoutstockshowcolumn().getSum_money().equals("1"));
            } else if ("stock_adjust".equals(tabMode)) {
                sv_cloth_show_rolls.setOpened(AppConfigHolder.getConfig().getClothadjustshowcolumn().getRolls().equals("1"));
                sv_cloth_show_num.setOpened(AppConfigHolder.getConfig().getClothadjustshowcolumn().getQuantity().equals("1"));
                sv_cloth_show_price.setOpened(AppConfigHolder.getConfig().getClothadjustshowcolumn().getPrice().equals("1"));
                sv_cloth_show_money.setOpened(AppConfigHolder.getConfig().getClothadjustshowcolumn().getSum_money().equals("1"));
            }
        } else {
            if ("stock_in".equals(tabMode)) {
                sv_cloth_show_rolls.setOpened(AppConfigHolder.getConfig().getAccessoryinstockshowcolumn().getRolls().equals("1"));
                sv_cloth_show_num.setOpened(AppConfigHolder.getConfig().getAccessoryinstockshowcolumn().getQuantity().equals("1"));
                sv_cloth_show_price.setOpened(AppConfigHolder.getConfig().getAccessoryinstockshowcolumn().getPrice().equals("1"));
                sv_cloth_show_money.setOpened(AppConfigHolder.getConfig().getAccessoryinstockshowcolumn().getSum_money().equals("1"));
            } else if ("stock_out".equals(tabMode)) {
                sv_cloth_show_rolls.setOpened(AppConfigHolder.getConfig().getAccessoryoutstockshowcolumn().getRolls().equals("1"));
                sv_cloth_show_num.setOpened(AppConfigHolder.getConfig().getAccessoryoutstockshowcolumn().getQuantity().equals("1"));
                sv_cloth_show_price.setOpened(AppConfigHolder.getConfig().getAccessoryoutstockshowcolumn().getPrice().equals("1"));
                sv_cloth_show_money.setOpened(AppConfigHolder.getConfig().getAccessoryoutstockshowcolumn().getSum_money().equals("1"));
            } else if ("stock_adjust".equals(tabMode)) {
                sv_cloth_show_rolls.setOpened(AppConfigHolder.getConfig().getAccessoryadjustshowcolumn().getRolls().equals("1"));
                sv_cloth_show_num.setOpened(AppConfigHolder.getConfig().getAccessoryadjustshowcolumn().getQuantity().equals("1"));
                sv_cloth_show_price.setOpened(AppConfigHolder.getConfig().getAccessoryadjustshowcolumn().getPrice().equals("1"));
                sv_cloth_show_money.setOpened(AppConfigHolder.getConfig().getAccessoryadjustshowcolumn().getSum_money().equals("1"));
            }
        }

        // Each listener applies the requested state to its own switch with setOpened. Nothing is
        // written to config or the server until confirm, so a toggle followed by cancel saves
        // nothing.
        sv_cloth_show_rolls.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                sv_cloth_show_rolls.setOpened(true);
            }

            @Override
            public void toggleToOff(View view) {
                sv_cloth_show_rolls.setOpened(false);
            }
        });

        sv_cloth_show_num.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                sv_cloth_show_num.setOpened(true);
            }

            @Override
            public void toggleToOff(View view) {
                sv_cloth_show_num.setOpened(false);
            }
        });

        sv_cloth_show_price.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                sv_cloth_show_price.setOpened(true);
            }

            @Override
            public void toggleToOff(View view) {
                sv_cloth_show_price.setOpened(false);
            }
        });

        sv_cloth_show_money.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                sv_cloth_show_money.setOpened(true);
            }

            @Override
            public void toggleToOff(View view) {
                sv_cloth_show_money.setOpened(false);
            }
        });
    }

    /**
     * Cancel only asks the host to close the dialog. Under any other host activity it does
     * nothing.
     */
    @OnClick(R.id.tv_cancle)
    void onCancle() {
        if (getActivity() instanceof ClothListActivity) {
            ((ClothListActivity) getActivity()).dismissSettingFragment();
        }
    }

    /**
     * submit repeats the same host check, so this one only decides whether the call is made.
     */
    @OnClick(R.id.tv_sure)
    void onSure() {
        if (getActivity() instanceof ClothListActivity) {
            submit();
        }
    }

    protected void applyLabels() {
        tv_cancle.setText(DataQueries.getLangText("Cancel"));
        tv_sure.setText(DataQueries.getLangText("Confirm"));
        tv_title_tag.setText(DataQueries.getLangText("displays_the_settings"));
        tv_cloth_show_rolls.setText(DataQueries.getLangText("displays_the_number_of_volumes"));
        tv_cloth_show_num.setText(DataQueries.getLangText("displays_the_quantity"));
        tv_cloth_show_price.setText(DataQueries.getLangText("displays_the_unit_price"));
        tv_cloth_show_money.setText(DataQueries.getLangText("displays_the_total_amount"));
    }

    // Request parameters for saving the column display settings
    private Map<String, String> getSaveParams() {
        Map<String, String> map = new HashMap<>();
        // The same two-level branch as initData picks the type. When no tab branch matches, the
        // map has no type entry.
        if ("cloth".equals(fromMode)) {
            if ("stock_in".equals(tabMode)) {
                map.put("type", "clothInstockShowColumn");
            } else if ("stock_out".equals(tabMode)) {
                map.put("type", "clothOutstockShowColumn");
            } else if ("stock_adjust".equals(tabMode)) {
                map.put("type", "clothAdjustShowColumn");
            }
        } else {
            if ("stock_in".equals(tabMode)) {
                map.put("type", "accessoryInstockShowColumn");
            } else if ("stock_out".equals(tabMode)) {
                map.put("type", "accessoryOutstockShowColumn");
            } else if ("stock_adjust".equals(tabMode)) {
                map.put("type", "accessoryAdjustShowColumn");
            }
        }

        // key lists the names of the four flags that follow, in the same order. Their values are
        // "1" or "0", matching how initData reads the config.
        map.put("type_key", "1");
        map.put("key", "rolls,quantity,price,sum_money");
        // All four flags are always sent, including those whose rows are hidden for the current
        // mode.
        map.put("rolls", sv_cloth_show_rolls.isOpened() ? "1" : "0");
        map.put("quantity", sv_cloth_show_num.isOpened() ? "1" : "0");
        map.put("price", sv_cloth_show_price.isOpened() ? "1" : "0");
        map.put("sum_money", sv_cloth_show_money.isOpened() ? "1" : "0");
        return map;
    }

    //保存应用配置
    public void submit() {
        if (getActivity() instanceof ClothListActivity) {
            String url = AppUrl.getSaveAloneConfigUrl();
            Map<String, String> map = getSaveParams();

            ((ClothListActivity) getActivity()).showLoadDialog();
            ((ClothListActivity) getActivity()).setLoadDialog(DataQueries.getLangText("Saving"));
            NetManager.doPost(url, map, new NetCallBack() {
                @Override
                public void onSuccess(String result) {
                    ((ClothListActivity) getActivity()).hideLoadDialog();
                    BaseRequest baseRequest = JsonUtils.fromJson(result, BaseRequest.class);
                    // Only status 1 counts as saved. An unparsable result or any other status just
                    // closes the loading dialog, with no toast and no result passed back.
                    if (baseRequest != null && baseRequest.getStatus() == 1) {
                        ToastUtils.showToast(DataQueries.getLangText("Saved successfully"));
                        // The result Intent carries this fragment's own arguments, fromMode and
                        // tabMode, back to the host's handleResult.
                        Intent intent = new Intent();
                        intent.putExtras(getArguments());
                        ((ClothListActivity) getActivity()).handleResult(intent);
                    }
                }

                @Override
                public void onFail(Throwable ex) {
                    ((ClothListActivity) getActivity()).hideLoadDialog();
                }
            });
        }
    }
}
