package loader;

import com.free.vpn.widget.view.SlideButton;

/**
 * Loads a SlideButton's thumb frames off the main thread. The app's only thumb art is the ball
 * bitmap, so that is its one frame; it is handed over on the main thread, where onSizeChanged
 * reads the frames.
 */
public final class SlideButtonLoader implements Runnable {
    private final SlideButton button;

    public SlideButtonLoader(SlideButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        if (button.ballBitmap == null) {
            return;
        }
        button.pendingFrames.add(button.ballBitmap);
        button.post(() -> {
            button.frames.addAll(button.pendingFrames);
            button.pendingFrames.clear();
            button.hasFrames = true;
        });
    }
}
