package com.sybenia.android.neutron.ds20.ui.model.card

/**
 * What a card shows; it decides how many title lines the card has and which line scrolls.
 */
enum class CardType {
    Episode,
    Clip,
    Channel,
    Property
}
