/*
 * Shows a bottom-anchored store sheet for one goods type, taken from the "goods_type" extra, with
 * a header for that type and one StoreButton per goods item of that type. Goods come from a JSON
 * cache under "key_mmkv_goods_cache", or from the app view model's postGoods when the cache is
 * missing or older than a minute; a fetched list replaces the buttons. Tapping a button opens a
 * confirmation dialog, and confirming calls buyGoods and shows loading. The view model's shopState
 * then leads to a success dialog that reloads user rights, or to an error dialog. A touch outside
 * the window closes it, except while a purchase confirmation is pending.
 */
package com.free.vpn.ui.store

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import app.calendar.CalendarUtils
import com.firebee.secure.vpn.R
import com.free.vpn.AppViewModelHolder
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivityStoreBinding
import com.free.vpn.model.Goods
import com.free.vpn.model.GoodsListLocal
import com.free.vpn.model.UserRights
import com.free.vpn.ui.h5.WebViewActivity
import com.free.vpn.ui.store.StoreViewModel.ShopState.ShopStateError
import com.free.vpn.ui.store.StoreViewModel.ShopState.ShopStateSucceed
import com.free.vpn.widget.view.StoreButton
import dialogs.CustomDialog
import json.JsonCodec
import app.util.UserDataStore

/**
 * 商店
 */
@SuppressLint("SetTextI18n")
class StoreActivity : BaseActivity<StoreViewModel, ActivityStoreBinding>() {

    /**
     * While this is true, a touch outside the window finishes the activity; while false, outside
     * touches go to the default handling. The item click sets it false and both dialog callbacks
     * set it back to true.
     */
    var isOutsideClose = true

    /**
     * 商品类型
     */
    private var goodsType: Int = -1

    /**
     * The type is read first because initData depends on it. measureSize still sizes the window
     * even when initData returns early for a missing type.
     */
    override fun initView(savedInstanceState: Bundle?) {
        goodsType = intent.getIntExtra("goods_type", -1)
        initData()
        initObserve()
        measureSize()
    }

    /**
     * Only types 1, 2 and 3 assign the icon and the text resources. The title goes into both
     * tvTipLeft and tvLeft; tvLeft only keeps it as a placeholder.
     */
    private fun initData() {
        // 无效类型结束
        if (goodsType == -1) {
            // With no "goods_type" extra, nothing is loaded and no refresh is requested.
            return
        }
        var resImage = -1
        var resTitle = -1
        var resLimit = -1
        when (goodsType) {
            // 时长
            1 -> {
                resImage = R.drawable.ic_store_time
                resTitle = R.string.left_time
                resLimit = R.string.left_time_need_more
            }
            // 限速
            2 -> {
                resImage = R.drawable.ic_store_bandwidth
                resTitle = R.string.limit_speed
                resLimit = R.string.limit_speed_need_more
            }
            // 流量
            3 -> {
                resImage = R.drawable.ic_store_data
                resTitle = R.string.left_data
                resLimit = R.string.left_data_need_more
            }
        }
        mVB.storeIcon.setImageResource(resImage)
        mVB.tvTipLeft.setText(resTitle)
        mVB.tvLeft.setText(resTitle)
        mVB.tvNeedMore.setText(resLimit)
        // A "content" extra from the caller replaces the placeholder title in tvLeft.
        intent.getStringExtra("content")?.let {
            mVB.tvLeft.text = it
        }
        // 加载本地缓存
        var goodsListLocal: GoodsListLocal? = null
        val cache = UserDataStore.tagStore.getString("key_mmkv_goods_cache")
        if (!TextUtils.isEmpty(cache)) {
            try {
                // On a parse failure, the entry is overwritten with JsonCodec's encoding of null
                // and goodsListLocal stays null, so a fetch follows below.
                goodsListLocal = JsonCodec().fromJson(GoodsListLocal::class.java, cache)
            } catch (e: Exception) {
                e.printStackTrace()
                UserDataStore.tagStore.putString("key_mmkv_goods_cache", JsonCodec().toJson(null))
            }
        }
        // Cache age is compared in milliseconds. A cache 90 000 ms old exceeds 60 000, so the
        // cached list shows at once and refreshGoods redraws it when the fetch returns. At 30 000
        // ms only the cache is used.
        if (goodsListLocal == null) {
            // 没有本地缓存
            refreshGoods()
        } else if (System.currentTimeMillis() - goodsListLocal.cacheTime > 60 * 1000) {
            // 有缓存，加载缓存数据，并刷新最新数据
            loadGoods(goodsListLocal.goodsList)
            refreshGoods()
        } else {
            // 有缓存
            loadGoods(goodsListLocal.goodsList)
        }
    }

