/*
 * Builds the player resource for one video. The kind of ad configuration in the metadata picks a
 * specialised builder and the base resource class it starts from. The shared base settings are
 * then applied to whatever that builder returned. createResourceConfiguration only chooses and
 * runs the builder, so every branch gets the same thumbnail, token, DRM, start position and
 * manifest settings from invoke.
 */
package com.quadafen.android.player.events.shared.resource

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.galsavio.android.uvp.player.dao.BaseResourceConfiguration
import com.galsavio.android.uvp.player.dao.DAIResourceConfiguration
import com.galsavio.android.uvp.player.dao.FWResourceConfiguration
import com.galsavio.android.uvp.player.dao.IMAResourceConfiguration
import com.galsavio.android.uvp.player.dao.URLResourceConfiguration
import com.quadafen.android.player.events.data.video.AdConfigurationData
import com.quadafen.android.player.events.data.video.VideoMetadata
import com.quadafen.android.player.events.shared.resource.dai.BuildDAIResourceConfiguration
import com.quadafen.android.player.events.shared.resource.dai.BuildLiveDaiResourceConfiguration
import com.quadafen.android.player.events.shared.resource.freewheel.BuildFWResourceConfiguration
import com.quadafen.android.player.events.shared.resource.ima.BuildGamePrerollResourceConfiguration
import com.quadafen.android.player.events.shared.resource.url.BuildURLResourceConfiguration
import com.quadafen.android.player.events.shared.resource.util.contentDurationInMillis
import com.quadafen.android.player.events.shared.resource.util.contentPlaybackPositionInMillis
import com.quadafen.android.player.events.shared.resource.util.isLive
import com.quadafen.android.player.events.shared.resource.util.setupBaseConfiguration

import javax.inject.Inject

class CreateAVIAResourceConfiguration @Inject constructor(
    private val buildFWResourceConfiguration: BuildFWResourceConfiguration,
    private val buildDAIResourceConfiguration: BuildDAIResourceConfiguration,
    private val buildURLResourceConfiguration: BuildURLResourceConfiguration,
    private val buildLiveDaiResourceConfiguration: BuildLiveDaiResourceConfiguration,
    private val buildGamePrerollResourceConfiguration: BuildGamePrerollResourceConfiguration
) {

    /**
     * Needs playerSurface's context to be an Activity when the ad configuration is FreeWheel,
     * because that branch casts it and the cast throws otherwise.
     */
    operator fun invoke(
        playerSurface: View,
        daiSurface: ViewGroup,
        daiOverlayViews: List<View>,
        videoMetadata: VideoMetadata
    ): BaseResourceConfiguration {
        val resourceConfiguration = createResourceConfiguration(
            playerSurface,
            daiSurface,
            daiOverlayViews,
            videoMetadata
        )
        // Runs after the builder so the base settings land on the chosen subclass. An absent
        // thumbnail, token or manifest type is passed as null rather than skipped.
        resourceConfiguration.setupBaseConfiguration(
            playerSurface,
            videoMetadata.thumbnailUrl?.value,
            videoMetadata.mediaToken?.value,
            videoMetadata.drmData,
            videoMetadata.contentPlaybackPositionInMillis,
            videoMetadata.manifestType?.value
        )
        return resourceConfiguration
    }

    private fun createResourceConfiguration(
        playerSurface: View,
        daiSurface: ViewGroup,
        daiOverlayViews: List<View>,
        videoMetadata: VideoMetadata
    ): BaseResourceConfiguration {
        // The when is an expression with no else branch, so a new AdConfigurationData type will
        // not compile until it gets a branch here. Example: metadata with Ima ads yields a
        // DAIResourceConfiguration filled by the DAI builder.
        return when (val adConfigurationData = videoMetadata.adConfigurationData) {
            is AdConfigurationData.FreeWheel -> {
                // FreeWheel is the only branch that also gets the content duration, read from the
                // metadata in milliseconds.
                buildFWResourceConfiguration(
                    playerSurface.context as Activity,
                    FWResourceConfiguration(playerSurface.context, 0L),
                    adConfigurationData,
                    videoMetadata.contentDurationInMillis.value
                )
            }
            is AdConfigurationData.Ima -> {
                buildDAIResourceConfiguration(
                    DAIResourceConfiguration(playerSurface.context, 0L),
                    daiSurface,
                    daiOverlayViews,
                    adConfigurationData
                )
            }
            is AdConfigurationData.LiveDai -> {
                // Live DAI starts from the same DAIResourceConfiguration class and the same
                // surfaces as Ima, but goes through its own builder.
                buildLiveDaiResourceConfiguration(
                    DAIResourceConfiguration(playerSurface.context, 0L),
                    daiSurface,
                    daiOverlayViews,
                    adConfigurationData
                )
            }
            is AdConfigurationData.GamePreroll -> {
                // Game preroll uses the player surface itself instead of the DAI surface and
                // overlay views.
                buildGamePrerollResourceConfiguration(
                    IMAResourceConfiguration(playerSurface.context, 0L),
                    playerSurface,
                    adConfigurationData
                )
            }
            is AdConfigurationData.None, -> {
                // Without ads, the URL comes from the configuration's source, and the media token
                // is passed here as well as to the base setup.
                buildURLResourceConfiguration(
                    URLResourceConfiguration(playerSurface.context, 0L),
                    adConfigurationData.source.value,
                    videoMetadata.isLive(),
                    videoMetadata.mediaToken?.value
                )
            }
        }
    }
}
