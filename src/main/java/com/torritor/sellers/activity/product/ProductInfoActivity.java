/*
 * Shows one product in five tabs (product data, sales analysis, sales orders, production,
 * prototype), each backed by a fragment that is created once and then hidden or shown in one
 * frame. The current tab decides what the title-bar icons do; for example, edit opens the product
 * editor on the data tab but prints on the prototype tab. Camera or album photos are queued in
 * picPaths and uploaded one per request. When the queue empties or an upload fails, a manual sync
 * starts, and its finish reloads the data fragment. Leaving the screen returns the product id as
 * the result.
 */
package com.torritor.sellers.activity.product;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.sale.SalePic;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonPattern;
import com.torritor.sellers.fragment.analysis.manage.ProductDetailAnalysisFragment;
import com.torritor.sellers.fragment.product.OrderListFragment;
import com.torritor.sellers.fragment.product.PatternInfoFragment;
import com.torritor.sellers.fragment.product.ProductInfoDataFragment;
import com.torritor.sellers.fragment.productionSchedule.ProductionFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.PhotoEditDialog;

import io.reactivex.Observer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.AppSaleFlags;
import app.config.PatternPermissions;
import app.config.ProductScheduleFlags;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.PictureFileUtil;
import app.lang.UploadPartBuilder;

import sync.SyncListener;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.schedulers.Schedulers;

import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DimensionUtils;
import app.util.ResourceUtils;
import app.util.SyncScheduler;
import app.util.ValueParser;
import app.util.ViewHelper;
import com.jaeger.library.StatusBarUtil;

/**
 * initTitles, initViews, initData, getLayoutId and handleBack override hooks of the base class
 * that drive this screen's setup and back handling.
 */
public class ProductInfoActivity extends BaseActivity {
    /**
     * initViews sets this view to GONE after the tab labels have been configured.
     */
    @BindView(R.id.ll_lab)
        View ll_lab;
    @BindView(R.id.iv_title_galley)
        ImageView iv_title_galley;
        @BindView(R.id.tv_title_data)
        TextView data_title_tv;
        @BindView(R.id.tv_title_analysis)
        TextView analysis_title_tv;
        @BindView(R.id.tv_title_order)
        TextView order_title_tv;
        @BindView(R.id.tv_title_production)
        TextView production_title_tv;
        @BindView(R.id.tv_title_pattern)
        TextView pattern_title_tv;
        @BindView(R.id.iv_title_share_whatsapp)
        ImageView iv_title_share_whatsapp;
        /**
         * An ImageView whose icon selectTab replaces on each tab.
         */
        @BindView(R.id.iv_title_edit)
        ImageView edit_tv;
        @BindView(R.id.tv_title_name)
        TextView tv_title_name;

        @BindView(R.id.fl_frame)
        FrameLayout frame_layout;
        @BindView(R.id.ll_right)
        LinearLayout right_layout;

        private ProductInfoDataFragment productDataFragment;
        private OrderListFragment orderListFragment;
        private ProductionFragment productionFragment;
        private PatternInfoFragment patternInfoFragment;
        private ProductDetailAnalysisFragment productAnalysisFragment;

        /**
         * The fragment now shown in frame_layout; it is null until the first switchFragment call
         * adds one.
         */
        private Fragment currentFragment;

        /**
         * Written by selectTab and read by selectGalley and openProductEdit; it starts at 0, which
         * equals TAB_DATA.
         */
        private int currentTab;
        private final int TAB_DATA = 0;
        private final int TAB_ANALYSIS = 1;
        private final int TAB_ORDER = 2;
        private final int TAB_PRODUCTION = 3;
        private final int TAB_PATTERN = 4;


        /**
         * Kept as the string from the launching intent and parsed with ValueParser.toLong whenever
         * the product number is looked up for the title.
         */
        private String productId;
        private String tag;
        /**
         * Upload queue of local image paths; the head is the file being uploaded. It is created in
         * initData only when the intent has extras.
         */
        private List<String> picPaths;

