// Stand-in for Tapsell Plus ir.tapsell.plus.model.DefaultErrorModel: the server's error reply (read by
// Gson).
package ir.tapsell.plus.model;

public class DefaultErrorModel {
    private String name;

    public String getName() {
        return name;
    }
}
