package com.ralleria.android.neutron.chromecast.internal

import android.view.ViewStub
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator
import com.quadafen.playplex.cast.R
import com.quadafen.playplex.cast.integrationapi.CastManagerProvider
import javax.inject.Inject

/**
 * Puts the cast framework's mini controller in the activity's stub; nothing where casting is off
 * or the screen has no stub.
 */
class NeutronCastMiniControllerInflatorImpl @Inject constructor(
    private val castManagerProvider: CastManagerProvider
) : NeutronCastMiniControllerInflator {

    override fun inflate(activity: FragmentActivity) {
        if (castManagerProvider.get() == null) return
        val stub = activity.findViewById<ViewStub>(R.id.castMiniControllerStub) ?: return
        stub.layoutResource = R.layout.chromecast_mini_controller
        stub.inflate()
    }
}
