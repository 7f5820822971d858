/*
 * View model that exposes guide rows and visibility for the player screen and drives
 * EpgRefreshItems. Content changes are filtered by two configuration flags and cached in a
 * BehaviorSubject. When the screen comes to the foreground, the last eligible VideoItem is
 * replayed into the refresher's listener, which restarts fetching for that channel. Going to the
 * background and clearing the view model both stop the refresh chain and drop the subscription.
 */
package com.sybenia.android.neutron.player.epg.commons.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.bindableadapter.MultiViewTypeHandler
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.epg.EpgAdapterItem
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel
import com.ralleria.android.neutron.modulesapi.player.epg.EpgVisibilityPublisher
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EpgViewModelImpl @Inject constructor(
    appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val epgVisibilityPublisher: EpgVisibilityPublisher,
    private val epgRefreshItems: EpgRefreshItems,
    playerContent: PlayerContent
) : ViewModel(), EpgViewModel, VisibilityPublisher {

    override val binder = BindingRecyclerViewBinder<EpgAdapterItem>(MultiViewTypeHandler())
    /**
     * The identity map gives a separate LiveData that follows the refresher's items while it is
     * observed.
     */
    override val items: LiveData<List<EpgAdapterItem>> = epgRefreshItems.items.map { it }
    override val visible: LiveData<Boolean>
        get() = epgVisibilityPublisher.visible

    /**
     * Both flags are read once, when the view model is constructed.
     */
    private val isPlutoTvEpgEnabled =
        appConfigurationHolder.get().plutoTvEpgEnabled
    private val isSimulcastTvEpgEnabled =
        appConfigurationHolder.get().simulcastEpgEnabled

    private var epgUpdatesDisposable: Disposable? = null
    /**
     * Keeps the last eligible item so that each foreground event can replay it.
     */
    private val liveStreamSubject = BehaviorSubject.create<VideoItem>()

    init {
        // Items that fail isEpgEnabled never reach the subject, so the previous eligible item
        // stays cached.
        playerContent.contentChangeObservable
            .filter(::isEpgEnabled)
            .subscribe(liveStreamSubject)
    }

    override fun playerScreenForegrounded() {
        // Disposing first keeps repeated foreground calls from subscribing the listener twice.
        epgUpdatesDisposable?.dispose()
        epgUpdatesDisposable = liveStreamSubject
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(epgRefreshItems.listener)
    }

    override fun playerScreenBackgrounded() {
        // stop clears a refresh that is waiting on its delay. Disposing the subject subscription
        // alone would leave that refresh scheduled.
        epgRefreshItems.stop()
        epgUpdatesDisposable?.dispose()
    }

    override fun onCleared() {
        epgRefreshItems.onCleared()
        epgUpdatesDisposable?.dispose()
        super.onCleared()
    }

    /**
     * Simulcast is checked first, so an item that is both uses the simulcast flag. Any other item
     * is not eligible.
     */
    private fun isEpgEnabled(videoItem: VideoItem) =
        if (videoItem.isSimulcast()) {
            isSimulcastTvEpgEnabled
        } else if (videoItem.isPlutoTvLive()) {
            isPlutoTvEpgEnabled
        } else {
            false
        }
}
