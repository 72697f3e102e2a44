/*
 * A plain user record with no Gson annotations, where only isNew can change after construction.
 */
package com.free.vpn.model

data class FindUser(val userId: Long,
                    val deviceId: String,
                    var isNew: Int,
                    val userCreateTime: String,
                    val userCode: String)
