package adnetwork;

import ir.tapsell.plus.model.AdNetworkEnum;
import json.JsonKey;

/**
 * Error passed to callbacks; the JsonKey names are the serialized field names.
 */
public final class AdNetworkError2 {
    @JsonKey("adNetworkZoneId")
    private final String adNetworkZoneId;
    @JsonKey("adNetworkEnum")
    private final AdNetworkEnum adNetworkEnum;
    @JsonKey("errorMessage")
    private final String errorMessage;
    @JsonKey("errorCode")
    private Integer errorCode;

    /**
     * errorCode stays null with this constructor.
     */
    public AdNetworkError2(AdNetworkEnum adNetworkEnum, String adNetworkZoneId, String errorMessage) {
        this.adNetworkZoneId = adNetworkZoneId;
        this.adNetworkEnum = adNetworkEnum;
        this.errorMessage = errorMessage;
    }

    /**
     * The only constructor that sets an error code.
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
