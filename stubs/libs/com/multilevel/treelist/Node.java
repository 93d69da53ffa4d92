/*
 * Stand-in for the multi-level tree list library (com.multilevel.treelist, not served on Maven
 * Central): one node of a tree given as flat (id, parent id) pairs.
 */
package com.multilevel.treelist;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree node: its id, its parent's id, a name, the caller's object, and its place in the tree.
 */
public class Node<T, B> {

    private T id;
    private T pId;
    private String name;
    /** The caller's object this node shows. */
    public B bean;

    private Node<T, B> parent;
    private final List<Node<T, B>> children = new ArrayList<>();
    private boolean expand;
    private boolean checked;
    private int icon = -1;

    public Node(T id, T pId, String name, B bean) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.bean = bean;
    }

    public T getId() {
        return id;
    }

    public T getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isExpand() {
        return expand;
    }

    /** Opens or closes this node; closing also closes every node under it. */
    public void setExpand(boolean expand) {
        this.expand = expand;
        if (!expand) {
            for (Node<T, B> child : children) {
                child.setExpand(false);
            }
        }
    }

    public List<Node<T, B>> getChildren() {
        return children;
    }

    public Node<T, B> getParent() {
        return parent;
    }

    public void setParent(Node<T, B> parent) {
        this.parent = parent;
    }

    /** The expand or collapse icon, or -1 for a leaf. */
    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /** Depth of the node: 0 for a root. */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    /** Returns whether this node's parent id is other's id. */
    public boolean isChildOf(Node<T, B> other) {
        return pId != null && pId.equals(other.id);
    }

    /** Returns whether every ancestor of this node is open. */
    public boolean isParentExpand() {
        return parent == null || (parent.isExpand() && parent.isParentExpand());
    }
}
