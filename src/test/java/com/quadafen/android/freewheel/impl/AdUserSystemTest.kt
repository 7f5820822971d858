/*
 * Checks how FWAdManager.AdUserSystem picks its profile, ad server URL, group and test flag from
 * the app name, the group and a numeric third argument. It also checks that
 * FreewheelPlugin.shortenMGID shortens arc mgids and leaves others as they are.
 */
package com.quadafen.android.freewheel.impl

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdUserSystemTest {

    @Test
    fun profileAndServerFollowGroupAppAndNetwork() {
        // An empty group gives a non-test setup with an empty group.
        val domestic = FWAdManager.AdUserSystem.forParams("App", "", 1)
        assertEquals("MTVN_android_live_v2", domestic.profile)
        assertEquals("http://140cc.v.fwmrm.net/ad/p/1?", domestic.url)
        assertEquals("", domestic.group)
        assertFalse(domestic.test)

        // The intl group with a different third argument switches both the profile and the server,
        // and sets test to true.
        val international = FWAdManager.AdUserSystem.forParams("App", "intl", 82124)
        assertEquals("mtvn_intl_app_android_test", international.profile)
        assertEquals("http://2ab7f.v.fwmrm.net/ad/p/1?", international.url)
        assertEquals("intl", international.group)
        assertTrue(international.test)

        // The old BET app keeps its own prefix and no v2 suffix, even in the international group.
        assertEquals("BET_android_live", FWAdManager.AdUserSystem.forParams("BET_App_Android", "intl", 1).profile)
    }

    @Test
    fun onlyArcMgidsAreShortened() {
        // "mgid:arc:video:site:abc123" becomes "abc123", the part after the last colon, while the
        // uma mgid below comes back whole.
        assertEquals("abc123", FreewheelPlugin.shortenMGID("mgid:arc:video:site:abc123"))
        assertEquals("mgid:uma:video:site:abc123", FreewheelPlugin.shortenMGID("mgid:uma:video:site:abc123"))
    }
}
