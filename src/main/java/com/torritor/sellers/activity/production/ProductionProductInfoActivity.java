/*
 * Shows one product's details: a square picture pager, a coloured name line, attribute rows
 * grouped into basic, price, production and product sections, and an optional fit table. initData
 * creates a ProductInfoPresenter that holds the product id and price date, and the public methods
 * (setProductName, addParamItem, setPhotoList, setPriceDate, setFitInfo and the clear methods)
 * fill the views. Sharing starts at a share button, which sets shareRequested and asks for image
 * permission. loadAndShare then downloads the picture on the current pager page, draws the product
 * name under it at full width and as a 120dp thumbnail, and sends it to WeChat or WhatsApp. When a
 * manual sync finishes, the product is reloaded.
 */
package com.torritor.sellers.activity.production;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.adapter.ProductPagerAdapter;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.product.ProductFitJs;
import com.torritor.sellers.fragment.product.ProductPriceLogDialogFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.listener.ProductPageChangeListener;
import com.torritor.sellers.recyclerview.adapter.product.ProductFitColorAdapter;
import com.torritor.sellers.widget.CustomPopWindow;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.settings.UserPrefs;

import app.product.detail.ProductInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import app.config.ProductUtils;

import app.lang.SaleDetailUtil;
import app.lang.UrlBuilder;
import app.lang.DataQueries;

import app.config.AppConfigHolder;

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

public class ProductionProductInfoActivity extends BaseActivity {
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

    @BindView(R.id.name_tv2)
    TextView name_tv;

    @BindView(R.id.tv_product_detail)
    TextView tv_product_detail;

