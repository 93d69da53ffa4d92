/*
 * Shows a bottom dialog listing product colors and their pictures, where the user adds pictures
 * per color or, in "delete" mode, removes them. initViews reads product_id, mode and color_ids
 * from the arguments, builds the list and gives the adapter a MainPicAdapterListener. That
 * listener stores the tapped color in pendingPicPath, and later picture results are written to
 * UserPrefs under it with the current mode. On dismiss, a ProductInfoActivity2 host is notified
 * through handleColorImgResult.
 */
package com.torritor.sellers.fragment.product;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.recyclerview.adapter.product.ProductMainPicAdapter;

import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;

import app.util.ViewHelper;
import app.util.ValueParser;

public class ProductMainPicDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    private ProductMainPicAdapter adapter;
    String productId;

    /** 模式，如 "add"、"delete"，取自 arguments */
    String mode = "";

    /**
     * Holds the color id last tapped for adding. It must be set before any picture result arrives,
     * because every add method files the pictures under it.
     */
    String pendingPicPath;

    @Override
    protected int getLayoutId() {
        return R.layout.pop_bottom_main_pic_setting;
    }


    private void initTitles() {
        tv_sure.setText(DataQueries.getLangText("close"));
        if ("delete".equals(mode)) {
            tv_title.setText(DataQueries.getLangText("Delete image"));
        } else {
            tv_title.setText(DataQueries.getLangText("color_picture"));
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        ViewHelper.setVisibleOrGone(tv_cancle, false);

        productId = getArguments().getString("product_id");
        mode = getArguments().getString("mode");
        // mode falls back to "add" only when no mode was given and there is no product id or the
        // id is "0". With product id "12" and no mode, mode keeps whatever the arguments held.
        if (TextUtils.isEmpty(mode) && (TextUtils.isEmpty(productId) || "0".equals(productId))) {
            mode = "add";
        }

        adapter = new ProductMainPicAdapter(activity, productId, mode);
        recycler.setAdapter(adapter);

        ArrayList<Long> colorIds = ValueParser.longArrayToArrayList(getArguments().getLongArray("color_ids"));

        // In delete mode, colors whose gallery query returns no URLs are dropped. The i--
        // re-checks the same index after the list shifts: for ids [3,7,9] with 7 empty, 9 is
        // tested next.
        if ("delete".equals(mode)) {
            for (int i = 0; i < colorIds.size(); i++) {
                List<String> deleteUrls = DataQueries.getGalleryUrlsExcluding(productId, "" + colorIds.get(i), 1, mode);
                if (deleteUrls.isEmpty()) {
                    colorIds.remove(i);
                    i--;
                }
            }
        }

        List<MultipleValue> datas = DataQueries.toSortedColorMultipleValues(colorIds);

        if ("delete".equals(mode)) {
            // In delete mode an entry with id 0 and empty text is placed first, ahead of the
            // sorted colors.
            datas.add(0, new MultipleValue(0L, ""));
        }
        adapter.setDataList(datas);

        adapter.setMainPhotoEvent(new MainPicAdapterListener(this));

    }

    @Override
    protected void initData() {
        initTitles();
    }

    @OnClick
    void close() {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The result is passed only to a ProductInfoActivity2 host, by calling it directly with
        // type "color_img". Other hosts get nothing.
        if (getActivity() instanceof ProductInfoActivity2) {
            Intent intent = new Intent();
            intent.putExtra("type", "color_img");
            ((ProductInfoActivity2) getActivity()).handleColorImgResult(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is assigned only in initViews, so this check skips the redraw while it is still
        // unset.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void addPicture(String path) {
        List<String> list = new ArrayList<>();
        list.add(path);
        // Stores the single path under the pending color, then redraws so the adapter shows it.
        UserPrefs.addColorImages(pendingPicPath, list, mode);
        adapter.notifyDataSetChanged();
    }

    /**
     * 批量添加图片
     */
    public void addPictures(List<String> paths) {
        UserPrefs.addColorImages(pendingPicPath, paths, mode);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        // Request ALBUM_CODE is handled as a multi-select result under "selector_results"; unlike
        // addPictures, no redraw happens here, and onResume does it.
        if (requestCode == RequestCode.ALBUM_CODE) {
            // 选择结果返回后批量添加
            ArrayList<String> selectedPaths = data.getStringArrayListExtra("selector_results");
            UserPrefs.addColorImages(pendingPicPath, selectedPaths, mode);
        }
    }

}
