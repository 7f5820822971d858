/*
 * Turns the result Bundle of an authentication flow into playback navigation. It reads an optional
 * single item and an optional item list under fixed keys and opens whichever is present.
 * Separately, when resuming from the parent gate, it reopens the auth picker using the result
 * argument and navId carried in AuthFlowData.
 */
package com.ralleria.android.neutron.chromecast.internal

import android.os.Bundle
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.AuthResultVideoPlaybackNavigatorController
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.parentgate.AuthFlowData
import com.quadafen.compat.getParcelableArrayListCompat
import com.quadafen.compat.getParcelableCompat
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

internal class AuthResultVideoPlaybackNavigatorControllerImpl @Inject constructor(
    private val videoPlaybackNavigator: VideoPlaybackNavigator,
    private val authUiNavigator: AuthUiNavigator
) : AuthResultVideoPlaybackNavigatorController {

    /**
     * The two keys are handled independently, so one Bundle can trigger both a single-item and a
     * collection navigation. A missing key yields null, and that branch does nothing.
     */
    override fun handle(data: Bundle) {
        val universalItem = data.getParcelableCompat<UniversalItem>(
            "auth_result_argument_item",
            UniversalItem::class.java
        )
        val universalItems = data.getParcelableArrayListCompat<UniversalItem>(
            "auth_result_argument_items",
            UniversalItem::class.java
        )
        // When both entries are present, showItem is called before showCollection.
        universalItem?.let(videoPlaybackNavigator::showItem)
        // A present but empty list is skipped, so showCollection only ever receives at least one
        // item.
        universalItems?.let { items ->
            if (items.isNotEmpty()) {
                // The map builds a new List from the parcelled ArrayList before passing it on.
                videoPlaybackNavigator.showCollection(items.map { it })
            }
        }
    }

    override fun resumeAuthenticationFlowFromParentGate(authFlowData: AuthFlowData) {
        // dropAuthFlowOnCancel is always true here; navId and the result argument are forwarded
        // unchanged from authFlowData.
        authUiNavigator.showPickerScreen(
            authResultArgument = authFlowData.authResultArgument,
            navId = authFlowData.navId,
            dropAuthFlowOnCancel = true
        )
    }
}
