/*
 * Forwards player calls to the UVP API object held in AviaApi. Each per-player call reads
 * uvpApi.value and playerId.value at call time, so callers never pass a player id. Track counts,
 * track formats and the caption view go to AviaPlayerTrack instead. The version lookup and
 * firePing use static UVP calls. The external component and media capability calls take no player
 * id. Methods that need a Context take a WeakReference and skip the call, or return null, once
 * that Context has been collected.
 */
package com.quadafen.android.player.avia.wrapper

import android.content.Context
import com.galsavio.android.uvp.player.dao.ChapterData
import com.galsavio.android.uvp.player.dao.CustomData
import com.galsavio.android.uvp.player.dao.ExternalComponentType
import com.galsavio.android.uvp.player.dao.TrackFormat
import com.galsavio.android.uvp.player.dao.VideoAd
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.galsavio.android.uvp.player.util.UVPUtil
import com.galsavio.android.uvp.player.uvp_api.UVPAPI
import com.quadafen.android.player.avia.wrapper.data.AviaApi
import com.quadafen.android.player.avia.wrapper.data.PlayerId
import com.quadafen.android.player.avia.wrapper.track.AviaPlayerTrack
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * The constructor is internal, so code outside this Kotlin module gets instances only through
 * injection.
 */
class UVPAPIWrapper @Inject internal constructor(
    private val uvpApi: AviaApi,
    private val playerId: PlayerId,
    private val aviaPlayerTrack: AviaPlayerTrack
) {

    fun startChapter(
        sequence: Int,
        startPosition: Long,
        length: Long
    ) {
        // The last two ChapterData fields are left null. endChapter builds the same ChapterData
        // from the same three values.
        uvpApi.value.startChapter(
            playerId.value, ChapterData(sequence, startPosition, length, null, null)
        )
    }

    fun endChapter(
        sequence: Int,
        startPosition: Long,
        length: Long
    ) {
        uvpApi.value.endChapter(
            playerId.value, ChapterData(sequence, startPosition, length, null, null)
        )
    }

    fun isPlaying(): Boolean {
        return uvpApi.value.isPlaying(playerId.value)
    }

    fun play(userInitiatedFlag: Boolean) {
        uvpApi.value.play(playerId.value, userInitiatedFlag)
    }

    fun pause(userInitiatedFlag: Boolean) {
        uvpApi.value.pause(playerId.value, userInitiatedFlag)
    }

    fun fetchPauseAd(adId: String, adUrl: String) {
        uvpApi.value.fetchAd(playerId.value, adId, adUrl)
    }

    /**
     * By default this sends an asynchronous ping with no body and no extra headers. Because urlStr
     * follows two defaulted parameters, a positional call must also supply asyncFlag and postFlag.
     */
    fun firePing(
        asyncFlag: Boolean = true,
        postFlag: Boolean = false,
        urlStr: String,
        postBody: String? = null,
        requestProperties: Map<String, String>? = null
    ) {
        // UVPUtil.firePing takes postBody before urlStr, which is the reverse of this method's
        // parameter order.
        UVPUtil.firePing(playerId.value, asyncFlag, postFlag, postBody, urlStr, requestProperties)
    }

    fun isInAdPod(): Boolean {
        return uvpApi.value.isInAdPod(playerId.value)
    }

    /**
     * The value is fetched again on every read. A null from the API is passed through unchanged.
     */
    val currentAd: VideoAd?
        get() = uvpApi.value.getCurrentAd(playerId.value)

    val ads: List<VideoAd>
        get() = uvpApi.value.getAds(playerId.value) ?: emptyList()

    val adPodDuration: Long
        get() = uvpApi.value.getAdPodDuration(playerId.value)

    /**
     * Seeks default to user-initiated unless the caller passes false.
     */
    fun seekTo(position: Long, userInitiated: Boolean = true) {
        uvpApi.value.seekTo(playerId.value, position, userInitiated)
    }

    fun subscribeToEvents(eventHandler: EventHandlerInterface) {
        uvpApi.value.subscribeToEvents(playerId.value, eventHandler)
    }

    /**
     * This call takes the same handler instance that was given to subscribeToEvents.
     */
    fun unSubscribeFromEvents(eventHandler: EventHandlerInterface) {
        uvpApi.value.unSubscribeFromEvents(playerId.value, eventHandler)
    }

    fun initializeExternalComponent(
        contextRef: WeakReference<Context>,
        externalComponentType: ExternalComponentType,
        parameters: Map<String, CustomData<*>>? = null,
        configuration: Any? = null
    ) {
        // If the Context has been collected, nothing is initialized and no error is raised.
        contextRef.get()?.let {
            uvpApi.value.initializeExternalComponent(
                it,
                externalComponentType,
                parameters,
                configuration
            )
        }
    }

    fun startExternalComponent(
        externalComponentType: ExternalComponentType,
        parameters: CustomData<*>? = null
    ) {
        // Starting and stopping a component are keyed only by the component type, not by this
        // player's id.
        uvpApi.value.startExternalComponent(externalComponentType, parameters)
    }

    fun stopExternalComponent(
        externalComponentType: ExternalComponentType,
        parameters: CustomData<*>? = null
    ) {
        uvpApi.value.stopExternalComponent(externalComponentType, parameters)
    }

    fun setClosedCaptionView(viewId: Int) {
        // The caption view goes to the track helper, while the selected caption is read from the
        // UVP API.
        aviaPlayerTrack.setClosedCaptionView(viewId)
    }

    fun setCustomDataToEvent(map: Map<String, CustomData<*>>) {
        uvpApi.value.setCustomDataToEvent(playerId.value, map)
    }

    fun getClosedCaptionSelected(): String? {
        return uvpApi.value.getClosedCaptionSelected(playerId.value)
    }

    fun getAudioTrackCount(): Int {
        return aviaPlayerTrack.getAudioTrackCount()
    }

    fun getClosedCaptionTrackCount(): Int {
        return aviaPlayerTrack.getClosedCaptionTrackCount()
    }

    /**
     * The track index and the nullable format are passed through unchanged.
     */
    fun getAudioTrackFormat(trackIndex: Int): TrackFormat? {
        return aviaPlayerTrack.getAudioTrackFormat(trackIndex)
    }

    fun getClosedCaptionTrackFormat(trackIndex: Int): TrackFormat? {
        return aviaPlayerTrack.getClosedCaptionTrackFormat(trackIndex)
    }

    /**
     * The player object is untyped, so callers must cast it themselves.
     */
    val internalPlayer: Any?
        get() = uvpApi.value.getInternalPlayer(playerId.value)

    /**
     * The version comes from a static call and does not depend on this player.
     */
    val version: String
        get() = UVPAPI.getVersion()

    /**
     * Calling with no arguments requests foreground, no autoplay and a user-initiated change.
     */
    fun setBackground(
        backgroundFlag: Boolean = false,
        autoPlay: Boolean = false,
        userInitiatedFlag: Boolean = true
    ) {
        uvpApi.value.setBackground(playerId.value, backgroundFlag, autoPlay, userInitiatedFlag)
    }

    val isBackgrounded: Boolean
        get() = uvpApi.value.isBackgrounded(playerId.value)

    fun isLive(): Boolean {
        return uvpApi.value.isLive(playerId.value)
    }

    fun disablePlayerEvents() {
        uvpApi.value.disablePlayerEvents(playerId.value)
    }

    /**
     * The singular method name still forwards to enablePlayerEvents, which undoes
     * disablePlayerEvents.
     */
    fun enablePlayerEvent() {
        uvpApi.value.enablePlayerEvents(playerId.value)
    }

    fun getThumbnail(vararg position: Long): Boolean {
        // The vararg positions are spread into the UVP call exactly as given.
        return uvpApi.value.getThumbnail(playerId.value, *position)
    }

    fun sendClickthroughAction() {
        uvpApi.value.sendClickthroughAction(playerId.value)
    }

    fun playbackPosition(): Long {
        // Only the absolute position is returned; the rest of the playback position object is
        // dropped.
        return uvpApi.value.getPlaybackPosition(playerId.value).absolutePosition
    }

    fun getWidevineSecurityLevel(contextRef: WeakReference<Context>): String? {
        // If the Context is gone this returns null. The security level itself may also be null.
        contextRef.get()?.let {
            return uvpApi.value.getMediaCapabilities(it).widevineSecurityLevel
        }
        return null
    }
}
