/*
 * Sleeps the calling thread for a fixed number of milliseconds and then runs a wrapped Runnable on
 * that same thread, so any Runnable-based executor can run it.
 */
package ads.thread;

public final class DelayedTask extends ExecutableTask {
    public final long delayMillis;
    public final Runnable task;

    public DelayedTask(long delayMillis, Runnable task) {
        this.delayMillis = delayMillis;
        this.task = task;
    }

    @Override
    public final void execute() {
        try {
            // A delay of 0, as TaskExecutor passes, returns at once. A negative delay makes sleep
            // throw before the task runs. An interrupt ends the wait early but the task still
            // runs.
            Thread.sleep(delayMillis);
        } catch (InterruptedException e) {
            // An interrupted delay still runs the task.
        }
        task.run();
    }
}
