package callback

import com.free.vpn.ui.net.NetDetectedActivity
import lanledor.DetectionCallBack
import lanledor.DetectionResult

/**
 * Hands each step the core's network diagnosis reports to the screen: 1 network, 2 service (the
 * nodes), 3 user status, 4 node status. The node status follows the user status view, which the
 * screen shows a second late, and ends the diagnosis unless the user step stopped it.
 */
class DetectionCallback(private val activity: NetDetectedActivity) : DetectionCallBack {
    override fun onDetectionCallBack(detectionResult: DetectionResult) {
        val vb = activity.mVB
        when (detectionResult.event) {
            1L -> {
                activity.setNetState(detectionResult, vb.ivNetStatus)
                activity.nextStep(detectionResult, vb.ivService, 1)
            }
            2L -> {
                activity.setNetState(detectionResult, vb.ivService)
                activity.nextStep(detectionResult, vb.ivUserStatus, 2)
            }
            3L -> activity.checkUserStatus(detectionResult)
            4L -> vb.root.postDelayed({
                if (!activity.isPass) {
                    activity.setNodeResultStatus(detectionResult)
                    activity.setResult()
                }
            }, 2000L)
        }
    }
}
