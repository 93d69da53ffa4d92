/*
 * Shows a sale's pictures in a ViewPager with a "current/total" counter in the title. In edit
 * mode, when GeneralFlags allows deleting attachments, the user can delete the picture on screen.
 * initView reads the "mode" extra, and initData then builds the picture list from the "data" extra
 * in view mode, or otherwise from the SingletonSale save data with server photos first and locally
 * added paths after. A delete first matches the current entry against server photos; a match is
 * deleted through NetManager and removed locally only on success. Otherwise it is matched against
 * local paths and removed at once. When no pictures remain, the activity sets RESULT_OK and
 * finishes.
 */
package com.torritor.sellers.activity.sale;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.adapter.PicViewAdapter;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.sale.SalePic;
import com.torritor.sellers.data.saveData.SaleSaveData;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.HintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.GeneralFlags;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

public class SalePicActivity extends BaseActivity {


    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.delete_tv)
    TextView delete_tv;

    @BindView(R.id.pic_vp)
    ViewPager pic_vp;
    /**
     * Entries are either server picture URLs built by UrlBuilder.saleOrderPictureUrl or local
     * paths. They are compared by string equality to find the matching Gallery record or added
     * path.
     */
    private ArrayList picList;
    /**
     * Index of the page on screen, kept in step by onPageSelected and used by every delete step.
     */
    private int currentIndex = 0;
    private PicViewAdapter picAdapter;
    /**
     * Only assigned outside view mode, from SingletonSale, so removals go to the lists its save
     * data returns.
     */
    private SaleSaveData saveData;
    private String mode;

    /**
     * 显示删除对话框
     */
    private void showDeleteDialog() {
        new HintDialog(context).setHintText(DataQueries.getLangText("Are you sure you want to delete this image"))
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteCurrentPic();
                    }
                }).show();
    }

    /**
     * 删除当前显示的照片
     */
    private void deleteCurrentPic() {
        // Server photos are checked first. A match starts the network delete and returns, leaving
        // the on-screen removal to onDeleteFinished.
        List<Gallery> serverPics = saveData.getPhotoList();
        for (Gallery pic : serverPics) {
            String picUrl = UrlBuilder.saleOrderPictureUrl(pic.getFile_url(), 4);
            if (picUrl.equals(picList.get(currentIndex))) {
                deletePicOnServer(pic.getId() + "");
                return;
            }
        }
        String currentPath = null;
        // Falls back to locally added paths; a match there is removed at once with no network
        // call. If neither list matches, nothing happens.
        for (String picPath : saveData.getAddPhotoList()) {
            if (picPath.equals(picList.get(currentIndex))) {
                currentPath = picPath;
                break;
            }
        }
        if (currentPath != null) {
            removeCurrentPic();
        }
    }

    /**
     * 删除 服务器上的图片
     */
    private void deletePicOnServer(String file_id) {
        String url = AppUrl.getDeletePicUrl();
        Map<String, String> map = new HashMap<>();
        // A single file id is sent under the "list[]" key.
        map.put("list[]", file_id);
        showLoadDialog();
        setLoadDialog(DataQueries.getLangText("Saving") + "...");
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                SalePic salePic = JsonUtils.fromJson(result, SalePic.class);
                // Success means the reply carries a non-null list; an unparseable reply that
                // yields null counts as a failure.
                onDeleteFinished((salePic != null && salePic.getList() != null));
            }

            @Override
            public void onFail(Throwable ex) {
                onDeleteFinished(false);
            }
        });
    }

    /**
     * 删除完成
     */
    private void onDeleteFinished(boolean succeed) {
        // On failure the picture stays in the pager and in both save data lists.
        if (succeed) {
            showMessage(DataQueries.getLangText("deleted successfully"), 500);
            removeCurrentPic();
        } else {
            showMessage(DataQueries.getLangText("Failed to delete"), 500);
        }
    }

    /**
     * 删除 当前照片
     */
    private void removeCurrentPic() {
        // Removes the entry first so the index check below sees the new size.
        String currentUrl = (String) picList.remove(currentIndex);
        for (Gallery pic : saveData.getPhotoList()) {
            String picUrl = UrlBuilder.saleOrderPictureUrl(pic.getFile_url(), 4);
            if (currentUrl.equals(picUrl)) {
                // Breaks right after remove, because continuing a for-each over a list that was
                // just modified can throw ConcurrentModificationException.
                saveData.getPhotoList().remove(pic);
                break;
            }
        }
        for (String picPath : saveData.getAddPhotoList()) {
            if (currentUrl.equals(picPath)) {
                saveData.getAddPhotoList().remove(picPath);
                break;
            }
        }
        // Clamps the index when the last page was deleted. With 3 pictures and index 2, the size
        // becomes 2, so the index drops to 1 and the title reads 2/2.
        if (currentIndex == picList.size()) {
            currentIndex--;
        }
        // An index of -1 means the only picture, at index 0, was removed and the list is empty, so
        // the screen closes with RESULT_OK.
        if (currentIndex == -1) {
            // 全部删除
            setResult(RESULT_OK);
            finish();
        }
        title_tv.setText((currentIndex + 1) + "/" + picList.size());
        picAdapter.notifyDataSetChanged();
    }

    @OnClick
    void back() {
        finish();
    }

    @Override
    protected void initData() {
        // mode must already be set by initView. "view" takes the URL list passed in the "data"
        // extra; any other mode rebuilds the list from the save data.
        if (mode.equals("view")) {
            picList = getIntent().getExtras().getStringArrayList("data");
        } else {
            picList = new ArrayList();
            saveData = SingletonSale.getInstance().getSaveData();
            for (Gallery pic : saveData.getPhotoList()) {
                String picUrl = UrlBuilder.saleOrderPictureUrl(pic.getFile_url(), 4);
                picList.add(picUrl);
            }
            picList.addAll(saveData.getAddPhotoList());
        }
        // The counter is 1-based: index 0 of 5 pictures shows 1/5.
        title_tv.setText((currentIndex + 1) + "/" + picList.size());
        picAdapter = new PicViewAdapter(context);
        pic_vp.setAdapter(picAdapter);
        picAdapter.setPhotoList(picList);
        // Each page change updates currentIndex, which is the entry a delete acts on.
        pic_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                title_tv.setText((currentIndex + 1) + "/" + picList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mode = getIntent().getExtras().getString("mode");
        // The delete control gets its label and listener only in edit mode with attachment
        // deletion allowed; otherwise it is left as the layout defines it.
        if (mode.equals("edit") && GeneralFlags.canDeleteAttachment()) {
            delete_tv.setText(DataQueries.getLangText("delete"));
            delete_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeleteDialog();
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_pic;
    }
}
