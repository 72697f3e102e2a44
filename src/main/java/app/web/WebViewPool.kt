/*
 * Hands out FastWebView instances, reusing views from a stack when one is available and otherwise
 * building a new one with fixed settings. Each view wraps its context in a MutableContextWrapper,
 * so a pooled view can be re-pointed at a new caller's context. Both paths install chrome and page
 * clients that forward progress, title and load errors to the optional WebViewCallback. A null
 * title is passed on as an empty string. obtainWebView only pops from the pool and never pushes
 * onto it.
 */
package app.web

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Build
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.ryan.github.view.FastWebView
import com.ryan.github.view.config.FastCacheMode
import java.util.Stack

object WebViewPool {

    @JvmField
    val pool = Stack<FastWebView>()

    @JvmField
    var application: Application? = null


    /**
     * Each method receives the FastWebView that this object handed out, not the platform WebView
     * parameter of the client.
     */
    interface WebViewCallback {
        fun onProgress(webView: FastWebView, progress: Int)
        fun onError(webView: FastWebView, url: String?)
        fun onTitleReceived(webView: FastWebView, title: String?)
    }

    fun obtainWebView(context: Context, callback: WebViewCallback?): FastWebView {

        // With an empty stack a new view is built. Otherwise the most recently pushed view is
        // reused.
        if (pool.isEmpty()) return createWebView(context, callback)

        // The cast below relies on createWebView having wrapped the context, so any view pushed
        // onto the pool must have been built there.
        return pool.pop().let {

            // A pooled view is re-bound to the caller's context
            (it.context as MutableContextWrapper).baseContext = context

            // Both clients are replaced, so events reach this caller's callback rather than the
            // one given when the view was built or last obtained.
            it.setWebChromeClient(null)

            it.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)

                    callback?.onProgress(it, newProgress)
                }

                override fun onReceivedTitle(view: WebView, title: String?) {
                    super.onReceivedTitle(view, title)

                    callback?.onTitleReceived(it, title ?: "")
                }
            }

            it.webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)

                    // A null request is reported with an empty url.
                    if (request != null) {
                        callback?.onError(it, request.url.toString())
                    } else {
                        callback?.onError(it, "")
                    }
                }

                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    val requestUrl = request?.url.toString()
                    requestUrl.endsWith("mp4", false)
                    // Returning the default response lets the view load every request normally.
                    return super.shouldInterceptRequest(view, request)
                }


            }

            it
        }

    }

    /**
     * JavaScript is enabled below, so the lint warning is suppressed.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun createWebView(context: Context, callback: WebViewCallback?): FastWebView {
        // Wrapping the context in a MutableContextWrapper is what allows obtainWebView to swap the
        // base context when it reuses this view.
        val webView = FastWebView(MutableContextWrapper(context))

        webView.setCacheMode(FastCacheMode.FORCE)

        val webSettings = webView.settings

        webSettings.apply {
            javaScriptEnabled = true

            domStorageEnabled = true

            databaseEnabled = true

            allowFileAccess = true

            useWideViewPort = true

            loadWithOverviewMode = true

            // Media may start playing without a user gesture.
            mediaPlaybackRequiresUserGesture = false

            setSupportZoom(false)

            builtInZoomControls = false

            displayZoomControls = false

            loadsImagesAutomatically = true

            databaseEnabled = true

            // Scripts may open windows without user action.
            javaScriptCanOpenWindowsAutomatically = true

            // Compatibility mode lets a secure page load some insecure content, as the platform
            // decides.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        }

        webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                callback?.onProgress(webView, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)

                callback?.onTitleReceived(webView, title ?: "")

            }
        }

        webView.webViewClient = object : WebViewClient() {
            // The platform only calls this request-based overload on API 23 and up, so older
            // devices report no load errors through this client.
            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)

                if (request != null) {
                    callback?.onError(webView, request.url.toString())
                } else {
                    callback?.onError(webView, "")
                }
            }

        }

        return webView
    }

}
