/*
 * Declares the control surface of an ad video player: callers bind a source, drive playback
 * through start, pause, seekTo and replay, read timing, buffering and video size, and register
 * listeners for visibility, size and progress changes. Only the visibility, size and progress
 * listeners have setters in this interface; PlaybackListener has none here.
 */
package app.ad;

import java.util.Map;

public interface AdPlayer {

    void setDuration(long duration);

    void setState(boolean isDisplay, int countDownStartTimeOffset);

    void bind(p1.c_2 String);

    void reset();

    void release();

    void start();

    void pause();

    void replay();

    void seekTo(long position);

    boolean isPlaying();

    long getDuration();

    long getTotalTime();

    long getBufferedPosition();

    long getCurrentPosition();

    int getVideoWidth();

    int getVideoHeight();

    void setAutoPlay(boolean autoPlay);

    /**
     * Takes the same source type that bind receives, so a source can be tested before it is bound.
     */
    boolean accepts(p1.c_2 source);

    /**
     * Returns a raw AdDisplayView, without its type argument.
     */
    AdDisplayView getAdView();

    void setFullScreen(boolean fullScreen);

    boolean isReady();

    boolean isPrepared();

    boolean isBuffering();

    void setMuted(boolean muted);

    interface VisibilityListener {
        void onVisibilityChanged(boolean isVisible);
    }

    interface SizeListener {
        void onSizeChanged(int videoWidth, int videoHeight);
        void onReady();
    }

    interface ProgressListener {
        void onTick(long currentTime, long totalTime);
        void onSeek(long newCurrentTime, int seekTo);
        void onPrepared();
        void onBuffer(long currentTime, int bufferPercentage);
    }

    interface PlaybackListener {
        void onStart();
        void onPause();
        void onResume();
        void onComplete();
        void onProgress(long played, long totalDuration);
    }

    void setStartPosition(long position);

    void setVisibilityListener(VisibilityListener visibilityListener);

    void setSizeListener(SizeListener sizeListener);

    void setProgressListener(ProgressListener progressListener);

    void setExtras(Map<String, Object> extras);

    m1.a_2 getStats();

    boolean isCompleted();

    void setLooping(boolean looping);

    void setControlsVisible(boolean isVisible);

}