    private fun initObserve() {
        // Only the two ShopState subclasses are acted on. Both handlers dismiss the loading shown
        // after a purchase is confirmed.
        mViewModel.shopState.observe(this) {
            if (it is ShopStateSucceed) {
                handleShopSucceed(it.goods)
            } else if (it is ShopStateError) {
                handlerShopError(it)
            }
        }
    }

    /**
     * 加载商品，并加入点击事件
     */
    private fun loadGoods(data: List<Goods>?) {
        // 过滤数据，保留当前需要的类型商品
        var datas: ArrayList<Goods>? = null
        // Null data leaves datas null, so the container is only cleared and gets no buttons. Goods
        // whose type differs from goodsType are dropped.
        data?.let {
            datas = ArrayList()
            it.forEach { goods ->
                if (goods.type == goodsType) {
                    datas?.add(goods)
                }
            }
        }
        // Clearing first makes a later refresh replace the cached buttons instead of appending to
        // them.
        mVB.container.removeAllViews()

        datas?.forEach { goods ->
            val btn = StoreButton(this)
            btn.setPrice(goods.price)
            // expiryTime is divided by 24 for the day count, so 72 shows "Valid for 3 days".
            btn.setDesc("${goods.goodsName} (Valid for ${goods.expiryTime / 24} days)")
            // Currency 1 shows diamonds; any other value shows coins.
            val resIcon = when (goods.currency) {
                1 -> R.drawable.ic_diamonds
                else -> R.drawable.ic_coin
            }
            btn.setCurrencyIcon(resIcon)
            // 点击商品处理：弹窗确认->购买->处理结果
            btn.setOnClickListener {
                // The flag is cleared before the dialog opens, so an outside tap cannot finish the
                // activity during confirmation. If the activity is already finishing, no dialog
                // opens and the flag stays false.
                isOutsideClose = false
                if (!isFinishing && !isDestroyed) {
                    handleBuyCheck(goods, {
                        // The purchase result comes back through shopState, and loading stays up
                        // until handleShopSucceed or handlerShopError dismisses it.
                        mViewModel.buyGoods(goods)
                        showLoading()
                        isOutsideClose = true
                    }, {
                        isOutsideClose = true
                    })
                }
            }
            mVB.container.addView(btn)
        }

        // Window sizing is applied again after the rebuild, with width matching the parent and
        // height wrapping the new set of buttons.
        measureSize()
    }

    /**
     * FLAG_NOT_TOUCH_MODAL lets touches outside the window reach windows behind it.
     * FLAG_WATCH_OUTSIDE_TOUCH delivers ACTION_OUTSIDE to onTouchEvent. Adding the flags again on
     * a later call changes nothing.
     */
    private fun measureSize() {
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        window.setAttributes(attributes)
        // 穿透触摸点
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        // 点击区域外，可接收外面的触摸事件
        window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
    }

    /**
     * 更新商品列表
     */
    private fun refreshGoods() {
        // Both callbacks dismiss the loading. On success, loadGoods filters the fetched list by
        // goodsType again.
        showLoading()
        AppViewModelHolder.appViewModel.postGoods({
            dismissLoading()
            loadGoods(it)
        }, {
            dismissLoading()
        })
    }

