/*
 * Translates player events into the UvpAdEvent.AdEventType vocabulary through one type-matching
 * expression; anything it does not recognise, including play and pause actions not started by the
 * user, comes out as UNKNOWN.
 */
package com.melvezo.android.player.handlers.adapters

import com.melvezo.android.player.handlers.UvpAdEvent
import com.quadafen.android.player.events.data.action.ActionType
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.AdActionEvent
import com.quadafen.android.player.events.data.event.AdCuePointEvent
import com.quadafen.android.player.events.data.event.AdEvent
import com.quadafen.android.player.events.data.event.AdFetchedEvent
import com.quadafen.android.player.events.data.event.AdPodEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.LifecycleEvent

/**
 * Start and Resume map to the same BEGIN value, and End and Interrupted to the same END value, at
 * both pod and instance level, so the result does not tell a fresh start from a resumption or a
 * completion from an interruption.
 */
internal fun Event<out ContentData>.toAdType(): UvpAdEvent.AdEventType {
    return when (this) {
        is AdPodEvent.Start, is AdPodEvent.Resume -> UvpAdEvent.AdEventType.BEGIN_AD_POD
        is AdPodEvent.End, is AdPodEvent.Interrupted -> UvpAdEvent.AdEventType.END_AD_POD
        is AdEvent.Start, is AdEvent.Resume -> UvpAdEvent.AdEventType.BEGIN_AD_INSTANCE
        is AdEvent.End, is AdEvent.Interrupted -> UvpAdEvent.AdEventType.END_AD_INSTANCE
        is AdCuePointEvent.Loaded -> UvpAdEvent.AdEventType.CUEPOINTS_READY
        is AdEvent.LearnMoreClicked -> UvpAdEvent.AdEventType.CLICK_LEARN_MORE
        is AdEvent.LoadingStarted -> UvpAdEvent.AdEventType.BEGIN_STALL_AD
        is AdEvent.LoadingEnded -> UvpAdEvent.AdEventType.END_STALL_AD
        is AdFetchedEvent.Loaded -> UvpAdEvent.AdEventType.FIRST_FRAME_AD
        is AdEvent.Progress -> UvpAdEvent.AdEventType.PROGRESS_AD
        is AdActionEvent.Play -> when (this.type) {
            // Only a user-initiated play maps to PLAY_AD; any other ActionType falls to UNKNOWN.
            ActionType.User -> UvpAdEvent.AdEventType.PLAY_AD
            else -> UvpAdEvent.AdEventType.UNKNOWN
        }
        is AdActionEvent.Pause -> when (this.type) {
            // The same rule applies to pause: only a user action yields STOP_AD.
            ActionType.User -> UvpAdEvent.AdEventType.STOP_AD
            else -> UvpAdEvent.AdEventType.UNKNOWN
        }
        is LifecycleEvent.Backgrounded -> UvpAdEvent.AdEventType.BACKGROUND
        is LifecycleEvent.Foregrounded -> UvpAdEvent.AdEventType.FOREGROUND
        is LifecycleEvent.SessionClosed -> UvpAdEvent.AdEventType.CONTENT_COMPLETE
        else -> UvpAdEvent.AdEventType.UNKNOWN
    }
}
