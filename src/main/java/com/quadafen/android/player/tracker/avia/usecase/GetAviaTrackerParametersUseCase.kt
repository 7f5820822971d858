/*
 * Builds one flat tracker parameter map for a playback. It merges the content, device and session
 * parameters from three generators, then drops entries whose value is null.
 */
package com.quadafen.android.player.tracker.avia.usecase

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.tracker.avia.generator.GenerateAviaContentItemParamsUseCase
import com.quadafen.android.player.tracker.avia.generator.GenerateAviaDeviceParamsUseCase
import com.quadafen.android.player.tracker.avia.generator.GenerateAviaSessionParamsUseCase
import com.quadafen.android.player.tracker.avia.utils.filterNotNullValues
import javax.inject.Inject

class GetAviaTrackerParametersUseCase @Inject constructor(
    private val generateAviaContentItemParamsUseCase: GenerateAviaContentItemParamsUseCase,
    private val generateAviaDeviceParamsUseCase: GenerateAviaDeviceParamsUseCase,
    private val generateAviaSessionParamsUseCase: GenerateAviaSessionParamsUseCase,
) {
    operator fun invoke(sessionData: SessionData, contentData: ContentData): Map<String, Any> {
        // Map plus keeps the right-hand value on a duplicate key, so session values override
        // device values and device values override content values. The null filter runs after
        // merging, so a later null still replaces an earlier value and then removes that key.
        return (generateAviaContentItemParamsUseCase(contentData) +
                generateAviaDeviceParamsUseCase() +
                generateAviaSessionParamsUseCase(sessionData))
            .filterNotNullValues()
    }
}
