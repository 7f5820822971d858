package com.quadafen.playplex.domain.configuration.model.screen

data class ScreensConfiguration(val screens: List<ScreenPreamble> = emptyList()) {

    /**
     * The url of the first screen of the type, or "" when there is none.
     */
    fun getScreenUrl(screenType: ScreenType): String = screens.getScreen(screenType)?.url.orEmpty()
}
