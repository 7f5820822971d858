/*
 * Tests BentoController's manual video close reporting through a BentoWrapper built over a Factory
 * whose ConfigManager is replaced by a fake. MegabeaconAction.sentBeacons is a shared list, so
 * each test notes its size first and inspects only the entries added later. The first test shows
 * that a report made before any config arrives is held, sent once when the config subject emits,
 * and that a report made after stopTracking is not sent. The second clears BentoCache's static
 * config by reflection and makes the first load fail. It expects starting an activity to load the
 * config again and send the held report.
 */
package com.quadafen.playplex.reporting.bento

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quadafen.android.bento.core.BentoCache
import com.quadafen.android.bento.core.config.Config
import com.quadafen.android.bento.core.config.ConfigManager
import com.quadafen.android.bento.core.constants.ReportTypes
import com.quadafen.android.bento.core.di.Factory
import com.quadafen.android.bento.core.di.ObjectGraph
import com.quadafen.android.bento.megabeacon.actions.MegabeaconAction
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class BentoControllerTest {

    @Test
    fun videoCloseReportedBeforeConfigIsSentOnceConfigLoadsAndNotAfterStop() {
        // A PublishSubject lets the test choose when the config arrives; until onNext is called,
        // loadConfig emits nothing.
        val configs = PublishSubject.create<Config>()
        val factory = object : Factory() {
            override fun configManager() = ObjectGraph.Factory<ConfigManager> {
                object : ConfigManager {
                    override fun loadConfig(appId: String?, bentoVersion: String?): Observable<Config> = configs
                }
            }
        }
        val wrapper = BentoWrapper(ApplicationProvider.getApplicationContext<Application>(), factory, null)
        // The logger reporting does nothing; only the beacon list is observed.
        val controller = BentoController(wrapper, object : LoggerReporting {
            override fun sendReportingData(reportData: ReportMap) = Unit
            override fun updateFilter(filter: String) = Unit
            override fun enableLogs(enable: Boolean, filter: String) = Unit
        })
        // The beacon list is shared across tests, so counting starts from its current size rather
        // than zero.
        val before = MegabeaconAction.sentBeacons.size
        wrapper.enableTracking(ReportTypes.MEGABEACON)
        wrapper.startTracking()

        controller.reportManualVideoClose("content-1")
        // No config has arrived yet, so the report must not have been sent.
        assertEquals(before, MegabeaconAction.sentBeacons.size)

        // The assertions run straight after onNext, so the held event must be sent before onNext
        // returns.
        configs.onNext(Config())
        val sent = MegabeaconAction.sentBeacons.drop(before)
        assertEquals(listOf("videoEvent"), sent.map { it.eventName })
        assertEquals("content-1", sent.single().contextData["contentId"])

        wrapper.stopTracking()
        controller.reportManualVideoClose("content-2")
        // before + 1 means only the first event was sent, and content-2 was not.
        assertEquals(before + 1, MegabeaconAction.sentBeacons.size)
    }

    @Test
    fun configThatFailsToLoadIsLoadedAgainWhenAnActivityStarts() {
        // The static field config is read and written with a null receiver. Clearing it keeps a
        // config loaded by an earlier test from letting this wrapper skip loading.
        val noConfig = BentoCache::class.java.getDeclaredField("config").apply { isAccessible = true }
        noConfig.set(null, null)
        try {
            var loads = 0
            val factory = object : Factory() {
                override fun configManager() = ObjectGraph.Factory<ConfigManager> {
                    object : ConfigManager {
                        override fun loadConfig(appId: String?, bentoVersion: String?): Observable<Config> =
                            if (loads++ == 0) Observable.error(IOException("offline")) else Observable.just(Config())
                    }
                }
            }
            val wrapper = BentoWrapper(ApplicationProvider.getApplicationContext<Application>(), factory, null)
            val controller = BentoController(wrapper, object : LoggerReporting {
                override fun sendReportingData(reportData: ReportMap) = Unit
                override fun updateFilter(filter: String) = Unit
                override fun enableLogs(enable: Boolean, filter: String) = Unit
            })
            val before = MegabeaconAction.sentBeacons.size
            wrapper.enableTracking(ReportTypes.MEGABEACON)
            wrapper.startTracking()
            controller.reportManualVideoClose("content-3")

            // setup drives a new activity through its start-up lifecycle, and the test expects
            // that to trigger the second, successful load.
            Robolectric.buildActivity(Activity::class.java).setup()

            // Only videoEvent entries are checked, so any other beacons sent along the way do not
            // affect the count.
            val sent = MegabeaconAction.sentBeacons.drop(before).filter { it.eventName == "videoEvent" }
            assertEquals("content-3", sent.single().contextData["contentId"])
        } finally {
            // The finally block clears the field again even if an assertion fails, so later tests
            // do not see this test's cached config.
            noConfig.set(null, null)
        }
    }
}
