/*
 * Sends a player "videoClose" event for manual video-close reports, built from the shared app
 * context data plus the content ID; other report types are ignored.
 */
package com.quadafen.android.bento.megabeacon.actions

import com.quadafen.android.bento.core.BentoCache
import com.quadafen.android.bento.core.report.Report
import com.quadafen.android.bento.core.report.VideoManualCloseReport
import com.quadafen.android.bento.megabeacon.report.toMegabeaconContextData

import java.util.HashMap

class VideoManualCloseAction : MegabeaconAction() {
    override fun execute(report: Report) {
        if (report !is VideoManualCloseReport) return

        // Copied into a mutable HashMap because the extension returns a read-only Map and keys are
        // added below.
        val contextData = HashMap(BentoCache.getAppContextData().toMegabeaconContextData())

        contextData["eventType"] = "PlayerEvent"
        contextData["action"] = "videoClose"
        contextData["contentId"] = report.contentId

        preparedAndSend(contextData, "videoEvent")
    }
}
