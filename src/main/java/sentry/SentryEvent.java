package sentry;

import java.util.List;

import jsonmapping.JsonField;
import sentrybreadcrumb.Breadcrumbs;
import sentrycontext.Contexts;
import sentryexception.SentryExceptions;
import sentrymessage.SentryMessage;
import manifest.PluginManifest;
import app.model.UserData;

/**
 * Event body serialized under the JsonField names. Only the fields copied from the Builder are
 * ever set. Logger, transaction, server name, release, dist, environment, modules, fingerprint,
 * breadcrumbs, user and extra are null in every instance.
 */
public final class SentryEvent {
    @JsonField("event_id")
    private String eventId;
    @JsonField("timestamp")
    private String timestamp;
    @JsonField("platform")
    private String platform;
    @JsonField("level")
    private String level;
    @JsonField("logger")
    private String logger;
    @JsonField("transaction")
    private String transaction;
    @JsonField("server_name")
    private String serverName;
    @JsonField("release")
    private String release;
    @JsonField("dist")
    private String dist;
    @JsonField("tags")
    private SentryTags tags;
    @JsonField("environment")
    private String environment;
    @JsonField("modules")
    private List<?> modules;
    @JsonField("fingerprint")
    private List<String> fingerprint;
    @JsonField("sdk")
    private PluginManifest sdk;

    @JsonField("exception")
    private SentryExceptions exception;
    @JsonField("message")
    private SentryMessage message;
    @JsonField("breadcrumbs")
    private Breadcrumbs breadcrumbs;
    @JsonField("user")
    private UserData user;
    @JsonField("contexts")
    private Contexts contexts;
    @JsonField("extra")
    private SentryExtra extra;

    /**
     * Plain reference copies. Tags, exception, message, contexts and sdk objects are shared with
     * the builder, not duplicated.
     */
    public SentryEvent(Builder builder) {
        this.eventId = builder.eventId;
        this.timestamp = builder.timestamp;
        this.platform = builder.platform;
        this.level = builder.level;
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
     * Mutable holder with no validation. Any field left unset stays null in the built event.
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
