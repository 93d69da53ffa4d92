/*
 * Lists the stored gallery images of one product, cloth or accessory in a four-column grid and
 * deletes one after the user confirms. initData loads the gallery rows and reverses them.
 * initListener turns those rows into thumbnail URLs for the adapter. A delete tap goes through
 * showDeleteDialog to deletePic. Adapter positions stay aligned with galleries indexes, since both
 * are built in the same order and a successful delete removes the same index from each.
 */
package com.torritor.sellers.activity.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.sale.SalePic;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.recyclerview.adapter.ProductEditPhotoAdapter;
import com.torritor.sellers.widget.HintDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import org.greenrobot.eventbus.EventBus;

import util.StringUtils;

import layout.LayoutManagerFactory;

public class ProductPicDelActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.pic_rv)
    RecyclerView pic_rv;

    private ProductEditPhotoAdapter photoAdapter;
    /**
     * Gallery rows in reverse query order; index i here is thumbnail i in the adapter.
     */
    private List<Gallery> galleries;
    private String productId;
    private String clothId;
    private String accessoryId;

    @Override
    protected void initText() {
        title_tv.setText(DataQueries.getLangText("Delete image"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        productId = getIntent().getStringExtra("product_id");
        clothId = getIntent().getStringExtra("cloth_id");
        accessoryId = getIntent().getStringExtra("accessory_id");
        if (!StringUtils.isEmpty(productId)) {
            // The first non-empty id wins: product id with relation type 1, then cloth id with 5,
            // then accessory id with 6.
            galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(productId), GalleryDao.Properties.Relation_type.eq(1)).list();
        } else if (!StringUtils.isEmpty(clothId)) {
            galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(clothId), GalleryDao.Properties.Relation_type.eq(5)).list();
        } else if (!StringUtils.isEmpty(accessoryId)) {
            galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(accessoryId), GalleryDao.Properties.Relation_type.eq(6)).list();
        }
        // One of the three id extras must be non-empty, or galleries is still null here.
        Collections.reverse(galleries);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_pic_delete;
    }

    private void showDeleteDialog(final int position) {
        new HintDialog(context).setHintText(DataQueries.getLangText("Are you sure you want to delete this image")).setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePic(position);
            }
        }).show();
    }

    /**
     * Sends the gallery id under the "list[]" form key. Success means the response parses and has
     * a non-null list. The thumbnail and the gallery entry are then removed at the same position,
     * and the removed row is deleted from the local database.
     */
    private void deletePic(final int position) {
        String url = AppUrl.getDeletePicUrl();
        Map<String, String> map = new HashMap<>();
        map.put("list[]", galleries.get(position).getId() + "");

        showLoadDialog();
        setLoadDialog(DataQueries.getLangText("Deleting please wait"));

        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                dismissLoadDialogDelayed(DataQueries.getLangText("Failed to delete"), 500L);
            }

            @Override
            public void onSuccess(String result) {
                SalePic salePic = JsonUtils.fromJson(result, SalePic.class);
                if (salePic != null && salePic.getList() != null) {
                    dismissLoadDialogDelayed(DataQueries.getLangText("deleted successfully"), 500L);
                    photoAdapter.removeItem(position);
                    DaoUtils.getGalleryManager().delete(galleries.remove(position));
                    // The event id is the accessory id if set, else the cloth id, else empty for a
                    // product.
                    String id = "";
                    if (!TextUtils.isEmpty(clothId)) {
                        id = clothId;
                    }
                    if (!TextUtils.isEmpty(accessoryId)) {
                        id = accessoryId;
                    }
                    EventBus.getDefault().post("REFRESH_CLOTH_ACCESSORY_LIST_FOR_DELETE_ID:" + id);
                    // Closes the screen once the last image has been deleted.
                    if (galleries.size() == 0) {
                        finish();
                    }
                } else {
                    dismissLoadDialogDelayed(DataQueries.getLangText("Failed to delete"), 500L);
                }
            }
        });
    }

    /**
     * The view binding attaches this to title_back_iv.
     */
    @OnClick
    void back() {
        finish();
    }

    @Override
    protected void initListener() {
        // Needs galleries to be loaded already by initData, since it iterates them to build the
        // thumbnail list.
        pic_rv.setLayoutManager(LayoutManagerFactory.grid(context, 4));
        photoAdapter = new ProductEditPhotoAdapter(context);
        List<String> list = new ArrayList<>();
        for (Gallery gallery : galleries) {
            // The URL builder is chosen in a different order from initData: cloth first, then
            // accessory, otherwise product.
            if (!StringUtils.isEmpty(clothId)) {
                list.add(UrlBuilder.clothPictureUrl(gallery.getFile_url(), 1));
            } else if (!StringUtils.isEmpty(accessoryId)) {
                list.add(UrlBuilder.accessoryPictureUrl(gallery.getFile_url(), 1));
            } else {
                list.add(UrlBuilder.productPictureUrl(gallery.getFile_url(), 1));
            }
        }
        photoAdapter.setDataList(list);
        photoAdapter.setPhotoEvent(new ProductEditPhotoAdapter.PhotoEventListener() {
            @Override
            public void onDelete(int position) {
                showDeleteDialog(position);
            }
        });
        pic_rv.setAdapter(photoAdapter);
    }
}
