/*
 * Tests the reporting pieces under Robolectric. Tracker fans each report out to its registered
 * trackers; the test shows that a repeated add does not double delivery and that removal stops it.
 * PersistentReportValueTrackingManager, fed through PageTrackingNotifier, keeps a value derived
 * from each visited page in SharedPreferences. PageViewReport builds its view URI from the funnel
 * parts, and DeeplinkReport reads its campaign from the link's xrs parameter.
 */
package com.quadafen.playplex.reporting

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.reporting.pageinfo.AccountErrorPageInfo
import com.quadafen.playplex.reporting.pageinfo.HomePageInfo
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.AppOpenedReport
import com.quadafen.playplex.reporting.reports.DeeplinkReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerEdenReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportingTest {

    /**
     * RecordingTracker overrides only the AppOpenedReport and PlayerEdenReport overloads and
     * appends what it receives in arrival order.
     */
    private class RecordingTracker : BaseTracker {
        val received = mutableListOf<Any>()
        override fun report(report: AppOpenedReport) { received += report }
        override fun report(report: PlayerEdenReport) { received += report }
    }

    @Test
    fun trackerHandsEachReportToTheOverloadOfItsType() {
        val tracker = Tracker()
        val first = RecordingTracker()
        val second = RecordingTracker()
        tracker.addTracker(first)
        // The same tracker is added twice, yet the assertions below expect each report once, so a
        // duplicate registration must not duplicate delivery.
        tracker.addTracker(first)
        tracker.addTracker(second)

        val opened = AppOpenedReport(firstLaunchAfterInstallation = true, appCrashed = false)
        // A ContentStartEdenReport is expected to land in received through the PlayerEdenReport
        // override, the only override it can match.
        val start = ContentStartEdenReport("mgid:1", null)
        tracker.report(opened)
        tracker.report(start)
        // A report no tracker overrides is dropped without error.
        tracker.report(PageViewReport(view = "home"))

        assertEquals(listOf<Any>(opened, start), first.received)
        assertEquals(listOf<Any>(opened, start), second.received)

        tracker.removeTracker(second)
        tracker.report(opened)
        // The count stays at 2, holding opened and start from before, because a removed tracker
        // gets no further reports.
        assertEquals(2, second.received.size)
    }

    @Test
    fun visitedPageIsStoredAsThePreviousPageName() {
        val prefs = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("reporting", Context.MODE_PRIVATE)
        // Each call builds a fresh manager over the same preferences and the same key, "test", so
        // a new instance sees what an earlier one stored.
        fun manager() = object : PersistentReportValueTrackingManager<PageInfo>(prefs) {
            override val customSharedPrefsKey = "test"
            override val defaultValue = "n/a"
            // HomePageInfo maps to a fixed value, AccountErrorPageInfo maps to "error:" plus its
            // page name, and any other page gives null.
            override fun getReportValueFrom(valueProvider: PageInfo): String? = when (valueProvider) {
                is HomePageInfo -> "home"
                is AccountErrorPageInfo -> "error:" + valueProvider.pageName
                else -> null
            }
        }
        val manager = manager()
        // Nothing has been stored yet in these preferences, so defaultValue is returned.
        assertEquals("n/a", manager.lastReportValue)

        val notifier = PageTrackingNotifier().apply { addPageTrackingManager(manager) }
        notifier.notifyPageVisited(HomePageInfo())
        assertEquals("home", manager.lastReportValue)

        notifier.notifyPageVisited(AccountErrorPageInfo("Sign In"))
        // A new manager reads the value back from the preferences.
        assertEquals("error:Sign In", manager().lastReportValue)
    }

    @Test
    fun pageViewBuildsItsViewFromTheFunnelParts() {
        val report = PageViewReport(
            funnel = "content",
            targetEntity = "series",
            template = "detail",
            templateDetails = "tab=episodes",
            metadata = mapOf("a" to "b")
        )
        assertEquals("view://content/series/detail?tab=episodes", report.view)
        // Without targetEntity or templateDetails, their segment and the question mark are left
        // out.
        assertEquals("view://content/detail", PageViewReport(funnel = "content", template = "detail").view)
        // Metadata takes no part in equality.
        assertEquals(report, report.copy(metadata = mapOf("c" to "d")))
    }

    @Test
    fun deeplinkCampaignIsReadFromTheXrsParameter() {
        // Only the link varies; the other arguments are fixed.
        fun report(link: String) = DeeplinkReport("shows/1", "Title", link, "", null)
        // The value is read up to the next &. The second check shows the parameter name is matched
        // regardless of case, and the third shows that a link without the parameter gives null.
        assertEquals("spring", report("app://shows/1?xrs=spring&source=push").campaign)
        assertEquals("upper", report("app://shows/1?XRS=upper").campaign)
        assertNull(report("app://shows/1").campaign)
    }
}
