/*
 * Shows product photos full screen in a swipeable pager, starting at the "curItem" index. In
 * "edit_product" mode it also lets the seller mark the shown photo as the main image. initData
 * reads the intent extras and builds the adapter and page-change listener. In edit mode it also
 * installs a position callback that keeps the counter, colour title and checkbox in step with the
 * page. Tapping ll_main toggles mainImage and stores it in UserPrefs under the mode key; when
 * "submit" is set, updateCover sends it to the server. Tapping any photo closes the screen.
 */
package com.torritor.sellers.activity.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.adapter.ProductPagerAdapter;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.listener.ProductPageChangeListener;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.PhotoViewPager;

import app.settings.UserPrefs;

import java.util.List;
import java.util.TreeMap;

import app.config.ProductUtils;

import app.lang.DataQueries;

import org.greenrobot.eventbus.EventBus;

import app.util.ViewHelper;
import app.util.SyncScheduler;
import util.ToastUtils;

import com.jaeger.library.StatusBarUtil;

public class ProductPicActivity extends BaseActivity {
    @BindView(R.id.rl_dots)
    View rl_dots;
    @BindView(R.id.ll_main)
    View ll_main;
    @BindView(R.id.tv_main_img)
    TextView tv_main_img;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private PhotoViewPager photoViewPager;
    /**
     * Image URLs from the "photoList" extra; list indexes are the pager positions used by the
     * position callback and setMainImage.
     */
    private List photoList;


    @BindView(R.id.cb_main)
    CheckBox cb_main;

    @BindView(R.id.rl_main_img)
    View rl_main_img;

    /**
     * URL of the chosen main image, or empty when none is chosen; compared against photoList
     * entries to decide the cb_main state.
     */
    private String mainImage = "";
    private String mode = "";
    private List colorNameList;

