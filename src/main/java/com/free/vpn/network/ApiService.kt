/*
 * Declares the backend's Retrofit endpoints as suspend functions, so each call must run inside a
 * coroutine. Every method posts to a path under the base URL that Retrofit is built with. Each
 * sends the caller's token in a "token" header along with a "Domain-Name: config" header. Each
 * returns an ApiResponse<String> whose data is a raw string that the caller parses itself. Most
 * methods send a prebuilt RequestBody declared as JSON, two send a single form field instead, and
 * the companion holds the base URLs a client can be built with.
 */
package com.free.vpn.network

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

import okhttp3.RequestBody

/**
 * Retrofit builds the implementation from these annotations at runtime. An HTTP error status is
 * thrown from the suspend call as an exception. A reply with a non-zero code returns normally, so
 * callers must check isSucces.
 */
interface ApiService {
    /**
     * The declared Content-Type replaces whatever media type the passed RequestBody carries, and
     * Retrofit sends a RequestBody as is, without conversion, so the caller must already have
     * written JSON text into it.
     */
    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("fire/set/config")
    suspend fun config(@Header("token") token: String, @Body body: RequestBody): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("v2/user/register")
    suspend fun register(@Header("token") token: String, @Body body: RequestBody): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("v2/user/login")
    suspend fun login(@Header("token") token: String, @Body body: RequestBody): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("v2/user/logout")
    suspend fun signOut(@Header("token") token: String, @Body body: RequestBody): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("v2/user/changepassword")
    suspend fun resetPwd(@Header("token") token: String, @Body body: RequestBody): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("v2/user/sendemail")
    suspend fun sendCode(@Header("token") token: String, @Body body: RequestBody): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("fire/ad/get")
    suspend fun getAd(@Header("token") token: String, @Body body: RequestBody): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("fire/task/status")
    suspend fun getTask(@Header("token") token: String, @Body body: RequestBody): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("fire/task/complete")
    suspend fun taskComplete(@Header("token") token: String, @Body body: RequestBody): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("fire/user/rights")
    suspend fun getUserRights(@Header("token") token: String, @Body body: RequestBody): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("fire/user/referrer")
    suspend fun uploadReferrer(@Header("token") token: String, @Body body: RequestBody): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("fire/screenshot/upload")
    suspend fun uploadScreenshot(@Header("token") token: String, @Body body: RequestBody): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("fire/set/node")
    suspend fun node(@Header("token") token: String, @Body body: RequestBody): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("fire/shop/goods")
    suspend fun postGoods(@Header("token") token: String, @Body body: RequestBody): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("fire/shop/buy")
    suspend fun postBuy(@Header("token") token: String, @Body body: RequestBody): ApiResponse<String>


    /**
     * Form-encoded, so Retrofit sends the string as the one field content=..., URL-encodes it and
     * sets the form Content-Type itself, which is why no JSON Content-Type is declared here.
     */
    @FormUrlEncoded
    @POST("fire/charge/receive")
    @Headers("Domain-Name: config")
    suspend fun postChargeReceive(
        @Header("token") token: String,
        @Field("content") body: String,
    ): ApiResponse<String>

    /**
     * Same form shape as postChargeReceive, posted to the sub receive path.
     */
    @FormUrlEncoded
    @POST("fire/sub/receive")
    @Headers("Domain-Name: config")
    suspend fun postSubReceive(
        @Header("token") token: String,
        @Field("content") body: String,
    ): ApiResponse<String>

    /**
     * Unlike the two form-encoded receive methods above, the Bazaar variants send a JSON
     * RequestBody.
     */
    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("fire/charge/bazaarreceiveinappexchange")
    suspend fun postBazaarInApp(
        @Header("token") token: String,
        @Body body: RequestBody,
    ): ApiResponse<String>


    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("fire/sub/bazaarreceiveexchange")
    suspend fun postBazaarSub(
        @Header("token") token: String,
        @Body body: RequestBody,
    ): ApiResponse<String>

    /**
     * A leading slash makes Retrofit resolve the path from the host root and drop any path in the
     * base URL. With the current base URLs, which end at the host, it reaches the same address a
     * slash-less path would.
     */
    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("/fire/charge/createepusdtpayorder")
    suspend fun getCryptoInAppPay(
        @Header("token") token: String,
        @Body body: RequestBody,
    ): ApiResponse<String>


    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("/fire/sub/createepusdtpayorder")
    suspend fun getCryptoSubPay(
        @Header("token") token: String,
        @Body body: RequestBody,
    ): ApiResponse<String>


    /**
     * URL paths are compared case-sensitively unless the server ignores case, so keep mixed-case
     * segments such as Charge and GetEpudstAmount spelled exactly as written.
     */
    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("/fire/Charge/GetEpudstAmount")
    suspend fun getCryptoPayInfo(
        @Header("token") token: String,
        @Body body: RequestBody,
    ): ApiResponse<String>


    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("fire/charge/saveonionpayinput")
    suspend fun postSaveOnionPayInput(
        @Header("token") token: String,
        @Body body: RequestBody,
    ): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("/fire/charge/getproduct")
    suspend fun getInAppProduct(
        @Header("token") token: String,
        @Body body: RequestBody,
    ): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("/fire/Sub/GetSubsProduct")
    suspend fun getSubsProduct(
        @Header("token") token: String,
        @Body body: RequestBody,
    ): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("/fire/Charge/PayerMaxPurchase")
    suspend fun getPaymentMax(
        @Header("token") token: String,
        @Body body: RequestBody,
    ): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("/fire/Charge/GetPayerMaxReceive")
    suspend fun getPaymentResult(
        @Header("token") token: String,
        @Body body: RequestBody,
    ): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("/fire/Charge/GetPayermaxImages")
    suspend fun getPaymentMethod(
        @Header("token") token: String,
        @Body body: RequestBody,
    ): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("/fire/Ad/GetTypeIntervalTime")
    suspend fun getAdsIntervalTime(
        @Header("token") token: String,
        @Body body: RequestBody,
    ): ApiResponse<String>


    /**
     * The v2 popup paths share the base URL with the fire paths, and only the path prefix differs.
     */
    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("/v2/Popup/GetDetail")
    suspend fun getDiscount(
        @Header("token") token: String,
        @Body body: RequestBody,
    ): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("/v2/Popup/CheckDisplay")
    suspend fun getPopDisplay(
        @Header("token") token: String,
        @Body body: RequestBody,
    ): ApiResponse<String>


    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("/v2/user/useexchangecode")
    suspend fun useexchangecode(
        @Header("token") token: String,
        @Body body: RequestBody,
    ): ApiResponse<String>

    @Headers("Domain-Name: config", "Content-Type: application/json")
    @POST("v2/user/feedback")
    suspend fun postFeedback(
        @Header("token") token: String,
        @Body body: RequestBody,
    ): ApiResponse<String>

    /**
     * Retrofit rejects a base URL that does not end in "/", and each of these does; the relative
     * paths above are appended after it.
     */
    companion object {
        // BASE_TEST_URL and H5_HOST hold the same value but are separate constants, so editing one
        // leaves the other unchanged.
        const val BASE_TEST_URL = "https://h5.service-one.example/"
        const val BASE_URL = "https://api.service-one.example/"
        const val BASE_URL2 = "https://api.service-two.example/"
        const val BASE_URL3 = "https://api.service-three.example/"
        // This base URL names its host by IP over HTTPS, so OkHttp's default hostname check passes
        // only if the server certificate is valid for that address.
        const val BASE_URL4 = "https://203.0.113.10/"
        const val H5_HOST = "https://h5.service-one.example/"
    }
}
