/*
 * Wires the multi-channel selector into Hilt at two lifetimes. Per activity, it binds the selector
 * inflater and gives a provider that resolves the selector view model from the hosting
 * FragmentActivity. Per retained activity, it binds the tray state. Hilt view models are built in
 * a component below ActivityRetainedComponent, so the view model and the per-activity objects get
 * the same tray state instance.
 */
package com.sybenia.android.neutron.player.multichannel.dagger

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.sybenia.android.neutron.player.multichannel.internal.MultiChannelSelectorInflaterImpl
import com.sybenia.android.neutron.player.multichannel.internal.MultiChannelSelectorViewModelImpl
import com.sybenia.android.neutron.player.multichannel.internal.MultichannelSelectorTrayStateImpl
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorInflater
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorTrayState
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityComponent::class)
interface MultiChannelActivityModule {

    /**
     * No scope is given, so each injection of MultiChannelSelectorInflater gets a new
     * MultiChannelSelectorInflaterImpl.
     */
    @Binds
    fun bindMultiChannelSelectorInflater(impl: MultiChannelSelectorInflaterImpl): MultiChannelSelectorInflater

    /**
     * Nothing is resolved until the provider's lambda runs; each run asks the activity's
     * ViewModelStore, which returns the instance it already holds.
     */
    companion object {
        /**
         * Looked up in the activity's store when used, so the screen shares one selector.
         */
        @Provides
        @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
        fun provideMultiChannelSelectorViewModel(
            fragmentActivity: FragmentActivity
        ): ExternalViewModelProvider<MultiChannelSelectorViewModel> =
            ExternalViewModelProvider { fragmentActivity.viewModels<MultiChannelSelectorViewModelImpl>().value }
    }
}

/**
 * One tray state per player screen, shared by the selector, the EPG and the media controls.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
interface MultiChannelActivityRetainedModule {

    /**
     * The retained scope keeps this state across configuration changes, so an open or closed tray
     * survives rotation.
     */
    @Binds
    @ActivityRetainedScoped
    fun bindMultichannelSelectorTrayState(impl: MultichannelSelectorTrayStateImpl): MultichannelSelectorTrayState
}
