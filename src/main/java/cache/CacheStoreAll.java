/*
 * Same store as CacheStore, aimed at il_all: the constructor repoints table so exists and delete
 * use il_all, and save is overridden because the base save writes to il directly.
 */
package cache;

import android.content.ContentValues;

import ads.zone.TimestampedValue;

public final class CacheStoreAll extends CacheStore
{
  public static CacheStoreAll instance;

  public CacheStoreAll(CacheDatabase CacheDatabase)
  {
    super(CacheDatabase);
    table = "il_all";
  }

  /**
   * The choice between update and insert depends on exists, which now queries il_all, so the check
   * and the write use the same table.
   */
  @Override
  public final synchronized void save(TimestampedValue val)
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
          getDatabase().update("il_all", values, "id = ? ",
              new String[]{val.id});
        }
        else
        {
          getDatabase().insert("il_all", null, values);
        }
      }
      catch (Exception e)
      {
        // write failures are ignored
      }
    }
  }
}
