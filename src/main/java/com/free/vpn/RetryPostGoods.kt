/*
 * Error callback that re-issues viewModel.postGoods with the attempt count raised by one, passing
 * its own success and failure callbacks along.
 */
package com.free.vpn

import me.hgj.jetpackmvvm.network.AppException
import com.free.vpn.model.Goods

// Retries postGoods with an increased attempt count until it exceeds 3.
class RetryPostGoods(
    private val count: Int,
    private val onFailure:() -> Unit,
    private val viewModel: AppViewModel,
    private val onSuccess:(List<Goods>) -> Unit): (AppException) -> Unit{
    override fun invoke(p1: AppException) {
        var mCount = count
        // Example: count 3 is not above 3, so postGoods runs again with 4; count 4 calls onFailure
        // instead.
        if (mCount > 3){
            onFailure()
        } else {
            mCount++
            viewModel.postGoods(onSuccess, onFailure, mCount)
        }
    }
}
