/*
 * A LazyInflation specialized to the recommendations tray's RecommendationsTrayViewModel.
 */
package com.ralleria.android.neutron.modulesapi.player.recommendations.mobile

import com.ralleria.android.neutron.modulesapi.player.inflate.LazyInflation

interface RecommendationsTrayInflater : LazyInflation<RecommendationsTrayViewModel>
