/*
 * Lists PatternInfo entries, each showing a picture, the pattern number and a product number
 * looked up in the local database by product id, with edit and delete actions behind a swipe
 * panel. Taps on the picture, the row, edit and delete are forwarded to PatternEventListener as
 * the position captured at bind, or as a picture URL. Each click checks for the listener when it
 * fires, so setEventClick may be called before or after the rows are bound.
 */
package com.torritor.sellers.recyclerview.adapter.pattern;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.PatternInfo;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.recyclerview.viewholder.pattern.PatternHolder;

import java.util.List;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import app.util.ImageUtils;

public class PatternListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every pos value is the adapter position captured when the row was last bound.
     */
    public interface PatternEventListener {

        void onDeleteClick(int pos);

        void onItemClick(int pos);

        void onEditClick(int pos);

        void onPictureClick(String url);
    }

    private Context context;
    private List<PatternInfo> dataList;
    private PatternEventListener eventListener;

    /**
     * Localized labels read once in the constructor and set on every bound row.
     */
    private String deleteText;
    private String editText;

    public PatternListAdapter(Context context) {
        this.context = context;
        // 多语言提取
        deleteText = DataQueries.getLangText("delete");
        editText = DataQueries.getLangText("Edit");
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PatternHolder) {
            bindItem((PatternHolder) holder, position);
        }
    }

    private void bindItem(PatternHolder holder, int position) {

        holder.tv_pattern_edit.setText(editText);
        holder.tv_pattern_delete.setText(deleteText);

        PatternInfo info = dataList.get(position);

        // 图片地址
        String pic_url = "";
        // pics may be null; then pic_url stays empty and is passed to ImageUtils as is.
        if (info.getPics() != null) {
            pic_url = UrlBuilder.patternPictureUrl(info.getPics().getFile_url(), 1);
        }
        ImageUtils.loadImage(context, pic_url, R.drawable.pic_no_avatar,R.drawable.icon_pic_3, holder.iv_pattern_pic);

        // 款号
        holder.tv_pattern_no.setText(info.getPattern_no());
        // 成品编号
        Product product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(info.getProduct_id())).unique();
        // When no product matches, the text is cleared, so a recycled view does not keep the
        // product number of another row.
        if(product != null){
            // product comes from a query run on every bind that matches Id to the pattern's
            // product_id; greenDAO's unique() yields null when no row matches.
            holder.tv_pattern_product_no.setText(product.getProduct_no());
        } else {
            holder.tv_pattern_product_no.setText("");
        }

        // The tapped URL is built with argument 3 from the raw file_url when the click happens,
        // while the bound thumbnail uses argument 1.
        holder.iv_pattern_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    String pic = "";
                    if (info.getPics() != null) {
                        pic = info.getPics().getFile_url();
                    }
                    eventListener.onPictureClick(UrlBuilder.patternPictureUrl(pic,3));
                }
            }
        });
        // 详情事件
        holder.ll_pattern_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onItemClick(position);
                }
            }
        });
        // 编辑事件
        holder.tv_pattern_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    // The swipe panel closes before the callback runs, the reverse of
                    // ClothsListAdapter's delete button, which calls back first.
                    holder.sml_pattern_swipe.quickClose();
                    eventListener.onEditClick(position);
                }
            }
        });
        // 删除事件
        holder.tv_pattern_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    holder.sml_pattern_swipe.quickClose();
                    eventListener.onDeleteClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_pattern_item, parent, false);
        PatternHolder holder = new PatternHolder(view);
        return holder;
    }

    /**
     * Replaces the list and redraws; null gives zero rows.
     */
    public void setDataList(List<PatternInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setEventClick(PatternEventListener l) {
        this.eventListener = l;
    }
}
