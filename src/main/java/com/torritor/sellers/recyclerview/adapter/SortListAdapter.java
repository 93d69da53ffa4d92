/*
 * Lists the values of a colour or size group. Each value is shown in a TextView that swaps to an
 * EditText for inline editing when the matching "update" purview is held. Each edit is written
 * into the row's MultipleValue and reported through SortEventListener.onValueChanged along with
 * the original value. A changed value that is empty, or equal to another row's value ignoring case
 * and surrounding spaces, gets a red underline. The row's TextWatcher is kept in the EditText tag
 * so the next bind can detach it.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;
import app.util.DimensionUtils;
import app.util.ViewHelper;

public class SortListAdapter extends BaseRecyclerAdapter<MultipleValue, SortListAdapter.SortListHolder> {
    public SortEventListener eventClick;
    /**
     * Only "group_color" and "group_size" enable editing and deleting; any other value leaves both
     * off.
     */
    private String listType;//颜色 color,尺码 size

    public SortListAdapter(Context context, String listType) {
        super(context);
        this.listType = listType;
    }

    @Override
    public List getItems() {
        // A null list yields a new empty list, so callers can iterate without a null check.
        if (dataList == null) {
            return new ArrayList();
        } else {
            return super.getItems();
        }
    }

    @Override
    protected void bindItem(SortListHolder holder, final MultipleValue data, final int position) {
        // Detaches the watcher from the holder's previous bind. Otherwise watchers would pile up,
        // and old ones would keep writing into the MultipleValue the holder showed before.
        if (holder.et_sort_list.getTag() instanceof TextWatcher) {
            holder.et_sort_list.removeTextChangedListener((TextWatcher) holder.et_sort_list.getTag());
        }
        holder.et_sort_list.setText(data.getData());
        holder.tv_sort_list.setText(data.getData());
        // Values still equal to their original are never flagged, even when another row holds the
        // same text.
        if (!data.getOriginData().equals(data.getData()) && isDuplicate(position, data.getData())) {
            holder.tv_sort_list.setBackgroundResource(R.drawable.red_retangle_underline_shape);
            holder.tv_sort_list.setPadding(DimensionUtils.dpToPx(10.0F), 0, 0, 0);
        } else {
            holder.tv_sort_list.setBackground(null);
            holder.tv_sort_list.setPadding(0, 0, 0, 0);
        }
        // The purview check decides both whether the text can be edited and whether the delete
        // icon is shown.
        boolean setEdit = ("group_color".equals(listType) && AppConfigHolder.getPurview().getColor().contains("update"))
                || ("group_size".equals(listType) && AppConfigHolder.getPurview().getSize().contains("update"));
        ViewHelper.setVisibleOrGone(holder.iv_delete, setEdit);
        if (setEdit) {
            // A tap hides the label, shows and focuses the edit box and opens the keyboard. Any
            // existing text is selected, so typing replaces it.
            holder.tv_sort_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.tv_sort_list.setVisibility(View.GONE);
                    holder.et_sort_list.setVisibility(View.VISIBLE);
                    holder.et_sort_list.requestFocus();
                    ViewHelper.showKeyboard(context, holder.et_sort_list);
                    if (!TextUtils.isEmpty(holder.et_sort_list.getText().toString())) {
                        holder.et_sort_list.selectAll();
                    }
                }
            });
            TextWatcher tw = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only typing in a focused box counts. Each keystroke fires a callback with
                    // the unchanged original value; for example, typing "Red" reports "R", "Re"
                    // and "Red" in turn.
                    if (eventClick != null && holder.et_sort_list.isFocused()) {
                        String mData = s.toString();
                        String originData = data.getOriginData();
                        eventClick.onValueChanged(originData, mData);//自定义文本改变事件
                        data.setData(mData);
                        holder.tv_sort_list.setText(mData);
                    }
                }
            };
            holder.et_sort_list.addTextChangedListener(tw);
            holder.et_sort_list.setTag(tw);
            holder.et_sort_list.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Losing focus swaps back to the label and rechecks the duplicate underline
                    // against the edited value.
                    if (!hasFocus) {
                        holder.et_sort_list.setVisibility(View.GONE);
                        holder.tv_sort_list.setVisibility(View.VISIBLE);
                        if (!data.getOriginData().equals(data.getData()) && isDuplicate(position, data.getData())) {
                            holder.tv_sort_list.setBackgroundResource(R.drawable.red_retangle_underline_shape);
                        } else {
                            holder.tv_sort_list.setBackground(null);
                        }
                    }
                }
            });
            // The delete listener is attached only if eventClick was set before this bind.
            if (eventClick != null) {
                holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        eventClick.onDeleteClick(data, position);
                    }
                });
            }
        }
    }

    /**
     * 判断数据有没有重复
     *
     * @param currentPosition 当前数据所在的位置
     * @param currentData     当前数据
     * @return true or false
     */
    public boolean isDuplicate(int currentPosition, String currentData) {
        // An empty value counts as a duplicate, so a cleared edit is always flagged. dataList must
        // be non-null here.
        if (TextUtils.isEmpty(currentData)) {
            return true;
        }
        boolean flag = false;
        for (int i = 0; i < dataList.size(); i++) {
            // Matching ignores case and surrounding spaces, and the row's own index is skipped.
            // For example, with rows "Red" and " red ", position 0 with "Red" is a duplicate
            // because row 1 reduces to "red".
            if (dataList.get(i).getData().toLowerCase().trim().equals(currentData.toLowerCase().trim())) {
                if (i != currentPosition) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    @Override
    public SortListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.list_sort_list_item, parent, false);
        return new SortListHolder(v);
    }

    public void setEventClick(SortEventListener listener) {
        this.eventClick = listener;
    }

    public interface SortEventListener {
        /**
         * Receives the row's original value first and the current text second.
         */
        void onValueChanged(String idToDelete, String newString);

        void onDeleteClick(MultipleValue data, int position);
    }

    public class SortListHolder extends BaseViewHolder {
        @BindView(R.id.et_sort_list)
        public EditText et_sort_list;

        @BindView(R.id.tv_sort_list)
        public TextView tv_sort_list;

        @BindView(R.id.iv_delete)
        public ImageView iv_delete;

        @BindView(R.id.rl_data)
        public View rl_data;

        public SortListHolder(View view) {
            super(view);
        }
    }
}
