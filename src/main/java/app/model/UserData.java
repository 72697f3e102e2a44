package app.model;

import json.JsonKey;

/**
 * Each field is read and written under the JSON key named in its annotation.
 */
public final class UserData {
    @JsonKey("id")
    private String userId;
    @JsonKey("username")
    private String userName;
    @JsonKey("email")
    private String email;
    @JsonKey("ip_address")
    private String ipAddress;
}
