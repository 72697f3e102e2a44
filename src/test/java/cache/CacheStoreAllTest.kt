/*
 * Saves the same id twice and deletes it through CacheStoreAll, checking the il_all table directly
 * with SQL after each step.
 */
package cache

import ads.zone.TimestampedValue
import android.database.DatabaseUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The second cache table keeps one row per id, a second save of an id updates that row, and a delete removes it. */
@RunWith(RobolectricTestRunner::class)
class CacheStoreAllTest {
    /**
     * Builds a cache value with the given id, text and timestamp.
     */
    private fun value(id: String, text: String, time: Long) =
        TimestampedValue().apply { this.id = id; value = text; timeStamp = time }

    @Test
    fun savingAnIdAgainUpdatesItsRowInTheAllTableAndDeletingRemovesIt() {
        val database = CacheDatabase(RuntimeEnvironment.getApplication())
        val store = CacheStoreAll(database)
        store.save(value("zone-1", "first", 1L))
        store.save(value("zone-1", "second", 2L))
        // The table is queried directly, so the check does not depend on the store's own read
        // path.
        database.helper.readableDatabase.query("il_all", arrayOf("value"), null, null, null, null, null).use {
            // Two saves of zone-1 leave one row, holding the later value "second".
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("second", it.getString(0))
        }
        store.delete(value("zone-1", "second", 2L))
        // After the delete, no row remains in the table.
        assertEquals(0L, DatabaseUtils.queryNumEntries(database.helper.readableDatabase, "il_all"))
    }
}
