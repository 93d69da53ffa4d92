/*
 * Links a FactoryListHolder to the six views of its row and unlinks it. The constructor keeps the
 * holder and fills each field by id from source. unbind, allowed once, clears the holder reference
 * and then each field.
 */
package com.torritor.sellers.recyclerview.viewholder.factory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class FactoryListHolder_ViewBinding implements Unbinder {
    private FactoryListHolder target;

    /**
     * UI thread only. A missing id, or a typed lookup whose view has another class, throws
     * IllegalStateException.
     */
    @UiThread
    public FactoryListHolder_ViewBinding( FactoryListHolder target, View source) {
        this.target = target;

        target.sml_item_factory = Utils.findRequiredViewAsType(source, R.id.sml_item_factory, "field 'sml_item_factory'", SwipeMenuLayout.class);
        // Uses findRequiredView with no class check because the field is a plain View, so any view
        // type under this id is accepted.
        target.ll_item_factory = Utils.findRequiredView(source, R.id.ll_item_factory, "field 'll_item_factory'");
        target.tv_factory_name = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tv_factory_name'", TextView.class);
        target.tv_factory_class = Utils.findRequiredViewAsType(source, R.id.tv_factory_class, "field 'tv_factory_class'", TextView.class);
        target.tv_factory_edit = Utils.findRequiredViewAsType(source, R.id.tv_factory_edit, "field 'tv_factory_edit'", TextView.class);
        target.tv_factory_delete = Utils.findRequiredViewAsType(source, R.id.tv_factory_delete, "field 'tv_factory_delete'", TextView.class);
    }

    @Override
    public void unbind() {
        FactoryListHolder target = this.target;
        // Null here means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sml_item_factory = null;
        target.ll_item_factory = null;
        target.tv_factory_name = null;
        target.tv_factory_class = null;
        target.tv_factory_edit = null;
        target.tv_factory_delete = null;
    }
}
