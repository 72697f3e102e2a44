/*
 * Loads native library common and declares two native ping calls.
 */
package com.free.vpn.compoment.jni;

public class CommUtils {
    static { System.loadLibrary("common"); }
    public static native long ping(String host);
    public static native StructReport ping2(String host);
}
