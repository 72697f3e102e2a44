// Stand-in for the ad SDK's settings (settings.SettingsConfig): per zone, the send delay bounds
// (Batch.count..Batch.index, ms) and an endpoint (URL in Batch.id), and the tracking URL.
package settings;

import java.util.HashMap;

import ads.zone.Batch;

public final class SettingsConfig {
    public final HashMap<String, Batch> batches = new HashMap<>();
    public final HashMap<String, Batch> endpoints = new HashMap<>();
    public String trackingUrl;
}
