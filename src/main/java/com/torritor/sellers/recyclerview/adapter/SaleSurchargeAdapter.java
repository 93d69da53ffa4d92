/*
 * Shows a sale's surcharges as swipeable rows, each with a localized name, a formatted amount and
 * a delete button. The name is picked from the user's language setting, falling back to the
 * Chinese name. A delete click closes the row's swipe menu and reports the bound position to an
 * OnSurchargeDeleteListener if one is set. setDelete and setTextColorbalck change how rows bind
 * from then on.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleSurcharge;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.SaleSurchargeHolder;

import app.settings.UserPrefs;

import app.lang.DataQueries;

import util.StringUtils;

public class SaleSurchargeAdapter extends BaseRecyclerAdapter<SaleSurcharge, SaleSurchargeHolder> {
    private OnSurchargeDeleteListener payDeleteListener;
    /**
     * When true, amounts are drawn in the black text color; otherwise the layout's color stays.
     */
    private boolean textColorBlack = false;
    private boolean deleteVisible = true;
    private String deleteLabel;

    public SaleSurchargeAdapter(Context context) {
        super(context);
        deleteLabel = DataQueries.getLangText("delete");
    }

    @Override
    public SaleSurchargeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_sale_surcharge_item, parent, false);
        return new SaleSurchargeHolder(view);
    }

    @Override
    protected void bindItem(final SaleSurchargeHolder holder, SaleSurcharge data, final int position) {
        // The setting is lowercased and matched by substring in a fixed order, so the first code
        // found wins, for example "zh" before "en".
        String langSet2 = UserPrefs.getLangSet2().toLowerCase();
        if (langSet2.contains("zh") || langSet2.contains("cn")) {
            holder.tv_surcharge_name.setText(data.getExtra_charge_name_cn());

        } else if (langSet2.contains("en")) {
            holder.tv_surcharge_name.setText(data.getExtra_charge_name_en());

        } else if (langSet2.contains("de")) {
            holder.tv_surcharge_name.setText(data.getExtra_charge_name_de());

        } else if (langSet2.contains("it")) {
            holder.tv_surcharge_name.setText(data.getExtra_charge_name_it());

        } else if (langSet2.contains("es")) {
            holder.tv_surcharge_name.setText(data.getExtra_charge_name_es());

        } else {
            holder.tv_surcharge_name.setText(data.getExtra_charge_name_cn());
        }
        // A blank name in the chosen language falls back to the Chinese name.
        if (StringUtils.isBlankText(holder.tv_surcharge_name.getText().toString().trim())) {
            holder.tv_surcharge_name.setText(data.getExtra_charge_name_cn());
        }
        if (textColorBlack) {
            holder.tv_surcharge_money.setTextColor(context.getResources().getColor(R.color.black_text));
        }

        holder.tv_surcharge_money.setText(StringUtils.formatMoneyValue(data.getExtra_charge_money()));


        holder.btn_surcharge_delete.setText(deleteLabel);

        // With delete turned off the button is hidden, but its click handler is still attached.
        if (!isDeleteVisible())
            holder.btn_surcharge_delete.setVisibility(View.GONE);

        // The menu is closed first, then the position captured at bind time is reported.
        holder.btn_surcharge_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.swipe_layout.closeMenu();
                if (payDeleteListener != null)
                    payDeleteListener.onDelete(position);
            }
        });
    }

    public void setOnPayDelete(OnSurchargeDeleteListener deleteListener) {
        this.payDeleteListener = deleteListener;
    }

    public interface OnSurchargeDeleteListener {
        void onDelete(int position);
    }


    public void setTextColorbalck(boolean textColorBlack) {
        this.textColorBlack = textColorBlack;
    }

    public boolean isDeleteVisible() {
        return deleteVisible;
    }

    public void setDelete(boolean visible) {
        deleteVisible = visible;
    }

}
