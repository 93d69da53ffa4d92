/*
 * Shows pattern quotes as swipeable rows grouped under date headers. Each row shows a picture, a
 * product number looked up in the local database, the quote number and three formatted amounts.
 * `setDataList` supplies the rows, and until it is called the list is empty. Taps on the picture,
 * row, edit and delete are sent to an optional `QuoteEventListener`; when no listener is set,
 * every tap is ignored.
 */
package com.torritor.sellers.recyclerview.adapter.pattern;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.PatternInfo;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.recyclerview.viewholder.pattern.PatternQuoteHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import app.util.ImageUtils;
import util.StringUtils;

public class PatternQuoteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List dataList;
    private Context context;

    private Map positionDates = new HashMap();
    private QuoteEventListener eventListener;


    private String deleteText;
    private String editText;

    /**
     * The edit and delete labels are looked up once here and reused on every bind, while the three
     * header price labels are looked up again on each bind.
     */
    public PatternQuoteListAdapter(Context context) {
        this.context = context;
        deleteText = DataQueries.getLangText("delete");
        editText = DataQueries.getLangText("Edit");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pattern_quote, parent, false);
        return new PatternQuoteHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // `onCreateViewHolder` only creates `PatternQuoteHolder`, so this branch always runs for
        // rows made by this adapter.
        if (holder instanceof PatternQuoteHolder) {
            bindQuoteItem((PatternQuoteHolder) holder, position);
        }
    }

    private void bindQuoteItem(PatternQuoteHolder holder, int position) {
        final PatternInfo info = (PatternInfo) dataList.get(position);
        // The header is made visible first because a recycled holder may have been hidden by an
        // earlier bind.
        holder.ll_pattern_sticky_title.setVisibility(View.VISIBLE);
        holder.tv_pattern_sticky_title_time.setText(info.getFmd_pattern_date());
        holder.tv_pattern_quote_edit.setText(editText);
        holder.tv_pattern_quote_delete.setText(deleteText);
        holder.tv_pattern_sticky_title_cost_price.setText(DataQueries.getLangText("Cost price"));
        holder.tv_pattern_sticky_title_refer_price.setText(DataQueries.getLangText("Reference quoted price"));
        holder.tv_pattern_sticky_title_real_price.setText(DataQueries.getLangText("actual quotation"));

        // The date header is shown only for the first item of each date
        if (position > 0) {
            PatternInfo preInfo = (PatternInfo) dataList.get(position - 1);
            // For dates A, A, B, position 1 hides its header because position 0 has the same date,
            // and position 2 shows its header because the date changes.
            if (preInfo.getFmd_pattern_date().equals(info.getFmd_pattern_date())) {
                holder.ll_pattern_sticky_title.setVisibility(View.GONE);
            }
        }

        // When the item has no pics, an empty string is passed to the image loader; argument 1 is
        // used here, while the picture click builds its URL with 3.
        String picUrl = "";
        if (info.getPics() != null) {
            picUrl = UrlBuilder.patternPictureUrl(info.getPics().getFile_url(), 1);
        }
        ImageUtils.loadImage(context, picUrl, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_pattern_quote_pic);
        // Runs a database query on the UI thread for every bind. When no product matches, the
        // product number is cleared so the recycled row does not keep the old text.
        Product product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(info.getProduct_id())).unique();
        if (product != null) {
            holder.tv_pattern_product_no.setText(product.getProduct_no());
        } else {
            holder.tv_pattern_product_no.setText("");
        }
        holder.tv_pattern_quote_no.setText(info.getPattern_no());
        holder.tv_pattern_cost_price.setText(StringUtils.formatAmount(info.getDml_total_cost()));
        holder.tv_pattern_refer_price.setText(StringUtils.formatAmount(info.getDml_consult_offer_money()));
        holder.tv_pattern_real_price.setText(StringUtils.formatAmount(info.getDml_actual_quotation()));
        positionDates.put(position, info.getFmd_pattern_date());

        // The click URL is built from the raw file URL, or from an empty string when there are no
        // pics, and is only built when a listener is set.
        holder.iv_pattern_quote_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventListener != null) {
                    String url = "";
                    if (info.getPics() != null) {
                        url = info.getPics().getFile_url();
                    }
                    eventListener.onPicClick(UrlBuilder.patternPictureUrl(url, 3));
                }
            }
        });
        // The `position` captured at bind time is what gets reported, so the listener receives the
        // index the row had when it was last bound.
        holder.ll_pattern_quote_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventListener != null) {
                    eventListener.onItemClick(position);
                }
            }
        });

        holder.tv_pattern_quote_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventListener != null) {
                    // The swipe menu is closed before the listener is told, but only when a
                    // listener is set; otherwise the menu stays open.
                    holder.sml_pattern_quote_swipe.quickClose();
                    eventListener.onEditClick(position);
                }
            }
        });
        holder.tv_pattern_quote_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventListener != null) {
                    holder.sml_pattern_quote_swipe.quickClose();
                    eventListener.onDeleteClick(position);
                }
            }
        });
    }

    /**
     * When no list is set, a new empty list is returned that is not kept, so adding to it does not
     * change the adapter.
     */
    public List getDataList() {
        if (dataList == null) {
            return new ArrayList<>();
        }
        return dataList;
    }

    /**
     * The adapter keeps the caller's list reference, and `notifyDataSetChanged` rebinds every row
     * so headers and labels match the new contents.
     */
    public void setDataList(List<PatternInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    public void setEventClick(QuoteEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * Every position argument is the adapter index captured when the row was bound.
     */
    public interface QuoteEventListener {
        void onItemClick(int position);

        void onPicClick(String url);

        void onEditClick(int position);

        void onDeleteClick(int position);
    }


}
