/*
 * Error value handed to AdNetworkErrorCallback and WaterfallShowErrorHandler, naming the network,
 * its zone id and a message, with an optional numeric code. errorCode is its only non-final field.
 */
package adnetwork;

import ir.tapsell.plus.model.AdNetworkEnum;
import com.google.gson.annotations.SerializedName;

/**
 * Error passed to callbacks; the SerializedName names are the serialized field names.
 */
public final class AdNetworkError2 {
    @SerializedName("adNetworkZoneId")
    private final String adNetworkZoneId;
    @SerializedName("adNetworkEnum")
    private final AdNetworkEnum adNetworkEnum;
    @SerializedName("errorMessage")
    private final String errorMessage;
    @SerializedName("errorCode")
    private Integer errorCode;

    public AdNetworkError2(AdNetworkEnum adNetworkEnum, String adNetworkZoneId, String errorMessage) {
        this.adNetworkZoneId = adNetworkZoneId;
        this.adNetworkEnum = adNetworkEnum;
        this.errorMessage = errorMessage;
    }

    /**
     * The argument order differs from the other constructor, with the zone id first; the int code
     * is boxed into errorCode.
     */
    public AdNetworkError2(String adNetworkZoneId, AdNetworkEnum adNetworkEnum, int errorCode, String errorMessage) {
        this.adNetworkZoneId = adNetworkZoneId;
        this.adNetworkEnum = adNetworkEnum;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public final AdNetworkEnum getAdNetworkEnum() {
        return adNetworkEnum;
    }

    public final String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }

    public final Integer getErrorCode() {
        return errorCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }
}
