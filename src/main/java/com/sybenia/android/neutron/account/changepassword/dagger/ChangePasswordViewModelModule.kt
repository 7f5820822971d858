/*
 * Supplies the change-password configuration in the view model scope by reading the
 * ChangePasswordConfigHolder kept in the SavedStateHandle, so the holder has to be put into that
 * saved state before the view model is created.
 */
package com.sybenia.android.neutron.account.changepassword.dagger

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.commons.changepassword.ChangePasswordConfig
import com.ralleria.android.neutron.commons.changepassword.ChangePasswordConfigHolder
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class ChangePasswordViewModelModule {

    @Provides
    fun provideChangePasswordConfig(savedStateHandle: SavedStateHandle): ChangePasswordConfig =
        savedStateHandle.get<ChangePasswordConfigHolder>().changePasswordConfig
}
