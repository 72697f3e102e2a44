package app.util;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;

public final class GifLoopListener implements RequestListener<GifDrawable> {
    /**
     * Number of times the GIF will play.
     * Use {@link GifDrawable#LOOP_FOREVER} for continuous looping.
     */
    public final int loopCount;

    public GifLoopListener(final int loopCount) {
        this.loopCount = loopCount;
    }

    @Override
    public boolean b(@Nullable final GlideException e) {
        return false;
    }

    @Override
    public boolean c(final GifDrawable resource) {
        resource.setLoopCount(loopCount);
        return false;
    }
}
