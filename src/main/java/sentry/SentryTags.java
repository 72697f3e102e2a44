/*
 * Carries five tag values for an event, copied once from a public-field Builder into private
 * fields that Gson writes under the annotated keys.
 */
package sentry;

import com.google.gson.annotations.SerializedName;

/**
 * Tag set attached to each event, serialized under the SerializedName keys shown.
 */
public final class SentryTags {
    @SerializedName("tapsell_sdk_platform")
    private String tapsellSdkPlatform;
    @SerializedName("tapsell_sdk_version")
    private String tapsellSdkVersion;
    @SerializedName("brand")
    private String brand;
    /**
     * A primitive int, so an unset Builder value is written as 0, while unset strings are null and
     * are omitted under Gson's defaults.
     */
    @SerializedName("app_target")
    private int appTarget;
    @SerializedName("app_id")
    private String appId;

    public SentryTags(Builder builder) {
        this.appId = builder.appId;
        this.appTarget = builder.appTarget;
        this.brand = builder.brand;
        this.tapsellSdkPlatform = builder.tapsellSdkPlatform;
        this.tapsellSdkVersion = builder.tapsellSdkVersion;
    }

    public static final class Builder {

        public String appId;
        public int appTarget;
        public String tapsellSdkVersion;
        public String tapsellSdkPlatform;
        public String brand;
    }
}
