/*
 * Supplies the items to play after a given cast item, delivered asynchronously as an RxJava
 * Single.
 */
package com.quadafen.playplex.cast.integrationapi.continuousplayback

import com.quadafen.playplex.cast.integrationapi.model.CastItem
import io.reactivex.Single

interface CastUpNext {

    fun execute(castItem: CastItem): Single<List<CastItem>>

    companion object {
        // No-op implementation that emits an empty list at once and never errors.
        val EMPTY: CastUpNext = object : CastUpNext {
            override fun execute(castItem: CastItem): Single<List<CastItem>> {
                return Single.just(emptyList())
            }
        }
    }
}
