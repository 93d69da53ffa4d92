/*
 * Looks up each view of a country-ranking row by resource id, casts it where a type is given, and
 * stores it in the matching field of a CountryAdapter.ViewHolder. unbind later sets those same
 * fields to null. The constructor must run on the row's root view before the holder is bound to
 * data, and unbind may run only once per instance.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.client;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class CountryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder whose fields were filled; set to null by the first unbind, which is how a
     * second unbind is detected.
     */
    private CountryAdapter.ViewHolder target;

    @UiThread
    public CountryAdapter$ViewHolder_ViewBinding(CountryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredView throws when the id is absent from source, so the row layout must
        // contain all seven ids. rl_data stays a plain View because the adapter only sets a click
        // listener on it.
        target.rl_data = Utils.findRequiredView(source, R.id.rl_data, "field 'rl_data'");
        target.iv_click = Utils.findRequiredViewAsType(source, R.id.iv_click, "field 'iv_click'", ImageView.class);
        target.iv_rank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'iv_rank'", ImageView.class);
        target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
        target.tv_country_name = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tv_country_name'", TextView.class);
        target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
        target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    }

    @Override
    public void unbind() {
        CountryAdapter.ViewHolder target = this.target;
        // Throwing here makes a repeated unbind fail loudly instead of nulling fields that may
        // already belong to a new binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_data = null;
        target.iv_click = null;
        target.iv_rank = null;
        target.tv_rank = null;
        target.tv_country_name = null;
        target.tv_sale_money = null;
        target.tv_rate = null;
    }
}
