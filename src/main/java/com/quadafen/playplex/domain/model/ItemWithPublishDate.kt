package com.quadafen.playplex.domain.model

import com.quadafen.playplex.date.DateModel

/**
 * Uses the app's DateModel rather than a platform date type; null when unknown.
 */
interface ItemWithPublishDate {
    val originalPublishDate: DateModel?
}
