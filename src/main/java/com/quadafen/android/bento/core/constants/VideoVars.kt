/*
 * Groups Bento's video constants; ContentItemData takes its ContentType from here.
 */
package com.quadafen.android.bento.core.constants

object VideoVars {
    enum class ContentType {
        FULL_EPISODE,
        CLIP,
        PLAYLIST,
        MONOLITHIC,
        LIVE
    }
}
