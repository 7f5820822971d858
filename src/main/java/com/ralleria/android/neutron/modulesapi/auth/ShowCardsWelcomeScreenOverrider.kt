package com.ralleria.android.neutron.modulesapi.auth

interface ShowCardsWelcomeScreenOverrider {
    /**
     * Null when nothing overrides the configured welcome screen.
     */
    val useCardsWelcomeScreen: Boolean?
        get() = null
}
