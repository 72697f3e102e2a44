package com.free.vpn.ui.premium

import com.android.billingclient.api.d0_2
import com.free.vpn.model.StoreItemInfo

// Orders items by index, highest first.
class IndexComparator : Comparator<StoreItemInfo> {
    override fun compare(a: StoreItemInfo, b: StoreItemInfo): Int {
        // Takes b before a; exchanging them reverses the sorted order.
        return d0_2.c(b.index, a.index)
    }
}
