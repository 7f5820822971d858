/*
 * Converts a universal item into the domain Game, or Game.NONE for a null item, using ImageMapper,
 * ItemDescriptionMapper and the shared rating mapper.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.SingleUniversalItemAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Game
import com.quadafen.playplex.domain.model.Promo
import javax.inject.Inject

class GameMapper @Inject constructor(private val itemDescriptionMapper: ItemDescriptionMapper) {

    fun mapSingleFromUniversal(api: SingleUniversalItemAPI?, parentPromo: Promo?): Game {
        if (api == null) return Game.NONE
        // Unlike episodes, the url comes from gameUrl, key holds the mgid, and the entity type is
        // resolved from entityType alone, without sub or event type. Missing strings become empty
        // and a missing auth flag false.
        return Game(
            shortDescription = api.shortDescription.orEmpty(),
            id = api.id.orEmpty(),
            images = ImageMapper.map(api.images),
            url = api.gameUrl.orEmpty(),
            isAuthRequired = api.authRequired ?: false,
            subTitle = api.subTitle.orEmpty(),
            title = api.title.orEmpty(),
            shortTitle = api.shortTitle.orEmpty(),
            key = api.mgid.orEmpty(),
            contentRating = map(api.contentRating),
            entityType = EntityType.from(api.entityType),
            parentEntity = api.parentEntity.map(),
            itemDescription = itemDescriptionMapper.map(api),
            parentPromo = parentPromo,
            videoServiceUrl = api.videoServiceUrl
        )
    }
}
