package com.quadafen.android.player.events.data.content

/**
 * Content that the core (non Pluto TV) player plays: Episode, Movie, Clip, LiveSimulcast, Other
 * and GamePreroll.
 */
sealed interface GenericContentData : ContentData
