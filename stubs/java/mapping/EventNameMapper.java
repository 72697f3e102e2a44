// Stand-in for Firebase's event-name mapper (mapping.EventNameMapper, a shrunk name): a name found in
// the first table maps to the entry at the same index of the second; null when it isn't there.
package mapping;

public final class EventNameMapper {
    private EventNameMapper() {
    }

    public static String map(String name, String[] from, String[] to) {
        if (name == null) return null;
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (name.equals(from[i])) return to[i];
        }
        return null;
    }
}
