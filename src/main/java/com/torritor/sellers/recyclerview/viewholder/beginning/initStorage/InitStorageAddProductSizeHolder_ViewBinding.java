/*
 * Assigns the thirteen view fields of a size-row holder from an inflated row and later resets
 * them. The constructor stores the holder, then looks up each view by id under the given root with
 * a type check. unbind() reads the stored holder, refuses a second run, drops the reference and
 * nulls the same thirteen fields. The holder's fields are live only between these two calls.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

/**
 * Wires every view of a size row into the holder's fields and clears them again; each field it
 * sets must exist on the holder with a matching type.
 */
public class InitStorageAddProductSizeHolder_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor and cleared only by unbind(). This class has no method to set it
     * again, so binding another view needs a new binder.
     */
    private InitStorageAddProductSizeHolder holder;

    /**
     * Runs on the UI thread because it reads the inflated view tree. Each field is looked up under
     * the given view by its id; the string names the field so a missing or mistyped view can be
     * reported.
     */
    @UiThread
    public InitStorageAddProductSizeHolder_ViewBinding(InitStorageAddProductSizeHolder initStorageAddProductSizeHolder, View view) {
        // The lookups below run in order. If one throws, the fields before it are already assigned
        // on the holder, while the later ones keep their prior values.
        this.holder = initStorageAddProductSizeHolder;
        // The swipe container is looked up by the same view-by-id call as the plain views, so each
        // entry needs only its id, label and expected class.
        initStorageAddProductSizeHolder.sml_item_add_size = Utils.findRequiredViewAsType(view, R.id.sml_item_add_size, "field 'sml_item_add_size'", SwipeMenuLayout.class);
        // The lookup order differs from the field order in the holder. Only ids matter, so
        // reordering either one changes nothing except which failure is reported first.
        initStorageAddProductSizeHolder.rl_item_add_size = Utils.findRequiredViewAsType(view, R.id.rl_item_add_size, "field 'rl_item_add_size'", RelativeLayout.class);
        initStorageAddProductSizeHolder.iv_item_add_size_line = Utils.findRequiredViewAsType(view, R.id.iv_item_add_size_line, "field 'iv_item_add_size_line'", ImageView.class);
        initStorageAddProductSizeHolder.tv_item_add_size_name = Utils.findRequiredViewAsType(view, R.id.tv_item_add_size_name, "field 'tv_item_add_size_name'", TextView.class);
        // The quantity text is a separate view from the selected-number text bound further down;
        // each gets its own id and field.
        initStorageAddProductSizeHolder.tv_item_add_quantity = Utils.findRequiredViewAsType(view, R.id.tv_item_add_quantity, "field 'tv_item_add_quantity'", TextView.class);
        initStorageAddProductSizeHolder.ll_item_add_format = Utils.findRequiredViewAsType(view, R.id.ll_item_add_format, "field 'll_item_add_format'", LinearLayout.class);
        initStorageAddProductSizeHolder.tv_item_add_size_format_num = Utils.findRequiredViewAsType(view, R.id.tv_item_add_size_format_num, "field 'tv_item_add_size_format_num'", TextView.class);
        initStorageAddProductSizeHolder.iv_item_add_size_format_tail_box = Utils.findRequiredViewAsType(view, R.id.iv_item_add_size_format_tail_box, "field 'iv_item_add_size_format_tail_box'", ImageView.class);
        initStorageAddProductSizeHolder.tv_item_add_size_ditto = Utils.findRequiredViewAsType(view, R.id.tv_item_add_size_ditto, "field 'tv_item_add_size_ditto'", TextView.class);
        // The minus and plus images and the selected-number text are bound as plain view types. No
        // click listeners are attached here, so any handling for them must be set by the code that
        // fills the row.
        initStorageAddProductSizeHolder.iv_item_add_size_sub = Utils.findRequiredViewAsType(view, R.id.iv_item_add_size_sub, "field 'iv_item_add_size_sub'", ImageView.class);
        initStorageAddProductSizeHolder.tv_item_add_size_select_num = Utils.findRequiredViewAsType(view, R.id.tv_item_add_size_select_num, "field 'tv_item_add_size_select_num'", TextView.class);
        initStorageAddProductSizeHolder.iv_item_add_size_add = Utils.findRequiredViewAsType(view, R.id.iv_item_add_size_add, "field 'iv_item_add_size_add'", ImageView.class);
        // After this line every field is non-null, because each lookup throws instead of returning
        // null.
        initStorageAddProductSizeHolder.tv_item_add_size_delete = Utils.findRequiredViewAsType(view, R.id.tv_item_add_size_delete, "field 'tv_item_add_size_delete'", TextView.class);
    }

    /**
     * Clearing is one-shot: after the first call the holder reference is gone, and a second call
     * throws instead of silently doing nothing.
     */
    @Override
    public void unbind() {
        // A local copy lets the fields be cleared through it after the member is nulled below.
        InitStorageAddProductSizeHolder initStorageAddProductSizeHolder = this.holder;
        // Null here means unbind() already ran, since nothing else clears the member.
        if (initStorageAddProductSizeHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder reference is dropped before the fields are nulled, so even if nulling fails
        // partway the binder cannot be reused.
        this.holder = null;
        // Every field set in the constructor is nulled here so the holder keeps no views alive
        // once unbound; a field added above must also be cleared here.
        initStorageAddProductSizeHolder.sml_item_add_size = null;
        initStorageAddProductSizeHolder.rl_item_add_size = null;
        initStorageAddProductSizeHolder.iv_item_add_size_line = null;
        initStorageAddProductSizeHolder.tv_item_add_size_name = null;
        initStorageAddProductSizeHolder.tv_item_add_quantity = null;
        initStorageAddProductSizeHolder.ll_item_add_format = null;
        initStorageAddProductSizeHolder.tv_item_add_size_format_num = null;
        initStorageAddProductSizeHolder.iv_item_add_size_format_tail_box = null;
        initStorageAddProductSizeHolder.tv_item_add_size_ditto = null;
        initStorageAddProductSizeHolder.iv_item_add_size_sub = null;
        initStorageAddProductSizeHolder.tv_item_add_size_select_num = null;
        initStorageAddProductSizeHolder.iv_item_add_size_add = null;
        // The nulling order mirrors the binding order above, so a field missing from either list
        // is easy to spot by comparison.
        initStorageAddProductSizeHolder.tv_item_add_size_delete = null;
    }
}
