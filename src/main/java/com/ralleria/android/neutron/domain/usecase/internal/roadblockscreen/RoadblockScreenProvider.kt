/*
 * Common contract for sources that asynchronously supply one roadblock screen or fail.
 */
package com.ralleria.android.neutron.domain.usecase.internal.roadblockscreen

import com.quadafen.playplex.domain.model.RoadblockScreen
import io.reactivex.Single

interface RoadblockScreenProvider {
    fun provideRoadblockScreen(): Single<RoadblockScreen>
}
