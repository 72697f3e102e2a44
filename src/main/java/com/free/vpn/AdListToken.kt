/*
 * Gson type token that lets a JSON array be parsed into a List of Ad.
 */
package com.free.vpn

import com.free.vpn.model.Ad
import com.google.gson.reflect.TypeToken

class AdListToken : TypeToken<List<Ad>>()
