/*
 * Wraps a Google Play BillingClient in a singleton that is also its PurchasesUpdatedListener, with
 * all state in shared fields. startConnection connects the client held in billingClient; on
 * success it sets isConnected and queries owned subscriptions and in-app items, and on failure it
 * schedules CounterResetTask, which raises retryCount and reconnects. The query methods need
 * isConnected and a non-null billingClient, while the launch methods look up product details in
 * subsDetails or inAppDetails. Each launch stores the caller's listener in purchaseListener, which
 * onPurchasesUpdated calls later. handlePurchase acknowledges or reports a subscription and
 * records it in pendingPurchase, which the next subscription launch replaces.
 */
package app.billing

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.free.vpn.AppViewModelHolder
import app.util.JsonHelper
import app.util.SscsStore
import app.util.UserDataStore

/**
 * desc   : google play pay util
 */
object PayUtil: PurchasesUpdatedListener {
    //订阅商品id (subscription Product id)
    private val subskuList =VipProduct.values().map { it.value  }
    // 内购商品id
    private  val inappProductId= ProductId.values().map {  it.productId  }
    /**
     * Not created in this object: startConnection and the query methods return while it is null,
     * and acknowledge and launch calls are skipped through the safe call.
     */
    var billingClient: BillingClient? = null
    // 是否已连接
    var isConnected = false
      // google play server return msg
    var  purchaseListener:PurchaseListener? = null

    /**
     * Set by handlePurchase on both of its paths; while non-null, launchSubscriptionFlow sends its
     * token as the old subscription to replace.
     */
    var pendingPurchase:com.android.billingclient.api.Purchase? = null
    
    /**
     * Only CounterResetTask changes it, adding one per run; startConnection stops scheduling
     * retries once it reaches 4.
     */
    var retryCount = 0
    var pendingErrorCount = 0

    //商品列表
    val  subsDetails =ArrayList<ProductDetails >()
    /**
     * launchPurchaseFlow searches inAppDetails and launchSubscriptionFlow searches subsDetails; an
     * empty list makes either report onBillingError(-1).
     */
    val  inAppDetails =ArrayList<ProductDetails >()


    /**
     * Retries started by CounterResetTask pass an empty onFailure, so the caller's onFailure can
     * run only from this call's listener, and only once retryCount is above 2.
     */
    fun startConnection(onFailure: () -> Unit) {
        val client = billingClient ?: return

        val listener = object : BillingClientStateListener {
            override
            fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                // Any other code schedules a retry while retryCount is below 4. Example: a failed
                // setup at count 3 posts one more retry; at count 4 nothing is scheduled and
                // nothing is reported.
                if (responseCode == 0) {
                    Log.i("PayUtil", "\u670d\u52a1\u8fde\u63a5\u6210\u529f")
                    isConnected = true
                    AppViewModelHolder.appViewModel.hasConnected =true
                    queryPurchases("subs")
                    queryPurchases("inapp")
                } else if (retryCount < 4) {
                    // The retry runs 1500 ms later on the main looper and increments retryCount
                    // before reconnecting, so failures at counts 0 to 3 give at most four retries.
                    Handler(Looper.getMainLooper()).postDelayed(
                            CounterResetTask(),
                            1500L
                    )
                }
            }


            override
            fun onBillingServiceDisconnected() {
                Log.i("PayUtil", "\u670d\u52a1\u8fde\u63a5\u5931\u8d25")
                // Example: at retryCount 3 a disconnect both invokes onFailure and schedules a
                // retry; at 4 it only invokes onFailure.
                if (retryCount > 2) {
                    onFailure.invoke()
                }
                if(retryCount < 4)
                Handler(Looper.getMainLooper()).postDelayed(
                        CounterResetTask(),
                        1500L
                )
            }
        }

