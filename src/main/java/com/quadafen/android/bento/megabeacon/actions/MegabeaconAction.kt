package com.quadafen.android.bento.megabeacon.actions

import com.quadafen.android.bento.core.BentoCache
import com.quadafen.android.bento.core.event.action.Action
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Base of the actions that send beacons: each goes as JSON to the megabeacon collector of Bento's
 * config, and each sent beacon is kept, in order.
 */
abstract class MegabeaconAction : Action {

    data class Beacon(val eventName: String, val contextData: Map<String, String?>)

    protected fun preparedAndSend(contextData: Map<String, String?>, eventName: String) {
        synchronized(sent) { sent.add(Beacon(eventName, HashMap(contextData))) }
        val url = BentoCache.getConfig()?.megabeaconUrl ?: return
        val body = JSONObject(contextData + ("eventName" to eventName)).toString()
        Schedulers.io().scheduleDirect {
            try {
                (URL(url).openConnection() as HttpURLConnection).run {
                    try {
                        requestMethod = "POST"
                        doOutput = true
                        setRequestProperty("Content-Type", "application/json")
                        outputStream.use { it.write(body.toByteArray()) }
                        responseCode
                    } finally {
                        disconnect()
                    }
                }
            } catch (e: IOException) {
                // A beacon that can't be sent is dropped.
            }
        }
    }

    companion object {
        private val sent = mutableListOf<Beacon>()

        val sentBeacons: List<Beacon>
            get() = synchronized(sent) { sent.toList() }
    }
}
