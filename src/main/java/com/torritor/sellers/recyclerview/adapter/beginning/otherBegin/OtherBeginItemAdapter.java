/*
 * Fills each row of one time group's list with a name, an amount followed by a currency symbol, an
 * optional account and an optional note, choosing which fields to read from the mode string set by
 * setFrom. setDataList supplies the group's time key and rows and redraws, and onBindViewHolder
 * passes each row to bindItem. Tapping a row's delete text calls the delete callback with the
 * stored time and that row's position, then closes the row's swipe menu. setFrom and setEventClick
 * do not redraw, so they only affect rows bound after they are called.
 */
package com.torritor.sellers.recyclerview.adapter.beginning.otherBegin;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.beginning.otherBegin.OtherBeginListDetail;
import com.torritor.sellers.recyclerview.viewholder.beginning.otherBegin.OtherBeginItemHolder;

import java.util.List;

import app.lang.DataQueries;

import app.beginning.otherbegin.OtherBeginListPresenter;

import util.StringUtils;

public class OtherBeginItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows of one group, held as passed rather than copied; null until setDataList, and
     * getItemCount reports zero rows while it is null.
     */
    private List<OtherBeginListDetail> items;
    private Context context;
    private String from;
    private String deleteText;
    /**
     * The group key passed back unchanged in every delete callback, so the receiver knows which
     * group the tapped row belongs to.
     */
    private String time;
    private OtherBeginListPresenter.DeleteCallback eventClick;

    public OtherBeginItemAdapter(Context context) {

        this.context = context;
        // The delete label is looked up once here and reused for every row this adapter binds.
        deleteText = DataQueries.getLangText("delete");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_other_begin_item, parent, false);
        return new OtherBeginItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OtherBeginItemHolder) {
            OtherBeginItemHolder itemHolder = (OtherBeginItemHolder) holder;
            OtherBeginListDetail detail = items.get(position);
            bindItem(itemHolder, detail, position);
        }
    }

    private void bindItem(final OtherBeginItemHolder holder, OtherBeginListDetail detail, final int position) {
        holder.tv_other_begin_delete.setText(deleteText);
        // background shape depends on the item's place in the group
        if (items.size() == 1) {
            // A group of one row gets bg_item_single with no divider. With three rows, position 0
            // gets bg_item_first with the divider shown, position 2 gets bg_item_last with it
            // hidden, and position 1 matches no branch, so its background and divider are left as
            // they are.
            holder.ll_item_other_begin.setBackgroundResource(R.drawable.bg_item_single);
            holder.iv_other_begin_line.setVisibility(View.GONE);
        } else if (position == 0) {
            holder.ll_item_other_begin.setBackgroundResource(R.drawable.bg_item_first);

            holder.iv_other_begin_line.setVisibility(View.VISIBLE);
        } else if (position == items.size() - 1) {
            holder.ll_item_other_begin.setBackgroundResource(R.drawable.bg_item_last);
            holder.iv_other_begin_line.setVisibility(View.GONE);
        }

        // Mode "client" reads the client name and should-paid amount, "suppler" the factory name
        // with the same amount, and "account" the paid type name and money. Any other value,
        // including null, leaves the name, money and account views untouched.
        if ("client".equals(from)) {
            holder.tv_other_begin_account.setVisibility(View.GONE);
            holder.tv_other_begin_name.setText(StringUtils.safeText(detail.getClient_name()));
            // setText needs text, so this is string concatenation with the amount first and the
            // symbol after it; "12.50" and "$" show "12.50$".
            holder.tv_other_begin_money.setText(detail.getDml_should_paid() + detail.getCurrency_symbol());
        } else if ("suppler".equals(from)) {
            holder.tv_other_begin_account.setVisibility(View.GONE);
            holder.tv_other_begin_name.setText(StringUtils.safeText(detail.getFactory_name()));
            holder.tv_other_begin_money.setText(detail.getDml_should_paid() + detail.getCurrency_symbol());
        } else if ("account".equals(from)) {
            holder.tv_other_begin_name.setText(StringUtils.safeText(detail.getPaid_type_name()));
            holder.tv_other_begin_money.setText(detail.getDml_money() + detail.getCurrency_symbol());
            // When there is no account name the account view is hidden.
            if (!StringUtils.isEmpty(detail.getAccount_name())) {
                // In account mode the account view is shown only when an account name exists, and
                // it is hidden otherwise so it takes no room.
                holder.tv_other_begin_account.setVisibility(View.VISIBLE);
                holder.tv_other_begin_account.setText(detail.getAccount_name());
            } else {
                holder.tv_other_begin_account.setVisibility(View.GONE);
            }
        }

        // The note shows the comments when there are any. With no comments but an account name,
        // the note is INVISIBLE, which keeps its space in the layout; with neither, it is GONE,
        // which drops that space.
        if (!StringUtils.isEmpty(detail.getComments())) {
            holder.tv_other_begin_note.setVisibility(View.VISIBLE);
            holder.tv_other_begin_note.setText(StringUtils.safeText(detail.getComments()));
        } else if (!StringUtils.isEmpty(detail.getAccount_name())) {
            holder.tv_other_begin_note.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_other_begin_note.setVisibility(View.GONE);
        }

        // With no callback set, this bind attaches no click listener to the delete text.
        if (eventClick != null) {
            holder.tv_other_begin_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time and time is the group key, so
                    // the callback receives both the group and the row within it.
                    eventClick.onDelete(time, position);
                    // The swipe menu of the tapped row is closed after the callback returns.
                    holder.sml_item_other_begin.closeMenu();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setDataList(String time, List<OtherBeginListDetail> data) {
        this.time = time;
        this.items = data;
        // notifyDataSetChanged rebinds every row, so both the new rows and the new time key take
        // effect.
        notifyDataSetChanged();
    }

    public void setEventClick(OtherBeginListPresenter.DeleteCallback eventClick) {
        this.eventClick = eventClick;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
