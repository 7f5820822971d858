/*
 * Provides the A/B test notification sender and its worker factory to the app-wide Hilt graph. The
 * implementation is built once from the injected collaborators plus the default shared preferences
 * derived from the context. The interface binding hands out that same singleton. The worker
 * factory is added to a map keyed by worker class, so an aggregating worker factory can look it up
 * when WorkManager asks for that worker.
 */
package com.ralleria.android.neutron.abtesting.internal.dagger

import android.content.Context
import android.preference.PreferenceManager
import androidx.work.WorkManager
import com.ralleria.android.neutron.abtesting.internal.AbTestNotificationSenderImpl
import com.ralleria.android.neutron.abtesting.internal.AbTestNotificationWorker
import com.ralleria.android.neutron.abtesting.internal.proxy.ZonedDateTimeProxy
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.reporting.Tracker
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.ralleria.android.neutron.modulesapi.abtesting.AbTestNotificationSender
import com.ralleria.android.work.RalleriaWorkerFactory
import com.ralleria.android.work.WorkerKey

@Module
@InstallIn(SingletonComponent::class)
class AbTestingSingletonModule {

    /**
     * Scoped as a singleton, so every injection of the implementation or of the interface below
     * shares one instance and one preferences handle.
     */
    @Provides
    @Singleton
    fun provideAbTestNotificationSenderImpl(
        context: Context,
        activeAbTestFacade: ActiveAbTestFacade,
        appConfigurationHolder: ReferenceHolder<AppConfiguration>,
        zonedDateTime: ZonedDateTimeProxy,
        workManager: WorkManager,
        tracker: Tracker
    ): AbTestNotificationSenderImpl {
        // The sender is given the default preferences file instead of a Context, so it never
        // resolves preferences itself.
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            context
        )

        return AbTestNotificationSenderImpl(
            activeAbTestFacade,
            appConfigurationHolder,
            defaultSharedPreferences,
            zonedDateTime,
            workManager,
            tracker
        )
    }

    /**
     * Page views reach the AbTest notifications through this interface.
     */
    @Provides
    fun provideAbTestNotificationSender(impl: AbTestNotificationSenderImpl): AbTestNotificationSender = impl

    /**
     * WorkManager's aggregating factory makes the notification worker with its repository.
     */
    @Provides
    @IntoMap
    @WorkerKey(AbTestNotificationWorker::class)
    internal fun provideAbTestNotificationWorkerFactory(factory: AbTestNotificationWorker.Factory): RalleriaWorkerFactory = factory
}
