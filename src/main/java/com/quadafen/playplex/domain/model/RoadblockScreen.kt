/*
 * Groups a roadblock screen's background, cards, switching interval in seconds and header texts.
 * Every field has a default.
 */
package com.quadafen.playplex.domain.model

data class RoadblockScreen(
    val backgroundUrl: String? = null,
    val cards: List<ScreenCard> = emptyList(),
    val switchingIntervalSeconds: Int? = null,
    val mgid: String? = null,
    val header: String? = null,
    val subheader: String? = null,
    val subheaderTwo: String? = null
)
