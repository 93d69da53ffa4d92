/*
 * Fills and clears the five public view fields of a CommonFuncHolder. The constructor looks up
 * each id in the item view and fails at once if any id is absent or has the wrong class. unbind()
 * nulls the fields and works only once; a repeat call throws IllegalStateException.
 */
package com.torritor.sellers.recyclerview.viewholder.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

public class CommonFuncHolder_ViewBinding implements Unbinder {
    private CommonFuncHolder target;

    @UiThread
    public CommonFuncHolder_ViewBinding(CommonFuncHolder target, View source) {
        this.target = target;

        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        // ll_data is declared as View, so findRequiredView is used with no class check, and any
        // view carrying that id is accepted.
        target.ll_data = Utils.findRequiredView(source, R.id.ll_data, "field 'll_data'");
        target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommonFuncHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as released, so the null check above rejects a
        // later call.
        this.target = null;

        target.iv_img = null;
        target.tv_name = null;
        target.tv_num = null;
        target.ll_data = null;
        target.iv_delete = null;
    }
}
