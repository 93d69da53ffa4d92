/*
 * Shows a grid or list of share targets, each drawn as a text label with an icon above it.
 * setDataList swaps in the entries and redraws everything. onBindViewHolder casts each entry to
 * MultipleValue and passes it to bindItem, which picks the icon from the entry's id and wires a
 * tap that reports the entry's item type to OnItemClickListener. The icon depends on getId() while
 * the reported value comes from getItemType(), so the two fields must be kept consistent by
 * whoever builds the list.
 */
package com.torritor.sellers.recyclerview.adapter.product;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SharePlateformAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list whose entries must be MultipleValue; it stays null until setDataList, and
     * getItemCount swaps null for an empty list.
     */
    private List items;
    private OnItemClickListener itemClickListener;
    private String type;

    public SharePlateformAdapter(Context context) {
        this.context = context;
    }

    private void bindItem(final MyViewHolder holder, final MultipleValue item) {
        Resources resources = context.getResources();
        Drawable drawable = null;

        // The id is concatenated into a string so it can be matched against string cases; for
        // example, id 9 becomes "9" and selects share_gmail, the same icon as "2". An id with no
        // case leaves drawable null.
        switch (item.getId() + "") {
            case "1":
                drawable = resources.getDrawable(R.mipmap.share_whatsapp);
                break;
            case "2":
            case "9":
                drawable = resources.getDrawable(R.mipmap.share_gmail);
                break;
            case "3":
            case "10":
                drawable = resources.getDrawable(R.mipmap.share_facebook);
                break;
            case "4":
            case "11":
                drawable = resources.getDrawable(R.mipmap.share_messenger);
                break;
            case "5":
            case "15":
                drawable = resources.getDrawable(R.mipmap.share_instagram);
                break;
            case "6":
            case "12":
                drawable = resources.getDrawable(R.mipmap.icon_share_pic_msg);
                break;
            case "7":
            case "13":
                drawable = resources.getDrawable(R.mipmap.icon_share_more);
                break;
            case "8":
                drawable = resources.getDrawable(R.mipmap.share_copy_link);
                break;
            case "14":
                drawable = resources.getDrawable(R.mipmap.share_facebook_messenger);
                break;
        }

        holder.tv_item.setText(item.getData());
        // The icon goes in the top slot at its intrinsic size; a null drawable clears any icon
        // left on a recycled holder.
        holder.tv_item.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        // A new listener is set on every bind, so a reused holder always reports the item it
        // currently shows.
        holder.tv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item.getItemType());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (items == null) items = new ArrayList();
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Entries that are not MultipleValue fail here with a ClassCastException.
        bindItem((MyViewHolder) holder, (MultipleValue) items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.adapter_share_list, parent, false);
        return new MyViewHolder(view);
    }

    public void setDataList(List<MultipleValue> items) {
        this.items = items;
        // Redraws every row, because the list is replaced wholesale.
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * tv_item is filled by the binding class from R.id.tv_item, which the adapter_share_list
     * layout must contain.
     */
    class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_item)
        public TextView tv_item;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the tapped entry's item type, not its position or id.
     */
    public interface OnItemClickListener {
        void onItemClick(int itemType);
    }

}
