/*
 * Opens a URL in a Custom Tab through an activity result launcher and suspends until an outcome is
 * known, returning a LaunchUrlResult. tryLaunchingUrl first checks that some browser exists. It
 * then asks the warmer for a session whose callback holds the suspended continuation, builds the
 * intent and launches it. The result comes from the callback's navigation events, from an
 * immediate SUCCESS, from onCancel, or from the 30-second timeout. doOnCancel is replaced on each
 * launch, so onCancel only reaches the most recent pending call.
 */
package com.ralleria.android.auth.internal.mvpd.customtabs

import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import com.ralleria.android.auth.api.mvpd.client.WebWindowTheme
import com.ralleria.android.auth.internal.mvpd.model.WebActionInput
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds
import timber.log.Timber

private val LAUNCHING_URL_TIMEOUT = 30.seconds

internal class CustomTabsUrlLauncher(
    private val intentMaker: CustomTabsIntentMaker,
    private val packageResolver: CustomTabsPackageResolver,
    private val customTabsWarmer: CustomTabsWarmer,
) :
    UrlLauncher {

    private var doOnCancel: (() -> Unit)? = null

    override suspend fun tryLaunchingUrl(
        activityLauncher: WebActivityLauncherWrapper,
        url: String,
        theme: WebWindowTheme?,
    ): LaunchUrlResult {
        val customTabsPackageName = packageResolver.findBestCustomTabsPackage()
        // BROWSER_NOT_INSTALLED is returned only when there is no Custom Tabs package and also no
        // browser package at all. With a plain browser, the launch still goes ahead with a null
        // package name.
        if (customTabsPackageName == null && packageResolver.findAllBrowserPackages().isEmpty()) {
            Timber.d("It was not possible to open any activity that can handle the given url.")
            return LaunchUrlResult.BROWSER_NOT_INSTALLED
        }

        // Decides below whether the call waits for navigation events or resumes right after the
        // launch.
        val isPreferredBrowser = packageResolver.isPreferredCustomTabsPackage(customTabsPackageName)
        // withTimeoutOrNull cancels the suspension after 30 seconds, and its null result is mapped
        // to TIMEOUT.
        return withTimeoutOrNull(LAUNCHING_URL_TIMEOUT) {
            suspendCancellableCoroutine { continuation ->
                doOnCancel = {
                    if (continuation.isCompleted.not()) {
                        // The isCompleted guard keeps a second resume from throwing when the
                        // callback or the immediate SUCCESS has already resumed the continuation.
                        continuation.resume(LaunchUrlResult.CANCELLED)
                    }
                }

                // Returns null while the service is not connected, and then the callback is never
                // attached to anything.
                val session = customTabsWarmer.createOrGetSession(
                    callback = AuthSuiteCustomTabsCallback(continuation, isPreferredBrowser)
                )
                val intent = intentMaker.createCustomTabsIntent(session, customTabsPackageName, theme)
                activityLauncher.launcher.launch(
                    WebActionInput(
                        url = url,
                        customTabsIntent = intent
                    )
                )

                // With no session, or with a browser that is not preferred, no navigation event is
                // awaited. For example, a null session resumes SUCCESS as soon as launch returns.
                if (session == null || isPreferredBrowser.not()) {
                    continuation.resume(LaunchUrlResult.SUCCESS)
                }
            }
        } ?: LaunchUrlResult.TIMEOUT
    }

    override fun startWarmUp() {
        customTabsWarmer.scheduleCustomTabsWarmUp()
    }

    override fun cancelWarmUp() {
        customTabsWarmer.cancelCustomTabsWarmUp()
    }

    override fun onCancel() {
        doOnCancel?.invoke()
    }

    /**
     * Turns navigation events into results: FINISHED or ABORTED give SUCCESS, and FAILED gives
     * LOADING_PAGE_ERROR only for the preferred browser. All other events are ignored. The
     * isActive checks stop a resume after completion, cancellation or timeout.
     */
    class AuthSuiteCustomTabsCallback(
        private var continuation: CancellableContinuation<LaunchUrlResult>?,
        private val isPreferredBrowser: Boolean,
    ) : CustomTabsCallback() {

        override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
            super.onNavigationEvent(navigationEvent, extras)

            when (navigationEvent) {
                CustomTabsCallback.NAVIGATION_FINISHED, CustomTabsCallback.NAVIGATION_ABORTED -> {
                    if (continuation?.isActive == true) {
                        continuation?.resume(LaunchUrlResult.SUCCESS)
                    }
                }
                CustomTabsCallback.NAVIGATION_FAILED -> {
                    sendFailedNavigationIfNeeded()
                }
            }
        }

        private fun sendFailedNavigationIfNeeded() {
            // send failed event only for "Preferred Browser"
            if (isPreferredBrowser) {
                if (continuation?.isActive == true) {
                    continuation?.resume(LaunchUrlResult.LOADING_PAGE_ERROR)
                }
            }
        }

        /**
         * Dropping the continuation makes every later event a no-op.
         */
        fun onCleared() {
            continuation = null
        }
    }
}
