/*
 * Turns Page values and content metadata into the page-name and page-type strings used in reports.
 * Detail, act and type names come from the Page extension functions. Promoted, game, hub and video
 * names are built from franchise and title strings joined by fixed separators. The three pageInfo
 * overloads only unpack their object and delegate to the string-based builders, so each format is
 * defined in one place.
 */
package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.sybenia.shared.core.orIfEmpty
import com.ralleria.android.neutron.modulesapi.bento.reportbuilders.PageNameBuilder
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.reporting.pageinfo.GamePageInfo
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.pageinfo.PromotedPageInfo
import com.quadafen.playplex.reporting.pageinfo.VideoPageInfo

import javax.inject.Inject

class PageNameBuilderImpl @Inject constructor() : PageNameBuilder {

    /**
     * Example: EPISODES with title "Show" and withQuickAccess true gives "episodes
     * screen_Show:Video Quick Access Button". With false, the suffix is empty.
     */
    override fun buildDetailsPageName(title: String, page: Page, withQuickAccess: Boolean) =
        page.createDetailsPageNameForTitle(title) + if (withQuickAccess) ":Video Quick Access Button" else ""

    fun buildDetailsPageType(page: Page) =
        page.createDetailsPageType()

    fun buildActPageName(page: Page) =
        page.createDetailsPageName()

    fun buildActName(page: Page): String {
        // Pages without a tab end up with the exception's text in the name instead of throwing
        val actName = when (page) {
            Page.EPISODES -> "episodes"
            Page.EXTRAS -> "extras"
            Page.RELATED -> "related"
            Page.FULL_SHOW -> "fullShow"
            else -> IllegalArgumentException("$page is not associated with any tab")
        }
        // Example: EXTRAS gives "clicks on parentTab_extras".
        return "clicks on parentTab_$actName"
    }

    override fun buildPromotedPageName(franchise: String, title: String) =
        "Promoted Content Overlay:" + (title.ifEmpty { null } ?: franchise)

    override fun buildGamePageName(franchise: String, title: String) =
        "${franchise.orIfEmpty("Multi-Property")}:Game:$title"

    override fun buildHubPageName(hubName: String) =
        "collection landing screen_$hubName".lowercase()

    override fun buildVideoPageName(franchise: String?, shortTitle: String, entityType: String?) =
        franchise.orIfEmpty("pagefranchise not specified") +
                ":" +
                when (EntityType.from(entityType)) {
                    EntityType.EPISODE -> "Full Episode"
                    EntityType.CLIP -> "Short Form"
                    EntityType.SHOW_VIDEO -> "live"
                    EntityType.MOVIE -> "Movie"
                    else -> ""
                } +
                ":" + shortTitle

    fun buildGamePageNameFrom(pageInfo: GamePageInfo) =
        buildGamePageName(pageInfo.franchise, pageInfo.title)

    fun buildPromotedPageName(pageInfo: PromotedPageInfo) =
        buildPromotedPageName(pageInfo.franchise, pageInfo.title)

    fun buildVideoPageNameFrom(pageInfo: VideoPageInfo) =
        buildVideoPageName(pageInfo.franchise, pageInfo.shortTitle, pageInfo.entityType)
}
