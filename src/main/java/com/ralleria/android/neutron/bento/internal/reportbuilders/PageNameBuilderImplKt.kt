/*
 * Maps each Page value to the screen-name and screen-type strings used in reporting; the titled
 * variant appends "_" and the title to the screen name.
 */
package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.quadafen.playplex.reporting.pageinfo.Page

fun Page.createDetailsPageNameForTitle(title: String): String =
    createDetailsPageName() + "_" + title

/**
 * The when has no else branch, so it must list every Page value, and a new value needs a branch
 * here before the code compiles.
 */
internal fun Page.createDetailsPageName(): String =
    when (this) {
        Page.DETAILS -> "details screen"
        Page.EPISODES -> "episodes screen"
        Page.EXTRAS -> "extras screen"
        Page.RELATED -> "related screen"
        Page.FULL_SHOW -> "events screen"
        Page.SPECIALS -> "special screen"
        Page.COLLECTION_LANDING -> "collection landing screen"
        Page.EDITORIAL_COLLECTION -> "editorial collections detail screen"
        Page.MOVIE -> "movie screen"
        Page.SELECTOR -> "Profile Selector Screen"
    }

/**
 * Pages without their own type, such as DETAILS, MOVIE and FULL_SHOW, all share "container detail
 * screen".
 */
internal fun Page.createDetailsPageType(): String =
    when (this) {
        Page.EPISODES -> "episodes detail screen"
        Page.EXTRAS -> "extras detail screen"
        Page.RELATED -> "related detail screen"
        Page.COLLECTION_LANDING -> "collection landing screen"
        Page.EDITORIAL_COLLECTION -> "editorial collections detail screen"
        else -> "container detail screen"
    }
