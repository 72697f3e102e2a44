/*
 * Drives an ad waterfall for one zone. runWaterfall loads the waterfall from cache or from the
 * server, registers a WaterfallState with one tracker per network zone, and hands over to
 * chooseAdNetworkToRequest. That method requests the first untried entry. Each failure comes back
 * through that attempt's AdRequestListener, which records it and calls chooseAdNetworkToRequest
 * again, until no entry is left and the request fails. runWaterfallForShowAd does the same over
 * entries that filled but were not yet shown. Run state lives in WaterfallStateRegistry keyed by
 * zone local id, while errorsByZone is keyed by zone id.
 */
package ads.waterfall;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.room.p_2;

import adnetwork.AdNetwork;
import adnetwork.AdNetworkRequest;
import adnetwork.AdNetworkManager;
import adnetwork.CallbackDispatchTask;
import adnetwork.NotSupportedErrorTask;

import android.text.TextUtils;

import com.android.billingclient.api.b0_2;

import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.j_2;
import ir.tapsell.plus.m_2;
import ir.tapsell.plus.n_2;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.DefaultErrorModel;
import ir.tapsell.plus.model.RequestStateEnum;
import ir.tapsell.plus.model.WaterfallItemStatus;
import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.WaterfallReportModel;
import ir.tapsell.plus.model.WaterfallRequestModel;
import ir.tapsell.plus.model.WaterfallViewInfo;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.plus.o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import display.AdNetworkCallback;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class WaterfallManager {
    /**
     * Maps a zone id to a map from network enum to that network's error message. AdRequestListener
     * fills it, and chooseAdNetworkToRequest reads it for the final failure message and then
     * removes the zone's entry. The key is the zone id rather than the local id, so requests for
     * the same zone id running at once share one inner map.
     */
    public final HashMap errorsByZone = new HashMap();

    /**
     * Does nothing when the registry holds no state for the local id. An example is failRequest on
     * the no-cache path, where runWaterfall never registered a state.
     */
    public static void setRequestState(String zoneLocalId, RequestStateEnum requestStateEnum) {
        WaterfallStateRegistry instance = WaterfallStateRegistry.getInstance();
        if (instance.hasState(zoneLocalId)) {
            WaterfallStateRegistry.getAdLoader().getClass();
            WaterfallState state = instance.getState(zoneLocalId);
            if (state != null) {
                state.requestState = requestStateEnum;
            }
        }
    }

    /**
     * Marks the run FINISHED before the optional impression report. The state is not removed here,
     * so sendShowReport still finds the trackers and request id. ShowClosedTask is dispatched last
     * in both cases.
     */
    public static void finishShow(WaterfallManager waterfallManager, ShowParameter showParameter, boolean sendReport) {
        waterfallManager.getClass();
        setRequestState(showParameter.getZoneLocalId(), RequestStateEnum.FINISHED);
        if (sendReport) {
            sendShowReport(showParameter.getZoneLocalId());
        }
        n_2.a(new ShowClosedTask(showParameter));
    }

    /**
     * Flags the tracker of the winning network zone with the current time. A missing state, or a
     * zone id without a tracker, leaves everything unchanged.
     */
    public static void markWin(WaterfallManager waterfallManager, String zoneLocalId, String zoneId) {
        waterfallManager.getClass();
        WaterfallStateRegistry instance = WaterfallStateRegistry.getInstance();
        if (instance.hasState(zoneLocalId)) {
            TrackerStore trackerStore = WaterfallStateRegistry.getTrackerStore();
            WaterfallState state = instance.getState(zoneLocalId);
            trackerStore.getClass();
            if (state != null) {
                ZoneModelTracker tracker = TrackerStore.getTracker(state, zoneId);
                if (tracker != null) {
                    tracker.setHasWin(true);
                    tracker.setWinTimestamp(System.currentTimeMillis());
                }
            }
        }
    }

    /**
     * Returns null in three cases: no state for the local id, a null state, or a state without a
     * waterfall. Otherwise it returns the waterfall's request id.
     */
    public static String getRequestId(String zoneLocalId) {
        WaterfallModel waterfallModel;
        WaterfallStateRegistry instance = WaterfallStateRegistry.getInstance();
        if (!instance.hasState(zoneLocalId)) {
            return null;
        }
        WaterfallStateRegistry.getAdLoader().getClass();
        WaterfallState state = instance.getState(zoneLocalId);
        if (state != null) {
            waterfallModel = state.waterfall;
        } else {
            waterfallModel = null;
        }
        if (waterfallModel == null) {
            return null;
        }
        return waterfallModel.getRequestId();
    }

    /**
     * The state is set to FINISHED before the failure task is handed to n_2.a, so anything
     * triggered by that task sees the run as finished.
     */
    public static void failRequest(@NonNull AdRequestParameters adRequestParameters, String message) {
        setRequestState(adRequestParameters.getZoneLocalId(), RequestStateEnum.FINISHED);
        n_2.a(new dispatch.RequestCallbackTask(2, adRequestParameters, message));
    }

    /**
     * Posts one WaterfallViewInfo per non-null tracker, in the map's iteration order. Each carries
     * the status and status time from TrackerStatusResolver and the tracker's request-side error
     * message and code. The upload is enqueued on the shared HTTP client and answered through
     * reportCallback, so this method returns before the server replies.
     */
    public static void sendRequestReport(String zoneLocalId) {
        String pathRequestId;
        LinkedHashMap<String, ZoneModelTracker> trackers = WaterfallStateRegistry.getInstance().getTrackers(zoneLocalId);
        String requestId = getRequestId(zoneLocalId);
        b0_2.e("RequestReportManager", "sendReport() Called.");
        ArrayList<WaterfallViewInfo> arrayList = new ArrayList<>();
        if (trackers != null) {
            for (Map.Entry<String, ZoneModelTracker> entry : trackers.entrySet()) {
                ZoneModelTracker value = entry.getValue();
                if (value != null) {
                    WaterfallItemStatus status = tracking.TrackerStatusResolver.getStatus(value);
                    arrayList.add(WaterfallViewInfo.WaterfallViewInfoBuilder.aWaterfallViewInfo(tracking.TrackerStatusResolver.getStatusTimestamp(value, status), value.getAdNetworkEnum(), status).withMessage(value.getRequestErrorMessage()).withErrorCode(value.getRequestErrorCode()).build());
                }
            }
        }
        WaterfallReportModel waterfallReportModel = new WaterfallReportModel(arrayList);
        // String.replace throws on a null replacement, so a missing request id becomes an empty
        // path segment and the report is still sent.
        if (requestId == null) {
            pathRequestId = "";
        } else {
            pathRequestId = requestId;
        }
        MediaType jsonType = webservice.AdWebClient.jsonContentType;
        b0_2.g("WebServices", "sendRequestEvents() Called.");
        Request.Builder builder = new Request.Builder();
        builder.url(new StringBuilder("https://plus.tapsell.ir/")
                .append("event/request/{requestId}".replace("{requestId}", pathRequestId)).toString());
        builder.post(RequestBody.create(webservice.AdWebClient.jsonContentType, new json.JsonCodec().toJson(waterfallReportModel)));
        Request request = builder.build();
        webservice.AdWebClient.client.newCall(request).enqueue(webservice.AdWebClient.reportCallback);
    }

    /**
     * Works like sendRequestReport but for the show phase. Each entry carries the tracker's show
     * error message and code, and the report goes to the impression path instead of the request
     * path.
     */
    public static void sendShowReport(String zoneLocalId) {
        String pathRequestId;
        LinkedHashMap<String, ZoneModelTracker> trackers = WaterfallStateRegistry.getInstance().getTrackers(zoneLocalId);
        String requestId = getRequestId(zoneLocalId);
        b0_2.e("ShowReportManager", "sendReport() Called.");
        ArrayList<WaterfallViewInfo> arrayList = new ArrayList<>();
        if (trackers != null) {
            for (Map.Entry<String, ZoneModelTracker> entry : trackers.entrySet()) {
                ZoneModelTracker value = entry.getValue();
                if (value != null) {
                    WaterfallItemStatus status = tracking.TrackerStatusResolver.getStatus(value);
                    arrayList.add(WaterfallViewInfo.WaterfallViewInfoBuilder.aWaterfallViewInfo(tracking.TrackerStatusResolver.getStatusTimestamp(value, status), value.getAdNetworkEnum(), status).withMessage(value.getShowErrorMessage()).withErrorCode(value.getShowErrorCode()).build());
                }
            }
        }
        WaterfallReportModel waterfallReportModel = new WaterfallReportModel(arrayList);
        // As in the request report, a null request id becomes an empty segment because
        // String.replace would throw on it.
        if (requestId == null) {
            pathRequestId = "";
        } else {
            pathRequestId = requestId;
        }
        MediaType jsonType = webservice.AdWebClient.jsonContentType;
        b0_2.g("WebServices", "send report");
        Request.Builder builder = new Request.Builder();
        builder.url(new StringBuilder("https://plus.tapsell.ir/")
                .append("event/impression/{requestId}".replace("{requestId}", pathRequestId)).toString());
        builder.post(RequestBody.create(webservice.AdWebClient.jsonContentType, new json.JsonCodec().toJson(waterfallReportModel)));
        Request request = builder.build();
        webservice.AdWebClient.client.newCall(request).enqueue(webservice.AdWebClient.reportCallback);
    }

    /**
     * Requests the next untried entry, or ends the request when none is left, and is re-entered
     * from AdRequestListener after each network error. Example with networks A then B: the first
     * call picks A and marks it tried. A's error calls back here and B is picked. B's error calls
     * back again, no untried tracker remains, a report is posted and the request fails with both
     * errors.
     */
    public final void chooseAdNetworkToRequest(Activity activity, @NonNull AdRequestParameters adRequestParameters) {
        b0_2.e("WaterfallManager", "chooseAdNetworkToRequest() Called.");
        WaterfallStateRegistry instance = WaterfallStateRegistry.getInstance();
        String zoneLocalId = adRequestParameters.getZoneLocalId();
        ZoneModel zoneModel = null;
        String key = null;
        if (instance.hasState(zoneLocalId)) {
            TrackerStore trackerStore = WaterfallStateRegistry.getTrackerStore();
            WaterfallState state = instance.getState(zoneLocalId);
            trackerStore.getClass();
            if (state != null) {
                LinkedHashMap trackers = TrackerStore.getTrackers(state);
                if (trackers != null) {
                    // Scans the trackers in iteration order and stops at the first one not yet
                    // requested. Its key is the network zone id used to look up the ZoneModel.
                    Iterator it = trackers.entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) it.next();
                        if (!((ZoneModelTracker) entry.getValue()).hasTriedToRequest()) {
                            key = (String) entry.getKey();
                            break;
                        }
                    }
                }
            }
            // key stays null when the state is missing or every tracker was already tried.
            // Whatever findZoneModel returns for that key decides whether the waterfall ends here.
            zoneModel = instance.findZoneModel(zoneLocalId, key);
        }
        if (zoneModel != null) {
            String requestZoneLocalId = adRequestParameters.getZoneLocalId();
            String zoneId = zoneModel.getZoneId();
            WaterfallStateRegistry registry = WaterfallStateRegistry.getInstance();
            if (registry.hasState(requestZoneLocalId)) {
                TrackerStore store = WaterfallStateRegistry.getTrackerStore();
                WaterfallState requestState = registry.getState(requestZoneLocalId);
                store.getClass();
                if (requestState != null) {
                    ZoneModelTracker tracker = TrackerStore.getTracker(requestState, zoneId);
                    if (tracker != null) {
                        // The entry is marked before the network is called. The listener re-enters
                        // this method on an error, and without the flag the same entry would be
                        // picked and requested again and again.
                        tracker.setHasTriedToRequest(true);
                        tracker.setRequestTimestamp(System.currentTimeMillis());
                    }
                }
            }
            AdNetworkManager adNetworkManager = ir.tapsell.plus.e_2.b();
            activity.getApplication();
            // A new listener per attempt carries the activity and parameters back into this method
            // when this network reports an error.
            AdRequestListener adRequestListener = new AdRequestListener(activity, adRequestParameters, this);
            adNetworkManager.getClass();
            b0_2.e("AdNetworkManager", "request ad");
            AdNetwork adNetwork = adNetworkManager.getAdNetwork(zoneModel.getName());
            // When the manager has no implementation for this network name, a p_2 task holding the
            // listener and zone model is dispatched instead of a request.
            if (adNetwork == null) {
                n_2.a(new p_2(4, adRequestListener, zoneModel));
            } else {
                b0_2.e("AdNetworkImp", "requestAd() Called.");
                if (adNetwork.supportsPreload()) {
                    // With no shower for the local id, loadAdByType runs first. getAdShower is
                    // queried again below, so one present after that call is used. If it is still
                    // null, the params go to CallbackDispatchTask instead.
                    if (adNetwork.getAdShower(adRequestParameters.getZoneLocalId()) == null) {
                        adNetwork.loadAdByType(adRequestParameters.getAdType(), adRequestParameters.getZoneLocalId());
                    }
                    GeneralAdRequestParams params = adRequestParameters.createGeneralAdRequestParams(activity, zoneModel.getZoneId(),
                            adRequestParameters.getAdType(), adRequestListener, zoneModel.getExtraParams());
                    String loaderZoneLocalId = adRequestParameters.getZoneLocalId();
                    b0_2.e("AdNetworkImp",
                            new StringBuilder("requestAdFromAdNetwork() Called! ").append(adNetwork.adNetworkEnum).toString());
                    AdNetworkCallback adLoader = adNetwork.getAdShower(loaderZoneLocalId);
                    if (adLoader != null) {
                        adLoader.loadAd(params, new AdNetworkRequest(adNetwork, loaderZoneLocalId, params));
                    } else {
                        n_2.a(new CallbackDispatchTask(0, adNetwork, params));
                    }
                } else {
                    // Networks without preload support get a NotSupportedErrorTask with the same
                    // listener rather than a request.
                    n_2.a(new NotSupportedErrorTask(adNetwork, adRequestListener, zoneModel));
                }
            }
            // Nothing more happens in this call. The next step is driven by callbacks such as the
            // listener's error method.
            return;
        }
        // Reached when no untried entry is found or no state exists. The request report is posted
        // first, then the failure message is built and the request is failed.
        sendRequestReport(adRequestParameters.getZoneLocalId());
        String message;
        // Only when b0_2.E is set are the collected errors serialized and appended after a dash. A
        // serialization exception, a null result or an empty string all fall back to the bare
        // message.
        if (b0_2.E) {
            try {
                Map errors = (Map) errorsByZone.get(adRequestParameters.getZoneId());
                String errorsJson = new json.JsonCodec().toJson(errors);
                if (errorsJson != null && !errorsJson.isEmpty()) {
                    message = "All Ad Networks Returned Error! - " + errorsJson;
                } else {
                    message = "All Ad Networks Returned Error!";
                }
            } catch (Exception e) {
                message = "All Ad Networks Returned Error!";
            }
        } else {
            message = "All Ad Networks Returned Error!";
        }
        failRequest(adRequestParameters, message);
        // The zone's errors are dropped after failing, so the next request for this zone id starts
        // with an empty error map.
        errorsByZone.remove(adRequestParameters.getZoneId());
    }

    /**
     * Shows the first entry that filled but was not yet shown, or ends the show when none
     * qualifies. The show parameter's zone id is taken from the state's placementId, null without
     * a state. It is set before either branch, so the final error task also carries it.
     */
    public final void runWaterfallForShowAd(Activity activity, @NonNull ShowParameter showParameter) {
        ZoneModel zoneModel;
        String placementId;
        b0_2.e("WaterfallManager", "runWaterfallForShowAd() Called.");
        WaterfallStateRegistry instance = WaterfallStateRegistry.getInstance();
        String zoneLocalId = showParameter.getZoneLocalId();
        String key = null;
        if (instance.hasState(zoneLocalId)) {
            TrackerStore trackerStore = WaterfallStateRegistry.getTrackerStore();
            WaterfallState state = instance.getState(zoneLocalId);
            trackerStore.getClass();
            if (state != null) {
                LinkedHashMap trackers = TrackerStore.getTrackers(state);
                if (trackers != null) {
                    Iterator it = trackers.entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) it.next();
                        // Both tests are needed. An entry that never filled has nothing to show,
                        // and one already tried must be skipped so a later call moves on to the
                        // next fill.
                        if (((ZoneModelTracker) entry.getValue()).hasFilled() && !((ZoneModelTracker) entry.getValue()).hasTriedToShow()) {
                            key = (String) entry.getKey();
                            break;
                        }
                    }
                }
            }
            zoneModel = instance.findZoneModel(zoneLocalId, key);
        } else {
            zoneModel = null;
        }
        WaterfallStateRegistry instance2 = WaterfallStateRegistry.getInstance();
        String zoneLocalId2 = showParameter.getZoneLocalId();
        if (instance2.hasState(zoneLocalId2)) {
            placementId = instance2.getState(zoneLocalId2).placementId;
        } else {
            placementId = null;
        }
        showParameter.setZoneId(placementId);
        if (zoneModel != null) {
            String showZoneLocalId = showParameter.getZoneLocalId();
            String zoneId = zoneModel.getZoneId();
            WaterfallStateRegistry registry = WaterfallStateRegistry.getInstance();
            if (registry.hasState(showZoneLocalId)) {
                TrackerStore store = WaterfallStateRegistry.getTrackerStore();
                WaterfallState showState = registry.getState(showZoneLocalId);
                store.getClass();
                if (showState != null) {
                    ZoneModelTracker tracker = TrackerStore.getTracker(showState, zoneId);
                    if (tracker != null) {
                        // The entry is marked before showing, so a later call of this method skips
                        // it instead of showing it again.
                        tracker.setHasTriedToShow(true);
                        tracker.setShowTimestamp(System.currentTimeMillis());
                    }
                }
            }
            // Set on the parameter first because the network name and zone id below are read back
            // from it.
            showParameter.setZoneModel(zoneModel);
            AdNetworkManager adNetworkManager = ir.tapsell.plus.e_2.b();
            activity.getApplication();
            AdNetworkEnum name = showParameter.getZoneModel().getName();
            String networkZoneId = showParameter.getZoneModel().getZoneId();
            AdTypeEnum adType = showParameter.getAdType();
            WaterfallShowErrorHandler errorHandler = new WaterfallShowErrorHandler(activity, showParameter, this);
            adNetworkManager.getClass();
            b0_2.e("AdNetworkManager", "show ad");
            AdNetwork adNetwork = adNetworkManager.getAdNetwork(name);
            if (adNetwork == null) {
                // With no implementation for the network name, a j_2 task receives the manager,
                // name, handler and zone id instead of a show call.
                n_2.a(new j_2(1, adNetworkManager, name, errorHandler, networkZoneId));
            } else {
                adNetwork.showAd(activity, showParameter, networkZoneId, adType, errorHandler);
            }
            return;
        }
        // No shown candidate is left. The run is marked FINISHED before the impression report,
        // then an error task carries the all-failed message.
        setRequestState(showParameter.getZoneLocalId(), RequestStateEnum.FINISHED);
        sendShowReport(showParameter.getZoneLocalId());
        n_2.a(new ir.tapsell.plus.adNetworks.tapsell.a_2(1, showParameter, "All Ad Networks Returned Error!"));
    }

    /**
     * POSTs the request model. On success the waterfall JSON is stored in preferences under the
     * zone id, which is the key runWaterfall reads its cache from, and then f() is called. Server
     * errors and transport failures both end in g() with a message.
     */
    public final void fetchWaterfallFromServer(@NonNull AdRequestParameters adRequestParameters, com.android.billingclient.api.c_2 waterfallCallback) {
        b0_2.e("WaterfallManager", "getWaterfallFromServer() Called.");
        util.StackTraceHolder stackTraceHolder = util.StackTraceHolder.getInstance();
        stackTraceHolder.getClass();
        String stackTrace = "";
        // The last captured stack trace is sent only when o.a() is non-null, its stack-trace
        // setting is on and a trace is held. In every other case an empty string goes into the
        // model.
        if (o.a() != null && o.a().isStackTraceEnabled()) {
            String lastStackTrace = stackTraceHolder.stackTrace;
            if (lastStackTrace != null) {
                stackTrace = lastStackTrace;
            }
        }
        String appVersionName = config.AdConfigHolder.getInstance().appVersionName;
        int appVersionCode = config.AdConfigHolder.getInstance().appVersionCode;
        config.AdConfigHolder configHolder = config.AdConfigHolder.getInstance();
        // The advertising id is read through m_2 under "advertising-client-id" only while the
        // holder's copy is empty. The result is kept in the holder for later calls.
        if (TextUtils.isEmpty(configHolder.advertisingId)) {
            configHolder.advertisingId = m_2.a().b().getString("advertising-client-id", null);
        }
        String advertisingId = configHolder.advertisingId;
        String consent = config.AdConfigHolder.getInstance().getConsent().value;
        int consentSource = config.AdConfigHolder.getInstance().getConsent().source;
        String consentOwner = null;
        // Consent source 2 maps to "developer" and 1 to "app". Any other value leaves the owner
        // null.
        if (consentSource == 2) {
            consentOwner = "developer";
        } else if (consentSource == 1) {
            consentOwner = "app";
        }
        WaterfallRequestModel waterfallRequestModel = new WaterfallRequestModel(stackTrace, appVersionName, appVersionCode, advertisingId, consent, consentOwner);
        // Only standard banner requests send a size, written as width*height; for example
        // BANNER_300x250 becomes "300*250". A banner type outside these seven cases sends a null
        // size.
        if (adRequestParameters instanceof StandardBannerAdRequestParameters) {
            TapsellPlusBannerType bannerType = ((StandardBannerAdRequestParameters) adRequestParameters).getBannerType();
            String bannerSize = null;
            switch (bannerType) {
                case BANNER_320x50:
                    bannerSize = "320*50";
                    break;
                case BANNER_468x60:
                    bannerSize = "468*60";
                    break;
                case BANNER_728x90:
                    bannerSize = "728*90";
                    break;
                case BANNER_250x250:
                    bannerSize = "250*250";
                    break;
                case BANNER_300x250:
                    bannerSize = "300*250";
                    break;
                case BANNER_320x100:
                    bannerSize = "320*100";
                    break;
                case BANNER_160x600:
                    bannerSize = "160*600";
                    break;
                default:
                    break;
            }
            waterfallRequestModel.setSize(bannerSize);
        }
        config.AdConfigHolder appConfig = config.AdConfigHolder.getInstance();
        // appId, and userId further down, are loaded through m_2 only when null and then kept in
        // AdConfigHolder.
        if (appConfig.appId == null) {
            appConfig.appId = m_2.a().c("PREF_APP_ID");
        }
        String appId = appConfig.appId;
        String zoneId = adRequestParameters.getZoneId();
        webservice.ApiCallback responseCallback = new webservice.ApiCallback<WaterfallModel, DefaultErrorModel>() {
            @Override
            public final void onSuccess(Object obj) {
                WaterfallModel waterfallModel = (WaterfallModel) obj;
                String responseZoneId = adRequestParameters.getZoneId();
                b0_2.e("WaterfallManager", "onWaterfallResponse() Called.");
                m_2.a().d(responseZoneId, new json.JsonCodec().toJson(waterfallModel));
                waterfallCallback.f();
            }

            @Override
            public final void onError(Object obj) {
                DefaultErrorModel defaultErrorModel = (DefaultErrorModel) obj;
                String name = defaultErrorModel.getName();
                b0_2.f("WaterfallManager", "onWaterfallFailed: " + name);
                waterfallCallback.g(defaultErrorModel.getName());
            }

            @Override
            public final void onFailure(Throwable th) {
                // Throwable.getMessage can be null, in which case g receives null.
                String message = th.getMessage();
                b0_2.f("WaterfallManager", "onWaterfallFailed: " + message);
                waterfallCallback.g(th.getMessage());
            }
        };
        MediaType jsonType = webservice.AdWebClient.jsonContentType;
        b0_2.g("WebServices", "get water fall");
        Request.Builder builder = new Request.Builder();
        // Both ids go into the path through String.replace, which throws on null, so appId and
        // zoneId must be non-null by this point.
        builder.url(new StringBuilder("https://plus.tapsell.ir/")
                .append("waterfall/{appId}/{zoneId}".replace("{appId}", appId).replace("{zoneId}", zoneId)).toString());
        config.AdConfigHolder userConfig = config.AdConfigHolder.getInstance();
        if (userConfig.userId == null) {
            userConfig.userId = m_2.a().c("PREF_USER_ID");
        }
        // OkHttp rejects a null header value, so a user id that is still null after the lookup
        // above makes this call throw.
        builder.header("user-id", userConfig.userId);
        builder.header("sdk-version-name", "2.1.8");
        builder.header("sdk-version-code", String.valueOf(200100899));
        builder.post(RequestBody.create(webservice.AdWebClient.jsonContentType, new json.JsonCodec().toJson(waterfallRequestModel)));
        Request request = builder.build();
        // The call is enqueued asynchronously and the anonymous callback above handles the result,
        // so this method returns before the response.
        webservice.AdWebClient.client.newCall(request).enqueue(responseCallback);
    }

    /**
     * Runs the waterfall from the cached copy when one parses. Otherwise it fetches the waterfall
     * first and lets WaterfallRequestCallback call this method again.
     */
    public final void runWaterfall(Activity activity, @NonNull AdRequestParameters adRequestParameters) {
        b0_2.e("WaterfallManager", "runWaterfall() Called.");
        String zoneId = adRequestParameters.getZoneId();
        b0_2.e("WaterfallManager", "getWaterfallFromCache() Called.");
        List<ZoneModel> zoneModels = null;
        WaterfallModel waterfallModel = null;
        try {
            waterfallModel = (WaterfallModel) new json.JsonCodec().fromJson(WaterfallModel.class, m_2.a().c(zoneId));
        } catch (Exception e) {
            // no usable cached waterfall; it is fetched from the server below
        }
        // A usable cache is used at once, but a refresh is still started with
        // NoOpWaterfallCallback. Its success writes the response under the same zone id this
        // method reads, and the current run keeps the parsed copy.
        if (waterfallModel != null) {
            b0_2.e("WaterfallManager", "fetchWaterfallFromServer() Called.");
            fetchWaterfallFromServer(adRequestParameters, new NoOpWaterfallCallback());
            WaterfallStateRegistry instance = WaterfallStateRegistry.getInstance();
            String stateZoneId = adRequestParameters.getZoneId();
            String zoneLocalId = adRequestParameters.getZoneLocalId();
            instance.getClass();
            // put replaces any earlier state for this local id. Each new run therefore gets a new
            // WaterfallState and starts over with untried entries.
            instance.states.put(zoneLocalId, new WaterfallState(stateZoneId, waterfallModel));
            WaterfallStateRegistry.getAdLoader().getClass();
            WaterfallState state = instance.getState(zoneLocalId);
            WaterfallModel cachedWaterfall = null;
            if (state != null) {
                cachedWaterfall = state.waterfall;
            }
            if (cachedWaterfall != null) {
                zoneModels = cachedWaterfall.getWaterfall();
            }
            if (zoneModels != null) {
                // Adds one tracker per entry, in waterfall order and keyed by network zone id. A
                // repeated zone id replaces the earlier tracker, leaving a single tracker for both
                // entries.
                for (ZoneModel zoneModel : zoneModels) {
                    String networkZoneId = zoneModel.getZoneId();
                    AdNetworkEnum name = zoneModel.getName();
                    if (instance.hasState(zoneLocalId)) {
                        TrackerStore trackerStore = WaterfallStateRegistry.getTrackerStore();
                        WaterfallState trackedState = instance.getState(zoneLocalId);
                        trackerStore.getClass();
                        if (trackedState != null) {
                            trackedState.trackers.put(networkZoneId, new ZoneModelTracker(name));
                        }
                    }
                }
            }
            // IN_REQUEST must be set before the call below. If chooseAdNetworkToRequest ends the
            // request straight away it sets FINISHED, which setting IN_REQUEST afterwards would
            // overwrite.
            setRequestState(adRequestParameters.getZoneLocalId(), RequestStateEnum.IN_REQUEST);
            chooseAdNetworkToRequest(activity, adRequestParameters);
            return;
        }
        // With no cache, WaterfallRequestCallback reruns this method after a successful fetch, or
        // fails the request on error.
        fetchWaterfallFromServer(adRequestParameters, new WaterfallRequestCallback(activity, adRequestParameters, this));
    }
}
