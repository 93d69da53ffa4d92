/*
 * Binds a list of photo URLs for a product editing screen, one thumbnail per item with a delete
 * button and a main-image badge. displayMode "view" hides the delete button, and the item whose
 * URL equals mainUrl shows the badge. Deletion is only reported through the PhotoEventListener
 * with the item's position. Tapping a photo opens either a paging viewer over all photos or a
 * single-image viewer, depending on setViewAllPhoto.
 */
package com.torritor.sellers.recyclerview.adapter;

import com.torritor.sellers.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.activity.product.ProductPicActivity;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.ProductEditPhotoHolder;

import java.util.ArrayList;

import app.util.ImageUtils;

public class ProductEditPhotoAdapter extends BaseRecyclerAdapter<String, ProductEditPhotoHolder> {

    private boolean viewAllPhoto;//是否支持详细图片
    private String displayMode = "";
    /**
     * Compared with equals against each bound URL, so setMainUrl must not be given null.
     */
    private String mainUrl = "";
    private String mode = "";
    private String title = "";

    public PhotoEventListener photoEvent;

    public ProductEditPhotoAdapter(Context context) {
        super(context);
    }

    public ProductEditPhotoAdapter(Context context, String displayMode) {
        super(context);
        this.displayMode = displayMode;
    }

    @Override
    protected void convert(ProductEditPhotoHolder holder, final String url, final int pos) {
        if ("view".equals(displayMode)) {
            holder.delete_iv.setVisibility(View.INVISIBLE);
        } else {
            holder.delete_iv.setVisibility(View.VISIBLE);
        }

        if (mainUrl.equals(url)) {
            holder.tv_main_img.setVisibility(View.VISIBLE);
        } else {
            holder.tv_main_img.setVisibility(View.GONE);
        }
        ImageUtils.loadImageWithPlaceholder(context, url, R.drawable.ic_photo_placeholder, holder.photo_iv);
        holder.delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoEvent != null) {
                    // pos is the position at bind time; the listener decides what to remove.
                    photoEvent.onDelete(pos);
                }
            }
        });
        holder.photo_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (viewAllPhoto) {
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(dataList);
                    // With more than one photo the list is padded at both ends for wrap-around
                    // paging: [A, B, C] becomes [C, A, B, C, A]. curItem is pos + 1 to skip the
                    // added front element, so tapping A opens index 1.
                    if (list.size() != 1) {
                        list.add(list.get(0));
                        list.add(0, list.get(list.size() - 2));
                    }

                    Intent intent = new Intent(context, ProductPicActivity.class);
                    if (!TextUtils.isEmpty(title)) {
                        intent.putExtra("title", title);
                    }
                    intent.putStringArrayListExtra("photoList", list);
                    intent.putExtra("curItem", pos + 1);
                    intent.putExtra("mode", mode);
                    intent.putExtra("fromMode", "edit_product");
                    context.startActivity(intent);
                } else {
                    // This branch shows one image, with every "small_" in the URL replaced by
                    // "big_"; it then casts context to Activity for the transition, so the adapter
                    // needs an Activity context here.
                    Intent intent=new Intent(context, com.lanmelia.multiple_images_selector.ProductPicActivity.class);
                    String newURI=url.replace("small_", "big_");
                    intent.putExtra("newURI",newURI);
                    context.startActivity(intent);
                    ((Activity)context).overridePendingTransition(R.anim.alpha_in, R.anim.alpha_in);


                }

            }
        });
    }

    @Override
    public ProductEditPhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_edit_photo, parent, false);
        return new ProductEditPhotoHolder(view);
    }

    public void setMainUrl(String url) {
        mainUrl = url;
        notifyDataSetChanged();
    }

    /**
     * Read only when a photo is tapped, so no redraw is needed; mode is passed on to the paging
     * viewer unchanged.
     */
    public void setViewAllPhoto(boolean viewAllPhoto, String mode) {
        this.viewAllPhoto = viewAllPhoto;
        this.mode = mode;
    }

    public void setPhotoEvent(PhotoEventListener listener) {
        this.photoEvent = listener;
    }

    public interface PhotoEventListener {
        void onDelete(int position);
    }

    /**
     * An empty title is not put in the intent.
     */
    public void setTitle(String s) {
        title = s;
    }
}
