package com.ralleria.android.neutron.modulesapi.player.captions

import javax.inject.Qualifier

/**
 * Marks the captions observer that reports closed caption changes.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CloseCaptionsEvent
