// Stand-in for Firebase Remote Config's internal result listener (callbacks.ResultListener, a shrunk name):
// told the result of a config read, by key (androidx/room/e_2's default kind).
package callbacks;

import results.ResultData;

public interface ResultListener {
    void onResult(String key, ResultData data);
}
