/*
 * Shows a two-column grid of store items, built from subscription and in-app product lists loaded
 * through the view model, plus a button that either launches an installed companion app or opens
 * an external download link taken from the stored user config. On every resume it refreshes the
 * button state and requests both lists again. Each list callback decrements lock and calls
 * setListData, which rebuilds the grid only after both lists have arrived. Back presses finish the
 * activity when the "is_activity" argument is true; otherwise they go to the control listener.
 */
package com.free.vpn.ui.premium

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.util.DensityUtils
import app.util.PackageUtils
import com.blankj.utilcode.util.BarUtils
import app.util.UserDataStore
import com.firebee.secure.vpn.R
import com.free.vpn.base.BaseFragment
import com.free.vpn.databinding.FragmentDownloadBinding
import com.free.vpn.model.GoogleInApp
import com.free.vpn.model.GoogleSubs
import com.free.vpn.model.ItemType
import com.free.vpn.model.StoreItemInfo
import com.free.vpn.ui.home.HomeV2Activity

class DownloadFragment : BaseFragment<MemberViewModel, FragmentDownloadBinding>() {
    /**
     * Read from the "is_activity" argument in initView; it decides how back presses are handled
     * and whether the nav icon is visible.
     */
    var isActivity: Boolean = false

    /**
     * Refreshed by the install checks in setDownloadState and on item clicks;
     * onDownloadButtonClick reads it to choose between launching and downloading.
     */
    var isAppExist: Boolean = false
    /**
     * Used only when the fragment is not hosted as a standalone activity; if it is null, a back
     * press is consumed and nothing happens.
     */
    var mControl: HomeV2Activity.ControlListener? = null

    private val premiumItems = ArrayList<StoreItemInfo>()
    /**
     * The adapter holds this same list instance, so setListData changes premiumItems in place and
     * then notifies the adapter.
     */
    private val premiumItemAdapter = PremiumItemAdapter(premiumItems)

    var productList: MutableList<GoogleInApp> = ArrayList()
    var subList: MutableList<GoogleSubs> = ArrayList()

    // Counts down the outstanding list requests; the combined list is built once both have arrived.
    var lock: Int = 2

    /**
     * This is the package checked for the companion app. goOutsideToDownload replaces it with the
     * config's package name when update info exists, so later install checks use that value.
     */
    var proPkgName = "com.firepro.secure.pop"

