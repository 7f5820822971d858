/*
 * Resolves WorkManager worker class names to registered per-type factories; unregistered or
 * unloadable class names yield null.
 */
package com.ralleria.android.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/**
 * Lets callers attach a RalleriaWorkerFactory per worker type on top of WorkManager's factory
 * contract.
 */
open class ExtendableWorkerFactoryImpl : WorkerFactory(), ExtendableWorkerFactory {

    /**
     * A later registration for the same type replaces the earlier factory.
     */
    private val additionalWorkerTypes = mutableMapOf<Class<out ListenableWorker>, RalleriaWorkerFactory>()

    override fun registerWorkerFactory(type: Class<out ListenableWorker>, factory: RalleriaWorkerFactory) {
        additionalWorkerTypes[type] = factory
    }

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        val workerFactory = additionalWorkerTypes.forClassName(workerClassName)
        return workerFactory?.create(appContext, workerParameters)
    }

    protected fun <T> Map<Class<out ListenableWorker>, T>.forClassName(workerClassName: String): T? {
        return try {
            val workerClass = Class.forName(workerClassName)
            // Picks an entry whose key is the named class or a subclass of it, so a factory
            // registered for a subclass can serve a base-class name; for additionalWorkerTypes, a
            // LinkedHashMap, the earliest registered match wins.
            this.entries.firstOrNull { workerClass.isAssignableFrom(it.key) }?.value
        } catch (e: ClassNotFoundException) {
            null
        }
    }
}
