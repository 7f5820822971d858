/*
 * Follows the player's current item and picks a template zone from the item's kind. It fetches
 * that zone's channels and turns them into rows, marking the one whose mgid matches the playing
 * item. The results also set whether the selector is visible and seed the shared tray state. The
 * show, hide and row-click handlers change that state and call the reporter, and picking a
 * different channel asks the player to play it. Every update runs on the main thread, and each
 * content change drops any fetch still running.
 */
package com.sybenia.android.neutron.player.multichannel.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelItem
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorReporter
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorTrayState
import com.quadafen.playplex.domain.configuration.model.TemplateZoneType
import com.quadafen.util.OperationResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

/**
 * The channel selector of live players: Pluto TV live and simulcast items offer the channels of
 * their template zone; picking one plays it. Other items offer none, and the selector stays hidden.
 */
@HiltViewModel
class MultiChannelSelectorViewModelImpl @Inject constructor(
    private val getMultiChannelPromoUseCase: GetMultiChannelPromoUseCase,
    private val playerContent: PlayerContent,
    private val trayState: MultichannelSelectorTrayState,
    private val reporter: MultichannelSelectorReporter
) : ViewModel(), MultiChannelSelectorViewModel {

    private val disposables = CompositeDisposable()
    /**
     * Holds only the in-flight channel fetch; it is itself added to disposables, so clearing the
     * view model ends it too.
     */
    private val fetches = CompositeDisposable()
    private var currentVideoItem: VideoItem? = null

    override val visible = MutableLiveData(false)
    val isTrayExpanded: LiveData<Boolean> = trayState.isTrayExpanded
    val items = MutableLiveData<List<MultiChannelItemViewModel>>(emptyList())

    /**
     * distinctUntilChanged skips an item equal to the last one, so it is not refetched. An error
     * is logged and ends the subscription, and after that content changes are no longer followed.
     */
    init {
        disposables += fetches
        disposables += playerContent.contentChangeObservable
            .distinctUntilChanged()
            .observeOnMain()
            .subscribeBy(onError = { Timber.e(it) }, onNext = ::onContentChanged)
    }

    fun onShowChannelsClicked() {
        trayState.isTrayExpanded.value = true
        currentVideoItem?.let {
            reporter.onBrowseChannelsPressed(it)
            reporter.onChannelsShown(it)
        }
    }

    fun onHideChannelsClicked() {
        trayState.isTrayExpanded.value = false
        currentVideoItem?.let { reporter.onHideChannelsPressed(it) }
    }

    /**
     * Only an open tray is closed; a null state is left alone so it keeps meaning no selector is
     * offered.
     */
    override fun onViewStopped() {
        if (trayState.isTrayExpanded.value == true) {
            trayState.isTrayExpanded.value = false
        }
    }

    override fun onCleared() {
        disposables.clear()
    }

    private fun onContentChanged(videoItem: VideoItem) {
        currentVideoItem = videoItem
        // The first matching check wins, so an item passing both checks gets the first zone; every
        // other item gets EMPTY.
        val zone = when {
            videoItem.isPlutoTvLive() -> TemplateZoneType.LIVE_PLUTO_CHANNEL_SELECTOR
            videoItem.isSimulcast() -> TemplateZoneType.SIMULCAST_CHANNEL_SELECTOR
            else -> TemplateZoneType.EMPTY
        }
        // Drops the previous item's fetch so its late result cannot overwrite the rows for the new
        // item.
        fetches.clear()
        // A failed fetch and a result that is not a Success both give an empty list, which hides
        // the selector.
        fetches += getMultiChannelPromoUseCase.execute(zone)
            .observeOnMain()
            .subscribeBy(onError = { onChannels(emptyList()) }, onSuccess = { result ->
                onChannels((result as? OperationResult.Success)?.data.orEmpty())
            })
    }

    private fun onChannels(channels: List<MultiChannelItem>) {
        val playing = currentVideoItem
        items.value = channels.map { channel ->
            MultiChannelItemViewModel(channel, ::onChannelClicked).apply {
                // Example: the playing item has mgid x and the channels have x and y, so only the
                // first row is marked live.
                isLiveNow.value = channel.videoItem.mgid == playing?.mgid
            }
        }
        visible.value = channels.isNotEmpty()
        // An empty list resets the state to null. Otherwise the current value is kept and only
        // null becomes false: an open tray stays open when the next item also offers channels,
        // while a first offer starts closed.
        trayState.isTrayExpanded.value = if (channels.isEmpty()) null else trayState.isTrayExpanded.value ?: false
    }

    /**
     * Ignored until content is known. The tray closes even when the playing channel is picked, and
     * the method then returns without reporting or switching.
     */
    private fun onChannelClicked(channel: MultiChannelItem) {
        val playing = currentVideoItem ?: return
        trayState.isTrayExpanded.value = false
        if (channel.videoItem.mgid == playing.mgid) return
        // Position is the row's index in the current list, or null when indexOfFirst finds no such
        // row and gives -1.
        val position = items.value.orEmpty().indexOfFirst { it.item == channel }.takeIf { it >= 0 }
        reporter.onChannelChanged(null, position, channel.videoItem, playing)
        playerContent.playNextItem(fromUser = true, videoItem = channel.videoItem)
    }
}
