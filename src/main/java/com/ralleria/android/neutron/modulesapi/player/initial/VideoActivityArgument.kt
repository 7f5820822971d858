/*
 * Defines the parcelable launch argument for the video player as a closed set of variants, each
 * naming the content to play in a different form: a list of model data, a video item, a game item,
 * a series item, or an mgid string. Every variant repeats the same four playback options with the
 * same defaults, and all share one fixed cast page-view reporting config set on the base class.
 */
package com.ralleria.android.neutron.modulesapi.player.initial

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.chromecast.CastPageViewReportingConfig
import com.ralleria.android.neutron.modulesapi.chromecast.CastPageViewReportingConfigHolder
import com.ralleria.android.neutron.modulesapi.game.model.GameItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import kotlinx.parcelize.Parcelize

/**
 * Being sealed lets receivers branch exhaustively with when; the reporting config is initialized
 * in the base class rather than in any constructor, so it is not one of the parcelized constructor
 * fields.
 */
sealed class VideoActivityArgument : Parcelable, CastPageViewReportingConfigHolder {

    abstract val fromDeeplink: Boolean
    abstract val forcePlaybackFromBeginning: Boolean
    /**
     * Every variant defaults this to 0.
     */
    abstract val playheadPosition: Long
    /**
     * Null in every variant unless the caller supplies one.
     */
    abstract val successfulSignIn: SuccessfulSignIn?

    override val castPageViewReporting: CastPageViewReportingConfig = CastPageViewReportingConfig(
        "content",
        null,
        "player"
    )

    /**
     * Carries a whole list of playable model data rather than a single item.
     */
    @Parcelize
    data class CollectionArgument(
        val modelsData: List<PlayableModelData>,
        override val fromDeeplink: Boolean = false,
        override val forcePlaybackFromBeginning: Boolean = false,
        override val playheadPosition: Long = 0,
        override val successfulSignIn: SuccessfulSignIn? = null
    ) : VideoActivityArgument()

    @Parcelize
    data class VideoItemArgument(
        val videoItem: VideoItem,
        override val fromDeeplink: Boolean = false,
        override val forcePlaybackFromBeginning: Boolean = false,
        override val playheadPosition: Long = 0,
        override val successfulSignIn: SuccessfulSignIn? = null
    ) : VideoActivityArgument()

    @Parcelize
    data class GamePrerollArgument(
        val gameItem: GameItem,
        override val fromDeeplink: Boolean = false,
        override val forcePlaybackFromBeginning: Boolean = false,
        override val playheadPosition: Long = 0,
        override val successfulSignIn: SuccessfulSignIn? = null
    ) : VideoActivityArgument()


    @Parcelize
    data class SeriesItemArgument(
        val seriesItem: UniversalItem,
        override val fromDeeplink: Boolean = false,
        override val forcePlaybackFromBeginning: Boolean = false,
        override val playheadPosition: Long = 0,
        override val successfulSignIn: SuccessfulSignIn? = null
    ) : VideoActivityArgument()

    /**
     * Identifies content only by its mgid string plus a kids-content flag, with no item model.
     */
    @Parcelize
    data class VideoItemMgidArgument(
        val mgid: String,
        val isKidsContent: Boolean,
        override val fromDeeplink: Boolean = false,
        override val forcePlaybackFromBeginning: Boolean = false,
        override val playheadPosition: Long = 0,
        override val successfulSignIn: SuccessfulSignIn? = null
    ) : VideoActivityArgument()
}
