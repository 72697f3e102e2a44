// Stand-in for PersistentCookieJar's SetCookieCache (served only by JitPack): the jar's in-memory
// cookies, where a new cookie replaces the one with the same name, domain and path.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache {
    private val byKey = LinkedHashMap<String, Cookie>()

    val cookies: List<Cookie> get() = byKey.values.toList()

    fun addAll(cookies: Collection<Cookie>) = cookies.forEach { byKey[key(it)] = it }

    fun removeAll(cookies: Collection<Cookie>) = cookies.forEach { byKey.remove(key(it)) }

    companion object {
        fun key(cookie: Cookie) = "${if (cookie.secure) "https" else "http"}://${cookie.domain}${cookie.path}|${cookie.name}"
    }
}
