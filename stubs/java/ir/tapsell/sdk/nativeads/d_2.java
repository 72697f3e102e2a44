// Stand-in for the Tapsell SDK's native-ad image loader (ir.tapsell.sdk.nativeads.d_2, an obfuscated
// SDK name). Like the other ad-SDK stand-ins it has no network: a() fetches no image.
package ir.tapsell.sdk.nativeads;

import android.content.Context;

import app.repository.NativeBannerAdSource;

public final class d_2 {
    private d_2() {
    }

    public static void a(Context context, String url, NativeBannerAdSource listener) {
    }
}
