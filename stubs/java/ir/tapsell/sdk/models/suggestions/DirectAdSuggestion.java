// Stand-in for the Tapsell SDK ir.tapsell.sdk.models.suggestions.DirectAdSuggestion: a suggested direct ad.
package ir.tapsell.sdk.models.suggestions;

public class DirectAdSuggestion extends BaseAdSuggestion {
}
