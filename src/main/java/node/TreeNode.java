package node;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * A node of a tree list; a leaf has no children.
 */
public abstract class TreeNode {
    @Nullable
    public abstract List<TreeNode> getChildNode();
}
