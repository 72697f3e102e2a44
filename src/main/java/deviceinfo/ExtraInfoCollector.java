/*
 * Builds a fresh UserExtraInfo with device, app and user data for ad requests, choosing either a
 * reduced set or a full set. collectExtraInfo is the entry point: it sets the user agent and
 * stores appKey in b0_2.H, which getSafeString reads back for the configuration request. When
 * SdkConfig.enabled is on, no GDPR consent is stored and gdprLocation is missing or is anything
 * but GDPR_OUTSIDE_EU, it records only device, screen, app, user ID and language data with npa
 * true, and then returns. Otherwise it also adds advertising and app set IDs, carrier, network
 * type, IMEI and Android ID with npa false, and may start location and device collection.
 * getUserId and getCustomerUserId read the result and return "" before the first collection.
 */
package deviceinfo;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.b0_2;
import com.google.android.gms.internal.ads.ar0;
import com.google.android.gms.internal.ads.pl2;

import util.HashCapacity;

import ir.tapsell.sdk.SdkConfig;
import ir.tapsell.sdk.SettingsStore;
import ir.tapsell.sdk.models.requestModels.userExtraInfo.AdInfo;
import ir.tapsell.sdk.models.requestModels.userExtraInfo.UserExtraInfo;
import ir.tapsell.sdk.utils.PermissionUtils;
import ir.tapsell.sdk.utils.StringSanitizer;

import java.util.Locale;

import net.ellazo.ApiClient;
import net.ellazo.AdSdkApiService;
import net.ellazo.RetrofitClient;

import app.repository.ZoneTrackers;

import location.LocationCollector;
import device.DeviceDataCollector;
import store.WaterfallStore;

public final class ExtraInfoCollector {
    public static ExtraInfoCollector instance;
    public Context context;
    /**
     * Sanitized http.agent system property, or "Android-Agent" when that is missing or empty.
     */
    public String userAgent;
    /**
     * Replaced with a new object on every collectExtraInfo call, and null until the first call,
     * which both getters check.
     */
    public UserExtraInfo userExtraInfo;
    public String appKey;

    public ExtraInfoCollector(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
    }

    /**
     * Returns the app key last stored by collectExtraInfo, or "" if none has been stored yet.
     */
    public static String getSafeString() {
        String appKeyValue = b0_2.H;
        if (appKeyValue == null) {
            return "";
        }
        return appKeyValue;
    }


