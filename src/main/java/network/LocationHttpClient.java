package network;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttp client that the consent flow's location lookup is sent through.
 */
public final class LocationHttpClient {
    public static final OkHttpClient client = new OkHttpClient();
}
