package app.util;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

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
    public boolean onLoadFailed(@Nullable final GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(final GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        resource.setLoopCount(loopCount);
        return false;
    }
}
