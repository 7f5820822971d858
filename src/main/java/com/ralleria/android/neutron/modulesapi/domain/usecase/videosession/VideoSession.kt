/*
 * Models a video session as one of three states: not started, in progress with playhead,
 * percentage and remaining time, or watched.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase.videosession

sealed class VideoSession {

    object NotStarted : VideoSession()

    data class InProgress(
        val playheadPosition: Long = 0,
        val progressInPercents: Int = 0,
        val remainingTimeInMillis: Long = 0
    
    ) : VideoSession()

    object Watched : VideoSession()
}
