/*
 * Closed set of two parcelable content-rating kinds, so a when over it needs no else branch.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ContentRatingType : Parcelable {
    @Parcelize
    data object GRating : ContentRatingType()

    @Parcelize
    data object GPlusRating : ContentRatingType()
}
