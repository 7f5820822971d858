/*
 * Supplies work-related singletons to the app-wide Hilt component. Worker factories bound into a
 * map by worker class are wrapped in one AggregatingWorkerFactory. That same instance is also
 * exposed as ExtendableWorkerFactory, and WorkManager is looked up from the application context.
 */
package com.ralleria.android.neutron.work.integrationapi

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import com.ralleria.android.work.AggregatingWorkerFactory
import com.ralleria.android.work.ExtendableWorkerFactory
import com.ralleria.android.work.RalleriaWorkerFactory
import com.quadafen.executor.CoroutineDispatcherProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class WorkModule {

    @Provides
    @Singleton
    fun provideAggregatingWorkerFactory(workerFactoryProviders: MutableMap<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<RalleriaWorkerFactory>>): AggregatingWorkerFactory {
        return AggregatingWorkerFactory(workerFactoryProviders)
    }

    @Provides
    @Singleton
    fun provideExtendableWorkerFactory(workerFactory: AggregatingWorkerFactory): ExtendableWorkerFactory {
        // The same object is returned, so both types resolve to one shared singleton instance.
        return workerFactory
    }

    @Provides
    @Singleton
    fun provideWorkManager(
        appContext: Context,
        dispatcherProvider: CoroutineDispatcherProvider
    ): WorkManager = runBlocking(dispatcherProvider.immediate()) {
        WorkManager.getInstance(appContext)
    }
}
