/*
 * Loads content for a prepared item and reports the outcome through a LoadCallback. A normal load
 * goes through the auth bridge, builds a request, runs it on the item provider and caches the
 * returned ContentItem in this loader. A default-resource load reuses that cached item, or fetches
 * from the server when nothing is cached yet. In both cases getContentUvpData turns the item into
 * UvpData, sends Success and then hands video metadata to the legacy player handler. Failures are
 * wrapped as PlayerExceptions, sent as Error and reported as milestones on the prepared item.
 */
package com.melvezo.android.player.loader

import com.melvezo.android.player.InvalidTimeValueException
import com.melvezo.android.player.api.AdvertisingIdProvider
import com.melvezo.android.player.api.UVPConfig
import com.melvezo.android.player.content.UvpData
import com.melvezo.android.player.content.UvpPreparedContentItem
import com.melvezo.android.player.mapper.generateVideoMetadata
import com.quadafen.android.player.auth.AuthAccountInfo
import com.quadafen.android.player.events.legacy.LegacyPlayerHandler
import com.quadafen.android.player.model.MgidCreationException
import com.quadafen.android.player.model.MissingDurationException
import com.quadafen.android.player.model.MissingSourceException
import com.quadafen.util.ErrorCode
import com.quadafen.util.PlayerException
import com.quadafen.util.PropertyProvider
import tech.priralin.videogateway.common.ContentItem
import tech.priralin.videogateway.common.VideoContentItemProviding

internal class UVPContentLoader(
    private val authBridgeAdapter: AuthBridgeAdapter,
    private val requestBuilder: RequestBuilder,
    private val itemDataCreator: ContentItemDataCreator,
    private val itemProvider: VideoContentItemProviding,
    private val legacyPlayerHandler: LegacyPlayerHandler,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val configuration: UVPConfig
) {

    /**
     * Holds one item from the most recent successful server fetch. It is not keyed by content, is
     * set only in the success callback and is never cleared here.
     */
    private var contentItemCache: ContentItem? = null

    fun load(
        preparedItem: UvpPreparedContentItem,
        authAccountInfo: AuthAccountInfo,
        loadCallback: LoadCallback,
        useDefaultResource: Boolean
    ) {
        // Any non-default load always goes to the server and passes false, so its metadata is not
        // built as a default resource.
        if (useDefaultResource) {
            loadDefaultResourceFromCache(preparedItem, authAccountInfo, loadCallback)
        } else {
            loadDataFromServer(preparedItem, authAccountInfo, loadCallback, false)
        }
    }

    private fun loadDataFromServer(
        preparedItem: UvpPreparedContentItem,
        authAccountInfo: AuthAccountInfo,
        loadCallback: LoadCallback,
        useDefaultSourceUrl: Boolean
    ) {
        // The request is built only after loadAuthInfo hands back a media token provider. That is
        // also the point where the prepared item gets its advertising id and other values.
        authBridgeAdapter.loadAuthInfo(preparedItem, loadCallback) { mediaTokenProvider ->
            itemProvider.execute(
                requestBuilder.buildRequest(preparedItem),
                mediaTokenProvider,
                { item: ContentItem ->
                    // Remember the loaded item so a later default-resource load can reuse it
                    contentItemCache = item
                    // The flag passed in decides whether the metadata is generated for the default
                    // resource.
                    getContentUvpData(
                        item,
                        preparedItem,
                        authAccountInfo,
                        useDefaultSourceUrl,
                        loadCallback
                    )
                },
                { error: Throwable ->
                    val playerException =
                        PlayerException.make(ErrorCode.GENERAL_ERROR, error, PropertyProvider.EMPTY)
                    // Every fetch failure maps to GENERAL_ERROR. The callback hears about it
                    // before the milestone is reported.
                    loadCallback.onResults(ApiService.Error(playerException))
                    preparedItem.reportErrorMilestone(playerException)
                }
            )
        }
    }

    private fun loadDefaultResourceFromCache(
        preparedItem: UvpPreparedContentItem,
        authAccountInfo: AuthAccountInfo,
        loadCallback: LoadCallback
    ) {
        if (contentItemCache != null) {
            // requireNotNull is needed because Kotlin cannot smart-cast a mutable class property
            // after the null check.
            getContentUvpData(requireNotNull(contentItemCache), preparedItem, authAccountInfo, true, loadCallback)
        } else {
            // With no cached item, the fetch runs with the default flag set to true, and its
            // result is then cached for later default loads.
            loadDataFromServer(preparedItem, authAccountInfo, loadCallback, true)
        }
    }

    private fun getContentUvpData(
        contentItem: ContentItem,
        preparedItem: UvpPreparedContentItem,
        authAccountInfo: AuthAccountInfo,
        useDefaultResource: Boolean,
        loadCallback: LoadCallback
    ) {
        // Success is sent before the metadata is generated. If generateVideoMetadata throws one of
        // the caught exceptions, the same callback then also receives an Error. Exceptions of
        // other types are not caught here and leave this method.
        try {
            val contentData = itemDataCreator.create(contentItem, preparedItem)
            val uvpData = UvpData(contentData, preparedItem)
            loadCallback.onResults(ApiService.Success(uvpData))

            val videoMetadata = generateVideoMetadata(
                useDefaultResource,
                contentItem,
                preparedItem,
                advertisingIdProvider,
                authAccountInfo,
                contentData.ima,
                configuration
            )
            legacyPlayerHandler.loadContent(videoMetadata)
        } catch (exception: InvalidTimeValueException) {
            val playerException = createTimeParsingPlayerException(exception)
            loadCallback.onResults(ApiService.Error(playerException))
            preparedItem.reportErrorMilestone(playerException)
        } catch (exception: IllegalArgumentException) {
            // MgidCreationException maps to MGID_CREATION_ERROR, MissingSourceException to
            // SOURCE_ERROR and MissingDurationException to MICA_PARSE_ERROR. Any other
            // IllegalArgumentException becomes GENERAL_ERROR.
            val playerException = when (exception) {
                is MgidCreationException -> createMgidCreationPlayerException(exception)
                is MissingSourceException -> createMissingSourceException(exception)
                is MissingDurationException -> createMissingDurationException(exception)
                else -> PlayerException.make(ErrorCode.GENERAL_ERROR, exception, PropertyProvider.EMPTY)
            }
            loadCallback.onResults(ApiService.Error(playerException))
            preparedItem.reportErrorMilestone(playerException)
        }
    }

    private fun createMgidCreationPlayerException(exception: MgidCreationException): PlayerException {
        return PlayerException.make(ErrorCode.MGID_CREATION_ERROR, exception, PropertyProvider.EMPTY)
    }

    private fun createMissingSourceException(exception: MissingSourceException): PlayerException {
        return PlayerException.make(ErrorCode.SOURCE_ERROR, exception, PropertyProvider.EMPTY)
    }

    private fun createTimeParsingPlayerException(exception: InvalidTimeValueException): PlayerException {
        return PlayerException.make(ErrorCode.MICA_PARSE_ERROR, exception, PropertyProvider.EMPTY)
    }

    /**
     * Shares MICA_PARSE_ERROR with time-parsing failures. The two cases can be told apart only by
     * the wrapped exception.
     */
    private fun createMissingDurationException(exception: MissingDurationException): PlayerException {
        return PlayerException.make(ErrorCode.MICA_PARSE_ERROR, exception, PropertyProvider.EMPTY)
    }
}
