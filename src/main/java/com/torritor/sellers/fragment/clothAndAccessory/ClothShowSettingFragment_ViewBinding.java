/*
 * Connects a ClothShowSettingFragment to its inflated layout: the constructor looks up fifteen
 * views by id, stores them in the fragment's fields, and sets click listeners on the cancel and
 * sure text views that call onCancle and onSure. unbind() reverses this by clearing those fields
 * and listeners. The constructor and unbind() share the target, cancelView and sureView fields.
 * unbind() must follow a completed constructor, and it may be called only once.
 */
package com.torritor.sellers.fragment.clothAndAccessory;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwitchView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of a ClothShowSettingFragment and wires its two click handlers, and in unbind()
 * undoes all of it so the fragment holds no views once it is released.
 */
public class ClothShowSettingFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind(); a null value is what marks the binding as already
     * cleared.
     */
    private ClothShowSettingFragment target;

    /**
     * The two clickable views are kept here as well as in the fragment because unbind() nulls the
     * fragment's fields before it removes the listeners.
     */
    private View cancelView;
    private View sureView;


    @UiThread
    public ClothShowSettingFragment_ViewBinding(final ClothShowSettingFragment fragment, View source) {
        target = fragment;

        View view;
        // findRequiredView throws if the layout has no view with this id, and uses the description
        // string in the error message; so a layout without tv_cancle fails here, before any field
        // is set.
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onCancle'");
        // castView fails with an error naming the field if the found view is not a TextView, so a
        // type mismatch in the layout shows up at bind time rather than on first use.
        fragment.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
        cancelView = view;
        // The listener captures the fragment, so it must be cleared in unbind() or the view keeps the
        // fragment reachable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onCancle();
            }
        });
        // If tv_sure is missing, the throw comes after tv_cancle has already been assigned and
        // given its listener, which leaves the fragment half bound.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onSure'");
        fragment.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onSure();
            }
        });
        // These views get no listeners; findRequiredViewAsType does the lookup and the type check
        // in one call.
        fragment.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
        fragment.rl_cloth_show_rolls = Utils.findRequiredViewAsType(source, R.id.rl_cloth_show_rolls, "field 'rl_cloth_show_rolls'", RelativeLayout.class);
        fragment.tv_cloth_show_rolls = Utils.findRequiredViewAsType(source, R.id.tv_cloth_show_rolls, "field 'tv_cloth_show_rolls'", TextView.class);
        fragment.sv_cloth_show_rolls = Utils.findRequiredViewAsType(source, R.id.sv_cloth_show_rolls, "field 'sv_cloth_show_rolls'", SwitchView.class);
        fragment.rl_cloth_show_num = Utils.findRequiredViewAsType(source, R.id.rl_cloth_show_num, "field 'rl_cloth_show_num'", RelativeLayout.class);
        fragment.tv_cloth_show_num = Utils.findRequiredViewAsType(source, R.id.tv_cloth_show_num, "field 'tv_cloth_show_num'", TextView.class);
        fragment.sv_cloth_show_num = Utils.findRequiredViewAsType(source, R.id.sv_cloth_show_num, "field 'sv_cloth_show_num'", SwitchView.class);
        fragment.rl_cloth_show_price = Utils.findRequiredViewAsType(source, R.id.rl_cloth_show_price, "field 'rl_cloth_show_price'", RelativeLayout.class);
        fragment.tv_cloth_show_price = Utils.findRequiredViewAsType(source, R.id.tv_cloth_show_price, "field 'tv_cloth_show_price'", TextView.class);
        fragment.sv_cloth_show_price = Utils.findRequiredViewAsType(source, R.id.sv_cloth_show_price, "field 'sv_cloth_show_price'", SwitchView.class);
        fragment.rl_cloth_show_money = Utils.findRequiredViewAsType(source, R.id.rl_cloth_show_money, "field 'rl_cloth_show_money'", RelativeLayout.class);
        fragment.tv_cloth_show_money = Utils.findRequiredViewAsType(source, R.id.tv_cloth_show_money, "field 'tv_cloth_show_money'", TextView.class);
        fragment.sv_cloth_show_money = Utils.findRequiredViewAsType(source, R.id.sv_cloth_show_money, "field 'sv_cloth_show_money'", SwitchView.class);
    }

    @Override
    public void unbind() {
        ClothShowSettingFragment fragment = target;
        // unbind() may run only once per binding; a second call finds target null and throws instead of
        // touching views again.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the other work, so a repeat call fails at the null check above.
        target = null;
        
        // Nulling every bound field keeps the fragment from holding on to the view hierarchy after
        // it is released.
        fragment.tv_cancle = null;
        fragment.tv_sure = null;
        fragment.tv_title_tag = null;
        fragment.rl_cloth_show_rolls = null;
        fragment.tv_cloth_show_rolls = null;
        fragment.sv_cloth_show_rolls = null;
        fragment.rl_cloth_show_num = null;
        fragment.tv_cloth_show_num = null;
        fragment.sv_cloth_show_num = null;
        fragment.rl_cloth_show_price = null;
        fragment.tv_cloth_show_price = null;
        fragment.sv_cloth_show_price = null;
        fragment.rl_cloth_show_money = null;
        fragment.tv_cloth_show_money = null;
        fragment.sv_cloth_show_money = null;


        // This uses the binding's own references because fragment.tv_cancle and fragment.tv_sure
        // are already null by this point.
        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
