/*
 * Models the kinds of universal item as a sealed hierarchy of parcelable singletons. Three nested
 * sealed groups (editorial collections, events and show videos) let callers test a whole group
 * with is, as UniversalItem.isEvent does. Undefined is the fallback used when no other kind
 * applies.
 */
package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Entity type of a universal item, as EntityTypeMapper reads it from the feed's entityType,
 * subType and eventType.
 */
sealed class EntityType : Parcelable {

    @Parcelize
    data object Movie : EntityType()

    @Parcelize
    data object Episode : EntityType()

    sealed class EditorialCollection : EntityType() {
        @Parcelize
        data object Content : EditorialCollection()

        @Parcelize
        data object Videos : EditorialCollection()
    }

    /**
     * Main, Broadcast and OneOffSpecial all count as events; toOldEntityType folds Main and
     * Broadcast into one core type.
     */
    sealed class Event : EntityType() {
        @Parcelize
        data object Main : Event()

        @Parcelize
        data object Broadcast : Event()

        @Parcelize
        data object OneOffSpecial : Event()
    }

    @Parcelize
    data object Franchise : EntityType()

    @Parcelize
    data object Game : EntityType()

    @Parcelize
    data object Home : EntityType()

    @Parcelize
    data object Category : EntityType()

    @Parcelize
    data object Promo : EntityType()

    @Parcelize
    data object Season : EntityType()

    @Parcelize
    data object Series : EntityType()

    sealed class ShowVideo : EntityType() {
        @Parcelize
        data object Clip : ShowVideo()

        @Parcelize
        data object Live : ShowVideo()
    }

    @Parcelize
    data object TvSchedule : EntityType()

    @Parcelize
    data object Undefined : EntityType()
}
