/*
 * Shows one product in a popup-style screen: a square photo pager, a name with the main part in
 * red, and four groups of attribute rows that a ProductInfoPresenter3 fills through setPhotoList,
 * setProductName, clearAllParams, addParamRow, refreshPriceMask and clearPriceParams. initData
 * builds the presenter from the intent's product id and loads the product, and it loads again with
 * true once a manual sync finishes. The eye icon flips a stored show-price flag and asks the
 * presenter to refresh the price rows. Sharing first asks for image permission. The WeChat button
 * then shows a three-choice popup, and the other button goes straight to the shared path. That
 * path loads the current pager photo with Glide, draws the name under it, and sends the picture to
 * WeChat or saves it to a file for WhatsApp.
 */
package com.torritor.sellers.activity.product;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.adapter.ProductPagerAdapter;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.fragment.product.ProductPriceLogDialogFragment;
import com.torritor.sellers.listener.ProductPageChangeListener;
import com.torritor.sellers.widget.CustomPopWindow;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.settings.UserPrefs;

import app.product.presenter.ProductInfoPresenter3;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import sync.SyncListener;

import com.bumptech.glide.request.target.SimpleTarget;

import app.util.DimensionUtils;
import app.util.ImageUtils;
import app.util.PermissionHelper;
import util.ScreenUtils;
import app.util.ShareHelper;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ViewHelper;

import com.bumptech.glide.request.transition.Transition;

import app.config.ProductUtils;

public class ProductInfoPopActivity extends BaseActivity {