        // 建立与 google play 结算服务的连接
        client.startConnection(listener)
    }

    /**
     * Returns silently when not connected. Otherwise it builds one Product per id with the given
     * type and hands the results to ProductQueryCallback along with type, subs and FailureAction,
     * which does nothing.
     */
    fun  queryProductDetails(subs:List<String>,type:String){
        val onFailure:()->Unit =FailureAction
        if (!this.isConnected) {
            Log.w("PayUtil", "google server not connect")
            return
        }
        val arrayList = ArrayList<QueryProductDetailsParams.Product>(subs.size)
        for (item in subs) {
            val builder = QueryProductDetailsParams.Product.newBuilder()
            builder.setProductId(item)
            builder.setProductType(type)
                // The type check follows the setters, so a "first_party" type throws on the first
                // id.
                if ("first_party" == type) {
                    throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
                } 
            arrayList.add(builder.build())
        }
        val paramsBuilder = QueryProductDetailsParams.newBuilder()

        
            // Both argument checks run before billingClient is read, so an empty subs list throws
            // even when there is no client.
            if (arrayList.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
        paramsBuilder.setProductList(arrayList)
        val params= paramsBuilder.build()
        val client = billingClient ?: return
        val callback = ProductQueryCallback(type, subs, onFailure)

       // Every outcome reaches the callback; a client that isn't ready gets an empty list.
       client.queryProductDetailsAsync(params, callback)
        }
     // 查询已购买的商品信息
    fun  queryPurchases(type:String,listener : PurchaseListener?=null) {
        if (!isConnected) {
            Log.w("PayUtil", "google server not connect")
            return
        }
        val  client = billingClient ?: return
            // The handler gets the type and the optional listener; with no connection or no
            // client, nothing is queried and no callback runs.
            val handler = PurchaseQueryHandler(type, listener)
            client.queryPurchasesAsync(type, handler)
    }

    // 查询已购买的订阅商品
    fun  querySubsPurchases() {
        queryPurchases("subs")
    }

    /**
     * desc    : 确认内购商品的购买
    * */
    fun     acknowledgePurchase(lPurchase: com.android.billingclient.api.Purchase, listener: PurchaseListener?){
        lPurchase.purchaseState
        // Acknowledge a purchase.
        // Throws when the purchase has no token. When billingClient is null, no request is sent
        // and InAppAckListener is never called.
        val purchaseToken = lPurchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val ackParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient?.acknowledgePurchase(ackParams, InAppAckListener(lPurchase,listener))
    }
    /** An in-app purchase is settled through the acknowledge call, whose listener reports it as a product. */
    fun consumePurchase(purchase: com.android.billingclient.api.Purchase, listener: PurchaseListener) = acknowledgePurchase(purchase, listener)

    /**
     * 处理订阅商品
     * */
    fun     handlePurchase(purchase: com.android.billingclient.api.Purchase, listener: PurchaseListener? ){
        // An unacknowledged purchase is only acknowledged here, with the listener given to
        // SubscriptionAckListener. An acknowledged purchase that is not PENDING is posted to the
        // server instead, and the listener is not used on that path.
        if (!purchase.isAcknowledged) {
            // Acknowledge a purchase.
            val purchaseToken = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
            val ackParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
            // 属于订阅类商品
            pendingPurchase = purchase
            billingClient?.acknowledgePurchase(
                ackParams,
                SubscriptionAckListener(purchase, listener)
            )
            return
        }
        // grant entitlement to the user.
        pendingPurchase = purchase
        // An acknowledged purchase still in PENDING state is only recorded in pendingPurchase and
        // not posted.
        val isPending = purchase.purchaseState == Purchase.PurchaseState.PENDING
        if (!isPending) {
            // Both codes keep these defaults when no user config, or no nested config, is loaded.
            var userCode =""
            var countryCode =""
            UserDataStore.getUserConfig()?.let {
                userCode =it.userCode
                it.config?.let {
                    countryCode = it.netstat.country
                }
            }
            // The purchase's original JSON gains device, user, product type and country fields;
            // userCode is written under both "user_code" and "userCode".
            val jsonBuilder = JsonHelper(purchase.originalJson)
            val   sscsModel = SscsStore.getInstance().getModel()
            jsonBuilder.putValue(sscsModel.deviceId,"deviceId")
            jsonBuilder.putValue(sscsModel.userId,"userId")
            jsonBuilder.putValue("subs","productType")
            jsonBuilder.putValue(countryCode, "country")
            jsonBuilder.putValue(userCode, "user_code")
            jsonBuilder.putValue(userCode, "userCode")
            // SubSuccessAction, which sets subSuccess, and NoOpAction, which does nothing, are the
            // two actions handed to the view model.
            AppViewModelHolder.appViewModel.postPaySubsResult(
                jsonBuilder.toPostString(),
                SubSuccessAction,
                NoOpAction)
        }
    }

    /**
     * 打开google内购界面
     * */
    fun  launchPurchaseFlow(pActivity: Activity, productId:String, listener: PurchaseListener){
        // Stored in the shared field, so each launch replaces the listener that receives results
        // from onPurchasesUpdated.
        this.purchaseListener = listener
        val details = inAppDetails
        if(details.isEmpty()) {
            Log.i("PayUtil", "product list is empty")
            // purchaseListener is the listener just stored, so the caller gets -1 before this
            // method returns.
            purchaseListener?.onBillingError(-1)
            return
        }
        val productDetailsList =mutableListOf<ProductDetails >()
         // Every detail whose productId matches is used. With no match, the list stays empty and
         // onBillingError(-1) follows.
         details.forEach {item ->
             if(item.productId ==productId){
                 productDetailsList.add(item)
             }
         }
        // One ProductDetailsParams entry is built per matching detail, which keeps both lists the
        // same length.
        val productDetailsParamsList:MutableList<BillingFlowParams.ProductDetailsParams > =  ArrayList(productDetailsList.size)
        for (productDetail in productDetailsList) {
            val  paramsBuilder=BillingFlowParams.ProductDetailsParams.newBuilder()
            paramsBuilder.setProductDetails(productDetail)
            // The offer token must be set here, or build() throws NullPointerException.
            if (productDetail.oneTimePurchaseOfferDetails != null) {
                paramsBuilder.setOfferToken(productDetail.oneTimePurchaseOfferDetails.offerToken)
            }
            productDetailsParamsList.add( paramsBuilder.build())
        }
        val userCode = UserDataStore.getUserConfig()?.userCode
        val flowParams =BillingFlowParams.newBuilder()
        flowParams.setProductDetailsParamsList(ArrayList(productDetailsParamsList))
        // The account id is set only when a user code is loaded.
        userCode?.let {
            flowParams.setObfuscatedAccountId(userCode)
        }

        if(productDetailsParamsList.isEmpty()) {
            purchaseListener?.onBillingError(-1)
            return
        }
        // The returned result is only logged. Callbacks to purchaseListener come from onPurchasesUpdated.
        val httpResult = billingClient?.launchBillingFlow(pActivity,flowParams.build())

        Log.d("PayUtil", "launchBillingFlow: BillingResponse "+
                httpResult?.responseCode  +" "+httpResult?.debugMessage)

    }
    /**
     * 打开google订阅界面
     * */
    fun  launchSubscriptionFlow(pActivity: Activity, productId:String,basePlaneId: String, listener: PurchaseListener){
        // Stored before any check, so even the early onBillingError(-1) calls below go to this
        // listener.
        this.purchaseListener = listener

        val details = subsDetails
        if(details.isEmpty()) {
            Log.i("PayUtil", "product list is empty")
            purchaseListener?.onBillingError(-1)
            return
        }

        // Stays null when no detail matches productId or the match has no subscription offers.
        var  productDetailsParamsList: ArrayList<BillingFlowParams.ProductDetailsParams>?=null

        // Only the first detail with a matching productId is used. Its offers are then filtered by
        // basePlanId against basePlaneId.
        val productDetails = details.firstOrNull {it.productId ==productId}
        val subOffers = productDetails?.subscriptionOfferDetails



        // Example: for offers with base plans "monthly" and "yearly" and basePlaneId "yearly", one
        // entry is built, carrying the yearly offer's token.
        if (productDetails != null && subOffers != null ) {
           val subscribePlans = mutableListOf<ProductDetails.SubscriptionOfferDetails>()
           subOffers.forEach { offer ->
               if(offer.basePlanId ==basePlaneId){
                    subscribePlans.add(offer)
               }
           }

           productDetailsParamsList=   ArrayList(subscribePlans.size)
           subscribePlans.forEach {
               val paramsBuilder=BillingFlowParams.ProductDetailsParams.newBuilder()
               paramsBuilder.setProductDetails(productDetails)
               if (productDetails.oneTimePurchaseOfferDetails != null) {
                   paramsBuilder.setOfferToken(productDetails.oneTimePurchaseOfferDetails.offerToken)
               }
               // This overwrites the one-time offer's token, so each entry carries its own offer's.
               paramsBuilder.setOfferToken(it.offerToken)
               productDetailsParamsList.add( paramsBuilder.build())
           }

        }

        // Catches both the null case (no product or no offers) and the empty case (no offer with a
        // matching base plan).
        if(productDetailsParamsList.isNullOrEmpty()) {
            purchaseListener?.onBillingError(-1)
            return
        }

        val userCode = UserDataStore.getUserConfig()?.userCode
        val flowParams =BillingFlowParams.newBuilder()
        flowParams.setProductDetailsParamsList(ArrayList(productDetailsParamsList))
        userCode?.let {
            flowParams.setObfuscatedAccountId(userCode)
        }
        // 存在旧订阅时，替换旧订阅
         pendingPurchase?.let {
                 val purchaseToken: String? = it.purchaseToken
                 // TextUtils.isEmpty(null) is true, so isIdSet is always false and the first check
                 // can never throw; a stored purchase with a null or empty token throws from the
                 // second check.
                 val isTokenSet = !TextUtils.isEmpty(purchaseToken) || !TextUtils.isEmpty(null)
                 val isIdSet = !TextUtils.isEmpty(null)
                 if (isTokenSet && isIdSet) {
                     throw IllegalArgumentException( "Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                 }
                 if (!isTokenSet && !isIdSet) {
                     throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
                 }

             val  updateParams= BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                 updateParams.setOldPurchaseToken(purchaseToken)
                 updateParams.setSubscriptionReplacementMode(3)


                 // Update params are attached only while pendingPurchase is set, so a launch with
                 // no recorded purchase starts a plain subscription.
                 flowParams.setSubscriptionUpdateParams(updateParams.build())
             }

        // As in launchPurchaseFlow, the result is only logged, and outcomes reach the listener
        // through onPurchasesUpdated.
        val httpResult = billingClient?.launchBillingFlow(pActivity,flowParams.build())

        Log.d("PayUtil", "launchBillingFlow: BillingResponse "+
                httpResult?.responseCode  +" "+httpResult?.debugMessage)


    }




    /**
     * Results go to whichever listener the most recent launch stored; with none stored, they are
     * only logged. Purchases are passed on here, not acknowledged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
         Log.i("PayUtil", "订单结果返回："+billingResult.responseCode)
         when {
            // 交易成功
            billingResult.responseCode ==
                    0 && list != null -> {
                // Code 0 with a null list does not match this branch and falls through to
                // onBillingError(0).
                purchaseListener?.onPurchased(list)
            }
            // 用户取消
            billingResult.responseCode ==
                    1 -> {
                purchaseListener?.onUserCancelled()
            } // 交易失败
            else -> {
                 // Every code other than 0 and 1 ends up here and is passed unchanged to
                 // onBillingError.
                 Log.i("PayUtil", "支付失败:"+billingResult.responseCode +" - "+billingResult.debugMessage)
                purchaseListener?.onBillingError(billingResult.responseCode )
            }
        }
    }

    /**
     * 重试连接
     */
  class  CounterResetTask: Runnable {

        /**
         * Each run increments retryCount and then calls startConnection with an empty onFailure,
         * which returns at once if billingClient is null.
         */
        override fun run() {
            retryCount++
            if (retryCount > 0) {
                startConnection() {}
            }
        }
    }
}
