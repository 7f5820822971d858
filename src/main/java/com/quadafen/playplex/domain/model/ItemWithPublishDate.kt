package com.quadafen.playplex.domain.model

import com.quadafen.playplex.date.DateModel

/**
 * Non-null, and uses the app's DateModel rather than a platform date type.
 */
interface ItemWithPublishDate {
    val originalPublishDate: DateModel
}