    /**
     * Type 1 converts the remaining count to milliseconds. With maxTimeDay 120 and useTimeDay 30,
     * formatDuration gets 90 * 60 000 = 5 400 000. Type 3 shows the remaining amount when the
     * maximum is positive, so 500 and 120 give "380M"; otherwise it shows the maximum itself.
     * Other types leave tvLeft as it is.
     */
    private fun refreshInfo(rights: UserRights) {
        when (goodsType) {
            // 时长
            1 -> {
                if (rights.useTimeDay < rights.maxTimeDay) {
                    val await = CalendarUtils.formatDuration((rights.maxTimeDay - rights.useTimeDay) * 60 * 1000L)
                    mVB.tvLeft.text = await
                } else {
                    mVB.tvLeft.setText("00:00:00")
                }
            }
            // 限速
            2 -> {
                mVB.tvLeft.text = "${rights.maxBandwidth}mbps"
            }
            // 流量
            3 -> {
                if (rights.maxTrafficDay > 0) {
                    mVB.tvLeft.text = "${rights.maxTrafficDay - rights.useTrafficDay}M"
                } else {
                    mVB.tvLeft.text = "${rights.maxTrafficDay}M"
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While a confirmation is pending, every event gets the default handling, including
        // ACTION_OUTSIDE.
        if (!isOutsideClose) {
            return super.onTouchEvent(event)
        }
        // 点击外部
        if (event?.action == MotionEvent.ACTION_OUTSIDE) {
            // ACTION_OUTSIDE only arrives because measureSize set FLAG_WATCH_OUTSIDE_TOUCH.
            finish()
            return false // 触摸
        }
        return super.onTouchEvent(event)
    }

    /**
     * 购买结果处理
     */
    private fun handleShopSucceed(goods: Goods) {
        dismissLoading()
        // 购买成功
        var resIcon = -1
        var desc = "Unknown goods"
        // Types 1 and 3 prefix the name with "+", and type 2 shows it unchanged. Any other type
        // keeps icon -1 and "Unknown goods".
        when (goods.type) {
            1 -> {
                resIcon = R.drawable.ic_goods_time
                desc = "+${goods.goodsName}"
            }
            2 -> {
                resIcon = R.drawable.ic_goods_bandwidth
                desc = goods.goodsName
            }
            3 -> {
                resIcon = R.drawable.ic_goods_data
                desc = "+${goods.goodsName}"
            }
        }
        CustomDialog.showSingleConfirm(this, resIcon, desc, {
            // The OK callback fetches fresh rights so that tvLeft shows the amount after the
            // purchase.
            AppViewModelHolder.appViewModel.getUserRights { rights ->
                refreshInfo(rights)
            }
        }, "OK")
    }

    /**
     * 购买异常处理
     */
    private fun handlerShopError(error: ShopStateError) {
        dismissLoading()
        when (error.errCode) {
            // Too few diamonds opens the task page on tab 1, too few coins on tab 0, matching currency
            // 1 = diamonds.
            StoreViewModel.SHOP_ERR_NO_DIAMONDS -> {
                CustomDialog.showOutOfDiamonds(this, {}, {
                    val intent = Intent(this, WebViewActivity::class.java).apply {
                        putExtra("url", "https://portal.example/page/task/#/pages/task/task")
                        putExtra("tabIndex", 1)
                    }
                    startActivity(intent)
                })
            }
            StoreViewModel.SHOP_ERR_NO_COINS -> {
                CustomDialog.showOutOfCoins(this, {}, {
                    val intent = Intent(this, WebViewActivity::class.java).apply {
                        putExtra("url", "https://portal.example/page/task/#/pages/task/task")
                        putExtra("tabIndex", 0)
                    }
                    startActivity(intent)
                })
            }
            else -> {
                // Any other error code shows a failure dialog whose second callback finishes the
                // activity.
                CustomDialog.showFailed(this, "Unknown error", "OK", {}, {
                    finish()
                })
            }
        }
    }

    /**
     * 购买前弹窗确认
     */
    private fun handleBuyCheck(goods: Goods, onConfirm: () -> Unit = {}, onCancel: () -> Unit = {}) {
        // Type 4 has its own premium icon here, and any unknown type falls back to the time icon.
        // The "+" prefix rule matches handleShopSucceed for types 1 and 3.
        val resIcon = when (goods.type) {
            1 -> R.drawable.ic_goods_time
            2 -> R.drawable.ic_goods_bandwidth
            3 -> R.drawable.ic_goods_data
            4 -> R.drawable.ic_goods_premium
            else -> R.drawable.ic_goods_time
        }
        val resCurrency = if (goods.currency == 1) R.drawable.ic_diamonds
        else R.drawable.ic_coin
        val desc = if (goods.type == 1 || goods.type == 3) {
            "+${goods.goodsName}"
        } else {
            goods.goodsName
        }

        // onCancel is passed as the positional callback and onConfirm as the trailing lambda. The
        // price is shown through its string form.
        CustomDialog.showConfirm(this, resIcon, resCurrency, desc, goods.price.toString(), {
            onCancel()
        }) {
            onConfirm()
        }
    }

}
