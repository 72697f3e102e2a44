// Stand-in for the Tapsell SDK ir.tapsell.sdk.models.SdkPlatformEnum: the platform a request comes from.
package ir.tapsell.sdk.models;

public enum SdkPlatformEnum {
    TAPSELL
}
