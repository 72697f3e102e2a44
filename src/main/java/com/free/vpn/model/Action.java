/*
 * Plain holder pairing an arbitrary object with a checked flag.
 */
package com.free.vpn.model;

public class Action {
    public Object obj;
    public boolean isCheck;
}
