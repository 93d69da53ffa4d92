/*
 * Shows a RecyclerView of products waiting for a processing step. Each row has the product number,
 * the quantity from getDml_sum_quantity, a picture, a selection checkbox, a swipe-out cancel
 * button and a nested list of its production orders. setListData supplies the beans and refreshes
 * the list. onBindViewHolder casts each item to ProcessStayIndexListBean and hands it to
 * bindHolder, which fills the row and builds a fresh ProcessStayListProductTwoAdapter for the
 * nested list. Every click, nested ones included, goes as positions to the single
 * ItemEventListener set with setEventClick, and nothing here changes the beans in response.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessStayIndexListBean;
import com.torritor.sellers.bean.process.ProcessStayIndexListBeanDetail;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import layout.LayoutManagerFactory;

import app.util.ImageUtils;
import util.StringUtils;

public class ProcessStayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list of ProcessStayIndexListBean items; onBindViewHolder casts each element, so any
     * other element type throws ClassCastException when its row is bound. setListData may replace
     * it with null, which getItemCount treats as empty.
     */
    private List dataList = new ArrayList();
    private String processMode = "";
    private ItemEventListener eventListener;

    public ProcessStayListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the very list the adapter displays, not a copy; changes made through it appear only
     * after a notify call.
     */
    public List<ProcessStayIndexListBean> getDataList() {
        return dataList;
    }

    @Override
    public ProcessListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_process_list, parent, false);
        ProcessListHolder holder = new ProcessListHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProcessListHolder hd = (ProcessListHolder) holder;
        ProcessStayIndexListBean bean = (ProcessStayIndexListBean) dataList.get(position);
        bindHolder(hd, bean, position);
    }

    private void bindHolder(ProcessListHolder holder, ProcessStayIndexListBean bean, final int position) {
        // Chooses the tag label from processMode. For any value other than these five, including
        // the empty default, the tag text is not set and keeps whatever the view already shows.
        if ("cut".equals(processMode))
            holder.tv_index_process_stay_num_tag.setText(DataQueries.getLangText("To be cut"));
        else if ("machining".equals(processMode))
            holder.tv_index_process_stay_num_tag.setText(DataQueries.getLangText("To be processed"));
        else if ("dyed".equals(processMode))
            holder.tv_index_process_stay_num_tag.setText(DataQueries.getLangText("To be dyed washed"));
        else if ("stamp".equals(processMode))
            holder.tv_index_process_stay_num_tag.setText(DataQueries.getLangText("To be printed"));
        else if ("hot".equals(processMode))
            holder.tv_index_process_stay_num_tag.setText(DataQueries.getLangText("To be ironed"));

        // The picture is only loaded when a source exists; with neither pics nor pics_path, the
        // image view is cleared so a recycled row does not keep the previous product's image.
        holder.btn_index_product_delete.setText(DataQueries.getLangText("Cancel"));
        holder.tv_index_product_name.setText(bean.getProduct_no());
        holder.tv_index_process_stay_num.setText(StringUtils.formatNumber(bean.getDml_sum_quantity()));
        // loading and error placeholder drawables
        if (bean.getPics() != null) {
            String url = UrlBuilder.productPictureUrl(bean.getPics().getFile_url(), 1);
            ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_index_product_pic);
        } else if (!StringUtils.isEmpty(bean.getPics_path())) {
            String url = UrlBuilder.productPictureUrl(bean.getPics_path(), 1);
            ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_index_product_pic);
        } else {
            ImageUtils.clearImage(context, holder.iv_index_product_pic);
        }
        // Each listener captures position as it was at bind time, so a row that moves without
        // being rebound reports its old index.
        holder.iv_index_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onPicClick(position);
                }
            }
        });
        // Empty fallback, so the nested adapter never receives a null list when the bean has no
        // production orders.
        List<ProcessStayIndexListBeanDetail> details = new ArrayList<>();
        // A new child adapter is created on every bind and tied to this row's position, so its
        // clicks can report onProductClick(parentPosition, childPosition).
        ProcessStayListProductTwoAdapter adapter = new ProcessStayListProductTwoAdapter(context, position);
        holder.rv_item_product_list.setLayoutManager(LayoutManagerFactory.verticalLayoutManager(context));
        holder.rv_item_product_list.setAdapter(adapter);

        if (bean.getProduction_order() != null) {
            adapter.setDataList(bean.getProduction_order(), bean, true);
        } else {
            adapter.setDataList(details, bean, true);
        }
        // The child gets the listener held at bind time; a later setEventClick reaches it only
        // after this row is bound again.
        adapter.setIndexProductEventClick(eventListener);

        holder.btn_index_product_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onDeleteClick(position);
                }
                // The swipe menu closes after the delete is reported, whether or not a listener is
                // set.
                holder.swipe_layout.closeMenu();
            }
        });
        // The checked state is copied from the bean on each bind. A click toggles the CheckBox
        // itself but only reports the position, so the next bind restores the old state unless the
        // listener updates isSelect.
        holder.cb_list_select_multiple.setSelected(bean.isSelect());
        holder.cb_list_select_multiple.setChecked(bean.isSelect());
        holder.cb_list_select_multiple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onSelectClick(position);
                }
            }
        });

        // Tapping anywhere on the product block sends the same event as tapping the checkbox.
        holder.layout_index_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onSelectClick(position);
                }
            }
        });
    }

    /**
     * Keeps the given list by reference and redraws every row.
     */
    public void setListData(List<ProcessStayIndexListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setEventClick(ItemEventListener eventClick) {
        this.eventListener = eventClick;
    }

    /**
     * Does not refresh the list by itself, so rows already on screen keep their old tag until
     * rebound; call it before setListData.
     */
    public void setProcessMode(String processMode) {
        this.processMode = processMode;
    }

    public class ProcessListHolder extends BaseViewHolder {
        @BindView(R.id.swipe_layout)
        public SwipeMenuLayout swipe_layout;
        @BindView(R.id.layout_index_product)
        public LinearLayout layout_index_product;

        @BindView(R.id.iv_index_product_pic)
        public ImageView iv_index_product_pic;

        @BindView(R.id.tv_index_process_stay_num_tag)
        public TextView tv_index_process_stay_num_tag;

        @BindView(R.id.tv_index_product_name)
        public TextView tv_index_product_name;

        @BindView(R.id.tv_index_process_stay_num)
        public TextView tv_index_process_stay_num;

        @BindView(R.id.cb_list_select_multiple)
        public CheckBox cb_list_select_multiple;

        @BindView(R.id.btn_index_product_delete)
        public TextView btn_index_product_delete;

        @BindView(R.id.rv_item_product_list)
        public RecyclerView rv_item_product_list;


        public ProcessListHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback for row events. Positions are those at bind time, and onProductClick gives the
     * outer row position first, then the position inside the nested list.
     */
    public interface ItemEventListener {
        void onDeleteClick(int position);

        void onSelectClick(int position);

        void onPicClick(int position);

        void onProductClick(int parentPosition, int position);
    }
}
