/*
 * Routes every legacy call to a PlayerViewModel fetched from the ViewModelStoreOwner held in the
 * injected container, picking lifecycleApi, playbackApi or trackApi per command. getViewModel is
 * the shared lookup; with no owner set it yields null and the commands silently do nothing, while
 * getEvents instead waits for an owner through the container's queue. Because ViewModelProvider
 * returns the instance already stored for the class, repeated calls against the same owner reach
 * the same view model.
 */
package com.quadafen.android.player.events.legacy

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.PlayerViewModel
import com.quadafen.android.player.events.data.action.ActionRequestType
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.NewContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.video.VideoMetadata
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class LegacyPlayerHandlerImpl @Inject constructor(
    private val legacyViewModelStoreOwnerContainer: LegacyViewModelStoreOwnerContainer
) : LegacyPlayerHandler {
    override fun getEvents(
        viewModelFactory: ViewModelProvider.Factory?,
        initializedFunction: (Flow<Event<ContentData>>) -> Unit
    ) {
        // Runs now if an owner is set, otherwise once provide sets one; the owner is passed in so
        // the lookup uses it instead of re-reading the container, and the !! cannot fail because
        // getViewModel returns null only for a null owner.
        legacyViewModelStoreOwnerContainer.viewModelScopeOwnerInitialize { viewModelStoreOwner ->
            initializedFunction(
                getViewModel(
                    viewModelFactory,
                    viewModelStoreOwner
                )!!.events
            )
        }
    }

    override fun loadContent(
        videoMetadata: VideoMetadata,
        viewModelFactory: ViewModelProvider.Factory?
    ) {
        getViewModel(viewModelFactory)?.lifecycleApi?.loadContent(videoMetadata = videoMetadata)
    }

    override fun destroy(viewModelFactory: ViewModelProvider.Factory?) {
        getViewModel(viewModelFactory)?.lifecycleApi?.destroy()
    }

    override suspend fun play(
        actionType: ActionRequestType,
        viewModelFactory: ViewModelProvider.Factory?
    ) {
        getViewModel(viewModelFactory)?.playbackApi?.play(actionType)
    }

    override suspend fun pause(
        actionType: ActionRequestType,
        viewModelFactory: ViewModelProvider.Factory?
    ) {
        getViewModel(viewModelFactory)?.playbackApi?.pause(actionType)
    }

    override suspend fun setAudioTrack(
        trackId: String,
        viewModelFactory: ViewModelProvider.Factory?
    ) {
        getViewModel(viewModelFactory)?.trackApi?.setAudioTrack(trackId)
    }

    override suspend fun setSubtitleTrack(
        trackId: String,
        viewModelFactory: ViewModelProvider.Factory?
    ) {
        getViewModel(viewModelFactory)?.trackApi?.setSubtitleTrack(trackId)
    }

    override suspend fun seekTo(
        position: Long,
        viewModelFactory: ViewModelProvider.Factory?
    ) {
        // Seeks are always tagged as user actions, unlike play and pause, which forward the
        // caller's type.
        getViewModel(viewModelFactory)?.playbackApi?.seek(
            ActionRequestType.User,
            position
        )
    }

    private fun getViewModel(
        viewModelFactory: ViewModelProvider.Factory?,
        viewModelStoreOwner: ViewModelStoreOwner? = legacyViewModelStoreOwnerContainer.viewModelStoreOwner
    ): PlayerViewModel? {
        viewModelStoreOwner ?: return null

        return (viewModelFactory?.let {
            ViewModelProvider(
                viewModelStoreOwner,
                viewModelFactory
            )
        } ?: ViewModelProvider(viewModelStoreOwner)).get(PlayerViewModel::class.java)
    }
}
