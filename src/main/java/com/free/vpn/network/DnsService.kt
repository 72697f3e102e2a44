/*
 * Sends a GET to the resolve endpoint with a name query parameter and returns the parsed DnsModel
 * directly, not wrapped in an ApiResult.
 */
package com.free.vpn.network

import com.free.vpn.model.DnsModel

import retrofit2.http.GET
import retrofit2.http.Query

interface DnsService {

    @GET("resolve")
    suspend fun getIp(@Query("name") name: String): DnsModel

    companion object {
        const val API_URL = "api.service-one.example"
        const val API_URL2 = "api.service-three.example"
        const val DNS_URL = "https://8.8.8.8/"
    }
}