    /**
     * The callback is enabled from creation, so while it is registered it takes every back press
     * away from the default handling.
     */
    val mBackPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isActivity) {
                    requireActivity().finish()
                } else {
                    mControl?.onSwitch()
                }
            }
        }
    }

    override fun initViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDownloadBinding {
        return FragmentDownloadBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so returning from the store or the companion app picks up a
        // change in install state.
        setDownloadState()
        initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Posted, so the status-bar offset is applied on a later main-thread pass after the root
        // view is attached.
        mVB.root.post { adjustNavMargin() }
        // Registered with this fragment as the lifecycle owner, so it is removed together with the
        // fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, mBackPressedCallback
        )
        isActivity = arguments?.getBoolean("is_activity", false) ?: false
        mVB.ivNav.visibility = if (isActivity) View.VISIBLE else View.INVISIBLE
        mVB.ivNav.setOnClickListener {
            onNavBackClick(it)
        }
        initRecyclerView()
    }

    fun adjustNavMargin() {
        val params = mVB.ivNav.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = BarUtils.getStatusBarHeight()
        mVB.ivNav.layoutParams = params
    }

    private fun onNavBackClick(view: View?) {
        // Goes through the dispatcher, so the registered callback decides between finishing and
        // switching.
        requireActivity().onBackPressed()
    }

    private fun initRecyclerView() {
        premiumItemAdapter.listener = object : PremiumItemAdapter.OnItemClickListener {
            override fun onItemClick(item: StoreItemInfo) {
                // Rechecked at click time; when the app is already installed, tapping an item does
                // nothing.
                isAppExist = PackageUtils.isPackageInstalled(requireActivity(), proPkgName)
                if (!isAppExist) {
                    goOutsideToDownload()
                }
            }
        }
        mVB.premiumList.adapter = premiumItemAdapter
        // Vertical scrolling is turned off, and nested scrolling is also disabled below, so the
        // grid does not scroll itself.
        mVB.premiumList.layoutManager = object : GridLayoutManager(requireContext(), 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        val spacingInPx = DensityUtils.dp2px(requireContext(), 20f)
        val itemDecoration = PremiumDecoration(spacingInPx.toInt())
        mVB.premiumList.addItemDecoration(itemDecoration)
        mVB.premiumList.setNestedScrollingEnabled(false)
    }

    private fun setDownloadState() {
        isAppExist = PackageUtils.isPackageInstalled(requireActivity(), proPkgName)
        if (isAppExist) {
            mVB.tvDownload.text = "Run Firebee VPN Pro"
        } else {
            mVB.tvDownload.text = getString(R.string.download_firebee_vpn_pro)
        }
        mVB.tvDownload.setOnClickListener { view: View? -> this.onDownloadButtonClick(view) }
    }

    private fun onDownloadButtonClick(view: View?) {
        if (isAppExist) {
            val launchIntent =
                requireActivity().packageManager.getLaunchIntentForPackage(proPkgName)
            if (launchIntent != null) {
                // Starts the companion app in a new task rather than on top of this one.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                requireActivity().startActivity(launchIntent)
            }
        } else {
            goOutsideToDownload()
        }
    }

    private fun goOutsideToDownload() {
        val updateUrl: String
        val config = UserDataStore.getUserConfig()
        // A missing config, inner config or update info leaves updateUrl empty. Any exception from
        // starting the view intent is caught and only printed.
        if (config != null && config.config != null) {
            if (config.config!!.updateInfo != null) {
                updateUrl = config.config!!.updateInfo.proLink
                proPkgName = config.config!!.updateInfo.proPackageName
            } else {
                updateUrl = ""
            }
        } else {
            updateUrl = ""
        }

        try {
            val updateIntent = Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))
            startActivity(updateIntent)
        } catch (th: Exception) {
            th.printStackTrace()
        }
    }

    override fun initData() {
        super.initData()
        UserDataStore.getUserConfig()
        mViewModel.getSubItemsList({ list: List<GoogleSubs> ->
            subList.clear()
            subList.addAll(list)
            // Each list callback lowers the counter once, then tries to build the grid.
            lock--
            setListData()
        })
        mViewModel.getInAppProductList(
            false,
            { inAppProductList: List<GoogleInApp> ->
                productList.clear()
                productList.addAll(inAppProductList)
                lock--
                setListData()
            })
    }

    private fun setListData() {
        // Example: with lock at 2, the subscription list arrives and lock drops to 1, so nothing
        // is built; the product list arrives, lock reaches 0 and the grid is rebuilt.
        if (lock <= 0) {
            premiumItems.clear()
            for (googleSubs in subList) {
                // Subscriptions carry their data in the third slot and products in the second; the
                // last argument is the index used for sorting.
                val item = StoreItemInfo(
                    ItemType.Subscribe,
                    null,
                    googleSubs,
                    false,
                    googleSubs.index
                )
                premiumItems.add(item)
            }
            for (googleInApp in productList) {
                val item = StoreItemInfo(
                    ItemType.Product,
                    googleInApp,
                    null,
                    false,
                    googleInApp.index
                )
                premiumItems.add(item)
            }
            // IndexComparator sorts by index, highest first; for example, indexes 1, 3, 2 become
            // 3, 2, 1.
            if (premiumItems.size > 1) {
                premiumItems.sortWith(
                    IndexComparator()
                )
            }
            premiumItemAdapter.notifyDataSetChanged()
            premiumItemAdapter.init()
            // Reset so that the next pair of callbacks, after a later resume, triggers a rebuild
            // again.
            lock = 2
        }
    }
}