    /**
     * Posts an update_field request that sets front_cover to a gallery id, sending the product's
     * locally stored lock_version. Only a parsed response with status 1 counts as success: it
     * toasts, starts a manual sync and posts a refresh event carrying the product id. Any other
     * response, or a network failure, only closes the loading dialog.
     */
    public void updateCover(final String productId, final String frontCover) {
        TreeMap<String, String> paramMap = new TreeMap<>();
        paramMap.put("id", productId);
        paramMap.put("lock_version", DataQueries.getProductLockVersion(productId));
        paramMap.put("type", "update_field");
        paramMap.put("front_cover", frontCover);

        String url = AppUrl.getProductUpdateUrl();
        showLoadDialog();
        setLoadDialog(DataQueries.getLangText("Please wait"));
        NetManager.doPost(url, paramMap, true, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                BaseRequest baseRequest = JsonUtils.fromJson(result, BaseRequest.class);
                if (baseRequest != null && baseRequest.getStatus() == 1) {
                    ToastUtils.showToast(DataQueries.getLangText("set_successfully"));

                    SyncScheduler.startManualSync(context);
                    EventBus.getDefault().post("REFRESH_PRODUCT_ID:" + productId);
                }
                dismissLoadDialog();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initText() {
        tv_main_img.setText(DataQueries.getLangText("set_cover_image"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarUtil.setTransparent(this);
        // The status bar is made transparent and the root no longer fits system windows, so the
        // title is pushed down by the status bar height to stay clear of it. The cast requires
        // tv_title's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_title.getLayoutParams();
        params.setMargins(0, ViewHelper.getStatusBarHeight(context), 0, 0);
        tv_title.setLayoutParams(params);
        ViewHelper.setRootViewFitsSystemWindows(this, false);
        photoList = getIntent().getStringArrayListExtra("photoList");
        int position = getIntent().getIntExtra("curItem", 0);

        //自定义查看图片的viewpager
        photoViewPager = (PhotoViewPager) findViewById(R.id.vp_product_pic);
        LinearLayout dotView = (LinearLayout) findViewById(R.id.dotView);
        View editView = findViewById(R.id.editView);

        //自定义的适配器
        ProductPagerAdapter adapter = new ProductPagerAdapter(context, true);
        photoViewPager.setAdapter(adapter);
        adapter.setPhotoList(photoList);


        // The "photoList" extra must be present, since its size is read here.
        ProductPageChangeListener pageChangeListener = new ProductPageChangeListener(context, photoViewPager, photoList.size());
        if (getIntent() != null && "edit_product".equals(getIntent().getStringExtra("fromMode"))) {
            String title = getIntent().getStringExtra("title");
            tv_title.setText(title);
            colorNameList = getIntent().getStringArrayListExtra("colorNameList");
            ViewHelper.setVisibleOrGone(tv_title, !TextUtils.isEmpty(title));

            mode = getIntent().getStringExtra("mode");
            mainImage = UserPrefs.getProductMainImage(mode);
            adapter.setFromMode("edit_product");
            boolean isShowMainImg = getIntent().getBooleanExtra("showMainImage", true);
            if (!isShowMainImg || !ProductUtils.canInsertProduct()) {
                // INVISIBLE rather than GONE hides the toggle but keeps its space in the layout.
                ll_main.setVisibility(View.INVISIBLE);
            }
            rl_dots.setVisibility(View.GONE);
            rl_main_img.setVisibility(View.VISIBLE);
            // With a single photo the position callback below never passes its range check (size -
            // 2 is -1), so the checkbox is set here instead.
            if (photoList != null && photoList.size() == 1 && mainImage.equals(photoList.get(0))) {
                cb_main.setChecked(true);
            }

            pageChangeListener.setListenter(new ProductPageChangeListener.PositionListener() {
                @Override
                public void onPositionSelected(int selectPosition) {
                    // Only positions 1 to size - 2 are handled; the first and last positions are
                    // skipped. With six photos, positions 1 to 4 show "1/4" to "4/4". With three
                    // or fewer the full size is the total, so three photos give only position 1,
                    // shown as "1/3".
                    if (selectPosition != 0 && selectPosition <= photoList.size() - 2) {
                        if (photoList.size() > 3) {
                            tv_position.setText(selectPosition + "/" + (photoList.size() - 2));
                        } else {
                            tv_position.setText(selectPosition + "/" + photoList.size());
                        }
                        // colorNameList is indexed by the same pager position, and the title
                        // changes only when a name exists for that index.
                        if (colorNameList != null && selectPosition < colorNameList.size()) {
                            tv_title.setVisibility(View.VISIBLE);
                            tv_title.setText((String) colorNameList.get(selectPosition));
                        }
                        if (mainImage.equals(photoList.get(selectPosition))) {
                            cb_main.setChecked(true);
                        } else {
                            cb_main.setChecked(false);
                        }
                    }
                }
            });
        }
        pageChangeListener.setDotView(dotView, editView);
        photoViewPager.setOnPageChangeListener(pageChangeListener);
        // The listener is also given the start position directly, besides the pager's own page
        // change.
        photoViewPager.setCurrentItem(position);
        pageChangeListener.setCurrentPosition(position);
        editView.setVisibility(View.VISIBLE);
        adapter.setClick(new ProductPagerAdapter.OnPhotoClickListener() {
            @Override
            public void onItemClick(int position) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_pic;
    }

    @OnClick(R.id.ll_main)
    void setMainImage() {
        if (photoViewPager != null) {
            int curPosition = photoViewPager.getCurrentItem();
            if (cb_main.isChecked()) {
                mainImage = "";
                cb_main.setChecked(false);
            } else {
                mainImage = (String) photoList.get(curPosition);
                cb_main.setChecked(true);
            }
            UserPrefs.setProductMainImage(mainImage, mode);
            boolean isSubmit = getIntent().getBooleanExtra("submit", false);
            String productId = getIntent().getStringExtra("productId");
            // Maps the main image URL back to its gallery id for this product; updateCover sends
            // this id, not the URL.
            String gallery_id = DataQueries.getGalleryIdByUrl(productId, mainImage);
            // 提交的操作直接将主图保存下来
            if (isSubmit && !TextUtils.isEmpty(mainImage) && !TextUtils.isEmpty(productId) && !TextUtils.isEmpty(gallery_id)) {
                updateCover(productId, gallery_id);
            }
        }
    }
}
