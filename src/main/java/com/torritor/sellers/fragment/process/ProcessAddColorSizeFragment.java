/*
 * A dialog for picking colours and sizes. It shows two child
 * ProcessSelectMultipleColorSizeFragment lists in one container and switches between them with two
 * tab labels. initViews chooses between showing both tabs or hiding the tab bar and locking one
 * list, based on the host activity type and either the current sale type or the app config. Each
 * child list is created on first need from the "colorData" or "sizeData" id array in this
 * fragment's arguments, and is afterwards only shown or hidden. Close and confirm cast
 * getActivity() to each known host type and call that host's own method; confirm passes an Intent
 * of type "AddColorSize" with the chosen ids.
 */
package com.torritor.sellers.fragment.process;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.order.OrderAddProductActivity;
import com.torritor.sellers.activity.order.OrderEditActivity;
import com.torritor.sellers.activity.process.ProcessEditActivity;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.activity.production.ProductionEditActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity2;
import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity2;
import com.torritor.sellers.fragment.production.BaseDialogFragment;

import app.config.AppConfigHolder;

import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.lang.SaleDetailUtil;

import app.util.ResourceUtils;
import util.ToastUtils;

/**
 * Holds the two child lists and the active tab; applyLabels shows that tv_cloth is the colour tab
 * and tv_accessory is the size tab.
 */
