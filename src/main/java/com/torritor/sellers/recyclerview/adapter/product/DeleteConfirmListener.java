/*
 * Handles the OK press in the delete-image dialog. It reports the removed image to the main
 * adapter's photo listener, then drops the URL from the photo list and redraws the photo grid.
 */
package com.torritor.sellers.recyclerview.adapter.product;

import android.view.View;

import com.torritor.sellers.data.value.MultipleValue;

/**
 * 确定删除按钮
 */
class DeleteConfirmListener implements View.OnClickListener {
        final DeletePhotoListener owner;
        final int position;

        DeleteConfirmListener(DeletePhotoListener deletePhotoListener, int position) {
            owner = deletePhotoListener;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // owner.position selects the colour row in the outer adapter's data, and this
            // listener's position selects the URL inside that row's photo list. The URL is read
            // before the removal, so the callback still receives it.
            owner.adapter.photoEvent.onPhotoDeleted("" + ((MultipleValue) owner.adapter.dataList.get(owner.position)).getId(), owner.position, (String) owner.list.get(position));
            owner.list.remove(position);
            owner.editAdapter.notifyDataSetChanged();
        }
    }
