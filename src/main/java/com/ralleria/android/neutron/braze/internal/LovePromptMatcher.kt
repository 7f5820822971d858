/*
 * Classifies deep-link URIs against two fixed brand-scheme URIs under the screen authority, with
 * paths contactsupport and rateapp. A URI that matches one in scheme, authority and path segments
 * yields that action. Any other brand-scheme URI yields AppHandled, and everything else, null
 * included, yields None.
 */
package com.ralleria.android.neutron.braze.internal

import android.net.Uri
import com.ralleria.android.neutron.commons.AppLocalConfig
import javax.inject.Inject

class LovePromptMatcher @Inject constructor(private val appLocalConfig: AppLocalConfig) {

    enum class Action {
        None, // No match, handle it as usual
        AppHandled, // App handled uri, deeplink it
        ContactSupport,
        RateApp
    }

    private val actions = mapOf(
        Action.ContactSupport to Uri.Builder().scheme(appLocalConfig.deepLinkBrandScheme)
            .authority(AUTHORITY)
            .appendPath("contactsupport").build(),
        Action.RateApp to Uri.Builder().scheme(appLocalConfig.deepLinkBrandScheme)
            .authority(AUTHORITY).appendPath("rateapp").build()
    )

    fun match(uri: Uri?) = actions.firstNotNullOfOrNull { (action, rUri) ->
        if (rUri.matches(uri)) action else null
    } ?: if (uri?.scheme == appLocalConfig.deepLinkBrandScheme) Action.AppHandled else Action.None

    /**
     * Query and fragment are ignored, so a rateapp URI with a query still matches RateApp, while
     * an extra segment such as rateapp/now does not.
     */
    private fun Uri.matches(other: Uri?) =
        other != null && this.scheme == other.scheme && this.authority == other.authority && this.pathSegments == other.pathSegments

    companion object {
        private const val AUTHORITY = "screen"
    }
}
