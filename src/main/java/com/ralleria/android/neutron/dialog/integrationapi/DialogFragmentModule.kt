/*
 * Supplies each fragment's Hilt component with a WithFragment-qualified DialogNavigator, built by
 * the factory around the fragment manager carrying the same qualifier, so dialogs it shows attach
 * to that manager.
 */
package com.ralleria.android.neutron.dialog.integrationapi

import androidx.fragment.app.FragmentManager
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigator
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigatorFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class DialogFragmentModule {
    @Provides
    @WithFragment
    fun provideDialogNavigator(dialogNavigatorFactory: DialogNavigatorFactory, @WithFragment fragmentManager: FragmentManager): DialogNavigator {
        // The method has no scope annotation, so each injection gets a new navigator.
        return dialogNavigatorFactory.create(fragmentManager)
    }
}
