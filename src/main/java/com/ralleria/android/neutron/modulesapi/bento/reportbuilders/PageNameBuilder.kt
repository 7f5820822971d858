/*
 * Declares how page name strings are built for hubs, details pages, videos, games and promoted
 * content; implementations supply all of the formatting.
 */
package com.ralleria.android.neutron.modulesapi.bento.reportbuilders

import com.quadafen.playplex.reporting.pageinfo.Page

interface PageNameBuilder {
    fun buildHubPageName(hubName: String): String
    /**
     * withQuickAccess defaults to false, so callers can pass only title and page.
     */
    fun buildDetailsPageName(
        title: String,
        page: Page,
        withQuickAccess: Boolean = false,
    ): String

    /**
     * franchise and entityType are nullable here, unlike franchise in the game and promoted
     * builders.
     */
    fun buildVideoPageName(
        franchise: String?,
        shortTitle: String,
        entityType: String?,
    ): String

    fun buildGamePageName(
        franchise: String,
        title: String,
    ): String

    fun buildPromotedPageName(
        franchise: String,
        title: String,
    ): String
}
