/*
 * Closed set of animation states for the recommendations tray; each is a stateless singleton
 * object, so a when over them is exhaustive without an else branch.
 */
package com.ralleria.android.neutron.modulesapi.player.recommendations.mobile

sealed class RecommendationsTrayAnimationState {
    object Show : RecommendationsTrayAnimationState()
    object Hide : RecommendationsTrayAnimationState()
    object SlideUp : RecommendationsTrayAnimationState()
    object SlideDown : RecommendationsTrayAnimationState()
    object SlideDownAccordingToRatio : RecommendationsTrayAnimationState()
}
