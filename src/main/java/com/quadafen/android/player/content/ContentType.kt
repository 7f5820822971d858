package com.quadafen.android.player.content

/**
 * The kind of content a player session plays.
 */
enum class ContentType {
    Clip,
    Episode,
    Home,
    Live,
    GamePreroll,
    Unset
}
