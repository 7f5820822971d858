/*
 * Offers two strategies for the page type of a video page entry report: one returns a fixed
 * player-screen label, and the other derives the type from the report's entity type.
 */
package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.reporting.reports.page.VideoPageEntryReport

sealed class VideoPageEntryReportTypeProvider {
    abstract fun providePageType(report: VideoPageEntryReport): String?

    object JustPlayerType : VideoPageEntryReportTypeProvider() {
        override fun providePageType(report: VideoPageEntryReport) =
            "video-player-screen"
    }

    object ReflectingEntityType : VideoPageEntryReportTypeProvider() {
        /**
         * MOVIE and any unmapped entity type return null here, whereas buildVideoPageName turns
         * them into an empty segment.
         */
        override fun providePageType(report: VideoPageEntryReport) =
            when (EntityType.from(report.entityType)) {
                EntityType.SHOW_VIDEO -> "live"
                EntityType.EPISODE -> "Full Episode"
                EntityType.CLIP -> "Short Form"
                else -> null
            }
    }
}
