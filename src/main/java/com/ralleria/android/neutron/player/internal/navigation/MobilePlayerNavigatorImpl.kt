/*
 * Builds intents that start MobilePlayerActivity for a single video, a collection, the first
 * episode of a series or a game preroll, and launches each one for a result through the UI
 * component. Each route wraps its input in the matching VideoActivityArgument variant. The
 * UniversalItem video overload converts its item and hands off to the VideoItem overload, so both
 * entry points build the same intent.
 */
package com.ralleria.android.neutron.player.internal.navigation

import android.content.Intent
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.game.model.GameItem
import com.ralleria.android.neutron.modulesapi.player.GamePrerollNavigator
import com.ralleria.android.neutron.modulesapi.player.PlayerNavigator
import com.ralleria.android.neutron.modulesapi.player.initial.PlayableModelData
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import com.ralleria.android.neutron.player.MobilePlayerActivity
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * One UI component supplies both the context used to build intents and the launcher, for the
 * player and game preroll navigator roles alike.
 */
class MobilePlayerNavigatorImpl(
    private val videoItemCreator: VideoItemCreator,
    private val uiComponent: AndroidUiComponent
) : PlayerNavigator,
    GamePrerollNavigator {

    override fun showVideo(
        videoUniversalItem: UniversalItem,
        fromDeeplink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        playheadPosition: Long,
        successfulSignIn: SuccessfulSignIn?,
        videoIntentCustomizer: (Intent) -> Unit,
    ) {
        // The conversion uses videoItemCreator, and all other parameters are passed through
        // unchanged.
        showVideo(
            videoUniversalItem.toVideoItem(videoItemCreator),
            fromDeeplink,
            forcePlaybackFromBeginning,
            playheadPosition,
            successfulSignIn,
            videoIntentCustomizer,
        )
    }

    override fun showVideo(
        videoItem: VideoItem,
        fromDeeplink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        playheadPosition: Long,
        successfulSignIn: SuccessfulSignIn?,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        // The argument carries the deeplink origin, the restart-from-beginning flag, the playhead
        // position and the optional sign-in result to the player.
        val intent = MobilePlayerActivity.createIntent(
            context = uiComponent.context,
            argument = VideoActivityArgument.VideoItemArgument(
                videoItem,
                fromDeeplink,
                forcePlaybackFromBeginning,
                playheadPosition,
                successfulSignIn
            )
        )
        // The customizer runs before NEW_TASK is added, and addFlags ORs the bit in, so the flag
        // is set even if the customizer cleared the intent's flags.
        videoIntentCustomizer(intent)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        uiComponent.launchActivityForResult(intent)
    }

    /**
     * Only each item's mgid and kids flag are put into the intent, so an empty list still starts
     * the player with an empty collection.
     */
    override fun showVideoCollection(videoItems: List<UniversalItem>) {
        val intent = Intent(uiComponent.context, MobilePlayerActivity::class.java)
            .withArgument(VideoActivityArgument.CollectionArgument(videoItems.map {
                PlayableModelData(
                    mgid = it.mgid,
                    isKidsContent = it.isKidsContent ?: false
                )
            }))
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

        uiComponent.launchActivityForResult(intent)
    }

    /**
     * The series item goes into the intent as is, and this class does not choose the episode;
     * otherwise the steps match the VideoItem showVideo.
     */
    override fun showFirstEpisodeFromSeriesItem(
        seriesItem: UniversalItem,
        fromDeeplink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        playheadPosition: Long,
        successfulSignIn: SuccessfulSignIn?,
        videoIntentCustomizer: (Intent) -> Unit,
    ) {
        val intent = MobilePlayerActivity.createIntent(
            context = uiComponent.context,
            argument = VideoActivityArgument.SeriesItemArgument(
                seriesItem,
                fromDeeplink,
                forcePlaybackFromBeginning,
                playheadPosition,
                successfulSignIn
            )
        )
        videoIntentCustomizer(intent)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        uiComponent.launchActivityForResult(intent)
    }

    /**
     * Unlike the other routes, the preroll intent gets no customizer and no NEW_TASK flag.
     */
    override fun showGamePreroll(gameItem: GameItem) {
        val intent = MobilePlayerActivity.createIntent(
            context = uiComponent.context,
            argument = VideoActivityArgument.GamePrerollArgument(gameItem)
        )
        uiComponent.launchActivityForResult(intent)
    }
}
