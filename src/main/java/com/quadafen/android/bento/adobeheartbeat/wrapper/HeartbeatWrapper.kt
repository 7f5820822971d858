package com.quadafen.android.bento.adobeheartbeat.wrapper

import com.quadafen.android.bento.core.report.mediadata.MediaData

/**
 * Heartbeat video tracking. Each tracked call is kept, in order, with the media id and context data
 * it was sent with.
 */
class HeartbeatWrapper internal constructor() {

    data class TrackedCall(val name: String, val mediaId: String?, val contextData: Map<String, String?> = emptyMap())

    /**
     * Media ids for which play was already tracked.
     */
    val hasSentPlayBooleans: MutableSet<String?> = mutableSetOf()

    private val calls = mutableListOf<TrackedCall>()

    /**
     * The media data of the video that is playing now.
     */
    var currentMediaData: MediaData? = null
        private set

    val trackedCalls: List<TrackedCall>
        get() = synchronized(calls) { calls.toList() }

    fun setMediadataToMediaDelegate(data: MediaData) {
        currentMediaData = data
    }

    fun trackPlay(data: MediaData) = keep("play", data)

    fun trackChapterStart(data: MediaData, contextData: Map<String, String?>) = keep("chapterStart", data, contextData)

    fun trackChapterComplete(data: MediaData) = keep("chapterComplete", data)

    fun trackChapterSkip(data: MediaData) = keep("chapterSkip", data)

    private fun keep(name: String, data: MediaData, contextData: Map<String, String?> = emptyMap()) {
        synchronized(calls) { calls.add(TrackedCall(name, data.id, contextData)) }
    }

    companion object {
        private val INSTANCE = HeartbeatWrapper()

        @JvmStatic
        fun getInstance(): HeartbeatWrapper = INSTANCE
    }
}
