package com.quadafen.android.player.events.data.video

import com.quadafen.android.player.events.data.session.SessionData

/**
 * Pluto TV Video Metadata Model
 *
 * @property adConfigurationData AdConfigurationData
 * @property drmData DrmData?
 * @property sessionData SessionData
 * @property thumbnailUrl ThumbnailUrl?
 * @property manifestType ManifestType?
 * @property mediaToken MediaToken?
 * @property stitcherUrl StitcherUrl
 */
data class PlutoTvVideoMetadata(
    override val adConfigurationData: AdConfigurationData,
    override val drmData: DrmData?,
    override val sessionData: SessionData,
    override val thumbnailUrl: ThumbnailUrl?,
    override val manifestType: ManifestType?,
    override val mediaToken: MediaToken?,
    val stitcherUrl: StitcherUrl
) : VideoMetadata
