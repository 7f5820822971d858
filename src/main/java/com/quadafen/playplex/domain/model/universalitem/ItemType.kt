package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Kind of a continue-watching item, as ItemTypeMapper reads it from the envelope.
 */
sealed class ItemType : Parcelable {
    @Parcelize
    data object Resume : ItemType()

    @Parcelize
    data object StartWatching : ItemType()

    @Parcelize
    data object FirstEpisode : ItemType()

    @Parcelize
    data object Rewatch : ItemType()

    @Parcelize
    data object NextEpisode : ItemType()
}
