/*
 * Resolves the season and episode numbers to show for a core model as a single-value Rx stream.
 * When the model has a long-form link, the model is turned into a universal item and passed with
 * that link to the episode quick-access use case. A success becomes the numbers, and an error
 * fails the stream. Without a link, a default LastPlayedEpisodeInfo is emitted at once and no
 * lookup is made.
 */
package com.sybenia.android.neutron.enhanced.details.usecase

import com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases.GetEpisodeQuickAccessItemUseCase
import com.ralleria.android.neutron.modulesapi.player.LastPlayedEpisodeInfo
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.links
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

class GetLatestWatchedEpisodeInfoUseCase @Inject constructor(
    private val getEpisodeQuickAccessItemUseCase: GetEpisodeQuickAccessItemUseCase
) {
    fun execute(coreModel: CoreModel): Single<LastPlayedEpisodeInfo> {
        // Both a null links object and a null longForm end up in the default branch.
        val longFormLink = coreModel.links?.longForm

        return if (longFormLink != null) {
            val universalItem = coreModel.toUniversalItem()
            getEpisodeQuickAccessItemUseCase.execute(universalItem, longFormLink).map { episodeQuickAccessItemOperationResult ->
                when (episodeQuickAccessItemOperationResult) {
                    is OperationResult.Success -> {
                        LastPlayedEpisodeInfo(
                            seasonNumber = episodeQuickAccessItemOperationResult.data.model.seasonNumber,
                            episodeNumber = episodeQuickAccessItemOperationResult.data.model.episodeNumber
                        )
                    }
                    is OperationResult.Error -> {
                        // Throwing inside map makes the stream end with errorData as its error
                        // instead of emitting a value.
                        throw episodeQuickAccessItemOperationResult.errorData
                    }
                }

            }.toSingle()
        } else {
            // LastPlayedEpisodeInfo is built with its own defaults here, so callers can't tell
            // this case from a looked-up result by type alone.
            Single.just(LastPlayedEpisodeInfo())
        }
    }
}
