// Stand-in for Tapsell Plus ir.tapsell.plus.model.ZoneModelTracker: what happened to one network of a
// waterfall (requested, filled, shown, won, and the errors), each step with its time.
package ir.tapsell.plus.model;

public class ZoneModelTracker {
    private final AdNetworkEnum adNetworkEnum;
    private boolean hasTriedToRequest;
    private long requestTimestamp;
    private boolean hasFilled;
    private long fillTimestamp;
    private boolean hasErrorInRequest;
    private long requestErrorTimestamp;
    private String requestErrorMessage;
    private Integer requestErrorCode;
    private boolean hasTriedToShow;
    private long showTimestamp;
    private boolean hasErrorInShow;
    private long showErrorTimestamp;
    private String showErrorMessage;
    private Integer showErrorCode;
    private boolean hasWin;
    private long winTimestamp;

    public ZoneModelTracker(AdNetworkEnum adNetworkEnum) {
        this.adNetworkEnum = adNetworkEnum;
    }

    public AdNetworkEnum getAdNetworkEnum() {
        return adNetworkEnum;
    }

    public boolean hasTriedToRequest() {
        return hasTriedToRequest;
    }

    public void setHasTriedToRequest(boolean value) {
        hasTriedToRequest = value;
    }

    public long getRequestTimestamp() {
        return requestTimestamp;
    }

    public void setRequestTimestamp(long value) {
        requestTimestamp = value;
    }

    public boolean hasFilled() {
        return hasFilled;
    }

    public void setHasFilled(boolean value) {
        hasFilled = value;
    }

    public long getFillTimestamp() {
        return fillTimestamp;
    }

    public void setFillTimestamp(long value) {
        fillTimestamp = value;
    }

    public boolean hasErrorInRequest() {
        return hasErrorInRequest;
    }

    public void setHasErrorInRequest(boolean value) {
        hasErrorInRequest = value;
    }

    public long getRequestErrorTimestamp() {
        return requestErrorTimestamp;
    }

    public void setRequestErrorTimestamp(long value) {
        requestErrorTimestamp = value;
    }

    public String getRequestErrorMessage() {
        return requestErrorMessage;
    }

    public void setRequestErrorMessage(String value) {
        requestErrorMessage = value;
    }

    public Integer getRequestErrorCode() {
        return requestErrorCode;
    }

    public void setRequestErrorCode(Integer value) {
        requestErrorCode = value;
    }

    public boolean hasTriedToShow() {
        return hasTriedToShow;
    }

    public void setHasTriedToShow(boolean value) {
        hasTriedToShow = value;
    }

    public long getShowTimestamp() {
        return showTimestamp;
    }

    public void setShowTimestamp(long value) {
        showTimestamp = value;
    }

    public boolean hasErrorInShow() {
        return hasErrorInShow;
    }

    public void setHasErrorInShow(boolean value) {
        hasErrorInShow = value;
    }

    public long getShowErrorTimestamp() {
        return showErrorTimestamp;
    }

    public void setShowErrorTimestamp(long value) {
        showErrorTimestamp = value;
    }

    public String getShowErrorMessage() {
        return showErrorMessage;
    }

    public void setShowErrorMessage(String value) {
        showErrorMessage = value;
    }

    public Integer getShowErrorCode() {
        return showErrorCode;
    }

    public void setShowErrorCode(Integer value) {
        showErrorCode = value;
    }

    public boolean hasWin() {
        return hasWin;
    }

    public void setHasWin(boolean value) {
        hasWin = value;
    }

    public long getWinTimestamp() {
        return winTimestamp;
    }

    public void setWinTimestamp(long value) {
        winTimestamp = value;
    }
}
