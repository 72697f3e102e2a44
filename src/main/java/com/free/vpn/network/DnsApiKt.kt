/*
 * Lazily builds the shared DnsService once, on first use, against DNS_URL.
 */
@file:JvmName("DnsApiKt")

package com.free.vpn.network

val dnsService: DnsService by lazy {
    DnsApi.INSTANCE.getApi(DnsService::class.java, DnsService.DNS_URL)
}