    /**
     * 上传多图
     */
    private void uploadPics() {
        // Only the head is emitted; the rest of the queue is driven by uploadImages, which removes
        // the head after a good response and calls this method again. Example: album paths [a, b,
        // c] are reversed to [c, b, a], so c uploads first, then b, then a, and the next call
        // finds the list empty and takes the else branch.
        if (!picPaths.isEmpty()) {
            // Building the part list and starting the request happen in onNext on an io thread;
            // onSubscribe runs on the thread that calls subscribe, so the loading dialog is shown
            // from there.
            Observable.just(picPaths.get(0)).observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<String>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            showLoadDialog();
                            setLoadDialog(DataQueries.getLangText("Uploading images"));
                        }

                        @Override
                        public void onNext(String t) {
                            List parts = UploadPartBuilder.buildSinglePartList(productId, t, "1");
                            uploadImages(parts);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // An empty queue ends the batch: the dialog closes and a manual sync starts, and the
            // sync's finish callback set in initData reloads the product data.
            dismissLoadDialog();
            SyncScheduler.startManualSync(context);
        }
    }

    /**
     * Shows toFragment while keeping the other fragments added but hidden, so each tab's fragment
     * keeps its state. On the first call currentFragment is null, so the fragment is added and
     * becomes current; the second block then sees the two as equal and does nothing. Selecting the
     * tab that is already shown commits nothing.
     */
    private void switchFragment(Fragment toFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //添加显示的Fragment
        if (currentFragment == null) {
            transaction.add(frame_layout.getId(), toFragment).commit();
            currentFragment = toFragment;
        }

        if (currentFragment != toFragment) {
            // A fragment is added only once; adding an already added fragment again makes the
            // fragment manager throw.
            if (!toFragment.isAdded()) { // 先判断是否被add过
                transaction.hide(currentFragment).add(frame_layout.getId(), toFragment).commit();
            } else {
                transaction.hide(currentFragment).show(toFragment).commit();
            }
            currentFragment = toFragment;
        }
    }

    /**
     * Both the back click and the system back path end here, so callers always receive the product
     * id under "data" with RESULT_OK.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("data", productId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick
    void back() {
        finishWithResult();
    }

    @Override
    protected boolean handleBack(boolean isFromBack) {
        finishWithResult();
        return false;
    }

    /**
     * Receives every String posted on the default EventBus while this activity is registered; only
     * "REFRESH_PRODUCT_LIST" acts, refreshing the title's product number and reloading the data
     * fragment.
     */
    @Subscribe
    public void messageEventBus(String str) {
        if (str.equals("REFRESH_PRODUCT_LIST")) {
            if (productDataFragment != null) {
                tv_title_name.setText(DataQueries.getProductNo(ValueParser.toLong(productId)));
                productDataFragment.reloadData();
            }
        }
    }

    @Override
    protected void initTitles() {
        data_title_tv.setText(DataQueries.getLangText("Products"));
        analysis_title_tv.setText(DataQueries.getLangText("Analysis"));
        order_title_tv.setText(DataQueries.getLangText("Sales orders"));
        production_title_tv.setText(DataQueries.getLangText("Production"));
        pattern_title_tv.setText(DataQueries.getLangText("Prototype"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The register call here is balanced by the unregister in onDestroy; without it
        // messageEventBus would never be called.
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.app_main), 0);
        // All five fragments are created before selectTab runs, because switchFragment adds
        // whichever one is chosen.
        productDataFragment = new ProductInfoDataFragment();
        productAnalysisFragment = new ProductDetailAnalysisFragment();
        orderListFragment = new OrderListFragment();
        patternInfoFragment = new PatternInfoFragment();
        productionFragment = new ProductionFragment();

        BaseBundle extras = this.getIntent().getExtras();

        // selectLab picks the starting tab: an empty or missing value opens the data tab,
        // "pattern" opens the prototype tab and "production" opens the production tab.
        if (TextUtils.isEmpty(extras.getString("selectLab", ""))) {
            selectTab(TAB_DATA);
        } else if ("pattern".equals(extras.getString("selectLab", ""))) {
            selectTab(TAB_PATTERN);
        } else if ("production".equals(extras.getString("selectLab", ""))) {
            selectTab(TAB_PRODUCTION);
        }

        // Each tab label except product data is shown only when its permission or feature check
        // passes; hidden labels are set to gone, so the remaining labels close up.
        ViewHelper.setVisibleOrGone(analysis_title_tv, ProductUtils.hasProductSalesAnalysis());
        ViewHelper.setVisibleOrGone(order_title_tv, AppSaleFlags.isSaleOrderIndexAllowed());
        ViewHelper.setVisibleOrGone(pattern_title_tv, PatternPermissions.canPatternAnyOperation());
        ViewHelper.setVisibleOrGone(production_title_tv, ProductScheduleFlags.canProductScheduleIndex());
        ll_lab.setVisibility(View.GONE);


    }

