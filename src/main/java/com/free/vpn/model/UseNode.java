/*
 * Simple public-field holder for a name and an icon.
 */
package com.free.vpn.model;

public class UseNode {
    public String name;
    public String icon;
    public UseNode(){}
    public UseNode(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }

}
