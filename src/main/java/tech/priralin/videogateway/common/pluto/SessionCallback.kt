/*
 * Listener for playback session events: session start and close, content start, progress and end,
 * ad breaks and single ads, errors and failed beacon requests. Every method has an empty default
 * body, so an implementer overrides only the events it needs.
 */
package tech.priralin.videogateway.common.pluto

interface SessionCallback {
    fun onStart(streamSession: PlutoStreamSession, plutoContent: PlutoContent) {}
    fun onContentStart(plutoContent: PlutoContent, joinedInTheMiddle: Boolean) {}
    fun onAdStart(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd, joinedInTheMiddle: Boolean) {}
    fun onAdPlay(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd) {}
    fun onAdProgress(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd) {}
    fun onAdStop(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd) {}
    fun onAdBreakStart(plutoAdPod: PlutoAdPod, joinedInTheMiddle: Boolean) {}
    fun onAdBreakEnd(plutoAdPod: PlutoAdPod) {}
    fun onContentEnd(plutoContent: PlutoContent) {}
    fun onClose(streamSession: PlutoStreamSession, plutoContent: PlutoContent) {}
    fun onError(throwable: Throwable) {}
    fun onProgress(plutoContent: PlutoContent) {}
    /**
     * The argument is nullable, so implementations must handle a null last content.
     */
    fun onUpdateLastContent(lastPlutoContent: PlutoContent?) {}

    /**
     * A failed ad beacon request.
     */
    fun onBeaconResponse(throwable: Throwable) {}
}
