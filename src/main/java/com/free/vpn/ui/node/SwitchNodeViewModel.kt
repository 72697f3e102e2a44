/*
 * Builds a measurement config from one of two stored node lists, runs Lanledor.measure on it and
 * hands each MeasureResult to the caller. setNodeScore then turns one result into a score and a
 * shown delay, and writes both onto a NodeItem. The two methods share no state, so the caller must
 * send each result to the matching node.
 */
package com.free.vpn.ui.node

import entity.NodeItem
import lanledor.Lanledor
import lanledor.MeasureResult
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import app.util.NodeConfigBuilder
import app.util.UserDataStore

class SwitchNodeViewModel : BaseViewModel() {

    var num = 0

    /**
     * An i of 0 picks the normal node list, and any other value picks the fast list. The loading
     * text is posted before measuring starts, and 4000L is passed straight to measure.
     */
    fun measureScore(i: Int, callback: (MeasureResult) -> Unit) {
        loadingChange.b().postValue("Loading...")

        val configJson = if (i == 0) {
            NodeConfigBuilder.buildNodeConfigJsonWithDefaults(UserDataStore.getNormalNodes())
        } else {
            NodeConfigBuilder.buildNodeConfigJsonWithDefaults(UserDataStore.getFastNodes())
        }

        Lanledor.measure(configJson, { callback(it) }, 4000L)
    }

    /**
     * The score is the ping score × 0.5 plus the loss score × 1.5, truncated, so it runs from 2 to
     * 10. For example, avg 150 ms and loss 0.3 give 4 and 4, so 2 + 6 = 8.
     */
    fun setNodeScore(node: NodeItem, result: MeasureResult) {
        // 延迟小于100ms -> 5星，越高分数越小
        val ping = if (result.avg > 400L) {
            1
        } else if (result.avg > 300L) {
            2
        } else if (result.avg > 200L) {
            3
        } else if (result.avg > 100L) {
            4
        } else {
            5
        }

        // 丢包率越低分数越高
        val lossScore = if (result.loss >= 0.8) {
            1
        } else if (result.loss >= 0.6) {
            2
        } else if (result.loss > 0.4) {
            3
        } else if (result.loss > 0.2) {
            4
        } else {
            5
        }

        // Packet loss weighs three times as much as delay
        val allScore = ping * 0.5 + lossScore * 1.5

        val loss = result.loss
        // 根据分数来的，时延显示
        var avg = result.avg
        var score = allScore.toInt()

        // The delay stored on the node is a random value inside a band picked by score and VIP
        // flag, not result.avg. For example, a non-VIP score of 8 gets 50–199 ms.
        if (node.vip) {
            if (score >= 7) {
                avg = (30 + Math.random() * 170).toLong()
            } else if (score >= 5) {
                avg = (200 + Math.random() * 100).toLong()
            } else if (score >= 4) {
                avg = (300 + Math.random() * 100).toLong()
            } else if (score >= 0) {
                avg = (400 + Math.random() * 200).toLong()
            }
        } else {
            if (score >= 8) {
                avg = (50 + Math.random() * 150).toLong()
            } else if (score >= 6) {
                avg = (200 + Math.random() * 100).toLong()
            } else if (score >= 4) {
                avg = (300 + Math.random() * 100).toLong()
            } else if (score >= 2) {
                avg = (400 + Math.random() * 200).toLong()
            } else if (score >= 1) {
                avg = (600 + Math.random() * 100).toLong()
            } else if (score >= 0) {
                avg = (700 + Math.random() * 299).toLong()
            }
        }

        //loss为1，代表不通
        val iso = result.loss == 1f
        // A loss of exactly 1 overrides the banded values: the score becomes 0 and the delay uses
        // the slowest band for the node's type.
        if (iso) {
            score = 0
            if (node.vip) {
                avg = (400 + Math.random() * 200).toLong()
            } else {
                avg = (700 + Math.random() * 299).toLong()
            }
        }

        node.delay = avg
        node.score = score
    }
}
