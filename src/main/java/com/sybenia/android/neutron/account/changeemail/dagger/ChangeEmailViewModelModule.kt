/*
 * Supplies each ViewModel-scoped Hilt graph with a ChangeEmailConfig by unwrapping the
 * ChangeEmailConfigHolder kept in that ViewModel's SavedStateHandle, so ViewModels can inject the
 * config directly.
 */
package com.sybenia.android.neutron.account.changeemail.dagger

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.commons.changeemail.ChangeEmailConfig
import com.ralleria.android.neutron.commons.changeemail.ChangeEmailConfigHolder
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class ChangeEmailViewModelModule {

    @Provides
    fun provideChangeEmailConfig(savedStateHandle: SavedStateHandle): ChangeEmailConfig {
        // The lookup is typed only by ChangeEmailConfigHolder through the imported get extension,
        // and no key is passed here.
        val changeEmailConfigHolder = savedStateHandle.get<ChangeEmailConfigHolder>()

        return changeEmailConfigHolder.changeEmailConfig
    }
}
