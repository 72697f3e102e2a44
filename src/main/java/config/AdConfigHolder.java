package config;

/**
 * The ad SDK's settings: each network's ids (AdNetworkManager writes them when it creates the
 * network, the networks read them), the app's version, ids and consent that the waterfall request
 * sends.
 */
public final class AdConfigHolder {
    private static AdConfigHolder instance;

    /** One set of network ids, reached under the three names the code uses. */
    public final Keys keys = new Keys();
    public final Keys config = keys;
    public final Keys adConfig = keys;
    public String appVersionName;
    public int appVersionCode;
    public String advertisingId;
    public String appId;
    public String userId;
    private final Consent consent = new Consent();

    public static synchronized AdConfigHolder getInstance() {
        if (instance == null) {
            instance = new AdConfigHolder();
        }
        return instance;
    }

    public static AdConfigHolder get() {
        return getInstance();
    }

    public Consent getConsent() {
        return consent;
    }

    public static final class Keys {
        public String vungleId;
        public String adMobId;
        public String adColonyId;
        public String appLovinId;
        public String tapsellId;
        public String unityAdId;
        public String mintegralId;
        public String mintegralKey;
        public String facebookId;
        public String chartBoostId;
        public String chartBoostSig;
    }

    /** The user's consent as last given: value, and who gave it (1 the app, 2 the developer; 0 none). */
    public static final class Consent {
        public String value;
        public int source;
    }
}
