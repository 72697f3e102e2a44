// Stand-in for the Tapsell SDK's cache database (cache.WaterfallStore, an SDK name): an SQLite file
// with the tables il and il_all (id, value, time) that the app's cache.CacheStore copies write.
package cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class WaterfallStore {
    public final SQLiteOpenHelper helper;

    public WaterfallStore(Context context) {
        helper = new SQLiteOpenHelper(context, "tapsell_cache.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE il (id TEXT PRIMARY KEY, value TEXT, time INTEGER)");
                db.execSQL("CREATE TABLE il_all (id TEXT PRIMARY KEY, value TEXT, time INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }
}
