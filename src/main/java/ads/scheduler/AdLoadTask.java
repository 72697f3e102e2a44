/*
 * Runnable that AdScheduler posts to send one ad request. When it runs, it builds a compressed,
 * signed request from the app context, zone id and both parameter objects, then attaches a
 * callback. It then hands the request to an AdRequestTask on the shared TaskExecutor. The callback
 * queues an AdEventTask when the request completes and after every message. For message 2 it first
 * runs the task that the scheduler holds under that code.
 */
package ads.scheduler;

import java.util.HashMap;

import ads.app.AppContext;
import ads.app.AdEventTask;
import ads.request.AdRequest2;
import ads.request.AdRequestCallback2;
import ads.request.AdRequestTask;
import ads.request.CompressedSignedRequest;
import ads.thread.TaskExecutor;

import org.json.JSONObject;

public final class AdLoadTask implements Runnable {
    public final AdScheduler scheduler;

    public final String zoneId;

    public final JSONObject requestParams;

    public final JSONObject eventParams;

    public final int requestType;

    public AdLoadTask(AdScheduler scheduler, String zoneId, JSONObject requestParams, JSONObject eventParams, int requestType) {
        this.scheduler = scheduler;
        this.zoneId = zoneId;
        this.requestParams = requestParams;
        this.eventParams = eventParams;
        this.requestType = requestType;
    }

    @Override
    public final void run() {
        AdRequest2 request = new CompressedSignedRequest(AppContext.getInstance().context, this.zoneId, this.requestParams, this.eventParams);

        final AdScheduler scheduler = this.scheduler;
        final int requestType = this.requestType;

        // The callback uses the scheduler captured in the local above, so it reads pendingTasks at
        // message time, not when this task was built.
        AdRequestCallback2 adRequestCallback = new AdRequestCallback2() {
            @Override
            public final void onComplete() {
                TaskExecutor.getInstance().execute(new AdEventTask(AppContext.getInstance(), AppContext.getInstance().context));
            }

            @Override
            public final void onMessage(int event, Object model) {
                // Event 2 runs and drops the task pending for it
                if (2 == event) {
                    HashMap pendingTasks = scheduler.pendingTasks;
                    if (pendingTasks != null) {
                        // The lookup key is the boxed event code, so pendingTasks must hold
                        // Integer keys. Removing the task before running it means a task runs at
                        // most once, even if message 2 arrives again.
                        Runnable runnable = (Runnable) pendingTasks.remove(Integer.valueOf(event));
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                }

                // This runs for every message, including 2, after any pending task has run.
                TaskExecutor.getInstance().execute(new AdEventTask(AppContext.getInstance(), AppContext.getInstance().context));
            }

            @Override
            public final void onStart() {
            }
        };

        // The callback is attached before the task is submitted, so the request can report from
        // its first step.
        request.callback = adRequestCallback;

        AdRequestTask task = new AdRequestTask(request, requestType);

        // The task goes straight to the executor field, while the callbacks above go through
        // TaskExecutor.execute.
        TaskExecutor.getInstance().executor.execute(task);

    }
}
