/*
 * Wires a StorageAddProductPCSSizeHolder to its row view. The constructor looks up each of the
 * twelve ids under the given source view and stores the cast result in the holder's matching
 * field, and unbind later clears those same fields. The binding keeps the holder in target, which
 * also works as a one-shot flag, so unbind succeeds only once per binding. The constructor carries
 * @UiThread, so it is meant to run on the main thread.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageAddProductPCSSizeHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. It is set to null there so that a second
     * unbind can be detected.
     */
    private StorageAddProductPCSSizeHolder target;

    @UiThread
    public StorageAddProductPCSSizeHolder_ViewBinding(StorageAddProductPCSSizeHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType searches source for the id and returns the view cast to the given
        // class. If the view is absent or of another class, it throws IllegalStateException naming
        // the quoted field. Lookups run top to bottom, so a failure leaves the earlier fields set
        // and the later ones still null.
        target.sml_item_add_pcs_size = Utils.findRequiredViewAsType(source, R.id.sml_item_add_pcs_size, "field 'sml_item_add_pcs_size'", SwipeMenuLayout.class);
        target.rl_item_add_pcs_size = Utils.findRequiredViewAsType(source, R.id.rl_item_add_pcs_size, "field 'rl_item_add_pcs_size'", RelativeLayout.class);
        target.iv_item_add_pcs_size_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_size_line, "field 'iv_item_add_pcs_size_line'", ImageView.class);
        target.tv_item_add_pcs_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_size_name, "field 'tv_item_add_pcs_size_name'", TextView.class);
        target.ll_item_add_pcs_format = Utils.findRequiredViewAsType(source, R.id.ll_item_add_pcs_format, "field 'll_item_add_pcs_format'", LinearLayout.class);
        target.tv_item_add_pcs_size_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_size_format_num, "field 'tv_item_add_pcs_size_format_num'", TextView.class);
        target.iv_item_add_pcs_size_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_size_format_tail_box, "field 'iv_item_add_pcs_size_format_tail_box'", ImageView.class);
        target.tv_item_add_pcs_size_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_size_ditto, "field 'tv_item_add_pcs_size_ditto'", TextView.class);
        target.iv_item_add_pcs_size_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_size_sub, "field 'iv_item_add_pcs_size_sub'", ImageView.class);
        target.tv_item_add_pcs_size_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_size_select_num, "field 'tv_item_add_pcs_size_select_num'", TextView.class);
        target.iv_item_add_pcs_size_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_size_add, "field 'iv_item_add_pcs_size_add'", ImageView.class);
        target.tv_item_add_pcs_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_size_delete, "field 'tv_item_add_pcs_size_delete'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local and clears the field before touching any view fields. Because
        // of this order, a repeated call finds null and throws "Bindings already cleared." instead
        // of nulling the fields twice.
        StorageAddProductPCSSizeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops each view reference the holder got from the row's view tree. The holder object
        // itself is left in place, with all twelve fields null.
        target.sml_item_add_pcs_size = null;
        target.rl_item_add_pcs_size = null;
        target.iv_item_add_pcs_size_line = null;
        target.tv_item_add_pcs_size_name = null;
        target.ll_item_add_pcs_format = null;
        target.tv_item_add_pcs_size_format_num = null;
        target.iv_item_add_pcs_size_format_tail_box = null;
        target.tv_item_add_pcs_size_ditto = null;
        target.iv_item_add_pcs_size_sub = null;
        target.tv_item_add_pcs_size_select_num = null;
        target.iv_item_add_pcs_size_add = null;
        target.tv_item_add_pcs_size_delete = null;
    }
}
