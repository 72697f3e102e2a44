/*
 * Subclasses implement execute, while run stays final and only hands off to it.
 */
package ads.thread;

public abstract class ExecutableTask implements Runnable {

    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
