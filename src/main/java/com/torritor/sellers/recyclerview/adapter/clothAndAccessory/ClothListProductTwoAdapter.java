/*
 * Shows the detail items of one factory row: picture, name, quantity, money and a delete button
 * inside a swipe layout. The parent adapter creates one instance per factory row, passing its own
 * position, then calls setDataList with the items and a type string. On every bind, type decides
 * whether an item is shown as cloth or as accessory, which picks both the name getter and the
 * picture address builder. Nothing here changes the items; tapping delete only closes the swipe
 * menu.
 */
package com.torritor.sellers.recyclerview.adapter.clothAndAccessory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryIndexListBean.DetailBeanX.DetailBean;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.List;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import app.util.ImageUtils;
import util.StringUtils;

public class ClothListProductTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    /**
     * Raw list of DetailBean items; any other element type fails the cast in onBindViewHolder.
     */
    private List dataList;
    /**
     * Only the exact string "cloth" selects the cloth branch; null or any other value is shown as
     * accessory.
     */
    private String type; //cloth accessory
    private String deleteText;
    private int layoutStyle;
    private int displayType;
    /**
     * Position of the owning factory row in the parent list, fixed at construction.
     */
    private int parentPosition;
    private String extraType;

    public ClothListProductTwoAdapter(Context context, int layoutStyle, int displayType, int position) {
        this.context = context;
        this.layoutStyle = layoutStyle;
        this.displayType = displayType;
        this.parentPosition = position;
        // The delete label is fetched once per adapter and then set on every row's delete button.
        this.deleteText = DataQueries.getLangText("delete");
    }


    /**
     * Fills one product row. The cloth and accessory branches differ only in the name getter and
     * in clothPictureUrl versus accessoryPictureUrl, so a display change made in one branch has to
     * be repeated in the other to keep both kinds alike.
     */
    private void binderProductHolder(ClothIndexProductHolder holder, final DetailBean detailBean, final int zonXia) {
        if("cloth".equals(type)){ //如果是坯布
            String currencySymbol = detailBean.getCurrency_symbol();
            holder.tv_item_cloth_name.setText(detailBean.getCloth_name());
            // A picture object takes priority over the plain picture path; with neither, the
            // placeholder is loaded, which also drops a recycled view's pending picture.
            if (detailBean.getPics() != null) {
                String  url = UrlBuilder.clothPictureUrl(detailBean.getPics().getFile_url(), 1);
                ImageUtils.loadImage(context,url,R.drawable.ic_image_loading,R.drawable.ic_image_error,holder.tv_item_cloth_pic);

            } else if (!StringUtils.isEmpty(detailBean.getPics_path())) {
                String  url = UrlBuilder.clothPictureUrl(detailBean.getPics_path(), 1);
                ImageUtils.loadImage(context,url,R.drawable.ic_image_loading,R.drawable.ic_image_error,holder.tv_item_cloth_pic);
            } else {
                ImageUtils.loadImage(context,"",R.drawable.ic_image_loading,R.drawable.ic_image_error,holder.tv_item_cloth_pic);
            }
            // The full-width yen sign becomes the ordinary sign before being appended, so 80 with
            // a full-width sign shows as 80¥.
            if ("￥".equals(currencySymbol)) {
                currencySymbol = "¥";
            }
            holder.tv_item_cloth_money.setText(detailBean.getDml_material_money()+currencySymbol);
            // The quantity goes through StringUtils.formatNumber instead of being shown raw.
            holder.tv_item_cloth_num.setText(StringUtils.formatNumber(detailBean.getMaterial_quantity()));
        }else{//辅料
            String currencySymbol = detailBean.getCurrency_symbol();
            // Accessory items use the accessory name and accessoryPictureUrl, with the same
            // picture priority as cloth.
            holder.tv_item_cloth_name.setText(detailBean.getAccessory_name());
            if (detailBean.getPics() != null) {
                String  url = UrlBuilder.accessoryPictureUrl(detailBean.getPics().getFile_url(), 1);
                ImageUtils.loadImage(context,url,R.drawable.ic_image_loading,R.drawable.ic_image_error,holder.tv_item_cloth_pic);

            } else if (!StringUtils.isEmpty(detailBean.getPics_path())) {
                String  url = UrlBuilder.accessoryPictureUrl(detailBean.getPics_path(), 1);
                ImageUtils.loadImage(context,url,R.drawable.ic_image_loading,R.drawable.ic_image_error,holder.tv_item_cloth_pic);
            } else {
                ImageUtils.loadImage(context,"",R.drawable.ic_image_loading,R.drawable.ic_image_error,holder.tv_item_cloth_pic);
            }
            if ("￥".equals(currencySymbol)) {
                currencySymbol = "¥";
            }
            holder.tv_item_cloth_money.setText(detailBean.getDml_material_money()+currencySymbol);
            holder.tv_item_cloth_num.setText(StringUtils.formatNumber(detailBean.getMaterial_quantity()));
        }
        holder.tv_item_cloth_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The label is set on every bind, so each recycled row shows the text looked up in the
        // constructor.
        holder.tv_item_cloth_delete.setText(deleteText);
        holder.tv_item_cloth_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes the swipe menu at once; the item stays in the list and the adapter is not
                // notified.
                holder.swipe_layout.quickClose();
            }
        });

        holder.layout_index_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public ClothIndexProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType does not affect it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cloth_index_product, parent, false);
        return new ClothIndexProductHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == dataList ? 0 : dataList.size();
    }

    public void setIndexProductEventClick(ClothListTimeAdapter.EventClickListener eventClickListener) {
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ClothIndexProductHolder productHolder = (ClothIndexProductHolder) holder;
        final DetailBean detailBean = (DetailBean) dataList.get(position);
        binderProductHolder(productHolder, detailBean, position);

    }

    /**
     * Stores the list as given and rebinds all rows through notifyDataSetChanged, so a new type
     * reaches every row at its next bind.
     */
    public void setDataList(List<DetailBean> dataList, String type, String extraType) {
        this.dataList = dataList;
        this.type=type;
        this.extraType = extraType;
        notifyDataSetChanged();
    }


    /**
     * Views of one product row, filled by
     * ClothListProductTwoAdapter$ClothIndexProductHolder_ViewBinding.
     */
    public class ClothIndexProductHolder extends BaseViewHolder {
        @BindView(R.id.swipe_layout)
        public SwipeMenuLayout swipe_layout;
        @BindView(R.id.layout_index_product)
        public LinearLayout layout_index_product;

        @BindView(R.id.tv_item_cloth_pic)
        public ImageView tv_item_cloth_pic; //商品图片

        @BindView(R.id.tv_item_cloth_name)
        public TextView tv_item_cloth_name; //商品名称

        @BindView(R.id.tv_item_cloth_num)
        public TextView tv_item_cloth_num; //商品数量


        @BindView(R.id.tv_item_cloth_money)
        public TextView tv_item_cloth_money; //商品金额

        @BindView(R.id.tv_item_cloth_delete)
        public TextView tv_item_cloth_delete; //删除按钮



        public ClothIndexProductHolder(View view) {
            super(view);
        }
    }
}
