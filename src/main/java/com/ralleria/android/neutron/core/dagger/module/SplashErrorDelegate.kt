/*
 * Declares a qualifier and a Hilt module that builds the splash error delegate from the splash
 * ErrorConfigFactory. Within one activity-retained component, every injection point asking for the
 * qualified ErrorViewModelDelegate gets the same instance.
 */
package com.ralleria.android.neutron.core.dagger.module

import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.core.splash.init.ErrorConfigFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Qualifier

/**
 * Qualifies the error delegate of the splash screen: the activity and its view model share it.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SplashErrorDelegate

@Module
@InstallIn(ActivityRetainedComponent::class)
class SplashErrorDelegateModule {

    /**
     * The activity-retained scope outlives configuration changes, so one delegate serves the
     * activity across rotations.
     */
    @Provides
    @SplashErrorDelegate
    @ActivityRetainedScoped
    fun provideSplashErrorDelegate(errorConfigFactory: ErrorConfigFactory): ErrorViewModelDelegate =
        ErrorViewModelDelegate(errorConfigFactory)
}
