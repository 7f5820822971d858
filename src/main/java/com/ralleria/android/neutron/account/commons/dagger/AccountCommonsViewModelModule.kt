/*
 * Registers the account screens' field validators, validation use cases, an error delegate and two
 * interface bindings with Hilt in the ViewModel component, so ViewModels can inject them. Provider
 * methods sit in the companion object because they construct objects directly, while the abstract
 * @Binds methods only map an interface to its implementation. No provider carries a scope
 * annotation, so each injection point gets a new instance.
 */
package com.ralleria.android.neutron.account.commons.dagger

import com.ralleria.android.neutron.account.commons.AuthSuiteErrorStyleFactory
import com.ralleria.android.neutron.account.commons.entity.EmailFormatValidator
import com.ralleria.android.neutron.account.commons.entity.EqualFieldsValidator
import com.ralleria.android.neutron.account.commons.entity.NotEqualFieldsValidator
import com.ralleria.android.neutron.account.commons.entity.NotEqualIgnoreCaseFieldsValidator
import com.ralleria.android.neutron.account.commons.entity.PasswordFormatValidator
import com.ralleria.android.neutron.account.commons.entity.RequiredFieldValidator
import com.ralleria.android.neutron.account.commons.reporting.AccountActionCallsReporterFactoryImpl
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsFormatUseCase
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsFormatUseCaseImpl
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsPresenceUseCase
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsPresenceUseCaseImpl
import com.ralleria.android.neutron.account.commons.viewmodel.ParentalPinManagementViewModel
import com.ralleria.android.neutron.account.commons.viewmodel.ParentalPinManagementViewModelImpl
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporterFactory

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.Provides

@Module
@InstallIn(ViewModelComponent::class)
abstract class AccountCommonsViewModelModule {

    companion object {
        @Provides
        fun provideRequiredFieldValidator(): RequiredFieldValidator {
            return RequiredFieldValidator()
        }

        @Provides
        fun provideEmailFormatValidator(): EmailFormatValidator {
            return EmailFormatValidator()
        }

        @Provides
        fun providePasswordFormatValidator(): PasswordFormatValidator {
            return PasswordFormatValidator()
        }

        @Provides
        fun provideNotEqualFieldsValidator(): NotEqualFieldsValidator {
            return NotEqualFieldsValidator()
        }

        @Provides
        fun provideNotEqualIgnoreCaseFieldsValidator(): NotEqualIgnoreCaseFieldsValidator {
            return NotEqualIgnoreCaseFieldsValidator()
        }

        @Provides
        fun provideEqualFieldsValidator(): EqualFieldsValidator {
            return EqualFieldsValidator()
        }

        /**
         * Dagger fills requiredFieldValidator from provideRequiredFieldValidator above, so the
         * presence use case checks fields with that validator instance.
         */
        @Provides
        fun provideValidateFieldsPresenceUseCase(
            requiredFieldValidator: RequiredFieldValidator
        ): ValidateFieldsPresenceUseCase {

            return ValidateFieldsPresenceUseCaseImpl(
                requiredFieldValidator = requiredFieldValidator
            )
        }

        /**
         * Unlike the presence use case, the format use case is built here with no injected
         * validators.
         */
        @Provides
        fun provideValidateFieldsFormatUseCase(): ValidateFieldsFormatUseCase {

            return ValidateFieldsFormatUseCaseImpl()
        }

        @Provides
        @AccountErrorDelegate
        internal fun provideErrorViewModelDelegate() = ErrorViewModelDelegate(
            AuthSuiteErrorStyleFactory()
        )
    }

    /**
     * Requests for AccountActionCallsReporterFactory are served with
     * AccountActionCallsReporterFactoryImpl, which Dagger must be able to construct on its own.
     */
    @Binds
    abstract fun accountSettingActionCallsReporterFactory(impl: AccountActionCallsReporterFactoryImpl): AccountActionCallsReporterFactory

    /**
     * Maps the ParentalPinManagementViewModel interface to its Impl, so consumers depend only on
     * the interface.
     */
    @Binds
    internal abstract fun bindParentalPinManagementViewModel(parentalPinManagementViewModel: ParentalPinManagementViewModelImpl): ParentalPinManagementViewModel
}
