/*
 * An ad event as a data class: its type, the item data, and the content and ad positions as raw
 * Long values. AdEventType lists the kinds of ad event.
 */
package com.melvezo.android.player.handlers

import com.melvezo.android.player.handlers.adapters.ItemDataAdapter

internal data class UvpAdEvent(
    val adEventType: AdEventType,
    val data: ItemDataAdapter,
    val contentPosition: Long,
    val adPosition: Long
) {
    enum class AdEventType {
        BEGIN_AD_POD,
        BEGIN_AD_INSTANCE,
        PLAY_AD,
        STOP_AD,
        PROGRESS_AD,
        BEGIN_STALL_AD,
        END_STALL_AD,
        FIRST_FRAME_AD,
        END_AD_INSTANCE,
        END_AD_POD,
        CLICK_LEARN_MORE,
        CUEPOINTS_READY,
        CONTENT_COMPLETE,
        BACKGROUND,
        FOREGROUND,
        UNKNOWN
    }
}
