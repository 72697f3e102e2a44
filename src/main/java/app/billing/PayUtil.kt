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
import com.android.billingclient.api.a0_2
import com.android.billingclient.api.a_2
import com.android.billingclient.api.d_2
import com.android.billingclient.api.e_2
import com.android.billingclient.api.f0_2
import com.android.billingclient.api.f_2
import com.android.billingclient.api.g_2
import com.android.billingclient.api.h_2
import com.android.billingclient.api.k_2
import com.android.billingclient.api.l_2
import com.android.billingclient.api.n0_2
import com.android.billingclient.api.o0_2
import com.android.billingclient.api.p0_2
import com.android.billingclient.api.q0_2
import com.android.billingclient.api.t_2
import com.android.billingclient.api.w_2
import com.free.vpn.AppViewModelHolder
import com.google.android.gms.internal.play_billing.u_2
import app.util.JsonHelper
import app.util.SscsStore
import app.util.UserDataStore

/**
 * desc   : google play pay util
 */
object PayUtil: k_2 {
    //订阅商品id (subscription Product id)
    private val subskuList =VipProduct.values().map { it.value  }
    // 内购商品id
    private  val inappProductId= ProductId.values().map {  it.productId  }
    /**
     * Must be assigned before startConnection. While it is null, connecting and querying return
     * without any callback.
     */
    var billingClient: d_2? = null
    // 是否已连接
    var isConnected = false
      // google play server return msg
    var  purchaseListener:PurchaseListener? = null

    var pendingPurchase:com.android.billingclient.api.Purchase? = null
    
    /**
     * Each CounterResetTask run adds one. No further retry is posted once this reaches 4.
     */
    var retryCount = 0
    var pendingErrorCount = 0

    //商品列表
    val  subsDetails =ArrayList<h_2 >()
    /**
     * While this is empty, launchPurchaseFlow reports onBillingError(-1) and launches nothing.
     */
    val  inAppDetails =ArrayList<h_2 >()


    /**
     * Does nothing when billingClient is null. The onFailure given here belongs to this attempt
     * only, because retries reconnect with an empty lambda.
     */
    fun startConnection(onFailure: () -> Unit) {
        val client = billingClient ?: return

        val listener = object : e_2 {
            override
            fun b(billingResult: g_2) {
                val responseCode = billingResult.a
                // On code 0 the client is marked connected, and purchases of both types are
                // queried right away with no listener.
                if (responseCode == 0) {
                    Log.i("PayUtil", "\u670d\u52a1\u8fde\u63a5\u6210\u529f")
                    isConnected = true
                    AppViewModelHolder.appViewModel.hasConnected =true
                    queryPurchases("subs")
                    queryPurchases("inapp")
                } else if (retryCount < 4) {
                    Handler(Looper.getMainLooper()).postDelayed(
                            CounterResetTask(),
                            1500L
                    )
                }
            }


            override
            fun onBillingServiceDisconnected() {
                Log.i("PayUtil", "\u670d\u52a1\u8fde\u63a5\u5931\u8d25")
                // onFailure fires only once retryCount has passed 2, which is after at least three
                // retries.
                if (retryCount > 2) {
                    onFailure.invoke()
                }
                // This is checked separately from the branch above, so one disconnect can both
                // report failure and schedule a retry.
                if(retryCount < 4)
                Handler(Looper.getMainLooper()).postDelayed(
                        CounterResetTask(),
                        1500L
                )
            }
        }

        // 建立与 google play 结算服务的连接
        if (client.s()) {
            com.google.android.gms.internal.play_billing.j_2.e(
                "BillingClient",
                "Service connection is valid. No need to re-initialize."
            )
            listener.b(f0_2.i)
        } else if (client.a == 1) {
            com.google.android.gms.internal.play_billing.j_2.f(
                "BillingClient",
                "Client is already in the process of connecting to billing service."
            )
            listener.b(f0_2.d)
        } else if (client.a == 3) {
            com.google.android.gms.internal.play_billing.j_2.f(
                "BillingClient",
                "Client was already closed and can't be reused. Please create another instance."
            )
            listener.b(f0_2.j)
        } else {
            // a is set to 1 before binding and goes back to 0 below whenever no bind succeeds.
            client.a = 1
            val broadcastManager: o0_2 = client.d
            val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
            val receiver: n0_2 = broadcastManager.b
            val context: Context = broadcastManager.a
            // receiver.b guards registration, so repeated connection attempts register the
            // receiver only once.
            if (!receiver.b) {
                context.registerReceiver(receiver.c.b, filter)
                receiver.b = true
            }
            com.google.android.gms.internal.play_billing.j_2.e("BillingClient", "Starting in-app billing setup.")
            // client.g wraps this listener and is the connection handed to bindService below.
            client.g = a0_2(client, listener)
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            // Only the first resolved service is tried, and only if it belongs to
            // com.android.vending.
            val services: List<ResolveInfo>? = client.e.packageManager.queryIntentServices(intent, 0)
            if (services != null && !services.isEmpty()) {
                val serviceInfo: ServiceInfo? = services[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    if ("com.android.vending" == packageName && name != null) {
                        val component = ComponentName(packageName, name)
                        val serviceIntent = Intent(intent)
                        serviceIntent.component = component
                        serviceIntent.putExtra("playBillingLibraryVersion", client.b)
                        if (client.e.bindService(serviceIntent, client.g, 1)) {
                            com.google.android.gms.internal.play_billing.j_2.e(
                                "BillingClient",
                                "Service was bonded successfully."
                            )
                            // After a successful bind, results come through client.g. Returning
                            // here skips the failure path.
                            return
                        }
                        com.google.android.gms.internal.play_billing.j_2.f(
                            "BillingClient",
                            "Connection to Billing service is blocked."
                        )
                    } else {
                        com.google.android.gms.internal.play_billing.j_2.f(
                            "BillingClient",
                            "The device doesn't have valid Play Store."
                        )
                    }
                }
            }
            // Every path that did not bind ends here: state reset to 0 and f0_2.c passed to the
            // listener.
            client.a = 0
            com.google.android.gms.internal.play_billing.j_2.e(
                "BillingClient",
                "Billing service unavailable on device."
            )
            listener.b(f0_2.c)
        }
    }

