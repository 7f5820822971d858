/*
 * Each property calls its CoreModelKt getter on every read, so nothing is cached and the value
 * follows the model's current type and fields. The JvmName annotation gives Java callers the class
 * name CoreModelProperties for these properties.
 */
@file:JvmName("CoreModelProperties")

package com.quadafen.playplex.main.model

import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Links
import com.quadafen.playplex.domain.model.ParentEntity
import com.quadafen.playplex.domain.model.Promo

/*
 * The getters of CoreModelKt as properties.
 */

val CoreModel.entityType: EntityType get() = getEntityType()

val CoreModel.mgid: String get() = getMgid()

val CoreModel.title: String get() = getTitle()

val CoreModel.links: Links? get() = getLinks()

val CoreModel.parentEntity: ParentEntity? get() = getParentEntity()

val CoreModel.parentPromo: Promo? get() = getParentPromo()

val CoreModel.shortTitle: String get() = getShortTitle()

val CoreModel.entityRawName: String get() = getEntityRawName()
