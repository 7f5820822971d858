/*
 * Opens a link either directly or by fetching it over HTTP and scanning the returned page for app
 * links. The fetch is asynchronous on a new OkHttp client. Its callback pulls candidate links from
 * the body and tries them in turn through openWithDeeplink. It may follow one web link a single
 * level deeper, and otherwise falls back to opening the fetched link itself. Every launch goes
 * through openWithDeeplink, which re-encodes query values and starts an ACTION_VIEW activity. No
 * state is kept between calls.
 */
package com.ralleria.android.neutron.commons

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import java.io.IOException
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

class KochavaTvNavigator @Inject constructor() {
    /**
     * When the flag is false the link opens synchronously, so an ActivityNotFoundException from
     * startActivity reaches the caller. When it is true, all work after enqueuing runs in the
     * network callback and launch failures are only logged.
     */
    fun openAppOrStore(context: Context, standInForABrowserOnTV: Boolean, link: Uri) =
        if (standInForABrowserOnTV) {
            tryToLaunchAppOrGoToStoreToInstall(context, link, EXCEPTION_MESSAGE_STORE_REDIRECT)
        } else {
            openWithDeeplink(context, link.toString())
        }

    private fun tryToLaunchAppOrGoToStoreToInstall(
        context: Context,
        deepLink: Uri,
        errorMessage: String,
        followWebLinks: Boolean = true
    ) {
        // OkHttp accepts only http and https URLs here; any other scheme makes the builder throw
        // IllegalArgumentException on the caller's thread before a request is sent.
        val req: Request = Request.Builder().url(deepLink.toString()).build()
        val okHttpClient = createOkHttpClient()
        val call: Call = okHttpClient.newCall(req)
        // OkHttp runs these callbacks on its own background thread, so activities are started from
        // that thread.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                // A network failure falls back to opening the fetched link itself.
                openOriginalLink(context, deepLink)
            }

            @Throws(IOException::class)
            override fun onResponse(
                call: Call,
                response: Response
            ) {
                response.use {
                    if (response.isSuccessful) {
                        val body: ResponseBody? = response.body
                        // The pattern takes one of the listed schemes plus the shortest text
                        // before a double quote, so it captures links inside quoted attribute
                        // values. A null body is scanned as empty, gives no matches and ends in
                        // the fallback.
                        val regex = Regex(DEEPLINK_REGEX_NO_WWW)
                        // cbs and pplus links are tried first, web links last
                        val matchList: Sequence<String> = regex.findAll(body?.string() ?: "")
                            .distinct()
                            .map { it.value }
                            .sortedBy { !it.startsWith("cbs") && !it.startsWith("pplus") }
                            .sortedBy { it.startsWith("http") }
                        var openLinkSuccsess = false
                        // The loop variable shadows the parameter; after the loop, deepLink again
                        // means the fetched link.
                        for (deepLink in matchList) {
                            if (deepLink.startsWith("http")) {
                                // Web links come last; a linked page's own web links are not followed
                                if (!followWebLinks) continue
                                // The nested call fetches the web link with followWebLinks off and
                                // handles its own fallback with that web link, so returning here
                                // skips the fallback below.
                                tryToLaunchAppOrGoToStoreToInstall(
                                    context, Uri.parse(deepLink),
                                    errorMessage, followWebLinks = false
                                )
                                return
                            }
                            try {
                                if (deepLink.startsWith("amzn")) {
                                    openWithDeeplink(
                                        context,
                                        "amzn://apps/android?asin=" + Uri.parse(deepLink).lastPathSegment
                                    )
                                } else {
                                    openWithDeeplink(context, deepLink)
                                }
                                openLinkSuccsess = true
                                break
                            } catch (e: ActivityNotFoundException) {
                                Log.d(
                                    "KochavaSmartLinkUtil",
                                    "deepLink: $deepLink Failed: $e"
                                )
                            }
                        }
                        if (!openLinkSuccsess) {
                            openOriginalLink(context, deepLink)
                        }
                    } else if (response.code == 302) {
                        // Without a Location header nothing is opened, not even the fallback.
                        val location = response.header("Location")
                        if (location != null) {
                            try {
                                openWithDeeplink(context, location)
                            } catch (e: ActivityNotFoundException) {
                                Log.e("KochavaSmartLinkUtil", "unsuccessful deep link -- no activity $e")
                                openOriginalLink(context, deepLink)
                            }
                        }
                    } else {
                        Log.e("KochavaSmartLinkUtil", "unsuccessful response $response")
                        openOriginalLink(context, deepLink)
                    }
                }
            }
        })
    }

    // The fallback runs on the network callback's thread, where no caller catches a missing activity
    private fun openOriginalLink(context: Context, deepLink: Uri) {
        try {
            openWithDeeplink(context, deepLink.toString())
        } catch (e: ActivityNotFoundException) {
            Log.e("KochavaSmartLinkUtil", "unsuccessful fall back -- no activity $e")
        }
    }

    private fun openWithDeeplink(context: Context, deepLink: String) {
        // getQueryParameter already decodes once, and Uri.decode decodes again before
        // appendQueryParameter re-encodes. So a=x%2520y becomes a=x%20y. queryParameterNames is a
        // set and getQueryParameter returns the first value, so a repeated parameter keeps only
        // its first value.
        val decodedUri = Uri.parse(deepLink)
        val reencodedUri = decodedUri.buildUpon()
            .clearQuery()
            .apply {
                decodedUri.queryParameterNames.forEach { param ->
                    appendQueryParameter(param, Uri.decode(decodedUri.getQueryParameter(param)))
                }
            }.build()

        Log.d("deepLinkTo", "location: $deepLink reencodedUri: $reencodedUri")
        val intent = Intent(Intent.ACTION_VIEW, reencodedUri)
        context.startActivity(intent)
    }

    private fun createOkHttpClient(): OkHttpClient {
        // The device's default user agent is read once per client and, when present, set on every
        // network request by the interceptor below, redirect hops included.
        val userAgent = System.getProperty("http.agent")
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return OkHttpClient.Builder()
            .followRedirects(true)
            .followSslRedirects(true)
            .addInterceptor(interceptor)
            .addNetworkInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val newRequest =
                        if (userAgent != null) chain.request().newBuilder()
                            .header("user-agent", userAgent).build() else chain.request()
                    return chain.proceed(newRequest)
                }
            })
            .build()
    }

    companion object {
        private const val EXCEPTION_MESSAGE_STORE_REDIRECT = "Failed to redirect to store"

        // change if needed to detect other match regex to deeplink app
        private const val DEEPLINK_REGEX_NO_WWW = "(amzn|market|cbs|pplus|http|https)://.+?(?=\")"
    }
}
