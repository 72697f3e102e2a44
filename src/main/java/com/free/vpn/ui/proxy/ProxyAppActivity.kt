/*
 * Lets the user pick which launchable apps go through the proxy and hands the choice back to the
 * calling screen. initView starts getAppListsV2, which gathers apps on the IO dispatcher through
 * queryInstall, stores every package name, and loads the saved proxy list into lastProxyApps. Back
 * on the main thread it fills the adapter and sets the select-all checkbox, or on first use
 * selects every app. Row taps and the select-all row keep the adapter and the checkbox in step. On
 * back or nav, saveProxyApps writes the selection and sets RESULT_OK only when it differs from the
 * loaded list.
 */
package com.free.vpn.ui.proxy

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.util.UserDataStore
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivityProxyAppBinding
import com.free.vpn.model.AppInfo
import com.free.vpn.ui.proxy.adapter.AppsAdapter
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.ItemClickListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ProxyAppActivity : BaseActivity<BaseViewModel, ActivityProxyAppBinding>() {


    private val appsAdapter: AppsAdapter by lazy {
        AppsAdapter()
    }

    /**
     * Saved selection as loaded at start; saveProxyApps uses it as the baseline to detect changes.
     */
    private val lastProxyApps = ArrayList<String>()

    /**
     * Builds the list from installed packages that request INTERNET, leaving out this app and any
     * package whose ApplicationInfo flags have bit 1 (FLAG_SYSTEM) set.
     */
    private fun getAppLists() {
        mViewModel.loadingChange.showDialog.postValue("Loading...")
        lifecycleScope.launch(Dispatchers.IO) {
            val tmpAppList = ArrayList<AppInfo>()
            val lastAppList = ArrayList<String>()
            val packageInfos = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
            tmpAppList.addAll(packageInfos.asSequence()
                .filter {
                    it.requestedPermissions?.contains(Manifest.permission.INTERNET) == true && it.packageName != this@ProxyAppActivity.packageName
                }.filter {
                    //过滤系统app
                    (it.applicationInfo.flags and 1) != 1
                }.map {
                    toAppInfo(it, packageManager)
                }.toList())
            // Runs the same two filters a second time to collect the matching package names for
            // UserDataStore.
            lastAppList.addAll(packageInfos.asSequence()
                .filter {
                    it.requestedPermissions?.contains(Manifest.permission.INTERNET) == true && it.packageName != this@ProxyAppActivity.packageName
                }.filter {
                    //过滤系统app
                    (it.applicationInfo.flags and 1) != 1
                }.map {
                    it.packageName
                }.toList())
            UserDataStore.saveAllApps(lastAppList)
            val lastApps: MutableList<String>? =
                UserDataStore.getProxyApps()
            lastApps?.let {
                lastProxyApps.addAll(lastApps)
            }
            withContext(Dispatchers.Main) {
                mViewModel.loadingChange.dismissDialog.postValue(true)
                appsAdapter.add(tmpAppList)
                if (lastApps != null && lastApps.isNotEmpty()) {
                    appsAdapter.updateSelectApp(lastProxyApps)
                    // Compares counts only: with 10 listed apps and 10 or more saved names the box
                    // is checked, even if some saved names are not listed.
                    mVB.cbAllProxy.isChecked =
                        if (tmpAppList.size <= lastProxyApps.size) true else false
                } else {
                    // With no saved selection, the first-install flag decides: on the first run
                    // every app is selected and the flag is cleared, so later runs with an empty
                    // list start with nothing selected.
                    val sp = getSharedPreferences("app", Context.MODE_PRIVATE)
                    val firstUse: Boolean = sp.getBoolean("TAG_FIRST_INSTALL", true)
                    mVB.cbAllProxy.isChecked = firstUse
                    if (firstUse) {
                        appsAdapter.setAllChoose(true)
                        sp.edit().putBoolean("TAG_FIRST_INSTALL", false).apply()
                    }
                }
            }
        }
    }
    /**
     * Same flow as getAppLists, but the app list comes from launcher activities via queryInstall.
     */
    private fun getAppListsV2(){
        mViewModel.loadingChange.showDialog.postValue("Loading...")
        lifecycleScope.launch ( Dispatchers.IO ){
            val packageList = mutableListOf<AppInfo>()
            val allApps: MutableList<String> = mutableListOf<String>()
            queryInstall(packageList, allApps)
            UserDataStore.saveAllApps(allApps)
            val lastApps: MutableList<String>? =
                UserDataStore.getProxyApps()
            lastApps?.let {
                lastProxyApps.addAll(it)
            }

            withContext(Dispatchers.Main){
                mViewModel.loadingChange.dismissDialog.postValue(true)
                appsAdapter.add(packageList)

                // Example: listed [a, b] with saved [a, b, c] checks the box, while saved [a]
                // leaves it unchecked.
                if (lastApps != null && lastApps.isNotEmpty()) {
                    appsAdapter.updateSelectApp(lastProxyApps)
                    // Select-all is shown when every listed app is in the saved list.
                    mVB.cbAllProxy.isChecked = allApps.all { lastProxyApps.contains(it) }
                }else{
                    val sp = getSharedPreferences("app", Context.MODE_PRIVATE)
                    var firstUse: Boolean = sp.getBoolean("TAG_FIRST_INSTALL", true)
                    mVB.cbAllProxy.isChecked = firstUse
                    if (firstUse) {
                        appsAdapter.setAllChoose(true)
                        sp.edit().putBoolean("TAG_FIRST_INSTALL", false).apply()
                    }

                }
            }

        }
    }
    /**
     * Order-sensitive element-by-element check, so callers sort both lists first.
     */
    private fun listEquals(list1:List<String>, list2: List<String>): Boolean {
        if (list1.size != list2.size)
            return false

        for (i in list1.indices) {
            if (list1[i] != list2[i])
                return false
        }
        return true
    }


    /**
     * Fills both lists in place with one entry per launcher activity that has a non-empty package
     * name and label, skipping this app. A package with two launcher activities is added twice.
     */
    private fun queryInstall(packageList : MutableList<AppInfo>, lastApps: MutableList<String>) {
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val packageManager = packageManager
        val resolveInfos = packageManager.queryIntentActivities(intent, 0)
        val selfPackageName = packageName
        for (resolveInfo in resolveInfos) {
            val packageName = resolveInfo.activityInfo.packageName
            val appLabel = resolveInfo.loadLabel(packageManager)
            if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(appLabel)) {
                if (TextUtils.equals(packageName, selfPackageName)) {
                    //Skip self
                    continue
                }
                resolveInfo.loadIcon(packageManager)
                val packageInfoBean =
                    AppInfo(
                        resolveInfo.loadIcon(packageManager),
                        appLabel.toString(),
                        packageName
                    )
                packageList.add(packageInfoBean)
                lastApps.add(packageName)
            }
        }
        //重新排序
        packageList.sort()
    }

    private fun saveProxyApps() {

        val list = appsAdapter.getProxyApps()
        // Sorting makes order irrelevant: [b, a] against [a, b] counts as unchanged, so nothing is
        // written and no result is set.
        if (!listEquals(list.sorted(),lastProxyApps.sorted())) {
            // An empty selection is stored as an empty string rather than as a JSON array.
            UserDataStore.proxyStore.putString("proxy_app", if (list != null && list.isNotEmpty()) Gson().toJson(list) else "")
            val mIntent = Intent()
            // Tells the caller whether the select-all box was checked when the screen closed.
            mIntent.putExtra("proxyAll", mVB.cbAllProxy.isChecked)
            setResult(Activity.RESULT_OK, mIntent)
        }
    }

    override fun onBackPressed() {
        // Saving before super lets setResult take effect before the activity finishes.
        saveProxyApps()
        super.onBackPressed()
    }

    override fun initView(savedInstanceState: Bundle?) {
        getAppListsV2()
        mVB.ivNav.setOnClickListener { saveProxyApps(); finish()  }
        mVB.wrapCheck.setOnClickListener {
            // Flips the box and applies the new state to every row in the adapter.
            val newState = !mVB.cbAllProxy.isChecked
            mVB.cbAllProxy.isChecked = newState
            appsAdapter.setAllChoose(newState)
        }

        mVB.recyclerView.adapter = appsAdapter
        appsAdapter.setViewClickListener(object : ItemClickListener<AppInfo> {
            override fun onItemClick(
                position: Int,
                appInfo: AppInfo,
            ) {
                // Toggles the tapped row, redraws only that row, then has the adapter recompute
                // isAllSelect so the checkbox matches.
                appInfo.isSelect = !appInfo.isSelect
                appsAdapter.notifyItemChanged(position)
                appsAdapter.updateAllSelectState()
                mVB.cbAllProxy.isChecked = appsAdapter.isAllSelect
            }
        })
    }

    /**
     * Maps a PackageInfo to the icon, label and package name that AppInfo holds; getAppLists uses
     * it.
     */
    private fun toAppInfo(info: PackageInfo, packageManager: PackageManager) : AppInfo {
        return AppInfo(
            info.applicationInfo.loadIcon(packageManager),
            info.applicationInfo.loadLabel(packageManager).toString(),
            info.packageName
        )
    }
}
