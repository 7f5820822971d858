/*
 * Reports a player lifecycle stage, such as creation, destruction, backgrounding or the first
 * rendered frame.
 */
package com.quadafen.android.player.api.video.event

import com.quadafen.android.player.api.video.event.data.VideoItemData

/**
 * The video data is nullable, so any stage may arrive without a video item.
 */
data class PlayerLifecycleEvent(val type: Type,
                                val data: VideoItemData?) {

    enum class Type {
        CREATED,
        DESTROYED,
        BACKGROUND,
        FOREGROUND,
        RENDERED_FIRST_FRAME
    }

}
