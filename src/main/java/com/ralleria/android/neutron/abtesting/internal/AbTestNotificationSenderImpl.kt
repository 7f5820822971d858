/*
 * Decides when to report that the user was exposed to an A/B test. Each visited page name is
 * recorded. A notification is sent once a page matching the active test's screen name (ignoring
 * case) has been seen and that test's id differs from the id stored in SharedPreferences. Sending
 * enqueues a WorkManager job with the token, tracks an AbTestNotificationReport, stores the test
 * id and clears the visited pages. Checks run both on public screen visits and on every active
 * test emitted by the facade stream subscribed in init. The visited list, the first-visit flag and
 * the stored id are the shared state that suppresses repeats for the same test id.
 */
package com.ralleria.android.neutron.abtesting.internal

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ralleria.android.neutron.abtesting.internal.proxy.ZonedDateTimeProxy
import com.ralleria.android.neutron.modulesapi.abtesting.AbTestNotificationSender
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade
import com.ralleria.android.neutron.modulesapi.domain.ExternalProcessDomainData
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.model.AbTest
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.AbTestNotificationReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.util.remove
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.threeten.bp.format.DateTimeFormatter

class AbTestNotificationSenderImpl(
    private val activeAbTestFacade: ActiveAbTestFacade,
    private val appConfiguration: ReferenceHolder<AppConfiguration>,
    private val sharedPrefs: SharedPreferences,
    private val zonedDateTime: ZonedDateTimeProxy,
    private val workManager: WorkManager,
    private val tracker: Tracker
) : AbTestNotificationSender {

    /**
     * Set by the first call to cleanupBeforeVisitingFirstScreen, whether or not a test was active
     * then, so the stored id is checked for staleness at most once per instance.
     */
    private var firstScreenVisited = false
    /**
     * Page names seen since the last notification; duplicates are kept and only matter for the
     * any-match check.
     */
    private val visitedPages = mutableListOf<String>()

    /**
     * Holds the subscription to the active test stream made in init.
     */
    val disposables = CompositeDisposable()

    init {
        // Each newly emitted active test is checked against pages already visited, so a test that
        // arrives after its screen was shown can still notify; this path adds no page and passes
        // no report, so the fallback report is used.
        activeAbTestFacade.activeAbTest
            .subscribe {
                notifyScreenVisited(
                    appConfiguration.get().endpointUrls.abTestsNotifyUrl to it
                )
            }
            .addTo(disposables)
    }

    override fun notifyScreenVisited(
        pageName: String,
        edenPageViewReport: PageViewReport?,
        externalProcessData: ExternalProcessDomainData?
    ) {
        val localDomainData = getLocalDomainData(externalProcessData)
        // Added before the check so the page being visited can satisfy its own test's screen name.
        visitedPages.add(pageName)
        notifyScreenVisited(localDomainData, edenPageViewReport)
    }

    private fun notifyScreenVisited(
        localDomainData: Pair<String?, AbTest?>,
        pageViewReport: PageViewReport? = null
    ) {
        val (abTestsNotifyUrl, localActiveAbTest) = localDomainData

        // Runs before canSendNotification so an id stored for a different test cannot block
        // sending the current one.
        cleanupBeforeVisitingFirstScreen(localActiveAbTest)

        // Example: with visited pages home and Player, screenName player and stored id 7, a test
        // with id 9 is sent but a test with id 7 is not.
        if (localActiveAbTest != null && canSendNotification(localActiveAbTest)) {
            postAbTestNotification(localActiveAbTest.notificationToken, abTestsNotifyUrl)
            tracker.report(
                AbTestNotificationReport(
                        localActiveAbTest.id.orEmpty(),
                        localActiveAbTest.testGroup.orEmpty(),
                        pageViewReport ?: tempEdenReport(localActiveAbTest.screenName.orEmpty()),
                        localActiveAbTest.notificationToken
                )
            )
            // Storing the id makes canSendNotification reject the same test on later visits, and
            // SharedPreferences keeps it beyond this instance.
            saveRecentNotifiedAbTestId(localActiveAbTest.id)
            // Reset state after sending notification
            visitedPages.clear()
        }
    }

    /*
     Fallback page view report used when no report is passed for the visited screen.
     */
    private fun tempEdenReport(screenName: String): PageViewReport = PageViewReport("n/a", screenName)

    /*
     Use the external process data when given, otherwise the configured notify URL and the active AbTest.
     */
    private fun getLocalDomainData(externalProcessData: ExternalProcessDomainData?): Pair<String?, AbTest?> {
        return if (externalProcessData == null) {
            appConfiguration.get().endpointUrls.abTestsNotifyUrl to activeAbTestFacade.get()
        } else {
            val abTestsNotifyUrl = externalProcessData.abTestNotifyUrl
            val abTest = externalProcessData.abTestData
            abTestsNotifyUrl to abTest
        }
    }

    private fun cleanupBeforeVisitingFirstScreen(localActiveAbTest: AbTest?) {
        /*
         On the first screen visit, clear the stored AbTest id from SharedPrefs
         if it belongs to a different AbTest than the current one.
         */
        if (firstScreenVisited) {
            return
        }
        // A test without an id skips the comparison but still uses up the one-time first-visit
        // check.
        localActiveAbTest?.id?.let { clearRecentNotifiedAbTestIfAbTestIsDifferent(it) }
        firstScreenVisited = true
    }

    private fun clearRecentNotifiedAbTestIfAbTestIsDifferent(currentAbTestId: String) {
        val recentNotifiedAbTestId = getRecentNotifiedAbTestId()

        if (currentAbTestId != recentNotifiedAbTestId) {
            sharedPrefs.remove(RECENT_NOTIFIED_AB_TEST_ID)
        }
    }

    private fun canSendNotification(abTest: AbTest) =
        visitedPages.any { it.equals(abTest.screenName, ignoreCase = true) }
            && getRecentNotifiedAbTestId() != abTest.id

    private fun postAbTestNotification(notificationToken: String?, abTestsNotifyUrl: String?) {
        val startedAt = getCurrentDateAndTimeString()

        // The job only runs while a network connection is available; WorkManager keeps it pending
        // until then.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Using data as DTO for AbTestNotification to be able to enqueue a bg work on device
        val workData = Data.Builder()
            .putString("NOTIFICATION_TOKEN", notificationToken)
            .putString("STARTED_AT", startedAt)
            .putString("AB_TEST_NOTIFY_URL", abTestsNotifyUrl)
            .build()

        // The input keys above must match the strings AbTestNotificationWorker reads.
        val request = OneTimeWorkRequest.Builder(AbTestNotificationWorker::class.java)
            .setConstraints(constraints)
            .setInputData(workData)
            .build()

        workManager.enqueue(request)
    }

    private fun getRecentNotifiedAbTestId(): String {
        return sharedPrefs.getString(RECENT_NOTIFIED_AB_TEST_ID, "") as String
    }

    private fun saveRecentNotifiedAbTestId(abTestId: String?) {
        sharedPrefs.edit {
            // A null id removes the key instead of storing a value.
            if (abTestId == null) remove(RECENT_NOTIFIED_AB_TEST_ID) else putString(RECENT_NOTIFIED_AB_TEST_ID, abTestId)
        }
    }

    /**
     * Current time from the proxy as ISO date-time text, sent as the worker's STARTED_AT value.
     */
    private fun getCurrentDateAndTimeString() =
        zonedDateTime.now().format(DateTimeFormatter.ISO_DATE_TIME)

    private companion object {
        const val RECENT_NOTIFIED_AB_TEST_ID = "RECENT_NOTIFIED_AB_TEST_ID"
    }
}
