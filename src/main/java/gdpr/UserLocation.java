// Tapsell Plus's saved user location (gdpr.UserLocation, a shrunk SDK name): whether the
// user is in Europe, unknown until the location lookup answers.
package gdpr;

public enum UserLocation {
    UNKNOWN_LOCATION, EUROPEAN, NOT_EUROPEAN
}
