/*
 * Converts a page of universal items into a page of playable models, keeping the pagination
 * metadata and giving each model the items that follow it.
 */
package com.ralleria.android.neutron.details.simplepage

import com.quadafen.playplex.domain.model.PaginatedData
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

import io.reactivex.Single

import javax.inject.Inject

class MapUniversalItemsFeedUseCase @Inject constructor(
    private val playableModelFactory: PlayableModelFactory
) {
    fun execute(universalItemsFeed: PaginatedData<UniversalItem>) =
        Single.fromCallable {
            object : PaginatedData<PlayableModel> {
                override val items = universalItemsFeed.items.map {
                    playableModelFactory.create(it, universalItemsFeed.items)
                }
                override val paginationMetadata = universalItemsFeed.paginationMetadata
            }
        }
}
