/*
 * Bridges the Google Cast framework to the app's event stream. A session listener and a media
 * router callback, both registered in init, turn session start, resume, failure and end, and route
 * selection, into SessionEvents on castSubjectHolder.sessionSubject. endingItem carries the
 * receiver's media from onSessionEnding to onSessionEnded so the disconnect event can report it.
 * load sends an item, with an optional queue, to the connected receiver, converting each item with
 * toMediaInfo.
 */
package com.quadafen.playplex.cast.integrationapi

import android.net.Uri
import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.playplex.cast.integrationapi.model.Playhead
import com.quadafen.playplex.cast.internal.event.SessionEvent
import org.json.JSONObject

/**
 * Follows the cast framework's sessions and the media routes the user selects, and sends them to
 * CastSubjectHolder.sessionSubject as SessionEvents.
 */
class CastManager internal constructor(
    private val castContext: CastContext,
    mediaRouter: MediaRouter,
    private val castSubjectHolder: CastSubjectHolder
) {

    /** What was casting when the session started to end; reported with the disconnect. */
    private var endingItem: CastItem = CastItem.NONE

    private val sessionListener = object : SessionManagerListener<CastSession> {
        // Starting and resuming send nothing by themselves; only their outcome is reported.
        override fun onSessionStarting(session: CastSession) {}
        // A fresh start and a resume both send the same Connected event, and both start and resume
        // failures send SessionError with connectError true.
        override fun onSessionStarted(session: CastSession, sessionId: String) = send(SessionEvent.Connected)
        override fun onSessionStartFailed(session: CastSession, error: Int) =
            send(SessionEvent.SessionError(connectError = true, errorCode = error))

        override fun onSessionEnding(session: CastSession) {
            // Captured before the session ends so onSessionEnded can send it with Disconnected.
            // currentItem gives CastItem.NONE when there is no media client or no loaded media.
            endingItem = session.currentItem()
        }

        override fun onSessionEnded(session: CastSession, error: Int) {
            // A non-zero error is sent first as SessionError with connectError false, then
            // Disconnected follows in every case. Resetting endingItem means a later end without
            // onSessionEnding reports NONE.
            if (error != 0) send(SessionEvent.SessionError(connectError = false, errorCode = error))
            send(SessionEvent.Disconnected(endingItem))
            endingItem = CastItem.NONE
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {}
        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) = send(SessionEvent.Connected)
        override fun onSessionResumeFailed(session: CastSession, error: Int) =
            send(SessionEvent.SessionError(connectError = true, errorCode = error))

        // A suspension sends no event; a later resume sends Connected again.
        override fun onSessionSuspended(session: CastSession, reason: Int) {}
    }

    private val routerCallback = object : MediaRouter.Callback() {
        // Selecting and unselecting both report the route's display name, with routeSelected
        // telling them apart.
        override fun onRouteSelected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) =
            send(SessionEvent.RouteSelectChangedEvent(routeSelected = true, deviceName = route.name))

        override fun onRouteUnselected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) =
            send(SessionEvent.RouteSelectChangedEvent(routeSelected = false, deviceName = route.name))
    }

    init {
        castContext.sessionManager.addSessionManagerListener(sessionListener, CastSession::class.java)
        // The route callback is added only when the context has a merged selector; without one, no
        // RouteSelectChangedEvent is ever sent.
        castContext.mergedSelector?.let { mediaRouter.addCallback(it, routerCallback) }
    }

    /**
     * False both when there is no current session and when the session exists but is not
     * connected.
     */
    fun isConnected(): Boolean = castContext.sessionManager.currentCastSession?.isConnected == true

    /**
     * Plays the item on the connected receiver from its position, followed by the queue; the
     * receiver gets each item's mgid as content id and customData (mcId, CCPA option) with it.
     * Does nothing while no session is connected.
     */
    fun load(item: CastItem, queue: List<CastItem>, customData: JSONObject) {
        // Returns quietly when there is no session or the session has no remote media client.
        val client = castContext.sessionManager.currentCastSession?.remoteMediaClient ?: return
        if (queue.isEmpty()) {
            client.load(
                MediaLoadRequestData.Builder()
                    .setMediaInfo(item.toMediaInfo())
                    .setAutoplay(true)
                    .setCurrentTime(item.position)
                    .setCustomData(customData)
                    .build()
            )
        } else {
            // The item is placed first and index 0 is passed as the start, so playback begins on
            // it at item.position. For example, item A with queue [B, C] loads [A, B, C] with
            // repeat off, and every entry gets the same customData.
            val items = (listOf(item) + queue).map {
                MediaQueueItem.Builder(it.toMediaInfo()).setAutoplay(true).setCustomData(customData).build()
            }
            client.queueLoad(items.toTypedArray(), 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, item.position, customData)
        }
    }

    private fun CastItem.toMediaInfo(): MediaInfo {
        // Every item is sent as a movie, live or not; only the stream type below tells live apart.
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
            putString(MediaMetadata.KEY_TITLE, videoItem.title)
            putString(MediaMetadata.KEY_SUBTITLE, videoItem.subtitle)
            // An empty poster URL adds no image rather than an unparsable one.
            if (videoItem.posterUrl.isNotEmpty()) addImage(WebImage(Uri.parse(videoItem.posterUrl)))
        }
        // The mgid becomes the content id, and isLive picks between the live and buffered stream
        // types.
        return MediaInfo.Builder(videoItem.mgid)
            .setStreamType(if (videoItem.isLive) MediaInfo.STREAM_TYPE_LIVE else MediaInfo.STREAM_TYPE_BUFFERED)
            .setMetadata(metadata)
            .build()
    }

    /**
     * Every event from both listeners goes through this one onNext call, in the order the
     * callbacks fire.
     */
    private fun send(event: SessionEvent) = castSubjectHolder.sessionSubject.onNext(event)

    /**
     * The receiver's current media as a cast item (its content id is the mgid); CastItem.NONE when
     * nothing is loaded.
     */
    private fun CastSession.currentItem(): CastItem {
        // Only the mgid and title come from the receiver, with the title falling back to NONE's.
        // All other video fields keep CastItem.NONE's values, and the playhead is the client's
        // approximate stream position.
        val client = remoteMediaClient ?: return CastItem.NONE
        val mediaInfo = client.mediaInfo ?: return CastItem.NONE
        val none = CastItem.NONE.videoItem
        return CastItem.WithoutSession(
            videoItem = none.copy(
                mgid = mediaInfo.contentId,
                title = mediaInfo.metadata?.getString(MediaMetadata.KEY_TITLE) ?: none.title
            ),
            playhead = Playhead(client.approximateStreamPosition)
        )
    }
}