    /**
     * Anchor view for the share popup, which is shown at its bottom.
     */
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
    @BindView(R.id.tv_is_bottom)
    TextView tv_is_bottom;
    /**
     * Header of the price group. It stays hidden until addParamRow adds a type 2 row, and
     * clearAllParams and clearPriceParams hide it again.
     */
    @BindView(R.id.rl_product_price)
    View rl_product_price;
    @BindView(R.id.tv_product_price_tag)
    TextView tv_product_price_tag;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;
    @BindView(R.id.params_price_layout)
    LinearLayout params_price_layout;
    @BindView(R.id.tv_product_produce)
    TextView tv_product_produce;
    @BindView(R.id.params_produce_layout)
    LinearLayout params_produce_layout;
    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.params_product_layout)
    LinearLayout params_product_layout;

    /**
     * Stays null until setPhotoList runs. loadImageAndShare reads its current position to choose
     * which photo to share.
     */
    private ProductPageChangeListener pageChangeListener;

    /**
     * Held as plain, trimmed text because decorateBitmap draws both names onto the shared image.
     * They start empty, so an image shared before setProductName gets no caption text.
     */
    private String productName = "";
    private String productSubName = "";

    private ProductPagerAdapter pagerAdapter;
    /**
     * Built on the first WeChat share and shown again on later ones. It is dismissed after a send
     * or when the image fails to load.
     */
    private CustomPopWindow sharePopup;
    /**
     * Set in initView. addParamRow needs it, so rows can only be added after initView.
     */
    private LayoutInflater layoutInflater;

    private ProductInfoPresenter3 productInfoPresenter;
    /**
     * Set by each share button press and cleared once a loaded image has been shared. A finished
     * image load therefore shares only if a button was pressed since the last share.
     */
    private boolean shareRequested = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_info_pop;
    }

    @Override
    protected void initData() {
        // The product id is set before loadProduct so that the load works on that id.
        productInfoPresenter = new ProductInfoPresenter3(this);

        productInfoPresenter.setProductId(getIntent().getStringExtra("product_id"));
        productInfoPresenter.loadProduct(false);
        // Of these callbacks only the end of a manual update acts. It closes the loading dialog
        // and reloads the product with true. openProductDetail is what starts that sync.
        setSyncEvent(new SyncListener() {
            @Override
            public void onAutoSyncing() {

            }

            @Override
            public void onManualUpdateStart() {

            }

            @Override
            public void onManualUpdateFinish() {
                dismissLoadDialog();
                productInfoPresenter.loadProduct(true);
            }

            @Override
            public void onSyncFail() {

            }
        });
    }

    @Override
    protected void initLanguage() {
        tv_product.setText(DataQueries.getLangText("Product attributes"));
        tv_product_price_tag.setText(DataQueries.getLangText("Price attributes"));
        tv_product_produce.setText(DataQueries.getLangText("production_attribute"));
        tv_is_bottom.setText(DataQueries.getLangText("Already in the end"));
        tv_product_detail.setText(DataQueries.getLangText("Essential information"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ViewHelper.setTransparentStatusBar(this);
        ViewHelper.setCommonUI(this, true);
        int windowWidth = ScreenUtils.getScreenWidth();

        // Makes the photo area square with its side equal to the screen width, so a 1080 px wide
        // screen gives a 1080×1080 area. The cast assumes that pics_layout sits inside a
        // LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pics_layout.getLayoutParams();
        params.width = windowWidth;
        params.height = windowWidth;
        pics_layout.setLayoutParams(params);//绑定布局参数

        layoutInflater = LayoutInflater.from(context);
    }

    @OnClick(R.id.view_close)
    void setClose() {
        // Dismisses the screen with the down_out animation set by finish below.
        finish();
    }

    /**
     * Each call makes a new adapter and a new page listener. The page listener gets the photo
     * count so it can draw one dot per photo into dots_layout.
     */
    public void setPhotoList(final List<String> photoUrls, final List<String> photoTitles) {
        pagerAdapter = new ProductPagerAdapter(context);
        pics_view.setAdapter(pagerAdapter);

        pagerAdapter.setPhotoList(photoUrls);

        // On a tap, the click handler turns every stored photo name into a size-1 picture URL. It
        // then opens the picture screen at the tapped position with the titles and the product id.
        pagerAdapter.setClick(new ProductPagerAdapter.OnPhotoClickListener() {
            @Override
            public void onItemClick(int position) {
                ArrayList<String> picsList = new ArrayList<>();
                for (int i = 0; i < photoUrls.size(); i++) {
                    picsList.add(UrlBuilder.productPictureUrl(photoUrls.get(i), 1));
                }
                ViewHelper.openProductEditPics(context, picsList, photoTitles, position, productInfoPresenter.getProductId(), false, false);
            }
        });

        pageChangeListener = new ProductPageChangeListener(context, pics_view, photoUrls.size());
        pageChangeListener.setDotView(dots_layout, dot_view);

        pics_view.setOnPageChangeListener(pageChangeListener);

        // With two or more photos the pager starts on item 1 instead of item 0.
        if (photoUrls.size() > 1) {
            pics_view.setCurrentItem(1);
        }
    }

    public void setProductName(String productName, String productSubName) {
        // HTML is stripped before trimming, so tags do not count toward the text that is kept.
        productName = StringUtils.htmlToText(productName);
        productSubName = StringUtils.htmlToText(productSubName);

        this.productName = StringUtils.trimText(productName);
        this.productSubName = StringUtils.trimText(productSubName);

        String newName = this.productName;
        // The sub-name is appended after four spaces only when ProductUtils reports the name
        // setting as configured.
        if (ProductUtils.isProductNameConfigured()) {
            newName += "    " + this.productSubName;
        }
        SpannableString spannableString = new SpannableString(newName);
        // The red span covers only the main name. For "Lamp" plus "LED" the text is "Lamp    LED"
        // and chars 0 to 4 turn red. With EXCLUSIVE_INCLUSIVE, text inserted right after the name
        // would also turn red.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_red_ea4743)), 0, this.productName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        name_tv.setText(spannableString);
    }

    @OnClick({R.id.iv_eye})
    void isShowPrice() {
        // Flips the stored flag, so the setting outlives this screen. The presenter then refreshes
        // the price rows under the new value.
        if (UserPrefs.isShowPriceData()) {

            UserPrefs.setShowPriceData(false);

        } else {
            UserPrefs.setShowPriceData(true);
        }
        productInfoPresenter.refreshPriceRows();
    }


    @OnClick(R.id.btn_wx_share)
    void wxShare() {
        // The flag must be set before the permission request and the image load, or onBitmapLoaded
        // would build the bitmaps but share nothing.
        shareRequested = true;
        showShareOptions(true);
    }

    @OnClick(R.id.btn_whatsapp_share)
    void whatsappShare() {
        shareRequested = true;
        showShareOptions(false);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_empty, R.anim.down_out);
    }

    /**
     * Filled by onBitmapLoaded. productBitmap first holds the downloaded image and is then
     * replaced by its full-width captioned copy. thumbBitmap is the 120 dp copy used as the WeChat
     * thumbnail.
     */
    Bitmap productBitmap;
    Bitmap thumbBitmap;
    private IWXAPI wxApi;

    // 缩放图片并在下方绘制商品名称
    private Bitmap decorateBitmap(Bitmap bitmap, boolean isSend) {
        // Scaling keeps the aspect ratio. For an 800×600 source, a 1080 px target width gives a
        // factor of 1.35 and a height of 810.
        float width, height;
        if (isSend) {
            width = getWindowManager().getDefaultDisplay().getWidth();
            float size = width / bitmap.getWidth();
            height = size * (float) bitmap.getHeight();
        } else {
            width = DimensionUtils.dpToPx(120);
            float size = width / bitmap.getWidth();
            height = size * (float) bitmap.getHeight();
        }
        // If scaling returns null, drawing goes on with the unscaled bitmap.
        Bitmap newThumb = Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, true);
        if (newThumb != null) {
            bitmap = newThumb;
        }

        // The caption band is 30 dp for the sent image and 20 dp for the thumbnail.
        int textHeight = 0;
        if(isSend){
            textHeight = DimensionUtils.dpToPx(30);
        }else{
            textHeight = DimensionUtils.dpToPx(20);
        }

        // The canvas adds textHeight/2*3 px below the image. With textHeight 90 px that is 45*3 =
        // 135 px, which leaves room for two text lines.
        int backHeight = (int) (height + textHeight/2 * 3);
        int backWidth = (int) width;

        Bitmap newBackImage = Bitmap.createBitmap(backWidth, backHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBackImage);

        canvas.drawBitmap(bitmap, 0, 0, null);
        // Fills everything from the scaled image's bottom edge to the bottom of the canvas white,
        // so the caption sits on a plain background.
        Rect backRect = new Rect(0, bitmap.getHeight(), bitmap.getWidth(), backHeight);
        Paint paint1 = new Paint();
        paint1.setColor(Color.WHITE);
        paint1.setStyle(Paint.Style.FILL_AND_STROKE);
        if(isSend){
            paint1.setTextSize(30);
        }else{
            paint1.setTextSize(20);
        }


        canvas.drawRect(backRect, paint1);

        paint1.setColor(Color.BLACK);
        // The main name is drawn in black with its baseline half a band below the image. The
        // sub-name is drawn in blue one full band below it. Both start 20 px from the left.
        canvas.drawText(productName, 20, bitmap.getHeight() + textHeight/2, paint1);
        paint1.setColor(Color.BLUE);
        canvas.drawText(productSubName, 20, bitmap.getHeight() + textHeight, paint1);

        return newBackImage;
    }

    /**
     * which 1, 2 and 3 select a chat, the timeline and favorites. It needs wxApi and sharePopup,
     * and only the WeChat branch of showShareOptions creates them.
     */
    private void shareImageToWeChat(int which) {
        WXImageObject imageObject = new WXImageObject(productBitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.description = "图片分享";
        // The thumbnail is compressed from the small 120 dp copy, not from the full image.
        msg.thumbData = ImageUtils.compressToSize(thumbBitmap, 32);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        switch (which) {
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
        sharePopup.dismiss();
    }

    /**
     * Loads the photo currently shown in the pager as a size-3 URL and shares it once Glide
     * delivers the bitmap. Failure shows a toast and closes the popup if it exists.
     */
    private void loadImageAndShare(final int which, final boolean isSend) {
        pageChangeListener.getCurrentPosition();
        // The position comes from the page listener and indexes the adapter's photo list, so the
        // two must describe the same photos.
        String name = (String) pagerAdapter.getPhotoList().get(pageChangeListener.getCurrentPosition());
        String url = UrlBuilder.productPictureUrl(name, 3);

        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(Object resource, Transition dataSource) {
                        onBitmapLoaded((Bitmap) resource, dataSource);
                    }

                    @Override
                    public void onLoadFailed(Drawable drawable) {
                        super.onLoadFailed(drawable);
                        ToastUtils.showToast(DataQueries.getLangText("Did not get the image"));
                        if (sharePopup != null) {
                            sharePopup.dismiss();
                        }
                    }

                    // The thumbnail is made first because the next line overwrites productBitmap.
                    // Made in the other order, the thumbnail would be built from the captioned
                    // image and would get a second caption.
                    public void onBitmapLoaded(Bitmap resource, Transition dataSource) {
                        productBitmap = resource;
                        thumbBitmap = decorateBitmap(productBitmap, false);
                        productBitmap = decorateBitmap(productBitmap, true);
                        if (productBitmap != null && thumbBitmap != null) {
                            // Clearing the flag here means one button press leads to at most one
                            // share.
                            if (shareRequested) {
                                shareRequested = false;
                                if (isSend) {
                                    shareImageToWeChat(which);
                                } else {
                                    // For the non-WeChat path the full captioned image is written
                                    // to a file. An empty path means nothing is handed to
                                    // ShareHelper.
                                    String filePath = ImageUtils.saveBitmap(context, productBitmap, "");
                                    if (!StringUtils.isEmpty(filePath)) {
                                        ShareHelper.shareImageToWhatsApp(context, filePath);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    public void showShareOptions(final boolean isSend) {
        // Sharing does nothing until setPhotoList has given the adapter a photo list.
        if (pagerAdapter == null || pagerAdapter.getPhotoList() == null) {
            return;
        }
        PermissionHelper.requestImages(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied() {
                ToastUtils.showToast(DataQueries.getLangText("failedSave"));
            }

            @Override
            public void onGranted() {
                // isSend is true only from the WeChat button.
                if (isSend) {
                    // The WeChat API object is created and registered once, then reused for every
                    // later share.
                    if (wxApi == null) {
                        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
                        wxApi.registerApp("YOUR_WECHAT_APP_ID");
                    }
                    if (sharePopup == null) {
                        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_wx_share, null);
                        TextView tv_share_to_friends = contentView.findViewById(R.id.tv_share_to_friends);
                        TextView tv_share_to_groups = contentView.findViewById(R.id.tv_share_to_groups);
                        TextView tv_add_to_collect = contentView.findViewById(R.id.tv_add_to_collect);

                        tv_share_to_friends.setText(DataQueries.getLangText("Share to WeChat friends"));
                        tv_share_to_groups.setText(DataQueries.getLangText("Share to WeChat Moments"));
                        tv_add_to_collect.setText(DataQueries.getLangText("Add to Wechat favorites"));

                        // The three rows pass which 1, 2 and 3 to loadImageAndShare, matching the
                        // scenes in shareImageToWeChat.
                        contentView.findViewById(R.id.rl_share_to_friends).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadImageAndShare(1, isSend);
                            }
                        });
                        contentView.findViewById(R.id.rl_share_to_groups).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadImageAndShare(2, isSend);
                            }
                        });
                        contentView.findViewById(R.id.rl_add_to_collect).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadImageAndShare(3, isSend);
                            }
                        });
                        sharePopup = new CustomPopWindow.Builder(context)
                                .setView(contentView)
                                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setOutsideTouchable(true)
                                .setBgDarkAlpha(0.3f)
                                .create()
                                .showAtLocation(root_view, Gravity.BOTTOM, 0, 0);
                    } else {
                        // Later WeChat shares show the existing popup again instead of building a
                        // new one.
                        sharePopup.showAtLocationAgain(root_view, Gravity.BOTTOM, 0, 0, true);
                    }
                } else {
                    // The non-WeChat path needs no choice, so it starts the load at once with
                    // which 0, which that path never reads.
                    loadImageAndShare(0, isSend);
                }
            }
        });
    }

    /**
     * Empties all four row groups and hides the headers of the price, production and product
     * groups. A new series of addParamRow calls then starts from empty groups, and each header
     * shows again only when a row of its type arrives.
     */
    public void clearAllParams() {
        params_layout.removeAllViews();
        params_price_layout.removeAllViews();
        params_produce_layout.removeAllViews();
        params_product_layout.removeAllViews();
        rl_product_price.setVisibility(View.GONE);
        tv_product_produce.setVisibility(View.GONE);
        tv_product.setVisibility(View.GONE);
    }

    /**
     * type 1 goes to the basic group, 2 to price, 3 to production and 4 to product attributes. Any
     * other type inflates a row but adds it nowhere.
     */
    public void addParamRow(final String label, String value, int type) {
        // Both the literal backslash-n sequence and real newlines become <br> before htmlToText,
        // so line breaks in the value survive the HTML conversion.
        value = value.replace("\\n", "<br>");
        value = value.replace("\n", "<br>");
        View view = layoutInflater.inflate(R.layout.layout_product_params_item, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(label);
        TextView content_tv = view.findViewById(R.id.content_tv);
        TextView note_tv = view.findViewById(R.id.note_tv);
        // The label is stored as a tag so that refreshPriceMask can tell which price rows to leave
        // unmasked.
        content_tv.setTag(label);
        content_tv.setText(StringUtils.htmlToText(value));
        if (type == 1) {
            params_layout.addView(view);
        } else if (type == 2) {
            // The purchase unit price row may wrap, with 1.5 line spacing. Every other price row
            // is limited to one line.
            if (!label.equals(DataQueries.getLangText("Purchase unit price"))) {
                content_tv.setMaxLines(1);
            } else {
                content_tv.setLineSpacing(0, 1.5f);
            }
            // Text shrinks to fit, from 12 down to 3 in steps of 1. The unit is 1 (dip).
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(content_tv, 3, 12, 1, 1);

            if (label.equals(DataQueries.getLangText("Purchase unit price"))) {
                View iv_show_price_log = view.findViewById(R.id.iv_show_price_log);
                iv_show_price_log.setVisibility(View.VISIBLE);
                iv_show_price_log.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProductPriceLogDialogFragment productPriceLogFragment = new ProductPriceLogDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("product_id", productInfoPresenter.getProductId());
                        productPriceLogFragment.setArguments(bundle);
                        productPriceLogFragment.show(getSupportFragmentManager().beginTransaction(), "ProductPriceLogDialogFragment");
                    }
                });
                // The price-log icon stays visible only when the presenter has a non-empty price
                // note, so the log dialog can only be opened for a product with a note.
                String priceNote = productInfoPresenter.getPriceNote();
                note_tv.setText(priceNote);
                if (TextUtils.isEmpty(priceNote)) {
                    iv_show_price_log.setVisibility(View.GONE);
                }
            }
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
     * Masks every price row except those labelled with the localized unit-price and
     * retail-unit-price texts. When prices are shown it only swaps the eye icon and keeps the text
     * addParamRow set. The icon is updated only if at least one unskipped row exists.
     */
    public void refreshPriceMask() {
        String unit = DataQueries.getLangText("unit price");
        String retail = DataQueries.getLangText("Retail unit price");
        int count = params_price_layout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = params_price_layout.getChildAt(i);
            TextView content_tv = view.findViewById(R.id.content_tv);
            Object tag = content_tv.getTag();
            // The tag is the label passed to addParamRow, so this comparison works only while both
            // use the same localized strings.
            if (tag.equals(unit) || tag.equals(retail)) {
                continue;
            }

            if (UserPrefs.isShowPriceData()) {//需要回显价格
                iv_eye.setImageResource(R.mipmap.icon_eye);
            } else {//隐藏
                iv_eye.setImageResource(R.mipmap.icon_eye_close);
                content_tv.setText("****");
            }
        }
    }

    /**
     * Clears only the price group. The other three groups and their headers stay as they are.
     */
    public void clearPriceParams() {
        params_price_layout.removeAllViews();
        rl_product_price.setVisibility(View.GONE);
    }

    /**
     * Starts a manual sync. The listener from initData reloads the product once that sync
     * finishes.
     */
    public void openProductDetail() {
        SyncScheduler.startManualSync(context);
    }
}
