/*
 * Maps report objects to Braze custom events through BrazeWrapper. Each overridden report overload
 * logs one event name, and most of them attach a small map of properties taken from the report's
 * fields. The tracker keeps no state between calls, so each report is handled on its own.
 */
package com.ralleria.android.neutron.braze.internal

import com.ralleria.android.neutron.braze.internal.constants.BrazeReportingValues.EventName
import com.ralleria.android.neutron.braze.internal.constants.BrazeReportingValues.Properties
import com.quadafen.playplex.reporting.reports.AccountCreationSuccessReport
import com.quadafen.playplex.reporting.reports.BeganD2CFlowReport
import com.quadafen.playplex.reporting.reports.HomeEventType
import com.quadafen.playplex.reporting.reports.HomePageViewReport
import com.quadafen.playplex.reporting.reports.MvpdAuthCompleteReport
import com.quadafen.playplex.reporting.reports.MvpdAuthStartReport
import com.quadafen.playplex.reporting.reports.PlutoCardClickedReport
import com.quadafen.playplex.reporting.reports.VideoAdCompletedReport
import com.quadafen.playplex.reporting.reports.page.AccountCreationEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountSignInSuccessReport
import com.quadafen.playplex.reporting.reports.page.ContainerEnteredReport
import com.quadafen.playplex.reporting.reports.page.ContentViewChangeReport
import com.quadafen.playplex.reporting.reports.player.braze.FullWatchedEpisodeBrazeReport
import com.quadafen.playplex.reporting.reports.player.braze.FullWatchedTrailerBrazeReport
import com.quadafen.playplex.reporting.reports.player.braze.IncompleteEpisodeBrazeReport
import com.quadafen.playplex.reporting.reports.player.braze.PlayerBrazeReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import javax.inject.Inject

/**
 * Sends the app's reports that Braze campaigns use as custom events; every other report is left
 * to the other trackers.
 */
class BrazeTracker @Inject constructor(
    private val brazeWrapper: BrazeWrapper
) : BaseTracker {

    /**
     * Only OPEN_VIEW home events are logged; every other HomeEventType is dropped.
     */
    override fun report(report: HomePageViewReport) {
        if (report.homeEventType == HomeEventType.OPEN_VIEW) {
            brazeWrapper.logCustomEvent(EventName.HOME_SCREEN_VIEW)
        }
    }

    /**
     * Container type and franchise go through as they are; the report's values are not checked or
     * defaulted here.
     */
    override fun report(report: ContainerEnteredReport) {
        brazeWrapper.logCustomEvent(
            EventName.CONTAINER_VIEW,
            mapOf(
                Properties.CONTAINER_TYPE to report.containerType,
                Properties.CONTAINER_FRANCHISE to report.containerFranchise
            )
        )
    }

    /**
     * Five content fields of the report, season and episode numbers included, become the event's
     * properties unchanged.
     */
    override fun report(report: ContentViewChangeReport) {
        brazeWrapper.logCustomEvent(
            EventName.CONTENT_VIEW,
            mapOf(
                Properties.CONTENT_TYPE to report.contentType,
                Properties.CONTENT_FRANCHISE to report.contentFranchise,
                Properties.CONTENT_TITLE to report.contentTitle,
                Properties.CONTENT_SEASON_NUMBER to report.contentSeasonNumber,
                Properties.CONTENT_EPISODE_NUMBER to report.contentEpisodeNumber
            )
        )
    }

    /**
     * An ad completion logs a bare event with no properties.
     */
    override fun report(report: VideoAdCompletedReport) {
        brazeWrapper.logCustomEvent(EventName.VIDEO_AD_VIEW)
    }

    /**
     * Sign-in, account creation start and account creation success each log one bare event; the
     * report's contents are not read.
     */
    override fun report(accountSignInSuccessReport: AccountSignInSuccessReport) {
        brazeWrapper.logCustomEvent(EventName.LOGGED_IN)
    }

    override fun report(accountCreationEnteredReport: AccountCreationEnteredReport) {
        brazeWrapper.logCustomEvent(EventName.BEGAN_ACCOUNT_CREATION)
    }

    override fun report(accountCreationSuccessReport: AccountCreationSuccessReport) {
        brazeWrapper.logCustomEvent(EventName.COMPLETED_ACCOUNT_CREATION)
    }

    /**
     * The start and the completion of partner authentication each carry only the MVPD code as a
     * property.
     */
    override fun report(report: MvpdAuthStartReport) {
        brazeWrapper.logCustomEvent(
            EventName.BEGAN_PARTNER_AUTHENTICATION_FLOW,
            mapOf(Properties.MVPD to report.mvpdCode)
        )
    }

    override fun report(report: MvpdAuthCompleteReport) {
        brazeWrapper.logCustomEvent(
            EventName.COMPLETE_PARTNER_AUTHENTICATION_FLOW,
            mapOf(Properties.MVPD to report.mvpdCode)
        )
    }

    /**
     * The product id is sent under the SKU property.
     */
    override fun report(report: BeganD2CFlowReport) {
        brazeWrapper.logCustomEvent(EventName.BEGAN_D2C_FLOW, mapOf(Properties.SKU to report.productId))
    }

    /**
     * A Pluto card click sends the card's entity title under PLUTO_TV_WATCH.
     */
    override fun report(report: PlutoCardClickedReport) {
        brazeWrapper.logCustomEvent(
            EventName.PLUTO_TV_VIEW,
            mapOf(Properties.PLUTO_TV_WATCH to report.entityTitle)
        )
    }

    /**
     * Player reports are split by subtype: incomplete and fully watched episodes send the series
     * title, and a completed trailer sends the content title.
     */
    override fun report(report: PlayerBrazeReport) {
        // A PlayerBrazeReport of any other type falls through the when and logs nothing.
        when (report) {
            is IncompleteEpisodeBrazeReport -> brazeWrapper.logCustomEvent(
                EventName.INCOMPLETE_EPISODE_VIEW,
                mapOf(Properties.ALL_BRANDS_INCOMPLETE to report.seriesTitle)
            )
            is FullWatchedEpisodeBrazeReport -> brazeWrapper.logCustomEvent(
                EventName.FULL_WATCHED_EPISODE,
                mapOf(Properties.ALL_BRANDS_EPISODE to report.seriesTitle)
            )
            is FullWatchedTrailerBrazeReport -> brazeWrapper.logCustomEvent(
                EventName.COMPLETED_TRAILER,
                mapOf(Properties.ALL_BRANDS_TRAILER to report.contentTitle)
            )
        }
    }
}
