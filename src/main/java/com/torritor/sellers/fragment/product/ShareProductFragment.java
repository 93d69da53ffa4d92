/*
 * Lets the user review and reorder the products picked in ProductActivity, edit a share title, and
 * share them as a poster or a link. Products are loaded from the database by the ids in the
 * arguments and kept in selectedProducts; deletions and drag moves are mirrored to the activity.
 * showSharePlatformDialog opens a bottom dialog whose clicks go to ShareProductPresenter.
 * loadShareContent fills the poster view with the title, store name, logo, up to four product
 * images and a QR code of the share URL. The image and QR callbacks each re-check progress; once
 * every load has reported, scheduleShare posts ShareActionRunnable, which leads through the
 * permission request and ShareActionCallback to capturing ll_share_bg and then
 * ResetShareViewRunnable.
 */
package com.torritor.sellers.fragment.product;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.bumptech.glide.load.DataSource;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.share.ShareLT;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.recyclerview.adapter.HistoryAdapter;
import com.torritor.sellers.recyclerview.adapter.product.SharePlateformAdapter;
import com.torritor.sellers.recyclerview.adapter.product.ShareProductAdapter;
import com.torritor.sellers.recyclerview.callback.MyItemTouchHelperCallback;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import com.bumptech.glide.Glide;
import app.settings.UserPrefs;

import presenter.ShareProductPresenter;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import com.facebook.drawee.controller.BaseControllerListener;

import app.util.ViewHelper;
import app.util.DimensionUtils;
import app.util.RoundedCornerTransformation;
import app.util.InputFilters;
import app.util.ImageUtils;
import util.ScreenUtils;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