    public void collectExtraInfo() {
        this.userExtraInfo = new UserExtraInfo();
        String property = System.getProperty("http.agent");
        if (property != null) {
            property = StringSanitizer.sanitize(property);
        }
        // Covers both a missing property and one that is null or empty after sanitizing.
        if (property == null || property.isEmpty()) {
            property = "Android-Agent";
        }

        this.userAgent = property;
        // This is set before the configuration request below, because that request sends
        // getSafeString().
        b0_2.H = appKey;
        if (SdkConfig.enabled) {
            Context context = this.context;
            SettingsStore settings = SettingsStore.getInstance();
            settings.init(context);
            // Stored consent skips the reduced path entirely and leads straight to full
            // collection.
            if (!settings.getPreferences().getBoolean("gdprConsent", false)) {
                String gdprLocation = SettingsStore.getInstance().getString("gdprLocation");
                boolean inEu = false;
                // Example: "GDPR_OUTSIDE_EU" leaves inEu false and falls through to the full path,
                // while any other non-empty value sets it true.
                if (gdprLocation != null && !gdprLocation.isEmpty()) {
                    if (!gdprLocation.equals("GDPR_OUTSIDE_EU")) {
                        inEu = true;
                    }
                } else {
                    // location unknown yet: ask the server for the SDK configuration and treat the user as in the EU
                    ZoneTrackers configCallback = new ZoneTrackers();
                    ApiClient apiClient = WaterfallStore.instance;
                    ar0.j("WebServices", "getSdkConfigurations", false);
                    ((AdSdkApiService) RetrofitClient.getApiService()).fetchSdkConfig(getSafeString()).enqueue(configCallback);
                    inEu = true;
                }
                if (inEu) {
                    UserExtraInfo userExtraInfo = this.userExtraInfo;
                    Context deviceContext = this.context;
                    String manufacturer = StringSanitizer.sanitize(Build.MANUFACTURER);
                    String brand = StringSanitizer.sanitize(Build.BRAND);
                    String model = StringSanitizer.sanitize(Build.MODEL);
                    userExtraInfo.setDeviceManufacturer(manufacturer);
                    userExtraInfo.setDeviceBrand(brand);
                    userExtraInfo.setDeviceModel(model);
                    ScreenInfoCollector.fillScreenInfo(deviceContext, this.userExtraInfo);
                    this.userExtraInfo.setOs("android");
                    AppDataProvider.getInstance(this.context).setAppVersion(this.userExtraInfo);
                    this.userExtraInfo.setUserId(SettingsStore.getInstance().getString("tapsell-user-id"));
                    this.userExtraInfo.setDataAvailability(HashCapacity.checkDataAvailability(this.context));
                    this.userExtraInfo.setDeviceLanguage(Locale.getDefault().getDisplayLanguage());
                    // The early return below keeps advertising IDs, carrier, IMEI, Android ID and
                    // location collection out of this reduced record.
                    this.userExtraInfo.setNpa(true);
                    return;
                }
            }
        }
        // Full path, reached when SdkConfig.enabled is off, consent is stored, or the stored
        // location is GDPR_OUTSIDE_EU.
        Context adContext = this.context;
        UserExtraInfo adExtraInfo = this.userExtraInfo;
        AdInfo adInfo = new AdInfo();
        SettingsStore adSettings = SettingsStore.getInstance();
        // The advertising ID and its limit-tracking flag are copied only when a non-empty ID is
        // stored. init runs before getPreferences is read.
        if (adSettings.getString("advertising-client-id") != null && !adSettings.getString("advertising-client-id").isEmpty()) {
            adInfo.setAdvertisingId(adSettings.getString("advertising-client-id"));
            adSettings.init(adContext);
            adInfo.setLimitAdTrackingEnabled(adSettings.getPreferences().getBoolean("limit-ad-tracking-enabled", false));
        }
        if (adSettings.getString("app-set-id") != null && !adSettings.getString("app-set-id").isEmpty()) {
            String appSetScope = adSettings.getString("app-set-scope");
            // Only the scope "developer" (2) or "app" (1) lets the app set ID through; any other
            // scope leaves 0, and no app set ID is sent.
            int scopeLevel = 0;
            if (appSetScope.equals("developer")) {
                scopeLevel = 2;
            } else if (appSetScope.equals("app")) {
                scopeLevel = 1;
            }
            if (scopeLevel != 0) {
                adInfo.setAppSetId(adSettings.getString("app-set-id"));
                adInfo.setAppSetScope(adSettings.getString("app-set-scope"));
            }
        }
        adExtraInfo.setAdInfo(adInfo);

        Context phoneContext = this.context;
        UserExtraInfo phoneInfo = this.userExtraInfo;
        TelephonyManager telephonyManager = (TelephonyManager) phoneContext.getSystemService("phone");
        String networkOperatorName = telephonyManager.getNetworkOperatorName();
        // Network type stays 0 unless READ_PHONE_STATE is granted. API 24 and higher use
        // getDataNetworkType; older versions use getNetworkType.
        int checkSelfPermission = ContextCompat.checkSelfPermission(phoneContext, "android.permission.READ_PHONE_STATE");
        int networkType = 0;
        if (checkSelfPermission != 0) {
            networkType = 0;
        } else {
            networkType = Build.VERSION.SDK_INT >= 24 ? telephonyManager.getDataNetworkType() : telephonyManager.getNetworkType();
        }
        boolean canReadPhoneState = PermissionUtils.isDeclared(phoneContext, "android.permission.READ_PHONE_STATE") && phoneContext.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == 0;
        String imei = "";
        // IMEI is read only when the permission passes both checks and the API level is 26 to 28;
        // in every other case an empty string is sent.
        if (canReadPhoneState && Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 29) {
            imei = telephonyManager.getImei();
        }
        phoneInfo.setCarrier(networkOperatorName);
        phoneInfo.setNetworkType(networkType);
        phoneInfo.setImei(imei);
        UserExtraInfo deviceInfo = this.userExtraInfo;
        Context screenContext = this.context;
        String manufacturer = StringSanitizer.sanitize(Build.MANUFACTURER);
        String brand = StringSanitizer.sanitize(Build.BRAND);
        String model = StringSanitizer.sanitize(Build.MODEL);

        deviceInfo.setDeviceManufacturer(manufacturer);
        deviceInfo.setDeviceBrand(brand);
        deviceInfo.setDeviceModel(model);
        ScreenInfoCollector.fillScreenInfo(screenContext, this.userExtraInfo);

        Context idContext = this.context;
        UserExtraInfo idInfo = this.userExtraInfo;
        // Android ID comes from Settings.Secure and is set only on this full path.
        idInfo.setAndroidId(Settings.Secure.getString(idContext.getContentResolver(), "android_id"));
        idInfo.setOs("android");
        AppDataProvider.getInstance(this.context).setAppVersion(this.userExtraInfo);
        this.userExtraInfo.setUserId(SettingsStore.getInstance().getString("tapsell-user-id"));

        this.userExtraInfo.setDataAvailability(HashCapacity.checkDataAvailability(this.context));
        this.userExtraInfo.setDeviceLanguage(Locale.getDefault().getDisplayLanguage());
        this.userExtraInfo.setNpa(false);
        SettingsStore locationSettings = SettingsStore.getInstance();
        locationSettings.init(context);
        // Location and device collection run unless disable-location is stored as true.
        Boolean locationDisabled = Boolean.valueOf(locationSettings.getPreferences().getBoolean("disable-location", false));
        if (!locationDisabled) {
            pl2 locationTask = new pl2(this.context);
            synchronized (locationTask) {
                Context coarseContext = locationTask.s;
                boolean coarseGranted = PermissionUtils.isDeclared(coarseContext, "android.permission.ACCESS_COARSE_LOCATION") && coarseContext.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0;
                if (coarseGranted) {
                    new com.google.android.gms.internal.ads.n_2(locationTask.s, 3).a();
                }
                Context coarseCheckContext = locationTask.s;
                // True when coarse location is declared and granted; otherwise the result depends
                // on the fine location permission.
                boolean hasLocationPermission = true;
                if (!(PermissionUtils.isDeclared(coarseCheckContext, "android.permission.ACCESS_COARSE_LOCATION") && coarseCheckContext.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0)) {
                    Context fineContext = locationTask.s;
                    hasLocationPermission = (PermissionUtils.isDeclared(fineContext, "android.permission.ACCESS_FINE_LOCATION") && fineContext.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0);
                }
                // LocationCollector runs only when location, WAKE_LOCK, ACCESS_WIFI_STATE and
                // CHANGE_WIFI_STATE all pass their checks. If any one is missing, it is skipped
                // without an error.
                if (hasLocationPermission) {
                    Context wakeContext = locationTask.s;
                    boolean wakeLockGranted = PermissionUtils.isDeclared(wakeContext, "android.permission.WAKE_LOCK") && wakeContext.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
                    if (wakeLockGranted) {
                        Context wifiContext = locationTask.s;
                        boolean wifiStateGranted = PermissionUtils.isDeclared(wifiContext, "android.permission.ACCESS_WIFI_STATE") && wifiContext.checkCallingOrSelfPermission("android.permission.ACCESS_WIFI_STATE") == 0;
                        if (wifiStateGranted) {
                            Context changeWifiContext = locationTask.s;
                            boolean changeWifiGranted = PermissionUtils.isDeclared(changeWifiContext, "android.permission.CHANGE_WIFI_STATE") && changeWifiContext.checkCallingOrSelfPermission("android.permission.CHANGE_WIFI_STATE") == 0;
                            if (changeWifiGranted) {
                                new LocationCollector(locationTask.s).collect();
                            }
                        }
                    }
                }
                // DeviceDataCollector runs whenever location is not disabled, whatever the
                // permissions.
                new DeviceDataCollector(locationTask.s).collect();
            }
        }
    }

    /**
     * Before any collection this returns ""; afterwards it returns the stored tapsell-user-id,
     * which may be null.
     */
    public String getUserId() {
        UserExtraInfo userExtraInfo = this.userExtraInfo;
        if (userExtraInfo == null) {
            return "";
        }
        return userExtraInfo.getUserId();
    }

    /**
     * Uses the same null guard as getUserId; collectExtraInfo itself sets no customer user ID.
     */
    public String getCustomerUserId() {
        UserExtraInfo userExtraInfo = this.userExtraInfo;
        if (userExtraInfo == null) {
            return "";
        }
        return userExtraInfo.getCustomerUserId();
    }
}
