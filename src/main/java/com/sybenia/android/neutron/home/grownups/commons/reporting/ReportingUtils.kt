/*
 * Returns a module's dataSource as its recommendation endpoint only when it contains
 * "/recommendation", and null otherwise.
 */
package com.sybenia.android.neutron.home.grownups.commons.reporting

import com.quadafen.playplex.domain.model.Module

private const val RECOMMENDATION_SERVICE_ATTRIBUTE = "/recommendation"

fun Module.getRecommendationServiceEndpointUrl(): String? {
    return dataSource.takeIf {
        it.contains(RECOMMENDATION_SERVICE_ATTRIBUTE)
    }
}
