// Stand-in for the Tapsell SDK ir.tapsell.sdk.models.suggestions.BaseAdSuggestion: one ad the Tapsell
// API suggests, with its id and its zone's ad type (read by Gson).
package ir.tapsell.sdk.models.suggestions;

import ir.tapsell.sdk.models.AdTypeEnum;

import java.util.UUID;

public class BaseAdSuggestion {
    private UUID suggestionId;
    private AdTypeEnum zoneType;

    public UUID getSuggestionId() {
        return suggestionId;
    }

    public AdTypeEnum getZoneType() {
        return zoneType;
    }
}
