/*
 * Checks that an ad ending without completion, followed by the end of the ad pod, leaves the
 * delegate reporting no ad playing and no current ad id. The content data and the pod are no-op
 * proxies, while the ad comes from the real builder. The three delegate calls run in the order
 * begin, end, exit, and the main looper is then drained so that posted updates land before the
 * assertions.
 */
package com.sybenia.android.neutron.player.commons.internal

import android.os.Looper
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.playplex.reporting.Tracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PlayerAdsDelegateLegacyImplTest {

    @Test
    fun aSkippedAdLeavesNoAdPlayingForTheContent() {
        val delegate = PlayerAdsDelegateLegacyImpl(Tracker())
        val data = quiet<PreparedContentItem.Data>()
        val pod = quiet<AdPod>()
        val ad = Ad.Builder().id("ad-1").creativeId("creative-1").clickthroughUrl("https://example.com/ad").build()

        delegate.didBeginAdInstance(data, pod, ad)
        delegate.didEndAdInstance(data, pod, ad, complete = false)
        delegate.didEndAds(data, pod, didExitAds = true)
        // Runs every task queued on the main looper, so any update the delegate posts there is
        // applied before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // Compared with false rather than asserted false, so a null value also fails.
        assertEquals(false, delegate.isAdPlaying.value)
        assertNull(delegate.currentAdPlayingId)
    }

    /** An implementation whose calls do nothing. */
    private inline fun <reified T> quiet(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
