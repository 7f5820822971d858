package com.quadafen.android.player.events.data.video

import com.quadafen.android.player.events.data.content.ChapterData
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.GenericContentData
import com.quadafen.android.player.events.data.session.SessionData

/**
 * Generic Video Metadata Model
 *
 * @property adConfigurationData AdConfigurationData
 * @property drmData DrmData?
 * @property sessionData SessionData
 * @property thumbnailUrl ThumbnailUrl?
 * @property manifestType ManifestType?
 * @property mediaToken MediaToken?
 * @property chapterData List<ChapterData>?
 * @property contentData GenericContentData
 * @property contentLoadedAt ContentPlaybackPositionInMillis
 */
data class GenericVideoMetadata(
    override val adConfigurationData: AdConfigurationData,
    override val drmData: DrmData?,
    override val sessionData: SessionData,
    override val thumbnailUrl: ThumbnailUrl?,
    override val manifestType: ManifestType?,
    override val mediaToken: MediaToken?,
    val chapterData: List<ChapterData>?,
    val contentData: GenericContentData,
    val contentLoadedAt: ContentPlaybackPositionInMillis
) : VideoMetadata
