/*
 * Finds child views of its item view by id and caches them, so repeated binds skip the view-tree
 * search. Every getter and setter goes through findCachedViewById. Each setter returns the holder,
 * so calls chain, e.g. holder.setStringText(a, s).setHidden(b, true). The text and image helpers
 * cast the found view to the widget type they need, so an id of the wrong kind fails with
 * ClassCastException.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    protected Context context;
    /**
     * Maps a view id to the View found for it. It is filled lazily and kept for the holder's
     * lifetime.
     */
    protected SparseArray views;

    public RecyclerViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.views = new SparseArray();
    }


    private View findCachedViewById(int resId) {
        View targetView = (View) this.views.get(resId);
        // A null entry counts as uncached. An id absent from the item view is stored as null and
        // searched again on every call.
        if (targetView == null) {
            targetView = this.itemView.findViewById(resId);
            this.views.put(resId, targetView);
        }
        return targetView;
    }

    public EditText getEditText(int resId) {
        return (EditText)this.getView(resId);
    }

    public ImageView getImageView(int resId) {
        return (ImageView)this.getView(resId);
    }

    public TextView getTextView(int resId) {
        return (TextView)this.getView(resId);
    }

    /** The view with the id, typed as the caller's variable (a wrong type fails with ClassCastException). */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int resId) {
        return (T) this.findCachedViewById(resId);
    }

    /**
     * colorId reaches setBackgroundColor unchanged, so it must already be a packed color value,
     * not a color resource id.
     */
    public RecyclerViewHolder setViewBackgroundColor(int resId, int colorId) {
        View targetView = this.findCachedViewById(resId);
        targetView.setBackgroundColor(colorId);
        return this;
    }

    public RecyclerViewHolder setTextCompoundDrawables(int resId, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        View targetView = this.findCachedViewById(resId);
        // A view that is not a TextView is left untouched without error. setCompoundDrawables does
        // not size the drawables, so their bounds must be set beforehand.
        if (targetView instanceof TextView) {
            ((TextView)targetView).setCompoundDrawables(left, top, right, bottom);
        }

        return this;
    }

    public RecyclerViewHolder setImageResourceById(int resId, int imageResId) {
        ImageView imageView = (ImageView)this.findCachedViewById(resId);
        imageView.setImageResource(imageResId);
        return this;
    }

    public RecyclerViewHolder setViewOnClickListener(int resId, View.OnClickListener onClickListener) {
        View targetView = this.findCachedViewById(resId);
        targetView.setOnClickListener(onClickListener);
        return this;
    }

    public RecyclerViewHolder setCharSequenceText(int resId, CharSequence text) {
        TextView textView = (TextView)this.findCachedViewById(resId);
        textView.setText(text);
        return this;
    }

    public RecyclerViewHolder setStringText(int resId, String text) {
        TextView textView = (TextView)this.findCachedViewById(resId);
        textView.setText(text);
        return this;
    }

    /**
     * setTextSize reads the number in scaled pixels, so 14 gives 14sp.
     */
    public RecyclerViewHolder setTextSizeById(int resId, int textSize) {
        TextView textView = (TextView)this.findCachedViewById(resId);
        textView.setTextSize(textSize);
        return this;
    }

    /**
     * Unlike setVisible, there is no null check here, so an id missing from the item view throws
     * NullPointerException. Hidden means GONE, so the view also gives up its layout space.
     */
    public RecyclerViewHolder setHidden(int resId, boolean isHidden) {
        View targetView = this.findCachedViewById(resId);
        targetView.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Uses the same mapping as setHidden with the flag inverted, so true gives VISIBLE. A missing
     * id is silently ignored.
     */
    public RecyclerViewHolder setVisible(int resId, boolean isVisible) {
        View targetView = this.findCachedViewById(resId);
        if (targetView != null) {
            targetView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

        return this;
    }
}
