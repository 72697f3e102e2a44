/*
 * Holds a user's id, username, email and IP address, filled by Gson from the JSON keys named in
 * each annotation.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class UserData {
    @SerializedName("id")
    private String userId;
    @SerializedName("username")
    private String userName;
    @SerializedName("email")
    private String email;
    @SerializedName("ip_address")
    private String ipAddress;
}
