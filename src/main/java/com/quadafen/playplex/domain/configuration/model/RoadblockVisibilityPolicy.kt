/*
 * Choice among three visibility rules for the roadblock screen.
 */
package com.quadafen.playplex.domain.configuration.model

enum class RoadblockVisibilityPolicy {
    FOR_FIRST_TIME_USER,
    ALWAYS_WHEN_UNAUTHORIZED,
    NEVER
}
