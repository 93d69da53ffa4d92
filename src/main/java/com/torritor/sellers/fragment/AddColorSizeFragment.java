/*
 * Shows a two-tab picker in which one ColorSizeFragment lists colours and another lists sizes.
 * Both are created lazily in one shared container and switched by hiding one and showing the
 * other. Which tabs appear, and which one opens first, depends on the host activity's type, the
 * current sale or storage type, the product colour/size settings and string flags in the
 * arguments. Confirm collects the selected ids from both lists into an Intent, passes it to the
 * matching host activity, then dismisses the dialog. Cancel finds the enclosing dialog through a
 * host-specific chain of fragment tags and dismisses it. A non-null arguments Bundle is required,
 * because initView reads its flags unconditionally.
 */
package com.torritor.sellers.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.clothAndAccessory.ClothEditActivity;
import com.torritor.sellers.activity.order.OrderAddProductActivity;
import com.torritor.sellers.activity.pattern.PatternNewStuffActivity;
import com.torritor.sellers.activity.process.ProcessEditActivity;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.activity.production.ProductionEditActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity2;
import com.torritor.sellers.activity.sale.SaleAddScanActivity3;
import com.torritor.sellers.activity.storage.StorageAddProductActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.fragment.process.ProcessShoppingCartNumFragment;
import com.torritor.sellers.fragment.production.BaseDialogFragment;

import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.lang.SaleDetailUtil;
import app.lang.StorageProductUtils;

import app.util.ResourceUtils;
import util.ToastUtils;

public class AddColorSizeFragment extends BaseFragment {

  /**
   * Last index passed to setTabSelection: 0 for colour, 1 for size.
   */
  private int tabIndex;
  /**
   * Each list is created the first time its tab is chosen, or up front for a product edit with
   * sizes on, and is then only hidden or shown. This keeps its selection across tab switches.
   */
  private ColorSizeFragment colorFragment, sizeFragment;
  @BindView(R.id.tv_cloth)
  TextView       tv_cloth;
  @BindView(R.id.tv_accessory)
  TextView       tv_accessory;
  @BindView(R.id.tv_cancle)
  TextView       tv_cancle;
  @BindView(R.id.tv_title_tag)
  TextView       tv_title_tag;
  @BindView(R.id.tv_sure)
  TextView       tv_sure;

