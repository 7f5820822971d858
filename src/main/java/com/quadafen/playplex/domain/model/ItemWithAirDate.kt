/*
 * Items that carry an original air date, possibly null.
 */
package com.quadafen.playplex.domain.model

import com.quadafen.playplex.date.DateModel

interface ItemWithAirDate {
    val originalAirDate: DateModel?
}
