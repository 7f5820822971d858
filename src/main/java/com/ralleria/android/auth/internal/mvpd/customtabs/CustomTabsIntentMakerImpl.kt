/*
 * Builds the custom tab launch intent. An optional session and theme configure a CustomTabsIntent,
 * and the extended builder then adds a keep-alive extra, a fixed app referrer and the chosen
 * browser package.
 */
package com.ralleria.android.auth.internal.mvpd.customtabs

import android.content.Context

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession

import com.ralleria.android.auth.api.mvpd.client.WebWindowTheme

public class CustomTabsIntentMakerImpl(private val context: Context) : CustomTabsIntentMaker {

    override fun createCustomTabsIntent(
        session: CustomTabsSession?,
        customTabsPackageName: String?,
        theme: WebWindowTheme?
    ): CustomTabsExtendedIntent = CustomTabsIntent.Builder(session).applyTheme(theme)
        .toExtendedBuilder()
        .addKeepAliveExtra(context)
        .addReferrer("android-app://com.ralleria.android.auth")
        .setCustomTabsPackage(customTabsPackageName)
        .build()

    private fun CustomTabsIntent.Builder.applyTheme(theme: WebWindowTheme?): CustomTabsIntent.Builder {

        // A null theme, or one whose icon and colour are both null, leaves the builder's defaults
        // unchanged.
        if (theme != null) {
            theme.closeButtonIcon?.also {
                setCloseButtonIcon(it)
            }
            theme.toolbarColor?.also {
                // The colour goes into the default scheme params, and no scheme-specific params
                // are set here.
                CustomTabColorSchemeParams.Builder().setToolbarColor(it).build().run {
                    setDefaultColorSchemeParams(this)
                }
            }
        }

        return this
    }
}
