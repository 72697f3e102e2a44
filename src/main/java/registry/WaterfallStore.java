package registry;

/**
 * The shared store the networks reach before the registry; it holds nothing of its own.
 */
public final class WaterfallStore {
    private static WaterfallStore instance;

    public static synchronized WaterfallStore getInstance() {
        if (instance == null) {
            instance = new WaterfallStore();
        }
        return instance;
    }
}
