// Stand-in for TopOn (AnyThink) com.anythink.expressad.videocommon.cache.ZoneTrackers: the SDK's cache
// of preloaded template pages, by template URL. The stand-in fetches none, so it has none cached.
package com.anythink.expressad.videocommon.cache;

public final class ZoneTrackers {
    private static final ZoneTrackers INSTANCE = new ZoneTrackers();

    public static ZoneTrackers getInstance() {
        return INSTANCE;
    }

    public Object get(String url) {
        return null;
    }
}
