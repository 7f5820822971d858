package com.quadafen.playplex.channels.internal.playnext

/**
 * How far the user got with a content item, as ContentProgressStateResolver reads its session.
 */
sealed class ContentProgressState {
    object NotStarted : ContentProgressState()
    object InProgress : ContentProgressState()
    object Watched : ContentProgressState()
}
