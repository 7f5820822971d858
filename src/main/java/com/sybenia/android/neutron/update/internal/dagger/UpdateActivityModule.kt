/*
 * Registers the update feature in Hilt's activity component. Wherever an activity-scoped class
 * injects UpdateController or UpdateProvider, it receives the internal implementation. The
 * companion builds an AppUpdateManager from the current FragmentActivity.
 */
package com.sybenia.android.neutron.update.internal.dagger

import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.sybenia.android.neutron.update.UpdateController
import com.sybenia.android.neutron.update.UpdateProvider
import com.sybenia.android.neutron.update.internal.UpdateControllerImpl
import com.sybenia.android.neutron.update.internal.UpdateProviderImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal interface UpdateActivityModule {

    @Binds
    fun bindUpdateController(impl: UpdateControllerImpl): UpdateController

    @Binds
    fun bindUpdateProvider(impl: UpdateProviderImpl): UpdateProvider

    companion object {
        /**
         * Unscoped, so the factory is called again for each injection point that requests the
         * manager.
         */
        @Provides
        fun provideAppUpdateManager(activity: FragmentActivity): AppUpdateManager =
            AppUpdateManagerFactory.create(activity)
    }
}
