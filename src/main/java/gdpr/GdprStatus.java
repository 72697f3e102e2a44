// Tapsell Plus's GDPR state (gdpr.GdprStatus, a shrunk SDK name): unknown until the
// user's location has been applied (consent.ConsentManager.applyLocation).
package gdpr;

public enum GdprStatus {
    GDPR_UNKNOWN, GDPR_APPLIES, GDPR_NOT_APPLIES
}
