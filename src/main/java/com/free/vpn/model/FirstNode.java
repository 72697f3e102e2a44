/*
 * Expandable top-level tree node for an area, holding its name, icon, check state, delay, a remark
 * and a list of child tree nodes exposed through getChildNode.
 */
package com.free.vpn.model;

import androidx.annotation.Nullable;

import node.ExpandableNode;
import node.TreeNode;

import java.util.List;

public class FirstNode extends ExpandableNode {
    public String area;
    public String icon;
    public boolean isCheck;
    public long delay;
    public List<TreeNode> item;
    /**
     * Starts as an empty string, so remark is non-null unless a caller sets null.
     */
    public String remark = "";

    /**
     * The no-arg and three-argument constructors start collapsed; the five-argument one never
     * calls setExpanded, so expansion stays at its inherited default.
     */
    public FirstNode(){
        this.setExpanded(false);
    }

    public FirstNode(String area, String icon, List<TreeNode> item) {
        this.area = area;
        this.icon = icon;
        this.item = item;
        this.setExpanded(false);
    }

    public FirstNode(String area, String icon, boolean isCheck, long delay, List<TreeNode> item) {
        this.area = area;
        this.icon = icon;
        this.isCheck = isCheck;
        this.delay = delay;
        this.item = item;
    }

    /**
     * Returns the live item list itself, which is null after the no-arg constructor.
     */
    @Nullable
    @Override
    public List<TreeNode> getChildNode() {
        return item;
    }
}