public class ProcessAddColorSizeFragment extends BaseDialogFragment {
    @BindView(R.id.tv_cloth)
    TextView tv_cloth;
    @BindView(R.id.tv_accessory)
    TextView tv_accessory;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.ll_tab)
    View ll_tab;
    /**
     * Null until the colour tab is first selected; it stays null on a screen locked to size, which
     * is why the shared confirm path checks it.
     */
    private ProcessSelectMultipleColorSizeFragment colorFragment;
    /**
     * Created either by setTabSelection(1) or ahead of time in initViews for ProductEditActivity,
     * so it may exist without ever having been shown.
     */
    private ProcessSelectMultipleColorSizeFragment sizeFragment;

    //选择标签
    private int tabIndex;

    @Override
    protected int getLayoutId() {
        // The inflated layout must contain child_box plus every view id bound in the ViewBinding
        // class.
        return R.layout.fragment_process_add_color_size;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Sets default texts first, including the combined "Colour/Size" title, which the branches
        // below overwrite when only one list is offered.
        applyLabels();
        // For order and sale hosts the mode comes from the current sale type, not from app config.
        if (getActivity() instanceof OrderAddProductActivity
                || getActivity() instanceof OrderEditActivity
                || getActivity() instanceof SaleAddProductActivity2
                || getActivity() instanceof SaleAddProductActivity
                || getActivity() instanceof SaleEditActivity2
                || getActivity() instanceof SaleEditActivity
        ) {
            String color_size_type;
            if (getActivity() instanceof OrderAddProductActivity
                    || getActivity() instanceof OrderEditActivity) {
                // Order hosts read the type from OrderItemBuilder and sale hosts from
                // SaleDetailUtil, but both results are compared with OrderItemBuilder constants.
                color_size_type = OrderItemBuilder.getCurrentSaleType();
            } else {
                color_size_type = SaleDetailUtil.getCurrentSaleType();
            }
            // Product or carton colour types hide the tab bar and lock the colour list, the
            // product size type locks the size list, and any other type keeps both tabs with
            // colour selected first.
            if (color_size_type.equals(OrderItemBuilder.PRODUCT_COLOR_TYPE)
                    || color_size_type.equals(OrderItemBuilder.CARTON_COLOR_TYPE)) {
                ll_tab.setVisibility(View.GONE);
                setTabSelection(0);
                tv_title_tag.setText(DataQueries.getLangText("Colour"));
            } else if (color_size_type.equals(OrderItemBuilder.PRODUCT_SIZE_TYPE)) {
                ll_tab.setVisibility(View.GONE);
                setTabSelection(1);
                tv_title_tag.setText(DataQueries.getLangText("Size"));
            } else {
                setTabSelection(0);
            }
        } else if (getActivity() instanceof ProductEditActivity) {
            // Both modules on gives both tabs; colour only locks to colour; the final branch
            // covers every case where the colour module is off, so the size list is shown then.
            if (AppConfigHolder.getConfig().isIs_open_color_module() && AppConfigHolder.getConfig().isIs_open_size_module()) {
                //颜色和尺码都开启
                setTabSelection(0);
            } else if (AppConfigHolder.getConfig().isIs_open_color_module()) {
                //只开启了颜色
                ll_tab.setVisibility(View.GONE);
                tv_title_tag.setText(DataQueries.getLangText("Colour"));
                setTabSelection(0);
            } else {
                //只开启了尺码
                ll_tab.setVisibility(View.GONE);
                setTabSelection(1);
                tv_title_tag.setText(DataQueries.getLangText("Size"));
            }
        } else {
            // Any other host, such as ProcessEditActivity or ProductionEditActivity, starts on the
            // colour tab with both tabs visible.
            setTabSelection(0);
        }

        // For product editing with the size module on, the size list is attached up front if
        // setTabSelection did not already create it, so confirm can include dataSize even when the
        // size tab was never opened.
        if (getActivity() instanceof ProductEditActivity
                && AppConfigHolder.getConfig().isIs_open_size_module()
                && sizeFragment == null) {
            sizeFragment = new ProcessSelectMultipleColorSizeFragment();
            Bundle bundle = new Bundle();
            bundle.putLongArray("data", getArguments().getLongArray("sizeData"));
            bundle.putString("type", "storage_size");
            if (getActivity() instanceof ProductEditActivity) {
                bundle.putString("product_fit", "product_fit");
            }
            sizeFragment.setArguments(bundle);
            // Add and hide go in one transaction, so the size list is attached behind the visible
            // colour list without being shown.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.child_box, sizeFragment, "ProcessSelectMultipleSizeFragment");
            transaction.hide(sizeFragment);
            transaction.commit();
        }
    }

    /**
     * Tab labels switch lists; close and confirm notify the host activity.
     */
    @OnClick({R.id.tv_cloth, R.id.tv_accessory, R.id.tv_cancle, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cloth:
                setTabSelection(0);
                break;
            case R.id.tv_accessory:
                setTabSelection(1);
                break;
            // Closing is delegated to each host activity type, since each one has its own dismiss
            // or refresh method. Hosts not listed here get no callback from close.
            case R.id.tv_cancle:
                //关闭弹窗
                if (getActivity() instanceof ProcessEditActivity) {
                    ((ProcessEditActivity) getActivity()).dismissColorSizeDialog();
                }
                if (getActivity() instanceof ProductionEditActivity) {
                    ((ProductionEditActivity) getActivity()).dismissColorSize();
                }
                if (getActivity() instanceof OrderAddProductActivity) {
                    ((OrderAddProductActivity) getActivity()).refreshProductInfo();
                }
                if (getActivity() instanceof OrderEditActivity) {
                    ((OrderEditActivity) getActivity()).dismissColorSizeDialog();
                }
                if (getActivity() instanceof SaleAddProductActivity) {
                    ((SaleAddProductActivity) getActivity()).refreshProductInfo();
                }
                if (getActivity() instanceof SaleAddProductActivity2) {
                    ((SaleAddProductActivity2) getActivity()).refreshInfoFragment();
                }
                if (getActivity() instanceof ProductEditActivity) {
                    ((ProductEditActivity) getActivity()).dismissProcessFragment();
                }
                if (getActivity() instanceof SaleEditActivity2) {
                    ((SaleEditActivity2) getActivity()).dismissDialog();
                }
                if (getActivity() instanceof SaleEditActivity)
                    ((SaleEditActivity) getActivity()).dismissColorSizeFragment();
                break;

            case R.id.tv_sure:

                //保存颜色规格
                if (getActivity() instanceof ProcessEditActivity) {
                    // Walks nested fragments by tag: ProcessAddProductFragment, then its
                    // ProcessShoppingCarFragment child, then that child's
                    // ProcessShoppingCartNumFragment, to learn whether the cart already holds
                    // colours.
                    FragmentManager getSZManager = getActivity().getSupportFragmentManager();
                    Fragment process_addFragment = getSZManager.findFragmentByTag("ProcessAddProductFragment");
                    FragmentManager fm = process_addFragment.getChildFragmentManager();
                    Fragment process_shoppingcarFragment = fm.findFragmentByTag("ProcessShoppingCarFragment");
                    FragmentManager fm2 = process_shoppingcarFragment.getChildFragmentManager();
                    ProcessShoppingCartNumFragment processShoppingCartNumFragment = (ProcessShoppingCartNumFragment) fm2.findFragmentByTag("ProcessShoppingCartNumFragment");
                    Intent intent = new Intent();
                    intent.putExtra("type", "AddColorSize");
                    if (processShoppingCartNumFragment != null) {
                        // If the cart already has colours the result is delivered even with an
                        // empty selection; otherwise an empty colour selection only shows a toast.
                        // If the cart fragment is not found, this block delivers nothing.
                        if (processShoppingCartNumFragment.getColorDataList().size() > 0) {
                            intent.putExtra("dataColor", colorFragment.getSelectedIds());
                            if (sizeFragment != null) {
                                intent.putExtra("dataSize", sizeFragment.getUnselectedIds());
                            }
                            ((ProcessEditActivity) getActivity()).handleResult(intent);
                        } else if (colorFragment.getSelectedIds().length == 0) {
                            ToastUtils.showToast(DataQueries.getLangText("Need to add color first"));
                        } else {
                            intent.putExtra("dataColor", colorFragment.getSelectedIds());
                            if (sizeFragment != null) {
                                intent.putExtra("dataSize", sizeFragment.getUnselectedIds());
                            }
                            ((ProcessEditActivity) getActivity()).handleResult(intent);
                        }
                    }
                }


                // This shared result is built for every host, ProcessEditActivity included.
                // colorFragment is null on a screen locked to the size tab, so dataColor is then
                // left out.
                Intent intent = new Intent();
                intent.putExtra("type", "AddColorSize");
                if (colorFragment != null) {
                    intent.putExtra("dataColor", colorFragment.getSelectedIds());
                }
                if (sizeFragment != null) {
                    intent.putExtra("dataSize", sizeFragment.getUnselectedIds());
                }

                // Each host receives the same Intent through its own handler method, so a new host
                // type needs its own instanceof check here and in the close case.
                if (getActivity() instanceof ProductionEditActivity) {
                    ((ProductionEditActivity) getActivity()).handleSelectResult(intent);
                }

                if (getActivity() instanceof OrderAddProductActivity) {
                    ((OrderAddProductActivity) getActivity()).handleColorSizeResult(intent);
                }

                if (getActivity() instanceof OrderEditActivity) {
                    ((OrderEditActivity) getActivity()).onColorSizeResult(intent);
                }

                if (getActivity() instanceof SaleAddProductActivity) {
                    ((SaleAddProductActivity) getActivity()).onProductInfoResult(intent);
                }

                if (getActivity() instanceof SaleAddProductActivity2) {
                    ((SaleAddProductActivity2) getActivity()).handleAddColorResult(intent);
                }

                if (getActivity() instanceof ProductEditActivity) {
                    ((ProductEditActivity) getActivity()).handleResultIntent(intent);
                }

                if (getActivity() instanceof SaleEditActivity2) {
                    ((SaleEditActivity2) getActivity()).handlePaymentResult(intent);
                }

                if (getActivity() instanceof SaleEditActivity)
                    ((SaleEditActivity) getActivity()).handlePayResult(intent);

                break;
        }
    }

    /**
     * Records the index, resets both label styles, hides every existing child, then adds or shows
     * the chosen list in one transaction. Example: the first call with 0 adds the colour list; a
     * call with 1 hides it and adds the size list; a second call with 0 hides size and re-shows
     * the same colour instance, keeping its selections. An index other than 0 or 1 only hides both
     * lists.
     */
    private void setTabSelection(int index) {
        tabIndex = index;
        resetTabStyle();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                tv_cloth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_cloth.setBackgroundColor(ResourceUtils.getColor(R.color.list_item_select));
                if (colorFragment == null) {
                    colorFragment = new ProcessSelectMultipleColorSizeFragment();
                    Bundle bundle = new Bundle();
                    // Requires arguments carrying a "colorData" long array; the child receives it
                    // as "data", with "storage_color" as its type.
                    bundle.putLongArray("data", getArguments().getLongArray("colorData"));
                    bundle.putString("type", "storage_color");
                    if (getActivity() instanceof ProductEditActivity) {
                        bundle.putString("product_fit", "product_fit");
                    }
                    colorFragment.setArguments(bundle);
                    transaction.add(R.id.child_box, colorFragment, "ProcessSelectMultipleColorFragment");
                } else {
                    transaction.show(colorFragment);
                }
                break;
            case 1:
                tv_accessory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_accessory.setBackgroundColor(ResourceUtils.getColor(R.color.list_item_select));
                if (sizeFragment == null) {
                    sizeFragment = new ProcessSelectMultipleColorSizeFragment();
                    Bundle bundle = new Bundle();
                    // Same contract for sizes: "sizeData" becomes the child's "data", with type
                    // "storage_size".
                    bundle.putLongArray("data", getArguments().getLongArray("sizeData"));
                    bundle.putString("type", "storage_size");
                    if (getActivity() instanceof ProductEditActivity) {
                        bundle.putString("product_fit", "product_fit");
                    }
                    sizeFragment.setArguments(bundle);
                    transaction.add(R.id.child_box, sizeFragment, "ProcessSelectMultipleSizeFragment");
                } else {
                    transaction.show(sizeFragment);
                }
                break;
        }
        transaction.commit();
        // Runs after commit; the field for the current index is non-null because the switch above
        // created it if it was missing.
        if (tabIndex == 1) {
            sizeFragment.updateSelectAllState();
        } else if (tabIndex == 0) {
            colorFragment.updateSelectAllState();
        }
    }

    /**
     * Lists are only hidden, never removed, so each keeps its state across tab switches.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (colorFragment != null) {
            transaction.hide(colorFragment);
        }
        if (sizeFragment != null) {
            transaction.hide(sizeFragment);
        }
    }

    /**
     * Clears both labels to normal weight on white before setTabSelection bolds and highlights the
     * chosen one.
     */
    private void resetTabStyle() {
        tv_cloth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_accessory.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_cloth.setBackgroundColor(ResourceUtils.getColor(R.color.white));
        tv_accessory.setBackgroundColor(ResourceUtils.getColor(R.color.white));
    }

    /**
     * Every label is looked up through DataQueries.getLangText using an English key.
     */
    protected void applyLabels() {
        tv_cloth.setText(DataQueries.getLangText("Colour"));
        tv_accessory.setText(DataQueries.getLangText("Size"));
        tv_cancle.setText(DataQueries.getLangText("close"));
        tv_sure.setText(DataQueries.getLangText("Confirm"));
        tv_title_tag.setText(DataQueries.getLangText("Colour") + "/" + DataQueries.getLangText("Size"));
    }
}
