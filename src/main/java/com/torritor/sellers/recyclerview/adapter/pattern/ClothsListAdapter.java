/*
 * Lists materials for a pattern, one row per cloth when mode is "cloth" and per accessory for any
 * other mode. Each row shows the picture, name, summed quantity and summed price of its color
 * items, and builds a nested ClothsListChildAdapter with the outer position so that child rows can
 * report which parent they belong to. With source "patternQuote" the total block is shown here and
 * the child rows show per-item prices. Clicks are wired only when a ClothEventListener is already
 * set at bind time, so setEventClick has to come before rows are bound.
 */
package com.torritor.sellers.recyclerview.adapter.pattern;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryListItem;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothListItem;
import com.torritor.sellers.recyclerview.viewholder.pattern.PatternClothHolder;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import app.util.AppLogger;
import app.util.DecimalMath;
import util.StringUtils;

public class ClothsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * parent is the outer row index and child the index of the color item within that row.
     */
    public interface ClothEventListener {
        void onChildDeleteClick(int parent, int child);

        void onDeleteClick(int parent);

        void onPictureClick(String url);
    }
    private Context context;
    private List<PatternClothList> clothDataList;
    private List<PatternAccessoryList> accessoryDataList;

    // 用量标题
    private String dosageTag;
    // 总价标题
    private String sumTag;
    // 删除文字
    private String deleteText;

    // 设置
    private String mode = "";
    /**
     * "patternQuote" shows the total block in each row and is also handed to the child adapters,
     * where it turns on the price-times-quantity display.
     */
    private String source = "";
    private boolean swipeEnabled = true; // 是否开启侧滑

    private ClothEventListener eventListener;

    /**
     * The three localized labels are read once here and reused for every bound row.
     */
    public ClothsListAdapter(Context context,String mode,String source,boolean swipeEnabled){
        this.mode = mode;
        this.source = source;
        this.swipeEnabled = swipeEnabled;
        this.context = context;

        // 多语言提取
        dosageTag = DataQueries.getLangText("The dosage");
        sumTag = DataQueries.getLangText("Sum");
        deleteText = DataQueries.getLangText("delete");
    }

    @Override
    public int getItemCount() {
        // 按mode获取不同的列表
        AppLogger.info("mode:"+mode);
        // Any mode other than "cloth", "accessory" included, counts and binds the accessory list;
        // mode must not be null since equals is called on it.
        if(mode.equals("cloth")){
            return clothDataList == null?0:clothDataList.size();
        } else {
            return accessoryDataList == null?0:accessoryDataList.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof PatternClothHolder){
            bindItem((PatternClothHolder)holder,position);
        }

    }

    private void bindItem(PatternClothHolder holder,int position) {
        // 固定的字符串
        holder.btn_delete.setText(deleteText);
        holder.tv_dosage_tag.setText(dosageTag);
        holder.tv_price_tag.setText(sumTag);
        // 侧滑是否开关
        holder.swipe_layout.setSwipeEnable(swipeEnabled);

        // 颜色列表
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A new child adapter is built on every bind and replaces the one a recycled holder had;
        // it receives this row's position so its delete callbacks carry the parent index.
        ClothsListChildAdapter childAdapter = new ClothsListChildAdapter(context,mode,source,position,swipeEnabled);
        holder.recyclerView.setAdapter(childAdapter);

        // 报价总价显示判断
        if("patternQuote".equals(source)){
            holder.ll_pattern_quote.setVisibility(View.VISIBLE);
        } else {
            holder.ll_pattern_quote.setVisibility(View.GONE);
        }

        // 主数据部分
        // 主颜色列表
        String pic_url = "";
        if (mode.equals("cloth")) {
            PatternClothList clothList = clothDataList.get(position);

            // The image view gets the URL built with argument 1, while pic_url, later passed to
            // onPictureClick, is built with argument 3 from the same image path.
            holder.iv_pic.setImageURI(Uri.parse(UrlBuilder.clothPictureUrl(clothList.getImageUrl(),1)));
            pic_url = UrlBuilder.clothPictureUrl(clothList.getImageUrl(),3);
            holder.tv_name.setText(clothList.getCloth_name());
            // Totals are recomputed from the item list on each bind, so they follow whatever list
            // the row holds at that moment.
            holder.tv_dosage.setText(StringUtils.formatQuantity(sumClothQuantity(clothList.getItemList())));
            holder.tv_price.setText(StringUtils.formatMoney(sumClothPrice(clothList.getItemList())));
            // Giving the child its list triggers its own redraw, so the nested rows follow the
            // outer bind.
            childAdapter.setDraperyDataList(clothDataList.get(position).getItemList());
        } else {

            PatternAccessoryList accessoryList = accessoryDataList.get(position);
            holder.iv_pic.setImageURI(Uri.parse(UrlBuilder.accessoryPictureUrl(accessoryList.getImageUrl(),1)));
            pic_url = UrlBuilder.accessoryPictureUrl(accessoryList.getImageUrl(),3);
            holder.tv_name.setText(accessoryList.getAccessory_name());
            holder.tv_dosage.setText(StringUtils.formatQuantity(sumAccessoryQuantity(accessoryList.getItemList())));
            holder.tv_price.setText(StringUtils.formatMoney(sumAccessoryPrice(accessoryList.getItemList())));
            childAdapter.setExcipientsDataList(accessoryDataList.get(position).getItemList());
        }

        // Copied into a local that is never reassigned so the anonymous click listener below can
        // capture it.
        String url = pic_url;
        if(eventListener != null){
            // Forwards the child's pair unchanged; the first value is the outer position given to
            // the child at construction.
            childAdapter.setEventClick(new ClothsListChildAdapter.ChildEventListener() {
                @Override
                public void onDeleteClick(int pos, int child) {
                    eventListener.onChildDeleteClick(pos, child);
                }
            });
            // 删除按钮
            holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound, then closes the swipe
                    // panel after the callback returns.
                    eventListener.onDeleteClick(position);
                    holder.swipe_layout.quickClose();
                }
            });
            // 查看大图
            holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onPictureClick(url);
                }
            });
        }
    }

    // 面料颜色列表的总用量和价格
    private String sumClothQuantity(List<PatternClothListItem> dataList){
        // Runs a string total through DecimalMath.add, item by item; for quantities q1 and q2 the
        // result is add(q2, add(q1, "")). An empty list returns the starting string untouched.
        String result = "";
        for (int i = 0; i < dataList.size(); i++) {
            result = DecimalMath.add(dataList.get(i).getDml_material_quantity(),result);
        }
        return result;
    }

    /**
     * Each item adds multiply(price, quantity) to the total, so prices 10 and 4 with quantities 2
     * and 3 give 20 plus 12, that is 32.
     */
    private String sumClothPrice(List<PatternClothListItem> dataList){
        String result = "";
        for (int i = 0; i < dataList.size(); i++) {
            result = DecimalMath.add(DecimalMath.multiply(dataList.get(i).getDml_material_price(),dataList.get(i).getDml_material_quantity()),result);
        }
        return result;
    }

    // 辅料颜色列表的总用量和价格
    private String sumAccessoryQuantity(List<PatternAccessoryListItem> dataList){
        String result = "";
        for (int i = 0; i < dataList.size(); i++) {
            result = DecimalMath.add(dataList.get(i).getDml_material_quantity(),result);
        }
        return result;
    }

    /**
     * Same price-times-quantity total as sumClothPrice, over accessory items.
     */
    private String sumAccessoryPrice(List<PatternAccessoryListItem> dataList){
        String result = "";
        for (int i = 0; i < dataList.size(); i++) {
            result = DecimalMath.add(DecimalMath.multiply(dataList.get(i).getDml_material_price(),dataList.get(i).getDml_material_quantity()),result);
        }
        return result;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_pattern_cloth, parent, false);
        PatternClothHolder holder = new PatternClothHolder(view);
        return holder;
    }

    /**
     * Returns a fresh empty list without storing it, unlike getAccessoryDataList, which keeps the
     * list it creates.
     */
    public List getClothDataList() {
        if (clothDataList == null) {
            return new ArrayList<PatternClothList>();
        }
        return clothDataList;
    }

    public void setClothDataList(List<PatternClothList> dataList) {
        // null is turned into an empty list, so later binds never see a null cloth list after this
        // call.
        this.clothDataList = dataList == null?new ArrayList<PatternClothList>():dataList;
        notifyDataSetChanged();
    }

    public List getAccessoryDataList() {
        if (accessoryDataList == null) {
            // The created list is stored, so items added to the returned list are counted after
            // the next notify.
            accessoryDataList = new ArrayList<PatternAccessoryList>();
        }
        return accessoryDataList;
    }

    public void setAccessoryDataList(List<PatternAccessoryList> dataList) {
        this.accessoryDataList = dataList == null?new ArrayList<PatternAccessoryList>():dataList;
        notifyDataSetChanged();
    }

    /**
     * Needs to be called before rows bind; bindItem skips all click wiring while this is null.
     */
    public void setEventClick(ClothEventListener l) {
        this.eventListener = l;
    }
}
