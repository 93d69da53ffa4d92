/*
 * Shows one product's detail screen as a strip of up to five tabs (data, analysis, sales orders,
 * prototype, production), each a fragment kept in one frame and switched by hide and show. The
 * title-bar buttons change meaning with `currentTab`. The screen also runs a picture pipeline.
 * `handleColorImgResult` may first set the front cover. `deletePictures` then removes pictures
 * marked for deletion, and `preparePendingPics` fills the `pendingPics` queue. `uploadImages` and
 * `uploadPics` send that queue one picture at a time, and the chain ends with a manual sync and a
 * refresh event on EventBus. `initView` must run before `initData`, because `initData` sets
 * arguments on the fragments that `initView` creates.
 */
package com.torritor.sellers.activity.product;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.config.AppSaleFlags;
import app.config.PatternPermissions;
import app.config.ProductScheduleFlags;
import app.config.ProductUtils;
import io.reactivex.disposables.Disposable;
import app.lang.DataQueries;
import app.lang.PictureFileUtil;
import app.lang.UploadPartBuilder;
import app.settings.UserPrefs;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.sale.SalePic;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonPattern;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.analysis.manage.ProductDetailAnalysisFragment;
import com.torritor.sellers.fragment.product.OrderListFragment;
import com.torritor.sellers.fragment.product.PatternInfoFragment;
import com.torritor.sellers.fragment.product.ProductInfoDataFragment2;
import com.torritor.sellers.fragment.product.ProductMainPicDialogFragment;
import com.torritor.sellers.fragment.productionSchedule.ProductionFragment;
import com.torritor.sellers.bean.other.Barcode2;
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
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sync.SyncListener;

import com.jaeger.library.StatusBarUtil;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DimensionUtils;
import app.util.ResourceUtils;
import app.util.SyncScheduler;
import app.util.ValueParser;
import app.util.ViewHelper;

import io.reactivex.schedulers.Schedulers;

/**
 * Holds the tab fragments, the current tab and the picture queue, all shared between the click
 * handlers, the upload callbacks and `onActivityResult`.
 */
