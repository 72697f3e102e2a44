// Stand-in for the Tapsell SDK ir.tapsell.sdk.models.responseModels.TokenModel: the Tapsell API's token
// reply (read by Gson).
package ir.tapsell.sdk.models.responseModels;

public class TokenModel {
    private String token;

    public String getToken() {
        return token;
    }
}
