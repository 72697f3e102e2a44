package app.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.free.vpn.model.AdCache;
import com.free.vpn.model.AdDisplay;
import com.free.vpn.model.DiscountData;
import com.free.vpn.model.GoogleInAppInfo;
import com.free.vpn.model.GoogleSubsInfo;
import com.free.vpn.model.Node;
import com.free.vpn.model.PurchaseInfo;
import com.free.vpn.model.UserConfig;
import com.free.vpn.model.UserRights;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import json.JsonCodec;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

public final class UserDataStore {
    public static MMKV configStore = MMKV.p("configure");
    public static MMKV nodeStore = MMKV.p("nodes");
    public static MMKV proxyStore;
    public static MMKV defaultStore;
    public static MMKV tagStore;
    public final static MMKV appStore;
    static {
        MMKV.o("");
        proxyStore = MMKV.o("proxy_data");
        defaultStore = MMKV.p("");
        tagStore = MMKV.o("tag_mmkv_store");
        appStore = MMKV.p("app");
    }

    public static void saveDiscount(final DiscountData discountData) {
        if (discountData == null) {
            appStore.j("key_discount", "");
        } else {
            appStore.j("key_discount", new JsonCodec().g(discountData));
        }
    }

    public static void savePurchaseInfo(PurchaseInfo info) {
        appStore.j("key_purchase_info", new JsonCodec().g(info));
    }

    public static void setDailyFlag(String key) {
        key = getTodayDate() + "_" + key;
        appStore.k(key, true);
    }

    public static void setSelfAdTimes(int times, String key) {
        key = getTodayDate() + "_" + key + "_self_ad_times";
        appStore.h(times, key);
    }

    public static boolean hasDailyFlag(String key) {
        key = getTodayDate() + "_" + key;
        return appStore.b(key);
    }

    public static String getTodayDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return TimeUtils.millis2String(System.currentTimeMillis(), simpleDateFormat);
    }

    public static void saveInt(String key, int value) {
        configStore.h(value, key);
    }

    public static void saveLong(String key, long value) {
        configStore.i(value, key);
    }

    public static int getSelfAdTimes(String key) {
        key = getTodayDate() + "_" + key + "_self_ad_times";
        return appStore.d(0, key);
    }

    public static long getUsage() {
        String key = getTodayDate() + "_usage";
        return appStore.e(0L, key);
    }

    public static int getTime() {
        String key = getTodayDate() + "_time";
        return appStore.d(0, key);
    }

    public static int getTotalTime() {
        return appStore.d(0, "total_time");
    }

    public static int getUseTime() {
        return appStore.d(0, "use_time");
    }

    public static int getRewardTime() {
        return appStore.d(0, "reward_time");
    }

    public static String getEmail() {
        return appStore.g("email", "");
    }

    public static void saveAdDisplay(AdDisplay adDisplay) {
        adDisplay.toString();
        final String key = getTodayDate() + "_ad_display";
        defaultStore.j(key, new JsonCodec().g(adDisplay));
    }

    @Nullable
    public static AdDisplay getAdDisplay() {
        final String key = getTodayDate() + "_ad_display";
        String adData = defaultStore.g(key, "");
        if (TextUtils.isEmpty(adData)) {
            return new AdDisplay();
        } else {
            try {
                return new JsonCodec().b(AdDisplay.class, adData);
            } catch (JsonParseException ignored) {
                return new AdDisplay();
            }
        }
    }

    public static void saveAllApps(List<String> allApps) {
        if (allApps.isEmpty()) {
            proxyStore.j("all_app", "");
            return;
        }

        proxyStore.j("all_app", new JsonCodec().g(allApps));
    }

    public static List<String> getProxyApps() {
        String versionType = proxyStore.f("proxy_app");
        if (!TextUtils.isEmpty(versionType)) {
            final Type type = new TypeToken<List<String>>() {
            }.getType();
            return new JsonCodec().c(versionType, type);
        } else {
            return new ArrayList<>();
        }
    }

    public static List<String> getAllApps() {
        try {
            final String apps = proxyStore.f("all_app");
            if (!TextUtils.isEmpty(apps)) {
                final Type type = new TypeToken<List<String>>() {
                }.getType();
                return new JsonCodec().c(apps, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public static boolean isTrial(String key) {
        return appStore.c(key + "_trial", false);
    }

    @Nullable
    public static DiscountData getDiscount() {
        final String discount = appStore.g("key_discount", "");
        if (TextUtils.isEmpty(discount)) {
            return null;
        }
        try {
            return new JsonCodec().b(DiscountData.class, discount);
        } catch (JsonParseException ignored) {
            return null;
        }
    }

    public static List<Node> getFastNodes() {
        try {
            final String area = nodeStore.f("fast_node_list");
            if (!TextUtils.isEmpty(area)) {
                final Type type = new TypeToken<List<Node>>() {
                }.getType();
                return new JsonCodec().c(area, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public static List<Node> getNormalNodes() {
        try {
            final String area = nodeStore.f("normal_node_list");
            if (!TextUtils.isEmpty(area)) {
                final Type type = new TypeToken<List<Node>>() {
                }.getType();
                return new JsonCodec().c(area, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public static void saveUserConfig(UserConfig config) {
        if (config != null) {
            String json = new JsonCodec().g(config);
            nodeStore.j("config", json);
        }
    }

    public static UserConfig getUserConfig() {
        try {
            String area = nodeStore.f("config");
            if (!TextUtils.isEmpty(area)) {
                return new JsonCodec().b(UserConfig.class, area);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public static GoogleInAppInfo getGoogleInAppInfo() {
        final String info = appStore.g("key_google_inapp_info", "");
        if(TextUtils.isEmpty(info)) {
            return null;
        }
        try {
            return new JsonCodec().b(GoogleInAppInfo.class, info);
        } catch (JsonParseException ignored) {
            return null;
        }
    }

    @Nullable
    public static GoogleSubsInfo getGoogleSubsInfo() {
        final String info = appStore.g("key_google_subs_info", "");
        if(TextUtils.isEmpty(info)) {
            return null;
        }
        try {
            return new JsonCodec().b(GoogleSubsInfo.class, info);
        } catch (JsonParseException ignored) {
            return null;
        }
    }

    public static UserRights getUserRights() {
        try {
            String area = nodeStore.f("tag_user_rights");
            if (!TextUtils.isEmpty(area)) {
                return new JsonCodec().b(UserRights.class, area);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static AdCache getAdCache() {
        AdCache adCache = new JsonCodec().b(AdCache.class, defaultStore.f("all_ad_cache"));
        return adCache == null ? new AdCache(0L, Collections.emptyList()) : adCache;
    }
}
