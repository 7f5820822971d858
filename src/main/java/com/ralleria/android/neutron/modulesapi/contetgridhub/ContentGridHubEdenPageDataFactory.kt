/*
 * Contract that builds an EdenPageData for reporting from a given ScreenType.
 */
package com.ralleria.android.neutron.modulesapi.contetgridhub

import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.reporting.eden.EdenPageData

interface ContentGridHubEdenPageDataFactory {
    fun create(screenType: ScreenType): EdenPageData
}
