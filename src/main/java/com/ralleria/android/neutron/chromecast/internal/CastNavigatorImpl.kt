/*
 * Loads the chosen video and its playlist onto the cast manager, then announces the video on the
 * cast events bus. The load carries custom data with the mcId and the CCPA option. When there is
 * no cast manager, nothing is loaded and nothing is announced.
 */
package com.ralleria.android.neutron.chromecast.internal

import com.ralleria.android.neutron.modulesapi.chromecast.CastNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEvent
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEventsBus
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import com.quadafen.playplex.cast.integrationapi.CastManagerProvider
import com.quadafen.playplex.cast.integrationapi.config.McIdProvider
import com.quadafen.playplex.cast.integrationapi.legal.CastConsentProvider
import com.quadafen.playplex.cast.toCastVideoItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import org.json.JSONObject
import javax.inject.Inject

/**
 * Sends what the user picks to the connected cast device instead of the phone's player.
 */
class CastNavigatorImpl @Inject constructor(
    private val castManagerProvider: CastManagerProvider,
    private val videoItemCreator: VideoItemCreator,
    private val mcIdProvider: McIdProvider,
    private val castConsentProvider: CastConsentProvider,
    private val neutronCastEventsBus: NeutronCastEventsBus
) : CastNavigator {

    /**
     * The event goes out only after the load call returns, so listeners such as
     * CastPlaybackFromPlayerScreenImpl learn of a video only once it has been sent.
     */
    override fun cast(videoItem: VideoItem, playlist: List<VideoItem>) {
        val castManager = castManagerProvider.get() ?: return
        // org.json removes a key when the value put is null, so a missing ccpaOption, or one that
        // returns null, leaves ccpaOption out of the data.
        val customData = JSONObject()
            .put(KEY_MC_ID, mcIdProvider.getMcId())
            .put(KEY_CCPA, castConsentProvider.ccpaOption?.invoke())
        castManager.load(videoItem.toCastVideoItem(), playlist.map { it.toCastVideoItem() }, customData)
        neutronCastEventsBus.send(NeutronCastEvent.NeutronCastPlayerVideoUpdated(videoItem))
    }

    /**
     * Calls the overload with only the video, so the playlist is whatever default CastNavigator
     * declares.
     */
    override fun cast(seriesItem: UniversalItem) = cast(seriesItem.toVideoItem(videoItemCreator))

    /**
     * False when casting is off and there is no cast manager.
     */
    override fun isConnected(): Boolean = castManagerProvider.get()?.isConnected() == true

    private companion object {
        const val KEY_MC_ID = "mcId"
        const val KEY_CCPA = "ccpaOption"
    }
}
