/*
 * Shows installed apps as checkable rows and tracks which of them are chosen for the proxy.
 * Callers fill it with add, can preselect rows by package name through updateSelectApp, and read
 * the chosen package names back with getProxyApps. Selection lives in each AppInfo's isSelect
 * flag, which the bind step copies into the row's checkbox. A row tap only passes the position and
 * entry to the registered listener; the adapter changes no flag on a tap. isAllSelect is a cached
 * summary that changes only through setAllChoose or updateAllSelectState.
 */
package com.free.vpn.ui.proxy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.firebee.secure.vpn.R
import com.free.vpn.model.AppInfo
import listener.ItemClickListener

class AppsAdapter : RecyclerView.Adapter<AppsAdapter.AppViewHolder>() {

    /**
     * Entries are only ever appended, so calling add twice with the same apps shows each app
     * twice.
     */
    private val apps = mutableListOf<AppInfo>()

    var isAllSelect = false
        private set

    private var viewClickListener: ItemClickListener<AppInfo>? = null

    fun add(appList: List<AppInfo>) {
        apps.addAll(appList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    /**
     * Walks the rows in list order, so the result keeps display order; no selected rows gives an
     * empty list.
     */
    fun getProxyApps(): List<String> {
        val newApps = mutableListOf<String>()
        apps.forEach {
            if (it.isSelect) {
                newApps.add(it.packageName)
            }
        }
        return newApps
    }

    fun setAllChoose(select: Boolean) {
        isAllSelect = select
        apps.forEach { appInfo ->
            appInfo.isSelect = select
        }
        notifyDataSetChanged()
    }

    fun setViewClickListener(l: ItemClickListener<AppInfo>) {
        viewClickListener = l
    }

    /**
     * Stops at the first unselected entry; an empty list counts as all selected, so zero apps
     * leaves isAllSelect true.
     */
    fun updateAllSelectState() {
        for (app in apps) {
            if (!app.isSelect) {
                isAllSelect = false
                return
            }
        }
        isAllSelect = true
    }

    /**
     * Only sets flags to true: apps not named in list keep their current state, and names with no
     * matching app are ignored.
     */
    fun updateSelectApp(list: List<String>) {
        for (packageName in list) {
            for (app in apps) {
                if (packageName == app.packageName) {
                    app.isSelect = true
                }
            }
        }


        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_app_list, parent, false)
        return AppViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val appInfo = apps[position]
        // set app icon
        holder.ivAppIcon?.setImageDrawable(appInfo.icon)

        holder.ivAppIcon?.let {
            // Glide loads the icon with a 12-pixel corner radius into the same view, replacing the
            // plain drawable set just above.
            val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(12))
            Glide.with(holder.itemView.context).load(appInfo.icon).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).apply(requestOptions).into(it);
        }

        // set app name
        holder.tvAppName?.text = appInfo.name

        // set app select state
        holder.cbProxy?.isChecked = appInfo.isSelect

        holder.itemView.setOnClickListener {
            // The listener receives the position captured when the row was bound, together with
            // that row's entry.
            viewClickListener?.onItemClick(position, appInfo)
        }
    }

    class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivAppIcon: AppCompatImageView? = itemView.findViewById(R.id.iv_appIcon)
        var tvAppName: AppCompatTextView? = itemView.findViewById(R.id.tv_appName)
        var cbProxy: AppCompatCheckBox? = itemView.findViewById(R.id.cb_proxy)
    }
}
