// Stand-in for the Tapsell SDK's database-backed store base (storage.BaseStore, an SDK name): keeps
// its kind and its source (the SDK's cache.WaterfallStore) and opens the source's database.
package storage;

import android.database.sqlite.SQLiteDatabase;

public class BaseStore {
    public final int kind;
    public final Object source;

    public BaseStore(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /** The writable database of the source, or null when there is none or it can't be opened. */
    public SQLiteDatabase getDatabase() {
        if (!(source instanceof cache.WaterfallStore)) return null;
        try {
            return ((cache.WaterfallStore) source).helper.getWritableDatabase();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
