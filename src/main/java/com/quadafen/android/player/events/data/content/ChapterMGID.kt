package com.quadafen.android.player.events.data.content

/**
 * uuid is the whole value if it has no ':'; "a:b:c" gives "c".
 */
@JvmInline
value class ChapterMGID(
    val value: String,
) {

    // Last ':'-separated segment of the MGID
    val uuid: String get() = value.substringAfterLast(':')
}
