/*
 * Turns player events into typed error events that carry the session, content, playback position
 * and error details, or returns null when an event is not a reportable error. Each handleError
 * call first updates a manifest-loaded flag kept across calls, then tries the critical mapping and
 * falls back to the non-fatal one. Error class 100 is split into categories by error code, class
 * 101 always maps to one general non-fatal event, and any other class yields null. Every built
 * event records the flag's value at that moment.
 */
package com.quadafen.android.player.events.shared.handler.error

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.error.Code
import com.quadafen.android.player.events.data.error.CodeNumber
import com.quadafen.android.player.events.data.error.DetailedMessage
import com.quadafen.android.player.events.data.error.ErrorData
import com.quadafen.android.player.events.data.error.IsManifestLoaded
import com.quadafen.android.player.events.data.error.Message
import com.quadafen.android.player.events.data.error.SeverityLevel
import com.quadafen.android.player.events.data.event.CriticalErrorEvent
import com.quadafen.android.player.events.data.event.NonFatalErrorEvent
import com.quadafen.android.player.events.data.event.PlayerErrorEvent
import com.quadafen.android.player.events.data.event.AD_REQUEST_ERROR_CODE
import com.quadafen.android.player.events.data.event.DRM_ERROR_CODE
import com.quadafen.android.player.events.data.event.GENERAL_ERROR_CODE
import com.quadafen.android.player.events.data.event.MASTER_M3U8_REQUEST_ERROR_CODE
import com.quadafen.android.player.events.data.event.PLAYLIST_M3U8_REQUEST_ERROR_CODE
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.events.shared.util.MutexData
import javax.inject.Inject
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis

/**
 * The manifest flag is kept per instance, so its value reflects only the events this instance has
 * seen; a new instance starts at false.
 */
class ErrorHandlerImpl @Inject constructor() : ErrorHandler {

    /**
     * Read and written only through the suspending get and set calls below; it starts false until
     * a matching event sets it.
     */
    private val isManifestLoaded = MutexData(false)

    override suspend fun handleError(
        uvpEvent: UVPEvent,
        sessionData: SessionData,
        contentData: ContentData,
        playbackPosition: ContentPlaybackPositionInMillis
    ): PlayerErrorEvent<out ContentData>? {
        // Runs before any early return, so every event, error or not, can change the flag that
        // later error events report.
        handleManifestState(uvpEvent)
        // The two handlers check exclusive error classes, so at most one returns a value. For
        // example, a class 101 event gets null from the critical handler, and the elvis falls
        // through to the non-fatal handler. If both return null, the caller gets null.
        return handleCriticalErrorOrNull(uvpEvent, sessionData, contentData, playbackPosition)
            ?: handleNonCriticalErrorOrNull(uvpEvent, sessionData, contentData, playbackPosition)
    }

    private suspend fun handleManifestState(uvpEvent: UVPEvent) {
        // Type 18 with subtype 1 clears the flag and type 31 with subtype 24 sets it; any other
        // event leaves it unchanged.
        if (uvpEvent.type == 18 && uvpEvent.subType == 1) {
            isManifestLoaded.set(false)
        }
        if (uvpEvent.type == 31 && uvpEvent.subType == 24) {
            isManifestLoaded.set(true)
        }
    }

