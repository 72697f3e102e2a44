package androidx.core.view.inputmethod;

import work.WorkItem;

/** The follow-up androidx.room.i_2 posts to a WorkItem's queue: runs the item's task there. */
public final class c_2 implements Runnable {
    private final WorkItem item;

    public c_2(WorkItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        item.task.run();
    }
}
