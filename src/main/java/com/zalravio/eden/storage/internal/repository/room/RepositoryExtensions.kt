/*
 * Maps between stored rows and EventItem; toSavedItemEntity carries the item's id into orderId.
 */
package com.zalravio.eden.storage.internal.repository.room

import com.zalravio.eden.storage.api.model.EventItem

fun SavedItemEntity.toEventsItems() =
    EventItem(this.orderId, this.data)

fun EventItem.toSavedItemEntity() =
    SavedItemEntity(this.event, this.id)
