// Stand-in for Unity Ads' GMA SCAR adapter metadata store (scarstore.MetadataStore, a shrunk name): ad metadata
// by placement id.
package scarstore;

import java.util.HashMap;
import java.util.Map;

public class MetadataStore {
    public final Map<String, Object> entries = new HashMap<>();
}
