// Stand-in for Tapsell Plus's own ir.tapsell.plus.e_2 (an obfuscated SDK name the code calls): holds
// whether the SDK is initialised (b, set by TapsellPlus.initialize) and the SDK's one
// adnetwork.AdNetworkManager (b()), which holds the ad networks initialised through it. The manager is
// made by name so that this stand-in compiles apart from the ad layer.
package ir.tapsell.plus;

public final class e_2 {
    public static boolean b;
    private static Object manager;

    @SuppressWarnings("unchecked")
    public static synchronized <T> T b() {
        if (manager == null) {
            try {
                manager = Class.forName("adnetwork.AdNetworkManager").getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return (T) manager;
    }
}
