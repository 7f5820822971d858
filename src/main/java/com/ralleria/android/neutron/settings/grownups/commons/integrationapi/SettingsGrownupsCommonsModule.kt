/*
 * Hilt module for the ViewModel component that exposes this module's content-access-method use
 * case through its interface and supplies an error delegate under the
 * SettingsGrownupsErrorDelegate qualifier. Consumers inject the interface typed on
 * NetworkErrorModel while Hilt builds GetContentAccessMethodWithTitleUseCaseImpl. The delegate
 * gets a style factory that turns errors into dialog string resources.
 */
package com.ralleria.android.neutron.settings.grownups.commons.integrationapi

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.commons.viewmodel.error.AbstractErrorStyleFactory
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorConfig
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.settings.grownups.GetContentAccessMethodWithTitleUseCase
import com.ralleria.android.neutron.settings.grownups.commons.R
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.GetContentAccessMethodWithTitleUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.Provides

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class SettingsGrownupsCommonsModule {

    /**
     * Binds maps the interface to the implementation without a body, so the implementation must be
     * constructor-injectable. The NetworkErrorModel type argument is part of the binding key and
     * must match at each injection site.
     */
    @Binds
    internal abstract fun bindGetContentAccessMethodWithTitleUseCase(
        getContentAccessMethodWithTitleUseCaseImpl: GetContentAccessMethodWithTitleUseCaseImpl
    ): GetContentAccessMethodWithTitleUseCase<NetworkErrorModel>

    companion object {

        // Injection sites need the same qualifier to receive this delegate rather than some other
        // ErrorViewModelDelegate binding.
        @SettingsGrownupsErrorDelegate
        @Provides
        internal fun provideErrorViewModelDelegate(): ErrorViewModelDelegate {
            // The method has no scope annotation, so each request gets a new delegate.
            return ErrorViewModelDelegate(
                errorStyleFactory = ErrorStyleFactory
            )
        }

        // Every error is shown with the generic auth error dialog
        object ErrorStyleFactory : AbstractErrorStyleFactory {
            /**
             * The error argument is never inspected, so any error value yields the same title,
             * body and action resources.
             */
            override fun create(error: Any): ErrorConfig {
                return ErrorConfig(
                    messageTitleRes = R.string.auth_suite_generic_error_dialog_title,
                    messageBodyRes = R.string.auth_suite_generic_error_dialog_message,
                    recoveryActionTitleRes = R.string.auth_suite_generic_error_dialog_action,
                )
            }
        }
    }
}
