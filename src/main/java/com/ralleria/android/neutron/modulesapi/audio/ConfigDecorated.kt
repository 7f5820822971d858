package com.ralleria.android.neutron.modulesapi.audio

import javax.inject.Qualifier

/**
 * Marks the audio player that plays only when the app configuration allows sound effects.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ConfigDecorated
