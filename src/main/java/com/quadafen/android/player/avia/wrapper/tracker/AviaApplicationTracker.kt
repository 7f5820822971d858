/*
 * Sets up application-wide tracking by forwarding to the engine API with the fixed configuration
 * key "AVIA.playerConfig" and, where the call takes one, the application Context. As a Hilt
 * singleton that holds only the application context, it can outlive any screen. Unlike the player
 * wrappers it passes no PlayerId, so its calls are not tied to one player. The key literal is
 * repeated in four calls, and any change must be made in each so that loading, processing and
 * reading use the same configuration.
 */
package com.quadafen.android.player.avia.wrapper.tracker

import android.content.Context
import com.galsavio.android.uvp.player.config.dao.Value
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.quadafen.android.player.avia.wrapper.data.AviaApi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AviaApplicationTracker @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val aviaApi: AviaApi
) {

    fun initializeTrackers(parameters: Map<String, Any>?, vararg names: String) {
        aviaApi.value.initializeTrackers("AVIA.playerConfig", applicationContext, parameters, *names)
        Timber.d("Initialized avia trackers for application. names: ${names.joinToString()}")
    }

    fun getTrackingConfigurationValue(
        moduleName: String,
        parameterName: String
    ): Value {
        return aviaApi.value.getTrackingConfigurationValue(
            "AVIA.playerConfig",
            moduleName,
            parameterName
        )
    }

    fun loadTrackingConfiguration(
        configuration: String,
        isTealiumFlag: Boolean,
        tealiumRegEx: String?
    ) {
        aviaApi.value.loadTrackingConfiguration(
            "AVIA.playerConfig",
            configuration,
            applicationContext,
            isTealiumFlag,
            tealiumRegEx
        )
    }

    fun processTrackingConfiguration(moduleName: String,
                                     context: Map<String, Any>?,
                                     config: Map<String, Any>?,
                                     data: Map<String, Any>?
    ) {
        aviaApi.value.processTrackingConfiguration(
            "AVIA.playerConfig",
            moduleName,
            context,
            config,
            data
        )
    }

    fun subscribeToEvents(
        eventHandlerInterface: EventHandlerInterface,
        vararg eventTypes: Int?
    ) {
        // Nullable Int event types are spread into the engine's varargs; this is the only call
        // here without the configuration key.
        aviaApi.value.subscribeToEvents(eventHandlerInterface, *eventTypes)

    }
}
