// Stand-in for the ad SDK's shared core object (core.SdkCore): callers create the one instance.
package core;

public final class SdkCore {
    public static SdkCore instance;
}
