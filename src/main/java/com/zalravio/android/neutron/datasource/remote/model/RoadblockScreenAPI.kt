/*
 * Describes the roadblock screen: its header texts, background URL, mgid and a list of cards, with
 * switchingIntervalSeconds given alongside the cards.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class RoadblockScreenAPI(
    val backgroundUrl: String? = null,
    val cards: List<CardAPI>? = null,
    val switchingIntervalSeconds: Int? = null,
    val header: String? = null,
    val subheader: String? = null,
    val subheaderTwo: String? = null,
    val mgid: String? = null
) {
    /**
     * Describes one card: its image, logo, title and subtitle, each optional.
     */
    data class CardAPI(
        val image: String? = null,
        val logo: String? = null,
        val title: String? = null,
        val subtitle: String? = null
    )
}