    private suspend fun handleCriticalErrorOrNull(
        uvpEvent: UVPEvent,
        sessionData: SessionData,
        contentData: ContentData,
        playbackPosition: ContentPlaybackPositionInMillis
    ): PlayerErrorEvent<out ContentData>? {
        // Only events of type 9 have their error read here; all other types return null.
        if (uvpEvent.type != 9) {
            return null
        }

        // Error class 100 is reported as a critical error
        val error = uvpEvent.error
        if (error.errorClass != 100) {
            return null
        }

        // Each branch builds the same ErrorData and differs only in event class and category
        // constant; the raw code is kept in CodeNumber. For example, 6330 gives a playlist request
        // error, while 6100 falls to the general branch with CodeNumber 6100.
        return when (error.errorCode) {

            6040 -> {
                CriticalErrorEvent.MasterM3U8RequestErrorEvent(
                    sessionData,
                    contentData,
                    ErrorData(
                        SeverityLevel.CRITICAL,
                        Code(MASTER_M3U8_REQUEST_ERROR_CODE, CodeNumber(error.errorCode)),
                        Message(error.message),
                        DetailedMessage(error.detailedMessage),
                        error.exception,
                        IsManifestLoaded(isManifestLoaded.get())
                    ),
                    playbackPosition
                )
            }

            // Both codes share the DRM category and are told apart only by CodeNumber.
            6290, 6300 -> {
                CriticalErrorEvent.DRMErrorEvent(
                    sessionData,
                    contentData,
                    ErrorData(
                        SeverityLevel.CRITICAL,
                        Code(DRM_ERROR_CODE, CodeNumber(error.errorCode)),
                        Message(error.message),
                        DetailedMessage(error.detailedMessage),
                        error.exception,
                        IsManifestLoaded(isManifestLoaded.get())
                    ),
                    playbackPosition
                )
            }

            6320 -> {
                CriticalErrorEvent.DAIAdRequestErrorEvent(
                    sessionData,
                    contentData,
                    ErrorData(
                        SeverityLevel.CRITICAL,
                        Code(AD_REQUEST_ERROR_CODE, CodeNumber(error.errorCode)),
                        Message(error.message),
                        DetailedMessage(error.detailedMessage),
                        error.exception,
                        IsManifestLoaded(isManifestLoaded.get())
                    ),
                    playbackPosition
                )
            }

            6330 -> {
                CriticalErrorEvent.PlaylistM3U8RequestErrorEvent(
                    sessionData,
                    contentData,
                    ErrorData(
                        SeverityLevel.CRITICAL,
                        Code(PLAYLIST_M3U8_REQUEST_ERROR_CODE, CodeNumber(error.errorCode)),
                        Message(error.message),
                        DetailedMessage(error.detailedMessage),
                        error.exception,
                        IsManifestLoaded(isManifestLoaded.get())
                    ),
                    playbackPosition
                )
            }

            else -> {
                // Any other class 100 code is still reported as critical, so an unknown code is
                // never dropped.
                CriticalErrorEvent.GeneralErrorEvent(
                    sessionData,
                    contentData,
                    ErrorData(
                        SeverityLevel.CRITICAL,
                        Code(GENERAL_ERROR_CODE, CodeNumber(error.errorCode)),
                        Message(error.message),
                        DetailedMessage(error.detailedMessage),
                        error.exception,
                        IsManifestLoaded(isManifestLoaded.get())
                    ),
                    playbackPosition
                )
            }
        }
    }

    private suspend fun handleNonCriticalErrorOrNull(
        uvpEvent: UVPEvent,
        sessionData: SessionData,
        contentData: ContentData,
        playbackPosition: ContentPlaybackPositionInMillis
    ): PlayerErrorEvent<out ContentData>? {
        // Repeats the type check so this handler gives null for non-error events even when called
        // on its own.
        if (uvpEvent.type != 9) {
            return null
        }

        // Error class 101 is reported as a non-fatal error
        val error = uvpEvent.error
        if (uvpEvent.error.errorClass != 101) {
            return null
        }

        // Class 101 has no split by code: every such error becomes this one general event with
        // NON_FATAL severity.
        return NonFatalErrorEvent.GeneralErrorEvent(
            sessionData,
            contentData,
            ErrorData(
                SeverityLevel.NON_FATAL,
                Code(GENERAL_ERROR_CODE, CodeNumber(error.errorCode)),
                Message(error.message),
                DetailedMessage(error.detailedMessage),
                error.exception,
                IsManifestLoaded(isManifestLoaded.get())
            ),
            playbackPosition
        )
    }
}
