/*
 * Adds nothing to n3_2; it only names that type in this package.
 */
package ads.waterfall;

import com.google.android.gms.internal.ads.n3_2;

public final class AdsBridge extends n3_2 {
}
