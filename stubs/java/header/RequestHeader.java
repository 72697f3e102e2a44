// Stand-in for the Tapsell SDK's request headers (header.RequestHeader, an SDK name) that the app's
// app.repository copies send with suggestion requests: the authorization token that
// net.ellazo.TokenAuthenticator fetched.
package header;

import java.util.HashMap;
import java.util.Map;

import auth.ResultChecker;

public final class RequestHeader {
    private RequestHeader() {
    }

    public static Map<String, String> getValue() {
        Map<String, String> headers = new HashMap<>();
        headers.put("authorization", ResultChecker.getAuthorization());
        return headers;
    }
}
