/*
 * Closed set of places a details screen can navigate to: another item's details, playback of one
 * item or of a list of items, or back.
 */
package com.sybenia.android.neutron.details.common.navigation

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

sealed class DetailsNavDirection {
    data class DetailsScreen(val item: UniversalItem) : DetailsNavDirection()

    data class VideoPlayerScreen(val item: UniversalItem, val forcePlaybackFromBeginning: Boolean = false) : DetailsNavDirection()

    data class CollectionPlayerScreen(val items: List<UniversalItem>) : DetailsNavDirection()

    data object PreviousScreen : DetailsNavDirection()
}
