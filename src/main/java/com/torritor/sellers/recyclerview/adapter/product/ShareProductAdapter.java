/*
 * Lists products chosen for sharing. Each row shows a picture looked up in the local Gallery
 * table, the product number, an optional name and the joined size names, along with a delete
 * control and a long-press area. Delete taps call OnItemDeleteListener and then drop the product
 * from the backing list. MyItemTouchHelperCallback drives reordering through onItemMoved and
 * onDragFinished, both forwarded to DragListener. The list given to setDataList is changed in
 * place by both deletes and moves.
 */
package com.torritor.sellers.recyclerview.adapter.product;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.callback.MyItemTouchHelperCallback;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import app.util.ViewHelper;

public class ShareProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MyItemTouchHelperCallback.ItemMoveListener {
    private Context context;

    /**
     * Raw list of Product entries; null until setDataList, after which getItemCount swaps null for
     * an empty list.
     */
    private List items;

    private OnItemDeleteListener deleteListener;

    private DragListener dragListener;


    public ShareProductAdapter(Context context) {
        this.context = context;
    }

    private void bindItem(final MyViewHolder holder, final Product item) {
        // The first query keeps this product's gallery rows with relation_type 1, target_id 0 and
        // cover "1". If none match, the second query keeps only the product id and relation_type
        // 1, so any picture of the product is used.
        List<Gallery> list = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(item.getId()), GalleryDao.Properties.Relation_type.eq(1), GalleryDao.Properties.Target_id.eq(0), GalleryDao.Properties.Cover.eq("1")).list();
        if (list == null || list.isEmpty()) {
            list = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(item.getId()), GalleryDao.Properties.Relation_type.eq(1)).list();
        }
        if (list != null && !list.isEmpty()) {
            // The last row of the result supplies the file url. It is built with argument 1 for
            // the thumbnail shown here and argument 3 for the url handed to the click dialog.
            holder.iv_pic.setImageURI(Uri.parse(UrlBuilder.productPictureUrl(list.get(list.size() - 1).getFile_url(), 1)));
            final String fullPicUrl = Uri.parse(UrlBuilder.productPictureUrl(list.get(list.size() - 1).getFile_url(), 3)).toString();
            holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewHelper.showTextDialog(context, fullPicUrl);
                }
            });
        } else {
            holder.iv_pic.setImageURI(Uri.parse("res://com.torritor.sellers/" + R.mipmap.product_pic_default));
            holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewHelper.showCountDialog(context, R.mipmap.product_pic_default);
                }
            });
        }

        holder.tv_product_no.setText(item.getProduct_no());

        // When no name is configured the text is cleared, so a recycled row does not keep another
        // product's name.
        if (ProductUtils.isProductNameConfigured()) {
            holder.tv_color.setText(item.getProduct_name());
        } else {
            holder.tv_color.setText("");
        }

        holder.tv_size.setText(DataQueries.joinProductSizeNames(item.getSizeList()));

        holder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the product leaves the list, and no removal happens
                // when no delete listener is set. notifyDataSetChanged redraws all rows, since the
                // later positions shift down.
                if (deleteListener != null) {
                    deleteListener.onItemDelete(item);
                    items.remove(item);
                    notifyDataSetChanged();
                }
            }
        });


        holder.rl_data.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returns false so the long click is not consumed. The row's data view is handed
                // to the drag listener.
                if (dragListener != null) dragListener.onItemLongClick(holder.rl_data);
                return false;
            }
        });
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        Product data = (Product) items.get(fromPosition);
        items.remove(fromPosition);
        items.add(toPosition, data);
        // The drag listener hears the move before the RecyclerView animates it, and it receives
        // the same two positions.
        if (dragListener != null) dragListener.onItemMoved(fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        if (items == null) items = new ArrayList();
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Entries that are not Product fail here with a ClassCastException.
        bindItem((MyViewHolder) holder, (Product) items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.adapter_share_products, parent, false);
        return new MyViewHolder(view);
    }

    public void setDataList(List<Product> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * Despite its name, this stores the OnItemDeleteListener that rl_delete taps call.
     */
    public void setOnItemClickListener(OnItemDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Stores the DragListener used for long clicks, moves and drag end; null disables all three
     * callbacks.
     */
    public void setItemClick(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public void onDragFinished() {
        if (dragListener != null) dragListener.onDragFinished();
    }

    class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_pic)
        public SimpleDraweeView iv_pic;
        @BindView(R.id.tv_product_no)
        public TextView tv_product_no;
        @BindView(R.id.tv_color)
        public TextView tv_color;
        @BindView(R.id.tv_size)
        public TextView tv_size;
        @BindView(R.id.rl_delete)
        public View rl_delete;
        @BindView(R.id.rl_data)
        public View rl_data;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemDeleteListener {
        void onItemDelete(Product data);
    }

    public interface DragListener{
        void onItemMoved(int fromPosition, int toPosition);
        void onDragFinished();
        void onItemLongClick(View view);
    }

}
