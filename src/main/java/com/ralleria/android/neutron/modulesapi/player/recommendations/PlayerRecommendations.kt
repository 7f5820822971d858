/*
 * Exposes lists of recommendation items as an RxJava Observable, with dispose to release what the
 * implementation holds.
 */
package com.ralleria.android.neutron.modulesapi.player.recommendations

import com.ralleria.android.neutron.modulesapi.player.recommendations.model.RecommendationsItem
import io.reactivex.Observable

interface PlayerRecommendations {
    val recommendationsObservable: Observable<List<RecommendationsItem>>
    fun dispose()
}
