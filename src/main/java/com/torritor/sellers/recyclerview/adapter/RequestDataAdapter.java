/*
 * Shows logged network requests as list rows: the URL, the start and end times, the parameters and
 * the response. The response and parameter texts can each be folded away with a pair of show and
 * hide toggles. Tapping any of the five text fields copies its text to the clipboard and shows a
 * localized toast. Each holder is built in onCreateViewHolder from item_request_data_view and
 * filled by bindViewHolder, which rewires all listeners on every bind so they act on that holder.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torritor.sellers.R;
import com.torritor.sellers.database.table.RequestData;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.RequestDataHolder;

import app.lang.DataQueries;

import util.ToastUtils;

public class RequestDataAdapter extends BaseRecyclerAdapter<RequestData, RequestDataHolder>{

    public RequestDataAdapter(Context context) {
        super(context);
    }

    /**
     * 复制到剪切板
     * @param text 需要复制的内容
     */
    private void copyToClipboard(TextView text) {
        // Copies whatever the view shows at the moment of the tap, under the clip label "simple
        // text", replacing the current primary clip.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("simple text", text.getText());
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Fills the row, then sets each toggle pair from the holder's current visibility rather than
     * from the item. A recycled holder therefore keeps its folded or unfolded state: if the
     * response was hidden on the row that last used this holder, the new row also starts with it
     * hidden and "show" visible.
     */
    @Override
    protected void bindViewHolder(RequestDataHolder holder, RequestData item, int position) {
        holder.tv_url.setText(item.getUrl());
        holder.tv_start_time.setText(item.getStart_time());
        holder.tv_params.setText(item.getParams());
        holder.tv_end_time.setText(item.getEnd_time());
        holder.tv_response.setText(item.getResponse());
        // Exactly one toggle of each pair is visible: "no show" while the text is visible, "show"
        // while it is gone.
        if (holder.tv_response.getVisibility() == View.VISIBLE) {
            holder.tv_no_show.setVisibility(View.VISIBLE);
            holder.tv_show.setVisibility(View.GONE);
        } else {
            holder.tv_no_show.setVisibility(View.GONE);
            holder.tv_show.setVisibility(View.VISIBLE);
        }
        if (holder.tv_params.getVisibility() == View.VISIBLE) {
            holder.tv_no_show_params.setVisibility(View.VISIBLE);
            holder.tv_show_params.setVisibility(View.GONE);
        } else {
            holder.tv_no_show_params.setVisibility(View.GONE);
            holder.tv_show_params.setVisibility(View.VISIBLE);
        }
        // With empty or null parameters both parameter toggles are hidden, but tv_params keeps its
        // visibility and just shows empty text.
        if (TextUtils.isEmpty(item.getParams())) {
            holder.tv_no_show_params.setVisibility(View.GONE);
            holder.tv_show_params.setVisibility(View.GONE);
        }

        // One listener is shared by the five text fields; the cast assumes the clicked view is a
        // TextView.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClipboard((TextView) v);
                ToastUtils.showToast(DataQueries.getLangText("to_the_clipboard"));
            }
        };
        holder.tv_url.setOnClickListener(listener);
        holder.tv_start_time.setOnClickListener(listener);
        holder.tv_params.setOnClickListener(listener);
        holder.tv_end_time.setOnClickListener(listener);
        holder.tv_response.setOnClickListener(listener);
        // Each of these four handlers folds or unfolds one text and swaps its toggle pair, keeping
        // the one-of-two rule set above.
        holder.tv_no_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tv_response.setVisibility(View.GONE);
                holder.tv_show.setVisibility(View.VISIBLE);
                holder.tv_no_show.setVisibility(View.GONE);
            }
        });
        holder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tv_response.setVisibility(View.VISIBLE);
                holder.tv_no_show.setVisibility(View.VISIBLE);
                holder.tv_show.setVisibility(View.GONE);
            }
        });
        holder.tv_no_show_params.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tv_params.setVisibility(View.GONE);
                holder.tv_show_params.setVisibility(View.VISIBLE);
                holder.tv_no_show_params.setVisibility(View.GONE);
            }
        });
        holder.tv_show_params.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tv_params.setVisibility(View.VISIBLE);
                holder.tv_no_show_params.setVisibility(View.VISIBLE);
                holder.tv_show_params.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Inflates with the parent so the row gets its layout params, without attaching it, because
     * the RecyclerView attaches rows itself.
     */
    @Override
    public RequestDataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_request_data_view, parent, false);
        return new RequestDataHolder(v);
    }
}
