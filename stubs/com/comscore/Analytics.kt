// Stand-in for the Comscore analytics SDK (its library loads native code that the JVM can't, and its
// collector can't be had here): the configuration keeps the publishers and settings that it is given.
package com.comscore

import android.content.Context

object Analytics {
    private val configuration = Configuration()
    var isStarted = false
        private set

    @JvmStatic
    fun getConfiguration(): Configuration = configuration

    @JvmStatic
    fun start(context: Context) {
        isStarted = true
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
