/*
 * Builds the IMA ad configuration for a prepared content item by filling the IMA SDK's freewheel
 * parameter tokens from session, app, privacy and GUID values. Base tokens are merged with request
 * parameters and passed through AdParamsMapper along with a callback that reports unknown tokens.
 * Amazon slots are appended afterwards.
 */
package com.melvezo.android.player.loader

import com.melvezo.android.player.api.ImaTokenCreator
import com.melvezo.android.player.content.UvpPreparedContentItem
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.utils.AdParamsMapper
import com.quadafen.android.player.utils.adapters.Ima
import com.quadafen.util.ErrorCode
import com.quadafen.util.PlayerException
import com.quadafen.util.PropertyProvider
import javax.inject.Inject
import tech.priralin.videogateway.common.mica.ImaSdk

/**
 * These are the keys of the token replacement map built in buildTokenReplacements.
 */
private const val SSUS = "ssus"

private const val AUTH_REQUIRE = "authrequired"

private const val MVPD = "mvpdname"

private const val LAT = "vmnlat"

private const val PREVIOUS_UUID = "previousuuid"

private const val PLAY_ID = "playid"

private const val CCPA_PRIVACY_STRING = "ccpaprivacystring"

private const val GUID = "vguid"

private const val OLD_GUID = "guid"

class ImaTokenCreatorImpl @Inject constructor(
    private val guidHolder: GuidHolder
) : ImaTokenCreator {

    private val mapAdParams = AdParamsMapper()

    /**
     * Returns null for any prepared item that is not a UvpPreparedContentItem.
     */
    override fun invoke(
        imaSdk: ImaSdk,
        preparedContentItem: PreparedContentItem
    ): Ima? =
        (preparedContentItem as? UvpPreparedContentItem)?.let {
            val (tokenReplacements, amazonSlots) = buildTokenReplacements(it)
            // Amazon slots are added after mapping, so when a key clashes their values replace the
            // mapped ones.
            val adParams = mapAdParams(
                imaSdk.freewheelParameters,
                tokenReplacements,
                reportInvalidTokenFor(it)
            ) + amazonSlots
            Ima(imaSdk.cmsid, imaSdk.vid, imaSdk.assetkey, imaSdk.authtoken, adParams, imaSdk.freewheelUrl)
        }

    private fun buildTokenReplacements(preparedContentItem: UvpPreparedContentItem): Pair<Map<String, String>, Map<String, String>> {
        val previousUuid = preparedContentItem.previousContent?.contentIdentifier ?: ""
        val playId = preparedContentItem.instanceId.toString()

        val authRequired = if (preparedContentItem.session.isAuthRequired) "true" else "false"
        val ssus = preparedContentItem.appInstanceId.toString()
        // The flag is "1" when no advertising id is available and "0" otherwise.
        val vmnLat = if (preparedContentItem.advertId.isNullOrEmpty()) "1" else "0"
        val mvpdId = preparedContentItem.auth.mvpdProvider.id
        val ccpaPrivacyString = preparedContentItem.ccpaOption

        // The GUID is sent under both the vguid and guid keys.
        val tokenReplacements = mutableMapOf(
            SSUS to ssus,
            AUTH_REQUIRE to authRequired,
            MVPD to mvpdId,
            LAT to vmnLat,
            PREVIOUS_UUID to previousUuid,
            PLAY_ID to playId,
            CCPA_PRIVACY_STRING to ccpaPrivacyString,
            GUID to guidHolder.guid,
            OLD_GUID to guidHolder.guid
        )

        val amazonSlots = mutableMapOf<String, String>()
        // Each request parameter entry's encoded params overwrite base tokens with the same key,
        // and later entries overwrite earlier ones. Amazon slots merge the same way.
        preparedContentItem.requestParameters.forEach {
            tokenReplacements.putAll(it.values.paramsToBeEncoded)
            amazonSlots.putAll(it.values.amazonSlots)
        }

        return Pair(tokenReplacements, amazonSlots)
    }

    /**
     * Returns a callback that reports a non-fatal ad config error for each unknown token, naming
     * its key and value. The level is set before reporting so the milestone records it as
     * NONFATAL_AD.
     */
    private fun reportInvalidTokenFor(preparedContentItem: UvpPreparedContentItem) =
        { entry: Map.Entry<String, String> ->
            val error =
                PlayerException.make(
                    ErrorCode.AD_CONFIG_ERROR,
                    Exception("Unknown token found for ${entry.key} with value = ${entry.value}"),
                    PropertyProvider.EMPTY
                )
            error.setLevel(PlayerException.Level.NONFATAL_AD)
            preparedContentItem.reportErrorMilestone(error)
        }
}
