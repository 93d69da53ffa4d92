/*
 * Looks up the ten views of a PatternClothHolder in a source view, assigns them to the holder's
 * public fields, and sets them back to null on unbind. The lookups run in field order, so the
 * first missing id throws and leaves the later fields unset. After unbind the instance holds no
 * target, and a second unbind throws IllegalStateException.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class PatternClothHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as cleared.
     */
    private PatternClothHolder target;

    @UiThread
    public PatternClothHolder_ViewBinding(PatternClothHolder target, View source) {
        this.target = target;

        // iv_pic must be a SimpleDraweeView, Fresco's image view, so a plain ImageView under that
        // id fails the type check.
        target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", SimpleDraweeView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tv_price_tag'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        // The third argument is only text for the exception message. If the field is renamed and
        // this text is not, the lookup still works but the message names the old field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_pattern_quote = Utils.findRequiredViewAsType(source, R.id.ll_pattern_quote, "field 'll_pattern_quote'", LinearLayout.class);
        target.tv_dosage_tag = Utils.findRequiredViewAsType(source, R.id.tv_dosage_tag, "field 'tv_dosage_tag'", TextView.class);
        target.tv_dosage = Utils.findRequiredViewAsType(source, R.id.tv_dosage, "field 'tv_dosage'", TextView.class);
        target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
    }

    @Override
    public void unbind() {
        PatternClothHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields, so the instance reads as cleared while the local
        // still reaches the holder.
        this.target = null;
        target.iv_pic = null;
        target.tv_name = null;
        target.tv_price_tag = null;
        target.tv_price = null;
        target.recyclerView = null;
        target.ll_pattern_quote = null;
        target.tv_dosage_tag = null;
        target.tv_dosage = null;
        target.btn_delete = null;
        target.swipe_layout = null;
    }
}
