// Stand-in for the Tapsell SDK ir.tapsell.sdk.models.suggestions.NativeBannerAdSuggestion: a suggested
// native banner, with its icon and creative image URLs (read by Gson).
package ir.tapsell.sdk.models.suggestions;

public class NativeBannerAdSuggestion extends BaseAdSuggestion {
    private String iconUrl;
    private Creative creative;

    public String getIconUrl() {
        return iconUrl;
    }

    public Creative getCreative() {
        return creative;
    }

    public static class Creative {
        private String landscapeStaticImageUrl;
        private String portraitStaticImageUrl;

        public String getLandscapeStaticImageUrl() {
            return landscapeStaticImageUrl;
        }

        public String getPortraitStaticImageUrl() {
            return portraitStaticImageUrl;
        }
    }
}
