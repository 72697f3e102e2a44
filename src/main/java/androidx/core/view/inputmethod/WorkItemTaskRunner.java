package androidx.core.view.inputmethod;

import work.WorkItem;

/** The follow-up androidx.room.i_2 posts to a WorkItem's queue: runs the item's task there. */
public final class WorkItemTaskRunner implements Runnable {
    private final WorkItem item;

    public WorkItemTaskRunner(WorkItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        item.task.run();
    }
}
