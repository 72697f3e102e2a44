/*
 * Keeps one process-wide SscsModel of device and user details, stored as JSON under key
 * "sscs_data" in the MMKV instance "sscs_model". getModel loads the stored copy the first time it
 * is needed. updateModel reloads the stored copy, overwrites its fields from a UserConfig and
 * device lookups, writes it back and sets ready. toString returns the current model as JSON.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;

import com.free.vpn.App;
import com.free.vpn.model.NetStat;
import com.free.vpn.model.SscsModel;
import com.free.vpn.model.UserConfig;
import com.tencent.mmkv.MMKV;

import json.JsonCodec;

public final class SscsStore {

    public static volatile SscsStore instance;
    public SscsModel model;
    public MMKV kv;
    public boolean ready = false;

    /**
     * Double-checked locking: the volatile field lets the first check, made without the lock, see
     * a fully built instance, and the lock makes sure only one instance is created.
     */
    public static SscsStore getInstance() {
        if (instance == null) {
            synchronized (SscsStore.class) {
                if (instance == null) {
                    instance = new SscsStore();
                }
            }
        }
        return instance;
    }

    public SscsModel getModel() {
        if (model == null) {
            kv = MMKV.mmkvWithID("sscs_model");
            String json = kv.decodeString("sscs_data", "");
            // With nothing stored, the model stays null and is returned as null, so the next call
            // reads the store again.
            if (!TextUtils.isEmpty(json)) {
                JsonCodec codec = new JsonCodec();
                model = codec.fromJson(SscsModel.class, json);
            }
        }
        return model;
    }

    public void updateModel(UserConfig userConfig) {
        kv = MMKV.mmkvWithID("sscs_model");
        NetStat netstat = userConfig.getConfig().getNetstat();
        // Starting from the stored JSON keeps any fields this method does not set; a fresh model
        // is used only when nothing is stored.
        String json = kv.decodeString("sscs_data", "");
        if (TextUtils.isEmpty(json)) {
            model = new SscsModel();
        } else {
            JsonCodec codec = new JsonCodec();
            model = codec.fromJson(SscsModel.class, json);
        }
        model.model = Build.MODEL;
        model.brand = Build.BRAND;
        model.deviceId = DeviceInfoUtils.getDeviceId(App.context);
        model.userId = userConfig.getUserId();
        model.userCode = userConfig.getUserCode();
        model.userIp = netstat.getIp();
        model.userAgent = netstat.getUserAgent();
        model.app_version = DeviceInfoUtils.getVersionName(App.context);
        model.appVersionCode = DeviceInfoUtils.getVersionCode(App.context);
        model.language = DeviceInfoUtils.getLanguage();
        model.country = userConfig.getConfig().getNetstat().getCountry();
        model.networkType = NetworkInfoUtils.getNetworkType(App.context);
        model.os_version = String.valueOf(Build.VERSION.SDK_INT);
        model.direct = userConfig.getConfig().getDirect();
        model.userCreateTime = userConfig.getUserCreateTime();

        kv.encode("sscs_data", new JsonCodec().toJson(model));
        // ready turns true only after the refreshed model has been written back.
        ready = true;
    }

    @Override
    public String toString() {
        JsonCodec codec = new JsonCodec();
        return codec.toJson(model);
    }
}
