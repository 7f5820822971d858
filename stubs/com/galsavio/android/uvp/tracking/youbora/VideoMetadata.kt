// Stand-in for the UVP player engine's Youbora module: what the Youbora session reads from the
// tracker about the playback in progress.
package com.galsavio.android.uvp.tracking.youbora

interface VideoMetadata {
    val bitrate: Long
    val contentBufferingDuration: Long
    val adBufferingDuration: Long
    val isLive: Boolean
    val entities: HashMap<String, Any?>
    val contentPauseDuration: Long
    val adPauseDuration: Long
    val playRate: Float
    val contentPosition: Long
    val adPosition: Long
    fun unload()
}
