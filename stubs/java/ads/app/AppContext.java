// Stand-in for the ad SDK's app holder (ads.app.AppContext): one per process, with the application
// context and a main-thread handler, both taken from the app's own App.
package ads.app;

import android.content.Context;
import android.os.Handler;

import com.free.vpn.App;

public final class AppContext {
    private static AppContext instance;
    public final Context context;
    public final Handler handler;

    private AppContext(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public static synchronized AppContext getInstance() {
        if (instance == null) {
            instance = new AppContext(App.getContext(), App.getHandler());
        }
        return instance;
    }
}
