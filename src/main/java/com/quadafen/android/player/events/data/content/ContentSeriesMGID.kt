package com.quadafen.android.player.events.data.content

/**
 * The ContentSeriesMGID class represents a unique identifier for a content series.
 */
@JvmInline
value class ContentSeriesMGID(val value: String) {
    /**
     * The UUID portion of the content series MGID: the part after the last ':',
     * or the whole value if it contains no ':'.
     */
    val uuid: String
        get() = value.substringAfterLast(':')
}
