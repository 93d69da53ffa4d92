/*
 * Shows one product's details in a dialog fragment and shares its current photo to WeChat. The
 * product id comes from the "product_id" argument and is handed to ProductInfoPresenter. The photo
 * pager and the name line are filled through the public setPhotoList and setProductName. The share
 * button opens a bottom popup with three targets. Picking one loads the pager's current photo with
 * Glide, draws a captioned full-size copy and a captioned thumbnail with createShareImage, and
 * sends both to WeChat. Sharing depends on pagerAdapter and pageListener, which only setPhotoList
 * creates, and it reuses wxApi and sharePopup across clicks.
 */
package com.torritor.sellers.fragment.production;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.production.ProductionEditActivity;
import com.torritor.sellers.adapter.ProductPagerAdapter;
import com.torritor.sellers.listener.ProductPageChangeListener;
import com.torritor.sellers.widget.CustomPopWindow;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.product.detail.ProductInfoPresenter;

import java.util.List;

import app.config.ProductUtils;

import app.lang.UrlBuilder;

import sync.SyncListener;

import app.util.ViewHelper;
import app.util.DimensionUtils;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ImageUtils;

import com.bumptech.glide.request.transition.Transition;

import app.lang.DataQueries;

import com.bumptech.glide.request.target.SimpleTarget;

public class ProductionProductInfoFragment extends BaseDialogFragment {


