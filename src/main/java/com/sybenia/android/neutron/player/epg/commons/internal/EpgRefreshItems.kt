/*
 * Loads the programme guide for the current live video and keeps it fresh by refetching when the
 * programme now airing ends. The listener takes a VideoItem, records its show logo URL, marks the
 * shared state in progress and starts a fetch. Each fetch posts its result to EpgItemsStateHolder
 * and then schedules the next fetch for the end time of the first returned item. items turns that
 * shared state into up to four adapter rows, or four placeholders when there is no success data.
 * stop and onCleared clear the pending chain.
 */
package com.sybenia.android.neutron.player.epg.commons.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.player.epg.commons.logo.BrandLogoProvider
import com.sybenia.shared.datetime.CurrentTimeProvider
import com.ralleria.android.neutron.modulesapi.player.epg.EpgAdapterItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.EpgItem
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType
import com.quadafen.util.OperationState
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EpgRefreshItems @Inject constructor(
    private val getEpgUseCase: GetEpgUseCase,
    private val epgItemsStateHolder: EpgItemsStateHolder,
    private val epgItemMapper: EpgItemMapper,
    private val currentTimeProvider: CurrentTimeProvider,
    private val brandLogoProvider: BrandLogoProvider
) {
    /**
     * Holds at most one fetch chain, because getEpgItems clears it before adding a new one.
     */
    private val epgItemsDisposable = CompositeDisposable()
    /**
     * Built once and shown whenever the state carries no success data, such as while a fetch is in
     * progress.
     */
    private val epgPlaceholders = List(ITEMS_NUMBER_TO_DISPLAY) {
        epgItemMapper.getAdapterPlaceholder()
    }
    /**
     * Set by the listener before the fetch starts and read when success data is mapped, so rows
     * use the logo of the last VideoItem that had a schedule URL.
     */
    private var channelLogoUrl: String? = null

    val items: LiveData<List<EpgAdapterItem>> = epgItemsStateHolder.itemsState.map { state ->
        val successData = state.successData
        if (successData != null) {
            // Only the first four entries become rows, and each gets its position, 0 to 3, as its
            // index.
            successData.take(ITEMS_NUMBER_TO_DISPLAY).mapIndexed { index, item ->
                epgItemMapper.mapToAdapterItem(
                    index,
                    item,
                    channelLogoUrl = channelLogoUrl,
                    fallbackImage = brandLogoProvider.getBrandLogo()
                )
            }
        } else {
            epgPlaceholders
        }
    }

    val listener: Consumer<VideoItem> = Consumer { videoItem ->
        videoItem.onAirSchedulesNowOnUrl?.let { url ->
            channelLogoUrl = getChannelLogoUrl(videoItem)
            // postValue is used because the listener is subscribed on an io thread. InProgress
            // also switches the rows to placeholders and makes the guide visible.
            epgItemsStateHolder.itemsState.postValue(OperationState.InProgress)
            // A delay of 0 fetches at once. Because getEpgItems clears first, this replaces any
            // refresh loop started for an earlier channel.
            getEpgItems(url, 0)
        }
    }

    fun stop() {
        epgItemsDisposable.clear()
    }

    fun onCleared() {
        epgItemsDisposable.clear()
    }

    private fun getEpgItems(epgEndpoint: String, delayInSeconds: Long) {
        // Cancels any earlier chain, including a refresh still waiting on its delay.
        epgItemsDisposable.clear()
        epgItemsDisposable += Single.just(Unit)
            .delay(delayInSeconds, TimeUnit.SECONDS)
            .flatMap {
                getEpgUseCase.execute(epgEndpoint)
            }.map {
                it.toOperationState()
            }.doOnSuccess {
                // doOnSuccess runs before onSuccess, so the new state is posted before the next
                // refresh is scheduled. An error reaches only the empty onError handler, so no
                // further refresh is scheduled until the listener fires again.
                epgItemsStateHolder.itemsState.postValue(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    // no op
                },
                onSuccess = {
                    processOperationState(epgEndpoint, it)
                }
            )
    }

    private fun processOperationState(
        epgEndpoint: String,
        operationState: OperationState<List<EpgItem>, Unit>
    ) {
        // The first item is treated as the programme now airing. Without success data, both values
        // fall back to 0.
        val nowPlaying = operationState.successData?.firstOrNull()
        val airTime = nowPlaying?.airTime?.toMilliSeconds() ?: 0
        val durationInMinutes = nowPlaying?.durationInMinutes ?: 0
        val delay = getNextRefreshDelayInSeconds(airTime, durationInMinutes)
        getEpgItems(epgEndpoint, delay)
    }

    private fun getNextRefreshDelayInSeconds(
        airTimeInMillis: Long,
        airTimeDurationInMinutes: Long
    ): Long {
        // For example, a programme that started at 10:00 and runs 30 minutes, read at 10:20, ends
        // 600 seconds from now. A start of 0 with 0 minutes always lies in the past.
        val nextProgramTime = airTimeInMillis + TimeUnit.MINUTES.toMillis(airTimeDurationInMinutes)
        val delay = TimeUnit.MILLISECONDS.toSeconds(
            nextProgramTime - currentTimeProvider.getCurrentTimeMillis()
        )
        // toSeconds truncates, so less than one second remaining gives 0. Any past end time then
        // falls back to a 60-second retry.
        return if (delay <= 0) TimeUnit.MINUTES.toSeconds(EPG_MIN_REFRESH_DELAY_IN_MINUTES) else delay
    }

    /**
     * Returns null when the item has no ShowLogo image.
     */
    private fun getChannelLogoUrl(videoItem: VideoItem) =
        videoItem.images.firstOrNull {
            it.imageUsageType == ImageUsageType.ShowLogo
        }?.url

    companion object {
        private const val ITEMS_NUMBER_TO_DISPLAY = 4
        private const val EPG_MIN_REFRESH_DELAY_IN_MINUTES = 1L
    }
}
