/*
 * Layout variants for a group of items, each mapped to the number of items it expects.
 */
package com.quadafen.playplex.domain.model

enum class LayoutType {
    ONE_ITEM,
    TWO_ITEMS,
    FOUR_ITEMS,
    SIX_ITEMS,
    UNDEFINED;

    fun expectedItemsCount(): Int = when (this) {
        ONE_ITEM -> 1
        TWO_ITEMS -> 2
        FOUR_ITEMS -> 4
        SIX_ITEMS -> 6
        UNDEFINED -> throw IllegalArgumentException("Layout type is undefined!")
    }
}
