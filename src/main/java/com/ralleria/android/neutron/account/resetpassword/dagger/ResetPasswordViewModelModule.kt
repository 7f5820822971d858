/*
 * Hilt module in the ViewModel component that supplies the reset-password config and the sign-in
 * field confirmation. It reads holder objects from the ViewModel's SavedStateHandle with the get
 * extension and unwraps them. Neither provider has a scope annotation, so each injection reads the
 * saved state again. ResetPasswordReporter consumes the confirmation when it reports an abandoned
 * sign-in.
 */
package com.ralleria.android.neutron.account.resetpassword.dagger

import androidx.lifecycle.SavedStateHandle

import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordConfig
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordConfigHolder
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordSignInFieldConfirmation
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordSignInFieldConfirmationHolder

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.Provides

@Module
@InstallIn(ViewModelComponent::class)
class ResetPasswordViewModelModule {

    @Provides
    fun provideResetPasswordConfig(savedStateHandle: SavedStateHandle): ResetPasswordConfig {
        return savedStateHandle.get<ResetPasswordConfigHolder>().resetPasswordConfig
    }

    @Provides
    fun provideResetPasswordSignInFieldConfirmation(
        savedStateHandle: SavedStateHandle
    ): ResetPasswordSignInFieldConfirmation {
        return savedStateHandle.get<ResetPasswordSignInFieldConfirmationHolder>().resetPasswordSignInFieldsConfig
    }
}
