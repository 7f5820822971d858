package com.quadafen.playplex.domain.model

/**
 * What the onboarding screen offers: the avatars to pick from and the shows to mark as favourites.
 */
data class OnboardingScreen(
    val avatars: List<Image>,
    val favoriteShows: List<Show>
)
