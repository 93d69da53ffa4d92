/*
 * Shows group names from a list of MultipleValue as text rows and highlights the row whose
 * position equals selectedPos with a white background and main-color text. The highlight is held
 * only in selectedPos, which changes only through setSelectPos, and that call redraws every row. A
 * tap passes the row's position and its data string to the GroupNameClickListener and then redraws
 * everything, but it does not move selectedPos, so the highlight follows a tap only if the
 * listener calls setSelectPos.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.List;

public class GroupNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Raw list of MultipleValue, cast per row. Null until setDataList.
     */
    private List dataList;
    private GroupNameClickListener clickListener;

    public GroupNameAdapter(Context context) {
        this.context = context;

    }

    /**
     * -1 matches no position, because positions start at 0, so no row is highlighted until
     * setSelectPos is called.
     */
    private int selectedPos = -1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_name, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast has no instanceof check. It holds because onCreateViewHolder only ever returns
        // MyViewHolder.
        bindHolder((MyViewHolder) holder, ((MultipleValue) dataList.get(position)), position);
    }

    private void bindHolder(final MyViewHolder viewHolder, final MultipleValue multipleValue, final int position) {

        viewHolder.tv_group_name.setText((multipleValue).getData());
        // The handler is attached only if a listener was set when the row was bound. After a later
        // setEventClick, rows already on screen stay without a handler until they rebind, through
        // setDataList, setSelectPos or a tap on a row that already has one.
        if (clickListener != null) {
            viewHolder.tv_group_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onGroupClick(position,multipleValue.getData());
                    // Redraws all rows after the listener runs, so a setSelectPos made inside the
                    // listener is shown, and calling notify twice does no harm.
                    notifyDataSetChanged();
                }
            });
        }
        // Example: after setSelectPos(2), row 2 binds with the white_text background and
        // app_main_color text, and rows 0, 1, 3 and so on get group_name_bg with text_333.
        // setSelectPos(-1) returns every row to the plain style.
        if (selectedPos == position) {
            viewHolder.tv_group_name.setBackgroundColor(context.getResources().getColor(R.color.white_text));
            viewHolder.tv_group_name.setTextColor(context.getResources().getColor(R.color.app_main_color));
        } else {
            viewHolder.tv_group_name.setBackgroundColor(context.getResources().getColor(R.color.group_name_bg));
            viewHolder.tv_group_name.setTextColor(context.getResources().getColor(R.color.text_333));
        }

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setDataList(List<MultipleValue> datas) {
        this.dataList = datas;
        notifyDataSetChanged();
    }

    public List getDataList() {
        // Returns the held list itself, so changes made through it appear only after a notify call
        // such as setDataList or setSelectPos.
        return dataList;
    }

    public class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_group_name)
        public TextView tv_group_name;

        public MyViewHolder(View view) {
            super(view);

        }
    }

    public interface GroupNameClickListener {
        void onGroupClick(int position,String groupName);
    }

    public void setEventClick(GroupNameClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectPos(int pos) {
        this.selectedPos = pos;
        this.notifyDataSetChanged();
    }

}
