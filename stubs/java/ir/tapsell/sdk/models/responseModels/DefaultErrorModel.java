// Stand-in for the Tapsell SDK ir.tapsell.sdk.models.responseModels.DefaultErrorModel: the Tapsell
// API's error reply (read by Gson).
package ir.tapsell.sdk.models.responseModels;

public class DefaultErrorModel {
    private String message;

    public String getMessage() {
        return message;
    }
}
