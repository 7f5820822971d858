/*
 * Turns a rating type name into a ContentRatingType, matching without regard to case via
 * Locale.ROOT, so "g+" gives GPlusRating; any other or null name gives null.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.quadafen.playplex.domain.model.universalitem.ContentRatingType
import java.util.Locale
import javax.inject.Inject

class ContentRatingTypeMapper @Inject constructor() {
    fun map(typeName: String?): ContentRatingType? {
        return when (typeName?.uppercase(Locale.ROOT)) {
            "G" -> ContentRatingType.GRating
            "G+" -> ContentRatingType.GPlusRating
            else -> null
        }
    }
}
