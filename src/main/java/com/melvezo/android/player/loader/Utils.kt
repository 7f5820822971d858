/*
 * Provides helpers for the loader: turning a fixed-format time string into milliseconds, wrapping
 * nullables in Optional, rebuilding URLs as URIs, and turning a gateway failure into a reported
 * player error. The error path runs in order: VTGException.getErrorCode picks an ErrorCode,
 * toPlayerException builds the PlayerException, tags it with the content id, stores the document
 * id, and reports an error milestone. LoadCallback.onResults then delivers it wrapped as
 * ApiService.Error. createContentLoader wires the request, item and auth collaborators into one
 * UVPContentLoader from the player context.
 */
package com.melvezo.android.player.loader

import com.melvezo.android.player.InvalidTimeValueException
import com.melvezo.android.player.api.DrmDataCreator
import com.melvezo.android.player.api.ImaTokenCreator
import com.melvezo.android.player.api.ThumbnailCreator
import com.melvezo.android.player.api.UvpPlayerContext
import com.melvezo.android.player.content.UvpPreparedContentItem
import com.melvezo.android.player.security.PlayerSecurityConfig
import com.quadafen.android.auth.AuthBridgeProviderImpl
import com.quadafen.android.player.Milestones
import com.quadafen.android.player.events.legacy.LegacyPlayerHandler
import com.quadafen.android.player.model.MissingDurationException
import com.quadafen.android.player.utils.adapters.FWAdResourceConfigData
import com.quadafen.functional.Optional
import com.quadafen.util.ErrorCode
import com.quadafen.util.PlayerException
import com.quadafen.util.Properties
import com.quadafen.util.PropertyProvider
import com.quadafen.util.URIPattern

import java.net.URI
import java.net.URL

import tech.priralin.videogateway.common.VideoContentItemProviding
import tech.priralin.videogateway.common.gateway.ErrorType
import tech.priralin.videogateway.common.gateway.VTGException
import tech.priralin.videogateway.common.mica.FreeWheelSdk

/**
 * Parse from a String provided in format `HH:MM:SS.mmm` i.e.  00:01:31.452
 */
fun parseTimeFrom(duration: String): Long = try {
    // Both failure kinds from the parser are rethrown, so callers see either a missing-duration
    // error or an invalid-time error.
    stringDurationToMilliseconds(duration)
} catch (e: MissingDurationException) {
    // An empty or null string is reported as missing rather than invalid.
    throw MissingDurationException(e.msg)
} catch (e: IllegalArgumentException) {
    // Any malformed string lands here and carries the original text, the cause and the expected
    // format.
    throw InvalidTimeValueException(
            duration,
            e,
            "HH:MM:SS.mmm (where mmm is optional)"
    )
}

fun stringDurationToMilliseconds(duration: String?): Long {

    // Null is caught here together with the empty string, so the matcher never receives null.
    if (duration.isNullOrEmpty()) {
        throw MissingDurationException("duration cannot be empty")
    }

    var milliseconds = 0

    // Each field must be exactly two digits and the milliseconds exactly three. A field above 59,
    // such as "00:75:00", still matches and is added as is.
    val pattern = "^(\\d{2}):(\\d{2}):(\\d{2})(\\.\\d{3})?$".toPattern()

    val matcher = pattern.matcher(duration)

    if (!matcher.matches()) {
        throw IllegalArgumentException("\"$duration\" must be of the form HH:MM:SS.mmm (where mmm is optional)")
    }

    var hour = 0
    matcher.group(1)?.let {
        hour = Integer.parseInt(it)
    }

    var minutes = 0
    matcher.group(2)?.let {
        minutes = Integer.parseInt(it)
    }

    var seconds = 0
    matcher.group(3)?.let{
        seconds = Integer.parseInt(it)
    }

    if (matcher.group(4) != null) {
        matcher.group(4)?.let {
            // substring(1) drops the leading dot captured in group 4, so ".452" gives 452.
            milliseconds = Integer.parseInt(it.substring(1))
        }
    }

    // Creating total milliseconds for the passed in duration.
    return ((hour * 3600) + (minutes * 60) + seconds) * 1000 +
            milliseconds.toLong()
}

internal fun <T> T?.asOptional(): Optional<T> {
    return Optional.ofNullable(this)
}

/**
 * Gives Java callers a static optionalOf(value) that does the same wrapping as the extension.
 */
@JvmName("optionalOf")
internal fun <T> asOptional(value: T?): Optional<T> = value.asOptional()

/**
 * @param replacements Map<String, String> for url tokens and their values to replace
 */
internal fun String.replaceToken(replacements: Map<String, String>): String =
        URIPattern.forString(this)
                .patternWithTokensReplacedFromMap(replacements)
                .withRemainingTokensRemoved()

/**
 * The multi-argument URI constructor quotes characters that URI.create rejects. The URL
 * constructor still throws if the protocol is unknown.
 */
internal fun String.encodeUrlAndCreateURI(): URI = with (URL(this)) {
    URI(this.protocol, this.userInfo, this.host, this.port, this.path, this.query, this.ref)
}

