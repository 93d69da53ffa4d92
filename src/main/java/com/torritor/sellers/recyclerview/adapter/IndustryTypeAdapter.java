/*
 * Shows IndustryTypeData items as rows with a picture and a name, and reports a tapped row's item
 * and position through IndustryClickListener. The picture URL is built from the user-center base
 * URL with its /api_seller.php part removed, followed by the item's pics_path and the file_url
 * entry of its pics map, and ImageUtils loads it with a placeholder. setDataList replaces the list
 * and redraws every row, and setOnItemClickLinstener may be called at any time because the
 * listener is read when a tap happens.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.other.IndustryTypeData;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.List;

import app.util.ImageUtils;

public class IndustryTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Raw list whose elements are cast to IndustryTypeData at bind. Null until setDataList.
     */
    private List dataList;
    private IndustryClickListener clickListener;

    public IndustryTypeAdapter(Context context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_industry_type, parent, false);
        IndustryTypeHolder viewHolder = new IndustryTypeHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof IndustryTypeHolder) {
            bindHolder((IndustryTypeHolder) holder, position);
        }

    }

    private void bindHolder(IndustryTypeHolder holder, int position) {
        // Declared final so the click handler can capture it.
        final IndustryTypeData data = (IndustryTypeData) dataList.get(position);
        // picture url is built from the user center host without its api script
        String imagUrl = AppUrl.getUserCenterUrl().replace("/api_seller.php", "") + data.getPics_path() + data.getPics().get("file_url");
        // ic_industry is shown until the picture loads.
        ImageUtils.loadImageWithPlaceholder(context, imagUrl, R.mipmap.ic_industry, holder.iv_industry_pic);
        holder.tv_industry_name.setText(data.getIndustry_name());
        // Each bind sets a new handler bound to this row's data and position. clickListener is
        // null-checked at tap time.
        holder.rl_industry_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onIndustryClick(data, position);
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setDataList(List<IndustryTypeData> datas) {
        this.dataList = datas;
        notifyDataSetChanged();
    }

    public class IndustryTypeHolder extends BaseViewHolder {
        @BindView(R.id.rl_industry_type)
        public RelativeLayout rl_industry_type;
        @BindView(R.id.iv_industry_pic)
        public ImageView iv_industry_pic;
        @BindView(R.id.tv_industry_name)
        public TextView tv_industry_name;
        @BindView(R.id.iv_right_line)
        public ImageView iv_right_line;

        public IndustryTypeHolder(View view) {
            super(view);

        }
    }

    public interface IndustryClickListener {
        /**
         * Receives the bound data object itself along with its position.
         */
        void onIndustryClick(IndustryTypeData date, int position);
    }

    public void setOnItemClickLinstener(IndustryClickListener clickListener) {
        this.clickListener = clickListener;
    }


}