    @BindView(R.id.params_layout)
    LinearLayout params_layout;
    @BindView(R.id.tv_is_bottom)
    TextView tv_is_bottom;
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
    @BindView(R.id.tv_product2)
    TextView tv_product;
    @BindView(R.id.param_layout)
    LinearLayout params_product_layout;
    @BindView(R.id.recycler_product_fit)
    RecyclerView recycler_product_fit;
    @BindView(R.id.tv_product_fit_tag)
    TextView tv_product_fit_tag;
    /**
     * Starts as an empty string, so a share image built before setProductName runs draws an empty
     * name; createShareImage reads both name fields.
     */
    private String productName = "";
    private String productSubName = "";
    /**
     * Created in setupViews; addParamItem uses it, so rows can only be added after setupViews has
     * run.
     */
    private LayoutInflater inflater;
    private ProductPagerAdapter photoAdapter;
    /**
     * Stays null until setPhotoList runs; loadAndShare reads the current page from it.
     */
    private ProductPageChangeListener pageListener;
    /**
     * Built on the first WeChat share, then reshown rather than rebuilt; shareImageToWeChat and a
     * failed load dismiss it.
     */
    private CustomPopWindow sharePopup;
    /**
     * Created and registered lazily on the first WeChat share; shareImageToWeChat sends through
     * it.
     */
    private IWXAPI wxApi;
    /**
     * Set by the Glide callback: productBitmap becomes the full-width share image and thumbBitmap
     * the small preview.
     */
    Bitmap productBitmap, thumbBitmap;
    private ProductInfoPresenter presenter;
    /**
     * Set by the two share buttons and cleared by the bitmap callback, so a finished download
     * shares only once per tap.
     */
    private boolean shareRequested = false;
    private ProductFitColorAdapter fitAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_product_info;
    }

    @Override
    protected void initViews() {
        tv_product.setText(DataQueries.getLangText("Product attributes"));
        tv_product_price_tag.setText(DataQueries.getLangText("Price attributes"));
        tv_product_produce.setText(DataQueries.getLangText("production_attribute"));
        tv_is_bottom.setText(DataQueries.getLangText("Already in the end"));
        tv_product_detail.setText(DataQueries.getLangText("Essential information"));
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        ViewHelper.initStatusBar(this);
        ViewHelper.setCommonUI(this, true);

        //设置的宽高
        int picHeight = ScreenUtils.getScreenWidth();
        // Makes the picture area a square whose side is the screen width; for example, a 1080 px
        // wide screen gives 1080 x 1080. The cast expects the parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pics_layout.getLayoutParams();
        params.width = picHeight;
        params.height = picHeight;
        pics_layout.setLayoutParams(params);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void initData() {
        // The presenter must exist before the sync listener below fires, because the listener
        // calls loadProduct on it.
        presenter = new ProductInfoPresenter(this);
        String productId = getIntent().getStringExtra("product_id");
        presenter.setProductId(productId);
        presenter.loadProduct(false);

        setSyncEvent(new SyncListener() {
            @Override
            public void onManualUpdateFinish() {
                // After a manual sync started by refreshPage finishes, the product is loaded again
                // with the flag set to true, unlike the first load.
                dismissLoading();
                presenter.loadProduct(true);
            }

            @Override
            public void onManualUpdateStart() {
            }

            @Override
            public void onAutoSyncing() {
            }

            @Override
            public void onSyncFail() {
            }
        });
    }

    @OnClick(R.id.view_close)
    void setClose() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that this exit animation applies to the close that just
        // happened.
        overridePendingTransition(R.anim.anim_empty, R.anim.push_right_out);
    }

    public void setProductName(String name, String subName) {
        // Both names are HTML-decoded and formatted before being stored, because createShareImage
        // later draws the stored values.
        name = StringUtils.decodeHtml(name);
        subName = StringUtils.decodeHtml(subName);
        productName = StringUtils.formatName(name);
        productSubName = StringUtils.formatName(subName);
        String contentName = productName;
        // When the product name setting is configured, the sub-name follows the main name after
        // four spaces on the same line.
        if (ProductUtils.isProductNameConfigured()) {
            contentName = contentName + "    " + productSubName;
        }
        SpannableString ss = new SpannableString(contentName);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.app_main));
        // The colour span covers only the main name. For example, "Shirt    Blue" colours just its
        // first 5 characters.
        ss.setSpan(span, 0, productName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        name_tv.setText(ss);
    }

    /**
     * type selects the section: 1 basic, 2 price, 3 production, 4 product. Any other value
     * inflates the row but adds it nowhere.
     */
    public void addParamItem(String key, String values, int type) {
        View view = inflater.inflate(R.layout.popup_production_product_info_02e8, null);
        TextView key_tv = (TextView) view.findViewById(R.id.key_tv);
        key_tv.setText(key);
        TextView values_tv = (TextView) view.findViewById(R.id.values_tv);
        TextView price_values_tv = (TextView) view.findViewById(R.id.price_values_tv);
        // Both value views are tagged with the key text, so maskPrices and setPriceDate can find
        // rows by their localized label later.
        values_tv.setTag(key);
        price_values_tv.setTag(key);
        // A literal backslash-n and a real newline both become the same br tag before decodeHtml
        // runs.
        values = values.replace("\\n", "<br>");
        values = values.replace("\n", "<br>");
        values = StringUtils.decodeHtml(values);
        values_tv.setText(values);

        if (type == 1) {
            params_layout.addView(view);
        } else if (type == 2) {
            // The purchase price row keeps 1.5 line spacing and may wrap; every other price row is
            // limited to one line.
            if (key.equals(DataQueries.getLangText("Purchase unit price"))) {
                values_tv.setLineSpacing(0, (float) 1.5);
            } else {
                values_tv.setMaxLines(1);
            }
            // Long values shrink from 12 down to 3 dp, in 1 dp steps, so they fit the row.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(values_tv, 3, 12, 1, 1);
            if (key.equals(DataQueries.getLangText("Purchase unit price"))) {
                View question_iv = view.findViewById(R.id.question_iv);
                question_iv.setVisibility(View.VISIBLE);
                question_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProductPriceLogDialogFragment dialogFragment = new ProductPriceLogDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("product_id", presenter.getProductId());
                        dialogFragment.setArguments(bundle);
                        dialogFragment.show(getSupportFragmentManager().beginTransaction(), "ProductPriceLogDialogFragment");
                    }
                });
                // The price date is shown beside the purchase price. The question icon that opens
                // the price log is hidden when there is no date.
                String priceDate = presenter.getPriceDate();
                price_values_tv.setText(priceDate);
                if (TextUtils.isEmpty(priceDate)) {
                    question_iv.setVisibility(View.GONE);
                }
            }
            // The price header is shown whenever any price row is added; clearAllParams and
            // clearPriceParams hide it again.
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
     * Rows labelled "unit price" or "Retail unit price" are never changed here. Every other price
     * row is replaced by asterisks when price display is off. The eye icon is updated only while
     * looping over such other rows, so with none of them it keeps its previous image.
     */
    public void maskPrices() {
        String s1 = DataQueries.getLangText("unit price");
        String s2 = DataQueries.getLangText("Retail unit price");
        int price_count = params_price_layout.getChildCount();
        for (int i = 0; i < price_count; i++) {
            TextView value = (TextView) params_price_layout.getChildAt(i).findViewById(R.id.values_tv);
            Object object = value.getTag();
            if (object.equals(s1) || object.equals(s2)) {
            } else if (UserPrefs.isShowPriceData()) {
                iv_eye.setImageResource(R.mipmap.ic_eye_open_blue);
            } else {
                iv_eye.setImageResource(R.mipmap.ic_eye_close_blue);
                value.setText("****");
            }
        }
    }

    @OnClick(R.id.iv_eye)
    void isShowPrice() {
        // Flips the stored show-price preference, which maskPrices reads.
        if (UserPrefs.isShowPriceData()) {
            UserPrefs.setShowPriceData(false);
        } else {
            UserPrefs.setShowPriceData(true);
        }
        presenter.refreshView();
    }

    /**
     * Empties all four sections and hides the three section headers; the basic section has no
     * header to hide.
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

    public void clearPriceParams() {
        params_price_layout.removeAllViews();
        rl_product_price.setVisibility(View.GONE);
    }

    //显示分享选项
    public void showShareOptions(boolean isWX) {
        // Nothing is shared until setPhotoList has given the adapter a list.
        if (photoAdapter == null || photoAdapter.getPhotoList() == null) {
            return;
        }
        PermissionHelper.requestImages(ProductionProductInfoActivity.this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied() {
                ToastUtils.showToast(DataQueries.getLangText("failedSave"));
            }

            @Override
            public void onGranted() {
                // The WeChat path only opens a popup; the share itself starts when a popup button
                // calls loadAndShare. The WhatsApp path goes straight to loadAndShare.
                if (isWX) {
                    //微信分享初始化
                    if (wxApi == null) {
                        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
                        wxApi.registerApp("YOUR_WECHAT_APP_ID");
                    }
                    if (sharePopup == null) {
                        View share_view = LayoutInflater.from(context).inflate(R.layout.popup_production_product_info_02da, null);

                        TextView wxShareTv = (TextView) share_view.findViewById(R.id.wx_share_tv);
                        TextView friendsShareTv = (TextView) share_view.findViewById(R.id.friends_share_tv);
                        TextView aboutShareTv = (TextView) share_view.findViewById(R.id.about_share_tv);
                        wxShareTv.setText(DataQueries.getLangText("Share to WeChat friends"));
                        friendsShareTv.setText(DataQueries.getLangText("Share to WeChat Moments"));
                        aboutShareTv.setText(DataQueries.getLangText("Add to Wechat favorites"));

                        share_view.findViewById(R.id.friends).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Popup buttons map to share types 1 (chat), 2 (Moments) and 3
                                // (favorites), which shareImageToWeChat turns into WeChat scenes.
                                loadAndShare(1, true);
                            }
                        });
                        share_view.findViewById(R.id.cicle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadAndShare(2, true);
                            }
                        });
                        share_view.findViewById(R.id.sc).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadAndShare(3, true);
                            }
                        });
                        sharePopup = new CustomPopWindow.Builder(context).setView(share_view)
                                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setBackgroundDark(true)
                                .setDarkAlpha(0.3f)
                                .build()
                                .showAtLocation(root_view, Gravity.BOTTOM, 0, 0);
                    } else {
                        // Later taps reuse the popup built on the first tap, so its listeners and
                        // texts are set only once.
                        sharePopup.reshowAtLocation(root_view, Gravity.BOTTOM, 0, 0, true);
                    }
                } else {
                    loadAndShare(0, false);
                }
            }
        });
    }

    /**
     * 下载图片 并分享 参数 shareType 0 whatsApp 1 2 3 微信聊天 朋友圈 收藏
     */
    private void loadAndShare(int shareType, boolean isWx) {
        pageListener.getCurrentPosition();
        // The picture under the current pager position is requested, so the image shared is the
        // one the user is looking at.
        String url = UrlBuilder.productPictureUrl((String) photoAdapter.getPhotoList().get(pageListener.getCurrentPosition()), 3);

        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        onBitmapLoaded((Bitmap) resource, transition);
                    }

                    public void onBitmapLoaded(Bitmap bitmap, Transition transition) {
                        productBitmap = bitmap;

                        // The thumbnail is built from the downloaded bitmap before productBitmap
                        // is replaced; reversing the order would make the thumbnail from the
                        // already captioned image.
                        thumbBitmap = createShareImage(productBitmap, false);
                        productBitmap = createShareImage(productBitmap, true);

                        if (productBitmap == null || thumbBitmap == null) {
                            return;
                        }

                        // The flag is consumed here, so a later load does not share again without
                        // a new button tap.
                        if (shareRequested) {
                            shareRequested = false;
                            if (isWx) {
                                shareImageToWeChat(shareType);
                            } else {
                                // For WhatsApp, the image is saved to a file and its path is
                                // passed on; if no path comes back, nothing is shared.
                                String imgPath = ImageUtils.saveBitmap(context, productBitmap, "");
                                if (!StringUtils.isEmpty(imgPath)) {
                                    ShareHelper.shareImageToWhatsApp(context, imgPath);
                                }
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ToastUtils.showToast(DataQueries.getLangText("Did not get the image"));
                        if (sharePopup != null) {
                            sharePopup.dismiss();
                        }
                    }
                });
    }

    /**
     * 生成底部带商品名称的分享图
     *
     * @param isList true 按屏幕宽度生成，false 按 120dp 生成缩略图
     */
    private Bitmap createShareImage(Bitmap bitmap, boolean isList) {
        float widthPx, zoom;
        if (isList) {
            widthPx = getWindowManager().getDefaultDisplay().getWidth();
            zoom = widthPx / bitmap.getWidth();
        } else {
            widthPx = DimensionUtils.dpToPx(120);
            zoom = widthPx / bitmap.getWidth();
        }

        float heightPx = zoom * bitmap.getHeight();
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, (int) widthPx, (int) heightPx, true);
        // If scaling returns null, the unscaled bitmap is drawn instead.
        if (newBitmap != null) {
            bitmap = newBitmap;
        }

        int txtHeight;
        if (isList) {
            txtHeight = DimensionUtils.spToPx(30);
        } else {
            txtHeight = DimensionUtils.spToPx(20);
        }

        int txtMargin = txtHeight / 2;
        int detailMaxHeight = txtMargin * 3;

        Bitmap resultImg = Bitmap.createBitmap((int) widthPx, (int) (heightPx + detailMaxHeight), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultImg);
        canvas.drawBitmap(bitmap, 0, 0, null);

        // The band runs from the bottom of the drawn picture down to the bottom of the result
        // bitmap.
        Rect txtRect = new Rect(0, bitmap.getHeight(), bitmap.getWidth(), (int) (heightPx + detailMaxHeight));

        Paint txtPaint = new Paint();
        txtPaint.setColor(0xffffffff);
        txtPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        if (isList) {
            // Paint text size is set in raw pixels (30 or 20), while the band height above comes
            // from the sp-converted values.
            txtPaint.setTextSize(30);
        } else {
            txtPaint.setTextSize(20);
        }

        //填充颜色
        canvas.drawRect(txtRect, txtPaint);
        txtPaint.setColor(0xff000000);
        // The main name is drawn in black, 20 px from the left, on a baseline one margin below the
        // picture.
        canvas.drawText(productName, 20, bitmap.getHeight() + txtMargin, txtPaint);
        //名称副标题配置之后，副标题单独显示一行
        if (ProductUtils.isProductNameConfigured()) {
            txtPaint.setColor(0xff0000ff);
            // The sub-name gets its own line in blue, on a baseline one full text height below the
            // picture.
            canvas.drawText(productSubName, 20, bitmap.getHeight() + txtHeight, txtPaint);
        }
        return resultImg;
    }

    private void shareImageToWeChat(int shareType) {
        // The full-width bitmap becomes the image, and the thumbnail is compressed with a limit of
        // 32 for the preview.
        WXImageObject imageObject = new WXImageObject(productBitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.description = "图片分享";
        msg.thumbData = ImageUtils.compressToSize(thumbBitmap, 32);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;

        // A shareType outside 1 to 3 leaves req.scene at its default value.
        switch (shareType) {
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
        // Closes the WeChat popup opened by showShareOptions once the request is handed to WeChat.
        sharePopup.dismiss();
    }

    //whatsApp分享
    @OnClick(R.id.v_whatsapp_share)
    void whatsappShare() {
        // The flag must be set before the permission request, because the bitmap callback shares
        // only while it is true.
        shareRequested = true;
        showShareOptions(false);
    }

    //微信分享
    @OnClick(R.id.v_wx_share)
    void wxShare() {
        shareRequested = true;
        showShareOptions(true);
    }

    public void setPriceDate(String date) {
        // Only runs when price input is allowed and the purchase price may be shown.
        if (!ProductUtils.isPriceInputAllowed() || !ProductUtils.isInstockPriceShown()) {
            return;
        }

        String s2 = DataQueries.getLangText("Purchase unit price");
        int price_count = params_price_layout.getChildCount();
        for (int i = 0; i < price_count; i++) {
            View view = params_price_layout.getChildAt(i);
            TextView price_values_tv = (TextView) view.findViewById(R.id.price_values_tv);
            // Finds the purchase price row by the key tag set in addParamItem and updates its date
            // and icon, the same way addParamItem does when adding the row.
            if (price_values_tv.getTag().equals(s2)) {
                View question_iv = view.findViewById(R.id.question_iv);
                question_iv.setVisibility(View.VISIBLE);
                question_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProductPriceLogDialogFragment dialogFragment = new ProductPriceLogDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("product_id", presenter.getProductId());
                        dialogFragment.setArguments(bundle);
                        dialogFragment.show(getSupportFragmentManager().beginTransaction(), "ProductPriceLogDialogFragment");
                    }
                });
                price_values_tv.setText(date);
                if (TextUtils.isEmpty(date)) {
                    question_iv.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setPhotoList(List<String> url_list, List<String> info_list) {
        // A new adapter is made on each call, so earlier pages are replaced rather than appended.
        photoAdapter = new ProductPagerAdapter(context);
        pics_view.setAdapter(photoAdapter);
        photoAdapter.setPhotoList(url_list);

        photoAdapter.setClick(new ProductPagerAdapter.OnPhotoClickListener() {
            @Override
            public void onItemClick(int position) {
                ArrayList<String> list = new ArrayList<>();
                // Tapping a page opens the picture editor with every URL, rebuilt at size option
                // 1, starting at the tapped position.
                for (int i = 0; i < url_list.size(); i++) {
                    list.add(UrlBuilder.productPictureUrl(url_list.get(i), 1));
                }
                ViewHelper.openProductEditPics(context, list, info_list, position, presenter.getProductId(), false, false);
            }
        });

        // The listener is given the picture count and the dot views; loadAndShare later asks it
        // for the current position.
        pageListener = new ProductPageChangeListener(context, pics_view, url_list.size());
        pageListener.setDotView(dots_layout, dot_view);
        pics_view.setOnPageChangeListener(pageListener);
        // With two or more pictures the pager starts on index 1; with one it stays on index 0.
        if (url_list.size() > 1) {
            pics_view.setCurrentItem(1);
        }
    }

    public void refreshPage() {
        // When this sync finishes, the listener set in initData reloads the product.
        SyncScheduler.startManualSync(context);
    }

    public void setFitInfo(String fit_stock) {
        // The fit section is used only when the product_fit setting is "1"; otherwise its label
        // and list are hidden.
        if ("1".equals(AppConfigHolder.getConfig().getProduct_fit())) {
            tv_product_fit_tag.setVisibility(View.VISIBLE);
            tv_product_fit_tag.setText(DataQueries.getLangText("fit"));
            ProductFitJs productFitJs = JsonUtils.fromJson(fit_stock, ProductFitJs.class);

            // The adapter is created once and reused on later calls.
            if (fitAdapter == null) {
                fitAdapter = new ProductFitColorAdapter(context);
                recycler_product_fit.setAdapter(fitAdapter);
                recycler_product_fit.setNestedScrollingEnabled(false);
            }
            // If fit_stock does not parse, the function returns and any list shown earlier stays
            // in place.
            if (productFitJs == null) {
                return;
            }

            String type = productFitJs.getType();
            fitAdapter.setType(type);

            // The parsed fit data is turned into a colour and size list for the adapter.
            fitAdapter.setDataList(SaleDetailUtil.buildColorSizeListNoSkip(productFitJs));
        } else {
            tv_product_fit_tag.setVisibility(View.GONE);
            recycler_product_fit.setVisibility(View.GONE);
        }
    }
}
