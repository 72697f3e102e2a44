package node;

/**
 * A tree node whose children can be shown or folded away; it starts expanded.
 */
public abstract class ExpandableNode extends TreeNode {
    private boolean expanded = true;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
