/*
 * Models the still-watching overlay as disabled, pending, or shown now with a video's mgid and
 * title.
 */
package com.ralleria.android.neutron.modulesapi.player.stillwatching

import com.sybenia.shared.android.util.text.IText

interface StillWatchingOverlayState {
    object Disabled : StillWatchingOverlayState
    object Pending : StillWatchingOverlayState
    data class ShowNow(val videoItemMgid: String, val videoTitle: IText) : StillWatchingOverlayState
}
