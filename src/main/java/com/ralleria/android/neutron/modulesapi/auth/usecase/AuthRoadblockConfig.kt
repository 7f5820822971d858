/*
 * Immutable roadblock settings: four on-off flags for the brand logo, the title layout, deep link
 * promotion and the account flow, plus a fallback visibility policy.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase

import com.quadafen.playplex.domain.configuration.model.RoadblockVisibilityPolicy

data class AuthRoadblockConfig(
    val brandLogoVisible: Boolean,
    val singleLineTitle: Boolean,
    val promoteWithDeeplinkEnabled: Boolean,
    val accountFlowEnabled: Boolean,
    /**
     * Used when the app configuration names no policy.
     */
    val defaultPolicy: RoadblockVisibilityPolicy,
)
