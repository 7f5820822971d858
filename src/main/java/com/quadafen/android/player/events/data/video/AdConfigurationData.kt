/*
 * Describes a video's ad setup as a closed set of variants, one per ad delivery path, each holding
 * typed wrapper values instead of raw strings. Because the interface is sealed, a `when` over it
 * can be exhaustive, so a new variant must be handled wherever such a `when` exists. Ima and
 * LiveDai share AuthToken and FreeWheelParameters, and None still carries a Source.
 */
package com.quadafen.android.player.events.data.video

import com.quadafen.android.player.events.data.session.AuthRequired
import com.quadafen.android.player.events.data.session.ClientId
import com.quadafen.android.player.events.data.session.Provider
import com.quadafen.android.player.events.data.session.StreamReference

sealed interface AdConfigurationData {

    /**
     * As a data class, it gets equals, hashCode and copy over all seven properties, so two configs
     * with equal values compare equal.
     */
    data class FreeWheel(

        val source: Source,
        val caid: CAID,
        val csid: CSID,
        val profile: Profile,
        val networkid: NetworkId,
        val adserver: AdServer,
        val targetingParameters: TargetingParameters,
    ) : AdConfigurationData

    data class Ima(

        val cmsid: CMSID,
        val vid: VID,
        val authToken: AuthToken,
        val freeWheelParameters: FreeWheelParameters,
    ) : AdConfigurationData

    data class LiveDai(

        val assetKey: AssetKey,
        val authToken: AuthToken,
        val freeWheelParameters: FreeWheelParameters,
    ) : AdConfigurationData

    data class GamePreroll(

        val adCallUrl: AdCallUrl,
        val appName: AppName,
        val authRequired: AuthRequired,
        val clientId: ClientId,
        val gameId: StreamReference,
        val mvpdProvider: Provider,
        val previousContent: PreviousContentReference,
        val referer: Referer,
    ) : AdConfigurationData

    data class None(

        val source: Source
    ) : AdConfigurationData
}
