/*
 * Lets the user pick a problem from a fixed list and sends it to support: by email when the
 * launching intent's type extra is 0, through WhatsApp otherwise. Picking one of the first two
 * problems may first launch NetDetectedActivity, and its returned report text becomes the problem
 * description. getMailText composes every message from the user code, device ID, country and app
 * version. For those first two rows it also adds the value appStore.g gives for net_detect.
 */
package com.free.vpn.ui.contact

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DeviceInfoUtils
import app.util.SupportHelper
import app.util.ToastUtils
import app.util.UserDataStore
import com.blankj.utilcode.util.SizeUtils
import com.firebee.secure.vpn.R
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivityContactBinding
import com.free.vpn.ui.net.NetDetectedActivity
import com.free.vpn.ui.node.adpter.SpaceItemDecoration
import recycler.initRecyclerView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ContactUsActivity : BaseActivity<BaseViewModel, ActivityContactBinding>() {
    lateinit var adapter: ChoiceAdapter
    /**
     * 0 sends by email through contactUs, and any other value goes to WhatsApp through supportUs.
     * It is set from the intent in initData.
     */
    var actionType = 0
    var list: MutableList<String> = ArrayList()
    var eventList: MutableList<String> = ArrayList()
    var eventList2: MutableList<String> = ArrayList()
    var mCurPosition = -1

    var email: String = SupportHelper.supportEmail
    var phoneNum: String = SupportHelper.whatsappNumber

    private fun chatInWhatsApp(context: Context, phone: String?, desc: String) {
        try {
            val en = Uri.encode(getMailText(desc))
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=${phone}&text=${en}"))
            intent.setPackage("com.whatsapp")
            context.startActivity(intent)
        } catch (e: Exception) {
            // Reached when the package-restricted start throws, for example when WhatsApp is not
            // installed. The same link without setPackage lets any handler, such as a browser,
            // open it.
            context.startActivity((Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=${phone}&text=${Uri.encode(getMailText(desc))}&type=phone_number&app_absent=0"))))
        }
    }

    /**
     * Send mail to support
     *
     * @param problem Issue that user select
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun contactUs(problem: String) {
        try {
            val fullMsg = getMailText(problem)
            // ACTION_SENDTO with a mailto: URI limits the handlers to email apps. The recipient,
            // subject and body travel as extras.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            intent.putExtra(Intent.EXTRA_SUBJECT, "Firebee VPN Report")
            intent.putExtra(Intent.EXTRA_TEXT, fullMsg)
            intent.data = Uri.parse("mailto:")
            // A null resolveActivity means no app can take the intent, so a toast is shown instead
            // of calling startActivity.
            if (intent.resolveActivity(this.packageManager) != null) {
                this.startActivity(intent)
            } else {
                ToastUtils.showToast(Toast.LENGTH_SHORT, "There is no application that support this action")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getMailText(problem: String): String {
        val country = DeviceInfoUtils.getCountry()
        // Positions 0 and 1 are the connection and speed entries from initData, and only they get
        // the net_detect report. A null user config puts the text null into the uid.
        val fullMsg = if (mCurPosition == 0 || mCurPosition == 1) {
            ("FirebeeVPN support [uid : " + UserDataStore.getUserConfig()?.userCode + "_"
                    + DeviceInfoUtils.getDeviceId(this) + ", country : " + country + ", version : "
                    + DeviceInfoUtils.getVersionName(this) + ", report:"
                    + UserDataStore.appStore.g("net_detect", "") + "]\n The problem I encountered is "
                    + problem + ", please help me solve it as soon as possible.")
        } else {
            ("FirebeeVPN support [uid : " + UserDataStore.getUserConfig()?.userCode + "_"
                    + DeviceInfoUtils.getDeviceId(this) + ", country : " + country + ", version : "
                    + DeviceInfoUtils.getVersionName(this) + "]\n The problem I encountered is "
                    + problem + ", please help me solve it as soon as possible.")
        }
        return fullMsg
    }

    private fun initData() {
        // Order matters: the click handler and getMailText test positions 0 and 1, which must stay
        // the connection and speed entries.
        list.add(getString(R.string.cant_connect_to_vpn))
        list.add(getString(R.string.slow_speed))
        list.add(getString(R.string.account_issues))
        list.add(getString(R.string.payment_issues))
        list.add(getString(R.string.premium_issues))
        list.add(getString(R.string.others))

        actionType = intent.getIntExtra("type", 0)
    }

    private fun supportUs(desc: String) {
        chatInWhatsApp(this, phoneNum, desc)
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. A cancelled result or a missing report extra sends
     * nothing.
     */
    private val mNetDetectLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val result = it.data
            val problem = result?.getStringExtra("report")
            if (actionType == 0) {
                problem?.let { p -> contactUs(p) }
            } else {
                problem?.let { p -> supportUs(p) }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initData()

        if (actionType == 0) {
            mVB.tvTitle.text = getString(R.string.contact_us)
        } else {
            mVB.tvTitle.text = getString(R.string.support)
        }

        mVB.tvAsk.text = getString(R.string.let_us_know_what_went_wrong)
        val contactLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = ChoiceAdapter(list)

        mVB.rvChoice.apply {
            // The label is needed because inside apply, a bare adapter would resolve to the
            // RecyclerView's own adapter property.
            initRecyclerView(contactLayoutManager, this@ContactUsActivity.adapter)
            addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(16.0f), false))
        }

        // The position is stored first so that getMailText knows which row was chosen, even when
        // it runs only after the detection result returns.
        adapter.setOnItemClickListener { adapter, _, position ->
            mCurPosition = position

            val storage = UserDataStore.appStore
            val currentTime = System.currentTimeMillis()
            // This is the number of seconds between what storage.e returns for net_detect_time and
            // now. Example: a value 10000 ms ahead gives 10, and 10*60*60 = 36000 > 1, so
            // detection runs. A value now or in the past gives 0 or less, so detection is skipped
            // unless the value is 0.
            val remainTime =
                (storage.e(0L, "net_detect_time") - currentTime) / 1000

            // Connection and speed issues may need a network detection run before reporting
            if ((position == 0 || position == 1)
                && (storage.e(0L, "net_detect_time") == 0L || remainTime * 60 * 60 > 1)
            ) {
                val intent = Intent(this, NetDetectedActivity::class.java)
                intent.putExtra("reason", position)
                intent.putExtra("supportType", actionType)
                mNetDetectLauncher.launch(intent)
                return@setOnItemClickListener
            }

            if (actionType == 0) {
                // Here adapter is the listener's parameter, which shadows the field, so its data
                // item is cast back to String.
                contactUs(adapter.data[position] as String)
            } else {
                supportUs(adapter.data[position] as String)
            }
        }
        mVB.ivNav.setOnClickListener { _ -> finish() }
    }
}
