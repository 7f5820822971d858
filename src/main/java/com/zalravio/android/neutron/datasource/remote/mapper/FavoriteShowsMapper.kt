/*
 * Flattens a universal-items envelope into favourite Show entries. The id prefers mgid over id,
 * and the image is the first image's URL or empty.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.Show
import javax.inject.Inject

class FavoriteShowsMapper @Inject constructor() {
    fun map(envelope: UniversalItemsEnvelopeAPI?): List<Show> = envelope?.data?.items.orEmpty().map {
        Show(
            id = it.mgid ?: it.id.orEmpty(),
            title = it.title.orEmpty(),
            imageUrl = it.images?.firstOrNull()?.url.orEmpty()
        )
    }
}
