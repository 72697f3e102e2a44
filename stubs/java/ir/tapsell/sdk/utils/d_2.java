// Stand-in for the Tapsell SDK's own ir.tapsell.sdk.utils.d_2 (an obfuscated SDK name the code calls):
// a() is the SDK's singleton, whose b() gives this process's SDK session id, sent with each ad
// request.
package ir.tapsell.sdk.utils;

import java.util.UUID;

public final class d_2 {
    private static final d_2 INSTANCE = new d_2();
    private final String sessionId = UUID.randomUUID().toString();

    public static d_2 a() {
        return INSTANCE;
    }

    public String b() {
        return sessionId;
    }
}
