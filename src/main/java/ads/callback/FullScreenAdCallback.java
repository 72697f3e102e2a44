package ads.callback;

public interface FullScreenAdCallback {
    void show();

    void end();

    void timeout();
}
