// Stand-in for Lottie's LottieFrameInfo as the app's animation.ValueCallback2 copy fills it (the
// served class keeps these fields private): the frame span, its values and progress.
package animation;

public class FrameInfo<T> {
    public float startFrame;
    public float endFrame;
    public T startValue;
    public T endValue;
    public float linearKeyframeProgress;
    public float interpolatedKeyframeProgress;
    public float overallProgress;
}