/**
 * Sets mica identifier to [UvpPreparedContentItem] instrumentation properties.
 *
 * @param documentId mica identifier given as [String]
 */
internal fun UvpPreparedContentItem.setMicaId(documentId: String?) {
    // A null documentId is passed through unchanged.
    instrumentationSession.setProperty(Milestones.MicaDocumentKey, documentId)
}

/**
 * Report [PlayerException] to instrumentation
 *
 * @param exception it's given to be annotated into instrumentation session
 */
internal fun UvpPreparedContentItem.reportErrorMilestone(exception: PlayerException) {
    // add uri that caused the error to PlayerException
    session.videoItem.videoServiceUrl?.run {
        // The URI is attached only when the item has a service URL.
        exception.addProperty(PlayerException.ErrorUriKey,
                try {
                    // URI.create throws IllegalArgumentException on illegal characters, which
                    // sends the string through the encoding fallback.
                    URI.create(this)
                } catch (e: java.lang.IllegalArgumentException) {
                    this.encodeUrlAndCreateURI()
                }
        )
    }
    // Report error milestone
    val errorProps = Properties().put(Milestones.ErrorKey, exception)
    instrumentationSession.milestoneReached(Milestones.ErrorOccurred, errorProps)
}

fun VTGException.getErrorCode(): ErrorCode =
        when (errorType){
            // Any error type not listed below falls back to MICA_PARSE_ERROR, the same code as an
            // explicit parse error.
            ErrorType.VTG_VPN_ERROR -> ErrorCode.VPN_DETECTION_ERROR
            ErrorType.VTG_MICA_FETCH_ERROR -> ErrorCode.MICA_FETCH_ERROR
            ErrorType.VTG_TVE_AUTH_ERROR -> ErrorCode.TVE_AUTH_ERROR
            ErrorType.VTG_MICA_ERROR_SLATE -> ErrorCode.MICA_ERROR_SLATE
            ErrorType.VTG_MICA_PARSE_ERROR -> ErrorCode.MICA_PARSE_ERROR
            else -> ErrorCode.MICA_PARSE_ERROR
        }

/**
 * Building the exception also reports it, so each call records one more error milestone.
 */
private fun VTGException.toPlayerException(preparedItem: UvpPreparedContentItem) : PlayerException {
    return PlayerException.make(
        this.getErrorCode(),
        this,
        PropertyProvider.EMPTY
    ).apply {
        addProperty(PlayerException.ErrorContentIdKey, preparedItem.contentMGID.asString())
        // The document id is stored before the milestone fires, so the session holds it when the
        // error is reported. It is null when there is no error response.
        preparedItem.setMicaId(errorResponse?.documentId)
        preparedItem.reportErrorMilestone(this)
    }
}

/**
 * The parameter named apiService is the failing exception. It is converted, which reports it, and
 * passed to the callback's other onResults overload.
 */
internal fun LoadCallback.onResults(apiService: VTGException, preparedItem: UvpPreparedContentItem) {
    ApiService.Error(
        apiService.toPlayerException(preparedItem)
    ).let {
        onResults(it)
    }
}

@Suppress("LongParameterList")
internal fun UvpPlayerContext.createContentLoader(
    itemProvider: VideoContentItemProviding,
    playerSecurityConfig: PlayerSecurityConfig,
    legacyPlayerHandler: LegacyPlayerHandler,
    drmDataCreator: DrmDataCreator,
    thumbnailCreator: ThumbnailCreator,
    imaTokenCreator: ImaTokenCreator,
    widevineSecurityLevel: String?
): UVPContentLoader {
    // The context's authBridge goes through AuthBridgeProviderImpl.make before being adapted.
    val authBridge = AuthBridgeAdapter(
        AuthBridgeProviderImpl.make(this.authBridge)
    )

    val requestBuilder = RequestBuilder(
        configuration = configuration,
        advertisingIdProvider = advertisingIdProvider,
        ccpaOptionProvider = ccpaOptionProvider,
        playerSecurityConfig = playerSecurityConfig,
        widevineSecurityLevel = widevineSecurityLevel
    )

    val contentItemCreator = ContentItemDataCreator(
        thumbnailCreator = thumbnailCreator,
        drmDataCreator = drmDataCreator,
        imaTokenCreator = imaTokenCreator
    )

    // The same configuration and advertisingIdProvider from the context feed both the request
    // builder and the loader.
    return UVPContentLoader(
        authBridgeAdapter = authBridge,
        requestBuilder = requestBuilder,
        itemDataCreator = contentItemCreator,
        itemProvider = itemProvider,
        legacyPlayerHandler = legacyPlayerHandler,
        advertisingIdProvider = advertisingIdProvider,
        configuration = configuration
    )
}

/**
 * The arguments are positional, so their order must match the FWAdResourceConfigData constructor.
 */
internal fun FreeWheelSdk.toFWAdResourceConfigData(): FWAdResourceConfigData =
        FWAdResourceConfigData(csid, caid, profile, adserver, networkid, targetingParameters)
