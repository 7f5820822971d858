/*
 * Runs the app-channel sync as one Rx chain: an optional configuration load, then publishing the
 * channel, then fetching the sync data for its id. It then inserts the programs and records their
 * ids, and deletes the programs that the sync data reports as outdated. The chain runs on the io
 * scheduler. Its subscription is kept in disposables, which both synchronizeChannels and
 * stopSynchronization clear, so at most one sync is live at a time.
 */
package com.quadafen.playplex.channels.internal

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePreviewProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishChannelUseCase
import com.ralleria.android.neutron.modulesapi.channel.ChannelManager
import com.ralleria.android.neutron.modulesapi.config.ConfigurationLoader
import com.quadafen.playplex.channels.internal.providers.AppChannelProvider
import com.quadafen.playplex.channels.internal.usecases.InsertChannelProgramsUseCase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

internal class ChannelManagerImpl @Inject constructor(
    private val channelProvider: AppChannelProvider,
    private val publishChannelUseCase: PublishChannelUseCase,
    private val channelSyncDataProvider: ChannelSyncDataProvider,
    private val insertChannelProgramsUseCase: InsertChannelProgramsUseCase,
    private val exceptionLogger: BaseExceptionHandler,
    private val deletePreviewProgramUseCase: DeletePreviewProgramUseCase,
    private val configurationLoader: ConfigurationLoader
) : ChannelManager {

    /**
     * The container lives as long as the instance. clear, unlike dispose, leaves it usable for
     * later syncs.
     */
    private val disposables = CompositeDisposable()

    override fun synchronizeChannels(needsInitialization: Boolean, onCompleted: () -> Unit) {
        // A previous run still in progress is cancelled here, and its onCompleted is then never
        // called.
        disposables.clear()

        // Nothing runs until subscribeBy below. Each step starts only after the previous Single
        // emits, so an error at any step skips the rest and goes to onError.
        val synchronizeChannelsCompletable = initializationStep(needsInitialization)
            .flatMap { publishChannelUseCase.execute(channelProvider.channelItem) }
            .flatMap { channelSyncDataProvider.provide(it.id) }
            .flatMap { channelSyncData ->
                insertChannelProgramsUseCase.execute(
                    channelSyncData,
                    channelProvider.dataSource
                )
                    .map { program -> program.id }
                    .toList()
                    .map { programs ->
                        channelSyncData.newProgramIds.addAll(programs)
                        // The same instance goes on to the deletion step with the inserted ids
                        // added. If getOutdatedPrograms returns nothing, fromIterable completes at
                        // once and the sync succeeds.
                        channelSyncData
                    }
            }
            .flatMapCompletable { channelSyncData ->
                // Removes the programs that are no longer part of the channel.
                Observable.fromIterable(channelSyncData.getOutdatedPrograms())
                    .flatMapCompletable { program -> deletePreviewProgramUseCase.execute(program.id) }
            }
            .subscribeOn(Schedulers.io())

        // Both branches call onCompleted, so the caller hears back on failure too. A null error
        // message is logged as an empty string.
        synchronizeChannelsCompletable.subscribeBy(
            onError = {
                exceptionLogger.handleException(it.message ?: "", it)
                onCompleted.invoke()
            },
            onComplete = {
                Timber.d("Synchronized >>${channelProvider.channelItem.displayName}<< channel")
                onCompleted.invoke()
            }
        ).addTo(disposables)
    }

    // Loads the configuration first when initialization is needed.
    private fun initializationStep(needsInitialization: Boolean): Single<Any> {
        // Both branches map to Any so they share a type. The loaded value is dropped and only its
        // success matters, so a load error fails the whole sync.
        return if (needsInitialization) configurationLoader.load().map { Any() } else Single.just(Any())
    }

    override fun stopSynchronization() {
        // Cancelling here does not call onCompleted for the run in progress.
        disposables.clear()
    }
}
