/*
 * Binds the fifteen view fields of a PatternQuoteHolder from a source view and nulls them again on
 * unbind. It binds the five sticky title views first, then the swipe layout and the item's views.
 * Lookups stop at the first missing or mistyped id with an exception, leaving later fields unset.
 * unbind may run once; a second call throws IllegalStateException because target is already null.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternQuoteHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are written; null after unbind.
     */
    private PatternQuoteHolder target;

    @UiThread
    public PatternQuoteHolder_ViewBinding(PatternQuoteHolder target, View source) {
        this.target = target;

        // The five title lookups come first, so a layout without the sticky title block fails here
        // before any item view is bound.
        target.ll_pattern_sticky_title = Utils.findRequiredViewAsType(source, R.id.ll_pattern_sticky_title, "field 'll_pattern_sticky_title'", LinearLayout.class);
        target.tv_pattern_sticky_title_time = Utils.findRequiredViewAsType(source, R.id.tv_pattern_sticky_title_time, "field 'tv_pattern_sticky_title_time'", TextView.class);
        target.tv_pattern_sticky_title_cost_price = Utils.findRequiredViewAsType(source, R.id.tv_pattern_sticky_title_cost_price, "field 'tv_pattern_sticky_title_cost_price'", TextView.class);
        target.tv_pattern_sticky_title_refer_price = Utils.findRequiredViewAsType(source, R.id.tv_pattern_sticky_title_refer_price, "field 'tv_pattern_sticky_title_refer_price'", TextView.class);
        target.tv_pattern_sticky_title_real_price = Utils.findRequiredViewAsType(source, R.id.tv_pattern_sticky_title_real_price, "field 'tv_pattern_sticky_title_real_price'", TextView.class);
        // The id must name a SwipeMenuLayout; a plain layout under this id fails the type check.
        target.sml_pattern_quote_swipe = Utils.findRequiredViewAsType(source, R.id.sml_pattern_quote_swipe, "field 'sml_pattern_quote_swipe'", SwipeMenuLayout.class);
        target.ll_pattern_quote_item = Utils.findRequiredViewAsType(source, R.id.ll_pattern_quote_item, "field 'll_pattern_quote_item'", LinearLayout.class);
        target.iv_pattern_quote_pic = Utils.findRequiredViewAsType(source, R.id.iv_pattern_quote_pic, "field 'iv_pattern_quote_pic'", ImageView.class);
        // The field name and the id differ here. The id is tv_pattern_quote_product_no, while the
        // field and the message text use tv_pattern_product_no, so an error names the field, not
        // the id.
        target.tv_pattern_product_no = Utils.findRequiredViewAsType(source, R.id.tv_pattern_quote_product_no, "field 'tv_pattern_product_no'", TextView.class);
        target.tv_pattern_quote_no = Utils.findRequiredViewAsType(source, R.id.tv_pattern_quote_no, "field 'tv_pattern_quote_no'", TextView.class);
        // The three item price ids lack the sticky_title part, so these are separate views from
        // the title price texts bound above.
        target.tv_pattern_cost_price = Utils.findRequiredViewAsType(source, R.id.tv_pattern_cost_price, "field 'tv_pattern_cost_price'", TextView.class);
        target.tv_pattern_refer_price = Utils.findRequiredViewAsType(source, R.id.tv_pattern_refer_price, "field 'tv_pattern_refer_price'", TextView.class);
        target.tv_pattern_real_price = Utils.findRequiredViewAsType(source, R.id.tv_pattern_real_price, "field 'tv_pattern_real_price'", TextView.class);
        target.tv_pattern_quote_edit = Utils.findRequiredViewAsType(source, R.id.tv_pattern_quote_edit, "field 'tv_pattern_quote_edit'", TextView.class);
        target.tv_pattern_quote_delete = Utils.findRequiredViewAsType(source, R.id.tv_pattern_quote_delete, "field 'tv_pattern_quote_delete'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets target be nulled before the fields are cleared.
        PatternQuoteHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ll_pattern_sticky_title = null;
        target.tv_pattern_sticky_title_time = null;
        target.tv_pattern_sticky_title_cost_price = null;
        target.tv_pattern_sticky_title_refer_price = null;
        target.tv_pattern_sticky_title_real_price = null;
        target.sml_pattern_quote_swipe = null;
        target.ll_pattern_quote_item = null;
        target.iv_pattern_quote_pic = null;
        // Cleared under its field name, tv_pattern_product_no, to match the assignment above.
        target.tv_pattern_product_no = null;
        target.tv_pattern_quote_no = null;
        target.tv_pattern_cost_price = null;
        target.tv_pattern_refer_price = null;
        target.tv_pattern_real_price = null;
        target.tv_pattern_quote_edit = null;
        target.tv_pattern_quote_delete = null;
    }
}