    /**
     * Returns silently when not connected. onFailure is always FailureAction, which does nothing.
     */
    fun  queryProductDetails(subs:List<String>,type:String){
        val onFailure:()->Unit =FailureAction
        if (!this.isConnected) {
            Log.w("PayUtil", "google server not connect")
            return
        }
        val arrayList = ArrayList<l_2.b_2>(subs.size)
        for (item in subs) {
            val builder = l_2.b_2.a_2()
            builder.a= (item)
            builder.b=(type)
                // A "first_party" type always throws, because this builder sets no doc id.
                if ("first_party" == type) {
                    throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
                } 
            if (builder.a == null) {
                    throw IllegalArgumentException("Product id must be provided."
                    )
            } 
            if (builder.b == null) {
                    throw IllegalArgumentException("Product type must be provided."
                    )
            }
            arrayList.add(l_2.b_2(builder))
        }
        val paramsBuilder = l_2.a_2()

        
            // An empty subs list throws instead of querying.
            if (arrayList.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
            val set: MutableSet<String?> = HashSet()
            for (product in arrayList) {
                // play_pass_subs entries are left out of the same-type check.
                if ("play_pass_subs" != product.b) {
                    set.add(product.b)
                }
            }
            if (set.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
        paramsBuilder.a = u_2.zzk(arrayList)
        val params= l_2(paramsBuilder)
        // This comes after validation, so bad input throws even when there is no client.
        val client = billingClient ?: return
        val callback = ProductQueryCallback(type, subs, onFailure)

       // Every outcome reaches the callback with an empty list: client not ready, unsupported, or
       // x returning null.
       if (!client.s()) {
                callback.a(f0_2.j, ArrayList())
            }
            else if (!client.o) {
                com.google.android.gms.internal.play_billing.j_2.f(
                    "BillingClient",
                    "Querying product details is not supported."
                )
                callback.a(f0_2.o, ArrayList())
            }
            else if (client.x(
                    p0_2(client, params, callback), 30000L,
                    q0_2(0, callback),
                    client.u()
                ) == null
            ) {
                callback.a(client.w(), ArrayList())
            }
        }
     // 查询已购买的商品信息
    fun  queryPurchases(type:String,listener : PurchaseListener?=null) {
        // Returns silently when not connected. The connect-success path calls this for "subs" and
        // "inapp" with no listener.
        if (!isConnected) {
            Log.w("PayUtil", "google server not connect")
            return
        }
        val  client = billingClient ?: return
            val handler = PurchaseQueryHandler(type, listener)
            if (!client.s()) {
                handler.a(f0_2.j, u_2.zzl())
            } else if (TextUtils.isEmpty(type)) {
                com.google.android.gms.internal.play_billing.j_2.f(
                        "BillingClient",
                        "Please provide a valid product type."
                )
                handler.a(f0_2.e, u_2.zzl())
            } else if (client.x(
                            w_2(client, type, handler), 30000L,
                            t_2(0, handler), client.u()
                    ) == null
            ) {
                handler.a(client.w(), u_2.zzl())
            }
    }

    // 查询已购买的订阅商品
    fun  querySubsPurchases() {
        queryPurchases("subs")
    }

    /**
     * desc    : 确认内购商品的购买
    * */
    fun     acknowledgePurchase(lPurchase: com.android.billingclient.api.Purchase, listener: PurchaseListener){
        lPurchase.c.optInt("purchaseState",1)
        // Acknowledge a purchase.
        a_2.a_3()
        // Throws when the purchase has no token. When billingClient is null, no request is sent
        // and InAppAckListener is never called.
        val purchaseToken = lPurchase.b() ?: throw IllegalArgumentException("Purchase token must be set")
        val ackParams = a_2()
        ackParams.a = purchaseToken
        billingClient?.r(ackParams, InAppAckListener(lPurchase,listener))
    }
    /**
     * 处理订阅商品
     * */
    fun     handlePurchase(purchase: com.android.billingclient.api.Purchase, listener: PurchaseListener ){
        // optBoolean defaults to true, so a purchase without "acknowledged" skips acknowledgement
        // and goes straight to granting.
        if (!purchase.c.optBoolean("acknowledged", true)) {
            // Acknowledge a purchase.
            a_2.a_3()
            val purchaseToken = purchase.b() ?: throw IllegalArgumentException("Purchase token must be set")
            val ackParams = a_2()
            ackParams.a = purchaseToken
            // 属于订阅类商品
            pendingPurchase = purchase
            billingClient?.r(
                ackParams,
                SubscriptionAckListener(purchase, listener)
            )
            // The server post below is skipped on this path.
            return
        }
        // grant entitlement to the user.
        pendingPurchase = purchase
        // optInt defaults to 1, so a missing purchaseState is not treated as pending. Only state 4
        // skips the post.
        val isPending = purchase.c.optInt("purchaseState",1) == 4
        if (!isPending) {
            // Empty strings are sent when no user config, or no nested config, is loaded.
            var userCode =""
            var countryCode =""
            UserDataStore.getUserConfig()?.let {
                userCode =it.userCode
                it.config?.let {
                    countryCode = it.netstat.country
                }
            }
            val jsonBuilder = JsonHelper(purchase.a)
            val   sscsModel = SscsStore.getInstance().getModel()
            jsonBuilder.putValue(sscsModel.deviceId,"deviceId")
            jsonBuilder.putValue(sscsModel.userId,"userId")
            jsonBuilder.putValue("subs","productType")
            jsonBuilder.putValue(countryCode, "country")
            jsonBuilder.putValue(userCode, "user_code")
            jsonBuilder.putValue(userCode, "userCode")
            // productType is fixed to "subs". SubSuccessAction runs on success and NoOpAction
            // otherwise.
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
        // from c.
        this.purchaseListener = listener
        val details = inAppDetails
        if(details.isEmpty()) {
            Log.i("PayUtil", "product list is empty")
            purchaseListener?.onBillingError(-1)
            return
        }
        val productDetailsList =mutableListOf<h_2 >()
         // Every detail whose c equals productId is used. With no match, the list stays empty and
         // onBillingError(-1) follows.
         details.forEach {item ->
             if(item.c ==productId){
                 productDetailsList.add(item)
             }
         }
        val productDetailsParamsList:MutableList<f_2.b_2 > =  ArrayList(productDetailsList.size)
        for (productDetail in productDetailsList) {
            val  paramsBuilder=f_2.b_2.a_2()
            paramsBuilder.a=productDetail
            // b must be non-null after this, or the check below throws NullPointerException.
            if (productDetail.a() != null) {
                paramsBuilder.b=productDetail.a().c
            }
            if (paramsBuilder.a == null) {
                throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
            }
            if (paramsBuilder.b == null) {
                throw NullPointerException("offerToken is required for constructing ProductDetailsParams.")
            }
            productDetailsParamsList.add( f_2.b_2(paramsBuilder))
        }
        val userCode = UserDataStore.getUserConfig()?.userCode
        val flowParams =f_2.a_2()
        flowParams.b=ArrayList(productDetailsParamsList)
        // a is set only when a user code is loaded.
        userCode?.let {
            flowParams.a=userCode
        }

        if(productDetailsParamsList.isEmpty()) {
            purchaseListener?.onBillingError(-1)
            return
        }
        // The returned result is only logged. Callbacks to purchaseListener come from c.
        val httpResult = billingClient?.t(pActivity,flowParams.a())

        Log.d("PayUtil", "launchBillingFlow: BillingResponse "+
                httpResult?.a  +" "+httpResult?.b)

    }
    /**
     * 打开google订阅界面
     * */
    fun  launchSubscriptionFlow(pActivity: Activity, productId:String,basePlaneId: String, listener: PurchaseListener){
        this.purchaseListener = listener

        val details = subsDetails
        if(details.isEmpty()) {
            Log.i("PayUtil", "product list is empty")
            purchaseListener?.onBillingError(-1)
            return
        }

        var  productDetailsParamsList: ArrayList<f_2.b_2>?=null

        // Only the first detail with a matching c is used. Its offers are then filtered by offer.a
        // against basePlaneId.
        val productDetails = details.firstOrNull {it.c ==productId}
        val subOffers = productDetails?.i



        if (productDetails != null && subOffers != null ) {
           val subscribePlans = mutableListOf<h_2.d_2>()
           subOffers.forEach { offer ->
               if(offer.a ==basePlaneId){
                    subscribePlans.add(offer)
               }
           }

           productDetailsParamsList=   ArrayList(subscribePlans.size)
           subscribePlans.forEach {
               val paramsBuilder=f_2.b_2.a_2()
               paramsBuilder.a=productDetails
               if (productDetails.a() != null) {
                   paramsBuilder.b=productDetails.a().c
               }
               // This overwrites the value from a().c, so each entry carries its own offer's b.
               paramsBuilder.b=it.b
               if (paramsBuilder.a == null) {
                   throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
               }
               if (paramsBuilder.b == null) {
                   throw NullPointerException("offerToken is required for constructing ProductDetailsParams.")
               }
               productDetailsParamsList.add( f_2.b_2(paramsBuilder))
           }

        }

        // Covers no matching product, null offers, and no offer matching basePlaneId.
        if(productDetailsParamsList.isNullOrEmpty()) {
            purchaseListener?.onBillingError(-1)
            return
        }

        val userCode = UserDataStore.getUserConfig()?.userCode
        val flowParams =f_2.a_2()
        flowParams.b=ArrayList(productDetailsParamsList)
        userCode?.let {
            flowParams.a=userCode
        }
        // 存在旧订阅时，替换旧订阅
         pendingPurchase?.let {
                 val purchaseToken: String? = it.b()
                 // isIdSet is always false, so this throws only when the stored token is empty.
                 val isTokenSet = !TextUtils.isEmpty(purchaseToken) || !TextUtils.isEmpty(null)
                 val isIdSet = !TextUtils.isEmpty(null)
                 if (isTokenSet && isIdSet) {
                     throw IllegalArgumentException( "Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                 }
                 if (!isTokenSet && !isIdSet) {
                     throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
                 }

             val  updateParams= f_2.c_2()
                 updateParams.a=purchaseToken
                 updateParams.b=3


                 // updateParams is copied field by field into the builder that flowParams.c holds.
                 val  updateBuilder= f_2.c_2.a_2()
                 updateBuilder.a=   updateParams.a
                 updateBuilder.c=updateParams.b
                 flowParams.c=updateBuilder
             }

        val httpResult = billingClient?.t(pActivity,flowParams.a())

        Log.d("PayUtil", "launchBillingFlow: BillingResponse "+
                httpResult?.a  +" "+httpResult?.b)


    }




    /**
     * Code 0 with a null list falls to the error branch and reports 0 via onBillingError.
     */
    override fun c(billingResult: g_2, list: MutableList<Purchase>?) {
         Log.i("PayUtil", "订单结果返回："+billingResult.a)
         when {
            // 交易成功
            billingResult.a ==
                    0 && list != null -> {
                purchaseListener?.onPurchased(list)
            }
            // 用户取消
            billingResult.a ==
                    1 -> {
                // Code 1 goes to onUserCancelled. Every other code goes to onBillingError.
                purchaseListener?.onUserCancelled()
            } // 交易失败
            else -> {
                 Log.i("PayUtil", "支付失败:"+billingResult.a +" - "+billingResult.b)
                purchaseListener?.onBillingError(billingResult.a )
            }
        }
    }

    /**
     * 重试连接
     */
  class  CounterResetTask: Runnable {

        /**
         * Counts one retry before reconnecting. Each reconnect passes an empty onFailure.
         */
        override fun run() {
            retryCount++
            if (retryCount > 0) {
                startConnection() {}
            }
        }
    }
}
