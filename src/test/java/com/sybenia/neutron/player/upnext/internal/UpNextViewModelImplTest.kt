/*
 * Checks that hiding the upsell end card does not clear the blocking state set when the up-next
 * view model is shown. The view model gets a real overlay-visibility object and no-op proxies for
 * its other dependencies. After the view model becomes visible and the end card reports hidden,
 * that shared overlay object must still report a blocking overlay.
 */
package com.sybenia.neutron.player.upnext.internal

import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider
import com.sybenia.android.neutron.player.endactions.commons.internal.finish.VideoEndActionOverlaysVisibilityImpl
import io.reactivex.Observable
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class UpNextViewModelImplTest {

    @Test
    fun theShownOverlayStillBlocksWhenTheUpsellEndCardHides() {
        val overlays = VideoEndActionOverlaysVisibilityImpl()
        // The countdown provider is passed as a lambda that builds a proxy when called; the
        // remaining dependencies are proxies inferred from the constructor's parameter types.
        val viewModel = UpNextViewModelImpl(quiet(), { quiet<UpNextCountdownProvider>() }, quiet(), quiet(), quiet(), quiet(), overlays)

        viewModel.setVisible(true)
        overlays.notifyUpSellEndCardVisible(false)

        assertFalse(overlays.areAllBlockingOverlaysInvisible)
    }

    /** An implementation whose streams never emit and whose other calls do nothing. */
    private inline fun <reified T> quiet(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Observable::class.java) Observable.never<Any>() else null
        } as T
}
