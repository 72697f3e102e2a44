/*
 * Continues a request after a waterfall fetch that was made because nothing was cached. On success
 * it reruns runWaterfall, which now parses the saved waterfall, unless the activity is dead; in
 * that case the request fails. On error it sends an error event with the message and then fails
 * the request.
 */
package ads.waterfall;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.b0_2;

import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.o;

public final class WaterfallRequestCallback extends com.android.billingclient.api.c_2 {
    public final Activity activity;
    public final WaterfallManager manager;
    public final AdRequestParameters parameters;

    public WaterfallRequestCallback(Activity activity, AdRequestParameters adRequestParameters, WaterfallManager waterfallManager) {
        this.manager = waterfallManager;
        this.activity = activity;
        this.parameters = adRequestParameters;
    }

    @Override
    public final void f() {
        // The fetch is asynchronous, so the activity may have ended by the time the response
        // arrives. Running the waterfall on it is skipped in that case.
        if (util.ActivityUtils.isActivityDead(this.activity)) {
            this.manager.getClass();
            WaterfallManager.failRequest(this.parameters, "Get Waterfall Takes So Long, and Activity is Dead!");
        } else {
            this.manager.runWaterfall(this.activity, this.parameters);
        }
    }

    @Override
    public final void g(String error) {
        // The shared reporter is created lazily with double-checked locking, so concurrent
        // callbacks create at most one.
        if (errorreport.ErrorReporter.instance == null) {
            synchronized (errorreport.ErrorReporter.class) {
                if (errorreport.ErrorReporter.instance == null) {
                    errorreport.ErrorReporter.instance = new errorreport.ErrorReporter();
                }
            }
        }
        errorreport.ErrorReporter reporter = errorreport.ErrorReporter.instance;
        Activity reportActivity = this.activity;
        String reportMessage = "No Waterfall in Cache and Waterfall API has Error: " + error;
        errorreport.ErrorLevel level = errorreport.ErrorLevel.ERROR;
        reporter.getClass();
        // Any Throwable while building or sending the event is logged and swallowed, so
        // failRequest below still runs.
        try {
            String sentryURL;
            if (o.a() != null) {
                sentryURL = o.a().getSentryURL();
            } else {
                sentryURL = null;
            }
            // The configured URL and the header built from it are used only when both are
            // non-null. Otherwise the built-in endpoint and header are used.
            String authHeader = errorreport.ErrorReporter.buildAuthHeader(sentryURL);
            if (sentryURL != null && authHeader != null) {
                reporter.eventFactory.getClass();
                webservice.AdWebClient.sendErrorEvent(errorreport.ErrorEventFactory.createEvent(reportActivity, reportMessage, level), sentryURL, authHeader);
            } else {
                reporter.eventFactory.getClass();
                webservice.AdWebClient.sendErrorEvent(errorreport.ErrorEventFactory.createEvent(reportActivity, reportMessage, level),
                        "https://YOUR_SENTRY_KEY@sentry.example/api/64/store/",
                        "Sentry sentry_version=7,sentry_client=sentry-java/1.7.14-548f5,sentry_key=YOUR_SENTRY_KEY");
            }
        } catch (Throwable e) {
            String message = e.getMessage();
            b0_2.d(Log.ERROR, b0_2.c(""), message, e);
        }
        this.manager.getClass();
        // The request fails with the same text that was sent in the error event.
        WaterfallManager.failRequest(this.parameters, "No Waterfall in Cache and Waterfall API has Error: " + error);
    }
}
