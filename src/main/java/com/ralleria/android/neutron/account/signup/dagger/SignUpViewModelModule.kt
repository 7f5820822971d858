/*
 * Supplies the sign-up configuration objects to ViewModel-scoped injection by reading holder
 * objects out of the ViewModel's SavedStateHandle, which Hilt makes available inside
 * ViewModelComponent. Each provider looks up one holder by its type and returns only the config
 * inside it.
 */
package com.ralleria.android.neutron.account.signup.dagger

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.signup.SignUpConfig
import com.ralleria.android.neutron.commons.signup.SignUpConfigHolder
import com.ralleria.android.neutron.commons.signup.SignUpReportingValuesConfig
import com.ralleria.android.neutron.commons.signup.SignUpReportingValuesConfigHolder
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.Provides

@Module
@InstallIn(ViewModelComponent::class)
internal class SignUpViewModelModule {
    @Provides
    fun provideSignUpConfig(savedStateHandle: SavedStateHandle): SignUpConfig =
        savedStateHandle.get<SignUpConfigHolder>().signUpConfig

    /**
     * Returns the inner SignUpReportingValuesConfig, not the holder, and SignUpReporter injects
     * that config directly.
     */
    @Provides
    fun provideSignUpReportingValuesConfigHolder(savedStateHandle: SavedStateHandle): SignUpReportingValuesConfig =
        savedStateHandle.get<SignUpReportingValuesConfigHolder>().signUpReportingValuesConfig
}
