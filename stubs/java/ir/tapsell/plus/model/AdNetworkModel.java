// Stand-in for Tapsell Plus ir.tapsell.plus.model.AdNetworkModel: one network's ids from the SDK's
// configuration.
package ir.tapsell.plus.model;

public class AdNetworkModel {
    private Params params;

    public AdNetworkModel(Params params) {
        this.params = params;
    }

    public Params getParams() {
        return params;
    }

    public static class Params {
        private String id;
        private String key;
        private String signature;

        public Params(String id, String key, String signature) {
            this.id = id;
            this.key = key;
            this.signature = signature;
        }

        public String getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public String getSignature() {
            return signature;
        }
    }
}
