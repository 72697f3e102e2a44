/*
 * Keeps ActivityStack in step with the activity lifecycle and logs each callback with the
 * activity's local class name. Creation puts the activity at the end of the shared list and
 * destruction removes it, so the list holds created, not yet destroyed activities in creation
 * order. Nothing here runs until an instance is registered as the application's lifecycle
 * callbacks.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.logging.LogUtil

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        if (ActivityStack.activities.contains(activity)) {
            // An activity already last stays where it is, and one found earlier moves to the end,
            // so this path never adds a second copy.
            if (ActivityStack.activities.last != activity) {
                ActivityStack.activities.remove(activity)
                ActivityStack.activities.add(activity)
            }
        } else {
            ActivityStack.activities.add(activity)
        }
        LogUtil.logDebug("onActivityCreated : " + activity.localClassName)
    }

    override fun onActivityStarted(activity: Activity) {
        LogUtil.logDebug("onActivityStarted : " + activity.localClassName)
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtil.logDebug("onActivityResumed : " + activity.localClassName)
    }

    override fun onActivityPaused(activity: Activity) {
        LogUtil.logDebug("onActivityPaused : " + activity.localClassName)
    }

    override fun onActivityStopped(activity: Activity) {
        LogUtil.logDebug("onActivityStopped : " + activity.localClassName)
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogUtil.logDebug("onActivityDestroyed : " + activity.localClassName)
        // Removing an activity that is not in the list leaves the list unchanged.
        ActivityStack.activities.remove(activity)
    }
}
