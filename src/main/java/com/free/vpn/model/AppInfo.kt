/*
 * Describes an installed app (icon, label, package name, a mutable selection flag) and orders apps
 * so that those whose package is in a built-in list come first. Within each group, apps sort by
 * name. compareTo relies on isPriority, which checks each instance's own list.
 */
package com.free.vpn.model

import android.graphics.drawable.Drawable

data class AppInfo (
    val icon: Drawable?, val name: String, val packageName: String, var isSelect: Boolean = false,
    var arrayList: MutableList<String> = arrayListOf()
): Comparable<AppInfo> {
    private var isPriority:Boolean = false
    /**
     * Adds these fifteen packages to whatever list was passed in. A list shared between several
     * instances gains the entries again on each construction.
     */
    init {
        arrayList.add("com.android.vending")
        arrayList.add("com.android.chrome")
        arrayList.add("com.chrome.beta")
        arrayList.add("com.chrome.dev")
        arrayList.add("com.google.android.youtube")
        arrayList.add("com.google.android.apps.youtube.mango")
        arrayList.add("com.facebook.katana")
        arrayList.add("com.facebook.lite")
        arrayList.add("com.facebook.orca")
        arrayList.add("com.facebook.mlite")
        arrayList.add("com.twitter.android")
        arrayList.add("com.instagram.android")
        arrayList.add("com.whatsapp")
        arrayList.add("com.whatsapp.w4b")
        arrayList.add("org.telegram.messenger")
    }

    private fun isPriority():Boolean{
      return  arrayList.contains(packageName)
    }

    override fun compareTo(other: AppInfo): Int
    {
        // String.compareTo is case-sensitive, so "Zoom" sorts before "apple". An app with the
        // package com.whatsapp gets -1 against an unlisted app and sorts first.
        val comparisonResult = if (this.isPriority() == other.isPriority()) {
            this.name.compareTo(other.name)
        } else if (this.isPriority()) {
            -1
        } else {
            1
        }
        return comparisonResult
    }
}
