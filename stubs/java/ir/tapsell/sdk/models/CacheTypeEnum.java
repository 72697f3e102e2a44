// Stand-in for the Tapsell SDK ir.tapsell.sdk.models.CacheTypeEnum: how an ad's media is fetched.
package ir.tapsell.sdk.models;

public enum CacheTypeEnum {
    STREAMED
}
