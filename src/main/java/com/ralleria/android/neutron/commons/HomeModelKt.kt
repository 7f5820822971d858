/*
 * Builds HomeModel values for home-screen entries from two kinds of source: CoreModel subtypes,
 * matched by Kotlin type, and UniversalItem, matched on its entityType. Each branch chooses which
 * source fields fill the title, description, parent title and auth flag. Only series and live
 * items (CoreModel) and the fallback branch (UniversalItem) pass a ribbon; the other branches
 * leave it to HomeModel's default. getHomeModelTitle reads just the title through
 * CoreModelResult.whenSome. Unsupported CoreModel types throw, while UniversalItem conversion has
 * no failing branch and replaces nulls with empty strings or false.
 */
package com.ralleria.android.neutron.commons

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Game
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Ribbon
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toNewImageDomain
import com.quadafen.playplex.domain.model.universalitem.extensions.toNewRibbon
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.CoreModelResult
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.main.model.mgid

/**
 * Only Episode and Clip copy parentEntity.title and isAuthRequired; every other type gets a null
 * parent title and false. Episode uses subTitle as its title. LiveTVItem takes its id from
 * videoMGID and its mgid from mgId. Images are mapped one by one with toNewImageDomain, and any
 * other subtype ends in error(), which throws IllegalStateException.
 */
fun CoreModel.toHomeModel() = when (this) {
    is SeriesItem -> HomeModel(
        id = this.id,
        mgid = this.mgid,
        title = this.title,
        description = this.shortDescription,
        images = this.images.map { it.toNewImageDomain() },
        ribbon = this.ribbon.toNewRibbon(entityType),
        parentTitle = null,
        isAuthRequired = false
    )
    is Episode -> HomeModel(
        id = this.id,
        mgid = this.mgid,
        title = this.subTitle,
        description = this.shortDescription,
        images = this.images.map { it.toNewImageDomain() },
        parentTitle = this.parentEntity.title,
        isAuthRequired = this.isAuthRequired
    )
    is LiveTVItem -> HomeModel(
        id = this.videoMGID,
        mgid = this.mgId,
        title = this.title,
        description = this.description,
        images = this.images.map { it.toNewImageDomain() },
        ribbon = this.ribbon.toNewRibbon(entityType),
        parentTitle = null,
        isAuthRequired = false
    )
    is Clip -> HomeModel(
        id = this.id,
        mgid = this.mgid,
        title = this.title,
        description = this.shortDescription,
        images = this.images.map { it.toNewImageDomain() },
        parentTitle = this.parentEntity.title,
        isAuthRequired = this.isAuthRequired
    )
    is Promo -> HomeModel(
        id = this.id,
        mgid = this.mgid,
        title = this.title,
        description = this.description,
        images = this.images.map { it.toNewImageDomain() },
        parentTitle = null,
        isAuthRequired = false
    )
    is Game -> HomeModel(
        id = this.id,
        mgid = this.mgid,
        title = this.title,
        description = this.shortDescription,
        images = this.images.map { it.toNewImageDomain() },
        parentTitle = null,
        isAuthRequired = false
    )
    else -> error("Unable to convert ${javaClass.canonicalName} to HomeModel class")
}

/**
 * Handlers are given for series, live, episode, clip and promo, with Episode again using subTitle;
 * Game has no handler here, although toHomeModel converts it.
 */
fun CoreModel.getHomeModelTitle(): String =
    this.getResult(
        CoreModelResult.whenSome(
            { it: SeriesItem -> it.title },
            { it: LiveTVItem -> it.title },
            { it: Episode -> it.subTitle },
            { it: Clip -> it.title },
            getResultPromo = { it: Promo -> it.title }
        ) {
            // Ends the whenSome call, so this exception, rather than a default title, is the
            // result for a type with no handler.
            throw IllegalArgumentException("Unable to get home title for ${javaClass.canonicalName}")
        }
    )

fun UniversalItem.toHomeModel(): HomeModel {
    // Read once into a local so that every branch condition below tests the same value.
    val entityType = this.entityType

    // Clip and Live share one branch, so both take their title, parent title and auth flag
    // straight from the item.
    val isEntityTypeClipOrLive = entityType == EntityType.ShowVideo.Clip ||
            entityType == EntityType.ShowVideo.Live

    return when {
        isEntityTypeClipOrLive -> {
            // A null id, title or description becomes an empty string, and a missing authRequired
            // becomes false.
            HomeModel(
                id = this.id ?: "",
                mgid = this.mgid,
                title = this.title ?: "",
                description = this.shortDescription ?: "",
                images = this.images,
                parentTitle = this.parentEntity?.title,
                isAuthRequired = this.authRequired ?: false
            )
        }

        // Episode matches the clip branch except that its title comes from subTitle.
        entityType == EntityType.Episode -> {
            HomeModel(
                id = this.id ?: "",
                mgid = this.mgid,
                title = this.subTitle ?: "",
                description = this.shortDescription ?: "",
                images = this.images,
                parentTitle = this.parentEntity?.title,
                isAuthRequired = this.authRequired ?: false
            )
        }

        // Game items never carry a parent title and are never marked as needing auth.
        entityType == EntityType.Game -> {
            HomeModel(
                id = this.id ?: "",
                mgid = this.mgid,
                title = this.title ?: "",
                description = this.shortDescription ?: "",
                images = this.images,
                parentTitle = null,
                isAuthRequired = false
            )
        }

        entityType == EntityType.Promo -> {
            // Unlike the other branches, Promo fills description from description rather than
            // shortDescription.
            HomeModel(
                id = this.id ?: "",
                mgid = this.mgid,
                title = this.title ?: "",
                description = this.description ?: "",
                images = this.images,
                parentTitle = null,
                isAuthRequired = false
            )
        }

        else -> {
            // Any other entity type lands here and is the only branch given a ribbon. An item with
            // no ribbon gets Ribbon(exclusive = true). Images are passed through unchanged, with
            // no toNewImageDomain mapping.
            HomeModel(
                id = this.id ?: "",
                mgid = this.mgid,
                title = this.title ?: "",
                description = this.shortDescription ?: "",
                images = this.images,
                ribbon = this.ribbon
                    ?: Ribbon(exclusive = true),
                parentTitle = null,
                isAuthRequired = false
            )
        }
    }
}
