/*
 * Contract for items that always carry a non-null Ribbon.
 */
package com.quadafen.playplex.domain.model

interface ItemWithRibbon {
    val ribbon: Ribbon
}
