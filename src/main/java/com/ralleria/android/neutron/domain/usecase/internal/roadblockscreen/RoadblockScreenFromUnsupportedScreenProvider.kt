/*
 * Fallback provider for unsupported screen source types; every call returns a Single that fails
 * with an exception and never emits a screen.
 */
package com.ralleria.android.neutron.domain.usecase.internal.roadblockscreen

import com.quadafen.playplex.domain.model.RoadblockScreen
import io.reactivex.Single

internal class RoadblockScreenFromUnsupportedScreenProvider : RoadblockScreenProvider {
    override fun provideRoadblockScreen(): Single<RoadblockScreen> {
        return Single.error(Exception("Failed to provide roadblock screen from unsupported screen type"))
    }
}
