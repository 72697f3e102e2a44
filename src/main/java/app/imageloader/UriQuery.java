/*
 * Single-method hook that returns a Cursor for a given Uri.
 */
package app.imageloader;

import android.database.Cursor;
import android.net.Uri;

public interface UriQuery {
    Cursor query(Uri uri);
}
