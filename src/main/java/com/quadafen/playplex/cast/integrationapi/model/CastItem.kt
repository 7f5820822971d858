/*
 * Models an item sent to the cast layer: its video, playhead, start flag and token fields.
 * WithoutSession with all defaults forms NONE, the empty sentinel, and nested enums give the
 * content type, mapped to session types, and the playback state.
 */
package com.quadafen.playplex.cast.integrationapi.model

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.session.database.SessionType

sealed class CastItem {

    abstract val videoItem: VideoItem
    abstract val playhead: Playhead
    abstract val shouldStart: Boolean
    abstract val mediaToken: String?
    abstract val reportingToken: String?
    abstract val mediaTokenError: String?

    val position: Long
        get() = playhead.absoluteTimeInMs

    data class WithoutSession(
        override val videoItem: VideoItem = VideoItem(
            mgid = "",
            parentId = "",
            parentMgid = "",
            seriesMgid = "",
            seriesTitle = "",
            title = "",
            channelName = "",
            pureTitle = "",
            subtitle = "",
            description = "description",
            isAuthRequired = false,
            isLive = false,
            type = EntityType.Episode,
            videoType = VideoType.EPISODE,
            posterUrl = ""
        ),
        override val playhead: Playhead = Playhead(),
        override val shouldStart: Boolean = false,
        override val mediaToken: String = "",
        override val reportingToken: String = "",
        override val mediaTokenError: String? = null
    ) : CastItem()

    /**
     * False for NONE, whose mgid is empty.
     */
    fun hasMgid() = videoItem.mgid.isNotBlank()
    /**
     * Data-class equals, so this compares properties, not identity.
     */
    fun isEmpty() = this == NONE

    enum class Type { HOME, STREAM, CLIP, EPISODE, MOVIE }

    /**
     * HOME, STREAM and MOVIE have no session type and give null.
     */
    fun Type.toSessionType() = when (this) {
        Type.CLIP -> SessionType.CLIP
        Type.EPISODE -> SessionType.EPISODE
        else -> null
    }

    enum class State {
        PLAYING, LOADING, PAUSED, IDLE;

        /**
         * True for PAUSED and IDLE only.
         */
        fun isPausedOrIdle() = this == PAUSED || this == IDLE
    }

    companion object {
        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        val NONE:CastItem = WithoutSession()
    }
}
