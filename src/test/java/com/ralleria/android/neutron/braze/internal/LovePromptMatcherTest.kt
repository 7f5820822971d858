/*
 * Feeds URIs to LovePromptMatcher under Robolectric, built with an AppLocalConfig whose
 * deepLinkBrandScheme is "neutron", the scheme of every in-app link tested. With that scheme,
 * "screen/contactsupport" and "screen/rateapp" pick their own actions, and any other path is
 * AppHandled. Another scheme, or null, gives None.
 */
package com.ralleria.android.neutron.braze.internal

import android.net.Uri
import com.ralleria.android.neutron.braze.internal.LovePromptMatcher.Action
import com.ralleria.android.neutron.commons.AppLocalConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Which flow a link in a Braze message opens: the in-app support and rate-app screens, the app's
 * own deep links, or the link as Braze opens it.
 */
@RunWith(RobolectricTestRunner::class)
class LovePromptMatcherTest {

    private val matcher = LovePromptMatcher(object : AppLocalConfig {
        override val applicationId = "com.example"
        override val appNameRes = 0
        override val appVersionName = "1.0"
        override val appVersionCode = 1
        override val isRelease = false
        override val isDebug = true
        override val isBenchmark = false
        override val isBeta = false
        override val isOnCI = false
        override val isKidsApp = false
        override val deepLinkBrandScheme = "neutron"
        override val mainRStringClass: Class<*> = String::class.java
    })

    @Test
    fun linksOfTheBrandSchemeOpenInAppFlows() {
        assertEquals(Action.ContactSupport, matcher.match(Uri.parse("neutron://screen/contactsupport")))
        // The query string does not stop the rate-app path from matching.
        assertEquals(Action.RateApp, matcher.match(Uri.parse("neutron://screen/rateapp?from=prompt")))
        // A longer path under rateapp is no longer the rate-app action, only an app deep link.
        assertEquals(Action.AppHandled, matcher.match(Uri.parse("neutron://screen/rateapp/later")))
        assertEquals(Action.AppHandled, matcher.match(Uri.parse("neutron://content/mgid-1")))
    }

    @Test
    fun otherLinksAreLeftToBraze() {
        // The same path under another scheme is not matched at all.
        assertEquals(Action.None, matcher.match(Uri.parse("https://example.com/screen/rateapp")))
        assertEquals(Action.None, matcher.match(null))
    }
}
