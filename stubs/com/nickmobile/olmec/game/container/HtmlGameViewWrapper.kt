// Stand-in for the HTML game SDK's view wrapper: shows one HTML game in a WebView and follows the
// hosting activity's lifecycle. The SDK is not available; loading, pausing, resetting and error
// reporting are done with the platform WebView.
package com.nickmobile.olmec.game.container

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class HtmlGameViewWrapper(context: Context) {

    /**
     * Told when the game page has loaded and when loading it, or one of its files, fails.
     */
    interface Listener {
        fun onGameLoaded()
        fun onWebViewError(code: Int, description: String?, url: String?, isGamePage: Boolean)
        fun onHttpError(code: Int, description: String?, url: String?, isGamePage: Boolean)
    }

    private val webView = WebView(context)
    private var gameUrl: String? = null
    private var failed = false

    var listener: Listener? = null

    val view: View
        get() = webView

    init {
        @SuppressLint("SetJavaScriptEnabled")
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                failed = false
            }

            override fun onPageFinished(view: WebView, url: String?) {
                if (!failed && url == gameUrl) listener?.onGameLoaded()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) failed = true
                listener?.onWebViewError(
                    error.errorCode, error.description?.toString(), request.url?.toString(), request.isForMainFrame
                )
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                if (request.isForMainFrame) failed = true
                listener?.onHttpError(
                    errorResponse.statusCode, errorResponse.reasonPhrase, request.url?.toString(), request.isForMainFrame
                )
            }
        }
    }

    fun load(url: String) {
        gameUrl = url
        webView.loadUrl(url)
    }

    /**
     * Drops the running game and starts it again from its page.
     */
    fun reset() {
        webView.stopLoading()
        gameUrl?.let(webView::loadUrl)
    }

    fun onRestart() = Unit

    fun onResume() {
        webView.onResume()
        webView.resumeTimers()
    }

    fun onPause() {
        webView.onPause()
        webView.pauseTimers()
    }

    fun onStop() = Unit

    fun onDestroy() {
        listener = null
        webView.destroy()
    }

    fun onWindowFocusChanged(hasFocus: Boolean) = Unit

    fun onLowMemory() {
        webView.clearCache(false)
    }

    fun onConfigurationChanged(newConfig: Configuration) = Unit

    fun onNewIntent(intent: Intent) = Unit

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit
}
