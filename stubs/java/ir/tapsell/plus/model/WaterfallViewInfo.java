// Stand-in for Tapsell Plus ir.tapsell.plus.model.WaterfallViewInfo: one network's line in a
// waterfall report (written by Gson), built through its builder.
package ir.tapsell.plus.model;

public class WaterfallViewInfo {
    private long timestamp;
    private AdNetworkEnum adNetwork;
    private WaterfallItemStatus status;
    private String message;
    private Integer errorCode;

    public static final class WaterfallViewInfoBuilder {
        private final WaterfallViewInfo info = new WaterfallViewInfo();

        public static WaterfallViewInfoBuilder aWaterfallViewInfo(long timestamp, AdNetworkEnum adNetwork,
                WaterfallItemStatus status) {
            WaterfallViewInfoBuilder builder = new WaterfallViewInfoBuilder();
            builder.info.timestamp = timestamp;
            builder.info.adNetwork = adNetwork;
            builder.info.status = status;
            return builder;
        }

        public WaterfallViewInfoBuilder withMessage(String message) {
            info.message = message;
            return this;
        }

        public WaterfallViewInfoBuilder withErrorCode(Integer errorCode) {
            info.errorCode = errorCode;
            return this;
        }

        public WaterfallViewInfo build() {
            return info;
        }
    }
}
