// Stand-in for Tapsell Plus ir.tapsell.plus.model.SdkPlatform: the platform a request comes from.
package ir.tapsell.plus.model;

public enum SdkPlatform {
    Android, Unity, Flutter, ReactNative
}
