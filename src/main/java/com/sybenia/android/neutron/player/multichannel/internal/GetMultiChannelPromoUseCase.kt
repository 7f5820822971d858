/*
 * Loads the promo items for a template zone as multichannel entries. It reads the app
 * configuration, looks up the zone's URL, fetches the promoted content, keeps only clips and maps
 * each clip to a MultiChannelItemImpl. A missing URL or a failed fetch becomes an OperationResult
 * error carrying Unit. The onErrorReturn wraps only the fetch chain, so an error from the
 * configuration call still reaches the subscriber as a Single error.
 */
package com.sybenia.android.neutron.player.multichannel.internal

import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelItem
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.configuration.model.TemplateZoneType
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import io.reactivex.rxkotlin.toSingle
import javax.inject.Inject

class GetMultiChannelPromoUseCase @Inject constructor(
    private val repository: StaticEndpointRepository,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val videoItemCreator: VideoItemCreator
) {
    fun execute(type: TemplateZoneType): Single<OperationResult<List<MultiChannelItem>, Unit>> {

        return getAppConfigurationUseCase.executeRx()
            .flatMap {
                val url = it.templateZones[type]
                // EMPTY is rejected even if the map holds a URL for it, and no fetch is made in
                // that case.
                if (type == TemplateZoneType.EMPTY || url == null) {
                    Unit.toOperationError<List<MultiChannelItem>, Unit>().toSingle()
                } else {
                    repository.getPromotedContent(url)
                        .map { getClips(it) }
                        .map { mapToMultiChannelItems(it) }
                        .map<OperationResult<List<MultiChannelItem>, Unit>> { it.toOperationSuccess() }
                        .onErrorReturn { Unit.toOperationError() }
                }
            }
    }

    /**
     * Items that are not Clip are dropped; a promo with no clips yields an empty list, which is
     * still returned as success.
     */
    private fun getClips(promo: Promo): List<Clip> =
        promo.items.mapNotNull { it as? Clip }

    private fun mapToMultiChannelItems(clips: List<Clip>): List<MultiChannelItemImpl> =
        clips.map {
            // A clip with no images or no parent promo gets an empty string for that field instead
            // of failing.
            MultiChannelItemImpl(
                it.title,
                it.images.firstOrNull()?.url ?: "",
                it.parentPromo?.url ?: "",
                videoItemCreator.createForClipType(it.toUniversalItem())
            )
        }
}
