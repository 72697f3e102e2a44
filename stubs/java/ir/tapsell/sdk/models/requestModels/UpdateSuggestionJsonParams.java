// Stand-in for the Tapsell SDK ir.tapsell.sdk.models.requestModels.UpdateSuggestionJsonParams: a request body type of the
// Tapsell API; the tree only names it.
package ir.tapsell.sdk.models.requestModels;

public class UpdateSuggestionJsonParams {
}
