/*
 * Binds the nine fields of a ProcessClothHolder to views found under a root and later releases
 * them through ButterKnife's Unbinder. The constructor must run first: it stores the holder and
 * fills every field by id. unbind clears the stored holder and then each field. A second unbind
 * therefore throws instead of acting twice.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class ProcessClothHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; null once unbind has run.
     */
    private ProcessClothHolder target;

    @UiThread
    public ProcessClothHolder_ViewBinding(ProcessClothHolder target, View source) {
        this.target = target;

        // findOptionalViewAsType casts the view it finds to the given class. A field whose id is
        // missing from the layout stays null, and a view of another type throws
        // IllegalStateException naming the quoted field.
        target.iv_cloth_pic = Utils.findOptionalViewAsType(source, R.id.iv_cloth_pic, "field 'iv_cloth_pic'", ImageView.class);
        target.tv_item_cloth_name = Utils.findOptionalViewAsType(source, R.id.tv_item_cloth_name, "field 'tv_item_cloth_name'", TextView.class);
        target.tv_item_cloth_unit_name = Utils.findOptionalViewAsType(source, R.id.tv_item_cloth_unit_name, "field 'tv_item_cloth_unit_name'", TextView.class);
        target.rl_item_warehouse_name = Utils.findOptionalViewAsType(source, R.id.rl_item_warehouse_name, "field 'rl_item_warehouse_name'", RelativeLayout.class);
        target.tv_item_warehouse_name = Utils.findOptionalViewAsType(source, R.id.tv_item_warehouse_name, "field 'tv_item_warehouse_name'", TextView.class);
        target.tv_item_warehouse_name_info = Utils.findOptionalViewAsType(source, R.id.tv_item_warehouse_name_info, "field 'tv_item_warehouse_name_info'", TextView.class);
        // Binds the nested list under the generic id recyclerView. That id must name a
        // RecyclerView in the row's layout, or the cast fails.
        target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.btn_delete = Utils.findOptionalViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
        target.swipe_layout = Utils.findOptionalViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy keeps the holder reachable after the shared field is cleared.
        ProcessClothHolder target = this.target;
        // Rejects a second unbind, because by then target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Mirrors each constructor assignment with a null, so the holder drops every view
        // reference it was given.
        target.iv_cloth_pic = null;
        target.tv_item_cloth_name = null;
        target.tv_item_cloth_unit_name = null;
        target.rl_item_warehouse_name = null;
        target.tv_item_warehouse_name = null;
        target.tv_item_warehouse_name_info = null;
        target.recyclerView = null;
        target.btn_delete = null;
        target.swipe_layout = null;
    }
}
