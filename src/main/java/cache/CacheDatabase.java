/*
 * Gives one process-wide CacheDatabase, built lazily with double-checked locking on the volatile
 * instance field.
 */
package cache;

import android.content.Context;

public final class CacheDatabase extends WaterfallStore
{
  public static volatile CacheDatabase instance;

  public CacheDatabase(Context context)
  {
    super(context);
  }

  public static CacheDatabase getInstance(Context context)
  {
    if (instance == null)
    {
      synchronized (CacheDatabase.class)
      {
        if (instance == null)
        {
          // Using the application context keeps the singleton from holding an Activity.
          instance = new CacheDatabase(context.getApplicationContext());
        }
      }
    }
    return instance;
  }
}
