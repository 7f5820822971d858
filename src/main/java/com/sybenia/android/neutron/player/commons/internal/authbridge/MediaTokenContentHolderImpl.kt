/*
 * Keeps, as a singleton, the one content item that the next media token request will describe.
 * Callers set it either directly or from a VideoItem, and GetMediaTokenUseCase reads it when
 * building the request.
 */
package com.sybenia.android.neutron.player.commons.internal.authbridge

import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenContentHolder
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MediaTokenContentHolderImpl @Inject constructor() : MediaTokenContentHolder {

    /**
     * This is null until the first set call. Each set replaces the previous value, and passing
     * null clears it.
     */
    private var content: MediaTokenContent? = null

    override fun getContent(): MediaTokenContent? = content

    override fun setContent(content: MediaTokenContent?) {
        this.content = content
    }

    /**
     * Only mgid, title and the rating's typeName are copied from the item.
     */
    override fun setContent(item: VideoItem) {
        setContent(
            MediaTokenContent(
                mgid = item.mgid,
                title = item.title,
                contentRating = item.contentRating.typeName
            )
        )
    }
}
