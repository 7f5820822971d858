/*
 * Collects a session's values into one data class; every property is a val, so no field can be
 * reassigned once an instance is built.
 */
package com.quadafen.android.player.events.data.session

import com.quadafen.android.player.events.data.advertisement.PauseAdUrl

/**
 * Only cdnVendor, pauseAdUrl and advertisementId may be null, while equals, hashCode and copy
 * cover all seventeen fields.
 */
data class SessionData(
    val clientId: ClientId,
    val sessionId: SessionId,
    val serverSideAds: ServerSideAds,
    val thumbnailPreview: ThumbnailPreview,
    val cdnVendor: CdnVendor?,
    val environment: Environment,
    val streamReference: StreamReference,
    val pauseAdUrl: PauseAdUrl?,
    val advertisementId: AdvertisementId?,
    val authRequired: AuthRequired,
    val provider: Provider,
    val brandName: BrandName,
    val countryCode: CountryCode,
    val isDev: IsDev,
    val testGroup: TestGroup,
    val accountId: AccountId,
    val subscriptionStatus: SubscriptionStatus,
)
