/*
 * Works out the first VideoItem the player shows from the activity argument, and lists the
 * collection mgids when that argument is an editorial collection. On construction it subscribes to
 * the argument Single and feeds the resolved item into a SingleSubject. Consumers can subscribe to
 * initialVideoItem before or after it resolves and receive the same single value. Each argument
 * kind maps to one source: the passed item, refreshed first if the flavor asks, the first episode
 * of a series, or an mgid converted to an item.
 */
package com.sybenia.android.neutron.player.initial.internal

import com.ralleria.android.neutron.modulesapi.player.GetFirstEpisodeForSeriesUseCase
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.VideoItemConverter
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionUpdateUseCase
import com.quadafen.playplex.domain.model.Mgid

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

import javax.inject.Inject

internal class InitialVideoItemProviderImpl @Inject constructor(
    private val videoItemConverter: VideoItemConverter,
    private val getFirstEpisodeForSeriesUseCase: GetFirstEpisodeForSeriesUseCase,
    private val playheadPositionUpdateUseCase: PlayheadPositionUpdateUseCase,
    private val playerFlavorConfig: PlayerFlavorConfig,
    videoArgumentProvider: VideoArgumentProvider
) : InitialVideoItemProvider {
    override val initialVideoItem = SingleSubject.create<VideoItem>()
    /**
     * blockingGet waits on the calling thread until the argument Single emits, and lazy keeps the
     * first answer for later reads.
     */
    override val isEditorialCollection: Boolean by lazy {
        videoArgumentProvider.getArgument().blockingGet() is VideoActivityArgument.CollectionArgument
    }
    override val editorialCollectionList: Single<List<Mgid>>

    init {
        // An error from any branch reaches initialVideoItem as onError. A CollectionArgument with
        // empty modelsData makes first() throw NoSuchElementException, which ends there too.
        videoArgumentProvider.getArgument().flatMap { argument ->
            when (argument) {
                is VideoActivityArgument.VideoItemArgument -> getNewestVideoItem(argument)
                is VideoActivityArgument.SeriesItemArgument -> getVideoItemForFirstEpisode(
                    argument
                )
                is VideoActivityArgument.CollectionArgument -> videoItemConverter.get(argument.modelsData.first().mgid)
                is VideoActivityArgument.VideoItemMgidArgument -> videoItemConverter.get(argument.mgid)
                is VideoActivityArgument.GamePrerollArgument -> videoItemConverter.get(argument.gameItem.mgId)
            }
        }.subscribe(initialVideoItem)

        // Nothing here runs until a subscriber arrives, and each subscriber runs the map again on
        // the argument.
        editorialCollectionList = videoArgumentProvider.getArgument().map { argument ->
            if (argument !is VideoActivityArgument.CollectionArgument) {
                // Throwing inside map reaches the subscriber as onError rather than failing the
                // constructor.
                throw IllegalArgumentException("Only collection argument is supported")
            }
            // The list is sized to the model count, so three collection entries give three Mgid
            // values in the same order.
            val list = ArrayList<Mgid>(argument.modelsData.size)
            argument.modelsData.forEach { collection ->
                list.add(Mgid(collection.mgid))
            }
            return@map list
        }
    }

    private fun getVideoItemForFirstEpisode(seriesArg: VideoActivityArgument.SeriesItemArgument) =
        getFirstEpisodeForSeriesUseCase.execute(seriesArg.seriesItem)

    private fun getNewestVideoItem(videoItemArg: VideoActivityArgument.VideoItemArgument): Single<VideoItem> {
        val videoItem = videoItemArg.videoItem
        return when {
            // The stored playhead for this mgid is updated first, and the unchanged item is
            // emitted only after that Completable completes. If the update fails, the error is
            // emitted instead of the item.
            playerFlavorConfig.alwaysNewestPlayhead -> playheadPositionUpdateUseCase
                .execute(videoItem.mgid)
                .andThen(Single.just(videoItem))
            else -> Single.just(videoItem)
        }
    }
}
