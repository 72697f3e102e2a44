/*
 * Creates one shared pool on first use and runs each submitted Runnable on it, wrapped in a
 * zero-delay DelayedTask.
 */
package ads.thread;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
    public static TaskExecutor instance;
    public ThreadPoolExecutor executor = null;

    public TaskExecutor() {
        // The pool has no core threads and at most 50 threads, and idle threads end after 60
        // seconds. A SynchronousQueue holds no tasks, so a 51st concurrent task is refused under
        // the default policy with RejectedExecutionException.
        executor = new ThreadPoolExecutor(0, 50, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    public final void execute(Runnable runnable) {
        DelayedTask task = new DelayedTask(0, runnable);
        Long.valueOf(System.currentTimeMillis() / 1000).intValue();

        executor.execute(task);
    }
}
