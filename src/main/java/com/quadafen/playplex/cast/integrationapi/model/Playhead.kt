package com.quadafen.playplex.cast.integrationapi.model

import java.util.concurrent.TimeUnit

/**
 * Where playback of a cast item stands, in milliseconds from the start of the stream.
 */
data class Playhead(val absoluteTimeInMs: Long = 0L) {
    val absoluteTimeInSeconds: Long
        get() = TimeUnit.MILLISECONDS.toSeconds(absoluteTimeInMs)
}
