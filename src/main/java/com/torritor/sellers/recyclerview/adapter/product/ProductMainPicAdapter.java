/*
 * Shows one row per colour, each holding a nested grid of that colour's photos built from gallery
 * URLs plus stored colour images. In "delete" mode the add-photo image is hidden and the nested
 * grid uses four columns; otherwise the nested adapter is told to show all photos. Taps on the add
 * image and confirmed deletions go to the PhotoEventListener given to setMainPhotoEvent, with the
 * colour id taken from the row's MultipleValue. setDataList must supply the colour rows before any
 * item appears.
 */
package com.torritor.sellers.recyclerview.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.adapter.ProductEditPhotoAdapter;

import app.settings.UserPrefs;

import java.util.List;

import app.lang.DataQueries;

public class ProductMainPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String productId;
    private String mode;
    /**
     * Package-visible so DeleteConfirmListener can call onPhotoDeleted. It is never null-checked,
     * so it must be set before the user taps the add image or confirms a deletion.
     */
    PhotoEventListener photoEvent;
    /**
     * Raw list of MultipleValue colour rows; while it is null getItemCount reports zero.
     */
    List dataList;
    /**
     * Also read by DeletePhotoListener to build its confirmation dialog.
     */
    Context context;

    public ProductMainPicAdapter(Context context, String productId, String mode) {
        this.context = context;
        this.productId = productId;
        this.mode = mode;
    }

    /**
     * Each bind creates a new ProductEditPhotoAdapter and a new mainList, so the nested grid's
     * contents are rebuilt from the data sources every time the row is bound.
     */
    private void bindPhoto(MyViewHolder holder, final int position) {
        holder.iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, so the click reports the colour at
                // that index of dataList.
                photoEvent.add("" + ((MultipleValue) dataList.get(position)).getId(), position);
            }
        });

        ProductEditPhotoAdapter editPhotoAdapter = new ProductEditPhotoAdapter(context);

        // Any mode other than "delete", including null, takes this branch.
        if (!"delete".equals(mode)) {
            editPhotoAdapter.setViewAllPhoto(true, mode);
        } else {
            holder.iv_photo.setVisibility(View.GONE);
            // Declared as LinearLayoutManager because GridLayoutManager extends it; the grid has
            // four columns and scrolls vertically.
            LinearLayoutManager manager = new GridLayoutManager(this.context, 4);
            manager.setOrientation(RecyclerView.VERTICAL);
            holder.recycler.setLayoutManager(manager);
        }
        holder.recycler.setAdapter(editPhotoAdapter);

        String colorId;
        // The numeric id becomes a string by concatenation, for example id 12 gives "12", and is
        // used both to look up images and in callbacks.
        colorId = "" + ((MultipleValue) dataList.get(position)).getId();
        holder.tv_color_name.setText(((MultipleValue) dataList.get(position)).getData());
        editPhotoAdapter.setTitle(((MultipleValue) dataList.get(position)).getData());
        // Gallery URLs for this product and colour come first, and the colour's stored images are
        // appended after them in the same list that DeletePhotoListener later removes from.
        List mainList = DataQueries.getGalleryUrlsExcluding(productId, colorId, 1, mode);
        List colorList = UserPrefs.getColorImageList(colorId, mode);
        mainList.addAll(colorList);
        editPhotoAdapter.setMainUrl(UserPrefs.getProductMainImage(mode));
        editPhotoAdapter.setDataList(mainList);
        // The listener gets this row's position and mainList so that a confirmed deletion can name
        // the colour and drop the right URL.
        editPhotoAdapter.setPhotoEvent(new DeletePhotoListener(ProductMainPicAdapter.this, position, mainList, editPhotoAdapter));

    }


    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    //RecyclerView显示数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates MyViewHolder, so every row reaches bindPhoto.
        if (holder instanceof MyViewHolder) {
            bindPhoto((MyViewHolder) holder, position);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_main_photo,
                parent, false);
        return new MyViewHolder(view);
    }


    /**
     * 更新数据
     *
     * @param dataList
     */
    public void setDataList(List<MultipleValue> dataList) {
        // Replacing the list redraws all rows, which rebuilds every nested photo adapter.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    //初始化ViewHolder
    class MyViewHolder extends BaseViewHolder {

        public MyViewHolder(View view) {
            super(view);
        }

        @BindView(R.id.recycler)
        public RecyclerView recycler;
        @BindView(R.id.tv_color_name)
        public TextView tv_color_name;
        @BindView(R.id.iv_photo)
        public ImageView iv_photo;
    }

    /**
     * 图片更改事件监听器
     */
    public interface PhotoEventListener {
        /**
         * Called with the row's colour id and position when the add-photo image is tapped.
         */
        void add(String colorId, int position);

        /**
         * Called after the user confirms, with the colour id, the colour row position and the URL
         * that was removed.
         */
        void onPhotoDeleted(String colorId, int position, String url);
    }

    /**
     * 设置图片改变监听器
     *
     * @param photoEvent
     */
    public void setMainPhotoEvent(PhotoEventListener photoEvent) {
        this.photoEvent = photoEvent;
    }
}
