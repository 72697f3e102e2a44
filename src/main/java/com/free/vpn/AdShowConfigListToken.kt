/*
 * Gson type token for parsing a JSON array into a List of AdShowConfig, as ApplyAdConfig does.
 */
package com.free.vpn

import com.free.vpn.model.AdShowConfig
import com.google.gson.reflect.TypeToken

class AdShowConfigListToken : TypeToken<List<AdShowConfig>>()
