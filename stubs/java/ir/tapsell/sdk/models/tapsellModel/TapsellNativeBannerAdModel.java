// Stand-in for the Tapsell SDK ir.tapsell.sdk.models.tapsellModel.TapsellNativeBannerAdModel: a native
// banner kept for a zone.
package ir.tapsell.sdk.models.tapsellModel;

import ir.tapsell.sdk.models.suggestions.NativeBannerAdSuggestion;

public class TapsellNativeBannerAdModel extends TapsellAdModel<NativeBannerAdSuggestion> {
}
