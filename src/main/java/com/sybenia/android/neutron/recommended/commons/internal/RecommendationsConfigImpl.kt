/*
 * Reports which recommendation layout the app configuration selects, with one flag each for single
 * and multiple.
 */
package com.sybenia.android.neutron.recommended.commons.internal

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.player.recommendations.RecommendationsConfig
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.VideoOverlayRecNumber
import javax.inject.Inject

class RecommendationsConfigImpl @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) : RecommendationsConfig {

    /**
     * Both getters read the held configuration on every access, so a newly stored configuration
     * shows up at the next read; if the value matches neither constant, both flags are false.
     */
    override val isSingleMode: Boolean get() {
        return appConfigurationHolder.get().videoOverlayRecNumber == VideoOverlayRecNumber.SINGLE
    }

    override val isMultipleMode: Boolean get() {
        return appConfigurationHolder.get().videoOverlayRecNumber == VideoOverlayRecNumber.MULTIPLE
    }
}
