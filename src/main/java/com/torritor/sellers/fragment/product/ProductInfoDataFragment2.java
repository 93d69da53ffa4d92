/*
 * Shows one product's details in one of two modes, read from the "tag" argument. In "view" mode it
 * shows photos, attribute rows and a stock total that opens a storage dialog. In "add" mode it
 * shows a list of color and size rows under sticky headers, where quantities are entered and then
 * added to a sale. initData creates a ProductInfoPresenter2 with the mode and product id and
 * starts loading; public setters such as setPhotoList, setAddProductList, setViewProductList and
 * addParamView then fill the views. Shared flags (needReload, skipResumeCheck, listExpanded,
 * firstScan) decide when onResume reloads and whether the add list opens expanded or collapsed.
 * Sharing loads the current pager photo with Glide, adds a caption band to it, and sends it to
 * WeChat or WhatsApp.
 */
package com.torritor.sellers.fragment.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.activity.sale.SaleAddProductActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity2;
import com.torritor.sellers.activity.sale.SaleAddScanActivity3;
import com.torritor.sellers.adapter.ProductPagerAdapter;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.product.ProductFitJs;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.bean.sale.product.SaleProductList;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.fragment.AddColorSizeDialogFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.listener.ProductPageChangeListener;
import com.torritor.sellers.recyclerview.adapter.ProductInfoAddAdapter2;
import com.torritor.sellers.recyclerview.adapter.product.ProductFitColorAdapter;
import com.torritor.sellers.recyclerview.adapter.sale.SaleColorSelectAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.CustomPopWindow;
import com.torritor.sellers.widget.InputConfirmListener;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;
import com.oubowu.stickyitemdecoration.OnStickyChangeListener;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.settings.UserPrefs;

import app.product.presenter.ProductInfoPresenter2;

import app.config.AppConfigHolder;
import app.config.FeatureFlags;
import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.lang.SaleDetailUtils;
import app.lang.UrlBuilder;

import app.listener2.InputChangeListener;

import java.util.ArrayList;
import java.util.List;

import layout.LayoutManagerFactory;

import util.ActivityStack;
import app.util.ClickFilter;
import app.util.DecimalMath;
import app.util.DimensionUtils;
import app.util.ImageUtils;
import app.util.ValueParser;
import app.util.PermissionHelper;
import util.ScreenUtils;
import app.util.ShareHelper;
import app.util.ShareUtils;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ViewHelper;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import sync.SyncListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are bound by ButterKnife from the layout returned by getLayoutId. The inherited members
 * used here include activity, showLoadDialog, hideLoadDialog, setLoadDialog and setSyncEvent.
 */
