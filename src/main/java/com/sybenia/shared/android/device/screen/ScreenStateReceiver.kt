/*
 * Turns system broadcasts for screen on/off, screen saver start/stop and HDMI audio plugging into
 * ScreenEvent values, and pushes them to subscribers. Nothing is delivered until
 * registerScreenStateReceiver has been called with the application. onReceive maps each intent to
 * an event, drops intents it does not recognise, and publishes the rest to a PublishSubject.
 * Subscribers only see the subject through a distinctUntilChanged view, so identical events in a
 * row reach them once.
 */
package com.sybenia.shared.android.device.screen

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScreenStateReceiver @Inject constructor() : BroadcastReceiver(), ScreenStateProvider {
    companion object {
        private const val LOG_TAG = "LifecycleEvent"
        private const val INTENT_ACTION_SCREEN_SAVER_ON = "android.intent.action.DREAMING_STARTED"
        private const val INTENT_ACTION_SCREEN_SAVER_OFF = "android.intent.action.DREAMING_STOPPED"
        private const val INTENT_ACTION_SCREEN_ON = "android.intent.action.SCREEN_ON"
        private const val INTENT_ACTION_SCREEN_OFF = "android.intent.action.SCREEN_OFF"
        private const val INTENT_ACTION_HDMI_AUDIO_PLUG = "android.media.action.HDMI_AUDIO_PLUG"

        /**
         * Extra read from HDMI audio plug intents: 0 means unplugged and 1 means plugged in; -1
         * stands in when the extra is absent, and it matches neither branch.
         */
        private const val AUDIO_PLUG_STATE = "android.media.extra.AUDIO_PLUG_STATE"
        private const val AUDIO_STATE_UNPLUGGED = 0
        private const val AUDIO_STATE_PLUGGED_IN = 1
        private const val AUDIO_STATE_DEFAULT = -1
    }

    /**
     * A PublishSubject keeps no history, so a subscriber only gets events broadcast after it
     * subscribed.
     */
    private val subject: Subject<ScreenEvent> = PublishSubject.create()

    /**
     * Repeats are filtered separately for each subscription: SCREEN_OFF, SCREEN_OFF, SCREEN_ON
     * arrives as SCREEN_OFF, SCREEN_ON.
     */
    override val screenEventObservable: Observable<ScreenEvent> = subject.distinctUntilChanged()

    override fun onReceive(context: Context, intent: Intent) {
        // Actions are compared ignoring case. A null action fails every comparison and falls
        // through to null.
        val event = when {
            intent.action?.equals(INTENT_ACTION_SCREEN_SAVER_ON, true) == true -> ScreenEvent.SCREEN_SAVER_ON
            intent.action?.equals(INTENT_ACTION_SCREEN_SAVER_OFF, true) == true -> ScreenEvent.SCREEN_SAVER_OFF
            intent.action?.equals(INTENT_ACTION_SCREEN_OFF, true) == true -> ScreenEvent.SCREEN_OFF
            intent.action?.equals(INTENT_ACTION_SCREEN_ON, true) == true -> ScreenEvent.SCREEN_ON
            intent.action?.equals(INTENT_ACTION_HDMI_AUDIO_PLUG, true) == true -> {
                // A missing extra yields -1, and any value other than 0 or 1 produces no event.
                when (intent.getIntExtra(AUDIO_PLUG_STATE, AUDIO_STATE_DEFAULT)) {
                    AUDIO_STATE_UNPLUGGED -> ScreenEvent.HDMI_AUDIO_UNPLUGGED
                    AUDIO_STATE_PLUGGED_IN -> ScreenEvent.HDMI_AUDIO_PLUGGED_IN
                    else -> null
                }
            }
            else -> null
        }
        // Intents that produced no event are neither logged nor published.
        if (event != null) {
            Log.i(LOG_TAG, "Received intent: ${intent.action}")
            subject.onNext(event)
        }
    }

    /**
     * Registers with the application context for exactly the five actions that onReceive handles.
     */
    fun registerScreenStateReceiver(application: Application) {
        val intentFilter = IntentFilter().apply {
            addAction(INTENT_ACTION_SCREEN_SAVER_ON)
            addAction(INTENT_ACTION_SCREEN_SAVER_OFF)
            addAction(INTENT_ACTION_SCREEN_ON)
            addAction(INTENT_ACTION_SCREEN_OFF)
            addAction(INTENT_ACTION_HDMI_AUDIO_PLUG)
        }
        application.registerReceiver(this, intentFilter)
    }
}