public class ShareProductFragment extends BaseFragment {

    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.iv_4)
    ImageView iv_4;
    @BindView(R.id.iv_big)
    ImageView iv_big;
    @BindView(R.id.iv_company)
    SimpleDraweeView iv_company;

    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;

    @BindView(R.id.ll_grid_pic)
    View ll_grid_pic;
    @BindView(R.id.rl_qr_code)
    View rl_qr_code;

    @BindView(R.id.rl_share_img)
    View rl_share_img;
    @BindView(R.id.rl_share_img2)
    View rl_share_img2;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.ll_history)
    View ll_history;
    @BindView(R.id.ll_share_bg)
    View ll_share_bg;
    @BindView(R.id.rl_image)
    View rl_image;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_share_title)
    EditText et_share_title;
    @BindView(R.id.tv_see_more)
    TextView tv_see_more;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;

    @BindView(R.id.tv_company)
    TextView tv_company;
    /**
     * Holds the API token and share info and performs the share requests; it is created in
     * initData before any other method uses it.
     */
    private ShareProductPresenter shareController;

    @BindView(R.id.tv_scan)
    TextView tv_scan;
    @BindView(R.id.tv_history_tag)
    TextView tv_history_tag;

    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.rv_history)
    RecyclerView rv_history;
    private ShareProductAdapter shareProductAdapter;
    private HistoryAdapter historyAdapter;
    /**
     * Products shown in the list, in the order of their ids. The same list object goes to the
     * adapter and to the presenter, so updates fill it in place rather than replacing it.
     */
    private List selectedProducts;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Last keyboard height in pixels measured by the decor view's layout listener; used to cap the
     * history list height.
     */
    private int keyboardHeight;
    private View decorView;

    /**
     * Reads the "ids" string list from the arguments and runs one query per id, so the result
     * follows the order of the ids. Ids with no stored product are skipped, and only the first row
     * of each query is kept. Example: ids ["7","3","9"] with no row for "3" gives products 7 then
     * 9. The method also assigns the field, which initData relies on.
     */
    private List loadSelectedProducts() {
        selectedProducts = new ArrayList();
        Bundle arguments = getArguments();
        List<String > ids = arguments.getStringArrayList("ids");

        for (int i = 0; i < ids.size(); i++) {
            List products = DaoUtils.getProductManager().getQueryBuilder()
                    .where(ProductDao.Properties.Id.eq(ids.get(i))).list();

            // Rows are ranked by the position of their id in ids; rows returned by one query share
            // a single id, so they compare equal.
            Collections.sort(products, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    Product p1 = (Product) o1;
                    Product p2 = (Product) o2;
                    int index1 = ids.indexOf(p1.getId());
                    int index2 = ids.indexOf(p2.getId());
                    return index1 - index2;
                }
            });

            if (products == null || products.isEmpty()) {
                continue;
            }
            selectedProducts.add((Product) products.get(0));

        }

        return selectedProducts;
    }

    /**
     * Fills the static labels with localized texts from the language table.
     */
    private void setupTextLabels() {
        tv_scan.setText(DataQueries.getLangText("scan"));
        tv_see_more.setText(DataQueries.getLangText("TS_store_no_app"));
        tv_notice.setText(DataQueries.getLangText("drag_sort_products"));
        tv_clear.setText(DataQueries.getLangText("Clear"));
    }

    /**
     * Proceeds only when actionId is one of the seven listed share targets and the QR code has
     * reported back; in every other case it returns. It makes the QR block visible and posts the
     * permission step 200 ms later on tv_company, so the newly visible view can lay out before
     * ShareActionCallback captures ll_share_bg.
     */
    private void scheduleShare(final int actionId) {
        boolean shouldWait = (actionId == R.id.ll_save
                || actionId == R.id.ll_wechat
                || actionId == R.id.ll_wechat_moments
                || actionId == R.id.ll_whatsapp
                || actionId == R.id.ll_facebook
                || actionId == R.id.ll_viber
                || actionId == R.id.ll_instagram)
                && qrCodeLoaded;
        if (!shouldWait) {
            return;
        }
        rl_qr_code.setVisibility(View.VISIBLE);
        tv_company.postDelayed(new ShareActionRunnable(this, actionId), 200L);
    }

    /**
     * Number of poster image loads that have finished, whether they succeeded or failed, logo
     * included. It is reset here, in the dialog click handler and by ResetShareViewRunnable.
     */
    int loadedImageCount = 0;
    /**
     * Set by setImageIndex and reset to 0 each time the dialog opens.
     */
    private int imageIndex = 0;

    /**
     * Prefers the product's cover gallery rows (relation type 1, target id 0, cover "1") and falls
     * back to any row with relation type 1. It takes the last row of whichever list it uses and
     * builds the URL with 2 when compressed is true, otherwise 1. Returns an empty string when no
     * row exists, and callers treat that as a product without an image.
     */
    private String getProductImageUrl(Product product, boolean compressed) {
        List<Gallery> galleries = DaoUtils.getGalleryManager().getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(product.getId()),
                        GalleryDao.Properties.Relation_type.eq(1),
                        GalleryDao.Properties.Target_id.eq(0), GalleryDao.Properties.Cover.eq("1"))
                .list();
        if (galleries == null || galleries.isEmpty()) {
            galleries = DaoUtils.getGalleryManager().getQueryBuilder()
                    .where(GalleryDao.Properties.Relation_id.eq(product.getId()),
                            GalleryDao.Properties.Relation_type.eq(1))
                    .list();
        }
        if (galleries == null || galleries.isEmpty()) {
            return "";
        }
        int minWidth = 1;
        if (compressed) {
            minWidth = 2;
        }
        return UrlBuilder.productPictureUrl(galleries.get(galleries.size() - 1).getFile_url(), minWidth);
    }

    /**
     * Same as getImagePathsBySize(false), so each URL is built with the uncompressed flag.
     */
    public List getImagePaths() {
        return this.getImagePathsBySize(false);
    }

    /**
     * Walks selectedProducts in order, skips products whose URL is empty and stops once it has
     * four URLs. Example: six products where the second has no gallery give URLs for products 1,
     * 3, 4 and 5. The flag is passed unchanged to getProductImageUrl as its compressed argument.
     */
    public List getImagePathsBySize(boolean getOriginalSize) {

        List images = new ArrayList();
        for (int i = 0; i < selectedProducts.size(); i++) {
            Product product = (Product) selectedProducts.get(i);
            String url = getProductImageUrl(product, getOriginalSize);
            if (!TextUtils.isEmpty(url)) {
                images.add(url);
            }
            if (images.size() == 4) {
                break;
            }
        }
        return images;
    }

    /**
     * True while the history list scrolls and for 300 ms after it goes idle; the focus-loss
     * handler in showHistory reads it.
     */
    boolean isScrolling = false;
    /**
     * Set by the QR load callbacks in loadShareContent and cleared at the start of that method;
     * scheduleShare does nothing while it is false.
     */
    private boolean qrCodeLoaded = false;

    /**
     * Fills the poster view for a share action. It resets the QR state, shows the preview with the
     * trimmed single-line title and the system name, and picks the grid or single-image layout
     * from the image count. For the poster action it also loads the logo and product images with
     * callbacks that count completions. When createNew is true it draws a QR code for shareLT's
     * URL; shareLT is read only in that case. Whichever callback finds both the count threshold
     * met and qrCodeLoaded set calls scheduleShare.
     */
    public void loadShareContent(final int actionId, ShareLT shareLT, boolean createNew) {
        // Drops any earlier logo controller before loading the store logo again.
        if (actionId == R.id.ll_poster) {
            iv_company.setController(null);
            iv_company.setImageURI(UserPrefs.getStoreLogoUrl());
        }

        // Cleared before any new load starts, so a flag left true by an earlier call does not
        // satisfy scheduleShare.
        qrCodeLoaded = false;

        rl_qr_code.setVisibility(View.GONE);
        // Placeholder background shown in the QR image until a new code is loaded.
        ImageUtils.loadResourceImage(context, R.mipmap.bg_share_product, iv_qr_code);
        rl_share_img.setVisibility(View.VISIBLE);
        // Newlines are removed so the title shows on one line; the dialog click handler cleans the
        // title the same way.
        tv_title.setText(et_share_title.getText().toString().trim().replace("\n", ""));
        tv_company.setText(UserPrefs.getSysName());


        final List<String> images = getImagePaths();
        // Four URLs use the 2x2 grid and one to three use the single large view; with no URLs,
        // neither view's visibility changes.
        if (images.size() >= 4) {
            ll_grid_pic.setVisibility(View.VISIBLE);
            iv_big.setVisibility(View.GONE);
        } else if (images.size() > 0 && images.size() < 4) {
            ll_grid_pic.setVisibility(View.GONE);
            iv_big.setVisibility(View.VISIBLE);
        }
        images.size();

        // A 10 dp radius converted to pixels, shared by every image tile.
        int roundRadius = DimensionUtils.dpToPx(10.0F); // 圆角半径
        // Only the poster action loads images with completion callbacks. Success and failure both
        // count, so one broken image does not block the share. With four or more URLs, five loads
        // are expected (logo plus four tiles); with one to three URLs, two are expected (logo plus
        // the large image). Example: with three URLs, a failed logo and a loaded large image bring
        // the count to 2, which meets the threshold.
        if (actionId == R.id.ll_poster) {
            // 加载图片需要监听加载完成
            final BaseControllerListener controllerListener = new BaseControllerListener() {
                @Override
                public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    loadedImageCount++;
                    if (images.size() >= 4 && loadedImageCount == 5) {
                        scheduleShare(actionId);
                    } else if (images.size() > 0 && images.size() < 4 && loadedImageCount == 2) {
                        scheduleShare(actionId);
                    }
                }

                @Override
                public void onFailure(String id, @Nullable Throwable throwable) {
                    super.onFailure(id, throwable);
                    loadedImageCount++;

                    if (images.size() >= 4 && loadedImageCount == 5) {
                        scheduleShare(actionId);
                    } else if (images.size() > 0 && images.size() < 4 && loadedImageCount == 2) {
                        scheduleShare(actionId);
                    }
                }
            };

            // The Fresco controller carries the listener, so the logo load feeds the same counter
            // as the Glide loads.
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder().setControllerListener(controllerListener);
            iv_company.setController(controllerBuilder.setUri(UserPrefs.getStoreLogoUrl()).build());

            // Callbacks for the product images; both return false, so Glide still puts the bitmap
            // or the error drawable into the target view.
            RequestListener requestListener = new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    loadedImageCount++;

                    if (images.size() >= 4 && loadedImageCount == 5) {
                        scheduleShare(actionId);
                    } else if (images.size() > 0 && images.size() < 4 && loadedImageCount == 2) {
                        scheduleShare(actionId);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    loadedImageCount++;
                    if (images.size() >= 4 && loadedImageCount == 5) {
                        scheduleShare(actionId);
                    } else if (images.size() > 0 && images.size() < 4 && loadedImageCount == 2) {
                        scheduleShare(actionId);
                    }
                    return false;
                }
            };

            // Each tile has its own corner transformation, and the position of the single false
            // flag differs per tile. The tile URLs are fetched again with
            // getImagePathsBySize(true), indexes 0 to 3, while the layout choice above used the
            // list built with the false flag.
            if (images.size() >= 4) {

                ll_grid_pic.setVisibility(View.VISIBLE);
                iv_big.setVisibility(View.GONE);
                RoundedCornerTransformation corners1 = new RoundedCornerTransformation(getActivity(), roundRadius);
                corners1.setExceptCorner(false, true, true, true);
                Glide.with(getActivity()).asBitmap().skipMemoryCache(true).load((String) getImagePathsBySize(true).get(0)).error(R.mipmap.icon_zanwu).transform(corners1).listener(requestListener).into(iv_1);
                RoundedCornerTransformation corners2 = new RoundedCornerTransformation(getActivity(), roundRadius);
                corners2.setExceptCorner(true, false, true, true);
                Glide.with(getActivity()).asBitmap().skipMemoryCache(true).load((String) getImagePathsBySize(true).get(1)).error(R.mipmap.icon_zanwu).transform(corners2).listener(requestListener).into(iv_2);
                RoundedCornerTransformation corners3 = new RoundedCornerTransformation(getActivity(), roundRadius);
                corners3.setExceptCorner(true, true, false, true);
                Glide.with(getActivity()).asBitmap().skipMemoryCache(true).load((String) getImagePathsBySize(true).get(2)).error(R.mipmap.icon_zanwu).transform(corners3).listener(requestListener).into(iv_3);
                RoundedCornerTransformation corners4 = new RoundedCornerTransformation(getActivity(), roundRadius);
                corners4.setExceptCorner(true, true, true, false);
                Glide.with(getActivity()).asBitmap().skipMemoryCache(true).load((String) getImagePathsBySize(true).get(3)).error(R.mipmap.icon_zanwu).transform(corners4).listener(requestListener).into(iv_4);


            } else if (images.size() > 0 && images.size() < 4) {
                ll_grid_pic.setVisibility(View.GONE);
                iv_big.setVisibility(View.VISIBLE);
                // A single image fills iv_big with all four corner flags false.
                RoundedCornerTransformation corners = new RoundedCornerTransformation(getActivity(), roundRadius);
                corners.setExceptCorner(false, false, false, false);
                Glide.with(getActivity()).asBitmap().skipMemoryCache(true).load((String) getImagePathsBySize(true).get(0)).error(R.mipmap.icon_zanwu).transform(corners).listener((RequestListener<Bitmap>) requestListener).into(iv_big);
            }
        }

        // With createNew, the QR code is drawn locally from the share URL as a 300 dp square with
        // the logo_qr bitmap and shown through Glide. Both outcomes set qrCodeLoaded and then
        // re-check the image count, in case the images finished loading first.
        if (createNew) {
            RequestListener qrCodeListener = new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    qrCodeLoaded = true;
                    if (images.size() >= 4 && loadedImageCount == 5) {
                        scheduleShare(actionId);
                    } else if (images.size() > 0 && images.size() < 4 && loadedImageCount == 2) {
                        scheduleShare(actionId);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    qrCodeLoaded = true;
                    if (images.size() >= 4 && loadedImageCount == 5) {
                        scheduleShare(actionId);
                    } else if (images.size() > 0 && images.size() < 4 && loadedImageCount == 2) {
                        scheduleShare(actionId);
                    }
                    return false;
                }
            };
            Bitmap logo1 = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_qr);
            Bitmap productImageBitmap = ViewHelper.createQrCode(
                    shareLT.getShare_url(),
                    DimensionUtils.dpToPx(300.0F),
                    DimensionUtils.dpToPx(300.0F), "UTF-8", "H", "0", Color.BLACK, Color.WHITE,
                    logo1, 0.2F);
            Glide.with(this).load(productImageBitmap).listener(qrCodeListener).into(iv_qr_code);
            rl_qr_code.setVisibility(View.VISIBLE);
        } else {
            // Without createNew, only the placeholder is shown and qrCodeLoaded stays false, so
            // this call cannot start a share.
            ImageUtils.loadResourceImage(context, R.mipmap.bg_share_product, iv_qr_code);
        }
    }

    /**
     * Rebuilds the list from selectedIds with the same per-id query as loadSelectedProducts,
     * skipping ids with no product. It then refills the existing selectedProducts object, so every
     * holder of that list sees the change, and gives it to the adapter. When scroll is true, the
     * scroll to the top is posted so it runs after the view handles the new data.
     */
    public void updateSelectedProducts(List selectedIds, boolean scroll) {
        // 根据选中的ID重新加载产品列表
        List newSelectedProducts = new ArrayList();

        for (int i = 0; i < selectedIds.size(); i++) {
            List products = DaoUtils.getProductManager().getQueryBuilder()
                    .where(ProductDao.Properties.Id.eq(selectedIds.get(i))).list();

            Collections.sort(products, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    Product p1 = (Product) o1;
                    Product p2 = (Product) o2;
                    int index1 = selectedIds.indexOf(p1.getId());
                    int index2 = selectedIds.indexOf(p2.getId());
                    return index1 - index2;
                }
            });

            if (products != null && !products.isEmpty()) {
                newSelectedProducts.add(products.get(0));
            }
        }

        // 更新数据集
        selectedProducts.clear();
        selectedProducts.addAll(newSelectedProducts);

        // 通知 Adapter 数据变化
        shareProductAdapter.setDataList(selectedProducts);

        // 如果需要滚动到顶部
        if (scroll) {
            scroll_view.post(new Runnable() {
                @Override
                public void run() {
                    scroll_view.scrollTo(0, 0);
                }
            });
        }
    }

    /**
     * Built once by showSharePlatformDialog and reused afterwards; ResetShareViewRunnable also
     * switches its panels.
     */
    CommonDialogBuilder shareDialog;

    /**
     * Resets both load counters and returns early if the views are not bound. Each call gives the
     * presenter a new token made of the user id, "_" and the current time in milliseconds, and
     * clears the cached share info. As a result, the first click in the dialog goes to
     * requestShare and later clicks go to setPlatform and share.
     */
    public void showSharePlatformDialog() {
        loadedImageCount = 0;
        imageIndex = 0;
        if (rl_share_img == null) {
            return;
        }
        shareController.setApiToken(UserPrefs.getUserId() + "_" + System.currentTimeMillis());
        shareController.setShareInfo(null);
        // The dialog is created lazily; its listeners read fields at click time, so later calls
        // can reuse it.
        if (shareDialog == null) {
            shareDialog = new CommonDialogBuilder(getActivity())
                    .setContentLayout(R.layout.dialog_share)
                    .setDimBackground(true)
                    .setWidthRatio(1.0F)
                    .setTextById(R.id.tv_url, DataQueries.getLangText("share_to") + DataQueries.getLangText("valid_for_30_days"))
                    .setTextById(R.id.tv_poster, DataQueries.getLangText("share_poster"))
                    .setCancelableOnTouchOutside(true)
                    .setGravity(Gravity.BOTTOM)
                    .setShareList(R.id.ll_share_items, R.id.ll_link,
                            new SharePlateformAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int actionId) {
                                    // The poster action switches the dialog to its link panel and
                                    // restarts the load count before the presenter is called.
                                    if (actionId == R.id.ll_poster) {
                                        shareDialog.getContentView().findViewById(R.id.ll_share_items).setVisibility(View.GONE);
                                        shareDialog.getContentView().findViewById(R.id.ll_link).setVisibility(View.VISIBLE);
                                        loadedImageCount = 0;
                                    }
                                    String title = et_share_title.getText().toString().trim().replace("\n", "");
                                    if (shareController.getShareInfo() == null) {
                                        shareController.requestShare(actionId, title, selectedProducts);
                                    } else {
                                        shareController.setPlatform(actionId);
                                        shareController.share(actionId, title, selectedProducts);
                                    }
                                }
                            })
                    .setClickListener(R.id.et_close_, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // From the link panel, close goes back to the platform list; it
                            // dismisses only when the list is already showing. In both cases the
                            // poster preview is hidden.
                            if (shareDialog.getContentView().findViewById(R.id.ll_share_items).getVisibility() == View.VISIBLE) {
                                shareDialog.dismiss();
                            } else {
                                shareDialog.getContentView().findViewById(R.id.ll_share_items).setVisibility(View.VISIBLE);
                                shareDialog.getContentView().findViewById(R.id.ll_link).setVisibility(View.GONE);
                            }
                            rl_share_img.setVisibility(View.INVISIBLE);
                        }
                    }).setDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // A dismiss by outside touch also hides the poster preview.
                            rl_share_img.setVisibility(View.INVISIBLE);
                        }
                    });

        }

        // The dialog always opens on the platform list, even if it was last closed while the link
        // panel showed.
        if (!shareDialog.isDialogShowing()) {
            if (shareDialog.getContentView().findViewById(R.id.ll_share_items).getVisibility() != View.VISIBLE) {
                shareDialog.getContentView().findViewById(R.id.ll_share_items).setVisibility(View.VISIBLE);
                shareDialog.getContentView().findViewById(R.id.ll_link).setVisibility(View.GONE);
            }
            shareDialog.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_product;
    }

    /**
     * Empties only the title field; the product list is not changed.
     */
    public void clear() {
        et_share_title.setText("");
    }

    /**
     * Empties the list in place and refreshes the adapter; when the host is ProductActivity, it
     * also clears the activity's selection.
     */
    @OnClick(R.id.ll_clear_all)
    void clearAll() {
        selectedProducts.clear();
        shareProductAdapter.notifyDataSetChanged();
        if (getActivity() instanceof ProductActivity) {
            ((ProductActivity) getActivity()).clearSelection();
        }
    }

    /**
     * Closing is handed to ProductActivity's shareProductList; under any other host the click has
     * no effect.
     */
    @OnClick(R.id.et_close)
    void closeFragment() {
        if (getActivity() instanceof ProductActivity) {
            ((ProductActivity) getActivity()).shareProductList();
        }
    }

    /**
     * Order matters: the presenter and adapter are created before loadSelectedProducts fills
     * selectedProducts, which the listeners and later methods read. The presenter's init runs
     * last, after the list and drag support are ready.
     */
    @Override
    protected void initData() {
        shareController = new ShareProductPresenter(this);
        shareProductAdapter = new ShareProductAdapter(getActivity());
        recycler.setAdapter(shareProductAdapter);
        shareProductAdapter.setDataList(loadSelectedProducts());
        shareProductAdapter.setOnItemClickListener(new ShareProductAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(Product product) {
                // A deletion removes the product from the shared list and from the activity's
                // selection, so the two stay aligned.
                selectedProducts.remove(product);
                if (getActivity() instanceof ProductActivity) {
                    ((ProductActivity) getActivity()).removeSelectedProduct(product.getId());
                }
            }
        });


        shareProductAdapter.setItemClick(new ShareProductAdapter.DragListener() {
            // Each move is mirrored in ProductActivity using the same from and to positions.
            @Override
            public void onItemMoved(int fromPosition, int toPosition) {
                // 同时在父Activity中调整顺序
                ((ProductActivity) getActivity()).moveSelectedProduct(fromPosition, toPosition);
            }

            @Override
            public void onDragFinished() {
            }

            // A long press starts a drag only once itemTouchHelper has been created below; presses
            // before that are ignored.
            @Override
            public void onItemLongClick(View view) {
                if (itemTouchHelper != null) {
                    itemTouchHelper.startDrag(recycler.getChildViewHolder(view));
                }
            }
        });
        // 绑定长按拖动功能到 ItemTouchHelper
        ItemTouchHelper.Callback callback = new MyItemTouchHelperCallback(
                shareProductAdapter,
                true,
                "up_down"
        );
        // Created after the listeners above, which read this field when a long press happens.
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recycler);
        shareController.init();
    }

    /**
     * Clicks on tv_cancel are bound but have no effect.
     */
    @OnClick(R.id.tv_cancel)
    void noUse() {
    }

    /**
     * Sets the header background height to the status bar height plus 83 dp. On screens 680 dp
     * tall or shorter, the preview container drops its centering rule (addRule with 0) and the
     * preview loses its margins. Example: a 640 dp screen takes this branch, and an 800 dp screen
     * keeps the default layout.
     */
    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bg.getLayoutParams();
        params.height = ViewHelper.getStatusBarHeight(context) + DimensionUtils.dpToPx(83.0F);
        bg.setLayoutParams(params);

        setupTextLabels();

        // get params
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) rl_share_img2.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) rl_share_img.getLayoutParams();
        int shortScreenHeight = DimensionUtils.dpToPx(680.0F);
        if (ScreenUtils.getScreenHeight() <= shortScreenHeight) {
            layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            layoutParams2.setMargins(0, 0, 0, 0);
        }
        rl_share_img2.setLayoutParams(layoutParams1);
        rl_share_img.setLayoutParams(layoutParams2);
    }

    /**
     * Limits the title to 60 characters, opens the dialog at once when the "showSharePlateform"
     * argument is true, and starts tracking the keyboard height.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InputFilters.setMaxLengthFilter(et_share_title, 60);
        if (getArguments() != null && getArguments().getBoolean("showSharePlateform")) {
            showSharePlatformDialog();
        }

        iv_company.setImageURI(UserPrefs.getStoreLogoUrl());

        decorView = getActivity().getWindow().getDecorView();

        // Keyboard height is the root view's height minus the visible frame's height. Example: a
        // 2400 px root and a 1500 px visible frame give 900 px; with no keyboard, the value is
        // only what the frame leaves out.
        addDecorLayoutListener(decorView, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight();
                int keypadHeight = screenHeight - (r.bottom - r.top);
                keyboardHeight = keypadHeight;
                // 键盘高度变化，可以根据这个高度调整布局
            }
        });

        et_share_title.setHint(DataQueries.getLangText("write_a_good_headline_customers_are_more_likely_to"));
        tv_history_tag.setText(DataQueries.getLangText("historical_record"));
    }

    /**
     * Stores the picture index; showSharePlatformDialog sets it back to 0.
     */
    public void setImageIndex(int pictureIndex) {
        imageIndex = pictureIndex;
    }

    /**
     * Focusing the title shows the saved title history, unless that history is empty. The adapter
     * and its listeners are created on first focus; later focuses only refresh the data.
     */
    @OnFocusChange(R.id.et_share_title)
    void showHistory(final EditText editText, boolean hasFocus) {
        if (hasFocus) {
            if (UserPrefs.getShareTitleHistory().isEmpty()) {
                return;
            }
            ll_history.setVisibility(View.VISIBLE);
            if (historyAdapter == null) {
                historyAdapter = new HistoryAdapter(getActivity());
                rv_history.setAdapter(historyAdapter);
                historyAdapter.setDataList(UserPrefs.getShareTitleHistory());
                historyAdapter.setSingleClick(new HistoryAdapter.HistoryClickListener() {
                    @Override
                    public void onHistoryClick(String text) {
                        // Choosing an entry fills the title and clears focus, which runs the hide
                        // path below.
                        editText.setText(text);
                        editText.clearFocus();
                    }
                });

                // isScrolling stays true until 300 ms after the list goes idle, which outlasts the
                // 200 ms focus-loss delay below.
                rv_history.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            rv_history.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    isScrolling = false;
                                }
                            }, 300);
                        } else {
                            isScrolling = true;
                        }
                    }
                });
                // After 300 ms, the list is capped to the space between its top edge and the
                // keyboard. Example: a 2400 px screen, the list top at 1000 px and a 900 px
                // keyboard leave 500 px, so a 700 px list is cut to 500.
                rv_history.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        rv_history.getLocationInWindow(location);
                        int screenHeight = ScreenUtils.getScreenHeight() - location[1] - keyboardHeight;
                        if (rv_history.getHeight() > screenHeight) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rv_history.getLayoutParams();
                            layoutParams.height = screenHeight;
                            rv_history.setLayoutParams(layoutParams);
                        }
                    }
                }, 300);

            } else {
                historyAdapter.setDataList(UserPrefs.getShareTitleHistory());
            }
        } else {
            // Hiding waits 200 ms and checks isAdded, because the fragment may be detached by
            // then. If the history list is scrolling, focus goes back to the title and the list
            // stays; otherwise the list is hidden.
            ll_history.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isAdded()) {
                        return;
                    }

                    if (isScrolling) {
                        et_share_title.requestFocus();
                    } else {
                        ll_history.setVisibility(View.GONE);
                    }
                }
            }, 200);
        }

    }
}
