/*
 * Shows one product's details while adding it to a stock-in list. The user sets quantities per
 * colour, size or spec, edits the unit price, and shares the current product photo. initData
 * creates a StorageProductInfoPresenter that is handed this fragment and holds the product state;
 * click handlers forward user actions to it. The public setters (setPhotoList, addParamView,
 * setAddProductList, updateListHeight and others) take data from outside and fill the views. The
 * bottom quantity list slides open and shut through many delayed layout changes sized by
 * listHeight and steered by showPopList. Sharing loads the visible pager photo with Glide, draws
 * the product name beneath it, and sends it through the WeChat SDK or a generic image share.
 */
package com.torritor.sellers.fragment.storage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.storage.StorageAddProductActivity;
import com.torritor.sellers.activity.storage.StorageAddScanActivity;
import com.torritor.sellers.adapter.ProductPagerAdapter;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.product.ProductFitJs;
import com.torritor.sellers.bean.storage.product.StorageColorList;
import com.torritor.sellers.fragment.AddColorSizeDialogFragment;
import com.torritor.sellers.fragment.product.ProductPriceLogDialogFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.listener.ProductPageChangeListener;
import com.torritor.sellers.recyclerview.adapter.product.ProductFitColorAdapter;
import com.torritor.sellers.recyclerview.adapter.storage.StorageAddProductColorAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.CustomPopWindow;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.InputConfirmListener;
import com.torritor.sellers.widget.StorageAddFormatDialog;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppConfigHolder;
import app.config.FeatureFlags;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.lang.StorageProductUtils;
import app.lang.UrlBuilder;
import app.presenter.storage.StorageProductInfoPresenter;
import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import layout.LayoutManagerFactory;

import sync.SyncListener;

import util.ActivityStack;
import app.util.ClickFilter;
import app.util.DimensionUtils;
import app.util.ImageUtils;
import app.util.SyncScheduler;
import app.util.PermissionHelper;
import util.ScreenUtils;
import app.util.ShareHelper;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import static android.app.Activity.RESULT_OK;

/**
 * 入库产品详情
 */
