/*
 * Binds the detail lines of one cloth or accessory entry inside a nested list: name, quantity,
 * unit price and amount with the currency symbol, and a thumbnail. The owner creates one per
 * parent row, passing that row's position and the item type. Picture taps can therefore report
 * both the parent and the line position to the shared FactoryInfoPresenter.OnItemActionListener.
 */
package com.torritor.sellers.recyclerview.adapter.factory;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.clothAndAccessory.ClothAccessoryDetailItem;
import com.torritor.sellers.recyclerview.viewholder.factory.FactoryInfoItemHolder;

import java.util.List;

import app.lang.UrlBuilder;

import app.factory.FactoryInfoPresenter;

import util.StringUtils;

public class FactoryInfoClothItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Position of the row in the outer list that owns this nested adapter; passed back with each
     * picture tap.
     */
    private int     parentPosition;
    /**
     * Only the exact value "cloth" selects cloth names and cloth picture URLs; any other value,
     * null included, is treated as accessory.
     */
    private String itemType;
    private List              dataList;
    private FactoryInfoPresenter.OnItemActionListener onItemClickListener;

    public FactoryInfoClothItemAdapter(Context context, int parentPosition, String itemType) {
        this.context = context;
        this.parentPosition = parentPosition;
        this.itemType = itemType;
    }

    private void bindItem(@NonNull FactoryInfoItemHolder holder, final int position) {
        final ClothAccessoryDetailItem item = (ClothAccessoryDetailItem) dataList.get(position);
        if ("cloth".equals(itemType)) {
            holder. tv_item_no.setText(item.getCloth_name());
        } else {
            holder. tv_item_no.setText(item.getAccessory_name());
        }
        // show the fullwidth yen sign as the regular one
        String currency_symbol = item.getCurrency_symbol();
        if ("￥".equals(currency_symbol)) {
            currency_symbol = "¥";
        }
        holder.tv_item_left.setText(StringUtils.formatNumber(item.getSum_quantity()));
        holder.tv_item_center.setText(StringUtils.formatNumber(item.getDml_material_price()) + currency_symbol);
        // The amount is shown as received, not passed through formatNumber like quantity and
        // price, and the symbol follows with no space, so 30 with "￥" shows as 30¥.
        holder.tv_item_right.setText(item.getDml_material_money() + currency_symbol);
        // The image source is picked in order: first file_url from the pic list, else pics_path,
        // else an empty URI that clears any picture left in a recycled view.
        if (item.getPic() != null && item.getPic().size() > 0) {
            if ("cloth".equals(itemType)) {
                holder. sdv_item_pic.setImageURI(Uri.parse(UrlBuilder.clothPictureUrl(item.getPic().get(0).getFile_url(), 1)));
            } else {
                holder. sdv_item_pic.setImageURI(Uri.parse(UrlBuilder.accessoryPictureUrl(item.getPic().get(0).getFile_url(), 1)));
            }
        } else if (!StringUtils.isNullOrEmpty(item.getPics_path())) {
            if ("cloth".equals(itemType)) {
                holder. sdv_item_pic.setImageURI(Uri.parse(UrlBuilder.clothPictureUrl(item.getPics_path(),1)));
            } else {
                holder. sdv_item_pic.setImageURI(Uri.parse(UrlBuilder.accessoryPictureUrl(item.getPics_path(), 1)));
            }
        } else {
            holder. sdv_item_pic.setImageURI("");
        }
        // The handler is always attached and checks the listener only when tapped, so a listener
        // set after binding still gets the tap.
        holder. sdv_item_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null)
                {
                    // Only a URL from the pic list is reported; a row whose image came from
                    // pics_path reports an empty string.
                    if (item.getPic()!=null&&item.getPic().size()>0){
                        onItemClickListener.onPositionChanged(parentPosition,position,item.getPic().get(0).getFile_url());
                    }else{
                        onItemClickListener.onPositionChanged(parentPosition,position,"");
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero until setDataList is called.
        return dataList==null?0:dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FactoryInfoItemHolder){
            bindItem((FactoryInfoItemHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.item_factory_info_detail,parent,false);
        return new FactoryInfoItemHolder(v);
    }

    public void setDataList(List<ClothAccessoryDetailItem> dataList) {
        // Kept by reference and every line is rebound.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickLinstener(FactoryInfoPresenter.OnItemActionListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
