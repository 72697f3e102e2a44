/*
 * Shows a bottom-anchored screen where the user picks how to pay for one product, then hands the
 * choice back through the shared app view model and closes. initView reads the product id, type
 * and platform from the intent extras, sets up the window and click listeners, and starts two
 * independent requests: the payment-method catalogue from the app view model and the product
 * details from this screen's view model. Each callback fills in its own part of the rows;
 * setPayPlatform needs data from both, so both callbacks call it and hasSetPaymethod lets only the
 * first complete call take effect. Each option listener calls reset before selecting its row, then
 * records a numeric code in selectedIndex for the pay button to publish.
 */
package com.free.vpn.ui.premium

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.firebee.secure.vpn.R
import com.free.vpn.AppViewModelHolder
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivityPayMethodBinding
import com.free.vpn.model.PaymentMethod
import com.free.vpn.model.ProductInfo

import app.ui.ViewUtils
import app.util.DensityUtils as SizeUtils

import java.util.Locale
import java.util.Objects

class PaymentMethodActivity :
    BaseActivity<PaymentViewModel, ActivityPayMethodBinding>() {
    /**
     * Code published as payType when the pay button is pressed: 2 for crypto, 3 for card, bank or
     * other, and 4 or 5 for the Google row depending on payPlatform; it stays 0 if no row was ever
     * selected.
     */
    private var selectedIndex: Int = 0
    /**
     * Set only from the productId extra, and loadProductInfo reads it, so the screen needs that
     * extra to be present.
     */
    private lateinit var productId: String
    private lateinit var showPrice: String
    /**
     * -1 means no type extra was given; loadProductInfo then skips the product request.
     */
    private var productType: Int = -1
    private lateinit var productName:String
    var paymentInfo: PaymentMethod? = null
    var productInfo: ProductInfo? = null

    private var isFromH5:Boolean = false
    /**
     * 1 makes the top row show Google Pay; any other known value makes it prefer the bazaar entry.
     * It starts from the payMethod extra and is overwritten by the product's own payPlatform once
     * that loads.
     */
    private var payPlatform:Int = -1
    /**
     * Tag text, tips URL and related strings are filled from the product info and read by
     * setTagView and the crypto listener.
     */
    private var cryptoPayTag:String? = ""
    private var cryptoIcon:String = ""
    private var cryptoClickUrl:String? = ""
    private var cryptoClickDesc:String = ""
    private var cryptoTips:String = ""
    private var payPrice:String = ""

    /**
     * Lets setPayPlatform add the top row's icon and title only once, even though both request
     * callbacks may call it.
     */
    var hasSetPaymethod = false

    /**
     * Builds an image view that loads path from a fixed remote base address, decoded at 30 by 30
     * dp, plus layout params. Type 1 gives a 30 by 30 dp box and any other type a 44 by 22 dp box,
     * so getIconView(google.image, 2) yields 44 by 22. All sides get a 4 dp margin.
     */
    private fun getIconView(path:String,type:Int = 1) :Pair<ImageView, LinearLayout.LayoutParams> {
        val icon = ImageView(this).apply {
            Glide.with(this@PaymentMethodActivity)
                .load("https://api.vpn.example/$path")
                .override(SizeUtils.dp2px(this@PaymentMethodActivity, 30f)
                    .toInt(),  SizeUtils.dp2px(this@PaymentMethodActivity, 30f).toInt())
                .into(this)
        }
        val params: LinearLayout.LayoutParams = if (type == 1) {
            LinearLayout.LayoutParams(
                SizeUtils.dp2px(this@PaymentMethodActivity, 30f).toInt(),
                SizeUtils.dp2px(this@PaymentMethodActivity, 30f).toInt()
            )
        }else{
            LinearLayout.LayoutParams(
                SizeUtils.dp2px(this@PaymentMethodActivity, 44f).toInt(),
                SizeUtils.dp2px(this@PaymentMethodActivity, 22f).toInt()
            )
        }
        params.setMargins(SizeUtils.dp2px(this@PaymentMethodActivity,4f).toInt(),SizeUtils.dp2px(this@PaymentMethodActivity,4f).toInt(),SizeUtils.dp2px(this@PaymentMethodActivity,4f).toInt(),SizeUtils.dp2px(this@PaymentMethodActivity,4f).toInt())
        return Pair(icon, params)
    }

    /**
     * Same pair shape but from a bundled drawable. Type 1 gets a 44 by 22 dp box with 4 dp
     * margins, type 2 keeps the 30 by 30 dp default with no margins, and any other type returns an
     * empty image view at the default size.
     */
    private fun getLocalIcon(type:Int) : Pair<ImageView, LinearLayout.LayoutParams>{
        val icon = ImageView(this)

        var params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            SizeUtils.dp2px(this@PaymentMethodActivity, 30f).toInt(),
            SizeUtils.dp2px(this@PaymentMethodActivity, 30f).toInt()
        )

        when(type){
            1 ->  {
                icon.setImageResource(R.drawable.ic_google_pay)
                params = LinearLayout.LayoutParams(
                    SizeUtils.dp2px(this@PaymentMethodActivity, 44f).toInt(),
                    SizeUtils.dp2px(this@PaymentMethodActivity, 22f).toInt()
                )
                params.setMargins(SizeUtils.dp2px(this@PaymentMethodActivity,4f).toInt(),SizeUtils.dp2px(this@PaymentMethodActivity,4f).toInt(),SizeUtils.dp2px(this@PaymentMethodActivity,4f).toInt(),SizeUtils.dp2px(this@PaymentMethodActivity,4f).toInt())
            }
            2 -> {
                icon.setImageResource(R.drawable.ic_google_pay)
            }
        }

        return Pair(icon, params)
    }

    /**
     * For each catalogue section, shows the row and appends one icon per image path, or hides the
     * row when the list is null or empty. The error callback does nothing, so the rows keep their
     * initial layout.
     */
    private fun getPayMethod() {
        AppViewModelHolder.appViewModel.getPaymentInfo({ methodInfo ->
            methodInfo.toString()
            paymentInfo = methodInfo
            val card = methodInfo.card
            if (!card.isNullOrEmpty()) {
                ViewUtils.showView(mVB.pvCard)
                card.forEach { path ->
                    val (icon, params) = getIconView(path)
                    mVB.pvCard.addCardView(icon, params)
                }
            }else{
                ViewUtils.hideView(mVB.pvCard)
            }

            // The platform row needs a known platform; while it is still -1 here, loadProductInfo
            // calls setPayPlatform once the product supplies one.
            if (payPlatform != -1) {
                setPayPlatform(methodInfo)
            }

            val crypto = methodInfo.crypto
            // A crypto entry without an image is hidden the same way as a missing entry.
            if (crypto != null && !TextUtils.isEmpty(crypto.image)) {
                ViewUtils.showView(mVB.pvCrypto)
                mVB.pvCrypto.title = crypto.desc
                cryptoIcon = crypto.image
                val (icon,param) = getIconView(cryptoIcon)
                mVB.pvCrypto.addCardView(icon,param)

                // The icon has to be in the container before this call, because setTagView only
                // adds the tag when the container already has children.
                setTagView()
            }else{
                ViewUtils.hideView(mVB.pvCrypto)
            }

            val bankTransfer = methodInfo.bankTransfer
            if (!bankTransfer.isNullOrEmpty()) {
                ViewUtils.showView(mVB.pvBank)
                bankTransfer.forEach { path ->
                    val (icon,param) = getIconView(path)
                    mVB.pvBank.addCardView(icon,param)
                }
            }else{
                ViewUtils.hideView(mVB.pvBank)
            }

            val other = methodInfo.other
            if (!other.isNullOrEmpty()) {
                ViewUtils.showView(mVB.pvOther)
                other.forEach { path ->
                    val (icon,param) = getIconView(path)
                    mVB.pvOther.addCardView(icon,param)
                }
            }else{
                ViewUtils.hideView(mVB.pvOther)
            }
        }, {})
    }


    /**
     * Must run before loadProductInfo, whose success path clicks the crypto row and so relies on
     * these listeners being set.
     */
    private fun initPayMethod() {

        // Uses the first per-app locale if one is set, otherwise the system default, to decide
        // whether the button, product and price texts read right to left.
        var locale: Locale? = if (AppCompatDelegate.getApplicationLocales().isEmpty) {
            Locale.getDefault()
        }else{
            AppCompatDelegate.getApplicationLocales()[0]
        }
        Objects.toString(locale)
        val layoutDirection = TextUtilsCompat.getLayoutDirectionFromLocale(locale)

        if(TextUtilsCompat.getLayoutDirectionFromLocale(locale) == ViewCompat.LAYOUT_DIRECTION_RTL){
            mVB.getPremium.textDirection = View.TEXT_DIRECTION_RTL
            mVB.tvProduct.textDirection = View.TEXT_DIRECTION_RTL
            mVB.tvPrice.textDirection = View.TEXT_DIRECTION_RTL
        }

        // Caps the scrolling option list at half the screen height, for example 1200 for a screen
        // 2400 tall.
        mVB.scrollView.maxHeight = ScreenUtils.getScreenHeight()/2

        mVB.pvGoogle.title = "Google Pay"
        mVB.pvCrypto.title = "Cryptocurrency"
        mVB.pvBank.title = getString(R.string.bank_transfer)
        mVB.pvCard.title = getString(R.string.credit_card)
        mVB.pvOther.title = getString(R.string.other)

        mVB.pvGoogle.setOnClickListener {
            reset()
            mVB.pvGoogle.select()
            // The Google row is charged the regular showPrice. Its code is 5 when the platform is
            // 1 and 4 otherwise.
            selectedIndex = if (payPlatform == 1) 5 else 4
            payPrice = "${productInfo?.showPrice} ${productInfo?.unit}"
            setPremiumPrice()
        }
        mVB.pvCrypto.setOnClickListener {
            reset()
            // Crypto is priced from discountPrice. When that is null or empty, the click is
            // redirected to the Google row, which then selects and prices itself instead.
            if (productInfo?.discountPrice.isNullOrEmpty()) {
                mVB.pvGoogle.performClick()
                return@setOnClickListener
            }
            mVB.pvCrypto.select()
            selectedIndex = 2
            payPrice = "${productInfo?.discountPrice} ${productInfo?.unit}"
            setPremiumPrice()
            // reset hid the tips card, so it is shown again on each crypto selection once a click
            // URL is known.
            if (!cryptoClickUrl.isNullOrEmpty()) {
                mVB.pvCrypto.showTips(getString(R.string.crypto_tips),getString(R.string.crypto_desc),cryptoClickUrl!!)

            }
        }
        // Card, bank and other all share code 3 and leave the button text and payPrice unchanged.
        mVB.pvCard.setOnClickListener {
            reset()
            mVB.pvCard.select()
            selectedIndex = 3
        }
        mVB.pvBank.setOnClickListener {
            reset()
            mVB.pvBank.select()
            selectedIndex = 3
        }
        mVB.pvOther.setOnClickListener {
            reset()
            mVB.pvOther.select()
            selectedIndex = 3
        }
        mVB.getPremium.setOnClickListener {
            // The choice is passed back through the shared view model rather than an activity
            // result: the product first, then the method, whose observers pay for that product.
            AppViewModelHolder.appViewModel.productId = productId
            AppViewModelHolder.appViewModel.productType = productType
            AppViewModelHolder.appViewModel.payType.value = selectedIndex

            finish()
        }
    }

    // Full-width window at the bottom that lets outside touches through and is told about them
    private fun initWindows() {
        // Stretches the window across the bottom of the screen at content height.
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params

        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )
    }

    /**
     * Fills the top row once. With payPlatform 1 it uses Google Pay's icon and title. Otherwise it
     * prefers the bazaar entry and falls back to Google Pay when bazaar has no description. The
     * row is made visible in every case, even when neither entry has a description.
     */
    private fun setPayPlatform(methodInfo:PaymentMethod) {
        if (!hasSetPaymethod) {
            hasSetPaymethod = true
            val google = methodInfo.googlePay
            if (payPlatform == 1) {
                ViewUtils.showView(mVB.pvGoogle)
                if (google != null && !TextUtils.isEmpty(google.desc)) {
                    val (googleIcon, param) = getIconView(google.image,2)
                    mVB.pvGoogle.addCardView(googleIcon,param)
                    mVB.pvGoogle.setTitle(google.desc)
                }
            }else{
                ViewUtils.showView(mVB.pvGoogle)
                val bazaar = methodInfo.bazaar
                if (bazaar != null && !TextUtils.isEmpty(bazaar.desc)) {
                    val (bazaarIcon, param) = getIconView(bazaar.image,)
                    mVB.pvGoogle.addCardView(bazaarIcon,param)
                    mVB.pvGoogle.setTitle(bazaar.desc)
                }else{
                    if (google != null && !TextUtils.isEmpty(google.desc)) {
                        val (googleIcon, param) = getIconView(google.image,2)
                        mVB.pvGoogle.addCardView(googleIcon,param)
                        mVB.pvGoogle.setTitle(google.desc)
                    }
                }
            }
        }
    }

    /**
     * The button text is the pay label, a space, then payPrice; a payPrice of "9.99 USD" gives the
     * label followed by " 9.99 USD".
     */
    private fun setPremiumPrice() {
        mVB.getPremium.text = getString(R.string.pay) + " $payPrice"
    }


    /**
     * Appends the discount tag to the crypto row and shows its tips. Both callbacks call it
     * because the icon comes from the catalogue while the tag and URL come from the product. The
     * tag is added only when the icon is already in the container and the tag text is non-empty.
     */
    private fun setTagView() {
        with(mVB.pvCrypto){
            if (this.cardContainer.childCount > 0) {
                if (!cryptoPayTag.isNullOrEmpty()) {
                    val linearLayout = LinearLayout(this@PaymentMethodActivity)
                    linearLayout.gravity = Gravity.CENTER_VERTICAL
                    val linearParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        SizeUtils.dp2px(this@PaymentMethodActivity, 30f).toInt()
                    )

                    val tagView = TextView(this@PaymentMethodActivity).apply {
                        text = cryptoPayTag
                        setTextColor(Color.parseColor("#352646"))
                        textSize = 12f
                        gravity = Gravity.CENTER
                        setBackgroundResource(R.drawable.ic_price_off_tag)
                    }
                    val tagParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    tagParams.gravity = Gravity.CENTER_VERTICAL

                    linearLayout.addView(tagView,tagParams)
                    linearParams.setMargins(SizeUtils.dp2px(this@PaymentMethodActivity,4f).toInt(),SizeUtils.dp2px(this@PaymentMethodActivity,4f).toInt(),SizeUtils.dp2px(this@PaymentMethodActivity,4f).toInt(),SizeUtils.dp2px(this@PaymentMethodActivity,4f).toInt())
                    this.addCardView(linearLayout,linearParams)
                }
            }
            if (!cryptoClickUrl.isNullOrEmpty()) {
                this.showTips(getString(R.string.crypto_tips),getString(R.string.crypto_desc),cryptoClickUrl!!)
            }
        }
    }

    /**
     * Swaps the progress bar back for the option list once the product request ends, whether it
     * succeeded or failed.
     */
    override fun dismissLoading() {
        ViewUtils.showView(mVB.scrollView)
        ViewUtils.goneView(mVB.progressBar)
    }

    /**
     * Window and listeners are set up first, then the two requests start; their callbacks may
     * arrive in either order.
     */
    override fun initView(savedInstanceState: Bundle?) {
        intent.getStringExtra("productId")?.let { productId = it }
        productType = intent.getIntExtra("type",-1)
        payPlatform = intent.getIntExtra("payMethod",-1)
        isFromH5 = intent.getBooleanExtra("isFromH5",false)

        initWindows()
        initPayMethod()
        getPayMethod()
        loadProductInfo()

        mVB.ivClose.setOnClickListener {
            finish()
        }
    }

    private var isOutsideClose = true


    /**
     * With isOutsideClose false, a touch outside the window closes the screen; it is reported
     * because of FLAG_WATCH_OUTSIDE_TOUCH. Every other event gets the default handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isOutsideClose) {
            return super.onTouchEvent(event)
        } else {
            // 检查是否点击在 Activity 区域之外
            if (event == null) {
                return super.onTouchEvent(event)
            }
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                finish()
                return false
            }
            return super.onTouchEvent(event)
        }
    }

    /**
     * Clears all five rows and hides the crypto tips, so the next listener starts from a blank
     * selection.
     */
    fun reset() {
        mVB.pvCrypto.deselect()
        mVB.pvGoogle.deselect()
        mVB.pvBank.deselect()
        mVB.pvCard.deselect()
        mVB.pvOther.deselect()

        ViewUtils.hideView(mVB.pvCrypto.tipsCard)
    }


    override fun showLoading(message: String) {
        ViewUtils.goneView(mVB.scrollView)
        ViewUtils.showView(mVB.progressBar)
    }

    private fun loadProductInfo() {
        // The request needs both the id and the type. Without them the loading state never shows
        // and the product fields stay unset.
        if (productId.isNotEmpty() && productType != -1) {
            showLoading()
            mViewModel.getProductInfo(productId, productType, {
                dismissLoading()
                productInfo = it
                showPrice = "${it.showPrice} ${it.unit}"
                productName = it.desc
                // The product's platform replaces the intent value. If the catalogue has already
                // arrived, the top row is filled now; otherwise getPayMethod fills it when the
                // catalogue arrives and the platform is not -1.
                payPlatform = it.payPlatform
                paymentInfo?.let {
                    setPayPlatform(it)
                }

                mVB.tvPrice.text = showPrice
                mVB.tvProduct.text = productName

                // Preselects crypto, or Google when there is no discount price. The crypto fields
                // are assigned only after this click, so it is setTagView below that shows the tag
                // and tips with the new URL.
                mVB.pvCrypto.performClick()

                cryptoPayTag = it.discountNum
                cryptoClickUrl = it.clickUrl
                cryptoClickDesc = it.clickDesc
                cryptoTips = it.tipDesc

                // payPrice is set to the discounted price after the click, and the button text is
                // refreshed from it.
                payPrice = "${it.discountPrice} ${it.unit}"

                setPremiumPrice()

                setTagView()
            }, { error ->
                dismissLoading()
            })
        }
    }

    companion object {

        /**
         * Opens the picker for a product with a known platform; the price and productName are also
         * put into the intent.
         */
        fun startWithPrice(
            activity: FragmentActivity,
            price: String,
            productId: String,
            productName: String,
            type: Int,
            payMethod: Int
        ) {
            activity.startActivity(
                Intent(activity, PaymentMethodActivity::class.java).apply {
                    putExtra("price", price)
                    putExtra("productId", productId)
                    putExtra("productName", productName)
                    putExtra("type", type)
                    putExtra("payMethod", payMethod)
                })
        }

        /**
         * Opens the picker without a payMethod extra, so payPlatform stays -1 until the product
         * info supplies it, and marks the launch with isFromH5.
         */
        fun startFromH5(activity: FragmentActivity,productId:String,type:Int) {
            activity.startActivity(Intent(activity,PaymentMethodActivity::class.java).apply {
                putExtra("productId",productId)
                putExtra("type",type)
                putExtra("isFromH5",true)
            })
        }
    }
}
