/*
 * Provides activity-level bindings for the auth flow by reading the AuthUiActivityArgument from
 * the activity's saved state bundle, plus a qualified error delegate. Each provider reads the
 * bundle on its own. When the argument is missing, the config falls back to defaults and the
 * picker details are null.
 */
package com.ralleria.android.neutron.auth.ui.internal.dagger

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.auth.ui.internal.AuthFlowStartConfig
import com.ralleria.android.neutron.auth.ui.internal.AuthUiActivityArgument
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.commons.viewmodel.error.NetworkErrorViewModelDelegateFactory
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Hands the auth flow view model what the auth activity was started with.
 */
@Module
@InstallIn(ActivityComponent::class)
internal object AuthFlowActivityModule {

    /**
     * A missing argument yields a default AuthFlowStartConfig() instead of failing.
     */
    @Provides
    fun provideAuthFlowStartConfig(activity: FragmentActivity): AuthFlowStartConfig =
        activity.fromSavedStateBundle<AuthUiActivityArgument>()?.authFlowStartConfig ?: AuthFlowStartConfig()

    @Provides
    fun provideAuthPickerDetailsResult(activity: FragmentActivity): AuthPickerDetailsResult? =
        activity.fromSavedStateBundle<AuthUiActivityArgument>()?.authPickerDetailsResult

    /**
     * Unscoped, so every injection point gets its own delegate from factory.create(); the
     * qualifier keeps it apart from other ErrorViewModelDelegate bindings.
     */
    @Provides
    @AuthFlowErrorDelegate
    fun provideErrorViewModelDelegate(factory: NetworkErrorViewModelDelegateFactory): ErrorViewModelDelegate =
        factory.create()
}
