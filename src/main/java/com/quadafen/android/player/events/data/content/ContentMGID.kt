/*
 * Wraps a content id String and derives its trailing segment.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
public value class ContentMGID(public val value: String) {
    /**
     * Takes the text after the last ':', so "a:b:c" gives "c"; with no colon, the whole value
     * comes back.
     */
    public val uuid: String
        get() = value.substringAfterLast(':')
}
