/*
 * Source of a push token: fetch it asynchronously as a Task, read it directly (possibly null), or
 * delete it.
 */
package push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
    @NonNull
    Task<String> fetchToken();

    @Nullable
    String getToken();

    void delete();
}