    @Override
    protected void initData() {
        // One extras bundle is reused as the argument bundle for every fragment and is extended in
        // steps.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            productId = extras.getString("product_id");
            tv_title_name.setText(DataQueries.getProductNo(ValueParser.toLong(productId)));
            tag = extras.getString("tag", "view");
            // "day" is put into the bundle before the first four fragments receive it.
            extras.putString("day", "3");
            picPaths = new ArrayList<>();

            productDataFragment.setArguments(extras);
            orderListFragment.setArguments(extras);
            patternInfoFragment.setArguments(extras);
            productionFragment.setArguments(extras);

            // The analysis fragment's keys are added after the other fragments were handed the
            // bundle: a date range from one month ago today to yesterday, plus way, productId and
            // from.
            String endDate = DateUtils.getYesterdayDateTime();
            String startDate = DateUtils.getMonthAgoToday();
            extras.putString("startDate", startDate);
            extras.putString("endDate", endDate);
            extras.putString("way", "1");
            extras.putString("productId", productId);
            extras.putString("from", "productInfo");
            productAnalysisFragment.setArguments(extras);
        }

        // A manual sync, such as the one started after photo uploads, shows the loading dialog
        // while it runs; when it finishes, the title is refreshed and the data fragment reloads.
        setSyncEvent(new SyncListener() {
            @Override
            public void onManualUpdateStart() {
                showLoadDialog();
            }

            @Override
            public void onManualUpdateFinish() {
                dismissLoadDialog();
                tv_title_name.setText(DataQueries.getProductNo(ValueParser.toLong(productId)));
                productDataFragment.reloadData();
            }

            @Override
            public void onSyncFail() {

            }

            @Override
            public void onAutoSyncing() {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_info;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        // PRODUCT_EDIT_CODE comes from openProductEdit. CAMERA_CODE queues the single captured photo.
        // Request ALBUM_CODE replaces the queue with the album selection.
        switch (requestCode) {
            case RequestCode.PRODUCT_EDIT_CODE:
                productDataFragment.reloadData();
                break;
            case RequestCode.CAMERA_CODE: //拍照
                // Clearing the queue first makes the camera photo the only queued path.
                picPaths.clear();
                picPaths.add(PictureFileUtil.getCurrentImagePath());
                uploadPics();
                break;
            case RequestCode.ALBUM_CODE: //相册
                // The album selection replaces the queue object instead of extending it, and
                // reversing it makes the paths upload in the opposite order to the one returned.
                picPaths = data.getStringArrayListExtra("selector_results");
                Collections.reverse(picPaths);
                uploadPics();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SingletonPattern.getInstance().destroy();
        // Balances the register in initViews, so the bus no longer delivers to this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 上传图片
     */
    private void uploadImages(List parts) {
        // A response whose parsed list is non-empty counts as success for the head path, which is
        // removed before uploadPics sends the next one. An empty list or a network failure stops
        // the batch: the dialog closes and a manual sync starts. Any paths still queued stay there
        // until the next camera or album result replaces them.
        NetManager.imagePost(AppUrl.getUploadPicUrl(), parts, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                SalePic salePic = JsonUtils.fromJson(response, SalePic.class);
                if (!salePic.getList().isEmpty()) {
                    // The check keeps remove(0) from running on a null or empty list.
                    if (null != picPaths && !picPaths.isEmpty()) {
                        picPaths.remove(0);
                        uploadPics();
                    } else {
                        dismissLoadDialog();
                        SyncScheduler.startManualSync(context);
                    }
                } else {
                    dismissLoadDialog();
                    SyncScheduler.startManualSync(context);
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                dismissLoadDialog();
                SyncScheduler.startManualSync(context);
            }


        });
    }

    @OnClick()
    void scanProduct() {
        startScan();
    }

    @OnClick()
    void selectGalley() {
        // The galley icon's action depends on the tab: on the data and analysis tabs it opens the
        // photo dialog, on the prototype tab it shares the pattern, and on the other tabs it does
        // nothing.
        switch (currentTab) {
            case TAB_DATA:
            case TAB_ANALYSIS:
                // ClickFilter drops a second tap that comes too soon, so two dialogs are not
                // stacked.
                if (ClickFilter.isDoubleClick()) {
                    return;
                }
                PhotoEditDialog photoEditDialog = new PhotoEditDialog(context, PhotoEditDialog.PRODUCT_INFO);
                photoEditDialog.setListener(new PhotoEditDialog.PhotoEditListener() {
                    @Override
                    public void onView() {

                    }

                    @Override
                    public void onAlbum() {
                        requestDefaultPermission();
                    }

                    @Override
                    public void delete() {
                        // Picture deletion happens in a separate screen keyed by product_id, which
                        // is started without asking for a result.
                        Intent intent = new Intent(context, ProductPicDelActivity.class);
                        intent.putExtra("product_id", productId);
                        startActivity(intent);
                    }
                }).show();
                break;
            case TAB_PATTERN:
                if (null != patternInfoFragment) {
                    patternInfoFragment.wxShare();
                }
            default:
                break;
        }

    }

    @OnClick
    void setDataView() {
        selectTab(TAB_DATA);
    }

    @OnClick
    void setOrderView() {
        selectTab(TAB_ORDER);
    }

    @OnClick
    void setPatternView() {
    	selectTab(TAB_PATTERN);
    }

    @OnClick
    void setProductionView() {
        selectTab(TAB_PRODUCTION);
    }

    @OnClick
    void setAnalysisView() {
        selectTab(TAB_ANALYSIS);
    }

    @OnClick
    void whatsAppShare() {
        if (null != patternInfoFragment) {
            patternInfoFragment.shareToWhatsApp();
        }
    }

    @OnClick
    void openProductEdit() {
        // On the data and analysis tabs this opens the product editor in edit mode for a result; a
        // RESULT_OK return under PRODUCT_EDIT_CODE reloads the data fragment. On the prototype tab
        // it prints the pattern, and the order and production tabs do nothing.
        switch (currentTab) {
            case TAB_DATA:
            case TAB_ANALYSIS:
                Bundle bundle = new Bundle();
                bundle.putString("mode", "edit");
                bundle.putString("product_id", productId);
                Intent intent = new Intent(this, ProductEditActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, RequestCode.PRODUCT_EDIT_CODE);
                break;
            case TAB_ORDER:
                break;
            case TAB_PRODUCTION:
                break;
            case TAB_PATTERN:
                patternInfoFragment.printPattern();
            default:
                break;
        }
    }



    /**
     * currentTab is written first so the title-bar handlers route by the new tab. Each branch sets
     * which title icons show and which images they carry, highlights the tab label and swaps the
     * fragment. For example, TAB_PATTERN shows the galley icon with the share image, the edit icon
     * with the print image and the WhatsApp icon, matching selectGalley and openProductEdit on
     * that tab.
     */
    private void selectTab(int selectTab) {
        currentTab = selectTab;
        if (selectTab == TAB_DATA) {
            ViewHelper.setVisibleOrGone(right_layout, true);
            // On the data tab the edit icon shows only when ProductUtils.canInsertProduct allows
            // it.
            ViewHelper.setVisibleOrGone(edit_tv, ProductUtils.canInsertProduct());
            ViewHelper.setVisibleOrGone(iv_title_galley, true);
            ViewHelper.setVisibleOrGone(iv_title_share_whatsapp, false);
            ViewHelper.setImageResource(iv_title_galley, R.mipmap.icon_pic_galley);
            ViewHelper.setImageResource(edit_tv, R.mipmap.icon_product_set);

            highlightTitle(data_title_tv);
            switchFragment(productDataFragment);
        } else if (selectTab == TAB_ANALYSIS) {
            ViewHelper.setVisibleOrGone(right_layout, true);
            ViewHelper.setVisibleOrGone(edit_tv, true);
            ViewHelper.setVisibleOrGone(iv_title_galley, false);
            ViewHelper.setVisibleOrGone(iv_title_share_whatsapp, false);
            ViewHelper.setImageResource(iv_title_galley, R.mipmap.icon_pic_galley);
            ViewHelper.setImageResource(edit_tv, R.mipmap.icon_date_select);

            highlightTitle(analysis_title_tv);
            switchFragment(productAnalysisFragment);
        } else if (selectTab == TAB_ORDER) {
            ViewHelper.setVisibleOrInvisible(right_layout, true);
            ViewHelper.setVisibleOrGone(edit_tv, true);
            ViewHelper.setVisibleOrGone(iv_title_galley, false);
            ViewHelper.setVisibleOrGone(iv_title_share_whatsapp, false);
            ViewHelper.setImageResource(edit_tv, R.mipmap.icon_date_select);

            highlightTitle(order_title_tv);
            switchFragment(orderListFragment);
        } else if (selectTab == TAB_PATTERN) {
            ViewHelper.setVisibleOrGone(right_layout, true);
            ViewHelper.setVisibleOrGone(edit_tv, true);
            ViewHelper.setVisibleOrGone(iv_title_galley, true);
            ViewHelper.setVisibleOrGone(iv_title_share_whatsapp, true);
            ViewHelper.setImageResource(iv_title_galley, R.mipmap.icon_share);
            ViewHelper.setImageResource(edit_tv, R.mipmap.icon_print_info);

            highlightTitle(pattern_title_tv);
            switchFragment(patternInfoFragment);
        } else if (selectTab == TAB_PRODUCTION) {
            // Invisible rather than gone keeps right_layout's space in the title bar; the icon
            // settings inside it stay as the previous tab left them.
            ViewHelper.setVisibleOrInvisible(right_layout, false);
            highlightTitle(production_title_tv);
            switchFragment(productionFragment);
        }

    }

    /**
     * Resets all five labels to the normal color with no drawables, then colors the chosen label
     * and gives it an underline, so exactly one label appears selected.
     */
    private void highlightTitle(TextView selectTv) {
        ViewHelper.setTextColor(data_title_tv, R.color.text_color);
        ViewHelper.setTextColor(analysis_title_tv, R.color.text_color);
        ViewHelper.setTextColor(order_title_tv, R.color.text_color);
        ViewHelper.setTextColor(pattern_title_tv, R.color.text_color);
        ViewHelper.setTextColor(production_title_tv, R.color.text_color);

        data_title_tv.setCompoundDrawables(null, null, null, null);
        analysis_title_tv.setCompoundDrawables(null, null, null, null);
        order_title_tv.setCompoundDrawables(null, null, null, null);
        pattern_title_tv.setCompoundDrawables(null, null, null, null);
        production_title_tv.setCompoundDrawables(null, null, null, null);

        ViewHelper.setTextColor(selectTv, R.color.app_main);

        // The underline is added in a posted runnable because the label's width is known only
        // after layout; run inline on first display, getWidth could return 0.
        selectTv.post(new Runnable() {
            @Override
            public void run() {
                Drawable drawable = getResources().getDrawable(R.drawable.stroke_title_under_line);
                // setCompoundDrawables uses the drawable's bounds as given, so they are set here:
                // as wide as the label and 1 dp tall, converted to pixels.
                drawable.setBounds(0, 0, selectTv.getWidth(), DimensionUtils.dpToPx(1.0F));
                selectTv.setCompoundDrawables(null, null, null, drawable);
            }
        });
    }
}
