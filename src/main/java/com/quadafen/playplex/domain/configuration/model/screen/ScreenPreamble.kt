package com.quadafen.playplex.domain.configuration.model.screen

/**
 * A screen the configuration lists: its id, feed url and title. screenType is null for a screen
 * the app does not know; type keeps the feed's own name for it.
 */
data class ScreenPreamble(
    val screenType: ScreenType? = null,
    val id: String = "",
    val url: String = "",
    val title: String = "",
    val type: String = ""
)

/**
 * The first screen of the type, or null.
 */
fun List<ScreenPreamble>.getScreen(screenType: ScreenType): ScreenPreamble? = firstOrNull { it.screenType == screenType }

@JvmName("getScreenOf")
fun getScreen(screens: List<ScreenPreamble>, screenType: ScreenType): ScreenPreamble? = screens.getScreen(screenType)

fun List<ScreenPreamble>.containScreen(screenType: ScreenType): Boolean = getScreen(screenType) != null
