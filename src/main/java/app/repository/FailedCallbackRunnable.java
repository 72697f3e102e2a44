/*
 * Runs on the main thread after Repository.onRequestFailed posts it, and delivers the failure
 * message to the repository's current listener.
 */
package app.repository;

import com.google.android.gms.internal.ads.ar0;

public final class FailedCallbackRunnable implements Runnable {
    public final Repository repository;
    public final String message;

    public FailedCallbackRunnable(Repository repository, String message) {
        this.repository = repository;
        this.message = message;
    }

    @Override
    public final void run() {
        // Without a listener (none set yet, or cleared by NotifyAdAvailableRunnable after a
        // delivery), the failure is dropped. A failure does not clear the listener.
        if (repository.listener != null) {
            repository.listener.onError(message);
            ar0.j(repository.logTag, "call failed callback", false);
        }
    }
}
