/*
 * Two suspend overloads return a ContentItem or throw, and two callback overloads report the item
 * or a VTGException through lambdas. Each style comes with and without PlayerProvidedBeaconData.
 */
package tech.priralin.videogateway.common

import tech.priralin.videogateway.common.gateway.VTGException
import tech.priralin.videogateway.common.megabeacon.data.PlayerProvidedBeaconData

interface VideoContentItemProviding {
    @Throws(MissingServiceUrlException::class, VTGException::class)
    suspend fun execute(request: ContentRequest,
                        tokenProvider: MediaTokenProvider?,
                        playerProvidedBeaconData: PlayerProvidedBeaconData): ContentItem

    @Throws(MissingServiceUrlException::class, VTGException::class)
    suspend fun execute(request: ContentRequest,
                        tokenProvider: MediaTokenProvider?): ContentItem

    fun execute(request: ContentRequest,
                tokenProvider: MediaTokenProvider?,
                playerProvidedBeaconData: PlayerProvidedBeaconData,
                callback: (ContentItem) -> Unit,
                error: (VTGException) -> Unit)

    fun execute(request: ContentRequest,
                tokenProvider: MediaTokenProvider?,
                callback: (ContentItem) -> Unit,
                error: (VTGException) -> Unit)
}
