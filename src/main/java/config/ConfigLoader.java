package config;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * The base v2ray config (assets/v2ray_base_config.json): its SOCKS inbound is 127.0.0.1:10808, where
 * tun2socks sends the tunnel's traffic, and the literal "%outbound%" stands where a node's outbound goes.
 */
public final class ConfigLoader
{
    public static String loadBaseConfig(Context context)
    {
        try (InputStream in = context.getAssets().open("v2ray_base_config.json"))
        {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
