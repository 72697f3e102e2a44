package com.free.vpn

import com.free.vpn.model.GoodsList
import w8.a_2

/**
 * The type argument is fixed in this subclass's declaration, so it is kept despite erasure.
 */
class GoodsListTypeToken : a_2<ArrayList<GoodsList>>()
