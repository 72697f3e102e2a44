/*
 * Groups, in final fields set once by the constructor, a list of Glide header parsers, a URI query
 * hook, Glide's byte array pool and a content resolver.
 */
package app.imageloader;

import android.content.ContentResolver;

import com.android.billingclient.api.h0_2;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.ArrayList;
import java.util.List;

public final class ImageTypeRegistry {

    public final List<ImageHeaderParser> parsers;
    public final UriQuery uriQuery;
    public final ArrayPool arrayPool;
    public final ContentResolver contentResolver;

    static {
        // The static initializer creates one h0_2 instance when the class is first initialized and
        // keeps no reference to it.
        new h0_2();
    }

    public ImageTypeRegistry(
            ArrayList<ImageHeaderParser> parsers,
            UriQuery uriQuery,
            ArrayPool arrayPool,
            ContentResolver contentResolver) {
        this.uriQuery = uriQuery;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }

}
