/*
 * Looks up each view of a ClothAccessoryItemHolder by its resource ID and stores it in the
 * matching public field, and on unbind clears those fields again. The constructor is the only
 * place these fields are set here, so it must run before any code reads them. Unbind may run only
 * once per binding object.
 */
package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ClothAccessoryItemHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. Unbind sets it to null, which is how a second unbind is detected.
     */
    private ClothAccessoryItemHolder target;

    @UiThread
    public ClothAccessoryItemHolder_ViewBinding(ClothAccessoryItemHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the ID is absent from source
        // or the view is not of the given class. A layout change therefore breaks here rather than
        // later with a null field.
        target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
        target.ll_item_cloth_accessory = Utils.findRequiredViewAsType(source, R.id.ll_item_cloth_accessory, "field 'll_item_cloth_accessory'", LinearLayout.class);
        target.tv_factory_name = Utils.findRequiredViewAsType(source, R.id.tv_cloth_accessory_factory_name, "field 'tv_factory_name'", TextView.class);
        target.tv_factory_quantity = Utils.findRequiredViewAsType(source, R.id.tv_cloth_accessory_factory_quantity, "field 'tv_factory_quantity'", TextView.class);
        target.ll_factory_rolls_quantity = Utils.findRequiredViewAsType(source, R.id.ll_factory_rolls_quantity, "field 'll_factory_rolls_quantity'", LinearLayout.class);
        target.tv_factory_rolls = Utils.findRequiredViewAsType(source, R.id.tv_cloth_accessory_factory_rolls, "field 'tv_factory_rolls'", TextView.class);
        target.tv_factory_money = Utils.findRequiredViewAsType(source, R.id.tv_cloth_accessory_factory_money, "field 'tv_factory_money'", TextView.class);
        target.rv_item_list = Utils.findRequiredViewAsType(source, R.id.rv_item_cloth_accessory_item_list, "field 'rv_item_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClothAccessoryItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call throws at the check above.
        this.target = null;

        target.iv_line = null;
        target.ll_item_cloth_accessory = null;
        target.tv_factory_name = null;
        target.tv_factory_quantity = null;
        target.ll_factory_rolls_quantity = null;
        target.tv_factory_rolls = null;
        target.tv_factory_money = null;
        target.rv_item_list = null;
    }
}
