/*
 * Stand-in for the multi-level tree list library (com.multilevel.treelist, not served on Maven
 * Central): a RecyclerView adapter showing a tree whose rows open and close when tapped.
 */
package com.multilevel.treelist;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a tree of Nodes; subclasses create and fill the rows.
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    /** The rows shown now. */
    protected List<Node> mNodes = new ArrayList<>();
    /** Every node, in display order. */
    protected List<Node> mAllNodes = new ArrayList<>();

    private final int defaultExpandLevel;
    private final int iconExpand;
    private final int iconNoExpand;

    public TreeRecyclerAdapter(RecyclerView recyclerView, Context context, List<Node> datas,
            int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        this.mContext = context;
        this.defaultExpandLevel = defaultExpandLevel;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        if (datas != null) {
            setNodes(datas, defaultExpandLevel);
        }
    }

    /** Replaces the tree with datas; nodes above defaultExpandLevel start open. */
    public void addDataAll(List<Node> datas, int defaultExpandLevel) {
        setNodes(datas == null ? new ArrayList<Node>() : datas, defaultExpandLevel);
        notifyDataSetChanged();
    }

    private void setNodes(List<Node> datas, int level) {
        mAllNodes = TreeHelper.getSortedNodes(datas, level, iconExpand, iconNoExpand);
        mNodes = TreeHelper.filterVisibleNode(mAllNodes);
    }

    /** Opens or closes the row at position and updates the shown rows. */
    public void expandOrCollapse(int position) {
        Node node = mNodes.get(position);
        if (node != null && !node.isLeaf()) {
            node.setExpand(!node.isExpand());
            for (Node n : mAllNodes) {
                TreeHelper.setIcon(n, iconExpand, iconNoExpand);
            }
            mNodes = TreeHelper.filterVisibleNode(mAllNodes);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    /** Binds the row and makes a tap on it open or close its node. */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Node node = mNodes.get(position);
        TreeHelper.setIcon(node, iconExpand, iconNoExpand);
        holder.itemView.setPadding(node.getLevel() * dp(20), holder.itemView.getPaddingTop(),
                holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = holder.getAdapterPosition();
                if (p != RecyclerView.NO_POSITION) {
                    expandOrCollapse(p);
                }
            }
        });
        onBindViewHolder(node, holder, position);
    }

    /** Fills the row of node. */
    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);

    private int dp(int value) {
        return Math.round(value * mContext.getResources().getDisplayMetrics().density);
    }
}
