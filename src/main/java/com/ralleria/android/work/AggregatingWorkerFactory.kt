package com.ralleria.android.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Provider

/**
 * WorkManager's worker factory: makes each worker with the factory injected for its type (in
 * [workerFactoryProviders]) or, failing that, with one registered later.
 */
class AggregatingWorkerFactory(
    private val workerFactoryProviders: Map<Class<out ListenableWorker>, Provider<RalleriaWorkerFactory>>
) : ExtendableWorkerFactoryImpl() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        workerFactoryProviders.forClassName(workerClassName)?.get()?.create(appContext, workerParameters)
            ?: super.createWorker(appContext, workerClassName, workerParameters)
}
