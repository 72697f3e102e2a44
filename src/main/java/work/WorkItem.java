package work;

import android.os.Handler;

/**
 * A piece of work and the queue (a Handler's thread) it runs on; androidx.room.i_2 kind 3 posts its
 * follow-up there.
 */
public final class WorkItem {
    public final Handler queue;
    public final Runnable task;

    public WorkItem(Handler queue, Runnable task) {
        this.queue = queue;
        this.task = task;
    }
}