  @BindView(R.id.ll_tab)
  View           ll_tab;
  @BindView(R.id.rl_title_card)
  View           rl_title_card;


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_add_colorsize;
  }

  @Override
  protected void initView(View rootView, Bundle savedInstanceState) {

    // Labels are set first because the branches below may overwrite the combined Colour/Size
    // title.
    setLabels();
    // Order, sale, storage and scan screens pick the tab from the item type held by their builder
    // or util class.
    if (getActivity() instanceof OrderAddProductActivity || getActivity() instanceof SaleAddProductActivity2 || getActivity() instanceof SaleAddProductActivity || getActivity() instanceof StorageAddProductActivity || getActivity() instanceof SaleAddScanActivity3) {

      String type;
      if (getActivity() instanceof OrderAddProductActivity) {
        type = OrderItemBuilder.getCurrentSaleType();
      } else if (getActivity() instanceof StorageAddProductActivity) {
        type = StorageProductUtils.getStorageType();
      } else {
        type = SaleDetailUtil.getCurrentSaleType();
      }

      // Colour or carton types hide the tab strip and open the colour list. The size type hides it
      // and opens sizes. Any other type keeps both tabs and opens on colour.
      if (type.equals(OrderItemBuilder.PRODUCT_COLOR_TYPE) || type.equals(OrderItemBuilder.CARTON_COLOR_TYPE)) {
        ll_tab.setVisibility(View.GONE);
        setTabSelection(0);
        tv_title_tag.setText(DataQueries.getLangText("Colour"));
      } else if (type.equals(OrderItemBuilder.PRODUCT_SIZE_TYPE)) {
        ll_tab.setVisibility(View.GONE);
        setTabSelection(1);
        tv_title_tag.setText(DataQueries.getLangText("Size"));
      } else {
        setTabSelection(0);
      }

    }else if(getActivity() instanceof ProductEditActivity) {
      // With colour and size both enabled, both tabs stay. With only colour, the strip is hidden.
      // Otherwise (size only, or neither) the size list shows alone.
      if (ProductUtils.isProductColorEnabled() && ProductUtils.isProductSizeEnabled()) {
        setTabSelection(0);
      } else if(ProductUtils.isProductColorEnabled()){
        ll_tab.setVisibility(View.GONE);
        tv_title_tag.setText(DataQueries.getLangText("Colour"));
        setTabSelection(0);
      }else{
        ll_tab.setVisibility(View.GONE);
        setTabSelection(1);
        tv_title_tag.setText(DataQueries.getLangText("Size"));
      }
      // An explicit type argument then overrides the tab chosen above but not the strip
      // visibility. For example, with both enabled and type "size", colour is created first and
      // then hidden behind the size list.
      String gc = getArguments().getString("type");
      if ("color".equals(gc)) {
        setTabSelection(0);
      } else if ("size".equals(gc)) {
        setTabSelection(1);
      }
    }else {
      setTabSelection(0);
    }
    // With sizes enabled on a product edit, the size list is added up front if missing. Its
    // selected ids then reach sure() even if the size tab is never opened.
    if (getActivity() instanceof ProductEditActivity && ProductUtils.isProductSizeEnabled()) {
      if (sizeFragment == null) {
        sizeFragment = new ColorSizeFragment();
        Bundle bundle = new Bundle();
        bundle.putLongArray("data", getArguments().getLongArray("sizeData"));
        bundle.putLongArray("storageSizeData", getArguments().getLongArray("storageSizeData"));
        bundle.putString("type", "group_size");
        bundle.putBoolean("showSelectedId", getArguments().getBoolean("showSelectedId", false));
        sizeFragment.setArguments(bundle);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fl_add_color_size_container, sizeFragment, "ColorSizeFragment_Size");
        // Hiding it in the same transaction that adds it keeps it behind whichever tab is visible.
        transaction.hide(sizeFragment);
        transaction.commit();
      }
    }


    // These three string flags are applied last, so they win over the choices above. If both
    // show_color_only and show_size_only are set, size wins because it is checked later.
    if(!TextUtils.isEmpty(getArguments().getString("hide_title"))){
      rl_title_card.setVisibility(View.GONE);
    }

    if(!TextUtils.isEmpty(getArguments().getString("show_color_only"))){
      tv_title_tag.setText(DataQueries.getLangText("Colour"));
      ll_tab.setVisibility(View.GONE);
      setTabSelection(0);
    }

    if(!TextUtils.isEmpty(getArguments().getString("show_size_only"))){
      tv_title_tag.setText(DataQueries.getLangText("Size"));
      ll_tab.setVisibility(View.GONE);
      setTabSelection(1);
    }
  }

  /**
   * Every label text comes from DataQueries.getLangText. The title starts as Colour/Size for
   * screens where both tabs stay.
   */
  protected void setLabels() {

    tv_cloth.setText(DataQueries.getLangText("Colour"));
    tv_accessory.setText(DataQueries.getLangText("Size"));
    tv_cancle.setText(DataQueries.getLangText("Cancel"));
    tv_sure.setText(DataQueries.getLangText("Confirm"));
    tv_title_tag.setText(DataQueries.getLangText("Colour") + "/" + DataQueries.getLangText("Size"));

  }

  @Override
  protected void initData() {

  }



  /**
   * The two tab labels switch lists, confirm delivers the selection, and cancel dismisses the
   * enclosing dialog.
   */
  @OnClick({R.id.tv_sure, R.id.tv_cloth, R.id.tv_accessory, R.id.tv_cancle})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_cloth:
        setTabSelection(0);
        break;
      case R.id.tv_accessory:
        setTabSelection(1);
        break;
      case R.id.tv_sure:
        // On sale-add screens the dialog lives in the child manager of the fragment tagged
        // ProductInfoDataFragment2. The size list is reached by walking dialog, then picker, then
        // list by tag.
        if (getActivity() instanceof SaleAddProductActivity2 || getActivity() instanceof SaleAddProductActivity) {
          AddColorSizeDialogFragment addColorSizeDialogFragment = (AddColorSizeDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("ProductInfoDataFragment2").getChildFragmentManager().findFragmentByTag("AddColorSizeDialogFragment");
          if (addColorSizeDialogFragment != null) {
            Fragment addColorSizeFragment = addColorSizeDialogFragment.getChildFragmentManager().findFragmentByTag("AddColorSizeFragment");
            ColorSizeFragment sizeFragment = (ColorSizeFragment) addColorSizeFragment.getChildFragmentManager().findFragmentByTag("ColorSizeFragment_Size");
            // a size message is still queued: submit the size list now instead of confirming
            if (sizeFragment != null && sizeFragment.getHandler().hasMessages(1099)) {
              // Clearing every pending callback on that handler keeps the queued 1099 message from
              // being handled after the direct submit.
              sizeFragment.getHandler().removeCallbacksAndMessages(null);
              sizeFragment.submitSelection(false, true, true);
              // Returning skips sure() for this tap.
              return;
            }
          }
        }
        sure();
        break;
      case R.id.tv_cancle:
        // Each host nests the dialog differently, so the lookup path depends on the activity. For
        // any other host the variable stays null and nothing is dismissed.
        AddColorSizeDialogFragment addColorSizeDialogFragment = null;
        if (getActivity() instanceof SaleAddProductActivity2 || getActivity() instanceof SaleAddProductActivity
                || getActivity() instanceof OrderAddProductActivity
                || getActivity() instanceof StorageAddProductActivity
                || getActivity() instanceof StorageAddProductActivity) {
          addColorSizeDialogFragment = (AddColorSizeDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("ProductInfoDataFragment2").getChildFragmentManager().findFragmentByTag("AddColorSizeDialogFragment");
        }
        if (getActivity() instanceof ProductEditActivity || getActivity() instanceof SaleAddScanActivity3 || getActivity() instanceof PatternNewStuffActivity) {
          addColorSizeDialogFragment = (AddColorSizeDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("AddColorSizeDialogFragment");
        }
        // For cloth editing the dialog sits two levels deeper, under ClothSelectFragment and then
        // ClothShoppingCartFragment.
        if(getActivity() instanceof ClothEditActivity){
          addColorSizeDialogFragment = (AddColorSizeDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("ClothSelectFragment")
                                  .getChildFragmentManager().findFragmentByTag("ClothShoppingCartFragment").getChildFragmentManager().findFragmentByTag("AddColorSizeDialogFragment");
        }
        if (addColorSizeDialogFragment != null) {
          addColorSizeDialogFragment.dismiss();
        }

        break;
    }
  }

  /**
   * 选项卡切换
   */
  private void setTabSelection(int index) {
    // Index 0 is colour and 1 is size. Any other value resets both styles and hides both lists,
    // leaving neither visible.
    tabIndex = index;
    // Both labels are reset first, so only the chosen one ends up bold and highlighted.
    resetTabStyles();
    // 开启一个Fragment事务
    FragmentManager fragmentManager = getChildFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
    hideFragments(transaction);
    switch (index) {
      case 0:// color
        tv_cloth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_cloth.setBackgroundColor(ResourceUtils.getColor(R.color.app_main));

        // The first selection builds the list from the colorData and storageColorData arguments.
        // Later selections show the existing instance with its state kept.
        if (colorFragment == null) {
          colorFragment = new ColorSizeFragment();
          Bundle bundle = new Bundle();
          bundle.putLongArray("data", getArguments().getLongArray("colorData"));
          bundle.putLongArray("storageColorData", getArguments().getLongArray("storageColorData"));
          bundle.putString("type", "group_color");
          bundle.putBoolean("showSelectedId", getArguments().getBoolean("showSelectedId", false));
          colorFragment.setArguments(bundle);
          // Tags let other code find each list through this fragment's child manager, as the
          // confirm handler does for the size list.
          transaction.add(R.id.fl_add_color_size_container, colorFragment, "ColorSizeFragment_Color");
        } else {
          transaction.show(colorFragment);
        }
        break;
      case 1:// size
        tv_accessory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_accessory.setBackgroundColor(ResourceUtils.getColor(R.color.app_main));

        // This null check also covers the size list preloaded in initView, so only one of the two
        // paths ever adds it.
        if (sizeFragment == null) {
          sizeFragment = new ColorSizeFragment();
          Bundle bundle = new Bundle();
          bundle.putLongArray("data", getArguments().getLongArray("sizeData"));
          bundle.putLongArray("storageSizeData", getArguments().getLongArray("storageSizeData"));
          bundle.putString("type", "group_size");
          bundle.putBoolean("showSelectedId", getArguments().getBoolean("showSelectedId", false));
          sizeFragment.setArguments(bundle);
          transaction.add(R.id.fl_add_color_size_container, sizeFragment, "ColorSizeFragment_Size");
        } else {
          transaction.show(sizeFragment);
        }
        break;
      default:
        break;
    }
    // commit() runs the hide, add and show steps later on the main thread, so a new list is not
    // attached or findable by tag until then.
    transaction.commit();
  }

  /**
   * 清除掉所有的选中状态。
   */
  private void resetTabStyles() {
    tv_cloth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    tv_accessory.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    tv_cloth.setBackgroundColor(ResourceUtils.getColor(R.color.app_background_inside));
    tv_accessory.setBackgroundColor(ResourceUtils.getColor(R.color.app_background_inside));

  }

  /**
   * 将所有的Fragment都置为隐藏状态。
   *
   * @param transaction 用于对Fragment执行操作的事务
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
   * Gathers the selected colour and size ids into an Intent and hands it to the host activity. The
   * size ids go in only if the size fragment exists. In the process screen it throws if
   * colorFragment was never created.
   */
  public void sure() {
    // On the process screen, if the cart already holds colours, the selection is passed on as is.
    // If it holds none, an empty colour selection gets a toast instead.
    if (getActivity() instanceof ProcessEditActivity) {
      Fragment addProductFragment = getActivity().getSupportFragmentManager().findFragmentByTag("ProcessAddProductFragment");
      Fragment shoppingCarFragment = addProductFragment.getChildFragmentManager().findFragmentByTag("ProcessShoppingCarFragment");
      ProcessShoppingCartNumFragment cartNumFragment = (ProcessShoppingCartNumFragment) shoppingCarFragment.getChildFragmentManager().findFragmentByTag("ProcessShoppingCartNumFragment");
      Intent data = new Intent();
      data.putExtra("type", "AddColorSize");
      // If the cart count fragment is missing, this branch sends nothing.
      if (cartNumFragment != null) {

        if (cartNumFragment.getColorDataList().size() > 0) {
          data.putExtra("dataColor", colorFragment.getSelectedIds());
          if (null != sizeFragment)
            data.putExtra("dataSize", sizeFragment.getSelectedIds());
          ((ProcessEditActivity) getActivity()).handleResult(data);
        } else {
          if (colorFragment.getSelectedIds().length == 0) {
            ToastUtils.showToast(DataQueries.getLangText("Need to add color first"));
          } else {

            data.putExtra("dataColor", colorFragment.getSelectedIds());
            if (null != sizeFragment)
              data.putExtra("dataSize", sizeFragment.getSelectedIds());
            ((ProcessEditActivity) getActivity()).handleResult(data);
          }
        }

      }

    }
    // ProcessEditActivity is not among the hosts below, so on that screen only the branch above
    // delivers a result.
    Intent data = new Intent();
    data.putExtra("type", "AddColorSize");
    // An id array is omitted when its list was never created, so receivers must allow a missing
    // dataColor or dataSize extra.
    if (null != colorFragment)
      data.putExtra("dataColor", colorFragment.getSelectedIds());
    if (null != sizeFragment)
      data.putExtra("dataSize", sizeFragment.getSelectedIds());

    if (getActivity() instanceof ProductionEditActivity) {
      ((ProductionEditActivity) getActivity()).handleSelectResult(data);
    }

    if (getActivity() instanceof OrderAddProductActivity) {
      ((OrderAddProductActivity) getActivity()).handleColorSizeResult(data);
    }
    if (getActivity() instanceof SaleAddProductActivity) {
      ((SaleAddProductActivity) getActivity()).onProductInfoResult(data);
    }
    if (getActivity() instanceof SaleAddProductActivity2) {
      ((SaleAddProductActivity2) getActivity()).handleAddColorResult(data);
    }
    if (getActivity() instanceof StorageAddProductActivity) {
      ((StorageAddProductActivity) getActivity()).onColorSizeResult(data);
    }

    if (getActivity() instanceof SaleAddScanActivity3) {
      ((SaleAddScanActivity3) getActivity()).handleColorSizeResult(data);
    }

    if (getActivity() instanceof ProductEditActivity) {
      ProductEditActivity activity = (ProductEditActivity) getActivity();
      // The product edit screen gets the type replaced by AddColorSizeNew in the same Intent.
      data.putExtra("type", "AddColorSizeNew");
      activity.handleResultIntent(data);
    }

    if (getActivity() instanceof ClothEditActivity) {
      ((ClothEditActivity) getActivity()).handleSelectResult(data);
    }

    if (getActivity() instanceof PatternNewStuffActivity) {
      ((PatternNewStuffActivity) getActivity()).handleSelectResult(data);
    }
    // Only a dialog held directly by the activity's fragment manager under this tag is found and
    // dismissed here.
    BaseDialogFragment df = (AddColorSizeDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("AddColorSizeDialogFragment");
    if (df != null) {
      df.dismiss();
    }
  }

}