    @BindView(R.id.root_view)
    View root_view;
    @BindView(R.id.pics_layout)
    RelativeLayout pics_layout;
    @BindView(R.id.pics_view)
    ViewPager pics_view;
    @BindView(R.id.dots_layout)
    LinearLayout dots_layout;
    @BindView(R.id.dot_view)
    View dot_view;
    @BindView(R.id.view_close)
    View view_close;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.tv_product_detail)
    TextView tv_product_detail;
    @BindView(R.id.params_layout)
    LinearLayout params_layout;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_is_bottom)
    TextView tv_is_bottom;
    @BindView(R.id.recycler_product_fit)
    RecyclerView recycler_product_fit;
    @BindView(R.id.ll_product_fit)
    View ll_product_fit;
    @BindView(R.id.tv_product_fit_tag)
    TextView tv_product_fit_tag;


    private ProductInfoPresenter productPresenter;
    private ProductPagerAdapter pagerAdapter;
    private LayoutInflater inflater;
    private ProductPageChangeListener pageListener;

    private IWXAPI wxApi;
    private CustomPopWindow sharePopup;

    /**
     * Title and subtitle start as empty strings, and setProductName maps null to empty, because
     * createShareImage passes them straight to Canvas.drawText.
     */
    private String productTitle = "";
    private String productSubtitle = "";

    /**
     * @param bitmap  原始图片
     * @param isBig   true 大图，false，小图
     * @return 底部带商品名称的图片
     */
    private Bitmap createShareImage(Bitmap bitmap, boolean isBig) {
        float dstWidth;
        float dstHeight;
        Bitmap dstBitmap;
        // Scales to a target width and keeps the aspect ratio with float math, height = width /
        // srcWidth * srcHeight; for example, an 800x600 photo on a 1080 px wide screen becomes
        // 1080x810.
        if (isBig) {
            dstWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();//获取屏幕的宽，单位是px;//定义为宽的比例。
            dstHeight = dstWidth / bitmap.getWidth()  * bitmap.getHeight();
        } else {//返回小图
            // The small copy starts as a 120dp square and then its height is rescaled the same
            // way; if 120dp is 360 px, an 800x600 photo becomes 360x270.
            dstHeight = dstWidth = DimensionUtils.dpToPx(120.0F);
            dstHeight = dstHeight / bitmap.getWidth() * bitmap.getHeight();
        }

        // The float sizes are truncated to int here, and the scaled bitmap replaces the source, so
        // the photo bottom and right edge used below are the scaled ones.
        dstBitmap = Bitmap.createScaledBitmap(bitmap, (int) dstWidth, (int) dstHeight, true);
        if (dstBitmap != null) {
            bitmap = dstBitmap;
        }

        int dimension;
        if (isBig) {
            dimension = DimensionUtils.spToPx(30.0F);
        } else {
            dimension = DimensionUtils.spToPx(20.0F);
        }
        // textHeight is half the sp-based text size, and the canvas adds 3 * textHeight rows under
        // the photo as a caption strip; if spToPx(30) gives 90, textHeight is 45 and the strip is
        // 135 px.
        int textHeight = dimension / 2;

        // The height uses the same expression as rectBottom, so the white strip reaches exactly to
        // the canvas bottom.
        dstBitmap = Bitmap.createBitmap((int) dstWidth, (int) (dstHeight + textHeight * 3), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dstBitmap);

        int left = 0;
        canvas.drawBitmap(bitmap, left, 0, null);

        // 2、然后上面再画一个白色矩形底
        int rectTop = bitmap.getHeight(); //矩形底的上边y坐标
        int rectRight = bitmap.getWidth();//矩形底的右边x坐标
        int rectBottom = (int) (dstHeight + textHeight * 3);//矩形底的下边y坐标
        Rect rect = new Rect(left, rectTop, rectRight, rectBottom);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        // 3、最后写上字
        int left1 = 20;// 字的左下角的x坐标
        if (isBig) {
            // The paint text size is raw pixels (30 or 20), separate from the sp-derived dimension
            // that sizes the strip.
            paint.setTextSize(30);// 字体大小
        } else {
            paint.setTextSize(20);// 字体大小
        }
        // One Paint draws the white rectangle first and is then recoloured for text, so this call
        // has to come before setColor(BLACK).
        canvas.drawRect(rect, paint);
        paint.setColor(Color.BLACK);// 字体颜色
        // The title baseline sits textHeight below the photo. The blue subtitle baseline sits a
        // full dimension below it, and the subtitle is drawn only when isProductNameConfigured
        // returns true; with textHeight 45 these are 45 px and 90 px.
        int top = bitmap.getHeight() + textHeight;// 字的左下角的y坐标
        canvas.drawText(productTitle, left1, top, paint);// 画图上面的字
        if (ProductUtils.isProductNameConfigured()) {
            paint.setColor(Color.BLUE);
            top = bitmap.getHeight() + dimension;// 字的左下角的y坐标
            canvas.drawText(productSubtitle, left1, top, paint);// 画图上面的字
        }

        return dstBitmap;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sellers_product_show_page;
    }

    @Override
    protected void initData() {
        // getArguments() must carry a bundle, or reading "product_id" throws a
        // NullPointerException. The first load passes false, and every finished manual sync hides
        // the loading dialog and loads again with true.
        productPresenter = new ProductInfoPresenter(this);
        Bundle bundle = getArguments();
        productPresenter.setProductId(bundle.getString("product_id"));
        productPresenter.loadProduct(false);


        // Only onManualUpdateFinish reacts; the other three sync callbacks are left empty.
        setSyncEvent(new SyncListener() {

            @Override
            public void onManualUpdateFinish() {
                hideLoadDialog();
                productPresenter.loadProduct(true);
            }

            @Override
            public void onSyncFail() {

            }

            @Override
            public void onManualUpdateStart() {

            }

            @Override
            public void onAutoSyncing() {

            }
        });
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

        setLabels();

        // The photo area is forced square at the screen width; the cast needs pics_layout's parent
        // to be a LinearLayout.
        int pageWidth = ScreenUtils.getScreenWidth();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) pics_layout.getLayoutParams();
        lp.width = pageWidth;
        lp.height = pageWidth;
        pics_layout.setLayoutParams(lp);

        inflater = LayoutInflater.from(activity);
    }


    /**
     * Closing goes through the host activity, so this fragment must be hosted by
     * ProductionEditActivity or the cast throws.
     */
    @OnClick(R.id.view_close)
    void setClose() {
        ((ProductionEditActivity) getActivity()).dismissProductInfo();
    }

    /**
     * Each call builds a fresh adapter. Tapping a photo opens the picture viewer at the pager's
     * current item, and the index picked there is written back to the pager.
     */
    public void setPhotoList(final List<String> photoList) {
        pagerAdapter = new ProductPagerAdapter(activity);
        pics_view.setAdapter(pagerAdapter);

        pagerAdapter.setPhotoList(photoList);
        pagerAdapter.setClick(new ProductPagerAdapter.OnPhotoClickListener() {
            @Override
            public void onItemClick(int position) {
                ViewHelper.openProductPics(activity, photoList, pics_view.getCurrentItem(), new ViewHelper.IndexCallback() {
                    @Override
                    public void onIndexSelected(int index) {
                        pics_view.setCurrentItem(index);
                    }
                });
            }
        });
        // The listener is sized from this list to drive the dots, and loadAndShare reads its
        // current position to pick the photo to share.
        pageListener = new ProductPageChangeListener(activity, pics_view, photoList.size());
        pageListener.setDotView(dots_layout, dot_view);
        pics_view.setOnPageChangeListener(pageListener);
        // With more than one photo the pager opens on item 1; otherwise it stays at item 0.
        if (photoList.size() > 1) {
            pics_view.setCurrentItem(1);
        }
    }

    public void setProductName(String productName, String productSubName) {
        productTitle = StringUtils.nullToEmpty(productName);
        productSubtitle = StringUtils.nullToEmpty(productSubName);

        // The title is shown in #2b92f2 and the subtitle in the default colour, separated by a
        // space.
        String colorString = "<font color=\"#2b92f2\">" + productTitle + "</font>" + " " + productSubtitle;
        name_tv.setText(Html.fromHtml(colorString));
    }

    @OnClick(R.id.tv_share)
    void shareProduct() {
        // Does nothing until setPhotoList has installed an adapter that holds a list.
        if (pagerAdapter == null || pagerAdapter.getPhotoList() == null) {
            return;
        }


        // The WeChat API is created and registered once, on the first share, and is reused by
        // sendImageToWeChat.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");

        }

        // The popup is built only on the first click; later clicks re-show the same instance. The
        // scene codes 1, 2 and 3 are mapped in sendImageToWeChat.
        if (sharePopup == null) {
            View popupView = LayoutInflater.from(activity).inflate(R.layout.dialog_trading_product_share, null);
            TextView tv_share_friend = popupView.findViewById(R.id.tv_share_friend);
            TextView tv_share_circle = popupView.findViewById(R.id.tv_share_circle);
            TextView tv_add_favorite = popupView.findViewById(R.id.tv_add_favorite);

            tv_share_friend.setText(DataQueries.getLangText("Share to WeChat friends"));
            tv_share_circle.setText(DataQueries.getLangText("Share to WeChat Moments"));
            tv_add_favorite.setText(DataQueries.getLangText("Add to Wechat favorites"));

            // 1：好友，2：朋友圈，3：收藏
            popupView.findViewById(R.id.rl_share_friend).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadAndShare(1);
                }
            });
            popupView.findViewById(R.id.rl_share_circle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadAndShare(2);
                }
            });

            popupView.findViewById(R.id.rl_add_favorite).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadAndShare(3);
                }
            });

            // Full width and wrap-content height, focusable, background dimmed to 0.3, anchored to
            // the bottom of root_view.
            sharePopup = new CustomPopWindow.Builder(activity)
                    .setView(popupView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setFocusable(true)
                    .setBgDarkAlpha(0.3f)
                    .create()
                    .showAtLocation(root_view, Gravity.BOTTOM, 0, 0);
        } else {
            sharePopup.reshowAtLocation(root_view, Gravity.BOTTOM, 0, 0, true);
        }

    }

    private void loadAndShare(final int scene) {

        int position = pageListener.getCurrentPosition();
        // The photo URL is built from the list entry at pageListener's current position, with size
        // argument 3.
        String url = UrlBuilder.productPictureUrl((String) pagerAdapter.getPhotoList().get(pageListener.getCurrentPosition()), 3);

        // The load is asynchronous, so sharing continues in these callbacks and not in
        // loadAndShare itself.
        Glide.with(activity).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition dataSource) {
                photoBitmap = resource;
                // The thumbnail is built from the raw resource before photoBitmap is overwritten;
                // swapping the two lines would caption the already-captioned full image.
                thumbBitmap = createShareImage(photoBitmap, false);
                photoBitmap = createShareImage(photoBitmap, true);
                if (null != photoBitmap && null != thumbBitmap) {
                    sendImageToWeChat(scene);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // On failure, shows a toast and closes the popup, so nothing is sent.
                ToastUtils.showToast(DataQueries.getLangText("Did not get the image"));
                sharePopup.dismiss();
            }
        });

    }

    /**
     * Hold the last composed images so the Glide callback can pass them to sendImageToWeChat.
     */
    Bitmap photoBitmap;
    Bitmap thumbBitmap;

    private void sendImageToWeChat(final int scene) {
        WXImageObject imgObj = new WXImageObject(photoBitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // 设置缩略图
        msg.description = "图片分享";
        // The full image is the media object, and the thumbnail is compressed by
        // ImageUtils.compressToSize with limit 32.
        msg.thumbData = ImageUtils.compressToSize(thumbBitmap, 32);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        // 1 sends to a chat session, 2 to the timeline and 3 to favourites; any other value leaves
        // req.scene at its default.
        switch (scene) {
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

        wxApi.sendReq(req);
        // The popup closes once the request has been handed to WeChat.
        sharePopup.dismiss();
    }

    protected void setLabels() {

        // Labels are looked up by their English text through DataQueries.getLangText.
        tv_share.setText(DataQueries.getLangText("Share"));
        tv_is_bottom.setText(DataQueries.getLangText("Already in the end"));
        tv_product_detail.setText(DataQueries.getLangText("Essential information"));
    }
}