public class StorageProductInfoFragment extends BaseFragment {
    /**
     * Views injected by ButterKnife from R.layout.fragment_storage_add_product_info; they are null
     * until binding, which is why several setters below check them before use.
     */
    @BindView(R.id.transparent_layout)
    RelativeLayout transparent_layout;
    @BindView(R.id.add_show_layout)
    RelativeLayout add_show_layout;
    @BindView(R.id.add_show_tv)
    TextView add_show_tv;
    @BindView(R.id.add_price_tv)
    TextView add_price_tv;
    @BindView(R.id.add_price_count_tv)
    TextView add_price_count_tv;
    @BindView(R.id.add_list_layout)
    LinearLayout add_list_layout;
    @BindView(R.id.add_price_layout)
    LinearLayout add_price_layout;
    @BindView(R.id.dots_layout)
    LinearLayout dots_layout;
    @BindView(R.id.params_layout)
    LinearLayout params_layout;
    @BindView(R.id.params_price_layout)
    LinearLayout params_price_layout;
    @BindView(R.id.params_produce_layout)
    LinearLayout params_produce_layout;
    @BindView(R.id.params_product_layout)
    LinearLayout params_product_layout;
    @BindView(R.id.pics_view)
    ViewPager pics_view;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.submit_btn)
    Button submit_btn;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.tv_product_produce)
    TextView tv_product_produce;
    @BindView(R.id.tv_product_detail)
    TextView tv_product_detail;
    @BindView(R.id.tv_product_price_tag)
    TextView tv_product_price_tag;
    @BindView(R.id.tv_is_bottom)
    TextView tv_is_bottom;
    @BindView(R.id.tv_retail_price)
    TextView tv_retail_price;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.tv_product_fit_tag)
    TextView tv_product_fit_tag;
    @BindView(R.id.recycler_product_fit)
    RecyclerView recycler_product_fit;
    @BindView(R.id.ll_product_fit)
    View ll_product_fit;
    @BindView(R.id.rl_product_price)
    View rl_product_price;
    @BindView(R.id.dot_view)
    View dot_view;
    @BindView(R.id.root_view)
    View root_view;
    @BindView(R.id.instock_price_tv)
    TextView instock_price_tv;
    @BindView(R.id.instock_price_symbol_tv)
    TextView instock_price_symbol_tv;
    @BindView(R.id.add_product_list_rv)
    RecyclerView add_product_list_rv;
    @BindView(R.id.iv_add_product_line)
    ImageView iv_add_product_line;

    @BindView(R.id.add_bottom_layout)
    RelativeLayout add_bottom_layout;
    @BindView(R.id.tv_add_product_color_name)
    TextView tv_add_product_color_name;
    @BindView(R.id.tv_add_product_color_num)
    TextView tv_add_product_color_num;
    @BindView(R.id.ll_add_product_color)
    LinearLayout ll_add_product_color;
    @BindView(R.id.ll_product_info_price)
    LinearLayout ll_product_info_price;
    @BindView(R.id.tv_product_info_price_tag)
    TextView tv_product_info_price_tag;
    @BindView(R.id.tv_product_info_price)
    TextView tv_product_info_price;
    @BindView(R.id.tv_product_info_add_format_tag)
    TextView tv_product_info_add_format_tag;
    @BindView(R.id.tv_product_info_format_tag)
    TextView tv_product_info_format_tag;
    @BindView(R.id.tv_product_info_boxes_tag)
    TextView tv_product_info_boxes_tag;
    @BindView(R.id.ll_product_info_color)
    LinearLayout ll_product_info_color;
    @BindView(R.id.tv_product_info_color_tag)
    TextView tv_product_info_color_tag;
    @BindView(R.id.ll_product_info_show_box)
    LinearLayout ll_product_info_show_box;
    @BindView(R.id.pics_layout)
    RelativeLayout pics_layout;

    @BindView(R.id.product_bottom_layout)
    RelativeLayout product_bottom_layout;
    @BindView(R.id.tv_product_bottom_add_clear)
    TextView tv_product_bottom_add_clear;
    @BindView(R.id.ll_product_info_add_format)
    LinearLayout ll_product_info_add_format;

    /**
     * Created in initData and used by most handlers and setters, so those all assume initData has
     * already run.
     */
    private StorageProductInfoPresenter presenter;
    /**
     * Set in initView and used by addParamView to inflate parameter rows, so addParamView must not
     * be called before initView.
     */
    private LayoutInflater inflater;
    /**
     * WeChat share menu, built on the first WeChat share and reshown on later ones; shareToWX
     * dismisses it after sending.
     */
    private CustomPopWindow popWindow;
    /**
     * Full-width share image with the product name drawn under it, rebuilt on each successful
     * image load.
     */
    Bitmap share_bitmap;
    /**
     * Thumbnail scaled to 120dp wide, compressed into the WeChat message thumbnail by shareToWX.
     */
    Bitmap bitmap_120;
    /**
     * Created lazily on the first granted WeChat share and reused afterwards.
     */
    private IWXAPI api;
    /**
     * Quantity list adapter for the bottom panel, built in setAdapter and fed by
     * setAddProductList.
     */
    private StorageAddProductColorAdapter adapter;
    private ProductFitColorAdapter fitAdapter;
    private ProductPagerAdapter pagerAdapter;
    /**
     * Tracks the pager page; loadThumb_bitmap reads its current position to pick the photo to
     * share.
     */
    private ProductPageChangeListener pageChangeListener;
    /**
     * Last dialog opened by showColorSizeDialog, kept so dismissColorSizeDialog can close it.
     */
    AddColorSizeDialogFragment colorSizeFragment;

    /**
     * Formatted names stored by setProductName and drawn by makeShareBitmap; while they are still
     * empty the share caption is blank.
     */
    private String name = "";
    private String name_sub = "";

    /**
     * true means the next addShowList call expands the bottom list, false means it collapses it;
     * addShowList flips it after each toggle, and colour or size results set it back to true.
     */
    private boolean showPopList = true;
    /**
     * Expanded list height in pixels from updateListHeight; while it is zero, expandList runs no
     * height steps (only the price bar slides) and shrinkList returns at once.
     */
    private int listHeight = 0;
    /**
     * Written by the scroll listener in setAddProductList and returned by getFirstVisiblePosition.
     */
    private int firstVisiblePosition = 0;
    /**
     * Set by the share buttons and cleared when a loaded image is actually shared, so a Glide load
     * only shares while a click is pending.
     */
    private boolean isShareClick = false;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_storage_add_product_info;
    }


    @Override
    protected void initData() {
        // setAdapter runs before the presenter exists so the list already has an adapter; it
        // touches bound views, so ButterKnife binding must already be done.
        setAdapter();
        presenter = new StorageProductInfoPresenter(this);
        // Both ids come from the fragment arguments; getArguments() must be non-null or these
        // lines throw.
        presenter.setProductId(this.getArguments().getString("product_id"));
        presenter.setSupplier_id(this.getArguments().getString("supplier_id"));
        // Loads with false at start; the sync listener below reloads with true once a manual
        // update finishes.
        presenter.loadProduct(false);
        // Of the four sync callbacks only a finished manual update acts: it hides the loading
        // indicator and reloads the product.
        setSyncEvent(new SyncListener() {

            @Override
            public void onAutoSyncing() {

            }

            @Override
            public void onManualUpdateStart() {

            }

            @Override
            public void onManualUpdateFinish() {
                dismissLoading();

                presenter.loadProduct(true);
            }

            @Override
            public void onSyncFail() {

            }
        });

    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Labels are filled first; the code below only decides sizes and visibility.
        setDatas();

        // Makes the photo area a square as wide as the screen, e.g. a 1080 px wide screen gives a
        // 1080 x 1080 area.
        int width = ScreenUtils.getScreenWidth();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pics_layout.getLayoutParams();
        params.width = width;
        params.height = width;
        pics_layout.setLayoutParams(params);
        inflater = LayoutInflater.from(context);
        // Role 3 controls the unit price row and price block; role 4 controls the running total in
        // the bottom bar.
        if (UserPrefs.hasRolePrice3()) {
            ll_product_info_price.setVisibility(View.VISIBLE);
            ll_price.setVisibility(View.VISIBLE);
        } else {
            ll_product_info_price.setVisibility(View.GONE);
            ll_price.setVisibility(View.GONE);
        }
        //是否显示底部加单的价钱
        if (UserPrefs.hasRolePrice4()) {
            add_price_layout.setVisibility(View.VISIBLE);
        } else {
            add_price_layout.setVisibility(View.GONE);
        }
        //根据不同的进货类型不同的规格
        String storageType = StorageProductUtils.getStorageType();
        // Colour/size types show the sticky colour header and a "Colour/Size" label; colour-only
        // and size-only types hide the header but keep the label row; plain product or carton
        // types hide both; OTHER_TYPE leaves the layout defaults.
        if (storageType.equals(StorageProductUtils.PRODUCT_COLOR_SIZE_TYPE) || storageType.equals(StorageProductUtils.CARTON_COLOR_SIZE_TYPE)) {
            ll_add_product_color.setVisibility(View.VISIBLE);
            ll_product_info_color.setVisibility(View.VISIBLE);
            tv_product_info_color_tag.setText(DataQueries.translate("Colour") + "/" + DataQueries.translate("Size"));

        } else if (storageType.equals(StorageProductUtils.PRODUCT_COLOR_TYPE) || storageType.equals(StorageProductUtils.CARTON_COLOR_TYPE)) {
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.VISIBLE);
            tv_product_info_color_tag.setText(DataQueries.translate("Colour"));
        } else if (storageType.equals(StorageProductUtils.PRODUCT_SIZE_TYPE)) {
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.VISIBLE);
            tv_product_info_color_tag.setText(DataQueries.translate("Size"));
        } else if (storageType.equals(StorageProductUtils.PRODUCT_TYPE) || storageType.equals(StorageProductUtils.CARTON_TYPE)) {
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.GONE);
        } else if (storageType.equals(StorageProductUtils.OTHER_TYPE)) {
        }

        //根据是否开启纸箱规格设置
        if (FeatureFlags.isStorageFormatAboveOne()) {
            // The spec and box-count rows only appear when the carton spec feature is on; nothing
            // hides them otherwise, so their layout default applies.
            ll_product_info_add_format.setVisibility(View.VISIBLE);
            ll_product_info_show_box.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置按钮显示
     */
    private void setDatas() {
        // Every label goes through DataQueries.translate with the key shown, so the text depends
        // on the current language table.
        btn_save.setText(DataQueries.translate("one-click_save"));
        tv_product.setText(DataQueries.translate("Product attributes"));
        tv_product_price_tag.setText(DataQueries.translate("Price attributes"));
        tv_product_produce.setText(DataQueries.translate("production_attribute"));
        tv_is_bottom.setText(DataQueries.translate("Already in the end"));
        tv_retail_price.setText(DataQueries.translate("Purchase unit price"));
        submit_btn.setText(DataQueries.translate("Sure to add"));
        tv_product_detail.setText(DataQueries.translate("Essential information"));
        tv_product_info_price_tag.setText(DataQueries.translate("Unit Price") + " ");
        tv_product_info_add_format_tag.setText(DataQueries.translate("Spec"));
        tv_product_info_format_tag.setText(DataQueries.translate("Spec"));
        tv_product_info_boxes_tag.setText(DataQueries.translate("number of package"));
    }

    /**
     * 点击选择颜色尺码
     */
    @OnClick(R.id.color_ll)
    void colorClick() {
        // The picked colours and sizes come back through handleColorSizeResult.
        showColorSizeDialog();

    }


    /**
     * 设置adapter
     */
    private void setAdapter() {
        // Forces the bottom bar visible and sets a vertical layout manager; scrollToPosition and
        // the scroll listener cast that manager to LinearLayoutManager, so it must be one.
        add_bottom_layout.setVisibility(View.VISIBLE);
        add_product_list_rv.setLayoutManager(LayoutManagerFactory.createVertical(context));
        adapter = new StorageAddProductColorAdapter(context, -1, true);
        add_product_list_rv.setAdapter(adapter);
    }

    /**
     * 点击添加规格
     */
    @OnClick(R.id.format_ll)
    void formatClick() {
        // Rapid repeat taps are ignored. Carton colour-size needs at least one colour and one
        // size, carton colour needs a colour, and plain carton opens at once; the three flags are
        // show colour, show size and show boxes. Non-carton types match no branch and do nothing.
        if (!ClickFilter.isFastClick()) {
            String type = StorageProductUtils.getStorageType();
            if (type.equals(StorageProductUtils.CARTON_COLOR_SIZE_TYPE)) {
                if (presenter.getColorIds().size() == 0) {
                    ToastUtils.show(DataQueries.translate("Need to add color first"));
                } else if (presenter.getSizeIds().size() == 0) {
                    ToastUtils.show(DataQueries.translate("Please add size first"));
                } else {
                    showFormatDialog(true, true, true);
                }

            } else if (type.equals(StorageProductUtils.CARTON_COLOR_TYPE)) {
                if (presenter.getColorIds().size() == 0) {
                    ToastUtils.show(DataQueries.translate("Need to add color first"));
                } else {
                    showFormatDialog(true, false, true);
                }

            } else if (type.equals(StorageProductUtils.CARTON_TYPE)) {
                showFormatDialog(false, false, true);
            }
        }
    }

    @OnClick(R.id.iv_eye)
    void isShowPrice() {
        //小眼睛
        if (UserPrefs.isShowPrice()) {
            // Flips the stored show-price preference; presenter.refreshPriceView then redraws the
            // prices using the new value.
            UserPrefs.setShowPrice(false);
        } else {
            UserPrefs.setShowPrice(true);
        }
        presenter.refreshPriceView();
    }

    /**
     * 修改单价
     */
    @OnClick(R.id.ll_product_info_price)
    void priceClick() {
        // Opens an edit dialog pre-filled with the presenter's current price; input is capped only
        // at Float.MAX_VALUE.
        new CommonDialogBuilder(context).setLayout(R.layout.dialog_edit_price)
                .setText(R.id.tv_dialog_title, DataQueries.translate("Please enter unit price"))
                .setText(R.id.tv_cancel, DataQueries.translate("Cancel"))
                .setText(R.id.tv_confirm, DataQueries.translate("Confirm"))
                .setTextById(R.id.et_price, StringUtils.formatInputPrice(presenter.getPrice()))
                .setDismissOnClick(R.id.tv_cancel)
                .setMaxValueLimit(R.id.et_price, Float.MAX_VALUE)
                .setInputConfirm(R.id.et_price, R.id.tv_confirm, new InputConfirmListener() {
                    @Override
                    public void onConfirm(View view, String text) {
                        // When the stored stock-in price is not positive, the entered value also
                        // becomes the stock-in price and is submitted with empty colour and size
                        // lists; the unit price is applied in every case. getInstockPrice must
                        // hold a number, or parseFloat throws.
                        if (Float.parseFloat(presenter.getInstockPrice()) <= 0) {
                            presenter.setInstock_price(text);
                            presenter.submitUpdate(false, new ArrayList<>(), new ArrayList<>());
                        }
                        presenter.applyUnitPrice(text);
                    }
                })
                .setWidthRatio(0.8f)
                .bindFocusEditText(R.id.et_price)
                .show();
    }

    @OnClick(R.id.wx_iv)
    void wxShare() {
        // Marks a share as pending so the image callback in loadThumb_bitmap will act; true
        // selects the WeChat route.
        isShareClick = true;
        showShare(true);
    }

    @OnClick(R.id.whatsapp_iv)
    void whatsappShare() {
        // false selects the route that saves the picture and shares it as a file path.
        isShareClick = true;
        showShare(false);
    }

    @OnClick(R.id.add_show_layout)
    void addShowList() {
        // The null check covers clicks arriving after the views are unbound. The overlay is shown
        // while the list is expanded so a tap outside it, handled by hideList, collapses the list.
        if (transparent_layout != null) {
            if (showPopList) {
                transparent_layout.setVisibility(View.VISIBLE);
                expandList();
            } else {
                transparent_layout.setVisibility(View.GONE);
                shrinkList();
            }
            showPopList = !showPopList;
        }
    }

    @OnClick(R.id.transparent_layout)
    void hideList() {
        // The overlay is only visible while the list is expanded, so toggling from here collapses
        // it.
        addShowList();
    }

    @OnClick(R.id.submit_btn)
    void addSubmit() {
        // Confirm only closes the info pane; the save button also ends the scan flow.
        submitProduct(false);
    }

    @OnClick(R.id.btn_save)
    void save() {
        submitProduct(true);
    }

    private void submitProduct(boolean isPlay) {
        // Nothing happens if the presenter rejects the list. Otherwise the info pane closes, and
        // for a one-click save the scan screen and the host activity finish, and "SAVE_ORDER" is
        // posted on the default EventBus.
        if (presenter.saveProductList()) {
            // The host activity must be a StorageAddProductActivity; any other host throws
            // ClassCastException here.
            StorageAddProductActivity activity = (StorageAddProductActivity) getActivity();
            if (activity != null) {
                activity.closeProductInfo();
                if (isPlay) {
                    ActivityStack.getInstance().finishActivity(StorageAddScanActivity.class);
                    getActivity().finish();
                    EventBus.getDefault().post("SAVE_ORDER");
                }
            }
        }


    }

    @OnClick(R.id.add_clear_layout)
    void addClearLayout() {
        //什么都不做 透明不需要他处理的事件的层

    }

    @OnClick(R.id.tv_product_bottom_add_clear)
    void addClearSelect() {
        // Reads the total from the text set by setAddCount; empty text counts as zero. For example
        // "" gives 0 and a toast, while "3" opens a confirm dialog that clears every quantity.
        String product_num = add_show_tv.getText().toString().trim();
        float product_counts = 0;
        if (!StringUtils.isEmpty(product_num)) {
            product_counts = Float.parseFloat(product_num);
        }
        if (product_counts > 0) {
            new HintDialog(context).setMessage(DataQueries.translate("Are you sure you want to empty?"))
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter.clearQuantities();
                        }
                    }).show();
        } else {
            ToastUtils.show(DataQueries.translate("Please add product first"));
        }

    }

    public void shrinkList() {

        // Shrinks the list by 3 px per post, each posted i ms later. With listHeight 300 there are
        // 100 posts; post i sets height 300-3i and bottom margin 25dp+300-3i, ending at height 0.
        // Integer division drops a remainder, so 301 ends at 1 px.
        if (listHeight > 0) {
            int margins = DimensionUtils.dpToPx(25);
            int lMargin = DimensionUtils.dpToPx(15);
            int itemTotalHeight = DimensionUtils.dpToPx(60) - lMargin;
            for (int i = 1; i <= listHeight / 3; i++) {
                final int finalSum = i;
                // Each post creates a Handler on the calling thread's looper; the
                // NullPointerException catch covers views unbound before a delayed step runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) add_show_layout.getLayoutParams();//设置更改后的控件大小
                            params.setMargins(lMargin, 0, 0, listHeight - finalSum * 3 + margins);
                            add_show_layout.setLayoutParams(params);

                            params = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();//设置更改后的控件大小
                            params.height = listHeight - finalSum * 3;
                            add_list_layout.setLayoutParams(params);

                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                    }
                }, i);

            }

            // Slides the price bar right one pixel per millisecond, its left margin going from
            // 15dp to 15dp+(60dp-15dp)=60dp. At density 1 that is 46 posts, from 15 to 60 px.
            for (int i = 0; i <= itemTotalHeight; i++) {
                final int finalSum = i;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) add_price_layout.getLayoutParams();//设置更改后的控件大小
                            params.setMargins(lMargin + finalSum, 0, 0, 0);
                            add_price_layout.setLayoutParams(params);

                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                    }
                }, i);
            }
        }
    }

    private void expandList() {

        // Reverse of shrinkList: post i at i ms sets height 3i and bottom margin 25dp+3i, so
        // listHeight 300 grows in 100 steps to 300. Unlike shrinkList there is no listHeight
        // guard, so at zero only the price bar moves.
        int margins = DimensionUtils.dpToPx(25);
        int lMargin = DimensionUtils.dpToPx(15);
        for (int i = 1; i <= listHeight / 3; i++) {
            final int finalSum = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) add_show_layout.getLayoutParams();//设置更改后的控件大小
                        params.setMargins(lMargin, 0, 0, margins + finalSum * 3);
                        add_show_layout.setLayoutParams(params);

                        params = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();//设置更改后的控件大小
                        params.height = finalSum * 3;
                        add_list_layout.setLayoutParams(params);

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }

        int itemTotalHeight = DimensionUtils.dpToPx(60);

        // The price bar's left margin runs from 60dp down to 15dp, undoing shrinkList's slide. At
        // density 1 that is 60 to 15 px over 46 posts.
        for (int i = 0; i <= itemTotalHeight - lMargin; i++) {
            final int finalSum = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) add_price_layout.getLayoutParams();//设置更改后的控件大小
                        params.setMargins(itemTotalHeight - finalSum, 0, 0, 0);
                        add_price_layout.setLayoutParams(params);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                }
            }, i);
        }
    }

    public void setAddProductList(final List<StorageColorList> productList) {
        // Hands the rows to the adapter, then attaches a scroll listener that keeps the sticky
        // colour header in step with the topmost row.
        adapter.setDataList(productList);
        if (add_product_list_rv != null) {
            add_product_list_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The cast relies on the linear manager set in setAdapter.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // 获取第一个可见 item 的位置
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                    if (firstVisiblePosition >= 0) {
                        //得到你当前的组头
                        View firstVisibleItemView = layoutManager.findViewByPosition(firstVisiblePosition);

                        // The presenter receives the top row position on every scroll event,
                        // before the header offset is worked out.
                        presenter.updateStickyColor(firstVisiblePosition);
                        //根据item的位置判断
                        if (firstVisibleItemView != null) {
                            int itemHeight = firstVisibleItemView.getHeight();//当前item的高度
                            int stickyHeight = ll_add_product_color.getHeight(); // 悬停的高度
                            int itemTopOffset = firstVisibleItemView.getTop(); // 当前item的顶部偏移量
                            int itemBottomOffset = itemHeight + itemTopOffset; // 当前item的底部偏移量

                            // When the top row's bottom edge is within the header's height, the
                            // header is pushed up by the difference. Height 132 and top -100 give
                            // bottom 32; with a 44 px header, translateY is 32-44=-12. Otherwise
                            // the header rests at 0.
                            if (stickyHeight >= itemBottomOffset) {
                                // 悬停的 header 出现在当前item的下方, 跟随当前item向上移动
                                float translateY = itemBottomOffset - stickyHeight; // 计算悬停的 header 的Y坐标
                                ll_add_product_color.setTranslationY(translateY); // 设置悬停的 header 的Y坐标
                                // The divider is hidden only when there is more than one row; with
                                // a single row it keeps whatever visibility it had.
                                if (productList.size() > 1) {
                                    iv_add_product_line.setVisibility(View.GONE); //悬停的 header 出现在当前item的下方的时候不显示分割线
                                }

                            } else {
                                ll_add_product_color.setTranslationY(0);
                                iv_add_product_line.setVisibility(View.VISIBLE); //悬停的 header 没出现在当前item的下方的时候显示分割线

                            }

                        }
                    }

                }
            });
        }
    }

    /**
     * 悬停的颜色
     */
    public void setStickyColorName(String name) {
        // Null checks keep late calls from failing once the views are unbound.
        if (tv_add_product_color_name != null) {
            tv_add_product_color_name.setText(name);
        }
    }

    public void setStickyColorNum(String num) {
        if (tv_add_product_color_num != null) {
            tv_add_product_color_num.setText(StringUtils.formatQuantity(num));
        }
    }


    public void setAddChangeListener(StorageProductInfoPresenter.ProductQuantityListener changeListener) {
        adapter.setAddChangeListener(changeListener);
    }

    public void setAddCount(String addCounts) {
        if (add_show_tv != null) {
            add_show_tv.setText(StringUtils.formatQuantity(addCounts));
        }
    }

    /**
     * Shows the formatted total price followed by the formatted currency, separated by a space.
     */
    public void setPriceCount(String price, String price_dj) {
        if (add_price_count_tv != null) {
            add_price_count_tv.setText(StringUtils.formatTotalPrice(price) + " " + StringUtils.formatCurrency(price_dj));
        }
    }

    public void setPrice(String price, String price_dj) {
        tv_product_info_price.setVisibility(View.VISIBLE);
        if (tv_product_info_price != null) {
            tv_product_info_price.setText(StringUtils.formatPrice(price) + " " + StringUtils.formatCurrency(price_dj));
        }
    }

    public void setPhotoList(List<String> photoList, List<String> allPics) {

        // A new adapter and page listener are built on each call, replacing the earlier ones.
        pagerAdapter = new ProductPagerAdapter(context);
        pics_view.setAdapter(pagerAdapter);
        pagerAdapter.setPhotoList(photoList);
        pagerAdapter.setClick(new ProductPagerAdapter.OnPhotoClickListener() {
            @Override
            public void onItemClick(int position) {
                // Builds full URLs with UrlBuilder.productPictureUrl(..., 1) for every photo on
                // each tap. It then opens the picture editor at the tapped position with the
                // product id and the full picture list.
                ArrayList<String> photoPaths = new ArrayList<>();
                for (int i = 0; i < photoList.size(); i++) {
                    photoPaths.add(UrlBuilder.productPictureUrl(photoList.get(i), 1));
                }
                ViewHelper.openProductEditPics(context, photoPaths, allPics, position, presenter.getProductId(),
                             false, false);
            }
        });

        // The listener receives the photo count and the dot views; loadThumb_bitmap later reads
        // its current position.
        pageChangeListener = new ProductPageChangeListener(context, pics_view, photoList.size());
        pageChangeListener.setDotView(dots_layout, dot_view);
        pics_view.setOnPageChangeListener(pageChangeListener);

        // With more than one photo the pager opens on item 1 instead of 0.
        if (photoList.size() > 1) {
            pics_view.setCurrentItem(1);
        }
    }

    public void setInstockPrice(String retail_price_dj) {
        instock_price_tv.setText(retail_price_dj);
    }

    /**
     * 设置进货价的日期
     */
    public void setPriceDate(String priceDate) {
        // Runs only when the user may both view and input purchase prices. It finds the price row
        // whose date view is tagged with the translated "Purchase unit price" label from
        // addParamView. It then wires that row's price-log button and shows the date; an empty
        // date hides the button again.
        if (ProductUtils.canViewPurchasePrice() && ProductUtils.isPriceInputAllowed()) {
            String purchasePriceString = DataQueries.translate("Purchase unit price");
            int childCount = params_price_layout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = params_price_layout.getChildAt(i);
                TextView price_date = view.findViewById(R.id.tv_price_date);
                if (price_date.getTag().equals(purchasePriceString)) {
                    View price_view = view.findViewById(R.id.price_view);
                    price_view.setVisibility(View.VISIBLE);
                    price_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ProductPriceLogDialogFragment dialogFragment = new ProductPriceLogDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("product_id", presenter.getProductId());
                            dialogFragment.setArguments(bundle);
                            dialogFragment.show(getChildFragmentManager().beginTransaction(), "ProductPriceLogDialogFragment");
                        }
                    });
                    price_date.setText(priceDate);
                    if (TextUtils.isEmpty(priceDate)) {
                        price_view.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public void setShowPopList(boolean showPop) {
        showPopList = showPop;
    }

    /**
     * 点击弹出颜色尺码选择
     */
    public void showColorSizeDialog() {
        // Hands the dialog the current colour and size ids as long arrays under "colorData" and
        // "sizeData". handleColorSizeResult dismisses it and applies an "AddColorSize" result.
        colorSizeFragment = new AddColorSizeDialogFragment();
        Bundle b = new Bundle();
        b.putString("type", "newColorType");
        b.putLongArray("colorData", ValueParser.toLongArray(presenter.getColorIds()));
        b.putLongArray("sizeData", ValueParser.toLongArray(presenter.getSizeIds()));
        colorSizeFragment.setArguments(b);
        colorSizeFragment.show(getChildFragmentManager().beginTransaction(), "AddColorSizeDialogFragment");
    }

    public void refreshColorList() {
        // Redraws every row of the quantity list from the adapter's current data.
        adapter.notifyDataSetChanged();
    }

    public void setProductName(String name, String name_sub) {

        // Both names are decoded from HTML, formatted, and stored in the fields used by the share
        // picture. The title shows both, four spaces apart, when the product name setting is on,
        // else only the main name. fromHtml is applied once more to the trimmed result before
        // display.
        name = StringUtils.fromHtml(name);
        name_sub = StringUtils.fromHtml(name_sub);

        this.name = StringUtils.formatName(name);
        this.name_sub = StringUtils.formatName(name_sub);

        if (ProductUtils.isProductNameConfigured()) {
            name = this.name + "    " + this.name_sub;
        } else {
            name = this.name;
        }
        name_tv.setText(StringUtils.fromHtml(name.trim()));
    }

    /**
     * 添加参数view
     */
    public void addParamView(String text, String info, int params) {
        // Inflates a row without a parent and labels it. Both the value view and the date view are
        // tagged with the label, so maskPrices and setPriceDate can find the row later.
        View v = inflater.inflate(R.layout.item_show_product_param_text, null);
        TextView textView = v.findViewById(R.id.tv_param_text);
        textView.setText(text);

        TextView info_tv = v.findViewById(R.id.tv_param_info);
        TextView price_date = v.findViewById(R.id.tv_price_date);

        info_tv.setTag(text);
        price_date.setTag(text);

        // Both escaped "\n" sequences and real newlines become <br> so the HTML conversion keeps
        // line breaks.
        info = info.replace("\\n", "<br>");
        info = info.replace("\n", "<br>");
        info_tv.setText(StringUtils.fromHtml(info));
        // params picks the section: 1 plain list, 2 price block, 3 production block, 4 product
        // block. Sections 2 to 4 also reveal their headers. Any other value inflates a row that is
        // never added.
        if (params == 1) {
            params_layout.addView(v);
        } else if (params == 2) {

            // Price values other than the purchase price are held to one line; the purchase price
            // keeps several lines at 1.5x spacing. All price values then shrink uniformly between
            // 3 and 12 in steps of 1, the unit 1 being TypedValue.COMPLEX_UNIT_DIP.
            if (!text.equals(DataQueries.translate("Purchase unit price"))) {
                info_tv.setMaxLines(1);
            } else {
                info_tv.setLineSpacing(0, 1.5f);
            }
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    info_tv, 3, 12, 1, 1
            );

            // Same price-log wiring as setPriceDate, using presenter.getPriceDate(); an empty date
            // hides the button.
            if (text.equals(DataQueries.translate("Purchase unit price"))) {
                View price_view = v.findViewById(R.id.price_view);
                price_view.setVisibility(View.VISIBLE);
                price_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProductPriceLogDialogFragment dialogFragment = new ProductPriceLogDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("product_id", presenter.getProductId());
                        dialogFragment.setArguments(bundle);
                        dialogFragment.show(getChildFragmentManager().beginTransaction(), "ProductPriceLogDialogFragment");
                    }
                });

                String price_date_text = presenter.getPriceDate();
                price_date.setText(price_date_text);
                if (TextUtils.isEmpty(price_date_text)) {
                    price_view.setVisibility(View.GONE);
                }

            }
            rl_product_price.setVisibility(View.VISIBLE);
            params_price_layout.addView(v);
        } else if (params == 3) {
            tv_product_produce.setVisibility(View.VISIBLE);
            params_produce_layout.addView(v);
        } else if (params == 4) {
            tv_product.setVisibility(View.VISIBLE);
            params_product_layout.addView(v);
        }
    }

    /**
     * 关闭颜色尺码选择框
     */
    public void dismissColorSizeDialog() {
        // Does nothing if showColorSizeDialog was never called.
        if (colorSizeFragment != null) {
            colorSizeFragment.dismiss();
        }
    }

    public String getProductId() {
        // Returns presenter.getFactoryId(), or an empty string before initData has created the
        // presenter.
        if (presenter != null) {
            return presenter.getFactoryId();
        } else {
            return "";
        }
    }


    /**
     * 选择颜色或尺码
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Request 1 brings colour ids and request 2 size ids, both
        // as a long array under "data"; either one sets showPopList so the next toggle expands the
        // list.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1:
                presenter.setAddColorList(ValueParser.toLongList(data.getLongArrayExtra("data")));
                showPopList = true;
                break;
            case 2:
                presenter.setAddSizeList(ValueParser.toLongList(data.getLongArrayExtra("data")));
                showPopList = true;
                break;
            default:
                break;
        }

    }

    /**
     * 得到可见的item位置
     */
    public int getFirstVisiblePosition() {
        return firstVisiblePosition;
    }


    /**
     * 处理从选择尺码颜色界面返回的数据
     */

    public void handleColorSizeResult(Intent data) {
        // A null "type" extra makes the string switch throw NullPointerException. For
        // "AddColorSize" it closes the dialog, stores the picked colours and sizes, and submits
        // them with true as the first argument. It then re-arms the list to expand; other types
        // are ignored.
        switch (data.getStringExtra("type")) {
            case "AddColorSize":
                dismissColorSizeDialog();
                long[] eData = data.getLongArrayExtra("dataColor");
                long[] sData = data.getLongArrayExtra("dataSize");
                presenter.setAddColorList(ValueParser.toLongList(eData));
                presenter.setAddSizeList(ValueParser.toLongList(sData));
                presenter.submitUpdate(true, ValueParser.toLongList(eData), ValueParser.toLongList(sData));
                showPopList = true;

                break;
            default:
                break;
        }
    }

    /**
     * 展现规格
     */
    private void showFormatDialog(boolean is_show_color, boolean is_show_size, boolean is_show_boxes) {
        // Opens the spec picker with the current colour ids, size ids and existing spec keys; the
        // three flags decide whether colour, size and box inputs appear. A confirmed choice is
        // passed unchanged to presenter.addSelection.
        new StorageAddFormatDialog(context)
                .setColorIds(presenter.getColorIds())
                .setSizeIds(presenter.getSizeIds())
                .setSpecs(presenter.getFormatKeys())
                .setShowColor(is_show_color)
                .setShowSize(is_show_size)
                .setShowTailBox(is_show_boxes)
                .setListener(new StorageAddFormatDialog.OnSpecConfirmListener() {
                    @Override
                    public void onConfirm(Long colorId, Long sizeId, String color, String size, String spec) {

                        presenter.addSelection(colorId, sizeId, color, size, spec);

                    }
                })
                .show();
    }

    public void updateListHeight(List<StorageColorList> list) {
        // Estimates the expanded list height. The plain product type uses one 43dp row. Other
        // types use 44dp per colour, plus 44dp per size of each colour when the type string
        // contains "size", plus the spec row's measured height and 1dp when specs are on. At
        // density 1, 2 colours with 3 sizes each give 88+264+28=380 px.
        int height = 0;
        String type = StorageProductUtils.getStorageType();
        if (type.equals(StorageProductUtils.PRODUCT_TYPE)) {
            height += DimensionUtils.dpToPx(43);
        } else {
            height += DimensionUtils.dpToPx(44) * list.size();
            if (type.contains("size")) {
                //是否有尺码
                for (StorageColorList colorList : list) {
                    height += DimensionUtils.dpToPx(44) * colorList.getSizes().size();
                }
            }
            //是否有规格
            if (FeatureFlags.isStorageFormatAboveOne()) {
                if (ll_product_info_add_format != null) {
                    height += ll_product_info_add_format.getHeight() + DimensionUtils.dpToPx(1);
                }
            }
        }

        // Dividing before multiplying rounds the cap down to a multiple of 6: a 2005 px screen
        // gives 200*6=1200 px, i.e. about 60% of the screen.
        int maxHeight = ScreenUtils.getScreenHeight() / 10 * 6;

        height += DimensionUtils.dpToPx(28);

        listHeight = maxHeight >= height ? height : maxHeight;

        // Toggles rather than forcing expansion, so whether the list opens or closes depends on
        // showPopList at this moment.
        addShowList();

    }

    public void maskPrices() {
        // Rows labelled with the translated "unit price" or "Retail unit price" are never masked.
        // Every other price row sets the eye icon and, when prices are hidden, replaces its value
        // with "****". If no such row exists, the eye icon is left unchanged.
        String purchasePriceString = DataQueries.translate("unit price");

        String sellPriceString = DataQueries.translate("Retail unit price");
        int childCount = params_price_layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = params_price_layout.getChildAt(i);

            TextView param_info = view.findViewById(R.id.tv_param_info);
            Object object = param_info.getTag();

            if (object.equals(purchasePriceString)) {
                continue;
            }

            if (object.equals(sellPriceString)) {
                continue;
            }

            if (UserPrefs.isShowPrice()) {
                iv_eye.setImageResource(R.drawable.icon_commodity_display_eye);
            } else {
                iv_eye.setImageResource(R.drawable.icon_commodity_display_eye_close);
                param_info.setText("****");
            }
        }
    }

    public void scrollToPosition(int position) {
        // -1 means there is no row to show. scrollToPositionWithOffset with 0 puts the row at the
        // very top rather than just into view.
        if (position != -1) {
            add_product_list_rv.scrollToPosition(position);
            LinearLayoutManager layoutManager = (LinearLayoutManager) add_product_list_rv.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    public void clearParamViews() {
        // Empties all four sections and hides their headers, leaving a state addParamView can fill
        // again.
        params_layout.removeAllViews();
        params_price_layout.removeAllViews();
        params_produce_layout.removeAllViews();
        params_product_layout.removeAllViews();
        rl_product_price.setVisibility(View.GONE);
        tv_product_produce.setVisibility(View.GONE);
        tv_product.setVisibility(View.GONE);
    }

    public void clearPriceViews() {
        // Empties only the price section and hides its header; the other sections keep their rows.
        params_price_layout.removeAllViews();
        rl_product_price.setVisibility(View.GONE);
    }

    public void showShare(final boolean isWx) {
        // Does nothing until setPhotoList has run. Storage permission is requested first, and
        // denial shows a toast. WeChat shares go through a bottom menu whose three rows share to
        // chat, moments or favourites (classify 1, 2, 3). The other route loads and shares the
        // image directly with classify 0.
        if (pagerAdapter != null && pagerAdapter.getPhotoList() != null) {
            PermissionHelper.requestStorage(getActivity(), new PermissionHelper.PermissionCallback() {
                @Override
                public void onDenied() {
                    ToastUtils.show(DataQueries.translate("failedSave"));
                }


                @Override
                public void onGranted() {
                    if (isWx) {
                        if (api == null) {
                            // The client is created and registered once per fragment; later shares
                            // reuse it.
                            api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
                            api.registerApp("YOUR_WECHAT_APP_ID");
                        }
                        if (popWindow == null) {
                            View contentView = LayoutInflater.from(context).inflate(R.layout.layout_order_pop_menu, null);
                            TextView wx, pyq, wxfav;
                            wx = contentView.findViewById(R.id.wx_tv);
                            pyq = contentView.findViewById(R.id.pyq_tv);
                            wxfav = contentView.findViewById(R.id.wxfav_tv);
                            wx.setText(DataQueries.translate("Share to WeChat friends"));
                            pyq.setText(DataQueries.translate("Share to WeChat Moments"));
                            wxfav.setText(DataQueries.translate("Add to Wechat favorites"));
                            contentView.findViewById(R.id.wx_ll).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // 分享微信
                                    loadThumb_bitmap(1, true);
                                }
                            });

                            contentView.findViewById(R.id.pyq_ll).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //分享朋友圈
                                    loadThumb_bitmap(2, true);
                                }
                            });
                            contentView.findViewById(R.id.wxfav_ll).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //分享微信收藏
                                    loadThumb_bitmap(3, true);
                                }
                            });
                            // Built on the first WeChat share with the background dimmed to 0.3
                            // alpha, anchored at the bottom of root_view; later shares call
                            // showAgain on the same menu.
                            popWindow = new CustomPopWindow.Builder(context)
                                    .setView(contentView)
                                    .size(RelativeLayout.LayoutParams.MATCH_PARENT,
                                       RelativeLayout.LayoutParams.WRAP_CONTENT)
                                    .enableBackgroundDark(true)
                                    .setBgDarkAlpha(0.3f)
                                    .create()
                                    .showAtLocation(root_view, Gravity.BOTTOM, 0, 0);
                        } else {
                            popWindow.showAgain(root_view, Gravity.BOTTOM, 0, 0, true);
                        }
                    } else {
                        loadThumb_bitmap(0, false);
                    }


                }
            });
        }

    }


    private void loadThumb_bitmap(int classify, boolean isWx) {
        pageChangeListener.getCurrentPosition();
        String url;
        // Takes the photo on the current pager page and passes 3 to productPictureUrl; the
        // position must lie within the adapter's photo list.
        url = (String) pagerAdapter.getPhotoList().get(pageChangeListener.getCurrentPosition());
        url = UrlBuilder.productPictureUrl(url, 3);
        // Glide delivers the result on the main thread; on failure a toast appears and any open
        // share menu is dismissed.
        Glide.with(context)
             .asBitmap()
             .load(url)
             .into(new SimpleTarget() {
                 @Override
                 public void onResourceReady(Object o, Transition transition) {
                     onBitmapLoaded((Bitmap) o, transition);
                 }

                 @Override
                 public void onLoadFailed(Drawable errorDrawable) {
                     super.onLoadFailed(errorDrawable);
                     ToastUtils.show(DataQueries.translate("Did not get the image"));
                     if (popWindow != null) {
                         popWindow.dismiss();
                     }
                 }


                 public void onBitmapLoaded(Bitmap resource, Transition transition) {
                     share_bitmap = resource;
                     // The thumbnail must be made from the downloaded bitmap before share_bitmap
                     // is replaced by the full-width version.
                     bitmap_120 = makeShareBitmap(share_bitmap, false);
                     share_bitmap = makeShareBitmap(share_bitmap, true);

                     // Shares only while a click is pending, and clears the flag first so one
                     // click shares once. The non-WeChat route saves the image and shares its
                     // path, and skips the share when saving returns an empty path.
                     if (share_bitmap != null && bitmap_120 != null && isShareClick) {
                         isShareClick = false;
                         if (isWx) {
                             shareToWX(classify);
                         } else {
                             String path = ImageUtils.saveBitmap(context, share_bitmap, "");
                             if (!StringUtils.isEmpty(path)) {
                                 ShareHelper.shareImage(context, path);
                             }
                         }
                     }
                 }
             });
    }


    private void shareToWX(int classify) {
        // Sends share_bitmap as the image and bitmap_120, compressed by ImageUtils with limit 32,
        // as the thumbnail. classify 1, 2 and 3 pick chat, moments and favourites; any other value
        // leaves req.scene at its default. Only the WeChat menu rows lead here, so popWindow
        // exists when it is dismissed.
        WXImageObject wxImageObject = new WXImageObject(share_bitmap);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxImageObject;
        wxMediaMessage.description = "图片分享";
        byte[] thumb_bitmap = ImageUtils.compressToSize(bitmap_120, 32);
        wxMediaMessage.thumbData = thumb_bitmap;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = wxMediaMessage;
        switch (classify) {
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 3:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
        }
        api.sendReq(req);
        popWindow.dismiss();
    }

    /**
     * 生成缩略图
     */
    private Bitmap makeShareBitmap(Bitmap source, boolean isTop) {
        // Scales the source to a target width (screen width when isTop, else 120dp) keeping the
        // aspect ratio, then adds a white strip 1.5 text heights tall and draws the name on it.
        // Take a 1080x1080 source, density 3, font scale 1, isTop false: image 360x360,
        // spToPx(20)=60, half 30, canvas 360x450, name baseline 390, sub-name 420.
        float targetWidth;
        float scale;
        int sourceHeight;
        if (isTop) {
            targetWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            scale = targetWidth / source.getWidth();
            sourceHeight = source.getHeight();
        } else {
            targetWidth = DimensionUtils.dpToPx(120);
            scale = targetWidth / source.getWidth();
            sourceHeight = source.getHeight();
        }
        float targetHeight = scale * sourceHeight;
        int width = (int) targetWidth;
        Bitmap target = Bitmap.createScaledBitmap(source, width, (int) targetHeight, true);

        // From here source is the scaled image, so the strip and text positions use its height.
        if (target != null) {
            source = target;
        }

        int b = DimensionUtils.spToPx(isTop ? 30 : 20);
        int halfTextHeight = b / 2;
        int height = (int) (targetHeight + halfTextHeight * 3);
        Bitmap bitmap = Bitmap.createBitmap(width,
                                            height,
                                            Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(bitmap);
        cv.drawBitmap(source, 0, 0, null);
        // The white strip spans from the bottom of the scaled image to the bottom of the canvas.
        Rect rect = new Rect(0, source.getHeight(), source.getWidth(), height);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        if (isTop) {
            paint.setTextSize(30);
        } else {
            paint.setTextSize(20);
        }
        cv.drawRect(rect, paint);
        paint.setColor(Color.BLACK);

        // The main name is always drawn; the sub-name line is added in blue only when the product
        // name setting is on.
        cv.drawText(name, 20, source.getHeight() + halfTextHeight, paint);
        if (ProductUtils.isProductNameConfigured()) {
            paint.setColor(Color.BLUE);
            cv.drawText(name_sub, 20, source.getHeight() + b, paint);
        }
        return bitmap;
    }

    /**
     * 打开外部
     */
    public void openPage() {
        // Starts a manual sync; when it finishes, the listener set in initData reloads the
        // product.
        SyncScheduler.startManualSync(context);
    }

    /**
     * 设置贴合方式
     */

    public void setupProductFit(String product_fit_json) {
        // Runs only when the app config's product_fit value is "1". The JSON is parsed into
        // ProductFitJs, and the adapter is created on first use. A null parse result hides the
        // list but keeps the "fit" label; otherwise the type and the colour/size list from
        // SaleDetailUtil go to the adapter.
        if ("1".equals(AppConfigHolder.getConfig().getProduct_fit())) {
            tv_product_fit_tag.setVisibility(View.VISIBLE);
            tv_product_fit_tag.setText(DataQueries.translate("fit"));
            ProductFitJs productFitJs = JsonUtils.fromJson(product_fit_json, ProductFitJs.class);

            if (fitAdapter == null) {
                fitAdapter = new ProductFitColorAdapter(context);

                recycler_product_fit.setAdapter(fitAdapter);
                recycler_product_fit.setNestedScrollingEnabled(false);
            }

            if (productFitJs == null) {
                recycler_product_fit.setVisibility(View.GONE);
                return;
            }
            recycler_product_fit.setVisibility(View.VISIBLE);
            String type = productFitJs.getType();
            fitAdapter.setType(type);
            fitAdapter.setDataList(SaleDetailUtil.buildColorSizeListNoSkip(productFitJs));

        } else {
            tv_product_fit_tag.setVisibility(View.GONE);
            recycler_product_fit.setVisibility(View.GONE);
        }
    }


}
