/*
 * Shows a list of strings as a drop-down below an anchor view, sized to its content but with a
 * capped height. setItems must run before showAnchoredTo, because the height step measures the
 * adapter that setItems builds. A click is passed to the caller's listener and then closes the
 * popup.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.annotation.NonNull;

import java.util.List;

import app.util.DimensionUtils;
import app.util.ViewHelper;

/**
 * 下拉菜单
 */
public class DropdownPopup extends ListPopupWindow {

    private Context context;
    private ArrayAdapter adapter;
    private int keyboard_height = 0;

    public void setKeyboard_height(int height) {
        this.keyboard_height = height;
    }

    public DropdownPopup(@NonNull Context context) {
        super(context);
        this.context = context;
        applyWrapContent();
    }

    /**
     * 适应content大小
     */
    private void applyWrapContent() {
        setWidth(ListPopupWindow.WRAP_CONTENT);
        setHeight(ListPopupWindow.WRAP_CONTENT);
    }

    /**
     * 调整高度
     */
    private void adjustHeight() {
        // The measured list height is capped at 180dp in pixels; for example, a list measuring
        // 300px on a device where 180dp is 270px gets a height of 270.
        int listHeight = ViewHelper.measureListHeight(getListView(), adapter);
        int six_item_h = DimensionUtils.dpToPx(180.0F);
        if (listHeight >= six_item_h) listHeight = six_item_h;
        setHeight(listHeight);
    }

    public void hidePopup() {
        if (isShowing()) dismiss();
    }

    public DropdownPopup setItems(List list) {
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, list);
        setAdapter(adapter);
        return this;
    }

    public DropdownPopup setItemClickListener(AdapterView.OnItemClickListener listener) {
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // The caller's listener runs first and the popup closes afterwards, so a null
                // listener still closes the popup on click.
                if (listener != null) listener.onItemClick(parent, view, position, id);
                hidePopup();
            }
        });
        return this;
    }

    public void showAnchoredTo(View anchorView) {
        setAnchorView(anchorView);
        setDropDownGravity(Gravity.BOTTOM);
        // The height is measured again on every show, so the cap follows the current adapter's
        // items.
        adjustHeight();
        show();
    }
}
