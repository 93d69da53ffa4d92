/*
 * Receives a delete request from one colour row's photo grid and asks for confirmation in a
 * HintDialog. The DeleteConfirmListener it creates reads this object's package-visible fields to
 * report and perform the removal.
 */
package com.torritor.sellers.recyclerview.adapter.product;

import com.torritor.sellers.recyclerview.adapter.ProductEditPhotoAdapter;
import com.torritor.sellers.widget.HintDialog;

import java.util.List;

import app.lang.DataQueries;

/**
 * 编辑图片状态时，删除图片监听器
 */
class DeletePhotoListener implements ProductEditPhotoAdapter.PhotoEventListener {
        /**
         * These four fields are read directly by DeleteConfirmListener. position is the colour
         * row, list is the mainList built for that row, and editAdapter is the grid that has to be
         * redrawn.
         */
        final ProductMainPicAdapter adapter;
        final int position;
        final List list;
        final ProductEditPhotoAdapter editAdapter;

        DeletePhotoListener(ProductMainPicAdapter Adapter, int position, List mainList, ProductEditPhotoAdapter editPhotoAdapter) {
            this.adapter = Adapter;
            this.position = position;
            this.list = mainList;
            this.editAdapter = editPhotoAdapter;
        }

        @Override
        public void onDelete(final int pos) {
            HintDialog dialog = new HintDialog(adapter.context);
            dialog.setHintText(DataQueries.getLangText("Are you sure you want to delete this image")).setOkListener(new DeleteConfirmListener(this, pos)).show();
        }
    }
