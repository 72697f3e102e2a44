package ads.data

import com.free.vpn.model.Ad

/**
 * One slot's state as its ad events report it.
 */
class AdData<T>(var ad: Ad?) {
    var loadStartTime = 0L
    var errorInfo: String? = ""
    var userTriggered = false
}
