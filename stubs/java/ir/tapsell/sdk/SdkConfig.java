// Stand-in for the Tapsell SDK ir.tapsell.sdk.SdkConfig: whether the SDK's GDPR configuration applies.
// The stand-in fetches no SDK configuration, so it stays off.
package ir.tapsell.sdk;

public final class SdkConfig {
    public static boolean enabled;
}
