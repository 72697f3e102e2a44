/*
 * Data holder for one event report. A Builder collects nine values: id, timestamp, platform,
 * level, tags, SDK manifest, exception, message and contexts. The constructor copies them into
 * private fields, and the SerializedName annotations fix the JSON key for each field when Gson
 * writes the event.
 */
package sentry;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import sentrybreadcrumb.Breadcrumbs;
import sentrycontext.Contexts;
import sentryexception.SentryExceptions;
import sentrymessage.SentryMessage;
import manifest.PluginManifest;
import app.model.UserData;

/**
 * Event body serialized under the SerializedName names. Only the fields copied from the Builder are
 * ever set. Logger, transaction, server name, release, dist, environment, modules, fingerprint,
 * breadcrumbs, user and extra are null in every instance.
 */
public final class SentryEvent {
    /**
     * The annotation string, not the Java field name, sets the output key; for example, eventId is
     * written as event_id, so renaming the field leaves the JSON unchanged.
     */
    @SerializedName("event_id")
    private String eventId;
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("platform")
    private String platform;
    @SerializedName("level")
    private String level;
    @SerializedName("logger")
    private String logger;
    @SerializedName("transaction")
    private String transaction;
    @SerializedName("server_name")
    private String serverName;
    @SerializedName("release")
    private String release;
    @SerializedName("dist")
    private String dist;
    @SerializedName("tags")
    private SentryTags tags;
    @SerializedName("environment")
    private String environment;
    @SerializedName("modules")
    private List<?> modules;
    @SerializedName("fingerprint")
    private List<String> fingerprint;
    @SerializedName("sdk")
    private PluginManifest sdk;

    @SerializedName("exception")
    private SentryExceptions exception;
    @SerializedName("message")
    private SentryMessage message;
    @SerializedName("breadcrumbs")
    private Breadcrumbs breadcrumbs;
    @SerializedName("user")
    private UserData user;
    @SerializedName("contexts")
    private Contexts contexts;
    @SerializedName("extra")
    private SentryExtra extra;

    /**
     * Fields are read from the Builder once and the Builder is not kept, so later changes to its
     * fields do not reach this event, although the objects it referenced are shared by reference.
     */
    public SentryEvent(Builder builder) {
        this.eventId = builder.eventId;
        this.timestamp = builder.timestamp;
        this.platform = builder.platform;
        this.level = builder.level;
        // With Gson's default settings, null fields are left out of the output, so these keys do
        // not appear unless nulls are serialized.
        this.logger = null;
        this.transaction = null;
        this.serverName = null;
        this.release = null;
        this.dist = null;
        this.tags = builder.tags;
        this.environment = null;
        this.modules = null;
        this.fingerprint = null;
        this.exception = builder.exception;
        this.message = builder.message;
        this.breadcrumbs = null;
        this.user = null;
        this.contexts = builder.contexts;
        this.sdk = builder.sdk;
    }


    /**
     * Public mutable fields with no validation; any field left unset stays null and passes
     * straight into the event.
     */
    public static final class Builder {
        public String eventId;
        public String timestamp;
        public String platform;
        public String level;
        public SentryTags tags;
        public PluginManifest sdk;
        public SentryExceptions exception;
        public SentryMessage message;
        public Contexts contexts;
    }
}
