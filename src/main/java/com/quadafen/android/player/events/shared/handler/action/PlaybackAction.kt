/*
 * Models the playback commands as a closed set of immutable values: play, pause, and the start and
 * end of a seek. Each variant stores the requested action kind and, unless a caller passes one
 * explicitly, derives its action type by converting that request kind, so the two agree by
 * default.
 */
package com.quadafen.android.player.events.shared.handler.action

import com.quadafen.android.player.events.data.action.ActionRequestType
import com.quadafen.android.player.events.data.action.ActionType
import com.quadafen.android.player.events.data.content.NewContentPlaybackPositionInMillis

sealed interface PlaybackAction {
    val actionRequestType: ActionRequestType
    val actionType: ActionType

    data class Play(
        override val actionRequestType: ActionRequestType,
        override val actionType: ActionType = actionRequestType.toActionType()
    ): PlaybackAction {}

    data class Pause(
        override val actionRequestType: ActionRequestType,
        override val actionType: ActionType = actionRequestType.toActionType()
    ): PlaybackAction {}

    /**
     * A seek start carries the relative and the absolute target plus whether playback was running,
     * while a seek end carries only the relative target.
     */
    data class SeekStart(
        override val actionRequestType: ActionRequestType,
        override val actionType: ActionType = actionRequestType.toActionType(),
        val newPosition: NewContentPlaybackPositionInMillis,
        val newAbsolutePosition: NewAbsoluteContentPlaybackPositionInMillis,
        val isPlaying: Boolean
    ): PlaybackAction {}

    data class SeekEnd(
        override val actionRequestType: ActionRequestType,
        override val actionType: ActionType = actionRequestType.toActionType(),
        val newPosition: NewContentPlaybackPositionInMillis,
        val isPlaying: Boolean
    ): PlaybackAction {}
}
