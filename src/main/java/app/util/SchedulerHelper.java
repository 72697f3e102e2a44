package app.util;

/**
 * The app's scheduler, asked for by SpeedService once the tunnel is up; nothing in the tree gives it
 * work yet.
 */
public final class SchedulerHelper
{
    private static final SchedulerHelper instance = new SchedulerHelper();

    public static SchedulerHelper getInstance()
    {
        return instance;
    }
}
