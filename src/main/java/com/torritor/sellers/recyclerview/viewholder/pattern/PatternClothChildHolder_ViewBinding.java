/*
 * Fills the six view fields of a PatternClothChildHolder by looking up their ids in a source view,
 * and sets them back to null on unbind. The constructor does the binding, so unbind only makes
 * sense after it. unbind works once per instance: it nulls target first, so a second call finds
 * null and throws IllegalStateException.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternClothChildHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound, set in the constructor; null after unbind, which is how a repeated
     * unbind is caught.
     */
    private PatternClothChildHolder target;

    @UiThread
    public PatternClothChildHolder_ViewBinding(PatternClothChildHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts it to the given class. A
        // missing or wrongly typed view throws, and the quoted field text goes into the message.
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
        target.tv_dosage = Utils.findRequiredViewAsType(source, R.id.tv_dosage, "field 'tv_dosage'", TextView.class);
        target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
        target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so that target can be nulled before the fields are cleared.
        PatternClothChildHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_price = null;
        target.tv_name = null;
        target.tv_dosage = null;
        target.btn_delete = null;
        target.swipe_layout = null;
        target.iv_line = null;
    }
}
