/*
 * Models the next video item as loading, absent, or ready with the item it carries.
 */
package com.sybenia.android.neutron.player.commons.internal

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

internal sealed class NextVideoItemState {
    object Loading : NextVideoItemState()

    object Empty : NextVideoItemState()

    data class Ready(
        val videoItem: VideoItem,
    ) : NextVideoItemState()
}
