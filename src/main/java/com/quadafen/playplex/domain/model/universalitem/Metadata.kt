/*
 * Wraps a feed's pagination; EMPTY holds a Pagination with every field null.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Metadata(val pagination: Pagination) : Parcelable {
    companion object {
        /** No pagination information. */
        val EMPTY = Metadata(Pagination())
    }
}
