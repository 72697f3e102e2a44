/*
 * Subclasses TypeToken to capture ArrayList<GoodsList> for Gson's generic deserialization in
 * GoodsListHandler.
 */
package com.free.vpn

import com.free.vpn.model.GoodsList
import com.google.gson.reflect.TypeToken

class GoodsListTypeToken : TypeToken<ArrayList<GoodsList>>()
