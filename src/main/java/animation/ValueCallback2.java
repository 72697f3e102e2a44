package animation;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Supplies a value for the current frame; returns the static value unless getValue is overridden.
 */
public class ValueCallback2<T>
{
    /**
     * A single FrameInfo is reused and overwritten on every call, so getValue must not keep it
     * beyond the current frame.
     */
    public final FrameInfo<T> frameInfo = new FrameInfo<>();
    @Nullable
    public T value = null;

    public ValueCallback2()
    {
    }

    /**
     * Create a value callback that will keep the supplied value constant.
     */
    @SuppressWarnings("unchecked")
    public ValueCallback2(@Nullable Object staticValue)
    {
        // Unchecked cast: a value that is no T fails only where the value is used.
        this.value = (T) staticValue;
    }

    /**
     * Override this to return the value for the given frame info.
     */
    @Nullable
    public T getValue(FrameInfo<T> frameInfo)
    {
        // Returns null when built with no arguments and value was never assigned.
        return value;
    }

    /**
     * Fills the shared frame info and asks getValue for the result.
     */
    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T getValueInternal(
            float startFrame,
            float endFrame,
            T startValue,
            T endValue,
            float linearKeyframeProgress,
            float interpolatedKeyframeProgress,
            float overallProgress
    )
    {
        // All seven fields are overwritten before getValue runs, so nothing from the previous
        // frame leaks through.
        FrameInfo<T> info = frameInfo;
        info.startFrame = startFrame;
        info.endFrame = endFrame;
        info.startValue = startValue;
        info.endValue = endValue;
        info.linearKeyframeProgress = linearKeyframeProgress;
        info.interpolatedKeyframeProgress = interpolatedKeyframeProgress;
        info.overallProgress = overallProgress;
        return getValue(info);
    }
}
