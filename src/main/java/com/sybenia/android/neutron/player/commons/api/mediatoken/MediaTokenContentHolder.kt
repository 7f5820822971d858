/*
 * Holds the current media token content, which can be cleared by passing null; the VideoItem
 * overload does nothing unless an implementation overrides it.
 */
package com.sybenia.android.neutron.player.commons.api.mediatoken

import com.ralleria.android.auth.api.mediatoken.model.MediaTokenContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

interface MediaTokenContentHolder {
    fun getContent(): MediaTokenContent?

    fun setContent(content: MediaTokenContent?)

    fun setContent(item: VideoItem) = Unit
}
