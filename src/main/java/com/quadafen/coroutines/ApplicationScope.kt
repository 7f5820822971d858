package com.quadafen.coroutines

import javax.inject.Qualifier

/**
 * Qualifies the [kotlinx.coroutines.CoroutineScope] that lives as long as the application.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
