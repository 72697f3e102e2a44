// Stand-in for the Tapsell SDK ir.tapsell.sdk.models.requestModels.userExtraInfo.UserExtraInfo: what the
// SDK sends about the device and user (written by Gson). dataAvailability takes whatever the app's
// util.HashCapacity.checkDataAvailability gives.
package ir.tapsell.sdk.models.requestModels.userExtraInfo;

public class UserExtraInfo {
    private AdInfo adInfo;
    private String androidId;
    private String carrier;
    private String deviceBrand;
    private String deviceManufacturer;
    private String deviceModel;
    private String imei;
    private int networkType;
    private String os;
    private String userId;
    private int appVersionCode;
    private String appVersionName;
    private float screenDensity;
    private int screenHeight;
    private int screenWidth;
    private int screenOrientation;
    private int screenRealTimeOrientation;
    private Object dataAvailability;
    private String deviceLanguage;
    private boolean npa;
    private String customerUserId;

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setScreenDensity(float screenDensity) {
        this.screenDensity = screenDensity;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public void setScreenRealTimeOrientation(int screenRealTimeOrientation) {
        this.screenRealTimeOrientation = screenRealTimeOrientation;
    }

    public void setDataAvailability(Object dataAvailability) {
        this.dataAvailability = dataAvailability;
    }

    public void setDeviceLanguage(String deviceLanguage) {
        this.deviceLanguage = deviceLanguage;
    }

    public void setNpa(boolean npa) {
        this.npa = npa;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }
}
