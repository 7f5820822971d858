/*
 * Maps each universal-item entity type onto the older core-model enum with an exhaustive when, so
 * adding a subtype forces a choice here.
 */
package com.quadafen.playplex.domain.model.universalitem

import com.quadafen.playplex.domain.model.EntityType as OldEntityType

/**
 * The core-model entity type of the same kind; null gives UNDEFINED.
 */
fun EntityType?.toOldEntityType(): OldEntityType = when (this) {
    EntityType.Movie -> OldEntityType.MOVIE
    EntityType.Episode -> OldEntityType.EPISODE
    EntityType.Series -> OldEntityType.SERIES
    EntityType.ShowVideo.Live -> OldEntityType.SHOW_VIDEO
    EntityType.ShowVideo.Clip -> OldEntityType.CLIP
    EntityType.EditorialCollection.Videos -> OldEntityType.EDITORIAL_COLLECTION
    EntityType.EditorialCollection.Content -> OldEntityType.CONTENT_COLLECTION
    EntityType.Event.OneOffSpecial -> OldEntityType.SPECIALS
    // Both Main and Broadcast become EVENT, so converting back with toNewEntityType yields Main
    // for either.
    EntityType.Event.Main, EntityType.Event.Broadcast -> OldEntityType.EVENT
    EntityType.Franchise -> OldEntityType.FRANCHISE
    EntityType.Game -> OldEntityType.GAME
    EntityType.Home -> OldEntityType.HOME
    EntityType.Promo -> OldEntityType.PROMO
    // These four have no core counterpart and share UNDEFINED with null.
    EntityType.Category, EntityType.Season, EntityType.TvSchedule, EntityType.Undefined, null -> OldEntityType.UNDEFINED
}
