// Stand-in for the Comscore streaming analytics SDK (native code the JVM can't load; its collector can't
// be had here): each playback event that it is sent goes, with the current metadata's labels, to the
// Comscore collector stand-in (see com.comscore.Analytics).
package com.comscore.streaming

import com.comscore.Analytics

class StreamingAnalytics {
    var metadata: AssetMetadata? = null
        private set
    private var position = 0L

    fun createPlaybackSession() = send("session")
    fun setMetadata(metadata: AssetMetadata?) { this.metadata = metadata }
    /**
     * Only stores the value, which is sent as the position label of every later event until this
     * is called again; the stub never advances it during playback, whereas the Comscore SDK keeps
     * its own playhead running from this start.
     */
    fun startFromPosition(position: Long) { this.position = position }
    fun notifyPlay() = send("play")
    fun notifyPause() = send("pause")
    fun notifyEnd() = send("end")
    fun notifyBufferStart() = send("bufferStart")
    fun notifyBufferStop() = send("bufferStop")
    fun notifySeekStart() = send("seekStart")

    private fun send(event: String) {
        val labels = metadata?.labels.orEmpty().mapValues { (_, v) -> if (v is AssetMetadata) v.labels else v }
        Analytics.send(event, labels + ("position" to position))
    }
}

/** The labels that a metadata builder was given. */
open class AssetMetadata(val labels: Map<String, Any?>)

class ContentMetadata private constructor(labels: Map<String, Any?>) : AssetMetadata(labels) {
    class Builder {
        private val labels = mutableMapOf<String, Any?>()
        private fun put(key: String, value: Any?) = apply { labels[key] = value }
        fun uniqueId(id: String) = put("uniqueId", id)
        fun length(length: Long) = put("length", length)
        fun dictionaryClassificationC3(value: String) = put("c3", value)
        fun dictionaryClassificationC4(value: String) = put("c4", value)
        fun dictionaryClassificationC6(value: String) = put("c6", value)
        fun stationTitle(value: String) = put("stationTitle", value)
        fun publisherName(value: String) = put("publisherName", value)
        fun programTitle(value: String) = put("programTitle", value)
        fun genreName(value: String) = put("genreName", value)
        fun mediaType(type: Int) = put("mediaType", type)
        fun classifyAsCompleteEpisode(value: Boolean) = put("completeEpisode", value)
        fun carryTvAdvertisementLoad(value: Boolean) = put("tvAdLoad", value)
        fun episodeTitle(value: String?) = put("episodeTitle", value)
        fun episodeSeasonNumber(value: String) = put("episodeSeasonNumber", value)
        fun episodeNumber(value: String) = put("episodeNumber", value)
        fun dateOfDigitalAiring(year: Int, month: Int, day: Int) = put("digitalAiring", "$year-$month-$day")
        fun dateOfTvAiring(year: Int, month: Int, day: Int) = put("tvAiring", "$year-$month-$day")
        fun build() = ContentMetadata(labels.toMap())
    }
}

class AdvertisementMetadata private constructor(labels: Map<String, Any?>) : AssetMetadata(labels) {
    class Builder {
        private val labels = mutableMapOf<String, Any?>()
        private fun put(key: String, value: Any?) = apply { labels[key] = value }
        fun mediaType(type: Int) = put("mediaType", type)
        fun uniqueId(id: String) = put("uniqueId", id)
        fun relatedContentMetadata(content: ContentMetadata?) = put("content", content)
        fun length(length: Long) = put("length", length)
        fun classifyAsAudioStream(value: Boolean) = put("audio", value)
        fun build() = AdvertisementMetadata(labels.toMap())
    }
}
