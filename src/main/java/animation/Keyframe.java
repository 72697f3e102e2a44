/*
 * Holds one animation keyframe: start and end values, either a single interpolator or separate x
 * and y interpolators, and the frame span. getStartProgress and getEndProgress turn that span into
 * fractions of the composition's frame range and keep the results in fields, so later calls skip
 * the arithmetic. Without a composition they report 0 and 1, so the keyframe covers the whole
 * animation. isStatic reports whether no interpolator was supplied.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

/**
 * A span from startFrame to endFrame. Progress is normalized against the composition's start and
 * end frames and cached after its first computation.
 */
public class Keyframe<T>
{
    @Nullable
    public final LottieComposition composition;
    @Nullable
    public final T startValue;
    @Nullable
    public T endValue;
    @Nullable
    public final Interpolator interpolator;
    @Nullable
    public final Interpolator xInterpolator;
    @Nullable
    public final Interpolator yInterpolator;
    public final float startFrame;
    @Nullable
    public Float endFrame;

    public float startProgressCache = -3987645.8f;
    public float endProgressCache = -3987645.8f;
    public int startIntCache = 784923401;
    public int endIntCache = 784923401;
    /**
     * Float.MIN_VALUE marks a progress that is not yet computed, and the getters replace it on
     * their first call.
     */
    public float startLinearProgress = Float.MIN_VALUE;
    public float endLinearProgress = Float.MIN_VALUE;
    public PointF pathControlPoint1 = null;
    public PointF pathControlPoint2 = null;

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame)
    {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Takes separate x and y interpolators and sets no end frame, so getEndProgress gives 1 for
     * such a keyframe.
     */
    @SuppressWarnings("unchecked")
    public Keyframe(LottieComposition composition, @Nullable Object startValue, @Nullable Object endValue, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame)
    {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * For PointF values, keeps both the single interpolator and the x and y pair, along with an
     * optional end frame.
     */
    @SuppressWarnings("unchecked")
    public Keyframe(LottieComposition composition, @Nullable PointF startValue, @Nullable PointF endValue, @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame)
    {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Non-interpolated keyframe value.
     */
    public Keyframe(T value)
    {
        composition = null;
        startValue = endValue = value;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        // With no composition these frames never enter the progress math, and the span from
        // Float.MIN_VALUE to Float.MAX_VALUE covers any frame.
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public final float getEndProgress()
    {
        if (composition == null)
        {
            return 1f;
        }
        else if (endLinearProgress == Float.MIN_VALUE)
        {
            if (endFrame == null)
            {
                endLinearProgress = 1f;
            }
            else
            {
                // End progress is start progress plus the keyframe's length as a fraction of the
                // composition length. Example: composition 0 to 100, startFrame 25, endFrame 50
                // gives 0.25 + 25 / 100 = 0.5.
                float startProgress = getStartProgress();
                float endValue = (endFrame - startFrame)  / (composition.getEndFrame() - composition.getStartFrame());
                endLinearProgress = startProgress + endValue;
            }
        }
        return endLinearProgress;
    }

    public final float getStartProgress()
    {
        if (composition == null)
        {
            return 0f;
        }
        else if (startLinearProgress == Float.MIN_VALUE)
        {
            // Example: composition frames 10 to 110 and startFrame 35 give (35 - 10) / 100 = 0.25.
            startLinearProgress = (startFrame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
        }
        return startLinearProgress;
    }

    public final boolean isStatic()
    {
        // True only when all three interpolators are null, as in the single-value constructor.
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public final String toString()
    {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
