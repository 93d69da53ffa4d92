/*
 * Wraps another adapter in RecyclerAdapterWithHF. When attached to a RecyclerView that uses a
 * GridLayoutManager, it installs a span lookup so rows of one view type fill a whole grid row and
 * every other row takes one cell.
 */
package com.torritor.sellers.recyclerview.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

public class LoadMoreAdapter extends RecyclerAdapterWithHF {

    public LoadMoreAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter) {
        super(mAdapter);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Layout managers other than GridLayoutManager are left untouched.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager){
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup(){
                // The type is read from this wrapper's getItemViewType, not the inner adapter's.
                // Example: with a span count of 3, a matching row gets span 3 and any other row
                // gets 1.
                @Override
                public int getSpanSize(int position) {
                    // items of view type 7899 take the whole row
                    return  LoadMoreAdapter.this.getItemViewType(position) == 7899
                            ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

}
