/*
 * Row holder that runs ButterKnife binding on its row view while it is being built, so a
 * subclass's bound fields are set as soon as super returns.
 */
package com.torritor.sellers.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Base of the app's list row holders: holds the row view; subclasses look up (or bind) the
 * views of their row.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
