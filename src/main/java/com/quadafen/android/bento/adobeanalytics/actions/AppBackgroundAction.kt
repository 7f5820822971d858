/*
 * Records when the app goes to the background by storing the current time under backgroundTime in
 * shared preferences.
 */
package com.quadafen.android.bento.adobeanalytics.actions

import com.quadafen.android.bento.core.report.Report
import com.quadafen.android.bento.core.util.SharedPrefUtil
import com.quadafen.util.JavaTimeSource
import com.quadafen.util.Time

class AppBackgroundAction(
        internal val sharedPrefUtil: SharedPrefUtil,
        internal val javaTimeSource: JavaTimeSource
) : AdobeAction() {
    /**
     * Default wiring uses the preferences singleton and the real clock.
     */
    constructor() : this(SharedPrefUtil.instance(), Time.javaTimeSource())

    override fun execute(report: Report) {
        sharedPrefUtil.setValue(
                "backgroundTime", javaTimeSource.javaTime)
    }

}
