/*
 * Declares the URL launching contract. tryLaunchingUrl suspends until a LaunchUrlResult is known,
 * startWarmUp and cancelWarmUp prepare or release the browser ahead of a launch, and onCancel ends
 * a pending launch. The Factory builds a Custom Tabs implementation from one Context.
 */
package com.ralleria.android.auth.internal.mvpd.customtabs

import android.content.Context
import com.ralleria.android.auth.api.mvpd.client.WebWindowTheme

internal interface UrlLauncher {
    suspend fun tryLaunchingUrl(
        activityLauncher: WebActivityLauncherWrapper,
        url: String,
        theme: WebWindowTheme?,
    ): LaunchUrlResult
    fun startWarmUp()
    fun cancelWarmUp()
    fun onCancel()

    object Factory {
        fun create(context: Context): UrlLauncher {
            val intentMaker = CustomTabsIntentMakerImpl(context)
            // The same resolver instance is passed to both the launcher and its warmer, so both
            // pick the same package.
            val packageResolver = CustomTabsPackageResolver(context)
            return CustomTabsUrlLauncher(
                intentMaker = intentMaker,
                packageResolver = packageResolver,
                customTabsWarmer = CustomTabsWarmer(context, packageResolver)
            )
        }
    }
}
