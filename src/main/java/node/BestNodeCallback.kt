package node

import com.free.vpn.AppViewModel
import lanledor.BestNodeCallBack

/**
 * The core's answer to AppViewModel.checkBan when Google Play can't be reached: the best reachable
 * node becomes the proxy a blocked purchase goes through, and callBuy's wait ends.
 */
class BestNodeCallback(private val model: AppViewModel) : BestNodeCallBack {
    override fun onBestNode(flag: Boolean, value: Long) {
        if (flag) {
            model.nodeIdMap[value.toInt()]?.let { model.proxyNode = it }
        }
        model.isChecking = false
        model.countDown.countDown()
    }
}
