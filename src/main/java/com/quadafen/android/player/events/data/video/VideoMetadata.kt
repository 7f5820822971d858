/*
 * Lists the fields every content variant carries; being sealed, its implementations are known at
 * compile time, so handlers dispatch on them without else branches.
 */
package com.quadafen.android.player.events.data.video

import com.quadafen.android.player.events.data.session.SessionData

sealed interface VideoMetadata {
	val thumbnailUrl: ThumbnailUrl?
	val manifestType: ManifestType?
	val mediaToken: MediaToken?
	val sessionData: SessionData
	val adConfigurationData: AdConfigurationData
	val drmData: DrmData?
}
