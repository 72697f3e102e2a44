// Stand-in for the Tapsell SDK ir.tapsell.sdk.CacheSize: how many ads a zone keeps ready.
package ir.tapsell.sdk;

public enum CacheSize {
    NONE, SMALL, MEDIUM
}
