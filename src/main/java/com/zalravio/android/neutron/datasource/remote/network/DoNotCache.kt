package com.zalravio.android.neutron.datasource.remote.network

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Annotation can be applied to [API] methods to prevent response caching
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class DoNotCache
