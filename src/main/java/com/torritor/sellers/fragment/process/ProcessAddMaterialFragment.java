/*
 * Shows a dialog for choosing materials for a product. It hosts two
 * ProcessAddMaterialClothFragment children in one container, one created in "cloth" mode and one
 * in "accessory" mode, with tabs that switch between them. The arguments give the starting tab,
 * the product id and the process mode, and the mode decides whether the tab row appears and which
 * title is shown. On confirm it pulls the chosen lists from both children and checks cloth
 * warehouse selection when the app config asks for it. It then hands the lists to a
 * ProcessProductInfoMaterialFragment, found through a chain of fragment tags, which also closes
 * the dialog.
 */
package com.torritor.sellers.fragment.process;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.fragment.production.BaseDialogFragment;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.lang.ProcessDataUtil;

import app.util.ValueParser;
import app.util.ResourceUtils;
import util.StringUtils;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProcessAddMaterialFragment extends BaseDialogFragment {
    /**
     * Current tab as "cloth" or "accessory"; read from the arguments and changed by the tab
     * clicks.
     */
    private String type = "";
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.tv_cloth)
    TextView tv_cloth;
    @BindView(R.id.tv_accessory)
    TextView tv_accessory;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    /**
     * Both children are created together on the first setTabSelection and afterwards only hidden
     * or shown, so each keeps its state while the other tab is open.
     */
    private ProcessAddMaterialClothFragment clothFragment;
    private ProcessAddMaterialClothFragment accessoryFragment;
    /**
     * Receives the chosen lists and closes this dialog; looked up at the end of initViews.
     */
    private ProcessProductInfoMaterialFragment productInfoFragment;
    private String productId;
    private String processMode;

    /**
     * Replaced by the children's lists on confirm; cloth entries are cast to ProcessClothList
     * during the warehouse check.
     */
    List clothList = new ArrayList<>();
    List accessoryList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_process_add_material;
    }

    @Override
    protected void initData() {
        // Both runnables are posted on tv_sure so they run on the UI thread; with delays of 500
        // and 1500 ms, the loading dialog appears half a second after initData and stays for about
        // one second.
        tv_sure.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoadDialog();
            }
        }, 500);
        tv_sure.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoadDialog();
            }
        }, 1500);
    }


    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // getArguments() must be set by the caller and must contain "type", since type.equals
        // below would throw on null.
        type = getArguments().getString("type");
        productId = getArguments().getString("product_id");
        processMode = getArguments().getString("processMode");
        // Labels are set first so the mode branches below can replace the combined title.
        setLabelTexts();
        // Process mode "3" shows both tabs with the combined title. "1" and "2" hide the tab row
        // and show only the cloth or only the accessory title. Any other value hides the row and
        // keeps the combined title from setLabelTexts.
        if ("3".equals(ProcessDataUtil.getProcessMode(processMode))) {
            ll_tab.setVisibility(View.VISIBLE);
            tv_title_tag.setText(DataQueries.getLangText("ClothNum") + "/" + DataQueries.getLangText("AccessoriesNum"));
        } else {
            ll_tab.setVisibility(View.GONE);
            if ("1".equals(ProcessDataUtil.getProcessMode(processMode))) {
                tv_title_tag.setText(DataQueries.getLangText("ClothNum"));
            } else if ("2".equals(ProcessDataUtil.getProcessMode(processMode))) {
                tv_title_tag.setText(DataQueries.getLangText("AccessoriesNum"));
            }
        }

        // A type other than "cloth" or "accessory" selects no tab, so no child fragment is created
        // until a tab is clicked.
        if (type.equals("cloth")) {
            setTabSelection(0);
        } else if (type.equals("accessory")) {
            setTabSelection(1);
        }

        // Each findFragmentByTag in this chain must find its fragment, or the next call throws;
        // the dialog works only when opened under that exact fragment hierarchy.
        productInfoFragment = (ProcessProductInfoMaterialFragment) getActivity().getSupportFragmentManager().findFragmentByTag("ProcessAddProductFragment").getChildFragmentManager().findFragmentByTag("ProcessShoppingCarFragment").getChildFragmentManager().findFragmentByTag("ProcessProductInfoMaterialFragment");
    }


    @OnClick({R.id.tv_cloth, R.id.tv_accessory, R.id.tv_cancle, R.id.tv_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cloth:
                type = "cloth";
                setTabSelection(0);
                break;
            case R.id.tv_accessory:
                type = "accessory";
                setTabSelection(1);
                break;
            case R.id.tv_cancle:
                // Cancel closes the dialog through the parent fragment and passes no data back.
                productInfoFragment.dismissAddMaterial();
                break;
            case R.id.tv_sure:
                String warehouseSelectMessage = "";
                // clothFragment is non-null once any tab has been selected, since setTabSelection
                // creates both children at once.
                if (clothFragment != null) {
                    clothList = clothFragment.getClothList();
                    Config.ParamsBean paramsBean = AppConfigHolder.getConfig().getProductionorder();
                    // The per-item warehouse check applies only when the productionorder config
                    // exists, cloth_multi_warehouse is "1", and either cut or machining mode is 4
                    // or 6; for example, cut_mode 1 with machining_mode 6 still checks.
                    if (paramsBean != null && "1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())) {
                        int cut_mode = ValueParser.toInt(paramsBean.getCut_mode());
                        int machining_mode =  ValueParser.toInt(paramsBean.getMachining_mode());
                        if (cut_mode == 4 || cut_mode == 6 || machining_mode == 4 || machining_mode == 6) {
                            for (int i = 0; i < clothList.size(); i++) {
                                ProcessClothList item = (ProcessClothList) clothList.get(i);
                                // An item counts as missing its warehouse when the id parses to
                                // zero or less; each such item adds one line naming the cloth.
                                if (ValueParser.toInt(item.getMaterial_warehouse_id()) <= 0) {
                                    warehouseSelectMessage = warehouseSelectMessage + DataQueries.getLangText("Cloth") + ": " + item.getCloth_name() + DataQueries.getLangText("the_repository_cannot_be_empty") + "\n";
                                }
                            }
                            // The toast shows a general warning, while the non-empty message keeps
                            // the dialog open below.
                            if (!StringUtils.isEmpty(warehouseSelectMessage)) {
                                ToastUtils.showToast(DataQueries.getLangText("Cloth") + DataQueries.getLangText("the_repository_cannot_be_empty"));
                            }
                        }
                    }
                }
                if (accessoryFragment != null) {
                    accessoryList = accessoryFragment.getAccessoryList();
                }
                // The message is empty when the check did not apply or every cloth item has a
                // warehouse; in that case the parent closes the dialog and receives both lists.
                if (StringUtils.isEmpty(warehouseSelectMessage)) {
                    productInfoFragment.dismissAddMaterial();
                    productInfoFragment.setSelectData(clothList, accessoryList);
                }

                break;
        }
    }

    /**
     * Resets both tabs to normal style, makes sure both children exist, hides both, then bolds the
     * chosen tab and shows its child, all in one transaction. Index 0 is cloth and index 1 is
     * accessory; any other index leaves both children hidden.
     */
    private void setTabSelection(int index) {
        // 1. 重置选项卡样式
        resetTabStyles();

        // 2. 获取Fragment事务（使用子Fragment管理器）
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // 3. 创建尚未创建的Fragment
        addFragments(transaction);

        // 4. 隐藏所有Fragment
        hideFragments(transaction);

        switch (index) {
            case 0: // 布料选项卡
                // The chosen tab gets bold text and the white background in place of the colour
                // set by resetTabStyles.
                tv_cloth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_cloth.setBackgroundColor(ResourceUtils.getColor(R.color.tab_bg_white));
                if (clothFragment == null) {
                    clothFragment = new ProcessAddMaterialClothFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("mode", type);
                    bundle.putString("product_id", productId);
                    bundle.putString("processMode", processMode);
                    clothFragment.setArguments(bundle);
                    transaction.add(R.id.fl_content, clothFragment);
                } else {
                    transaction.show(clothFragment);
                }
                break;
            case 1: // 辅料选项卡
                tv_accessory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_accessory.setBackgroundColor(ResourceUtils.getColor(R.color.tab_bg_white));
                if (accessoryFragment == null) {
                    accessoryFragment = new ProcessAddMaterialClothFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("mode", type);
                    bundle.putString("product_id", productId);
                    bundle.putString("processMode", processMode);
                    accessoryFragment.setArguments(bundle);
                    transaction.add(R.id.fl_content, accessoryFragment, "ProcessProductInfoMaterialFragment");
                } else {
                    transaction.show(accessoryFragment);
                }
                break;
        }

        // The add, hide and show steps are committed together, so they apply as one change.
        transaction.commit();
    }

    // 重置选项卡样式
    private void resetTabStyles() {
        tv_cloth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_accessory.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_cloth.setBackgroundColor(ResourceUtils.getColor(R.color.crating_efficiency));
        tv_accessory.setBackgroundColor(ResourceUtils.getColor(R.color.crating_efficiency));
    }

    // 隐藏所有Fragment
    private void hideFragments(FragmentTransaction transaction) {
        if (clothFragment != null) {
            transaction.hide(clothFragment);
        }
        if (accessoryFragment != null) {
            transaction.hide(accessoryFragment);
        }
    }

    // 创建并添加布料和辅料Fragment（已存在的不再创建）
    private void addFragments(FragmentTransaction transaction) {
        // Children get the fixed modes "cloth" and "accessory" here, independent of the current
        // type, and are added to R.id.fl_content in the caller's transaction.
        if (clothFragment == null) {
            clothFragment = new ProcessAddMaterialClothFragment();
            Bundle bundle = new Bundle();
            bundle.putString("mode", "cloth");
            bundle.putString("product_id", productId);
            bundle.putString("processMode", processMode);
            clothFragment.setArguments(bundle);
            transaction.add(R.id.fl_content, clothFragment);
        }
        if (accessoryFragment == null) {
            accessoryFragment = new ProcessAddMaterialClothFragment();
            Bundle bundle = new Bundle();
            bundle.putString("mode", "accessory");
            bundle.putString("product_id", productId);
            bundle.putString("processMode", processMode);
            accessoryFragment.setArguments(bundle);
            transaction.add(R.id.fl_content, accessoryFragment, "ProcessProductInfoMaterialFragment");
        }
    }

    /**
     * Protected, so a subclass may override it; initViews calls it before the mode-dependent title
     * and before any tab is styled.
     */
    protected void setLabelTexts() {
        tv_title_tag.setText(DataQueries.getLangText("ClothNum") + "/" + DataQueries.getLangText("AccessoriesNum"));
        tv_cloth.setText(DataQueries.getLangText("ClothNum"));
        tv_accessory.setText(DataQueries.getLangText("AccessoriesNum"));
        tv_cancle.setText(DataQueries.getLangText("Cancel"));
        tv_sure.setText(DataQueries.getLangText("Confirm"));
    }
}
