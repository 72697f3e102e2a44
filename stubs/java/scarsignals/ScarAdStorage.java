// Stand-in for Unity Ads' GMA SCAR adapter signal storage (scarsignals.ScarAdStorage, a shrunk name): saves
// metadata into the adapter's MetadataStore by placement id.
package scarsignals;

import scarstore.MetadataStore;

public class ScarAdStorage {
    public final MetadataStore store;

    public ScarAdStorage(MetadataStore store) {
        this.store = store;
    }

    public void save(String placementId, ScarAdMetadata metadata) {
        store.entries.put(placementId, metadata);
    }
}
