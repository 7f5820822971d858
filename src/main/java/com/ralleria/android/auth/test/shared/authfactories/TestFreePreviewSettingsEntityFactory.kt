/*
 * Builds FreePreviewSettingsEntity fixtures with a fixed duration, defaulting to social mode and
 * an available status.
 */
package com.ralleria.android.auth.test.shared.authfactories

import com.ralleria.android.auth.api.accesssettings.model.FreePreviewSettingsEntity
import com.ralleria.android.auth.api.base.model.SimpleDuration

object TestFreePreviewSettingsEntityFactory {
    /**
     * Shared so tests can assert the duration without repeating the 123-second value.
     */
    val DURATION = SimpleDuration.ofSeconds(123)

    fun create(
        mode: FreePreviewSettingsEntity.Mode = FreePreviewSettingsEntity.Mode.SOCIAL,
        status: FreePreviewSettingsEntity.Status = FreePreviewSettingsEntity.Status.AVAILABLE
    ) = FreePreviewSettingsEntity(
        mode = mode,
        duration = DURATION,
        status = status
    )
}
