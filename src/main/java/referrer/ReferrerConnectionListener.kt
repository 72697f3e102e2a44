package referrer

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import kotlinx.coroutines.CompletableDeferred

/**
 * Completes [deferred] with the install referrer once the Play Store connection is set up, or with
 * null when it can't be read; the connection is closed either way.
 */
class ReferrerConnectionListener(
    private val deferred: CompletableDeferred<ReferrerDetails?>,
    private val client: InstallReferrerClient
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val details = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            runCatching { client.installReferrer }.getOrNull()
        } else null
        deferred.complete(details)
        client.endConnection()
    }

    override fun onInstallReferrerServiceDisconnected() {
        deferred.complete(null)
    }
}
