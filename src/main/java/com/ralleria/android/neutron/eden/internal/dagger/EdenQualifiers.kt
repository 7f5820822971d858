package com.ralleria.android.neutron.eden.internal.dagger

import javax.inject.Qualifier

/**
 * The user agent that Eden's requests carry.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class EdenUserAgent

/**
 * The app id of the event collector, read from the configuration.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class EdenAppIdProvider
