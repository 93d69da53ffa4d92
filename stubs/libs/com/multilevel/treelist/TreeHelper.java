/*
 * Stand-in for the multi-level tree list library (com.multilevel.treelist, not served on Maven
 * Central): builds the tree from flat nodes and lists the rows to show.
 */
package com.multilevel.treelist;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree building and filtering for Node lists.
 */
public final class TreeHelper {

    private TreeHelper() {
    }

    /**
     * Links the nodes by their parent ids and returns them in display order (each node followed
     * by its subtree); nodes above defaultExpandLevel start open.
     */
    public static List<Node> getSortedNodes(List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        for (Node n : datas) {
            n.setParent(null);
            n.getChildren().clear();
        }
        for (Node n : datas) {
            for (Node m : datas) {
                if (m != n && m.isChildOf(n)) {
                    n.getChildren().add(m);
                    m.setParent(n);
                }
            }
        }
        List<Node> result = new ArrayList<>();
        for (Node n : datas) {
            if (n.isRoot()) {
                addNode(result, n, defaultExpandLevel, 1, iconExpand, iconNoExpand);
            }
        }
        return result;
    }

    private static void addNode(List<Node> out, Node node, int defaultExpandLevel, int level,
            int iconExpand, int iconNoExpand) {
        out.add(node);
        if (defaultExpandLevel >= level) {
            node.setExpand(true);
        }
        setIcon(node, iconExpand, iconNoExpand);
        for (Object child : node.getChildren()) {
            addNode(out, (Node) child, defaultExpandLevel, level + 1, iconExpand, iconNoExpand);
        }
    }

    /** Sets a node's icon: iconExpand when it is open, iconNoExpand when closed, -1 for a leaf. */
    public static void setIcon(Node node, int iconExpand, int iconNoExpand) {
        if (node.isLeaf()) {
            node.setIcon(-1);
        } else {
            node.setIcon(node.isExpand() ? iconExpand : iconNoExpand);
        }
    }

    /** Returns the nodes to show: roots and nodes whose ancestors are all open. */
    public static List<Node> filterVisibleNode(List<Node> nodes) {
        List<Node> result = new ArrayList<>();
        for (Node node : nodes) {
            if (node.isRoot() || node.isParentExpand()) {
                result.add(node);
            }
        }
        return result;
    }
}
