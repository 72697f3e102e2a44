/*
 * Common shape for subscription and one-time products, where planId defaults to empty and the
 * in-app mapping relies on that.
 */
package com.free.vpn.model

data class GoogleCommonInfo(val type: String,
                            val productId: String,
                            val planId: String = "",
                            val desc: String,
                            val price: String,
                            val limit: String,
                            val isHot: Boolean)
