/*
 * Keeps id, value and time rows in a SQLite table, writing through getDatabase() and reading
 * through the WaterfallStore helper. save updates the row when exists finds the id and inserts one
 * otherwise, and delete removes a row by id.
 */
package cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import storage.BaseStore;
import ads.zone.TimestampedValue;

public class CacheStore extends BaseStore
{
  public static CacheStore instance;
  /** The table exists() and delete() use: "il" here, "il_all" in CacheStoreAll. */
  public String table = "il";

  public CacheStore(CacheDatabase CacheDatabase)
  {
    super(2, CacheDatabase);
  }

  public static synchronized CacheStore getInstance(CacheDatabase CacheDatabase)
  {
    if (instance == null)
    {
      instance = new CacheStore(CacheDatabase);
    }
    return instance;
  }

  /**
   * Write errors, including a null val, end in the catch and leave the table unchanged. This
   * method names il directly rather than using table, so a subclass with another table must
   * override it, as CacheStoreAll does.
   */
  public synchronized void save(TimestampedValue val)
  {

    if (getDatabase() != null)
    {
      try
      {
        ContentValues values = new ContentValues();
        values.put("id", val.id);
        values.put("value", val.value);
        values.put("time", val.timeStamp);

        // insert OR update
        if (exists(val.id))
        {
          getDatabase().update("il", values, "id = ? ",
              new String[]{val.id});
        }
        else
        {
          getDatabase().insert("il", null, values);
        }
      }
      catch (Exception e)
      {
        // write failures are ignored
      }
    }
  }

  // check identifier for exist
  public final boolean exists(String id)
  {
    SQLiteDatabase readableDatabase;
    // Only fetching the readable database is locked; the query itself runs outside the monitor.
    synchronized (this)
    {
      readableDatabase = ((WaterfallStore) source).helper.getReadableDatabase();
    }
    Cursor cursor = readableDatabase.query(table,
        new String[]{"id"}, "id = ? ",
        new String[]{id}, null, null, null);

    // check for cursor
    if (cursor != null)
    {
      // The cursor is closed on both the found and the not-found paths.
      if (cursor.getCount() > 0)
      {
        cursor.close();
        return true;
      }
      cursor.close();
    }

    return false;
  }

  // delete
  public final synchronized void delete(TimestampedValue val)
  {
    // A missing database or a null val returns quietly, and an unknown id deletes nothing.
    if (getDatabase() == null || val == null) return;

    // Delete
    try
    {
      getDatabase().delete(table, "id= ?",
          new String[]{val.id});
    }
    catch (Throwable t)
    {
      // delete failures are ignored
    }
  }
}
