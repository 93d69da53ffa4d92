/*
 * Displays a tree of product classes in a RecyclerView and keeps at most one class selected. Each
 * bound row shows its node's name, an arrow when the node has an icon, and a tick with a tinted
 * background when the node's id equals the selected class's id. Tapping a name unchecks the other
 * visible nodes, toggles the tapped node, updates selectedClass, redraws every row and reports the
 * new selection to the listener. setDataWithSelection loads the nodes and expands the ancestors of
 * a preselected class so its row can be seen.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import listener.OnItemClickListener;

import com.torritor.sellers.R;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import text.TextFormatter;

import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeHelper;

public class ProductClassAdapter extends TreeRecyclerAdapter {
    /**
     * getParents appends to this list and returns it; nothing here empties it, so a later call's
     * result still holds parents added by earlier calls.
     */
    private List expandedItems = new ArrayList();

    public class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;
        @BindView(R.id.ll_data)
        LinearLayout ll_data;


        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    private ProductClass selectedClass;
    private String selectType;
    private OnItemClickListener listener;

    public ProductClassAdapter(RecyclerView recyclerView, Context context, List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(recyclerView, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectData(ProductClass selectedClass) {
        this.selectedClass = selectedClass;
        notifyDataSetChanged();
    }

    public void setType(String selectType) {
        this.selectType = selectType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_product_class, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        final Node item = node;
        myHolder.tv_name.setText(TextFormatter.format(item.getName()));
        myHolder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only nodes in mNodes, the visible ones, are unchecked here, so a checked node
                // hidden under a collapsed parent keeps its flag.
                for (Node c : mNodes) {
                    if (c != item) {
                        c.setChecked(false);
                    }
                }
                item.setChecked(!item.isChecked());
                if (item.isChecked()) {
                    selectedClass = (ProductClass) (item.bean);
                    notifyDataSetChanged();

                } else {
                    selectedClass = null;
                    notifyDataSetChanged();
                }

                if (listener != null) {
                    // The listener receives the new selection, or null after a deselect, with the
                    // position this row had when it was bound.
                    listener.onItemClick(null, selectedClass, position);
                }
            }
        });
        // In singleSelect mode a node with children can't be tapped, which leaves only leaves
        // selectable; this must come after setOnClickListener, because that call makes the view
        // clickable again.
        if ("singleSelect".equals(selectType) && item.getChildren() != null && !item.getChildren().isEmpty()) {
            myHolder.tv_name.setClickable(false);
        } else {
            myHolder.tv_name.setClickable(true);
        }

        if (item.getIcon() != -1) {
            myHolder.iv_arrow.setVisibility(View.VISIBLE);
            myHolder.iv_arrow.setImageResource(item.getIcon());
        } else {
            // INVISIBLE keeps the arrow's space in the layout, unlike GONE.
            myHolder.iv_arrow.setVisibility(View.INVISIBLE);
        }
        // Node ids are compared as Long values, so every node's id must be a Long or the cast
        // throws ClassCastException.
        if (selectedClass != null && selectedClass.getId().longValue() == ((Long) item.getId()).longValue()) {
            myHolder.iv_select.setVisibility(View.VISIBLE);
            myHolder.ll_data.setBackgroundColor(Color.parseColor("#e3edf9"));
        } else {
            myHolder.iv_select.setVisibility(View.GONE);
            myHolder.ll_data.setBackgroundColor(mContext.getResources().getColor(R.color.white_text));
        }
    }

    public ProductClass getSelectedClass() {
        return selectedClass;
    }

    public void setDataWithSelection(List datas, int level, ProductClass bean) {
        // The selection is stored before the data is added so the first bind already highlights
        // it; a null bean loads the data with nothing selected and nothing expanded.
        selectedClass = bean;
        addDataAll(datas, level);
        if (bean == null) {
            return;
        }
        for (Node item : (List<Node>) datas) {
            ProductClass productClass = (ProductClass) item.bean;
            // A match needs both the same id and the same class level. For a class at level 3,
            // getParents returns its parent and grandparent and both are expanded. mNodes is then
            // rebuilt from mAllNodes so the newly revealed rows appear; only the first match is
            // used.
            if (Objects.equals(productClass.getId(), bean.getId()) && productClass.getClass_level() == bean.getClass_level()) {
                List parents = getParents(item, bean.getClass_level());
                for (Node parent : (List<Node>) parents) {
                    parent.setExpand(true);
                }
                mNodes = TreeHelper.filterVisibleNode(mAllNodes);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public List getParents(Node item, int level) {
        if (expandedItems == null) {
            expandedItems = new ArrayList();
        }
        // Walks up level minus 1 times, so level 1 or lower adds nothing; the node must have at
        // least that many ancestors, or a null parent is dereferenced on the next step.
        while (level > 1) {
            expandedItems.add(item.getParent());
            item = item.getParent();
            level--;
        }
        return expandedItems;
    }

}
