// Stand-in for the Tapsell SDK's authorization holder (auth.ResultChecker, an SDK name): the token
// that net.ellazo.TokenAuthenticator last fetched, for the authorization header.
package auth;

import com.android.billingclient.api.b0_2;

public final class ResultChecker {
    private ResultChecker() {
    }

    public static String getAuthorization() {
        return b0_2.G == null ? "" : b0_2.G;
    }
}