public class ProductInfoActivity2 extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.edit_tv)
    ImageView edit_tv;
    @BindView(R.id.iv_title_galley)
    ImageView iv_title_galley;
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.iv_title_share_whatsapp)
    ImageView iv_title_share_whatsapp;

    @BindView(R.id.data_title_tv)
    TextView data_title_tv;   //数据
    @BindView(R.id.analysis_title_tv)
    TextView analysis_title_tv; //分析
    @BindView(R.id.order_title_tv)
    TextView order_title_tv; //销售订单
    @BindView(R.id.pattern_title_tv)
    TextView pattern_title_tv; //样衣图
    @BindView(R.id.production_title_tv)
    TextView production_title_tv; //生产

    /**
     * The whole tab strip; `initView` hides it when none of the four permission-gated tabs is
     * visible, so only the data tab remains.
     */
    @BindView(R.id.ll_lab)
    View ll_lab;

    //fragment
    private ProductInfoDataFragment2 dataFragment; //货号数据
    private ProductDetailAnalysisFragment analysisFragment; //货号分析
    private OrderListFragment orderListFragment; //销售订单
    private PatternInfoFragment patternFragment; //样衣
    private ProductionFragment productionFragment;   //生产
    /**
     * Stays null until the first `switchFragment` call adds a fragment; afterwards it always
     * points at the fragment currently shown in `frame_layout`.
     */
    private Fragment currentFragment;

    /**
     * Tab ids are compared only by value in `switchTab`, `openProductEdit` and `selectGalley`;
     * their numbers do not follow the on-screen order of the titles.
     */
    private final int dataTab = 0;
    private final int analysisTab = 1;
    private final int orderTab = 2;
    private final int productionTab = 3;
    private final int patternTab = 4;



    /**
     * Set first in `switchTab`, so the `edit_tv` and `iv_title_galley` handlers act for the tab
     * the user just opened.
     */
    private int currentTab;

    //product id
    private String productId;
    /**
     * Defaults to "view"; `right_layout` is shown at start only in that mode, and `uploadImages`
     * uses it as the key when it reads the stored main image.
     */
    private String tag;

    /**
     * Paths returned by the camera (a single path) or the album (the selector's list, reversed);
     * read only by `preparePendingPics(false)`.
     */
    private List pickedPaths;   //选择的图片
    private ProductMainPicDialogFragment picDialogFragment; //货号图

    /**
     * Upload queue in which the head is always the picture being uploaded; the id is 0 for camera
     * or album pictures and the color id for pictures taken from the stored color map.
     */
    private List<MultipleValue> pendingPics = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_info2;
    }

    @Override
    protected void initData() {
        //删除本地货号图数据
        UserPrefs.clearColorImage("view");
        UserPrefs.clearProductMainImage("view");
        UserPrefs.clearColorDeleteImage("view");

        //product id
        Bundle bundle = getIntent().getExtras();
        // Extras are required: a missing bundle or `product_id` makes the lookups below fail. The
        // same bundle is handed to four fragments after "day" is set to "3".
        productId = bundle.getString("product_id");
        // The title shows the product number looked up locally from the id parsed to a long.
        tv_title_name.setText(DataQueries.getProductNo(ValueParser.toLong(productId)));

        tag = bundle.getString("tag","view");
        bundle.putString("day","3");

        // `switchTab`, called from `initView`, also sets this layout's visibility, so whichever of
        // the two runs last decides it.
        ViewHelper.setVisibleOrGone(right_layout,tag.equals("view"));

        pickedPaths = new ArrayList();

        dataFragment.setArguments(bundle);
        orderListFragment.setArguments(bundle);
        patternFragment.setArguments(bundle);
        productionFragment.setArguments(bundle);

        // The analysis tab starts on a range of today to today with way "1"; the date keys are
        // added only after the other four fragments got their arguments.
        String today = DateUtils.getSaleToday();
        bundle.putString("startDate",DateUtils.getSaleToday());
        bundle.putString("endDate", today);
        bundle.putString("way","1");
        bundle.putString("productId",productId);
        bundle.putString("from","productInfo");
        analysisFragment.setArguments(bundle);

        // Only manual updates matter here: the start shows the loading dialog, and the finish
        // hides it and reloads the data tab's stock; auto-sync and failure do nothing.
        setSyncEvent(new SyncListener() {
            @Override
            public void onAutoSyncing() {

            }

            @Override
            public void onManualUpdateStart() {
                ProductInfoActivity2.this.showLoadDialog();
            }

            @Override
            public void onManualUpdateFinish() {
                ProductInfoActivity2.this.dismissLoadDialog();
                dataFragment.refreshStock();


            }

            @Override
            public void onSyncFail() {

            }
        });

    }


    /**
     * Recursive, one-at-a-time upload. With three queued pictures, three upload requests run in
     * turn, each started from the previous success in `uploadPics`. The fourth call finds the
     * queue empty and takes the finishing branch.
     */
    private void uploadImages() {
        if (pendingPics.isEmpty()) {
            //上传完成，清除本地颜色图数据
            UserPrefs.clearColorImage("view");
            dismissLoadDialog();
            SyncScheduler.startManualSync(context);
            EventBus.getDefault().post("REFRESH_PRODUCT_ID:" + productId);
        } else {
            // Emits the head's path once; the observer builds the multipart list and hands it to
            // `uploadPics`, which removes the head only after the server accepts it.
            Observable.just(pendingPics.get(0).getData())
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer() {
                        public void uploadWithData(String data) {
                            if (pendingPics.size() > 0) {
                                boolean isCover;
                                // A picture is sent as the cover only when its path equals the
                                // stored main image for `tag`.
                                if (UserPrefs.getProductMainImage(tag).equals(pendingPics.get(0).getData())) {
                                    isCover = true;
                                } else {
                                    isCover = false;
                                }
                                // The head's id goes as text, so camera or album pictures send "0"
                                // and stored color pictures send their color id.
                                uploadPics(UploadPartBuilder.buildCoverPartList(productId, data, "1", isCover, pendingPics.get(0).getId() + ""));
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            showLoadDialog();
                            setLoadDialog(DataQueries.getLangText("Uploading images"));
                        }

                        @Override
                        public void onNext(Object data) {
                            uploadWithData((String) data);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Starts the picture chain after a "color_img" result. A null type throws at the switch, and
     * other types do nothing. When the stored main image, the product id or its gallery id is
     * missing, the front cover is skipped and the chain goes straight to `deletePictures`.
     */
    public void handleColorImgResult(Intent data) {
        String type = data.getStringExtra("type");
        switch (type) {
            case "color_img":
                EventBus.getDefault().post("REFRESH_PRODUCT_ID:" + productId);
                String imageUrl = UserPrefs.getProductMainImage("view");
                String frontCover = DataQueries.getGalleryIdByUrl(productId, imageUrl);   //获取fongcover
                if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(productId) || TextUtils.isEmpty(frontCover)) {
                    deletePictures();
                } else {
                    updateFrontCover(productId, frontCover);
                }
                break;
        }
    }

    /**
     * 更新front_cover
     *
     * @param productId
     */
    public void updateFrontCover(String productId, String galleryId) {
        // `TreeMap` sends the keys in sorted order; `lock_version` comes from the local copy of
        // the product, so the update is checked against that version.
        Map<String, String> param = new TreeMap<>();
        param.put("id", productId);
        param.put("lock_version", DataQueries.getProductLockVersion(productId));
        param.put("type", "update_field");
        param.put("front_cover", galleryId);

        String url = AppUrl.getProductUpdateUrl();
        showLoadDialog();
        setLoadDialog(DataQueries.getLangText("Please wait"));

        // A failure only hides the dialog, so deletion and upload do not run. On success they run
        // only when the response status is 1; any other status stops the chain as well.
        NetManager.doPost(url, param, true, new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                BaseRequest baseRequest = JsonUtils.fromJson(result, BaseRequest.class);
                if (baseRequest != null && baseRequest.getStatus() == 1) {
                    EventBus.getDefault().post("REFRESH_PRODUCT_ID:" + productId);
                    deletePictures();
                }
                dismissLoadDialog();
            }
        });
    }

    /**
     * 删除上传的图片
     */
    private synchronized void deletePictures() {

        String url = AppUrl.getDeletePicUrl();

        Map<String, String> param = buildDeleteParams();
        if (param == null) {     //参数为空的时候直接上传颜色图
            preparePendingPics(true);
        } else {
            NetManager.doPost(url, param, new NetCallBack() {
                @Override
                public void onFail(Throwable t) {
                    preparePendingPics(true);
                }

                @Override
                public void onSuccess(String result) {
                    SalePic salePic = JsonUtils.fromJson(result, SalePic.class);
                    List<String> list = salePic.getList();
                    UserPrefs.clearColorDeleteImage("view");
                    preparePendingPics(true);
                }
            });
        }
    }

    /**
     * 构建删除图片参数
     *
     * @return Map
     */
    private Map buildDeleteParams() {
        if (UserPrefs.getDeleteImageList(productId, "view").isEmpty()) {
            return null;
        }
        Map<String, String> deleteMap = new TreeMap<>();
        List<String> deletePicList = UserPrefs.getDeleteImageList(productId, "view");
        for (int i = 0; i < deletePicList.size(); i++) {
            deleteMap.put("list[" + i + "]", deletePicList.get(i));
        }

        return deleteMap;
    }

    /**
     * 刷新产品图
     * isOnActivityResult 为false时是拍照和相册携带的数据
     */
    public void preparePendingPics(boolean isOnActivityResult) {
        showLoadDialog();
        // The dialog cannot be cancelled while the queue is sent, since only the end of the chain
        // or a failure hides it.
        setDialogCancelable(false);
        //处理本地图片上传（isOnActivityResult：true加载文件；false拍照加载程序携带）
        pendingPics = new ArrayList<>();
        if (!isOnActivityResult) {  //拍照加载程序携带
            if (pickedPaths != null && !pickedPaths.isEmpty()) {
                for (Object path : pickedPaths) {
                    pendingPics.add(new MultipleValue(0L, (String) path));
                }
            }
        } else {  //加载业务需要的数据
            String json = UserPrefs.getProductColorImage("view");
            // The map sorts its keys as strings. For example, {"12":["a","b"],"7":["c"]} queues
            // (12,a), (12,b), (7,c), because "12" sorts before "7".
            TreeMap<String, List<String>> imgMap = JsonUtils.fromJson(json, TreeMap.class);
            if (imgMap != null && !imgMap.isEmpty()) {
                Set<String> keySet = imgMap.keySet();
                for (String key : keySet) {
                    List<String> imgPaths = imgMap.get(key);
                    for (String path : imgPaths) {
                        pendingPics.add(new MultipleValue(ValueParser.toLong(key), path));
                    }
                }
            }
        }
        //上传需要更新的货号图数据
        uploadImages();
    }

    /**
     * A non-empty list in the response counts as success. The head's stored color entry is then
     * removed, the head is dropped and the next picture is sent. A failure or an empty list stops
     * the chain with the dialog hidden and a manual sync started, and leaves the remaining queue
     * and stored entries in place.
     */
    private void uploadPics(List imgList) {
        NetManager.imagePost(AppUrl.getUploadPicUrl(), imgList, new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                dismissLoadDialog();
                SyncScheduler.startManualSync(context);
            }

            @Override
            public void onSuccess(String result) {
                SalePic salePic = JsonUtils.fromJson(result, SalePic.class);
                List<String> list = salePic.getList();
                if (!list.isEmpty()) {
                    if (pendingPics != null && !pendingPics.isEmpty()) {
                        MultipleValue multipleValue = pendingPics.get(0);
                        UserPrefs.removeColorImage(multipleValue.getId() + "", multipleValue.getData(), "view");
                        pendingPics.remove(0); //移除已上传的第一张

                        //递归上传
                        uploadImages();
                    } else {
                        dismissLoadDialog();
                        SyncScheduler.startManualSync(context);
                    }
                } else {
                    dismissLoadDialog();
                    SyncScheduler.startManualSync(context);
                }
            }
        });
    }

    @Override
    protected void initTextValue() {
        // Tab labels come from the language table through `DataQueries.getLangText`.
        data_title_tv.setText(DataQueries.getLangText("Products")); //数据
        analysis_title_tv.setText(DataQueries.getLangText("Analysis")); //分析
        order_title_tv.setText(DataQueries.getLangText("Sales orders")); //销售订单
        pattern_title_tv.setText(DataQueries.getLangText("Prototype"));  //样衣
        production_title_tv.setText(DataQueries.getLangText("Production"));  //生产
    }

    /**
     * Does not call super, so nothing is written to `outState`; `initView` always builds new
     * fragment instances.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Needed for the `@Subscribe` method `messageEventBus`; `onDestroy` unregisters it.
        EventBus.getDefault().register(this);

        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.colorPrimary), 0);

        // Created here so `initData` can set their arguments; only the fragment for the starting
        // tab is added now, and the others are added on first selection.
        dataFragment = new ProductInfoDataFragment2();
        analysisFragment = new ProductDetailAnalysisFragment();
        orderListFragment = new OrderListFragment();
        patternFragment = new PatternInfoFragment();
        productionFragment = new ProductionFragment();


        Bundle bundle = getIntent().getExtras();
        // "selectLab" picks the starting tab: empty selects data, and "pattern" or "production"
        // select those tabs. Any other value switches no tab, so no fragment is added and
        // `currentFragment` stays null.
        if(TextUtils.isEmpty(bundle.getString("selectLab",""))){
            switchTab(dataTab);
        }else if("pattern".equals(bundle.getString("selectLab",""))){
            switchTab(patternTab);
        }else if("production".equals(bundle.getString("selectLab",""))){
            switchTab(productionTab);
        }

        // The data tab is always available; each other title is shown or removed according to its
        // permission flag.
        ViewHelper.setVisibleOrGone(analysis_title_tv, ProductUtils.hasProductSalesAnalysis());
        ViewHelper.setVisibleOrGone(order_title_tv, AppSaleFlags.canSaleOrderInsert());
        ViewHelper.setVisibleOrGone(pattern_title_tv, PatternPermissions.canPatternAnyOperation());
        ViewHelper.setVisibleOrGone(production_title_tv, ProductScheduleFlags.canProductScheduleIndex());


        if(!ProductUtils.hasProductSalesAnalysis() && !AppSaleFlags.canSaleOrderInsert() && !PatternPermissions.canPatternAnyOperation() && !ProductScheduleFlags.canProductScheduleIndex()){
            ll_lab.setVisibility(View.GONE);
        }else {
            ll_lab.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On the first call the target is added and becomes current, so the check below is false and
     * the transaction is not committed twice. Later, the current fragment is hidden and the target
     * is added, or only shown if already added. The tag is used only when adding. Choosing the
     * shown fragment again begins a transaction but commits nothing.
     */
    private void switchFragment(Fragment targetFragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment == null) {
            //第一次使用switchFragment()时currentFragment为null,所以先判断一下
            transaction.add(frame_layout.getId(), targetFragment, tag)
                    .commit();
            currentFragment = targetFragment;
        }

        if (currentFragment != targetFragment) {
            if (!targetFragment.isAdded()) {
                //targetFragment还没有添加，所以应该隐藏当前Fragment，添加targetFragment
                transaction
                        .hide(currentFragment).add(frame_layout.getId(), targetFragment, tag)
                        .commit();//提交
            } else {
                //hide当前Fragment，显示下一个
                transaction.hide(currentFragment).show(targetFragment).commit();
            }
            currentFragment = targetFragment;
        }
    }

    @OnClick(R.id.data_title_tv)
    void setDataView() {
        switchTab(dataTab);
    }

    @OnClick(R.id.analysis_title_tv)
    void setAnalysisView() {
        switchTab(analysisTab);
    }

    @OnClick(R.id.order_title_tv)
    void setOrderView() {
        switchTab(orderTab);
    }

    @OnClick(R.id.pattern_title_tv)
    void setPatternView() {
        switchTab(patternTab);
    }

    @OnClick(R.id.production_title_tv)
    void setProductionView() {
        switchTab(productionTab);
    }


    /**
     * 切换标签
     *
     * @param type
     */
    private void switchTab(int type) {
        // Each tab sets up the shared title buttons differently. Data shows edit and camera only
        // with product-insert permission. Analysis and orders turn `edit_tv` into a date-range
        // button with the time icon. Prototype shows refresh, share and the WhatsApp button.
        // Production hides them.
        currentTab = type;
        if (type == dataTab) {  //数据
            ViewHelper.setVisibleOrGone(right_layout,true);
            ViewHelper.setVisibleOrGone(edit_tv, ProductUtils.canInsertProduct());
            ViewHelper.setVisibleOrGone(iv_title_galley, ProductUtils.canInsertProduct());
            ViewHelper.setVisibleOrGone(iv_title_share_whatsapp,false);

            ViewHelper.setImageResource(iv_title_galley,R.mipmap.icon_text_camera_photo);
            ViewHelper.setImageResource(edit_tv,R.mipmap.icon_edit);
            highlightTitle(data_title_tv);
            switchFragment(dataFragment, "ProductInfoDataFragment2");
            // Runs on every visit to the data tab, not only the first, so the fragment's presenter
            // data is reset each time it is shown again.
            dataFragment.resetPresenterData();
        } else if (type == analysisTab) { //分析
            ViewHelper.setVisibleOrGone(right_layout,true);
            ViewHelper.setVisibleOrGone(edit_tv, true);
            ViewHelper.setVisibleOrGone(iv_title_galley, false);
            ViewHelper.setVisibleOrGone(iv_title_share_whatsapp,false);

            ViewHelper.setImageResource(iv_title_galley,R.mipmap.icon_text_camera_photo);
            ViewHelper.setImageResource(edit_tv,R.mipmap.icon_time);
            highlightTitle(analysis_title_tv);
            switchFragment(analysisFragment, "ProductDetailAnalysisFragment");
        } else if (type == orderTab) { //销售订单
            ViewHelper.setVisibleOrInvisible(right_layout,true);
            ViewHelper.setVisibleOrGone(edit_tv, true);
            ViewHelper.setVisibleOrGone(iv_title_galley, false);
            ViewHelper.setVisibleOrGone(iv_title_share_whatsapp,false);
            ViewHelper.setImageResource(edit_tv,R.mipmap.icon_time);
            highlightTitle(order_title_tv);
            switchFragment(orderListFragment, "OrderListFragment");
        } else if (type == patternTab) { //样衣
            ViewHelper.setVisibleOrGone(right_layout,true);
            ViewHelper.setVisibleOrGone(edit_tv, true);
            ViewHelper.setVisibleOrGone(iv_title_galley, true);
            ViewHelper.setVisibleOrGone(iv_title_share_whatsapp,true);
            ViewHelper.setImageResource(iv_title_galley,R.mipmap.icon_refresh_white);
            ViewHelper.setImageResource(edit_tv,R.mipmap.icon_share);
            highlightTitle(pattern_title_tv);
            switchFragment(patternFragment, "PatternInfoFragment");
        }else if(type == productionTab){
            ViewHelper.setVisibleOrGone(edit_tv, false);
            ViewHelper.setVisibleOrGone(iv_title_galley, false);
            ViewHelper.setVisibleOrInvisible(right_layout,false);
            highlightTitle(production_title_tv);
            switchFragment(productionFragment, "ProductionFragment");
        }
    }

    /**
     * Resets all five titles to the plain color with no drawable, then colors the chosen one. The
     * underline is added in `post` because the view's width is still 0 before layout. It is sized
     * to the full width and 1 dp high.
     */
    private void highlightTitle(TextView view) {
        ViewHelper.setTextColor(data_title_tv, R.color.color_333);
        ViewHelper.setTextColor(analysis_title_tv, R.color.color_333);
        ViewHelper.setTextColor(order_title_tv, R.color.color_333);
        ViewHelper.setTextColor(pattern_title_tv, R.color.color_333);
        ViewHelper.setTextColor(production_title_tv, R.color.color_333);

        data_title_tv.setCompoundDrawables(null, null, null, null);
        analysis_title_tv.setCompoundDrawables(null, null, null, null);
        order_title_tv.setCompoundDrawables(null, null, null, null);
        pattern_title_tv.setCompoundDrawables(null, null, null, null);
        production_title_tv.setCompoundDrawables(null, null, null, null);


        ViewHelper.setTextColor(view, R.color.colorPrimary);
        view.post(new Runnable() {
            @Override
            public void run() {
                Drawable drawable = getResources().getDrawable(R.drawable.shape_line_blue);
                drawable.setBounds(0, 0, view.getWidth(), DimensionUtils.dpToPx(1.0F));
                view.setCompoundDrawables(null, null, null, drawable);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes CAMERA_CODE and 26 are the camera and album results. While the main-picture dialog
        // is open, the pictures go to that dialog; otherwise they are uploaded at once.
        if (resultCode == RESULT_OK) {  //操作相机和相册并返回
            switch (requestCode) {
                case RequestCode.CAMERA_CODE: //拍照
                    if (picDialogFragment != null && picDialogFragment.isShowing()) {
                        picDialogFragment.addPicture(PictureFileUtil.getCurrentImagePath());
                    } else {
                        // A camera result queues exactly one picture, replacing any earlier
                        // selection.
                        pickedPaths.clear();
                        pickedPaths.add(PictureFileUtil.getCurrentImagePath());
                        preparePendingPics(false);
                    }
                    break;
                case RequestCode.ALBUM_CODE: //相册
                    if (picDialogFragment != null && picDialogFragment.isShowing()) {
                        picDialogFragment.addPictures(data.getStringArrayListExtra("selector_results"));
                    } else {
                        //把得到的图片路径添加到数组中保存
                        pickedPaths = data.getStringArrayListExtra("selector_results");
                        Collections.reverse(pickedPaths);
                        preparePendingPics(false);
                    }
                    break;
                case RequestCode.BARCODE_SCAN_CODE: //扫描: the title's scan hands back the code, which opens its product's view
                    // A failure, a null response or a response without rs does nothing. Otherwise
                    // a new instance of this screen opens for the found product in view mode, on
                    // top of the current one.
                    NetManager.doPost(AppUrl.getBarcodeUrl(), Collections.singletonMap("barcode", data.getStringExtra("barCode")), new NetCallBack() {
                        @Override
                        public void onFail(Throwable e) {
                        }

                        @Override
                        public void onSuccess(String json) {
                            // read as Barcode2, whose sale_storage takes the code's stock rows
                            Barcode2 found = JsonUtils.fromJson(json, Barcode2.class);
                            if (found == null || found.getRs() == null) return;
                            Intent intent = new Intent(ProductInfoActivity2.this, ProductInfoActivity2.class);
                            intent.putExtra("product_id", found.getRs().getProduct_id());
                            intent.putExtra("tag", "view");
                            startActivity(intent);
                        }
                    });
                    break;

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared singleton when this screen goes away.
        SingletonPattern.getInstance().destroy();
        EventBus.getDefault().unregister(this);
    }


    @OnClick(R.id.back)
    void back() {
        // Back from the title and the back key both return the product through `finishWithResult`.
        finishWithResult();
    }

    @OnClick(R.id.edit_tv)
    void openProductEdit() {
        // The button acts by tab: data opens the product editor in edit mode. Analysis and orders
        // open date-range pickers, whose result "start - end" is split on " - ". Prototype shares.
        if (currentTab == dataTab) {
            Bundle bundle = new Bundle();
            bundle.putString("mode", "edit");
            bundle.putString("product_id", productId);
            ActivityNavigator.startActivityWithExtras(context, ProductEditActivity.class, bundle);
        } else if (currentTab == analysisTab) {

            String endDate = analysisFragment.getEndDate();
            String startDate = analysisFragment.getStartDate();

            DateUtils.showDateRangePicker(ProductInfoActivity2.this, new DateUtils.DateCallback() {
                @Override
                public void onDateSelected(String data) {
                    // "all_date" and an empty result both reset analysis to today to today with
                    // the flag set to true; a picked range passes false.
                    if ("all_date".equals(data)) {
                        analysisFragment.loadDateRange(DateUtils.getSaleToday(),DateUtils.getSaleToday(),true);
                        return;
                    }
                    if (!TextUtils.isEmpty(data)) {
                        String[] strings = data.split(" - ");
                        if (strings.length > 0) {
                            analysisFragment.loadDateRange(strings[0],strings[1],false);
                        }
                    }else{
                        analysisFragment.loadDateRange(DateUtils.getSaleToday(),DateUtils.getSaleToday(),true);
                    }
                }
            }, endDate, startDate, DateUtils.getYesterdayIso(), false ,true);

        } else if (currentTab == orderTab) {

            String startDate = DateUtils.getToday();
            // This local id comes from the order fragment and hides the field of the same name
            // inside this branch.
            String productId = orderListFragment.getProductId();
            DateUtils.showDateRangeDialog(this, new DateUtils.DateCallback() {
                @Override
                public void onDateSelected(String data) {
                    if(!TextUtils.isEmpty(data)){
                        String[] s = data.split(" - ");
                        if(s.length > 0){
                            orderListFragment.setDateRange(s[0],s[1]);
                        }
                    }else{
                        // With no range picked, the order list covers from one year before
                        // yesterday up to the current date.
                        String end_date = DateUtils.getCurrentDateIso();
                        String start_date = DateUtils.minusOneYear(DateUtils.getYesterdayDateTime());
                        orderListFragment.setDateRange(start_date,end_date);
                    }
                }
            }, productId, startDate, DateUtils.getToday() , false);

        }else if (currentTab == patternTab) {
            patternFragment.wxShare();
        }
    }

    @OnClick(R.id.iv_title_galley)
    void selectGalley() {
        // On the data and analysis tabs, a quick second tap is filtered out. The button opens the
        // photo dialog, whose color-upload and delete choices open the main-picture dialog in
        // "view" or "delete" mode. On the prototype tab the button calls the fragment's share
        // method, as `edit_tv` does.
        if(currentTab == dataTab || currentTab == analysisTab){
            if (ClickFilter.isDoubleClick()) return;

            new PhotoEditDialog(context, PhotoEditDialog.PRODUCT_INFO).setColorUploadListener(new PhotoEditDialog.ColorUploadListener() {
                @Override
                public void onColorUpload() {
                    // Kept in the field so that `onActivityResult` sends camera and album results
                    // to this dialog while it is showing.
                    picDialogFragment = new ProductMainPicDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("mode", "view");
                    bundle.putLongArray("color_ids", ValueParser.toLongArray(DataQueries.getProductColorIds(productId)));
                    bundle.putString("product_id", productId);
                    picDialogFragment.setArguments(bundle);
                    picDialogFragment.show(getSupportFragmentManager().beginTransaction(), "ProductMainPicDialogFragment");
                }
            }).setPhotoEditListener(new PhotoEditDialog.PhotoEditListener() {
                @Override
                public void onView() {

                }

                @Override
                public void onAlbum() {
                    // Only requests the default permission here; the album's result comes back
                    // through `onActivityResult`.
                    requestDefaultPermission();
                }

                @Override
                public void delete() {
                    picDialogFragment = new ProductMainPicDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("mode", "delete");
                    bundle.putLongArray("color_ids", ValueParser.toLongArray(DataQueries.getProductColorIds(productId)));
                    bundle.putString("product_id", productId);
                    picDialogFragment.setArguments(bundle);
                    picDialogFragment.show(getSupportFragmentManager().beginTransaction(), "ProductMainPicDialogFragment");
                }
            }).show();
        }else if(currentTab == patternTab){
            patternFragment.wxShare();
        }
    }

    //扫描即查
    @OnClick(R.id.iv_title_scan)
    void scanProduct() {
        startScan();
    }


    /**
     * True only while a main-picture dialog exists and is showing.
     */
    public boolean isPicDialogShowing() {
        if (picDialogFragment != null && picDialogFragment.isShowing()) {
            return true;
        }
        return false;
    }

    @OnClick(R.id.iv_title_share_whatsapp)
    void whatsAppShare() {
        // The WhatsApp title button reloads the prototype fragment rather than sharing.
        if (patternFragment != null) {
            patternFragment.reloadPattern();
        }
    }

    private void finishWithResult(){
        Intent intent = new Intent();
        // unique returns at most one match; if the product is not in the local database, product
        // is null and only the id is returned.
        Product product = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Id.eq(productId)).unique();
        // "data" always carries the id; the product number and the four prices are added only when
        // the product is found in the local database.
        intent.putExtra("data", productId);
        if (product != null) {
            intent.putExtra("product_no",product.getProduct_no());
            intent.putExtra("wholesale_price",product.getWholesale_price());
            intent.putExtra("retail_price",product.getRetail_price());
            intent.putExtra("instock_price",product.getInstock_price());
            intent.putExtra("sale_price",product.getSale_price());
        }
        setResult(RESULT_OK,intent);
        finish();
    }


    @Override
    protected boolean onBackKey(boolean handled) {
        finishWithResult();
        return false;
    }

    @Subscribe
    public void messageEventBus(String string) {
        // Only "REFRESH_PRODUCT_LIST" is handled. The "REFRESH_PRODUCT_ID:" strings this screen
        // posts do not match it, so they have no effect here.
        if (string.equals("REFRESH_PRODUCT_LIST")) {
            if(dataFragment != null){
                dataFragment.refreshStock();
            }
        }
    }

    /**
     * Reads the product number again from the local database, so the title follows later changes
     * to the product.
     */
    public void refreshTitle(){
        tv_title_name.setText(DataQueries.getProductNo(ValueParser.toLong(productId)));
    }
}

