// Stand-in for the Comscore analytics SDK (its library loads native code that the JVM can't, and its
// collector can't be had here): start() measures the application start, and it and the streaming
// events go as JSON, with the publishers and settings that the configuration was given, to the Comscore
// collector stand-in: the server stand-ins' /collect/comscore on this machine.
package com.comscore

import android.content.Context
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

private const val COLLECTOR = "http://localhost:8092/collect/comscore"

object Analytics {
    private val configuration = Configuration()
    private val sender = Executors.newSingleThreadExecutor { Thread(it, "comscore").apply { isDaemon = true } }
    var isStarted = false
        private set

    @JvmStatic
    fun getConfiguration(): Configuration = configuration

    @JvmStatic
    fun start(context: Context) {
        isStarted = true
        send("start", mapOf("packageName" to context.packageName))
    }

    internal fun send(event: String, labels: Map<String, Any?>) {
        if (!isStarted) return
        val body = JSONObject(labels + mapOf(
            "event" to event,
            "publishers" to configuration.clients.map { it.publisherId },
            "applicationName" to configuration.applicationName,
            "childDirected" to configuration.isChildDirected,
        )).toString()
        sender.execute {
            try {
                (URL("$COLLECTOR/$event").openConnection() as HttpURLConnection).run {
                    requestMethod = "POST"
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json")
                    outputStream.use { it.write(body.toByteArray()) }
                    responseCode
                    disconnect()
                }
            } catch (e: java.io.IOException) {
                // Like the SDK, a measurement that can't be sent is dropped.
            }
        }
    }
}

class Configuration {
    val clients = mutableListOf<PublisherConfiguration>()
    var isChildDirected = false
        private set
    var applicationName: String? = null
        private set

    fun addClient(client: PublisherConfiguration) {
        clients += client
    }

    fun enableChildDirectedApplicationMode() {
        isChildDirected = true
    }

    fun setApplicationName(name: String) {
        applicationName = name
    }
}

class PublisherConfiguration private constructor(val publisherId: String?) {
    class Builder {
        private var publisherId: String? = null
        fun publisherId(id: String) = apply { publisherId = id }
        fun build() = PublisherConfiguration(publisherId)
    }
}
