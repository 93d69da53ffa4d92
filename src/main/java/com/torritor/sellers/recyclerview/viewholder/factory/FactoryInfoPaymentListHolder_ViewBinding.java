/*
 * Connects a FactoryInfoPaymentListHolder to the seven views of its row and disconnects it. The
 * constructor saves the holder and resolves each id under source, with a class check, into the
 * matching field. unbind, valid once, clears the saved reference and then those fields.
 */
package com.torritor.sellers.recyclerview.viewholder.factory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class FactoryInfoPaymentListHolder_ViewBinding implements Unbinder {
    /**
     * Holder receiving the views. It is null after unbind, which is what the guard there tests.
     */
    private FactoryInfoPaymentListHolder target;

    /**
     * Call on the UI thread. Any missing id, or a view that is not the expected LinearLayout,
     * TextView, RelativeLayout or ImageView, makes findRequiredViewAsType throw
     * IllegalStateException before the holder is fully bound.
     */
    @UiThread
    public FactoryInfoPaymentListHolder_ViewBinding( FactoryInfoPaymentListHolder target, View source) {
        this.target = target;

        target.ll_payment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'll_payment'", LinearLayout.class);
        target.tv_payment_time = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tv_payment_time'", TextView.class);
        target.tv_payment_money = Utils.findRequiredViewAsType(source, R.id.tv_payment_money, "field 'tv_payment_money'", TextView.class);
        target.tv_payment_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_payment_discount_money, "field 'tv_payment_discount_money'", TextView.class);
        target.tv_payment_comment = Utils.findRequiredViewAsType(source, R.id.tv_payment_comment, "field 'tv_payment_comment'", TextView.class);
        target.rl_payment_collect_type = Utils.findRequiredViewAsType(source, R.id.rl_payment_collect_type, "field 'rl_payment_collect_type'", RelativeLayout.class);
        target.iv_payment_collect_type = Utils.findRequiredViewAsType(source, R.id.iv_payment_collect_type, "field 'iv_payment_collect_type'", ImageView.class);
    }

    @Override
    public void unbind() {
        FactoryInfoPaymentListHolder target = this.target;
        // Throws on a second call instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_payment = null;
        target.tv_payment_time = null;
        target.tv_payment_money = null;
        target.tv_payment_discount_money = null;
        target.tv_payment_comment = null;
        target.rl_payment_collect_type = null;
        target.iv_payment_collect_type = null;
    }
}
