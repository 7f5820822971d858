/*
 * Maps the four detail-related Page values to their content categories and returns null for any
 * other page; JvmName fixes the class name Java callers see.
 */
@file:JvmName("DetailsEdenPageDataFactoryKt")

package com.ralleria.android.neutron.modulesapi.details

import com.quadafen.playplex.reporting.pageinfo.Page

fun Page.toContentCategory(): ContentCategory? {
    return when (this) {
        Page.EPISODES -> ContentCategory.EPISODES
        Page.EXTRAS -> ContentCategory.EXTRAS
        Page.RELATED -> ContentCategory.RELATED
        Page.FULL_SHOW -> ContentCategory.FULL_SHOW
        else -> null
    }
}