public class ProductInfoDataFragment2 extends BaseFragment {
    @BindView(R.id.tv_product_bottom_add_clear)
    TextView tv_product_bottom_add_clear;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.ll_delete)
    View ll_delete;
    @BindView(R.id.submit_btn)
    Button submit_btn;
    @BindView(R.id.tv_cancle2)
    TextView tv_cancle2;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    /**
     * Made visible while the add list is expanded and hidden when it collapses. Its empty click
     * handler in noUseClick makes it swallow taps.
     */
    @BindView(R.id.transparent_layout)
    RelativeLayout transparent_layout;

    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.tv_product_price_tag)
    TextView tv_product_price_tag;
    @BindView(R.id.tv_product_produce)
    TextView tv_product_produce;

    @BindView(R.id.tv_price_tag)
    TextView tv_price_tag;
    @BindView(R.id.tv_color_tag)
    TextView tv_color_tag;
    @BindView(R.id.tv_size_tag)
    TextView tv_size_tag;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_is_bottom)
    TextView tv_is_bottom;
    @BindView(R.id.tv_product_detail)
    TextView tv_product_detail;

    /**
     * addParamView puts type 1 rows here. The price, produce and product layouts below take types
     * 2, 3 and 4.
     */
    @BindView(R.id.params_layout)
    LinearLayout params_layout;//属性
    @BindView(R.id.params_price_layout)
    LinearLayout params_price_layout;//价格
    @BindView(R.id.params_produce_layout)
    LinearLayout params_produce_layout;//生产
    @BindView(R.id.params_product_layout)
    LinearLayout params_product_layout;//产品

    @BindView(R.id.add_bottom_layout)
    RelativeLayout add_bottom_layout;
    @BindView(R.id.rl_list_product_bottom_view)
    RelativeLayout rl_list_product_bottom_view;

    @BindView(R.id.ll_color_select)
    RelativeLayout ll_color_select;
    @BindView(R.id.tv_color_select)
    TextView tv_color_select;
    @BindView(R.id.ll_product_color)
    LinearLayout ll_product_color;
    @BindView(R.id.ll_product_size)
    LinearLayout ll_product_size;


    @BindView(R.id.tv_storage_num)
    TextView tv_storage_num;
    @BindView(R.id.view_product_list_rv)
    RecyclerView view_product_list_rv;
    @BindView(R.id.pics_layout)
    RelativeLayout pics_layout;

    @BindView(R.id.pics_view)
    ViewPager pics_view;
    @BindView(R.id.iv_product_pic)
    ImageView iv_product_pic;
    @BindView(R.id.ll_product_price)
    LinearLayout ll_product_price;
    @BindView(R.id.dots_layout)
    LinearLayout dots_layout;
    @BindView(R.id.dot_view)
    View dot_view;

    @BindView(R.id.recycler_product_fit)
    RecyclerView recycler_product_fit;
    @BindView(R.id.tv_product_fit_tag)
    TextView tv_product_fit_tag;

    @BindView(R.id.tv_retail_price)
    TextView tv_retail_price;


    @BindView(R.id.name_tv)
    TextView name_tv;

    /**
     * Its height is animated between 0 and listHeight by expandList and collapseList. The casts in
     * those methods require a RelativeLayout parent.
     */
    @BindView(R.id.add_list_layout)
    LinearLayout add_list_layout;
    @BindView(R.id.add_show_layout)
    RelativeLayout add_show_layout;
    @BindView(R.id.add_show_tv)
    TextView add_show_tv;
    @BindView(R.id.add_show_tv2)
    TextView add_show_tv2;
    @BindView(R.id.add_price_tv)
    TextView add_price_tv;
    @BindView(R.id.add_price_count_tv)
    TextView add_price_count_tv;
    /**
     * Its left margin slides between 15dp (list expanded) and 60dp (list collapsed or reset).
     */
    @BindView(R.id.add_price_layout)
    LinearLayout add_price_layout;
    @BindView(R.id.add_product_list_rv)
    RecyclerView add_product_list_rv;

    @BindView(R.id.view_show_layout)
    LinearLayout view_show_layout;
    @BindView(R.id.fl_2)
    RelativeLayout fl_2;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;
    @BindView(R.id.view_show_tv)
    TextView view_show_tv;
    @BindView(R.id.view_show_iv)
    ImageView view_show_iv;
    @BindView(R.id.view_bottom_layout)
    RelativeLayout view_bottom_layout;
    @BindView(R.id.root_view)
    View root_view;

    @BindView(R.id.tv_product_price)
    TextView tv_product_price;

    /**
     * Header of the price section, hidden by clearParams and clearPriceParams and shown again by
     * the first type 2 row in addParamView.
     */
    @BindView(R.id.rl_product_price)
    View rl_product_price;

    @BindView(R.id.retail_price_symbol_tv)
    TextView retail_price_symbol_tv;
    @BindView(R.id.retail_price_tv)
    TextView retail_price_tv;




    /**
     * Either "view" or "add", taken from the "tag" argument in initData. Any other value matches
     * none of the mode branches, so setupMode, resetListLayout and hideList do nothing.
     */
    private String mode = "view";

    /**
     * Created only in add mode by setupMode. Methods such as refreshAdapter and setAddProductList
     * dereference it without a null check, so they assume add mode.
     */
    private ProductInfoAddAdapter2 addProductAdapter;

    private LayoutInflater inflater;
    private ProductPageChangeListener pageChangeListener;
    private ProductPagerAdapter pagerAdapter;
    /**
     * Created on the first call to viewShowList and reused after that. Later calls only reshow it,
     * with the arguments it was created with.
     */
    private ProductStorageDialogFragment storageDialog;

    private IWXAPI wxApi;
    private CustomPopWindow sharePopup;
    private CustomPopWindow colorPopup;

    private SaleColorSelectAdapter colorSelectAdapter;
    private RecyclerView colorSelectRv;
    /**
     * Set to true when the color/size dialog is opened. The next onResume then skips its reload
     * and only clears the flag.
     */
    private boolean skipResumeCheck = false;
    /**
     * Starts true, and while it is true onResume never reloads. Toggling the add list or opening
     * the storage dialog sets it to false, after which a resume without skipResumeCheck removes
     * the attribute rows and reloads the product.
     */
    private boolean needReload = true;
    private String shareName = "";
    private String shareSubName = "";
    /**
     * Records whether the add list is currently expanded, so addShowList knows which animation to
     * run. Color or size changes reset it to false, so the next toggle expands the list.
     */
    private boolean listExpanded = false;

    /**
     * Pixel height of the fully expanded add list, computed in setAddProductList. The animations
     * move in steps of 3 px, so it determines how many steps are posted.
     */
    private int listHeight = 0;
    private String productId = "";
    private String warehouseId = "";
    /**
     * Set by the share buttons and cleared by the first bitmap that handleBitmap finishes. This
     * keeps one tap from sending more than one share.
     */
    private boolean pendingShare = false;
    /**
     * Adapter position of the header currently pinned in the sticky container. The quantity keypad
     * and the color +/- buttons act on this group.
     */
    private int stickyPosition = 0;
    /**
     * Only the first list delivery for a scanned product ("from_scan" equal to productId) is left
     * collapsed; the flag is then false for all later deliveries.
     */
    private boolean firstScan = true;
    private ProductInfoPresenter2 productPresenter;
    AddColorSizeDialogFragment addColorSizeDialog;

    private ProductFitColorAdapter fitColorAdapter;

    /**
     * Animates the add list closed without an Animator. It posts listHeight/3 runnables, one per
     * millisecond of delay, each shrinking the height by 3 px. For example, listHeight 100 gives
     * 33 steps with heights 97 down to 1. The last step then forces the height to 0 and shows the
     * collapsed summary bar, which also absorbs any remainder when listHeight is not a multiple of
     * 3.
     */
    private void collapseList() {

        final int topPadding = DimensionUtils.dpToPx(25f);
        final int margin = DimensionUtils.dpToPx(15f);
        // Because the loop runs while i is at most listHeight/3, a listHeight under 3 posts no
        // steps, and the summary bar is not shown by this method.
        for (int i = 1; i <= listHeight / 3; i++) {
            final int multi = i;
            // Handler() binds to the calling thread's Looper, so these steps run in order on that
            // thread at delays of 1, 2, 3… ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A delayed step can run when a bound view or its layout params are null. The
                    // NullPointerException is caught so that step fails alone, without crashing
                    // the app.
                    try {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
                        params.height = listHeight - multi * 3;
                        add_list_layout.setLayoutParams(params);
                        if (multi == listHeight / 3) {
                            add_show_layout.setVisibility(View.VISIBLE);
                            params.height = 0;
                            add_list_layout.setLayoutParams(params);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
        // The second loop slides the price summary right, one pixel per millisecond, from 15dp to
        // 60dp. At density 2 this is margins 30 to 120 px over 91 steps, and it runs alongside the
        // height animation.
        final int endLeft = DimensionUtils.dpToPx(60f);
        for (int i = 0; i <= endLeft - margin; i++) {
            final int multi = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) add_price_layout.getLayoutParams();
                        params.setMargins(margin + multi, 0, 0, 0);
                        add_price_layout.setLayoutParams(params);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
    }

    /**
     * Position of the color last picked in the color-select popup. It is passed back to the
     * adapter so the popup highlights it, and reset to 0 when a new list arrives.
     */
    private int selectedColorIndex = 0;


    /**
     * Mirror of collapseList. It hides the summary bar at once, then grows the height in 3 px
     * steps up to 3*(listHeight/3), which for listHeight 100 is 99 px. Meanwhile it moves the
     * price summary's left margin back from 60dp to 15dp, one pixel per millisecond.
     */
    private void expandList() {
        final int topPadding = DimensionUtils.dpToPx(25f);
        final int margin = DimensionUtils.dpToPx(15f);
        add_show_layout.setVisibility(View.GONE);
        for (int i = 1; i <= listHeight / 3; i++) {
            final int multi = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
                        params.height = multi * 3;
                        add_list_layout.setLayoutParams(params);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
        final int endLeft = DimensionUtils.dpToPx(60f);
        for (int i = 0; i <= endLeft - margin; i++) {
            final int multi = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) add_price_layout.getLayoutParams();
                        params.setMargins(endLeft - multi, 0, 0, 0);
                        add_price_layout.setLayoutParams(params);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
    }

    /**
     * Asks for confirmation before clearing all entered quantities.
     */
    @OnClick(R.id.add_clear_select)
    void addClearSelect() {
        showClearConfirm();
    }

    private void showClearConfirm() {
        new CommonDialogBuilder(getActivity())
                .setContentLayout(R.layout.dialog_newcommon)
                .setTextById(R.id.tv_message, DataQueries.getLangText("Are you sure you want to empty?"))
                .setTextById(R.id.tv_label_left, DataQueries.getLangText("Cancel"))
                .setTextById(R.id.tv_label_right, DataQueries.getLangText("Confirm"))
                .setDismissingClickListener(R.id.tv_label_right, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The presenter clears the quantities in its data. refreshAdapter then
                        // redraws the list, because the adapter is not notified by this call on
                        // its own.
                        productPresenter.clearQuantities();
                        refreshAdapter();
                    }
                })
                .setDismissOnClick(R.id.tv_label_left)
                .setWidthRatio(0.7f)
                .show();
    }

    /**
     * Toggles the add list and the dimming overlay together, so listExpanded always matches which
     * animation ran last.
     */
    @OnClick(R.id.add_show_layout)
    void addShowList() {
        if (listExpanded) {
            transparent_layout.setVisibility(View.GONE);
            collapseList();
            listExpanded = false;
        } else {
            transparent_layout.setVisibility(View.VISIBLE);
            expandList();
            listExpanded = true;
        }
        // Clearing needReload means later onResume calls may reload the product, unless
        // skipResumeCheck is set.
        needReload = false;
    }

    /**
     * Sets every label through DataQueries.getLangText so the UI follows the configured language.
     */
    private void setupTexts() {
        btn_save.setText(DataQueries.getLangText("one-click_save"));
        tv_cancle2.setText(DataQueries.getLangText("Cancel"));
        tv_cancle.setText(DataQueries.getLangText("Cancel"));
        tv_product.setText(DataQueries.getLangText("Product attributes"));
        tv_product_price_tag.setText(DataQueries.getLangText("Price attributes"));
        tv_product_produce.setText(DataQueries.getLangText("production_attribute"));
        tv_price_tag.setText(DataQueries.getLangText("Unit Price"));
        tv_color_tag.setText(DataQueries.getLangText("Colour") + "/" + DataQueries.getLangText("Size"));
        tv_size_tag.setText(DataQueries.getLangText("Size"));
        tv_delete.setText(DataQueries.getLangText("delete"));
        tv_is_bottom.setText(DataQueries.getLangText("Already in the end"));

        // With multi_client set to "1", the retail-price flag controls the price line; otherwise
        // the sale-price flag does. When the chosen flag is off, the label, symbol and value views
        // are all hidden.
        if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {
            if (ProductUtils.isRetailPriceShown()) {
                tv_retail_price.setText(DataQueries.getLangText("retail price"));
            } else {
                retail_price_tv.setVisibility(View.GONE);
                tv_retail_price.setVisibility(View.GONE);
                retail_price_symbol_tv.setVisibility(View.GONE);
            }
        } else {
            if (ProductUtils.isSalePriceShown()) {
                tv_retail_price.setText(DataQueries.getLangText("unit price"));
            } else {
                retail_price_tv.setVisibility(View.GONE);
                tv_retail_price.setVisibility(View.GONE);
                retail_price_symbol_tv.setVisibility(View.GONE);
            }
        }

        view_show_tv.setText(DataQueries.getLangText("Inventory"));
        submit_btn.setText(DataQueries.getLangText("Sure to add"));
        tv_product_detail.setText(DataQueries.getLangText("Essential information"));
    }

    /**
     * Configures the views for the current mode. It returns early when the fragment has no
     * activity, because add mode looks up views through the activity.
     */
    private void setupMode() {
        if (getActivity() == null) {
            return;
        }
        if (mode.equals("view")) {
            // A simple-format warehouse with colors and sizes both off, and no "index" entry in
            // the product storage-log permission, has no stock breakdown to show. The arrow is
            // hidden and the row loses its click listener; viewShowList checks the same condition.
            if (ProductUtils.isStorageFormatSimple() && !ProductUtils.isColorEnabled() && !ProductUtils.isSizeEnabled() && !AppConfigHolder.getPurview().getProductStorageLog().contains("index")) {
                ViewHelper.setVisibleOrGone(view_show_iv, false);
                view_show_layout.setOnClickListener(null);
            } else {
                ViewHelper.setVisibleOrGone(view_show_iv, true);
                ViewHelper.setImageDrawable(view_show_iv, R.mipmap.icon_arrow_right);
            }
            view_bottom_layout.setVisibility(View.VISIBLE);
        } else if (mode.equals("add")) {
            // These sticky-header views are found through the activity, so the activity's view
            // hierarchy must contain sticky, parentView, clView, sml, tv_sum and iv_color when
            // setupMode runs. A missing one leads to a NullPointerException below.
            StickyHeadContainer stickyHeadContainer = getActivity().findViewById(R.id.sticky);
            final View parentView = getActivity().findViewById(R.id.parentView);
            View marginView = getActivity().findViewById(R.id.clView);
            SwipeMenuLayout swipeMenuLayout = getActivity().findViewById(R.id.sml);
            // Swiping is turned off on the pinned header's swipe layout.
            swipeMenuLayout.setSwipeEnable(false);
            TextView sumTv = getActivity().findViewById(R.id.tv_sum);
            ImageView ivColor = getActivity().findViewById(R.id.iv_color);
            // Tapping the pinned total opens the quantity keypad for the group at stickyPosition.
            // The -1 is passed through to the presenter unchanged.
            sumTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    productPresenter.showQuantityKeypad(sumTv, stickyPosition, -1);
                }
            });

            stickyHeadContainer.setParentView(parentView);
            stickyHeadContainer.setChildView(marginView);

            final TextView stickyTv = stickyHeadContainer.findViewById(R.id.tv_title);

            // Called when a new header becomes pinned. It records the position, shows the group
            // name, and recomputes the group total shown in sumTv.
            stickyHeadContainer.setDataCallback(new StickyHeadContainer.DataCallback() {
                @Override
                public void onDataChange(int position) {
                    stickyPosition = position;
                    stickyTv.setText(addProductAdapter.getDataList().get(position).getStickyHeadName());
                    stickyTv.setVisibility(View.VISIBLE);


                    if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled()) {
                        // The adapter data alternates header and data entries, so the rows of the
                        // header at position are stored at position + 1. This requires a data
                        // entry to follow every header.
                        List<StickyHeadEntity<List<SaleDetail>>> list = addProductAdapter.getDataList();
                        int positionPlus = position + 1;
                        List<SaleDetail> groupDetails = list.get(positionPlus).getData();
                        String countTv = "0";
                        // Quantities are summed as decimal strings with DecimalMath. For example,
                        // rows with 2 and 3.5 give "5.5", starting from "0" so an empty group
                        // shows zero.
                        for (SaleDetail saleDetail : groupDetails) {
                            countTv = DecimalMath.add(countTv, "" + saleDetail.getSum_qua());
                        }
                        if (ProductUtils.hasInstockCartonFormat()) {
                            sumTv.setText(StringUtils.formatAmount(countTv));
                        } else {
                            sumTv.setText(StringUtils.formatAmount(countTv));
                        }

                        // The fit-color button appears only when the group's first row has a fit
                        // color and sale carton format is off. It opens the fit dialog for that
                        // row's color_id, read again from the adapter at click time.
                        if (groupDetails.get(0).isHasFitColor() && !ProductUtils.isSaleCartonFormat()) {
                            ivColor.setVisibility(View.VISIBLE);
                            ivColor.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openFitColorDialog(addProductAdapter.getDataList().get(positionPlus).getData().get(0).getColor_id());
                                }
                            });
                        } else {
                            ivColor.setVisibility(View.GONE);
                        }
                    }

                }
            });

            add_product_list_rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            List<Integer> integers = new ArrayList<>();
            integers.add(2);
            integers.add(5);

            // The position list is handed to StickyItemDecoration unchanged. The two listeners
            // below differ only in calling scrollChild or scrollChild2 on the container.
            StickyItemDecoration stickyItemDecoration = new StickyItemDecoration(stickyHeadContainer, integers);
            stickyItemDecoration.setOnStickyChangeListener(new OnStickyChangeListener() {
                @Override
                public void onInVisible() {
                    // When no header should be pinned, the container is reset and made invisible.
                    // INVISIBLE is used, so it keeps its layout space.
                    stickyHeadContainer.reset();
                    stickyHeadContainer.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onScrollable(int id) {
                    stickyHeadContainer.scrollChild(id);
                    stickyHeadContainer.setVisibility(View.VISIBLE);
                }
            });
            stickyItemDecoration.setOnStickyChangeListener2(new OnStickyChangeListener() {
                @Override
                public void onInVisible() {
                    stickyHeadContainer.reset();
                    stickyHeadContainer.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onScrollable(int id) {
                    stickyHeadContainer.scrollChild2(id);
                    stickyHeadContainer.setVisibility(View.VISIBLE);
                }
            });
            add_product_list_rv.addItemDecoration(stickyItemDecoration);


            add_bottom_layout.setVisibility(View.VISIBLE);


            // This replaces the LinearLayoutManager set above. scrollListTo casts the layout
            // manager to LinearLayoutManager, so the factory must return one.
            add_product_list_rv.setLayoutManager(LayoutManagerFactory.create(activity));
            // The adapter starts with no data and is filled later by setAddProductList.
            addProductAdapter = new ProductInfoAddAdapter2(null, activity);
            add_product_list_rv.setAdapter(addProductAdapter);
        }
    }

    /**
     * productBitmap holds the full-width captioned share image and shareThumbBitmap the small
     * captioned thumbnail. Both are rebuilt on every share.
     */
    Bitmap productBitmap;
    Bitmap shareThumbBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_info_data;
    }

    /**
     * Opens the add color/size dialog with the product's current color and size ids, converted to
     * long arrays by ValueParser. onAddColorSizeResult handles its "AddColorSize" result and
     * dismisses it.
     */
    public void showAddColorSizeDialog() {
        addColorSizeDialog = new AddColorSizeDialogFragment();
        Bundle args = new Bundle();
        args.putString("type", "newColorType");
        args.putLongArray("colorData", ValueParser.toLongArray(productPresenter.getColorIds()));
        args.putLongArray("sizeData", ValueParser.toLongArray(productPresenter.getSizeIds()));
        addColorSizeDialog.setArguments(args);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        addColorSizeDialog.show(ft, "AddColorSizeDialogFragment");
    }

    /**
     * Redraws the whole add list; it is needed after the presenter changes quantities in place.
     */
    public void refreshAdapter() {
        addProductAdapter.notifyDataSetChanged();
    }

    /**
     * Inflates one attribute row, labels it with name, and adds it to the section chosen by type
     * (1 attributes, 2 price, 3 production, 4 product). Any other type inflates the row but does
     * not attach it.
     */
    public void addParamView(String name, String value, int type) {
        View view = inflater.inflate(R.layout.item_info_data_param, null);
        TextView tv_name = view.findViewById(R.id.type_tv);

        tv_name.setText(name);
        TextView param_tv = view.findViewById(R.id.param_tv);
        TextView price_tv = view.findViewById(R.id.price_tv);
        // Both value views are tagged with the label, so updatePriceVisibility and setPriceDate
        // can find rows by their label later.
        param_tv.setTag(name);
        price_tv.setTag(name);
        // Replaces both the two-character sequence backslash-n and real newlines with <br>. For
        // example, "a\nb" becomes "a<br>b" before safeText.
        value = value.replace("\\n","<br>").replace("\n","<br>");
        param_tv.setText(StringUtils.safeText(value));
        if (type == 1) {
            params_layout.addView(view);
        } else if (type == 2) {

            // Price values stay on one line, except the purchase-unit-price row, which may wrap
            // with 1.5 line spacing. All price values auto-size between 3 and 12 in steps of 1.
            if (!name.equals(DataQueries.getLangText("Purchase unit price"))) {
                param_tv.setMaxLines(1);
            } else {
                param_tv.setLineSpacing(0, 1.5f);
            }

            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(param_tv, 3, 12, 1, 1);
            // The purchase-unit-price row also gets a button that opens the price history dialog
            // for this product. The button is hidden when the presenter has no update time.
            if (name.equals(DataQueries.getLangText("Purchase unit price"))) {
                View view_price = view.findViewById(R.id.view_price);
                view_price.setVisibility(View.VISIBLE);
                view_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProductPriceLogDialogFragment dialogFragment = new ProductPriceLogDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("product_id", productPresenter.getProductId());
                        dialogFragment.setArguments(bundle);
                        dialogFragment.show(getChildFragmentManager().beginTransaction(), "ProductPriceLogDialogFragment");
                    }
                });

                String updated = productPresenter.getPriceUpdateTime();

                price_tv.setText(updated);

                if (TextUtils.isEmpty(updated)) {
                    view_price.setVisibility(View.GONE);
                }
            }
            // The first price row shows the price section header; clearParams hides it again.
            rl_product_price.setVisibility(View.VISIBLE);
            params_price_layout.addView(view);
        } else if (type == 3) {
            tv_product_produce.setVisibility(View.VISIBLE);
            params_produce_layout.addView(view);
        } else if (type == 4) {
            tv_product.setVisibility(View.VISIBLE);
            params_product_layout.addView(view);
        }
    }

    /**
     * Adds the entered quantities to the sale through the presenter and then closes screens
     * depending on how the product was opened. doSave is true for the one-click save button and
     * false for the submit button. Nothing happens when addToCart returns false.
     */
    void finishWithResult(boolean doSave) {
        boolean success = productPresenter.addToCart();
        if (!success) {
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent());
        // For a scanned product, the id of the first prepared detail is compared with "from_scan".
        // On a match only this activity closes, and a save also closes the add-product and scan
        // activities and posts "SAVE_ORDER" on EventBus.
        String fromScan = getArguments().getString("from_scan");
        if (!TextUtils.isEmpty(fromScan)) {
            String productId = ((SaleDetail) productPresenter.prepareDetails().get(0)).getProduct_id();
            if (productId.equals(fromScan)) {
                getActivity().finish();
                if (doSave) {
                    ActivityStack.getInstance().finishActivitiesOf(SaleAddProductActivity.class);
                    ActivityStack.getInstance().finishActivitiesOf(SaleAddProductActivity2.class);
                    ActivityStack.getInstance().finishActivitiesOf(SaleAddScanActivity3.class);
                    EventBus.getDefault().post("SAVE_ORDER");
                }
                return;
            }
        }
        // With the "depenOnSale" argument set to "yes" and a host activity present, the host must
        // be a SaleAddProductActivity2. It reloads its saved list, closes this fragment, restores
        // its list view and focuses the search box instead of finishing.
        String dependOnSale = getArguments().getString("depenOnSale", "no");
        if (dependOnSale.equals("yes")) {
            SaleAddProductActivity2 activity = (SaleAddProductActivity2) getActivity();
            if (activity != null) {
                ((SaleAddProductActivity2) getActivity()).loadSavedAddList();
                ((SaleAddProductActivity2) getActivity()).closeInfoFragment();
                ((SaleAddProductActivity2) getActivity()).restoreListView();
                ((SaleAddProductActivity2) getActivity()).setSearchFocusKeyboard();
                if (doSave) {
                    ActivityStack.getInstance().finishActivitiesOf(SaleAddScanActivity3.class);
                    getActivity().finish();
                    EventBus.getDefault().post("SAVE_ORDER");
                }
                return;
            }
        }
        // In every other case the activity is finished. A save also posts "SAVE_ORDER" so a
        // listener can store the order.
        activity.finish();
        if(doSave){
            getActivity().finish();
            EventBus.getDefault().post("SAVE_ORDER");
        }

    }

    public void dismissAddColorSizeDialog() {
        if (addColorSizeDialog != null) {
            addColorSizeDialog.dismiss();
        }
    }

    /**
     * Handles the add color/size dialog's result Intent, keyed by its "type" extra. For
     * "AddColorSize" it closes the dialog, stores the chosen color and size ids in the presenter,
     * and rebuilds the rows with both lists. Other types are ignored.
     */
    public void onAddColorSizeResult(Intent data) {
        String type = data.getStringExtra("type");
        switch (type) {
            case "AddColorSize":
                dismissAddColorSizeDialog();
                long[] addedColorList = data.getLongArrayExtra("dataColor");
                long[] addedSizeList = data.getLongArrayExtra("dataSize");
                productPresenter.setColorList(ValueParser.longArrayToArrayList(addedColorList));
                productPresenter.setAddSizeList(ValueParser.longArrayToArrayList(addedSizeList));
                productPresenter.updateColorsAndSizes(ValueParser.longArrayToArrayList(addedColorList), ValueParser.longArrayToArrayList(addedSizeList));
                // The rows have been rebuilt, so the list is marked collapsed and the next toggle
                // expands it.
                listExpanded = false;
                break;
            default:
                break;
        }
    }


    /**
     * In add mode it sets the collapsed state at once, without animation: list height 0, summary
     * bar shown, price summary at a 60dp margin. This is the same end state collapseList reaches.
     * View mode has nothing to reset.
     */
    void resetListLayout() {
        if (mode.equals("view")) {
        } else if (mode.equals("add")) {
            transparent_layout.setVisibility(View.GONE);
            RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
            listParams.height = 0;
            add_show_layout.setVisibility(View.VISIBLE);
            add_list_layout.setLayoutParams(listParams);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) add_price_layout.getLayoutParams();
            int margin = DimensionUtils.dpToPx(60f);
            params.setMargins(margin, 0, 0, 0);
            add_price_layout.setLayoutParams(params);
        }
    }

    /**
     * Masks every price row except the plain unit price and retail unit price rows as "****" while
     * price display is off, and sets the eye icon. With display on it changes only the icon and
     * leaves the row text as set.
     */
    public void updatePriceVisibility() {
        String unitT = DataQueries.getLangText("unit price");
        String retailUnitT = DataQueries.getLangText("Retail unit price");
        for (int i = 0; i < params_price_layout.getChildCount(); i++) {
            View v = params_price_layout.getChildAt(i);
            TextView tv_price = v.findViewById(R.id.param_tv);
            Object tag = tv_price.getTag();
            // Rows are told apart by the tag addParamView set to the translated label. A row
            // without a tag would fail here, since tag.equals is called on it.
            if (!tag.equals(unitT) && !tag.equals(retailUnitT)) {
                if(UserPrefs.isShowPriceData()) {
                    iv_eye.setImageResource(R.mipmap.eye_on);
                } else {
                    iv_eye.setImageResource(R.mipmap.eye_off);
                    tv_price.setText("****");
                }
            }
        }
    }



    /**
     * -1 is ignored. Otherwise it scrolls so the row sits 44dp below the top of the list; the
     * second call sets that offset after the plain scroll.
     */
    public void scrollListTo(int position) {
        if(position == -1 ){
            return;
        }
        add_product_list_rv.scrollToPosition(position);
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) add_product_list_rv.getLayoutManager();
        mLayoutManager.scrollToPositionWithOffset(position, DimensionUtils.dpToPx(44.0f));
    }

    /**
     * Reloads the product through the presenter, passing true instead of the false used by the
     * other reloads.
     */
    public void refreshStock() {
        productPresenter.loadProduct(true);
    }

    /**
     * The null check allows calls before initData has created the presenter; in that case nothing
     * is reloaded.
     */
    public void resetPresenterData() {
        if (productPresenter != null) {
            productPresenter.loadStorage();
            productPresenter.loadStockStorage();
        }
    }
    /**
     * Removes all attribute rows and hides their section headers, so a reload can add them again
     * without duplicates.
     */
    public void clearParams() {
        params_layout.removeAllViews();
        params_price_layout.removeAllViews();
        params_produce_layout.removeAllViews();
        params_product_layout.removeAllViews();
        rl_product_price.setVisibility(View.GONE);
        tv_product_produce.setVisibility(View.GONE);
        tv_product.setVisibility(View.GONE);
    }

    public void clearPriceParams() {
        params_price_layout.removeAllViews();
        rl_product_price.setVisibility(View.GONE);
    }

    /**
     * Handles the color (request 1) and size (request 2) pickers. Only RESULT_OK with a non-empty
     * "data" id list changes anything. The new ids are stored, and updateColorsAndSizes receives
     * an empty list for the other dimension.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        ArrayList<Long> list = ValueParser.longArrayToArrayList(data.getLongArrayExtra("data"));
        if (requestCode == 1) {
            if (list != null && !list.isEmpty()) {
                productPresenter.setColorList(list);
                productPresenter.updateColorsAndSizes(list, new ArrayList<>());
                listExpanded = false;
            }
        } else if (requestCode == 2 && list != null && !list.isEmpty()) {
            productPresenter.setAddSizeList(list);
            productPresenter.updateColorsAndSizes(new ArrayList<>(), list);
            listExpanded = false;
        }
    }

    /**
     * needReload true: only clears skipResumeCheck. skipResumeCheck true: only clears it.
     * Otherwise: hides the storage dialog if it is not showing, then removes the attribute rows
     * and reloads the product. Inside ProductInfoActivity2 the reload is skipped while its picture
     * dialog is open.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needReload) {
            skipResumeCheck = false;
        } else if (!skipResumeCheck) {
            if (storageDialog != null && !storageDialog.isShowing()) {
                storageDialog.hideDialog();
            }
            if(getActivity() instanceof ProductInfoActivity2){
                if (!((ProductInfoActivity2) getActivity()).isPicDialogShowing()) {
                    if (params_layout != null) {
                        // The rows are removed before loadProduct so the reload does not add a
                        // second copy of each attribute.
                        params_layout.removeAllViews();
                        productPresenter.loadProduct(false);
                    }
                }
            } else {
                if (params_layout != null) {
                    params_layout.removeAllViews();
                    productPresenter.loadProduct(false);
                }
            }

        } else {
            skipResumeCheck = false;
        }
    }

    @OnClick(R.id.btn_save)
    void save() {
        finishWithResult(true);
    }

    /**
     * ClickFilter drops rapid repeat taps, so only one dialog opens. skipResumeCheck stops the
     * next onResume from reloading the product.
     */
    @OnClick(R.id.add_color)
    void addProductColor() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        showAddColorSizeDialog();
        skipResumeCheck = true;
    }

    @OnClick(R.id.add_size)
    void addProductSize() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }

        // Sizes can only be added after the product has at least one color; otherwise a toast
        // explains this.
        if(productPresenter.getColorIds().size() > 0) {
            showAddColorSizeDialog();
            skipResumeCheck = true;
        } else {
            ToastUtils.showToast(DataQueries.getLangText("Need to add color first"));
        }
    }

    @OnClick({R.id.view_show_layout, R.id.iv_eye})
    void viewShowList() {
        /*简易仓库 不显示任何库存 点击事件失效*/
        if (ProductUtils.isStorageFormatSimple() && !ProductUtils.isColorEnabled() && !ProductUtils.isSizeEnabled() && !AppConfigHolder.getPurview().getProductStorageLog().contains("index")) {
            return;
        }
        // With multi-storage on, both the storage data and the stock storage must be loaded.
        // Otherwise only the stock storage is needed. While data is missing the tap does nothing.
        if (FeatureFlags.multiStorageEnabled()){
            if(productPresenter.getStorageData() == null || productPresenter.getStockStorage() == null){
                return;
            }
        }

        if (productPresenter.getStockStorage() == null) {
            return;
        }


        // The first open creates the dialog and passes both datasets as JSON under "product_list2"
        // (stock) and "product_list" (storage). Later taps only reshow that instance.
        if (storageDialog == null) {
            storageDialog = new ProductStorageDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("product_id", productId);
            bundle.putString("warehouse_id", warehouseId);
            bundle.putString("product_list2", JsonUtils.toJson(productPresenter.getStockStorage()));
            bundle.putString("product_list", JsonUtils.toJson(productPresenter.getStorageData()));
            bundle.putBoolean("show_storage", true);
            storageDialog.setArguments(bundle);
            storageDialog.show(getChildFragmentManager().beginTransaction(), "ProductStorageDialogFragment");

        } else {
            storageDialog.showDialog();
        }
        // Opening the dialog also clears needReload, so later resumes may reload the product.
        needReload = false;

    }

    /**
     * Assumes the host is a SaleAddProductActivity2; any other host fails this cast.
     */
    public void openFitColorDialog(String color) {
        ((SaleAddProductActivity2) getActivity()).showColorFitDialog(color);
    }

    /**
     * Routes a tap on the summary bar by mode: the storage dialog in view mode, the list toggle in
     * add mode. setAddProductList and setViewProductList also call it.
     */
    @OnClick(R.id.add_show_layout)
    void hideList() {
        if (mode.equals("view")) {
            viewShowList();
        } else if (mode.equals("add")) {
            addShowList();
        }
    }

    /**
     * Flips the stored show-price preference. The presenter then refreshes the price rows, which
     * updatePriceVisibility masks or not.
     */
    @OnClick(R.id.iv_eye)
    void isShowPrice() {
        if (UserPrefs.isShowPriceData()) {
            UserPrefs.setShowPriceData(false);
        } else {
            UserPrefs.setShowPriceData(true);
        }
        productPresenter.refreshPriceInfo();
    }

    /**
     * Prompts for a new unit price with the current price as a hint and an input filter capped at
     * Float.MAX_VALUE. An empty confirm is ignored.
     */
    @OnClick(R.id.change_price_btn)
    void changePriceDialog() {
        String oldPrice = tv_product_price.getText().toString();
            new CommonDialogBuilder(getActivity())
                    .setContentLayout(R.layout.dialog_common)
                    .setTextById(R.id.tv_label, DataQueries.getLangText("Please enter unit price"))
                    .setTextById(R.id.tv_label_left, DataQueries.getLangText("Cancel"))
                    .setTextById(R.id.tv_label_right, DataQueries.getLangText("Confirm"))
                    .setHint(R.id.et_input, oldPrice)
                    .bindFocusEditText(R.id.et_input)
                    .setMaxPriceFilter(R.id.et_input, Float.MAX_VALUE)
                    .setInputConfirm(R.id.et_input, R.id.tv_label_right, new InputConfirmListener() {
                        @Override
                        public void onConfirm(View v, String value) {
                            if (TextUtils.isEmpty(value)) {
                                return;
                            }
                            // The header price is updated with the sale's currency before the
                            // presenter applies the same value to every row.
                            setMaxPrice(value,SingletonSale.getInstance().getCurrencyId());
                            productPresenter.applyPriceToAll(value);
                        }
                    })
                    .setDismissOnClick(R.id.tv_label_left)
                    .setWidthRatio(0.7f)
                    .show();

    }

    /**
     * Adds 1 to the quantities of the pinned group at stickyPosition; the presenter decides which
     * sizes change.
     */
    @OnClick(R.id.color_num_add)
    void colorNumAdd() {
        productPresenter.checkAutoFillSize(stickyPosition, 1);
    }

    /**
     * Same as colorNumAdd, but subtracts 1.
     */
    @OnClick(R.id.color_num_sub)
    void colorNumSub() {
        productPresenter.checkAutoFillSize(stickyPosition, -1);
    }

    /**
     * Opens a drop-down listing the colors of the first product group. Picking one shows its name
     * and scrolls the list to that color. Nothing opens when the flattened list is empty.
     */
    @OnClick(R.id.color_select_rl)
    void colorSelectClick() {
        if (SaleDetailUtils.flattenDetailsList(addProductAdapter.getDataList()) == null || SaleDetailUtils.flattenDetailsList(addProductAdapter.getDataList()).isEmpty()) {
            return;
        }

        View popupView = LayoutInflater.from(activity).inflate(R.layout.layout_product_color_select, null);
        colorSelectRv = popupView.findViewById(R.id.rv_list);
        colorSelectRv.setLayoutManager(LayoutManagerFactory.create(activity));
        colorSelectAdapter = new SaleColorSelectAdapter(activity);
        colorSelectAdapter.setSelectId(selectedColorIndex);
        colorSelectAdapter.setShowSelectNum(true);
        colorSelectRv.setAdapter(colorSelectAdapter);

        List<SaleDetail> list = SaleDetailUtils.flattenDetailsList(addProductAdapter.getDataList());
        // Details are grouped with groupByCurrentType and only the first group's colors are
        // offered, so the list must yield at least one group.
        List<SaleProductList> productLists = SaleDetailUtil.groupByCurrentType(list, false);

        colorSelectAdapter.setDataList(productLists.get(0).getColors());
        colorSelectAdapter.setSingleClick(new SaleColorSelectAdapter.ColorClickListener() {
            @Override
            public void onItemClick(int position) {
                selectedColorIndex = position;
                SaleColorList product_id = (SaleColorList) colorSelectAdapter.getDataList().get(position);
                tv_color_select.setText(product_id.getColor().getColor_name());
                scrollListTo(SaleDetailUtils.findColorIndex(addProductAdapter.getDataList(), product_id.getColor()));
                colorPopup.dismiss();
            }
        });

        // The popup height fits the list but is capped at the screen height minus 246dp. For
        // example, a 2000 px screen at density 3 caps it at 2000 - 738 = 1262 px.
        int colorSelectHeight = ViewHelper.calcRecyclerHeight(colorSelectRv, colorSelectAdapter);
        int maxHeight = ScreenUtils.getScreenHeight() - DimensionUtils.dpToPx(246.0f);
        if (colorSelectHeight >= maxHeight) {
            colorSelectHeight = maxHeight;
        }

        // Width is the screen width minus 146dp, anchored under the color row and shifted 60dp to
        // the right.
        colorPopup = new CustomPopWindow.Builder(activity)
                .setContentView(popupView)
                .setSize(ScreenUtils.getScreenWidth() - DimensionUtils.dpToPx(146.0f), colorSelectHeight)
                .build()
                .showAsDropDown(ll_color_select, DimensionUtils.dpToPx(60.0f), 0);
    }

    @OnClick(R.id.delete)
    void delete() {
        productPresenter.confirmDelete();
    }

    /**
     * pendingShare makes the next finished image load send exactly one share.
     */
    @OnClick(R.id.wx_share)
    void wxShare() {
        pendingShare = true;
        showShareOptions(true);
    }

    @OnClick(R.id.whatsapp_share)
    void whatsappShare() {
        pendingShare = true;
        showShareOptions(false);
    }

    /**
     * Scales the photo and adds a white caption band below it with the product name, plus the sub
     * name in blue when configured. WeChat gets a full display-width image with 30-unit text;
     * otherwise a 60dp-wide image with 20-unit text.
     */
    private Bitmap createShareImage(Bitmap bitmap, boolean isWechat) {
        float newScale;
        if (isWechat) {
            float width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            // The scale keeps the aspect ratio. For example, a 540x720 photo on a 1080 px display
            // scales by 2 to 1080x1440.
            newScale = width / bitmap.getWidth();
            float newHeight = newScale * bitmap.getHeight();
            // createScaledBitmap's result replaces the input only when it is non-null, so a null
            // result leaves the original size.
            Bitmap target = Bitmap.createScaledBitmap(bitmap, (int) width, (int) newHeight, true);
            if (target != null) {
                bitmap = target;
            }
            // The band is 1.5 times the text height. If spToPx(30) is 90 px, the 1080x1440 image
            // becomes 1080x1575, with the name baseline at 1485 and the sub name at 1530.
            Bitmap newBitmap = Bitmap.createBitmap((int) width, (int) (newHeight + (DimensionUtils.spToPx(30f)) / 2 * 3), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);

            Rect drawRect = new Rect(0, bitmap.getHeight(), bitmap.getWidth(), newBitmap.getHeight());
            Paint paint = new Paint();

            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // setTextSize takes pixels, so the caption text is 30 px while the band is sized in
            // sp. The band is filled white before the paint switches to black for the name.
            paint.setTextSize(30);
            canvas.drawRect(drawRect, paint);
            paint.setColor(Color.BLACK);

            canvas.drawText(shareName, 20, bitmap.getHeight() + (DimensionUtils.spToPx(30f)) / 2, paint);

            if (ProductUtils.isProductNameConfigured()) {
                paint.setColor(Color.BLUE);
                canvas.drawText(shareSubName, 20, bitmap.getHeight() + (DimensionUtils.spToPx(30f)), paint);
            }

            return newBitmap;
        } else {
            // The non-WeChat branch does the same with a 60dp target width and 20-unit text,
            // producing a small thumbnail-sized image.
            float newWidth = DimensionUtils.dpToPx(60);
            newScale = newWidth / bitmap.getWidth();
            float newHeight = newScale * bitmap.getHeight();
            Bitmap target = Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, true);
            if (target != null) {
                bitmap = target;
            }
            Bitmap newBitmap = Bitmap.createBitmap((int) newWidth, (int) (newHeight + (DimensionUtils.spToPx(20f)) / 2 * 3), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);

            Rect drawRect = new Rect(0, bitmap.getHeight(), bitmap.getWidth(), newBitmap.getHeight());
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setTextSize(20);
            canvas.drawRect(drawRect, paint);
            paint.setColor(Color.BLACK);

            canvas.drawText(shareName, 20, bitmap.getHeight() + (DimensionUtils.spToPx(20f)) / 2, paint);
            if (ProductUtils.isProductNameConfigured()) {
                paint.setColor(Color.BLUE);
                canvas.drawText(shareSubName, 20, bitmap.getHeight() + (DimensionUtils.spToPx(20f)), paint);
            }

            return newBitmap;
        }
    }

    @Override
    protected void initData() {
        // Mode, product id and warehouse id come from the fragment arguments; the mode defaults to
        // "view". The delete row appears only in view mode.
        mode = getArguments().getString("tag", "view");

        if (mode.equals("view")) {
            ll_delete.setVisibility(View.VISIBLE);
        } else {
            ll_delete.setVisibility(View.GONE);
        }
        productId = getArguments().getString("product_id");
        warehouseId = getArguments().getString("warehouse_id");
        // setupMode runs before loadProduct so that, in add mode, addProductAdapter already exists
        // if the presenter calls setAddProductList. Its click listeners read productPresenter only
        // when tapped, after it is assigned.
        setupMode();

        productPresenter = new ProductInfoPresenter2(this);
        productPresenter.setTag(mode);
        productPresenter.setProductId(productId);
        params_layout.removeAllViews();
        productPresenter.loadProduct(false);

        // Registers sync callbacks. A manual sync shows a loading dialog and reloads the product
        // when it finishes. The dialog is skipped while sizes or colors have been updated, but the
        // reload still runs.
        setSyncEvent(new SyncListener() {
            @Override
            public void onAutoSyncing() {
            }

            @Override
            public void onManualUpdateStart() {
                if (productPresenter.isSizeUpdated() || productPresenter.isColorUpdated()) {
                    return;
                }

                showLoadDialog();
                setLoadDialog(DataQueries.getLangValue("Synchronization", ""));
            }

            @Override
            public void onManualUpdateFinish() {
                hideLoadDialog();
                productPresenter.loadProduct(false);
            }

            @Override
            public void onSyncFail() {
            }
        });
    }

    /**
     * Starts a manual sync; the onManualUpdateStart and onManualUpdateFinish callbacks registered
     * in initData handle the dialog and the reload.
     */
    public void clearCacheData() {
        SyncScheduler.startManualSync(activity);
    }

    /**
     * Sends the image saved at shareImagePath to WeChat, with shareThumbBitmap compressed to a
     * limit of 30 as the preview. Scene 1 is a chat, 2 is Moments and 3 is Favorites; other values
     * leave scene unset. It needs wxApi and sharePopup, which showShareOptions creates.
     */
    private void shareImageToWeChat(int sceneWx, String shareImagePath) {
        //初始化一个 WXImageObject 对象，填写图片路径
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(shareImagePath);

        //用 WXImageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.description = "图片分享";
        byte[] pictureByt = ImageUtils.compressToSize(shareThumbBitmap, 30);
        msg.thumbData = pictureByt;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        switch (sceneWx) {
            case 1:
                //由用户选择发送到会话(默认)WXSceneSession或朋友圈WXSceneTimeline。
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 3:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
        }

        wxApi.sendReq(req);
        sharePopup.dismiss();
    }


    /**
     * Loads the current pager photo as a bitmap with Glide (size variant 3 of the URL builder). It
     * then builds both captioned images and shares to WeChat with the given scene, or to WhatsApp
     * when toWechat is false.
     */
    private void shareProductImage(int sceneWx, boolean toWechat) {
        int mCurrentPos = pageChangeListener.getCurrentPosition();
        String url = UrlBuilder.productPictureUrl((String) pagerAdapter.getPhotoList().get(
                pageChangeListener.getCurrentPosition()), 3);
        Glide.with(activity)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition dataSource) {
                        handleBitmap(resource,dataSource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On a failed load the user is told, and the share sheet is closed if it
                        // was open.
                        ToastUtils.showToast(DataQueries.getLangText("Did not get the image"));
                        if (sharePopup != null) {
                            sharePopup.dismiss();
                        }
                    }

                    public void handleBitmap(Bitmap bitmap, Transition dataSource) {
                        // The thumbnail and the full image are both built from the original
                        // bitmap. productBitmap holds the original only until the second call
                        // replaces it.
                        productBitmap = bitmap;
                        shareThumbBitmap = createShareImage(bitmap, false);
                        productBitmap = createShareImage(productBitmap, true);

                        if (productBitmap != null && shareThumbBitmap != null) {
                            // The pending flag is consumed before sharing, so another delivery to
                            // this target cannot share again.
                            if (pendingShare) {
                                pendingShare = false;
                                if (toWechat) {
                                    String shareImagePath = ShareUtils.saveBitmap(activity, productBitmap);
                                    shareImageToWeChat(sceneWx, shareImagePath);
                                } else {
                                    // For WhatsApp the image is saved with ImageUtils, and sharing
                                    // happens only when a non-blank path is returned.
                                    String path = ImageUtils.saveBitmap(activity, productBitmap, "");
                                    if (!StringUtils.isBlank(path)) {
                                        ShareHelper.shareImageToWhatsApp(activity, path);
                                    }
                                }
                            }

                        }
                    }
                });

    }

    /**
     * Requests image permission first; a denial shows a toast. After a grant nothing happens
     * unless the pager has a photo list. WeChat opens a sheet of three scenes; any other target
     * shares straight to WhatsApp.
     */
    public void showShareOptions(boolean isWechat) {
        PermissionHelper.requestImages(getActivity(), new PermissionHelper.PermissionCallback() {

            @Override
            public void onDenied() {
                ToastUtils.showToast(DataQueries.getLangText("failedSave"));
            }

            @Override
            public void onGranted() {
                if (pagerAdapter != null && pagerAdapter.getPhotoList() != null) {
                    if (isWechat) {
                        // The WeChat API object is created and registered once, then reused for
                        // later shares.
                        if (wxApi == null) {
                            wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
                            wxApi.registerApp("YOUR_WECHAT_APP_ID");
                        }


                        // The share sheet is built once. Later calls only reposition and reshow it
                        // at the bottom of root_view.
                        if (sharePopup == null) {
                            View popupView = LayoutInflater.from(activity).inflate(R.layout.layout_wx_share, null);
                            TextView contactTv = popupView.findViewById(R.id.share_friends);
                            TextView timelineTv = popupView.findViewById(R.id.share_timeline);
                            TextView addFavoriteTv = popupView.findViewById(R.id.add_favorite);

                            contactTv.setText(DataQueries.getLangText("Share to WeChat friends"));
                            timelineTv.setText(DataQueries.getLangText("Share to WeChat Moments"));
                            addFavoriteTv.setText(DataQueries.getLangText("Add to Wechat favorites"));
                            popupView.findViewById(R.id.ll_share_friends).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    shareProductImage(1, true);
                                }
                            });
                            popupView.findViewById(R.id.ll_share_timeline).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shareProductImage(2, true);
                                }
                            });
                            popupView.findViewById(R.id.ll_add_favorite).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shareProductImage(3, true);
                                }
                            });

                            sharePopup = new CustomPopWindow.Builder(activity)
                                    .setContentView(popupView)
                                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .setOutsideTouchable(true)
                                    .setBgAlpha(0.3f)
                                    .build()
                                    .showAtLocation(root_view, Gravity.BOTTOM, 0, 0);

                        } else {
                            sharePopup.updatePosition(root_view, Gravity.BOTTOM, 0, 0, true);
                        }
                    } else {
                        // Scene 0 is unused on the WhatsApp path; only toWechat == false matters
                        // there.
                        shareProductImage(0, false);


                    }

                }


            }

        });

    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Makes the photo area a square as wide as the screen. The add-mode price text starts
        // hidden.
        setupTexts();
        int width = ScreenUtils.getScreenWidth();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pics_layout.getLayoutParams();
        params.width = width;
        params.height = width;
        pics_layout.setLayoutParams(params);
        inflater = LayoutInflater.from(activity);
        ll_product_price.setVisibility(View.VISIBLE);
        add_price_tv.setVisibility(View.GONE);

        // With overselling allowed, the add-color row shows only when colors are visible and
        // inserting products is permitted, and the add-size row is always hidden. Without
        // overselling both rows are hidden.
        if (ProductUtils.isOversellAllowed()) {
            ViewHelper.setVisibleOrGone(ll_product_color, ProductUtils.isColorVisible() && ProductUtils.canInsertProduct());
            ViewHelper.setVisibleOrGone(ll_product_size, false);
        } else {
            ll_product_color.setVisibility(View.GONE);
            ll_product_size.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the product's fit table when the product_fit config is "1". It parses the JSON into
     * ProductFitJs and hides the table when parsing gives null.
     */
    public void setupFit(String productFit) {
        if ("1".equals(AppConfigHolder.getConfig().getProduct_fit())) {
            tv_product_fit_tag.setVisibility(View.VISIBLE);
            tv_product_fit_tag.setText(DataQueries.getLangText("fit"));
            ProductFitJs productFitData = JsonUtils.fromJson(productFit, ProductFitJs.class);
            // The adapter is created once and reused on later calls. Nested scrolling is turned
            // off so the table scrolls with the page.
            if (fitColorAdapter == null) {
                fitColorAdapter = new ProductFitColorAdapter(activity);
                recycler_product_fit.setAdapter(fitColorAdapter);
                recycler_product_fit.setNestedScrollingEnabled(false);
            }
            if (productFitData == null) {
                recycler_product_fit.setVisibility(View.GONE);
            } else {
                recycler_product_fit.setVisibility(View.VISIBLE);
                fitColorAdapter.setType(productFitData.getType());
                fitColorAdapter.setDataList(SaleDetailUtil.buildColorSizeListNoSkip(productFitData));
                // The built fit list is also given to the add-list adapter, and to the host when
                // that is a SaleAddProductActivity2, so both use the same rows.
                if (addProductAdapter != null) {
                    addProductAdapter.setFitDataList(fitColorAdapter.getDataList());
                }
                if (getActivity() instanceof SaleAddProductActivity2) {
                    ((SaleAddProductActivity2) getActivity()).setFitDataList(fitColorAdapter.getDataList());
                }
            }
        } else {
            tv_product_fit_tag.setVisibility(View.GONE);
            recycler_product_fit.setVisibility(View.GONE);
        }

    }

    /**
     * The empty handler makes the clear area clickable, so taps on it are used up here and do not
     * fall through.
     */
    @OnClick(R.id.add_clear_layout)
    void addClearLayout() {

    }

    /**
     * Setting click listeners makes these containers clickable. Taps on them are used up by this
     * empty handler instead of reaching views underneath.
     */
    @OnClick({R.id.add_bottom_layout, R.id.rl_list_product_bottom_view,
            R.id.view_bottom_layout, R.id.view_show_tv, R.id.view_show_iv, R.id.rl_product_price,
            R.id.ll_product_fit,
            R.id.params_price_layout,
            R.id.tab_2,
            R.id.ll_product_price,
            R.id.transparent_layout,
            R.id.price
    })
    void noUseClick() {

    }

    /**
     * Receives the add-mode rows as alternating header and data entries. It preselects a
     * color/size, fills the adapter, computes listHeight, and decides whether the list opens
     * expanded, collapsed or toggled.
     */
    public void setAddProductList(List<StickyHeadEntity<List<SaleDetail>>> list) {


        String sizeId = getArguments().getString("sizeId", "");
        String colorId = getArguments().getString("colorId", "");
        // When both "colorId" and "sizeId" arguments are given, every matching row still at zero
        // gets quantity 1, and its stock quantity is lowered by 1. For example, stock 5 becomes 4.
        if (!TextUtils.isEmpty(sizeId) && !TextUtils.isEmpty(colorId)) {
            for (StickyHeadEntity<List<SaleDetail>> stickyHeadEntity : list) {
                List<SaleDetail> data = stickyHeadEntity.getData();
                if (data == null) {
                    continue;
                }
                for (SaleDetail saleDetail : data) {
                    if (saleDetail.getSum_qua() == 0 && saleDetail.getColor_id().equals(colorId) && saleDetail.getSize_id().equals(sizeId)) {
                        saleDetail.setSum_qua(1);
                        saleDetail.setQuantity(saleDetail.getQuantity() - 1);
                    }
                }
            }
        }

        // An empty list warns about missing stock only when overselling is off, since with
        // overselling rows can still be added.
        if (list.isEmpty() && !ProductUtils.isOversellAllowed()) {
            ToastUtils.showToast(DataQueries.getLangText("No stock information"));
        }
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult(false);
            }
        });

        add_list_layout.setVisibility(View.VISIBLE);
        add_show_layout.setVisibility(View.GONE);

        add_price_layout.setVisibility(View.VISIBLE);
        addProductAdapter.setData(list);
        if(fitColorAdapter != null){
        addProductAdapter.setFitDataList(fitColorAdapter.getDataList());
        }
        if (ProductUtils.isColorEnabled() && !list.isEmpty()) {
            // Index 1 is the first data entry after header 0, so this needs at least two entries
            // and a non-empty first group.
            tv_color_select.setText(StringUtils.safeText(list.get(1).getData().get(0).getColor_name()));
            selectedColorIndex = 0;
        }
        // The expanded height is 122dp plus 46dp per non-empty size, capped at 70% of the screen.
        // For example, at density 2 with 3 sizes it is 244 + 276 = 520 px, under the 1400 px cap
        // on a 2000 px screen.
        int listMaxHeight = ScreenUtils.getScreenHeight() / 10 * 7;
        int contentHeight = DimensionUtils.dpToPx(122f) + DimensionUtils.dpToPx(46f) * SaleDetailUtils.countNonEmptySizes(list);
        listHeight = contentHeight < listMaxHeight ? contentHeight : listMaxHeight;

        String fromScan = getArguments().getString("from_scan");
        // The first delivery for a scanned product leaves the list collapsed behind the summary
        // bar, without toggling or expanding it.
        if (firstScan && productId.equals(fromScan)) {
            firstScan = false;
            add_show_layout.setVisibility(View.VISIBLE);
            return;
        }


        // After a color or size change the list is shown fully expanded at once, with no
        // animation. Otherwise hideList toggles it based on listExpanded.
        if (productPresenter.isSizeUpdated() || productPresenter.isColorUpdated()) {
            listExpanded = true;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
            params.height = listHeight;
            add_list_layout.setLayoutParams(params);
        } else {
            hideList();
        }
    }

    /**
     * The same count text goes to both summary labels.
     */
    public void setAddCount(String addCount) {
        add_show_tv.setText(addCount);
        add_show_tv2.setText(addCount);
    }

    public void setAddChangeListener(InputChangeListener listener) {
        addProductAdapter.setAddChangeListener(listener);
    }

    /**
     * Shows the stock total for view mode, summing quantities as decimal strings from "0". For
     * example, 3 and 4.5 give 7.5 before formatNumber. An empty list shows "out of stock" instead.
     */
    public void setViewProductList(List<SaleDetail> list) {
        view_show_layout.setVisibility(View.VISIBLE);
        String storage_num = "0";
        for (SaleDetail detail : list) {
            storage_num = DecimalMath.add(storage_num, detail.getQuantity() + "");
        }
        tv_storage_num.setText(DataQueries.getLangText("Total") + ": " + StringUtils.formatNumber(storage_num));
        int maxHeight = ScreenUtils.getScreenHeight();
        if (!list.isEmpty()) {
            String fromScan = getArguments().getString("from_scan");
            if (firstScan && productId.equals(fromScan)) {
                firstScan = false;
                return;
            }

            // Until needReload is cleared, or outside view mode, the rows go through hideList.
            // Otherwise resetListLayout runs, which changes nothing in view mode.
            if (needReload || !mode.equals("view")) {
                hideList();
            } else {
                resetListLayout();
            }
        } else {
            view_show_tv.setText(DataQueries.getLangText("out of stock"));
        }
    }

    /**
     * Needs at least one photo. The header image uses the last photo when there are several,
     * otherwise the first, and the pager gets the whole list.
     */
    public void setPhotoList(List<String> photoList, List<String> colors) {
        String url = photoList.size() > 1
                ? UrlBuilder.productPictureUrl(photoList.get(photoList.size() - 1), 1)
                : UrlBuilder.productPictureUrl(photoList.get(0), 1);
        ImageUtils.loadImage(activity, url, R.mipmap.placeholder_original, R.mipmap.placeholder_error, iv_product_pic);
        pagerAdapter = new ProductPagerAdapter(activity);

        pics_view.setAdapter(pagerAdapter);
        pagerAdapter.setPhotoList(photoList);
        pagerAdapter.setClick(new ProductPagerAdapter.OnPhotoClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a photo opens the picture editor with full URLs for every photo,
                // starting at the tapped position.
                List<String> tempPhotoList = new ArrayList<String>();
                for (int i = 0; i < photoList.size(); i++) {
                    tempPhotoList.add(UrlBuilder.productPictureUrl(photoList.get(i), 1));
                }
                ViewHelper.openProductEditPics(activity, tempPhotoList, colors, position, productId, true, true);

                pics_view.setCurrentItem(position);
            }
        });
        // The page listener gets the photo count and drives the dot indicator. shareProductImage
        // reads its current position to pick the photo to share.
        pageChangeListener = new ProductPageChangeListener(activity, pics_view, photoList.size());
        pageChangeListener.setDotView(dots_layout, dot_view);
        pics_view.setOnPageChangeListener(pageChangeListener);

        // With more than one photo the pager starts at item 1 instead of item 0.
        if (photoList.size() > 1) {
            pics_view.setCurrentItem(1);
        }
    }

    /**
     * true shows a red "delete" action; false shows a blue "restore" action for the same button.
     */
    public void setHideDelete(boolean isDelete) {
        if (isDelete) {
            tv_delete.setText(DataQueries.getLangText("delete"));
            tv_delete.setTextColor(getResources().getColor(R.color.red1));
        } else {
            tv_delete.setText(DataQueries.getLangText("restore"));
            tv_delete.setTextColor(getResources().getColor(R.color.blue1));
        }
    }

    /**
     * A blank price shows as "0" and an empty currency falls back to the app's currency code. For
     * example, "12.5" and "USD" give the translated "Unit Price" followed by ":12.5 (USD)".
     */
    public void setPrice(String price, String currencyCode) {
        price = StringUtils.isBlank(price) ? "0" : price;
        currencyCode = TextUtils.isEmpty(currencyCode) ? AppConfigHolder.getCurrencyCode(): currencyCode;
        add_price_tv.setText(DataQueries.getLangText("Unit Price") + ":" + price + " (" + currencyCode + ")");
    }


    /**
     * Shows the formatted price followed by the currency's symbol, using the app currency when
     * none is given.
     */
    public void setMaxPrice(String price, String currencyCode) {
        currencyCode = TextUtils.isEmpty(currencyCode) ? AppConfigHolder.getCurrencyCode(): currencyCode;
        tv_product_price.setText(StringUtils.formatPrice(price)+StringUtils.getCurrencySymbol(currencyCode));
    }

    /**
     * Runs only when price input is allowed and purchase prices are shown. It finds the
     * purchase-unit-price row by the tag addParamView set and gives it the update time and the
     * price history button. The button is hidden when the time is empty.
     */
    public void setPriceDate(String price_updated_time) {
        if(ProductUtils.isPriceInputAllowed()){
            if (ProductUtils.isInstockPriceShown()) {
                String label = DataQueries.getLangText("Purchase unit price");
                for (int i = 0; i < params_price_layout.getChildCount(); i++) {
                    View v = params_price_layout.getChildAt(i);
                    TextView price_tv = v.findViewById(R.id.price_tv);
                    if (price_tv.getTag().equals(label)) {
                        View view_price = v.findViewById(R.id.view_price);
                        view_price.setVisibility(View.VISIBLE);
                        view_price.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ProductPriceLogDialogFragment dialogFragment = new ProductPriceLogDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("product_id", productPresenter.getProductId());
                                dialogFragment.setArguments(bundle);
                                dialogFragment.show(getChildFragmentManager().beginTransaction(), "ProductPriceLogDialogFragment");
                            }
                        });

                        price_tv.setText(price_updated_time);

                        if (TextUtils.isEmpty(price_updated_time)) {
                            view_price.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    public void setPriceCount(String add_price_count, String currencyCode) {
        // The currency code is appended directly after the count with no space, falling back to
        // the app currency when empty.
        add_price_count_tv.setText(add_price_count+ (TextUtils.isEmpty(currencyCode) ? AppConfigHolder.getCurrencyCode() : currencyCode));
    }

    /**
     * Stores the formatted names for the share image. The displayed title colors its first
     * shareName.length() characters blue, and the sub name follows after four spaces when
     * configured.
     */
    public void setProductName(String product_name, String product_sub_name) {
        product_name = StringUtils.safeText(product_name);
        product_sub_name = StringUtils.safeText(product_sub_name);

        shareName = StringUtils.formatProductName(product_name);
        shareSubName = StringUtils.formatProductName(product_sub_name);

        String name = shareName;
        if (ProductUtils.isProductNameConfigured()) {
            name += ("    " + shareSubName);
        }

        SpannableString content = new SpannableString(name);
        content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue1)), 0, shareName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        name_tv.setText(content);
        // The title tag gets the null-safe raw name, not the formatted share name.
        tv_title_tag.setText(product_name);
    }

    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;


    /**
     * The symbol always comes from the app currency code, never a per-product currency.
     */
    public void setRetailPrice(String retailPrice) {
        retail_price_symbol_tv.setText(StringUtils.getCurrencySymbol(AppConfigHolder.getCurrencyCode()));
        retail_price_tv.setText(retailPrice);
    }

    /**
     * Sets the expanded flag without animating, so the next addShowList toggles from this state.
     */
    public void setShow(boolean isShow) {
        this.listExpanded = isShow;
    }
}
