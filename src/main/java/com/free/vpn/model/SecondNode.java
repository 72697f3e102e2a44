/*
 * Leaf tree node for one server entry, holding area, icon, check state, delay and a config string;
 * getChildNode returns null, so it has no children.
 */
package com.free.vpn.model;

import androidx.annotation.Nullable;

import node.TreeNode;

import java.util.List;

public class SecondNode extends TreeNode {
    public String area;
    public String icon;
    public boolean isCheck;
    public long delay;
    public String config;
    /**
     * isLast is set only by the four-argument constructor; the other constructors leave it false.
     */
    public boolean isLast;

    public SecondNode(){}

    public SecondNode(String area, String icon, String config, boolean isLast) {
        this.area = area;
        this.icon = icon;
        this.config = config;
        this.isLast = isLast;
    }

    public SecondNode(String area, String icon, boolean isCheck, long delay, String config) {
        this.area = area;
        this.icon = icon;
        this.isCheck = isCheck;
        this.delay = delay;
        this.config = config;
    }

    /**
     * Null rather than an empty list marks this node as having no children.
     */
    @Nullable
    @Override
    public List<TreeNode> getChildNode() {
        return null;
    }

    /**
     * Lists every field, config included, for logging.
     */
    @Override
    public String toString() {
        return "SecondNode{" +
                "area='" + area + '\'' +
                ", icon='" + icon + '\'' +
                ", isCheck=" + isCheck +
                ", delay=" + delay +
                ", config='" + config + '\'' +
                ", isLast=" + isLast +
                '}';
    }
}
